package InfineLib;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Switches the look and feel by its name (for example "nimbus") and repaints the given frame
 * with it. An unknown name or a failure leaves the current look and feel in place.
 */
public class LookFeel {

    public static void setLookFeel(JFrame frame, String name) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                // equalsIgnoreCase matches "nimbus" and "Nimbus" alike; a null name matches no
                // entry, so nothing changes.
                if (info.getName().equalsIgnoreCase(name)) {
                    UIManager.setLookAndFeel(info.getClassName());
                    if (frame != null) {
                        // Components already built keep their old look until the tree is updated.
                        SwingUtilities.updateComponentTreeUI(frame);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            System.out.println("LookFeel: " + ex.getMessage());
        }
    }
}
