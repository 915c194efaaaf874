package Tools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Screen;
import testsupport.Session;

/**
 * Tools › Backup: a BACKUP DATABASE typed into the query tab and executed writes the backup file
 * (the stand-in runs it as H2's backup). Its Backup button starts sqlcmd, which is not here.
 */
class BackUp_PnlTest {

    @Test
    void writesABackupFile(@TempDir Path dir) throws Exception {
        Session.login();
        BackUp_Pnl b = Screen.open(BackUp_Pnl::new);
        File bak = dir.resolve("InfineSolutions_Backup.bak").toFile();
        JTextArea query = Screen.get(b, "txtArea_Query");
        SwingUtilities.invokeAndWait(() -> query.setText("BACKUP DATABASE [InfineSolutions] TO DISK = N'" + bak + "' WITH NOFORMAT, NOINIT"));
        Screen.click(b, "btn_Execute");
        assertTrue(bak.isFile() && bak.length() > 0, "the backup file is written");
    }
}
