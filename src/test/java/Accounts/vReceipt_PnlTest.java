package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.SampleBill;
import testsupport.Session;

class vReceipt_PnlTest {

    /** Accounts › Voucher › Receipt: a customer pays 500 on a commission head; saved, then printed. */
    @Test
    void receiptIsSavedAndPrinted() throws Exception {
        Session.login();
        SampleBill.create();
        int head = Issue7Entries.head("Commission Received", 20);
        vReceipt_Pnl screen = Issue7Screen.open(vReceipt_Pnl::new);
        String vno = ((javax.swing.JTextField) get(screen, "txt_VoucherNo")).getText();

        Issue7Screen.text(screen, "txt_CustomerName", SampleBill.CUSTOMER);
        Issue7Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Receipt");
        Issue7Screen.put(rows, 0, 3, "Commission");
        rows.changeSelection(0, 3, false, false);
        Issue7Screen.key(screen, "tbl_Receipt", KeyEvent.VK_ENTER);
        Issue7Screen.put(rows, 0, 4, "500");
        Issue7Screen.put(rows, 0, 5, "April commission");
        List<String> said = Issue7Screen.press(screen, "btnSave");

        assertEquals(List.of("Do you want to Save?", Issue7Screen.PRINT), said);
        assertEquals("500.00", Issue7Entries.value("SELECT V_Amt FROM v_receipt WHERE V_No=? AND AcHeadId=?", vno, String.valueOf(head)));
        assertEquals(Issue7Entries.value("SELECT CustomerId FROM Customer WHERE CustomerName=?", SampleBill.CUSTOMER),
                Issue7Entries.value("SELECT CustomerId FROM v_receipt WHERE V_No=?", vno));
    }
}
