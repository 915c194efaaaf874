/*
 * Lets a user create, change and delete chitty registrations for the current company
 * (Global_2.COM_ID) and lists them in a table below the form. Each picker (chitty, member, agent,
 * registration) opens a SearchDlgForm, puts the picked id in a hidden field and shows a readable
 * name beside it. Save and Delete read only those hidden ids plus the Reg Code. Every query runs
 * on the one connection in con and writes its text into the shared sql field. After each
 * successful save or delete, the reset routine returns the form to new-registration mode, fetches
 * the next code and reloads the list.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;


/**
 * Chitty registration (Sambadhyam > Registration): joins a member (C_Customer) to a chitty
 * (C_Master) under a registration code, with the agent who collects the instalments. The
 * dividend, receipt, auction, daily collection and export screens work on these C_Reg rows. The
 * Edit button's enabled state is the mode flag: enabled means a new registration, disabled means
 * a loaded one is edited.
 */
public class C_Reg extends JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Opened once in the constructor; every statement in the panel goes through con.connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by all methods and overwritten by each one just before it prepares or sends a query,
     * so it only ever holds the last statement text.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden id of the loaded registration. An empty value means no row is loaded, and Save and
     * Delete branch on that.
     */
    JTextField txt_RegId = new JTextField();
    JTextField txt_RegCode = new JTextField();
    /**
     * Each hidden id field is paired with a visible txtN_ name field. Pickers and set_C_Reg fill
     * the id, and the show_ methods fill the name from it.
     */
    JTextField txt_RegChittyId = new JTextField();
    JTextField txtN_RegChittyId = new JTextField();
    JTextField txt_RegCustId = new JTextField();
    JTextField txtN_RegCustId = new JTextField();
    JTextField txt_RegClctnAgentid = new JTextField();
    JTextField txtN_RegClctnAgentid = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_C_Reg = new JTable();

    public C_Reg() {
        initComponents();

        // Copies the global connection settings into InfineLib_2's static fields, then creates the
        // DbConn used by every query in this panel.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The id fields stay hidden, so the user sees only names. Their values come only from a
        // picker or from loading a registration.
        txt_RegId.setVisible(false);
        txt_RegChittyId.setVisible(false);
        txt_RegCustId.setVisible(false);
        txt_RegClctnAgentid.setVisible(false);
        // Styling is applied first. The reset then puts the panel in new-registration mode with
        // the next code and the full list.
        Text_Style();
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Uses a null layout, so every component is placed by absolute bounds inside a 900 by 500
        // panel.
        setLayout(null);
        setPreferredSize(new Dimension(900, 500));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        // Places buttons 50 pixels apart at x = 10 + i * 50, giving Save at 10, Edit at 60, Delete
        // at 110 and Reset at 160.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_C_Reg());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_C_Reg());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 120);
        add(jPanel1);
        addField(jPanel1, "Reg Code", txt_RegCode, 10, 10, 150);
        // With addField's offset, the Chitty label starts at x 300 and its field at 395, 440 wide.
        // This places it to the right of the 150-wide Reg Code field, which ends at 255.
        addField(jPanel1, "Chitty", txtN_RegChittyId, 300, 10, 440);
        // The hidden id fields are added without bounds, so they take no space in the null layout.
        jPanel1.add(txt_RegChittyId);
        addField(jPanel1, "Member", txtN_RegCustId, 10, 45, 440);
        jPanel1.add(txt_RegCustId);
        addField(jPanel1, "Agent", txtN_RegClctnAgentid, 10, 80, 440);
        jPanel1.add(txt_RegClctnAgentid);
        jPanel1.add(txt_RegId);

        // Cells are read-only. C_Reg_Reports later swaps only the data and columns of this model,
        // so the override keeps applying.
        tbl_C_Reg.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_C_Reg);
        jScrollPane1.setBounds(10, 185, 880, 305);
        add(jScrollPane1);

        txt_RegCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter starts a registration search only in edit mode, when Edit is disabled. In
                // new mode the code field is also not editable.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_C_Reg(txt_RegCode.getText());
                }
            }
        });
        txtN_RegChittyId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_RegChittyId(txtN_RegChittyId.getText());
                }
            }
        });
        txtN_RegCustId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_RegCustId(txtN_RegCustId.getText());
                }
            }
        });
        txtN_RegClctnAgentid.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_RegClctnAgentid(txtN_RegClctnAgentid.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    /**
     * Gives the four visible input fields rounded borders, sets the panel colours and sets the
     * tooltips. A failure here is shown in a message box instead of stopping construction.
     */
    private void Text_Style() {
        try {
            JTextField[] fields = {txt_RegCode, txtN_RegChittyId, txtN_RegCustId, txtN_RegClctnAgentid};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            setBackground(light_blue);
            PanelAcHead.setBackground(Color.white);
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btnReset.setToolTipText("Reset");
            txt_RegCode.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_RegChittyId.setToolTipText("Press Enter key for searching...!");
            txtN_RegCustId.setToolTipText("Press Enter key for searching...!");
            txtN_RegClctnAgentid.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Restores new-registration mode: Save shows its save icon, Edit is enabled and Delete is
     * disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next registration code of the company: the highest numeric code plus one. */
    private void set_RegCode() {
        try {
            // MAX works on the code cast to an integer, and COALESCE gives 0 when the company has
            // no rows, so the first code is 1. With codes 1, 2 and 7, the field shows 8.
            sql = "SELECT COALESCE(MAX(CAST(RegCode AS INT)), 0) as maxRegCode FROM C_Reg where companyid = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                // If the query fails, the message is shown and txt_RegCode keeps whatever text it
                // had.
                if (rs.next()) {
                    txt_RegCode.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clearing the hidden ids sends the next Save down the insert path. An empty chitty id also
     * makes C_Reg_Reports list registrations of every chitty.
     */
    private void btnResetActionPerformed() {
        try {
            txt_RegId.setText("");
            txt_RegChittyId.setText("");
            txtN_RegChittyId.setText("");
            txt_RegCustId.setText("");
            txtN_RegCustId.setText("");
            txt_RegClctnAgentid.setText("");
            txtN_RegClctnAgentid.setText("");
            Reset_Btn();
            set_RegCode();
            // In new mode the code is only displayed, because the insert path computes it again
            // anyway.
            txt_RegCode.setEditable(false);
            C_Reg_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Edit mode makes the code editable so the user can type a code and press Enter to search,
        // and later change the code of the loaded row. Save turns into Update and Delete becomes
        // usable.
        txt_RegCode.setEditable(true);
        txt_RegCode.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_C_Reg() {
        try {
            String RegId = txt_RegId.getText();
            String RegCode = txt_RegCode.getText().trim();
            String RegChittyId = txt_RegChittyId.getText().trim();
            String RegCustId = txt_RegCustId.getText().trim();
            String RegClctnAgentid = txt_RegClctnAgentid.getText().trim();

            // The hidden ids are checked in the order chitty, member, agent. The first empty one
            // stops the save and moves focus to its visible name field.
            if (RegChittyId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Chitty....", "Chitty Registration", JOptionPane.ERROR_MESSAGE);
                txtN_RegChittyId.requestFocus();
                return;
            }
            if (RegCustId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Member....", "Chitty Registration", JOptionPane.ERROR_MESSAGE);
                txtN_RegCustId.requestFocus();
                return;
            }
            if (RegClctnAgentid.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Agent....", "Chitty Registration", JOptionPane.ERROR_MESSAGE);
                txtN_RegClctnAgentid.requestFocus();
                return;
            }

            // Inserts need new mode and no loaded row, and updates need edit mode and a loaded
            // row. Any other pairing, such as pressing Edit without loading a row, matches neither
            // branch, so Save does nothing.
            if (btnEdit.isEnabled() && RegId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The code is recomputed right before the insert so it counts rows added since the
                // last reset. If a code 8 was saved elsewhere meanwhile, the field changes from 8
                // to 9 and 9 is stored.
                set_RegCode();
                RegCode = txt_RegCode.getText();
                // RegId is not in the column list; set_C_Reg and the delete later find the row by
                // it.
                sql = "INSERT INTO C_Reg(RegCode,RegChittyId,RegCustId,RegClctnAgentid,companyid) "
                        + "VALUES(?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, RegCode);
                    ps.setString(2, RegChittyId);
                    ps.setString(3, RegCustId);
                    ps.setString(4, RegClctnAgentid);
                    ps.setInt(5, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // The reset shows the next free code, clears the selections and reloads the list
                // with the new row.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !RegId.isEmpty()) {
                try {
                    // Parsing and re-printing normalises the code, so "007" is stored as "7". Text
                    // such as "7a" is rejected. Only numeric codes are kept, matching the integer
                    // cast in set_RegCode.
                    RegCode = String.valueOf(Integer.parseInt(RegCode));
                } catch (NumberFormatException nfe) {
                    JOptionPane.showMessageDialog(this, "Please enter a valid Reg Code....", "Chitty Registration", JOptionPane.ERROR_MESSAGE);
                    txt_RegCode.requestFocus();
                    return;
                }
                // The count leaves out the row being edited, so saving a registration with its own
                // unchanged code passes the check.
                sql = "SELECT COUNT(*) FROM C_Reg WHERE companyid=? AND RegCode=? AND RegId<>?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setInt(1, Global_2.COM_ID);
                    ps.setString(2, RegCode);
                    ps.setString(3, RegId);
                    ResultSet rs = ps.executeQuery();
                    if (rs.next() && rs.getInt(1) > 0) {
                        JOptionPane.showMessageDialog(this, "Reg Code already exists....", "Chitty Registration", JOptionPane.ERROR_MESSAGE);
                        txt_RegCode.requestFocus();
                        return;
                    }
                }
                // The confirmation comes only after the code has passed both checks.
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE C_Reg SET RegCode=?,RegChittyId=?,RegCustId=?,RegClctnAgentid=? "
                        + "WHERE RegId=? and companyid=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, RegCode);
                    ps.setString(2, RegChittyId);
                    ps.setString(3, RegCustId);
                    ps.setString(4, RegClctnAgentid);
                    ps.setString(5, RegId);
                    ps.setInt(6, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A registration that has receipts, daily collections or imported collections is not deleted. */
    private void Delete_C_Reg() {
        try {
            String RegId = txt_RegId.getText();
            // Deleting needs edit mode and a loaded row. New mode or an empty RegId is refused.
            if (btnEdit.isEnabled() || RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The in-use checks run inside the DELETE itself. C_Rcpt_Details and C_DailyCollection
            // are matched by RegId, but C_ImportDaily by RegCode. Zero affected rows covers both a
            // row in use and a row not found for this company, and both lead to the same message.
            sql = "DELETE FROM C_Reg WHERE RegId=? and companyid=? AND RegId NOT IN (SELECT RegId FROM C_Rcpt_Details) AND RegId NOT IN (SELECT RegId FROM C_DailyCollection) AND RegCode NOT IN (SELECT RegCode FROM C_ImportDaily)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, RegId);
                ps.setInt(2, Global_2.COM_ID);
                result = ps.executeUpdate();
            }
            if (result > 0) {
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed();
            } else {
                JOptionPane.showMessageDialog(this, "Can't Delete....Its used in another section....");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists the rows in the search window, the typed text in its search field, and loads the one
     * picked. The typed text narrows the list there; it is not put in the SQL.
     */
    private void Search_C_Reg(String text) {
        try {
            // The first column, RegId, is the id that set_C_Reg looks up when a row is picked. The
            // inner joins leave out registrations whose member or chitty row cannot be found.
            sql = "SELECT C_Reg.RegId,C_Reg.RegCode,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,C_Master.ChChittyNam as Chitty FROM C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId where C_Reg.companyid=" + Global_2.COM_ID + " order by C_Reg.RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Registration");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // "0" in IdValue1 is taken as no pick, and the form is left as it was. A value that
            // does not parse as an integer throws and is shown in the catch.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_C_Reg(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Loads a registration by RegId only, without a company filter, into the hidden and visible
     * fields. If no row matches, the fields keep their earlier values and the names are reloaded
     * from them.
     */
    private void set_C_Reg(String value) {
        try {
            sql = "SELECT RegId,RegCode,RegChittyId,RegCustId,RegClctnAgentid FROM C_Reg WHERE RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_RegId.setText(rs.getString("RegId"));
                    txt_RegCode.setText(rs.getString("RegCode"));
                    txt_RegChittyId.setText(rs.getString("RegChittyId"));
                    txt_RegCustId.setText(rs.getString("RegCustId"));
                    txt_RegClctnAgentid.setText(rs.getString("RegClctnAgentid"));
                }
            }
            // These calls come after the hidden ids are set, because each one reads its id from
            // the field just filled.
            show_RegChittyId(txt_RegChittyId.getText());
            show_RegCustId(txt_RegCustId.getText());
            show_RegClctnAgentid(txt_RegClctnAgentid.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the chitty rows in the search window and takes the one picked. */
    private void Search_RegChittyId(String text) {
        try {
            // Only chitties whose ChStatus is '0' are offered. ChId, the first column, is what
            // ends up in txt_RegChittyId.
            sql = "SELECT ChId,ChCode as Code,ChChittyNam as 'Chitty Name',ChSalaAmt as 'Sala Amt' FROM C_Master where CompanyId=" + Global_2.COM_ID + " and ChStatus='0' order by ChId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Chitty");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_RegChittyId.setText(sdf.IdValue1);
                show_RegChittyId(sdf.IdValue1);
                // Reloading the table after a chitty is picked narrows the list to that chitty's
                // registrations through the filter in C_Reg_Reports.
                C_Reg_Reports();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the chitty whose id is value. */
    private void show_RegChittyId(String value) {
        try {
            // The text is built as code, dash, name, so a chitty with code C5 named Gold shows as
            // "C5 - Gold".
            sql = "SELECT ChCode+' - '+ChChittyNam FROM C_Master WHERE ChId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                // When no chitty matches, the name field keeps its previous text.
                if (rs.next()) {
                    txtN_RegChittyId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the member rows in the search window and takes the one picked. */
    private void Search_RegCustId(String text) {
        try {
            // Lists the company's members with the three name parts joined by spaces. C_RegId
            // comes first and becomes the member id of the registration.
            sql = "SELECT C_RegId,C_Code as Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_Address as Address FROM C_Customer where companyid=" + Global_2.COM_ID + " order by C_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Member");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_RegCustId.setText(sdf.IdValue1);
                show_RegCustId(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the member whose id is value. */
    private void show_RegCustId(String value) {
        try {
            // The shown text is the member code followed by the three name parts, matching how the
            // member picker builds names.
            sql = "SELECT C_Code+' - '+C_FirstName+' '+C_MiddleName+' '+C_LastName FROM C_Customer WHERE C_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_RegCustId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the agent rows in the search window and takes the one picked. */
    private void Search_RegClctnAgentid(String text) {
        try {
            // Lists the company's agents. AgentID comes first and becomes the collection agent id
            // of the registration.
            sql = "SELECT AgentID,AgentCode as Code,AgentName as Name,MobileNo FROM C_Agent where companyid=" + Global_2.COM_ID + " order by AgentID asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Agent");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_RegClctnAgentid.setText(sdf.IdValue1);
                show_RegClctnAgentid(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the agent whose id is value. */
    private void show_RegClctnAgentid(String value) {
        try {
            // The text is the agent code and name joined by a dash. An unknown id leaves the field
            // unchanged.
            sql = "SELECT AgentCode+' - '+AgentName FROM C_Agent WHERE AgentID = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_RegClctnAgentid.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the table with one statement for both cases. The hidden chitty id is passed twice: an
     * empty value matches every row, otherwise it is compared as text with the cast RegChittyId,
     * so "12" lists only chitty 12. The agent join is LEFT, so rows without a matching agent still
     * show with an empty Agent.
     */
    private void C_Reg_Reports() {
        try {
            sql = "SELECT C_Reg.RegCode as 'Reg Code',C_Master.ChCode as 'Chitty Code',C_Master.ChChittyNam as Chitty,C_Customer.C_Code as 'Member Code',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as 'Member Name',C_Agent.AgentName as Agent FROM C_Reg INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId LEFT JOIN C_Agent ON C_Agent.AgentID = C_Reg.RegClctnAgentid WHERE C_Reg.companyid = ? AND (? = '' OR CAST(C_Reg.RegChittyId AS varchar(50)) = ?) ORDER BY C_Reg.RegChittyId,C_Reg.RegId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ps.setString(2, txt_RegChittyId.getText());
                ps.setString(3, txt_RegChittyId.getText());
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A running serial number is put before the query's columns, whose headers come
                // from the column aliases.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                // Numbering starts at 1 and follows the query order, which is by chitty, then by
                // RegId.
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read as a string, so numbers appear in the table as their
                        // text form.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_C_Reg.getModel()).setDataVector(data, columnNames);
            }
            // Header styling runs after the columns are rebuilt, because setDataVector replaces
            // the table's columns.
            InfineLib_2.setNewTableHead(tbl_C_Reg);
            InfineLib_2.HeaderRenderer_Align(tbl_C_Reg);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a 920 by 550 window on the event thread, using whatever company and
     * connection values Global_2 holds at start.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_Reg());
                f.setSize(920, 550);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
