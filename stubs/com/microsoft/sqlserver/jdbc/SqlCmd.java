/*
 * Stand-in for Microsoft's sqlcmd, the SQL Server command-line tool, which can't be had here; stubs/bin/sqlcmd
 * starts it. It takes the arguments the program gives sqlcmd (-S server, -E or -U login and -P password,
 * -d database, -Q "query") and runs the query through the SQL Server stand-in, in the database folder of the
 * program that started it: that program's system property infine.h2.dir (read through the JDK's attach API),
 * else INFINE_H2_DIR or ./h2data as the driver finds them. It exits 0 when the query ran, else 1 with the
 * error on stderr.
 */
package com.microsoft.sqlserver.jdbc;

import com.sun.tools.attach.VirtualMachine;
import com.sun.tools.attach.VirtualMachineDescriptor;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

public final class SqlCmd {

    private SqlCmd() {
    }

    public static void main(String[] args) {
        String database = "master", query = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-d")) {
                database = args[++i];
            } else if (args[i].equals("-Q")) {
                // a command line given to Runtime.exec as one string comes split at its blanks, the query's
                // quotes kept: its words are joined again up to the closing quote
                String q = args[++i];
                while (q.startsWith("\"") && (q.length() == 1 || !q.endsWith("\"")) && i + 1 < args.length) {
                    q += " " + args[++i];
                }
                query = q.length() > 1 && q.startsWith("\"") && q.endsWith("\"") ? q.substring(1, q.length() - 1) : q;
            } else if (args[i].equals("-S") || args[i].equals("-U") || args[i].equals("-P")) {
                // Here -S, -U and -P are skipped; real sqlcmd connects to the named server with
                // that login.
                i++; // the server and its login: the stand-in is the one server
            }
        }
        // Without -Q, real sqlcmd opens its interactive prompt; this stub exits 1.
        if (query == null) {
            System.err.println("Sqlcmd: the stand-in runs only a query given with -Q.");
            System.exit(1);
        }
        callersFolder();
        // master, SQL Server's own database, is not in the stand-in: the query runs in the default database
        // (a BACKUP DATABASE names the database it backs up)
        String url = "jdbc:sqlserver://localhost;databaseName="
                + (database.equalsIgnoreCase("master") ? SQLServerDriver.DEFAULT_DATABASE : database);
        try (Connection c = new SQLServerDriver().connect(url, new Properties()); Statement s = c.createStatement()) {
            s.execute(query);
        } catch (Exception e) {
            System.err.println("Msg: " + e.getMessage());
            System.exit(1);
        }
        System.exit(0);
    }

    /** Takes infine.h2.dir from the Java program that started this one, when it has it. */
    private static void callersFolder() {
        String parent = ProcessHandle.current().parent().map(p -> String.valueOf(p.pid())).orElse("");
        try {
            for (VirtualMachineDescriptor d : VirtualMachine.list()) {
                if (d.id().equals(parent)) {
                    VirtualMachine vm = VirtualMachine.attach(d);
                    try {
                        String dir = vm.getSystemProperties().getProperty(SQLServerDriver.DIR_PROPERTY);
                        if (dir != null) {
                            System.setProperty(SQLServerDriver.DIR_PROPERTY, dir);
                        }
                    } finally {
                        vm.detach();
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Sqlcmd: the folder of the calling program is not known (" + e + "); "
                    + SQLServerDriver.dataDir() + " is used");
        }
    }
}
