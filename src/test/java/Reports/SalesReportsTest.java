package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Issue7Screen.get;
import static testsupport.Issue7Screen.value;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Issue7Entries;
import testsupport.Issue7Screen;
import testsupport.Session;

class SalesReportsTest {

    /**
     * Reports › Sales Man Report for the day of the books: the customer's sales value 1520, the
     * supplier's purchase value 3100.
     */
    @Test
    void salesManReportShowsEachPartysValues() throws Exception {
        Session.login();
        Issue7Entries.books();
        SalesManDetails_Reports screen = Issue7Screen.open(SalesManDetails_Reports::new);
        Issue7Screen.date(screen, "dtp_FromDate", Issue7Entries.DAY);
        Issue7Screen.date(screen, "dtp_ToDate", Issue7Entries.DAY);
        JTable report = get(screen, "tbl_SalesDetailsReport");

        Issue7Screen.text(screen, "txt_CustName", "Lakeside");
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_CustName", KeyEvent.VK_E));
        assertEquals("1520.00", value(report, "20-05-2026", "Sales Value"));
        Issue7Screen.text(screen, "txt_CustName", "Coastal");
        assertEquals(List.of(), Issue7Screen.key(screen, "txt_CustName", KeyEvent.VK_L));
        assertEquals("3100.00", value(report, "20-05-2026", "Purchase Value"));
    }

    /** Reports › Sales Reports for the day: the credit bill 701 of 1520, and its two items. */
    @Test
    void salesReportsShowTheBillAndItsItems() throws Exception {
        Session.login();
        Issue7Entries.books();
        Sales_Reports_Pnl screen = Issue7Screen.open(Sales_Reports_Pnl::new);
        Issue7Screen.pick(screen, "dtp_S_From", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_S_To", Issue7Entries.DAY));
        JTable bills = get(screen, "tbl_SalesReports");
        assertEquals("1520.00", value(bills, "701", "Grand Value"));
        assertEquals("Credit", value(bills, "701", "Bill Type"));

        Issue7Screen.pick(screen, "dtp_Item_S_From", Issue7Entries.DAY);
        assertEquals(List.of(), Issue7Screen.pick(screen, "dtp_Item_S_To", Issue7Entries.DAY));
        JTable items = get(screen, "tbl_Sales_ItemWise_Reports");
        assertEquals("800.00", value(items, Issue7Entries.TEA, "Total"));
        assertEquals("720.00", value(items, Issue7Entries.CASHEW, "Total"));
        assertEquals("1520.00", value(items, "Total-", "G_T"));
    }
}
