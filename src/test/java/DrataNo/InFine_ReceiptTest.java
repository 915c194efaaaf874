package DrataNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The receipt that Inventory_Print_Bill_GST picks for form type 6 of "InFine Solutions", through its own Autoprint queries. */
class InFine_ReceiptTest {

    /** A receipt of 12 lines (ten a page) shows the whole receipt's total, 6 x 950, in the footer of both pages. */
    @Test
    void footerTotalsTheWholeReceiptOnEveryPage() throws Exception {
        SampleBill.createCopy("34", 6);
        List<Float> totals = new ArrayList<>();
        InFine_Receipt receipt = new InFine_Receipt() {
            @Override
            public void footer(Graphics g, PageFormat pf) {
                totals.add(total_total);
                super.footer(g, pf);
            }
        };
        try (PrintCatch printer = PrintCatch.install()) {
            receipt.Autoprint();
            assertEquals(List.of(), printer.pages.get(0).messages);
        }

        PrintPage.draw(receipt, 1);

        assertEquals(List.of(5700f, 5700f), totals);
    }
}
