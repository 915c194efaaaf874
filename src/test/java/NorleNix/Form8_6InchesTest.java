package NorleNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The 6-inch Form 8 and Form 8B bills that Sales_Infine picks for page size 3, with its queries. */
class Form8_6InchesTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        SampleBill.create();
        // Sets the print queries the way Sales_Infine would for this bill.
        SampleBill.infineQueries();
        Form8_6Inches bill = new Form8_6Inches();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertTrue(page.ink() > 1000);
    }

    /**
     * The 6-inch Form 8B bill (Form8B_6Inches_PrettyBee) prints bill 1 as raw text to the printer of
     * the print settings, here a file: the company name once and the bill's date. (Run inside
     * PrintPage.draw, so that a message box of the class is closed and kept.)
     */
    @Test
    void form8BPrintsTheSavedBillToTheSettingsPrinter() throws Exception {
        SampleBill.create();
        SampleBill.infineQueries();
        File printer = File.createTempFile("form8b", ".txt");
        printer.deleteOnExit();
        // The raw text goes to this path, so the printed text can be read back from the file.
        Global_2.setPrinterName = printer.getPath();

        // go() runs inside draw so that any message box it raises is caught and recorded.
        PrintPage page = PrintPage.draw((g, pf, i) -> {
            new Form8B_6Inches_PrettyBee().go();
            return Printable.PAGE_EXISTS;
        });

        assertTrue(page.messages.isEmpty(), page.messages.toString());
        String text = Files.readString(printer.toPath());
        // The limit of -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence. Exactly one catches a repeated header.
        assertEquals(1, text.split("Brightfield Traders", -1).length - 1, text);
        // The bill's date is printed as dd-MM-yyyy.
        assertTrue(text.contains("Date : 15-04-2026"), text);
        assertTrue(text.contains(SampleBill.ITEM1) && text.contains(SampleBill.ITEM2), text);
    }
}
