/*
 * Manages the rows of the users table for the company in Global_2.COM_ID from one panel. The
 * constructor connects, fills the staff combo and calls the Reset handler, which clears the
 * fields, restores the buttons and loads the grid. UserId holds the id taken in by Edit, or "0" in
 * entry mode. Save checks the name, the password pair and name uniqueness, then inserts a user
 * with an MD5 password hash or updates the held one. Delete removes the held user's User_Privilege
 * rows and then the user, and it refuses users 1 and 2 and the user who is logged in.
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
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Master › Admin › User: the login users (table users) of the current company. A user gets a user
 * name, a password (stored as MD5, as MyLogin checks it) and the staff record he belongs to
 * (O_Staff_Reg, which the Privilege and Password Log screens join on). Save adds a user, or, after
 * Edit, renames him, moves him to another staff record and, when a new password is typed, sets
 * it; Delete removes the user and his rights. User 1 sees every user, user 2 all but user 1, and
 * other users all but users 1 and 2, as on the Privilege screen.
 */
public class User_Pnl extends javax.swing.JPanel {

    /**
     * A single DbConn serves the panel, and every query here is prepared on its connection.
     */
    DbConn con;
    /**
     * pst, rs and sql are shared by all methods and overwritten by each query; sql holds the last
     * statement text, which is printed to the console.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;

    /**
     * Running serial number for the Slno column during a grid load; it is set back to 1
     * afterwards.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * id of the user being edited; "0" while a new user is entered.
     */
    String UserId = "0";

    /**
     * Grid columns, in the order of the query in SetTable_User.
     */
    final int SlNo_Field = 0;
    /**
     * UserId_Field and StaffId_Field are hidden columns: table_ColumnWidth gives them width 0, and
     * Edit still reads them by these indices.
     */
    final int UserId_Field = 1;
    final int UserName_Field = 2;
    final int StaffId_Field = 3;
    final int StaffName_Field = 4;

    public User_Pnl() {
        initComponents();
        // The session's server, database and login are copied from Global_2 into InfineLib_2's
        // static fields before the DbConn below is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The staff combo is filled before the Reset handler runs. That handler passes 0 to
        // InfineLib_2.setSelectedValue, and the only item with id "0" is the Select item that
        // Staff_loadcombo adds first.
        Staff_loadcombo();
        Style_Form();
        btnResetActionPerformed(null);
    }

    /**
     * Gives the grid, its header and both panels the shared light blue, and gives the three text
     * fields rounded borders; it changes looks only.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_User.getTableHeader().setBackground(light_blue);
        tbl_User.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_UserName.setBorder(new RoundedCornerBorder());
        txt_Pwd.setBorder(new RoundedCornerBorder());
        txt_ConfirmPwd.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Rebuilds the staff list for the current company: a leading Select item with id "0", then
     * each O_Staff_Reg row as a ComboItem of StaffId and Name, sorted by name. In this panel it is
     * called only from the constructor, so staff added later appear only in a newly built panel.
     */
    private void Staff_loadcombo() {
        try {
            cbo_Staff.removeAllItems();
            // Select is added before the query, so even a company with no staff leaves the combo
            // with one item for Save to cast.
            cbo_Staff.addItem(new ComboItem("0", "Select"));
            sql = "SELECT StaffId, Name FROM O_Staff_Reg where companyid=? order by Name";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                cbo_Staff.addItem(new ComboItem(rs.getString("StaffId"), rs.getString("Name")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Sets the buttons for entry mode through Global_2.btn_Settings with Form_User. The last
     * argument is false only for Delete, and Edit later passes true for Delete once a user is
     * held.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_User, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_User, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_User, false);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_User, true);
    }

    /**
     * Pins Slno at 50 pixels and squeezes id and StaffId to 0. This has to run after every
     * setDataVector, because the table then rebuilds its columns and the earlier widths are lost.
     */
    private void table_ColumnWidth() {
        try {
            tbl_User.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_User.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_User.getColumnModel().getColumn(UserId_Field).setMinWidth(0);
            tbl_User.getColumnModel().getColumn(UserId_Field).setMaxWidth(0);
            tbl_User.getColumnModel().getColumn(StaffId_Field).setMinWidth(0);
            tbl_User.getColumnModel().getColumn(StaffId_Field).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the company's users, each joined to its staff record if it has one. A LEFT JOIN keeps
     * users without staff, and isnull turns their StaffId into 0 and their staff name into an
     * empty string. The grid rows become Slno, id, User Name, StaffId, Staff, matching the field
     * constants, and the headers are taken from the query's labels.
     */
    private void SetTable_User() {
        try {
            sql = "SELECT U.id, U.username as 'User Name', isnull(U.StaffId,0) as StaffId, isnull(S.Name,'') as 'Staff' "
                    + "FROM users U LEFT JOIN O_Staff_Reg S ON S.StaffId=U.StaffId where U.companyid=? ";
            // The filter depends on the logged-in user. With USR_ID 1 no user is excluded; with 2
            // the clause adds "and U.id not in(1)"; with any other id, such as 7, it adds "and
            // U.id not in(1,2)". Every case is ordered by id.
            if (Global_2.USR_ID == 1) {
                sql = sql + "order by U.id";
            } else if (Global_2.USR_ID == 2) {
                sql = sql + "and U.id not in(1) order by U.id";
            } else {
                sql = sql + "and U.id not in(1,2) order by U.id";
            }
            System.out.println("SetTable_User -" + sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_User.getModel();
            // Rows are removed from last to first so the indices still to be removed do not shift.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Nulls become "" and values are trimmed, so Edit's toString and parseInt
                    // receive plain text. For a user without staff, this row holds StaffId "0" and
                    // an empty Staff value.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_User);
            InfineLib_2.HeaderRenderer_Align(tbl_User);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Validates the fields and writes one user. It stops with a message when a required field is
     * empty, when the two passwords differ, or when the name is already taken. Otherwise UserId
     * and the password field choose among insert, update without password, and update with
     * password. On success the Reset handler clears the form and reloads the grid.
     */
    private void Save_User() {
        try {
            String UserName = txt_UserName.getText().trim();
            String Pwd = String.copyValueOf(txt_Pwd.getPassword());
            String ConfirmPwd = String.copyValueOf(txt_ConfirmPwd.getPassword());
            // A name is always required, but a password is required only for a new user (UserId
            // "0"). When editing, empty password fields mean the stored password is kept.
            if (UserName.isEmpty() || (UserId.matches("0") && Pwd.isEmpty())) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                if (UserName.isEmpty()) {
                    txt_UserName.requestFocus();
                } else {
                    txt_Pwd.requestFocus();
                }
                return;
            }
            // The passwords are compared exactly as typed, without trimming, so "abc" and "abc "
            // differ. When both fields are empty during an edit, they match and the check passes.
            if (!Pwd.equals(ConfirmPwd)) {
                JOptionPane.showMessageDialog(this, "Password and Confirm Password are not same", "Password", JOptionPane.WARNING_MESSAGE);
                txt_ConfirmPwd.requestFocus();
                return;
            }
            // the login looks users up by name alone, so a name may stand only once
            sql = "SELECT id FROM users where username=? and id<>?";
            // With id<>?, a user being renamed does not match himself, while for a new user UserId
            // "0" lets any other row with that name count. The query has no companyid condition,
            // so names in every company are checked.
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, UserName);
            pst.setString(2, UserId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "User Name allready added", "User", JOptionPane.WARNING_MESSAGE);
                txt_UserName.requestFocus();
                return;
            }
            // The selected ComboItem supplies StaffId; when Select is chosen, its id "0" is
            // stored.
            ComboItem Staff = (ComboItem) cbo_Staff.getSelectedItem();
            // A new user is tied to the current company and financial year from Global_2, and only
            // the MD5 hash of the password is stored.
            if (UserId.matches("0")) {
                sql = "INSERT INTO users (username,password,companyid,Finyearid,StaffId) VALUES (?,?,?,?,?)";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, UserName);
                pst.setString(2, MD5Hash.md5(Pwd));
                pst.setString(3, String.valueOf(Global_2.COM_ID));
                pst.setString(4, String.valueOf(Global_2.FIN_ID));
                pst.setString(5, Staff.getid());
            } else if (Pwd.isEmpty()) {
                // companyid in the where clause limits the update to a user of the current
                // company.
                sql = "UPDATE users SET username=?,StaffId=? where id=? and companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, UserName);
                pst.setString(2, Staff.getid());
                pst.setString(3, UserId);
                pst.setString(4, String.valueOf(Global_2.COM_ID));
            } else {
                // A typed password replaces the stored hash.
                sql = "UPDATE users SET username=?,StaffId=?,password=? where id=? and companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, UserName);
                pst.setString(2, Staff.getid());
                pst.setString(3, MD5Hash.md5(Pwd));
                pst.setString(4, UserId);
                pst.setString(5, String.valueOf(Global_2.COM_ID));
            }
            System.out.println(sql);
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "User", JOptionPane.INFORMATION_MESSAGE);
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a label and its control on the layout-free jPanel1. The label is 120 pixels wide at
     * x, and the control starts 125 pixels further: Password at x 430 puts its field at 555, 180
     * wide, ending at 735, inside the panel's 840-pixel preferred width.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 120, 22);
        c.setBounds(x + 125, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    /**
     * Builds the button bar, two columns of labelled fields and the grid; the panel's own
     * GroupLayout stacks these three vertically.
     */
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_Staff = new javax.swing.JComboBox<>();
        txt_UserName = new javax.swing.JTextField();
        txt_Pwd = new javax.swing.JPasswordField();
        txt_ConfirmPwd = new javax.swing.JPasswordField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_User = new javax.swing.JTable();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.setToolTipText("Edit");
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.setToolTipText("Delete");
        // Delete starts disabled; Reset_Btn and Edit switch it on and off later.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        // The four 31-pixel buttons sit right-aligned in PanelAcHead, pushed to the right by a
        // leading gap that can grow to any width.
        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // jPanel1 has no layout manager, so put sets every bound. Staff and User Name form the
        // left column at y 10 and 40, the two passwords form the right column, and the preferred
        // size of 840 by 75 lets the outer layout size the panel.
        jPanel1.setLayout(null);
        put(new JLabel(), "Staff", cbo_Staff, 20, 10, 220);
        put(new JLabel(), "User Name", txt_UserName, 20, 40, 220);
        put(new JLabel(), "Password", txt_Pwd, 430, 10, 180);
        put(new JLabel(), "Confirm Password", txt_ConfirmPwd, 430, 40, 180);
        jPanel1.setPreferredSize(new Dimension(840, 75));

        // These starting columns last only until the first SetTable_User, which replaces them with
        // the query's labels.
        tbl_User.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "id", "User Name", "StaffId", "Staff"
            }
        ) {
            // Cells are read-only, so a click only selects a row for Edit.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_User.setRowHeight(25);
        // Single selection gives Edit exactly one row to read through getSelectedRow.
        tbl_User.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbl_User.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_User);

        // The outer layout stacks the button bar, the field panel and the grid; only the grid
        // grows vertically, from a preferred height of 200 pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 840, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Save_User catches its own exceptions, so this catch only reports anything that gets past it.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Save_User();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected grid row into the fields; Save then updates it and Delete removes it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // With no row selected, nothing changes and only a warning is shown.
            int row = tbl_User.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The id is read from the model through the hidden column 1. It stays in UserId until
            // Reset, a successful Save or a Delete sets it back to "0".
            UserId = tbl_User.getValueAt(row, UserId_Field).toString();
            txt_UserName.setText(tbl_User.getValueAt(row, UserName_Field).toString());
            // The hidden StaffId text is trimmed, parsed and handed to
            // InfineLib_2.setSelectedValue for the combo. Because of isnull in the grid query, a
            // user without staff gives 0 here rather than an empty cell that would fail to parse.
            InfineLib_2.setSelectedValue(cbo_Staff, Integer.parseInt(tbl_User.getValueAt(row, StaffId_Field).toString().trim()));
            // the password stays as it is unless a new one is typed
            txt_Pwd.setText("");
            txt_ConfirmPwd.setText("");
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // While a user is held, Save stays on, Edit goes off and Delete goes on, which
            // reverses Reset_Btn's flags for Edit and Delete.
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_User, true);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_User, false);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_User, true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the panel to entry mode: it forgets the held id, clears the name and both passwords,
     * selects Select, restores the buttons, reloads the grid and focuses the name field. The
     * constructor, Save and Delete call it with a null event, which it never reads.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            UserId = "0";
            txt_UserName.setText("");
            txt_Pwd.setText("");
            txt_ConfirmPwd.setText("");
            // Value 0 picks the Select item.
            InfineLib_2.setSelectedValue(cbo_Staff, 0);
            Reset_Btn();
            SetTable_User();
            txt_UserName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Delete is disabled outside edit mode, and this check also stops it when no user is
            // held.
            if (UserId.matches("0")) {
                return;
            }
            // Users 1 and 2 and the logged-in user are refused. For example, a user logged in as 4
            // who edits user 4 and presses Delete only sees this warning. A pattern made of plain
            // digits makes matches an exact comparison here.
            if (UserId.matches("1") || UserId.matches("2") || UserId.matches(String.valueOf(Global_2.USR_ID))) {
                JOptionPane.showMessageDialog(this, "This user can't be deleted", "Delete", JOptionPane.WARNING_MESSAGE);
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Nothing is deleted unless Yes is chosen.
            if (Delete_response == JOptionPane.YES_OPTION) {
                // The user's User_Privilege rows go first and the users row for the current
                // company second, so no rights rows remain for the removed id.
                sql = "DELETE FROM User_Privilege where P_UserId=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, UserId);
                pst.executeUpdate();
                sql = "DELETE FROM users where id=? and companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, UserId);
                pst.setString(2, String.valueOf(Global_2.COM_ID));
                pst.executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel on its own in a 900 by 450 frame on the Swing event thread; closing the
     * frame disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new User_Pnl());
                f.setSize(900, 450);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * Components created in initComponents and used by the styling, loading and handler methods.
     */
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_Staff;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_User;
    private javax.swing.JPasswordField txt_ConfirmPwd;
    private javax.swing.JPasswordField txt_Pwd;
    private javax.swing.JTextField txt_UserName;
}
