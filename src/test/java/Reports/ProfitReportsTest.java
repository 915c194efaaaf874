/*
 * Two tests log in, load the sample books and run a profit screen with both dates set to the
 * books' single day. The item-wise test uses billRow to find each item's row of bill 701, matching
 * the bill number in column 1 and the item name in column 4. It then checks the quantity in column
 * 10 and the amount in column 18, and finally the result label. The sales-wise test reads the
 * PROFIT and S.QTY X S.RATE cells by row name, including the Total- row.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;
import static testsupport.ScreenByName.value;

import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class ProfitReportsTest {

    /**
     * Inventory › Reports › Purchase Rate with Sales (item-wise profit) for the day of the books:
     * sales bill 701 by item, tea 8 sold for 800, cashew 2 for 720; the day's result is the 1520
     * sold less the 3100 bought.
     */
    @Test
    void itemWiseProfitShowsEachItemOfTheBill() throws Exception {
        Session.login();
        Books.books();
        Item_SalesWise_Profit screen = ScreenByName.open(Item_SalesWise_Profit::new);
        ScreenByName.pick(screen, "dtp_FromDate", Books.DAY);
        // Only the list returned by the to-date pick is checked to be empty; the from-date pick's
        // result is not checked.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_ToDate", Books.DAY));

        JTable profit = get(screen, "tbl_Report");
        String[][] expected = {{Books.TEA, "8", "800"}, {Books.CASHEW, "2", "720"}};
        for (String[] e : expected) {
            int row = billRow(profit, "701", e[0]);
            // Both sides are parsed as floats with a 0.001 tolerance, so a cell reading 8.00 still
            // matches the expected 8.
            assertEquals(Float.parseFloat(e[1]), Float.parseFloat(ScreenByName.cell(profit, row, 10)), 0.001, e[0]);
            assertEquals(Float.parseFloat(e[2]), Float.parseFloat(ScreenByName.cell(profit, row, 18)), 0.001, e[0]);
        }
        // The expected text keeps the label's leading space and the minus sign that marks a loss.
        assertEquals(" PROFIT / LOSS: -1580.00", ((javax.swing.JLabel) get(screen, "jLabel1")).getText());
    }

    /**
     * Inventory › Reports › Sales Wise Profit for the day: tea 8 x (100 - 80) = 160, cashew
     * 2 x (360 - 300) = 120, together 280 on sales of 1520.
     */
    @Test
    void salesWiseProfitShowsMarginPerItem() throws Exception {
        Session.login();
        Books.books();
        Sales_Wise_Profit screen = ScreenByName.open(Sales_Wise_Profit::new);
        ScreenByName.pick(screen, "dtp_FromDate", Books.DAY);
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_ToDate", Books.DAY));

        JTable profit = get(screen, "tbl_Stock");
        assertEquals("160.00", value(profit, Books.TEA, "PROFIT"));
        assertEquals("120.00", value(profit, Books.CASHEW, "PROFIT"));
        // The totals row is looked up by its Total- label, the same way as an item row.
        assertEquals("280.00", value(profit, "Total-", "PROFIT"));
        assertEquals("1520.00", value(profit, "Total-", "S.QTY X S.RATE"));
    }

    private static int billRow(JTable t, String bill, String item) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (ScreenByName.cell(t, r, 1).equals(bill) && ScreenByName.cell(t, r, 4).equals(item)) {
                return r;
            }
        }
        // With no match the test fails here, with the dump, instead of passing a negative index to
        // the cell reads.
        throw new AssertionError("no row of bill " + bill + " for " + item + " in\n" + ScreenByName.dump(t));
    }
}
