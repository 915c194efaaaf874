/*
 * Shows per-item profit and stock-balance figures from two SQL Server views in a two-tab Swing
 * panel. One tab is filtered by a date range from two pickers; the other is grouped by day, month,
 * bill or year, chosen in a combo box. The constructor copies connection settings from Global_2,
 * opens a DbConn, fills the combo, attaches listeners and loads both tables. After that, picker
 * actions rerun Report and combo actions rerun ReportChoose. Each loader picks its view by the
 * Global_2.FormTypeId == "27" test, replaces its table's model, sums Profit into a label, appends
 * a totals row and reapplies renderers and widths.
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
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class Item_SalesWise_Profit extends javax.swing.JPanel
{
    /**
     * Connection wrapper created once in the constructor. Both loaders run their queries through
     * its stmt field. Each loader reads its result set to the end before it returns, and the
     * constructor calls Report and ReportChoose one after the other, so their reads never
     * interleave during construction.
     */
    DbConn con;
    java.sql.PreparedStatement pst = null;
    /**
     * Running serial number written into the Slno column while rows are read. Each loader starts
     * it at 1 and sets it back to 1 when reading ends, so between loads it holds no count. With
     * three result rows the Slno values are 1, 2 and 3, the counter reaches 4, and then it returns
     * to 1.
     */
    int rowCount=0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats with at least one integer digit, exactly two decimals and no grouping separator, so
     * 1234.5 becomes "1234.50" and -15 becomes "-15.00". It is used for both profit labels and for
     * every numeric cell of the totals rows, so those cells hold text, not numbers.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Holds the query text last built by Report or ReportChoose, and both write it. In
     * ReportChoose an id that matches none of "0" to "4" builds nothing, so whatever text the
     * previous load left here is executed again.
     */
    String sql="",sql1="",sql2="",sql3="";
    String FromDate,ToDate;
    String Category;
    /**
     * Range bounds in yyyy-MM-dd form, set by Report from the pickers and spliced into its WHERE
     * clause. In that form, string order equals date order, which the BETWEEN against the style-23
     * converted InventoryDate relies on.
     */
    String ReportFromDate,ReportToDate;
    /**
     * Order matters in this constructor. initComponents must run first because every later call
     * touches its components. The InfineLib_2 settings are assigned before DbConn is created.
     * Reset runs while the Date Wise tab, added first and therefore at index 0, is selected, so at
     * that point it reloads only tbl_Report. The combo is filled afterwards, and the listeners are
     * attached only after the combo is filled.
     */
    public Item_SalesWise_Profit()
    {
        initComponents();
        // The four static InfineLib_2 fields are set from Global_2 before new DbConn() runs, so
        // the connection object is created only after they hold the current database name, host,
        // user name and password values.
        InfineLib_2 .DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con=new DbConn();
        // Reset runs here before Cbo_Choose, while the combo still holds the designer's plain
        // string placeholders. Its Group Wise branch, which casts the combo selection through
        // ReportChoose, does not run yet because the Date Wise tab is the selected one.
        Reset();
        
        // Header styling is applied once here for both tables. Each loader applies it again after
        // loading, because each load rebuilds the table's columns.
        InfineLib_2.setNewTableHead(tbl_Report);
        InfineLib_2.HeaderRenderer_Align(tbl_Report);
        InfineLib_2.setNewTableHead(tbl_Report_Choose);
        InfineLib_2.HeaderRenderer_Align(tbl_Report_Choose);
        

        // The combo is filled before its ActionListener is attached, so adding the items triggers
        // no ReportChoose. The first item added to the emptied combo, id "0", becomes the
        // selection.
        Cbo_Choose();
        btnTools_TipText();
        btn_Save.setEnabled(false);
        btn_Edit.setEnabled(false);
        cbo_Choose.addActionListener(new Cbo_Reports_ActionListener());
        // These listeners come in addition to the empty designer handlers attached in
        // initComponents. A date committed in either picker therefore reloads the Date Wise table
        // through Report.
        dtp_FromDate.addActionListener(new Report_ActionListener());
        dtp_ToDate.addActionListener(new Report_ActionListener());
		// Both pickers start at the current time and display dd-MM-yyyy. Report formats their
		// dates separately as yyyy-MM-dd, so the display format here can change without touching
		// the query.
		dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        
        // Both tables are loaded explicitly at the end. Because Reset at the top already called
        // Report for the Date Wise tab, Report runs twice during construction and ReportChoose
        // runs once.
        Report();
        ReportChoose();
        
    }
    /**
     * Gives save, delete and edit HTML tool tips with coloured bold text, and gives the other
     * buttons plain ones. It then turns off border, fill, focus painting and opacity on all six
     * buttons so only their icons show against the panel. Because it runs after Reset in the
     * constructor, the save tool tip starts as the green HTML text; a later Reset replaces it with
     * plain "Save".
     */
    public void btnTools_TipText()
    {
        try
        {
            btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btn_Print.setToolTipText("Print");
            btn_Reset.setToolTipText("Reset");
            btn_Export.setToolTipText("Export");
            btn_Save.setBorderPainted(false);
            btn_Save.setContentAreaFilled(false);
            btn_Save.setFocusPainted(false);
            btn_Save.setOpaque(false);
            
            btn_Delete.setBorderPainted(false);
            btn_Delete.setContentAreaFilled(false);
            btn_Delete.setFocusPainted(false);
            btn_Delete.setOpaque(false);
            
            btn_Edit.setBorderPainted(false);
            btn_Edit.setContentAreaFilled(false);
            btn_Edit.setFocusPainted(false);
            btn_Edit.setOpaque(false);
            
            btn_Reset.setBorderPainted(false);
            btn_Reset.setContentAreaFilled(false);
            btn_Reset.setFocusPainted(false);
            btn_Reset.setOpaque(false);
                                    
            btn_Print.setBorderPainted(false);
            btn_Print.setContentAreaFilled(false);
            btn_Print.setFocusPainted(false);
            btn_Print.setOpaque(false);
          
            btn_Export.setBorderPainted(false);
            btn_Export.setContentAreaFilled(false);
            btn_Export.setFocusPainted(false);
            btn_Export.setOpaque(false);
           
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
      //Report Combo
    class Report_ActionListener implements ActionListener
    {
        /**
         * Reruns the date-range query for any action from either picker. Report reads both pickers
         * itself, so the event object is not used.
         */
        public void actionPerformed(ActionEvent ae)
        {
            Report();
        }
    }
    class Cbo_Reports_ActionListener implements ActionListener
    {
        /**
         * Reruns the grouped query whenever the combo fires an action, which includes each new
         * selection. ReportChoose reads the selected ComboItem from the combo itself rather than
         * from the event.
         */
        public void actionPerformed(ActionEvent ae)
        {
            ReportChoose();
        }
    }
     
    /**
     * Fills the combo with ComboItem entries whose first constructor arguments, "0" to "4", are
     * the strings ReportChoose and the export handler compare against. "0", labelled Select, is
     * the grouping by bill and item with no period. Entries must be ComboItem objects, since both
     * readers cast the selection to that type.
     */
    private void Cbo_Choose()
    {
        try
        {
             // Clearing first drops the designer's placeholder strings, which would fail the
             // ComboItem cast, and keeps a repeated call from adding the five entries a second
             // time.
             cbo_Choose.removeAllItems();
            cbo_Choose.addItem(new ComboItem("0", "Select"));
            cbo_Choose.addItem(new ComboItem("1", "Days wise Total"));
            cbo_Choose.addItem(new ComboItem("2", "Month wise Total" ));
            cbo_Choose.addItem(new ComboItem("3", "Bill wise Total" ));
            cbo_Choose.addItem(new ComboItem("4", "Year wise Total" ));
        }
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
    /**
     * Restores the save button's icon and tool tip, then disables delete and print. It then
     * reloads only the tab that is showing. On Group Wise it hands the combo and 0 to
     * InfineLib_2.setSelectedValue and reruns ReportChoose; on Date Wise it sets both pickers to
     * now and reruns Report. Text_Style runs last whichever tab is selected.
     */
    private void Reset()
    {
        // The save icon and tool tip are put back here because the edit handler swaps them to the
        // update icon and "Update".
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
         btn_Save.setToolTipText("Save");
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        
        // Titles are compared with their three leading and trailing spaces. They must stay
        // identical to the addTab strings in initComponents; if they differ, neither branch
        // reloads anything and only Text_Style runs.
        if(tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Group Wise   "))
        {
            InfineLib_2.setSelectedValue(cbo_Choose, 0);
            // ReportChoose is called directly, so the reload does not depend on whether the
            // selection call fires a combo event.
            ReportChoose();
        }
        else if(tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Date Wise   "))
        {
             // Both pickers go back to today before Report runs, so a reset shows only today's
             // rows, because BETWEEN includes both equal bounds.
             dtp_FromDate.setDate(new java.util.Date());
             dtp_ToDate.setDate(new java.util.Date());
            Report();
        }
        Text_Style();
    }
   
    /**
     * Applies Global_2.light_blue to both scroll viewports, both table headers, the eight inner
     * panels and the button bar. It also puts a one-pixel black line around the scroll panes,
     * lowered etched borders on the panels and an empty border on each header. It overrides the
     * background that initComponents gives PanelAcHead, and because Reset calls it, the styling is
     * reapplied on every reset.
     */
    private void Text_Style()
    {
        try
        {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK,1));
            
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK,1));
            
            tbl_Report.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            
            tbl_Report_Choose.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Report_Choose.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            PanelAcHead.setBackground(Global_2.light_blue);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
     
    /**
     * Caps the widths of all 28 columns in the plain layout, matched to Report's non-batch column
     * order. Slno and BillNo get 40, InventoryDate 80, ItemCode 40 and ItemName 300, and HSN_Code
     * and every numeric column after it get 105. Minimums of 0 let any column shrink. A model with
     * fewer than 28 columns makes getColumn throw, and the catch shows the message.
     */
    public void Table_ColumnWidth_Normal()
    {
        try
        {
            tbl_Report.getColumnModel().getColumn(0).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(0).setMaxWidth(40);
            
            tbl_Report.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(1).setMaxWidth(40);
            
            tbl_Report.getColumnModel().getColumn(2).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(2).setMaxWidth(80);
            
            tbl_Report.getColumnModel().getColumn(3).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(3).setMaxWidth(40);
            
            tbl_Report.getColumnModel().getColumn(4).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(4).setMaxWidth(300);
            
            tbl_Report.getColumnModel().getColumn(5).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(5).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(6).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(6).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(7).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(7).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(8).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(8).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(9).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(9).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(10).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(10).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(11).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(11).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(12).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(12).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(13).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(13).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(14).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(14).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(15).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(15).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(16).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(16).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(17).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(17).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(18).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(18).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(19).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(19).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(20).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(20).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(21).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(21).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(22).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(22).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(23).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(23).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(24).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(24).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(25).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(25).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(26).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(26).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(27).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(27).setMaxWidth(105);
            
            
            
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Same caps for the batch layout. Here column 3 is ItemName, capped at 280, and column 4 is
     * BatchNo, capped at 100; the numeric columns again get 105. It sets columns 0 through 26, so
     * the Profit column at index 27 keeps whatever maximum the freshly rebuilt column has.
     */
    public void Table_ColumnWidth_Batch()
    {
        try
        {
            tbl_Report.getColumnModel().getColumn(0).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(0).setMaxWidth(40);
            
            tbl_Report.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(1).setMaxWidth(40);
            
            tbl_Report.getColumnModel().getColumn(2).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(2).setMaxWidth(80);
            
            tbl_Report.getColumnModel().getColumn(3).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(3).setMaxWidth(280);
            
            tbl_Report.getColumnModel().getColumn(4).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(4).setMaxWidth(100);
            
            tbl_Report.getColumnModel().getColumn(5).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(5).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(6).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(6).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(7).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(7).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(8).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(8).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(9).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(9).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(10).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(10).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(11).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(11).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(12).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(12).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(13).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(13).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(14).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(14).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(15).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(15).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(16).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(16).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(17).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(17).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(18).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(18).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(19).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(19).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(20).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(20).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(21).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(21).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(22).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(22).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(23).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(23).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(24).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(24).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(25).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(25).setMaxWidth(105);
            
            tbl_Report.getColumnModel().getColumn(26).setMinWidth(0);
            tbl_Report.getColumnModel().getColumn(26).setMaxWidth(105);
            
            
            
            
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Loads the Date Wise tab. It builds a query for the picked date range, replaces tbl_Report's
     * model with the result, writes the summed Profit into jLabel1, appends a totals row and
     * reapplies renderers, header styling and widths. Any exception, from the database or from
     * parsing a cell, ends in the catch with a dialog. The table then keeps whatever state it had
     * reached, possibly without its totals row.
     */
    private void Report()
    {
        try
        {
           System.out.println("123456");
            // The pickers' dates are formatted as yyyy-MM-dd so they compare as strings with the
            // style-23 dates the query derives from InventoryDate. A picker left without a date
            // makes format throw, and the load stops in the catch.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
             ReportFromDate = dtpFormat1.format(((java.util.Date)dtp_FromDate.getDate()));
             ReportToDate=dtpFormat1.format(((java.util.Date)dtp_ToDate.getDate()));
            new SimpleDateFormat("yyyy-MM-dd");
            
            // The Global_2.FormTypeId == "27" test chooses between the batch view and the plain
            // view. The two column lists differ only at positions 3 and 4: ItemName then BatchNo
            // for batch, ItemCode then ItemName for plain. Both have 27 columns, so the
            // index-based totals and renderers below fit either one.
            if(Global_2.FormTypeId=="27") 
            {
                // Each group is one item on one bill on one day. InventoryDate is read with
                // CONVERT style 105 (dd-mm-yyyy text) and rewritten with style 23 (yyyy-mm-dd),
                // which serves as filter, grouping key and first sort key. BETWEEN includes both
                // ends, and a From date after the To date returns no rows. Sorting casts BillNo to
                // int, so every BillNo in range must be numeric text.
                sql = "select max(BillNo)as BillNo,"
                + "isnull(max(InventoryDate) ,'')as InventoryDate,"
                + "max(ItemName) as ItemName,"
                + "isnull(max(BatchNo),' ') as BatchNo,"
                + "isnull(max(Com_Code),' ') as HSN_Code, "
                + "isnull(max(SalesRate),'0') as SalesRate, "
                + "isnull(max(P_Rate),'0') as P_Rate, "
                + "isnull(max(MRPRate),'0') as MRPRate,"             
                + "isnull(max(OpeningQty),' ') as OpeningQty,"
                + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                + "cast((sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                + "- sum(cast(isnull(DamageQty,'0') as float)) as numeric(32,2)) as Bal_Qty , "
                + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                 + "from [vw_Profit_BatchWise_Report] where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23) "
                + " between '" +ReportFromDate+ "' and '" +ReportToDate+ "' "
                + " group by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),billNo,ItemCode order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),cast(billNo as int)  "; 
            }
            else
            {
                // Bal_Qty is (SalesQty - SalesRtrnQty) - ((PurchaseQty + OpeningQty) - PurRtrnQty)
                // - DamageQty, cast to numeric(32,2). For example, 10, 1, 20, 5, 2 and 1 give 9 -
                // 23 - 1 = -15.00. Profit rounds each row's grand totals to two places before
                // combining them: (SalesGTotal 500 - SalesReturnGTotal 50) - (PurchaseGTotal 300 -
                // PurRtnGTotal 20) - DamageGtotal 10 = 160. The batch query above uses the same
                // formulas.
                sql = "select max(BillNo)as BillNo,"
                + "isnull(max(InventoryDate) ,'')as InventoryDate,max(ItemCode) as ItemCode,"
                + "max(ItemName) as ItemName,"
                + "isnull(max(Com_Code),' ') as HSN_Code, "
                + "isnull(max(SalesRate),'0') as SalesRate, "
                + "isnull(max(P_Rate),'0') as P_Rate, "
                + "isnull(max(MRPRate),'0') as MRPRate,"             
                + "isnull(max(OpeningQty),' ') as OpeningQty,"
                + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                + "cast((sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                + "- sum(cast(isnull(DamageQty,'0') as float)) as numeric(32,2))  as Bal_Qty , "
                + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                 + "from [vw_Profit_Report] where CONVERT(varchar(10),CONVERT(date, InventoryDate,105),23) "
                + " between '" +ReportFromDate+ "' and '" +ReportToDate+ "' "
                + " group by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),billNo,ItemCode order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23),cast(billNo as int)  "; 
            }
            // The finished query text goes to standard output before it runs, so the exact SQL for
            // the current range can be read from the console.
            System.out.println("sql"+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            
            // Rows are removed from the last index down, so each removeRow leaves the indices
            // still to be visited unchanged. setDataVector below replaces the contents in any
            // case.
            DefaultTableModel dm = (DefaultTableModel)tbl_Report.getModel();
            int tbl_rowCount=dm.getRowCount();
            for(int i=tbl_rowCount-1;i>=0;i--)
            {
                dm.removeRow(i);
            }
            // Column titles are the SQL aliases from the metadata, behind a leading "Slno". The
            // table therefore has one more column than the query, and each 1-based SQL position
            // becomes the same 0-based table index; Profit, for example, is SQL column 27 and
            // table column 27.
            ResultSetMetaData md=rs.getMetaData();
            int cols=md.getColumnCount();
            Vector columnNames = new Vector ();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) 
            {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each row starts with the serial number, followed by every value read through
            // getString. Numbers therefore reach the table as text and must be parsed again for
            // the totals, and a SQL NULL arrives as a null cell.
            while (rs.next())
            {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for(int i=1;i<=cols;i++)
                {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount=rowCount+1;
            }
            // setDataVector swaps rows and columns together. With the table creating its columns
            // from the model, this rebuilds the column model and drops the renderers and widths
            // from the previous load, which is why they are set again further down.
            dm.setDataVector(data, columnNames);
            rowCount=1;
            
            // Sums the Profit column, index 27, over the data rows only, since the totals row has
            // not been added yet; null or empty cells count as 0. With two rows of 160 and -40 the
            // label reads " PROFIT / LOSS: 120.00". With no rows it reads 0.00.
            float Total=0,add=0;
            
            for(int i=0; i<=tbl_Report.getRowCount()-1;i++)
            {
                if(tbl_Report.getValueAt(i, 27)!=null && !tbl_Report.getValueAt(i, 27).toString().isEmpty())
                    add = Float.parseFloat(tbl_Report.getValueAt(i, 27).toString());
                else
                    add = 0;
                
                Total += add;
                add = 0;
            }
            // Font and colour are set on every load. The label only changes its text between
            // loads, so these calls just repeat the same styling.
            jLabel1.setFont (new java.awt.Font("Serif", java.awt.Font.BOLD, 20));
            jLabel1.setForeground(Color.BLUE);
            jLabel1.setText(" PROFIT / LOSS: " +df.format(Total));
            
            
            // A second pass over the same data rows totals each column from SalesRate (6) through
            // Profit (27). This includes the rate columns and the max-based GST and OpeningQty, so
            // those totals are plain sums of the values shown. Float.parseFloat trims spaces, but
            // a null or non-numeric cell throws, and the method then ends in the catch before the
            // totals row is added.
            float salesrate=0f,p_rate=0f,mrprate=0f,salesqty=0f,openingqty=0f,purchaseqty=0f,gst=0f,damageqty=0f,salesrtnqty=0f,purtnqty=0f;
            float ptotal=0f,prtotal=0f,stotal=0f,srtotal=0f,damagetotal=0f,purgtotal=0f,purrtngtotal=0f,salesgtotal=0f,salesrtngtotal=0f,damagegtotal=0f,balqty=0f,profit=0f;
            int tbl_RowCount = tbl_Report.getRowCount();
           

            for(int i = 0; i < tbl_RowCount; i++)
            {
                salesrate += Float.parseFloat(tbl_Report.getValueAt(i, 6).toString());
                p_rate += Float.parseFloat(tbl_Report.getValueAt(i, 7).toString());
                mrprate += Float.parseFloat(tbl_Report.getValueAt(i, 8).toString());
                openingqty += Float.parseFloat(tbl_Report.getValueAt(i, 9).toString());
                salesqty += Float.parseFloat(tbl_Report.getValueAt(i, 10).toString());
                purchaseqty += Float.parseFloat(tbl_Report.getValueAt(i,11).toString());
                gst += Float.parseFloat(tbl_Report.getValueAt(i,12).toString());
                damageqty += Float.parseFloat(tbl_Report.getValueAt(i,13).toString());
                salesrtnqty += Float.parseFloat(tbl_Report.getValueAt(i,14).toString());
                purtnqty += Float.parseFloat(tbl_Report.getValueAt(i,15).toString());
                ptotal += Float.parseFloat(tbl_Report.getValueAt(i,16).toString());
                prtotal += Float.parseFloat(tbl_Report.getValueAt(i,17).toString());
                stotal += Float.parseFloat(tbl_Report.getValueAt(i,18).toString());
                srtotal += Float.parseFloat(tbl_Report.getValueAt(i,19).toString());
                damagetotal += Float.parseFloat(tbl_Report.getValueAt(i,20).toString());
                purgtotal += Float.parseFloat(tbl_Report.getValueAt(i,21).toString());
                purrtngtotal += Float.parseFloat(tbl_Report.getValueAt(i,22).toString());
                salesgtotal += Float.parseFloat(tbl_Report.getValueAt(i,23).toString());
                salesrtngtotal +=Float.parseFloat(tbl_Report.getValueAt(i,24).toString());
                damagegtotal +=Float.parseFloat(tbl_Report.getValueAt(i,25).toString());
                balqty +=Float.parseFloat(tbl_Report.getValueAt(i,26).toString());
                profit +=Float.parseFloat(tbl_Report.getValueAt(i,27).toString());


                
            }
            // The totals row goes in last, with "-" in the first five columns and "Total-" under
            // HSN_Code at index 5, so its 28 values line up with columns 0 to 27. Because it is
            // added after both loops, it never feeds its own sums. It is rebuilt on each load
            // because the table is cleared first.
            dm.addRow(new Object[]{"-","-","-","-","-","Total-",df.format(salesrate),df.format(p_rate),df.format(mrprate),df.format(openingqty),
                df.format(salesqty),df.format(purchaseqty),df.format(gst),df.format(damageqty),df.format(salesrtnqty),df.format(purtnqty),
                df.format(ptotal),df.format(prtotal),df.format(stotal),df.format(srtotal),df.format(damagetotal),df.format(purgtotal),df.format(purrtngtotal),df.format(salesgtotal),
                df.format(salesrtngtotal),df.format(damagegtotal),df.format(balqty),df.format(profit)});
            // One right-aligning renderer is shared by columns 6 to 27, the numeric ones. It has
            // to be set after setDataVector, because that call replaced the columns that carried
            // the previous renderer.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
            
            tbl_Report.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(10).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(17).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(18).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(24).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(25).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(26).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(27).setCellRenderer(rightRenderer);
            
            
            // Header styling is reapplied to the rebuilt columns. The width method is chosen by
            // the same FormTypeId test as the query, so its indices match the column order just
            // loaded.
            InfineLib_2.setNewTableHead(tbl_Report);
            InfineLib_2.HeaderRenderer_Align(tbl_Report);
             if (Global_2.FormTypeId=="27")
           { 
               Table_ColumnWidth_Batch(); 
           }
           else
           {
               Table_ColumnWidth_Normal(); 
           }
            
        }
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
    
    /**
     * Loads the Group Wise tab over the whole view, with no date filter. The combo's id picks the
     * grouping and the FormTypeId test picks the view. The result is read, totalled and laid out
     * by the same steps as Report, but into tbl_Report_Choose and lbl_profit1. Its Bal_Qty is not
     * cast to numeric(32,2), so that column can show more decimals than on the Date Wise tab.
     */
    private void ReportChoose()
    {
        try
       {
            String Chooseid = "";
            // The selection is cast to ComboItem, so this must run after Cbo_Choose has replaced
            // the designer strings. An empty combo yields a null selection, getid then throws, and
            // the load ends in the catch.
            ComboItem Choose = (ComboItem)cbo_Choose.getSelectedItem();
            if (Chooseid != null)
            Chooseid = Choose.getid();
            System.out.println("123456");
            // Ids are compared with String.matches, which requires the whole id to match the
            // pattern, so "0" matches only the id "0". The same five ids are handled in the batch
            // branch and in the plain branch.
            if (Global_2.FormTypeId=="27")
            {
                if (Chooseid.matches("0"))
                {
                    // Id "0", the Select entry, gives one row per bill and item across all dates,
                    // ordered by BillNo as an integer. GST is the largest SCGST + SSGST in the
                    // group rather than a sum. The displayed OpeningQty is the group's max, while
                    // Bal_Qty uses the sum of OpeningQty, so the two differ when a group holds
                    // several rows with opening quantities.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),' ') as InventoryDate,"
                    + "max(ItemName) as ItemName,"
                    + "max(BatchNo) as BatchNo,"
                    + "isnull(max(Com_Code),' ') as HSN_Code, "
                    + "isnull(max(SalesRate),' 0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_BatchWise_Report "
                    + "group by billNo,ItemCode  order by cast(billNo as int)  ";
                }
                else if (Chooseid.matches("1"))
                {
                    // Id "1", day totals: one row per item per calendar day, using the style-105
                    // to style-23 conversion of InventoryDate, ordered by day. BillNo and
                    // InventoryDate show the largest value in each group, so an item sold on two
                    // bills the same day gives one row whose quantities are the sums over both
                    // bills and whose BillNo is the larger one.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),' ') as InventoryDate,"
                    + "max(ItemName) as ItemName,"
                    + "max(BatchNo) as BatchNo,"
                    + "isnull(max(Com_Code),' ') as HSN_Code, "
                    + "isnull(max(SalesRate),' 0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_BatchWise_Report "
                    + "group by ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) ";
                }
                else if (Chooseid.matches("2"))
                {
                    // Id "2", month totals: grouped by MONTH and YEAR of the converted date plus
                    // ItemCode, so the same month in different years stays in separate rows. Sales
                    // of one item on the 3rd and the 28th of a month share a row. Rows are sorted
                    // by year and then month, and items inside one month follow no set order.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),' ') as InventoryDate,"
                    + "max(ItemName) as ItemName,"
                    + "max(BatchNo) as BatchNo,"
                    + "isnull(max(Com_Code),' ') as HSN_Code, "
                    + "isnull(max(SalesRate),' 0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_BatchWise_Report "
                    + "group by MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23))  ";
                }
                else if (Chooseid.matches("3"))
                {
                    // Id "3", bill totals: one row per bill, item and day, sorted by BillNo as an
                    // integer and then by day. It differs from id "0" only where one bill's rows
                    // for an item carry different InventoryDate days, which this grouping splits
                    // into separate rows.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),' ') as InventoryDate,"
                    + "max(ItemName) as ItemName,"
                    + "max(BatchNo) as BatchNo,"
                    + "isnull(max(Com_Code),' ') as HSN_Code, "
                    + "isnull(max(SalesRate),' 0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_BatchWise_Report "
                    + "group by billNo,ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by cast(billNo as int),CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)   ";
                }
                else if (Chooseid.matches("4"))
                {
                    // Id "4", year totals: one row per item per calendar year, sorted by ItemCode
                    // alone. An item's yearly rows therefore sit next to each other, but the years
                    // within an item follow no set order.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),' ') as InventoryDate,"
                    + "max(ItemName) as ItemName,"
                    + "max(BatchNo) as BatchNo,"
                    + "isnull(max(Com_Code),' ') as HSN_Code, "
                    + "isnull(max(SalesRate),' 0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0') as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_BatchWise_Report "
                    + "group by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by  ItemCode ";
                }
                
            }
            else
            {
                // The plain view repeats the five groupings on vw_Profit_Report. Its rows carry
                // ItemCode and ItemName at positions 3 and 4 where batch rows carry ItemName and
                // BatchNo. Its InventoryDate fallback is the empty string, and HSN_Code has no
                // null fallback.
                if (Chooseid.matches("0"))
                {
                    // Plain counterpart of id "0", one row per bill and item. A null HSN_Code
                    // stays a null cell in the table; no total or renderer reads column 5, so the
                    // load goes on.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),'') as InventoryDate,"
                    + "max(ItemCode) as ItemCode,"
                    + "max(ItemName) as ItemName,"
                    + "max(Com_Code) as HSN_Code, "
                    + "isnull(max(SalesRate),'0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0')as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_Report "
                    + "group by billNo,ItemCode  order by cast(billNo as int)  ";
                }
                else if (Chooseid.matches("1"))
                {
                    // Plain counterpart of id "1", one row per item per day, ordered by day. The
                    // ItemCode column here comes through max(), which for a group keyed on
                    // ItemCode is the code itself.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),'') as InventoryDate,"
                    + "max(ItemCode) as ItemCode,"
                    + "max(ItemName) as ItemName,"
                    + "max(Com_Code) as HSN_Code, "
                    + "isnull(max(SalesRate),'0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0')as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_Report "
                    + "group by ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) ";
                }
                else if (Chooseid.matches("2"))
                {
                    // Plain counterpart of id "2", grouped by month, year and item and sorted by
                    // year then month. The same column list keeps Profit at index 27, so the total
                    // loops need no change between groupings.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),'') as InventoryDate,"
                    + "max(ItemCode) as ItemCode,"
                    + "max(ItemName) as ItemName,"
                    + "max(Com_Code) as HSN_Code, "
                    + "isnull(max(SalesRate),'0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0')as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_Report "
                    + "group by MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),MONTH(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23))  ";
                }
                else if (Chooseid.matches("3"))
                {
                    // Plain counterpart of id "3", one row per bill, item and day. BillNo is cast
                    // to int for sorting, so non-numeric BillNo text anywhere in the view makes
                    // the query fail and the load stop in the catch.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),'') as InventoryDate,"
                    + "max(ItemCode) as ItemCode,"
                    + "max(ItemName) as ItemName,"
                    + "max(Com_Code) as HSN_Code, "
                    + "isnull(max(SalesRate),'0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0')as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_Report "
                    + "group by billNo,ItemCode,CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23) order by cast(billNo as int),CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)   ";
                }
                else if (Chooseid.matches("4"))
                {
                    // Plain counterpart of id "4", one row per item per year, sorted by ItemCode.
                    // As with every grouping on this tab, the whole view is read, whatever dates
                    // the Date Wise pickers hold.
                    sql = "select max(BillNo)as BillNo,"
                    + "isnull(max(InventoryDate),'') as InventoryDate,"
                    + "max(ItemCode) as ItemCode,"
                    + "max(ItemName) as ItemName,"
                    + "max(Com_Code) as HSN_Code, "
                    + "isnull(max(SalesRate),'0') as SalesRate, "
                    + "isnull(max(P_Rate),'0') as P_Rate, "
                    + "isnull(max(MRPRate),'0') as MRPRate,"
                    + "isnull(max(OpeningQty),'0') as OpeningQty,"
                    + "sum(cast(isnull(SalesQty,'0') as float))as SalesQty,"
                    + "sum(cast(isnull(PurchaseQty,'0') as float))as PurchaseQty,"
                    + "max(cast(isnull(SCGST,'0') as float)+cast(isnull(SSGST,'0') as float))as GST,"
                    + "sum(cast(isnull(DamageQty,'0')as float))as DamageQty,"
                    + "sum(cast(isnull(SalesRtrnQty,'0') as float))as SalesRtrnQty,"
                    + "sum(cast(isnull(PurRtrnQty,'0') as float))as PurRtrnQty,"
                    + "sum(cast(isnull(PTotal,'0') as float))as PTotal,"
                    + "sum(cast(isnull(PRTotal,'0') as float))as PRTotal,"
                    + "sum(cast(isnull(STotal,'0') as float))as STotal,"
                    + "sum(cast(isnull(SRTotal,'0') as float))as SRTotal,"
                    + "sum(cast(isnull(DamageTotal,'0') as float))as DamageTotal,"
                    + "sum(cast(isnull(PurchaseGTotal,'0') as float)) as PurchaseGTotal,"
                    + "sum(cast(isnull(PurRtnGTotal,'0') as float)) as PurRtnGTotal,"
                    + "sum(cast(isnull(SalesGTotal,'0') as float)) as SalesGTotal,"
                    + "sum(cast(isnull(SalesReturnGTotal,'0') as float)) as SalesReturnGTotal,"
                    + "sum(cast(isnull(DamageGtotal,'0') as float))as DamageGtotal,"
                    + "(sum(cast(isnull(SalesQty,'0') as float))-sum(cast(isnull(SalesRtrnQty,'0') as float)))"
                    + "- ((sum(cast(isnull(PurchaseQty,'0') as float))+sum(cast(isnull(OpeningQty,'0') as float)))-sum(cast(isnull(PurRtrnQty,'0') as float)))"
                    + "- sum(cast(isnull(DamageQty,'0') as float)) as Bal_Qty , "
                    + "sum((round(cast(isnull(SalesGTotal,'0') as float),2)-round(cast(isnull(SalesReturnGTotal,'0') as float),2))"
                    + "-(round(cast(isnull(PurchaseGTotal,'0') as float),2)-round(cast(isnull(PurRtnGTotal,'0') as float),2))-round(cast(isnull(DamageGtotal,'0') as float),2)) as Profit "
                    + "from vw_Profit_Report "
                    + "group by YEAR(CONVERT(varchar(10),CONVERT(date,InventoryDate,105),23)),ItemCode order by ItemCode  ";
                }
            }
            
            // The chosen grouping's SQL goes to the console before it runs, which shows whether a
            // new query was built or the previous text is being reused.
            System.out.println("sql"+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            
            // Same clear-and-replace sequence as Report, this time on tbl_Report_Choose. The model
            // swap again rebuilds the columns, so renderers, header styling and widths are set
            // afresh further down.
            DefaultTableModel dm = (DefaultTableModel)tbl_Report_Choose.getModel();
            int tbl_rowCount=dm.getRowCount();
            for(int i=tbl_rowCount-1;i>=0;i--)
            {
                dm.removeRow(i);
            }
            ResultSetMetaData md=rs.getMetaData();
            int cols=md.getColumnCount();
            Vector columnNames = new Vector ();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) 
            {
                columnNames.add(md.getColumnName(column));
            }
            // The serial counter shared with Report starts at 1 again here. The two loaders run
            // one after the other, so this reuse does not mix their numbering.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next())
            {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for(int i=1;i<=cols;i++)
                {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount=rowCount+1;
            }
            dm.setDataVector(data, columnNames);
            rowCount=1;
            
            // Sums Profit at index 27 over the data rows before the totals row exists, counting
            // null or empty cells as 0. A grouping with no rows leaves the label at " PROFIT /
            // LOSS : 0.00".
            float Total=0,add=0;
            
            for(int i=0; i<=tbl_Report_Choose.getRowCount()-1;i++)
            {
                if(tbl_Report_Choose.getValueAt(i, 27)!=null && !tbl_Report_Choose.getValueAt(i, 27).toString().isEmpty())
                    add = Float.parseFloat(tbl_Report_Choose.getValueAt(i, 27).toString());
                else
                    add = 0;
                
                Total += add;
                add = 0;
            }
            lbl_profit1.setFont (new java.awt.Font("Serif", java.awt.Font.BOLD, 20));
            lbl_profit1.setForeground(Color.BLUE);
            lbl_profit1.setText(" PROFIT / LOSS : " +df.format(Total));
            
            // Same 22 column totals as in Report. Index 27 is Profit in both the batch and the
            // plain column lists, so the sums line up with either view, and a null cell in any
            // summed column ends the load in the catch.
            float salesrate=0f,p_rate=0f,mrprate=0f,salesqty=0f,openingqty=0f,purchaseqty=0f,gst=0f,damageqty=0f,salesrtnqty=0f,purtnqty=0f;
            float ptotal=0f,prtotal=0f,stotal=0f,srtotal=0f,damagetotal=0f,purgtotal=0f,purrtngtotal=0f,salesgtotal=0f,salesrtngtotal=0f,damagegtotal=0f,balqty=0f,profit=0f;
            int tbl_RowCount=tbl_Report_Choose.getRowCount();

            for(int i=0;i<tbl_RowCount;i++)
            {
                salesrate += Float.parseFloat(tbl_Report_Choose.getValueAt(i,6).toString());
                p_rate += Float.parseFloat(tbl_Report_Choose.getValueAt(i,7).toString());
                mrprate += Float.parseFloat(tbl_Report_Choose.getValueAt(i,8).toString());
                openingqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,9).toString());
                salesqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,10).toString());
                purchaseqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,11).toString());
                gst += Float.parseFloat(tbl_Report_Choose.getValueAt(i,12).toString());
                damageqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,13).toString());
                salesrtnqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,14).toString());
                purtnqty += Float.parseFloat(tbl_Report_Choose.getValueAt(i,15).toString());
                ptotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,16).toString());
                prtotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,17).toString());
                stotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,18).toString());
                srtotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,19).toString());
                damagetotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,20).toString());
                purgtotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,21).toString());
                purrtngtotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,22).toString());
                salesgtotal += Float.parseFloat(tbl_Report_Choose.getValueAt(i,23).toString());
                salesrtngtotal +=Float.parseFloat(tbl_Report_Choose.getValueAt(i,24).toString());
                damagegtotal +=Float.parseFloat(tbl_Report_Choose.getValueAt(i,25).toString());
                balqty +=Float.parseFloat(tbl_Report_Choose.getValueAt(i,26).toString());
                profit +=Float.parseFloat(tbl_Report_Choose.getValueAt(i,27).toString());
            }
            // Totals row with "Total-" under index 5, built the same way as in Report. It is
            // appended after the sums and rebuilt on each load.
            dm.addRow(new Object[]{"-","-","-","-","-","Total-",df.format(salesrate),df.format(p_rate),df.format(mrprate),df.format(openingqty),
                df.format(salesqty),df.format(purchaseqty),df.format(gst),df.format(damageqty),df.format(salesrtnqty),df.format(purtnqty),
                df.format(ptotal),df.format(prtotal),df.format(stotal),df.format(srtotal),df.format(damagetotal),df.format(purgtotal),df.format(purrtngtotal),df.format(salesgtotal),
                df.format(salesrtngtotal),df.format(damagegtotal),df.format(balqty),df.format(profit)});
            // A fresh right-aligning renderer is needed because setDataVector just replaced
            // columns 6 to 27 along with the renderer they carried.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
            
            tbl_Report_Choose.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(10).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(17).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(18).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(24).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(25).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(26).setCellRenderer(rightRenderer);
            tbl_Report_Choose.getColumnModel().getColumn(27).setCellRenderer(rightRenderer);
            
            InfineLib_2.setNewTableHead(tbl_Report_Choose);
            InfineLib_2.HeaderRenderer_Align(tbl_Report_Choose);
            // Widths here are set inline with caps that differ from tbl_Report's. In batch,
            // ItemName at 3 gets 300 and BatchNo at 4 gets 50; in plain, ItemCode at 3 gets 45 and
            // ItemName at 4 gets 300. The batch branch covers columns 0 to 26, the plain branch 0
            // to 27.
            if (Global_2.FormTypeId=="27")
            {
                tbl_Report_Choose.getColumnModel().getColumn(0).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(0).setMaxWidth(40);
                tbl_Report_Choose.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(1).setMaxWidth(40);
                tbl_Report_Choose.getColumnModel().getColumn(2).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(2).setMaxWidth(80);
                tbl_Report_Choose.getColumnModel().getColumn(3).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(3).setMaxWidth(300);
                tbl_Report_Choose.getColumnModel().getColumn(4).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(4).setMaxWidth(50);
                tbl_Report_Choose.getColumnModel().getColumn(5).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(5).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(6).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(6).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(7).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(7).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(8).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(8).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(9).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(9).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(10).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(10).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(11).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(11).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(12).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(12).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(13).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(13).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(14).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(14).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(15).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(15).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(16).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(16).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(17).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(17).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(18).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(18).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(19).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(19).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(20).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(20).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(21).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(21).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(22).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(22).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(23).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(23).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(24).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(24).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(25).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(25).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(26).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(26).setMaxWidth(105);
            }
            else
            {
                tbl_Report_Choose.getColumnModel().getColumn(0).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(0).setMaxWidth(40);
                tbl_Report_Choose.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(1).setMaxWidth(40);
                tbl_Report_Choose.getColumnModel().getColumn(2).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(2).setMaxWidth(80);
                tbl_Report_Choose.getColumnModel().getColumn(3).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(3).setMaxWidth(45);
                tbl_Report_Choose.getColumnModel().getColumn(4).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(4).setMaxWidth(300);
                tbl_Report_Choose.getColumnModel().getColumn(5).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(5).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(6).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(6).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(7).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(7).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(8).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(8).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(9).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(9).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(10).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(10).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(11).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(11).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(12).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(12).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(13).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(13).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(14).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(14).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(15).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(15).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(16).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(16).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(17).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(17).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(18).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(18).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(19).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(19).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(20).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(20).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(21).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(21).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(22).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(22).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(23).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(23).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(24).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(24).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(25).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(25).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(26).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(26).setMaxWidth(105);
                tbl_Report_Choose.getColumnModel().getColumn(27).setMinWidth(0);
                tbl_Report_Choose.getColumnModel().getColumn(27).setMaxWidth(105);
            }
      
        }
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
    /**
     * Builds the components with GroupLayout: a button bar above a two-tab pane. The Date Wise
     * tab, added first and so shown first, holds the pickers, tbl_Report and jLabel1. The Group
     * Wise tab holds the combo, tbl_Report_Choose and lbl_profit1. The tables and the combo get
     * placeholder models that the loaders and Cbo_Choose replace.
     */
    @SuppressWarnings("unchecked")
     private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        btn_Export = new javax.swing.JButton();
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
        jPanel7 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        cbo_Choose = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Report_Choose = new javax.swing.JTable();
        jPanel8 = new javax.swing.JPanel();
        lbl_profit1 = new javax.swing.JLabel();

        // This background is overridden by Text_Style, which Reset calls during construction.
        PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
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
        // A mouse click on btn_Reset reaches both this listener and the action listener below, so
        // one click runs Reset twice. Keyboard activation fires only the action listener.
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
        // Delete and print start disabled here, and Reset disables them again.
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

        btn_Export.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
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

        // The designer handler is empty. Reloading on a date change comes from the
        // Report_ActionListener the constructor adds to each picker.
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
        // The flexible leading gap of at least 623 pixels pushes the date labels and pickers to
        // the right edge of jPanel1.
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

        // The 4 by 4 placeholder model is replaced wholesale by setDataVector on the first Report
        // call, so its titles never show once a load succeeds.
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
        // Columns keep their own widths instead of being squeezed into the viewport, so the 28
        // columns scroll horizontally and the maximum widths set by the loaders decide how wide
        // each can grow.
        tbl_Report.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jScrollPane1.setViewportView(tbl_Report);

        jLabel1.setText("0.00");

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 271, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // jPanel1, holding the pickers, is laid over the same area as the table in a second
        // parallel group anchored at the top and 43 pixels high. The table group is bottom-aligned
        // with at least 74 pixels free above it, and that space is where the pickers appear.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1170, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(74, Short.MAX_VALUE)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(323, Short.MAX_VALUE)))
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

        // Tab titles keep three spaces on each side. Reset and the export handler compare against
        // these exact strings.
        tab_StockReport.addTab("   Profit Report Date Wise   ", jPanel2);

        // Placeholder strings, replaced by Cbo_Choose in the constructor. A ComboItem cast on one
        // of these strings would throw.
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
        // As on the other tab, auto-resize is off, so the width caps set at the end of
        // ReportChoose govern this table's columns.
        tbl_Report_Choose.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jScrollPane2.setViewportView(tbl_Report_Choose);

        lbl_profit1.setText("0.00");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_profit1, javax.swing.GroupLayout.PREFERRED_SIZE, 271, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_profit1)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1170, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 241, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Added second, this tab sits at index 1 and is not selected when the constructor's Reset
        // runs.
        tab_StockReport.addTab("   Profit Report Group Wise   ", jPanel3);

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
                .addComponent(tab_StockReport))
        );
    }

    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {                                         
          }                                        

    /**
     * Switches btn_Save to the update icon and the "Update" tool tip, and disables edit, delete
     * and print. Reset switches the icon and tool tip back and disables delete and print again.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try
        {
            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(false);
            btn_Print.setEnabled(false);
        }
        catch (Exception ex)
        {

        }
    }                                        

    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {                                       
        try
        {
            // Delegates to the action handler with a null event, which that handler never reads.
            btn_ResetActionPerformed(null);
        }
        catch (Exception ex)
        {

        }
    }                                      

    /**
     * Runs Reset, which reloads only the tab currently showing, and reports any exception in a
     * dialog.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try
        {
            Reset();
        }
       catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                         

    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {                                           
            }                                          

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {                                          
          }                                         

    /**
     * Exports the table on the visible tab to an .xls file and hands that file to Excel_Opener.
     * For Group Wise the name comes from the combo id: "2" gives MonthWise_Report.xls and "0"
     * gives CategoryWise_Report.xls. Date Wise uses Profit_Report.xls whatever the combo holds.
     */
    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try
        {
            String ChooseId = "";
            String Name = "";
            // The combo selection is cast before the tab is checked, so the export needs ComboItem
            // entries in the combo even when the Date Wise table is the one written.
            ComboItem Choose = (ComboItem)cbo_Choose.getSelectedItem();
            if (ChooseId != null)
            ChooseId = Choose.getid();
            if(ChooseId.matches("0"))
            Name="CategoryWise";
            else if(ChooseId.matches("1"))
            Name="DayWise";
            else if(ChooseId.matches("2"))
            Name="MonthWise";
            else if(ChooseId.matches("3"))
            Name="BillWise";
            else if(ChooseId.matches("4"))
            Name="YearWise";
            
            if(tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Group Wise   "))
            {
                Excel_Export exp =new Excel_Export();
                // A relative File resolves against the process's working directory, so the export
                // lands wherever the application was started.
                File file = new File(Name+"_Report.xls");
                // The table passed in still has its totals row as the last row, and the cell
                // values are the strings the loader stored.
                exp.exportTable(tbl_Report_Choose, file);
                System.out.println("file "+file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
            else if(tab_StockReport.getTitleAt(tab_StockReport.getSelectedIndex()).equals("   Profit Report Date Wise   "))
            {
                Excel_Export exp =new Excel_Export();
                File file = new File("Profit_Report.xls");
                exp.exportTable(tbl_Report, file);
                System.out.println("file "+file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
            
        }
        catch(Exception e)
        {
            // The stack trace goes to standard error and the message goes to a dialog, so a failed
            // export or open is both logged and shown.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                          

    private void dtp_FromDateActionPerformed(java.awt.event.ActionEvent evt) {                                             
        
    }                                            

    private void dtp_ToDateActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }                                          

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
        // Builds the panel on the event dispatch thread, so its constructor, including both
        // database loads, runs there. DISPOSE_ON_CLOSE disposes this frame when its window is
        // closed.
        public void run() {
            JFrame frm = new JFrame();
            frm.add(new Item_SalesWise_Profit());
            frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frm.pack();
            frm.setVisible(true);
            
        }
    });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    /**
     * Raw combo that holds ComboItem entries once Cbo_Choose has run. ReportChoose and the export
     * handler both cast its selection to ComboItem.
     */
    private javax.swing.JComboBox cbo_Choose;
    private org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    /**
     * Profit label for the Date Wise tab, written by Report.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_FromDate;
    private javax.swing.JLabel lbl_ToDate;
    /**
     * Profit label for the Group Wise tab, written by ReportChoose.
     */
    private javax.swing.JLabel lbl_profit1;
    /**
     * Its selected title decides which table Reset reloads and which table the export handler
     * writes.
     */
    private javax.swing.JTabbedPane tab_StockReport;
    /**
     * Date Wise table; Report replaces its model and columns on each call and appends a totals row
     * as the last row.
     */
    private javax.swing.JTable tbl_Report;
    /**
     * Group Wise table; ReportChoose replaces its model and columns on each call and appends a
     * totals row as the last row.
     */
    private javax.swing.JTable tbl_Report_Choose;
    // End of variables declaration                   
}
