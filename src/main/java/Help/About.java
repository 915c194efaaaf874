/*
 * Builds an "About" window whose HTML text is assembled once, at construction, from session values
 * in Global_2, Java system properties and a Company_Reg lookup. The constructor calls
 * initComponents, which calls About_Text, which calls Registration, so the database query runs
 * before the window is shown and the text never refreshes.
 */
package Help;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Help › About: a window with the product, the company it is licensed to, the session (financial
 * year, user, database) and the registration recorded for the company (Company_Reg), and the
 * system it runs on. The main window sizes, places and shows it.
 */
public class About extends JFrame {

    public About() {
        super("About Us");
        initComponents();
    }

    /**
     * The registration code and expiry date of the company, as recorded in Company_Reg; "Not
     * registered" when there is none.
     */
    String Registration() {
        DbConn con = null;
        try {
            // The connection settings are copied into InfineLib_2 before new DbConn() runs, so the
            // values are in place by the time the connection is made.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            PreparedStatement ps = con.connection.prepareStatement("SELECT RegCode,ExpiryDate FROM Company_Reg where CompanyId=?");
            // Only the first matching row is read, so duplicate rows for one company make no
            // difference.
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return "Registration : " + rs.getString("RegCode") + " , valid till " + rs.getString("ExpiryDate");
            }
        } catch (Exception ex) {
            // Any failure (connection, SQL or a missing column) is printed and falls through to
            // "Not registered", so the window still opens.
            System.out.println("About " + ex.getMessage());
        } finally {
            // con stays null if the DbConn constructor throws; otherwise the connection is closed
            // here, even after the return inside try.
            if (con != null) {
                con.close();
            }
        }
        return "Not registered";
    }

    /**
     * Values are joined into the HTML as they are, so a null global shows as the text "null".
     */
    String About_Text() {
        return "<html><body style='font-family:sans-serif;font-size:11pt'>"
                + "<h2>Brightfield Ledger</h2>"
                + "<p>Accounts, inventory and business management.</p>"
                + "<p><b>Licensed to : </b>" + Global_2.COM_Name + "<br>"
                + Registration() + "</p>"
                + "<p><b>Financial Year : </b>" + Global_2.FIN_Date_From + " - " + Global_2.FIN_Date_to + "<br>"
                + "<b>User : </b>" + Global_2.UNAME + "<br>"
                + "<b>Database : </b>" + Global_2.DatabaseName + " on " + Global_2.localhost + "</p>"
                + "<p><b>Java : </b>" + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")<br>"
                + "<b>System : </b>" + System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch") + "<br>"
                + "<b>Screen : </b>" + Global_2.Moniter_Width + " x " + Global_2.Moniter_Height + "</p>"
                + "</body></html>";
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel pnl = new JPanel(new BorderLayout(10, 10));
        pnl.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        pnl.setOpaque(false);

        JLabel lbl_Logo = new JLabel(new ImageIcon(getClass().getResource("/Images/BricksAI250x129.png")), SwingConstants.CENTER);
        // The "text/html" content type makes the pane render the markup rather than show it as
        // plain text.
        JEditorPane pane = new JEditorPane("text/html", About_Text());
        pane.setEditable(false);
        pane.setOpaque(false);
        pane.setFont(new Font("SansSerif", Font.PLAIN, 13));

        JButton btnClose = new JButton("Close");
        // Closing, like the DISPOSE_ON_CLOSE set above, disposes only this frame and leaves the
        // rest of the application running.
        btnClose.addActionListener(e -> dispose());
        JPanel pnl_Buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnl_Buttons.setOpaque(false);
        pnl_Buttons.add(btnClose);

        pnl.add(lbl_Logo, BorderLayout.NORTH);
        pnl.add(pane, BorderLayout.CENTER);
        pnl.add(pnl_Buttons, BorderLayout.SOUTH);
        getContentPane().setBackground(Color.WHITE);
        getContentPane().add(pnl);
        // Only the size is fixed here; callers choose where the window appears.
        setSize(656, 620);
    }

    public static void main(String args[]) {
        // Builds and shows the frame on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                About f = new About();
                f.setLocationRelativeTo(null);
                f.setVisible(true);
            }
        });
    }
}
