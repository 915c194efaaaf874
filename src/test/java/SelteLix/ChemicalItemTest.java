package SelteLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.print.Printable;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.SampleBill;
import testsupport.Screen;
import testsupport.Stock;
import testsupport.TradeGoods;

class ChemicalItemTest {

    /**
     * This runs after every test and pairs with the TradeGoods.trade call.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /** Inventory › Item of a chemical shop (sales id 1): a new item's first batch has the expiry typed on the Item tab. */
    @Test
    void firstBatchTakesTheItemTabExpiry() throws Exception {
        // By the method's comment, the second argument is sales id 1.
        TradeGoods.trade(27, 1);
        Item_Chemical_Pnl item = Screen.open(Item_Chemical_Pnl::new);
        Screen.type(item, "txtItemName", "Bleach 5L");
        Screen.type(item, "txtBarcode", "8904000000015");
        Screen.type(item, "txtBatchNo", "BL-3");
        JXDatePicker expiry = Screen.get(item, "dtpExpiry");
        // The date picker is set on the Swing event thread. The fixed pattern makes the parsed
        // date independent of locale.
        SwingUtilities.invokeAndWait(() -> {
            try {
                expiry.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2031-01-31"));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(item, "btnSave"));
        // The batch and expiry come from the Item tab and are stored as yyyy-MM-dd.
        assertEquals("BL-3 2031-01-31", Stock.value("SELECT CONCAT(BatchNo,' ',ExpiryDate) FROM Item_Medical WHERE BarCode='8904000000015'"));
    }

    /** The chemical shop's cess bill (GST_A4_Half_Full_AutoFooter_Cess) prints a bill of items sold in Nos. */
    @Test
    void cessBillPrintsItemsSoldInNos() throws Exception {
        SampleBill.create();
        // The central cess, as the chemical sales screen saves it with the bill's rows.
        TradeGoods.run("UPDATE Salesdetails SET CSCess='0', CSCessRs='0.00' WHERE BillNo='1' AND FinYearId='1'");
        // Closing the catcher at the end of the try removes it even if an assertion fails.
        try (PrintCatch printer = PrintCatch.install()) {
            new GST_A4_Half_Full_AutoFooter_Cess().Autoprint();
            // Only the first page of the bill is checked.
            PrintPage page = printer.pages.get(0);
            assertTrue(page.messages.isEmpty(), page.messages.toString());
            assertEquals(Printable.PAGE_EXISTS, page.result);
        } finally {
            // The cess is put back to NULL even if the print fails, so other tests see the sample
            // bill unchanged.
            TradeGoods.run("UPDATE Salesdetails SET CSCess=NULL, CSCessRs=NULL WHERE BillNo='1' AND FinYearId='1'");
        }
    }
}
