package CalmeTix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.print.Printable;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** Bill 1 of SampleBill saved again as form type 9 with its two items seven times over: 14 item rows. */
final class LongBill {

    /**
     * Form type 9, so the copy is saved under a form type of its own.
     */
    static final String FORM_TYPE = "9";
    static final int ROWS = 14;

    private LongBill() {
    }

    /** Saves the bill the first time; leaves Global_2 set to print it. */
    static void create() throws Exception {
        // Seven copies of the two items give the 14 rows of ROWS.
        SampleBill.createCopy(FORM_TYPE, ROWS / 2);
    }

    /** What print answers for page index page; fails on a message box. */
    static int page(Printable printable, int page) throws Exception {
        // Draws the one page index asked for.
        PrintPage drawn = PrintPage.draw(printable, page);
        assertTrue(drawn.messages.isEmpty(), drawn.messages.toString());
        return drawn.result;
    }
}
