/*
 * Three setup screens share one tabbed panel, and each edits one database table limited to the
 * current company: room types in H_set_Room, room numbers tied to a type in H_set_RoomNo, and
 * invoice heads in H_Head. Each tab runs the same cycle. Fill_Table lists the rows, and a row
 * click or a search calls Refill, which loads one row and switches to update mode. Save inserts or
 * updates depending on that mode, Delete removes the loaded row, and Reset returns to insert mode
 * and reloads the list. The mode is held only in two places: whether the Edit button is enabled,
 * and the text of a hidden id field, so every method that changes one also changes the other. The
 * outer change listener refreshes whichever tab the user selects, and on the room-number tab it
 * also rebuilds the room-type combo.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Room settings of the resort (Resorts > Room Settings): the room types with their rates, the room
 * numbers of each type, and the heads the invoice charges (H_Head: room rent, food, ...). The
 * client registration picks a room type and a room number; the invoice picks heads.
 */
public class Set_Room_Pnl extends javax.swing.JPanel {

    /**
     * One instance of each tab is built once in the constructor and kept for the panel's life; the
     * change listener finds the tab to refresh by comparing the selected component with these
     * references by identity.
     */
    RoomTypeTab tab_RoomTypeTab;
    RoomNoTab tab_RoomNoTab;
    HeadTab tab_HeadTab;
    JTabbedPane tab_Main;

    /**
     * Building the three tabs runs four queries before the panel is shown: the room-type list, the
     * room-type combo and the room-number list, then the head list. Each tab opens its own DbConn
     * in its constructor.
     */
    public Set_Room_Pnl() {
        tab_RoomTypeTab = new RoomTypeTab();
        tab_RoomNoTab = new RoomNoTab();
        tab_HeadTab = new HeadTab();
        tab_Main = new JTabbedPane();
        tab_Main.addTab("   Room Type   ", tab_RoomTypeTab);
        tab_Main.addTab("   Room No   ", tab_RoomNoTab);
        tab_Main.addTab("   Invoice Heads   ", tab_HeadTab);
        // What was saved on one tab shows up in the lists of the others when they are shown.
        tab_Main.addChangeListener(new Tab_ChangeListener());
        // The tab pane is the only child and sits in the centre, so it takes all the space the
        // panel gets.
        setLayout(new BorderLayout());
        add(tab_Main, BorderLayout.CENTER);
    }

    /**
     * The listener is added after all three addTab calls, so adding the tabs does not trigger it.
     * The first tab's list at start-up comes from that tab's own constructor.
     */
    class Tab_ChangeListener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            // Only one component is selected at a time, so at most one of the three branches runs
            // and only the newly shown tab goes back to the database.
            if (tab_Main.getSelectedComponent() == tab_RoomTypeTab) {
                tab_RoomTypeTab.Fill_Table();
            }
            if (tab_Main.getSelectedComponent() == tab_RoomNoTab) {
                // The combo is rebuilt before the table so that room types saved on the first tab
                // can be picked. The rebuild empties the combo and adds 'Select' first, which
                // becomes the selection. A row loaded before leaving this tab keeps its hidden id
                // but shows no type, so its type must be picked again before Save accepts it.
                tab_RoomNoTab.Reload_Combos();
                tab_RoomNoTab.Fill_Table();
            }
            if (tab_Main.getSelectedComponent() == tab_HeadTab) {
                tab_HeadTab.Fill_Table();
            }
        }
    }

    /**
     * Edits room types for the current company. Each row has a code, a name, a cost per day, a
     * cost per hour and free details, and the fields map one to one onto H_set_Room columns.
     */
    static class RoomTypeTab extends javax.swing.JPanel {

        /**
         * The connection is opened in the constructor, and every query in this tab goes through
         * con.connection. The other two tabs each hold a separate DbConn.
         */
        DbConn con;
        /**
         * Each method sets this to the statement it is about to run and blanks it after success,
         * so no value carries over from one call to the next.
         */
        String sql = "";
        /**
         * Fill_Table uses this as the running serial number for the Slno column. It sets it to 1
         * before and after each fill, so other code only ever sees 1.
         */
        int rowCount = 0;
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Save and Delete fill these from the fields before using them. RoomId is the untrimmed
         * text of the hidden id field and is empty for a new entry.
         */
        String RoomId, R_Code, R_Name, R_CostPerDay, R_CostPerHr, R_Details;

        /**
         * initComponents has to run first because every later step uses the components it creates.
         * The database settings are copied into InfineLib_2 before the DbConn is made, and the
         * connection has to exist before Reset, whose Fill_Table queries through it.
         */
        public RoomTypeTab() {
            initComponents();
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            // The hidden field keeps the key of the loaded row. Save, Delete and Refill still read
            // and write its text while it is invisible.
            txt_RoomId.setVisible(false);
            btnToolsTipText();
            Text_Style();
            Reset();
            // Fill_Table already ran inside Reset and called setNewTableHead itself; these two
            // calls style the header once more after the constructor finishes.
            InfineLib_2.setNewTableHead(tbl_RoomTypeTab);
            InfineLib_2.HeaderRenderer_Align(tbl_RoomTypeTab);
        }

        /**
         * Gives each of the four buttons a tooltip, then turns off its border, fill, focus ring
         * and opacity so only the icon is drawn. Reset runs later in the constructor and replaces
         * the Save tooltip with plain 'Save'; Refill and the Edit button later set it to 'Update'.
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
         * Paints the list, the header and the panels with Global_2.light_blue and gives the text
         * fields rounded borders. If any step throws, the message is shown and the remaining
         * styling is skipped; construction still goes on.
         */
        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_RoomTypeTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_RoomTypeTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_R_Code.setBorder(new RoundedCornerBorder());
                txt_R_Name.setBorder(new RoundedCornerBorder());
                txt_R_CostPerDay.setBorder(new RoundedCornerBorder());
                txt_R_CostPerHr.setBorder(new RoundedCornerBorder());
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
            // The Save icon and tooltip change back together with the Edit state below, so the
            // look of the button always matches what Save will do.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            // Enabling Edit, together with the cleared id field two lines down, is what makes the
            // next Save an insert.
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            // setText(null) empties the field, so getText then returns an empty string, which Save
            // and Delete read as 'no row loaded'.
            txt_RoomId.setText(null);
            txt_R_Code.setText(null);
            txt_R_Name.setText(null);
            // Both costs start at 0.00 rather than empty. The required Cost / Day check therefore
            // passes unless the user clears the field.
            txt_R_CostPerDay.setText("0.00");
            txt_R_CostPerHr.setText("0.00");
            txtA_R_Details.setText(null);
            // The list reloads on every reset, so after a save, an update or a delete the table
            // shows the new database state without any separate refresh.
            Fill_Table();
            txt_R_Code.requestFocus();
        }

        /**
         * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
         * kept but hidden.
         */
        public void Fill_Table() {
            // The first query column is the id. With Slno in front it becomes view column 1, which
            // tbl_Align hides and the row click reads, so keeping the id first in the SELECT is
            // required.
            try {
                // The WHERE clause shows only the current company's types, in id order, which is
                // normally the order they were added.
                sql = "SELECT RoomId,R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details FROM H_set_Room WHERE CompanyId=? ORDER BY RoomId";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                // The row height and font are applied on every fill, not just once, so whatever
                // this sets is what the list ends up with.
                tbl_RoomTypeTab.setRowHeight(25);
                tbl_RoomTypeTab.setFont(new Font("Serif", Font.PLAIN, 16));
                DefaultTableModel dm = (DefaultTableModel) tbl_RoomTypeTab.getModel();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                // The header is rebuilt from the query's column labels each time, because
                // setDataVector replaces the columns as well as the rows. Adding 'Slno' in front
                // shifts every label one place to the right.
                Vector<String> columnNames = new Vector<String>();
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                // Worked example: three types come back. They get Slno 1, 2 and 3, rowCount ends
                // at 4, and it is set back to 1 after the model is filled.
                rowCount = 1;
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                while (rs.next()) {
                    // Each row holds cols + 1 values: the serial number first, then every column
                    // read with getString, so a numeric cost is listed as its text and a null
                    // stays null.
                    Vector<Object> row = new Vector<Object>(cols + 1);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                // Closing the statement also closes its ResultSet under JDBC, so every row has to
                // be read before this line.
                ps.close();
                // setDataVector throws away the old rows, columns and column widths, which is why
                // tbl_Align must run after it and not before.
                dm.setDataVector(data, columnNames);
                rowCount = 1;
                tbl_Align();
                InfineLib_2.setNewTableHead(tbl_RoomTypeTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Fixes Slno at 50 pixels and squeezes the id column to zero width. This hides the id from
         * view while its value stays in the model for the row click to read.
         */
        private void tbl_Align() {
            try {
                tbl_RoomTypeTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_RoomTypeTab.getColumnModel().getColumn(0).setMaxWidth(50);
                tbl_RoomTypeTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_RoomTypeTab.getColumnModel().getColumn(1).setMaxWidth(0);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Edit enabled with no loaded id saves a new row; Edit disabled with a loaded id updates it.
         * An empty required field is refused with a message and gets the focus.
         */
        private void Save() {
            // The field values are copied first; the id is the only one not trimmed. Nothing here
            // changes the mode, so a rejected entry leaves the form exactly as typed.
            try {
                RoomId = txt_RoomId.getText();
                R_Code = txt_R_Code.getText().trim();
                R_Name = txt_R_Name.getText().trim();
                R_CostPerDay = txt_R_CostPerDay.getText().trim();
                R_CostPerHr = txt_R_CostPerHr.getText().trim();
                R_Details = txtA_R_Details.getText().trim();
                // The checks run in this order: name present, day cost present, then the format of
                // each number. The first failure returns, and each one moves the focus to the
                // field at fault.
                if (R_Name.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Room Type");
                    txt_R_Name.requestFocus();
                    return;
                }
                if (R_CostPerDay.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Cost / Day");
                    txt_R_CostPerDay.requestFocus();
                    return;
                }
                // The format checks call InfineLib_2.FloatCheck_String and show no message of
                // their own here; this code only moves the focus to the field and stops. The
                // '!isEmpty' part is always true at this point because of the check above.
                if (!R_CostPerDay.isEmpty() && !InfineLib_2.FloatCheck_String(R_CostPerDay)) {
                    txt_R_CostPerDay.requestFocus();
                    return;
                }
                // Cost / Hour is optional: an empty value skips the check and is saved as an empty
                // string.
                if (!R_CostPerHr.isEmpty() && !InfineLib_2.FloatCheck_String(R_CostPerHr)) {
                    txt_R_CostPerHr.requestFocus();
                    return;
                }
                // An insert needs Edit enabled and no id loaded. If Edit was pressed without
                // loading a row, Edit is off and the id is empty, so neither branch runs and Save
                // returns without a message.
                if (btnEdit.isEnabled() && RoomId.isEmpty()) {
                    // The confirm dialog has a null parent, so it centres on the screen rather
                    // than on this tab. Answering No or closing it leaves every field untouched.
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // The statement does not list RoomId, so the database provides the key.
                        // CompanyId ties the new type to the current company, which is how
                        // Fill_Table, Search and the room-number combo find it.
                        sql = "INSERT INTO H_set_Room (R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details,CompanyId) VALUES (?,?,?,?,?,?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, R_Code);
                        ps.setString(2, R_Name);
                        // Both costs are bound as the trimmed text, for example '1500.00', so any
                        // conversion to a number type is left to the database.
                        ps.setString(3, R_CostPerDay);
                        ps.setString(4, R_CostPerHr);
                        ps.setString(5, R_Details);
                        ps.setInt(6, Global_2.COM_ID);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !RoomId.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // The update is keyed by RoomId alone and leaves CompanyId as it was
                        // stored.
                        sql = "UPDATE H_set_Room SET R_Code=?,R_Name=?,R_CostPerDay=?,R_CostPerHr=?,R_Details=? WHERE RoomId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, R_Code);
                        ps.setString(2, R_Name);
                        ps.setString(3, R_CostPerDay);
                        ps.setString(4, R_CostPerHr);
                        ps.setString(5, R_Details);
                        // RoomId normally holds the text Refill copied from the database key. Text
                        // that is not an integer makes parseInt throw, and the catch below reports
                        // it.
                        ps.setInt(6, Integer.parseInt(RoomId));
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
            // Looks the row up by id alone. If nothing matches, the fields keep what they held,
            // but the tab still switches to update mode below.
            try {
                sql = "SELECT RoomId,R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details FROM H_set_Room WHERE RoomId = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                // The id comes from column 1 of the list or from the search dialog, so it is one
                // of this company's keys when the row still exists.
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                // Each matching row overwrites the fields; with one row per key they are filled
                // once.
                while (rs.next()) {
                    txt_RoomId.setText(rs.getString("RoomId"));
                    txt_R_Code.setText(rs.getString("R_Code"));
                    txt_R_Name.setText(rs.getString("R_Name"));
                    txt_R_CostPerDay.setText(rs.getString("R_CostPerDay"));
                    txt_R_CostPerHr.setText(rs.getString("R_CostPerHr"));
                    txtA_R_Details.setText(rs.getString("R_Details"));
                }
                ps.close();
                // After loading, Save shows as Update, Delete is enabled and Edit is disabled. The
                // disabled Edit is the flag that Save and Delete test.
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
         * Delete works only in update mode with a loaded id; in any other state pressing it does
         * nothing. After a confirmed delete the form is reset even when no row was removed; a
         * count of zero just skips the success message.
         */
        private void Delete() {
            try {
                RoomId = txt_RoomId.getText();
                // The id comes from the hidden field as it stands, so the row removed is the one
                // Refill last loaded.
                if (!btnEdit.isEnabled() && !RoomId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM H_set_Room WHERE RoomId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(RoomId));
                        int result = ps.executeUpdate();
                        ps.close();
                        if (result > 0) {
                            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                        }
                        // The reset reloads the list, so a deleted type disappears from it at
                        // once; the room-number tab shows the change the next time it is selected.
                        Reset();
                    }
                }
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * In edit mode Enter on Room Type lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            // Opens a modal dialog over the company's types and hands it the name typed so far
            // together with the query. The picked id comes back in the dialog's IdValue1.
            try {
                // COM_ID is an int joined into the text; the query lists id, code, name and day
                // cost in id order.
                sql = "SELECT RoomId,R_Code,R_Name,R_CostPerDay FROM H_set_Room WHERE CompanyId=" + Global_2.COM_ID + " ORDER BY RoomId";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_R_Name.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                // The dialog is modal, so setVisible blocks here until it closes, and IdValue1 is
                // read only after the user has chosen.
                sdf.setVisible(true);
                // An IdValue1 of 0 is treated as no pick and nothing is loaded; any other number
                // is passed to Refill. Text that is not a number makes parseInt throw, which the
                // catch reports.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Creates the components and lays them out: a button bar aligned to the right that also
         * holds the hidden id field, a panel of labelled inputs, and the list in a scroll pane
         * under it. Event handlers are attached here and forward to the private methods below.
         */
        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_RoomId = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_RoomTypeTab = new JTable();
            lbl_R_Code = new JLabel();
            txt_R_Code = new JTextField();
            lbl_R_Name = new JLabel();
            txt_R_Name = new JTextField();
            lbl_R_CostPerDay = new JLabel();
            txt_R_CostPerDay = new JTextField();
            lbl_R_CostPerHr = new JLabel();
            txt_R_CostPerHr = new JTextField();
            lbl_R_Details = new JLabel();
            txtA_R_Details = new JTextArea();
            jScrollPane_R_Details = new JScrollPane();

            // The icons load from /Images on the classpath. If a file is missing, getResource
            // returns null and new ImageIcon throws, which stops the tab from being constructed.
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

            // Delete starts disabled; after that Reset, Refill and the Edit button turn it on and
            // off along with the mode.
            btnDelete.setEnabled(false);

            GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
            PanelAcHead.setLayout(PanelAcHeadLayout);
            // A stretchable gap in front pushes the four 31-pixel buttons to the right edge. The
            // hidden id field comes after them at width 10, and a 6-pixel gap closes the row.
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
                    .addComponent(txt_RoomId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_RoomId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            lbl_R_Code.setText("Code");
            // Enter moves the focus from field to field: Code, Room Type, Cost / Day, Cost / Hour,
            // then Details. Details has no key listener, so Enter there falls to the text area's
            // own handling.
            txt_R_Code.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_R_CodeKeyPressed(evt);
                }
            });
            // The Room Type field is the one whose Enter opens the search when the tab is in
            // update mode.
            lbl_R_Name.setText("Room Type");
            txt_R_Name.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_R_NameKeyPressed(evt);
                }
            });
            lbl_R_CostPerDay.setText("Cost / Day");
            txt_R_CostPerDay.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_R_CostPerDayKeyPressed(evt);
                }
            });
            lbl_R_CostPerHr.setText("Cost / Hour");
            txt_R_CostPerHr.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_R_CostPerHrKeyPressed(evt);
                }
            });
            lbl_R_Details.setText("Details");
            // The details area wraps at word boundaries, shows 15 columns by 3 rows and scrolls
            // inside its own pane, so long text does not stretch the form.
            txtA_R_Details.setColumns(15);
            txtA_R_Details.setRows(3);
            txtA_R_Details.setLineWrap(true);
            txtA_R_Details.setWrapStyleWord(true);
            jScrollPane_R_Details.setViewportView(txtA_R_Details);

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // Two label-and-field column pairs sit side by side, 30 pixels apart: code, name and
            // day cost on the left, and hour cost and details on the right.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_R_Code)
                        .addComponent(lbl_R_Name)
                        .addComponent(lbl_R_CostPerDay)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_R_Code, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_R_Name, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_R_CostPerDay, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGap(30, 30, 30)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_R_CostPerHr)
                        .addComponent(lbl_R_Details)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_R_CostPerHr, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jScrollPane_R_Details, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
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
                                .addComponent(lbl_R_Code)
                                .addComponent(txt_R_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_R_Name)
                                .addComponent(txt_R_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_R_CostPerDay)
                                .addComponent(txt_R_CostPerDay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_R_CostPerHr)
                                .addComponent(txt_R_CostPerHr, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_R_Details)
                                .addComponent(jScrollPane_R_Details, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // The model starts with two placeholder columns that the first Fill_Table replaces.
            // The anonymous subclass stays in place because setDataVector keeps the same model
            // object.
            tbl_RoomTypeTab.setModel(new DefaultTableModel(
                new Object [][] {
                },
                new String [] {
                    "Slno", "Id"
                }
            ) {
                // No cell can be edited, so a click only selects a row and loads it; changes go
                // through the fields and Save.
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return false;
                }
            });
            // A mouse listener on the table, not a selection listener, does the loading, so moving
            // the selection with the keyboard loads nothing.
            tbl_RoomTypeTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_RoomTypeTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_RoomTypeTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            // The input panel and the list share one column and both stretch to the width; 560 is
            // the list's preferred width.
            jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
                    .addContainerGap())
            );
            // The input panel keeps its preferred height, and the list's scroll pane, preferring
            // 200 pixels, takes any extra height.
            jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addContainerGap())
            );


            GroupLayout layout = new GroupLayout(this);
            this.setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel1))
                    .addContainerGap())
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1)
                    .addContainerGap())
            );
        }

        private void btnSaveActionPerformed(ActionEvent evt) {
            Save();
        }

        /**
         * Switches to update mode without loading a row, so the id stays empty until a row is
         * picked by clicking the list or by pressing Enter on Room Type, which now runs Search.
         * Until then Save and Delete do nothing.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                // The focus goes to Room Type because Enter there opens the search while Edit is
                // off.
                txt_R_Name.requestFocus();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * The try guards the icon load and the reset steps; any failure is shown as a message.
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
        private void tbl_RoomTypeTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_RoomTypeTab.getSelectedRow();
                // Column 1 of the view holds the hidden id. A single click loads the row, and
                // clicking another row while one is loaded replaces it without asking.
                if (row >= 0 && tbl_RoomTypeTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_RoomTypeTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_R_CodeKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_R_Name.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_R_NameKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // In update mode Enter here opens the search with the typed name instead of
                    // moving on; in insert mode it only moves the focus to Cost / Day.
                    if (!btnEdit.isEnabled()) {
                        Search();
                        return;
                    }
                    txt_R_CostPerDay.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_R_CostPerDayKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_R_CostPerHr.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_R_CostPerHrKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txtA_R_Details.requestFocus();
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
         * Holds the key of the loaded row as text; an empty value means a new entry. It is laid
         * out in the button bar but hidden by the constructor.
         */
        JTextField txt_RoomId;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_RoomTypeTab;
        JLabel lbl_R_Code;
        JTextField txt_R_Code;
        JLabel lbl_R_Name;
        JTextField txt_R_Name;
        JLabel lbl_R_CostPerDay;
        JTextField txt_R_CostPerDay;
        JLabel lbl_R_CostPerHr;
        JTextField txt_R_CostPerHr;
        JLabel lbl_R_Details;
        JTextArea txtA_R_Details;
        JScrollPane jScrollPane_R_Details;
    }

    /**
     * Edits room numbers for the current company. Each row links to a room type picked from a
     * combo of that company's H_set_Room rows, and the list shows the type name and the room's
     * status as text.
     */
    static class RoomNoTab extends javax.swing.JPanel {

        DbConn con;
        String sql = "";
        int rowCount = 0;
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * RoomId here is the id string of the selected combo item, where '0' stands for 'Select'.
         * RN_Id is the hidden key of a loaded row.
         */
        String RN_Id, RoomId, RN_Nos;

        public RoomNoTab() {
            initComponents();
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            // The hidden field plays the same role as in the room-type tab: empty means insert,
            // filled means the loaded row.
            txt_RN_Id.setVisible(false);
            // The combo has to be filled before Reset, because Reset selects its first entry.
            RoomId_loadcombo();
            btnToolsTipText();
            Text_Style();
            Reset();
            InfineLib_2.setNewTableHead(tbl_RoomNoTab);
            InfineLib_2.HeaderRenderer_Align(tbl_RoomNoTab);
        }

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

        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_RoomNoTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_RoomNoTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_RN_Nos.setBorder(new RoundedCornerBorder());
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
            // Reset switches the Save look, the Edit state and the id back together, so Save
            // inserts next.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            txt_RN_Id.setText(null);
            txt_RN_Nos.setText(null);
            // Index 0 is the 'Select' entry, so after a reset no type is chosen. The guard covers
            // an empty combo, which happens only if the rebuild failed before adding 'Select'.
            if (cbo_RoomId.getItemCount() > 0) {
                cbo_RoomId.setSelectedIndex(0);
            }
            Fill_Table();
            txt_RN_Nos.requestFocus();
        }

        /**
         * Rebuilds the combo from scratch. For example, types 4 'Deluxe' and 7 'Suite' give the
         * items Select(0), Deluxe(4) and Suite(7), each ComboItem holding the id and the name. On
         * a query error, whatever was added before the error stays in the combo.
         */
        private void RoomId_loadcombo() {
            try {
                cbo_RoomId.removeAllItems();
                // The 'Select' item is added first into the empty combo, so it also becomes the
                // selected item. Save refuses its id, '0'.
                cbo_RoomId.addItem(new ComboItem("0", "Select"));
                sql = "SELECT RoomId,R_Name FROM H_set_Room WHERE CompanyId=? ORDER BY RoomId";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                // Items are added in RoomId order, so the combo lists types in the same order as
                // the room-type tab's list.
                while (rs.next()) {
                    cbo_RoomId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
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
                // The left join keeps room numbers whose type row is gone, showing an empty name.
                // RN_Status is shown as text: 1 Check In, 2 Check Out, 3 Booking, 4 Cleaning, and
                // any other value, including the 0 set on insert and null, becomes 'Nill'. RN_Id
                // comes first so it ends up in the hidden column 1.
                sql = "SELECT N.RN_Id,N.RN_Nos,R.R_Name,CASE N.RN_Status WHEN 1 THEN 'Check In' WHEN 2 THEN 'Check Out' WHEN 3 THEN 'Booking' WHEN 4 THEN 'Cleaning' ELSE 'Nill' END AS RoomStatus FROM H_set_RoomNo N LEFT JOIN H_set_Room R ON R.RoomId=N.RoomId WHERE N.companyid=? ORDER BY N.RN_Id";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                tbl_RoomNoTab.setRowHeight(25);
                tbl_RoomNoTab.setFont(new Font("Serif", Font.PLAIN, 16));
                DefaultTableModel dm = (DefaultTableModel) tbl_RoomNoTab.getModel();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                rowCount = 1;
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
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
                dm.setDataVector(data, columnNames);
                rowCount = 1;
                tbl_Align();
                InfineLib_2.setNewTableHead(tbl_RoomNoTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void tbl_Align() {
            try {
                tbl_RoomNoTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_RoomNoTab.getColumnModel().getColumn(0).setMaxWidth(50);
                // Squeezes RN_Id to zero width, so Slno, the room number, the type name and the
                // status are what show.
                tbl_RoomNoTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_RoomNoTab.getColumnModel().getColumn(1).setMaxWidth(0);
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
                RN_Id = txt_RN_Id.getText();
                // The selected item is cast to ComboItem. A null selection, as with an empty
                // combo, counts as id '0' and is refused below.
                ComboItem itemRoomId = (ComboItem) cbo_RoomId.getSelectedItem();
                RoomId = itemRoomId == null ? "0" : itemRoomId.getid();
                RN_Nos = txt_RN_Nos.getText().trim();
                // A type must be picked before the room number is checked. The popup opens so the
                // user can choose at once.
                if (RoomId.equals("0")) {
                    JOptionPane.showMessageDialog(this, "Please select Room Type");
                    cbo_RoomId.requestFocus();
                    cbo_RoomId.showPopup();
                    return;
                }
                // Only an empty room number is refused; the same number may be saved twice, since
                // nothing here checks for duplicates.
                if (RN_Nos.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Room No");
                    txt_RN_Nos.requestFocus();
                    return;
                }
                // The same mode rule as the room-type tab: insert needs Edit enabled and no id,
                // update needs Edit disabled and an id, and any other state saves nothing.
                if (btnEdit.isEnabled() && RN_Id.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // A new room number gets RN_Status 0, which the list shows as 'Nill', and
                        // records the user who saved it and the company.
                        sql = "INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) VALUES (?,?,?,?,?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, RoomId);
                        ps.setString(2, RN_Nos);
                        // Status is written only on insert; this tab never changes it afterwards,
                        // so any other status value comes from elsewhere.
                        ps.setInt(3, 0);
                        ps.setInt(4, Global_2.USR_ID);
                        ps.setInt(5, Global_2.COM_ID);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !RN_Id.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // The update changes the type, the number and the editing user, and leaves
                        // RN_Status and companyid as they were.
                        sql = "UPDATE H_set_RoomNo SET RoomId=?,RN_Nos=?,EditUserId=? WHERE RN_Id = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, RoomId);
                        ps.setString(2, RN_Nos);
                        ps.setInt(3, Global_2.USR_ID);
                        // RN_Id is the text Refill copied from the database key; text that is not
                        // a number throws and is reported by the catch.
                        ps.setInt(4, Integer.parseInt(RN_Id));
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
                // Reads only the key, the type id and the number, because the form shows nothing
                // else.
                sql = "SELECT RN_Id,RoomId,RN_Nos FROM H_set_RoomNo WHERE RN_Id = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    txt_RN_Id.setText(rs.getString("RN_Id"));
                    // The combo is moved to the stored type through InfineLib_2.setSelectedValue,
                    // after trimming and parsing the id. A null type id leaves the combo on
                    // whatever it showed before.
                    if (rs.getString("RoomId") != null) {
                        InfineLib_2.setSelectedValue(cbo_RoomId, Integer.parseInt(rs.getString("RoomId").trim()));
                    }
                    // The room number is set after the type, so a failure in moving the combo
                    // leaves the number field unchanged and the tab in its previous mode.
                    txt_RN_Nos.setText(rs.getString("RN_Nos"));
                }
                ps.close();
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
         * Removes the loaded room number after confirmation. As in the other tabs, the form is
         * reset even when the delete removed no row.
         */
        private void Delete() {
            try {
                RN_Id = txt_RN_Id.getText();
                // Delete does nothing unless a row is loaded and the tab is in update mode.
                if (!btnEdit.isEnabled() && !RN_Id.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM H_set_RoomNo WHERE RN_Id = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(RN_Id));
                        int result = ps.executeUpdate();
                        ps.close();
                        // A count of zero only skips the message; the reset still runs.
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
         * In edit mode Enter on Room No lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            try {
                // Lists only the id and the room number, and the number typed so far goes to the
                // dialog with the query.
                sql = "SELECT RN_Id,RN_Nos FROM H_set_RoomNo WHERE companyid=" + Global_2.COM_ID + " ORDER BY RN_Id";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_RN_Nos.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                sdf.setVisible(true);
                // The dialog is modal, so IdValue1 is read after it closes; 0 is treated as no
                // pick.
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
            RoomId_loadcombo();
        }

        /**
         * Creates the components and layout: the same button bar with the hidden id field, a
         * two-row form with the type combo and the room number, and the list below.
         */
        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_RN_Id = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_RoomNoTab = new JTable();
            lbl_RoomId = new JLabel();
            cbo_RoomId = new JComboBox<>();
            lbl_RN_Nos = new JLabel();
            txt_RN_Nos = new JTextField();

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

            // Delete starts disabled and follows the mode from then on.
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
                    .addComponent(txt_RN_Id, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_RN_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            lbl_RoomId.setText("Room Type");
            lbl_RN_Nos.setText("Room No");
            // Only the room-number field has a key listener. Enter there goes to the Save button
            // in insert mode and opens the search in update mode; the combo moves nothing on
            // Enter.
            txt_RN_Nos.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_RN_NosKeyPressed(evt);
                }
            });

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // The labels and fields form two columns: a 180-pixel combo above a 140-pixel
            // room-number field.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_RoomId)
                        .addComponent(lbl_RN_Nos)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(cbo_RoomId, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_RN_Nos, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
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
                                .addComponent(lbl_RoomId)
                                .addComponent(cbo_RoomId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_RN_Nos)
                                .addComponent(txt_RN_Nos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // Placeholder columns until the first fill; no cell can be edited, so a click only
            // loads a row.
            tbl_RoomNoTab.setModel(new DefaultTableModel(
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
            tbl_RoomNoTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_RoomNoTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_RoomNoTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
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


            GroupLayout layout = new GroupLayout(this);
            this.setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel1))
                    .addContainerGap())
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1)
                    .addContainerGap())
            );
        }

        private void btnSaveActionPerformed(ActionEvent evt) {
            Save();
        }

        /**
         * Switches to update mode without a row, so Enter on Room No searches next. Save and
         * Delete do nothing until a row is loaded.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                // The focus goes to Room No because its Enter runs the search while Edit is off.
                txt_RN_Nos.requestFocus();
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
        private void tbl_RoomNoTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_RoomNoTab.getSelectedRow();
                // Column 1 of the view is the hidden RN_Id; a click loads that room number and its
                // type into the form.
                if (row >= 0 && tbl_RoomNoTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_RoomNoTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_RN_NosKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // In update mode Enter looks for the room number typed so far instead of
                    // moving on.
                    if (!btnEdit.isEnabled()) {
                        Search();
                        return;
                    }
                    // In insert mode Enter moves the focus to Save, so the keyboard can press it
                    // next.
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
         * An empty value means a new entry; it is hidden by the constructor.
         */
        JTextField txt_RN_Id;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_RoomNoTab;
        JLabel lbl_RoomId;
        JComboBox cbo_RoomId;
        JLabel lbl_RN_Nos;
        JTextField txt_RN_Nos;
    }

    /**
     * Edits the invoice heads of the current company in H_Head: code, date, name, rate, hourly
     * rate, quantity and tax percent. The date is stored as text in dtpFormat's pattern.
     */
    static class HeadTab extends javax.swing.JPanel {

        DbConn con;
        String sql = "";
        int rowCount = 0;
        /**
         * The pattern is day, month and four-digit year joined by dashes. Save writes HH_Date with
         * it and Refill parses it back, so changing it would make stored dates fail to load.
         */
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Save fills these from the fields and Delete reads HH_Id from the hidden field. HH_Date
         * is an empty string when the picker has no date.
         */
        String HH_Id, HH_Code, HH_Date, HH_Name, HH_Rate, HH_PerHRRate, HH_Qty, HH_Tax;

        public HeadTab() {
            initComponents();
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            // The connection has to exist before Reset below, because Reset's Fill_Table queries
            // through it.
            con = new DbConn();
            txt_HH_Id.setVisible(false);
            // The picker displays and parses dates in the same pattern Save uses to write them.
            dtp_HH_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
            // Reset sets today again a few lines later, so this value is only shown until then.
            dtp_HH_Date.setDate(Calendar.getInstance().getTime());
            btnToolsTipText();
            Text_Style();
            Reset();
            InfineLib_2.setNewTableHead(tbl_HeadTab);
            InfineLib_2.HeaderRenderer_Align(tbl_HeadTab);
        }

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

        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_HeadTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_HeadTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_HH_Code.setBorder(new RoundedCornerBorder());
                txt_HH_Name.setBorder(new RoundedCornerBorder());
                txt_HH_Rate.setBorder(new RoundedCornerBorder());
                txt_HH_PerHRRate.setBorder(new RoundedCornerBorder());
                txt_HH_Qty.setBorder(new RoundedCornerBorder());
                txt_HH_Tax.setBorder(new RoundedCornerBorder());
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
            // Reset puts the Save look, the Edit state and the id back together, so Save inserts
            // next.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            txt_HH_Id.setText(null);
            txt_HH_Code.setText(null);
            // Each reset puts the picker back on today, so a new head carries the date it was
            // entered unless the user changes it.
            dtp_HH_Date.setDate(Calendar.getInstance().getTime());
            txt_HH_Name.setText(null);
            // The defaults are rates 0.00, quantity 1 and tax 0, so the required Rate starts
            // filled, and Head is the one field that must be typed.
            txt_HH_Rate.setText("0.00");
            txt_HH_PerHRRate.setText("0.00");
            // Quantity starts at 1 and tax at 0 rather than empty; the optional fields are stored
            // as empty strings only if the user clears them.
            txt_HH_Qty.setText("1");
            txt_HH_Tax.setText("0");
            Fill_Table();
            txt_HH_Code.requestFocus();
        }

        /**
         * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
         * kept but hidden.
         */
        public void Fill_Table() {
            try {
                // HH_Date is not listed, so the table shows the hidden id, code, name, both rates,
                // quantity and tax. Only Refill reads the date.
                sql = "SELECT HH_Id,HH_Code,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax FROM H_Head WHERE CompanyId=? ORDER BY HH_Id";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                tbl_HeadTab.setRowHeight(25);
                tbl_HeadTab.setFont(new Font("Serif", Font.PLAIN, 16));
                DefaultTableModel dm = (DefaultTableModel) tbl_HeadTab.getModel();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                rowCount = 1;
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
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
                // setDataVector replaces the columns, so the header labels are those of this
                // query, with Slno in front.
                dm.setDataVector(data, columnNames);
                rowCount = 1;
                tbl_Align();
                InfineLib_2.setNewTableHead(tbl_HeadTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void tbl_Align() {
            try {
                tbl_HeadTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_HeadTab.getColumnModel().getColumn(0).setMaxWidth(50);
                // HH_Id in column 1 is squeezed to zero width; the row click still reads it from
                // there.
                tbl_HeadTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_HeadTab.getColumnModel().getColumn(1).setMaxWidth(0);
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
                HH_Id = txt_HH_Id.getText();
                HH_Code = txt_HH_Code.getText().trim();
                // A cleared picker returns null and is stored as an empty string; otherwise the
                // date is written as text in the dtpFormat pattern.
                HH_Date = dtp_HH_Date.getDate() == null ? "" : dtpFormat.format(dtp_HH_Date.getDate());
                HH_Name = txt_HH_Name.getText().trim();
                HH_Rate = txt_HH_Rate.getText().trim();
                HH_PerHRRate = txt_HH_PerHRRate.getText().trim();
                HH_Qty = txt_HH_Qty.getText().trim();
                HH_Tax = txt_HH_Tax.getText().trim();
                // The checks run in this order: Head present, Rate present, then the format of
                // Rate, Rate / Hour, Qty and Tax %. The first failure returns and moves the focus
                // to that field.
                if (HH_Name.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Head");
                    txt_HH_Name.requestFocus();
                    return;
                }
                if (HH_Rate.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Rate");
                    txt_HH_Rate.requestFocus();
                    return;
                }
                // The number checks call InfineLib_2.FloatCheck_String; this code shows no message
                // when one fails and only moves the focus.
                if (!HH_Rate.isEmpty() && !InfineLib_2.FloatCheck_String(HH_Rate)) {
                    txt_HH_Rate.requestFocus();
                    return;
                }
                if (!HH_PerHRRate.isEmpty() && !InfineLib_2.FloatCheck_String(HH_PerHRRate)) {
                    txt_HH_PerHRRate.requestFocus();
                    return;
                }
                // Qty and Tax % use the same check as the rates and may be left empty, in which
                // case they are stored as empty strings.
                if (!HH_Qty.isEmpty() && !InfineLib_2.FloatCheck_String(HH_Qty)) {
                    txt_HH_Qty.requestFocus();
                    return;
                }
                if (!HH_Tax.isEmpty() && !InfineLib_2.FloatCheck_String(HH_Tax)) {
                    txt_HH_Tax.requestFocus();
                    return;
                }
                // The same mode rule as the other tabs: insert needs Edit enabled and no id,
                // update needs Edit disabled and an id, and any other state returns quietly.
                if (btnEdit.isEnabled() && HH_Id.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // Every value, the date included, is bound as a string; HH_Id is left to
                        // the database and CompanyId ties the head to the current company.
                        sql = "INSERT INTO H_Head (HH_Code,HH_Date,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax,CompanyId) VALUES (?,?,?,?,?,?,?,?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, HH_Code);
                        // The date text must match what Refill parses, or the head will not load
                        // back into the form.
                        ps.setString(2, HH_Date);
                        ps.setString(3, HH_Name);
                        ps.setString(4, HH_Rate);
                        ps.setString(5, HH_PerHRRate);
                        ps.setString(6, HH_Qty);
                        ps.setString(7, HH_Tax);
                        ps.setInt(8, Global_2.COM_ID);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !HH_Id.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // The update is keyed by HH_Id alone and leaves CompanyId as it was
                        // stored.
                        sql = "UPDATE H_Head SET HH_Code=?,HH_Date=?,HH_Name=?,HH_Rate=?,HH_PerHRRate=?,HH_Qty=?,HH_Tax=? WHERE HH_Id = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, HH_Code);
                        ps.setString(2, HH_Date);
                        ps.setString(3, HH_Name);
                        ps.setString(4, HH_Rate);
                        ps.setString(5, HH_PerHRRate);
                        ps.setString(6, HH_Qty);
                        ps.setString(7, HH_Tax);
                        ps.setInt(8, Integer.parseInt(HH_Id));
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
                // The date is read here as well, because the list does not carry it.
                sql = "SELECT HH_Id,HH_Code,HH_Date,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax FROM H_Head WHERE HH_Id = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    txt_HH_Id.setText(rs.getString("HH_Id"));
                    txt_HH_Code.setText(rs.getString("HH_Code"));
                    // A null or empty stored date leaves the picker on its current value, which is
                    // today after a reset. Any other text is parsed with dtpFormat. Text that does
                    // not match throws: the fields set before it keep their new values, the rest
                    // keep their old ones, and the tab stays in its previous mode.
                    if (rs.getString("HH_Date") != null && !rs.getString("HH_Date").isEmpty()) {
                        // parse returns the start of that day, so the picker shows the stored day.
                        dtp_HH_Date.setDate(dtpFormat.parse(rs.getString("HH_Date")));
                    }
                    txt_HH_Name.setText(rs.getString("HH_Name"));
                    txt_HH_Rate.setText(rs.getString("HH_Rate"));
                    txt_HH_PerHRRate.setText(rs.getString("HH_PerHRRate"));
                    txt_HH_Qty.setText(rs.getString("HH_Qty"));
                    txt_HH_Tax.setText(rs.getString("HH_Tax"));
                }
                // The mode switch below runs only after every field has loaded without an
                // exception.
                ps.close();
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
                HH_Id = txt_HH_Id.getText();
                // Delete works only in update mode with a loaded id; otherwise pressing it does
                // nothing.
                if (!btnEdit.isEnabled() && !HH_Id.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM H_Head WHERE HH_Id = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(HH_Id));
                        int result = ps.executeUpdate();
                        ps.close();
                        // A count of zero skips the message, but the reset and list reload still
                        // follow.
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
         * In edit mode Enter on Head lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            try {
                // Lists id, code, name and rate for the company's heads, with the typed head name
                // handed to the dialog.
                sql = "SELECT HH_Id,HH_Code,HH_Name,HH_Rate FROM H_Head WHERE CompanyId=" + Global_2.COM_ID + " ORDER BY HH_Id";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_HH_Name.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                sdf.setVisible(true);
                // The modal dialog has closed by this point; 0 is treated as no pick and nothing
                // is loaded.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Creates the components and layout: the button bar with the hidden id, a form of seven
         * inputs in two column pairs with a date picker for the date, and the list below.
         */
        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_HH_Id = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_HeadTab = new JTable();
            lbl_HH_Code = new JLabel();
            txt_HH_Code = new JTextField();
            lbl_HH_Date = new JLabel();
            // The picker's format and starting date are set in the constructor after this method
            // returns.
            dtp_HH_Date = new JXDatePicker();
            lbl_HH_Name = new JLabel();
            txt_HH_Name = new JTextField();
            lbl_HH_Rate = new JLabel();
            txt_HH_Rate = new JTextField();
            lbl_HH_PerHRRate = new JLabel();
            txt_HH_PerHRRate = new JTextField();
            lbl_HH_Qty = new JLabel();
            txt_HH_Qty = new JTextField();
            lbl_HH_Tax = new JLabel();
            txt_HH_Tax = new JTextField();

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
                    .addComponent(txt_HH_Id, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_HH_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            lbl_HH_Code.setText("Code");
            // Enter moves the focus from Code to the date picker. The picker has no listener here,
            // so the Enter chain picks up again only from Head: Head, Rate, Rate / Hour, Qty, Tax
            // %, then Save.
            txt_HH_Code.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_CodeKeyPressed(evt);
                }
            });
            // The date is not part of the search and is not shown in the list, only in the form.
            lbl_HH_Date.setText("Date");
            lbl_HH_Name.setText("Head");
            // In update mode Enter on Head opens the search with the text typed so far.
            txt_HH_Name.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_NameKeyPressed(evt);
                }
            });
            lbl_HH_Rate.setText("Rate");
            txt_HH_Rate.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_RateKeyPressed(evt);
                }
            });
            lbl_HH_PerHRRate.setText("Rate / Hour");
            txt_HH_PerHRRate.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_PerHRRateKeyPressed(evt);
                }
            });
            lbl_HH_Qty.setText("Qty");
            txt_HH_Qty.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_QtyKeyPressed(evt);
                }
            });
            // Tax % is the last field; its Enter moves the focus to the Save button.
            lbl_HH_Tax.setText("Tax %");
            txt_HH_Tax.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_HH_TaxKeyPressed(evt);
                }
            });

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // Code, date, head and rate are on the left; rate per hour, quantity and tax are on
            // the right, 30 pixels apart.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_HH_Code)
                        .addComponent(lbl_HH_Date)
                        .addComponent(lbl_HH_Name)
                        .addComponent(lbl_HH_Rate)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_HH_Code, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(dtp_HH_Date, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_HH_Name, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_HH_Rate, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGap(30, 30, 30)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_HH_PerHRRate)
                        .addComponent(lbl_HH_Qty)
                        .addComponent(lbl_HH_Tax)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_HH_PerHRRate, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_HH_Qty, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_HH_Tax, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
            // Each label is baseline-aligned with its field, and the two columns stack separately.
            jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Code)
                                .addComponent(txt_HH_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Date)
                                .addComponent(dtp_HH_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Name)
                                .addComponent(txt_HH_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Rate)
                                .addComponent(txt_HH_Rate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_PerHRRate)
                                .addComponent(txt_HH_PerHRRate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Qty)
                                .addComponent(txt_HH_Qty, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_HH_Tax)
                                .addComponent(txt_HH_Tax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // Placeholder columns until the first fill. No cell can be edited, so a click only
            // selects and loads.
            tbl_HeadTab.setModel(new DefaultTableModel(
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
            // Loading is driven by mouse clicks, so moving the selection with the keyboard does
            // not change the form.
            tbl_HeadTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_HeadTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_HeadTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            // The list and the form share the width, and 560 is the list's preferred width.
            jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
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


            GroupLayout layout = new GroupLayout(this);
            this.setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel1))
                    .addContainerGap())
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel1)
                    .addContainerGap())
            );
        }

        private void btnSaveActionPerformed(ActionEvent evt) {
            Save();
        }

        /**
         * Switches to update mode without a row, so Enter on Head runs the search next. Save and
         * Delete do nothing until a row is loaded.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                // The focus goes to Head because its Enter runs the search while Edit is off.
                txt_HH_Name.requestFocus();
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
        private void tbl_HeadTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_HeadTab.getSelectedRow();
                // Column 1 of the view is the hidden HH_Id; a click loads that head, including its
                // stored date.
                if (row >= 0 && tbl_HeadTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_HeadTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_HH_CodeKeyPressed(KeyEvent evt) {
            try {
                // The picker takes the focus next, and nothing here moves it on from there.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    dtp_HH_Date.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_HH_NameKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // In update mode Enter searches instead of moving to Rate, so a head can be
                    // found by typing part of its name.
                    if (!btnEdit.isEnabled()) {
                        Search();
                        return;
                    }
                    txt_HH_Rate.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_HH_RateKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_HH_PerHRRate.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_HH_PerHRRateKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_HH_Qty.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_HH_QtyKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_HH_Tax.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * The last step of the Enter chain. The focus goes to Save, so the keyboard can press it
         * after the tax is typed.
         */
        private void txt_HH_TaxKeyPressed(KeyEvent evt) {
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
        JButton btnEdit;
        JButton btnReset;
        JButton btnDelete;
        JTextField txt_HH_Id;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_HeadTab;
        JLabel lbl_HH_Code;
        JTextField txt_HH_Code;
        JLabel lbl_HH_Date;
        /**
         * A SwingX JXDatePicker whose displayed pattern is set in the constructor to match
         * dtpFormat.
         */
        JXDatePicker dtp_HH_Date;
        JLabel lbl_HH_Name;
        JTextField txt_HH_Name;
        JLabel lbl_HH_Rate;
        JTextField txt_HH_Rate;
        JLabel lbl_HH_PerHRRate;
        JTextField txt_HH_PerHRRate;
        JLabel lbl_HH_Qty;
        JTextField txt_HH_Qty;
        JLabel lbl_HH_Tax;
        JTextField txt_HH_Tax;
    }
}
