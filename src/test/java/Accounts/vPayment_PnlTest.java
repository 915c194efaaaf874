/*
 * Drives the payment voucher screen with one table line and checks what Save shows and what it
 * stores in v_Payment. Each test logs in, creates a Shop Rent head, enters it and an amount in
 * tbl_Payment, and presses Save. The second test turns the payment SMS flag on only around that
 * save and restores it afterwards.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import Global.Global_2;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class vPayment_PnlTest {

    /** Accounts › Voucher › Payment: 750 paid for shop rent; saved, then printed. */
    @Test
    void paymentIsSavedAndPrinted() throws Exception {
        Session.login();
        int head = Books.head("Shop Rent", 19);
        vPayment_Pnl screen = ScreenByName.open(vPayment_Pnl::new);
        // The voucher number is read before saving, since the queries below look the saved row up
        // by it.
        String vno = ((JTextField) get(screen, "txt_VoucherNo")).getText();
        ScreenByName.date(screen, "date_Voucher", "2026-06-10");

        JTable rows = get(screen, "tbl_Payment");
        ScreenByName.put(rows, 0, 3, "Shop Rent");
        // Selecting column 3 makes the Enter act on the head cell; column 4 then takes the amount.
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Payment", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "750");
        List<String> said = ScreenByName.press(screen, "btnSave");

        // Unlike the journal, this save is followed by the print prompt that ScreenByName.PRINT
        // names.
        assertEquals(List.of("Do you want to Save?", ScreenByName.PRINT), said);
        // The amount comes back with two decimals, so 750 reads as 750.00.
        assertEquals("750.00", Books.value("SELECT V_Amt FROM v_Payment WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(head)));
        // The date is given in year-month-day form and comes back from V_Date as day-month-year
        // text with dashes.
        assertEquals("10-06-2026", Books.value("SELECT V_Date FROM v_Payment WHERE V_No=?", vno));
    }

    /** Payment SMS on: saving a payment offers its message (with no network here, sending it then says so). */
    @Test
    void paymentSmsIsOfferedOnSave() throws Exception {
        Session.login();
        Books.head("Shop Rent", 19);
        vPayment_Pnl screen = ScreenByName.open(vPayment_Pnl::new);
        JTable rows = get(screen, "tbl_Payment");
        ScreenByName.put(rows, 0, 3, "Shop Rent");
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Payment", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "250");
        int sms = Global_2.isPaymentSMS;
        // The flag is changed only for this save; the finally puts the previous value back for
        // other tests.
        Global_2.isPaymentSMS = 1;
        try {
            List<String> said = ScreenByName.press(screen, "btnSave");
            assertTrue(said.contains("Do you want to Send Msg?"), String.valueOf(said));
        } finally {
            Global_2.isPaymentSMS = sms;
        }
    }
}
