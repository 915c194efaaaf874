package Medical;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.SampleBill;
import testsupport.Screen;

/** The medical sales window (M_Sales), on the saved sample bill. */
class MedicalSalesTest {

    /** A line of a bill loaded for editing, its quantity retyped, gets its own grand total. */
    @Test
    void editedLineOfALoadedBillGetsItsGrandTotal() throws Exception {
        SampleBill.create();
        List<M_Sales> box = new ArrayList<>();
        Screen.run(() -> box.add(new M_Sales()));
        M_Sales sales = box.get(0);
        sales.searchBillNo = SampleBill.BILL_NO;
        Screen.run(sales::SetTable_SalesBill_HeaderFooter);
        JTable t = Screen.get(sales, "tbl_Sales");
        Screen.run(() -> {
            // the line's type text as SQL Server's driver hands it back, a string of its own (the
            // stand-in's H2 hands back the very string it cached)
            t.setValueAt(new String(t.getValueAt(0, 1).toString()), 0, 1);
            t.setValueAt("3", 0, 16);
            t.changeSelection(0, 16, false, false);
            t.editCellAt(0, 16);
        });
        Screen.key(sales, "tbl_Sales", KeyEvent.VK_ENTER);
        // 3 x 250.00, with the 5% tax inside the MRP of 3 x 280.00 (840 / 105 x 5 = 40.00)
        assertEquals("790.00", t.getValueAt(0, 20));
    }
}
