/*
 * Exercises the MF screens of company type 11 through Screen and the Members helper: fund types,
 * member registrations, receipts, receipt edits, payouts and the receipts print. Every test logs
 * in afresh. The static helpers type and reg then insert the type and registration rows directly,
 * so only the screen under test is driven through its fields. Results are read back with SQL,
 * often with GROUP_CONCAT in key order, so both the stored values and the order of saving are
 * checked.
 */
package MF;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.Screen;

/** MF menu, company type 11: types, registrations, receipts and payments. */
class MFTest {

    /**
     * The two dialogs of a successful save, in order; the trailing dots are part of the expected
     * text.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        Members.login(11);
    }

    /** Types: an empty code is refused, then two MF schemes. */
    @Test
    void savesTwoTypesAfterEmptyCodeIsRefused() throws Exception {
        // The interest id is used both as the value picked in the combo and as the filter of the
        // final check query.
        String rate = Members.interest("2", "8");
        MF_Type_Pnl screen = Screen.open(MF_Type_Pnl::new);
        // Nothing is filled in yet, so Save stops at the code check with a single message.
        assertEquals(List.of("Please fill Code...."), Screen.click(screen, "btnSave"));
        // Each row gives the code, name, term, term id and amount in the order the fields take
        // them.
        for (String[] t : new String[][] {{"TMF1", "Monthly Fund", "12", "2", "500"}, {"TMF2", "Yearly Fund", "3", "3", "6000"}}) {
            Screen.type(screen, "txt_MF_Code", t[0]);
            Screen.type(screen, "txt_MF_Name", t[1]);
            Screen.type(screen, "txt_MF_Term", t[2]);
            Members.pickId(screen, "cbo_MF_TermId", t[3]);
            Screen.type(screen, "txt_MF_Amount", t[4]);
            Members.pickId(screen, "cbo_MF_Interest", rate);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Filtering on the interest id keeps rows saved by other tests out, and MFId order matches
        // the save order.
        assertEquals("TMF1:12:2:500 TMF2:3:3:6000", Members.value("SELECT GROUP_CONCAT(CONCAT(MF_Code,':',MF_Term,':',MF_TermId,':',MF_Amount) ORDER BY MFId SEPARATOR ' ') FROM MF_Types WHERE MF_Interest=?", rate));
    }

    /** Registration: two members in a 12-month scheme, the end date a year after the start. */
    @Test
    void registersTwoMembers() throws Exception {
        // The type and the members are inserted directly; only the two registrations go through
        // the screen.
        String type = type("RMF", "Regn Fund");
        String one = Members.member("Prasad", "Mfregone");
        String two = Members.member("Rani", "Mfregtwo");
        MF_Reg_Pnl screen = Screen.open(MF_Reg_Pnl::new);
        for (String member : new String[] {"Mfregone", "Mfregtwo"}) {
            // Enter on each id field opens a search, and the given text is the entry picked: the
            // type by its name and the member by the second argument given to Members.member.
            Screen.key(screen, "txtN_MFId", KeyEvent.VK_ENTER, "Regn Fund");
            Screen.key(screen, "txtN_CustomerId", KeyEvent.VK_ENTER, member);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // The last four characters of each stored date are compared, so the end date must fall in
        // the year after the start date.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM MF_Reg WHERE MFId=? AND CustomerId IN (?,?) AND "
                + "RIGHT(MF_EndDate,4)=CAST(CAST(RIGHT(MF_StartDate,4) AS INT)+1 AS VARCHAR)", type, one, two));
    }

    /** Receipts: two instalments received on a registration, the balance adding up. */
    @Test
    void takesTwoReceipts() throws Exception {
        String reg = reg(type("QMF", "Rcpt Fund"), Members.member("Sunil", "Mfrcpt"));
        MF_Rcpt_Pnl screen = Screen.open(MF_Rcpt_Pnl::new);
        // Each pass pays 500, so the balance shown must read 500.00 after the first pass and
        // 1000.00 after the second.
        for (String balance : new String[] {"500.00", "1000.00"}) {
            Screen.type(screen, "txt_MfCode", "QMF");
            Screen.key(screen, "txt_MfCode", KeyEvent.VK_ENTER, "Mfrcpt");
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.type(screen, "txt_PaymentAmount", "500");
            // A key event follows the typed amount, and the balance is checked straight after it.
            Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
            assertEquals(balance, Members.text(screen, "txt_Balance"));
            // Only the first dialog is checked here.
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        }
        // Both receipts keep an amount of 500, with running balances of 500.00 and 1000.00 in
        // receipt order.
        assertEquals("500:500.00 500:1000.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PaymentAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM MF_Receipt WHERE MF_RegId=?", reg));
    }

    /** Receipt › Edit: a receipt found by its number and printed is the one printed, not the receipt saved last. */
    @Test
    void printsTheReceiptFound() throws Exception {
        String reg = reg(type("FMF", "Found Fund"), Members.member("Joseph", "Mffound"));
        Members.update("INSERT INTO MF_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,MF_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES(41,'01/07/2026','1','500','500.00',?,1,0,1,1)", reg);
        // BILL_NO is set to a different receipt number, so the print can only match receipt 41 if
        // it uses the receipt loaded.
        Global_2.BILL_NO = "42"; // as the receipt saved last leaves it
        MF_Rcpt_Pnl screen = Screen.open(MF_Rcpt_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_ReceiptNo", "41");
        Screen.key(screen, "txt_ReceiptNo", KeyEvent.VK_ENTER, "41");
        Screen.click(screen, "btnPrint");
        // print_Salesdetails is run here as a query and must return the id of receipt 41.
        assertEquals(Members.value("SELECT MF_ReceiptId FROM MF_Receipt WHERE ReceiptNo=41"), Members.value(Global_2.print_Salesdetails));
    }

    /** Receipt › Edit: the amount of a receipt found by its number retyped, the balance counts it once. */
    @Test
    void retypedAmountOfAFoundReceiptCountsOnce() throws Exception {
        String reg = reg(type("EMF", "Edit Fund"), Members.member("Kiran", "Mfedit"));
        // Receipt 71 brings the balance to 500.00 and receipt 72 brings it to 1000.00.
        for (String[] r : new String[][] {{"71", "500.00"}, {"72", "1000.00"}}) {
            Members.update("INSERT INTO MF_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,MF_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES(?,'01/07/2026','1','500',?,?,1,0,1,1)", r[0], r[1], reg);
        }
        MF_Rcpt_Pnl screen = Screen.open(MF_Rcpt_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_ReceiptNo", "72");
        Screen.key(screen, "txt_ReceiptNo", KeyEvent.VK_ENTER, "72");
        // Receipt 72's amount goes from 500 to 600, so its balance must become 500 + 600 =
        // 1100.00, not 1000 + 600 = 1600.00.
        Screen.type(screen, "txt_PaymentAmount", "600");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
        assertEquals("600:1100.00", Members.value("SELECT CONCAT(PaymentAmt,':',Balance) FROM MF_Receipt WHERE MF_RegId=? AND ReceiptNo=72", reg));
    }

    /** Receipt › Edit with no receipt loaded: Save asks to load one and keeps what was typed. */
    @Test
    void editWithNoReceiptLoadedKeepsTheEntries() throws Exception {
        reg(type("KMF", "Kept Fund"), Members.member("Kamal", "Mfkept"));
        MF_Rcpt_Pnl screen = Screen.open(MF_Rcpt_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_MfCode", "KMF");
        Screen.key(screen, "txt_MfCode", KeyEvent.VK_ENTER, "Mfkept");
        Members.select(screen, "cbo_PaymentMode", 1);
        Screen.type(screen, "txt_PaymentAmount", "500");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        // In Edit mode with no receipt loaded, Save gives only this one message.
        assertEquals(List.of("Search and Load a Receipt to Update...."), Screen.click(screen, "btnSave"));
        // The amount typed is still in the field after the refusal.
        assertEquals("500", Members.text(screen, "txt_PaymentAmount"));
    }

    /** Payment: two registrations paid out, their receipts with the interest of the type. */
    @Test
    void paysOutTwoRegistrations() throws Exception {
        String type = type("PMF", "Payout Fund");
        String one = reg(type, Members.member("Thomas", "Mfpayone"));
        String two = reg(type, Members.member("Usha", "Mfpaytwo"));
        // Each registration gets a single receipt of 1000, numbered one above the highest receipt
        // number so far.
        for (String reg : new String[] {one, two}) {
            Members.update("INSERT INTO MF_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,MF_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES((SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM MF_Receipt),'01/07/2026','1','1000','1000.00',?,1,0,1,1)", reg);
        }
        MF_Payment screen = Screen.open(MF_Payment::new);
        for (String member : new String[] {"Mfpayone", "Mfpaytwo"}) {
            Screen.key(screen, "txtN_MF_RegId", KeyEvent.VK_ENTER, member);
            Members.select(screen, "cbo_PaymentMode", 1);
            // The amount shown for each member is the 1000.00 of their receipt.
            assertEquals("1000.00", Members.text(screen, "txt_RcptAmt"));
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Both payments must have positive interest and a paid amount equal to the receipt amount
        // plus that interest.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM MF_Payment WHERE MF_RegId IN (?,?) AND RcptAmt='1000.00' "
                + "AND CAST(PaymentAmt AS FLOAT) = CAST(RcptAmt AS FLOAT) + CAST(Interest AS FLOAT) AND CAST(Interest AS FLOAT) > 0", one, two));
    }

    /** Print of a registration's receipts: one with a single receipt prints with no error box. */
    @Test
    void printsTheReceiptsOfARegistrationWithOneReceipt() throws Exception {
        String reg = reg(type("SMF", "Print Fund"), Members.member("Vinod", "Mfprint"));
        Members.update("INSERT INTO MF_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,MF_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES((SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM MF_Receipt),'01/07/2026','1','500','500.00',?,1,0,1,1)", reg);
        MF_Rcpt_Pnl screen = Screen.open(MF_Rcpt_Pnl::new);
        Screen.type(screen, "txt_MfCode", "SMF");
        Screen.key(screen, "txt_MfCode", KeyEvent.VK_ENTER, "Mfprint");
        // The messages list must be empty, so the print of a registration with one receipt raises
        // no dialog.
        assertEquals(List.of(), PrintPage.draw(new Print_MF_Reports_A4_Nav()).messages);
    }

    // ---- the rows the screens above start from, as MF_Type_Pnl and MF_Reg_Pnl save them ----

    static String type(String code, String name) throws Exception {
        // Each type gets the next MF_No with a fixed term of 12, term id 2 and amount 500; the
        // newest id carrying the code is returned.
        String rate = Members.interest("2", "8");
        Members.update("INSERT INTO MF_Types(MF_No,MF_Code,MF_Name,MF_Term,MF_TermId,MF_Amount,MF_Interest) "
                + "VALUES((SELECT COALESCE(MAX(MF_No),0)+1 FROM MF_Types),?,?,'12',2,'500',?)", code, name, rate);
        return Members.value("SELECT MAX(MFId) FROM MF_Types WHERE MF_Code=?", code);
    }

    static String reg(String type, String member) throws Exception {
        // The registration number is 'MF/R/' followed by the row count plus 100, and the
        // registration runs from 01/04/2026 to 01/04/2027; the member's newest registration id is
        // returned.
        Members.update("INSERT INTO MF_Reg(MF_RegNo,RegDate,MFId,CustomerId,MF_StartDate,MF_EndDate,companyid) "
                + "VALUES(CONCAT('MF/R/',(SELECT COUNT(*)+100 FROM MF_Reg)),'01/04/2026',?,?,'01/04/2026','01/04/2027',1)", type, member);
        return Members.value("SELECT MAX(MF_RegId) FROM MF_Reg WHERE CustomerId=?", member);
    }
}
