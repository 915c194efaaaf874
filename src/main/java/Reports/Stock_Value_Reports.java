/*
 * Shows two read-only tabs of stock and profit figures aggregated from database views, and can
 * export either tab to a spreadsheet. The constructor copies connection settings from Global_2
 * into InfineLib_2, opens a DbConn, styles the widgets, fills the grouping combo and runs both
 * report queries once. After that, a change in either date picker reruns Report, which refills the
 * date-range table. A combo action reruns ReportChoose, which refills the grouping table. Both
 * methods write the shared sql and rowCount fields, run their query on con.stmt and rebuild their
 * table model with a serial column in front.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class Stock_Value_Reports extends javax.swing.JPanel {
  
  /**
   * Database handle built in the constructor. Its stmt field runs the queries of both report
   * methods, so they share one statement object.
   */
  DbConn con;
  PreparedStatement pst=null;
/**
 * Serial number written into the first column of each table row. Both fill methods set it to 1
 * before reading, add one after each row and set it back to 1 at the end. Three result rows get 1,
 * 2 and 3, and the next refill starts from 1 again.
 */
int rowCount=0;

     /**
      * Day/month/year pattern with slashes. The pickers display with dashes and the queries use
      * year-month-day, each through its own SimpleDateFormat.
      */
     SimpleDateFormat dtpFormat=new SimpleDateFormat("dd/MM/yyyy");
//    CONVERT DOUBLE FORMAT
    DecimalFormat df = new DecimalFormat("########0.00");
    
    /**
     * Holds the last query text built by Report or ReportChoose. Both assign it before running, so
     * after a refill it holds the query of whichever method ran last.
     */
    String sql="",sql1="",sql2="",sql3="";
    /**
     * ReportFromDate and ReportToDate receive the pickers' dates as yyyy-MM-dd text in Report and
     * are spliced into its where clause.
     */
    String FromDate,ToDate,Category,ReportFromDate,ReportToDate;
    /**
     * Creates new form Stock_Value_Reports
     */
    public Stock_Value_Reports() {
        
        // Must run first: every widget used below, from the combo to the date pickers and tables,
        // is created inside initComponents, and touching one earlier would throw a
        // NullPointerException.
        initComponents();
        // The four InfineLib_2 statics are assigned before the DbConn is constructed a few lines
        // down. They already carry the database name, host, user and password from Global_2 when
        // the connection object is built.
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
      InfineLib_2.localhost=Global_2.localhost;
      InfineLib_2.DUName=Global_2.UName;
      InfineLib_2.DPwd=Global_2.UPwd;
        con=new DbConn();
        // Puts the toolbar into its starting state and applies the panel colors and borders before
        // any data is loaded.
        Reset(); 

        // Header styling is applied here to the placeholder columns and again at the end of each
        // fill, because replacing the model's data vector makes the table rebuild its columns.
        InfineLib_2.setNewTableHead(tbl_Report);
        InfineLib_2.HeaderRenderer_Align(tbl_Report);
        
        InfineLib_2.setNewTableHead(tbl_Report_Choose);
        InfineLib_2.HeaderRenderer_Align(tbl_Report_Choose);
       
               
        // The combo is filled before its listener is attached, so adding the five items cannot
        // trigger ReportChoose part way through. ReportChoose runs once, explicitly, at the end of
        // the constructor instead.
        Cbo_Choose();
        cbo_Choose.addActionListener(new Cbo_Reports_ActionListener());
        // Both pickers share the same behaviour: an action from either one reruns Report, which
        // rereads both dates, so each picker action queries the database once.
        dtp_FromDate.addActionListener(new Report_ActionListener());
        dtp_ToDate.addActionListener(new Report_ActionListener());
        // Both pickers start on the current day, so the first Report call covers a single day. The
        // dd-MM-yyyy format only affects what the picker shows; Report formats the Date objects
        // itself.
        dtp_FromDate.setDate(java.util.Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ToDate.setDate(java.util.Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
         // Both tabs are filled before the panel is shown. At this point the combo holds its first
         // item, Select with id 0, so the grouping tab opens grouped by bill and item.
         Report();
         
         ReportChoose();
    }
    
         /**
          * Adapter that lets the date pickers refresh the date-range tab. It ignores the event and
          * rereads both pickers inside Report.
          */
         class Report_ActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            Report();
        }
    }
    
     /**
      * Reruns the grouping query on each combo action. It reads the new selection inside
      * ReportChoose rather than from the event.
      */
     class Cbo_Reports_ActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            ReportChoose();
        }

    }
 
    
    /**
     * Loads the five grouping choices. Each id from 0 to 4 has its own query branch in
     * ReportChoose, and ids 0, 1 and 2 also choose the file name in the export handler. Select
     * with id 0 is a real choice and still runs a grouping by bill and item.
     */
    private void Cbo_Choose()
    {
        
        try
        {
          
            
                // Clears the four placeholder strings set in initComponents. Afterwards the combo
                // holds only ComboItem objects, and ReportChoose and the export handler cast the
                // selection to that type.
                cbo_Choose.removeAllItems();
                // The id is tested later with String.matches. A single digit has no special regex
                // meaning, so each test is an exact match of the whole id.
                cbo_Choose.addItem(new ComboItem("0", "Select"));
                cbo_Choose.addItem(new ComboItem("1", "Days wise Total"));
                cbo_Choose.addItem(new ComboItem("2", "Month wise Total"));
                cbo_Choose.addItem(new ComboItem("3", "Bill wise Total"));
                cbo_Choose.addItem(new ComboItem("4", "Year wise Total"));
          
        }
        catch(Exception ex) 
        {
            // Failures are reported to the user with the exception message rather than thrown out
            // of the constructor.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Returns the toolbar to its starting state, the reverse of btn_EditActionPerformed: Save icon
     * and tooltip, Edit on, Delete and Print off. It then reapplies the panel styling. It is
     * called both from the constructor and from the Reset button.
     */
    private void Reset()
    {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // Edit stays available, and Delete and Print stay off until btn_EditActionPerformed turns
        // them on.
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        
        Text_Style();
        
       
    }
    /**
     * Paints the scroll viewports, table headers, six inner panels and the toolbar panel with
     * Global_2.light_blue, and gives the inner panels lowered etched borders. Any exception is
     * shown in a dialog.
     */
    private void Text_Style()
    {
        try
        {
                        
            // The viewport color fills the area below the last row when the table is shorter than
            // its scroll pane.
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            // A one-pixel black line frames each scroll pane against the light blue panels.
            jScrollPane1.setBorder(new LineBorder(Color.BLACK,1));
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK,1));
            
            tbl_Report.getTableHeader().setBackground(Global_2.light_blue);
            // An empty border removes the header's default outline so it blends with the light
            // blue background.
            tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            
            tbl_Report_Choose.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Report_Choose.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            
            // The same lowered etched border on all six inner panels gives the nested panels
            // visible edges.
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); 
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); 
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); 
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));  
            jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); 
            jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); 
            
            // Replaces the beige color set on the toolbar in initComponents, since Text_Style runs
            // after it.
            PanelAcHead.setBackground(Global_2.light_blue);
              

   
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
   

        
    
//    REPOR FILL  
    private void Report()
    {
      
        // Rebuilds the date-range table. The picker dates bound the query, rows are grouped by
        // day, bill and item, and the result replaces the table model. Rows are cleared only after
        // executeQuery returns, so a failed query leaves the previous rows on screen and the catch
        // shows its message.
        try
        {  
            String Chooseid = "";
    ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
    if (Chooseid != null) {
        Chooseid = Choose.getid();
    }
        
            System.out.println("123456");
            // Year-first, zero-padded text is needed because the where clause compares strings.
            // InventoryDate is read as dd-mm-yyyy text (CONVERT style 105), turned into a date,
            // then written back as yyyy-mm-dd text (style 23), and BETWEEN compares that text with
            // these bounds. In that form character order equals date order, so a day equal to
            // either bound is included.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // If a picker has been cleared its date is null and formatting fails. The catch at the
            // end then shows the message and the table keeps its old rows.
            ReportFromDate = dtpFormat1.format(dtp_FromDate.getDate());
            ReportToDate = dtpFormat1.format(dtp_ToDate.getDate());  
           
            SimpleDateFormat dtpFormat2 = new SimpleDateFormat("yyyy-MM-dd");
          
              
                // Global_2.FormTypeId chooses the source view. The "27" branch reads
                // vw_Profit_BatchWise_Report and adds a BatchNo column; the other branch reads
                // vw_Profit_Report. Apart from that, the two queries compute the same aggregates.
                if(Global_2.FormTypeId=="27")
                {
        // One row per day, bill and item. Descriptive columns take max, quantities and totals are
        // summed after a float cast, and GST is the largest SCGST plus SSGST. Bal_Qty is (sales -
        // sales returns) - ((purchases + opening) - purchase returns) - damage, rounded to
        // numeric(32,2). For example, sales 10, returns 1, purchases 20, opening 5, purchase
        // returns 2 and damage 1 give 9 - 23 - 1 = -15. OpeningQty is summed inside Bal_Qty but
        // shown in its own column as its max.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as numeric(32,2)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "[vw_Profit_BatchWise_Report] where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)  between '" + ReportFromDate + "' and '" + ReportToDate + "'  "
                + "group by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),billNo,ItemCode order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),cast(billNo as int)  ";
                }
                
                else
                {
        // For each source row, Profit adds (sales total - sales-return total) - (purchase total -
        // purchase-return total) - damage total, each rounded to two places with NULL read as 0.
        // For example, 500, 50, 300, 20 and 10 give 450 - 280 - 10 = 160. Ordering by the
        // yyyy-mm-dd text and then cast(billNo as int) puts bill 10 after bill 9. A bill number
        // that is not an integer makes the cast, and so the query, fail.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as numeric(32,2))  as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report  where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23)  between '" + ReportFromDate + "' and '" + ReportToDate + "'  "
                + "group by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),billNo,ItemCode order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),cast(billNo as int)  ";
                }
              System.out.println("sql"+sql);
        
           // The query runs on the shared statement. Under JDBC, a new execute on a Statement
           // closes any ResultSet it returned earlier.
           ResultSet rs=con.stmt.executeQuery(sql);
	   //table model
	
           DefaultTableModel dm= (DefaultTableModel) tbl_Report.getModel();        
            // Rows are removed from the last index down, so each removal leaves the lower indices
            // valid. setDataVector below then replaces the whole content anyway.
            int tbl_rowCount=dm.getRowCount();        
            //remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
            dm.removeRow(i);            
            }
            // The column count comes from the result metadata, so the table takes whatever shape
            // the chosen query returns.
            ResultSetMetaData md=rs.getMetaData();
            int cols=md.getColumnCount();
            // Slno is put ahead of the result columns, so result column k (1-based in the
            // metadata) lands at table index k. The table therefore has one column more than the
            // query returns: 29 for the batch query and 28 for the other.
            Vector <String> columnNames = new Vector<String>();                    
             int columnCount = md.getColumnCount();
             columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++)
            {
            columnNames.add(md.getColumnName(column));         
            }		
	  rowCount=1; //could use a couter instead
          Vector<Vector<Object>> data = new Vector<Vector<Object>>();
	  // Each result row becomes one table row. An empty result leaves the table with its new
	  // headers and no rows.
	  while (rs.next())
            {
            // Each row is the serial number followed by every column read as text with getString.
            // SQL NULLs, such as a max over an all-null group, become null cells that show empty.
            Vector row = new Vector(cols);            
             row.addElement(rowCount);
            for (int i = 1; i <= cols; i++)
            {
             row.addElement(rs.getString(i)); 
            }
             data.add(row);
           rowCount++;
            }
            // setDataVector replaces both rows and headers, so the header text comes from the
            // query's column aliases. It also makes the table recreate its columns, which drops
            // renderers set earlier; that is why alignment and header styling are applied after
            // it.
            dm.setDataVector(data, columnNames);
            rowCount = 1; 
           
            // One renderer instance is shared by all the right-aligned columns.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();          
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            // Indices 6 to 25 are table positions counted with Slno at 0. In the batch query they
            // cover HSN_Code through SalesReturnGTotal. In the other query, which has no BatchNo,
            // they cover SalesRate through DamageGtotal. Columns past 25 keep the default left
            // alignment. Both queries here return at least 27 columns, so index 25 exists.
            tbl_Report.getColumnModel().getColumn(6).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(7).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(8).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(9).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(10).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(11).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(12).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(13).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(14).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(15).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(16).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(17).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(18).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(19).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(20).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(21).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(22).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(23).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(24).setCellRenderer( rightRenderer );
            tbl_Report.getColumnModel().getColumn(25).setCellRenderer( rightRenderer );
            // Header styling is reapplied to the rebuilt columns.
            InfineLib_2.setNewTableHead(tbl_Report);
            InfineLib_2.HeaderRenderer_Align(tbl_Report);
           
           
        }
        catch(Exception ex)
        {
            // Any failure in building, running or reading the query ends up here as a message
            // dialog; nothing is rethrown.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }      
    }
        
        /**
         * Rebuilds the grouping table for the combo's current id. Unlike Report it has no date
         * filter: each branch aggregates the whole view by the grouping the id selects. The table
         * is then filled the same way as in Report.
         */
        private void ReportChoose()
    {
      
        try
        {  
            String Chooseid = "";
    // The selection is cast to ComboItem. After Cbo_Choose the combo holds only ComboItem entries,
    // and the getid value picks the branch below.
    ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
    if (Chooseid != null) {
        Chooseid = Choose.getid();
    }
        
            System.out.println("123456");
          
              
                // Same view choice as in Report: the "27" branch reads the batch-wise view and
                // includes BatchNo, and the other branch reads vw_Profit_Report. In these batch
                // branches Bal_Qty is left as a float, while the other branches cast it to
                // numeric(32,2).
                if(Global_2.FormTypeId=="27")
                {
                    // Id 0 (Select): one row per bill and item over all dates, ordered by bill
                    // number read as an integer.
                    if (Chooseid.matches("0")) {
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,(sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_BatchWise_Report group by billNo,ItemCode  order by cast(billNo as int)  ";                    
                    }
                    else
                    if (Chooseid.matches("1")) {
        // Id 1: one row per item per day. The day key is the yyyy-mm-dd text built from
        // InventoryDate, and ordering by that text is chronological. BillNo shows the max bill
        // number within the item's day.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,(sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_BatchWise_Report group by ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) ";                           
                    }
                    else
                    if (Chooseid.matches("2")) {
        // Id 2: one row per item per calendar month, keyed by MONTH and YEAR of the converted date
        // and ordered year then month. ItemCode is not in the order by, so the query does not fix
        // the order of items inside one month.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty, sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,(sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_BatchWise_Report group by MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23))  ";                           
                    }
                    else
                    if (Chooseid.matches("3")) {
        // Id 3: one row per bill, item and day, ordered by bill number as an integer and then by
        // day. A bill whose rows fall on two days gives two rows per item.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,(sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_BatchWise_Report group by billNo,ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by cast(billNo as int),CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)   ";  
                    }
                    else
                    if (Chooseid.matches("4")) {
        // Id 4: one row per item per year. Rows are ordered by ItemCode alone, so an item's years
        // sit together, but the query does not fix their order among themselves.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(BatchNo) as BatchNo,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty, sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,(sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_BatchWise_Report group by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by  ItemCode ";                 
                    }
                    
                    
                }
                else
                {
                    // The non-batch branches repeat the five groupings on vw_Profit_Report without
                    // BatchNo, which moves each later column one place left in the table. Id 0
                    // here is again per bill and item, ordered by integer bill number.
                    if (Chooseid.matches("0")) {
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as numeric(32,2) ) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report group by billNo,ItemCode  order by cast(billNo as int)  ";                    
                    }
                    else
                    if (Chooseid.matches("1")) {
        // Id 1 without batches: one row per item per day, ordered by the yyyy-mm-dd day text.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float))as numeric(32,2)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report group by ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) ";                           
                    }
                    else
                    if (Chooseid.matches("2")) {
        // Id 2 without batches: one row per item per month and year, ordered year then month.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty, sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float)) as numeric(32,2) )as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report group by MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23))  ";                           
                    }
                    else
                    if (Chooseid.matches("3")) {
        // Id 3 without batches: one row per bill, item and day, ordered by integer bill number and
        // then by day.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty,sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float))as numeric(32,2)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report group by billNo,ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by cast(billNo as int),CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)   ";  
                    }
                    else
                    if (Chooseid.matches("4")) {
        // Id 4 without batches: one row per item and year, ordered by ItemCode.
        sql="select max(BillNo)as BillNo,max(InventoryDate) as InventoryDate,max(ItemCode) as ItemCode,max(ItemName) as ItemName,max(Com_Code) as HSN_Code, max(SalesRate) as SalesRate, max(P_Rate) as P_Rate, max(MRPRate) as MRPRate,max(OpeningQty) as OpeningQty, sum(cast(SalesQty as float))as SalesQty,sum(cast(PurchaseQty as float))as PurchaseQty,\n" +
                "max(cast(SCGST as float)+cast(SSGST as float))as GST,sum(cast(DamageQty as float))as DamageQty,sum(cast(SalesRtrnQty as float))as SalesRtrnQty,sum(cast(PurRtrnQty as float))as PurRtrnQty,sum(cast(PTotal as float))as PTotal,sum(cast(PRTotal as float))as PRTotal,sum(cast(STotal as float))as STotal,sum(cast(SRTotal as float))as SRTotal,sum(cast(DamageTotal as float))as DamageTotal,sum(cast(PurchaseGTotal as float)) as PurchaseGTotal,sum(cast(PurRtnGTotal as float)) as PurRtnGTotal,sum(cast(SalesGTotal as float)) as SalesGTotal,sum(cast(SalesReturnGTotal as float)) as SalesReturnGTotal,sum(cast(DamageGtotal as float))as DamageGtotal,cast((sum(cast(SalesQty as float))-sum(cast(SalesRtrnQty as float)))- ((sum(cast(PurchaseQty as float))+sum(cast(OpeningQty as float)))-sum(cast(PurRtrnQty as float)))- sum(cast(DamageQty as float))as numeric(32,2)) as Bal_Qty , sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit from "
                + "vw_Profit_Report group by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by ItemCode  ";                 
                    }
                    
                }
                
             System.out.println("sql"+sql);
        
           // From here the fill matches Report step for step, but targets tbl_Report_Choose.
           ResultSet rs=con.stmt.executeQuery(sql);
	   //table model
	
           DefaultTableModel dm= (DefaultTableModel) tbl_Report_Choose.getModel();        
            int tbl_rowCount=dm.getRowCount();        
            //remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
            dm.removeRow(i);            
            }
            ResultSetMetaData md=rs.getMetaData();
            int cols=md.getColumnCount();
            Vector <String> columnNames = new Vector<String>();                    
             int columnCount = md.getColumnCount();
             // Slno moves every result column one index to the right, as in Report.
             columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++)
            {
            columnNames.add(md.getColumnName(column));         
            }		
	  rowCount=1; //could use a couter instead
          Vector<Vector<Object>> data = new Vector<Vector<Object>>();
	  // An empty result leaves the grouping table with headers only.
	  while (rs.next())
            {
            // The vector is created with room for the result columns; it grows by one to take the
            // leading serial number.
            Vector row = new Vector(cols);            
             row.addElement(rowCount);
            for (int i = 1; i <= cols; i++)
            {
             row.addElement(rs.getString(i)); 
            }
             data.add(row);
           rowCount++;
            }
            // The model's columns are replaced by this query's aliases, so the header set follows
            // the chosen branch.
            dm.setDataVector(data, columnNames);
            rowCount = 1; 
           
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();          
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            // Same right-alignment range as in Report, applied to this table's rebuilt columns.
            // Every branch here returns at least 27 columns, so index 25 exists.
            tbl_Report_Choose.getColumnModel().getColumn(6).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(7).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(8).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(9).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(10).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(11).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(12).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(13).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(14).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(15).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(16).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(17).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(18).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(19).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(20).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(21).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(22).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(23).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(24).setCellRenderer( rightRenderer );
            tbl_Report_Choose.getColumnModel().getColumn(25).setCellRenderer( rightRenderer );
            InfineLib_2.setNewTableHead(tbl_Report_Choose);
            InfineLib_2.HeaderRenderer_Align(tbl_Report_Choose);
           
           
        }
        catch(Exception ex)
        {
            // Errors show as a dialog. If the query itself failed, the grouping table keeps the
            // rows it had.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }      
    }
        
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget field is created first and configured afterwards, so the listeners and
        // layouts below can refer to any of them.
        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        btn_Export = new javax.swing.JButton();
        // Tab pane holding the date-range report and the grouping report, in that order.
        tab_StockReport = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        lbl_FromDate = new javax.swing.JLabel();
        dtp_FromDate = new org.jdesktop.swingx.JXDatePicker();
        lbl_ToDate = new javax.swing.JLabel();
        dtp_ToDate = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Report = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        cbo_Choose = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Report_Choose = new javax.swing.JTable();

        // Starting color for the toolbar strip; Text_Style later repaints it light blue.
        PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        // This icon is set again by Reset, which also restores it after Edit has swapped in the
        // update icon.
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The Reset button has both a mouse listener and an action listener, and both end in
        // Reset, so a mouse click runs it twice. Reset only sets icons, enabled flags and colors,
        // so the second run leaves the same state.
        btn_Reset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. btn_EditActionPerformed enables them and Reset disables
        // them again.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new java.awt.Dimension(75, 23));
        btn_Print.setMinimumSize(new java.awt.Dimension(75, 23));
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        // Export runs btn_ExportActionPerformed, which writes the table of the selected tab to a
        // spreadsheet file.
        btn_Export.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // A flexible leading gap pushes the buttons to the right edge, and they end six pixels
        // from the border.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        lbl_FromDate.setText("From Date");

        // The table refresh for date changes comes from the Report_ActionListener the constructor
        // adds to this same picker.
        dtp_FromDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_FromDateActionPerformed(evt);
            }
        });

        lbl_ToDate.setText("To Date");

        dtp_ToDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_ToDateActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The date controls are right-aligned: a leading gap of at least 623 pixels absorbs any
        // extra width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(623, Short.MAX_VALUE)
                .addComponent(lbl_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lbl_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_FromDate))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder four-by-four model. The first Report call replaces its rows and headers.
        tbl_Report.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tbl_Report);

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The date row and the scroll pane share the width of jPanel4, and the pane prefers 1161
        // pixels.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1181, Short.MAX_VALUE)
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1161, Short.MAX_VALUE)
                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap()))
        );
        // Vertically the date row is fixed at 43 pixels, and the scroll pane, with minimum height
        // 0, takes the rest.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 374, Short.MAX_VALUE)
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The export handler finds the active tab by comparing this exact title, spaces included,
        // so a changed title must also be changed there.
        tab_StockReport.addTab("   Profit Report Date Wise   ", jPanel2);

        // Placeholder strings that Cbo_Choose removes before adding the ComboItem choices.
        cbo_Choose.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_Choose, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_Choose, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model for the grouping table, replaced by the first ReportChoose call.
        tbl_Report_Choose.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_Report_Choose);

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1161, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The combo row keeps its preferred height, and the table takes the remaining space,
        // preferring 304 pixels.
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Title matched by the export handler to choose tbl_Report_Choose and the combo-based file
        // name.
        tab_StockReport.addTab("   Profit Report Group Wise   ", jPanel3);

        // The panel itself stacks the 30-pixel toolbar above the tab pane, which takes the full
        // width and all remaining height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_StockReport))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_StockReport)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents
    
    
    
    
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
    
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches the toolbar to update mode: the Save button gets the update icon and tooltip, Edit
     * turns off, and Delete and Print turn on until Reset reverses it.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
       
        try
        {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
            
           
           
        }
        catch(Exception ex)
        {
        }
    }//GEN-LAST:event_btn_EditActionPerformed

    /**
     * Forwards a mouse click to the action handler. The null event is not read there.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        try
        {          
             btn_ResetActionPerformed(null);    
        }
        catch(Exception ex)
        {
        }
    }//GEN-LAST:event_btn_ResetMouseClicked

    /**
     * Runs Reset and reports any exception in a dialog.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        
        try
        {          
             Reset();    
        }
        catch(Exception ex)
        {   
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed

    }//GEN-LAST:event_btn_DeleteActionPerformed

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
        
    }//GEN-LAST:event_btn_PrintActionPerformed

    /**
     * Exports the table of the selected tab to an .xls file and opens it. For the grouping tab the
     * file name comes from the combo id; for the date-range tab it is fixed. The names are
     * relative, so java.io.File resolves them against the working directory.
     */
    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
        
         try
                {
                    // Name stays empty unless the id is 0, 1 or 2.
                    String ChooseId="";
                    String Name="";
                    
                
    ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
    if (ChooseId != null) {
        ChooseId = Choose.getid();
    }
     
    // Ids map as follows: 0 to CategoryWise, 1 to DayWise and 2 to MonthWise. Ids 3 and 4 keep the
    // empty Name, which gives the file name _Report.xls.
    if (ChooseId.matches("0"))
    {
        Name = "CategoryWise";
    
    }else
       if (ChooseId.matches("1"))
    {
        Name = "DayWise";
    
    }else if (ChooseId.matches("2"))
    {
        Name = "MonthWise";
    }
   
                    
                     // The active tab is found by its exact title text, which must match the
                     // strings passed to addTab in initComponents.
                     if (tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Group Wise   "))
                                        {  Excel_Export exp = new Excel_Export();
                                    // The grouping tab exports tbl_Report_Choose, the table
                                    // ReportChoose fills.
                                    File file = new File(Name+"_Report.xls");
                                    exp.exportTable(tbl_Report_Choose,file);
                                    System.out.println("file "+file);
                                    // Once the file is written, Excel_Opener is asked to open it.
                                    Excel_Opener opn = new Excel_Opener();
                                    opn.openTable(file);
                                } 
                    
                     else    if (tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Date Wise   "))
                                        {  Excel_Export exp = new Excel_Export();
                                    // The date-range tab exports tbl_Report under a fixed name,
                                    // whatever the combo shows.
                                    File file = new File("Profit_Report.xls");
                                    exp.exportTable(tbl_Report,file);
                                      System.out.println("file "+file);
                                    Excel_Opener opn = new Excel_Opener();
                                    opn.openTable(file);
                                }
                    
                    
                }
                catch(Exception e)
                {  
                    // Failures print a stack trace to the console and show the message in a
                    // dialog.
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(this,e.getMessage());
                }
		
    }//GEN-LAST:event_btn_ExportActionPerformed

    private void dtp_FromDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_FromDateActionPerformed
       
    }//GEN-LAST:event_dtp_FromDateActionPerformed

    private void dtp_ToDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_ToDateActionPerformed
       
    }//GEN-LAST:event_dtp_ToDateActionPerformed

    
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private javax.swing.JComboBox cbo_Choose;
    private org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_FromDate;
    private javax.swing.JLabel lbl_ToDate;
    private javax.swing.JTabbedPane tab_StockReport;
    private javax.swing.JTable tbl_Report;
    private javax.swing.JTable tbl_Report_Choose;
    // End of variables declaration//GEN-END:variables
    
    public static void main(String args[]) {
    
        // Standalone launcher: the frame is built on the event dispatch thread, sized by pack to
        // the panel's preferred layout, and disposed when closed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm=new JFrame();
                // Constructing the panel connects to the database and runs both reports before the
                // frame is shown.
                frm.add(new Stock_Value_Reports());
               
                frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                
                frm.pack();
                frm.setVisible(true);
            }
        });
    }    

    
    
}
