package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends javax.swing.JPanel {

    // Resets the purchase table when "tax on MRP" is toggled while editing
    class ItemChangeListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
                if (btnEdit.isEnabled()) {
                    table_Reset();
                }
            }
        }
    }

    /**
     * Both report date pickers share this listener, so changing either the From or the To date
     * reloads the purchase report.
     */
    class Reports_Date_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_PurchaseReports();
        }
    }

    private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    /**
     * The format always shows two decimals and no grouping separator, so 1234.5 is written as
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("#########0.00");
    /**
     * This pattern matches the formats set on every date picker in the constructor, so dates
     * parsed or shown here read the same as the pickers.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;

    DbConn con;
    JPopupMenu popup;
    public String searchBillNo, bilno;
                               
    /**
     * These are the column indexes of tbl_Purchase and must match the table model's column order.
     * Cess sits between the IGST amount and the grand total, which pushes GrandTotal to 26 and the
     * checkbox to 27.
     */
    final int SlNo_Field = 0, Code_Field = 1, Batch_Field = 2, Barcode_Field = 3, ItemId_Field = 4, ItemName_Field = 5, UnitId_Field = 6, PurchaseUnit_Field = 7, CGSTPer_Field =  8,SGSTPer_Field =  9,IGSTPer_Field =  10, PValue_Field =  11, PurchaseRate_Field = 12, MRP_Field = 13, SalesRate_Field = 14, Qty_Field = 15, Total_Field = 16, MRPTotal_Field = 17,
            DiscPer_Field = 18, DiscAmt_Field = 19, TaxableRs_Field = 20, CGSTRs_Field = 21, SGSTRs_Field = 22, IGSTRs_Field = 23,CessPer_Field=24,CessRs_Field=25 ,GrandTotal_Field = 26, CB_Field = 27  ;

    /**
     * rowCount starts at 1, so the first row number handed out is 1, not 0.
     */
    int rowCount = 1, currentRow = 0;
    String sql, sql1, sql2, sql3, PartyId, PartyName, BillNo, InvoiceNo, PreBalance, Cash, Change, TaxTotal, RoudOff,
            AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP, CancelDate, BillTypeId, BillTypeName,FormTypeId,FormTypeName,
            PurchaseTypeId, PurchaseTypeName, DatePurchase,purchaseDate,TaxBasedOn, strSlno, strCode, strBatchNo, Barcode,
            strItemId, strItemName, strUnitId, strUnitName, strCG,strSG,strIG,
            strP_Rate, strSalesRate, strMRPRate, strMRPTotal, strQty, strTotal, strDiscPer,
            strDiscRs, strTaxableVale, strCGRs, strSGRs,strIGRs, strGTotal, strCB,FormTypeGetId,strCESS,strCessPer,strCessRs,strPValue;

/**
 * All money totals are float, so sums of many rows can drift in the last paisa before they are
 * formatted with df.
 */
float txtTotal = 0,  txtTax_Total = 0, PCessPer = 0,PCessRs = 0,PCESS_Total = 0,TaxRs = 0,  MRP_Total = 0, MRP_Tax = 0, MRP = 0,MRPTotal = 0, Grand_Total = 0, total_Disc = 0,
            txtDisc = 0, txt_NetTotal = 0, Netvalue = 0, DiscAmt = 0, txt_RoudOff = 0,
            DiscPer = 0, Disc = 0, TaxableRs = 0, CGSTRs = 0,  SGSTRs = 0, IGSTRs = 0,t_GrandTotal=0;

int Min_0 = 0, Min_1 = 0, Min_2 = 0, Min_3 = 0, Min_4 = 0,Min_5 = 0, Min_6 = 0, Min_7 = 0, Min_8 = 0,Min_9 = 0,Min_10 = 0,Min_11 = 0,
        Min_12 = 0, Min_13 = 0, Min_14 = 0, Min_15 = 0,
        Min_16 = 0, Min_17 = 0,Min_18 = 0,Min_19 = 0,Min_20 = 0,Min_21 = 0,Min_22 = 0,Min_23 = 0,Min_24 = 0,Min_25 = 0,Min_26 = 0,Min_27 = 0;

int  Max_0 = 0, Max_1 = 0, Max_2 = 0, Max_3 = 0, Max_4 = 0,Max_5 = 0, Max_6 = 0, Max_7 = 0, Max_8 = 0,Max_9 = 0,Max_10 = 0,Max_11 = 0,
        Max_12 = 0, Max_13 = 0, Max_14 = 0, Max_15 = 0,
        Max_16 = 0, Max_17 = 0,Max_18 = 0,Max_19 = 0,Max_20 = 0,Max_21 = 0,Max_22 = 0,Max_23 = 0,Max_24 = 0,Max_25 = 0,Max_26 = 0,Max_27 = 0;

    /**
     * The order of setup steps matters. The database settings are copied into InfineLib_2 before
     * DbConn is built, so the connection uses the current global host, database and user. The
     * combos are loaded before Purchase_BillNo, which reads the selected form type. The item
     * listeners are attached after the combos are filled, so loading them does not trigger a reset
     * or a bill number reload.
     */
    public Purchase_GST_SuperMrkt_Pnl_Cess_Chemical() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        popup = new JPopupMenu();
        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        cboFormType.setVisible(false);
        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        Purchase_Table_ColumnWidth();
        billType_loadcombo();
        formType_loadcombo();
        PurchaseType_loadcombo();
        Purchase_BillNo();
        btnToolsTipText();
        datePurchase.setDate(Calendar.getInstance().getTime());
        datePurchase.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_Pur_From.setDate(Calendar.getInstance().getTime());
        date_Pur_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_Pur_To.setDate(Calendar.getInstance().getTime());
        date_Pur_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        cell_Combobox();
        chk_TaxOnMRP.addItemListener(new ItemChangeListener());
       cboFormType.addItemListener(new FormType_ItemChangeListener());
        txtPartyName.requestFocus();
        SetTable_PurchaseReports();
        Purchase_Reports_KeyLisener("", "", "");
        Style_Form();
        InfineLib_2.setNewTableHead(tbl_Purchase);
        InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
        InfineLib_2.setNewTableHead(tbl_PurchaseReports);
        InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReports);
        InfineLib_2.setNewTableHead(tbl_Itemwise_PurReports);
        InfineLib_2.HeaderRenderer_Align(tbl_Itemwise_PurReports);
         date_Pur_From.addActionListener(new Reports_Date_ActionListener());
        date_Pur_To.addActionListener(new Reports_Date_ActionListener());
        dtp_date_S_From.addActionListener(new Itemwise_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Itemwise_Reports_Date_ActionListener());
         // Reset runs once all components and listeners exist, so the form starts in its cleared
         // state. Passing null is only acceptable because the handler is called directly here and
         // not by a button.
         btnResetActionPerformed(null);
         // This listener is added after the reset, so changes the reset makes to the model do not
         // reach it.
         tbl_Purchase.getModel().addTableModelListener(new TableModelListener() {

             public void tableChanged(TableModelEvent e) {

             // The selection is read, not the event's row and column, so an edit made without a
             // selected cell gives -1. Reading column 12 with row -1 throws, and the exception is
             // shown in a dialog.
             int row = tbl_Purchase.getSelectedRow();
             int Column = tbl_Purchase.getSelectedColumn();
             try {
                 if (Column == PurchaseRate_Field) {

                     String str = tbl_Purchase.getValueAt(row, PurchaseRate_Field).toString();
                     System.out.println("str-" + str);
                 }
             }catch (Exception ex) {
             JOptionPane.showMessageDialog(null,ex.getMessage());
    }
         }
    });
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        tbl_Purchase.getTableHeader().setBackground(light_blue);
        tbl_Purchase.getTableHeader().setBorder(javax.swing.BorderFactory.createEmptyBorder());

        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        tbl_PurchaseReports.getTableHeader().setBackground(light_blue);
        tbl_PurchaseReports.getTableHeader().setBorder(javax.swing.BorderFactory.createEmptyBorder());

        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        tbl_Itemwise_PurReports.getTableHeader().setBackground(light_blue);
        tbl_Itemwise_PurReports.getTableHeader().setBorder(javax.swing.BorderFactory.createEmptyBorder());

        txt_InvoiceNo.setBorder(new InfineLib.RoundedCornerBorder());
        txtAddDiscount.setBorder(new InfineLib.RoundedCornerBorder());
        txtBalance.setBorder(new InfineLib.RoundedCornerBorder());
        txt_BillNo.setBorder(new InfineLib.RoundedCornerBorder());
        txtCash.setBorder(new InfineLib.RoundedCornerBorder());
        txtChange.setBorder(new InfineLib.RoundedCornerBorder());
        txtGrandTotal.setBorder(new InfineLib.RoundedCornerBorder());
        txtNetTotal.setBorder(new InfineLib.RoundedCornerBorder());
        txtPartyId.setBorder(new InfineLib.RoundedCornerBorder());
        txtPartyName.setBorder(new InfineLib.RoundedCornerBorder());
        txtPreBalance.setBorder(new InfineLib.RoundedCornerBorder());
        txtPreBalance.setBorder(new InfineLib.RoundedCornerBorder());
        txtRoudOff.setBorder(new InfineLib.RoundedCornerBorder());
        txtTaxTotal.setBorder(new InfineLib.RoundedCornerBorder());
        txt_MRP_Total.setBorder(new InfineLib.RoundedCornerBorder());
        txt_rpt_Cutsomer.setBorder(new InfineLib.RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new InfineLib.RoundedCornerBorder());
        txt_rpt_Brand.setBorder(new InfineLib.RoundedCornerBorder());
        txt_rpt_Category.setBorder(new InfineLib.RoundedCornerBorder());
        txt_CESS.setBorder(new InfineLib.RoundedCornerBorder());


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
     // Shows the next bill number for the selected form type, company and financial year
     private void Purchase_BillNo() {
        try {
            // The form type combo has to be loaded before this runs. With no selected item,
            // getid() throws, the dialog shows the message, and the label keeps whatever it held
            // before.
            ComboItem  FormType = (ComboItem ) cboFormType.getSelectedItem();
            FormTypeGetId = FormType.getid();
        // The next number is taken per form type, company and financial year, so each combination
        // keeps its own sequence. BillNo is cast to INT, so a stored bill number that is not
        // numeric makes the query fail and the error is shown in a dialog. COALESCE turns an empty
        // result into 0, so the first bill of a new year or form type gets number 1.
        sql = "SELECT  COALESCE(MAX(CAST(BillNo AS INT) ), 0)  as maxBillNo FROM purchase where  FormType='" + FormTypeGetId + "' and companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
        System.out.println("Purchase_BillNo " + sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        while (rs.next()) {
            int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
            int BillNo = 1;
            // With maxBillNo of 0 the label shows 1. With maxBillNo of 41 it shows 42. A negative
            // maximum would also fall back to 1.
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
        * This overload runs a query supplied by the caller. The query must return a column named
        * maxBillNo, and its value must parse as an int, or the error goes to a dialog. The
        * numbering rule is the same as in the no-argument version.
        */
       private void Purchase_BillNo(String sql) {
        try {
        System.out.println("Purchase_BillNo(String sql) " + sql);
        System.out.println("FormType- "+ sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        while (rs.next()) {
            int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
            int BillNo = 1;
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
     * Column 1 is Code_Field. Its editor offers only the two ComboItem choices "1" and "2", so the
     * code cell holds a ComboItem while being edited.
     */
    public void cell_Combobox() {
        TableColumn sportColumn = tbl_Purchase.getColumnModel().getColumn(1);
        JComboBox comboBox = new JComboBox<>();
        comboBox.addItem(new ComboItem("1","Bill"));
        comboBox.addItem(new ComboItem("2","Free"));

        sportColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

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
    private JLabel lbl_rpt_NetAmount;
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
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

}
