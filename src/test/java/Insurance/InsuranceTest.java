/*
 * Drives the insurance registration and receipt panels as a user would. Each test seeds insurance
 * types, members, registrations and receipts through Members, opens a panel with Screen and types
 * into fields by name, pressing Enter to run their searches. It then clicks buttons and checks the
 * dialog messages returned, the fields left and the rows stored. Prints are checked through the
 * query left in Global_2.print_Salesdetails or through PrintPage, and the shortcut test installs a
 * KeyManager to send Ctrl keys and list the handlers it holds.
 */
package Insurance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import ObtaVan.Members;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.KeyManager;
import testsupport.Screen;
import testsupport.Session;

/** Insurance registration and receipt, opened as the main window opens its screens (no menu item opens them). */
class InsuranceTest {

    /**
     * Runs before every test, so each test's screens open with a session logged in.
     */
    @BeforeEach
    void login() throws Exception {
        Session.login();
    }

    /** No insurance chosen is refused; then two customers insured, and a receipt taken on the first. */
    @Test
    void registersTwoAndTakesAReceipt() throws Exception {
        // The rate from Members.interest is bound as INSU_Interest; INSU_Term '2' is the two-year
        // term the end-date check below relies on.
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('1','LIC1','Life Cover','2','3','5000',?)", rate);
        // MAX(INSUId) takes the LIC1 type just inserted, should an older one share the code.
        String type = Members.value("SELECT MAX(INSUId) FROM INSU_Types WHERE INSU_Code='LIC1'");
        String one = Members.member("Insuone", "Nair");
        String two = Members.member("Insutwo", "Menon");
        String agent = Members.agent("AG9", "Insuagent");

        Insu_Reg_Pnl reg = Screen.open(Insu_Reg_Pnl::new);
        // Save before any insurance is picked gives only the refusal, with no save confirmation.
        assertEquals(List.of("Error you didn't Choose INSURANCE , please try again...!"), Screen.click(reg, "btnSave"));
        // Each pass picks the insurance by code, the customer by name and the agent by name, each
        // with Enter to run its search, then saves; one confirmation is expected per member.
        for (String member : new String[] {"Insuone", "Insutwo"}) {
            Screen.type(reg, "txt_INSCode", "LIC1");
            Screen.key(reg, "txt_INSCode", KeyEvent.VK_ENTER, "LIC1");
            Screen.type(reg, "txt_CustomerName", member);
            Screen.key(reg, "txt_CustomerName", KeyEvent.VK_ENTER, member);
            Screen.type(reg, "txt_CollctnAgent", "Insuagent");
            Screen.key(reg, "txt_CollctnAgent", KeyEvent.VK_ENTER, "Insuagent");
            Screen.type(reg, "txt_RegCharge", "50");
            assertEquals(List.of("Do you want to Save?"), Screen.click(reg, "btnSave"));
        }
        // Ordered by INSU_RegId the numbers read in save order, so registrations are numbered
        // INS/R/1 then INS/R/2. The last clause compares the year text at the end of both dates: a
        // start in 2026 must end in 2028.
        assertEquals("INS/R/1 INS/R/2", Members.value("SELECT GROUP_CONCAT(INSU_RegNo ORDER BY INSU_RegId SEPARATOR ' ') FROM INSU_Reg WHERE INSUId=? AND CustomerId IN (?,?) AND AgentId=? AND RegChrge='50' AND INSU_Status='0' "
                + "AND RIGHT(INSU_EndDate,4)=CAST(CAST(RIGHT(INSU_StartDate,4) AS INT)+2 AS VARCHAR)", type, one, two, agent));
        String first = Members.value("SELECT INSU_RegId FROM INSU_Reg WHERE CustomerId=?", one);

        Insu_Rcpt_Pnl rcpt = Screen.open(Insu_Rcpt_Pnl::new);
        assertEquals(List.of("Please Enter Received Amount....! "), Screen.click(rcpt, "btnSave"));
        Screen.type(rcpt, "txt_CustomerName", "Insuone");
        Screen.key(rcpt, "txt_CustomerName", KeyEvent.VK_ENTER, "Insuone");
        // Index 1 of the payment box is what the final check reads back as PaymentMode 1.
        Members.select(rcpt, "cbo_PaymentMode", 1);
        Screen.type(rcpt, "txt_PaymentAmount", "2500");
        // A key event follows the typing so the amount field's key handling runs before the
        // balance is read; with nothing paid before, 2500 paid gives 2500.00.
        Screen.key(rcpt, "txt_PaymentAmount", KeyEvent.VK_0);
        assertEquals("2500.00", Members.text(rcpt, "txt_Balance"));
        // Only the first message is checked, so messages after the confirmation do not fail the
        // test.
        assertEquals("Do you want to Save?", Screen.click(rcpt, "btnSave").get(0));
        // The stored row reads receipt 1, mode 1, 2500 paid, balance 2500.00.
        assertEquals("1:1:2500:2500.00", Members.value("SELECT CONCAT(ReceiptNo,':',PaymentMode,':',PaymentAmt,':',Balance) FROM INSU_Receipt WHERE INSU_RegId=?", first));
    }

    /** Registration: a two-year insurance picked through the name search ends two years after its start, as through the code search. */
    @Test
    void nameSearchSetsTheEndDateFromTheTerm() throws Exception {
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('6','LIC6','Named Cover','2','3','5000',?)", Members.interest("5", "6"));
        Insu_Reg_Pnl reg = Screen.open(Insu_Reg_Pnl::new);
        Screen.type(reg, "txt_INSName", "Named Cover");
        // An empty list means the name search raised no messages.
        assertEquals(List.of(), Screen.key(reg, "txt_INSName", KeyEvent.VK_ENTER, "Named Cover"));
        // The expected end is the start the picker holds plus two years, so the check holds on any
        // run date. Both are compared as dd/MM/yyyy text, so the time of day is ignored. From 29
        // February, Calendar gives 28 February two years on.
        Calendar end = Calendar.getInstance();
        end.setTime(((JXDatePicker) Screen.get(reg, "dtp_INSStartDate")).getDate());
        end.add(Calendar.YEAR, 2);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        assertEquals(day.format(end.getTime()), day.format(((JXDatePicker) Screen.get(reg, "dtp_INSEndDate")).getDate()));
    }

    /** Receipt › Edit: a receipt found by its number and printed is the one printed, not the receipt saved last. */
    @Test
    void printsTheReceiptFound() throws Exception {
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('3','LIC3','Found Cover','2','3','5000',?)", rate);
        String member = Members.member("Insufound", "Varma");
        Members.update("INSERT INTO INSU_Reg(INSU_RegNo,RegDate,INSU_StartDate,INSU_EndDate,RegChrge,INSUId,CustomerId,INSU_Status,CompanyId,FinYearID) "
                + "VALUES('INS/R/9','01/06/2026','01/06/2026','01/06/2028','50',(SELECT MAX(INSUId) FROM INSU_Types WHERE INSU_Code='LIC3'),?,'0',1,1)", member);
        Members.update("INSERT INTO INSU_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,INSU_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES(41,'01/07/2026','1','2500','2500.00',(SELECT INSU_RegId FROM INSU_Reg WHERE CustomerId=?),1,0,1,1)", member);
        // 42 differs from the 41 loaded below, so a print that followed the bill number rather
        // than the found receipt would yield another id.
        Global_2.BILL_NO = "42"; // as the receipt saved last leaves it
        Insu_Rcpt_Pnl rcpt = Screen.open(Insu_Rcpt_Pnl::new);
        Screen.click(rcpt, "btnEdit");
        Screen.type(rcpt, "txt_ReceiptNo", "41");
        Screen.key(rcpt, "txt_ReceiptNo", KeyEvent.VK_ENTER, "41");
        Screen.click(rcpt, "btnPrint");
        // The query left in print_Salesdetails is run as it stands, and its value must be receipt
        // 41's INSU_ReceiptId.
        assertEquals(Members.value("SELECT INSU_ReceiptId FROM INSU_Receipt WHERE ReceiptNo='41'"), Members.value(Global_2.print_Salesdetails));
    }

    /** Edit with nothing loaded: Save on the registration and on the receipt asks to load one and keeps what was typed. */
    @Test
    void editWithNothingLoadedKeepsTheEntries() throws Exception {
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('5','LIC5','Kept Cover','2','3','5000',?)", rate);
        Members.member("Insukept", "Iyer");
        Insu_Reg_Pnl reg = Screen.open(Insu_Reg_Pnl::new);
        // Edit is chosen, but no registration is searched and loaded before Save.
        Screen.click(reg, "btnEdit");
        Screen.type(reg, "txt_INSCode", "LIC5");
        Screen.key(reg, "txt_INSCode", KeyEvent.VK_ENTER, "LIC5");
        Screen.type(reg, "txt_CustomerName", "Insukept");
        Screen.key(reg, "txt_CustomerName", KeyEvent.VK_ENTER, "Insukept");
        Screen.type(reg, "txt_RegCharge", "50");
        assertEquals(List.of("Search and Load a Registration to Update...."), Screen.click(reg, "btnSave"));
        // The charge typed is still in the field after the refusal.
        assertEquals("50", Members.text(reg, "txt_RegCharge"));

        Insu_Rcpt_Pnl rcpt = Screen.open(Insu_Rcpt_Pnl::new);
        Screen.click(rcpt, "btnEdit");
        Screen.type(rcpt, "txt_PaymentAmount", "2500");
        Screen.key(rcpt, "txt_PaymentAmount", KeyEvent.VK_0);
        assertEquals(List.of("Search and Load a Receipt to Update...."), Screen.click(rcpt, "btnSave"));
        assertEquals("2500", Members.text(rcpt, "txt_PaymentAmount"));
    }

    /** Registration's Ctrl+S acts while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void shortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        // try-with-resources closes the manager whether the checks pass or fail.
        try (KeyManager manager = KeyManager.install()) {
            Insu_Reg_Pnl reg = Screen.open(Insu_Reg_Pnl::new);
            // The parent that Screen.open placed the panel in stands for its tab.
            Container tab = reg.getParent();
            JTextField elsewhere = new JTextField();
            assertEquals(List.of("Error you didn't Choose INSURANCE , please try again...!"), manager.ctrl(reg, KeyEvent.VK_S));
            // Hiding the tab stands for choosing another; Ctrl+S sent to a field outside the panel
            // must then give no messages.
            SwingUtilities.invokeAndWait(() -> tab.setVisible(false));
            assertEquals(List.of(), manager.ctrl(elsewhere, KeyEvent.VK_S));
            // Removing the panel from its tab stands for closing it; held() must then list no
            // handler.
            SwingUtilities.invokeAndWait(() -> tab.remove(reg));
            assertEquals(List.of(), manager.held());
        }
    }

    /** Receipt › Edit: the last of two receipts of 2500 retyped as 3000 leaves the balance at 5500, its old 2500 not counted again. */
    @Test
    void editedReceiptCountsItsNewAmountOnly() throws Exception {
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('4','LIC4','Edit Cover','2','3','5000',?)", rate);
        String member = Members.member("Insuedit", "Kurup");
        Members.update("INSERT INTO INSU_Reg(INSU_RegNo,RegDate,INSU_StartDate,INSU_EndDate,RegChrge,INSUId,CustomerId,INSU_Status,CompanyId,FinYearID) "
                + "VALUES('INS/R/8','01/06/2026','01/06/2026','01/06/2028','50',(SELECT MAX(INSUId) FROM INSU_Types WHERE INSU_Code='LIC4'),?,'0',1,1)", member);
        // Receipts 51 and 52 each paid 2500, their balances running 2500.00 then 5000.00.
        for (String[] r : new String[][] {{"51", "2500.00"}, {"52", "5000.00"}}) {
            Members.update("INSERT INTO INSU_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,INSU_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES(?,'01/07/2026','1','2500',?,(SELECT INSU_RegId FROM INSU_Reg WHERE CustomerId=?),1,0,1,1)", r[0], r[1], member);
        }
        Insu_Rcpt_Pnl rcpt = Screen.open(Insu_Rcpt_Pnl::new);
        Screen.click(rcpt, "btnEdit");
        Screen.type(rcpt, "txt_ReceiptNo", "52");
        Screen.key(rcpt, "txt_ReceiptNo", KeyEvent.VK_ENTER, "52");
        Screen.type(rcpt, "txt_PaymentAmount", "3000");
        Screen.key(rcpt, "txt_PaymentAmount", KeyEvent.VK_0);
        // Receipt 52 retyped as 3000 gives 2500 from receipt 51 plus 3000, that is 5500.00;
        // counting its old 2500 as well would give 8000.00.
        assertEquals("5500.00", Members.text(rcpt, "txt_Balance"));
        // In edit mode Save asks to update, not to save.
        assertEquals("Do you want to Update?", Screen.click(rcpt, "btnSave").get(0));
        assertEquals("3000:5500.00", Members.value("SELECT CONCAT(PaymentAmt,':',Balance) FROM INSU_Receipt WHERE ReceiptNo='52'"));
    }

    /** Print of a registration's receipts: one with a single receipt prints with no error box. */
    @Test
    void printsTheReceiptsOfARegistrationWithOneReceipt() throws Exception {
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO INSU_Types(INSU_No,INSU_Code,INSU_Name,INSU_Term,INSU_TermId,INSU_Amount,INSU_Interest) "
                + "VALUES('2','LIC2','Print Cover','2','3','5000',?)", rate);
        String member = Members.member("Insuprint", "Pillai");
        Members.update("INSERT INTO INSU_Reg(INSU_RegNo,RegDate,INSU_StartDate,INSU_EndDate,RegChrge,INSUId,CustomerId,INSU_Status,CompanyId,FinYearID) "
                + "VALUES('INS/R/0','01/06/2026','01/06/2026','01/06/2028','50',(SELECT MAX(INSUId) FROM INSU_Types WHERE INSU_Code='LIC2'),?,'0',1,1)", member);
        // The registration's only receipt is numbered 0.
        Members.update("INSERT INTO INSU_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,INSU_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES(0,'01/07/2026','1','2500','2500.00',(SELECT INSU_RegId FROM INSU_Reg WHERE CustomerId=?),1,0,1,1)", member);
        Insu_Rcpt_Pnl rcpt = Screen.open(Insu_Rcpt_Pnl::new);
        Screen.type(rcpt, "txt_CustomerName", "Insuprint");
        Screen.key(rcpt, "txt_CustomerName", KeyEvent.VK_ENTER, "Insuprint");
        // The report is drawn once Insuprint is loaded on the receipt panel, and the messages
        // PrintPage gathers must be none.
        assertEquals(List.of(), PrintPage.draw(new Print_Insu_Reports_A4_Nav()).messages);
    }
}
