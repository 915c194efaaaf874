/*
 * Opens the bank statement screen for a single day and checks its table and balance label. The
 * first test uses the sample books. The second adds a bank and two deposits straight into the
 * database through one DbConn, closed in a finally block, before the screen opens. In both, the
 * bank is chosen after the from and to dates are set.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import Global.Global_2;
import InfineLib.DbConn;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Bank_Combined_ReportsTest {

    /** Inventory › Reports › Bank Statement of the books' bank: 900 deposited, 250 withdrawn, 650 left. */
    @Test
    void bankShowsDepositWithdrawalAndBalance() throws Exception {
        Session.login();
        Books.books();
        Bank_Combined_Reports screen = ScreenByName.open(Bank_Combined_Reports::new);
        // From and to are the same day, so only that day's entries are listed.
        ScreenByName.date(screen, "dtp_From", Books.DAY);
        ScreenByName.date(screen, "dtp_To", Books.DAY);
        ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Bank", Books.BANK));

        JTable bank = get(screen, "tbl_Bank");
        // Column 10 holds deposits, 11 withdrawals and 12 the running balance: 900 - 250 = 650 on
        // the second row.
        assertEquals(3, bank.getRowCount(), ScreenByName.dump(bank));
        assertEquals("900.00", ScreenByName.cell(bank, 0, 10));
        assertEquals("250.00", ScreenByName.cell(bank, 1, 11));
        assertEquals("650.00", ScreenByName.cell(bank, 1, 12));
        assertEquals("650.00", ((JLabel) get(screen, "lbl_Balance")).getText());
    }

    /** A bank of its own with deposits of 1234567.89 and 2345678.91: each shown to the paisa, 3580246.80 in all. */
    @Test
    void largeDepositsKeepTheirPaise() throws Exception {
        Session.login();
        // The cash head is in group 7, the GroupUnder written on each contra row below.
        String cash = String.valueOf(Books.head(Books.CASH, 7)), user = String.valueOf(Global_2.USR_ID), com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        DbConn con = new DbConn();
        try {
            // DefaultBnk '0' leaves the company's default bank as it was.
            Books.update(con, "INSERT INTO bank(BankName,Branch,IFSC,AcNo,Add1,Add2,Add3,Pincode,PhNo,Email,DefaultBnk,CompanyId,FinYearId) "
                    + "VALUES ('Quay Side Bank','Kochi','QSBK0000731','73100000731','','','','','','','0',?,?)", com, fin);
            // The new bank's id is read back by name for the contra rows.
            String bank = Books.value("SELECT BankId FROM bank WHERE BankName='Quay Side Bank'");
            String[][] deposits = {{"731", "1234567.89"}, {"732", "2345678.91"}};
            for (String[] d : deposits) {
                // Each deposit is its own voucher with T_Type '1', this bank and the cash head.
                Books.update(con, "INSERT INTO v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Narration,checkNo,checkDate,"
                        + "Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,EditUserId,UserId,companyid,FinYearID) "
                        + "VALUES (?,'1',?,'','1',?,'7',?,?,'Nill',' ','Nill','1','Nill','20-05-2026','','0','0',?,?,?)",
                        d[0], bank, cash, Books.CASH, d[1], user, com, fin);
            }
        } finally {
            // Closes the connection even if an insert fails.
            con.connection.close();
        }
        Bank_Combined_Reports screen = ScreenByName.open(Bank_Combined_Reports::new);
        ScreenByName.date(screen, "dtp_From", Books.DAY);
        ScreenByName.date(screen, "dtp_To", Books.DAY);
        ScreenByName.run(() -> ScreenByName.select(screen, "cbo_Bank", "Quay Side Bank"));

        JTable bank = get(screen, "tbl_Bank");
        // Two deposit rows and a totals row: 1234567.89 + 2345678.91 = 3580246.80.
        assertEquals(3, bank.getRowCount(), ScreenByName.dump(bank));
        assertEquals("1234567.89", ScreenByName.cell(bank, 0, 10));
        assertEquals("2345678.91", ScreenByName.cell(bank, 1, 10));
        assertEquals("3580246.80", ScreenByName.cell(bank, 2, 10));
        // With no withdrawals, the balance label equals the deposit total.
        assertEquals("3580246.80", ((JLabel) get(screen, "lbl_Balance")).getText());
    }
}
