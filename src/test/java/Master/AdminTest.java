/*
 * Drives the admin screens in order around one staff record and one form inserted at setup. Test 1
 * creates the user meera, test 3 changes her password and test 4 saves her rights, so the later
 * tests depend on the earlier ones. Each login check calls the login window's validator through
 * reflection. Every mutable static of Global_2 is snapshotted first and restored afterwards, so
 * the check leaves the session as it found it. pick and sql are package-visible and are reused by
 * the other Master tests.
 */
package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.DbConn;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

/**
 * Master › Admin as the administrator uses it: User adds a user (for a staff record) who can then
 * log in, Password gives him a new password, Privilege saves his rights on a form.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AdminTest {

    /**
     * The staff record the user is created for, the username, and the form whose rights test 4
     * sets.
     */
    static final String STAFF = "Meera Nair", USER = "meera", FORM = "Admin Test Form";

    @BeforeAll
    static void staffAndForm() throws Exception {
        Session.login();
        // the staff record comes from Master › Employee, the form list with the start-up data
        sql("INSERT INTO O_Staff_Reg (Code,Name,companyid,FinYearID) VALUES (1,?,?,?)", STAFF, "" + Global_2.COM_ID, "" + Global_2.FIN_ID);
        // Type '1' puts the form among those Privilege lists in its grid, which test 4 needs in
        // order to find FORM.
        sql("INSERT INTO Forms (FormName,Type) VALUES (?,'1')", FORM);
    }

    @Test
    @Order(1)
    void userIsAddedAndLogsIn() throws Exception {
        User_Pnl u = Screen.open(User_Pnl::new);
        pick(u, "cbo_Staff", STAFF);
        Screen.type(u, "txt_UserName", USER);
        Screen.type(u, "txt_Pwd", "m33ra");
        Screen.type(u, "txt_ConfirmPwd", "m33ra");
        assertEquals(List.of("Successfully Saved...."), Screen.click(u, "btnSave"));

        JTable users = Screen.get(u, "tbl_User");
        // The newest user is expected in the last grid row, with the username in column 2 and the
        // staff name in column 4.
        assertEquals(USER, users.getValueAt(users.getRowCount() - 1, 2));
        assertEquals(STAFF, users.getValueAt(users.getRowCount() - 1, 4));
        assertTrue(logsIn(USER, "m33ra"));
        assertFalse(logsIn(USER, "wrong"));
    }

    @Test
    @Order(2)
    void emptyUserNameIsRefused() throws Exception {
        User_Pnl u = Screen.open(User_Pnl::new);
        // Only a password is typed and the user name is left empty, so Save must refuse.
        Screen.type(u, "txt_Pwd", "x");
        assertEquals(List.of("Empty fields detected ! Please fill up all fields"), Screen.click(u, "btnSave"));
    }

    @Test
    @Order(3)
    void passwordIsChanged() throws Exception {
        Pwd_Reset_Pnl p = Screen.open(Pwd_Reset_Pnl::new);
        pick(p, "cbo_UserName", USER);
        Screen.type(p, "txt_NewPwd", "n3w-pass");
        Screen.type(p, "txt_ConfirmPwd", "n3w-pass");
        assertEquals(List.of("Password changed...."), Screen.click(p, "btnSave"));

        assertTrue(logsIn(USER, "n3w-pass"));
        // The old password must now fail, which shows the change replaced it.
        assertFalse(logsIn(USER, "m33ra"));
    }

    @Test
    @Order(4)
    void privilegeIsSaved() throws Exception {
        // The global type is restored in finally, so later tests see the logged-in value even if
        // this one fails.
        int comType = Global_2.Com_Type_Id;
        Global_2.Com_Type_Id = 27; // a company type whose Master menu has Privilege
        try {
            Privilege_Pnl p = Screen.open(Privilege_Pnl::new);
            pick(p, "cbo_UserName", USER);
            // View first gives the user his rows. Switching to Select and back then reloads them
            // into the grid, which is searched for FORM.
            assertEquals(List.of(), Screen.click(p, "btnView"));
            pick(p, "cbo_UserName", "Select");
            pick(p, "cbo_UserName", USER);
            JTable rights = Screen.get(p, "tbl_Privilege");
            int row = -1;
            // There is no break, so the last row naming FORM in column 3 is kept; -1 means no row
            // matched.
            for (int r = 0; r < rights.getRowCount(); r++) {
                row = FORM.equals(rights.getValueAt(r, 3)) ? r : row;
            }
            assertTrue(row >= 0, "the user's rows list the form");
            int formRow = row;
            // Columns 7 and 13 are ticked on the Swing thread. After saving, P_Save and P_View
            // must read 1 and P_Delete 0.
            SwingUtilities.invokeAndWait(() -> {
                rights.setValueAt(true, formRow, 7);
                rights.setValueAt(true, formRow, 13);
            });
            assertEquals(List.of(), Screen.click(p, "btnSave"));

            String user = Stock.value("SELECT id FROM users WHERE username=?", USER);
            String form = Stock.value("SELECT FormId FROM Forms WHERE FormName=?", FORM);
            String where = " FROM User_Privilege WHERE P_UserId=? AND P_FormId=?";
            assertEquals("1", Stock.value("SELECT P_Save" + where, user, form));
            assertEquals("1", Stock.value("SELECT P_View" + where, user, form));
            assertEquals("0", Stock.value("SELECT P_Delete" + where, user, form));
        } finally {
            Global_2.Com_Type_Id = comType;
        }
    }

    /** Whether the login window's own check (MyLogin.validate_login) lets the user in; the session is kept as it was. */
    static boolean logsIn(String user, String password) throws Exception {
        // The snapshot covers every static non-final field, private ones included through
        // setAccessible, so whatever validate_login writes is put back.
        Map<Field, Object> session = new HashMap<>();
        for (Field f : Global_2.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                session.put(f, f.get(null));
            }
        }
        // MyLogin is loaded by name and its method is called reflectively with setAccessible. The
        // window is built on the Swing thread but never shown.
        Class<?> c = Class.forName("Login.MyLogin");
        Object[] login = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                login[0] = c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            Method validate = c.getDeclaredMethod("validate_login", String.class, String.class);
            validate.setAccessible(true);
            return (Boolean) validate.invoke(login[0], user, password);
        } finally {
            // Disposes the window and restores the globals even when the check throws.
            SwingUtilities.invokeAndWait(((Window) login[0])::dispose);
            for (Map.Entry<Field, Object> e : session.entrySet()) {
                e.getKey().set(null, e.getValue());
            }
        }
    }

    /** Chooses the entry of a combo of the screen by the name it shows, as a user does (no message). */
    static void pick(Object screen, String combo, String name) throws Exception {
        // Matches each ComboItem's shown name exactly, and with duplicates the last match wins.
        // The selection runs through Screen.run, which must report nothing.
        JComboBox<?> box = Screen.get(screen, combo);
        int index = -1;
        for (int i = 0; i < box.getItemCount(); i++) {
            index = ((ComboItem) box.getItemAt(i)).getName().equals(name) ? i : index;
        }
        assertTrue(index >= 0, name + " is in " + combo);
        int at = index;
        assertEquals(List.of(), Screen.run(() -> box.setSelectedIndex(at)));
    }

    /**
     * Binds the values as strings in order on one connection per call, which is closed in finally.
     */
    static void sql(String sql, String... values) throws Exception {
        DbConn con = new DbConn();
        try {
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < values.length; p++) {
                ps.setString(p + 1, values[p]);
            }
            ps.executeUpdate();
        } finally {
            con.connection.close();
        }
    }
}
