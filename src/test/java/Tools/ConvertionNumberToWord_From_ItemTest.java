/*
 * Finds an item saved with rate 1250.50 by part of its name, selects it in the result table and
 * checks that the label reads that rate in words.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Session;

/** Tools › Currency Convertion: an item found by name and clicked gives its purchase rate in words. */
class ConvertionNumberToWord_From_ItemTest {

    @Test
    void wordsTheRateOfTheClickedItem() throws Exception {
        Session.login();
        TradeGoods.item("CUR1", "Silk Saree Kanchi", "890200000001", "1250.50");
        ConvertionNumberToWord_From_Item screen = Screen.open(ConvertionNumberToWord_From_Item::new);
        Screen.type(screen, "txt_Search", "Kanchi");
        // Sends the key of the last letter typed, after the text is already in the field.
        Screen.key(screen, "txt_Search", KeyEvent.VK_I);
        JTable items = Screen.get(screen, "tbl_Item");
        assertEquals(1, items.getRowCount());
        Screen.run(() -> {
            items.setRowSelectionInterval(0, 0);
            // Row 0 is selected first, as a real click would leave it, then every mouse listener
            // is called directly with a single click.
            MouseEvent click = new MouseEvent(items, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
            for (MouseListener l : items.getMouseListeners()) {
                l.mouseClicked(click);
            }
        });
        // 1250.50 splits into 1250 rupees and 50 paise, each worded.
        assertEquals("One Thousand Two Hundred Fifty Rupees and Fifty Paise Only", ((JLabel) Screen.get(screen, "lbl_Words")).getText());
    }
}
