/*
 * Registers teachers and other staff in the SchoolStaff table through a Swing form, where the
 * button states and a hidden id together decide whether input is inserted or updated. Reset
 * returns the form to a new entry: it clears every field, takes the next Reg No from the highest
 * stored one and reloads the list below the form. A saved row is loaded by clicking it in the
 * list, or by pressing Enter on First Name in edit mode to search; Refill then fills the fields,
 * keeps the id in a hidden field and disables Edit. Save inserts or updates depending on that Edit
 * state and hidden id, and Delete needs the same loaded state. Every database step uses the one
 * DbConn connection and the shared sql field, and any exception is shown in a message dialog.
 */
package School;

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
 * Teacher and staff registration (Teacher > Teacher Reg). Section 1 is a teacher and 2 other staff,
 * as the SMS screen reads them; designation, grade and appointment type are kept by name.
 */
public class SchoolStaff extends javax.swing.JPanel {

    /**
     * The one connection, created in the constructor and used by every query and update here, so
     * it must exist before any of them runs.
     */
    DbConn con;
    /**
     * Scratch holder for the statement being run, shared by every database method; each one sets
     * it before preparing and sets it back to an empty string only after success.
     */
    String sql = "";
    /**
     * Serial counter for the Slno column; only Fill_Table uses it.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Working copies of the form values, filled by Save (all of them) and Delete (StaffId only)
     * just before they are written; StaffId is the hidden row id, not the Reg No.
     */
    String StaffId, RegNo, Section, FirstName, MiddleName, LastName, MobileNo, Email, Designation, Grade, AppointmentType;

    /**
     * The components are built first, because every later step touches them. The combos are filled
     * before Reset, since Reset moves each one to its first item only when it has items, and Reset
     * needs con for the next number and the list.
     */
    public SchoolStaff() {
        initComponents();
        // Copies the database name, host, user name and password from Global_2 into the library's
        // static settings before DbConn is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The hidden field holds the id of a loaded row; empty text means a new entry, which Save
        // and Delete both test.
        txt_StaffId.setVisible(false);
        // Reg No is not typed: set_Code fills it for new rows and Refill for loaded ones.
        txt_RegNo.setEditable(false);
        Section_loadcombo();
        Designation_loadcombo();
        Grade_loadcombo();
        AppointmentType_loadcombo();
        btnToolsTipText();
        Text_Style();
        // Reset also replaces the coloured Save tooltip set above with a plain "Save", and fills
        // the table once.
        Reset();
        InfineLib_2.setNewTableHead(tbl_SchoolStaff);
        InfineLib_2.HeaderRenderer_Align(tbl_SchoolStaff);
    }

    /**
     * Sets HTML tooltips and turns off the border, fill, focus ring and opacity of the four icon
     * buttons, so each shows only its icon.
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
     * Gives the table viewport, the header and the three panels the light blue from Global_2, and
     * gives the six text fields rounded borders.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_SchoolStaff.getTableHeader().setBackground(Global_2.light_blue);
            tbl_SchoolStaff.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_RegNo.setBorder(new RoundedCornerBorder());
            txt_FirstName.setBorder(new RoundedCornerBorder());
            txt_MiddleName.setBorder(new RoundedCornerBorder());
            txt_LastName.setBorder(new RoundedCornerBorder());
            txt_MobileNo.setBorder(new RoundedCornerBorder());
            txt_Email.setBorder(new RoundedCornerBorder());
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
        // Back to insert mode: Edit enabled with an empty hidden id is the state Save treats as a
        // new row.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        // Delete stays off until a row is loaded or Edit is pressed.
        btnDelete.setEnabled(false);
        txt_StaffId.setText(null);
        txt_RegNo.setText(null);
        txt_FirstName.setText(null);
        txt_MiddleName.setText(null);
        txt_LastName.setText(null);
        txt_MobileNo.setText(null);
        txt_Email.setText(null);
        // The count check skips an empty combo, since setSelectedIndex(0) on a combo with no items
        // throws; after a normal load index 0 is the Select entry.
        if (cbo_Section.getItemCount() > 0) {
            cbo_Section.setSelectedIndex(0);
        }
        if (cbo_Designation.getItemCount() > 0) {
            cbo_Designation.setSelectedIndex(0);
        }
        if (cbo_Grade.getItemCount() > 0) {
            cbo_Grade.setSelectedIndex(0);
        }
        if (cbo_AppointmentType.getItemCount() > 0) {
            cbo_AppointmentType.setSelectedIndex(0);
        }
        // Kept read-only here too, since the next number comes from set_Code just after.
        txt_RegNo.setEditable(false);
        set_Code();
        // The list is reloaded so a row just saved or deleted shows at once.
        Fill_Table();
        txt_FirstName.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // RegNo is cast to int so the maximum is numeric: stored 9 and 10 give 10, where text
            // order would give 9. COALESCE turns the null maximum of an empty table into 0.
            sql = "SELECT COALESCE(MAX(CAST(RegNo AS int)), 0) AS maxNo FROM SchoolStaff";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            int No = 1;
            // The aggregate returns a single row, so the body runs once and overwrites the
            // starting 1. Example: a highest stored number of 7 gives 8.
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            ps.close();
            txt_RegNo.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixed entries: id 0 Select, 1 Teacher, 2 Staff. Save refuses id 0 and stores the id as text,
     * so the table holds "1" or "2".
     */
    private void Section_loadcombo() {
        try {
            cbo_Section.removeAllItems();
            cbo_Section.addItem(new ComboItem("0", "Select"));
            cbo_Section.addItem(new ComboItem("1", "Teacher"));
            cbo_Section.addItem(new ComboItem("2", "Staff"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * A Select item with id 0 goes first, then the designations ordered by name; Save stores the
     * chosen name, or an empty string for Select.
     */
    private void Designation_loadcombo() {
        try {
            cbo_Designation.removeAllItems();
            cbo_Designation.addItem(new ComboItem("0", "Select"));
            sql = "SELECT DesignationId,Designation FROM Designation ORDER BY Designation";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Each item keeps the id from the first column and the display name from the
                // second.
                cbo_Designation.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same pattern as Designation, from the Grade table.
     */
    private void Grade_loadcombo() {
        try {
            cbo_Grade.removeAllItems();
            cbo_Grade.addItem(new ComboItem("0", "Select"));
            sql = "SELECT GradeId,Grade FROM Grade ORDER BY Grade";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Grade.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same pattern as Designation, from the Appointment_Type table.
     */
    private void AppointmentType_loadcombo() {
        try {
            cbo_AppointmentType.removeAllItems();
            cbo_AppointmentType.addItem(new ComboItem("0", "Select"));
            sql = "SELECT AppointmentTypeId,AppointmentType FROM Appointment_Type ORDER BY AppointmentType";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_AppointmentType.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Selects the item whose text is name; the first item is selected when none matches. */
    private void setSelectedName(JComboBox combo, String name) {
        // Starting at index 0 means a null or unmatched name leaves the first item chosen, since
        // equals(null) is false.
        if (combo.getItemCount() > 0) {
            combo.setSelectedIndex(0);
        }
        // The match is exact and case sensitive on each item's toString, and the loop stops at the
        // first match.
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).toString().equals(name)) {
                combo.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        try {
            // Name joins the three name parts with spaces. Section shows Teacher only for a stored
            // "1" and Staff for anything else. StaffId comes first, so it lands in table column 1
            // behind Slno.
            sql = "SELECT StaffId,RegNo,FirstName+' '+MiddleName+' '+LastName AS Name,CASE Section WHEN '1' THEN 'Teacher' ELSE 'Staff' END AS Section,MobileNo,Email,Designation,Grade,AppointmentType FROM SchoolStaff ORDER BY StaffId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            tbl_SchoolStaff.setRowHeight(25);
            tbl_SchoolStaff.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_SchoolStaff.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // The header is taken from the query's column labels with Slno in front, so the query
            // decides the table's columns.
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // Starts at 1 and is set back to 1 after the loop, so each fill numbers its rows from
            // 1.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row is the serial number followed by every query column as a string; for
                // three rows Slno reads 1, 2 and 3.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces both rows and columns, which rebuilds the table's columns at
            // default widths, so tbl_Align and the header styling have to run again after each
            // fill.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_SchoolStaff);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_Align() {
        try {
            // Slno is fixed at 50 pixels; the id column gets a minimum and maximum of 0, so it is
            // hidden but stays in the model for the click handler to read.
            tbl_SchoolStaff.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_SchoolStaff.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_SchoolStaff.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_SchoolStaff.getColumnModel().getColumn(1).setMaxWidth(0);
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
            StaffId = txt_StaffId.getText();
            RegNo = txt_RegNo.getText().trim();
            ComboItem itemSection = (ComboItem) cbo_Section.getSelectedItem();
            // A null selection counts as Select, id 0, which the Section check below refuses.
            Section = itemSection == null ? "0" : itemSection.getid();
            FirstName = txt_FirstName.getText().trim();
            MiddleName = txt_MiddleName.getText().trim();
            LastName = txt_LastName.getText().trim();
            MobileNo = txt_MobileNo.getText().trim();
            Email = txt_Email.getText().trim();
            ComboItem itemDesignation = (ComboItem) cbo_Designation.getSelectedItem();
            // Designation, Grade and Appointment Type store the item name, or an empty string for
            // Select or no selection, so Refill finds them again by name.
            Designation = itemDesignation == null || itemDesignation.getid().equals("0") ? "" : itemDesignation.getName();
            ComboItem itemGrade = (ComboItem) cbo_Grade.getSelectedItem();
            Grade = itemGrade == null || itemGrade.getid().equals("0") ? "" : itemGrade.getName();
            ComboItem itemAppointmentType = (ComboItem) cbo_AppointmentType.getSelectedItem();
            AppointmentType = itemAppointmentType == null || itemAppointmentType.getid().equals("0") ? "" : itemAppointmentType.getName();
            // Checks run in this order: Section, First Name, Mobile No, stopping at the first
            // failure. Middle Name, Last Name and Email may be blank and are stored as empty
            // strings.
            if (Section.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Section");
                cbo_Section.requestFocus();
                cbo_Section.showPopup();
                return;
            }
            if (FirstName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter First Name");
                txt_FirstName.requestFocus();
                return;
            }
            if (MobileNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Mobile No");
                txt_MobileNo.requestFocus();
                return;
            }
            // Insert mode: Edit enabled and no loaded id. Answering No leaves the form as it is;
            // after a save Reset shows the next number and the reloaded list.
            if (btnEdit.isEnabled() && StaffId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    sql = "INSERT INTO SchoolStaff (RegNo,Section,FirstName,MiddleName,LastName,MobileNo,Email,Designation,Grade,AppointmentType) VALUES (?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    // The ten parameters follow the column list in order, all as text, so Section
                    // goes in as "1" or "2" and RegNo as the number set_Code showed.
                    ps.setString(1, RegNo);
                    ps.setString(2, Section);
                    ps.setString(3, FirstName);
                    ps.setString(4, MiddleName);
                    ps.setString(5, LastName);
                    ps.setString(6, MobileNo);
                    ps.setString(7, Email);
                    ps.setString(8, Designation);
                    ps.setString(9, Grade);
                    ps.setString(10, AppointmentType);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !StaffId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE SchoolStaff SET RegNo=?,Section=?,FirstName=?,MiddleName=?,LastName=?,MobileNo=?,Email=?,Designation=?,Grade=?,AppointmentType=? WHERE StaffId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, RegNo);
                    ps.setString(2, Section);
                    ps.setString(3, FirstName);
                    ps.setString(4, MiddleName);
                    ps.setString(5, LastName);
                    ps.setString(6, MobileNo);
                    ps.setString(7, Email);
                    ps.setString(8, Designation);
                    ps.setString(9, Grade);
                    ps.setString(10, AppointmentType);
                    // The hidden id text, set by Refill from the database, is parsed to an int for
                    // the WHERE clause.
                    ps.setInt(11, Integer.parseInt(StaffId));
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
            sql = "SELECT StaffId,RegNo,Section,FirstName,MiddleName,LastName,MobileNo,Email,Designation,Grade,AppointmentType FROM SchoolStaff WHERE StaffId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep their previous values, but the buttons below
            // still switch to update mode.
            while (rs.next()) {
                txt_StaffId.setText(rs.getString("StaffId"));
                txt_RegNo.setText(rs.getString("RegNo"));
                // A null Section leaves the combo unchanged; otherwise the trimmed text is parsed
                // as an int for the library helper, and text that is not a number throws, which
                // skips the rest of the load and shows a message.
                if (rs.getString("Section") != null) {
                    InfineLib_2.setSelectedValue(cbo_Section, Integer.parseInt(rs.getString("Section").trim()));
                }
                txt_FirstName.setText(rs.getString("FirstName"));
                txt_MiddleName.setText(rs.getString("MiddleName"));
                txt_LastName.setText(rs.getString("LastName"));
                txt_MobileNo.setText(rs.getString("MobileNo"));
                txt_Email.setText(rs.getString("Email"));
                // These three combos are matched by stored name; an empty name, or one no longer
                // in its table, leaves Select chosen.
                setSelectedName(cbo_Designation, rs.getString("Designation"));
                setSelectedName(cbo_Grade, rs.getString("Grade"));
                setSelectedName(cbo_AppointmentType, rs.getString("AppointmentType"));
            }
            ps.close();
            // Update mode: a disabled Edit, together with the hidden id, is what Save and Delete
            // check.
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
            StaffId = txt_StaffId.getText();
            // Runs only with a row loaded and Edit disabled; otherwise the press does nothing.
            if (!btnEdit.isEnabled() && !StaffId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM SchoolStaff WHERE StaffId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(StaffId));
                    // The returned count shows whether a row was removed; with 0, for example when
                    // the row is already gone, no message shows but the form still resets.
                    int result = ps.executeUpdate();
                    ps.close();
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
     * In edit mode Enter on First Name lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // Offers id, Reg No, full name and mobile number, and passes the text typed in First
            // Name to setTable with the query.
            sql = "SELECT StaffId,RegNo,FirstName+' '+MiddleName+' '+LastName AS Name,MobileNo FROM SchoolStaff ORDER BY StaffId";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_FirstName.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read after setVisible returns, and 0 means nothing was picked; text that
            // is not a number throws and is shown as a message. It is set back to "0" after each
            // use.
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
        // Each combo is emptied and refilled with Select added first, which JComboBox then
        // selects, so any choice made before is lost.
        Section_loadcombo();
        Designation_loadcombo();
        Grade_loadcombo();
        AppointmentType_loadcombo();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_StaffId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_SchoolStaff = new JTable();
        lbl_RegNo = new JLabel();
        txt_RegNo = new JTextField();
        lbl_Section = new JLabel();
        cbo_Section = new JComboBox<>();
        lbl_FirstName = new JLabel();
        txt_FirstName = new JTextField();
        lbl_MiddleName = new JLabel();
        txt_MiddleName = new JTextField();
        lbl_LastName = new JLabel();
        txt_LastName = new JTextField();
        lbl_MobileNo = new JLabel();
        txt_MobileNo = new JTextField();
        lbl_Email = new JLabel();
        txt_Email = new JTextField();
        lbl_Designation = new JLabel();
        cbo_Designation = new JComboBox<>();
        lbl_Grade = new JLabel();
        cbo_Grade = new JComboBox<>();
        lbl_AppointmentType = new JLabel();
        cbo_AppointmentType = new JComboBox<>();

        // Icons load from the Images folder on the class path; a missing file makes getResource
        // return null and the ImageIcon constructor throw.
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

        // Delete starts disabled, the same as the new-entry state Reset sets.
        btnDelete.setEnabled(false);

        // The four 31-pixel buttons sit at the right of the header row, followed by the hidden id
        // field.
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
                .addComponent(txt_StaffId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_StaffId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_RegNo.setText("Reg No");
        // Enter steps the focus down the form, from Reg No to Section and from First Name through
        // to Designation; in edit mode, First Name opens the search instead.
        txt_RegNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RegNoKeyPressed(evt);
            }
        });
        lbl_Section.setText("Section");
        lbl_FirstName.setText("First Name");
        txt_FirstName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_FirstNameKeyPressed(evt);
            }
        });
        lbl_MiddleName.setText("Middle Name");
        txt_MiddleName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MiddleNameKeyPressed(evt);
            }
        });
        lbl_LastName.setText("Last Name");
        txt_LastName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LastNameKeyPressed(evt);
            }
        });
        lbl_MobileNo.setText("Mobile No");
        txt_MobileNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MobileNoKeyPressed(evt);
            }
        });
        lbl_Email.setText("Email");
        txt_Email.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_EmailKeyPressed(evt);
            }
        });
        lbl_Designation.setText("Designation");
        lbl_Grade.setText("Grade");
        lbl_AppointmentType.setText("Appointment Type");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Two label and field column pairs, 30 pixels apart: Reg No to Last Name on the left and
        // Mobile No to Appointment Type on the right.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_RegNo)
                    .addComponent(lbl_Section)
                    .addComponent(lbl_FirstName)
                    .addComponent(lbl_MiddleName)
                    .addComponent(lbl_LastName)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_RegNo, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Section, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_FirstName, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MiddleName, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_LastName, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_MobileNo)
                    .addComponent(lbl_Email)
                    .addComponent(lbl_Designation)
                    .addComponent(lbl_Grade)
                    .addComponent(lbl_AppointmentType)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Email, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Designation, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Grade, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_AppointmentType, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each label shares a baseline row with its field, and the two columns stack on their own.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_RegNo)
                            .addComponent(txt_RegNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Section)
                            .addComponent(cbo_Section, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_FirstName)
                            .addComponent(txt_FirstName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MiddleName)
                            .addComponent(txt_MiddleName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LastName)
                            .addComponent(txt_LastName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MobileNo)
                            .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Email)
                            .addComponent(txt_Email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Designation)
                            .addComponent(cbo_Designation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Grade)
                            .addComponent(cbo_Grade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AppointmentType)
                            .addComponent(cbo_AppointmentType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The two starting columns only hold the place until Fill_Table replaces them with the
        // query's columns.
        tbl_SchoolStaff.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            // Cells are read-only, so a click only selects the row, which the mouse handler then
            // loads.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_SchoolStaff.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_SchoolStaffMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_SchoolStaff);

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

        // The form panel and the list together make the tab's only page.
        jTabbedPane1.addTab("   Teacher Registration   ", jPanel1);

        // The button row sits above the tab pane, which takes the remaining height.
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

    /**
     * Save picks insert or update by itself, from the Edit state and the hidden id.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Switches to update mode without loading a row, so the user can press Enter on First Name to
     * search; until a row is loaded, Save writes nothing in this state.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_FirstName.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Discards any loaded row and unsaved input.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Delete checks the loaded state itself.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_SchoolStaffMouseClicked(MouseEvent evt) {
        try {
            // Column 1 is the hidden id; with no selected row the index is -1 and the click is
            // ignored.
            int row = tbl_SchoolStaff.getSelectedRow();
            if (row >= 0 && tbl_SchoolStaff.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_SchoolStaff.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter on Reg No moves to Section.
     */
    private void txt_RegNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Section.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_FirstNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // In edit mode Enter opens the search with the typed name; in insert mode it moves
                // on to Middle Name.
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                txt_MiddleName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to Last Name.
     */
    private void txt_MiddleNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_LastName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to Mobile No.
     */
    private void txt_LastNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_MobileNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to Email.
     */
    private void txt_MobileNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Email.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to Designation, the end of the chain; Grade and Appointment Type have no Enter
     * handling.
     */
    private void txt_EmailKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Designation.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * Hidden id of the loaded row, empty in insert mode.
     */
    JTextField txt_StaffId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_SchoolStaff;
    JLabel lbl_RegNo;
    /**
     * Read-only Reg No, filled by set_Code or Refill.
     */
    JTextField txt_RegNo;
    JLabel lbl_Section;
    /**
     * Holds ComboItem entries with ids 0, 1 and 2; Save stores the id.
     */
    JComboBox cbo_Section;
    JLabel lbl_FirstName;
    JTextField txt_FirstName;
    JLabel lbl_MiddleName;
    JTextField txt_MiddleName;
    JLabel lbl_LastName;
    JTextField txt_LastName;
    JLabel lbl_MobileNo;
    JTextField txt_MobileNo;
    JLabel lbl_Email;
    JTextField txt_Email;
    JLabel lbl_Designation;
    /**
     * Designation, Grade and Appointment Type hold ComboItem entries from their tables, and Save
     * stores the chosen item's name.
     */
    JComboBox cbo_Designation;
    JLabel lbl_Grade;
    JComboBox cbo_Grade;
    JLabel lbl_AppointmentType;
    JComboBox cbo_AppointmentType;
}
