/*
 * A Swing panel that keeps committee rows (a code and a name) for the company and financial year
 * held in Global_2. Reset, set_Code and Fill_Table return the screen to a new entry with the next
 * code and the saved list. A table click, or Edit followed by Enter and a search, calls Refill,
 * which loads one row into the fields and switches to update mode. Save and Delete choose what to
 * do from two pieces of shared state: whether btnEdit is enabled and whether the hidden
 * txt_CommitteeId holds an id. Every query uses the one DbConn made in the constructor, and the
 * data methods catch every exception and show its message in a dialog.
 */
package Merchant;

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
 * Committees (Committee > Committee). Committee Master adds members to one; the committee report
 * lists them for the company and financial year.
 */
public class Committee extends javax.swing.JPanel {

    /**
     * The one connection that every query of the panel prepares its statements on; it is created
     * in the constructor before Reset runs the first queries.
     */
    DbConn con;
    /**
     * Holds the text of the statement being run; each data method sets it and puts it back to ""
     * when it finishes.
     */
    String sql = "";
    /**
     * Serial counter for the Slno column in Fill_Table, which starts it at 1 and sets it back to 1
     * once the rows are loaded.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled from the text fields at the start of Save (and CommitteeId also in Delete), so they
     * hold the values of the last attempt.
     */
    String CommitteeId, CommitteeCode, CommitteeName;

    /**
     * Copies the database settings from Global_2 into InfineLib_2 before DbConn is created, and
     * calls Reset only after con exists, because Reset's set_Code and Fill_Table query
     * con.connection.
     */
    public Committee() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id field stays hidden; it only carries the id of the loaded row, which Save and
        // Delete test to tell a new entry from a saved one.
        txt_CommitteeId.setVisible(false);
        // The code is computed by set_Code, not typed.
        txt_CommitteeCode.setEditable(false);
        btnToolsTipText();
        Text_Style();
        Reset();
        InfineLib_2.setNewTableHead(tbl_Committee);
        InfineLib_2.HeaderRenderer_Align(tbl_Committee);
    }

    /**
     * Gives the four toolbar buttons tooltips and turns off their border, fill, focus outline and
     * opacity so that only their icons show; Reset later replaces the Save tooltip with plain
     * "Save", and Refill or Edit replace it with "Update".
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
     * Applies the light blue backgrounds, the rounded borders of the two text fields and the
     * lowered etched border of the form panel.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Committee.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Committee.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_CommitteeCode.setBorder(new RoundedCornerBorder());
            txt_CommitteeName.setBorder(new RoundedCornerBorder());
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
        // Puts back the save icon that Refill and the Edit button swap for the update icon.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // Enabling Edit and disabling Delete ends any update mode left by Refill or the Edit
        // button.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Clearing the id is what makes the next Save take the insert branch rather than the
        // update branch.
        txt_CommitteeId.setText(null);
        txt_CommitteeCode.setText(null);
        txt_CommitteeName.setText(null);
        txt_CommitteeCode.setEditable(false);
        // set_Code refills the code field cleared just above; Fill_Table then reloads the list, so
        // a row just saved or deleted shows at once.
        set_Code();
        Fill_Table();
        txt_CommitteeName.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // CAST makes the maximum numeric, so codes "9" and "10" give 10 and the next code 11,
            // where a text maximum would pick "9". A stored code that cannot be cast to int makes
            // the query fail, and the code field stays empty after Reset.
            sql = "SELECT COALESCE(MAX(CAST(CommitteeCode AS int)), 0) AS maxNo FROM Committee where CompanyId = ? and FinyearId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ps.setInt(2, Global_2.FIN_ID);
            ResultSet rs = ps.executeQuery();
            // The default of 1 holds only if no row comes back; for an empty table COALESCE
            // returns 0 in the single aggregate row, which also gives 0 + 1.
            int No = 1;
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            ps.close();
            txt_CommitteeCode.setText(String.valueOf(No));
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
            // The select order fixes the table layout: code at column 2 and name at column 3
            // follow the hidden id. Ordering by name makes the serials count the rows in
            // alphabetical order.
            sql = "SELECT CommitteeId,CommitteeCode,CommitteeName FROM Committee WHERE CompanyId=? AND FinyearId=? ORDER BY CommitteeName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ps.setInt(2, Global_2.FIN_ID);
            ResultSet rs = ps.executeQuery();
            tbl_Committee.setRowHeight(25);
            tbl_Committee.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_Committee.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                // getColumnLabel supplies the header text, so the headers are the column names as
                // the query returns them.
                columnNames.add(md.getColumnLabel(column));
            }
            // Three saved rows get serials 1, 2 and 3, which leaves rowCount at 4 before it is set
            // back to 1.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value, including the id, is kept as a String; the click handler turns
                    // the id back into an int with Integer.parseInt.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces the columns on the same model object, so the read-only
            // isCellEditable override from initComponents still applies. JTable rebuilds its
            // columns from the new structure, which is why the widths and header styling are
            // applied again below.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Committee);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_Align() {
        try {
            // Column 0 is held at exactly 50 pixels for the serial.
            tbl_Committee.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Committee.getColumnModel().getColumn(0).setMaxWidth(50);
            // A minimum and maximum width of 0 hide the id column from view, while getValueAt(row,
            // 1) still returns the id.
            tbl_Committee.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Committee.getColumnModel().getColumn(1).setMaxWidth(0);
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
            CommitteeId = txt_CommitteeId.getText();
            CommitteeCode = txt_CommitteeCode.getText().trim();
            CommitteeName = txt_CommitteeName.getText().trim();
            // Only the name is required; the code comes from set_Code or from the loaded row and
            // is saved as it stands.
            if (CommitteeName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Committee Name");
                txt_CommitteeName.requestFocus();
                return;
            }
            // Pressing Edit without loading a row leaves Edit disabled and the id empty; that pair
            // matches neither branch, so Save then does nothing.
            if (btnEdit.isEnabled() && CommitteeId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // CommitteeId is not in the column list, so its value comes from the database;
                    // the row is tied to the company and year in Global_2.
                    sql = "INSERT INTO Committee (CommitteeCode,CommitteeName,CompanyId,FinyearId) VALUES (?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, CommitteeCode);
                    ps.setString(2, CommitteeName);
                    ps.setInt(3, Global_2.COM_ID);
                    ps.setInt(4, Global_2.FIN_ID);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // After a successful insert, Reset clears the form, sets the next code and
                    // lists the new row; answering No leaves the form as it was.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !CommitteeId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update matches on the id alone and keeps the row's company and year.
                    sql = "UPDATE Committee SET CommitteeCode=?,CommitteeName=? WHERE CommitteeId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, CommitteeCode);
                    ps.setString(2, CommitteeName);
                    ps.setInt(3, Integer.parseInt(CommitteeId));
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
            // value is the id taken from the clicked table row or from the search dialog.
            sql = "SELECT CommitteeId,CommitteeCode,CommitteeName FROM Committee WHERE CommitteeId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep their current text, but the lines below still
            // switch the screen to update mode.
            while (rs.next()) {
                txt_CommitteeId.setText(rs.getString("CommitteeId"));
                txt_CommitteeCode.setText(rs.getString("CommitteeCode"));
                txt_CommitteeName.setText(rs.getString("CommitteeName"));
            }
            ps.close();
            // Disabling Edit while an id is loaded is the state that Save reads as an update and
            // that Delete requires before it asks.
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
            CommitteeId = txt_CommitteeId.getText();
            // Delete asks only when a saved row is loaded in update mode; in any other state it
            // does nothing.
            if (!btnEdit.isEnabled() && !CommitteeId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Committee WHERE CommitteeId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(CommitteeId));
                    // result is the number of rows removed. The success message shows only when it
                    // is above 0, but Reset runs either way to bring the form and the list up to
                    // date.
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
     * In edit mode Enter on Committee Name lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // Lists every committee of the current company and year by name; the two ids from
            // Global_2 are joined into the query text as numbers.
            sql = "SELECT CommitteeId,CommitteeCode,CommitteeName FROM Committee WHERE CompanyId=" + Global_2.COM_ID + " AND FinyearId=" + Global_2.FIN_ID + " ORDER BY CommitteeName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            // The name typed so far is passed to the dialog together with the query.
            sdf.setTable(txt_CommitteeName.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // After setVisible returns, a nonzero IdValue1 is taken as the committee id and loaded
            // with Refill.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            // Setting IdValue1 back to "0" makes a later search start from 0 rather than from the
            // id just used.
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the layout: a toolbar row of four 31-pixel icon buttons with the hidden id field at
     * its right end, then a form panel with the code and name fields above the table, all inside
     * the single tab named Committee.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_CommitteeId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Committee = new JTable();
        lbl_CommitteeCode = new JLabel();
        txt_CommitteeCode = new JTextField();
        lbl_CommitteeName = new JLabel();
        txt_CommitteeName = new JTextField();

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

        // Delete starts disabled; it becomes usable only through Refill or the Edit button.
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
                .addComponent(txt_CommitteeId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_CommitteeId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_CommitteeCode.setText("Committee Code");
        txt_CommitteeCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CommitteeCodeKeyPressed(evt);
            }
        });
        lbl_CommitteeName.setText("Committee Name");
        txt_CommitteeName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CommitteeNameKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_CommitteeCode)
                    .addComponent(lbl_CommitteeName)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_CommitteeCode, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CommitteeName, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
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
                            .addComponent(lbl_CommitteeCode)
                            .addComponent(txt_CommitteeCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CommitteeName)
                            .addComponent(txt_CommitteeName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This two-column starting model is refilled by Fill_Table during the constructor's Reset;
        // its isCellEditable override keeps every cell read-only.
        tbl_Committee.setModel(new DefaultTableModel(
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
        tbl_Committee.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_CommitteeMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Committee);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE))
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

        jTabbedPane1.addTab("   Committee   ", jPanel1);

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
     * Switches to update mode without loading a row; Enter in the name field then opens the search
     * (txt_CommitteeNameKeyPressed), and the row picked there is loaded by Refill.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            txt_CommitteeName.requestFocus();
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
    private void tbl_CommitteeMouseClicked(MouseEvent evt) {
        try {
            // getSelectedRow returns -1 when nothing is selected; column 1 is the hidden id
            // column, so the id is read even though it is not displayed.
            int row = tbl_Committee.getSelectedRow();
            if (row >= 0 && tbl_Committee.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Committee.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The code field is read-only but can still take focus; Enter passes the focus on to the name.
     */
    private void txt_CommitteeCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_CommitteeName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CommitteeNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // In update mode (Edit disabled), Enter runs a search on the typed name; in
                // new-entry mode it moves the focus to Save instead.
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

    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * Hidden; it holds the id of the loaded row or nothing, and together with btnEdit's state it
     * decides between insert, update and delete.
     */
    JTextField txt_CommitteeId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTable tbl_Committee;
    JLabel lbl_CommitteeCode;
    JTextField txt_CommitteeCode;
    JLabel lbl_CommitteeName;
    JTextField txt_CommitteeName;
}
