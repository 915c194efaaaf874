package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Works the accounts and report screens as a user does: their fields and buttons are
 * private, as the form designer makes them, so they are reached by name. Actions run on their own
 * thread while the dialogs they open are answered: a Yes/No question with Yes, a message is noted
 * and closed, a search window (SearchDlgForm) picks the first row holding the text typed before it
 * opened, a file chooser picks ScreenByName.folder, any other window (a print
 * dialog) is noted by its title and closed. A print (a print dialog, or the message that there is no
 * printer) is noted as PRINT.
 */
public final class ScreenByName {

    /** The folder a file chooser (JFileChooser) is answered with; null: choosers are closed. */
    public static java.io.File folder;

    /** How a print shows in the list of what an action said. */
    public static final String PRINT = "print dialog";

    private ScreenByName() {
    }

    /** Makes a screen as the main window's menu listener does, failing if it shows any message. */
    public static <T> T open(Callable<T> make) throws Exception {
        // An array carries the screen out of the lambda.
        Object[] box = new Object[1];
        List<String> said = run(() -> {
            try {
                box[0] = make.call();
            } catch (Exception e) {
                // Checked exceptions are wrapped. run then reports them as an AssertionError.
                throw new IllegalStateException(e);
            }
        });
        // A null screen fails just like one that said something.
        if (!said.isEmpty() || box[0] == null) {
            throw new AssertionError("opening the screen said " + said);
        }
        @SuppressWarnings("unchecked")
        T screen = (T) box[0];
        return screen;
    }

    /** A field of the screen (a private one too), looked up in its class and super classes. */
    public static <T> T get(Object screen, String name) {
        return Screen.get(screen, name);
    }

    public static void text(Object screen, String field, String value) {
        JTextComponent t = get(screen, field);
        t.setText(value);
    }

    /** Sets a date picker (JXDatePicker) to a 'yyyy-MM-dd' day. */
    public static void date(Object screen, String picker, String day) throws Exception {
        org.jdesktop.swingx.JXDatePicker p = get(screen, picker);
        // A malformed day throws ParseException. The date is midnight in the default time zone.
        p.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(day));
    }

    /**
     * Picks a 'yyyy-MM-dd' day in a date picker as a user does: the picker then tells its action
     * listeners (the screens refresh their report on it). Gives back what the refresh said.
     */
    public static List<String> pick(Object screen, String picker, String day) throws Exception {
        org.jdesktop.swingx.JXDatePicker p = get(screen, picker);
        // The date is set first, so the listeners read the new day.
        date(screen, picker, day);
        return run(() -> {
            // COMMIT_KEY is the command the picker itself sends when a date is committed.
            java.awt.event.ActionEvent e = new java.awt.event.ActionEvent(p, java.awt.event.ActionEvent.ACTION_PERFORMED,
                    org.jdesktop.swingx.JXDatePicker.COMMIT_KEY);
            for (java.awt.event.ActionListener l : p.getListeners(java.awt.event.ActionListener.class)) {
                l.actionPerformed(e);
            }
        });
    }

    /** Chooses the combo box item shown as the given text. */
    public static void select(Object screen, String combo, String shown) {
        JComboBox<?> c = get(screen, combo);
        for (int i = 0; i < c.getItemCount(); i++) {
            // Items are matched by their trimmed toString; the first match wins.
            if (String.valueOf(c.getItemAt(i)).trim().equals(shown)) {
                c.setSelectedIndex(i);
                return;
            }
        }
        throw new IllegalArgumentException(combo + " has no item " + shown);
    }

    /** Clicks a button of the screen; gives back what the dialogs on the way said. */
    public static List<String> press(Object screen, String button) throws Exception {
        AbstractButton b = get(screen, button);
        return run(b::doClick);
    }

    /**
     * Clicks an export button and gives back the lines of the spreadsheet file it wrote in the
     * working folder (tab between cells), deleting the file. Where the machine has no program for
     * the file, opening it afterwards fails with a message; that message is not the export's.
     */
    public static List<String> export(Object screen, String button, String file) throws Exception {
        java.io.File f = new java.io.File(file);
        // A file left from an earlier run would otherwise pass the check below.
        f.delete();
        List<String> said = press(screen, button);
        if (!f.exists()) {
            throw new AssertionError(file + " was not written; the screen said " + said);
        }
        try {
            // Text that is not valid UTF-8 makes readAllLines throw.
            return java.nio.file.Files.readAllLines(f.toPath(), java.nio.charset.StandardCharsets.UTF_8);
        } finally {
            // The file is deleted even when reading it fails.
            f.delete();
        }
    }

    /** Presses a key in a field of the screen: its own key listeners get the key as typed there. */
    public static List<String> key(Object screen, String field, int keyCode) throws Exception {
        Component c = get(screen, field);
        return run(() -> {
            // All listeners get the press, then all get the release.
            for (int id : new int[] {KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED}) {
                KeyEvent e = new KeyEvent(c, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
                for (KeyListener l : c.getKeyListeners()) {
                    if (id == KeyEvent.KEY_PRESSED) {
                        l.keyPressed(e);
                    } else {
                        l.keyReleased(e);
                    }
                }
            }
        });
    }

    /** Runs the action, answering its dialogs (see the class comment); the messages seen, in order. */
    public static List<String> run(Runnable action) throws Exception {
        List<String> said = new ArrayList<>();
        Throwable[] failed = new Throwable[1];
        // The action runs off the event thread. A modal dialog then blocks only this thread, and
        // the event thread stays free for the invokeAndWait calls in answer.
        Thread t = new Thread(() -> {
            try {
                action.run();
            } catch (Throwable e) {
                // The failure is kept here and rethrown once the thread has ended.
                failed[0] = e;
            }
        }, "screen-action");
        // A daemon thread, so an action still stuck after the timeout does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        long end = System.currentTimeMillis() + 120000;
        // A modal dialog shown off the event thread is answered only once it has shown for a while:
        // closed at once, the thread that showed it may not yet be waiting for it and never wake.
        Map<Window, Long> seen = new IdentityHashMap<>();
        while (t.isAlive()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the action did not end; dialogs so far: " + said);
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // The first sighting is keyed by identity. Entries are never removed, so a
                    // dialog shown again is answered at once.
                    long first = seen.computeIfAbsent(w, k -> System.currentTimeMillis());
                    if (System.currentTimeMillis() - first > 300) {
                        answer((JDialog) w, said);
                    }
                }
            }
            // Polls every 40 ms, for up to 120 s in all.
            Thread.sleep(40);
        }
        if (failed[0] != null) {
            throw new AssertionError("the action failed; dialogs: " + said, failed[0]);
        }
        return said;
    }

    private static void answer(JDialog d, List<String> said) throws Exception {
        JOptionPane pane = find(d, JOptionPane.class);
        if (pane != null) {
            String message = String.valueOf(pane.getMessage());
            // The missing-printer message counts as a print, just like a print dialog.
            said.add(message.equals("No print service found.") ? PRINT : message);
            int type = pane.getOptionType();
            // Yes is given only to Yes/No panes with the standard buttons. Panes with their own
            // options get CLOSED_OPTION, as if the window were closed.
            Object value = (type == JOptionPane.YES_NO_OPTION || type == JOptionPane.YES_NO_CANCEL_OPTION)
                    && pane.getOptions() == null ? JOptionPane.YES_OPTION : JOptionPane.CLOSED_OPTION;
            SwingUtilities.invokeAndWait(() -> {
                pane.setValue(value);
                d.setVisible(false);
                d.dispose();
            });
            return;
        }
        // The match is on the exact class name, so subclasses are not treated as search windows.
        if (d.getClass().getName().equals("InfineLib.SearchDlgForm")) {
            JTable table = get(d, "tbl_Search");
            javax.swing.JTextField typed = get(d, "txt_Search");
            // This is the row count before the search text is typed again.
            said.add("search:" + table.getRowCount() + " rows");
            SwingUtilities.invokeAndWait(() -> {
                // the typed text, typed again in the search box, narrows the rows to those holding it
                String text = typed.getText();
                // Clearing the field first lets its document listeners see the text arrive again,
                // even when it is unchanged.
                typed.setText("");
                typed.setText(text);
                // Here Enter goes to the table's listeners, not to the search field's.
                KeyEvent e = new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED);
                for (KeyListener l : table.getKeyListeners()) {
                    l.keyPressed(e);
                }
                d.dispose();
            });
            return;
        }
        javax.swing.JFileChooser chooser = find(d, javax.swing.JFileChooser.class);
        // With no folder set, a chooser falls through and is closed as a plain window.
        if (chooser != null && folder != null) {
            said.add("chooser:" + d.getTitle());
            SwingUtilities.invokeAndWait(() -> {
                chooser.setSelectedFile(folder);
                chooser.approveSelection();
            });
            return;
        }
        // A window counts as a print when its class name holds "ServiceDialog" or its title holds
        // "Print".
        boolean print = d.getClass().getName().contains("ServiceDialog") || String.valueOf(d.getTitle()).contains("Print");
        said.add(print ? PRINT : "window:" + d.getTitle());
        SwingUtilities.invokeAndWait(d::dispose);
    }

    private static <C> C find(Container c, Class<C> kind) {
        for (Component k : c.getComponents()) {
            if (kind.isInstance(k)) {
                return kind.cast(k);
            }
            if (k instanceof Container) {
                C found = find((Container) k, kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Types a value into a table cell as a user does: an edit the screen left open (it opens the
     * next cell for typing) is given up first, so that it does not write its old text back later.
     */
    public static void put(JTable t, int row, int col, String value) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            if (t.isEditing()) {
                t.getCellEditor().cancelCellEditing();
            }
            t.setValueAt(value, row, col);
        });
    }

    /** The cell as text ("" for none). */
    public static String cell(JTable t, int row, int col) {
        Object v = t.getValueAt(row, col);
        // A null cell reads as ""; other values are trimmed.
        return v == null ? "" : v.toString().trim();
    }

    /** The first row of the table with a cell whose text is the given one, or -1. */
    public static int row(JTable t, String text) {
        for (int r = 0; r < t.getRowCount(); r++) {
            // Unlike the search pick in Screen, the first column is searched too.
            for (int c = 0; c < t.getColumnCount(); c++) {
                if (cell(t, r, c).equals(text)) {
                    return r;
                }
            }
        }
        return -1;
    }

    /**
     * Every line of the balance sheet / profit and loss trees (BalanceSheet.MyTreeTable) inside the
     * screen, folded or not, as "label = amount" (label and amount trimmed).
     */
    public static List<String> treeLines(Container screen) {
        List<String> lines = new ArrayList<>();
        for (BalanceSheet.MyTreeTable t : all(screen, BalanceSheet.MyTreeTable.class)) {
            javax.swing.JTree tree = get(t, "tree");
            walk((BalanceSheet.MyDataNode) tree.getModel().getRoot(), lines);
        }
        return lines;
    }

    private static void walk(BalanceSheet.MyDataNode node, List<String> lines) {
        // The model is walked in pre-order, so folded branches are listed too.
        lines.add(String.valueOf(node.getName()).trim() + " = " + String.valueOf(node.getArea()).trim());
        for (BalanceSheet.MyDataNode child : node.getChildren()) {
            walk(child, lines);
        }
    }

    private static <C> List<C> all(Container c, Class<C> kind) {
        List<C> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (kind.isInstance(k)) {
                found.add(kind.cast(k));
            }
            if (k instanceof Container) {
                found.addAll(all((Container) k, kind));
            }
        }
        return found;
    }

    /** The cell in the first row holding the given text, under the column of the given title. */
    public static String value(JTable t, String rowText, String column) {
        int row = row(t, rowText);
        int col = -1;
        for (int c = 0; c < t.getColumnCount(); c++) {
            // No break, so if several columns share the title, the last one wins.
            if (t.getColumnName(c).trim().equals(column)) {
                col = c;
            }
        }
        if (row < 0 || col < 0) {
            throw new AssertionError("no " + rowText + " / " + column + " in\n" + dump(t));
        }
        return cell(t, row, col);
    }

    /** The table's rows as text, for failure messages. */
    public static String dump(JTable t) {
        StringBuilder s = new StringBuilder();
        for (int c = 0; c < t.getColumnCount(); c++) {
            // Headers first, then each row, with " | " between cells and a newline after the last
            // one.
            s.append(t.getColumnName(c)).append(c + 1 < t.getColumnCount() ? " | " : "\n");
        }
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                s.append(cell(t, r, c)).append(c + 1 < t.getColumnCount() ? " | " : "\n");
            }
        }
        return s.toString();
    }
}
