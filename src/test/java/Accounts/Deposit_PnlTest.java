package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.SampleBill;
import testsupport.Session;

class Deposit_PnlTest {

    /** Accounts › Contra(Bank) › Deposit: 2000 from the cash counter into the company's bank; saved as a deposit (T_Type 1), then printed. */
    @Test
    void depositIsSavedAndPrinted() throws Exception {
        Session.login();
        SampleBill.create();
        int head = Issue7Entries.head("Cash Counter", 7);
        Deposit_Pnl screen = Issue7Screen.open(Deposit_Pnl::new);
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        Issue7Screen.date(screen, "date_Contra", "2026-06-10");

        Issue7Screen.text(screen, "txt_C_BankName", "State Bank");
        Issue7Screen.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        Issue7Screen.put(rows, 0, 3, "Cash Counter");
        rows.changeSelection(0, 3, false, false);
        Issue7Screen.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        Issue7Screen.put(rows, 0, 4, "2000");
        List<String> said = Issue7Screen.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?", Issue7Screen.PRINT), said);
        String bank = Issue7Entries.value("SELECT BankId FROM bank WHERE BankName='State Bank'");
        assertEquals("2000", Issue7Entries.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='1' AND BankId=? AND AcHeadId=?",
                vno, bank, String.valueOf(head)));
    }
}
