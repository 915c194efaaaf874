/*
 * A Swing panel for entering GST purchase returns and viewing two purchase-return reports, with
 * all data read and written through SQL on one shared DbConn. On the entry tab, Enter in the
 * barcode or item-name cell looks up an item, fills its grid row, prices it through
 * Check_Disc_DiscPer_Status and refreshes the header totals. save_PurchaseHeadFooter reprices and
 * validates every row, then either inserts a new Pur_Return header numbered by Purchase_BillNo, or
 * updates a bill loaded through the bill search, and writes its Pur_Return_Details lines. Many
 * instance fields are scratch state passed from one call to the next, so the order of calls
 * matters: the float totals, the str* row values, Global_2.BILL_NO and searchBillNo are examples.
 * The two report tabs rebuild their tables from date pickers and text filters and sum fixed
 * columns into labels.
 */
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
import InfineLib.ComboItem;
import InfineLib.SearchDlgForm_Find;
import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Date;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import org.jdesktop.swingx.JXDatePicker;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import LanlaTix.GST_A4_S_C_IGST_P_Rtn;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.SearchDlgForm;
import java.io.File;
import java.awt.Image;
import java.awt.Toolkit;

/**
 * Almost all working state is held in instance fields, and several methods reuse the same fields
 * as scratch values. The GUI components are created in initComponents, which the constructor runs
 * before any other code reads them.
 */
public class PurchaseReturn_GST_Pnl extends JPanel {

    /**
     * Both con.connection (for prepared statements) and con.stmt (for plain queries) are used.
     * Under JDBC, a new query on con.stmt closes the previous ResultSet of that statement. A
     * prepared statement from con.connection is a separate statement, so Set_LastGet_PurchaseRate
     * can query while an item lookup still iterates its con.stmt result.
     */
    DbConn con;
    /**
     * Query text buffer shared by nearly every method. It is reassigned right before each use, so
     * its value only matters between that assignment and the execute that follows.
     */
    String sql;

    //Table Min Width
    int Min_0 = 0;
    /**
     * Min_0 to Min_31 and Max_0 to Max_31 copy columns tbl_0 to tbl_31 of two tbl_Width rows. All
     * 32 are read, but only indexes 0 to 24 reach the grid, because it has 25 columns. They stay 0
     * until Purchase_Table_ColumnWidth finds its rows.
     */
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

    /**
     * The enabled state of these buttons doubles as the form mode. save_PurchaseHeadFooter,
     * btnSaveActionPerformed, btnDeleteActionPerformed and btnPrintActionPerformed treat an
     * enabled Edit button as a new bill, and a disabled one as an existing bill loaded for
     * editing.
     */
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    /**
     * Entry grid with 25 columns, defined in initComponents. Code addresses cells by fixed
     * indexes, for example 4 for ItemId, 11 for purchase rate, 14 for quantity, 18 for discount
     * amount and 23 for the row grand total. Reordering the model's columns changes the meaning of
     * every such index.
     */
    private JTable tbl_PurchaseReturn;
    /**
     * Filters of the item-wise report tab. Their text is read on every key release and on
     * item-report date changes, then passed to Purchase_Reports_KeyLisener.
     */
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_ItemName;

    /**
     * Creates new form PurchaseReturn_GST_Pnl. The connection settings are copied into InfineLib_2
     * before DbConn is built; the combos are loaded before the first reset selects from them, and
     * the date listeners are attached after the pickers get today's date.
     */
    public PurchaseReturn_GST_Pnl() {
        // Must run first: every later statement uses components it creates.
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Shared popup. delete_Row refills it with a Delete item whenever a popup trigger occurs
        // over the grid.
        popup = new JPopupMenu();
        // Both id fields stay hidden. They carry the chosen customer ids while the visible fields
        // show names.
        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        // Applies the stored widths and alignments once. table_Reset applies them again after each
        // model structure change.
        Purchase_Table_ColumnWidth();
        billType_loadcombo();
        formType_loadcombo();
        PurchaseType_loadcombo();
        // All five pickers display day-month-year. The strings written to the database and used in
        // queries are built separately with their own SimpleDateFormat in the methods that need
        // them.
        datePurchase.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // The first reset clears the form, fetches the next bill number and fills both report
        // tables. Passing null works because the handler never reads its event.
        btnResetActionPerformed(null);
        // Either bill-report date change reruns SetTable_PurchaseReports with the current customer
        // id.
        ActionListener reportsDate = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetTable_PurchaseReports();
            }
        };
        date_Pur_From.addActionListener(reportsDate);
        date_Pur_To.addActionListener(reportsDate);
        // Each item-report picker gets its own listener instance; the filter texts are read when
        // the event fires, not when the listener is created.
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Rebuilds the item-wise report when an item-report date changes, using the current text of
     * the customer, item name, brand and category filters.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            //Brand,Category,ItemName,Customer
            StringBuilder Customer_Builder = new StringBuilder();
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

            // The argument order is brand, category, item name, customer, which is not the order
            // the fields are read above.
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
        }
    }

    /**
     * Empties the grid down to one blank row. fireTableStructureChanged makes JTable rebuild its
     * TableColumn objects from the model, dropping widths, renderers and the column 1 editor. For
     * that reason the widths are re-applied here, and btnResetActionPerformed calls cell_Combobox
     * afterwards.
     */
    private void table_Reset() {
        try {
            DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
            // Setting the count to 0 and then to 1 discards every row and leaves a single row of
            // nulls for entry.
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Shows the next debit note number in lblBillNo. Numbering runs per company and financial
     * year; the first note is 1.
     */
    private void Purchase_BillNo() {
        try {
            // The CAST to INT makes MAX numeric, so bill 10 ranks above bill 9, and COALESCE turns
            // a company and year with no bills into 0. Example: stored numbers 1 to 41 give 41,
            // and the label shows 42. A BillNo that cannot be cast makes the query fail, and the
            // catch shows the error.
            sql = "SELECT COALESCE(MAX(CAST(BillNo AS INT)), 0) as maxBillNo FROM Pur_Return where companyid=? and FinYearId=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            // The aggregate query always returns one row, so the loop body runs once.
            while (rs.next()) {
                lblBillNo.setText(String.valueOf(Integer.parseInt(rs.getString("maxBillNo")) + 1));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Column 1 (Code) is edited through a Bill/Free combo, as in the purchase screen.
     */
    public void cell_Combobox() {
        javax.swing.table.TableColumn typeColumn = tbl_PurchaseReturn.getColumnModel().getColumn(1);
        // Both save paths write column 1 as Type and as MFGCode, and store 0 when the cell is
        // null.
        JComboBox comboBox = new JComboBox();
        comboBox.addItem(new ComboItem("1", "Bill"));
        comboBox.addItem(new ComboItem("2", "Free"));
        typeColumn.setCellEditor(new javax.swing.DefaultCellEditor(comboBox));
    }

    private void table_ColumnWidth() {
    }

    /**
     * Loads minimum and maximum column widths from tbl_Width, then sets per-column alignment on
     * the grid. A missing or non-numeric width value throws inside the try. The rest of the setup,
     * renderers and header styling included, is then skipped after the error dialog.
     */
    private void Purchase_Table_ColumnWidth() {
        try {
            //Min Width...
            sql = "SELECT * FROM tbl_Width where tblId='" + 7 + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            // When no row matches, the Min_ fields keep their earlier values, which start at 0.
            if (rs.next()) {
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
            // Running the second query on con.stmt closes the first ResultSet. Its values were
            // already copied into the Min_ fields, so nothing is lost.
            rs = con.stmt.executeQuery(sql);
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

            // Only columns 0 to 24 exist in the grid. A column whose stored minimum and maximum
            // are both 0 ends up zero pixels wide, so tbl_Width alone can hide a column.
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

            // Three shared renderers: left for the item name, centred for the unit, GST percent
            // and quantity columns, and right for rates and amounts. Reset_Purchase applies
            // alignment again through InfineLib_2 helpers.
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
            InfineLib_2.setNewTableHead(tbl_PurchaseReturn);
            InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReturn);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Puts the top bar into new-bill mode. Global_2.btn_Settings gets true for Save, Edit, Reset
     * and Export and false for Delete and Print. Save gets the save icon back, after edit mode had
     * swapped in the update icon.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_PurchaseReturn, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_PurchaseReturn, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_PurchaseReturn, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_PurchaseReturn, true);
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));

    }

    /**
     * Two-decimal formatter for every amount written to the grid and the total fields. It always
     * prints two decimals and at least one integer digit, rounding half-even: 5 becomes 5.00 and
     * 0.125 becomes 0.12.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Serial-number counter. Item lookups set it to the row index plus one before writing column
     * 0. Both report builders use it as their Slno counter and set it back to 1 when done, so its
     * value between calls carries no meaning.
     */
    int rowCount=1;
    /**
     * Rates of the item being added. An item lookup fills them, Set_LastGet_PurchaseRate may
     * overwrite them, and the lookup then writes them to columns 11 to 13. The save loops reuse
     * the same fields for each row.
     */
    String sql1,strP_Rate, strSalesRate,strMRPRate;
    /**
     * Scratch totals shared across methods. Check_Disc_DiscPer_Status leaves its results in
     * DiscPer, Disc, TaxableRs, CGSTRs, SGSTRs, IGSTRs and t_GrandTotal. Callers must copy these
     * into the row before the header-total loops reuse CGSTRs, SGSTRs and IGSTRs for their own
     * sums.
     */
    float txtTotal = 0, txtTax_Total = 0, MRP=0, MRPTotal=0, txtDisc = 0, txt_NetTotal = 0, DiscPer = 0, Disc = 0,        
        TaxableRs = 0,CGSTRs = 0, SGSTRs = 0,  IGSTRs = 0, t_GrandTotal = 0;

    
    /**
     * These combos hold ComboItem values whose ids are what gets stored: bill type 1 or 2, form
     * ids from the formType table, and purchase type 1 to 3.
     */
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
   
    /**
     * When ticked, the header is saved with TaxBasedOn 1, otherwise 0, and loading a bill sets it
     * back from that column. The row amounts on this screen are computed from the purchase rate
     * either way.
     */
    private JCheckBox chk_TaxOnMRP;
    
    /**
     * Bill date. The header stores it as yyyy-MM-dd and the detail lines store it as dd-MM-yyyy.
     */
    private JXDatePicker datePurchase;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    
    /**
     * Shows the bill number: the next free number for a new bill, or the loaded number in edit
     * mode. btnSaveActionPerformed and print_Bill read it.
     */
    private JLabel lblBillNo;
    
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    /**
     * Hidden id of the chosen customer. An empty value or 0 means no customer, and
     * save_PurchaseHeadFooter then stores the typed name instead.
     */
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    /**
     * Bill search field. It is enabled only in edit mode, where Enter opens the bill search.
     */
    private JTextField txt_BillNo;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    /**
     * Report-tab customer name. The hidden txt_rpt_CutsomerId beside it holds the id that
     * SetTable_PurchaseReports actually filters on.
     */
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    
    /**
     * Clears the entry form back to a new bill. Text fields are emptied, round-off and P and F are
     * set to 0.00, Credit, the first form type and Local are selected, and all five pickers get
     * today's date. The grid is then re-aligned and restyled.
     */
    private void Reset_Purchase(){
        
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);
        
        txtPartyId.setText("");
        txtPartyName.setText("");
        
        txt_BillNo.setText("");
        lblBillNo.setText("");
        txt_InvoiceNo.setText("");
        txtTaxTotal.setText("");
        txtRoudOff.setText("0.00");
        txtAddDiscount.setText("");
        txtGrandTotal.setText("");
        txtNetTotal.setText("");
        txtBalance.setText("");
        txtPreBalance.setText("");
        txtCash.setText("");
        txtChange.setText("");
        txt_P_And_F.setText("0.00");
        
        // The ids passed match the ids loaded into the combos: 2 is Credit in billType_loadcombo,
        // and 1 is Local in PurchaseType_loadcombo.
        InfineLib_2.setSelectedValue(cboBillType, 2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        
        // The four report pickers are also set to today, so after a reset the report tabs cover
        // the current day unless the dates are changed.
        datePurchase.setDate(new Date());
        chk_TaxOnMRP.setSelected(false);
        
         // amount
        txt_MRP_Total.setText("");
        // date  
        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        dtp_date_S_From.setDate(new Date());
        dtp_date_S_To.setDate(new Date());
        
            
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 8);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 9);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 10);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 7);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 14); 
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 18);         
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 11);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 20);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 21);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 22);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 23);

        tbl_PurchaseReturn.setRowHeight(25);
        tbl_PurchaseReturn.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));
        
        // Installs the right-click Delete menu on the grid.
        delete_Row(tbl_PurchaseReturn);
    }
    
    /**
     * Bill types with fixed ids. The bill report's CASE maps the same ids back to Cash and Credit.
     */
    private void billType_loadcombo() {
        try {
            cboBillType.removeAllItems();
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    /**
     * Form types come from the formType table for the current company, ordered by FormID, so the
     * first item has the lowest id. A query error leaves the combo empty and shows a dialog.
     */
    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            
            sql = "SELECT FormID,FormName FROM formType where companyid='" + Global_2.COM_ID + "'  ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            
            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cboFormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    /**
     * Purchase types with fixed ids 1 to 3, matching the CASE in the bill report query.
     */
    private void PurchaseType_loadcombo() {
        try {
            cboPurchaseType.removeAllItems();
            cboPurchaseType.addItem(new ComboItem("1", "Local"));
            cboPurchaseType.addItem(new ComboItem("2", "Inter State"));
            cboPurchaseType.addItem(new ComboItem("3", "Export"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    /**
     * Runs on Enter in the item-name cell and in several numeric cells. When column 5 is selected,
     * it searches items by the typed text and fills the selected row. Then, whatever the column,
     * it reprices the row, recomputes the header totals over every row except the last, and
     * appends a blank row once the last row holds an ItemId.
     */
    private void Set_PurchaseTable() {
        try {
            // A missing party counts as customer 0, which skips the last-rate lookup below.
            String CustId = txtPartyId.getText();

            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            // Reading the selected cell first means that an empty cell or no selection throws
            // here. The whole method then ends in the catch, before any lookup or repricing.
            tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
            
            // The selected column is kept because Check_Disc_DiscPer_Status treats column 18 as an
            // edited discount amount and any other column as an edited percentage.
            int Column=tbl_PurchaseReturn.getSelectedColumn();
            int row=tbl_PurchaseReturn.getSelectedRow();
            
            //Search Item
            if (tbl_PurchaseReturn.getSelectedColumn() == 5) {
               StringBuilder str = new StringBuilder();
               String strSearch= tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
               str.append(strSearch);
               strSearch="";
               System.out.println(strSearch);
               // quotes doubled so the search text stays inside the SQL literal
               String strSql = str.toString().replace("'", "''");
            // For one company, matched by name, the search reads the Item table directly with
            // category, brand and year fields. Every other company searches a stock view grouped
            // by item, which also returns a computed balance quantity.
            if (Global_2.COM_Name.matches("Example Motors Ltd.".trim())) {
                    sql = "SELECT  " +
                        " Item.ItemId,Item.ItemName,ISNULL(C.C_Name,'') AS Category,ISNULL(B.B_Name,'') AS Brand "+
                        " , Item.SalesRate,Item.MRPRate as MRP,  isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin "
                        + "FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID left join Brand B on b.BrandId=Item.BrandName "
                        + "LEFT JOIN  Category C ON C.CategoryId =Item.Category where "
                        + "Item.ItemName LIKE '%" + strSql + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                } else {
                    // AND binds tighter than OR, so this WHERE reads as a name match in the
                    // company, or a Com_Code match in the company, or an ItemCode match in the
                    // company. That is why the company test is repeated.
                    sql = "SELECT  MAX(ItemId) AS ItemId, MAX(Com_Code) AS Code, MAX(ItemName) AS ItemName, MAX(ISNULL(Brand,' ')) AS Brand,MAX(ISNULL(Category,' ')) AS Category,(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))-sum(Abs(mf_Destination_Qty))) as BQty, MAX(SalesRate) AS SalesRate "
                            + "FROM vw_stockview_all2 WHERE "
                            + " ItemName LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "'  or Com_Code LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "' or ItemCode LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "' "
                            + "GROUP BY ItemId order by ItemName ";
                }
                System.out.println("sql" + sql);
                // Modal dialog: setVisible(true) returns only after the user picks a row or closes
                // the dialog, and the code then reads the chosen id from IdValue1.
                SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
                sdf.setTable_ColumnWidth(40, 00, 60, 150, 60, 60, 60, 20, 15);
                sdf.setTable(str.toString(), sql, String.valueOf(Global_2.COM_ID));
                sdf.setTitle("Search Items");
                sdf.setLocation(100, 200);
                sdf.setSize(700, 250);
                sdf.setVisible(true);                
                
                // A zero id counts as no selection and leaves the row as it was. A non-numeric id
                // throws and ends in the catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("Column-row-"+Column+"-"+row);
                    // The serial number is the row index plus one; for example, row index 2 gets
                    // Sl.No 3.
                    rowCount=row+1;
                    
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                            + "CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))WHEN 1 THEN  cast(IM.SalesRate as float)ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate "
                            + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "'  "
                            + " and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    // Item details, GST percentages and rates come from the Item table, joined to
                    // the item's purchase unit, within the current company.
                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName,i.PIGST,i.PCGST,i.PSGST,i.SalesRate,i.P_Rate,i.MRPRate FROM item i "
                            + "left join Unit u On u.Unitid= i.P_U_Value where i.Itemid ='" + sdf.IdValue1 + "'  and i.I_Value='1' and i.companyid='" + Global_2.COM_ID + "'";

                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        
                        // Column 1 receives the batch number and column 3 the barcode. Column 4
                        // gets the ItemId, which the blank-row check and both save loops depend
                        // on.
                        tbl_PurchaseReturn.setValueAt(rowCount, row, 0);
                        
                        tbl_PurchaseReturn.setValueAt(rs1.getString("BatchNo"), row, 1);                                                
                        tbl_PurchaseReturn.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemName"), row, 5);                        
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitName"), row, 7);   
                        strP_Rate=rs1.getString("P_Rate");
                        strSalesRate=rs1.getString("SalesRate");
                        strMRPRate=rs1.getString("MRPRate");
                        // For a chosen customer, Set_LastGet_PurchaseRate may replace the three
                        // rate fields with values from that customer's earlier returns of this
                        // item. It has to run after the rates are read and before they are written
                        // to the row.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);                                            
                        }  
                        tbl_PurchaseReturn.setValueAt(strP_Rate, row, 11);    
                        tbl_PurchaseReturn.setValueAt(strSalesRate, row, 13);
                        tbl_PurchaseReturn.setValueAt(strMRPRate, row, 12);
                        // A new row starts at quantity 1 with zero discount, so the repricing
                        // below finds a number in every cell it parses.
                        tbl_PurchaseReturn.setValueAt(1, row, 14);
                        tbl_PurchaseReturn.setValueAt('0', row, 17);
                        tbl_PurchaseReturn.setValueAt('0', row, 18);
                        
                    }
                }
            }
            
            //Find Tax, Discount, NetAmount
            if(tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null){
                
                //Change Qty, Rate, MRP, Tax  
                txtTax_Total = 0;
                txtTotal = 0;
                // Row pricing: gross is rate times quantity in column 15, and MRP times quantity
                // goes to column 16. Example: rate 100, quantity 2 and MRP 120 give 200.00 and
                // 240.00. With a 10 percent discount and 9 plus 9 percent GST,
                // Check_Disc_DiscPer_Status yields discount 20.00, taxable 180.00, CGST and SGST
                // of 16.20 each, and a grand total of 212.40.
                float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                // Percent cells may hold a trailing % sign taken from stored data, so it is
                // removed before parsing.
                float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());
                
                // An empty MRP counts as 0 and makes the MRP total 0.00.
                if(tbl_PurchaseReturn.getValueAt(row, 12) == null){
                    MRP = 0;
                }else{
                    MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                }
                                
                MRPTotal = MRP * qty;
                
                float total = PurchaseRate * qty;
                                
                tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);
                
                // Results come back through the shared fields and are written to columns 17 to 23
                // straight away, before the totals loop below overwrites CGSTRs, SGSTRs and
                // IGSTRs.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, Column);
                   
                tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);
                tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18);
                tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19);
                tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);
            }
            

            //Find Grand Total  
            try {
                // Header totals over every row except the last, which is the blank entry row. Tax
                // adds IGST when it is positive, otherwise CGST plus SGST. Gross adds column 15,
                // discount adds column 18, and the MRP total adds column 16.
                float   TaxRs = 0, Total = 0, Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                MRPTotal = 0;
                
                int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
                System.out.println("tbl_RowCount"+tbl_RowCount);
                
                for (int i  = 0; i < tbl_RowCount - 1; i++) {
                    //TAX
                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                        CGSTRs = 0;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                        SGSTRs = 0;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        IGSTRs = 0;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                    }
                    //CalcTotalTax
                    if(IGSTRs > 0){
                        txtTax_Total = txtTax_Total + IGSTRs;
                    }else{
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }    
                    System.out.println("txtTax_Total- "+txtTax_Total);
                    //SumTotal
                    IGSTRs = 0;
                    CGSTRs = 0;
                    SGSTRs = 0;
                    // Gross is added only for rows whose three GST amount cells are all filled,
                    // that is, rows that have been priced.
                    if(tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null){
                        Total = 0;
                    }else{
                         Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());
                         txtTotal = txtTotal + Total;
                         Total = 0;
                    }
                    System.out.println("txtTotal- "+txtTotal);
                    if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= "+Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0;
                    }
                         
                    Disc = 0;
                    if (tbl_PurchaseReturn.getValueAt(i, 16) == null) {
                        Disc = 0;
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 16).toString());
                    }

                    MRPTotal = MRPTotal + Disc;
                    Disc = 0;

                }
                
                // The header fields are written from the sums. The net total below is derived from
                // the same values, not from the fields.
                txt_MRP_Total.setText(df.format(MRPTotal).toString());
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                
                //Net Amount  
                txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc;
                // Net is tax plus gross minus discount, computed just above and clamped at zero.
                // Example: 32.40 + 200.00 − 20.00 = 212.40. A discount larger than the bill shows
                // 0.00.
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // Round-off goes back to 0.00 whenever a row is repriced here, so a manual
                // round-off has to be entered again after item changes.
                txtRoudOff.setText("0.00");
                
                // The shared totals are zeroed so the next calculation starts from nothing.
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
                MRPTotal=0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }

            int RowCount = tbl_PurchaseReturn.getRowCount() - 1;
            //add an empty row once the last row holds an item
             if (tbl_PurchaseReturn.getValueAt(RowCount, 4) != null) {
                
                String data1 ="";                
                // A one-element row is enough, because DefaultTableModel pads an added row with
                // nulls up to the column count.
                Object row1[] = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
                model.addRow(row1);
            }           
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }





    /**
     * Header text values reused by several methods. Calc_Total clears them after use, so they hold
     * meaningful values only right after they are read from their fields.
     */
    String RoudOff;
    String AddDiscount;
    String P_And_F;

    /**
     * Results of the barcode lookup: the matched barcode (empty when nothing matched) and the
     * ItemId used for the detail query.
     */
    String Barcode;
    String strItemId;

    // Looks up the barcode entered in column 3, fills the row with the item details
    // and recalculates the row amounts and the header totals.
    private void Set_Barcode_PurchaseTable() {
        try {
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }

            // As in Set_PurchaseTable, an empty selected cell throws here, and the lookup and
            // repricing are skipped.
            tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
            int Column = tbl_PurchaseReturn.getSelectedColumn();

            int row = tbl_PurchaseReturn.getSelectedRow();

            if (tbl_PurchaseReturn.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE ? and companyid=? ";
                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate  "
                        + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId "
                        + "where   IM.Barcode LIKE ? and I.I_Value='1' and IM.CompanyId=?";
                // The barcode must match exactly within the current company; both values are bound
                // as parameters.
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit FROM item where Barcode = ? and companyid=? ";
                System.out.println(sql);

                // Cleared first, so that a barcode with no match leaves it empty and the row is
                // not filled. When several items match, the last row read wins.
                Barcode = "";
                PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                ps.setString(1, str.toString());
                ps.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    strItemId = rs.getString("ItemId");
                }
                if (!Barcode.isEmpty()) {
                    rowCount = row + 1;

                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName , "
                            + "i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                            + "CASE I.S_Rate_Flag "
                            + "WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            //Otherwise SalesRate=(PurchaseRate+((PurchaseRate*margin)/100))
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate"
                            + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  "
                            + "left join Unit u On u.Unitid= I.S_U_Value "
                            + "where   IM.Barcode=?    and I.I_Value='1' and IM.CompanyId=?";

                    // The details come from the same Item-table query that Set_PurchaseTable uses,
                    // with the ItemId and company bound as parameters.
                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName ,i.PIGST,i.PCGST,i.PSGST,i.P_Rate,i.SalesRate,MRPRate FROM item i "
                            + "left join Unit u On u.Unitid= i.P_U_Value where i.Itemid =?  and i.I_Value='1' and i.companyid=?";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.stmt.getConnection().prepareStatement(sql1);
                    ps1.setString(1, strItemId);
                    ps1.setString(2, String.valueOf(Global_2.COM_ID));
                    ResultSet rs1 = ps1.executeQuery();
                    while (rs1.next()) {
                        tbl_PurchaseReturn.setValueAt(rowCount, row, 0);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("BatchNo"), row, 1);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitName"), row, 7);
                        strP_Rate = rs1.getString("P_Rate");
                        strSalesRate = rs1.getString("SalesRate");
                        strMRPRate = rs1.getString("MRPRate");
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        tbl_PurchaseReturn.setValueAt(strP_Rate, row, 11);
                        tbl_PurchaseReturn.setValueAt(strSalesRate, row, 13);
                        tbl_PurchaseReturn.setValueAt(strMRPRate, row, 12);
                        tbl_PurchaseReturn.setValueAt(1, row, 14);
                        tbl_PurchaseReturn.setValueAt('0', row, 17);
                        tbl_PurchaseReturn.setValueAt('0', row, 18);

                    }
                }

            }
            // Same row pricing as in Set_PurchaseTable. The Column value is 3 here, so the
            // discount amount is derived from the percentage.
            if (tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null) {
                txtTax_Total = 0.00f;
                txtTotal = 0.00f;
                float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());

                if (tbl_PurchaseReturn.getValueAt(row, 12) == null) {
                    MRP = 0.00f;
                } else {
                    MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                }
                MRPTotal = MRP * qty;

                float total = PurchaseRate * qty;

                tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);

                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, Column);

                tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);     //DISC %
                tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18); //DISC
                tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19); //Taxable amount
                tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);

            }
            //to set Header Total
            try {
                // Header totals here loop over every row, the blank last row included, which adds
                // nothing because its cells are null. The MRP total is not recomputed in this
                // method.
                float TaxRs = 0.00f;
                float Total = 0.00f;
                float Disc = 0.00f;
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txtDisc = 0.00f;
                int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                        CGSTRs = 0.00f;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                        SGSTRs = 0.00f;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        IGSTRs = 0.00f;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                    }
                    if (IGSTRs > 0) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }

                    CGSTRs = 0.00f;
                    SGSTRs = 0.00f;
                    IGSTRs = 0.00f;

                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        Total = 0.00f;
                    } else {
                        Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());
                        txtTotal = txtTotal + Total;
                        Total = 0.00f;
                    }

                    if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                        Disc = 0.00f;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0.00f;
                    }

                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                RoudOff = txtRoudOff.getText();
                // Here round-off is subtracted: net is tax plus gross minus discount minus
                // round-off, clamped at zero. Example: 32.40 + 200.00 − 20.00 − 0.40 = 212.00. An
                // empty round-off field makes parseFloat throw, and the catch shows the error.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc - Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // The round-off is applied once and then reset to 0.00.
                txtRoudOff.setText("0.00");

                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txt_NetTotal = 0.00f;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
            //Add an empty row once the last row holds an item
            int RowCount = tbl_PurchaseReturn.getRowCount() - 1;

            if (tbl_PurchaseReturn.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
                model.addRow(row1);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    //==========================================================================
    //Header and each ROwCalculations

    private void set_RowAndHead_Amt() {
        try {
            int row;
            row = 0;
            int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
            boolean toggle = false;
            boolean extend = false;
            //To start after last row Purchase
            tbl_PurchaseReturn.changeSelection(row, tbl_RowCount + 1, toggle, extend);
            tbl_PurchaseReturn.editCellAt(tbl_RowCount + 1, 3);

            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txtDisc = 0.00f;
            MRPTotal = 0.00f;

            // The loop covers every row, the blank last row included. A row is repriced only when
            // its quantity or rate cell is set.
            for (int i = 0; i < tbl_RowCount; i++) {
                row = i;
                //For Each row Calculations
                if (tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null) {
                    float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                    float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                    float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                    float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                    float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                    float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                    float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());

                    if (tbl_PurchaseReturn.getValueAt(row, 12) == null) {
                        MRP = 0.00f;
                    } else {
                        MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                    }
                    MRPTotal = MRP * qty;

                    float total = PurchaseRate * qty;
                    tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                    tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);
                    // With column 0, Disc becomes total times percent divided by 100. A discount
                    // amount typed earlier is kept only because Set_PurchaseTable had already
                    // turned it into the matching percentage.
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, 0);
                    tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);     //DISC %
                    tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18); //DISC
                    tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19); //Taxable amount
                    tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                    tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                    tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                    tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);
                }

                // -------------------------------------------------------------------------------------------------------------------------------------------------------------//
                //Header totals
                float TaxRs = 0.00f;
                // Header totals are built inside the same loop, so each pass adds the row just
                // repriced and rewrites the total fields. The values left after the last pass
                // cover all rows.
                float Total = 0.00f;
                float Disc = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                    CGSTRs = 0.00f;
                } else {
                    CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                }
                if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                    SGSTRs = 0.00f;
                } else {
                    SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                }
                if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    IGSTRs = 0.00f;
                } else {
                    IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                }

                if (IGSTRs > 0) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                }
                System.out.println("txtTax_Total- " + txtTax_Total);
                IGSTRs = 0.00f;
                CGSTRs = 0.00f;
                SGSTRs = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    Total = 0.00f;
                } else {
                    Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());

                    txtTotal = txtTotal + Total;
                    Total = 0.00f;
                }
                System.out.println("txtTotal- " + txtTotal);

                if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                    Disc = 0.00f;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                    System.out.println("Disc= " + Disc);

                    txtDisc = txtDisc + Disc;
                    Disc = 0.00f;
                }
                Disc = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 16) == null) {
                    Disc = 0.00f;
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 16).toString()); //MRP total
                }
                MRPTotal = MRPTotal + Disc;
                Disc = 0.00f;
                txt_MRP_Total.setText(df.format(MRPTotal).toString());

                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());

                // P and F, round-off and additional discount are read as text and parsed below. An
                // empty field makes parseFloat throw, and the catch shows the message.
                P_And_F = txt_P_And_F.getText();

                RoudOff = txtRoudOff.getText();

                Disc = 0.00f;

                AddDiscount = txtAddDiscount.getText();
                Disc = Float.parseFloat(AddDiscount) - txtDisc;
                System.out.println("Disc-" + Disc + "txtDisc-" + txtDisc + " txtTotal-" + txtTotal + " txtTax_Total-" + txtTax_Total);

                // Net is tax plus gross minus row discounts plus round-off plus P and F, clamped
                // at zero. Example: 32.40 + 200.00 − 20.00 + 0.60 + 5.00 = 218.00.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff) + Float.parseFloat(P_And_F);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());

            }
            // The shared totals are cleared after the loop so later calculations start from zero.
            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txt_NetTotal = 0.00f;
            MRPTotal = 0.00f;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

  
    
    /**
     * Day-month-year format, used for the detail lines' InventoryDate and for the SMS date. The
     * item-wise report converts InventoryDate from this style when it filters and sorts by date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
 
    /**
     * Per-row string values that the save loops fill from grid columns and then bind to the insert
     * parameters.
     */
    String sql2;
    String InvoiceNo,DatePurchase;
    String strSlno,strCode,strUnitId,strUnitName,
    strCG,strSG,strIG,strQty,strTotal,
    strDiscPer,strDiscRs,strTaxableVale,strCGRs,strSGRs,strIGRs,strGTotal,strCB;

    /***
    * Recomputes discount, taxable value, GST amounts and grand total of a row
    * after its discount amount (column 18) or discount percent was edited.
    */   
    private void Check_Disc_DiscPer_Status(float TotalRate,float CGST,float SGST,float IGST,float discPer,float disc,int row,int col)
    {
        try 
        {
            // The inputs are copied to the shared fields first, so on return DiscPer and Disc hold
            // the consistent pair, whichever of them was derived.
            DiscPer=discPer;
            Disc=disc; 
                
            // Column 18 means the amount was edited, so percent is amount times 100 divided by
            // total: 30 on 200 gives 15. Otherwise the amount follows the percent: 10 percent of
            // 200 gives 20. With a zero total, the float division in this branch gives NaN or
            // infinity instead of throwing.
            if(col==18)
            {
                DiscPer=(Disc*100/TotalRate);
            }
            else
            {
                 
                Disc=TotalRate*DiscPer/100;
            }
            
            // The taxable value is gross minus discount and is not clamped, so a discount above
            // the gross gives a negative taxable amount and negative GST.
            TaxableRs=TotalRate-Disc;
            // The inter-state case applies only when a customer is chosen and its state id differs
            // from Global_2.StateId. The whole rate then comes from IGST: 18 percent of 180 gives
            // 32.40. Otherwise CGST and SGST apply separately, each 9 percent of 180 giving 16.20.
            if(Global_2.StateId!=Global_2.Customer_StateId && Global_2.CustomerId>0) // for Interstate Bill
            {
                    IGSTRs = TaxableRs* IGST /100;
                    CGSTRs=0; 
                    SGSTRs=0;
            }
            else
            {
                    IGSTRs=0;
                    CGSTRs=TaxableRs*CGST/100;
                    SGSTRs=TaxableRs*SGST/100;
            }
             
             
            // The grand total adds whichever tax applies. When IGST works out to zero, the CGST
            // plus SGST branch is taken, and on the inter-state path both of those are zero as
            // well.
            if(IGSTRs>0)
            { 
                t_GrandTotal=IGSTRs+TaxableRs;
            }
            else
            {
                t_GrandTotal=CGSTRs+SGSTRs+TaxableRs;
            } 
            System.out.println("Disc = "+Disc);  
            System.out.println("DiscPer = "+DiscPer);  
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Looks up this customer's earlier purchase-return lines for the item and, when any exist,
     * overwrites strP_Rate, strSalesRate and strMRPRate. The query groups by item and takes MAX of
     * every column, so with several earlier returns the value is the largest stored one, not
     * necessarily the latest.
     */
    private void Set_LastGet_PurchaseRate(String CustId,String ItemId)
    {
        try 
        {
            sql="SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId, "
                    + " MAX( sd.InventoryDate ) AS InventoryDate,MAX( sd.BillNo ) AS BillNo, "
                    + "MAX( C.CustomerName ) AS CustomerName, MAX( Brand.B_Name ) AS  'Brand',"
                    +" MAX( Category.C_Name ) AS  'Category', MAX( Item.ItemName ) AS ItemName,"
                    +" MAX( sd.PIGST+  '%' ) AS SIGST,MAX( sd.Qty ) AS SalesQty,"
                    +" MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,"
                    +"MAX( sd.MRPRate ) AS MRPRate,MAX( CAST(sd.SalesRate AS FLOAT) *"
                    +" CAST(sd.Qty AS FLOAT) ) AS Total,MAX( (CAST(sd.SalesRate AS FLOAT)*"
                    +" CAST(sd.Qty AS FLOAT) )* (CASE  cast(sd.PIGST as float) "
                    +" WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float)"
                    +" ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax,"
                    +" MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT)"
                    +" *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  FROM Pur_Return_Details sd "
                    +"INNER JOIN Pur_Return s ON s.BillNo = sd.BillNo LEFT JOIN Customer C "
                    +"ON C.CustomerId = s.PartyID INNER JOIN Item ON Item.Itemid = sd.ItemId"
                    +" LEFT JOIN Brand ON Item.BrandName = Brand.BrandId LEFT JOIN Category"
                    +" ON Category.CategoryId = Item.Category where sd.ItemId=?"
                    +" and s.PartyID=?"
                    +"  and  sd.companyid='1' and sd.FinYearID='1'"
                    +" GROUP BY sd.ItemId ";
            System.out.println("sql"+sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, ItemId);
            ps.setString(2, CustId);
            ResultSet rs2 = ps.executeQuery();
            // With no earlier line, the three fields keep the Item-table values the caller set.
            if(rs2.next())
            {
                // Assignments run in order, so if a later column is null, its toString throws
                // after the earlier fields were already overwritten, and the catch shows the
                // message.
                strP_Rate = rs2.getString("PurchaseRate").toString().trim(); 
                strSalesRate = rs2.getString("SalesRate").toString().trim(); 
                strMRPRate = rs2.getString("MRPRate").toString().trim();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
 
    /**
     * Brings the stored detail lines of Global_2.BILL_NO in line with the grid through a global
     * temporary table. Rows are batch-inserted there, then one MERGE updates lines that match,
     * inserts new ones, and deletes lines of the same bill whose slno is gone. Finally the bill's
     * rows are removed from the temporary table.
     */
    private void SaveUpdateDelete_Row_TempTable()
    {
        try 
        {
            // In SQL Server a ## table is global, so other sessions can see it. The existence
            // check lets repeated calls reuse the table instead of failing on CREATE.
            sql="if not exists ("
                + "\n    select  * from tempdb.dbo.sysobjects o" 
                + "\n    where o.xtype in ('U')"
                + "\n   and o.id = object_id(N'tempdb..##temp_Pur_Return_Details')" 
                + "\n)" 
                +"\nCREATE TABLE ##temp_Pur_Return_Details" 
                +"\n  ([Type] [varchar](20) NULL," 
                +"\n\t[FormType] [varchar](50) NULL,"
                +"\n\t[BillNo] [int] NULL,"
                +"\n\t[slno] [int] NOT NULL,"
                +"\n\t[PurchaseCode] [varchar](50) NULL,"
                +"\n\t[InventoryDate] [varchar](50) NOT NULL,"
                +"\n\t[PurchaseNo] [varchar](20) NULL,"
                +"\n\t[CustId] [varchar](50) NULL,"
                +"\n\t[ItemId] [varchar](20) NOT NULL,"
                +"\n\t[MFGCode] [varchar](100) NULL,"
                +"\n\t[BatchNo] [varchar](100) NULL,"
                +"\n\t[PUnitId] [varchar](50) NULL,"
                +"\n\t[PurchaseUnit] [varchar](100) NULL,"
                +"\n\t[PCGST] [varchar](50) NULL,"
                +"\n\t[PSGST] [varchar](50) NULL,"
                +"\n\t[PIGST] [varchar](50) NULL,"
                +"\n\t[P_Rate] [varchar](100) NULL,"
                +"\n\t[SalesRate] [varchar](100) NULL,"
                +"\n\t[MRPRate] [varchar](100) NULL,"
                +"\n\t[Qty] [varchar](100) NULL,"
                +"\n\t[G_Value] [varchar](50) NULL,"
                +"\n\t[DiscPer] [varchar](100) NULL,"
                +"\n\t[DiscRs] [varchar](150) NULL,"
                +"\n\t[Net_value] [varchar](100) NULL,"
                +"\n\t[PIGSTRs] [varchar](150) NULL,"
                +"\n\t[PCGSTRs] [varchar](150) NULL,"
                +"\n\t[PSGSTRs] [varchar](150) NULL,"
                +"\n\t[G_total] [varchar](100) NULL,"
                +"\n\t[P_Return] [int] NULL,"
                +"\n\t[Freight] [varchar](50) NULL,"
                +"\n\t[ExciseDuty] [varchar](50) NULL,"
                +"\n\t[CancelFlag] [int] NULL,"
                +"\n\t[CancelDate] [varchar](50) NULL,"
                +"\n\t[Cess] [varchar](50) NULL,"
                +"\n\t[UserId] [int] NOT NULL,"
                +"\n\t[ExpiryDate] [datetime] NULL,"
                +"\n\t[EditFlag] [int] NULL,"
                +"\n\t[EditUserId] [int] NULL,"
                +"\n\t[Editdate] [date] NULL,"
                +"\n\t[companyid] [int] NOT NULL,"
                +"\n\t[FinYearID] [int] NOT NULL "
                +"    ) ";
         System.out.println("table  Creation- " + sql);
            // executeUpdate runs the conditional CREATE; when the table already exists, the
            // statement changes nothing.
            con.stmt.executeUpdate(sql); 
        
            // one parameter per inserted column; rows are sent as a batch
            String sql2="(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";PreparedStatement pst=null;
            String sql1 = "INSERT INTO  ##temp_Pur_Return_Details("+
                    " BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,"
                    + "ItemId,PCGST,PSGST,PIGST,PUnitId,"
                    + "PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,"
                    + "DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,"
                    + "EditFlag,UserId,companyid,FinYearID) VALUES ";

            InvoiceNo=txt_InvoiceNo.getText();
            DatePurchase=dateFormat.format(datePurchase.getDate());
            System.out.println("aaaa");
            System.out.println(sql1 + sql2);
            pst = con.connection.prepareStatement(sql1 + sql2);
            // The last grid row is the blank entry row and is skipped.
            for (int i = 0; i <tbl_PurchaseReturn.getRowCount()-1; i++) { 
                strSlno=tbl_PurchaseReturn.getValueAt(i, 0).toString();
                if(tbl_PurchaseReturn.getValueAt(i, 1)==null)
                {
                    strCode="0";
                }
                else
                {
                    strCode=tbl_PurchaseReturn.getValueAt(i, 1).toString();
                }
                
                strItemId=tbl_PurchaseReturn.getValueAt(i, 4).toString();
                strCG=tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%","");
                strSG=tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%","");
                strIG=tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%","");
                strUnitId=tbl_PurchaseReturn.getValueAt(i, 6).toString();
                strUnitName=tbl_PurchaseReturn.getValueAt(i, 7).toString(); 
                strP_Rate=tbl_PurchaseReturn.getValueAt(i, 11).toString();
                strSalesRate=tbl_PurchaseReturn.getValueAt(i, 13).toString();
                strMRPRate=tbl_PurchaseReturn.getValueAt(i, 12).toString(); 
                
                
                // With Global_2.IsUpdateItemRates set to 1, each saved row also writes its three
                // rates back to the Item table.
                if(Global_2.IsUpdateItemRates==1)
                {
                    update_Item_SalesRate(strItemId, strSalesRate,  strP_Rate,   strMRPRate);
                }
                
                strQty=tbl_PurchaseReturn.getValueAt(i, 14).toString();
                strTotal=tbl_PurchaseReturn.getValueAt(i, 15).toString();
                strDiscPer=tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%","");
                 strDiscRs=tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%","");
                 strTaxableVale=tbl_PurchaseReturn.getValueAt(i, 19).toString(); 
                strCGRs=tbl_PurchaseReturn.getValueAt(i, 20).toString(); 
                strSGRs=tbl_PurchaseReturn.getValueAt(i, 21).toString(); 
                strIGRs=tbl_PurchaseReturn.getValueAt(i, 22).toString(); 
                strGTotal=tbl_PurchaseReturn.getValueAt(i, 23).toString(); 
                
                if(tbl_PurchaseReturn.getValueAt(i, 24)==null)
                {
                    strCB="0";
                }
                else
                {
                    strCB="1";
                }
                // The values line up with the 29 columns of the INSERT. Column 1 feeds both Type
                // and MFGCode, and EditFlag is 0. The Return cell becomes 0 only when it is null;
                // any stored value, true or false, becomes 1.
                String[] values = { String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo,
                        strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs,
                            strIGRs, strGTotal, strCB, "0", String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID) };
                for (int k = 0; k < values.length; k++) {
                    pst.setString(k + 1, values[k]);
                }
                pst.addBatch();

            }

            // The batch is sent before the MERGE, because the MERGE reads its source rows from the
            // temporary table.
            pst.executeBatch();
            pst.clearBatch();
            
            // Lines match on BillNo, slno, company and year. The extra IN tests limit updates and
            // deletes to bill numbers, companies and years present in the temporary table, so
            // lines of other bills are left alone.
            sql="MERGE dbo.Pur_Return_Details AS Target\nUSING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID FROM ##temp_Pur_Return_Details) AS Source\n" +
"ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n" +
"WHEN MATCHED AND Target.slno IN(select slno FROM ##temp_Pur_Return_Details) AND Target.BillNo  IN(select BillNo FROM ##temp_Pur_Return_Details) AND Target.CompanyId  IN(select CompanyId FROM ##temp_Pur_Return_Details) and Target.FinYearID  IN(select FinYearID FROM ##temp_Pur_Return_Details)  THEN\n" +
"    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n" +
"WHEN NOT MATCHED BY TARGET THEN\n" +
"    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n" +
"    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n" +
"Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n" +
"Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n" +
"Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n" +
"Source.UserId,Source.companyid,Source.FinYearID )\n" +
"WHEN NOT MATCHED BY Source AND Target.slno not IN(select slno FROM ##temp_Pur_Return_Details) AND Target.BillNo  IN(select BillNo FROM ##temp_Pur_Return_Details) AND Target.CompanyId  IN(select CompanyId FROM ##temp_Pur_Return_Details) and Target.FinYearID  IN(select FinYearID FROM ##temp_Pur_Return_Details)  THEN\n" +
"DELETE  OUTPUT $action, Inserted.*, Deleted.*; "; 
            System.out.println("Merge- " + sql);
              // executeQuery is used because the OUTPUT clause makes the MERGE return a result
              // set.
              con.connection.createStatement().executeQuery(sql);
            // Only this bill's rows for the current company and year are removed from the
            // temporary table.
            sql="delete ##temp_Pur_Return_Details where  BillNo='"+Global_2.BILL_NO+"' and companyid='"+Global_2.COM_ID+"' and FinYearID='"+Global_2.FIN_ID+"' ";
            System.out.println("sql- " + sql);
            con.stmt.executeUpdate(sql);
              
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Id of the selected form type. The save and print paths set it, and Send_SMS reads it in its
     * queries.
     */
    String FormTypeId;

    /**
     * Inserts every grid row except the blank last one into Pur_Return_Details, as a single
     * multi-row INSERT under Global_2.BILL_NO and the selected form type. It only inserts, so the
     * update path deletes the bill's old lines before calling it.
     */
    private void save_PurchaseTable() {
        try {
            // Every inserted line carries this form type id, which the update path's delete also
            // matches on.
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = "INSERT INTO  Pur_Return_Details( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,"
                    + "PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // values bound to the placeholders of every row, in column order
            List<String> params = new ArrayList<>();

            InvoiceNo = txt_InvoiceNo.getText();
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            {
                // Each non-blank row needs non-null cells in every column read with toString. A
                // null throws, and because the statement is built only after the loop, no line of
                // the bill is inserted.
                for (int i = 0; i < tbl_PurchaseReturn.getRowCount() - 1; i++) {
                    strSlno = tbl_PurchaseReturn.getValueAt(i, 0).toString();
                    if (tbl_PurchaseReturn.getValueAt(i, 1) == null) {
                        strCode = "0";
                    } else {
                        strCode = tbl_PurchaseReturn.getValueAt(i, 1).toString();
                    }
                    strItemId = tbl_PurchaseReturn.getValueAt(i, 4).toString();
                    strCG = tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%", "");
                    strSG = tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%", "");
                    strIG = tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%", "");

                    strUnitId = tbl_PurchaseReturn.getValueAt(i, 6).toString();
                    strUnitName = tbl_PurchaseReturn.getValueAt(i, 7).toString();
                    strP_Rate = tbl_PurchaseReturn.getValueAt(i, 11).toString();
                    strSalesRate = tbl_PurchaseReturn.getValueAt(i, 13).toString();
                    strMRPRate = tbl_PurchaseReturn.getValueAt(i, 12).toString();
                    if (Global_2.IsUpdateItemRates == 1) {
                        update_Item_SalesRate(strItemId, strSalesRate, strP_Rate, strMRPRate);
                    }
                    strQty = tbl_PurchaseReturn.getValueAt(i, 14).toString();
                    strTotal = tbl_PurchaseReturn.getValueAt(i, 15).toString();
                    strDiscPer = tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%", "");
                    strDiscRs = tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%", "");
                    strTaxableVale = tbl_PurchaseReturn.getValueAt(i, 19).toString();
                    strCGRs = tbl_PurchaseReturn.getValueAt(i, 20).toString();
                    strSGRs = tbl_PurchaseReturn.getValueAt(i, 21).toString();
                    strIGRs = tbl_PurchaseReturn.getValueAt(i, 22).toString();
                    strGTotal = tbl_PurchaseReturn.getValueAt(i, 23).toString();

                    if (tbl_PurchaseReturn.getValueAt(i, 24) == null) {
                        strCB = "0";
                    } else {
                        strCB = "1";
                    }

                    System.out.println(sql2);
                    // One value group per row: 29 placeholders plus a literal '0' for EditFlag,
                    // matching the 30 columns listed above. params receives the 29 values in the
                    // same order.
                    sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?),";
                    params.addAll(Arrays.asList(String.valueOf(Global_2.BILL_NO), FormTypeId, DatePurchase, InvoiceNo,
                            strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName,
                            strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, String.valueOf(DiscPer),
                            strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB,
                            String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID),
                            String.valueOf(Global_2.FIN_ID)));

                }
                // The trailing comma is replaced by a semicolon. Example for two rows: "(…),(…),"
                // becomes "(…),(…);" with 58 bound parameters.
                sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                System.out.println(sql1 + sql2);
                pst = con.connection.prepareStatement(sql1 + sql2);
                // Parameters are bound in the order they were added, one index per placeholder
                // across all groups.
                for (int p = 0; p < params.size(); p++) {
                    pst.setString(p + 1, params.get(p));
                }
                pst.execute();
            }

        } catch (Exception e) {
            // A failure is shown in a dialog and swallowed, so save_PurchaseHeadFooter goes on to
            // print and reset even when no line was inserted.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Replaces the detail lines of Global_2.BILL_NO. It first deletes them by bill, company and
     * year, whatever their form type, then inserts the grid rows with the same multi-row INSERT as
     * save_PurchaseTable.
     */
    private void update_PurchaseTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;

            // The delete and the insert are separate statements, run one after the other.
            sql = "DELETE FROM Pur_Return_Details WHERE BillNo=? and CompanyId = ? and FinYearID=? ";
            PreparedStatement deletePst = con.connection.prepareStatement(sql);
            deletePst.setString(1, String.valueOf(Global_2.BILL_NO));
            deletePst.setString(2, String.valueOf(Global_2.COM_ID));
            deletePst.setString(3, String.valueOf(Global_2.FIN_ID));
            deletePst.executeUpdate();

            // Same statement layout as in save_PurchaseTable: 29 placeholders and a literal
            // EditFlag per row.
            String sql1 = "INSERT INTO Pur_Return_Details( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,"
                    + "PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // values bound to the placeholders of every row, in column order
            List<String> params = new ArrayList<>();

            InvoiceNo = txt_InvoiceNo.getText();
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            {
                for (int i = 0; i < tbl_PurchaseReturn.getRowCount() - 1; i++) {
                    strSlno = tbl_PurchaseReturn.getValueAt(i, 0).toString();
                    if (tbl_PurchaseReturn.getValueAt(i, 1) == null) {
                        strCode = "0";
                    } else {
                        strCode = tbl_PurchaseReturn.getValueAt(i, 1).toString();
                    }
                    strItemId = tbl_PurchaseReturn.getValueAt(i, 4).toString();
                    strCG = tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%", "");
                    strSG = tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%", "");
                    strIG = tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%", "");

                    strUnitId = tbl_PurchaseReturn.getValueAt(i, 6).toString();
                    strUnitName = tbl_PurchaseReturn.getValueAt(i, 7).toString();
                    strP_Rate = tbl_PurchaseReturn.getValueAt(i, 11).toString();
                    strSalesRate = tbl_PurchaseReturn.getValueAt(i, 13).toString();
                    strMRPRate = tbl_PurchaseReturn.getValueAt(i, 12).toString();
                    if (Global_2.IsUpdateItemRates == 1) {
                        update_Item_SalesRate(strItemId, strSalesRate, strP_Rate, strMRPRate);
                    }
                    strQty = tbl_PurchaseReturn.getValueAt(i, 14).toString();
                    strTotal = tbl_PurchaseReturn.getValueAt(i, 15).toString();
                    strDiscPer = tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%", "");
                    strDiscRs = tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%", "");
                    strTaxableVale = tbl_PurchaseReturn.getValueAt(i, 19).toString();
                    strCGRs = tbl_PurchaseReturn.getValueAt(i, 20).toString();
                    strSGRs = tbl_PurchaseReturn.getValueAt(i, 21).toString();
                    strIGRs = tbl_PurchaseReturn.getValueAt(i, 22).toString();
                    strGTotal = tbl_PurchaseReturn.getValueAt(i, 23).toString();

                    if (tbl_PurchaseReturn.getValueAt(i, 24) == null) {
                        strCB = "0";
                    } else {
                        strCB = "1";
                    }

                    System.out.println(sql2);
                    sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?),";
                    params.addAll(Arrays.asList(String.valueOf(Global_2.BILL_NO), FormTypeId, DatePurchase, InvoiceNo,
                            strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName,
                            strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, String.valueOf(DiscPer),
                            strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB,
                            String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID),
                            String.valueOf(Global_2.FIN_ID)));

                }
                sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                System.out.println(sql1 + sql2);
                pst = con.connection.prepareStatement(sql1 + sql2);
                for (int p = 0; p < params.size(); p++) {
                    pst.setString(p + 1, params.get(p));
                }
                pst.execute();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Overwrites the item's sales, purchase and MRP rates with the row's values. The WHERE tests
     * ItemId only, not company.
     */
    private void update_Item_SalesRate(String ItemId, String SalesRate, String PRate, String MRP) {
        try {
            sql = "update Item set SalesRate=?,P_Rate=?,MRPRate=? where ItemId =?";
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, SalesRate);
            pst.setString(2, PRate);
            pst.setString(3, MRP);
            pst.setString(4, ItemId);
            pst.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Bill number chosen in the bill search. SetTable_PurchaseBill_HeaderFooter loads the bill by
     * this value, so it must be set first.
     */
    public String searchBillNo;
    String  PurDate  ="";
    /**
     * Header values that save_PurchaseHeadFooter and Calc_Total read from the form and bind to the
     * header statements.
     */
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal,GrandTotal,NetTotal,Balance, TotalMRP;
    String BillTypeId ,BillTypeName,FormTypeName,PurchaseTypeId ,PurchaseTypeName,purchaseDate,TaxBasedOn;
    
    /**
     * Prepares a statement and binds each value as text, in order, starting at parameter 1.
     * String.valueOf turns numbers into their decimal text and a null value into the four letters
     * null, not SQL NULL. The caller owns the returned statement.
     */
    private PreparedStatement prepare(String query, Object... values) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }
    
    /**
     * Validates the grid and the form, then saves. In edit mode (Edit disabled) it updates the
     * header, deletes the old lines and reinserts the grid. Otherwise it takes a fresh bill
     * number, inserts the header and the lines, and may send an SMS. Both paths then print and
     * reset the form.
     */
    private void save_PurchaseHeadFooter() {
        try{
            
             // Row 0 without an ItemId means there is nothing to save.
             if(tbl_PurchaseReturn.getValueAt(0, 4)==null){
                JOptionPane.showMessageDialog(this,"Choose Items....");
            }
            else {
            // Everything is repriced before validation, so the saved amounts follow the current
            // party's state and the current cells.
            set_RowAndHead_Amt();
            
            boolean toggle =false,extend =false;
            
            // every row except the trailing empty one must hold numeric values in the editable columns
            for(int i=0; i<tbl_PurchaseReturn.getRowCount()-1; i++){
                // Checks run in the order rate, quantity, MRP, sales rate, discount amount,
                // discount percent. The first failing cell is opened for editing and selected, and
                // the save stops without a message.
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 11).toString())) 
                {   
                    tbl_PurchaseReturn.editCellAt(i, 11);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 11, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 14).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 14);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 14, toggle, extend);
                    return;
                }
                
                 if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 12).toString())) 
                {   
                    tbl_PurchaseReturn.editCellAt(i, 12);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 12, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 13).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 13);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 13, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 18).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 18);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 18, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 17).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 17);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 17, toggle, extend);
                    return;
                }
            } 
            
            // A party without an id is stored by its typed name with an empty PartyID. A chosen
            // customer is stored by id with a single space as the name, and readers get the real
            // name through the Customer join.
            if(txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0"))
            {
                PartyId ="";
                PartyName = txtPartyName.getText();  
            }
            else {
                PartyId= txtPartyId.getText();
                PartyName = " ";
            }
            InvoiceNo = txt_InvoiceNo.getText();
            // The supplier's bill number is required; the field gets focus before the message.
            if (InvoiceNo.toString().trim().isEmpty())
            {
                txt_InvoiceNo.requestFocus();
                JOptionPane.showMessageDialog(this, "Please fill Purchase Bill No");
                return;
            }

            // The ids of the three combos are stored; the names are kept for printing and SMS.
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();

            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();

            ComboItem PurchaseType = (ComboItem) cboPurchaseType.getSelectedItem();
            PurchaseTypeId = PurchaseType.getid();
            PurchaseTypeName = PurchaseType.getName();

            // The header stores the date as yyyy-MM-dd, which the bill report compares with
            // BETWEEN. PurDate keeps dd-MM-yyyy for the SMS text.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            DatePurchase = dateFormat1.format(datePurchase.getDate());
            PurDate = dateFormat.format(datePurchase.getDate());


            PreBalance =  txtPreBalance.getText() ;
            Cash = txtCash.getText();
            Change = txtChange.getText();
            TotalMRP = txt_MRP_Total.getText();
            TaxTotal = txtTaxTotal.getText();
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            Balance = txtBalance.getText();
            P_And_F = txt_P_And_F.getText();
            // TaxBasedOn records the MRP check box only; the row amounts do not depend on it here.
            if(chk_TaxOnMRP.isSelected()){
                TaxBasedOn = "1";
             }
            else
            { TaxBasedOn ="0"; }

            // Empty round-off, discount and P and F are saved as 0.
            if(RoudOff.isEmpty() || RoudOff == null){
                RoudOff = "0";
            }

            if(AddDiscount.isEmpty() || AddDiscount == null){
                AddDiscount = "0";
            }

            if(P_And_F.isEmpty() || P_And_F == null){
                P_And_F = "0";
            }

             

            // a disabled Edit button means an existing bill is loaded for editing
            if(!btnEdit.isEnabled())
            {
                // Update path: the header and the old lines are matched by bill, form type,
                // company and year.
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION)
                {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();


                sql = "UPDATE Pur_Return SET  InvoiceNo=?,BillType=?,PurchaseType=?,PartyID=?" +
                        ",PartyName=?,PurchaseDate=?,AddDiscount=?,TotalMRP=?" +
                        ", TotalTax=?,NetAmount=?" +
                        ",Roundoff=?,GrandTotal=?,Pre_bal=?,TotalExciseDuty=?" + 
                        ",TaxBasedOn=?,EditFlag='1',EditUserId=?"+
                        " where BillNo=? and FormType=?  and companyid =?"+ 
                        " and FinYearID=?";

                        System.out.println(sql);
                        // P and F is stored in TotalExciseDuty and the previous balance in
                        // Pre_bal. EditFlag is set to 1 and EditUserId to the current user.
                        prepare(sql, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId,
                                PartyName, DatePurchase, AddDiscount, TotalMRP,
                                TaxTotal, NetTotal,
                                RoudOff, GrandTotal, PreBalance, P_And_F,
                                TaxBasedOn, Global_2.USR_ID,
                                Global_2.BILL_NO, FormTypeId, Global_2.COM_ID,
                                Global_2.FIN_ID).executeUpdate();
                        con.stmt.clearBatch();

                          sql1 = "DELETE FROM Pur_Return_Details WHERE BillNo=? and  FormType=? and CompanyId = ? and FinYearID=? ";
                          System.out.println("sql1 = " + sql1);
                          prepare(sql1, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();

                          // The old lines were deleted just above, so this insert replaces them.
                          save_PurchaseTable();
                            print_Bill();
                           btnResetMouseClicked(null);
                }
            }  else{

                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION)
                {
                     // The number is fetched again right before the insert, so it counts bills
                     // saved since the form was last reset.
                     Purchase_BillNo();
                     BillNo = lblBillNo.getText();
                     Global_2.BILL_NO = lblBillNo.getText().trim();


                // 21 columns with 20 placeholders; EditFlag is the literal '0'.
                sql = "insert into Pur_Return (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) VALUES ( " +
                "?, ?, ?, ?," +
                "?, ?,?, ?,?, ?,?, ?, " + 
                "?, ?, ?, ?, ?,'0', ?, " 
                + "?, ?)";

                System.out.println(sql);
                prepare(sql, Global_2.BILL_NO, InvoiceNo, BillTypeId, PurchaseTypeId,
                        PartyId, PartyName, FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, NetTotal,
                        RoudOff, GrandTotal, PreBalance, P_And_F, TaxBasedOn, Global_2.USR_ID,
                        Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                
                save_PurchaseTable();
                
                 // The SMS offer appears only for new bills, and only when Global_2.isPurchaseSMS
                 // is positive.
                 if(Global_2.isPurchaseSMS > 0){
                        int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (SMS_response == JOptionPane.YES_OPTION)
                        {
                                 Send_SMS();
                        }
                  }
                  // Printing runs after the lines are saved; print_Bill takes the bill number from
                  // lblBillNo.
                  print_Bill();
                btnResetMouseClicked(null);
                 
                }
                }
            }
        } catch (Exception ex) {
            // Errors from any step are shown here. Steps already executed stay in the database.
            JOptionPane.showMessageDialog(this,ex.getMessage(), "Error",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * After confirmation, deletes the header and then the lines of Global_2.BILL_NO for the
     * current company and year, whatever the form type, and then resets the form. The caller sets
     * Global_2.BILL_NO from the bill field first.
     */
    private void Delete_PurchaseBill() {
          try {
               BillNo = txt_BillNo.getText();
               int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete",JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION)
                {
                  sql = "DELETE FROM Pur_Return WHERE BillNo=? and CompanyId = ?  and FinYearID=? ";
                  sql1 = "DELETE FROM Pur_Return_Details WHERE BillNo=? and CompanyId = ? and FinYearID=? ";
                  
                  System.out.println(sql);
                  System.out.println(sql1);
                   
                  prepare(sql, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                  prepare(sql1, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                  JOptionPane.showMessageDialog(null, "Deleted Successfully","Delete",JOptionPane.INFORMATION_MESSAGE);
                  
                  btnResetActionPerformed(null);
                } 

        } catch (Exception ex) {
          JOptionPane.showMessageDialog(this,ex.getMessage(), "Error",JOptionPane.ERROR_MESSAGE);
        }
    }
        
    /**
     * Sets the shared bill number from lblBillNo and reads the form type, then prints through
     * GST_A4_S_C_IGST_P_Rtn.Autoprint. The form-name test has an empty body, so every form type
     * prints the same way.
     */
    private void print_Bill() { 
        try {
        BillNo = lblBillNo.getText();
        Global_2.BILL_NO = lblBillNo.getText().trim();
         System.out.println("Global.BILL_NO" + Global_2.BILL_NO);
        ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
        FormTypeId = FormType.getid();
        FormTypeName = FormType.getName();
        
       
                if (FormTypeName.equals("Form8") || FormTypeName.equals("Form8B") || FormTypeName.equals("Form8H") || FormTypeName.equals("Form8D")){
                } 
                            System.out.println("GST_A4_S_C_IGST_P_Rtn");
                        GST_A4_S_C_IGST_P_Rtn prn = new GST_A4_S_C_IGST_P_Rtn();    
                        prn.Autoprint();
     } catch (Exception ex) {
     JOptionPane.showMessageDialog(this,ex.getMessage());
    }
    }
  
    /**
     * Loads the bill named by searchBillNo. Its lines go into the grid, followed by a blank entry
     * row; then the header fields are filled, then the party from Customer. All three queries
     * match on bill, company and year only.
     */
    public void SetTable_PurchaseBill_HeaderFooter() { 
        try {
             
            // Detail lines in slno order, joined to Item for batch and barcode. The bill number is
            // compared as text after a cast.
            sql = "SELECT PD.slno,pd.Type,i.BatchNo,i.Barcode,PD.ItemId,I.ItemName,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,PD.PIGST,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total, PD.P_Return,i.ItemCode,i.ItemName,i.Com_Code,i.Barcode,PD.CancelFlag as CancelFlag  "+   
	    " From Pur_Return_Details PD INNER JOIN Item i ON i.ItemId = PD.ItemId where  cast( PD.Billno as varchar)=?  and PD.companyid=? and PD.FinYearId = ? ORDER BY PD.slno";
            
            System.out.println(sql);
            ResultSet rs = prepare(sql, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReturn.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the remaining indexes stay valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
               dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            
            
            while (rs.next()) {
                
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    // Element order follows grid columns 0 to 24. Element 16, the MRP total, is
                    // computed as MRPRate times Qty rather than read from the table; for example,
                    // 120 and 2 give 240.0.
                    row.addElement(rs.getString("slno"));
                    row.addElement(rs.getString("Type"));
                    row.addElement(rs.getString("BatchNo"));
                    row.addElement(rs.getString("Barcode"));
                    row.addElement(rs.getString("ItemId"));
                    row.addElement(rs.getString("ItemName"));
                    row.addElement(rs.getString("PUnitId"));
                    row.addElement(rs.getString("PurchaseUnit"));
                    row.addElement(rs.getString("PCGST")); 
                    row.addElement(rs.getString("PSGST"));
                    row.addElement(rs.getString("PIGST"));
                    row.addElement(rs.getString("P_Rate"));
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("G_Value"));
                    if(rs.getString("MRPRate").toString() != null){
                    MRPTotal = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").toString()) ;
                    }else{  MRPTotal = 0; }
                    row.addElement(String.valueOf(MRPTotal));
                    MRPTotal = 0;
                    row.addElement(rs.getString("DiscPer"));
                    row.addElement(rs.getString("DiscRs"));
                    row.addElement(rs.getString("Net_value"));
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PSGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    row.addElement(rs.getString("G_total"));
                      // The Return cell is true only when P_Return, trimmed, is exactly 1.
                      if(!rs.getString("P_Return").toString().trim().matches("1"))   
                 {row.addElement(false); }
                  else{row.addElement(true);}
                }
                dm.addRow(row);
            }
            
            // trailing empty row for entering a new item
            String data1 = "";
            Object[] row1 = {data1 };
            dm.addRow(row1); 
            
           
           String sql1;
           //////////////////////////////// Details Set ////////////////////////
            sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,PartyID,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID "+
                   " FROM Pur_Return  " +
                   " WHERE  Pur_Return.Billno =? and Pur_Return.Companyid = ? and Pur_Return.FinYearId = ?  " ;
            System.out.println(sql1);
            
            ResultSet rs1 = prepare(sql1, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
             
            
            while (rs1.next())
            { 
                // The combos are set from the stored ids. A null or non-numeric id throws and
                // stops the rest of the header load.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType"))) ; 
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType"))) ;
                InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType"))) ;
                  
                // TaxBasedOn 1 ticks the check box; any other value clears it.
                if(rs1.getString("TaxBasedOn").equals("1")){
                    chk_TaxOnMRP.setSelected(true);
                } else {
                     chk_TaxOnMRP.setSelected(false);
                }
                
                purchaseDate = rs1.getString("PurchaseDate");
                // PurchaseDate is parsed as yyyy-MM-dd, the format save_PurchaseHeadFooter writes.
                Date Pur_date = new SimpleDateFormat("yyyy-MM-dd").parse(purchaseDate);
                datePurchase.setDate(Pur_date);
                System.out.println(Pur_date);
                
                txt_InvoiceNo.setText(rs1.getString("InvoiceNo")); 
                txtPreBalance.setText(rs1.getString("Pre_bal")); 
                txt_MRP_Total.setText(rs1.getString("TotalMRP"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                txt_P_And_F.setText(rs1.getString("TotalExciseDuty"));
                txtGrandTotal.setText(rs1.getString("GrandTotal")); 
                txtNetTotal.setText(rs1.getString("NetAmount")); 
                // The Balance field also shows the stored previous balance.
                txtBalance.setText(rs1.getString("Pre_bal")); 
            }
            
             
            // This is an inner join, so a bill saved by typed name with no customer id returns no
            // row, and the party fields stay as Reset_Purchase left them.
            String sql2 = "SELECT Pur_Return.PartyID, Customer.CustomerId, Customer.customercode, "+
                     "Customer.CustomerName FROM Pur_Return INNER JOIN " +
                      "Customer ON Customer.CustomerId = Pur_Return.PartyID " +
                      "WHERE  Pur_Return.billNo=? and Pur_Return.Companyid = ? and Pur_Return.FinYearId = ?  " ;
            System.out.println(sql2);
            ResultSet rs2 = prepare(sql2, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

             
            while (rs2.next())
            { 
               txtPartyId.setText(rs2.getString("PartyID"));
               txtPartyName.setText(rs2.getString("CustomerName"));
            }
             
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error"+e.getMessage());
        }

    }

    /**
    * Purchase-return report panel: builds report queries from the date and filter fields,
    * fills the report tables from the results and sums the totals shown in the labels.
    */
    String sql3;
    /**
     * Total labels of the bill report tab.
     */
    private JLabel lblAddDiscount;
    private JLabel lblGrandTotal;
    private JLabel lblNetAmount;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    /**
     * Total labels of the item-wise report tab.
     */
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    /**
     * Item-wise report table. Each refresh replaces its columns with the query's columns plus
     * Slno.
     */
    private JTable tbl_Itemwise_PurReturnReports;
    /**
     * Bill report table. Each refresh replaces its columns with the query's columns plus Slno.
     */
    private JTable tbl_PurchaseReturnReports;
    
    /**
     * Fills the bill report for the picked date range, optionally for one customer, and sums six
     * amount columns into the labels. It runs from the date listeners, the report customer search
     * and every reset.
     */
    public void SetTable_PurchaseReports() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());
            // The hidden customer id decides the filter; an empty id lists every party. The id is
            // also stored in the shared PartyId field.
            this.PartyId = txt_rpt_CutsomerId.getText();

            if (!dateP_From.isEmpty() && !dateP_To.isEmpty() && this.PartyId.isEmpty()) {
                // Both queries show the header's GrandTotal under the name NetAmount and its
                // NetAmount under the name GrandTotal. BillType and PurchaseType are turned into
                // names by CASE, using the same ids as the combos.
                sql  =  "SELECT P.BillNo,CONVERT(varchar(10), CONVERT(datetime, P.PurchaseDate, 120), 105) as  'PRtrn Date' ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,"
                        + "P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Pur_Return P left JOIN Customer C ON C.CustomerId = P.PartyID  where "
                        + " P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "' "
                        + " order by P.PurchaseDate, P.BillNo";
            }
            if (!dateP_From.isEmpty() && !dateP_To.isEmpty() && !this.PartyId.isEmpty()) {
                // The party id has its quotes doubled because it is concatenated into the literal.
                // The dates come from SimpleDateFormat, and the ids come from Global_2.
                sql  =  "SELECT P.BillNo,CONVERT(varchar(10), CONVERT(datetime, P.PurchaseDate, 120), 105) as  'PRtrn Date' ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,"
                        + "P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Pur_Return P left JOIN Customer C ON C.CustomerId = P.PartyID  where "
                        + " P.PartyID ='" + PartyId.replace("'", "''") + "' and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "' "
                        + " order by P.PurchaseDate,P.BillNo";
            }
            System.out.println(sql);
            // Plain query on con.stmt; it closes any open ResultSet of that statement.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReturnReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names come from the result set with Slno added in front, so query column n
            // lands in table column n.
            Vector<String> columnNames = new Vector();
            Vector data = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Slno uses the shared rowCount, which is set back to 1 afterwards. The entry form
                // sets rowCount again before its own use.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector replaces both the rows and the columns, so the placeholder titles from
            // initComponents disappear.
            dm.setDataVector(data, columnNames);

            //Labels Total
            float GrandTotal = 0;
            float AddDiscount = 0;
            float Roundoff = 0;
            float TotalExciseDuty = 0;
            float TotalTax = 0;
            float Freight = 0;
            float NetAmount = 0;

            float GrandTotalAmt = 0;
            float AddDiscountAmt = 0;
            float RoundoffAmt = 0;
            float TotalExciseDutyAmt = 0;
            float TotalTaxAmt = 0;
            float NetAmountAmt = 0;
            float FreightAmt = 0;

            // The sums use view indexes. The row sorter can change the order, but not the sums.
            // Column 10 is the aliased GrandTotal and column 5 the aliased NetAmount, and a row
            // with a null column 10 adds nothing. Example: bills with 100.00 and 50.50 in column
            // 10 give 150.5 in lblGrandTotal.
            int tbl_RowCount = tbl_PurchaseReturnReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_PurchaseReturnReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;
                } else {
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 10).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 5).toString());

                    GrandTotal +=  GrandTotalAmt;
                    AddDiscount +=  AddDiscountAmt;
                    Roundoff +=  RoundoffAmt;
                    TotalExciseDuty +=  TotalExciseDutyAmt;
                    TotalTax +=  TotalTaxAmt;
                    NetAmount += NetAmountAmt;

                    GrandTotalAmt = 0;
                    AddDiscountAmt = 0;
                    RoundoffAmt = 0;
                    TotalExciseDutyAmt = 0;
                    TotalTaxAmt = 0;
                    NetAmountAmt = 0;
                    FreightAmt = 0;
                }
            }
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lblNetAmount.setText("");

            // These labels show String.valueOf of the float, not the two-decimal format, so 150.5
            // prints without a trailing zero.
            lblGrandTotal.setText(String.valueOf(GrandTotal).toString());
            lblAddDiscount.setText(String.valueOf(AddDiscount).toString());
            lblRoundoff.setText(String.valueOf(Roundoff).toString());
            // lblTotalTax is written twice; the second write, the tax total, is what stays.
            lblTotalTax.setText(String.valueOf(TotalExciseDuty).toString());
            lblTotalTax.setText(String.valueOf(TotalTax).toString());
            lblNetAmount.setText(String.valueOf(NetAmount).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
	    
    /**
     * Builds the item-wise report for the item-report date range, filtered by brand, category,
     * item name and customer text, and totals quantity, gross, tax and grand total into the
     * labels. It runs on every key release in the four filters, on item-report date changes, and
     * on reset with four empty filters.
     */
    private void Purchase_Reports_KeyLisener(String B_Name,String C_Name,String ItemName,String Customer) {
    try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The dates come from the item-report pickers as yyyy-MM-dd, to compare with the
            // converted InventoryDate.
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            System.out.println("dateS_From"+dateS_From);
            txt_rpt_CutsomerId.getText();
            // quote-escape the search texts before they go into the SQL literals
            B_Name = B_Name.replace("'", "''");
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");
            Customer = Customer.replace("'", "''");
            sql="";
            sql1="";
            sql2="";
            sql3="";

            // For each line, Total is P_Rate times Qty. Tax is two rounded halves on the
            // discounted value: CGST plus SGST when PIGSTRs is 0, otherwise IGST/2 twice. Example:
            // rate 100, qty 2, DiscRs 20 gives 180 net; 9 plus 9 percent makes 16.20 + 16.20 =
            // 32.40 tax and a grand total of 212.40. IGST 18 reaches the same figures through 9 +
            // 9.
            sql  =  "select sd.InventoryDate as  'PRtrn Date',sd.BillNo,ISNULL(C.CustomerName,'') AS 'CustomerName',ISNULL(brand.B_Name,'') AS 'Brand',ISNULL(Category.C_Name,'')  AS 'Category', ISNULL(item.ItemName,'') AS ItemName,ISNULL(item.Com_Code,'')  AS HSN,"
                        + " sd.PSGST AS SGST ,sd.PCGST AS CGST ,sd.PIGST AS IGST, ISNULL(sd.PurchaseUnit,'') AS Unit,"
                        + " sd.P_Rate AS PurchaseRate,sd.Qty AS PurchaseQty, Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs , ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRS,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) As TotalTax,"
                        + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                        + "( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) as GrandTotal"
                        + " from Pur_Return_Details  sd"
                        + " INNER JOIN Pur_Return P ON  P.Billno=sd.BillNo and P.FormType=sd.Formtype"
                        + " inner join Item on Item.ItemId= sd.ItemId  "
                        + " left join brand on item.BrandName=brand.BrandId"
                        + " left join category on category.CategoryId=item.Category"
                        + " left join Customer C on C.CustomerId=P.PartyId"
                        + " where "
                        + "  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23) "
                        + "  between '" + dateS_From + "' and '" + dateS_To + "' ";
                        System.out.println("sql"+sql);

            // sql3 adds the company and year tests and the ordering. InventoryDate is stored as
            // dd-MM-yyyy text; CONVERT with style 105 reads it and style 23 rewrites it as
            // yyyy-mm-dd. That makes both the BETWEEN on strings and the ORDER BY follow real
            // dates.
            sql3  = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno "; 
        // filter clause for the filled-in search fields
        if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            // The branches cover all sixteen combinations of empty and filled filters. The chosen
            // branch appends LIKE '%text%' conditions joined by AND; for example, only ItemName
            // filled adds " and item.ItemName like '%text%'".
            sql1 = "  ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and item.ItemName like '%" + ItemName + "%'  ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%'  ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%'  ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } 
        // The filters sit between the date condition and the company, year and ORDER BY tail.
        sql=sql+sql1+sql3;
            System.out.println("Item "+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
             DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReturnReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            Vector data = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Slno again uses the shared rowCount and sets it back to 1 afterwards.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            //Labels Total
            float GrandTotal = 0; 
            float Qty = 0; 
            float Total = 0; 
            float Tax = 0; 
            
            float T_GrandTotal = 0; 
            float T_Qty = 0; 
            float T_Total = 0; 
            float T_Tax = 0; 

            // The totals read fixed indexes of the rebuilt table, counting the Slno column: 13
            // quantity, 14 gross, 16 tax, 17 grand total. A row with a null grand total adds
            // zeros.
            int tbl_RowCount = tbl_Itemwise_PurReturnReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Itemwise_PurReturnReports.getValueAt(i, 17) == null) {
                    GrandTotal = 0;
                    Total  = 0;
                    Qty = 0;
                    Tax = 0;
                } else {
                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 17).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 16).toString());
                    Total= Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 14).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 13).toString());
                }
                    // The sums are added after the branch, so null rows contribute the zeros set
                    // above.
                    T_GrandTotal +=  GrandTotal;
                    T_Qty +=  Qty;
                    T_Total +=  Total;
                    T_Tax +=  Tax;

                    GrandTotal = 0;
                    Total  = 0;
                    Qty = 0;
                    Tax = 0;
            }
                    System.out.println("GrandTotal"+GrandTotal);
            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");
            // These labels use the two-decimal format, unlike the bill report labels.
            lbl_GrandTotal.setText(df.format(T_GrandTotal).toString());
            lbl_Qty.setText(df.format(T_Qty).toString());
            lbl_Total.setText(df.format(T_Total).toString());
            lbl_TotalTax.setText(df.format(T_Tax).toString());

            T_GrandTotal = 0;
            T_Qty = 0;
            T_Total = 0;
            T_Tax = 0;
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
    * Purchase return form: total and tax calculations, the row-deletion menu,
    * the previous-balance lookup, and the SMS sending and logging helpers.
    */
    JPopupMenu popup;
    /**
     * SMS text that Send_SMS builds line by line.
     */
    String Message = "";
    /**
     * Mobile number of the party picked in txtPartyNameKeyPressed. Send_SMS refuses to send when
     * it is empty.
     */
    String Mobile = "";
    float TaxRs = 0;

    /**
     * Recomputes only the net total from the header fields after round-off, additional discount or
     * P and F changes; row amounts are untouched. Empty fields count as 0. Example: tax 32.40,
     * grand total 200.00, round-off 0.60, discount 20.00 and P and F 5.00 give 218.00.
     */
    private void Calc_Total() {
        try {
            P_And_F = "0";
            RoudOff = txtRoudOff.getText();
            if (RoudOff.isEmpty()) {
                RoudOff = "0";
            }
            AddDiscount = txtAddDiscount.getText();
            if (AddDiscount.isEmpty()) {
                AddDiscount = "0";
            }
            TaxTotal = txtTaxTotal.getText();
            if (TaxTotal.isEmpty()) {
                TaxTotal = "0";
            }
            GrandTotal = txtGrandTotal.getText();
            if (GrandTotal.isEmpty()) {
                GrandTotal = "0";
            }
            P_And_F = txt_P_And_F.getText();
            if (P_And_F.isEmpty()) {
                P_And_F = "0";
            }
            System.out.println(RoudOff);
            // A non-numeric entry makes Float.valueOf throw. The catch shows the message, and the
            // net total keeps its previous text.
            float NetTotal = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount) + Float.valueOf(P_And_F);
            txtNetTotal.setText(df.format(NetTotal).toString());

            // The shared strings are cleared so that later code does not read these values.
            RoudOff = "";
            AddDiscount = "";
            TaxTotal = "";
            GrandTotal = "";
            P_And_F = "";

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this, ex.getMessage());
        }
    }

        /**
         * Adds a right-click Delete entry to the given table. On mouse release the row under the
         * pointer is selected. On a popup trigger, the shared popup is refilled with the Delete
         * item and set as the table's popup menu.
         */
        public void delete_Row(final JTable tbl) {
        JMenuItem deleteItem = new JMenuItem("Delete");

        tbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // rowAtPoint returns -1 outside the rows, which clears the selection and ends the
                // handler.
                int r = tbl.rowAtPoint(e.getPoint());
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }

                final int rowindex = tbl.getSelectedRow();
                if (rowindex < 0) {
                    return;
                }
                // Once setComponentPopupMenu has run, Swing shows the popup on later popup
                // triggers, and Delete acts on whichever row is selected at that moment.
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {
                    popup.removeAll();
                    popup.add(deleteItem);
                    tbl.setComponentPopupMenu(popup);
                }
            }
        });

        deleteItem.setForeground(Color.RED);
        deleteItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int viewIndex = tbl.getSelectedRow();
                System.out.println("viewIndex" + viewIndex);
                if (viewIndex != -1) {
                    // The view index is converted to a model index in case a sorter is installed,
                    // and that model row is removed.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);

                    // renumber the serial column after the removal
                    int RowCount = tbl_PurchaseReturn.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    // Every remaining row, the blank last one included, gets serial i + 1, and
                    // rowCount ends equal to the number of rows.
                    for (int i = 0; i <= RowCount; i++) {
                        tbl_PurchaseReturn.setValueAt(i + 1, i, 0);
                        rowCount = i + 1;
                    }
                    // The header totals are rebuilt from the stored amounts of the remaining rows.
                    calc_event();
                }
            }

        });

    }

    /**
     * Rebuilds the header totals from stored row amounts without repricing: tax is IGST or CGST
     * plus SGST, the total comes from column 19, and the discount from column 18 for display. Net
     * is tax plus that total plus round-off, clamped at zero. No discount is subtracted because
     * column 19 already excludes it.
     */
    private void calc_event() {
        try {
            float TaxRs = 0;
            float Total = 0;
            float Disc = 0;
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            int tbl_RowCount = tbl_PurchaseReturn.getRowCount();

            // columns 18-22 hold discount, total, CGST, SGST and IGST amounts
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                }

                if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                }

                if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                }

                if (IGSTRs > 0) {
                    txtTax_Total = txtTax_Total + (IGSTRs);
                } else {
                    {
                        txtTax_Total = txtTax_Total + (CGSTRs) + (SGSTRs);
                    }
                }

                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                TaxRs = 0;
                // Column 19 holds the taxable value after discount, so the grand-total field here
                // shows the after-discount amount, while Set_PurchaseTable and set_RowAndHead_Amt
                // sum the gross column 15.
                if (tbl_PurchaseReturn.getValueAt(i, 19) == null) {
                    Total = 0;
                } else {
                    Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 19).toString());
                    txtTotal = txtTotal + Total;
                    Total = 0;
                }
                if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0;
                }
            }
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            txt_NetTotal = (txtTax_Total + txtTotal + (Float.parseFloat(RoudOff)));
            if (txt_NetTotal > 0) {
                txt_NetTotal = (txt_NetTotal);
            } else {
                txt_NetTotal = 0;
            }

            // With Global_2.IsRoudOff set to 1, the net is rounded to a whole number, half up:
            // 212.40 becomes 212 and 212.50 becomes 213.
            if (Global_2.IsRoudOff == 1) {
                txt_NetTotal = Math.round(txt_NetTotal);
            }
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            // Round-off is reset to 0.00 after being added once.
            txtRoudOff.setText("0.00");
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Shows the ledger balance (debit minus credit) for one customer. GROUP BY CustomerId gives at
     * most one row; when there are no ledger rows the field is left empty.
     */
    private void Customer_PrevBalance(String CustId) {
        try {
            sql = "select max(V_Date) as V_Date,max(VNo) as VNo "
                    + ",SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr"
                    + ",SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE "
                    + ",MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName "
                    + " from VW_Combined_Ledger WHERE CustomerId = ?  GROUP BY CustomerId ";

            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, CustId);
            ResultSet rs = ps.executeQuery();
            txtPreBalance.setText(null);
            while (rs.next()) {
                // For example, debits of 500 and credits of 300 give a balance of 200.
                txtPreBalance.setText(rs.getString("BALANCE"));

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds an SMS for the bill just saved from Global_2.BILL_NO and FormTypeId, and sends it to
     * Mobile through InfineLib_2. The message holds the date, the customer, one "item - qty" line
     * per detail row, and then the amount, previous balance and current balance.
     */
    private void Send_SMS() {
        try {

            // Connectivity check against a fixed web address. Any exception shows a message and
            // ends the method; a response code other than 200 only skips the log line.
            try {
                URL url = new URL("http://www.google.com");
                // This local con shadows the DbConn field only inside the inner try; after it, con
                // is the database connection again.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            Message = "";
            // PurDate is the dd-MM-yyyy date that save_PurchaseHeadFooter set.
            Message = Message + PurDate + "\n";
            // These queries filter by form type and bill number only.
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName " +
"from Pur_Return P left join Customer C on C.CustomerId=P.PartyID " +
"WHERE FORMTYPE=? AND BILLNO=? ";
             System.out.println("CustomerName"+sql);
            PreparedStatement ps2 = con.connection.prepareStatement(sql);
            ps2.setString(1, FormTypeId);
            ps2.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs2 = ps2.executeQuery();
            while (rs2.next()) {
                Message = Message + rs2.getString("CustomerName") + " \n";
            }

            // One line per detail row, in the order the query returns them, written as "name -
            // qty".
            sql = "SELECT BillNo,SLNO,I.ItemName,SD.Qty,SD.InventoryDate "
                    + "FROM Pur_Return_Details SD INNER JOIN ITEM I ON I.ITEMID=SD.ITEMID "
                    + " WHERE FORMTYPE=? AND BILLNO=?";
            System.out.println("sql-"+sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, FormTypeId);
            ps.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Message = Message + rs.getString("ItemName") + " - " + rs.getString("Qty") + "\n";
            }

            // The current balance is GrandTotal minus Pre_bal, computed in SQL; for example, 500
            // and 200 give 300.
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName " +
"from Pur_Return P left join Customer C on C.CustomerId=P.PartyID " +
"WHERE FORMTYPE=? AND BILLNO=? ";
            PreparedStatement ps1 = con.connection.prepareStatement(sql);
            ps1.setString(1, FormTypeId);
            ps1.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                Message = Message + "Amount: " + rs1.getString("GrandTotal") + " \n";                
                Message = Message + "Balance: " + rs1.getString("Pre_bal") + " \n";
                Message = Message + "Current Balance: " + rs1.getString("Balance") + " \n";
                
            }
            System.out.println("Msg- "+Message);
            System.out.println("SMS-"+sql);
            // An empty Mobile means no party was picked or the party has no number, so nothing is
            // sent.
            if (Mobile == null || Mobile.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
            }
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this,ex.getMessage());
                            
        }

    }

    /**
     * Logs one sent message with the current user, company and year; the date is stored as the
     * given text.
     */
    private void Save_Msg(String RecordNo, String SendDate, String Msg) {
        try {
            sql = "INSERT INTO MsgSend (RecordNo,Message,SendDate,UserId,CompanyId,FinyearId) "
                    + "VALUES ( ?, ?, ?, ?, ?, ?)";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, RecordNo);
            ps.setString(2, Msg);
            ps.setString(3, SendDate);
            ps.setString(4, String.valueOf(Global_2.USR_ID));
            ps.setString(5, String.valueOf(Global_2.COM_ID));
            ps.setString(6, String.valueOf(Global_2.FIN_ID));
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this,ex.getMessage());
                            }
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        chk_TaxOnMRP = new JCheckBox();
        txtPartyId = new JTextField();
        btnExport = new JButton();
        tab_Purchase = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        cboBillType = new JComboBox<>();
        cboFormType = new JComboBox<>();
        cboPurchaseType = new JComboBox<>();
        datePurchase = new JXDatePicker();
        txt_BillNo = new JTextField();
        txtPartyName = new JTextField();
        lblBillNo = new JLabel();
        txt_InvoiceNo = new JTextField();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_PurchaseReturn = new JTable();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txtPreBalance = new JTextField();
        txtCash = new JTextField();
        txtChange = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        txtTaxTotal = new JTextField();
        txtRoudOff = new JTextField();
        txtAddDiscount = new JTextField();
        jLabel8 = new JLabel();
        txtGrandTotal = new JTextField();
        jLabel9 = new JLabel();
        txtNetTotal = new JTextField();
        txtBalance = new JTextField();
        txt_MRP_Total = new JTextField();
        jLabel12 = new JLabel();
        txt_P_And_F = new JTextField();
        jLabel17 = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        date_Pur_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_Pur_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_PurchaseReturnReports = new JTable();
        jPanel7 = new JPanel();
        jLabel15 = new JLabel();
        lblNetAmount = new JLabel();
        jLabel16 = new JLabel();
        lblGrandTotal = new JLabel();
        jLabel18 = new JLabel();
        lblAddDiscount = new JLabel();
        jLabel20 = new JLabel();
        lblRoundoff = new JLabel();
        jLabel22 = new JLabel();
        lblTotalTax = new JLabel();
        jPanel2 = new JPanel();
        jPanel9 = new JPanel();
        jLabel24 = new JLabel();
        dtp_date_S_From = new JXDatePicker();
        jLabel25 = new JLabel();
        dtp_date_S_To = new JXDatePicker();
        txt_rpt_Brand = new JTextField();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        txt_rpt_ItemName = new JTextField();
        jLabel23 = new JLabel();
        txt_rpt_Category = new JTextField();
        txt_rptItem_Customer = new JTextField();
        jLabel19 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_Itemwise_PurReturnReports = new JTable();
        jPanel10 = new JPanel();
        jLabel29 = new JLabel();
        lbl_GrandTotal = new JLabel();
        jLabel31 = new JLabel();
        lbl_Total = new JLabel();
        jLabel32 = new JLabel();
        lbl_TotalTax = new JLabel();
        jLabel33 = new JLabel();
        lbl_Qty = new JLabel();

        // Preferred size only; main sets its own frame size.
        setPreferredSize(new Dimension(1060, 600));

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        chk_TaxOnMRP.setText("Tax Based On MRP");

        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        // In the GroupLayout calls, -1 is GroupLayout.DEFAULT_SIZE, -2 is
        // GroupLayout.PREFERRED_SIZE and 32767 is Short.MAX_VALUE. So (-2, n, -2) fixes a
        // component at n pixels, and (-1, n, 32767) lets it grow from n.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(chk_TaxOnMRP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyId, -2, 19, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, -2, 27, -2)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, -2, 31, -2)
            .addComponent(btnEdit, -2, 31, -2)
            .addComponent(btnReset, -2, 31, -2)
            .addComponent(btnDelete, -2, 31, -2)
            .addComponent(btnPrint, -2, 31, -2)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(chk_TaxOnMRP)
                .addComponent(txtPartyId, -2, -1, -2))
            .addComponent(btnExport, -2, 31, -2)
        );

        // In these Font calls, style 0 is Font.PLAIN and 1 is Font.BOLD.
        cboBillType.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        cboFormType.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        cboPurchaseType.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        datePurchase.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        // The bill field starts disabled. btnEditActionPerformed enables it for the bill search,
        // and a reset disables it again.
        txt_BillNo.setEditable(false);
        txt_BillNo.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        txt_BillNo.setEnabled(false);
        txt_BillNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BillNoKeyPressed(evt);
            }
        });

        txtPartyName.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        txtPartyName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });

        lblBillNo.setFont(new Font("Tahoma", 1, 18)); // NOI18N

        jLabel13.setText("Pur. From");

        jLabel14.setText("Pur. BillNo");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblBillNo, -2, 110, -2)
                    .addComponent(txt_BillNo, -2, 150, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel13)
                    .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_InvoiceNo)
                    .addComponent(txtPartyName, -1, 150, 32767))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboBillType, -2, 80, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboFormType, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboPurchaseType, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(datePurchase, -2, -1, -2)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblBillNo, -2, 20, -2)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(datePurchase, -2, -1, -2)
                        .addComponent(cboPurchaseType, -2, -1, -2)
                        .addComponent(cboFormType, -2, -1, -2)
                        .addComponent(cboBillType, -2, -1, -2)
                        .addComponent(txtPartyName, -2, -1, -2)
                        .addComponent(jLabel13)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txt_BillNo, -2, -1, -2)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_InvoiceNo, -2, -1, -2)
                        .addComponent(jLabel14)))
                .addContainerGap(-1, 32767))
        );

        // Grid model with 25 columns. All are Object except the Boolean Return column, which
        // renders as a check box.
        tbl_PurchaseReturn.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "Code", "BatchNo", "Barcode", "ItemId", "Item Name", "UnitId", "Unit", "CG %", "SG %", "IG %", "Pur. Rate", "MRP", "SalesRate", "Qty", "Gross Value", "MRP Total", "Disc%", "Disc Rs", "Net Value", "CG Rs", "SG Rs", "IG Rs", "Grand Total", "Return"
            }
        ) {
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class
            };
            // Editable columns: Barcode (3), Item Name (5), the three rates (11 to 13), Qty (14),
            // Disc% (17), Disc Rs (18) and Return (24). The amount columns are only written by
            // code.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false, true, false, false, false, false, false, true, true, true, true, false, false, true, true, false, false, false, false, false, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_PurchaseReturn.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_PurchaseReturnMouseClicked(evt);
            }
        });
        // A key press starts editing in the editable columns; a key release handles Enter, which
        // triggers lookups and repricing.
        tbl_PurchaseReturn.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_PurchaseReturnKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                tbl_PurchaseReturnKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_PurchaseReturn);

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Pre. Balance");

        jLabel2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Cash");

        jLabel3.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Change");

        // The previous balance comes from the ledger and cannot be typed.
        txtPreBalance.setEditable(false);
        txtPreBalance.setFocusable(false);

        txtCash.setFocusable(false);

        txtChange.setFocusable(false);

        jLabel4.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Total Tax");

        jLabel5.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Round off");

        jLabel6.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Add.Discount");

        jLabel7.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel7.setText("Balance");

        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);

        // Round-off recalculates the net total on every key release, and Enter also moves focus to
        // the additional discount.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtRoudOffKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtRoudOffKeyReleased(evt);
            }
        });

        // Enter in the additional discount recalculates the net total.
        txtAddDiscount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAddDiscountKeyPressed(evt);
            }
        });

        jLabel8.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel8.setText("Net Total");

        txtGrandTotal.setEditable(false);
        txtGrandTotal.setBackground(new Color(255, 255, 255));
        txtGrandTotal.setFocusable(false);

        jLabel9.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel9.setText("Grand Total");

        txtNetTotal.setEditable(false);
        txtNetTotal.setBackground(new Color(255, 255, 255));
        txtNetTotal.setFocusable(false);

        txtBalance.setEditable(false);
        txtBalance.setBackground(new Color(255, 255, 255));
        txtBalance.setFocusable(false);

        txt_MRP_Total.setEditable(false);
        txt_MRP_Total.setBackground(new Color(255, 255, 255));
        txt_MRP_Total.setFocusable(false);

        jLabel12.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel12.setText("MRP Total");

        // P and F recalculates the net total on every key release.
        txt_P_And_F.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_P_And_FKeyReleased(evt);
            }
        });

        jLabel17.setText("P And F");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel1, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel2, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel3, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtPreBalance, -1, 100, 32767)
                    .addComponent(txtCash)
                    .addComponent(txtChange))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 91, 32767)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel12)
                    .addComponent(jLabel17))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_MRP_Total, -1, 120, 32767)
                    .addComponent(txt_P_And_F))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel6, -1, -1, 32767)
                    .addComponent(jLabel5, -1, -1, 32767)
                    .addComponent(jLabel4, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtRoudOff, -2, 120, -2)
                    .addComponent(txtAddDiscount, -2, 120, -2)
                    .addComponent(txtTaxTotal, -2, 120, -2))
                .addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel8, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel7, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(txtGrandTotal, -2, 120, -2)
                        .addComponent(txtNetTotal, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                    .addComponent(txtBalance, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel12)
                        .addComponent(txt_MRP_Total, -2, -1, -2))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel8)
                            .addComponent(txtGrandTotal, -2, -1, -2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addComponent(txtNetTotal, -2, -1, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtBalance, -2, -1, -2)
                                    .addComponent(jLabel7)))
                            .addComponent(jLabel9)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtPreBalance, -2, -1, -2)
                            .addComponent(jLabel4)
                            .addComponent(txtTaxTotal, -2, -1, -2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtRoudOff, -2, -1, -2)
                                    .addComponent(jLabel5)
                                    .addComponent(txt_P_And_F, -2, -1, -2)
                                    .addComponent(jLabel17))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtAddDiscount, -2, -1, -2)
                                    .addComponent(jLabel6)))
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel2)
                                    .addComponent(txtCash, -2, -1, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel3)
                                    .addComponent(txtChange, -2, -1, -2))))))
                .addContainerGap(-1, 32767))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jPanel4, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 309, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, -2, -1, -2)
                .addContainerGap())
        );

        // The tab titles, spaces included, are compared by btnExportActionPerformed to pick the
        // table to export.
        tab_Purchase.addTab("   Purchase Return   ", jPanel1);

        jLabel10.setText("From Date");

        jLabel11.setText("To Date");

        // Enter in the report customer field opens the customer search.
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_CutsomerKeyPressed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_rpt_CutsomerId, -2, 35, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel10)
                .addGap(18, 18, 18)
                .addComponent(date_Pur_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_Pur_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addGap(0, 0, 32767)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(date_Pur_From, -2, -1, -2)
                    .addComponent(jLabel11)
                    .addComponent(date_Pur_To, -2, -1, -2)))
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt_CutsomerId, -2, -1, -2)
                    .addComponent(txt_rpt_Cutsomer, -2, -1, -2))
                .addContainerGap(-1, 32767))
        );

        // The bill report sorts by header click. Its totals sum all rows, so sorting leaves them
        // unchanged.
        tbl_PurchaseReturnReports.setAutoCreateRowSorter(true);
        // Placeholder model; SetTable_PurchaseReports replaces its columns and rows.
        tbl_PurchaseReturnReports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9", "Title 10", "Title 11", "Title 12"
            }
        ));
        jScrollPane2.setViewportView(tbl_PurchaseReturnReports);

        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));

        jLabel15.setText("Net Amount");

        lblNetAmount.setFont(new Font("Tahoma", 1, 14)); // NOI18N

        jLabel16.setText("Grand Total");

        lblGrandTotal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblGrandTotal.setText("GrandTotal");

        jLabel18.setText("Add Discount");

        lblAddDiscount.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblAddDiscount.setText("AddDiscount");

        jLabel20.setText("Round off");

        lblRoundoff.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblRoundoff.setText("Roundoff");

        jLabel22.setText("Total Tax");

        lblTotalTax.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblTotalTax.setText("TotalTax");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(jLabel15, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblNetAmount, -2, 150, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 67, 32767)
                .addComponent(jLabel18, -2, 76, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblAddDiscount, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel20, -2, 53, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblRoundoff, -2, 100, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel22)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblTotalTax, -2, 98, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel16, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblGrandTotal, -2, 100, -2)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(lblNetAmount, -2, 14, -2)
                            .addComponent(jLabel15, -1, -1, 32767))
                        .addGap(100, 100, 100))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblGrandTotal)
                            .addComponent(jLabel16)
                            .addComponent(lblTotalTax)
                            .addComponent(jLabel22)
                            .addComponent(lblRoundoff)
                            .addComponent(jLabel20)
                            .addComponent(lblAddDiscount)
                            .addComponent(jLabel18))
                        .addContainerGap(-1, 32767)))
                )
        );

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, -1, -1, 32767)
                    .addComponent(jScrollPane2)
                    .addComponent(jPanel7, -1, 1015, 32767))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, -1, 400, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, -2, 37, -2)
                .addContainerGap())
        );

        tab_Purchase.addTab("   Reports   ", jPanel5);

        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        txt_rpt_Brand.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_rpt_BrandActionPerformed(evt);
            }
        });
        // Brand, item name, category and customer filters rebuild the item-wise report on each key
        // release.
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BrandKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_rpt_BrandKeyReleased(evt);
            }
        });

        jLabel26.setText("Brand");

        jLabel27.setText("Item Name");

        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel23.setText("Category");

        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CategoryKeyReleased(evt);
            }
        });

        txt_rptItem_Customer.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rptItem_CustomerKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_rptItem_CustomerKeyReleased(evt);
            }
        });

        jLabel19.setText("Customer Name");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel19, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rptItem_Customer, -2, 151, -2)
                .addGap(33, 33, 33)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel23, -2, 56, -2)
                    .addComponent(jLabel26, -2, 41, -2))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_rpt_Category, -1, 150, 32767)
                    .addComponent(txt_rpt_Brand))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addComponent(jLabel25, -2, 52, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dtp_date_S_To, -2, -1, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addComponent(jLabel27, -2, 71, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_rpt_ItemName, -2, 151, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                        .addComponent(jLabel24)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dtp_date_S_From, -2, -1, -2)))
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rptItem_Customer, -2, -1, -2)
                    .addComponent(jLabel19)
                    .addComponent(jLabel26, -1, -1, 32767)
                    .addComponent(txt_rpt_Brand, -2, -1, -2)
                    .addComponent(dtp_date_S_From, -2, -1, -2)
                    .addComponent(jLabel24)
                    .addComponent(txt_rpt_ItemName, -2, -1, -2)
                    .addComponent(jLabel27))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel23)
                            .addComponent(txt_rpt_Category, -2, -1, -2)))
                    .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel25)
                        .addComponent(dtp_date_S_To, -2, -1, -2)))
                .addContainerGap())
        );

        // Placeholder model; Purchase_Reports_KeyLisener replaces its columns and rows.
        tbl_Itemwise_PurReturnReports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tbl_Itemwise_PurReturnReports);

        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));
        jPanel10.setPreferredSize(new Dimension(0, 50));

        jLabel29.setText("Grand Total");

        lbl_GrandTotal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_GrandTotal.setText("GrandTotal");

        jLabel31.setText("Total");

        lbl_Total.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_Total.setText("Total");

        jLabel32.setText("Total Tax");

        lbl_TotalTax.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_TotalTax.setText("TotalTax");

        jLabel33.setText("Qty Total");

        lbl_Qty.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_Qty.setText("QtyTotal");

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addGap(343, 343, 343)
                .addComponent(jLabel33)
                .addGap(18, 18, 18)
                .addComponent(lbl_Qty, -2, 87, -2)
                .addGap(35, 35, 35)
                .addComponent(jLabel31, -2, 53, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_Total, -2, 76, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel32)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalTax, -2, 78, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, 32767)
                .addComponent(jLabel29, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_GrandTotal, -2, 86, -2)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel29)
                    .addComponent(lbl_GrandTotal)
                    .addComponent(jLabel31)
                    .addComponent(lbl_Total)
                    .addComponent(jLabel32)
                    .addComponent(lbl_TotalTax)
                    .addComponent(jLabel33)
                    .addComponent(lbl_Qty))
                .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel9, -1, -1, 32767)
                    .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel10, -1, 1015, 32767))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, -1, 366, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel10, -2, 37, -2)
                .addContainerGap())
        );

        tab_Purchase.addTab("   ItemWise Reports  ", jPanel2);

        // Top level: the button bar above the three tabs.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tab_Purchase)
                    .addComponent(PanelAcHead, -1, -1, 32767))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Purchase)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTabbedPane tab_Purchase;
    // End of variables declaration//GEN-END:variables




    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Sets Global_2.BILL_NO before saving. With Edit enabled (new bill) it is the next
            // free number. In edit mode it ends up as lblBillNo, which the bill search set to the
            // loaded bill.
            if (btnEdit.isEnabled()) {
                Purchase_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);
            } else {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Update" + Global_2.BILL_NO);
            }

            // On the new-bill path, save_PurchaseHeadFooter fetches the number again just before
            // inserting.
            save_PurchaseHeadFooter();
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Switches to edit mode. The bill field becomes usable for searching, Save and Edit get false
     * and the other buttons true, and Save shows the update icon. The disabled Edit button is what
     * later methods read as edit mode.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            delete_Row(tbl_PurchaseReturn);
            txt_BillNo.setEnabled(true);
            txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_PurchaseReturn, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_PurchaseReturn, false);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_PurchaseReturn, true);

            // The update icon marks edit mode; Reset_Btn restores the save icon.
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txt_BillNo.setFocusable(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Delegates to btnResetActionPerformed. save_PurchaseHeadFooter also calls this with null to
     * reset after saving.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Full reset to a new bill: the grid is emptied and restyled, the fields are cleared, the next
     * bill number is shown, and the column 1 editor is reinstalled. The buttons return to new-bill
     * mode, and both reports are rebuilt, the item-wise one with empty filters.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            // Reinstalled here because table_Reset's structure change replaced the column objects
            // that held the previous editor.
            cell_Combobox();
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("    Reports    ")) {
                Reset_Btn();
                SetTable_PurchaseReports();
            }
            Reset_Btn();
            SetTable_PurchaseReports();
            Purchase_Reports_KeyLisener("", "", "", "");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Deleting needs edit mode and a bill number. Global_2.BILL_NO is set from the bill field
     * before Delete_PurchaseBill, which uses it in both DELETE statements.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (btnEdit.isEnabled() || txt_BillNo.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            } else {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();

                Delete_PurchaseBill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Prints only a loaded bill. An empty or non-numeric bill field makes parseInt throw, which
     * ends in the error dialog.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int bln = Integer.parseInt(txt_BillNo.getText().trim());
            // Bill 0, new-bill mode or a disabled Print button do nothing.
            if (bln == 0 || txt_BillNo.getText().trim() == null || btnEdit.isEnabled() || btnPrint.isEnabled() == false) {

            } else {
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();
                print_Bill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter opens the bill search for the current company and year, matching the text against bill
     * numbers or customer names, and then loads the chosen bill.
     */
    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                // The text is copied before Reset_Purchase, which clears the bill field.
                String strSearch = txt_BillNo.getText();
                str.append(strSearch);
                System.out.println(strSearch);
                Reset_Purchase();
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                // AND binds tighter than OR, so each half repeats the company and year tests. The
                // ORDER BY strips a P/ prefix so numbers sort numerically, for example P/9 before
                // P/10.
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Pur_Return p left JOIN customer c ON c.customerId = p.PartyID where "
                        + " p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and p.BillNo like '%" + likeText + "%'"
                        + " or p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and c.CustomerName like '%" + likeText + "%'"
                        + " ORDER BY cast(REPLACE(BillNo, 'P/', '') as int) asc ";
                System.out.println("sql-" + sql);
                // Modal search dialog; the code continues after the user closes it.
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(550, 150);
                ps.setVisible(true);

                // The chosen id, with any P/ prefix removed, must be a non-zero number; 0 means
                // nothing was chosen.
                if (Integer.parseInt(ps.IdValue1.replace("P/", "")) != 0) {
                    Reset_Purchase();
                    System.out.println("abc" + ps.IdValue);
                    String sql1 = "Select PurchaseId ,BillNo,NetAmount from Pur_Return where "
                            + " BillNo='" + ps.IdValue1 + "' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                    System.out.println("sql=" + sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_BillNo.setText("");
                        txt_BillNo.setText(rs1.getString("BillNo"));
                        // searchBillNo must be set before SetTable_PurchaseBill_HeaderFooter,
                        // which loads by it. lblBillNo is set as well because save and print read
                        // the label.
                        searchBillNo = rs1.getString("BillNo");
                        lblBillNo.setText(rs1.getString("BillNo"));

                    }
                    // Loads the lines, header and party for searchBillNo.
                    SetTable_PurchaseBill_HeaderFooter();
                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter opens the customer search and applies the chosen customer: id, name, mobile, previous
     * balance and state.
     */
    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txtPartyName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + likeText + "%' and GroupUnder='32'";
                // The search matches name, first address line, mobile or code, each under the same
                // GroupUnder value. AND binds before OR, so the group test is repeated for each
                // alternative.
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                        + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State"
                        + " where C.CustomerName LIKE '%" + likeText + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + likeText + "%' and C.GroupUnder='32'"
                        + "  or C.Mobile LIKE '%" + likeText + "%' and C.GroupUnder='32' "
                        + " or C.customercode LIKE '%" + likeText + "%' and C.GroupUnder='32'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue);
                    // The chosen customer is read again together with its state id, which defaults
                    // to 0 when the customer has no state.
                    sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                            + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId FROM Customer C LEFT join State S"
                            + " on S.StateId=C.State where CustomerId='" + ps.IdValue1 + "' and GroupUnder='32' ";

                    System.out.println(sql);
                    ResultSet rs1 = con.stmt.executeQuery(sql);
                    while (rs1.next()) {
                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));
                        // ISNULL in the query turns a missing mobile into an empty string, which
                        // Send_SMS then rejects.
                        Mobile = rs1.getString("Mobile").trim().toString();
                        Customer_PrevBalance(rs1.getString("CustomerId").trim());
                        // Global_2.CustomerId and Customer_StateId drive the IGST versus CGST and
                        // SGST choice in Check_Disc_DiscPer_Status. Rows already priced keep their
                        // split until set_RowAndHead_Amt reprices them at save.
                        Global_2.CustomerId = Integer.parseInt(rs1.getString("CustomerId").toString());
                        Global_2.Customer_StateId = Integer.parseInt(rs1.getString("StateId").toString());
                    }

                    // Focus moves to the first row's item-name cell for the next entry.
                    tbl_PurchaseReturn.editCellAt(0, 5);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(0, 5, toggle, extend);
                } else {
                    // Without a selection the party stays as typed and focus still moves to the
                    // grid, so a bill can be saved with a typed name and an empty PartyID.
                    JOptionPane.showMessageDialog(this, "Customer Not found....!", "Customer", JOptionPane.INFORMATION_MESSAGE);
                    tbl_PurchaseReturn.editCellAt(0, 5);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(0, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseReturnMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * For the editable text columns 3, 5, 11, 12, 14, 17 and 18, a key press opens the selected
     * cell in its editor and reselects it, so typing goes into the cell.
     */
    private void tbl_PurchaseReturnKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_PurchaseReturn.getSelectedRow();
            int col = tbl_PurchaseReturn.getSelectedColumn();

            if (col == 3) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 5) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 12) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 14) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 11) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 17) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 18) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves through the entry. Barcode (3) or item name (5) fill the row and jump to Qty
     * (14), and Qty goes to the rate (11). Rate, Disc% (17) and Disc Rs (18) reprice and jump to
     * the next row's item name, while MRP (12) reprices and goes to Qty. Set_PurchaseTable
     * re-reads the selected column, so only Enter in column 18 makes the discount amount drive the
     * percentage.
     */
    private void tbl_PurchaseReturnKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_PurchaseReturn.getSelectedRow();
            int col = tbl_PurchaseReturn.getSelectedColumn();

            if (evt.getKeyCode() == evt.VK_ENTER) {

                if (col == 3) {
                    // After the barcode lookup, focus goes to Qty in the same row.
                    Set_Barcode_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend);

                } else if (col == 5) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend);

                } else if (col == 11) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else if (col == 12) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend); // Select The Edited Cell
                } else if (col == 14) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 11); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 11, toggle, extend); // Select The Edited Cell
                } else if (col == 17) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else if (col == 18) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else {
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter applies the round-off to the net total and moves on to the additional discount.
     */
    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                Calc_Total();
                txtAddDiscount.requestFocus();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter applies the additional discount to the net total.
     */
    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                Calc_Total();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter opens a customer search; a chosen customer fills the hidden id and the name. The bill
     * report is rebuilt even when nothing is chosen, using whatever id is already in the hidden
     * field, and only a reset clears that id.
     */
    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_Cutsomer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + likeText + "%' and GroupUnder='32'"
                        + " or Address1 LIKE '%" + likeText + "%' and GroupUnder='32'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue1);

                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where "
                            + " CustomerId='" + ps.IdValue1 + "' and GroupUnder='32' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_rpt_CutsomerId.setText("");
                        txt_rpt_CutsomerId.setText(rs1.getString("CustomerId"));
                        txt_rpt_Cutsomer.setText("");
                        txt_rpt_Cutsomer.setText(rs1.getString("CustomerName"));

                    }

                    System.out.println(ps.IdValue);
                }

                // The report is rebuilt with the hidden id as it now stands.
                SetTable_PurchaseReports();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Exports the selected tab's report table to an .xls file in the working directory and opens
     * it. The title comparisons must match the addTab titles exactly, spaces included; on the
     * entry tab nothing happens.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("Purchase Reports")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

   
    /**
     * Reads all four filters on each key release and rebuilds the item-wise report.
     */
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Same rebuild as the brand filter, triggered from the item-name field.
     */
    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same rebuild as the brand filter, triggered from the category field.
     */
    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recalculates the net total on every key release in the round-off field.
     */
    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            Calc_Total();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * P and F changes only the net total, through Calc_Total.
     */
    private void txt_P_And_FKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            Calc_Total();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rptItem_CustomerKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txt_rpt_BrandActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Same rebuild as the brand filter, triggered from the customer field.
     */
    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Customer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

   /**
    * Frame icon for main, loaded by a relative file name from the working directory.
    * Toolkit.getImage does not throw for a missing file; the image just never loads.
    */
   static private final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Stand-alone launcher: builds the panel on the event thread inside a frame as wide as the
        // screen and 520 pixels high, and closing it disposes only this frame. The constructor
        // repeats these host and database assignments along with the credentials.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
                javax.swing.JFrame f = new javax.swing.JFrame();
        PurchaseReturn_GST_Pnl p = new PurchaseReturn_GST_Pnl();
        f.getContentPane().add(p);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        f.setIconImage(iPrintManager);
        f.setSize(dim.width,520);
        f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        f.setVisible(true);
        
            }
            
            
        });
    }
    
    // Variables declaration

    // End of variables declaration
}
