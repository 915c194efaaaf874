package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class vPayment_PnlTest {

    /** Accounts › Voucher › Payment: 750 paid for shop rent; saved, then printed. */
    @Test
    void paymentIsSavedAndPrinted() throws Exception {
        Session.login();
        int head = Issue7Entries.head("Shop Rent", 19);
        vPayment_Pnl screen = Issue7Screen.open(vPayment_Pnl::new);
        String vno = ((JTextField) get(screen, "txt_VoucherNo")).getText();
        Issue7Screen.date(screen, "date_Voucher", "2026-06-10");

        JTable rows = get(screen, "tbl_Payment");
        Issue7Screen.put(rows, 0, 3, "Shop Rent");
        rows.changeSelection(0, 3, false, false);
        Issue7Screen.key(screen, "tbl_Payment", KeyEvent.VK_ENTER);
        Issue7Screen.put(rows, 0, 4, "750");
        List<String> said = Issue7Screen.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?", Issue7Screen.PRINT), said);
        assertEquals("750.00", Issue7Entries.value("SELECT V_Amt FROM v_Payment WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(head)));
        assertEquals("10-06-2026", Issue7Entries.value("SELECT V_Date FROM v_Payment WHERE V_No=?", vno));
    }
}
