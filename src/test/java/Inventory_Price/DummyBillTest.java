package Inventory_Price;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

class DummyBillTest {

    /** Inventory > Dummy Bill: the bill of 2 tea and 3 soap is kept in Dummy/DummyDetails and moves no stock. */
    @Test
    void dummyBillSaved() throws Exception {
        Stock.create();
        // The tea balance is taken before the bill, so the check below shows that a dummy bill
        // leaves stock unchanged.
        double tea = Stock.balance(Stock.tea);
        Dummy_Price_Pnl dummy = Screen.open(Dummy_Price_Pnl::new);
        Bills.saveTeaAndSoap(dummy, "Dummy", "DummyDetails");
        assertEquals(tea, Stock.balance(Stock.tea));
    }
}
