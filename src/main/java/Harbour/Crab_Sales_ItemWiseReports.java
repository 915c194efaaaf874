/*
 * Reports sales of fifteen fixed item names for a chosen date range in two tabbed grids. One grid
 * holds quantities, the other rates. Each refresh starts in reports(), which pivots
 * vw_Crab_Sales_CustWise_Rep into two temporary tables, one for rates and one for quantities, on
 * this panel's single connection. reports() then fills the quantity grid with one row per customer
 * per day, merged with receipt advances, and hands over to Rate_reports(). Rate_reports() joins
 * the same two tables into one row per bill and calls table_Width to size the columns. Date
 * changes, key releases in the customer and item fields, and Reset all re-enter this chain. Print
 * copies the quantity grid and date range into static fields and starts one of two print classes;
 * Export writes the selected tab's grid to a file and opens it.
 */
package Harbour;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class Crab_Sales_ItemWiseReports extends javax.swing.JPanel {

    /**
     * Formats every figure in the two totals rows with exactly two decimals and at least one
     * integer digit. For example, 750.5f becomes 750.50 and 0 becomes 0.00.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Day/month/year with slashes. It is used only for the static FromDate and ToDate that the
     * print handler fills, while the SQL text uses a separate yyyy-MM-dd format.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Every report statement is created on this one DbConn's connection, so the temporary tables
     * made by one statement are visible to the next. The Enter customer lookup uses its stmt field
     * instead.
     */
    DbConn con;
    /**
     * Shared scratch strings: sql holds the statement being built, sql1 the optional LIKE filter
     * and sql2 the GROUP BY or ORDER BY tail. Each report method assigns all three before running
     * its query, so a refresh never reuses a filter left by the other method.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Serial number written into the Slno column of each grid row. It must be 1 when a fill loop
     * starts, goes up by one per result row, and is put back to 1 after each grid is filled, so
     * both grids number from 1.
     */
    int rowCount = 1;
    /**
     * Static, so the last printed range stays readable through the class itself rather than an
     * instance. Both values are set only by btnPrintActionPerformed, as dd/MM/yyyy text.
     */
    static String FromDate = "";
    static String ToDate = "";
    /**
     * Static copy of the quantity grid's cells as strings, totals row included. It is rebuilt
     * whenever Print is pressed on either Sales tab, with one array row per grid row and one
     * column per grid column.
     */
    static String[][] arr;
    /**
     * Row count copied into arr, so arr[0] to arr[rowSize-1] are filled. It keeps its previous
     * value when a print does not match a Sales tab title.
     */
    static int rowSize = 0;

    /**
     * Builds the widgets and points InfineLib_2 at the database named in Global_2. It then opens
     * the connection, sets both pickers to today and runs the reports once, so the panel opens
     * showing the current day's figures.
     */
    public Crab_Sales_ItemWiseReports() {
        initComponents();
        // The four connection settings are copied into InfineLib_2's static fields before DbConn
        // is constructed a few lines down, so they are already in place when that object is
        // created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Both pickers start at the current date and display it as dd-MM-yyyy. The report SQL
        // reformats their dates as yyyy-MM-dd before comparing.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Styling runs after initComponents because it changes components that method creates.
        // Through btnToolsTipText it also enables the print button that initComponents disabled.
        Style_Form();
        // reports() already ends by calling Rate_reports, so the next call runs the rate query a
        // second time against the same temporary tables.
        reports();
        Rate_reports();
        // The customer id field stays hidden. It is filled only by a successful Enter search in
        // the customer field and emptied here. Whether it holds text decides which print class
        // btnPrintActionPerformed starts.
        txt_CustomerId.setVisible(false);
        txt_CustomerId.setText(null);

        // The listeners are attached after the first refresh. From here on, each action from
        // either picker reruns reports(), which refreshes both grids.
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Colours the two scroll panes, both table headers and the five panels with
     * Global_2.light_blue, and gives the customer and item fields a RoundedCornerBorder. It then
     * sets up the toolbar buttons.
     */
    private void Style_Form() {

        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Qty_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Qty_Reports.getTableHeader().setBorder(BorderFactory.createEtchedBorder());
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Rate_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Rate_Reports.getTableHeader().setBorder(BorderFactory.createEtchedBorder());
        txt_rptItem_Customer.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        btnToolsTipText();
    }

    /**
     * Gives each toolbar button a tooltip, the first three with HTML colour markup. It stops each
     * button painting its border, fill and focus ring, so only the icon is drawn.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        // initComponents created the print button disabled. This method runs later in the
        // constructor, so the button ends up enabled.
        btnPrint.setEnabled(true);
        //Invisible Button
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
     * An inner, not static, class, so actionPerformed can call the enclosing panel's reports().
     * The constructor gives each of the two pickers its own instance.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            reports();
        }
    }

    /**
     * Rebuilds the rate and quantity temporary tables from the view, then fills tbl_Qty_Reports
     * with one row per customer per day in the range, plus a totals row, and then refreshes the
     * rate grid. The steps must run in order: drop and create, insert the pivot, and only then
     * query, because each step reads what the step before it left.
     */
    private void reports() {
        try {
            // The SQL compares SalesDate as text against these yyyy-MM-dd strings. The receipt
            // branch converts V_Date from dd-mm-yyyy text (style 105) to yyyy-mm-dd text (style
            // 23), and text in that fixed-width form compares in date order.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            StringBuilder strC = new StringBuilder();
            // The customer filter is the field text exactly as typed. After setText(null) a
            // JTextField returns an empty string, which selects the unfiltered branch further
            // down.
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Customer = String.valueOf(strC);
            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);
            System.out.println("ItemName" + ItemName);

            // The two report tables are rebuilt on every refresh as local temporary tables (the
            // # prefix). Only this connection sees them, and Rate_reports reads them later, so this
            // drop-and-create must run before either report query.
            sql = "IF OBJECT_ID('tempdb..#vw_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_CustWise_Rate_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),	SalesDate varchar(100),	CustomerName varchar(100),SalesRate varchar(100),XL varchar(100),XXL varchar(100),	BIG varchar(100),MID varchar(100),RF varchar(100),RB varchar(100),[B/W] varchar(100),[W/L]	varchar(100),LOCAL varchar(100),OCB  varchar(100),C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100)  ) \n   ";
            System.out.println(" Drop & Create- " + sql);
            // Each statement runs on a new Statement from the same connection. The table created
            // here must exist before the pivot INSERT on the next execute, since that INSERT names
            // it.
            con.connection.createStatement().execute(sql);
            // The INSERT below has no column list, so the pivot output is matched to
            // #vw_CustWise_Rate_Rep by position. The pivot keeps CustomerId, ItemId, ItemName1,
            // BillNo, SalesDate, CustomerName and the leftover Qty in that order, then one column
            // per bracketed item name. The order of the fifteen names in the IN list must stay the
            // same as the CREATE TABLE columns that follow the seventh column.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,SalesDate,CustomerName ,  SalesRate,ItemName, Qty\n"
                    + "  from vw_Crab_Sales_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(SalesRate)\n"
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB],[C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";

            System.out.println("insert -" + sql);
            // Fills the rate table. Inside the pivot each row's ItemName1 equals its own ItemName,
            // so each output row has at most one of the fifteen item columns set, the one named
            // after that row's item. A sale of an item not in the IN list yields a row with all
            // fifteen columns NULL.
            con.connection.createStatement().execute(sql);
            sql = "IF OBJECT_ID('tempdb..#vw_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_CustWise_Qty_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),	SalesDate varchar(100),	CustomerName varchar(200),	Qty varchar(100),	XL varchar(100),XXL varchar(100),	BIG varchar(100),MID varchar(100),RF varchar(100),RB varchar(100),[B/W] varchar(100),[W/L] varchar(100),LOCAL varchar(100),OCB varchar(100),C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100)  ) \n   ";
            System.out.println(" Drop & Create- " + sql);
            // The same drop-and-create pattern for the quantity table. It differs from the rate
            // table in its seventh column's name and in a wider CustomerName.
            con.connection.createStatement().execute(sql);
            // This is the same positional insert as the rate pivot, but it aggregates Qty. The
            // seventh column of #vw_CustWise_Qty_Rep therefore receives the non-aggregated
            // SalesRate value. The IN list here must also keep the CREATE TABLE order.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,SalesDate,CustomerName , SalesRate,ItemName, Qty\n"
                    + "  from vw_Crab_Sales_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(Qty)\n"
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB], [C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            // After this insert both tables hold one row per pivot group. The later joins pair
            // them on BillNo, ItemId and CustomerId.
            con.connection.createStatement().execute(sql);
            // The inner union merges two kinds of rows. The sales branch joins the two tables line
            // by line and sums rate times quantity over all fifteen columns as PurRs. Only one
            // column per line is set, so this is that item's rate times its quantity; rate 250 and
            // quantity 3 under XL gives 750. The receipt branch yields one row per customer per
            // V_Date, with empty item text, an empty PurRs and Advance as the sum of V_Amt.
            sql = "select MAX(BillNo) AS BillNo,MAX(SalesDate) AS SalesDate,MAX(CustomerName ) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(XXL,'') AS FLOAT)  ) AS XXL,SUM(CAST(ISNULL(XL,'') AS FLOAT)  ) AS XL,SUM(CAST(ISNULL(BIG,'')AS FLOAT)) AS BIG,SUM(CAST(ISNULL(MID,'') AS FLOAT)) AS MID,SUM(CAST(ISNULL(OCB,'')AS FLOAT)) AS OCB,SUM(CAST(ISNULL(RF,'')AS FLOAT)) AS RF,SUM(CAST(ISNULL(RB,'')AS FLOAT)) AS RB,SUM(CAST(ISNULL([B/W],'')AS FLOAT)) as 'B/W',SUM(CAST(ISNULL([W/L],'')AS FLOAT)) as 'W/L',SUM(CAST(ISNULL(LOCAL,'')AS FLOAT)) AS LOCAL,SUM(CAST(ISNULL(C15,'')AS FLOAT)) AS C15,SUM(CAST(ISNULL(C20,'')AS FLOAT)) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'')AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n\n"
                    + " from (select \n"
                    + "Q.BillNo AS  BillNo,Q.SalesDate AS  SalesDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  AS  CustomerName,\n"
                    + "ISNULL(Q.XXL,'')   AS  XXL,ISNULL(Q.XL,'')   AS  XL,ISNULL(Q.BIG,'') AS   BIG,ISNULL(Q.MID,'') AS  MID,ISNULL(Q.OCB,'') AS  OCB,ISNULL(Q.RF,'') AS  RF,ISNULL(Q.RB,'') AS  RB,ISNULL(Q.[B/W],'') as 'B/W',ISNULL(Q.[W/L],'') as 'W/L',ISNULL(Q.LOCAL,'') AS  LOCAL,\n"
                    + "ISNULL(Q.C15,'') AS  C15,ISNULL(Q.C20,'') AS  C20,ISNULL(Q.C25,'') AS  C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,\n\n"
                    + "((CAST(ISNULL(R.XXL,0) AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT))+\n"
                    + "(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+\n"
                    + "(CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT)) +(CAST(ISNULL(R.C15,0) AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT))+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+(CAST(ISNULL(R.C25,0) AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT))+(CAST(ISNULL(R.C30,0) AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT))+(CAST(ISNULL(R.C40,0) AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n\n"
                    + " from #vw_CustWise_Rate_Rep R INNER JOIN #vw_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID \n"
                    + "union all\n\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  SalesDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS  XXL,''   AS  XL,'' AS   BIG,'' AS  MID,'' AS  OCB,'' AS  RF,'' AS  RB,'' as 'B/W','' as 'W/L','' AS  LOCAL,'' AS  C15,'' AS  C20,'' AS  C25,'' AS  C30,'' AS  C40,'' AS 'PurRs',\n max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Receipt P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder   inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='29' Group by P.CustomerId,P.V_Date) Un WHERE UN.SalesDate "
                    + "  between '" + dateS_From + "' and '" + dateS_To + "'\n";

            // Grouping by customer and date merges a customer's sale lines and receipts of the
            // same day into one output row. For example, lines worth 750 and 400 and a receipt of
            // 500 give Amount Rs 1150, Advance 500 and Balance 650. Empty item text from receipt
            // rows casts to 0 inside the SUMs.
            sql2 = " GROUP BY Un.CustomerID,un.SalesDate ";
            // An empty customer field adds a single space, so the query runs over all customers.
            // Any text adds a substring match on the merged rows' CustomerName.
            if (Customer.isEmpty()) {
                sql1 = " ";
            } else {
                // Each single quote is doubled so the text stays inside the SQL string literal;
                // for example, a'b becomes a''b.
                sql1 = " and Un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }
            // The filter extends the WHERE clause, so it must be placed before the GROUP BY tail.
            // Reversing the concatenation would put the AND after GROUP BY.
            sql = sql + sql1 + sql2;
            System.out.println("sql-" + sql);
            // Result columns, in order: BillNo, SalesDate, CustomerName, the fifteen item sums in
            // XXL, XL, BIG, MID, OCB, RF, RB, B/W, W/L, LOCAL, C15 to C40 order, then Amount Rs,
            // Advance and Balance. The totals row and table_Width depend on this order.
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            // Rows are removed from the last index down, so removing one never shifts the index of
            // a row still waiting to be removed.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Grid headers come from the result's column labels. Renaming an alias in the SQL
            // renames the header, and the getString lookups by label in the loop must be renamed
            // with it.
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno is a grid-only column put before the query's own columns. This shifts every
            // query column one index to the right in the table, which table_Width and the totals
            // rows take into account.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Running float sums for the totals row. They are formatted by df only when that row
            // is added after the loop.
            float float_XL = 0, float_XXL = 0, float_BIG = 0, float_MID = 0;
            float float_RF = 0, float_RB = 0, float_BW = 0, float_WL = 0;
            float float_LOCAL = 0, float_OCB = 0, float_TOTAL = 0, float_Adv = 0, float_Bal = 0;
            float Add = 0;
            float float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_C40 = 0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // For each result row, the cells go into the grid as strings. The same values are then
            // read again by label and parsed to update the totals.
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
                //XL
                if (rs.getString("XL") != null && !rs.getString("XL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XL").toString());
                } else {
                    Add = 0;
                }
                float_XL += Add;
                //XXL
                if (rs.getString("XXL") != null && !rs.getString("XXL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XXL").toString());
                } else {
                    Add = 0;
                }
                float_XXL += Add;
                //BIG
                if (rs.getString("BIG") != null && !rs.getString("BIG").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("BIG").toString());
                } else {
                    Add = 0;
                }
                float_BIG += Add;
                //MID
                if (rs.getString("MID") != null && !rs.getString("MID").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("MID").toString());
                } else {
                    Add = 0;
                }
                float_MID += Add;
                //RF
                if (rs.getString("RF") != null && !rs.getString("RF").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RF").toString());
                } else {
                    Add = 0;
                }
                float_RF += Add;
                //RB
                if (rs.getString("RB") != null && !rs.getString("RB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RB").toString());
                } else {
                    Add = 0;
                }
                float_RB += Add;
                //B/W
                if (rs.getString("B/W") != null && !rs.getString("B/W").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("B/W").toString());
                } else {
                    Add = 0;
                }
                float_BW += Add;
                //W/L
                if (rs.getString("W/L") != null && !rs.getString("W/L").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("W/L").toString());
                } else {
                    Add = 0;
                }
                float_WL += Add;
                //LOCAL
                if (rs.getString("LOCAL") != null && !rs.getString("LOCAL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("LOCAL").toString());
                } else {
                    Add = 0;
                }
                float_LOCAL += Add;
                //OCB
                if (rs.getString("OCB") != null && !rs.getString("OCB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("OCB").toString());
                } else {
                    Add = 0;
                }
                float_OCB += Add;
                //C15
                if (rs.getString("C15") != null && !rs.getString("C15").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                } else {
                    Add = 0;
                }
                float_C15 += Add;
                //C20
                if (rs.getString("C20") != null && !rs.getString("C20").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                } else {
                    Add = 0;
                }
                float_C20 += Add;
                //C25
                if (rs.getString("C25") != null && !rs.getString("C25").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                } else {
                    Add = 0;
                }
                float_C25 += Add;
                //C30
                if (rs.getString("C30") != null && !rs.getString("C30").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                } else {
                    Add = 0;
                }
                float_C30 += Add;
                //C40
                if (rs.getString("C40") != null && !rs.getString("C40").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                } else {
                    Add = 0;
                }
                float_C40 += Add;
                //TOTAL
                if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                } else {
                    Add = 0;
                }
                float_TOTAL += Add;
                //Adv
                if (rs.getString("Advance") != null && !rs.getString("Advance").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Advance").toString());
                } else {
                    Add = 0;
                }
                float_Adv += Add;
                if (rs.getString("Balance") != null && !rs.getString("Balance").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Balance").toString());
                } else {
                    Add = 0;
                }
                float_Bal += Add;
            }
            // Reset after the loop so that the rate grid, filled next by Rate_reports, also
            // numbers from 1.
            rowCount = 1;

            // Replaces both the rows and the column headers, so the four placeholder columns from
            // initComponents disappear on the first refresh.
            dm.setDataVector(data, columnNames);
            // Totals row with 22 cells, matching Slno plus the 21 query columns. The first four
            // cover Slno, BillNo, SalesDate and CustomerName, so Total- sits under CustomerName.
            // The rest follow the query's XXL-first item order, not the XL-first order of the
            // temporary tables.
            dm.addRow(new Object[]{
                "-",
                "-",
                "-",
                "Total-",
                df.format(float_XXL),
                df.format(float_XL),
                df.format(float_BIG),
                df.format(float_MID),
                df.format(float_OCB),
                df.format(float_RF),
                df.format(float_RB),
                df.format(float_BW),
                df.format(float_WL),
                df.format(float_LOCAL),
                df.format(float_C15),
                df.format(float_C20),
                df.format(float_C25),
                df.format(float_C30),
                df.format(float_C40),
                df.format(float_TOTAL),
                df.format(float_Adv),
                df.format(float_Bal)
            });
            // Called after setDataVector, whose new column set has just replaced the table's
            // columns.
            InfineLib_2.setNewTableHead(tbl_Qty_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports);
            // Runs only after both temporary tables are filled. Rate_reports in turn calls
            // table_Width, which indexes columns in both grids, so both must already have their
            // final column sets.
            Rate_reports();
        } catch (Exception ex) {
            // Any SQL, parsing or null-date error ends the refresh here with its message. The grid
            // may then still show earlier rows or be left empty, depending on which step failed.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This method reads #vw_CustWise_Rate_Rep and #vw_CustWise_Qty_Rep as left by the last
     * reports() call. It gives one row per bill, with each item's rate ("X R") beside its quantity
     * and the bill's Amount Rs.
     */
    private void Rate_reports() {
        try {
            // Uses the same date and filter text as reports(). Here the date range applies to
            // Q.SalesDate, the SalesDate stored in the quantity table.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Customer = String.valueOf(strC);
            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);
            System.out.println("ItemName" + ItemName);
            // Joins the two tables again, grouped by bill. For each item, the rate from R goes
            // into a column with an " R" suffix, followed by the quantity from Q. MAX over text
            // prefers any non-empty value to the empty string, which sorts below it, so a bill
            // with one line per item shows that line's rate and quantity. Amount Rs sums rate
            // times quantity over every joined line of the bill.
            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.SalesDate) AS SalesDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(R.XXL,'') ) AS 'XXL R',MAX(ISNULL(Q.XXL,'')  ) AS XXL,MAX(ISNULL(R.XL,'') ) AS 'XL R',MAX(ISNULL(Q.XL,'')  ) AS XL,MAX(ISNULL(R.BIG,'') ) AS 'BIG R',MAX(ISNULL(Q.BIG,'')) AS BIG,MAX(ISNULL(R.MID,'') ) AS 'MID R',MAX(ISNULL(Q.MID,'')) AS MID,MAX(ISNULL(R.OCB,'') ) AS 'OCB R',MAX(ISNULL(Q.OCB,'')) AS OCB,\n"
                    + "MAX(ISNULL(R.RF,'') ) AS 'RF R',MAX(ISNULL(Q.RF,'')) AS RF,MAX(ISNULL(R.RB,'') ) AS 'RB R',MAX(ISNULL(Q.RB,'')) AS RB,MAX(ISNULL(R.[B/W],'')) as 'B/W R',MAX(ISNULL(Q.[B/W],'')) as 'B/W',MAX(ISNULL(R.[W/L],'')) as 'W/L R',MAX(ISNULL(Q.[W/L],'')) as 'W/L',MAX(ISNULL(R.LOCAL ,'')) AS 'LOCAL R',MAX(ISNULL(Q.LOCAL,'')) AS LOCAL,\n"
                    + "MAX(ISNULL(R.C15,'')) as 'C15 R',MAX(ISNULL(Q.C15,'')) as 'C15',MAX(ISNULL(R.C20,'')) as 'C20 R',MAX(ISNULL(Q.C20,'')) as 'C20',MAX(ISNULL(R.C25,'')) as 'C25 R',MAX(ISNULL(Q.C25,'')) as 'C25',MAX(ISNULL(R.C30,'')) as 'C30 R',MAX(ISNULL(Q.C30,'')) as 'C30',MAX(ISNULL(R.C40,'')) as 'C40 R',MAX(ISNULL(Q.C40,'')) as 'C40',\n"
                    + "SUM((CAST(ISNULL(R.XXL,0) AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT))+(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+(CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT))+(CAST(ISNULL(R.C15,0) AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT))+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+(CAST(ISNULL(R.C25,0) AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT))+(CAST(ISNULL(R.C30,0) AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT))+(CAST(ISNULL(R.C40,0) AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)) )AS 'Amount Rs' \n\n"
                    + " from #vw_CustWise_Rate_Rep R INNER JOIN #vw_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID "
                    + " where " + " Q.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            // The CAST to int sorts bills numerically, so bill 9 comes before bill 10 rather than
            // after it, as plain text order would put it. Every BillNo reached by the query must
            // convert to int, or the query fails and the catch shows the error.
            sql2 = " GROUP BY Q.BillNo ORDER BY CAST(Q.BillNo As int)";

            // The four branches cover every combination of empty and non-empty item and customer
            // text, so sql1 is always assigned before it is appended.
            if (ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " ";
            } else if (ItemName.isEmpty() && !Customer.isEmpty()) {
                // Customer text only: substring match on the quantity table's CustomerName, with
                // quotes doubled.
                sql1 = " and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && Customer.isEmpty()) {
                // Q.ItemName holds the pivot's ItemName1 by position, which is the source item
                // name. The leading and trailing wildcards make this a substring match, so typing
                // XL also matches XXL.
                sql1 = " and  Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && !Customer.isEmpty()) {
                // Both filters at once, joined by AND, so a row must match both texts.
                sql1 = " and Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }
            // The filter joins the WHERE clause, so it goes before the GROUP BY and ORDER BY tail.
            sql = sql + sql1 + sql2;
            System.out.println("Rate_reports " + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Rate_Reports.getModel();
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
            // Only the quantity columns and Amount Rs are totalled. The rate columns get a dash in
            // the totals row.
            float float_XL = 0, float_XXL = 0, float_BIG = 0, float_MID = 0;
            float float_RF = 0, float_RB = 0, float_BW = 0, float_WL = 0;
            float float_LOCAL = 0, float_OCB = 0, float_TOTAL = 0;
            float Add = 0;
            float float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_C40 = 0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Rate columns are copied into the grid but never parsed. Lookups by label such as
            // "XL" read the quantity column, because the rate columns carry the " R" suffix.
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
                //XL
                if (rs.getString("XL") != null && !rs.getString("XL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XL").toString());
                } else {
                    Add = 0;
                }
                float_XL += Add;
                //XXL
                if (rs.getString("XXL") != null && !rs.getString("XXL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XXL").toString());
                } else {
                    Add = 0;
                }
                float_XXL += Add;
                //BIG
                if (rs.getString("BIG") != null && !rs.getString("BIG").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("BIG").toString());
                } else {
                    Add = 0;
                }
                float_BIG += Add;
                //MID
                if (rs.getString("MID") != null && !rs.getString("MID").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("MID").toString());
                } else {
                    Add = 0;
                }
                float_MID += Add;
                //RF
                if (rs.getString("RF") != null && !rs.getString("RF").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RF").toString());
                } else {
                    Add = 0;
                }
                float_RF += Add;
                //RB
                if (rs.getString("RB") != null && !rs.getString("RB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RB").toString());
                } else {
                    Add = 0;
                }
                float_RB += Add;
                //B/W
                if (rs.getString("B/W") != null && !rs.getString("B/W").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("B/W").toString());
                } else {
                    Add = 0;
                }
                float_BW += Add;
                //W/L
                if (rs.getString("W/L") != null && !rs.getString("W/L").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("W/L").toString());
                } else {
                    Add = 0;
                }
                float_WL += Add;
                //LOCAL
                if (rs.getString("LOCAL") != null && !rs.getString("LOCAL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("LOCAL").toString());
                } else {
                    Add = 0;
                }
                float_LOCAL += Add;
                //OCB
                if (rs.getString("OCB") != null && !rs.getString("OCB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("OCB").toString());
                } else {
                    Add = 0;
                }
                float_OCB += Add;
                //C15
                if (rs.getString("C15") != null && !rs.getString("C15").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                } else {
                    Add = 0;
                }
                float_C15 += Add;
                //C20
                if (rs.getString("C20") != null && !rs.getString("C20").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                } else {
                    Add = 0;
                }
                float_C20 += Add;
                //C25
                if (rs.getString("C25") != null && !rs.getString("C25").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                } else {
                    Add = 0;
                }
                float_C25 += Add;
                //C30
                if (rs.getString("C30") != null && !rs.getString("C30").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                } else {
                    Add = 0;
                }
                float_C30 += Add;
                //C40
                if (rs.getString("C40") != null && !rs.getString("C40").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                } else {
                    Add = 0;
                }
                float_C40 += Add;
                //TOTAL
                if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                } else {
                    Add = 0;
                }
                float_TOTAL += Add;
            }
            // Put back to 1 so the next refresh of either grid numbers from 1.
            rowCount = 1;

            // As in reports(), this swaps in the query's 35 columns, replacing whatever columns
            // the rate grid had.
            dm.setDataVector(data, columnNames);
            // 35 cells: four leading cells, then for each of the fifteen items a dash under its
            // rate column and the quantity total under its quantity column, in the query's
            // XXL-first order, and finally the Amount Rs total.
            dm.addRow(new Object[]{"-", "-", "-", "Total-",
                "-", df.format(float_XXL),
                "-", df.format(float_XL),
                "-", df.format(float_BIG),
                "-", df.format(float_MID),
                "-", df.format(float_OCB),
                "-", df.format(float_RF),
                "-", df.format(float_RB),
                "-", df.format(float_BW),
                "-", df.format(float_WL),
                "-", df.format(float_LOCAL),
                "-", df.format(float_C15),
                "-", df.format(float_C20),
                "-", df.format(float_C25),
                "-", df.format(float_C30),
                "-", df.format(float_C40),
                df.format(float_TOTAL)});
            InfineLib_2.setNewTableHead(tbl_Rate_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Rate_Reports);
            // Widths are set only here, after both grids have been rebuilt, because table_Width
            // addresses columns of both tables by index.
            table_Width();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixes widths and right alignment by column index, counting Slno as 0. In tbl_Qty_Reports,
     * indexes 14, 15 and 16 are C15, C20 and C25. In tbl_Rate_Reports, index 23 is the LOCAL
     * quantity column. If a grid has fewer columns than an index used here, getColumn throws and
     * the catch shows the message.
     */
    private void table_Width() {
        try {
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(JLabel.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(JLabel.CENTER);
            // One right-aligned renderer instance is shared by every column it is assigned to.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            // Slno is pinned to 40 pixels, because its minimum and maximum widths are equal.
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            // BillNo and SalesDate in the quantity grid get at least 80 pixels and may grow wider.
            tbl_Qty_Reports.getColumnModel().getColumn(1).setMinWidth(80);
            tbl_Qty_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            // C15, C20 and C25 are each held at exactly 70 pixels.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMaxWidth(70);
            // Rate Table
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            // In the rate grid, BillNo may grow from 40 pixels, while SalesDate is held at exactly
            // 80.
            tbl_Rate_Reports.getColumnModel().getColumn(1).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMinWidth(80);           
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMaxWidth(80);               

            // Column 23, the LOCAL quantity column, is fixed at 80 pixels.
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMaxWidth(80);

            // Alignment
            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);           
            // The LOCAL quantity column is right-aligned, as C15 to C25 are in the quantity grid.
            tbl_Rate_Reports.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
           
        } catch (Exception ex) {
            // A column index beyond a grid's column count ends up here.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lays out the toolbar row on top, the filter row with customer, item and the two date pickers
     * under it, and the two tabbed grids below. The constructor's later steps use every field
     * created here, so they must run after this method.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        txt_CustomerId = new javax.swing.JTextField();
        tab_SalesCrab = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Qty_Reports = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Rate_Reports = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        txt_rptItem_Customer = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        txt_rpt_ItemName = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        dtp_date_S_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_date_S_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel25 = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        // Each icon is loaded as a classpath resource under /Images.
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener. Keyboard activation reaches only
        // the action listener, while a mouse click reaches both.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled here. btnToolsTipText enables it after initComponents returns.
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        // Toolbar: the hidden customer id field on the left, a flexible gap, then the six icon
        // buttons at fixed widths.
        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Placeholder four-column model. reports() replaces both its data and its columns through
        // setDataVector.
        tbl_Qty_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tbl_Qty_Reports);

        // jPanel5 is an empty strip held at 50 pixels high under the quantity grid.
        jPanel5.setMaximumSize(new java.awt.Dimension(32767, 50));
        jPanel5.setMinimumSize(new java.awt.Dimension(0, 50));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1257, Short.MAX_VALUE)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // This exact title, spaces included, is matched by btnPrintActionPerformed and
        // btnExportActionPerformed to find the selected grid. Changing it here alone would break
        // those matches.
        tab_SalesCrab.addTab("   Sales Qty Wise Reports   ", jPanel1);

        // The same placeholder model for the rate grid. Rate_reports replaces it with its own 35
        // columns.
        tbl_Rate_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_Rate_Reports);

        // jPanel4 is an empty strip held at 34 pixels high under the rate grid.
        jPanel4.setMaximumSize(new java.awt.Dimension(32767, 34));
        jPanel4.setMinimumSize(new java.awt.Dimension(0, 34));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 41, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1257, Short.MAX_VALUE)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 286, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The print handler matches this title exactly. Export treats any tab other than the
        // quantity tab as the rate tab.
        tab_SalesCrab.addTab("    Sales Rate Wise Reports   ", jPanel3);

        // The customer field acts on key release, so the text already includes the typed character
        // when reports() reads it.
        txt_rptItem_Customer.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rptItem_CustomerKeyReleased(evt);
            }
        });

        jLabel34.setText("Customer Name");

        // Item field: only the key-release handler does work, rerunning both reports.
        txt_rpt_ItemName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel27.setText("Item");

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        // Filter row: customer and item fields at fixed widths on the left, a flexible gap, then
        // the From and To pickers on the right.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel34)
                .addGap(18, 18, 18)
                .addComponent(txt_rptItem_Customer, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel27, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel24)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_date_S_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel25)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_date_S_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_date_S_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel25))
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_date_S_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel24))
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_rpt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel27, javax.swing.GroupLayout.Alignment.TRAILING))
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_rptItem_Customer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel34))))
                .addContainerGap())
        );

        // The outer layout stacks the toolbar (34 pixels), the filter row (43 pixels) and the
        // tabs, which take the remaining height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_SalesCrab)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_SalesCrab)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Forwards to the reset action with a null event, which that handler never reads.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Sets both dates back to today, clears the customer, item and hidden id fields, and
     * refreshes. Clearing the hidden id also makes the next print start Crab_Bill_Sales.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            // setText(null) empties each field, so later getText calls return empty strings.
            txt_rptItem_Customer.setText(null);
            txt_rpt_ItemName.setText(null);
            txt_CustomerId.setText(null);
            // With both text fields empty, reports() runs without a customer filter, and
            // Rate_reports takes its no-filter branch.
            reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Copies the quantity grid into the static arr and the range into FromDate and ToDate. It then
     * creates one of two print classes and calls its Autoprint at once, so those statics are set
     * before printing starts.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            int columnSize = 0;
            // Tab titles are compared by exact text. Either Sales tab copies the same quantity
            // grid.
            if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Sales Qty Wise Reports   ") || tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("    Sales Rate Wise Reports   ")) {
                rowSize = tbl_Qty_Reports.getRowCount();
                columnSize = tbl_Qty_Reports.getColumnCount();
                System.out.println("Row" + rowSize + "co=" + columnSize);
                // The quantity grid, including its totals row, is copied into the static arr, and
                // rowSize records its row count. This way the print classes can read the data
                // without a reference to this panel. The rate tab prints it too, as the print
                // classes lay out only the quantity columns.
                arr = new String[rowSize][columnSize];
                for (int i = 0; i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        // getValueAt(...).toString() throws on a null cell. That ends the print,
                        // and the catch shows the message.
                        String v = tbl_Qty_Reports.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        arr[i][j] = tbl_Qty_Reports.getValueAt(i, j).toString();

                    }
                }
            } else if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Purchase Qty Group Wise Reports   ") || tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")) {
            }
            // Dates for the printout use dd/MM/yyyy, unlike the yyyy-MM-dd used in the SQL.
            FromDate = dtpFormat.format(dtp_date_S_From.getDate());
            ToDate = dtpFormat.format(dtp_date_S_To.getDate());
            // A non-empty hidden customer id, which only an Enter search sets, selects
            // Crab_Bill_Customer_LandScape_Sales. An empty one selects Crab_Bill_Sales. The id
            // keeps its value until Reset clears it, even if the customer text is edited later.
            if (txt_CustomerId.getText().isEmpty() == false && txt_CustomerId.getText().toString().trim() != null) {
                System.out.println("Crab_Bill_Sales");
                Crab_Bill_Customer_LandScape_Sales A4 = new Crab_Bill_Customer_LandScape_Sales();
                A4.Autoprint();
            } else {
                System.out.println("Crab_Bill_Customer_LandScape_Sales");
                Crab_Bill_Sales A4 = new Crab_Bill_Sales();
                A4.Autoprint();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Writes the selected tab's grid through Excel_Export, then passes the same File to
     * Excel_Opener.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {
            // The file name includes the selected range in yyyy-MM-dd form, so exports for
            // different ranges get different names.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            Excel_Export exp = new Excel_Export();
            File file;
            if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Sales Qty Wise Reports   ")) {
                // A relative File resolves against the process's working directory, so the export
                // is written there.
                file = new File("Sales_Qty_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                exp.exportTable(tbl_Qty_Reports, file);
            } else {
                // Any tab other than the quantity tab exports the rate grid under its own file
                // name.
                file = new File("Salesase_Rate_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                exp.exportTable(tbl_Rate_Reports, file);
            }
            // Opening follows the export. If the export throws, the open is skipped and the catch
            // prints the stack trace and shows the message.
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Enter opens a customer search. When a customer is picked, the hidden id and the customer
     * field are filled from the Customer table before the refresh at the end.
     */
    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rptItem_CustomerKeyReleased
        try {
            // Only Enter opens the search dialog, but
            // every key release still refreshes the reports below, using the text as typed.
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rptItem_Customer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Lists Customer rows whose name contains the typed text and whose GroupUnder is
                // '33', with quotes doubled as in the reports.
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Mobile ,PinCode FROM  Customer where CustomerName LIKE '%" + str.toString().replace("'", "''") + "%' and GroupUnder='33'";
                // The dialog receives the search text and this query. Its IdValue1 is read once
                // setVisible returns.
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);
                // IdValue1 must hold an integer. Zero skips the lookup, and non-numeric text
                // throws and is reported by the catch.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue);
                    String sql = "Select CustomerId ,customercode,CustomerName,Mobile from Customer where  CustomerId='" + ps.IdValue1 + "' ";
                    System.out.println(sql);
                    // This lookup runs on the connection's shared stmt rather than a new
                    // Statement.
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        // If several rows matched, the fields keep the last row's values.
                        txt_CustomerId.setText("");
                        txt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_rptItem_Customer.setText("");
                        txt_rptItem_Customer.setText(rs.getString("CustomerName"));
                    }
                }
            }
            // After a successful pick, reports() reads the full customer name loaded from the
            // database, not the partial text that was typed.
            reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rptItem_CustomerKeyReleased

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyPressed
    }//GEN-LAST:event_txt_rpt_ItemNameKeyPressed

    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyReleased
        try {

            // reports() rebuilds both grids. The item text is used as a filter only by
            // Rate_reports.
            reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_ItemNameKeyReleased

    /**
     * Opens the panel on its own in a 1085 by 530 frame on the event dispatch thread, so it can
     * run without the rest of the program.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Only two settings are set here; the constructor copies all four from Global_2
                // again.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                javax.swing.JFrame f = new javax.swing.JFrame();
                Crab_Sales_ItemWiseReports p = new Crab_Sales_ItemWiseReports();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    /**
     * These pickers bound both reports. Each picker action reruns reports() through
     * Item_Reports_Date_ActionListener.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_date_S_From;
    private org.jdesktop.swingx.JXDatePicker dtp_date_S_To;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane tab_SalesCrab;
    /**
     * The quantity grid is filled by reports() and copied by the print handler. The rate grid is
     * filled by Rate_reports. Both are sized by table_Width.
     */
    private javax.swing.JTable tbl_Qty_Reports;
    private javax.swing.JTable tbl_Rate_Reports;
    /**
     * Hidden field holding the id from the last Enter search. Its emptiness decides which print
     * class runs.
     */
    private javax.swing.JTextField txt_CustomerId;
    /**
     * Customer filter text, used by both report queries.
     */
    private javax.swing.JTextField txt_rptItem_Customer;
    /**
     * Item filter text, used only by Rate_reports.
     */
    private javax.swing.JTextField txt_rpt_ItemName;
    // End of variables declaration//GEN-END:variables
}
