/*
 * Logs in, opens the Help screens through the Screen helper and checks them by what they show,
 * with text() walking a window's components to gather editor-pane text for the help page and
 * About. The password-log tests drive the panel's fields by name. They then check the
 * database-name statics and the connection the panel held before a reload.
 */
package Help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import java.awt.Component;
import java.awt.Container;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

/** The Help menu's screens show: the help page, About with the company and session, the Event Viewer. */
class HelpTest {

    @Test
    void showsItsScreens() throws Exception {
        Session.login();
        HELP help = Screen.open(HELP::new);
        assertTrue(text(help).contains("Ctrl+Alt+C"), "the help page lists the keys");

        // A one-element array lets the lambda store the About built inside Screen.run, since a
        // lambda cannot assign a local variable.
        About[] about = new About[1];
        assertEquals(List.of(), Screen.run(() -> about[0] = new About()));
        // invokeAndWait runs the call on the event thread and returns once it is done, so the text
        // read next is that of the shown window.
        SwingUtilities.invokeAndWait(() -> about[0].setVisible(true));
        String shown = text(about[0].getContentPane());
        assertTrue(shown.contains(Global_2.COM_Name) && shown.contains("Not registered") && shown.contains(Global_2.UNAME), shown);
        SwingUtilities.invokeAndWait(about[0]::dispose);

        EventViewer events = Screen.open(EventViewer::new);
        assertTrue(((JTable) Screen.get(events, "tbl_Events")).getColumnCount() > 0);
    }

    /** The password log run with its From date cleared fails, and leaves the connection on the company's database. */
    @Test
    void passwordLogGivesTheDatabaseBackOnAFailure() throws Exception {
        Session.login();
        Pwd_Log_Pnl log = Screen.open(Pwd_Log_Pnl::new);
        JXDatePicker from = Screen.get(log, "dtp_From");
        JComboBox<?> user = Screen.get(log, "cbo_UserName");
        Screen.run(() -> {
            from.setDate(null);
            user.setSelectedIndex(0);
        });
        assertEquals(Global_2.DatabaseName, InfineLib_2.DatabaseName);
    }

    /** A refresh of the password log closes the connection it replaces. */
    @Test
    void passwordLogRefreshClosesTheConnectionItReplaces() throws Exception {
        Session.login();
        Pwd_Log_Pnl log = Screen.open(Pwd_Log_Pnl::new);
        // The panel's con field is read before the reload, so this earlier reference is the one
        // whose connection must be found closed once the panel has replaced it.
        DbConn before = Screen.get(log, "con");
        JComboBox<?> user = Screen.get(log, "cbo_UserName");
        assertEquals(List.of(), Screen.run(() -> user.setSelectedIndex(0)));
        assertTrue(before.connection.isClosed());
    }

    /**
     * Collects depth first; JEditorPane is tested before Container because it is a Container too,
     * so a pane gives its text and its own children are not walked. A container with no editor
     * panes gives an empty string.
     */
    private static String text(Container c) {
        StringBuilder all = new StringBuilder();
        for (Component k : c.getComponents()) {
            if (k instanceof JEditorPane) {
                all.append(((JEditorPane) k).getText());
            } else if (k instanceof Container) {
                all.append(text((Container) k));
            }
        }
        return all.toString();
    }
}
