package Magazine;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Magazine › SubItem: the sub items (volumes) of a magazine item, kept in M_SubItem. Their entry
 * and list are the "Sub Item" tab of Mgzn_Item, so this is that frame opened on that tab; the main
 * window shows its content pane in an internal frame, as it does for Mgzn_Item.
 */
public class Mgzn_SubItem extends Mgzn_Item {

    public Mgzn_SubItem() {
        super();
        setTitle("Sub Item");
        // The tab pane may sit inside nested panels, so the whole content pane is searched for it.
        JTabbedPane tabs = find_Tabs(getContentPane());
        // Index 1 is the Sub Item tab. With fewer than two tabs, the frame stays on its first tab.
        if (tabs != null && tabs.getTabCount() > 1) {
            tabs.setSelectedIndex(1);
        }
    }

    /**
     * Searches depth first and returns the first JTabbedPane found, or null when there is none.
     */
    private static JTabbedPane find_Tabs(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTabbedPane) {
                return (JTabbedPane) c;
            }
            if (c instanceof Container) {
                JTabbedPane tabs = find_Tabs((Container) c);
                if (tabs != null) {
                    return tabs;
                }
            }
        }
        return null;
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                Mgzn_SubItem frm = new Mgzn_SubItem();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
