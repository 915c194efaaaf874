package testsupport;

import java.lang.reflect.Method;
import javax.swing.SwingUtilities;

/**
 * Logs in as the README's user the way the login window does (its own validate_login, PrivilegeSet
 * and FromTypeSet, with the screen size that its main sets), so that Global_2 holds what the screens expect after login.
 * Each call logs in again, so a test starts from the login state whatever an earlier test changed.
 */
public final class Session {

    private static Object login;

    private Session() {
    }

    public static synchronized void login() throws Exception {
        TestDb.create();
        Class<?> c = Class.forName("Login.MyLogin");
        // The login window is built once per JVM, on the event thread as Swing requires, and
        // disposed at once. Later calls only reuse the object to call its methods.
        if (login == null) {
            Object[] box = new Object[1];
            SwingUtilities.invokeAndWait(() -> {
                try {
                    box[0] = c.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            login = box[0];
            SwingUtilities.invokeAndWait(((java.awt.Window) login)::dispose);
        }
        // The object is made without running its main, so the monitor size is set here, before
        // validate_login.
        java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        Global.Global_2.Moniter_Height = dim.height;
        Global.Global_2.Moniter_Width = dim.width;
        // These are private methods of the login class, hence setAccessible. validate_login
        // returns a Boolean, and false fails the login.
        Method validate = c.getDeclaredMethod("validate_login", String.class, String.class);
        validate.setAccessible(true);
        if (!(Boolean) validate.invoke(login, "admin", "admin")) {
            throw new IllegalStateException("admin/admin does not log in");
        }
        // Privileges are set first, then form types, and only after the login validated.
        for (String name : new String[] {"PrivilegeSet", "FromTypeSet"}) {
            Method m = c.getDeclaredMethod(name);
            m.setAccessible(true);
            m.invoke(login);
        }
    }
}
