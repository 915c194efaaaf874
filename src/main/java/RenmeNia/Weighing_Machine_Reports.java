/*
 * Builds, for one category or all of them, the item lists that price-computing scales import, in a
 * ten-column "Normal" layout and a twenty-one-column "Touch" layout. A single query feeds both
 * tables in the same pass: each Touch row starts as a copy of the Normal row and adds eleven more
 * cells. Stock comes from a per-item map built from the stock view, with the item's own Qty used
 * when the map has no entry. Changing the category or pressing Reset reloads both tables; Export
 * writes only the tab shown, using the CSV writer for that layout.
 */
package RenmeNia;

import Global.Global_2;
import Global.WM_Normal_CSV_Export;
import Global.WM_Touch_CSV_Export;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Weighing machine reports (Reports › Weighing Machine Reports): the items of a category as the
 * price-computing scales load them (their PLU list), in the two layouts the scales take. "Normal"
 * has the ten columns PLU No, Name, UNIT, RATE, STOCK, Gst Enable, Gst Perc, Gst Inc, Disc Perc
 * and Barcode, written by Global.WM_Normal_CSV_Export; "Touch", for the touch-screen scales, adds
 * eleven more (item code, HSN, MRP, W.P, B.P, P.Rate, cess %, category, brand, minimum and
 * re-order level) and is written by Global.WM_Touch_CSV_Export. Export writes the tab shown to a
 * CSV file named after the layout and the time, in the working folder. The PLU number is the item
 * code; the stock is that of the stock view (vw_stockview_all2).
 */
public class Weighing_Machine_Reports extends javax.swing.JPanel {

    /**
     * Opened once in the constructor and used by every query here.
     */
    DbConn con;
    /**
     * Two decimals with no thousands separator, so 1234.5 becomes "1234.50" and numbers never gain
     * commas.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    Color light_blue = Global_2.light_blue;
    /**
     * The category of the last load, "0" meaning all; set by SetTable_WM_rpt.
     */
    String CategoryId = "0";

    public Weighing_Machine_Reports() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();
        // The category list is filled before the listener is attached, so filling it triggers no
        // reloads; the explicit call below does the first load.
        Category_loadcombo();
        Form_Style();
        cbo_Category.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetTable_WM_rpt();
            }
        });
        SetTable_WM_rpt();
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        JScrollPane[] panes = {jScrollPane6, jScrollPane7};
        for (JScrollPane sp : panes) {
            sp.getViewport().setBackground(light_blue);
            sp.setBorder(new LineBorder(Color.WHITE, 1));
        }
        JTable[] tables = {tbl_WM_Normal_rpt, tbl_WM_Touch_rpt};
        for (JTable t : tables) {
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            t.setRowHeight(25);
            t.setFont(new Font("Sans Serif", Font.PLAIN, 13));
            // Auto-resize is off so the wide Touch layout keeps its column widths and scrolls
            // sideways.
            t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        JButton[] buttons = {btnReset, btnExport};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to the weighing machine file (CSV)");
    }

    /**
     * "Primary" goes in before the query, so the list still has it, and every item can still be
     * loaded, if reading the categories fails. The categories follow, sorted by name.
     */
    private void Category_loadcombo() {
        try {
            cbo_Category.removeAllItems();
            // Id "0" lists the items of every category.
            cbo_Category.addItem(new ComboItem("0", "Primary"));
            PreparedStatement ps = con.connection.prepareStatement("SELECT CategoryId ,C_Name FROM Category WHERE CompanyId=? ORDER BY C_Name ASC");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Category.addItem(new ComboItem(rs.getString("CategoryId"), rs.getString("C_Name")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }

    /** Stock of each item of the company, from the stock view; empty when the view can't be read. */
    private Map<String, Float> item_Stock() {
        Map<String, Float> stock = new HashMap<String, Float>();
        try {
            // Balance per item = opening (ItemQty) + purchases + sales returns + manufacture
            // destination + transfers from, minus sales, damage, purchase returns, manufacture
            // source and transfers to. Abs makes every term count by size regardless of its sign
            // in the view. For example, opening 10, purchase 5 and sales 3 give 12. Only the
            // current company and financial year are counted.
            PreparedStatement ps = con.connection.prepareStatement("SELECT ItemId,(sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))"
                    + "-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0)))-sum(Abs(ISNULL(MF_Source_Qty,0)))"
                    + "+sum(Abs(ISNULL(MF_Destination_Qty,0)))+sum(Abs(ISNULL(Trsfr_From,0)))-sum(Abs(ISNULL(Trsfr_To,0)))) as BQty "
                    + "FROM vw_stockview_all2 WHERE CompanyId=? and FinyearID=? GROUP BY ItemId");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                stock.put(rs.getString("ItemId"), rs.getFloat("BQty"));
            }
        } catch (Exception ex) {
            // On failure the error is only printed and the empty map is returned, so every row
            // falls back to item.Qty.
            System.out.println("Weighing_Machine_Reports stock " + ex.getMessage());
        }
        return stock;
    }

    /** Reloads both layouts for the category picked ("Primary": all). */
    public void SetTable_WM_rpt() {
        try {
            ComboItem Category = (ComboItem) cbo_Category.getSelectedItem();
            // An empty category list yields null, which is read as "0", i.e. all categories.
            CategoryId = Category == null ? "0" : Category.getid();
            // The twenty selected columns are read by position 1–20 below. The isnull defaults
            // give the trims and parses text to work on.
            PreparedStatement ps = con.connection.prepareStatement("SELECT I.ItemId,isnull(I.ItemCode,'0'),isnull(I.ItemName,''),isnull(SU.UnitName,''),"
                    + "isnull(I.SalesRate,'0'),isnull(I.Qty,'0'),isnull(I.SCGST,'0'),isnull(I.SSGST,'0'),isnull(I.DiscPerc,'0'),isnull(I.Barcode,''),"
                    + "isnull(I.Com_Code,''),isnull(I.MRPRate,'0'),isnull(I.Salesrate2,'0'),isnull(I.Salesrate3,'0'),isnull(I.P_Rate,'0'),isnull(I.SCESS,'0'),"
                    + "isnull(c.C_Name,''),isnull(b.B_Name,''),isnull(I.M_Level,'0'),isnull(I.R_level,'0') FROM Item I "
                    + "LEFT JOIN unit SU ON I.S_U_Value = SU.UnitID LEFT JOIN Brand b ON I.BrandName = b.BrandId LEFT JOIN Category c ON I.Category = c.CategoryId "
                    + "WHERE I.CompanyId=? and (?='0' or c.CategoryId=?) ORDER BY I.ItemCode,I.ItemId");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, CategoryId);
            ps.setString(3, CategoryId);
            ResultSet rs = ps.executeQuery();
            // The stock is read once per reload and looked up by ItemId for each row.
            Map<String, Float> stock = item_Stock();
            Vector<Vector<Object>> normal = new Vector<Vector<Object>>();
            Vector<Vector<Object>> touch = new Vector<Vector<Object>>();
            while (rs.next()) {
                // The GST % is SCGST + SSGST: 2.5 + 2.5 gives "5.00" and Gst Enable "1"; zero
                // gives "0.00" and "0".
                float gst = toFloat(rs.getString(7)) + toFloat(rs.getString(8));
                // The stock view balance is used when the item has one; otherwise the item's Qty
                // is used.
                String qty = stock.containsKey(rs.getString(1)) ? df.format(stock.get(rs.getString(1))) : df.format(toFloat(rs.getString(6)));
                Vector<Object> row = new Vector<Object>();
                row.add(rs.getString(2).trim());
                // Names are upper-cased and commas become spaces so a name cannot split a CSV
                // field. The category and brand get the same treatment below.
                row.add(rs.getString(3).toUpperCase().trim().replace(",", " "));
                row.add(rs.getString(4).toUpperCase().trim());
                row.add(df.format(toFloat(rs.getString(5))));
                row.add(qty);
                row.add(gst > 0 ? "1" : "0");
                row.add(df.format(gst));
                // Gst Inc is always written as "0".
                row.add("0");
                row.add(df.format(toFloat(rs.getString(9))));
                row.add(rs.getString(10).trim());
                normal.add(row);
                // A separate vector holding the ten Normal cells, so adding the Touch cells leaves
                // the Normal row unchanged.
                Vector<Object> trow = new Vector<Object>(row);
                // The Item Code column repeats the PLU No value.
                trow.add(rs.getString(2).trim());
                trow.add(rs.getString(11).trim());
                trow.add(df.format(toFloat(rs.getString(12))));
                trow.add(df.format(toFloat(rs.getString(13))));
                trow.add(df.format(toFloat(rs.getString(14))));
                trow.add(df.format(toFloat(rs.getString(15))));
                trow.add(df.format(toFloat(rs.getString(16))));
                trow.add(rs.getString(17).toUpperCase().trim().replace(",", " "));
                trow.add(rs.getString(18).toUpperCase().trim().replace(",", " "));
                trow.add(rs.getString(19).trim());
                trow.add(rs.getString(20).trim());
                touch.add(trow);
            }
            ((DefaultTableModel) tbl_WM_Normal_rpt.getModel()).setDataVector(normal, columns(NORMAL_COLUMNS));
            ((DefaultTableModel) tbl_WM_Touch_rpt.getModel()).setDataVector(touch, columns(TOUCH_COLUMNS));
            JTable[] tables = {tbl_WM_Normal_rpt, tbl_WM_Touch_rpt};
            for (JTable t : tables) {
                InfineLib_2.setNewTableHead(t);
                InfineLib_2.HeaderRenderer_Align(t);
                // Column 1 is Name. Columns 3–8 (RATE to Disc Perc) are right-aligned and sit at
                // the same positions in both tables, because each Touch row begins with the Normal
                // cells.
                t.getColumnModel().getColumn(1).setPreferredWidth(220);
                for (int c = 3; c <= 8; c++) {
                    InfineLib_2.tbl_Align_Column_Right(t, c);
                }
            }
            // The count is the number of items loaded, the same in both tabs.
            lbl_Count.setText(String.valueOf(normal.size()));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The order must match the order in which SetTable_WM_rpt adds the cells; TOUCH_COLUMNS
     * repeats these ten first.
     */
    static final String[] NORMAL_COLUMNS = {"PLU No", "Name", "UNIT", "RATE", "STOCK", "Gst Enable", "Gst Perc", "Gst Inc", "Disc Perc", "Barcode"};
    static final String[] TOUCH_COLUMNS = {"PLU No", "Name", "UNIT", "RATE", "STOCK", "Gst Enable", "Gst Perc", "Gst Inc", "Disc Perc", "Barcode",
        "Item Code", "HSN", "MRP", "W.P", "B.P", "P.Rate", "Cess Perc", "Category", "Brand", "Min Level", "ReOrder Level"};

    private static Vector<String> columns(String[] names) {
        Vector<String> cols = new Vector<String>();
        for (String n : names) {
            cols.add(n);
        }
        return cols;
    }

    /**
     * Null, blank or unparseable text gives 0, and "%" is removed first, so "18%" gives 18.0.
     */
    private static float toFloat(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Float.parseFloat(value.replaceAll("%", "").trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Writes the layout shown ("Normal" or "Touch") to file and returns it. With no items there
     * is nothing for the machine to load, so no file is written and null is returned.
     */
    public File export_WM(File file) throws IOException {
        // Tab index 1 is "Touch" and index 0 is "Normal", following the order of addTab in
        // initComponents.
        boolean touch = tab_WM.getSelectedIndex() == 1;
        JTable table = touch ? tbl_WM_Touch_rpt : tbl_WM_Normal_rpt;
        // When null is returned, the export button reports "No items to export".
        if (table.getRowCount() == 0) {
            return null;
        }
        if (touch) {
            new WM_Touch_CSV_Export().exportTable(table, file);
        } else {
            new WM_Normal_CSV_Export().exportTable(table, file);
        }
        return file;
    }

    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String date_time = timeFormat.format(new Date()).trim();
            // The prefix names the layout. The path is relative, so the file lands in the working
            // folder.
            String layout = tab_WM.getSelectedIndex() == 1 ? "WM_Touch_" : "WM_Normal_";
            if (export_WM(new File(layout + date_time + ".csv")) == null) {
                JOptionPane.showMessageDialog(this, "No items to export");
            }
        } catch (Exception e) {
            // Write errors are shown as a message; nothing is retried.
            JOptionPane.showMessageDialog(this, e.getMessage());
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
                SetTable_WM_rpt();
            }
        });
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        cbo_Category = new JComboBox<ComboItem>();
        cbo_Category.setFont(new Font("Tahoma", Font.PLAIN, 14));
        lbl_Count = new JLabel("0");
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 4));
        jPanel1.add(new JLabel("Items"));
        jPanel1.add(lbl_Count);
        jPanel1.add(new JLabel("   Category"));
        jPanel1.add(cbo_Category);
        // Created with their headers so the tables show columns before the first load.
        tbl_WM_Normal_rpt = new JTable(new DefaultTableModel(new Object[0][0], NORMAL_COLUMNS)) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_WM_Touch_rpt = new JTable(new DefaultTableModel(new Object[0][0], TOUCH_COLUMNS)) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane6 = new JScrollPane(tbl_WM_Normal_rpt);
        jScrollPane7 = new JScrollPane(tbl_WM_Touch_rpt);
        // The tab order sets the indexes that export_WM and the export button test.
        tab_WM = new JTabbedPane();
        tab_WM.addTab("Normal", jScrollPane6);
        tab_WM.addTab("Touch", jScrollPane7);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(tab_WM, BorderLayout.CENTER);
    }

    /**
     * Opens the panel in its own window.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Weighing_Machine_Reports());
                f.setSize(960, 580);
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
    JComboBox<ComboItem> cbo_Category;
    JLabel lbl_Count;
    /**
     * The selected tab decides which layout Export writes.
     */
    JTabbedPane tab_WM;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    JTable tbl_WM_Normal_rpt;
    JTable tbl_WM_Touch_rpt;
    // End of variables declaration
}
