/*
 * Maintains three linked lookup tables, Medium, Course and Division, each edited on its own tab
 * panel with its own DbConn. A course row holds a medium id and a division row holds a course id.
 * The Course and Division tabs fill a combo from the table one level up and list their own rows
 * joined upward with LEFT JOINs. On every tab the enabled state of the Edit button and the text of
 * a hidden id field together set the mode: Edit enabled with no id means a new row is being
 * entered, and Edit disabled with an id means a loaded row can be updated or deleted. Save,
 * Delete, Refill, Reset and the Enter key all read or set this pair. Picking the Course or
 * Division tab reloads its combo and list, so rows saved on an earlier tab show up there.
 */
package School;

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
 * Courses of the school (Master > Courses): the mediums, the courses of a medium and the divisions of a
 * course, each in its own tab. Student registration, fee heads, the fee receipt and the SMS list pick
 * from these three in this order.
 */
public class Medium extends javax.swing.JPanel {

    /**
     * All three tabs are built in the constructor, and each one queries the database while it is
     * being constructed, so creating this panel runs every tab's first load at once.
     */
    MediumTab mediumTab;
    CourseTab courseTab;
    DivisionTab divisionTab;
    JTabbedPane tab_Courses;

    /**
     * The listener compares the selected component with courseTab and divisionTab by identity, so
     * the order of addTab affects only the tab titles and their positions.
     */
    public Medium() {
        mediumTab = new MediumTab();
        courseTab = new CourseTab();
        divisionTab = new DivisionTab();
        tab_Courses = new JTabbedPane();
        tab_Courses.addTab("   Medium   ", mediumTab);
        tab_Courses.addTab("   Course   ", courseTab);
        tab_Courses.addTab("   Division   ", divisionTab);
        // A medium or course saved on one tab shows up in the lists of the next tab.
        tab_Courses.addChangeListener(new Tab_ChangeListener());
        setLayout(new BorderLayout());
        add(tab_Courses, BorderLayout.CENTER);
    }

    /**
     * Runs on every change of the selected tab. Reload_Combos runs before Fill_Table. Reloading
     * empties the combo and leaves its "Select" placeholder selected, so a row loaded on that tab
     * loses its combo choice when the user leaves the tab and comes back, while the hidden id and
     * the text fields keep their values.
     */
    class Tab_ChangeListener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            // Selecting the Medium tab matches neither branch, so that tab is never reloaded here;
            // its list is refreshed only by its own Reset.
            if (tab_Courses.getSelectedComponent() == courseTab) {
                courseTab.Reload_Combos();
                courseTab.Fill_Table();
            } else if (tab_Courses.getSelectedComponent() == divisionTab) {
                divisionTab.Reload_Combos();
                divisionTab.Fill_Table();
            }
        }
    }

    /**
     * Form, list and four buttons for the Medium table, which holds only an id and a name. The
     * Course and Division tabs repeat this shape and add fields.
     */
    static class MediumTab extends javax.swing.JPanel {

        /**
         * Each tab opens its own connection, and every query of this tab goes through
         * con.connection.
         */
        DbConn con;
        /**
         * Holds the statement text being prepared and is set back to "" after each use, so no
         * method relies on a value left here by another.
         */
        String sql = "";
        /**
         * Serial counter used only inside Fill_Table: it numbers rows from 1 and is set back to 1
         * once the model is filled.
         */
        int rowCount = 0;
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Scratch copies of the form values, read from the fields by Save and Delete just before
         * they are used.
         */
        String MediumId, Medium;

        /**
         * initComponents must come first, because every later step, from hiding the id field to
         * Reset, works on the components it creates.
         */
        public MediumTab() {
            initComponents();
            // The InfineLib_2 settings are written through the class name and are copied from
            // Global_2 before new DbConn() runs; each of the three tabs writes the same values
            // again.
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            // The id field stays in the button row but is hidden; its text is the database id of
            // the loaded row, and it is empty while a new entry is being made.
            txt_MediumId.setVisible(false);
            btnToolsTipText();
            Text_Style();
            // Reset calls Fill_Table, so the list is first loaded here, before the header calls
            // below.
            Reset();
            InfineLib_2.setNewTableHead(tbl_MediumTab);
            InfineLib_2.HeaderRenderer_Align(tbl_MediumTab);
        }

        /**
         * Sets the tooltips and flattens the four buttons (no border, fill, focus ring or opaque
         * background), so only their icons show. Reset later replaces the Save tooltip with the
         * plain word "Save", and Refill or the Edit button replace it with "Update".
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
         * Colours come from Global_2.light_blue, and the rounded border goes only on the name
         * field. If a step throws, the message is shown and the remaining styling steps are
         * skipped.
         */
        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_MediumTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_MediumTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_Medium.setBorder(new RoundedCornerBorder());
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
            // Icon and tooltip mark insert mode. The enabled Edit button is the flag that Save and
            // Delete test.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            // setText(null) leaves the field empty, so getText() later returns "" and Save takes
            // the insert branch.
            txt_MediumId.setText(null);
            txt_Medium.setText(null);
            // Reloading here makes a row that was just saved, updated or deleted show in the list
            // at once.
            Fill_Table();
            txt_Medium.requestFocus();
        }

        /**
         * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
         * kept but hidden.
         */
        public void Fill_Table() {
            try {
                // Rows are sorted by name. The id comes first in the select list so that it lands
                // in model column 1, which tbl_Align hides and the click handler reads.
                sql = "SELECT MediumId,Medium FROM Medium ORDER BY Medium";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                // Row height and font are set again on every reload; they do not depend on the
                // data.
                tbl_MediumTab.setRowHeight(25);
                tbl_MediumTab.setFont(new Font("Serif", Font.PLAIN, 16));
                // The cast holds because initComponents installs a DefaultTableModel subclass.
                DefaultTableModel dm = (DefaultTableModel) tbl_MediumTab.getModel();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Headers are Slno followed by the query's column labels; this query gives Slno,
                // MediumId, Medium.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                // Example: three mediums give rows numbered 1, 2 and 3 and leave rowCount at 4
                // until it is set back to 1 below.
                rowCount = 1;
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                while (rs.next()) {
                    // Capacity is cols + 1 because each row holds the serial number in front of
                    // the query columns.
                    Vector<Object> row = new Vector<Object>(cols + 1);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read with getString, so ids show as text and the click
                        // handler parses them back to int.
                        row.addElement(rs.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                ps.close();
                // setDataVector replaces both rows and column names. JTable then rebuilds its
                // column model and drops the widths set earlier, which is why tbl_Align and
                // setNewTableHead run again after it.
                dm.setDataVector(data, columnNames);
                rowCount = 1;
                tbl_Align();
                InfineLib_2.setNewTableHead(tbl_MediumTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Slno is fixed at 50 pixels. The id column gets a minimum and maximum width of 0, so it
         * stays in the model, where getValueAt(row, 1) can still read it, but takes no space. The
         * method needs at least two columns, and every query here supplies them.
         */
        private void tbl_Align() {
            try {
                tbl_MediumTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_MediumTab.getColumnModel().getColumn(0).setMaxWidth(50);
                tbl_MediumTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_MediumTab.getColumnModel().getColumn(1).setMaxWidth(0);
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
                // The hidden id read here, together with the Edit button, decides which branch
                // runs below.
                MediumId = txt_MediumId.getText();
                // Trimmed, so a name of only spaces counts as empty and leading or trailing spaces
                // are never stored.
                Medium = txt_Medium.getText().trim();
                if (Medium.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Medium");
                    txt_Medium.requestFocus();
                    return;
                }
                // Insert branch: insert mode and no loaded row. The INSERT names only the Medium
                // column, so MediumId comes from the database.
                if (btnEdit.isEnabled() && MediumId.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        sql = "INSERT INTO Medium (Medium) VALUES (?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, Medium);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        // Reset runs only after a successful insert. On No, or when the insert
                        // throws, the typed name stays in the field so it can be saved again.
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !MediumId.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        sql = "UPDATE Medium SET Medium=? WHERE MediumId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, Medium);
                        // The id text was written by Refill from the database. If it is not a
                        // number, parseInt throws NumberFormatException, the catch shows it, and
                        // nothing is updated.
                        ps.setInt(2, Integer.parseInt(MediumId));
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
                // Lookup by id, so at most one row is expected. The loop would copy the last row
                // read if there were more.
                sql = "SELECT MediumId,Medium FROM Medium WHERE MediumId = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                // When no row matches, the fields keep their old values, but the lines after the
                // loop still switch the form to update mode.
                while (rs.next()) {
                    txt_MediumId.setText(rs.getString("MediumId"));
                    txt_Medium.setText(rs.getString("Medium"));
                }
                ps.close();
                // From here on the form is in update mode: Edit is disabled, which is the flag
                // Save and Delete test, and Delete becomes usable.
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
                // Only a loaded row in update mode can be deleted. In any other state the method
                // ends without a message.
                MediumId = txt_MediumId.getText();
                if (!btnEdit.isEnabled() && !MediumId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM Medium WHERE MediumId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(MediumId));
                        int result = ps.executeUpdate();
                        ps.close();
                        // The success message appears only if a row was removed. Reset runs either
                        // way, so a row that was already gone simply clears the form.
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
         * In edit mode Enter on Medium lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            try {
                // The dialog gets the text typed in the name field and the full list query. How it
                // filters and lays out the rows is set by setTable and table_ColumnWidth.
                sql = "SELECT MediumId,Medium FROM Medium ORDER BY Medium";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_Medium.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                // IdValue1 is read right after setVisible(true), so the pick has to be complete by
                // the time this call returns.
                sdf.setVisible(true);
                // "0" means nothing was picked, and the form is left as it is. Any other value is
                // parsed as the row id and loaded. A value that is not a number throws, and the
                // catch shows the error.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill(Integer.parseInt(sdf.IdValue1));
                }
                // Set back to "0" once read, so a later read does not see this pick.
                sdf.IdValue1 = "0";
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_MediumId = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_MediumTab = new JTable();
            lbl_Medium = new JLabel();
            txt_Medium = new JTextField();

            // The images are loaded from the /Images classpath folder. getResource returns null
            // for a missing file, and ImageIcon then throws, so the tab cannot be built without
            // these resources.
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

            // Starts disabled to match insert mode. Reset and Refill turn it off and on later.
            btnDelete.setEnabled(false);

            GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
            PanelAcHead.setLayout(PanelAcHeadLayout);
            // The stretchable gap in front pushes the four 31-pixel buttons to the right edge. The
            // hidden id field sits last in the row at 10 pixels.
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
                    .addComponent(txt_MediumId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_MediumId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            lbl_Medium.setText("Medium");
            // Enter on the name field either opens the search or moves on to Save; see
            // txt_MediumKeyPressed.
            txt_Medium.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_MediumKeyPressed(evt);
                }
            });

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // A single row of the form: the label, then the name field fixed at 200 pixels, with
            // the free space on the right.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_Medium)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_Medium, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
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
                                .addComponent(lbl_Medium)
                                .addComponent(txt_Medium, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // Placeholder model with two headers, replaced by Fill_Table on the first load. Every
            // cell is read-only, so a click selects the row instead of starting an edit, and the
            // mouse handler can then load it.
            tbl_MediumTab.setModel(new DefaultTableModel(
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
            // A single click is enough to load a row; the handler reads the selection, not the
            // click point.
            tbl_MediumTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_MediumTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_MediumTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            // The form panel sits above the list. The list is preferred at 420 by 200 pixels and
            // takes any extra width and height.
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
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addContainerGap())
            );


            GroupLayout layout = new GroupLayout(this);
            this.setLayout(layout);
            // Outer frame of the tab: the button row on top and the form-and-list panel below it,
            // each stretching to the full width.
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

        /**
         * Save decides between insert and update itself, so the button needs no mode check of its
         * own.
         */
        private void btnSaveActionPerformed(ActionEvent evt) {
            Save();
        }

        /**
         * Enters update mode without loading a row. The user then types a name and presses Enter,
         * which opens Search because Edit is now disabled. Delete is enabled here but does nothing
         * until a row is loaded, because Delete also checks the hidden id.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                txt_Medium.requestFocus();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Also the way back from update mode to a new entry without saving.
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
        private void tbl_MediumTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_MediumTab.getSelectedRow();
                if (row >= 0 && tbl_MediumTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_MediumTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * In update mode, Enter searches by the typed text. In insert mode it only moves the focus
         * to Save, so Enter never saves on its own.
         */
        private void txt_MediumKeyPressed(KeyEvent evt) {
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
         * Component fields assigned in initComponents. PanelAcHead is the button row that also
         * holds the hidden id field.
         */
        JPanel PanelAcHead;
        JButton btnSave;
        JButton btnEdit;
        JButton btnReset;
        JButton btnDelete;
        JTextField txt_MediumId;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_MediumTab;
        JLabel lbl_Medium;
        JTextField txt_Medium;
    }

    /**
     * Course form: a read-only serial number, a date and a required medium next to the course
     * name. The list shows each course with its medium's name.
     */
    static class CourseTab extends javax.swing.JPanel {

        /**
         * Separate from the Medium tab's connection; all Course queries and the medium combo load
         * use it.
         */
        DbConn con;
        String sql = "";
        int rowCount = 0;
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Scratch copies of the form values, filled by Save and Delete. Date holds the formatted
         * text, not a Date object.
         */
        String CourseId, No, Date, MediumId, Course;

        public CourseTab() {
            initComponents();
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            // No is computed by set_Code and never typed, so the field is read-only.
            txt_CourseId.setVisible(false);
            txt_No.setEditable(false);
            // The picker shows dates as dd-MM-yyyy, the same pattern dtpFormat uses to store them
            // in Save and parse them in Refill.
            dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
            dtp_Date.setDate(Calendar.getInstance().getTime());
            // The medium combo has to be filled before Reset, which selects its first item.
            MediumId_loadcombo();
            btnToolsTipText();
            Text_Style();
            Reset();
            InfineLib_2.setNewTableHead(tbl_CourseTab);
            InfineLib_2.HeaderRenderer_Align(tbl_CourseTab);
        }

        /**
         * Same flat icon buttons as the Medium tab. Reset and Refill later overwrite only the Save
         * tooltip.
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
         * Rounded borders go on the number and the course name; the combo and the date picker keep
         * their own look.
         */
        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_CourseTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_CourseTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_No.setBorder(new RoundedCornerBorder());
                txt_Course.setBorder(new RoundedCornerBorder());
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
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            // The hidden id is cleared first, so a later Save sees "" and inserts.
            txt_CourseId.setText(null);
            txt_No.setText(null);
            // The date goes back to today on every reset, not to the date of the last row.
            dtp_Date.setDate(Calendar.getInstance().getTime());
            txt_Course.setText(null);
            // Index 0 is the "Select" placeholder, which Save refuses. The count check keeps
            // setSelectedIndex from throwing on an empty combo.
            if (cbo_MediumId.getItemCount() > 0) {
                cbo_MediumId.setSelectedIndex(0);
            }
            txt_No.setEditable(false);
            // The next number is computed when the form is reset and saved as shown; Save does not
            // compute or check it again.
            set_Code();
            Fill_Table();
            txt_Course.requestFocus();
        }

        /** The next number is the highest stored one plus one; an empty table gives 1. */
        private void set_Code() {
            try {
                // CAST to int compares numbers, not text. With stored "9" and "10", the text
                // maximum would be "9", but this gives 10, so the next number is 11. A stored No
                // that cannot be cast makes the query fail; the message is shown and the number
                // field stays empty.
                sql = "SELECT COALESCE(MAX(CAST(No AS int)), 0) AS maxNo FROM Course";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                // An aggregate query without GROUP BY returns exactly one row, so the loop always
                // replaces this starting value.
                int No = 1;
                while (rs.next()) {
                    No = rs.getInt("maxNo") + 1;
                }
                ps.close();
                txt_No.setText(String.valueOf(No));
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Rebuilds the combo from nothing. The placeholder with id "0" comes first, then every
         * medium sorted by name, each ComboItem carrying the id and the name shown. The
         * placeholder goes into an empty combo, so it becomes the selected item.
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
         * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
         * kept but hidden.
         */
        public void Fill_Table() {
            try {
                // LEFT JOIN keeps courses whose medium id has no Medium row; their Medium cell is
                // empty and they sort with the NULLs. Columns after Slno are CourseId (hidden),
                // No, Medium and Course.
                sql = "SELECT C.CourseId,C.No,M.Medium,C.Course FROM Course C LEFT JOIN Medium M ON M.MediumId=C.MediumId ORDER BY M.Medium,C.Course";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                tbl_CourseTab.setRowHeight(25);
                tbl_CourseTab.setFont(new Font("Serif", Font.PLAIN, 16));
                DefaultTableModel dm = (DefaultTableModel) tbl_CourseTab.getModel();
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
                InfineLib_2.setNewTableHead(tbl_CourseTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void tbl_Align() {
            try {
                tbl_CourseTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_CourseTab.getColumnModel().getColumn(0).setMaxWidth(50);
                tbl_CourseTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_CourseTab.getColumnModel().getColumn(1).setMaxWidth(0);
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
                CourseId = txt_CourseId.getText();
                No = txt_No.getText().trim();
                // A cleared picker stores an empty string. Otherwise the date is stored as
                // dd-MM-yyyy text, the form Refill parses back.
                Date = dtp_Date.getDate() == null ? "" : dtpFormat.format(dtp_Date.getDate());
                ComboItem itemMediumId = (ComboItem) cbo_MediumId.getSelectedItem();
                // No selected item counts as the placeholder id "0".
                MediumId = itemMediumId == null ? "0" : itemMediumId.getid();
                Course = txt_Course.getText().trim();
                // Medium is checked before the course name, so when both are missing the user gets
                // the medium message first. showPopup opens the list so a medium can be picked at
                // once.
                if (MediumId.equals("0")) {
                    JOptionPane.showMessageDialog(this, "Please select Medium");
                    cbo_MediumId.requestFocus();
                    cbo_MediumId.showPopup();
                    return;
                }
                if (Course.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Course");
                    txt_Course.requestFocus();
                    return;
                }
                if (btnEdit.isEnabled() && CourseId.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // All four values are bound with setString, MediumId included, so the
                        // column types of Course decide any conversion.
                        sql = "INSERT INTO Course (No,Date,MediumId,Course) VALUES (?,?,?,?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, No);
                        ps.setString(2, Date);
                        ps.setString(3, MediumId);
                        ps.setString(4, Course);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !CourseId.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // An update rewrites the number with the text now in txt_No, which Refill
                        // filled from the stored row.
                        sql = "UPDATE Course SET No=?,Date=?,MediumId=?,Course=? WHERE CourseId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, No);
                        ps.setString(2, Date);
                        ps.setString(3, MediumId);
                        ps.setString(4, Course);
                        ps.setInt(5, Integer.parseInt(CourseId));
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
                // Lookup by id. When nothing matches, the loop does not run, but the form still
                // switches to update mode below.
                sql = "SELECT CourseId,No,Date,MediumId,Course FROM Course WHERE CourseId = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    txt_CourseId.setText(rs.getString("CourseId"));
                    txt_No.setText(rs.getString("No"));
                    // An empty or NULL date keeps the picker's current value. A stored date not in
                    // dd-MM-yyyy makes parse throw; the catch then stops the load partway through
                    // and the mode does not switch.
                    if (rs.getString("Date") != null && !rs.getString("Date").isEmpty()) {
                        dtp_Date.setDate(dtpFormat.parse(rs.getString("Date")));
                    }
                    if (rs.getString("MediumId") != null) {
                        // The stored id is trimmed and parsed to int before it is handed, with the
                        // combo, to InfineLib_2.setSelectedValue.
                        InfineLib_2.setSelectedValue(cbo_MediumId, Integer.parseInt(rs.getString("MediumId").trim()));
                    }
                    // The course name is copied last, after the combo; an exception in an earlier
                    // step leaves it unchanged.
                    txt_Course.setText(rs.getString("Course"));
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

        private void Delete() {
            try {
                // As on the Medium tab, only a loaded row in update mode can be deleted; otherwise
                // the method ends silently.
                CourseId = txt_CourseId.getText();
                if (!btnEdit.isEnabled() && !CourseId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM Course WHERE CourseId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(CourseId));
                        int result = ps.executeUpdate();
                        ps.close();
                        // The message appears only when a row was removed, but the form is reset
                        // in both cases.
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
         * In edit mode Enter on Course lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            try {
                // The dialog lists the id, number and name of every course and gets the typed
                // course name as its first argument.
                sql = "SELECT CourseId,No,Course FROM Course ORDER BY Course";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_Course.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                sdf.setVisible(true);
                // A pick other than "0" is loaded through Refill, which also switches the form to
                // update mode.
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
            // Called by the tab listener each time this tab is selected, before the list is
            // reloaded.
            MediumId_loadcombo();
        }

        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_CourseId = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_CourseTab = new JTable();
            lbl_No = new JLabel();
            txt_No = new JTextField();
            lbl_Date = new JLabel();
            dtp_Date = new JXDatePicker();
            lbl_MediumId = new JLabel();
            cbo_MediumId = new JComboBox<>();
            lbl_Course = new JLabel();
            txt_Course = new JTextField();

            // Same classpath icons as the Medium tab; a missing image stops the tab from being
            // built.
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

            // Starts disabled to match insert mode.
            btnDelete.setEnabled(false);

            GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
            PanelAcHead.setLayout(PanelAcHeadLayout);
            // Same right-aligned button row, ending in the 10-pixel hidden id field.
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
                    .addComponent(txt_CourseId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_CourseId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            // The number field is read-only but can still take focus, so Enter on it moves on to
            // the date picker.
            lbl_No.setText("No");
            txt_No.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_NoKeyPressed(evt);
                }
            });
            lbl_Date.setText("Date");
            lbl_MediumId.setText("Medium");
            lbl_Course.setText("Course");
            // Enter on the course name searches in update mode and moves to Save in insert mode.
            txt_Course.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_CourseKeyPressed(evt);
                }
            });

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // Two label-and-field columns with a 30-pixel gap: number and date on the left, medium
            // and course on the right.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_No)
                        .addComponent(lbl_Date)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_No, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGap(30, 30, 30)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_MediumId)
                        .addComponent(lbl_Course)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_Course, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
            // Each column stacks its two rows: number over date, and medium over course.
            jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_No)
                                .addComponent(txt_No, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_Date)
                                .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_MediumId)
                                .addComponent(cbo_MediumId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_Course)
                                .addComponent(txt_Course, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // Read-only placeholder model; Fill_Table replaces both of its headers with Slno and
            // the query's columns.
            tbl_CourseTab.setModel(new DefaultTableModel(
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
            tbl_CourseTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_CourseTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_CourseTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            // The list is preferred at 420 by 200 pixels under the form and takes any extra space.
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
         * Switches to update mode with no row loaded; Enter on the course name then opens Search.
         * Save and Delete stay idle until a row is loaded.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                txt_Course.requestFocus();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Goes back to insert mode and gets a new number from set_Code.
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
        private void tbl_CourseTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_CourseTab.getSelectedRow();
                if (row >= 0 && tbl_CourseTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_CourseTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_NoKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    dtp_Date.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * The same Enter rule as the Medium tab, applied to the course name.
         */
        private void txt_CourseKeyPressed(KeyEvent evt) {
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
         * Component fields assigned in initComponents. cbo_MediumId holds ComboItem entries, which
         * is what Save casts the selected item to.
         */
        JPanel PanelAcHead;
        JButton btnSave;
        JButton btnEdit;
        JButton btnReset;
        JButton btnDelete;
        JTextField txt_CourseId;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_CourseTab;
        JLabel lbl_No;
        JTextField txt_No;
        JLabel lbl_Date;
        JXDatePicker dtp_Date;
        JLabel lbl_MediumId;
        JComboBox cbo_MediumId;
        JLabel lbl_Course;
        JTextField txt_Course;
    }

    /**
     * Division form: a read-only serial number, a date, a required course and the division name.
     * The list shows each division with its course and that course's medium.
     */
    static class DivisionTab extends javax.swing.JPanel {

        /**
         * Separate connection for this tab; the course combo and every Division query go through
         * it.
         */
        DbConn con;
        String sql = "";
        int rowCount = 0;
        SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Scratch copies of the form values, filled by Save and Delete. CourseId is the id text of
         * the picked ComboItem.
         */
        String DivisionId, No, Date, CourseId, Division;

        public DivisionTab() {
            initComponents();
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            // The hidden id field and the read-only number follow the same rules as on the Course
            // tab.
            txt_DivisionId.setVisible(false);
            txt_No.setEditable(false);
            // dd-MM-yyyy here must match dtpFormat, which Save uses to write the date and Refill
            // uses to read it back.
            dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
            dtp_Date.setDate(Calendar.getInstance().getTime());
            // The course combo is filled before Reset selects its first item.
            CourseId_loadcombo();
            btnToolsTipText();
            Text_Style();
            Reset();
            InfineLib_2.setNewTableHead(tbl_DivisionTab);
            InfineLib_2.HeaderRenderer_Align(tbl_DivisionTab);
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

        /**
         * Rounded borders on the number and the division name only.
         */
        private void Text_Style() {
            try {
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                tbl_DivisionTab.getTableHeader().setBackground(Global_2.light_blue);
                tbl_DivisionTab.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                txt_No.setBorder(new RoundedCornerBorder());
                txt_Division.setBorder(new RoundedCornerBorder());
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
            // Back to insert mode: Save icon, Edit enabled, Delete disabled.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btnSave.setToolTipText("Save");
            btnEdit.setEnabled(true);
            btnDelete.setEnabled(false);
            // The cleared id field sends the next Save down the insert branch.
            txt_DivisionId.setText(null);
            txt_No.setText(null);
            dtp_Date.setDate(Calendar.getInstance().getTime());
            txt_Division.setText(null);
            // Index 0 is the "Select" placeholder. The guard keeps setSelectedIndex from throwing
            // when the combo holds no items.
            if (cbo_CourseId.getItemCount() > 0) {
                cbo_CourseId.setSelectedIndex(0);
            }
            txt_No.setEditable(false);
            // The number comes from the Division table and is independent of the Course tab's
            // numbering.
            set_Code();
            Fill_Table();
            txt_Division.requestFocus();
        }

        /** The next number is the highest stored one plus one; an empty table gives 1. */
        private void set_Code() {
            try {
                // Same numeric maximum as on the Course tab. With stored "2" and "11", this gives
                // 11 and the next number is 12, where text comparison would pick "2".
                sql = "SELECT COALESCE(MAX(CAST(No AS int)), 0) AS maxNo FROM Division";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                // The aggregate query returns one row, so this 1 is always replaced by the maximum
                // plus one.
                int No = 1;
                while (rs.next()) {
                    No = rs.getInt("maxNo") + 1;
                }
                ps.close();
                txt_No.setText(String.valueOf(No));
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Rebuilds the combo with the "0"/"Select" placeholder first; the placeholder ends up
         * selected because it is added to an empty combo.
         */
        private void CourseId_loadcombo() {
            try {
                cbo_CourseId.removeAllItems();
                cbo_CourseId.addItem(new ComboItem("0", "Select"));
                // The text shown joins the two names in SQL as "Medium - Course", using SQL
                // Server's ISNULL and + string concatenation. ISNULL turns a missing medium into
                // "", so such a course shows as " - Course". The order matches the Course tab's
                // list.
                sql = "SELECT C.CourseId,ISNULL(M.Medium,'')+' - '+C.Course FROM Course C LEFT JOIN Medium M ON M.MediumId=C.MediumId ORDER BY M.Medium,C.Course";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    // Column 1 is the CourseId kept as the item's id, and column 2 is the joined
                    // text shown in the list.
                    cbo_CourseId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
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
                // Two LEFT JOINs keep divisions whose course, or whose course's medium, is
                // missing; those cells stay empty. Columns after Slno are DivisionId (hidden), No,
                // Medium, Course and Division.
                sql = "SELECT D.DivisionId,D.No,M.Medium,C.Course,D.Division FROM Division D LEFT JOIN Course C ON C.CourseId=D.CourseId LEFT JOIN Medium M ON M.MediumId=C.MediumId ORDER BY M.Medium,C.Course,D.Division";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                tbl_DivisionTab.setRowHeight(25);
                tbl_DivisionTab.setFont(new Font("Serif", Font.PLAIN, 16));
                DefaultTableModel dm = (DefaultTableModel) tbl_DivisionTab.getModel();
                ResultSetMetaData md = rs.getMetaData();
                // Five query columns here, so each row vector holds six values, Slno included.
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
                InfineLib_2.setNewTableHead(tbl_DivisionTab);
                sql = "";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * The same two widths as on the other tabs: Slno at 50 pixels and the DivisionId column at
         * 0.
         */
        private void tbl_Align() {
            try {
                tbl_DivisionTab.getColumnModel().getColumn(0).setMinWidth(50);
                tbl_DivisionTab.getColumnModel().getColumn(0).setMaxWidth(50);
                tbl_DivisionTab.getColumnModel().getColumn(1).setMinWidth(0);
                tbl_DivisionTab.getColumnModel().getColumn(1).setMaxWidth(0);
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
                DivisionId = txt_DivisionId.getText();
                No = txt_No.getText().trim();
                // A cleared picker stores an empty string; otherwise dd-MM-yyyy text.
                Date = dtp_Date.getDate() == null ? "" : dtpFormat.format(dtp_Date.getDate());
                ComboItem itemCourseId = (ComboItem) cbo_CourseId.getSelectedItem();
                // No selection is treated like the placeholder id "0".
                CourseId = itemCourseId == null ? "0" : itemCourseId.getid();
                Division = txt_Division.getText().trim();
                // Course is checked before the division name, and the combo's list pops open for
                // the pick.
                if (CourseId.equals("0")) {
                    JOptionPane.showMessageDialog(this, "Please select Course");
                    cbo_CourseId.requestFocus();
                    cbo_CourseId.showPopup();
                    return;
                }
                if (Division.isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please enter Division");
                    txt_Division.requestFocus();
                    return;
                }
                if (btnEdit.isEnabled() && DivisionId.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // Values are bound as strings, CourseId included; the Division table's
                        // column types decide any conversion.
                        sql = "INSERT INTO Division (No,Date,CourseId,Division) VALUES (?,?,?,?)";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, No);
                        ps.setString(2, Date);
                        ps.setString(3, CourseId);
                        ps.setString(4, Division);
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                        Reset();
                    }
                } else if (!btnEdit.isEnabled() && !DivisionId.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // Rewrites the number, date, course and name of the loaded row, found by
                        // the parsed DivisionId.
                        sql = "UPDATE Division SET No=?,Date=?,CourseId=?,Division=? WHERE DivisionId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setString(1, No);
                        ps.setString(2, Date);
                        ps.setString(3, CourseId);
                        ps.setString(4, Division);
                        ps.setInt(5, Integer.parseInt(DivisionId));
                        ps.executeUpdate();
                        ps.close();
                        JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                        // Reset after a successful update clears the form and reloads the list
                        // with the new values.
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
                // Lookup by id. If no row matches, the fields keep their values but the form still
                // enters update mode.
                sql = "SELECT DivisionId,No,Date,CourseId,Division FROM Division WHERE DivisionId = ?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, value);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    txt_DivisionId.setText(rs.getString("DivisionId"));
                    txt_No.setText(rs.getString("No"));
                    // A NULL or empty stored date leaves the picker unchanged. An unparsable one
                    // throws before the mode switch.
                    if (rs.getString("Date") != null && !rs.getString("Date").isEmpty()) {
                        dtp_Date.setDate(dtpFormat.parse(rs.getString("Date")));
                    }
                    if (rs.getString("CourseId") != null) {
                        // The course id is trimmed, parsed and handed, with the combo, to
                        // InfineLib_2.setSelectedValue.
                        InfineLib_2.setSelectedValue(cbo_CourseId, Integer.parseInt(rs.getString("CourseId").trim()));
                    }
                    txt_Division.setText(rs.getString("Division"));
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

        private void Delete() {
            try {
                // Only a loaded row in update mode can be deleted; other states end quietly.
                DivisionId = txt_DivisionId.getText();
                if (!btnEdit.isEnabled() && !DivisionId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        sql = "DELETE FROM Division WHERE DivisionId = ?";
                        PreparedStatement ps = con.connection.prepareStatement(sql);
                        ps.setInt(1, Integer.parseInt(DivisionId));
                        int result = ps.executeUpdate();
                        ps.close();
                        // Reset runs whether or not a row was removed; the message appears only
                        // when one was.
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
         * In edit mode Enter on Division lists the saved rows; the picked one is loaded.
         */
        private void Search() {
            try {
                // Lists the id, number and name of every division; the typed division name goes to
                // the dialog with the query.
                sql = "SELECT DivisionId,No,Division FROM Division ORDER BY Division";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_Division.getText(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Window");
                sdf.setLocation(100, 300);
                sdf.setSize(500, 200);
                sdf.setVisible(true);
                // "0" leaves the form unchanged; any other value loads that division and enters
                // update mode.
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
            // Called from the tab listener each time this tab is selected, so courses saved on the
            // Course tab appear here.
            CourseId_loadcombo();
        }

        @SuppressWarnings("unchecked")
        private void initComponents() {

            PanelAcHead = new JPanel();
            btnSave = new JButton();
            btnEdit = new JButton();
            btnReset = new JButton();
            btnDelete = new JButton();
            txt_DivisionId = new JTextField();
            jTabbedPane1 = new JTabbedPane();
            jPanel1 = new JPanel();
            jPanel2 = new JPanel();
            jScrollPane1 = new JScrollPane();
            tbl_DivisionTab = new JTable();
            lbl_No = new JLabel();
            txt_No = new JTextField();
            lbl_Date = new JLabel();
            dtp_Date = new JXDatePicker();
            lbl_CourseId = new JLabel();
            cbo_CourseId = new JComboBox<>();
            lbl_Division = new JLabel();
            txt_Division = new JTextField();

            // Same classpath icons as the other tabs.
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

            // Starts disabled to match insert mode.
            btnDelete.setEnabled(false);

            GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
            PanelAcHead.setLayout(PanelAcHeadLayout);
            // Right-aligned row of four icon buttons followed by the hidden id field.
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
                    .addComponent(txt_DivisionId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
            );
            PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_DivisionId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            lbl_No.setText("No");
            // Enter on the read-only number moves on to the date picker.
            txt_No.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_NoKeyPressed(evt);
                }
            });
            lbl_Date.setText("Date");
            lbl_CourseId.setText("Course");
            lbl_Division.setText("Division");
            // Enter on the division name searches in update mode and moves to Save otherwise.
            txt_Division.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    txt_DivisionKeyPressed(evt);
                }
            });

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // Number and date on the left; course and division on the right, the course combo at
            // 200 pixels so the joined medium and course text fits.
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_No)
                        .addComponent(lbl_Date)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txt_No, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGap(30, 30, 30)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_CourseId)
                        .addComponent(lbl_Division)
                    )
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_Division, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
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
                                .addComponent(lbl_No)
                                .addComponent(txt_No, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_Date)
                                .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_CourseId)
                                .addComponent(cbo_CourseId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(lbl_Division)
                                .addComponent(txt_Division, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
                    )
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );

            // Read-only placeholder model; a click selects the row, and the mouse handler loads
            // it.
            tbl_DivisionTab.setModel(new DefaultTableModel(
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
            tbl_DivisionTab.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    tbl_DivisionTabMouseClicked(evt);
                }
            });
            jScrollPane1.setViewportView(tbl_DivisionTab);

            GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
            jPanel1.setLayout(jPanel1Layout);
            // Form above the list, with the list taking any extra width and height.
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
         * Enters update mode with no row loaded, so the next Enter on the division name opens
         * Search. Delete stays idle until Refill fills the hidden id.
         */
        private void btnEditActionPerformed(ActionEvent evt) {
            try {
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
                btnSave.setToolTipText("Update");
                btnEdit.setEnabled(false);
                btnDelete.setEnabled(true);
                txt_Division.requestFocus();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * Returns to insert mode and gets the next division number.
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
        private void tbl_DivisionTabMouseClicked(MouseEvent evt) {
            try {
                int row = tbl_DivisionTab.getSelectedRow();
                if (row >= 0 && tbl_DivisionTab.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_DivisionTab.getValueAt(row, 1).toString()));
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        private void txt_NoKeyPressed(KeyEvent evt) {
            try {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    dtp_Date.requestFocus();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        /**
         * In update mode, Enter opens the search by division name. In insert mode it only moves
         * the focus to Save.
         */
        private void txt_DivisionKeyPressed(KeyEvent evt) {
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
         * Component fields assigned in initComponents. cbo_CourseId holds ComboItem entries whose
         * id is the CourseId.
         */
        JPanel PanelAcHead;
        JButton btnSave;
        JButton btnEdit;
        JButton btnReset;
        JButton btnDelete;
        JTextField txt_DivisionId;
        JTabbedPane jTabbedPane1;
        JPanel jPanel1;
        JPanel jPanel2;
        JScrollPane jScrollPane1;
        JTable tbl_DivisionTab;
        JLabel lbl_No;
        JTextField txt_No;
        JLabel lbl_Date;
        JXDatePicker dtp_Date;
        JLabel lbl_CourseId;
        JComboBox cbo_CourseId;
        JLabel lbl_Division;
        JTextField txt_Division;
    }
}
