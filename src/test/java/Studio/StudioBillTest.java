package Studio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class StudioBillTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Inventory › Sales of a studio (company type 2, sales id 9): an advance that is not a number
     * is refused; the bill of two items is saved with its order number, delivery time and advance.
     */
    @Test
    void studioBillWithOrderAndAdvance() throws Exception {
        TradeGoods.trade(2, 9);
        Sales_Studio_Pnl studio = Screen.open(Sales_Studio_Pnl::new);
        // The bill number is read before saving; the queries below find the bill by it.
        String billNo = ((JTextField) Screen.get(studio, "txtBillNo")).getText();
        TradeGoods.scan(studio, "txtBarcode", Stock.TEA_BARCODE);
        TradeGoods.scan(studio, "txtBarcode", Stock.SOAP_BARCODE);
        Screen.type(studio, "txt_OrderNo", "PH-42");
        Screen.type(studio, "txt_DeliveryTime", "05:30 PM");
        Screen.type(studio, "txt_Advance", "fifty");
        // For a non-numeric advance, Save shows only this message.
        assertEquals(List.of("Advance must be a number"), Screen.click(studio, "btnSave"));
        Screen.type(studio, "txt_Advance", "50");
        List<String> said = Screen.click(studio, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // The order number, delivery time and advance are stored in the PONo, VehicleNo and
        // DriverName columns.
        assertEquals("PH-42 05:30 PM 50.00 152.00", Stock.value("SELECT CONCAT(PONo,' ',VehicleNo,' ',DriverName,' ',NetAmount) FROM sales "
                + "WHERE BillNo=? AND FormType='1'", billNo));
        // One detail line for each scanned item.
        assertEquals(2, Stock.number("SELECT COUNT(*) FROM Salesdetails WHERE BillNo=? AND FormType='1'", billNo));
    }
}
