package InfineLib;

import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * The MySQL (MariaDB) connection used by TelbeVo_Ledger, BackUp_Pnl and Sales_Infine_PDF. The
 * database, user and password are the ones callers copy into InfineLib_2 (DatabaseName_MySql, or
 * DatabaseName when that is not set; UName; UPwd). The host is not the fixed address the callers
 * name: it comes from the system property infine.mysql.host (default "localhost").
 */
public class DbConMysql {

    public Connection connection;
    public Statement stmt;

    public DbConMysql() {
        try {
            Class.forName("org.mariadb.jdbc.Driver");
            // The host is read on every new connection, for example -Dinfine.mysql.host=dbserver;
            // without the property the connection goes to localhost.
            String Host = System.getProperty("infine.mysql.host", "localhost");
            String Database = InfineLib_2.DatabaseName_MySql;
            // A null or blank MySQL database name falls back to the SQL Server one, so both
            // connections then open the same database name.
            if (Database == null || Database.trim().isEmpty()) {
                Database = InfineLib_2.DatabaseName;
            }
            String ConnectionURL = "jdbc:mariadb://" + Host + ":3306/" + Database;
            connection = DriverManager.getConnection(ConnectionURL, InfineLib_2.UName, InfineLib_2.UPwd);
            stmt = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception ex) {
            System.out.println("DbConMysql " + ex.getMessage());
            if (!GraphicsEnvironment.isHeadless()) {
                JOptionPane.showMessageDialog(null, "MySQL connection failed: " + ex.getMessage());
            }
        }
    }
}
