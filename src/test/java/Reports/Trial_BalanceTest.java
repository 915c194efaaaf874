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
     * Inventory › Reports › Trial Balance for the days of the sample books and the new shop's books, one row
     * per account head under its group: debtor 520 Dr (1520 billed, 1000 received), creditor 1100 Cr (3100
     * bought, 2000 paid), sales 1520 Cr, purchases 3100 Dr, rent 650 Dr, fees 400 Cr; the shop's capital
     * 10000 Cr, commission 750 Cr, shop rent 1200 Dr and electricity 340.25 Dr (paid to a supplier, who is
     * left owing nothing); the cash sides (Counter Cash 1000 - 2000 - 900 + 250 - 2000 = 3650 Cr, the other
     * vouchers' cash 400 - 650 + 10750 - 1540.25 = 8959.75 Dr) and the bank's 900 - 250 + 2000 = 2650 Dr;
     * Dr = Cr = 17420.00. Exported to a spreadsheet file.
     */
    @Test
    void headsShowTheirNetBalance() throws Exception {
        Session.login();
        Books.books();
        Books.shopBooks();
        Trial_Balance screen = ScreenByName.open(Trial_Balance::new);
        ScreenByName.date(screen, "dtp_From", Books.DAY);
        // The range runs from the sample books' day to the shop's day, so both sets of vouchers
        // are counted.
        ScreenByName.date(screen, "dtp_To", Books.SHOP_DAY);
        assertEquals(List.of(), ScreenByName.key(screen, "txt_AcHead", KeyEvent.VK_SPACE));

        JTable tb = get(screen, "tbl_TrialBalance");
        // Rows are found by head. Column 2 holds the group, column 3 Dr and column 4 Cr.
        String[][] expected = {{"Lakeside Mart", "Sundry Debtors", "520.00", "0.00"}, {"Coastal Wholesale", "Sundry Creditors", "0.00", "1100.00"},
            {"Sales Accounts", "Sales Accounts", "0.00", "1520.00"}, {"Purchase Accounts", "Purchase Accounts", "3100.00", "0.00"},
            {"Office Rent", "Indirect Expenses", "650.00", "0.00"}, {"Consultancy Fees", "Indirect Incomes", "0.00", "400.00"},
            {"Proprietor's Capital", "Capital Account", "0.00", "10000.00"}, {"Commission Received", "Indirect Incomes", "0.00", "750.00"},
            {"Shop Rent", "Indirect Expenses", "1200.00", "0.00"}, {"Electricity Charges", "Indirect Expenses", "340.25", "0.00"},
            {"Counter Cash", "Cash-in-hand", "0.00", "3650.00"}, {"Cash-in-hand", "Cash-in-hand", "8959.75", "0.00"},
            {"Bank Accounts", "Bank Accounts", "2650.00", "0.00"}, {"TOTAL :", "-", "17420.00", "17420.00"}};
        // Dr: 520 + 3100 + 650 + 1200 + 340.25 + 8959.75 + 2650 = 17420. Cr: 1100 + 1520 + 400 +
        // 10000 + 750 + 3650 = 17420.
        for (String[] e : expected) {
            int row = ScreenByName.row(tb, e[0]);
            assertTrue(row >= 0, e[0] + " missing:\n" + ScreenByName.dump(tb));
            assertEquals(e[1], ScreenByName.cell(tb, row, 2), e[0] + " under\n" + ScreenByName.dump(tb));
            assertEquals(e[2], ScreenByName.cell(tb, row, 3), e[0] + " Dr\n" + ScreenByName.dump(tb));
            assertEquals(e[3], ScreenByName.cell(tb, row, 4), e[0] + " Cr\n" + ScreenByName.dump(tb));
        }
        // The row count must equal the expected list, so no other head may appear and there is
        // only one total row.
        assertEquals(expected.length, tb.getRowCount(), ScreenByName.dump(tb));
        // The exported line must match whole: the debtor row's column 0 value, then the
        // tab-separated head, group, Dr and Cr.
        assertTrue(ScreenByName.export(screen, "btnExport", "Trial_Balance.xls").contains(
                ScreenByName.cell(tb, ScreenByName.row(tb, "Lakeside Mart"), 0) + "\tLakeside Mart\tSundry Debtors\t520.00\t0.00"));
    }
}
