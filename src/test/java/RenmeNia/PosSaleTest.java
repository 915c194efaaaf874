package RenmeNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class PosSaleTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Inventory › Sales of a POS shop (company type 2, sales id 10): a credit bill without a
     * customer is refused; a cash bill of two items (one by barcode, one by item code) is saved on
     * the item rows and takes them out of stock.
     */
    @Test
    void posBillOfTwoItems() throws Exception {
        TradeGoods.trade(2, 10);
        // Balances are taken first and compared with a 0.001 tolerance, because they are doubles.
        double teaBefore = Stock.balance(Stock.tea);
        double soapBefore = Stock.balance(Stock.soap);

        Sales_Price_POS_Pnl pos = Screen.open(Sales_Price_POS_Pnl::new);
        String billNo = ((JTextField) Screen.get(pos, "txtBillNo")).getText();
        assertEquals(List.of(), TradeGoods.scan(pos, "txtBarcode", Stock.TEA_BARCODE));
        // "S100" is soap's item code, typed into the same barcode field.
        assertEquals(List.of(), TradeGoods.scan(pos, "txtBarcode", "S100"));
        // Switching to Credit without a customer is refused. The same two rows are then saved as
        // Cash.
        TradeGoods.pick(pos, "cboBillType", "Credit");
        assertEquals(List.of("Choose Customer...."), Screen.click(pos, "btnSave"));
        TradeGoods.pick(pos, "cboBillType", "Cash");
        List<String> said = Screen.click(pos, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        assertEquals("152.00", Stock.value("SELECT NetAmount FROM sales WHERE BillNo=? AND FormType='1'", billNo));
        String line = "SELECT CONCAT(Qty,' ',SalesRate) FROM Salesdetails WHERE BillNo=? AND FormType='1' AND ItemId=?";
        assertEquals("1.00 100.00", Stock.value(line, billNo, Stock.tea));
        assertEquals("1.00 40.00", Stock.value(line, billNo, Stock.soap));
        assertEquals(teaBefore - 1, Stock.balance(Stock.tea), 0.001);
        assertEquals(soapBefore - 1, Stock.balance(Stock.soap), 0.001);
    }
}
