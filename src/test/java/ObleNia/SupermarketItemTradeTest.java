/*
 * Runs one supermarket flow end to end. It switches company 1 to type 27, creates two items with
 * opening stock through the item screen, buys them by barcode, sells some by scanning, and checks
 * the purchase amount and the stock left. The after-each step undoes the trade setup and puts the
 * company type back to 0.
 */
package ObleNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarlaNo.Item_Pnl;
import SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;
import testsupport.TradeGoods;

class SupermarketItemTradeTest {

    /**
     * Runs even when the test fails, so the type-27 setting made inside the test does not carry
     * over to other tests.
     */
    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * A supermarket (company type 27, sales id 0): two items made in Inventory › Item (10 of each
     * in stock) are bought in Inventory › Purchase and sold in Inventory › Sales by their barcodes.
     */
    @Test
    void itemsMadeInItemScreenAreBoughtAndSold() throws Exception {
        Session.login();
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 0);
        Item_Pnl item = Screen.open(Item_Pnl::new);
        // Each row is name, barcode, GST rate used for both sales and purchase, purchase rate and
        // sales rate.
        for (String[] i : new String[][] {{"Sugar 1kg", "8901000000011", "5%", "40.00", "45.00"}, {"Soap Bar", "8901000000028", "18%", "20.00", "25.00"}}) {
            Screen.type(item, "txtItemName", i[0]);
            Screen.type(item, "txtBarcode", i[1]);
            Screen.choose(item, "cboSalesGST", i[2]);
            Screen.choose(item, "cboPurGST", i[2]);
            Screen.type(item, "txtPRate", i[3]);
            Screen.type(item, "txtSalesRate", i[4]);
            Screen.type(item, "txtOpenQty", "10");
            assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(item, "btnSave"));
        }
        // MAX picks the newest item of that name if an earlier run left one behind.
        String sugar = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName='Sugar 1kg'");
        String soap = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName='Soap Bar'");

        // Pairs of barcode and quantity: 6 sugar and 4 soap.
        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical purchase = TradeGoods.purchase("8901000000011", "6", "8901000000028", "4");
        Screen.type(purchase, "txt_InvoiceNo", "CW-7001");
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));
        // 6 x 40 at 5% + 4 x 20 at 18% = 252 + 94.40
        assertEquals("346.40", Stock.value("SELECT NetAmount FROM Purchase WHERE InvoiceNo='CW-7001'"));

        Sales_Barcode_SuperMrkt_Cess sale = Screen.open(Sales_Barcode_SuperMrkt_Cess::new);
        for (String code : new String[] {"8901000000011", "8901000000011", "8901000000028"}) {
            assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", code));
        }
        List<String> said = Screen.click(sale, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // 10 opening + 6 bought - 2 sold leaves 14 sugar; 10 + 4 - 1 leaves 13 soap.
        assertEquals(10 + 6 - 2, Stock.balance(sugar));
        assertEquals(10 + 4 - 1, Stock.balance(soap));
    }
}
