package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class Bank_Combined_ReportsTest {

    /** Inventory › Reports › Bank Statement of the books' bank: 900 deposited, 250 withdrawn, 650 left. */
    @Test
    void bankShowsDepositWithdrawalAndBalance() throws Exception {
        Session.login();
        Issue7Entries.books();
        Bank_Combined_Reports screen = Issue7Screen.open(Bank_Combined_Reports::new);
        Issue7Screen.date(screen, "dtp_From", Issue7Entries.DAY);
        Issue7Screen.date(screen, "dtp_To", Issue7Entries.DAY);
        Issue7Screen.run(() -> Issue7Screen.select(screen, "cbo_Bank", Issue7Entries.BANK));

        JTable bank = get(screen, "tbl_Bank");
        assertEquals(3, bank.getRowCount(), Issue7Screen.dump(bank));
        assertEquals("900.00", Issue7Screen.cell(bank, 0, 10));
        assertEquals("250.00", Issue7Screen.cell(bank, 1, 11));
        assertEquals("650.00", Issue7Screen.cell(bank, 1, 12));
        assertEquals("650.00", ((JLabel) get(screen, "lbl_Balance")).getText());
    }
}
