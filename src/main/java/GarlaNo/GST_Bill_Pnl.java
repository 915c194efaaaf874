/*
 * Runs one bill-entry screen over a head table and a details table whose names the subclass passes
 * in, with protected hooks a subclass overrides to change queries, columns and fields. An item
 * enters a grid row by barcode or by the item-name search; calc_Row prices the row through
 * Check_Disc_DiscPer_Status, which leaves its results in shared float fields, and calc_event then
 * sums every row into the footer before Calc_Total derives the net. Saving writes the head and
 * then the rows on one connection with auto-commit off, so both commit or roll back together.
 * Global_2 statics carry the company, financial year, bill number and picked customer's state
 * between methods, and a disabled Edit button marks an open saved bill.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;


import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The GST bill screen of the default sales grid: CGST/SGST or IGST per row by the customer's
 * state, with central cess (CCess) and state cess (Cess). Three tabs: the bill, the bill-wise
 * reports and the item-wise reports. The sales bill, the estimate, the quotation and the sales
 * order are this screen over their own head and details tables; each subclass names its tables
 * and its tab caption, and prints its bill. The price-level, profit, agent-commission,
 * chemical-supermarket sales and sales return screens are this screen too, with what they add
 * named through the protected hooks below (item queries, extra grid and head columns, header
 * fields, row steps).
 */
public abstract class GST_Bill_Pnl extends JPanel {

    /**
     * Loaded once for the class and used only as the icon of the frame that show() opens; the file
     * name is resolved against the working directory, not the class path.
     */
    private static final java.awt.Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    /**
     * Two decimals, at least one integer digit and no grouping, so 5 shows as "5.00" and 12345.6
     * as "12345.60". Grid cells written with this format are parsed back by cellFloat with
     * Float.parseFloat, which a grouping separator would break.
     */
    protected DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Day-first pattern used for the InventoryDate of the details rows, while the head's date
     * column is written as yyyy-MM-dd; the two tables therefore hold dates in different text
     * forms.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;
    /**
     * The single connection of the panel: every statement is prepared on con.connection, and the
     * save path switches its auto-commit off and back on, so no other query should run on it
     * between those two points.
     */
    protected DbConn con;
    /** The bill's head and details tables, and the caption of its tab ("Sales", "Estimate" …). */
    final String head, details, caption;
    /**
     * One popup menu shared by the grid; delete_Row clears it and adds its Delete item each time
     * the popup trigger fires.
     */
    JPopupMenu popup;
    /**
     * The bill number picked in the bill search; SetTable_SalesBill_HeaderFooter reads it as its
     * key, while save, delete and print use Global_2.BILL_NO instead.
     */
    public String searchBillNo;

    /**
     * Column indexes of tbl_Sales, 0 through 27. The table model's column order must match.
     */
    protected final int SlNo_Field = 0, Type_Field = 1, Code_Field = 2, Barcode_Field = 3, ItemId_Field = 4;
    final int ItemName_Field = 5, Batch_Field = 6, UnitId_Field = 7, SaleUnit_Field = 8, CGSTPer_Field = 9;
    final int SGSTPer_Field = 10, IGSTPer_Field = 11, CCessPer_Field = 12, SCessPer_Field = 13, MRP_Field = 14;
    final int SalesRate_Field = 15, Qty_Field = 16, Total_Field = 17, DiscPer_Field = 18, DiscAmt_Field = 19;
    final int TaxableRs_Field = 20, CGSTRs_Field = 21, SGSTRs_Field = 22, IGSTRs_Field = 23, CCessRs_Field = 24;
    /**
     * CB_Field is the Return column, a Boolean cell in the model; row_Values saves it as
     * CancelFlag "1" or "0" and loading turns CancelFlag "1" back into true.
     */
    final int SCessRs_Field = 25, GrandTotal_Field = 26, CB_Field = 27;
    /**
     * rowCount is reused by Set_Item_Row for the serial number, by the Delete menu while
     * renumbering and by fill_Report as its row counter. enterRow and enterCol hold the cell Enter
     * was pressed in, with -1 meaning no pending Enter.
     */
    int rowCount = 1, enterRow = -1, enterCol = -1;
    /**
     * The sql fields are scratch space shared by many methods; each method assigns the text it
     * runs just before preparing it, so none of them may rely on a value left by another. Mobile
     * is set by the customer pick and cleared by Reset_Sales.
     */
    protected String sql, sql1, sql2, sql3, Mobile = "";
    /**
     * The form type id used to number, search and load bills; it starts as "1" and follows the
     * combo through ItemChangeListener and Sales_BillNo.
     */
    String FormTypeGetId = "1";
    /**
     * Text staging fields: save_SalesHeadFooter and Calc_Total copy the footer and combo values
     * into these before binding them to the head statement, with a blank field read as "0".
     */
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP;
    String P_And_F, CessTotal, CCessTotal, BillTypeId, BillTypeName, FormTypeId, FormTypeName, SalesTypeId, SalesTypeName, DateSales, SalesDate;
    String strP_Rate = "0", strSalesRate = "0", strMRPRate = "0";
    /**
     * Accumulators of calc_event; it zeroes them before summing the rows and again after writing
     * the footer, so they hold no meaningful value between calls.
     */
    float txtTotal = 0, txtTax_Total = 0, txtCess_Total = 0, txtDisc = 0, txt_NetTotal = 0, MRP = 0, MRPTotal = 0;
    /**
     * Outputs of Check_Disc_DiscPer_Status for the row being priced. calc_Row reads them straight
     * after that call and calcRowExtras may read them too, so they are valid only for the row last
     * computed.
     */
    protected float DiscPer = 0, Disc = 0, TaxableRs = 0, CGSTRs = 0, SGSTRs = 0, IGSTRs = 0, CCessRs = 0, SCessRs = 0, t_GrandTotal = 0;

    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboBillType;
    protected JComboBox cboFormType;
    private JComboBox cboSalesType;
    private JXDatePicker dateSales;
    /**
     * Package-visible because a subclass print reads the bill-wise report's date range from these
     * two pickers.
     */
    JXDatePicker date_S_From;
    JXDatePicker date_S_To;
    /**
     * Date range of the item-wise report tab, separate from the bill-wise pair above; each pair
     * has its own listener.
     */
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel29;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JPanel jPanel10;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JLabel lblAddDiscount;
    private JLabel lblBillNo;
    private JLabel lblGrandTotal;
    private JLabel lblNetAmount;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JTabbedPane tab_Sales;
    /**
     * Protected so subclasses can read and write their own cells; every column index comes from
     * the *_Field constants and extraColumns().
     */
    protected JTable tbl_Sales;
    /**
     * Package-visible because a subclass print walks its rows by view index after
     * SetTable_SalesReports has filled it.
     */
    JTable tbl_SalesReports;
    private JTable tbl_Sales_ItemWise_Reports;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    /**
     * Only editable in edit mode; Enter in it opens the bill search.
     */
    private JTextField txtBillNo;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    /**
     * Hidden holder of the picked customer's id; empty or "0" means a walk-in party whose typed
     * name is saved instead.
     */
    JTextField txtPartyId;
    JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_CESS;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    /**
     * Each subclass passes its two table names and its tab caption here. Overrides of hooks such
     * as partyLabel, rateHeader and extraColumns run from inside initComponents, before any
     * subclass field has been initialized, so they must return values that need no subclass state.
     */
    protected GST_Bill_Pnl(String head, String details, String caption) {
        this.head = head;
        this.details = details;
        this.caption = caption;
        // head, details and caption are assigned before this call because the layout uses caption
        // for the first tab title.
        initComponents();
        // 1060 px, or the width the bill tab's header rows need, so Gross and Net Total are not cut off
        setPreferredSize(new Dimension(Math.max(1060, getMinimumSize().width), 600));

        // The connection settings are copied from Global_2 into InfineLib_2 before the DbConn
        // below is created and before any query runs.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        popup = new JPopupMenu();

        // The party id field stays in the layout but hidden; it only carries the customer id
        // between the pick and the save.
        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        txtBillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        txtPartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");

        // Column widths and renderers need the table model that initComponents set up; the three
        // combos are filled next, the form types from the database through con.
        Sales_Table_ColumnWidth();
        billType_loadcombo();
        formType_loadcombo();
        salesType_loadcombo();
        btnToolsTipText();

        // Every picker starts at today with the day-first display pattern; their listeners are
        // attached only further down.
        dateSales.setDate(Calendar.getInstance().getTime());
        dateSales.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_S_From.setDate(Calendar.getInstance().getTime());
        date_S_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_S_To.setDate(Calendar.getInstance().getTime());
        date_S_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // The Bill/Free editor is attached after the column widths because both act on the same
        // TableColumn objects.
        cell_Combobox();

        Style_Form();
        // The header styling is applied to all three tables; Sales_Table_ColumnWidth repeats it
        // for the grid whenever its columns are rebuilt.
        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);
        InfineLib_2.setNewTableHead(tbl_SalesReports);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReports);
        InfineLib_2.setNewTableHead(tbl_Sales_ItemWise_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales_ItemWise_Reports);

        // The form type listener and the date listeners are attached after the first values are
        // set, so building the form does not run the bill number or report queries twice.
        cboFormType.addItemListener(new ItemChangeListener());
        date_S_From.addActionListener(new Reports_Date_ActionListener());
        date_S_To.addActionListener(new Reports_Date_ActionListener());
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
        // The first full reset: blank grid, zeroed fields, button states, the next bill number and
        // both reports for today.
        btnResetActionPerformed(null);
        txtPartyName.requestFocus();
    }

    /**
     * Gives the scroll panes, table headers, panels and text fields the shared background and
     * rounded borders; purely visual, no state is read.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales.getTableHeader().setBackground(light_blue);
        tbl_Sales.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_SalesReports.getTableHeader().setBackground(light_blue);
        tbl_SalesReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales_ItemWise_Reports.getTableHeader().setBackground(light_blue);
        tbl_Sales_ItemWise_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        txtAddDiscount.setBorder(new RoundedCornerBorder());
        txtBalance.setBorder(new RoundedCornerBorder());
        txtBillNo.setBorder(new RoundedCornerBorder());
        txtCash.setBorder(new RoundedCornerBorder());
        txtChange.setBorder(new RoundedCornerBorder());
        txtGrandTotal.setBorder(new RoundedCornerBorder());
        txtNetTotal.setBorder(new RoundedCornerBorder());
        txtPartyId.setBorder(new RoundedCornerBorder());
        txtPartyName.setBorder(new RoundedCornerBorder());
        txtPreBalance.setBorder(new RoundedCornerBorder());
        txtRoudOff.setBorder(new RoundedCornerBorder());
        txtTaxTotal.setBorder(new RoundedCornerBorder());
        txt_MRP_Total.setBorder(new RoundedCornerBorder());
        txt_P_And_F.setBorder(new RoundedCornerBorder());
        txt_CESS.setBorder(new RoundedCornerBorder());
        txt_rpt_Cutsomer.setBorder(new RoundedCornerBorder());
        txt_rpt_Brand.setBorder(new RoundedCornerBorder());
        txt_rpt_Category.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());
        txt_rptItem_Customer.setBorder(new RoundedCornerBorder());

        txtAddDiscount.setHorizontalAlignment(JTextField.RIGHT);
        txtBalance.setHorizontalAlignment(JTextField.RIGHT);
        txtBillNo.setHorizontalAlignment(JTextField.CENTER);
        txtCash.setHorizontalAlignment(JTextField.RIGHT);
        txtChange.setHorizontalAlignment(JTextField.RIGHT);
        txtGrandTotal.setHorizontalAlignment(JTextField.RIGHT);
        txtNetTotal.setHorizontalAlignment(JTextField.RIGHT);
        txtPartyName.setHorizontalAlignment(JTextField.LEFT);
        txtPreBalance.setHorizontalAlignment(JTextField.RIGHT);
        txtRoudOff.setHorizontalAlignment(JTextField.RIGHT);
        txtTaxTotal.setHorizontalAlignment(JTextField.RIGHT);
        txt_MRP_Total.setHorizontalAlignment(JTextField.RIGHT);
        txt_P_And_F.setHorizontalAlignment(JTextField.RIGHT);
        txt_CESS.setHorizontalAlignment(JTextField.RIGHT);

        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel6.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel9.setBackground(light_blue);
        jPanel10.setBackground(light_blue);
    }

    /**
     * The buttons show only their icons; the HTML tooltips name them, and the painted border, fill
     * and focus ring are switched off.
     */
    public void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);

        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);

        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);

        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);

        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);
    }

    /**
     * The Type column is edited through a Bill/Free combo. A "Free" row carries its tax but no
     * gross value.
     */
    public void cell_Combobox() {
        // The combo holds ComboItem objects, while Set_Item_Row writes the plain text "Bill";
        // calc_Row and row_Values read the cell through toString(), so what a picked item prints
        // as is what they compare with "Free" and save.
        TableColumn typeColumn = tbl_Sales.getColumnModel().getColumn(Type_Field);
        JComboBox comboBox = new JComboBox();
        comboBox.addItem(new ComboItem("1", "Bill"));
        comboBox.addItem(new ComboItem("2", "Free"));
        typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Tracks the form type combo: only the SELECTED event is handled, as a change also fires a
     * DESELECTED event for the old item.
     */
    class ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                // While a new bill is being entered the shown number follows the newly chosen form
                // type, since numbering runs per form type; in edit mode the loaded bill keeps its
                // number.
                if (btnEdit.isEnabled()) {
                    Sales_BillNo();
                }
            }
        }
    }

    /**
     * Picking either bill-wise report date reruns that report with the current customer filter.
     */
    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_SalesReports();
        }
    }

    /**
     * Picking either item-wise date reruns that report with the four filter texts as they stand.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Sales_Reports_KeyLisener(txt_rpt_Brand.getText(), txt_rpt_Category.getText(), txt_rpt_ItemName.getText(), txt_rptItem_Customer.getText());
        }
    }

    /**
     * Empties the grid down to one blank row, whose cells are all null.
     */
    private void table_Reset() {
        try {
            DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change makes JTable recreate its TableColumns from the model, dropping
            // widths, renderers and the Type editor, so all three are set again just after.
            model.fireTableStructureChanged();
            Sales_Table_ColumnWidth();
            cell_Combobox();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * ItemId and UnitId get a width of 0: they stay in the model for the code to read but are not
     * visible.
     */
    protected void Sales_Table_ColumnWidth() {
        try {
            tbl_Sales.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Sales.getColumnModel().getColumn(Type_Field).setMinWidth(45);
            tbl_Sales.getColumnModel().getColumn(Type_Field).setMaxWidth(60);
            tbl_Sales.getColumnModel().getColumn(Code_Field).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(Barcode_Field).setMinWidth(70);
            tbl_Sales.getColumnModel().getColumn(ItemId_Field).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(ItemId_Field).setMaxWidth(0);
            tbl_Sales.getColumnModel().getColumn(ItemName_Field).setMinWidth(180);
            tbl_Sales.getColumnModel().getColumn(Batch_Field).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(UnitId_Field).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(UnitId_Field).setMaxWidth(0);
            tbl_Sales.getColumnModel().getColumn(SaleUnit_Field).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(CGSTPer_Field).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(SGSTPer_Field).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(IGSTPer_Field).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(CCessPer_Field).setMinWidth(45);
            tbl_Sales.getColumnModel().getColumn(SCessPer_Field).setMinWidth(45);
            tbl_Sales.getColumnModel().getColumn(MRP_Field).setMinWidth(60);
            tbl_Sales.getColumnModel().getColumn(SalesRate_Field).setMinWidth(70);
            tbl_Sales.getColumnModel().getColumn(Qty_Field).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(Total_Field).setMinWidth(70);
            tbl_Sales.getColumnModel().getColumn(DiscPer_Field).setMinWidth(45);
            tbl_Sales.getColumnModel().getColumn(DiscAmt_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(TaxableRs_Field).setMinWidth(70);
            tbl_Sales.getColumnModel().getColumn(CGSTRs_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(SGSTRs_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(IGSTRs_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(CCessRs_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(SCessRs_Field).setMinWidth(55);
            tbl_Sales.getColumnModel().getColumn(GrandTotal_Field).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(CB_Field).setMinWidth(40);

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            // Centers the five percent columns, CG % through SCess %, which sit next to each other
            // in the model.
            for (int c = CGSTPer_Field; c <= SCessPer_Field; c++) {
                tbl_Sales.getColumnModel().getColumn(c).setCellRenderer(CenterRenderer);
            }
            tbl_Sales.getColumnModel().getColumn(SaleUnit_Field).setCellRenderer(CenterRenderer);
            tbl_Sales.getColumnModel().getColumn(Qty_Field).setCellRenderer(CenterRenderer);
            tbl_Sales.getColumnModel().getColumn(DiscPer_Field).setCellRenderer(CenterRenderer);
            // Right-aligns the amounts from MRP to Grand Total; Qty and Disc% are skipped so the
            // centered renderer set just above stays on them.
            for (int c = MRP_Field; c <= GrandTotal_Field; c++) {
                if (c != Qty_Field && c != DiscPer_Field) {
                    tbl_Sales.getColumnModel().getColumn(c).setCellRenderer(rightRenderer);
                }
            }
            // The header look is reapplied because a structure change replaces the header columns
            // too.
            InfineLib_2.setNewTableHead(tbl_Sales);
            InfineLib_2.HeaderRenderer_Align(tbl_Sales);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Button states for a new bill; Print starts usable only on a screen that prints no bill,
     * where it prints the report list instead.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, !printsBill());
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
        // Edit mode swaps in the update icon, so a reset puts the save icon back.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Clears every header and footer field to a new, empty bill; the report customer filter is
     * cleared as well.
     */
    private void Reset_Sales() {
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);
        txtPartyId.setText("");
        txtPartyName.setText("");
        txtBillNo.setText("");
        txtTaxTotal.setText("0.00");
        txtRoudOff.setText("0.00");
        txtAddDiscount.setText("0.00");
        txtGrandTotal.setText("0.00");
        txtNetTotal.setText("0.00");
        txtBalance.setText("0.00");
        txtPreBalance.setText("0.00");
        txtCash.setText("0.00");
        txtChange.setText("0.00");
        txt_MRP_Total.setText("0.00");
        txt_P_And_F.setText("0.00");
        txt_CESS.setText("0.00");
        Mobile = "";
        // The IGST choice of the rows reads the picked customer from these globals, so a new bill
        // starts as a walk-in customer of the company's own state.
        Global_2.CustomerId = 0;
        Global_2.Customer_StateId = Global_2.StateId;
        // The three combos go back to the company defaults held in Global_2; selecting the form
        // type fires ItemChangeListener.
        InfineLib_2.setSelectedValue(cboBillType, Global_2.BillType);
        InfineLib_2.setSelectedValue(cboFormType, Global_2.FormType);
        InfineLib_2.setSelectedValue(cboSalesType, Global_2.SalesType);
        // Subclass fields are reset after the base defaults, so a subclass may override them.
        resetExtras();
        dateSales.setDate(new Date());
        date_S_From.setDate(new Date());
        date_S_To.setDate(new Date());
        dtp_date_S_From.setDate(new Date());
        dtp_date_S_To.setDate(new Date());
        tbl_Sales.setRowHeight(25);
        tbl_Sales.setFont(new Font("Arial", Font.PLAIN, 15));
        // Attaches the right-click Delete menu to the grid.
        delete_Row(tbl_Sales);
    }

    /**
     * Bill type ids "1" Cash and "2" Credit; Calc_Total treats "2" as credit and the bill-wise
     * report maps the same two ids back to names.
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
     * Form types are read per company in FormID order; the FormID becomes the FormType key of
     * every head and details row.
     */
    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            sql = "SELECT FormID,FormName FROM formType where CompanyId=? ORDER BY FormID ASC";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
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
     * Fixed sales type ids saved into the head's SalesType column and selected back by number on
     * load.
     */
    private void salesType_loadcombo() {
        try {
            cboSalesType.removeAllItems();
            cboSalesType.addItem(new ComboItem("1", "Local"));
            cboSalesType.addItem(new ComboItem("2", "Inter State"));
            cboSalesType.addItem(new ComboItem("3", "Export"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the next bill number of the selected form type in lblBillNo. Numbering runs per form
     * type, company and financial year; the first bill is 1.
     */
    private void Sales_BillNo() {
        try {
            if (cboFormType.getSelectedItem() != null) {
                FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            }
            // The cast to INT makes the maximum numeric, so bills "9" and "10" give 10, not "9";
            // COALESCE turns a form type with no bills into 0, and the label then shows 1.
            // Example: bills 1, 2 and 10 give 11.
            sql = "SELECT COALESCE(MAX(CAST(BillNo AS INT)), 0) as maxBillNo FROM " + head + " where FormType=? and companyid=? and FinYearId=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(FormTypeGetId));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            // The aggregate always returns exactly one row, so this loop sets the label once.
            while (rs.next()) {
                int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                lblBillNo.setText(String.valueOf(maxBillNo + 1));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills one row of the grid from the item master. The sales rate follows the item's
     * S_Rate_Flag: 1 the stored sales rate, 2 the purchase rate plus margin, otherwise the MRP
     * less the GST in it.
     */
    private void Set_Item_Row(String ItemId, int row) {
        try {
            sql1 = itemQuery();
            PreparedStatement ps = con.connection.prepareStatement(sql1);
            // Parameters are bound in the order itemQueryParams returns them, which must match the
            // placeholders of itemQuery.
            List<String> params = itemQueryParams(ItemId);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs1 = ps.executeQuery();
            // The serial number is the row's position plus one, so the row at index 2 becomes
            // Sl.No 3.
            rowCount = row + 1;
            // When no active item of the company matches, the loop body never runs and the row
            // keeps whatever it held.
            while (rs1.next()) {
                tbl_Sales.setValueAt(rowCount, row, SlNo_Field);
                tbl_Sales.setValueAt("Bill", row, Type_Field);
                tbl_Sales.setValueAt(rs1.getString("ItemCode"), row, Code_Field);
                tbl_Sales.setValueAt(rs1.getString("Barcode"), row, Barcode_Field);
                tbl_Sales.setValueAt(rs1.getString("ItemId"), row, ItemId_Field);
                tbl_Sales.setValueAt(rs1.getString("ItemName"), row, ItemName_Field);
                tbl_Sales.setValueAt(rs1.getString("BatchNo"), row, Batch_Field);
                tbl_Sales.setValueAt(rs1.getString("UnitId"), row, UnitId_Field);
                tbl_Sales.setValueAt(rs1.getString("UnitName"), row, SaleUnit_Field);
                // A percent sign stored in the item master is stripped, so "9%" lands as "9" and
                // cellFloat can parse it.
                tbl_Sales.setValueAt(rs1.getString("SCGST").replaceAll("%", ""), row, CGSTPer_Field);
                tbl_Sales.setValueAt(rs1.getString("SSGST").replaceAll("%", ""), row, SGSTPer_Field);
                tbl_Sales.setValueAt(rs1.getString("SIGST").replaceAll("%", ""), row, IGSTPer_Field);
                tbl_Sales.setValueAt(rs1.getString("CPCESS").replaceAll("%", ""), row, CCessPer_Field);
                tbl_Sales.setValueAt(rs1.getString("SCESS").replaceAll("%", ""), row, SCessPer_Field);
                tbl_Sales.setValueAt(rs1.getString("MRPRate"), row, MRP_Field);
                // The rate from the query is reformatted to two decimals before it enters the
                // grid.
                tbl_Sales.setValueAt(df.format(Float.parseFloat(rs1.getString("SalesRate"))), row, SalesRate_Field);
                // A new item line starts at quantity 1 with both discount cells at "0", so a row
                // reused for another item drops the old discount.
                tbl_Sales.setValueAt(1, row, Qty_Field);
                tbl_Sales.setValueAt("0", row, DiscPer_Field);
                tbl_Sales.setValueAt("0", row, DiscAmt_Field);
                // Subclass cells are filled last, from the same result row, after the base cells
                // are in place.
                setItemExtras(rs1, row);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Item search on the Item Name column: the item list of the company opens with the typed
     * text, and the picked item fills the row. Then the row and the bill totals are computed.
     */
    private void Set_SalesTable(int row, int Column) {
        try {
            // Only the Item Name column opens the search; Enter on any other column that reaches
            // here just recomputes the row.
            if (Column == ItemName_Field) {
                String searchText = "";
                if (tbl_Sales.getValueAt(row, Column) != null) {
                    searchText = tbl_Sales.getValueAt(row, Column).toString();
                }
                // Only the company id (an integer the program sets) goes into the search text; the
                // typed text is handed to the search window, which narrows the rows by it.
                sql = itemSearchQuery();
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(searchText, sql);
                sdf.setTitle("Search Items");
                sdf.setTable_SalesPurchase();
                sdf.setLocation(100, 200);
                sdf.setSize(700, 250);
                sdf.setVisible(true);
                // An IdValue1 of 0 from the search window leaves the row as it was.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Set_Item_Row(sdf.IdValue1, row);
                }
            }
            // The row, then every footer total, is recomputed, and a blank row is added if the
            // edited row was the last one with an item.
            calc_Row(row, Column);
            calc_event();
            add_BlankRow();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Barcode entry: the typed barcode is looked up on the item master and the item fills the
     * row.
     */
    private void Set_Barcode_SalesTable(int row) {
        try {
            // A row with no barcode typed is left alone.
            if (tbl_Sales.getValueAt(row, Barcode_Field) == null) {
                return;
            }
            String Barcode = tbl_Sales.getValueAt(row, Barcode_Field).toString().trim();
            sql = barcodeQuery();
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, Barcode);
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            String ItemId = "";
            // Only the first match is used if several items of the company share the barcode.
            if (rs.next()) {
                ItemId = rs.getString("ItemId");
            }
            // An unknown barcode shows a message and leaves the row untouched.
            if (ItemId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Item Not found....!", "Barcode", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            Set_Item_Row(ItemId, row);
            // Barcode_Field is passed as the edited column, so the discount is taken from the
            // percent, which Set_Item_Row has just reset to 0.
            calc_Row(row, Barcode_Field);
            calc_event();
            add_BlankRow();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Once the last row has an item the grid gets a fresh empty row, so it always ends with one
     * blank entry row, which the save loops skip.
     */
    private void add_BlankRow() {
        // Example: with three rows and an item in the last (index 2), a fourth blank row is added;
        // if the last row has no item nothing changes. An empty table gets its first row.
        int RowCount = tbl_Sales.getRowCount() - 1;
        if (RowCount < 0 || tbl_Sales.getValueAt(RowCount, ItemId_Field) != null) {
            Object row1[] = {""};
            DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
            model.addRow(row1);
        }
    }

    /**
     * Reads a grid cell as a number: null or blank gives 0 and a percent sign is dropped, so "18%"
     * gives 18. Other text that is not a number throws, and the callers' catch blocks report it.
     */
    protected float cellFloat(int row, int col) {
        Object v = tbl_Sales.getValueAt(row, col);
        if (v == null || v.toString().trim().isEmpty()) {
            return 0;
        }
        return Float.parseFloat(v.toString().replaceAll("%", "").trim());
    }

    /**
     * Computes one row: gross value, discount (from the amount when column Disc Rs was edited,
     * else from the percent), taxable value, GST, cess and the row total.
     */
    void calc_Row(int row, int col) {
        try {
            // A row without an item, quantity or rate, such as the blank last row, is not priced
            // at all.
            if (tbl_Sales.getValueAt(row, ItemId_Field) == null || tbl_Sales.getValueAt(row, Qty_Field) == null || tbl_Sales.getValueAt(row, SalesRate_Field) == null) {
                return;
            }
            float qty = cellFloat(row, Qty_Field);
            float SalesRate = cellFloat(row, SalesRate_Field);
            MRP = cellFloat(row, MRP_Field);
            // Gross value before discount; a rate of 100 and quantity 3 give 300.
            float total = SalesRate * qty;
            // a "Free" line carries its tax but no gross value
            boolean free = tbl_Sales.getValueAt(row, Type_Field) != null && "Free".equals(tbl_Sales.getValueAt(row, Type_Field).toString());
            // The edited column decides the discount direction: when Disc Rs was edited the
            // percent is derived from the amount, otherwise the amount from the percent.
            Check_Disc_DiscPer_Status(total, cellFloat(row, CGSTPer_Field), cellFloat(row, SGSTPer_Field), cellFloat(row, IGSTPer_Field),
                    cellFloat(row, CCessPer_Field), cellFloat(row, SCessPer_Field), cellFloat(row, DiscPer_Field), cellFloat(row, DiscAmt_Field), col);
            // A Free row shows a gross of 0, while its discount, taxable value and tax cells are
            // still computed from the full rate times quantity.
            tbl_Sales.setValueAt(df.format(free ? 0 : total), row, Total_Field);
            tbl_Sales.setValueAt(df.format(DiscPer), row, DiscPer_Field);
            tbl_Sales.setValueAt(df.format(Disc), row, DiscAmt_Field);
            tbl_Sales.setValueAt(df.format(TaxableRs), row, TaxableRs_Field);
            tbl_Sales.setValueAt(df.format(CGSTRs), row, CGSTRs_Field);
            tbl_Sales.setValueAt(df.format(SGSTRs), row, SGSTRs_Field);
            tbl_Sales.setValueAt(df.format(IGSTRs), row, IGSTRs_Field);
            tbl_Sales.setValueAt(df.format(CCessRs), row, CCessRs_Field);
            tbl_Sales.setValueAt(df.format(SCessRs), row, SCessRs_Field);
            // For a Free row the total keeps only tax and cess: with a taxable 300 at CGST 9 and
            // SGST 9, t_GrandTotal is 354 and the row shows 54.
            tbl_Sales.setValueAt(df.format(free ? t_GrandTotal - TaxableRs : t_GrandTotal), row, GrandTotal_Field);
            // Subclass cells are computed after the base cells, with the same quantity and Free
            // flag.
            calcRowExtras(row, qty, free);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Discount, discount percent, taxable amount, GST, cess and the row total. A customer of
     * another state (id above 0) pays IGST, everyone else CGST and SGST.
     */
    private void Check_Disc_DiscPer_Status(float TotalRate, float CGST, float SGST, float IGST, float CCess, float SCess, float discPer, float disc, int col) {
        try {
            // Example: a total of 300 with 10 percent gives a discount of 30; with Disc Rs edited
            // to 45 the percent becomes 15. A zero total yields a percent of 0 instead of dividing
            // by zero.
            DiscPer = discPer;
            Disc = disc;
            if (col == DiscAmt_Field) {
                DiscPer = TotalRate == 0 ? 0 : (Disc * 100) / TotalRate;
            } else {
                Disc = (TotalRate * DiscPer) / 100;
            }
            // Everything that follows is taken on the value after discount, 270 in the example
            // above.
            TaxableRs = TotalRate - Disc;
            // IGST applies only to a registered customer (id above 0) whose state differs from the
            // company's; a walk-in party, with id 0, always gets CGST and SGST even if its state
            // differs.
            if (Global_2.StateId != Global_2.Customer_StateId && Global_2.CustomerId > 0) {
                IGSTRs = (TaxableRs * IGST) / 100;
                CGSTRs = 0;
                SGSTRs = 0;
            } else {
                IGSTRs = 0;
                CGSTRs = (TaxableRs * CGST) / 100;
                SGSTRs = (TaxableRs * SGST) / 100;
            }
            // Both cesses are charged on the taxable value whatever the GST split.
            CCessRs = (TaxableRs * CCess) / 100;
            SCessRs = (TaxableRs * SCess) / 100;
            // Continuing the example: 270 at CGST 9, SGST 9 and central cess 1 gives 24.30 + 24.30
            // + 2.70, so the row total is 321.30.
            t_GrandTotal = TaxableRs + CGSTRs + SGSTRs + IGSTRs + CCessRs + SCessRs;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recomputes the footer from every row: tax, cess, gross, discount, MRP total and the net
     * total (tax + gross - discount + cess + round off + P and F).
     */
    protected void calc_event() {
        try {
            txtTotal = 0;
            txtTax_Total = 0;
            txtCess_Total = 0;
            txtDisc = 0;
            MRPTotal = 0;
            for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                // Rows without an item or without a computed grand total, such as the blank last
                // row, add nothing.
                if (tbl_Sales.getValueAt(i, ItemId_Field) == null || tbl_Sales.getValueAt(i, GrandTotal_Field) == null) {
                    continue;
                }
                txtTax_Total += cellFloat(i, CGSTRs_Field) + cellFloat(i, SGSTRs_Field) + cellFloat(i, IGSTRs_Field);
                txtCess_Total += cellFloat(i, CCessRs_Field) + cellFloat(i, SCessRs_Field);
                // The footer's gross is the sum of row gross values before discount; the row
                // discounts are summed separately and shown as the additional discount.
                txtTotal += cellFloat(i, Total_Field);
                txtDisc += cellFloat(i, DiscAmt_Field);
                // MRP total is MRP times quantity per row: MRP 50 on 3 units adds 150.
                MRPTotal += cellFloat(i, MRP_Field) * cellFloat(i, Qty_Field);
            }
            txtTaxTotal.setText(df.format(txtTax_Total));
            txt_CESS.setText(df.format(txtCess_Total));
            txtGrandTotal.setText(df.format(txtTotal));
            // The additional discount field is not typed in; it always holds the sum of the row
            // discounts written here.
            txtAddDiscount.setText(df.format(txtDisc));
            txt_MRP_Total.setText(df.format(MRPTotal));
            // Subclass totals are set before Calc_Total, so anything they write to the footer is
            // in place before the net is derived.
            calcTotalsExtras();
            Calc_Total();
            txtTotal = 0;
            txtTax_Total = 0;
            txtCess_Total = 0;
            MRPTotal = 0;
        } catch (Exception ex) {
            // Any failure in the loop shows a fixed message, not the exception text.
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Net total = tax + gross + cess + round off - discount + P and F; with IsRoudOff set the net
     * is rounded to a whole number. Balance is the previous balance plus this bill for a credit
     * bill.
     */
    private void Calc_Total() {
        try {
            float net_Total;
            // Blank footer fields count as "0"; non-numeric text throws and lands in the catch
            // below.
            RoudOff = txtRoudOff.getText().trim().isEmpty() ? "0" : txtRoudOff.getText().trim();
            AddDiscount = txtAddDiscount.getText().trim().isEmpty() ? "0" : txtAddDiscount.getText().trim();
            TaxTotal = txtTaxTotal.getText().trim().isEmpty() ? "0" : txtTaxTotal.getText().trim();
            GrandTotal = txtGrandTotal.getText().trim().isEmpty() ? "0" : txtGrandTotal.getText().trim();
            P_And_F = txt_P_And_F.getText().trim().isEmpty() ? "0" : txt_P_And_F.getText().trim();
            String Cess = txt_CESS.getText().trim().isEmpty() ? "0" : txt_CESS.getText().trim();
            // Example: tax 48.60, gross 300, cess 2.70, round off 0, discount 30 and P and F 10
            // give 331.30. A negative result is clamped to 0 on the next line.
            net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(Cess) + Float.valueOf(RoudOff)
                    - Float.valueOf(AddDiscount) + Float.valueOf(P_And_F);
            net_Total = (net_Total > 0 ? net_Total : 0);
            if (Global_2.IsRoudOff != 0) {
                // the bill saves as its round-off what the net carries: the typed one and the rounding
                RoudOff = df.format(Float.valueOf(RoudOff) + Math.round(net_Total) - net_Total);
                net_Total = Math.round(net_Total);
            }
            txtNetTotal.setText(df.format(net_Total));
            float pre = txtPreBalance.getText().trim().isEmpty() ? 0 : Float.parseFloat(txtPreBalance.getText().trim());
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            // Example: previous balance 500 and net 331 show 831 on a credit bill; a cash bill
            // shows 500.
            if (BillType != null && BillType.getid().equals("2")) {
                txtBalance.setText(df.format(pre + net_Total));
            } else {
                txtBalance.setText(df.format(pre));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Attaches a right-click Delete menu to the grid; deleting a row renumbers column 0 and
     * recomputes the totals.
     */
    public void delete_Row(final JTable tbl) {
        final JMenuItem deleteItem = new JMenuItem("Delete");
        tbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // A release selects the row under the pointer, or clears the selection when it
                // lands outside the rows, so the Delete item acts on the clicked row.
                int r = tbl.rowAtPoint(e.getPoint());
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }
                int rowindex = tbl.getSelectedRow();
                if (rowindex < 0) {
                    return;
                }
                // The menu is only attached when the release is the platform's popup trigger on
                // the table.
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
                // The blank entry row at the bottom is never removed.
                if (viewIndex != -1 && viewIndex < tbl.getRowCount() - 1) {
                    // The model index is used for removal, in case a sorter has reordered the
                    // view.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);
                    // Renumbers the serial column of the sales grid 1, 2, 3 … over every row
                    // except the blank last one; deleting row 2 of three items leaves 1 and 2.
                    // rowCount ends at the last number.
                    for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                        tbl_Sales.setValueAt(i + 1, i, SlNo_Field);
                        rowCount = i + 1;
                    }
                    // The footer is recomputed without the removed row.
                    calc_event();
                }
            }
        });
    }

    /**
     * The customer's balance over the combined ledger (debit minus credit).
     */
    void Customer_PrevBalance(String CustId) {
        try {
            // A customer with no ledger rows returns no group at all, so the field keeps the
            // "0.00" set before the loop. Example: debits of 1000 and credits of 400 give 600.
            sql = "select SUM(cast(dr as float)) - SUM(CAST(cr AS FLOAT)) AS BALANCE from VW_Combined_Ledger WHERE CustomerId = ? GROUP BY CustomerId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(CustId));
            ResultSet rs = ps.executeQuery();
            txtPreBalance.setText("0.00");
            while (rs.next()) {
                txtPreBalance.setText(df.format(rs.getFloat("BALANCE")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Checks the grid and the footer, then inserts a new bill (header and rows) or, while a saved
     * bill is open for edit, updates it. After a save the bill is printed and the form reset.
     */
    private void save_SalesHeadFooter() {
        try {
            // A grid whose first row has no item is refused before anything is computed.
            if (tbl_Sales.getValueAt(0, ItemId_Field) == null) {
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }
            // Totals are recomputed first, so the footer fields and the RoudOff field match the
            // grid at the moment of saving.
            calc_event();
            boolean toggle = false;
            boolean extend = false;
            int[] checkCols = {SalesRate_Field, Qty_Field, DiscPer_Field, DiscAmt_Field};
            // Checks rate, quantity, discount percent and discount amount of every row but the
            // blank last one; the first cell that is empty or not a number is opened for editing
            // and the save stops there.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                for (int c : checkCols) {
                    Object v = tbl_Sales.getValueAt(i, c);
                    if (v == null || InfineLib_2.FloatCheck_String(v.toString()) == false) {
                        tbl_Sales.editCellAt(i, c);
                        tbl_Sales.transferFocus();
                        tbl_Sales.changeSelection(i, c, toggle, extend);
                        return;
                    }
                }
            }
            // A walk-in bill saves party id "0" with the typed name; a registered customer saves
            // its id and a single space as name, as loading takes the name from the Customer
            // table.
            if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "0";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
            // All three combos must hold a selection; a null one throws and ends in the catch
            // below, where rollback_Bill finds auto-commit still on and does nothing.
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            ComboItem SalesType = (ComboItem) cboSalesType.getSelectedItem();
            SalesTypeId = SalesType.getid();
            SalesTypeName = SalesType.getName();

            // The head date is saved as yyyy-MM-dd, the form in which
            // SetTable_SalesBill_HeaderFooter parses it back.
            DateSales = new SimpleDateFormat("yyyy-MM-dd").format(dateSales.getDate());
            PreBalance = txtPreBalance.getText().isEmpty() ? "0" : txtPreBalance.getText();
            TotalMRP = txt_MRP_Total.getText().isEmpty() ? "0" : txt_MRP_Total.getText();
            TaxTotal = txtTaxTotal.getText().isEmpty() ? "0" : txtTaxTotal.getText();
            // RoudOff: the round-off the net carries, as calc_event above left it
            AddDiscount = txtAddDiscount.getText().isEmpty() ? "0" : txtAddDiscount.getText();
            GrandTotal = txtGrandTotal.getText().isEmpty() ? "0" : txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText().isEmpty() ? "0" : txtNetTotal.getText();
            P_And_F = txt_P_And_F.getText().isEmpty() ? "0" : txt_P_And_F.getText();
            // The head keeps state cess and central cess apart, although the footer CESS field
            // shows their sum.
            float sCess = 0, cCess = 0;
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                sCess += cellFloat(i, SCessRs_Field);
                cCess += cellFloat(i, CCessRs_Field);
            }
            CessTotal = df.format(sCess);
            CCessTotal = df.format(cCess);

            // Round off, additional discount and P and F must be numbers; a failed check returns
            // before anything is written.
            if (InfineLib_2.FloatCheck(txtRoudOff) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtAddDiscount) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txt_P_And_F) == false) {
                return;
            }

            // A disabled Edit button means a saved bill is open, so its head is updated and its
            // rows replaced rather than inserted.
            if (btnEdit.isEnabled() == false) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The SET list grows by one "=?" for each extra head column; the value list
                    // below must follow the same order: the fifteen fixed values, the extras, then
                    // the editing user and the four keys.
                    sql = "UPDATE " + head + " SET BillType=?,SalesType=?,PartyID=?,PartyName=?," + dateColumn() + "=?,AddDiscount=?,TotalTax=?,NetAmount=?,Roundoff=?,"
                            + "GrandTotal=?,Pre_bal=?,TotalMRP=?,P_And_F=?,CessTotal=?,CCessTotal=?" + extraHeadColumns().stream().map(c -> "," + c + "=?").collect(Collectors.joining()) + ",EditFlag='1',EditUserId=? "
                            + "where BillNo=? and FormType=? and CompanyId=? and FinYearID=?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    List<String> values = new ArrayList<String>(Arrays.asList(BillTypeId, SalesTypeId, PartyId, PartyName, DateSales, AddDiscount, TaxTotal, NetTotal, RoudOff,
                        GrandTotal, PreBalance, TotalMRP, P_And_F, CessTotal, CCessTotal));
                    values.addAll(extraHeadValues());
                    values.addAll(Arrays.asList(String.valueOf(Global_2.USR_ID),
                        String.valueOf(Global_2.BILL_NO), FormTypeId, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)));
                    for (int p = 0; p < values.size(); p++) {
                        ps.setString(p + 1, values.get(p));
                    }
                    // The head update and the delete-and-reinsert of the rows run in one
                    // transaction, so a failing row insert leaves the bill as it was.
                    con.connection.setAutoCommit(false);
                    ps.executeUpdate();
                    update_SalesTable();
                    con.connection.commit();
                    con.connection.setAutoCommit(true);
                    // The bill is printed only after the commit, so the print reads the saved
                    // rows.
                    if (printsBill()) {
                        print_Bill();
                    }
                    btnResetActionPerformed(null);
                }
                // Returning here keeps an update, whether confirmed or refused, from falling
                // through into the insert below.
                return;
            }

            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) {
                // The next number is read again just before inserting, so bills saved since the
                // form was reset are counted.
                Sales_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                // Seventeen bound head values, then literal '0' for TotalExciseDuty, Freight and
                // EditFlag, then user, company, financial year, today's date and one placeholder
                // per extra head value, in that column order.
                sql = "insert into " + head + " (BillNo,BillType,SalesType,PartyID,PartyName,FormType," + dateColumn() + ",AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,"
                        + "Pre_bal,TotalMRP,P_And_F,CessTotal,CCessTotal,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID,CurrentDate" + extraHeadColumns().stream().map(c -> "," + c).collect(Collectors.joining()) + ") "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0',?,?,?,?" + String.join("", Collections.nCopies(extraHeadValues().size(), ",?")) + ")";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                List<String> values = new ArrayList<String>(Arrays.asList(String.valueOf(Global_2.BILL_NO), BillTypeId, SalesTypeId, PartyId, PartyName, FormTypeId, DateSales,
                    AddDiscount, TaxTotal, NetTotal, RoudOff, GrandTotal, PreBalance, TotalMRP, P_And_F, CessTotal, CCessTotal,
                    String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID),
                    new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
                values.addAll(extraHeadValues());
                for (int p = 0; p < values.size(); p++) {
                    ps.setString(p + 1, values.get(p));
                }
                // The head insert and the batched row inserts commit together or not at all.
                con.connection.setAutoCommit(false);
                ps.executeUpdate();
                save_SalesTable();
                con.connection.commit();
                con.connection.setAutoCommit(true);
                if (printsBill()) {
                    print_Bill();
                }
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            // Any failure, including the RuntimeException thrown by the row writers, rolls back
            // what this save had written.
            rollback_Bill();
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Undoes the head and rows written since the bill's save began. */
    private void rollback_Bill() {
        try {
            // Rollback only happens when auto-commit is off, which is only between the start and
            // end of a save; the finally puts the connection back to auto-commit for the next
            // statement.
            if (!con.connection.getAutoCommit()) {
                try {
                    con.connection.rollback();
                } finally {
                    con.connection.setAutoCommit(true);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Inserts every row except the blank last one into Salesdetails, one batched INSERT per row.
     */
    private void save_SalesTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            // Row dates use the day-first pattern, unlike the head's yyyy-MM-dd.
            String InventoryDate = dateFormat.format(dateSales.getDate());
            // ccessColumn() names both the central cess percent column and, with "Rs" appended,
            // its amount column; extraDetailColumns() is appended with its own leading comma.
            String sql1 = "INSERT INTO " + details + " (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,BatchNo,SCGST,SSGST,SIGST,UnitId,SalesUnit,"
                    + "MRPRate,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs," + ccessColumn() + "," + ccessColumn() + "Rs,Cess,CessRs,MFGCode,PartyID,PurchaseRate,"
                    + "CancelFlag,UserId,Companyid,FinYearId" + extraDetailColumns() + ") VALUES ";
            String sql2 = "";
            PreparedStatement pst = null;
            // The last row is skipped, as the grid keeps one blank entry row at its end.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                List<String> values = row_Values(i, InventoryDate);
                // The statement is prepared once, with as many placeholders as the first row has
                // values, so extraDetailValues must return the same number of values for every
                // row.
                if (pst == null) {
                    sql2 = "(" + String.join(",", Collections.nCopies(values.size(), "?")) + ")";
                    pst = con.connection.prepareStatement(sql1 + sql2);
                }
                for (int p = 0; p < values.size(); p++) {
                    pst.setString(p + 1, values.get(p));
                }
                pst.addBatch();
            }
            // With no rows to save no statement was prepared and nothing runs.
            if (pst != null) {
                pst.executeBatch();
            }
        } catch (Exception e) {
            // Failures are rethrown unchecked so save_SalesHeadFooter catches them and rolls back.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The 33 values of one Salesdetails row, in the column order of the INSERT.
     */
    private List<String> row_Values(int i, String InventoryDate) throws Exception {
        // Missing cells fall back to defaults: Type "Bill", code, batch and unit id "0", unit name
        // empty. Every saved row must carry an item id, which is read without such a default.
        String Type = tbl_Sales.getValueAt(i, Type_Field) == null ? "Bill" : tbl_Sales.getValueAt(i, Type_Field).toString();
        String Code = tbl_Sales.getValueAt(i, Code_Field) == null ? "0" : tbl_Sales.getValueAt(i, Code_Field).toString();
        String Batch = tbl_Sales.getValueAt(i, Batch_Field) == null ? "0" : tbl_Sales.getValueAt(i, Batch_Field).toString();
        String UnitId = tbl_Sales.getValueAt(i, UnitId_Field) == null ? "0" : tbl_Sales.getValueAt(i, UnitId_Field).toString();
        String Unit = tbl_Sales.getValueAt(i, SaleUnit_Field) == null ? "" : tbl_Sales.getValueAt(i, SaleUnit_Field).toString();
        String ItemId = tbl_Sales.getValueAt(i, ItemId_Field).toString();
        String MFGCode = "0";
        String PRate = "0";
        // One item lookup per saved row fetches the MFG code and purchase rate; when it finds
        // nothing both stay "0".
        sql = itemRateQuery();
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, ItemId);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            MFGCode = rs.getString("MFGCode");
            PRate = rs.getString("P_Rate");
        }
        // The hook may replace the item's purchase rate with one of its own for this row.
        PRate = purchaseRate(i, PRate);
        // An unticked or empty Return cell saves CancelFlag "0", a ticked one "1".
        String CB = tbl_Sales.getValueAt(i, CB_Field) == null || "false".equals(tbl_Sales.getValueAt(i, CB_Field).toString()) ? "0" : "1";
        // The party id is repeated on every details row; a walk-in bill saves "0".
        String Party = txtPartyId.getText().isEmpty() ? "0" : txtPartyId.getText();
        List<String> values = new ArrayList<String>(Arrays.asList(String.valueOf(Global_2.BILL_NO), InventoryDate, FormTypeId, tbl_Sales.getValueAt(i, SlNo_Field).toString(), Type, Code,
                ItemId, Batch, df.format(cellFloat(i, CGSTPer_Field)), df.format(cellFloat(i, SGSTPer_Field)), IGST_Saved(i),
                UnitId, Unit, df.format(cellFloat(i, MRP_Field)), df.format(cellFloat(i, SalesRate_Field)), String.valueOf(cellFloat(i, Qty_Field)),
                df.format(cellFloat(i, Total_Field)), df.format(cellFloat(i, DiscAmt_Field)), df.format(cellFloat(i, DiscPer_Field)),
                df.format(cellFloat(i, CGSTRs_Field)), df.format(cellFloat(i, SGSTRs_Field)), df.format(cellFloat(i, IGSTRs_Field)),
                df.format(cellFloat(i, CCessPer_Field)), df.format(cellFloat(i, CCessRs_Field)), df.format(cellFloat(i, SCessPer_Field)),
                df.format(cellFloat(i, SCessRs_Field)), MFGCode, Party, PRate, CB,
                String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)));
        // Subclass values go last, in the order of extraDetailColumns().
        values.addAll(extraDetailValues(i));
        return values;
    }

    /** Columns of the details table written after FinYearId (with a leading comma), none here. */
    protected String extraDetailColumns() {
        return "";
    }

    /** The values of extraDetailColumns() for row i. */
    protected List<String> extraDetailValues(int i) {
        return Collections.emptyList();
    }

    /**
     * The IGST % a row is saved with: a local row (no IGST charged) keeps 0, as the bill layouts
     * and the GSTR-1 report read SIGST 0 as a CGST + SGST row.
     */
    private String IGST_Saved(int i) {
        // Example: a customer from another state with an item at IGST 18 saves "18.00"; the same
        // item for a local or walk-in party saves "0.00".
        return Global_2.StateId != Global_2.Customer_StateId && Global_2.CustomerId > 0 ? df.format(cellFloat(i, IGSTPer_Field)) : "0.00";
    }

    /**
     * Replaces the rows of the open bill: its Salesdetails rows are deleted and the grid is
     * inserted again.
     */
    private void update_SalesTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            // The open bill's rows are deleted by their four keys and the whole grid is inserted
            // again, inside the transaction the caller opened.
            sql = "DELETE FROM " + details + " WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?";
            PreparedStatement deletePst = con.connection.prepareStatement(sql);
            deletePst.setString(1, String.valueOf(Global_2.BILL_NO));
            deletePst.setString(2, FormTypeId);
            deletePst.setString(3, String.valueOf(Global_2.COM_ID));
            deletePst.setString(4, String.valueOf(Global_2.FIN_ID));
            deletePst.executeUpdate();
            save_SalesTable();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private void Delete_SalesBill() {
        try {
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeId = FormType.getid();
                String[] keys = {String.valueOf(Global_2.BILL_NO), FormTypeId, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                int result = 0;
                // Head, then details, are deleted by the same four keys, bill number, form type,
                // company and financial year.
                for (String query : new String[]{"DELETE FROM " + head + " WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?",
                    "DELETE FROM " + details + " WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"}) {
                    PreparedStatement ps = con.connection.prepareStatement(query);
                    for (int p = 0; p < keys.length; p++) {
                        ps.setString(p + 1, keys[p]);
                    }
                    // The counts add up: a head row and three details rows give 4, and 0 means
                    // nothing matched.
                    result += ps.executeUpdate();
                }
                if (result > 0) {
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Prints the bill in Global_2.BILL_NO, of the chosen form type, through print(). */
    private void print_Bill() {
        try {
            // Only a screen that prints its bill takes the form type from the combo; one that
            // prints a list leaves Global_2.Prn_FormTypeId as it is.
            if (printsBill()) {
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                Global_2.Prn_FormTypeId = FormType.getid();
            }
            print();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints the bill in Global_2.BILL_NO of the form type in Global_2.Prn_FormTypeId. */
    protected abstract void print() throws Exception;

    /**
     * Whether the screen prints its bill: the bill in the bill-no field, of the chosen form type,
     * after each save and on Print. A screen that prints no bill (damage) prints on Print only,
     * with Print enabled from the start.
     */
    protected boolean printsBill() {
        // The base screen prints its bill after each save and on Print.
        return true;
    }

    /** The date column of the head table. */
    protected String dateColumn() {
        return "SalesDate";
    }

    /**
     * The item master query of Set_Item_Row (item id, company). The sales rate follows the item's
     * S_Rate_Flag: 1 the stored sales rate, 2 the purchase rate plus margin, otherwise the MRP
     * less the GST in it.
     */
    protected String itemQuery() {
        // Example of the sales rate: with flag 2, a purchase rate of 100 and a margin of 20 the
        // rate is 120. With any flag but 1 or 2, an MRP of 118 and CGST and SGST of 9 each give
        // 118 × 100 / 118 = 100; IGST and cess play no part in that case. Missing percent and rate
        // values come back as '0'.
        return "SELECT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, i.Barcode, i.BatchNo, i.MFGCode, u.UnitId, u.UnitName, "
                    + "ISNULL(i.SCGST,'0') AS SCGST, ISNULL(i.SSGST,'0') AS SSGST, ISNULL(i.SIGST,'0') AS SIGST, "
                    + "ISNULL(i.CPCESS,'0') AS CPCESS, ISNULL(i.SCESS,'0') AS SCESS, ISNULL(i.MRPRate,'0') AS MRPRate, ISNULL(i.P_Rate,'0') AS P_Rate, "
                    + "CASE i.S_Rate_Flag WHEN 1 THEN cast(i.SalesRate as float) "
                    + "WHEN 2 THEN (cast(i.P_Rate as float) * cast(i.margin as float) / 100) + cast(i.P_Rate as float) "
                    + "ELSE ROUND((cast(i.MRPRate as float) * 100) / (cast(ISNULL(i.SCGST,'0') as float) + cast(ISNULL(i.SSGST,'0') as float) + 100), 2) END AS SalesRate "
                    + "FROM item i left join Unit u On u.Unitid = i.S_U_Value where i.ItemId=? and i.I_Value='1' and i.CompanyId=?";
    }

    /** The label of the party field of the bill tab. */
    protected String partyLabel() {
        return "Customer Name";
    }

    /** The header of the rate column of the grid. */
    protected String rateHeader() {
        return "Sales Rate";
    }

    /** The parameters of itemQuery(): the item id and the company. */
    protected List<String> itemQueryParams(String ItemId) {
        // Two values, bound in the order of itemQuery's two placeholders: the item id, then the
        // company.
        return Arrays.asList(ItemId, String.valueOf(Global_2.COM_ID));
    }

    /** The item list that Enter in the Item Name column opens (the typed text narrows it). */
    protected String itemSearchQuery() {
        return "SELECT Item.ItemId, Item.ItemCode, Item.ItemName, unit.UnitName, Item.SalesRate, Item.MRPRate FROM Item "
                + "LEFT JOIN unit ON Item.S_U_Value = unit.UnitID where Item.I_Value='1' and Item.CompanyId=" + Global_2.COM_ID + " ORDER BY Item.ItemName";
    }

    /** The item id of a barcode (barcode, company). */
    protected String barcodeQuery() {
        // Bound as barcode, then company, by Set_Barcode_SalesTable.
        return "SELECT ItemId FROM item where Barcode=? and I_Value='1' and CompanyId=?";
    }

    /** The MFG code and purchase rate a row is saved with (item id). */
    protected String itemRateQuery() {
        return "SELECT ISNULL(MFGCode,'0') AS MFGCode, ISNULL(P_Rate,'0') AS P_Rate FROM item where ItemId=?";
    }

    /** The purchase rate row i is saved with, given the item's. */
    protected String purchaseRate(int i, String itemRate) {
        return itemRate;
    }

    /** The join from the details rows (sd) to the item master, under the given alias. */
    protected String itemJoin(String alias) {
        // The load query uses alias "i", which barcodeColumn() also refers to; the item-wise
        // report uses "item".
        return "INNER JOIN item " + alias + " ON " + alias + ".ItemId = sd.ItemId";
    }

    /** The barcode column of a saved row, read back (alias i is the item). */
    protected String barcodeColumn() {
        return "i.Barcode";
    }

    /** The details column of the central cess (and, with Rs, of its amount). */
    protected String ccessColumn() {
        // Read by the row INSERT, the load query and the item-wise report, so a subclass that
        // renames it changes all three together.
        return "CCess";
    }

    /** Grid columns after Return, none here. */
    protected String[] extraColumns() {
        return new String[0];
    }

    /** Whether an extra column is typed in (Enter in it goes on as in the discount). */
    protected boolean extraColumnTyped(int col) {
        return false;
    }

    /** Adds the screen's own fields to the toolbar, after the hidden party id. */
    protected void addToolbarFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
    }

    /** Adds the screen's own fields to the bill header, before the customer name. */
    protected void addLeadFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
    }

    /** The width the customer name field can shrink to (its preferred width here). */
    protected int partyNameMinWidth() {
        // With PREFERRED_SIZE as the minimum the name field keeps its 180 pixels when the header
        // is short of width.
        return GroupLayout.PREFERRED_SIZE;
    }

    /** Adds the screen's own fields to the bill header, after the customer name. */
    protected void addPartyFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
    }

    /** Adds the screen's own fields to the bill header, after the sales type. */
    protected void addBillFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
    }

    /** Sets the screen's own fields for a new bill. */
    protected void resetExtras() {
    }

    /** Fills the screen's own cells of a row from the item (itemQuery's result). */
    protected void setItemExtras(ResultSet rs, int row) throws Exception {
    }

    /** Computes the screen's own cells of a row after the row's totals. */
    protected void calcRowExtras(int row, float qty, boolean free) {
    }

    /** Computes the screen's own totals after the bill's. */
    protected void calcTotalsExtras() {
    }

    /** Columns of the head table saved after CCessTotal (insert: after CurrentDate), none here. */
    protected List<String> extraHeadColumns() {
        return Collections.emptyList();
    }

    /** The values of extraHeadColumns(). */
    protected List<String> extraHeadValues() {
        return Collections.emptyList();
    }

    /** Columns read back with a saved bill's rows (with a leading comma), none here. */
    protected String extraRowSelect() {
        return "";
    }

    /** Adds the screen's own cells to a row read back. */
    protected void addRowExtras(Vector<Object> row, ResultSet rs) throws Exception {
    }

    /** Called once a saved bill's rows are in the grid. */
    protected void rowsLoaded() {
    }

    /** Columns of the bill-wise report after NetAmount (with a leading comma, alias S), none here. */
    protected String extraReportColumns() {
        return "";
    }

    /** Columns read back with a saved bill's head (with a leading comma), and their join. */
    protected String extraHeadSelect() {
        return "";
    }

    protected String extraHeadJoin() {
        return "";
    }

    /** Fills the screen's own fields from a saved bill's head. */
    protected void headLoaded(ResultSet rs) throws Exception {
    }

    /**
     * Loads the bill in searchBillNo (form type, company and financial year) into the grid and
     * the header and footer fields.
     */
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            // The select list follows the grid's column order; the central cess columns are
            // renamed CCess and CCessRs so the reading below works whatever ccessColumn() returns.
            sql = "SELECT sd.slno, sd.Type, sd.SalesCode, " + barcodeColumn() + ", sd.ItemId, i.ItemName, sd.BatchNo, sd.UnitId, sd.SalesUnit, sd.SCGST, sd.SSGST, sd.SIGST, "
                    + "ISNULL(sd." + ccessColumn() + ",'0') AS CCess, ISNULL(sd.Cess,'0') AS Cess, sd.MRPRate, sd.SalesRate, sd.Qty, sd.Total, sd.DiscPer, sd.Disc, "
                    + "cast(sd.Total as float) - cast(sd.Disc as float) AS Taxable, sd.SCGSTRs, sd.SSGSTRs, sd.SIGSTRs, ISNULL(sd." + ccessColumn() + "Rs,'0') AS CCessRs, "
                    + "ISNULL(sd.CessRs,'0') AS CessRs, ISNULL(sd.CancelFlag,'0') AS CancelFlag" + extraRowSelect() + " "
                    + "FROM " + details + " sd " + itemJoin("i") + " WHERE sd.BillNo=? and sd.FormType=? and sd.Companyid=? and sd.FinYearId=? ORDER BY sd.slno";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Loads by the picked number, the form type of the combo, and the current company and
            // financial year.
            ps.setString(1, String.valueOf(searchBillNo));
            ps.setString(2, String.valueOf(FormTypeGetId));
            ps.setString(3, String.valueOf(Global_2.COM_ID));
            ps.setString(4, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
            // The grid is emptied first; each saved row is then added in serial order.
            dm.setRowCount(0);
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.addElement(rs.getString("slno"));
                row.addElement(rs.getString("Type"));
                row.addElement(rs.getString("SalesCode"));
                row.addElement(rs.getString("Barcode"));
                row.addElement(rs.getString("ItemId"));
                row.addElement(rs.getString("ItemName"));
                row.addElement(rs.getString("BatchNo"));
                row.addElement(rs.getString("UnitId"));
                row.addElement(rs.getString("SalesUnit"));
                row.addElement(rs.getString("SCGST"));
                row.addElement(rs.getString("SSGST"));
                row.addElement(rs.getString("SIGST"));
                row.addElement(rs.getString("CCess"));
                row.addElement(rs.getString("Cess"));
                row.addElement(rs.getString("MRPRate"));
                row.addElement(rs.getString("SalesRate"));
                row.addElement(rs.getString("Qty"));
                row.addElement(rs.getString("Total"));
                row.addElement(rs.getString("DiscPer"));
                row.addElement(rs.getString("Disc"));
                // The taxable value is not stored; it is derived as gross minus discount, shown
                // with two decimals.
                row.addElement(df.format(rs.getFloat("Taxable")));
                row.addElement(rs.getString("SCGSTRs"));
                row.addElement(rs.getString("SSGSTRs"));
                row.addElement(rs.getString("SIGSTRs"));
                row.addElement(rs.getString("CCessRs"));
                row.addElement(rs.getString("CessRs"));
                // The row total is rebuilt from the stored amounts, not read: a taxable 270 with
                // 24.30, 24.30, no IGST, 2.70 and 0 gives 321.30.
                float gt = rs.getFloat("Taxable") + rs.getFloat("SCGSTRs") + rs.getFloat("SSGSTRs") + rs.getFloat("SIGSTRs") + rs.getFloat("CCessRs") + rs.getFloat("CessRs");
                row.addElement(df.format(gt));
                // CancelFlag "1" becomes true in the Boolean Return column; any other value
                // becomes false.
                row.addElement(rs.getString("CancelFlag").trim().matches("1"));
                // Subclass cells are appended after the 28 base cells and before the row is added,
                // so the row follows the column order.
                addRowExtras(row, rs);
                dm.addRow(row);
            }
            // The blank entry row is put back at the end, which the save loops rely on.
            dm.addRow(new Object[]{""});
            rowsLoaded();

            // The Customer join supplies the name and state of a registered party; a walk-in
            // bill's name comes from the head's own PartyName.
            sql1 = "SELECT s." + dateColumn() + ", s.BillType, s.SalesType, s.FormType, s.PartyID, s.PartyName, ISNULL(c.CustomerName,'') AS CustomerName, "
                    + "ISNULL(c.State,'0') AS State, s.NetAmount, s.Roundoff, s.GrandTotal, s.AddDiscount, s.TotalTax, s.Pre_bal, ISNULL(s.TotalMRP,'0') AS TotalMRP, "
                    + "ISNULL(s.P_And_F,'0') AS P_And_F, ISNULL(s.CessTotal,'0') AS CessTotal, ISNULL(s.CCessTotal,'0') AS CCessTotal" + extraHeadSelect() + " "
                    + "FROM " + head + " s LEFT JOIN Customer c ON c.CustomerId = s.PartyID" + extraHeadJoin() + " WHERE s.BillNo=? and s.FormType=? and s.Companyid=? and s.FinYearId=?";
            PreparedStatement ps1 = con.connection.prepareStatement(sql1);
            ps1.setString(1, String.valueOf(searchBillNo));
            ps1.setString(2, String.valueOf(FormTypeGetId));
            ps1.setString(3, String.valueOf(Global_2.COM_ID));
            ps1.setString(4, String.valueOf(Global_2.FIN_ID));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                // BillType and SalesType are stored as number text and selected back by their
                // integer value.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(rs1.getString("SalesType")));
                SalesDate = rs1.getString(dateColumn());
                // The date is read back with the yyyy-MM-dd pattern the save writes.
                dateSales.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(SalesDate));
                String party = rs1.getString("PartyID");
                // For a registered party the customer id and state go back into Global_2, so a row
                // recomputed after loading gets the same GST split as when it was saved.
                if (party != null && !party.trim().isEmpty() && !party.trim().equals("0")) {
                    txtPartyId.setText(party.trim());
                    txtPartyName.setText(rs1.getString("CustomerName"));
                    Global_2.CustomerId = Integer.parseInt(party.trim());
                    Global_2.Customer_StateId = (int) Float.parseFloat(rs1.getString("State").trim());
                } else {
                    txtPartyId.setText("");
                    txtPartyName.setText(rs1.getString("PartyName"));
                }
                txtPreBalance.setText(rs1.getString("Pre_bal"));
                // Subclass fields are filled before the base footer fields.
                headLoaded(rs1);
                txt_MRP_Total.setText(rs1.getString("TotalMRP"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                txt_P_And_F.setText(rs1.getString("P_And_F"));
                // The CESS field shows state and central cess together: 2.70 and 1.00 show as
                // 3.70.
                txt_CESS.setText(df.format(Float.parseFloat(rs1.getString("CessTotal")) + Float.parseFloat(rs1.getString("CCessTotal"))));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Bill-wise sales of the date range, optionally of one customer, with the totals in the
     * footer labels.
     */
    public void SetTable_SalesReports() {
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat1.format(date_S_From.getDate());
            String dateS_To = dateFormat1.format(date_S_To.getDate());
            // The customer filter is the hidden id from the report's customer search; empty means
            // all parties.
            PartyId = txt_rpt_CutsomerId.getText();
            List<String> params = new ArrayList<String>();
            sql = "SELECT S.BillNo, S." + dateColumn() + ", ISNULL(C.CustomerName, S.PartyName) AS CustomerName, "
                    + "case S.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType, F.FormName, "
                    + "S.GrandTotal, S.AddDiscount, S.Roundoff, S.TotalTax, ISNULL(S.CessTotal,'0') AS CessTotal, ISNULL(S.CCessTotal,'0') AS CCessTotal, S.NetAmount" + extraReportColumns() + " "
                    + "FROM " + head + " S LEFT JOIN Customer C ON C.CustomerId = S.PartyID LEFT JOIN formtype F ON F.FormID = S.FormType "
                    + "WHERE S." + dateColumn() + " between ? and ? and S.Companyid=? and S.FinYearID=? ";
            params.add(dateS_From);
            params.add(dateS_To);
            params.add(String.valueOf(Global_2.COM_ID));
            params.add(String.valueOf(Global_2.FIN_ID));
            if (PartyId != null && !PartyId.isEmpty()) {
                sql = sql + " and S.PartyID=? ";
                params.add(PartyId);
            }
            // Rows are ordered by date, form type and then bill number as a number.
            sql = sql + " order by S." + dateColumn() + ", S.FormType, cast(S.BillNo as int)";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();
            fill_Report(tbl_SalesReports, rs);
            float GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0, TotalTaxAmt = 0, NetAmountAmt = 0;
            // fill_Report puts Slno in front, so the query's columns shift by one: 6 is
            // GrandTotal, 7 AddDiscount, 8 Roundoff, 9 TotalTax and 12 NetAmount. Extra report
            // columns come after NetAmount and leave these indexes unchanged.
            for (int i = 0; i < tbl_SalesReports.getRowCount(); i++) {
                GrandTotalAmt += Float.parseFloat(tbl_SalesReports.getValueAt(i, 6).toString());
                AddDiscountAmt += Float.parseFloat(tbl_SalesReports.getValueAt(i, 7).toString());
                RoundoffAmt += Float.parseFloat(tbl_SalesReports.getValueAt(i, 8).toString());
                TotalTaxAmt += Float.parseFloat(tbl_SalesReports.getValueAt(i, 9).toString());
                NetAmountAmt += Float.parseFloat(tbl_SalesReports.getValueAt(i, 12).toString());
            }
            lblGrandTotal.setText(df.format(GrandTotalAmt));
            lblAddDiscount.setText(df.format(AddDiscountAmt));
            lblRoundoff.setText(df.format(RoundoffAmt));
            lblTotalTax.setText(df.format(TotalTaxAmt));
            lblNetAmount.setText(df.format(NetAmountAmt));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Puts a query result into a report table, with a running "Slno" column in front.
     */
    private void fill_Report(JTable table, ResultSet rs) throws Exception {
        DefaultTableModel dm = (DefaultTableModel) table.getModel();
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector<String> columnNames = new Vector<String>();
        // The running number is column 0; the query's own labels follow as the remaining headers.
        columnNames.add("Slno");
        for (int column = 1; column <= cols; column++) {
            columnNames.add(md.getColumnLabel(column));
        }
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        // rowCount serves as the running number here and is set back to 1 afterwards.
        rowCount = 1;
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>();
            row.addElement(rowCount);
            for (int i = 1; i <= cols; i++) {
                // SQL nulls become empty text, so every cell is a String; a blank in a summed
                // column would fail the parse in the caller.
                row.addElement(rs.getString(i) == null ? "" : rs.getString(i));
            }
            data.add(row);
            rowCount++;
        }
        rowCount = 1;
        // The data and the header are both replaced, so the table always takes its columns from
        // the last query.
        dm.setDataVector(data, columnNames);
    }

    /**
     * Item-wise sales of the date range, narrowed by the brand, category, item and customer
     * texts (each matched anywhere in the name).
     */
    private void Sales_Reports_KeyLisener(String B_Name, String C_Name, String ItemName, String Customer) {
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat1.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat1.format(dtp_date_S_To.getDate());
            List<String> params = new ArrayList<String>();
            // Tax and grand total are derived per row from the stored amounts, with missing cess
            // amounts counted as 0.
            sql = "select sd.InventoryDate, sd.BillNo, ISNULL(C.CustomerName,'') AS CustomerName, ISNULL(brand.B_Name,'') AS Brand, ISNULL(Category.C_Name,'') AS Category, "
                    + "ISNULL(item.ItemName,'') AS ItemName, ISNULL(item.Com_Code,'') AS HSN, sd.SCGST AS CGST, sd.SSGST AS SGST, sd.SIGST AS IGST, "
                    + "ISNULL(sd.SalesUnit,'') AS Unit, sd.SalesRate, sd.Qty, sd.Total, sd.Disc, "
                    + "cast(sd.SCGSTRs as float) + cast(sd.SSGSTRs as float) + cast(sd.SIGSTRs as float) + cast(ISNULL(sd." + ccessColumn() + "Rs,'0') as float) + cast(ISNULL(sd.CessRs,'0') as float) AS TotalTax, "
                    + "cast(sd.Total as float) - cast(sd.Disc as float) + cast(sd.SCGSTRs as float) + cast(sd.SSGSTRs as float) + cast(sd.SIGSTRs as float) "
                    + "+ cast(ISNULL(sd." + ccessColumn() + "Rs,'0') as float) + cast(ISNULL(sd.CessRs,'0') as float) AS GrandTotal "
                    + "from " + details + " sd INNER JOIN " + head + " S ON S.BillNo = sd.BillNo and S.FormType = sd.FormType and S.Companyid = sd.Companyid and S.FinYearId = sd.FinYearId "
                    + itemJoin("item") + " left join brand on item.BrandName = brand.BrandId "
                    + "left join category on category.CategoryId = item.Category left join Customer C on C.CustomerId = S.PartyID "
                    + "where S." + dateColumn() + " between ? and ? and sd.Companyid=? and sd.FinYearId=? ";
            params.add(dateS_From);
            params.add(dateS_To);
            params.add(String.valueOf(Global_2.COM_ID));
            params.add(String.valueOf(Global_2.FIN_ID));
            // Each non-empty filter adds one LIKE on the text wrapped in percent signs: "col"
            // becomes "%col%". Walk-in bills have no Customer row, so a customer filter leaves
            // them out.
            if (!B_Name.isEmpty()) {
                sql = sql + " and brand.B_Name like ? ";
                params.add("%" + B_Name + "%");
            }
            if (!C_Name.isEmpty()) {
                sql = sql + " and Category.C_Name like ? ";
                params.add("%" + C_Name + "%");
            }
            if (!ItemName.isEmpty()) {
                sql = sql + " and item.ItemName like ? ";
                params.add("%" + ItemName + "%");
            }
            if (!Customer.isEmpty()) {
                sql = sql + " and C.CustomerName like ? ";
                params.add("%" + Customer + "%");
            }
            sql = sql + " order by S." + dateColumn() + ", sd.BillNo, sd.slno";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();
            fill_Report(tbl_Sales_ItemWise_Reports, rs);
            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;
            // After the Slno column, 13 is Qty, 14 Total, 16 TotalTax and 17 GrandTotal.
            for (int i = 0; i < tbl_Sales_ItemWise_Reports.getRowCount(); i++) {
                T_Qty += Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 13).toString());
                T_Total += Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 14).toString());
                T_Tax += Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 16).toString());
                T_GrandTotal += Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 17).toString());
            }
            lbl_GrandTotal.setText(df.format(T_GrandTotal));
            lbl_Qty.setText(df.format(T_Qty));
            lbl_Total.setText(df.format(T_Total));
            lbl_TotalTax.setText(df.format(T_Tax));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Builds the form: toolbar, the sales entry tab and the two report tabs.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txtPartyId = new JTextField();
        btnExport = new JButton();
        tab_Sales = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        cboBillType = new JComboBox<>();
        cboFormType = new JComboBox<>();
        cboSalesType = new JComboBox<>();
        dateSales = new JXDatePicker();
        txtBillNo = new JTextField();
        txtPartyName = new JTextField();
        lblBillNo = new JLabel();
        jLabel14 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Sales = new JTable();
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
        txt_CESS = new JTextField();
        jLabel21 = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        date_S_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_S_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_SalesReports = new JTable();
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
        tbl_Sales_ItemWise_Reports = new JTable();
        jPanel10 = new JPanel();
        jLabel29 = new JLabel();
        lbl_GrandTotal = new JLabel();
        jLabel31 = new JLabel();
        lbl_Total = new JLabel();
        jLabel32 = new JLabel();
        lbl_TotalTax = new JLabel();
        jLabel33 = new JLabel();
        lbl_Qty = new JLabel();
        PanelAcHead.setBackground(new Color(255, 255, 255));
        btnSave.setBackground(new Color(255, 255, 255));
        // Each button's action goes to its *ActionPerformed method below.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        // Delete and Print start disabled; Reset_Btn, run from the constructor's reset, then sets
        // them.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // In the GroupLayout calls, -2 is PREFERRED_SIZE, -1 DEFAULT_SIZE and 32767 lets a gap or
        // component grow. The toolbar row starts with the hidden party id; the hook adds subclass
        // fields before the buttons.
        GroupLayout.SequentialGroup toolbarRow = PanelAcHeadLayout.createSequentialGroup().addContainerGap()
                .addComponent(txtPartyId, -2, 19, -2);
        GroupLayout.ParallelGroup toolbarColumn = PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        addToolbarFields(toolbarRow, toolbarColumn);
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, toolbarRow
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        // The vertical group is the same parallel group handed to addToolbarFields, so subclass
        // fields line up with the buttons.
        PanelAcHeadLayout.setVerticalGroup(toolbarColumn
                .addComponent(btnSave, -2, 31, -2).addComponent(btnEdit, -2, 31, -2).addComponent(btnReset, -2, 31, -2)
                .addComponent(btnDelete, -2, 31, -2).addComponent(btnPrint, -2, 31, -2)
                .addComponent(txtPartyId, GroupLayout.Alignment.TRAILING, -2, -1, -2).addComponent(btnExport, -2, 31, -2));
        cboBillType.setFont(new Font("Tahoma", 0, 14));
        cboFormType.setFont(new Font("Tahoma", 0, 14));
        cboSalesType.setFont(new Font("Tahoma", 0, 14));
        dateSales.setFont(new Font("Tahoma", 0, 14));
        // The bill number field stays disabled until Edit is pressed.
        txtBillNo.setEditable(false);
        txtBillNo.setFont(new Font("Tahoma", 0, 14));
        txtBillNo.setEnabled(false);
        txtBillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtBillNoKeyPressed(evt);
            }
        });
        txtPartyName.setFont(new Font("Tahoma", 0, 14));
        txtPartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });
        lblBillNo.setFont(new Font("Tahoma", 1, 18));
        // The party label comes from the hook, so a subclass can rename it.
        jLabel14.setText(partyLabel());
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Header order, left to right: next bill number, bill number search, lead fields, party
        // label and name, party fields, the three combos, bill fields and the date. The same
        // components go into headerColumn for the vertical layout.
        GroupLayout.SequentialGroup headerRow = jPanel3Layout.createSequentialGroup().addContainerGap()
                .addComponent(lblBillNo, -2, 88, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(txtBillNo, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, 32767);
        GroupLayout.ParallelGroup headerColumn = jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lblBillNo).addComponent(txtBillNo, -2, -1, -2);
        addLeadFields(headerRow, headerColumn);
        headerRow.addComponent(jLabel14, -2, 107, -2).addGap(18, 18, 18).addComponent(txtPartyName, partyNameMinWidth(), 180, -2);
        headerColumn.addComponent(jLabel14).addComponent(txtPartyName, -2, -1, -2);
        addPartyFields(headerRow, headerColumn);
        headerRow.addGap(18, 18, 18).addComponent(cboBillType, -2, 80, -2)
                .addGap(18, 18, 18).addComponent(cboFormType, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cboSalesType, -2, 100, -2);
        headerColumn.addComponent(cboBillType, -2, -1, -2)
                .addComponent(cboFormType, -2, -1, -2).addComponent(cboSalesType, -2, -1, -2);
        addBillFields(headerRow, headerColumn);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(headerRow
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(dateSales, -2, 169, -2)
                .addContainerGap()));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(headerColumn
                .addComponent(dateSales, -2, -1, -2))
                .addContainerGap(-1, 32767)));
        // The grid starts with one blank row of 28 cells and the extra columns of the screen; the
        // column order is what the *_Field constants index.
        List<String> columns = new ArrayList<String>(Arrays.asList("Sl.No", "Type", "Code", "Barcode", "ItemId", "Item Name", "BatchNo", "UnitId", "Unit", "CG %",
                "SG %", "IG %", "CCess %", "SCess %", "MRP", rateHeader(), "Qty", "Gross Value", "Disc%", "Disc Rs",
                "Taxable Value", "CG Rs", "SG Rs", "IG Rs", "CCess Rs", "SCess Rs", "Grand Total", "Return"));
        columns.addAll(Arrays.asList(extraColumns()));
        // The grid starts with one row of nulls as wide as all columns, the 28 base ones plus the
        // subclass extras.
        tbl_Sales.setModel(new DefaultTableModel(new Object[][]{new Object[columns.size()]}, columns.toArray()) {
            // The 28 entries cover the base columns; Boolean makes the Return column a check box.
            Class[] types = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                    Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                    Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                    Object.class, Object.class, Object.class, Object.class, Boolean.class};
            // Type, Barcode, Item Name, Sales Rate, Qty, Disc%, Disc Rs and Return are typed in;
            // every other cell is written by the code.
            boolean[] canEdit = {false, true, false, true, false, true, false, false, false, false, false, false, false, false,
                    false, true, true, false, true, true, false, false, false, false, false, false, false, true};

            @Override
            public Class getColumnClass(int columnIndex) {
                // Subclass columns beyond the 28 base ones are plain Objects.
                return columnIndex < types.length ? types[columnIndex] : Object.class;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Subclass columns are editable only where extraColumnTyped says so.
                return columnIndex < canEdit.length ? canEdit[columnIndex] : extraColumnTyped(columnIndex);
            }
        });
        // Auto-resize is off, so the many columns keep their widths and the grid scrolls sideways.
        tbl_Sales.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Sales.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tbl_SalesKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_SalesKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Sales);
        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Pre. Balance");
        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Cash");
        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Change");
        // Previous balance and change are computed, so neither can be typed in or focused.
        txtPreBalance.setEditable(false);
        txtPreBalance.setFocusable(false);
        // Typing in Cash shows the change against the net total at once.
        txtCash.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txtCashKeyReleased(evt);
            }
        });
        txtChange.setEditable(false);
        txtChange.setFocusable(false);
        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Total Tax");
        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Round off");
        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Add.Discount");
        jLabel7.setFont(new Font("Tahoma", 0, 14));
        jLabel7.setText("Balance");
        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);
        // Each key typed in Round off recomputes the net and balance.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txtRoudOffKeyReleased(evt);
            }
        });
        // Additional discount is not typed: calc_event fills it with the sum of the row discounts.
        txtAddDiscount.setEditable(false);
        txtAddDiscount.setBackground(new Color(255, 255, 255));
        txtAddDiscount.setFocusable(false);
        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Gross Total");
        txtGrandTotal.setEditable(false);
        txtGrandTotal.setBackground(new Color(255, 255, 255));
        txtGrandTotal.setFocusable(false);
        jLabel9.setFont(new Font("Tahoma", 0, 14));
        jLabel9.setText("Net Total");
        txtNetTotal.setEditable(false);
        txtNetTotal.setBackground(new Color(255, 255, 255));
        txtNetTotal.setFocusable(false);
        txtNetTotal.setFont(new Font("Tahoma", 1, 14));
        txtBalance.setEditable(false);
        txtBalance.setBackground(new Color(255, 255, 255));
        txtBalance.setFocusable(false);
        txt_MRP_Total.setEditable(false);
        txt_MRP_Total.setBackground(new Color(255, 255, 255));
        txt_MRP_Total.setFocusable(false);
        jLabel12.setFont(new Font("Tahoma", 0, 14));
        jLabel12.setText("MRP Total");
        // Each key typed in P and F recomputes the net and balance.
        txt_P_And_F.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_P_And_FKeyReleased(evt);
            }
        });
        jLabel17.setFont(new Font("Tahoma", 0, 14));
        jLabel17.setText("P And F");
        txt_CESS.setEditable(false);
        txt_CESS.setBackground(new Color(255, 255, 255));
        txt_CESS.setFocusable(false);
        jLabel21.setFont(new Font("Tahoma", 0, 14));
        jLabel21.setText("CESS");
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Four label/field column pairs: Pre. Balance/Cash/Change, MRP Total/P And F/CESS,
        // Tax/Round off/Add.Discount and Gross/Net/Balance.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel1, -1, -1, 32767).addComponent(jLabel2, -1, -1, 32767).addComponent(jLabel3, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txtPreBalance, -1, 100, 32767).addComponent(txtCash).addComponent(txtChange))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 60, 32767)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel12, -1, -1, 32767).addComponent(jLabel17, -1, -1, 32767).addComponent(jLabel21, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_MRP_Total, -1, 120, 32767).addComponent(txt_P_And_F).addComponent(txt_CESS))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel4, -1, -1, 32767).addComponent(jLabel5, -1, -1, 32767).addComponent(jLabel6, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtTaxTotal, -2, 120, -2).addComponent(txtRoudOff, -2, 120, -2).addComponent(txtAddDiscount, -2, 120, -2))
                .addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel8, -1, -1, 32767).addComponent(jLabel9, -1, -1, 32767).addComponent(jLabel7, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtGrandTotal, -2, 120, -2).addComponent(txtNetTotal, -2, 120, -2).addComponent(txtBalance, -2, 120, -2))
                .addContainerGap()));
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1).addComponent(txtPreBalance, -2, -1, -2).addComponent(jLabel12)
                .addComponent(txt_MRP_Total, -2, -1, -2).addComponent(jLabel4).addComponent(txtTaxTotal, -2, -1, -2)
                .addComponent(jLabel8).addComponent(txtGrandTotal, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2).addComponent(txtCash, -2, -1, -2).addComponent(jLabel17)
                .addComponent(txt_P_And_F, -2, -1, -2).addComponent(jLabel5).addComponent(txtRoudOff, -2, -1, -2)
                .addComponent(jLabel9).addComponent(txtNetTotal, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3).addComponent(txtChange, -2, -1, -2).addComponent(jLabel21)
                .addComponent(txt_CESS, -2, -1, -2).addComponent(jLabel6).addComponent(txtAddDiscount, -2, -1, -2)
                .addComponent(jLabel7).addComponent(txtBalance, -2, -1, -2))
                .addContainerGap(-1, 32767)));
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jScrollPane1)
                .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jPanel4, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addContainerGap()));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, -1, 309, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel4, -2, -1, -2)
                .addContainerGap()));
        // Tab titles are padded with spaces; btnExportActionPerformed compares against the report
        // titles exactly as written.
        tab_Sales.addTab("   " + caption + "   ", jPanel1);
        jLabel10.setText("From Date");
        jLabel11.setText("To Date");
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_rpt_CutsomerKeyPressed(evt);
            }
        });
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addContainerGap().addComponent(txt_rpt_CutsomerId, -2, 35, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel10)
                .addGap(18, 18, 18).addComponent(date_S_From, -2, -1, -2).addGap(18, 18, 18).addComponent(jLabel11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(date_S_To, -2, -1, -2)
                .addContainerGap()));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rpt_CutsomerId, -2, -1, -2).addComponent(txt_rpt_Cutsomer, -2, -1, -2)
                .addComponent(jLabel10).addComponent(date_S_From, -2, -1, -2).addComponent(jLabel11)
                .addComponent(date_S_To, -2, -1, -2))
                .addContainerGap(-1, 32767)));
        // The report tables sort on a header click; their sums are taken over all rows, so sorting
        // leaves the footer totals unchanged.
        tbl_SalesReports.setAutoCreateRowSorter(true);
        // Placeholder columns, replaced by fill_Report on the first query.
        tbl_SalesReports.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane2.setViewportView(tbl_SalesReports);
        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));
        jLabel15.setText("Net Amount");
        lblNetAmount.setFont(new Font("Tahoma", 1, 14));
        jLabel16.setText("Gross Total");
        lblGrandTotal.setFont(new Font("Tahoma", 1, 12));
        jLabel18.setText("Add Discount");
        lblAddDiscount.setFont(new Font("Tahoma", 1, 12));
        jLabel20.setText("Round off");
        lblRoundoff.setFont(new Font("Tahoma", 1, 12));
        jLabel22.setText("Total Tax");
        lblTotalTax.setFont(new Font("Tahoma", 1, 12));
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addGap(18, 18, 18).addComponent(jLabel15, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblNetAmount, -2, 150, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 67, 32767).addComponent(jLabel18, -2, 76, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblAddDiscount, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel20, -2, 53, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblRoundoff, -2, 100, -2)
                .addGap(18, 18, 18).addComponent(jLabel22).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblTotalTax, -2, 98, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel16, -2, 65, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblGrandTotal, -2, 100, -2).addContainerGap()));
        jPanel7Layout.setVerticalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel15)
                .addComponent(lblNetAmount).addComponent(lblGrandTotal).addComponent(jLabel16).addComponent(lblTotalTax)
                .addComponent(jLabel22).addComponent(lblRoundoff).addComponent(jLabel20).addComponent(lblAddDiscount)
                .addComponent(jLabel18)).addContainerGap(-1, 32767)));
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel6, -1, -1, 32767).addComponent(jScrollPane2).addComponent(jPanel7, -1, 1015, 32767))
                .addContainerGap()));
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane2, -1, 400, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel7, -2, 37, -2)
                .addContainerGap()));
        // This title must match the one btnExportActionPerformed tests for the bill-wise export.
        tab_Sales.addTab("   Reports   ", jPanel5);
        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));
        jLabel24.setText("From Date");
        jLabel25.setText("To Date");
        // One key adapter serves all four filter fields: any key released in one of them reruns
        // the item-wise report.
        KeyAdapter itemReportKeys = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemWiseKeyReleased(evt);
            }
        };
        txt_rpt_Brand.addKeyListener(itemReportKeys);
        txt_rpt_ItemName.addKeyListener(itemReportKeys);
        txt_rpt_Category.addKeyListener(itemReportKeys);
        txt_rptItem_Customer.addKeyListener(itemReportKeys);
        jLabel26.setText("Brand");
        jLabel27.setText("Item Name");
        jLabel23.setText("Category");
        jLabel19.setText("Customer Name");
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap().addComponent(jLabel19, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rptItem_Customer, -2, 151, -2)
                .addGap(33, 33, 33)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel23, -2, 56, -2).addComponent(jLabel26, -2, 41, -2)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_rpt_Category, -1, 150, 32767).addComponent(txt_rpt_Brand)).addGap(18, 18, 18)
                .addComponent(jLabel27, -2, 71, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_ItemName, -2, 151, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel24).addComponent(jLabel25))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dtp_date_S_From, -2, -1, -2).addComponent(dtp_date_S_To, -2, -1, -2))
                .addContainerGap()));
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rptItem_Customer, -2, -1, -2).addComponent(jLabel19)
                .addComponent(jLabel26).addComponent(txt_rpt_Brand, -2, -1, -2)
                .addComponent(dtp_date_S_From, -2, -1, -2).addComponent(jLabel24)
                .addComponent(txt_rpt_ItemName, -2, -1, -2).addComponent(jLabel27))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel23)
                .addComponent(txt_rpt_Category, -2, -1, -2).addComponent(jLabel25)
                .addComponent(dtp_date_S_To, -2, -1, -2)).addContainerGap()));
        tbl_Sales_ItemWise_Reports.setAutoCreateRowSorter(true);
        tbl_Sales_ItemWise_Reports.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane3.setViewportView(tbl_Sales_ItemWise_Reports);
        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));
        jPanel10.setPreferredSize(new Dimension(0, 50));
        jLabel29.setText("Grand Total");
        lbl_GrandTotal.setFont(new Font("Tahoma", 1, 12));
        jLabel31.setText("Total");
        lbl_Total.setFont(new Font("Tahoma", 1, 12));
        jLabel32.setText("Total Tax");
        lbl_TotalTax.setFont(new Font("Tahoma", 1, 12));
        jLabel33.setText("Qty Total");
        lbl_Qty.setFont(new Font("Tahoma", 1, 12));
        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addGap(343, 343, 343).addComponent(jLabel33)
                .addGap(18, 18, 18).addComponent(lbl_Qty, -2, 87, -2).addGap(35, 35, 35)
                .addComponent(jLabel31, -2, 53, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_Total, -2, 76, -2).addGap(18, 18, 18).addComponent(jLabel32).addGap(18, 18, 18)
                .addComponent(lbl_TotalTax, -2, 78, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, 32767).addComponent(jLabel29, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lbl_GrandTotal, -2, 86, -2)
                .addContainerGap()));
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel10Layout.createSequentialGroup().addContainerGap(-1, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel29)
                .addComponent(lbl_GrandTotal).addComponent(jLabel31).addComponent(lbl_Total).addComponent(jLabel32)
                .addComponent(lbl_TotalTax).addComponent(jLabel33).addComponent(lbl_Qty)).addContainerGap()));
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel9, -1, -1, 32767).addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING)
                .addComponent(jPanel10, -1, 1015, 32767)).addContainerGap()));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane3, -1, 366, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel10, -2, 37, -2)
                .addContainerGap()));
        // This title, with its padding, must match the one btnExportActionPerformed tests for the
        // item-wise export.
        tab_Sales.addTab("   ItemWise Reports  ", jPanel2);
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tab_Sales)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Sales).addContainerGap()));
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // A new bill takes the next number of its form type; in edit mode the number in the
            // bill number field is kept.
            if (btnEdit.isEnabled()) {
                Sales_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
            } else {
                BillNo = txtBillNo.getText();
                Global_2.BILL_NO = txtBillNo.getText().trim();
            }
            save_SalesHeadFooter();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            // The flags handed to Global_2.btn_Settings here differ from Reset_Btn's for Save,
            // Edit, Delete and Print; save_SalesHeadFooter, btnDeleteActionPerformed and
            // ItemChangeListener treat a disabled Edit button as edit mode.
            txtBillNo.setEnabled(true);
            txtBillNo.setVisible(true);
            txtBillNo.setEditable(true);
            txtBillNo.requestFocus();
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, false);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
            // The update icon marks that Save now updates the open bill.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txtBillNo.setFocusable(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            // Order matters: the grid is emptied before the fields are reset, the buttons are set
            // before the next number is fetched, and both reports reload last with empty filters.
            txtBillNo.setEnabled(false);
            txtBillNo.setEditable(false);
            table_Reset();
            Reset_Sales();
            Reset_Btn();
            Sales_BillNo();
            SetTable_SalesReports();
            Sales_Reports_KeyLisener("", "", "", "");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            // Delete runs only in edit mode with a bill number; otherwise it asks for one.
            if (!btnEdit.isEnabled() && !txtBillNo.getText().isEmpty()) {
                BillNo = txtBillNo.getText();
                Global_2.BILL_NO = txtBillNo.getText().trim();
                Delete_SalesBill();
            } else {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            // A screen that prints no bill prints whenever Print is enabled; any other needs a
            // bill number and prints that bill.
            if ((!printsBill() || !txtBillNo.getText().trim().isEmpty()) && btnPrint.isEnabled()) {
                if (printsBill()) {
                    Global_2.BILL_NO = txtBillNo.getText().trim();
                }
                print_Bill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            // Only the two report tabs export; the file goes to the working directory, named from
            // the caption without spaces, so "Estimate" gives Estimate_Reports.xls. On the bill
            // tab nothing happens.
            if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File(caption.replace(" ", "") + "_Reports.xls");
                exp.exportTable(tbl_SalesReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   ItemWise Reports  ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File(caption.replace(" ", "") + "_ItemWise_Reports.xls");
                exp.exportTable(tbl_Sales_ItemWise_Reports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter in the bill number (edit mode) lists the bills of the selected form type; the picked
     * bill is loaded.
     */
    private void txtBillNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // The typed text is handed to the search window; only the form type, company and
                // year, all integers, go into the query text.
                String strSearch = txtBillNo.getText();
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                // Only program-set integers go into the text of the search query; the typed bill
                // number is handed to the search window.
                sql = "SELECT s.BillNo, s." + dateColumn() + ", ISNULL(c.CustomerName, s.PartyName) AS CustomerName, s.NetAmount FROM " + head + " s "
                        + "left JOIN customer c ON c.customerId = s.PartyID where s.FormType=" + Integer.parseInt(FormTypeGetId)
                        + " and s.companyid=" + Global_2.COM_ID + " and s.FinYearId=" + Global_2.FIN_ID + " ORDER BY cast(s.BillNo as int)";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 250);
                sdf.setSize(550, 250);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // The form is cleared first, which also resets the form type to the default,
                    // so the next line selects the searched form type again.
                    Reset_Sales();
                    InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(FormTypeGetId));
                    txtBillNo.setText(sdf.IdValue1);
                    // searchBillNo keys the load; Global_2.BILL_NO keys a later update, delete or
                    // print.
                    searchBillNo = sdf.IdValue1;
                    Global_2.BILL_NO = sdf.IdValue1;
                    SetTable_SalesBill_HeaderFooter();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter in the customer name lists the customers; the picked one sets the party, its state
     * (for IGST) and its previous balance.
     */
    private void txtPartyNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String strSearch = txtPartyName.getText();
                // The list holds the customers of GroupUnder '33' only; the typed text narrows it
                // in the search window.
                sql = "SELECT C.CustomerId, C.CustomerName, C.customercode AS Code, ISNULL(C.Address1,'') AS Address, ISNULL(C.Mobile,'') as Mobile, "
                        + "ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId = C.State where C.GroupUnder='33' ORDER BY C.CustomerName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Window");
                sdf.table_ColumnWidth_ItemSearch();
                sdf.setLocation(100, 250);
                sdf.setSize(600, 250);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "SELECT C.CustomerId, C.CustomerName, ISNULL(C.Mobile,'') as Mobile, ISNULL(C.State,'0') AS StateId FROM Customer C where C.CustomerId=?";
                    PreparedStatement pst1 = con.connection.prepareStatement(sql);
                    pst1.setString(1, sdf.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();
                    // The pick sets id, name, mobile, previous balance and, for the GST split, the
                    // customer id and state in Global_2.
                    while (rs1.next()) {
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        txtPartyName.setText(rs1.getString("CustomerName"));
                        Mobile = rs1.getString("Mobile").trim();
                        Customer_PrevBalance(rs1.getString("CustomerId").trim());
                        Global_2.CustomerId = Integer.parseInt(rs1.getString("CustomerId").trim());
                        Global_2.Customer_StateId = (int) Float.parseFloat(rs1.getString("StateId").trim());
                    }
                    // The tax split of rows already entered follows the new customer's state.
                    for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                        calc_Row(i, SlNo_Field);
                    }
                    calc_event();
                }
                // Focus moves to the first row's Item Name whether or not a customer was picked.
                tbl_Sales.editCellAt(0, ItemName_Field);
                tbl_Sales.transferFocus();
                tbl_Sales.changeSelection(0, ItemName_Field, false, false);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_SalesKeyPressed(KeyEvent evt) {
        try {
            int row = tbl_Sales.getSelectedRow();
            int col = tbl_Sales.getSelectedColumn();
            // The table's own Enter action moves the selection to the next row before the key is
            // released, so the cell Enter was pressed in is kept for tbl_SalesKeyReleased.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                enterRow = row;
                enterCol = col;
            }
            // A key in one of the typed columns starts editing that cell, so the key goes into the
            // editor.
            if (col == Barcode_Field || col == ItemName_Field || col == SalesRate_Field || col == Qty_Field || col == DiscPer_Field || col == DiscAmt_Field || extraColumnTyped(col)) {
                tbl_Sales.editCellAt(row, col);
                tbl_Sales.transferFocus();
                tbl_Sales.changeSelection(row, col, false, false);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves through the row: Barcode or Item Name to Qty, Qty to Sales Rate, Sales Rate and
     * the discounts to the next row's Item Name. Each step recomputes the row and the totals.
     */
    private void tbl_SalesKeyReleased(KeyEvent evt) {
        try {
            // The cell Enter was pressed in takes priority over the current selection; both saved
            // values are cleared so a later key release falls back to the selection.
            int row = enterRow >= 0 ? enterRow : tbl_Sales.getSelectedRow();
            int col = enterCol >= 0 ? enterCol : tbl_Sales.getSelectedColumn();
            enterRow = -1;
            enterCol = -1;
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (tbl_Sales.isEditing()) {
                    // A running edit is stopped first so the typed value reaches the model before
                    // the row is read.
                    tbl_Sales.getCellEditor().stopCellEditing();
                }
                if (col == Barcode_Field) {
                    Set_Barcode_SalesTable(row);
                    tbl_Sales.editCellAt(row, Qty_Field);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(row, Qty_Field, false, false);
                } else if (col == ItemName_Field) {
                    Set_SalesTable(row, col);
                    tbl_Sales.editCellAt(row, Qty_Field);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(row, Qty_Field, false, false);
                } else if (col == Qty_Field) {
                    calc_Row(row, col);
                    calc_event();
                    tbl_Sales.editCellAt(row, SalesRate_Field);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(row, SalesRate_Field, false, false);
                } else if (col == SalesRate_Field || col == DiscPer_Field || col == DiscAmt_Field || col == Type_Field || col == CB_Field || extraColumnTyped(col)) {
                    calc_Row(row, col);
                    calc_event();
                    add_BlankRow();
                    tbl_Sales.editCellAt(row + 1, ItemName_Field);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(row + 1, ItemName_Field, false, false);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtRoudOffKeyReleased(KeyEvent evt) {
        try {
            // Recomputes only the net and balance; the row totals are unchanged.
            Calc_Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_P_And_FKeyReleased(KeyEvent evt) {
        try {
            Calc_Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtCashKeyReleased(KeyEvent evt) {
        try {
            // Example: cash 500 against a net of 331 shows 169; too little cash shows a negative
            // change, and text that is not a number shows 0.00.
            float cash = txtCash.getText().trim().isEmpty() ? 0 : Float.parseFloat(txtCash.getText().trim());
            float net = txtNetTotal.getText().trim().isEmpty() ? 0 : Float.parseFloat(txtNetTotal.getText().trim());
            txtChange.setText(df.format(cash - net));
        } catch (Exception ex) {
            txtChange.setText("0.00");
        }
    }

    private void txt_rpt_CutsomerKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String strSearch = txt_rpt_Cutsomer.getText();
                // Enter on an empty box drops the customer filter and reruns the report.
                if (strSearch.trim().isEmpty()) {
                    txt_rpt_CutsomerId.setText("");
                    SetTable_SalesReports();
                    return;
                }
                sql = "SELECT CustomerId, customercode, CustomerName, Address1 FROM Customer where GroupUnder='33' ORDER BY CustomerName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 250);
                sdf.setSize(500, 250);
                sdf.setVisible(true);
                // A picked customer sets the hidden id that SetTable_SalesReports filters on; with
                // no pick the previous filter stays.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql1 = "Select CustomerId, CustomerName from Customer where CustomerId=?";
                    PreparedStatement pst1 = con.connection.prepareStatement(sql1);
                    pst1.setString(1, sdf.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();
                    while (rs1.next()) {
                        txt_rpt_CutsomerId.setText(rs1.getString("CustomerId"));
                        txt_rpt_Cutsomer.setText(rs1.getString("CustomerName"));
                    }
                }
                SetTable_SalesReports();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemWiseKeyReleased(KeyEvent evt) {
        try {
            Sales_Reports_KeyLisener(txt_rpt_Brand.getText(), txt_rpt_Category.getText(), txt_rpt_ItemName.getText(), txt_rptItem_Customer.getText());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Shows a bill screen in a frame of its own (the subclasses' main). */
    protected static void show(final Supplier<GST_Bill_Pnl> screen) {
        // The frame is built on the event thread; only host and database are copied here, the
        // constructor copies user and password as well.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame frame = new JFrame();
                frame.getContentPane().add(screen.get());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                frame.setIconImage(iPrintManager);
                // The frame spans the screen's width at 600 pixels high and is disposed, not
                // hidden, when closed.
                frame.setSize(dim.width, 600);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
}
