package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Bank_Combined_ReportsTest {

    /** Inventory › Reports › Bank Statement of the books' bank: 900 deposited, 250 withdrawn, 650 left. */
    @Test
    void bankShowsDepositWithdrawalAndBalance() throws Exception {
        Session.login();
        Books.books();
        Bank_Combined_Reports screen = ScreenByName.open(Bank_Combined_Reports::new);
        ScreenByName.date(screen, "dtp_From", Books.DAY);
        ScreenByName.date(screen, "dtp_To", Books.DAY);
        ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Bank", Books.BANK));

        JTable bank = get(screen, "tbl_Bank");
        assertEquals(3, bank.getRowCount(), ScreenByName.dump(bank));
        assertEquals("900.00", ScreenByName.cell(bank, 0, 10));
        assertEquals("250.00", ScreenByName.cell(bank, 1, 11));
        assertEquals("650.00", ScreenByName.cell(bank, 1, 12));
        assertEquals("650.00", ((JLabel) get(screen, "lbl_Balance")).getText());
    }
}
