/*
 * Swing panel for entering GST purchase bills that carry a per-item cess, with two report tabs
 * over saved purchases and Excel export. Each Enter in the grid goes to one row filler: item
 * search, barcode lookup or tax-inclusive price. The filler calls Check_Disc_DiscPer_Status, which
 * leaves discount, taxable value, GST, cess and row total in shared float fields; the filler
 * writes those into the row and then re-sums every row into the footer fields. Saving re-derives
 * all rows, writes the Purchase header and then the PurchaseDetails rows through the DbConn's
 * statement and connection; saving an edited bill deletes and re-inserts its details. Across
 * methods, btnEdit's enabled state is read as the mode: enabled for a new bill, disabled while a
 * loaded bill is edited. Global_2 supplies company, financial year, user and current bill number.
 */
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
import java.awt.Font;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import InfineLib.SearchDlgForm_Find;
import java.sql.PreparedStatement;
import java.text.DateFormat;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;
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

/**
 * A JPanel, so any container can host it; main shows it alone in a frame. All state lives in
 * instance fields shared between the listeners and helper methods below, so calls must run on the
 * Swing event thread one at a time.
 */
public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends javax.swing.JPanel {

    // Resets the purchase table when "tax on MRP" is toggled while editing
    class ItemChangeListener implements ItemListener {
        /**
         * Attached to chk_TaxOnMRP in the constructor after the combos are filled, so loading data
         * does not trigger it.
         */
        @Override
        public void itemStateChanged(ItemEvent event) {
            // A checkbox fires SELECTED only when it becomes checked, so checking the box clears
            // the grid and unchecking it leaves the grid alone.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
                // btnEdit is enabled while a new bill is being entered and disabled after Edit. A
                // bill loaded for editing therefore keeps its rows when
                // SetTable_PurchaseBill_HeaderFooter ticks the box to restore TaxBasedOn.
                if (btnEdit.isEnabled()) {
                    table_Reset();
                }
            }
        }
    }

    /**
     * Registered on both bill-wise report date pickers in the constructor. Committing either date
     * reloads the report using whatever is currently typed in the customer filter.
     */
    class Reports_Date_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_PurchaseReports();
        }
    }

    /**
     * Frame icon used only by the standalone launcher in main; the file name is a relative path,
     * resolved against the process working directory.
     */
    private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    /**
     * Two-decimal text used for every amount written into the grid and the footers, e.g. 1071
     * becomes "1071.00" and 0.5 becomes "0.50"; DecimalFormat rounds half-even by default, and the
     * leading # signs add no padding.
     */
    DecimalFormat df = new DecimalFormat("#########0.00");
    /**
     * Day-first format used for the details' InventoryDate. The item-wise report reads it back
     * with CONVERT style 105, which expects this dd-MM-yyyy form, whereas the Purchase header
     * stores yyyy-MM-dd.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Background shared with the other forms through Global_2; Style_Form applies it to the scroll
     * viewports, headers and panels.
     */
    Color light_blue = Global_2.light_blue;

    /**
     * Every query on this panel goes through this one object. Plain queries reuse con.stmt, and
     * under JDBC rules executing a new query on a Statement closes the ResultSet it returned
     * before; nested lookups therefore use a separate statement or a PreparedStatement.
     */
    DbConn con;
    /**
     * Single popup shared by every table passed to delete_Row; it is emptied and refilled with the
     * Delete item on each popup trigger.
     */
    JPopupMenu popup;
    /**
     * searchBillNo is set by the bill search in txt_BillNoKeyPressed and read as the bill key by
     * SetTable_PurchaseBill_HeaderFooter.
     */
    public String searchBillNo, bilno;
                               
    /**
     * Column indices of tbl_Purchase, in the order of the header array in initComponents (0 Sl.No
     * through 27 Return). Most methods use the equivalent integer literals, so moving a column
     * means changing these constants and every literal index.
     */
    final int SlNo_Field = 0, Code_Field = 1, Batch_Field = 2, Barcode_Field = 3, ItemId_Field = 4, ItemName_Field = 5, UnitId_Field = 6, PurchaseUnit_Field = 7, CGSTPer_Field =  8,SGSTPer_Field =  9,IGSTPer_Field =  10, PValue_Field =  11, PurchaseRate_Field = 12, MRP_Field = 13, SalesRate_Field = 14, Qty_Field = 15, Total_Field = 16, MRPTotal_Field = 17,
            DiscPer_Field = 18, DiscAmt_Field = 19, TaxableRs_Field = 20, CGSTRs_Field = 21, SGSTRs_Field = 22, IGSTRs_Field = 23,CessPer_Field=24,CessRs_Field=25 ,GrandTotal_Field = 26, CB_Field = 27  ;

    /**
     * rowCount is a running serial number shared by the grid fillers, the report loaders and
     * delete_Row. The report loaders start counting from its current value and set it back to 1
     * afterwards.
     */
    int rowCount = 1, currentRow = 0;
    /**
     * String scratch fields that carry values between methods: the row fillers load strP_Rate,
     * strSalesRate and strMRPRate, and Set_LastGet_PurchaseRate may overwrite them before they
     * reach the grid. The save methods reuse the same fields row by row, so their values only mean
     * something just after being set.
     */
    String sql, sql1, sql2, sql3, PartyId, PartyName, BillNo, InvoiceNo, PreBalance, Cash, Change, TaxTotal, RoudOff,
            AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP, CancelDate, BillTypeId, BillTypeName,FormTypeId,FormTypeName,
            PurchaseTypeId, PurchaseTypeName, DatePurchase,purchaseDate,TaxBasedOn, strSlno, strCode, strBatchNo, Barcode,
            strItemId, strItemName, strUnitId, strUnitName, strCG,strSG,strIG,
            strP_Rate, strSalesRate, strMRPRate, strMRPTotal, strQty, strTotal, strDiscPer,
            strDiscRs, strTaxableVale, strCGRs, strSGRs,strIGRs, strGTotal, strCB,FormTypeGetId,strCESS,strCessPer,strCessRs,strPValue;

/**
 * Float accumulators and per-row results. DiscPer, Disc, TaxableRs, CGSTRs, SGSTRs, IGSTRs,
 * PCessRs and t_GrandTotal are written by Check_Disc_DiscPer_Status and read by its caller
 * straight after the call. PCESS_Total is summed across rows and set back to 0 at the end of each
 * method that sums it.
 */
float txtTotal = 0,  txtTax_Total = 0, PCessPer = 0,PCessRs = 0,PCESS_Total = 0,TaxRs = 0,  MRP_Total = 0, MRP_Tax = 0, MRP = 0,MRPTotal = 0, Grand_Total = 0, total_Disc = 0,
            txtDisc = 0, txt_NetTotal = 0, Netvalue = 0, DiscAmt = 0, txt_RoudOff = 0,
            DiscPer = 0, Disc = 0, TaxableRs = 0, CGSTRs = 0,  SGSTRs = 0, IGSTRs = 0,t_GrandTotal=0;

/**
 * Minimum widths for grid columns, filled by Purchase_Table_ColumnWidth from the tbl_Width row
 * whose tblId is '3'; they stay 0 until that row is read.
 */
int Min_0 = 0, Min_1 = 0, Min_2 = 0, Min_3 = 0, Min_4 = 0,Min_5 = 0, Min_6 = 0, Min_7 = 0, Min_8 = 0,Min_9 = 0,Min_10 = 0,Min_11 = 0,
        Min_12 = 0, Min_13 = 0, Min_14 = 0, Min_15 = 0,
        Min_16 = 0, Min_17 = 0,Min_18 = 0,Min_19 = 0,Min_20 = 0,Min_21 = 0,Min_22 = 0,Min_23 = 0,Min_24 = 0,Min_25 = 0,Min_26 = 0,Min_27 = 0;

/**
 * Maximum widths for grid columns, filled from the tbl_Width row whose tblId is '4';
 * setMaxWidth(0) would collapse a column, so these rely on that row existing.
 */
int  Max_0 = 0, Max_1 = 0, Max_2 = 0, Max_3 = 0, Max_4 = 0,Max_5 = 0, Max_6 = 0, Max_7 = 0, Max_8 = 0,Max_9 = 0,Max_10 = 0,Max_11 = 0,
        Max_12 = 0, Max_13 = 0, Max_14 = 0, Max_15 = 0,
        Max_16 = 0, Max_17 = 0,Max_18 = 0,Max_19 = 0,Max_20 = 0,Max_21 = 0,Max_22 = 0,Max_23 = 0,Max_24 = 0,Max_25 = 0,Max_26 = 0,Max_27 = 0;

    /**
     * Builds the components, then prepares lookups, widths and defaults in the order the later
     * steps depend on, and ends with a full reset so a new bill can be entered at once.
     */
    public Purchase_GST_SuperMrkt_Pnl_Cess_Chemical() {
        // Creates every component that the steps below style, fill or attach listeners to, so it
        // must come first.
        initComponents();
        // Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is
        // created on the next lines, so that object is built after this form's values are in
        // place.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        popup = new JPopupMenu();
        // These three fields stay hidden: txtPartyId holds the chosen customer id,
        // txt_rpt_CutsomerId a report customer id, and cboFormType still drives the bill number
        // and the bill lookups while hidden.
        txtPartyId.setVisible(false);
        txt_rpt_CutsomerId.setVisible(false);
        cboFormType.setVisible(false);
        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        // Applies width limits and renderers once here; table_Reset runs this again each time it
        // rebuilds the columns.
        Purchase_Table_ColumnWidth();
        // The form-type combo must be filled before Purchase_BillNo, because that method casts its
        // selected item. With no formType rows for the company, the selection is null and the
        // resulting exception appears as a dialog.
        billType_loadcombo();
        formType_loadcombo();
        PurchaseType_loadcombo();
        // Fills lblBillNo with the next bill number for the first form type, which is selected
        // automatically when it is added to the empty combo.
        Purchase_BillNo();
        btnToolsTipText();
        // All five date pickers start at today and show dd-MM-yyyy; the report queries reformat
        // their dates to yyyy-MM-dd themselves.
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
        // Gives grid column 1 its combo editor; btnResetActionPerformed installs it again after
        // each column rebuild.
        cell_Combobox();
        // Both item listeners are added only after the combos are loaded, so the automatic first
        // selection while loading does not reset the grid or recompute the bill number.
        chk_TaxOnMRP.addItemListener(new ItemChangeListener());
       cboFormType.addItemListener(new FormType_ItemChangeListener());
        txtPartyName.requestFocus();
        // Fills the bill-wise report for today with an empty customer filter, and the item-wise
        // report below with all three filters empty.
        SetTable_PurchaseReports();
        Purchase_Reports_KeyLisener("", "", "");
        Style_Form();
        // Header styling and alignment for the three tables; Purchase_Table_ColumnWidth repeats
        // this for tbl_Purchase after each rebuild.
        InfineLib_2.setNewTableHead(tbl_Purchase);
        InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
        InfineLib_2.setNewTableHead(tbl_PurchaseReports);
        InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReports);
        InfineLib_2.setNewTableHead(tbl_Itemwise_PurReports);
        InfineLib_2.HeaderRenderer_Align(tbl_Itemwise_PurReports);
         // Both bill-wise pickers share one listener type, and both item-wise pickers share
         // another that also applies the brand, category and item filters.
         date_Pur_From.addActionListener(new Reports_Date_ActionListener());
        date_Pur_To.addActionListener(new Reports_Date_ActionListener());
        dtp_date_S_From.addActionListener(new Itemwise_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Itemwise_Reports_Date_ActionListener());
         // Final reset: clears the header and footer, recomputes the bill number, re-installs the
         // combo editor and puts the buttons in new-bill mode.
         btnResetActionPerformed(null);
         // Listens to the grid's DefaultTableModel. table_Reset keeps the same model object and
         // only changes its rows, so this listener survives resets.
         tbl_Purchase.getModel().addTableModelListener(new TableModelListener() {

             public void tableChanged(TableModelEvent e) {

             // Uses the selected cell rather than the event's row and column, so it reports
             // whatever cell is selected when any model change fires.
             int row = tbl_Purchase.getSelectedRow();
             int Column = tbl_Purchase.getSelectedColumn();
             try {
                 // Only a change while column 12 (Pur. Rate) is selected is logged; nothing is
                 // recomputed here.
                 if (Column == PurchaseRate_Field) {

                     String str = tbl_Purchase.getValueAt(row, PurchaseRate_Field).toString();
                     System.out.println("str-" + str);
                 }
             }catch (Exception ex) {
             // A selection of -1 or an empty cell raises an exception, which is shown in a dialog
             // instead of escaping the model event.
             JOptionPane.showMessageDialog(null,ex.getMessage());
    }
         }
    });
    }

    /**
     * Visual setup only: light-blue backgrounds, white one-pixel borders around the three scroll
     * panes, rounded borders and alignment on the text fields. No data is touched.
     */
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

        // RoundedCornerBorder comes from InfineLib; each field gets its own instance.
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


        // Amount fields are right-aligned so the two-decimal values line up; the bill number is
        // centred and the party name left-aligned.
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
        

        // The panels used by the three tabs and the button bar share the one background colour.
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
            // Reads the id of the selected form type into the shared FormTypeGetId field. The bill
            // search and the bill loader also read that field, so it always follows the last form
            // type chosen here or in FormType_ItemChangeListener.
            ComboItem  FormType = (ComboItem ) cboFormType.getSelectedItem();
            FormTypeGetId = FormType.getid();
        // CAST to INT makes MAX compare numerically, so bill 10 ranks above bill 9; COALESCE turns
        // an empty result for the form type, company and year into 0.
        sql = "SELECT  COALESCE(MAX(CAST(BillNo AS INT) ), 0)  as maxBillNo FROM purchase where  FormType='" + FormTypeGetId + "' and companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
        System.out.println("Purchase_BillNo " + sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        while (rs.next()) {
            // maxBillNo comes back as text and is parsed; for example, 0 gives label 1 and 7 gives
            // label 8.
            int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
            int BillNo = 1;
            // With BillNo fixed at 1, the test is true for any maximum of 1 or more; only an empty
            // series (0) shows 1 through the else branch.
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
        * Same result handling as the no-argument version, but the caller builds the query; the
        * query must return one column named maxBillNo.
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
    /**
     * Coloured HTML tooltips for the action buttons; the second half makes the buttons flat so
     * only their icons show.
     */
    public void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        
          // With borders, content fill and focus painting off, and opaque set to false, each
          // button shows just its icon on the panel background.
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
     * Puts a combo editor on grid column 1 offering ComboItem "1" Bill and "2" Free.
     * fireTableStructureChanged replaces the TableColumn objects, so this is re-run after every
     * table reset.
     */
    public void cell_Combobox() {
        // Index 1 is Code_Field, the "Code" column; the save methods store its text as both Type
        // and MFGCode.
        TableColumn typeColumn = tbl_Purchase.getColumnModel().getColumn(1);
        JComboBox comboBox = new JComboBox<>();
        comboBox.addItem(new ComboItem("1","Bill"));
        comboBox.addItem(new ComboItem("2","Free"));

        // DefaultCellEditor wraps the combo, so the chosen ComboItem object is what goes into the
        // cell.
        typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Component fields, all created in initComponents; the constructor depends on them being
     * non-null.
     */
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboBillType;
    /**
     * Hidden, yet its selection still sets the bill-number series, the form type saved with a
     * bill, and the form type used by every bill lookup.
     */
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    /**
     * Its value is saved as TaxBasedOn ("1" checked, "0" not), and checking it in new-bill mode
     * clears the grid.
     */
    private JCheckBox chk_TaxOnMRP;
    /**
     * Bill date: saved as dd-MM-yyyy on detail rows and as yyyy-MM-dd on the header.
     */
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
    /**
     * Shows the next bill number for new entries; save_PurchaseHeadFooter recomputes it just
     * before inserting.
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
    private JLabel lbl_rpt_NetAmount;
    private JTabbedPane tab_Purchase;
    private JTable tbl_Itemwise_PurReports;
    /**
     * Entry grid with the 28 columns named by the *_Field constants; it always keeps one blank row
     * at the end for the next item.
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
     * Id of the customer picked in the party search. Blank or "0" means no customer was picked,
     * and the typed party name is saved instead.
     */
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    /**
     * Disabled until Edit is pressed; Enter in this field runs the bill search.
     */
    private JTextField txt_BillNo;
    private JTextField txt_CESS;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    /**
     * Hidden, and cleared on reset; the bill-wise report filters by customer name text, not by
     * this id.
     */
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;




    /**
     * Attached to cboFormType in the constructor. Switching form type starts a new bill number
     * series and empties the grid.
     */
    class FormType_ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
            int state = itemEvent.getStateChange();
            // The constant 1 equals ItemEvent.SELECTED, so only the newly chosen item's event does
            // any work, not the deselection of the old one.
            if (state == 1) {
                itemEvent.getItem();
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                // Same next-number query as Purchase_BillNo(), built here from the newly selected
                // id.
                sql = "SELECT    COALESCE(MAX(CAST(BillNo AS INT) ), 0)  as maxBillNo FROM Purchase where FormType='" + FormTypeGetId + "' and  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                Purchase_BillNo(sql);
                // Clearing to zero rows and then setting one row leaves a single all-null entry
                // row.
                DefaultTableModel df = (DefaultTableModel) tbl_Purchase.getModel();
                df.setRowCount(0);
                df.setRowCount(1);
                // A structure-changed event makes the JTable rebuild its columns from the model,
                // dropping widths and renderers, so they are applied again on the next line.
                df.fireTableStructureChanged();
                Purchase_Table_ColumnWidth();
            }
        }
    }

    /**
     * Empties the grid to one blank row and rebuilds its columns; custom widths, renderers and
     * editors on the old TableColumns are lost and must be re-applied.
     */
    private void table_Reset() {
        try {
            DefaultTableModel df = (DefaultTableModel) tbl_Purchase.getModel();
            // setRowCount(0) drops every row, including the trailing blank one, and setRowCount(1)
            // adds back one row of nulls.
            df.setRowCount(0);
            df.setRowCount(1);
            // Called after the structure event because the rebuilt columns have default widths and
            // renderers.
            df.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Has an empty body; column sizing lives in Purchase_Table_ColumnWidth.
     */
    private void table_ColumnWidth() {
    }

    /**
     * Reads per-column minimum and maximum widths from tbl_Width and applies them to grid columns
     * 0–23, then sets alignment renderers and header styling. When a tbl_Width row is missing, the
     * matching Min_ or Max_ fields keep their previous values.
     */
    private void Purchase_Table_ColumnWidth() {
        try {
            // The row whose tblId is '3' supplies the minimums; every tbl_n value is parsed with
            // Integer.parseInt, so a non-numeric or null value throws and no widths are applied.
            sql = "SELECT * FROM tbl_Width where tblId='3'";
            ResultSet rs = con.stmt.executeQuery(sql);
            // Only the first matching row is read; columns tbl_0 to tbl_25 map one-to-one onto
            // Min_0 to Min_25.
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
            }
            // Reusing con.stmt closes the first ResultSet, which has already been read completely
            // by now.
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
            }
            // Limits are applied to columns 0 through 23; columns 24 to 27 keep the default limits
            // of a new TableColumn.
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

            // Maximums are set after minimums, one column at a time, with values taken straight
            // from the '4' row.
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

            // Three alignment renderers shared between columns; left for the item name, centre for
            // unit, GST percents, quantity and Disc%, right for rates and amounts.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            // Column 5 is the item name; 7–10 are unit and the three GST percents.
            tbl_Purchase.getColumnModel().getColumn(5).setCellRenderer(LeftRenderer);
            tbl_Purchase.getColumnModel().getColumn(7).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(8).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(9).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(10).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(15).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(17).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(18).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
            // Column 26 is the row's Grand Total; the cess columns 24 and 25 keep the default
            // renderer.
            tbl_Purchase.getColumnModel().getColumn(26).setCellRenderer(rightRenderer);
            // Header styling is re-applied here because the callers rebuild the columns before
            // calling.
            InfineLib_2.setNewTableHead(tbl_Purchase);
            InfineLib_2.HeaderRenderer_Align(tbl_Purchase);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shared by the two item-wise date pickers; it reloads the item-wise report with the current
     * brand, category and item-name filter text.
     */
    class Itemwise_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Each StringBuilder only copies the field text, so ItemName, Brand and Category end
            // up equal to the three fields' contents.
            StringBuilder nameBuilder = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            nameBuilder.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(nameBuilder);

            StringBuilder nameBuilder2 = new StringBuilder();
            String strSearch2 = txt_rpt_Brand.getText();
            nameBuilder2.append(strSearch2);
            strSearch2 = "";
            String Brand = String.valueOf(nameBuilder2);

            StringBuilder nameBuilder3 = new StringBuilder();
            String strSearch3 = txt_rpt_Category.getText();
            nameBuilder3.append(strSearch3);
            strSearch3 = "";
            String Category = String.valueOf(nameBuilder3);

            // The argument order is brand, category, item name, matching the method's parameters.
            Purchase_Reports_KeyLisener(Brand,Category,ItemName);

        }

    }

    /**
     * Puts the action buttons back into new-bill mode and swaps the Save icon back from the update
     * icon set by Edit.
     */
    private void Reset_Btn() {
        // Global_2.btn_Settings receives the button, a label, the form constant and an enabled
        // flag; here Save, Edit, Reset and Export get true, Delete and Print false.
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
        // Edit replaces this icon with update30x30.png, so the reset restores save_3030.png.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Clears the header, party and footer fields, resets the combos and bill date, restyles grid
     * columns, and attaches the right-click delete menu. The grid rows themselves are cleared by
     * table_Reset, which btnResetActionPerformed calls first.
     */
    private void Reset_Purchase() {
        // Passing null to setText empties a text field the same way as an empty string.
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);

        txtPartyId.setText("");
        txtPartyName.setText("");
        txt_BillNo.setText("");
        txt_InvoiceNo.setText("");
        txtTaxTotal.setText("0.00");
        txtRoudOff.setText("0.00");
        txtAddDiscount.setText("0.00");
        txtGrandTotal.setText("0.0");
        txtNetTotal.setText("0.00");
        txtBalance.setText("0.00");

        txtPreBalance.setText("0.00");
        txtCash.setText("0.00");
        txtChange.setText("0.00");
        txt_CESS.setText("0.00");

        // InfineLib_2.setSelectedValue is given 2 for the bill type and 1 for form and purchase
        // type. Changing the form type this way can fire FormType_ItemChangeListener, which
        // recomputes the bill number and empties the grid.
        InfineLib_2.setSelectedValue(cboBillType, 2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        datePurchase.setDate(new Date());
        chk_TaxOnMRP.setSelected(false);
        txt_MRP_Total.setText("0.00");
        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        // Column alignment is set again through InfineLib helpers after the reset; centre for 7–10
        // and 15, right for the rate and amount columns.
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 8);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 9);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 10);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 7);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 15);

        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 19);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 13);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 21);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 22);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 23);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 16);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 26);

        // A 25-pixel row height and a 15-point font for the entry grid.
        tbl_Purchase.setRowHeight(25);
        tbl_Purchase.setFont(new Font("Arial", Font.PLAIN, 15));
        // delete_Row adds a mouse listener and popup handling to the grid each time it runs.
        delete_Row(tbl_Purchase);

    }



    /**
     * Fixed bill types: ids "1" Cash and "2" Credit. The bill-wise report query decodes the same
     * ids with a CASE.
     */
    private void billType_loadcombo() {
        try {
            cboBillType.removeAllItems();
            // JComboBox selects the first item added to an empty list, so Cash is selected after
            // loading until Reset_Purchase changes it.
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }

    /**
     * Loads the form types for the current company ordered by FormID; the first one becomes the
     * selection and so sets the bill-number series.
     */
    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            String id = "", name = "";
            // Built by concatenation; COM_ID comes from Global_2, not from user input.
            sql = "SELECT FormID,FormName FROM formType where companyid='" + Global_2.COM_ID + "'  ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            // getString is used for both columns; ComboItem keeps the id as text, and callers
            // compare it as text.
            while (rs.next()) {
                id = rs.getString("FormID");
                name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cboFormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }


    /**
     * Fixed purchase types: "1" Local, "2" Inter State, "3" Export. The bill-wise report query
     * decodes the same ids.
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
     * Handles Enter in the item-name, rate, MRP, quantity and discount columns. In the item-name
     * column it fills the row from a chosen batch; in every case it recalculates the selected row,
     * re-sums all rows into the footer, and appends a blank row when the last row has an item.
     */
    private void Set_PurchaseTable() {
        try {

            // A blank party id becomes "0", and only a positive id triggers the last-rate lookup
            // further down.
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            // Fails when nothing is selected or the selected cell is null; the outer catch shows
            // the message and nothing below runs.
            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            // The column and row are captured before any dialog opens, so the code below still
            // targets the cell that had focus when Enter was pressed.
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            // editing the item name column opens the item search dialog and fills the row from the chosen item

            if (tbl_Purchase.getSelectedColumn() == 5)
            {
                // The cell text is the search term; an empty cell searches with '%%' and so lists
                // every active batch of the company.
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch ="";
                System.out.println(strSearch);
                // quotes are doubled so the search text stays inside the SQL literal
                String strLike = str.toString().replace("'", "''");
                 // Matches the text against item name or batch barcode, keeps items with I_Value
                 // '1' in the current company, and orders by item and batch.
                 sql = "SELECT  IM.Item_MId,IM.BatchNo,I.ItemName as ItemName,IM.ExpiryDate,IM.Qty,IM.P_Rate,IM.SalesRate ,IM.MRPRate  "
                          + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId "
                           + "where   (I.ItemName LIKE '%" + strLike + "%' or IM.Barcode LIKE '%" + strLike + "%')and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'"
                         + " ORDER BY I.itemid,IM.BatchNo ASC";
                
               
                System.out.println("sql" + sql);
                // Modal dialog: setVisible(true) blocks until the user picks a row or closes it,
                // and the choice is then read from IdValue1.
                SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
                // Column widths for the dialog's result grid, in query column order.
                sdf.setTable_ColumnWidth(40, 0, 60, 150, 60, 60, 60, 20,15);
                
                // Receives the typed text, the query and the company id as text.
                sdf.setTable(str.toString(), sql, String.valueOf(Global_2.COM_ID));
             
                sdf.setTitle("Search Items");
                sdf.setLocation(100, 200);
                sdf.setSize(650, 250);
                sdf.setVisible(true);
               

                // IdValue1 is parsed as a number, and 0 means nothing was chosen; text that is not
                // a number throws and goes to the outer catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("Column-row-" + Column + "-" + row);
                    // The serial number written to column 0 is the 1-based row position, so row 0
                    // gets 1.
                    rowCount = row + 1;
                    // Loads the chosen batch (Item_MId) with unit, purchase GST percents and cess.
                    // The computed SalesRate CASE gives MRP less 40% plus margin when S_Rate_Flag
                    // is 0 (MRP 100, margin 10: 60 + 6 = 66), the stored rate when it is 1, and
                    // P_Rate plus margin otherwise (P_Rate 50, margin 20: 60).
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,"
                            + "IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as"
                            + " ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,"
                            + "u.UnitId,u.UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,"
                            + "ISNULL(I.PCESS,0) AS PCESS," 
                            + "ISNULL(I.CPCESS,0) AS CPCESS," 
                            + "ISNULL(I.SCESS,0) AS SCESS,"                      
                            + "IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN"
                            + " ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) "
                            + "+ ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) )"
                            + " *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)"
                            + "  END AS SalesRate "
                            + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join"
                            + " Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "' "
                            + "  and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    System.out.println(sql1);
                    // Runs on con.stmt; Set_LastGet_PurchaseRate uses its own Statement inside
                    // this loop, so rs1 stays open.
                    ResultSet rs1 = con.stmt.executeQuery(sql1);

                    while (rs1.next()) {

                        // Column 1 receives the batch number, column 3 the barcode, and column 4
                        // the Item_MId, which the save methods store as ItemId.
                        tbl_Purchase.setValueAt(rowCount, row,0);
                        tbl_Purchase.setValueAt(rs1.getString("BatchNo"), row, 1);
                        tbl_Purchase.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_Purchase.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_Purchase.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_Purchase.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_Purchase.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_Purchase.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        // Column 6 receives the unit id and column 7 the unit name, from the
                        // item's S_U_Value unit.
                        tbl_Purchase.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_Purchase.setValueAt(rs1.getString("UnitName"), row, 7);
                        // Column 24 takes CPCESS, already turned into 0 by ISNULL when it is null;
                        // the row calculation reads it as the cess percent.
                        tbl_Purchase.setValueAt(rs1.getString("CPCESS"), row, 24);
                        
                       
                        
                        
                        // The batch's own rates are the defaults; column 14 takes SalesRate1, the
                        // stored batch sales rate.
                        strP_Rate = (rs1.getString("P_Rate"));
                        strSalesRate = (rs1.getString("SalesRate1"));
                        strMRPRate = (rs1.getString("MRPRate"));
                        // For a known party, the rates recorded on earlier purchases from that
                        // party overwrite the three fields before they reach the grid; with no
                        // earlier purchase the batch rates stay.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);
                        }

                        // The rates are written after the lookup above, so whichever values are in
                        // the fields at this point go into the row.
                        tbl_Purchase.setValueAt(strP_Rate, row, 12);
                        tbl_Purchase.setValueAt(strSalesRate, row, 14);
                        tbl_Purchase.setValueAt(strMRPRate, row, 13);
                        // A new row starts with quantity 1 and no discount, which lets the
                        // calculation below run immediately.
                        tbl_Purchase.setValueAt(1, row, 15);
                        // A Character '0' is stored; later code reads it with toString, so it
                        // parses as 0.
                        tbl_Purchase.setValueAt('0', row, 18);
                        tbl_Purchase.setValueAt('0', row, 19);
                     

                    }

                }

            }
             // Runs when quantity or rate is present. Columns 8–10, 12, 15, 18, 19 and 24 must
             // then hold numbers; a null or bad value throws, the outer catch shows it, and the
             // totals below are skipped.
             if(tbl_Purchase.getValueAt(row, 15)!= null || tbl_Purchase.getValueAt(row, 12)!=  null)
             {

                txtTax_Total = 0;
                txtTotal = 0;

                // Qty 2 at rate 500 with Disc% 10, CGST 9, SGST 9 and cess 1 gives total 1000,
                // discount 100, taxable 900, 81 + 81 GST, 9 cess and a row total of 1071.
                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                // GST percents may carry a % sign, which is stripped before parsing.
                float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                
                
                
                // Cess percent from column 24; it applies to the taxable value, like GST.
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                // Both discount cells are passed on; Check_Disc_DiscPer_Status uses the rupee
                // amount when it is above 0 and otherwise the percent.
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());

                // A missing MRP counts as 0, so the MRP total is 0 and nothing fails.
                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                }
                // The MRP total only feeds column 17 and the MRP footer; it plays no part in tax
                // or net.
                MRPTotal = MRP * qty;
                float total = PurchaseRate * qty;
                tbl_Purchase.setValueAt(df.format(total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);
                // Sets the shared result fields that the next lines copy into columns 18–26.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST,CESS, discPer, disc, row, Column);
                PCessPer=0;
                // The derived percent and rupee discount are written back, so editing either one
                // updates the other.
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);

               
               
            }
            // Own try block: a bad value in another row shows an error here but does not stop the
            // blank-row append below.
            try{
                
            //////////////////////  Total Of Purchase Rate and MRP And TAx Rate ////////////////////////////////
            float TaxRs = 0;
            float Total = 0;
            float Disc = 0;

            // Footer accumulators start from 0 because they are shared fields that other methods
            // also use.
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            MRPTotal = 0;

            int tbl_RowCount = tbl_Purchase.getRowCount();
            // Covers every row, including the trailing blank one, whose nulls count as 0.
            for (int i = 0; i < tbl_RowCount; i++) {

                // Null tax cells count as 0; cells holding text that is not a number throw into
                // this block's catch.
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                }
                // A row with any IGST amount counts only its IGST; otherwise CGST plus SGST. A row
                // never adds both.
                if(IGSTRs>0)
                {
                    txtTax_Total=txtTax_Total+IGSTRs;
                }
                else {
                    txtTax_Total += CGSTRs + SGSTRs;
                }
                
                 // The cess amount is summed on its own into PCESS_Total and added to the net
                 // later.
                 if (tbl_Purchase.getValueAt(i, 25) == null) {
                    PCessRs = 0;
                } else {
                    PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());
                }
                  
               
                // PCESS_Total must be 0 on entry; every method that sums it sets it back to 0 at
                // the end.
                PCESS_Total+=PCessRs;
              
                
                // The per-row fields are cleared so no value is left over for the next row or
                // method.
                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                PCessRs=0;
                
                
                

                // Gross value (column 16) is added only for rows whose three GST amount cells are
                // filled, so the blank row and rows not yet calculated are left out.
                if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                    
                    txtTotal += Total;
                    Total = 0;
                } else {
                    Total = 0;
                }
                // Column 19 is the row's rupee discount; the sum becomes the Add.Discount footer.
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                    txtDisc += Disc;
                    Disc = 0;
                }
                Disc = 0;
                // The Disc local is reused here to carry column 17, the row MRP total, into the
                // MRP footer.
                if (tbl_Purchase.getValueAt(i, 17) == null) {
                    Disc = 0;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                }
                MRPTotal += Disc;
                Disc = 0;

            }
              System.out.println("txtTax_Total-"+txtTax_Total+"-txtTotal-"+txtTotal+"-txtDisc-"+txtDisc);
            // The fields are emptied and then refilled with two-decimal text.
            txt_MRP_Total.setText(null);
            txtTaxTotal.setText(null);
            txtGrandTotal.setText(null);
            txtAddDiscount.setText(null);
            // The text written here is parsed back on the next lines, so the net uses the rounded
            // two-decimal values.
            txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
            txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
            txtGrandTotal.setText(df.format(txtTotal).toString().trim());
            txtAddDiscount.setText(df.format(txtDisc).toString().trim());
            System.out.println("-" + txtTaxTotal.getText().trim());
            System.out.println("-" + txtGrandTotal.getText().trim());
            System.out.println("-" + txtAddDiscount.getText().trim());
            txt_NetTotal = 0;
            // Net = tax + gross − row discounts + cess; with the example row, 162 + 1000 − 100 + 9
            // = 1071.
            txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim())) - Float.valueOf(txtAddDiscount.getText().toString().trim())+PCESS_Total;
            // A negative result is shown as 0.
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0;
            }
            System.out.println("txt_NetTotal" + txt_NetTotal +" df"+df.format(txt_NetTotal).trim());
           // Cess footer shows the summed row cess with two decimals.
           txt_CESS.setText(df.format(PCESS_Total).toString());
            // Written with String.valueOf rather than df, so the field shows float text such as
            // 1071.0.
            txtNetTotal.setText(String.valueOf(txt_NetTotal));
            txtRoudOff.setText("0.00");
            // Accumulators go back to 0 so the next recalculation starts clean, PCESS_Total in
            // particular.
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
            MRPTotal = 0;
            PCESS_Total=0;
            
            
              }
            catch(Exception ex)
              {
                  JOptionPane.showMessageDialog(this, "Error", "Toatl++"+ex.getMessage(), JOptionPane.ERROR_MESSAGE);
              }
           
////////////////////// New Row Creation //////////////////////////////////////
            int RowCount = tbl_Purchase.getRowCount()-1;
            // The grid keeps exactly one blank row at the end: a new one is added only when the
            // last row already holds an item id in column 4. The save loops stop at
            // getRowCount()-1 because of this trailing row.
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {

                String data1 = "";
                // A single-element row; DefaultTableModel pads it with nulls up to the 28 columns.
                Object row1[] = {data1};
                final DefaultTableModel model=(DefaultTableModel)tbl_Purchase.getModel();
                model.addRow(row1);

            
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Recalculates every filled row and then the footers, including the additional discount,
     * round-off and cess. save_PurchaseHeadFooter calls it first, so stored totals always match
     * the grid.
     */
    private void set_RowAndHead_Amt() {
        try {
            int row = 0;
            int totalRow = tbl_Purchase.getRowCount();
            boolean toggle = false;
            boolean extend = false;
            tbl_Purchase.changeSelection(row, totalRow + 1, toggle, extend);
            tbl_Purchase.editCellAt(totalRow + 1, 3);
            // Accumulators start from 0; PCESS_Total is assumed to be 0 already, left so by the
            // other summing methods.
            txtTax_Total = 0;
            txtTotal = 0;
            txtDisc = 0;
            MRPTotal = 0;
            // Each pass first recalculates row i and then adds it to the footers, so a row's fresh
            // values are what get summed.
            for (int i = 0; i < totalRow; i++) {
                row = i;
                // The trailing blank row has null quantity and rate and is skipped; any other row
                // must have numbers in the cells parsed below.
                if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {
                    float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                    float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                    float CGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 8).toString()).replaceAll("%", ""));
                    float SGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 9).toString()).replaceAll("%", ""));
                    float IGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 10).toString()).replaceAll("%", ""));
                    float CESS = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));//24
                    float discPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 18).toString()).replaceAll("%", ""));//18
                    float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());//19
                    if (tbl_Purchase.getValueAt(row, 13) == null) {
                        MRP = 0.00f;//13
                    } else {
                        MRP = Float.parseFloat((tbl_Purchase.getValueAt(row, 13).toString()));
                    }
                    MRPTotal = MRP * qty;
                    float total = PurchaseRate * qty;
                    tbl_Purchase.setValueAt(df.format(total), row, 16);//Total Rate-16
                    tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);//MRPTotal-17
                    // Column 0 is passed as the column argument; Check_Disc_DiscPer_Status does
                    // not read row or col.
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, 0);
                    tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);//DiscPer-18
                    tbl_Purchase.setValueAt(df.format(Disc), row, 19);//disc-19
                    tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);//tax-20
                    tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);//CGST-21
                    tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);//SGST-22
                    tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);//IGST-23
                    tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);//CESS-25
                    tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);//GrossTotal-26
                }
                // Same per-row summing as in Set_PurchaseTable: IGST if positive, otherwise CGST
                // plus SGST, with cess collected separately.
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0.00f;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());//21
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0.00f;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());//22
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0.00f;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());//23
                }
                if (IGSTRs > 0.00f) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                }
                if (tbl_Purchase.getValueAt(i, 25) == null) {
                    PCessRs = 0.00f;
                } else {
                    PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());//Cess-25
                }
                // Cess total built here feeds only the else branch of the net calculation below.
                PCESS_Total = PCESS_Total + PCessRs;
                float Total = 0;
                IGSTRs = 0.00f;
                CGSTRs = 0.00f;
                SGSTRs = 0.00f;
                PCessRs = 0.00f;
                // Gross value counts only for rows with all three GST amount cells filled.
                if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());//Need Total Rate
                    txtTotal = txtTotal + Total;
                    Total = 0.00f;
                } else {
                    Total = 0.00f;
                }
                Disc = 0.00f;
                if (tbl_Purchase.getValueAt(i, 19) == null) {//19disc
                    Disc = 0.00f;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());//19// Disc- Rs
                    txtDisc = txtDisc + Disc;
                    Disc = 0.00f;
                }//Disc
                Disc = 0.00f;
                if (tbl_Purchase.getValueAt(i, 17) == null) {//17
                    Disc = 0.00f;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                }
                MRPTotal = MRPTotal + Disc;
                Disc = 0.00f;
            }//ForLoop
            txt_MRP_Total.setText(df.format(MRPTotal).toString());
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            // Round-off and Add.Discount come from the footer fields as typed; an empty or
            // non-numeric value makes parseFloat throw, and the catch shows the message.
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            // Difference between the Add.Discount field and the summed row discounts (rounded to
            // two decimals through df). Equal values give 0 and take the else branch.
            float Disc = (Math.abs(Float.parseFloat(AddDiscount) - Float.parseFloat(df.format(txtDisc))));
            System.out.println("Disc-" + Disc);
            // A non-zero difference sets Add.Discount to difference plus row discounts and uses
            // that difference in the net; this branch does not add cess.
            if (Disc > 0) {
                txtAddDiscount.setText(df.format(Disc + txtDisc));
                txt_NetTotal = (txtTax_Total + txtTotal) - Disc + txtDisc + Float.parseFloat(RoudOff);
                System.out.println("txt_NetTotal A -" + txt_NetTotal);
            } else {
                txtAddDiscount.setText(df.format(txtDisc).toString());
                // Usual case: net = tax + gross − row discounts + round-off + cess, e.g. 162 +
                // 1000 − 100 + 0 + 9 = 1071.
                txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc + Float.parseFloat(RoudOff) + PCESS_Total;
                System.out.println("txt_NetTotal B -" + txt_NetTotal);
            }
            System.out.println("txtTax_Total- " + txtTax_Total);
            System.out.println("txtTotal- " + txtTotal);
            System.out.println("txtDisc- " + txtDisc);
            System.out.println("RoudOff- " + RoudOff);
            System.out.println("txt_NetTotal RowAndHead_Amt- " + txt_NetTotal);
            // A negative net is shown as 0.
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0.00f;
            }
            // Here the net is written through df, unlike the other recalculations, so it always
            // shows two decimals.
            txt_CESS.setText(df.format(PCESS_Total).toString());
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            // Every accumulator, cess included, goes back to 0 for the next caller.
            txtDisc = 0.00f;
            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txt_NetTotal = 0.00f;
            MRPTotal = 0.00f;
            PCESS_Total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Handles Enter in column 11 (P Value): treats it as a tax-inclusive unit price, derives the
     * pre-tax rate into column 12, then recalculates the row and all footers the same way as
     * Set_PurchaseTable.
     */
    private void Set_PValueTable() {
        try {
            // The party id is read here as in the other fillers, but this path does no rate
            // lookup.
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            // Columns 11, 15, 19, 8–10, 18 and 24 must hold numbers; a null or bad value throws to
            // the outer catch.
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {
                txtTax_Total = 0.00f;
                txtTotal = 0.00f;
                // P Value may carry a % sign, which is stripped before parsing.
                float PValue = Float.parseFloat((tbl_Purchase.getValueAt(row, 11).toString()).replaceAll("%", ""));
                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());//Disc
                float CGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 8).toString()).replaceAll("%", ""));
                float SGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 9).toString()).replaceAll("%", ""));
                float IGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 10).toString()).replaceAll("%", ""));
                // The cess percent goes into the shared PCessPer field because it is part of the
                // tax rate taken out below.
                PCessPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));//24
                // Strip GST and cess out of the per-unit price after taking off the per-unit discount
                float Each_Disc_Value = disc / qty;
                // P Value 118, qty 2, row discount 10, CGST 9, SGST 9, cess 0: discount per unit
                // 5, inclusive 113, 11300 / 118 = 95.76, plus 5 gives a rate of 100.76.
                float Include_Gst_Value = PValue - Each_Disc_Value;
                float tax = CGST + SGST + PCessPer;
                // The divisor adds CGST, SGST and cess; IGST is not part of it.
                float PValue_GST = (Include_Gst_Value * 100) / (100 + tax) + Each_Disc_Value;
                System.out.println("PValue " + PValue + "  Each_Disc_Value " + Each_Disc_Value + " Include_Gst_Value " + Include_Gst_Value + " tax " + tax + " PValue_GST " + PValue_GST);
                // The derived rate overwrites Pur. Rate as two-decimal text and is read back on
                // the next lines for the row total.
                tbl_Purchase.setValueAt(df.format(PValue_GST), row, 12);//PValue
                float CESS = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));
                // Reading the rate back from the cell means the calculation uses the rounded rate
                // that is displayed.
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float discPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 18).toString()).replaceAll("%", ""));//18DiscPer
                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0.00f;//13
                } else {
                    MRP = Float.parseFloat((tbl_Purchase.getValueAt(row, 13).toString()));
                }
                MRPTotal = MRP * qty;
                float total = PurchaseRate * qty;
                tbl_Purchase.setValueAt(df.format(total), row, 16);//Total Rate-16
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);//MRPTotal-17
                // Runs the same discount, GST and cess calculation as the other fillers, starting
                // from the derived rate.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, Column);
                // PCessPer is cleared once the row has been calculated.
                PCessPer = 0;
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);//DiscPer-18
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);//disc-19
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);//Taxable-20
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);//CGST-21
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);//SGST-22
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);//IGST-23
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);//CESS-25
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);//GrossTotal-26
            }
            // Same footer summing as in Set_PurchaseTable, including cess and the MRP total.
            try {
                float TaxRs = 0.00f;
                float Total = 0.00f;
                float Disc = 0.00f;
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txtDisc = 0.00f;
                MRPTotal = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        CGSTRs = 0.00f;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());//21
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        SGSTRs = 0.00f;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());//22
                    }
                    if (tbl_Purchase.getValueAt(i, 23) == null) {
                        IGSTRs = 0.00f;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                    }
                    if (IGSTRs > 0.00f) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                    }
                    if (tbl_Purchase.getValueAt(i, 25) == null) {
                        PCessRs = 0.00f;
                    } else {
                        PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());//Cess-25
                    }
                    // PCESS_Total must be 0 on entry; it is reset at the end of this block.
                    PCESS_Total = PCESS_Total + PCessRs;
                    IGSTRs = 0.00f;
                    CGSTRs = 0.00f;
                    SGSTRs = 0.00f;
                    PCessRs = 0.00f;
                    if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());//Need Total Rate
                        txtTotal = txtTotal + Total;
                        Total = 0.00f;
                    } else {
                        Total = 0.00f;
                    }
                    if (tbl_Purchase.getValueAt(i, 19) == null) {//19disc
                        Disc = 0.00f;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());// Disc- Rs
                        txtDisc = txtDisc + Disc;
                        Disc = 0.00f;
                    }//Disc
                    Disc = 0.00f;
                    if (tbl_Purchase.getValueAt(i, 17) == null) {//17
                        Disc = 0.00f;
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                    }
                    MRPTotal = MRPTotal + Disc;
                    Disc = 0.00f;
                }//ForLoop
                System.out.println("txtTax_Total-" + txtTax_Total + "-" + "txtTotal-" + txtTotal + "-" + "txtDisc-" + txtDisc);
                txt_MRP_Total.setText(null);
                txtTaxTotal.setText(null);
                txtGrandTotal.setText(null);
                txtAddDiscount.setText(null);
                txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
                txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
                txtGrandTotal.setText(df.format(txtTotal).toString().trim());
                txtAddDiscount.setText(df.format(txtDisc).toString().trim());
                System.out.println("-" + txtTaxTotal.getText().trim());
                System.out.println("-" + txtGrandTotal.getText().trim());
                System.out.println("-" + txtAddDiscount.getText().trim());
                txt_NetTotal = 0.00f;
                // Net = tax + gross − row discounts + cess, floored at 0 below.
                txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim()) - Float.valueOf(txtAddDiscount.getText().toString().trim())) + PCESS_Total;
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                System.out.println("txt_NetTotal" + txt_NetTotal + " df" + df.format(txt_NetTotal).trim());
                txt_CESS.setText(df.format(PCESS_Total).toString());
                // Written with String.valueOf, so it shows float text rather than two-decimal
                // text.
                txtNetTotal.setText(String.valueOf(txt_NetTotal));
                txtRoudOff.setText("0.00");
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txt_NetTotal = 0.00f;
                MRPTotal = 0;
                PCESS_Total = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
            // Append an empty row once the last row has an item
            int RowCount = tbl_Purchase.getRowCount() - 1;
            if (tbl_Purchase.getValueAt(RowCount, 4) == null) {
            } else {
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
     * Handles Enter in column 3 (Barcode): finds the batch with exactly that barcode, fills the
     * row as the item search does, then recalculates the row and the GST and discount footers.
     * This path does not touch the cess or MRP footers.
     */
    private void Set_Barcode_PurchaseTable() {
        try {

            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }

            // Fails without a selected, non-null cell; the outer catch shows the message.
            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();

            // Only column 3 starts a lookup; from any other column the method only recalculates.
            if (tbl_Purchase.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);

                // Replaced by the next assignment, so the statement that runs is the exact-match
                // batch query below.
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE '%"
                        + str
                        + "%' and companyid='" + Global_2.COM_ID + "' ";
                
                // The barcode is bound as a parameter and must match exactly; items need I_Value
                // '1' and the current company.
                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate  FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   IM.Barcode = ? and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";
                System.out.println(sql);
                // A PreparedStatement gives this lookup its own ResultSet, separate from con.stmt.
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, str.toString());
                ResultSet rs = ps.executeQuery();
                // clear the previous match so an unknown barcode is not filled with the last item
                Barcode = "";
                // When several batches share the barcode, the last row returned decides Barcode
                // and strItemId.
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    strItemId = rs.getString("Item_MId");

                }
                // An unmatched barcode leaves the row as typed, and the recalculation below then
                // works on whatever is in its cells.
                if (!Barcode.isEmpty()) {
                    rowCount = row + 1;

                    // Loads the same barcode again with unit, GST, cess and rate columns; if
                    // several batches match, each overwrites the same grid row and the last one
                    // stays.
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,ISNULL(I.CPCESS,0) AS CPCESS,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))WHEN 1 THEN  cast(IM.SalesRate as float)ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Barcode=?    and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.connection.prepareStatement(sql1);
                    // The barcode stored in the database is bound, not the typed text, although
                    // with exact matching the two are equal.
                    ps1.setString(1, Barcode);
                    ResultSet rs1 = ps1.executeQuery();
                    // Cells are filled the same way as in the item-search path: serial, batch,
                    // barcode, Item_MId, name, GST percents, unit and cess percent.
                    while (rs1.next()) {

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
                        tbl_Purchase.setValueAt(rs1.getString("CPCESS"), row, 24);

                        strP_Rate = rs1.getString("P_Rate");
                        strSalesRate = rs1.getString("SalesRate1");
                        strMRPRate = rs1.getString("MRPRate");
                        // The last-rate lookup receives the Item_MId (aliased ItemId), which is
                        // also the id saved in PurchaseDetails.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        tbl_Purchase.setValueAt(strP_Rate, row, 12);
                        tbl_Purchase.setValueAt(strSalesRate, row, 14);
                        tbl_Purchase.setValueAt(strMRPRate, row, 13);
                        // New rows start with quantity 1 and Character '0' discounts, which parse
                        // as 0 below.
                        tbl_Purchase.setValueAt(1, row, 15); 
                        tbl_Purchase.setValueAt('0', row, 18);
                        tbl_Purchase.setValueAt('0', row, 19);
                        
                       
                    }
                }
            }

            // Requires numbers in 15, 12, 8–10, 24, 18 and 19; a null throws to the outer catch.
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {

                txtTax_Total = 0;
                txtTotal = 0;

                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());

                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());
                // A missing MRP is treated as 0, giving an MRP total of 0.
                if(tbl_Purchase.getValueAt(row, 13)== null){
                MRP=0;
                }else
                MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                MRPTotal = (MRP) * qty;
                
                float Total = PurchaseRate * qty;

                tbl_Purchase.setValueAt(df.format(Total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);

                
                // Sets the shared discount, taxable, GST, cess and total fields copied into
                // columns 18–26.
                Check_Disc_DiscPer_Status(Total, CGST, SGST, IGST,CESS, discPer, disc, row, Column);
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);
                
                
           
            }

            // recompute the bill totals over all rows of the grid
            try {
                // Sums tax, gross and discounts only; the cess footer and MRP footer keep their
                // previous values on this path.
                float TaxRs = 0, Total = 0,Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                         if(tbl_Purchase.getValueAt(i, 21)== null)
                               CGSTRs=0;
                         else
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                           if(tbl_Purchase.getValueAt(i, 22)== null)
                        SGSTRs=0;
                           else
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                            
                            if(tbl_Purchase.getValueAt(i, 23)== null)
                            IGSTRs=0;
                            else
                       IGSTRs=Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                   
                    
                    // IGST, when positive, replaces CGST plus SGST for that row.
                    if(IGSTRs > 0){
                       txtTax_Total+=IGSTRs;
                    }
                    else{
                       txtTax_Total+=CGSTRs+SGSTRs;
                    }
                    IGSTRs=0;
                    CGSTRs=0;
                    SGSTRs=0;
                    // Gross counts only for rows whose three GST amount cells are all filled.
                    if(tbl_Purchase.getValueAt(i, 21)!= null && tbl_Purchase.getValueAt(i, 22)!= null && tbl_Purchase.getValueAt(i, 23)!= null){
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                   txtTotal+=Total;
                   Total=0;
                    }else
                        Total=0;
                    // Null discount cells are skipped; others are added into the Add.Discount
                    // footer.
                    if(tbl_Purchase.getValueAt(i, 19) == null){
                        Disc = 0;
                        System.out.println("Disc= "+Disc);
                       
                      }  else{
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                       txtDisc+=Disc;
                       Disc=0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
               
                // The round-off field must hold a number; empty text makes parseFloat throw into
                // this block's catch.
                RoudOff = txtRoudOff.getText();
                // Net = tax + gross − discounts + round-off, with no cess added; negatives become
                // 0 below.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
               
                // Written through df, so it shows two decimals.
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }

            // keep an empty row at the end of the grid for the next entry
            int RowCount = tbl_Purchase.getRowCount() - 1;
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1,};
                DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
                model.addRow(row1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
     /**
      * Core row calculation. The rupee discount wins when above 0 and the percent is derived from
      * it; otherwise the percent sets the rupee amount. GST and cess then apply to the taxable
      * value. Results go to shared fields that the caller reads at once; row and col are not read.
      */
     private void Check_Disc_DiscPer_Status(float TotalRate, float CGST, float SGST, float IGST,float CESS, float discPer, float disc, int row, int col) {

        try {
            // Start from the caller's values; only one of the two is recomputed below.
            DiscPer = discPer;            
            Disc = disc;

            // Disc 50 on a total of 1000 gives DiscPer 5.
            if (Disc > 0) {
                DiscPer = (Disc * 100) / TotalRate;
                
            } else {
                // DiscPer 10 on 1000 gives Disc 100; with both 0 the discount stays 0.
                Disc = TotalRate * DiscPer / 100;
                
            }
            // Taxable value = total − discount, e.g. 1000 − 100 = 900.
            TaxableRs = TotalRate - Disc;
            // Each GST part is a percent of the taxable value: 9% of 900 is 81.
            CGSTRs = (TaxableRs * CGST) / 100;
            SGSTRs = (TaxableRs * SGST) / 100;
            IGSTRs = (TaxableRs * IGST) / 100;
            // Cess uses the same base: 1% of 900 is 9.
            PCessRs = CESS*TaxableRs/100;
            
           // A positive IGST rate uses IGST alone, otherwise CGST plus SGST: 81 + 81 + 900 + 9 =
           // 1071.
           if(IGST > 0){
            t_GrandTotal = IGSTRs + TaxableRs+PCessRs;
               }
               else{
            t_GrandTotal = CGSTRs + SGSTRs + TaxableRs+PCessRs;
           }
           System.out.println("Disc = "+Disc );
           System.out.println("DiscPer = "+DiscPer );
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    } 
      /**
       * Replaces strP_Rate, strSalesRate and strMRPRate with rates from earlier purchases of this
       * item from this party; when nothing is found, the fields keep the batch rates set by the
       * caller.
       */
      private void Set_LastGet_PurchaseRate(String CustId, String ItemId) {
        try {

            // Grouped by item, each column is MAX over that party's rows for the item, so the
            // three rates are each the largest value the database finds for its column; the
            // company and financial year filters are the literal 1.
            sql = "SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId,  MAX( sd.InventoryDate ) AS InventoryDate,MAX( sd.BillNo ) AS BillNo, MAX( C.CustomerName ) AS CustomerName, MAX( Brand.B_Name ) AS  'Brand', MAX( Category.C_Name ) AS  'Category', MAX( Item.ItemName ) AS ItemName, MAX( sd.PIGST+  '%' ) AS SIGST,MAX( sd.Qty ) AS SalesQty, MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,MAX( sd.MRPRate ) AS MRPRate,MAX( CAST(sd.SalesRate AS FLOAT) * CAST(sd.Qty AS FLOAT) ) AS Total,MAX( (CAST(sd.SalesRate AS FLOAT)* CAST(sd.Qty AS FLOAT) )* (CASE  sd.PIGST  WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float) ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax, MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT) *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  FROM PurchaseDetails sd INNER JOIN Purchase s ON s.BillNo = sd.BillNo LEFT JOIN Customer C ON C.CustomerId = s.PartyID INNER JOIN Item ON Item.Itemid = sd.ItemId LEFT JOIN Brand ON Item.BrandName = Brand.BrandId LEFT JOIN Category ON Category.CategoryId = Item.Category where sd.ItemId='" + ItemId + "' and s.PartyID='" + CustId + "'  and  sd.companyid='" + 1 + "' " + "and sd.FinYearID='" + 1 + "' GROUP BY sd.ItemId ";
            System.out.println("sql" + sql);

            // Runs on a new Statement from con.connection, so the caller's open ResultSet on
            // con.stmt is not closed by this query.
            ResultSet rs2 = con.connection.createStatement().executeQuery(sql);
            // Only the grouped row for this item is read; trim removes stored padding before the
            // values are written to the grid.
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
     * Writes the row's sales, purchase and MRP rates back to the Item_Medical batch identified by
     * Item_MId; the save methods call it per row only when Global_2.IsUpdateItemRates is 1.
     */
    private void update_ItemBatch_SalesRate(String strItemId, String SalesRate, String P_Rate, String MRP) {
        try {
            // Bound parameters, in the order SalesRate, P_Rate, MRPRate, Item_MId.
            sql = "update Item_Medical set SalesRate=?,P_Rate=?,MRPRate=? where Item_MId =?";
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, SalesRate);
            pst.setString(2, P_Rate);
            pst.setString(3, MRP);
            pst.setString(4, strItemId);
            pst.executeUpdate();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds one VALUES group of count placeholders, e.g. 3 gives "(?,?,?)" and 0 gives "()".
     */
    private static String rowPlaceholders(int count) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('?');
        }
        return sb.append(')').toString();
    }

    /**
     * Stages the grid rows in a shared global temp table and merges them into PurchaseDetails,
     * matching on bill number, serial, company and financial year; afterwards the staged rows of
     * the bill are deleted.
     */
    private void SaveUpdateDelete_Row_TempTable() {
        try {
            // stage the rows in a global temp table, then merge them into PurchaseDetails
            sql = "if not exists (\n"
                    + "    select  * from tempdb.dbo.sysobjects o\n"
                    + "    where o.xtype in ('U')\n"
                    + "   and o.id = object_id(N'tempdb..##temp_PurchaseDetails')\n"
                    + ")\n"
                    + "CREATE TABLE ##temp_PurchaseDetails\n"
                    + "  ([Type] [varchar](20) NULL,\n"
                    + "	[FormType] [varchar](50) NULL,\n"
                    + "	[BillNo] [int] NULL,\n"
                    + "	[slno] [int] NOT NULL,\n"
                    + "	[PurchaseCode] [varchar](50) NULL,\n"
                    + "	[InventoryDate] [varchar](50) NOT NULL,\n"
                    + "	[PurchaseNo] [varchar](20) NULL,\n"
                    + "	[CustId] [varchar](50) NULL,\n"
                    + "	[ItemId] [varchar](20) NOT NULL,\n"
                    + "	[MFGCode] [varchar](100) NULL,\n"
                    + "	[BatchNo] [varchar](100) NULL,\n"
                    + "	[PUnitId] [varchar](50) NULL,\n"
                    + "	[PurchaseUnit] [varchar](100) NULL,\n"
                    + "	[PCGST] [varchar](50) NULL,\n"
                    + "	[PSGST] [varchar](50) NULL,\n"
                    + "	[PIGST] [varchar](50) NULL,\n"
                    + "	[P_Rate] [varchar](100) NULL,\n"
                    + "	[SalesRate] [varchar](100) NULL,\n"
                    + "	[MRPRate] [varchar](100) NULL,\n"
                    + "	[Qty] [varchar](100) NULL,\n"
                    + "	[G_Value] [varchar](50) NULL,\n"
                    + "	[DiscPer] [varchar](100) NULL,\n"
                    + "	[DiscRs] [varchar](150) NULL,\n"
                    + "	[Net_value] [varchar](100) NULL,\n"
                    + "	[PIGSTRs] [varchar](150) NULL,\n"
                    + "	[PCGSTRs] [varchar](150) NULL,\n"
                    + "	[PSGSTRs] [varchar](150) NULL,\n"
                    + "	[G_total] [varchar](100) NULL,\n"
                    + "	[P_Return] [int] NULL,\n"
                    + "	[Freight] [varchar](50) NULL,\n"
                    + "	[ExciseDuty] [varchar](50) NULL,\n"
                    + "	[CancelFlag] [int] NULL,\n"
                    + "	[CancelDate] [varchar](50) NULL,\n"
                    + "	[Cess] [varchar](50) NULL,\n"
                    + "	[UserId] [int] NOT NULL,\n"
                    + "	[ExpiryDate] [datetime] NULL,\n"
                    + "	[EditFlag] [int] NULL,\n"
                    + "	[EditUserId] [int] NULL,\n"
                    + "	[Editdate] [date] NULL,\n"
                    + "	[companyid] [int] NOT NULL,\n"
                    + "	[FinYearID] [int] NOT NULL     ) ";

            System.out.println("table  Creation- " + sql);
            // The existence check makes repeated calls reuse the same table; a ## table is visible
            // to every session while one still holds it.
            con.stmt.executeUpdate(sql);
            
            String sql2 = "";
            PreparedStatement pst = null;
            // 29 columns; the placeholder group built next must have the same count.
            String sql1 = "INSERT INTO  ##temp_PurchaseDetails( BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,"
                    + "PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // One placeholder group, with each grid row added as its own batch entry.
            sql2 = rowPlaceholders(29);
            pst = con.connection.prepareStatement(sql1 + sql2);

            // The invoice number and dd-MM-yyyy date are the same for every row of the bill.
            InvoiceNo = txt_InvoiceNo.getText();

            // datePurchase must hold a date; a null date makes format throw into the catch.
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            // Stops before the trailing blank row; every earlier row needs non-null values in the
            // columns read below.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString();
                }
             
                strItemId = tbl_Purchase.getValueAt(i, 4).toString();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "");
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "");
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "");
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString();

                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString();
                
                // Optional write-back of this row's rates to its batch, controlled by
                // Global_2.IsUpdateItemRates.
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }

                strQty = tbl_Purchase.getValueAt(i, 15).toString();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "");
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString();

                // P_Return is staged as "0" whether or not the Return cell holds a value.
                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                System.out.println(sql2);
                // Bound in column order: strCode goes to both Type and MFGCode, and the shared
                // DiscPer field is written as the DiscPer value.
                String[] values = {String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo, strSlno, strCode,
                        strCode, strItemId, strCG, strSG, strIG,
                        strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate,
                        strQty, strTotal, String.valueOf(DiscPer), strDiscRs, strTaxableVale,
                        strCGRs, strSGRs, strIGRs,
                        strGTotal, strCB, "0", String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                // Rows are queued and sent together by executeBatch below.
                pst.addBatch();
            }

            System.out.println(sql1 + sql2);

            // clearBatch lets the statement be reused, although a new one is prepared on each
            // call.
            pst.executeBatch(); 
            pst.clearBatch();
           
            // Matched rows are overwritten and marked EditFlag '1', unmatched staged rows are
            // inserted, and target rows with no staged match are deleted by the NOT MATCHED BY
            // SOURCE branch.
            sql = "MERGE dbo.PurchaseDetails AS Target\n"
                    + "USING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID "
                    + "FROM ##temp_PurchaseDetails) AS Source\n"
                    + "ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n"
                    + "WHEN MATCHED THEN\n"
                    + "    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n"
                    + "WHEN NOT MATCHED BY TARGET THEN\n"
                    + "    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n"
                    + "    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n"
                    + "Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n"
                    + "Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n"
                    + "Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n"
                    + "Source.UserId,Source.companyid,Source.FinYearID )\n"
                    + "WHEN NOT MATCHED BY Source THEN\n"
                    + "DELETE  OUTPUT $action, Inserted.*, Deleted.*; ";

           System.out.println("Merge- " + sql);
            // The OUTPUT clause makes MERGE return rows, which is why executeQuery can run it.
            con.connection.createStatement().executeQuery(sql);
            // Removes only this bill's staged rows, so the temp table can be reused for another
            // bill.
            sql = "delete ##temp_PurchaseDetails where  BillNo=? and companyid=? and FinYearID=? ";
             System.out.println("sql- " + sql);
            PreparedStatement delPst = con.connection.prepareStatement(sql);
            delPst.setString(1, String.valueOf(Global_2.BILL_NO));
            delPst.setString(2, String.valueOf(Global_2.COM_ID));
            delPst.setString(3, String.valueOf(Global_2.FIN_ID));
            delPst.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

/**
 * Batch-inserts every grid row except the trailing blank one into purchasedetails under
 * Global_2.BILL_NO and the selected form type; the header must already be written, and errors are
 * shown here without being passed to the caller.
 */
private void save_PurchaseTable() {
        try {
            // The form type comes from the combo, so it must be the same one used for the header
            // row.
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;
            // 33 columns; rowPlaceholders(33) below must match, along with the 33-entry values
            // array.
            String sql1 = "INSERT INTO  purchasedetails( BillNo,InventoryDate,PurchaseNo,FormType,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,PValue,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,"
                    + "PIGSTRs,CessPer,CessRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            System.out.println("sql1 = " + sql1);
            // Same single placeholder group, re-bound for each row before addBatch.
            sql2 = rowPlaceholders(33);
            // Details go through con.connection, separately from con.stmt.
            pst = con.connection.prepareStatement(sql1 + sql2);
            InvoiceNo = txt_InvoiceNo.getText();

            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            // Skips the trailing blank row; any other row with a null in a column read with
            // toString throws and stops the whole batch.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString().trim();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString().trim();
                }
                System.out.println("aaaaaeee");
                strItemId = tbl_Purchase.getValueAt(i, 4).toString().trim();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "").trim();
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "").trim();
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "").trim();
                System.out.println("ttttttttttttt");
                // Column 24 becomes CessPer with any % removed.
                strCessPer = tbl_Purchase.getValueAt(i, 24).toString().replaceAll("%", "");
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString().trim();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString().trim();

                System.out.println("ggggggg");
                // An empty P Value is stored as "0.00", since that column is optional.
                if (tbl_Purchase.getValueAt(i, 11) == null) {
                    strPValue = "0.00";
                } else {
                    strPValue = tbl_Purchase.getValueAt(i, 11).toString().trim();
                }
                System.out.println("ssssss");
                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString().trim();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString().trim();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString().trim();
               System.out.println("bbbb");
                // With IsUpdateItemRates set, each row updates its batch rates before being
                // queued.
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }
                strQty = tbl_Purchase.getValueAt(i, 15).toString().trim();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString().trim();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "").trim();
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "").trim();
                System.out.println("cccccccc");
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString().trim();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString().trim();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString().trim();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString();
                System.out.println("ddddddd");
                strCessRs = tbl_Purchase.getValueAt(i, 25).toString();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString().trim();

                // P_Return is stored as "0" in both branches.
                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                System.out.println("sql2 = " + sql2);
                // Order: BillNo, InventoryDate (dd-MM-yyyy), PurchaseNo (the invoice), FormType,
                // slno, code twice (Type and MFGCode), the grid values, CessPer and CessRs, then
                // EditFlag "0", user, company and year.
                String[] values = {String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo, FormTypeId, strSlno, strCode,
                        strCode, strItemId, strCG, strSG, strIG,
                        strUnitId, strUnitName, strPValue, strP_Rate, strSalesRate, strMRPRate,
                        strQty, strTotal, String.valueOf(DiscPer), strDiscRs, strTaxableVale,
                        strCGRs, strSGRs, strIGRs, strCessPer, strCessRs, strGTotal, strCB, "0",
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                pst.addBatch();
            }

            System.out.println(sql1 + sql2);

            // All rows are sent together; a failure goes to the catch and is shown, and
            // save_PurchaseHeadFooter then continues to the reset.
            pst.executeBatch(); 

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    /**
     * Updates each grid row of the bill in place, keyed by bill, serial, form type, company and
     * year; grid rows without a stored match update nothing.
     */
    private void update_PurchaseTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            String sql2 = "";
            PreparedStatement pst = null;

            InvoiceNo = txt_InvoiceNo.getText();

            DatePurchase = dateFormat.format(datePurchase.getDate());

            // Stops before the trailing blank row.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString();
                }
                strItemId = tbl_Purchase.getValueAt(i, 4).toString().trim();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "").trim();
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "").trim();
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "").trim();
                strCessPer = tbl_Purchase.getValueAt(i, 24).toString().replaceAll("%", "").trim();
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString().trim();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString().trim();
                
                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString().trim();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString().trim();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString().trim();
                
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }
                
                strQty = tbl_Purchase.getValueAt(i, 15).toString().trim();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString().trim();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "").trim();
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "").trim();
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString().trim();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString().trim();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString().trim();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString().trim();
                strCessRs = tbl_Purchase.getValueAt(i, 25).toString().trim();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString().trim();

                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                if (strCB.toString() == "1") {
                    datePurchase.setDate(Calendar.getInstance().getTime());
                    datePurchase.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
                    CancelDate = dateFormat.format(datePurchase.getDate());
                } else {
                    CancelDate = "NULL";
                }
                // 26 SET values plus 5 key values; the values array below supplies all 31 in this
                // order.
                sql = "UPDATE purchasedetails SET PurchaseNo=?,InventoryDate=?,Type=?,MFGCode=?,ItemId=?,PCGST=?,"
                        + "PSGST=?,PIGST=?,PUnitId=?,PurchaseUnit=?,P_Rate=?,SalesRate=?,MRPRate= ?,Qty=?,G_Value=?,"
                        + "DiscPer=?,DiscRs=?,PIGSTRs=?,PCGSTRs=?,PSGSTRs=?,CessPer=?,CessRs=?,Net_value=?,G_total=?,"
                        + "P_Return=?,CancelDate=? "
                        + " where BillNo=? and  slno=? and FormType=? and companyid=? and FinYearID=? ";
                // Note the order: IGST before CGST and SGST in the amounts, and the taxable value
                // (strTaxableVale) goes to Net_value.
                String[] values = {InvoiceNo, DatePurchase, strCode, strCode, strItemId, strCG,
                        strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal,
                        strDiscPer, strDiscRs, strIGRs, strCGRs, strSGRs, strCessPer, strCessRs, strTaxableVale, strGTotal,
                        strCB, CancelDate,
                        String.valueOf(Global_2.BILL_NO), strSlno, FormTypeId, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                System.out.println(sql);
                // A new statement is prepared for each row and run at once, not batched.
                pst = con.connection.prepareStatement(sql);
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                pst.execute();
                
            }

            // Clears the shared sql field once all rows are done.
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    
    
    //For main table values

    //For header Detail

    //For header and Bill footer detail


    private PreparedStatement prepare(String query, Object... values) throws SQLException {
        // Binds every argument as text via String.valueOf, so numbers become their decimal text
        // and a null becomes the text "null".
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < values.length; i++) {
            // Placeholders are numbered from 1 in argument order, so the varargs must follow the ?
            // order of the query.
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }

    /**
     * Saves the bill from the Save button or from Enter in Add.Discount. It recalculates,
     * validates the numeric cells, gathers header values, then updates (edit mode) or inserts (new
     * mode) the Purchase row and writes the details through save_PurchaseTable.
     */
    private void save_PurchaseHeadFooter() {

        try {
            // At least the first row must hold an item id; otherwise the user is told to choose
            // items and nothing is saved.
            if( tbl_Purchase.getValueAt(0, 4) == null){
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }
            
            // Recalculation runs first, so the footer fields read below match the grid.
            set_RowAndHead_Amt();

            boolean toggle = false;
            boolean extend = false;
            // Every row except the trailing blank one is checked, in the order rate, qty, MRP,
            // sales rate, Disc Rs, Disc%.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                // The first cell FloatCheck_String rejects is opened for editing and selected, and
                // the save stops without a message.
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 12).toString())) {
                    tbl_Purchase.editCellAt(i, 12);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 12, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 15).toString())) {
                    tbl_Purchase.editCellAt(i, 15);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 15, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 13).toString())) {
                    tbl_Purchase.editCellAt(i, 13);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 13, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 14).toString())) {
                    tbl_Purchase.editCellAt(i, 14);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 14, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 19).toString())) {
                    tbl_Purchase.editCellAt(i, 19);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 19, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 18).toString())) {
                    tbl_Purchase.editCellAt(i, 18);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 18, toggle, extend);
                    return;
                }
            }

            // Without a picked customer, PartyID is saved empty and the typed name goes to
            // PartyName; with one, PartyName is saved as a single space.
            if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
            InvoiceNo = txt_InvoiceNo.getText();
            // The supplier's bill number is required and gets focus when empty.
            if( InvoiceNo.toString().trim().isEmpty()){
                txt_InvoiceNo.requestFocus();
                JOptionPane.showMessageDialog(this, "Please fill Purchase Bill No");
                return;
            }
            //Bill Type 
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            // Ids go into the header; the names are read but not stored.
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();
            //Form Type
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            //Purchase Type
            ComboItem PurchaseType = (ComboItem) cboPurchaseType.getSelectedItem();
            PurchaseTypeId = PurchaseType.getid();
            PurchaseTypeName = PurchaseType.getName();

            //Date
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The header uses yyyy-MM-dd, the form the loader parses back and the reports compare
            // with BETWEEN.
            DatePurchase = dateFormat.format(datePurchase.getDate());

            PreBalance = txtPreBalance.getText();
            Cash = txtCash.getText();
            Change = txtChange.getText();

            // Footer text is saved as displayed; the reports parse these columns back as numbers.
            TotalMRP = txt_MRP_Total.getText();
            TaxTotal = txtTaxTotal.getText();
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            strCESS = txt_CESS.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            Balance = txtBalance.getText();

            // TaxBasedOn is "1" when the MRP box is checked, otherwise "0".
            if (chk_TaxOnMRP.isSelected()) {
                TaxBasedOn = "1";
            } else {
                TaxBasedOn = "0";
            }

            // Empty round-off and discount texts are saved as "0".
            if ((RoudOff.isEmpty()) || (RoudOff == null)) {
                RoudOff = "0";
            }
            if ((AddDiscount.isEmpty()) || (AddDiscount == null)) {
                AddDiscount = "0";
            }
            // A disabled Edit button means a loaded bill is being changed: the header is updated,
            // its details deleted and re-inserted.
            if (!btnEdit.isEnabled()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // In edit mode the bill number comes from the search field, not from the
                    // next-number label.
                    BillNo = txt_BillNo.getText();
                    Global_2.BILL_NO = txt_BillNo.getText();
                    //Purchase table Update

                    sql = "UPDATE purchase SET "
                            +" InvoiceNo=?,"
                            + "BillType=?,"
                            + "PurchaseType=?,"
                            + "PartyID=?,"
                            + "PartyName=?,"
                            + "PurchaseDate=?,"
                            + "AddDiscount=?,"
                            + "TotalMRP=?, "
                            + "TotalTax=?,"
                            + "CESS=?,"
                            + "NetAmount=?,"
                            + "Roundoff=?,"
                            + "GrandTotal=?,"
                            + "Pre_bal=?,"
                            + "TaxBasedOn=?,"
                            + "EditFlag='1',"
                            + "EditUserId=?"
                            + " where BillNo=? and FormType=? and companyid =? and FinYearID=?";
                    
                    System.out.println(sql);
                    // 20 values for 20 placeholders: 15 SET fields, EditUserId, then the four key
                    // fields; FormType is part of the key and is not changed.
                    PreparedStatement psUpdate = prepare(sql, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName,
                            DatePurchase, AddDiscount, TotalMRP, TaxTotal, strCESS, NetTotal, RoudOff, GrandTotal,
                            PreBalance, TaxBasedOn, Global_2.USR_ID, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                    // The header is updated before the details are deleted and re-inserted, one
                    // statement at a time.
                    psUpdate.executeUpdate();
                    psUpdate.close();
                    con.stmt.clearBatch();

                    // Deleting all details of the bill first lets save_PurchaseTable insert the
                    // current grid, including any removed or reordered rows.
                    sql = "DELETE FROM Purchasedetails WHERE BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                    System.out.println(sql);
                    PreparedStatement psDelete = prepare(sql, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                    psDelete.executeUpdate();
                    psDelete.close();

                    // Global_2.BILL_NO was set above, so the details go under the edited bill
                    // number.
                    save_PurchaseTable();
                    // Resets the form for the next bill once the save completes.
                    btnResetMouseClicked(null);                    
                }
            } else {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) 
                {
                    // The next number is recomputed just before the insert, so bills saved
                    // elsewhere since the form opened are taken into account.
                    Purchase_BillNo();
                    BillNo = lblBillNo.getText();
                    Global_2.BILL_NO = lblBillNo.getText().trim();
                    System.out.println("Save"+Global_2.BILL_NO);
                    
                    // 22 columns with 20 placeholders; TotalExciseDuty and EditFlag are written as
                    // the literal '0'.
                    sql="insert into Purchase "
                            +"(BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,CESS,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) "
                            + "VALUES ( ?, ?, ?, ?, ?, ?, ?, "
                            + "?, ?, ?, ?, ?, ?, ?, ?, ?, '0', ?, '0', ?, ?, ?)";
                    
                    System.out.println(sql);
                    // Argument order matches the column list, leaving out the two literal columns.
                    PreparedStatement psInsert = prepare(sql, Global_2.BILL_NO, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId,
                            PartyName, FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, strCESS, NetTotal,
                            RoudOff, GrandTotal, PreBalance, TaxBasedOn, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                    psInsert.executeUpdate();
                    psInsert.close();

                    // Details follow the header under the same Global_2.BILL_NO and form type.
                    save_PurchaseTable();
                    btnResetMouseClicked(null);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the header and details of the bill in Global_2.BILL_NO for the selected form type,
     * company and year, after confirmation, then resets the form.
     */
    private void Delete_PurchaseBill() {
        try {
            
            // btnDeleteActionPerformed has already set Global_2.BILL_NO, which is what the
            // statements use.
            BillNo = txt_BillNo.getText();
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            // Nothing is deleted unless the user answers Yes.
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                // Both statements share the same key order: form type, bill, company, year.
                sql = "DELETE FROM Purchase WHERE FormType =? and BillNo=? and CompanyId = ?  and FinYearID=? ";
                sql1 = "DELETE FROM PurchaseDetails WHERE FormType =? and BillNo=? and CompanyId = ? and FinYearID=? ";
                System.out.println(sql);
                System.out.println(sql1);
                // The header is deleted before the details; each statement runs separately.
                PreparedStatement psHead = prepare(sql, FormTypeId, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                psHead.executeUpdate();
                psHead.close();
                PreparedStatement psDetails = prepare(sql1, FormTypeId, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                psDetails.executeUpdate();
                psDetails.close();
                JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);

                // Reset returns the form to new-bill mode with a fresh bill number.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Assembles detail, header and company query text for the bill in Global_2.BILL_NO and reads
     * the selected form type's id and name; none of the queries is executed here.
     */
    private void print_Bill() {
        try {

            String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
                    + "item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,"
                    + "s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(cast(s.Qty as float)+' '+ cast(u.UnitName as float) )as Qty, "
                    + "s.Total as Total,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,"
                    + "s.MFGCode as MFGCode from Salesdetails  s  "
                    + "INNER JOIN item ON item.ItemId = s.ItemId "
                    + " left join Unit u On u.Unitid= item.S_U_Value "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "'  and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";

            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                    + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,"
                    + "DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo"
                    + " from company where CompanyId='" + Global_2.COM_ID + "'";

            // The form type name is tested against the four Form8 names.
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            if (FormTypeName.equals("Form8") || FormTypeName.equals("Form8B") || FormTypeName.equals("Form8H") || FormTypeName.equals("Form8D")) {
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Loads the bill with number searchBillNo under the form type in FormTypeGetId into the grid,
     * then loads its header values into the footer fields, and its customer into the party fields.
     */
    public void SetTable_PurchaseBill_HeaderFooter() {
        try {
            // Replaced by the next assignment; the parameterised query below is the one that runs.
            sql = "SELECT Purchasedetails.Type,Purchasedetails.slno,Purchasedetails.InventoryDate,"
                    + "Purchasedetails.MFGCode,"
                    + "Purchasedetails.ItemId,Purchasedetails.P_Rate,Purchasedetails.MRPRate,"
                    + "Purchasedetails.PurchaseUnit,Purchasedetails.Qty,Purchasedetails.ExciseDuty,"
                    + "Purchasedetails.Tax,Purchasedetails.Freight,Purchasedetails.Cess,"
                    + "Purchasedetails.ExpiryDate,Purchasedetails.G_Value,Purchasedetails.Net_value,"
                    + "Purchasedetails.TaxAmtTotal,Purchasedetails.G_total,"
                    + " Purchasedetails.Discount,item.ItemCode,item.ItemName,item.Com_Code,item.Barcode,Purchasedetails.CancelFlag as CancelFlag "
                    + "  From Purchasedetails INNER JOIN item ON item.ItemId = Purchasedetails.ItemId "
                    + "where  Purchasedetails.Billno='" + searchBillNo + "'  and Purchasedetails.companyid='" + Global_2.COM_ID + "' and Purchasedetails.FinYearId = '" + Global_2.FIN_ID + "' ORDER BY Purchasedetails.slno";



            // Joins the details to Item_Medical on the stored Item_MId and then to Item, so saved
            // ItemIds must be batch ids; ordered by serial number.
            sql = "SELECT PD.PurchaseId,PD.Type,PD.FormType,PD.BillNo,PD.slno,PD.PurchaseCode,PD.InventoryDate,PD.PurchaseNo,PD.CustId,"
                    + "PD.ItemId,PD.MFGCode,PD.BatchNo,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,"
                    + "PD.PIGST,PD.PValue,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,"
                    + "PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total,"
                    + "PD.P_Return,I.ItemCode,I.ItemName,I.Com_Code,I.Barcode,I.BatchNo,PD.CessPer,PD.CessRs  "
                    + "FROM Purchasedetails PD INNER JOIN Item_Medical IM ON IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= PD.PUnitId "                    
                    + " WHERE  "
                    + "PD.FormType = ? and PD.Billno=?  and PD.CompanyId=? and PD.FinYearID=? ORDER BY PD.slno";


                     System.out.println(sql);
            
            // Values are bound in the order of the four placeholders: form type, bill, company,
            // year.
            ResultSet rs = prepare(sql, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();            
            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase.getModel();
            // Rows are removed from the end so the remaining indices do not shift during removal.
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // One grid row per detail row, built in the grid's column order.
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {

                    // Values are taken by column name, so the order below is what places them
                    // under the right grid headers.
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
                    row.addElement(rs.getString("PValue"));
                    row.addElement(rs.getString("P_Rate"));
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));                    
                    row.addElement(rs.getString("G_Value"));                    
                    
                    
                    // The MRP total is recomputed as MRPRate × Qty because it is not stored; a
                    // null MRP gives 0.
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
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    row.addElement(rs.getString("CessPer"));
                    row.addElement(rs.getString("CessRs"));
                    row.addElement(rs.getString("G_total"));
                    // The Return column is filled with false in both branches.
                    if( rs.getString("P_Return").toString().trim().matches("1")){
                        row.addElement(false);
                    }else{
                        row.addElement(false);
                    }

                }

                // addRow fits the vector to the model's 28 columns before adding it.
                dm.addRow(row);
            }

            // Empty row at the end for the next entry
            String data1 = "";

            // The blank row at the end lets the next Enter in column 5 add items to the loaded
            // bill.
            Object[] row1 = {data1};
            dm.addRow(row1);

            // Header row for the same key; it fills the combos, checkbox, date and footer fields.
            String sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,"
                    + "PartyID,NetAmount,Roundoff,cess,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,"
                    + "TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,"
                    + "EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID "
                    + " FROM Purchase  WHERE  Purchase.FormType = ? and Purchase.Billno =? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql1);
            ResultSet rs1 = prepare(sql1, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

            while (rs1.next()) {
                
                // Stored ids are parsed as ints for InfineLib_2.setSelectedValue; non-numeric
                // values throw to the catch.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType")));
               
                // Restores the MRP checkbox; in edit mode the ItemChangeListener leaves the grid
                // alone.
                if( rs1.getString("TaxBasedOn").equals("1")){
                    chk_TaxOnMRP.setSelected(true);
                }else{
                    chk_TaxOnMRP.setSelected(false);
                }


                // PurchaseDate is stored as yyyy-MM-dd by save_PurchaseHeadFooter and parsed back
                // with the same pattern.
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
                
                txt_CESS.setText(rs1.getString("cess"));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));

                // The Balance field is filled from Pre_bal as well.
                txtBalance.setText(rs1.getString("Pre_bal"));

            }
            
            // Inner join on Customer: a bill saved without a customer id returns no row and the
            // party fields keep their current text.
            String sql2 = "SELECT Purchase.PartyID, Customer.CustomerId, Customer.customercode, Customer.CustomerName "
                    + "FROM Purchase INNER JOIN Customer ON Customer.CustomerId = Purchase.PartyID "
                    + "WHERE  Purchase.FormType = ? and Purchase.billNo=? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql2);
            ResultSet rs2 = prepare(sql2, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

            // The id goes to the hidden party field, so a later save keeps the same customer.
            while (rs2.next()) {
                txtPartyId.setText(rs2.getString("PartyID"));
                txtPartyName.setText(rs2.getString("CustomerName"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }




    /**
     * Loads the purchases between the selected dates, optionally filtered by
     * customer name, into the report table, adds a total row and shows the
     * sums in the total labels.
     */
    public void SetTable_PurchaseReports() {
        try {
            // The customer filter is matched by name with LIKE; the hidden id field is read but
            // not used in the query.
            String Cust = txt_rpt_Cutsomer.getText();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The pickers are formatted as yyyy-MM-dd for BETWEEN on PurchaseDate, a range that
            // includes both end dates.
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());

            // PartyId is overwritten with the hidden report id, which reset clears.
            PartyId = txt_rpt_CutsomerId.getText();

            // Formatted dates are never empty, so the customer field alone decides which query
            // runs.
            if ((!dateP_From.isEmpty() && !dateP_To.isEmpty()) && (Cust.isEmpty())) {
                sql = "SELECT ISNULL(P.BillNo,'') AS BillNo,ISNULL(P.PurchaseDate,'') AS PurchaseDate "
                        + ",ISNULL(P.InvoiceNo,'') AS InvoiceNo,ISNULL(C.CustomerName ,'') AS CustomerName"
                        + ",ISNULL(P.GrandTotal,'') AS NetAmount,ISNULL(P.AddDiscount,'') AS AddDiscount"
                        + ",ISNULL(P.Roundoff,'') AS Roundoff, ISNULL(P.CESS,'') AS CESS,ISNULL(P.TotalTax,'')"
                        + " AS TotalTax,ISNULL(P.NetAmount,'') AS GrandTotal,ISNULL(P.PurchaseCode,'') AS PurchaseCode, case P.BillType"
                        + " when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local'"
                        + " when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID "
                        + " where  P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global.Global_2.COM_ID + "' and P.FinYearID='" + Global.Global_2.FIN_ID + "'  order by P.PurchaseDate, P.BillNo";

            }
            // With a customer filter, results are ordered by bill number only; without one, by
            // date and then bill number.
            if ((!dateP_From.isEmpty() && !dateP_To.isEmpty()) && (!Cust.isEmpty())) {
                // quotes doubled so the name stays inside the SQL literal
                sql = "SELECT ISNULL(P.BillNo ,'') AS BillNo,ISNULL(P.PurchaseDate ,'')"
                        + " AS PurchaseDate ,ISNULL(P.InvoiceNo ,'') AS InvoiceNo,"
                        + "ISNULL(C.CustomerName ,'') AS CustomerName,ISNULL(P.GrandTotal,'') AS GrandTotal"
                        + ",ISNULL(P.AddDiscount,'') AS AddDiscount,ISNULL(P.Roundoff,'') AS Roundoff"
                        + ",ISNULL(P.CESS ,'') AS CESS,ISNULL(P.TotalTax,'') AS TotalTax"
                        + ",ISNULL(P.NetAmount,'') AS NetAmount,ISNULL(P.PurchaseCode,'') AS PurchaseCode , case P.BillType"
                        + " when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local'"
                        + " when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID "
                        + " where  C.CustomerName like '%" + Cust.replace("'", "''") + "%' and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global.Global_2.COM_ID + "' and P.FinYearID='" + Global.Global_2.FIN_ID + "'  order by P.BillNo";
            }

            System.out.println(sql);
            // Runs on con.stmt; the grid is filled from this ResultSet before any other query.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            // Existing rows, including the old TOTAL row, are removed before the new data set
            // replaces the model's rows and columns.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names come from the query aliases, with Slno placed first, so report column
            // indices are the query positions.
            Vector<String> columnNames = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector();
            // Each row starts with the serial from the shared rowCount, followed by every query
            // column as text.
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Serials start at whatever rowCount holds, normally 1, since each loader sets it
                // back to 1 afterwards.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // rowCount goes back to 1 for the next loader or grid entry.
            rowCount = 1;
            // Set data and columns to the JTable
            dm.setDataVector(data, columnNames);

            /**
             * Sums the amount columns of the report rows.
             */
            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0,
                    TotalTax = 0, Freight = 0, NetAmount = 0,
                    GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0,
                    TotalExciseDutyAmt = 0, TotalTaxAmt = 0, NetAmountAmt =0, FreightAmt = 0;
            // Column 0 is Slno, so columns 5–10 are the six amount columns of the query, in the
            // order it lists them.
            int tbl_RowCount = tbl_PurchaseReports.getRowCount();

            for (int i = 0; i < tbl_RowCount; i++) {
                // Rows whose column 10 is null are not summed; the ISNULL calls in both queries
                // return '' instead of null.
                if (tbl_PurchaseReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;

                } else {
                    // string to number conversion
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 5).toString());
                    // Values are parsed with parseFloat, so an empty string from ISNULL throws and
                    // the catch shows the message.
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 10).toString());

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

            // The TOTAL row is appended to the model after summing, so it is not counted; it has
            // one cell per column of the 14-column data set.
            dm.addRow(new Object[]{"-", "-", "-", "TOTAL", "-", df.format(GrandTotal), df.format(AddDiscount), df.format(Roundoff), df.format(TotalExciseDuty),
                df.format(TotalTax), df.format(NetAmount), "-", "-", "-" });

            /**
             * SET VAlUES TO LABEL
             */
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lbl_rpt_NetAmount.setText("");

            // Labels show float text (String.valueOf), not the two-decimal df form used in the
            // TOTAL row.
            lblGrandTotal.setText(String.valueOf(GrandTotal).toString());
            lblAddDiscount.setText(String.valueOf(AddDiscount).toString());
            lblRoundoff.setText(String.valueOf(Roundoff).toString());
            // lblTotalTax first gets the column 8 sum (CESS in both queries) and is then
            // overwritten with the column 9 sum.
            lblTotalTax.setText(String.valueOf(TotalExciseDuty).toString());
            lblTotalTax.setText(String.valueOf(TotalTax).toString());
            lbl_rpt_NetAmount.setText(String.valueOf(NetAmount).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }


    /**
     * Loads the item-wise purchase rows between the selected dates, filtered
     * by brand, category and item name, adds a total row and shows the grand
     * total, quantity, total and tax sums in the labels.
     */
    private void Purchase_Reports_KeyLisener(String B_Name, String C_Name, String ItemName) {
        // Loads item-wise purchase rows in the date range filtered by brand, category and item
        // name with LIKE, shows them with a Slno column, appends a TOTAL row and fills the four
        // footer labels.
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // The pickers are formatted as yyyy-MM-dd to compare with the converted InventoryDate
            // text.
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());

            // quotes doubled so the filters stay inside the SQL literals
            B_Name = B_Name.replace("'", "''");
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");

            txt_rpt_CutsomerId.getText();
            sql = "";
            sql1 = "";
            sql2 = "";
            sql3 = "";

            // Per detail row: GST on sales value, sale total with GST, purchase total, TotalTax on
            // (rate × qty − discount) plus cess, and a profit figure. When IGST is 0, SGST and
            // CGST apply separately; otherwise half of IGST is applied twice.
            sql = "select ISNULL(sd.InventoryDate,'') AS InventoryDate,ISNULL(sd.BillNo,'') AS BillNo,ISNULL(C.CustomerName,'') AS CustomerName, "
                    + "ISNULL(brand.B_Name ,'') AS 'Brand',ISNULL(Category.C_Name ,'') AS 'Category',ISNULL( item.ItemName,'') "
                    + "AS ItemName,ISNULL(item.Com_Code,'')  AS HSN"
                    + ",ISNULL(sd.PSGST ,'') AS SGST ,ISNULL(sd.PCGST ,'') AS CGST ,ISNULL(sd.PIGST ,'') AS IGST,ISNULL( sd.PurchaseUnit ,'') AS Unit,ISNULL(sd.SalesRate,'')  AS SalesRate,(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float)) as SalesTotal"
                    + ",ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2) As GST"
                    + ",((ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2))+(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float))) as GrandPur"
                    + ",ISNULL( sd.P_Rate,'')  AS PRate,ISNULL(sd.Qty ,'') AS PQty,  Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,ISNULL(sd.DiscRs,'') AS DiscRs "
                    + ", Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs "
                    + ", cast(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST  as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100)+cast(sd.CessRs as float) ,2) as numeric(32,2)) As TotalTax,\n"
                    + "cast(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)+cast(sd.CessRs as float)) as numeric(32,2)) as GrandTotal,\n"
                    + "(((ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2))+(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float)))-(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) +( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)))) as Profit"
                    + " from Purchasedetails  sd inner join Item_Medical on Item_Medical.Item_MId=sd.ItemId inner join Item on Item.ItemId= Item_Medical.ItemId "
                    + "  left join brand on item.BrandName=brand.BrandId left join category on category.CategoryId=item.Category left join Purchase P on P.BillNO=sd.BillNo and P.FormType=sd.FormType left join Customer C on C.CustomerID=P.PartyID"
                    + " where CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";

            // Company and year filters and the ordering are appended after the optional name
            // filters.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno ";
            // Eight branches cover every empty and non-empty combination of the three filters;
            // each non-empty one adds a LIKE '%text%'.
            if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " ";
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and item.ItemName like '%" + ItemName + "%' ";
            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' ";
            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' ";
            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' ";
            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {

                sql1 = " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
            }

            // Query pieces are joined in a fixed order: the range query, the filter clause, then
            // company, year and ordering.
            sql = sql + sql1 + sql3;

            System.out.println("Item " + sql);
            // Style 105 parses the dd-MM-yyyy InventoryDate, and style 23 turns it into yyyy-mm-dd
            // text, so BETWEEN on strings follows date order.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector();
            // Rows get serial numbers from rowCount, as in the bill-wise report.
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
            // Set data and columns to the JTable
            dm.setDataVector(data, columnNames);

            /**
             * total VALUE
             */
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0, salestotal = 0, salestax = 0, grandsales = 0, profit = 0;

            // Worked row: SalesRate 50, PRate 40, qty 2, CGST and SGST 9, no discount or cess:
            // SalesTotal 100, GST 18, GrandPur 118, Total 80, TotalTax 14.40, GrandTotal 94.40,
            // Profit 23.60.
            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0, T_salestotal = 0, T_salestax = 0, T_grandsales = 0, T_profit = 0;
            int tbl_RowCount = tbl_Itemwise_PurReports.getRowCount();

            for (int i = 0; i < tbl_RowCount; i++) {
                // A row is skipped when column 15 (GrandPur) is null; otherwise columns 13–15, 17,
                // 20, 22, 23 and 24 are parsed.
                if (tbl_Itemwise_PurReports.getValueAt(i, 15) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;
                    salestotal = 0;
                    salestax = 0;
                    grandsales = 0;
                    profit = 0;
                } else {
                    // string to number conversion

                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 23).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 22).toString());
                    Total = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 20).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 17).toString());
                    salestotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 13).toString());
                    salestax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 14).toString());
                    grandsales = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 15).toString());
                    profit = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 24).toString());

                }
                // Running totals add each row's values; skipped rows add zeros.
                T_GrandTotal = T_GrandTotal + GrandTotal;
                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;
                T_salestotal = T_salestotal + salestotal;
                T_salestax = T_salestax + salestax;
                T_grandsales = T_grandsales + grandsales;
                T_profit = T_profit + profit;

                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }

            // The TOTAL row has 25 cells, one per data-set column: totals at 13–15, 17, 20 and
            // 22–24, and dashes elsewhere.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "TOTAL", "-", df.format(T_salestotal), df.format(T_salestax), df.format(T_grandsales), "-", df.format(T_Qty), "-", "-", df.format(T_Total), "-", df.format(T_Tax), df.format(T_GrandTotal), df.format(T_profit)});
            System.out.println("GrandTotal" + GrandTotal);
            /**
             * SET VAlUES TO LABEL
             */
            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // Labels show the purchase grand total, quantity, purchase total and tax with two
            // decimals.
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
     * Recomputes only the net from the footer fields after round-off or Add.Discount is edited;
     * empty fields count as 0 and cess is not included.
     */
    private void Calc_Total() {
        try {
            txt_RoudOff = 0;
            total_Disc = 0;
            txtTax_Total = 0;
            Grand_Total = 0;
            // Non-numeric text in any of the four fields makes Float.valueOf throw, and the catch
            // shows it in a dialog.
            if (txtRoudOff.getText().isEmpty()) {
                txt_RoudOff = 0;
            } else {
                txt_RoudOff = Float.valueOf(txtRoudOff.getText());
            }

            if (txtAddDiscount.getText().isEmpty()) {
                total_Disc = 0;
            } else {
                total_Disc = Float.valueOf(txtAddDiscount.getText());
            }

            if (txtTaxTotal.getText().isEmpty()) {
                txtTax_Total = 0;
            } else {
                txtTax_Total = Float.valueOf(txtTaxTotal.getText());
            }
            if (txtGrandTotal.getText().isEmpty()) {
                Grand_Total = 0;
            } else {
                Grand_Total = Float.valueOf(txtGrandTotal.getText());

            }

            System.out.println(RoudOff);
            System.out.println("TaxTotal-" + txtTax_Total + "-GrandTotal-" + Grand_Total + "-RoudOff-" + txt_RoudOff + "-total_Disc-" + total_Disc);

            // Net = gross + tax − Add.Discount + round-off: 1000 + 162 − 100 + 0.5 = 1062.5.
            txtTotal = (Grand_Total + txtTax_Total) - total_Disc + (txt_RoudOff);
            System.out.println("txtTotal" + txtTotal);
            // Written as float text without df, e.g. "1062.5".
            txtNetTotal.setText(String.valueOf(txtTotal));

            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Attaches a right-click Delete menu to tbl. Deleting removes the row under the pointer,
     * renumbers tbl_Purchase's serial column, and recalculates the footers through calc_event.
     */
    public void delete_Row(final javax.swing.JTable tbl) {
        // One menu item per call; each call also adds another mouse listener to tbl.
        JMenuItem deleteItem = new JMenuItem("Delete");
        tbl.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                // Releasing the mouse selects the row under the pointer; outside the rows the
                // selection is cleared.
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
                // The shared popup gets this Delete item only on a popup trigger; the menu is
                // installed with setComponentPopupMenu.
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {
                    popup.removeAll();
                    popup.add(deleteItem);
                    tbl.setComponentPopupMenu(popup);
                }
            }
        });
        deleteItem.setForeground(Color.RED);
        // The action works on the current selection, which the mouse handler set to the clicked
        // row.
        deleteItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int viewIndex = tbl.getSelectedRow();

                System.out.println("viewIndex" + viewIndex);
                if (viewIndex != -1) {
                    // The view index is converted in case tbl sorts its rows.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);

                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    // Removing the trailing blank row leaves the grid without one until the next
                    // filler appends it.
                    model.removeRow(modelIndex);
                    // renumber the serial column after the removal
                    int RowCount = tbl_Purchase.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    // Serials run 1..n over all rows, the trailing blank row included, and
                    // rowCount ends at the last serial.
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
     * Re-sums the footers after a row is deleted: tax as in the other methods, gross from column
     * 20 (the taxable value), discounts from column 19; the net written last is the one shown.
     */
    private void calc_event() {
        try {
            float TaxRs = 0.0F;
            float Total = 0;
            float Disc = 0.0F;
            txtTotal = 0;
            txtTax_Total = 0.0F;
            txtDisc = 0.0F;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            // Null cells count as 0; text that is not a number throws to the catch.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0.0F;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0.0F;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0.0F;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                }
                if (IGSTRs > 0.0F) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                }
                IGSTRs = CGSTRs = SGSTRs = TaxRs = 0.0F;
                // The gross total here sums column 20 rather than column 16.
                if (tbl_Purchase.getValueAt(i, 20) == null) {
                    Total = 0.0F;
                } else {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    txtTotal = txtTotal + Total;
                    Total = 0.0F;
                }
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Disc = 0.0F;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0.0F;
                }
            }

            

            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            // The round-off text must be a number; empty text throws here before the empty check
            // further down.
            txt_NetTotal = (txtTax_Total + txtTotal + Float.parseFloat(RoudOff));
            if (txt_NetTotal > 0.0F) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0.0F;
            }
            // When Global_2.IsRoudOff is 1, the net is rounded to a whole number; this value is
            // overwritten a few lines below.
            if (Global_2.IsRoudOff == 1) {
                txt_NetTotal = Math.round(txt_NetTotal);
            }
            
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";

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

            // The net shown in the end is tax + gross + round-off − Add.Discount, computed from
            // the text now in the fields.
            float net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount);
            
            // Two-decimal net; this replaces the value written above.
            txtNetTotal.setText(df.format(net_Total));
            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";

            net_Total = txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0.0F;
        } catch (Exception ex) {
            // The exception text is not shown; the dialog displays fixed text only.
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Recalculates one row from quantity, rate, MRP, cess and discount with all three GST rates
     * passed as 0, then re-sums the footers. Rows recalculated here get zero GST amounts.
     */
    private void tbl_KeyRelease_Calc(int row, int Column) {
        try {
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null || tbl_Purchase.getValueAt(row, 18) != null || tbl_Purchase.getValueAt(row, 19) != null) {

                txtTax_Total = 0.0F;
                txtTotal = 0.0F;
                // The GST rates are fixed at 0 here rather than read from columns 8–10.
                float CGST = 0.0F;
                float SGST = 0.0F;
                float IGST = 0.0F;
                System.out.println("GST over");
                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());
                
                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0.0F;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                }

                MRPTotal = (MRP * qty);
                float total = (PurchaseRate * qty);
                
                tbl_Purchase.setValueAt(df.format(total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);
                
                // With the GST rates at 0, the row total is taxable value plus cess.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, Column);

                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(this.Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);

                float TaxRs = 0.0F;
                float Total = 0;
                float Disc = 0.0F;
                txtTotal = 0;
                txtTax_Total = 0.0F;
                txtDisc = 0.0F;
                MRPTotal = 0.0F;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        CGSTRs = 0.0F;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        SGSTRs = 0.0F;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 23) == null) {
                        IGSTRs = 0.0F;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                    }
                    if (IGSTRs > 0.0F) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }
                    IGSTRs = CGSTRs = SGSTRs = 0 ;
                    // Gross counts only for rows whose three GST amount cells are all non-null.
                    if (tbl_Purchase.getValueAt(i, 21) == null || tbl_Purchase.getValueAt(i, 22)== null|| 
                            tbl_Purchase.getValueAt(i, 23)== null) {
                        Total = 0.0F;
                    } else {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                        txtTotal = txtTotal + Total;
                        Total = 0.0F;
                    }
                    
                    if (tbl_Purchase.getValueAt(i, 19) == null) {
                        Disc = 0.0F;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0.0F;
                           
                    }
                    // column 17 holds the MRP total of the row
                    Disc = 0.0F;
                    if (tbl_Purchase.getValueAt(i, 17) == null) {
                        Disc = 0.0F;
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                    }  
                    MRPTotal = MRPTotal + Disc;
                    Disc = 0.0F;
                }
                System.out.println("txtTax_Total-"+txtTax_Total+"-txtTotal-"+txtTotal+"-txtDisc-"+txtDisc);
                txt_MRP_Total.setText(null);
                txtTaxTotal.setText(null);
                txtGrandTotal.setText(null);
                txtAddDiscount.setText(null);

                txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
                txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
                txtGrandTotal.setText(df.format(txtTotal).toString().trim());
                txtAddDiscount.setText(df.format(txtDisc).toString().trim());
                System.out.println("-"+txtTaxTotal.getText().trim());
                System.out.println("-"+txtGrandTotal.getText().trim());
                System.out.println("-"+txtAddDiscount.getText().trim());
                txt_NetTotal = 0.0F;
                txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim()) - Float.valueOf(txtAddDiscount.getText().toString().trim()));
                if (txt_NetTotal > 0.0F) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                System.out.println("txt_NetTotal"+txt_NetTotal+ " df"+df.format(txt_NetTotal).trim());
                txtNetTotal.setText(String.valueOf(txt_NetTotal));
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0.0F;
                MRPTotal = 0.0F;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    /**
     * Builds and lays out all components: button bar, three tabs (entry, bill-wise report,
     * item-wise report) and their footers. In the GroupLayout calls, -2 is PREFERRED_SIZE, -1 is
     * DEFAULT_SIZE and 32767 is Short.MAX_VALUE.
     */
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
        txt_CESS = new JTextField();
        jLabel19 = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        date_Pur_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_Pur_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jLabel15 = new JLabel();
        jScrollPane2 = new JScrollPane();
        tbl_PurchaseReports = new JTable();
        jPanel7 = new JPanel();
        lbl_rpt_NetAmount = new JLabel();
        lblNetAmount = new JLabel();
        jLabel16 = new JLabel();
        lblGrandTotal = new JLabel();
        jLabel18 = new JLabel();
        lblAddDiscount = new JLabel();
        jLabel20 = new JLabel();
        lblRoundoff = new JLabel();
        jLabel22 = new JLabel();
        lblTotalTax = new JLabel();
        jLabel17 = new JLabel();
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

        // Preferred size of the whole panel; main resizes the frame to the screen width.
        setPreferredSize(new Dimension(1060, 600));

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        // Icons load from /Images on the classpath; a missing resource gives a null URL and the
        // ImageIcon constructor throws.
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
        // btnReset has both a mouse-click listener and an action listener, both leading to
        // btnResetActionPerformed.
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

        // The checkbox state is saved as TaxBasedOn and restored when a bill is loaded.
        chk_TaxOnMRP.setText("Tax Based On MRP");

        // Not editable by the user; only the party search fills it.
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        // Button bar: checkbox and hidden party id on the left, a flexible gap, then the six icon
        // buttons.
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

        cboBillType.setFont(new Font("Tahoma", 0, 14));

        cboFormType.setFont(new Font("Tahoma", 0, 14));

        cboPurchaseType.setFont(new Font("Tahoma", 0, 14));

        datePurchase.setFont(new Font("Tahoma", 0, 14));

        // Starts disabled and read-only; btnEditActionPerformed enables it and Reset disables it
        // again.
        txt_BillNo.setEditable(false);
        txt_BillNo.setFont(new Font("Tahoma", 0, 14));
        txt_BillNo.setEnabled(false);
        // Enter here runs the bill search.
        txt_BillNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BillNoKeyPressed(evt);
            }
        });

        txtPartyName.setFont(new Font("Tahoma", 0, 14));
        // Enter here runs the customer search.
        txtPartyName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });

        lblBillNo.setFont(new Font("Tahoma", 1, 18));

        jLabel13.setText("Pur. From");

        jLabel14.setText("Pur. BillNo");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lblBillNo, -1, -1, 32767)
                    .addComponent(txt_BillNo, -1, 110, 32767))
                .addGap(51, 51, 51)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel13)
                    .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_InvoiceNo)
                    .addComponent(txtPartyName, -2, 150, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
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
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtPartyName, -2, -1, -2)
                            .addComponent(jLabel13))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_InvoiceNo, -2, -1, -2)
                            .addComponent(jLabel14)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblBillNo, -2, 20, -2)
                            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(datePurchase, -2, -1, -2)
                                .addComponent(cboPurchaseType, -2, -1, -2)
                                .addComponent(cboFormType, -2, -1, -2)
                                .addComponent(cboBillType, -2, -1, -2)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_BillNo, -2, -1, -2)))
                .addContainerGap(-1, 32767))
        );

        // One initial all-null row and 28 headers; the *_Field constants index these columns.
        tbl_Purchase.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "Code", "BatchNo", "Barcode", "ItemId", "Item Name", "UnitId", "Unit", "CG %", "SG %", "IG %", "P Value", "Pur. Rate", "MRP", "SalesRate", "Qty", "Gross Value", "MRP Total", "Disc%", "Disc Rs", "Net Value", "CG Rs", "SG Rs", "IG Rs", "Cess %", "Cess Rs", "Grand Total", "Return"
            }
        ) {
            // Columns 12–15, 18 and 19 are declared Float, so JTable edits them with its number
            // editor and stores Float values; code reads every cell back through toString.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Float.class, Float.class, Float.class, Float.class, Object.class, Object.class, Float.class, Float.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class
            };
            // Editable columns: 3 Barcode, 5 Item Name, 11 P Value, 12–15 rates and Qty, 18–19
            // discounts, 24–25 cess and 27 Return; all others are filled by code only.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false, true, false, false, false, false, false, true, true, true, true, true, false, false, true, true, false, false, false, false, true, true, false, true
            };

            // The model reports the declared class per column, so JTable chooses renderers and
            // editors from it.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            // Edit rights depend only on the column index.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Its handler, tbl_PurchaseMouseClicked, has an empty body.
        tbl_Purchase.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_PurchaseMouseClicked(evt);
            }
        });
        // Key press starts editing in the entry columns; key release on Enter runs the row
        // fillers.
        tbl_Purchase.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_PurchaseKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tbl_PurchaseKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Purchase);

        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Pre. Balance");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Cash");

        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Change");

        // Previous balance, cash and change cannot be focused; only previous balance is also
        // read-only.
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

        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);

        // Enter in round-off recalculates the net and moves to Add.Discount; every key release
        // recalculates as well.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtRoudOffKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtRoudOffKeyReleased(evt);
            }
        });

        // Enter in Add.Discount recalculates and then saves the bill.
        txtAddDiscount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAddDiscountKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtAddDiscountKeyReleased(evt);
            }
        });

        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Net Total");

        // Footer totals are read-only and filled only by the calculation methods.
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

        txt_CESS.setEditable(false);
        txt_CESS.setBackground(new Color(255, 255, 255));
        txt_CESS.setFocusable(false);

        jLabel19.setFont(new Font("Tahoma", 0, 14));
        jLabel19.setText("Cess");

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
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addGap(18, 18, 18)
                        .addComponent(txt_MRP_Total, -2, 120, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel19, -1, -1, 32767)
                        .addGap(18, 18, 18)
                        .addComponent(txt_CESS, -2, 120, -2)))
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
                                    .addComponent(txt_CESS, -2, -1, -2)
                                    .addComponent(jLabel19))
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
                    .addComponent(jPanel4, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, 32767))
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

        // The tab titles keep their padding spaces because btnResetActionPerformed and
        // btnExportActionPerformed compare titles with these exact strings.
        tab_Purchase.addTab("   Purchase   ", jPanel1);

        jLabel10.setText("From Date");

        jLabel11.setText("To Date");

        // Each key press and each key release in the customer filter reloads the bill-wise report.
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_CutsomerKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CutsomerKeyReleased(evt);
            }
        });

        jLabel15.setText("Customer Name  ");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel15)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt_CutsomerId, -2, 18, -2)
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
                    .addComponent(txt_rpt_Cutsomer, -2, -1, -2)
                    .addComponent(jLabel15))
                .addContainerGap(-1, 32767))
        );

        // Clicking a header sorts the view only; the model order, with the TOTAL row last, is
        // unchanged.
        tbl_PurchaseReports.setAutoCreateRowSorter(true);
        // Placeholder model; SetTable_PurchaseReports replaces its rows and columns with
        // setDataVector.
        tbl_PurchaseReports.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_PurchaseReports);

        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));

        lbl_rpt_NetAmount.setFont(new Font("Tahoma", 1, 11));
        lbl_rpt_NetAmount.setText("Net Amount");

        lblNetAmount.setFont(new Font("Tahoma", 1, 14));

        jLabel16.setText("Grand Total");

        lblGrandTotal.setFont(new Font("Tahoma", 1, 12));
        lblGrandTotal.setText("GrandTotal");

        jLabel18.setText("Disc Total");

        lblAddDiscount.setFont(new Font("Tahoma", 1, 12));
        lblAddDiscount.setText("AddDiscount");

        jLabel20.setText("Round off");

        lblRoundoff.setFont(new Font("Tahoma", 1, 12));
        lblRoundoff.setText("Roundoff");

        jLabel22.setText("Total Tax");

        lblTotalTax.setFont(new Font("Tahoma", 1, 12));
        lblTotalTax.setText("TotalTax");

        jLabel17.setText("Net Total");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addComponent(lblNetAmount, -2, 150, -2)
                .addGap(18, 18, 18))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblGrandTotal, -2, 150, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel18, -2, 56, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblAddDiscount, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel20, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblRoundoff, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel22)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblTotalTax, -2, 98, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel16, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_rpt_NetAmount, -1, 182, 32767)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_rpt_NetAmount)
                    .addComponent(jLabel16)
                    .addComponent(lblTotalTax)
                    .addComponent(jLabel22)
                    .addComponent(lblRoundoff)
                    .addComponent(jLabel20)
                    .addComponent(lblAddDiscount)
                    .addComponent(jLabel18)
                    .addComponent(lblGrandTotal)
                    .addComponent(jLabel17))
                .addGap(6, 6, 6)
                .addComponent(lblNetAmount, -2, 14, -2))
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
                .addComponent(jScrollPane2, -1, 392, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, -2, 34, -2)
                .addGap(22, 22, 22))
        );

        // Must match "   Reports   " exactly, spaces included, for the reset and export checks.
        tab_Purchase.addTab("   Reports   ", jPanel5);

        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        // Key release in the brand filter reloads the item-wise report; the key-press handler is
        // empty.
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BrandKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_BrandKeyReleased(evt);
            }
        });

        jLabel26.setText("Brand");

        jLabel27.setText("Item");

        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel23.setText("Category");

        // The category filter reacts on key release only.
        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CategoryKeyReleased(evt);
            }
        });

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel26, -2, 41, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt_Brand, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel23)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_Category, -2, 150, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel27, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_ItemName, -2, 151, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel24)
                .addGap(18, 18, 18)
                .addComponent(dtp_date_S_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel25)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_date_S_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap(16, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel26, -1, -1, 32767)
                            .addComponent(txt_rpt_Brand, -2, -1, -2)
                            .addComponent(jLabel23)
                            .addComponent(txt_rpt_Category, -2, -1, -2)
                            .addComponent(jLabel27)
                            .addComponent(txt_rpt_ItemName, -2, -1, -2)))
                    .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel24)
                        .addComponent(dtp_date_S_From, -2, -1, -2)
                        .addComponent(jLabel25)
                        .addComponent(dtp_date_S_To, -2, -1, -2)))
                .addContainerGap())
        );

        // Placeholder model; Purchase_Reports_KeyLisener replaces it with setDataVector.
        tbl_Itemwise_PurReports.setModel(new DefaultTableModel(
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
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jScrollPane3))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel10, -1, 1015, 32767))
                    .addComponent(jPanel9, GroupLayout.Alignment.TRAILING, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, -1, 392, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel10, -2, 37, -2)
                .addContainerGap())
        );

        // Must match "   ItemWise Reports  " exactly, spaces included, for the reset and export
        // checks.
        tab_Purchase.addTab("   ItemWise Reports  ", jPanel2);

        // The panel itself stacks the button bar above the tabbed pane.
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
    }

    /**
    * Purchase entry panel with bill search, party lookup, reports and Excel export.
    */


private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {                                        
        // Sets the bill number from the mode, then hands over to save_PurchaseHeadFooter, which
        // makes the final choice between insert and update.
        try{
            
          // In new-bill mode the number comes from lblBillNo; save_PurchaseHeadFooter recomputes
          // it before inserting.
          if(btnEdit.isEnabled()==true)
          {
           
           //Btn btnEdit Enabled
           BillNo = lblBillNo.getText();
            Global_2.BILL_NO = lblBillNo.getText().trim();
            System.out.println("Save"+Global_2.BILL_NO);
          }else{
            BillNo = txt_BillNo.getText();
            Global_2.BILL_NO = txt_BillNo.getText();
            
            System.out.println("Update"+Global_2.BILL_NO);
          }
            save_PurchaseHeadFooter();
           
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
       
    }
/**
 * Switches to edit mode: enables the bill-number field for searching, adjusts the buttons and
 * shows the update icon on Save.
 */
private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {                                        
        try{

            // Adds the right-click delete menu to the grid again.
            delete_Row(tbl_Purchase);
            //Enable The Bill No Field
            txt_BillNo.setEnabled(true);
             txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();

            // Edit and Save get false, Delete, Print and Export true; elsewhere the mode is read
            // from btnEdit.isEnabled().
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
            //Change The BtnSave To Update
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            //And Focusable
            txt_BillNo.setFocusable(true);
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                   
/**
 * Mouse-click route to the same reset as the action listener.
 */
private void btnResetMouseClicked(java.awt.event.MouseEvent evt)            {
         try{
            btnResetActionPerformed(null);
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
          
        }
    }
 /**
  * Returns the form to new-bill mode and reloads the report of the selected tab.
  */
 private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            
            // The bill-number field is locked again until Edit is pressed.
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            
            
            // table_Reset rebuilds the grid columns first, so Reset_Purchase's alignment changes
            // apply to the new columns.
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            // The combo editor on column 1 is lost in the column rebuild and is installed again
            // here.
            cell_Combobox();
            Reset_Btn();
            // Only the visible report tab is refreshed, chosen by its exact padded title.
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                 SetTable_PurchaseReports();
             }else if(tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")){
                    txt_rpt_Brand.setText("");
                    txt_rpt_Category.setText("");
                    txt_rpt_ItemName.setText("");
                    dtp_date_S_From.setDate(new Date());
                    dtp_date_S_To.setDate(new Date());
                    Purchase_Reports_KeyLisener("","","");
            }
            
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                     
/**
 * Deletes only in edit mode with a bill number in the field; otherwise the user is asked to select
 * a bill.
 */
private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try{
            // Global_2.BILL_NO is set from the field here because Delete_PurchaseBill reads it.
            if(btnEdit.isEnabled()==false && (txt_BillNo.getText().isEmpty()!=true)){
            BillNo = txt_BillNo.getText();
            Global_2.BILL_NO = txt_BillNo.getText().trim();
            Delete_PurchaseBill();
            }else
            {
             JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            }
        }
         catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                         

    /**
     * Parses the bill number and returns in the listed cases; text that is not a number throws and
     * is shown in a dialog.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try{
             // An empty field makes parseInt throw before the checks run.
             int bln = Integer.parseInt(txt_BillNo.getText().trim());
            if (bln == 0 || txt_BillNo.getText().trim() == null || btnEdit.isEnabled() || !btnPrint.isEnabled()) {
                return;
            }
       }
         catch(Exception e){
             JOptionPane.showMessageDialog(this, e.getMessage());
         }
    }                                                      

    /**
     * On Enter, searches saved bills by bill number or customer name and loads the chosen one for
     * editing.
     */
    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {                                      
        try{
         if(evt.getKeyCode()==evt.VK_ENTER){
                // Stores the selected form type id in Global_2.Prn_FormTypeId.
                ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                Global_2.Prn_FormTypeId = FormType.getid();
                 
                StringBuilder searchBuilder = new StringBuilder();
                String strSearch = txt_BillNo.getText();
                searchBuilder.append(strSearch);
                System.out.println(strSearch);
                // quotes are doubled so the search text stays inside the SQL literal
                String searchText = searchBuilder.toString().replace("'", "''");
                // Each side of the OR repeats the form type, company and year conditions, because
                // AND binds tighter than OR; dropping them from either side would widen that side
                // to every bill.
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Purchase p left JOIN customer c ON c.customerId = p.PartyID where "
                  + " P.FormType = '"+FormTypeGetId+"' and  p.companyid = '"+Global_2.COM_ID+"' and p.FinYearId= '"+Global_2.FIN_ID+"' and p.BillNo like '%" + searchText + "%' or "
                  + " P.FormType = '"+FormTypeGetId+"' and  p.companyid = '"+Global_2.COM_ID+"' and p.FinYearId= '"+Global_2.FIN_ID+"' and c.CustomerName like '%" + searchText + "%' ORDER BY cast(p.BillNo as int) asc ";
                System.out.println("BillNo- "+sql);

                // Modal search; the chosen bill number comes back in IdValue1, and 0 means nothing
                // was chosen.
                SearchDlgForm ps = new SearchDlgForm((java.awt.Frame)null, true);
                ps.setTable(searchBuilder.toString(),sql);
                ps.setTitle("Search Window");
                ps.setLocation(100,250);
                ps.setSize(550,150);
                ps.setVisible(true);
                // A non-numeric IdValue1 throws and is shown in a dialog.
                if(Integer.parseInt(ps.IdValue1)!= 0) {
                  System.out.println("abc"+ps.IdValue);

                  // Confirms the bill exists under the current key before it is loaded.
                  String sql1 = "Select PurchaseId ,BillNo,NetAmount from purchase where  FormType = '"+FormTypeGetId+"' and  BillNo='"+ps.IdValue1+"' and companyid = '"+Global_2.COM_ID+"' and FinYearId= '"+Global_2.FIN_ID+"'";
                  System.out.println(sql1);
                  ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while(rs1.next()){
                        txt_BillNo.setText("");
                        txt_BillNo.setText(rs1.getString("BillNo"));
                      searchBillNo = rs1.getString("BillNo");
                    }
                 // Runs even if the confirmation query found no row, in which case searchBillNo
                 // keeps its previous value.
                 SetTable_PurchaseBill_HeaderFooter();
                System.out.println(ps.IdValue);
                 }
         }

        }catch(Exception ex){
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                     

    /**
     * On Enter, searches customers by name, first address line or mobile, fills the party fields
     * from the chosen row, then puts focus on the first item-name cell.
     */
    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {                                        
         try{
            if(evt.getKeyCode()==evt.VK_ENTER){
              StringBuilder searchBuilder = new StringBuilder();
              String strSearch = txtPartyName.getText();
              searchBuilder.append(strSearch);
              strSearch = "";
              System.out.println(strSearch);
              // quotes are doubled so the search text stays inside the SQL literal
              String searchText = searchBuilder.toString().replace("'", "''");
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + searchText + "%' and GroupUnder='32'";

              // GroupUnder='32' is repeated in each OR branch so that it applies to every
              // alternative, since AND binds tighter than OR.
              sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                      + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State"
                      + " where C.CustomerName LIKE '%" + searchText + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + searchText + "%' and C.GroupUnder='32' "
                      + " or C.Mobile LIKE '%" + searchText + "%' and C.GroupUnder='32'  ";

              // Modal search; the chosen CustomerId comes back in IdValue1.
              SearchDlgForm ps = new SearchDlgForm((java.awt.Frame)null, true);
              ps.setTable(searchBuilder.toString(),sql);
              ps.setTitle("Search Window");
              ps.table_ColumnWidth_ItemSearch();
              ps.setLocation(100,250);
              ps.setSize(500,150);
              ps.setVisible(true);
              // With a choice, the party id and name are reloaded from Customer by that id.
              if(Integer.parseInt(ps.IdValue1)!= 0) {
                  System.out.println("abc"+ps.IdValue);
                  
                  String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId='"+ps.IdValue1+"' ";
                  System.out.println(sql1);
                  ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while(rs1.next()){
                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        
                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));
                    }
                 // Starts editing row 0, column 5 so the user can type an item next.
                 tbl_Purchase.editCellAt(0, 5);
                                tbl_Purchase.transferFocus();
                                boolean toggle = false;
                                boolean extend = false;
                                tbl_Purchase.changeSelection(0, 5, toggle, extend);


              }else{
                    // With no choice, the party id stays as it was and the focus still moves to
                    // the item cell.
                    JOptionPane.showMessageDialog(this, "Customer Not found....!","Customer",JOptionPane.INFORMATION_MESSAGE);
                    
                    tbl_Purchase.editCellAt(0, 5);
                                tbl_Purchase.transferFocus();
                                boolean toggle = false;
                                boolean extend = false;
                                tbl_Purchase.changeSelection(0, 5, toggle, extend);
              }


            }
         }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                       

    /**
     * Registered for mouse clicks on the grid; the body is empty.
     */
    private void tbl_PurchaseMouseClicked(java.awt.event.MouseEvent evt) {                                          
       
    }                                         
/**
 * On key press in an entry column (3, 5, 12, 13, 15, 18 or 19), starts editing the selected cell
 * so the key is typed into it.
 */
private void tbl_PurchaseKeyPressed(java.awt.event.KeyEvent evt) {
        try{
            int row=tbl_Purchase.getSelectedRow();
 int col = tbl_Purchase.getSelectedColumn();
// Each branch does the same three steps: open the editor, move focus, and keep the same cell
// selected.
if (col == 3)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 5)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 13)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
    
      } else if (col == 15)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 12)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
      else if (col == 18)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
      else if (col == 19)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
            
}catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }

    }                                     

    /**
     * On Enter, runs the filler for the column just edited, then opens the next cell: quantity on
     * the same row after item, barcode, price and MRP edits, item name on the next row after
     * quantity and discount edits.
     */
    private void tbl_PurchaseKeyReleased(java.awt.event.KeyEvent evt) {                                         
        try{
      int row = tbl_Purchase.getSelectedRow();
     int col = tbl_Purchase.getSelectedColumn();
     if (col == 12) {
       System.out.println("PurchaseRate_Field Released");
     }
     // Only Enter triggers a filler; other keys do nothing here apart from the column-12 log line.
     if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
       // Barcode: fill the row from the batch, then move to quantity.
       if (col == 3) {
        Set_Barcode_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }else if (col == 5) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }
         else if (col == 11) {
        Set_PValueTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       } else if (col == 12) {
        // Rate, MRP, quantity and discount edits all go through Set_PurchaseTable, which
        // recalculates without searching because the column is not 5.
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }
       else if (col == 13) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       } else if (col == 15) {
        // After quantity, focus goes to the item name on the next row, which is the blank row when
        // this was the last item.
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }else if (col == 18) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }
       else if (col == 19) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }else
       {
         // In any other column, Enter only moves to the next row's item name.
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }
     }



          
         }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                        

   
    /**
     * Enter recalculates the net and moves focus to Add.Discount.
     */
    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {                                      
        try{
            
            if(evt.getKeyCode()==evt.VK_ENTER){
                Calc_Total();
                txtAddDiscount.requestFocus();
            }
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                     

    /**
     * Enter recalculates the net and then starts the save flow, with its confirmation dialog.
     */
    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {                                          
       try{
           if(evt.getKeyCode()==evt.VK_ENTER){
                Calc_Total();
                txtAddDiscount.requestFocus();
                // Called with a null event; btnSaveActionPerformed does not read it.
                btnSaveActionPerformed(null);
            }
       }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                         

    /**
     * Each key press reloads the bill-wise report; the key release does the same.
     */
    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {                                            
        try{
             SetTable_PurchaseReports();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                           

   /**
    * Exports the table of the visible report tab to an .xls file in the working directory and
    * opens it; on the entry tab nothing happens.
    */
   private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {  
       try{
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
             Excel_Export exp = new Excel_Export();
             // A fixed file name means each export replaces the previous file of the same name.
             File file = new File("Purchase_Reports.xls");
              exp.exportTable(tbl_PurchaseReports, file);
               Excel_Opener opn=new Excel_Opener();
                opn.openTable(file);
            }else if(tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")){
                Excel_Export exp = new Excel_Export();
                File file = new File("Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReports, file);
                Excel_Opener opn=new Excel_Opener();
                opn.openTable(file);
            }             
             
         }catch(Exception e)
         {
             e.printStackTrace();
             JOptionPane.showMessageDialog(this,e.getMessage());
         }
    }                                         

   /**
    * Key presses in the brand filter are not handled here; the report reloads on key release.
    */
   private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {                                         
       try{
           
       }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                        

    /**
     * Reads all three filters so the reload always applies brand, category and item name together.
     */
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {                                          
         try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          // Same argument order as everywhere: brand, category, item name.
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                         

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {                                            
        try{
           
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                           

    /**
     * Key release in the item-name filter reloads the item-wise report with all three filters.
     */
    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {                                             
         try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                            

    /**
     * Key release in the category filter reloads the item-wise report with all three filters.
     */
    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {                                             
        try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                            

    /**
     * Every key release in round-off recalculates the net, so typing updates it as the user types.
     */
    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {                                       
        try{
            Calc_Total();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                      

    /**
     * Every key release in Add.Discount recalculates the net.
     */
    private void txtAddDiscountKeyReleased(java.awt.event.KeyEvent evt) {                                           
          try{
              Calc_Total();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                          

    /**
     * Key release in the customer filter reloads the bill-wise report, like the key press.
     */
    private void txt_rpt_CutsomerKeyReleased(java.awt.event.KeyEvent evt) {                                             
         SetTable_PurchaseReports();
    }                                            

   

  /**
   * Standalone launcher that shows the panel alone in a frame on the Swing event thread.
   */
  public static void main(String args[])
    {
      java.awt.EventQueue.invokeLater(new Runnable() {
        public void run() {
            // Sets only host and database name; the constructor copies all four connection
            // settings from Global_2 anyway.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            javax.swing.JFrame f = new javax.swing.JFrame();
            Purchase_GST_SuperMrkt_Pnl_Cess_Chemical p = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();
            f.getContentPane().add(p);
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            f.setIconImage(iPrintManager);
            // Full screen width and a fixed height of 520; closing disposes only this frame.
            f.setSize(dim.width, 520);
            f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            f.setVisible(true);
        }
      });
    }
}
