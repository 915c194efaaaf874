package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.ScreenByName.get;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class Aging_15_Gap_CrDrTest {

    /**
     * Inventory › Reports › Aging Reports: the customer's 300 received three days ago falls in 0-15
     * days, the 800 paid twenty days ago in 15-30 and the 200 paid forty days ago in 30-45.
     */
    @Test
    void customerAmountsFallInTheirAgeBuckets() throws Exception {
        // The 300 is a receipt, so it shows positive. The 800 and 200 are payments, so they show
        // negative.
        Session.login();
        Books.agingBooks();
        Aging_15_Gap_CrDr screen = ScreenByName.open(Aging_15_Gap_CrDr::new);
        ScreenByName.text(screen, "txt_Led_Name_CF", Books.AGED);
        assertEquals(List.of(), ScreenByName.key(screen, "txt_Led_Name_CF", KeyEvent.VK_S));

        JTable aging = get(screen, "tbl_Aging");
        assertEquals(2, aging.getRowCount(), ScreenByName.dump(aging));
        assertEquals(Books.AGED, ScreenByName.cell(aging, 0, 2));
        // Columns 3 to 6 hold the four age buckets in order: 300 in 0-15, -800 in 15-30, -200 in
        // 30-45 and 0 in the last.
        float[] expected = {300, -800, -200, 0};
        for (int b = 0; b < 4; b++) {
            // Cells are compared as floats within 0.001, so the number of decimals the cell shows
            // does not matter.
            assertEquals(expected[b], Float.parseFloat(ScreenByName.cell(aging, 0, 3 + b)), 0.001, ScreenByName.dump(aging));
        }
    }
}
