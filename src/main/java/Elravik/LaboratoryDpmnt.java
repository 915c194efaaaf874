/*
 * Maintains the lab department list as one Swing panel: a form with number, entry date, code and
 * name above a table of the saved rows of Hptl_LabrtryDprmnt. Reset puts the form into new-entry
 * mode by clearing the fields, computing the next number and reloading the table. A table click,
 * or a pick from the Enter-key Search, puts it into update mode by loading that row through
 * Refill. Whether btnEdit is enabled is the mode flag that Save and Delete read, and the hidden id
 * field tells them which row is loaded. Each database step runs a prepared statement on the shared
 * con and reports any exception in a message dialog.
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
 * Laboratory departments (Lab > Lab Department Reg). Test names are filed under one and the test
 * bill picks the department first.
 */
public class LaboratoryDpmnt extends javax.swing.JPanel {

    /**
     * Shared connection built in the constructor; set_Code, Fill_Table, Save, Refill and Delete
     * all prepare their statements on its connection, so it must exist before Reset first runs.
     */
    DbConn con;
    /**
     * Text of the statement being run; each database method sets it and clears it to an empty
     * string once done, and Search also hands it to the dialog.
     */
    String sql = "";
    /**
     * Serial counter for Fill_Table; it starts each fill at 1 and is set back to 1 when the table
     * is filled.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Values read from the form by Save and Delete just before they are bound to a statement; all
     * but the id are trimmed.
     */
    String L_DpmntId, L_DpmntNo, L_EntryDate, L_DpmntCode, L_DpmntName;

    /**
     * Order matters: initComponents creates every widget the later calls touch, and con must exist
     * before Reset, which queries the next number and the table.
     */
    public LaboratoryDpmnt() {
        initComponents();
        // Connection settings are copied from Global_2 into InfineLib_2 ahead of new DbConn(), so
        // any use the library makes of them sees this program's values.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id field stays hidden; its text is the key of the loaded row and is empty for a new
        // entry. The number is read-only because set_Code fills it.
        txt_L_DpmntId.setVisible(false);
        txt_L_DpmntNo.setEditable(false);
        // The picker shows dates as dd-MM-yyyy, while Save stores them as dd/MM/yyyy text.
        dtp_L_EntryDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_L_EntryDate.setDate(Calendar.getInstance().getTime());
        btnToolsTipText();
        Text_Style();
        Reset();
        // Header styling here follows Reset; Fill_Table also reapplies setNewTableHead each time
        // it rebuilds the model.
        InfineLib_2.setNewTableHead(tbl_LaboratoryDpmnt);
        InfineLib_2.HeaderRenderer_Align(tbl_LaboratoryDpmnt);
    }

    /**
     * Sets tooltips and strips the painted border, fill and focus ring so only the icons show.
     * Reset later overwrites Save's tooltip with plain text.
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
     * Applies the light-blue theme and rounded borders; a failure is shown in a dialog, not
     * thrown, so construction goes on.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_LaboratoryDpmnt.getTableHeader().setBackground(Global_2.light_blue);
            tbl_LaboratoryDpmnt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_L_DpmntNo.setBorder(new RoundedCornerBorder());
            txt_L_DpmntCode.setBorder(new RoundedCornerBorder());
            txt_L_DpmntName.setBorder(new RoundedCornerBorder());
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
        // Restoring the save icon and enabling Edit marks insert mode for Save; Delete stays off
        // until a row is loaded.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_L_DpmntId.setText(null);
        txt_L_DpmntNo.setText(null);
        dtp_L_EntryDate.setDate(Calendar.getInstance().getTime());
        txt_L_DpmntCode.setText(null);
        txt_L_DpmntName.setText(null);
        txt_L_DpmntNo.setEditable(false);
        // The next number is set before the list reloads; both query through con.
        set_Code();
        Fill_Table();
        // Focus goes to Code, the first editable field.
        txt_L_DpmntCode.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // Casting to int makes the maximum numeric, so stored 9 and 10 give 10 and a next
            // number of 11, where a text maximum would give 9. COALESCE turns the NULL of an empty
            // table into 0, giving 1.
            sql = "SELECT COALESCE(MAX(CAST(L_DpmntNo AS int)), 0) AS maxNo FROM Hptl_LabrtryDprmnt";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // The aggregate returns one row, so the loop runs once; No keeps 1 only if no row
            // comes back.
            int No = 1;
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            // Closing the statement also closes its ResultSet under JDBC rules.
            ps.close();
            txt_L_DpmntNo.setText(String.valueOf(No));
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
            // Column order matters: once Slno is prepended, L_DpmntId lands at column 1, which
            // tbl_Align hides and the click handler reads.
            sql = "SELECT L_DpmntId,L_DpmntNo,L_DpmntCode,L_DpmntName,L_EntryDate FROM Hptl_LabrtryDprmnt ORDER BY L_DpmntName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            tbl_LaboratoryDpmnt.setRowHeight(25);
            tbl_LaboratoryDpmnt.setFont(new Font("Serif", Font.PLAIN, 16));
            // The cast holds because initComponents installed a DefaultTableModel subclass;
            // setDataVector below replaces its rows and columns but keeps that model, so cells
            // stay read-only.
            DefaultTableModel dm = (DefaultTableModel) tbl_LaboratoryDpmnt.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            // JDBC columns are numbered from 1, so the labels follow Slno in query order.
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row holds cols + 1 values: the serial number, then every query column read
                // as a string, so the id in column 1 is text the click handler parses. With three
                // departments the Slno values are 1, 2 and 3, in name order.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector swaps in the new rows and column names at once.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Widths are set after the data change because new column names make the JTable
            // rebuild its columns, dropping earlier widths.
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_LaboratoryDpmnt);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Slno is fixed at 50 pixels and the id column squeezed to 0, so its value stays in the model
     * for the click handler without showing.
     */
    private void tbl_Align() {
        try {
            tbl_LaboratoryDpmnt.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_LaboratoryDpmnt.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_LaboratoryDpmnt.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_LaboratoryDpmnt.getColumnModel().getColumn(1).setMaxWidth(0);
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
            // The id is not trimmed; it only ever comes from Refill or is cleared by Reset.
            L_DpmntId = txt_L_DpmntId.getText();
            L_DpmntNo = txt_L_DpmntNo.getText().trim();
            // A cleared picker saves an empty string; otherwise the date becomes dd/MM/yyyy text,
            // the pattern Refill parses back.
            L_EntryDate = dtp_L_EntryDate.getDate() == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(dtp_L_EntryDate.getDate());
            L_DpmntCode = txt_L_DpmntCode.getText().trim();
            L_DpmntName = txt_L_DpmntName.getText().trim();
            // Only the name is required; number and code may be empty.
            if (L_DpmntName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Department");
                txt_L_DpmntName.requestFocus();
                return;
            }
            // Insert needs insert mode (Edit enabled) and no loaded id; update needs update mode
            // and a loaded id. Any other mix, such as pressing Edit without loading a row, falls
            // through both branches with no message.
            if (btnEdit.isEnabled() && L_DpmntId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // The id is not in the insert list, so the database supplies it.
                    sql = "INSERT INTO Hptl_LabrtryDprmnt (L_DpmntNo,L_EntryDate,L_DpmntCode,L_DpmntName) VALUES (?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, L_DpmntNo);
                    ps.setString(2, L_EntryDate);
                    ps.setString(3, L_DpmntCode);
                    ps.setString(4, L_DpmntName);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // Reset after success clears the form, advances the number and reloads the
                    // list; a No answer leaves the form as it was.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !L_DpmntId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE Hptl_LabrtryDprmnt SET L_DpmntNo=?,L_EntryDate=?,L_DpmntCode=?,L_DpmntName=? WHERE L_DpmntId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, L_DpmntNo);
                    ps.setString(2, L_EntryDate);
                    ps.setString(3, L_DpmntCode);
                    ps.setString(4, L_DpmntName);
                    // The id text came from the database through Refill, so parseInt gets digits;
                    // the row is matched by id, so number, date, code and name may all change.
                    ps.setInt(5, Integer.parseInt(L_DpmntId));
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
            sql = "SELECT L_DpmntId,L_DpmntNo,L_EntryDate,L_DpmntCode,L_DpmntName FROM Hptl_LabrtryDprmnt WHERE L_DpmntId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // Each matching row overwrites the form fields with its stored values.
            while (rs.next()) {
                txt_L_DpmntId.setText(rs.getString("L_DpmntId"));
                txt_L_DpmntNo.setText(rs.getString("L_DpmntNo"));
                // A null or empty stored date leaves the picker on what it showed; other text is
                // parsed with the dd/MM/yyyy pattern Save writes, and text in another form throws,
                // so the catch shows it and the mode switch below is skipped.
                if (rs.getString("L_EntryDate") != null && !rs.getString("L_EntryDate").isEmpty()) {
                    dtp_L_EntryDate.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(rs.getString("L_EntryDate")));
                }
                txt_L_DpmntCode.setText(rs.getString("L_DpmntCode"));
                txt_L_DpmntName.setText(rs.getString("L_DpmntName"));
            }
            ps.close();
            // Loading switches to update mode: update icon, Edit disabled and Delete enabled, the
            // state Save and Delete test.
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
     * Deletes the loaded row after a Yes; it acts only in update mode with a loaded id, the same
     * test Save uses for update.
     */
    private void Delete() {
        try {
            L_DpmntId = txt_L_DpmntId.getText();
            if (!btnEdit.isEnabled() && !L_DpmntId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Hptl_LabrtryDprmnt WHERE L_DpmntId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(L_DpmntId));
                    int result = ps.executeUpdate();
                    ps.close();
                    // executeUpdate returns the number of rows removed; the success message shows
                    // only when it is above zero, but the form is reset either way after a Yes.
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
     * In edit mode Enter on Department lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // The query and the current Department text go to the dialog; how it uses that text is
            // up to SearchDlgForm.
            sql = "SELECT L_DpmntId,L_DpmntNo,L_DpmntCode,L_DpmntName FROM Hptl_LabrtryDprmnt ORDER BY L_DpmntName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(txt_L_DpmntName.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read once setVisible returns; 0 means nothing was picked and any other
            // value is loaded through Refill. Text that is not a number throws and is shown by the
            // catch.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            // The field is set back to 0 after each search.
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the widgets, wires each button, key and mouse listener to the handler methods below,
     * and lays out the header bar, the form and the tab.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_L_DpmntId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_LaboratoryDpmnt = new JTable();
        lbl_L_DpmntNo = new JLabel();
        txt_L_DpmntNo = new JTextField();
        lbl_L_EntryDate = new JLabel();
        dtp_L_EntryDate = new JXDatePicker();
        lbl_L_DpmntCode = new JLabel();
        txt_L_DpmntCode = new JTextField();
        lbl_L_DpmntName = new JLabel();
        txt_L_DpmntName = new JTextField();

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

        // Delete starts disabled; Refill, the Edit button and Reset are what change it.
        btnDelete.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The stretchable gap before the buttons pushes them and the 10-pixel id field to the
        // right edge.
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
                .addComponent(txt_L_DpmntId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_L_DpmntId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_L_DpmntNo.setText("No");
        txt_L_DpmntNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_L_DpmntNoKeyPressed(evt);
            }
        });
        lbl_L_EntryDate.setText("Date");
        lbl_L_DpmntCode.setText("Code");
        txt_L_DpmntCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_L_DpmntCodeKeyPressed(evt);
            }
        });
        lbl_L_DpmntName.setText("Department");
        txt_L_DpmntName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_L_DpmntNameKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The form is two label-and-field column pairs, number and date on the left, code and name
        // on the right, 30 pixels apart.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_L_DpmntNo)
                    .addComponent(lbl_L_EntryDate)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_L_DpmntNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_L_EntryDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_L_DpmntCode)
                    .addComponent(lbl_L_DpmntName)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_L_DpmntCode, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_L_DpmntName, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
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
                            .addComponent(lbl_L_DpmntNo)
                            .addComponent(txt_L_DpmntNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_L_EntryDate)
                            .addComponent(dtp_L_EntryDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_L_DpmntCode)
                            .addComponent(txt_L_DpmntCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_L_DpmntName)
                            .addComponent(txt_L_DpmntName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starts with only Slno and Id columns, which Fill_Table replaces on its first run.
        // isCellEditable returning false keeps every cell read-only, so clicks select rows instead
        // of editing them.
        tbl_LaboratoryDpmnt.setModel(new DefaultTableModel(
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
        tbl_LaboratoryDpmnt.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_LaboratoryDpmntMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_LaboratoryDpmnt);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The table's scroll pane prefers 760 by 250 pixels and stretches with the panel.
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

        jTabbedPane1.addTab("   Lab Department   ", jPanel1);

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
     * Enters update mode without loading a row, so Enter on Department then opens Search; Save and
     * Delete do nothing until a row is loaded and the hidden id is filled.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_L_DpmntName.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            // Reset's own database steps catch their errors; this catch handles the rest, such as
            // a failure loading the save icon.
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_LaboratoryDpmntMouseClicked(MouseEvent evt) {
        try {
            int row = tbl_LaboratoryDpmnt.getSelectedRow();
            // Column 1 is the hidden id; the null check skips rows without one and parseInt turns
            // its text into the key for Refill.
            if (row >= 0 && tbl_LaboratoryDpmnt.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_LaboratoryDpmnt.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves the focus on through the form: number to date here, code to name below.
     */
    private void txt_L_DpmntNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_L_EntryDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_L_DpmntCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_L_DpmntName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter on Department searches in update mode and returns early; in insert mode it moves the
     * focus to the Save button instead.
     */
    private void txt_L_DpmntNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Widget fields are package-private and created in initComponents; they are null until it
     * runs.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * Holds the key of the loaded row; hidden by the constructor, though it keeps its place in the
     * header layout.
     */
    JTextField txt_L_DpmntId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_LaboratoryDpmnt;
    JLabel lbl_L_DpmntNo;
    JTextField txt_L_DpmntNo;
    JLabel lbl_L_EntryDate;
    JXDatePicker dtp_L_EntryDate;
    JLabel lbl_L_DpmntCode;
    JTextField txt_L_DpmntCode;
    JLabel lbl_L_DpmntName;
    JTextField txt_L_DpmntName;
}
