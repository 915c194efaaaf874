/*
 * Drives three restaurant screens in order to bill two dishes, then checks the saved rows in the
 * database. First the settings screen stores a category, a waiter and a table. Then the item
 * screen stores two dishes in that category. Last, the billing screen bills those dishes to that
 * table. Each step reads names that the step before stored, so the order cannot change.
 * Screen.click returns the messages that a click raised, which lets each refusal and each save
 * prompt be checked as a list.
 */
package CyneVel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

/**
 * The one test depends on nothing but what it stores itself, apart from the call made before it
 * and the one made after it.
 */
class RestaurantBillTest {

    /**
     * Runs after the test, whether it passes or fails.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Restaurant › Settings refuses a category without name, then keeps a category, a waiter and a
     * table; Restaurant › Item keeps two dishes; Restaurant › Billing bills them (two soups, one
     * fried rice) to the table, after refusing a bill without items.
     */
    @Test
    void restaurantBillOfTwoDishes() throws Exception {
        TradeGoods.trade(2, 0);
        Restaurant_Settings_Pnl settings = Screen.open(Restaurant_Settings_Pnl::new);
        // Clicking Save while the category name is still empty must raise only the refusal, with
        // no save prompt.
        assertEquals(List.of("Enter Category Name"), Screen.click(settings, "btnSave"));
        Screen.type(settings, "txt_C_Name", "Kitchen Specials");
        assertEquals(List.of("Do you want to Save?"), Screen.click(settings, "btnSave"));
        // tab switches the settings tab on the Swing thread. Waiter and table are then saved with
        // the same btnSave button.
        tab(settings, 1);
        Screen.type(settings, "txt_W_Name", "Ravi Menon");
        assertEquals(List.of("Do you want to Save?"), Screen.click(settings, "btnSave"));
        tab(settings, 2);
        Screen.type(settings, "txt_T_No", "T-07");
        // The table is tied to the waiter stored just before. The bill later reads this link back.
        TradeGoods.pick(settings, "cbo_T_Waiter", "Ravi Menon");
        assertEquals(List.of("Do you want to Save?"), Screen.click(settings, "btnSave"));

        R_Items_Pnl items = Screen.open(R_Items_Pnl::new);
        // Both dishes carry 2.5% CGST and 2.5% SGST, which is 5% tax in all. The bill totals below
        // are worked from these rates.
        for (String[] dish : new String[][] {{"Tomato Soup", "90"}, {"Veg Fried Rice", "150"}}) {
            Screen.type(items, "txt_ItemName", dish[0]);
            TradeGoods.pick(items, "cbo_Category", "Kitchen Specials");
            TradeGoods.pick(items, "cbo_Unit", "Nos");
            Screen.type(items, "txt_Rate", dish[1]);
            Screen.type(items, "txt_CGST", "2.5");
            Screen.type(items, "txt_SGST", "2.5");
            assertEquals(List.of("Do you want to Save?"), Screen.click(items, "btnSave"));
        }

        R_Sales bill = Screen.open(R_Sales::new);
        // A bill with no items must be refused before anything is filled in.
        assertEquals(List.of("Choose Items...."), Screen.click(bill, "btnSave"));
        // The bill number is read before saving, so the database checks can find the rows of this
        // bill.
        String billNo = ((JTextField) Screen.get(bill, "txt_BillNo")).getText();
        Screen.type(bill, "txt_TableNO", "T-07");
        // Pressing Enter in the table field must fill the waiter linked to table T-07.
        Screen.key(bill, "txt_TableNO", KeyEvent.VK_ENTER, "T-07");
        assertEquals("Ravi Menon", ((JTextField) Screen.get(bill, "txt_WaiterName")).getText());
        // Row 0 takes "Tomato" typed in column 4, with "Tomato Soup" chosen. Column 10 then gets
        // 2, the quantity.
        TradeGoods.cell(bill, "tbl_Sales", 0, 4, "Tomato", "Tomato Soup");
        TradeGoods.cell(bill, "tbl_Sales", 0, 10, "2");
        TradeGoods.cell(bill, "tbl_Sales", 1, 4, "Fried", "Veg Fried Rice");
        // Net total is 2 × 90 + 1 × 150 = 330.00, before tax.
        assertEquals("330.00", ((JTextField) Screen.get(bill, "txt_NetTotal")).getText());
        List<String> said = Screen.click(bill, "btnSave");
        // Only the first message is pinned. Any later ones must just contain no "rror", which
        // matches both "Error" and "error".
        assertEquals(List.of("Do you want to Save?"), said.subList(0, 1));
        assertTrue(said.stream().noneMatch(m -> m.contains("rror")), said.toString());

        // Tax is 5% of 330.00, which is 16.50, so the gross is 346.50. The joins also prove that
        // the bill saved the ids of table T-07 and of Ravi Menon.
        assertEquals("330.00 16.50 346.50", Stock.value("SELECT CONCAT(NTotal,' ',TaxTotal,' ',GTotal) FROM R_Sales S "
                + "JOIN R_TableNo T ON T.T_Id=S.TableId JOIN R_Waiter W ON W.W_Id=S.WaiterId WHERE S.BillNo=? AND T.T_No='T-07' AND W.W_Name='Ravi Menon'", billNo));
        // Each line holds its quantity and quantity × rate: 2 × 90 = 180.00 and 1 × 150 = 150.00.
        String line = "SELECT CONCAT(D.Qty,' ',D.Total) FROM R_SDetails D JOIN R_Item I ON I.ItemId=D.ItemId WHERE D.BillNo=? AND I.ItemName=?";
        assertEquals("2 180.00", Stock.value(line, billNo, "Tomato Soup"));
        assertEquals("1 150.00", Stock.value(line, billNo, "Veg Fried Rice"));
    }

    private static void tab(Restaurant_Settings_Pnl settings, int index) throws Exception {
        JTabbedPane tabs = Screen.get(settings, "tab_Settings");
        // invokeAndWait makes the tab change on the Swing thread and finish before the next field
        // is typed.
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(index));
    }
}
