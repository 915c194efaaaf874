package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Trial_BalanceTest {

    /**
     * Inventory › Reports › Trial Balance for the day of the sample books: debtors 520 Dr (1520 billed,
     * 1000 received), creditors 1100 Cr (3100 bought, 2000 paid), sales 1520 Cr, purchases 3100 Dr,
     * rent 650 Dr, fees 400 Cr; exported to a spreadsheet file.
     */
    @Test
    void headsShowTheirNetBalance() throws Exception {
        Session.login();
        Books.books();
        Trial_Balance screen = ScreenByName.open(Trial_Balance::new);
        ScreenByName.date(screen, "dtp_From", Books.DAY);
        ScreenByName.date(screen, "dtp_To", Books.DAY);
        assertEquals(List.of(), ScreenByName.key(screen, "txt_AcHead", KeyEvent.VK_SPACE));

        JTable tb = get(screen, "tbl_TrialBalance");
        String[][] expected = {{"Sundry Debtors", "520.00", "0.00"}, {"Sundry Creditors", "0.00", "1100.00"},
            {"Sales Accounts", "0.00", "1520.00"}, {"Purchase Accounts", "3100.00", "0.00"},
            {"Indirect Expenses", "650.00", "0.00"}, {"Indirect Incomes", "0.00", "400.00"}};
        for (String[] e : expected) {
            int row = ScreenByName.row(tb, e[0]);
            assertTrue(row >= 0, e[0] + " missing:\n" + ScreenByName.dump(tb));
            assertEquals(e[1], ScreenByName.cell(tb, row, 3), e[0] + " Dr");
            assertEquals(e[2], ScreenByName.cell(tb, row, 4), e[0] + " Cr");
        }
        assertTrue(ScreenByName.export(screen, "btnExport", "Trial_Balance.xls").contains(
                ScreenByName.cell(tb, ScreenByName.row(tb, "Sundry Debtors"), 0) + "\tSundry Debtors\tSundry Debtors\t520.00\t0.00"));
    }
}
