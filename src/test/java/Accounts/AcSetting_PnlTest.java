/*
 * Drives the A/c Setting screen the way a user would, through the testsupport helpers. Each test
 * logs in, opens a new screen, fills components found by their field names and presses Save. press
 * returns the messages the screen showed, so the tests compare that list and then check the
 * AccountHead table through Books.value and the grid through ScreenByName.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class AcSetting_PnlTest {

    /** Accounts › A/c Setting: a new head under Indirect Expenses with an opening balance is saved and listed. */
    @Test
    void accountHeadIsSaved() throws Exception {
        Session.login();
        AcSetting_Pnl screen = ScreenByName.open(AcSetting_Pnl::new);
        // Components are reached by their field names, so renaming a field in AcSetting_Pnl breaks
        // these calls.
        ScreenByName.text(screen, "txt_AcHead", "Electricity Charges");
        ScreenByName.select(screen, "cbo_Under", "Indirect Expenses");
        ScreenByName.text(screen, "txt_OpenBal", "150");
        ScreenByName.select(screen, "cbo_CrDr", "Dr");

        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btnSave"));
        // Checks the stored row by the codes the screen is expected to write for the chosen group,
        // the account type and the Dr side.
        assertEquals("19", Books.value("SELECT GroupUnder FROM AccountHead WHERE GroupName='Electricity Charges' AND Ac_Type='1' AND CrDr='2'"));
        JTable heads = get(screen, "tbl_AcHead");
        int row = ScreenByName.row(heads, "Electricity Charges");
        // On failure the whole grid is dumped as the message, showing what was listed instead.
        assertTrue(row >= 0, ScreenByName.dump(heads));
        assertEquals("Indirect Expenses", ScreenByName.cell(heads, row, 2));
        // The typed opening balance 150 is expected back in the grid with two decimals, as
        // "150.00".
        assertEquals("150.00", ScreenByName.cell(heads, row, 3));
    }

    /** The screen's own refusal: a head without a name is not saved. */
    @Test
    void headWithoutNameIsRefused() throws Exception {
        Session.login();
        AcSetting_Pnl screen = ScreenByName.open(AcSetting_Pnl::new);
        // Counting before and after proves that the refusal wrote nothing, not merely that the
        // message appeared.
        String before = Books.value("SELECT COUNT(*) FROM AccountHead");
        ScreenByName.select(screen, "cbo_Under", "Indirect Expenses");

        assertEquals(List.of("Please enter the A/c Head...."), ScreenByName.press(screen, "btnSave"));
        assertEquals(before, Books.value("SELECT COUNT(*) FROM AccountHead"));
    }
}
