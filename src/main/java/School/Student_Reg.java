/*
 * Swing panel for entering, listing, editing and deleting rows of the Student_Reg table; the
 * proposed number, the list, the search and each insert are limited to the company id in
 * Global_2.COM_ID. The constructor fills the pick lists and wires Medium to reload Course and
 * Course to reload Division. It then calls Reset, which clears the form, proposes the next Reg No
 * and reloads the list. The mode lives in two controls: btnEdit enabled with an empty hidden
 * txt_StudentId means a new entry, while btnEdit disabled with a loaded id means Save updates and
 * Delete removes that row. A row is loaded by Refill, reached by clicking the list or through the
 * search dialog, and each confirmed write ends in Reset. All queries share the one DbConn and the
 * scratch sql field, and every error is shown in a message dialog instead of being thrown.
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
 * Student registration (Student > Student Reg). A student is filed under a medium, course and
 * division, which the fee receipt and the SMS list read back; all three must be chosen.
 */
public class Student_Reg extends javax.swing.JPanel {

    /**
     * Single connection made in the constructor; every query in the panel prepares its statement
     * on con.connection, so it has to exist before the first load method runs.
     */
    DbConn con;
    /**
     * Scratch text of the statement being run, shared by every method and set back to empty when a
     * method finishes without error; after a failure it still holds the statement that failed.
     */
    String sql = "";
    /**
     * Running serial number for the Slno column while Fill_Table builds its rows; it starts at 1
     * and is set back to 1 once the table is filled.
     */
    int rowCount = 0;
    /**
     * One pattern both writes RegDate in Save and parses it back in Refill, so a stored date loads
     * again only while it keeps this day-month-year form.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Snapshot of the form that Save takes just before its checks and the SQL, one string per
     * column; Delete refreshes only StudentId. Combo values hold the selected item's id, Sex holds
     * its name, and VehicleAllowed holds "1" or "0".
     */
    String StudentId, RegNo, RegDate, EnrollNo, SalutationId, FirstName, MiddleName, LastName, Sex, ContactName, Address, MobileNo, LandPhone, MediumId, CourseId, DivisionId, Areaid, BloodGroupId, VehicleAllowed;

    /**
     * The order matters here: the widgets must exist before any load or style call, and Course and
     * Division are loaded by explicit calls because their listeners are attached only afterwards.
     */
    public Student_Reg() {
        initComponents();
        // The Global_2 connection settings are put on InfineLib_2 before new DbConn() is called,
        // since that constructor is given no arguments here.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id box stays hidden and only marks which saved row is loaded; Reg No stays read-only
        // until Edit makes it a search field.
        txt_StudentId.setVisible(false);
        txt_RegNo.setEditable(false);
        // The picker shows the same pattern that dtpFormat stores, and it starts on today's date.
        dtp_RegDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_RegDate.setDate(Calendar.getInstance().getTime());
        SalutationId_loadcombo();
        Sex_loadcombo();
        MediumId_loadcombo();
        Areaid_loadcombo();
        BloodGroupId_loadcombo();
        // The listeners are not attached yet, so these two calls fill Course for the Medium now
        // selected (Select, id "0") and then Division for the Course now selected.
        CourseId_loadcombo();
        DivisionId_loadcombo();
        // Picking a Medium reloads the list under it.
        cbo_MediumId.addActionListener(new MediumId_ActionListener());
        // Picking a Course reloads the list under it.
        cbo_CourseId.addActionListener(new CourseId_ActionListener());
        btnToolsTipText();
        Text_Style();
        // Reset runs after btnToolsTipText, so its plain "Save" tooltip replaces the coloured one
        // set there.
        Reset();
        InfineLib_2.setNewTableHead(tbl_Student_Reg);
        InfineLib_2.HeaderRenderer_Align(tbl_Student_Reg);
    }

    /**
     * Rebuilds Course for the new Medium. It also fires on changes made in code, such as Reset's
     * setSelectedIndex(0) or the emptying and refilling of the Medium list, so the Course list
     * follows the Medium selection in those cases too.
     */
    class MediumId_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            CourseId_loadcombo();
        }
    }

    /**
     * Rebuilds Division for the new Course; CourseId_loadcombo itself changes the Course
     * selection, so a change of Medium carries on down to Division as well.
     */
    class CourseId_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            DivisionId_loadcombo();
        }
    }

    /**
     * Each button gets a tooltip, and its border, fill, focus ring and opacity are turned off so
     * that only its icon is drawn; Reset and Refill later overwrite Save's tooltip.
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
     * Light blue panels and table, a black line around the list and rounded borders on the
     * single-line text fields; a failure here is shown in a dialog and the panel still opens.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Student_Reg.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Student_Reg.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_RegNo.setBorder(new RoundedCornerBorder());
            txt_EnrollNo.setBorder(new RoundedCornerBorder());
            txt_FirstName.setBorder(new RoundedCornerBorder());
            txt_MiddleName.setBorder(new RoundedCornerBorder());
            txt_LastName.setBorder(new RoundedCornerBorder());
            txt_ContactName.setBorder(new RoundedCornerBorder());
            txt_MobileNo.setBorder(new RoundedCornerBorder());
            txt_LandPhone.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            chk_VehicleAllowed.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // The Update icon that Refill or Edit put on Save is swapped back here, so the button's
        // look matches the insert branch Save will take.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // setText(null) leaves getText() returning an empty string, which is what Save and Delete
        // test to tell a new entry from a loaded row.
        txt_StudentId.setText(null);
        txt_RegNo.setText(null);
        dtp_RegDate.setDate(Calendar.getInstance().getTime());
        txt_EnrollNo.setText(null);
        txt_FirstName.setText(null);
        txt_MiddleName.setText(null);
        txt_LastName.setText(null);
        txt_ContactName.setText(null);
        txtA_Address.setText(null);
        txt_MobileNo.setText(null);
        txt_LandPhone.setText(null);
        chk_VehicleAllowed.setSelected(false);
        // Each combo is checked for items first, because setSelectedIndex(0) on an empty combo
        // throws an IllegalArgumentException.
        if (cbo_SalutationId.getItemCount() > 0) {
            cbo_SalutationId.setSelectedIndex(0);
        }
        if (cbo_Sex.getItemCount() > 0) {
            cbo_Sex.setSelectedIndex(0);
        }
        // Course and Division are not set directly: selecting Medium's first entry fires its
        // listener, which rebuilds Course and, through it, Division, so both drop back to Select.
        if (cbo_MediumId.getItemCount() > 0) {
            cbo_MediumId.setSelectedIndex(0);
        }
        if (cbo_Areaid.getItemCount() > 0) {
            cbo_Areaid.setSelectedIndex(0);
        }
        if (cbo_BloodGroupId.getItemCount() > 0) {
            cbo_BloodGroupId.setSelectedIndex(0);
        }
        // Reg No goes back to read-only, since Edit made it editable for searching.
        txt_RegNo.setEditable(false);
        // set_Code comes after the clearing so that the proposed number is not wiped, and
        // Fill_Table then shows any row that was just saved or deleted.
        set_Code();
        Fill_Table();
        txt_EnrollNo.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // The CAST takes the maximum as a number, so stored 9 and 10 give 10 rather than the
            // text maximum 9, and the next number is 11; COALESCE turns a company with no rows
            // into 0, which becomes 1.
            sql = "SELECT COALESCE(MAX(CAST(RegNo AS int)), 0) AS maxNo FROM Student_Reg where CompanyId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            // An aggregate without GROUP BY returns exactly one row, so the loop body runs once
            // and overwrites the starting 1.
            int No = 1;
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
     * Salutations are listed in id order after a Select entry with id "0"; Save stores the id as
     * it is, so "0" is written when none is picked, as Salutation is not required.
     */
    private void SalutationId_loadcombo() {
        try {
            cbo_SalutationId.removeAllItems();
            cbo_SalutationId.addItem(new ComboItem("0", "Select"));
            sql = "SELECT SalutationId,Salutation FROM Salutation ORDER BY SalutationId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_SalutationId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixed list; Save treats id "0" as no choice and stores the other items' names, which Refill
     * selects again by text through setSelectedName.
     */
    private void Sex_loadcombo() {
        try {
            cbo_Sex.removeAllItems();
            cbo_Sex.addItem(new ComboItem("0", "Select"));
            cbo_Sex.addItem(new ComboItem("1", "Male"));
            cbo_Sex.addItem(new ComboItem("2", "Female"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sorted by name after Select ("0"). Emptying and refilling this list moves its selection,
     * which, once the listener is attached, fires it and rebuilds Course.
     */
    private void MediumId_loadcombo() {
        try {
            cbo_MediumId.removeAllItems();
            cbo_MediumId.addItem(new ComboItem("0", "Select"));
            sql = "SELECT MediumId,Medium FROM Medium ORDER BY Medium";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_MediumId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Only courses whose MediumId equals the selected Medium's id are listed, sorted by name,
     * after Select.
     */
    private void CourseId_loadcombo() {
        try {
            cbo_CourseId.removeAllItems();
            cbo_CourseId.addItem(new ComboItem("0", "Select"));
            // The Medium list has nothing selected while it is being emptied, and then Course
            // keeps only its Select entry.
            ComboItem parent = (ComboItem) cbo_MediumId.getSelectedItem();
            if (parent == null) {
                return;
            }
            sql = "SELECT CourseId,Course FROM Course WHERE MediumId=? ORDER BY Course";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, parent.getid());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_CourseId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The same scheme one level down: the divisions of the selected Course sorted by name, or only
     * Select while Course has nothing selected.
     */
    private void DivisionId_loadcombo() {
        try {
            cbo_DivisionId.removeAllItems();
            cbo_DivisionId.addItem(new ComboItem("0", "Select"));
            ComboItem parent = (ComboItem) cbo_CourseId.getSelectedItem();
            if (parent == null) {
                return;
            }
            sql = "SELECT DivisionId,Division FROM Division WHERE CourseId=? ORDER BY Division";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, parent.getid());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_DivisionId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Areas from SetArea sorted by name after Select; Area is not checked in Save, so "0" can be
     * stored.
     */
    private void Areaid_loadcombo() {
        try {
            cbo_Areaid.removeAllItems();
            cbo_Areaid.addItem(new ComboItem("0", "Select"));
            sql = "SELECT AreaId,Area FROM SetArea ORDER BY Area";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Areaid.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Eight fixed groups with ids 1 to 8 after Select ("0"); the id is stored and Refill selects
     * it again by number, so these ids must keep their meaning.
     */
    private void BloodGroupId_loadcombo() {
        try {
            cbo_BloodGroupId.removeAllItems();
            cbo_BloodGroupId.addItem(new ComboItem("0", "Select"));
            cbo_BloodGroupId.addItem(new ComboItem("1", "O +Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("2", "O -Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("3", "A +Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("4", "A -Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("5", "B +Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("6", "B -Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("7", "AB +Ve"));
            cbo_BloodGroupId.addItem(new ComboItem("8", "AB -Ve"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Selects the item whose text is name; the list keeps its place when none matches. */
    private void setSelectedName(JComboBox combo, String name) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            // Each item's toString() is compared with the stored text; equals(null) is false, so a
            // null name never matches and the current selection stays.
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
            // The LEFT JOINs keep a student listed even when its Medium, Course or Division row is
            // missing, with an empty cell in its place; the three name parts are joined with
            // single spaces.
            sql = "SELECT R.StudentId,R.RegNo,R.FirstName+' '+R.MiddleName+' '+R.LastName AS StudentName,R.ContactName AS Guardian,R.MobileNo,M.Medium,C.Course,D.Division FROM Student_Reg R LEFT JOIN Medium M ON M.MediumId=R.MediumId LEFT JOIN Course C ON C.CourseId=R.CourseId LEFT JOIN Division D ON D.DivisionId=R.DivisionId WHERE R.CompanyId=? ORDER BY R.StudentId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            // Row height and font are set again on every reload.
            tbl_Student_Reg.setRowHeight(25);
            tbl_Student_Reg.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_Student_Reg.getModel();
            ResultSetMetaData md = rs.getMetaData();
            // The headers come from the query's column labels, so changing an alias here renames
            // the list header; the 8 query columns plus Slno give 9 table columns.
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row is Slno followed by the query values as strings; with three students
                // the Slno cells read 1, 2 and 3 in StudentId order.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces the rows and columns of the same model, so the read-only
            // isCellEditable still holds, but the columns are rebuilt at default widths, which is
            // why tbl_Align runs next.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Student_Reg);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Equal minimum and maximum fix Slno at 50 pixels and column 1 at zero width; the id stays in
     * the model, where the row click reads it. Before the first fill that succeeds, these two
     * columns are the placeholders Slno and Id.
     */
    private void tbl_Align() {
        try {
            tbl_Student_Reg.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Student_Reg.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Student_Reg.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Student_Reg.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // Every value is read before the checks so that one snapshot feeds both the checks and
            // the statement; text fields are trimmed, so a name made only of spaces counts as
            // empty.
            StudentId = txt_StudentId.getText();
            RegNo = txt_RegNo.getText().trim();
            // A cleared date picker gives an empty string rather than null.
            RegDate = dtp_RegDate.getDate() == null ? "" : dtpFormat.format(dtp_RegDate.getDate());
            EnrollNo = txt_EnrollNo.getText().trim();
            ComboItem itemSalutationId = (ComboItem) cbo_SalutationId.getSelectedItem();
            // A combo with nothing selected counts as "0", the same as Select, so it fails the
            // required checks below.
            SalutationId = itemSalutationId == null ? "0" : itemSalutationId.getid();
            FirstName = txt_FirstName.getText().trim();
            MiddleName = txt_MiddleName.getText().trim();
            LastName = txt_LastName.getText().trim();
            ComboItem itemSex = (ComboItem) cbo_Sex.getSelectedItem();
            // Sex is stored as the item's name, not its id; Select or no selection gives an empty
            // string, which the check below refuses.
            Sex = itemSex == null || itemSex.getid().equals("0") ? "" : itemSex.getName();
            ContactName = txt_ContactName.getText().trim();
            Address = txtA_Address.getText().trim();
            MobileNo = txt_MobileNo.getText().trim();
            LandPhone = txt_LandPhone.getText().trim();
            ComboItem itemMediumId = (ComboItem) cbo_MediumId.getSelectedItem();
            MediumId = itemMediumId == null ? "0" : itemMediumId.getid();
            ComboItem itemCourseId = (ComboItem) cbo_CourseId.getSelectedItem();
            CourseId = itemCourseId == null ? "0" : itemCourseId.getid();
            ComboItem itemDivisionId = (ComboItem) cbo_DivisionId.getSelectedItem();
            DivisionId = itemDivisionId == null ? "0" : itemDivisionId.getid();
            ComboItem itemAreaid = (ComboItem) cbo_Areaid.getSelectedItem();
            Areaid = itemAreaid == null ? "0" : itemAreaid.getid();
            ComboItem itemBloodGroupId = (ComboItem) cbo_BloodGroupId.getSelectedItem();
            BloodGroupId = itemBloodGroupId == null ? "0" : itemBloodGroupId.getid();
            // Stored as "1" or "0", which Refill compares against "1" to set the box again.
            VehicleAllowed = chk_VehicleAllowed.isSelected() ? "1" : "0";
            // The checks run in this order and stop at the first failure: First Name, Sex, Mobile
            // No, Medium, Course, Division. Enroll No, Salutation, Middle and Last Name, Guardian,
            // Address, Land Phone, Area and Blood Group may stay empty.
            if (FirstName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter First Name");
                txt_FirstName.requestFocus();
                return;
            }
            if (Sex.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please select Sex");
                cbo_Sex.requestFocus();
                cbo_Sex.showPopup();
                return;
            }
            if (MobileNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Mobile No");
                txt_MobileNo.requestFocus();
                return;
            }
            if (MediumId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Medium");
                cbo_MediumId.requestFocus();
                cbo_MediumId.showPopup();
                return;
            }
            if (CourseId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Course");
                cbo_CourseId.requestFocus();
                cbo_CourseId.showPopup();
                return;
            }
            if (DivisionId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Division");
                cbo_DivisionId.requestFocus();
                cbo_DivisionId.showPopup();
                return;
            }
            // Answering No in the insert branch leaves the form exactly as it was, so the user can
            // keep editing.
            if (btnEdit.isEnabled() && StudentId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // RegNo and the date go in as text, the date in dtpFormat's pattern; CompanyId
                    // comes from Global_2.COM_ID and is written only by this insert.
                    sql = "INSERT INTO Student_Reg (RegNo,RegDate,EnrollNo,SalutationId,FirstName,MiddleName,LastName,Sex,ContactName,Address,MobileNo,LandPhone,MediumId,CourseId,DivisionId,Areaid,BloodGroupId,VehicleAllowed,CompanyId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, RegNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, EnrollNo);
                    ps.setString(4, SalutationId);
                    ps.setString(5, FirstName);
                    ps.setString(6, MiddleName);
                    ps.setString(7, LastName);
                    ps.setString(8, Sex);
                    ps.setString(9, ContactName);
                    ps.setString(10, Address);
                    ps.setString(11, MobileNo);
                    ps.setString(12, LandPhone);
                    ps.setString(13, MediumId);
                    ps.setString(14, CourseId);
                    ps.setString(15, DivisionId);
                    ps.setString(16, Areaid);
                    ps.setString(17, BloodGroupId);
                    ps.setString(18, VehicleAllowed);
                    ps.setInt(19, Global_2.COM_ID);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // Reset after a write clears the form, proposes the following number and shows
                    // the new row in the list.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !StudentId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The row is found by StudentId alone, and its CompanyId is left as it was.
                    sql = "UPDATE Student_Reg SET RegNo=?,RegDate=?,EnrollNo=?,SalutationId=?,FirstName=?,MiddleName=?,LastName=?,Sex=?,ContactName=?,Address=?,MobileNo=?,LandPhone=?,MediumId=?,CourseId=?,DivisionId=?,Areaid=?,BloodGroupId=?,VehicleAllowed=? WHERE StudentId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, RegNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, EnrollNo);
                    ps.setString(4, SalutationId);
                    ps.setString(5, FirstName);
                    ps.setString(6, MiddleName);
                    ps.setString(7, LastName);
                    ps.setString(8, Sex);
                    ps.setString(9, ContactName);
                    ps.setString(10, Address);
                    ps.setString(11, MobileNo);
                    ps.setString(12, LandPhone);
                    ps.setString(13, MediumId);
                    ps.setString(14, CourseId);
                    ps.setString(15, DivisionId);
                    ps.setString(16, Areaid);
                    ps.setString(17, BloodGroupId);
                    ps.setString(18, VehicleAllowed);
                    // The hidden id must parse as an integer; otherwise the NumberFormatException
                    // is shown as a message and nothing is written.
                    ps.setInt(19, Integer.parseInt(StudentId));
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
            sql = "SELECT StudentId,RegNo,RegDate,EnrollNo,SalutationId,FirstName,MiddleName,LastName,Sex,ContactName,Address,MobileNo,LandPhone,MediumId,CourseId,DivisionId,Areaid,BloodGroupId,VehicleAllowed FROM Student_Reg WHERE StudentId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // Every matching row is copied into the same fields, so the last one wins; when none
            // matches, the fields keep their values.
            while (rs.next()) {
                txt_StudentId.setText(rs.getString("StudentId"));
                txt_RegNo.setText(rs.getString("RegNo"));
                // A null or empty date leaves the picker as it is; any other text must follow
                // dtpFormat's pattern, or parse throws and the rest of the row is not loaded.
                if (rs.getString("RegDate") != null && !rs.getString("RegDate").isEmpty()) {
                    dtp_RegDate.setDate(dtpFormat.parse(rs.getString("RegDate")));
                }
                txt_EnrollNo.setText(rs.getString("EnrollNo"));
                if (rs.getString("SalutationId") != null) {
                    // Ids are trimmed and parsed to int for InfineLib_2.setSelectedValue; an id
                    // that is not a number stops the load with a message.
                    InfineLib_2.setSelectedValue(cbo_SalutationId, Integer.parseInt(rs.getString("SalutationId").trim()));
                }
                txt_FirstName.setText(rs.getString("FirstName"));
                txt_MiddleName.setText(rs.getString("MiddleName"));
                txt_LastName.setText(rs.getString("LastName"));
                setSelectedName(cbo_Sex, rs.getString("Sex"));
                txt_ContactName.setText(rs.getString("ContactName"));
                txtA_Address.setText(rs.getString("Address"));
                txt_MobileNo.setText(rs.getString("MobileNo"));
                txt_LandPhone.setText(rs.getString("LandPhone"));
                // Medium is set before Course and Course before Division: choosing a Medium fires
                // its listener, which rebuilds the Course list, and the Course choice then
                // rebuilds Division, so a child chosen before its parent would be wiped out.
                if (rs.getString("MediumId") != null) {
                    InfineLib_2.setSelectedValue(cbo_MediumId, Integer.parseInt(rs.getString("MediumId").trim()));
                }
                if (rs.getString("CourseId") != null) {
                    InfineLib_2.setSelectedValue(cbo_CourseId, Integer.parseInt(rs.getString("CourseId").trim()));
                }
                if (rs.getString("DivisionId") != null) {
                    InfineLib_2.setSelectedValue(cbo_DivisionId, Integer.parseInt(rs.getString("DivisionId").trim()));
                }
                if (rs.getString("Areaid") != null) {
                    InfineLib_2.setSelectedValue(cbo_Areaid, Integer.parseInt(rs.getString("Areaid").trim()));
                }
                if (rs.getString("BloodGroupId") != null) {
                    InfineLib_2.setSelectedValue(cbo_BloodGroupId, Integer.parseInt(rs.getString("BloodGroupId").trim()));
                }
                // Only the exact text "1" ticks the box; null or any other value clears it.
                chk_VehicleAllowed.setSelected("1".equals(rs.getString("VehicleAllowed")));
            }
            ps.close();
            // The switch to update mode comes after the loop, so it happens even when no row
            // matched, but not when the load threw.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Removes the loaded row after a Yes, and only in update mode with an id in the hidden box; in
     * any other state it does nothing.
     */
    private void Delete() {
        try {
            StudentId = txt_StudentId.getText();
            if (!btnEdit.isEnabled() && !StudentId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Student_Reg WHERE StudentId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(StudentId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // The success message needs at least one row removed, but Reset runs after any
                    // Yes, so the form goes back to a new entry even if the row was already gone.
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
     * In edit mode Enter on Reg No lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // The list offers id, Reg No, full name and mobile for the current company in
            // StudentId order; the dialog gets this statement and the text of the Reg No box.
            sql = "SELECT StudentId,RegNo,FirstName+' '+MiddleName+' '+LastName AS StudentName,MobileNo FROM Student_Reg WHERE CompanyId=" + Global_2.COM_ID + " ORDER BY StudentId";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_RegNo.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read once setVisible returns; "0" leaves the form unchanged, any other
            // number is loaded through Refill, and a value that does not parse as an int ends in a
            // message.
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
        SalutationId_loadcombo();
        Sex_loadcombo();
        // Refilling Medium leaves its Select entry chosen, so any earlier Medium, Course or
        // Division choice is lost and the two calls below rebuild Course and Division under
        // Select, in parent order.
        MediumId_loadcombo();
        Areaid_loadcombo();
        BloodGroupId_loadcombo();
        CourseId_loadcombo();
        DivisionId_loadcombo();
    }

    /**
     * Builds the widgets and their layouts; the only behaviour set up here is the listener wiring,
     * the disabled Delete button and the read-only table model.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        // The id box sits at the end of the button bar, 10 pixels wide, and the constructor hides
        // it.
        txt_StudentId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Student_Reg = new JTable();
        lbl_RegNo = new JLabel();
        txt_RegNo = new JTextField();
        lbl_RegDate = new JLabel();
        dtp_RegDate = new JXDatePicker();
        lbl_EnrollNo = new JLabel();
        txt_EnrollNo = new JTextField();
        lbl_SalutationId = new JLabel();
        cbo_SalutationId = new JComboBox<>();
        lbl_FirstName = new JLabel();
        txt_FirstName = new JTextField();
        lbl_MiddleName = new JLabel();
        txt_MiddleName = new JTextField();
        lbl_LastName = new JLabel();
        txt_LastName = new JTextField();
        lbl_Sex = new JLabel();
        cbo_Sex = new JComboBox<>();
        lbl_ContactName = new JLabel();
        txt_ContactName = new JTextField();
        lbl_Address = new JLabel();
        txtA_Address = new JTextArea();
        jScrollPane_Address = new JScrollPane();
        lbl_MobileNo = new JLabel();
        txt_MobileNo = new JTextField();
        lbl_LandPhone = new JLabel();
        txt_LandPhone = new JTextField();
        lbl_MediumId = new JLabel();
        cbo_MediumId = new JComboBox<>();
        lbl_CourseId = new JLabel();
        cbo_CourseId = new JComboBox<>();
        lbl_DivisionId = new JLabel();
        cbo_DivisionId = new JComboBox<>();
        lbl_Areaid = new JLabel();
        cbo_Areaid = new JComboBox<>();
        lbl_BloodGroupId = new JLabel();
        cbo_BloodGroupId = new JComboBox<>();
        lbl_VehicleAllowed = new JLabel();
        chk_VehicleAllowed = new JCheckBox();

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

        // Delete starts disabled; only Refill or Edit turn it on, and Reset turns it off again.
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
                .addComponent(txt_StudentId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_StudentId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_RegNo.setText("Reg No");
        // Enter moves the focus through the form: Reg No to Reg Date, Enroll No to Salutation,
        // First to Middle to Last Name to Sex, Guardian to Address, Mobile No to Land Phone to
        // Medium. The combos, the date picker and the address area have no Enter handler of their
        // own.
        txt_RegNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RegNoKeyPressed(evt);
            }
        });
        lbl_RegDate.setText("Reg Date");
        lbl_EnrollNo.setText("Enroll No");
        txt_EnrollNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_EnrollNoKeyPressed(evt);
            }
        });
        lbl_SalutationId.setText("Salutation");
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
        lbl_Sex.setText("Sex");
        lbl_ContactName.setText("Guardian");
        txt_ContactName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ContactNameKeyPressed(evt);
            }
        });
        lbl_Address.setText("Address");
        // The address box is three rows high and wraps at word boundaries inside its own scroll
        // pane, so Enter there adds a new line instead of moving the focus.
        txtA_Address.setColumns(15);
        txtA_Address.setRows(3);
        txtA_Address.setLineWrap(true);
        txtA_Address.setWrapStyleWord(true);
        jScrollPane_Address.setViewportView(txtA_Address);
        lbl_MobileNo.setText("Mobile No");
        txt_MobileNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MobileNoKeyPressed(evt);
            }
        });
        lbl_LandPhone.setText("Land Phone");
        txt_LandPhone.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LandPhoneKeyPressed(evt);
            }
        });
        lbl_MediumId.setText("Medium");
        lbl_CourseId.setText("Course");
        lbl_DivisionId.setText("Division");
        lbl_Areaid.setText("Area");
        lbl_BloodGroupId.setText("Blood Group");
        lbl_VehicleAllowed.setText("Vehicle");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_RegNo)
                    .addComponent(lbl_RegDate)
                    .addComponent(lbl_EnrollNo)
                    .addComponent(lbl_SalutationId)
                    .addComponent(lbl_FirstName)
                    .addComponent(lbl_MiddleName)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_RegNo, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_RegDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_EnrollNo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_SalutationId, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_FirstName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MiddleName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_LastName)
                    .addComponent(lbl_Sex)
                    .addComponent(lbl_ContactName)
                    .addComponent(lbl_Address)
                    .addComponent(lbl_MobileNo)
                    .addComponent(lbl_LandPhone)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_LastName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Sex, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ContactName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane_Address, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_LandPhone, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_MediumId)
                    .addComponent(lbl_CourseId)
                    .addComponent(lbl_DivisionId)
                    .addComponent(lbl_Areaid)
                    .addComponent(lbl_BloodGroupId)
                    .addComponent(lbl_VehicleAllowed)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DivisionId, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Areaid, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_BloodGroupId, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_VehicleAllowed, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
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
                            .addComponent(lbl_RegNo)
                            .addComponent(txt_RegNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_RegDate)
                            .addComponent(dtp_RegDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_EnrollNo)
                            .addComponent(txt_EnrollNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_SalutationId)
                            .addComponent(cbo_SalutationId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_FirstName)
                            .addComponent(txt_FirstName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MiddleName)
                            .addComponent(txt_MiddleName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LastName)
                            .addComponent(txt_LastName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Sex)
                            .addComponent(cbo_Sex, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_ContactName)
                            .addComponent(txt_ContactName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Address)
                            .addComponent(jScrollPane_Address, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MobileNo)
                            .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LandPhone)
                            .addComponent(txt_LandPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MediumId)
                            .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CourseId)
                            .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DivisionId)
                            .addComponent(cbo_DivisionId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Areaid)
                            .addComponent(cbo_Areaid, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BloodGroupId)
                            .addComponent(cbo_BloodGroupId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_VehicleAllowed)
                            .addComponent(chk_VehicleAllowed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The placeholder model has Slno and Id columns and refuses every edit; Fill_Table later
        // puts the real columns into this same model object.
        tbl_Student_Reg.setModel(new DefaultTableModel(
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
        // A click loads the row under the selection into the form.
        tbl_Student_Reg.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Student_RegMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Student_Reg);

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
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The form and the list share one tab, and the button bar sits above the tabs.
        jTabbedPane1.addTab("   Student Registration   ", jPanel1);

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
     * The button only delegates to Save; whether to insert, update or do nothing is decided inside
     * Save.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Edit switches to update mode without loading anything: Save shows Update, Delete is enabled
     * and Reg No becomes editable so that Enter can open the search. Until a row is loaded, Save
     * and Delete find no id and do nothing.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_RegNo.setEditable(true);
            txt_RegNo.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Drops any unsaved input and returns the form to a new entry, with a fresh number and a
     * reloaded list.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The button only delegates; Delete itself checks the mode and the loaded id before asking.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_Student_RegMouseClicked(MouseEvent evt) {
        try {
            int row = tbl_Student_Reg.getSelectedRow();
            // Column 1 holds the hidden StudentId; a click with no selected row (-1) or a null id
            // is ignored.
            if (row >= 0 && tbl_Student_Reg.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Student_Reg.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_RegNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // In edit mode (Edit disabled) Enter here opens the search, whether or not a row
                // is already loaded, and the focus does not move on to Reg Date.
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                dtp_RegDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_EnrollNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_SalutationId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_FirstNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Enter on First Name also opens the search, but only in edit mode with no row
                // loaded yet; once a row is loaded it moves on to Middle Name as usual.
                if (!btnEdit.isEnabled() && txt_StudentId.getText().isEmpty()) {
                    Search();
                    return;
                }
                txt_MiddleName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MiddleNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_LastName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_LastNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Sex.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_ContactNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txtA_Address.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MobileNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_LandPhone.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_LandPhoneKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_MediumId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    JPanel PanelAcHead;
    JButton btnSave;
    /**
     * Its enabled state is the mode flag read by Save, Delete and the key handlers: enabled for a
     * new entry, disabled for update or search.
     */
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * Holds the loaded row's StudentId as text, empty when no row is loaded; together with btnEdit
     * it chooses insert, update or no action in Save and Delete.
     */
    JTextField txt_StudentId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_Student_Reg;
    JLabel lbl_RegNo;
    JTextField txt_RegNo;
    JLabel lbl_RegDate;
    JXDatePicker dtp_RegDate;
    JLabel lbl_EnrollNo;
    JTextField txt_EnrollNo;
    JLabel lbl_SalutationId;
    /**
     * The combos are raw JComboBox fields filled with ComboItem entries; Save and the load methods
     * cast the selection back to ComboItem to read its id.
     */
    JComboBox cbo_SalutationId;
    JLabel lbl_FirstName;
    JTextField txt_FirstName;
    JLabel lbl_MiddleName;
    JTextField txt_MiddleName;
    JLabel lbl_LastName;
    JTextField txt_LastName;
    JLabel lbl_Sex;
    JComboBox cbo_Sex;
    JLabel lbl_ContactName;
    JTextField txt_ContactName;
    JLabel lbl_Address;
    JTextArea txtA_Address;
    JScrollPane jScrollPane_Address;
    JLabel lbl_MobileNo;
    JTextField txt_MobileNo;
    JLabel lbl_LandPhone;
    JTextField txt_LandPhone;
    JLabel lbl_MediumId;
    /**
     * Medium, Course and Division form a chain: each change of selection reloads the next list
     * through the listeners the constructor adds.
     */
    JComboBox cbo_MediumId;
    JLabel lbl_CourseId;
    JComboBox cbo_CourseId;
    JLabel lbl_DivisionId;
    JComboBox cbo_DivisionId;
    JLabel lbl_Areaid;
    JComboBox cbo_Areaid;
    JLabel lbl_BloodGroupId;
    JComboBox cbo_BloodGroupId;
    JLabel lbl_VehicleAllowed;
    JCheckBox chk_VehicleAllowed;
}
