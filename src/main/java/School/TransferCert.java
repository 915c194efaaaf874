/*
 * Swing panel that creates, lists, edits, deletes and prints transfer-certificate rows in the Tc
 * table. The constructor prepares the connection and the widgets, then Reset puts the form into
 * new-entry mode with the next certificate number and a fresh list. The enabled state of btnEdit
 * and the hidden txt_TcId together act as the mode: Save inserts or updates depending on them, and
 * Delete and the Enter-key search act only in edit mode. A row is loaded by Refill, either from a
 * click in the list or from the search dialog. Dates travel between the pickers and the database
 * as dd-MM-yyyy text through dtpFormat, and check boxes travel as "1" or "0".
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
 * Transfer and conduct certificate (Student > T.C). The saved certificate is printed by
 * TransferCert_Print, which reads the query left in Global_2.print_Sales; the two year fields are
 * dates from which the print takes the year.
 */
public class TransferCert extends javax.swing.JPanel {

    /**
     * One connection object shared by every query in the panel; each method prepares its statement
     * on con.connection and closes it when done.
     */
    DbConn con;
    /**
     * Holds the text of the statement being run; each operation sets it and clears it to "" on
     * success, so after an exception it still holds the last statement's text.
     */
    String sql = "";
    /**
     * Serial counter for the Slno column; Fill_Table counts up from 1 while building rows and sets
     * it back to 1 afterwards.
     */
    int rowCount = 0;
    /**
     * Save formats every date with this pattern and Refill parses with it, so stored text
     * round-trips. SimpleDateFormat is lenient by default, so an out-of-range part rolls over: day
     * 32 of month 01 parses as day 1 of month 02.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Staging values that Save fills from the widgets just before binding them; Delete also writes
     * TcId. They keep their values between calls.
     */
    String TcId, TC_Code, TCDate, TCApplicationDate, AdmissionNo, Stud_Name, DOB, AdmissionDate, AdmissionClass, Leavingdate, LeavingClass, LeavingReson, Qualified, FeePaid, LastUniversityExm, LastUniversityexmYear, RegisterNo, MonthYear, AppearedExm, Passfailed, Conduct;

    public TransferCert() {
        initComponents();
        // The server, database and login settings are copied from Global_2 into InfineLib_2's
        // static fields before the DbConn below is constructed.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // con must exist before Reset runs further down, because Reset calls set_Code and
        // Fill_Table, which both query through it.
        con = new DbConn();
        // The id field stays hidden; it only carries the TcId of a loaded row, and its emptiness
        // tells Save and Delete whether a row is loaded.
        txt_TcId.setVisible(false);
        // In new-entry mode the number comes from set_Code and can't be typed; the Edit button
        // makes it editable so a number can be typed and searched.
        txt_TC_Code.setEditable(false);
        // Each picker displays in the same pattern dtpFormat uses, and starts at today's date.
        dtp_TCDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_TCDate.setDate(Calendar.getInstance().getTime());
        dtp_TCApplicationDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_TCApplicationDate.setDate(Calendar.getInstance().getTime());
        dtp_DOB.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        dtp_AdmissionDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_AdmissionDate.setDate(Calendar.getInstance().getTime());
        dtp_Leavingdate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Leavingdate.setDate(Calendar.getInstance().getTime());
        dtp_LastUniversityexmYear.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_LastUniversityexmYear.setDate(Calendar.getInstance().getTime());
        dtp_MonthYear.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_MonthYear.setDate(Calendar.getInstance().getTime());
        // The combo is filled before Reset so that Reset's selection of index 0 lands on the
        // "Select" placeholder.
        Conduct_loadcombo();
        btnToolsTipText();
        Text_Style();
        Reset();
        InfineLib_2.setNewTableHead(tbl_TransferCert);
        InfineLib_2.HeaderRenderer_Align(tbl_TransferCert);
    }

    /**
     * Coloured HTML tooltips for the five buttons, and each button loses its border, fill, focus
     * ring and opacity so that only its icon shows. Reset, Refill and the Edit handler later
     * replace the Save tooltip with plain "Save" or "Update".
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
     * Rounded borders go on the text fields and the light blue of Global_2 on the panels, check
     * boxes and table header; the date pickers and the combo keep their default look. Any
     * exception is shown in a message box.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_TransferCert.getTableHeader().setBackground(Global_2.light_blue);
            tbl_TransferCert.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_TC_Code.setBorder(new RoundedCornerBorder());
            txt_AdmissionNo.setBorder(new RoundedCornerBorder());
            txt_Stud_Name.setBorder(new RoundedCornerBorder());
            txt_AdmissionClass.setBorder(new RoundedCornerBorder());
            txt_LeavingClass.setBorder(new RoundedCornerBorder());
            txt_LeavingReson.setBorder(new RoundedCornerBorder());
            txt_LastUniversityExm.setBorder(new RoundedCornerBorder());
            txt_RegisterNo.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            chk_Qualified.setBackground(Global_2.light_blue);
            chk_FeePaid.setBackground(Global_2.light_blue);
            chk_AppearedExm.setBackground(Global_2.light_blue);
            chk_Passfailed.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // Refill and the Edit handler switch this icon and tooltip to Update, so they are put back
        // here.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // Edit enabled is the new-entry mode Save checks; Delete and Print stay off until a row is
        // loaded.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        // setText(null) leaves an empty document, so getText later returns "" and Save's isEmpty
        // test sees no loaded row.
        txt_TcId.setText(null);
        txt_TC_Code.setText(null);
        // Dates go back to today rather than blank, so Save stores "" for a date only when the
        // user clears a picker.
        dtp_TCDate.setDate(Calendar.getInstance().getTime());
        dtp_TCApplicationDate.setDate(Calendar.getInstance().getTime());
        txt_AdmissionNo.setText(null);
        txt_Stud_Name.setText(null);
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        dtp_AdmissionDate.setDate(Calendar.getInstance().getTime());
        txt_AdmissionClass.setText(null);
        dtp_Leavingdate.setDate(Calendar.getInstance().getTime());
        txt_LeavingClass.setText(null);
        txt_LeavingReson.setText(null);
        chk_Qualified.setSelected(false);
        chk_FeePaid.setSelected(false);
        txt_LastUniversityExm.setText(null);
        dtp_LastUniversityexmYear.setDate(Calendar.getInstance().getTime());
        txt_RegisterNo.setText(null);
        dtp_MonthYear.setDate(Calendar.getInstance().getTime());
        chk_AppearedExm.setSelected(false);
        chk_Passfailed.setSelected(false);
        // Guards against an empty combo; index 0 is the "Select" entry, which Save refuses.
        if (cbo_Conduct.getItemCount() > 0) {
            cbo_Conduct.setSelectedIndex(0);
        }
        // Undoes the editable state the Edit button may have set.
        txt_TC_Code.setEditable(false);
        // The next number is written after the field was cleared above, so the clearing can't wipe
        // it.
        set_Code();
        Fill_Table();
        txt_AdmissionNo.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        // The cast makes the maximum numeric: stored codes "3", "7" and "12" give 12, so the field
        // shows 13, where a text maximum would be "7". A code the database can't cast makes the
        // query fail; the message is shown and the field stays as Reset cleared it.
        try {
            sql = "SELECT COALESCE(MAX(CAST(TC_Code AS int)), 0) AS maxNo FROM Tc";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            int No = 1;
            // The aggregate returns one row, so the loop runs once; No keeps 1 only if no row
            // comes back.
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            // Closing the statement also closes its result set under JDBC.
            ps.close();
            txt_TC_Code.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Conduct_loadcombo() {
        try {
            // Clearing first keeps a repeated call from adding the entries twice. The ids 0 to 5
            // are what Save stores in Conduct; 0 is the placeholder that Save refuses.
            cbo_Conduct.removeAllItems();
            cbo_Conduct.addItem(new ComboItem("0", "Select"));
            cbo_Conduct.addItem(new ComboItem("1", "Excellent"));
            cbo_Conduct.addItem(new ComboItem("2", "Very Good"));
            cbo_Conduct.addItem(new ComboItem("3", "Good"));
            cbo_Conduct.addItem(new ComboItem("4", "Average"));
            cbo_Conduct.addItem(new ComboItem("5", "Bad"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        // The query has seven columns; with Slno in front the table gets eight, and column 1 is
        // TcId, which the click handler reads.
        try {
            sql = "SELECT TcId,TC_Code,TCDate,AdmissionNo,Stud_Name,LeavingClass,Leavingdate FROM Tc ORDER BY TcId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // Row height and font are set again on every reload.
            tbl_TransferCert.setRowHeight(25);
            tbl_TransferCert.setFont(new Font("Serif", Font.PLAIN, 16));
            // The cast works because initComponents installed a DefaultTableModel subclass;
            // setDataVector keeps that same instance, so its read-only isCellEditable still
            // applies after the reload.
            DefaultTableModel dm = (DefaultTableModel) tbl_TransferCert.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // For this query the header becomes Slno, TcId, TC_Code, TCDate, AdmissionNo,
            // Stud_Name, LeavingClass, Leavingdate.
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each row is the serial number followed by every column as a string: three stored
            // rows get 1, 2 and 3, and rowCount ends at 4.
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // Replacing the column identifiers makes the table rebuild its columns and drop any
            // widths, which is why tbl_Align runs after this call and not before.
            dm.setDataVector(data, columnNames);
            // Puts the counter back to its resting value of 1.
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_TransferCert);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_Align() {
        try {
            // The serial column is fixed at 50 pixels.
            tbl_TransferCert.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_TransferCert.getColumnModel().getColumn(0).setMaxWidth(50);
            // Squeezing the TcId column to zero width hides it while its value stays in the model,
            // where the click handler reads it.
            tbl_TransferCert.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_TransferCert.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // Not trimmed; it is "" after Reset and the row's id after Refill.
            TcId = txt_TcId.getText();
            TC_Code = txt_TC_Code.getText().trim();
            // A picker the user cleared returns null and is stored as ""; Refill later skips such
            // a value, leaving that picker as it was.
            TCDate = dtp_TCDate.getDate() == null ? "" : dtpFormat.format(dtp_TCDate.getDate());
            TCApplicationDate = dtp_TCApplicationDate.getDate() == null ? "" : dtpFormat.format(dtp_TCApplicationDate.getDate());
            AdmissionNo = txt_AdmissionNo.getText().trim();
            Stud_Name = txt_Stud_Name.getText().trim();
            DOB = dtp_DOB.getDate() == null ? "" : dtpFormat.format(dtp_DOB.getDate());
            AdmissionDate = dtp_AdmissionDate.getDate() == null ? "" : dtpFormat.format(dtp_AdmissionDate.getDate());
            AdmissionClass = txt_AdmissionClass.getText().trim();
            Leavingdate = dtp_Leavingdate.getDate() == null ? "" : dtpFormat.format(dtp_Leavingdate.getDate());
            LeavingClass = txt_LeavingClass.getText().trim();
            LeavingReson = txt_LeavingReson.getText().trim();
            // Check boxes are stored as "1" or "0"; the print query turns 1 into Yes and anything
            // else into No.
            Qualified = chk_Qualified.isSelected() ? "1" : "0";
            FeePaid = chk_FeePaid.isSelected() ? "1" : "0";
            LastUniversityExm = txt_LastUniversityExm.getText().trim();
            LastUniversityexmYear = dtp_LastUniversityexmYear.getDate() == null ? "" : dtpFormat.format(dtp_LastUniversityexmYear.getDate());
            RegisterNo = txt_RegisterNo.getText().trim();
            MonthYear = dtp_MonthYear.getDate() == null ? "" : dtpFormat.format(dtp_MonthYear.getDate());
            AppearedExm = chk_AppearedExm.isSelected() ? "1" : "0";
            Passfailed = chk_Passfailed.isSelected() ? "1" : "0";
            // The combo holds ComboItem entries; with nothing selected the item is null and
            // Conduct becomes "0", which the check below refuses.
            ComboItem itemConduct = (ComboItem) cbo_Conduct.getSelectedItem();
            Conduct = itemConduct == null ? "0" : itemConduct.getid();
            // The checks run in this order and the first failure stops the save and puts the focus
            // on that field; every other field may be empty.
            if (AdmissionNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Admission No");
                txt_AdmissionNo.requestFocus();
                return;
            }
            if (Stud_Name.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Student Name");
                txt_Stud_Name.requestFocus();
                return;
            }
            if (Conduct.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Conduct");
                cbo_Conduct.requestFocus();
                // Opens the list so a value can be picked at once.
                cbo_Conduct.showPopup();
                return;
            }
            // Edit enabled with no id inserts; Edit disabled with an id updates. Any other
            // pairing, such as Edit pressed with no row loaded, falls through both branches,
            // saving nothing and showing no message.
            if (btnEdit.isEnabled() && TcId.isEmpty()) {
                // Answering No leaves the form untouched.
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Twenty placeholders are bound below in the order of this column list, so
                    // adding or moving a column means changing both; TcId isn't among them.
                    sql = "INSERT INTO Tc (TC_Code,TCDate,TCApplicationDate,AdmissionNo,Stud_Name,DOB,AdmissionDate,AdmissionClass,Leavingdate,LeavingClass,LeavingReson,Qualified,FeePaid,LastUniversityExm,LastUniversityexmYear,RegisterNo,MonthYear,AppearedExm,Passfailed,Conduct) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, TC_Code);
                    ps.setString(2, TCDate);
                    ps.setString(3, TCApplicationDate);
                    ps.setString(4, AdmissionNo);
                    ps.setString(5, Stud_Name);
                    ps.setString(6, DOB);
                    ps.setString(7, AdmissionDate);
                    ps.setString(8, AdmissionClass);
                    ps.setString(9, Leavingdate);
                    ps.setString(10, LeavingClass);
                    ps.setString(11, LeavingReson);
                    ps.setString(12, Qualified);
                    ps.setString(13, FeePaid);
                    ps.setString(14, LastUniversityExm);
                    ps.setString(15, LastUniversityexmYear);
                    ps.setString(16, RegisterNo);
                    ps.setString(17, MonthYear);
                    ps.setString(18, AppearedExm);
                    ps.setString(19, Passfailed);
                    ps.setString(20, Conduct);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // After an insert Reset shows the next number: a saved 13 leaves 14 in the
                    // field, and the list reloads with the new row.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !TcId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The same twenty values in the same order, then the row's id as the
                    // twenty-first parameter for the WHERE clause.
                    sql = "UPDATE Tc SET TC_Code=?,TCDate=?,TCApplicationDate=?,AdmissionNo=?,Stud_Name=?,DOB=?,AdmissionDate=?,AdmissionClass=?,Leavingdate=?,LeavingClass=?,LeavingReson=?,Qualified=?,FeePaid=?,LastUniversityExm=?,LastUniversityexmYear=?,RegisterNo=?,MonthYear=?,AppearedExm=?,Passfailed=?,Conduct=? WHERE TcId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, TC_Code);
                    ps.setString(2, TCDate);
                    ps.setString(3, TCApplicationDate);
                    ps.setString(4, AdmissionNo);
                    ps.setString(5, Stud_Name);
                    ps.setString(6, DOB);
                    ps.setString(7, AdmissionDate);
                    ps.setString(8, AdmissionClass);
                    ps.setString(9, Leavingdate);
                    ps.setString(10, LeavingClass);
                    ps.setString(11, LeavingReson);
                    ps.setString(12, Qualified);
                    ps.setString(13, FeePaid);
                    ps.setString(14, LastUniversityExm);
                    ps.setString(15, LastUniversityexmYear);
                    ps.setString(16, RegisterNo);
                    ps.setString(17, MonthYear);
                    ps.setString(18, AppearedExm);
                    ps.setString(19, Passfailed);
                    ps.setString(20, Conduct);
                    // The id text comes from Refill; text that isn't a number throws here, and the
                    // catch shows the message without updating anything.
                    ps.setInt(21, Integer.parseInt(TcId));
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
            // Selects the columns Save writes, plus TcId, for the single id passed in.
            sql = "SELECT TcId,TC_Code,TCDate,TCApplicationDate,AdmissionNo,Stud_Name,DOB,AdmissionDate,AdmissionClass,Leavingdate,LeavingClass,LeavingReson,Qualified,FeePaid,LastUniversityExm,LastUniversityexmYear,RegisterNo,MonthYear,AppearedExm,Passfailed,Conduct FROM Tc WHERE TcId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep their values, yet the mode below still switches
            // to update with whatever id the hidden field already holds.
            while (rs.next()) {
                txt_TcId.setText(rs.getString("TcId"));
                txt_TC_Code.setText(rs.getString("TC_Code"));
                // A null or empty stored date leaves the picker at its current value, which may be
                // today's or an earlier row's. Text in another pattern makes parse throw, so the
                // remaining fields and the mode switch below are skipped.
                if (rs.getString("TCDate") != null && !rs.getString("TCDate").isEmpty()) {
                    dtp_TCDate.setDate(dtpFormat.parse(rs.getString("TCDate")));
                }
                if (rs.getString("TCApplicationDate") != null && !rs.getString("TCApplicationDate").isEmpty()) {
                    dtp_TCApplicationDate.setDate(dtpFormat.parse(rs.getString("TCApplicationDate")));
                }
                txt_AdmissionNo.setText(rs.getString("AdmissionNo"));
                txt_Stud_Name.setText(rs.getString("Stud_Name"));
                if (rs.getString("DOB") != null && !rs.getString("DOB").isEmpty()) {
                    dtp_DOB.setDate(dtpFormat.parse(rs.getString("DOB")));
                }
                if (rs.getString("AdmissionDate") != null && !rs.getString("AdmissionDate").isEmpty()) {
                    dtp_AdmissionDate.setDate(dtpFormat.parse(rs.getString("AdmissionDate")));
                }
                txt_AdmissionClass.setText(rs.getString("AdmissionClass"));
                if (rs.getString("Leavingdate") != null && !rs.getString("Leavingdate").isEmpty()) {
                    dtp_Leavingdate.setDate(dtpFormat.parse(rs.getString("Leavingdate")));
                }
                txt_LeavingClass.setText(rs.getString("LeavingClass"));
                txt_LeavingReson.setText(rs.getString("LeavingReson"));
                // "1".equals is null-safe: a stored "1" checks the box and anything else, null
                // included, clears it.
                chk_Qualified.setSelected("1".equals(rs.getString("Qualified")));
                chk_FeePaid.setSelected("1".equals(rs.getString("FeePaid")));
                txt_LastUniversityExm.setText(rs.getString("LastUniversityExm"));
                if (rs.getString("LastUniversityexmYear") != null && !rs.getString("LastUniversityexmYear").isEmpty()) {
                    dtp_LastUniversityexmYear.setDate(dtpFormat.parse(rs.getString("LastUniversityexmYear")));
                }
                txt_RegisterNo.setText(rs.getString("RegisterNo"));
                if (rs.getString("MonthYear") != null && !rs.getString("MonthYear").isEmpty()) {
                    dtp_MonthYear.setDate(dtpFormat.parse(rs.getString("MonthYear")));
                }
                chk_AppearedExm.setSelected("1".equals(rs.getString("AppearedExm")));
                chk_Passfailed.setSelected("1".equals(rs.getString("Passfailed")));
                // The stored id is trimmed and parsed before being handed to
                // InfineLib_2.setSelectedValue; a value that isn't a number throws, skipping the
                // mode switch below.
                if (rs.getString("Conduct") != null) {
                    InfineLib_2.setSelectedValue(cbo_Conduct, Integer.parseInt(rs.getString("Conduct").trim()));
                }
            }
            ps.close();
            // A loaded row puts the form in update mode: Edit off so Save updates and Delete acts,
            // with Print also enabled.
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

    private void Delete() {
        try {
            // Acts only in edit mode with a loaded id; otherwise the method returns without any
            // message.
            TcId = txt_TcId.getText();
            if (!btnEdit.isEnabled() && !TcId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Tc WHERE TcId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(TcId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // A count of 0 means no row matched the id, so there is no success message,
                    // but the form is reset all the same.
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
     * In edit mode Enter on TC No lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // The dialog receives the current TC No text together with this four-column query.
            sql = "SELECT TcId,TC_Code,AdmissionNo,Stud_Name FROM Tc ORDER BY TcId";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_TC_Code.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read once setVisible returns; "0" means nothing was picked, and any
            // other value is loaded through Refill. Text that isn't a number throws, and the catch
            // shows the message.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            // Set back to "0" after use.
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds every widget, routes each listener to a handler method below and lays everything
        // out with GroupLayout: a button row above a single tab holding the form and the list.
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txt_TcId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_TransferCert = new JTable();
        lbl_TC_Code = new JLabel();
        txt_TC_Code = new JTextField();
        lbl_TCDate = new JLabel();
        dtp_TCDate = new JXDatePicker();
        lbl_TCApplicationDate = new JLabel();
        dtp_TCApplicationDate = new JXDatePicker();
        lbl_AdmissionNo = new JLabel();
        txt_AdmissionNo = new JTextField();
        lbl_Stud_Name = new JLabel();
        txt_Stud_Name = new JTextField();
        lbl_DOB = new JLabel();
        dtp_DOB = new JXDatePicker();
        lbl_AdmissionDate = new JLabel();
        dtp_AdmissionDate = new JXDatePicker();
        lbl_AdmissionClass = new JLabel();
        txt_AdmissionClass = new JTextField();
        lbl_Leavingdate = new JLabel();
        dtp_Leavingdate = new JXDatePicker();
        lbl_LeavingClass = new JLabel();
        txt_LeavingClass = new JTextField();
        lbl_LeavingReson = new JLabel();
        txt_LeavingReson = new JTextField();
        lbl_Qualified = new JLabel();
        chk_Qualified = new JCheckBox();
        lbl_FeePaid = new JLabel();
        chk_FeePaid = new JCheckBox();
        lbl_LastUniversityExm = new JLabel();
        txt_LastUniversityExm = new JTextField();
        lbl_LastUniversityexmYear = new JLabel();
        dtp_LastUniversityexmYear = new JXDatePicker();
        lbl_RegisterNo = new JLabel();
        txt_RegisterNo = new JTextField();
        lbl_MonthYear = new JLabel();
        dtp_MonthYear = new JXDatePicker();
        lbl_AppearedExm = new JLabel();
        chk_AppearedExm = new JCheckBox();
        lbl_Passfailed = new JLabel();
        chk_Passfailed = new JCheckBox();
        lbl_Conduct = new JLabel();
        cbo_Conduct = new JComboBox<>();

        // Each button's listener only forwards to its handler method further down.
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

        // Delete and Print start disabled, matching the state Reset sets.
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // A stretching gap at the left pushes the five 31-pixel buttons and the 10-pixel id field
        // to the right edge.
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
                .addComponent(txt_TcId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_TcId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_TC_Code.setText("TC No");
        // Enter on TC No either starts the search or moves on, depending on the mode.
        txt_TC_Code.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TC_CodeKeyPressed(evt);
            }
        });
        lbl_TCDate.setText("TC Date");
        lbl_TCApplicationDate.setText("Application Date");
        lbl_AdmissionNo.setText("Admission No");
        txt_AdmissionNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AdmissionNoKeyPressed(evt);
            }
        });
        lbl_Stud_Name.setText("Student Name");
        txt_Stud_Name.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Stud_NameKeyPressed(evt);
            }
        });
        lbl_DOB.setText("Date of Birth");
        lbl_AdmissionDate.setText("Admission Date");
        lbl_AdmissionClass.setText("Admission Class");
        txt_AdmissionClass.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AdmissionClassKeyPressed(evt);
            }
        });
        lbl_Leavingdate.setText("Leaving Date");
        lbl_LeavingClass.setText("Leaving Class");
        txt_LeavingClass.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LeavingClassKeyPressed(evt);
            }
        });
        lbl_LeavingReson.setText("Reason for Leaving");
        txt_LeavingReson.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LeavingResonKeyPressed(evt);
            }
        });
        lbl_Qualified.setText("Qualified for Promotion");
        lbl_FeePaid.setText("Fees Paid");
        lbl_LastUniversityExm.setText("University Exam");
        txt_LastUniversityExm.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LastUniversityExmKeyPressed(evt);
            }
        });
        lbl_LastUniversityexmYear.setText("Exam Year");
        lbl_RegisterNo.setText("University Reg No");
        txt_RegisterNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RegisterNoKeyPressed(evt);
            }
        });
        lbl_MonthYear.setText("Month / Year");
        lbl_AppearedExm.setText("Appeared for Exam");
        lbl_Passfailed.setText("Passed");
        lbl_Conduct.setText("Conduct");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Three label columns, each followed by its field column, with 30 pixels between the
        // groups; fields are 110 to 160 pixels wide and check boxes 40.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_TC_Code)
                    .addComponent(lbl_TCDate)
                    .addComponent(lbl_TCApplicationDate)
                    .addComponent(lbl_AdmissionNo)
                    .addComponent(lbl_Stud_Name)
                    .addComponent(lbl_DOB)
                    .addComponent(lbl_AdmissionDate)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_TC_Code, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_TCDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_TCApplicationDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AdmissionNo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Stud_Name, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_AdmissionDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_AdmissionClass)
                    .addComponent(lbl_Leavingdate)
                    .addComponent(lbl_LeavingClass)
                    .addComponent(lbl_LeavingReson)
                    .addComponent(lbl_Qualified)
                    .addComponent(lbl_FeePaid)
                    .addComponent(lbl_LastUniversityExm)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_AdmissionClass, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Leavingdate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_LeavingClass, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_LeavingReson, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_Qualified, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_FeePaid, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_LastUniversityExm, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_LastUniversityexmYear)
                    .addComponent(lbl_RegisterNo)
                    .addComponent(lbl_MonthYear)
                    .addComponent(lbl_AppearedExm)
                    .addComponent(lbl_Passfailed)
                    .addComponent(lbl_Conduct)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(dtp_LastUniversityexmYear, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_RegisterNo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_MonthYear, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_AppearedExm, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_Passfailed, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Conduct, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the three groups stack side by side, and each label shares a baseline with
        // its field.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TC_Code)
                            .addComponent(txt_TC_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TCDate)
                            .addComponent(dtp_TCDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TCApplicationDate)
                            .addComponent(dtp_TCApplicationDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AdmissionNo)
                            .addComponent(txt_AdmissionNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Stud_Name)
                            .addComponent(txt_Stud_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DOB)
                            .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AdmissionDate)
                            .addComponent(dtp_AdmissionDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AdmissionClass)
                            .addComponent(txt_AdmissionClass, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Leavingdate)
                            .addComponent(dtp_Leavingdate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LeavingClass)
                            .addComponent(txt_LeavingClass, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LeavingReson)
                            .addComponent(txt_LeavingReson, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Qualified)
                            .addComponent(chk_Qualified, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_FeePaid)
                            .addComponent(chk_FeePaid, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LastUniversityExm)
                            .addComponent(txt_LastUniversityExm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LastUniversityexmYear)
                            .addComponent(dtp_LastUniversityexmYear, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_RegisterNo)
                            .addComponent(txt_RegisterNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MonthYear)
                            .addComponent(dtp_MonthYear, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AppearedExm)
                            .addComponent(chk_AppearedExm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Passfailed)
                            .addComponent(chk_Passfailed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Conduct)
                            .addComponent(cbo_Conduct, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The two placeholder columns are replaced on the first Fill_Table; the overridden
        // isCellEditable keeps every cell read-only, so a click selects a row instead of starting
        // an edit.
        tbl_TransferCert.setModel(new DefaultTableModel(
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
        tbl_TransferCert.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_TransferCertMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_TransferCert);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The form sits above the list; the list's scroll pane asks for 760 pixels of width and
        // 180 of height and grows with the panel.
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

        // The form and list live in a single tab.
        jTabbedPane1.addTab("   Transfer Certificate   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The button row spans the full width above the tabbed pane, which takes all remaining
        // height.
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
     * Switches to edit mode without loading a row: the id stays empty, so Save does nothing until
     * a row is loaded by a search or a click in the list. TC No becomes editable so a number can
     * be typed and searched with Enter.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_TC_Code.setEditable(true);
            txt_TC_Code.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same reset as at start-up, so it also recomputes the next number and reloads the list.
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

    /**
     * Checks the number, leaves both print queries in Global_2 and starts the print.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            // Refuses an empty number before parsing it.
            if (txt_TC_Code.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose TC No...");
                return;
            }
            // The print class runs the query as it is, so the number goes in as a checked integer.
            Global_2.BILL_NO = String.valueOf(Integer.parseInt(txt_TC_Code.getText().trim()));
            // Flags 1 print as Yes and anything else as No; conduct ids 1 to 4 print by name, and
            // every other value, 5 included, prints as Bad. For example, " 12 " in the field
            // becomes 12, while "12a" throws, so the catch shows the message and nothing is
            // printed.
            Global_2.print_Sales = "select TC_Code,AdmissionNo,Stud_Name,DOB,AdmissionDate,AdmissionClass,Leavingdate,LeavingClass,LeavingReson,case Qualified when 1 Then 'Yes' else 'No' End as Qualified,case FeePaid when 1 Then 'Yes' else 'No' End as FeePaid,LastUniversityExm,LastUniversityexmYear,RegisterNo,MonthYear,case AppearedExm when 1 Then 'Yes' else 'No' End as AppearedExm,case Passfailed when 1 Then 'Yes' else 'No' End as Passfailed,TCApplicationDate,TCDate,case Conduct when 1 then 'Excellent' when 2 then 'Very Good' when 3 then 'Good' when 4 then 'Average' else 'Bad' end as Conduct from Tc where TC_Code='" + Global_2.BILL_NO + "'";
            // Fetches the company heading for Global_2.COM_ID; the left join keeps the company row
            // even when no State row matches its StateId.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            // Both queries have to be in Global_2 before the print class is created.
            TransferCert_Print Frm8 = new TransferCert_Print();
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_TransferCertMouseClicked(MouseEvent evt) {
        try {
            // getSelectedRow gives -1 when no row is selected, which the test below skips.
            int row = tbl_TransferCert.getSelectedRow();
            if (row >= 0 && tbl_TransferCert.getValueAt(row, 1) != null) {
                // Column 1 is the hidden TcId column Fill_Table put there.
                Refill(Integer.parseInt(tbl_TransferCert.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter opens the search; in new-entry mode it moves the focus to the TC date.
     */
    private void txt_TC_CodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                dtp_TCDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus on to the student name.
     */
    private void txt_AdmissionNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Stud_Name.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter also opens the search, which is given the TC No text, not the name;
     * otherwise it moves to the date of birth.
     */
    private void txt_Stud_NameKeyPressed(KeyEvent evt) {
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
     * Enter moves the focus to the leaving date.
     */
    private void txt_AdmissionClassKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_Leavingdate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus to the reason for leaving.
     */
    private void txt_LeavingClassKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_LeavingReson.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus to the promotion check box.
     */
    private void txt_LeavingResonKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_Qualified.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus to the exam year picker.
     */
    private void txt_LastUniversityExmKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_LastUniversityexmYear.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus to the month and year picker.
     */
    private void txt_RegisterNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_MonthYear.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Holds the row of action buttons and the hidden id field.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    /**
     * Its enabled state is the mode flag read by Save, Delete and the Enter handlers: enabled
     * means new entry, disabled means edit.
     */
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    JButton btnPrint;
    /**
     * Hidden holder of the loaded row's TcId; empty means no row is loaded.
     */
    JTextField txt_TcId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    /**
     * Read-only list of saved rows, rebuilt by Fill_Table; a click loads the row.
     */
    JTable tbl_TransferCert;
    JLabel lbl_TC_Code;
    /**
     * Shows the next number in new-entry mode and the loaded row's number in edit mode; printing
     * reads it.
     */
    JTextField txt_TC_Code;
    JLabel lbl_TCDate;
    JXDatePicker dtp_TCDate;
    JLabel lbl_TCApplicationDate;
    JXDatePicker dtp_TCApplicationDate;
    JLabel lbl_AdmissionNo;
    JTextField txt_AdmissionNo;
    JLabel lbl_Stud_Name;
    JTextField txt_Stud_Name;
    JLabel lbl_DOB;
    JXDatePicker dtp_DOB;
    JLabel lbl_AdmissionDate;
    JXDatePicker dtp_AdmissionDate;
    JLabel lbl_AdmissionClass;
    JTextField txt_AdmissionClass;
    JLabel lbl_Leavingdate;
    JXDatePicker dtp_Leavingdate;
    JLabel lbl_LeavingClass;
    JTextField txt_LeavingClass;
    JLabel lbl_LeavingReson;
    JTextField txt_LeavingReson;
    JLabel lbl_Qualified;
    JCheckBox chk_Qualified;
    JLabel lbl_FeePaid;
    JCheckBox chk_FeePaid;
    JLabel lbl_LastUniversityExm;
    JTextField txt_LastUniversityExm;
    JLabel lbl_LastUniversityexmYear;
    JXDatePicker dtp_LastUniversityexmYear;
    JLabel lbl_RegisterNo;
    JTextField txt_RegisterNo;
    JLabel lbl_MonthYear;
    JXDatePicker dtp_MonthYear;
    JLabel lbl_AppearedExm;
    JCheckBox chk_AppearedExm;
    JLabel lbl_Passfailed;
    JCheckBox chk_Passfailed;
    JLabel lbl_Conduct;
    /**
     * Raw combo holding ComboItem entries with ids 0 to 5; Save casts the selected item back to
     * ComboItem.
     */
    JComboBox cbo_Conduct;
}
