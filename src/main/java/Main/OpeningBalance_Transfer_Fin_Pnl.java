/*
 * Builds a Swing panel that carries one financial year's closing balances into another year. The
 * constructor copies the connection settings into InfineLib_2 and opens con, then fills both year
 * combos and the two year-date maps that every later query reads. View (SetTable_Balance) loads
 * the From year's ledger balances into tbl_Balance and records that year in Viewed_FromId.
 * Transfer (Transfer_Balance) then walks the table row by row, so View must run for the currently
 * selected From year before Transfer will act. Reset reloads the combos and empties the table, and
 * all queries reuse the shared pst, rs, sql and callableStatement fields in turn.
 */
package Main;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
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
 * Main › Transfer Opening Balance: carries the balances of the customers and account heads at the
 * end of one financial year into the next as opening balances. View lists each ledger's closing
 * balance, SUM(dr) - SUM(cr) of VW_Combined_Ledger for the dates of the From year (the opening
 * balance rows of that year are part of the ledger); a positive balance is Dr, a negative one Cr.
 * Transfer writes a customer's as the opening balance of the To year (table OpeningBalance), dated
 * its first day, through the same procedures as Main › Opening Balance (Pro_insertOpeningBalance, or
 * Pro_UpdateOpeningBalance when the ledger already has an opening balance in the To year); an
 * account head's (one the user added, GroupId > 35) as its own opening balance (AccountHead
 * OpeningBalance and CrDr, Finyearid the To year), which the ledger dates the first day of that year.
 * The fixed accounts (GroupId 1-35: Cash-in-hand, Bank Accounts, Sales and Purchase Accounts) are
 * not carried.
 */
public class OpeningBalance_Transfer_Fin_Pnl extends javax.swing.JPanel {

    /**
     * The one connection wrapper opened in the constructor; every query and procedure call goes
     * through its connection field.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * Two decimals with no grouping separators, so 1234.5 shows as 1234.50; this same text is
     * later sent to the database as the opening balance amount.
     */
    DecimalFormat df = new DecimalFormat("###########0.00");
    /**
     * Gives day, full month name, year and a 24-hour time; getCurrentDate uses it for the stamp
     * arguments of the opening-balance procedures.
     */
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
    CallableStatement callableStatement = null;

    /**
     * Serial number for the Slno column while SetTable_Balance builds rows; it is set to 1 before
     * the loop and again after it.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * FinyearId of the From year whose balances the table shows.
     */
    String Viewed_FromId = "";
    /**
     * FinyearId -> first and last day (yyyy-MM-dd) of every year of the company.
     */
    HashMap<String, String> FinYear_From = new HashMap<String, String>();
    /**
     * FinYear_From holds each year's first day and FinYear_To its last, both keyed by the trimmed
     * FinyearId string that also serves as the ComboItem id.
     */
    HashMap<String, String> FinYear_To = new HashMap<String, String>();

    /**
     * Column indexes into the model that SetTable_Balance builds. The CustomerId, CrDrId and
     * AcHeadId columns are hidden at width 0, but Transfer_Balance reads them, so the addElement
     * order there must match these numbers.
     */
    final int SlNo_Field = 0;
    final int CustomerId_Field = 1;
    final int CustomerName_Field = 2;
    final int Balance_Field = 3;
    final int CrDrId_Field = 4;
    final int CrDr_Field = 5;
    final int AcHeadId_Field = 6;

    /**
     * Sets InfineLib_2's static server, database and credential fields from Global_2, then opens
     * con. FinYear_loadcombo queries through con, so it has to come after the connection is
     * opened.
     */
    public OpeningBalance_Transfer_Fin_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        FinYear_loadcombo();
        Style_Form();
    }

    /**
     * Applies the shared light blue to the table viewport, the table header and both panels.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Balance.getTableHeader().setBackground(light_blue);
        tbl_Balance.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Both combos list the company's years; From starts on the logged-in year and To on the year
     * after it.
     */
    private void FinYear_loadcombo() {
        // Years arrive ordered by FromDate, so the year right after the logged-in one in this
        // order becomes the default To year.
        try {
            cbo_FromYear.removeAllItems();
            cbo_ToYear.removeAllItems();
            // The maps are cleared so that a reload keeps only the years Finyear holds now.
            FinYear_From.clear();
            FinYear_To.clear();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            sql = "SELECT FinyearId,FromDate,Todate FROM Finyear where companyid=? order by FromDate";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            String NextId = null;
            boolean Current = false;
            while (rs.next()) {
                String Id = rs.getString("FinyearId").trim();
                // Each date is stored in the maps as yyyy-MM-dd for the ledger query's BETWEEN,
                // while the combos show dd-MM-yyyy.
                java.util.Date F = NewFinYear.parseFinDate(rs.getString("FromDate"));
                java.util.Date T = NewFinYear.parseFinDate(rs.getString("Todate"));
                FinYear_From.put(Id, sql_dF.format(F));
                FinYear_To.put(Id, sql_dF.format(T));
                String Name = sdf.format(F) + " - " + sdf.format(T);
                cbo_FromYear.addItem(new ComboItem(Id, Name));
                cbo_ToYear.addItem(new ComboItem(Id, Name));
                // Trace with years A, B, C and FIN_ID = B: at A, Current stays false; at B,
                // Current turns true only after this test; at C, this test passes and NextId
                // becomes C.
                if (Current && NextId == null) {
                    NextId = Id;
                }
                // matches treats the logged-in id as a pattern that must cover the whole Id; for
                // plain digits this is the same as an exact comparison.
                Current = Current || Id.matches(String.valueOf(Global_2.FIN_ID));
            }
            InfineLib_2.setSelectedValue(cbo_FromYear, Global_2.FIN_ID);
            // If the logged-in year is the last one or is not found, NextId stays null, and To
            // keeps the item the combo selected when its first item was added.
            if (NextId != null) {
                InfineLib_2.setSelectedValue(cbo_ToYear, Integer.parseInt(NextId));
            }
        } catch (Exception e) {
            // An error leaves the combos and maps filled only up to the failing row.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Must run after setDataVector, which rebuilds the table's columns with default widths. The
     * three id columns are hidden by setting their minimum and maximum width to 0.
     */
    private void table_ColumnWidth() {
        tbl_Balance.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
        tbl_Balance.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        tbl_Balance.getColumnModel().getColumn(CustomerId_Field).setMinWidth(0);
        tbl_Balance.getColumnModel().getColumn(CustomerId_Field).setMaxWidth(0);
        tbl_Balance.getColumnModel().getColumn(CrDrId_Field).setMinWidth(0);
        tbl_Balance.getColumnModel().getColumn(CrDrId_Field).setMaxWidth(0);
        tbl_Balance.getColumnModel().getColumn(AcHeadId_Field).setMinWidth(0);
        tbl_Balance.getColumnModel().getColumn(AcHeadId_Field).setMaxWidth(0);
        tbl_Balance.getColumnModel().getColumn(CustomerName_Field).setMinWidth(250);
        tbl_Balance.getColumnModel().getColumn(CrDr_Field).setMaxWidth(60);
        InfineLib_2.tbl_Align_Column_Right(tbl_Balance, Balance_Field);
    }

    /**
     * Lists one row per customer and one per user-added account head with a non-zero balance for
     * the selected From year.
     */
    private void SetTable_Balance() {
        try {
            ComboItem From = (ComboItem) cbo_FromYear.getSelectedItem();
            // From is null only when the company has no years, in which case the table is left as
            // it is.
            if (From == null) {
                return;
            }
            // a head's lines carry its name and group, not its id
            sql = "SELECT L.CustomerId, AH.GroupId AS AcHeadId, MAX(ISNULL(L.CustomerName,' ')) AS CustomerName, "
                    + "SUM(cast(ISNULL(dr,0) as float)) - SUM(cast(ISNULL(cr,0) as float)) AS BALANCE "
                    + "FROM VW_Combined_Ledger L LEFT JOIN AccountHead AH ON L.CustomerId IS NULL AND AH.GroupName = L.CustomerName "
                    + "AND cast(AH.GroupUnder as varchar(20)) = L.GroupId AND AH.GroupId > 35 AND AH.CompanyID = ? "
                    + "where V_Date between ? and ? GROUP BY L.CustomerId, AH.GroupId order by 3";
            // The LEFT JOIN matches only ledger lines with no CustomerId and heads with GroupId
            // above 35. Fixed accounts therefore come back with both ids null and are dropped in
            // the loop below. Grouping on both ids gives one row per customer or head, ordered by
            // the third column, the name.
            System.out.println("SetTable_Balance -" + sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            // Parameters 2 and 3 are the From year's first and last day as yyyy-MM-dd; BETWEEN
            // includes both ends.
            pst.setString(2, FinYear_From.get(From.getid()));
            pst.setString(3, FinYear_To.get(From.getid()));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Balance.getModel();
            // Rows are removed from the end backwards so the remaining indexes stay valid while
            // the loop runs.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Seven names including AcHeadId, which the designer model lacks; the model has that
            // column only after the first View.
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            columnNames.add("CustomerId");
            columnNames.add("Name");
            columnNames.add("Closing Balance");
            columnNames.add("CrDrId");
            columnNames.add("Cr/Dr");
            columnNames.add("AcHeadId");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // A null sum counts as 0, so that row is skipped below.
                double Balance = Double.parseDouble(rs.getString("BALANCE") == null ? "0" : rs.getString("BALANCE"));
                // Rows with neither id are skipped, and so are rows whose size is under half a
                // paisa: a balance of -0.004 would format as 0.00 and is never transferred.
                if ((rs.getString("CustomerId") == null && rs.getString("AcHeadId") == null) || Math.abs(Balance) < 0.005) {
                    continue;
                }
                Vector<Object> row = new Vector<Object>(7);
                row.addElement(rowCount);
                row.addElement(rs.getString("CustomerId") == null ? "" : rs.getString("CustomerId").trim());
                row.addElement(rs.getString("CustomerName").trim());
                // The sign moves into the Cr/Dr columns. For example, dr 1500 and cr 2000 give
                // -500, stored as 500.00 with CrDrId 1 and Cr.
                row.addElement(df.format(Math.abs(Balance)));
                // CrDr codes as on the Opening Balance screen: 1 Cr, 2 Dr
                row.addElement(Balance < 0 ? "1" : "2");
                row.addElement(Balance < 0 ? "Cr" : "Dr");
                row.addElement(rs.getString("AcHeadId") == null ? "" : rs.getString("AcHeadId").trim());
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            // Set only after the table is filled; Transfer_Balance refuses to run when the
            // selected From id differs from it.
            Viewed_FromId = From.getid();
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Balance);
            InfineLib_2.HeaderRenderer_Align(tbl_Balance);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Returns the current time as text in timeFormat.
     */
    private static String getCurrentDate() {
        return timeFormat.format(new Date());
    }

    /**
     * Writes every row of tbl_Balance into the To year, counting the rows written.
     */
    private void Transfer_Balance() {
        try {
            ComboItem From = (ComboItem) cbo_FromYear.getSelectedItem();
            ComboItem To = (ComboItem) cbo_ToYear.getSelectedItem();
            if (From == null || To == null) {
                return;
            }
            // This is the same whole-string pattern match used when the combos were loaded.
            if (From.getid().matches(To.getid())) {
                JOptionPane.showMessageDialog(this, "From Year and To Year are same", "Transfer Opening Balance", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The table must hold rows viewed for the From year now selected; if From was changed
            // after View, the user must view again. The To year may change freely.
            if (tbl_Balance.getRowCount() == 0 || !From.getid().equals(Viewed_FromId)) {
                JOptionPane.showMessageDialog(this, "Nothing to transfer for this From Year, press View first", "Transfer Opening Balance", JOptionPane.WARNING_MESSAGE);
                return;
            }
            int Transfer_response = JOptionPane.showConfirmDialog(null, "Transfer the closing balances of " + From + " to " + To + " ?", "Transfer Opening Balance", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Transfer_response != JOptionPane.YES_OPTION) {
                return;
            }
            // the Opening Balance screen keeps OpenDate as dd-MM-yyyy
            String OpenDate = new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(FinYear_From.get(To.getid())));
            // Counts customer rows and head rows alike.
            int Count = 0;
            for (int i = 0; i < tbl_Balance.getRowCount(); i++) {
                String CustomerId = tbl_Balance.getValueAt(i, CustomerId_Field).toString();
                String OpeningBalance = tbl_Balance.getValueAt(i, Balance_Field).toString();
                int CrDrId = Integer.parseInt(tbl_Balance.getValueAt(i, CrDrId_Field).toString());
                String AcHeadId = tbl_Balance.getValueAt(i, AcHeadId_Field).toString();
                // A head row overwrites that AccountHead's amount and Cr/Dr and moves its
                // Finyearid to the To year. The continue skips the OpeningBalance table entirely
                // for heads.
                if (!AcHeadId.isEmpty()) {
                    pst = con.connection.prepareStatement("UPDATE AccountHead SET OpeningBalance=?,CrDr=?,Finyearid=? where GroupId=?");
                    pst.setString(1, OpeningBalance);
                    pst.setString(2, String.valueOf(CrDrId));
                    pst.setString(3, To.getid());
                    pst.setString(4, AcHeadId);
                    pst.executeUpdate();
                    Count++;
                    continue;
                }

                // Looks for an existing opening balance for this customer, company and To year;
                // the result decides between insert and update, so running the transfer again
                // replaces customer rows instead of duplicating them.
                String OpenId = null;
                sql = "SELECT OpenId FROM OpeningBalance where CustomerId=? and CompanyId=? and FinYearID=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, CustomerId);
                pst.setString(2, String.valueOf(Global_2.COM_ID));
                pst.setString(3, To.getid());
                rs = pst.executeQuery();
                if (rs.next()) {
                    OpenId = rs.getString("OpenId");
                }
                if (OpenId == null) {
                    // The argument order is open date, customer, amount, CrDr, user, a stamp,
                    // company, year id, and a second stamp; the positions must match the
                    // procedure's parameters.
                    callableStatement = con.connection.prepareCall("{call Pro_insertOpeningBalance(?,?,?,?,?,?,?,?,?)}");
                    callableStatement.setString(1, OpenDate);
                    callableStatement.setString(2, CustomerId);
                    callableStatement.setString(3, OpeningBalance);
                    callableStatement.setInt(4, CrDrId);
                    callableStatement.setInt(5, Global_2.USR_ID);
                    callableStatement.setString(6, getCurrentDate());
                    callableStatement.setInt(7, Global_2.COM_ID);
                    callableStatement.setInt(8, Integer.parseInt(To.getid()));
                    callableStatement.setString(9, getCurrentDate());
                } else {
                    // The update takes the existing OpenId first and only one stamp, so its
                    // positions are shifted from the insert's.
                    callableStatement = con.connection.prepareCall("{call Pro_UpdateOpeningBalance(?,?,?,?,?,?,?,?,?)}");
                    callableStatement.setString(1, OpenId.trim());
                    callableStatement.setString(2, OpenDate);
                    callableStatement.setString(3, CustomerId);
                    callableStatement.setString(4, OpeningBalance);
                    callableStatement.setInt(5, CrDrId);
                    callableStatement.setInt(6, Global_2.USR_ID);
                    callableStatement.setString(7, getCurrentDate());
                    callableStatement.setInt(8, Global_2.COM_ID);
                    callableStatement.setInt(9, Integer.parseInt(To.getid()));
                }
                // Each row is executed on its own, so an exception ends the loop at that row, and
                // the catch shows its message in place of the count.
                callableStatement.executeUpdate();
                callableStatement.close();
                Count++;
            }
            // Count equals the table's row count when no row fails.
            JOptionPane.showMessageDialog(this, Count + " Opening Balances transferred....", "Transfer Opening Balance", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a label 80 wide at x and the control 85 further right, so x=20 puts the combo at 105
     * with width w; it only works because jPanel1 has a null layout.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 80, 22);
        c.setBounds(x + 85, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    /**
     * Creates the buttons, combos and table and lays them out: the button bar on top, the year
     * selectors below it, then the table filling the rest.
     */
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnView = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_FromYear = new javax.swing.JComboBox<>();
        cbo_ToYear = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Balance = new javax.swing.JTable();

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

        // The null layout lets put's fixed bounds apply, and the preferred size tells the outer
        // GroupLayout to give this row a height of 45.
        jPanel1.setLayout(null);
        put(new JLabel(), "From Year", cbo_FromYear, 20, 10, 200);
        put(new JLabel(), "To Year", cbo_ToYear, 330, 10, 200);
        jPanel1.setPreferredSize(new Dimension(640, 45));

        // This is the six-column starting model. SetTable_Balance later calls setDataVector on
        // this same instance, so the isCellEditable override still holds and the cells stay
        // read-only.
        tbl_Balance.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "CustomerId", "Name", "Closing Balance", "CrDrId", "Cr/Dr"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Balance.setRowHeight(25);
        tbl_Balance.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Balance);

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
        SetTable_Balance();
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        Transfer_Balance();
    }

    /**
     * Reloads years and defaults; setRowCount(0) keeps the columns. Viewed_FromId is not cleared,
     * but the empty table alone blocks Transfer until View runs.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            FinYear_loadcombo();
            DefaultTableModel dm = (DefaultTableModel) tbl_Balance.getModel();
            dm.setRowCount(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Shows the panel in its own frame, built on the event thread; it uses whatever Global_2 holds
     * at start for the connection and company.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new OpeningBalance_Transfer_Fin_Pnl());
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
    private javax.swing.JTable tbl_Balance;
}
