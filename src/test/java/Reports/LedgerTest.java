package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class LedgerTest {

    /**
     * Inventory › Reports › Ledger: the customer's sales bill (Dr 1520) and receipt (Cr 1000) leave
     * 520 to pay, also after a from date is picked; exported to a spreadsheet file.
     */
    @Test
    void customerLedgerShowsBillAndReceipt() throws Exception {
        Session.login();
        Books.books();
        Ledger screen = ScreenByName.open(Ledger::new);
        ScreenByName.date(screen, "dtp_Ldg_From", Books.DAY);
        ScreenByName.date(screen, "dtp_Ldg_To", Books.DAY);
        ScreenByName.text(screen, "txt_Led_Name", Books.CUSTOMER);
        assertEquals(List.of(), ScreenByName.key(screen, "txt_Led_Name", KeyEvent.VK_E));

        // The bill 1520 is the debit and the receipt 1000 the credit.
        assertEquals("1520.00", ((JLabel) get(screen, "lbl_TotalDebitAmt")).getText());
        assertEquals("1000.00", ((JLabel) get(screen, "lbl_TotalCreditAmt")).getText());
        // The balance is 1520 - 1000 = 520.
        assertEquals("520.00", ((JLabel) get(screen, "lbl_Balance")).getText());

        List<String> sheet = ScreenByName.export(screen, "btnExport", "Ledger_Reports.xls");
        // Row 2 of the sheet is the receipt line, tab-separated: debit 0.00, credit 1000.00,
        // running balance 520.00.
        assertEquals("2\t701\t20-05-2026\tLakeside Mart\tSundry Debtors\t0.00\t1000.00\t520.00\tReceipt", sheet.get(2));

        // a from date picked after the customer is typed keeps the ledger to that customer
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_Ldg_From", Books.DAY));
        // The totals after the pick must equal those before it.
        assertEquals("1520.00", ((JLabel) get(screen, "lbl_TotalDebitAmt")).getText());
        assertEquals("520.00", ((JLabel) get(screen, "lbl_Balance")).getText());
    }
}
