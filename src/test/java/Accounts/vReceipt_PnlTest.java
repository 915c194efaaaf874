/*
 * Tests that the receipt voucher screen saves a customer's payment against an income head and
 * offers to print it. It checks the saved amount, the head and the customer id in v_receipt under
 * the voucher number shown on opening.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.SampleBill;
import testsupport.Session;

class vReceipt_PnlTest {

    /** Accounts › Voucher › Receipt: a customer pays 500 on a commission head; saved, then printed. */
    @Test
    void receiptIsSavedAndPrinted() throws Exception {
        Session.login();
        SampleBill.create();
        // The head is named Commission Received, while the cell below is typed as just
        // "Commission". The AcHeadId check after saving shows the row ended up on this head.
        int head = Books.head("Commission Received", 20);
        vReceipt_Pnl screen = ScreenByName.open(vReceipt_Pnl::new);
        String vno = ((javax.swing.JTextField) get(screen, "txt_VoucherNo")).getText();

        ScreenByName.text(screen, "txt_CustomerName", SampleBill.CUSTOMER);
        ScreenByName.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Receipt");
        ScreenByName.put(rows, 0, 3, "Commission");
        rows.changeSelection(0, 3, false, false);
        // Enter with the account cell selected is the step that applies the typed account name to
        // row 0.
        ScreenByName.key(screen, "tbl_Receipt", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "500");
        // Column 5 holds the narration text.
        ScreenByName.put(rows, 0, 5, "April commission");
        List<String> said = ScreenByName.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?", ScreenByName.PRINT), said);
        // Receipt amounts are stored with two decimals, "500.00", unlike the contra amounts.
        assertEquals("500.00", Books.value("SELECT V_Amt FROM v_receipt WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(head)));
        // The customer ids are compared, so the receipt must carry the id of the customer typed by
        // name.
        assertEquals(Books.value("SELECT CustomerId FROM Customer WHERE CustomerName=?", SampleBill.CUSTOMER),
                Books.value("SELECT CustomerId FROM v_receipt WHERE V_No=?", vno));
    }
}
