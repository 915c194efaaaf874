/*
 * Runs the SB / FD screens on one account in a fixed order, each test building on what the ones
 * before it saved. The type from the first test is used by the account of the second; the deposit,
 * withdrawal and edit tests then read that account's rows. Setup seeds the interest class and the
 * member once by SQL. Later tests also insert or change rows directly before opening a screen,
 * then check the stored values through Books. The Order annotations fix the sequence that this
 * chaining needs.
 */
package TORLEDOR;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import InfineLib.DbConn;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

/**
 * SB / FD menu, one job after the other on the same account: an SB type at 6% a year, a member's
 * account of 10000 opened on 01-05-2026, a deposit of 5000 on 16-05-2026, and on 31-05-2026 the
 * interest (15 days on 10000 and 15 on 15000 at 6%/365: 24.66 + 36.99, rounded to 62) with a
 * withdrawal of 2000, leaving 15000 + 62 - 2000 = 13062.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SBFDTest {

    /**
     * The member's full name as the registration table shows it; closedAccountKeepsItsClosingDay
     * finds the account's row by it.
     */
    static final String MEMBER = "Anitha K Nair";

    /** The interest class (as Master › Interest Setting saves it) and the member (as the member screen saves one). */
    @BeforeAll
    static void interestAndMember() throws Exception {
        Session.login();
        // The seed runs only while member M701 is absent, so a rerun on the same database adds no
        // second interest class or member.
        if (Books.value("SELECT COUNT(*) FROM C_Customer WHERE C_Code='M701'").equals("0")) {
            // One connection serves both inserts and is closed when they are done.
            DbConn con = new DbConn();
            // PerYearDays 365 is the divisor in the interest sum. The start date shows as
            // 01/04/2026 in the interest combo.
            Books.update(con, "INSERT INTO Interest (SBFD,Class,IntrstPer,PerYearDays,StartDate) VALUES (?,?,?,?,?)", "0", "1", "6", "365", "2026-04-01");
            Books.update(con, "INSERT INTO C_Customer (C_Code,C_FirstName,C_MiddleName,C_LastName,C_Address,C_ContactNo,ContactNo,C_RegDate,GroupUnder,companyid,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?)", "M701", "Anitha", "K", "Nair", "Canal Road, Kochi", "9000000721", "9000000721", "01-04-2026", "33", "1", "1");
            con.connection.close();
        }
    }

    /** SB / FD › Types: an SB type of 12 months, 10000, at the 6% class. */
    @Test
    @Order(1)
    void typeIsSaved() throws Exception {
        SBFD_Types screen = ScreenByName.open(SBFD_Types::new);
        ScreenByName.text(screen, "txt_SBFD_Code", "SB7");
        ScreenByName.text(screen, "txt_SBFD_Name", "SB Regular");
        ScreenByName.text(screen, "txt_SBFD_Term", "12");
        ScreenByName.text(screen, "txt_SBFD_Amount", "10000");
        JComboBox<?> interest = get(screen, "cbo_Interest");
        // The last item is taken; the assertion confirms that it is the seeded 6% class.
        interest.setSelectedIndex(interest.getItemCount() - 1);
        assertEquals("A : 6% : 01/04/2026", interest.getSelectedItem().toString());

        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btnSave"));
        JTable types = get(screen, "tbl_Types");
        // value finds the table row by the code SB7 and reads the column with that title.
        assertEquals("6", ScreenByName.value(types, "SB7", "Interest %"));
        assertEquals("12 Month", ScreenByName.value(types, "SB7", "Term"));
    }

    /** SB / FD › SB/FD Reg: the member's account of the type, opened with its 10000 as the first deposit. */
    @Test
    @Order(2)
    void accountIsOpened() throws Exception {
        SBFD_Reg screen = ScreenByName.open(SBFD_Reg::new);
        ScreenByName.text(screen, "txt_CustomerName", "Anitha");
        // Enter after the name loads the customer, and Enter after the code loads the type whose
        // term and amount the account takes.
        ScreenByName.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER);
        ScreenByName.text(screen, "txt_SBFDCode", "SB7");
        ScreenByName.key(screen, "txt_SBFDCode", KeyEvent.VK_ENTER);
        ScreenByName.date(screen, "dtp_RegDate", "2026-05-01");
        ScreenByName.pick(screen, "dtp_StartDate", "2026-05-01");
        // The registration number is read before saving, so the stored end date and deposit can be
        // found by it.
        String regNo = ((JTextField) get(screen, "txt_SBFD_RegNo")).getText();

        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btnSave"));
        // The end date is the start date plus the 12-month term: 01/05/2026 becomes 01/05/2027.
        assertEquals("01/05/2027", Books.value("SELECT SBFD_EndDate FROM SBFD_Reg WHERE SBFD_RegNo=?", regNo));
        // Opening the account saves the type's 10000 as its first deposit.
        assertEquals("10000.00", Books.value("SELECT DepositAmt FROM SBFD_Deposit WHERE Cust_RegNo=?", regNo));
    }

    /** SB / FD › Deposits: 5000 into the account, whose balance was the 10000 it was opened with. */
    @Test
    @Order(3)
    void depositIsSaved() throws Exception {
        SBFD_Deposit screen = ScreenByName.open(SBFD_Deposit::new);
        // The partial number SB/ with Enter loads the account; a balance of 10000 shows that it is
        // the one opened in accountIsOpened.
        ScreenByName.text(screen, "txt_Cust_RegNo", "SB/");
        ScreenByName.key(screen, "txt_Cust_RegNo", KeyEvent.VK_ENTER);
        assertEquals("10000.00", ((JTextField) get(screen, "txt_Balance")).getText());
        ScreenByName.date(screen, "dtp_DepositDate", "2026-05-16");
        ScreenByName.text(screen, "txt_DepositAmt", "5000");

        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btnSave"));
        // The member has two deposits: the opening 10000 and this 5000.
        assertEquals("2", Books.value("SELECT COUNT(*) FROM SBFD_Deposit D JOIN SBFD_Reg R ON R.SBFD_RegId=D.SBFD_RegId "
                + "WHERE R.CustomerId=(SELECT C_RegId FROM C_Customer WHERE C_Code='M701')"));
    }

    /** SB / FD › Withdraws: on 31-05-2026 the interest to date (62) and a withdrawal of 2000. */
    @Test
    @Order(4)
    void withdrawalWithInterestIsSaved() throws Exception {
        SBFD_Withdraw screen = ScreenByName.open(SBFD_Withdraw::new);
        ScreenByName.text(screen, "txt_CustomerName", "Anitha");
        ScreenByName.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER);
        ScreenByName.date(screen, "dtp_WithdrawDate", "2026-05-31");
        // Picking the interest end date must raise no message. The dump of the day table becomes
        // the failure text if the amount is wrong.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_IntrstTo", "2026-05-31"));
        assertEquals("62.00", ((JTextField) get(screen, "txt_Get_IntrstAmt")).getText(), ScreenByName.dump(get(screen, "tbl_InterestDays")));
        ScreenByName.text(screen, "txt_SBFD_WithDrawsAmt", "2000");
        // setText fires no key listener, so a key press on the amount field is what lets the
        // screen react to the typed 2000.
        ScreenByName.key(screen, "txt_SBFD_WithDrawsAmt", KeyEvent.VK_0);

        List<String> said = ScreenByName.press(screen, "btnSave");
        assertEquals("62.00", Books.value("SELECT IntrstAmt FROM SBFD_Withdarw WHERE CAST(WithDrawAmt AS DECIMAL(18,2))=2000"));
        // 30 days: 15 from 01-05 to 16-05 plus 15 more to 31-05.
        assertEquals("30", Books.value("SELECT NoDays FROM SBFD_Withdarw WHERE CAST(WithDrawAmt AS DECIMAL(18,2))=2000"));
        assertEquals("13062.00", Books.value("SELECT BalAmt FROM SBFD_Withdarw WHERE CAST(WithDrawAmt AS DECIMAL(18,2))=2000"));
        // The save's messages are checked after the stored values; only the confirmation is
        // expected.
        assertEquals(List.of("Do you want to Save?"), said);
    }

    /** SB / FD Reg: the account, closed on 31-05-2026, saved again with a nominee keeps that closing day. */
    @Test
    @Order(5)
    void closedAccountKeepsItsClosingDay() throws Exception {
        DbConn con = new DbConn();
        // The account is marked closed on 31/05/2026 straight in the table, before the screen
        // loads it.
        Books.update(con, "UPDATE SBFD_Reg SET SBFD_Status='2',SBFD_ClosedDate='31/05/2026' WHERE CustomerId=(SELECT C_RegId FROM C_Customer WHERE C_Code='M701')");
        con.connection.close();
        SBFD_Reg screen = ScreenByName.open(SBFD_Reg::new);
        JTable reg = get(screen, "tbl_Reg");
        // On the screen thread, the account's row is selected and each mouse listener of the table
        // gets one click, which loads that account into the form.
        ScreenByName.run(() -> {
            int r = ScreenByName.row(reg, MEMBER);
            reg.setRowSelectionInterval(r, r);
            for (MouseListener l : reg.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(reg, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
        ScreenByName.text(screen, "txt_Nominee", "Ravi Nair");
        // The loaded closed account is saved again with a nominee, and the nominee is then used to
        // find it.
        assertEquals(List.of("Updated Successfully...."), ScreenByName.press(screen, "btnSave"));
        assertEquals("31/05/2026", Books.value("SELECT SBFD_ClosedDate FROM SBFD_Reg WHERE SBFD_Nominee='Ravi Nair'"));
    }

    /** SB / FD › Deposits: a deposit of 1234567.89 is saved to the paisa. */
    @Test
    @Order(6)
    void largeDepositKeepsItsPaise() throws Exception {
        SBFD_Deposit screen = ScreenByName.open(SBFD_Deposit::new);
        ScreenByName.text(screen, "txt_Cust_RegNo", "SB/");
        ScreenByName.key(screen, "txt_Cust_RegNo", KeyEvent.VK_ENTER);
        ScreenByName.text(screen, "txt_DepositAmt", "1234567.89");
        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btnSave"));
        // LIKE finds the row whatever its decimals; the comparison with 1234567.89 then shows that
        // no paise were lost.
        assertEquals("1234567.89", Books.value("SELECT DepositAmt FROM SBFD_Deposit WHERE DepositAmt LIKE '1234567%'"));
    }

    /** SB / FD › Withdraws: the 2000 withdrawal, edited to 2500, leaves the account's other withdrawal (500) as it was. */
    @Test
    @Order(7)
    void editedWithdrawalLeavesTheOtherOne() throws Exception {
        DbConn con = new DbConn();
        // Copies withdrawal 1 as number 2, with 500 and a balance of 12562.00, which is 13062 less
        // 500.
        Books.update(con, "INSERT INTO SBFD_Withdarw (SBFD,WithdarwNo,WithdrawDate,SBFD_RegId,Cust_RegNo,InterestPer,IntrstFrom,IntrstTo,IntrstAmt,NoDays,Withdraw,"
                + "WithDrawAmt,BalAmt,SBFD_Amount,Userid,EditUserId,CompanyId,FinYearID) SELECT SBFD,2,WithdrawDate,SBFD_RegId,Cust_RegNo,InterestPer,IntrstFrom,IntrstTo,"
                + "'0','0',Withdraw,'500','12562.00',SBFD_Amount,Userid,EditUserId,CompanyId,FinYearID FROM SBFD_Withdarw WHERE WithdarwNo=1");
        con.connection.close();
        SBFD_Withdraw screen = ScreenByName.open(SBFD_Withdraw::new);
        // Edit is pressed before the withdrawal number is typed and loaded.
        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_SBFD_WithdarwNo", "1");
        ScreenByName.key(screen, "txt_SBFD_WithdarwNo", KeyEvent.VK_ENTER);
        ScreenByName.text(screen, "txt_SBFD_WithDrawsAmt", "2500");

        assertEquals(List.of("Do you want to Update?"), ScreenByName.press(screen, "btnSave"));
        // Every withdrawal in the table, by number: only number 1 has changed.
        assertEquals("1:2500 2:500", Books.value("SELECT GROUP_CONCAT(CONCAT(WithdarwNo,':',WithDrawAmt) ORDER BY WithdarwNo SEPARATOR ' ') FROM SBFD_Withdarw"));
    }

    /** SB / FD › Withdraws: the 500 withdrawal, loaded by its number and updated as it is, keeps its amount and balance. */
    @Test
    @Order(8)
    void loadedWithdrawalKeepsItsAmountAndBalance() throws Exception {
        SBFD_Withdraw screen = ScreenByName.open(SBFD_Withdraw::new);
        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_SBFD_WithdarwNo", "2");
        ScreenByName.key(screen, "txt_SBFD_WithdarwNo", KeyEvent.VK_ENTER);

        assertEquals(List.of("Do you want to Update?"), ScreenByName.press(screen, "btnSave"));
        // Still the 500 and 12562.00 that editedWithdrawalLeavesTheOtherOne inserted.
        assertEquals("500 12562.00", Books.value("SELECT CONCAT(WithDrawAmt,' ',BalAmt) FROM SBFD_Withdarw WHERE WithdarwNo=2"));
    }

    /** The withdrawal screen's demo form: of two withdrawals it wrote (300 and 400), the 400 one edited to 700 leaves all others as they were. */
    @Test
    @Order(9)
    void demoEditedWithdrawalLeavesTheOtherOnes() throws Exception {
        DbConn con = new DbConn();
        for (String[] w : new String[][] {{"3", "300"}, {"4", "400"}}) {
            // Two more copies of withdrawal 1, numbers 3 and 4, for 300 and 400, dated 31/05/2026
            // with a balance of 12000.00.
            Books.update(con, "INSERT INTO SBFD_Withdarw (SBFD,WithdarwNo,WithdrawDate,SBFD_RegId,Cust_RegNo,InterestPer,IntrstFrom,IntrstTo,IntrstAmt,NoDays,Withdraw,"
                    + "WithDrawAmt,BalAmt,SBFD_Amount,Userid,EditUserId,CompanyId,FinYearID) SELECT SBFD,?,'31/05/2026',SBFD_RegId,Cust_RegNo,InterestPer,IntrstFrom,IntrstTo,"
                    + "'0','0',Withdraw,?,'12000.00',SBFD_Amount,Userid,EditUserId,CompanyId,FinYearID FROM SBFD_Withdarw WHERE WithdarwNo=1", w[0], w[1]);
        }
        con.connection.close();
        SBFD_Withdraw_Demo screen = ScreenByName.open(SBFD_Withdraw_Demo::new);
        ScreenByName.press(screen, "btnEdit");
        ScreenByName.text(screen, "txt_SBFD_WithdarwNo", "4");
        ScreenByName.key(screen, "txt_SBFD_WithdarwNo", KeyEvent.VK_ENTER);
        ScreenByName.text(screen, "txt_SBFD_WithDrawsAmt", "700");

        assertEquals(List.of("Do you want to Update?"), ScreenByName.press(screen, "btnSave"));
        // Only number 4 has changed, from 400 to 700.
        assertEquals("1:2500 2:500 3:300 4:700", Books.value("SELECT GROUP_CONCAT(CONCAT(WithdarwNo,':',WithDrawAmt) ORDER BY WithdarwNo SEPARATOR ' ') FROM SBFD_Withdarw"));
    }

    /** The demo form lists the account's entries from its last interest day, 31-05-2026, to 10-06-2026: the four withdrawals of 31-05, then the days to 10-06. */
    @Test
    @Order(10)
    void demoListsTheEntriesOfItsInterestDays() throws Exception {
        SBFD_Withdraw_Demo screen = ScreenByName.open(SBFD_Withdraw_Demo::new);
        // The interest end date is set first; the customer lookup that follows fills the
        // transactions table.
        ScreenByName.date(screen, "dtp_IntrstTo", "2026-06-10");
        ScreenByName.text(screen, "txt_CustomerName", "Anitha");
        ScreenByName.key(screen, "txt_CustomerName", KeyEvent.VK_ENTER);
        JTable rows = get(screen, "tbl_Transactions");
        // The Withdraw row's date reads 2026-05-31, in year-month-day form.
        assertEquals("2026-05-31", ScreenByName.value(rows, "Withdraw", "EntryDate"), ScreenByName.dump(rows));
        // Seven rows: the four withdrawals of 31-05 plus three rows for the days to 10-06.
        assertEquals(7, rows.getRowCount(), ScreenByName.dump(rows));
    }
}
