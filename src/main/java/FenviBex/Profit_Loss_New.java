/*
 * Builds a two-column profit and loss statement as two tree tables shown side by side. The left
 * tree (rootNodes, in scrollPane1) holds the "To" rows from opening stock, purchases, payment-view
 * groups and CrDr '2' opening balances. The right tree (rootNodes1, in scrollPane2) holds the "By"
 * rows from closing stock, sales, receipt-view groups and CrDr '1' opening balances. Each tree is
 * filled by a createDataStructure method that first runs per-bill or per-item queries into child
 * lists and then appends summary parent rows. GrossProfit_Loss_CD recomputes every total from the
 * database into shared float fields, which both builders read for the gross and net balancing
 * rows. All queries share one connection statement and one ResultSet field, so they run strictly
 * one after another, and the reset button clears the lists and rebuilds both trees.
 */
package FenviBex;

import BalanceSheet.MyAbstractTreeTableModel;
import BalanceSheet.MyDataModel;
import BalanceSheet.MyDataNode;
import BalanceSheet.MyTreeTable;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.table.TableColumn;

/**
 * The constructor queries the database at once, so creating this panel needs the Global_2
 * connection settings already set.
 */
public class Profit_Loss_New extends JPanel {

    /**
     * Formats every amount with no thousands grouping, at least one integer digit and exactly two
     * decimals: 1234.5 becomes "1234.50" and 0.5 becomes "0.50". Rounding follows DecimalFormat's
     * default half-even mode.
     */
    DecimalFormat df = new DecimalFormat("#############0.00");
    DbConn con;
    /**
     * sql, sql1 and sql2 hold only the most recent query text, because each method overwrites them
     * before running its query.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "", ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
    public float Sales, Sales_Return, Closing_Stock, Opening_Stock, Purchases, Purchase_Return;
    /**
     * Written by GrossProfit_Loss_CD. GrossProfit_CD and GrossLoss_CD hold the gross balancing
     * amount, one of them zero, and NetProfit and NetLoss do the same for the net result.
     * DirectIncome_F, DirectExpence_F, inDirectIncome and inDirectExpence hold group sums from the
     * receipt and payment views.
     */
    float GrossProfit_CD = 0, GrossProfit_CD1 = 0, GrossLoss_CD = 0, GrossLoss_CD1 = 0, Gross_CD = 0, GrossProfit = 0, DirectIncome_F = 0,
            inDirectIncome = 0, DirectExpence_F = 0, inDirectExpence = 0, NetProfit = 0, NetPr = 0, NetLoss = 0;
    /**
     * PTotal and SNTotal are the final left and right column totals, and PGTotal and SGTotal the
     * gross subtotals. Pur_Total and Pur_RetTotal are the purchase and purchase-return sums. All
     * are recomputed on each GrossProfit_Loss_CD call.
     */
    float PTotal, STotal = 0, PGTotal = 0, SGTotal = 0, Pur_Total = 0, Pur_Totaladd = 0, Pur_RetTotal = 0, Pur_Retadd = 0, SNTotal = 0;
    /**
     * The plain pair is set when the opening balance rows are added to a tree. The pair ending in
     * 1 is refilled by GrossProfit_Loss_CD and is the one its net computation reads.
     */
    float OpeningBalance_Dr = 0, OpeningBalance_Cr = 0, OpeningBalance_Dr1 = 0, OpeningBalance_Cr1 = 0;
    /**
     * Shared by every query. Each new executeQuery on the same statement closes the ResultSet the
     * previous query left here, so no loop may start another query before it has finished reading.
     */
    ResultSet rs;
    /**
     * rootNodes collects the top-level rows of the left tree, and the other lists hold child rows
     * shown under its parents. They are only appended to, so they must be replaced before a
     * rebuild or rows repeat.
     */
    List<MyDataNode> rootNodes = new ArrayList<>(), OpeningStock = new ArrayList<>(), Purchase = new ArrayList<>(), PurchaseReturn = new ArrayList<>(),
            DirectExpence = new ArrayList<>(), InDirectExpence = new ArrayList<>(), OpeningBalanceCr = new ArrayList<>(), OpeningBalanceDr = new ArrayList<>();
    /**
     * rootNodes1 collects the top-level rows of the right tree and the other lists its child rows,
     * under the same append-only rule.
     */
    List<MyDataNode> Sale = new ArrayList<>(), SaleReturn = new ArrayList<>(), ClosingStock = new ArrayList<>(), rootNodes1 = new ArrayList<>(),
            InDirectIncome = new ArrayList<>(), DirectIncome = new ArrayList<>();

    /**
     * Creates new form Profit_Loss_New
     */
    public Profit_Loss_New() {
        // Components must exist first, because the tree builders add tables to the scroll panes
        // and btnToolsTipText styles the buttons and panels.
        initComponents();
        // Copies the static connection settings in InfineLib_2, user and password included, from
        // Global_2 before the DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Builds the right tree before the left. Each side runs GrossProfit_Loss_CD for itself,
        // which recomputes every total it uses.
        Saleses();
        Purchases();
        // Runs last so the panel colours set here replace the white background given to
        // PanelAcHead in initComponents.
        btnToolsTipText();
    }

    /**
     * Sets tooltips on print, reset and export, and strips border, fill, focus ring and opacity
     * from all four header buttons so only their icons show.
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
     * Called at the end of a reset, which leaves the print button disabled after the trees are
     * rebuilt.
     */
    private void Reset_Btn() {
        btnPrint.setEnabled(false);
    }

    /**
     * Wraps the root from createDataStructure_Sales in a tree-table model and adds the table to
     * scrollPane2, which the layout places on the right. An exception here, such as a model with
     * fewer than three columns, is shown in a dialog.
     */
    private void Saleses() {
        try {
            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Sales());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);

            // The first column gets 150 px of preferred width for the long labels, and the next
            // two get 50 px each.
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(150);
                } else {
                    column.setPreferredWidth(50);
                }
            }
            // A java.awt.ScrollPane keeps a single child, so on a rebuild the new table replaces
            // the old one.
            scrollPane2.add(myTreeTable);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Adds one child row per joined stock-view row, labelled with the item name and valued at
     * PurchaseRate times BQty, with a null rate or quantity counted as 0. Rate 12.5 and quantity 8
     * give "100.00". The method shares its name with the ClosingStock list, since Java keeps
     * method and field names apart.
     */
    private void ClosingStock() {
        try {
            sql = "select isnull(max_date,'') as LastDate,isnull(SV_GB.ItemName,'') as ItemName,BQty,cast(isnull(SL_PLN.PurchaseRate,'0') as float)*cast(isnull(BQty,'0') as float) as Stock from vw_stockview_all2_GROUP_BY SV_GB "
                    + "inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID INNER join Item I on I.ItemId=SL_PLN.ItemId order by SV_GB.ItemName";
            System.out.println("ClosingStock - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Float.parseFloat throws on a null Stock. The catch then ends the loop and keeps
                // the rows added so far.
                ClosingStock.add(new MyDataNode(rs.getString("ItemName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("Stock"))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Adds one child row per bill, grouped by FormType and BillNo, skipping lines whose Qty is
     * '0'. A line counts as Qty times SalesRate plus SCGSTRs plus SSGSTRs minus Disc, so Qty 2,
     * rate 100, taxes 9 and 9 and Disc 10 give 208. The label joins the bill number, the MAX of
     * InventoryDate and the customer name.
     */
    private void Sale() {
        try {
            sql = "select isnull(MAX(sd.BillNo),'') AS  BillNo,isnull(MAX(sd.InventoryDate),'') as SalesDate,"
                    + "isnull(max(C.CustomerName),'') as CustomerName,SUM((CAST(ISNULL(sd.Qty,0) AS FLOAT)*CAST(ISNULL(sd.SalesRate,0) as float))+CAST(ISNULL(sd.SCGSTRs,0) as float)+CAST(ISNULL(sd.SSGSTRs,0) as float)-CAST(ISNULL(sd.Disc,0) as float)) as STotal "
                    + "from salesdetails sd "
                    + "inner join item on item.itemid=sd.ItemId and item.CompanyId= sd.CompanyId "
                    + "inner JOIN Sales s on s.BillNO=sd.BillNo and s.FormType=sd.FormType left join Customer C on C.CustomerID=s.PartyID "
                    + "where (sd.Qty <> '0')"
                    + "group by s.FormType,sd.BillNO order by sd.BillNO";
            System.out.println("Sales - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Unlike Purchase(), which takes the absolute value, this shows the bill total
                // with its sign.
                Sale.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("SalesDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("STotal"))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }

    }

    /**
     * Builds the same per-bill rows as Sale() from the sales return tables into SaleReturn. An
     * all-null sum comes back as 0 through the outer ISNULL.
     */
    private void SaleReturn() {
        try {
            sql = "select ISNULL(MAX(sd.BillNo),'') AS  BillNo,ISNULL(MAX(sd.InventoryDate),'') as SalesDate,"
                    + "isnull(max(C.CustomerName),'') as CustomerName,"
                    + "ISNULL(SUM((CAST(ISNULL(sd.Qty,0) AS FLOAT)*CAST(ISNULL(sd.SalesRate,0) as float))+CAST(ISNULL(sd.SCGSTRs,0) as float)+CAST(ISNULL(sd.SSGSTRs,0) as float)-CAST(ISNULL(sd.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details sd "
                    + "inner join item on item.itemid=sd.ItemId and item.CompanyId= sd.CompanyId "
                    + "inner JOIN SalesReturn s on s.BillNO=sd.BillNo and s.FormType=sd.FormType left join Customer C on C.CustomerID=s.PartyID "
                    + "where (sd.Qty <> '0')"
                    + "group by s.FormType,sd.BillNO order by sd.BillNO";
            System.out.println("SaleReturn - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                SaleReturn.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("SalesDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("SRTotal"))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }

    }

    /**
     * Lists each receipt-view row with GroupUnderId 12 as a child: voucher number and group form
     * the label, and Under and the parsed date go alongside. It then appends one "Direct Income :"
     * parent to the right tree, holding the sum of the same rows.
     */
    private void DirectIncome() {
        try {
            sql = "SELECT AcHeadId,GroupName,Under,Details,VNo,Amount,Narration,V_Date,Voucher  FROM VW_Receipt_Reports_New where GroupUnderId=12";
            System.out.println("direct Income- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // V_Date must start in dd-MM-yyyy form. Otherwise parse throws, and the catch
                // skips the remaining rows and the parent row.
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
                DirectIncome.add(new MyDataNode(rs.getString("VNo") + " - " + rs.getString("GroupName") + " -",
                        rs.getString("Under"), V_date, df.format(Float.parseFloat(rs.getString("Amount"))), null));
            }
            // An aggregate with no GROUP BY returns exactly one row, so one parent row is added
            // even when no vouchers match, and it then shows 0.00.
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Receipt_Reports_New where GroupUnderId=12";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                rootNodes1.add(new MyDataNode("Direct Income :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Amt"))),
                        DirectIncome));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Follows the same pattern as DirectIncome() for GroupUnderId 20, filling InDirectIncome under
     * an "InDirect Income :" parent. It shares its name with the float field inDirectIncome, which
     * GrossProfit_Loss_CD sets.
     */
    private void inDirectIncome() {
        try {
            sql = "SELECT AcHeadId,GroupName,Under,Details,VNo,Amount,Narration,V_Date,Voucher  FROM VW_Receipt_Reports_New where GroupUnderId=20";
            System.out.println("Indirect Income- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
                InDirectIncome.add(new MyDataNode(rs.getString("VNo") + " - " + rs.getString("GroupName") + " -",
                        rs.getString("Under"), V_date, df.format(Float.parseFloat(rs.getString("Amount"))), null));
            }
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Receipt_Reports_New where GroupUnderId=20";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                rootNodes1.add(new MyDataNode("InDirect Income :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Amt"))),
                        InDirectIncome));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the right tree in display order. Closing stock, sales and returns fill their child
     * lists; then come summary rows, direct income, the gross balancing block, indirect income,
     * opening balances, net loss and the total. A failure in this method's own queries skips the
     * rows after it, but the root is still returned with the rows added so far.
     */
    private MyDataNode createDataStructure_Sales() {
        try {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            // A fresh DbConn replaces con for this build. Only host and database name are copied
            // again here.
            con = new DbConn();

            // Fills the child lists before their parent rows, so each list is complete when handed
            // to its parent node.
            ClosingStock();
            Sale();
            SaleReturn();
            String STOT = "0.00";
            // Sums every salesdetails row with the same line formula as Sale(), without its joins
            // or Qty filter.
            sql1 = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as STotal from salesdetails SDet";
            System.out.println("salesdetails " + sql1);
            rs = con.stmt.executeQuery(sql1);
            while (rs.next()) {

                // Puts the gross sales total in the second argument and leaves the fourth empty.
                // STOT keeps the total as text for the return row.
                rootNodes1.add(new MyDataNode("By Sales : ", df.format(Float.parseFloat(rs.getString("STotal"))), null, "", Sale));
                STOT = rs.getString("STotal");
            }

            sql2 = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details SDet";
            System.out.println("SalesReturn_Details " + sql2);
            rs = con.stmt.executeQuery(sql2);
            while (rs.next()) {

                // Puts the return total in the second argument and the net sales in the fourth:
                // sales 5000 and returns 300 give abs(300 - 5000) = "4700.00". If the sales query
                // gave no row, STOT stays "0.00" and the return total shows alone.
                rootNodes1.add(new MyDataNode("(-) Sales Return :",
                        df.format(Float.parseFloat(rs.getString("SRTotal"))), null,
                        df.format(Math.abs(Float.parseFloat(rs.getString("SRTotal")) - Float.parseFloat(STOT))), SaleReturn));

            }
            // Sums PurchaseRate times BQty over the same joined views as ClosingStock(), without
            // the Item join, as the parent value.
            sql = "select isnull(sum(cast(SL_PLN.PurchaseRate as float)*cast(BQty as float)),'0.00') as ClosingStock from vw_stockview_all2_GROUP_BY SV_GB inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID";

            System.out.println("createDataStructure_Sales- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                System.out.println("By Closing Stock");
                rootNodes1.add(new MyDataNode("By Closing Stock :", "", null, df.format(Float.parseFloat(rs.getString("ClosingStock"))), ClosingStock));
            }

            System.out.println("DirectIncome()");
            DirectIncome();
            System.out.println("GrossProfit_Loss_CD()");
            // Must run before the rows below, which read GrossLoss_CD, SGTotal and GrossProfit_CD
            // as set by it.
            GrossProfit_Loss_CD();

            // Only one of GrossLoss_CD and GrossProfit_CD is non-zero, so one of the two balancing
            // lines shows the amount and the other 0.00. SGTotal is the gross subtotal, which
            // equals the left side's PGTotal.
            rootNodes1.add(new MyDataNode("By Gross Loss c/d :", "", null, df.format(Math.abs(GrossLoss_CD)), null));
            rootNodes1.add(new MyDataNode("", "", null, "-----------------------", null));
            rootNodes1.add(new MyDataNode("", "", null, df.format(Math.abs(SGTotal)), null));
            rootNodes1.add(new MyDataNode("", "", null, "=======================", null));
            rootNodes1.add(new MyDataNode("By Profit b/d :", "", null, df.format(Math.abs(GrossProfit_CD)), null));

            inDirectIncome();
            // OpeningBalance_Cr() adds its own parent row here, before the net loss line.
            OpeningBalance_Cr();
            // NetLoss and SNTotal were fixed by GrossProfit_Loss_CD above, and the rows added
            // since do not change them.
            rootNodes1.add(new MyDataNode("By Net loss transferred to capital :", "", null,
                    df.format(Math.abs(NetLoss)), null));
            rootNodes1.add(new MyDataNode("", "", null, "-----------------------", null));
            rootNodes1.add(new MyDataNode("Total: ", "", null, df.format(Math.abs(SNTotal)), null));
            rootNodes1.add(new MyDataNode("", "", null, "=======================", null));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
        // Built outside the try, so a failed build still returns a root holding whatever rows were
        // added.
        MyDataNode root = new MyDataNode("Particulars", "", null, "Amount", rootNodes1);
        return root;
    }

    /**
     * Left-hand counterpart of Saleses(), using createDataStructure_Purchase and scrollPane1 with
     * a 170 px first column. It shares its name with the float field Purchases.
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
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }

    /**
     * Adds one child row per ItemId: view rows are grouped by item, and the largest OpeningStock
     * value, with null read as 0, is shown with the item name.
     */
    private void OpeningStock() {
        try {
            sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
                    + "isnull(MAX(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
                    + "MAX(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId GROUP BY S.ItemId ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Opening Stock - " + sql);
            while (rs.next()) {
                OpeningStock.add(new MyDataNode(rs.getString("ItemName") + " : ", "", null, df.format(Float.parseFloat(rs.getString("OpeningStock"))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds per-bill rows like Sale() from the purchase tables, using P_Rate, PCGSTRs, PSGSTRs
     * and DiscRs. Each total is shown as an absolute value, so -150 appears as "150.00".
     */
    private void Purchase() {
        try {
            sql = "select isnull(MAX(pd.BillNo),'') AS  BillNo,isnull(MAX(pd.InventoryDate),'') as PurchaseDate,isnull(max(C.CustomerName),'') as CustomerName,SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)-CAST(ISNULL(pd.DiscRs,0) as float)) as Pur_Total from purchasedetails pd inner join item on item.itemid=pd.ItemId and item.CompanyId= pd.CompanyId inner JOIN Purchase p on p.BillNO=pd.BillNo and p.FormType=pd.FormType left join Customer C on C.CustomerID=p.PartyID where (pd.Qty <> '0') group by p.FormType,pd.BillNO order by pd.BillNO";
            System.out.println("Purchase - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Purchase.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("PurchaseDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Math.abs(Float.parseFloat(rs.getString("Pur_Total")))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the same rows as Purchase() from the purchase return tables, filling PurchaseReturn.
     */
    private void PurchaseReturn() {
        try {
            sql = "select isnull(MAX(pd.BillNo),'') AS  BillNo,isnull(MAX(pd.InventoryDate),'') as PurchaseDate,isnull(max(C.CustomerName),'') as CustomerName,SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)-CAST(ISNULL(pd.DiscRs,0) as float)) as Pur_Total from Pur_Return_Details pd inner join item on item.itemid=pd.ItemId and item.CompanyId= pd.CompanyId inner JOIN Pur_Return p on p.BillNO=pd.BillNo and p.FormType=pd.FormType left join Customer C on C.CustomerID=p.PartyID where (pd.Qty <> '0')  group by p.FormType,pd.BillNO order by pd.BillNO";
            System.out.println("PurchaseReturn - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                PurchaseReturn.add(new MyDataNode(rs.getString("BillNo") + " - " + rs.getString("PurchaseDate") + " - " + rs.getString("CustomerName") + " : ", "", null, df.format(Math.abs(Float.parseFloat(rs.getString("Pur_Total")))), null));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Payment-view counterpart of DirectIncome() for GroupUnderId 11. It adds a "Direct Expence :"
     * parent to the left tree and keeps the sum in DirectExpence_F, which GrossProfit_Loss_CD
     * later queries again.
     */
    private void DirectExpence() {
        try {
            sql = "SELECT AcHeadId,GroupName,Under,Details,VNo,Amount,Narration,V_Date,Voucher  FROM VW_Payment_Reports_New where GroupUnderId=11";
            System.out.println("Indirect Income- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
                DirectExpence.add(new MyDataNode(rs.getString("VNo") + " - " + rs.getString("GroupName") + " -",
                        rs.getString("Under"), V_date, df.format(Float.parseFloat(rs.getString("Amount"))), null));
            }
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Payment_Reports_New where GroupUnderId=11";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                rootNodes.add(new MyDataNode("Direct Expence :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Amt"))),
                        DirectExpence));
                DirectExpence_F = Float.parseFloat(rs.getString("Total_Amt"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Does the same for GroupUnderId 19 under "InDirect Expence :", storing the sum in the float
     * field inDirectExpence rather than the method of that name.
     */
    private void inDirectExpence() {
        try {
            sql = "SELECT AcHeadId,GroupName,Under,Details,VNo,Amount,Narration,V_Date,Voucher  FROM VW_Payment_Reports_New where GroupUnderId=19";
            System.out.println("Indirect Expence- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("V_Date"));
                InDirectExpence.add(new MyDataNode(rs.getString("VNo") + " - " + rs.getString("GroupName") + " -",
                        rs.getString("Under"), V_date, df.format(Float.parseFloat(rs.getString("Amount"))), null));
            }
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Payment_Reports_New where GroupUnderId=19";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                inDirectExpence = Float.parseFloat(rs.getString("Total_Amt"));
                rootNodes.add(new MyDataNode("InDirect Expence :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Amt"))),
                        InDirectExpence));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists OpeningBalance rows with CrDr '1', joined to their customer and ordered by OpenId, as
     * children labelled with OpenId and customer name. It then adds one "Opening Balance :" parent
     * with their sum to the right tree and stores the sum in OpeningBalance_Cr.
     */
    private void OpeningBalance_Cr() {
        try {
            sql = "select isnull(OB.OpenId,'') as V_No,isnull(OpenDate,'') as OpenDate,isnull(C.CustomerName,'') AS CustomerName,isnull(OB.OpeningBalance,'0.00') as Amt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where OB.CrDr='1' order by OB.OpenId";
            System.out.println("OpeningBalance_Cr- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // OpenDate must parse as dd-MM-yyyy, under the same rule as the voucher dates.
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("OpenDate"));
                OpeningBalanceCr.add(new MyDataNode(rs.getString("V_No"), rs.getString("CustomerName"),
                        V_date, df.format(Float.parseFloat(rs.getString("Amt"))), null));
            }
            sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where ob.CrDr='1'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("OpeningBalance_Cr sum- " + sql);
            while (rs.next()) {
                OpeningBalance_Cr = Float.parseFloat(rs.getString("Total_Vamt"));
                rootNodes1.add(new MyDataNode("Opening Balance :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))),
                        OpeningBalanceCr));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Mirrors OpeningBalance_Cr() for CrDr '2', adding its parent to the left tree and storing the
     * sum in OpeningBalance_Dr.
     */
    private void OpeningBalance_Dr() {
        try {
            sql = "select isnull(OB.OpenId,'') as V_No,isnull(OpenDate,'') as OpenDate,isnull(C.CustomerName,'') AS CustomerName,isnull(OB.OpeningBalance,'0.00') as Amt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where OB.CrDr='2' order by OB.OpenId";
            System.out.println("OpeningBalance_Dr- " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Date V_date = new SimpleDateFormat("dd-MM-yyyy").parse(rs.getString("OpenDate"));
                OpeningBalanceDr.add(new MyDataNode(rs.getString("V_No"), rs.getString("CustomerName"),
                        V_date, df.format(Float.parseFloat(rs.getString("Amt"))), null));
            }
            sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where ob.CrDr='2'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("OpeningBalance_Cr sum- " + sql);
            while (rs.next()) {
                OpeningBalance_Dr = Float.parseFloat(rs.getString("Total_Vamt"));
                rootNodes.add(new MyDataNode("Opening Balance :", " ", null, df.format(Float.parseFloat(rs.getString("Total_Vamt"))),
                        OpeningBalanceDr));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the left tree in order. Opening stock, purchases and returns fill their child lists;
     * then come summary rows, direct expense, the gross balancing block, indirect expense, opening
     * balances, net profit and PTotal. Failures behave as in createDataStructure_Sales.
     */
    private MyDataNode createDataStructure_Purchase() {
        try {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();
            sql = "";

            OpeningStock();
            Purchase();
            PurchaseReturn();
            // Sums OpeningStock over every view row for the parent value. As an aggregate without
            // GROUP BY, the query returns a single row.
            sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
                    + "isnull(SUM(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
                    + "SUM(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId ";
            System.out.println("createDataStructure_Purchase - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                rootNodes.add(new MyDataNode("To Opening Stock : ", "", null, df.format(Float.parseFloat(rs.getString("OpeningStock"))), OpeningStock));
            }
            String PTOT = "0.00";

            sql1 = "select isnull(SUM((CAST(ISNULL(PDet.Qty,0) AS FLOAT)*CAST(ISNULL(PDet.P_Rate,0) as float))+CAST(ISNULL(PDet.PCGSTRs,0) as float)+CAST(ISNULL(PDet.PSGSTRs,0) as float)-CAST(ISNULL(PDet.DiscRs,0) as float)),'0.00') as PTotal from purchasedetails PDet";
            System.out.println("purchasedetails " + sql1);
            rs = con.stmt.executeQuery(sql1);
            while (rs.next()) {

                rootNodes.add(new MyDataNode("To Purchases : ", df.format(Float.parseFloat(rs.getString("PTotal"))), null, "", Purchase));
                PTOT = rs.getString("PTotal");
            }
            sql2 = "select ISNULL(SUM((CAST(ISNULL(PDet.Qty,0) AS FLOAT)*CAST(ISNULL(PDet.P_Rate,0) as float))+CAST(ISNULL(PDet.PCGSTRs,0) as float)+CAST(ISNULL(PDet.PSGSTRs,0) as float)-CAST(ISNULL(PDet.DiscRs,0) as float)),'0.00') as PRTotal from Pur_Return_Details PDet";
            System.out.println("Pur_Return_Details " + sql2);
            rs = con.stmt.executeQuery(sql2);
            while (rs.next()) {

                // Uses the same layout as the sales return row: purchases 8000 and returns 500
                // give "7500.00" in the fourth argument.
                rootNodes.add(new MyDataNode("(-) Purchase Return :",
                        df.format(Float.parseFloat(rs.getString("PRTotal"))), null,
                        df.format(Math.abs(Float.parseFloat(rs.getString("PRTotal")) - Float.parseFloat(PTOT))),
                        PurchaseReturn));

            }
            DirectExpence();

            // Recomputes every total, so the left tree does not depend on values left over from
            // the right-hand build.
            GrossProfit_Loss_CD();
            rootNodes.add(new MyDataNode("To Gross Profit c/d : ", "", null, df.format(Math.abs(GrossProfit_CD)), null));
            rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
            // PGTotal always equals SGTotal, so the two gross subtotal lines match.
            rootNodes.add(new MyDataNode("", "", null, df.format(Math.abs(Math.abs(PGTotal))), null));
            rootNodes.add(new MyDataNode("", "", null, "========================", null));
            rootNodes.add(new MyDataNode("To Gross Loss b/d : ", "", null, df.format(Math.abs(GrossLoss_CD)), null));
            inDirectExpence();
            OpeningBalance_Dr();

            // NetProfit and PTotal come from the GrossProfit_Loss_CD run above.
            rootNodes.add(new MyDataNode("To Net Profit transferred to capital: ", "", null, df.format(Math.abs(NetProfit)), null));
            rootNodes.add(new MyDataNode("", "", null, "------------------------", null));
            rootNodes.add(new MyDataNode("Total: ", "", null, df.format(Math.abs(PTotal)), null));
            rootNodes.add(new MyDataNode("", "", null, "========================", null));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
        MyDataNode root = new MyDataNode("Particulars", "", null, "Amount", rootNodes);
        return root;
    }

    // Computes gross and net profit/loss and the column totals for both sides.
    private void GrossProfit_Loss_CD() {
        // Every figure is read fresh from the database, and nothing here reads the node lists. The
        // gross step must come first, because the net step uses GrossProfit_CD and GrossLoss_CD.
        try {
            GrossLoss_CD = 0;
            DirectIncome_F = 0;
            sql = "SELECT AcHeadId,GroupName,Under,Details,VNo,Amount as Total_Amt,Narration,V_Date,Voucher  FROM VW_Receipt_Reports_New where GroupUnderId=12";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                // Sums the group-12 receipt amounts row by row in Java. A null Amount throws,
                // which skips every later step.
                DirectIncome_F += Float.parseFloat(rs.getString("Total_Amt"));
            }
            System.out.println("DirectIncome_F- " + DirectIncome_F);
            float STotal = 0, SRTotal = 0;
            // The UNION ALL returns two rows: one with the sales total and '0.00' for returns, the
            // other the reverse. Adding both rows into STotal and SRTotal therefore yields each
            // total once.
            sql = "select isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as STotal,'0.00' as SRTotal from salesdetails SDet\n"
                    + "union all select '0.00' as STotal,isnull(SUM((CAST(ISNULL(SDet.Qty,0) AS FLOAT)*CAST(ISNULL(SDet.SalesRate,0) as float))+CAST(ISNULL(SDet.SCGSTRs,0) as float)+CAST(ISNULL(SDet.SSGSTRs,0) as float)-CAST(ISNULL(SDet.Disc,0) as float)),'0.00') as SRTotal from SalesReturn_Details SDet\n";
            rs = con.stmt.executeQuery(sql);
            System.out.println("STotal- " + sql);
            while (rs.next()) {
                STotal += Float.parseFloat(rs.getString("STotal").toString());
                SRTotal += Float.parseFloat(rs.getString("SRTotal").toString());
            }
            System.out.println("STotal- " + STotal + "SRTotal-" + SRTotal);
            sql = "select isnull(sum(cast(SL_PLN.PurchaseRate as float)*cast(BQty as float)),'0.00') as ClosingStock from vw_stockview_all2_GROUP_BY SV_GB inner join vw_StockLiability_PRate_LastDate_Normal SL_PLN ON SL_PLN.ItemID=SV_GB.ItemId and SL_PLN.CompanyId=SV_GB.CompanyId and SL_PLN.FinYearID= SV_GB.FinYearID";
            System.out.println("createDataStructure_Purchase - " + sql);
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // GrossLoss_CD1 is the right-side gross sum: direct income plus the absolute value
                // of closing stock plus sales minus returns. Closing 2000, sales 5000, returns 300
                // and direct income 100 give 100 + 6700 = 6800.
                GrossLoss_CD1 = DirectIncome_F + Math.abs(Float.parseFloat(rs.getString("ClosingStock")) + STotal - SRTotal);
            }
            Pur_RetTotal = 0;
            Pur_Total = 0;
            // Uses the same two-row UNION ALL for purchases and purchase returns, summed into the
            // freshly zeroed fields.
            sql = "select isnull(SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)-CAST(ISNULL(pd.DiscRs,0) as float)),'0.00') as Pur_Total,'0.00' as Pur_RetTotal  from purchasedetails pd\n"
                    + "union all\n"
                    + "select '0.00' as Pur_Total,isnull(SUM((CAST(ISNULL(pd.Qty,0) AS FLOAT)*CAST(ISNULL(pd.P_Rate,0) as float))+CAST(ISNULL(pd.PCGSTRs,0) as float)+CAST(ISNULL(pd.PSGSTRs,0) as float)-CAST(ISNULL(pd.DiscRs,0) as float)),'0.00') as Pur_RetTotal from Pur_Return_Details pd";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Pur_RetTotal - " + sql);
            while (rs.next()) {
                Pur_Total += Float.parseFloat(rs.getString("Pur_Total").toString());
                Pur_RetTotal += Float.parseFloat(rs.getString("Pur_RetTotal").toString());
            }
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Payment_Reports_New where GroupUnderId=11";
            rs = con.stmt.executeQuery(sql);
            System.out.println("DirectExpence_F- " + sql);
            while (rs.next()) {
                DirectExpence_F = Float.parseFloat(rs.getString("Total_Amt"));
            }
            sql = "select MAX(isnull(s.ItemName,'')) as ItemName,\n"
                    + "isnull(SUM(CAST(isnull(s.OpeningStock,0) AS FLOAT)),'0.00') AS OpeningStock,\n"
                    + "SUM(CAST(isnull(s.DamageTotal,0)AS FLOAT)) AS DamageTotal from vw_stockview_all2 s inner join Item i on i.ItemId=s.ItemId ";
            System.out.println("createDataStructure_Purchase - " + sql);
            rs = con.stmt.executeQuery(sql);
            GrossProfit_CD1 = 0;
            while (rs.next()) {
                System.out.println("OpeningStock -" + rs.getString("OpeningStock"));
                System.out.println("PTotal- " + Pur_Total);
                System.out.println("PRTotal -" + Pur_RetTotal);
                System.out.println("GrossLoss_CD-" + GrossLoss_CD1);
                System.out.println("DirectExpence_F-" + DirectExpence_F);
                // GrossProfit_CD1 is the left-side gross sum: direct expense plus opening stock
                // plus purchases minus returns, e.g. 200 + 1500 + 4000 - 100 = 5600.
                GrossProfit_CD1 = DirectExpence_F + Float.parseFloat(rs.getString("OpeningStock")) + Pur_Total - Pur_RetTotal;
                System.out.println("GrossProfit_CD-" + GrossProfit_CD1);
            }
            PGTotal = 0;
            SGTotal = 0;
            // A positive result means the right side is larger: 6800 against 5600 gives
            // GrossProfit 1200.
            GrossProfit = (GrossLoss_CD1 - GrossProfit_CD1);
            System.out.println("GrossProfit_CD" + GrossProfit_CD1 + " GrossLoss_CD-" + GrossLoss_CD1 + " GrossProfit-" + GrossProfit);
            System.out.println("PGTotal=" + PGTotal);
            System.out.println("SGTotal=" + SGTotal);
            // The larger side becomes both subtotals, and the difference becomes the balancing
            // line on the smaller side. With 6800 and 5600, GrossProfit_CD is 1200, GrossLoss_CD
            // is 0 and PGTotal = SGTotal = 6800. Exactly 0 takes the else branch, where both
            // balancing lines are 0.
            if (GrossProfit > 0) {
                GrossProfit_CD = Math.abs(GrossProfit);
                GrossLoss_CD = 0;
                PGTotal += GrossLoss_CD1;
                SGTotal = GrossLoss_CD1;
            } else {
                GrossProfit_CD = 0;
                GrossLoss_CD = Math.abs(GrossProfit);
                PGTotal = GrossProfit_CD1;
                SGTotal = GrossProfit_CD1;
            }
            System.out.println("bbbbbbbb GrossLoss_CD-" + GrossLoss_CD);

            sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Payment P inner join AccountHead AH on p.AcHeadId=AH.GroupId inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder left join Customer C on C.CustomerId=P.CustomerId where  AH2.GroupId=19";
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Payment_Reports_New where GroupUnderId=19";
            // Reads the indirect expense total for GroupUnderId 19, used in the net step.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                inDirectExpence = Float.parseFloat(rs.getString("Total_Amt"));
            }
            sql = "select isnull(max(AH.GroupName),'') as GroupName,isnull(max(C.CustomerName),'') as CustomerName,isnull(sum(cast(p.V_Amt as float)),'0.00') as Total_Vamt from  v_Receipt P inner join AccountHead AH on p.AcHeadId=AH.GroupId inner join AccountHead AH2 on AH2.GroupId=AH.GroupUnder left join Customer C on C.CustomerId=P.CustomerId where  AH2.GroupId=20";
            sql = "SELECT isnull(max(GroupName),'') as GroupName,isnull(sum(cast(Amount as float)),'0.00') as Total_Amt  FROM VW_Receipt_Reports_New where GroupUnderId=20";
            // Reads the indirect income total for GroupUnderId 20, used in the net step.
            rs = con.stmt.executeQuery(sql);
            System.out.println("inDirectIncome- " + sql);
            while (rs.next()) {
                inDirectIncome = Float.parseFloat(rs.getString("Total_Amt"));
            }

            OpeningBalance_Cr = 0;
            OpeningBalance_Dr = 0;
            // Puts the opening balance sums for each CrDr flag into the fields ending in 1. The
            // outer isnull makes an empty set read as 0.
            sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where ob.CrDr='1'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("OpeningBalance_Cr sum- " + sql);
            while (rs.next()) {
                OpeningBalance_Cr1 = Float.parseFloat(rs.getString("Total_Vamt"));
            }

            sql = "select isnull(sum(isnull(cast(OB.OpeningBalance as float),'0.00')),'0.00') as Total_Vamt from OpeningBalance OB inner join Customer C ON C.CustomerId=OB.CustomerId where ob.CrDr='2'";
            rs = con.stmt.executeQuery(sql);
            System.out.println("OpeningBalance_Dr sum- " + sql);
            while (rs.next()) {
                OpeningBalance_Dr1 = Float.parseFloat(rs.getString("Total_Vamt"));
            }

            System.out.println("OpeningBalance_Cr-" + OpeningBalance_Cr1 + " OpeningBalance_Dr-" + OpeningBalance_Dr1 + " inDirectExpence-" + inDirectExpence + " GrossLoss_CD-" + GrossLoss_CD);
            NetProfit = 0;
            NetPr = 0;
            NetLoss = 0;
            // Takes the right-side items (indirect income, '1' opening balances, gross profit)
            // minus the left-side items (gross loss, indirect expense, '2' opening balances). For
            // example, 300 + 400 + 1200 - (0 + 900 + 250) = 750.
            NetPr = (inDirectIncome + OpeningBalance_Cr1 + GrossProfit_CD) - (GrossLoss_CD + inDirectExpence + OpeningBalance_Dr1);
            System.out.println(" NetProfit-" + NetPr);
            // Balances as in the gross step: 750 gives NetProfit 750 and NetLoss 0, while zero or
            // a negative result goes to NetLoss.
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
            // Each total adds the net balancing figure to the smaller side, so both equal the
            // larger: left 900 + 250 + 0 + 750 = 1900, right 1200 + 400 + 300 + 0 = 1900.
            PTotal = inDirectExpence + OpeningBalance_Dr1 + GrossLoss_CD + NetProfit;
            SNTotal = GrossProfit_CD + OpeningBalance_Cr1 + inDirectIncome + NetLoss;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        // Runs setup on the Swing event thread, where the panel's constructor queries the database
        // before the frame is shown.
        EventQueue.invokeLater(new Runnable() {
            public void run() {

                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Profit_Loss_New p = new Profit_Loss_New();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Sizes the frame to the full screen width and 500 px tall. DISPOSE_ON_CLOSE
                // releases only this window.
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_Send;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private ScrollPane scrollPane1;
    private ScrollPane scrollPane2;

    /**
     * Creates the header button strip, the two scroll panes side by side and an empty bottom
     * strip, all with GroupLayout.
     */
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_Send = new JButton();
        jPanel1 = new JPanel();
        scrollPane1 = new ScrollPane();
        scrollPane2 = new ScrollPane();
        jPanel2 = new JPanel();

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

        // Icons load from /Images on the classpath. A missing file makes getResource return null,
        // which ImageIcon rejects with an exception, so construction fails.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        btn_Send.setIcon(new ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // A leading gap of at least 913 px pushes the four 27 to 33 px buttons to the right edge.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(913, Short.MAX_VALUE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        scrollPane1.setMinimumSize(new Dimension(450, 361));

        scrollPane2.setMinimumSize(new Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // scrollPane1, the left tree, stretches to fill the width, while scrollPane2, the right
        // tree, keeps a preferred 501 px. Both have a 450 by 361 minimum size.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane2, GroupLayout.PREFERRED_SIZE, 501, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane1, GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                    .addComponent(scrollPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        // jPanel2 is an empty strip with a preferred height of 22 px.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 22, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the header keeps its preferred height, and jPanel1 with the trees absorbs any
        // extra space.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
     * Runs the reset with a null event, which the reset handler never reads.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Replaces every node list with a fresh one before rebuilding, because the builders only
     * append and would otherwise repeat each row. Numeric totals need no reset, since
     * GrossProfit_Loss_CD recomputes them during the rebuild.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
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
            // Rebuilds in the same order as the constructor, and each builder opens a new DbConn.
            Saleses();
            Purchases();
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(ActionEvent evt) {
    }

    private void btn_SendActionPerformed(ActionEvent evt) {
    }
}
