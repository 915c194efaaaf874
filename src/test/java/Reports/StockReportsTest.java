package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;
import static testsupport.ScreenByName.value;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class StockReportsTest {

    /**
     * Inventory › Reports › Closing Stock, Closing Stock Statement, Stock Reports and Stock Liability,
     * searched for the books' tea: 10 opening + 20 bought - 8 sold = 22 left, worth 22 x 80 = 1760.
     */
    @Test
    void teaShowsItsStockAndValue() throws Exception {
        Session.login();
        Books.books();
        String tea = Books.TEA;

        JTable closing = search(ScreenByName.open(Closing_Stock::new), "tbl_Stock");
        assertEquals("22.000", value(closing, tea, "Qty"));
        assertEquals("1760.00", value(closing, tea, "Stock Value"));

        JTable statement = search(ScreenByName.open(ClosingStock::new), "tbl_ClosingStock");
        assertEquals("22.000", value(statement, tea, "Closing Qty"));
        assertEquals("1760.00", value(statement, tea, "Stock Value"));

        JTable summary = search(ScreenByName.open(Stock_Summary::new), "tbl_Stock");
        assertEquals("10.000", value(summary, tea, "Open_Qty"));
        assertEquals("20.000", value(summary, tea, "P_Qty"));
        assertEquals("8.000", value(summary, tea, "Sales_Qty"));
        assertEquals("22.000", value(summary, tea, "BQty"));

        JTable liability = search(ScreenByName.open(Stock_Liability::new), "tbl_Stock");
        assertEquals("800.00", value(liability, tea, "Opening Liability"));
        assertEquals("1760.00", value(liability, tea, "Current Liability"));
    }

    /** Inventory › Reports › Stock Liability to the day before the books' day: the tea's 10 opening at 80, before its purchase and sale. */
    @Test
    void stockLiabilityStopsAtItsToDate() throws Exception {
        Session.login();
        Books.books();
        Stock_Liability screen = ScreenByName.open(Stock_Liability::new);
        ScreenByName.text(screen, "txt_ItemName", "Green Tea");

        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_ToDate", "2026-05-19"));
        JTable liability = get(screen, "tbl_Stock");
        assertEquals("10.00", value(liability, Books.TEA, "BQty"));
        assertEquals("800.00", value(liability, Books.TEA, "Current Liability"));
    }

    private static JTable search(Object screen, String table) throws Exception {
        ScreenByName.text(screen, "txt_ItemName", "Green Tea");
        assertEquals(List.of(), ScreenByName.key(screen, "txt_ItemName", KeyEvent.VK_A));
        return get(screen, table);
    }
}
