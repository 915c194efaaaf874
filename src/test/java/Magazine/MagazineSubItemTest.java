/*
 * Checks two Magazine screens that share the database. An item saved through Mgzn_Item becomes
 * selectable by name in Mgzn_SubItem, and two sub items saved against it are stored and then
 * listed. Each screen is built as a JFrame, but only its content pane is shown, inside an internal
 * frame on the global desktop. The test keeps the JFrame object to look up its components by name
 * while those components live in the internal frame.
 */
package Magazine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class MagazineSubItemTest {

    /**
     * Runs after each test and pairs with the TradeGoods.trade(18, 0) call the test makes first.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Magazine › Item keeps a weekly; Magazine › SubItem (the Sub Item tab) keeps two of its
     * volumes, the item picked by name from the list Enter opens; the list shows them.
     */
    @Test
    void savesTwoSubItemsOfAMagazine() throws Exception {
        TradeGoods.trade(18, 0);
        Mgzn_Item item = open(Mgzn_Item::new, "Item");
        Screen.type(item, "txt_ItemName", "Harbour Weekly");
        Screen.type(item, "txt_ItemCode", "HW");
        Screen.type(item, "txt_Price", "25");
        Screen.choose(item, "cbo_Unit", "Nos");
        Screen.type(item, "txt_Tax", "5");
        assertEquals(List.of("Do you want to Save?"), Screen.click(item, "btnSave"));

        Mgzn_SubItem sub = open(Mgzn_SubItem::new, "Sub Item");
        // Each pair is {volume no, total nos}. The item name is typed only in part, and Enter then
        // picks the full name from the list.
        for (String[] v : new String[][] {{"1", "14"}, {"2", "14"}}) {
            Screen.type(sub, "txt_ItemName1", "Harbour");
            assertEquals(List.of(), Screen.key(sub, "txt_ItemName1", KeyEvent.VK_ENTER, "Harbour Weekly"));
            Screen.type(sub, "txt_VolumeNo", v[0]);
            Screen.type(sub, "txt_TotalNos", v[1]);
            Screen.choose(sub, "cbo_VolumePeriod", "Weekly");
            assertEquals(List.of("Do you want to Save?"), Screen.click(sub, "btnSave"));
        }

        // Each expected group reads SubItemNo:VolumeNo:TotalNos:VolumePeriod. Sub item numbers run
        // 1 and 2 in save order, and the Weekly choice is stored as 2.
        assertEquals("1:1:14:2 2:2:14:2", Stock.value("SELECT GROUP_CONCAT(CONCAT(S.SubItemNo,':',S.VolumeNo,':',S.TotalNos,':',S.VolumePeriod) "
                + "ORDER BY S.SubItemNo SEPARATOR ' ') FROM M_SubItem S JOIN M_Item I ON I.ItemId=S.ItemId WHERE I.ItemName='Harbour Weekly'"));
        assertEquals(2, ((javax.swing.JTable) Screen.get(sub, "tbl_subItem_reports")).getRowCount());
    }

    /** Opens the frame's content in an internal frame on the main window's desktop, as MDIFormTP's Magazine listeners do. */
    private static <T extends JFrame> T open(Supplier<T> screen, String title) throws Exception {
        // The list carries the screen out of the lambda that Screen.run executes; box.get(0)
        // throws if the lambda did not finish.
        List<T> box = new ArrayList<>();
        List<String> shown = Screen.run(() -> {
            // The shared desktop gets a plain host frame only while it has no window yet, so later
            // calls reuse the same host.
            if (Global_2.theDesktop.getTopLevelAncestor() == null) {
                JFrame main = new JFrame("MDIFormTP");
                main.add(Global_2.theDesktop);
                main.setSize(1300, 700);
                main.setVisible(true);
            }
            T screenFrame = screen.get();
            JInternalFrame internalframe = new JInternalFrame();
            // Only the content pane moves into the internal frame. The JFrame itself is never
            // shown, but it is returned so its named fields can still be reached.
            internalframe.setContentPane(screenFrame.getContentPane());
            internalframe.setSize(850, 500);
            internalframe.setTitle(title);
            internalframe.setVisible(true);
            Global_2.theDesktop.add(internalframe);
            // setSelected can be vetoed, and the veto is rethrown unchecked because the Runnable
            // cannot throw checked exceptions.
            try {
                internalframe.setSelected(true);
            } catch (java.beans.PropertyVetoException e) {
                throw new IllegalStateException(e);
            }
            internalframe.moveToFront();
            internalframe.setClosable(true);
            box.add(screenFrame);
        });
        assertEquals(List.of(), shown);
        return box.get(0);
    }
}
