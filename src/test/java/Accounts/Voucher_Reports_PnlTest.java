/*
 * Tests the voucher report screen against the fixed books of one day. It sets the from and to
 * dates to that day and reads the table and the total label. It then switches the voucher kind
 * combo through each kind and checks each total. Finally it exports the payment list to a
 * tab-separated sheet. The receipts kind is shown first, and its total of 1400.00 is checked
 * before any kind is changed.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Voucher_Reports_PnlTest {

    /**
     * Accounts › Reports (voucher reports) for the day of the books: the two receipts (1400), the
     * two payments (2650), the bank contras and the sales bill; the payments exported to a spreadsheet.
     */
    @Test
    void voucherKindsShowTheirVouchersAndTotals() throws Exception {
        Session.login();
        Books.books();
        Voucher_Reports_Pnl screen = ScreenByName.open(Voucher_Reports_Pnl::new);
        ScreenByName.pick(screen, "dtp_v_Rpt_From", Books.DAY);
        // Only the second date pick is checked for raised messages; both pickers are set to the
        // same day.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_v_Rpt_To", Books.DAY));
        JTable rows = get(screen, "tbl_Voucher_Reports");
        JLabel total = get(screen, "lblTotalVoucher");

        // The table dump is the failure message, so a wrong row count prints the rows actually
        // shown.
        assertEquals(3, rows.getRowCount(), ScreenByName.dump(rows));
        assertEquals(Books.CUSTOMER, ScreenByName.cell(rows, 0, 3));
        assertEquals("1000.00", ScreenByName.cell(rows, 0, 5));
        assertEquals("1400.00", total.getText());
        // Each pair is a combo entry and the total label's expected text after selecting it.
        String[][] kinds = {{"Payment", "2650.00"}, {"Contra", "1150.00"}, {"Sales", "1520.00"}};
        for (String[] k : kinds) {
            // select runs through run, so any dialog the change raises is collected and must be
            // none.
            assertEquals(List.of(), ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Voucher", k[0])));
            assertEquals(k[1], total.getText(), k[0] + "\n" + ScreenByName.dump(rows));
        }

        // Payment is chosen again because the loop left Sales selected.
        ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Voucher", "Payment"));
        List<String> sheet = ScreenByName.export(screen, "btnExport", "Payment_Voucher_Reports.xls");
        assertEquals(4, sheet.size(), sheet.toString());
        // The third exported line, split on tabs, has 650.00 in its sixth column.
        assertEquals("650.00", sheet.get(2).split("\t")[5]);
    }
}
