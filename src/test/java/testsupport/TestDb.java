package testsupport;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.h2.tools.RunScript;

/**
 * Makes the databases once per test run (a folder of its own, so runs side by side don't meet, nor a run
 * whose process id an earlier run had), from the schema scripts, as the README's create-db does.
 */
public final class TestDb {

    private static boolean made;

    private TestDb() {
    }

    public static synchronized void create() throws Exception {
        if (made) {
            return;
        }
        // The pid keeps parallel runs apart, and nanoTime keeps a later run that reuses a pid out
        // of an old folder.
        File dir = new File("target/h2test/" + ProcessHandle.current().pid() + "-" + System.nanoTime()).getAbsoluteFile();
        dir.mkdirs();
        // This must be set before the scripts run, because the driver reads this property to find
        // the database folder.
        System.setProperty(SQLServerDriver.DIR_PROPERTY, dir.getPath());
        run("InfineSolutions", "classpath:db/create.sql");
        run("InFine_Logs", "classpath:db/logs.sql");
        // made is set only after both scripts succeeded. After a failure the next call starts over
        // in a new folder.
        made = true;
    }

    private static void run(String db, String script) throws Exception {
        RunScript.execute(SQLServerDriver.h2Url(db), SQLServerDriver.H2_USER, SQLServerDriver.H2_PASSWORD,
                script, StandardCharsets.UTF_8, false);
    }
}
