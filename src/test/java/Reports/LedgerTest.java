package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class LedgerTest {

    /**
     * Inventory › Reports › Ledger: the customer's sales bill (Dr 1520) and receipt (Cr 1000) leave
     * 520 to pay; exported to a spreadsheet file.
     */
    @Test
    void customerLedgerShowsBillAndReceipt() throws Exception {
        Session.login();
        Issue7Entries.books();
        Ledger screen = Issue7Screen.open(Ledger::new);
        Issue7Screen.date(screen, "dtp_Ldg_From", Issue7Entries.DAY);
        Issue7Screen.date(screen, "dtp_Ldg_To", Issue7Entries.DAY);
        Issue7Screen.text(screen, "txt_Led_Name", Issue7Entries.CUSTOMER);
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_Led_Name", KeyEvent.VK_E));

        assertEquals("1520.00", ((JLabel) get(screen, "lbl_TotalDebitAmt")).getText());
        assertEquals("1000.00", ((JLabel) get(screen, "lbl_TotalCreditAmt")).getText());
        assertEquals("520.00", ((JLabel) get(screen, "lbl_Balance")).getText());

        List<String> sheet = Issue7Screen.export(screen, "btnExport", "Ledger_Reports.xls");
        assertEquals("2\t701\t20-05-2026\tLakeside Mart\tSundry Debtors\t0.00\t1000.00\t520.00\tReceipt", sheet.get(2));
    }
}
