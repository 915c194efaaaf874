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

class Deposit_PnlTest {

    /** Accounts › Contra(Bank) › Deposit: 2000 from the cash counter into the company's bank; saved as a deposit (T_Type 1), then printed. */
    @Test
    void depositIsSavedAndPrinted() throws Exception {
        Session.login();
        SampleBill.create();
        int head = Books.head("Cash Counter", 7);
        Deposit_Pnl screen = ScreenByName.open(Deposit_Pnl::new);
        String vno = ((JTextField) get(screen, "txt_ContraNo")).getText();
        ScreenByName.date(screen, "date_Contra", "2026-06-10");

        ScreenByName.text(screen, "txt_C_BankName", "State Bank");
        ScreenByName.key(screen, "txt_C_BankName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Contra");
        ScreenByName.put(rows, 0, 3, "Cash Counter");
        rows.changeSelection(0, 3, false, false);
        ScreenByName.key(screen, "tbl_Contra", KeyEvent.VK_ENTER);
        ScreenByName.put(rows, 0, 4, "2000");
        List<String> said = ScreenByName.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?", ScreenByName.PRINT), said);
        String bank = Books.value("SELECT BankId FROM bank WHERE BankName='State Bank'");
        assertEquals("2000", Books.value("SELECT V_Amt FROM v_Contra WHERE V_No=? AND T_Type='1' AND BankId=? AND AcHeadId=?",
                vno, bank, String.valueOf(head)));
    }
}
