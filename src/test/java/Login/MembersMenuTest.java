/*
 * Logs in, sets the global company type to 28 and only then builds the main window on the Swing
 * thread, since the menu bar is read after construction. It finds the Members menu by its trimmed
 * text, clicks its first item and searches the last tab of the shared static tabbed pane, depth
 * first, for a C_Customer_Pnl.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import ObtaVan.C_Customer_Pnl;
import java.awt.Component;
import java.awt.Container;
import java.util.List;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

class MembersMenuTest {

    /** Company type 28 puts Members on the bar; its Member Reg item opens the customer screen of that type. */
    @Test
    void memberRegOpensTheCustomerScreen() throws Exception {
        Session.login();
        Global_2.Com_Type_Id = 28;
        // The one-element array lets the lambda given to Screen.run hand the new window back,
        // because a lambda can capture only effectively final locals.
        MDIFormTP[] main = new MDIFormTP[1];
        Screen.run(() -> main[0] = new MDIFormTP());
        JMenuBar bar = main[0].getJMenuBar();
        JMenu members = null;
        // There is no break, so if several menus read Members the last one wins.
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().trim().equals("Members")) {
                members = bar.getMenu(i);
            }
        }
        assertTrue(members != null, "Members is on the bar");
        JMenuItem reg = members.getItem(0);
        assertEquals("Member Reg", reg.getText());

        assertEquals(List.of(), Screen.run(reg::doClick));
        // The new screen is expected in the last tab, so this relies on the click appending a tab
        // to the static tabbedPane.
        Component tab = MDIFormTP.tabbedPane.getComponentAt(MDIFormTP.tabbedPane.getTabCount() - 1);
        assertTrue(holds((Container) tab), "the tab holds C_Customer_Pnl");
        main[0].dispose();
    }

    /**
     * Recursive depth-first search that returns true at the first descendant that is a
     * C_Customer_Pnl, and false for a container with no children. The && binds tighter than ||, so
     * only a component that is not a C_Customer_Pnl but is a Container is searched further.
     */
    private static boolean holds(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof C_Customer_Pnl || k instanceof Container && holds((Container) k)) {
                return true;
            }
        }
        return false;
    }
}
