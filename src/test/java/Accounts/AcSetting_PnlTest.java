package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.Issue7Screen.get;

import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class AcSetting_PnlTest {

    /** Accounts › A/c Setting: a new head under Indirect Expenses with an opening balance is saved and listed. */
    @Test
    void accountHeadIsSaved() throws Exception {
        Session.login();
        AcSetting_Pnl screen = Issue7Screen.open(AcSetting_Pnl::new);
        Issue7Screen.text(screen, "txt_AcHead", "Electricity Charges");
        Issue7Screen.select(screen, "cbo_Under", "Indirect Expenses");
        Issue7Screen.text(screen, "txt_OpenBal", "150");
        Issue7Screen.select(screen, "cbo_CrDr", "Dr");

        assertEquals(List.of("Saved Successfully...."), Issue7Screen.press(screen, "btnSave"));
        assertEquals("19", Issue7Entries.value("SELECT GroupUnder FROM AccountHead WHERE GroupName='Electricity Charges' AND Ac_Type='1' AND CrDr='2'"));
        JTable heads = get(screen, "tbl_AcHead");
        int row = Issue7Screen.row(heads, "Electricity Charges");
        assertTrue(row >= 0, Issue7Screen.dump(heads));
        assertEquals("Indirect Expenses", Issue7Screen.cell(heads, row, 2));
        assertEquals("150.00", Issue7Screen.cell(heads, row, 3));
    }

    /** The screen's own refusal: a head without a name is not saved. */
    @Test
    void headWithoutNameIsRefused() throws Exception {
        Session.login();
        AcSetting_Pnl screen = Issue7Screen.open(AcSetting_Pnl::new);
        String before = Issue7Entries.value("SELECT COUNT(*) FROM AccountHead");
        Issue7Screen.select(screen, "cbo_Under", "Indirect Expenses");

        assertEquals(List.of("Please enter the A/c Head...."), Issue7Screen.press(screen, "btnSave"));
        assertEquals(before, Issue7Entries.value("SELECT COUNT(*) FROM AccountHead"));
    }
}
