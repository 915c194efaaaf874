/*
 * Lists, adds and edits the financial years of the company in Global_2.COM_ID. The constructor
 * opens the connection, sets both date pickers to dd-MM-yyyy and runs Reset. Reset proposes the
 * year after the latest one and reloads the table. Edit copies the selected row into the fields
 * and stores its id in FinYearId. Save checks the date order and any overlap with the company's
 * other years, then inserts when FinYearId is "0" and updates otherwise, and finally runs Reset
 * again. FinYearId is the one piece of state that links Edit to Save.
 */
package Main;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Main › Finyear: the financial years (table Finyear) of the current company. Save adds a year
 * (From and To date, kept as yyyy-MM-dd), or, after Edit, changes the chosen one. "Default" marks
 * the year the login opens (DefaultFinYr = 1; MyLogin joins on it), so setting it on one year
 * clears it on the others. Stock and balances are carried into a new year by Main › Stock
 * Transfer and Main › Transfer Opening Balance.
 */
public class NewFinYear extends javax.swing.JPanel {

    DbConn con;
    /**
     * Every query here reassigns pst, rs and sql, so a result set lasts only until the next query
     * runs.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * sql_dF is the form written to the database. sdf is the display form used in the table, the
     * pickers' text and the messages.
     */
    SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Used only as the serial number while the table is being filled.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * FinyearId of the year being edited; "0" while a new year is entered.
     */
    String FinYearId = "0";

    /**
     * These are column positions in the table. They match the column order in SetTable_FinYear and
     * initComponents, and Edit reads the view with them.
     */
    final int SlNo_Field = 0;
    final int FinYearId_Field = 1;
    final int FromDate_Field = 2;
    final int ToDate_Field = 3;
    final int Default_Field = 4;

    public NewFinYear() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The pickers use the same dd-MM-yyyy text that the table shows.
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        Style_Form();
        // Reset does not use its event, so null is passed.
        btnResetActionPerformed(null);
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_FinYear.getTableHeader().setBackground(light_blue);
        tbl_FinYear.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        chk_Default.setOpaque(false);
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Undoes what Edit changed: the Save icon and tooltip go back from Update to Save, and Edit is
     * enabled again.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnSave.setEnabled(true);
        btnEdit.setEnabled(true);
        btnReset.setEnabled(true);
    }

    /**
     * A date of the Finyear table as text: yyyy-MM-dd, with or without a time after it, or
     * dd-MM-yyyy.
     */
    static Date parseFinDate(String value) throws Exception {
        String v = value.trim();
        // Two digits followed by a dash mark the dd-MM-yyyy form; anything else is read as
        // yyyy-MM-dd. Only the first 10 characters are parsed, so a trailing time is ignored. A
        // value shorter than 10 characters throws, and so does null.
        if (v.matches("\\d{2}-\\d{2}-\\d{4}.*")) {
            return new SimpleDateFormat("dd-MM-yyyy").parse(v.substring(0, 10));
        }
        return new SimpleDateFormat("yyyy-MM-dd").parse(v.substring(0, 10));
    }

    /**
     * Proposes the year after the latest one: from the day after its To date, for one year.
     */
    private void Next_Year() {
        try {
            // If the company has no year yet, or its latest To date is null, the calendar stays at
            // today. The proposal then runs from today to one day short of a year later.
            Calendar cal = Calendar.getInstance();
            // The latest year is the one with the highest FinyearId, not the one with the latest
            // date.
            sql = "SELECT Todate FROM Finyear where companyid=? order by FinyearId desc";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            if (rs.next() && rs.getString("Todate") != null) {
                cal.setTime(parseFinDate(rs.getString("Todate")));
                cal.add(Calendar.DATE, 1);
            }
            dtp_From.setDate(cal.getTime());
            // At this point cal holds the From date. Adding a year and then subtracting a day
            // gives the To date: a From on the 1st of a month gives a To on the last day of the
            // previous month, one year on.
            cal.add(Calendar.YEAR, 1);
            cal.add(Calendar.DATE, -1);
            dtp_To.setDate(cal.getTime());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {
        tbl_FinYear.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
        tbl_FinYear.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        // With zero width the FinyearId column is hidden, but it stays in the table, where Edit
        // reads it.
        tbl_FinYear.getColumnModel().getColumn(FinYearId_Field).setMinWidth(0);
        tbl_FinYear.getColumnModel().getColumn(FinYearId_Field).setMaxWidth(0);
    }

    private void SetTable_FinYear() {
        try {
            sql = "SELECT FinyearId,FromDate,Todate,DefaultFinYr FROM Finyear where companyid=? order by FromDate";
            System.out.println("SetTable_FinYear -" + sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_FinYear.getModel();
            // Rows are removed from the end, so the indexes of the rows still to be removed stay
            // valid.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            columnNames.add("FinyearId");
            columnNames.add("From Date");
            columnNames.add("To Date");
            columnNames.add("Default");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(5);
                row.addElement(rowCount);
                row.addElement(rs.getString("FinyearId"));
                row.addElement(sdf.format(parseFinDate(rs.getString("FromDate"))));
                row.addElement(sdf.format(parseFinDate(rs.getString("Todate"))));
                // A null DefaultFinYr counts as not default. After trimming, "1" or "true" shows
                // as "Yes" and anything else shows as blank. Edit depends on that exact "Yes".
                String Def = rs.getString("DefaultFinYr") == null ? "0" : rs.getString("DefaultFinYr").trim();
                row.addElement(Def.matches("1|true") ? "Yes" : "");
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector rebuilds the table's columns, so the widths and header styling must be
            // applied again afterwards.
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_FinYear);
            InfineLib_2.HeaderRenderer_Align(tbl_FinYear);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Save_FinYear() {
        try {
            if (dtp_From.getDate() == null || dtp_To.getDate() == null) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                return;
            }
            // To must be strictly later than From, so a year that starts and ends on the same day
            // is refused.
            if (!dtp_To.getDate().after(dtp_From.getDate())) {
                JOptionPane.showMessageDialog(this, "To Date must be after From Date", "Financial Year", JOptionPane.WARNING_MESSAGE);
                return;
            }
            String FromDate = sql_dF.format(dtp_From.getDate());
            String ToDate = sql_dF.format(dtp_To.getDate());
            // a year may not begin or end inside another year of the company
            sql = "SELECT FinyearId,FromDate,Todate FROM Finyear where companyid=? and FinyearId<>?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            // Leaves out the year being edited, so its own old dates do not count as an overlap.
            // When adding, FinYearId is "0", which skips only a row whose id is "0".
            pst.setString(2, FinYearId);
            rs = pst.executeQuery();
            while (rs.next()) {
                Date F = parseFinDate(rs.getString("FromDate"));
                Date T = parseFinDate(rs.getString("Todate"));
                // Both bounds count as inside the range. A new year that starts on the day an
                // existing year ends is refused, while one starting the day after passes. A new
                // year that encloses an existing one also fails here.
                if (!dtp_From.getDate().after(T) && !dtp_To.getDate().before(F)) {
                    JOptionPane.showMessageDialog(this, "The year overlaps " + sdf.format(F) + " - " + sdf.format(T), "Financial Year", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
            String Default = chk_Default.isSelected() ? "1" : "0";
            // Clearing the flag on every year of the company, including the one being edited,
            // before the write leaves only the saved row marked "1".
            if (chk_Default.isSelected()) {
                sql = "UPDATE Finyear SET DefaultFinYr='0' where companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, String.valueOf(Global_2.COM_ID));
                pst.executeUpdate();
            }
            // The whole id must equal "0", which is the new-year state set by Reset.
            if (FinYearId.matches("0")) {
                // FinyearId is not in the column list, so the database supplies it.
                sql = "INSERT INTO Finyear (companyid,FromDate,Todate,DefaultFinYr) VALUES (?,?,?,?)";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, String.valueOf(Global_2.COM_ID));
                pst.setString(2, FromDate);
                pst.setString(3, ToDate);
                pst.setString(4, Default);
            } else {
                // The company is also matched, so only a year of the current company is changed.
                sql = "UPDATE Finyear SET FromDate=?,Todate=?,DefaultFinYr=? where FinyearId=? and companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, FromDate);
                pst.setString(2, ToDate);
                pst.setString(3, Default);
                pst.setString(4, FinYearId);
                pst.setString(5, String.valueOf(Global_2.COM_ID));
            }
            System.out.println(sql);
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Financial Year", JOptionPane.INFORMATION_MESSAGE);
            // Sends the form back to new-year mode, proposes the year after the latest and reloads
            // the table, so the saved row shows up.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a label at x, 80 wide, and its component 85 pixels to the right with width w, both at
     * height y. The bounds take effect only because jPanel1 has a null layout.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 80, 22);
        c.setBounds(x + 85, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        chk_Default = new JCheckBox("Default (opened at login)");
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_FinYear = new javax.swing.JTable();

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
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // The null layout gives jPanel1 no size of its own, so its preferred size is set for the
        // outer GroupLayout.
        jPanel1.setLayout(null);
        put(new JLabel(), "From Date", dtp_From, 20, 10, 140);
        put(new JLabel(), "To Date", dtp_To, 20, 40, 140);
        chk_Default.setBounds(270, 10, 200, 24);
        jPanel1.add(chk_Default);
        jPanel1.setPreferredSize(new Dimension(480, 75));

        tbl_FinYear.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "FinyearId", "From Date", "To Date", "Default"
            }
        ) {
            // Cells cannot be edited in place; changes go through the fields, Edit and Save.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_FinYear.setRowHeight(25);
        // Single selection gives Edit exactly one row to load.
        tbl_FinYear.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Edit reads cells by view column. With reordering disabled, the view columns keep the
        // same positions as the *_Field constants.
        tbl_FinYear.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_FinYear);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE))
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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Save_FinYear catches its own errors, so this catch only sees what escapes it.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Save_FinYear();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected year into the fields; Save then updates it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int row = tbl_FinYear.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The id comes from the hidden column. From now on Save updates this row instead of
            // inserting.
            FinYearId = tbl_FinYear.getValueAt(row, FinYearId_Field).toString();
            // The table text was written with sdf, so the same format parses it back.
            dtp_From.setDate(sdf.parse(tbl_FinYear.getValueAt(row, FromDate_Field).toString()));
            dtp_To.setDate(sdf.parse(tbl_FinYear.getValueAt(row, ToDate_Field).toString()));
            chk_Default.setSelected(tbl_FinYear.getValueAt(row, Default_Field).toString().matches("Yes"));
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // Edit stays disabled until Reset_Btn runs, which happens on Reset or after a
            // successful Save.
            btnEdit.setEnabled(false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Returning FinYearId to "0" first means the next Save inserts a new year.
            FinYearId = "0";
            chk_Default.setSelected(false);
            Next_Year();
            Reset_Btn();
            SetTable_FinYear();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Runs the panel alone in its own frame, using the Global_2 values as they stand.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new NewFinYear());
                f.setSize(560, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * All of these are created in initComponents, before the constructor uses any of them.
     */
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private JCheckBox chk_Default;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_FinYear;
}
