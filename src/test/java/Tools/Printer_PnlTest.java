package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.print.PrinterJob;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

/** Settings › Printer lists the printers of the machine (here none) and the printer of each bill form. */
class Printer_PnlTest {

    @Test
    void listsThePrinters() throws Exception {
        Session.login();
        Printer_Pnl p = Screen.open(Printer_Pnl::new);
        // The count comes from the machine's print services, so the test holds whether or not
        // printers are installed.
        int printers = PrinterJob.lookupPrintServices().length;
        assertEquals(printers, ((JTable) Screen.get(p, "tbl_Printers")).getRowCount());
        assertEquals(printers + " Printers", ((JLabel) Screen.get(p, "lbl_Count")).getText());
        // The first form row is expected to be Tax Invoice.
        assertEquals("Tax Invoice", ((JTable) Screen.get(p, "tbl_FormPrinters")).getValueAt(0, 1));
    }
}
