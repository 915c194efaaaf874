/*
 * Drives the journal voucher screen through its table as a user would and checks the rows it
 * writes to v_Journal. Each test logs in, makes its account heads through Books, opens the screen,
 * fills head and amount cells, and presses Save. ScreenByName collects the dialog texts shown, and
 * the test matches them. The second test switches the journal SMS flag on only for its save and
 * puts the old value back in finally.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class vJournal_Pnl_NewTest {

    /** Accounts › Voucher › Journal: rent of 1200 booked By Shop Rent To Rent Payable; saved, then its print set up. */
    @Test
    void journalIsSavedAndPrinted() throws Exception {
        Session.login();
        // Books.head gives back the head's id, which is used below to find each side's row in
        // v_Journal.
        int rent = Books.head("Shop Rent", 19);
        int payable = Books.head("Rent Payable", 9);
        vJournal_Pnl_New screen = ScreenByName.open(vJournal_Pnl_New::new);
        // The voucher number is read off the screen before saving, because the database checks
        // below find the saved rows by it.
        String vno = ((JTextField) get(screen, "txt_VoucherNo")).getText();
        ScreenByName.date(screen, "date_Voucher", "2026-06-10");

        JTable rows = get(screen, "tbl_Journal");
        ScreenByName.put(rows, 0, 4, "Shop Rent");
        // Moving the selection to the head cell makes the Enter below act on that cell. The amount
        // then goes in column 5, the debit side, as the Dr check shows.
        rows.changeSelection(0, 4, false, false);
        ScreenByName.key(screen, "tbl_Journal", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 5, "1200");
        ScreenByName.put(rows, 1, 4, "Rent Payable");
        rows.changeSelection(1, 4, false, false);
        ScreenByName.key(screen, "tbl_Journal", KeyEvent.VK_ENTER);
        // Column 6 is the credit side, so this row comes back as Cr.
        ScreenByName.put(rows, 1, 6, "1200");
        ScreenByName.text(screen, "txtA_Narration", "June rent");
        List<String> said = ScreenByName.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?"), said);
        // the journal's own print step sets up the voucher's print query (it sends nothing to a printer)
        assertTrue(Global_2.print_Sales.contains("FROM v_Journal  WHERE V_No='" + vno + "'"), Global_2.print_Sales);
        assertEquals("Dr", Books.value("SELECT V_CrDr FROM v_Journal WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(rent)));
        assertEquals("Cr", Books.value("SELECT V_CrDr FROM v_Journal WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(payable)));
        // Both lines carry 1200, so exactly two rows of this voucher match.
        assertEquals("2", Books.value("SELECT COUNT(*) FROM v_Journal WHERE V_No=? AND V_Amt='1200'", vno));
    }

    /** Journal SMS on: saving a journal offers its message (with no network here, sending it then says so). */
    @Test
    void journalSmsIsOfferedOnSave() throws Exception {
        Session.login();
        Books.head("Staff Welfare", 19);
        Books.head("Welfare Payable", 9);
        vJournal_Pnl_New screen = ScreenByName.open(vJournal_Pnl_New::new);
        JTable rows = get(screen, "tbl_Journal");
        // Each pair holds a head and, as text, the column for its 300: 5 for the debit line, 6 for
        // the credit line.
        String[][] lines = {{"Staff Welfare", "5"}, {"Welfare Payable", "6"}};
        for (int r = 0; r < 2; r++) {
            ScreenByName.put(rows, r, 4, lines[r][0]);
            rows.changeSelection(r, 4, false, false);
            ScreenByName.key(screen, "tbl_Journal", KeyEvent.VK_ENTER);
            ScreenByName.put(rows, r, Integer.parseInt(lines[r][1]), "300");
        }
        int sms = Global_2.isJournalSMS;
        // The flag is set only around Save, and the finally restores it so later tests see the old
        // setting.
        Global_2.isJournalSMS = 1;
        try {
            List<String> said = ScreenByName.press(screen, "btnSave");
            assertTrue(said.contains("Do you want to Send Msg?"), String.valueOf(said));
        } finally {
            Global_2.isJournalSMS = sms;
        }
    }
}
