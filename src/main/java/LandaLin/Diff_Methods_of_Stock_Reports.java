/*
 * Values each item's closing stock at a rate picked from six methods, then shows the rows and a
 * total in a table. Reports runs the stock view query, and for methods 1 to 3 it first calls
 * purchase_Rates to fold the year's purchase lines into last, average and highest rates per item.
 * The report is rebuilt when the method changes, when Enter is pressed in the item name field, and
 * on Reset. Database settings are copied from Global_2 into InfineLib_2 before the shared
 * connection is opened.
 */
package LandaLin;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
 * Stock valued by different methods (Reports › Diff. Type of Stock Reports, company types 4 and
 * 27): the closing stock of each item (the stock view vw_stockview_all2) valued at the rate of the
 * method picked: the last purchase rate, the average purchase rate weighted by quantity, the
 * highest purchase rate (all from the purchase lines, PurchaseDetails, of the financial year; an
 * item not purchased takes its item purchase rate), the item purchase rate, the sales rate or the
 * MRP. The value total is the last row. Export writes the report to a spreadsheet.
 */
public class Diff_Methods_of_Stock_Reports extends javax.swing.JPanel {

    /**
     * One connection, opened in the constructor and used by every query on this panel.
     */
    DbConn con;
    /**
     * Two decimals with no grouping: 1234.5 shows as "1234.50" and 0.004 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    public Diff_Methods_of_Stock_Reports() {
        initComponents();
        // Copies the database settings into InfineLib_2 before the DbConn below is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Reports parses the first element of each pair, so method numbers 1 to 6 choose the rate
        // branch.
        String[][] methods = {{"1", "Last Purchase Rate"}, {"2", "Average Purchase Rate"}, {"3", "Highest Purchase Rate"},
        {"4", "Item Purchase Rate"}, {"5", "Sales Rate"}, {"6", "MRP"}};
        for (String[] m : methods) {
            cbo_Method.addItem(new ComboItem(m[0], m[1]));
        }
        Form_Style();
        cbo_Method.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        });
        Reports();
    }

    private void Form_Style() {
        txt_ItemName.setBorder(new RoundedCornerBorder());
        jPanel1.setBackground(Global_2.light_blue);
        PanelAcHead.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Stock.setFont(new Font("Serif", Font.PLAIN, 16));
        tbl_Stock.setRowHeight(25);
        JButton[] buttons = {btnReset, btnExport};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");
    }

    /** Last, quantity-weighted average and highest purchase rate of each item (item.ItemId): {last, avg, max}. */
    private Map<String, float[]> purchase_Rates() throws Exception {
        // For company type 27, purchase lines carry Item_Medical ids, which are joined back to
        // item.ItemId so the keys match the stock view.
        boolean batch = Global_2.Com_Type_Id == 27;
        // Purchase returns (P_Return '1') are left out. Ordering by date, bill and line makes the
        // last row read for an item its latest purchase.
        PreparedStatement ps = con.connection.prepareStatement("SELECT " + (batch ? "IM.ItemId" : "D.ItemId") + " as ItemId,D.P_Rate,D.Qty "
                + "FROM PurchaseDetails D INNER JOIN Purchase P ON P.BillNo=D.BillNo and P.FormType=D.FormType and P.companyid=D.companyid and P.FinYearID=D.FinYearID "
                + (batch ? "INNER JOIN Item_Medical IM ON IM.Item_MId=D.ItemId " : "")
                + "WHERE D.companyid=? and D.FinYearID=? and isnull(D.P_Return,'0')<>'1' ORDER BY P.PurchaseDate,P.BillNo,D.slno");
        ps.setString(1, String.valueOf(Global_2.COM_ID));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ResultSet rs = ps.executeQuery();
        Map<String, float[]> rates = new HashMap<String, float[]>();
        Map<String, float[]> sums = new HashMap<String, float[]>();
        while (rs.next()) {
            String id = rs.getString("ItemId");
            float rate = toFloat(rs.getString("P_Rate"));
            float qty = toFloat(rs.getString("Qty"));
            // Per item, r holds {last, average, highest} and s holds {rate × qty sum, qty sum}.
            float[] r = rates.containsKey(id) ? rates.get(id) : new float[]{0, 0, 0};
            float[] s = sums.containsKey(id) ? sums.get(id) : new float[]{0, 0};
            r[0] = rate;
            // Highest starts at 0, so an item bought only at negative rates keeps 0.
            r[2] = Math.max(r[2], rate);
            s[0] += rate * qty;
            s[1] += qty;
            // Example: 10 @ 5, then 20 @ 8. Last is 8, average is (50 + 160) / 30 = 7, and highest
            // is 8. If the quantities sum to 0, the current rate is used instead.
            r[1] = s[1] != 0 ? s[0] / s[1] : rate;
            rates.put(id, r);
            sums.put(id, s);
        }
        return rates;
    }

    /** Builds the report for the method and item name picked. */
    public void Reports() {
        try {
            int method = Integer.parseInt(((ComboItem) cbo_Method.getSelectedItem()).getid());
            // Other methods get an empty map, because their rates come straight from the stock
            // row.
            Map<String, float[]> rates = method <= 3 ? purchase_Rates() : new HashMap<String, float[]>();
            // BQty adds opening, purchase, sales return, manufacture output and transfer-from
            // quantities, and subtracts sales, damage, purchase return, manufacture input and
            // transfer-to quantities, all taken as absolute values. For example, opening 10,
            // purchase 5 and sales 3 give 12. Rows are grouped per item and sorted by name.
            PreparedStatement ps = con.connection.prepareStatement("SELECT ItemId,ISNULL(MAX(ItemCode),'') AS Code,MAX(ItemName) as ItemName,ISNULL(MAX(Category),'') AS Category,"
                    + "ISNULL(MAX(Brand),'') AS Brand,MAX(ISNULL(P_Rate,'0')) as P_Rate,MAX(ISNULL(SalesRate,'0')) as SalesRate,MAX(ISNULL(MRPRate,'0')) as MRPRate,"
                    + "(sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))"
                    + "-sum(Abs(ISNULL(PurRtrnQty,0)))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0)))+sum(Abs(ISNULL(Trsfr_From,0)))"
                    + "-sum(Abs(ISNULL(Trsfr_To,0)))) as BQty FROM vw_stockview_all2 WHERE CompanyId=? and FinyearID=? and ItemName like ? GROUP BY ItemId ORDER BY MAX(ItemName)");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            // A blank item name becomes "%%", which matches every non-null name.
            ps.setString(3, "%" + txt_ItemName.getText().trim() + "%");
            ResultSet rs = ps.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            float totalValue = 0;
            while (rs.next()) {
                float qty = toFloat(rs.getString("BQty"));
                float itemPRate = toFloat(rs.getString("P_Rate"));
                float rate;
                // Null when the item has no purchase line this year; methods 1 to 3 then use the
                // item's own purchase rate.
                float[] r = rates.get(rs.getString("ItemId"));
                if (method == 1) {
                    rate = r == null ? itemPRate : r[0];
                } else if (method == 2) {
                    rate = r == null ? itemPRate : r[1];
                } else if (method == 3) {
                    rate = r == null ? itemPRate : r[2];
                } else if (method == 4) {
                    rate = itemPRate;
                } else if (method == 5) {
                    rate = toFloat(rs.getString("SalesRate"));
                } else {
                    rate = toFloat(rs.getString("MRPRate"));
                }
                // Example: stock 12 at rate 7 gives 84.00. Negative stock gives a negative value
                // that lowers the total.
                float value = qty * rate;
                totalValue += value;
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                row.add(rs.getString("Code"));
                row.add(rs.getString("ItemName"));
                row.add(rs.getString("Category"));
                row.add(rs.getString("Brand"));
                row.add(df.format(qty));
                row.add(df.format(rate));
                row.add(df.format(value));
                data.add(row);
            }
            // The total row has eight blank cells, with TOTAL under Item Name and the sum under
            // Value. It is a normal table row, so export includes it.
            Vector<Object> foot = new Vector<Object>();
            for (int i = 0; i < 8; i++) {
                foot.add("");
            }
            foot.set(2, "TOTAL");
            foot.set(7, df.format(totalValue));
            data.add(foot);
            Vector<String> columnNames = new Vector<String>();
            String[] names = {"SL NO", "Code", "Item Name", "Category", "Brand", "Stock Qty", "Rate", "Value"};
            for (String n : names) {
                columnNames.add(n);
            }
            ((DefaultTableModel) tbl_Stock.getModel()).setDataVector(data, columnNames);
            tbl_Stock.getColumnModel().getColumn(0).setMaxWidth(60);
            // Right-aligns the three number columns: Stock Qty, Rate and Value.
            for (int c = 5; c <= 7; c++) {
                InfineLib_2.tbl_Align_Column_Right(tbl_Stock, c);
            }
            InfineLib_2.setNewTableHead(tbl_Stock);
            InfineLib_2.HeaderRenderer_Align(tbl_Stock);
            lbl_Total.setText(df.format(totalValue));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Null, blank and unparseable text all count as 0, so bad data values a row at 0 and does not
     * stop the report.
     */
    private static float toFloat(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnExport = new JButton(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_ItemName.setText("");
                Reports();
            }
        });
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The timestamp in the file name changes every second, so earlier exports are not
                // overwritten.
                Global_2.Export_to_Excel(tbl_Stock, "Stock_Methods_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".xls");
            }
        });
        cbo_Method = new JComboBox<ComboItem>();
        txt_ItemName = new JTextField(18);
        // A text field's action fires on Enter, so the filter applies only then, not on each
        // keystroke.
        txt_ItemName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Reports();
            }
        });
        lbl_Total = new JLabel("0.00");
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 4));
        jPanel1.add(new JLabel("Method"));
        jPanel1.add(cbo_Method);
        jPanel1.add(new JLabel("Item Name"));
        jPanel1.add(txt_ItemName);
        jPanel1.add(new JLabel("   Stock Value"));
        jPanel1.add(lbl_Total);
        // The cells cannot be edited; the table is for display and export only.
        tbl_Stock = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_Stock);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
        setPreferredSize(new Dimension(1000, 560));
    }

    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Diff_Methods_of_Stock_Reports());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnReset;
    private JButton btnExport;
    private JPanel jPanel1;
    JComboBox<ComboItem> cbo_Method;
    JTextField txt_ItemName;
    JLabel lbl_Total;
    private JScrollPane jScrollPane1;
    JTable tbl_Stock;
    // End of variables declaration
}
