/*
 * Saves one credit note and one debit note, then checks the return's NetAmount, the stock balance
 * and the party's ledger for that voucher. The debit note uses PurchaseTest's helpers for the
 * supplier and grid rows.
 */
package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

class NotesTest {

    /** Inventory > Credit Note: 1 tea comes back from the customer; stock up, the customer credited. */
    @Test
    void creditNoteTakesGoodsBackAndCreditsCustomer() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea);
        SalesReturn_GST_Pnl note = Screen.open(SalesReturn_GST_Pnl::new);
        // With no rows, Save only asks for items.
        assertEquals(List.of("Choose Items...."), Screen.click(note, "btnSave"));
        Bills.customer(note);
        Screen.choose(note, "cboBillType", "Credit");
        Bills.row(note, 0, Stock.TEA_BARCODE, "1");
        String bill = Bills.next(note);
        Bills.save(note);

        // 1 tea at 100.00 plus 5% is 105.00.
        assertEquals("105.00", Stock.value("SELECT NetAmount FROM SalesReturn WHERE BillNo=? AND PartyID=?", bill, Stock.customer));
        assertEquals(tea + 1, Stock.balance(Stock.tea));
        // Credits less debits, so a credited customer gives a positive 105.
        assertEquals(105.0, Stock.number("SELECT SUM(cr) - SUM(dr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Sales Return%'",
                Stock.customer, bill));
    }

    /** Inventory > Debit Note: every column of the grid shows; 2 soap go back to the supplier; stock down, the supplier debited. */
    @Test
    void debitNoteReturnsGoodsAndDebitsSupplier() throws Exception {
        Stock.create();
        double soap = Stock.balance(Stock.soap);
        PurchaseReturn_GST_Pnl note = Screen.open(PurchaseReturn_GST_Pnl::new);
        PurchaseTest.columnsShown(note, "tbl_PurchaseReturn");
        PurchaseTest.supplier(note);
        Screen.choose(note, "cboBillType", "Credit");
        PurchaseTest.row(note, "tbl_PurchaseReturn", 0, Stock.SOAP_BARCODE, "2");
        // The supplier's bill number is required before saving.
        assertEquals(List.of("Please fill Purchase Bill No"), Screen.click(note, "btnSave"));
        Screen.type(note, "txt_InvoiceNo", "CW-4471");
        List<String> shown = Screen.click(note, "btnSave");
        // Messages from printing after the save are dropped, so only the confirmation is compared.
        shown.removeIf(m -> m.startsWith("closed: ") || m.equals("No print service found."));
        assertEquals(List.of("Do you want to Save?"), shown);

        // The highest return bill number of the supplier is taken as the one just saved.
        String bill = Stock.value("SELECT MAX(BillNo) FROM Pur_Return WHERE PartyID=?", Stock.supplier);
        // 2 x 30 at 18%
        assertEquals("70.80", Stock.value("SELECT NetAmount FROM Pur_Return WHERE BillNo=?", bill));
        assertEquals(soap - 2, Stock.balance(Stock.soap));
        // Debits less credits, so the supplier's debit shows as a positive 70.8.
        assertEquals(70.8, Stock.number("SELECT SUM(dr) - SUM(cr) FROM VW_Combined_Ledger WHERE CustomerId=? AND VNo=? AND Voucher LIKE 'Purchase Return%'",
                Stock.supplier, bill));
    }
}
