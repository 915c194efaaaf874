/*
 * Shows each item's closing quantity for the chosen From year in a grid, then writes those
 * quantities into the item table under the chosen To year. The constructor opens one DbConn and
 * fills both year combos, which also builds FinYear_From. SetTable_Stock fills the grid and
 * records in Viewed_FromId which From year it was built for. Transfer_Stock accepts only that
 * pairing, reads quantities and item ids back out of the grid row by row, then runs SetTable_Stock
 * again. The sql, pst and rs fields are shared scratch state that each method overwrites.
 */
package Main;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Main › Stock Transfer: carries the closing stock of one financial year into the next. View
 * lists each item's closing quantity in the From year, worked out from vw_stockview_all2 the way
 * Reports › Closing Stock does (opening + purchase + sales return - sales - damage - purchase
 * return - MF source + MF destination). Transfer makes that quantity the item's opening stock
 * (item.Qty) in the To year: item.FinYearID becomes the To year and item.OpenDate its first day
 * (dd-MM-yyyy).
 * Only items still in the From year are moved, so a second Transfer does not count them twice.
 */
public class StockTransfer_Fin_Pnl extends javax.swing.JPanel {

    /**
     * Connection opened once in the constructor; every query and update of the panel goes through
     * con.connection.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * Two decimals, no grouping and at least one integer digit, so 12.5 shows as "12.50" and -3 as
     * "-3.00". Transfer_Stock writes this same formatted text into item.Qty.
     */
    DecimalFormat df = new DecimalFormat("###########0.00");

    /**
     * Serial number for the Slno column while rows are built; it is set back to 1 afterwards.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * From year id the grid was last filled for, empty until the first successful View.
     * Transfer_Stock compares it with the current From selection, so a grid left over from another
     * year is not written.
     */
    String Viewed_FromId = "";
    /**
     * FinyearId -> first day (yyyy-MM-dd) of every year of the company.
     */
    HashMap<String, String> FinYear_From = new HashMap<String, String>();

    /**
     * Model column indexes matching the column names set in SetTable_Stock and initComponents.
     * Header reordering is off, so they also hold as view indexes for getValueAt.
     */
    final int SlNo_Field = 0;
    final int ItemId_Field = 1;
    final int ItemCode_Field = 2;
    final int ItemName_Field = 3;
    final int Qty_Field = 4;

    /**
     * con must be assigned before FinYear_loadcombo, which queries through it. The InfineLib_2
     * settings are copied from Global_2 before the connection object is created.
     */
    public StockTransfer_Fin_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        FinYear_loadcombo();
        Style_Form();
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Stock.getTableHeader().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Both combos list the company's years; From starts on the logged-in year and To on the year
     * after it.
     */
    private void FinYear_loadcombo() {
        try {
            cbo_FromYear.removeAllItems();
            cbo_ToYear.removeAllItems();
            // Cleared so that a reload from Reset drops years that no longer exist instead of
            // keeping their dates.
            FinYear_From.clear();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            sql = "SELECT FinyearId,FromDate,Todate FROM Finyear where companyid=? order by FromDate";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            // NextId ends up as the year listed right after the logged-in year. Trace with years
            // A, B and C ordered by FromDate and FIN_ID = B: at A, Current is false. At B the
            // check runs while Current is still false, and then Current turns true. At C, NextId
            // becomes C. If the logged-in year is the last one, NextId stays null.
            String NextId = null;
            boolean Current = false;
            while (rs.next()) {
                String Id = rs.getString("FinyearId").trim();
                java.util.Date F = NewFinYear.parseFinDate(rs.getString("FromDate"));
                java.util.Date T = NewFinYear.parseFinDate(rs.getString("Todate"));
                // FromDate is kept as yyyy-MM-dd so Transfer_Stock can turn it into the To year's
                // OpenDate.
                FinYear_From.put(Id, sql_dF.format(F));
                // Label in the form dd-MM-yyyy - dd-MM-yyyy; both combos get the same id and label
                // for each year.
                String Name = sdf.format(F) + " - " + sdf.format(T);
                cbo_FromYear.addItem(new ComboItem(Id, Name));
                cbo_ToYear.addItem(new ComboItem(Id, Name));
                if (Current && NextId == null) {
                    NextId = Id;
                }
                // matches() takes a regex, but with a plain numeric id it acts as equality. It
                // runs after the NextId check, so the logged-in year is never picked as its own
                // successor.
                Current = Current || Id.matches(String.valueOf(Global_2.FIN_ID));
            }
            InfineLib_2.setSelectedValue(cbo_FromYear, Global_2.FIN_ID);
            // With no following year, To keeps the item the combo selected on the first addItem,
            // the earliest year. Integer.parseInt expects a numeric id; anything else throws and
            // ends in the dialog below.
            if (NextId != null) {
                InfineLib_2.setSelectedValue(cbo_ToYear, Integer.parseInt(NextId));
            }
        } catch (Exception e) {
            // After an error the combos may be partly filled, with no preset selection made.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs after each setDataVector, because the JTable then rebuilds its columns from the model
     * and the widths fall back to defaults.
     */
    private void table_ColumnWidth() {
        tbl_Stock.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
        tbl_Stock.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        // Width 0 hides ItemId while the value stays in the model for Transfer_Stock.
        tbl_Stock.getColumnModel().getColumn(ItemId_Field).setMinWidth(0);
        tbl_Stock.getColumnModel().getColumn(ItemId_Field).setMaxWidth(0);
        tbl_Stock.getColumnModel().getColumn(ItemName_Field).setMinWidth(250);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, Qty_Field);
    }

    private void SetTable_Stock() {
        try {
            ComboItem From = (ComboItem) cbo_FromYear.getSelectedItem();
            if (From == null) {
                return;
            }
            // Per item, Qty sums every movement column of the view with Abs, so any sign stored in
            // the view is ignored and each column's direction comes from the formula alone.
            // Example: opening 10, purchase 5, sales return 1, sales 4, damage 0, purchase return
            // 2, MF source 3 and MF destination 1 give 10+5+1-4-0-2-3+1 = 8. MAX picks one code
            // and name per ItemId, a missing code becomes a single space, and order by 3 sorts by
            // ItemName.
            sql = "SELECT ItemId, ISNULL(MAX(ItemCode),' ') AS ItemCode, MAX(ItemName) as ItemName, "
                    + "(sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0))))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0))) as Qty "
                    + "FROM vw_stockview_all2 where CompanyId=? and FinyearID=? group by ItemId order by 3";
            System.out.println("SetTable_Stock -" + sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            pst.setString(2, From.getid());
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            columnNames.add("ItemId");
            columnNames.add("Item Code");
            columnNames.add("Item Name");
            columnNames.add("Closing Qty");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(5);
                row.addElement(rowCount);
                row.addElement(rs.getString("ItemId"));
                row.addElement(rs.getString("ItemCode"));
                row.addElement(rs.getString("ItemName"));
                // A null Qty shows as "0.00" instead of failing in parseDouble.
                row.addElement(df.format(Double.parseDouble(rs.getString("Qty") == null ? "0" : rs.getString("Qty"))));
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            // Set only after the grid is refilled, so a failure earlier in the method leaves the
            // previous value.
            Viewed_FromId = From.getid();
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Stock);
            InfineLib_2.HeaderRenderer_Align(tbl_Stock);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Transfer_Stock() {
        try {
            ComboItem From = (ComboItem) cbo_FromYear.getSelectedItem();
            ComboItem To = (ComboItem) cbo_ToYear.getSelectedItem();
            if (From == null || To == null) {
                return;
            }
            // The same id for both years is refused before the grid is checked at all.
            if (From.getid().matches(To.getid())) {
                JOptionPane.showMessageDialog(this, "From Year and To Year are same", "Stock Transfer", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Requires a View for exactly the selected From year. Changing From after View, or a
            // Reset that empties the grid, blocks the transfer until View is pressed again.
            if (tbl_Stock.getRowCount() == 0 || !From.getid().equals(Viewed_FromId)) {
                JOptionPane.showMessageDialog(this, "Nothing to transfer, press View first", "Stock Transfer", JOptionPane.WARNING_MESSAGE);
                return;
            }
            int Transfer_response = JOptionPane.showConfirmDialog(null, "Transfer the closing stock of " + From + " to " + To + " ?", "Stock Transfer", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Transfer_response != JOptionPane.YES_OPTION) {
                return;
            }
            // dd-MM-yyyy, as the opening dates of the items are kept
            String OpenDate = new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(FinYear_From.get(To.getid())));
            int Count = 0;
            // FinYearID=? with the From year in the WHERE clause moves each item at most once.
            // Items already in the To year, or not in the item table, match nothing.
            sql = "UPDATE item SET Qty=?, FinYearID=?, OpenDate=? where ItemId=? and CompanyId=? and FinYearID=?";
            pst = con.connection.prepareStatement(sql);
            // Each row is its own update. If one throws, the rows updated before it stay changed,
            // and running Transfer again skips them through the FinYearID condition.
            for (int i = 0; i < tbl_Stock.getRowCount(); i++) {
                // Qty is the df-formatted text from the grid, for example "8.00".
                pst.setString(1, tbl_Stock.getValueAt(i, Qty_Field).toString());
                pst.setString(2, To.getid());
                pst.setString(3, OpenDate);
                pst.setString(4, tbl_Stock.getValueAt(i, ItemId_Field).toString());
                pst.setString(5, String.valueOf(Global_2.COM_ID));
                pst.setString(6, From.getid());
                // Count adds up the rows each update changed, so it can be lower than the grid's
                // row count when some items had already moved.
                Count += pst.executeUpdate();
            }
            JOptionPane.showMessageDialog(this, Count + " Items transferred....", "Stock Transfer", JOptionPane.INFORMATION_MESSAGE);
            // Refills the grid for the same From year, which keeps Viewed_FromId matching the
            // selection.
            SetTable_Stock();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a label 80 px wide and its control 85 px to the right on jPanel1. That panel has a
     * null layout, so these bounds are its only positioning.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 80, 22);
        c.setBounds(x + 85, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnView = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_FromYear = new javax.swing.JComboBox<>();
        cbo_ToYear = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Stock = new javax.swing.JTable();

        btnView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.setToolTipText("View");
        btnView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Transfer");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // A null layout computes no preferred size, so the fixed 640 x 45 is what the outer
        // GroupLayout reserves for the year row.
        jPanel1.setLayout(null);
        put(new JLabel(), "From Year", cbo_FromYear, 20, 10, 200);
        put(new JLabel(), "To Year", cbo_ToYear, 330, 10, 200);
        jPanel1.setPreferredSize(new Dimension(640, 45));

        tbl_Stock.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "ItemId", "Item Code", "Item Name", "Closing Qty"
            }
        ) {
            // Cells are read-only, so the values Transfer_Stock reads are exactly what
            // SetTable_Stock loaded.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Stock.setRowHeight(25);
        // Column reordering is off, so the *_Field indexes keep pointing at the same columns in
        // the view.
        tbl_Stock.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Stock);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private void btnViewActionPerformed(java.awt.event.ActionEvent evt) {
        SetTable_Stock();
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        Transfer_Stock();
    }

    /**
     * Reloads both combos, putting the selections back on the logged-in year and the one after it.
     * It also empties the grid, which blocks Transfer until the next View.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            FinYear_loadcombo();
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
            dm.setRowCount(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame, built on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new StockTransfer_Fin_Pnl());
                f.setSize(720, 520);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JButton btnView;
    private javax.swing.JComboBox cbo_FromYear;
    private javax.swing.JComboBox cbo_ToYear;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Stock;
}
