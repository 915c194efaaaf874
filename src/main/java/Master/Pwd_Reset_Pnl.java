/*
 * Lets the logged-in user set a new password for a user picked from a combo whose contents depend
 * on Global_2.USR_ID. The constructor copies the Global_2 settings into InfineLib_2, opens a
 * DbConn and fills the combo. Update_Pwd checks the fields, reads the stored value and writes the
 * MD5 of the new password. When Enable_PwdLog is 1, it then passes the old and new stored values
 * to PwdLog. PwdLog briefly points the shared settings at InFine_Logs to open a second connection,
 * then restores them in its finally block.
 */
package Master;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.MD5Hash;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Master › Admin › Password: changes a user's password (users.password, kept as MD5 as MyLogin
 * checks it). User 1 may reset any user of the company, user 2 any but user 1, without the old
 * password; everybody else changes only his own password and must give the old one. When the
 * password log is on (privilege.PwdLog), the change is written to InFine_Logs.pwd_Log, which
 * Help › Password Log lists; the log keeps the MD5 values, never the typed passwords.
 */
public class Pwd_Reset_Pnl extends javax.swing.JPanel {

    /**
     * con, pst and rs are shared by every query on this panel and are reassigned for each
     * statement.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    String sql = "";

    /**
     * initComponents runs first because the combo and fields it creates are used by the calls
     * after it.
     */
    public Pwd_Reset_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The combo must be filled before any reset selects the logged-in user in it.
        UserName_loadcombo();
        Style_Form();
        Reset_Btn();
    }

    private void Style_Form() {
        txt_OldPwd.setBorder(new RoundedCornerBorder());
        txt_NewPwd.setBorder(new RoundedCornerBorder());
        txt_ConfirmPwd.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Password, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Password, true);
    }

    /**
     * The users whose password the logged-in user may change: all of the company for user 1, all
     * but user 1 for user 2, himself for anybody else. The logged-in user comes first.
     */
    private void UserName_loadcombo() {
        try {
            cbo_UserName.removeAllItems();
            // User 1 sees every user of the company plus himself. User 2 sees the company without
            // id 1, plus himself. Anybody else gets at most his own row, and only if it belongs to
            // the current company.
            if (Global_2.USR_ID == 1) {
                sql = "SELECT id,username FROM users where companyid=? or id=? order by id";
            } else if (Global_2.USR_ID == 2) {
                sql = "SELECT id,username FROM users where (companyid=? and id not in(1)) or id=? order by id";
            } else {
                sql = "SELECT id,username FROM users where companyid=? and id=? order by id";
            }
            pst = con.connection.prepareStatement(sql);
            // Company and user ids are both bound as text.
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            pst.setString(2, String.valueOf(Global_2.USR_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                cbo_UserName.addItem(new ComboItem(rs.getString("id"), rs.getString("username")));
            }
            // Starts with the logged-in user selected, so by default a user changes his own
            // password.
            InfineLib_2.setSelectedValue(cbo_UserName, Global_2.USR_ID);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Validates the input, checks the old password when one is required, writes the new MD5 and
     * optionally logs the change. Each failed check shows a message, moves focus and returns
     * without writing.
     */
    private void Update_Pwd() {
        try {
            ComboItem User = (ComboItem) cbo_UserName.getSelectedItem();
            // An empty combo, for example when the user's own row is outside the current company,
            // ends here without a message.
            if (User == null) {
                return;
            }
            String UserId = User.getid();
            String OldPwd = String.copyValueOf(txt_OldPwd.getPassword());
            String NewPwd = String.copyValueOf(txt_NewPwd.getPassword());
            String ConfirmPwd = String.copyValueOf(txt_ConfirmPwd.getPassword());
            // the administrators reset other users' passwords without the old one
            boolean NeedOld = !((Global_2.USR_ID == 1 || Global_2.USR_ID == 2) && !UserId.matches(String.valueOf(Global_2.USR_ID)));

            // NeedOld is false only when user 1 or 2 picks somebody else. User 2 choosing id 5
            // skips the old password, while user 2 choosing id 2, or user 7 choosing himself,
            // requires it. Confirm is not checked here; if it is empty while New is not, the
            // equality test below catches it.
            if ((NeedOld && OldPwd.isEmpty()) || NewPwd.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                if (NeedOld && OldPwd.isEmpty()) {
                    txt_OldPwd.requestFocus();
                } else {
                    txt_NewPwd.requestFocus();
                }
                return;
            }
            if (!NewPwd.equals(ConfirmPwd)) {
                JOptionPane.showMessageDialog(this, "New Password and Confirm Password are not same", "Password", JOptionPane.WARNING_MESSAGE);
                txt_ConfirmPwd.requestFocus();
                return;
            }

            String StoredPwd = "";
            // The stored value is read even when NeedOld is false, because PwdLog records it as
            // the old password. A missing row leaves it as "".
            sql = "SELECT password FROM users where id=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, UserId);
            rs = pst.executeQuery();
            if (rs.next()) {
                StoredPwd = rs.getString("password") == null ? "" : rs.getString("password").trim();
            }
            // The typed old password is hashed and compared with the trimmed stored text.
            if (NeedOld && !StoredPwd.equals(MD5Hash.md5(OldPwd))) {
                JOptionPane.showMessageDialog(this, "Old Password is wrong", "Password", JOptionPane.ERROR_MESSAGE);
                txt_OldPwd.requestFocus();
                return;
            }

            // Hashed once and reused for both the UPDATE and the log entry.
            String NewPwd_Md5 = MD5Hash.md5(NewPwd);
            sql = "UPDATE users SET password=? where id=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, NewPwd_Md5);
            pst.setString(2, UserId);
            pst.executeUpdate();

            // The log is written only after the UPDATE ran without an exception; an exception
            // jumps to the catch and nothing is logged.
            if (Global_2.Enable_PwdLog == 1) {
                PwdLog(UserId, StoredPwd, NewPwd_Md5);
            }
            JOptionPane.showMessageDialog(this, "Password changed....", "Password", JOptionPane.INFORMATION_MESSAGE);
            // Reset clears all three password fields so the typed values do not stay on screen.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * One row in InFine_Logs.pwd_Log; the connection goes to the log database and back, as
     * MyLogin does for the login log.
     */
    private void PwdLog(String UserId, String OldPwd_Md5, String NewPwd_Md5) {
        try {
            // The database name is switched before creating the DbConn, so this connection opens
            // on the log database.
            InfineLib_2.DatabaseName = "InFine_Logs";
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            // A separate connection for the log; con keeps pointing at the main database.
            DbConn conLog = new DbConn();
            Date now = new Date();
            sql = "INSERT INTO pwd_Log (USERID,oldPassword,newpassword,ChangeTime,CurrentDate,companyid,FinYearID) VALUES (?,?,?,?,?,?,?)";
            pst = conLog.connection.prepareStatement(sql);
            pst.setString(1, UserId);
            pst.setString(2, OldPwd_Md5);
            pst.setString(3, NewPwd_Md5);
            // Both time strings come from the same Date, so the full time and the day always
            // agree.
            pst.setString(4, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(now));
            pst.setString(5, new SimpleDateFormat("dd-MM-yyyy").format(now));
            // Company and financial year come from the Global_2 session values.
            pst.setString(6, String.valueOf(Global_2.COM_ID));
            pst.setString(7, String.valueOf(Global_2.FIN_ID));
            pst.executeUpdate();
            conLog.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } finally {
            // Runs on success and on failure, putting back the settings the constructor copied.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
        }
    }

    /**
     * Places a 130-wide label at x and its field 135 to the right. At x 30 the field starts at 165
     * and, with width 180, ends at 345, inside the 400 preferred width.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 130, 22);
        c.setBounds(x + 135, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_UserName = new javax.swing.JComboBox<>();
        txt_OldPwd = new javax.swing.JPasswordField();
        txt_NewPwd = new javax.swing.JPasswordField();
        txt_ConfirmPwd = new javax.swing.JPasswordField();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
        btnSave.setToolTipText("Update");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // A null layout lets put's absolute bounds apply; the preferred size gives the outer
        // GroupLayout a height, since no layout manager computes one.
        jPanel1.setLayout(null);
        put(new JLabel(), "User Name", cbo_UserName, 30, 15, 180);
        put(new JLabel(), "Old Password", txt_OldPwd, 30, 50, 180);
        put(new JLabel(), "New Password", txt_NewPwd, 30, 85, 180);
        put(new JLabel(), "Confirm Password", txt_ConfirmPwd, 30, 120, 180);
        jPanel1.setPreferredSize(new Dimension(400, 160));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
     * Outer guard in case Update_Pwd lets an error escape its own catch.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Update_Pwd();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Clears the three fields and reselects the logged-in user; the combo itself is not reloaded.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_OldPwd.setText("");
            txt_NewPwd.setText("");
            txt_ConfirmPwd.setText("");
            InfineLib_2.setSelectedValue(cbo_UserName, Global_2.USR_ID);
            Reset_Btn();
            txt_OldPwd.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame on the event thread; closing it disposes only that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Pwd_Reset_Pnl());
                f.setSize(500, 300);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_UserName;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField txt_ConfirmPwd;
    private javax.swing.JPasswordField txt_NewPwd;
    private javax.swing.JPasswordField txt_OldPwd;
}
