package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class Cash_FlowTest {

    /**
     * Inventory › Reports › Cash Flow for the day of the sample books: in 1000 + 400 received and 900
     * taken to the bank, out 2000 + 650 paid and 250 drawn from it.
     */
    @Test
    void dayShowsMoneyInAndOut() throws Exception {
        Session.login();
        Issue7Entries.books();
        Cash_Flow screen = Issue7Screen.open(Cash_Flow::new);
        Issue7Screen.date(screen, "dtp_CF_From", Issue7Entries.DAY);
        Issue7Screen.date(screen, "dtp_CF_To", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_LgAC_Head_CF", KeyEvent.VK_SPACE));

        JTable flow = get(screen, "tbl_CashFlow");
        int total = flow.getRowCount() - 1;
        assertEquals(7, flow.getRowCount(), Issue7Screen.dump(flow));
        assertEquals("2300.00", Issue7Screen.cell(flow, total, 5));
        assertEquals("2900.00", Issue7Screen.cell(flow, total, 6));
        assertEquals("-600.00", ((JLabel) get(screen, "lbl_Balance_CF")).getText());
    }
}
