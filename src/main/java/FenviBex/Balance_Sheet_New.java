/*
 * Builds a Swing panel that shows a balance sheet as two tree tables: liabilities in scrollPane1
 * on the left and assets in scrollPane2 on the right. The constructor lays out the components,
 * styles the toolbar, then runs Asset() and Liability() in that order. Each of those asks a
 * createDataStructure_* method for a root MyDataNode and wraps it in a MyTreeTable. Each builder
 * runs one query per section against database views, turns every row into a leaf node, sums the
 * amounts in float, and adds a section node holding the formatted sum and its leaves. Closing
 * separator and TOTAL rows follow. The builders share the con, sql and rs fields and run one query
 * after another on con.stmt.
 */
package FenviBex;

import BalanceSheet.MyAbstractTreeTableModel;
import BalanceSheet.MyDataModel;
import BalanceSheet.MyDataNode;
import BalanceSheet.MyTreeTable;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Dimension;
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

public class Balance_Sheet_New extends javax.swing.JPanel {

    /**
     * Formats every displayed total with no grouping, at least one integer digit and exactly two
     * decimals, rounding half-even: 1234.5 gives "1234.50", 0.456 gives "0.46" and -5 gives
     * "-5.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Parses the V_Date column text. Parsing stops after the yyyy-MM-dd part, so a trailing time
     * in the text is ignored. Text in another order throws ParseException, which ends the current
     * builder.
     */
    SimpleDateFormat dtpFormat_YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dtpFormat_DDMMYYYY = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Replaced by each builder with a fresh connection, so the tables are always read through the
     * most recently opened DbConn.
     */
    DbConn con;
    /**
     * Shared query text. Each section overwrites it just before executing it, so its value only
     * matters between an assignment and the next executeQuery.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
    /**
     * Shared cursor reassigned by every query. A section must finish its while loop before the
     * next executeQuery replaces it.
     */
    ResultSet rs, rs1;
    /**
     * Set only by createDataStructure_Liability. It keeps the last row read from the
     * profit-and-loss view and feeds the capital subtotal.
     */
    float NetProfit = 0;

    /**
     * initComponents must run first, because the styling and both tree builders use the buttons
     * and scroll panes it creates. The asset tree is built and placed before the liability tree.
     */
    public Balance_Sheet_New() {
        initComponents();
        // Connection settings, including user name and password, are copied from Global_2 into
        // InfineLib_2's static fields before the first DbConn is constructed.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Runs after initComponents, so the background colour set here replaces the white that the
        // generated code gives the toolbar panel.
        btnToolsTipText();
        Asset();
        Liability();
    }

    /**
     * Only disables the Print button; neither tree is rebuilt or reloaded.
     */
    private void Reset_Btn() {
        btnPrint.setEnabled(false);
    }

    /**
     * Gives three of the buttons tooltips. All four buttons are then drawn with no border, fill,
     * focus ring or opaque background, so only their icons show.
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
        // Overrides the white background set in initComponents. This only works because the
        // constructor calls this method afterwards.
        PanelAcHead.setBackground(Global_2.light_blue);

    }

    /**
     * Wraps the asset tree in a MyDataModel and a MyTreeTable, then sizes the first three columns.
     * Any failure, such as the model having fewer than three columns, is reported in a dialog and
     * leaves the right pane empty.
     */
    private void Asset() {
        try {
            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Asset());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            // Preferred widths are relative shares, so the first (label) column gets three times
            // the room of each of the other two: 150 against 50.
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(150);
                } else {
                    column.setPreferredWidth(50);
                }
            }
            // A java.awt.ScrollPane holds a single child, so adding the table here replaces
            // whatever the pane held before.
            scrollPane2.add(myTreeTable);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs the six asset sections in a fixed order inside one try block. If any query or parse
     * fails, the dialog shows the message, and the root still returns with only the sections added
     * before the failure, without the TOTAL rows. Every MyDataNode call passes a label, a second
     * text column, a date or null, the amount text, and a child list that is null for leaf rows.
     */
    private MyDataNode createDataStructure_Asset() {
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();

        List<MyDataNode> CashInHandlist = new ArrayList<MyDataNode>();
        List<MyDataNode> CashInBanklist = new ArrayList<MyDataNode>();
        List<MyDataNode> Fixedassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> Currentassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> InvestmentList = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist = new ArrayList<MyDataNode>();
        List<MyDataNode> Creditedlist = new ArrayList<MyDataNode>();
        List<MyDataNode> Loanlist = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> Withdrawlist = new ArrayList<MyDataNode>();

        try {
            // Only host and database name are refreshed here. The user name and password stay as
            // the constructor left them in InfineLib_2's static fields.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();

            //CASH IN HAND
            float InHand = 0;
            float add = 0;
            // Cash in hand comes ready-made from a view with one row per movement; signed amounts
            // are summed as they arrive.
            sql = "select narration,billno,V_Date,CustomerName,head,Amt from VW_Cash_in_Hand";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Cash in Hand- " + sql);
            while (rs.next()) {
                // A null V_Date makes parse throw, which abandons every later asset section.
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Leaf text joins narration with bill number and head with amount, with no
                // separator added, so any spacing must come from the view's own values.
                CashInHandlist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), dtp, rs.getString("head") + rs.getString("Amt"), null));
                if (rs.getString("Amt").toString() != null) {
                    add = Float.parseFloat(rs.getString("Amt").toString());
                }
                // add is cleared after every row, so a row that is not parsed never reuses the
                // previous amount. Rows of "100.5" and "-20" give InHand 80.5, shown as "80.50".
                InHand = InHand + add;
                add = 0;
            }

            // The section node carries the formatted sum, and its children are the per-row leaves
            // built above.
            rootNodes.add(new MyDataNode("Cash in Hand : ", "", null, df.format(InHand), CashInHandlist));

            //  CASH AT BANK
            float InBank = 0;
            float addBank = 0;
            sql = "--WITHDRAW\n"
                    + "SELECT 'withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,VC.AcHead AS head,-CAST(V_Amt AS float) as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2'\n"
                    + "UNION ALL\n"
                    + "--DEPOSITE\n"
                    + "SELECT 'Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,VC.AcHead AS head,V_Amt as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1'   \n"
                    + "UNION ALL\n"
                    + "--CARD AND PAYTM\n"
                    + "SELECT 'Sales Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM sales S LEFT join Customer C on C.CustomerId=S.PartyID WHERE S.BillType='3' or S.BillType='4' \n"
                    + "UNION ALL\n"
                    + "SELECT 'Purchase Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM Purchase P LEFT join Customer C on C.CustomerId=P.PartyID WHERE P.BillType='3' OR P.BillType='4'\n"
                    + "UNION ALL\n"
                    + "SELECT 'SalesReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM SalesReturn SR LEFT join Customer C on C.CustomerId=SR.PartyID WHERE SR.BillType='3' OR SR.BillType='4'\n"
                    + "UNION ALL\n"
                    + "SELECT 'PurchaseReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM Pur_Return PR LEFT join Customer C on C.CustomerId=PR.PartyID WHERE PR.BillType='3' OR PR.BillType='4'";

            // Same row shape as cash in hand, read from the bank view. This is the query that
            // actually runs for this section.
            sql = "select narration,billno,V_Date,CustomerName,head,Amt from VW_Cash_at_Bank";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Cash at Bank- " + sql);
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // The head is wrapped in parentheses ahead of the amount, so head "X" with amount
                // "500" displays as "(X) 500".
                CashInBanklist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), dtp, "(" + rs.getString("head") + ") " + rs.getString("Amt"), null));
                if (rs.getString("Amt").toString() != null) {
                    addBank = Float.parseFloat(rs.getString("Amt").toString());
                }
                InBank = InBank + addBank;
                addBank = 0;

            }

            // Cash at bank is summed the same way as cash in hand, including negative rows. Rows
            // of 500 and -120 show "380.00".
            rootNodes.add(new MyDataNode("Cash at Bank :", "", null, df.format(InBank), CashInBanklist));
            //FIXED ASSETS

            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float)as diff from VW_Combined_CashFlow VCC "
                    + "inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='16' OR VCC.GroupId='16'";
            // Fixed assets are rows of group 16 or of any group whose parent is 16, each valued Cr
            // minus Dr. The same view and row handling repeat for investment (21) and current
            // assets (8).
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float fixed = 0;
            float fixedadd = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Leaves show customer name, group name, date and the raw diff text; only the
                // section total goes through df. getString matches column labels
                // case-insensitively, so "customerName" and "CustomerName" read the same alias.
                Fixedassetlist.add(new MyDataNode(rs.getString("customerName"), rs.getString("GroupName"), dtp, rs.getString("diff"), null));
                if (rs.getString("diff").toString() != null) {
                    fixedadd = Float.parseFloat(rs.getString("diff").toString());
                }
                fixed = fixed + fixedadd;
                fixedadd = 0;
            }
            // Rows with diff 300 and -50 give a fixed-asset total of "250.00".
            rootNodes.add(new MyDataNode("FIXED ASSETS :", " ", null, df.format(fixed), Fixedassetlist));

            //INVESTMENT

            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC "
                    + "inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='21' OR VCC.GroupId='21'";
            // Investment uses the same Cr minus Dr sign as fixed assets, filtered on group 21.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float investment = 0;
            float investmentadd = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                InvestmentList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), dtp, rs.getString("diff"), null));
                if (rs.getString("diff").toString() != null) {
                    investmentadd = Float.parseFloat(rs.getString("diff").toString());
                }
                investment = investment + investmentadd;
                investmentadd = 0;
            }
            rootNodes.add(new MyDataNode("Investment :", "", null, df.format(investment), InvestmentList));

            //CURRENT ASSETS           
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC "
                    + "inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='8' OR VCC.GroupId='8'";
            // The loop sums the plain current-asset rows first; sundry debtors are added to the
            // section node afterwards, as one extra child.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float currentasset = 0;
            float currentassetadd = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                Currentassetlist.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), dtp, rs.getString("diff"), null));
                if (rs.getString("diff").toString() != null) {
                    currentassetadd = Float.parseFloat(rs.getString("diff").toString());
                }
                currentasset = currentasset + currentassetadd;
                currentassetadd = 0;
            }

            // One row per debtor in ledger group 33, valued Dr minus Cr. The sign is the reverse
            // of the Cr minus Dr used by the other asset sections.
            sql = "select max(CustomerName) as customerName,max(CustomerId) AS CustomerId,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,"
                    + "sum(CAST(Dr AS float)-CAST(Cr AS float)) as diff from VW_Combined_Ledger where GroupId='33' group by CustomerId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sundrydebtor- " + sql);
            float sundrydebtor = 0;
            float sundrydebtoradd = 0;
            while (rs.next()) {
                // Each debtor balance is formatted here and not summed; the section total comes
                // from the separate grouped query below.
                SundryDebtorsList.add(new MyDataNode(rs.getString("CustomerName"), "", null, df.format(Float.parseFloat(rs.getString("diff").toString())), null));
            }

            // Grouping by GroupId after filtering on one group yields at most one row: the net
            // balance of all debtors together.
            sql = "select max(CustomerName) as customerName,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,"
                    + "sum(CAST(Dr AS float)-CAST(Cr AS float)) as diff from VW_Combined_Ledger where GroupId='33' group by GroupId";
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The "Sundry Debtors" node hangs under current assets with the per-debtor leaves
                // as its children. If the group has no rows, the node is never added and
                // sundrydebtor stays 0.
                Currentassetlist.add(new MyDataNode("Sundry Debtors", "", null, df.format(Float.parseFloat(rs.getString("diff").toString())), SundryDebtorsList));
                sundrydebtor = Float.parseFloat(rs.getString("diff").toString());
            }

            // The heading adds the two separately computed parts: current rows summing 1000 plus
            // debtors of 250 show "1250.00".
            rootNodes.add(new MyDataNode("CURRENT ASSETS :", " ", null, df.format(currentasset + sundrydebtor), Currentassetlist));

            //CLOSING STOCK
            sql = "select SL_PLN.ItemId,max_date as LastDate,SV_GB.ItemName as ItemName,SV_GB.SalesRate,SL_PLN.PurchaseRate,BQty,"
                    + "cast(SL_PLN.PurchaseRate as float)*cast(BQty as float) as Stock,UnitName from vw_stockview_all2_GROUP_BY SV_GB "
                    + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID "
                    + "INNER join Item I on I.ItemId=SL_PLN.ItemId LEFT join Unit U ON U.UnitID=I.S_U_Value order by SV_GB.ItemName";
            // Each stock line is valued in SQL as PurchaseRate times BQty, one row per item,
            // sorted by item name.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float closingstock = 0;
            float closingstockadd = 0;
            while (rs.next()) {
                // The second column joins quantity and unit name, so BQty "12" with unit "pcs"
                // reads "12 pcs". Stock lines have no date.
                ClosingStocklist.add(new MyDataNode(rs.getString("ItemName"), rs.getString("BQty") + " " + rs.getString("UnitName"), null, df.format(Float.parseFloat(rs.getString("Stock").toString())), null));
                if (rs.getString("Stock").toString() != null) {
                    closingstockadd = Float.parseFloat(rs.getString("Stock").toString());
                }
                closingstock = closingstock + closingstockadd;
                closingstockadd = 0;
            }

            // The stock total is the sum of the per-item values, so items of 240 and 60 give
            // "300.00".
            rootNodes.add(new MyDataNode("CLOSING STOCK :", " ", null, df.format(closingstock), ClosingStocklist));

            rootNodes.add(new MyDataNode("", "", null, "------------------------",  null));
            // Adds all seven asset figures, counting the debtor total separately from the other
            // current assets. With 80.5, 380, 250, 0, 1000, 250 and 300 it shows "2260.50".
            rootNodes.add(new MyDataNode("TOTAL", "", null, df.format(InHand + InBank + fixed + investment + currentasset + sundrydebtor + closingstock), null));
            rootNodes.add(new MyDataNode("", "", null, "========================",  null));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // Built outside the try block, so a tree is returned even after a failure. The root's
        // amount column holds the heading text "Amount".
        MyDataNode root = new MyDataNode("ASSETS", "", null, "Amount", rootNodes);
        return root;

    }

    /**
     * Mirrors Asset() but places the tree in the left pane and gives the label column 170 instead
     * of 150.
     */
    private void Liability() {
        try {
            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Liability());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(170);
                } else {
                    column.setPreferredWidth(50);
                }
            }
            // Like the asset table, this replaces any earlier child of scrollPane1, because an AWT
            // ScrollPane keeps one child.
            scrollPane1.add(myTreeTable);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds capital, net profit, drawings and their subtotal, then loan liability and current
     * liability with sundry creditors, then the grand total. A failure part-way returns only the
     * sections added before it, as in the asset builder.
     */
    private MyDataNode createDataStructure_Liability() {
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> Capitallist = new ArrayList<MyDataNode>();
        List<MyDataNode> Drawinglist = new ArrayList<MyDataNode>();
        List<MyDataNode> LoanLiability = new ArrayList<MyDataNode>();
        List<MyDataNode> CurrentLiabilityList = new ArrayList<MyDataNode>();
        List<MyDataNode> Creditedlist = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditorsList = new ArrayList<MyDataNode>();
        try {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();

            sql = "SELECT 'Receipt No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VR.AcHead +')' AS head,V_Amt as Amt FROM v_Receipt VR inner join AccountHead AH ON VR.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VR.CustomerId WHERE AH.GroupUnder='6' OR VR.AcHeadId='6'\n"
                    + "UNION ALL\n"
                    + "--CREDIT\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Cr' AND  AH.GroupUnder='6' OR VJ.AcHeadId='6'\n"
                    + "UNION ALL\n"
                    + "--DEPOSITE\n"
                    + "SELECT 'Bank Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC inner join AccountHead AH ON VC.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1' AND VC.checkNo='' AND  AH.GroupUnder='6' OR VC.AcHeadId='6'";

            //CAPITAL
            sql = "select narration,billno,V_Date,CustomerName,head,Amt from vw_Capital";
            // Capital rows come ready-made from a view with the same six columns as the cash
            // views, and their amounts are summed.
            System.out.println("Liability sql- " + sql);
            rs = con.stmt.executeQuery(sql);
            float capitaladd = 0;
            float capital = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Unlike the bank leaves, the amount column shows Amt alone, without the head.
                Capitallist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), dtp, rs.getString("Amt"), null));
                if (rs.getString("Amt").toString() != null) {
                    capitaladd = Float.parseFloat(rs.getString("Amt").toString());
                }
                capital = capital + capitaladd;
                capitaladd = 0;
            }

            rootNodes.add(new MyDataNode("CAPITAL : ", "", null, df.format(capital), Capitallist));

            //Net profit
            sql = "SELECT NP,NL FROM VW_Profit_Loss";
            // The loop keeps only the last row. When NP is zero the figure becomes minus NL, so NP
            // "0" with NL "300" gives -300, while NP "450" gives 450.
            rs = con.stmt.executeQuery(sql);
            System.out.println("Net Profit - " + sql);
            NetProfit = 0;
            while (rs.next()) {
                if (Float.parseFloat(rs.getString("NP").toString()) == 0) {
                    NetProfit = 0 - Float.parseFloat(rs.getString("NL").toString());
                } else {
                    NetProfit = Float.parseFloat(rs.getString("NP").toString());
                }
            }

            // The net profit row has no children; it shows the signed value chosen above.
            rootNodes.add(new MyDataNode("(+) Net Profit : ", "", null, df.format(NetProfit), null));

            //Drawings
            sql = "SELECT 'Payment No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VP.AcHead +')' AS head,V_Amt as Amt FROM v_Payment VP inner join AccountHead AH ON VP.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VP.CustomerId WHERE AH.GroupUnder='6' OR VP.AcHeadId='6'\n"
                    + "\n"
                    + "--DEBIT\n"
                    + "UNION ALL\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ  inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Dr' AND  AH.GroupUnder='6' OR VJ.AcHeadId='6'\n"
                    + "  \n"
                    + "UNION ALL\n"
                    + "--WITHDRAW\n"
                    + "SELECT 'Bank withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC  inner join AccountHead AH ON VC.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2' AND VC.checkNo='' AND  AH.GroupUnder='6' OR VC.AcHeadId='6'\n";

            // Drawings rows use the same view shape as capital, and their amounts are summed.
            sql = "select narration,billno,V_Date,CustomerName,head,Amt from vw_Drawings";
            System.out.println("Drawings sql- " + sql);
            rs = con.stmt.executeQuery(sql);
            float drawingadd = 0;
            float drawing = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                Drawinglist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), dtp, rs.getString("Amt"), null));
                if (rs.getString("Amt").toString() != null) {
                    drawingadd = Float.parseFloat(rs.getString("Amt").toString());
                }
                drawing = drawing + drawingadd;
                drawingadd = 0;
            }

            rootNodes.add(new MyDataNode("(-) Drawings :", "", null, df.format(drawing), Drawinglist));

            // Net profit is added and drawings subtracted: capital 5000, profit 1200 and drawings
            // 700 give 5500.
            float total = capital + NetProfit - drawing;
            rootNodes.add(new MyDataNode("Total :", "", null, df.format(total), null));

            
            //LOAN LIABILITY
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Dr AS float)-CAST(Cr AS float) as diff from VW_Combined_CashFlow VCC "
                    + "inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='23' OR VCC.GroupId='23'";
            // Loan liability covers group 23 and its child groups, valued Dr minus Cr, the reverse
            // of the asset sections' Cr minus Dr.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float liability = 0;
            float liabilityadd = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                // Leaves show the raw diff text, while the section total is formatted through df.
                LoanLiability.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), dtp, rs.getString("diff"), null));
                if (rs.getString("diff").toString() != null) {
                    liabilityadd = Float.parseFloat(rs.getString("diff").toString());
                }
                liability = liability + liabilityadd;
                liabilityadd = 0;
            }
            rootNodes.add(new MyDataNode("LOAN LIABILITY :", " ", null, df.format(liability), LoanLiability));

            //CURRENT LIABILITY           
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Dr AS float)-CAST(Cr AS float) as diff from VW_Combined_CashFlow VCC "
                    + "inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='9' OR VCC.GroupId='9'";
            // Current liability rows come from group 9 and its children, with the same Dr minus Cr
            // sign and row handling as loan liability.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float currentliability = 0;
            float currentliabilityadd = 0;
            while (rs.next()) {
                Date dtp = dtpFormat_YYYYMMDD.parse(rs.getString("V_Date"));
                CurrentLiabilityList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), dtp, rs.getString("diff"), null));
                if (rs.getString("diff").toString() != null) {
                    currentliabilityadd = Float.parseFloat(rs.getString("diff").toString());
                }
                currentliability = currentliability + currentliabilityadd;
                currentliabilityadd = 0;
            }

            // One row per creditor in ledger group 32. Each balance is made positive by abs,
            // whatever its side.
            sql = "select max(CustomerName) as customerName,max(CustomerId) AS CustomerId,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,"
                    + "abs(sum(CAST(Dr AS float)-CAST(Cr AS float))) as diff from VW_Combined_Ledger where GroupId='32' group by CustomerId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            float sundrycreditor = 0;
            float sundrycreditoradd = 0;
            while (rs.next()) {
                // Only displayed; the creditor total comes from the grouped query below, not from
                // these leaves.
                SundryCreditorsList.add(new MyDataNode(rs.getString("CustomerName"), "", null, df.format(Float.parseFloat(rs.getString("diff").toString())), null));
            }

            // The abs here applies to the group's net balance, not to the sum of per-creditor
            // absolute values. Creditors at -300 and +100 show leaves of 300 and 100 but a total
            // of 200.
            sql = "select max(CustomerName) as customerName,sum(cast(Cr AS float)) AS Cr,sum(cast(Dr AS float)) as Dr,"
                    + "abs(sum(CAST(Dr AS float)-CAST(Cr AS float))) as diff from VW_Combined_Ledger where GroupId='32' group by GroupId";
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The "Sundry Creditor" node hangs under current liability. With no group-32 rows
                // it is not added and sundrycreditor stays 0.
                CurrentLiabilityList.add(new MyDataNode("Sundry Creditor", "", null, df.format(Float.parseFloat(rs.getString("diff").toString())), SundryCreditorsList));
                sundrycreditor = Float.parseFloat(rs.getString("diff").toString());
            }

            // Current rows summing 800 plus creditors of 200 show "1000.00".
            rootNodes.add(new MyDataNode("CURRENT LIABILITY :", " ", null, df.format(currentliability + sundrycreditor), CurrentLiabilityList));

            rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
            // The grand total is the capital subtotal plus loan liability, current rows and the
            // creditor total: 5500, 400, 800 and 200 give "6900.00".
            rootNodes.add(new MyDataNode("TOTAL", "", null, df.format(total + liability + currentliability + sundrycreditor), null));
            rootNodes.add(new MyDataNode("", "", null, "========================", null));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // Returned even after a failure, holding whatever sections were added before it.
        MyDataNode root = new MyDataNode("LIABILITY", "", null, "Amount", rootNodes);
        return root;

    }

    /**
     * Creates the frame on the event dispatch thread, since Swing components must be built there.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Only host and database name are set here; the constructor copies them again
                // along with the credentials.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Balance_Sheet_New p = new Balance_Sheet_New();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The frame spans the full screen width but only 500 pixels of height, so the
                // trees scroll inside their panes.
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates the toolbar panel, four icon buttons and the two AWT scroll panes that Asset()
        // and Liability() fill later.
        PanelAcHead = new javax.swing.JPanel();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        scrollPane1 = new java.awt.ScrollPane();
        scrollPane2 = new java.awt.ScrollPane();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // A mouse click fires both mouseClicked and actionPerformed, so Reset_Btn can run twice.
        // Disabling an already disabled button changes nothing.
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

        // The toolbar buttons sit right-aligned: a stretchable gap on the left pushes Reset,
        // Export, Print and Send to the trailing edge.
        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Both panes get a 450 by 361 minimum, so the two trees keep a usable size when the window
        // shrinks.
        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The liability pane keeps a fixed 522-pixel width on the left, while the asset pane takes
        // all remaining width starting from 529.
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
        // The toolbar keeps its preferred height at the top, and both panes below stretch to fill
        // the rest of the height.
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
     * Passes null as the event; the action handler ignores its argument, and errors show in an
     * error-titled dialog.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Wraps Reset_Btn so any runtime exception appears as a message dialog instead of reaching the
     * event thread.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
    }//GEN-LAST:event_btnExportActionPerformed

    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
    }//GEN-LAST:event_btn_SendActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    private java.awt.ScrollPane scrollPane1;
    private java.awt.ScrollPane scrollPane2;
    // End of variables declaration//GEN-END:variables
}
