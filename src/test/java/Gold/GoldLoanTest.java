/*
 * Drives the gold-loan screens through the shared Screen and Members helpers and checks what each
 * save, update or delete leaves in the GoldLoan, GL_Ornaments, G_Ornaments and GL_Receipt tables.
 * Each test logs in fresh, opens its screen, types into named fields and table cells, and compares
 * the messages a button click raised with the expected ones. Tests that start from an existing
 * loan insert the rows with SQL first, so the screen finds them when it loads by loan or receipt
 * number. Results are read back with single-value queries that join columns into one string, so
 * one assertion checks a whole row.
 */
package Gold;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;

/** Gold Loan menu, company type 25: ornaments, a loan on two ornaments, and its receipts. */
class GoldLoanTest {

    /**
     * Both the ornament and receipt screens confirm a save with this same pair of messages, so the
     * tests share one list.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    /**
     * Runs before every test, so each one starts logged in under company type 25 whatever the
     * previous test left open.
     */
    @BeforeEach
    void login() throws Exception {
        Members.login(25);
    }

    /** Ornaments: an empty name is refused, then two ornaments are saved. */
    @Test
    void savesTwoOrnamentsAfterEmptyNameIsRefused() throws Exception {
        Ornaments screen = Screen.open(Ornaments::new);
        // Clicking Save before any name is typed must raise only the refusal message, with no
        // confirmation.
        assertEquals(List.of("Please fill Ornament...."), Screen.click(screen, "btnSave"));
        for (String name : new String[] {"Bangle", "Anklet"}) {
            Screen.type(screen, "txt_OrmntName", name);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // The count confirms that both names were stored, each saved by its own click.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM G_Ornaments WHERE OrmntName IN ('Bangle','Anklet')"));
    }

    /** Gold Loan: a member's loan on a chain and a ring, weighed and valued at the gram rate. */
    @Test
    void savesALoanOnTwoOrnaments() throws Exception {
        String member = Members.member("Kamala", "Goldloan");
        Members.interest("4", "12");
        Members.update("INSERT INTO G_Ornaments(OrmntName) VALUES('Temple Chain')");
        Members.update("INSERT INTO G_Ornaments(OrmntName) VALUES('Signet Ring')");
        GoldLoan_Pnl screen = Screen.open(GoldLoan_Pnl::new);
        Screen.type(screen, "txt_CustName", "Goldloan");
        Screen.key(screen, "txt_CustName", KeyEvent.VK_ENTER, "Goldloan");
        Members.select(screen, "cbo_Interest", 1);
        Members.select(screen, "cbo_periods", 3);
        Screen.type(screen, "txt_Rate_gm", "5000");
        Screen.type(screen, "txt_AmtIssued", "60000");
        String[][] ornaments = {{"Temple Chain", "1", "10.5"}, {"Signet Ring", "2", "4"}};
        // Per row: name, Enter to accept the ornament, quantity, weight, then Enter to move on,
        // which lets the screen recompute the totals read below.
        for (int r = 0; r < ornaments.length; r++) {
            Members.cell(screen, "tbl_Ormnts_Details", r, 2, ornaments[r][0]);
            Screen.key(screen, "tbl_Ormnts_Details", KeyEvent.VK_ENTER, ornaments[r][0]);
            Members.cell(screen, "tbl_Ormnts_Details", r, 3, ornaments[r][1]);
            Members.cell(screen, "tbl_Ormnts_Details", r, 4, ornaments[r][2]);
            Screen.key(screen, "tbl_Ormnts_Details", KeyEvent.VK_ENTER);
        }
        // Weight is 10.5 + 4 = 14.50 grams, and the amount is 14.50 × 5000 per gram = 72500.00;
        // each ornament's rate is weight × gram rate, ignoring quantity.
        assertEquals("14.50 72500.00", Members.text(screen, "txt_Weight") + " " + Members.text(screen, "txt_Amount"));
        String loanNo = Members.text(screen, "txt_LoanNo");
        // The loan number is read before Save, because the check below looks the loan up by this
        // number.
        assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));

        // StatusId 0 marks the new loan as open; the issued 60000 is stored apart from the 72500
        // value of the gold.
        assertEquals("14.50 72500.00 60000 0", Members.value("SELECT CONCAT(TotalWeight,' ',Amount,' ',AmtIssued,' ',StatusId) FROM GoldLoan WHERE LoanNo=? AND CustomerId=?", loanNo, member));
        // Expected rates: 10.5 × 5000 = 52500.00 and 4 × 5000 = 20000.00, listed in SlNo order.
        assertEquals("Temple Chain:1:10.5:52500.00 Signet Ring:2:4:20000.00", Members.value("SELECT GROUP_CONCAT(CONCAT(O.OrmntName,':',G.Qty,':',G.Weight,':',G.Rate) ORDER BY G.SlNo SEPARATOR ' ') "
                + "FROM GL_Ornaments G JOIN G_Ornaments O ON O.OrmntId=G.OrmntId WHERE G.LoanNo=?", loanNo));
    }

    /** GL Receipt: two receipts, the interest proposed on the balance; the second clears and closes the loan. */
    @Test
    void twoReceiptsCloseTheLoan() throws Exception {
        String member = Members.member("Lalitha", "Glreceipt");
        String rate = Members.interest("4", "12");
        // The loan is seeded with 10000 issued and StatusId 0, so the two receipts below, 4000 and
        // then 6000, repay exactly that.
        Members.update("INSERT INTO GoldLoan(LoanNo,LoanDate,Rate_gm,CustomerId,FromDate,ToDate,TotalWeight,Amount,Period,Periods,InterestId,AmtIssued,StatusId,UserId,EditUserId,FinYearId,CompanyId) "
                + "VALUES('GL/26/90','01/06/2026','5000',?,'01/06/2026','01/06/2027','4.00','20000.00','1','4',?,'10000','0',1,0,1,1)", member, rate);
        String loan = Members.value("SELECT GoldLnId FROM GoldLoan WHERE LoanNo='GL/26/90'");
        GL_Receipt screen = Screen.open(GL_Receipt::new);
        for (String principal : new String[] {"4000", "6000"}) {
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.key(screen, "txtN_GoldLnId", KeyEvent.VK_ENTER, "Glreceipt");
            // The proposed interest is read from the screen, not computed here, so the test only
            // checks how it is added to the principal.
            float interest = Float.parseFloat(Members.text(screen, "txt_InterestAmt"));
            Screen.type(screen, "txt_PrincipalAmt", principal);
            // A key on the principal field refreshes the payment field before the assertion reads
            // it.
            Screen.key(screen, "txt_PrincipalAmt", KeyEvent.VK_0);
            // Payment must equal interest plus principal, formatted to two decimals the way the
            // screen shows it.
            assertEquals(new java.text.DecimalFormat("######0.00").format(interest + Float.parseFloat(principal)), Members.text(screen, "txt_PaymentAmt"));
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Balances follow 10000 − 4000 = 6000.00 and then 6000 − 6000 = 0.00.
        assertEquals("4000:6000.00 6000:0.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PrincipalAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM GL_Receipt WHERE GoldLnId=?", loan));
        // A zero balance must flip the loan's StatusId from 0 to 1.
        assertEquals("1", Members.value("SELECT StatusId FROM GoldLoan WHERE GoldLnId=?", loan));
    }

    /** Gold Loan: an ornament line added while editing a loan is stored on Update. */
    @Test
    void ornamentAddedInEditIsStored() throws Exception {
        String member = Members.member("Devaki", "Gledit");
        String rate = Members.interest("4", "12");
        Members.update("INSERT INTO G_Ornaments(OrmntName) VALUES('Nose Stud')");
        // MAX picks the newest id if the name was already stored.
        String stud = Members.value("SELECT MAX(OrmntId) FROM G_Ornaments WHERE OrmntName='Nose Stud'");
        Members.update("INSERT INTO GoldLoan(LoanNo,LoanDate,Rate_gm,CustomerId,FromDate,ToDate,TotalWeight,Amount,Period,Periods,InterestId,AmtIssued,StatusId,UserId,EditUserId,FinYearId,CompanyId) "
                + "VALUES('GL/26/92','01/06/2026','5000',?,'01/06/2026','01/06/2027','2.00','10000.00','1','4',?,'8000','0',1,0,1,1)", member, rate);
        Members.update("INSERT INTO GL_Ornaments(LoanNo,LoanDate,SlNo,OrmntId,Qty,Weight,Rate,UserId,EditUserId,FinYearId,CompanyId) "
                + "VALUES('GL/26/92','01/06/2026','1',?,'1','2','10000.00',1,0,1,1)", stud);
        GoldLoan_Pnl screen = Screen.open(GoldLoan_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_LoanNo", "GL/26/92");
        assertEquals(List.of(), Screen.key(screen, "txt_LoanNo", KeyEvent.VK_ENTER, "GL/26/92"));
        // Row 0 holds the seeded ornament once the loan is loaded, so the new line goes into row
        // 1.
        Members.cell(screen, "tbl_Ormnts_Details", 1, 2, "Nose Stud");
        Screen.key(screen, "tbl_Ormnts_Details", KeyEvent.VK_ENTER, "Nose Stud");
        Members.cell(screen, "tbl_Ormnts_Details", 1, 3, "1");
        Members.cell(screen, "tbl_Ormnts_Details", 1, 4, "1.5");
        Screen.key(screen, "tbl_Ormnts_Details", KeyEvent.VK_ENTER);
        assertEquals(List.of("Do you want to Update?"), Screen.click(screen, "btnSave"));
        // Two rows means the seeded line was kept and the new one was added on Update.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM GL_Ornaments WHERE LoanNo='GL/26/92'"));
    }

    /** GL Receipt: deleting the receipt that cleared a loan opens the loan again. */
    @Test
    void deletingTheClearingReceiptReopensTheLoan() throws Exception {
        String member = Members.member("Sarada", "Glreopen");
        // The loan is seeded already closed (StatusId 1), and the receipt below brings its balance
        // to 0.00.
        Members.update("INSERT INTO GoldLoan(LoanNo,LoanDate,CustomerId,AmtIssued,StatusId,FinYearId,CompanyId) VALUES('GL/26/91','01/06/2026',?,'10000',1,1,1)", member);
        String loan = Members.value("SELECT GoldLnId FROM GoldLoan WHERE LoanNo='GL/26/91'");
        Members.update("INSERT INTO GL_Receipt(ReceiptNo,ReceiptDate,PaymentMode,GoldLnId,InterestAmt,PrincipalAmt,PaymentAmt,Balance,UserId,EditUserId,CompanyId,FinYearId) "
                + "VALUES(9901,'01/07/2026',1,?,'100','10000','10100','0.00',1,0,1,1)", loan);
        GL_Receipt screen = Screen.open(GL_Receipt::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_ReceiptNo", "9901");
        Screen.key(screen, "txt_ReceiptNo", KeyEvent.VK_ENTER, "9901");
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully...."), Screen.click(screen, "btnDelete"));
        // After the delete the loan must be open again, StatusId 0.
        assertEquals("0", Members.value("SELECT StatusId FROM GoldLoan WHERE GoldLnId=?", loan));
    }

    /** A loan numbered under last year's prefix leaves this year's numbering as it is: the screen proposes a GL/yy/ number. */
    @Test
    void lastYearsLoanNumberLeavesThisYearsNumbering() throws Exception {
        String yy = new SimpleDateFormat("yy").format(new Date());
        // Gives the previous two-digit year, wrapping at the century: yy 26 gives (26 + 99) % 100
        // = 25, and yy 00 gives 99.
        String lastYear = String.format("%02d", (Integer.parseInt(yy) + 99) % 100);
        Members.update("INSERT INTO GoldLoan(LoanNo,StatusId,FinYearId,CompanyId) VALUES(?,0,1,1)", "GL/" + lastYear + "/5");
        GoldLoan_Pnl screen = Screen.open(GoldLoan_Pnl::new);
        // The second argument prints the proposed number if the prefix check fails.
        assertTrue(Members.text(screen, "txt_LoanNo").startsWith("GL/" + yy + "/"), Members.text(screen, "txt_LoanNo"));
    }
}
