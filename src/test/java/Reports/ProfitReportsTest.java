package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;
import static testsupport.Issue7Screen.value;

import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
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
        Issue7Entries.books();
        Item_SalesWise_Profit screen = Issue7Screen.open(Item_SalesWise_Profit::new);
        Issue7Screen.pick(screen, "dtp_FromDate", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_ToDate", Issue7Entries.DAY));

        JTable profit = get(screen, "tbl_Report");
        String[][] expected = {{Issue7Entries.TEA, "8", "800"}, {Issue7Entries.CASHEW, "2", "720"}};
        for (String[] e : expected) {
            int row = billRow(profit, "701", e[0]);
            assertEquals(Float.parseFloat(e[1]), Float.parseFloat(Issue7Screen.cell(profit, row, 10)), 0.001, e[0]);
            assertEquals(Float.parseFloat(e[2]), Float.parseFloat(Issue7Screen.cell(profit, row, 18)), 0.001, e[0]);
        }
        assertEquals(" PROFIT / LOSS: -1580.00", ((javax.swing.JLabel) get(screen, "jLabel1")).getText());
    }

    /**
     * Inventory › Reports › Sales Wise Profit for the day: tea 8 x (100 - 80) = 160, cashew
     * 2 x (360 - 300) = 120, together 280 on sales of 1520.
     */
    @Test
    void salesWiseProfitShowsMarginPerItem() throws Exception {
        Session.login();
        Issue7Entries.books();
        Sales_Wise_Profit screen = Issue7Screen.open(Sales_Wise_Profit::new);
        Issue7Screen.pick(screen, "dtp_FromDate", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_ToDate", Issue7Entries.DAY));

        JTable profit = get(screen, "tbl_Stock");
        assertEquals("160.00", value(profit, Issue7Entries.TEA, "PROFIT"));
        assertEquals("120.00", value(profit, Issue7Entries.CASHEW, "PROFIT"));
        assertEquals("280.00", value(profit, "Total-", "PROFIT"));
        assertEquals("1520.00", value(profit, "Total-", "S.QTY X S.RATE"));
    }

    private static int billRow(JTable t, String bill, String item) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (Issue7Screen.cell(t, r, 1).equals(bill) && Issue7Screen.cell(t, r, 4).equals(item)) {
                return r;
            }
        }
        throw new AssertionError("no row of bill " + bill + " for " + item + " in\n" + Issue7Screen.dump(t));
    }
}
