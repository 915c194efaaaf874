/*
 * Checks the Sales Man report and the sales reports panel against the day of books. Each test sets
 * dates, types a party or picks a bill type, and then reads cells through value by row key and
 * column name. Typed text is followed by a key event on the same field. An empty message list
 * asserts that the action raised no dialog.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;
import static testsupport.ScreenByName.value;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;
import testsupport.Stock;

class SalesReportsTest {

    /**
     * Reports › Sales Man Report for the day of the books: the customer's sales value 1520, the
     * supplier's purchase value 3100.
     */
    @Test
    void salesManReportShowsEachPartysValues() throws Exception {
        Session.login();
        Books.books();
        SalesManDetails_Reports screen = ScreenByName.open(SalesManDetails_Reports::new);
        ScreenByName.date(screen, "dtp_FromDate", Books.DAY);
        ScreenByName.date(screen, "dtp_ToDate", Books.DAY);
        JTable report = get(screen, "tbl_SalesDetailsReport");

        // The key sent is the typed name's last letter: E for Lakeside here, and L for Coastal
        // below.
        ScreenByName.text(screen, "txt_CustName", "Lakeside");
        assertEquals(List.of(), ScreenByName.key(screen, "txt_CustName", KeyEvent.VK_E));
        // Report rows are keyed by the date in day-month-year form.
        assertEquals("1520.00", value(report, "20-05-2026", "Sales Value"));
        ScreenByName.text(screen, "txt_CustName", "Coastal");
        assertEquals(List.of(), ScreenByName.key(screen, "txt_CustName", KeyEvent.VK_L));
        assertEquals("3100.00", value(report, "20-05-2026", "Purchase Value"));
    }

    /** Reports › Sales Man Report: a double click on a cell of its last column, Cum Balance, opens it as the other value cells. */
    @Test
    void salesManReportOpensACumBalanceCell() throws Exception {
        Session.login();
        Books.books();
        SalesManDetails_Reports screen = ScreenByName.open(SalesManDetails_Reports::new);
        JTable report = get(screen, "tbl_SalesDetailsReport");
        // The last column is checked to be Cum Balance first, so a change in column order fails
        // here instead of editing another column.
        int last = report.getColumnCount() - 1;
        assertEquals("Cum Balance", report.getColumnName(last));

        // The one-element array lets the lambda hand editCellAt's result out of the event thread;
        // invokeAndWait runs the lambda there and waits for it.
        boolean[] opened = new boolean[1];
        SwingUtilities.invokeAndWait(() -> opened[0] = report.editCellAt(0, last));
        assertTrue(opened[0]);
    }

    /** Reports › Sales Reports for the day: the credit bill 701 of 1520, and its two items. */
    @Test
    void salesReportsShowTheBillAndItsItems() throws Exception {
        Session.login();
        Books.books();
        Sales_Reports_Pnl screen = ScreenByName.open(Sales_Reports_Pnl::new);
        // Only the to-date pick's messages are checked; the from-date is set before it.
        ScreenByName.pick(screen, "dtp_S_From", Books.DAY);
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_S_To", Books.DAY));
        JTable bills = get(screen, "tbl_SalesReports");
        assertEquals("1520.00", value(bills, "701", "Grand Value"));
        assertEquals("Credit", value(bills, "701", "Bill Type"));

        ScreenByName.pick(screen, "dtp_Item_S_From", Books.DAY);
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_Item_S_To", Books.DAY));
        JTable items = get(screen, "tbl_Sales_ItemWise_Reports");
        assertEquals("800.00", value(items, Books.TEA, "Total"));
        assertEquals("720.00", value(items, Books.CASHEW, "Total"));
        // The Total- row's G_T is the sum of the two items: 800 + 720 = 1520.
        assertEquals("1520.00", value(items, "Total-", "G_T"));
    }

    /** Reports › Sales Reports › Item Wise for the day, the bill type Credit picked and then the customer typed: the credit bill's tea stays listed. */
    @Test
    void itemWiseReportTakesABillTypeAndACustomer() throws Exception {
        Session.login();
        Books.books();
        // Bill type 2, Credit, is inserted only when it is absent, so the combo can offer it and a
        // rerun adds no duplicate.
        Stock.update("INSERT INTO BillType (Id,BillType) SELECT 2,'Credit' WHERE NOT EXISTS (SELECT 1 FROM BillType WHERE Id=2)");
        Sales_Reports_Pnl screen = ScreenByName.open(Sales_Reports_Pnl::new);
        ScreenByName.pick(screen, "dtp_Item_S_From", Books.DAY);
        ScreenByName.pick(screen, "dtp_Item_S_To", Books.DAY);
        JTable items = get(screen, "tbl_Sales_ItemWise_Reports");

        // The combo selection goes through run, which returns the messages raised while it ran.
        assertEquals(List.of(), ScreenByName.run(() -> ScreenByName.select(screen, "cbo_rpt_BillType_Item", "Credit")));
        assertEquals("800.00", value(items, Books.TEA, "Total"));
        ScreenByName.text(screen, "txt_rptItem_Customer", "Lakeside");
        assertEquals(List.of(), ScreenByName.key(screen, "txt_rptItem_Customer", KeyEvent.VK_E));
        // With the customer also set, the tea of the credit bill still totals 800.
        assertEquals("800.00", value(items, Books.TEA, "Total"));
    }
}
