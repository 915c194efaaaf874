/*
 * Builds a two-sided balance-sheet panel. It runs a fixed series of SQL queries, turns each result
 * row into a MyDataNode leaf, and sums the row amounts into a total for each section. The results
 * appear as one MyTreeTable of asset sections and one of liability sections. Asset() and
 * Liability() each call their create method, which returns a root node whose children are the
 * sections. They wrap that root in MyDataModel and MyTreeTable and place the table in its own AWT
 * ScrollPane. Both create methods share the con, rs and sql fields and issue every query through
 * one statement, so each result set is read to its end before the next query runs. An exception in
 * a create method stops the remaining sections and shows its message in a dialog, yet a root
 * holding the sections finished so far is still returned.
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
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

/**
 * A panel with a toolbar row above two side-by-side scroll panes: scrollPane1 on the left gets the
 * liability tree and scrollPane2 on the right gets the asset tree. All data is loaded once, from
 * the constructor; no handler in this class reloads it afterwards.
 */
public class Balance_Sheet_SuperMarket extends javax.swing.JPanel {

    /**
     * Formats every section total with exactly two decimals, at least one integer digit and no
     * grouping separators, using DecimalFormat's default half-even rounding; for example 1234.5
     * becomes "1234.50" and -3800 becomes "-3800.00". Leaf rows bypass it and show the amount text
     * as the result set returns it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared connection, replaced by a fresh DbConn in the constructor and again at the start of
     * each create method, so the liability queries run on the connection made inside
     * createDataStructure_Liability.
     */
    DbConn con;
    /**
     * Holds the query currently being run; each section overwrites sql before executing it, and
     * the text is also printed to standard output.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
    /**
     * Shared result set for every query. Under JDBC rules, executing a new query on the same
     * Statement closes the previous result set, so each while loop must finish before the next
     * executeQuery call.
     */
    ResultSet rs;

    /**
     * Copies host, database name, user name and password from Global_2 into the static InfineLib_2
     * settings before the first DbConn is constructed, then builds the asset table before the
     * liability table. Everything runs on the calling thread, so the panel is populated, or has
     * shown its error dialogs, by the time the constructor returns.
     */
    public Balance_Sheet_SuperMarket() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        Asset();
        Liability();

    }

    /**
     * Only disables the print button; it neither clears nor reloads the trees. It is reached from
     * both listeners on btnReset.
     */
    private void Reset_Btn() {
        btnPrint.setEnabled(false);
    }

    /**
     * Builds the asset tree and mounts it in the right-hand scroll pane. Query and parse errors
     * are handled inside createDataStructure_Asset, so this catch only sees failures while
     * building the model, the table or its columns.
     */
    private void Asset() {
        try {

            TableColumn column = null;
            int i = 0;

            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Asset());

            // use the model...
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);

            // Sets preferred widths for the first three columns: 150 for the label column and 50
            // for each of the other two, giving the label three times the width of each value
            // column. The loop assumes the table exposes at least three columns.
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);

                if (i == 0) {
                    column.setPreferredWidth(150);
                } else {
                    column.setPreferredWidth(50);
                }

            }
            // An AWT ScrollPane holds a single child, so this table becomes the pane's only
            // content.
            scrollPane2.add(myTreeTable);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns a root labelled ASSETS whose children, in order, are Cash in Hand, Cash at Bank,
     * Fixed Assets, Investment, Current Assets and Closing Stock. Each child carries its formatted
     * total and a list of leaf rows. No section reads another section's total.
     */
    private MyDataNode createDataStructure_Asset() {

        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> CashInHandlist = new ArrayList<MyDataNode>();
        List<MyDataNode> CashInBanklist = new ArrayList<MyDataNode>();
        List<MyDataNode> Fixedassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> Currentassetlist = new ArrayList<MyDataNode>();
        List<MyDataNode> InvestmentList = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist1 = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist2 = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist3 = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist4 = new ArrayList<MyDataNode>();
        List<MyDataNode> ClosingStocklist5 = new ArrayList<MyDataNode>();
        // Any failed query or parse jumps to the single catch. The sections after the failing one
        // are missing from the returned tree, while the earlier ones stay.
        try {
            //CASH IN HAND
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();
            double InHand = 0;
            double add = 0;
            // Cash in hand combines bills with BillType '1' and vouchers into one signed list.
            // Sales, purchase returns, receipts, Cr journals and contra withdrawals count
            // positive. Purchases, sales returns, payments, Dr journals and contra deposits are
            // negated in SQL. Contra rows are limited to an empty checkNo. The SQL line comments
            // such as --CREDIT end at an embedded newline, so the '\n' before and after them must
            // stay; dropping one would comment out the following SELECT.
            sql = "SELECT 'Sales Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM sales S LEFT join Customer C on C.CustomerId=S.PartyID WHERE S.BillType='1'\n"
                    + "UNION ALL\n"
                    + "SELECT 'Purchase Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM Purchase P LEFT join Customer C on C.CustomerId=P.PartyID WHERE P.BillType='1'\n"
                    + "UNION ALL\n"
                    + "SELECT 'SalesReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,SalesDate as V_Date,CustomerName as CustomerName,'' AS head,-CAST(NetAmount AS float) as Amt FROM SalesReturn SR LEFT join Customer C on C.CustomerId=SR.PartyID WHERE SR.BillType='1'\n"
                    + "UNION ALL\n"
                    + "SELECT 'PurchaseReturn Bill No :' AS narration,CAST(BillNo AS VARCHAR) as billno,PurchaseDate as V_Date,CustomerName as CustomerName,'' AS head,NetAmount as Amt FROM Pur_Return PR LEFT join Customer C on C.CustomerId=PR.PartyID WHERE PR.BillType='1'\n"
                    + "UNION ALL\n"
                    + "SELECT 'Receipt No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VR.AcHead +')' AS head,V_Amt as Amt FROM v_Receipt VR  left join Customer C on C.CustomerId=VR.CustomerId\n"
                    + "UNION ALL\n"
                    + "SELECT 'Payment No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VP.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Payment VP  left join Customer C on C.CustomerId=VP.CustomerId\n"
                    + "--CREDIT\n"
                    + "UNION ALL\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ  left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Cr'\n"
                    + "--DEBIT\n"
                    + "UNION ALL\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Journal VJ  left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Dr'  \n"
                    + "UNION ALL\n"
                    + "--WITHDRAW\n"
                    + "SELECT 'Bank withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2' AND VC.checkNo=''\n"
                    + "UNION ALL\n"
                    + "--DEPOSITE\n"
                    + "SELECT 'Bank Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,-CAST(V_Amt AS float) as Amt FROM v_Contra VC  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1' AND VC.checkNo=''";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                // Each row becomes a leaf. Its label joins the narration and the bill or voucher
                // number, and its second column is the customer name, null when the left join
                // finds no customer. Its value is the bracketed account head (empty for bill rows)
                // followed by the amount text. The date column is the current time, not V_Date.
                CashInHandlist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), new Date(), rs.getString("head") + rs.getString("Amt"), null));

                // add is reset to 0 after every row, so a row with a null Amt contributes nothing
                // instead of repeating the previous row's amount. Non-numeric text makes
                // parseDouble throw. That jumps to the catch and skips every later section.
                if (rs.getString("Amt") != null) {
                    add = Double.parseDouble(rs.getString("Amt").toString());
                }
                // Running total example: rows of 2000, -750 and a null Amt give 2000 - 750 + 0 =
                // 1250, shown as "1250.00".
                InHand = InHand + add;
                add = 0;
            }

            // Each section is added only after its loop ends, so a parse failure leaves that
            // section out entirely rather than showing a partial total.
            rootNodes.add(new MyDataNode("Cash in Hand : ", "", new Date(), df.format(InHand), CashInHandlist));

            //CASH IN BANK      
            double InBank = 0;
            double addBank = 0;

            // Cash at bank signs contra entries the other way round from cash in hand. Withdrawals
            // (T_Type '2') are negated and deposits (T_Type '1') are positive, here without the
            // empty-checkNo filter. Bills with BillType '3' or '4' are signed the same way as the
            // BillType '1' bills above.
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

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                // The head is wrapped in brackets here in Java rather than in SQL, so bill rows,
                // whose head is '', show "() " before the amount.
                CashInBanklist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), new Date(), "(" + rs.getString("head") + ") " + rs.getString("Amt"), null));
                if (rs.getString("Amt") != null) {
                    addBank = Double.parseDouble(rs.getString("Amt").toString());
                }
                // Same accumulate-and-reset pattern as cash in hand: a deposit of 5000 and a
                // withdrawal returned as -1200 total "3800.00".
                InBank = InBank + addBank;
                addBank = 0;
            }

            rootNodes.add(new MyDataNode("Cash at Bank :", "", new Date(), df.format(InBank), CashInBanklist));

            //FIXED ASSETS
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float)as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='16' OR VCC.GroupId='16'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double fixed = 0;
            double fixedadd = 0;

            while (rs.next()) {
                // The leaf label is the customer name and the second column is the group name. The
                // value is the diff text, which is null when Cr or Dr is null, and such rows add
                // 0.
                Fixedassetlist.add(new MyDataNode(rs.getString("customerName"), rs.getString("GroupName"), new Date(), rs.getString("diff"), null));
                if (rs.getString("diff") != null) {
                    fixedadd = Double.parseDouble(rs.getString("diff").toString());
                }
                // For example, diffs of 10000 and -2500 give "7500.00".
                fixed = fixed + fixedadd;
                fixedadd = 0;
            }

            rootNodes.add(new MyDataNode("FIXED ASSETS :", " ", new Date(), df.format(fixed), Fixedassetlist));

            //INVESTMENT            
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='21' OR VCC.GroupId='21'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double investment = 0;
            double investmentadd = 0;

            while (rs.next()) {
                InvestmentList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), new Date(), rs.getString("diff"), null));
                if (rs.getString("diff") != null) {
                    investmentadd = Double.parseDouble(rs.getString("diff").toString());
                }
                investment = investment + investmentadd;
                investmentadd = 0;
            }
            rootNodes.add(new MyDataNode("Investment :", "", new Date(), df.format(investment), InvestmentList));
            //CURRENT ASSETS
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='8' OR VCC.GroupId='8'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double currentasset = 0;
            double currentassetadd = 0;

            while (rs.next()) {
                Currentassetlist.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), new Date(), rs.getString("diff"), null));
                if (rs.getString("diff") != null) {
                    currentassetadd = Double.parseDouble(rs.getString("diff").toString());
                }
                currentasset = currentasset + currentassetadd;
                currentassetadd = 0;
            }

            rootNodes.add(new MyDataNode("CURRENT ASSETS :", " ", new Date(), df.format(currentasset), Currentassetlist));

            //CLOSING STOCK
            sql = "select SL_PLN.ItemId,max_date as LastDate,SV_GB.ItemName as ItemName,SV_GB.SalesRate,SL_PLN.PurchaseRate,BQty,cast(SL_PLN.PurchaseRate as float)*cast(BQty as float) as Stock,UnitName from VW_Item_Batchwise_StockView_GROUP_BY SV_GB"
                    + " inner join  vw_StockLiability_PRate_LastDate_BatchWise SL_PLN ON SL_PLN.ItemID=SV_GB.Item_MId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID"
                    + " INNER join Item_Medical IM on IM.Item_MId=SL_PLN.ItemId"
                    + " inner join item I ON IM.ItemId=I.ItemId"
                    + " LEFT join Unit U ON U.UnitID=I.S_U_Value order by SV_GB.ItemName";
            // Closing stock values each item batch at its purchase rate times its balance
            // quantity, e.g. 40 units at 12.5 give 500. The inner joins drop items missing from
            // either view or from Item_Medical or item, while the unit join is left, so an item
            // without a unit is still listed. Rows are ordered by item name, which fixes the leaf
            // order.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double closingstock = 0;
            double closingstockadd = 0;

            while (rs.next()) {
                // The second column joins quantity and unit name with a space, e.g. "40 Kg".
                ClosingStocklist.add(new MyDataNode(rs.getString("ItemName"), rs.getString("BQty") + " " + rs.getString("UnitName"), new Date(), rs.getString("Stock"), null));
                if (rs.getString("Stock") != null) {
                    closingstockadd = Double.parseDouble(rs.getString("Stock").toString());
                }
                closingstock = closingstock + closingstockadd;
                closingstockadd = 0;
            }
            // The section total is the sum of every batch's stock value, formatted once after the
            // loop.
            rootNodes.add(new MyDataNode("CLOSING STOCK :", " ", new Date(), df.format(closingstock), ClosingStocklist));

        } catch (Exception ex) {
            // Shows the error without rethrowing, so Asset() still mounts a tree with the sections
            // built before the failure.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

        // The root's value column holds the text Amount rather than a number, so no grand total of
        // assets is computed.
        MyDataNode root = new MyDataNode("ASSETS", "", null, "Amount", rootNodes);

        return root;
    }

    /**
     * Same steps as Asset() for the liability tree, except that the label column is 170 wide and
     * the table goes into the left-hand scrollPane1.
     */
    private void Liability() {
        try {
            TableColumn column = null;
            int i = 0;

            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Liability());

            // use the model...
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);

            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);

                if (i == 0) {
                    column.setPreferredWidth(170);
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
     * Returns a root labelled LIABILITY with children in this order: Capital, Net Profit,
     * Drawings, Total, Loan Liability and Current Liability. Only Total depends on other sections;
     * it is computed from the capital and drawing sums.
     */
    private MyDataNode createDataStructure_Liability() {

        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> Capitallist = new ArrayList<MyDataNode>();
        List<MyDataNode> Drawinglist = new ArrayList<MyDataNode>();
        List<MyDataNode> LoanLiability = new ArrayList<MyDataNode>();
        List<MyDataNode> CurrentLiabilityList = new ArrayList<MyDataNode>();

        try {
            //Capital
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();

            // Capital collects receipts, Cr journals and contra deposits with an empty checkNo,
            // all as positive amounts, whose account head is group '6' or has '6' as its
            // GroupUnder. The group test joins AcHeadId to AccountHead.GroupId, unlike the
            // cash-flow sections, which filter on the view's GroupId. In the journal and contra
            // branches the OR is parenthesised so that it stays inside the Cr or T_Type condition.
            sql = "SELECT 'Receipt No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VR.AcHead +')' AS head,V_Amt as Amt FROM v_Receipt VR inner join AccountHead AH ON VR.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VR.CustomerId WHERE AH.GroupUnder='6' OR VR.AcHeadId='6'\n"
                    + "UNION ALL\n"
                    + "--CREDIT\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Cr' AND  (AH.GroupUnder='6' OR VJ.AcHeadId='6')\n"
                    + "UNION ALL\n"
                    + "--DEPOSITE\n"
                    + "SELECT 'Bank Deposite No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC inner join AccountHead AH ON VC.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='1' AND VC.checkNo='' AND  (AH.GroupUnder='6' OR VC.AcHeadId='6')";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double capitaladd = 0;
            double capital = 0;
            while (rs.next()) {
                // The leaf value is the raw amount without the account head, unlike the
                // cash-in-hand leaves.
                Capitallist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), new Date(), rs.getString("Amt"), null));
                if (rs.getString("Amt") != null) {
                    capitaladd = Double.parseDouble(rs.getString("Amt").toString());
                }
                // For example, receipts of 50000 and 10000 give capital "60000.00".
                capital = capital + capitaladd;
                capitaladd = 0;
            }

            //Drawing 
            rootNodes.add(new MyDataNode("CAPITAL : ", "", new Date(), df.format(capital), Capitallist));
            // The Net Profit row is a fixed "0.00" leaf with no children, matching the profit
            // value of 0 used in the total below.
            rootNodes.add(new MyDataNode("(+) Net Profit : ", "", new Date(), String.valueOf("0.00"), null));

            // Drawings take payments, Dr journals and contra withdrawals with an empty checkNo for
            // the same group '6' test. Amounts are not negated in SQL; the subtraction happens in
            // the Total step. The blank lines and -- comments are separated by newlines, so each
            // SELECT still parses.
            sql = "SELECT 'Payment No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VP.AcHead +')' AS head,V_Amt as Amt FROM v_Payment VP inner join AccountHead AH ON VP.AcHeadId=AH.GroupId  left join Customer C on C.CustomerId=VP.CustomerId WHERE AH.GroupUnder='6' OR VP.AcHeadId='6'\n"
                    + "\n"
                    + "--DEBIT\n"
                    + "UNION ALL\n"
                    + "SELECT 'Journal No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VJ.AcHead +')' AS head,V_Amt as Amt FROM v_Journal VJ  inner join AccountHead AH ON VJ.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VJ.CustomerId WHERE VJ.V_CrDr='Dr' AND  (AH.GroupUnder='6' OR VJ.AcHeadId='6')\n"
                    + "  \n"
                    + "UNION ALL\n"
                    + "--WITHDRAW\n"
                    + "SELECT 'Bank withdraw No :' AS narration,CAST(V_No AS VARCHAR) as billno,V_Date as V_Date,CustomerName as CustomerName,'('+ VC.AcHead +')' AS head,V_Amt as Amt FROM v_Contra VC  inner join AccountHead AH ON VC.AcHeadId=AH.GroupId left join Customer C on C.CustomerId=VC.CustomerId WHERE VC.T_Type='2' AND VC.checkNo='' AND  (AH.GroupUnder='6' OR VC.AcHeadId='6')\n";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double drawingadd = 0;
            double drawing = 0;

            while (rs.next()) {
                Drawinglist.add(new MyDataNode(rs.getString("narration") + rs.getString("billno"), rs.getString("CustomerName"), new Date(), rs.getString("Amt"), null));

                if (rs.getString("Amt") != null) {
                    drawingadd = Double.parseDouble(rs.getString("Amt").toString());
                }
                drawing = drawing + drawingadd;
                drawingadd = 0;
            }
            // Shown as a positive number under a (-) label.
            rootNodes.add(new MyDataNode("(-) Drawings :", "", new Date(), df.format(drawing), Drawinglist));
            //Total  
            double profit = 0;
            // Total = capital + 0 - drawings, so capital 60000 and drawings 15000 give "45000.00".
            // Loan and current liabilities are not part of it.
            double total = capital + profit - drawing;
            rootNodes.add(new MyDataNode("Total :", "", new Date(), df.format(total), null));
            //LOAN LIABILITY
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='23' OR VCC.GroupId='23'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double liability = 0;
            double liabilityadd = 0;

            while (rs.next()) {
                // The value column is the diff text, null when Cr or Dr is null, and such rows add
                // 0.
                LoanLiability.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), new Date(), rs.getString("diff"), null));
                if (rs.getString("diff") != null) {
                    liabilityadd = Double.parseDouble(rs.getString("diff").toString());
                }
                liability = liability + liabilityadd;
                liabilityadd = 0;
            }
            rootNodes.add(new MyDataNode("LOAN LIABILITY :", " ", new Date(), df.format(liability), LoanLiability));

            //CURRENT LIABILITY
            sql = "select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='9' OR VCC.GroupId='9'";
            // Same shape, filtered on group '9'.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            double currentliability = 0;
            double currentliabilityadd = 0;

            while (rs.next()) {
                CurrentLiabilityList.add(new MyDataNode(rs.getString("CustomerName"), rs.getString("GroupName"), new Date(), rs.getString("diff"), null));

                if (rs.getString("diff") != null) {
                    currentliabilityadd = Double.parseDouble(rs.getString("diff").toString());
                }
                currentliability = currentliability + currentliabilityadd;
                currentliabilityadd = 0;

            }
            rootNodes.add(new MyDataNode("CURRENT LIABILITY :", " ", new Date(), df.format(currentliability), CurrentLiabilityList));

        } catch (Exception ex) {
            // Handles errors as the asset side does: later sections are dropped and earlier ones
            // stay.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

        // The root's value column again holds the text Amount, so no overall liability total is
        // shown.
        MyDataNode root = new MyDataNode("LIABILITY", "", null, "Amount", rootNodes);

        return root;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the panel */
        EventQueue.invokeLater(new Runnable() {
            // Runs on the Swing event thread through invokeLater. Host and database name are
            // copied here as well, and the constructor copies them again along with the
            // credentials.
            public void run() {

                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Balance_Sheet_SuperMarket p = new Balance_Sheet_SuperMarket();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The frame spans the full screen width at a fixed height of 500 and is disposed,
                // not exiting the JVM, when closed.
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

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
        // A mouse click on btnReset fires both this listener and the action listener below, so
        // Reset_Btn runs twice per click; disabling the print button twice has the same effect as
        // once. Keyboard activation fires only the action listener.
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

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The toolbar row right-aligns its four buttons: a growable leading gap pushes them to the
        // trailing edge, with fixed widths of 31, 27, 33 and 27.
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
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Both panes ask for at least 450 by 361.
        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the two scroll panes sit side by side at widths 522 and 526 under the
        // full-width toolbar, and a trailing gap that can grow without limit takes any extra
        // width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(scrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 522, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 526, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 3, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the toolbar keeps its preferred height, and both panes stretch to fill the
        // rest; scrollPane1 prefers 361.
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
     * Delegates to the action handler with a null event, which that handler never reads; any
     * failure is shown in an error dialog.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Any exception from Reset_Btn is shown as a plain message dialog.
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
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    private java.awt.ScrollPane scrollPane1;
    private java.awt.ScrollPane scrollPane2;
    // End of variables declaration//GEN-END:variables

}
