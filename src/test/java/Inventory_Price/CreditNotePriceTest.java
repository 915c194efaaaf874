package Inventory_Price;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

class CreditNotePriceTest {

    /**
     * Inventory > Credit Note with price levels: 1 soap (40.00 + 18%) comes back from a customer of
     * the company's own state. The net 47.20 is rounded to 47.00, and the note keeps the -0.20 it
     * was rounded by; the line keeps SIGST 0, so the print layouts' reading of the line's tax
     * (IGST when SIGST is not 0, else CGST + SGST) gives its 7.20 once.
     */
    @Test
    void localCreditNoteKeepsItsRoundOffAndNoIgstRate() throws Exception {
        // Stock.create runs first, so the soap balance read next is the starting point the return
        // is measured from.
        Stock.create();
        double soap = Stock.balance(Stock.soap);
        SalesReturn_Price_Pnl note = Screen.open(SalesReturn_Price_Pnl::new);
        Bills.customer(note);
        Bills.row(note, 0, Stock.SOAP_BARCODE, "1");
        String bill = Bills.next(note);
        Bills.save(note);

        // 40.00 + 18% = 47.20. It is rounded to 47.00, and the note stores the -0.20 it was
        // rounded by.
        assertEquals("47.00 -0.20", Stock.value("SELECT CONCAT(NetAmount,' ',Roundoff) FROM SalesReturn WHERE BillNo=? AND PartyID=?", bill, Stock.customer));
        // For a customer of the company's own state the 18% splits into CGST 9 and SGST 9, with
        // SIGST left at 0.
        assertEquals("0.00 9.00 9.00", Stock.value("SELECT CONCAT(SIGST,' ',SCGST,' ',SSGST) FROM SalesReturn_Details WHERE BillNo=? AND ItemId=?", bill, Stock.soap));
        // This mirrors the print layouts' reading. With SIGST 0 the tax is SCGSTRs + SSGSTRs =
        // 3.60 + 3.60 = 7.20, counted once and never with IGST as well.
        assertEquals(7.2, Stock.number("SELECT CASE cast(SIGST as float) WHEN 0 THEN cast(SCGSTRs as float) + cast(SSGSTRs as float) "
                + "ELSE cast(SIGSTRs as float) END FROM SalesReturn_Details WHERE BillNo=? AND ItemId=?", bill, Stock.soap), 0.001);
        // A credit note takes the returned piece back into stock.
        assertEquals(soap + 1, Stock.balance(Stock.soap));
    }
}
