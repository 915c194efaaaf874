package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.Dialogs;
import testsupport.TestDb;

class MyLoginTest {

    /** The login window as a user meets it: empty fields, a wrong password, then admin/admin. */
    @Test
    void loginRefusesThenOpensTheMainWindow() throws Exception {
        TestDb.create();
        MyLogin[] box = new MyLogin[1];
        SwingUtilities.invokeAndWait(() -> box[0] = new MyLogin());
        MyLogin login = box[0];

        assertEquals("Empty fields detected ! Please fill up all fields", Dialogs.messageOf(() -> enter(login)));

        login.txt_UName.setText("admin");
        login.txt_Pwd.setText("wrong");
        assertEquals("Incorrect Login Credentials", Dialogs.messageOf(() -> enter(login)));

        login.txt_Pwd.setText("admin");
        assertNull(Dialogs.messageOf(() -> enter(login)));
        assertEquals(1, Global_2.USR_ID);
        assertEquals(1, Global_2.FIN_ID);
        assertEquals(0, Global_2.Com_Type_Id);
        assertTrue(Global_2.Head.contains(Global_2.COM_Name));
        boolean mainOpen = false;
        for (Frame f : Frame.getFrames()) {
            mainOpen |= f instanceof MDIFormTP && f.isShowing() && f.getTitle().equals(Global_2.Head);
        }
        assertTrue(mainOpen, "the main window opens with the company header");
    }

    private static void enter(MyLogin login) {
        KeyEvent e = new KeyEvent(login.txt_Pwd, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                KeyEvent.VK_ENTER, '\n');
        for (KeyListener l : login.txt_Pwd.getKeyListeners()) {
            l.keyPressed(e);
        }
    }
}
