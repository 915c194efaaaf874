package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Panel showing purchase-return rows in tbl_PurchaseReturn. Column widths are not fixed in code:
 * they come from two rows of tbl_Width, and the reset and column-width helpers must run only after
 * con and the table exist.
 */
public class PurchaseReturn_GST_Pnl extends JPanel {

    DbConn con;
    String sql;

    //Table Min Width
    int Min_0 = 0;
    int Min_1 = 0;
    int Min_2 = 0;
    int Min_3 = 0;
    int Min_4 = 0;
    int Min_5 = 0;
    int Min_6 = 0;
    int Min_7 = 0;
    int Min_8 = 0;
    int Min_9 = 0;
    int Min_10 = 0;
    int Min_11 = 0;
    int Min_12 = 0;
    int Min_13 = 0;
    int Min_14 = 0;
    int Min_15 = 0;
    int Min_16 = 0;
    int Min_17 = 0;
    int Min_18 = 0;
    int Min_19 = 0;
    int Min_20 = 0;
    int Min_21 = 0;
    int Min_22 = 0;
    int Min_23 = 0;
    int Min_24 = 0;
    int Min_25 = 0;
    int Min_26 = 0;
    int Min_27 = 0;
    int Min_28 = 0;
    int Min_29 = 0;
    int Min_30 = 0;
    int Min_31 = 0;

    //Table Max Width
    int Max_0 = 0;
    int Max_1 = 0;
    int Max_2 = 0;
    int Max_3 = 0;
    int Max_4 = 0;
    int Max_5 = 0;
    int Max_6 = 0;
    int Max_7 = 0;
    int Max_8 = 0;
    int Max_9 = 0;
    int Max_10 = 0;
    int Max_11 = 0;
    int Max_12 = 0;
    int Max_13 = 0;
    int Max_14 = 0;
    int Max_15 = 0;
    int Max_16 = 0;
    int Max_17 = 0;
    int Max_18 = 0;
    int Max_19 = 0;
    int Max_20 = 0;
    int Max_21 = 0;
    int Max_22 = 0;
    int Max_23 = 0;
    int Max_24 = 0;
    int Max_25 = 0;
    int Max_26 = 0;
    int Max_27 = 0;
    int Max_28 = 0;
    int Max_29 = 0;
    int Max_30 = 0;
    int Max_31 = 0;

    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JTable tbl_PurchaseReturn;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_ItemName;

    /**
     * Reads the four filter fields and passes them on as brand, category, item name and customer.
     * This argument order differs from the order in which the fields are read, so keep it in step
     * with Purchase_Reports_KeyLisener's parameters.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            //Brand,Category,ItemName,Customer
            StringBuilder Customer_Builder = new StringBuilder();
            // getText() on a JTextField returns an empty string, not null, for an empty field, so
            // empty filters reach the report call as "".
            String Customer_Str = txt_rptItem_Customer.getText();
            Customer_Builder.append(Customer_Str);
            Customer_Str = "";
            String Customer = String.valueOf(Customer_Builder);

            StringBuilder ItemName_Builder = new StringBuilder();
            String ItemName_Str = txt_rpt_ItemName.getText();
            ItemName_Builder.append(ItemName_Str);
            ItemName_Str = "";
            String ItemName = String.valueOf(ItemName_Builder);

            StringBuilder Brand_Builder = new StringBuilder();
            String Brand_Str = txt_rpt_Brand.getText();
            Brand_Builder.append(Brand_Str);
            Brand_Str = "";
            String Brand = String.valueOf(Brand_Builder);

            StringBuilder Category_Builder = new StringBuilder();
            String Category_Str = txt_rpt_Category.getText();
            Category_Builder.append(Category_Str);
            Category_Str = "";
            String Category = String.valueOf(Category_Builder);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
        }
    }

    private void table_Reset() {
        try {
            // The table's model must be a DefaultTableModel, otherwise the cast throws and only
            // the exception message is shown.
            DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
            // Clearing to zero rows and then setting one leaves a single empty row, so the user
            // always has a blank line to type into after a reset.
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change makes JTable rebuild its columns from the model, which discards
            // widths and renderers. That is why the column setup must be reapplied right after
            // this call.
            model.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void table_ColumnWidth() {
    }

    /**
     * Loads min and max widths from the database every time it is called. Each call therefore
     * costs two queries and overwrites any column widths the user has dragged.
     */
    private void Purchase_Table_ColumnWidth() {
        try {
            //Min Width...
            sql = "SELECT * FROM tbl_Width where tblId='" + 7 + "'";
            // Row with tblId 7 supplies the minimum widths. If it is missing, rs.next() is false
            // and every Min_ keeps its previous value, which is 0 on first load, so no minimum is
            // enforced.
            ResultSet rs = con.stmt.executeQuery(sql);
            if (rs.next()) {
                // Each width column is read as text and parsed, so a null or non-numeric cell
                // throws here. The catch below then shows the message and skips everything after
                // it, including the max widths and renderers.
                Min_0 = Integer.parseInt(rs.getString("tbl_0"));
                Min_1 = Integer.parseInt(rs.getString("tbl_1"));
                Min_2 = Integer.parseInt(rs.getString("tbl_2"));
                Min_3 = Integer.parseInt(rs.getString("tbl_3"));
                Min_4 = Integer.parseInt(rs.getString("tbl_4"));
                Min_5 = Integer.parseInt(rs.getString("tbl_5"));
                Min_6 = Integer.parseInt(rs.getString("tbl_6"));
                Min_7 = Integer.parseInt(rs.getString("tbl_7"));
                Min_8 = Integer.parseInt(rs.getString("tbl_8"));
                Min_9 = Integer.parseInt(rs.getString("tbl_9"));
                Min_10 = Integer.parseInt(rs.getString("tbl_10"));
                Min_11 = Integer.parseInt(rs.getString("tbl_11"));
                Min_12 = Integer.parseInt(rs.getString("tbl_12"));
                Min_13 = Integer.parseInt(rs.getString("tbl_13"));
                Min_14 = Integer.parseInt(rs.getString("tbl_14"));
                Min_15 = Integer.parseInt(rs.getString("tbl_15"));
                Min_16 = Integer.parseInt(rs.getString("tbl_16"));
                Min_17 = Integer.parseInt(rs.getString("tbl_17"));
                Min_18 = Integer.parseInt(rs.getString("tbl_18"));
                Min_19 = Integer.parseInt(rs.getString("tbl_19"));
                Min_20 = Integer.parseInt(rs.getString("tbl_20"));
                Min_21 = Integer.parseInt(rs.getString("tbl_21"));
                Min_22 = Integer.parseInt(rs.getString("tbl_22"));
                Min_23 = Integer.parseInt(rs.getString("tbl_23"));
                Min_24 = Integer.parseInt(rs.getString("tbl_24"));
                Min_25 = Integer.parseInt(rs.getString("tbl_25"));
                Min_26 = Integer.parseInt(rs.getString("tbl_26"));
                Min_27 = Integer.parseInt(rs.getString("tbl_27"));
                Min_28 = Integer.parseInt(rs.getString("tbl_28"));
                Min_29 = Integer.parseInt(rs.getString("tbl_29"));
                Min_30 = Integer.parseInt(rs.getString("tbl_30"));
                Min_31 = Integer.parseInt(rs.getString("tbl_31"));
            }

            //Max Width...
            sql = "SELECT * FROM tbl_Width where tblId='" + 8 + "'";
            // Reusing con.stmt for the second query closes the first ResultSet. That is fine only
            // because all Min_ values are already copied out by this point.
            rs = con.stmt.executeQuery(sql);
            // Row with tblId 8 supplies the maximum widths. If it is missing, every Max_ stays 0
            // on first load, and setMaxWidth(0) then pins those columns to zero width.
            if (rs.next()) {
                Max_0 = Integer.parseInt(rs.getString("tbl_0"));
                Max_1 = Integer.parseInt(rs.getString("tbl_1"));
                Max_2 = Integer.parseInt(rs.getString("tbl_2"));
                Max_3 = Integer.parseInt(rs.getString("tbl_3"));
                Max_4 = Integer.parseInt(rs.getString("tbl_4"));
                Max_5 = Integer.parseInt(rs.getString("tbl_5"));
                Max_6 = Integer.parseInt(rs.getString("tbl_6"));
                Max_7 = Integer.parseInt(rs.getString("tbl_7"));
                Max_8 = Integer.parseInt(rs.getString("tbl_8"));
                Max_9 = Integer.parseInt(rs.getString("tbl_9"));
                Max_10 = Integer.parseInt(rs.getString("tbl_10"));
                Max_11 = Integer.parseInt(rs.getString("tbl_11"));
                Max_12 = Integer.parseInt(rs.getString("tbl_12"));
                Max_13 = Integer.parseInt(rs.getString("tbl_13"));
                Max_14 = Integer.parseInt(rs.getString("tbl_14"));
                Max_15 = Integer.parseInt(rs.getString("tbl_15"));
                Max_16 = Integer.parseInt(rs.getString("tbl_16"));
                Max_17 = Integer.parseInt(rs.getString("tbl_17"));
                Max_18 = Integer.parseInt(rs.getString("tbl_18"));
                Max_19 = Integer.parseInt(rs.getString("tbl_19"));
                Max_20 = Integer.parseInt(rs.getString("tbl_20"));
                Max_21 = Integer.parseInt(rs.getString("tbl_21"));
                Max_22 = Integer.parseInt(rs.getString("tbl_22"));
                Max_23 = Integer.parseInt(rs.getString("tbl_23"));
                Max_24 = Integer.parseInt(rs.getString("tbl_24"));
                Max_25 = Integer.parseInt(rs.getString("tbl_25"));
                Max_26 = Integer.parseInt(rs.getString("tbl_26"));
                Max_27 = Integer.parseInt(rs.getString("tbl_27"));
                Max_28 = Integer.parseInt(rs.getString("tbl_28"));
                Max_29 = Integer.parseInt(rs.getString("tbl_29"));
                Max_30 = Integer.parseInt(rs.getString("tbl_30"));
                Max_31 = Integer.parseInt(rs.getString("tbl_31"));
            }

            // Only columns 0 to 24 are sized, although 32 values are read. The table must have at
            // least 25 columns or getColumn throws and aborts the rest of this method. Min_25 to
            // Min_31 and Max_25 to Max_31 are loaded but never applied.
            tbl_PurchaseReturn.getColumnModel().getColumn(0).setMinWidth(Min_0);
            tbl_PurchaseReturn.getColumnModel().getColumn(1).setMinWidth(Min_1);
            tbl_PurchaseReturn.getColumnModel().getColumn(2).setMinWidth(Min_2);
            tbl_PurchaseReturn.getColumnModel().getColumn(3).setMinWidth(Min_3);
            tbl_PurchaseReturn.getColumnModel().getColumn(4).setMinWidth(Min_4);
            tbl_PurchaseReturn.getColumnModel().getColumn(5).setMinWidth(Min_5);
            tbl_PurchaseReturn.getColumnModel().getColumn(6).setMinWidth(Min_6);
            tbl_PurchaseReturn.getColumnModel().getColumn(7).setMinWidth(Min_7);
            tbl_PurchaseReturn.getColumnModel().getColumn(8).setMinWidth(Min_8);
            tbl_PurchaseReturn.getColumnModel().getColumn(9).setMinWidth(Min_9);
            tbl_PurchaseReturn.getColumnModel().getColumn(10).setMinWidth(Min_10);
            tbl_PurchaseReturn.getColumnModel().getColumn(11).setMinWidth(Min_11);
            tbl_PurchaseReturn.getColumnModel().getColumn(12).setMinWidth(Min_12);
            tbl_PurchaseReturn.getColumnModel().getColumn(13).setMinWidth(Min_13);
            tbl_PurchaseReturn.getColumnModel().getColumn(14).setMinWidth(Min_14);
            tbl_PurchaseReturn.getColumnModel().getColumn(15).setMinWidth(Min_15);
            tbl_PurchaseReturn.getColumnModel().getColumn(16).setMinWidth(Min_16);
            tbl_PurchaseReturn.getColumnModel().getColumn(17).setMinWidth(Min_17);
            tbl_PurchaseReturn.getColumnModel().getColumn(18).setMinWidth(Min_18);
            tbl_PurchaseReturn.getColumnModel().getColumn(19).setMinWidth(Min_19);
            tbl_PurchaseReturn.getColumnModel().getColumn(20).setMinWidth(Min_20);
            tbl_PurchaseReturn.getColumnModel().getColumn(21).setMinWidth(Min_21);
            tbl_PurchaseReturn.getColumnModel().getColumn(22).setMinWidth(Min_22);
            tbl_PurchaseReturn.getColumnModel().getColumn(23).setMinWidth(Min_23);
            tbl_PurchaseReturn.getColumnModel().getColumn(24).setMinWidth(Min_24);

            // Maximums are applied after minimums. Swing's TableColumn raises the max to the min
            // when a smaller max is given, so a stored max below its min (e.g. min 80, max 50)
            // leaves the column at 80.
            tbl_PurchaseReturn.getColumnModel().getColumn(0).setMaxWidth(Max_0);
            tbl_PurchaseReturn.getColumnModel().getColumn(1).setMaxWidth(Max_1);
            tbl_PurchaseReturn.getColumnModel().getColumn(2).setMaxWidth(Max_2);
            tbl_PurchaseReturn.getColumnModel().getColumn(3).setMaxWidth(Max_3);
            tbl_PurchaseReturn.getColumnModel().getColumn(4).setMaxWidth(Max_4);
            tbl_PurchaseReturn.getColumnModel().getColumn(5).setMaxWidth(Max_5);
            tbl_PurchaseReturn.getColumnModel().getColumn(6).setMaxWidth(Max_6);
            tbl_PurchaseReturn.getColumnModel().getColumn(7).setMaxWidth(Max_7);
            tbl_PurchaseReturn.getColumnModel().getColumn(8).setMaxWidth(Max_8);
            tbl_PurchaseReturn.getColumnModel().getColumn(9).setMaxWidth(Max_9);
            tbl_PurchaseReturn.getColumnModel().getColumn(10).setMaxWidth(Max_10);
            tbl_PurchaseReturn.getColumnModel().getColumn(11).setMaxWidth(Max_11);
            tbl_PurchaseReturn.getColumnModel().getColumn(12).setMaxWidth(Max_12);
            tbl_PurchaseReturn.getColumnModel().getColumn(13).setMaxWidth(Max_13);
            tbl_PurchaseReturn.getColumnModel().getColumn(14).setMaxWidth(Max_14);
            tbl_PurchaseReturn.getColumnModel().getColumn(15).setMaxWidth(Max_15);
            tbl_PurchaseReturn.getColumnModel().getColumn(16).setMaxWidth(Max_16);
            tbl_PurchaseReturn.getColumnModel().getColumn(17).setMaxWidth(Max_17);
            tbl_PurchaseReturn.getColumnModel().getColumn(18).setMaxWidth(Max_18);
            tbl_PurchaseReturn.getColumnModel().getColumn(19).setMaxWidth(Max_19);
            tbl_PurchaseReturn.getColumnModel().getColumn(20).setMaxWidth(Max_20);
            tbl_PurchaseReturn.getColumnModel().getColumn(21).setMaxWidth(Max_21);
            tbl_PurchaseReturn.getColumnModel().getColumn(22).setMaxWidth(Max_22);
            tbl_PurchaseReturn.getColumnModel().getColumn(23).setMaxWidth(Max_23);
            tbl_PurchaseReturn.getColumnModel().getColumn(24).setMaxWidth(Max_24);

            // Numeric-looking columns 11 to 13, 15, 16 and 18 to 23 are right aligned. Columns 7
            // to 10, 14 and 17 are centred and column 5 is left aligned. All other columns keep
            // the default renderer.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            tbl_PurchaseReturn.getColumnModel().getColumn(5).setCellRenderer(LeftRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(7).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(8).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(9).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(10).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(14).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(17).setCellRenderer(CenterRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(18).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
            tbl_PurchaseReturn.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
            // Header styling runs last, after widths and renderers are in place.
            InfineLib_2.setNewTableHead(tbl_PurchaseReturn);
            InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReturn);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Applies Global_2's per-form settings to each action button under Form_PurchaseReturn. Delete
     * and Print are passed false and the others true.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_PurchaseReturn, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_PurchaseReturn, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_PurchaseReturn, true);
        // The save icon is loaded from the classpath. If /Images/save_3030.png is not packaged,
        // getResource returns null and the ImageIcon constructor throws, and nothing in this
        // method catches that.
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));

    }

}
