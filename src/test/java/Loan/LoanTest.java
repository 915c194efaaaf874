/*
 * Drives the Loan screens of company type 11, logged in afresh by Members.login(11) before each
 * test: loan types, loan registration, receipts, the receipt report and the receipts print. Each
 * test makes an interest rate through Members.interest and inserts by SQL any loan types, loans or
 * receipts that the screen under test does not make itself. It then fills the screen's fields by
 * name and reads back the saved rows with GROUP_CONCAT in id order. The loan and receipt helpers
 * make the data that the report and print tests need, storing dates as dd/MM/yyyy text.
 */
package Loan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.Screen;
import testsupport.ScreenByName;

/** Loan menu, company type 11: loan types, registrations and receipts. */
class LoanTest {

    /**
     * The messages a good save gives: the confirmation question, then the success notice.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        Members.login(11);
    }

    /** Types: an empty code is refused, then two loan types with their term and interest. */
    @Test
    void savesTwoLoanTypesAfterEmptyCodeIsRefused() throws Exception {
        // The rate returned here filters the final query, so the check counts only loan types
        // saved with it.
        String rate = Members.interest("3", "10");
        LoanTypes_Pnl screen = Screen.open(LoanTypes_Pnl::new);
        assertEquals(List.of("Please fill Code...."), Screen.click(screen, "btnSave"));
        // Each row holds the code, name, amount, term, and the id picked in cbo_LoanTerms.
        for (String[] t : new String[][] {{"TPL", "Personal Loan", "12000", "12", "3"}, {"TGL", "Group Loan", "50000", "2", "4"}}) {
            Screen.type(screen, "txt_LoanCode", t[0]);
            Screen.type(screen, "txt_LoanName", t[1]);
            Screen.type(screen, "txt_LoanAmount", t[2]);
            Screen.type(screen, "txt_LoanTerm", t[3]);
            Members.pickId(screen, "cbo_LoanTerms", t[4]);
            Members.pickId(screen, "cbo_LoanInterest", rate);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Ordering by LoanTypeId lists the two types in save order, each as code:term:terms.
        assertEquals("TPL:12:3 TGL:2:4", Members.value("SELECT GROUP_CONCAT(CONCAT(LoanCode,':',LoanTerm,':',LoanTerms) ORDER BY LoanTypeId SEPARATOR ' ') FROM L_TypesOfLoan WHERE LoanInterest=?", rate));
    }

    /** Registration: two members' loans, the type's amount, term and interest taken and the EMI worked out. */
    @Test
    void registersTwoLoans() throws Exception {
        String rate = Members.interest("3", "10");
        // The type is inserted by SQL under the name that the loan type field is given below.
        Members.update("INSERT INTO L_TypesOfLoan(LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest) VALUES('RPL','Regn Personal','12000',12,3,?)", rate);
        String one = Members.member("Mohan", "Loanone");
        String two = Members.member("Nisha", "Loantwo");
        LoanReg_Pnl screen = Screen.open(LoanReg_Pnl::new);
        for (String member : new String[] {"Loanone", "Loantwo"}) {
            Screen.key(screen, "txtN_CustomerId", KeyEvent.VK_ENTER, member);
            Screen.key(screen, "txtN_LoanTypeId", KeyEvent.VK_ENTER, "Regn Personal");
            // For a loan of 12000 over a term of 12, the screen is expected to show an EMI of
            // 1100.00.
            assertEquals("1100.00", Members.text(screen, "txt_EMI"));
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        assertEquals("12000:12:1100.00 12000:12:1100.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PymntAmt,':',LoanTerm,':',EMI) ORDER BY LoanId SEPARATOR ' ') FROM L_Loan WHERE CustomerId IN (?,?)", one, two));
    }

    /** Receipts: two instalments received on a loan, the balance going down with each. */
    @Test
    void takesTwoReceiptsOnALoan() throws Exception {
        String rate = Members.interest("3", "10");
        Members.update("INSERT INTO L_TypesOfLoan(LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest) VALUES('QPL','Rcpt Personal','12000',12,3,?)", rate);
        String member = Members.member("Omana", "Loanrcpt");
        // COALESCE makes the loan number 1 on an empty L_Loan, and one more than the highest
        // otherwise; the type id is that of the newest type with code QPL.
        Members.update("INSERT INTO L_Loan(LoanNo,LoanDate,LoanStatus,CustomerId,LoanTypeId,PymntAmt,LoanTerm,Terms,InterestTypes,LnStartDate,LnEndDate,EMI) "
                + "VALUES((SELECT COALESCE(MAX(LoanNo),0)+1 FROM L_Loan),'01/06/2026','0',?,(SELECT MAX(LoanTypeId) FROM L_TypesOfLoan WHERE LoanCode='QPL'),'12000',12,3,?,'01/06/2026','01/06/2027','1100.00')", member, rate);
        String loan = Members.value("SELECT LoanId FROM L_Loan WHERE CustomerId=?", member);
        Loan_Rcpt_Pnl screen = Screen.open(Loan_Rcpt_Pnl::new);
        // These are the balances after each 1100 receipt on the 12000 loan: 12000 − 1100 =
        // 10900.00, then 10900 − 1100 = 9800.00.
        for (String balance : new String[] {"10900.00", "9800.00"}) {
            Screen.type(screen, "txt_CustomerName", "Loanrcpt");
            Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Loanrcpt");
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.type(screen, "txt_PaymentAmount", "1100");
            // A key event is sent on the amount field after the text is typed, so the screen's key
            // handling works out the balance.
            Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
            assertEquals(balance, Members.text(screen, "txt_Balance"));
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        }
        // The amount is kept as typed, 1100, while the balance carries two decimals.
        assertEquals("1100:10900.00 1100:9800.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PaymentAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM L_Receipt WHERE LoanId=?", loan));
    }

    /** Reports: receipts of June and July, the dates kept as dd/MM/yyyy text; a July range lists July's only. */
    @Test
    void receiptReportOfJulyLeavesOutOtherMonths() throws Exception {
        String loan = loan("DPL", "Loandate");
        for (String day : new String[] {"05/06/2026", "20/07/2026"}) {
            receipt(loan, day);
        }
        Loan_Rcpt_Pnl screen = Screen.open(Loan_Rcpt_Pnl::new);
        ScreenByName.pick(screen, "dtp_From", "2026-07-01");
        // Both ends of the range are picked, but only the second pick's messages are checked, and
        // none are expected.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_To", "2026-07-31"));
        JTable t = Screen.get(screen, "tbl_Receipt_Reports");
        List<String> days = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            // The column is found by name in the column model, so a reordered table still reads
            // ReceiptDate, and a missing column throws.
            days.add(String.valueOf(t.getValueAt(r, t.getColumnModel().getColumnIndex("ReceiptDate"))));
        }
        // July's receipt must be listed and every listed date must fall in July of that year, so
        // the June receipt is left out.
        assertTrue(days.contains("20/07/2026") && days.stream().allMatch(d -> d.endsWith("/07/2026")), days.toString());
    }

    /** Print of a loan's receipts: a loan with a single receipt prints with no error box. */
    @Test
    void printsTheReceiptsOfALoanWithOneReceipt() throws Exception {
        receipt(loan("SPL", "Loanprint"), "10/06/2026");
        Loan_Rcpt_Pnl screen = Screen.open(Loan_Rcpt_Pnl::new);
        Screen.type(screen, "txt_CustomerName", "Loanprint");
        Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Loanprint");
        // The print is drawn after the screen has loaded the member by name.
        PrintPage page = PrintPage.draw(new Print_Loan_Reports_A4_Nav());
        assertEquals(List.of(), page.messages);
    }

    /** A member's loan of a new type, as LoanReg_Pnl saves it; gives the loan id. */
    static String loan(String code, String last) throws Exception {
        // Each caller passes its own code, so the MAX(LoanTypeId) lookup by code below finds the
        // type just inserted.
        String rate = Members.interest("3", "10");
        Members.update("INSERT INTO L_TypesOfLoan(LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest) VALUES(?,'Test Personal','12000',12,3,?)", code, rate);
        String member = Members.member("Test", last);
        Members.update("INSERT INTO L_Loan(LoanNo,LoanDate,LoanStatus,CustomerId,LoanTypeId,PymntAmt,LoanTerm,Terms,InterestTypes,LnStartDate,LnEndDate,EMI) "
                + "VALUES((SELECT COALESCE(MAX(LoanNo),0)+1 FROM L_Loan),'01/06/2026','0',?,(SELECT MAX(LoanTypeId) FROM L_TypesOfLoan WHERE LoanCode=?),'12000',12,3,?,'01/06/2026','01/06/2027','1100.00')", member, code, rate);
        return Members.value("SELECT LoanId FROM L_Loan WHERE CustomerId=?", member);
    }

    /** A receipt of 1100 on the loan, dated as Loan_Rcpt_Pnl saves it (dd/MM/yyyy). */
    static void receipt(String loan, String day) throws Exception {
        // The receipt number is one more than the highest across all receipts, and the stored
        // balance is 10900.00 on every call, whatever the loan's earlier receipts.
        Members.update("INSERT INTO L_Receipt(LoanId,ReceiptNo,ReceiptDate,PaymentMode,PaymentAmt,Balance,UserId,EditUserId,companyid,FinYearID) "
                + "VALUES(?,(SELECT COALESCE(MAX(ReceiptNo),0)+1 FROM L_Receipt),?,1,'1100','10900.00',1,0,1,1)", loan, day);
    }
}
