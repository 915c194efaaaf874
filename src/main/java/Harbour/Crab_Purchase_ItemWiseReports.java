/*
 * Shows crab purchase figures for a date range in three tabbed tables: per bill quantities with
 * amounts, advances and balances; per bill rate and quantity pairs; and per customer per day
 * totals. reports() pivots the purchase view into two session temp tables of per-size quantities
 * and rates, fills the first table and calls Rate_reports(), which reads those temp tables and
 * calls Group_reports(), which rebuilds them and ends in table_Width(). Date pickers, key releases
 * in both search fields and reset restart that chain. Print copies a table into static fields;
 * export passes a table to Global_2.
 */
package Harbour;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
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

public class Crab_Purchase_ItemWiseReports extends javax.swing.JPanel {

    /**
     * Totals-row format with no grouping separator, at least one integer digit and always exactly
     * two decimals, so 1250 prints as 1250.00 and 0.5 as 0.50; DecimalFormat's default half-even
     * rounding decides the second decimal.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Turns the picker dates into dd/MM/yyyy text for the static FromDate and ToDate at print
     * time; the queries build their own yyyy-MM-dd formatter instead, and the pickers display
     * dd-MM-yyyy.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Single connection behind every query here. SQL Server # temp tables belong to the session
     * that created them, which is why Rate_reports() can read the tables that reports() or
     * Group_reports() created earlier through this same connection.
     */
    DbConn con;
    /**
     * Shared query buffers: sql holds the statement being run, sql1 the optional filter that must
     * start with "and" because it is spliced after an existing WHERE, and sql2 the GROUP BY /
     * ORDER BY tail appended last. Each report method assigns all three before use, so nothing
     * carries over between calls.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Serial number written into the Slno column; each report loop reads it, increments it per row
     * and sets it back to 1 after the loop, so every table numbers from 1. If a row throws before
     * that reset, the next report starts numbering where the failed one stopped.
     */
    int rowCount = 1;
    /**
     * Static, so one copy serves every instance of the panel: a print from any instance overwrites
     * what the previous print stored.
     */
    static String FromDate = "", ToDate = "";
    /**
     * Snapshot of one table's cell text, indexed [row][column], including the Total- footer row;
     * replaced as a whole on each print.
     */
    static String[][] arr;
    /**
     * Row count of arr with the footer included, so three bill rows plus the total give 4.
     */
    static int rowSize = 0;

    /**
     * Order matters here: components must exist before styling, the connection before any report,
     * and both pickers need a date before reports() formats them, since SimpleDateFormat.format
     * throws on a null date.
     */
    public Crab_Purchase_ItemWiseReports() {
        initComponents();

        // Connection settings are copied from Global_2 into InfineLib_2's static fields first; the
        // DbConn below is built with no arguments right after these assignments.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // Hidden holder for the id picked in the customer search dialog. It is emptied here
        // because initComponents gives it designer text, and btnPrintActionPerformed treats any
        // non-empty value as a chosen customer.
        txt_CustomerId.setVisible(false);

        txt_CustomerId.setText(null);

        // Both ends default to today, so the first load shows only today's purchases and payments;
        // setFormats changes only the text shown in the picker, not the yyyy-MM-dd strings sent to
        // SQL.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        // reports() already ends by calling Rate_reports(), which calls Group_reports(), so the
        // explicit Rate_reports() below runs the rate and group reports a second time, reading the
        // temp tables that Group_reports() has just rebuilt.
        Style_Form();
        reports();   
        Rate_reports();

        // Listeners are attached after the initial load, so the setDate calls above do not pass
        // through them; each picker gets its own listener instance.
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Visual setup only: viewport, header and panel backgrounds take Global_2.light_blue, header
     * borders are removed and the two search fields get rounded borders. It must run after
     * initComponents because every component it touches is created there.
     */
    private void Style_Form() {
        /////////////////////////////////////// Qty Wise Report ///////////////////////////////////////

        //---------------- Scrollpane --------------------------//
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        //----------------- Table ------------------------------//   
        tbl_Qty_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Qty_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        /////////////////////////////////////// Qty Wise Group Report ///////////////////////////////////////

        //---------------- Scrollpane --------------------------//
        jScrollPane3.getViewport().setBackground(Global_2.light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        //----------------- Table ------------------------------//   
        tbl_Qty_Reports1.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Qty_Reports1.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        /////////////////////////////////////// Rate Wise Report ///////////////////////////////////////

        //---------------- Scrollpane --------------------------//
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        //----------------- Table ------------------------------//   
        tbl_Rate_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Rate_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        /////////////////////////////////////// Rounded Corner ///////////////////////////////////////
        txt_rptItem_Customer.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());

        /////////////////////////////////////// Background Color ///////////////////////////////////////
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        jPanel6.setBackground(Global_2.light_blue);
        jPanel7.setBackground(Global_2.light_blue);
        // btnToolsTipText() also enables btnPrint, which initComponents leaves disabled.
        btnToolsTipText();
    }

    // Tooltips and Button Transparent Here
    private void btnToolsTipText() {
        // HTML tooltip text lets the first three buttons show coloured bold labels; the four
        // setters per button below leave only the icon painted, with no border, background fill or
        // focus ring.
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
        // Print starts disabled in initComponents; this call is what makes it usable once the
        // panel is built.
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
     * Picker action listener; every date the picker commits re-runs the whole chain from
     * reports(), so both temp tables are rebuilt on each date change.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            reports();  // refresh the reports for the new date range
        }
    }

    //---------------------------- Qty Wise Reports -----------------------------------// 
    private void reports() {
        // Builds the Qty Wise tab: both temp tables are dropped, recreated and filled from
        // vw_Crab_Purchase_CustWise_Rep, then joined and combined with payment vouchers. Any
        // failure shows its message and skips the rest of the chain, so the other two tables keep
        // their previous contents.
        try {
            // Year first, then zero-padded month and day, so comparing these strings character by
            // character with the temp tables' text dates gives date order for BETWEEN.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            // ----------------------------------------------------------///
            StringBuilder strC = new StringBuilder();
            // Raw customer search text; the Item field is read the same way below, but of the
            // three queries only Rate_reports() turns the item text into a condition.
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
            // ----------------------------------------------------------///
            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Qty_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),\tPurchaseDate varchar(100),\tCustomerName varchar(200),\tQty varchar(100),\tXL varchar(100),XXL varchar(100),\tBIG varchar(100),MID varchar(100),RF varchar(100),RB varchar(100),[B/W] varchar(100),[W/L] varchar(100),LOCAL varchar(100),OCB varchar(100),"
                    + "C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100)  ) \n"
                    + "   ";
            System.out.println(" Drop & Create- " + sql);
            // The IF OBJECT_ID guard drops a #vw_Purc_CustWise_Qty_Rep left by an earlier refresh
            // on this session, since CREATE TABLE would otherwise fail with the name already
            // taken. Every column is varchar, so quantities and dates are stored as text and cast
            // back to FLOAT in the report query.
            con.connection.createStatement().execute(sql);

            // Turns each view row into a row with one size column filled: a line with ItemName XL
            // and Qty 2 becomes XL='2' with the other fourteen sizes NULL. ItemName is selected
            // twice because PIVOT consumes the FOR column; the ItemName1 copy survives as an
            // ordinary column. Rows group on every other column, so two lines of one bill with
            // different P_Rate stay separate, and an item name outside the IN list gives a row
            // whose size columns are all NULL.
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
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB],[C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            // INSERT ... EXEC fills the temp table by position, not by name: the pivot yields
            // CustomerId, ItemId, ItemName1, BillNo, PurchaseDate, CustomerName, the seventh
            // unpivoted value, then the fifteen sizes in IN-list order, so the CREATE TABLE list
            // must keep that order and its count of 22 columns.
            con.connection.createStatement().execute(sql);

            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Rate_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),\tPurchaseDate varchar(100),\tCustomerName varchar(100),\tP_Rate varchar(100),\tXL varchar(100),XXL varchar(100),\tBIG varchar(100),MID varchar(100),RF varchar(100),RB varchar(100),[B/W] varchar(100),[W/L] varchar(100),LOCAL varchar(100),OCB  varchar(100) ,C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100) )\n"
                    + "   ";
            System.out.println(" Drop & Create- " + sql);
            // Second temp table with the same 22-column shape; its pivot below takes max(P_Rate),
            // so each size column holds the rate for that bill line, e.g. XL='400' matching the
            // quantity table's XL='2' on the same BillNo, ItemId and CustomerId.
            con.connection.createStatement().execute(sql);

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
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB],[C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(Q.XXL,'')  ) AS XXL,MAX(ISNULL(Q.XL,'')  ) AS XL,MAX(ISNULL(Q.BIG,'')) AS BIG,MAX(ISNULL(Q.MID,'')) AS MID,MAX(ISNULL(Q.OCB,'')) AS OCB,MAX(ISNULL(Q.RF,'')) AS RF,MAX(ISNULL(Q.RB,'')) AS RB,MAX(ISNULL(Q.[B/W],'')) as 'B/W',MAX(ISNULL(Q.[W/L],'')) as 'W/L',MAX(ISNULL(Q.LOCAL,'')) AS LOCAL,\n"
                    + "MAX(ISNULL(Q.C15,'')) as 'C15',MAX(ISNULL(Q.C20,'')) as 'C20',MAX(ISNULL(Q.C25,'')) as 'C25',MAX(ISNULL(Q.C30,'')) as 'C30',MAX(ISNULL(Q.C40,'')) as 'C40',\n"
                    + "SUM((CAST(ISNULL(R.XXL,0)  AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT)+(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT))+ CAST(ISNULL(R.C15,0)  as FLOAT)*CAST(ISNULL(Q.C15,0)  as FLOAT)+CAST(ISNULL(R.C20,0)  as FLOAT)*CAST(ISNULL(Q.C20,0)  as FLOAT)+CAST(ISNULL(R.C25,0)  as FLOAT)*CAST(ISNULL(Q.C25,0)  as FLOAT)+CAST(ISNULL(R.C30,0)  as FLOAT)*CAST(ISNULL(Q.C30,0)  as FLOAT)+CAST(ISNULL(R.C40,0)  as FLOAT)*CAST(ISNULL(Q.C40,0)  as FLOAT))AS 'Amount Rs' \n"
                    + "\n from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";

            // Inner union. The first branch joins rate and quantity rows on BillNo, ItemId and
            // CustomerId and sets PurRs to the sum over all sizes of rate times quantity, NULL
            // sizes counting 0. The second branch sums V_Amt per customer per voucher date from
            // v_Payment rows whose account head's GroupUnder is '26', as Advance. Voucher dates
            // are parsed as dd-mm-yyyy (style 105) and rewritten as yyyy-mm-dd (style 23) so they
            // compare with the same date strings.
            sql = "select MAX(BillNo) AS BillNo,MAX(PurchaseDate) AS PurchaseDate,MAX(CustomerName) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(XXL,'') AS FLOAT)  ) AS XXL,SUM(CAST(ISNULL(XL,'') AS FLOAT)  ) AS XL,SUM(CAST(ISNULL(BIG,'')AS FLOAT)) AS BIG,SUM(CAST(ISNULL(MID,'') AS FLOAT)) AS MID,SUM(CAST(ISNULL(OCB,'')AS FLOAT)) AS OCB,SUM(CAST(ISNULL(RF,'')AS FLOAT)) AS RF,SUM(CAST(ISNULL(RB,'')AS FLOAT)) AS RB,SUM(CAST(ISNULL([B/W],'')AS FLOAT)) as 'B/W',SUM(CAST(ISNULL([W/L],'')AS FLOAT)) as 'W/L',SUM(CAST(ISNULL(LOCAL,'')AS FLOAT)) AS LOCAL,SUM(CAST(ISNULL(C15,'')AS FLOAT)) AS C15,SUM(CAST(ISNULL(C20,'')AS FLOAT)) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'')AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n"
                    + "\n from (select \n"
                    + "Q.BillNo AS  BillNo,Q.PurchaseDate AS  PurchaseDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  AS  CustomerName,\n"
                    + "ISNULL(Q.XXL,'')   AS  XXL,ISNULL(Q.XL,'')   AS  XL,ISNULL(Q.BIG,'') AS   BIG,ISNULL(Q.MID,'') AS  MID,ISNULL(Q.OCB,'') AS  OCB,ISNULL(Q.RF,'') AS  RF,ISNULL(Q.RB,'') AS  RB,ISNULL(Q.[B/W],'') as 'B/W',ISNULL(Q.[W/L],'') as 'W/L',ISNULL(Q.LOCAL,'') AS  LOCAL,\n"
                    + "ISNULL(Q.C15,'') AS  C15,ISNULL(Q.C20,'') AS  C20,ISNULL(Q.C25,'') AS  C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,\n"
                    + "((CAST(ISNULL(R.XXL,0)  AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT)+\n"
                    + "(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+\n"
                    + "CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT)+CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15 ,0)  AS FLOAT)+CAST(ISNULL(R.C20,0)  AS FLOAT)*CAST(ISNULL(Q.C20 ,0)  AS FLOAT)+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25 ,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30 ,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40 ,0)  AS FLOAT)) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n"
                    + "\n from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  union all\n"
                    + "\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  PurchaseDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS  XXL,''   AS  XL,'' AS   BIG,'' AS  MID,'' AS  OCB,'' AS  RF,'' AS  RB,'' as 'B/W','' as 'W/L','' AS  LOCAL,'' AS  C15,'' AS  C20,'' AS  C25,'' AS  C30,'' AS  C40,'' AS 'PurRs',\n"
                    + " max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Payment P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder  inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='26' Group by P.CustomerId,P.V_Date) Un WHERE UN.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "'\n";
            // Groups by customer, date and bill, so the lines of one bill collapse into one row
            // while a day's payment total stays its own row under its voucher number. Example:
            // bill 12 with XL 2 at 400 and BIG 1.5 at 300 gives Amount Rs 1250, Advance 0, Balance
            // 1250; a 500 payment that day gives Amount 0 (the '' PurRs casts to 0), Advance 500,
            // Balance -500. The ORDER BY casts BillNo to int, so a non-numeric bill or voucher
            // number fails the query.
            sql2 = " GROUP BY Un.CustomerID ,un.PurchaseDate,un.BillNo  ORDER BY CAST(un.BillNo As int)";

            if (Customer.isEmpty()) {
                sql1 = " ";
            } else {
                // Single quotes are doubled so the text stays inside the literal, e.g. ab'c
                // becomes '%ab''c%'. The surrounding % makes it a contains-match on either
                // branch's CustomerName, and any % or _ typed into the box acts as a LIKE wildcard
                // too.
                sql1 = " and  un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }

            // The pieces join as base query ending in its WHERE, then the optional and-filter,
            // then GROUP BY/ORDER BY; the filter must come before sql2 to stay inside the WHERE
            // clause.
            sql = sql + sql1 + sql2;
            System.out.println("reports Qty -" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            //============================================= clear existing rows ==============================================//
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports.getModel();
            // Rows, the previous Total- footer included, are removed from the last index down so
            // the remaining indices stay valid during removal.
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            //============================================= for Table View ==============================================//
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Running totals for the footer; each is read by the column's label in the result, not
            // by its position.
            float float_XL, float_XXL, float_BIG, float_MID, float_RF, float_RB, float_BW, float_WL, float_LOCAL, float_OCB, float_TOTAL, float_Adv, float_Bal, Add;
            float float_C15, float_C20, float_C25, float_C30, float_C40;
            float_XL = 0;
            float_XXL = 0;
            float_BIG = 0;
            float_MID = 0;
            float_RF = 0;
            float_RB = 0;
            float_BW = 0;
            float_WL = 0;
            float_LOCAL = 0;
            float_OCB = 0;
            float_TOTAL = 0;
            float_Adv = 0;
            float_Bal = 0;
            Add = 0;
            float_C15 = 0;
            float_C20 = 0;
            float_C25 = 0;
            float_C30 = 0;
            float_C40 = 0;

            // create rows data
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each result row becomes Slno plus every column as text, and its numeric columns are
            // added to the totals in the same pass.
            while (rs.next()) {
                // The capacity is only a hint; the finished row holds cols + 1 elements because
                // Slno is added first.
                Vector<Object> row = new Vector<Object>(cols);

                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);

                rowCount++;

                // Pattern repeated for every column: NULL or empty text adds 0, anything else is
                // parsed as a float, and text that is not a number throws NumberFormatException,
                // ending the whole refresh with its message. Example: XL values 2 and 3.5 on two
                // rows give float_XL 5.5, printed 5.50.
                if (rs.getString("XL") != null && !rs.getString("XL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XL").toString());
                } else {
                    Add = 0;
                }
                float_XL += Add;
                if (rs.getString("XXL") != null && !rs.getString("XXL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XXL").toString());
                } else {
                    Add = 0;
                }
                float_XXL += Add;
                if (rs.getString("BIG") != null && !rs.getString("BIG").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("BIG").toString());
                } else {
                    Add = 0;
                }
                float_BIG += Add;
                if (rs.getString("MID") != null && !rs.getString("MID").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("MID").toString());
                } else {
                    Add = 0;
                }
                float_MID += Add;
                if (rs.getString("RF") != null && !rs.getString("RF").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RF").toString());
                } else {
                    Add = 0;
                }
                float_RF += Add;
                if (rs.getString("RB") != null && !rs.getString("RB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RB").toString());
                } else {
                    Add = 0;
                }
                float_RB += Add;
                if (rs.getString("B/W") != null && !rs.getString("B/W").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("B/W").toString());
                } else {
                    Add = 0;
                }
                float_BW += Add;
                if (rs.getString("W/L") != null && !rs.getString("W/L").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("W/L").toString());
                } else {
                    Add = 0;
                }
                float_WL += Add;
                if (rs.getString("LOCAL") != null && !rs.getString("LOCAL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("LOCAL").toString());
                } else {
                    Add = 0;
                }
                float_LOCAL += Add;
                if (rs.getString("OCB") != null && !rs.getString("OCB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("OCB").toString());
                } else {
                    Add = 0;
                }
                float_OCB += Add;

                if (rs.getString("C15") != null && !rs.getString("C15").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                } else {
                    Add = 0;
                }
                float_C15 += Add;
                if (rs.getString("C20") != null && !rs.getString("C20").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                } else {
                    Add = 0;
                }
                float_C20 += Add;
                if (rs.getString("C25") != null && !rs.getString("C25").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                } else {
                    Add = 0;
                }
                float_C25 += Add;
                if (rs.getString("C30") != null && !rs.getString("C30").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                } else {
                    Add = 0;
                }
                float_C30 += Add;
                if (rs.getString("C40") != null && !rs.getString("C40").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                } else {
                    Add = 0;
                }
                float_C40 += Add;
                // Amount Rs, Advance and Balance are read by their quoted aliases; the label must
                // match the SQL alias exactly, space included, or getString throws.
                if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                } else {
                    Add = 0;
                }
                float_TOTAL += Add;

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

            rowCount = 1;   //reset the count

            // setDataVector replaces both rows and columns, so the designer's four placeholder
            // columns go and the JTable rebuilds its column model; widths and renderers set
            // earlier are lost, which is why table_Width() runs only after all three tables are
            // filled.
            dm.setDataVector(data, columnNames);
            // Footer added as an ordinary model row, so export and print include it. Its 22 cells
            // must follow the SELECT order, XXL before XL, with the Total- label under
            // CustomerName in column 3.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", df.format(float_XXL), df.format(float_XL), df.format(float_BIG), df.format(float_MID), df.format(float_OCB), df.format(float_RF), df.format(float_RB), df.format(float_BW), df.format(float_WL), df.format(float_LOCAL), df.format(float_C15), df.format(float_C20), df.format(float_C25), df.format(float_C30), df.format(float_C40), df.format(float_TOTAL), df.format(float_Adv), df.format(float_Bal)});
            InfineLib_2.setNewTableHead(tbl_Qty_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports);

            // Continues the chain; Rate_reports() queries the temp tables this method has just
            // filled.
            Rate_reports();
        } catch (Exception ex) {
            // SQL, cast and parse errors all end here; Rate_reports() and Group_reports() do not
            // run, and rowCount may be left above 1.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    //---------------------------- Rate Wise Reports -----------------------------------// 
    private void Rate_reports() {
        // Builds the Rate Wise tab from the temp tables already on the connection without
        // recreating them, so it has to follow reports() or Group_reports() on the same session.
        // One row per bill number shows each size's rate next to its quantity, plus the bill
        // amount; payments are not part of this query.
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            // ----------------------------------------------------------///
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
            // ----------------------------------------------------------///
            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(R.XXL ,'')) AS 'XXL R',MAX(ISNULL(Q.XXL,'')  ) AS XXL,MAX(ISNULL(R.XL ,'')) AS 'XL R',MAX(ISNULL(Q.XL,'')  ) AS XL,MAX(ISNULL(R.BIG,'') ) AS 'BIG R',MAX(ISNULL(Q.BIG,'')) AS BIG,MAX(ISNULL(R.MID ,'')) AS 'MID R',MAX(ISNULL(Q.MID,'')) AS MID,MAX(ISNULL(R.OCB,'') ) AS 'OCB R',MAX(ISNULL(Q.OCB,'')) AS OCB,MAX(ISNULL(R.RF,'') ) AS 'RF R',MAX(ISNULL(Q.RF,'')) AS RF,MAX(ISNULL(R.RB,'') ) AS 'RB R',MAX(ISNULL(Q.RB,'')) AS RB,MAX(ISNULL(R.[B/W],'')) as 'B/W R',MAX(ISNULL(Q.[B/W],'')) as 'B/W',MAX(ISNULL(R.[W/L],'')) as 'W/L R',MAX(ISNULL(Q.[W/L],'')) as 'W/L',MAX(ISNULL(R.LOCAL,'') ) AS 'LOCAL R',MAX(ISNULL(Q.LOCAL,'')) AS LOCAL,\n"
                    + "MAX(ISNULL(R.C15,'') ) AS 'C15 R',MAX(ISNULL(Q.C15,'')) AS C15,MAX(ISNULL(R.C20,'') ) AS 'C20 R',MAX(ISNULL(Q.C20,'')) AS C20,MAX(ISNULL(R.C25,'') ) AS 'C25 R',MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(R.C30,'') ) AS 'C30 R',MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(R.C40,'') ) AS 'C40 R',MAX(ISNULL(Q.C40,'')) AS C40,\n"
                    + "SUM((CAST(ISNULL(R.XXL,0)  AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT)+(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT)+ \n"
                    + "CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15 ,0)  AS FLOAT)+CAST(ISNULL(R.C20,0)  AS FLOAT)*CAST(ISNULL(Q.C20 ,0)  AS FLOAT)+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25 ,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30 ,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40 ,0)  AS FLOAT) ) )AS 'Amount Rs' \n"
                    + "\n from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            // Grouped only by BillNo. Within a bill each pivoted line fills one size, and MAX over
            // the text picks the filled value over the '' that ISNULL gave the others. Example:
            // bill 12 lines XL (rate 400, qty 2) and BIG (300, 1.5) become one row with XL R 400,
            // XL 2, BIG R 300, BIG 1.5 and Amount Rs 2*400 + 1.5*300 = 1250.
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";

            // The four branches cover every combination of empty and filled boxes. Item text is
            // matched against Q.ItemName, which holds the ItemName1 copy, so typing XL matches
            // both XL and XXL lines; the filter drops lines before grouping, so the amount then
            // counts only the matching sizes.
            if (ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " ";
            } else if (ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and  Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  ";
            } else if (!ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }
            sql = sql + sql1 + sql2;
            System.out.println("Rate_reports-" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            //============================================= clear existing rows ==============================================//
            DefaultTableModel dm = (DefaultTableModel) tbl_Rate_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            //============================================= for Table View ==============================================//
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            float float_XL, float_XXL, float_BIG, float_MID, float_RF, float_RB, float_BW, float_WL, float_LOCAL, float_OCB, float_TOTAL, Add;
            float float_C15, float_C20, float_C25, float_C30, float_C40;
            float_XL = 0;
            float_XXL = 0;
            float_BIG = 0;
            float_MID = 0;
            float_RF = 0;
            float_RB = 0;
            float_BW = 0;
            float_WL = 0;
            float_LOCAL = 0;
            float_OCB = 0;
            float_TOTAL = 0;
            Add = 0;
            float_C15 = 0;
            float_C20 = 0;
            float_C25 = 0;
            float_C30 = 0;
            float_C40 = 0;

            // create rows data
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);

                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);

                rowCount++;

                // Only quantity columns are totalled: labels such as XL name the quantity column,
                // while rates sit under labels like 'XL R' and are not summed. Quantities here are
                // MAX text from the temp table, so a stored quantity that is not a number throws
                // and ends the refresh.
                if (rs.getString("XL") != null && !rs.getString("XL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XL").toString());
                } else {
                    Add = 0;
                }
                float_XL += Add;
                if (rs.getString("XXL") != null && !rs.getString("XXL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XXL").toString());
                } else {
                    Add = 0;
                }
                float_XXL += Add;
                if (rs.getString("BIG") != null && !rs.getString("BIG").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("BIG").toString());
                } else {
                    Add = 0;
                }
                float_BIG += Add;
                if (rs.getString("MID") != null && !rs.getString("MID").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("MID").toString());
                } else {
                    Add = 0;
                }
                float_MID += Add;
                if (rs.getString("RF") != null && !rs.getString("RF").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RF").toString());
                } else {
                    Add = 0;
                }
                float_RF += Add;
                if (rs.getString("RB") != null && !rs.getString("RB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RB").toString());
                } else {
                    Add = 0;
                }
                float_RB += Add;
                if (rs.getString("B/W") != null && !rs.getString("B/W").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("B/W").toString());
                } else {
                    Add = 0;
                }
                float_BW += Add;
                if (rs.getString("W/L") != null && !rs.getString("W/L").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("W/L").toString());
                } else {
                    Add = 0;
                }
                float_WL += Add;
                if (rs.getString("LOCAL") != null && !rs.getString("LOCAL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("LOCAL").toString());
                } else {
                    Add = 0;
                }
                float_LOCAL += Add;
                if (rs.getString("OCB") != null && !rs.getString("OCB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("OCB").toString());
                } else {
                    Add = 0;
                }
                float_OCB += Add;

                if (rs.getString("C15") != null && !rs.getString("C15").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                } else {
                    Add = 0;
                }
                float_C15 += Add;
                if (rs.getString("C20") != null && !rs.getString("C20").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                } else {
                    Add = 0;
                }
                float_C20 += Add;
                if (rs.getString("C25") != null && !rs.getString("C25").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                } else {
                    Add = 0;
                }
                float_C25 += Add;
                if (rs.getString("C30") != null && !rs.getString("C30").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                } else {
                    Add = 0;
                }
                float_C30 += Add;
                if (rs.getString("C40") != null && !rs.getString("C40").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                } else {
                    Add = 0;
                }
                float_C40 += Add;

                if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                } else {
                    Add = 0;
                }
                float_TOTAL += Add;
            }
            rowCount = 1;   //reset the count

            dm.setDataVector(data, columnNames);
            // 35 cells: four leading ones with Total- under CustomerName, then for each of the
            // fifteen sizes a '-' under its rate column and the quantity total, then the amount
            // total; the order must track the SELECT's rate-then-quantity pairs.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", "-", df.format(float_XXL), "-", df.format(float_XL), "-", df.format(float_BIG), "-", df.format(float_MID), "-", df.format(float_OCB), "-", df.format(float_RF), "-", df.format(float_RB), "-", df.format(float_BW), "-", df.format(float_WL), "-", df.format(float_LOCAL), "-", df.format(float_C15), "-", df.format(float_C20), "-", df.format(float_C25), "-", df.format(float_C30), "-", df.format(float_C40), df.format(float_TOTAL)});
            InfineLib_2.setNewTableHead(tbl_Rate_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Rate_Reports);

            // Hands on to Group_reports(), which rebuilds the temp tables before running its own
            // query.
            Group_reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    //---------------------------- Qty Wise Group Reports -----------------------------------// 
    private void Group_reports() {
        // Builds the Group Wise tab: it recreates and refills both temp tables with the same
        // statements reports() uses, then runs the same union of purchase amounts and payment
        // advances but groups only by customer and date. It ends the chain with table_Width(),
        // which needs all three tables filled.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            // ----------------------------------------------------------///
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
            // ----------------------------------------------------------///

            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Qty_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),\tPurchaseDate varchar(100),\tCustomerName varchar(200),\tQty varchar(100),\tXL varchar(100),XXL varchar(100),\tBIG varchar(100),MID varchar(100),RF\tvarchar(100),RB\tvarchar(100),[B/W]\tvarchar(100),[W/L]\tvarchar(100),LOCAL\tvarchar(100),OCB  varchar(100) , \n"
                    + "C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100) )   ";
            System.out.println(" Drop & Create- " + sql);
            // Because of this rebuild the group tab reflects the view as of this call, even when
            // the chain was entered at Rate_reports(), as in the constructor.
            con.connection.createStatement().execute(sql);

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
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB],[C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            sql = "IF OBJECT_ID('tempdb..#vw_Purc_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_Purc_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_Purc_CustWise_Rate_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),\tPurchaseDate varchar(100),\tCustomerName varchar(100),\tP_Rate varchar(100),\tXL varchar(100),XXL varchar(100),\tBIG varchar(100),MID varchar(100),RF\tvarchar(100),RB\tvarchar(100),[B/W]\tvarchar(100),[W/L]\tvarchar(100),LOCAL\tvarchar(100),OCB  varchar(100) , \n"
                    + "C15  varchar(100),C20  varchar(100),C25  varchar(100),C30  varchar(100),C40  varchar(100))    ";
            System.out.println(" Drop & Create- " + sql);
            con.connection.createStatement().execute(sql);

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
                    + "  for ItemNAme in ([XL],[XXL],[BIG],[MID],[RF],[RB],[B/W],[W/L],[LOCAL],[OCB],[C15],[C20],[C25],[C30],[C40])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_Purc_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.PurchaseDate) AS PurchaseDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  ) AS CustomerName,\n"
                    + "MAX(ISNULL(Q.XXL,'')  ) AS XXL,MAX(ISNULL(Q.XL,'')  ) AS XL,MAX(ISNULL(Q.BIG,'')) AS BIG,MAX(ISNULL(Q.MID,'')) AS MID,MAX(ISNULL(Q.OCB,'')) AS OCB,MAX(ISNULL(Q.RF,'')) AS RF,MAX(ISNULL(Q.RB,'')) AS RB,MAX(ISNULL(Q.[B/W],'')) as 'B/W',MAX(ISNULL(Q.[W/L],'')) as 'W/L',MAX(ISNULL(Q.LOCAL,'')) AS LOCAL,\n"
                    + "MAX(ISNULL(Q.C15,'')) AS C15,MAX(ISNULL(Q.C20,'')) AS C20,MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(Q.C40,'')) AS C40,\n"
                    + "SUM((CAST(ISNULL(R.XXL,0)  AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT)+(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT)+CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15 ,0)  AS FLOAT)+CAST(ISNULL(R.C20,0)  AS FLOAT)*CAST(ISNULL(Q.C20 ,0)  AS FLOAT)+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25 ,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30 ,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40 ,0)  AS FLOAT) ) )AS 'Amount Rs' \n"
                    + "\n from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  where  Q.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
            sql2 = " GROUP BY Q.BillNo  ORDER BY CAST(Q.BillNo As int) ";

            // The inner union lists XL before XXL here. UNION ALL matches columns by position, so
            // both branches must keep the same count and order; the payment branch fills both with
            // '' and the outer query picks XL and XXL by name.
            sql = "select MAX(BillNo) AS BillNo,MAX(PurchaseDate) AS PurchaseDate,MAX((ISNULL(CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(XXL,'') AS FLOAT)  ) AS XXL,SUM(CAST(ISNULL(XL,'') AS FLOAT)  ) AS XL,SUM(CAST(ISNULL(BIG,'')AS FLOAT)) AS BIG,SUM(CAST(ISNULL(MID,'') AS FLOAT)) AS MID,SUM(CAST(ISNULL(OCB,'')AS FLOAT)) AS OCB,SUM(CAST(ISNULL(RF,'')AS FLOAT)) AS RF,SUM(CAST(ISNULL(RB,'')AS FLOAT)) AS RB,SUM(CAST(ISNULL([B/W],'')AS FLOAT)) as 'B/W',SUM(CAST(ISNULL([W/L],'')AS FLOAT)) as 'W/L',SUM(CAST(ISNULL(LOCAL,'')AS FLOAT)) AS LOCAL,SUM(CAST(ISNULL(C15,'')AS FLOAT)) AS C15,SUM(CAST(ISNULL(C20,'')AS FLOAT)) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'')AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,\n"
                    + "SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n"
                    + "\n from (select \n"
                    + "Q.BillNo AS  BillNo,Q.PurchaseDate AS  PurchaseDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)   AS  CustomerName,\n"
                    + "ISNULL(Q.XL,'')   AS  XL,ISNULL(Q.XXL,'')   AS  XXL,ISNULL(Q.BIG,'') AS   BIG,ISNULL(Q.MID,'') AS  MID,ISNULL(Q.OCB,'') AS  OCB,ISNULL(Q.RF,'') AS  RF,ISNULL(Q.RB,'') AS  RB,ISNULL(Q.[B/W],'') as 'B/W',ISNULL(Q.[W/L],'') as 'W/L',ISNULL(Q.LOCAL,'') AS  LOCAL,\n"
                    + "ISNULL(Q.C15,'') AS  C15,ISNULL(Q.C20,'') AS  C20,ISNULL(Q.C25,'') AS  C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,\n"
                    + "((CAST(ISNULL(R.XXL,0)  AS FLOAT)*CAST(ISNULL(Q.XXL,0)  AS FLOAT)+\n"
                    + "(CAST(ISNULL(R.XL,0) AS FLOAT)*CAST(ISNULL(Q.XL,0)  AS FLOAT))+\n"
                    + "CAST(ISNULL(R.BIG,0)  AS FLOAT)*CAST(ISNULL(Q.BIG,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.MID,0)  AS FLOAT)*CAST(ISNULL(Q.MID,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RF,0)  AS FLOAT)*CAST(ISNULL(Q.RF,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.RB,0)  AS FLOAT)*CAST(ISNULL(Q.RB,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.[B/W],0)  as FLOAT)*CAST(ISNULL(Q.[B/W],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.[W/L],0)  as FLOAT)*CAST(ISNULL(Q.[W/L],0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.LOCAL,0)  AS FLOAT)*CAST(ISNULL(Q.LOCAL,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.OCB,0)  AS FLOAT)*CAST(ISNULL(Q.OCB ,0)  AS FLOAT)+ \n"
                    + "CAST(ISNULL(R.C15,0)  AS FLOAT)*CAST(ISNULL(Q.C15 ,0)  AS FLOAT)+CAST(ISNULL(R.C20,0)  AS FLOAT)*CAST(ISNULL(Q.C20 ,0)  AS FLOAT)+CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25 ,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30 ,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40 ,0)  AS FLOAT) \n"
                    + " ) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n"
                    + "\n from #vw_Purc_CustWise_Rate_Rep R INNER JOIN #vw_Purc_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  union all\n"
                    + "\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  PurchaseDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS XXL,''   AS  XL,'' AS   BIG,'' AS  MID,'' AS  OCB,'' AS  RF,'' AS  RB,'' as 'B/W','' as 'W/L','' AS  LOCAL,\n"
                    + "'' AS  C15,'' AS  C20,'' AS  C25,'' AS  C30,'' AS  C40, \n"
                    + "'' AS 'PurRs',\n"
                    + " max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Payment P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder  inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='26' Group by P.CustomerId,P.V_Date) Un WHERE UN.PurchaseDate   between '" + dateS_From + "' and '" + dateS_To + "'\n";
            // One row per customer per day: that day's bills and payment total fold together.
            // Example: bills 12 (1250) and 13 (600) plus a 500 payment give Amount Rs 1850,
            // Advance 500, Balance 1350, and BillNo shows the greatest text among the bill and
            // voucher numbers. The ORDER BY casts CustomerID to int, so a non-numeric id fails the
            // query.
            sql2 = " GROUP BY Un.CustomerID ,un.PurchaseDate   ORDER BY CAST(Un.CustomerID As int)";

            // Only the customer text filters this tab, with the same quote doubling as reports().
            if (Customer.isEmpty()) {
                sql1 = " ";
            } else {
                sql1 = " and  un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }

            sql = sql + sql1 + sql2;
            System.out.println("sql Qty Group_reports-" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            //============================================= clear existing rows ==============================================//
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports1.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            //============================================= for Table View ==============================================//
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            float float_XL, float_XXL, float_BIG, float_MID, float_RF, float_RB, float_BW, float_WL, float_LOCAL, float_OCB, float_TOTAL, float_Adv, float_Bal, Add;
            float float_C15, float_C20, float_C25, float_C30, float_C40;
            float_XL = 0;
            float_XXL = 0;
            float_BIG = 0;
            float_MID = 0;
            float_RF = 0;
            float_RB = 0;
            float_BW = 0;
            float_WL = 0;
            float_LOCAL = 0;
            float_OCB = 0;
            float_TOTAL = 0;
            float_Adv = 0;
            float_Bal = 0;
            Add = 0;
            float_C15 = 0;
            float_C20 = 0;
            float_C25 = 0;
            float_C30 = 0;
            float_C40 = 0;

            // create rows data
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);

                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);

                rowCount++;

                if (rs.getString("XL") != null && !rs.getString("XL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XL").toString());
                } else {
                    Add = 0;
                }
                float_XL += Add;
                if (rs.getString("XXL") != null && !rs.getString("XXL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("XXL").toString());
                } else {
                    Add = 0;
                }
                float_XXL += Add;
                if (rs.getString("BIG") != null && !rs.getString("BIG").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("BIG").toString());
                } else {
                    Add = 0;
                }
                float_BIG += Add;
                if (rs.getString("MID") != null && !rs.getString("MID").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("MID").toString());
                } else {
                    Add = 0;
                }
                float_MID += Add;
                if (rs.getString("RF") != null && !rs.getString("RF").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RF").toString());
                } else {
                    Add = 0;
                }
                float_RF += Add;
                if (rs.getString("RB") != null && !rs.getString("RB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("RB").toString());
                } else {
                    Add = 0;
                }
                float_RB += Add;
                if (rs.getString("B/W") != null && !rs.getString("B/W").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("B/W").toString());
                } else {
                    Add = 0;
                }
                float_BW += Add;
                if (rs.getString("W/L") != null && !rs.getString("W/L").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("W/L").toString());
                } else {
                    Add = 0;
                }
                float_WL += Add;
                if (rs.getString("LOCAL") != null && !rs.getString("LOCAL").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("LOCAL").toString());
                } else {
                    Add = 0;
                }
                float_LOCAL += Add;
                if (rs.getString("OCB") != null && !rs.getString("OCB").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("OCB").toString());
                } else {
                    Add = 0;
                }
                float_OCB += Add;

                if (rs.getString("C15") != null && !rs.getString("C15").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C15").toString());
                } else {
                    Add = 0;
                }
                float_C15 += Add;
                if (rs.getString("C20") != null && !rs.getString("C20").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C20").toString());
                } else {
                    Add = 0;
                }
                float_C20 += Add;
                if (rs.getString("C25") != null && !rs.getString("C25").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C25").toString());
                } else {
                    Add = 0;
                }
                float_C25 += Add;
                if (rs.getString("C30") != null && !rs.getString("C30").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C30").toString());
                } else {
                    Add = 0;
                }
                float_C30 += Add;
                if (rs.getString("C40") != null && !rs.getString("C40").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C40").toString());
                } else {
                    Add = 0;
                }
                float_C40 += Add;

                if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());
                } else {
                    Add = 0;
                }
                float_TOTAL += Add;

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
            rowCount = 1;   //reset the count

            dm.setDataVector(data, columnNames);
            // Same 22-cell footer as reports(), because this query returns the same 21 aliases in
            // the same order.
            dm.addRow(new Object[]{"-", "-", "-", "Total-", df.format(float_XXL), df.format(float_XL), df.format(float_BIG), df.format(float_MID), df.format(float_OCB), df.format(float_RF), df.format(float_RB), df.format(float_BW), df.format(float_WL), df.format(float_LOCAL), df.format(float_C15), df.format(float_C20), df.format(float_C25), df.format(float_C30), df.format(float_C40), df.format(float_TOTAL), df.format(float_Adv), df.format(float_Bal)});
            InfineLib_2.setNewTableHead(tbl_Qty_Reports1);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports1);

            // Runs once per chain, after the last table's model has been replaced.
            table_Width();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_Width() {
        // Indices assume the layouts built above: in both quantity tables 0 is Slno, 1 BillNo, 2
        // PurchaseDate and 14 to 16 are C15, C20 and C25; in the rate table 23 is the LOCAL
        // quantity. If a query gains or loses columns these numbers shift, and an index past the
        // end throws ArrayIndexOutOfBoundsException, reported by the catch.
        try {
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);

            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            //table Qty Reports            
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            // Equal min and max pin Slno at 40 px so it does not stretch with the table.
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Qty_Reports.getColumnModel().getColumn(1).setMinWidth(80);
            tbl_Qty_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            // C15, C20 and C25 are fixed at 70 px; C30 and C40 keep default sizing.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMaxWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMaxWidth(70);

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

            // The rate table pins PurchaseDate at 80 px, while BillNo only gets a 40 px floor.
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(1).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMaxWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMaxWidth(80);

            // Right alignment goes on the same columns whose width was fixed; other cells keep the
            // JTable default renderer for Object values, which aligns text left.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);

            tbl_Qty_Reports1.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports1.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports1.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);

            tbl_Rate_Reports.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Designer-built layout of an action bar, the filter row and a three-tab pane. Every table
        // starts with a four-column placeholder model that the report methods replace on their
        // first run.
        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        txt_CustomerId = new javax.swing.JTextField();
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
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled here; btnToolsTipText(), reached from the constructor through
        // Style_Form(), enables it.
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(49, 49, 49))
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

        // Fixed 32 px empty strip under each table (jPanel4, jPanel5, jPanel7), recoloured in
        // Style_Form().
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

        // The export handler matches these padded titles character for character to pick a table,
        // and a title with no match exports nothing, so any edit to a title has to be repeated
        // there.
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

        tab_PurCrab.addTab("   Purchase Qty Group Wise Reports   ", jPanel6);

        // keyReleased fires after the character is in the document, so the handler's getText()
        // already includes it.
        txt_rptItem_Customer.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rptItem_CustomerKeyReleased(evt);
            }
        });

        jLabel34.setText("Customer Name");

        // Both press and release are wired, but only the release handler refreshes the reports.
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

        // Outer layout stacks the action bar (34 px), the filter row (43 px) and the tab pane,
        // which takes the remaining height.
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
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * A mouse click on a JButton also fires its action listeners, so one click reaches
     * btnResetActionPerformed by both routes and refreshes twice; keyboard activation reaches only
     * the action route.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        // Both dates go back to today and the fields are emptied (setText(null) clears the text),
        // so the next reports() run has no customer or item condition and print falls back to
        // Crab_Bill.
        try {
            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            txt_CustomerId.setText(null);
            txt_rptItem_Customer.setText(null);
            txt_rpt_ItemName.setText(null);
            reports();   //Call method reports 
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Copies the table on the selected tab into the static arr and rowSize for the print classes,
     * which read them together with FromDate and ToDate; the rate tab copies the quantity table, as
     * the print classes lay out only the quantity columns. The tab is matched by its exact title,
     * spaces included, so the titles here must equal the addTab strings.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        // columnSize is local; rowSize and arr are the static fields this handler fills.
        try {
            int columnSize = 0;
            if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Wise Reports   ") || tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")) {
                rowSize = tbl_Qty_Reports.getRowCount();
                columnSize = tbl_Qty_Reports.getColumnCount();
                System.out.println("Row" + rowSize + "co=" + columnSize);
                arr = new String[rowSize][columnSize];
                for (int i = 0; i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        // getValueAt(...).toString() needs every cell to be non-null; a NULL from
                        // the query, such as a missing customer name, raises NullPointerException
                        // and the dialog shows its message.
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
            // Dates go out as dd/MM/yyyy for the printout, unlike the yyyy-MM-dd form the queries
            // use.
            FromDate = dtpFormat.format(dtp_date_S_From.getDate());
            ToDate = dtpFormat.format(dtp_date_S_To.getDate());

            // The hidden id is set only when a customer is picked in the search dialog and cleared
            // only by reset, so it stays set even if the customer text is edited afterwards; while
            // it holds text the landscape customer layout is printed.
            if (!txt_CustomerId.getText().isEmpty() && txt_CustomerId.getText().toString().trim() != null) {
                Crab_Bill_Customer_LandScape A4 = new Crab_Bill_Customer_LandScape();
                A4.Autoprint();
            } else {
                Crab_Bill A4 = new Crab_Bill();
                A4.Autoprint();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        // The yyyy-MM-dd dates contain only digits and hyphens, so the export name such as
        // Purchase_Qty_Wise_FROM_<from>_TO_<to>_Reports has no path separators; here the rate tab
        // exports tbl_Rate_Reports itself.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Wise Reports   ")) {
                Global_2.Export_to_Excel(tbl_Qty_Reports, "Purchase_Qty_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("   Purchase Qty Group Wise Reports   ")) {
                Global_2.Export_to_Excel(tbl_Qty_Reports1, "Purchase_Qty_Group_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
            } else if (tab_PurCrab.getTitleAt(tab_PurCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")) {
                Global_2.Export_to_Excel(tbl_Rate_Reports, "Purchase_Rate_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rptItem_CustomerKeyReleased
        // Every key release refreshes all three tabs, since reports() sits outside the Enter
        // check; Enter first opens the customer search.
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rptItem_Customer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Candidate customers whose names contain the typed text, limited to GroupUnder
                // '32', with quotes doubled as in the report filters.
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Mobile ,PinCode FROM  Customer where CustomerName LIKE '%" + str.toString().replace("'", "''") + "%' and GroupUnder='32'";
                // The dialog is modal (second argument true), so setVisible(true) below blocks
                // until it closes and IdValue1 can be read right after.
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                // IdValue1 must parse as an integer: 0 leaves the fields unchanged, any other
                // number is looked up, and text that is not a number throws, which shows the
                // message and skips the refresh for this key.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue);
                    // This local sql1 shadows the filter field of the same name, so the report
                    // filters stay as they were.
                    String sql1 = "Select CustomerId ,customercode,CustomerName,Mobile from Customer where  CustomerId='" + ps.IdValue1 + "' ";
                    System.out.println(sql1);
                    // Runs on con.stmt rather than a new Statement; the chosen id fills the hidden
                    // field and the full name replaces the typed text, so the refresh below
                    // filters on the complete name, which LIKE '%name%' still matches inside
                    // longer names.
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_CustomerId.setText("");
                        txt_CustomerId.setText(rs1.getString("CustomerId"));
                        txt_rptItem_Customer.setText("");
                        txt_rptItem_Customer.setText(rs1.getString("CustomerName"));
                    }
                }
            }

            reports();   //Call method reports            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rptItem_CustomerKeyReleased

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyPressed
    }//GEN-LAST:event_txt_rpt_ItemNameKeyPressed

    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyReleased
        // The item text conditions only Rate_reports(); starting the chain at reports() also
        // rebuilds the temp tables, so the rate tab reads fresh data.
        try {
            reports();   //Call method Qty reports
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_ItemNameKeyReleased

    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Standalone launch; only host and database name are set here, and the constructor
            // then copies these along with the user name and password from Global_2.
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Crab_Purchase_ItemWiseReports p = new Crab_Purchase_ItemWiseReports();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                // DISPOSE_ON_CLOSE releases the frame; the JVM ends once no other windows or
                // non-daemon threads remain.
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
    private javax.swing.JTable tbl_Qty_Reports;
    private javax.swing.JTable tbl_Qty_Reports1;
    private javax.swing.JTable tbl_Rate_Reports;
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_rptItem_Customer;
    private javax.swing.JTextField txt_rpt_ItemName;
    // End of variables declaration//GEN-END:variables
}
