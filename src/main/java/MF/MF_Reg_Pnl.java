/*
 * Keeps the MF_Reg rows of the current company: a form where a registration is entered or loaded,
 * then saved, updated or deleted, above a read-only table that lists every registration joined to
 * its member and MF type. The type and the member are picked in modal SearchDlgForm windows. Their
 * ids go into hidden fields, while the visible fields show a descriptive text and also serve as
 * the search word. Picking a type, or changing the start date, recomputes the end date from the
 * type's term. Each successful save, update or delete ends with a reset, which clears the form,
 * fetches the next number and reloads the table.
 */
package MF;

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
import java.util.Date;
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

import org.jdesktop.swingx.JXDatePicker;

/**
 * MF registration (MF > Registration): a member (C_Customer) joined to an MF type (MF_Types) from a
 * start date; the end date follows from the term of the type. MF_Rcpt_Pnl takes the receipts and
 * MF_Payment the payment against these MF_Reg rows. The Edit button's enabled state is the mode
 * flag: enabled means a new registration, disabled means a loaded one is edited.
 */
public class MF_Reg_Pnl extends JPanel {

    /**
     * Dates are written to MF_Reg as text in this day/month/year pattern, and set_MF_Reg parses
     * them back with the same object, so stored dates must follow it.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Created in the constructor after the InfineLib_2 settings are copied; every query in this
     * class goes through its connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the statement of whichever method ran last; each method assigns it before preparing,
     * so no value carries from one call to the next.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded registration. Empty means nothing is loaded, and Save and Delete
     * read it together with the Edit button's state to choose insert, update or refusal.
     */
    JTextField txt_MF_RegId = new JTextField();
    /**
     * Shows the generated number in new mode; only after Edit does it become editable, and Enter
     * in it opens the registration search.
     */
    JTextField txt_MF_RegNo = new JTextField();
    JXDatePicker dtp_RegDate = new JXDatePicker();
    /**
     * Hidden MFId of the chosen type, which is what Save writes; txtN_MFId beside it holds only
     * the display text.
     */
    JTextField txt_MFId = new JTextField();
    JTextField txtN_MFId = new JTextField();
    /**
     * Hidden member id (C_RegId) that Save writes as CustomerId; txtN_CustomerId holds the display
     * text.
     */
    JTextField txt_CustomerId = new JTextField();
    JTextField txtN_CustomerId = new JTextField();
    JXDatePicker dtp_MF_StartDate = new JXDatePicker();
    JXDatePicker dtp_MF_EndDate = new JXDatePicker();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_MF_Reg = new JTable();

    public MF_Reg_Pnl() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_RegDate.setDate(new Date());
        dtp_RegDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_MF_StartDate.setDate(new Date());
        dtp_MF_StartDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_MF_EndDate.setDate(new Date());
        dtp_MF_EndDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        // The id fields stay hidden: users work through the name fields and the search windows,
        // and these fields keep the keys.
        txt_MF_RegId.setVisible(false);
        txt_MFId.setVisible(false);
        txt_CustomerId.setVisible(false);
        Text_Style();
        // Starts in new-registration mode with the next number filled in and the table loaded.
        btnResetActionPerformed();
    }

    private void initComponents() {
        // With a null layout every child is placed with setBounds, so the preferred size must be
        // set by hand for the panel to get any space in its container.
        setLayout(null);
        setPreferredSize(new Dimension(980, 450));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 960, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are 40 pixels wide in 50-pixel steps, so they sit at x = 10, 60, 110 and
            // 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        // The handlers take no arguments; Save and Delete decide what to do from the Edit button's
        // enabled state and the hidden id.
        btnSave.addActionListener(e -> Save_MF_Reg());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_MF_Reg());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 960, 120);
        add(jPanel1);
        addField(jPanel1, "Reg No", txt_MF_RegNo, 10, 10, 120);
        addField(jPanel1, "Reg Date", dtp_RegDate, 330, 10, 150);
        addField(jPanel1, "MF Type", txtN_MFId, 10, 45, 440);
        // The hidden id fields are added without a label or bounds; they exist only to hold
        // values.
        jPanel1.add(txt_MFId);
        addField(jPanel1, "Member", txtN_CustomerId, 10, 80, 440);
        jPanel1.add(txt_CustomerId);
        addField(jPanel1, "Start Date", dtp_MF_StartDate, 650, 45, 150);
        addField(jPanel1, "End Date", dtp_MF_EndDate, 650, 80, 150);
        jPanel1.add(txt_MF_RegId);
        // Any change of the start date recomputes the end date; date_cal returns at once while no
        // type is chosen.
        dtp_MF_StartDate.addActionListener(e -> date_cal());

        tbl_MF_Reg.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_MF_Reg);
        jScrollPane1.setBounds(10, 185, 960, 255);
        add(jScrollPane1);

        txt_MF_RegNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The search runs only in edit mode, that is with Edit disabled; in new mode the
                // field is read-only and holds the generated number.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_MF_Reg(txt_MF_RegNo.getText());
                }
            }
        });
        txtN_MFId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter opens the type search at any time, passing the typed text as the search
                // word.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_MFId(txtN_MFId.getText());
                }
            }
        });
        txtN_CustomerId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_CustomerId(txtN_CustomerId.getText());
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
        // The field starts 95 pixels right of x, which leaves a 5-pixel gap after the 90-pixel
        // label.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txt_MF_RegNo, txtN_MFId, txtN_CustomerId};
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
            txt_MF_RegNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_MFId.setToolTipText("Press Enter key for searching...!");
            txtN_CustomerId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Returns the buttons to new-record mode: Edit enabled (the mode flag), Delete disabled, and
     * Save showing its save icon again after Edit switched it to Update.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next registration number, MF/R/<n>: the highest number so far plus one. */
    private void set_MF_RegNo() {
        try {
            // Strips the prefix, casts the rest to an integer and takes the maximum, with COALESCE
            // giving 0 for an empty table. For example, MF/R/9 and MF/R/12 give 12, so the next
            // number is MF/R/13, where a text MAX would have picked MF/R/9. No companyid filter is
            // applied, so the numbers run across all companies.
            sql = "SELECT COALESCE(MAX(CAST(REPLACE(MF_RegNo, 'MF/R/', '') AS INT)), 0) as maxRegNo FROM MF_Reg";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // The field is set only when a row comes back; on an error it keeps its old
                    // text.
                    txt_MF_RegNo.setText("MF/R/" + (rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_MF_RegId.setText("");
            dtp_RegDate.setDate(new Date());
            txt_MFId.setText("");
            txtN_MFId.setText("");
            txt_CustomerId.setText("");
            txtN_CustomerId.setText("");
            // Both dates go back to today; picking a type later moves the end date from this
            // start.
            dtp_MF_StartDate.setDate(new Date());
            dtp_MF_EndDate.setDate(new Date());
            Reset_Btn();
            // Fetched again on each reset, so after a save the form already shows the following
            // number.
            set_MF_RegNo();
            txt_MF_RegNo.setEditable(false);
            // Reloaded here so that the outcome of each save, update or delete appears in the
            // table.
            MF_Reg_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Switches to edit mode: the number becomes editable so that Enter can search, Save
        // becomes Update and Delete is enabled. No row is loaded until one is picked.
        txt_MF_RegNo.setEditable(true);
        txt_MF_RegNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_MF_Reg() {
        try {
            String MF_RegId = txt_MF_RegId.getText();
            String MF_RegNo = txt_MF_RegNo.getText().trim();
            // Dates are formatted into dd/MM/yyyy strings, the same form set_MF_Reg parses back.
            String RegDate = dtpFormat.format(dtp_RegDate.getDate());
            String MFId = txt_MFId.getText().trim();
            String CustomerId = txt_CustomerId.getText().trim();
            String MF_StartDate = dtpFormat.format(dtp_MF_StartDate.getDate());
            String MF_EndDate = dtpFormat.format(dtp_MF_EndDate.getDate());

            // The hidden ids are checked, not the display text, so a typed name that was never
            // picked in the search fails here.
            if (MFId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose MF Type....", "MF Registration", JOptionPane.ERROR_MESSAGE);
                txtN_MFId.requestFocus();
                return;
            }
            if (CustomerId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Member....", "MF Registration", JOptionPane.ERROR_MESSAGE);
                txtN_CustomerId.requestFocus();
                return;
            }

            // New mode with no loaded id inserts, and edit mode with a loaded id updates. The
            // other two combinations, such as Edit pressed but no row picked, fall through and do
            // nothing.
            if (btnEdit.isEnabled() && MF_RegId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is fetched again just before the insert, so rows saved since the last
                // reset are counted and the number shown on screen may change.
                set_MF_RegNo();
                MF_RegNo = txt_MF_RegNo.getText();
                sql = "INSERT INTO MF_Reg(MF_RegNo,RegDate,MFId,CustomerId,MF_StartDate,MF_EndDate,companyid) "
                        + "VALUES(?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, MF_RegNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, MFId);
                    ps.setString(4, CustomerId);
                    ps.setString(5, MF_StartDate);
                    ps.setString(6, MF_EndDate);
                    // companyid comes from Global_2.COM_ID, the same value that filters the table,
                    // the member search and the update.
                    ps.setInt(7, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !MF_RegId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE MF_Reg SET MF_RegNo=?,RegDate=?,MFId=?,CustomerId=?,MF_StartDate=?,MF_EndDate=? "
                        + "WHERE MF_RegId=? and companyid=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // In edit mode the number is whatever the user left in the editable field; it
                    // is written back as typed.
                    ps.setString(1, MF_RegNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, MFId);
                    ps.setString(4, CustomerId);
                    ps.setString(5, MF_StartDate);
                    ps.setString(6, MF_EndDate);
                    ps.setString(7, MF_RegId);
                    ps.setInt(8, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A registration that has receipts or payments is not deleted; the statement then affects no row. */
    private void Delete_MF_Reg() {
        try {
            String MF_RegId = txt_MF_RegId.getText();
            // Deleting needs edit mode and a loaded row; otherwise the user gets a message and
            // nothing runs.
            if (btnEdit.isEnabled() || MF_RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM MF_Reg WHERE MF_RegId=? and companyid=? AND MF_RegId NOT IN (SELECT MF_RegId FROM MF_Receipt) AND MF_RegId NOT IN (SELECT MF_RegId FROM MF_Payment)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, MF_RegId);
                ps.setInt(2, Global_2.COM_ID);
                // executeUpdate returns the count of rows removed. 0 means the id did not match
                // for this company or the row is still referenced, and both cases get the same
                // message.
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
    private void Search_MF_Reg(String text) {
        try {
            // set_MF_Reg treats the picked IdValue1 as an MF_RegId, which is the first column of
            // this list; only registrations of the current company are listed.
            sql = "SELECT MF_Reg.MF_RegId,MF_Reg.MF_RegNo,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,MF_Types.MF_Name as MF FROM MF_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = MF_Reg.CustomerId INNER JOIN MF_Types ON MF_Types.MFId = MF_Reg.MFId where MF_Reg.companyid=" + Global_2.COM_ID + " order by MF_Reg.MF_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search MF Registration");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // An IdValue1 of 0 is taken as no pick, so only a nonzero id loads a row.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_MF_Reg(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_MF_Reg(String value) {
        try {
            sql = "SELECT MF_RegId,MF_RegNo,RegDate,MFId,CustomerId,MF_StartDate,MF_EndDate FROM MF_Reg WHERE MF_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_MF_RegId.setText(rs.getString("MF_RegId"));
                    txt_MF_RegNo.setText(rs.getString("MF_RegNo"));
                    // A null or empty date column leaves that picker as it was, which after a
                    // reset is today.
                    if (rs.getString("RegDate") != null && !rs.getString("RegDate").isEmpty()) {
                        dtp_RegDate.setDate(dtpFormat.parse(rs.getString("RegDate")));
                    }
                    txt_MFId.setText(rs.getString("MFId"));
                    txt_CustomerId.setText(rs.getString("CustomerId"));
                    if (rs.getString("MF_StartDate") != null && !rs.getString("MF_StartDate").isEmpty()) {
                        dtp_MF_StartDate.setDate(dtpFormat.parse(rs.getString("MF_StartDate")));
                    }
                    if (rs.getString("MF_EndDate") != null && !rs.getString("MF_EndDate").isEmpty()) {
                        dtp_MF_EndDate.setDate(dtpFormat.parse(rs.getString("MF_EndDate")));
                    }
                }
            }
            // The display texts are looked up from the ids after the row is read. The end date is
            // kept as stored, since date_cal is not called here.
            show_MFId(txt_MFId.getText());
            show_CustomerId(txt_CustomerId.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the mf type rows in the search window and takes the one picked. */
    private void Search_MFId(String text) {
        try {
            sql = "SELECT MFId,MF_Code as Code,MF_Name as Name,MF_Amount as Amount FROM MF_Types order by MFId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search MF Type");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_MFId.setText(sdf.IdValue1);
                show_MFId(sdf.IdValue1);
                // After a type is picked, the end date is recomputed from whatever start date is
                // currently shown.
                date_cal();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the mf type whose id is value. */
    private void show_MFId(String value) {
        try {
            // Builds a line such as "G1 - Gold  (5000 for 12 Months)": term id 1 shows Weeks, 2
            // shows Months and any other value shows Years.
            sql = "SELECT MF_Code+' - '+MF_Name+'  ('+MF_Amount+' for '+MF_Term+CASE MF_TermId WHEN 1 THEN ' Weeks' WHEN 2 THEN ' Months' ELSE ' Years' END+')' FROM MF_Types WHERE MFId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_MFId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the member rows in the search window and takes the one picked. */
    private void Search_CustomerId(String text) {
        try {
            // Members are limited to the current company, while the type list shows every type.
            sql = "SELECT C_RegId,C_Code as Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_Address as Address FROM C_Customer where companyid=" + Global_2.COM_ID + " order by C_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Member");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_CustomerId.setText(sdf.IdValue1);
                show_CustomerId(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the member whose id is value. */
    private void show_CustomerId(String value) {
        try {
            sql = "SELECT C_Code+' - '+C_FirstName+' '+C_MiddleName+' '+C_LastName FROM C_Customer WHERE C_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_CustomerId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** End date = start date + the term of the MF type, in weeks, months or years. */
    private void date_cal() {
        try {
            // Without a type there is no term, so the end date is left unchanged.
            if (txt_MFId.getText().isEmpty()) {
                return;
            }
            sql = "SELECT MF_Term,MF_TermId FROM MF_Types WHERE MFId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_MFId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // MF_Term is read as text and trimmed before parsing to an int.
                    int Term = Integer.parseInt(rs.getString("MF_Term").trim());
                    // The array is indexed by MF_TermId: 1 adds weeks, 2 months and 3 years. Entry
                    // 0 only pads the array so that the ids index it directly.
                    int[] Field = {0, java.util.Calendar.WEEK_OF_YEAR, java.util.Calendar.MONTH, java.util.Calendar.YEAR};
                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.setTime(dtp_MF_StartDate.getDate());
                    // For example, term 12 with id 2 sets the end to the start plus 12 months.
                    // Calendar keeps the day of month where it can and otherwise clamps it, so a
                    // start on the 31st plus one month ends on the last day of a 30-day month.
                    cal.add(Field[rs.getInt("MF_TermId")], Term);
                    dtp_MF_EndDate.setDate(cal.getTime());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void MF_Reg_Reports() {
        try {
            // Inner joins leave out registrations whose member or type row no longer exists;
            // labels such as 'Cust Code' become the column headers.
            sql = "SELECT MF_Reg.MF_RegNo as RegNo,MF_Reg.RegDate as Date,C_Customer.C_Code as 'Cust Code',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as 'Customer Name',MF_Types.MF_Code as Code,MF_Types.MF_Name as MF,MF_Types.MF_Term as Term,CASE MF_Types.MF_TermId WHEN 1 THEN 'Week' WHEN 2 THEN 'Month' ELSE 'Year' END AS 'Type',MF_Types.MF_Amount as Amount,MF_Reg.MF_StartDate as 'Start Date',MF_Reg.MF_EndDate as 'End Date' FROM MF_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = MF_Reg.CustomerId INNER JOIN MF_Types ON MF_Types.MFId = MF_Reg.MFId WHERE MF_Reg.companyid = ? ORDER BY MF_Reg.MF_RegId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Slno is added in front and numbered from 1 in query order; it is not stored
                // anywhere.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read as a string, so dates show in their stored text
                        // form.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_MF_Reg.getModel()).setDataVector(data, columnNames);
            }
            // Header styling is applied after setDataVector, because replacing the data vector
            // makes the table rebuild its columns.
            InfineLib_2.setNewTableHead(tbl_MF_Reg);
            InfineLib_2.HeaderRenderer_Align(tbl_MF_Reg);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Opens the panel alone in a frame on the event thread; the constructor uses whatever
        // Global_2 connection settings are in place.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new MF_Reg_Pnl());
                f.setSize(1000, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
