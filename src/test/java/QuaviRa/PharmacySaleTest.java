/*
 * Drives the pharmacy barcode sales screen against a prepared database. TradeGoods.trade sets up
 * company type 27 with sales id 8, and batch adds barcoded batches whose returned ids are kept.
 * The screen is then opened, scanned and saved. The Salesdetails and sales rows are read back by
 * the bill number taken from the screen before saving. back runs TradeGoods.done after every test,
 * so each test that calls trade is closed by done.
 */
package QuaviRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class PharmacySaleTest {

    /**
     * JUnit runs this after each test whether it passed or failed.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Inventory › Sales of a pharmacy (company type 27, sales id 8): an expired batch is refused;
     * two batches in date are billed with their batch number and expiry.
     */
    @Test
    void saleKeepsBatchAndExpiry() throws Exception {
        TradeGoods.trade(27, 8);
        // The ids batch returns for tea and soap are the ItemId values the Salesdetails queries
        // filter on.
        String tea = TradeGoods.batch(Stock.tea, "PH-T7", "6200000000017", "2031-06-30", "80.00", "100.00", "120.00");
        String soap = TradeGoods.batch(Stock.soap, "PH-S3", "6200000000024", "2030-01-31", "30.00", "40.00", "45.00");
        // A second soap batch whose expiry is already past, with its own barcode, so scanning it
        // reaches this batch alone; its id is not kept because no line may be billed from it.
        TradeGoods.batch(Stock.soap, "PH-S0", "6200000000031", "2020-01-31", "30.00", "40.00", "45.00");

        Sales_Barcode_Pharmacy sale = Screen.open(Sales_Barcode_Pharmacy::new);
        // Read before saving, because the number shown on the open bill is the key the saved rows
        // are looked up by.
        String billNo = ((JTextField) Screen.get(sale, "txtBillNo")).getText();
        // scan returns the messages the screen raised: the expired batch gives exactly one, naming
        // item, batch and expiry, while each in-date scan must give none.
        assertEquals(List.of(Stock.SOAP + " Batch PH-S0 expired on 31/01/2020"), TradeGoods.scan(sale, "txtBarcode", "6200000000031"));
        assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", "6200000000017"));
        assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", "6200000000024"));
        List<String> said = Screen.click(sale, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // Each line joins batch, expiry in the dd/MM/yyyy form the asserts expect, and quantity;
        // FormType '1' matches the filter used on the sales header.
        String line = "SELECT CONCAT(BatchNo,' ',ExpiryDate,' ',Qty) FROM Salesdetails WHERE BillNo=? AND FormType='1' AND ItemId=?";
        assertEquals("PH-T7 30/06/2031 1.00", Stock.value(line, billNo, tea));
        assertEquals("PH-S3 31/01/2030 1.00", Stock.value(line, billNo, soap));
        assertEquals("152.00", Stock.value("SELECT NetAmount FROM sales WHERE BillNo=? AND FormType='1'", billNo));
    }
}
