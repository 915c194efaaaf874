package testsupport;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Account heads and entries for the accounts and report tests (issue 7), written as the screens
 * write them (A/c Setting for heads).
 */
public final class Issue7Entries {

    private Issue7Entries() {
    }

    /** The id of the company's account head of that name, adding it (as A/c Setting saves one) if missing. */
    public static synchronized int head(String name, int under) throws Exception {
        DbConn con = new DbConn();
        try {
            Integer id = headId(con, name);
            if (id == null) {
                update(con, "INSERT INTO AccountHead(GroupName,GroupUnder,OpeningBalance,CrDr,Ac_Type,GroupCode,CompanyID,Finyearid) VALUES (?,?,?,?,?,?,?,?)",
                        name, String.valueOf(under), "0.00", "2", "1", "", String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
                id = headId(con, name);
            }
            return id;
        } finally {
            con.connection.close();
        }
    }

    private static Integer headId(DbConn con, String name) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement("SELECT GroupId FROM AccountHead WHERE GroupName=? AND CompanyID=?");
        ps.setString(1, name);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        return rs.next() ? rs.getInt(1) : null;
    }

    /** Runs a statement with text parameters. */
    public static void update(DbConn con, String sql, String... values) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement(sql);
        for (int p = 0; p < values.length; p++) {
            ps.setString(p + 1, values[p]);
        }
        ps.executeUpdate();
        ps.close();
    }

    /** The first column of the first row of a query with text parameters, as text (null for none). */
    public static String value(String sql, String... values) throws Exception {
        DbConn con = new DbConn();
        try {
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < values.length; p++) {
                ps.setString(p + 1, values[p]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.connection.close();
        }
    }
}
