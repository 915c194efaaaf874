/*
 * Maintains a company's fee heads in one Swing panel: a form with a name, an amount and Medium,
 * Course and Division lists sits above a table of the rows already stored for Global_2.COM_ID. The
 * three lists cascade. A Medium choice reloads the Courses for it, and a Course choice reloads the
 * Divisions; each list starts with an "All" entry whose id is "0". The Edit button marks the mode:
 * enabled means a new entry, disabled means update or delete of the row whose id sits in the
 * hidden id field. Refill and the Edit button enter that mode and Reset leaves it. Every database
 * step shares the sql field and one DbConn, and shows any exception's message in a dialog instead
 * of throwing.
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
 * Fee heads of the school (Master > A/C Head): a name, the fee amount and the medium, course
 * and division it is for ("All" leaves one open). Student_Receipt lists them by these.
 */
public class Student_AcHead extends javax.swing.JPanel {

    /**
     * The one connection all queries here go through; it is built in the constructor after the
     * library's connection settings are copied in.
     */
    DbConn con;
    /**
     * Scratch text for the statement being run, shared by every method and set back to "" after a
     * step completes; it only feeds prepareStatement or the search dialog.
     */
    String sql = "";
    /**
     * Serial counter for Fill_Table's Slno column; it starts at 1 and is left at 1 after each
     * fill.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Form values that Save reads (and Delete reads for AcHeadId) just before binding them into a
     * statement; each method writes them before reading, so nothing carries over between calls.
     */
    String AcHeadId, AcHead, Amount, MediumId, CourseId, DivisionId;

    /**
     * Order matters: the lists are loaded before their listeners are attached, so each load runs
     * once on its own, and Reset comes after both so its Medium selection can cascade through the
     * listeners.
     */
    public Student_AcHead() {
        initComponents();
        // The library's connection settings are filled from Global_2 first; the DbConn is created
        // only after them.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id field stays hidden; an empty value marks a new entry and a number marks the row
        // loaded for update or delete.
        txt_AcHeadId.setVisible(false);
        MediumId_loadcombo();
        CourseId_loadcombo();
        DivisionId_loadcombo();
        // Picking a Medium reloads the list under it.
        cbo_MediumId.addActionListener(new MediumId_ActionListener());
        // Picking a Course reloads the list under it.
        cbo_CourseId.addActionListener(new CourseId_ActionListener());
        btnToolsTipText();
        Text_Style();
        Reset();
        // Header styling is applied here once; Fill_Table applies it again after each reload
        // because setDataVector rebuilds the table's columns.
        InfineLib_2.setNewTableHead(tbl_Student_AcHead);
        InfineLib_2.HeaderRenderer_Align(tbl_Student_AcHead);
    }

    /**
     * Runs on any action event of the Medium list, including the setSelectedIndex call in Reset,
     * not only on user picks.
     */
    class MediumId_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            CourseId_loadcombo();
        }
    }

    /**
     * Also runs while CourseId_loadcombo refills the Course list, because adding the first item to
     * an emptied list selects it; that keeps Division in step with the Course shown.
     */
    class CourseId_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            DivisionId_loadcombo();
        }
    }

    /**
     * Gives the four toolbar buttons tooltips and strips their border, fill and focus ring so only
     * their icons show; Reset and Refill later set the Save tooltip again as plain text.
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
     * Applies the light-blue colour from Global_2 and rounded borders to the two text fields; a
     * failure is only reported, and the default look stays.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Student_AcHead.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Student_AcHead.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_AcHead.setBorder(new RoundedCornerBorder());
            txt_Amount.setBorder(new RoundedCornerBorder());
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
        // Save gets its save icon back and Edit is re-enabled, which is the state Save reads as
        // insert mode.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Clearing the hidden id is what makes the next Save an insert rather than an update.
        txt_AcHeadId.setText(null);
        txt_AcHead.setText(null);
        // Amount starts at 0.00, so the required-amount check in Save passes unless the user
        // clears the field.
        txt_Amount.setText("0.00");
        // Index 0 is the "All" entry. setSelectedIndex fires the Medium listener even when 0 was
        // already selected, so Course, and through it Division, are rebuilt for Medium id 0. The
        // guard skips this if the Medium list came up empty.
        if (cbo_MediumId.getItemCount() > 0) {
            cbo_MediumId.setSelectedIndex(0);
        }
        Fill_Table();
        txt_AcHead.requestFocus();
    }

    /**
     * Rebuilds the Medium list from the Medium table, sorted by name, after a leading "All" item
     * with id 0; each item pairs an id with its display name.
     */
    private void MediumId_loadcombo() {
        try {
            // Once the listener is attached, filling the emptied list selects its first item and
            // fires the Medium listener, so this reload also rebuilds Course and Division.
            cbo_MediumId.removeAllItems();
            cbo_MediumId.addItem(new ComboItem("0", "All"));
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
     * Rebuilds the Course list with the courses whose MediumId matches the selected Medium's id,
     * after an "All" item with id 0; with no Medium selected it stops after adding "All".
     */
    private void CourseId_loadcombo() {
        try {
            cbo_CourseId.removeAllItems();
            cbo_CourseId.addItem(new ComboItem("0", "All"));
            ComboItem parent = (ComboItem) cbo_MediumId.getSelectedItem();
            if (parent == null) {
                return;
            }
            sql = "SELECT CourseId,Course FROM Course WHERE MediumId=? ORDER BY Course";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // The Medium id is bound as text; with "All" chosen it binds "0", so only courses
            // stored with MediumId 0 are listed.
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
     * Does what the Course reload does, one level down: it lists the Divisions whose CourseId
     * matches the selected Course, after "All" with id 0.
     */
    private void DivisionId_loadcombo() {
        try {
            cbo_DivisionId.removeAllItems();
            cbo_DivisionId.addItem(new ComboItem("0", "All"));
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
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        try {
            // The LEFT JOINs keep heads whose Medium, Course or Division id has no matching row,
            // such as the 0 saved for "All", and ISNULL shows those names as empty text. Only rows
            // of the current company are listed, in id order.
            sql = "SELECT H.AcHeadId,H.AcHead,H.Amount,ISNULL(M.Medium,'') AS Medium,ISNULL(C.Course,'') AS Course,ISNULL(D.Division,'') AS Division FROM Student_AcHead H LEFT JOIN Medium M ON M.MediumId=H.MediumId LEFT JOIN Course C ON C.CourseId=H.CourseId LEFT JOIN Division D ON D.DivisionId=H.DivisionId WHERE H.CompanyID=? ORDER BY H.AcHeadId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            tbl_Student_AcHead.setRowHeight(25);
            tbl_Student_AcHead.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_Student_AcHead.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names come from the query labels, so the model gets seven columns: Slno,
            // AcHeadId, AcHead, Amount, Medium, Course and Division. AcHeadId is column 1, which
            // tbl_Align hides and the click handler reads.
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each row gets the running serial first, then every query column as a string. With
            // three stored heads Slno reads 1, 2, 3, and rowCount ends at 4 before being set back
            // to 1.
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
            // setDataVector replaces rows and columns in the existing model, so the non-editable
            // model from initComponents stays, but column widths and header look must be set again
            // below.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Student_AcHead);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixes Slno at 50 pixels and shrinks the id column to zero width, which hides it on screen
     * while getValueAt(row, 1) still returns the id. It needs at least two columns, which the
     * initial model and every fill provide.
     */
    private void tbl_Align() {
        try {
            tbl_Student_AcHead.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Student_AcHead.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Student_AcHead.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Student_AcHead.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // The hidden id is read as it is; an empty string here leads to the insert branch
            // below.
            AcHeadId = txt_AcHeadId.getText();
            AcHead = txt_AcHead.getText().trim();
            Amount = txt_Amount.getText().trim();
            ComboItem itemMediumId = (ComboItem) cbo_MediumId.getSelectedItem();
            // A missing selection is stored as "0", the same id the "All" entries carry.
            MediumId = itemMediumId == null ? "0" : itemMediumId.getid();
            ComboItem itemCourseId = (ComboItem) cbo_CourseId.getSelectedItem();
            CourseId = itemCourseId == null ? "0" : itemCourseId.getid();
            ComboItem itemDivisionId = (ComboItem) cbo_DivisionId.getSelectedItem();
            DivisionId = itemDivisionId == null ? "0" : itemDivisionId.getid();
            if (AcHead.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter A/C Head");
                txt_AcHead.requestFocus();
                return;
            }
            if (Amount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Amount");
                txt_Amount.requestFocus();
                return;
            }
            // A non-numeric amount stops the save and puts the focus back on Amount; no message is
            // shown from this method.
            if (!Amount.isEmpty() && !InfineLib_2.FloatCheck_String(Amount)) {
                txt_Amount.requestFocus();
                return;
            }
            // Mode check: Edit enabled with no id is a new entry, and Edit disabled with an id is
            // a loaded row. Edit disabled with no id (Edit pressed, nothing loaded) matches
            // neither branch, so Save then does nothing.
            if (btnEdit.isEnabled() && AcHeadId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // The new row is tied to the current company; AcHeadId is not in the column
                    // list, so the database assigns it.
                    sql = "INSERT INTO Student_AcHead (AcHead,Amount,MediumId,CourseId,DivisionId,CompanyID) VALUES (?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, AcHead);
                    // Amount is bound as the validated text, for example "1500.00", not as a
                    // number.
                    ps.setString(2, Amount);
                    ps.setString(3, MediumId);
                    ps.setString(4, CourseId);
                    ps.setString(5, DivisionId);
                    ps.setInt(6, Global_2.COM_ID);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // After a save, Reset clears the form, returns to insert mode and reloads the
                    // table so the new row shows.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !AcHeadId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update finds the row by id alone; CompanyID keeps its stored value.
                    sql = "UPDATE Student_AcHead SET AcHead=?,Amount=?,MediumId=?,CourseId=?,DivisionId=? WHERE AcHeadId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, AcHead);
                    ps.setString(2, Amount);
                    ps.setString(3, MediumId);
                    ps.setString(4, CourseId);
                    ps.setString(5, DivisionId);
                    // The id was written by Refill from the stored AcHeadId and is parsed back to
                    // an int for the WHERE clause.
                    ps.setInt(6, Integer.parseInt(AcHeadId));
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
            // Loads by id alone, without the company filter that the table list uses.
            sql = "SELECT AcHeadId,AcHead,Amount,MediumId,CourseId,DivisionId FROM Student_AcHead WHERE AcHeadId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep their old values, yet the buttons below still
            // switch to update mode.
            while (rs.next()) {
                txt_AcHeadId.setText(rs.getString("AcHeadId"));
                txt_AcHead.setText(rs.getString("AcHead"));
                txt_Amount.setText(rs.getString("Amount"));
                // Medium is set before Course, and Course before Division: a selection that fires
                // a list's listener rebuilds the list below it, which would lose a child id set
                // earlier. A NULL id leaves that list as it is, and ids are trimmed and parsed
                // because setSelectedValue takes an int.
                if (rs.getString("MediumId") != null) {
                    InfineLib_2.setSelectedValue(cbo_MediumId, Integer.parseInt(rs.getString("MediumId").trim()));
                }
                if (rs.getString("CourseId") != null) {
                    InfineLib_2.setSelectedValue(cbo_CourseId, Integer.parseInt(rs.getString("CourseId").trim()));
                }
                if (rs.getString("DivisionId") != null) {
                    InfineLib_2.setSelectedValue(cbo_DivisionId, Integer.parseInt(rs.getString("DivisionId").trim()));
                }
            }
            ps.close();
            // Switches to update mode: update icon, Edit off, Delete on. Save and Delete test
            // exactly this Edit state together with the loaded id.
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
            AcHeadId = txt_AcHeadId.getText();
            // Runs only in update mode with a loaded id; otherwise the button does nothing.
            if (!btnEdit.isEnabled() && !AcHeadId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Student_AcHead WHERE AcHeadId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(AcHeadId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // The success message appears only when a row was removed, but Reset runs
                    // either way, so a row that is already gone just clears the form and refreshes
                    // the list.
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
     * In edit mode Enter on A/C Head lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // The company id is written into the query text; the dialog gets this query together
            // with the current A/C Head text.
            sql = "SELECT AcHeadId,AcHead,Amount FROM Student_AcHead WHERE CompanyID=" + Global_2.COM_ID + " ORDER BY AcHead";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_AcHead.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // This code treats "0" in IdValue1 as no pick; any other value is parsed as the chosen
            // row's id, and text that is not a number throws and is reported by the catch below.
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
        // The order follows the cascade: Medium first, so Course is read for the selected Medium,
        // then Division for the selected Course.
        MediumId_loadcombo();
        CourseId_loadcombo();
        DivisionId_loadcombo();
    }

    /**
     * Builds the widgets: a toolbar row holding Save, Edit, Reset, Delete and the hidden id field,
     * then a tab with the entry form above the scrolling table. Each button, both text fields and
     * the table pass their events to the handler methods further down.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_AcHeadId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Student_AcHead = new JTable();
        lbl_AcHead = new JLabel();
        txt_AcHead = new JTextField();
        lbl_Amount = new JLabel();
        txt_Amount = new JTextField();
        lbl_MediumId = new JLabel();
        cbo_MediumId = new JComboBox<>();
        lbl_CourseId = new JLabel();
        cbo_CourseId = new JComboBox<>();
        lbl_DivisionId = new JLabel();
        cbo_DivisionId = new JComboBox<>();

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

        // Delete starts disabled to match insert mode; only Refill and the Edit button enable it.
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
                .addComponent(txt_AcHeadId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_AcHeadId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_AcHead.setText("A/C Head");
        // Enter on A/C Head either moves on or opens the search; the choice is made in
        // txt_AcHeadKeyPressed.
        txt_AcHead.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AcHeadKeyPressed(evt);
            }
        });
        lbl_Amount.setText("Amount");
        txt_Amount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AmountKeyPressed(evt);
            }
        });
        lbl_MediumId.setText("Medium");
        lbl_CourseId.setText("Course");
        lbl_DivisionId.setText("Division");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_AcHead)
                    .addComponent(lbl_Amount)
                    .addComponent(lbl_MediumId)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_AcHead, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Amount, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_CourseId)
                    .addComponent(lbl_DivisionId)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_DivisionId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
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
                            .addComponent(lbl_AcHead)
                            .addComponent(txt_AcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Amount)
                            .addComponent(txt_Amount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MediumId)
                            .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CourseId)
                            .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DivisionId)
                            .addComponent(cbo_DivisionId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These placeholder columns serve only the first layout; Fill_Table replaces them with the
        // query's columns. No cell is editable, so a click selects a row and reaches the mouse
        // handler instead of starting an edit.
        tbl_Student_AcHead.setModel(new DefaultTableModel(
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
        tbl_Student_AcHead.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Student_AcHeadMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Student_AcHead);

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

        jTabbedPane1.addTab("   A/C Head   ", jPanel1);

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
     * Only switches to update mode and loads no row; the id stays empty until the user picks one
     * with Enter on A/C Head (search) or a table click, so Save and Delete do nothing until then.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_AcHead.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reset reports its own database errors; this catch covers the rest, such as a missing icon
     * resource.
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
    private void tbl_Student_AcHeadMouseClicked(MouseEvent evt) {
        // The table has no sorter, so the selected view row matches the model row and column 1
        // holds its hidden id.
        try {
            int row = tbl_Student_AcHead.getSelectedRow();
            if (row >= 0 && tbl_Student_AcHead.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Student_AcHead.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_AcHeadKeyPressed(KeyEvent evt) {
        try {
            // In update mode Enter opens the search with the typed text; in insert mode it just
            // moves focus to Amount.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                txt_Amount.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_AmountKeyPressed(KeyEvent evt) {
        try {
            // Enter moves on to the Medium list; saving is left to the Save button.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_MediumId.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Widgets built in initComponents. The three lists are raw JComboBox instances filled only
     * with ComboItem objects, which every cast to ComboItem in this class relies on.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    JTextField txt_AcHeadId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_Student_AcHead;
    JLabel lbl_AcHead;
    JTextField txt_AcHead;
    JLabel lbl_Amount;
    JTextField txt_Amount;
    JLabel lbl_MediumId;
    JComboBox cbo_MediumId;
    JLabel lbl_CourseId;
    JComboBox cbo_CourseId;
    JLabel lbl_DivisionId;
    JComboBox cbo_DivisionId;
}
