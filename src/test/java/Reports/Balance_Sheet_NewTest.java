package Reports;

import static org.junit.jupiter.api.Assertions.assertTrue;

import FenviBex.Balance_Sheet_New;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Balance_Sheet_NewTest {

    /**
     * Inventory › Reports › Balance Sheet: the supplier's 1100 and the customer's 520 still open, the
     * closing stock, the cash book's fee and rent, and the bank's deposit and withdrawal.
     */
    @Test
    void showsPartiesStockCashAndBank() throws Exception {
        Session.login();
        Books.books();
        Balance_Sheet_New screen = ScreenByName.open(Balance_Sheet_New::new);

        List<String> lines = ScreenByName.treeLines(screen);
        for (String line : new String[] {"Coastal Wholesale = 1100.00", "Lakeside Mart = 520.00", "Cashew 500g = 3900.00",
            "Green Tea 250g = 1760.00", "Receipt No :702 = (Consultancy Fees)400.00", "Payment No :702 = (Office Rent)-650.00",
            "Deposite No :701 = (Counter Cash) 900.00", "withdraw No :702 = (Counter Cash) -250.00"}) {
            assertTrue(lines.contains(line), line + " missing:\n" + String.join("\n", lines));
        }
    }
}
