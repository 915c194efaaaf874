package testsupport;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Runs a screen action that may show a message box, and gives back the message, closing the box. */
public final class Dialogs {

    private Dialogs() {
    }

    /** The message of the first dialog the action shows, or null if it ends without one. */
    public static String messageOf(Runnable action) throws Exception {
        // The action runs on a thread of its own because a modal box blocks the thread that shows
        // it until closed. The thread is a daemon so a hung action can't hold the JVM open.
        Thread t = new Thread(action, "screen-action");
        t.setDaemon(true);
        t.start();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = Screen.find((JDialog) w);
                    if (pane != null) {
                        SwingUtilities.invokeAndWait(w::dispose);
                        // After the box closes, waits up to 10 s for the action to end. Only this
                        // first box is closed here.
                        t.join(10000);
                        return String.valueOf(pane.getMessage());
                    }
                }
            }
            if (!t.isAlive()) {
                return null;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the action neither ended nor showed a message");
    }
}
