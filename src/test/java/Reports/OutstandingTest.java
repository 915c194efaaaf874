/*
 * Logs in, loads the sample books, opens the Outstanding report and sets its as-on date to the
 * books' day, then sends a space key to the ledger name field and expects an empty list back. It
 * then looks up the customer's and supplier's rows: the supplier's 1100.00 is in column 3 and the
 * customer's 520.00 in column 4, with 0.00 in the other column of each.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class OutstandingTest {

    /** Inventory › Reports › Outstanding as on the day of the books: the customer owes 520, the supplier is owed 1100. */
    @Test
    void partiesShowWhatIsStillOpen() throws Exception {
        Session.login();
        Books.books();
        Outstanding screen = ScreenByName.open(Outstanding::new);
        ScreenByName.date(screen, "dtp_AsOn", Books.DAY);
        assertEquals(List.of(), ScreenByName.key(screen, "txt_Led_Name", KeyEvent.VK_SPACE));

        JTable open = get(screen, "tbl_Outstanding");
        int customer = ScreenByName.row(open, Books.CUSTOMER);
        int supplier = ScreenByName.row(open, Books.SUPPLIER);
        // Both rows must be found before any cell is read, and the table dump in the message shows
        // what the table held when one is missing.
        assertTrue(customer >= 0 && supplier >= 0, ScreenByName.dump(open));
        assertEquals("0.00", ScreenByName.cell(open, customer, 3));
        assertEquals("520.00", ScreenByName.cell(open, customer, 4));
        assertEquals("1100.00", ScreenByName.cell(open, supplier, 3));
        assertEquals("0.00", ScreenByName.cell(open, supplier, 4));
    }
}
