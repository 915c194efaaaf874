/*
 * Opens the cash flow report for the single day of the sample books and checks its row count,
 * totals row and balance label.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Cash_FlowTest {

    /**
     * Inventory › Reports › Cash Flow for the day of the sample books: in 1000 + 400 received and 900
     * taken to the bank, out 2000 + 650 paid and 250 drawn from it.
     */
    @Test
    void dayShowsMoneyInAndOut() throws Exception {
        Session.login();
        Books.books();
        Cash_Flow screen = ScreenByName.open(Cash_Flow::new);
        ScreenByName.date(screen, "dtp_CF_From", Books.DAY);
        ScreenByName.date(screen, "dtp_CF_To", Books.DAY);
        // Space in the account head field with nothing typed; no message is expected.
        assertEquals(List.of(), ScreenByName.key(screen, "txt_LgAC_Head_CF", KeyEvent.VK_SPACE));

        JTable flow = get(screen, "tbl_CashFlow");
        // The last row holds the totals.
        int total = flow.getRowCount() - 1;
        assertEquals(7, flow.getRowCount(), ScreenByName.dump(flow));
        // In: 1000 + 400 + 900 = 2300; out: 2000 + 650 + 250 = 2900.
        assertEquals("2300.00", ScreenByName.cell(flow, total, 5));
        assertEquals("2900.00", ScreenByName.cell(flow, total, 6));
        // Money in less money out: 2300 - 2900 = -600.
        assertEquals("-600.00", ((JLabel) get(screen, "lbl_Balance_CF")).getText());
    }
}
