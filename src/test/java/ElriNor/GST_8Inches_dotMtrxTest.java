package ElriNor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The 8-inch dot-matrix bill, which no Settings row picks: its main prints bill 1 as raw text to
 * the printer of the print settings, here a file. (Run inside PrintPage.draw, so that a message box
 * of the class is closed and kept.)
 */
class GST_8Inches_dotMtrxTest {

    @Test
    void mainPrintsBillOneToTheSettingsPrinter() throws Exception {
        SampleBill.create();
        File printer = File.createTempFile("dotmatrix", ".txt");
        printer.deleteOnExit();
        Global_2.setPrinterName = printer.getPath();

        PrintPage page = PrintPage.draw((g, pf, i) -> {
            GST_8Inches_dotMtrx.main(new String[0]);
            return Printable.PAGE_EXISTS;
        });

        assertTrue(page.messages.isEmpty(), page.messages.toString());
        String text = Files.readString(printer.toPath());
        assertTrue(text.contains(SampleBill.CUSTOMER + ", Beach Road,Fort Kochi"), text);
        assertTrue(text.contains(SampleBill.ITEM1) && text.contains(SampleBill.ITEM2), text);
        assertTrue(text.contains("GST Total: 106.00"), text);
        assertTrue(text.contains("Net Total :  1056.00"), text);
    }
}
