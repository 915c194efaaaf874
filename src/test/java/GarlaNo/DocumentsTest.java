/*
 * Saves the same tea-and-soap bill on three sales screens that move no stock. Each test reads the
 * tea balance first and expects the same balance after saving. The last two arguments name the
 * header and line tables that the screen saves into.
 */
package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

/** The sales documents that move no stock: a sales order, a quotation and an estimate. */
class DocumentsTest {

    @Test
    void salesOrderSaved() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea);
        Bills.saveTeaAndSoap(Screen.open(Sales_Order_Pnl::new), "SalesOrder", "SalesOrderDetails");
        // Equality is exact: any stock movement from saving, even a fraction, fails the test.
        assertEquals(tea, Stock.balance(Stock.tea));
    }

    @Test
    void quotationSaved() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea);
        Bills.saveTeaAndSoap(Screen.open(Quotation_Pnl::new), "Quotation", "Quotationdetails");
        assertEquals(tea, Stock.balance(Stock.tea));
    }

    @Test
    void estimateSaved() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea);
        Bills.saveTeaAndSoap(Screen.open(Estimation_Pnl::new), "Estimation", "Estimationdetails");
        assertEquals(tea, Stock.balance(Stock.tea));
    }
}
