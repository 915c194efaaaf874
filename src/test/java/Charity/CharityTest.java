/*
 * Drives the Charity screens for company type 11 through the testsupport helpers and checks the
 * rows they write with SQL. Types, registrations, receipts and payments build on one another:
 * type() and reg() insert the rows a later screen needs directly, so each test starts from fresh
 * codes of its own. The screens are filled by typing, by Enter on lookup fields and by picking
 * from combos. Each click is checked against the exact list of messages it raised. One test also
 * checks that a registration panel's Ctrl+S handler stops acting once its tab is hidden and is
 * released once the panel is removed.
 */
package Charity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.KeyManager;
import testsupport.PrintCatch;
import testsupport.Screen;

/** More... › Charity, company type 11: charity types, registrations, receipts and payments. */
class CharityTest {

    /**
     * The two messages a successful Save raises on the type and payment screens; the registration
     * and receipt screens are checked against the question alone.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        // Runs before every test, so each one starts logged in under company type 11.
        Members.login(11);
    }

    /** Types: an empty code is refused, then two charity schemes. */
    @Test
    void savesTwoTypesAfterEmptyCodeIsRefused() throws Exception {
        // The interest id returned here is both picked in the combo and used to filter the check
        // query below.
        String rate = Members.interest("5", "6");
        Charity_Type_Pnl screen = Screen.open(Charity_Type_Pnl::new);
        // Save is clicked before anything is typed, so only the code check is reached.
        assertEquals(List.of("Please fill Code...."), Screen.click(screen, "btnSave"));
        // Each row holds code, name, term, term id and amount in that order; the term id and rate
        // go through combos by id, not by text.
        for (String[] t : new String[][] {{"TCH1", "Monthly Charity", "12", "2", "500"}, {"TCH2", "Yearly Charity", "3", "3", "6000"}}) {
            Screen.type(screen, "txt_Charity_Code", t[0]);
            Screen.type(screen, "txt_Charity_Name", t[1]);
            Screen.type(screen, "txt_Charity_Term", t[2]);
            Members.pickId(screen, "cbo_Charity_TermId", t[3]);
            Screen.type(screen, "txt_Charity_Amount", t[4]);
            Members.pickId(screen, "cbo_Charity_Interest", rate);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // GROUP_CONCAT orders by CharityId, so the string lists the types in the order they were
        // saved.
        assertEquals("TCH1:12:2:500 TCH2:3:3:6000", Members.value("SELECT GROUP_CONCAT(CONCAT(Charity_Code,':',Charity_Term,':',Charity_TermId,':',Charity_Amount) ORDER BY CharityId SEPARATOR ' ') FROM Charity_Types WHERE Charity_Interest=?", rate));
    }

    /** Registration: two members in a 12-month scheme with their collection agent, the end date a year on. */
    @Test
    void registersTwoMembers() throws Exception {
        String type = type("RCH", "Regn Charity");
        String one = Members.member("Abu", "Chregone");
        String two = Members.member("Bindu", "Chregtwo");
        String agent = Members.agent("ACH", "Cyril Charity");
        Charity_Reg_Pnl screen = Screen.open(Charity_Reg_Pnl::new);
        for (String[] member : new String[][] {{"Abu", "Chregone"}, {"Bindu", "Chregtwo"}}) {
            Screen.type(screen, "txt_CharityCode", "RCH");
            // Enter on the code field runs its lookup; the last argument is the entry expected
            // back, the type's name.
            Screen.key(screen, "txt_CharityCode", KeyEvent.VK_ENTER, "Regn Charity");
            Screen.type(screen, "txt_CustomerName", member[0]);
            Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, member[1]);
            Screen.type(screen, "txt_CollctnAgent", "Cyril");
            Screen.key(screen, "txt_CollctnAgent", KeyEvent.VK_ENTER, "Cyril Charity");
            // Only the question is expected here, unlike SAVED.
            assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        }
        // RIGHT(...,4) takes the year from a dd/MM/yyyy date, so a start of 01/04/2026 passes only
        // with an end in 2027; the count of 2 needs both members with the same type and agent.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM Charity_Reg WHERE CharityId=? AND AgentId=? AND CustomerId IN (?,?) AND "
                + "RIGHT(Charity_EndDate,4)=CAST(CAST(RIGHT(Charity_StartDate,4) AS INT)+1 AS VARCHAR)", type, agent, one, two));
    }

    /** A registration saved without a collection agent is listed in the registration report shown after the save. */
    @Test
    void registrationWithoutAgentIsReported() throws Exception {
        type("NCH", "Noagent Charity");
        Members.member("Lal", "Chnoagent");
        Charity_Reg_Pnl screen = Screen.open(Charity_Reg_Pnl::new);
        Screen.type(screen, "txt_CharityCode", "NCH");
        Screen.key(screen, "txt_CharityCode", KeyEvent.VK_ENTER, "Noagent Charity");
        Screen.type(screen, "txt_CustomerName", "Lal");
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Chnoagent");
        assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        // The report table is read straight after the save, with no search done first.
        JTable report = Screen.get(screen, "tbl_Charity_Reg_Reports");
        int found = 0;
        for (int r = 0; r < report.getRowCount(); r++) {
            // Counting instead of stopping at the first match makes the assertion fail on a
            // duplicate as well as on a missing row.
            found += "NCH".equals(report.getModel().getValueAt(r, 5)) ? 1 : 0; // the Charity_Code column
        }
        assertEquals(1, found);
    }

    /** Edit with nothing loaded: Save on the registration and on the receipt asks to load one and keeps what was typed. */
    @Test
    void editWithNothingLoadedKeepsTheEntries() throws Exception {
        // reg() inserts the registration directly, so Edit has a real registration that could be
        // found but is never loaded.
        reg(type("KCH", "Kept Charity"), Members.member("Kala", "Chkept"));
        Charity_Reg_Pnl reg = Screen.open(Charity_Reg_Pnl::new);
        Screen.click(reg, "btnEdit");
        Screen.type(reg, "txt_CharityCode", "KCH");
        Screen.key(reg, "txt_CharityCode", KeyEvent.VK_ENTER, "Kept Charity");
        Screen.type(reg, "txt_CustomerName", "Kala");
        Screen.key(reg, "txt_CustomerName", KeyEvent.VK_ENTER, "Chkept");
        Screen.type(reg, "txt_RegCharge", "50");
        // In edit mode Save refuses until a registration is loaded, and the check below shows the
        // typed charge survives the refusal.
        assertEquals(List.of("Search and Load a Registration to Update...."), Screen.click(reg, "btnSave"));
        assertEquals("50", Members.text(reg, "txt_RegCharge"));

        Charity_Rcpt_Pnl rcpt = Screen.open(Charity_Rcpt_Pnl::new);
        Screen.click(rcpt, "btnEdit");
        Screen.type(rcpt, "txt_CharityCode", "KCH");
        Screen.key(rcpt, "txt_CharityCode", KeyEvent.VK_ENTER, "Chkept");
        Members.select(rcpt, "cbo_PaymentMode", 1);
        Screen.type(rcpt, "txt_PaymentAmount", "500");
        // A key event on the amount field lets its key handler react to the typed amount; the
        // receipt tests read the balance only after it.
        Screen.key(rcpt, "txt_PaymentAmount", KeyEvent.VK_0);
        assertEquals(List.of("Search and Load a Receipt to Update...."), Screen.click(rcpt, "btnSave"));
        assertEquals("500", Members.text(rcpt, "txt_PaymentAmount"));
    }

    /** Registration's Ctrl+S acts while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void shortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        // try-with-resources closes the KeyManager even when an assertion fails, so no test's
        // handlers outlive this one.
        try (KeyManager manager = KeyManager.install()) {
            Charity_Reg_Pnl reg = Screen.open(Charity_Reg_Pnl::new);
            Container tab = reg.getParent();
            JTextField elsewhere = new JTextField();
            // With the panel's tab showing and nothing chosen, Ctrl+S reaches the panel's save
            // check and raises this message.
            assertEquals(List.of("Error you didn't Choose CharityRANCE , please try again...!"), manager.ctrl(reg, KeyEvent.VK_S));
            SwingUtilities.invokeAndWait(() -> tab.setVisible(false));
            // After the tab is hidden, Ctrl+S from a field outside the panel must raise nothing.
            assertEquals(List.of(), manager.ctrl(elsewhere, KeyEvent.VK_S));
            SwingUtilities.invokeAndWait(() -> tab.remove(reg));
            // held() being empty means that removing the panel from its tab let its key handler
            // go.
            assertEquals(List.of(), manager.held());
        }
    }

    /** Receipts: two instalments received on a registration, the balance adding up. */
    @Test
    void takesTwoReceipts() throws Exception {
        String reg = reg(type("QCH", "Rcpt Charity"), Members.member("Dev", "Chrcpt"));
        Charity_Rcpt_Pnl screen = Screen.open(Charity_Rcpt_Pnl::new);
        // Each pass takes a receipt of 500, so the balance runs 500.00 and then 1000.00 before
        // each save.
        for (String balance : new String[] {"500.00", "1000.00"}) {
            Screen.type(screen, "txt_CharityCode", "QCH");
            Screen.key(screen, "txt_CharityCode", KeyEvent.VK_ENTER, "Chrcpt");
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.type(screen, "txt_PaymentAmount", "500");
            Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
            assertEquals(balance, Members.text(screen, "txt_Balance"));
            // Only the first message is checked, so whatever follows the question does not matter
            // here.
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        }
        assertEquals("500:500.00 500:1000.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PaymentAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM Charity_Receipt WHERE Charity_RegId=?", reg));
    }

    /** A receipt of seven rupee digits prints its total with the paise. */
    @Test
    void receiptTotalKeepsThePaise() throws Exception {
        reg(type("ZCH", "Large Charity"), Members.member("Gita", "Chlarge"));
        Charity_Rcpt_Pnl screen = Screen.open(Charity_Rcpt_Pnl::new);
        Screen.type(screen, "txt_CharityCode", "ZCH");
        Screen.key(screen, "txt_CharityCode", KeyEvent.VK_ENTER, "Chlarge");
        Members.select(screen, "cbo_PaymentMode", 1);
        // 1234567.89 has nine significant digits, more than a float holds, so a float on the way
        // would print 1234567.9 and fail the check below.
        Screen.type(screen, "txt_PaymentAmount", "1234567.89");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_9);
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
            // printed.get(0) is the first printable caught after the save, cast to the half-A4
            // receipt to read its NetAmount field.
            assertEquals("1234567.89", ((Charity_Rcpt_HalfA4) printer.printed.get(0)).NetAmount);
        }
    }

    /** Receipt › Edit: the amount of a receipt found by its number retyped, the balance counts it once. */
    @Test
    void retypedAmountOfAFoundReceiptCountsOnce() throws Exception {
        String reg = reg(type("ECH", "Edit Charity"), Members.member("Jaya", "Chedit"));
        // Receipts 61 and 62 of 500 each are inserted with running balances 500.00 and 1000.00.
        for (String[] r : new String[][] {{"61", "500.00"}, {"62", "1000.00"}}) {
            Members.update("INSERT INTO Charity_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,Charity_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES(?,'01/07/2026','1','500',?,?,1,0,1,1)", r[0], r[1], reg);
        }
        Charity_Rcpt_Pnl screen = Screen.open(Charity_Rcpt_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_ReceiptNo", "62");
        Screen.key(screen, "txt_ReceiptNo", KeyEvent.VK_ENTER, "62");
        Screen.type(screen, "txt_PaymentAmount", "600");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
        // 600:1100.00 means the balance is 500 from receipt 61 plus the new 600; 1600.00 would
        // show the old 500 of receipt 62 counted a second time.
        assertEquals("600:1100.00", Members.value("SELECT CONCAT(PaymentAmt,':',Balance) FROM Charity_Receipt WHERE Charity_RegId=? AND ReceiptNo=62", reg));
    }

    /** Payment: two registrations paid out, their receipts with the interest of the type. */
    @Test
    void paysOutTwoRegistrations() throws Exception {
        String type = type("PCH", "Payout Charity");
        String one = reg(type, Members.member("Elias", "Chpayone"));
        String two = reg(type, Members.member("Fiona", "Chpaytwo"));
        for (String reg : new String[] {one, two}) {
            // ReceiptNo is one above the highest number already in the table, so the inserts never
            // reuse a number.
            Members.update("INSERT INTO Charity_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,Charity_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES((SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM Charity_Receipt),'01/07/2026','1','1000','1000.00',?,1,0,1,1)", reg);
        }
        Charity_Payment screen = Screen.open(Charity_Payment::new);
        for (String member : new String[] {"Chpayone", "Chpaytwo"}) {
            // Enter with the member's code on the registration field loads that member's
            // registration and its receipts.
            Screen.key(screen, "txtN_Charity_RegId", KeyEvent.VK_ENTER, member);
            Members.select(screen, "cbo_PaymentMode", 1);
            assertEquals("1000.00", Members.text(screen, "txt_RcptAmt"));
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Both payments must add a positive interest to the 1000.00 received: PaymentAmt = RcptAmt
        // + Interest.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM Charity_Payment WHERE Charity_RegId IN (?,?) AND RcptAmt='1000.00' "
                + "AND CAST(PaymentAmt AS FLOAT) = CAST(RcptAmt AS FLOAT) + CAST(Interest AS FLOAT) AND CAST(Interest AS FLOAT) > 0", one, two));
    }

    /** Receipt reports: the member picked by customer code is the one loaded as the report's filter. */
    @Test
    void reportCustomerCodeLoadsThePickedMember() throws Exception {
        // A second member with a similar code is saved first, so loading any member other than the
        // one picked fails the check.
        Members.member("Hari", "Chrptone");
        String member = Members.member("Indu", "Chrpttwo");
        reg(type("RPCH", "Report Charity"), member);
        // The customer code is read back from the table instead of assumed, since member() chooses
        // it.
        String code = Members.value("SELECT C_Code FROM C_Customer WHERE C_RegId=?", member);
        Charity_Rcpt_Pnl screen = Screen.open(Charity_Rcpt_Pnl::new);
        Screen.type(screen, "txt_rpt_CustomerCode", code);
        Screen.key(screen, "txt_rpt_CustomerCode", KeyEvent.VK_ENTER, code);
        // The hidden id field must hold the C_RegId of the member whose code was entered.
        assertEquals(member, Members.text(screen, "txt_rpt_CustomerId"));
    }

    // ---- the rows the screens above start from, as Charity_Type_Pnl and Charity_Reg_Pnl save them ----

    static String type(String code, String name) throws Exception {
        // Inserts a 12-term type with term id 2 and an amount of 500, numbered one above the
        // highest Charity_No, and returns the newest CharityId with the given code.
        String rate = Members.interest("5", "6");
        Members.update("INSERT INTO Charity_Types(Charity_No,Charity_Code,Charity_Name,Charity_Term,Charity_TermId,Charity_Amount,Charity_Interest) "
                + "VALUES((SELECT COALESCE(MAX(CAST(Charity_No AS INT)),0)+1 FROM Charity_Types),?,?,'12',2,'500',?)", code, name, rate);
        return Members.value("SELECT MAX(CharityId) FROM Charity_Types WHERE Charity_Code=?", code);
    }

    /**
     * Inserts a registration of the member in the type, running 01/04/2026 to 01/04/2027 with no
     * agent (AgentId 0), and returns its id. Charity_RegNo is 'Ch/R/' plus the row count plus 100,
     * so the first one is Ch/R/100.
     */
    static String reg(String type, String member) throws Exception {
        Members.update("INSERT INTO Charity_Reg(Charity_RegNo,RegDate,Charity_StartDate,Charity_EndDate,DailyCollctn,BookChrge,RegChrge,Narration,CharityId,CustomerId,AgentId,Charity_Status,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES(CONCAT('Ch/R/',(SELECT COUNT(*)+100 FROM Charity_Reg)),'01/04/2026','01/04/2026','01/04/2027','0','','','',?,?,0,'0',1,0,1,1)", type, member);
        return Members.value("SELECT MAX(Charity_RegId) FROM Charity_Reg WHERE CustomerId=?", member);
    }
}
