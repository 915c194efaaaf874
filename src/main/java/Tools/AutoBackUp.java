package Tools;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimerTask;

/**
 * The automatic database backup that MyLogin (after login) and Exit schedule on a java.util.Timer
 * at privilege.AutoBkupTime when privilege.AutoBkup is 1 and the server is "localhost". It sends the
 * same BACKUP DATABASE as the Backup screen (BackUp_Pnl) over the program's own connection (DbConn),
 * into the folder privilege.DBBkupPath (Global_2.DBBkupPath), file name "database_Backup_timestamp.bak".
 * It runs on the timer's thread, so it reports to the console and shows no dialog.
 */
public class AutoBackUp extends TimerTask {

    @Override
    public void run() {
        try {
            // Timestamps down to milliseconds give each run its own file, so NOINIT never appends
            // to an older backup.
            String sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss_SSS").format(new java.util.Date()).toString();
            String path = Global_2.DBBkupPath == null ? "" : Global_2.DBBkupPath.trim();
            // An empty path stays empty, so the file name has no folder.
            if (!path.isEmpty() && !path.endsWith("\\") && !path.endsWith("/")) {
                path = path + File.separator;
            }

            // The folder is created on this machine while the server writes the file. The two
            // match only because the job is scheduled for localhost.
            File theDir = new File(path.isEmpty() ? "." : path);
            if (!theDir.exists()) {
                System.out.println("creating directory: " + theDir.getName());
                try {
                    // A false return is ignored; a missing folder shows up only as the backup
                    // error.
                    theDir.mkdirs();
                } catch (SecurityException se) {
                    System.out.println("AutoBackUp " + se.getMessage());
                }
            }

            // A null database name throws here and ends up in the catch below.
            String dbName = Global_2.DatabaseName.trim();
            String backupSql = "BACKUP DATABASE [" + BackUp_Pnl.sqlIdentifier(dbName) + "] TO  DISK = N'" + BackUp_Pnl.sqlLiteral(path + "" + dbName + "_Backup_" + sdf + ".bak") + "' WITH NOFORMAT, NOINIT,  NAME = N'" + BackUp_Pnl.sqlLiteral(dbName + "-Full Database Backup") + "', SKIP, NOREWIND,NOUNLOAD,  STATS = 10";
            // These values must be copied before DbConn is built. They replace whatever another
            // screen left in InfineLib_2.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            DbConn con = new DbConn();
            try {
                con.stmt.execute(backupSql);
                System.out.println("AutoBackUp: Backup created successfully to " + path + "...");
            } finally {
                // The connection is closed even when the backup statement fails.
                con.close();
            }
        } catch (Exception ex) {
            // This runs on the timer thread, so errors go only to stderr.
            System.err.println("AutoBackUp: " + ex.getMessage());
        }
    }
}
