package Reports;

import static org.junit.jupiter.api.Assertions.assertTrue;

import FenviBex.Profit_Loss_New;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Profit_Loss_NewTest {

    /**
     * Inventory › Reports › Profit &amp; Loss: the sample bills, the items' opening and closing stock
     * (22 tea left at 80, 13 cashew at 300), the fee received and the rent paid.
     */
    @Test
    void showsBillsStockIncomeAndExpense() throws Exception {
        Session.login();
        Books.books();
        Profit_Loss_New screen = ScreenByName.open(Profit_Loss_New::new);

        List<String> lines = ScreenByName.treeLines(screen);
        // Each item appears twice: opening stock (tea 800, cashew 3000) and closing stock (tea 22
        // x 80 = 1760, cashew 13 x 300 = 3900). Only presence is checked, not order.
        for (String line : new String[] {"751 - 20-05-2026 - Coastal Wholesale : = 3100.00", "701 - 20-05-2026 - Lakeside Mart : = 1520.00",
            "Green Tea 250g : = 800.00", "Cashew 500g : = 3000.00", "Green Tea 250g : = 1760.00", "Cashew 500g : = 3900.00",
            "702 - Consultancy Fees - = 400.00", "702 - Office Rent - = 650.00"}) {
            assertTrue(lines.contains(line), line + " missing:\n" + String.join("\n", lines));
        }
    }
}
