/*
 * Builds the login window reflectively on the Swing event thread and runs its private LoginLog
 * method through Screen.run, expecting an empty list back. It then disposes the window, opens the
 * Login Log panel, and checks that the panel's last row holds the admin user and today's date.
 */
package Help;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

/** Help › Login Log lists the login that the login window logged (MyLogin.LoginLog, as with privilege.LoginLog = 1). */
class LoginLog_PnlTest {

    @Test
    void listsTheLoggedLogin() throws Exception {
        Session.login();
        Class<?> c = Class.forName("Login.MyLogin");
        // A one-slot array lets the lambda hand out the new window, because a local captured by a
        // lambda must stay effectively final.
        Object[] login = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                login[0] = c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        Method log = c.getDeclaredMethod("LoginLog");
        // setAccessible lets the non-public method be invoked from this package.
        log.setAccessible(true);
        assertEquals(List.of(), Screen.run(() -> {
            try {
                log.invoke(login[0]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
        SwingUtilities.invokeAndWait(((JFrame) login[0])::dispose);

        LoginLog_Pnl p = Screen.open(LoginLog_Pnl::new);
        JTable logins = Screen.get(p, "tbl_LoginLog");
        int last = logins.getRowCount() - 1;
        assertEquals("admin", logins.getValueAt(last, 2));
        // The dd-MM-yyyy pattern gives ten characters, so only the first ten characters of the
        // cell's text, its date part, are compared.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), logins.getValueAt(last, 3).toString().substring(0, 10));
    }
}
