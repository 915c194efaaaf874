package DrataNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The receipt that Inventory_Print_Bill_GST picks for form type 6 of "InFine Solutions", printed
 * through its own Autoprint queries to the test's printer (installed once: a second one in the same
 * JVM would not be the one picked).
 */
class InFine_ReceiptTest {

    private static PrintCatch printer;

    @BeforeAll
    static void install() {
        printer = PrintCatch.install();
    }

    @AfterAll
    static void uninstall() {
        printer.close();
    }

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
        receipt.Autoprint();
        PrintPage.draw(receipt, 1);

        assertEquals(List.of(5700f, 5700f), totals);
    }

    /** The receipt's second line is an item saved without an HSN code (Com_Code). */
    @Test
    void printsAnItemWithoutHsnCode() throws Exception {
        SampleBill.createCopy("35", 1);
        SampleBill.lineWithoutHsn("35", "NH6", "Site Visit");
        new InFine_Receipt().Autoprint();

        assertEquals(List.of(), printer.pages.get(printer.pages.size() - 1).messages);
    }
}
