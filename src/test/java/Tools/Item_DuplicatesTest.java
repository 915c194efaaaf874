/*
 * Saves two items under one name and checks that the duplicates screen lists both ids, in the
 * order they were created.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import RenmeNia.Item_Duplicates;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Session;

/** Tools › Item Duplicates lists together the items that share a name. */
class Item_DuplicatesTest {

    @Test
    void listsTwoItemsOfOneName() throws Exception {
        Session.login();
        String first = TradeGoods.item("DUP1", "Twin Soap", "890100000001", "25");
        String second = TradeGoods.item("DUP2", "Twin Soap", "890100000002", "30");
        Item_Duplicates screen = Screen.open(Item_Duplicates::new);
        JTable rows = Screen.get(screen, "tbl_Duplicates");
        List<Object> ids = new ArrayList<>();
        for (int r = 0; r < rows.getRowCount(); r++) {
            // Column 3 holds the item name and column 1 the id that TradeGoods.item returned.
            if ("Twin Soap".equals(rows.getValueAt(r, 3))) {
                ids.add(rows.getValueAt(r, 1));
            }
        }
        // The exact list also fails if any other row carries the same name.
        assertEquals(List.of(first, second), ids);
    }
}
