package testsupport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Fills the bill grid of the sales-side screens (sales, credit note, order, quotation, estimate,
 * dummy bill, damage: one grid layout, tbl_Sales) as a cashier does: the customer picked by name,
 * then per row the barcode and Enter, the quantity and Enter.
 */
public final class Bills {

    /**
     * Model column indices in tbl_Sales, the one grid layout all sales-side screens share.
     * Reordering that grid's columns moves all three.
     */
    public static final int BARCODE = 3, ITEM_NAME = 5, QTY = 16;

    private Bills() {
    }

    /** The customer of the test stock, picked from the list Enter in the party name opens. */
    public static void customer(Object screen) throws Exception {
        Screen.type(screen, "txtPartyName", Stock.CUSTOMER);
        assertEquals(List.of(), Screen.key(screen, "txtPartyName", KeyEvent.VK_ENTER, Stock.CUSTOMER));
    }

    /** 2 tea and 3 soap, by barcode. */
    public static void teaAndSoap(Object screen) throws Exception {
        row(screen, 0, Stock.TEA_BARCODE, "2");
        row(screen, 1, Stock.SOAP_BARCODE, "3");
    }

    /**
     * Fills the barcode before the quantity, in the cashier's order. Each cell entry must leave
     * the returned list empty.
     */
    public static void row(Object screen, int row, String barcode, String qty) throws Exception {
        assertEquals(List.of(), Screen.enterCell(screen, "tbl_Sales", row, BARCODE, barcode));
        assertEquals(List.of(), Screen.enterCell(screen, "tbl_Sales", row, QTY, qty));
    }

    /**
     * Save, answered Yes. The save then prints the bill: a printer dialog is closed unprinted, and
     * on a machine without a printer the print class says so; neither is the screen's doing.
     */
    public static void save(Object screen) throws Exception {
        List<String> shown = Screen.click(screen, "btnSave");
        // Screen.click's list must be modifiable for removeIf. Only the print's side effects are
        // dropped, so any other message, or a missing save question, fails here.
        shown.removeIf(m -> m.startsWith("closed: ") || m.equals("No print service found."));
        assertEquals(List.of("Do you want to Save?"), shown);
    }

    /**
     * A sales-side document of 2 tea and 3 soap for the customer saved on that screen: its head
     * row (NetAmount 352.00) and two detail rows are in the screen's tables; gives its number.
     */
    public static String saveTeaAndSoap(Object screen, String head, String details) throws Exception {
        customer(screen);
        teaAndSoap(screen);
        // Read before save: the label then shows the number this bill is saved under, and the
        // checks below look it up by that number.
        String bill = next(screen);
        save(screen);
        assertEquals("352.00", Stock.value("SELECT NetAmount FROM " + head + " WHERE BillNo=? AND PartyID=?", bill, Stock.customer));
        assertEquals(2, Stock.number("SELECT COUNT(*) FROM " + details + " WHERE BillNo=?", bill));
        return bill;
    }

    /** The bill number the screen shows for the next bill. */
    public static String next(Object screen) {
        return ((JLabel) Screen.get(screen, "lblBillNo")).getText().trim();
    }

    /** An item name in the grid. */
    public static Object itemAt(Object screen, int row) {
        return ((JTable) Screen.get(screen, "tbl_Sales")).getValueAt(row, ITEM_NAME);
    }
}
