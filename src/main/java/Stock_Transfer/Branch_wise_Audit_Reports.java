/*
 * Builds a Swing panel of four tabbed GST audit reports: item-wise sales, grouped sales, item-wise
 * purchases and grouped purchases. Each tab is filled from a SQL Server query assembled from that
 * tab's date pickers and combo boxes. The constructor loads the filter combos, runs every report
 * once, and only then attaches listeners, so a later change of date, form type, customer type,
 * grouping or branch re-runs the matching report method. Each report method reads its filters,
 * builds SQL into the shared sql and sql1 fields, replaces its table model with the rows plus a
 * leading Slno column, and appends a total row summed in Java. A static helper also turns an
 * ordered result set into nested JSON.
 */
package Stock_Transfer;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Report methods run from the constructor and from listeners. They share one DbConn, the sql
 * buffers and the rowCount serial, so each method has to finish, or at least reset rowCount,
 * before the next one starts.
 */
public class Branch_wise_Audit_Reports extends javax.swing.JPanel {

    private JPanel PanelAcHead;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_JSON;
    private JComboBox cbo_Branch;
    private JComboBox cbo_CustomerType;
    private JComboBox cbo_CustomerTypeSales;
    private JComboBox cbo_FormType;
    private JComboBox cbo_FormType1;
    private JComboBox cbo_GroupBy;
    private JComboBox cbo_Pur_GroupBy;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_Pur_From;
    private JXDatePicker dtp_Pur_From1;
    private JXDatePicker dtp_Pur_To;
    private JXDatePicker dtp_Pur_To1;
    private JXDatePicker dtp_Sales_From1;
    private JXDatePicker dtp_Sales_To1;
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    /**
     * Tab titles are compared as literal strings in the export handler, leading and trailing
     * spaces included, so renaming a tab in initComponents also means changing the matching
     * equals() test there.
     */
    private JTabbedPane tab_AuditReports;
    private JTable tbl_Purchase_GST;
    private JTable tbl_Purchase_GST_ItemWise;
    private JTable tbl_Sales_GST;
    private JTable tbl_Sales_GST_ItemWise;
    /**
     * Shared SQL buffer written by every combo loader and report method. Its value is only
     * meaningful between the point where a method assigns it and that method's executeQuery; the
     * purchase item-wise report appends its ORDER BY to whatever the buffer already holds.
     */
    String sql = "";
    /**
     * Holds the suffix a report adds after its base query: a customer-type condition, GROUP BY and
     * ORDER BY. The suffix is concatenated onto sql just before execution.
     */
    String sql1 = "";
    String sql2 = "";
    /**
     * Next serial number written into the Slno column. Each report increments it once per row,
     * then sets it back to 1 after filling its data vector, so every table starts at 1 on its next
     * refresh. If a refresh throws mid-loop, the reset is skipped and the next report continues
     * from the higher count.
     */
    int rowCount = 1;
    /**
     * Single connection wrapper used by all queries. Most queries go through its shared stmt; two
     * reports also open a second Statement from its connection when they need two result sets open
     * at once.
     */
    DbConn con;
    /**
     * Formats every total-row amount with at least two integer digits and exactly two decimals.
     * For example, 5.5 prints as "05.50", 0 as "00.00", and 1234.567 rounds to "1234.57".
     */
    DecimalFormat df = new DecimalFormat("############00.00");

    public Branch_wise_Audit_Reports() {
        // The database name and connection details are copied into both static holders before the
        // DbConn is created, so the connection made here and any later library calls use the same
        // server settings.
        Global_2.DatabaseName = "MaxAndMark_Server";
        InfineLib_2.DatabaseName = "MaxAndMark_Server";
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Must run before anything below, because every following statement dereferences
        // components that initComponents creates.
        initComponents();

        // All eight date pickers start at today and display dd-MM-yyyy. The report methods
        // re-format the chosen date as yyyy-MM-dd before putting it into SQL.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        dtp_Sales_From1.setDate(Calendar.getInstance().getTime());
        dtp_Sales_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Sales_To1.setDate(Calendar.getInstance().getTime());
        dtp_Sales_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        dtp_Pur_From.setDate(Calendar.getInstance().getTime());
        dtp_Pur_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Pur_To.setDate(Calendar.getInstance().getTime());
        dtp_Pur_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        dtp_Pur_From1.setDate(Calendar.getInstance().getTime());
        dtp_Pur_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Pur_To1.setDate(Calendar.getInstance().getTime());
        dtp_Pur_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        // Combos are filled before the first report runs. The report methods cast the selected
        // item to ComboItem and read its id, and the designer's placeholder entries are plain
        // Strings, so running a report first would throw a ClassCastException that ends in an
        // error dialog.
        FormType_Sales_loadcombo();
        GroupBy_Sales_loadcombo();
        GroupBy_Pur_loadcombo();
        FormType_Sales_ItemWise_loadcombo();
        CustomerType_Sales_loadcombo();
        Branch_loadcombo();
        Text_Style();
        btnToolsTipText();
        
        // Initial fill of all four tables with today's date range and each combo's first entry.
        Sales_GST_Reports();
        Sales_GST_ItemWise_Reports();
        Purchase_GST_Reports();
        Purchase_GST_ItemWise_Reports();
        // Report listeners are attached only after the combos are populated and the first reports
        // have run. Filling the combos therefore does not trigger extra queries during setup.
        dtp_From.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
        dtp_To.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
        cbo_FormType.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
        cbo_CustomerType.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());

        // The item-wise purchase tab listens only to its two date pickers. The form type it checks
        // is read from the sales item-wise combo, so changing that combo refreshes the sales
        // item-wise table, not this one.
        dtp_Pur_From.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());
        dtp_Pur_To.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());

        dtp_Pur_From1.addActionListener(new Purchase_Reports_Date_ActionListener());
        dtp_Pur_To1.addActionListener(new Purchase_Reports_Date_ActionListener());

        dtp_Sales_From1.addActionListener(new Sales_Reports_Date_ActionListener());
        dtp_Sales_To1.addActionListener(new Sales_Reports_Date_ActionListener());
        cbo_FormType1.addActionListener(new Sales_Reports_Date_ActionListener());
        cbo_GroupBy.addActionListener(new Sales_Reports_Date_ActionListener());
        cbo_CustomerTypeSales.addActionListener(new Sales_Reports_Date_ActionListener());

        // cbo_Pur_GroupBy also keeps the empty designer handler added in initComponents; this
        // listener is the one that reloads the grouped purchase table.
        cbo_Pur_GroupBy.addActionListener(new Purchase_Reports_Date_ActionListener());
        
        // A branch change refreshes only the item-wise sales table. The grouped sales report reads
        // the same branch selection, but only on its next refresh triggered by its own filters.
        cbo_Branch.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
    }

    /**
     * Applies the shared light-blue background to every table header, scroll viewport and panel,
     * removes header borders, and gives each scroll pane a one-pixel white line border so the four
     * tabs look alike.
     */
    private void Text_Style() {

        tbl_Sales_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Sales_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Purchase_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Purchase_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Purchase_GST.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Purchase_GST.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane3.getViewport().setBackground(Global_2.light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        
        tbl_Sales_GST.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Sales_GST.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane4.getViewport().setBackground(Global_2.light_blue);
        jScrollPane4.setBorder(new LineBorder(Color.WHITE, 1));

        PanelAcHead.setBackground(Global_2.light_blue);

        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        jPanel6.setBackground(Global_2.light_blue);
        jPanel7.setBackground(Global_2.light_blue);
        jPanel8.setBackground(Global_2.light_blue);
        jPanel9.setBackground(Global_2.light_blue);
    }
     /**
      * Sets tooltips on the four header icon buttons and turns off their border, fill, focus ring
      * and opacity, so only the icon is drawn; btn_JSON and its icon are left with default button
      * painting.
      */
     public void btnToolsTipText() {
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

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
      * Restores the header to its starting edit-enabled, export-disabled state and sets all eight
      * date pickers back to the current date.
      */
     private void Rest_Btn() {
        btnEdit.setEnabled(true);
        btnExport.setEnabled(false);

        dtp_From.setDate(new Date());
        dtp_To.setDate(new Date());
    
        dtp_Pur_From.setDate(new Date());
        dtp_Pur_To.setDate(new Date());
        
        dtp_Sales_From1.setDate(new Date());
        dtp_Sales_To1.setDate(new Date());
        
        dtp_Pur_From1.setDate(new Date());
        dtp_Pur_To1.setDate(new Date());
        
        // Form-type and group-by combos are repositioned through InfineLib_2.setSelectedValue; the
        // customer-type and branch combos keep whatever is currently selected.
        InfineLib_2.setSelectedValue(cbo_FormType, 1);
        InfineLib_2.setSelectedValue(cbo_FormType1, 1);

        InfineLib_2.setSelectedValue(cbo_GroupBy, 0);
        InfineLib_2.setSelectedValue(cbo_Pur_GroupBy, 0);
        
    }
  /**
   * Fills the branch selector with ComboItem(BranchId, BranchName), sorted by name, so a combo
   * position never implies an id. The sales report methods map ids 0 to 3 onto branch-specific
   * table names; any other id leaves the table names empty and the resulting SQL fails.
   */
  private void Branch_loadcombo() 
    {
        try
        {
            // The combo is cleared first, so if the query below throws it stays empty.
            // getSelectedItem then returns null, and the sales reports that dereference it stop
            // with an error dialog.
            cbo_Branch.removeAllItems();

            // The company id from Global_2 is concatenated directly into the query text, as in
            // every other query here.
            sql = "SELECT BranchId,Branchcode,BranchName FROM Branch where CompanyId='" + Global_2.COM_ID + "'" + " ORDER BY BranchName ASC";
            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) 
            {
                String id = rs.getString("BranchId");
                String name = rs.getString("BranchName");

                ComboItem comboItem = new ComboItem(id, name);
                cbo_Branch.addItem(comboItem);
            }
        } catch (Exception e) 
        {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Loads the grouped-sales form-type combo with FormID/FormName pairs in FormID order. The id
     * becomes the exact FormType match in Sales_GST_Reports.
     */
    private void FormType_Sales_loadcombo() {
        try {
            cbo_FormType1.removeAllItems();

            sql = "SELECT FormID,FormName FROM Formtype where CompanyId='" + Global_2.COM_ID + "'" + " ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");

                ComboItem comboItem = new ComboItem(id, name);
                cbo_FormType1.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Both customer-type combos get the same five fixed entries, as separate items so each tab
     * filters independently. Id 0 ("Select") adds no customer condition, id 1 uses a separate
     * ISNULL-based IN test, and ids 2 to 4 must equal C.CustomerType exactly; the SQL CASE
     * expressions map those same numbers back to the same labels.
     */
    private void CustomerType_Sales_loadcombo() 
    {
        try 
        {
            cbo_CustomerType.removeAllItems();
            cbo_CustomerType.addItem(new ComboItem("0", "Select"));          
            cbo_CustomerType.addItem(new ComboItem("1", "Consumer"));
            cbo_CustomerType.addItem(new ComboItem("2", "Regular"));
            cbo_CustomerType.addItem(new ComboItem("3", "Composition"));
            cbo_CustomerType.addItem(new ComboItem("4", "UnRegistered"));
            
            cbo_CustomerTypeSales.removeAllItems();
            cbo_CustomerTypeSales.addItem(new ComboItem("0", "Select"));          
            cbo_CustomerTypeSales.addItem(new ComboItem("1", "Consumer"));
            cbo_CustomerTypeSales.addItem(new ComboItem("2", "Regular"));
            cbo_CustomerTypeSales.addItem(new ComboItem("3", "Composition"));
            cbo_CustomerTypeSales.addItem(new ComboItem("4", "UnRegistered"));

        } catch (Exception e) 
        {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Sales grouping ids: 0 groups by bill number, 1 by sales date, 2 by party. Sales_GST_Reports
     * treats any id other than 0 or 1 as the party grouping, and ids 0 and 2 share one total-row
     * layout.
     */
    private void GroupBy_Sales_loadcombo() 
    {
        try 
        {
            cbo_GroupBy.removeAllItems();        

            cbo_GroupBy.addItem(new ComboItem("0", "BillNo"));
            cbo_GroupBy.addItem(new ComboItem("1", "SalesDate"));
            cbo_GroupBy.addItem(new ComboItem("2", "Customer Wise"));

        } catch (Exception e) 
        {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Purchase grouping ids follow the same scheme: 0 bill, 1 purchase date, anything else party
     * (P.PartyID). The purchase total row uses the wide layout for ids 0 and 2.
     */
    private void GroupBy_Pur_loadcombo() 
    {
        try 
        {
            cbo_Pur_GroupBy.removeAllItems();        

            cbo_Pur_GroupBy.addItem(new ComboItem("0", "BillNo"));
            cbo_Pur_GroupBy.addItem(new ComboItem("1", "PurchaseDate"));
            cbo_Pur_GroupBy.addItem(new ComboItem("2", "Customer Wise"));

        } catch (Exception e) 
        {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Loads the form-type combo shown on the item-wise sales tab. Its id filters the sales
     * item-wise query, gates whether the purchase item-wise query is rebuilt, and names the
     * exported file on both sales tabs.
     */
    private void FormType_Sales_ItemWise_loadcombo() {
        try {
            cbo_FormType.removeAllItems();

            sql = "SELECT FormID,FormName FROM Formtype where CompanyId='" + Global_2.COM_ID + "'" + " ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");

                ComboItem comboItem = new ComboItem(id, name);
                cbo_FormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Each listener class simply re-runs one report; instances are attached to every filter that
     * report depends on, so any single change reloads the whole table.
     */
    class Sales_ItemWise_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Sales_GST_ItemWise_Reports();
        }
    }
    class Sales_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Sales_GST_Reports();
        }
    }
    class Purchase_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Purchase_GST_Reports();
        }
    }
    class Purchase_ItemWise_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Purchase_GST_ItemWise_Reports();
        }
    }

    /**
     * Loads the GSTR-1 style item-wise sales table, one row per sales detail line. Filters come
     * from the tab's form type, customer type and dates plus the header branch; rows are ordered
     * by date and then by numeric bill number.
     */
    private void Sales_GST_ItemWise_Reports() {

        try {
            String FrmID = "";
            String CustomerTypeId = "";
            // SQL receives yyyy-MM-dd strings, which sort as text in the same order as the dates,
            // and the WHERE clause compares them with BETWEEN, so both end days are included.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_From.getDate());
            String dateS_To = dateFormat.format(dtp_To.getDate());

            // A null selection, for example an empty combo after a failed load, makes getid()
            // throw a NullPointerException, which the catch below shows as a dialog.
            ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
            
            ComboItem rpt_CustomerType = (ComboItem) cbo_CustomerType.getSelectedItem();
            CustomerTypeId = rpt_CustomerType.getid();
            
            String BranchId = "0";
            String Br_SD_tbl = "";
            String Br_Cust_tbl = "";
            String Br_BillNo = "";
            
            ComboItem rpt_Branch = (ComboItem) cbo_Branch.getSelectedItem();
            BranchId = rpt_Branch.getid();
            
            // Branch ids 1 to 3 select that branch's own sales-detail and customer tables and its
            // bill-number prefix; id 0 uses the undecorated tables and a single-space prefix. The
            // prefix is later stripped inside SQL before bill numbers are cast to int.
            if (Integer.valueOf(BranchId) == 3) 
            {
                Br_SD_tbl = "MandM_Prmbvr_SalesDetails";
                Br_Cust_tbl = "MandM_Prmbvr_Customer";
                Br_BillNo = "MM/Prmbvr/S-";
            } else if (Integer.valueOf(BranchId) == 2) 
            {
                Br_SD_tbl = "MandM_Awy_SalesDetails";
                Br_Cust_tbl = "MandM_Awy_Customer";
                Br_BillNo = "MM/AWY/S-";
            } else if (Integer.valueOf(BranchId) == 1) 
            {
                Br_SD_tbl = "MandM_Edpy_SalesDetails";
                Br_Cust_tbl = "MandM_Edpy_Customer";
                Br_BillNo = "MM/EDPY/S";
            }
            else if (Integer.valueOf(BranchId) == 0) 
            {
                Br_SD_tbl = "SalesDetails";
                Br_Cust_tbl = "Customer";
                Br_BillNo = " ";
            }

            // The query is only assembled for a positive form id. Invoice Value takes CGST+SGST
            // when the customer's state equals Global_2.StateId or is missing (null becomes 0),
            // otherwise IGST. For example, Total 1000, Disc 100 and 45+45 in-state tax gives 990;
            // an interstate line with IGST 90 also gives 990.
            if (Integer.parseInt(FrmID) > 0) {
                
                // Rate is SCGST+SSGST in percent, e.g. 6+6 reports 12. Taxable Value is Total
                // minus Disc rounded to two places. IGST, CGST and SGST use the same state test as
                // Invoice Value, so each line fills either the IGST column or the CGST/SGST pair,
                // never both. Place Of Supply joins state code and name with a dash.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',SD.BillNo as 'Invoice Number',sd.InventoryDate as 'Invoice date',CASE cast(isnull(C.State,0) as float) "
                        + "WHEN " + Global_2.StateId + " THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge',"
                        + " case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END as 'Invoice Type',"
                        + "'' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(sd.SCGST as float)+cast(sd.SSGST as float)) as 'Rate',cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))  as 'Taxable Value',"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + "sd.CessRs as 'Cess Amount'  ,i.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                        + " from " + Br_SD_tbl + " SD INNER JOIN Item I ON I.ItemId=SD.ItemId left join " + Br_Cust_tbl + " C on C.CustomerId=SD.PartyID "
                        + "left join State st on st.StateId=C.State INNER join FormType F on F.FormID=sd.FormType left join Category CG on CG.CategoryId=I.Category "
                        + "left join Brand B on B.BrandId =I.BrandName "
                        + "WHERE SD.FormType= '" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                
            }
            // Types 2 to 4 add an exact customer-type match. All three branches end with the same
            // ordering: date converted to yyyy-MM-dd, then the bill number with the branch prefix
            // removed and cast to int, so bill 10 follows bill 9 rather than bill 1.
            if (Integer.parseInt(CustomerTypeId) > 1) {
                sql1 = " and C.CustomerType='" + CustomerTypeId + "' order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc ";
            } else if (Integer.parseInt(CustomerTypeId) == 1) {
                // Consumer (id 1) tests ISNULL(C.CustomerType,'-') against the list (1,'-')
                // instead of the plain equality used for types 2 to 4.
                sql1 = "AND  ISNULL(C.CustomerType,'-') IN(1,'-') order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc ";
            } else {
                sql1 = " order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc ";
            }
            sql = sql + sql1;
            System.out.println("Sales ItemWise " + sql);
            // Runs on the shared statement. The same SQL is executed a second time below for the
            // totals, and re-executing on that statement replaces this result set, which is why
            // rows are fully copied first.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            // Rows are removed from the end backwards, so removing one never shifts the index of a
            // row still to be removed. setDataVector below replaces the data anyway.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno is prepended as column 0, so every result column sits one index to the right in
            // the table: Rate lands at 10 and Cess Amount at 15.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each cell is copied with getString, so the table holds the text the driver returns
            // for each value, and rowCount supplies the serial.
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
            float add1 = 0;
            float Invoice = 0;
            float Taxable = 0;
            float IGST = 0;
            float CGST = 0;
            float SGST = 0;
            float CESSAmt = 0;

            // Second pass over the same query to sum the amount columns. Float.parseFloat throws
            // on a null or non-numeric value, which aborts the refresh before setDataVector,
            // leaving the table emptied by the removal loop above.
            rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                // Totals are kept in float. Above about 65,536 a float holds roughly 0.008 steps,
                // so 123456.78 is stored as 123456.78125; df still prints it as 123456.78, but
                // long sums can drift in the last paise.
                add1 = Float.parseFloat(rs.getString("Invoice Value"));
                Invoice = Invoice + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("Taxable Value"));
                Taxable = Taxable + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("IGST"));
                IGST = IGST + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("CGST"));
                CGST = CGST + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("SGST"));
                SGST = SGST + add1;
                add1 = 0;
                
                add1 = Float.parseFloat(rs.getString("Cess Amount"));
                CESSAmt = CESSAmt + add1;
                add1 = 0;

            }

            // The new column vector comes from the result metadata, so the header always matches
            // the query's aliases.
            dm.setDataVector(data, columnNames);
            // The total row has exactly 19 cells, matching Slno plus 18 query columns: Invoice
            // Value at 4, Taxable Value at 11, IGST, CGST and SGST at 12 to 14, Cess at 15. Adding
            // or reordering a SELECT column means shifting this array to match.
            dm.addRow(new Object[]{"-", "-", "Total-","-", df.format(Invoice), "-","-", "-","-","-","-", df.format(Taxable), df.format(IGST), df.format(CGST), df.format(SGST), df.format(CESSAmt),"-","-","-"});

            InfineLib_2.setNewTableHead(tbl_Sales_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(tbl_Sales_GST_ItemWise);
            // Right-aligns the numeric columns Rate (10) through Cess Amount (15).
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 10);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 11);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 12);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 13);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 14);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 15);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST_ItemWise, 15);
           

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Loads the grouped sales GST table with one row per bill, per day or per party. Each row
     * splits taxable value and tax into 0, 5, 12, 18 and 28 percent slabs. Filters come from this
     * tab's own form type, customer type, group-by and dates plus the header branch.
     */
    private void Sales_GST_Reports() {
        try 
        {
            String dateS_From = "";
            String dateS_To = "";
            String FrmID = "";
            String GroupById = "";
            String CustomerTypeId = "";
            // The dates here come from the tab's own pickers (Sales_From1/To1), not the item-wise
            // tab's pickers.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateS_From = dateFormat.format(dtp_Sales_From1.getDate());
            dateS_To = dateFormat.format(dtp_Sales_To1.getDate());

            ComboItem rpt_s_FormType = (ComboItem) cbo_FormType1.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
            
            ComboItem rpt_GroupBy = (ComboItem) cbo_GroupBy.getSelectedItem();
            GroupById = rpt_GroupBy.getid();
            
            ComboItem rpt_CustomerType = (ComboItem) cbo_CustomerTypeSales.getSelectedItem();
            CustomerTypeId = rpt_CustomerType.getid();
            
            String BranchId = "0";
            String Br_SD_tbl = "";
            String Br_Cust_tbl = "";
            String Br_BillNo = "";
            
            ComboItem rpt_Branch = (ComboItem) cbo_Branch.getSelectedItem();
            BranchId = rpt_Branch.getid();
            
            // Same branch-to-table mapping as the item-wise report; changing a branch's tables or
            // prefix means editing both methods.
            if (Integer.valueOf(BranchId) == 3) 
            {
                Br_SD_tbl = "MandM_Prmbvr_SalesDetails";
                Br_Cust_tbl = "MandM_Prmbvr_Customer";
                Br_BillNo = "MM/Prmbvr/S-";
            } else if (Integer.valueOf(BranchId) == 2) 
            {
                Br_SD_tbl = "MandM_Awy_SalesDetails";
                Br_Cust_tbl = "MandM_Awy_Customer";
                Br_BillNo = "MM/AWY/S-";
            } else if (Integer.valueOf(BranchId) == 1) 
            {
                Br_SD_tbl = "MandM_Edpy_SalesDetails";
                Br_Cust_tbl = "MandM_Edpy_Customer";
                Br_BillNo = "MM/EDPY/S";
            }
            else if (Integer.valueOf(BranchId) == 0) 
            {
                Br_SD_tbl = "SalesDetails";
                Br_Cust_tbl = "Customer";
                Br_BillNo = " ";
            }

            // Bill grouping. Each line's rate SSGST+SCGST picks its slab; its taxable value is
            // Qty*SalesRate-Disc and its tax is that taxable value times rate/100. For example,
            // Qty 2, rate 500, Disc 100 at 6+6 adds 900 to '12% Taxable' and 108 to '12%'. Lines
            // at other rates fall to the ELSE branch of every slab CASE.
            if (Integer.parseInt(GroupById) == 0) {
                // Grouping is on the numeric bill number, so per-bill text columns are taken with
                // MAX. Cess Amount is SalesRate*Qty*Cess/100 before discount, while GrandTotal
                // adds taxable*(SGST+SCGST+Cess)/100 to taxable. For example, 1000 gross, Disc
                // 100, 12% and Cess 1 gives Cess Amount 10 and GrandTotal 900+117=1017. Roundoff
                // is the constant '0'.
                sql = " select MAX(ISNULL(pd.BillNo,''))AS 'Voucher Ref.',MAX(ISNULL(pd.InventoryDate,''))AS BillDate,MAX(ISNULL(c.CustomerName,''))AS CustomerName,MAX(ISNULL(c.GSTIN,''))AS GSTIN,"
                    + "MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END) as 'Invoice Type',"
                    + "SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float)) )as NetTotal,\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then "
                    + "(cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2)) AS '0% Taxable',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then cast(PD.SSGSTRs as float) +cast(PD.SCGSTRs as float) else '' end) as numeric(36,2)) AS '0%',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2)) AS '5% Taxable',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                    + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end) as numeric(36,2)) AS '5%',"
                    + " cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end)as numeric(36,2)) AS '12% Taxable',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                    + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end) as numeric(36,2))AS '12%',"
                    + " cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2)) AS '18% Taxable',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                    + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)as numeric(36,2)) AS '18%',"
                    + " cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)  else '' end)as numeric(36,2)) AS '28% Taxable',\n"

                    + "cast(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                    + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)as numeric(36,2)) AS '28%',"
                    + " cast(SUM(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                    + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100)) as numeric(36,2))AS 'Tax Total',"
                    
                    + "CAST(sum(CAST(PD.SalesRate as float)*CAST(PD.Qty as float)*CAST(PD.Cess as float)/100)as numeric(36,2))as 'Cess Amount' ,"

                    + "cast(sum(ISNULL(CAST(pd.Disc AS FLOAT),''))as numeric(36,2))AS AddDiscount,\n"
                    + "'0' AS Roundoff ,"
                    + "cast(SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)+"
                    + "(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))* ((cast(PD.SSGST as float) +cast(PD.SCGST as float)+CAST(PD.Cess as float))/100)) "
                    + ") as numeric(36,2))as GrandTotal "
                    + "from " + Br_SD_tbl + " Pd  left join " + Br_Cust_tbl + " C on C.CustomerId=pd.PartyID "
                    + "INNER JOIN FormType F ON F.FormID=PD.FormType "
                    + "WHERE Pd.FormType='" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "'  ";

                // The customer condition sits before GROUP BY so it filters lines rather than
                // groups. The bill key strips the branch prefix, so a prefixed bill ending in 125
                // groups and sorts as the integer 125; a bill that still has non-digits after
                // stripping makes the cast, and the query, fail.
                if (Integer.parseInt(CustomerTypeId) > 1) {
                    sql1 = "AND C.CustomerType= '" + CustomerTypeId + "'" + " group by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int)  order by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc";
                } else if (Integer.parseInt(CustomerTypeId) == 1) {
                    // Consumer (id 1) uses ISNULL(C.CustomerType,'') IN(1,'') here, a different
                    // placeholder from the one the item-wise and party-wise queries use.
                    sql1 = "AND  ISNULL(C.CustomerType,'') IN(1,'') group by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int)  order by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc";
                } else {
                    sql1 = " group by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int)  order by cast(REPLACE(PD.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) asc";
                }
                sql = sql + sql1;
               
            } 
            else if (Integer.parseInt(GroupById) == 1)
            {
               
                // Date grouping. Voucher Ref. becomes "lowest to highest" of the prefix-stripped
                // bill numbers for that day, for example bills 101 through 140 give "101 to 140".
                // This branch applies no customer-type filter and drops the customer columns,
                // which changes the column count and the total-row layout.
                sql = " select cast(MIN(cast(REPLACE(pd.BillNo, isnull('"+ Br_BillNo +"',''),'') as int) )as varchar) +' to '+ "
                        + "cast(MAX(CAST(REPLACE(pd.BillNo, isnull('"+ Br_BillNo +"',''),'') as Int)) as varchar) AS 'Voucher Ref.',"
                        + "MAX(ISNULL(pd.InventoryDate,''))AS BillDate,"
                        + "CAST(SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float)) ) as numeric(36,2))as NetTotal,\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2)) AS '0% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then cast(PD.SSGSTRs as float) +cast(PD.SCGSTRs as float) else '' end) as numeric(36,2))AS '0%',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2)) AS '5% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)  as numeric(36,2))AS '5%',"
                        + " CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end)  as numeric(36,2))AS '12% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)  as numeric(36,2))AS '12%',"
                        + " CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end)  as numeric(36,2))AS '18% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)  as numeric(36,2))AS '18%',"
                        + " CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)  else '' end)  as numeric(36,2))AS '28% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)  as numeric(36,2))AS '28%',"
                        + " CAST(SUM(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100))  as numeric(36,2))AS 'Tax Total',"

                        + "CAST(sum(CAST(PD.SalesRate as float)*CAST(PD.Qty as float)*CAST(PD.Cess as float)/100) as numeric(36,2))as 'Cess Amount' ,"

                        + "cast(SUM(ISNULL(CAST(pd.Disc AS FLOAT),''))as numeric(36,2))AS AddDiscount,\n"
                        + "'0' AS Roundoff ,"
                        + "cast(SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)+"
                        + "(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))* ((cast(PD.SSGST as float) +cast(PD.SCGST as float)+CAST(PD.Cess as float))/100))"
                        + ")as numeric(36,2)) as GrandTotal "
                        + "from " + Br_SD_tbl + " Pd  left join " + Br_Cust_tbl + " C "
                        + "on C.CustomerId=pd.PartyID "
                        + "INNER JOIN FormType F ON F.FormID=PD.FormType WHERE Pd.FormType='" + FrmID + "' "
                        + "AND CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "'  "
                        + " group by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23)  asc";

            } else
            {
                // Party grouping groups by Pd.PartyID with the same slab and total expressions as
                // bill grouping. Roundoff is the text '0.00', and this query has no INNER JOIN to
                // FormType, so details whose form type is absent from that table still count.
                sql = " select MAX(ISNULL(pd.BillNo,''))AS 'Voucher Ref.',MAX(ISNULL(pd.InventoryDate,''))AS BillDate,MAX(ISNULL(c.CustomerName,''))AS CustomerName,MAX(ISNULL(c.GSTIN,''))AS GSTIN,"
                        + "MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition'  WHEN 4 THEN  'UnRegistered' ELSE '-' END) as 'Invoice Type',"
                        + "CAST(SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float)) )as numeric(36,2))as NetTotal,\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2))AS '0% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 0 then cast(PD.SSGSTRs as float) +cast(PD.SCGSTRs as float) else '' end)as numeric(36,2)) AS '0%',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2))AS '5% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 5 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end) as numeric(36,2))AS '5%', "
                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end)as numeric(36,2))AS '12% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 12 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end) as numeric(36,2))AS '12%',"
                        + " CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float) else '' end) as numeric(36,2))AS '18% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 18 then  ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end) as numeric(36,2))AS '18%',"
                        + " CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then (cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)  else '' end)as numeric(36,2)) AS '28% Taxable',\n"

                        + "CAST(SUM(case cast(PD.SSGST as float) +cast(PD.SCGST as float)  when 28 then ((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100) else '' end)as numeric(36,2)) AS '28%',"
                        + " CAST(SUM(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))"
                        + "* ((cast(PD.SSGST as float) +cast(PD.SCGST as float))/100))as numeric(36,2)) AS 'Tax Total',"
                        
                        + "CAST(sum(CAST(PD.SalesRate as float)*CAST(PD.Qty as float)*CAST(PD.Cess as float)/100)as numeric(36,2))as 'Cess Amount' ,"

                        + "cast(SUM(ISNULL(CAST(pd.Disc AS FLOAT),''))as numeric(36,2))AS AddDiscount,\n"
                        + "'0.00' AS Roundoff ,\n"
                        + "cast(SUM((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float)+"
                        + "(((cast(PD.Qty as float)*cast(PD.SalesRate as float))-cast(PD.Disc as float))* ((cast(PD.SSGST as float) +cast(PD.SCGST as float)+CAST(PD.Cess as float))/100)) "
                        + ") as numeric(36,2)) as GrandTotal "
                        + "from " + Br_SD_tbl + " Pd  left join " + Br_Cust_tbl + " C on C.CustomerId=pd.PartyID "
                        + "WHERE Pd.FormType='" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "'  ";

                // Party grouping orders by PartyID, so rows follow customer ids, not names.
                if (Integer.parseInt(CustomerTypeId) > 1) {
                    sql1 = "AND C.CustomerType= '" + CustomerTypeId + "'" + " group by Pd.PartyID order by Pd.PartyID asc";
                } else if (Integer.parseInt(CustomerTypeId) == 1) {
                    sql1 = "AND ISNULL(C.CustomerType,'-') IN(1,'-') group by Pd.PartyID order by Pd.PartyID asc";
                } else {
                    sql1 = "group by Pd.PartyID order by Pd.PartyID asc";
                }
                sql = sql + sql1;               
            }
            System.out.println("Sales  " + sql);
            // Two statements run the same SQL. rs is walked first for totals while rs1, on its own
            // Statement from the same connection, stays open for the row copy; reusing con.stmt
            // for both would replace the first result set.
            ResultSet rs = con.stmt.executeQuery(sql);
            ResultSet rs1 = con.connection.createStatement().executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Sales_GST.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            // The header comes from rs1, which is the result set actually copied into the table.
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }          
          
            float add1 = 0;
            float NetTotal = 0;
            float Taxble0 = 0;
            float Tax0 = 0;
            float Taxble5 = 0;
            float Tax5 = 0;
            float Taxble12 = 0;
            float Tax12 = 0;
            float Taxble18 = 0;
            float Tax18 = 0;
            float Taxble28 = 0;
            float Tax28 = 0;
            float TaxTotal = 0;
            float AddCessTotal = 0;
            float AddDiscTotal = 0;
            float RoundOffTotal = 0;
            float GTotal = 0;

            // Every per-group amount is parsed back from text and summed in float. A null
            // aggregate, for example a slab whose every line took the ELSE branch, would need
            // parseFloat to accept whatever text the driver returns for it.
            while (rs.next()) {
                System.out.println("NetTotal-" + rs.getString("NetTotal"));
                add1 = Float.parseFloat(rs.getString("NetTotal"));
                NetTotal = NetTotal + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("0% Taxable"));
                Taxble0 = Taxble0 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("0%"));
                Tax0 = Tax0 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("5% Taxable"));
                Taxble5 = Taxble5 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("5%"));
                Tax5 = Tax5 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("12% Taxable"));
                Taxble12 = Taxble12 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("12%"));
                Tax12 = Tax12 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("18% Taxable"));
                Taxble18 = Taxble18 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("18%"));
                Tax18 = Tax18 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("28% Taxable"));
                Taxble28 = Taxble28 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("28%"));
                Tax28 = Tax28 + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("Tax Total"));
                TaxTotal = TaxTotal + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("Cess Amount"));
                AddCessTotal = AddCessTotal + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("AddDiscount"));
                AddDiscTotal = AddDiscTotal + add1;
                add1 = 0;

                // Roundoff is a literal in all three queries, so RoundOffTotal always stays 0.
                add1 = Float.parseFloat(rs.getString("Roundoff"));
                RoundOffTotal = RoundOffTotal + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("GrandTotal"));
                System.out.println("");
                GTotal = GTotal + add1;
                add1 = 0;

                
            }
           
            // Row copy happens after the totals pass, so a parse failure there stops the method
            // before the table is touched beyond the row removal above.
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
          
            rowCount = 1;

            dm.setDataVector(data, columnNames);

            // Bill and party groupings have 21 result columns (22 with Slno), so the total row
            // starts with five dashes and "Total-" at index 5. Date grouping has 18 (19 with Slno)
            // and uses three leading cells. The cell count must match the column count or
            // DefaultTableModel pads or truncates the row.
            if (Integer.parseInt(GroupById) == 0 || Integer.parseInt(GroupById) == 2 )
            {
                dm.addRow(new Object[]{"-", "-", "-","-", "-", "Total-",df.format(NetTotal), df.format(Taxble0), df.format(Tax0), df.format(Taxble5), df.format(Tax5),
                    df.format(Taxble12), df.format(Tax12), df.format(Taxble18), df.format(Tax18), df.format(Taxble28), df.format(Tax28), df.format(TaxTotal), df.format(AddCessTotal), df.format(AddDiscTotal), df.format(RoundOffTotal), df.format(GTotal)});
                
            }
            else
            {
                dm.addRow(new Object[]{"-", "-", "Total-",df.format(NetTotal), df.format(Taxble0), df.format(Tax0), df.format(Taxble5), df.format(Tax5),
                    df.format(Taxble12), df.format(Tax12), df.format(Taxble18), df.format(Tax18), df.format(Taxble28), df.format(Tax28), df.format(TaxTotal), df.format(AddCessTotal), df.format(AddDiscTotal), df.format(RoundOffTotal), df.format(GTotal)});
                
            }
     

            InfineLib_2.setNewTableHead(tbl_Sales_GST);
            InfineLib_2.HeaderRenderer_Align(tbl_Sales_GST);

            // Columns 6 to 18 are right-aligned for every grouping. In the bill and party layouts
            // these run from NetTotal to Cess Amount, and 19 to 21 add AddDiscount, Roundoff and
            // GrandTotal.
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 6);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 7);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 9);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 10);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 11);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 12);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 13);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 14);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 15);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 16);
            InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 17);
             InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 18);

            if (Integer.parseInt(GroupById) == 0 || Integer.parseInt(GroupById) == 2 )
            {
              InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 19);
              InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 20);
              InfineLib_2.tbl_Align_Column_Right(tbl_Sales_GST, 21);
                
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Loads the GSTR-2 style item-wise purchase table, one row per purchase detail joined to its
     * purchase header. It filters only by this tab's date range and ignores the branch selector.
     */
    private void Purchase_GST_ItemWise_Reports() {

        try {

            String FrmID = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_Pur_From.getDate());
            String dateS_To = dateFormat.format(dtp_Pur_To.getDate());

            // The form type is read from the sales item-wise combo. Its id only decides whether
            // the query is rebuilt; it does not appear in the WHERE clause.
            ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();

            if (Integer.parseInt(FrmID) > 0) 
            {
                // When Global_2.Com_Type_Id is 27, items are reached through Item_Medical
                // (PD.ItemId matches Item_MId); otherwise PD.ItemId joins Item directly. The two
                // queries are otherwise identical, so edits to the column list must be made in
                // both.
                if (Global_2.Com_Type_Id == 27)
                {
                    // For a customer with no state (0), Invoice Value is
                    // PCGSTRs+PSGSTRs+G_Value-DiscRs; any other state goes through the IGST
                    // branch. Rate is PCGST+PSGST and Taxable Value is G_Value-DiscRs rounded to
                    // two places. Details and header are matched on both bill number and form
                    // type, so equal bill numbers under different form types stay apart.
                    sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',PD.PurchaseNo as 'Invoice Number',PD.InventoryDate as 'Invoice date',"
                     + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(PD.PCGSTRs as float)+"
                     + "cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)) "
                     + "ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2)) "
                     + "END as 'Invoice Value',ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply',"
                     + "'N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(PD.PCGST as float)+"
                     + "cast(PD.PSGST as float)) as 'Rate',cast(ROUND((cast(PD.G_Value as float)-"
                     + "cast(PD.DiscRs as float)),2)as numeric(36,2))  as 'Taxable Value',"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(PD.PIGSTRs AS FLOAT) END as IGST ,\n"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as SGST,"
                     + "'' as 'Cess Amount' ,i.ItemName "
                     + ",ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                     + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType "
                     + "INNER JOIN  Item_Medical IM on IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId "
                     + "left join Customer C on C.CustomerId=P.PartyID "
                     + "left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category "
                     + "left join Brand B on B.BrandId =I.BrandName "
                     + "WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                }
                else
                {
                    sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',PD.PurchaseNo as 'Invoice Number',PD.InventoryDate as 'Invoice date',"
                     + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(PD.PCGSTRs as float)+"
                     + "cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)) "
                     + "ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2)) "
                     + "END as 'Invoice Value',ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply',"
                     + "'N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(PD.PCGST as float)+"
                     + "cast(PD.PSGST as float)) as 'Rate',cast(ROUND((cast(PD.G_Value as float)-"
                     + "cast(PD.DiscRs as float)),2)as numeric(36,2))  as 'Taxable Value',"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(PD.PIGSTRs AS FLOAT) END as IGST ,\n"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                     + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as SGST,"
                     + "'' as 'Cess Amount' ,i.ItemName "
                     + ",ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                     + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType "
                     + "INNER JOIN Item I ON I.ItemId=PD.ItemId "
                     + "left join Customer C on C.CustomerId=P.PartyID "
                     + "left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category "
                     + "left join Brand B on B.BrandId =I.BrandName "
                     + "WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                }
            }

            // Rows are ordered by the converted date and then by the bill number cast to int. The
            // purchase bill numbers carry no prefix stripping, so any non-numeric bill number
            // makes the query fail.
            sql1 = " order by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23),cast(PD.BillNo as int) asc ";
            sql = sql + sql1;
     
            System.out.println("Purchase ItemWise " + sql);

            // As in the sales item-wise report, the shared statement runs the query twice: once
            // for the rows and once for the totals, copying the rows fully before the second run.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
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
            // Cess Amount is a constant empty text here, which is why it is not summed and the
            // total row shows "-" at its position.
            rowCount = 1;
            float add1 = 0;
            float Invoice = 0;
            float Taxable = 0;
            float IGST = 0;
            float CGST = 0;
            float SGST = 0;

            rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                add1 = Float.parseFloat(rs.getString("Invoice Value"));
                Invoice = Invoice + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("Taxable Value"));
                Taxable = Taxable + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("IGST"));
                IGST = IGST + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("CGST"));
                CGST = CGST + add1;
                add1 = 0;

                add1 = Float.parseFloat(rs.getString("SGST"));
                SGST = SGST + add1;
                add1 = 0;

            }

            dm.setDataVector(data, columnNames);
            // 19 cells match Slno plus 18 columns: Invoice Value at 4, Taxable Value at 11, and
            // IGST, CGST, SGST at 12 to 14; the trailing four dashes cover Cess Amount, ItemName,
            // Category and BRAND.
            dm.addRow(new Object[]{"-", "-", "Total-","-", df.format(Invoice), "-","-", "-","-","-","-", df.format(Taxable), df.format(IGST), df.format(CGST), df.format(SGST),"-","-","-","-"});

            InfineLib_2.setNewTableHead(tbl_Purchase_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(tbl_Purchase_GST_ItemWise);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Loads the grouped purchase GST table with one row per bill, per purchase date or per party
     * over the chosen dates, using the same rate slabs as sales but with P_Rate, DiscRs, PSGST and
     * PCGST. Header amounts from Purchase (AddDiscount, Roundoff, TotalExciseDuty) are added to
     * each group, and P_And_F reports the excise column.
     */
    private void Purchase_GST_Reports() {

        try 
        {
            String Pur_GroupById = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_Pur_From1.getDate());
            String dateS_To = dateFormat.format(dtp_Pur_To1.getDate());
            
            ComboItem rpt_Pur_GroupBy = (ComboItem) cbo_Pur_GroupBy.getSelectedItem();
            Pur_GroupById = rpt_Pur_GroupBy.getid();
            
             // The buffer is cleared so no earlier report's SQL can leak into this one; every
             // group-by id below assigns a full query.
             sql = "";
            if (Integer.parseInt(Pur_GroupById) == 0) //Bill Wise Start
            {   
                // Grouping is on detail rows, and every detail row repeats its bill's header
                // values, so header fields are taken with MAX. GrandTotal is the slab taxable plus
                // tax, plus MAX Roundoff, plus MAX AddDiscount minus the summed line DiscRs, plus
                // MAX excise. For example, taxable 900 with 108 tax, roundoff 0.2, AddDiscount 100
                // against line discounts 100 and no excise gives 1008.2.
                sql = "select  MAX(ISNULL(p.Billno,''))AS 'BillNo',MAX(ISNULL(p.InvoiceNo,''))AS 'Voucher Ref.',MAX(ISNULL(PD.InventoryDate,''))AS BillDate,MAX(ISNULL(c.CustomerName,''))AS CustomerName,MAX(ISNULL(c.GSTIN,''))AS GSTIN,MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END) as 'Invoice Type',"
                        + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))) AS NetTotal,\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '0% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then cast(PD.PSGSTRs as float) +cast(PD.PCGSTRs as float) else '' end) AS '0%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '5% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '5%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '12% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '12%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float)  else '' end) AS '18% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '18%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '28% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '28%',\n"

                        + "sum(((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)) AS 'Tax Total',"

                        + "MAX(ISNULL(p.AddDiscount,''))AS AddDiscount,MAX(ISNULL(p.Roundoff,''))AS Roundoff , "
                         + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float)+ (((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100))) +MAX(CAST(p.Roundoff AS FLOAT))+(max(CAST(p.AddDiscount AS FLOAT))-SUM( cast(PD.DiscRs as float)))"
                        + "+MAX(cast(ISNULL(p.TotalExciseDuty,'')as float)) AS GrandTotal ,MAX(ISNULL(p.TotalExciseDuty,''))AS P_And_F "

                        + "from PurchaseDetails Pd  INNER JOIN Purchase P ON P.BillNo=PD.BillNo and  P.FormType=PD.FormType left join Customer C on C.CustomerId=p.PartyID "
                        + "WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by PD.BillNo order by cast(PD.BillNo as int) asc";
            }  //Bill Wise End
            
            else if (Integer.parseInt(Pur_GroupById) == 1) // Purchase Date Wise Start
            {   
                // Date grouping shows the lowest and highest purchase bill numbers of each day as
                // "min to max". GrandTotal here subtracts MAX AddDiscount instead of the bill-wise
                // adjustment, and adds MAX Roundoff and excise.
                sql = "select cast(MIN(cast(ISNULL(pd.BillNo,'') as int) )as varchar) +' to '+ cast(MAX(CAST(ISNULL(pd.BillNo, '') as Int)) as varchar) AS 'Voucher Ref.',"
                        + "MAX(ISNULL(PD.InventoryDate,''))AS PurchaseDate,"
                        + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))) AS NetTotal,\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '0% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then cast(PD.PSGSTRs as float) +cast(PD.PCGSTRs as float) else '' end) AS '0%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '5% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '5%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '12% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '12%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float)  else '' end) AS '18% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '18%',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '28% Taxable',\n"

                        + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '28%',\n"

                        + "sum(((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)) AS 'Tax Total',"

                        + "MAX(ISNULL(CAST(p.AddDiscount AS FLOAT),''))AS AddDiscount,MAX(ISNULL(CAST(p.Roundoff AS FLOAT),''))AS Roundoff , "

                        + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float)+ (((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)))"
                            + "-MAX(CAST(p.AddDiscount AS FLOAT))+MAX(CAST(p.Roundoff AS FLOAT)) +MAX(ISNULL(p.TotalExciseDuty,'')) AS GrandTotal,"

                        + "MAX(ISNULL(p.TotalExciseDuty,''))AS P_And_F   "

                        + "from PurchaseDetails Pd  INNER JOIN Purchase P ON P.BillNo=PD.BillNo and P.FormType=PD.FormType "
                        + "left join Customer C on C.CustomerId=p.PartyID WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23)  asc ";
 
            }//Date Wise End
            else //Customer Wise Start
            {
                // Party grouping groups by P.PartyID with the same GrandTotal expression as date
                // grouping; BillNo and Voucher Ref. show the MAX value among that party's bills.
                sql = "select MAX(ISNULL(p.Billno,''))AS 'BillNo', MAX(ISNULL(p.InvoiceNo,''))AS 'Voucher Ref.',"
                    + "MAX(ISNULL(PD.InventoryDate,''))AS BillDate,MAX(ISNULL(c.CustomerName,''))AS CustomerName,MAX(ISNULL(c.GSTIN,''))AS GSTIN,MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END) as 'Invoice Type',"
                    + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))) AS NetTotal,\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '0% Taxable',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 0 then cast(PD.PSGSTRs as float) +cast(PD.PCGSTRs as float) else '' end) AS '0%',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '5% Taxable',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 5 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '5%',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '12% Taxable',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 12 then ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '12%',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float)  else '' end) AS '18% Taxable',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 18 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '18%',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then (cast(PD.P_Rate as float) *cast(PD.Qty as float))-cast(PD.DiscRs as float) else '' end) AS '28% Taxable',\n"

                    + "SUM(case cast(PD.PSGST as float) +cast(PD.PCGST as float)  when 28 then  ((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)else '' end) AS '28%',\n"

                    + "sum(((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100)) AS 'Tax Total',"

                    + "MAX(ISNULL(p.AddDiscount,''))AS AddDiscount,MAX(ISNULL(p.Roundoff,''))AS Roundoff , "

                    + "SUM((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float)+ (((Cast (PD.P_Rate as float)* cast(PD.Qty as float))- cast(PD.DiscRs as float))* ((cast(PD.PCGST as float) +cast(PD.PSGST as float))/100))) - max(CAST(p.AddDiscount AS FLOAT))+MAX(CAST(p.Roundoff AS FLOAT)) +MAX(ISNULL(p.TotalExciseDuty,''))AS GrandTotal,"

                    + "MAX(ISNULL(p.TotalExciseDuty,''))AS P_And_F   "

                    + "from PurchaseDetails Pd  INNER JOIN Purchase P ON P.BillNo=PD.BillNo and P.FormType=PD.FormType "
                    + "left join Customer C on C.CustomerId=p.PartyID WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' "
                    + "group by P.PartyID order by P.PartyID asc";
            }//Customer Wise End
            
            System.out.println("Purchase " + sql);
            // First pass over the shared statement, used only for the totals; it is fully consumed
            // before the second statement below is opened for the row copy.
            ResultSet rs = con.stmt.executeQuery(sql);
            float add = 0;
            float NetTotal = 0;
            float Taxble0 = 0;
            float Tax0 = 0;
            float Taxble5 = 0;
            float Tax5 = 0;
            float Taxble12 = 0;
            float Tax12 = 0;
            float Taxble18 = 0;
            float Tax18 = 0;
            float Taxble28 = 0;
            float Tax28 = 0;
            float TaxTotal = 0;
            float AddDiscTotal = 0;
            float RoundOffTotal = 0;
            float GTotal = 0;
            float PAndF = 0;

            // Every amount, including the header-derived AddDiscount, Roundoff and P_And_F, goes
            // through parseFloat. Any null or non-numeric text stops the refresh with a dialog
            // before the table is rebuilt.
            while (rs.next()) {
                System.out.println("NetTotal-" + rs.getString("NetTotal"));
                add = Float.parseFloat(rs.getString("NetTotal"));
                NetTotal = NetTotal + add;
                add = 0;

                add = Float.parseFloat(rs.getString("0% Taxable"));
                Taxble0 = Taxble0 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("0%"));
                Tax0 = Tax0 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("5% Taxable"));
                Taxble5 = Taxble5 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("5%"));
                Tax5 = Tax5 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("12% Taxable"));
                Taxble12 = Taxble12 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("12%"));
                Tax12 = Tax12 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("18% Taxable"));
                Taxble18 = Taxble18 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("18%"));
                Tax18 = Tax18 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("28% Taxable"));
                Taxble28 = Taxble28 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("28%"));
                Tax28 = Tax28 + add;
                add = 0;

                add = Float.parseFloat(rs.getString("Tax Total"));
                TaxTotal = TaxTotal + add;
                add = 0;
                
                add = Float.parseFloat(rs.getString("AddDiscount"));
                AddDiscTotal = AddDiscTotal + add;
                add = 0;

                add = Float.parseFloat(rs.getString("Roundoff"));
                RoundOffTotal = RoundOffTotal + add;
                add = 0;

                add = Float.parseFloat(rs.getString("GrandTotal"));
                System.out.println("");
                GTotal = GTotal + add;
                add = 0;

                add = Float.parseFloat(rs.getString("P_And_F"));
                System.out.println("");
                PAndF = PAndF + add;
                add = 0;
            }

            // A fresh Statement from the same connection re-runs the SQL so the rows can be read
            // from a second independent result set.
            ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase_GST.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            rowCount = 1;

            dm.setDataVector(data, columnNames);

            // Bill and party groupings have 22 result columns (23 with Slno), so "Total-" goes at
            // index 6 after six dashes. Date grouping has 18 (19 with Slno) with "Total-" at index
            // 2. PAndF is the last cell in both layouts.
            if (Integer.parseInt(Pur_GroupById) == 0 || Integer.parseInt(Pur_GroupById) == 2 )
            {
                dm.addRow(new Object[]{"-", "-", "-","-", "-", "-", "Total-",df.format(NetTotal), df.format(Taxble0), df.format(Tax0), df.format(Taxble5), df.format(Tax5),
                    df.format(Taxble12), df.format(Tax12), df.format(Taxble18), df.format(Tax18), df.format(Taxble28), df.format(Tax28), df.format(TaxTotal), df.format(AddDiscTotal), df.format(RoundOffTotal), df.format(GTotal), df.format(PAndF)});
                
            }
            else
            {
                dm.addRow(new Object[]{"-", "-", "Total-",df.format(NetTotal), df.format(Taxble0), df.format(Tax0), df.format(Taxble5), df.format(Tax5),
                    df.format(Taxble12), df.format(Tax12), df.format(Taxble18), df.format(Tax18), df.format(Taxble28), df.format(Tax28), df.format(TaxTotal), df.format(AddDiscTotal), df.format(RoundOffTotal), df.format(GTotal), df.format(PAndF)});
                
            }
     

            InfineLib_2.setNewTableHead(tbl_Purchase_GST);
            InfineLib_2.HeaderRenderer_Align(tbl_Purchase_GST);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Groups an ordered result set into JSON. Each distinct column-1 value becomes one object
     * holding columns 1 and 2 under their lower-cased labels. Each distinct column-3 value becomes
     * a key on that object, pointing to an array of objects built from columns 4 onward. For
     * example, rows (A,x,D1,..), (A,x,D1,..), (A,x,D2,..), (B,y,D1,..) produce two objects: A with
     * D1 holding two entries and D2 one, and B with D1 holding one.
     */
    public static JSONArray convert(ResultSet rs) {

        Set<String> nameSet = new HashSet<String>();
        Set<String> deptSet = new HashSet<String>();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray2 = null;
        JSONObject obj = null, obj2 = null;
        try {
            // Column count is re-read from the metadata on every row; it is the same for the whole
            // result set.
            while (rs.next()) {
                int total_rows = rs.getMetaData().getColumnCount();
                // Grouping relies on rows arriving sorted by column 1 and then column 3. Only the
                // most recent object and inner array are appended to, and nameSet is never
                // cleared, so a name seen again after another name would add to the wrong object.
                if (nameSet.contains(rs.getString(1))) {
                    // A known column-3 value appends to jsonArray2, the array created most
                    // recently, which belongs to the current key only while rows stay in column-3
                    // order.
                    if (deptSet.contains(rs.getString(3))) {
                        obj2 = new JSONObject();
                        for (int j = 3; j < total_rows; j++) {
                            obj2.put(rs.getMetaData().getColumnLabel(j + 1).toLowerCase(), rs.getObject(j + 1) != null ? rs.getObject(j + 1) : "");
                        }
                        jsonArray2.put(obj2);
                    } else {
                        // A new column-3 value under the current name starts a fresh array,
                        // records the value, and stores the array under that raw value; the key is
                        // not lower-cased, unlike the field names.
                        obj2 = new JSONObject();
                        jsonArray2 = new JSONArray();
                        deptSet.add(rs.getString(3));
                        for (int j = 3; j < total_rows; j++) {
                            obj2.put(rs.getMetaData().getColumnLabel(j + 1).toLowerCase(), rs.getObject(j + 1) != null ? rs.getObject(j + 1) : "");
                        }
                        jsonArray2.put(obj2);
                        obj.put(rs.getString(3), jsonArray2);
                    }
                } else {
                    // A new column-1 value closes the previous object by adding it to the output,
                    // then clears the column-3 set so keys are tracked per name.
                    if (obj != null) {
                        jsonArray.put(obj);
                    }
                    deptSet.removeAll(deptSet);
                    obj = new JSONObject();
                    obj2 = new JSONObject();
                    jsonArray2 = new JSONArray();
                    nameSet.add(rs.getString(1));

                    // Only columns 1 and 2 become top-level fields; column 3 becomes a key, and
                    // columns 4 and later fill the inner entries. Null values are stored as empty
                    // strings.
                    for (int i = 0; i < 2; i++) {
                        obj.put(rs.getMetaData().getColumnLabel(i + 1).toLowerCase(), rs.getObject(i + 1) != null ? rs.getObject(i + 1) : "");
                    }

                    if (!deptSet.contains(rs.getString(3))) {
                        deptSet.add(rs.getString(3));
                        for (int j = 3; j < total_rows; j++) {
                            obj2.put(rs.getMetaData().getColumnLabel(j + 1).toLowerCase(), rs.getObject(j + 1) != null ? rs.getObject(j + 1) : "");
                        }
                    }
                    jsonArray2.put(obj2);
                    obj.put(rs.getString(3), jsonArray2);
                }
            }
            // The last open object is only added here, after the loop, because objects are
            // otherwise added only when the next name begins.
            jsonArray.put(obj);
            
            try {
                // Writes the JSON text to employees.json in the working directory; a write failure
                // shows a dialog but still returns the array.
                FileWriter file = new FileWriter("employees.json");
                file.write(jsonArray.toString());
                file.flush();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Final JSON: " + jsonArray);

        return jsonArray;
    }

    /**
     * Builds the header strip (edit, reset, export, print and JSON icon buttons plus the branch
     * selector), then four tabs that each stack a filter panel above a scrolling table, and a
     * 38-pixel spacer panel at the bottom, all with GroupLayout.
     */
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_JSON = new JButton();
        cbo_Branch = new JComboBox<>();
        jLabel15 = new JLabel();
        tab_AuditReports = new JTabbedPane();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        cbo_FormType = new JComboBox<>();
        dtp_To = new JXDatePicker();
        jLabel1 = new JLabel();
        dtp_From = new JXDatePicker();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        cbo_CustomerType = new JComboBox<>();
        jLabel13 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Sales_GST_ItemWise = new JTable();
        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        dtp_Sales_To1 = new JXDatePicker();
        jLabel8 = new JLabel();
        dtp_Sales_From1 = new JXDatePicker();
        jLabel9 = new JLabel();
        cbo_FormType1 = new JComboBox<>();
        jLabel10 = new JLabel();
        cbo_GroupBy = new JComboBox<>();
        jLabel11 = new JLabel();
        cbo_CustomerTypeSales = new JComboBox<>();
        jLabel14 = new JLabel();
        jScrollPane4 = new JScrollPane();
        tbl_Sales_GST = new JTable();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        dtp_Pur_To = new JXDatePicker();
        jLabel4 = new JLabel();
        dtp_Pur_From = new JXDatePicker();
        jLabel5 = new JLabel();
        jScrollPane2 = new JScrollPane();
        tbl_Purchase_GST_ItemWise = new JTable();
        jPanel6 = new JPanel();
        jPanel7 = new JPanel();
        dtp_Pur_To1 = new JXDatePicker();
        jLabel6 = new JLabel();
        dtp_Pur_From1 = new JXDatePicker();
        jLabel7 = new JLabel();
        jLabel12 = new JLabel();
        cbo_Pur_GroupBy = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        tbl_Purchase_GST = new JTable();
        jPanel1 = new JPanel();

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, Short.MAX_VALUE));

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse-click listener and an action listener, and both route to
        // btnResetActionPerformed, so a mouse click reaches it through each.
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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        btn_JSON.setIcon(new ImageIcon(getClass().getResource("/Images/HOP25x25.png"))); // NOI18N
        btn_JSON.setMaximumSize(new Dimension(75, 23));
        btn_JSON.setMinimumSize(new Dimension(75, 23));
        btn_JSON.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_JSONActionPerformed(evt);
            }
        });

        // The placeholder string models on every combo are replaced by the loader methods the
        // constructor calls; until then the combos hold plain Strings, not ComboItems.
        cbo_Branch.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Branch.setMinimumSize(new Dimension(150, 20));
        cbo_Branch.setPreferredSize(new Dimension(150, 20));

        jLabel15.setText("Branch Name");

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                    .addContainerGap(877, Short.MAX_VALUE)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btn_JSON, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addGap(4, 4, 4))
                .addGroup(PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(PanelAcHeadLayout.createSequentialGroup()
                        .addGap(420, 420, 420)
                        .addComponent(jLabel15)
                        .addGap(18, 18, 18)
                        .addComponent(cbo_Branch, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(367, Short.MAX_VALUE)))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_JSON, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGroup(PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(PanelAcHeadLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addGroup(PanelAcHeadLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(cbo_Branch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel15))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        cbo_FormType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel1.setText("To");

        jLabel2.setText("From");

        jLabel3.setText("GST Type");

        cbo_CustomerType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel13.setText("Customer Type ");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel3)
                    .addGap(18, 18, 18)
                    .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 187, Short.MAX_VALUE)
                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(cbo_CustomerType, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(46, 46, 46)
                    .addComponent(jLabel2)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel1)
                    .addGap(18, 18, 18)
                    .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1)
                        .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2)
                        .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(cbo_CustomerType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel13))
                    .addContainerGap(23, Short.MAX_VALUE))
        );

        // The four-by-four placeholder table model is kept but emptied, and its columns are
        // replaced through setDataVector on each refresh, so the DefaultTableModel casts in the
        // report methods stay valid.
        tbl_Sales_GST_ItemWise.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tbl_Sales_GST_ItemWise);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane1))
                    .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 382, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These tab titles, spaces included, are the exact strings the export handler matches to
        // pick which table to save.
        tab_AuditReports.addTab("   GSTR-1 (Sales Item Wise Reports)   ", jPanel2);

        jLabel8.setText("To");

        jLabel9.setText("From");

        cbo_FormType1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel10.setText("GST Type");

        cbo_GroupBy.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Besides this empty designer handler, the constructor later attaches the listener that
        // actually reloads the grouped sales report.
        cbo_GroupBy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_GroupByActionPerformed(evt);
            }
        });

        jLabel11.setText("Group By");

        cbo_CustomerTypeSales.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel14.setText("Customer Type");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel10)
                    .addGap(18, 18, 18)
                    .addComponent(cbo_FormType1, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                    .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cbo_CustomerTypeSales, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel11)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cbo_GroupBy, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel9)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_Sales_From1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel8)
                    .addGap(18, 18, 18)
                    .addComponent(dtp_Sales_To1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(cbo_FormType1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel10))
                        .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(dtp_Sales_To1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8)
                            .addComponent(dtp_Sales_From1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel9)
                            .addComponent(cbo_GroupBy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel11)
                            .addComponent(cbo_CustomerTypeSales, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel14)))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        tbl_Sales_GST.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tbl_Sales_GST);

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane4)
                        .addContainerGap()))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(409, Short.MAX_VALUE))
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                        .addContainerGap(61, Short.MAX_VALUE)
                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 392, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()))
        );

        tab_AuditReports.addTab("   Sales GST Reports   ", jPanel8);

        jLabel4.setText("To");

        jLabel5.setText("From");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap(706, Short.MAX_VALUE)
                    .addComponent(jLabel5)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_Pur_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel4)
                    .addGap(18, 18, 18)
                    .addComponent(dtp_Pur_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(dtp_Pur_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel4)
                        .addComponent(dtp_Pur_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        tbl_Purchase_GST_ItemWise.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_Purchase_GST_ItemWise);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane2)
                        .addContainerGap()))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(409, Short.MAX_VALUE))
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addContainerGap(68, Short.MAX_VALUE)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 385, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()))
        );

        tab_AuditReports.addTab("   GSTR-2 (Purchase Item Wise Reports)   ", jPanel4);

        jLabel6.setText("To");

        jLabel7.setText("From");

        jLabel12.setText("Group By");

        cbo_Pur_GroupBy.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Pur_GroupBy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_Pur_GroupByActionPerformed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap(498, Short.MAX_VALUE)
                    .addComponent(jLabel12)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cbo_Pur_GroupBy, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabel7)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_Pur_From1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel6)
                    .addGap(18, 18, 18)
                    .addComponent(dtp_Pur_To1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel7Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(cbo_Pur_GroupBy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel12))
                        .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(dtp_Pur_To1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6)
                            .addComponent(dtp_Pur_From1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7)))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        tbl_Purchase_GST.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Purchase_GST);

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
                .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane3)
                        .addContainerGap()))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(409, Short.MAX_VALUE))
                .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                        .addContainerGap(64, Short.MAX_VALUE)
                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 389, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()))
        );

        tab_AuditReports.addTab("   Purchase GST Reports   ", jPanel6);

        // jPanel1 holds no components; its layout only reserves a strip up to 38 pixels high
        // beneath the tabs.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 38, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(tab_AuditReports)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The tab pane gets a fixed preferred height of 492, and each table scroll pane inside has
        // a fixed height between 382 and 392, so tables scroll rather than grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tab_AuditReports, GroupLayout.PREFERRED_SIZE, 492, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
    }

    /**
     * Edit only swaps button states, disabling Edit and enabling Export; Reset reverses this
     * through Rest_Btn. Until Edit is pressed after a reset, export cannot be triggered.
     */
    private void btnEditActionPerformed(ActionEvent evt) {                                        
        try { 
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                       

    private void btnResetMouseClicked(MouseEvent evt) {                                      
        try {         
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                     

    /**
     * Whatever the selected tab, this ends in Rest_Btn, which resets the pickers and the form-type
     * and group-by combos.
     */
    private void btnResetActionPerformed(ActionEvent evt) {                                         
          try {        
              if(tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GST Reports   "))
                        {
                            System.out.println("   Sales Reports   ");
                        }
                else if(tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("Purchase Reports"))
                        {
                           System.out.println("   Purchase Reports   ");
                        }
            Rest_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                        

    /**
     * Saves the table of the selected tab through Global_2.Export_to_Excel, with a file name built
     * from the current filters. The tab is recognised only by its exact title text.
     */
    private void btnExportActionPerformed(ActionEvent evt) {                                          
        try {
            String FrmID = "";
            String FrmName = "";
            String CustomerTypeId = "";
            String CustomerTypeName = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Sales GST Reports   ")) {

                // For the grouped sales tab, the name uses the item-wise tab's form type and dates
                // together with this tab's customer type. With form "F", Regular, and from/to
                // dates D1 and D2, the file is Audit_Sales_F_FROM_D1_TO_D2_Regular_Reports.xls.
                // With Select it becomes ..._TO_D2__Reports.xls, a double underscore, because
                // CustomerTypeName stays empty.
                ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                
                ComboItem rpt_CustomerType = (ComboItem) cbo_CustomerTypeSales.getSelectedItem();
                CustomerTypeId = rpt_CustomerType.getid();
                if (Integer.parseInt(CustomerTypeId) > 0) {
                    CustomerTypeName = rpt_CustomerType.getName().trim();
                }

                String dateS_From = dateFormat.format(dtp_From.getDate());
                String dateS_To = dateFormat.format(dtp_To.getDate());
                // A form id of 0 falls back to a fixed file name with no dates. Any other id
                // embeds the form name and both dates as yyyy-MM-dd.
                if (Integer.parseInt(FrmID) == 0) {
                    FrmName = "Audit_Sales_Reports.xls";
                } else {
                    FrmName = "Audit_Sales_" + rpt_s_FormType.getName().trim() + "_FROM_" + dateS_From + "_TO_" + dateS_To + "_" + CustomerTypeName + "_Reports.xls";

                }
                Global_2.Export_to_Excel(tbl_Sales_GST, FrmName);
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GSTR-1 (Sales Item Wise Reports)   ")) {
                // The item-wise sales export uses the same pattern with the GSTR-1 prefix;
                // CustomerTypeName is cleared first so nothing carries over between exports.
                ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                CustomerTypeName = "";
                
                ComboItem rpt_CustomerType1 = (ComboItem) cbo_CustomerType.getSelectedItem();
                CustomerTypeId = rpt_CustomerType1.getid();
                if (Integer.parseInt(CustomerTypeId) > 0) {
                    CustomerTypeName = rpt_CustomerType1.getName().trim();
                }

                String dateS_From = dateFormat.format(dtp_From.getDate());
                String dateS_To = dateFormat.format(dtp_To.getDate());
                if (Integer.parseInt(FrmID) == 0) {
                    FrmName = "GSTR-1_Sales_ItemWise_Reports.xls";
                } else {
                    FrmName = "GSTR-1_Sales_ItemWise_" + rpt_s_FormType.getName().trim()+ "_FROM_" + dateS_From + "_TO_" + dateS_To + "_" + CustomerTypeName + "_Reports.xls";

                }
                Global_2.Export_to_Excel(tbl_Sales_GST_ItemWise, FrmName);
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase GST Reports   ")) {
                // Purchase exports ignore form and customer filters; only each tab's own date
                // range goes into the file name.
                String dateS_From = dateFormat.format(dtp_Pur_From1.getDate());
                String dateS_To = dateFormat.format(dtp_Pur_To1.getDate());
                 Global_2.Export_to_Excel(tbl_Purchase_GST, "Audit_Purchase_Reports_FROM_" + dateS_From + "_TO_" + dateS_To + ".xls");
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GSTR-2 (Purchase Item Wise Reports)   ")) {
                String dateS_From = dateFormat.format(dtp_Pur_From.getDate());
                String dateS_To = dateFormat.format(dtp_Pur_To.getDate());

                Global_2.Export_to_Excel(tbl_Purchase_GST_ItemWise, "GSTR-2_Purchase_ItemWise_Reports_FROM_" + dateS_From + "_TO_" + dateS_To + ".xls");
            }

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                         

    private void cbo_GroupByActionPerformed(ActionEvent evt) {                                            
        
    }                                           

    private void cbo_Pur_GroupByActionPerformed(ActionEvent evt) {                                                
       
    }                                               

    private void btn_JSONActionPerformed(ActionEvent evt) {                                         

    }                                        

    /**
     * Standalone launcher: sets connection globals to the local host, builds the panel on the
     * event thread, and shows it in a 1085 by 530 frame that disposes on close. Credentials are
     * copied from Global_2's UName/UPwd as the constructor also does.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {

                Global_2.DatabaseName = "MaxAndMark_Server";
                InfineLib_2.DatabaseName = "MaxAndMark_Server";
                
                // Both holders are pointed at the local machine before the panel is created,
                // because the constructor copies Global_2.localhost into InfineLib_2 again and
                // builds the DbConn from these settings.
                Global_2.localhost = "localhost";
                InfineLib_2.localhost = "localhost";
            
                InfineLib_2.DUName = Global_2.UName;
                InfineLib_2.DPwd = Global_2.UPwd;
                JFrame f = new JFrame();
                Branch_wise_Audit_Reports p = new Branch_wise_Audit_Reports();

                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }


}
