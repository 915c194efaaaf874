package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import FenviBex.Balance_Sheet_New;
import Global.Global_2;
import InfineLib.DbConn;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Balance_Sheet_NewTest {

    /**
     * Inventory › Reports › Balance Sheet of the new shop's books: capital 10000 less the net loss 790.25
     * (commission 750 - rent 1200 - electricity 340.25) on one side; cash 10750 - 1540.25 - 2000 = 7209.75
     * and the bank's 2000 on the other; the supplier paid for rent and power owes and is owed nothing; both
     * sides 9209.75.
     */
    @Test
    void sidesAgree() throws Exception {
        Session.login();
        Books.shopBooks();
        Balance_Sheet_New screen = ScreenByName.open(Balance_Sheet_New::new);

        List<String> lines = ScreenByName.treeLines(screen);
        // Each line must match whole, including the " : = " separator and two decimals. Cash is
        // 10750 - 1540.25 - 2000 = 7209.75.
        for (String line : new String[] {"CAPITAL : = 10000.00", "(+) Net Profit : = -790.25", "Cash in Hand : = 7209.75",
            "Payment No :721 = (Electricity Charges)-340.25", "Cash at Bank : = 2000.00", "Deposite No :721 = (Counter Cash) 2000.00",
            "CURRENT LIABILITY : = 0.00"}) {
            assertTrue(lines.contains(line), line + " missing:\n" + String.join("\n", lines));
        }
        // There must be exactly two TOTAL lines, one per side. Assets are 7209.75 cash + 2000 bank
        // = 9209.75, and capital is 10000 - 790.25 loss = 9209.75.
        assertEquals(List.of("TOTAL = 9209.75", "TOTAL = 9209.75"), lines.stream().filter(l -> l.startsWith("TOTAL")).toList(), String.join("\n", lines));
    }

    /** A bank loan of 5000 taken into cash and 1000 of it repaid: the loan liability is 4000 and both sides still agree. */
    @Test
    void repaidLoanLowersTheLiability() throws Exception {
        Session.login();
        Books.shopBooks();
        // The ids are passed as strings because every parameter of Books.update is a string here.
        String loan = String.valueOf(Books.head("Shop Loan", 23)), user = String.valueOf(Global_2.USR_ID), com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        DbConn con = new DbConn();
        try {
            // Voucher 722 goes into both tables: 5000 received into cash and 1000 paid back,
            // leaving 5000 - 1000 = 4000 owed.
            for (String table : new String[] {"v_Receipt", "v_Payment"}) {
                Books.update(con, "INSERT INTO " + table + " (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,"
                        + "UserId,companyid,FinYearID,PrevBalance) VALUES ('722','','1',?,'23','Shop Loan',?,'null','Loan','21-05-2026','0','0',?,?,?,'0')",
                        loan, table.equals("v_Receipt") ? "5000.00" : "1000.00", user, com, fin);
            }
            List<String> lines = ScreenByName.treeLines(ScreenByName.open(Balance_Sheet_New::new));
            assertTrue(lines.contains("LOAN LIABILITY : = 4000.00"), String.join("\n", lines));
            // Both sides grow by the 4000 still owed: 9209.75 + 4000 = 13209.75.
            assertEquals(List.of("TOTAL = 13209.75", "TOTAL = 13209.75"), lines.stream().filter(l -> l.startsWith("TOTAL")).toList(), String.join("\n", lines));
        } finally {
            // The loan vouchers are deleted by head even when an assertion fails. Later uses of
            // the shop books then see no loan.
            Books.update(con, "DELETE FROM v_Receipt WHERE AcHeadId=?", loan);
            Books.update(con, "DELETE FROM v_Payment WHERE AcHeadId=?", loan);
            con.connection.close();
        }
    }
}
