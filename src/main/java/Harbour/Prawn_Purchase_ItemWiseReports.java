/*
 * Builds a three-tab purchase report panel from SQL Server data, filtered by a date range, a
 * customer-name fragment and an item-name fragment. Any refresh runs reports(), which rebuilds two
 * pivoted temp tables (one of quantities, one of rates) on the panel's connection. It then chains
 * into Rate_reports(), Group_reports() and table_Width(), so one call refills all three tables and
 * their layout. The query methods share the sql, sql1 and sql2 string fields and the rowCount
 * serial counter, and the last two of them read the temp tables the earlier steps left on that
 * connection. Print and export act on whichever tab is selected, found by comparing its exact
 * title text.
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class Prawn_Purchase_ItemWiseReports extends javax.swing.JPanel {

    /*----------------Decimal Point 2----------------*/
    DecimalFormat df = new DecimalFormat("######0.00");
    /*----------------Date Format---------------------*/
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /*----------------InfineLib Class Connection-----------*/
    DbConn con;
    /**
     * Scratch SQL strings shared by every query method and by the customer lookup; each user sets
     * all three before reading them, so their old contents never carry over.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Serial number written into the Slno column; each table fill starts from 1, numbers its rows
     * upward, and sets it back to 1 when done so the next fill also starts at 1.
     */
    int rowCount = 1;
    /**
     * Display-format (dd/MM/yyyy) date bounds filled by btnPrintActionPerformed; being static,
     * they hold the values from whichever panel instance printed last.
     */
    static String FromDate = "", ToDate = "";
    /**
     * Snapshot of the selected table's cells as strings, sized rowSize by the column count,
     * written by btnPrintActionPerformed; static, so it is shared by every instance of the panel.
     */
    static String arr[][];
    /**
     * Row count of the snapshot in arr, including the totals row that each fill appends.
     */
    static int rowSize = 0;

    /**
     * Sets up the form, opens the connection, puts both dates on today, loads all three reports,
     * and only then attaches the date listeners.
     */
    public Prawn_Purchase_ItemWiseReports() {
        initComponents();
        // The library's static connection settings are copied from Global_2 before the DbConn
        // below is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        // All temp tables and queries in this panel run on this one connection, so the # tables
        // made in one method are still there for the next.
        con = new DbConn();
        // The hidden field receives the CustomerId chosen in the customer lookup; clearing it
        // removes the design-time placeholder text.
        txt_CustomerId.setVisible(false);
        txt_CustomerId.setText(null);
        // Both pickers start on the current day, so the first load shows only rows dated today;
        // pickers display dd-MM-yyyy while the queries format the same dates as yyyy-MM-dd.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Style_Form also calls btnToolsTipText, and that call enables the Print button that
        // initComponents created disabled.
        Style_Form();
        // reports() already runs Rate_reports, Group_reports and table_Width in turn, so the next
        // line repeats the last three of them.
        reports();
        Rate_reports();
        // Attached only after the first load; from here on any action from either picker reruns
        // the whole reports chain with the new range.
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Paints the three table viewports, headers and the panels light blue, gives the two filter
     * fields rounded borders, then sets up the toolbar buttons.
     */
    private void Style_Form() {

        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Qty_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Qty_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane3.getViewport().setBackground(Global_2.light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Qty_Reports1.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Qty_Reports1.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Rate_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Rate_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // Only the customer and item filter boxes get the rounded border; the date pickers keep
        // their own look.
        txt_rptItem_Customer.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());

        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        jPanel6.setBackground(Global_2.light_blue);
        jPanel7.setBackground(Global_2.light_blue);
        // Must run after initComponents, because it changes buttons that method creates.
        btnToolsTipText();

    }

    /**
     * Gives each toolbar button a tooltip, three of them HTML-coloured, and turns off border,
     * fill, focus ring and opacity so only the button's icon shows.
     */
    private void btnToolsTipText() {

        // Swing renders a tooltip that begins with <html> as HTML, which gives the bold coloured
        // text.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        /*-----------------Resetting button Colour---------------------*/
        btnSave.setBorderPainted(false);
        // The four lines per button make it transparent apart from its icon; the same four are
        // repeated for every button below.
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

        // Print is created disabled in initComponents; this enabling runs after it, so Print ends
        // up clickable.
        btnPrint.setEnabled(true);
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
     * Shared by both date pickers: any picker action refreshes every tab through reports().
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Rerunning from reports() rather than a single tab rebuilds the temp tables first, so
            // the rate and group tabs read rows that match the new dates.
            reports();
        }
    }

    // Table Fill
    private void reports() {
        // Any SQL, parsing or Swing error below ends the refresh at that step, shows its message,
        // and skips the later methods in the chain.
        try {

            // Dates are sent as yyyy-MM-dd strings; the WHERE clauses compare them as text, which
            // orders correctly only while the stored PurchaseDate strings use that same layout.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            StringBuilder strC = new StringBuilder();
            // An empty customer box gives an empty string, which selects the no-filter branch
            // below; text cleared with setText(null) also reads back as empty.
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Customer = String.valueOf(strC);

            // The item text is read here only to be logged; the item filter appears in
            // Rate_reports.
            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);
            System.out.println("ItemName" + ItemName);

            // Local temp tables (#) are visible only to this panel's connection, and this drops and
            // rebuilds them on each call, so two screens running at once keep their own rows.
            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Qty_Rep("
                    + "CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),"
                    + "\tPurchaseDate varchar(100),\tCustomerName varchar(200),"
                    + "\tQty varchar(100),\tC15 varchar(100),C20 varchar(100),"
                    + "\tC25 varchar(100),C30 varchar(100),C40\tvarchar(100),PT\tvarchar(100),C1\tvarchar(100),C2\tvarchar(100),C3\tvarchar(100),C4  varchar(100) )"
                    + " \n   ";
            System.out.println(" Drop & Create- " + sql);
            // The drop-then-create runs before the pivot insert because INSERT ... EXEC needs the
            // target table to exist already.
            con.connection.createStatement().execute(sql);

            // The pivot turns each item name listed (C15 to C4) into its own column holding
            // MAX(Qty). ItemName1 copies the pivot column and stays among the grouping columns, so
            // each output row is one item of one bill, with at most one of the ten columns filled.
            // For example, bill 7 with 12.5 of C20 gives a row whose C20 is 12.5 and whose other
            // nine are NULL. Item names outside the list give rows with all ten NULL. INSERT ...
            // EXEC fills the table by position, so the remaining grouping column, P_Rate, lands in
            // the seventh column.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,PurchaseDate,CustomerName , P_Rate,ItemName, Qty\n"
                    + "  from vw_Crab_Purchase_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(Qty)\n"
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            // The pivot reads vw_Crab_Purchase_CustWise_Rep with no date or customer condition;
            // dates and names are filtered only when the temp tables are queried.
            con.connection.createStatement().execute(sql);

            // The rate table has the same shape as the quantity table, so rows for the same bill,
            // item and customer line up when the two are joined.
            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Rate_Rep("
                    + "CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),"
                    + "\tPurchaseDate varchar(100),\tCustomerName varchar(100),"
                    + "\tP_Rate varchar(100),\tC15 varchar(100),C20 varchar(100),"
                    + "\tC25 varchar(100),C30 varchar(100),C40\tvarchar(100),PT\tvarchar(100),C1\tvarchar(100),C2\tvarchar(100),C3\tvarchar(100),C4  varchar(100) )"
                    + " \n   ";
            System.out.println(" Drop & Create- " + sql);
            con.connection.createStatement().execute(sql);

            // Here the pivot value is MAX(P_Rate), so the same bill 7 row carries its rate, say
            // 400, under C20; the leftover grouping column Qty goes into the seventh, P_Rate-named
            // column by position.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,PurchaseDate,CustomerName , P_Rate as P_Rate,ItemName, Qty\n"
                    + "  from vw_Crab_Purchase_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(P_Rate)\n"
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            // After this statement both # tables exist on the connection, which Rate_reports
            // relies on.
            con.connection.createStatement().execute(sql);

            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(Q.C15,'')  ) AS C15,MAX(ISNULL(Q.C20,'')  ) AS C20,MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(Q.C40,'')) AS C40,MAX(ISNULL(Q.PT,'')) AS PT,MAX(ISNULL(Q.C1,'')) AS C1,MAX(ISNULL(Q.C2,'')) as C2,MAX(ISNULL(Q.C3,'')) as C3,MAX(ISNULL(Q.C4,'')) AS C4,\n"
                    + "\n"
                    + "SUM((CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT)+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'Amount Rs' \n"
                    + "\n"
                    + " from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  "
                    + "where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";
            // Two sources are stacked with UNION ALL. The first gives one row per bill item, with
            // the amount worked out as the sum of rate times quantity over the ten columns: only
            // the filled column adds, so 400 x 12.5 = 5000, and Advance is '0'. The second sums
            // v_Payment amounts per customer and voucher date for account heads whose parent group
            // id is '26'. Its V_Date is read as dd-mm-yyyy (style 105) and output as yyyy-mm-dd
            // (style 23), so it compares with the same date strings. The outer query totals each
            // group, where SQL Server casts the empty strings to 0, and Balance = Amount Rs -
            // Advance.
            sql = "select MAX(BillNo) AS BillNo,MAX(PurchaseDate) AS PurchaseDate,MAX(CustomerName) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(C15,'') AS FLOAT)  ) AS C15,SUM(CAST(ISNULL(C20,'') AS FLOAT)  ) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'') AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,SUM(CAST(ISNULL(PT,'')AS FLOAT)) AS PT,SUM(CAST(ISNULL(C1,'')AS FLOAT)) AS C1,SUM(CAST(ISNULL(C2,'')AS FLOAT)) as C2,SUM(CAST(ISNULL(C3,'')AS FLOAT)) as C3,SUM(CAST(ISNULL(C4,'')AS FLOAT)) AS C4,SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n"
                    + "\n"
                    + " from (select \n"
                    + "Q.BillNo AS  BillNo,Q.PurchaseDate AS  PurchaseDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  AS  CustomerName,\n"
                    + "ISNULL(Q.C15,'')   AS  C15,ISNULL(Q.C20,'')   AS  C20,ISNULL(Q.C25,'') AS   C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,ISNULL(Q.PT,'') AS  PT,ISNULL(Q.C1,'') AS  C1,ISNULL(Q.C2,'') as C2,ISNULL(Q.C3,'') as C3,ISNULL(Q.C4,'') AS  C4,\n"
                    + "\n"
                    + "((CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT)+\n"
                    + "(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+\n"
                    + "CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n"
                    + "\n"
                    + " from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  union all\n"
                    + "\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  PurchaseDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS  C15,''   AS  C20,'' AS   C25,'' AS  C30,'' AS  C40,'' AS  PT,'' AS  C1,'' as C2,'' as C3,'' AS  C4,'' AS 'PurRs',\n"
                    + " max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Payment P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder  inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='26' Group by P.CustomerId,P.V_Date) "
                    + "Un "
                    + "WHERE UN.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "'\n";
            // Groups by customer, date and bill number, so a payment row, whose BillNo is its
            // largest V_No, stays separate unless that number equals a bill number. The 5000 bill
            // then shows Balance 5000 while a 3000 payment on the same day shows Balance -3000.
            // CAST(BillNo As int) requires every bill and voucher number to be numeric, or the
            // query fails and its message is shown.
            sql2 = " GROUP BY Un.CustomerID ,un.PurchaseDate,un.BillNo  ORDER BY CAST(un.BillNo As int)";

            // sql1 is a field and is set on every call. The item filter is applied only in
            // Rate_reports.
            if (Customer.isEmpty()) {
                sql1 = " ";
            } else {
                // Single quotes are doubled so a name such as O'Neil stays inside the LIKE
                // literal; the pattern matches the typed text anywhere in the name.
                sql1 = " and  un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }
            // The filter is spliced between the date WHERE and the GROUP BY, which is why it
            // starts with "and".
            sql = sql + sql1 + sql2;
            System.out.println("reports Qty -" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            // The model is cast to DefaultTableModel, the type initComponents gives all three
            // tables.
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            // Rows are removed from last to first so each remaining index stays valid while
            // deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno is prepended, so every result column sits one index to the right in the table:
            // BillNo is 1, C15 to C4 are 4 to 13, Amount Rs 14, Advance 15 and Balance 16.
            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Running totals for the footer row, one per numeric column, all starting at 0 so an
            // empty result gives a footer of 0.00 values.
            float Add = 0, float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_C40 = 0, float_PT = 0, float_C1 = 0, float_C2 = 0, float_C3 = 0, float_C4 = 0, float_TOTAL = 0, float_Adv = 0, float_Bal = 0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each result row becomes a Vector of strings led by its serial number; the totals are
            // taken from the same row while the cursor is on it.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
                // Null or empty counts as 0; any other text must parse as a float, else
                // NumberFormatException ends the refresh with that message. The same rule repeats
                // for each column below.
                if (rs.getString("C15") == null || rs.getString("C15").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                }
                float_C15 = float_C15 + Add;

                if (rs.getString("C20") == null || rs.getString("C20").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                }
                float_C20 = float_C20 + Add;

                if (rs.getString("C25") == null || rs.getString("C25").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                }
                float_C25 = float_C25 + Add;

                if (rs.getString("C30") == null || rs.getString("C30").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                }
                float_C30 = float_C30 + Add;

                if (rs.getString("C40") == null || rs.getString("C40").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                }
                float_C40 = float_C40 + Add;

                if (rs.getString("PT") == null || rs.getString("PT").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("PT").toString());
                }
                float_PT = float_PT + Add;

                if (rs.getString("C1") == null || rs.getString("C1").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C1").toString());
                }
                float_C1 = float_C1 + Add;

                if (rs.getString("C2") == null || rs.getString("C2").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C2").toString());
                }
                float_C2 = float_C2 + Add;

                if (rs.getString("C3") == null || rs.getString("C3").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C3").toString());
                }
                float_C3 = float_C3 + Add;

                if (rs.getString("C4") == null || rs.getString("C4").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C4").toString());
                }
                float_C4 = float_C4 + Add;

                // Amount Rs is the summed rate-times-quantity value of the group, so adding it
                // across rows gives the grand purchase amount.
                if (rs.getString("Amount Rs") == null || rs.getString("Amount Rs").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                }
                float_TOTAL = float_TOTAL + Add;
                // Advance is 0 for rows with only purchases and the summed payment amount for rows
                // from v_Payment.
                if (rs.getString("Advance") == null || rs.getString("Advance").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Advance").toString());
                }
                float_Adv = float_Adv + Add;

                // Balance is already per-row Amount Rs minus Advance, so its total equals total
                // amount minus total advance.
                if (rs.getString("Balance") == null || rs.getString("Balance").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Balance").toString());
                }
                float_Bal = float_Bal + Add;
            }
            // Resetting here lets the next fill, in Rate_reports, number its rows from 1 again.
            rowCount = 1;
            // Replacing the data vector also replaces the columns, which drops widths and
            // renderers; table_Width at the end of the chain sets them again.
            dm.setDataVector(data, columnNames);
            // The footer has 17 cells to match Slno plus the 16 result columns; the first four
            // hold dashes and the Total- label, the rest use df, so 1234.5 shows as 1234.50.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", df.format(float_C15), df.format(float_C20), df.format(float_C25), df.format(float_C30), df.format(float_C40), df.format(float_PT), df.format(float_C1), df.format(float_C2), df.format(float_C3), df.format(float_C4), df.format(float_TOTAL), df.format(float_Adv), df.format(float_Bal)});
            // Header styling is reapplied because the new data vector rebuilt the columns.
            InfineLib_2.setNewTableHead(tbl_Qty_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports);
            // Continues the refresh chain; the rate tab reads the # tables this method just built.
            Rate_reports();

        } catch (Exception ex) {
            // Errors from any step of this method go to a dialog, and nothing after the failing
            // step runs.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This reads the # tables built by reports() or Group_reports(). It must run after one of
     * them has created the tables on this connection.
     */
    private void Rate_reports() {
        // Fills the rate tab with one row per bill: for each item, its rate column (suffix R) then
        // its quantity column, then the bill amount.
        try {

            // Reads the same pickers and filter boxes as reports(), so all tabs use the same range
            // and text.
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

            // Grouped by BillNo alone, MAX over each column picks the one non-empty value from the
            // bill's item rows, because the other rows hold ''. MAX compares the varchar text, so
            // if one bill has two values for the same item, the larger string wins, e.g. '9' over
            // '12'. The amount is still SUM of rate x quantity across the bill's rows.
            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(R.C15 ,'')) AS 'C15 R',MAX(ISNULL(Q.C15,'')  ) AS C15,MAX(ISNULL(R.C20 ,'')) AS 'C20 R',MAX(ISNULL(Q.C20,'')  ) AS C20,MAX(ISNULL(R.C25,'') ) AS 'C25 R',MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(R.C30 ,'')) AS 'C30 R',MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(R.C40,'') ) AS 'C40 R',MAX(ISNULL(Q.C40,'')) AS C40,MAX(ISNULL(R.PT,'') ) AS 'PT R',MAX(ISNULL(Q.PT,'')) AS PT,MAX(ISNULL(R.C1,'') ) AS 'C1 R',MAX(ISNULL(Q.C1,'')) AS C1,MAX(ISNULL(R.C2,'')) as 'C2 R',MAX(ISNULL(Q.C2,'')) as C2,MAX(ISNULL(R.C3,'')) as 'C3 R',MAX(ISNULL(Q.C3,'')) as C3,MAX(ISNULL(R.C4,'') ) AS 'C4 R',MAX(ISNULL(Q.C4,'')) AS C4,\n"
                    + "\n"
                    + "SUM((CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT)+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'Amount Rs' \n"
                    + "\n"
                    + " from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  "
                    + "where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            // ORDER BY CAST(Q.BillNo As int) requires numeric bill numbers, as in reports().
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";
            // Four cases, one per combination of empty or filled item and customer boxes; each
            // filled box adds a LIKE with its single quotes doubled.
            if (ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " ";
            } else if (ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && Customer.isEmpty()) {
                // The item filter matches the pivoted ItemName column, which holds the name copied
                // in through ItemName1, so a fragment such as 20 keeps rows whose name contains
                // it.
                sql1 = " and  Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }

            // Only quantity and rate rows are queried here; payments, and so Advance and Balance,
            // appear only in the other two tabs.
            sql = sql + sql1 + sql2;
            System.out.println("Rate_reports-" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            // The rows are replaced the same way as in reports(), into tbl_Rate_Reports.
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
            // After Slno the columns run BillNo, PurchaseDate, CustomerName, then ten
            // rate/quantity pairs from index 4 to 23, and Amount Rs at 24.
            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Only quantities and the amount are totalled; rates are not added up.
            float Add = 0, float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_PT = 0, float_C1 = 0, float_C2 = 0, float_C3 = 0, float_C4 = 0, float_C40 = 0, float_TOTAL = 0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Numbering starts from 1 because reports() reset rowCount before calling here.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
                // rs.getString("C15") reads the quantity column; the rate column has the separate
                // label 'C15 R' and is not summed.
                if (rs.getString("C15") == null || rs.getString("C15").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                }
                float_C15 = float_C15 + Add;

                if (rs.getString("C20") == null || rs.getString("C20").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                }
                float_C20 = float_C20 + Add;

                if (rs.getString("C25") == null || rs.getString("C25").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                }
                float_C25 = float_C25 + Add;

                if (rs.getString("C30") == null || rs.getString("C30").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                }
                float_C30 = float_C30 + Add;

                if (rs.getString("C40") == null || rs.getString("C40").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                }
                float_C40 = float_C40 + Add;

                if (rs.getString("PT") == null || rs.getString("PT").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("PT").toString());
                }
                float_PT = float_PT + Add;

                if (rs.getString("C1") == null || rs.getString("C1").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C1").toString());
                }
                float_C1 = float_C1 + Add;

                if (rs.getString("C2") == null || rs.getString("C2").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C2").toString());
                }
                float_C2 = float_C2 + Add;

                if (rs.getString("C3") == null || rs.getString("C3").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C3").toString());
                }
                float_C3 = float_C3 + Add;

                if (rs.getString("C4") == null || rs.getString("C4").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C4").toString());
                }
                float_C4 = float_C4 + Add;

                // The bill amount is summed as in reports(), with null or empty counted as 0.
                if (rs.getString("Amount Rs") == null || rs.getString("Amount Rs").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                }
                float_TOTAL = float_TOTAL + Add;

            }
            // Reset before Group_reports numbers its own rows.
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            // 25 cells to match the columns: the four lead cells, then a dash under each rate
            // column beside each quantity total, then the amount total.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", "-", df.format(float_C15), "-", df.format(float_C20), "-", df.format(float_C25), "-", df.format(float_C30), "-", df.format(float_C40), "-", df.format(float_PT), "-", df.format(float_C1), "-", df.format(float_C2), "-", df.format(float_C3), "-", df.format(float_C4), df.format(float_TOTAL)});
            InfineLib_2.setNewTableHead(tbl_Rate_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Rate_Reports);
            // Group_reports rebuilds the temp tables before its own query, so what this method
            // read is not used there.
            Group_reports();

        } catch (Exception ex) {
            // A failure here stops the chain, so the group tab and column widths are not
            // refreshed.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This rebuilds the same # tables as reports(), so it does not depend on reports() having run
     * first.
     */
    private void Group_reports() {
        // Produces the group tab: one row per customer per date, merging bill items and payments
        // for that day.
        try {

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

            // The drop and create run again on the same connection, replacing the tables reports()
            // made a moment earlier in the same chain.
            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Qty_Rep("
                    + "CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),"
                    + "\tPurchaseDate varchar(100),\tCustomerName varchar(200),"
                    + "\tQty varchar(100),\tC15 varchar(100),C20 varchar(100),"
                    + "\tC25 varchar(100),C30 varchar(100),C40\tvarchar(100),PT\tvarchar(100),C1\tvarchar(100),C2\tvarchar(100),C3\tvarchar(100),C4  varchar(100) )"
                    + " \n   ";
            System.out.println(" Drop & Create- " + sql);
            // Each execute uses a new Statement on the shared connection, and the # table stays
            // visible to the later statements.
            con.connection.createStatement().execute(sql);

            // The same quantity pivot as in reports(); see the notes there on one item per row and
            // positional insert.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,PurchaseDate,CustomerName , P_Rate,ItemName, Qty\n"
                    + "  from vw_Crab_Purchase_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(Qty)\n"
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            // Recreated here as well, so the rate columns match the quantity table just built.
            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Rate_Rep("
                    + "CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),"
                    + "\tPurchaseDate varchar(100),\tCustomerName varchar(100),"
                    + "\tP_Rate varchar(100),\tC15 varchar(100),C20 varchar(100),"
                    + "\tC25 varchar(100),C30 varchar(100),C40\tvarchar(100),PT\tvarchar(100),C1\tvarchar(100),C2\tvarchar(100),C3\tvarchar(100),C4  varchar(100) )"
                    + " \n   ";
            System.out.println(" Drop & Create- " + sql);
            con.connection.createStatement().execute(sql);

            // The same rate pivot as in reports(), with the same positional filling of the seventh
            // column.
            sql = "declare @DynamicPivotQuery AS NVARCHAR(MAX)\n"
                    + "SET @DynamicPivotQuery = \n"
                    + "  N'select *\n"
                    + "from \n"
                    + "(\n"
                    + "  select  CustomerId,ItemId,ItemName as ItemName1,BillNo,PurchaseDate,CustomerName , P_Rate as P_Rate,ItemName, Qty\n"
                    + "  from vw_Crab_Purchase_CustWise_Rep\n"
                    + ") x\n"
                    + "pivot\n"
                    + "(\n"
                    + "  max(P_Rate)\n"
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  ) AS CustomerName,\n"
                    + "MAX(ISNULL(Q.C15,'')  ) AS C15,MAX(ISNULL(Q.C20,'')  ) AS C20,MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(Q.C40,'')) AS C40,MAX(ISNULL(Q.PT,'')) AS PT,MAX(ISNULL(Q.C1,'')) AS C1,MAX(ISNULL(Q.C2,'')) as C2,MAX(ISNULL(Q.C3,'')) as C3,MAX(ISNULL(Q.C4,'')) AS C4,\n"
                    + "\n"
                    + "SUM((CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT)+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'Amount Rs' \n"
                    + "\n"
                    + " from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  "
                    + "where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";
            // The same purchase-plus-payment union as in reports(), but grouped without BillNo, so
            // the bill and payment rows of a customer on one date merge. Using the earlier
            // numbers, a 5000 bill and a 3000 payment on the same day give one row with Amount Rs
            // 5000, Advance 3000 and Balance 2000. BillNo then shows the largest bill or voucher
            // number of that group, compared as text.
            sql = "select MAX(BillNo) AS BillNo,MAX(PurchaseDate) AS PurchaseDate,MAX((ISNULL(CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(C15,'') AS FLOAT)  ) AS C15,SUM(CAST(ISNULL(C20,'') AS FLOAT)  ) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'') AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,SUM(CAST(ISNULL(PT,'')AS FLOAT)) AS PT,SUM(CAST(ISNULL(C1,'')AS FLOAT)) AS C1,SUM(CAST(ISNULL(C2,'')AS FLOAT)) as C2,SUM(CAST(ISNULL(C3,'')AS FLOAT)) as C3,SUM(CAST(ISNULL(C4,'')AS FLOAT)) AS C4,SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n"
                    + "\n"
                    + " from (select \n"
                    + "Q.BillNo AS  BillNo,Q.PurchaseDate AS  PurchaseDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)   AS  CustomerName,\n"
                    + "ISNULL(Q.C15,'')   AS  C15,ISNULL(Q.C20,'')   AS  C20,ISNULL(Q.C25,'') AS   C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,ISNULL(Q.PT,'') AS  PT,ISNULL(Q.C1,'') AS  C1,ISNULL(Q.C2,'') as C2,ISNULL(Q.C3,'') as C3,ISNULL(Q.C4,'') AS  C4,\n"
                    + "\n"
                    + "((CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT)+\n"
                    + "(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+\n"
                    + "CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n"
                    + "\n"
                    + " from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  union all\n"
                    + "\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  PurchaseDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS C15,''   AS  C20,'' AS   C25,'' AS  C30,'' AS  C40,'' AS  PT,'' AS  C1,'' as C2,'' as C3,'' AS  C4,'' AS 'PurRs',\n"
                    + " max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Payment P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder  inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='26' Group by P.CustomerId,P.V_Date) "
                    + "Un "
                    + "WHERE UN.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "'\n";
            // ORDER BY CAST(Un.CustomerID As int) requires numeric customer ids, and rows sort by
            // customer only, so their dates within one customer follow no set order.
            sql2 = " GROUP BY Un.CustomerID ,un.PurchaseDate  ORDER BY CAST(Un.CustomerID  As int)";
            // As in reports(), only the customer filter is applied.
            if (Customer.isEmpty()) {
                sql1 = " ";
            } else {
                // Matches on the grouped rows' CustomerName, so both purchase and payment rows of
                // a matching customer stay in.
                sql1 = " and  un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }
            // The item box is not applied here, so this tab always covers every item in the range.
            sql = sql + sql1 + sql2;
            System.out.println("sql Qty Group_reports-" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            // The third tab's table, tbl_Qty_Reports1, is cleared and refilled the same way as the
            // first.
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports1.getModel();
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
            // One total per numeric column, in the same 16-column layout as the first tab.
            float Add = 0, float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_PT = 0, float_C1 = 0, float_C2 = 0, float_C3 = 0, float_C4 = 0, float_C40 = 0, float_TOTAL = 0, float_Adv = 0, float_Bal = 0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Same row building and serial numbering as in reports(), starting from the 1 that
            // Rate_reports left in rowCount.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
                // Null or empty adds 0, and any other text must parse as a float; the pattern
                // repeats for each column down to Balance.
                if (rs.getString("C15") == null || rs.getString("C15").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                }
                float_C15 = float_C15 + Add;

                if (rs.getString("C20") == null || rs.getString("C20").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                }
                float_C20 = float_C20 + Add;

                if (rs.getString("C25") == null || rs.getString("C25").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                }
                float_C25 = float_C25 + Add;

                if (rs.getString("C30") == null || rs.getString("C30").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                }
                float_C30 = float_C30 + Add;

                if (rs.getString("C40") == null || rs.getString("C40").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                }
                float_C40 = float_C40 + Add;

                if (rs.getString("PT") == null || rs.getString("PT").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("PT").toString());
                }
                float_PT = float_PT + Add;

                if (rs.getString("C1") == null || rs.getString("C1").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C1").toString());
                }
                float_C1 = float_C1 + Add;

                if (rs.getString("C2") == null || rs.getString("C2").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C2").toString());
                }
                float_C2 = float_C2 + Add;

                if (rs.getString("C3") == null || rs.getString("C3").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C3").toString());
                }
                float_C3 = float_C3 + Add;

                if (rs.getString("C4") == null || rs.getString("C4").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("C4").toString());
                }
                float_C4 = float_C4 + Add;

                if (rs.getString("Amount Rs") == null || rs.getString("Amount Rs").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                }
                float_TOTAL = float_TOTAL + Add;
                // In this tab a row can carry both an amount and an advance, because purchases and
                // payments for the same day are grouped together.
                if (rs.getString("Advance") == null || rs.getString("Advance").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Advance").toString());
                }
                float_Adv = float_Adv + Add;

                // Per-row Balance is Amount Rs minus Advance for the day, so the footer total
                // equals the total amount minus the total advance.
                if (rs.getString("Balance") == null || rs.getString("Balance").isEmpty()) {
                    Add = 0;
                } else {
                    Add = Float.parseFloat(rs.getString("Balance").toString());
                }
                float_Bal = float_Bal + Add;
            }
            // Leaves rowCount at 1 for the next refresh.
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            // Same 17-cell footer layout as the first tab: dashes, the label, then fourteen totals
            // with two decimals.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", df.format(float_C15), df.format(float_C20), df.format(float_C25), df.format(float_C30), df.format(float_C40), df.format(float_PT), df.format(float_C1), df.format(float_C2), df.format(float_C3), df.format(float_C4), df.format(float_TOTAL), df.format(float_Adv), df.format(float_Bal)});
            InfineLib_2.setNewTableHead(tbl_Qty_Reports1);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports1);
            // Widths come last because every setDataVector in the chain rebuilt its columns and
            // dropped their earlier widths and renderers.
            table_Width();
        } catch (Exception ex) {
            // Error here leaves column widths as the model rebuild left them.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
// Table Row Width

    private void table_Width() {
        // Fixes key column widths and right-aligns the money columns; every column index used must
        // exist in its table's current model or getColumn throws, and that error is shown in a
        // dialog.
        try {
            // Only the right-aligned renderer is put on any column; the left and center ones are
            // created but not assigned.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            // Slno is pinned to 40 pixels, and BillNo and PurchaseDate get at least 80 so the
            // dates stay readable.
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Qty_Reports.getColumnModel().getColumn(1).setMinWidth(80);
            tbl_Qty_Reports.getColumnModel().getColumn(2).setMinWidth(80);

            // Indexes 14 to 16 are Amount Rs, Advance and Balance, each fixed at 70 pixels.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMaxWidth(70);

            // Same money-column layout on the group tab, whose 17 columns match the first tab's.
            tbl_Qty_Reports1.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Qty_Reports1.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Qty_Reports1.getColumnModel().getColumn(1).setMinWidth(40);
            tbl_Qty_Reports1.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_Qty_Reports1.getColumnModel().getColumn(2).setMaxWidth(80);

            tbl_Qty_Reports1.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Qty_Reports1.getColumnModel().getColumn(14).setMaxWidth(70);
            tbl_Qty_Reports1.getColumnModel().getColumn(15).setMinWidth(70);
            tbl_Qty_Reports1.getColumnModel().getColumn(15).setMaxWidth(70);
            tbl_Qty_Reports1.getColumnModel().getColumn(16).setMinWidth(70);
            tbl_Qty_Reports1.getColumnModel().getColumn(16).setMaxWidth(70);

            // The rate tab has 25 columns, so the widths set here count through the ten
            // rate/quantity pairs.
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(1).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMaxWidth(80);

            tbl_Rate_Reports.getColumnModel().getColumn(23).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMaxWidth(80);

            // A renderer set per column survives until the next data vector rebuild, which is why
            // the full chain reruns this method.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Qty_Reports1.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports1.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports1.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);

        } catch (Exception ex) {
            // An index past the column count throws, and its message is shown here.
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

        // Builds the toolbar, the three report tabs and the filter bar, and wires each control to
        // its handler; the constructor styles them after this returns.
        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        // The hidden customer id field sits in the toolbar row and is filled only by the customer
        // lookup.
        txt_CustomerId = new javax.swing.JTextField();
        // Tab titles below are compared character for character, padding included, by the print
        // and export handlers.
        tab_PurCrab = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Qty_Reports = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Rate_Reports = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Qty_Reports1 = new javax.swing.JTable();
        jPanel7 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        txt_rptItem_Customer = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        txt_rpt_ItemName = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        // JXDatePicker comes from the SwingX library; its action events drive the report refresh
        // once the constructor attaches the listeners.
        dtp_date_S_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_date_S_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel25 = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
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
        // Delete stays disabled; nothing in this panel enables it.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Created disabled but enabled by btnToolsTipText, which runs later from the constructor.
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

        // The placeholder text is cleared by the constructor before any lookup can run.
        txt_CustomerId.setText("jTextField1");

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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(49, 49, 49)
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

        // The 4 x 4 placeholder model is replaced by setDataVector on the first load, while the
        // cast to DefaultTableModel still relies on this type.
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

        jPanel4.setMaximumSize(new java.awt.Dimension(32767, 32));
        jPanel4.setMinimumSize(new java.awt.Dimension(0, 32));
        jPanel4.setPreferredSize(new java.awt.Dimension(0, 32));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 32, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // This exact padded title is the key the print and export handlers compare with to pick
        // tbl_Qty_Reports.
        tab_PurCrab.addTab("   Purchase Qty Wise Reports   ", jPanel1);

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

        jPanel5.setMaximumSize(new java.awt.Dimension(32767, 32));
        jPanel5.setMinimumSize(new java.awt.Dimension(0, 32));
        jPanel5.setPreferredSize(new java.awt.Dimension(0, 32));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 32, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Padded with four spaces each side; export compares with exactly this string to choose
        // tbl_Rate_Reports.
        tab_PurCrab.addTab("    Purchase Rate Wise Reports    ", jPanel3);

        tbl_Qty_Reports1.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Qty_Reports1);

        jPanel7.setMaximumSize(new java.awt.Dimension(32767, 32));
        jPanel7.setMinimumSize(new java.awt.Dimension(0, 32));
        jPanel7.setPreferredSize(new java.awt.Dimension(0, 32));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 32, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, 1256, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Title key for the group tab, matched by print and export to choose tbl_Qty_Reports1.
        tab_PurCrab.addTab("   Purchase Qty Group Wise Reports   ", jPanel6);

        // Every key release in the customer box refreshes the reports, and Enter first opens the
        // customer search.
        txt_rptItem_Customer.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rptItem_CustomerKeyReleased(evt);
            }
        });

        jLabel34.setText("Customer Name");

        // Only keyReleased does work; each release reruns the reports with the current item text.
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

        // Stacks the toolbar (34 high), the filter bar (43 high) and the tabs, which take the
        // remaining height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_PurCrab)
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
                .addComponent(tab_PurCrab)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * A mouse click on Reset also fires its action listener, so the reset and refresh run once for
     * each.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            // Passing null is fine because the handler never reads the event.
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Puts both dates back on today, empties the filters and the hidden id, then refreshes every
     * tab.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            // setDate may also make the pickers fire their listeners; the explicit reports() below
            // runs in either case.
            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            // setText(null) empties each field, so later getText calls return "" and the queries
            // take their no-filter branches.
            txt_CustomerId.setText(null);
            txt_rptItem_Customer.setText(null);
            txt_rpt_ItemName.setText(null);
            // Refreshes all three tabs through the usual chain.
            reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Copies the selected tab's table, footer row included, into the static arr and rowSize, and
     * stores the date range as dd/MM/yyyy strings.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            int columnSize = 0;

            // The selected tab is recognised by its exact padded title, so a changed title in
            // initComponents means no branch matches.
            if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Wise Reports   ")) {
                rowSize = tbl_Qty_Reports.getRowCount();
                columnSize = tbl_Qty_Reports.getColumnCount();
                System.out.println("Row" + rowSize + "co=" + columnSize);

                // arr is resized to the current row and column counts each time, so no earlier
                // snapshot is kept.
                arr = new String[rowSize][columnSize];
                for (int i = 0; i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        // toString() on a null cell throws NullPointerException, which stops the
                        // copy and shows the exception's message.
                        String v = tbl_Qty_Reports.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        arr[i][j] = tbl_Qty_Reports.getValueAt(i, j).toString();
                    }
                }
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Group Wise Reports   ")) {
                rowSize = tbl_Qty_Reports1.getRowCount();
                columnSize = tbl_Qty_Reports1.getColumnCount();
                System.out.println("Row" + rowSize + "co=" + columnSize);
                arr = new String[rowSize][columnSize];
                for (int i = 0; i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        String v = tbl_Qty_Reports1.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        arr[i][j] = tbl_Qty_Reports1.getValueAt(i, j).toString();
                    }
                }
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")) {
            }
            // Date bounds use dtpFormat (dd/MM/yyyy), unlike the yyyy-MM-dd strings sent to SQL.
            FromDate = dtpFormat.format(dtp_date_S_From.getDate());
            ToDate = dtpFormat.format(dtp_date_S_To.getDate());

            if (!txt_CustomerId.getText().isEmpty() && txt_CustomerId.getText().toString().trim() == null) {
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Exports the selected tab's table through Excel_Export, then opens the same file with
     * Excel_Opener.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed

        try {
            // The file name includes the range in yyyy-MM-dd form, so the same range exported
            // again gives the same name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            File file = null;

            Excel_Export exp = new Excel_Export();

            if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Wise Reports   ")) {
                // A relative File, so it resolves against the process's working directory.
                file = new File("Purchase_Qty_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                exp.exportTable(tbl_Qty_Reports, file);
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Group Wise Reports   ")) {
                file = new File("Purchase_Qty_Group_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                exp.exportTable(tbl_Qty_Reports1, file);
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")) {
                file = new File("Purchase_Rate_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                exp.exportTable(tbl_Rate_Reports, file);
            }

            // file stays null only if no tab title matched; all three titles in initComponents are
            // covered above.
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * On Enter, looks the typed fragment up in Customer and, if a customer is chosen, fills the
     * box and hidden id; on any release it then refreshes the reports.
     */
    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rptItem_CustomerKeyReleased
        try {
            // Other keys skip the lookup but still reach the reports() call below, so the filter
            // takes effect as the user types.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rptItem_Customer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // The search covers customers whose GroupUnder is '32', with the typed text
                // matched anywhere in the name and its quotes doubled.
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Mobile ,PinCode FROM  Customer where CustomerName LIKE '%" + str.toString().replace("'", "''") + "%' and GroupUnder='32'";
                // The dialog reads its rows with this sql and its search text; setVisible below
                // shows it, and IdValue1 is read once that call returns.
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);
                // IdValue1 must parse as an int, else NumberFormatException shows its message; 0
                // skips the fill, and any other id is looked up.
                if ((Integer.parseInt(ps.IdValue1)) != 0) {
                    System.out.println("abc" + ps.IdValue);
                    // This local sql1 hides the sql1 field for this block only, so the shared
                    // filter string is left untouched.
                    String sql1 = "Select CustomerId ,customercode,CustomerName,Mobile from Customer where  CustomerId='" + ps.IdValue1 + "' ";
                    System.out.println(sql1);
                    // If several rows came back, the last one's values would stay in the fields.
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_CustomerId.setText("");
                        txt_CustomerId.setText(rs1.getString("CustomerId"));
                        txt_rptItem_Customer.setText("");
                        txt_rptItem_Customer.setText(rs1.getString("CustomerName"));
                    }
                }
            }
            // Runs on every key release, so the result tables track the box even without Enter.
            reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rptItem_CustomerKeyReleased

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyPressed
        // TODO add your handling code here:

    }//GEN-LAST:event_txt_rpt_ItemNameKeyPressed

    /**
     * Each key release reruns the whole chain; Rate_reports is the step that applies this box's
     * text.
     */
    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyReleased
        try {
            // The refresh catches its own errors, so this catch sees only problems outside
            // reports().
            reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_ItemNameKeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Builds the frame on the Swing event thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Only two settings are copied here; the constructor copies these and the login
                // name and password again.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Prawn_Purchase_ItemWiseReports p = new Prawn_Purchase_ItemWiseReports();

                f.getContentPane().add(p);
                // The frame closes by disposing itself, not by ending the JVM.
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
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
     * Start of the date range; its picker drives the refresh once the constructor adds the
     * listener.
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
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTabbedPane tab_PurCrab;
    /**
     * First tab: per-bill quantities with amount, advance and balance, refilled by reports().
     */
    private javax.swing.JTable tbl_Qty_Reports;
    private javax.swing.JTable tbl_Qty_Reports1;
    private javax.swing.JTable tbl_Rate_Reports;
    /**
     * Hidden field holding the CustomerId chosen through the lookup dialog.
     */
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_rptItem_Customer;
    private javax.swing.JTextField txt_rpt_ItemName;
    // End of variables declaration//GEN-END:variables
}
