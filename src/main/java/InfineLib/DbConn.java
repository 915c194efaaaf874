package InfineLib;

import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * The SQL Server connection of the screens. It is opened from the settings that callers copy into
 * InfineLib_2 just before "new DbConn()": localhost, InstanceName, DatabaseName, DUName and DPwd.
 * stmt is scrollable, as callers count rows with last() and go back with beforeFirst().
 */
public class DbConn {

    public Connection connection;
    public Statement stmt;

    public DbConn() {
        try {
            Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
            String Server = InfineLib_2.localhost;
            if (InfineLib_2.InstanceName != null && !InfineLib_2.InstanceName.trim().isEmpty()) {
                Server = Server + "\\" + InfineLib_2.InstanceName.trim();
            }
            String ConnectionURL = "jdbc:sqlserver://" + Server + ":1433;databaseName=" + InfineLib_2.DatabaseName + ";";
            connection = DriverManager.getConnection(ConnectionURL, InfineLib_2.DUName, InfineLib_2.DPwd);
            stmt = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception ex) {
            System.out.println("DbConn " + ex.getMessage());
            if (!GraphicsEnvironment.isHeadless()) {
                JOptionPane.showMessageDialog(null, "Database connection failed: " + ex.getMessage());
            }
        }
    }

    /**
     * Closes the statement and the connection.
     */
    public void close() {
        // Either field may be null when the constructor failed, so each is checked before closing.
        try {
            if (stmt != null) {
                stmt.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (Exception ex) {
            System.out.println("DbConn " + ex.getMessage());
        }
    }
}
