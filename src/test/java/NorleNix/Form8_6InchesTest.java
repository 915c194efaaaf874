package NorleNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The 6-inch Form 8 bill that Sales_Infine picks for page size 3, with its queries. */
class Form8_6InchesTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        SampleBill.create();
        SampleBill.infineQueries();
        Form8_6Inches bill = new Form8_6Inches();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertTrue(page.ink() > 1000);
    }
}
