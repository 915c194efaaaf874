/*
 * Shows a sign-in form that switches the running session to another user of the current company,
 * and optionally to another of its financial years. The constructor copies the database settings
 * from Global_2 into InfineLib_2, opens a DbConn and fills the year combo. Login_Action checks the
 * typed name and password together with the chosen year in one joined query. On a match it
 * overwrites the user, year and head fields of Global_2, retitles the main window and closes
 * through close_Action. Every query reuses the shared pst, rs and sql fields, so one query's
 * result set is replaced by the next.
 */
package Main;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.MD5Hash;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A second login inside the main window: another user of the logged-in company signs in, and may
 * pick another of the company's financial years, without leaving the program. The user name and
 * the password are checked against users as MyLogin does (password as MD5). On success the
 * session (Global_2 user, year and window head) is switched. The main window shows only the
 * content pane of this frame, in an internal frame; Cancel closes that internal frame.
 */
public class Login_2 extends JFrame {

    DbConn con;
    /**
     * Each query reassigns these three fields, so a result set is only valid until the next query
     * in this form runs.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    String sql = "";

    public Login_2() {
        super("Login");
        initComponents();
        // The session's host, database name and credentials are copied into InfineLib_2 before the
        // DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Needs con, so it runs only after the connection exists.
        FinYear_loadcombo();
    }

    /**
     * Adds one ComboItem per Finyear row of Global_2.COM_ID, in FromDate order. The item id is
     * FinyearId and the text is "From - To", both dates as dd-MM-yyyy.
     */
    private void FinYear_loadcombo() {
        try {
            // Clearing first means a reload does not append a second copy of every year.
            cbo_FinYear.removeAllItems();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            sql = "SELECT FinyearId,FromDate,Todate FROM Finyear where companyid=? order by FromDate";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                // parseFinDate accepts both stored forms (yyyy-MM-dd with an optional time, or
                // dd-MM-yyyy), so every row shows the same dd-MM-yyyy text. A null or short date
                // throws, which ends the loop.
                cbo_FinYear.addItem(new ComboItem(rs.getString("FinyearId").trim(),
                        sdf.format(NewFinYear.parseFinDate(rs.getString("FromDate"))) + " - " + sdf.format(NewFinYear.parseFinDate(rs.getString("Todate")))));
            }
            // Preselects the item whose value matches the session's FIN_ID, so the year in use is
            // shown first.
            InfineLib_2.setSelectedValue(cbo_FinYear, Global_2.FIN_ID);
        } catch (Exception e) {
            // Items added before a failing row stay in the combo.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Login_Action() {
        try {
            String user = txt_UName.getText().trim();
            // getPassword returns a char array; copyValueOf turns it into the String that is
            // hashed below.
            String pwd = String.copyValueOf(txt_Pwd.getPassword());
            // Only the name is trimmed, so a password made only of spaces is not empty and is
            // checked as typed.
            if (user.isEmpty() || pwd.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Empty fields detected ! Please fill up all fields");
                // Focus goes to the first empty field.
                if (user.isEmpty()) {
                    txt_UName.requestFocus();
                } else {
                    txt_Pwd.requestFocus();
                }
                return;
            }
            ComboItem FinYear = (ComboItem) cbo_FinYear.getSelectedItem();
            // With no year in the combo (a company without Finyear rows) the login stops silently,
            // without a message.
            if (FinYear == null) {
                return;
            }
            // A row comes back only when the name, the password hash and the company all match a
            // user, and the chosen FinyearId belongs to that same company. The row also supplies
            // that year's dates for the head.
            sql = "SELECT U.id,U.username,F.FromDate,F.Todate FROM users U INNER JOIN Finyear F ON F.companyid=U.companyid "
                    + "WHERE U.username=? and U.password=? and U.companyid=? and F.FinyearId=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, user);
            // The stored password is compared against the MD5 text of the typed password, so an
            // exact hash match is required.
            pst.setString(2, MD5Hash.md5(pwd));
            pst.setString(3, String.valueOf(Global_2.COM_ID));
            pst.setString(4, FinYear.getid());
            rs = pst.executeQuery();
            if (rs.next()) {
                // A non-numeric id throws here, before any session field has changed.
                Global_2.USR_ID = Integer.parseInt(rs.getString("id").trim());
                Global_2.UNAME = rs.getString("username");
                // The WHERE clause forces this combo id to equal F.FinyearId, so the year's id and
                // its dates come from the same row.
                Global_2.FIN_ID = Integer.parseInt(FinYear.getid());
                // The dates are kept exactly as the database returns them, without reformatting,
                // so the head shows the stored form.
                Global_2.FIN_Date_From = rs.getString("FromDate").toString();
                Global_2.FIN_Date_to = rs.getString("Todate").toString();
                Global_2.Head = "Brightfield Ledger      " + Global_2.COM_Name + "  Financial Year : " + Global_2.FIN_Date_From + " - " + Global_2.FIN_Date_to + "      User : " + Global_2.UNAME;
                // The main window is found as the JFrame that holds the shared desktop. If no
                // frame is found, only the title update is skipped.
                JFrame main = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, Global_2.theDesktop);
                if (main != null) {
                    main.setTitle(Global_2.Head);
                }
                JOptionPane.showMessageDialog(null, "Logged in as " + Global_2.UNAME, "Login", JOptionPane.INFORMATION_MESSAGE);
                close_Action();
            } else {
                JOptionPane.showMessageDialog(null, "Incorrect Login Credentials");
                // Only the password is cleared, so the user can retype it under the same name.
                txt_Pwd.setText("");
                txt_Pwd.requestFocus();
            }
        } catch (Exception ex) {
            // A database or parse error only shows its message. The session stays as it was unless
            // the failure came after the first Global_2 assignment.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Closes the internal frame that shows this content pane, or this frame when shown alone.
     */
    private void close_Action() {
        // The lookup starts from btnLogin because the main window hosts this frame's content pane,
        // and that pane is what sits inside the internal frame.
        JInternalFrame inf = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, btnLogin);
        if (inf != null) {
            inf.dispose();
        } else {
            dispose();
        }
    }

    private void initComponents() {
        // The form uses a null layout, so every component gets fixed bounds below.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel pnl = new JPanel(null);
        pnl.setBackground(Global_2.light_blue);

        JLabel lbl_Head = new JLabel("Login");
        lbl_Head.setFont(new Font("Serif", Font.BOLD, 22));
        lbl_Head.setForeground(Color.BLUE);
        lbl_Head.setBounds(250, 40, 200, 30);

        // The company name is read from Global_2 once, when the form is built.
        JLabel lbl_Com = new JLabel(Global_2.COM_Name);
        lbl_Com.setFont(new Font("Serif", Font.PLAIN, 16));
        lbl_Com.setBounds(150, 90, 350, 24);

        JLabel lbl_UName = new JLabel("User Name");
        JLabel lbl_Pwd = new JLabel("Password");
        JLabel lbl_FinYear = new JLabel("Financial Year");
        txt_UName = new JTextField();
        txt_Pwd = new JPasswordField();
        cbo_FinYear = new JComboBox<>();
        btnLogin = new JButton("Login");
        btnCancel = new JButton("Cancel");
        txt_UName.setBorder(new RoundedCornerBorder());
        txt_Pwd.setBorder(new RoundedCornerBorder());

        lbl_UName.setBounds(150, 150, 110, 24);
        txt_UName.setBounds(270, 150, 180, 26);
        lbl_Pwd.setBounds(150, 190, 110, 24);
        txt_Pwd.setBounds(270, 190, 180, 26);
        lbl_FinYear.setBounds(150, 230, 110, 24);
        cbo_FinYear.setBounds(270, 230, 180, 26);
        btnLogin.setBounds(270, 290, 85, 28);
        btnCancel.setBounds(365, 290, 85, 28);

        btnLogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Login_Action();
            }
        });
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                close_Action();
            }
        });
        // Enter in the name field moves to the password field. Enter in the password field runs
        // the same login as the button.
        txt_UName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_Pwd.requestFocus();
                }
            }
        });
        txt_Pwd.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    Login_Action();
                }
            }
        });

        pnl.add(lbl_Head);
        pnl.add(lbl_Com);
        pnl.add(lbl_UName);
        pnl.add(txt_UName);
        pnl.add(lbl_Pwd);
        pnl.add(txt_Pwd);
        pnl.add(lbl_FinYear);
        pnl.add(cbo_FinYear);
        pnl.add(btnLogin);
        pnl.add(btnCancel);
        setContentPane(pnl);
        setSize(600, 510);
    }

    /**
     * Runs the form on its own, on the event thread, using whatever Global_2 holds at that moment.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                Login_2 f = new Login_2();
                f.setLocationRelativeTo(null);
                f.setVisible(true);
            }
        });
    }

    /**
     * These are created in initComponents, which the constructor calls before anything can use
     * them.
     */
    private JButton btnCancel;
    private JButton btnLogin;
    private JComboBox cbo_FinYear;
    private JPasswordField txt_Pwd;
    private JTextField txt_UName;
}
