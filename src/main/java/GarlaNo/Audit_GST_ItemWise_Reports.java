/*
 * Builds a three-tab Swing panel that queries sales, sales-return and purchase lines and shows GST
 * summaries per item, or per HSN code and IGST rate, for a chosen date range. The constructor sets
 * up the date pickers and combos, runs each report once, and only then attaches listeners, so any
 * later change to a tab's dates, form type or grouping reruns that tab's query. Each report method
 * builds one SQL string in the shared sql and sql1 fields and runs it on the single DbConn
 * statement. It then rebuilds its table from the result metadata, with a leading serial-number
 * column, and appends a totals row summed in Java. Toolbar buttons reset the pickers, switch which
 * button is enabled, and export the selected tab's table to an .xls file.
 */
package GarlaNo;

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
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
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
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * A JPanel, so it can sit inside any container; main wraps it in a JFrame to run it alone. All
 * three reports share one DbConn, the sql and sql1 buffers and the rowCount counter. A report must
 * therefore finish building, running and displaying its query before another report starts. The
 * listeners call the reports from Swing action events, which run one at a time on the event
 * thread.
 */
public class Audit_GST_ItemWise_Reports extends javax.swing.JPanel {

    /**
     * Formats the summed totals with exactly two decimals and no grouping separators: 1234.5
     * becomes "1234.50", 0 becomes "0.00" and 0.005 is rounded to two places by DecimalFormat's
     * default half-even rule.
     */
    DecimalFormat df = new DecimalFormat("##########0.00");
    /**
     * Scratch buffers reused by every report. sql holds the SELECT, FROM and any form-type
     * condition, and sql1 holds the date condition and GROUP BY. The two are joined just before
     * execution, so a report must not hand control to another report between filling sql and
     * running it.
     */
    String sql = "", sql1 = "", sql2 = "";
     /**
      * Next serial number for the Slno column. It starts at 1, goes up once per result row, and
      * each report sets it back to 1 after filling its table, so every refresh on any tab numbers
      * its rows 1, 2, 3 and so on.
      */
     int rowCount = 1;
      /**
       * Single connection used by the form-type load and by all three reports, each running its
       * query on con.stmt. Under JDBC a Statement keeps at most one open ResultSet, so each new
       * query closes the ResultSet of the previous one.
       */
      DbConn con;

  /**
   * Runs the setup in a fixed order: connection settings, components, pickers, combos, styling,
   * the three first reports, and finally the listeners. Moving the listener lines above the combo
   * loads or the first reports would let those steps fire refreshes.
   */
  public Audit_GST_ItemWise_Reports() {
    
    // The InfineLib_2 static settings are copied from Global_2 before the DbConn is created. They
    // are static, so these writes are seen by every other user of InfineLib_2 in the same process.
    InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
    InfineLib.InfineLib_2.localhost = Global_2.localhost;
    InfineLib.InfineLib_2.DUName = Global_2.UName;
    InfineLib.InfineLib_2.DPwd = Global_2.UPwd;
    con = new DbConn();
    
    // Must come before everything below, because every later line uses components that
    // initComponents creates and that are null until it runs.
    initComponents();
    // Each picker starts at the current date and shows dd-MM-yyyy. The report methods format the
    // picked Date themselves as yyyy-MM-dd, so this display format never reaches the SQL.
    dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
      dtp_From_SR.setDate(Calendar.getInstance().getTime());
      dtp_From_SR.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
      dtp_To_SR.setDate(Calendar.getInstance().getTime());
      dtp_To_SR.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
      dtp_Pur_From.setDate(Calendar.getInstance().getTime());
      dtp_Pur_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
      dtp_Pur_To.setDate(Calendar.getInstance().getTime());
      dtp_Pur_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
      // The combos are filled before the first reports run. Each report casts its combos' selected
      // item to ComboItem, and that cast would fail on the "Item 1" to "Item 4" strings that
      // initComponents puts in them.
      FormType_Sales_ItemWise_loadcombo();
      Sales_GroupBy_loadcombo();
      Text_Style();
      btnToolsTipText();
      // First load of all three tabs. Both ends of each range are today. The form type is "Select"
      // (id 0, so no form filter), because DefaultComboBoxModel selects the first item added to an
      // empty combo. The grouping is ItemWise for the same reason.
      Sales_GST_ItemWise_Reports();
      SalesReturn_GST_ItemWise_Reports();
     Purchase_GST_ItemWise_Reports();
      // Listeners are attached only now, so the removeAllItems and addItem calls made while
      // loading the combos cannot start a Sales refresh while a combo is empty or half filled.
      // Each control gets its own listener instance, but all four on the Sales tab run the same
      // refresh, which reads the current values of all four.
      dtp_From.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
      dtp_To.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
      cbo_FormType.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
      cbo_Sales_Group.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
      
      // The Purchase tab has no form-type or grouping combo of its own, so only its two pickers
      // trigger its refresh.
      dtp_Pur_From.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());
      dtp_Pur_To.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());
   
      // Sales-return controls rerun only the sales-return report. Across the file, the listeners
      // of one tab call only that tab's report.
      dtp_From_SR.addActionListener(new SalesReturn_ItemWise_Reports_Date_ActionListener());
      dtp_To_SR.addActionListener(new SalesReturn_ItemWise_Reports_Date_ActionListener());
      cbo_FormType_SR.addActionListener(new SalesReturn_ItemWise_Reports_Date_ActionListener());
      cbo_SalesReturn_Group.addActionListener(new SalesReturn_ItemWise_Reports_Date_ActionListener());
      
  }
  /**
   * Applies Global_2.light_blue to the three table headers, their scroll-pane viewports and all
   * seven inner panels, and gives each scroll pane a one-pixel white line border. It runs once,
   * after initComponents and before the first reports.
   */
  private void Text_Style()
    {
      // ------------------Sales GST Reports text style----------------
      tbl_Sales_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
      // An empty border replaces the header's default border, so the coloured header background is
      // not outlined.
      tbl_Sales_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
      // The viewport colour shows whenever the table has fewer rows than the visible area, because
      // the space below the last row belongs to the viewport, not the table.
      jScrollPane1.getViewport().setBackground(Global_2.light_blue);
      jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
      
// ---------------------Purchase GST Reports text style----------
      tbl_Purchase_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
      tbl_Purchase_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
      jScrollPane2.getViewport().setBackground(Global_2.light_blue);
      jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
     
// -------------------------------------GST SalesReturn Reports text style-------------------
      tbl_SalesReturn_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
      tbl_SalesReturn_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
      jScrollPane3.getViewport().setBackground(Global_2.light_blue);
      jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
     
      // PanelAcHead is also given the light blue here, which overrides the white background set on
      // it in initComponents, because this method runs later.
      PanelAcHead.setBackground(Global_2.light_blue);
      jPanel1.setBackground(Global_2.light_blue);
      jPanel2.setBackground(Global_2.light_blue);
      jPanel3.setBackground(Global_2.light_blue);
      jPanel4.setBackground(Global_2.light_blue);
      jPanel5.setBackground(Global_2.light_blue);
      jPanel6.setBackground(Global_2.light_blue);
      jPanel7.setBackground(Global_2.light_blue);
      
    }
    /**
     * Gives the four toolbar buttons tooltips and turns off their border, fill, focus ring and
     * opacity, so only their icons appear on the coloured strip.
     */
    public void  btnToolsTipText(){
      // Swing renders tooltip text that starts with <html> as HTML, which is how the Edit tooltip
      // shows bold blue text while the others are plain.
      btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
      btnPrint.setToolTipText("Print");
      btnReset.setToolTipText("Reset");
      btnExport.setToolTipText("Export");
    
      // All four properties are cleared on each button. Leaving setContentAreaFilled on would
      // paint the look-and-feel button face behind the icon.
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
    * Returns the toolbar and all six pickers to their starting state. Edit is enabled, Export is
    * disabled until Edit is pressed again, and each picker is set to the current moment. It does
    * not call any report method directly.
    */
   private void Rest_Btn(){
        btnEdit.setEnabled(true);
        // Export stays disabled after a reset. Only btnEditActionPerformed turns it back on.
        btnExport.setEnabled(false);
        // A fresh Date per picker sets both ends of every range to now. The queries compare only
        // the yyyy-MM-dd part, so that gives a one-day range.
        dtp_From.setDate(new Date());
        dtp_To.setDate(new Date());
        dtp_Pur_From.setDate(new Date());
        dtp_Pur_To.setDate(new Date());
        dtp_From_SR.setDate(new Date());
        dtp_To_SR.setDate(new Date());
    }
   /**
    * Fills both GST Type combos from the Formtype rows of the current Global_2.COM_ID, ordered by
    * FormID, after a leading "Select" entry. The same ComboItem objects are added to both combos,
    * so both lists show the same entries while each keeps its own selection. On a database error,
    * whatever was added before the failure stays and a dialog shows the message.
    */
   @SuppressWarnings("unchecked")
    private void FormType_Sales_ItemWise_loadcombo()
    {
        try
        {
            
            // Emptying both combos first means a second call rebuilds the lists instead of
            // appending duplicates.
            cbo_FormType.removeAllItems();
            cbo_FormType_SR.removeAllItems();
            // The id "0" is what lets the report methods skip the FormType filter. They add that
            // condition only when the selected id parses to a number greater than 0.
            InfineLib.ComboItem comboItem = new InfineLib.ComboItem("0", "Select");
            cbo_FormType.addItem(comboItem);
            cbo_FormType_SR.addItem(comboItem);
            // FormID comes back as a string and is later passed to Integer.parseInt by the reports
            // and by Export. A FormID that is not a whole number therefore makes those calls fail
            // with NumberFormatException, which they show in a dialog.
            sql = "SELECT FormID,FormName FROM Formtype where CompanyId='" + Global_2.COM_ID + "' ORDER BY FormID ASC";

            // The loop reads this ResultSet to its end before any other query runs on the shared
            // statement.
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next())
            {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");
                comboItem = new InfineLib.ComboItem(id, name);
                cbo_FormType.addItem(comboItem);
                cbo_FormType_SR.addItem(comboItem);
            }
        }
        catch (Exception e)
        {

            // The exception text is shown straight after the word "Error", with no separator.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }
   /**
    * Fixed grouping choices for the Sales and Sales-return tabs. The report methods treat id "1"
    * as one row per item and any other id, here "2", as one row per HSN code and IGST rate.
    */
   @SuppressWarnings("unchecked")
   private void Sales_GroupBy_loadcombo()
    {
        try
        {
            cbo_Sales_Group.removeAllItems();
            // Separate ComboItem instances are created for each combo here, unlike the form-type
            // load, but the ids and texts match, so both tabs offer the same two choices.
            cbo_Sales_Group.addItem(new InfineLib.ComboItem("1", "ItemWise"));
            cbo_Sales_Group.addItem(new InfineLib.ComboItem("2", "HSNCodeWise"));
            
            cbo_SalesReturn_Group.removeAllItems();
            cbo_SalesReturn_Group.addItem(new InfineLib.ComboItem("1", "ItemWise"));
            cbo_SalesReturn_Group.addItem(new InfineLib.ComboItem("2", "HSNCodeWise"));
            
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * Listener shared by the Sales pickers, form-type combo and group combo. Any of their action
     * events reruns the whole Sales query with the values all four controls hold at that moment.
     */
    class Sales_ItemWise_Reports_Date_ActionListener implements ActionListener
    {

        @Override
        public void actionPerformed(ActionEvent e)
        {
            Sales_GST_ItemWise_Reports();
        }

    }
   
   /**
    * Listener for the Sales-return tab's four controls, with the same rerun-everything behaviour
    * as the Sales listener.
    */
   class SalesReturn_ItemWise_Reports_Date_ActionListener implements ActionListener
    {

        @Override
        public void actionPerformed(ActionEvent e)
        {
            SalesReturn_GST_ItemWise_Reports();
        }

    }
 
   /**
    * Listener for the two Purchase pickers. The Purchase report reads only their dates to build
    * its query.
    */
   class Purchase_ItemWise_Reports_Date_ActionListener implements ActionListener
    {

        @Override
        public void actionPerformed(ActionEvent e)
        {
           Purchase_GST_ItemWise_Reports();
        }

    }
   
   /**
    * Rebuilds the Sales table. It reads the date range, grouping and form type, then picks one of
    * four SELECT texts: with or without a form-type filter, and with items joined directly or
    * through Item_Medical. It appends the date condition and GROUP BY, runs the query and replaces
    * the table's columns and rows with the result. A Java pass then sums columns 7 to 12 into a
    * totals row. If anything fails before the query returns, the table keeps its previous contents
    * and only the exception message is shown.
    */
   private void Sales_GST_ItemWise_Reports(){
      try
      {
          String FrmID = "";
          String GroupId = "";
          // Dates go to SQL as yyyy-MM-dd text, and the WHERE clause also turns InventoryDate into
          // yyyy-mm-dd text. Comparing those strings character by character therefore orders them
          // by year, then month, then day. If a picker has been cleared, getDate returns null and
          // format throws, which ends the refresh in the catch below.
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_From.getDate());
            String dateS_To = dateFormat.format(dtp_To.getDate());
            // Both combos hold ComboItem objects after construction. getid returns the id string
            // each item was created with: a FormID for the form-type combo, and "1" or "2" for the
            // group combo.
            ComboItem rpt_Group = (ComboItem) cbo_Sales_Group.getSelectedItem();
            GroupId = rpt_Group.getid();
          ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
          // A positive form id makes the SELECT end in "WHERE SD.FormType = '<id>' and ", which
          // sql1 then completes. Id 0, the "Select" entry, leaves the bare WHERE for the date
          // condition alone, so every form type is included.
          if(Integer.parseInt(FrmID)>0){
              // When Global_2.Com_Type_Id equals 27, SD.ItemId is matched to Item_Medical.Item_MId
              // and Item is reached through Item_Medical.ItemId. Otherwise SD.ItemId is joined to
              // Item.ItemId directly. The selected columns are the same in every branch.
              if(Global_2.Com_Type_Id==27){
              // Each column that is not grouped is wrapped in MAX or SUM so the GROUP BY added
              // later is valid. Rate is the largest SCGST+SSGST in the group. The tax split keys
              // on the customer's state. If it equals Global_2.StateId, or is 0, or is NULL
              // because no customer matched, then CGST and SGST are summed and IGST adds 0. Any
              // other state sums SIGSTRs as IGST instead. Example for a home-state line: Total
              // 1000, Disc 100, SCGSTRs 45 and SSGSTRs 45 give Taxable Value 900 and Invoice Value
              // 990.
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))) "
                      + " as 'Taxable Value',"
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END)as numeric(36,2)) as IGST ,\n" +
""
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END)as numeric(36,2)) as CGST ,\n" +
""
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END)as numeric(36,2)) as SGST,"
                      + "cast(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId " +
"left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE SD.FormType= '"+FrmID+"' and ";
              }else
              {
                  // Same columns and tax split as the Item_Medical branch, with SD.ItemId joined
                  // straight to Item. An out-of-state line with Total 500, Disc 0 and SIGSTRs 60
                  // adds 60 to IGST, 0 to CGST and SGST, and 560 to Invoice Value.
                  sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END)as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END )as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item I ON I.ItemId=SD.ItemId left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE  SD.FormType= '"+FrmID+"' and ";
              }
          }
          else
          {
              // With no form filter the SELECT ends in a bare WHERE. sql1 must therefore begin
              // with the date condition itself, never with WHERE or AND.
              if(Global_2.Com_Type_Id==27){
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END) as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId " +
"left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE  ";
                  }else
              {
              // Direct Item join with no form filter, the branch used when Com_Type_Id is not 27
              // and "Select" is chosen.
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END) as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item I ON I.ItemId=SD.ItemId "
                      + "left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE ";
              }
          }
          // GroupId 1 groups by SD.ItemId, giving one row per item. Any other value groups by
          // I.Com_Code and SD.SIGST, so an HSN code sold at two IGST rates yields two rows. In
          // that grouping, MAX picks one item name, category, brand and unit to show for each row.
          if(Integer.parseInt(GroupId) == 1){
              // Both ends of the range are inclusive. CONVERT with style 105 reads dd-mm-yyyy
              // text, and style 23 writes yyyy-mm-dd, which matches the picker strings. A stored
              // InventoryDate that style 105 cannot read makes the whole query fail.
              sql1=" CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) >= '" + dateS_From
                + "' AND  CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) <= '" + dateS_To
                + "' Group by SD.ItemId    ";
              
          }else{
              sql1=" CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) >= '" + dateS_From
                + "' AND  CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) <= '" + dateS_To
                + "' Group by I.Com_Code,SD.SIGST    ";
          }
          // The finished statement is the prefix from the branch above plus the date condition and
          // GROUP BY. It is printed to standard output just before it runs.
          sql = sql + sql1;
          System.out.println("Sales ItemWise "+sql);
          ResultSet rs = con.stmt.executeQuery(sql);
            // The table's existing DefaultTableModel is reused. Its rows are cleared, and then
            // both its data and its column set are replaced below.
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            // Rows are removed from the last index down, so each removeRow index stays valid while
            // the model shrinks.
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
                dm.removeRow(i);
            }
  
            // Both cols and columnCount hold the number of query columns. The table gets one more
            // column than that because of Slno.
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno takes column 0, so query column n lands in table column n: HSN CODE 1, ItemName
            // 2, Category 3, BRAND 4, UOM 5, Rate 6, quantity 7, Taxable Value 8, IGST 9, CGST 10,
            // SGST 11 and Invoice Value 12. The totals loop depends on these positions, so adding
            // or reordering SELECT columns shifts them.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++)
            {
                columnNames.add(md.getColumnName(column));
            }
            Vector< Vector<Object>> data = new Vector< Vector<Object>>();
            while (rs.next())
            {
                // Every cell is read with getString, so the table holds text, or null for SQL
                // NULL. The totals pass parses that text back into numbers.
                Vector row = new Vector(cols);

                // The serial number comes from the rowCount field, so three result rows are
                // numbered 1, 2 and 3.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++)
                {
                    // JDBC column indexes start at 1, so the loop runs from 1 to cols inclusive.
                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount = rowCount + 1;
            }
            // The counter is reset after the loop, so the next refresh of any tab counts from 1
            // again.
            rowCount = 1;
            // setDataVector installs the new rows and headers in one step and makes the JTable
            // recreate its columns. Any per-column renderers set earlier are lost, which is why
            // the header helpers run again after this.
            dm.setDataVector(data, columnNames);
            // Per-row values and running totals. The loop below runs before the totals row is
            // added, so the totals never include that row.
            float Qty = 0, TaxValue = 0, IGST = 0, CGST = 0, SGST = 0, Value = 0, TotalQty = 0, TotalTaxValue = 0, TotalIGST = 0, TotalCGST = 0, TotalSGST = 0, TotalValue = 0;
            for (int i = 0; i < tbl_Sales_GST_ItemWise.getRowCount(); i++)
            {
                // An empty or null cell counts as 0, and SQL NULL arrives here as null through
                // getString. Text that Float.parseFloat cannot read throws, which leaves the data
                // on screen without a totals row and shows the message.
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 7) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 7).toString().isEmpty() == false))
                {
                    Qty = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 7).toString()));
                }
                else
                {
                    Qty = 0;
                }
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 8) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 8).toString().isEmpty() == false))
                {
                    TaxValue = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 8).toString()));
                }
                else
                {
                    TaxValue = 0;
                }
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 9) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 9).toString().isEmpty() == false))
                {
                    IGST = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 9).toString()));
                }
                else
                {
                    IGST = 0;
                }
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 10) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 10).toString().isEmpty() == false))
                {
                    CGST = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 10).toString()));
                }
                else
                {
                    CGST = 0;
                }
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 11) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 11).toString().isEmpty() == false))
                {
                    SGST = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 11).toString()));
                }
                else
                {
                    SGST = 0;
                }
                if ((tbl_Sales_GST_ItemWise.getValueAt(i, 12) != null) && (tbl_Sales_GST_ItemWise.getValueAt(i, 12).toString().isEmpty() == false))
                {
                    Value = (Float.parseFloat(tbl_Sales_GST_ItemWise.getValueAt(i, 12).toString()));
                }
                else
                {
                    Value = 0;
                }
                // Each row's six values are added even when zero, so the totals are the plain
                // column sums of the displayed rows. For example, quantities 2.5 and 4 give 6.5.
                TotalQty += Qty;
                TotalTaxValue += TaxValue;
                TotalIGST += IGST;
                TotalCGST += CGST;
                TotalSGST += SGST;
                TotalValue += Value;
            }
            // The totals row has 13 cells to match Slno plus the 12 query columns. Cells 0 to 5
            // hold "-", the "Total : " label sits in the Rate column (6), and the six sums
            // formatted by df fill 7 to 12, for example 6.5 as "6.50". It is an ordinary model
            // row, so getRowCount counts it afterwards.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "Total : ", df.format(TotalQty), df.format(TotalTaxValue), df.format(TotalIGST), df.format(TotalCGST), df.format(TotalSGST), df.format(TotalValue)});
            // Both InfineLib_2 helpers are applied on every refresh, after the columns have been
            // recreated.
            InfineLib_2.setNewTableHead(tbl_Sales_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(tbl_Sales_GST_ItemWise);
      }catch(Exception ex)
       {
           // Any exception ends the refresh at the step where it occurred, and only its message is
           // shown, with no title or icon type.
           JOptionPane.showMessageDialog(this, ex.getMessage());
       }
   }  
    /**
     * Rebuilds the Purchase table from PurchaseDetails joined to Purchase on BillNo alone, always
     * grouped by PD.ItemId, over the Purchase tab's date range. The column order and tax split
     * match the Sales report. G_Value and DiscRs take the place of Total and Disc, and PIGSTRs,
     * PCGSTRs and PSGSTRs hold the tax amounts, so table columns 7 to 12 hold the same measures as
     * on the Sales tab.
     */
    private void Purchase_GST_ItemWise_Reports(){
       try
       {
           String FrmID = "";
           // The dates come only from the Purchase tab's own pickers, in the same yyyy-MM-dd text
           // the date condition compares against.
           SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_Pur_From.getDate());
            String dateS_To = dateFormat.format(dtp_Pur_To.getDate());
          ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
         
          // A Com_Type_Id of 27 again routes PD.ItemId through Item_Medical to Item. Any other
          // value joins PD.ItemId to Item directly.
          if(Global_2.Com_Type_Id==27){
              // Unlike the Sales query, the quantity and tax sums here are not cast to
              // numeric(36,2). They come back as float values, so individual rows may show more
              // decimals, and only the totals row is rounded to two places by df. The party state
              // is taken from Customer through P.PartyID, with the same rule as for sales. For a
              // party in another state, with G_Value 500, DiscRs 0 and PIGSTRs 60, the line adds
              // 60 to IGST and 560 to Invoice Value.
              sql="select ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,MAX(ISNULL(CG.C_Name,'')) AS Category ,"
                      + "MAX(ISNULL(B.B_Name,'')) AS BRAND,MAX(pd.PurchaseUnit ) AS UOM,"
                      + "MAX((cast(PD.PCGST as float)+cast(PD.PSGST as float))) as 'Rate',"
                      + "SUM(cast(PD.Qty as float)) AS TotalQty,SUM(cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))) "
                      + " as 'Taxable Value',"
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0"
                      + " ELSE CAST(PD.PIGSTRs AS FLOAT) END)as IGST ,\n" +
""
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN " +
"CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END)" +
" as CGST ,\n" +
""
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN " +
"CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PSGSTRs AS FLOAT) ELSE 0 END)" +
" as SGST,SUM(CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" THEN " +
"cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)"
                      + "-cast(PD.DiscRs as float)),2)as numeric(36,2)) WHEN 0 THEN"
                      + " cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))"
                      + " ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)) END)" +
" as 'Invoice Value'" +
" from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo " +
"INNER JOIN  Item_Medical IM on IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId " +
"left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName   ";
              }else
              {
                  sql="select ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,MAX(ISNULL(CG.C_Name,'')) AS Category ,"
                      + "MAX(ISNULL(B.B_Name,'')) AS BRAND,MAX(pd.PurchaseUnit ) AS UOM,"
                      + "MAX((cast(PD.PCGST as float)+cast(PD.PSGST as float))) as 'Rate',"
                      + "SUM(cast(PD.Qty as float)) AS TotalQty,SUM(cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))) "
                      + " as 'Taxable Value',"
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0"
                      + " ELSE CAST(PD.PIGSTRs AS FLOAT) END) as IGST ,\n" +
""
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN " +
"CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END)" +
" as CGST ,\n" +
""
                      + "SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN " +
"CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PSGSTRs AS FLOAT) ELSE 0 END)" +
" as SGST,SUM(CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" THEN " +
"cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)"
                      + "-cast(PD.DiscRs as float)),2)as numeric(36,2)) WHEN 0 THEN "
                      + "cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)) END) "
                      + "as 'Invoice Value'" +
" from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo " +
" INNER JOIN Item I ON I.ItemId=PD.ItemId left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName ";
              }
          // The Purchase SELECT texts end right after the joins, so here sql1 supplies the WHERE
          // keyword itself as well as the inclusive date range and the GROUP BY.
          sql1="WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) >= '" + dateS_From
                + "' AND  CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) <= '" + dateS_To
                + "' Group by PD.ItemId  ";
          // The joined statement is printed under a "Purchase ItemWise" label before it runs on
          // the shared statement.
          sql = sql + sql1;
          System.out.println("Purchase ItemWise "+sql);
            // This ResultSet replaces any earlier one on con.stmt.
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            // Removing from the end keeps the remaining indexes valid, as in the Sales rebuild.
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno again takes column 0, which keeps the Purchase quantity in table column 7.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++)
            {
                columnNames.add(md.getColumnName(column));
            }
            Vector< Vector<Object>> data = new Vector< Vector<Object>>();
            while (rs.next())
            {
                Vector row = new Vector(cols);

                row.addElement(rowCount);
                // Each query value goes in as text from getString, so the totals below parse
                // strings, including any long float text these unrounded sums produce.
                for (int i = 1; i <= cols; i++)
                {
                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount = rowCount + 1;
            }
            // rowCount is reset for whichever report runs next.
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            float Qty = 0, TaxValue = 0, IGST = 0, CGST = 0, SGST = 0, Value = 0, TotalQty = 0, TotalTaxValue = 0, TotalIGST = 0, TotalCGST = 0, TotalSGST = 0, TotalValue = 0;
            // Columns 7 to 12 here are TotalQty, Taxable Value, IGST, CGST, SGST and Invoice
            // Value, in the same order as the Sales query.
            for (int i = 0; i < tbl_Purchase_GST_ItemWise.getRowCount(); i++)
            {
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 7) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 7).toString().isEmpty() == false))
                {
                    Qty = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 7).toString()));
                }
                else
                {
                    Qty = 0;
                }
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 8) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 8).toString().isEmpty() == false))
                {
                    TaxValue = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 8).toString()));
                }
                else
                {
                    TaxValue = 0;
                }
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 9) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 9).toString().isEmpty() == false))
                {
                    IGST = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 9).toString()));
                }
                else
                {
                    IGST = 0;
                }
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 10) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 10).toString().isEmpty() == false))
                {
                    CGST = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 10).toString()));
                }
                else
                {
                    CGST = 0;
                }
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 11) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 11).toString().isEmpty() == false))
                {
                    SGST = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 11).toString()));
                }
                else
                {
                    SGST = 0;
                }
                if ((tbl_Purchase_GST_ItemWise.getValueAt(i, 12) != null) && (tbl_Purchase_GST_ItemWise.getValueAt(i, 12).toString().isEmpty() == false))
                {
                    Value = (Float.parseFloat(tbl_Purchase_GST_ItemWise.getValueAt(i, 12).toString()));
                }
                else
                {
                    Value = 0;
                }
                TotalQty += Qty;
                TotalTaxValue += TaxValue;
                TotalIGST += IGST;
                TotalCGST += CGST;
                TotalSGST += SGST;
                TotalValue += Value;
            }
            // Same 13-cell totals row as the Sales tab, with the label in the Rate column.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "Total : ", df.format(TotalQty), df.format(TotalTaxValue), df.format(TotalIGST), df.format(TotalCGST), df.format(TotalSGST), df.format(TotalValue)});
            // Header helpers reapplied because setDataVector rebuilt the Purchase columns.
            InfineLib_2.setNewTableHead(tbl_Purchase_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(tbl_Purchase_GST_ItemWise);
       }catch(Exception ex)
       {
           // A failure shows only the exception message. Rows already cleared or replaced before
           // the failure stay as they are.
           JOptionPane.showMessageDialog(this, ex.getMessage());
       }
   }
   
   /**
    * Same flow as the Sales report, but it reads SalesReturn_Details joined to SalesReturn on
    * BillNo and FormType, using the Sales-return tab's own pickers and combos. The amount columns
    * have the same names (Total, Disc, SCGSTRs, SSGSTRs, SIGSTRs). Returns are summed as stored,
    * with no sign change, so a returned line with Total 200 adds +200 to Taxable Value.
    */
   private void SalesReturn_GST_ItemWise_Reports(){
      try
      {
          String FrmID = "";
          String GroupId = "";
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The range comes from dtp_From_SR and dtp_To_SR, so the Sales and Sales-return tabs
            // can cover different periods.
            String dateS_From = dateFormat.format(dtp_From_SR.getDate());
            String dateS_To = dateFormat.format(dtp_To_SR.getDate());
          // The grouping and form type are read from this tab's combos. These share ComboItem
          // objects with the Sales combos but keep their own selection.
          ComboItem rpt_Group = (ComboItem) cbo_SalesReturn_Group.getSelectedItem();
            GroupId = rpt_Group.getid();
          ComboItem rpt_s_FormType = (ComboItem) cbo_FormType_SR.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
          // The form filter is added only for ids above 0, as in the Sales report. The SELECT then
          // ends in "and " for the date condition to follow.
          if(Integer.parseInt(FrmID)>0){
              // Com_Type_Id 27 routes SD.ItemId through Item_Medical, as in the Sales report. The
              // other three SELECT texts in this method differ only in that join and in whether
              // the form filter is present.
              if(Global_2.Com_Type_Id==27){
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))) "
                      + " as 'Taxable Value',"
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END)as numeric(36,2)) as IGST ,\n" +
""
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END)as numeric(36,2)) as CGST ,\n" +
""
                      + "cast(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END)as numeric(36,2)) as SGST,"
                      + "cast(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesReturn_Details SD INNER JOIN SalesReturn S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId " +
"left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE SD.FormType= '"+FrmID+"' and ";
              }else
              {
                  sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END)as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END )as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesReturn_Details SD INNER JOIN SalesReturn S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item I ON I.ItemId=SD.ItemId left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE  SD.FormType= '"+FrmID+"' and ";
              }
          }
          else
          {
              if(Global_2.Com_Type_Id==27){
              // No form filter, so every sales-return form type within the date range is included.
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END) as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesReturn_Details SD INNER JOIN SalesReturn S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId " +
"left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE  ";
                  }else
              {
              sql="select  ISNULL(MAX(I.Com_Code),'') AS 'HSN CODE',MAX(i.ItemName) AS ItemName ,"
                      + "MAX(ISNULL(CG.C_Name,'')) AS Category ,MAX(ISNULL(B.B_Name,'')) AS BRAND,"
                      + "MAX(SD.SalesUnit ) AS UOM,"
                      + "MAX((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as 'Rate',"
                      + "cast(SUM(CAST(sd.Qty AS FLOAT)) as numeric(36,2))AS  ToatlQty,"
                      + "sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))  "
                      + "as 'Taxable Value',"
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 "
                      + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END) as numeric(36,2))as IGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as CGST ,\n" +
""
                      + "CAST(SUM(CASE cast(isnull(C.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) "
                      + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END) as numeric(36,2))as SGST,"
                      + "CAST(SUM( CASE cast(isnull(C.State,0) as float) WHEN "+Global_2.StateId+" "
                      + "THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) "
                      + "ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END )as numeric(36,2))as 'Invoice Value' " +
"from SalesReturn_Details SD INNER JOIN SalesReturn S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType " +
"INNER JOIN Item I ON I.ItemId=SD.ItemId "
                      + "left join Customer C on C.CustomerId=S.PartyID left join State st on st.StateId=C.State " +
"left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName " +
"WHERE ";
              }
          }
          // Group id 1 gives one row per item. Otherwise rows are grouped by HSN code and IGST
          // rate, and the MAX columns pick one name, category and brand per group.
          if(Integer.parseInt(GroupId) == 1){
              sql1=" CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) >= '" + dateS_From
                + "' AND  CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) <= '" + dateS_To
                + "' Group by SD.ItemId    ";
              
          }else{
              sql1=" CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) >= '" + dateS_From
                + "' AND  CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) <= '" + dateS_To
                + "' Group by I.Com_Code,SD.SIGST    ";
          }
          sql = sql + sql1;
          System.out.println("SalesReturn ItemWise "+sql);
          // The query runs on the shared statement, closing any earlier ResultSet from it.
          ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_SalesReturn_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
                dm.removeRow(i);
            }
  
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++)
            {
                columnNames.add(md.getColumnName(column));
            }
            Vector< Vector<Object>> data = new Vector< Vector<Object>>();
            // Each result row becomes the Slno value followed by every query column as text.
            while (rs.next())
            {
                Vector row = new Vector(cols);

                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++)
                {
                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount = rowCount + 1;
            }
            rowCount = 1;
            // The new rows and headers replace the old ones in one step, and the JTable recreates
            // its columns.
            dm.setDataVector(data, columnNames);
            float Qty = 0, TaxValue = 0, IGST = 0, CGST = 0, SGST = 0, Value = 0, TotalQty = 0, TotalTaxValue = 0, TotalIGST = 0, TotalCGST = 0, TotalSGST = 0, TotalValue = 0;
            // The totals loop runs before the totals row is added, so that row is not summed into
            // itself. A blank or null cell counts as 0.
            for (int i = 0; i < tbl_SalesReturn_GST_ItemWise.getRowCount(); i++)
            {
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 7) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 7).toString().isEmpty() == false))
                {
                    Qty = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 7).toString()));
                }
                else
                {
                    Qty = 0;
                }
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 8) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 8).toString().isEmpty() == false))
                {
                    TaxValue = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 8).toString()));
                }
                else
                {
                    TaxValue = 0;
                }
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 9) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 9).toString().isEmpty() == false))
                {
                    IGST = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 9).toString()));
                }
                else
                {
                    IGST = 0;
                }
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 10) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 10).toString().isEmpty() == false))
                {
                    CGST = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 10).toString()));
                }
                else
                {
                    CGST = 0;
                }
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 11) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 11).toString().isEmpty() == false))
                {
                    SGST = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 11).toString()));
                }
                else
                {
                    SGST = 0;
                }
                if ((tbl_SalesReturn_GST_ItemWise.getValueAt(i, 12) != null) && (tbl_SalesReturn_GST_ItemWise.getValueAt(i, 12).toString().isEmpty() == false))
                {
                    Value = (Float.parseFloat(tbl_SalesReturn_GST_ItemWise.getValueAt(i, 12).toString()));
                }
                else
                {
                    Value = 0;
                }
                TotalQty += Qty;
                TotalTaxValue += TaxValue;
                TotalIGST += IGST;
                TotalCGST += CGST;
                TotalSGST += SGST;
                TotalValue += Value;
            }
            // Same totals-row layout as the other two tabs, so all three tables end with a "Total
            // : " row in column 6.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "Total : ", df.format(TotalQty), df.format(TotalTaxValue), df.format(TotalIGST), df.format(TotalCGST), df.format(TotalSGST), df.format(TotalValue)});
            InfineLib_2.setNewTableHead(tbl_SalesReturn_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(tbl_SalesReturn_GST_ItemWise);
      }catch(Exception ex)
       {
           // Only the exception message reaches the user. The table keeps whatever state the
           // failed refresh had reached.
           JOptionPane.showMessageDialog(this, ex.getMessage());
       }
       
   }
   /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component and lays them out with GroupLayout. The combo contents and
        // four-column table models set below do not survive construction: the constructor refills
        // the combos, and each report replaces its table's data and columns.
        PanelAcHead = new JPanel();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        tab_AuditReports = new JTabbedPane();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        cbo_FormType = new JComboBox<>();
        dtp_To = new JXDatePicker();
        jLabel1 = new JLabel();
        dtp_From = new JXDatePicker();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        cbo_Sales_Group = new JComboBox<>();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Sales_GST_ItemWise = new JTable();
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
        cbo_FormType_SR = new JComboBox<>();
        dtp_To_SR = new JXDatePicker();
        jLabel7 = new JLabel();
        dtp_From_SR = new JXDatePicker();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        cbo_SalesReturn_Group = new JComboBox<>();
        jLabel10 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_SalesReturn_GST_ItemWise = new JTable();
        jPanel1 = new JPanel();

        // This white background is later replaced by Global_2.light_blue in Text_Style.
        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

        // Icons load from /Images on the classpath. If a file is missing, getResource returns null
        // and the ImageIcon constructor throws, so the panel cannot be built.
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        // Reset has both a mouse listener and an action listener. A normal click fires both, so
        // Rest_Btn runs twice. It only sets fixed values, so the second run ends in the same
        // state.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        // Also reached from the keyboard, because JButton fires action events when activated by
        // key as well as by mouse.
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        // Export's handler looks at the selected tab's title to decide which table and file name
        // to use.
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print is given equal minimum and maximum sizes of 75x23, but the toolbar layout sizes it
        // to 33 by 31.
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        // Toolbar strip: a stretchable leading gap pushes the four buttons to the right, and they
        // end 43 pixels from the right edge.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // These four strings are the combo contents until FormType_Sales_ItemWise_loadcombo
        // replaces them with ComboItem objects.
        cbo_FormType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel1.setText("To");

        jLabel2.setText("From");

        jLabel3.setText("GST Type");

        // Replaced by Sales_GroupBy_loadcombo with the ItemWise and HSNCodeWise items.
        cbo_Sales_Group.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel6.setText("Group By");

        // Sales filter row: GST Type label and combo on the left, then a stretchable gap of at
        // least 199 pixels, then Group By, From and To, each with its control.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 199, Short.MAX_VALUE)
                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_Sales_Group, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(cbo_Sales_Group, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        // A four-by-four model of nulls that the first Sales refresh replaces with Slno plus the
        // query columns.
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
        // The table sits in jScrollPane1, whose viewport Text_Style colours.
        jScrollPane1.setViewportView(tbl_Sales_GST_ItemWise);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Tab titles, spaces included, are compared exactly by btnExportActionPerformed. Changing
        // a title here without changing the matching string there means Export writes nothing for
        // that tab.
        tab_AuditReports.addTab("  Sales Item Qty Wise Reports   ", jPanel2);

        jLabel4.setText("To");

        jLabel5.setText("From");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The Purchase filter row holds only the two date pickers, right-aligned behind a gap of
        // at least 657 pixels.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap(657, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_Pur_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel4)
                .addGap(18, 18, 18)
                .addComponent(dtp_Pur_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_Pur_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(dtp_Pur_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addContainerGap(-1, Short.MAX_VALUE))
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
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Second tab. Its exact title, with three spaces on each side, is the key the export
        // handler uses for the Purchase table.
        tab_AuditReports.addTab("   Purchase Item Qty Wise Reports   ", jPanel4);

        cbo_FormType_SR.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel7.setText("To");

        jLabel8.setText("From");

        jLabel9.setText("GST Type");

        // Replaced by Sales_GroupBy_loadcombo with the same two grouping items as the Sales tab.
        cbo_SalesReturn_Group.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel10.setText("Group By");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The Sales-return filter row repeats the Sales layout with this tab's own combos and
        // pickers.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel9)
                .addGap(18, 18, 18)
                .addComponent(cbo_FormType_SR, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 199, Short.MAX_VALUE)
                .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_SalesReturn_Group, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_From_SR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel7)
                .addGap(18, 18, 18)
                .addComponent(dtp_To_SR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_To_SR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(dtp_From_SR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(cbo_FormType_SR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(cbo_SalesReturn_Group, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        tbl_SalesReturn_GST_ItemWise.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_SalesReturn_GST_ItemWise);

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane3))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Third tab. Its title must also match the export handler's string exactly for the
        // Sales-return table to be exported.
        tab_AuditReports.addTab("  Sales-Return Item Qty Wise Reports   ", jPanel6);

        // jPanel1 holds no components. It only reserves a strip, 38 pixels tall by default, below
        // the tabs.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 38, Short.MAX_VALUE)
        );

        // The panel's own layout stacks the toolbar, the tabbed pane and the empty strip, each
        // stretched to the full width between container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                    .addComponent(tab_AuditReports)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the toolbar and the strip keep their preferred heights, the tabbed pane is
        // fixed at 481 pixels, and any extra height goes to the trailing gap rather than the
        // tables.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_AuditReports, GroupLayout.PREFERRED_SIZE, 481, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Edit only swaps which toolbar button is active: it disables itself and enables Export.
     * Rest_Btn reverses the swap.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try
        {
            
            // Once Edit is disabled, it cannot be pressed again until Reset re-enables it.
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
        }
        catch (Exception e)
        { JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE); }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Passes a null event to the action handler. That handler never reads its parameter, so null
     * is accepted.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Prints a line to standard output when the selected tab's title equals one of two fixed
     * strings, then calls Rest_Btn whichever tab is selected.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
         try
        {
            // getTitleAt uses the selected index, and the comparison is exact, spaces included.
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GST Reports   "))
            {
                System.out.println("   Sales Reports   ");
            }
            else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("Purchase Reports"))
            {
                System.out.println("   Purchase Reports   ");
            }

            // The reset affects every tab's pickers, not just the one on screen.
            Rest_Btn();
        }
        catch (Exception e)
        { JOptionPane.showMessageDialog(this, e.getMessage()); }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Exports only the table on the selected tab, chosen by comparing its title with the exact
     * addTab strings; any other title exports nothing. File names include the date range, except
     * on the Sales and Sales-return tabs when "Select" (id 0) is the form type. In that case only
     * the group item's name is used.
     */
    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try
        {
            String FrmID = "";
            String FrmName = "";
            String GroupName = "";
            // Dates in file names use yyyy-MM-dd, the same text the queries use.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Each branch reads the controls of its own tab. Dates and selections on the other
            // tabs do not affect the file name.
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("  Sales Item Qty Wise Reports   "))
            {
                ComboItem rpt_s_FormType = (ComboItem) cbo_FormType.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                ComboItem rpt_Group = (ComboItem) cbo_Sales_Group.getSelectedItem();
                GroupName = rpt_Group.getName();
                String dateS_From = dateFormat.format(dtp_From.getDate());
                String dateS_To = dateFormat.format(dtp_To.getDate());
                // FrmID is parsed from the selected form-type item, so id 0 picks the shorter name
                // without dates.
                if (Integer.parseInt(FrmID) == 0)
                {
                    FrmName = "Sales_Total_Qty_" + GroupName + "_Reports.xls";
                }
                else
                {
                    // With a form type chosen, the name becomes
                    // Sales_Total_Qty_FROM_<from>_TO_<to>_<group name>_Reports.xls.
                    FrmName = "Sales_Total_Qty_FROM_" + dateS_From + "_TO_" + dateS_To + "_"+ GroupName +"_Reports.xls";
                }
                // The table is passed as it stands, including its totals row, together with the
                // file name.
                Global_2.Export_to_Excel(tbl_Sales_GST_ItemWise, FrmName);
            }
            else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase Item Qty Wise Reports   "))
            {
                String dateS_From = dateFormat.format(dtp_Pur_From.getDate());
                String dateS_To = dateFormat.format(dtp_Pur_To.getDate());

                // Purchase file names always carry the date range, because that tab has no
                // form-type choice.
                Global_2.Export_to_Excel(tbl_Purchase_GST_ItemWise, "Purchase_ItemWise_Qty_Reports_" + "FROM_" + dateS_From + "_TO_" + dateS_To + ".xls");
            }else if(tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("  Sales-Return Item Qty Wise Reports   "))
            {
                ComboItem rpt_s_FormType = (ComboItem) cbo_FormType_SR.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                ComboItem rpt_Group = (ComboItem) cbo_SalesReturn_Group.getSelectedItem();
                GroupName = rpt_Group.getName();
                String dateS_From = dateFormat.format(dtp_From_SR.getDate());
                String dateS_To = dateFormat.format(dtp_To_SR.getDate());
                // Same naming rule as the Sales branch, with a SalesReturn_Total_Qty prefix.
                if (Integer.parseInt(FrmID) == 0)
                {
                    FrmName = "SalesReturn_Total_Qty_" + GroupName + "_Reports.xls";
                }
                else
                {
                    FrmName = "SalesReturn_Total_Qty_FROM_" + dateS_From + "_TO_" + dateS_To + "_"+ GroupName +"_Reports.xls";
                }
                // Hands the Sales-return table, totals row included, to the same export helper.
                Global_2.Export_to_Excel(tbl_SalesReturn_GST_ItemWise, FrmName);
            }
        }
        catch (Exception e)
        {e.printStackTrace();  JOptionPane.showMessageDialog(this, e.getMessage()); }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone launcher. The panel is built and shown inside Runnable.run, which
        // EventQueue.invokeLater runs on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                // Only localhost and DatabaseName are set before this. The constructor copies
                // those two again from Global_2, along with the user name and password.
                JFrame f = new JFrame();
                Audit_GST_ItemWise_Reports p = new Audit_GST_ItemWise_Reports();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                // DISPOSE_ON_CLOSE releases only this frame. The JVM can then exit once no other
                // displayable windows or non-daemon threads remain.
                f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    /**
     * Raw-typed combos. After construction they hold ComboItem objects, and the report and export
     * code casts their selected item to ComboItem.
     */
    private JComboBox cbo_FormType;
    private JComboBox cbo_FormType_SR;
    private JComboBox cbo_SalesReturn_Group;
    private JComboBox cbo_Sales_Group;
    /**
     * Date-range pickers: dtp_From and dtp_To drive Sales, dtp_Pur_From and dtp_Pur_To drive
     * Purchase, and dtp_From_SR and dtp_To_SR drive Sales-return.
     */
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_From_SR;
    private JXDatePicker dtp_Pur_From;
    private JXDatePicker dtp_Pur_To;
    private JXDatePicker dtp_To;
    private JXDatePicker dtp_To_SR;
    private JLabel jLabel1;
    private JLabel jLabel10;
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
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    /**
     * The exact titles of its tabs decide which table Export writes and which file name it uses.
     */
    private JTabbedPane tab_AuditReports;
    /**
     * Report tables whose model columns and rows are replaced on every refresh. Column 0 holds
     * Slno, and the last row holds the totals.
     */
    private JTable tbl_Purchase_GST_ItemWise;
    private JTable tbl_SalesReturn_GST_ItemWise;
    private JTable tbl_Sales_GST_ItemWise;
    // End of variables declaration//GEN-END:variables
}
