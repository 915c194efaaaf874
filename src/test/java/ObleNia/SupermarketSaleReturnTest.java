/*
 * Sells two batches by barcode in the supermarket sales screen, then returns part of that bill
 * through the credit note screen, checking totals and saved lines at each step. Only the trade
 * setup is undone afterwards.
 */
package ObleNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class SupermarketSaleReturnTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Inventory › Sales and Credit Note of a supermarket (company type 27, sales id 0): two batches
     * scanned (one twice) are billed; the return of that bill refuses more than was sold, then takes
     * one back of each line.
     */
    @Test
    void barcodeSaleAndItsReturn() throws Exception {
        TradeGoods.trade(27, 0);
        // Tea and soap batches with their own barcodes; the saved lines below show a sales rate of
        // 100 for tea and 40 for soap.
        String tea = TradeGoods.batch(Stock.tea, "SM-T1", "6100000000011", "2030-12-31", "80.00", "100.00", "120.00");
        String soap = TradeGoods.batch(Stock.soap, "SM-S1", "6100000000028", "2030-12-31", "30.00", "40.00", "45.00");

        Sales_Barcode_SuperMrkt_Cess sale = Screen.open(Sales_Barcode_SuperMrkt_Cess::new);
        // Saving before any scan is refused.
        assertEquals(List.of("Choose Items...."), Screen.click(sale, "btnSave"));
        String billNo = ((JTextField) Screen.get(sale, "txtBillNo")).getText();
        for (String code : new String[] {"6100000000011", "6100000000011", "6100000000028"}) {
            assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", code));
        }
        // Tea at 2 x 100 with 10.00 tax plus soap at 40 with 7.20 tax makes 257.20, shown rounded
        // to 257.00, while TotalTax keeps 17.20.
        assertEquals("257.00", ((JTextField) Screen.get(sale, "txtNetTotal")).getText());
        List<String> said = Screen.click(sale, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        String bill = "SELECT CONCAT(NetAmount,' ',TotalTax) FROM sales WHERE BillNo=? AND FormType='1'";
        assertEquals("257.00 17.20", Stock.value(bill, billNo));
        String line = "SELECT CONCAT(Qty,' ',BatchNo,' ',Total) FROM Salesdetails WHERE BillNo=? AND FormType='1' AND ItemId=?";
        assertEquals("2.00 SM-T1 200.00", Stock.value(line, billNo, tea));
        assertEquals("1.00 SM-S1 40.00", Stock.value(line, billNo, soap));

        SalesReturn_GST_Barcode_SuperMrkt_Pnl back = Screen.open(SalesReturn_GST_Barcode_SuperMrkt_Pnl::new);
        String noteNo = ((JTextField) Screen.get(back, "txtBillNo")).getText();
        Screen.type(back, "txt_SalesBillNo", billNo);
        assertEquals(List.of(), Screen.key(back, "txt_SalesBillNo", KeyEvent.VK_ENTER));
        // Row 0 is the tea line and column 10 its return quantity; 3.00 is above the 2 sold, so
        // the save is refused.
        TradeGoods.edit(back, "tbl_Sales", 0, 10, "3.00");
        assertEquals(List.of("Return Qty of " + Stock.TEA + " is more than sold (2.00)"), Screen.click(back, "btnSave"));
        // The soap row is left as loaded and is still returned as 1.00, as the checks below show.
        TradeGoods.edit(back, "tbl_Sales", 0, 10, "1.00");
        said = Screen.click(back, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // One tea at 105.00 with tax plus one soap at 47.20 makes 152.20, saved rounded as 152.00
        // against the sale's bill number.
        assertEquals(billNo + " 152.00", Stock.value("SELECT CONCAT(SalesBillNo,' ',NetAmount) FROM SalesReturn WHERE BillNo=? AND FormType='1'", noteNo));
        String ret = "SELECT Qty FROM SalesReturn_Details WHERE BillNo=? AND FormType='1' AND ItemId=?";
        assertEquals("1.00", Stock.value(ret, noteNo, tea));
        assertEquals("1.00", Stock.value(ret, noteNo, soap));
    }
}
