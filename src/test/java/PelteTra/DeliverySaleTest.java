/*
 * Switches trade settings to company type 2 with sales id 7 and opens the delivery-date sales
 * panel. It checks that an empty save is refused, then scans two stocked items, sets the delivery
 * date and saves, and finally reads the bill back by the number shown before scanning.
 */
package PelteTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class DeliverySaleTest {

    @AfterEach
    void back() {
        // Runs after every test, including one that fails, so the trade settings from
        // TradeGoods.trade are not left behind.
        TradeGoods.done();
    }

    /**
     * Inventory › Sales with delivery date (company type 2, sales id 7): an empty bill is refused;
     * a bill of two items is saved with the delivery date picked.
     */
    @Test
    void saleKeepsDeliveryDate() throws Exception {
        TradeGoods.trade(2, 7);
        Sales_Pnl_Valavi sale = Screen.open(Sales_Pnl_Valavi::new);
        assertEquals(List.of("Choose Items...."), Screen.click(sale, "btnSave"));
        // The bill number is read before saving, and both queries below find the saved rows by it.
        String billNo = ((JTextField) Screen.get(sale, "txtBillNo")).getText();
        TradeGoods.scan(sale, "txtBarcode", Stock.TEA_BARCODE);
        TradeGoods.scan(sale, "txtBarcode", Stock.SOAP_BARCODE);
        JXDatePicker delivery = Screen.get(sale, "dtp_DeliveryDate");
        // The date is set on the picker directly instead of being typed.
        delivery.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-09-15"));
        List<String> said = Screen.click(sale, "btnSave");
        // contains is used because other messages may appear besides the confirmation.
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // substring(0, 10) keeps only the date part of whatever text the DeliveryDate column
        // returns.
        assertEquals("2026-09-15", Stock.value("SELECT DeliveryDate FROM sales WHERE BillNo=? AND FormType='1'", billNo).substring(0, 10));
        // Two scans of different items should give one detail row each.
        assertEquals(2, Stock.number("SELECT COUNT(*) FROM Salesdetails WHERE BillNo=? AND FormType='1'", billNo));
    }
}
