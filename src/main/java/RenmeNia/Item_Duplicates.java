/*
 * Lists the company's items that share a non-blank value in one column (item name, barcode or item
 * code) with at least one other item, so repeated entries can be found. The constructor copies the
 * connection settings into InfineLib_2, opens the DbConn and builds the panel. It then offers the
 * three columns, styles the panel, attaches the reload listener and does the first load. Picking
 * another column or pressing Reset reruns SetTable_Duplicates, which rebuilds the whole table
 * model. Export writes the table as shown to a time-stamped .xls file.
 */
package RenmeNia;

import Global.Global_2;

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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Item duplicates (Tools › Item Duplicates): the items of the company that share a name, a
 * barcode or an item code with another item, picked in "Duplicate By", listed together so that
 * the extra ones can be corrected in the item master. Export writes the list to a spreadsheet.
 */
public class Item_Duplicates extends javax.swing.JPanel {

    /**
     * Opened once in the constructor and used by every reload.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;

    public Item_Duplicates() {
        // The Global_2 connection settings are copied into InfineLib_2's static fields before the
        // DbConn below is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();
        // Each id is a column name of item that SetTable_Duplicates splices into its SQL, so a new
        // choice needs a matching column. The first choice added becomes the selection, so the
        // first load checks ItemName.
        cbo_Type.addItem(new ComboItem("ItemName", "Item Name"));
        cbo_Type.addItem(new ComboItem("Barcode", "Barcode"));
        cbo_Type.addItem(new ComboItem("ItemCode", "Item Code"));
        Form_Style();
        // Attached only after the choices are added, so filling the list triggers no reload; the
        // explicit call below does the first load.
        cbo_Type.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetTable_Duplicates();
            }
        });
        SetTable_Duplicates();
    }

    /**
     * Applies the panel's colours and borders, gives the icon buttons a transparent look and sets
     * their tooltips.
     */
    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Duplicates.getTableHeader().setBackground(light_blue);
        tbl_Duplicates.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_Duplicates.setRowHeight(25);
        tbl_Duplicates.setFont(new Font("Sans Serif", Font.PLAIN, 13));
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
     * Lists the items whose value in the chosen column (ItemName, Barcode or ItemCode; blanks
     * left out) is held by more than one item, ordered by that value.
     */
    public void SetTable_Duplicates() {
        try {
            // A column name cannot be a query parameter, so the selected id is placed into the SQL
            // text; only the three ids added in the constructor can be selected.
            String column = ((ComboItem) cbo_Type.getSelectedItem()).getid();
            // The subquery groups the company's items by the column and keeps the values held more
            // than once. The outer query returns every item carrying one of those values, minus
            // null or blank ones. For example, three items with barcode 890 and one with 123 give
            // three rows. Ordering by the value and then ItemId puts items that share a value next
            // to each other.
            PreparedStatement ps = con.connection.prepareStatement("SELECT I.ItemId,isnull(I.ItemCode,''),I.ItemName,isnull(I.Barcode,''),isnull(I.Com_Code,''),"
                    + "isnull(C.C_Name,''),isnull(B.B_Name,''),isnull(I.SalesRate,'0'),isnull(I.MRPRate,'0') FROM item I "
                    + "LEFT JOIN Category C ON C.CategoryId=I.Category LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                    + "WHERE I.CompanyId=? and isnull(I." + column + ",'')<>'' and I." + column + " IN (SELECT " + column + " FROM item WHERE CompanyId=? "
                    + "GROUP BY " + column + " HAVING COUNT(*)>1) ORDER BY I." + column + ",I.ItemId");
            // Both the outer query and the subquery are limited to the current company, so an item
            // of another company with the same value does not count.
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // The serial number follows the query order and starts again at 1 on each reload.
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                // The nine selected columns are read as text, in query order, after the serial
                // number. That gives ten cells, matching the ten headers below.
                for (int c = 1; c <= 9; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            // The names follow the row's cell order; Com_Code is shown under "HSN".
            String[] names = {"SL NO", "ITEMID", "ITEM NO", "NAME", "BARCODE", "HSN", "CATEGORY", "BRAND", "SALES RATE", "MRP"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Duplicates.getModel()).setDataVector(data, cols);
            tbl_Duplicates.getColumnModel().getColumn(0).setMaxWidth(60);
            // Columns 8 and 9 are SALES RATE and MRP.
            InfineLib_2.tbl_Align_Column_Right(tbl_Duplicates, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_Duplicates, 9);
            InfineLib_2.setNewTableHead(tbl_Duplicates);
            InfineLib_2.HeaderRenderer_Align(tbl_Duplicates);
            // The count is the number of items listed, not the number of distinct duplicated
            // values.
            lbl_Count.setText(String.valueOf(data.size()));
        } catch (Exception e) {
            // On failure only a message is shown and the table keeps its previous rows.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        // The icons are loaded from classpath resources under /Images.
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnExport = new JButton(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SetTable_Duplicates();
            }
        });
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The second-level time stamp gives each export its own file name.
                String date_time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                Global_2.Export_to_Excel(tbl_Duplicates, "Item_Duplicates_" + date_time + ".xls");
            }
        });
        cbo_Type = new JComboBox<ComboItem>();
        lbl_Count = new JLabel("0");
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 4));
        jPanel1.add(new JLabel("Duplicate By"));
        jPanel1.add(cbo_Type);
        jPanel1.add(new JLabel("   Items"));
        jPanel1.add(lbl_Count);
        // All cells are read-only; the list is only for viewing and export.
        tbl_Duplicates = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_Duplicates);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Opens the panel in its own window.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Item_Duplicates());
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
    /**
     * Package-private so other classes in the package can reach the list, count and table.
     */
    JComboBox<ComboItem> cbo_Type;
    JLabel lbl_Count;
    private JScrollPane jScrollPane1;
    JTable tbl_Duplicates;
    // End of variables declaration
}
