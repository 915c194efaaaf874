package SelteLix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class SupermarketPurchaseTest {

    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * Inventory › Purchase of a supermarket (company type 27, sales id 1): 10 tea and 5 soap bought
     * on credit from the supplier, each batch entered by its barcode in the grid and its quantity; the supplier's bill number is asked for first.
     * The stock of both items goes up and the supplier's ledger gets the bill.
     */
    @Test
    void purchaseSavedMovesStockAndLedger() throws Exception {
        Session.login();
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 1);
        TradeGoods.batch(Stock.soap, "PU-S1", "6200000000028", "2030-12-31", "30.00", "40.00", "45.00");
        TradeGoods.batch(Stock.tea, "PU-T1", "6200000000011", "2030-12-31", "80.00", "100.00", "120.00");
        // Balances are taken before the purchase, so the checks below compare the change whatever
        // stock earlier runs left.
        double tea = Stock.balance(Stock.tea), soap = Stock.balance(Stock.soap);

        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical purchase = TradeGoods.purchase("6200000000011", "10", "6200000000028", "5");
        // Without a bill number, Save shows only this message; the number is typed next and Save
        // is pressed again.
        assertEquals(List.of("Please fill Purchase Bill No"), Screen.click(purchase, "btnSave"));
        Screen.type(purchase, "txt_InvoiceNo", "CW-5120");
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));

        String bill = Stock.value("SELECT BillNo FROM Purchase WHERE InvoiceNo='CW-5120'");
        // 10 x 80 at 5% + 5 x 30 at 18% = 840 + 177
        assertEquals("1017.00", Stock.value("SELECT NetAmount FROM Purchase WHERE BillNo=? AND PartyID=?", bill, Stock.supplier));
        assertEquals(tea + 10, Stock.balance(Stock.tea));
        assertEquals(soap + 5, Stock.balance(Stock.soap));
        // The supplier's purchase voucher credits the bill's net amount, so credit minus debit
        // equals 1017.
        assertEquals(1017.0, Stock.number("SELECT SUM(cr) - SUM(dr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Purchase%'",
                Stock.supplier, bill));
    }
}
