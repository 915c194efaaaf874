package Loan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;

/** Loan menu, company type 11: loan types, registrations and receipts. */
class LoanTest {

    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        Members.login(11);
    }

    /** Types: an empty code is refused, then two loan types with their term and interest. */
    @Test
    void savesTwoLoanTypesAfterEmptyCodeIsRefused() throws Exception {
        String rate = Members.interest("3", "10");
        LoanTypes_Pnl screen = Screen.open(LoanTypes_Pnl::new);
        assertEquals(List.of("Please fill Code...."), Screen.click(screen, "btnSave"));
        for (String[] t : new String[][] {{"TPL", "Personal Loan", "12000", "12", "3"}, {"TGL", "Group Loan", "50000", "2", "4"}}) {
            Screen.type(screen, "txt_LoanCode", t[0]);
            Screen.type(screen, "txt_LoanName", t[1]);
            Screen.type(screen, "txt_LoanAmount", t[2]);
            Screen.type(screen, "txt_LoanTerm", t[3]);
            Members.pickId(screen, "cbo_LoanTerms", t[4]);
            Members.pickId(screen, "cbo_LoanInterest", rate);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        assertEquals("TPL:12:3 TGL:2:4", Members.value("SELECT GROUP_CONCAT(CONCAT(LoanCode,':',LoanTerm,':',LoanTerms) ORDER BY LoanTypeId SEPARATOR ' ') FROM L_TypesOfLoan WHERE LoanInterest=?", rate));
    }

    /** Registration: two members' loans, the type's amount, term and interest taken and the EMI worked out. */
    @Test
    void registersTwoLoans() throws Exception {
        String rate = Members.interest("3", "10");
        Members.update("INSERT INTO L_TypesOfLoan(LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest) VALUES('RPL','Regn Personal','12000',12,3,?)", rate);
        String one = Members.member("Mohan", "Loanone");
        String two = Members.member("Nisha", "Loantwo");
        LoanReg_Pnl screen = Screen.open(LoanReg_Pnl::new);
        for (String member : new String[] {"Loanone", "Loantwo"}) {
            Screen.key(screen, "txtN_CustomerId", KeyEvent.VK_ENTER, member);
            Screen.key(screen, "txtN_LoanTypeId", KeyEvent.VK_ENTER, "Regn Personal");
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
        Members.update("INSERT INTO L_Loan(LoanNo,LoanDate,LoanStatus,CustomerId,LoanTypeId,PymntAmt,LoanTerm,Terms,InterestTypes,LnStartDate,LnEndDate,EMI) "
                + "VALUES((SELECT COALESCE(MAX(LoanNo),0)+1 FROM L_Loan),'01/06/2026','0',?,(SELECT MAX(LoanTypeId) FROM L_TypesOfLoan WHERE LoanCode='QPL'),'12000',12,3,?,'01/06/2026','01/06/2027','1100.00')", member, rate);
        String loan = Members.value("SELECT LoanId FROM L_Loan WHERE CustomerId=?", member);
        Loan_Rcpt_Pnl screen = Screen.open(Loan_Rcpt_Pnl::new);
        for (String balance : new String[] {"10900.00", "9800.00"}) {
            Screen.type(screen, "txt_CustomerName", "Loanrcpt");
            Screen.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER, "Loanrcpt");
            Members.select(screen, "cbo_PaymentMode", 1);
            Screen.type(screen, "txt_PaymentAmount", "1100");
            Screen.key(screen, "txt_PaymentAmount", KeyEvent.VK_0);
            assertEquals(balance, Members.text(screen, "txt_Balance"));
            assertEquals("Do you want to Save?", Screen.click(screen, "btnSave").get(0));
        }
        assertEquals("1100:10900.00 1100:9800.00", Members.value("SELECT GROUP_CONCAT(CONCAT(PaymentAmt,':',Balance) ORDER BY ReceiptNo SEPARATOR ' ') FROM L_Receipt WHERE LoanId=?", loan));
    }
}
