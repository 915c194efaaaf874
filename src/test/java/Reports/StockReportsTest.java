package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;
import static testsupport.Issue7Screen.value;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class StockReportsTest {

    /**
     * Inventory › Reports › Closing Stock, Closing Stock Statement, Stock Reports and Stock Liability,
     * searched for the books' tea: 10 opening + 20 bought - 8 sold = 22 left, worth 22 x 80 = 1760.
     */
    @Test
    void teaShowsItsStockAndValue() throws Exception {
        Session.login();
        Issue7Entries.books();
        String tea = Issue7Entries.TEA;

        JTable closing = search(Issue7Screen.open(Closing_Stock::new), "tbl_Stock");
        assertEquals("22.000", value(closing, tea, "Qty"));
        assertEquals("1760.00", value(closing, tea, "Stock Value"));

        JTable statement = search(Issue7Screen.open(ClosingStock::new), "tbl_ClosingStock");
        assertEquals("22.000", value(statement, tea, "Closing Qty"));
        assertEquals("1760.00", value(statement, tea, "Stock Value"));

        JTable summary = search(Issue7Screen.open(Stock_Summary::new), "tbl_Stock");
        assertEquals("10.000", value(summary, tea, "Open_Qty"));
        assertEquals("20.000", value(summary, tea, "P_Qty"));
        assertEquals("8.000", value(summary, tea, "Sales_Qty"));
        assertEquals("22.000", value(summary, tea, "BQty"));

        JTable liability = search(Issue7Screen.open(Stock_Liability::new), "tbl_Stock");
        assertEquals("800.00", value(liability, tea, "Opening Liability"));
        assertEquals("1760.00", value(liability, tea, "Current Liability"));
    }

    private static JTable search(Object screen, String table) throws Exception {
        Issue7Screen.text(screen, "txt_ItemName", "Green Tea");
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_ItemName", KeyEvent.VK_A));
        return get(screen, table);
    }
}
