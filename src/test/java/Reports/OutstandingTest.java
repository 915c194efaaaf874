package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class OutstandingTest {

    /** Inventory › Reports › Outstanding as on the day of the books: the customer owes 520, the supplier is owed 1100. */
    @Test
    void partiesShowWhatIsStillOpen() throws Exception {
        Session.login();
        Issue7Entries.books();
        Outstanding screen = Issue7Screen.open(Outstanding::new);
        Issue7Screen.date(screen, "dtp_AsOn", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_Led_Name", KeyEvent.VK_SPACE));

        JTable open = get(screen, "tbl_Outstanding");
        int customer = Issue7Screen.row(open, Issue7Entries.CUSTOMER);
        int supplier = Issue7Screen.row(open, Issue7Entries.SUPPLIER);
        assertTrue(customer >= 0 && supplier >= 0, Issue7Screen.dump(open));
        assertEquals("0.00", Issue7Screen.cell(open, customer, 3));
        assertEquals("520.00", Issue7Screen.cell(open, customer, 4));
        assertEquals("1100.00", Issue7Screen.cell(open, supplier, 3));
        assertEquals("0.00", Issue7Screen.cell(open, supplier, 4));
    }
}
