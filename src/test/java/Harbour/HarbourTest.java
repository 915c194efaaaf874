package Harbour;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.KeyManager;
import testsupport.PrintCatch;
import testsupport.Screen;

/**
 * Harbour menu, company type 19: a purchase, a sales order and a sale of two catches, the harbour
 * reports and the item-wise purchase and sales reports of the Reports menu.
 */
class HarbourTest {

    static String crab, prawn, buyer, boat;

    @BeforeAll
    static void catches() throws Exception {
        Members.login(19);
        crab = item("Mud Crab XL", "650.00");
        prawn = item("Tiger Prawn", "480.00");
        buyer = party("Marine Exports", "33");
        boat = party("St Antony Boat", "32");
    }

    @BeforeEach
    void login() throws Exception {
        Members.login(19);
    }

    /** Purchase: with no catch it is refused; then two catches bought from the boat at their rates. */
    @Test
    void buysTwoCatchesAfterNoItemIsRefused() throws Exception {
        Purchase_Harbour_Pnl screen = Screen.open(Purchase_Harbour_Pnl::new);
        assertEquals(List.of("Choose Items...."), Screen.click(screen, "btnSave"));
        buy(screen, new String[][] {{"Mud Crab", "12", "600"}, {"Tiger Prawn", "20", "450"}});
        String billNo = Members.text(screen, "txt_BillNo");
        assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(boat + " " + today, Members.value("SELECT CONCAT(PartyID,' ',PurchaseDate) FROM Purchase WHERE BillNo=? AND companyid=1", billNo));
        assertEquals(crab + ":12:600 " + prawn + ":20:450", Members.value("SELECT GROUP_CONCAT(CONCAT(ItemId,':',Qty,':',PurchaseRate) ORDER BY slno SEPARATOR ' ') "
                + "FROM purchasedetails WHERE BillNo=? AND CustId=? AND companyid=1", billNo, boat));
    }

    /** Sales Order: an order of two catches for the exporter. */
    @Test
    void ordersTwoCatches() throws Exception {
        SalesOrder_Harbour_Pnl1 screen = Screen.open(SalesOrder_Harbour_Pnl1::new);
        Screen.type(screen, "txt_CustomerName", "Marine");
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Marine Exports");
        String[][] rows = {{"Mud Crab", "5", "700"}, {"Tiger Prawn", "8", "500"}};
        for (int r = 0; r < rows.length; r++) {
            Members.cell(screen, "tbl_SalesOrder", r, 2, rows[r][0]);
            Screen.key(screen, "tbl_SalesOrder", KeyEvent.VK_ENTER, rows[r][0]);
            Members.cell(screen, "tbl_SalesOrder", r, 5, rows[r][1]);
            Members.cell(screen, "tbl_SalesOrder", r, 8, rows[r][2]);
        }
        String orderNo = Members.text(screen, "txt_BillNo");
        assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        assertEquals(buyer, Members.value("SELECT PartyID FROM SalesOrder WHERE BillNo=? AND companyid=1", orderNo));
        assertEquals(crab + ":5:700 " + prawn + ":8:500", Members.value("SELECT GROUP_CONCAT(CONCAT(ItemId,':',Qty,':',SalesRate) ORDER BY slno SEPARATOR ' ') "
                + "FROM SalesOrderDetails WHERE BillNo=? AND companyid=1", orderNo));
    }

    /** Sales Order › Edit: an order loaded by its number, its quantity changed and updated, keeps the new quantity. */
    @Test
    void updatesAnOrdersQuantity() throws Exception {
        SalesOrder_Harbour_Pnl1 screen = Screen.open(SalesOrder_Harbour_Pnl1::new);
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Marine Exports");
        Members.cell(screen, "tbl_SalesOrder", 0, 2, "Mud Crab");
        Screen.key(screen, "tbl_SalesOrder", KeyEvent.VK_ENTER, "Mud Crab");
        Members.cell(screen, "tbl_SalesOrder", 0, 5, "5");
        Members.cell(screen, "tbl_SalesOrder", 0, 8, "700");
        String orderNo = Members.text(screen, "txt_BillNo");
        assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_BillNo", orderNo);
        Screen.key(screen, "txt_BillNo", KeyEvent.VK_ENTER, orderNo);
        Members.cell(screen, "tbl_SalesOrder", 0, 5, "9");
        assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
        assertEquals(crab + ":9:700", Members.value("SELECT GROUP_CONCAT(CONCAT(ItemId,':',Qty,':',SalesRate) ORDER BY slno SEPARATOR ' ') "
                + "FROM SalesOrderDetails WHERE BillNo=? AND companyid=1", orderNo));
    }

    /** Sales Order › reports: after an order with boxes and a return box is saved, the totals under the report add its Box, Return Box and rate columns. */
    @Test
    void salesOrderReportTotalsTheBoxAndRateColumns() throws Exception {
        SalesOrder_Harbour_Pnl1 screen = Screen.open(SalesOrder_Harbour_Pnl1::new);
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Marine Exports");
        Members.cell(screen, "tbl_SalesOrder", 0, 2, "Mud Crab");
        Screen.key(screen, "tbl_SalesOrder", KeyEvent.VK_ENTER, "Mud Crab");
        String[] cells = {"5", "3", "1", "700"};
        for (int c = 0; c < cells.length; c++) {
            Members.cell(screen, "tbl_SalesOrder", 0, 5 + c, cells[c]);
        }
        assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        JTable report = Screen.get(screen, "tbl_SalesReports");
        String[][] totals = {{"Box", "lbl_QtyTotal"}, {"Return Box", "lbl_RBox"}, {"SalesRate", "lblGrandTotal"}};
        for (String[] t : totals) {
            double sum = 0;
            for (int r = 0; r < report.getRowCount(); r++) {
                sum += Double.parseDouble(String.valueOf(report.getValueAt(r, report.getColumnModel().getColumnIndex(t[0]))));
            }
            assertEquals(String.format("%.2f", sum), ((javax.swing.JLabel) Screen.get(screen, t[1])).getText(), t[0]);
        }
    }

    /** Sales: two catches sold to the exporter at the item rates, the bill totalled. */
    @Test
    void sellsTwoCatches() throws Exception {
        Sales_Harbour_Pnl screen = Screen.open(Sales_Harbour_Pnl::new);
        sell(screen, new String[][] {{"Mud Crab", "3"}, {"Tiger Prawn", "4"}});
        assertEquals("3870.00", Members.text(screen, "txt_Net_Total"));
        String billNo = Members.text(screen, "txt_BillNo");
        assertEquals(List.of("Do you want to Save?", "Saved Successfully...."), Screen.click(screen, "btnSave"));
        assertEquals(buyer + ":3870.00", Members.value("SELECT CONCAT(PartyID,':',NetAmount) FROM sales WHERE BillNo=? AND FormType=1 AND companyid=1", billNo));
        assertEquals(crab + ":3.0:1950.00 " + prawn + ":4.0:1920.00", Members.value("SELECT GROUP_CONCAT(CONCAT(ItemId,':',Qty,':',Total) ORDER BY slno SEPARATOR ' ') "
                + "FROM Salesdetails WHERE BillNo=? AND FormType='1' AND companyid=1", billNo));
    }

    /** Reports: the five harbour reports run; a party's sale is listed with its two catches. */
    @Test
    void reportsRun() throws Exception {
        String party = party("Harbour Report Buyer", "33");
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String billNo = Members.value("SELECT COALESCE(MAX(BillNo),0)+1 FROM sales WHERE FormType=1 AND companyid=1");
        Members.update("INSERT INTO sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,"
                + "VehicleNo,DriverID,DriverName,DLNo,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID) VALUES (?,1,1,?,' ',1,?,'0.00','0.00','1130.00','0.00','1130.00','0','',NULL,'','','0','0','0',1,1,1)",
                billNo, party, day);
        for (String[] d : new String[][] {{"1", crab, "650.00"}, {"2", prawn, "480.00"}}) {
            Members.update("INSERT INTO Salesdetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,SalesUnit,UnitId,Qty,DQty,DQty1,SalesRate,Total,CancelFlag,UserId,Companyid,FinYearId) "
                    + "VALUES (?,?,'1',?,'Bill','',?,'Nos',1,'1','1','1',?,?,'0',1,1,1)", billNo, day, d[0], d[1], d[2], d[2]);
        }
        Harbour_Reports_Pnl screen = Screen.open(Harbour_Reports_Pnl::new);
        Screen.type(screen, "txt_Party", "Harbour Report");
        Screen.key(screen, "txt_Party", KeyEvent.VK_ENTER, "Harbour Report Buyer");
        JTable table = Screen.get(screen, "tbl_Reports");
        int[] expected = {1, 2, 0, 0, 0};
        for (int r = 0; r < expected.length; r++) {
            assertEquals(List.of(), Members.select(screen, "cbo_Report", r), "report " + (r + 1));
            assertEquals(expected[r], table.getRowCount(), "rows of report " + (r + 1));
        }
    }

    /**
     * Reports › the four item-wise reports: catches named as their size columns, bought from the boat and sold
     * to the exporter, show on each bill under their columns with the bill's amount (a prawn report has no XL).
     */
    @Test
    void itemWiseReportsShowTheBillsPerSizeColumn() throws Exception {
        item("XL", "600.00");
        item("C20", "450.00");
        Purchase_Harbour_Pnl purchase = Screen.open(Purchase_Harbour_Pnl::new);
        buy(purchase, new String[][] {{"XL", "12", "600"}, {"C20", "20", "450"}});
        String bought = Members.text(purchase, "txt_BillNo");
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));
        Sales_Harbour_Pnl sales = Screen.open(Sales_Harbour_Pnl::new);
        sell(sales, new String[][] {{"XL", "3"}, {"C20", "4"}});
        String sold = Members.text(sales, "txt_BillNo");
        assertEquals(List.of("Do you want to Save?", "Saved Successfully...."), Screen.click(sales, "btnSave"));

        assertEquals("St Antony Boat 12.0 20.0 16200.0", bill(Screen.open(Crab_Purchase_ItemWiseReports::new), bought, "XL", "C20"));
        assertEquals("Marine Exports 3.0 4.0 3600.0", bill(Screen.open(Crab_Sales_ItemWiseReports::new), sold, "XL", "C20"));
        assertEquals("St Antony Boat 20.0 9000.0", bill(Screen.open(Prawn_Purchase_ItemWiseReports::new), bought, "C20"));
        assertEquals("Marine Exports 4.0 1800.0", bill(Screen.open(Prawn_Sales_ItemWiseReports::new), sold, "C20"));
    }

    /** Reports › the two sales item-wise reports: an item typed in the item field, key by key, reruns both tabs without an error. */
    @Test
    void salesItemWiseReportsTakeItemTextKeyByKey() throws Exception {
        for (javax.swing.JPanel report : new javax.swing.JPanel[] {Screen.open(Crab_Sales_ItemWiseReports::new), Screen.open(Prawn_Sales_ItemWiseReports::new)}) {
            for (String typed : new String[] {"C", "C2"}) {
                Screen.type(report, "txt_rpt_ItemName", typed);
                assertEquals(List.of(), Screen.key(report, "txt_rpt_ItemName", KeyEvent.VK_2), report.getClass().getSimpleName() + " " + typed);
            }
        }
    }

    /** Reports › crab item-wise sales, Print with the rate tab shown: the print is handed the bills of the quantity table, the one layout it has. */
    @Test
    void salesItemWiseReportPrintsFromTheRateTab() throws Exception {
        Sales_Harbour_Pnl sales = Screen.open(Sales_Harbour_Pnl::new);
        sell(sales, new String[][] {{"Mud Crab", "2"}});
        assertEquals(List.of("Do you want to Save?", "Saved Successfully...."), Screen.click(sales, "btnSave"));
        Crab_Sales_ItemWiseReports report = Screen.open(Crab_Sales_ItemWiseReports::new);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTabbedPane) Screen.get(report, "tab_SalesCrab")).setSelectedIndex(1));
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals(List.of(), Screen.click(report, "btnPrint"));
        }
        JTable qty = Screen.get(report, "tbl_Qty_Reports");
        assertEquals(qty.getRowCount(), Crab_Sales_ItemWiseReports.rowSize);
        assertEquals(String.valueOf(qty.getValueAt(0, 3)), Crab_Sales_ItemWiseReports.arr[0][3]);
    }

    /** Reports › crab item-wise purchases, Print with the rate tab shown: the print is handed the bills of the quantity table. */
    @Test
    void purchaseItemWiseReportPrintsFromTheRateTab() throws Exception {
        Purchase_Harbour_Pnl purchase = Screen.open(Purchase_Harbour_Pnl::new);
        buy(purchase, new String[][] {{"Mud Crab", "5", "600"}});
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));
        Crab_Purchase_ItemWiseReports report = Screen.open(Crab_Purchase_ItemWiseReports::new);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTabbedPane) Screen.get(report, "tab_PurCrab")).setSelectedIndex(1));
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals(List.of(), Screen.click(report, "btnPrint"));
        }
        JTable qty = Screen.get(report, "tbl_Qty_Reports");
        assertEquals(qty.getRowCount(), Crab_Purchase_ItemWiseReports.rowSize);
        assertEquals(String.valueOf(qty.getValueAt(0, 3)), Crab_Purchase_ItemWiseReports.arr[0][3]);
    }

    /** Sales › Edit: saving with no bill loaded is refused, and no catch goes under the bill number shown. */
    @Test
    void editWithNoBillLoadedIsRefused() throws Exception {
        Sales_Harbour_Pnl screen = Screen.open(Sales_Harbour_Pnl::new);
        String billNo = Members.text(screen, "txt_BillNo");
        Screen.click(screen, "btnEdit");
        sell(screen, new String[][] {{"Mud Crab", "2"}});
        assertEquals(List.of("Choose Bill...."), Screen.click(screen, "btnSave"));
        assertEquals("0", Members.value("SELECT COUNT(*) FROM Salesdetails WHERE BillNo=? AND FormType='1' AND companyid=1", billNo));
    }

    /** Sales Order's Ctrl+R resets its order while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void salesOrderShortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        resetKeyActsOnlyWhileShown(SalesOrder_Harbour_Pnl1::new);
    }

    /** Purchase's Ctrl+R resets its bill while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void purchaseShortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        resetKeyActsOnlyWhileShown(Purchase_Harbour_Pnl::new);
    }

    /** Ctrl+R clears the typed customer while the screen shows, not while its tab is hidden; closing its tab lets its key handler go. */
    static void resetKeyActsOnlyWhileShown(Supplier<JPanel> opened) throws Exception {
        try (KeyManager manager = KeyManager.install()) {
            JPanel screen = Screen.open(opened);
            Container tab = screen.getParent();
            JTextField customer = Screen.get(screen, "txt_CustomerName");
            Screen.type(screen, "txt_CustomerName", "Marine Exports");
            manager.ctrl(screen, KeyEvent.VK_R);
            assertEquals("", customer.getText());
            Screen.type(screen, "txt_CustomerName", "Marine Exports");
            SwingUtilities.invokeAndWait(() -> tab.setVisible(false));
            manager.ctrl(new JTextField(), KeyEvent.VK_R);
            assertEquals("Marine Exports", customer.getText());
            SwingUtilities.invokeAndWait(() -> tab.remove(screen));
            assertEquals(List.of(), manager.held());
        }
    }

    /** A bill's row of a report's quantity table: its party, the quantities of those columns and its amount. */
    static String bill(javax.swing.JPanel report, String billNo, String... columns) {
        JTable t = Screen.get(report, "tbl_Qty_Reports");
        for (int r = 0; r < t.getRowCount(); r++) {
            if (billNo.equals(String.valueOf(t.getValueAt(r, t.getColumnModel().getColumnIndex("BillNo"))))) {
                StringBuilder row = new StringBuilder(String.valueOf(t.getValueAt(r, t.getColumnModel().getColumnIndex("CustomerName"))));
                for (String c : columns) {
                    row.append(' ').append(t.getValueAt(r, t.getColumnModel().getColumnIndex(c)));
                }
                return row.append(' ').append(t.getValueAt(r, t.getColumnModel().getColumnIndex("Amount Rs"))).toString();
            }
        }
        return "no bill " + billNo;
    }

    // ---- the catches and parties the screens above work with, as the item and customer screens save them ----

    /** Enters catches bought from the boat on the purchase screen: {name, qty, rate} each. */
    static void buy(Purchase_Harbour_Pnl screen, String[][] rows) throws Exception {
        Screen.type(screen, "txt_CustomerName", "Antony");
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "St Antony Boat");
        for (int r = 0; r < rows.length; r++) {
            Members.cell(screen, "tbl_Sales", r, 2, "Antony");
            Screen.key(screen, "tbl_Sales", KeyEvent.VK_ENTER, "St Antony Boat");
            Members.cell(screen, "tbl_Sales", r, 4, rows[r][0]);
            Screen.key(screen, "tbl_Sales", KeyEvent.VK_ENTER, rows[r][0]);
            Members.cell(screen, "tbl_Sales", r, 7, rows[r][1]);
            Members.cell(screen, "tbl_Sales", r, 8, rows[r][2]);
            Screen.key(screen, "tbl_Sales", KeyEvent.VK_ENTER);
        }
    }

    /** Enters catches sold to the exporter on the sales screen, at the item rates: {name, qty} each. */
    static void sell(Sales_Harbour_Pnl screen, String[][] rows) throws Exception {
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Marine Exports");
        for (int r = 0; r < rows.length; r++) {
            Members.cell(screen, "tbl_Sales", r, 2, rows[r][0]);
            Screen.key(screen, "tbl_Sales", KeyEvent.VK_ENTER, rows[r][0]);
            Members.cell(screen, "tbl_Sales", r, 5, rows[r][1]);
        }
    }

    static String item(String name, String rate) throws Exception {
        Members.update("INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,P_U_Value,P_Unit,"
                + "SCGST,SSGST,SIGST,SalesTax,PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,CPCESS,P_Rate,MRPRate,SalesRate,margin,S_Rate_Flag,DiscPerc,"
                + "Qty,OpenDate,R_level,M_Level,I_Value,CompanyId,FinYearID) VALUES ('',?,'','','','','0','0','3','3','3','3',"
                + "'0','0','0','0','0','0','0','0','0','0','0',?,?,?,'0','1','0','0','01-04-2026','0','0','1','1','1')", name, rate, rate, rate);
        return Members.value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", name);
    }

    static String party(String name, String groupUnder) throws Exception {
        Members.update("INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,DLNo,Address1,Address2,Address3,PinCode,District,"
                + "State,Mobile,telOffice,Email,ContactPerson,CPMobile,Remarks,Userid,EditFlag,CompanyId,FinYearId) "
                + "VALUES ('',?,?,'2','','','Fishing Harbour','','Kochi','682005','Ernakulam','32','','','','','','','1','0','1','1')", name, groupUnder);
        return Members.value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", name);
    }
}
