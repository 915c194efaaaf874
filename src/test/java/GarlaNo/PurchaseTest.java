package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Stock;

class PurchaseTest {

    /**
     * Inventory > Purchase: every column of the grid shows; a credit purchase of 10 tea and 5 soap
     * from the supplier, row by row; the supplier's bill number is asked for first. The stock of both goes up and the supplier's
     * ledger gets the bill.
     */
    @Test
    void purchaseSavedMovesStockAndLedger() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea), soap = Stock.balance(Stock.soap);
        Purchase_GST_Pnl purchase = Screen.open(Purchase_GST_Pnl::new);
        columnsShown(purchase, "tbl_Purchase");
        supplier(purchase);
        Screen.choose(purchase, "cboBillType", "Credit");
        row(purchase, "tbl_Purchase", 0, Stock.TEA_BARCODE, "10");
        row(purchase, "tbl_Purchase", 1, Stock.SOAP_BARCODE, "5");
        // Without the supplier's own bill number the save stops before the confirmation.
        assertEquals(List.of("Please fill Purchase Bill No"), Screen.click(purchase, "btnSave"));

        Screen.type(purchase, "txt_InvoiceNo", "CW-4471");
        // This screen shows only the confirmation, with no "Saved" message after it.
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));

        // The bill is found by the supplier's invoice number.
        String bill = Stock.value("SELECT BillNo FROM Purchase WHERE InvoiceNo='CW-4471'");
        // 10 x 80 at 5% + 5 x 30 at 18% = 840 + 177
        assertEquals("1017.00", Stock.value("SELECT NetAmount FROM Purchase WHERE BillNo=? AND PartyID=?", bill, Stock.supplier));
        assertEquals(2, Stock.number("SELECT COUNT(*) FROM PurchaseDetails WHERE BillNo=?", bill));
        assertEquals(tea + 10, Stock.balance(Stock.tea));
        assertEquals(soap + 5, Stock.balance(Stock.soap));
        // Credit minus debit: the supplier is credited with the whole bill.
        assertEquals(1017.0, Stock.number("SELECT SUM(cr) - SUM(dr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Purchase%'",
                Stock.supplier, bill));
    }

    /** Every column of a grid of the screen has a width, as its tbl_Width rows give it. */
    static void columnsShown(Object screen, String table) {
        // A column with width 0 is hidden; each one must show.
        JTable t = Screen.get(screen, table);
        for (int c = 0; c < t.getColumnCount(); c++) {
            assertTrue(t.getColumnModel().getColumn(c).getWidth() > 0, t.getColumnName(c) + " has no width");
        }
    }

    /** The supplier of the test stock, picked from the list Enter in the party name opens. */
    static void supplier(Object screen) throws Exception {
        Screen.type(screen, "txtPartyName", Stock.SUPPLIER);
        // Enter in the party name opens a list and the helper picks the supplier from it; nothing
        // else may be shown.
        assertEquals(List.of(), Screen.key(screen, "txtPartyName", KeyEvent.VK_ENTER, Stock.SUPPLIER));
    }

    /** One row of the purchase-side grid: the barcode and Enter (column 3), the quantity and Enter (column 14). */
    static void row(Object screen, String table, int row, String barcode, String qty) throws Exception {
        // Columns 3 and 14 are fixed by the grid's layout; moving a column breaks every
        // purchase-side test.
        assertEquals(List.of(), Screen.enterCell(screen, table, row, 3, barcode));
        assertEquals(List.of(), Screen.enterCell(screen, table, row, 14, qty));
    }
}
