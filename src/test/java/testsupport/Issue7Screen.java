package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Works the accounts and report screens (issue 7 tests) as a user does: their fields and buttons are
 * private, as the form designer makes them, so they are reached by name. Actions run on their own
 * thread while the dialogs they open are answered: a Yes/No question with Yes, a message is noted
 * and closed, a search window (SearchDlgForm) picks its first row, any other window (a print
 * dialog) is noted by its title and closed.
 */
public final class Issue7Screen {

    private Issue7Screen() {
    }

    /** Makes a screen as the main window's menu listener does, failing if it shows any message. */
    public static <T> T open(Callable<T> make) throws Exception {
        Object[] box = new Object[1];
        List<String> said = run(() -> {
            try {
                box[0] = make.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        if (!said.isEmpty() || box[0] == null) {
            throw new AssertionError("opening the screen said " + said);
        }
        @SuppressWarnings("unchecked")
        T screen = (T) box[0];
        return screen;
    }

    /** A field of the screen (a private one too), looked up in its class and super classes. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(screen.getClass().getName() + " has no field " + name);
    }

    public static void text(Object screen, String field, String value) {
        JTextComponent t = get(screen, field);
        t.setText(value);
    }

    /** Sets a date picker (JXDatePicker) to a 'yyyy-MM-dd' day. */
    public static void date(Object screen, String picker, String day) throws Exception {
        org.jdesktop.swingx.JXDatePicker p = get(screen, picker);
        p.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(day));
    }

    /** Chooses the combo box item shown as the given text. */
    public static void select(Object screen, String combo, String shown) {
        JComboBox<?> c = get(screen, combo);
        for (int i = 0; i < c.getItemCount(); i++) {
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

    /** Presses a key in a field of the screen: its own key listeners get the key as typed there. */
    public static List<String> key(Object screen, String field, int keyCode) throws Exception {
        Component c = get(screen, field);
        return run(() -> {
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
        Thread t = new Thread(() -> {
            try {
                action.run();
            } catch (Throwable e) {
                failed[0] = e;
            }
        }, "issue7-screen-action");
        t.setDaemon(true);
        t.start();
        long end = System.currentTimeMillis() + 120000;
        while (t.isAlive()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the action did not end; dialogs so far: " + said);
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    answer((JDialog) w, said);
                }
            }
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
            said.add(String.valueOf(pane.getMessage()));
            int type = pane.getOptionType();
            Object value = (type == JOptionPane.YES_NO_OPTION || type == JOptionPane.YES_NO_CANCEL_OPTION)
                    && pane.getOptions() == null ? JOptionPane.YES_OPTION : JOptionPane.CLOSED_OPTION;
            SwingUtilities.invokeAndWait(() -> {
                pane.setValue(value);
                d.setVisible(false);
                d.dispose();
            });
            return;
        }
        if (d.getClass().getName().equals("InfineLib.SearchDlgForm")) {
            JTable table = get(d, "tbl_Search");
            said.add("search:" + table.getRowCount() + " rows");
            SwingUtilities.invokeAndWait(() -> {
                KeyEvent e = new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED);
                for (KeyListener l : table.getKeyListeners()) {
                    l.keyPressed(e);
                }
                d.dispose();
            });
            return;
        }
        said.add("window:" + d.getTitle());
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

    /** The cell as text ("" for none). */
    public static String cell(JTable t, int row, int col) {
        Object v = t.getValueAt(row, col);
        return v == null ? "" : v.toString().trim();
    }

    /** The first row of the table with a cell whose text is the given one, or -1. */
    public static int row(JTable t, String text) {
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                if (cell(t, r, c).equals(text)) {
                    return r;
                }
            }
        }
        return -1;
    }

    /** The table's rows as text, for failure messages. */
    public static String dump(JTable t) {
        StringBuilder s = new StringBuilder();
        for (int c = 0; c < t.getColumnCount(); c++) {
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
