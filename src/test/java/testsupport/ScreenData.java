package testsupport;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;

/**
 * What the screen tests (school, hospital, resort, office, payroll, committee) share on top
 * of Screen: choosing a list entry or a date as a user does, the master rows a screen lists when it
 * opens, and reading the database back.
 */
public final class ScreenData {

    private ScreenData() {
    }

    /** Chooses the entry shown as name in a combo box of the screen; fails if that shows a message. */
    public static void pick(Object screen, String combo, String name) throws Exception {
        // The match is on the trimmed text of String.valueOf(item), and the first match wins.
        // Selecting fires the combo's listeners, and anything they say comes back in said.
        JComboBox<?> c = Screen.get(screen, combo);
        List<String> said = Screen.run(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                if (String.valueOf(c.getItemAt(i)).trim().equals(name)) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(name + " is not in " + combo);
        });
        if (!said.isEmpty()) {
            throw new AssertionError("choosing " + name + " in " + combo + " said " + said);
        }
    }

    /** Ticks or clears a check box of the screen. */
    public static void tick(Object screen, String box, boolean on) throws Exception {
        AbstractButton b = Screen.get(screen, box);
        // setSelected fires item and change listeners but no ActionEvent, so code hooked only to
        // actionPerformed does not run.
        SwingUtilities.invokeAndWait(() -> b.setSelected(on));
    }

    /** Sets a date picker of the screen to a dd-MM-yyyy day. */
    public static void date(Object screen, String picker, String day) throws Exception {
        JXDatePicker p = Screen.get(screen, picker);
        // This parses on the test thread, so text not in dd-MM-yyyy throws ParseException here.
        // SimpleDateFormat is lenient by default: day 31 of month 02 rolls into the next month
        // instead of failing.
        java.util.Date d = new SimpleDateFormat("dd-MM-yyyy").parse(day);
        SwingUtilities.invokeAndWait(() -> p.setDate(d));
    }

    /** Whether what an action said shows a print: the print dialog (closed), or the message that there is no printer. */
    public static boolean printed(List<String> said) {
        // The entry must be exactly the no-printer text or begin with "closed: Print". An empty
        // list gives false.
        return said.stream().anyMatch(s -> s.equals("No print service found.") || s.startsWith("closed: Print"));
    }

    /** The first column of the first row of a query, or null. */
    public static String value(String sql, String... params) throws Exception {
        return Stock.value(sql, params);
    }

    /** A query's first value as a whole number. */
    public static int count(String sql, String... params) throws Exception {
        // The cast truncates toward zero, so 2.9 gives 2. A query with no value gives 0, through
        // Stock.number.
        return (int) Stock.number(sql, params);
    }

    /** Writes a row a screen needs before it opens (the masters it lists), with text parameters. */
    public static void row(String sql, String... params) throws Exception {
        Stock.update(sql, params);
    }

    /**
     * Runs an action that opens a dialog window of the given class (a form of the screen, not a
     * message), lets fill work it once it shows, and answers the messages on the way as Screen.run
     * does (Yes to a question, OK to a message); gives the messages in order.
     */
    public static List<String> withDialog(Runnable action, Class<? extends JDialog> type, Consumer<JDialog> fill)
            throws Exception {
        List<String> said = new ArrayList<>();
        // The action runs on its own thread, so a modal dialog it opens blocks that thread and not
        // this polling loop.
        Thread t = new Thread(action, "screen-action");
        // As a daemon, an action still stuck after the timeout failure does not keep the JVM from
        // exiting.
        t.setDaemon(true);
        t.start();
        boolean filled = false;
        // The action gets 60 seconds in all; past that the test fails with the messages gathered
        // so far.
        long end = System.currentTimeMillis() + 60000;
        while (t.isAlive()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the action did not end; messages so far: " + said);
            }
            for (Window w : Window.getWindows()) {
                if (!(w instanceof JDialog) || !w.isShowing()) {
                    continue;
                }
                // Only the first showing dialog of the type is handed to fill. Once filled is
                // true, a later one of that type is treated like any other dialog and answered if
                // it holds an option pane.
                if (type.isInstance(w) && !filled) {
                    filled = true;
                    // fill runs on this polling thread, not the event thread, and no dialog is
                    // answered until it returns.
                    fill.accept(type.cast(w));
                    continue;
                }
                JOptionPane pane = Screen.find((JDialog) w);
                if (pane != null) {
                    said.add(String.valueOf(pane.getMessage()));
                    int option = pane.getOptionType();
                    // Yes/No and Yes/No/Cancel questions get Yes; every other pane gets OK.
                    Object value = option == JOptionPane.YES_NO_OPTION || option == JOptionPane.YES_NO_CANCEL_OPTION
                            ? Integer.valueOf(JOptionPane.YES_OPTION) : Integer.valueOf(JOptionPane.OK_OPTION);
                    SwingUtilities.invokeAndWait(() -> {
                        // The value is set before dispose, so the blocked show...Dialog call in
                        // the action returns it rather than a closed result.
                        pane.setValue(value);
                        w.dispose();
                    });
                }
            }
            Thread.sleep(50);
        }
        // A dialog that showed and closed between two 50 ms polls is never seen and ends up here
        // as "did not show".
        if (!filled) {
            throw new AssertionError(type.getSimpleName() + " did not show; said " + said);
        }
        return said;
    }
}
