/*
 * Tests that the bank deposit screen saves, prints, updates and deletes a contra voucher. Each
 * test logs in, creates the sample bill's data, adds account heads, opens the screen, fills it the
 * way a user would, and presses its buttons. It then checks the messages the screen showed and the
 * rows found in the v_Contra table. Deposits are stored with T_Type 1. The voucher number is read
 * from the screen before saving so that the saved rows can be found by it.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static testsupport.ScreenByName.get;

import VelviRel.BankContra_HalfA4;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.PrintCatch;
import testsupport.ScreenByName;
import testsupport.SampleBill;
import testsupport.Session;

class Deposit_PnlTest {

    /** Accounts › Contra(Bank) › Deposit: 2000 from the cash counter into the company's bank; saved as a deposit (T_Type 1), then printed. */
    @Test
    void depositIsSavedAndPrinted() throws Exception {
        Session.login();
        SampleBill.create();
        // The head's id is kept so that the saved row can be matched on AcHeadId.
        int head = Books.head("Cash Counter", 7);
        Deposit_Pnl screen = ScreenByName.open(Deposit_Pnl::new);
        // The number shown when the screen opens is the V_No the voucher is saved under, so it is
        // read before anything else changes it.
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        ScreenByName.date(screen, "date_Contra", "2026-06-10");

        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        // Enter after the bank name is the step the test uses to choose the bank; the later BankId
        // query checks that the saved row names State Bank.
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        // The account cell is selected before Enter so that the key acts on row 0, column 3, where
        // the account name was typed.
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "2000");
        // press gives back the texts of the dialogs the click raised, in the order they appeared.
        List<String> said = ScreenByName.press(screen, "btnSave");

        // A deposit shows a print prompt after confirming the save; the withdrawal test expects
        // only the confirmation.
        assertEquals(List.of("Do you want to Save?", ScreenByName.PRINT), said);
        String bank = Books.value("SELECT BankId FROM bank WHERE BankName='State Bank'");
        // The amount is stored as "2000" with no decimal places, and it is found under type 1
        // together with the bank and cash head chosen above.
        assertEquals("2000", Books.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='1' AND BankId=? AND AcHeadId=?",
                vno, bank, String.valueOf(head)));
    }

    /** A saved deposit is loaded by its number, given a second account row and updated: both rows are kept; Delete then removes the whole voucher. */
    @Test
    void updatedDepositKeepsAddedRowAndDeleteRemovesAllRows() throws Exception {
        Session.login();
        SampleBill.create();
        Books.head("Cash Counter", 7);
        int charges = Books.head("Bank Charges", 7);
        Deposit_Pnl screen = ScreenByName.open(Deposit_Pnl::new);
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        ScreenByName.date(screen, "date_Contra", "2026-06-11");
        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "700");
        // The first save's messages are not checked here; only the update and delete that follow
        // are.
        ScreenByName.press(screen, "btnSave");

        // Edit, then the voucher number and Enter, reload the saved voucher into the same screen
        // and the same table.
        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_ContraNo", vno);
        ScreenByName.key(screen, "txt_ContraNo", KeyEvent.VK_ENTER);
        // Row 1 is a new second row below the reloaded 700 row.
        ScreenByName.put(rows, 1, 3, "Bank Charges");
        rows.changeSelection(1, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 1, 4, "50");
        List<String> said = ScreenByName.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Update?", ScreenByName.PRINT), said);
        // Only the added row is checked, found by the Bank Charges head; its 50 shows the update
        // wrote the new row as well.
        assertEquals("50", Books.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='1' AND AcHeadId=?", vno, String.valueOf(charges)));

        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_ContraNo", vno);
        ScreenByName.key(screen, "txt_ContraNo", KeyEvent.VK_ENTER);
        // Delete asks for confirmation and then reports success, two dialogs in that order.
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully"), ScreenByName.press(screen, "btnDelete"));
        // The count covers every row of this number and type, so 0 means both rows are gone.
        assertEquals("0", Books.value("SELECT COUNT(*) FROM v_Contra WHERE V_No=? AND T_Type='1'", vno));
    }

    /** A deposit of 1234567.89: the printed contra voucher totals 1234567.89, not a float-rounded 1234567.88. */
    @Test
    void largeDepositPrintsItsExactTotal() throws Exception {
        Session.login();
        SampleBill.create();
        Books.head("Cash Counter", 7);
        Deposit_Pnl screen = ScreenByName.open(Deposit_Pnl::new);
        ScreenByName.date(screen, "date_Contra", "2026-06-12");
        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "1234567.89");
        // Printing is caught inside try-with-resources so the catch is removed even if an
        // assertion fails.
        try (PrintCatch printer = PrintCatch.install()) {
            ScreenByName.press(screen, "btnSave");

            BankContra_HalfA4 voucher = assertInstanceOf(BankContra_HalfA4.class, printer.printed.get(0));
            // The first page drew without raising any message box.
            assertEquals(List.of(), printer.pages.get(0).messages);
            // NetAmount is compared as text, so a float rounding such as 1234567.88 would fail.
            assertEquals("1234567.89", get(voucher, "NetAmount"));
        }
    }
}
