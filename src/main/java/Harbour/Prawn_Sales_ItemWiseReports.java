/*
 * Fills a two-tab Swing report of prawn sales for a date range, optionally filtered by customer
 * and item text. reports() rebuilds two SQL Server temp tables by pivoting
 * vw_Crab_Sales_CustWise_Rep on rate and on quantity. It then fills the quantity tab with one row
 * per customer and day, adding receipt advances and balances, and calls Rate_reports(), which
 * joins the same temp tables into one row per bill and ends with table_Width(). All queries go
 * through the single DbConn made in the constructor, so Rate_reports() relies on reports() having
 * created the temp tables on that connection. Date pickers, filter key releases and reset all
 * start a refresh through reports(). Export writes the selected tab to a file; print copies the
 * quantity grid and dates into static fields.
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
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Report panel with two tabs: per-customer, per-day quantities with amount, advance and balance,
 * and per-bill rates next to quantities. Both read the local temp tables that reports() rebuilds.
 */
public class Prawn_Sales_ItemWiseReports extends javax.swing.JPanel {

    /**
     * Formats every total cell with at least one integer digit and exactly two decimals, e.g. 5.5f
     * becomes "5.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Used only by print, for FromDate and ToDate in day/month/year with slashes. SQL uses its own
     * yyyy-MM-dd formatter, and the pickers show dd-MM-yyyy.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    
    /**
     * Created once in the constructor and used by every query here. The temp tables are bound to
     * this connection, so replacing it between reports() and Rate_reports() would lose them.
     */
    DbConn con;
    /**
     * Shared scratch text: sql holds the base query, sql1 the optional filter and sql2 the GROUP
     * BY/ORDER BY tail. Each report method assigns all three before joining them, so a value left
     * by the other method never leaks in.
     */
    String sql = "";
    String sql1 = "";
    String sql2 = "";
    /**
     * Serial number written into the Slno column. It counts up from 1 per result row and is set
     * back to 1 after each fill, so every refresh numbers from 1 again.
     */
    int rowCount = 1;
    /**
     * Static, so every instance of this panel shares the last printed date range; print sets both
     * in dd/MM/yyyy.
     */
    static String FromDate = "";
    static String ToDate = "";
    /**
     * Static snapshot of the quantity table as strings, filled by print, with rowSize holding its
     * row count, total row included.
     */
    static String[][] arr;
    static int rowSize = 0;


    /**
     * Wires the connection, default dates, styling and first load, then attaches the date
     * listeners last.
     */
    public Prawn_Sales_ItemWiseReports() {
        initComponents();
        // The InfineLib_2 statics are assigned from Global_2 before DbConn is built, so anything
        // DbConn reads from them at construction already holds these values.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Both pickers start at today, giving a one-day range on first load. The display pattern
        // here does not affect the SQL, which reformats the dates itself.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        Style_Form();
        // reports() ends by calling Rate_reports(), so both tables are already filled here. The
        // local temp tables must exist before Rate_reports() runs.
        reports();
        Rate_reports();
        // Hidden field that holds the id picked through the customer search dialog. Print reads it
        // to choose between its two branches.
        txt_CustomerId.setVisible(false);
        txt_CustomerId.setText(null);
        // Attached only after the initial dates and first load, so the setDate calls above cannot
        // start extra refreshes. From now on each picker action reruns reports().
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Gives both table viewports and headers the shared light blue, puts rounded borders on the
     * two filter fields, colours the panels and then styles the buttons.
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
     * Sets HTML tooltips and strips each of the six buttons down to its icon by turning off
     * border, fill, focus ring and opacity.
     */
    private void btnToolsTipText() {

        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        // Runs after initComponents, which disables print, so print ends up enabled while delete
        // stays disabled.
        btnPrint.setEnabled(true);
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
     * Fires on a date picker action and reruns reports(), which also refreshes the rate tab, so
     * both tabs follow the new range.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
           reports();
        }
    }

    /**
     * Rebuilds the two local temp tables, fills the quantity tab with one row per customer and
     * sales date plus a total row, then refreshes the rate tab. Any SQL or parse failure is shown
     * in a message dialog and leaves the tables as they were when it failed.
     */
    private void reports() {

        try {
            // ISO year-month-day strings are zero padded, so their text order matches date order.
            // This lets BETWEEN work on the varchar SalesDate columns of the temp tables and the
            // union.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            // The filter text is copied through a StringBuilder; the result equals getText().
            // After a reset, setText(null) leaves "" here, which the isEmpty test treats as no
            // filter.
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";

            String Customer = String.valueOf(strC);
            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";

            // The item text is only printed in this method: the quantity query filters by customer
            // alone, and the item filter applies in Rate_reports().
            String ItemName = String.valueOf(str);
            System.out.println("ItemName" + ItemName);

            // The "#" prefix makes these tables local: only this panel's connection sees them, so
            // two panels running at once keep their own data.
            sql = "IF OBJECT_ID('tempdb..#vw_CustWise_Rate_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_CustWise_Rate_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_CustWise_Rate_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),"
                    + "	SalesDate varchar(100),	CustomerName varchar(100),SalesRate varchar(100),C15 varchar(100),C20 varchar(100),"
                    + "	C25 varchar(100),C30 varchar(100),C40 varchar(100),PT varchar(100),C1 varchar(100),C2 varchar(100),C3 varchar(100),C4  varchar(100) ) \n"
                    + "   ";

            System.out.println(" Drop & Create- " + sql);
            // Drops any earlier #vw_CustWise_Rate_Rep and creates it empty, so each refresh starts
            // from no rows instead of appending to the last run.
            con.connection.createStatement().execute(sql);

            // The pivot spreads SalesRate into one column per listed ItemName value and groups by
            // every remaining column. Aliasing ItemName as ItemName1 keeps the item name, because
            // the pivot consumes ItemName itself. Example: a view row for item C20 at rate 410
            // becomes a row with C20 '410' and the other nine item columns null. An item name
            // outside the list gives a row with all ten columns null.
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
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_CustWise_Rate_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";

            // INSERT ... EXEC maps columns by position: CustomerId, ItemId, ItemName1, BillNo,
            // SalesDate, CustomerName, Qty (the one left unpivoted here), then C15 to C4. The
            // CREATE column order must keep that sequence, whatever the column names say.
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);

            // Rebuilds the quantity temp table with the same 17-column shape as the rate table, so
            // the join below can pair the item columns one to one.
            sql = "IF OBJECT_ID('tempdb..#vw_CustWise_Qty_Rep') IS NOT NULL \n"
                    + "BEGIN \n"
                    + "    DROP TABLE #vw_CustWise_Qty_Rep \n"
                    + "END\n"
                    + " CREATE TABLE #vw_CustWise_Qty_Rep(CustomerId varchar(100),ItemId varchar(100),ItemName varchar(100),BillNo varchar(100),	"
                    + "SalesDate varchar(100),	CustomerName varchar(200),	Qty varchar(100),	C15 varchar(100),C20 varchar(100),	"
                    + "C25 varchar(100),C30 varchar(100),C40 varchar(100),PT varchar(100),C1 varchar(100),C2 varchar(100),C3 varchar(100),C4 varchar(100) ) \n"
                    + "   ";

            System.out.println(" Drop & Create- " + sql);
            con.connection.createStatement().execute(sql);
            // Same pivot as the rate table, but the item columns carry MAX(Qty) and SalesRate is
            // left as the seventh, unpivoted column. For the C20 example at quantity 3, the row
            // has C20 '3'.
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
                    + "  for ItemNAme in ([C15],[C20],[C25],[C30],[C40],[PT],[C1],[C2],[C3],[C4])\n"
                    + ") p\n"
                    + "'\n"
                    + "INSERT INTO  #vw_CustWise_Qty_Rep \n"
                    + "EXEC sp_executesql @DynamicPivotQuery ";

            // Both temp tables now exist on con, which Rate_reports() needs because it reads them
            // without rebuilding them.
            System.out.println("insert -" + sql);
            con.connection.createStatement().execute(sql);



            // Unions two sources. Sales come from the rate table joined to the quantity table on
            // bill, item and customer, with PurRs = sum of rate × quantity over the ten items,
            // nulls counted as 0. Receipts come from v_Receipt, summed per customer and voucher
            // date as Advance, with V_Date parsed as style 105 and rewritten as style 23 so it
            // compares like SalesDate. Example: C20 at 410 × 3 gives PurRs 1230. A 500 advance on
            // the same customer and date then yields Amount 1230, Advance 500, Balance 730.
            sql = "select MAX(BillNo) AS BillNo,MAX(SalesDate) AS SalesDate,MAX(CustomerName ) AS CustomerName,\n"
                    + "SUM(CAST(ISNULL(C15,'') AS FLOAT)  ) AS C15,SUM(CAST(ISNULL(C20,'') AS FLOAT)  ) AS C20,SUM(CAST(ISNULL(C25,'')AS FLOAT)) AS C25,SUM(CAST(ISNULL(C30,'') AS FLOAT)) AS C30,SUM(CAST(ISNULL(C40,'')AS FLOAT)) AS C40,SUM(CAST(ISNULL(PT,'')AS FLOAT)) AS PT,SUM(CAST(ISNULL(C1,'')AS FLOAT)) AS C1,SUM(CAST(ISNULL(C2,'')AS FLOAT)) as C2,SUM(CAST(ISNULL(C3,'')AS FLOAT)) as C3,SUM(CAST(ISNULL(C4,'')AS FLOAT)) AS C4,SUM(cast(PurRs as float)) AS 'Amount Rs',SUM(cast(Advance as float)) as Advance,(SUM(cast(PurRs as float))-SUM(cast(Advance as float)) ) as Balance\n"
                    + "\n"
                    + " from (select \n"
                    + "Q.BillNo AS  BillNo,Q.SalesDate AS  SalesDate,(ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS)  AS  CustomerName,\n"
                    + "ISNULL(Q.C15,'')   AS  C15,ISNULL(Q.C20,'')   AS  C20,ISNULL(Q.C25,'') AS   C25,ISNULL(Q.C30,'') AS  C30,ISNULL(Q.C40,'') AS  C40,ISNULL(Q.PT,'') AS  PT,ISNULL(Q.C1,'') AS  C1,ISNULL(Q.C2,'') as C2,ISNULL(Q.C3,'') as C3,ISNULL(Q.C4,'') AS  C4,\n"
                    + "\n"
                    + "((CAST(ISNULL(R.C15,0) AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT))+\n"
                    + "(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+\n"
                    + "(CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+\n"
                    + "CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+\n"
                    + "CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'PurRs',\n"
                    + "'' as GroupName,Q.CustomerId as CustomerId,'0' as Advance \n"
                    + "\n"
                    + " from #vw_CustWise_Rate_Rep R INNER JOIN #vw_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID \n"
                    + "union all\n"
                    + "\n"
                    + "SELECT MAX(V_No) AS  BillNo,max( CONVERT(varchar(10),CONVERT(date, V_Date,105),23)) AS  SalesDate,max(C.CustomerName) AS  CustomerName,\n"
                    + "''   AS  C15,''   AS  C20,'' AS   C25,'' AS  C30,'' AS  C40,'' AS  PT,'' AS  C1,'' as C2,'' as C3,'' AS  C4,'' AS 'PurRs',\n"
                    + " max(AH.GroupName) as GroupName,max(p.CustomerId) as CustomerId,sum(cast(V_Amt as float)) as Advance from v_Receipt P inner join AccountHead AH on AH.GroupId=P.AcHeadId inner join AccountHead A on A.GroupId=Ah.GroupUnder   inner join Customer C on C.CustomerId=P.CustomerId where A.GroupId='29' Group by P.CustomerId,P.V_Date) Un WHERE UN.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "'\n";

              // Groups by customer and date, so several bills for one customer on one day collapse
              // into one row. That row shows MAX(BillNo), the highest bill number as text, and
              // summed quantities, where SQL Server casts '' to float 0.
              sql2=" GROUP BY Un.CustomerID,un.SalesDate ";


            // An empty customer field adds nothing. Otherwise a LIKE clause is added with each
            // quote doubled, so a'b is sent as a''b. Any % or _ typed by the user still acts as a
            // wildcard.
            if (Customer.isEmpty()) {
                sql1 = " ";

            } else {
                sql1 = " and Un.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";

            }

            // The filter must sit between the WHERE date range it extends with "and" and the GROUP
            // BY tail, which is why the three parts join in this order.
            sql = sql + sql1 + sql2;
            System.out.println("sql-" + sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Qty_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            // Rows are removed from the last index down, so earlier indices do not shift while the
            // loop runs.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names are Slno followed by the 16 query labels (BillNo, SalesDate,
            // CustomerName, ten item columns, Amount Rs, Advance, Balance), 17 in all. This puts
            // Amount Rs, Advance and Balance at indices 14, 15 and 16, which table_Width() relies
            // on.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // One running float total per numeric column. Add is reused as the parsed value of the
            // current cell.
            float float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_C40 = 0, float_PT = 0, float_C1 = 0, float_C2 = 0, float_C3 = 0, float_C4 = 0, float_TOTAL = 0, float_Adv = 0, float_Bal = 0,Add=0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            // Each result row becomes Slno followed by every column as a string, then its numeric
            // cells are added into the totals.
            while (rs.next()) {
                Vector row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);


                rowCount++;



                // Null or "" counts as 0; only non-empty text reaches Float.parseFloat, which
                // would throw on "". The same guard repeats for each item column and for Amount
                // Rs, Advance and Balance. Example: cells "3" and "2.5" in two rows bring
                // float_C15 to 5.5.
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

                 if (rs.getString("PT") != null && !rs.getString("PT").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("PT").toString());

                } else {


                    Add = 0;
                }
                float_PT += Add;

                 if (rs.getString("C1") != null && !rs.getString("C1").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C1").toString());

                } else {


                    Add = 0;
                }
                float_C1 += Add;

                 if (rs.getString("C2") != null && !rs.getString("C2").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C2").toString());

                } else {


                    Add = 0;
                }
                float_C2 += Add;
                 if (rs.getString("C3") != null && !rs.getString("C3").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C3").toString());

                } else {


                    Add = 0;
                }
                float_C3 += Add;

                 if (rs.getString("C4") != null && !rs.getString("C4").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C4").toString());

                } else {


                    Add = 0;
                }
                float_C4 += Add;

                 if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());

                } else {


                    Add = 0;
                }
                float_TOTAL +=  Add;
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
                float_Bal +=  Add;

            }
            rowCount = 1;
            // setDataVector replaces both rows and column identifiers, so the placeholder Title
            // columns disappear and the model takes the query's shape. Column widths and renderers
            // must then be set again, which table_Width() does later.
            dm.setDataVector(data, columnNames);

            
                // Appended after setDataVector so the total row always comes last. Its 17 cells
                // line up with the columns: three dashes for Slno, BillNo and SalesDate, "Total-"
                // under CustomerName, then the ten item totals, Amount, Advance and Balance.
                dm.addRow(new Object[]{("-"),("-"), ("-"),("Total-"),df.format(float_C15),df.format(float_C20), df.format(float_C25), df.format(float_C30), df.format(float_C40),df.format(float_PT), df.format(float_C1), df.format(float_C2), df.format(float_C3),df.format(float_C4),df.format(float_TOTAL),df.format(float_Adv),df.format(float_Bal)});
            

            InfineLib_2.setNewTableHead(tbl_Qty_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Qty_Reports);
            // An exception earlier in this method skips this call, so the rate tab then keeps its
            // previous rows.
            Rate_reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the per-bill tab from the existing temp tables: for each item, its rate column ('C15
     * R' and so on) sits beside its quantity column, followed by the bill's Amount Rs. Item and
     * customer filters apply here, and a total row and column sizing follow. It must run after
     * reports() on the same connection, since it reads the temp tables without creating them.
     */
    private void Rate_reports() {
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
            

            // Joined rows are one per item of a bill, and each row fills only its own item's
            // columns. MAX over ISNULL(...,'') therefore gathers them into one row per bill, since
            // any non-empty text sorts after ''. Example: a bill with rows for C20 and C30 shows
            // both pairs filled. Amount Rs sums rate × quantity over those rows, with nulls
            // counted as 0.
            sql = "select \n"
                    + "MAX(Q.BillNo) AS BillNo,MAX(Q.SalesDate) AS SalesDate,MAX((ISNULL(Q.CustomerName,'') COLLATE SQL_Latin1_General_CP1_CI_AS) ) AS CustomerName,\n"
                    + "MAX(ISNULL(R.C15,'') ) AS 'C15 R',MAX(ISNULL(Q.C15,'')  ) AS C15,MAX(ISNULL(R.C20,'') ) AS 'C20 R',MAX(ISNULL(Q.C20,'')  ) AS C20,MAX(ISNULL(R.C25,'') ) AS 'C25 R',MAX(ISNULL(Q.C25,'')) AS C25,MAX(ISNULL(R.C30,'') ) AS 'C30 R',MAX(ISNULL(Q.C30,'')) AS C30,MAX(ISNULL(R.C40,'') ) AS 'C40 R',MAX(ISNULL(Q.C40,'')) AS C40,\n"
                    + "MAX(ISNULL(R.PT,'') ) AS 'PT R',MAX(ISNULL(Q.PT,'')) AS PT,MAX(ISNULL(R.C1,'') ) AS 'C1 R',MAX(ISNULL(Q.C1,'')) AS C1,MAX(ISNULL(R.C2,'')) as 'C2 R',MAX(ISNULL(Q.C2,'')) as C2,MAX(ISNULL(R.C3,'')) as 'C3 R',MAX(ISNULL(Q.C3,'')) as C3,MAX(ISNULL(R.C4 ,'')) AS 'C4 R',MAX(ISNULL(Q.C4,'')) AS C4,\n"
                    + "\n"
                    + "SUM((CAST(ISNULL(R.C15,0) AS FLOAT)*CAST(ISNULL(Q.C15,0)  AS FLOAT))+(CAST(ISNULL(R.C20,0) AS FLOAT)*CAST(ISNULL(Q.C20,0)  AS FLOAT))+(CAST(ISNULL(R.C25,0)  AS FLOAT)*CAST(ISNULL(Q.C25,0)  AS FLOAT)+CAST(ISNULL(R.C30,0)  AS FLOAT)*CAST(ISNULL(Q.C30,0)  AS FLOAT)+CAST(ISNULL(R.C40,0)  AS FLOAT)*CAST(ISNULL(Q.C40,0)  AS FLOAT)+CAST(ISNULL(R.PT,0)  AS FLOAT)*CAST(ISNULL(Q.PT,0)  AS FLOAT)+CAST(ISNULL(R.C1,0)  as FLOAT)*CAST(ISNULL(Q.C1,0)  as FLOAT)+CAST(ISNULL(R.C2,0)  as FLOAT)*CAST(ISNULL(Q.C2,0)  as FLOAT)+CAST(ISNULL(R.C3,0)  AS FLOAT)*CAST(ISNULL(Q.C3,0)  AS FLOAT)+CAST(ISNULL(R.C4,0)  AS FLOAT)*CAST(ISNULL(Q.C4 ,0)  AS FLOAT)) )AS 'Amount Rs' \n"
                    + "\n"
                    + " from #vw_CustWise_Rate_Rep R INNER JOIN #vw_CustWise_Qty_Rep Q on Q.bILLnO=R.bILLnO AND Q.iTEMID=R.iTEMID AND Q.cUSTOMERID=R.CUSTOMERID  where  Q.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

            // Groups on bill number and orders by its integer value, so bill 10 follows 9 rather
            // than 1. Any BillNo that does not convert to int makes the query fail, and the catch
            // shows the message.
            sql2 = " GROUP BY Q.BillNo ORDER BY CAST(Q.BillNo As int)";


            // The four branches cover every empty/non-empty combination of the two filters,
            // doubling quotes as in reports(). The item filter runs before grouping, so on a mixed
            // bill only matching items keep values and the other columns show ''. LIKE matches
            // substrings, so a search for C2 also matches C20 and C25.
            if (ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " ";

            } else if (ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";

            } else if (!ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and  Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  ";

            } else if (!ItemName.isEmpty() && !Customer.isEmpty()) {
                sql1 = " and Q.ItemName like '%" + ItemName.replace("'", "''") + "%'  and Q.CustomerName like '%" + Customer.replace("'", "''") + "%'  ";
            }

            // The filter text starts with "and", so it extends the WHERE date range and must come
            // before the GROUP BY/ORDER BY tail.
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
            // The table gets Slno plus 24 query columns: BillNo, SalesDate, CustomerName, ten
            // rate/quantity pairs and Amount Rs, 25 in all.
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            float float_C15 = 0, float_C20 = 0, float_C25 = 0, float_C30 = 0, float_C40 = 0, float_PT = 0, float_C1 = 0, float_C2 = 0, float_C3 = 0, float_C4 = 0, float_TOTAL = 0,Add=0;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            // Rows are built like the quantity tab's, with Slno first and each column as a string.
            while (rs.next()) {
                Vector row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);


                rowCount++;

                // Looking up the label "C15" returns the quantity column, because rate columns are
                // labelled "C15 R". The totals therefore add quantities, with empty or null cells
                // counted as 0.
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

                 if (rs.getString("PT") != null && !rs.getString("PT").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("PT").toString());

                } else {


                    Add = 0;
                }
                float_PT += Add;

                 if (rs.getString("C1") != null && !rs.getString("C1").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C1").toString());

                } else {


                    Add = 0;
                }
                float_C1 += Add;

                 if (rs.getString("C2") != null && !rs.getString("C2").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C2").toString());

                } else {


                    Add = 0;
                }
                float_C2 += Add;

                 if (rs.getString("C3") != null && !rs.getString("C3").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C3").toString());

                } else {


                    Add = 0;
                }
                float_C3 += Add;

                 if (rs.getString("C4") != null && !rs.getString("C4").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("C4").toString());

                } else {


                    Add = 0;
                }
                float_C4 += Add;

                 // Amount Rs is a float sum per bill; it is parsed and added to float_TOTAL the
                 // same way as the quantities.
                 if (rs.getString("Amount Rs") != null && !rs.getString("Amount Rs").isEmpty()) {
                    Add = Float.parseFloat(rs.getString("Amount Rs").toString());

                } else {


                    Add = 0;
                }
                float_TOTAL += Add;
            }
            rowCount = 1;
            // Replaces the rows and columns of the rate model in one step, so the placeholder
            // model from initComponents is gone after the first refresh.
            dm.setDataVector(data, columnNames);

            // The 25 cells match the 25 columns: dashes under the rate columns, which are not
            // summed, quantity totals under each quantity column, and the bill amount total last.
            dm.addRow(new Object[]{("-"), ("-"),  ("-"),("Total-"),("-"), df.format(float_C15),("-"), df.format(float_C20),("-"), df.format(float_C25),("-"), df.format(float_C30),("-"),df.format(float_C40),("-"), df.format(float_PT),("-"), df.format(float_C1),("-"), df.format(float_C2),("-"), df.format(float_C3),("-"), df.format(float_C4),df.format(float_TOTAL)});
            InfineLib_2.setNewTableHead(tbl_Rate_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Rate_Reports);
            // Runs after every rate refresh, which always follows the quantity refresh inside
            // reports(). Both tables get their widths and renderers back after setDataVector has
            // rebuilt their columns.
            table_Width();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets alignment and fixed or minimum widths by column index. The indices depend on Slno being
     * column 0 and on the SELECT order of each query. If a table has fewer columns, getColumn
     * throws and the catch shows the message.
     */
    private void table_Width() {
        try {

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);

            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            // Indices 14, 15 and 16 of the quantity table hold Amount Rs, Advance and Balance, so
            // money columns line up on the right.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);


            // Slno is pinned to 40 pixels; BillNo and SalesDate at 1 and 2 get at least 80.
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Qty_Reports.getColumnModel().getColumn(0).setMaxWidth(40);

            tbl_Qty_Reports.getColumnModel().getColumn(1).setMinWidth(80);

            tbl_Qty_Reports.getColumnModel().getColumn(2).setMinWidth(80);

            // The three money columns are fixed at 70 pixels each, leaving the item columns to
            // share the rest of the width.
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(14).setMaxWidth(70);

            tbl_Qty_Reports.getColumnModel().getColumn(15).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setMaxWidth(70);

            tbl_Qty_Reports.getColumnModel().getColumn(16).setMinWidth(70);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setMaxWidth(70);

          

            ////////////////////////// rateReports //////////////////////
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Rate_Reports.getColumnModel().getColumn(0).setMaxWidth(40);

            tbl_Rate_Reports.getColumnModel().getColumn(1).setMinWidth(40);

            tbl_Rate_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(2).setMaxWidth(80);

            tbl_Rate_Reports.getColumnModel().getColumn(23).setMinWidth(80);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setMaxWidth(80);

            tbl_Qty_Reports.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
            tbl_Qty_Reports.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Rate_Reports.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the form: a header bar with six icon buttons and the hidden customer id field, a
     * filter row with customer, item and two date pickers, and two tabs, each holding a scrolled
     * table above an empty spacer panel. Print and export compare the tab titles, padding spaces
     * included, so renaming a tab changes which branch they take.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        txt_CustomerId = new JTextField();
        tab_SalesCrab = new JTabbedPane();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Qty_Reports = new JTable();
        jPanel5 = new JPanel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        tbl_Rate_Reports = new JTable();
        jPanel4 = new JPanel();
        jPanel2 = new JPanel();
        txt_rptItem_Customer = new JTextField();
        jLabel34 = new JLabel();
        txt_rpt_ItemName = new JTextField();
        jLabel27 = new JLabel();
        jLabel24 = new JLabel();
        dtp_date_S_From = new JXDatePicker();
        dtp_date_S_To = new JXDatePicker();
        jLabel25 = new JLabel();

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // Reset listens both for mouse clicks and for button actions; each path ends in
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

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        // Delete and print start disabled here. btnToolsTipText() later enables print only.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Four-column placeholder model. reports() casts the model to DefaultTableModel and
        // replaces its rows and columns on the first refresh.
        tbl_Qty_Reports.setModel(new DefaultTableModel(new Object [][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String []{"Title 1", "Title 2", "Title 3", "Title 4"}  ));
        jScrollPane1.setViewportView(tbl_Qty_Reports);

        jPanel5.setMaximumSize(new Dimension(32767, 50));
        jPanel5.setMinimumSize(new Dimension(0, 50));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1257, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // This exact title, with its surrounding spaces, is what print and export test to tell the
        // quantity tab from the rate tab.
        tab_SalesCrab.addTab("   Sales Qty Wise Reports   ", jPanel1);

        tbl_Rate_Reports.setModel(new DefaultTableModel(new Object [][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}  ));
        jScrollPane2.setViewportView(tbl_Rate_Reports);

        jPanel4.setMaximumSize(new Dimension(32767, 34));
        jPanel4.setMinimumSize(new Dimension(0, 34));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 41, Short.MAX_VALUE)
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 1257, Short.MAX_VALUE)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 286, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        tab_SalesCrab.addTab("    Sales Rate Wise Reports   ", jPanel3);

        // Every key release in the customer field refreshes the reports; Enter also opens the
        // customer search first.
        txt_rptItem_Customer.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent evt) {
                txt_rptItem_CustomerKeyReleased(evt);
            }
        });

        jLabel34.setText("Customer Name");

        // Every key release in the item field reruns reports(), so both tabs refresh as the user
        // types.
        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel27.setText("Item");

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel34)
                .addGap(18, 18, 18)
                .addComponent(txt_rptItem_Customer, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel27, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel24)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel25)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel25))
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel24))
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel27, GroupLayout.Alignment.TRAILING))
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_rptItem_Customer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel34))))
                .addContainerGap())
        );

        // Stacks the header bar (34 px high), the filter row (43 px) and the tabbed pane, which
        // takes the remaining height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_SalesCrab)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_SalesCrab)
                .addContainerGap())
        );
    }

    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel27;
    private JLabel jLabel34;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTabbedPane tab_SalesCrab;
    private JTable tbl_Qty_Reports;
    private JTable tbl_Rate_Reports;
    /**
     * Hidden holder for the id chosen in the customer search; reset clears it and print reads it.
     */
    private JTextField txt_CustomerId;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_ItemName;

    private void btnSaveActionPerformed(ActionEvent evt) {
    }

    private void btnEditActionPerformed(ActionEvent evt) {
    }

    /**
     * Hands the click to the reset action, showing any failure in an error dialog.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {

            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Puts both dates back to today and clears both filters and the hidden id, then refreshes.
     * setText(null) leaves the fields empty, so the report methods see "" and apply no filter.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {

            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            dtp_date_S_From.setDate(new Date());
            dtp_date_S_To.setDate(new Date());
            txt_rptItem_Customer.setText(null);

            txt_rpt_ItemName.setText(null);
            txt_CustomerId.setText(null);
            reports();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
    }

    /**
     * On the quantity tab, copies every cell, total row included, into the static arr as strings,
     * then stores the date range in FromDate and ToDate. A null cell makes toString() throw, and
     * the catch shows the message. The hidden customer id picks which of two report names is
     * printed to the console.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {

        try {

           int columnSize=0;
               // The title must match the one given at addTab character for character, padding
               // spaces included.
               if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Sales Qty Wise Reports   ")) {
                rowSize = tbl_Qty_Reports.getRowCount();
                 columnSize = tbl_Qty_Reports.getColumnCount();
                
                System.out.println("Row" + rowSize + "co=" + columnSize);
                arr = new String[rowSize][columnSize];
                for (int i = 0; i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        String v = tbl_Qty_Reports.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        arr[i][j] = tbl_Qty_Reports.getValueAt(i, j).toString();
                    }
                }
            }else if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Purchase Qty Group Wise Reports   ") 
                    || tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("    Purchase Rate Wise Reports    ")){
            }
            
             FromDate = dtpFormat.format(dtp_date_S_From.getDate());
            ToDate = dtpFormat.format(dtp_date_S_To.getDate());
          
            if (!txt_CustomerId.getText().isEmpty() && (!txt_CustomerId.getText().toString().trim().equals(null))) {

                System.out.println("Crab_Bill_Sales");
            } else {

                System.out.println("Crab_Bill_Customer_LandScape_Sales");
            }



        } catch (Exception e) {

            JOptionPane.showMessageDialog(this, e.getMessage());
        }


    }

    /**
     * Exports the selected tab to a file named from the ISO dates and opens it. Any tab whose
     * title is not the quantity one is treated as the rate tab.
     */
    private void btnExportActionPerformed(ActionEvent evt) {

        try {
             SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());

            Excel_Export exp=new Excel_Export();
            File file;
            // A relative File resolves against the process working directory, so the export lands
            // wherever the program was started.
            if (tab_SalesCrab.getTitleAt(tab_SalesCrab.getSelectedIndex()).equals("   Sales Qty Wise Reports   ")) {
                file = new File("Sales_Qty_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
            
                exp.exportTable(tbl_Qty_Reports, file);
                
            } else {
                file = new File("Salesase_Rate_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports");
                 exp.exportTable(tbl_Rate_Reports, file);
                 
            }
            Excel_Opener opn=new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }


    }

    /**
     * Enter opens a search over customers whose name contains the typed text, limited to
     * GroupUnder '33'. After the dialog, a non-zero ps.IdValue1 is looked up again and fills the
     * hidden id and the full stored name into the filter field. A non-numeric IdValue1 makes
     * parseInt throw and skips the refresh. The refresh at the end runs for every key release, so
     * typing filters by substring even without Enter.
     */
    private void txt_rptItem_CustomerKeyReleased(KeyEvent evt) {
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rptItem_Customer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
               
                
                // Quotes in the typed text are doubled so a name such as a'b stays inside the
                // string literal.
                sql="SELECT  CustomerId ,customercode,CustomerName,Address1 ,Mobile ,PinCode FROM  Customer where CustomerName LIKE '%" + str.toString().replace("'", "''") + "%' and GroupUnder='33'";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);
                // An id of 0 leaves both fields as typed; any other id overwrites them with the
                // stored customer's values.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue);
                    String sql1 = "Select CustomerId ,customercode,CustomerName,Mobile from Customer where  CustomerId='" + ps.IdValue1 + "' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_CustomerId.setText("");
                        txt_CustomerId.setText(rs1.getString("CustomerId"));
                        txt_rptItem_Customer.setText("");
                        txt_rptItem_Customer.setText(rs1.getString("CustomerName"));
                    }
                }

            }

            // Runs whether or not Enter was pressed, so each keystroke refreshes both tabs with
            // the current customer text.
            reports();
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void txt_rpt_ItemNameKeyPressed(KeyEvent evt) {

    }

    /**
     * Refreshes both tabs on every key release. The item text only narrows the rate tab, since the
     * quantity query ignores it.
     */
    private void txt_rpt_ItemNameKeyReleased(KeyEvent evt) {
        try {


            reports();



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shows the panel alone in a 1085×530 frame, created on the event dispatch thread. The
     * constructor copies the same settings and the credentials from Global_2 again, so the two
     * assignments here are repeated there.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
              InfineLib_2.localhost=Global_2.localhost;
                InfineLib_2.DatabaseName=Global_2.DatabaseName;
                JFrame f = new JFrame();
                javax.swing.JPanel p = new Prawn_Sales_ItemWiseReports();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
