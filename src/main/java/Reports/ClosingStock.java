/*
 * Lists each item's closing stock value, filtered by item name, and can export the table to a
 * spreadsheet file. The constructor copies the connection settings, opens a DbConn, styles the
 * panel and calls Reset_Btn, which clears the filter and runs setTable_ClosingStock. That method
 * is the only place rows are added: it queries the stock views, rebuilds the table model, appends
 * a total row and writes the same total into lbl_Total. Typing in the item field and the reset
 * button both rerun it. Export writes whatever the table holds at that moment, total row included.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Closing stock statement: for each item the balance quantity times its last purchase rate, the
 * same valuation the balance sheet and the profit and loss use for "Closing Stock", with the
 * total value.
 */
public class ClosingStock extends javax.swing.JPanel {

    /**
     * Two decimals, no grouping separators and at least one integer digit, so 1234.5 shows as
     * "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next data row. It is set to 1 before the rows are filled and again
     * afterwards, so each refresh numbers from 1.
     */
    int rowCount = 1;

    /**
     * Column indexes of tbl_ClosingStock, matching the header order set in initComponents; the
     * alignment calls depend on them staying in step.
     */
    final int SlNo_Field = 0;
    final int ItemName_Field = 1;
    final int Unit_Field = 2;
    final int LastDate_Field = 3;
    final int PRate_Field = 4;
    final int SRate_Field = 5;
    final int BQty_Field = 6;
    final int Value_Field = 7;

    /**
     * Running sum of the Stock values in the current fill; it is cleared at the start of every
     * fill, so it never carries over between refreshes.
     */
    double StockTotal = 0;

    public ClosingStock() {
        initComponents();

        // The connection details go into InfineLib_2's static fields before the DbConn is built,
        // and they stay set for any other code that reads those fields.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The connection is opened before Reset_Btn, because Reset_Btn runs the stock query
        // straight away.
        btnToolsTipText();
        Style_Form();
        Reset_Btn();
    }

    private void Style_Form() {
        tbl_ClosingStock.getTableHeader().setBackground(light_blue);
        tbl_ClosingStock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_ItemName.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_ClosingStock.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_ClosingStock);
        InfineLib_2.HeaderRenderer_Align(tbl_ClosingStock);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        // Leaves only the icon visible on each button, with no border, fill or focus ring.
        for (JButton b : new JButton[]{btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Reset_Btn() {
        // After setText(null) the field reads as empty, so the fill that follows uses an empty
        // filter and lists every item.
        txt_ItemName.setText(null);
        setTable_ClosingStock();
    }

    /**
     * One row per item from the stock view joined to its last purchase rate; the value is rate
     * times balance quantity.
     */
    private void setTable_ClosingStock() {
        try {
            // The name is trimmed, so spaces typed around it do not narrow the match.
            String Item = txt_ItemName.getText() == null ? "" : txt_ItemName.getText().trim();

            // The inner joins list only items found in both stock views for the same company and
            // financial year, and in Item. The left join to Unit keeps items that have no unit,
            // showing their unit as ''. Stock is rate times balance computed in SQL as floats:
            // rate 12.50 and balance 8 give 100.0.
            sql = "select SL_PLN.ItemId,isnull(max_date,'') as LastDate,isnull(SV_GB.ItemName,'') as ItemName,isnull(SV_GB.SalesRate,'0') as SalesRate,"
                    + "isnull(SL_PLN.PurchaseRate,'0') as PurchaseRate,isnull(BQty,'0') as BQty,"
                    + "cast(isnull(SL_PLN.PurchaseRate,'0') as float)*cast(isnull(BQty,'0') as float) as Stock,isnull(UnitName,'') as UnitName "
                    + "from vw_stockview_all2_GROUP_BY SV_GB "
                    + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID "
                    + "INNER join Item I on I.ItemId=SL_PLN.ItemId LEFT join Unit U ON U.UnitID=I.S_U_Value "
                    + "where SV_GB.ItemName like ? order by SV_GB.ItemName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Wrapping the text in % makes this a contains match, and an empty filter becomes
            // "%%", which matches every non-null name. Any % or _ the user types also acts as a
            // LIKE wildcard.
            ps.setString(1, "%" + Item + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_ClosingStock.getModel();
            // Rows are removed from the last one backwards, so removing a row never shifts the
            // index of a row still waiting to be removed.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            StockTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                // Both the row value and the total use the Stock column from the query, not the
                // rounded rates shown in the row.
                double Stock = rs.getDouble("Stock");
                StockTotal = StockTotal + Stock;
                // The rates are read as float and formatted to two decimals. The balance quantity
                // is shown exactly as the query returns it.
                dm.addRow(new Object[]{rowCount, rs.getString("ItemName"), rs.getString("UnitName"), rs.getString("LastDate"),
                    df.format(rs.getFloat("PurchaseRate")), df.format(rs.getFloat("SalesRate")), rs.getString("BQty"), df.format(Stock)});
                rowCount++;
            }
            ps.close();
            rowCount = 1;
            // The total row is added as the model's last row, so it is exported with the data; the
            // dashes fill the columns that have no total.
            dm.addRow(new Object[]{"-", "TOTAL : ", "-", "-", "-", "-", "-", df.format(StockTotal)});
            lbl_Total.setText(df.format(StockTotal));

            // Sets the price, quantity and value columns to right alignment; this is repeated on
            // every fill.
            InfineLib_2.tbl_Align_Column_Right(tbl_ClosingStock, PRate_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_ClosingStock, SRate_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_ClosingStock, BQty_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_ClosingStock, Value_Field);
        } catch (Exception e) {
            // An error after the old rows were removed leaves only the rows added so far, with no
            // total row, until the next fill succeeds.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // A relative name, so the file is placed in the process working directory under the
            // same name on every export.
            File file = new File("ClosingStock_Reports.xls");
            exp.exportTable(tbl_ClosingStock, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("Item Name");
        jLabel2 = new JLabel("Closing Stock :");
        lbl_Total = new JLabel("0.00");
        txt_ItemName = new JTextField(20);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_ClosingStock = new JTable();

        setLayout(new BorderLayout());

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        // The query runs on every key release in the field, including keys that do not change the
        // text.
        txt_ItemName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_ClosingStock();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(txt_ItemName);
        jLabel2.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel2);
        jPanel1.add(lbl_Total);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // No cell can be edited, so the table only shows what the last fill produced.
        tbl_ClosingStock.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Item Name", "Unit", "Last Purchase", "Purchase Rate", "Sales Rate", "Closing Qty", "Stock Value"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_ClosingStock);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Starts the panel on its own in a screen-wide frame, built on the event dispatch thread as
     * Swing requires.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new ClosingStock());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel lbl_Total;
    private JTextField txt_ItemName;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_ClosingStock;
}
