package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import Help.EventViewer;
import RenmeNia.Item_Table_Rate_Update;
import com.microsoft.sqlserver.jdbc.SQLServerDriver;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.h2.tools.Restore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.KeyManager;
import testsupport.Screen;
import testsupport.ScreenByName;
import testsupport.ScreenData;
import testsupport.Session;
import testsupport.TradeGoods;

/**
 * Tools › Backup: the Backup button starts sqlcmd (the stand-in in stubs/bin runs its BACKUP DATABASE through
 * the SQL Server stand-in, as H2's backup); a BACKUP DATABASE typed into the query tab and executed writes the
 * backup file too.
 */
class BackUp_PnlTest {

    @Test
    void writesABackupFile(@TempDir Path dir) throws Exception {
        Session.login();
        BackUp_Pnl b = Screen.open(BackUp_Pnl::new);
        Screen.type(b, "txtFilePath", dir + File.separator);
        File bak = dir.resolve("InfineSolutions_Backup.bak").toFile();
        JTextArea query = Screen.get(b, "txtArea_Query");
        SwingUtilities.invokeAndWait(() -> query.setText("BACKUP DATABASE [InfineSolutions] TO DISK = N'" + bak + "' WITH NOFORMAT, NOINIT"));
        // first the Backup button's backup; then the query, whose update count (0) the screen takes for a wrong query
        assertEquals(List.of("Did you take Backup ?", "Do you want to Execute it ?", "Backup created successfully to " + dir + File.separator + "...",
                "Sorry Can't Execute, Given Query is wrong........ Contact Your Software Vender....!"), Screen.click(b, "btn_Execute"));
        assertTrue(bak.isFile() && bak.length() > 0, "the backup file is written");
    }

    /** A query executed whose backup fails (the folder typed is a file): the failure is shown and the query is not run. */
    @Test
    void queryIsNotRunWhenItsBackupFails(@TempDir Path dir) throws Exception {
        Session.login();
        TradeGoods.item("BK2", "Unbacked Biscuit", "", "20.00");
        BackUp_Pnl b = Screen.open(BackUp_Pnl::new);
        File file = dir.resolve("notes.txt").toFile();
        assertTrue(file.createNewFile());
        Screen.type(b, "txtFilePath", file + File.separator);
        Screen.choose(b, "cbo_DbName", "InfineSolutions");
        JTextArea query = Screen.get(b, "txtArea_Query");
        SwingUtilities.invokeAndWait(() -> query.setText("UPDATE item SET ItemName = 'Renamed Biscuit' WHERE ItemName = 'Unbacked Biscuit'"));
        assertEquals(List.of("Did you take Backup ?", "Do you want to Execute it ?", "Could not create the backup, Inform this to Vender.....Mob:+91-5555-00-0000"),
                Screen.click(b, "btn_Execute"));
        assertEquals(1, ScreenData.count("SELECT COUNT(*) FROM item WHERE ItemName = 'Unbacked Biscuit'"));
    }

    /**
     * The Backup button, a folder chosen: the backup is written there and opens again with the items made
     * before; Master › Update Item Rates, answered Yes to taking a backup, writes one into the backup folder.
     */
    @Test
    void backupButtonWritesABackupThatOpensAgain(@TempDir Path dir) throws Exception {
        Session.login();
        TradeGoods.item("BK1", "Backed Up Biscuit", "", "20.00");
        BackUp_Pnl b = ScreenByName.open(BackUp_Pnl::new);
        ScreenByName.folder = dir.toFile();
        try {
            ScreenByName.press(b, "btnPathChooser_");
        } finally {
            ScreenByName.folder = null;
        }
        Screen.choose(b, "cbo_DbName", "InfineSolutions");
        assertEquals(List.of("Backup created successfully to " + dir + File.separator + "..."), ScreenByName.press(b, "btnBackUp_"));
        File[] written = dir.toFile().listFiles();
        assertEquals(1, written.length);
        Restore.execute(written[0].getPath(), dir.resolve("restored").toString(), "InfineSolutions");
        try (Connection c = DriverManager.getConnection("jdbc:h2:file:" + dir.resolve("restored/InfineSolutions") + ";IFEXISTS=TRUE",
                SQLServerDriver.H2_USER, SQLServerDriver.H2_PASSWORD);
             PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM \"item\" WHERE \"ItemName\" = ?")) {
            ps.setString(1, "Backed Up Biscuit");
            ResultSet rs = ps.executeQuery();
            rs.next();
            assertEquals(1, rs.getInt(1), "the item is in the backup");
        }

        String folder = Global_2.DBBkupPath;
        Global_2.DBBkupPath = dir.resolve("rates") + File.separator;
        try {
            Item_Table_Rate_Update rates = ScreenByName.open(Item_Table_Rate_Update::new);
            assertEquals(List.of("Do you want to take Backup?", "Do you want to Update?"), ScreenByName.press(rates, "btnSave"));
        } finally {
            Global_2.DBBkupPath = folder;
        }
        String[] made = dir.resolve("rates").toFile().list();
        assertTrue(made != null && made.length == 1 && made[0].startsWith("InfineSolutions_Backup_"), String.join(",", made == null ? new String[0] : made));
    }

    /** Backup's Ctrl+R opens the event viewer while its tab shows; not once another tab is chosen, and its key handler is let go when its tab is closed. */
    @Test
    void shortcutKeysStopWhenItsTabIsLeftOrClosed() throws Exception {
        Session.login();
        try (KeyManager manager = KeyManager.install()) {
            BackUp_Pnl b = Screen.open(BackUp_Pnl::new);
            Container tab = b.getParent();
            assertEquals(1, ctrlR(manager, b));
            SwingUtilities.invokeAndWait(() -> tab.setVisible(false));
            assertEquals(0, ctrlR(manager, new JTextField()));
            SwingUtilities.invokeAndWait(() -> tab.remove(b));
            assertEquals(List.of(), manager.held());
        }
    }

    /** Ctrl+R pressed on the source: the event viewer windows it opened, counted and closed. */
    private static int ctrlR(KeyManager manager, Component source) throws Exception {
        manager.ctrl(source, KeyEvent.VK_R);
        int[] opened = {0};
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isDisplayable() && f instanceof JFrame j && j.getContentPane().getComponentCount() > 0 && j.getContentPane().getComponent(0) instanceof EventViewer) {
                    opened[0]++;
                    f.dispose();
                }
            }
        });
        return opened[0];
    }
}
