package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.Issue7Screen.get;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class vJournal_Pnl_NewTest {

    /** Accounts › Voucher › Journal: rent of 1200 booked By Shop Rent To Rent Payable; saved, then its print set up. */
    @Test
    void journalIsSavedAndPrinted() throws Exception {
        Session.login();
        int rent = Issue7Entries.head("Shop Rent", 19);
        int payable = Issue7Entries.head("Rent Payable", 9);
        vJournal_Pnl_New screen = Issue7Screen.open(vJournal_Pnl_New::new);
        String vno = ((JTextField) get(screen, "txt_VoucherNo")).getText();
        Issue7Screen.date(screen, "date_Voucher", "2026-06-10");

        JTable rows = get(screen, "tbl_Journal");
        Issue7Screen.put(rows, 0, 4, "Shop Rent");
        rows.changeSelection(0, 4, false, false);
        Issue7Screen.key(screen, "tbl_Journal", KeyEvent.VK_ENTER);
        Issue7Screen.put(rows, 0, 5, "1200");
        Issue7Screen.put(rows, 1, 4, "Rent Payable");
        rows.changeSelection(1, 4, false, false);
        Issue7Screen.key(screen, "tbl_Journal", KeyEvent.VK_ENTER);
        Issue7Screen.put(rows, 1, 6, "1200");
        Issue7Screen.text(screen, "txtA_Narration", "June rent");
        List<String> said = Issue7Screen.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?"), said);
        // the journal's own print step sets up the voucher's print query (it sends nothing to a printer)
        assertTrue(Global_2.print_Sales.contains("FROM v_Journal  WHERE V_No='" + vno + "'"), Global_2.print_Sales);
        assertEquals("Dr", Issue7Entries.value("SELECT V_CrDr FROM v_Journal WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(rent)));
        assertEquals("Cr", Issue7Entries.value("SELECT V_CrDr FROM v_Journal WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(payable)));
        assertEquals("2", Issue7Entries.value("SELECT COUNT(*) FROM v_Journal WHERE V_No=? AND V_Amt='1200'", vno));
    }
}
