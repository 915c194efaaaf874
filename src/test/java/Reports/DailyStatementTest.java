package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class DailyStatementTest {

    /**
     * Inventory › Reports › Daily Statement of the day of the books: the credit sale and purchase,
     * the receipts (1000 + 400) and payments (2000 + 650) in cash; saved under a record number.
     */
    @Test
    void dayStatementIsShownAndSaved() throws Exception {
        Session.login();
        Issue7Entries.books();
        DailyStatement screen = Issue7Screen.open(DailyStatement::new);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_StmntDate", Issue7Entries.DAY));

        JTable day = get(screen, "tbl_Statement");
        assertEquals("1520.00", Issue7Screen.cell(day, Issue7Screen.row(day, "Sales"), 4));
        assertEquals("3100.00", Issue7Screen.cell(day, Issue7Screen.row(day, "Purchase"), 4));
        assertEquals("1400.00", Issue7Screen.cell(day, Issue7Screen.row(day, "Receipt"), 3));
        assertEquals("2650.00", Issue7Screen.cell(day, Issue7Screen.row(day, "Payment"), 3));
        assertEquals("-1250.00", ((JLabel) get(screen, "lbl_Cash")).getText());

        String record = ((javax.swing.JTextField) get(screen, "txt_RecordNo")).getText();
        assertEquals(List.of("Saved Successfully...."), Issue7Screen.press(screen, "btn_Save"));
        assertEquals("1400.00", Issue7Entries.value("SELECT Cash FROM DailyStmnt WHERE RecordNo=? AND Descptn='Receipt' AND DailyStmntDate=?",
                record, Issue7Entries.DAY));
    }

    /**
     * Inventory › Reports › Receipt Statement, Payment Statement and Bank Daily Statement of the same
     * day: the fee received (400) under receipts and the rent paid (650) under payments.
     */
    @Test
    void receiptPaymentAndBankStatementsShowTheVouchers() throws Exception {
        Session.login();
        Issue7Entries.books();
        Daily_Receipt_Reports receipts = Issue7Screen.open(Daily_Receipt_Reports::new);
        assertEquals(List.of(), Issue7Screen.pick(receipts, "dtp_ReceiptRecordDate", Issue7Entries.DAY));
        assertEquals(400f, amount(get(receipts, "tbl_Receipt"), Issue7Entries.INCOME, 1));

        Daily_Payment_Reports payments = Issue7Screen.open(Daily_Payment_Reports::new);
        assertEquals(List.of(), Issue7Screen.pick(payments, "dtp_PaymentRecordDate", Issue7Entries.DAY));
        assertEquals(650f, amount(get(payments, "tbl_Payment"), Issue7Entries.EXPENSE, 2));

        Bank_Daily_Statement bank = Issue7Screen.open(Bank_Daily_Statement::new);
        assertEquals(List.of(), Issue7Screen.pick(bank, "dtp_RecordDate", Issue7Entries.DAY));
        assertEquals(400f, amount(get(bank, "tbl_Receipt"), Issue7Entries.INCOME, 1));
        assertEquals(650f, amount(get(bank, "tbl_Payment"), Issue7Entries.EXPENSE, 2));
    }

    private static float amount(JTable t, String head, int col) {
        int row = Issue7Screen.row(t, head);
        if (row < 0) {
            throw new AssertionError(head + " missing:\n" + Issue7Screen.dump(t));
        }
        return Float.parseFloat(Issue7Screen.cell(t, row, col));
    }
}
