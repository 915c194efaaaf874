package ObtaVan;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import testsupport.Screen;
import testsupport.Session;

/**
 * What the chitty, loan, fund and service tests start from, saved with the rows the screens that
 * own them write: members as Master › Customer (C_Customer_Pnl) saves them, agents as Agent_Pnl,
 * interest rates as Master › Interest, staff as Office › Staff; and the queries the tests check.
 */
public final class Members {

    private Members() {
    }

    /** Logs in as admin and takes the company type that puts the menu on the bar. */
    public static void login(int comTypeId) throws Exception {
        Session.login();
        // Set after Session.login, so this is the type in effect.
        Global_2.Com_Type_Id = comTypeId;
    }

    /** A member (C_Customer) of company 1; gives its C_RegId. */
    public static String member(String first, String last) throws Exception {
        // C_Code is the next whole number, cast from text.
        update("INSERT INTO C_Customer(C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,Gender,Class,C_Address,C_ContactNo,ContactNo,NomineeName,Area,companyid,FinYearId) "
                + "VALUES((SELECT COALESCE(MAX(CAST(C_Code AS INT)),0)+1 FROM C_Customer),'01-04-2026',?,'',?,'Male',1,'Fort Kochi','','9000000000','','Kochi',1,1)", first, last);
        // The newest member with this first and last name is the one just written.
        return value("SELECT MAX(C_RegId) FROM C_Customer WHERE C_FirstName=? AND C_LastName=?", first, last);
    }

    /** A collection agent (C_Agent) of company 1; gives its AgentID. */
    public static String agent(String code, String name) throws Exception {
        update("INSERT INTO C_Agent (AgentCode,AgentName,Address1,Address2,PinCode,PhoneNo,MobileNo,Sex,CollectionArea,companyid,FinyearId) "
                + "VALUES (?,?,'','','','','9000000001','Male','Kochi',1,1)", code, name);
        return value("SELECT MAX(AgentID) FROM C_Agent WHERE AgentCode=?", code);
    }

    /** An interest rate for a kind of scheme (SBFD: 2 MF, 3 loan, 4 gold loan, 5 NP and charity); gives its id. */
    public static String interest(String sbfd, String percent) throws Exception {
        update("INSERT INTO Interest (SBFD,Class,IntrstPer,PerYearDays,StartDate) VALUES (?,'1',?,'365','01-04-2026')", sbfd, percent);
        return value("SELECT MAX(Intrst_Id) FROM Interest WHERE SBFD=?", sbfd);
    }

    /** A staff member (O_Staff_Reg) of company 1; gives its StaffId. */
    public static String staff(String name) throws Exception {
        // Code is the next number after the highest, starting from 1.
        update("INSERT INTO O_Staff_Reg (Code,Name,MobileNo,UserId,EditUserId,EditFlag,EditUserDate,CompanyId,FinYearID) "
                + "VALUES ((SELECT COALESCE(MAX(Code),0)+1 FROM O_Staff_Reg),?,'9000000002',1,0,'0','0',1,1)", name);
        return value("SELECT MAX(StaffId) FROM O_Staff_Reg WHERE Name=?", name);
    }

    /** The first column of the first row of a query with text parameters, or null. */
    public static String value(String sql, String... params) throws Exception {
        // Each call opens its own connection and always closes it. The ResultSet closes with the
        // statement.
        DbConn con = new DbConn();
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            for (int p = 0; p < params.length; p++) {
                // Every parameter is bound as text, so ids and numbers are passed as strings.
                ps.setString(p + 1, params[p]);
            }
            ResultSet rs = ps.executeQuery();
            // No row gives null. Only the first row is read.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.connection.close();
        }
    }

    /** Runs a statement with text parameters. */
    public static void update(String sql, String... params) throws Exception {
        DbConn con = new DbConn();
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            for (int p = 0; p < params.length; p++) {
                ps.setString(p + 1, params[p]);
            }
            ps.executeUpdate();
        } finally {
            con.connection.close();
        }
    }

    /** The text of a field of a screen. */
    public static String text(Object screen, String field) {
        return ((JTextComponent) Screen.get(screen, field)).getText();
    }

    /** Picks a combo entry by its place in the list, as a user does; gives the messages shown. */
    public static List<String> select(Object screen, String combo, int index) throws Exception {
        JComboBox<?> c = Screen.get(screen, combo);
        // Runs through Screen.run so the messages the selection shows are collected.
        return Screen.run(() -> c.setSelectedIndex(index));
    }

    /** Picks the combo entry shown under that name; gives the messages shown. */
    public static List<String> pick(Object screen, String combo, String name) throws Exception {
        JComboBox<?> c = Screen.get(screen, combo);
        for (int i = 0; i < c.getItemCount(); i++) {
            // Entries are matched by their string form.
            if (String.valueOf(c.getItemAt(i)).equals(name)) {
                return select(screen, combo, i);
            }
        }
        throw new AssertionError("no entry " + name + " in " + combo);
    }

    /** Picks the combo entry (a ComboItem) with that id; gives the messages shown. */
    public static List<String> pickId(Object screen, String combo, String id) throws Exception {
        JComboBox<?> c = Screen.get(screen, combo);
        for (int i = 0; i < c.getItemCount(); i++) {
            // Every entry must be a ComboItem, or the cast fails.
            if (((InfineLib.ComboItem) c.getItemAt(i)).getid().equals(id)) {
                return select(screen, combo, i);
            }
        }
        throw new AssertionError("no entry " + id + " in " + combo);
    }

    /**
     * Types a value into a cell of a table of the screen as a user does (the cell's editor, or the
     * cell itself when it can't be typed into) and leaves the cell selected for the Enter key.
     */
    public static void cell(Object screen, String table, int row, int column, Object value) throws Exception {
        JTable t = Screen.get(screen, table);
        SwingUtilities.invokeAndWait(() -> {
            // An edit already open is stopped first so its value is committed, not lost.
            if (t.isEditing()) {
                t.getCellEditor().stopCellEditing();
            }
            if (t.editCellAt(row, column) && t.getEditorComponent() instanceof JTextComponent) {
                ((JTextComponent) t.getEditorComponent()).setText(String.valueOf(value));
                t.getCellEditor().stopCellEditing();
            } else {
                // When the cell cannot be typed into, any edit just started is dropped before the
                // value is set directly.
                if (t.isEditing()) {
                    t.getCellEditor().cancelCellEditing();
                }
                t.setValueAt(value, row, column);
            }
            // The cell is left selected so a following Enter acts on it.
            t.changeSelection(row, column, false, false);
        });
    }
}
