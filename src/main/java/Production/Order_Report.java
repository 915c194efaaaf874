/*
 * Builds a production order report for two picked dates. One grouped query over sales order lines
 * that are not cancelled, in the current company and financial year, gives one row per product
 * with its total quantity and its number of distinct bills. For each such row the product's recipe
 * is read, and quantity ordered times ingredient quantity is added to a map keyed by ingredient
 * id. Both tables are rebuilt on each call of Reports: at construction, when either date picker
 * fires, and on Reset. Export writes whichever table's tab is selected.
 */
package Production;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Order report of production (Production › Order_Report): the sales orders (SalesOrder,
 * SalesOrderDetails) of the dates picked, product by product with the quantity ordered, and on the
 * "Ingredients Required" tab what making them takes: each product's ordered quantity times the
 * quantity of each ingredient in its recipe (IngredientForm), added up by ingredient. Cancelled
 * orders are left out. Export writes the tab shown to a spreadsheet.
 */
public class Order_Report extends javax.swing.JPanel {

    DbConn con;
    /**
     * Quantities are shown with three decimals, for example 4.5 as "4.500".
     */
    DecimalFormat df = new DecimalFormat("######0.000");
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Turns the picked dates into yyyy-MM-dd text for the SalesDate parameters; the time of day is
     * dropped.
     */
    SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");
    Color light_blue = Global_2.light_blue;

    public Order_Report() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Form_Style();
        // Both pickers show and parse dates as dd-MM-yyyy.
        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Both dates start at today, so the first report covers one day.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_To.setDate(Calendar.getInstance().getTime());
        // One listener serves both pickers; each pick reruns the whole report.
        ActionListener reload = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        };
        dtp_From.addActionListener(reload);
        dtp_To.addActionListener(reload);
        setPreferredSize(new Dimension(1000, 540));
        Reports();
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        JScrollPane[] panes = {jScrollPane1, jScrollPane2};
        for (JScrollPane sp : panes) {
            sp.getViewport().setBackground(light_blue);
            sp.setBorder(new LineBorder(Color.WHITE, 1));
        }
        JTable[] tables = {tbl_Orders, tbl_Required};
        for (JTable t : tables) {
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            t.setRowHeight(24);
            t.setFont(new Font("Arial", Font.PLAIN, 14));
        }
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

    /**
     * Null, blank or non-numeric text gives 0, so a missing sum or quantity adds nothing.
     */
    private static float toFloat(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static Vector<String> columns(String... names) {
        Vector<String> cols = new Vector<String>();
        for (String n : names) {
            cols.add(n);
        }
        return cols;
    }

    /** Fills both tabs for the dates picked. */
    public void Reports() {
        try {
            // The join on BillNo, FormType, company and financial year ties each line to its order
            // header. BETWEEN includes both dates, and a From after To gives no rows. A null
            // CancelFlag counts as '0', so only orders flagged '1' are left out. Qty is cast to
            // FLOAT before summing, and Orders counts distinct bills per product.
            PreparedStatement ps = con.connection.prepareStatement("SELECT D.ItemId,MAX(I.ItemName) as ItemName,MAX(isnull(u.UnitName,'')) as Unit,"
                    + "SUM(CAST(D.Qty AS FLOAT)) as Qty,COUNT(DISTINCT S.BillNo) as Orders FROM SalesOrderDetails D "
                    + "INNER JOIN SalesOrder S ON S.BillNo=D.BillNo and S.FormType=D.FormType and S.companyid=D.companyid and S.FinYearId=D.FinYearID "
                    + "INNER JOIN item I ON I.ItemId=D.ItemId LEFT JOIN Unit u On u.Unitid= I.S_U_Value "
                    + "WHERE S.companyid=? and S.FinYearId=? and S.SalesDate between ? and ? and isnull(S.CancelFlag,'0')<>'1' "
                    + "GROUP BY D.ItemId ORDER BY MAX(I.ItemName)");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            ps.setString(3, sdf_Db.format(dtp_From.getDate()));
            ps.setString(4, sdf_Db.format(dtp_To.getDate()));
            ResultSet rs = ps.executeQuery();
            Vector<Vector<Object>> orders = new Vector<Vector<Object>>();
            // Keyed by ingredient id, with the value {name, unit, running total as Float}.
            // Insertion order keeps ingredients in the order they are first met.
            Map<String, Object[]> required = new LinkedHashMap<String, Object[]>();
            // Prepared once and run again for each product row with new parameters.
            PreparedStatement recipe = con.connection.prepareStatement("SELECT G.ItemId,I.ItemName,isnull(G.Unit,'') as Unit,G.Qty FROM Ingredient G "
                    + "INNER JOIN item I ON I.ItemId=G.ItemId WHERE G.ProductId=? and G.CompanyId=? ORDER BY G.SlNo");
            int slNo = 1;
            while (rs.next()) {
                float qty = toFloat(rs.getString("Qty"));
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                row.add(rs.getString("ItemName"));
                row.add(rs.getString("Unit"));
                row.add(rs.getString("Orders"));
                row.add(df.format(qty));
                recipe.setString(1, rs.getString("ItemId"));
                recipe.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rsr = recipe.executeQuery();
                int ingredients = 0;
                while (rsr.next()) {
                    ingredients++;
                    String id = rsr.getString("ItemId");
                    // The first time an ingredient is met, it gets an entry with total 0 and the
                    // name and unit of that recipe row. Later rows only add to the total.
                    Object[] need = required.containsKey(id) ? required.get(id) : new Object[]{rsr.getString("ItemName"), rsr.getString("Unit"), 0f};
                    // For example, product A ordered 10 with 0.25 of an ingredient per unit adds
                    // 2.5. Product B ordered 4 with 0.5 adds 2.0, so the ingredient totals 4.5,
                    // shown as "4.500".
                    need[2] = (Float) need[2] + qty * toFloat(rsr.getString("Qty"));
                    required.put(id, need);
                }
                // A product with no recipe rows shows "No recipe" and adds nothing to the
                // Ingredients Required tab.
                row.add(ingredients == 0 ? "No recipe" : String.valueOf(ingredients));
                orders.add(row);
            }
            // The requirement table follows the map's insertion order and is numbered from 1
            // again.
            Vector<Vector<Object>> need = new Vector<Vector<Object>>();
            slNo = 1;
            for (Object[] n : required.values()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                row.add(n[0]);
                row.add(n[1]);
                row.add(df.format((Float) n[2]));
                need.add(row);
            }
            ((DefaultTableModel) tbl_Orders.getModel()).setDataVector(orders, columns("Sl No", "Product", "Unit", "Orders", "Qty Ordered", "Ingredients"));
            ((DefaultTableModel) tbl_Required.getModel()).setDataVector(need, columns("Sl No", "Ingredient", "Unit", "Qty Required"));
            // setDataVector rebuilds the columns, so the widths, right alignment and header
            // settings are applied again on every run. Column 4 is Qty Ordered and column 3 is Qty
            // Required.
            tbl_Orders.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Required.getColumnModel().getColumn(0).setMaxWidth(50);
            InfineLib_2.tbl_Align_Column_Right(tbl_Orders, 4);
            InfineLib_2.tbl_Align_Column_Right(tbl_Required, 3);
            InfineLib_2.setNewTableHead(tbl_Orders);
            InfineLib_2.HeaderRenderer_Align(tbl_Orders);
            InfineLib_2.setNewTableHead(tbl_Required);
            InfineLib_2.HeaderRenderer_Align(tbl_Required);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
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
                // Reset moves both dates back to today and reloads.
                dtp_From.setDate(Calendar.getInstance().getTime());
                dtp_To.setDate(Calendar.getInstance().getTime());
                Reports();
            }
        });
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Tab index 1 is Ingredients Required, the second tab added; any other index
                // exports the orders table. The file name is stamped to the second.
                JTable table = tab_Report.getSelectedIndex() == 1 ? tbl_Required : tbl_Orders;
                Global_2.Export_to_Excel(table, "Order_Report_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".xls");
            }
        });
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 4));
        jPanel1.add(new JLabel("From"));
        jPanel1.add(dtp_From);
        jPanel1.add(new JLabel("To"));
        jPanel1.add(dtp_To);
        tbl_Orders = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Required = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_Orders);
        jScrollPane2 = new JScrollPane(tbl_Required);
        tab_Report = new JTabbedPane();
        tab_Report.addTab("Orders", jScrollPane1);
        tab_Report.addTab("Ingredients Required", jScrollPane2);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(tab_Report, BorderLayout.CENTER);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Order_Report());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnReset;
    private JButton btnExport;
    private JPanel jPanel1;
    JXDatePicker dtp_From;
    JXDatePicker dtp_To;
    JTabbedPane tab_Report;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    JTable tbl_Orders;
    JTable tbl_Required;
    // End of variables declaration
}
