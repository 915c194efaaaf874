package Settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import InfineLib.ComboItem;
import ObleNia.Sales_Barcode_SuperMrkt_Cess;
import java.lang.reflect.Method;
import java.util.List;
import javax.swing.JComboBox;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

/**
 * Settings › Settings: the page size saved for a form is the one a bill screen reads before it
 * prints (the super-market sales screen's settings_PageSize).
 */
class Settings_2Test {

    @Test
    void savedPageSizeIsReadByTheBillScreen() throws Exception {
        Session.login();
        Settings_2 s = Screen.open(Settings_2::new);
        pick(s, "cbo_FormType", "Estimate");
        // A4 is this form's starting page size; the finally block puts it back even when a check
        // fails.
        assertEquals("A4", ((ComboItem) ((JComboBox<?>) Screen.get(s, "cbo_PageSize")).getSelectedItem()).getName());
        try {
            pick(s, "cbo_PageSize", "A5");
            assertEquals(List.of("Successfully Saved...."), Screen.click(s, "btnSave"));

            Sales_Barcode_SuperMrkt_Cess bill = Screen.open(Sales_Barcode_SuperMrkt_Cess::new);
            // settings_PageSize is private, so it is reached by reflection; 6 is what it must
            // return for "2" once A5 is saved.
            Method read = Sales_Barcode_SuperMrkt_Cess.class.getDeclaredMethod("settings_PageSize", String.class);
            read.setAccessible(true);
            assertEquals(6, read.invoke(bill, "2"));
        } finally {
            // the form's page size as the start-up data has it, for the other tests
            pick(s, "cbo_PageSize", "A4");
            assertEquals(List.of("Successfully Saved...."), Screen.click(s, "btnSave"));
        }
    }

    /**
     * Selects the item whose name matches (the last one if several do), fails when none does, and
     * requires the selection to raise no message.
     */
    private static void pick(Object screen, String combo, String name) throws Exception {
        JComboBox<?> box = Screen.get(screen, combo);
        int index = -1;
        for (int i = 0; i < box.getItemCount(); i++) {
            index = ((ComboItem) box.getItemAt(i)).getName().equals(name) ? i : index;
        }
        assertTrue(index >= 0, name + " is in " + combo);
        // A copy is needed because the lambda may only use an effectively final variable.
        int at = index;
        assertEquals(List.of(), Screen.run(() -> box.setSelectedIndex(at)));
    }
}
