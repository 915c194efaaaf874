package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class Voucher_Reports_PnlTest {

    /**
     * Accounts › Reports (voucher reports) for the day of the books: the two receipts (1400), the
     * two payments (2650), the bank contras and the sales bill; the payments exported to a spreadsheet.
     */
    @Test
    void voucherKindsShowTheirVouchersAndTotals() throws Exception {
        Session.login();
        Issue7Entries.books();
        Voucher_Reports_Pnl screen = Issue7Screen.open(Voucher_Reports_Pnl::new);
        Issue7Screen.pick(screen, "dtp_v_Rpt_From", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_v_Rpt_To", Issue7Entries.DAY));
        JTable rows = get(screen, "tbl_Voucher_Reports");
        JLabel total = get(screen, "lblTotalVoucher");

        assertEquals(3, rows.getRowCount(), Issue7Screen.dump(rows));
        assertEquals(Issue7Entries.CUSTOMER, Issue7Screen.cell(rows, 0, 3));
        assertEquals("1000.00", Issue7Screen.cell(rows, 0, 5));
        assertEquals("1400.00", total.getText());
        String[][] kinds = {{"Payment", "2650.00"}, {"Contra", "1150.00"}, {"Sales", "1520.00"}};
        for (String[] k : kinds) {
            assertEquals(List.of(), Issue7Screen.run(() -> Issue7Screen.select(screen, "cbo_Voucher", k[0])));
            assertEquals(k[1], total.getText(), k[0] + "\n" + Issue7Screen.dump(rows));
        }

        Issue7Screen.run(() -> Issue7Screen.select(screen, "cbo_Voucher", "Payment"));
        List<String> sheet = Issue7Screen.export(screen, "btnExport", "Payment_Voucher_Reports.xls");
        assertEquals(4, sheet.size(), sheet.toString());
        assertEquals("650.00", sheet.get(2).split("\t")[5]);
    }
}
