/*
 * Builds a read-only HTML help page about logging in and the keyboard shortcuts of the login and
 * main windows. Two static tables of {key, description} pairs are turned into HTML table rows by
 * rows and embedded in Help_Text, which initComponents shows in a scrolling editor pane.
 */
package Help;

import Global.Global_2;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The help page, opened with Ctrl+Alt+H on the login window: how to log in and the keys of the
 * login window and of the main window's menus.
 */
public class HELP extends javax.swing.JPanel {

    /**
     * Each entry is {key, description}; the text is inserted into the HTML without escaping, so a
     * < or & in it would be read as markup.
     */
    static final String[][] LOGIN_KEYS = {
        {"Enter", "User Name: go to Password; Password: log in"},
        {"Ctrl+Shift+D", "show the database list (choose the database to log into)"},
        {"Ctrl+Alt+D", "hide the database list"},
        {"Ctrl+Alt+C", "Company Creation: a new company, its first year and its first user"},
        {"Ctrl+Alt+H", "this help"},
        {"Esc", "exit"}
    };

    static final String[][] MAIN_KEYS = {
        {"Alt+U", "Master › Admin › User"},
        {"Alt+A", "Master › Agent"},
        {"Alt+E", "Master › Employee"},
        {"F9", "Master › Customer"},
        {"F8", "Item"},
        {"F6", "Sales"},
        {"F7", "Purchase"},
        {"F2", "Stock Reports"},
        {"F11", "Tools › Calc"},
        {"F12", "Tools › Backup"}
    };

    public HELP() {
        initComponents();
    }

    /**
     * Turns each pair into one two-cell row with a bold key; for example {"Esc", "exit"} gives
     * "<tr><td><b>Esc</b></td><td>exit</td></tr>". An empty table gives "".
     */
    static String rows(String[][] keys) {
        StringBuilder sb = new StringBuilder();
        for (String[] k : keys) {
            sb.append("<tr><td><b>").append(k[0]).append("</b></td><td>").append(k[1]).append("</td></tr>");
        }
        return sb.toString();
    }

    /**
     * The help text as HTML.
     */
    public static String Help_Text() {
        return "<html><body style='font-family:sans-serif;font-size:11pt'>"
                + "<h2>Help</h2>"
                + "<p>Log in with your user name and password. The program opens the company and the default financial "
                + "year of the user; the screens open from the menus of the main window, each in a tab "
                + "(at most 7 at a time; close a tab with its x).</p>"
                + "<h3>Login window</h3><table>" + rows(LOGIN_KEYS) + "</table>"
                + "<h3>Main window</h3><p>The menus shown depend on the company type and on the user's rights "
                + "(Master › Admin › Privilege).</p><table>" + rows(MAIN_KEYS) + "</table>"
                + "<h3>On the screens</h3><p>Save, Edit, Reset and Delete are the buttons at the top of a screen; "
                + "Edit takes the row selected in the grid into the fields.</p>"
                + "</body></html>";
    }

    private void initComponents() {
        JEditorPane pane = new JEditorPane("text/html", Help_Text());
        pane.setEditable(false);
        // Moves the caret to the start so the pane opens scrolled to the top, not the bottom.
        pane.setCaretPosition(0);
        JScrollPane scr = new JScrollPane(pane);
        scr.setBorder(BorderFactory.createEmptyBorder());
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        setBackground(Global_2.light_blue);
        add(scr, BorderLayout.CENTER);
        // Preferred size for packing; main instead sets a fixed frame size.
        setPreferredSize(new Dimension(480, 460));
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame("HELP");
                f.getContentPane().add(new HELP());
                f.setSize(500, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
