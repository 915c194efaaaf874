/*
 * Drives the login window end to end. It starts the application's main against a freshly created
 * test database and polls the open frames until the login window shows. It then presses Enter in
 * the password field three times on the same window, so field values carry over between attempts.
 * It checks the message each attempt raises, and after the last attempt the session globals and
 * the main window's title.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import org.junit.jupiter.api.Test;
import testsupport.Dialogs;
import testsupport.TestDb;

class MyLoginTest {

    /** The login window as a user meets it: empty fields, a wrong password, then admin/admin. */
    @Test
    void loginRefusesThenOpensTheMainWindow() throws Exception {
        TestDb.create();
        MyLogin.main(new String[0]);
        MyLogin login = null;
        // Polls up to 200 times with 50 ms pauses, about ten seconds, because main may show the
        // window later; the loop ends as soon as a showing MyLogin is found.
        for (int i = 0; i < 200 && login == null; i++) {
            Thread.sleep(50);
            for (Frame f : Frame.getFrames()) {
                if (f instanceof MyLogin && f.isShowing()) {
                    login = (MyLogin) f;
                }
            }
        }
        assertTrue(login != null, "the login window shows");

        // Copied into an effectively final local so the lambdas below can capture it, since login
        // is reassigned inside the loop.
        MyLogin shown = login;
        assertEquals("Empty fields detected ! Please fill up all fields", Dialogs.messageOf(() -> enter(shown)));

        login.txt_UName.setText("admin");
        login.txt_Pwd.setText("wrong");
        assertEquals("Incorrect Login Credentials", Dialogs.messageOf(() -> enter(shown)));

        login.txt_Pwd.setText("admin");
        // A null message means the successful login raised no dialog.
        assertNull(Dialogs.messageOf(() -> enter(shown)));
        assertEquals(1, Global_2.USR_ID);
        assertEquals(1, Global_2.FIN_ID);
        assertEquals(0, Global_2.Com_Type_Id);
        assertTrue(Global_2.Head.contains(Global_2.COM_Name));
        // Any showing MDIFormTP whose title equals the header counts, and |= keeps the flag true
        // once one is found.
        boolean mainOpen = false;
        for (Frame f : Frame.getFrames()) {
            mainOpen |= f instanceof MDIFormTP && f.isShowing() && f.getTitle().equals(Global_2.Head);
        }
        assertTrue(mainOpen, "the main window opens with the company header");
    }

    /**
     * Simulates Enter by calling each key listener's keyPressed directly with a synthetic
     * KEY_PRESSED event instead of posting it to the event queue, so the handling finishes within
     * this call.
     */
    private static void enter(MyLogin login) {
        KeyEvent e = new KeyEvent(login.txt_Pwd, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                KeyEvent.VK_ENTER, '\n');
        for (KeyListener l : login.txt_Pwd.getKeyListeners()) {
            l.keyPressed(e);
        }
    }
}
