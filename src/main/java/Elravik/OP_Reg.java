/*
 * Runs a Swing screen that registers out-patients: it collects patient, doctor, fee, address and
 * insurance details, stores them as a row of Hptl_OP_Reg and lists the current company's rows in a
 * table under the form. The panel has two modes held only in widget state. While the Edit button
 * is enabled it is a new entry that Save inserts. Once Edit is pressed, or a row is loaded through
 * Refill by a table click or the search dialog, Edit is disabled and Save, Delete and Print act on
 * the row whose id sits in the hidden txt_OP_RegId box. Reset returns to new-entry mode after each
 * confirmed save, update or delete: it clears the form, takes the next OP No from the highest
 * stored number and reloads the list. Every statement runs on the one DbConn built in the
 * constructor and goes through the shared sql field, and most methods catch their exceptions and
 * show the message in a dialog.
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
 * Out-patient registration (Hospital > OP Reg). The OP ticket is printed by OP_BILL for the OP No left
 * in Global_2.BILL_NO; it joins the doctor and the gender by id, so both must be chosen.
 */
public class OP_Reg extends javax.swing.JPanel {

    /**
     * Built once in the constructor and used by every query, insert, update and delete in this
     * panel.
     */
    DbConn con;
    /**
     * Each method writes its statement here, runs it, and sets the field back to empty when it
     * finishes normally.
     */
    String sql = "";
    /**
     * Serial-number counter used only while Fill_Table builds its rows.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Working copies of the form values. Save fills them at the start of each call and Delete
     * fills OP_RegId. No other method reads them, so they carry nothing from one call to the next.
     */
    String OP_RegId, OPNo, RegDate, PatientCode, PatientName, DOB, Age, Gender, BloodGrp, MobNo, DctrId, ConsultgFees, Guardian, Relation, Address1, Address2, City, State, Country, Pincode, Insu_Cmpy, Insu_Id;

    /**
     * Order matters here. initComponents must create the widgets before anything touches them, and
     * the connection must exist before the combo loaders and Reset query it. The combos are filled
     * before Reset so that its setSelectedIndex(0) calls find the Select placeholder.
     */
    public OP_Reg() {
        initComponents();
        // The library's static login settings are copied from Global_2 before the DbConn is built,
        // so anything DbConn reads from them while it is constructed sees this session's values.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id box stays hidden. It only carries the id of a loaded row from Refill to Save or
        // Delete, and an empty box marks a new entry.
        txt_OP_RegId.setVisible(false);
        // OP No starts read-only because in new-entry mode it shows the generated number; only the
        // Edit button makes it typable, for searching.
        txt_OPNo.setEditable(false);
        // The pickers display dates with dashes, but Save stores them and Refill parses them with
        // slashes. It is those two slash patterns that must stay in step, not this display
        // pattern.
        dtp_RegDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_RegDate.setDate(Calendar.getInstance().getTime());
        dtp_DOB.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        Gender_loadcombo();
        BloodGrp_loadcombo();
        DctrId_loadcombo();
        btnToolsTipText();
        Text_Style();
        Reset();
        // Header styling is applied after the first Fill_Table because that call rebuilt the
        // columns; Fill_Table repeats it on each later reload.
        InfineLib_2.setNewTableHead(tbl_OP_Reg);
        InfineLib_2.HeaderRenderer_Align(tbl_OP_Reg);
    }

    /**
     * Gives each toolbar button its tooltip and strips its border, background fill and focus ring,
     * so only the icon is drawn. Save's tooltip is overwritten straight away by Reset, and later
     * by Refill and the Edit button, with plain Save or Update text that follows the mode.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnPrint.setToolTipText("Print");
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
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
    }

    /**
     * Applies the shared light-blue colour from Global_2 to the panels, the table header and the
     * viewport behind the rows, so the empty area below a short list matches. It also gives each
     * visible text field a rounded border; the hidden id box and the two pickers keep their
     * default look.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_OP_Reg.getTableHeader().setBackground(Global_2.light_blue);
            tbl_OP_Reg.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_OPNo.setBorder(new RoundedCornerBorder());
            txt_PatientCode.setBorder(new RoundedCornerBorder());
            txt_PatientName.setBorder(new RoundedCornerBorder());
            txt_Age.setBorder(new RoundedCornerBorder());
            txt_MobNo.setBorder(new RoundedCornerBorder());
            txt_ConsultgFees.setBorder(new RoundedCornerBorder());
            txt_Guardian.setBorder(new RoundedCornerBorder());
            txt_Relation.setBorder(new RoundedCornerBorder());
            txt_Address1.setBorder(new RoundedCornerBorder());
            txt_Address2.setBorder(new RoundedCornerBorder());
            txt_City.setBorder(new RoundedCornerBorder());
            txt_State.setBorder(new RoundedCornerBorder());
            txt_Country.setBorder(new RoundedCornerBorder());
            txt_Pincode.setBorder(new RoundedCornerBorder());
            txt_Insu_Cmpy.setBorder(new RoundedCornerBorder());
            txt_Insu_Id.setBorder(new RoundedCornerBorder());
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
        // Restores the insert icon; Refill and the Edit button swap in the update icon.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // Edit being enabled is the new-entry flag that Save, Delete and the Enter handlers test.
        // Delete and Print go off because no row is loaded.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        // Clearing the hidden id is what makes the next Save an insert rather than an update.
        txt_OP_RegId.setText(null);
        txt_OPNo.setText(null);
        dtp_RegDate.setDate(Calendar.getInstance().getTime());
        txt_PatientCode.setText(null);
        txt_PatientName.setText(null);
        // The birth date also returns to today, so a picker the user never touches is saved with
        // today's date.
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        txt_Age.setText(null);
        txt_MobNo.setText(null);
        // Fees default to 0.00 and insurance id to 0, and both pass Save's numeric checks; the
        // other text fields are emptied.
        txt_ConsultgFees.setText("0.00");
        txt_Guardian.setText(null);
        txt_Relation.setText(null);
        txt_Address1.setText(null);
        txt_Address2.setText(null);
        txt_City.setText(null);
        txt_State.setText(null);
        txt_Country.setText(null);
        txt_Pincode.setText(null);
        txt_Insu_Cmpy.setText(null);
        txt_Insu_Id.setText("0");
        // Index 0 is the Select placeholder that each loader adds first. The count guard matters
        // because setSelectedIndex(0) on an empty list throws IllegalArgumentException.
        if (cbo_Gender.getItemCount() > 0) {
            cbo_Gender.setSelectedIndex(0);
        }
        if (cbo_BloodGrp.getItemCount() > 0) {
            cbo_BloodGrp.setSelectedIndex(0);
        }
        if (cbo_DctrId.getItemCount() > 0) {
            cbo_DctrId.setSelectedIndex(0);
        }
        // Undoes the Edit button's setEditable(true), so the generated number cannot be typed over
        // in new-entry mode.
        txt_OPNo.setEditable(false);
        // set_Code runs after the fields are cleared, so its number is the one left in the box.
        // Fill_Table then lists the rows, including any row just saved.
        set_Code();
        Fill_Table();
        txt_PatientCode.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // CAST makes the maximum numeric: stored numbers 2, 9 and 10 give 10, so the next is
            // 11, whereas compared as text the highest would be 9. COALESCE turns the NULL from an
            // empty table into 0. If an OPNo value cannot be cast, the database error is shown and
            // the box stays empty after Reset.
            sql = "SELECT COALESCE(MAX(CAST(OPNo AS int)), 0) AS maxNo FROM Hptl_OP_Reg";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // No starts at 1 to cover a missing result row; the aggregate normally returns exactly
            // one row, which overwrites it.
            int No = 1;
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            ps.close();
            txt_OPNo.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Gender_loadcombo() {
        try {
            // Clearing first lets Reload_Combos call this again without duplicating entries. The
            // Select item with id 0 goes first so that index 0 means nothing chosen, which Save
            // refuses.
            cbo_Gender.removeAllItems();
            cbo_Gender.addItem(new ComboItem("0", "Select"));
            sql = "SELECT GenderId,Gender FROM Gender ORDER BY GenderId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Each item keeps the id as its value and the name as its text. Save stores the
                // id, and Fill_Table joins back on it to show the name.
                cbo_Gender.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void BloodGrp_loadcombo() {
        try {
            cbo_BloodGrp.removeAllItems();
            // A fixed list rather than a table. The ids 1 to 8 only set the order, because Save
            // stores the selected name text and Refill finds it again by that text through
            // setSelectedName. Renaming an entry here leaves rows saved under the old text
            // unmatched, and they load as Select.
            cbo_BloodGrp.addItem(new ComboItem("0", "Select"));
            cbo_BloodGrp.addItem(new ComboItem("1", "O +Ve"));
            cbo_BloodGrp.addItem(new ComboItem("2", "O -Ve"));
            cbo_BloodGrp.addItem(new ComboItem("3", "A +Ve"));
            cbo_BloodGrp.addItem(new ComboItem("4", "A -Ve"));
            cbo_BloodGrp.addItem(new ComboItem("5", "B +Ve"));
            cbo_BloodGrp.addItem(new ComboItem("6", "B -Ve"));
            cbo_BloodGrp.addItem(new ComboItem("7", "AB +Ve"));
            cbo_BloodGrp.addItem(new ComboItem("8", "AB -Ve"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void DctrId_loadcombo() {
        try {
            cbo_DctrId.removeAllItems();
            cbo_DctrId.addItem(new ComboItem("0", "Select"));
            // Doctors are ordered by name, so an item's position says nothing about its id. Save
            // takes the id from the ComboItem and Refill selects by that id.
            sql = "SELECT DctrId,DrName FROM Hptl_Dctr ORDER BY DrName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_DctrId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Selects the item whose text is name; the list keeps its place when none matches. */
    private void setSelectedName(JComboBox combo, String name) {
        // Compares each item's toString text exactly and case-sensitively. equals(null) is false
        // for every item, so a null stored value also ends on the no-match path.
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).toString().equals(name)) {
                combo.setSelectedIndex(i);
                // Stops at the first match, so with duplicate texts the earliest item wins.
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
            // The LEFT JOINs keep a row listed even when its gender or doctor id has no match; the
            // name cell is then empty. Only rows of the current company, Global_2.COM_ID, are
            // listed, in order of id.
            sql = "SELECT O.OP_RegId,O.OPNo,O.RegDate,O.PatientName,G.Gender,O.MobNo,D.DrName,O.ConsultgFees FROM Hptl_OP_Reg O LEFT JOIN Gender G ON G.GenderId=O.Gender LEFT JOIN Hptl_Dctr D ON D.DctrId=O.DctrId WHERE O.CompanyId=? ORDER BY O.OP_RegId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            tbl_OP_Reg.setRowHeight(25);
            tbl_OP_Reg.setFont(new Font("Serif", Font.PLAIN, 16));
            // The cast holds because initComponents installs a DefaultTableModel subclass.
            // Replacing its data below keeps that same model object, so its cells stay read-only.
            DefaultTableModel dm = (DefaultTableModel) tbl_OP_Reg.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Slno takes column 0 and shifts every query column right by one. That puts the id at
            // table column 1, where tbl_Align hides it and the click handler reads it. The headers
            // are the query's column labels, such as OPNo and DrName.
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // rowCount numbers the rows from 1, so three result rows get Slno 1, 2 and 3. It is
            // set back to 1 after the loop.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every cell holds the column read as text, so fees and dates appear as the
                    // driver renders them to strings.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces the column definitions, and JTable rebuilds its columns from
            // the model, dropping earlier widths and header styling. That is why tbl_Align and
            // setNewTableHead must run again after it.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_OP_Reg);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_Align() {
        try {
            // Column 0 is fixed at 50 pixels for the serial number. A minimum and maximum width of
            // 0 on column 1 collapse the id column out of sight while its values stay readable for
            // the click handler. With fewer than two columns getColumn throws and the message is
            // shown.
            tbl_OP_Reg.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_OP_Reg.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_OP_Reg.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_OP_Reg.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // Every field is read into the shared string fields first and then checked; nothing is
            // written unless all checks pass.
            OP_RegId = txt_OP_RegId.getText();
            OPNo = txt_OPNo.getText().trim();
            // Dates are stored as dd/MM/yyyy text, the same pattern Refill parses back; an empty
            // picker gives an empty string.
            RegDate = dtp_RegDate.getDate() == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(dtp_RegDate.getDate());
            PatientCode = txt_PatientCode.getText().trim();
            PatientName = txt_PatientName.getText().trim();
            DOB = dtp_DOB.getDate() == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(dtp_DOB.getDate());
            Age = txt_Age.getText().trim();
            ComboItem itemGender = (ComboItem) cbo_Gender.getSelectedItem();
            // Gender and doctor carry ComboItem ids. A null selection becomes 0, so it fails the
            // same check as the Select placeholder.
            Gender = itemGender == null ? "0" : itemGender.getid();
            ComboItem itemBloodGrp = (ComboItem) cbo_BloodGrp.getSelectedItem();
            // Blood group is stored as its display name, such as "B -Ve". The Select placeholder,
            // id 0, becomes an empty string, so blood group is optional.
            BloodGrp = itemBloodGrp == null || itemBloodGrp.getid().equals("0") ? "" : itemBloodGrp.getName();
            MobNo = txt_MobNo.getText().trim();
            ComboItem itemDctrId = (ComboItem) cbo_DctrId.getSelectedItem();
            DctrId = itemDctrId == null ? "0" : itemDctrId.getid();
            ConsultgFees = txt_ConsultgFees.getText().trim();
            Guardian = txt_Guardian.getText().trim();
            Relation = txt_Relation.getText().trim();
            Address1 = txt_Address1.getText().trim();
            Address2 = txt_Address2.getText().trim();
            City = txt_City.getText().trim();
            State = txt_State.getText().trim();
            Country = txt_Country.getText().trim();
            Pincode = txt_Pincode.getText().trim();
            Insu_Cmpy = txt_Insu_Cmpy.getText().trim();
            Insu_Id = txt_Insu_Id.getText().trim();
            // The checks run in a fixed order and stop at the first failure: name, gender, doctor,
            // then the numeric age, fees and insurance id.
            if (PatientName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Patient Name");
                txt_PatientName.requestFocus();
                return;
            }
            if (Gender.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Gender");
                cbo_Gender.requestFocus();
                cbo_Gender.showPopup();
                return;
            }
            if (DctrId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Doctor");
                cbo_DctrId.requestFocus();
                cbo_DctrId.showPopup();
                return;
            }
            // Age, fees and insurance id may be left empty. A non-empty value must pass
            // InfineLib_2.FloatCheck_String; otherwise focus moves to that field and nothing is
            // saved.
            if (!Age.isEmpty() && !InfineLib_2.FloatCheck_String(Age)) {
                txt_Age.requestFocus();
                return;
            }
            if (!ConsultgFees.isEmpty() && !InfineLib_2.FloatCheck_String(ConsultgFees)) {
                txt_ConsultgFees.requestFocus();
                return;
            }
            if (!Insu_Id.isEmpty() && !InfineLib_2.FloatCheck_String(Insu_Id)) {
                txt_Insu_Id.requestFocus();
                return;
            }
            // Insu_Id is a number column; no insurance is 0.
            if (Insu_Id.isEmpty()) {
                Insu_Id = "0";
            }
            // The mode is read from the Edit button and the hidden id together: Edit enabled with
            // no id inserts, and Edit disabled with an id updates. In edit mode with no row loaded
            // neither branch runs, and Save does nothing.
            if (btnEdit.isEnabled() && OP_RegId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Twenty-five placeholders, bound below in this column order. Adding a column
                    // means changing the column list, the placeholder count and every index after
                    // it.
                    sql = "INSERT INTO Hptl_OP_Reg (OPNo,RegDate,PatientCode,PatientName,DOB,Age,Gender,BloodGrp,MobNo,DctrId,ConsultgFees,Guardian,Relation,Address1,Address2,City,State,Country,Pincode,Insu_Cmpy,Insu_Id,CompanyId,FinYearId,UserId,EditUserId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, OPNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, PatientCode);
                    ps.setString(4, PatientName);
                    ps.setString(5, DOB);
                    ps.setString(6, Age);
                    ps.setString(7, Gender);
                    ps.setString(8, BloodGrp);
                    ps.setString(9, MobNo);
                    ps.setString(10, DctrId);
                    ps.setString(11, ConsultgFees);
                    ps.setString(12, Guardian);
                    ps.setString(13, Relation);
                    ps.setString(14, Address1);
                    ps.setString(15, Address2);
                    ps.setString(16, City);
                    ps.setString(17, State);
                    ps.setString(18, Country);
                    ps.setString(19, Pincode);
                    ps.setString(20, Insu_Cmpy);
                    ps.setString(21, Insu_Id);
                    // Company, financial year and user come from the session values in Global_2;
                    // EditUserId starts at 0 on insert.
                    ps.setInt(22, Global_2.COM_ID);
                    ps.setInt(23, Global_2.FIN_ID);
                    ps.setInt(24, Global_2.USR_ID);
                    ps.setInt(25, 0);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // Reset after an insert also advances OP No, because the new row now holds the
                    // highest number.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !OP_RegId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update leaves CompanyId, FinYearId and UserId as stored and records the
                    // current user in EditUserId. OP No is written from the box, which is editable
                    // in this mode.
                    sql = "UPDATE Hptl_OP_Reg SET OPNo=?,RegDate=?,PatientCode=?,PatientName=?,DOB=?,Age=?,Gender=?,BloodGrp=?,MobNo=?,DctrId=?,ConsultgFees=?,Guardian=?,Relation=?,Address1=?,Address2=?,City=?,State=?,Country=?,Pincode=?,Insu_Cmpy=?,Insu_Id=?,EditUserId=? WHERE OP_RegId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, OPNo);
                    ps.setString(2, RegDate);
                    ps.setString(3, PatientCode);
                    ps.setString(4, PatientName);
                    ps.setString(5, DOB);
                    ps.setString(6, Age);
                    ps.setString(7, Gender);
                    ps.setString(8, BloodGrp);
                    ps.setString(9, MobNo);
                    ps.setString(10, DctrId);
                    ps.setString(11, ConsultgFees);
                    ps.setString(12, Guardian);
                    ps.setString(13, Relation);
                    ps.setString(14, Address1);
                    ps.setString(15, Address2);
                    ps.setString(16, City);
                    ps.setString(17, State);
                    ps.setString(18, Country);
                    ps.setString(19, Pincode);
                    ps.setString(20, Insu_Cmpy);
                    ps.setString(21, Insu_Id);
                    ps.setInt(22, Global_2.USR_ID);
                    // The id is parsed from the hidden box, which only Refill fills, with the
                    // OP_RegId value read back from the table.
                    ps.setInt(23, Integer.parseInt(OP_RegId));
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
            // Reads the row with the given id. If no row matches, the fields keep their previous
            // values, yet the code after the loop still switches the form to update mode.
            sql = "SELECT OP_RegId,OPNo,RegDate,PatientCode,PatientName,DOB,Age,Gender,BloodGrp,MobNo,DctrId,ConsultgFees,Guardian,Relation,Address1,Address2,City,State,Country,Pincode,Insu_Cmpy,Insu_Id FROM Hptl_OP_Reg WHERE OP_RegId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                txt_OP_RegId.setText(rs.getString("OP_RegId"));
                txt_OPNo.setText(rs.getString("OPNo"));
                // A null or empty stored date leaves the picker as it was, which after Reset is
                // today.
                if (rs.getString("RegDate") != null && !rs.getString("RegDate").isEmpty()) {
                    dtp_RegDate.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(rs.getString("RegDate")));
                }
                txt_PatientCode.setText(rs.getString("PatientCode"));
                txt_PatientName.setText(rs.getString("PatientName"));
                if (rs.getString("DOB") != null && !rs.getString("DOB").isEmpty()) {
                    dtp_DOB.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(rs.getString("DOB")));
                }
                txt_Age.setText(rs.getString("Age"));
                if (rs.getString("Gender") != null) {
                    // Gender and doctor are selected by their stored numeric id. A non-numeric
                    // value makes parseInt throw, which skips the rest of this method, including
                    // the mode switch.
                    InfineLib_2.setSelectedValue(cbo_Gender, Integer.parseInt(rs.getString("Gender").trim()));
                }
                // Blood group first falls back to Select, so a row with no blood group or an
                // unknown text does not keep the previous row's choice; setSelectedName then moves
                // to the matching name.
                cbo_BloodGrp.setSelectedIndex(0);
                setSelectedName(cbo_BloodGrp, rs.getString("BloodGrp"));
                txt_MobNo.setText(rs.getString("MobNo"));
                if (rs.getString("DctrId") != null) {
                    InfineLib_2.setSelectedValue(cbo_DctrId, Integer.parseInt(rs.getString("DctrId").trim()));
                }
                txt_ConsultgFees.setText(rs.getString("ConsultgFees"));
                txt_Guardian.setText(rs.getString("Guardian"));
                txt_Relation.setText(rs.getString("Relation"));
                txt_Address1.setText(rs.getString("Address1"));
                txt_Address2.setText(rs.getString("Address2"));
                txt_City.setText(rs.getString("City"));
                txt_State.setText(rs.getString("State"));
                txt_Country.setText(rs.getString("Country"));
                txt_Pincode.setText(rs.getString("Pincode"));
                txt_Insu_Cmpy.setText(rs.getString("Insu_Cmpy"));
                txt_Insu_Id.setText(rs.getString("Insu_Id"));
            }
            ps.close();
            // After loading, the form enters edit mode the same way the Edit button does: Update
            // icon, Edit off, Delete and Print on. OP No keeps whatever editability it had,
            // read-only after Reset or editable after Edit.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs only in edit mode with a loaded id and after the user answers yes; otherwise it returns
     * silently. A confirmed delete is always followed by Reset, while the success message shows
     * only when at least one row was removed.
     */
    private void Delete() {
        try {
            OP_RegId = txt_OP_RegId.getText();
            if (!btnEdit.isEnabled() && !OP_RegId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Hptl_OP_Reg WHERE OP_RegId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    // executeUpdate returns the count of rows removed; 0 means no row with this id
                    // existed any more.
                    ps.setInt(1, Integer.parseInt(OP_RegId));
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
     * In edit mode Enter on OP No lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // Lists id, OP No, patient name and mobile for the current company. Because the
            // company id is an int, it is joined straight into the statement text.
            sql = "SELECT OP_RegId,OPNo,PatientName,MobNo FROM Hptl_OP_Reg WHERE CompanyId=" + Global_2.COM_ID + " ORDER BY OP_RegId";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_OPNo.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read as soon as setVisible returns. A value of 0 means no row was picked
            // and the form is left unchanged; a non-numeric value throws and is shown as a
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
        // Each loader resets its list and leaves the Select placeholder chosen, so a current
        // choice is lost until the user picks again or Refill restores it.
        Gender_loadcombo();
        BloodGrp_loadcombo();
        DctrId_loadcombo();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txt_OP_RegId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_OP_Reg = new JTable();
        lbl_OPNo = new JLabel();
        txt_OPNo = new JTextField();
        lbl_RegDate = new JLabel();
        dtp_RegDate = new JXDatePicker();
        lbl_PatientCode = new JLabel();
        txt_PatientCode = new JTextField();
        lbl_PatientName = new JLabel();
        txt_PatientName = new JTextField();
        lbl_DOB = new JLabel();
        dtp_DOB = new JXDatePicker();
        lbl_Age = new JLabel();
        txt_Age = new JTextField();
        lbl_Gender = new JLabel();
        cbo_Gender = new JComboBox<>();
        lbl_BloodGrp = new JLabel();
        cbo_BloodGrp = new JComboBox<>();
        lbl_MobNo = new JLabel();
        txt_MobNo = new JTextField();
        lbl_DctrId = new JLabel();
        cbo_DctrId = new JComboBox<>();
        lbl_ConsultgFees = new JLabel();
        txt_ConsultgFees = new JTextField();
        lbl_Guardian = new JLabel();
        txt_Guardian = new JTextField();
        lbl_Relation = new JLabel();
        txt_Relation = new JTextField();
        lbl_Address1 = new JLabel();
        txt_Address1 = new JTextField();
        lbl_Address2 = new JLabel();
        txt_Address2 = new JTextField();
        lbl_City = new JLabel();
        txt_City = new JTextField();
        lbl_State = new JLabel();
        txt_State = new JTextField();
        lbl_Country = new JLabel();
        txt_Country = new JTextField();
        lbl_Pincode = new JLabel();
        txt_Pincode = new JTextField();
        lbl_Insu_Cmpy = new JLabel();
        txt_Insu_Cmpy = new JTextField();
        lbl_Insu_Id = new JLabel();
        txt_Insu_Id = new JTextField();

        // Icons are loaded from the /Images folder on the class path; Reset, Refill and the Edit
        // button swap Save's icon at runtime.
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

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        // Delete and Print start disabled and are enabled only when the form enters edit mode.
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The container gap in front of the buttons grows to fill the width, pushing the five
        // 31-pixel buttons and the 10-pixel hidden id box against the right edge.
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
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_OP_RegId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        // All toolbar items share one parallel group, so they sit on a single row 31 pixels tall.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_OP_RegId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_OPNo.setText("OP No");
        // Enter on OP No either opens the search or moves on, depending on the mode.
        txt_OPNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_OPNoKeyPressed(evt);
            }
        });
        lbl_RegDate.setText("Reg Date");
        lbl_PatientCode.setText("Patient Code");
        txt_PatientCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PatientCodeKeyPressed(evt);
            }
        });
        lbl_PatientName.setText("Patient Name");
        txt_PatientName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PatientNameKeyPressed(evt);
            }
        });
        lbl_DOB.setText("Date of Birth");
        lbl_Age.setText("Age");
        txt_Age.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AgeKeyPressed(evt);
            }
        });
        lbl_Gender.setText("Gender");
        lbl_BloodGrp.setText("Blood Group");
        lbl_MobNo.setText("Mobile No");
        txt_MobNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MobNoKeyPressed(evt);
            }
        });
        lbl_DctrId.setText("Doctor");
        lbl_ConsultgFees.setText("Consulting Fees");
        txt_ConsultgFees.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ConsultgFeesKeyPressed(evt);
            }
        });
        lbl_Guardian.setText("Guardian");
        txt_Guardian.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_GuardianKeyPressed(evt);
            }
        });
        lbl_Relation.setText("Relation");
        txt_Relation.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RelationKeyPressed(evt);
            }
        });
        lbl_Address1.setText("Address 1");
        txt_Address1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Address1KeyPressed(evt);
            }
        });
        lbl_Address2.setText("Address 2");
        txt_Address2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Address2KeyPressed(evt);
            }
        });
        lbl_City.setText("City");
        txt_City.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CityKeyPressed(evt);
            }
        });
        lbl_State.setText("State");
        txt_State.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_StateKeyPressed(evt);
            }
        });
        lbl_Country.setText("Country");
        txt_Country.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CountryKeyPressed(evt);
            }
        });
        lbl_Pincode.setText("Pincode");
        txt_Pincode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PincodeKeyPressed(evt);
            }
        });
        lbl_Insu_Cmpy.setText("Insurance Company");
        txt_Insu_Cmpy.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Insu_CmpyKeyPressed(evt);
            }
        });
        lbl_Insu_Id.setText("Insurance Id");
        txt_Insu_Id.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Insu_IdKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Three label-and-field column pairs, 30 pixels apart, each seven rows deep. A field moved
        // from one column to another must be moved in this group and in the vertical one together.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_OPNo)
                    .addComponent(lbl_RegDate)
                    .addComponent(lbl_PatientCode)
                    .addComponent(lbl_PatientName)
                    .addComponent(lbl_DOB)
                    .addComponent(lbl_Age)
                    .addComponent(lbl_Gender)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_OPNo, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_RegDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PatientCode, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PatientName, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Age, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Gender, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_BloodGrp)
                    .addComponent(lbl_MobNo)
                    .addComponent(lbl_DctrId)
                    .addComponent(lbl_ConsultgFees)
                    .addComponent(lbl_Guardian)
                    .addComponent(lbl_Relation)
                    .addComponent(lbl_Address1)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cbo_BloodGrp, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MobNo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DctrId, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ConsultgFees, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Guardian, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Relation, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Address1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_Address2)
                    .addComponent(lbl_City)
                    .addComponent(lbl_State)
                    .addComponent(lbl_Country)
                    .addComponent(lbl_Pincode)
                    .addComponent(lbl_Insu_Cmpy)
                    .addComponent(lbl_Insu_Id)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_Address2, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_City, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_State, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Country, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Pincode, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Insu_Cmpy, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Insu_Id, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The three stacks run in parallel, so the panel is as tall as the longest stack. Each
        // label and its field share a baseline row, in the same order as the horizontal groups.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_OPNo)
                            .addComponent(txt_OPNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_RegDate)
                            .addComponent(dtp_RegDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_PatientCode)
                            .addComponent(txt_PatientCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_PatientName)
                            .addComponent(txt_PatientName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DOB)
                            .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Age)
                            .addComponent(txt_Age, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Gender)
                            .addComponent(cbo_Gender, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BloodGrp)
                            .addComponent(cbo_BloodGrp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MobNo)
                            .addComponent(txt_MobNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DctrId)
                            .addComponent(cbo_DctrId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_ConsultgFees)
                            .addComponent(txt_ConsultgFees, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Guardian)
                            .addComponent(txt_Guardian, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Relation)
                            .addComponent(txt_Relation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Address1)
                            .addComponent(txt_Address1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Address2)
                            .addComponent(txt_Address2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_City)
                            .addComponent(txt_City, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_State)
                            .addComponent(txt_State, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Country)
                            .addComponent(txt_Country, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Pincode)
                            .addComponent(txt_Pincode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Insu_Cmpy)
                            .addComponent(txt_Insu_Cmpy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Insu_Id)
                            .addComponent(txt_Insu_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starting model with Slno and Id columns. Fill_Table replaces these with the query's
        // columns but keeps this subclass as the model.
        tbl_OP_Reg.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            // No cell is editable, so a click only selects the row and the click handler can load
            // it.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_OP_Reg.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_OP_RegMouseClicked(evt);
            }
        });
        // The table sits in a scroll pane, so long lists scroll while the form above stays in
        // place.
        jScrollPane1.setViewportView(tbl_OP_Reg);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The form panel and the table share the full width. The table's scroll pane prefers 760
        // by 180 pixels and takes any extra height, while the form keeps its preferred height.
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
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                .addContainerGap())
        );

        // A single tab holds the whole form and list.
        jTabbedPane1.addTab("   OP Registration   ", jPanel1);

        // The panel itself stacks the toolbar above the tab pane; only the tab pane grows
        // vertically.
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
     * Save decides between insert and update from the mode itself, so this handler only passes the
     * click on.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Switches to edit mode without loading a row. OP No becomes typable and gets focus, so typing
     * a number and pressing Enter opens the search. Delete and Print are enabled already, but
     * Delete still requires a loaded id.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_OPNo.setEditable(true);
            txt_OPNo.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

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

    /**
     * Only checks that OP No has text. The number is handed over through the static
     * Global_2.BILL_NO, which is set before OP_BILL is created so it is in place whichever of the
     * two reads it.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            if (txt_OPNo.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose OP No...");
                return;
            }
            Global_2.BILL_NO = txt_OPNo.getText().trim();
            OP_BILL Frm8 = new OP_BILL();
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_OP_RegMouseClicked(MouseEvent evt) {
        try {
            // Column 1 is the hidden OP_RegId, and getValueAt still returns it although the column
            // has width 0. A row index of -1, meaning nothing selected, or an empty id is skipped.
            int row = tbl_OP_Reg.getSelectedRow();
            if (row >= 0 && tbl_OP_Reg.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_OP_Reg.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_OPNoKeyPressed(KeyEvent evt) {
        try {
            // In edit mode Enter searches. In new-entry mode it only moves on to the registration
            // date, because the box is read-only then.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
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

    /**
     * Enter on the patient code moves on to the patient name.
     */
    private void txt_PatientCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_PatientName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter opens the same search as on OP No; otherwise it moves on to the date of
     * birth.
     */
    private void txt_PatientNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                dtp_DOB.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Age leads to the gender list. The pickers and combos have no Enter handler in this class, so
     * the chain resumes only when the user reaches the next text field.
     */
    private void txt_AgeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Gender.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Mobile number leads to the doctor list. From there the chain picks up again at the fee box
     * once the user moves to it.
     */
    private void txt_MobNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_DctrId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fees, guardian, relation and both address lines follow each other in the form's middle
     * column order.
     */
    private void txt_ConsultgFeesKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Guardian.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_GuardianKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Relation.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_RelationKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Address1.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_Address1KeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Address2.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_Address2KeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_City.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * City, state, country, pincode and insurance company continue down the third column.
     */
    private void txt_CityKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_State.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_StateKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Country.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CountryKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Pincode.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_PincodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Insu_Cmpy.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_Insu_CmpyKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Insu_Id.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The last field moves focus to Save rather than saving; the user still confirms the dialog
     * Save opens.
     */
    private void txt_Insu_IdKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    JPanel PanelAcHead;
    JButton btnSave;
    /**
     * Its enabled state is the mode flag read by Save, Delete and the Enter handlers: enabled
     * means a new entry.
     */
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    JButton btnPrint;
    /**
     * Hidden holder of the loaded row's id; whether it is empty is half of Save's insert-or-update
     * test.
     */
    JTextField txt_OP_RegId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_OP_Reg;
    JLabel lbl_OPNo;
    /**
     * Shows the generated number in new-entry mode and takes the typed search text in edit mode.
     */
    JTextField txt_OPNo;
    JLabel lbl_RegDate;
    JXDatePicker dtp_RegDate;
    JLabel lbl_PatientCode;
    JTextField txt_PatientCode;
    JLabel lbl_PatientName;
    JTextField txt_PatientName;
    JLabel lbl_DOB;
    JXDatePicker dtp_DOB;
    JLabel lbl_Age;
    JTextField txt_Age;
    JLabel lbl_Gender;
    /**
     * Raw JComboBox holding ComboItem values, which Save casts back to read the id.
     */
    JComboBox cbo_Gender;
    JLabel lbl_BloodGrp;
    JComboBox cbo_BloodGrp;
    JLabel lbl_MobNo;
    JTextField txt_MobNo;
    JLabel lbl_DctrId;
    JComboBox cbo_DctrId;
    JLabel lbl_ConsultgFees;
    JTextField txt_ConsultgFees;
    JLabel lbl_Guardian;
    JTextField txt_Guardian;
    JLabel lbl_Relation;
    JTextField txt_Relation;
    JLabel lbl_Address1;
    JTextField txt_Address1;
    JLabel lbl_Address2;
    JTextField txt_Address2;
    JLabel lbl_City;
    JTextField txt_City;
    JLabel lbl_State;
    JTextField txt_State;
    JLabel lbl_Country;
    JTextField txt_Country;
    JLabel lbl_Pincode;
    JTextField txt_Pincode;
    JLabel lbl_Insu_Cmpy;
    JTextField txt_Insu_Cmpy;
    JLabel lbl_Insu_Id;
    JTextField txt_Insu_Id;
}
