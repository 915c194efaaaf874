package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class DailyStatementTest {

    /**
     * Inventory › Reports › Daily Statement of the day of the books: the credit sale and purchase,
     * the receipts (1000 + 400) and payments (2000 + 650) in cash; saved under a record number.
     */
    @Test
    void dayStatementIsShownAndSaved() throws Exception {
        Session.login();
        Books.books();
        DailyStatement screen = ScreenByName.open(DailyStatement::new);
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_StmntDate", Books.DAY));

        JTable day = get(screen, "tbl_Statement");
        assertEquals("1520.00", ScreenByName.cell(day, ScreenByName.row(day, "Sales"), 4));
        assertEquals("3100.00", ScreenByName.cell(day, ScreenByName.row(day, "Purchase"), 4));
        assertEquals("1400.00", ScreenByName.cell(day, ScreenByName.row(day, "Receipt"), 3));
        assertEquals("2650.00", ScreenByName.cell(day, ScreenByName.row(day, "Payment"), 3));
        assertEquals("-1250.00", ((JLabel) get(screen, "lbl_Cash")).getText());

        String record = ((javax.swing.JTextField) get(screen, "txt_RecordNo")).getText();
        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btn_Save"));
        assertEquals("1400.00", Books.value("SELECT Cash FROM DailyStmnt WHERE RecordNo=? AND Descptn='Receipt' AND DailyStmntDate=?",
                record, Books.DAY));
    }

    /**
     * Inventory › Reports › Receipt Statement, Payment Statement and Bank Daily Statement of the same
     * day: the fee received (400) under receipts and the rent paid (650) under payments.
     */
    @Test
    void receiptPaymentAndBankStatementsShowTheVouchers() throws Exception {
        Session.login();
        Books.books();
        Daily_Receipt_Reports receipts = ScreenByName.open(Daily_Receipt_Reports::new);
        assertEquals(List.of(), ScreenByName.pick(receipts, "dtp_ReceiptRecordDate", Books.DAY));
        assertEquals(400f, amount(get(receipts, "tbl_Receipt"), Books.INCOME, 1));

        Daily_Payment_Reports payments = ScreenByName.open(Daily_Payment_Reports::new);
        assertEquals(List.of(), ScreenByName.pick(payments, "dtp_PaymentRecordDate", Books.DAY));
        assertEquals(650f, amount(get(payments, "tbl_Payment"), Books.EXPENSE, 2));

        Bank_Daily_Statement bank = ScreenByName.open(Bank_Daily_Statement::new);
        assertEquals(List.of(), ScreenByName.pick(bank, "dtp_RecordDate", Books.DAY));
        assertEquals(400f, amount(get(bank, "tbl_Receipt"), Books.INCOME, 1));
        assertEquals(650f, amount(get(bank, "tbl_Payment"), Books.EXPENSE, 2));
    }

    private static float amount(JTable t, String head, int col) {
        int row = ScreenByName.row(t, head);
        if (row < 0) {
            throw new AssertionError(head + " missing:\n" + ScreenByName.dump(t));
        }
        return Float.parseFloat(ScreenByName.cell(t, row, col));
    }
}
