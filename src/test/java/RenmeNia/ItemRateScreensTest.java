package RenmeNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Screen;
import testsupport.ScreenByName;
import testsupport.Stock;

/** The item rate screens: Item_Discount_Update (discount by margin) and Item_Table_Rate_Update (bulk rates, after a backup). */
class ItemRateScreensTest {

    /** An item bought at no cost lists with 0% margin; a margin range with no category lists only the items in it. */
    @Test
    void discountScreenListsItemsByMargin() throws Exception {
        Stock.create();
        // A zero purchase rate must neither drop the item nor stop the listing. All three items
        // still show.
        Stock.update("UPDATE item SET P_Rate='0' WHERE ItemId=?", Stock.gift);
        Item_Discount_Update screen = Screen.open(Item_Discount_Update::new);
        JTable t = Screen.get(screen, "tbl_WM_Normal_rpt");
        assertEquals(3, t.getRowCount(), ScreenByName.dump(t));

        // Choosing a range filters the same table in place.
        Screen.choose(screen, "cbo_MarginPer", "21% - 25%");
        assertEquals(1, t.getRowCount(), ScreenByName.dump(t));
        assertEquals(Stock.soap, ScreenByName.cell(t, 0, 1));
    }

    /** Save takes the rate still being typed in its cell. */
    @Test
    void rateScreenSavesTheRateBeingTyped(@TempDir Path dir) throws Exception {
        Stock.create();
        // The backup folder is kept and restored in finally, so later tests see the old one.
        String folder = Global_2.DBBkupPath;
        // The trailing separator is there because the path is used as a prefix for the backup
        // file.
        Global_2.DBBkupPath = dir + File.separator;
        try {
            Item_Table_Rate_Update rates = ScreenByName.open(Item_Table_Rate_Update::new);
            JTable t = Screen.get(rates, "tbl_WM_Normal_rpt");
            int row = 0;
            // The soap row is found by its name in column 1. This assumes soap is listed.
            while (!ScreenByName.cell(t, row, 1).equals(Stock.soap)) {
                row++;
            }
            int soapRow = row;
            SwingUtilities.invokeAndWait(() -> {
                // The cell is left in edit and never stopped, so Save itself must take the typed
                // value.
                t.editCellAt(soapRow, 11);
                ((JTextField) t.getEditorComponent()).setText("42.00");
            });
            assertEquals(List.of("Do you want to take Backup?", "Do you want to Update?"), ScreenByName.press(rates, "btnSave"));
        } finally {
            Global_2.DBBkupPath = folder;
        }
        assertEquals("42.00", Stock.value("SELECT SalesRate FROM item WHERE ItemId=?", Stock.soap));
    }

    /** A backup that sqlcmd could not write is reported before the update is asked for. */
    @Test
    void rateScreenTellsOfAFailedBackup(@TempDir Path dir) throws Exception {
        Stock.create();
        // A plain file sits where a folder is needed, so a backup path under it cannot be written.
        Files.createFile(dir.resolve("file"));
        String folder = Global_2.DBBkupPath;
        Global_2.DBBkupPath = dir.resolve("file").resolve("rates") + File.separator;
        try {
            Item_Table_Rate_Update rates = ScreenByName.open(Item_Table_Rate_Update::new);
            List<String> said = ScreenByName.press(rates, "btnSave");
            // The three messages are the backup prompt, the failure, and then the update prompt.
            assertEquals(3, said.size(), said.toString());
            assertTrue(said.get(1).startsWith("Backup failed. Exit code: "), said.toString());
            assertEquals("Do you want to Update?", said.get(2));
        } finally {
            Global_2.DBBkupPath = folder;
        }
    }
}
