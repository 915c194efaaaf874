/*
 * Builds a four-tab Swing report panel (sales, purchase, sales return, purchase return) and fills
 * each tab's table from SQL Server queries over one shared DbConn. Each SetTable_* method reads
 * its tab's date pickers and a hidden party-ID field, picks one of four WHERE clauses, appends the
 * company and financial-year filter from Global_2, then clears the table model and adds one row
 * per result, numbered by the rowCount field. The toolbar handlers choose which method to run by
 * comparing the selected tab's title with the padded strings passed to addTab. The Edit button's
 * enabled state acts as a mode flag that three of the query builders read; Edit turns it off and
 * Reset turns it back on. The sales tab also refreshes by itself when its dates or form-type combo
 * change, and pressing Enter in its party-name or voucher field opens a search dialog whose choice
 * is written back into the fields the queries read.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * No report data is cached in the panel itself. All rows live in the four JTable models and are
 * rebuilt from the database on every refresh, so reopening a tab shows whatever the last fill left
 * there.
 */
public class Auditor_Reports_Pnl  extends JPanel {
    
    
        private int currentRow = 0;
        /**
         * Serial number written into column 0 of each filled row. All four SetTable methods start
         * numbering from its current value and set it back to 1 after their loop. If a fill throws
         * partway through, the reset is skipped and the next fill carries on from the count it
         * reached.
         */
        private int rowCount=1; 
        /**
         * Shared query buffer. The four table fillers, the combo loader and both search handlers
         * each overwrite it, so its value only means something right after the method that set it.
         */
        String sql = "";
        /**
         * sql2 holds the WHERE part chosen for the current filter case, and sql3 the trailing
         * company/year condition plus ORDER BY. Because sql3 begins with " and", it must always be
         * appended after an sql2 that already opened a WHERE clause.
         */
        String sql2, sql3;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * One connection for the whole panel; every query here runs through its stmt field. Under
         * JDBC, running a new query on a Statement closes that statement's previous ResultSet, so
         * each result must be read to the end before the next executeQuery.
         */
        DbConn con;
        /**
         * Copied once when the panel is built. Reassigning Global_2.light_blue later does not
         * recolour this panel.
         */
        Color light_blue = Global_2.light_blue;

    /**
     * Setup order matters: connection settings, then the components, then defaults and the combo
     * contents, and only at the end the listeners that fire queries.
     */
    public Auditor_Reports_Pnl() {
        
        // The host and database name are copied into InfineLib_2 before the DbConn is constructed,
        // so the connection is built after these static settings are in place.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();
        
        // Must run before anything below, because every later statement touches a component that
        // initComponents creates.
        initComponents();
        btnToolsTipText();
        // The party-ID fields stay hidden. Users see and search by name, while the search handler
        // stores the chosen customer's ID here for the queries to filter on.
        txtS_PartyID.setVisible(false); txtS_TaxPer.setVisible(false);
        // All eight pickers default to today and show dates as dd-MM-yyyy. The query methods
        // reformat the picked Date to yyyy-MM-dd on their own, so the display format has no effect
        // on the SQL.
        date_S_From.setDate(Calendar.getInstance().getTime());
        date_S_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_S_To.setDate(Calendar.getInstance().getTime());
        date_S_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_S_From1.setDate(Calendar.getInstance().getTime());
        date_S_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_S_To1.setDate(Calendar.getInstance().getTime());
        date_S_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txtPartyID.setVisible(false); txtTaxPer.setVisible(false);
        date_Pur_From.setDate(Calendar.getInstance().getTime());
        date_Pur_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_Pur_To.setDate(Calendar.getInstance().getTime());
        date_Pur_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_Pur_From1.setDate(Calendar.getInstance().getTime());
        date_Pur_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        date_Pur_To1.setDate(Calendar.getInstance().getTime());
        date_Pur_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        
        // Filled before the ItemListener is attached at the end of the constructor. Adding the
        // first item to an empty JComboBox selects it and fires an item event, which would
        // otherwise trigger a sales query during construction.
        rpt_formType_loadcombo();
        
        Text_Style();
        // Each of the four tables gets the same header treatment from InfineLib_2: the new header
        // first, then its alignment renderer.
        InfineLib_2.setNewTableHead(tbl_Pur_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Pur_Reports); 
        InfineLib_2.setNewTableHead(tbl_PurchaseReturn);
        InfineLib_2.HeaderRenderer_Align(tbl_PurchaseReturn);
        InfineLib_2.setNewTableHead(tbl_SalesReports);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReports);
        InfineLib_2.setNewTableHead(tbl_SalesReturn);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReturn);
        // Only the sales-report pickers and the sales form-type combo refresh automatically. The
        // other three tabs reload only through View or Reset.
        date_S_From.addActionListener(new dateReports_ActionListener());
        date_S_To.addActionListener(new dateReports_ActionListener());
        cbo_rpt_Sales_FormType.addItemListener(new Sales_Item_ChangeListener());
    }
    
    /**
     * Any action event from either sales-report date picker reruns the full sales query straight
     * away, without pressing View.
     */
    class dateReports_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent ae){ 
           SetTable_Sales_Reorts();
        }
    }
    
    /**
     * Reloads the sales report when a different form type is chosen in the sales combo.
     */
    class Sales_Item_ChangeListener implements ItemListener{
        @Override
        public void itemStateChanged(ItemEvent event) {
               // A selection change fires two item events, DESELECTED for the old item and
               // SELECTED for the new one. Acting only on SELECTED runs the query once per change
               // instead of twice.
               if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
               SetTable_Sales_Reorts();
              }
        }
    }
    
    /**
     * Applies the light-blue theme to the scroll viewports, table headers and filter panels after
     * initComponents has built them. Each text field gets its own RoundedCornerBorder instance
     * rather than one shared border.
     */
    private void Text_Style(){
    
        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Pur_Reports.getTableHeader().setBackground(light_blue);
        tbl_Pur_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_PurchaseReturn.getTableHeader().setBackground(light_blue);
        tbl_PurchaseReturn.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_SalesReports.getTableHeader().setBackground(light_blue);
        tbl_SalesReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_SalesReturn.getTableHeader().setBackground(light_blue);
        tbl_SalesReturn.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane4.getViewport().setBackground(light_blue);
        jScrollPane4.setBorder(new LineBorder(Color.WHITE, 1));
        txtPartyID.setBorder(new RoundedCornerBorder());
        txtPartyID1.setBorder(new RoundedCornerBorder());
        txtPartyName.setBorder(new RoundedCornerBorder());
        txtPartyName1.setBorder(new RoundedCornerBorder());
        txtS_PartyID.setBorder(new RoundedCornerBorder());
        txtS_PartyID1.setBorder(new RoundedCornerBorder());
        txtS_PartyName.setBorder(new RoundedCornerBorder());
        txtS_PartyName1.setBorder(new RoundedCornerBorder());
        txtS_TaxPer.setBorder(new RoundedCornerBorder());
        txtS_TaxPer1.setBorder(new RoundedCornerBorder());
        txtS_VoucherNo.setBorder(new RoundedCornerBorder());
        txtS_VoucherNo1.setBorder(new RoundedCornerBorder());
        txtTaxPer.setBorder(new RoundedCornerBorder());
        txtTaxPer1.setBorder(new RoundedCornerBorder());
        txtVoucherNo.setBorder(new RoundedCornerBorder());
        txtVoucherNo1.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel6.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel10.setBackground(light_blue);
        // Only the purchase and purchase-return outer panels get the lowered white bevel; the two
        // sales panels keep just the background colour.
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.WHITE,Color.WHITE));
        jPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.WHITE,Color.WHITE));
    }
    
    /**
     * Sets hover hints and strips the toolbar buttons down to their icons. The Edit hint uses
     * Swing's HTML rendering, which applies because the text starts with an html tag.
     */
    public void btnToolsTipText(){
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export");
        txtPartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txtS_PartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txtVoucherNo.setToolTipText("Search Voucher No, Click here and Press Enter Key");
        txtS_VoucherNo.setToolTipText("Search Voucher No, Click here and Press Enter Key");
        cbo_rpt_Sales_FormType.setToolTipText("Select Form Type...! Click here...");
        

        // With border, content fill, focus ring and opacity all turned off, each button draws only
        // its icon over the header panel's background.
        btnView.setBorderPainted(false);
        btnView.setContentAreaFilled(false);
        btnView.setFocusPainted(false);
        btnView.setOpaque(false);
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
     * Puts the panel back into its default mode: Edit enabled, which the query builders treat as
     * the unfiltered mode, and Export disabled. It also clears the party and voucher fields of the
     * sales and purchase-report tabs. Dates and the form-type combo are left unchanged.
     */
    private void Rest_Btn(){
        btnView.setToolTipText("View");
        btnEdit.setEnabled(true);
        btnExport.setEnabled(false);
        txtPartyID.setText("");
        txtS_PartyID.setText("");
        txtPartyName.setText("");
        txtS_PartyName.setText("");
        txtVoucherNo.setText("");
        txtS_VoucherNo.setText("");
    }
    
    /**
     * Replaces the designer's placeholder entries with a "Select" entry followed by one ComboItem
     * per row of Formtype, ordered by FormID.
     */
    private void rpt_formType_loadcombo(){
        try { 
            cbo_rpt_Sales_FormType.removeAllItems();
            // The "Select" entry carries id "0". The sales report and the export name both treat
            // id 0 as "no form-type filter".
            cbo_rpt_Sales_FormType.addItem(new ComboItem("0","Select"));
            sql = "SELECT FormID,FormName FROM Formtype  ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_rpt_Sales_FormType.addItem(comboItem);
            }
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    ///////////////////////// Fetch Details /////////////////////////////////////
    public void SetTable_Sales_Reorts() {
     try {
        // The query compares dates in yyyy-MM-dd form. Pickers with no date make format throw a
        // NullPointerException, which the catch block below shows as a message.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateS_From = dateFormat.format(date_S_From.getDate());
        String dateS_To = dateFormat.format(date_S_To.getDate());
        String rpt_s_PartyId = txtS_PartyID.getText();
        // The cast holds once rpt_formType_loadcombo has run, since it fills the combo only with
        // ComboItems. An empty combo makes getSelectedItem return null, and the next line then
        // fails into the catch block.
        ComboItem rpt_s_FormType = (ComboItem)cbo_rpt_Sales_FormType.getSelectedItem();
        String rpt_s_FormTypeId=rpt_s_FormType.getid();
        System.out.println("rpt_s_FormTypeId"+rpt_s_FormTypeId);
        System.out.println("rpt_s_FormType"+rpt_s_FormType.getName());
        
        // A LEFT JOIN keeps sales whose PartyID has no customer row; ISNULL then shows 0 for their
        // name and GSTIN. The quoted '0' columns are fixed placeholders for the 5% and input-tax
        // figures. Style 103 turns SalesDate into a dd/mm/yyyy string for display.
        sql = "SELECT s.Billno as Billno,CONVERT(VARCHAR(10),s.SalesDate,103) as SalesDate, "
          + "ISNULL(customer.customername,0) AS customername, ISNULL(customer.GSTIN,0) AS GSTIN , "
          + "s.GrandTotal, s.TotalTax,'0' as '5Per','0'as InputTax,s.Roundoff, s.AddDiscount,s.NetAmount "
          + " FROM Sales s  left JOIN "
          +"customer ON s.PartyID = customer.customerid ";
        // Restricts every sales report to the company and financial year held in Global_2, and
        // sorts by sale date.
        sql3= " and s.Companyid='" + Global_2.COM_ID + "' and s.FinYearID='" + Global_2.FIN_ID + "' order by s.SalesDate";
       // The four branches come from two tests, form type 0 or not and party ID empty or not.
       // Example: FormID "0" with an empty party filters by date only; FormID "0" with party "12"
       // adds s.PartyID='12'; FormID "3" with an empty party adds s.Formtype='3'; FormID "3" with
       // party "12" adds both. A non-numeric FormID makes parseInt throw before any branch runs.
       if(Integer.parseInt(rpt_s_FormTypeId)==0 && rpt_s_PartyId.isEmpty()  ){
	   sql2 =" where s.SalesDate   between '"+dateS_From+"' and '"+dateS_To+"' ";
       }
       else if(!rpt_s_PartyId.isEmpty() && Integer.parseInt(rpt_s_FormTypeId)==0 ){
	   sql2 =" where s.PartyID='"+rpt_s_PartyId+"'  and s.SalesDate   between '"+dateS_From+"' and '"+dateS_To+"' ";
       }
       else if(rpt_s_PartyId.isEmpty() && Integer.parseInt(rpt_s_FormTypeId)>0){
	   sql2 =" where s.Formtype='"+rpt_s_FormTypeId+"'  and s.SalesDate   between '"+dateS_From+"' and '"+dateS_To+"' ";
       }
       else{
	   sql2 =" where s.Formtype='"+rpt_s_FormTypeId+"'  and s.PartyID='"+rpt_s_PartyId+"'  and s.SalesDate   between '"+dateS_From+"' and '"+dateS_To+"' ";
       }
       // The order base + WHERE + company/year suffix is required, because sql3 continues the
       // WHERE clause that sql2 opens.
       sql=sql+sql2+sql3;
       System.out.println(sql);
       DbConn con = this.con;
       // The table is cleared only after this query returns. A failing query therefore leaves the
       // previous rows on screen and only shows the error dialog.
       ResultSet rs = con.stmt.executeQuery(sql);
       DefaultTableModel dm = (DefaultTableModel) tbl_SalesReports.getModel();
       int tbl_rowCount = dm.getRowCount();
       // Rows are removed from the last index down, so every removal uses an index that is still
       // valid. The first fill also clears the four all-null placeholder rows the designer model
       // starts with.
       for (int i = tbl_rowCount - 1; i >= 0; i--) {
           dm.removeRow(i);
       }

       // cols sizes each row Vector from the result's column count.
       ResultSetMetaData md = rs.getMetaData();
       int cols = md.getColumnCount();

       while (rs.next()) {
           Vector row = new Vector(cols);
           // Column 0 of every row is the running serial number, not a database value, so after a
           // header-click sort the numbers move with their rows.
           row.addElement(rowCount);
           for (int i = 1; i <= cols; i++) {
              row.addElement(rs.getString("Billno"));
              row.addElement(rs.getString("SalesDate"));
              row.addElement(rs.getString("customername"));
              row.addElement(rs.getString("GSTIN"));
              row.addElement(rs.getString("GrandTotal"));
              row.addElement(rs.getString("TotalTax"));              
              row.addElement(rs.getString("5Per"));
              row.addElement(rs.getString("InputTax"));
              row.addElement(rs.getString("Roundoff"));
              row.addElement(rs.getString("AddDiscount"));
              row.addElement(rs.getString("NetAmount"));
              
           }
           dm.addRow(row);
           rowCount++;
       }

       // Puts the serial counter back to 1 so the next fill of any table numbers from 1 again.
       rowCount =1;
     }
     catch (Exception e) {
    	JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
       }

    }
    /**
     * Fills the Sales Return table with rows from salesdetails whose CancelFlag is '1'. It uses
     * its own pickers, but the party ID and form type come from the Sales Reports tab's hidden
     * field and combo.
     */
    public void SetTable_Sales_Return(){
     try {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateS_From = dateFormat.format(date_S_From1.getDate());
        String dateS_To = dateFormat.format(date_S_To1.getDate());
        String rpt_s_PartyId = txtS_PartyID.getText();
        ComboItem rpt_s_FormType = (ComboItem)cbo_rpt_Sales_FormType.getSelectedItem();
        String rpt_s_FormTypeId=rpt_s_FormType.getid();
        // Tax is aliased to the same name so the row builder can read it by that label.
        sql = "select BillNo,InventoryDate,ItemId,MRPRate,BatchNo,SalesUnit,SalesRate,FreeQty,Qty,Total,tax as Tax,TaxTotal,CancelDate from salesdetails "; 
        // Only rows whose CancelFlag is '1' for the current company and financial year are listed,
        // sorted by InventoryDate.
        sql3= " and CancelFlag='1' and Companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' order by InventoryDate";
        // The formatted dates are never empty strings, so while Edit is enabled only the party ID
        // decides between a date-only filter and a party-plus-date filter.
        if (btnEdit.isEnabled() && !dateS_From.isEmpty() && !dateS_To.isEmpty() && rpt_s_PartyId.isEmpty() ) {
            // InventoryDate is read as a dd-mm-yyyy value (style 105) and rewritten as a
            // yyyy-mm-dd string (style 23). That makes the text BETWEEN against the picker strings
            // match calendar order, because yyyy-mm-dd strings sort the same way as the dates they
            // hold.
            sql2 =" where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)   between '"+dateS_From+"' and '"+dateS_To+"' ";
            sql=sql+sql2+sql3;
        }
       else if(btnEdit.isEnabled() && !rpt_s_PartyId.isEmpty() ){
	   sql2 =" where  PartyID='"+rpt_s_PartyId+"'  and CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)   between '"+dateS_From+"' and '"+dateS_To+"' ";
            sql=sql+sql2+sql3;
       }
       else if (!btnEdit.isEnabled() && rpt_s_PartyId.isEmpty() ) {
            sql2=" where  Formtype='"+rpt_s_FormTypeId+"'  and CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)   between '"+dateS_From+"' and '"+dateS_To+"' ";
            sql=sql+sql2+sql3;
        }
       else {
            sql2=" where   Formtype='"+rpt_s_FormTypeId+"'  and PartyID='"+rpt_s_PartyId+"'  and CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)   between '"+dateS_From+"' and '"+dateS_To+"' ";
            sql=sql+sql2+sql3;
        }
       System.out.println(sql);
       DbConn con = this.con;
       ResultSet rs = con.stmt.executeQuery(sql);
       DefaultTableModel dm = (DefaultTableModel) tbl_SalesReturn.getModel();
       int tbl_rowCount = dm.getRowCount();
       for (int i = tbl_rowCount - 1; i >= 0; i--) {
           dm.removeRow(i);
       }

       ResultSetMetaData md = rs.getMetaData();
       int cols = md.getColumnCount();

       while (rs.next()) {
           Vector row = new Vector(cols);
           // As in the sales report, the first cell of each row is the serial counter.
           row.addElement(rowCount);
           for (int i = 1; i <= cols; i++) {
              row.addElement(rs.getString("Billno"));
              row.addElement(rs.getString("InventoryDate"));
              row.addElement(rs.getString("ItemId"));
              row.addElement(rs.getString("MRPRate"));
              row.addElement(rs.getString("BatchNo"));
              row.addElement(rs.getString("SalesUnit"));
              row.addElement(rs.getString("SalesRate"));
              row.addElement(rs.getString("FreeQty"));
              row.addElement(rs.getString("Qty"));
              row.addElement(rs.getString("Total"));
              row.addElement(rs.getString("Tax"));
              row.addElement(rs.getString("TaxTotal"));
              row.addElement(rs.getString("CancelDate"));
           }
           dm.addRow(row);
           rowCount++;
       }

       // The counter goes back to 1 so the next fill starts numbering afresh.
       rowCount =1;
     }
     catch (Exception e) {
    	JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
       }
    }
    /**
     * Fills the Purchase Reports table from purchase joined to customer. Its party filter is the
     * hidden txtPartyID field, and its dates come from the first pair of purchase pickers.
     */
    public void SetTable_Purchase_Reports(){
     try {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateP_From = dateFormat.format(date_Pur_From.getDate());
        String dateP_To = dateFormat.format(date_Pur_To.getDate());
        String rpt_p_PartyId = txtPartyID.getText();
        
        // Rows are copied by column position, so this select list must stay in step with the table
        // headers. InvoiceNo lands under Voucher Ref., the converted date under Date, GrandTotal
        // under Gross Total, the '5Per' placeholder under Sales 5%, TotalTax under Sales 14.5%,
        // and NetAmount under Net Amount. Adding or reordering a column shifts every column after
        // it.
        sql = "SELECT p.InvoiceNo,CONVERT(VARCHAR(10),p.PurchaseDate,103), customer.customername, customer.GSTIN, "
              + "p.GrandTotal,'0' as '5Per', p.TotalTax, '0' as inputTax, p.Roundoff, p.AddDiscount,p.NetAmount "
              + " FROM purchase p  LEFT JOIN "
              +"customer ON p.PartyID = customer.customerid ";
        // Limits the report to the Global_2 company and financial year and sorts by purchase date.
        sql3= " and p.CompanyId='" + Global_2.COM_ID + "' and p.FinYearID='" + Global_2.FIN_ID + "'  order by p.PurchaseDate";
        // In both Edit modes the same two WHERE shapes come out. An empty party ID gives a
        // date-only filter; otherwise party and date are both applied.
        if (btnEdit.isEnabled() && !dateP_From.isEmpty() && !dateP_To.isEmpty() && rpt_p_PartyId.isEmpty() ) {
            sql2 =" where p.PurchaseDate   between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       else if(btnEdit.isEnabled() && !rpt_p_PartyId.isEmpty() ){
	   sql2 =" where p.PartyID='"+rpt_p_PartyId+"'  and p.PurchaseDate  between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
       }
       else if (!btnEdit.isEnabled() && rpt_p_PartyId.isEmpty() ) {
            sql2=" where p.PurchaseDate  between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       else {
            sql2=" where  p.PartyID='"+rpt_p_PartyId+"'  and p.PurchaseDate  between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       System.out.println(sql);
       DbConn con = this.con;
       ResultSet rs = con.stmt.executeQuery(sql);
       DefaultTableModel dm = (DefaultTableModel) tbl_Pur_Reports.getModel();
       int tbl_rowCount = dm.getRowCount();
       for (int i = tbl_rowCount - 1; i >= 0; i--) {
           dm.removeRow(i);
       }

       ResultSetMetaData md = rs.getMetaData();
       int cols = md.getColumnCount();

       while (rs.next()) {
           Vector row = new Vector(cols);
           row.addElement(rowCount);
           // Every result column is copied by index from 1 to cols, so the row holds 1 + cols
           // cells. With the 11 selected columns that makes 12, matching the 12 headers.
           for (int i = 1; i <= cols; i++) {
              row.addElement(rs.getString(i));
           }
           dm.addRow(row);
           rowCount++;
       }
       // Back to 1 so the next fill numbers from 1.
       rowCount =1;
     }
     catch (Exception e) {
    	JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
       }
    }
    /**
     * Fills the Purchase Return table with purchasedetails rows whose CancelFlag is '1'. The dates
     * come from the second pair of purchase pickers, and the party ID is the same hidden field the
     * purchase report uses.
     */
    public void SetTable_Purchase_Return(){
      try {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateP_From = dateFormat.format(date_Pur_From1.getDate());
        String dateP_To = dateFormat.format(date_Pur_To1.getDate());
        String rpt_p_PartyId = txtPartyID.getText();
        // The base string ends right after the table name. That works only because every sql2
        // below starts with a space before "where".
        sql = "select BillNo,InventoryDate,ItemId,MRPRate,BatchNo,PurchaseUnit,PurchaseRate,Discount,Qty,Net_value,Tax,TaxAmtTotal,G_total,CancelDate from purchasedetails"; 
        // The flag, company and year conditions follow whichever WHERE branch is chosen, and the
        // rows are sorted by InventoryDate.
        sql3= " and CancelFlag ='1' and  CompanyId='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "'  order by InventoryDate";
        if (btnEdit.isEnabled() && !dateP_From.isEmpty() && !dateP_To.isEmpty() && rpt_p_PartyId.isEmpty() ) {
            // Same date handling as the sales return: a style 105 read, then a style 23 yyyy-mm-dd
            // string compared as text with the picker values.
            sql2 =" where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)   between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       else if(btnEdit.isEnabled() && !rpt_p_PartyId.isEmpty() ){
	   sql2 =" where PartyID='"+rpt_p_PartyId+"'  and CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)  between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
       }
       else if (!btnEdit.isEnabled() && rpt_p_PartyId.isEmpty() ) {
            sql2=" where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)  between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       else {
            sql2=" where PartyID='"+rpt_p_PartyId+"'  and CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23) between '"+dateP_From+"' and '"+dateP_To+"' ";
            sql=sql+sql2+sql3;
        }
       System.out.println(sql);
       DbConn con = this.con;
       ResultSet rs = con.stmt.executeQuery(sql);
       DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReturn.getModel();
       int tbl_rowCount = dm.getRowCount();
       for (int i = tbl_rowCount - 1; i >= 0; i--) {
           dm.removeRow(i);
       }

       ResultSetMetaData md = rs.getMetaData();
       int cols = md.getColumnCount();

       while (rs.next()) {
           Vector row = new Vector(cols);
           row.addElement(rowCount);
           // Copying by index gives 1 + 14 = 15 cells, one per header. The positions put ItemId
           // under Item Name, Discount under Free Qty, Net_value under Total and G_total under Net
           // Total.
           for (int i = 1; i <= cols; i++) {
              row.addElement(rs.getString(i));
           }
           dm.addRow(row);
           rowCount++;
       }

       // Back to 1 so the next fill numbers from 1.
       rowCount =1;
     }
     catch (Exception e) {
    	JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
       }
    }
    
    
    
    

    /**
     * Designer-built component tree. Every field used by the query and handler methods is created
     * here, so this method must run before any of them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnView = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        tab_Auditor_Reports = new JTabbedPane();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_SalesReports = new JTable();
        jPanel7 = new JPanel();
        jLabel3 = new JLabel();
        date_S_From = new JXDatePicker();
        jLabel4 = new JLabel();
        date_S_To = new JXDatePicker();
        txtS_PartyName = new JTextField();
        txtS_VoucherNo = new JTextField();
        txtS_PartyID = new JTextField();
        txtS_TaxPer = new JTextField();
        cbo_rpt_Sales_FormType = new JComboBox<>();
        cbo_rpt_SalesTax = new JComboBox<>();
        jPanel3 = new JPanel();
        jScrollPane3 = new JScrollPane();
        tbl_Pur_Reports = new JTable();
        jPanel6 = new JPanel();
        jLabel1 = new JLabel();
        date_Pur_From = new JXDatePicker();
        jLabel2 = new JLabel();
        date_Pur_To = new JXDatePicker();
        txtPartyName = new JTextField();
        txtVoucherNo = new JTextField();
        txtPartyID = new JTextField();
        txtTaxPer = new JTextField();
        cbo_rpt_Sales_FormType3 = new JComboBox<>();
        jPanel2 = new JPanel();
        jPanel8 = new JPanel();
        jLabel5 = new JLabel();
        date_S_From1 = new JXDatePicker();
        jLabel6 = new JLabel();
        date_S_To1 = new JXDatePicker();
        txtS_PartyName1 = new JTextField();
        txtS_VoucherNo1 = new JTextField();
        txtS_PartyID1 = new JTextField();
        txtS_TaxPer1 = new JTextField();
        cbo_rpt_Sales_FormType1 = new JComboBox<>();
        jScrollPane2 = new JScrollPane();
        tbl_SalesReturn = new JTable();
        jPanel4 = new JPanel();
        jPanel10 = new JPanel();
        jLabel9 = new JLabel();
        date_Pur_From1 = new JXDatePicker();
        jLabel10 = new JLabel();
        date_Pur_To1 = new JXDatePicker();
        txtPartyName1 = new JTextField();
        txtVoucherNo1 = new JTextField();
        txtPartyID1 = new JTextField();
        txtTaxPer1 = new JTextField();
        cbo_rpt_Sales_FormType4 = new JComboBox<>();
        jScrollPane4 = new JScrollPane();
        tbl_PurchaseReturn = new JTable();

        // The header panel is set to white here; Text_Style later repaints it light blue.
        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

        btnView.setBackground(new Color(255, 255, 255));
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        // In these GroupLayout calls, -2 is GroupLayout.PREFERRED_SIZE, -1 is
        // GroupLayout.DEFAULT_SIZE and 32767 is Short.MAX_VALUE. So (c, -2, 31, -2) fixes a width
        // of 31, and (c, -1, x, 32767) lets a component grow.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addComponent(btnView, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, -2, 33, -2)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnView, -2, 31, -2)
            .addComponent(btnEdit, -2, 31, -2)
            .addComponent(btnReset, -2, 31, -2)
            .addComponent(btnExport, -2, 31, -2)
            .addComponent(btnPrint, -2, 31, -2)
        );

        // Header clicks sort the view only. The model keeps load order, so code that maps a
        // selected view row to model data must convert the index first.
        tbl_SalesReports.setAutoCreateRowSorter(true);
        // The four all-null rows are placeholders that the first SetTable_Sales_Reorts call
        // removes.
        tbl_SalesReports.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl No", "Voucher Ref.", "Date", "Party Name", "Sales Tax No", "Net Total", "Sales 5%", "Sales 14.5%", "Input Tax 5%", "Round Off", "Discount", "Grand Total"
            }
        ) {
            // Indexed by model column: only column 1, Voucher Ref., can be edited; the others are
            // read-only. The same pattern is used in the purchase-report table.
            boolean[] canEdit = new boolean [] {
                false, true, false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_SalesReports.setMaximumSize(new Dimension(Integer.MAX_VALUE, 154264));
        tbl_SalesReports.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_SalesReports);

        jPanel7.setMaximumSize(new Dimension(32767, 40));

        jLabel3.setText("From Date");

        jLabel4.setText("To Date");

        // Enter in the sales party-name box opens the customer search (see
        // txtS_PartyNameKeyPressed).
        txtS_PartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_PartyNameKeyPressed(evt);
            }
        });

        txtS_VoucherNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_VoucherNoKeyPressed(evt);
            }
        });

        txtS_TaxPer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_TaxPerKeyPressed(evt);
            }
        });

        // This placeholder list is replaced by rpt_formType_loadcombo in the constructor. The
        // other form-type and tax combos keep their placeholder items.
        cbo_rpt_Sales_FormType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cbo_rpt_SalesTax.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtS_VoucherNo, -2, 83, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtS_PartyID, -2, 43, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtS_PartyName, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(txtS_TaxPer, -2, 50, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbo_rpt_Sales_FormType, -2, 79, -2)
                .addGap(29, 29, 29)
                .addComponent(cbo_rpt_SalesTax, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addComponent(date_S_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_S_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(date_S_From, -2, -1, -2)
                    .addComponent(jLabel4)
                    .addComponent(date_S_To, -2, -1, -2)
                    .addComponent(txtS_PartyName, -2, -1, -2)
                    .addComponent(txtS_VoucherNo, -2, -1, -2)
                    .addComponent(txtS_PartyID, -2, -1, -2)
                    .addComponent(txtS_TaxPer, -2, -1, -2)
                    .addComponent(cbo_rpt_Sales_FormType, -2, -1, -2)
                    .addComponent(cbo_rpt_SalesTax, -2, -1, -2))
                .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, -1, 1021, 32767)
                    .addComponent(jPanel7, GroupLayout.Alignment.TRAILING, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, -2, 42, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 269, 32767)
                .addContainerGap())
        );

        // The padding spaces are part of the title that btnView, btnReset and btnExport compare
        // against. Any change here must be made in those comparisons too, or those handlers stop
        // acting on this tab.
        tab_Auditor_Reports.addTab("   Sales Reports   ", jPanel1);

        tbl_Pur_Reports.setAutoCreateRowSorter(true);
        tbl_Pur_Reports.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl No", "Voucher Ref.", "Date", "Party Name", "Sales Tax No", "Gross Total", "Sales 5%", "Sales 14.5%", "Input Tax 5%", "Round Off", "Discount", "Net Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, true, false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(tbl_Pur_Reports);

        jPanel6.setMaximumSize(new Dimension(32767, 40));

        jLabel1.setText("From Date");

        jLabel2.setText("To Date");

        cbo_rpt_Sales_FormType3.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtVoucherNo, -2, 83, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyID, -2, 43, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyName, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(txtTaxPer, -2, 50, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_rpt_Sales_FormType3, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(date_Pur_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_Pur_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(15, 32767)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(date_Pur_From, -2, -1, -2)
                    .addComponent(jLabel2)
                    .addComponent(date_Pur_To, -2, -1, -2)
                    .addComponent(txtPartyName, -2, -1, -2)
                    .addComponent(txtVoucherNo, -2, -1, -2)
                    .addComponent(txtPartyID, -2, -1, -2)
                    .addComponent(txtTaxPer, -2, -1, -2)
                    .addComponent(cbo_rpt_Sales_FormType3, -2, -1, -2))
                .addContainerGap())
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3, -1, 1021, 32767)
                    .addComponent(jPanel6, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, -1, 258, 32767)
                .addContainerGap())
        );

        // This is the only unpadded title; the handlers compare it as "Purchase Reports" exactly.
        tab_Auditor_Reports.addTab("Purchase Reports", jPanel3);

        jPanel8.setMaximumSize(new Dimension(32767, 40));

        jLabel5.setText("From Date");

        jLabel6.setText("To Date");

        txtS_PartyName1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_PartyName1KeyPressed(evt);
            }
        });

        txtS_VoucherNo1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_VoucherNo1KeyPressed(evt);
            }
        });

        txtS_TaxPer1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtS_TaxPer1KeyPressed(evt);
            }
        });

        cbo_rpt_Sales_FormType1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtS_VoucherNo1, -2, 83, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtS_PartyID1, -2, 43, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtS_PartyName1, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(txtS_TaxPer1, -2, 50, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbo_rpt_Sales_FormType1, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 232, 32767)
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addComponent(date_S_From1, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_S_To1, -2, -1, -2)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(15, 32767)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(date_S_From1, -2, -1, -2)
                    .addComponent(jLabel6)
                    .addComponent(date_S_To1, -2, -1, -2)
                    .addComponent(txtS_PartyName1, -2, -1, -2)
                    .addComponent(txtS_VoucherNo1, -2, -1, -2)
                    .addComponent(txtS_PartyID1, -2, -1, -2)
                    .addComponent(txtS_TaxPer1, -2, -1, -2)
                    .addComponent(cbo_rpt_Sales_FormType1, -2, -1, -2))
                .addContainerGap())
        );

        // 14 columns: the serial number plus 13 selected fields from salesdetails. No cell is
        // editable and columns cannot be dragged into a new order.
        tbl_SalesReturn.setAutoCreateRowSorter(true);
        tbl_SalesReturn.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl No", "Voucher Ref.", "Date", "Item Name", "MRP Rate", "Batch No", "Sales Unit", "Sales Rate", "Free Qty", "Qty", "Total", "Tax", "Tax Total", "Cancel Date"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_SalesReturn.getTableHeader().setReorderingAllowed(false);
        jScrollPane2.setViewportView(tbl_SalesReturn);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel8, -1, -1, 32767)
                    .addComponent(jScrollPane2, GroupLayout.Alignment.TRAILING, -1, 1021, 32767))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, -1, 263, 32767)
                .addContainerGap())
        );

        // Matched with its padding by btnViewActionPerformed; Reset and Export do not check this
        // tab.
        tab_Auditor_Reports.addTab("   Sales Return   ", jPanel2);

        jPanel10.setMaximumSize(new Dimension(32767, 40));

        jLabel9.setText("From Date");

        jLabel10.setText("To Date");

        cbo_rpt_Sales_FormType4.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // 15 columns: the serial number plus the 14 fields SetTable_Purchase_Return selects, all
        // read-only.
        tbl_PurchaseReturn.setAutoCreateRowSorter(true);
        tbl_PurchaseReturn.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl No", "Voucher Ref.", "Date", "Item Name", "MRP Rate", "Batch No", "Sales Unit", "Sales Rate", "Free Qty", "Qty", "Total", "Tax", "Tax Total", "Net Total", "Cancel Date"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_PurchaseReturn.getTableHeader().setReorderingAllowed(false);
        jScrollPane4.setViewportView(tbl_PurchaseReturn);

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtVoucherNo1, -2, 83, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyID1, -2, 43, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyName1, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(txtTaxPer1, -2, 50, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_rpt_Sales_FormType4, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 224, 32767)
                .addComponent(jLabel9)
                .addGap(18, 18, 18)
                .addComponent(date_Pur_From1, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_Pur_To1, -2, -1, -2)
                .addContainerGap())
            .addComponent(jScrollPane4, -1, 1021, 32767)
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(date_Pur_From1, -2, -1, -2)
                    .addComponent(jLabel10)
                    .addComponent(date_Pur_To1, -2, -1, -2)
                    .addComponent(txtPartyName1, -2, -1, -2)
                    .addComponent(txtVoucherNo1, -2, -1, -2)
                    .addComponent(txtPartyID1, -2, -1, -2)
                    .addComponent(txtTaxPer1, -2, -1, -2)
                    .addComponent(cbo_rpt_Sales_FormType4, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane4, -2, 414, -2)
                .addContainerGap())
        );

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel10, -1, -1, 32767)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel10, -2, 231, -2)
                .addContainerGap(-1, 32767))
        );

        // Matched with its two-space padding by btnViewActionPerformed only.
        tab_Auditor_Reports.addTab("  Purchase Return  ", jPanel4);

        // The toolbar row sits above the tabbed pane, and both stretch to the panel width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, -1, -1, 32767)
                    .addComponent(tab_Auditor_Reports, -1, 1046, 32767))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Auditor_Reports)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs the fill for whichever tab is selected by comparing its title with the four addTab
     * strings. Each SetTable method catches its own errors, so this catch mainly covers
     * getTitleAt.
     */
    private void btnViewActionPerformed(ActionEvent evt){

        try {
                if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("   Sales Reports   ")){
                      System.out.println("   Sales Reports   ");
                      SetTable_Sales_Reorts();
                }else if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("Purchase Reports")){                       
                      System.out.println("   sdfsSales Reports   ");
                      SetTable_Purchase_Reports();
                }else if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("   Sales Return   ")){                        
                      System.out.println("      Sales Return     "); 
                      SetTable_Sales_Return();
                }else if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("  Purchase Return  ")){                        
                      System.out.println("      Sales Return     ");
                      SetTable_Purchase_Return(); 
                }
         }
        catch (Exception e) {
		JOptionPane.showMessageDialog(this, e.getMessage());
	}
    }
   
    /**
     * Switches to the filtered mode the query builders test for: with Edit disabled, the
     * sales-return query adds the form-type filter. It also enables Export. Reset, through
     * Rest_Btn, switches back.
     */
    private void btnEditActionPerformed(ActionEvent evt){
        try{
            btnView.setText("");
            btnView.setToolTipText("View");
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
        }
        catch (Exception e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Sends a mouse click on Reset to the same handler as the button's action, passing null
     * because that handler never reads its event.
     */
    private void btnResetMouseClicked(MouseEvent evt) {                                      
        try{
           btnResetActionPerformed(null);
        }
        catch (Exception e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Refreshes only the Sales Reports or Purchase Reports tab, then restores the default mode and
     * clears the party and voucher fields.
     */
    private void btnResetActionPerformed(ActionEvent evt){
        try{  
            if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("   Sales Reports   ")){
                   System.out.println("   Sales Reports   ");  
                   SetTable_Sales_Reorts();                                      
             }else if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("Purchase Reports")){                       
                   System.out.println("   Purchase Reports   ");
                    SetTable_Purchase_Reports();
              }
             // Runs after the refresh. The table just reloaded therefore still reflects the party
             // ID and Edit mode that were in force before the reset.
             Rest_Btn();
         }
        catch (Exception e) {
		JOptionPane.showMessageDialog(this, e.getMessage());
	}
    }
    
    /**
     * Writes the table of the current tab out through Global_2.Export_to_Excel. Only the Sales
     * Reports and Purchase Reports tabs are handled; on the return tabs the button does nothing.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {
         String FrmID="";
         String FrmName="";
         if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("   Sales Reports   ")){
          ComboItem rpt_s_FormType = (ComboItem)cbo_rpt_Sales_FormType.getSelectedItem();
          FrmID=rpt_s_FormType.getid();               
          System.out.println("rpt_s_FormTypeId"+FrmID);
          System.out.println("rpt_s_FormType"+rpt_s_FormType.getName());
              
           // The file name follows the selected form type. id 0 gives "Audit_Sales_Reports.xls"; a
           // form named " Retail " gives "Audit_Sales_Retail_Reports.xls", since trim drops the
           // outer spaces.
           if(Integer.parseInt(FrmID)==0){
                FrmName= "Audit_Sales_Reports.xls";
               }else{
                FrmName= "Audit_Sales_"+rpt_s_FormType.getName().trim()+"_Reports.xls";
               }
             Global_2.Export_to_Excel(tbl_SalesReports,FrmName);
          }else if(tab_Auditor_Reports.getTitleAt(tab_Auditor_Reports.getSelectedIndex()).equals("Purchase Reports")){                       
               // The purchase export always uses the fixed name "Reports.xls".
               Global_2.Export_to_Excel(tbl_Pur_Reports,"Reports.xls");
          }

         }catch (Exception e) {
           e.printStackTrace();
	   JOptionPane.showMessageDialog(this, e.getMessage());
	}
    }
    
    /**
     * Enter runs a customer search on the typed name. The chosen customer's name goes back into
     * this box and its ID into the hidden txtS_PartyID, which both sales queries filter on.
     */
    private void txtS_PartyNameKeyPressed(KeyEvent evt) {
       
        try {
                // Any key other than Enter leaves the field and the query buffer untouched.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    StringBuilder str = new StringBuilder();
                    String strSearch = txtS_PartyName.getText();
                    str.append(strSearch);
                    strSearch="";
                    System.out.println(strSearch);
                    // single quotes are doubled so the search text stays inside the SQL literal
                    String strLike = str.toString().replace("'", "''");
                    // Wrapping the text in % matches names that contain it anywhere. An empty box
                    // gives '%%', which lists every customer.
                    sql = "SELECT  CustomerId ,customercode ,CustomerName \tFROM  Customer where CustomerName LIKE '%" + strLike + "%' ";
                    // The dialog gets the raw text and the query. Its IdValue1 is read right after
                    // setVisible returns, so this flow relies on the dialog having finished by
                    // then.
                    SearchDlgForm ps = new SearchDlgForm(null, true);
                    ps.setTable(str.toString(), sql);
                    ps.setTitle("Search Window");
                    ps.setLocation(100, 250);
                    ps.setSize(400, 100);
                    ps.setVisible(true);
                    // IdValue1 must hold a number. 0 skips the lookup and leaves both fields as
                    // they were, and text that is not a number throws into the catch dialog.
                    if (Integer.parseInt(ps.IdValue1) != 0) {
                        System.out.println("abc" + ps.IdValue1);
                        // The selected CustomerId is looked up again to get its stored name and
                        // ID, rather than reusing what the dialog displayed.
                        String sql1 = "Select CustomerId ,customercode ,CustomerName \tFROM  Customer  where  CustomerId='" + ps.IdValue1 + "' ";
                        System.out.println(sql1);
                        ResultSet rs1 = con.stmt.executeQuery(sql1);                           
                            // Every matching row overwrites the two fields, so if several rows
                            // share the ID, the last one read is the one kept.
                            while (rs1.next()) {
                                txtS_PartyName.setText("");
                                txtS_PartyName.setText(rs1.getString("CustomerName"));
                                txtS_PartyID.setText("");
                                txtS_PartyID.setText(rs1.getString("CustomerId"));
                            } 

                        System.out.println(ps.IdValue);
                    }

                }
               
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }
    
    /**
     * Enter searches sales by bill number or customer name within the current financial year, then
     * puts the chosen BillNo into the voucher box.
     */
    private void txtS_VoucherNoKeyPressed(KeyEvent evt) {
      
        try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    StringBuilder str = new StringBuilder();
                    String strSearch = txtS_VoucherNo.getText();
                    str.append(strSearch);
                    System.out.println(strSearch);
                    // single quotes are doubled so the search text stays inside the SQL literal
                    String strLike = str.toString().replace("'", "''");
                    // SQL evaluates AND before OR, so this reads as (year and BillNo match) OR
                    // (year and name match). Each half repeats the year test so neither match can
                    // come from another year.
                    sql = "SELECT sales.BillNo, customer.CustomerName, sales.NetAmount FROM sales left JOIN customer ON customer.customerId = sales.PartyID "
                    + "where  sales.FinYearId= '" + Global_2.FIN_ID + "' and BillNo like '%" + strLike + "%' "
                            + "or sales.FinYearId= '" + Global_2.FIN_ID + "' and CustomerName like '%" + strLike + "%'";

                    SearchDlgForm ps = new SearchDlgForm(null, true);
                    ps.setTable(str.toString(), sql);
                    ps.setTitle("Search Window");
                    ps.setLocation(100, 250);
                    ps.setSize(400, 100);
                    ps.setVisible(true);

                    // 0 means no row was chosen. A non-numeric IdValue1 throws into the catch
                    // dialog, so this path expects bill numbers that parse as integers.
                    if (Integer.parseInt(ps.IdValue1) != 0) {
                        System.out.println("abc" + ps.IdValue);
                        // The chosen bill number is checked against sales for the current company
                        // as well as the year. Only a bill found there changes the voucher box.
                        String sql1 = "Select SalesId ,BillNo,NetAmount from sales where  BillNo='" + ps.IdValue1 + "' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                        System.out.println(sql1);
                        ResultSet rs1 = con.stmt.executeQuery(sql1);
                            
                            while (rs1.next()) {
                                txtS_VoucherNo.setText("");
                                txtS_VoucherNo.setText(rs1.getString("BillNo"));
                            }                            

                        System.out.println(ps.IdValue);
                    }
                }
                
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());

        }
        
    }
    
    private void txtS_TaxPerKeyPressed(KeyEvent evt) {

    }
    
    private void txtS_PartyName1KeyPressed(KeyEvent evt) {

    }
    
    private void txtS_VoucherNo1KeyPressed(KeyEvent evt) {

    }
    
    private void txtS_TaxPer1KeyPressed(KeyEvent evt) {

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnView;
    private JComboBox cbo_rpt_SalesTax;
    /**
     * Form-type filter shared by the Sales Reports and Sales Return queries and by the sales
     * export name. Its items are ComboItems after the constructor runs, and the code casts them on
     * that basis.
     */
    private JComboBox cbo_rpt_Sales_FormType;
    private JComboBox cbo_rpt_Sales_FormType1;
    private JComboBox cbo_rpt_Sales_FormType3;
    private JComboBox cbo_rpt_Sales_FormType4;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_From1;
    private JXDatePicker date_Pur_To;
    private JXDatePicker date_Pur_To1;
    /**
     * These sales-report pickers are the only date pickers with action listeners, so a change in
     * either one reloads that tab at once.
     */
    private JXDatePicker date_S_From;
    private JXDatePicker date_S_From1;
    private JXDatePicker date_S_To;
    private JXDatePicker date_S_To1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    /**
     * Its tab titles are the keys the toolbar handlers use to choose a report.
     */
    private JTabbedPane tab_Auditor_Reports;
    private JTable tbl_Pur_Reports;
    private JTable tbl_PurchaseReturn;
    private JTable tbl_SalesReports;
    private JTable tbl_SalesReturn;
    /**
     * Hidden party filter read by both purchase queries. In this class, Rest_Btn is the only code
     * that changes its text.
     */
    private JTextField txtPartyID;
    private JTextField txtPartyID1;
    private JTextField txtPartyName;
    private JTextField txtPartyName1;
    /**
     * Hidden customer ID filled by the sales party search and cleared by Rest_Btn. An empty value
     * means no party filter in both sales queries.
     */
    private JTextField txtS_PartyID;
    private JTextField txtS_PartyID1;
    private JTextField txtS_PartyName;
    private JTextField txtS_PartyName1;
    private JTextField txtS_TaxPer;
    private JTextField txtS_TaxPer1;
    private JTextField txtS_VoucherNo;
    private JTextField txtS_VoucherNo1;
    private JTextField txtTaxPer;
    private JTextField txtTaxPer1;
    private JTextField txtVoucherNo;
    private JTextField txtVoucherNo1;
    // End of variables declaration//GEN-END:variables
}
