/*
 * Drives the Item and Customer screens as a user would. It checks the message list each click
 * produces, then reads the saved rows back with SQL. The item test first creates a unit, a brand
 * and a category on their tabs through master. It then saves two items that pick those names from
 * the combos, so they must exist before the item tab is used. The customer test checks the
 * empty-name message before filling and saving.
 */
package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.Dialogs;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class ItemCustomerTest {

    /** Inventory > Item: a unit, a brand and a category on their tabs, then two items using them and a tax. */
    @Test
    void addsTwoItemsWithUnitCategoryBrandAndTax() throws Exception {
        Session.login();
        Item_Pnl item = Screen.open(Item_Pnl::new);
        // Each master record is saved on its own tab before the item tab's combos are filled.
        master(item, "pnl_Unit", "txtUnitName", "Jar");
        master(item, "pnl_Brand", "txtBrandName", "Hilltop");
        master(item, "pnl_Category", "txtCategoryName", "Pickles");

        tab(item, "pnl_Item");
        // Saving with no name shows only this message and saves nothing.
        assertEquals(List.of("Please Enter Item Name"), Screen.click(item, "btnSave"));

        for (String[] i : new String[][] {{"Mango Pickle 400g", "12"}, {"Lime Pickle 400g", "18"}}) {
            Screen.type(item, "txtItemName", i[0]);
            Screen.type(item, "txtSalesRate", "95.00");
            Screen.choose(item, "cboSalesUnit", "Jar");
            Screen.choose(item, "cboBrand", "Hilltop");
            Screen.choose(item, "cboCategory", "Pickles");
            // Tax is chosen by its label, such as "12%".
            Screen.choose(item, "cboSalesGST", i[1] + "%");
            assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(item, "btnSave"));
        }

        // The joins count only items that link to the Jar unit, the Hilltop brand and the Pickles
        // category. The LIKE matches both names, so the count is 2.
        String sql = "SELECT COUNT(*) FROM item i JOIN Unit u ON u.UnitId = i.S_U_Value JOIN Brand b ON b.BrandId = i.BrandName "
                + "JOIN Category c ON c.CategoryId = i.Category WHERE i.ItemName LIKE '% Pickle 400g' AND u.UnitName='Jar' "
                + "AND b.B_Name='Hilltop' AND c.C_Name='Pickles' AND i.I_Value='1'";
        assertEquals(2, Stock.number(sql));
        // A 12% item is stored as 6.00 CGST, 6.00 SGST and 12.00 IGST.
        assertEquals("6.00 6.00 12.00", Stock.value("SELECT CONCAT(SCGST,' ',SSGST,' ',SIGST) FROM item WHERE ItemName='Mango Pickle 400g'"));
    }

    /** Master > Customer: the name is checked, then the customer is saved under Sundry Debtors. */
    @Test
    void addsCustomerAfterEmptyNameCheck() throws Exception {
        Session.login();
        Customer_Pnl customer = Screen.open(Customer_Pnl::new);
        JButton save = Screen.get(customer, "btnSave");
        // Unlike the item screen, the customer's empty-name check is read through a message dialog
        // of a direct button click.
        assertEquals("Please Enter Customer Name", Dialogs.messageOf(save::doClick));

        Screen.type(customer, "txtCustomerName", "Riverside Bakery");
        Screen.type(customer, "txtGSTIN", "32CCCCC2222C1Z7");
        Screen.type(customer, "txtMobile", "9000000022");
        assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(customer, "btnSave"));

        // GroupUnder, State and Mobile are joined into one string, so all three are checked in a
        // single assertion.
        assertEquals("33 32 9000000022", Stock.value("SELECT CONCAT(GroupUnder,' ',State,' ',Mobile) FROM Customer WHERE CustomerName='Riverside Bakery'"));
    }

    private static void master(Item_Pnl item, String tab, String field, String name) throws Exception {
        tab(item, tab);
        // Master tabs save with no "Do you want to Save?" step, unlike items.
        assertEquals(List.of("Please Enter Name"), Screen.click(item, "btnSave"));
        Screen.type(item, field, name);
        assertEquals(List.of("Saved Successfully"), Screen.click(item, "btnSave"));
    }

    private static void tab(Item_Pnl item, String panel) throws Exception {
        JTabbedPane tabs = Screen.get(item, "tab_Item");
        JPanel p = Screen.get(item, panel);
        // The tab is switched on the event thread, and the call waits, so the panel shows before
        // the next field is typed.
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(p));
    }
}
