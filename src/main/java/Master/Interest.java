/*
 * Keeps the Interest table editable through one form and a read-only grid. The constructor copies
 * the Global_2 connection settings into the static InfineLib_2 fields and opens a DbConn. It then
 * fills the two fixed code combos and calls the reset handler, which clears the form and loads the
 * grid through SetTable_Interest. Edit copies the selected grid row into the fields and sets
 * IntrstId, the id that Save_Interest and Delete then act on. Save inserts while IntrstId is "0"
 * and updates otherwise. Each successful save or delete runs the reset handler again, so IntrstId
 * returns to "0" and the grid is reread.
 */
package Master;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Master › Interest Setting: the interest rates (table Interest) that the deposit, loan, gold
 * loan, MF and insurance screens read by their SBFD code: 0 SB, 1 FD, 2 MF, 3 Loan, 4 Gold Loan,
 * 5 Insurance / Charity / Nikshepa. Each rate has a class (1 A, 2 B, 3 C), a percentage, the days
 * counted in a year and the date (yyyy-MM-dd, as the SB / FD screens read it) from which it applies.
 */
public class Interest extends javax.swing.JPanel {

    /**
     * con, pst and rs are shared by every query on this panel; each method overwrites pst and rs
     * instead of keeping its own.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * Storage pattern of StartDate: Save formats the picker's date with it and Edit parses the
     * grid text back with it, so both directions depend on this one pattern, while the picker
     * itself displays dd-MM-yyyy.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Serial counter for the Slno column while SetTable_Interest builds rows.
     */
    int rowCount = 0;
    /**
     * Last statement built; Save and the grid load print it to the console before running it.
     */
    String sql = "";
    /**
     * Intrst_Id of the row being edited; "0" while a new rate is entered.
     */
    String IntrstId = "0";

    /**
     * Grid columns, in the order of the query in SetTable_Interest.
     */
    final int SlNo_Field = 0;
    /**
     * Columns 1, 2 and 4 hold ids and are squeezed to zero width in table_ColumnWidth, yet Edit
     * still reads them by these indexes through getValueAt.
     */
    final int IntrstId_Field = 1;
    final int SBFDId_Field = 2;
    final int SBFD_Field = 3;
    final int ClassId_Field = 4;
    final int Class_Field = 5;
    final int IntrstPer_Field = 6;
    final int PerYearDays_Field = 7;
    final int StartDate_Field = 8;

    /**
     * initComponents must run first because every later call touches the components, and the
     * DbConn must exist before the reset handler loads the grid.
     */
    public Interest() {
        initComponents();
        // These InfineLib_2 fields are static and shared across the program, so they are set here
        // before this panel's DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Only the displayed pattern changes; the value sent to the database is still formatted
        // with sdf.
        dtp_StartDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        SBFD_loadcombo();
        Class_loadcombo();
        Style_Form();
        // Called with a null event to set the form defaults and load the grid for the first time.
        btnResetActionPerformed(null);
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Interest.getTableHeader().setBackground(light_blue);
        tbl_Interest.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_IntrstPer.setBorder(new RoundedCornerBorder());
        txt_PerYearDays.setBorder(new RoundedCornerBorder());
        txt_IntrstPer.setHorizontalAlignment(JTextField.RIGHT);
        txt_PerYearDays.setHorizontalAlignment(JTextField.RIGHT);
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * The ids 0 to 5 match the CASE in SetTable_Interest, and Edit selects among them by the
     * SBFDId read from the grid, so the two lists must stay aligned.
     */
    private void SBFD_loadcombo() {
        cbo_SBFD.removeAllItems();
        cbo_SBFD.addItem(new ComboItem("0", "SB"));
        cbo_SBFD.addItem(new ComboItem("1", "FD"));
        cbo_SBFD.addItem(new ComboItem("2", "MF"));
        cbo_SBFD.addItem(new ComboItem("3", "Loan"));
        cbo_SBFD.addItem(new ComboItem("4", "Gold Loan"));
        cbo_SBFD.addItem(new ComboItem("5", "Insurance / Charity / NP"));
    }

    /**
     * Ids 1 to 3 match the Class CASE in the grid query, which shows any value other than 1 or 2
     * as C.
     */
    private void Class_loadcombo() {
        cbo_Class.removeAllItems();
        cbo_Class.addItem(new ComboItem("1", "A"));
        cbo_Class.addItem(new ComboItem("2", "B"));
        cbo_Class.addItem(new ComboItem("3", "C"));
    }

    /**
     * Returns the buttons to new-entry mode. The Save icon and tooltip go back from Update, and
     * Delete is disabled because no row is loaded.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnSave.setEnabled(true);
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnReset.setEnabled(true);
    }

    /**
     * Must run after each setDataVector, because that call makes the JTable rebuild its columns
     * from the model and drop earlier widths. Setting both min and max to 0 hides an id column
     * while its value stays readable through getValueAt.
     */
    private void table_ColumnWidth() {
        try {
            tbl_Interest.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Interest.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Interest.getColumnModel().getColumn(IntrstId_Field).setMinWidth(0);
            tbl_Interest.getColumnModel().getColumn(IntrstId_Field).setMaxWidth(0);
            tbl_Interest.getColumnModel().getColumn(SBFDId_Field).setMinWidth(0);
            tbl_Interest.getColumnModel().getColumn(SBFDId_Field).setMaxWidth(0);
            tbl_Interest.getColumnModel().getColumn(ClassId_Field).setMinWidth(0);
            tbl_Interest.getColumnModel().getColumn(ClassId_Field).setMaxWidth(0);
            InfineLib_2.tbl_Align_Column_Right(tbl_Interest, IntrstPer_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Interest, PerYearDays_Field);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reloads the whole grid from the Interest table, ordered by type, then class, then id, and
     * re-applies widths and header styling after the rebuild.
     */
    private void SetTable_Interest() {
        try {
            sql = "SELECT Intrst_Id,SBFD as SBFDId,CASE SBFD WHEN 0 THEN 'SB' WHEN 1 THEN 'FD' WHEN 2 THEN 'MF' WHEN 3 THEN 'Loan' WHEN 4 THEN 'Gold Loan' ELSE 'Insurance / Charity / NP' END AS 'Type',"
                    + "Class as ClassId,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class',IntrstPer as 'Interest %',PerYearDays as 'Days/Year',StartDate as 'Start Date' "
                    + "FROM Interest order by SBFD,Class,Intrst_Id";
            System.out.println("SetTable_Interest -" + sql);
            // The plain Statement is enough here because the query takes no parameters.
            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Interest.getModel();
            // Rows are removed from the end so the remaining indexes do not shift during the loop.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Prepending Slno puts query column k at grid index k. For example, Intrst_Id is query
            // column 1 and lands at grid column 1, which is IntrstId_Field.
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                // getColumnLabel returns the AS aliases, such as Interest % and Start Date, so the
                // headers come from the query text.
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Nulls become "" and values are trimmed, so every cell except Slno is a
                    // String. A null StartDate therefore shows blank, and Edit cannot parse it.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // Replaces rows and column identifiers in one call, which is why table_ColumnWidth
            // follows it.
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Interest);
            InfineLib_2.HeaderRenderer_Align(tbl_Interest);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Validates before touching the database. Blank fields or a missing date stop the save with
     * focus on the interest field, and a false FloatCheck on either number field stops it too.
     */
    private void Save_Interest() {
        try {
            if (txt_IntrstPer.getText().trim().isEmpty() || txt_PerYearDays.getText().trim().isEmpty() || dtp_StartDate.getDate() == null) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                txt_IntrstPer.requestFocus();
                return;
            }
            // Days/Year goes through the same FloatCheck as the percentage, so it is accepted on
            // the same terms.
            if (InfineLib_2.FloatCheck(txt_IntrstPer) == false || InfineLib_2.FloatCheck(txt_PerYearDays) == false) {
                return;
            }
            ComboItem SBFD = (ComboItem) cbo_SBFD.getSelectedItem();
            ComboItem Class = (ComboItem) cbo_Class.getSelectedItem();
            // As a regex, "0" matches only the exact string "0", so any loaded id selects the
            // UPDATE.
            if (IntrstId.matches("0")) {
                sql = "INSERT INTO Interest (SBFD,Class,IntrstPer,PerYearDays,StartDate) VALUES (?,?,?,?,?)";
            } else {
                sql = "UPDATE Interest SET SBFD=?,Class=?,IntrstPer=?,PerYearDays=?,StartDate=? where Intrst_Id=?";
            }
            System.out.println(sql);
            // Both statements bind parameters 1 to 5 in the same order, so one set of binds serves
            // either statement; the WHERE id is parameter 6 and is bound only for an update.
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, SBFD.getid());
            pst.setString(2, Class.getid());
            pst.setString(3, txt_IntrstPer.getText().trim());
            pst.setString(4, txt_PerYearDays.getText().trim());
            // The picker's date is written as yyyy-MM-dd text, whatever the picker displays.
            pst.setString(5, sdf.format(dtp_StartDate.getDate()));
            if (!IntrstId.matches("0")) {
                pst.setString(6, IntrstId);
            }
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Interest", JOptionPane.INFORMATION_MESSAGE);
            // Resetting after a save returns the form to insert mode and rereads the grid, so the
            // new or changed row appears.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a 90-wide label at x and its control 95 to the right. For example, Interest % at x
     * 320 puts the field at 415, and with width 80 it ends at 495, inside the 620 preferred width.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 90, 22);
        c.setBounds(x + 95, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_SBFD = new javax.swing.JComboBox<>();
        cbo_Class = new javax.swing.JComboBox<>();
        txt_IntrstPer = new javax.swing.JTextField();
        txt_PerYearDays = new javax.swing.JTextField();
        dtp_StartDate = new JXDatePicker();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Interest = new javax.swing.JTable();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.setToolTipText("Edit");
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.setToolTipText("Delete");
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // A null layout lets put's setBounds coordinates apply directly. With no layout manager
        // the panel cannot derive a preferred size from its children, so one is given for the
        // outer GroupLayout.
        jPanel1.setLayout(null);
        put(new JLabel(), "Type", cbo_SBFD, 10, 10, 190);
        put(new JLabel(), "Class", cbo_Class, 10, 40, 80);
        put(new JLabel(), "Start Date", dtp_StartDate, 10, 70, 140);
        put(new JLabel(), "Interest %", txt_IntrstPer, 320, 10, 80);
        put(new JLabel(), "Days / Year", txt_PerYearDays, 320, 40, 80);
        jPanel1.setPreferredSize(new Dimension(620, 105));

        // Every cell is read-only, so the grid changes only through the form; the column names
        // here are replaced by the query labels on each reload.
        tbl_Interest.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Intrst_Id", "SBFDId", "Type", "ClassId", "Class", "Interest %", "Days/Year", "Start Date"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Interest.setRowHeight(25);
        // Single selection keeps Edit working on exactly one row.
        tbl_Interest.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // getValueAt uses view column indexes, so letting users drag columns would make the
        // *_Field indexes read the wrong cells.
        tbl_Interest.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Interest);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Outer guard in case Save_Interest lets an error escape its own catch.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Save_Interest();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected grid row into the fields; Save then updates it and Delete removes it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // getSelectedRow returns -1 when nothing is selected, which the check below turns into
            // a warning.
            int row = tbl_Interest.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Setting IntrstId to the row's id is what switches the next Save to an UPDATE and
            // lets Delete act.
            IntrstId = tbl_Interest.getValueAt(row, IntrstId_Field).toString();
            InfineLib_2.setSelectedValue(cbo_SBFD, Integer.parseInt(tbl_Interest.getValueAt(row, SBFDId_Field).toString().trim()));
            InfineLib_2.setSelectedValue(cbo_Class, Integer.parseInt(tbl_Interest.getValueAt(row, ClassId_Field).toString().trim()));
            txt_IntrstPer.setText(tbl_Interest.getValueAt(row, IntrstPer_Field).toString());
            txt_PerYearDays.setText(tbl_Interest.getValueAt(row, PerYearDays_Field).toString());
            // A blank or non-yyyy-MM-dd start date leaves the picker empty instead of aborting the
            // edit; Save then refuses until a date is picked.
            try {
                dtp_StartDate.setDate(sdf.parse(tbl_Interest.getValueAt(row, StartDate_Field).toString().trim()));
            } catch (Exception ex) {
                dtp_StartDate.setDate(null);
            }
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // Edit stays disabled until Reset or a save or delete re-enables it, and Delete is
            // enabled now that an id is loaded.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Clears the form to insert mode and reloads the grid. Both the constructor and every
     * successful save or delete call it.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            IntrstId = "0";
            // Defaults are type SB (id 0), class A (id 1) and 365 days per year, with today's date
            // as the start.
            InfineLib_2.setSelectedValue(cbo_SBFD, 0);
            InfineLib_2.setSelectedValue(cbo_Class, 1);
            txt_IntrstPer.setText("");
            txt_PerYearDays.setText("365");
            dtp_StartDate.setDate(Calendar.getInstance().getTime());
            Reset_Btn();
            SetTable_Interest();
            txt_IntrstPer.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // With no row loaded there is nothing to delete; Reset_Btn also keeps the Delete
            // button disabled in that state.
            if (IntrstId.matches("0")) {
                return;
            }
            // A null parent centres the confirmation on the screen rather than on this panel.
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM Interest where Intrst_Id=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, IntrstId);
                pst.executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame on the event thread; closing it disposes only that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Interest());
                f.setSize(680, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_Class;
    private javax.swing.JComboBox cbo_SBFD;
    private JXDatePicker dtp_StartDate;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Interest;
    private javax.swing.JTextField txt_IntrstPer;
    private javax.swing.JTextField txt_PerYearDays;
}
