/*
 * Runs the backup task once against a temporary folder and checks that exactly one nonempty backup
 * file, named after the database, lands there.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.io.File;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Session;

/** The backup task that MyLogin and Exit schedule writes its backup file into the backup folder. */
class AutoBackUpTest {

    @Test
    void writesTheBackupFile(@TempDir Path dir) throws Exception {
        Session.login();
        String folder = Global_2.DBBkupPath;
        Global_2.DBBkupPath = dir.resolve("bkup").toString();
        try {
            new AutoBackUp().run();
        } finally {
            // Restored in finally, so later tests see the login's backup folder even if run()
            // throws.
            Global_2.DBBkupPath = folder;
        }
        File[] files = dir.resolve("bkup").toFile().listFiles();
        // listFiles gives null when the folder was never made, which counts as zero files instead
        // of failing on null.
        assertEquals(1, files == null ? 0 : files.length);
        assertTrue(files[0].getName().startsWith(Global_2.DatabaseName.trim() + "_Backup_") && files[0].length() > 0, files[0].getName());
    }
}
