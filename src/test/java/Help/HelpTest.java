package Help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Component;
import java.awt.Container;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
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

        About[] about = new About[1];
        assertEquals(List.of(), Screen.run(() -> about[0] = new About()));
        SwingUtilities.invokeAndWait(() -> about[0].setVisible(true));
        String shown = text(about[0].getContentPane());
        assertTrue(shown.contains(Global_2.COM_Name) && shown.contains("Not registered") && shown.contains(Global_2.UNAME), shown);
        SwingUtilities.invokeAndWait(about[0]::dispose);

        EventViewer events = Screen.open(EventViewer::new);
        assertTrue(((JTable) Screen.get(events, "tbl_Events")).getColumnCount() > 0);
    }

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
