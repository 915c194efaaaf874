/*
 * A Swing panel that keeps the rows of the Hptl_Dctr table: a form of text fields and a department
 * combo sits above a read-only JTable listing every saved row. The constructor copies the
 * connection settings from Global_2 into InfineLib_2 before opening a DbConn, and fills the
 * department combo before Reset runs. The panel's mode lives in two places: the enabled state of
 * btnEdit and the hidden txt_DctrId. Edit enabled with an empty id means insert. Edit disabled
 * means a row is loaded, or is about to be searched for, and Save updates while Delete removes.
 * Refill switches the panel into that mode and is reached from a table click or from the search
 * dialog. Reset switches back after each confirmed save, update or delete, and the shared sql
 * field holds the text of whichever statement is running.
 */
package Elravik;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Doctor registration (Doctors > Doctor Reg). The OP registration, the test bill and the lab report
 * show the doctor by DrName.
 */
public class Doctor_Master extends javax.swing.JPanel {

    /**
     * Opened once in the constructor; every query, insert, update and delete below prepares its
     * statement on this one connection.
     */
    DbConn con;
    /**
     * Shared statement text: each method sets it just before preparing and puts it back to "" once
     * its work ends normally.
     */
    String sql = "";
    /**
     * Serial-number counter for the Slno column; only Fill_Table touches it, and it is left at 1
     * when Fill_Table finishes.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Trimmed form values that Save copies in just before validating and binding; Delete also
     * copies DctrId. They keep the last attempt's values between calls.
     */
    String DctrId, DrCode, DrName, DpmntId, Qualification, MobNo, ConsultgFees;

    public Doctor_Master() {
        initComponents();
        // The connection settings are copied into InfineLib_2 before the DbConn below is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_DctrId.setVisible(false);
        // The combo is filled before Reset so that Reset's setSelectedIndex(0) lands on the Select
        // placeholder. Reset also runs the first Fill_Table.
        DpmntId_loadcombo();
        btnToolsTipText();
        Text_Style();
        Reset();
        InfineLib_2.setNewTableHead(tbl_Doctor_Master);
        InfineLib_2.HeaderRenderer_Align(tbl_Doctor_Master);
    }

    /**
     * Sets the tooltips and makes the four bar buttons flat and icon-only, with no border, content
     * area, focus ring or opaque background. Reset, which runs later in the constructor, replaces
     * Save's HTML tooltip with plain text, and Refill and Edit change it again to "Update".
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
    }

    /**
     * Colours and borders only. Any exception is shown in a dialog so that construction carries
     * on.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Doctor_Master.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Doctor_Master.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_DrCode.setBorder(new RoundedCornerBorder());
            txt_DrName.setBorder(new RoundedCornerBorder());
            txt_Qualification.setBorder(new RoundedCornerBorder());
            txt_MobNo.setBorder(new RoundedCornerBorder());
            txt_ConsultgFees.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // Putting back the save icon and tooltip is the visible half of returning to insert mode;
        // the enabled Edit button is the half that Save tests.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Clearing the hidden id is what makes Save choose the insert branch next time, together
        // with Edit being enabled again.
        txt_DctrId.setText(null);
        txt_DrCode.setText(null);
        txt_DrName.setText(null);
        txt_Qualification.setText(null);
        txt_MobNo.setText(null);
        // The fee defaults to "0.00", so an untouched fee field passes the numeric check in Save.
        txt_ConsultgFees.setText("0.00");
        // setSelectedIndex(0) on an empty combo would throw, and Reset has no try block of its
        // own, so the count is checked first.
        if (cbo_DpmntId.getItemCount() > 0) {
            cbo_DpmntId.setSelectedIndex(0);
        }
        Fill_Table();
        txt_DrCode.requestFocus();
    }

    /**
     * The "0"/"Select" placeholder goes in first, so index 0 is never a real department, and Save
     * refuses id "0". Clearing the combo first lets Reload_Combos call this again without
     * duplicates. Adding that first item to the empty combo also makes it the selected one.
     */
    private void DpmntId_loadcombo() {
        try {
            cbo_DpmntId.removeAllItems();
            cbo_DpmntId.addItem(new ComboItem("0", "Select"));
            sql = "SELECT DpmntId,DpmntName FROM Hptl_Dprmnt ORDER BY DpmntName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_DpmntId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            // Closing the statement also closes its result set, as JDBC requires.
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        try {
            // The LEFT JOIN keeps doctors whose DpmntId matches no department, and ISNULL shows an
            // empty department name for them. The AS aliases become the table headers.
            sql = "SELECT D.DctrId,D.DrCode,D.DrName,ISNULL(P.DpmntName,'') AS Department,D.Qualification,D.DrMobNo AS MobNo,D.DrConsultgFees AS ConsultgFees FROM Hptl_Dctr D LEFT JOIN Hptl_Dprmnt P ON P.DpmntId=D.DpmntId ORDER BY D.DrName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            tbl_Doctor_Master.setRowHeight(25);
            tbl_Doctor_Master.setFont(new Font("Serif", Font.PLAIN, 16));
            // The cast holds because initComponents installs a DefaultTableModel subclass.
            DefaultTableModel dm = (DefaultTableModel) tbl_Doctor_Master.getModel();
            ResultSetMetaData md = rs.getMetaData();
            // Headers are "Slno" followed by every query label. With these 7 query columns the
            // table gets 8: Slno, DctrId, DrCode, DrName, Department, Qualification, MobNo,
            // ConsultgFees. Index 1 is the id that tbl_Align hides and the click handler reads.
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row is the counter followed by every column read as a string. For example,
                // the third row read gets Slno 3.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces both the rows and the columns, so the table rebuilds its
            // column model. That is why widths and header styling are applied again right after.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Doctor_Master);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Column 0 is fixed at 50 px. Column 1 gets a minimum and maximum of 0, which hides the id
     * from view while keeping it in the model for tbl_Doctor_MasterMouseClicked. This must follow
     * every setDataVector, because the rebuilt columns lose the widths.
     */
    private void tbl_Align() {
        try {
            tbl_Doctor_Master.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Doctor_Master.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Doctor_Master.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Doctor_Master.getColumnModel().getColumn(1).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Edit enabled with no loaded id saves a new row; Edit disabled with a loaded id updates it.
     * An empty required field is refused with a message and gets the focus.
     */
    private void Save() {
        try {
            DctrId = txt_DctrId.getText();
            DrCode = txt_DrCode.getText().trim();
            DrName = txt_DrName.getText().trim();
            // A null selection is treated as "0", so it fails the department check below instead
            // of throwing.
            ComboItem itemDpmntId = (ComboItem) cbo_DpmntId.getSelectedItem();
            DpmntId = itemDpmntId == null ? "0" : itemDpmntId.getid();
            Qualification = txt_Qualification.getText().trim();
            MobNo = txt_MobNo.getText().trim();
            ConsultgFees = txt_ConsultgFees.getText().trim();
            // The checks run in this order: name, department, fee. The first one that fails stops
            // Save with nothing written.
            if (DrName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Doctor Name");
                txt_DrName.requestFocus();
                return;
            }
            if (DpmntId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Department");
                cbo_DpmntId.requestFocus();
                cbo_DpmntId.showPopup();
                return;
            }
            // The fee may be left empty, in which case an empty string is bound. A non-empty fee
            // that fails InfineLib_2.FloatCheck_String sends the focus back to the field and
            // nothing is written.
            if (!ConsultgFees.isEmpty() && !InfineLib_2.FloatCheck_String(ConsultgFees)) {
                txt_ConsultgFees.requestFocus();
                return;
            }
            // Insert branch: insert mode with no row loaded. The YES/NO dialog must be answered
            // Yes, otherwise the form keeps its values and nothing changes.
            if (btnEdit.isEnabled() && DctrId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    sql = "INSERT INTO Hptl_Dctr (DrCode,DrName,DpmntId,Qualification,DrMobNo,DrConsultgFees) VALUES (?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    // Every value, including the department id and the fee, is bound with
                    // setString, so it is passed as text.
                    ps.setString(1, DrCode);
                    ps.setString(2, DrName);
                    ps.setString(3, DpmntId);
                    ps.setString(4, Qualification);
                    ps.setString(5, MobNo);
                    ps.setString(6, ConsultgFees);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // Reset after a successful insert clears the form, reloads the list and leaves
                    // the panel in insert mode.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !DctrId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE Hptl_Dctr SET DrCode=?,DrName=?,DpmntId=?,Qualification=?,DrMobNo=?,DrConsultgFees=? WHERE DctrId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, DrCode);
                    ps.setString(2, DrName);
                    ps.setString(3, DpmntId);
                    ps.setString(4, Qualification);
                    ps.setString(5, MobNo);
                    ps.setString(6, ConsultgFees);
                    // The id comes from the hidden field. Text that is not a number throws
                    // NumberFormatException, which the catch below shows as a message.
                    ps.setInt(7, Integer.parseInt(DctrId));
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads the saved row with the given id into the fields, for update or delete. */
    public void Refill(int value) {
        try {
            // The MobNo and ConsultgFees aliases match the labels that getString reads below.
            sql = "SELECT DctrId,DrCode,DrName,DpmntId,Qualification,DrMobNo AS MobNo,DrConsultgFees AS ConsultgFees FROM Hptl_Dctr WHERE DctrId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep what they held, yet the mode still switches to
            // update below.
            while (rs.next()) {
                txt_DctrId.setText(rs.getString("DctrId"));
                txt_DrCode.setText(rs.getString("DrCode"));
                txt_DrName.setText(rs.getString("DrName"));
                // When DpmntId is null the combo stays where it was. Otherwise the id is trimmed
                // and parsed as an int for InfineLib_2.setSelectedValue.
                if (rs.getString("DpmntId") != null) {
                    InfineLib_2.setSelectedValue(cbo_DpmntId, Integer.parseInt(rs.getString("DpmntId").trim()));
                }
                txt_Qualification.setText(rs.getString("Qualification"));
                txt_MobNo.setText(rs.getString("MobNo"));
                txt_ConsultgFees.setText(rs.getString("ConsultgFees"));
            }
            ps.close();
            // Switching to update mode: disabling Edit is the flag that Save's update branch and
            // Delete test, and enabling Delete lets the loaded row be removed.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete() {
        try {
            DctrId = txt_DctrId.getText();
            // Acts only in update mode with an id loaded. In any other state the click does
            // nothing.
            if (!btnEdit.isEnabled() && !DctrId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Hptl_Dctr WHERE DctrId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(DctrId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // result is the number of rows removed. It is 0 if the row was already gone;
                    // then no success message appears, but Reset still runs.
                    if (result > 0) {
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    }
                    Reset();
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter on Doctor Name lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            sql = "SELECT DctrId,DrCode,DrName,Qualification FROM Hptl_Dctr ORDER BY DrName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            // The name typed so far is handed to the dialog together with the listing query.
            sdf.setTable(txt_DrName.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read after setVisible. "0" means nothing was picked, and any other value
            // is parsed and loaded through Refill.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Reloads the lists from their tables, for entries made on another screen since. */
    public void Reload_Combos() {
        // Rebuilding the list selects the Select placeholder again, so a department chosen in the
        // form is lost.
        DpmntId_loadcombo();
    }

    /**
     * Builds the widgets, wires each button, key and mouse event to its handler method below, and
     * lays out with GroupLayout. The button bar PanelAcHead sits over a single tab that holds the
     * form panel and the table.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_DctrId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Doctor_Master = new JTable();
        lbl_DrCode = new JLabel();
        txt_DrCode = new JTextField();
        lbl_DrName = new JLabel();
        txt_DrName = new JTextField();
        lbl_DpmntId = new JLabel();
        cbo_DpmntId = new JComboBox<>();
        lbl_Qualification = new JLabel();
        txt_Qualification = new JTextField();
        lbl_MobNo = new JLabel();
        txt_MobNo = new JTextField();
        lbl_ConsultgFees = new JLabel();
        txt_ConsultgFees = new JTextField();

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        // Delete starts disabled, matching insert mode, before Reset sets it again.
        btnDelete.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_DctrId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_DctrId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_DrCode.setText("Code");
        txt_DrCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_DrCodeKeyPressed(evt);
            }
        });
        lbl_DrName.setText("Doctor Name");
        txt_DrName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_DrNameKeyPressed(evt);
            }
        });
        lbl_DpmntId.setText("Department");
        lbl_Qualification.setText("Qualification");
        txt_Qualification.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_QualificationKeyPressed(evt);
            }
        });
        lbl_MobNo.setText("Mobile No");
        txt_MobNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MobNoKeyPressed(evt);
            }
        });
        lbl_ConsultgFees.setText("Consulting Fees");
        txt_ConsultgFees.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ConsultgFeesKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_DrCode)
                    .addComponent(lbl_DrName)
                    .addComponent(lbl_DpmntId)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_DrCode, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_DrName, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DpmntId, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_Qualification)
                    .addComponent(lbl_MobNo)
                    .addComponent(lbl_ConsultgFees)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_Qualification, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MobNo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ConsultgFees, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DrCode)
                            .addComponent(txt_DrCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DrName)
                            .addComponent(txt_DrName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DpmntId)
                            .addComponent(cbo_DpmntId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Qualification)
                            .addComponent(txt_Qualification, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MobNo)
                            .addComponent(txt_MobNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_ConsultgFees)
                            .addComponent(txt_ConsultgFees, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The starting model has only Slno and Id headers until Fill_Table replaces it. Returning
        // false from isCellEditable makes every cell read-only, so a click selects a row instead
        // of opening an editor.
        tbl_Doctor_Master.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A click on a row goes to tbl_Doctor_MasterMouseClicked, which loads that row.
        tbl_Doctor_Master.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Doctor_MasterMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Doctor_Master);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The form and the table share one tab.
        jTabbedPane1.addTab("   Doctor   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Edit loads nothing; it only switches to update mode so that Enter on Doctor Name opens
     * Search. Until a row is loaded the id is empty, so Save and Delete take neither branch.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_DrName.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reset has no catch of its own, so it is wrapped here.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_Doctor_MasterMouseClicked(MouseEvent evt) {
        try {
            int row = tbl_Doctor_Master.getSelectedRow();
            // getSelectedRow returns -1 when nothing is selected. Column 1 is the hidden DctrId,
            // parsed into the int that Refill binds.
            if (row >= 0 && tbl_Doctor_Master.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Doctor_Master.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus along the form: Code to Doctor Name.
     */
    private void txt_DrCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_DrName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_DrNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // In update mode, Enter on the name opens Search instead of moving on to the
                // department combo.
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                cbo_DpmntId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter on Qualification moves to Mobile No. The department combo has no Enter handler in this
     * panel.
     */
    private void txt_QualificationKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_MobNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter on Mobile No moves to Consulting Fees.
     */
    private void txt_MobNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_ConsultgFees.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_ConsultgFeesKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // The last Enter puts the focus on the Save button, so the next key press can
                // trigger it.
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Component references created in initComponents and used by the handlers above.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * The hidden field holding the id of the row that Refill loaded. Together with btnEdit it
     * decides whether Save inserts or updates.
     */
    JTextField txt_DctrId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_Doctor_Master;
    JLabel lbl_DrCode;
    JTextField txt_DrCode;
    JLabel lbl_DrName;
    JTextField txt_DrName;
    JLabel lbl_DpmntId;
    /**
     * A raw JComboBox holding ComboItem entries; Save casts the selected item back to ComboItem to
     * read its id.
     */
    JComboBox cbo_DpmntId;
    JLabel lbl_Qualification;
    JTextField txt_Qualification;
    JLabel lbl_MobNo;
    JTextField txt_MobNo;
    JLabel lbl_ConsultgFees;
    JTextField txt_ConsultgFees;
}
