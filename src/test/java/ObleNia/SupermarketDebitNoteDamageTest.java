package ObleNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class SupermarketDebitNoteDamageTest {

    private String tea, soap;

    /** A supermarket company (type 27), whose lines hold the batch (Item_MId) the stock views map to the item. */
    @BeforeEach
    void supermarket() throws Exception {
        Session.login();
        // Put back to '0' after each test.
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 0);
        // Runs before every test, but the batches are made only once.
        if (Stock.value("SELECT Item_MId FROM Item_Medical WHERE BarCode='6300000000011'") == null) {
            // soap's batch first, so that no batch id is the id of its own item
            TradeGoods.batch(Stock.soap, "DN-S1", "6300000000028", "2030-12-31", "30.00", "40.00", "45.00");
            TradeGoods.batch(Stock.tea, "DN-T1", "6300000000011", "2030-12-31", "80.00", "100.00", "120.00");
        }
        // Batch ids are read fresh each time, since they are what the detail rows store as ItemId.
        tea = Stock.value("SELECT Item_MId FROM Item_Medical WHERE BarCode='6300000000011'");
        soap = Stock.value("SELECT Item_MId FROM Item_Medical WHERE BarCode='6300000000028'");
    }

    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * Inventory › Debit Note: 2 tea and 1 soap go back to the supplier on credit at the purchase rate; it is
     * refused without a supplier. Stock goes down and the supplier's ledger is debited.
     */
    @Test
    void debitNoteOfTwoItems() throws Exception {
        // Balances are taken before the note, so the checks below do not depend on the stock
        // earlier tests left.
        double teaStock = Stock.balance(Stock.tea), soapStock = Stock.balance(Stock.soap);
        PurchaseReturn_Pnl_GST_SprMrkt note = Screen.open(PurchaseReturn_Pnl_GST_SprMrkt::new);
        String noteNo = ((JTextField) Screen.get(note, "txtBillNo")).getText();
        // Tea is scanned twice, which gives one line of quantity 2.
        for (String code : new String[] {"6300000000011", "6300000000011", "6300000000028"}) {
            assertEquals(List.of(), TradeGoods.scan(note, "txtBarcode", code));
        }
        // Saving is refused until a supplier is chosen.
        assertEquals(List.of("Choose Supplier...."), Screen.click(note, "btnSave"));
        Screen.type(note, "txtPartyName", Stock.SUPPLIER);
        // Enter picks the typed supplier from the list.
        assertEquals(List.of(), Screen.key(note, "txtPartyName", KeyEvent.VK_ENTER, Stock.SUPPLIER));
        Screen.choose(note, "cboBillType", "Credit");
        List<String> said = Screen.click(note, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // 2 x 80 at 5% + 1 x 30 at 18% = 168 + 35.40, rounded
        assertEquals("203.00", Stock.value("SELECT NetAmount FROM Pur_Return WHERE BillNo=? AND PartyID=?", noteNo, Stock.supplier));
        String line = "SELECT CONCAT(Qty,' ',BatchNo) FROM Pur_Return_Details WHERE BillNo=? AND ItemId=?";
        // The line keeps the batch number of the scanned barcode.
        assertEquals("2.00 DN-T1", Stock.value(line, noteNo, tea));
        assertEquals("1.00 DN-S1", Stock.value(line, noteNo, soap));
        assertEquals(teaStock - 2, Stock.balance(Stock.tea));
        assertEquals(soapStock - 1, Stock.balance(Stock.soap));
        // Debit minus credit in the supplier's ledger equals the note's 203.00.
        assertEquals(203.0, Stock.number("SELECT SUM(dr) - SUM(cr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Purchase Return%'",
                Stock.supplier, noteNo));
    }

    /** Inventory › Damage: 1 tea and 3 soap spoiled, valued at the purchase rate, go out of stock. */
    @Test
    void damageOfTwoItems() throws Exception {
        double teaStock = Stock.balance(Stock.tea), soapStock = Stock.balance(Stock.soap);
        Damage_GST_SuperMrkt_Pnl1 damage = Screen.open(Damage_GST_SuperMrkt_Pnl1::new);
        String entryNo = ((JTextField) Screen.get(damage, "txtBillNo")).getText();
        // Three scans of soap give quantity 3.
        for (String code : new String[] {"6300000000011", "6300000000028", "6300000000028", "6300000000028"}) {
            assertEquals(List.of(), TradeGoods.scan(damage, "txtBarcode", code));
        }
        // Damage needs no party: it saves after a single confirmation.
        assertEquals(List.of("Do you want to Save?"), Screen.click(damage, "btnSave"));

        // 1 x 80 at 5% + 3 x 30 at 18% = 84 + 106.20, rounded
        assertEquals("190.00", Stock.value("SELECT NetAmount FROM Damage WHERE BillNo=?", entryNo));
        String line = "SELECT CONCAT(Qty,' ',PurchaseRate) FROM DamageDetails WHERE BillNo=? AND ItemId=?";
        // Valued at the purchase rate of 80, not the sale rate.
        assertEquals("1.00 80.00", Stock.value(line, entryNo, tea));
        assertEquals("3.00 30.00", Stock.value(line, entryNo, soap));
        assertEquals(teaStock - 1, Stock.balance(Stock.tea));
        assertEquals(soapStock - 3, Stock.balance(Stock.soap));
    }
}
