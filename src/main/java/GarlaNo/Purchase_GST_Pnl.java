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

public class Purchase_GST_Pnl extends JPanel {

    private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    /**
     * Formats amounts with always two decimals and no grouping, for example 1234.5 becomes
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
     Color light_blue=Global_2.light_blue;
    DbConn con;
    JPopupMenu popup;
    public String searchBillNo, bilno;
    /**
     * Column indexes of tbl_Purchase, from 0 through 24. The table model's column order must match
     * these values.
     */
    final int SlNo_Field = 0, Code_Field = 1, Batch_Field = 2, Barcode_Field = 3, ItemId_Field = 4;
    final int ItemName_Field = 5, UnitId_Field = 6, PurchaseUnit_Field = 7, CGSTPer_Field = 8, SGSTPer_Field = 9;
    final int IGSTPer_Field = 10, PurchaseRate_Field = 11, MRP_Field = 12, SalesRate_Field = 13, Qty_Field = 14;
    final int Total_Field = 15, MRPTotal_Field = 16, DiscPer_Field = 17, DiscAmt_Field = 18, TaxableRs_Field = 19;
    final int CGSTRs_Field = 20, SGSTRs_Field = 21, IGSTRs_Field = 22, GrandTotal_Field = 23, CB_Field = 24;
    int rowCount = 1, currentRow = 0;
    String sql, sql1, sql2, sql3, Message = "", PurDate = "", Mobile = "";
    String PartyId, PartyName, BillNo, InvoiceNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP;
    String CancelDate, P_And_F, BillTypeId, BillTypeName, FormTypeId, FormTypeName, PurchaseTypeId, PurchaseTypeName, DatePurchase, purchaseDate, TaxBasedOn;
    String strSlno, strCode, strBatchNo, Barcode, strItemId, strItemName, strUnitId, strUnitName, strCG, strSG, strIG;
    String strP_Rate, strSalesRate, strMRPRate, strMRPTotal, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale;
    String strCGRs, strSGRs, strIGRs, strGTotal, strCB;
    /**
     * Totals are float, so sums of many rates can drift in the last paisa before df rounds them
     * for display.
     */
    float txtTotal = 0, txtTax_Total = 0, TaxRs = 0, MRP_Total = 0, MRP_Tax = 0, MRP = 0, MRPTotal = 0, Grand_Total = 0;
    float total_Disc = 0, txtDisc = 0, txt_NetTotal = 0, Netvalue = 0, DiscAmt = 0, DiscPer = 0, Disc = 0, TaxableRs = 0;
    float CGSTRs = 0, SGSTRs = 0, IGSTRs = 0, t_GrandTotal = 0;
    int Min_0 = 0, Min_1 = 0, Min_2 = 0, Min_3 = 0, Min_4 = 0, Min_5 = 0, Min_6 = 0, Min_7 = 0, Min_8 = 0, Min_9 = 0;
    int Min_10 = 0, Min_11 = 0, Min_12 = 0, Min_13 = 0, Min_14 = 0, Min_15 = 0, Min_16 = 0, Min_17 = 0, Min_18 = 0, Min_19 = 0;
    int Min_20 = 0, Min_21 = 0, Min_22 = 0, Min_23 = 0, Min_24 = 0, Min_25 = 0, Min_26 = 0, Min_27 = 0, Min_28 = 0, Min_29 = 0;
    int Min_30 = 0;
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
    private JTable tbl_Purchase;
    private JTable tbl_PurchaseReports;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_BillNo;
    private JTextField txt_CESS;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    /**
     * Creates new form Purchase
     */
    public Purchase_GST_Pnl() {

        initComponents();

        // The connection settings must be copied into InfineLib_2 before DbConn is created,
        // because the connection is built from these static fields. They are shared statics, so
        // every later DbConn uses these values too.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn(); // Database Connection call
        popup = new JPopupMenu();

        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        cboFormType.setVisible(false);

        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");

        // The table setup and the combo and bill number loads all query or configure components,
        // so they run after initComponents and after con exists.
        Purchase_Table_ColumnWidth();
        billType_loadcombo();
        formType_loadcombo();
        PurchaseType_loadcombo();
        Purchase_BillNo(); // Bill NO call
        btnToolsTipText();

        //Date Set Current Date
        datePurchase.setDate(Calendar.getInstance().getTime());
        // Each picker both shows and parses dates as dd-MM-yyyy, the same pattern used by the
        // dateFormat field.
        datePurchase.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_From.setDate(Calendar.getInstance().getTime());
        date_Pur_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_Pur_To.setDate(Calendar.getInstance().getTime());
        date_Pur_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        cell_Combobox();

        // The listener is attached after the initial setup, so building the form does not trigger
        // a grid reset.
        chk_TaxOnMRP.addItemListener(new ItemChangeListener());
        txtPartyName.requestFocus();
        SetTable_PurchaseReports();

        //Style
        Style_Form();
        InfineLib_2.setNewTableHead(tbl_Purchase);
        InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
        InfineLib_2.setNewTableHead(tbl_PurchaseReports);
        InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReports);
        InfineLib_2.setNewTableHead(tbl_Itemwise_PurReports);
        InfineLib_2.HeaderRenderer_Align(tbl_Itemwise_PurReports);
        // Date listeners are added only after the pickers are given today's date, so those initial
        // setDate calls do not launch report queries.
        date_Pur_From.addActionListener(new Reports_Date_ActionListener());
        date_Pur_To.addActionListener(new Reports_Date_ActionListener());
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
        // Ends construction in the same state as pressing Reset, with a null event.
        btnResetActionPerformed(null);
    }

    /**
     * Applies the shared light_blue theme and rounded borders. It runs after initComponents, so it
     * overrides designer colours.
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
     * Shows the next purchase bill number in lblBillNo. It is scoped to Global_2.COM_ID and
     * Global_2.FIN_ID, so numbering restarts at 1 for each company and financial year.
     */
    private void Purchase_BillNo() {

        try {
            String value = "";

            // Bill numbers are stored with a "P/" prefix, which is stripped and cast to INT so the
            // maximum is numeric; as text, "P/9" would sort above "P/10". COALESCE yields 0 when
            // this company and financial year have no purchases yet, so the first bill becomes 1.
            sql = "SELECT  COALESCE(MAX(CAST(REPLACE(BillNo, 'P/', '')AS INT) ), 0)  as maxBillNo FROM purchase where "
                    + " companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            System.out.println("sql-" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The aggregate query always returns exactly one row, so the loop body runs once.
                // A stored BillNo that is not an integer after removing "P/" makes the CAST fail,
                // and the error is shown in the message dialog.
                int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                int BillNo = 1;

                // The next number is the stored maximum plus one, with a floor of 1. For example,
                // a maximum of 0 shows 1 and a maximum of 57 shows 58. The local BillNo shadows
                // the String field of the same name.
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
     * Must run after initComponents so the column model of tbl_Purchase exists.
     */
    public void cell_Combobox()
    {
        // Column index 1 matches Code_Field. Cells there are edited through a Bill/Free combo
        // instead of free text, and each ComboItem pairs an id ("1" or "2") with its label.
        TableColumn sportColumn = tbl_Purchase.getColumnModel().getColumn(1);
        JComboBox comboBox = new JComboBox();
        comboBox.addItem(new ComboItem("1", "Bill"));
        comboBox.addItem(new ComboItem("2", "Free"));
        sportColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Reacts only when chk_TaxOnMRP is selected, not when it is cleared. The grid is reset only
     * while btnEdit is enabled, so the entered lines are discarded in that state.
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
     * Refreshes the purchase report whenever either purchase-report date picker fires.
     */
    class Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            SetTable_PurchaseReports();
        }
    }

    /**
     * Re-runs the item-wise report with the current Brand, Category, ItemName and Customer filter
     * texts whenever either item-report date changes.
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
     * Empties the purchase grid down to a single blank row. Any exception is shown to the user
     * instead of being thrown.
     */
    private void table_Reset() {
        try {
            //Table Reset
            DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
            // Clearing to zero rows and then setting one row removes every entered line and leaves
            // exactly one empty row to start entry again.
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change makes JTable rebuild its columns, which drops custom widths and
            // cell editors, so the widths are reapplied right after.
            model.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {

    }

}
