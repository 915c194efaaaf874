/*
 * Builds a two-sided profit and loss statement as a pair of tree tables, filled by SQL queries
 * over sales, purchases, returns, stock views, payment and receipt vouchers and opening balances.
 * The constructor builds the right-hand tree (sales, closing stock and income) first, then the
 * left-hand tree (opening stock, purchases and expenses). Each builder calls query helpers that
 * append detail rows to shared node lists, adds a total row with that list beneath it, and calls
 * GrossProfit_Loss_CD to recompute the gross and net figures held in shared float fields. Every
 * helper reuses one connection, one sql field and one ResultSet field, so the calls must run one
 * after another. Reset replaces every node list and rebuilds both trees, and errors are shown in
 * message dialogs instead of being thrown.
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

public class Profit_Loss extends javax.swing.JPanel {

  /**
   * Always prints two decimals and at least one integer digit, with no grouping separators: 1234.5
   * becomes "1234.50" and 0.5 becomes "0.50".
   */
  DecimalFormat df = new DecimalFormat("#############0.00");
  /**
   * One connection shared by every query helper; the builders replace it with a new DbConn each
   * time they run.
   */
  DbConn con;
  /**
   * Scratch query text, overwritten by each helper before it runs its query.
   */
  String sql = "", sql1 = "", sql2 = "", sql3 = "";
  String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
  public float Sales, Sales_Return, Closing_Stock, Opening_Stock, Purchases,
          Purchase_Return;
  /**
   * Figures set by GrossProfit_Loss_CD and read by both builders. GrossLoss_CD1 holds the
   * right-hand trading total (direct income plus closing stock plus net sales) and GrossProfit_CD1
   * the left-hand one (direct expense plus opening stock plus net purchases); GrossProfit_CD or
   * GrossLoss_CD holds their difference, PGTotal and SGTotal the balanced trading total, and
   * PTotal and SNTotal the balanced closing totals of each side.
   */
  float GrossProfit_CD = 0, GrossProfit_CD1 = 0, GrossLoss_CD = 0, GrossLoss_CD1 = 0, Gross_CD = 0,
          GrossProfit = 0, DirectIncome_F = 0, inDirectIncome = 0, DirectExpence_F = 0,
          inDirectExpence = 0, NetProfit = 0, NetPr = 0,
          NetLoss = 0, PTotal, STotal = 0, PGTotal = 0, SGTotal = 0, Pur_Total = 0, Pur_Totaladd = 0,
          Pur_RetTotal = 0, Pur_Retadd = 0, SNTotal = 0, OpeningBalance_Dr = 0,
          OpeningBalance_Cr = 0, OpeningBalance_Dr1 = 0, OpeningBalance_Cr1 = 0;
  /**
   * Every helper executes on the same con.stmt; under JDBC a new execute closes the previous
   * ResultSet on that Statement, so no helper may be called while another is still looping over
   * rs.
   */
  ResultSet rs;
  /**
   * Top-level rows of the left-hand tree, built by createDataStructure_Purchase and its helpers.
   */
  List<MyDataNode> rootNodes = new ArrayList<>();
  /**
   * The detail lists below are only appended to, so each must be replaced by a fresh list before a
   * rebuild, as the reset handler does, or every row would appear twice.
   */
  List<MyDataNode> OpeningStock = new ArrayList<>();
  List<MyDataNode> Purchase = new ArrayList<>();
  List<MyDataNode> PurchaseReturn = new ArrayList<>();
  List<MyDataNode> DirectExpence = new ArrayList<>();
  List<MyDataNode> InDirectExpence = new ArrayList<>();
  List<MyDataNode> OpeningBalanceCr = new ArrayList<>();
  List<MyDataNode> OpeningBalanceDr = new ArrayList<>();
  List<MyDataNode> Sale = new ArrayList<>();
  List<MyDataNode> SaleReturn = new ArrayList<>();
  List<MyDataNode> ClosingStock = new ArrayList<>();
  /**
   * Top-level rows of the right-hand tree, built by createDataStructure_Sales and its helpers.
   */
  List<MyDataNode> rootNodes1 = new ArrayList<>();
  List<MyDataNode> InDirectIncome = new ArrayList<>();
  List<MyDataNode> DirectIncome = new ArrayList<>();

  /**
   * Needs initComponents to run first, because btnToolsTipText and both tree builders use the
   * scroll panes, buttons and panels it creates.
   */
  public Profit_Loss() {
    initComponents();
    // Copies the global connection settings into InfineLib_2's static fields; they are assigned
    // before new DbConn() so they are in place when the connection object is built.
    InfineLib_2.localhost = Global_2.localhost;
    InfineLib_2.DatabaseName = Global_2.DatabaseName;
    InfineLib_2.DUName = Global_2.UName;
    InfineLib_2.DPwd = Global_2.UPwd;
    con = new DbConn();
    // Builds the right-hand tree before the left-hand one; each builder calls GrossProfit_Loss_CD
    // itself, so neither relies on figures left by the other.
    Saleses();
    Purchases();
    btnToolsTipText();
  }

  /**
   * Sets tooltips and gives the four icon buttons a flat look with no border, fill, focus ring or
   * opaque background, then colours the three panels, overriding the white background set on
   * PanelAcHead in initComponents.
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


    jPanel1.setBackground(Global_2.light_blue);
    jPanel2.setBackground(Global_2.light_blue);
    PanelAcHead.setBackground(Global_2.light_blue);

  }

  /**
   * Called at the end of a reset so the print button starts out disabled after the trees are
   * rebuilt.
   */
  private void Reset_Btn() {
    btnPrint.setEnabled(false);
  }

  /**
   * Wraps the right-hand node tree in a tree table and adds it to the right scroll pane; the first
   * column is given 150 pixels and the next two 50 each.
   */
  private void Saleses() {
    try {
      TableColumn column = null;
      int i = 0;
      // Building the data structure runs every right-hand query; createDataStructure_Sales catches
      // its own errors, so a root node comes back even when a query fails part way.
      MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Sales());
      MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
      // Assumes the model offers at least three columns; getColumn throws for an index past the
      // last, and the catch below would show that as a dialog.
      for (i = 0; i < 3; i++) {
        column = myTreeTable.getColumnModel().getColumn(i);
        if (i == 0) {
          column.setPreferredWidth(150);
        } else {
          column.setPreferredWidth(50);
        }
      }
      // java.awt.ScrollPane holds a single child, so on a reset this new tree table takes the
      // place of the earlier one.
      scrollPane2.add(myTreeTable);
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Adds one row per item to the closing stock list, valued as purchase rate times balance
   * quantity and ordered by item name.
   */
  private void ClosingStock() {
    try {
      // ISNULL turns a missing rate or quantity into 0, so an item with no rate shows a stock
      // value of 0.00 instead of making parseFloat fail.
      sql = "select isnull(max_date,'') as LastDate,isnull(SV_GB.ItemName,'') as ItemName,"
              + "BQty,cast(isnull(SL_PLN.PurchaseRate,'0') as float)*cast(isnull(BQty,'0') as float) as Stock "
              + "from vw_stockview_all2_GROUP_BY SV_GB "
              + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID "
              + "INNER join Item I on I.ItemId=SL_PLN.ItemId "
              + "order by SV_GB.ItemName";
      System.out.println("ClosingStock - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        // The label goes in the first slot and the amount in the fourth, the slot the root uses
        // for its "Amount" heading; the trailing null marks a row with no rows beneath it.
        ClosingStock.add(new MyDataNode(rs.getString("ItemName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("Stock"))), null));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Adds one row per sales bill to the Sale list, labelled with bill number, date and customer
   * name.
   */
  private void Sale() {
    try {
      // Each line counts as quantity times rate plus the two tax amount columns minus discount;
      // lines with a zero quantity are left out, and grouping by form type and bill number gives a
      // bill number used under two form types two separate rows.
      sql = "select isnull(MAX(sd.BillNo),'') AS  BillNo,isnull(MAX(sd.InventoryDate),'') as SalesDate,isnull(max(C.CustomerName),'') as CustomerName,"
              + "SUM((CAST(ISNULL(sd.Qty,0) AS FLOAT)*CAST(ISNULL(sd.SalesRate,0) as float))"
              + "+CAST(ISNULL(sd.SCGSTRs,0) as float)+CAST(ISNULL(sd.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(sd.Disc,0) as float)) as STotal from salesdetails sd inner join item on item.itemid=sd.ItemId and item.CompanyId= sd.CompanyId inner JOIN Sales s on "
              + "s.BillNO=sd.BillNo and s.FormType=sd.FormType left join Customer C on C.CustomerID=s.PartyID where (sd.Qty <> '0')group by s.FormType,sd.BillNO order by sd.BillNO";
      System.out.println("Sales - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Sale.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("SalesDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("STotal"))), null));
      }


    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Same per-bill breakdown as Sale, read from the sales return tables into the SaleReturn list;
   * here the sum is also wrapped in ISNULL, so an empty total reads as 0.00.
   */
  private void SaleReturn() {
    try {
      sql = "select ISNULL(MAX(sd.BillNo),'') AS  BillNo,ISNULL(MAX(sd.InventoryDate),'') as SalesDate,isnull(max(C.CustomerName),'') as CustomerName,"
              + "ISNULL(SUM((CAST(ISNULL(sd.Qty,0) AS FLOAT)*CAST(ISNULL(sd.SalesRate,0) as float))"
              + "+CAST(ISNULL(sd.SCGSTRs,0) as float)+CAST(ISNULL(sd.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(sd.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details sd inner join item on item.itemid=sd.ItemId and "
              + "item.CompanyId= sd.CompanyId inner JOIN SalesReturn s on s.BillNO=sd.BillNo and s.FormType=sd.FormType left join Customer C on C.CustomerID=s.PartyID "
              + "where (sd.Qty <> '0')group by s.FormType,sd.BillNO order by sd.BillNO";
      System.out.println("SaleReturn - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        SaleReturn.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("SalesDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("SRTotal"))), null));
      }

    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Lists receipt vouchers booked to account heads whose parent group id is 12, then adds a
   * "Direct Income" total row to the right-hand tree with that list beneath it.
   */
  private void DirectIncome() {
    try {
      sql = "select isnull(AH.GroupName,'') as GroupName,isnull(P.V_Date,'') as V_Date,isnull(P.V_No,'') as V_No,isnull(C.CustomerName,'') as CustomerName,isnull(cast(p.V_Amt as float),'0.00') as V_Amt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where AH2.GroupId=12";
      System.out.println("direct Income- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        // A date that is not in day-month-year form with dashes makes parse throw ParseException;
        // since both queries share one try, that ends the loop and skips the total row.
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
        DirectIncome.add(new MyDataNode(rs.getString("V_No") + " - " + rs.getString("GroupName") + " -", rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("V_Amt"))), null));
      }
      // An aggregate with no GROUP BY returns exactly one row, and ISNULL makes it 0.00 when there
      // are no receipts, so the total row is added even for an empty group.
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=12";

      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        rootNodes1.add(new MyDataNode("Direct Income :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), DirectIncome));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }

  }

  /**
   * Same two-step pattern as DirectIncome, for receipts under parent group id 20, added as the
   * "InDirect Income" row.
   */
  private void inDirectIncome() {
    try {
      sql = "select isnull(AH.GroupName,'') as GroupName,isnull(P.V_Date,'') as V_Date,isnull(P.V_No,'') as V_No,isnull(C.CustomerName,'') as CustomerName,isnull(cast(p.V_Amt as float),'0.00') as V_Amt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=20";
      System.out.println("Indirect Income- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
        InDirectIncome.add(new MyDataNode(rs.getString("V_No") + " - " + rs.getString("GroupName") + " -", rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("V_Amt"))), null));
      }
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=20";

      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        rootNodes1.add(new MyDataNode("InDirect Income :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), InDirectIncome));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Builds the right-hand tree in order: closing stock, sales and sales return details, the sales
   * and return totals, closing stock, direct income, then the trading balance, the carried-down
   * profit, indirect income, opening balances and the closing total.
   */
  private MyDataNode createDataStructure_Sales() {
    try {
      // getting database connection
      InfineLib_2.localhost = Global_2.localhost;
      InfineLib_2.DatabaseName = Global_2.DatabaseName;
      System.out.println("DatabaseName");
      con = new DbConn();
      ClosingStock();
      Sale();
      SaleReturn();
      // Stays "0.00" if the sales total query yields no row, so the net sales figure below is then
      // just the return total.
      String STOT = "0.00";
      sql1 = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))"
              + "+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as STotal from salesdetails SDet";
      System.out.println("salesdetails " + sql1);
      rs = con.stmt.executeQuery(sql1);
      while (rs.next()) {
        // The sales total goes in the second slot and the fourth is left empty, so it sits in the
        // inner column and only the net figure on the next row reaches the amount column.
        rootNodes1.add(new MyDataNode("By Sales : ", df.format(Float.parseFloat(rs.getString("STotal"))), null, "", Sale));
        STOT = rs.getString("STotal");
      }

      sql2 = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))"
              + "+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details SDet";
      System.out.println("SalesReturn_Details " + sql2);
      rs = con.stmt.executeQuery(sql2);
      while (rs.next()) {
        // Shows the return total in the inner column and net sales in the amount column: sales
        // 5000 and returns 300 give 4700.00, taken as an absolute value so the sign is dropped.
        rootNodes1.add(new MyDataNode("(-) Sales Return :", df.format(Float.parseFloat(rs.getString("SRTotal"))), null, df.format(Math.abs(Float.parseFloat(rs.getString("SRTotal")) - Float.parseFloat(STOT))), SaleReturn));
      }
      // Totals the same purchase rate times quantity product as ClosingStock, but over the stock
      // views without the join to Item.
      sql = "select isnull(sum(cast(SL_PLN.PurchaseRate as float)*cast(BQty as float)),'0.00') as ClosingStock "
              + "from vw_stockview_all2_GROUP_BY SV_GB "
              + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID";
      System.out.println("createDataStructure_Sales- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        System.out.println("By Closing Stock");
        rootNodes1.add(new MyDataNode("By Closing Stock :", "", null, df.format(Float.parseFloat(rs.getString("ClosingStock"))), ClosingStock));
      }


      System.out.println("DirectIncome()");
      DirectIncome();
      System.out.println("GrossProfit_Loss_CD()");
      // Must run after the rows above so that GrossLoss_CD, SGTotal, GrossProfit_CD, NetLoss and
      // SNTotal hold fresh figures for the rows that follow.
      GrossProfit_Loss_CD();
      // Shows 0.00 whenever GrossProfit_Loss_CD found a gross profit, since it then clears
      // GrossLoss_CD.
      rootNodes1.add(new MyDataNode("By Gross Loss c/d :", "", null, df.format(Math.abs(GrossLoss_CD)), null));
      rootNodes1.add(new MyDataNode("", "", null, "-----------------------", null));
      // The balanced trading total: with a right-hand total of 6800 and a left-hand total of 5450,
      // SGTotal is 6800 and matches PGTotal on the left.
      rootNodes1.add(new MyDataNode("", "", null, df.format(Math.abs(SGTotal)), null));
      rootNodes1.add(new MyDataNode("", "", null, "=======================", null));
      // Brings the gross profit into the second section of this side; it is 0.00 when there was a
      // gross loss.
      rootNodes1.add(new MyDataNode("By Profit b/d :", "", null, df.format(Math.abs(GrossProfit_CD)), null));
      inDirectIncome();
      // Adds the opening balance total whose CrDr flag is '1' to this side; the net figures use
      // the same total, read again inside GrossProfit_Loss_CD.
      OpeningBalance_Cr();
      rootNodes1.add(new MyDataNode("By Net loss transferred to capital :", "", null, df.format(Math.abs(NetLoss)), null));
      rootNodes1.add(new MyDataNode("", "", null, "-----------------------", null));
      rootNodes1.add(new MyDataNode("Total: ", "", null, df.format(Math.abs(SNTotal)), null));
      rootNodes1.add(new MyDataNode("", "", null, "=======================", null));

    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
    // Built outside the try, so a root is returned even after a failure, holding whatever rows
    // were added before it.
    MyDataNode root = new MyDataNode("Particulars", "", null, "Amount", rootNodes1);
    return root;
  }

  /**
   * Left-hand counterpart of Saleses, giving the first column 170 pixels and the next two 50 each,
   * placed in the left scroll pane.
   */
  private void Purchases() {
    try {
      TableColumn column = null;
      int i = 0;
      MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Purchase());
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
   * Adds one opening stock row per item, grouping the stock view by item and taking the largest
   * opening stock value in each group.
   */
  private void OpeningStock() {
    try {
      sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
              + "isnull(MAX(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
              + "MAX(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal "
              + "from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId GROUP BY S.ItemId ";
      rs = con.stmt.executeQuery(sql);
      System.out.println("Opening Stock - " + sql);
      while (rs.next()) {
        OpeningStock.add(new MyDataNode(rs.getString("ItemName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("OpeningStock"))), null));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Adds one row per purchase bill, with the same line formula and grouping as the sales query but
   * over purchase columns.
   */
  private void Purchase() {
    try {
      sql = "select isnull(MAX(pd.BillNo),'') AS  BillNo,isnull(MAX(pd.InventoryDate),'') as PurchaseDate,isnull(max(C.CustomerName),'') as CustomerName,"
              + "SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))"
              + "+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(pd.DiscRs,0) as float)) as Pur_Total from purchasedetails pd inner join item on item.itemid=pd.ItemId and item.CompanyId= pd.CompanyId inner JOIN Purchase p on "
              + "p.BillNO=pd.BillNo and p.FormType=pd.FormType left join Customer C on C.CustomerID=p.PartyID where (pd.Qty <> '0') group by p.FormType,pd.BillNO order by pd.BillNO";
      System.out.println("Purchase - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        // Math.abs shows each bill total without its sign, so a negative total looks the same as a
        // positive one.
        Purchase.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("PurchaseDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Math.abs(Float.parseFloat(rs.getString("Pur_Total")))), null));
      }


    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Same per-bill breakdown as Purchase, read from the purchase return tables into the
   * PurchaseReturn list.
   */
  private void PurchaseReturn() {
    try {
      sql = "select isnull(MAX(pd.BillNo),'') AS  BillNo,isnull(MAX(pd.InventoryDate),'') as PurchaseDate,isnull(max(C.CustomerName),'') as CustomerName,"
              + "SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))"
              + "+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(pd.DiscRs,0) as float)) as Pur_Total from Pur_Return_Details pd inner join item on item.itemid=pd.ItemId and item.CompanyId= pd.CompanyId inner JOIN Pur_Return p on "
              + "p.BillNO=pd.BillNo and p.FormType=pd.FormType left join Customer C on C.CustomerID=p.PartyID where (pd.Qty <> '0')  group by p.FormType,pd.BillNO order by pd.BillNO";
      System.out.println("PurchaseReturn - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        PurchaseReturn.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("PurchaseDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Math.abs(Float.parseFloat(rs.getString("Pur_Total")))), null));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Lists payment vouchers under parent group id 11 and adds a "Direct Expence" total row to the
   * left-hand tree; it also stores the total in DirectExpence_F, which GrossProfit_Loss_CD reads
   * again later anyway.
   */
  private void DirectExpence() {
    try {
      sql = "select isnull(AH.GroupName,'') as GroupName,isnull(P.V_Date,'') as V_Date,isnull(P.V_No,'') as V_No,isnull(C.CustomerName,'') as CustomerName,isnull(cast(p.V_Amt as float),'0.00') as V_Amt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=11";
      System.out.println("Indirect Income- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
        DirectExpence.add(new MyDataNode(rs.getString("V_No") + " - " + rs.getString("GroupName") + " -", rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("V_Amt"))), null));

      }
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=11";

      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        rootNodes.add(new MyDataNode("Direct Expence :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), DirectExpence));
        DirectExpence_F = Float.parseFloat(rs.getString("Total_Vamt"));

      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Lists payment vouchers under parent group id 19 and adds the "InDirect Expence" total row; the
   * total also goes into inDirectExpence, matching what GrossProfit_Loss_CD read from the same
   * query.
   */
  private void inDirectExpence() {
    try {
      sql = "select isnull(AH.GroupName,'') as GroupName,P.V_Date,P.V_No,isnull(C.CustomerName,'') as CustomerName,isnull(cast(p.V_Amt as float),'0.00') as V_Amt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=19";
      System.out.println("Indirect Expence- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
        InDirectExpence.add(new MyDataNode(rs.getString("V_No") + " - " + rs.getString("GroupName") + " -", rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("V_Amt"))), null));
      }
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=19";

      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        inDirectExpence = Float.parseFloat(rs.getString("Total_Vamt"));
        rootNodes.add(new MyDataNode("InDirect Expence :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), InDirectExpence));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Lists opening balances flagged CrDr '1' with voucher id, customer and date, then adds their
   * sum as an "Opening Balance" row on the right-hand tree.
   */
  private void OpeningBalance_Cr() {
    try {
      // The inner join to Customer means balances whose customer id has no Customer row are not
      // listed.
      sql = "select isnull(OB.OpenId,'') as V_No,isnull(OpenDate,'') as OpenDate,isnull(C.CustomerName,'') AS CustomerName,isnull(OB.OpeningBalance,'0.00') as Amt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where OB.CrDr='1' order by OB.OpenId";
      System.out.println("OpeningBalance_Cr- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("OpenDate"));
        OpeningBalanceCr.add(new MyDataNode(rs.getString("V_No"), rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("Amt"))), null));
      }
      sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where ob.CrDr='1'";
      rs = con.stmt.executeQuery(sql);
      System.out.println("OpeningBalance_Cr sum- " + sql);
      while (rs.next()) {
        OpeningBalance_Cr = Float.parseFloat(rs.getString("Total_Vamt"));
        rootNodes1.add(new MyDataNode("Opening Balance :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), OpeningBalanceCr));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Mirror of OpeningBalance_Cr for balances flagged CrDr '2', whose row goes on the left-hand
   * tree.
   */
  private void OpeningBalance_Dr() {
    try {
      sql = "select isnull(OB.OpenId,'') as V_No,isnull(OpenDate,'') as OpenDate,isnull(C.CustomerName,'') AS CustomerName,isnull(OB.OpeningBalance,'0.00') as Amt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where OB.CrDr='2' order by OB.OpenId";
      System.out.println("OpeningBalance_Dr- " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("OpenDate"));
        OpeningBalanceDr.add(new MyDataNode(rs.getString("V_No"), rs.getString("CustomerName"), V_date, df.format(Float.parseFloat(rs.getString("Amt"))), null));
      }
      sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where ob.CrDr='2'";
      rs = con.stmt.executeQuery(sql);
      System.out.println("OpeningBalance_Cr sum- " + sql);
      while (rs.next()) {
        OpeningBalance_Dr = Float.parseFloat(rs.getString("Total_Vamt"));
        rootNodes.add(new MyDataNode("Opening Balance :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))), OpeningBalanceDr));
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Builds the left-hand tree in order: opening stock, purchase and return details, their totals,
   * direct expense, then the trading balance, the gross loss brought down, indirect expense,
   * opening balances, net profit and the closing total.
   */
  private MyDataNode createDataStructure_Purchase() {
    try {
      // getting database connection
      InfineLib_2.localhost = Global_2.localhost;
      InfineLib_2.DatabaseName = Global_2.DatabaseName;
      System.out.println("DatabaseName");
      con = new DbConn();
      sql = "";
      OpeningStock();
      Purchase();
      PurchaseReturn();

      // Sums opening stock over every row of the stock view, while OpeningStock takes the largest
      // value per item, so the two agree only when the view has one row per item.
      sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
              + "isnull(SUM(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
              + "SUM(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal "
              + "from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId ";
      System.out.println("createDataStructure_Purchase - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        rootNodes.add(new MyDataNode("To Opening Stock : ", "", null, df.format(Float.parseFloat(rs.getString("OpeningStock"))), OpeningStock));
      }

      String PTOT = "0.00";
      sql1 = "select isnull(SUM((CAST(ISNULL(PDet.Qty,0) AS FLOAT)*CAST(ISNULL(PDet.P_Rate,0) as float))"
              + "+CAST(ISNULL(PDet.PCGSTRs,0) as float)+CAST(ISNULL(PDet.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(PDet.DiscRs,0) as float)),'0.00') as PTotal from purchasedetails PDet";
      System.out.println("purchasedetails " + sql1);
      rs = con.stmt.executeQuery(sql1);
      while (rs.next()) {
        rootNodes.add(new MyDataNode("To Purchases : ", df.format(Float.parseFloat(rs.getString("PTotal"))), null, "", Purchase));
        PTOT = rs.getString("PTotal");
      }
      sql2 = "select ISNULL(SUM((CAST(ISNULL(PDet.Qty,0) AS FLOAT)*CAST(ISNULL(PDet.P_Rate,0) as float))"
              + "+CAST(ISNULL(PDet.PCGSTRs,0) as float)+CAST(ISNULL(PDet.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(PDet.DiscRs,0) as float)),'0.00') as PRTotal from Pur_Return_Details PDet";
      System.out.println("Pur_Return_Details " + sql2);
      rs = con.stmt.executeQuery(sql2);
      while (rs.next()) {

        // Shows the return total in the inner column and net purchases in the amount column:
        // purchases 4000 and returns 250 give 3750.00.
        rootNodes.add(new MyDataNode("(-) Purchase Return :", df.format(Float.parseFloat(rs.getString("PRTotal"))), null, df.format(Math.abs(Float.parseFloat(rs.getString("PRTotal")) - Float.parseFloat(PTOT))), PurchaseReturn));
      }

      DirectExpence();
      // Recomputes every figure; it must follow the rows above and come before the rows that print
      // GrossProfit_CD, PGTotal, GrossLoss_CD, NetProfit and PTotal.
      GrossProfit_Loss_CD();


      rootNodes.add(new MyDataNode("To Gross Profit c/d : ", "", null, df.format(Math.abs(GrossProfit_CD)), null));
      rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
      rootNodes.add(new MyDataNode("", "", null, df.format(Math.abs(Math.abs(PGTotal))), null));
      rootNodes.add(new MyDataNode("", "", null, "========================", null));
      rootNodes.add(new MyDataNode("To Gross Loss b/d : ", "", null, df.format(Math.abs(GrossLoss_CD)), null));

      inDirectExpence();
      OpeningBalance_Dr();
      // Shows 0.00 whenever GrossProfit_Loss_CD found a net loss, which then appears on the
      // right-hand side instead.
      rootNodes.add(new MyDataNode("To Net Profit transferred to capital: ", "", null, df.format(Math.abs(NetProfit)), null));
      rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
      rootNodes.add(new MyDataNode("Total: ", "", null, df.format(Math.abs(PTotal)), null));
      rootNodes.add(new MyDataNode("", "", null, "========================", null));

    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
    MyDataNode root = new MyDataNode("Particulars", "", null, "Amount", rootNodes);
    return root;
  }

  /**
   * Reads every total from scratch and sets the shared gross and net fields; it does not read the
   * node lists, so it gives the same result from either builder.
   */
  private void GrossProfit_Loss_CD() {
    try {
      // The fields summed or chosen below are cleared first so a second call, one per builder,
      // starts from zero.
      GrossLoss_CD = 0;
      DirectIncome_F = 0;
      // The same direct income total that DirectIncome shows, read again here without touching the
      // node lists.
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=12";
      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        DirectIncome_F = Float.parseFloat(rs.getString("Total_Vamt"));
      }
      System.out.println("DirectIncome_F- " + DirectIncome_F);

      float STotal = 0, SRTotal = 0;
      // UNION ALL returns two rows, one carrying the sales total with '0.00' for returns and one
      // the reverse; adding both columns over the rows gives each total, for example (5000, 0) and
      // (0, 300) give 5000 and 300.
      sql = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))"
              + "+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as STotal,'0.00' as SRTotal from salesdetails SDet\n"
              + "union all "
              + "select '0.00' as STotal,isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))"
              + "+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)"
              + "-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details SDet\n";

      rs = con.stmt.executeQuery(sql);
      System.out.println("STotal- " + sql);
      while (rs.next()) {
        STotal += Float.parseFloat(rs.getString("STotal").toString());
        SRTotal += Float.parseFloat(rs.getString("SRTotal").toString());
      }
      System.out.println("STotal- " + STotal + "SRTotal-" + SRTotal);

      sql = "select isnull(sum(cast(SL_PLN.PurchaseRate as float)*cast(BQty as float)),'0.00') as ClosingStock "
              + "from vw_stockview_all2_GROUP_BY SV_GB "
              + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID";
      System.out.println("createDataStructure_Purchase - " + sql);
      rs = con.stmt.executeQuery(sql);
      while (rs.next()) {
        // Right-hand trading total: direct income 100, closing stock 2000, sales 5000 and returns
        // 300 give 100 + |2000 + 5000 - 300| = 6800.
        GrossLoss_CD1 = DirectIncome_F + Math.abs((Float.parseFloat(rs.getString("ClosingStock"))) + STotal - SRTotal);
      }


      // Cleared because the loop below adds to them; without this the second call would double the
      // purchase figures.
      Pur_RetTotal = 0;
      Pur_Total = 0;
      sql = "select isnull(SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))"
              + "+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(pd.DiscRs,0) as float)),'0.00') as Pur_Total,'0.00' as Pur_RetTotal  from purchasedetails pd\n"
              + "union all\n"
              + "select '0.00' as Pur_Total,isnull(SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))"
              + "+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)"
              + "-CAST(ISNULL(pd.DiscRs,0) as float)),'0.00') as Pur_RetTotal from Pur_Return_Details pd";
      rs = con.stmt.executeQuery(sql);
      System.out.println("Pur_RetTotal - " + sql);
      while (rs.next()) {
        Pur_Total += Float.parseFloat(rs.getString("Pur_Total").toString());
        Pur_RetTotal += Float.parseFloat(rs.getString("Pur_RetTotal").toString());

      }

      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=11";
      rs = con.stmt.executeQuery(sql);
      System.out.println("DirectExpence_F- " + sql);
      while (rs.next()) {
        DirectExpence_F = Float.parseFloat(rs.getString("Total_Vamt"));
      }

      sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
              + "isnull(SUM(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
              + "SUM(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal "
              + "from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId ";
      System.out.println("createDataStructure_Purchase - " + sql);
      rs = con.stmt.executeQuery(sql);
      // Stays 0 if the opening stock query yields no row.
      GrossProfit_CD1 = 0;
      while (rs.next()) {
        System.out.println("OpeningStock -" + rs.getString("OpeningStock"));
        System.out.println("PTotal- " + Pur_Total);
        System.out.println("PRTotal -" + Pur_RetTotal);
        System.out.println("GrossLoss_CD-" + GrossLoss_CD1);
        System.out.println("DirectExpence_F-" + DirectExpence_F);
        // Left-hand trading total: direct expense 200, opening stock 1500, purchases 4000 and
        // returns 250 give 5450.
        GrossProfit_CD1 = DirectExpence_F + Float.parseFloat(rs.getString("OpeningStock")) + Pur_Total - Pur_RetTotal;
        System.out.println("GrossProfit_CD-" + GrossProfit_CD1);
      }

      PGTotal = 0;
      SGTotal = 0;
      // Positive means the right-hand total is larger: 6800 - 5450 = 1350, a gross profit.
      GrossProfit = GrossLoss_CD1 - GrossProfit_CD1;

      System.out.println("GrossProfit_CD" + GrossProfit_CD1 + " GrossLoss_CD-" + GrossLoss_CD1 + " GrossProfit-" + GrossProfit);
      System.out.println("PGTotal=" + PGTotal);
      System.out.println("SGTotal=" + SGTotal);

      // A profit of 1350 is carried down on the left and both totals become 6800, so 5450 + 1350
      // balances the right; an exact zero takes the else branch with a gross loss of 0.
      if (GrossProfit > 0) {
        GrossProfit_CD = Math.abs(GrossProfit);
        GrossLoss_CD = 0;
        PGTotal = PGTotal + GrossLoss_CD1;
        SGTotal = GrossLoss_CD1;
      } else {
        GrossProfit_CD = 0;
        GrossLoss_CD = Math.abs(GrossProfit);
        PGTotal = GrossProfit_CD1;
        SGTotal = GrossProfit_CD1;
      }

      System.out.println("bbbbbbbb GrossLoss_CD-" + GrossLoss_CD);
      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Payment P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=19";
      rs = con.stmt.executeQuery(sql);
      System.out.println("sql- " + sql);
      while (rs.next()) {
        inDirectExpence = Float.parseFloat(rs.getString("Total_Vamt"));

      }

      sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Receipt P "
              + "inner join AccountHead AH on p.AcHeadId=AH.GroupId "
              + "inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder "
              + "left join Customer C on C.CustomerId=P.CustomerId "
              + "where  AH2.GroupId=20";
      rs = con.stmt.executeQuery(sql);
      System.out.println("inDirectIncome- " + sql);
      while (rs.next()) {
        inDirectIncome = Float.parseFloat(rs.getString("Total_Vamt"));

      }
      // The net figures below use OpeningBalance_Cr1 and OpeningBalance_Dr1 read here; the fields
      // cleared on this line are set again only by the opening balance builder methods.
      OpeningBalance_Cr = 0;
      OpeningBalance_Dr = 0;
      sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where ob.CrDr='1'";
      rs = con.stmt.executeQuery(sql);
      System.out.println("OpeningBalance_Cr sum- " + sql);
      while (rs.next()) {
        OpeningBalance_Cr1 = Float.parseFloat(rs.getString("Total_Vamt"));
      }
      sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB "
              + "inner join Customer C ON C.CustomerId=OB.CustomerId "
              + "where ob.CrDr='2'";
      rs = con.stmt.executeQuery(sql);
      System.out.println("OpeningBalance_Dr sum- " + sql);
      while (rs.next()) {
        OpeningBalance_Dr1 = Float.parseFloat(rs.getString("Total_Vamt"));
      }

      System.out.println("OpeningBalance_Cr-" + OpeningBalance_Cr1 + " OpeningBalance_Dr-" + OpeningBalance_Dr1 + " inDirectExpence-" + inDirectExpence + " GrossLoss_CD-" + GrossLoss_CD);

      NetProfit = 0;
      NetPr = 0;
      NetLoss = 0;
      // Right-hand items minus left-hand items of the second section: indirect income 150 plus
      // gross profit 1350, less indirect expense 400 and a debit opening balance of 100, gives
      // 1000.
      NetPr = (inDirectIncome + OpeningBalance_Cr1 + GrossProfit_CD) - (GrossLoss_CD + inDirectExpence+OpeningBalance_Dr1);
      System.out.println(" NetProfit-" + NetPr);
      // A positive result is a net profit shown on the left; zero or below is a net loss of its
      // absolute value shown on the right.
      if (NetPr > 0) {
        NetProfit = Math.abs(NetPr);
        NetLoss = 0;
      } else {
        NetProfit = 0;
        NetLoss = Math.abs(NetPr);

      }
      System.out.println(" NetProfit-" + NetProfit + " NetLoss-" + NetLoss);
      PTotal = 0;
      SNTotal = 0;
      // Adding the net profit or loss to the lighter side makes both totals equal: in the example
      // above each comes to 1500.
      PTotal = (inDirectExpence + OpeningBalance_Dr1 + GrossLoss_CD + NetProfit);
      SNTotal = (GrossProfit_CD + OpeningBalance_Cr1 + inDirectIncome + NetLoss);
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * Standalone launch: sets the host and database name, then shows the panel in a frame as wide as
   * the screen and 500 pixels tall, disposed when closed.
   */
  public static void main(String[] args) {
    java.awt.EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        JFrame f = new JFrame();
        Profit_Loss p = new Profit_Loss();
        f.getContentPane().add(p);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        f.setSize(dim.width, 500);
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        f.setVisible(true);
      }
    });
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")

  private void initComponents() {

    // Builds the button strip, the two side-by-side scroll panes in jPanel1 and the empty strip
    // jPanel2.
    PanelAcHead = new javax.swing.JPanel();
    btnReset = new javax.swing.JButton();
    btnExport = new javax.swing.JButton();
    btnPrint = new javax.swing.JButton();
    btn_Send = new javax.swing.JButton();
    jPanel1 = new javax.swing.JPanel();
    scrollPane1 = new java.awt.ScrollPane();
    scrollPane2 = new java.awt.ScrollPane();
    jPanel2 = new javax.swing.JPanel();

    PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
    PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

    // Icons are loaded from the classpath under /Images, so these images must be packaged with the
    // classes.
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
    // A gap of at least 913 pixels pushes the four buttons to the right-hand end of the strip.
    PanelAcHeadLayout.setHorizontalGroup(
      PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
      .addContainerGap(913, Short.MAX_VALUE)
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

    scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

    scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
    scrollPane2.setName(""); // NOI18N

    javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    // The left pane stretches with the window while the right pane keeps a preferred width of 501
    // pixels.
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(scrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 501, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
    );
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
      .addContainerGap()
      .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
      .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
    );

    javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 0, Short.MAX_VALUE)
    );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 22, Short.MAX_VALUE)
    );

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
    );
    // The button strip and bottom strip keep their preferred heights; the tree area in the middle
    // takes the remaining height.
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
    );
  }

  /**
   * A mouse click runs the same reset as the button's action handler, passing a null event it does
   * not read.
   */
  private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
    try {
      btnResetActionPerformed(null);
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Replaces every node list before rebuilding, because the builders only append; only
   * GrossProfit_CD is cleared here, as GrossProfit_Loss_CD recomputes the other figures during the
   * rebuild.
   */
  private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      GrossProfit_CD = 0;
      rootNodes = new ArrayList<>();
      OpeningStock = new ArrayList<>();
      Purchase = new ArrayList<>();
      PurchaseReturn = new ArrayList<>();
      DirectExpence = new ArrayList<>();
      InDirectExpence = new ArrayList<>();
      OpeningBalanceCr = new ArrayList<>();
      OpeningBalanceDr = new ArrayList<>();
      Sale = new ArrayList<>();
      SaleReturn = new ArrayList<>();
      ClosingStock = new ArrayList<>();
      rootNodes1 = new ArrayList<>();
      DirectIncome = new ArrayList<>();
      InDirectIncome = new ArrayList<>();
      // Rebuilds in the same order as the constructor, right-hand tree first; each new tree table
      // replaces the old child of its scroll pane.
      Saleses();
      Purchases();

      Reset_Btn();
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.getMessage());
    }
  }

  private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private javax.swing.JPanel PanelAcHead;
  private javax.swing.JButton btnExport;
  private javax.swing.JButton btnPrint;
  private javax.swing.JButton btnReset;
  private javax.swing.JButton btn_Send;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  /**
   * Left scroll pane, holding the purchase and expense tree; scrollPane2 holds the sales and
   * income tree.
   */
  private java.awt.ScrollPane scrollPane1;
  private java.awt.ScrollPane scrollPane2;
}
