/*
 * Builds a two-sided balance sheet panel: liabilities in a tree table on the left (scrollPane1)
 * and assets in one on the right (scrollPane2). The constructor lays out the components, copies
 * connection settings from Global_2 into InfineLib_2 and opens a DbConn. It then styles the
 * toolbar and builds the asset tree followed by the liability tree. Each tree is made by a
 * createDataStructure_* method that runs a fixed series of SQL queries through the shared con and
 * rs fields. Every row becomes a MyDataNode child, and an amount column is summed into a float
 * section total. The sections are wrapped under one root node, which is handed to MyDataModel and
 * MyTreeTable for display.
 */
package Reports;

import BalanceSheet.MyAbstractTreeTableModel;
import BalanceSheet.MyDataModel;
import BalanceSheet.MyDataNode;
import BalanceSheet.MyTreeTable;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Dimension;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

public class Balance_Sheet extends javax.swing.JPanel {
    /**
     * Formats every total shown in the trees: no grouping, at least one integer digit and exactly
     * two decimals, so 1234.5 gives "1234.50", 0 gives "0.00" and 0.5 gives "0.50". Raw per-row
     * Amt and diff strings in most sections bypass it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Parses the V_Date column of each row. The voucher queries convert their dates to yyyy-mm-dd
     * text so this pattern matches. A null or unparseable value throws, which jumps to the
     * caller's catch and skips every later section.
     */
    SimpleDateFormat dtpFormat_YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dtpFormat_DDMMYYYY = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Replaced by a fresh DbConn in the constructor and again at the start of each
     * createDataStructure method; its stmt runs every query in this class.
     */
    DbConn con;
    /**
     * sql holds the text of the query about to run and is overwritten before each executeQuery.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo;
    String Stock_Types, CustomerId;
    /**
     * Reassigned by every query. Under JDBC, a new executeQuery on the same Statement closes the
     * previous ResultSet, so each while loop must finish reading before the next query is issued.
     */
    ResultSet rs, rs1;
    /**
     * Set only in createDataStructure_Liability from VW_Profit_Loss: the profit figure, or the
     * negated loss when the profit is zero. It then feeds that method's capital total.
     */
    float NetProfit = 0;
    /**
     * Toolbar strip across the top holding the four icon buttons.
     */
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    /**
     * Holds the liability tree table; an AWT ScrollPane keeps a single child, so adding another
     * component replaces the previous one.
     */
    private ScrollPane scrollPane1;
    /**
     * Holds the asset tree table, with the same single-child rule as scrollPane1.
     */
    private ScrollPane scrollPane2;

    /**
     * initComponents must run first, because btnToolsTipText, Asset and Liability all use the
     * components it creates. The host, database, user and password are copied into InfineLib_2
     * before any DbConn is created. Asset runs before Liability, and each builds and attaches its
     * own tree, so the whole report is loaded inside the constructor.
     */
    public Balance_Sheet() {
        initComponents();
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
    InfineLib_2.DUName= Global_2.UName;
    InfineLib_2.DPwd=Global_2.UPwd;
    con = new DbConn();
        btnToolsTipText();
          Asset();
         Liability();
    }

    /**
     * Only disables the print button. Both reset handlers call it.
     */
    private void Reset_Btn() {
           btnPrint.setEnabled(false);
    }

    /**
     * Sets tooltips on three of the four buttons. Each button's border, content fill, focus ring
     * and opacity are turned off so only its icon shows. The toolbar panel is then recoloured.
     */
    private void btnToolsTipText() {
       
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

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
        btn_Send.setBorderPainted(false);
        btn_Send.setContentAreaFilled(false);
        btn_Send.setFocusPainted(false);
        btn_Send.setOpaque(false);

        // Replaces the white background that initComponents gave the panel.
        PanelAcHead.setBackground(Global_2.light_blue);
    }

    /**
     * Builds the asset model from createDataStructure_Asset and wraps it in a MyTreeTable. It then
     * widens the first column to 150 and sets the next two to 50 before placing the table in the
     * right-hand pane. Any exception, such as a column index out of range, is shown as a message
     * dialog instead of propagating.
     */
    private void Asset() 
    {
        try {
            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel
                    = new MyDataModel(createDataStructure_Asset());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            
            // Assumes the model exposes at least three columns; a lower count makes getColumn
            // throw and ends in the catch below.
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(150); //first column is wider
                } else {
                    column.setPreferredWidth(50);
                }
            }
            // Because ScrollPane accepts one child, calling Asset again would replace the existing
            // asset tree rather than stack a second one.
            scrollPane2.add(myTreeTable);
        } catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the root "ASSETS" node, whose amount cell holds the header text "Amount". Its
     * children come in this order: Cash in Hand, Cash at Bank, FIXED ASSETS, Investment, CURRENT
     * ASSETS, CLOSING STOCK, a dash separator, TOTAL and a double-line separator. Each section
     * node carries its detail rows as children and its formatted total as the amount. If any query
     * or parse fails, a dialog shows the message and the root is still returned with only the
     * sections added before the failure.
     */
    private MyDataNode createDataStructure_Asset()
    {
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> CashInHandlist = new ArrayList<MyDataNode>();
        List<MyDataNode> CashInBanklist = new ArrayList<MyDataNode>();
        List<MyDataNode> Fixedassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> Currentassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> InvestmentList = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> FacultyList = new ArrayList<MyDataNode>();
        List<MyDataNode> FacultyOptionList = new ArrayList<MyDataNode>();

        try 
        {
           // Refreshes only the host and database name before opening a new connection; the user
           // name and password set in the constructor stay as they are.
           InfineLib_2.localhost=Global_2.localhost;
            InfineLib_2.DatabaseName=Global_2.DatabaseName;
            System.out.println("DatabaseName");
             
            con = new DbConn();
         // InHand accumulates the section total. add is reset to 0 after every row, so a row with
         // a null Amt adds nothing instead of repeating the previous row's value.
         float InHand=0,add=0;
         
          // Signed movements combined with UNION ALL: sales and purchase returns are positive, and
          // purchases and sales returns negative, for BillType '1'. Receipts are positive and
          // payments negative. Journal Cr lines are positive and Dr lines negative. Contra T_Type
          // '2' is positive and T_Type '1' negative, limited to rows with an empty checkNo. Every
          // branch yields the same six columns so the union lines up. CONVERT reads voucher dates
          // as style 105 (dd-mm-yyyy) and emits style 23 (yyyy-mm-dd). Each "--" comment inside
          // the string ends with \n; without it the comment would swallow the SQL that follows.
          sql = "SELECT 'Sales Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM sales S LEFT join Customer C on C.CustomerId=S.PartyID WHERE S.BillType='1'\n" +
                  "UNION ALL\n" +
                  "SELECT 'Purchase Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM Purchase P LEFT join Customer C on C.CustomerId=P.PartyID WHERE P.BillType='1'\n" +
                  "UNION ALL\n" +
                  "SELECT 'SalesReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM SalesReturn SR LEFT join Customer C on C.CustomerId=SR.PartyID WHERE SR.BillType='1'\n" +
                  "UNION ALL\n" +
                  "SELECT 'PurchaseReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM Pur_Return PR LEFT join Customer C on C.CustomerId=PR.PartyID WHERE PR.BillType='1'\n" +
                  "UNION ALL\n" +
                  "SELECT 'Receipt No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VR.AcHead +')' AS head,V_Amt as Amt FROM v_Receipt VR "
                  + " left join Customer C on C.CustomerId=VR.CustomerId\n"
                  + "UNION ALL\n" +
                  "SELECT 'Payment No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VP.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Payment VP "
                  + " left join Customer C on C.CustomerId=VP.CustomerId\n"
                  
                  + "--CREDIT\n"
                   + "UNION ALL\n" +
                  "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ "
                  + " left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Cr'\n"
                   + "--DEBIT\n"
                     + "UNION ALL\n" +
                  "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Journal VJ "
                  + " left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Dr'  \n" +
                  "UNION ALL\n" +
                   "--WITHDRAW\n" +
                  "SELECT 'Bank withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2' AND VC.checkNo=''\n" +   
                  "UNION ALL\n" +
                   "--DEPOSITE\n" +
                  "SELECT 'Bank Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1' AND VC.checkNo=''";
              
            // Runs the cash query on the shared statement; rows come back in whatever order the
            // database returns them, since there is no ORDER BY.
            rs = con.stmt.executeQuery(sql);
            System.out.println("Cash in Hand- " + sql);
            while (rs.next()) 
            {
                 // Bill dates are taken as stored, while voucher dates arrive already converted.
                 // Both must be yyyy-MM-dd text for this parse to succeed.
                 Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                 // The label joins narration and number, so "Receipt No :" and "12" become
                 // "Receipt No :12". The amount cell joins head and the raw Amt, so "(Rent)" and
                 // "-500.0" become "(Rent)-500.0", and a sales row with an empty head shows just
                 // its amount.
                 CashInHandlist.add(new MyDataNode(rs.getString("narration")+rs.getString("billno"), rs.getString("CustomerName"),dtp,rs.getString("head")+rs.getString("Amt"),null));  
                 // A non-numeric Amt string throws NumberFormatException and ends the build in the
                 // catch.
                 if (rs.getString("Amt")!=null){     add=Float.parseFloat(rs.getString("Amt").toString());             }
                 InHand+=add;add=0;
            }
            
              // With rows 1200, -300.5 and 50, InHand is 949.5 and the node shows "949.50".
              rootNodes.add(new MyDataNode("Cash in Hand : ", "",null,df.format(InHand), CashInHandlist));
              //CASH AT BANK
            
            float InBank=0,addBank=0;
         
          // Contra signs are the reverse of the cash query, with withdrawals (T_Type '2') negative
          // and deposits (T_Type '1') positive. There is no checkNo filter here, so every contra
          // row counts. Bills with BillType '3' or '4' use the same signs as the cash query.
          sql = "--WITHDRAW\n" +
                  "SELECT 'withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,VC.AcHead AS head,-CAST(V_Amt AS float) as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2'\n" +
                  "UNION ALL\n" +
                   "--DEPOSITE\n" +
                  "SELECT 'Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,VC.AcHead AS head,V_Amt as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1'   \n" +
                  "UNION ALL\n" +
                   "--CARD AND PAYTM\n" +
                  "SELECT 'Sales Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM sales S LEFT join Customer C on C.CustomerId=S.PartyID WHERE S.BillType='3' or S.BillType='4' \n" +
                  "UNION ALL\n" +
                  "SELECT 'Purchase Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM Purchase P LEFT join Customer C on C.CustomerId=P.PartyID WHERE P.BillType='3' OR P.BillType='4'\n" +
                  "UNION ALL\n" +
                  "SELECT 'SalesReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM SalesReturn SR LEFT join Customer C on C.CustomerId=SR.PartyID WHERE SR.BillType='3' OR SR.BillType='4'\n" +
                  "UNION ALL\n" +
                  "SELECT 'PurchaseReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM Pur_Return PR LEFT join Customer C on C.CustomerId=PR.PartyID WHERE PR.BillType='3' OR PR.BillType='4'";
              
            rs = con.stmt.executeQuery(sql);
            System.out.println("Cash at Bank- " + sql);
          
            while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // The head column here is the bare AcHead, so it is wrapped in parentheses in
                // Java. A sales row with an empty head and amount 1200 shows "() 1200".
                CashInBanklist.add(new MyDataNode(rs.getString("narration")+rs.getString("billno"), rs.getString("CustomerName"),dtp,"("+rs.getString("head")+") "+rs.getString("Amt"),null));  
                if (rs.getString("Amt")!=null){     addBank=Float.parseFloat(rs.getString("Amt").toString());             }
                InBank+=addBank;addBank=0;
            }
            
              // Section total is the float sum of the bank rows formatted by df, for example 5000
              // and -1200 giving "3800.00".
              rootNodes.add(new MyDataNode("Cash at Bank :", "",null,df.format(InBank), CashInBanklist));
              
          
              //FIXED ASSET
              
              sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float)as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='16' OR VCC.GroupId='16'";
              rs = con.stmt.executeQuery(sql);
              System.out.println("sql- " + sql);
              float fixed=0,fixedadd=0;
              while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Detail rows show the customer name, then the group name, the date and the raw
                // diff text.
                Fixedassetlist.add(new MyDataNode(rs.getString("customerName"), rs.getString("GroupName"),dtp,rs.getString("diff"),null));  
                // A null diff leaves fixedadd at 0, so that row contributes nothing to the section
                // total.
                if (rs.getString("diff")!=null){     fixedadd=Float.parseFloat(rs.getString("diff").toString());             }
                fixed+=fixedadd;fixedadd=0;
            }
              rootNodes.add(new MyDataNode("FIXED ASSETS :"," ", null,df.format(fixed), Fixedassetlist));
              
              //INVESTMENT TOTAL
              
              sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='21' OR VCC.GroupId='21'";
              rs = con.stmt.executeQuery(sql);
              System.out.println("sql- " + sql);
              float investment=0,investmentadd=0;
              while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Investment rows have the same shape as fixed-asset rows, with the raw diff as
                // the amount.
                InvestmentList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"),dtp,rs.getString("diff"),null));
                if (rs.getString("diff")!=null){     investmentadd=Float.parseFloat(rs.getString("diff").toString());             }
                investment+=investmentadd;investmentadd=0;
            }
              rootNodes.add(new MyDataNode("Investment :", "", null,df.format(investment), InvestmentList));
              
              //CURRENT ASSET TOTAL
              
               sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='8' OR VCC.GroupId='8'";
                rs = con.stmt.executeQuery(sql);
                System.out.println("sql- " + sql);
                float currentasset=0,currentassetadd=0;
                   while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Rows are appended in result order; the Sundry Debtors node added later lands
                // after all of them.
                Currentassetlist.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"),dtp,rs.getString("diff"),null));
                if (rs.getString("diff")!=null){     currentassetadd=Float.parseFloat(rs.getString("diff").toString());             }
                currentasset+=currentassetadd;currentassetadd=0;
            }
                
                 // One row per customer in ledger group '33', with diff as Dr minus Cr, the
                 // opposite sign to the cash-flow sections above. max(CustomerName) picks one name
                 // per CustomerId group.
                 sql="select max(CustomerName) as customerName,max(CustomerId) AS CustomerId,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,sum(CAST(Dr AS float)-CAST(Cr AS float)) as diff from VW_Combined_Ledger where GroupId='33' group by CustomerId";
                rs = con.stmt.executeQuery(sql);
                System.out.println("sundrydebtor- " + sql);
                float sundrydebtor=0,sundrydebtoradd=0;
               while (rs.next()) 
            {
                // diff is parsed without a null check, so this loop expects every customer's sum
                // to be present. Each customer becomes a leaf with no date.
                SundryDebtorsList.add(new MyDataNode(rs.getString("CustomerName"),"",null, df.format(Float.parseFloat(rs.getString("diff").toString())),null));
            }
               
                
                 // Grouping by GroupId under WHERE GroupId='33' gives at most one row, the total
                 // across all debtors. If the ledger has no such rows, no Sundry Debtors node is
                 // added and sundrydebtor stays 0.
                 sql="select max(CustomerName) as customerName,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,sum(CAST(Dr AS float)-CAST(Cr AS float)) as diff from VW_Combined_Ledger where GroupId='33' group by GroupId";
                rs = con.stmt.executeQuery(sql);
                while (rs.next()) 
            {
                // The total row becomes a "Sundry Debtors" child of current assets, and the
                // per-customer list becomes its own children.
                Currentassetlist.add(new MyDataNode("Sundry Debtors", "", null, df.format(Float.parseFloat(rs.getString("diff").toString())),SundryDebtorsList)) ;
                // Each loop iteration overwrites sundrydebtor; with at most one row, it ends as
                // the group total.
                sundrydebtor=Float.parseFloat(rs.getString("diff").toString());
            }
                
                
                
              // Adds the debtor total to the cash-flow total because the two come from different
              // views: 1000 plus 250.5 shows "1250.50".
              rootNodes.add(new MyDataNode("CURRENT ASSETS :"," ", null,df.format(currentasset+sundrydebtor), Currentassetlist));
              
            // Per-item stock valued at the purchase rate from the last-date rate view. Stock is
            // PurchaseRate times BQty. The views are joined on ItemId, CompanyId and FinYearID,
            // and the rows are ordered by item name. Unit is left-joined, so an item without a
            // unit still appears.
            sql="select SL_PLN.ItemId,max_date as LastDate,SV_GB.ItemName as ItemName,SV_GB.SalesRate,SL_PLN.PurchaseRate,BQty,cast(SL_PLN.PurchaseRate as float)*cast(BQty as float) as Stock,UnitName from vw_stockview_all2_GROUP_BY SV_GB " +
                        "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID " +
                        "INNER join Item I on I.ItemId=SL_PLN.ItemId " +
                        "LEFT join Unit U ON U.UnitID=I.S_U_Value order by SV_GB.ItemName";
                rs = con.stmt.executeQuery(sql);
                System.out.println("sql- " + sql);
                float closingstock=0,closingstockadd=0;
                   while (rs.next()) 
            {
                // The second column joins quantity and unit, so "10" and "Kg" give "10 Kg"; a
                // missing unit is concatenated as the text "null". A null Stock leaves the amount
                // cell null rather than "0.00".
                ClosingStocklist.add(new MyDataNode(rs.getString("ItemName"), rs.getString("BQty")+" "+rs.getString("UnitName"), null, rs.getString("Stock")==null?null:df.format(Float.parseFloat(rs.getString("Stock").toString())),null));
                // Null Stock rows are skipped in the total, the same way as a null Amt in the cash
                // loops.
                if (rs.getString("Stock")!=null){   closingstockadd=Float.parseFloat(rs.getString("Stock").toString());             }
                closingstock+=closingstockadd;closingstockadd=0;
            }
              rootNodes.add(new MyDataNode("CLOSING STOCK :", " ", null, df.format(closingstock), ClosingStocklist));
              
            // Separator row; only its amount cell carries the dash line, so the line sits under
            // the amounts column.
            rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
            // Grand total of the seven figures. For example, 949.5 + 3800 + 0 + 0 + 1250.5 + 800
            // gives "6800.00". sundrydebtor is added separately because it is not part of
            // currentasset.
            rootNodes.add(new MyDataNode("TOTAL", "", null, df.format(InHand+InBank+fixed+investment+currentasset+sundrydebtor+closingstock), null));
            rootNodes.add(new MyDataNode("", "", null, "========================", null));
              
            
        } catch (Exception ex) {
            // After the dialog, execution continues below, so a partial tree is still built and
            // shown.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // Built outside the try so that a root is returned in every case, holding whatever
        // sections were added to rootNodes.
        MyDataNode root = new MyDataNode("ASSETS", "", null,"Amount", rootNodes);
        return root;

    }

    /**
     * Same steps as Asset, but the first column is 170 wide and the table goes into the left-hand
     * pane. Failures are reported by dialog.
     */
    private void Liability() {
        try {
            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel
                    = new MyDataModel(createDataStructure_Liability());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(170); //first column is wider
                } else {
                    column.setPreferredWidth(50);
                }
            }
            scrollPane1.add(myTreeTable);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the root "LIABILITY" node with these children in order: CAPITAL, (+) Net Profit, (-)
     * Drawings and a Total of the three. After them come LOAN LIABILITY, CURRENT LIABILITY, a
     * separator, the grand TOTAL and a double-line separator. On failure, the sections added so
     * far are still returned.
     */
    private MyDataNode createDataStructure_Liability() 
    {
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> Capitallist = new ArrayList<MyDataNode>();
        List<MyDataNode> Drawinglist = new ArrayList<MyDataNode>();
        List<MyDataNode> LoanLiability = new ArrayList<MyDataNode>();
        List<MyDataNode> CurrentLiabilityList = new ArrayList<MyDataNode>();
        List<MyDataNode> StudentList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditorsList = new ArrayList<MyDataNode>();
        try {
            
            // Like the asset builder, refreshes only host and database name before opening its own
            // connection.
            InfineLib_2.localhost=Global_2.localhost;
            InfineLib_2.DatabaseName=Global_2.DatabaseName;
            System.out.println("DatabaseName");
           
            con = new DbConn();

             // Capital inflows for account heads under group '6' or equal to it: receipts, journal
             // credit lines and deposit contras with an empty checkNo, all taken as positive
             // amounts. The parentheses in the journal and contra branches keep the group test
             // joined to the V_CrDr and T_Type conditions. The receipt branch has only the group
             // test.
             sql = "SELECT 'Receipt No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VR.AcHead +')' AS head,V_Amt as Amt FROM v_Receipt VR inner join AccountHead AH ON VR.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VR.CustomerId WHERE AH.GroupUnder='6' OR VR.AcHeadId='6'\n" +
                  "UNION ALL\n" +
                  "--CREDIT\n" +
                  "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Cr' AND  (AH.GroupUnder='6' OR VJ.AcHeadId='6')\n" +
                  "UNION ALL\n" +
                   "--DEPOSITE\n" +
                  "SELECT 'Bank Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC inner join AccountHead AH ON VC.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1' AND VC.checkNo='' AND  (AH.GroupUnder='6' OR VC.AcHeadId='6')";
              
              rs = con.stmt.executeQuery(sql);
              System.out.println("sql- " + sql);
              float capitaladd=0,capital=0;
               while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Unlike the cash section, the amount cell is the raw Amt without the head text.
                Capitallist.add(new MyDataNode(rs.getString("narration")+rs.getString("billno"), rs.getString("CustomerName"),dtp,rs.getString("Amt"),null));
                // A null Amt leaves capitaladd at 0 for that row.
                if (rs.getString("Amt")!=null){     capitaladd=Float.parseFloat(rs.getString("Amt").toString());             }
                capital+=capitaladd;capitaladd=0;
            }
              
             rootNodes.add(new MyDataNode("CAPITAL : ", "", null, df.format(capital), Capitallist));

              //Calculate Net Profit Here
              
                sql = "SELECT NP,NL FROM VW_Profit_Loss";
                rs = con.stmt.executeQuery(sql);
                System.out.println("Net Profit - " + sql);
                // Reset before the loop so that an empty result gives a net profit of 0. With
                // several rows, the last one read wins.
                NetProfit = 0;
                while (rs.next()) {

                    // When NP is zero, the loss is negated: NP 0 and NL 450 give -450, shown as
                    // "-450.00". Otherwise NP 1200 gives 1200.
                    if (Float.parseFloat(rs.getString("NP").toString()) == 0) {
                        NetProfit =0 - Float.parseFloat(rs.getString("NL").toString());
                    } else {
                        NetProfit = Float.parseFloat(rs.getString("NP").toString());
                    }

                }
                    
                    // A leaf node with no detail rows; its value feeds the Total below.
                    rootNodes.add(new MyDataNode("(+) Net Profit : ", "", null, df.format(NetProfit),null));
                     
                //DRAWINGS
                
                sql = "SELECT 'Payment No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VP.AcHead +')' AS head,V_Amt as Amt FROM v_Payment VP inner join AccountHead AH ON VP.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VP.CustomerId WHERE AH.GroupUnder='6' OR VP.AcHeadId='6'\n" +
                  "\n" +
                  "--DEBIT\n" +
                  "UNION ALL\n" +
                  "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ  inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Dr' AND  (AH.GroupUnder='6' OR VJ.AcHeadId='6')\n" +
                  "  \n" +
                   "UNION ALL\n" +
                   "--WITHDRAW\n" +
                  "SELECT 'Bank withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC  inner join AccountHead AH ON VC.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2' AND VC.checkNo='' AND  (AH.GroupUnder='6' OR VC.AcHeadId='6')\n";
              rs = con.stmt.executeQuery(sql);
              System.out.println("sql- " + sql);
              float drawingadd = 0,drawing=0;
               while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                Drawinglist.add(new MyDataNode(rs.getString("narration")+rs.getString("billno"), rs.getString("CustomerName"),dtp,rs.getString("Amt"),null));
                // A null Amt adds nothing, since drawingadd is reset to 0 after every row.
                if (rs.getString("Amt")!=null){     drawingadd=Float.parseFloat(rs.getString("Amt").toString());             }
                drawing+=drawingadd;drawingadd=0;
            }
              rootNodes.add(new MyDataNode("(-) Drawings :", "", null, df.format(drawing), Drawinglist));
                  
              // Capital plus net profit minus drawings. For example, 50000 + 1200 - 3000 = 48200,
              // shown as "48200.00".
              float total=capital+NetProfit-drawing;
                      
              // An intermediate subtotal row placed after the three capital-related nodes. It has
              // no children.
              rootNodes.add(new MyDataNode("Total :", "", null, df.format(total), null));
                   
              //LOAN LIABILITY TOTAL
              
             sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Dr AS float)-CAST(Cr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='23' OR VCC.GroupId='23'";
              rs = con.stmt.executeQuery(sql);
              System.out.println("sql- " + sql);
              float liability=0,liabilityadd=0;
              while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Detail rows show customer name, group name, date and the raw diff.
                LoanLiability.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"),dtp,rs.getString("diff"),null));
                if (rs.getString("diff")!=null){     liabilityadd=Float.parseFloat(rs.getString("diff").toString());             }
                liability+=liabilityadd;liabilityadd=0;
            }
              rootNodes.add(new MyDataNode("LOAN LIABILITY :", " ", null, df.format(liability), LoanLiability));
            
                
                //CURRENT LIABILITY TOTAL
              
               sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Dr AS float)-CAST(Cr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='9' OR VCC.GroupId='9'";
                rs = con.stmt.executeQuery(sql);
                System.out.println("sql- " + sql);
                float currentliability=0,currentliabilityadd=0;
                   while (rs.next()) 
            {
                Date dtp=dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                CurrentLiabilityList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"),dtp,rs.getString("diff"),null));
                if (rs.getString("diff")!=null){     currentliabilityadd=Float.parseFloat(rs.getString("diff").toString());             }
                currentliability+=currentliabilityadd;currentliabilityadd=0;
            }
                
                 // One row per customer in ledger group '32'. abs() makes every per-customer value
                 // non-negative, so Dr 100 and Cr 600 give 500.
                 sql="select max(CustomerName) as customerName,max(CustomerId) AS CustomerId,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,abs(sum(CAST(Dr AS float)-CAST(Cr AS float))) as diff from VW_Combined_Ledger where GroupId='32' group by CustomerId";
                rs = con.stmt.executeQuery(sql);
                System.out.println("sql- " + sql);
                float sundrycreditor=0,sundrycreditoradd=0;
               while (rs.next()) 
            {
                // diff is parsed without a null check, so every customer sum must be present.
                SundryCreditorsList.add(new MyDataNode(rs.getString("CustomerName"),"",null, df.format(Float.parseFloat(rs.getString("diff").toString())),null));
            }
               
                
                 // A single total row for group '32'. abs() is applied to the overall sum, not to
                 // each customer: balances of -500 and +200 show children of 500 and 200 but a
                 // total of 300.
                 sql="select max(CustomerName) as customerName,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,abs(sum(CAST(Dr AS float)-CAST(Cr AS float))) as diff from VW_Combined_Ledger where GroupId='32' group by GroupId";
                rs = con.stmt.executeQuery(sql);
                while (rs.next()) 
            {
                // The total row becomes a "Sundry Creditor" child of current liabilities, carrying
                // the per-customer list as its children.
                CurrentLiabilityList.add(new MyDataNode("Sundry Creditor", "", null, df.format(Float.parseFloat(rs.getString("diff").toString())), SundryCreditorsList)) ;
                sundrycreditor=Float.parseFloat(rs.getString("diff").toString());
            }
                
                
                
              // Adds the creditor total to the cash-flow total, since the two come from different
              // views.
              rootNodes.add(new MyDataNode("CURRENT LIABILITY :"," ", null, df.format(currentliability+sundrycreditor),CurrentLiabilityList));
                    
                rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
              // Grand total: the capital subtotal plus loan, current liability and creditor
              // figures. For example, 48200 + 10000 + 2500 + 300 gives "61000.00".
              rootNodes.add(new MyDataNode("TOTAL", "", null, df.format(total+liability+currentliability+sundrycreditor), null));
              rootNodes.add(new MyDataNode("", "", null, "========================", null));      
             
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // Always returned, even after a failure, holding the sections built up to that point.
        MyDataNode root = new MyDataNode("LIABILITY", "", null,"Amount", rootNodes);
        return root;
    }
    
    
    /**
     * Standalone launcher. The frame is built on the Swing event thread via invokeLater, and the
     * host and database name are set before the panel opens its connection. The frame spans the
     * full screen width at 500 pixels high, and DISPOSE_ON_CLOSE releases only this window when it
     * is closed.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                InfineLib_2.localhost=Global_2.localhost;
            InfineLib_2.DatabaseName=Global_2.DatabaseName;
                JFrame f = new JFrame();
                Balance_Sheet p = new Balance_Sheet();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * Creates the toolbar buttons and both scroll panes and lays them out with GroupLayout. Each
     * icon is loaded from the /Images classpath folder; getResource returns null for a missing
     * file, and ImageIcon then throws, so those files must be present. Reset, export and send are
     * wired to handlers below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        scrollPane1 = new ScrollPane();
        scrollPane2 = new ScrollPane();

        // Replaced later by the colour set in btnToolsTipText.
        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // A mouse click on reset reaches the same reset logic as the action listener below.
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

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        btn_Send.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        // The toolbar panel gets its own layout, separate from the panel's main layout.
        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // A stretchable leading gap pushes the four buttons to the right edge, with fixed widths
        // of 31, 27, 33 and 27.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // All four buttons are 31 pixels tall, which sets the toolbar height.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Both panes keep at least 450 by 361 when the window shrinks.
        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The toolbar stretches across the full width. Below it, the liability pane is fixed at
        // 522 wide, and the asset pane starts at 529 and takes any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(scrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 522, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the toolbar keeps its preferred height and both panes share the remaining
        // height, starting from 361 for the liability pane.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                    .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Delegates to the action handler with a null event, which that handler never reads.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) 
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Wraps Reset_Btn so that any exception is shown in a dialog instead of reaching the event
     * thread.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try
        {
            Reset_Btn();
        } catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
    }//GEN-LAST:event_btnExportActionPerformed

    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
    }//GEN-LAST:event_btn_SendActionPerformed

}
