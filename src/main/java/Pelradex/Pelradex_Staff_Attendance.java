/*
 * Runs a staff attendance screen on two SQL tables, O_Staff_Reg for staff details and
 * Staff_Att_Reg for attendance. The Attendance tab lists each staff member with Status 0 in the
 * current company and lets the user mark forenoon and afternoon as Present or Absent. It saves
 * that grid under a new record number and the picked date, or updates a record loaded by number.
 * The Reports tab lists saved rows for the month in dtp_Att_Month, for all staff or for one person
 * picked by name, with half-day totals for that person. Reset_Page sets the start state, and
 * whether btn_Edit is enabled decides if Save inserts or updates. All queries run through one
 * DbConn, and methods pass values through shared fields such as sql, RecordNo, StaffId and
 * DateValidation.
 */
package Pelradex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class Pelradex_Staff_Attendance extends javax.swing.JPanel {

    /**
     * Shared database connection. Its stmt field runs plain queries and deletes, and its
     * connection field prepares the insert and update statements in Save_Attendance.
     */
    DbConn con;
    /**
     * Running serial number written into the first grid column by Fill_Customers and Fill_Reports.
     * Each fill resets it to 1 before it starts, so numbering restarts at 1 for every reload.
     */
    int rowCount = 0;
    int Count = 0;
    PreparedStatement pst = null;
    /**
     * Builds the yyyy-MM-dd text used for every date compared or stored in SQL. The dd/MM/yyyy
     * pattern is only for display in the date picker.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Scratch values shared between methods. Save_Attendance fills RecordNo, SlNo, StaffId,
     * ForeNoon and AfterNoon row by row. check_DateValidation stores in DateValidation the date it
     * found in the table, and Save_Attendance compares that to the picked date.
     */
    String RecordNo, RecordDate, AttendanceDate, SlNo, StaffId, ForeNoon, AfterNoon, DateValidation;
    /**
     * Present and Absent count half-days while Attendance_Reports walks the rows, and are set back
     * to 0 after the labels are written. intForeNoon and intAfterNoon add up the raw 1/0 flags.
     */
    float intForeNoon = 0.0f, intAfterNoon = 0.0f, Present = 0, Absent = 0;
    /**
     * SQL text under construction. sql2 collects the VALUES tuples of the multi-row insert and is
     * cleared before and after a save.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Column indexes of tbl_Attendance. Fill_Customers puts "Sl No" at index 0 and then the nine
     * query columns in order, so query column n lands at table index n, for example ForeNoon at 8.
     * Any change to that query's column order must be matched here.
     */
    final int SlNo_Field = 0,    //0=SlNo
            Staff_Id_Field = 1, //1=StaffId
            Code_Field = 2, //2=Code
            StaffName_Field = 3, //3=Name
            Address_Field = 4, //4=Address
            Email_Field = 5, //5=Email
            MobileNo_Field = 6, //6=Mobile No
            JoinDate_Field = 7, //7=JoinDate
            ForeNoon_Field = 8,//8=ForeNoon
            AfterNoon_Field = 9;//9=AfterNoon
    boolean toggle = false, extend = false;
    /**
     * Handles to the ForeNoon and AfterNoon table columns that carry the Present/Absent combo
     * editors. They are fetched again after every reload because the column objects are rebuilt.
     */
    TableColumn Attendance_ForeNoon_Combo, Attendance_AfterNoon_Combo;

    /**
     * Builds the form, opens the connection, sets up the pickers and combo editors, fills the page
     * through Reset_Page, and only then attaches the listeners.
     */
    public Pelradex_Staff_Attendance() {
        initComponents();

        // Copies host, database and credentials from Global_2 into InfineLib_2 first, so they are
        // set before DbConn is constructed on the next line.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Hides the two id fields. txt_StaffId keeps the selected staff id without showing it.
        txt_AttendanceId.setVisible(false);
        txt_StaffId.setVisible(false);
        txt_RecordNo.setEditable(false);
        dtp_Att_Date.setDate(Calendar.getInstance().getTime());
        // Shows the record date as dd/MM/yyyy. The SQL text is produced separately through
        // dtpFormat.
        dtp_Att_Date.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_Att_Month.setDate(Calendar.getInstance().getTime());
        // The report picker shows only month and year, because Fill_Reports uses only the month
        // and year of its date.
        dtp_Att_Month.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("MMM-yyyy")});
        System.out.println("aaaa");
        //===========Attendance Combo Boxes====
        Attendance_ForeNoon_Combo = tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field);
        Attendance_ForeNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());
        Attendance_AfterNoon_Combo = tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field);
        // The AfterNoon column gets its own editor instance, so the two columns do not share one
        // combo box.
        Attendance_AfterNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());

        // Reset_Page runs before the model listener is attached, so the first fill of the grid
        // triggers no copy from ForeNoon to AfterNoon.
        Reset_Page();

        //======== Table Model Change Listener======
        tbl_Attendance.getModel().addTableModelListener(new Table_Model_ChangeLisenr());

        //=======ActionListener to Date Changer
        dtp_Att_Month.addActionListener(new Item_Reports_Date_ActionListener());
    }

    /**
     * Puts the form back in insert mode and reloads everything. The Save icon returns, Edit is
     * enabled and Delete disabled, the summary labels show 0, and the dates return to today. It
     * then assigns the next record number and reloads the staff grid and the all-staff report.
     */
    private void Reset_Page() {
        try {
            // Restores the save icon, which btn_EditActionPerformed swapped for the update icon.
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            btn_Save.setToolTipText("Save");
            // An enabled Edit button is what Save_Attendance reads as insert mode. Disabling
            // Delete here matches btn_DeleteActionPerformed, which only acts while Edit is
            // disabled.
            btn_Edit.setEnabled(true);
            btn_Delete.setEnabled(false);
            lbl_Att_Total.setText("0");
            lbl_Present.setText("0");
            lbl_Absent.setText("0");
            // Clears the name filter. The report below is loaded for all staff, so no single
            // person stays shown.
            txt_Name.setText("");
            btnToolsTipText();
            Style_Form();
            txt_RecordNo.setEditable(false);
            // Resets the record date to today, which also sets the date used by the next save,
            // search or delete.
            dtp_Att_Date.setDate(new Date());
            dtp_Att_Month.setDate(Calendar.getInstance().getTime());
            dtp_Att_Month.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("MMM-yyyy")});

            // The order matters: the record number comes first so the grid it belongs to is loaded
            // afterwards. Fill_Reports(null) then lists every staff member's rows for the current
            // month.
            Staff_Att_Reg_NO();
            Fill_Customers();
            Fill_Reports(null);
        } catch (Exception ex) {
            // Any failure in the reset steps is shown as a message dialog, and the form stays as
            // far as it got.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Applies the light blue theme to both tables, their scroll panes and the panels, and gives
     * the two text fields rounded borders. It is called on every reset.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
        // A thin white line replaces the default scroll pane border so the tinted viewport has a
        // plain edge.
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Attendance.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_Attendance.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        jScrollPane2.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Attendance_Reports.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_Attendance_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        PanelAcHead2.setBackground(InfineLib_2.light_blue);
        jPanel1.setBackground(InfineLib_2.light_blue);
        jPanel2.setBackground(InfineLib_2.light_blue);
        jPanel3.setBackground(InfineLib_2.light_blue);
        jPanel4.setBackground(InfineLib_2.light_blue);
        txt_RecordNo.setBorder(new RoundedCornerBorder());
        // Centres the record number inside its rounded field.
        txt_RecordNo.setHorizontalAlignment(JTextField.CENTER);
        txt_Name.setBorder(new RoundedCornerBorder());
        btnToolsTipText();
    }

    /**
     * Sets coloured HTML tooltips and strips the border, fill, focus ring and opacity from the
     * four buttons, so only their icons are drawn.
     */
    private void btnToolsTipText() {
        // Replaces the plain "Save" tooltip set in Reset_Page. It does this for edit mode as well,
        // where btn_EditActionPerformed set "Update".
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Reset.setToolTipText("Reset");
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);
        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);
        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);
        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
    }

    /**
     * Works out the next record number for the current company and financial year and writes it
     * into txt_RecordNo.
     */
    private void Staff_Att_Reg_NO() {
        try {
            int BillNo;
            // ISNULL turns an empty table into 0, so the query returns one row even when nothing
            // is saved yet for this company and year.
            sql = "SELECT ISNULL(MAX(RecordNo),0) AS maxRecordNo FROM Staff_Att_Reg WHERE companyid='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxBillNo = Integer.parseInt(rs.getString("maxRecordNo"));
                // BillNo is set to 1 inside the test. With a maximum of 7 the test 1 <= 7 holds
                // and the field gets 8. With a maximum of 0 the else branch gives 1.
                if ((BillNo = 1) <= maxBillNo) {
                    System.out.println("BillNo: " + (String.valueOf(maxBillNo + 1)).toString());
                    // The new number appears in txt_RecordNo, and Save_Attendance reads it from
                    // there when inserting.
                    txt_RecordNo.setText((String.valueOf(maxBillNo + 1)).toString());
                } else {
                    System.out.println("BillNo: " + (String.valueOf(BillNo)).toString());
                    txt_RecordNo.setText((String.valueOf(BillNo)).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lets the user pick a saved record for the chosen date through a search dialog, then loads
     * that record's rows into tbl_Attendance for editing.
     */
    private void search_Record() {
        try {
            StringBuilder str = new StringBuilder();
            // The typed record number is used as a partial filter. For example, typing 1 matches
            // records 1, 10 and 21.
            String strSearch = txt_RecordNo.getText();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // Limits the search to records saved on the date currently in dtp_Att_Date.
            AttendanceDate = dtpFormat.format(dtp_Att_Date.getDate());
            // Groups by RecordNo so the dialog lists each record once. Single quotes in the typed
            // text are doubled before being put in the LIKE pattern.
            sql = "select max(s.RecordNo) as RecordNo1,max(s.RecordNo) as RecordNo,max(s.RecordDate) as RecordDate,max('') as ' ' ,max('') as ' ' from  Staff_Att_Reg  s inner join  O_Staff_Reg o on s.staffid = o.staffid "
                    + "where s.RecordNo like '%" + str.toString().replace("'", "''") + "%' and s.RecordDate ='" + AttendanceDate + "' group by s.RecordNo order by RecordNo ";

            System.out.println("sql -" + sql);
            SearchDlgForm df = new SearchDlgForm(null, true);
            // The search dialog receives the typed text and the query.
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 250);
            df.setSize(500, 150);
            df.setVisible(true);

            // IdValue1 from the dialog is parsed as an integer. A nonzero value is used as the
            // record number to load. Text that is not a number throws, and the catch below shows
            // it.
            if (Integer.parseInt(df.IdValue1) != 0) {
                // Reads the record's rows with the stored 1/0 flags turned into Present or Absent
                // by CASE, so the combo editors and Save_Attendance see the same words. The casts
                // sort serial numbers as numbers, so 10 follows 9.
                sql = "select  A.RecordNo,A.SlNo,A.RecordDate,O.StaffId as StaffId, Code as Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                        + "O.MobileNo,O.JoinDate, CASE A.ForeNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as ForeNoon,  CASE A.AfterNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as AfterNoon  "
                        + "from  O_Staff_Reg  O "
                        + "inner join Staff_Att_Reg A on A.staffId=O.StaffId where A.RecordNo ='" + df.IdValue1 + "' and A.companyid='" + Global_2.COM_ID + "' and A.FinYearId='" + Global_2.FIN_ID + "' order by cast(A.RecordNo as int),cast(A.SlNo as int) ";
                System.out.println("sql= " + sql);
                ResultSet rs = con.stmt.executeQuery(sql);

                // Rows are removed from the last index down so each removal leaves the remaining
                // indexes valid.
                DefaultTableModel dm = (DefaultTableModel) tbl_Attendance.getModel();
                int tbl_rowCount = dm.getRowCount();
                int tbl_columnCount = dm.getColumnCount();
                System.out.println(tbl_columnCount);
                for (int i = tbl_rowCount - 1; i >= 0; i--) {
                    dm.removeRow(i);
                }
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                int columnCount = md.getColumnCount();
                rowCount = 1;
                Vector row;
                while (rs.next()) {
                    // Writes the loaded record number back into the field. Save and Delete then
                    // act on this record.
                    txt_RecordNo.setText(rs.getString("RecordNo"));
                    row = new Vector(columnCount);
                    for (int i = 1; i <= columnCount; i++) {
                        row.addElement(rs.getString("SlNo"));
                        row.addElement(rs.getString("StaffId"));
                        row.addElement(rs.getString("Code"));
                        row.addElement(rs.getString("Name"));
                        row.addElement(rs.getString("Address"));
                        row.addElement(rs.getString("Email"));
                        row.addElement(rs.getString("MobileNo"));
                        row.addElement(rs.getString("JoinDate"));
                        row.addElement(rs.getString("ForeNoon"));
                        row.addElement(rs.getString("AfterNoon"));
                    }
                    dm.addRow(row);
                }

                // rowCount is not used for numbering here. The grid shows the stored SlNo values,
                // which the update later matches on.
                rowCount = 1;
                InfineLib_2.setNewTableHead(tbl_Attendance);
                InfineLib_2.HeaderRenderer_Align(tbl_Attendance);
                // Reapplies the column widths. Setting StaffId's minimum and maximum to 0 hides
                // it, while the value stays in the model for saving.
                tbl_Attendance.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);
                tbl_Attendance.getColumnModel().getColumn(Staff_Id_Field).setMinWidth(0);
                tbl_Attendance.getColumnModel().getColumn(Staff_Id_Field).setMaxWidth(0);
                tbl_Attendance.getColumnModel().getColumn(Code_Field).setMinWidth(40);
                tbl_Attendance.getColumnModel().getColumn(Code_Field).setMaxWidth(40);
                tbl_Attendance.getColumnModel().getColumn(StaffName_Field).setMinWidth(150);
                tbl_Attendance.getColumnModel().getColumn(Address_Field).setMinWidth(60);
                tbl_Attendance.getColumnModel().getColumn(Email_Field).setMinWidth(100);
                tbl_Attendance.getColumnModel().getColumn(MobileNo_Field).setMinWidth(100);
                tbl_Attendance.getColumnModel().getColumn(MobileNo_Field).setMaxWidth(100);
                tbl_Attendance.getColumnModel().getColumn(JoinDate_Field).setMinWidth(80);
                tbl_Attendance.getColumnModel().getColumn(JoinDate_Field).setMaxWidth(80);
                tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field).setMinWidth(100);
                tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field).setMaxWidth(100);
                tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field).setMinWidth(100);
                tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field).setMaxWidth(100);

                // Row height and font match what Fill_Customers sets.
                tbl_Attendance.setRowHeight(20);
                tbl_Attendance.setFont(new Font("Arial", Font.PLAIN, 15));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Cell editor that offers Present and Absent in a combo box. It is used for the two half-day
     * columns.
     */
    public class CustomComboBoxEditor_CrDr extends DefaultCellEditor {

        /**
         * Field initializers run after the super constructor call, so editorComponent already
         * holds the JComboBox passed in below when this cast runs.
         */
        private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) editorComponent).getModel();

        public CustomComboBoxEditor_CrDr() {
            super(new JComboBox());
            // Only these two words can be picked. Save_Attendance stores Present as 1 and anything
            // else as 0.
            model.addElement("Present");
            model.addElement("Absent");
        }
    }

    //========TableModelListener=====
    class Table_Model_ChangeLisenr implements TableModelListener {

        @Override
        public void tableChanged(TableModelEvent e) {
            // Row and column of the edited cell. The listener only looks at ForeNoon edits.
            int row = e.getFirstRow();
            int column = e.getColumn();
            TableModel model = (TableModel) e.getSource();
            // A full reload through setDataVector reports column -1 (TableModelEvent.ALL_COLUMNS),
            // so reloads skip this block. The write to AfterNoon below raises another event for
            // column 9, which also skips it, so the copy does not repeat.
            if (column == ForeNoon_Field) //check the column
            {
                // Reads the new forenoon value as text. The branches below decide what the
                // afternoon cell receives.
                String Value = model.getValueAt(row, column).toString();
                // String.matches compares the whole string against a regular expression, so only
                // the exact word Present matches. Picking Present in the forenoon also marks the
                // afternoon Present.
                if (Value.matches("Present"))
                {
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Absent")) {
                    // Absent in the forenoon sets the afternoon to Absent as well.
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Late")) {
                    // Late is the one case that does not copy the value: the afternoon becomes
                    // Present.
                    model.setValueAt("Present", row, AfterNoon_Field);
                } else if (Value.matches("Sick")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Auth.Absent")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                }
            }
        }
    }

    //=======ActionListener to Date Changer
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Reads the id of the staff member last chosen through search_Staff, kept in the
            // hidden field.
            StaffId = txt_StaffId.getText().toString();
            // With a staff member chosen, a month change reloads that person's rows and recomputes
            // the summary. Otherwise all staff are listed, and the summary labels keep their
            // previous text.
            if (!StaffId.isEmpty()) {
                Fill_Reports(StaffId);
                Attendance_Reports(StaffId);
            } else {
                Fill_Reports(null);
            }
        }
    }

    /**
     * Loads every staff member with Status 0 in the current company, ordered by name, into
     * tbl_Attendance with both half-days preset to Present. This grid is what a new record saves.
     */
    private void Fill_Customers() {
        Vector row;
        Vector columnNames;
        Vector data;
        try {
            // The two constant 'Present' columns give each row a default. The user only changes
            // the people who were away.
            sql = "SELECT StaffId,Code, Name, Address1+' ' +Address2 + ' '+Address3 +' ' +PinCode as Address, Email, MobileNo,JoinDate, "
                    + "'Present' as  'ForeNoon','Present' as  'AfterNoon' FROM O_Staff_Reg where  Status =0 and companyid='" + Global_2.COM_ID + "' order by Name ";
            System.out.println(sql);

            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Attendance.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_columnCount = dm.getColumnCount();

            // Clears the old rows before the new data is set, going backwards so indexes stay
            // valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            columnNames = new Vector();
            int columnCount = md.getColumnCount();
            // The header starts with "Sl No" and is followed by the query's own column names. This
            // gives the ten headers the *_Field constants point at.
            columnNames.add("Sl No");
            // Get column names
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            rowCount = 1;
            data = new Vector();

            // Each grid row is the running serial number followed by the nine query values. The
            // serial is later saved as SlNo.
            while (rs.next()) {
                row = new Vector(columns);
                row.addElement(rowCount);
                row.addElement(rs.getString(1));
                row.addElement(rs.getString(2));
                row.addElement(rs.getString(3));
                row.addElement(rs.getString(4));
                row.addElement(rs.getString(5));
                row.addElement(rs.getString(6));
                row.addElement(rs.getString(7));
                row.addElement(rs.getString(8));
                row.addElement(rs.getString(9));

                data.add(row);
                rowCount++;
            }

            // Replaces data and headers in one call. JTable then rebuilds its columns from the
            // model, which drops the editors, widths and alignment set earlier, so all of them are
            // applied again below.
            dm.setDataVector(data, columnNames);

            // Installs the combo editors on the rebuilt ForeNoon and AfterNoon columns. Without
            // this those cells would fall back to a plain text editor.
            Attendance_ForeNoon_Combo = tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field);
            Attendance_ForeNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());

            Attendance_AfterNoon_Combo = tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field);
            Attendance_AfterNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());

            InfineLib_2.setNewTableHead(tbl_Attendance);
            InfineLib_2.HeaderRenderer_Align(tbl_Attendance);
            // Centres the short columns, such as serial, code, email, mobile, join date and the
            // two half-day columns.
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, SlNo_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, Code_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, Email_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, MobileNo_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, JoinDate_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, ForeNoon_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, AfterNoon_Field);
            // Fixed widths for the narrow columns. The StaffId column is hidden by setting its
            // minimum and maximum to 0.
            tbl_Attendance.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);
            tbl_Attendance.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);
            tbl_Attendance.getColumnModel().getColumn(Staff_Id_Field).setMinWidth(0);
            tbl_Attendance.getColumnModel().getColumn(Staff_Id_Field).setMaxWidth(0);
            tbl_Attendance.getColumnModel().getColumn(Code_Field).setMinWidth(40);
            tbl_Attendance.getColumnModel().getColumn(Code_Field).setMaxWidth(40);
            tbl_Attendance.getColumnModel().getColumn(StaffName_Field).setMinWidth(150);
            tbl_Attendance.getColumnModel().getColumn(Address_Field).setMinWidth(60);
            tbl_Attendance.getColumnModel().getColumn(Email_Field).setMinWidth(100);
            tbl_Attendance.getColumnModel().getColumn(MobileNo_Field).setMinWidth(100);
            tbl_Attendance.getColumnModel().getColumn(MobileNo_Field).setMaxWidth(100);
            tbl_Attendance.getColumnModel().getColumn(JoinDate_Field).setMinWidth(80);
            tbl_Attendance.getColumnModel().getColumn(JoinDate_Field).setMaxWidth(80);
            tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field).setMinWidth(100);
            tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field).setMaxWidth(100);
            tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field).setMinWidth(100);
            tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field).setMaxWidth(100);
            // Row height and font are set again because rebuilding the columns does not keep them.
            tbl_Attendance.setRowHeight(20);
            tbl_Attendance.setFont(new Font("Arial", Font.PLAIN, 15));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists saved attendance for the month chosen in dtp_Att_Month in tbl_Attendance_Reports. It
     * lists every staff member when Id is null, or only the given staff id. Rows are ordered by
     * date and then staff id.
     */
    private void Fill_Reports(String Id) {
        Vector columnNames;
        Vector data;
        try {
            // Formats the picked date as a two-digit month and four-digit year. Month 3 gives
            // "03", which the SQL compares with month(RecordDate).
            SimpleDateFormat month_date = new SimpleDateFormat("MM", Locale.ENGLISH);
            String month_name = month_date.format(dtp_Att_Month.getDate());
            String year_name = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(dtp_Att_Month.getDate());
            System.out.println("Month :" + month_name);
            // A null Id selects every staff member's rows for that month. This is the case called
            // from Reset_Page and when no staff member is chosen.
            if (Id == null) {
                sql = "select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                        + "O.MobileNo,O.JoinDate,  CASE A.ForeNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as ForeNoon,  "
                        + "CASE A.AfterNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as AfterNoon  "
                        + "from  O_Staff_Reg  O "
                        + "inner join Staff_Att_Reg A on A.staffId=O.StaffId WHERE  month(RecordDate) = '" + month_name + "' and year(RecordDate) = '" + year_name + "' order by A.RecordDate,o.StaffId ";
            } else {
                // Same columns as the branch above, filtered to the single staff id passed in.
                sql = "select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                        + "O.MobileNo,O.JoinDate, CASE A.ForeNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as ForeNoon,  CASE A.AfterNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as AfterNoon  "
                        + "from  O_Staff_Reg  O "
                        + "inner join Staff_Att_Reg A on A.staffId=O.StaffId where o.StaffId ='" + Id + "' AND  month(RecordDate) = '" + month_name + "' and year(RecordDate) = '" + year_name + "' order by A.RecordDate,o.StaffId ";

            }
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Attendance_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_columnCount = dm.getColumnCount();

            // Clears the old report rows from the end backwards before loading new ones.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            columnNames = new Vector();
            int columnCount = md.getColumnCount();
            // "Sl No" is added in front of the ten query columns, giving eleven report columns,
            // indexes 0 to 10.
            columnNames.add("Sl No");
            // Get column names
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            rowCount = 1;
            data = new Vector();

            // Copies every query column as text after the running serial, so each row has eleven
            // cells.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Resets the shared counter so the next fill starts from 1.
            rowCount = 1;

            // Replaces data and headers. The table rebuilds its columns, so the widths and
            // alignment below must follow this call.
            dm.setDataVector(data, columnNames);
            // Width limits for the serial, record number, record date, code and name columns, by
            // index.
            tbl_Attendance_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(1).setMinWidth(60);
            tbl_Attendance_Reports.getColumnModel().getColumn(1).setMaxWidth(60);
            tbl_Attendance_Reports.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_Attendance_Reports.getColumnModel().getColumn(2).setMaxWidth(80);
            tbl_Attendance_Reports.getColumnModel().getColumn(3).setMinWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(3).setMaxWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(4).setMinWidth(100);
            tbl_Attendance_Reports.getColumnModel().getColumn(4).setMaxWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(5).setMinWidth(80);
            tbl_Attendance_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(6).setMinWidth(80);
            tbl_Attendance_Reports.getColumnModel().getColumn(6).setMaxWidth(80);

            // Centres report columns by index: 10 AfterNoon, 9 ForeNoon, 8 JoinDate, 3 Code, 2
            // RecordDate and 1 RecordNo. These indexes follow the query's column order plus the
            // leading serial.
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 10);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 9);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 3);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 2);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 1);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance_Reports, 8);
            // Header styling is applied last, after the columns are rebuilt.
            InfineLib_2.setNewTableHead(tbl_Attendance_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Attendance_Reports);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Computes the summary labels for one staff member and the picked month from the stored 1/0
     * half-day flags. Each flag counts as half a day.
     */
    private void Attendance_Reports(String Id) {
        try {
            SimpleDateFormat month_date = new SimpleDateFormat("MM", Locale.ENGLISH);
            // Uses the same two-digit month and four-digit year as Fill_Reports, so the summary
            // matches the listed rows.
            String month_name = month_date.format(dtp_Att_Month.getDate());
            System.out.println("Month :" + month_name);
            String year_name = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(dtp_Att_Month.getDate());
            float Add = 0;
            // Id must be numeric text. A non-number throws and is shown by the catch, and an id of
            // 0 or less leaves the labels unchanged.
            if (Integer.parseInt(Id) > 0) {
                // Selects the raw ForeNoon and AfterNoon columns, with no CASE, so each value
                // parses as an integer flag.
                sql = "select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                        + "O.MobileNo,O.JoinDate,  ForeNoon, AfterNoon  from  O_Staff_Reg  O inner join Staff_Att_Reg A on A.staffId=O.StaffId "
                        + "where o.StaffId ='" + Id + "' AND  month(A.RecordDate) = '" + month_name + "' and year(A.RecordDate) = '" + year_name + "' order by A.RecordDate,o.StaffId ";
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                    Add = 0.0f;
                    // Adds each flag into the running forenoon and afternoon sums.
                    Add = Integer.parseInt(rs.getString("ForeNoon").toString());
                    intForeNoon = intForeNoon + Add;
                    Add = Integer.parseInt(rs.getString("AfterNoon").toString());
                    intAfterNoon = intAfterNoon + Add;
                    Add = 0;
                    // Each day contributes two half-day counts, one from the forenoon flag and one
                    // from the afternoon flag. Any flag above 0 counts as Present.
                    if (Integer.parseInt(rs.getString("ForeNoon").toString()) > 0) {
                        Present = Present + 1;
                    } else {
                        Absent = Absent + 1;
                    }
                    if (Integer.parseInt(rs.getString("AfterNoon").toString()) > 0) {
                        Present = Present + 1;
                    } else {
                        Absent = Absent + 1;
                    }
                }
                // Half-day counts are halved to give days. Three days with one afternoon absence
                // give Present=5 and Absent=1, so Total 3.0, Present 2.5 and Absent 0.5.
                float Days = (Absent + Present) / 2.0f;
                float intAbsent = Absent / 2.0f;
                float intPresent = Present / 2.0f;
                String Total = String.valueOf(Days);
                // Labels show the values after a colon, for example ": 3.0".
                lbl_Att_Total.setText(": " + Total);
                lbl_Present.setText(": " + String.valueOf(intPresent));
                lbl_Absent.setText(": " + String.valueOf(intAbsent));
                // Clears the half-day counters so the next call starts from zero.
                Present = 0;
                Absent = 0;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Looks for any saved row with the picked date in the current company and financial year. If
     * one exists, it stores that date in DateValidation for Save_Attendance to compare.
     */
    private void check_DateValidation() {
        try {
            RecordDate = dtpFormat.format(dtp_Att_Date.getDate());
            // Only the date, company and year are matched. Any record number on that date counts
            // as already saved.
            sql = "SELECT    RecordDate FROM Staff_Att_Reg where RecordDate ='" + RecordDate + "'  AND Companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            // Only the first matching row is read, since every matching row has the same date.
            if (rs.next()) {
                DateValidation = rs.getString("RecordDate");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Saves the grid as a new record while Edit is enabled, or updates the loaded record while
     * Edit is disabled. It acts only when the Attendance tab is selected, and after a successful
     * save it resets the page.
     */
    private void Save_Attendance() {
        try {
            // Compares the exact tab title, spaces included, with the one given in initComponents.
            // Renaming the tab would make Save do nothing.
            if (tab_Attendance.getTitleAt(tab_Attendance.getSelectedIndex()).equals("   Attendance   ")) {
                // Must run before the comparison below so DateValidation holds the result for the
                // picked date.
                check_DateValidation();
                // Doubles single quotes in the record number before it goes into the SQL text.
                RecordNo = txt_RecordNo.getText().replace("'", "''");
                AttendanceDate = dtpFormat.format(dtp_Att_Date.getDate());
                RecordDate = dtpFormat.format(dtp_Att_Date.getDate());
                sql2 = "";
                // Insert mode needs an enabled Edit button and a non-empty record number, and the
                // user must confirm the save.
                if (btn_Edit.isEnabled() && !RecordNo.isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // Refuses to insert when any record already exists for this date.
                        if (!(RecordDate.equals(DateValidation))) {
                            // Column list for one multi-row insert. The VALUES tuples are added in
                            // sql2 below.
                            sql = "INSERT INTO  Staff_Att_Reg (RecordNo, RecordDate, SlNo, StaffId,ForeNoon, AfterNoon,EditDate,EditUserId,UserId,CompanyId,FinYearID) VALUES";
                            System.out.println(sql);
                            for (int i = 0; i < tbl_Attendance.getRowCount(); i++) {
                                // Null cells become an empty serial or staff id, so toString is
                                // never called on null.
                                if (tbl_Attendance.getValueAt(i, SlNo_Field) == null) {
                                    SlNo = "";
                                } else {
                                    SlNo = tbl_Attendance.getValueAt(i, SlNo_Field).toString();
                                }
                                if (tbl_Attendance.getValueAt(i, Staff_Id_Field) == null) {
                                    StaffId = "";
                                } else {
                                    StaffId = tbl_Attendance.getValueAt(i, Staff_Id_Field).toString();
                                }
                                // A forenoon of Present is stored as 1. Null, Absent or any other
                                // text is stored as 0.
                                if (tbl_Attendance.getValueAt(i, ForeNoon_Field) == null) {
                                    ForeNoon = "0";
                                } else if (tbl_Attendance.getValueAt(i, ForeNoon_Field).toString().matches("Present")) {
                                    ForeNoon = "1";
                                } else {
                                    ForeNoon = "0";
                                }
                                // The afternoon is converted with the same rule: Present gives 1,
                                // anything else gives 0.
                                if (tbl_Attendance.getValueAt(i, AfterNoon_Field) == null) {
                                    AfterNoon = "0";
                                } else if (tbl_Attendance.getValueAt(i, AfterNoon_Field).toString().matches("Present")) {
                                    AfterNoon = "1";
                                } else {
                                    AfterNoon = "0";
                                }
                                // Adds one tuple per grid row with a trailing comma. EditDate and
                                // EditUserId start as '0', and UserId, CompanyId and FinYearID
                                // come from Global_2.
                                sql2 = sql2 + "('" + RecordNo + "','" + AttendanceDate + "','" + SlNo + "','" + StaffId + "', '" + ForeNoon + "','" + AfterNoon + "','0','0','" + Global_2.USR_ID + "', '" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "'),";
                            }
                            // Turns the last comma into a semicolon. For example "(a),(b),"
                            // becomes "(a),(b);".
                            sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                            // All rows go to the database in a single statement.
                            pst = con.connection.prepareStatement(sql + sql2);
                            System.out.println(sql + sql2);
                            pst.execute();
                            JOptionPane.showMessageDialog(this, "Successfully Saved ");
                            // Resetting assigns the next record number and reloads the staff grid,
                            // so the form is ready for the next day.
                            btn_ResetActionPerformed(null);
                            sql2 = "";
                        } else {
                            // Clears the stored date after the refusal and shows the alert.
                            DateValidation = "";
                            JOptionPane.showMessageDialog(this, "Already Imported...!", "Alert", JOptionPane.ERROR_MESSAGE);
                        }

                    }
                } //Else for Update
                else if (!btn_Edit.isEnabled()) {
                    // Update mode runs one UPDATE per grid row after confirmation, setting both
                    // flags, EditDate to the server time and EditUserId.
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        sql = "";
                        for (int i = 0; i < tbl_Attendance.getRowCount(); i++) {
                            if (tbl_Attendance.getValueAt(i, SlNo_Field) == null) {
                                SlNo = "";
                            } else {
                                SlNo = tbl_Attendance.getValueAt(i, SlNo_Field).toString();
                            }
                            if (tbl_Attendance.getValueAt(i, Staff_Id_Field) == null) {
                                StaffId = "";
                            } else {
                                StaffId = tbl_Attendance.getValueAt(i, Staff_Id_Field).toString();
                            }
                            if (tbl_Attendance.getValueAt(i, ForeNoon_Field) == null) {
                                // A null cell becomes an empty value. Present becomes 1, Absent
                                // becomes 0, and any other text is kept as it is.
                                ForeNoon = "";
                            } else {
                                ForeNoon = tbl_Attendance.getValueAt(i, ForeNoon_Field).toString();
                                if (ForeNoon.matches("Present")) {
                                    ForeNoon = "1";
                                } else if (ForeNoon.matches("Absent")) {
                                    ForeNoon = "0";
                                }
                            }
                            if (tbl_Attendance.getValueAt(i, AfterNoon_Field) == null) {
                                AfterNoon = "";
                            } else {
                                AfterNoon = tbl_Attendance.getValueAt(i, AfterNoon_Field).toString();
                                // The afternoon is converted with the same Present/Absent mapping
                                // as the forenoon.
                                if (AfterNoon.matches("Absent")) {
                                    AfterNoon = "0";
                                } else if (AfterNoon.matches("Present")) {
                                    AfterNoon = "1";
                                }
                            }
                            // A row is matched by record number, staff id, serial number, date,
                            // company and financial year. The grid must therefore hold the values
                            // loaded by search_Record, with the date picker still on that record's
                            // date.
                            sql = "UPDATE Staff_Att_Reg SET ForeNoon='" + ForeNoon + "', AfterNoon='" + AfterNoon + "',EditDate=getdate(),EditUserId ='" + Global_2.USR_ID + "'where RecordNo='" + RecordNo + "'  and StaffId='" + StaffId + "' and  SlNo='" + SlNo + "' and  RecordDate='" + AttendanceDate + "' and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' ";
                            System.out.println(sql);
                            // Each row's statement is prepared and run on its own.
                            pst = con.connection.prepareStatement(sql);
                            pst.execute();
                        }
                        // Resetting after the update leaves edit mode and reloads the form.
                        JOptionPane.showMessageDialog(this, "Successfully updated");
                        btn_ResetActionPerformed(null);
                        sql = "";
                    }
                }
            } //Attendance
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Lets the user pick a staff member by partial name. It stores the chosen id in the hidden
     * txt_StaffId, shows the name, and loads that person's monthly report and summary.
     */
    private void search_Staff() {
        try {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_Name.getText();//Select name here
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // Matches any staff whose name contains the typed text, with single quotes doubled.
            // This query has no company filter.
            sql = "select O.StaffId, O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                    + "O.MobileNo,O.JoinDate  from  O_Staff_Reg  O where  O.Name LIKE '%" + str.toString().replace("'", "''") + "%'  ";
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 250);
            df.setSize(500, 150);
            df.setVisible(true);
            ResultSet rs1;
            // A nonzero IdValue1 is treated as the chosen StaffId. Text that is not a number
            // throws and is shown by the catch.
            if (Integer.parseInt(df.IdValue1) != 0) {
                sql = "select O.StaffId, O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' +O.PinCode as Address, O.Email, "
                        + "O.MobileNo,O.JoinDate  from  O_Staff_Reg  O where   O.StaffId='" + df.IdValue1 + "'   ";
                System.out.println(sql);

                rs1 = con.stmt.executeQuery(sql);
                // Fills the hidden id and the visible name from the chosen staff row. A later
                // month change reuses the stored id.
                while (rs1.next()) {
                    txt_StaffId.setText("");
                    txt_StaffId.setText(rs1.getString("StaffId"));
                    txt_Name.setText("");
                    txt_Name.setText(rs1.getString("Name"));
                }
                // Loads the rows first, then computes the totals for the same id and month.
                Fill_Reports(df.IdValue1);
                Attendance_Reports(df.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the header strip of buttons, the Attendance tab with its date, record number and
     * grid, and the Reports tab with its name field, summary labels, month picker and report
     * table. It also wires each control to its handler.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        PanelAcHead2 = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        txt_StaffId = new javax.swing.JTextField();
        txt_AttendanceId = new javax.swing.JTextField();
        tab_Attendance = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        dtp_Att_Date = new org.jdesktop.swingx.JXDatePicker();
        jLabel1 = new javax.swing.JLabel();
        txt_RecordNo = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Attendance = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        txt_Name = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lbl_Att_Total = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        lbl_Present = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        lbl_Absent = new javax.swing.JLabel();
        dtp_Att_Month = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Attendance_Reports = new javax.swing.JTable();

        // The header strip has a fixed height of 32 and stretches horizontally.
        PanelAcHead2.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // A mouse click on Save calls the save handler, and so does the button's action listener.
        btn_Save.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_SaveMouseClicked(evt);
            }
        });
        // The action listener also leads to Save_Attendance through btn_SaveActionPerformed.
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        // Edit switches the form into edit mode. See btn_EditActionPerformed.
        btn_Edit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled, matching the insert mode set by Reset_Page.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        // Places the two hidden id fields on the left and the four icon buttons on the right, with
        // a stretching gap between them.
        javax.swing.GroupLayout PanelAcHead2Layout = new javax.swing.GroupLayout(PanelAcHead2);
        PanelAcHead2.setLayout(PanelAcHead2Layout);
        PanelAcHead2Layout.setHorizontalGroup(
            PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHead2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_StaffId, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_AttendanceId, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHead2Layout.setVerticalGroup(
            PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHead2Layout.createSequentialGroup()
                .addGroup(PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_StaffId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_AttendanceId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(1, 1, 1))
        );

        jLabel1.setText("Record No");

        // Enter in the record number field runs search_Record.
        txt_RecordNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_RecordNoKeyPressed(evt);
            }
        });

        jLabel3.setText("Date");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Places the record number label and field on the left and the date label and picker on
        // the right.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_RecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_Att_Date, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_RecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(dtp_Att_Date, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(30, Short.MAX_VALUE))
        );

        // Placeholder model with the ten columns named by the *_Field constants. Fill_Customers
        // keeps this model object and replaces only its data.
        tbl_Attendance.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "StaffId", "Code", "Name", "Add", "Email", "Mob", "JoianDate", "ForeNoon", "AfterNoon"
            }
        ) {
            // Only ForeNoon and AfterNoon, indexes 8 and 9, can be edited. The rest of the grid is
            // read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Cell-level selection, with one column selected at a time.
        tbl_Attendance.setColumnSelectionAllowed(true);
        jScrollPane1.setViewportView(tbl_Attendance);
        tbl_Attendance.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // The date panel sits above the attendance grid, and the grid takes the remaining height.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 949, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                .addContainerGap())
        );

        // This title, spaces included, is the text Save_Attendance checks before saving.
        tab_Attendance.addTab("   Attendance   ", jPanel1);

        // Enter in the name field runs search_Staff.
        txt_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_NameKeyPressed(evt);
            }
        });

        jLabel2.setText("Name");

        // Caption for the total day count. The value label beside it is filled by
        // Attendance_Reports.
        jLabel4.setText("Attendance Total ");

        lbl_Att_Total.setText("0");

        jLabel6.setText("Present");

        lbl_Present.setText("0");

        jLabel10.setText("Absent");

        lbl_Absent.setText("0");

        // Places the name filter on the left, the three summary captions and their values in the
        // middle, and the month picker on the right.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addComponent(txt_Name, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(268, 268, 268)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Present, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(lbl_Att_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 2, Short.MAX_VALUE))
                    .addComponent(lbl_Absent, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(138, 138, 138)
                .addComponent(dtp_Att_Month, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4)
                    .addComponent(lbl_Att_Total)
                    .addComponent(dtp_Att_Month, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(lbl_Present))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(lbl_Absent))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        // Placeholder four-column model. Fill_Reports replaces its data and headers with the
        // eleven report columns.
        tbl_Attendance_Reports.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_Attendance_Reports.setColumnSelectionAllowed(true);
        jScrollPane2.setViewportView(tbl_Attendance_Reports);
        tbl_Attendance_Reports.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // The filter panel sits above the report table.
        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The Reports tab. Its title is not checked anywhere in the code.
        tab_Attendance.addTab("   Reports   ", jPanel3);

        // Stacks the button strip above the tabbed pane, which is given a preferred height of 396.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Attendance, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Attendance, javax.swing.GroupLayout.PREFERRED_SIZE, 396, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        

    /**
     * Sends a mouse click on Save to the same path as the button action.
     */
    private void btn_SaveMouseClicked(java.awt.event.MouseEvent evt) {                                      
        btn_SaveActionPerformed(null);
    }                                     

    /**
     * Runs the save and shows any exception that escapes it.
     */
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            Save_Attendance();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }                                        

    /**
     * Enters edit mode. The record number becomes editable and focused, Save shows the update icon
     * and tooltip, Edit is disabled and Delete enabled. The disabled Edit button is the flag
     * Save_Attendance and the delete handler check.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            txt_RecordNo.requestFocus();
            txt_RecordNo.setEditable(true);
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            // Disabling Edit is the step that makes Save run updates instead of inserts.
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            if (tab_Attendance.getTitleAt(tab_Attendance.getSelectedIndex()).equals("   Student Receipt   ")) {

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                        

    /**
     * Sends a mouse click on Reset to the reset handler. Exceptions raised here are dropped.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {                                       
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception e) {
        }
    }                                      

    /**
     * Resets the page and shows any error in a dialog.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            Reset_Page();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                         

    /**
     * In edit mode and after confirmation, deletes every row of the shown record number on the
     * picked date for the current company and financial year.
     */
    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
            // This local RecordNo hides the field of the same name and has its single quotes
            // doubled.
            String RecordNo = txt_RecordNo.getText().replace("'", "''");
            SimpleDateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String Date = sqlDateFormat.format(dtp_Att_Date.getDate());
            // Acts only while Edit is disabled and a record number is present, so Delete does
            // nothing in insert mode.
            if (!btn_Edit.isEnabled() == true && !txt_RecordNo.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // Removes the whole record, every staff row in it, not a single row.
                    sql = "Delete from Staff_Att_Reg where  RecordNo='" + RecordNo + "' and RecordDate ='" + Date + "' and companyid='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "'";
                    System.out.println(sql);
                    int result = con.stmt.executeUpdate(sql);
                    // Only a delete that removed rows shows the message and resets the page. When
                    // nothing matched, the form is left as it is.
                    if (result > 0) {
                        JOptionPane.showMessageDialog(this, "Successfully Delete");
                        btn_ResetActionPerformed(null);
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                          

    /**
     * Enter in the name field starts the staff search. Other keys are ignored.
     */
    private void txt_NameKeyPressed(java.awt.event.KeyEvent evt) {                                    
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                search_Staff();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }                                   

    /**
     * Enter in the record number field starts the record search. Other keys are ignored.
     */
    private void txt_RecordNoKeyPressed(java.awt.event.KeyEvent evt) {                                        
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                search_Record();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }                                       

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the Swing event thread. It shows the panel alone in a frame, and closing the
            // frame disposes it.
            public void run() {
                // Only host and database name are copied here. The constructor then copies these
                // two again, along with the user name and password.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Pelradex_Staff_Attendance p = new Pelradex_Staff_Attendance();
                f.getContentPane().add(p);
                // Frame size chosen to fit the panel's layout.
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel PanelAcHead2;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    /**
     * Date of the record being entered, searched, updated or deleted.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_Att_Date;
    /**
     * Month whose attendance the Reports tab lists. Its action listener reloads the report.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_Att_Month;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_Absent;
    private javax.swing.JLabel lbl_Att_Total;
    private javax.swing.JLabel lbl_Present;
    private javax.swing.JTabbedPane tab_Attendance;
    /**
     * Attendance entry grid. Its columns are indexed by the *_Field constants.
     */
    private javax.swing.JTable tbl_Attendance;
    /**
     * Report grid for the picked month.
     */
    private javax.swing.JTable tbl_Attendance_Reports;
    private javax.swing.JTextField txt_AttendanceId;
    private javax.swing.JTextField txt_Name;
    /**
     * Holds the record number assigned by Staff_Att_Reg_NO or loaded by search_Record. It is
     * editable only in edit mode.
     */
    private javax.swing.JTextField txt_RecordNo;
    /**
     * Hidden field holding the staff id chosen in search_Staff. It is read when the month changes.
     */
    private javax.swing.JTextField txt_StaffId;
    // End of variables declaration                   
}
