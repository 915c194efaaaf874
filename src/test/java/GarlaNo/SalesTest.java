package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import LanlaTix.GST_A4_Auto_Footer_NIGST;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.KeyManager;
import testsupport.Screen;
import testsupport.Stock;

class SalesTest {

    /**
     * Inventory > Sales (the default screen): a credit bill of 2 tea and 3 soap for the customer
     * is saved, the stock of both goes down, the customer's ledger gets the bill, and Edit with
     * the bill number brings the bill back into the grid.
     */
    @Test
    void twoItemBillSavedMovesStockAndLedgerAndReopens() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea), soap = Stock.balance(Stock.soap);
        Sales_GST_CCESS_SCESS_Pnl sales = Screen.open(Sales_GST_CCESS_SCESS_Pnl::new);
        assertEquals(List.of("Choose Items...."), Screen.click(sales, "btnSave"));

        Bills.customer(sales);
        Screen.choose(sales, "cboBillType", "Credit");
        Bills.teaAndSoap(sales);
        // 2 x 100 at 5% + 3 x 40 at 18% = 210 + 141.60, rounded
        assertEquals("352.00", ((JTextField) Screen.get(sales, "txtNetTotal")).getText());
        String bill = Bills.next(sales);
        Bills.save(sales);

        assertEquals("352.00", Stock.value("SELECT NetAmount FROM sales WHERE BillNo=? AND FormType='1' AND PartyID=?", bill, Stock.customer));
        assertEquals(2, Stock.number("SELECT COUNT(*) FROM Salesdetails WHERE BillNo=? AND FormType='1'", bill));
        assertEquals(tea - 2, Stock.balance(Stock.tea));
        assertEquals(soap - 3, Stock.balance(Stock.soap));
        assertEquals(352.0, Stock.number("SELECT SUM(dr) - SUM(cr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Sales%'",
                Stock.customer, bill));

        Screen.click(sales, "btnEdit");
        Screen.type(sales, "txtBillNo", bill);
        assertEquals(List.of(), Screen.key(sales, "txtBillNo", KeyEvent.VK_ENTER, bill));
        assertEquals(Stock.TEA, Bills.itemAt(sales, 0));
        assertEquals(Stock.SOAP, Bills.itemAt(sales, 1));
        assertEquals(Stock.CUSTOMER, ((JTextField) Screen.get(sales, "txtPartyName")).getText());
        assertEquals("352.00", ((JTextField) Screen.get(sales, "txtNetTotal")).getText());
    }

    /**
     * Saving prints the bill at once through CalmeTix.Inventory_Print_Bill_GST: the start-up Settings
     * row of form type 1 (A4, no logo, no emblem, tax with tax amounts, no branch) picks the A4 GST
     * invoice, which draws the saved bill with its net amount and customer.
     */
    @Test
    void savedBillIsPrintedByTheLayoutItsSettingsRowPicks() throws Exception {
        Stock.create();
        Sales_GST_CCESS_SCESS_Pnl sales = Screen.open(Sales_GST_CCESS_SCESS_Pnl::new);
        Bills.customer(sales);
        Bills.teaAndSoap(sales);
        try (PrintCatch printer = PrintCatch.install()) {
            Bills.save(sales);

            assertEquals(1, printer.printed.size());
            GST_A4_Auto_Footer_NIGST bill = assertInstanceOf(GST_A4_Auto_Footer_NIGST.class, printer.printed.get(0));
            PrintPage page = printer.pages.get(0);
            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertEquals(List.of(), page.messages);
            assertEquals("352.00", Screen.get(bill, "NetAmount"));
            assertEquals(Stock.CUSTOMER, Screen.get(bill, "CustomerName"));
            assertTrue(page.ink() > 1000);
        }
    }

    /**
     * Inventory > Sales by KG and Nos: a Bill line of a loaded bill is totalled again when its
     * quantity changes: 3 tea at 100 is 300.00, with 5% tax 315.00.
     */
    @Test
    void loadedBillLineIsTotalledAgain() throws Exception {
        Sales_Pnl_KG_Nos sales = kgBill();
        assertEquals(List.of(), Screen.enterCell(sales, "tbl_Sales", 0, 13, "3"));
        JTable t = Screen.get(sales, "tbl_Sales");
        assertEquals("300.00", t.getValueAt(0, 15));
        assertEquals("315.00", t.getValueAt(0, 18));
    }

    /** Inventory > Sales by KG and Nos: a loaded bill updated keeps its line that was not cancelled uncancelled. */
    @Test
    void loadedBillUpdatedKeepsItsLineUncancelled() throws Exception {
        Sales_Pnl_KG_Nos sales = kgBill();
        String bill = ((JTextField) Screen.get(sales, "txtBillNo")).getText();
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals("Do you want to Update?", Screen.click(sales, "btnSave").get(0));
        }
        assertEquals("0", Stock.value("SELECT CancelFlag FROM salesdetails WHERE BillNo=? AND FormType='1'", bill));
    }

    /** A new bill of 2 tea at 100 for the customer, saved with its line's Type Bill, loaded by Edit into Sales by KG and Nos. */
    static Sales_Pnl_KG_Nos kgBill() throws Exception {
        Stock.create();
        String bill = Stock.value("SELECT COALESCE(MAX(Billno),0)+1 FROM sales WHERE FormType='1'");
        Stock.update("INSERT INTO sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,NetAmount,GrandTotal,companyid,FinYearID) "
                + "VALUES (?,'1','1',?,?,'1','2026-05-04','210.00','210.00','1','1')", bill, Stock.customer, Stock.CUSTOMER);
        Stock.update("INSERT INTO salesdetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,Tax,DUnit,DQty,UnitId,MRPRate,SalesRate,"
                + "Qty,DQty1,Total,Disc,TaxTotal,CancelFlag,companyid,FinYearID) VALUES (?,'04-05-2026','1','1','Bill','T250',?,'5','1','1','1',"
                + "'120.00','100.00','2','2','200.00','0.00','10.00','0','1','1')", bill, Stock.tea);
        Sales_Pnl_KG_Nos sales = Screen.open(Sales_Pnl_KG_Nos::new);
        Screen.click(sales, "btnEdit");
        Screen.type(sales, "txtBillNo", bill);
        assertEquals(List.of(), Screen.key(sales, "txtBillNo", KeyEvent.VK_ENTER, bill));
        return sales;
    }

    /** The previous balance follows the customer picked: one who paid 100 on account shows -100.00, a new one with no ledger 0.00. */
    @Test
    void previousBalanceFollowsTheCustomer() throws Exception {
        Stock.create();
        Stock.update("INSERT INTO v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,"
                + "UserId,companyid,FinYearID,PrevBalance) VALUES ('931',?,'1','7','33','Cash-in-hand','100.00','null','On account','01-05-2026','0','0','1','1','1','0')", Stock.customer);
        Stock.update("INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,State,Userid,EditFlag,CompanyId,FinYearId) "
                + "VALUES ('HK1','Harbour Kiosk','33','2','32','1','0','1','1')");
        Sales_GST_CCESS_SCESS_Pnl sales = Screen.open(Sales_GST_CCESS_SCESS_Pnl::new);
        JTextField balance = Screen.get(sales, "txtPreBalance");
        Bills.customer(sales);
        assertEquals(Double.parseDouble(Stock.value("SELECT SUM(dr) - SUM(cr) FROM VW_Combined_Ledger WHERE CustomerId=?", Stock.customer)),
                Double.parseDouble(balance.getText()));
        Screen.type(sales, "txtPartyName", "Harbour Kiosk");
        assertEquals(List.of(), Screen.key(sales, "txtPartyName", KeyEvent.VK_ENTER, "Harbour Kiosk"));
        assertEquals("0.00", balance.getText());
    }

    /** Sales_Infine's Ctrl+R resets its bill while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void shortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        Stock.create();
        try (KeyManager manager = KeyManager.install()) {
            Sales_Infine sales = Screen.open(Sales_Infine::new);
            Container tab = sales.getParent();
            JTextField party = Screen.get(sales, "txtPartyName");
            Screen.type(sales, "txtPartyName", Stock.CUSTOMER);
            manager.ctrl(sales, KeyEvent.VK_R);
            assertEquals("", party.getText());
            Screen.type(sales, "txtPartyName", Stock.CUSTOMER);
            SwingUtilities.invokeAndWait(() -> tab.setVisible(false));
            manager.ctrl(new JTextField(), KeyEvent.VK_R);
            assertEquals(Stock.CUSTOMER, party.getText());
            SwingUtilities.invokeAndWait(() -> tab.remove(sales));
            assertEquals(List.of(), manager.held());
        }
    }
}
