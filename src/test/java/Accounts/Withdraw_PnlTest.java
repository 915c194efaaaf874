/*
 * Tests the bank withdrawal screen in the same way as the deposit tests. It saves a contra voucher
 * with T_Type 2, updates it with a second account row and deletes it. Each step is checked through
 * the screen's dialog texts and the v_Contra rows of the voucher number read when the screen
 * opened.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.SampleBill;
import testsupport.Session;

class Withdraw_PnlTest {

    /** Accounts › Contra(Bank) › WithDraw: 300 from the company's bank to the cash counter; saved as a withdrawal (T_Type 2). */
    @Test
    void withdrawalIsSaved() throws Exception {
        Session.login();
        SampleBill.create();
        // The head id is kept to match AcHeadId in the saved row.
        int head = Books.head("Cash Counter", 7);
        Withdraw_Pnl screen = ScreenByName.open(Withdraw_Pnl::new);
        // V_No is read before saving, because the saved rows are looked up by the number the
        // screen showed on opening.
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        ScreenByName.date(screen, "date_Contra", "2026-06-10");

        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        // Enter after the bank name is the step that picks the bank; BankId is checked after the
        // save.
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        // Row 0, column 3 is selected so that Enter applies to the account name typed there.
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "300");
        List<String> said = ScreenByName.press(screen, "btnSave");

        // A withdrawal save shows only the confirmation, with no print prompt.
        assertEquals(List.of("Do you want to Save?"), said);
        String bank = Books.value("SELECT BankId FROM bank WHERE BankName='State Bank'");
        // The amount is stored as "300", and it is matched by type 2, bank and cash head together.
        assertEquals("300", Books.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='2' AND BankId=? AND AcHeadId=?",
                vno, bank, String.valueOf(head)));
    }

    /** A saved withdrawal is loaded by its number, given a second account row and updated: both rows are kept; Delete then removes the whole voucher. */
    @Test
    void updatedWithdrawalKeepsAddedRowAndDeleteRemovesAllRows() throws Exception {
        Session.login();
        SampleBill.create();
        Books.head("Cash Counter", 7);
        int charges = Books.head("Bank Charges", 7);
        Withdraw_Pnl screen = ScreenByName.open(Withdraw_Pnl::new);
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        ScreenByName.date(screen, "date_Contra", "2026-06-11");
        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "400");
        ScreenByName.press(screen, "btnSave");

        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_ContraNo", vno);
        // Enter on the voucher number reloads the saved voucher before the second row is added in
        // row 1.
        ScreenByName.key(screen, "txt_ContraNo", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 1, 3, "Bank Charges");
        rows.changeSelection(1, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 1, 4, "25");
        // Pressing Save on a loaded voucher asks to update instead of to save.
        assertEquals(List.of("Do you want to Update?"), ScreenByName.press(screen, "btnSave"));
        // The new row is found by the Bank Charges head and shows the amount 25.
        assertEquals("25", Books.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='2' AND AcHeadId=?", vno, String.valueOf(charges)));

        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_ContraNo", vno);
        ScreenByName.key(screen, "txt_ContraNo", KeyEvent.VK_ENTER);
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully"), ScreenByName.press(screen, "btnDelete"));
        // The count covers every row of the voucher with type 2, so 0 means both rows were
        // deleted.
        assertEquals("0", Books.value("SELECT COUNT(*) FROM v_Contra WHERE V_No=? AND T_Type='2'", vno));
    }
}
