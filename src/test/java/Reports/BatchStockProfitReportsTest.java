/*
 * Sells one tea from a fresh batch on the pharmacy sales screen. It then checks two reports built
 * from that sale: the stock summary row for the batch and the day's profit table.
 * ScreenByName.value finds a cell by a key value in the row and a column name. The test stores
 * company type 27, and back sets it back to 0 after TradeGoods.done.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.value;

import QuaviRa.Sales_Barcode_Pharmacy;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.ScreenByName;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class BatchStockProfitReportsTest {

    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        // Runs even when the test fails, so later tests see company type 0.
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * Inventory › Reports of a batch-wise company (type 27) after the pharmacy sale of one tea of
     * batch RP-T1 (40 in stock, bought at 80, sold at 100): Stock Reports gives the batch 40 - 1
     * = 39 left; Sales Wise Profit gives today's profit 100 - 80 = 20.
     */
    @Test
    void stockAndProfitFollowTheBatchSale() throws Exception {
        Session.login();
        // Sets the stored company type as well as the trade setup made on the next line.
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 8);
        TradeGoods.batch(Stock.tea, "RP-T1", "6300000000016", "2031-06-30", "80.00", "100.00", "120.00");
        Sales_Barcode_Pharmacy sale = Screen.open(Sales_Barcode_Pharmacy::new);
        assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", "6300000000016"));
        // Only the save confirmation is checked among the messages shown.
        assertEquals(true, Screen.click(sale, "btnSave").contains("Do you want to Save?"));

        Stock_Summary stock = ScreenByName.open(Stock_Summary::new);
        ScreenByName.text(stock, "txt_ItemName", "Tea");
        // The key press follows the typed item name; no message is expected.
        assertEquals(List.of(), ScreenByName.key(stock, "txt_ItemName", KeyEvent.VK_A));
        JTable batches = ScreenByName.get(stock, "tbl_Stock");
        // Open 40, sales 1, balance 40 - 1 = 39; the balance column has two decimal places where
        // the quantity columns have three.
        assertEquals("40.000", value(batches, "RP-T1", "Open_Qty"));
        assertEquals("1.000", value(batches, "RP-T1", "Sales_Qty"));
        assertEquals("39.00", value(batches, "RP-T1", "BQty"));

        Sales_Wise_Profit profit = ScreenByName.open(Sales_Wise_Profit::new);
        JTable today = ScreenByName.get(profit, "tbl_Stock");
        // Profit 100 - 80 = 20, and 20 / 80 = 25% of the cost.
        assertEquals("20.0", value(today, Stock.TEA, "PROFIT"));
        assertEquals("25.00", value(today, Stock.TEA, "PROFIT %"));
        // Only one sale today, so the Total- row equals the tea row.
        assertEquals("20.00", value(today, "Total-", "PROFIT"));
    }
}
