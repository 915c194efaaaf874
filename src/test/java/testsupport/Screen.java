package testsupport;

import InfineLib.ComboItem;
import InfineLib.SearchDlgForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Works a screen as a user does: its own fields and buttons (the screens keep them private), its
 * key handlers, and the dialogs it shows on the way, each answered as a user would: Yes to its
 * questions, OK to its messages; a search window (SearchDlgForm) gets the next text of picks typed
 * in its search field, the row with a cell of just that text is picked (else the first row left)
 * and Enter takes it; any other window (a printer dialog) is closed.
 */
public final class Screen {

    static {
        // MouseEvent's class made ready before a window shows: made while one opens, it can deadlock with the X toolkit's thread
        MouseEvent.getMouseModifiersText(0);
    }

    private Screen() {
    }

    /** Opens a screen as the main window's menu listener does: the panel in a panel in a new tab. */
    public static <T extends JPanel> T open(Supplier<T> screen) throws Exception {
        List<T> box = new ArrayList<>();
        List<String> shown = run(() -> box.add(screen.get()));
        if (box.isEmpty() || !shown.isEmpty()) {
            throw new AssertionError("the screen did not open cleanly: " + shown);
        }
        T panel = box.get(0);
        SwingUtilities.invokeAndWait(() -> {
            JPanel tabContent = new JPanel();
            JPanel holder = new JPanel();
            holder.add(panel);
            tabContent.add(holder);
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab(panel.getClass().getSimpleName(), tabContent);
            JFrame main = new JFrame(panel.getClass().getSimpleName());
            main.add(tabs);
            main.setSize(1300, 700);
            main.setVisible(true);
        });
        return panel;
    }

    /** A field of the screen as its code declares it. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + screen.getClass().getName());
    }

    /** Sets the text of a text field of the screen. */
    public static void type(Object screen, String field, String text) throws Exception {
        JTextField f = get(screen, field);
        SwingUtilities.invokeAndWait(() -> f.setText(text));
    }

    /** Selects the entry of that name in a combo box of the screen (its items are ComboItems), as a user picks it. */
    public static void choose(Object screen, String combo, String name) throws Exception {
        JComboBox<?> c = get(screen, combo);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                if (((ComboItem) c.getItemAt(i)).getName().equals(name)) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(name + " not in " + combo);
        });
    }

    /** Clicks a button of the screen; gives the messages it showed, in order. */
    public static List<String> click(Object screen, String button, String... picks) throws Exception {
        AbstractButton b = get(screen, button);
        return run(b::doClick, picks);
    }

    /** A mouse click on a button as a user makes it (pressed, released, clicked); the messages it showed. */
    public static List<String> mouseClick(Object screen, String button) throws Exception {
        AbstractButton b = get(screen, button);
        return run(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                b.dispatchEvent(new MouseEvent(b, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    /** Presses and releases a key in a component of the screen, through its own key listeners. */
    public static List<String> key(Object screen, String component, int keyCode, String... picks) throws Exception {
        Component c = get(screen, component);
        return run(() -> {
            KeyEvent pressed = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
            KeyEvent released = new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener l : c.getKeyListeners()) {
                l.keyPressed(pressed);
            }
            for (KeyListener l : c.getKeyListeners()) {
                l.keyReleased(released);
            }
        }, picks);
    }

    /** Types a value into a cell of a table of the screen and presses Enter there. */
    public static List<String> enterCell(Object screen, String table, int row, int col, Object value, String... picks) throws Exception {
        JTable t = get(screen, table);
        SwingUtilities.invokeAndWait(() -> {
            if (t.isEditing()) {
                t.getCellEditor().stopCellEditing();
            }
            t.setValueAt(value, row, col);
            t.changeSelection(row, col, false, false);
        });
        return key(screen, table, KeyEvent.VK_ENTER, picks);
    }

    /** Runs a screen action to its end, answering its dialogs; gives their messages in order. */
    public static List<String> run(Runnable action, String... picks) throws Exception {
        List<String> shown = new ArrayList<>();
        LinkedList<String> toPick = new LinkedList<>(Arrays.asList(picks));
        CountDownLatch done = new CountDownLatch(1);
        // on the event thread, as a click or a key runs it; its modal dialogs keep that thread
        // serving events, so the answers below reach them
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } catch (Throwable e) {
                synchronized (shown) {
                    shown.add("exception: " + e);
                }
                e.printStackTrace();
            } finally {
                done.countDown();
            }
        });
        long end = System.currentTimeMillis() + 60000;
        while (!done.await(50, TimeUnit.MILLISECONDS)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the action did not end; messages so far: " + shown);
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    answer((JDialog) w, shown, toPick);
                }
            }
        }
        return shown;
    }

    private static void answer(JDialog d, List<String> shown, LinkedList<String> toPick) throws Exception {
        JOptionPane pane = find(d);
        if (pane != null) {
            synchronized (shown) {
                shown.add(String.valueOf(pane.getMessage()));
            }
            System.out.println("dialog " + d.getTitle() + ": " + pane.getMessage());
            int type = pane.getOptionType();
            Object value = type == JOptionPane.YES_NO_OPTION || type == JOptionPane.YES_NO_CANCEL_OPTION
                    ? Integer.valueOf(JOptionPane.YES_OPTION) : Integer.valueOf(JOptionPane.OK_OPTION);
            SwingUtilities.invokeAndWait(() -> {
                pane.setValue(value);
                d.dispose();
            });
        } else if (d instanceof SearchDlgForm && !toPick.isEmpty()) {
            SearchDlgForm s = (SearchDlgForm) d;
            JTextField search = get(s, "txt_Search");
            String text = toPick.removeFirst();
            JTable rows = get(s, "tbl_Search");
            SwingUtilities.invokeAndWait(() -> {
                search.setText(text);
                for (int r = 0; r < rows.getRowCount(); r++) {
                    for (int c = 1; c < rows.getColumnCount(); c++) {
                        if (text.equals(String.valueOf(rows.getValueAt(r, c)).trim())) {
                            rows.setRowSelectionInterval(r, r);
                            c = rows.getColumnCount();
                            r = rows.getRowCount();
                        }
                    }
                }
                KeyEvent enter = new KeyEvent(search, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
                for (KeyListener l : search.getKeyListeners()) {
                    l.keyPressed(enter);
                }
                s.dispose();
            });
        } else if (!PrintCatch.answers(d)) {
            synchronized (shown) {
                shown.add("closed: " + d.getTitle());
            }
            SwingUtilities.invokeAndWait(d::dispose);
        }
    }

    /** The message pane inside a dialog, if it holds one. */
    static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) {
                return (JOptionPane) k;
            }
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
