/*
 * Checks the stock screens by quantity and value for one item, found by typing its name and
 * sending a key, then reads cells by item and column name. The first two tests read the day of
 * books. The last two set up a batch-wise company of type 27, with an item of two batches, through
 * TradeGoods and call done() in finally. The lines helper counts the rows that name an item, which
 * tells item-wise listing from batch-wise listing.
 */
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
import testsupport.TradeGoods;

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

        // Each of the four screens is searched the same way, through search, and is read from its
        // own table.
        JTable closing = search(ScreenByName.open(Closing_Stock::new), "tbl_Stock");
        assertEquals("22.000", value(closing, tea, "Qty"));
        assertEquals("1760.00", value(closing, tea, "Stock Value"));

        JTable statement = search(ScreenByName.open(ClosingStock::new), "tbl_ClosingStock");
        assertEquals("22.000", value(statement, tea, "Closing Qty"));
        assertEquals("1760.00", value(statement, tea, "Stock Value"));

        JTable summary = search(ScreenByName.open(Stock_Summary::new), "tbl_Stock");
        // The summary splits the 22 into opening, purchase, sale and balance.
        assertEquals("10.000", value(summary, tea, "Open_Qty"));
        assertEquals("20.000", value(summary, tea, "P_Qty"));
        assertEquals("8.000", value(summary, tea, "Sales_Qty"));
        assertEquals("22.000", value(summary, tea, "BQty"));

        JTable liability = search(ScreenByName.open(Stock_Liability::new), "tbl_Stock");
        // The opening liability is the opening stock at cost: 10 x 80 = 800.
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

        // A to-date of 2026-05-19, the day before the books' day, leaves only the opening stock.
        // Here the quantity is shown with two decimals.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_ToDate", "2026-05-19"));
        JTable liability = get(screen, "tbl_Stock");
        assertEquals("10.00", value(liability, Books.TEA, "BQty"));
        assertEquals("800.00", value(liability, Books.TEA, "Current Liability"));
    }

    /**
     * The older Stock Liability of a batch-wise company (type 27), item-wise, for an item of two batches:
     * one line, before and after an export of the table.
     */
    @Test
    void olderStockLiabilityStaysItemWiseAfterAnExport() throws Exception {
        // TradeGoods.done() sits in finally, so it also runs when an assertion fails.
        TradeGoods.trade(27, 0);
        try {
            String pen = TradeGoods.item("LP38", "Ledger Pen Blue", "8900000003801", "10.00");
            // The two batches have the same prices, so item-wise listing must show them as one
            // line.
            TradeGoods.batch(pen, "LP-A", "8900000003811", "2027-12-31", "10.00", "12.00", "12.00");
            TradeGoods.batch(pen, "LP-B", "8900000003812", "2027-12-31", "10.00", "12.00", "12.00");
            Stock_Liability_Old_Mistake screen = ScreenByName.open(Stock_Liability_Old_Mistake::new);
            assertEquals(List.of(), ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Stock_Types", "ItemWise")));
            ScreenByName.text(screen, "txt_ItemName", "Ledger Pen");
            assertEquals(List.of(), ScreenByName.key(screen, "txt_ItemName", KeyEvent.VK_N));
            JTable liability = get(screen, "tbl_Stock");
            assertEquals(1, lines(liability, "Ledger Pen Blue"));

            // After the export, the same key is sent again to refresh the table, and the item must
            // still be one line.
            ScreenByName.export(screen, "btnExport", "ItemWise_Stock_Reports.xls");
            assertEquals(List.of(), ScreenByName.key(screen, "txt_ItemName", KeyEvent.VK_N));
            assertEquals(1, lines(liability, "Ledger Pen Blue"));
        } finally {
            TradeGoods.done();
        }
    }

    /** Stock Liability of a batch-wise company (type 27) for an item of two batches: one line item-wise, also after an export, and a line a batch when Batch is picked. */
    @Test
    void stockLiabilityFollowsItsStockType() throws Exception {
        TradeGoods.trade(27, 0);
        try {
            String pen = TradeGoods.item("LP39", "Ledger Pen Black", "8900000003901", "10.00");
            TradeGoods.batch(pen, "LK-A", "8900000003911", "2027-12-31", "10.00", "12.00", "12.00");
            TradeGoods.batch(pen, "LK-B", "8900000003912", "2027-12-31", "10.00", "12.00", "12.00");
            Stock_Liability screen = ScreenByName.open(Stock_Liability::new);
            ScreenByName.text(screen, "txt_ItemName", "Ledger Pen Black");
            assertEquals(List.of(), ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Stock_Types", "ItemWise")));
            JTable liability = get(screen, "tbl_Stock");
            assertEquals(1, lines(liability, "Ledger Pen Black"));
            ScreenByName.export(screen, "btnExport", "ItemWise_Stock_Reports.xls");
            assertEquals(List.of(), ScreenByName.key(screen, "txt_ItemName", KeyEvent.VK_K));
            assertEquals(1, lines(liability, "Ledger Pen Black"));

            // Switching to Batch lists one line per batch, LK-A and LK-B.
            assertEquals(List.of(), ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Stock_Types", "Batch")));
            assertEquals(2, lines(liability, "Ledger Pen Black"));
        } finally {
            TradeGoods.done();
        }
    }

    /**
     * Counts the rows whose ItemName cell equals item exactly. getColumnIndex throws
     * IllegalArgumentException if no column has that identifier.
     */
    private static int lines(JTable t, String item) {
        int col = t.getColumnModel().getColumnIndex("ItemName");
        int n = 0;
        for (int r = 0; r < t.getRowCount(); r++) {
            n += ScreenByName.cell(t, r, col).equals(item) ? 1 : 0;
        }
        return n;
    }

    /**
     * Types Green Tea, sends A (its last letter) and requires that no message is raised, then
     * returns the named table for reading.
     */
    private static JTable search(Object screen, String table) throws Exception {
        ScreenByName.text(screen, "txt_ItemName", "Green Tea");
        assertEquals(List.of(), ScreenByName.key(screen, "txt_ItemName", KeyEvent.VK_A));
        return get(screen, table);
    }
}
