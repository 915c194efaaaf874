/*
 * Runs a Swing panel for entering GST purchase bills and viewing purchase reports, with SQL
 * queries sent through a shared DbConn. Pressing Enter in a cell of the item grid recomputes that
 * row's gross, discount, taxable and CGST/SGST or IGST amounts, then re-sums the footer totals.
 * Saving inserts a Purchase header and a batch of PurchaseDetails rows. In edit mode, which the
 * code reads as a disabled Edit button, saving updates the header and replaces the detail rows.
 * Many instance fields are scratch values shared between methods, and Global_2 statics carry the
 * company, financial year, bill number and party state.
 */
package GarlaNo;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import org.jdesktop.swingx.JXDatePicker;
import java.awt.Font;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import InfineLib.SearchDlgForm_Find;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import LanlaTix.Purchase_GST_A4_Auto_Footer_IGST;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.swing.JMenuItem;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.SearchDlgForm;
import java.io.File;
import java.awt.EventQueue;
import javax.swing.JFrame;

/**
 * All three tabs live in this one class: the entry grid with its header and footer fields, the two
 * report tables, and the database handle. Listeners wired in initComponents call the private
 * handlers further down. Those handlers rely on instance fields written by other methods, so
 * changing one method's scratch values can change another method's results.
 */
public class Purchase_GST_Pnl extends JPanel {

    /**
     * Loaded from InfineIcon.png relative to the working directory when the class is initialised,
     * and set by main as the frame icon. Toolkit.getImage loads lazily and does not throw for a
     * missing file, so a missing file only leaves the frame without its icon.
     */
    private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    /**
     * Money and quantity format for the grid and the footer: two decimals, at least one integer
     * digit, no grouping. DecimalFormat rounds half-even by default, so 0.125 is written as 0.12
     * and 2.5 as 2.50.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Day-first pattern used for the line date stored in PurchaseDetails.InventoryDate and for the
     * date text at the top of the SMS. The header's PurchaseDate is written with yyyy-MM-dd
     * instead. The item-wise report parses InventoryDate with SQL style 105, which expects this
     * dd-MM-yyyy shape.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
     Color light_blue=Global_2.light_blue;
    /**
     * Shared database handle created in the constructor. Queries run either on its single
     * Statement con.stmt or on PreparedStatements taken from con.connection. Under JDBC, running
     * the same Statement again closes the ResultSet it returned before, so a ResultSet from
     * con.stmt must be fully read before the next con.stmt query.
     */
    DbConn con;
    /**
     * Right-click menu shared by every table passed to delete_Row. Its items are removed and added
     * again each time a popup trigger is seen.
     */
    JPopupMenu popup;
    /**
     * The bill search on txt_BillNo writes searchBillNo. SetTable_PurchaseBill_HeaderFooter uses
     * it as the key for all three of its queries.
     */
    public String searchBillNo, bilno;
    /**
     * Names for the 25 grid column positions, in the header order of the model built in
     * initComponents (Sl.No at 0 through Return at 24). The methods below index columns with
     * literal numbers, so these names serve as a reference when reading those numbers.
     */
    final int SlNo_Field = 0, Code_Field = 1, Batch_Field = 2, Barcode_Field = 3, ItemId_Field = 4;
    final int ItemName_Field = 5, UnitId_Field = 6, PurchaseUnit_Field = 7, CGSTPer_Field = 8, SGSTPer_Field = 9;
    final int IGSTPer_Field = 10, PurchaseRate_Field = 11, MRP_Field = 12, SalesRate_Field = 13, Qty_Field = 14;
    final int Total_Field = 15, MRPTotal_Field = 16, DiscPer_Field = 17, DiscAmt_Field = 18, TaxableRs_Field = 19;
    final int CGSTRs_Field = 20, SGSTRs_Field = 21, IGSTRs_Field = 22, GrandTotal_Field = 23, CB_Field = 24;
    /**
     * rowCount has two roles. It is the serial number placed in column 0 of the row being filled,
     * which is the row index plus one. It is also the running Slno counter while a report table
     * loads, and each report load sets it back to 1 when done.
     */
    int rowCount = 1, currentRow = 0;
    /**
     * sql and its siblings hold the query text built by whichever method ran last. Mobile is set
     * from the chosen party and read by Send_SMS. PurDate is the dd-MM-yyyy bill date that save
     * writes and the SMS puts on its first line.
     */
    String sql, sql1, sql2, sql3, Message = "", PurDate = "", Mobile = "";
    /**
     * String copies of header and footer fields, taken in save_PurchaseHeadFooter just before they
     * are bound to the Purchase insert or update. Calc_Total also uses several of them as scratch
     * and blanks them afterwards.
     */
    String PartyId, PartyName, BillNo, InvoiceNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP;
    String CancelDate, P_And_F, BillTypeId, BillTypeName, FormTypeId, FormTypeName, PurchaseTypeId, PurchaseTypeName, DatePurchase, purchaseDate, TaxBasedOn;
    /**
     * Per-line copies read from one grid row inside the save loops and bound to the detail insert.
     * strP_Rate, strSalesRate and strMRPRate also carry the rates from an item lookup into the
     * grid. Set_LastGet_PurchaseRate overwrites them when the party bought the item before.
     */
    String strSlno, strCode, strBatchNo, Barcode, strItemId, strItemName, strUnitId, strUnitName, strCG, strSG, strIG;
    String strP_Rate, strSalesRate, strMRPRate, strMRPTotal, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale;
    String strCGRs, strSGRs, strIGRs, strGTotal, strCB;
    /**
     * Float scratch shared across methods. Check_Disc_DiscPer_Status writes DiscPer, Disc,
     * TaxableRs, CGSTRs, SGSTRs, IGSTRs and t_GrandTotal, and callers copy them into the grid
     * right after the call. The totals loops then reuse CGSTRs, SGSTRs and IGSTRs per row and zero
     * them, so a row's results must be in the grid before such a loop starts.
     */
    float txtTotal = 0, txtTax_Total = 0, TaxRs = 0, MRP_Total = 0, MRP_Tax = 0, MRP = 0, MRPTotal = 0, Grand_Total = 0;
    float total_Disc = 0, txtDisc = 0, txt_NetTotal = 0, Netvalue = 0, DiscAmt = 0, DiscPer = 0, Disc = 0, TaxableRs = 0;
    float CGSTRs = 0, SGSTRs = 0, IGSTRs = 0, t_GrandTotal = 0;
    /**
     * Minimum column widths read from the tbl_Width row whose tblId is 3. Min_0 to Min_24 are
     * applied to the 25 grid columns.
     */
    int Min_0 = 0, Min_1 = 0, Min_2 = 0, Min_3 = 0, Min_4 = 0, Min_5 = 0, Min_6 = 0, Min_7 = 0, Min_8 = 0, Min_9 = 0;
    int Min_10 = 0, Min_11 = 0, Min_12 = 0, Min_13 = 0, Min_14 = 0, Min_15 = 0, Min_16 = 0, Min_17 = 0, Min_18 = 0, Min_19 = 0;
    int Min_20 = 0, Min_21 = 0, Min_22 = 0, Min_23 = 0, Min_24 = 0, Min_25 = 0, Min_26 = 0, Min_27 = 0, Min_28 = 0, Min_29 = 0;
    int Min_30 = 0;
    /**
     * Maximum column widths read from the tbl_Width row whose tblId is 4, applied to the grid
     * columns the same way as the minimums.
     */
    int Max_0 = 0, Max_1 = 0, Max_2 = 0, Max_3 = 0, Max_4 = 0, Max_5 = 0, Max_6 = 0, Max_7 = 0, Max_8 = 0, Max_9 = 0;
    int Max_10 = 0, Max_11 = 0, Max_12 = 0, Max_13 = 0, Max_14 = 0, Max_15 = 0, Max_16 = 0, Max_17 = 0, Max_18 = 0, Max_19 = 0;
    int Max_20 = 0, Max_21 = 0, Max_22 = 0, Max_23 = 0, Max_24 = 0, Max_25 = 0, Max_26 = 0, Max_27 = 0, Max_28 = 0, Max_29 = 0;
    int Max_30 = 0;
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    private JCheckBox chk_TaxOnMRP;
    private JXDatePicker datePurchase;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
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
    private JLabel jLabel21;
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
    private JLabel lblAddDiscount;
    /**
     * Shows the bill number that a new save will use. Purchase_BillNo writes it, and save fetches
     * it again just before inserting.
     */
    private JLabel lblBillNo;
    private JLabel lblGrandTotal;
    private JLabel lblNetAmount;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JTabbedPane tab_Purchase;
    private JTable tbl_Itemwise_PurReports;
    /**
     * Entry grid. Its model, built in initComponents, fixes 25 columns with a class and an
     * editable flag for each. The last row is normally an empty row kept for the next item, and
     * the save and total loops are written around that row.
     */
    private JTable tbl_Purchase;
    private JTable tbl_PurchaseReports;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    /**
     * Hidden holder for the chosen party's CustomerId. Empty or 0 means the bill is for a party
     * typed by name only. Save then stores an empty PartyID together with the typed name.
     */
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    /**
     * Round-off amount. Reset puts 0.00 here and most recalculations write 0.00 back after reading
     * it. Several of those methods parse it directly, so it must hold numeric text when they run.
     */
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    /**
     * Bill number entry used to load a saved bill. It stays disabled and read-only until Edit is
     * pressed, and Enter in it opens the bill search.
     */
    private JTextField txt_BillNo;
    private JTextField txt_CESS;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    /**
     * Packing and forwarding amount. It is added into the net total and saved in the
     * TotalExciseDuty column of Purchase.
     */
    private JTextField txt_P_And_F;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    /**
     * Hidden holder for the party id that filters the Reports tab. Empty means all parties.
     */
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    /**
     * Creates new form Purchase
     */
    public Purchase_GST_Pnl() {

        // Must run first, because every later step in the constructor reads, fills or styles the
        // components it creates.
        initComponents();

        // Copies server, database, user and password from Global_2 into the InfineLib_2 statics,
        // ahead of creating the DbConn below.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        // Every later step that touches the database (column widths, form types, bill number,
        // reports) needs this connection, so it is created before those calls.
        con = new DbConn(); // Database Connection call
        popup = new JPopupMenu();

        // The party id field, the report party id field and the form-type combo stay hidden.
        // Queries and saves still read the values they hold.
        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        cboFormType.setVisible(false);

        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");

        // Widths come from tbl_Width, so this call comes after the connection exists. The
        // bill-type and purchase-type combos get fixed items, while the form-type combo reads the
        // formType table.
        Purchase_Table_ColumnWidth();
        billType_loadcombo();
        formType_loadcombo();
        PurchaseType_loadcombo();
        Purchase_BillNo(); // Bill NO call
        btnToolsTipText();

        //Date Set Current Date
        datePurchase.setDate(Calendar.getInstance().getTime());
        // Each date picker shows and parses dd-MM-yyyy. The dates are formatted again with their
        // own patterns wherever they are sent to SQL.
        datePurchase.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_From.setDate(Calendar.getInstance().getTime());
        date_Pur_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_To.setDate(Calendar.getInstance().getTime());
        date_Pur_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Installs the Bill/Free editor on column 1. btnResetActionPerformed installs it again
        // after table_Reset rebuilds the columns.
        cell_Combobox();

        // Ticking Tax Based On MRP clears the grid while a new bill is being entered.
        chk_TaxOnMRP.addItemListener(new ItemChangeListener());
        txtPartyName.requestFocus();
        // Fills the Reports tab for today's date range, before the date listeners are attached.
        SetTable_PurchaseReports();

        //Style
        Style_Form();
        // Header styling from InfineLib_2 is applied to all three tables.
        InfineLib_2.setNewTableHead(tbl_Purchase);
        InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
        InfineLib_2.setNewTableHead(tbl_PurchaseReports);
        InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReports);
        InfineLib_2.setNewTableHead(tbl_Itemwise_PurReports);
        InfineLib_2.HeaderRenderer_Align(tbl_Itemwise_PurReports);
        // A date chosen in either purchase-report picker reloads the bill list. The item-wise
        // pickers reload the item report with the current text filters.
        date_Pur_From.addActionListener(new Reports_Date_ActionListener());
        date_Pur_To.addActionListener(new Reports_Date_ActionListener());
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
        // Ends with a full reset. It clears the grid and fields, fetches the bill number again,
        // restores the new-bill buttons and reloads both reports. The null event is never read by
        // that handler.
        btnResetActionPerformed(null);
    }

    /**
     * Applies the shared light_blue background to the panels, table viewports and headers. It
     * gives the scroll panes white line borders and the text fields rounded borders. Amount fields
     * are right-aligned, the party name left-aligned and the bill number centred.
     */
    private void Style_Form() {

        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Purchase.getTableHeader().setBackground(light_blue);
        tbl_Purchase.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_PurchaseReports.getTableHeader().setBackground(light_blue);
        tbl_PurchaseReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Itemwise_PurReports.getTableHeader().setBackground(light_blue);
        tbl_Itemwise_PurReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        txt_InvoiceNo.setBorder(new RoundedCornerBorder());
        txtAddDiscount.setBorder(new RoundedCornerBorder());
        txtBalance.setBorder(new RoundedCornerBorder());
        txt_BillNo.setBorder(new RoundedCornerBorder());
        txtCash.setBorder(new RoundedCornerBorder());
        txtChange.setBorder(new RoundedCornerBorder());
        txtGrandTotal.setBorder(new RoundedCornerBorder());
        txtNetTotal.setBorder(new RoundedCornerBorder());
        txtPartyId.setBorder(new RoundedCornerBorder());
        txtPartyName.setBorder(new RoundedCornerBorder());
        txtPreBalance.setBorder(new RoundedCornerBorder());
        txtPreBalance.setBorder(new RoundedCornerBorder());
        txtRoudOff.setBorder(new RoundedCornerBorder());
        txtTaxTotal.setBorder(new RoundedCornerBorder());
        txt_MRP_Total.setBorder(new RoundedCornerBorder());
        txt_rpt_Cutsomer.setBorder(new RoundedCornerBorder());
        txt_P_And_F.setBorder(new RoundedCornerBorder());

        txt_rpt_Brand.setBorder(new RoundedCornerBorder());
        txt_rpt_Category.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());
        txt_rptItem_Customer.setBorder(new RoundedCornerBorder());

        txt_InvoiceNo.setHorizontalAlignment(JTextField.RIGHT);
        txtAddDiscount.setHorizontalAlignment(JTextField.RIGHT);
        txtBalance.setHorizontalAlignment(JTextField.RIGHT);
        txt_BillNo.setHorizontalAlignment(JTextField.CENTER);
        txtCash.setHorizontalAlignment(JTextField.RIGHT);
        txtChange.setHorizontalAlignment(JTextField.RIGHT);
        txtGrandTotal.setHorizontalAlignment(JTextField.RIGHT);
        txtNetTotal.setHorizontalAlignment(JTextField.RIGHT);
        txtPartyId.setHorizontalAlignment(JTextField.RIGHT);
        txtPartyName.setHorizontalAlignment(JTextField.LEFT);
        txtPreBalance.setHorizontalAlignment(JTextField.RIGHT);
        txtPreBalance.setHorizontalAlignment(JTextField.RIGHT);
        txtRoudOff.setHorizontalAlignment(JTextField.RIGHT);
        txtTaxTotal.setHorizontalAlignment(JTextField.RIGHT);
        txt_MRP_Total.setHorizontalAlignment(JTextField.RIGHT);
        txt_P_And_F.setHorizontalAlignment(JTextField.RIGHT);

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
     * Computes the next bill number for the current company and financial year and shows it in
     * lblBillNo. The SQL strips a P/ prefix, casts the rest to INT and takes the maximum, and
     * COALESCE gives 0 when no bill exists. A stored number that still cannot be cast makes the
     * query fail, and the catch shows the driver's message.
     */
    private void Purchase_BillNo() {

        try {
            String value = "";

            sql = "SELECT  COALESCE(MAX(CAST(REPLACE(BillNo, 'P/', '')AS INT) ), 0)  as maxBillNo FROM purchase where "
                    + " companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            System.out.println("sql-" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                int BillNo = 1;

                // Worked values: a maximum of 41 gives 42. With no bills the maximum is 0, the
                // test 1 <= 0 fails, and the label shows 1.
                if (BillNo <= maxBillNo) {
                    lblBillNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    lblBillNo.setText(String.valueOf(BillNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets the six toolbar tooltips, with coloured HTML for Save, Delete and Edit. It also turns
     * off border, fill and focus painting on the buttons so only their icons show.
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
     * Gives column 1 a combo-box editor offering Bill (id 1) and Free (id 2). The cell then holds
     * the chosen ComboItem object, and the save methods store its toString() text in both the Type
     * and MFGCode columns. table_Reset rebuilds the column objects and drops this editor, so the
     * reset path calls this method again.
     */
    public void cell_Combobox()
    {
        TableColumn typeColumn = tbl_Purchase.getColumnModel().getColumn(1);
        JComboBox comboBox = new JComboBox();
        comboBox.addItem(new ComboItem("1", "Bill"));
        comboBox.addItem(new ComboItem("2", "Free"));
        typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Reacts only to the box becoming selected. In new-bill mode, read as btnEdit being enabled,
     * it clears the grid. In edit mode the grid is kept, so SetTable_PurchaseBill_HeaderFooter can
     * tick the box while loading a bill without wiping the rows it has just loaded.
     */
    class ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();
                if (btnEdit.isEnabled()) {
                    table_Reset();
                }
            }
        }
    }

    /**
     * Reloads the bill list from the Reports tab date pickers and the hidden party id.
     */
    class Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            SetTable_PurchaseReports();
        }
    }

    /**
     * Collects the four item-report filters as plain strings; appending an empty string leaves
     * each one unchanged. It then reruns the item-wise report with them.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            StringBuilder sb1;
            sb1 = new StringBuilder();
            sb1.append(txt_rptItem_Customer.getText());
            sb1.append("");
            String Customer = (String.valueOf(sb1));
            StringBuilder sb2;
            sb2 = new StringBuilder();
            sb2.append(txt_rpt_ItemName.getText());
            sb2.append("");
            String ItemName = (String.valueOf(sb2));
            StringBuilder sb3;
            sb3 = new StringBuilder();
            sb3.append(txt_rpt_Brand.getText());
            sb3.append("");
            String Brand = (String.valueOf(sb3));
            StringBuilder sb4;
            sb4 = new StringBuilder();
            sb4.append(txt_rpt_Category.getText());
            sb4.append("");
            String Category = (String.valueOf(sb4));
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);

        }
    }

    /**
     * Leaves the grid with exactly one empty row. fireTableStructureChanged makes JTable recreate
     * its columns from the model, which discards widths, renderers and editors. Widths and
     * renderers are therefore reapplied here, and callers that need the column 1 editor install it
     * again.
     */
    private void table_Reset() {
        try {
            //Table Reset
            DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {

    }


    // Column widths loaded from tbl_Width (tblId 3 = minimum, tblId 4 = maximum)


        private void Purchase_Table_ColumnWidth() {
          try {

              // Each tbl_0 to tbl_30 value goes through Integer.parseInt. A null or non-numeric
              // cell throws, the catch shows the message, and the widths, renderers and header
              // styling below are all skipped. A missing row leaves the Min values unchanged,
              // which is 0 on first use.
              sql = "SELECT * FROM tbl_Width where tblId='3'";
              ResultSet rs = con.stmt.executeQuery(sql);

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
              }
              
               // Running con.stmt again closes the first ResultSet, which has already been fully
               // read at this point.
               sql = "SELECT * FROM tbl_Width where tblId='4'";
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
              }

            // Only columns 0 to 24 exist in the grid, so minimums are applied for those indexes.
            tbl_Purchase.getColumnModel().getColumn(0).setMinWidth(Min_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMinWidth(Min_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMinWidth(Min_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMinWidth(Min_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMinWidth(Min_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMinWidth(Min_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMinWidth(Min_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMinWidth(Min_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMinWidth(Min_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMinWidth(Min_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMinWidth(Min_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMinWidth(Min_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMinWidth(Min_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMinWidth(Min_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMinWidth(Min_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMinWidth(Min_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMinWidth(Min_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMinWidth(Min_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMinWidth(Min_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMinWidth(Min_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMinWidth(Min_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMinWidth(Min_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMinWidth(Min_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMinWidth(Min_23);
            tbl_Purchase.getColumnModel().getColumn(24).setMinWidth(Min_24);

            // A maximum of 0 collapses a column to zero width, so tbl_Width alone can hide a
            // column.
            tbl_Purchase.getColumnModel().getColumn(0).setMaxWidth(Max_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMaxWidth(Max_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMaxWidth(Max_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMaxWidth(Max_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMaxWidth(Max_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMaxWidth(Max_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMaxWidth(Max_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMaxWidth(Max_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMaxWidth(Max_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMaxWidth(Max_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMaxWidth(Max_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMaxWidth(Max_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMaxWidth(Max_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMaxWidth(Max_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMaxWidth(Max_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMaxWidth(Max_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMaxWidth(Max_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMaxWidth(Max_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMaxWidth(Max_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMaxWidth(Max_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMaxWidth(Max_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMaxWidth(Max_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMaxWidth(Max_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMaxWidth(Max_23);
            tbl_Purchase.getColumnModel().getColumn(24).setMaxWidth(Max_24);


            // Alignment per column: item name left; unit, the three GST percentages, quantity and
            // discount percent centred; rates, totals and amounts right. These plain renderers
            // replace the class-based defaults, so the Float columns show their stored text
            // unchanged.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);

            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            tbl_Purchase.getColumnModel().getColumn(5).setCellRenderer(LeftRenderer);
            tbl_Purchase.getColumnModel().getColumn(7).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(8).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(9).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(10).setCellRenderer(CenterRenderer);
           tbl_Purchase.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);
           tbl_Purchase.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
           tbl_Purchase.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(14).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(17).setCellRenderer(CenterRenderer);
                 tbl_Purchase.getColumnModel().getColumn(18).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
                 tbl_Purchase.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
                 tbl_Purchase.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);

            InfineLib_2.setNewTableHead(tbl_Purchase);
             InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
    
          } catch (Exception ex) {
              JOptionPane.showMessageDialog(this, ex.getMessage());
          }
    }

    /**
     * Restores new-bill mode. Global_2.btn_Settings gets true for Save, Edit, Reset and Export and
     * false for Delete and Print under the purchase form key, and Save gets back the save icon
     * that Edit replaced. The rest of the panel reads btnEdit.isEnabled() as the new-bill flag.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }
    /**
     * Clears the header, footer and report party fields and restores the defaults: Credit bill
     * type (id 2), form type 1, Local purchase (id 1), today's dates and an unticked MRP box.
     * Round-off and P and F get 0.00 so later parsing succeeds. It then reapplies column
     * alignments, sets row height and font, and attaches the right-click delete menu to the grid.
     */
    private void Reset_Purchase() {
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);
        txtPartyId.setText("");
        txtPartyName.setText("");
        txt_BillNo.setText("");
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
        InfineLib_2.setSelectedValue(cboBillType,2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        datePurchase.setDate(new Date());
        
        // Unticking triggers no grid reset, because the listener reacts only to the box being
        // selected.
        chk_TaxOnMRP.setSelected(false);
        txt_MRP_Total.setText("");

        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        dtp_date_S_From.setDate(new Date());
        dtp_date_S_To.setDate(new Date());
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 8);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 9);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 10);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 7);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 14);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 18);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 11);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 20);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 21);
         InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 22);
        
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 23);

        tbl_Purchase.setRowHeight(25);
        tbl_Purchase.setFont(new Font("Arial", Font.PLAIN, 15)); // NOI18N
        delete_Row(tbl_Purchase);
    }
/**
 * Bill types are fixed: 1 Cash and 2 Credit. The Reports query maps the stored ids back to these
 * names with a CASE, so the ids must match it.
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
       * Form types come from the formType table for the company, ordered by FormID. The combo is
       * hidden, yet its selected id is saved as FormType and used in the update's WHERE clause and
       * in the SMS queries. With no rows there is no selection, and those reads fail when getid()
       * is called on null.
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
       * Purchase types are fixed ids: 1 Local, 2 Inter State and 3 Export. The Reports query's
       * CASE maps the same ids.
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
     * Handles Enter in the item name, purchase rate, MRP, quantity and discount columns. In the
     * item name column it first opens an item search and fills the row from the chosen item. In
     * every case it then recomputes the selected row, re-sums the footer, and appends an empty row
     * when the last row holds an item.
     */
    private void Set_PurchaseTable(){
        try{
             
        // An empty party id becomes 0 so the parseInt below succeeds and the last-rate lookup is
        // skipped.
        String CustId = txtPartyId.getText();
        if (CustId.isEmpty() || CustId == null) {
            CustId = "0";
        }
         
        // The value is thrown away. The call still matters: an empty selected cell makes
        // toString() throw, and the outer catch then takes over before anything is recomputed.
        // With no selection the row index is -1 and the call also throws.
        tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString(); 
        int Column = tbl_Purchase.getSelectedColumn();
        int row = tbl_Purchase.getSelectedRow(); 
         
        if (tbl_Purchase.getSelectedColumn() == 5) {
            String strSearch = "";
            StringBuilder searchText = new StringBuilder();
            String tableName;
            searchText.append(tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString());
            System.out.println(strSearch);
            // Quotes are doubled so the typed text stays inside the SQL string literal
            String searchSql = searchText.toString().replace("'", "''");
            // One configured company name gets a search over the Item table with brand, category,
            // rates, year range and origin. matches() treats the literal as a regular expression,
            // but it holds no special characters, so this amounts to a whole-string comparison.
            if (Global_2.COM_Name.matches("Example Spares Company".trim())) {
                sql = "SELECT  Item.ItemId,Item.ItemName,ISNULL(C.C_Name,'') AS Category,ISNULL(B.B_Name,'') AS Brand , Item.SalesRate,Item.MRPRate as MRP,  isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID left join Brand B on b.BrandId=Item.BrandName LEFT JOIN  Category C ON C.CategoryId =Item.Category where Item.ItemName LIKE '%" + searchSql + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
            } else {
            // Other companies search the stock view by item name, company code or item code,
            // grouped per item. Each OR branch repeats the CompanyId test because AND binds
            // tighter than OR in SQL. BQty adds the absolute item, purchase and destination
            // quantities and subtracts sales and destination: 10, 5 and 2, less 3 and 2, give 12.
            tableName = "vw_stockview_all2";
            sql = "SELECT  MAX(ItemId) AS ItemId, MAX(Com_Code) AS Code, MAX(ItemName) AS ItemName, MAX(ISNULL(Brand,' ')) AS Brand,MAX(ISNULL(Category,' ')) AS Category,(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))-sum(Abs(mf_Destination_Qty))) as BQty, MAX(SalesRate) AS SalesRate FROM "+tableName+" WHERE  ItemName LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "'  or Com_Code LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "' or ItemCode LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "' GROUP BY ItemId order by ItemName ";
            }
            System.out.println("sql" + sql);
            // The dialog is modal, so setVisible(true) blocks until the user closes it, and
            // IdValue1 is read afterwards. A selection of 0 leaves the row untouched. A
            // non-numeric value throws in parseInt and the outer catch reports it.
            SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
            sdf.setTable_ColumnWidth(40, 0, 60, 150, 60, 60, 60,20,15);
            sdf.setTable(searchText.toString(), sql, String.valueOf(Global_2.COM_ID));
            sdf.setTitle("Search Items");
            sdf.setLocation(100, 200);
            sdf.setSize(700, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                System.out.println("Column-row-" + Column + "-" + row); 
                // Serial number for the row being filled: row index 2 gets 3.
                rowCount = row + 1; 
                sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName , "
                        + " i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))" +
                        "WHEN 1 THEN  cast(IM.SalesRate as float)" +
                      "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate"
                        + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "'   and I.I_Value='1' and IM.CompanyId='"+ Global_2.COM_ID +"'";
                // The query actually run fetches the chosen item's purchase unit, batch, barcode,
                // purchase GST rates and item-master rates. It is limited to the company and to
                // items whose I_Value is '1'.
                sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName,i.PIGST,i.PCGST,i.PSGST,i.SalesRate,i.P_Rate,i.MRPRate FROM item i left join Unit u On u.Unitid= i.P_U_Value where i.Itemid ='" + sdf.IdValue1 + "'  and i.I_Value='1' and i.companyid='"+ Global_2.COM_ID +"'";
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                while (rs1.next()) {
                    // Fills serial, batch (into the Code column), barcode, item id, name, unit id
                    // and name, and the three purchase GST percentages. replaceAll("%", "%")
                    // leaves the text as stored; the percent sign is stripped later when the rate
                    // is parsed.
                    tbl_Purchase.setValueAt(rowCount, row, 0);
                    tbl_Purchase.setValueAt(rs1.getString("BatchNo"), row, 1);
                    tbl_Purchase.setValueAt(rs1.getString("Barcode"), row, 3);
                    tbl_Purchase.setValueAt(rs1.getString("ItemId"), row, 4);
                    tbl_Purchase.setValueAt(rs1.getString("ItemName"), row, 5);
                    tbl_Purchase.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                    tbl_Purchase.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                    tbl_Purchase.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10); 
                    tbl_Purchase.setValueAt(rs1.getString("UnitId"), row, 6);
                    tbl_Purchase.setValueAt(rs1.getString("UnitName"), row, 7); 
                    // Item-master rates are taken first. When a party is chosen,
                    // Set_LastGet_PurchaseRate replaces them with that party's earlier purchase
                    // figures, if any exist, before the three rate cells are written.
                    strP_Rate = rs1.getString("P_Rate");
                    strSalesRate = rs1.getString("SalesRate");
                    strMRPRate = rs1.getString("MRPRate");
                    if (Integer.parseInt(CustId) > 0) { 
                        Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);
                    } 
                    tbl_Purchase.setValueAt(strP_Rate, row, 11);
                    tbl_Purchase.setValueAt(strSalesRate, row, 13);
                    tbl_Purchase.setValueAt(strMRPRate, row, 12);
                    // New lines start with quantity 1 and the character '0' for discount percent
                    // and amount. toString() of that Character gives 0, which parses below.
                    tbl_Purchase.setValueAt(1, row, 14);
                    tbl_Purchase.setValueAt('0', row, 17);
                    tbl_Purchase.setValueAt('0', row, 18);
                }
            }
        }
        
        
        // Runs when either quantity or rate is present. The rate, quantity, GST, discount percent
        // and discount amount cells must then all be non-null and numeric. Otherwise the parse
        // throws and the outer catch skips the totals and the row append.
        if (tbl_Purchase.getValueAt(row, 14) != null || tbl_Purchase.getValueAt(row, 11) != null) {
            txtTax_Total = 0 ;
            txtTotal = 0 ;  
            float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
            float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
            float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
            float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
            float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", "")); 
            float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", "")); 
            float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());  
            // A blank MRP counts as 0, which gives the row an MRP total of 0.
            if (tbl_Purchase.getValueAt(row, 12) == null) {
                MRP = 0 ;
            }  else { 
               MRP =  Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
            }  
            MRPTotal = MRP * qty;
            float total = PurchaseRate * qty;
            tbl_Purchase.setValueAt(df.format(total), row, 15);  
            tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16); 
            // Worked line: qty 2 at rate 50 gives gross 100 in column 15. With 10 in Disc%, the
            // discount is 10 and taxable is 90. At 9% CGST plus 9% SGST each tax is 8.10, so the
            // grand total is 106.20. The selected column is passed so that an edit in column 18 is
            // treated as a fixed amount instead.
            Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row,Column);
            // DiscPer and Disc come back from the call, so the value derived from the one the user
            // edited is written into the other cell.
            tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);  
            tbl_Purchase.setValueAt(df.format(Disc), row, 18);
            tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
            tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
            tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
            tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
            tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
        }
        // Re-sums the footer from the grid. The shared row scratch values are overwritten from
        // here on.
        try{
            
            float TaxRs = 0,Total = 0, Disc = 0 ;
            txtTotal = 0 ;
            txtTax_Total = 0 ; 
            txtDisc = 0 ;
            MRPTotal = 0;
            int tbl_RowCount = tbl_Purchase.getRowCount();  
            System.out.println("tbl_RowCount" + tbl_RowCount);
            // The last row is left out because it is normally the empty row kept for the next
            // item.
            for (int i = 0; i < tbl_RowCount -1; i++) {
                    if (tbl_Purchase.getValueAt(i, 20) == null) {   
                      CGSTRs = 0 ;
                    } else {
                      CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    } 
                    if (tbl_Purchase.getValueAt(i, 21) == null) {  
                      SGSTRs = 0 ;
                    } else {
                      SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }

                    if (tbl_Purchase.getValueAt(i, 22) == null) {  
                      IGSTRs = 0 ;
                    } else {
                      IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    // A line with any IGST amount adds only that amount; otherwise its CGST and
                    // SGST amounts are added. Check_Disc_DiscPer_Status zeroes the side that does
                    // not apply, so this picks the side in use.
                    if(IGSTRs > 0){ 
                        txtTax_Total = txtTax_Total + IGSTRs;
                    }
                    else{ 
                      txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }
                    System.out.println("txtTax_Total- " + txtTax_Total );  
                    IGSTRs = 0;
                    CGSTRs = 0 ;
                    SGSTRs = 0 ;
                 
                    // Gross value counts only for rows whose three tax-amount cells are filled,
                    // that is, rows that have already been computed.
                    if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString()); 
                        txtTotal = txtTotal + Total;
                        Total = 0;  
                    } else {
                        Total = 0;  
                    }
                    System.out.println("txtTotal- " + txtTotal);   
                    // Line discounts are summed and shown in the Add.Discount field, so after each
                    // recalculation that field holds the total of line discounts.
                    if (tbl_Purchase.getValueAt(i, 18) == null) {
                        Disc = 0 ; 
                        System.out.println("Disc= " + Disc);   
                    } else {
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                        txtDisc =  txtDisc + Disc;  
                       Disc = 0 ;  
                    }  
                    Disc = 0 ; 
                    // Disc is reused here to carry the MRP total from column 16 into the MRP sum.
                    if (tbl_Purchase.getValueAt(i, 16) == null) {
                        Disc = 0 ; 
                    } else {
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                    }  
                    MRPTotal  = MRPTotal + Disc;  
                    Disc = 0 ; 
            } 
            txt_MRP_Total.setText(df.format(MRPTotal).toString());
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            // Net = tax + gross - line discounts, floored at 0: 16.20 + 100 - 10 = 106.20.
            // Round-off is not added at this step and is reset to 0.00.
            txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc;
            txt_NetTotal = (txt_NetTotal > 0 ? txt_NetTotal : 0 );
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            txtRoudOff.setText("0.00");
            txtTotal = 0 ;
            txtTax_Total = 0 ;
            txt_NetTotal = 0 ;
            MRPTotal = 0;
        } catch (Exception ex) {
        // The dialog's message is the word Error, and its title carries the exception text.
        JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
        } 
        // Once the last row holds an item id, a row with an empty first cell is added, leaving a
        // blank row for the next entry.
        int RowCount = tbl_Purchase.getRowCount() - 1;
        if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
             String data1 ="";
            Object row1[] = {data1};
             DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
             model.addRow(row1);
        } 
    }
    catch(Exception ex)
    {
        JOptionPane.showMessageDialog(this,ex.getMessage()); 
    }
    }

    /**
    * Purchase entry panel with GST: barcode lookup in the purchase table,
    * row and header totals, GST and discount computation per row, and the
    * last purchase rate of an item for a party.
    */

    /**
     * Looks up the barcode typed in the selected row, fills the row with the
     * item's data, recalculates that row and refreshes the header totals.
     */
    private void Set_Barcode_PurchaseTable() {
        // Empty party text becomes 0, which skips the last-rate lookup below.
        try {
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            // Reads the typed cell. An empty cell makes toString() throw, and the outer catch ends
            // the method.
            String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(),
                    tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            if (tbl_Purchase.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(),
                        tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE '%" + str + "%' and companyid='" + Global_2.COM_ID + "' ";

                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate"
                        + "  FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   IM.Barcode LIKE '" + str + "%' and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                // The lookup actually run matches the barcode exactly, bound as a parameter
                // together with the company id. Barcode and strItemId are instance fields. With
                // several matches the last one wins; with none, they keep whatever an earlier
                // lookup left.
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit FROM item where Barcode = ? and companyid=? ";
                System.out.println(sql);
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, str.toString());
                ps.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    strItemId = rs.getString("ItemId");
                }
                if (!Barcode.isEmpty()) {
                    rowCount = row + 1;
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName "
                            + ", i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag"
                            + ", CASE I.S_Rate_Flag "
                            + "WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) )"
                                + " + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float) "
                            + " END AS SalesRate"
                            + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Barcode='" + Barcode + "'    and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    // Loads the item found above by its id, with its purchase unit, GST
                    // percentages and item-master rates, for the company and items whose I_Value
                    // is '1'.
                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName ,i.PIGST,i.PCGST,i.PSGST,i.P_Rate,i.SalesRate,MRPRate FROM item i left join Unit u On u.Unitid= i.P_U_Value where i.Itemid = ?  and i.I_Value='1' and i.companyid= ?";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.connection.prepareStatement(sql1);
                    ps1.setString(1, strItemId);
                    ps1.setString(2, String.valueOf(Global_2.COM_ID));
                    ResultSet rs1 = ps1.executeQuery();
                    while (rs1.next()) {
                        // Same cell layout as in Set_PurchaseTable: serial, batch, barcode, id,
                        // name, GST percentages and unit, then rates, quantity 1 and zero
                        // discounts.
                        tbl_Purchase.setValueAt(rowCount, row, 0);
                        tbl_Purchase.setValueAt(rs1.getString("BatchNo"), row, 1);
                        tbl_Purchase.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_Purchase.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_Purchase.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_Purchase.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_Purchase.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_Purchase.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_Purchase.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_Purchase.setValueAt(rs1.getString("UnitName"), row, 7);

                        strP_Rate = rs1.getString("P_Rate");
                        strSalesRate = rs1.getString("SalesRate");
                        strMRPRate = rs1.getString("MRPRate");
                        if (Integer.parseInt(CustId) > 0) {
                            // The last-rate lookup uses the item id of the row just read.
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        tbl_Purchase.setValueAt(strP_Rate, row, 11);
                        tbl_Purchase.setValueAt(strSalesRate, row, 13);
                        tbl_Purchase.setValueAt(strMRPRate, row, 12);
                        tbl_Purchase.setValueAt( 1, row, 14);
                        tbl_Purchase.setValueAt('0', row, 17);
                        tbl_Purchase.setValueAt('0', row, 18);
                    }
                }
            }

            // Same row computation as in Set_PurchaseTable, including the column passed on to the
            // discount logic.
            if (tbl_Purchase.getValueAt(row, 14) != null || tbl_Purchase.getValueAt(row, 11) != null) {
                float total = 0;
                txtTax_Total=0;
                txtTotal=0;
                 float qty=0,PurchaseRate=0,CGST=0,SGST=0,IGST=0,discPer=0,disc=0;
                  qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
                 PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
                 CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                 SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                 IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                 discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", ""));
                 disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());
                if (tbl_Purchase.getValueAt(row, 12) == null) {
                    MRP = 0;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                }
                MRPTotal = MRP * qty;
                  total = PurchaseRate * qty;            
                tbl_Purchase.setValueAt(df.format(total), row, 15);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16);
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer,disc,row,Column);
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);
                tbl_Purchase.setValueAt(df.format(Disc), row, 18);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
            }
            //Set Column Total  and Grand Total
            try {
                // This loop runs over every row, trailing row included. An empty trailing row adds
                // nothing because its tax cells are null.
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Purchase.getValueAt(i, 20) == null) {
                        CGSTRs = 0;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        SGSTRs = 0;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        IGSTRs = 0;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    if (IGSTRs > 0) {
                        txtTax_Total += IGSTRs;
                    } else {
                        txtTax_Total += CGSTRs + SGSTRs;
                    }
                    IGSTRs = 0;
                    CGSTRs = 0;
                    SGSTRs = 0;
                    if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString());
                        txtTotal += Total;
                        Total = 0;
                    } else {
                        Total = 0;
                    }

                    if (tbl_Purchase.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                        txtDisc += Disc;
                        Disc = 0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                // Here net = tax + gross - line discounts - round-off, floored at 0. With
                // round-off 0.00, tax 16.20, gross 100 and discount 10 it is 106.20. An empty
                // round-off field fails to parse and the catch shows the message.
                RoudOff = txtRoudOff.getText();

                txt_NetTotal = txtTax_Total + txtTotal - txtDisc - Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);

            }
            // Append an empty row once the last row holds an item
            int RowCount = tbl_Purchase.getRowCount() - 1;
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
                model.addRow(row1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recalculates every row of the purchase table and the header totals.
     */
    private void set_RowAndHead_Amt() {
        try {
            int row = 0;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            boolean toggle = false, extend = false;
            // editCellAt first stops any active cell editor, committing a value still being typed,
            // then returns false because the row is past the end. The selection change also moves
            // away from the cell being edited. Together these make the recalculation read the
            // latest typed values.
            tbl_Purchase.changeSelection(row, tbl_RowCount + 1, toggle, extend);
            tbl_Purchase.editCellAt(tbl_RowCount + 1, 3);
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            MRPTotal = 0;
            boolean CompareSatus = false;
            int Column = 0;
            float qty = 0, PurchaseRate = 0, CGST = 0, SGST = 0, IGST = 0, discPer = 0, disc = 0;
            for (int i = 0; i < tbl_RowCount; i++) {
                row = i;
                // Only rows with neither quantity nor rate are skipped. A row with either one must
                // have all its numeric cells filled, or the parse throws and the catch ends the
                // whole pass.
                if (tbl_Purchase.getValueAt(row, 14) == null && tbl_Purchase.getValueAt(row, 11) == null) {
                    CompareSatus = false;
                } else {
                    CompareSatus = true;
                    // Column 0 is passed, so every row's discount is recomputed from Disc%. An
                    // amount typed in Disc Rs was already turned into a percent when entered, so
                    // the result keeps it up to rounding: 15 on 150 became 10.00% and gives 15
                    // again.
                    Column = 0;
                }
                if (CompareSatus) {
                    qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
                    PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
                    CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                    SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                    IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                    discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", ""));
                    disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());
                    
                    //set MRP Total and Tot Rate
                    if (tbl_Purchase.getValueAt(row, 12) == null) {
                        MRP = 0;
                    } else {
                        MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                    }
                  
                    // MRP total for the row: MRP 60 and qty 2 give 120.
                    MRPTotal = MRP * qty;
                     float total = PurchaseRate * qty;
                    tbl_Purchase.setValueAt(df.format(total), row, 15);
                    tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16);
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer,disc,row,Column);
                    tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);
                    tbl_Purchase.setValueAt(df.format(Disc), row, 18);
                    tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
                    tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
                    tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
                    tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
                    tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
                }
                // Footer sums are accumulated in the same pass as the row recomputation, reading
                // the values just written.
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;
                if (tbl_Purchase.getValueAt(i, 20) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                }
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (IGSTRs > 0) {
                    txtTax_Total += IGSTRs;
                } else {
                    txtTax_Total += CGSTRs + SGSTRs;
                }
                System.out.println("txtTax_Total- " + txtTax_Total);
                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString());
                    txtTotal += Total;
                    Total = 0;
                } else {
                    Total = 0;
                }
                System.out.println("txtTotal- " + txtTotal);
                if (tbl_Purchase.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                    System.out.println("Disc= " + Disc);
                    txtDisc += Disc;
                    Disc = 0;
                }

                Disc = 0;
                if (tbl_Purchase.getValueAt(i, 16) == null) {
                    Disc = 0;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                }
                MRPTotal += Disc;
                Disc = 0;
                // The footer fields are written on every iteration, so the last iteration leaves
                // the final totals.
                txt_MRP_Total.setText(df.format(MRPTotal).toString());
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                P_And_F = txt_P_And_F.getText();
                RoudOff = txtRoudOff.getText();
                Disc = 0;

                AddDiscount = txtAddDiscount.getText();
                Disc = Float.parseFloat(AddDiscount) - txtDisc;
                System.out.println("Disc-" + Disc + "txtDisc-" + txtDisc + " txtTotal-" + txtTotal + " txtTax_Total-" + txtTax_Total);
                // Net = tax + gross - line discounts + round-off + P and F, floored at 0: 16.20 +
                // 100 - 10 + 0.30 + 5 = 111.50. Round-off, Add.Discount and P and F must hold
                // numeric text, or the catch shows the message.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff) + Float.parseFloat(P_And_F);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
            }
            // Clears the shared accumulators so the next calculation starts from zero.
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
            MRPTotal = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Computes discount, discount percent, taxable amount, GST amounts and
     * the row grand total. Column 18 means the discount amount was edited.
     */
    private void Check_Disc_DiscPer_Status(float TotalRate, float CGST, float SGST, float IGST, float discPer, float disc, int row, int col) {
        try {
            DiscPer = discPer;
            Disc = disc;
            // Column 18 means the amount was typed: 15 on a total of 150 gives 10%. Any other
            // column derives the amount from the percent: 10% of 150 is 15. With a total of 0,
            // float division yields NaN or Infinity for the percent rather than throwing.
            if (col == 18) { // based on discount 
                DiscPer = (Disc * 100) / TotalRate;
            } else { // based on discount Per 
                Disc = (TotalRate * DiscPer) / 100;
            }
            // Taxes apply to the total after discount.
            TaxableRs = TotalRate - Disc;
             // IGST applies when a party is chosen (CustomerId above 0) and its state differs from
             // the company's StateId; otherwise CGST and SGST apply. Both Global_2 values are set
             // when a party is picked in txtPartyNameKeyPressed. Worked: taxable 90 at 18% IGST
             // gives 16.20, and at 9% each, CGST and SGST are 8.10.
             if( Global_2.StateId !=Global_2.Customer_StateId && Global_2.CustomerId > 0){
                IGSTRs = (TaxableRs * IGST) / 100;
                CGSTRs = 0;
                SGSTRs = 0;
            } else {
                IGSTRs = 0;
                CGSTRs = (TaxableRs * CGST) / 100;
                SGSTRs = (TaxableRs * SGST) / 100;
            }
            // The grand total is the taxable amount plus the tax side in use: 90 + 16.20 = 106.20
            // in either case of the example. An inter-state line with a 0% IGST rate takes the
            // else branch, where CGST and SGST are 0, so its total equals the taxable amount.
            if(IGSTRs >0 ){
                t_GrandTotal = IGSTRs + TaxableRs;
            }else{
                t_GrandTotal = CGSTRs + SGSTRs + TaxableRs;
            }
              System.out.println("Disc = " + Disc);
         System.out.println("DiscPer = " + DiscPer);
        } catch (Exception ex) {
            // On failure the shared fields keep whatever was set before the exception, and callers
            // still write them into the row.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the last purchase, sales and MRP rates of an item bought from
     * the given party into strP_Rate, strSalesRate and strMRPRate.
     */
    private void Set_LastGet_PurchaseRate(String CustId, String ItemId) {

        // Each figure selected here is a separate MAX over the party's detail rows for the item,
        // grouped by item. The purchase, sales and MRP rates can therefore come from different
        // bills. Item id and party id are bound as parameters.
        try {
            sql = "SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId,  MAX( sd.InventoryDate ) AS InventoryDate,"
                        + "MAX( sd.BillNo ) AS BillNo, "
                        + "MAX( C.CustomerName ) AS CustomerName, "
                        + "MAX( Brand.B_Name ) AS  'Brand', "
                        + "MAX( Category.C_Name ) AS  'Category', "
                        + "MAX( Item.ItemName ) AS ItemName, "
                        + "MAX( sd.PIGST+  '%' ) AS SIGST,"
                        + "MAX( sd.Qty ) AS SalesQty, "
                        + "MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,"
                        + "MAX( sd.MRPRate ) AS MRPRate,"
                        + "MAX( CAST(sd.SalesRate AS FLOAT) * CAST(sd.Qty AS FLOAT) ) AS Total,"
                        + "MAX( (CAST(sd.SalesRate AS FLOAT)* CAST(sd.Qty AS FLOAT) )* (CASE  cast(sd.PIGST as float)  WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float) ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax, "
                        + "MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT) *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  "
                        + "FROM PurchaseDetails sd INNER JOIN Purchase s ON s.BillNo = sd.BillNo LEFT JOIN Customer C ON C.CustomerId = s.PartyID "
                        + "INNER JOIN Item ON Item.Itemid = sd.ItemId LEFT JOIN Brand ON Item.BrandName = Brand.BrandId "
                        + "LEFT JOIN Category ON Category.CategoryId = Item.Category where sd.ItemId= ? and s.PartyID= ? "
                        + " and  sd.companyid='1' and sd.FinYearID='1' "
                        + "GROUP BY sd.ItemId ";
                System.out.println("sql" + sql);
                PreparedStatement ps2 = con.connection.prepareStatement(sql);
                ps2.setString(1, ItemId);
                ps2.setString(2, CustId);
                ResultSet rs2 = ps2.executeQuery();
                // With no earlier purchase there is no row, and the three rate fields keep the
                // item-master values the caller put in them.
                if (rs2.next()) {
                    strP_Rate = rs2.getString("PurchaseRate").toString().trim();
                    strSalesRate = rs2.getString("SalesRate").toString().trim();
                    strMRPRate = rs2.getString("MRPRate").toString().trim();
                }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


     /**
      * Writes the grid lines into the global temporary table ##temp_PurchaseDetails and merges
      * them into PurchaseDetails for the bill in Global_2.BILL_NO. It then removes that bill's
      * rows from the temporary table.
      */
     private void SaveUpdateDelete_Row_TempTable() {
        try 
             {
               // The IF NOT EXISTS test looks the table up in tempdb by object_id, so it is
               // created once and shared by every session while it exists. That sharing is why the
               // later steps filter by bill, company and year.
               sql="if not exists (\n"+
                "    select  * from tempdb.dbo.sysobjects o\n" +
                    "    where o.xtype in ('U')\n" +
                  "   and o.id = object_id(N'tempdb..##temp_PurchaseDetails')\n" +
                   ")\n"+
                "CREATE TABLE ##temp_PurchaseDetails\n" +
                "  ([Type] [varchar](20) NULL,\n" +
                "	[FormType] [varchar](50) NULL,\n" +
                "	[BillNo] [int] NULL,\n" +
                "	[slno] [int] NOT NULL,\n" +
                "	[PurchaseCode] [varchar](50) NULL,\n" +
                "	[InventoryDate] [varchar](50) NOT NULL,\n" +
                "	[PurchaseNo] [varchar](20) NULL,\n" +
                "	[CustId] [varchar](50) NULL,\n" +
                "	[ItemId] [varchar](20) NOT NULL,\n" +
                "	[MFGCode] [varchar](100) NULL,\n" +
                "	[BatchNo] [varchar](100) NULL,\n" +
                "	[PUnitId] [varchar](50) NULL,\n" +
                "	[PurchaseUnit] [varchar](100) NULL,\n" +
                "	[PCGST] [varchar](50) NULL,\n" +
                "	[PSGST] [varchar](50) NULL,\n" +
                "	[PIGST] [varchar](50) NULL,\n" +
                "	[P_Rate] [varchar](100) NULL,\n" +
                "	[SalesRate] [varchar](100) NULL,\n" +
                "	[MRPRate] [varchar](100) NULL,\n" +
                "	[Qty] [varchar](100) NULL,\n" +
                "	[G_Value] [varchar](50) NULL,\n" +
                "	[DiscPer] [varchar](100) NULL,\n" +
                "	[DiscRs] [varchar](150) NULL,\n" +
                "	[Net_value] [varchar](100) NULL,\n" +
                "	[PIGSTRs] [varchar](150) NULL,\n" +
                "	[PCGSTRs] [varchar](150) NULL,\n" +
                "	[PSGSTRs] [varchar](150) NULL,\n" +
                "	[G_total] [varchar](100) NULL,\n" +
                "	[P_Return] [int] NULL,\n" +
                "	[Freight] [varchar](50) NULL,\n" +
                "	[ExciseDuty] [varchar](50) NULL,\n" +
                "	[CancelFlag] [int] NULL,\n" +
                "	[CancelDate] [varchar](50) NULL,\n" +
                "	[Cess] [varchar](50) NULL,\n" +
                "	[UserId] [int] NOT NULL,\n" +
                "	[ExpiryDate] [datetime] NULL,\n" +
                "	[EditFlag] [int] NULL,\n" +
                "	[EditUserId] [int] NULL,\n" +
                "	[Editdate] [date] NULL,\n" +
                "	[companyid] [int] NOT NULL,\n" +
                "	[FinYearID] [int] NOT NULL     ) " ;
               System.out.println("table  Creation- "+ sql);
                 con.stmt.executeUpdate(sql);
                 
                 
             String sql2="";
             PreparedStatement pst = null;
                 // 29 placeholders, which addPurchaseRow binds in the order of this column list.
                 String sql1="INSERT INTO  ##temp_PurchaseDetails( BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                 pst = con.connection.prepareStatement(sql1);
                 InvoiceNo = txt_InvoiceNo.getText();
                DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      // The last grid row is left out as the empty entry row.
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          // When IsUpdateItemRates is 1, each line's sales, purchase and MRP rates
                          // are also written to the Item master before the line is queued.
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     // Binds bill, line date, invoice, serial, the column 1 value for both Type
                     // and MFGCode, item, GST percentages, unit, rates, quantity, gross, discount,
                     // taxable, GST amounts and grand total. It then binds the Return flag as
                     // P_Return, EditFlag 0, user, company and year.
                     addPurchaseRow(pst, Global_2.BILL_NO, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, DiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        // Sends the queued inserts together and empties the batch so the statement
                        // can be reused.
                        pst.executeBatch();
                        pst.clearBatch();
                                  //Merge into main table: update, insert, delete
                    sql = "MERGE dbo.PurchaseDetails AS Target\n" +
                    "USING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID FROM ##temp_PurchaseDetails) AS Source\n" +
                    "ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n" +
                    "WHEN MATCHED AND Target.slno IN(select slno FROM ##temp_PurchaseDetails) AND Target.BillNo  IN(select BillNo FROM ##temp_PurchaseDetails) AND Target.CompanyId  IN(select CompanyId FROM ##temp_PurchaseDetails) and Target.FinYearID  IN(select FinYearID FROM ##temp_PurchaseDetails)  THEN\n" +
                    "    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n" +
                    "WHEN NOT MATCHED BY TARGET THEN\n" +
                    "    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n" +
                    "    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n" +
                    "Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n" +
                    "Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n" +
                    "Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n" +
                    "Source.UserId,Source.companyid,Source.FinYearID )\n" +
                    "WHEN NOT MATCHED BY Source AND Target.slno not IN(select slno FROM ##temp_PurchaseDetails) AND Target.BillNo  IN(select BillNo FROM ##temp_PurchaseDetails) AND Target.CompanyId  IN(select CompanyId FROM ##temp_PurchaseDetails) and Target.FinYearID  IN(select FinYearID FROM ##temp_PurchaseDetails)  THEN\n" +
                    "DELETE  OUTPUT $action, Inserted.*, Deleted.*; ";
                    
                      // MERGE keyed on bill, line number, company and year. Matched lines are
                      // updated and marked EditFlag 1, with EditUserId taken from UserId. New
                      // lines are inserted, and lines of the same bill missing from the temporary
                      // table are deleted. The OUTPUT clause returns rows, hence executeQuery.
                      System.out.println("Merge- "+ sql);
                      con.connection.createStatement().executeQuery(sql);
                      
                        //Delete from TempPurchaseTable
                     sql = "delete ##temp_PurchaseDetails where  BillNo='"+Global_2.BILL_NO+"' and companyid='"+Global_2.COM_ID+"' and FinYearID='"+ Global_2.FIN_ID +"' ";  
                      // Only this bill's rows are removed, leaving any rows other sessions placed
                      // in the shared table.
                      System.out.println("sql- "+ sql);
                       con.stmt.executeUpdate(sql);
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }

      /**
       * Inserts one PurchaseDetails row per grid line, leaving out the empty last row, as one JDBC
       * batch for the bill in Global_2.BILL_NO. It runs after the Purchase header insert in
       * save_PurchaseHeadFooter.
       */
      private void save_PurchaseTable() {
        try {
               // The hidden form-type combo supplies the FormType value. A missing selection
               // throws at getid() and the catch shows it.
               ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                FormTypeId = FormType.getid();
                String sql2="";
                PreparedStatement pst = null;
                 // 30 placeholders in the listed column order; addPurchaseRow binds the values by
                 // position.
                 String sql1="INSERT INTO  purchasedetails( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                 pst = con.connection.prepareStatement(sql1);
               InvoiceNo = txt_InvoiceNo.getText();
                DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          // Every cell read with toString() must be non-null, except Code and
                          // Return, which fall back to 0. The first null throws before the batch
                          // runs, and the catch shows the message.
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          // Percent signs are stripped from the three GST percentages and from the
                          // discount text before binding.
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     // Values follow the column list: bill, form type, date, invoice as
                     // PurchaseNo, serial, the column 1 value for Type and MFGCode, item, GST
                     // percentages, unit, rates, quantity and gross as G_Value. Then come
                     // discount, taxable as Net_value, GST amounts, grand total, Return as
                     // P_Return, EditFlag 0, user, company and year.
                     addPurchaseRow(pst, Global_2.BILL_NO, FormTypeId, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, DiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        // The batch runs once, after all rows are queued, so a failure while
                        // reading the grid means this call inserts no lines.
                        pst.executeBatch();
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }

      //Replace the stored purchase rows of the current bill
       private void update_PurchaseTable(){
        try {
                   ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                   FormTypeId = FormType.getid();
                 String sql2="";
                PreparedStatement pst = null;
                   // All stored lines of the bill for this company and year are deleted first. The
                   // loop below inserts the grid lines again, so removed rows disappear and serial
                   // numbers follow the grid.
                   sql="DELETE FROM PurchaseDetails WHERE BillNo='"+ Global_2.BILL_NO+ "' and CompanyId = '"+ Global_2.COM_ID +"' and FinYearID='"+ Global_2.FIN_ID +"' ";
                   con.stmt.executeUpdate(sql);
                   String sql1="INSERT INTO purchasedetails( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                   pst = con.connection.prepareStatement(sql1);
                   InvoiceNo = txt_InvoiceNo.getText();
                   DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          // Same row reading as in save_PurchaseTable, again leaving out the empty
                          // last row.
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     // Same binding order as save_PurchaseTable, with the discount percent taken
                     // from the cell text.
                     addPurchaseRow(pst, Global_2.BILL_NO, FormTypeId, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        pst.executeBatch();
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }
       
  //Bind one purchase row to the insert statement and queue it
       private void addPurchaseRow(PreparedStatement pst, Object... values) throws SQLException {
          // Binds value k to placeholder k + 1 as text, so the number of values must equal the
          // number of placeholders. String.valueOf turns a null value into the text null and a
          // float into its Java text, such as 5.0.
          for (int k = 0; k < values.length; k++) {
              pst.setString(k + 1, String.valueOf(values[k]));
          }
          pst.addBatch();
       }

  //Update the item's sales, purchase and MRP rates
       private void update_Item_SalesRate(String ItemId, String SalesRate,String PRate, String MRP){
          // Prepares and runs one UPDATE per call with all four values bound as text. A failure is
          // shown in a dialog, and the caller's loop continues with the next line.
          try {
                    sql = "update Item set SalesRate=?,P_Rate=?,MRPRate=? where ItemId =?" ;  
                    PreparedStatement pst = con.connection.prepareStatement(sql);
                    pst.setString(1, SalesRate);
                    pst.setString(2, PRate);
                    pst.setString(3, MRP);
                    pst.setString(4, ItemId);
                    pst.executeUpdate();
              }
              catch (Exception ex) {JOptionPane.showMessageDialog(this, ex.getMessage());}
       }



     // <editor-fold defaultstate="collapsed" desc="variable declaration">



    // </editor-fold>
     private void save_PurchaseHeadFooter() {
        // Validates and saves the bill: recalculates the grid, checks the numeric cells and
        // collects header and footer values. It then either updates the loaded bill (edit mode) or
        // inserts a new one, writes the lines, optionally sends an SMS and resets the form. Each
        // early return leaves the form as it is, so the user can correct it.
        try {

            // A bill needs an item id in the first row; otherwise the user is told to choose
            // items.
            if (tbl_Purchase.getValueAt(0, 4) == null) {
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }

           // Recomputes every row and the footer first, so the saved totals match the grid.
           set_RowAndHead_Amt();             
           boolean toggle = false;
           boolean extend = false;
           // For each row but the last, checks purchase rate, quantity, MRP, sales rate, discount
           // amount and discount percent in that order. The first cell that
           // InfineLib_2.FloatCheck_String rejects is put into edit and selected, and the save
           // stops there.
           for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 11).toString())) {
                    tbl_Purchase.editCellAt(i, 11);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 11, toggle, extend);
                    return;
                }
                 if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 14).toString())) {
                    tbl_Purchase.editCellAt(i, 14);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 14, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 12).toString())) {
                    tbl_Purchase.editCellAt(i, 12);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 12, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 13).toString())) {
                    tbl_Purchase.editCellAt(i, 13);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 13, toggle, extend);
                    return;
                }
                 if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 18).toString())) {
                    tbl_Purchase.editCellAt(i, 18);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 18, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 17).toString())) {
                    tbl_Purchase.editCellAt(i, 17);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 17, toggle, extend);
                    return;
                }
            }
             // An empty or 0 party id means a party typed by name: PartyID is stored empty and the
             // typed name is kept. For a chosen party the id is stored and the name is saved as a
             // single space.
             if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
             InvoiceNo = txt_InvoiceNo.getText();
            // The supplier's invoice number is required before anything is written.
            if (InvoiceNo.toString().trim().isEmpty()) {
                txt_InvoiceNo.requestFocus();
                JOptionPane.showMessageDialog(this, "Please fill Purchase Bill No");
                return;
            }
            // The three combos must have a selection; a null item throws at getid() and the catch
            // shows the message.
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();

             ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
             ComboItem PurchaseType = (ComboItem) cboPurchaseType.getSelectedItem();
            PurchaseTypeId = PurchaseType.getid();
            PurchaseTypeName = PurchaseType.getName();

            //===========Set Date Format ================
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            DatePurchase = dateFormat1.format(datePurchase.getDate());
            PurDate = dateFormat.format(datePurchase.getDate());
             
            PreBalance = txtPreBalance.getText();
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
             //TaxBasedOn
            if (chk_TaxOnMRP.isSelected()) {
                TaxBasedOn = "1";
            } else {
                TaxBasedOn = "0";
            }  
             // Empty round-off, discount or P and F text is saved as 0.
             if (RoudOff.isEmpty() || RoudOff == null) {
                RoudOff = "0";
            }
             if (AddDiscount.isEmpty() || AddDiscount == null) {
                AddDiscount = "0";
            }
            if (P_And_F.isEmpty() || P_And_F == null) {
                P_And_F = "0";
            }
            
           
               // Edit mode is read from btnEdit being disabled. This branch always returns,
               // whether or not the user confirms, so an edit never reaches the insert below.
               if (!btnEdit.isEnabled()) {
                int Update_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Update?", "Update",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {

                    BillNo = txt_BillNo.getText();
                    Global_2.BILL_NO = txt_BillNo.getText().trim();
                    // Updates the header keyed on bill number, form type, company and year. P and
                    // F goes into TotalExciseDuty, and EditFlag is set to 1 with the editing user.
                    sql = "UPDATE purchase SET  InvoiceNo=?,BillType=?,PurchaseType=?,"
                            + "PartyID=?,PartyName=?,PurchaseDate=?"
                            + ",AddDiscount=?,TotalMRP=?, TotalTax=?"
                            + ",NetAmount=?,Roundoff=?,GrandTotal=?"
                            + ",Pre_bal=?,TotalExciseDuty=?,TaxBasedOn=?"
                            + ",EditFlag='1',EditUserId=? where BillNo=?"
                            + " and FormType=?  and companyid =? and FinYearID=?";
                    System.out.println(sql);
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    // Twenty values in placeholder order, ending with the four WHERE keys.
                    String[] values = {InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName, DatePurchase,
                        AddDiscount, TotalMRP, TaxTotal, NetTotal, RoudOff, GrandTotal, PreBalance, P_And_F, TaxBasedOn,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), FormTypeId,
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (int p = 0; p < values.length; p++) {
                        ps.setString(p + 1, values[p]);
                    }
                    ps.executeUpdate();
                    con.stmt.clearBatch();
                    // The lines are replaced after the header update, under the same
                    // Global_2.BILL_NO.
                    update_PurchaseTable();
                    // The SMS step runs only when Global_2.isPurchaseSMS is above 0 and the user
                    // agrees.
                    if (Global_2.isPurchaseSMS > 0) {
                        int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (SMS_response == JOptionPane.YES_OPTION) {
                            Send_SMS();
                        }
                    }
                    // After a confirmed update the form is reset, returning it to new-bill mode.
                    btnResetMouseClicked(null);
                }
                return;
            }
             
            
            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) {
                // The number is fetched again just before inserting, so bills saved since the form
                // opened are counted. If 42 was shown and someone saved 42 in the meantime, 43 is
                // used.
                Purchase_BillNo();
   
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();

                // Twenty placeholders plus the literal EditFlag 0; the values array below lists
                // them in the same order.
                sql = "insert into Purchase (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,"
                        + "PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,NetAmount,"
                        + "Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) "
                        + "VALUES ( ?, ?, ?, ?,?, ?,"
                        + "?, ?,?, ?,?, ?, ?"
                        + ", ?, ?, ?, ?,'0', ?, ?, ?)";
                System.out.println(sql);
                PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                String[] values = {String.valueOf(Global_2.BILL_NO), InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName,
                    FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, NetTotal, RoudOff,
                    GrandTotal, PreBalance, P_And_F, TaxBasedOn, String.valueOf(Global_2.USR_ID),
                    String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    ps.setString(p + 1, values[p]);
                }
                ps.executeUpdate();
               
                // Lines are inserted after the header, under the same Global_2.BILL_NO.
                save_PurchaseTable();
                
                if (Global_2.isPurchaseSMS > 0) {
                    int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (SMS_response == JOptionPane.YES_OPTION) {
                        Send_SMS();
                    }
                }
                btnResetMouseClicked(null);
            }
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }
       /**
        * Deletes a loaded bill after confirmation. Both DELETE statements use Global_2.BILL_NO,
        * company and year; btnDeleteActionPerformed sets the bill number from txt_BillNo before
        * calling. The header is removed first, then its lines, and the form is reset.
        */
       private void Delete_PurchaseBill() {
                try {
                BillNo = txt_BillNo.getText();
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {

                    sql = "DELETE FROM Purchase WHERE BillNo=? and CompanyId = ?  and FinYearID=? ";
                    sql1 = "DELETE FROM PurchaseDetails WHERE BillNo=? and CompanyId = ? and FinYearID=? ";

                    System.out.println(sql);
                    System.out.println(sql1);
                    String[] keys = {String.valueOf(Global_2.BILL_NO), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (String query : new String[]{sql, sql1}) {
                        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
                        for (int p = 0; p < keys.length; p++) {
                            ps.setString(p + 1, keys[p]);
                        }
                        ps.executeUpdate();
                    }
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    btnResetActionPerformed(null);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }

        
    }
   
       /**
        * Prints the loaded bill. Global_2.BILL_NO is taken from txt_BillNo, and
        * Global_2.Prn_FormTypeId from the form-type combo, just before Autoprint runs; the
        * printing class receives no arguments here.
        */
       private void print_Bill() {
        try {
            String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(cast(s.Qty as float)+' '+ cast(u.UnitName as float) )as Qty, s.Total as Total,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode "
                    + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "'  and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";

            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";

            Global_2.BILL_NO = txt_BillNo.getText();

            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            Global_2.Prn_FormTypeId = FormType.getid();

                     Purchase_GST_A4_Auto_Footer_IGST a4 = new Purchase_GST_A4_Auto_Footer_IGST();
                    a4.Autoprint();
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Loads a saved bill into the entry tab: its lines into the grid, then header and footer
     * fields and combos, then the party. All three queries use searchBillNo with the current
     * company and year.
     */
    public void SetTable_PurchaseBill_HeaderFooter() {
        try {

            // BillNo is compared after a cast to varchar against the bound text, and lines come
            // back ordered by serial number.
            sql = "SELECT PD.slno,pd.Type,i.BatchNo,i.Barcode,PD.ItemId,I.ItemName,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,PD.PIGST,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total, PD.P_Return,i.ItemCode,i.ItemName,i.Com_Code,i.Barcode,PD.CancelFlag as CancelFlag "
                    + "  From Purchasedetails PD INNER JOIN Item i ON i.ItemId = PD.ItemId where  cast( PD.Billno as varchar)=?  and PD.companyid=? and PD.FinYearId = ? ORDER BY PD.slno";
            System.out.println(sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            ps.setString(1, String.valueOf(searchBillNo));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Removes rows from the end so the indexes still to be removed stay valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            while (rs.next()) {
                // Values are appended in grid column order, 0 to 24.
                Vector row = new Vector(cols);

                for (int i = 1; i <= cols; i++) {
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
                     // PurchaseDetails stores no MRP total, so it is rebuilt as MRPRate times Qty.
                     // String.valueOf gives float text, so 60 × 2 shows as 120.0 rather than
                     // 120.00.
                     if (rs.getString("MRPRate") != null) {
                        MRPTotal = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").toString());
                    } else {
                        MRPTotal = 0;
                    }
                    row.addElement(String.valueOf(MRPTotal));
                    MRPTotal = 0;
                    
                    row.addElement(rs.getString("DiscPer"));
                    row.addElement(rs.getString("DiscRs"));
                    row.addElement(rs.getString("Net_value"));
                    
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PSGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    
                    row.addElement(rs.getString("G_total"));
               
                    // A P_Return of 1 becomes a ticked Return box, and anything else an unticked
                    // one. A null P_Return throws and stops the load.
                    if (rs.getString("P_Return").toString().trim().matches("1")) {
                        row.addElement(true);
                    } else {
                        row.addElement(false);
                    }
                    
                 
                }
               
                dm.addRow(row);
            }
            // An empty row is appended after the lines, matching the entry row that the save loops
            // leave out.
            String data1 = "";
                    Object[] row1 = {data1};
                    dm.addRow(row1);
//============= Purchase header and totals ====================
            String sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,PartyID,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID  FROM Purchase "
                    + " WHERE  Purchase.Billno =? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql1);
            PreparedStatement ps1 = con.stmt.getConnection().prepareStatement(sql1);
            ps1.setString(1, String.valueOf(searchBillNo));
            ps1.setString(2, String.valueOf(Global_2.COM_ID));
            ps1.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                // Combos are selected by the stored ids. A null id fails in parseInt and the catch
                // reports it.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                 InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType")));
                
                // TaxBasedOn
                  if (rs1.getString("TaxBasedOn").equals("1")) {
                    chk_TaxOnMRP.setSelected(true);
                } else {
                    chk_TaxOnMRP.setSelected(false);
                }
                
                // PurchaseDate is parsed with yyyy-MM-dd, the pattern save uses to write it.
                purchaseDate = rs1.getString("PurchaseDate");
                Date Pur_date = new SimpleDateFormat("yyyy-MM-dd").parse(purchaseDate);
                datePurchase.setDate(Pur_date);
                System.out.println(Pur_date);

                txt_InvoiceNo.setText(rs1.getString("InvoiceNo"));
                txtPreBalance.setText(rs1.getString("Pre_bal"));
                txt_MRP_Total.setText(rs1.getString("TotalMRP"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                // TotalExciseDuty holds the P and F amount, matching how save writes it.
                txt_P_And_F.setText(rs1.getString("TotalExciseDuty"));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));
                // The Balance field shows the stored previous balance.
                txtBalance.setText(rs1.getString("Pre_bal"));
            }
//============ Party ===============================================
            String sql2 = "SELECT Purchase.PartyID, Customer.CustomerId, Customer.customercode, Customer.CustomerName FROM Purchase INNER JOIN Customer ON Customer.CustomerId = Purchase.PartyID "
                    + "WHERE  Purchase.billNo=? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql2);
            PreparedStatement ps2 = con.stmt.getConnection().prepareStatement(sql2);
            ps2.setString(1, String.valueOf(searchBillNo));
            ps2.setString(2, String.valueOf(Global_2.COM_ID));
            ps2.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs2 = ps2.executeQuery();
            while (rs2.next()) {
                txtPartyId.setText(rs2.getString("PartyID"));
                txtPartyName.setText(rs2.getString("CustomerName"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
    * Panel that loads the purchase report tables and computes the totals shown
    * for purchases and the net amount.
    */

    public void SetTable_PurchaseReports() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());
            // An empty hidden party id lists every party; otherwise only that party's bills are
            // listed.
            PartyId = txt_rpt_CutsomerId.getText();
            List<String> params = new ArrayList<String>();
            // The formatted dates are always ten characters, so only the party test decides which
            // query is built. A picker with no date returns null and fails in format().
            if (dateP_From.isEmpty() == false && dateP_To.isEmpty() == false && PartyId.isEmpty()) {
                // Lists bills in the date range (BETWEEN on the yyyy-MM-dd text, inclusive) for
                // the company and year, turning bill and purchase type ids into names. The aliases
                // swap names: the column labelled NetAmount holds Purchase.GrandTotal, and the one
                // labelled GrandTotal holds Purchase.NetAmount.
                sql = "SELECT P.BillNo,P.PurchaseDate ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType  "
                        + "FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID  where  P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "'  order by P.PurchaseDate, P.BillNo";
            }
            if (dateP_From.isEmpty() == false && dateP_To.isEmpty() == false && PartyId.isEmpty() == false) {
                sql = "SELECT P.BillNo,P.PurchaseDate ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType  "
                        + "FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID  where  P.PartyID = ? and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "'  order by P.PurchaseDate,P.BillNo";
                params.add(PartyId);
            }
            System.out.println(sql);
            // Only the party id is bound; params stays empty for the all-parties query.
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            // The report reads a fresh result for each call, so the tab always reflects the
            // current pickers and party.
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // A leading Slno column shifts every result column right by one. BillNo sits at 1, the
            // NetAmount label at 5, AddDiscount at 6, Roundoff at 7, TotalExciseDuty at 8,
            // TotalTax at 9 and the GrandTotal label at 10; the totals loop below relies on these
            // positions.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // rowCount numbers the rows from 1 and is set back to 1 after loading.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector replaces both rows and columns, so the placeholder columns from
            // initComponents disappear.
            dm.setDataVector(data, columnNames);
            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0, TotalTax = 0, Freight = 0, NetAmount = 0;
            float GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0, TotalExciseDutyAmt = 0, TotalTaxAmt = 0, NetAmountAmt = 0, FreightAmt = 0;
            int tbl_RowCount = tbl_PurchaseReports.getRowCount();
            // Sums the amount columns from the rows just loaded. Values are parsed from text, so a
            // null amount in one of the summed columns throws and the catch shows the message.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_PurchaseReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;
                } else {
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 10).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 5).toString());
                    GrandTotal = GrandTotal + GrandTotalAmt;
                    AddDiscount = AddDiscount + AddDiscountAmt;
                    Roundoff = Roundoff + RoundoffAmt;
                    TotalExciseDuty = TotalExciseDuty + TotalExciseDutyAmt;
                    TotalTax = TotalTax + TotalTaxAmt;
                    NetAmount = NetAmount + NetAmountAmt;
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

            // Labels use String.valueOf(float), not df: 1234.5 shows as 1234.5, and sums of
            // 10,000,000 or more appear in E notation such as 1.0E7. The tax label ends up showing
            // TotalTax.
            lblGrandTotal.setText(String.valueOf(GrandTotal).toString());
            lblAddDiscount.setText(String.valueOf(AddDiscount).toString());
            lblRoundoff.setText(String.valueOf(Roundoff).toString());
            lblTotalTax.setText(String.valueOf(TotalExciseDuty).toString());
            lblTotalTax.setText(String.valueOf(TotalTax).toString());
            lblNetAmount.setText(String.valueOf(NetAmount).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Builds the item-wise purchase report: one row per stored line in the item-report date range,
     * filtered by any mix of brand, category, item name and customer. It then totals quantity,
     * gross, tax and grand total into the labels.
     */
    private void Purchase_Reports_KeyLisener(String B_Name, String C_Name, String ItemName, String Customer) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            System.out.println("dateS_From" + dateS_From);
            String PartyId = txt_rpt_CutsomerId.getText();
            sql = "";
            sql1 = "";
            sql2 = "";
            sql3 = "";
            // Tax is recomputed from rate, quantity and discount as two rounded halves. With no
            // IGST amount on the line the halves use the SGST and CGST rates; otherwise each half
            // uses half the IGST rate. Worked: 50 × 2 - 10 = 90 taxable, and both 9% + 9% and 18%
            // IGST give 8.10 + 8.10 = 16.20, so GrandTotal is 106.20.
            sql = "select sd.InventoryDate,sd.BillNo,ISNULL(C.CustomerName,'') AS 'CustomerName',ISNULL(brand.B_Name,'') AS 'Brand',ISNULL(Category.C_Name,'')  AS 'Category', ISNULL(item.ItemName,'') AS ItemName,ISNULL(item.Com_Code,'')  AS HSN, sd.PSGST AS SGST ,sd.PCGST AS CGST ,sd.PIGST AS IGST, "
                    + "ISNULL(sd.PurchaseUnit,'') AS Unit,"
                    + " sd.P_Rate AS PurchaseRate,sd.Qty AS PurchaseQty, Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs ,"
                    + " ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRS,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) As TotalTax,"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) as GrandTotal "
                    + "from Purchasedetails  sd INNER JOIN Purchase P ON  P.Billno=sd.BillNo and P.FormType=sd.Formtype "
                    + "inner join Item on Item.ItemId= sd.ItemId  "
                    + " left join brand on item.BrandName=brand.BrandId "
                    + "left join category on category.CategoryId=item.Category left join Customer C on C.CustomerId=P.PartyId"
                    + " where  "
                    + " CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";
            // InventoryDate is stored as dd-MM-yyyy. Style 105 parses it and style 23 writes
            // yyyy-mm-dd text, which compares in date order against the picker strings in the same
            // format.
            System.out.println("sql" + sql);
            // Company, year and ORDER BY are appended after the optional filters, so the filter
            // text falls between the date test and the ordering.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' "
                    + "order by  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno ";
            List<String> params = new ArrayList<String>();
            // Each of the 16 combinations of empty and filled filters picks its LIKE clauses.
            // Every ? is bound below in the order added, wrapped as %text% so it matches anywhere
            // in the field. The values are bound as parameters, so quotes in them need no
            // escaping.
            if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = "  ";

            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and item.ItemName like ?  ";
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and Category.C_Name like ? ";
                params.add("%" + C_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ?  ";
                params.add("%" + B_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ? and item.ItemName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and Category.C_Name like ? and item.ItemName like ?  ";
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and C.CustomerName like ? ";
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and Category.C_Name like ? and C.CustomerName like ? ";
                params.add("%" + C_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            }
            sql = sql + sql1 + sql3;
            System.out.println("Item " + sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            // Binding is by position, so the params list must be in the same order as the ? marks
            // in the assembled text.
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();
            // Removes rows from the end so the indexes still to be removed stay valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // With Slno at 0, the result columns sit at InventoryDate 1, BillNo 2, CustomerName 3,
            // through PurchaseQty 13, Total 14, DiscRs 15, TotalTax 16 and GrandTotal 17. The
            // totals loop reads those last positions.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector replaces the placeholder columns with the query's columns.
            dm.setDataVector(data, columnNames);
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0;
            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;
            int tbl_RowCount = tbl_Itemwise_PurReports.getRowCount();
            // Sums quantity, gross, tax and grand total. A row without a grand total adds nothing.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Itemwise_PurReports.getValueAt(i, 17) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;

                } else {
                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 17).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 16).toString());
                    Total = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 14).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 13).toString());

                }

                T_GrandTotal = T_GrandTotal + GrandTotal;
                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;
                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }
            System.out.println("GrandTotal" + GrandTotal);

            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // Totals use df, so they always show two decimals.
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
     * Recomputes only the net total, from the footer fields: tax + grand total + round-off -
     * additional discount + P and F, with each empty field read as 0. Worked: 16.20 + 100 + 0.30 -
     * 10 + 5 = 111.50. Because it runs on each key release in round-off and P and F, a partly
     * typed value such as - or . fails to parse and the catch shows the message.
     */
    private void Calc_Total() {
        try {
            float net_Total;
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
            net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount) + Float.valueOf(P_And_F);
            txtNetTotal.setText(df.format(net_Total));
            // The copied strings are blanked after use.
            RoudOff = "";
            AddDiscount = "";
            TaxTotal = "";
            GrandTotal = "";
            P_And_F = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

   
    
        /**
         * Attaches a right-click Delete menu to the given table. A mouse release first selects the
         * row under the pointer, or clears the selection outside the rows. On a popup trigger it
         * fills the shared popup with the Delete item and installs it as the table's popup menu.
         * Each call adds a new listener and a new menu item.
         */
        public void delete_Row(JTable tbl) {
         JMenuItem deleteItem = new JMenuItem("Delete");
                tbl.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                int r = tbl.rowAtPoint(e.getPoint());/*To select row automatic at right click(setRowSelectionInterval)*/
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }

                // With no selected row there is nothing to offer for deletion.
                int rowindex = tbl.getSelectedRow();
                if (rowindex < 0) {
                    return;
                }
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {
                    popup.removeAll();
                    popup.add(deleteItem);
                    tbl.setComponentPopupMenu(popup);
                }
            }

        });


        deleteItem.setForeground(Color.RED);
        deleteItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int viewIndex = tbl.getSelectedRow();
                System.out.println("viewIndex" + viewIndex);
                if (viewIndex != -1)
                {
                    // Converts the selected view row to its model index before removing it. It
                    // then numbers the serial column of tbl_Purchase from 1 and re-sums the
                    // footer. Worked: with two items and the empty row, deleting the first leaves
                    // the second item numbered 1 and the empty row 2, and rowCount ends at 2.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);
                    // renumber the serial number column after the removed row
                    int RowCount = tbl_Purchase.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    for (int i = 0; i <= RowCount; i++) {
                        tbl_Purchase.setValueAt(i + 1, i, 0);
                        rowCount = i + 1;
                    }
                    calc_event();
                }
            }
        });
    }
    
        /**
         * Re-sums the footer after a row is deleted, without recomputing any row. The total here
         * comes from Net Value (column 19), which is already after discount, so no discount is
         * subtracted: 90 taxable + 16.20 tax + 0.00 round-off gives 106.20, floored at 0.
         */
        private void calc_event() {
        try {
            float TaxRs = 0;
            float Total = 0;
            float Disc=0;
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc=0;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            // columns: 18 discount, 19 total, 20 CGST, 21 SGST, 22 IGST
            for (int i = 0; i < tbl_RowCount; i++) {
                if(tbl_Purchase.getValueAt(i, 20)==null){
                    CGSTRs=0;
                }else{                
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                }
                if(tbl_Purchase.getValueAt(i, 21)==null){
                    SGSTRs=0;
                }else{                
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }                
                if(tbl_Purchase.getValueAt(i, 22)==null){
                    IGSTRs=0;
                }else{                
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                // Uses the IGST amount when present and otherwise CGST plus SGST, as the other
                // totals loops do.
                if(IGSTRs>0){
                    txtTax_Total = txtTax_Total + IGSTRs;
                }else{
                 txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                }
                
                IGSTRs=0;CGSTRs=0;SGSTRs=0;TaxRs=0;
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Total = 0;
                } else {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());                    
                    txtTotal = txtTotal + Total;
                    Total = 0;                  
                }
                if (tbl_Purchase.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                }else{
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0;                        
                }               
            }
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            // The Grand Total field receives the sum of net values from column 19.
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            txt_NetTotal = txtTax_Total + txtTotal + Float.parseFloat(RoudOff);
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            }//end if
            else {
                txt_NetTotal = 0;
            }
            // When Global_2.IsRoudOff is non-zero, the net is rounded to a whole number with
            // Math.round, half up: 106.20 becomes 106 and 106.50 becomes 107.
            if(Global_2.IsRoudOff==0) {}
            else {
                    txt_NetTotal=Math.round(txt_NetTotal);
                }
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            txtRoudOff.setText("0.00");
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
        } catch (Exception ex) {
            // The dialog shows only Error with the title Total++; the exception text is not
            // displayed.
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);

        }
    }//----------------End Calculation Event------------------//    

     /**
      * Reads the party's ledger balance from VW_Combined_Ledger as total debit minus total credit,
      * grouped by customer, with the customer id bound. Debits of 5000 and credits of 3200 give
      * 1800.
      */
     private void Customer_PrevBalance(String CustId) {
        try {
            
            sql="select max(V_Date) as V_Date,max(VNo) as VNo ,SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr,SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE ,MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName  from VW_Combined_Ledger WHERE CustomerId = ? ";
            sql+=" GROUP BY CustomerId ";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(CustId));
            ResultSet rs = ps.executeQuery();
            // The field is cleared first, so a customer with no ledger rows shows no balance.
            txtPreBalance.setText(null);
            while (rs.next()) {
                txtPreBalance.setText(rs.getString("BALANCE"));
            }//end while
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

      /**
       * Sends a text summary of the saved bill to the chosen party's mobile. It first checks
       * internet access, then builds the message from the bill date, party name, each item with
       * its quantity, and the bill's amount and balances. InfineLib_2.send_sms_Transactional sends
       * it with the configured key and sender id.
       */
      private void Send_SMS() {
        try {
            try {
                URL url = new URL("http://www.google.com");
                // This local HttpURLConnection named con hides the DbConn field only inside the
                // inner try; the queries below use the field. Any exception during the check
                // aborts the SMS with a message, while a response other than 200 does not.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }//end catch

            Message = "";
            //Message add
            Message=Message+PurDate+"\n";
             
            // The queries are keyed on FormTypeId and Global_2.BILL_NO, both of which save sets
            // before this runs.
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName from purchase P left join Customer C on C.CustomerId=P.PartyID WHERE FORMTYPE=? AND BILLNO=? ";
            System.out.println("CustomerName" + sql);
            PreparedStatement ps2 = con.connection.prepareStatement(sql);
            ps2.setString(1, String.valueOf(FormTypeId));
            ps2.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs2 = ps2.executeQuery();
            while (rs2.next()) {
                 Message = Message  +rs2.getString("CustomerName") + " \n";
            }            
            sql = "SELECT BillNo,SLNO,I.ItemName,SD.Qty,SD.InventoryDate FROM purchasedetails SD INNER JOIN ITEM I ON I.ITEMID=SD.ITEMID  WHERE FORMTYPE=? AND BILLNO=?" ;
            System.out.println("sql-" + sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(FormTypeId));
            ps.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                 Message = Message  +rs.getString("ItemName") + " - " + rs.getString("Qty")+ "\n"; 
            }

            // The current balance is GrandTotal minus Pre_bal: 1000 and 1800 give -800.
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName from purchase P left join Customer C on C.CustomerId=P.PartyID WHERE FORMTYPE=? AND BILLNO=? ";
            PreparedStatement ps1 = con.connection.prepareStatement(sql);
            ps1.setString(1, String.valueOf(FormTypeId));
            ps1.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                Message = Message + "Amount: " + rs1.getString("GrandTotal") + " \n";
                Message = Message + "Balance: " + rs1.getString("Pre_bal") + " \n";
                Message = Message + "Current Balance: " + rs1.getString("Balance") + " \n"; 
            }
            System.out.println("Msg- " + Message);
            System.out.println("SMS-" + sql);
            // Mobile comes from the party search. A party typed by name has none, so the user is
            // told the SMS cannot be sent.
            if (Mobile == null || Mobile.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile,Message, Global_2.sms_authkey,Global_2.sms_SenderId);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//END send 

      /**
       * Records a sent message, with its record number and date, in MsgSend under the current
       * user, company and year, all values bound as text.
       */
      private void Save_Msg(String RecordNo, String SendDate, String Msg) {
        try {
            sql = "INSERT INTO MsgSend (RecordNo,Message,SendDate,UserId,CompanyId,FinyearId) VALUES ( ?, ?, ?, ?, ?, ?)";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(RecordNo));
            ps.setString(2, String.valueOf(Msg));
            ps.setString(3, String.valueOf(SendDate));
            ps.setString(4, String.valueOf(Global_2.USR_ID));
            ps.setString(5, String.valueOf(Global_2.COM_ID));
            ps.setString(6, String.valueOf(Global_2.FIN_ID));
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    // Builds the form: toolbar, purchase entry tab and the two report tabs.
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
        tbl_Purchase = new JTable();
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
        date_Pur_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_Pur_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_PurchaseReports = new JTable();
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
        tbl_Itemwise_PurReports = new JTable();
        jPanel10 = new JPanel();
        jLabel29 = new JLabel();
        lbl_GrandTotal = new JLabel();
        jLabel31 = new JLabel();
        lbl_Total = new JLabel();
        jLabel32 = new JLabel();
        lbl_TotalTax = new JLabel();
        jLabel33 = new JLabel();
        lbl_Qty = new JLabel();
        // Preferred size is 1060 × 600; main sets the frame size separately.
        setPreferredSize(new Dimension(1060, 600));
        PanelAcHead.setBackground(new Color(255, 255, 255));
        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        // Save, Edit, Delete, Print and Export forward their action events to the handlers further
        // down.
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnSaveActionPerformed(evt);
            }
        });
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // A mouse click reaches both this listener and the action listener below, and each ends in
        // btnResetActionPerformed. Keyboard activation reaches only the action listener.
        btnReset.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Purchase_GST_Pnl.this.btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnResetActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnPrintActionPerformed(evt);
            }
        });
        chk_TaxOnMRP.setText("Tax Based On MRP");
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnExportActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // In these GroupLayout calls, -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is
        // Short.MAX_VALUE, which lets a gap or component stretch.
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                PanelAcHeadLayout.createSequentialGroup().addContainerGap().addComponent(chk_TaxOnMRP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(txtPartyId, -2, 19, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnSave, -2, 31, -2).addComponent(btnEdit, -2, 31, -2).addComponent(btnReset, -2, 31, -2)
                .addComponent(btnDelete, -2, 31, -2).addComponent(btnPrint, -2, 31, -2)
                .addGroup(GroupLayout.Alignment.TRAILING,
                PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(chk_TaxOnMRP)
                .addComponent(txtPartyId, -2, -1, -2)).addComponent(btnExport, -2, 31, -2));
        cboBillType.setFont(new Font("Tahoma", 0, 14));
        cboFormType.setFont(new Font("Tahoma", 0, 14));
        cboPurchaseType.setFont(new Font("Tahoma", 0, 14));
        datePurchase.setFont(new Font("Tahoma", 0, 14));
        // The bill number entry starts disabled and read-only; btnEditActionPerformed enables it.
        txt_BillNo.setEditable(false);
        txt_BillNo.setFont(new Font("Tahoma", 0, 14));
        txt_BillNo.setEnabled(false);
        txt_BillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_BillNoKeyPressed(evt);
            }
        });
        txtPartyName.setFont(new Font("Tahoma", 0, 14));
        txtPartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtPartyNameKeyPressed(evt);
            }
        });
        lblBillNo.setFont(new Font("Tahoma", 1, 18));
        jLabel13.setText("Pur. From");
        jLabel14.setText("Pur. BillNo");
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblBillNo, -2, 110, -2).addComponent(txt_BillNo, -2, 150, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel13)
                .addComponent(jLabel14)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_InvoiceNo).addComponent(txtPartyName, -1, 150, 32767))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboBillType, -2, 80, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboFormType, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboPurchaseType, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(datePurchase, -2, -1, -2)
                .addContainerGap()));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblBillNo, -2, 20, -2)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(datePurchase, -2, -1, -2).addComponent(cboPurchaseType, -2, -1, -2)
                .addComponent(cboFormType, -2, -1, -2).addComponent(cboBillType, -2, -1, -2)
                .addComponent(txtPartyName, -2, -1, -2).addComponent(jLabel13)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txt_BillNo, -2, -1, -2)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_InvoiceNo, -2, -1, -2).addComponent(jLabel14))).addContainerGap(-1, 32767)));
        // One empty starting row and the 25 headers whose positions the literal column numbers
        // elsewhere refer to.
        tbl_Purchase.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}},
                new String[]{"Sl.No", "Code", "BatchNo", "Barcode", "ItemId", "Item Name", "UnitId", "Unit", "CG %",
                "SG %", "IG %", "Pur. Rate", "MRP", "SalesRate", "Qty", "Gross Value", "MRP Total", "Disc%", "Disc Rs",
                "Net Value", "CG Rs", "SG Rs", "IG Rs", "Grand Total", "Return"}) {
            // JTable picks default editors by this class. Float columns get a number editor that
            // refuses text it cannot convert, and Return (24) gets a check box. The renderers
            // installed later decide how values are drawn.
            Class[] types = {Object.class, String.class, String.class, String.class, Integer.class, String.class,
                    Integer.class, String.class, Float.class, Float.class, Float.class, Float.class, Float.class,
                    Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class,
                    Float.class, Float.class, Float.class, Float.class, Boolean.class};
            // Editable cells are barcode (3), item name (5), purchase rate, MRP and sales rate (11
            // to 13), quantity (14), discount percent and amount (17, 18) and Return (24).
            boolean[] canEdit = {false, false, false, true, false, true, false, false, false, false, false, true, true,
                    true, true, false, false, true, true, false, false, false, false, false, true};

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tbl_Purchase.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseMouseClicked(evt);
            }
        });
        // A key press starts editing in entry columns; a key release of Enter runs the lookups and
        // recalculation.
        tbl_Purchase.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Purchase);
        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Pre. Balance");
        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Cash");
        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Change");
        // Previous balance, cash and change are skipped by Tab. Previous balance is also read-only
        // and is filled from the ledger.
        txtPreBalance.setEditable(false);
        txtPreBalance.setFocusable(false);
        txtCash.setFocusable(false);
        txtChange.setFocusable(false);
        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Total Tax");
        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Round off");
        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Add.Discount");
        jLabel7.setFont(new Font("Tahoma", 0, 14));
        jLabel7.setText("Balance");
        // Computed totals are read-only and cannot take focus; round-off, additional discount and
        // P and F stay editable.
        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);
        // Round-off recalculates on Enter, then moves focus to discount, and also on every key
        // release.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtRoudOffKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtRoudOffKeyReleased(evt);
            }
        });
        txtAddDiscount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtAddDiscountKeyPressed(evt);
            }
        });
        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Net Total");
        txtGrandTotal.setEditable(false);
        txtGrandTotal.setBackground(new Color(255, 255, 255));
        txtGrandTotal.setFocusable(false);
        jLabel9.setFont(new Font("Tahoma", 0, 14));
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
        jLabel12.setFont(new Font("Tahoma", 0, 14));
        jLabel12.setText("MRP Total");
        txt_P_And_F.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_P_And_FKeyReleased(evt);
            }
        });
        jLabel17.setFont(new Font("Tahoma", 0, 14));
        jLabel17.setText("P And F");
        txt_CESS.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_CESSKeyReleased(evt);
            }
        });
        jLabel21.setFont(new Font("Tahoma", 0, 14));
        jLabel21.setText("CESS");
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabel1, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel2, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel3, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txtPreBalance, -1, 100, 32767).addComponent(txtCash).addComponent(txtChange))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 91, 32767)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel12, -1, -1, 32767).addComponent(jLabel17).addComponent(jLabel21, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_MRP_Total, -1, 120, 32767).addComponent(txt_P_And_F).addComponent(txt_CESS))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel6, -1, -1, 32767).addComponent(jLabel5, -1, -1, 32767)
                .addComponent(jLabel4, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtRoudOff, -2, 120, -2).addComponent(txtAddDiscount, -2, 120, -2)
                .addComponent(txtTaxTotal, -2, 120, -2)).addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabel8, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel7, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtGrandTotal, -2, 120, -2)
                .addComponent(txtNetTotal, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                .addComponent(txtBalance, GroupLayout.Alignment.TRAILING, -2, 120, -2)).addContainerGap()));
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel12)
                .addComponent(txt_MRP_Total, -2, -1, -2))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel8)
                .addComponent(txtGrandTotal, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addComponent(txtNetTotal, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtBalance, -2, -1, -2).addComponent(jLabel7))).addComponent(jLabel9)))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel1)
                .addComponent(txtPreBalance, -2, -1, -2).addComponent(jLabel4).addComponent(txtTaxTotal, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtRoudOff, -2, -1, -2).addComponent(jLabel5).addComponent(txt_P_And_F, -2, -1, -2)
                .addComponent(jLabel17)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtAddDiscount, -2, -1, -2).addComponent(jLabel6).addComponent(txt_CESS, -2, -1, -2)
                .addComponent(jLabel21)))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel2)
                .addComponent(txtCash, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel3)
                .addComponent(txtChange, -2, -1, -2)))))).addContainerGap(-1, 32767)));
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
        // Tab titles carry padding spaces. The export and reset handlers compare titles as exact
        // strings, so a changed title must also be changed there.
        tab_Purchase.addTab("   Purchase   ", jPanel1);
        jLabel10.setText("From Date");
        jLabel11.setText("To Date");
        // Enter in the report party field opens the customer search and reloads the bill list.
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_CutsomerKeyPressed(evt);
            }
        });
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addContainerGap().addComponent(txt_rpt_CutsomerId, -2, 35, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel10)
                .addGap(18, 18, 18).addComponent(date_Pur_From, -2, -1, -2).addGap(18, 18, 18).addComponent(jLabel11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(date_Pur_To, -2, -1, -2)
                .addContainerGap()));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addGap(0, 0, 32767)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel10)
                .addComponent(date_Pur_From, -2, -1, -2).addComponent(jLabel11).addComponent(date_Pur_To, -2, -1, -2)))
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rpt_CutsomerId, -2, -1, -2).addComponent(txt_rpt_Cutsomer, -2, -1, -2))
                .addContainerGap(-1, 32767)));
        // Clicking a header sorts the bill list. The four placeholder rows and titles are replaced
        // on the first load.
        tbl_PurchaseReports.setAutoCreateRowSorter(true);
        tbl_PurchaseReports.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null, null, null, null,
                null, null, null, null, null}, {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8",
                "Title 9", "Title 10", "Title 11", "Title 12"}));
        jScrollPane2.setViewportView(tbl_PurchaseReports);
        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));
        jLabel15.setText("Net Amount");
        lblNetAmount.setFont(new Font("Tahoma", 1, 14));
        jLabel16.setText("Grand Total");
        lblGrandTotal.setFont(new Font("Tahoma", 1, 12));
        lblGrandTotal.setText("GrandTotal");
        jLabel18.setText("Add Discount");
        lblAddDiscount.setFont(new Font("Tahoma", 1, 12));
        lblAddDiscount.setText("AddDiscount");
        jLabel20.setText("Round off");
        lblRoundoff.setFont(new Font("Tahoma", 1, 12));
        lblRoundoff.setText("Roundoff");
        jLabel22.setText("Total Tax");
        lblTotalTax.setFont(new Font("Tahoma", 1, 12));
        lblTotalTax.setText("TotalTax");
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
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(lblNetAmount, -2, 14, -2).addComponent(jLabel15, -1, -1, 32767)).addGap(100, 100, 100))
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblGrandTotal)
                .addComponent(jLabel16).addComponent(lblTotalTax).addComponent(jLabel22).addComponent(lblRoundoff)
                .addComponent(jLabel20).addComponent(lblAddDiscount).addComponent(jLabel18)).addContainerGap(-1, 32767)))));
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
        tab_Purchase.addTab("   Reports   ", jPanel5);
        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));
        jLabel24.setText("From Date");
        jLabel25.setText("To Date");
        // The brand, item name, category and customer fields rerun the item-wise report on each
        // key release, using all four fields.
        txt_rpt_Brand.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandActionPerformed(evt);
            }
        });
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandKeyReleased(evt);
            }
        });
        jLabel26.setText("Brand");
        jLabel27.setText("Item Name");
        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_ItemNameKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_ItemNameKeyReleased(evt);
            }
        });
        jLabel23.setText("Category");
        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_CategoryKeyReleased(evt);
            }
        });
        txt_rptItem_Customer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rptItem_CustomerKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rptItem_CustomerKeyReleased(evt);
            }
        });
        jLabel19.setText("Customer Name");
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap().addComponent(jLabel19, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rptItem_Customer, -2, 151, -2)
                .addGap(33, 33, 33)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel23, -2, 56, -2).addComponent(jLabel26, -2, 41, -2)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_rpt_Category, -1, 150, 32767).addComponent(txt_rpt_Brand)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addComponent(jLabel25, -2, 52, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_date_S_To, -2, -1, -2))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addComponent(jLabel27, -2, 71, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_ItemName, -2, 151, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel24)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_date_S_From, -2, -1, -2)))
                .addContainerGap()));
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rptItem_Customer, -2, -1, -2).addComponent(jLabel19)
                .addComponent(jLabel26, -1, -1, 32767).addComponent(txt_rpt_Brand, -2, -1, -2)
                .addComponent(dtp_date_S_From, -2, -1, -2).addComponent(jLabel24)
                .addComponent(txt_rpt_ItemName, -2, -1, -2).addComponent(jLabel27))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel9Layout.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel23)
                .addComponent(txt_rpt_Category, -2, -1, -2)))
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel25)
                .addComponent(dtp_date_S_To, -2, -1, -2))).addContainerGap()));
        tbl_Itemwise_PurReports.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null},
                {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane3.setViewportView(tbl_Itemwise_PurReports);
        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));
        jPanel10.setPreferredSize(new Dimension(0, 50));
        jLabel29.setText("Grand Total");
        lbl_GrandTotal.setFont(new Font("Tahoma", 1, 12));
        lbl_GrandTotal.setText("GrandTotal");
        jLabel31.setText("Total");
        lbl_Total.setFont(new Font("Tahoma", 1, 12));
        lbl_Total.setText("Total");
        jLabel32.setText("Total Tax");
        lbl_TotalTax.setFont(new Font("Tahoma", 1, 12));
        lbl_TotalTax.setText("TotalTax");
        jLabel33.setText("Qty Total");
        lbl_Qty.setFont(new Font("Tahoma", 1, 12));
        lbl_Qty.setText("QtyTotal");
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
        tab_Purchase.addTab("   ItemWise Reports  ", jPanel2);
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The toolbar panel sits above the tabbed pane, and both stretch to the panel's width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tab_Purchase)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Purchase).addContainerGap()));
    }


    /**
     * Prepares Global_2.BILL_NO for save: from a freshly fetched number in new-bill mode, or from
     * txt_BillNo in edit mode. save_PurchaseHeadFooter sets it again on whichever path it takes.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (btnEdit.isEnabled()) {
                Purchase_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);
            } else {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText();
                System.out.println("Update" + Global_2.BILL_NO);
            }
            save_PurchaseHeadFooter();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enters edit mode. It opens txt_BillNo for typing and focuses it, passes false for Save and
     * Edit and true for Reset, Delete, Print and Export to btn_Settings, and switches Save to the
     * update icon. Save, delete and the MRP listener read the disabled Edit button as edit mode.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            delete_Row(tbl_Purchase);

            txt_BillNo.setEnabled(true);
            txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);

            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txt_BillNo.setFocusable(true);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {

            // Mouse clicks on Reset run the same reset as its action event.
            btnResetActionPerformed(null);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the form to new-bill mode. table_Reset must come before cell_Combobox, because it
     * rebuilds the columns and drops the editor. Reset_Purchase clears the fields and
     * Purchase_BillNo shows the next number. Both reports are reloaded, the item report with all
     * filters empty.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            cell_Combobox();
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("    Reports    ")) {
                Reset_Btn();
                SetTable_PurchaseReports();
            }
            // These run on every reset, whichever tab is shown.
            Reset_Btn();
            SetTable_PurchaseReports();
            String B_Name = "", C_Name = "", ItemName = "", Customer = "";
            Purchase_Reports_KeyLisener(B_Name, C_Name, ItemName, Customer);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            // Deletion needs edit mode and a bill number in txt_BillNo; otherwise the user is
            // asked to select a bill.
            if (!btnEdit.isEnabled() && !txt_BillNo.getText().isEmpty()) {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();
                Delete_PurchaseBill();
            } else {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The bill number must parse as an integer and be non-zero. Empty text or a number
            // with a P/ prefix throws, and the catch shows the message. Printing also needs
            // btnPrint to be enabled.
            int bln = Integer.parseInt(txt_BillNo.getText().trim());
            if (bln != 0 && (!txt_BillNo.getText().trim().equals(null)) && btnPrint.isEnabled()) {
                print_Bill();

            }
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            // On Enter, searches bills of the company and year whose number or party name contains
            // the typed text. The results are listed in numeric order after stripping P/, and the
            // chosen bill is loaded.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txt_BillNo.getText();
                str.append(strSearch);
                System.out.println(strSearch);
                Reset_Purchase();
                // Quotes are doubled so the text stays inside the SQL string literals.
                String like = sqlText(str.toString());
                // here sets your sql query
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Purchase p left JOIN customer c ON c.customerId = p.PartyID where  p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and p.BillNo like '%" + like + "%' or p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and c.CustomerName like '%" + like + "%' ORDER BY cast(REPLACE(BillNo, 'P/', '') as int) asc ";
                // The OR repeats the company and year tests on each side because AND binds tighter
                // than OR.
                System.out.println("sql-" + sql);

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(550, 150);
                ps.setVisible(true);
                // The chosen number, with any P/ removed, must parse; 0 means nothing was chosen.
                if (Integer.parseInt(ps.IdValue1.replace("P/", "")) != 0) {
                    Reset_Purchase();
                    System.out.println("abc" + ps.IdValue);
                    // Confirms the bill exists for this company and year and sets searchBillNo
                    // from it before loading.
                    String sql1 = "Select PurchaseId ,BillNo,NetAmount from purchase where  BillNo=? and companyid = ? and FinYearId= ?";
                    System.out.println("sql=" + sql1);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql1);
                    pst1.setString(1, ps.IdValue1);
                    pst1.setString(2, String.valueOf(Global_2.COM_ID));
                    pst1.setString(3, String.valueOf(Global_2.FIN_ID));
                    ResultSet rs1 = pst1.executeQuery();
                    while (rs1.next()) {

                        txt_BillNo.setText("");

                        txt_BillNo.setText(rs1.getString("BillNo"));
                        searchBillNo = rs1.getString("BillNo");

                    }

                    SetTable_PurchaseBill_HeaderFooter();
                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            // On Enter, searches customers in GroupUnder 32 by name, address, mobile or code. On a
            // choice it loads id, name, mobile, ledger balance and state. Focus then goes to the
            // first item name cell, whether or not a party was found.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txtPartyName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                String like = sqlText(str.toString());

                // here sets your sql query
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + like + "%' and GroupUnder='32'";
                // Each OR branch repeats the GroupUnder test, since AND binds tighter than OR.
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State where C.CustomerName LIKE '%" + like + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + like + "%' and C.GroupUnder='32'  or C.Mobile LIKE '%" + like + "%' and C.GroupUnder='32'  or C.customercode LIKE '%" + like + "%' and C.GroupUnder='32'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue);
                    // StateId falls back to 0 when the customer has no state, so the parseInt
                    // below succeeds.
                    sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId FROM Customer C LEFT join State S on S.StateId=C.State where CustomerId=? and GroupUnder='32' ";
                    System.out.println(sql);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql);
                    pst1.setString(1, ps.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();

                    while (rs1.next()) {

                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));

                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));

                        // ISNULL gives an empty mobile when none is stored, and Send_SMS then
                        // refuses to send.
                        Mobile = rs1.getString("Mobile").trim().toString();

                        // The previous balance is fetched for the chosen customer from the ledger
                        // view.
                        Customer_PrevBalance(rs1.getString("CustomerId").trim());

                        // These two globals drive the IGST choice in Check_Disc_DiscPer_Status for
                        // rows computed from now on. Rows already in the grid keep their amounts
                        // until recalculated.
                        Global_2.CustomerId = Integer.parseInt(rs1.getString("CustomerId").toString());
                        Global_2.Customer_StateId = Integer.parseInt(rs1.getString("StateId").toString());
                        

                    }

                    tbl_Purchase.editCellAt(0, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(0, 5, toggle, extend);
                } else {
                    JOptionPane.showMessageDialog(this, "Customer Not found....!", "Customer", JOptionPane.INFORMATION_MESSAGE);
                    tbl_Purchase.editCellAt(0, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(0, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Any key pressed while an entry column is selected starts editing that cell, so typing goes
     * straight into it. The entry columns are barcode, item name, purchase rate, MRP, quantity,
     * discount percent and discount amount; other columns are left to JTable.
     */
    private void tbl_PurchaseKeyPressed(java.awt.event.KeyEvent evt) {
        try {

            int row = tbl_Purchase.getSelectedRow();
            int col = tbl_Purchase.getSelectedColumn();
            if (col == 3) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 5) {

                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 12) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 14) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 11) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 17) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 18) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_Purchase.getSelectedRow();
            int col = tbl_Purchase.getSelectedColumn();
            // Enter drives the entry flow. Barcode and item name look the item up and jump to
            // quantity; MRP jumps to quantity; quantity goes to purchase rate. Purchase rate and
            // the two discount columns recalculate and move to the next row's item name, and any
            // other column just moves there.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (col == 3) {
                    Set_Barcode_PurchaseTable();

                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 5) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 11) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);

                } else if (col == 12) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 14) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 11);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 11, toggle, extend);
                } else if (col == 17) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                } else if (col == 18) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                } else {
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            // Enter recomputes the net total and moves focus to the additional discount field.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                Calc_Total();

                txtAddDiscount.requestFocus();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            // Enter recomputes the net total with the discount as typed.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                Calc_Total();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            // On Enter, searches customers in GroupUnder 32 by name or address for the Reports
            // tab, stores the chosen id in the hidden field and reloads the bill list. When
            // nothing is chosen, the list reloads with the id already held.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txt_rpt_Cutsomer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                String like = sqlText(str.toString());

                // here sets your sql query
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + like + "%' and GroupUnder='32' or Address1 LIKE '%" + like + "%' and GroupUnder='32'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId=? and GroupUnder='32' ";
                    System.out.println(sql1);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql1);
                    pst1.setString(1, ps.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();

                    while (rs1.next()) {

                        txt_rpt_CutsomerId.setText("");
                        txt_rpt_CutsomerId.setText(rs1.getString("CustomerId"));

                        txt_rpt_Cutsomer.setText("");
                        txt_rpt_Cutsomer.setText(rs1.getString("CustomerName"));

                    }

                    System.out.println(ps.IdValue);
                }
                SetTable_PurchaseReports();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            // Exports the table of the report tab on screen to an .xls file in the working
            // directory, overwriting the previous export, then opens it. The Purchase entry tab
            // has no export.
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("Purchase Reports")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }

        } catch (Exception e) {

            e.printStackTrace();

            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Doubles single quotes so text can sit inside a SQL string literal: it's becomes it''s. A
     * null value throws.
     */
    private static String sqlText(String value) {
        return value.replace("'", "''");
    }

    private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {                                         

    }   
    
    /**
     * Reads all four item-report filters and reruns the report, so each keystroke in the brand
     * field refreshes the list.
     */
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Same as for the brand field: each keystroke in the item name field reruns the report with
     * all four filters.
     */
    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Each keystroke in the category field reruns the report with all four filters.
     */
    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }




    /**
     * Each key release recomputes the net total from the current footer text.
     */
    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {                                       

        try {
            
          Calc_Total();
          
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());
        }
        
    }                                      

    /**
     * Each key release in P and F recomputes the net total, so the amount is added as it is typed.
     */
    private void txt_P_And_FKeyReleased(java.awt.event.KeyEvent evt) {                                        

        try {
            
          Calc_Total();
          
          
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());
        }
    }                                       

    private void txt_rptItem_CustomerKeyPressed(java.awt.event.KeyEvent evt) {                 
        
    }                       

    private void txt_rpt_BrandActionPerformed(java.awt.event.ActionEvent evt) {                 
       
    }                          

    /**
     * Each keystroke in the customer field reruns the item-wise report with all four filters.
     */
    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {                 

        try {
            
            String Customer=new StringBuilder().append(txt_rptItem_Customer.getText()).toString();
            String ItemName=new StringBuilder().append(txt_rpt_ItemName.getText()).toString();
            String Brand=new StringBuilder().append(txt_rpt_Brand.getText()).toString();
            String Category=new StringBuilder().append(txt_rpt_Category.getText()).toString();
            
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());                                                                           
        }
    }                                                
      
    private void txt_CESSKeyReleased(java.awt.event.KeyEvent evt) {       
       
    }                                    

    /**
     * Starts the panel alone in a frame on the event dispatch thread. Only host and database are
     * copied here; the constructor copies them again along with the user and password.
     */
    public static void main(String[] args) {
        
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                
                JFrame frame = new JFrame();
                Purchase_GST_Pnl panel=new Purchase_GST_Pnl();
                frame.getContentPane().add(panel);
                
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize(); // frame spans the screen width
                frame.setIconImage(iPrintManager);
                // Height is fixed at 520, and DISPOSE_ON_CLOSE closes only this frame.
                frame.setSize(dim.width,520);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
        
     }
}
