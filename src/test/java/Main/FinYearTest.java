/*
 * Runs four year-end screens against company 90 in a fixed order, each test relying on rows the
 * earlier ones left. The 2031-32 year saved in test 1 is the target of both transfers, and the
 * item and debtor inserted in tests 2 and 3 feed tests 4 and 5. Setup switches the global company
 * and year to company 90's new 2030-31 year, and teardown restores the ids read at login. Rows are
 * seeded with direct SQL through sql, and results are read back from the screens' tables and from
 * the database.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import Reports.OpenigBalance;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import testsupport.Books;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

/**
 * Main menu: Finyear, Opening Balance, Stock Transfer and Transfer Opening Balance, one after the
 * other as a year end goes. They work on a company of their own (90, year 2030-31) so that moving
 * its stock and balances leaves the other tests' company 1 as it is.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FinYearTest {

    static final int COM = 90;
    static final String ITEM = "Year-end Rice 10kg", CUSTOMER = "Year-end Debtor", LOAN = "Year-end Loan";
    /**
     * The logged-in session's company and year ids, saved before the switch to company 90 and
     * restored after all tests.
     */
    static int comId, finId;
    /**
     * yearA is the 2030-31 FinyearId inserted at setup, and yearB is the 2031-32 id saved in test
     * 1. They are static because JUnit makes a new instance for each test, yet the later tests
     * need these values.
     */
    static String yearA, yearB;

    @BeforeAll
    static void company() throws Exception {
        Session.login();
        comId = Global_2.COM_ID;
        finId = Global_2.FIN_ID;
        sql("INSERT INTO Finyear (companyid,FromDate,Todate,DefaultFinYr) VALUES (?,'2030-04-01','2031-03-31','0')", "" + COM);
        // MAX picks the year just inserted, assuming ids grow with each insert; the id is kept as
        // a string for binding.
        yearA = Stock.value("SELECT MAX(FinyearId) FROM Finyear WHERE companyid=?", "" + COM);
        Global_2.COM_ID = COM;
        Global_2.FIN_ID = Integer.parseInt(yearA);
    }

    @AfterAll
    static void back() {
        Global_2.COM_ID = comId;
        Global_2.FIN_ID = finId;
    }

    /** Finyear proposes the year after the last one and saves it. */
    @Test
    @Order(1)
    void finyearMakesTheNextYear() throws Exception {
        NewFinYear y = Screen.open(NewFinYear::new);
        SimpleDateFormat d = new SimpleDateFormat("dd-MM-yyyy");
        // The proposed year starts the day after 2030-31 ends, on 31-03-2031, and spans twelve
        // months to 31-03-2032.
        assertEquals("01-04-2031", d.format(((JXDatePicker) Screen.get(y, "dtp_From")).getDate()));
        assertEquals("31-03-2032", d.format(((JXDatePicker) Screen.get(y, "dtp_To")).getDate()));

        assertEquals(List.of("Successfully Saved...."), Screen.click(y, "btnSave"));
        yearB = Stock.value("SELECT FinyearId FROM Finyear WHERE companyid=? AND FromDate='2031-04-01' AND Todate='2032-03-31'", "" + COM);
        assertTrue(yearB != null, "the new year is saved");
        // The grid holds two rows: the setup year plus the one just saved.
        assertEquals(2, ((JTable) Screen.get(y, "tbl_FinYear")).getRowCount());
    }

    /** Stock Transfer makes the closing stock of 2030-31 (10 opening - 3 sold) the opening stock of 2031-32. */
    @Test
    @Order(2)
    void stockTransferCarriesTheClosingStock() throws Exception {
        // Opening qty is 10 at rate 40 in 2030-31. With the sale of 3 below, View must show 10 - 3
        // = 7.
        sql("INSERT INTO item (ItemCode,ItemName,S_U_Value,Qty,P_Rate,OpenDate,CompanyId,FinYearID) VALUES ('YE1',?,'1','10','40','01-04-2030',?,?)",
                ITEM, "" + COM, yearA);
        String item = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", ITEM);
        sql("INSERT INTO Salesdetails (Billno,InventoryDate,FormType,slno,ItemId,Qty,Companyid,FinYearId) VALUES ('1','15-06-2030','1',1,?,'3',?,?)",
                item, "" + COM, yearA);

        StockTransfer_Fin_Pnl t = Screen.open(StockTransfer_Fin_Pnl::new);
        // The From and To combos are expected to default to yearA and the year after it before
        // anything is chosen.
        assertEquals(yearA, selected(t, "cbo_FromYear"));
        assertEquals(yearB, selected(t, "cbo_ToYear"));
        assertEquals(List.of(), Screen.click(t, "btnView"));
        JTable stock = Screen.get(t, "tbl_Stock");
        assertEquals(ITEM, stock.getValueAt(0, 3));
        assertEquals("7.00", stock.getValueAt(0, 4));

        List<String> shown = Screen.click(t, "btnSave");
        // Only the last message is checked, because Save may show others before it.
        assertEquals("1 Items transferred....", shown.get(shown.size() - 1));
        // The transfer updates the same ItemId: qty becomes the closing 7, and its year and open
        // date move to 2031-32.
        assertEquals("7.00", Stock.value("SELECT Qty FROM item WHERE ItemId=?", item));
        assertEquals(yearB, Stock.value("SELECT FinYearID FROM item WHERE ItemId=?", item));
        assertEquals("01-04-2031", Stock.value("SELECT OpenDate FROM item WHERE ItemId=?", item));
    }

    /** Opening Balance (Reports.OpenigBalance) saves a debtor's balance picked through its search. */
    @Test
    @Order(3)
    void openingBalanceSavesOne() throws Exception {
        // The debtor is seeded in yearA so that the screen's name search finds him.
        sql("INSERT INTO Customer (customercode,CustomerName,GroupUnder,State,CompanyId,FinYearId) VALUES ('YE1',?,'33','32',?,?)",
                CUSTOMER, "" + COM, yearA);
        String customer = Stock.value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", CUSTOMER);

        OpenigBalance ob = Screen.open(OpenigBalance::new);
        Screen.type(ob, "txt_CustomerName", CUSTOMER);
        assertEquals(List.of(), Screen.key(ob, "txt_CustomerName", KeyEvent.VK_ENTER, CUSTOMER));
        JXDatePicker date = Screen.get(ob, "dtp_OpenDate");
        // The date and Cr/Dr choice are set directly on the Swing thread. CrDr value 2 is stored
        // as '2', and test 4's grid shows it as Dr.
        SwingUtilities.invokeAndWait(() -> date.setDate(java.sql.Date.valueOf("2030-04-01")));
        Screen.type(ob, "txt_OpeningBalance", "2500");
        JComboBox<?> crDr = Screen.get(ob, "cbo_CrDr");
        SwingUtilities.invokeAndWait(() -> InfineLib_2.setSelectedValue(crDr, 2));
        assertEquals(List.of(), Screen.click(ob, "btnSave"));

        // OpenDate is matched as the text 01-04-2030, so the picker's date must be stored in
        // dd-MM-yyyy form.
        assertEquals("2500.00", Stock.value("SELECT OpeningBalance FROM OpeningBalance WHERE CustomerId=? AND CompanyId=? AND FinYearID=? AND CrDr='2' AND OpenDate='01-04-2030'",
                customer, "" + COM, yearA));
        assertEquals(CUSTOMER, ((JTable) Screen.get(ob, "tbl_OpeningBalance")).getValueAt(0, 5));
    }

    /**
     * Transfer Opening Balance makes the debtor's 2030-31 closing balance his 2031-32 opening balance, and
     * the 4000 received on a loan head that head's opening balance (Cr) in 2031-32.
     */
    @Test
    @Order(4)
    void transferOpeningBalanceCarriesTheBalance() throws Exception {
        String customer = Stock.value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", CUSTOMER);
        String loan = String.valueOf(Books.head(LOAN, 23));
        // A 4000.00 receipt on the loan head in 2030-31 with an empty CustomerId; it gives the
        // head its 4000 Cr in the transfer grid.
        sql("INSERT INTO v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Date,companyid,FinYearID) VALUES ('1','',1,?,'23',?,'4000.00','15-06-2030',?,?)",
                loan, LOAN, "" + COM, yearA);
        OpeningBalance_Transfer_Fin_Pnl t = Screen.open(OpeningBalance_Transfer_Fin_Pnl::new);
        assertEquals(yearB, selected(t, "cbo_ToYear"));
        assertEquals(List.of(), Screen.click(t, "btnView"));
        JTable balances = Screen.get(t, "tbl_Balance");
        // Exactly two rows are expected, in this order: the debtor's 2500 Dr from test 3, then the
        // loan head's 4000 Cr.
        assertEquals(2, balances.getRowCount());
        assertEquals(CUSTOMER, balances.getValueAt(0, 2));
        assertEquals("2500.00", balances.getValueAt(0, 3));
        assertEquals("Dr", balances.getValueAt(0, 5));
        assertEquals(LOAN, balances.getValueAt(1, 2));
        assertEquals("4000.00", balances.getValueAt(1, 3));
        assertEquals("Cr", balances.getValueAt(1, 5));

        List<String> shown = Screen.click(t, "btnSave");
        assertEquals("2 Opening Balances transferred....", shown.get(shown.size() - 1));
        assertEquals("2500.00", Stock.value("SELECT OpeningBalance FROM OpeningBalance WHERE CustomerId=? AND CompanyId=? AND FinYearID=? AND CrDr='2' AND OpenDate='01-04-2031'",
                customer, "" + COM, yearB));
        // The head's balance is stored in AccountHead, keyed by GroupId and year, with CrDr '1'
        // for Cr, unlike the debtor's '2'.
        assertEquals("4000.00", Stock.value("SELECT OpeningBalance FROM AccountHead WHERE GroupId=? AND CrDr='1' AND Finyearid=?", loan, yearB));
    }

    /** Stock Transfer refuses when the From year was changed after View, and leaves the stock as it is. */
    @Test
    @Order(5)
    void stockTransferRefusesAYearNotViewed() throws Exception {
        // The item already sits in yearB with qty 7 after test 2, so an unchanged '7.00 yearB'
        // below shows nothing moved.
        String item = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", ITEM);
        StockTransfer_Fin_Pnl t = Screen.open(StockTransfer_Fin_Pnl::new);
        assertEquals(List.of(), Screen.click(t, "btnView"));
        JComboBox<?> from = Screen.get(t, "cbo_FromYear"), to = Screen.get(t, "cbo_ToYear");
        // From and To are swapped after View, so the grid no longer matches the chosen years and
        // Save must refuse.
        SwingUtilities.invokeAndWait(() -> {
            InfineLib_2.setSelectedValue(from, Integer.parseInt(yearB));
            InfineLib_2.setSelectedValue(to, Integer.parseInt(yearA));
        });
        assertEquals(List.of("Nothing to transfer, press View first"), Screen.click(t, "btnSave"));
        assertEquals("7.00 " + yearB, Stock.value("SELECT CONCAT(Qty,' ',FinYearID) FROM item WHERE ItemId=?", item));
    }

    /**
     * Returns the id of the selected ComboItem; a null selection throws NullPointerException and
     * any other item type throws ClassCastException.
     */
    private static String selected(Object screen, String combo) {
        return ((ComboItem) ((JComboBox<?>) Screen.get(screen, combo)).getSelectedItem()).getid();
    }

    /**
     * Binds every value as a string, in order, on a fresh DbConn connection and closes the
     * connection even when the statement fails. The number of values must match the placeholders.
     */
    private static void sql(String sql, String... values) throws Exception {
        DbConn con = new DbConn();
        try {
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < values.length; p++) {
                ps.setString(p + 1, values[p]);
            }
            ps.executeUpdate();
        } finally {
            con.connection.close();
        }
    }
}
