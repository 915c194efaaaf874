/*
 * Browses the local file system in a Swing panel: a folder tree filled on demand beside a listing
 * of the chosen folder. getGui builds the components once; showRootFile calls it first, puts the
 * file system roots under a hidden tree root and selects the first, which through the selection
 * listener lists that root. Each folder node holds a FileNode and, until opened, a plain-string
 * placeholder child that gives it an expand handle; addChildFolders swaps the placeholder for the
 * real sub-folders just before the node opens. showFolder keeps currentFiles in the same order as
 * the table rows, which openSelected relies on to map a row back to its File.
 */
package Tools;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Help › Contents: a small file manager in its own window. The tree on the left holds the drives
 * (file system roots) and their folders, read as they are opened; the table on the right lists the
 * chosen folder. A double click opens a folder, or a file with the program the system gives it;
 * Open does the same for the selected row, Up goes to the parent folder.
 * The main window builds it as new FileManager(), shows getGui() and then calls showRootFile().
 */
public class FileManager {

    private JPanel gui;
    private JTree tree;
    private DefaultTreeModel treeModel;
    private JTable table;
    private DefaultTableModel tableModel;
    private JLabel lbl_Path;
    /**
     * The folder listed in the table; null until the first showFolder, which is why Up and Refresh
     * check it.
     */
    private File currentDir;
    /**
     * Parallel to the table rows: row i shows currentFiles[i]. It starts empty so openSelected's
     * bounds check holds before any folder is listed.
     */
    private File[] currentFiles = new File[0];
    private final FileSystemView fileSystemView = FileSystemView.getFileSystemView();
    /**
     * Day, month and year, then hours and minutes on a 24-hour clock.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    /**
     * The window content: tree, file table and the path and buttons above them.
     */
    public Container getGui() {
        // Built only on the first call; later calls return the same panel, so showRootFile can
        // call it just to make sure the tree and table exist.
        if (gui == null) {
            gui = new JPanel(new BorderLayout(3, 3));

            // The "Computer" root is hidden and root handles are shown, so the drives appear as
            // top-level nodes with their own handles.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("Computer");
            treeModel = new DefaultTreeModel(root);
            tree = new JTree(treeModel);
            tree.setRootVisible(false);
            tree.setShowsRootHandles(true);
            tree.addTreeWillExpandListener(new TreeWillExpandListener() {
                @Override
                public void treeWillExpand(TreeExpansionEvent event) {
                    // Fires before the node opens, so the placeholder is replaced in time for the
                    // new children to be drawn on this same expansion.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
                    addChildFolders(node);
                }

                @Override
                public void treeWillCollapse(TreeExpansionEvent event) {
                }
            });
            tree.addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
                    // The hidden root and the placeholders hold plain strings, so only a FileNode
                    // selection changes the listing.
                    if (node.getUserObject() instanceof FileNode) {
                        showFolder(((FileNode) node.getUserObject()).file);
                    }
                }
            });
            JScrollPane treeScroll = new JScrollPane(tree);
            treeScroll.setPreferredSize(new Dimension(220, 400));

            tableModel = new DefaultTableModel(new Object[][]{}, new String[]{"Name", "Size", "Modified", "Type"}) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            };
            table = new JTable(tableModel);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            table.setRowHeight(22);
            table.getColumnModel().getColumn(0).setPreferredWidth(300);
            table.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // A double click opens the row just as the Open button does.
                    if (e.getClickCount() == 2) {
                        openSelected();
                    }
                }
            });
            JScrollPane tableScroll = new JScrollPane(table);
            tableScroll.setPreferredSize(new Dimension(560, 400));

            JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScroll, tableScroll);

            JPanel top = new JPanel(new BorderLayout(5, 5));
            lbl_Path = new JLabel(" ");
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
            JButton btnUp = new JButton("Up");
            JButton btnOpen = new JButton("Open");
            JButton btnRefresh = new JButton("Refresh");
            btnUp.addActionListener(e -> {
                // At a root getParentFile() is null and Up does nothing; only the table moves, the
                // tree selection stays where it was.
                if (currentDir != null && currentDir.getParentFile() != null) {
                    showFolder(currentDir.getParentFile());
                }
            });
            btnOpen.addActionListener(e -> openSelected());
            btnRefresh.addActionListener(e -> {
                // Reads currentDir again, so files created or deleted since then show; folders
                // already read into the tree are not read again.
                if (currentDir != null) {
                    showFolder(currentDir);
                }
            });
            buttons.add(btnUp);
            buttons.add(btnOpen);
            buttons.add(btnRefresh);
            top.add(lbl_Path, BorderLayout.CENTER);
            top.add(buttons, BorderLayout.EAST);

            gui.add(top, BorderLayout.NORTH);
            gui.add(split, BorderLayout.CENTER);
        }
        return gui;
    }

    /**
     * Fills the tree with the file system roots and shows the first one.
     */
    public void showRootFile() {
        // Clearing the root first lets a second call rebuild the drive list without duplicates.
        getGui();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
        root.removeAllChildren();
        File[] roots = File.listRoots();
        for (File r : roots) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(new FileNode(r));
            // The "..." child is a plain string, which marks the node as not yet read for
            // addChildFolders.
            node.add(new DefaultMutableTreeNode("..."));
            root.add(node);
        }
        // reload() tells the tree that everything under the root has changed.
        treeModel.reload();
        if (roots.length > 0) {
            // Selecting the first drive fires the selection listener, which lists it in the table;
            // with no roots the table stays empty.
            tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(0)).getPath()));
        }
    }

    /**
     * Replaces the placeholder under a folder node by its sub-folders, once.
     */
    private void addChildFolders(DefaultMutableTreeNode node) {
        if (!(node.getUserObject() instanceof FileNode)) {
            return;
        }
        // Only a node whose single child is not a FileNode still holds its placeholder. After the
        // first opening the children are FileNodes, or there are none when the folder has no
        // visible sub-folders, so later openings skip this; a folder with exactly one sub-folder
        // is skipped too, because that child is a FileNode.
        if (node.getChildCount() == 1 && !(((DefaultMutableTreeNode) node.getChildAt(0)).getUserObject() instanceof FileNode)) {
            node.removeAllChildren();
            for (File f : listSorted(((FileNode) node.getUserObject()).file)) {
                // Files and hidden folders stay out of the tree; the table lists files as well.
                if (f.isDirectory() && !f.isHidden()) {
                    DefaultMutableTreeNode child = new DefaultMutableTreeNode(new FileNode(f));
                    child.add(new DefaultMutableTreeNode("..."));
                    node.add(child);
                }
            }
            // Without this event the JTree would keep showing the old placeholder.
            treeModel.nodeStructureChanged(node);
        }
    }

    private File[] listSorted(File dir) {
        // With useFileHiding true, FileSystemView leaves hidden files out. A null result becomes
        // an empty array, so callers can loop without a check.
        File[] files = fileSystemView.getFiles(dir, true);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Folders sort before files, and within each group names compare ignoring case: a
                // folder "Docs", then "a.txt", then "B.txt".
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        return files;
    }

    /**
     * Lists the folder in the table: folders first, then files, each by name.
     */
    void showFolder(File dir) {
        // currentDir and currentFiles are set before the rows are added, keeping the row order
        // equal to currentFiles for openSelected.
        currentDir = dir;
        currentFiles = listSorted(dir);
        lbl_Path.setText(" " + dir.getAbsolutePath());
        // Drops the previous folder's rows first.
        tableModel.setRowCount(0);
        for (File f : currentFiles) {
            // The system display name is preferred, with getName() used when it is empty; folders
            // get no size.
            tableModel.addRow(new Object[]{
                fileSystemView.getSystemDisplayName(f).isEmpty() ? f.getName() : fileSystemView.getSystemDisplayName(f),
                f.isDirectory() ? "" : size(f.length()),
                sdf.format(new Date(f.lastModified())),
                f.isDirectory() ? "Folder" : "File"});
        }
    }

    /**
     * Under 1024 bytes the count is exact (1023 gives "1023 B"); under 1 MiB it is whole kilobytes
     * by integer division (1536 gives "1 KB"); above that it is megabytes to one decimal (5500000
     * gives "5.2 MB"). String.format uses the default locale, so the decimal mark can be a comma.
     */
    static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return (bytes / 1024) + " KB";
        }
        return String.format("%.1f MB", bytes / (1024.0 * 1024.0));
    }

    private void openSelected() {
        int row = table.getSelectedRow();
        // No selection gives -1; the upper check keeps the index inside currentFiles.
        if (row < 0 || row >= currentFiles.length) {
            return;
        }
        File f = currentFiles[row];
        // A folder is listed in the table rather than handed to the desktop; the tree selection
        // does not follow.
        if (f.isDirectory()) {
            showFolder(f);
            return;
        }
        try {
            // Desktop support or its OPEN action can be missing, as on a headless system; a
            // failure of open itself, such as a file with no associated program, is reported with
            // the exception's message.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
                Desktop.getDesktop().open(f);
            } else {
                JOptionPane.showMessageDialog(gui, "Files can not be opened on this system", "FileMan", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(gui, ex.getMessage());
        }
    }

    /**
     * A file in the tree, shown by its name (or the whole path for a root).
     */
    static class FileNode {

        /**
         * The folder or drive of the node; the tree listeners read it back through
         * getUserObject().
         */
        final File file;

        FileNode(File file) {
            this.file = file;
        }

        @Override
        public String toString() {
            // A root such as "/" has an empty getName(), so its absolute path is shown instead.
            String name = file.getName();
            return name.isEmpty() ? file.getAbsolutePath() : name;
        }
    }

    /**
     * Shows the manager alone in a frame sized by pack() to the scroll panes' preferred sizes,
     * then fills the tree once it is visible.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame("FileMan");
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                FileManager fm = new FileManager();
                f.setContentPane(fm.getGui());
                f.pack();
                f.setLocationByPlatform(true);
                f.setVisible(true);
                fm.showRootFile();
            }
        });
    }
}
