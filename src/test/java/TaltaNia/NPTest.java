/*
 * Drives the Nikshepa Pathathi screens for scheme types, registrations, receipts and payments
 * under company 11, using the Screen and Members helpers, and checks the messages each Save shows
 * and the rows it writes, read back with SQL. The type and reg helpers insert the rows a screen
 * starts from straight into NP_Types and NP_Reg. The edit and payment tests also insert their
 * earlier receipts directly. Each test uses its own scheme codes and member names, so the queries
 * at the end can pick out that test's rows.
 */
package TaltaNia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.Screen;

/** More... › Nikshepa Pathathi, company type 11: NP types, registrations, receipts and payments. */
class NPTest {

    /**
     * A successful Save shows these two messages in this order, the confirmation question first;
     * Screen.click returns the messages shown.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        // Runs before each test, so every screen a test opens works under company 11.
        Members.login(11);
    }

    /** Types: an empty code is refused, then two NP schemes. */
    @Test
    void savesTwoTypesAfterEmptyCodeIsRefused() throws Exception {
        // The interest id picked in cbo_NP_Interest for both types; NP_Types.NP_Interest stores
        // it, and the final query reads back the types saved with it.
        String rate = Members.interest("5", "6");
        NP_Type_Pnl screen = Screen.open(NP_Type_Pnl::new);
        // With the code empty, Save shows only the fill-code message and asks no confirmation.
        assertEquals(List.of("Please fill Code...."), Screen.click(screen, "btnSave"));
        // Each row holds code, name, term, term id and amount; for example TNP1 is a 12-term
        // scheme with term id 2 and amount 500.
        for (String[] t : new String[][] {{"TNP1", "Monthly Deposit", "12", "2", "500"}, {"TNP2", "Yearly Deposit", "3", "3", "6000"}}) {
            Screen.type(screen, "txt_NP_Code", t[0]);
            Screen.type(screen, "txt_NP_Name", t[1]);
            Screen.type(screen, "txt_NP_Term", t[2]);
            Members.pickId(screen, "cbo_NP_TermId", t[3]);
            Screen.type(screen, "txt_NP_Amount", t[4]);
            Members.pickId(screen, "cbo_NP_Interest", rate);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // GROUP_CONCAT ordered by NPId lists the types in the order they were saved, as
        // code:term:termId:amount joined by a space.
        assertEquals("TNP1:12:2:500 TNP2:3:3:6000", Members.value("SELECT GROUP_CONCAT(CONCAT(NP_Code,':',NP_Term,':',NP_TermId,':',NP_Amount) ORDER BY NPId SEPARATOR ' ') FROM NP_Types WHERE NP_Interest=?", rate));
    }

    /** Registration: two members in a 12-month scheme, the end date a year after the start. */
    @Test
    void registersTwoMembers() throws Exception {
        // type() stores a 12-term, term id 2 scheme; the screen below finds it by the name given
        // here.
        String type = type("RNP", "Regn Deposit");
        String one = Members.member("Vinod", "Npregone");
        String two = Members.member("Wilma", "Npregtwo");
        NP_Reg_Pnl screen = Screen.open(NP_Reg_Pnl::new);
        for (String member : new String[] {"Npregone", "Npregtwo"}) {
            // Enter on the scheme field, and then on the member field, each with the text that
            // selects the row inserted above.
            Screen.key(screen, "txtN_NPId", KeyEvent.VK_ENTER, "Regn Deposit");
            Screen.key(screen, "txtN_CustomerId", KeyEvent.VK_ENTER, member);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // The dates end in a four-digit year, as in the dates reg() inserts, so the last four
        // characters compare years: a start in 2026 needs an end in 2027.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM NP_Reg WHERE NPId=? AND CustomerId IN (?,?) AND "
                + "RIGHT(NP_EndDate,4)=CAST(CAST(RIGHT(NP_StartDate,4) AS INT)+1 AS VARCHAR)", type, one, two));
    }

    /** Receipts: two instalments received on a registration, the balance adding up. */
    @Test
    void takesTwoReceipts() throws Exception {
        // reg returns the NP_RegId, which the final query uses to read back this registration's
        // receipts.
        String reg = reg(type("QNP", "Rcpt Deposit"), Members.member("Xena", "Nprcpt"));
        NP_Rcpt_Pnl screen = Screen.open(NP_Rcpt_Pnl::new);
        // Each pass takes 500, so the balance shown is 500.00 after the first receipt and 1000.00
        // once the earlier receipt is counted in.
        for (String balance : new String[] {"500.00", "1000.00"}) {
            Screen.type(screen, "txt_NPCode", "QNP");
            // Enter on the code field with the member's name loads that member's registration
            // under QNP.
            Screen.key(screen, "txt_NPCode", KeyEvent.VK_ENTER, "Nprcpt");
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.type(screen, "txt_PaymentAmount", "500");
            // The key event in the amount field makes the screen work out txt_Balance, which is
            // read next.
            Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
            assertEquals(balance, Members.text(screen, "txt_Balance"));
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        }
        // Ordered by ReceiptNo, each receipt holds 500 with running balances of 500.00 and then
        // 1000.00.
        assertEquals("500:500.00 500:1000.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PaymentAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM NP_Receipt WHERE NP_RegId=?", reg));
    }

    /** Receipt › Edit: the last of two receipts of 500 retyped as 700 leaves the balance at 1200, its old 500 not counted again. */
    @Test
    void editedReceiptCountsItsNewAmountOnly() throws Exception {
        String reg = reg(type("ENP", "Edit Deposit"), Members.member("Esha", "Npedit"));
        // Both receipts go in directly, each with ReceiptNo one past the table's highest; the
        // second carries the running balance 1000.00.
        for (String balance : new String[] {"500.00", "1000.00"}) {
            Members.update("INSERT INTO NP_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,NP_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES((SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM NP_Receipt),'01/07/2026','1','500',?,?,1,0,1,1)", balance, reg);
        }
        String last = Members.value("SELECT MAX(ReceiptNo) FROM NP_Receipt WHERE NP_RegId=?", reg);
        NP_Rcpt_Pnl screen = Screen.open(NP_Rcpt_Pnl::new);
        // Edit mode, then the receipt number and Enter, loads the stored receipt into the screen.
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_ReceiptNo", last);
        Screen.key(screen, "txt_ReceiptNo", KeyEvent.VK_ENTER, last);
        Screen.type(screen, "txt_PaymentAmount", "700");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        // The first receipt's 500 plus the new 700 gives 1200.00; counting the stored 1000.00
        // balance again would give 1700.00.
        assertEquals("1200.00", Members.text(screen, "txt_Balance"));
        assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
        // The row keeps its ReceiptNo and now holds the new amount and balance.
        assertEquals("700:1200.00", Members.value("SELECT CONCAT(PaymentAmt,':',Balance) FROM NP_Receipt WHERE NP_RegId=? AND ReceiptNo=?", reg, last));
    }

    /** Receipt › Edit with no receipt loaded: Save asks to load one and keeps what was typed. */
    @Test
    void editWithNoReceiptLoadedKeepsTheEntries() throws Exception {
        // The returned id isn't needed, because this test checks only the screen.
        reg(type("KNP", "Kept Deposit"), Members.member("Kavi", "Npkept"));
        NP_Rcpt_Pnl screen = Screen.open(NP_Rcpt_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_NPCode", "KNP");
        Screen.key(screen, "txt_NPCode", KeyEvent.VK_ENTER, "Npkept");
        Members.select(screen, "cbo_PaymentMode", 1);
        Screen.type(screen, "txt_PaymentAmount", "500");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        // In edit mode with no receipt loaded, Save shows only this message and no confirmation
        // question.
        assertEquals(List.of("Search and Load a Receipt to Update...."), Screen.click(screen, "btnSave"));
        // The amount typed stays in its field after the refusal.
        assertEquals("500", Members.text(screen, "txt_PaymentAmount"));
    }

    /** A receipt of 555555.55 prints that total, not 555555.56. */
    @Test
    void receiptPrintsItsTotalToThePaisa() throws Exception {
        reg(type("LNP", "Large Deposit"), Members.member("Lata", "Nplarge"));
        NP_Rcpt_Pnl screen = Screen.open(NP_Rcpt_Pnl::new);
        Screen.type(screen, "txt_NPCode", "LNP");
        Screen.key(screen, "txt_NPCode", KeyEvent.VK_ENTER, "Nplarge");
        Members.select(screen, "cbo_PaymentMode", 1);
        Screen.type(screen, "txt_PaymentAmount", "555555.55");
        Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
        // PrintCatch collects what the screen sends to print; try-with-resources closes it when
        // the test ends.
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
            // 555555.55 is large enough that the nearest float is 555555.5625, which rounds to
            // 555555.56, so the printed NetAmount must keep the exact paise.
            assertEquals("555555.55", ((NP_Rcpt_HalfA4) printer.printed.get(0)).NetAmount);
        }
    }

    /** Payment: two registrations paid out, their receipts with the interest of the type. */
    @Test
    void paysOutTwoRegistrations() throws Exception {
        String type = type("PNP", "Payout Deposit");
        // Two registrations share one type, so both payouts use that type's interest rate.
        String one = reg(type, Members.member("Yusuf", "Nppayone"));
        String two = reg(type, Members.member("Zarina", "Nppaytwo"));
        for (String reg : new String[] {one, two}) {
            // Each registration gets one receipt of 1000 with balance 1000.00.
            Members.update("INSERT INTO NP_Receipt(ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,NP_RegId,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES((SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM NP_Receipt),'01/07/2026','1','1000','1000.00',?,1,0,1,1)", reg);
        }
        NP_Payment_Pnl screen = Screen.open(NP_Payment_Pnl::new);
        for (String member : new String[] {"Nppayone", "Nppaytwo"}) {
            // Enter on the registration field with the member's name loads that registration and
            // its received total.
            Screen.key(screen, "txtN_NP_RegId", KeyEvent.VK_ENTER, member);
            Members.select(screen, "cbo_PaymentMode", 1);
            assertEquals("1000.00", Members.text(screen, "txt_RcptAmt"));
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Compared as floats, each payment must equal the amount received plus a positive
        // interest.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM NP_Payment WHERE NP_RegId IN (?,?) AND RcptAmt='1000.00' "
                + "AND CAST(PaymentAmt AS FLOAT) = CAST(RcptAmt AS FLOAT) + CAST(Interest AS FLOAT) AND CAST(Interest AS FLOAT) > 0", one, two));
    }

    // ---- the rows the screens above start from, as NP_Type_Pnl and NP_Reg_Pnl save them ----

    static String type(String code, String name) throws Exception {
        // The same interest helper and arguments the types test uses.
        String rate = Members.interest("5", "6");
        // NP_No is one past the highest numeric NP_No; every type made here runs 12 terms with
        // term id 2 and amount 500.
        Members.update("INSERT INTO NP_Types(NP_No,NP_Code,NP_Name,NP_Term,NP_TermId,NP_Amount,NP_Interest) "
                + "VALUES((SELECT COALESCE(MAX(CAST(NP_No AS INT)),0)+1 FROM NP_Types),?,?,'12',2,'500',?)", code, name, rate);
        // MAX(NPId) returns the newest type if the code is already in the table.
        return Members.value("SELECT MAX(NPId) FROM NP_Types WHERE NP_Code=?", code);
    }

    static String reg(String type, String member) throws Exception {
        // NP_RegNo is 'NP/R/' followed by the row count plus 100 (NP/R/100 on an empty table); the
        // scheme starts 01/04/2026 and ends a year later, under company 1.
        Members.update("INSERT INTO NP_Reg(NP_RegNo,RegDate,NPId,CustomerId,NP_StartDate,NP_EndDate,companyid) "
                + "VALUES(CONCAT('NP/R/',(SELECT COUNT(*)+100 FROM NP_Reg)),'01/04/2026',?,?,'01/04/2026','01/04/2027',1)", type, member);
        // The newest registration for that customer is the one just inserted.
        return Members.value("SELECT MAX(NP_RegId) FROM NP_Reg WHERE CustomerId=?", member);
    }
}
