/*
 * Swing panel for keeping lab test records in Hptl_L_TestName, with a form on top, a read-only
 * list of every saved test below, and a toolbar of Save, Edit, Reset and Delete. It runs in two
 * modes held by btnEdit. Enabled means a new entry; disabled means the row whose id sits in the
 * hidden txt_L_TestId is updated or deleted. Refill loads a row into the form, from a table click
 * or the search dialog, and switches to update mode; a confirmed save, update or delete ends in
 * Reset, which clears the form, sets the next number and relists the table. The department, unit
 * and Under Head lists hold ComboItem id/name pairs behind a placeholder with id "0", and the
 * Under Head list is rebuilt from the selected department. All queries share the one connection
 * con and the sql field.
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
 * Lab test names (Lab > Test Name). A test head (Head = 1) groups the tests filed under it
 * (TestUnderId); the test bill picks a head of the department and then its tests. The units are
 * Unit ids, which the lab report joins to Unit.
 */
public class LabTestName extends javax.swing.JPanel {

    /**
     * Opened once in the constructor; every query in this panel goes through con.connection.
     */
    DbConn con;
    /**
     * Holds the statement text of whichever method is running; each method clears it to "" on its
     * normal path, so it carries nothing between calls.
     */
    String sql = "";
    /**
     * Serial number for the Slno column; Fill_Table counts it up from 1 and sets it back to 1
     * after filling.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Working copies of the form values, filled by Save before validation and binding. All are
     * strings: the combo ones are ComboItem ids, and Head is "1" or "0".
     */
    String L_TestId, TestNo, EntryDate, TestCode, DpmntId, Head, TestUnderId, TestName, minValue, minUnit, maxValue, maxUnit, Price;

    /**
     * Order matters here. The controls exist only after initComponents, the InfineLib_2 connection
     * settings are copied from Global_2 before con is created, and the Under Head list loads after
     * the department list because it reads the selected department.
     */
    public LabTestName() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Hidden holder of the loaded row's id. Empty means no row is loaded, which Save and
        // Delete use to tell an insert from an update.
        txt_L_TestId.setVisible(false);
        txt_TestNo.setEditable(false);
        // The picker shows dd-MM-yyyy, while Save stores the date as dd/MM/yyyy text.
        dtp_EntryDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Today is the default date; Reset sets it again on every new entry.
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
        DpmntId_loadcombo();
        minUnit_loadcombo();
        maxUnit_loadcombo();
        TestUnderId_loadcombo();
        // Picking a Lab Department reloads the list under it.
        cbo_DpmntId.addActionListener(new DpmntId_ActionListener());
        // Reset and Refill later set btnSave's tooltip to plain Save or Update text, replacing the
        // coloured one set here.
        btnToolsTipText();
        Text_Style();
        // Reset runs after the department listener is attached, so its department reset also
        // rebuilds the Under Head list.
        Reset();
        InfineLib_2.setNewTableHead(tbl_LabTestName);
        InfineLib_2.HeaderRenderer_Align(tbl_LabTestName);
    }

    /**
     * Any action event on cbo_DpmntId rebuilds the Under Head list for the chosen department,
     * including the one fired by setSelectedIndex in Reset.
     */
    class DpmntId_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            TestUnderId_loadcombo();
        }
    }

    /**
     * Sets the toolbar tooltips and strips each of the four buttons to its icon by turning off
     * border, fill, focus outline and opacity.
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
     * Applies Global_2.light_blue to the panels, list viewport, header and checkbox, a black line
     * around the list and rounded borders on the text fields. A failure shows its message instead
     * of stopping the constructor.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_LabTestName.getTableHeader().setBackground(Global_2.light_blue);
            tbl_LabTestName.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_TestNo.setBorder(new RoundedCornerBorder());
            txt_TestCode.setBorder(new RoundedCornerBorder());
            txt_TestName.setBorder(new RoundedCornerBorder());
            txt_minValue.setBorder(new RoundedCornerBorder());
            txt_maxValue.setBorder(new RoundedCornerBorder());
            txt_Price.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            chk_Head.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // Puts back the insert icon, since Refill and the Edit button swap in the update icon.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // Edit enabled is the insert-mode flag that Save, Delete and the Test Name Enter key test.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Clearing the hidden id makes Save take the insert branch and leaves Delete with nothing
        // to act on.
        txt_L_TestId.setText(null);
        txt_TestNo.setText(null);
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
        txt_TestCode.setText(null);
        chk_Head.setSelected(false);
        txt_TestName.setText(null);
        txt_minValue.setText(null);
        txt_maxValue.setText(null);
        // Price starts at 0.00 rather than empty; Save still accepts an empty Price.
        txt_Price.setText("0.00");
        // The guards skip selection when a list failed to load and is empty. Selecting department
        // index 0 fires DpmntId_ActionListener, which rebuilds Under Head and leaves it on None.
        if (cbo_DpmntId.getItemCount() > 0) {
            cbo_DpmntId.setSelectedIndex(0);
        }
        if (cbo_minUnit.getItemCount() > 0) {
            cbo_minUnit.setSelectedIndex(0);
        }
        if (cbo_maxUnit.getItemCount() > 0) {
            cbo_maxUnit.setSelectedIndex(0);
        }
        txt_TestNo.setEditable(false);
        // The number is read fresh from the table on every reset, so it reflects rows saved or
        // deleted since the last one.
        set_Code();
        // The list is requeried here, so every save, update or delete is shown once the form
        // resets.
        Fill_Table();
        txt_TestCode.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // The CAST makes the maximum numeric: stored "9" and "10" give 10 and the next number
            // 11, where a text maximum would be "9". A TestNo that does not convert makes the
            // query fail, and its message is shown.
            sql = "SELECT COALESCE(MAX(CAST(TestNo AS int)), 0) AS maxNo FROM Hptl_L_TestName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // An aggregate with no GROUP BY returns exactly one row, so the loop sets the number
            // to maxNo + 1. An empty table gives 0 + 1 = 1.
            int No = 1;
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            ps.close();
            txt_TestNo.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void DpmntId_loadcombo() {
        try {
            // The list is rebuilt from scratch, so repeated calls from Reload_Combos do not append
            // duplicates. The "Select" item with id "0" comes first and is the value Save refuses.
            cbo_DpmntId.removeAllItems();
            cbo_DpmntId.addItem(new ComboItem("0", "Select"));
            sql = "SELECT L_DpmntId,L_DpmntName FROM Hptl_LabrtryDprmnt ORDER BY L_DpmntName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_DpmntId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists only the heads (Head '1') of the selected department, behind a "None" item with id "0"
     * that Save refuses for a test that is not a head.
     */
    private void TestUnderId_loadcombo() {
        try {
            cbo_TestUnderId.removeAllItems();
            cbo_TestUnderId.addItem(new ComboItem("0", "None"));
            ComboItem parent = (ComboItem) cbo_DpmntId.getSelectedItem();
            // With no department item selected at all, the list stays at just None.
            if (parent == null) {
                return;
            }
            // With the "Select" placeholder chosen, the query still runs, with DpmntId "0".
            sql = "SELECT L_TestId,TestName FROM Hptl_L_TestName WHERE DpmntId=? AND Head='1' ORDER BY TestName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, parent.getid());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_TestUnderId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Unit choices for the minimum. "Select" has id "0", which Save stores as the unit when
     * nothing is picked.
     */
    private void minUnit_loadcombo() {
        try {
            cbo_minUnit.removeAllItems();
            cbo_minUnit.addItem(new ComboItem("0", "Select"));
            sql = "SELECT Unitid,UnitName FROM Unit ORDER BY UnitName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_minUnit.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same list as minUnit_loadcombo, read by its own query into the maximum's combo.
     */
    private void maxUnit_loadcombo() {
        try {
            cbo_maxUnit.removeAllItems();
            cbo_maxUnit.addItem(new ComboItem("0", "Select"));
            sql = "SELECT Unitid,UnitName FROM Unit ORDER BY UnitName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_maxUnit.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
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
            // The LEFT JOINs keep tests whose department or parent row is missing. Under shows
            // 'Head' for heads, otherwise the parent test's name, or '' when TestUnderId matches
            // no row, for example 0 or a deleted head. Rows come ordered by id.
            sql = "SELECT T.L_TestId,T.TestNo,T.TestCode,T.TestName,D.L_DpmntName AS Department,CASE T.Head WHEN '1' THEN 'Head' ELSE ISNULL(H.TestName,'') END AS Under,T.minValue,T.maxValue,T.Price FROM Hptl_L_TestName T LEFT JOIN Hptl_LabrtryDprmnt D ON D.L_DpmntId=T.DpmntId LEFT JOIN Hptl_L_TestName H ON H.L_TestId=T.TestUnderId ORDER BY T.L_TestId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // Row height and font are set on every fill, before the model is replaced.
            tbl_LabTestName.setRowHeight(25);
            tbl_LabTestName.setFont(new Font("Serif", Font.PLAIN, 16));
            // The model is the read-only DefaultTableModel subclass from initComponents.
            // setDataVector replaces its rows and columns but keeps that class, so cells stay
            // non-editable.
            DefaultTableModel dm = (DefaultTableModel) tbl_LabTestName.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            // Result set columns are 1-based and each shifts one place right behind Slno, so the
            // id lands in table column 1 and TestNo in column 2.
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is read as a string, so the click handler parses the id in
                    // column 1 back with Integer.parseInt.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // A new column set makes the JTable rebuild its columns and drop earlier widths, which
            // is why tbl_Align runs after every fill.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_LabTestName);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_Align() {
        try {
            // Slno is fixed at 50 pixels. The id column is squeezed to 0 width rather than
            // removed, so view column 1 still holds the id that the click handler reads.
            tbl_LabTestName.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_LabTestName.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_LabTestName.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_LabTestName.getColumnModel().getColumn(1).setMaxWidth(0);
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
            L_TestId = txt_L_TestId.getText();
            TestNo = txt_TestNo.getText().trim();
            // Stored as dd/MM/yyyy text, the pattern Refill parses back; no date gives an empty
            // string.
            EntryDate = dtp_EntryDate.getDate() == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(dtp_EntryDate.getDate());
            TestCode = txt_TestCode.getText().trim();
            ComboItem itemDpmntId = (ComboItem) cbo_DpmntId.getSelectedItem();
            // A missing selection counts as "0", the same as a placeholder, so the checks below
            // catch both cases.
            DpmntId = itemDpmntId == null ? "0" : itemDpmntId.getid();
            // "1" is the value that TestUnderId_loadcombo filters on and that Fill_Table shows as
            // 'Head'.
            Head = chk_Head.isSelected() ? "1" : "0";
            ComboItem itemTestUnderId = (ComboItem) cbo_TestUnderId.getSelectedItem();
            TestUnderId = itemTestUnderId == null ? "0" : itemTestUnderId.getid();
            TestName = txt_TestName.getText().trim();
            minValue = txt_minValue.getText().trim();
            ComboItem itemminUnit = (ComboItem) cbo_minUnit.getSelectedItem();
            minUnit = itemminUnit == null ? "0" : itemminUnit.getid();
            maxValue = txt_maxValue.getText().trim();
            ComboItem itemmaxUnit = (ComboItem) cbo_maxUnit.getSelectedItem();
            maxUnit = itemmaxUnit == null ? "0" : itemmaxUnit.getid();
            Price = txt_Price.getText().trim();
            // Checks run in form order and stop at the first failure, putting the focus, and for
            // combos the open popup, on the field at fault.
            if (DpmntId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Lab Department");
                cbo_DpmntId.requestFocus();
                cbo_DpmntId.showPopup();
                return;
            }
            if (TestName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Test Name");
                txt_TestName.requestFocus();
                return;
            }
            // Price may be left empty. A non-empty Price must pass InfineLib_2.FloatCheck_String;
            // if it does not, Save returns with the focus on Price and shows no message of its
            // own.
            if (!Price.isEmpty() && !InfineLib_2.FloatCheck_String(Price)) {
                txt_Price.requestFocus();
                return;
            }
            // A test that is not a head must be filed under one, or the test bill cannot reach it.
            if (Head.equals("0") && TestUnderId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Under Head");
                cbo_TestUnderId.requestFocus();
                cbo_TestUnderId.showPopup();
                return;
            }
            // Insert mode needs Edit enabled and no loaded id; update mode needs Edit disabled and
            // an id. After the Edit button with no row loaded, neither holds, and Save ends with
            // nothing written.
            if (btnEdit.isEnabled() && L_TestId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // The twelve values bind in the column order written here. minValue and
                    // maxValue go in as typed, with no numeric check.
                    sql = "INSERT INTO Hptl_L_TestName (TestNo,EntryDate,TestCode,DpmntId,Head,TestUnderId,TestName,minValue,minUnit,maxValue,maxUnit,Price) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, TestNo);
                    ps.setString(2, EntryDate);
                    ps.setString(3, TestCode);
                    ps.setString(4, DpmntId);
                    ps.setString(5, Head);
                    ps.setString(6, TestUnderId);
                    ps.setString(7, TestName);
                    ps.setString(8, minValue);
                    ps.setString(9, minUnit);
                    ps.setString(10, maxValue);
                    ps.setString(11, maxUnit);
                    ps.setString(12, Price);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // Refreshes Under Head so a head just saved can be picked at once; Reset then
                    // clears the form for the next entry.
                    TestUnderId_loadcombo();
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !L_TestId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE Hptl_L_TestName SET TestNo=?,EntryDate=?,TestCode=?,DpmntId=?,Head=?,TestUnderId=?,TestName=?,minValue=?,minUnit=?,maxValue=?,maxUnit=?,Price=? WHERE L_TestId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, TestNo);
                    ps.setString(2, EntryDate);
                    ps.setString(3, TestCode);
                    ps.setString(4, DpmntId);
                    ps.setString(5, Head);
                    ps.setString(6, TestUnderId);
                    ps.setString(7, TestName);
                    ps.setString(8, minValue);
                    ps.setString(9, minUnit);
                    ps.setString(10, maxValue);
                    ps.setString(11, maxUnit);
                    ps.setString(12, Price);
                    // The hidden id is parsed and bound as the 13th parameter for the WHERE
                    // clause. The read-only TestNo is written back unchanged.
                    ps.setInt(13, Integer.parseInt(L_TestId));
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    // Reloaded because the change may have turned a test into a head, or a head
                    // into a test.
                    TestUnderId_loadcombo();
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
            sql = "SELECT L_TestId,TestNo,EntryDate,TestCode,DpmntId,Head,TestUnderId,TestName,minValue,minUnit,maxValue,maxUnit,Price FROM Hptl_L_TestName WHERE L_TestId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep their contents, yet the buttons below still
            // switch to update mode.
            while (rs.next()) {
                txt_L_TestId.setText(rs.getString("L_TestId"));
                txt_TestNo.setText(rs.getString("TestNo"));
                // Parsed with the same dd/MM/yyyy pattern Save writes. A null or empty date leaves
                // the picker as it was.
                if (rs.getString("EntryDate") != null && !rs.getString("EntryDate").isEmpty()) {
                    dtp_EntryDate.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(rs.getString("EntryDate")));
                }
                txt_TestCode.setText(rs.getString("TestCode"));
                // The department is selected before Under Head, whose list depends on the
                // department through DpmntId_ActionListener.
                if (rs.getString("DpmntId") != null) {
                    // Ids are stored as text, so they are trimmed and parsed. Text that is not a
                    // number throws; the message is shown, and the remaining fields and the mode
                    // switch are skipped.
                    InfineLib_2.setSelectedValue(cbo_DpmntId, Integer.parseInt(rs.getString("DpmntId").trim()));
                }
                // Any Head value other than "1", null included, leaves the box unticked.
                chk_Head.setSelected("1".equals(rs.getString("Head")));
                if (rs.getString("TestUnderId") != null) {
                    InfineLib_2.setSelectedValue(cbo_TestUnderId, Integer.parseInt(rs.getString("TestUnderId").trim()));
                }
                txt_TestName.setText(rs.getString("TestName"));
                txt_minValue.setText(rs.getString("minValue"));
                if (rs.getString("minUnit") != null) {
                    InfineLib_2.setSelectedValue(cbo_minUnit, Integer.parseInt(rs.getString("minUnit").trim()));
                }
                txt_maxValue.setText(rs.getString("maxValue"));
                if (rs.getString("maxUnit") != null) {
                    InfineLib_2.setSelectedValue(cbo_maxUnit, Integer.parseInt(rs.getString("maxUnit").trim()));
                }
                txt_Price.setText(rs.getString("Price"));
            }
            ps.close();
            // Switches to update mode: update icon, Edit disabled so Save and Delete take their
            // update branch, and Delete enabled.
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
            L_TestId = txt_L_TestId.getText();
            // Acts only in update mode with a row loaded; otherwise it returns without a message.
            if (!btnEdit.isEnabled() && !L_TestId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // Tests filed under a deleted head keep its id in TestUnderId and then show an
                    // empty Under in the list.
                    sql = "DELETE FROM Hptl_L_TestName WHERE L_TestId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(L_TestId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // A count of 0 means no row had that id; no message is shown, but the form is
                    // still reset.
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
     * In edit mode Enter on Test Name lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // Lists every test sorted by name; the typed Test Name text is passed to the dialog
            // along with this query.
            sql = "SELECT L_TestId,TestNo,TestCode,TestName FROM Hptl_L_TestName ORDER BY TestName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_TestName.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // The chosen id comes back as text in IdValue1. "0" means nothing to load, and a
            // non-numeric value throws and is shown as a message.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            // Put back to "0" after it has been read.
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Reloads the lists from their tables, for entries made on another screen since. */
    public void Reload_Combos() {
        // The department list loads first and Under Head last, since Under Head reads the
        // department selection.
        DpmntId_loadcombo();
        minUnit_loadcombo();
        maxUnit_loadcombo();
        TestUnderId_loadcombo();
    }

    /**
     * Builds every control, wires each button, key and mouse listener to the handler methods
     * below, and lays out a toolbar row over one tab that holds the form and the list.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_L_TestId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_LabTestName = new JTable();
        lbl_TestNo = new JLabel();
        txt_TestNo = new JTextField();
        lbl_EntryDate = new JLabel();
        dtp_EntryDate = new JXDatePicker();
        lbl_TestCode = new JLabel();
        txt_TestCode = new JTextField();
        lbl_DpmntId = new JLabel();
        cbo_DpmntId = new JComboBox<>();
        lbl_Head = new JLabel();
        chk_Head = new JCheckBox();
        lbl_TestUnderId = new JLabel();
        cbo_TestUnderId = new JComboBox<>();
        lbl_TestName = new JLabel();
        txt_TestName = new JTextField();
        lbl_minValue = new JLabel();
        txt_minValue = new JTextField();
        lbl_minUnit = new JLabel();
        cbo_minUnit = new JComboBox<>();
        lbl_maxValue = new JLabel();
        txt_maxValue = new JTextField();
        lbl_maxUnit = new JLabel();
        cbo_maxUnit = new JComboBox<>();
        lbl_Price = new JLabel();
        txt_Price = new JTextField();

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

        // Delete starts disabled; Refill and the Edit button enable it, and Reset disables it
        // again.
        btnDelete.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The toolbar is right-aligned: a stretchable gap on the left, then four 31-pixel buttons
        // and the 10-pixel hidden id field.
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
                .addComponent(txt_L_TestId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_L_TestId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Enter moves the focus along the form: No to Date, Code to Department, Test Name to Min
        // Value, Min Value to Min Unit, Max Value to Max Unit, and Price to Save. The combos,
        // picker and checkbox have no Enter handler here.
        lbl_TestNo.setText("No");
        txt_TestNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TestNoKeyPressed(evt);
            }
        });
        lbl_EntryDate.setText("Date");
        lbl_TestCode.setText("Code");
        txt_TestCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TestCodeKeyPressed(evt);
            }
        });
        lbl_DpmntId.setText("Lab Department");
        lbl_Head.setText("Test Head");
        lbl_TestUnderId.setText("Under Head");
        lbl_TestName.setText("Test Name");
        txt_TestName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TestNameKeyPressed(evt);
            }
        });
        lbl_minValue.setText("Min Value");
        txt_minValue.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_minValueKeyPressed(evt);
            }
        });
        lbl_minUnit.setText("Min Unit");
        lbl_maxValue.setText("Max Value");
        txt_maxValue.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_maxValueKeyPressed(evt);
            }
        });
        lbl_maxUnit.setText("Max Unit");
        lbl_Price.setText("Price");
        txt_Price.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PriceKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Three label and field column pairs side by side, four rows each: No, Date, Code,
        // Department; Head, Under Head, Test Name, Min Value; Min Unit, Max Value, Max Unit,
        // Price.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_TestNo)
                    .addComponent(lbl_EntryDate)
                    .addComponent(lbl_TestCode)
                    .addComponent(lbl_DpmntId)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_TestNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_EntryDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_TestCode, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DpmntId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_Head)
                    .addComponent(lbl_TestUnderId)
                    .addComponent(lbl_TestName)
                    .addComponent(lbl_minValue)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(chk_Head, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_TestUnderId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_TestName, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_minValue, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_minUnit)
                    .addComponent(lbl_maxValue)
                    .addComponent(lbl_maxUnit)
                    .addComponent(lbl_Price)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cbo_minUnit, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_maxValue, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_maxUnit, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Price, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each of the three columns stacks its own baseline-aligned label and field pairs,
        // separated by related gaps.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TestNo)
                            .addComponent(txt_TestNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_EntryDate)
                            .addComponent(dtp_EntryDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TestCode)
                            .addComponent(txt_TestCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DpmntId)
                            .addComponent(cbo_DpmntId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Head)
                            .addComponent(chk_Head, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TestUnderId)
                            .addComponent(cbo_TestUnderId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TestName)
                            .addComponent(txt_TestName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_minValue)
                            .addComponent(txt_minValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_minUnit)
                            .addComponent(cbo_minUnit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_maxValue)
                            .addComponent(txt_maxValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_maxUnit)
                            .addComponent(cbo_maxUnit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Price)
                            .addComponent(txt_Price, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder two-column model. Fill_Table replaces its data and columns, while this
        // subclass keeps every cell read-only, so a click only selects.
        tbl_LabTestName.setModel(new DefaultTableModel(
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
        tbl_LabTestName.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_LabTestNameMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_LabTestName);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The form and list share the width; the list prefers 760 pixels across and stretches with
        // the panel.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The form keeps its preferred height, and the list below takes the rest, preferring 250
        // pixels.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Test Name   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The toolbar sits above the tabbed pane, and both stretch across the panel width.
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
     * Switches to update mode without loading a row. The user then presses Enter in Test Name to
     * search, since that handler searches only while Edit is disabled.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_TestName.requestFocus();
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

    /** A click on a listed row loads it for update or delete. */
    private void tbl_LabTestNameMouseClicked(MouseEvent evt) {
        try {
            // Column 1 is the hidden id; the checks skip a click with no selected row or no id.
            int row = tbl_LabTestName.getSelectedRow();
            if (row >= 0 && tbl_LabTestName.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_LabTestName.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter on the read-only number still moves on to the date.
     */
    private void txt_TestNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_EntryDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Goes straight to the department; Head and Under Head are reached by mouse or Tab.
     */
    private void txt_TestCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_DpmntId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter searches only in update mode; in insert mode it moves on to Min Value like the other
     * fields.
     */
    private void txt_TestNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                txt_minValue.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_minValueKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_minUnit.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_maxValueKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_maxUnit.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Ends the Enter chain on the Save button, which then waits for a click or the space key.
     */
    private void txt_PriceKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Controls created in initComponents. The four JComboBox fields hold ComboItem entries, which
     * the code casts on every read.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    JTextField txt_L_TestId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_LabTestName;
    JLabel lbl_TestNo;
    JTextField txt_TestNo;
    JLabel lbl_EntryDate;
    JXDatePicker dtp_EntryDate;
    JLabel lbl_TestCode;
    JTextField txt_TestCode;
    JLabel lbl_DpmntId;
    JComboBox cbo_DpmntId;
    JLabel lbl_Head;
    JCheckBox chk_Head;
    JLabel lbl_TestUnderId;
    JComboBox cbo_TestUnderId;
    JLabel lbl_TestName;
    JTextField txt_TestName;
    JLabel lbl_minValue;
    JTextField txt_minValue;
    JLabel lbl_minUnit;
    JComboBox cbo_minUnit;
    JLabel lbl_maxValue;
    JTextField txt_maxValue;
    JLabel lbl_maxUnit;
    JComboBox cbo_maxUnit;
    JLabel lbl_Price;
    JTextField txt_Price;
}
