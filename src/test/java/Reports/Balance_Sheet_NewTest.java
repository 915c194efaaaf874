package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import FenviBex.Balance_Sheet_New;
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
        for (String line : new String[] {"CAPITAL : = 10000.00", "(+) Net Profit : = -790.25", "Cash in Hand : = 7209.75",
            "Payment No :721 = (Electricity Charges)-340.25", "Cash at Bank : = 2000.00", "Deposite No :721 = (Counter Cash) 2000.00",
            "CURRENT LIABILITY : = 0.00"}) {
            assertTrue(lines.contains(line), line + " missing:\n" + String.join("\n", lines));
        }
        assertEquals(List.of("TOTAL = 9209.75", "TOTAL = 9209.75"), lines.stream().filter(l -> l.startsWith("TOTAL")).toList(), String.join("\n", lines));
    }
}
