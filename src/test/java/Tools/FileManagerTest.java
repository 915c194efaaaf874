/*
 * Shows the file manager in a frame, then walks its folder tree down to a temporary folder holding
 * one file. It checks that the table lists that folder's top ancestor at drive level, and the file
 * once the folder is chosen.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Screen;

/** Help › Contents (the file manager) lists the folders of a drive and, chosen in its tree, a folder's files. */
class FileManagerTest {

    @Test
    void listsFiles(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("notes.txt"), "stock count");
        FileManager fm = new FileManager();
        SwingUtilities.invokeAndWait(() -> {
            JFrame f = new JFrame("FileMan");
            f.setContentPane(fm.getGui());
            f.pack();
            f.setVisible(true);
            fm.showRootFile();
        });
        JTable table = Screen.get(fm, "table");
        // getName(0) is the top folder of the temporary path, listed once showRootFile has filled
        // the table.
        assertTrue(lists(table, dir.getName(0).toString()), "the drive's folders are listed");

        JTree tree = Screen.get(fm, "tree");
        SwingUtilities.invokeAndWait(() -> {
            // Starts from the root's first child, taken as the drive that holds the temporary
            // folder.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) tree.getModel().getRoot()).getChildAt(0);
            for (Path part : dir) {
                tree.expandPath(new TreePath(node.getPath()));
                DefaultMutableTreeNode child = null;
                for (int i = 0; i < node.getChildCount(); i++) {
                    DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(i);
                    // Each path element expands the current node, then picks its child with the
                    // same label. The last match wins, and no match leaves child null.
                    child = c.toString().equals(part.toString()) ? c : child;
                }
                node = child;
            }
            tree.setSelectionPath(new TreePath(node.getPath()));
        });
        assertTrue(lists(table, "notes.txt"), "the chosen folder's files are listed");
    }

    private static boolean lists(JTable t, String name) {
        for (int r = 0; r < t.getRowCount(); r++) {
            // Matches the exact name in column 0 only.
            if (name.equals(t.getValueAt(r, 0))) {
                return true;
            }
        }
        return false;
    }
}
