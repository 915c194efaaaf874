/*
 * Records staff attendance for each half day and reports it from the Staff_Att_Reg table, scoped
 * to the company and financial year held in Global_2. Reset_Page loads three things: the next
 * record number, a grid of active staff with both halves preset to Present, and the picked month's
 * saved rows on the Reports tab. Save first runs check_DateValidation, which looks for rows
 * already saved on the chosen date. It then inserts one row per grid line as a single batch or,
 * once Edit has been pressed, updates rows instead. A name search picks one staff member; from
 * then on, month changes list only that person's rows, and Attendance_Reports turns that person's
 * half days into day totals. Methods pass values through shared fields such as sql, StaffId,
 * RecordDate, DateValidation and the Present and Absent counters rather than through parameters.
 */
package School;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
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

/**
 * Staff attendance, forenoon and afternoon, day by day (the main window's Attendance listener opens it
 * for every company but the one that has its own, Pelradex_Staff_Attendance).
 */
public class Attendance extends javax.swing.JPanel {
    /**
     * Single database connection used by every query here; its connection field backs the prepared
     * statements, and its stmt field is the one the Delete handler executes through.
     */
    DbConn con;
    /**
     * Running serial number while a grid is filled; both fill methods start it at 1 and set it
     * back to 1 afterwards.
     */
    int rowCount = 0;
    int Count = 0;
    /**
     * Statement shared by the update loop and the batch insert in Save_Attendance; each save
     * prepares a fresh one before using it.
     */
    PreparedStatement pst = null;
    /**
     * Turns picker dates into yyyy-MM-dd text for the SQL parameters and for the already-saved
     * comparison in Save_Attendance.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Values of the row being saved or looked up, kept as fields so one method can read what
     * another set; DateValidation is written by check_DateValidation and read by Save_Attendance.
     */
    String RecordNo, RecordDate, AttendanceDate, SlNo, StaffId, ForeNoon, AfterNoon,DateValidation;
    /**
     * Half-day counters for Attendance_Reports: Present and Absent count forenoons and afternoons
     * separately, so each attendance record adds two, and both are cleared after the totals are
     * shown.
     */
    float intForeNoon = 0, intAfterNoon = 0, Present = 0, Absent = 0;
    /**
     * sql holds the statement text of whichever method ran last; each method assigns it before
     * preparing, so its value between calls belongs to the previous caller.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Column positions in tbl_Attendance; they follow the serial column added by Fill_Customers
     * and then the nine columns of its query in order, so changing that SELECT list means changing
     * these constants.
     */
    final int SlNo_Field = 0;
    final int Staff_Id_Field = 1;
    final int Code_Field = 2;
    final int StaffName_Field = 3;
    final int Address_Field = 4;
    final int Email_Field = 5;
    final int MobileNo_Field = 6;
    final int JoinDate_Field = 7;
    final int ForeNoon_Field = 8;
    final int AfterNoon_Field = 9;
    boolean toggle = false;
    boolean extend = false;
    /**
     * Handles for the two half-day columns; they are fetched again after each reload because the
     * table rebuilds its column objects.
     */
    TableColumn Attendance_ForeNoon_Combo, Attendance_AfterNoon_Combo;

    /**
     * Creates new form Attendance
     */
    public Attendance() {
        // initComponents must run first, since every later step touches the widgets it creates.
        initComponents();
        // The four login settings are copied from Global_2 into InfineLib_2 ahead of the DbConn
        // constructor on the next lines.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
       // The two id fields stay hidden; txt_StaffId carries the staff picked by search_Staff to
       // the month listener, and the record number is computed, never typed.
       txt_AttendanceId.setVisible(false);
        txt_StaffId.setVisible(false);
        txt_RecordNo.setEditable(false);
        dtp_Att_Date.setDate(Calendar.getInstance().getTime());
        // The entry date displays as dd/MM/yyyy; queries get their own yyyy-MM-dd text through
        // dtpFormat.
        dtp_Att_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_Att_Month.setDate(Calendar.getInstance().getTime());
        // The month picker shows month and year, yet Fill_Reports and Attendance_Reports take only
        // its month number.
        dtp_Att_Month.setFormats(new DateFormat[]{new SimpleDateFormat("MMM-yyyy")});
        System.out.println("aaaa");
        // Editors set here are lost when Fill_Customers calls setDataVector and the table
        // recreates its columns, which is why Fill_Customers sets them again after every load.
        Attendance_ForeNoon_Combo = tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field);
        Attendance_ForeNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());
        Attendance_AfterNoon_Combo = tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field);
        Attendance_AfterNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());
        Reset_Page();
        // The listener is attached to the model object itself; setDataVector refills that same
        // object, so the listener survives every reload, and reload events carry no single cell
        // and are dropped by its guard.
        tbl_Attendance.getModel().addTableModelListener(new Table_Model_ChangeLisenr());
        // Picking another month reloads the Reports tab through this listener.
        dtp_Att_Month.addActionListener(new Item_Reports_Date_ActionListener()); 
    }

    /**
     * Brings the form back to blank entry: restyles it, sets the date to today, computes the next
     * record number, reloads the staff grid with every half preset to Present and lists all staff
     * rows for the picked month. Save and the Reset button both end here.
     */
    private void Reset_Page(){
        try {
            Style_Form();
            dtp_Att_Date.setDate(new Date());
            // The record number is computed before the grid reload, so after a save it already
            // counts the record just written.
            Staff_Att_Reg_NO();
            Fill_Customers();
            // Null asks Fill_Reports for every staff member, so after a reset the Reports tab
            // lists the whole month even if a name was searched earlier.
            Fill_Reports(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Paints scroll panes, table headers and panels in the shared light blue, gives the record
     * number and name fields rounded borders, then sets up the toolbar buttons.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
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
         txt_RecordNo.setHorizontalAlignment(JTextField.CENTER);
         txt_Name.setBorder(new RoundedCornerBorder());
        btnToolsTipText();
    }

     /**
      * Swing renders tooltip text that starts with <html> as HTML, which colours the Save, Delete
      * and Edit hints; the four buttons lose border, fill, focus ring and opacity so only their
      * icons show.
      */
     private void btnToolsTipText() {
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
     * Computes the next record number for the current company and financial year: the highest
     * stored RecordNo plus one, or 1 when none exist yet.
     */
    private void Staff_Att_Reg_NO() {
        try {
            // ISNULL turns the MAX of an empty set into 0, and an aggregate without GROUP BY
            // returns exactly one row, so the loop below runs once even for a new year.
            sql = "SELECT ISNULL(MAX(RecordNo),0) AS maxRecordNo FROM Staff_Att_Reg "
                    + "WHERE companyid=? and FinYearId=?";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // The value is read as text and parsed, so a stored RecordNo that is not an
                // integer throws into the catch and leaves the field unchanged.
                int maxBillNo = Integer.parseInt(rs.getString("maxRecordNo"));
                // A literal with leading zeros is octal in Java, but 000001 still equals 1, the
                // first number handed out.
                int BillNo = 000001;
                // Example: a stored maximum of 14 gives 15; an empty table yields 0, fails this
                // test and shows 1.
                if (BillNo <= maxBillNo) {
                    System.out.println("BillNo: " + String.valueOf(maxBillNo + 1).toString());
                    txt_RecordNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    System.out.println("BillNo: " + String.valueOf(BillNo).toString());
                    txt_RecordNo.setText(String.valueOf(BillNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Cell editor offering a drop-down with exactly two choices, Present and Absent, for the
     * half-day columns.
     */
    public class CustomComboBoxEditor_CrDr extends DefaultCellEditor {
        /**
         * Field initialisers run after the super call, so getComponent() here already returns the
         * JComboBox handed to super and the model is that combo's own.
         */
        private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();

        public CustomComboBoxEditor_CrDr() {
            super(new JComboBox());          
            model.addElement("Present");           
            model.addElement("Absent");
        }
    }

    /**
     * Copies a forenoon choice into the afternoon cell of the same row, so one pick covers the
     * whole day; the afternoon can still be changed on its own because only the forenoon column is
     * watched.
     */
    class Table_Model_ChangeLisenr implements TableModelListener {

        @Override
        public void tableChanged(TableModelEvent e) {
            int row = e.getFirstRow();
            int column = e.getColumn();
            // row inserts, deletes and structure changes carry no single cell
            if (row < 0 || column < 0) {
                return;
            }
            TableModel model = (TableModel) e.getSource();
            String columnName = model.getColumnName(column);
            Object data = model.getValueAt(row, column);
            // The setValueAt calls below fire a new event for the afternoon column, which fails
            // this test, so the listener does not loop back on itself.
            if (column == ForeNoon_Field) {

                String Value;
                Value = model.getValueAt(row, column).toString();
                // Example: choosing Absent in a row's forenoon writes Absent into its afternoon; a
                // Late forenoon writes Present instead, and text matching none of the five
                // patterns leaves the afternoon as it was.
                if (Value.matches("Present")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Absent")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Late")) {
                    model.setValueAt("Present", row, AfterNoon_Field);
                } else if (Value.matches("Sick")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                } else if (Value.matches("Auth.Absent")) {
                    model.setValueAt(Value, row, AfterNoon_Field);
                }
            }
        }
    }

    /**
     * Reloads the Reports tab when the month picker fires. If search_Staff has put a staff id in
     * the hidden txt_StaffId, it lists that person's rows and recounts the totals; if not, it
     * lists every staff row for the month.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
        
        StaffId = txt_StaffId.getText().toString();
        
        if (!StaffId.isEmpty()) {
               Fill_Reports(StaffId);
               Attendance_Reports(StaffId);
        }
       else {
           // With no staff picked, only the list is reloaded and the total labels are not
           // recomputed.
           Fill_Reports(null);
       }
        }
    }
     
    /**
     * Loads the active staff (Status 0) of the current company into the entry grid, ordered by
     * name. The literal 'Present' columns give both halves of every row their default.
     */
    private void Fill_Customers() {
        try {
           // The address parts are joined with + in SQL Server; under its default settings a NULL
           // part makes the whole Address NULL.
           sql = "SELECT StaffId,Code, Name, Address1+' ' +Address2 + ' '+Address3 +' ' +PinCode as Address, "
                   + "Email, MobileNo,JoinDate, 'Present' as  'ForeNoon','Present' as  'AfterNoon' FROM O_Staff_Reg "
                   + "where  Status =0 and companyid=? order by Name ";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Attendance.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_columnCount = dm.getColumnCount();
            // Rows are removed from the end so the indexes still to be removed stay valid while
            // deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {

                dm.removeRow(i);

            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // The serial header comes first, giving ten headers that line up with the *_Field
            // constants.
            columnNames.add("Sl No");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                // Each row holds the serial number followed by the nine query columns read as
                // strings, so dates and ids sit in the grid as text.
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
                data.addElement(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector keeps the same model object, its editability array and its listener,
            // but the JTable rebuilds its columns and drops the editors, renderers and widths set
            // on the old ones.
            dm.setDataVector(data, columnNames);
            // The Present/Absent editors are applied again to the rebuilt half-day columns.
            Attendance_ForeNoon_Combo = tbl_Attendance.getColumnModel().getColumn(ForeNoon_Field);
            Attendance_ForeNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());
            Attendance_AfterNoon_Combo = tbl_Attendance.getColumnModel().getColumn(AfterNoon_Field);
            Attendance_AfterNoon_Combo.setCellEditor(new CustomComboBoxEditor_CrDr());
            InfineLib_2.setNewTableHead(tbl_Attendance);
            InfineLib_2.HeaderRenderer_Align(tbl_Attendance);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, SlNo_Field);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, Code_Field);
            InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, Email_Field);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, MobileNo_Field);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, JoinDate_Field);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, ForeNoon_Field);
           InfineLib_2.tbl_Align_Column_Center(tbl_Attendance, AfterNoon_Field);          
           tbl_Attendance.getColumnModel().getColumn(0).setMinWidth(40);
           tbl_Attendance.getColumnModel().getColumn(0).setMaxWidth(40);
           // StaffId stays in the model for Save_Attendance to read but is squeezed to zero width
           // so users do not see it.
           tbl_Attendance.getColumnModel().getColumn(1).setMinWidth(0);
           tbl_Attendance.getColumnModel().getColumn(1).setMaxWidth(0);
           tbl_Attendance.getColumnModel().getColumn(2).setMinWidth(40);
           tbl_Attendance.getColumnModel().getColumn(2).setMaxWidth(40);
           tbl_Attendance.getColumnModel().getColumn(3).setMinWidth(150);          
           tbl_Attendance.getColumnModel().getColumn(4).setMinWidth(60);
           tbl_Attendance.getColumnModel().getColumn(5).setMinWidth(100);
           tbl_Attendance.getColumnModel().getColumn(6).setMinWidth(100);
           tbl_Attendance.getColumnModel().getColumn(6).setMaxWidth(100);
           tbl_Attendance.getColumnModel().getColumn(7).setMinWidth(80);
           tbl_Attendance.getColumnModel().getColumn(7).setMaxWidth(80);          
           tbl_Attendance.getColumnModel().getColumn(8).setMinWidth(100);
           tbl_Attendance.getColumnModel().getColumn(8).setMaxWidth(100);           
           tbl_Attendance.getColumnModel().getColumn(9).setMinWidth(100);
           tbl_Attendance.getColumnModel().getColumn(9).setMaxWidth(100);
           tbl_Attendance.setRowHeight(20);
           tbl_Attendance.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Lists saved attendance for the picked month on the Reports tab, ordered by date and then
     * staff: for one staff id when Id is given, or for all staff when it is null.
     */
    private void Fill_Reports(String Id) {
        try {
        // Formats only the month, as two digits (March becomes 03); SQL Server converts that text
        // to a number when comparing it with month(RecordDate).
        SimpleDateFormat month_date = new SimpleDateFormat("MM", Locale.ENGLISH);
        String month_name = month_date.format(dtp_Att_Month.getDate());
        System.out.println("Month :" + month_name);
            if (Id==null) {
         // The only filter here is the month number, so, for example, March rows from every stored
         // year match; CASE shows a stored 1 as Present and any other value as Absent.
         sql = "select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' "
                 + "+O.PinCode as Address, O.Email, O.MobileNo,O.JoinDate,  CASE A.ForeNoon WHEN 1 THEN 'Present' "
                 + "ELSE 'Absent' End as ForeNoon,  CASE A.AfterNoon WHEN 1 THEN 'Present' ELSE 'Absent' End as "
                 + "AfterNoon  from  O_Staff_Reg  O inner join Staff_Att_Reg A on A.staffId=O.StaffId "
                 + "WHERE  month(RecordDate) = ? order by A.RecordDate,o.StaffId ";
            } else {
                sql = "select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 "
                        + "+' ' +O.PinCode as Address, O.Email, O.MobileNo,O.JoinDate, CASE A.ForeNoon WHEN 1 THEN "
                        + "'Present' ELSE 'Absent' End as ForeNoon,  CASE A.AfterNoon WHEN 1 THEN 'Present' ELSE "
                        + "'Absent' End as AfterNoon  from  O_Staff_Reg  O inner join Staff_Att_Reg A on "
                        + "A.staffId=O.StaffId where o.StaffId =? AND  month(RecordDate) = ? "
                        + "order by A.RecordDate,o.StaffId ";
            } 
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Parameter positions differ between the two statements: the month is first in the
            // all-staff query and second, after the staff id, in the single-staff one.
            if (Id == null) {
                ps.setString(1, month_name);
            } else {
                ps.setString(1, Id);
                ps.setString(2, month_name);
            }
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Attendance_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_columnCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Headers are rebuilt from the result set, replacing the four placeholder titles from
            // initComponents with Sl No plus the ten query columns.
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Sl No");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                // Every query column is copied as text in order, so the grid follows whatever the
                // SELECT list returns.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.addElement(row);
                rowCount++;
            }
            ps.close();
            rowCount = 1;
            // The table rebuilds its columns here, so the serial column's width is set only
            // afterwards.
            dm.setDataVector(data, columnNames);
            tbl_Attendance_Reports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Attendance_Reports.getColumnModel().getColumn(0).setMaxWidth(40);
            InfineLib_2.setNewTableHead(tbl_Attendance_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Attendance_Reports);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Counts one staff member's half days for the picked month and shows them as days. Each record
     * adds one to Present or Absent for its forenoon and again for its afternoon, and the
     * displayed totals are those counts halved.
     */
    private void Attendance_Reports(String Id) {
        try {
       SimpleDateFormat month_date = new SimpleDateFormat("MM", Locale.ENGLISH);
       String month_name = month_date.format(dtp_Att_Month.getDate());
       System.out.println("Month :" + month_name);
       float  Add=0; 
       // Id must be numeric; other text throws NumberFormatException into the catch, and an id of
       // 0 or less leaves the labels unchanged.
       if(Integer.parseInt(Id)>0){
        // Unlike Fill_Reports, this query returns ForeNoon and AfterNoon as stored, without CASE,
        // so they can be parsed as numbers.
        sql="select  A.RecordNo,A.RecordDate,O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' "
                +"+O.PinCode as Address, O.Email, O.MobileNo,O.JoinDate,  ForeNoon, AfterNoon  from  O_Staff_Reg  "
                +"O inner join Staff_Att_Reg A on A.staffId=O.StaffId where o.StaffId =? AND  month(A.RecordDate) "
                +"= ? order by A.RecordDate,o.StaffId ";                  
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, Id);
        ps.setString(2, month_name);
        ResultSet rs = ps.executeQuery();
         while (rs.next()) {   
         Add=0;  
         // Each half's stored value is parsed as an int and also added to the running intForeNoon
         // and intAfterNoon fields.
         Add = Integer.parseInt(rs.getString("ForeNoon").toString());
         intForeNoon += Add;
         Add = Integer.parseInt(rs.getString("AfterNoon").toString());
         intAfterNoon += Add;
         Add=0;
        
            // A value above 0 counts as present, and 0 or below as absent; Save_Attendance's
            // insert stores 1 or 0.
            if (Integer.parseInt(rs.getString("ForeNoon").toString())>0) {
            Present += 1;
            } 
            else { 
            Absent += 1;
            }
            if (Integer.parseInt(rs.getString("AfterNoon").toString())>0) {
            Present += 1;
            } else {
            Absent += 1;
            }      
          }
          ps.close();
         
             float Days=0;
             float intAbsent=0;
             float intPresent=0;          
             // Example: 10 records with 8 forenoons and 7 afternoons present give Present 15 and
             // Absent 5, so the labels show 10.0 days, 7.5 present and 2.5 absent; with no records
             // all three show 0.0.
             Days=(Absent+Present)/2;
             intAbsent=Absent/2;
             intPresent=Present/2;
             String Total=String.valueOf(Days);
             lbl_Att_Total.setText(": " + Total);
             lbl_Present.setText(": " + String.valueOf(intPresent));
            lbl_Absent.setText(": " + String.valueOf(intAbsent));
            // The counters are cleared after display so the next call starts from zero.
            Present=0;
            Absent=0;
        }      
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Looks for a saved row on the picked entry date for the current company and financial year
     * and leaves its RecordDate text in DateValidation. When nothing matches, DateValidation keeps
     * whatever it already held.
     */
    private void check_DateValidation()
    {
        try{
            // RecordDate is set here as a side effect, in the same yyyy-MM-dd form Save_Attendance
            // compares against.
            RecordDate = dtpFormat.format(dtp_Att_Date.getDate());        
            sql = "SELECT    RecordDate FROM Staff_Att_Reg where "
                    + "RecordDate =?  AND "
                    + "Companyid=? and "
                    + "FinYearId= ?";
             System.out.println(sql);
             PreparedStatement ps = con.connection.prepareStatement(sql);
             ps.setString(1, RecordDate);
             ps.setString(2, String.valueOf(Global_2.COM_ID));
             ps.setString(3, String.valueOf(Global_2.FIN_ID));
             ResultSet rs292=ps.executeQuery();
             // One matching row is enough, so the method returns after reading the first.
             while(rs292.next())
             {
                DateValidation= rs292.getString("RecordDate"); 
             return ;
             }    
        } 
        catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());
         }
    }
    
    /**
     * Writes the entry grid to Staff_Att_Reg. While Edit is enabled, it inserts a new record for
     * the picked date after a Yes. Once the Edit button has disabled Edit, it updates existing
     * rows matched by record number and serial instead.
     */
    private void Save_Attendance(){
      try {  
       // Nothing is saved while the Reports tab is selected; the comparison needs the padded tab
       // title exactly as added in initComponents.
       if (!tab_Attendance.getTitleAt(tab_Attendance.getSelectedIndex()).equals("   Attendance   ")){
                   return;
            }
             // This lookup must run before the insert branch below, which relies on DateValidation
             // to refuse a second record for a date already saved.
             check_DateValidation();
            RecordNo = txt_RecordNo.getText();         
            AttendanceDate = dtpFormat.format(dtp_Att_Date.getDate());
            RecordDate = dtpFormat.format(dtp_Att_Date.getDate());
            sql2 = "";
            if (btn_Edit.isEnabled() == false) {               
              if (btn_Edit.isEnabled() == false) {
      // Update mode asks before touching anything; answering No leaves the grid and the database
      // as they are.
      int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
      if (Update_response == JOptionPane.YES_OPTION) {
                     sql = "";
                    // Each update matches its row by RecordNo, SlNo, company and financial year
                    // and writes the half-day cell text as read from the grid, with empty text for
                    // a null cell.
                    for (int i = 0; i < tbl_Attendance.getRowCount()-1; i++) {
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
                            ForeNoon = "";
                        } else {
                            ForeNoon = tbl_Attendance.getValueAt(i, ForeNoon_Field).toString();
                        }
                        if (tbl_Attendance.getValueAt(i, AfterNoon_Field) == null) {
                            AfterNoon = "";
                        } else {
                            AfterNoon = tbl_Attendance.getValueAt(i, AfterNoon_Field).toString();
                        }
                         
                        sql = "UPDATE Staff_Att_Reg SET RecordDate=?,"
                                + "StaffId=?,ForeNoon=?,"
                                + "AfterNoon=?,EditDate=getdate(),"
                                + "EditUserId =? "
                                + "where RecordNo=?  and  SlNo=?"
                                + " and companyid=? and FinYearID=? ";
                        System.out.println(sql);
                        // A statement is prepared and executed per row, so each update takes
                        // effect under the connection's current autocommit setting, outside the
                        // transaction the insert branch uses.
                        pst = con.connection.prepareStatement(sql);
                        pst.setString(1, AttendanceDate);
                        pst.setString(2, StaffId);
                        pst.setString(3, ForeNoon);
                        pst.setString(4, AfterNoon);
                        pst.setString(5, String.valueOf(Global_2.USR_ID));
                        pst.setString(6, RecordNo);
                        pst.setString(7, SlNo);
                        pst.setString(8, String.valueOf(Global_2.COM_ID));
                        pst.setString(9, String.valueOf(Global_2.FIN_ID));
                        pst.execute();                   
                    }
                // After the loop the form is reset, which recomputes the record number and reloads
                // the grid.
                btn_ResetActionPerformed(null);
                sql="";
      }
      }
      }
      else{   
            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Insert mode also asks first; any answer but Yes returns without writing.
            if (Save_response != JOptionPane.YES_OPTION) {
                return;
            }        
       // The date counts as already saved only when the stored date text equals this yyyy-MM-dd
       // string; otherwise the insert runs.
       if(!RecordDate.equals(DateValidation))
           {            
                // EditDate and EditUserId are written as '0' on insert; the update branch later
                // fills them with getdate() and the user id.
                sql = "INSERT INTO  Staff_Att_Reg"
                        + " (RecordNo, RecordDate, SlNo, StaffId,ForeNoon, AfterNoon,"
                        + "EditDate,EditUserId,UserId,CompanyId,FinYearID) VALUES"
                        + " (?,?,?,?,?,?,'0','0',?,?,?)";
                System.out.println(sql);              
                pst = con.connection.prepareStatement(sql);
                 // Every grid row becomes one batched insert sharing this RecordNo and date; for
                 // example, three staff rows under record number 15 give three rows numbered 15
                 // with SlNo 1, 2 and 3.
                 for(int i=0; i<tbl_Attendance.getRowCount(); i++){                   
                if(tbl_Attendance.getValueAt(i, SlNo_Field) == null) {
                   SlNo = ""; } else{
                   SlNo = tbl_Attendance.getValueAt(i, SlNo_Field).toString(); }
      
                  if(tbl_Attendance.getValueAt(i, Staff_Id_Field) == null) {
                   StaffId = ""; } else{
                   StaffId = tbl_Attendance.getValueAt(i, Staff_Id_Field).toString(); }
                  if(tbl_Attendance.getValueAt(i, ForeNoon_Field) == null) {
                   // A half is stored as 1 only when its cell text is Present; Absent, any other
                   // text and an empty cell all store 0.
                   ForeNoon = "0"; } else if(tbl_Attendance.getValueAt(i, ForeNoon_Field).toString().matches("Present")) {
                   ForeNoon = "1"; } else{ForeNoon = "0"; }
                  
                  if(tbl_Attendance.getValueAt(i, AfterNoon_Field) == null) {
                   AfterNoon = "0"; } else if(tbl_Attendance.getValueAt(i, AfterNoon_Field).toString().matches("Present")) {
                   AfterNoon = "1"; } else{AfterNoon = "0"; } 
                 
                 pst.setString(1, RecordNo);
                 pst.setString(2, AttendanceDate);
                 pst.setString(3, SlNo);
                 pst.setString(4, StaffId);
                 pst.setString(5, ForeNoon);
                 pst.setString(6, AfterNoon);
                 pst.setString(7, String.valueOf(Global_2.USR_ID));
                 pst.setString(8, String.valueOf(Global_2.COM_ID));
                 pst.setString(9, String.valueOf(Global_2.FIN_ID));
                 pst.addBatch();
           
                 }        
       // The batch runs as one transaction: with autocommit off, either every row is committed or
       // a failure rolls them all back, and finally restores the previous autocommit setting
       // whatever happens.
       boolean autoCommit = con.connection.getAutoCommit();
       con.connection.setAutoCommit(false);
       try {
           pst.executeBatch();
           con.connection.commit();
       } catch (java.sql.SQLException batchEx) {
           con.connection.rollback();
           // The rethrown error reaches the outer catch, which shows its message without resetting
           // the form.
           throw batchEx;
       } finally {
           con.connection.setAutoCommit(autoCommit);
       }
       // The reset after a successful insert moves the record number on and restores the Present
       // defaults.
       btn_ResetActionPerformed(null);
         sql2="";
           }          
      else{
          // DateValidation is cleared so the next attempt depends on a fresh check_DateValidation
          // lookup rather than on this date.
          DateValidation="";
        JOptionPane.showMessageDialog(this, "Already Imported...!","Alert",JOptionPane.ERROR_MESSAGE);
        } 
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Lets the user pick a staff member by part of the name typed in txt_Name, then stores the
     * choice in the hidden txt_StaffId and loads that person's monthly rows and totals.
     */
    private void search_Staff() {
        try {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_Name.getText();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // The typed text is placed inside a LIKE pattern with each single quote doubled, so a
            // name containing an apostrophe stays inside the SQL string literal.
            sql="select O.StaffId, O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' "
                    +"+O.PinCode as Address, O.Email, O.MobileNo,O.JoinDate  from  O_Staff_Reg  O where "
                    + " O.Name LIKE '%" + str.toString().replace("'", "''") + "%'  ";    
            // SearchDlgForm receives the typed text and the statement, and reports the chosen id
            // through its IdValue1 field.
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 250);
            df.setSize(500, 150);
            df.setVisible(true);
            // IdValue1 is read as soon as setVisible returns and parsed as an int; 0 means there
            // is nothing to load, and non-numeric or null text throws into the catch.
            if (Integer.parseInt(df.IdValue1) != 0) {
                sql = "select O.StaffId, O.Code, O.Name, O.Address1+' ' +O.Address2 + ' '+O.Address3 +' ' "
                        +"+O.PinCode as Address, O.Email, O.MobileNo,O.JoinDate  from  O_Staff_Reg  O where " 
                        + "  O.StaffId=?   ";
                System.out.println(sql);
                // The chosen id is bound as a parameter to fetch the full staff record for the two
                // text fields.
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, df.IdValue1);
                ResultSet rs1 = ps.executeQuery();
                while (rs1.next()) {
                    txt_StaffId.setText("");
                    txt_StaffId.setText(rs1.getString("StaffId"));               
                    txt_Name.setText("");
                    txt_Name.setText(rs1.getString("Name"));
                 }
              // Both report loads take the dialog's id, the same value now held in txt_StaffId for
              // later month changes.
              Fill_Reports(df.IdValue1);
              Attendance_Reports(df.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

   
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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

        PanelAcHead2.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        // Icons load from /Images on the classpath; a missing file makes getResource return null
        // and the ImageIcon constructor throw while the form is being built.
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_SaveMouseClicked(evt);
            }
        });
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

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
        // Delete starts disabled; only the Edit button enables it.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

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

        jLabel3.setText("Date");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_RecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(570, 570, 570)
                .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Att_Date, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_Att_Date, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3))
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_RecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(42, Short.MAX_VALUE))
        );

        // Four empty placeholder rows show until Reset_Page has Fill_Customers replace the data.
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
            // Only ForeNoon and AfterNoon are editable; the anonymous model survives
            // setDataVector, so this array must keep one entry per column of the loaded grid, ten
            // today.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_Attendance.setColumnSelectionAllowed(true);
        jScrollPane1.setViewportView(tbl_Attendance);
        tbl_Attendance.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 353, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Save_Attendance compares this padded title exactly, so changing its spaces would stop
        // Save from acting.
        tab_Attendance.addTab("   Attendance   ", jPanel1);

        // Pressing Enter in the name field starts search_Staff.
        txt_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_NameKeyPressed(evt);
            }
        });

        jLabel2.setText("Name");

        jLabel4.setText("Attendance Total ");

        lbl_Att_Total.setText("0");

        jLabel6.setText("Present");

        lbl_Present.setText("0");

        jLabel10.setText("Absent");

        lbl_Absent.setText("0");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addComponent(txt_Name, javax.swing.GroupLayout.PREFERRED_SIZE, 192, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(226, 226, 226)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Present, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(lbl_Att_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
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

        // Placeholder with four columns; Fill_Reports replaces both headers and rows.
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
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 331, Short.MAX_VALUE)
                .addContainerGap())
        );

        // While this tab is selected, Save_Attendance returns at once.
        tab_Attendance.addTab("   Reports   ", jPanel3);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Attendance))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Attendance, javax.swing.GroupLayout.PREFERRED_SIZE, 484, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Save is wired to both mouse click and action events; only the action calls Save_Attendance,
     * as a click also fires the action.
     */
    private void btn_SaveMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_SaveMouseClicked
        // Save is handled by the action listener
    }//GEN-LAST:event_btn_SaveMouseClicked

    /**
     * Save_Attendance catches its own exceptions and shows them, so this catch is only a second
     * net.
     */
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
        try {           
            Save_Attendance();   
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches the panel into update mode: disabling Edit is the flag Save_Attendance reads to
     * choose UPDATE over INSERT, and Save's icon and tooltip change to match.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
       try {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            if (tab_Attendance.getTitleAt(tab_Attendance.getSelectedIndex()).equals("   Student Receipt   ")) {               
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btn_EditActionPerformed

    /**
     * Runs the same reset as the action handler; any exception from it is dropped here.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_ResetMouseClicked

    /**
     * Also called with a null event by Save_Attendance after a save and by the mouse handler.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        try {
            Reset_Page();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    /**
     * Acts only when Edit has been pressed, the hidden attendance id is non-empty and the selected
     * tab is titled Student Receipt. It then asks for confirmation, executes the current sql text
     * through con.stmt and resets the form.
     */
    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed
         try {
            if (tab_Attendance.getTitleAt(tab_Attendance.getSelectedIndex()).equals("   Student Receipt   ")) {
                if (btn_Edit.isEnabled() == false) {
                    if (!txt_AttendanceId.getText().isEmpty()) {
                        int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (Delete_response == JOptionPane.YES_OPTION) {
                            System.out.println(sql);
                            con.stmt.executeUpdate(sql);   
                            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                            btn_ResetActionPerformed(null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btn_DeleteActionPerformed

    /**
     * Only the Enter key triggers a search; other keys pass through untouched.
     */
    private void txt_NameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_NameKeyPressed
       try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {               
                 search_Staff();              
                 }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
         
    }//GEN-LAST:event_txt_NameKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor copies these two settings again, along with the user name and
                // password, from Global_2.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;               
                JFrame f= new JFrame();
                Attendance p = new Attendance(); 
                f.getContentPane().add(p);
                // Shows the panel alone in a 1085 by 530 frame that is disposed when closed.
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead2;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    /**
     * Date of the attendance being entered; check_DateValidation and Save_Attendance read it as
     * yyyy-MM-dd.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_Att_Date;
    /**
     * Month filter for the Reports tab; its action listener reloads the reports whenever it
     * changes.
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
    /**
     * These three labels show the day totals from Attendance_Reports, each half-day count divided
     * by two.
     */
    private javax.swing.JLabel lbl_Absent;
    private javax.swing.JLabel lbl_Att_Total;
    private javax.swing.JLabel lbl_Present;
    private javax.swing.JTabbedPane tab_Attendance;
    /**
     * Entry grid loaded by Fill_Customers; its columns follow the *_Field constants.
     */
    private javax.swing.JTable tbl_Attendance;
    /**
     * Reports grid whose headers and rows come entirely from Fill_Reports.
     */
    private javax.swing.JTable tbl_Attendance_Reports;
    /**
     * Hidden; the Delete handler requires it to be non-empty.
     */
    private javax.swing.JTextField txt_AttendanceId;
    private javax.swing.JTextField txt_Name;
    /**
     * Read-only; Staff_Att_Reg_NO fills it, and Save_Attendance uses it as the RecordNo of every
     * row it writes.
     */
    private javax.swing.JTextField txt_RecordNo;
    /**
     * Hidden; holds the staff id picked by search_Staff, which the month listener reads to decide
     * between one staff member and all.
     */
    private javax.swing.JTextField txt_StaffId;
    // End of variables declaration//GEN-END:variables
}
