/*
 * Keeps doctors' weekly timetable rows in the Hptl_Dctr_Schedule table through one Swing panel: a
 * doctor list, a day list and From, To and Remarks text fields above a read-only grid of all saved
 * rows. The panel works in two modes, told apart only by whether btnEdit is enabled and by the id
 * held in the hidden txt_ScheduleId field. A grid click or the search dialog calls Refill, which
 * loads a row and switches to update mode. Save then inserts or updates according to that mode,
 * and Delete removes the loaded row. Reset returns to insert mode and refreshes the grid. All
 * database work goes through the single shared DbConn.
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
 * Doctors' schedules (Doctors > Dr's Schedule): one row per doctor, day and time.
 */
public class Doctor_Schedule extends javax.swing.JPanel {

    /**
     * Single connection built in the constructor and used by every query on this panel; each
     * PreparedStatement is closed after use, but the connection itself is left open.
     */
    DbConn con;
    /**
     * Shared text of the current query; each database method overwrites it and clears it to ""
     * once it has run.
     */
    String sql = "";
    /**
     * Serial-number counter used only while Fill_Table builds the rows; it ends one past the row
     * count and is then put back to 1.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Values read from the form by Save (ScheduleId is also read by Delete); they are fields, so
     * they keep the last attempt's values between calls.
     */
    String ScheduleId, DctrId, DayName, FromTime, ToTime, Remarks;

    public Doctor_Schedule() {
        initComponents();
        // The four InfineLib_2 connection settings are copied from Global_2 before the DbConn is
        // created on the next step.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id field stays in the header layout but is hidden; it only carries the loaded row's
        // ScheduleId, and an empty value means nothing is loaded.
        txt_ScheduleId.setVisible(false);
        // Both lists are filled before Reset, because Reset selects index 0 only when a list
        // already has items.
        DctrId_loadcombo();
        DayName_loadcombo();
        btnToolsTipText();
        Text_Style();
        Reset();
        // The header styling is applied once more here, although Fill_Table also applies it after
        // each reload.
        InfineLib_2.setNewTableHead(tbl_Doctor_Schedule);
        InfineLib_2.HeaderRenderer_Align(tbl_Doctor_Schedule);
    }

    /**
     * Sets HTML-coloured tooltips and draws the four toolbar buttons as bare icons. Reset, Refill
     * and the Edit handler later replace Save's tooltip with plain "Save" or "Update".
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
     * Colours the grid, the header and the panels light blue and gives the three text fields
     * rounded borders; any failure is shown in a message box.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Doctor_Schedule.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Doctor_Schedule.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_FromTime.setBorder(new RoundedCornerBorder());
            txt_ToTime.setBorder(new RoundedCornerBorder());
            txt_Remarks.setBorder(new RoundedCornerBorder());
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
        // Puts Save back into insert mode: save icon, Edit enabled and Delete disabled. Together
        // with the empty id field cleared below, this is the state Save checks before it runs an
        // INSERT.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_ScheduleId.setText(null);
        txt_FromTime.setText(null);
        txt_ToTime.setText(null);
        txt_Remarks.setText(null);
        // The guards skip the selection on an empty list, where index 0 would throw; otherwise the
        // "Select" placeholder at index 0 is shown.
        if (cbo_DctrId.getItemCount() > 0) {
            cbo_DctrId.setSelectedIndex(0);
        }
        if (cbo_DayName.getItemCount() > 0) {
            cbo_DayName.setSelectedIndex(0);
        }
        // Reloads the grid so that a row just saved, updated or deleted shows at once.
        Fill_Table();
        txt_FromTime.requestFocus();
    }

    /**
     * Rebuilds the doctor list from Hptl_Dctr, sorted by name, with a "Select" entry whose id is
     * "0" in front; Save treats id "0" as no doctor chosen.
     */
    private void DctrId_loadcombo() {
        try {
            cbo_DctrId.removeAllItems();
            cbo_DctrId.addItem(new ComboItem("0", "Select"));
            sql = "SELECT DctrId,DrName FROM Hptl_Dctr ORDER BY DrName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Each item keeps the DctrId as its id and DrName as its text, so Save stores the
                // id, while Refill gets it back through InfineLib_2.setSelectedValue.
                cbo_DctrId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixed day list, Sunday first. Ids 1 to 7 are only used to spot the "0" placeholder; Save
     * stores the day's name, not its id.
     */
    private void DayName_loadcombo() {
        try {
            cbo_DayName.removeAllItems();
            cbo_DayName.addItem(new ComboItem("0", "Select"));
            cbo_DayName.addItem(new ComboItem("1", "Sunday"));
            cbo_DayName.addItem(new ComboItem("2", "Monday"));
            cbo_DayName.addItem(new ComboItem("3", "Tuesday"));
            cbo_DayName.addItem(new ComboItem("4", "Wednesday"));
            cbo_DayName.addItem(new ComboItem("5", "Thursday"));
            cbo_DayName.addItem(new ComboItem("6", "Friday"));
            cbo_DayName.addItem(new ComboItem("7", "Saturday"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Selects the item whose text is name; the list keeps its place when none matches. */
    private void setSelectedName(JComboBox combo, String name) {
        // Compares each item's toString text with name and stops at the first match. Refill uses
        // it with the stored day text, so a saved "Tuesday" selects index 3.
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
            // Orders rows by doctor name, then by ScheduleId, so one doctor's rows sit together in
            // the order they were entered. The inner join lists only rows whose DctrId is found in
            // Hptl_Dctr.
            sql = "SELECT S.ScheduleId,D.DrName,S.DayName,S.FromTime,S.ToTime,S.Remarks FROM Hptl_Dctr_Schedule S INNER JOIN Hptl_Dctr D ON D.DctrId=S.DctrId ORDER BY D.DrName,S.ScheduleId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // Row height and font are set again on every reload, not once at start-up.
            tbl_Doctor_Schedule.setRowHeight(25);
            tbl_Doctor_Schedule.setFont(new Font("Serif", Font.PLAIN, 16));
            // Reuses the model created in initComponents, so its read-only isCellEditable override
            // still applies after setDataVector replaces the data and columns.
            DefaultTableModel dm = (DefaultTableModel) tbl_Doctor_Schedule.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Columns end up as Slno, then the query's six labels. ScheduleId is therefore model
            // column 1, the column the click handler reads.
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // Numbering starts at 1. With three result rows, the Slno values are 1, 2 and 3, and
            // rowCount ends at 4.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Sized for the Slno cell plus one cell per query column; every value is read as a
                // string, whatever its type in the table.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // Replaces both data and column names in one call; the table then rebuilds its
            // columns, so widths are set only after this line.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Must follow setDataVector, since the rebuilt columns drop any widths set earlier.
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Doctor_Schedule);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixes the Slno column at 50 pixels and squeezes the ScheduleId column to 0 so it is hidden
     * yet still readable from the model. This needs at least two columns, which Fill_Table always
     * provides.
     */
    private void tbl_Align() {
        try {
            tbl_Doctor_Schedule.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Doctor_Schedule.getColumnModel().getColumn(0).setMaxWidth(50);
            // Minimum and maximum both at 0 keep the user from dragging the hidden id column back
            // open.
            tbl_Doctor_Schedule.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Doctor_Schedule.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // An empty id means insert; a filled id comes only from Refill.
            ScheduleId = txt_ScheduleId.getText();
            ComboItem itemDctrId = (ComboItem) cbo_DctrId.getSelectedItem();
            // An empty list, where nothing is selected, is treated like the "Select" placeholder,
            // so the doctor check below refuses it.
            DctrId = itemDctrId == null ? "0" : itemDctrId.getid();
            ComboItem itemDayName = (ComboItem) cbo_DayName.getSelectedItem();
            // The placeholder (id "0") or no selection gives an empty day. Any other choice stores
            // the day's name, e.g. id "2" stores "Monday".
            DayName = itemDayName == null || itemDayName.getid().equals("0") ? "" : itemDayName.getName();
            FromTime = txt_FromTime.getText().trim();
            ToTime = txt_ToTime.getText().trim();
            Remarks = txt_Remarks.getText().trim();
            // Checks run in form order: doctor, day, From, To. The first failure shows a message,
            // moves the focus there and stops; Remarks may stay empty.
            if (DctrId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Doctor");
                cbo_DctrId.requestFocus();
                cbo_DctrId.showPopup();
                return;
            }
            if (DayName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please select Day");
                cbo_DayName.requestFocus();
                cbo_DayName.showPopup();
                return;
            }
            // Only emptiness is checked; the time text is stored as typed, trimmed, with no hh:mm
            // parsing.
            if (FromTime.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter From (hh:mm)");
                txt_FromTime.requestFocus();
                return;
            }
            if (ToTime.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter To (hh:mm)");
                txt_ToTime.requestFocus();
                return;
            }
            // Insert mode: Edit is enabled and no row is loaded. Answering No leaves the form as
            // it is.
            if (btnEdit.isEnabled() && ScheduleId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    sql = "INSERT INTO Hptl_Dctr_Schedule (DctrId,DayName,FromTime,ToTime,Remarks) VALUES (?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, DctrId);
                    ps.setString(2, DayName);
                    ps.setString(3, FromTime);
                    ps.setString(4, ToTime);
                    ps.setString(5, Remarks);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !ScheduleId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE Hptl_Dctr_Schedule SET DctrId=?,DayName=?,FromTime=?,ToTime=?,Remarks=? WHERE ScheduleId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, DctrId);
                    ps.setString(2, DayName);
                    ps.setString(3, FromTime);
                    ps.setString(4, ToTime);
                    ps.setString(5, Remarks);
                    // The id text from Refill is parsed here; a non-number throws and is shown by
                    // the catch below.
                    ps.setInt(6, Integer.parseInt(ScheduleId));
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    // Reset runs only after a successful write, so a database error leaves the
                    // entered values in place for another try.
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
        // Runs the lookup with a bound int parameter. Each matching row overwrites the fields in
        // turn, so the last row read wins.
        try {
            sql = "SELECT ScheduleId,DctrId,DayName,FromTime,ToTime,Remarks FROM Hptl_Dctr_Schedule WHERE ScheduleId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // When no row matches, the fields keep their old values, but the mode below still
            // switches to update.
            while (rs.next()) {
                txt_ScheduleId.setText(rs.getString("ScheduleId"));
                // A null DctrId leaves the doctor list as it was; otherwise the trimmed id is
                // parsed to int before the list selects it.
                if (rs.getString("DctrId") != null) {
                    InfineLib_2.setSelectedValue(cbo_DctrId, Integer.parseInt(rs.getString("DctrId").trim()));
                }
                // The day is found by its stored name; a name not in the list leaves the day
                // selection unchanged.
                setSelectedName(cbo_DayName, rs.getString("DayName"));
                txt_FromTime.setText(rs.getString("FromTime"));
                txt_ToTime.setText(rs.getString("ToTime"));
                txt_Remarks.setText(rs.getString("Remarks"));
            }
            ps.close();
            // Switches to update mode with the same four settings as the Edit handler, so the next
            // Save runs the UPDATE branch.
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
     * Removes the loaded row after a Yes answer. Nothing happens in insert mode or when no id is
     * loaded, which is why Delete stays disabled until a row is loaded.
     */
    private void Delete() {
        try {
            ScheduleId = txt_ScheduleId.getText();
            // Same mode test as Save's update branch; an empty id means Edit was pressed but no
            // row was loaded yet.
            if (!btnEdit.isEnabled() && !ScheduleId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Hptl_Dctr_Schedule WHERE ScheduleId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(ScheduleId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // The success message appears only when a row was actually removed, but Reset
                    // runs after any Yes answer.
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
     * In edit mode Enter on From (hh:mm) lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        // Opens a modal search window seeded with the text typed in the From field and loads the
        // row the user picks, if any.
        try {
            // The first selected column is ScheduleId, which the dialog reports back through
            // IdValue1 for Refill.
            sql = "SELECT S.ScheduleId,D.DrName,S.DayName,S.FromTime,S.ToTime FROM Hptl_Dctr_Schedule S INNER JOIN Hptl_Dctr D ON D.DctrId=S.DctrId ORDER BY D.DrName";
            // The second argument makes the dialog modal, so setVisible below blocks until it
            // closes and IdValue1 is read only after the choice is made.
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_FromTime.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // "0" means nothing was picked; a non-numeric value throws NumberFormatException and
            // is shown by the catch.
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
        // Public hook to refresh both lists; removeAllItems drops the current choice, and the
        // first item added, "Select", becomes selected again.
        DctrId_loadcombo();
        DayName_loadcombo();
    }

    /**
     * Builds every component, wires the button, key and mouse handlers to the private methods
     * below, and lays out three levels: toolbar header, tab panel, then the form panel above the
     * grid.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_ScheduleId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Doctor_Schedule = new JTable();
        lbl_DctrId = new JLabel();
        cbo_DctrId = new JComboBox<>();
        lbl_DayName = new JLabel();
        cbo_DayName = new JComboBox<>();
        lbl_FromTime = new JLabel();
        txt_FromTime = new JTextField();
        lbl_ToTime = new JLabel();
        txt_ToTime = new JTextField();
        lbl_Remarks = new JLabel();
        txt_Remarks = new JTextField();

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

        // Delete starts disabled; only Refill or the Edit handler enable it.
        btnDelete.setEnabled(false);

        // Toolbar at the right of the header: four 31-pixel buttons, then the 10-pixel id field
        // that the constructor hides.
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
                .addComponent(txt_ScheduleId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_ScheduleId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_DctrId.setText("Doctor");
        lbl_DayName.setText("Day");
        lbl_FromTime.setText("From (hh:mm)");
        // Only Enter is acted on in these key handlers; it moves the focus along From, To, Remarks
        // and Save, or opens the search window from From in update mode.
        txt_FromTime.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_FromTimeKeyPressed(evt);
            }
        });
        lbl_ToTime.setText("To (hh:mm)");
        txt_ToTime.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ToTimeKeyPressed(evt);
            }
        });
        lbl_Remarks.setText("Remarks");
        txt_Remarks.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RemarksKeyPressed(evt);
            }
        });

        // Two label and field column pairs: doctor, day and From on the left; To and Remarks on
        // the right, 30 pixels further over.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_DctrId)
                    .addComponent(lbl_DayName)
                    .addComponent(lbl_FromTime)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cbo_DctrId, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DayName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_FromTime, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_ToTime)
                    .addComponent(lbl_Remarks)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_ToTime, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Remarks, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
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
                            .addComponent(lbl_DctrId)
                            .addComponent(cbo_DctrId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DayName)
                            .addComponent(cbo_DayName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_FromTime)
                            .addComponent(txt_FromTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_ToTime)
                            .addComponent(txt_ToTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Remarks)
                            .addComponent(txt_Remarks, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starts with two placeholder columns; Fill_Table swaps in the real columns on the first
        // load.
        tbl_Doctor_Schedule.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            // Every cell is read-only, so a click only selects the row and the click handler can
            // load it.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A single click on any row loads it, through tbl_Doctor_ScheduleMouseClicked.
        tbl_Doctor_Schedule.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Doctor_ScheduleMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Doctor_Schedule);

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

        // The only tab; its padded title keeps the tab wider than the text.
        jTabbedPane1.addTab("   Doctor's Schedule   ", jPanel1);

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
     * Switches to update mode without loading a row. The user then picks one from the grid or
     * presses Enter in From to search; Save and Delete do nothing until an id is loaded.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_FromTime.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reset is wrapped so that a missing image resource or other failure shows a message instead
     * of escaping the event handler.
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
    private void tbl_Doctor_ScheduleMouseClicked(MouseEvent evt) {
        // Reads the hidden id from column 1 of the selected row and loads it; a click that selects
        // no row gives -1 and is ignored.
        try {
            int row = tbl_Doctor_Schedule.getSelectedRow();
            // The null check skips rows without an id; a non-numeric id throws and is shown as a
            // message.
            if (row >= 0 && tbl_Doctor_Schedule.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Doctor_Schedule.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter in From has two uses, chosen by the mode: search in update mode, move on to To in
     * insert mode.
     */
    private void txt_FromTimeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Edit disabled means update mode, where Enter here opens the search window with
                // the typed text.
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                txt_ToTime.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter in To moves the focus on to Remarks.
     */
    private void txt_ToTimeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_Remarks.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter in Remarks moves the focus to Save, so one more key press runs Save.
     */
    private void txt_RemarksKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Only moves the focus; Save runs when the button itself is pressed.
                btnSave.requestFocus();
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
     * Hidden holder of the loaded ScheduleId; Save and Delete read it, and Reset clears it.
     */
    JTextField txt_ScheduleId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    /**
     * Grid of saved rows: Slno in column 0 and the hidden ScheduleId in column 1.
     */
    JTable tbl_Doctor_Schedule;
    JLabel lbl_DctrId;
    /**
     * Raw combo holding ComboItem entries; Save casts the selected item to ComboItem.
     */
    JComboBox cbo_DctrId;
    JLabel lbl_DayName;
    /**
     * Raw combo holding the eight fixed day items built in DayName_loadcombo.
     */
    JComboBox cbo_DayName;
    JLabel lbl_FromTime;
    JTextField txt_FromTime;
    JLabel lbl_ToTime;
    JTextField txt_ToTime;
    JLabel lbl_Remarks;
    JTextField txt_Remarks;
}
