/*
 * Swing panel with two tabs: one picks SMS recipients and sends a typed message, the other lists
 * records of earlier sends. Chained combo boxes are filled from the database: send-to group,
 * medium, course and division. Item listeners link them, so a new selection reloads the combos
 * below it and, at the course level, refills the recipient table. Send SMS checks the text, probes
 * the network, joins the mobile numbers of the ticked rows into one comma list and sends a single
 * HTTP GET through send_sms. Only when the static sms_sent flag comes back true does it write a
 * MsgSendTo row per ticked recipient and one MsgSend row under the shown record number, then reset
 * the page and fetch the next number. Combo ids and query text travel through shared instance
 * fields, so the order in which these methods run decides which values they see.
 */
package School;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The panel keeps its own DbConn and reads user, company and financial-year ids from Global_2
 * statics when saving. Listeners and button handlers run the database queries and the HTTP request
 * directly, so the interface waits for each one to finish.
 */
public class SendToSMS extends javax.swing.JPanel {

    /**
     * Single connection wrapper for every query here: prepared statements come from
     * con.connection, while Fill_Reports and the clearBatch calls use the shared con.stmt.
     */
    DbConn con;
    /**
     * rowCount feeds the Sl No column while a table is being filled and is set back to 1 when
     * filling ends.
     */
    int rowCount = 0, Count = 0;
    /**
     * Used by Save_SendTo for the batch insert; Save_Msg reassigns it only after that batch has
     * executed.
     */
    PreparedStatement pst = null;
    /**
     * Scratch fields shared by several methods: the loaders, Fill_Customers, Fill_Reports and
     * Save_SendTo each overwrite MediumId, CourseId and the rest with what their own combos hold,
     * so a value only means something right after the method that set it. Message is set by
     * Selected_Customers and read later by Save_Msg.
     */
    String RecordNo, SendDate, SendToId, MediumId, CourseId, DivisionId, Stdnt_Tcr_Id, Message, MessageDate;
    /**
     * Holds the last SQL text built. The loaders and Fill_Customers assign it before preparing;
     * Save_SendTo declares a local sql1 that hides the field.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Static, so one flag serves every instance. send_sms clears it on entry and sets it only
     * after the HTTP response stream opens, and Selected_Customers reads it right after the call.
     */
    private static boolean sms_sent = false;

    /**
     * Builds the page in a fixed order: database settings, components, date pickers, combo
     * contents, then listeners, and last Reset_Page for the record number and both tables.
     */
    public SendToSMS() {

        // Connection settings are copied from Global_2 into the InfineLib_2 statics before DbConn
        // is constructed a few lines below.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Logs host, database and user name; the password is left out.
        System.out.println(InfineLib_2.localhost + " - " + InfineLib_2.DatabaseName + " - " + InfineLib_2.DUName);
        initComponents();
        txt_RecordNo.setEnabled(false);
        // Each picker starts on today's date and shows it as day-month-year with two-digit day and
        // month.
        dtp_SendDate.setDate(Calendar.getInstance().getTime());
        dtp_SendDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        // Runs after initComponents, so its font, 10 columns and word wrapping replace the
        // generated 20-column setting. Its document listener keeps the character and credit labels
        // current.
        TextArea();

        // The loaders run parent first, because each reads the current selection of the combo
        // above it. They also run before any listener is attached: adding the first item to an
        // empty combo selects it and fires a SELECTED event, which would otherwise start the
        // reload chain early.
        SendTo_loadcombo();
        Medium_loadcombo();
        Course_loadcombo();
        Division_loadcombo();
        System.out.println("aaaa");
        // cbo_SendTo and cbo_Medium use the same listener class, which reloads courses. Rebuilding
        // cbo_Course selects its new first item, so Course_ItemChangeListener then reloads
        // divisions and refills the recipient table.
        cbo_SendTo.addItemListener(new Medium_ItemChangeListener());
        cbo_Medium.addItemListener(new Medium_ItemChangeListener());
        cbo_Course.addItemListener(new Course_ItemChangeListener());

        //Reports////////////////
        Medium1_loadcombo();
        // The report combos follow the same parent-first order; Medium1_loadcombo above has no
        // send-to check, so it lists every medium.
        Course1_loadcombo();
        Division1_loadcombo();
        // A second listener on cbo_SendTo reloads the medium list. Choosing 'All' there leaves
        // cbo_Medium with only its 'All' entry.
        cbo_SendTo.addItemListener(new SendTo_ItemChangeListener());
        // The report send-to combo is wired to the medium-level listener. Changing it reloads
        // report courses and, through the course combo's own event, the report divisions and the
        // report table.
        cbo_SendTo1.addItemListener(new Medium1_ItemChangeListener());
        cbo_Medium1.addItemListener(new Medium1_ItemChangeListener());
        cbo_Course1.addItemListener(new Course1_ItemChangeListener());
        // Fills the record number, resets the send filters and loads both tables once every
        // listener is in place.
        Reset_Page();
    }

    /**
     * Returns the send tab to its starting state and refreshes both tables. It also runs after a
     * successful save, which is how the record number moves on for the next send.
     */
    private void Reset_Page() {
        try {
            Style_Form();
            Msg_RecordNo();
            // Each send filter is handed to InfineLib_2.setSelectedValue with 0. Any selection
            // change here fires the listeners attached in the constructor, so the combos below may
            // reload before Fill_Customers runs.
            InfineLib_2.setSelectedValue(cbo_SendTo, 0);
            InfineLib_2.setSelectedValue(cbo_Medium, 0);
            InfineLib_2.setSelectedValue(cbo_Course, 0);
            InfineLib_2.setSelectedValue(cbo_Div, 0);
            dtp_SendDate.setDate(new Date());
            // When the area held text, clearing it fires the document listener, so the labels then
            // read '0/ 160' and 1 credit.
            txtA_Message.setText(null);
            Fill_Customers();
            Fill_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Applies the light-blue theme to the scroll panes, table headers and panels, and gives the
     * record-number field rounded corners. It runs on every reset, so the same styling is simply
     * applied again.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_SendtoList.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_SendtoList.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane3.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_SMSSendReports.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_SMSSendReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jPanel2.setBackground(InfineLib_2.light_blue);
        jPanel3.setBackground(InfineLib_2.light_blue);
        jPanel4.setBackground(InfineLib_2.light_blue);
        jPanel7.setBackground(InfineLib_2.light_blue);
        jPanel8.setBackground(InfineLib_2.light_blue);
        jPanel9.setBackground(InfineLib_2.light_blue);
        PanelAcHead2.setBackground(InfineLib_2.light_blue);
        txt_RecordNo.setBorder(new RoundedCornerBorder());
        txt_RecordNo.setHorizontalAlignment(SwingConstants.CENTER);

        btnToolsTipText();

    }

    /**
     * Makes the reset button show only its icon, with no border, fill, focus ring or opaque
     * background, and a tooltip in place of text.
     */
    private void btnToolsTipText() {
        btn_Reset.setToolTipText("Reset");
        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
    }

    /**
     * Reloads the send tab's medium list whenever a new send-to group is selected.
     */
    class SendTo_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            // A change of selection also produces a DESELECTED event for the old item; this check
            // makes each change reload only once.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                Medium_loadcombo();
            }
        }
    }

    /**
     * Attached to both cbo_SendTo and cbo_Medium: a new selection in either one rebuilds the
     * course list for the medium chosen at that moment.
     */
    class Medium_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                Course_loadcombo();
            }
        }
    }

    /**
     * Fires when cbo_Course gets a new selection, including the automatic one made when
     * Course_loadcombo adds its 'All' entry. It reloads divisions, then refills the recipient
     * table with the filters as they now stand.
     */
    class Course_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                // Divisions are reloaded before Fill_Customers, so the table is built against a
                // division combo that belongs to the newly chosen course.
                Division_loadcombo();
                Fill_Customers();
            }
        }
    }

    //////Reports//////////
    class SendTo1_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            // A new report send-to selection refreshes the report table; the DESELECTED half of
            // the change is skipped.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                Fill_Reports();
            }
        }
    }

    /**
     * Listener for the report tab's send-to and medium combos; it rebuilds the report course list.
     */
    class Medium1_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                Course1_loadcombo();
            }
        }
    }

    /**
     * When a new report course is chosen, this reloads the report divisions and then rebuilds the
     * report table.
     */
    class Course1_ItemChangeListener implements ItemListener {

        // This method is called only if a new item has been selected.
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();

                Division1_loadcombo();
                Fill_Reports();
            }
        }
    }

    /**
     * Fills both send-to combos with the same four fixed entries. Their ids 0 to 3 are what
     * Medium_loadcombo and Fill_Customers branch on: 0 All, 1 Students, 2 Teachers, 3 Staff.
     */
    private void SendTo_loadcombo() {

        try {

            // Clearing first stops repeated calls from adding duplicate entries.
            cbo_SendTo.removeAllItems();
            cbo_SendTo.addItem(new ComboItem("0", "All"));
            cbo_SendTo.addItem(new ComboItem("1", "Students"));
            cbo_SendTo.addItem(new ComboItem("2", "Teachers"));
            cbo_SendTo.addItem(new ComboItem("3", "Staff"));

            //Reports Table//////////////////////////
            cbo_SendTo1.removeAllItems();
            cbo_SendTo1.addItem(new ComboItem("0", "All"));
            cbo_SendTo1.addItem(new ComboItem("1", "Students"));
            cbo_SendTo1.addItem(new ComboItem("2", "Teachers"));
            cbo_SendTo1.addItem(new ComboItem("3", "Staff"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Rebuilds cbo_Medium from the Medium table, sorted by name, behind a leading 'All' entry with
     * id 0. cbo_SendTo must already hold ComboItem entries, because the cast fails on the
     * generated string model.
     */
    private void Medium_loadcombo() {

        try {

            ComboItem SendTo = (ComboItem) cbo_SendTo.getSelectedItem();
            // The chosen send-to id is kept in the shared SendToId field.
            SendToId = SendTo.getid();
            cbo_Medium.removeAllItems();
            // 'All' is added before the early return, so the combo is never left empty and its
            // first item always carries id 0.
            cbo_Medium.addItem(new ComboItem("0", "All"));
            // Example: send-to 'All' (id 0) returns here and leaves only 'All'; 'Students' (id 1)
            // goes on to list every medium.
            if (Integer.parseInt(SendToId) == 0) {
                return;
            }
            sql = "SELECT MediumId,Medium FROM Medium   ORDER BY Medium ASC";
            // The query takes no parameters, so it runs on a fresh Statement from the connection.
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("MediumId");
                String name = rs.getString("Medium");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Medium.addItem(comboItem);
            }
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Same medium list for the report tab, but with no send-to check, so every medium is listed
     * after 'All'.
     */
    private void Medium1_loadcombo() {

        try {
            cbo_Medium1.removeAllItems();
            cbo_Medium1.addItem(new ComboItem("0", "All"));

            sql = "SELECT MediumId,Medium FROM Medium   ORDER BY Medium ASC";
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("MediumId");
                String name = rs.getString("Medium");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Medium1.addItem(comboItem);
            }
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Rebuilds cbo_Course from the Course rows whose MediumId matches the selected medium, in
     * CourseId order, after an 'All' entry with id 0. With medium 'All' the query runs with
     * MediumId '0' and lists whatever rows carry that id.
     */
    private void Course_loadcombo() {
        try {

            ComboItem Medium = (ComboItem) cbo_Medium.getSelectedItem();
            MediumId = Medium.getid();
            // Both removeAllItems and the first addItem change the selection, so each rebuild
            // fires Course_ItemChangeListener and carries on into the division list and the
            // recipient table.
            cbo_Course.removeAllItems();
            cbo_Course.addItem(new ComboItem("0", "All"));

            sql = "select No, Date, MediumId, Course, CourseId from Course where MediumId=? order by CourseId asc ";
            // MediumId is bound as a parameter rather than pasted into the SQL text.
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, MediumId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String id = rs.getString("CourseId");
                String name = rs.getString("Course");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Course.addItem(comboItem);
            }
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Report-tab twin of Course_loadcombo: it reads cbo_Medium1 and fills cbo_Course1, and its
     * rebuild likewise triggers Course1_ItemChangeListener.
     */
    private void Course1_loadcombo() {
        try {

            ComboItem Medium = (ComboItem) cbo_Medium1.getSelectedItem();

            MediumId = Medium.getid();
            cbo_Course1.removeAllItems();
            cbo_Course1.addItem(new ComboItem("0", "All"));

            sql = "select No, Date, MediumId, Course, CourseId from Course where MediumId=? order by CourseId asc ";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, MediumId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String id = rs.getString("CourseId");
                String name = rs.getString("Course");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Course1.addItem(comboItem);
            }
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Rebuilds cbo_Div with the divisions of the selected course, sorted by name, after an 'All'
     * entry with id 0. cbo_Div has no listener, so this rebuild starts no further reloads.
     */
    private void Division_loadcombo() {

        try {

            ComboItem Course = (ComboItem) cbo_Course.getSelectedItem();
            CourseId = Course.getid();
            cbo_Div.removeAllItems();
            cbo_Div.addItem(new ComboItem("0", "All"));
            sql = "select No, Date, DivisionId, Division from Division where CourseId=?  order by Division asc ";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, CourseId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String id = rs.getString("DivisionId");
                String name = rs.getString("Division");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Div.addItem(comboItem);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Report-tab twin of Division_loadcombo, filling cbo_Div1 from the selection in cbo_Course1.
     */
    private void Division1_loadcombo() {

        try {

            ComboItem Course = (ComboItem) cbo_Course1.getSelectedItem();
            CourseId = Course.getid();
            cbo_Div1.removeAllItems();
            cbo_Div1.addItem(new ComboItem("0", "All"));
            sql = "select No, Date, DivisionId, Division from Division where CourseId=?  order by Division asc ";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, CourseId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String id = rs.getString("DivisionId");
                String name = rs.getString("Division");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Div1.addItem(comboItem);
            }
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Shows the next record number for this company: the highest MsgSend.RecordNo for
     * Global_2.COM_ID plus one. COALESCE turns an empty table into 0, so the first number is 1.
     */
    private void Msg_RecordNo() {
        try {

            sql = "SELECT    COALESCE(MAX(RecordNo), 0) as maxBillNo FROM MsgSend where Companyid=? ";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();

            // An aggregate without GROUP BY returns exactly one row, so this loop body runs once.
            while (rs.next()) {

                // The value is parsed as an Integer; a RecordNo that is not a whole number ends in
                // the catch dialog and leaves the field unchanged.
                int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                int BillNo = 1;
                // Trace: a max of 0 fails 1 <= 0, so the else branch shows 1; a max of 7 passes 1
                // <= 7 and shows 8. For any max of zero or more, both branches give max + 1.
                if (BillNo <= maxBillNo) {

                    txt_RecordNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    txt_RecordNo.setText(String.valueOf(BillNo).toString());
                }

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Turns column 9 (Select) into checkboxes and gives it a header built by CheckBoxHeader with
     * MyItemListener. It must run after every setDataVector, because that call rebuilds the
     * table's columns and drops any editors, renderers and header renderers set before.
     */
    private void CheckAll() {
        try {

            TableColumn tc = tbl_SendtoList.getColumnModel().getColumn(9);
            // The table's own Boolean editor and renderer are reused, so this cell edits and
            // displays like any Boolean column.
            tc.setCellEditor(tbl_SendtoList.getDefaultEditor(Boolean.class));
            tc.setCellRenderer(tbl_SendtoList.getDefaultRenderer(Boolean.class));
            tc.setHeaderRenderer(new CheckBoxHeader(new MyItemListener()));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Header checkbox handler: copies its new state into column 9 of every row, ticking or
     * clearing all recipients at once.
     */
    class MyItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            Object source = e.getSource();
            // Only button-like sources carry a checked state, so events from any other source are
            // ignored.
            if (!(source instanceof AbstractButton)) {
                return;
            }
            boolean checked = e.getStateChange() == ItemEvent.SELECTED;
            int y = tbl_SendtoList.getRowCount();
            for (int x = 0; x < y; x++) {
                // setValueAt goes through the model, so Selected_Customers and Save_SendTo see the
                // new ticks.
                tbl_SendtoList.setValueAt(checked, x, 9);
            }
        }
    }

    /**
     * Refills the recipient table from the query that matches the send-to choice: students
     * filtered by medium, course and division; staff with section '1' or '2'; or the
     * vw_School_SMS_SendTo view for 'All'. Every query returns ten columns, and with the added Sl
     * No the table has eleven, which matches the eleven-entry types and canEdit arrays of the
     * table's model class.
     */
    private void Fill_Customers() {
        try {

            ComboItem SendTo = (ComboItem) cbo_SendTo.getSelectedItem();
            SendToId = SendTo.getid();

            ComboItem Medium = (ComboItem) cbo_Medium.getSelectedItem();
            MediumId = Medium.getid();

            ComboItem Course = (ComboItem) cbo_Course.getSelectedItem();
            CourseId = Course.getid();

            ComboItem Div = (ComboItem) cbo_Div.getSelectedItem();
            DivisionId = Div.getid();

            // Values for the ? placeholders, in the order they appear in the chosen SQL; they are
            // bound by position below.
            Vector<String> params = new Vector<String>();
            // Student filters narrow from left to right: medium only, then medium and course, then
            // all three, each adding one more parameter. Example: medium 2, course 5, division 0
            // takes the medium-and-course branch with params [2, 5].
            if (Integer.parseInt(SendToId) == 1) {

                if (Integer.parseInt(MediumId) == 0 && Integer.parseInt(CourseId) == 0 && Integer.parseInt(DivisionId) == 0) {
                    // No filters: every registered student with medium, course and division names.
                    // The inner joins keep only students whose three ids all match rows in those
                    // tables. The empty Select column is a placeholder that is replaced by true
                    // below.
                    sql = "select StudentId,RegNo,FirstName+' '+MiddleName+' '+ LastName as StudentName,ContactName,MobileNo,M.Medium,C.Course,D.Division,'' as  'Select','' as ReceiveType from Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId order by StudentId asc  ";

                } else if (Integer.parseInt(MediumId) > 0 && Integer.parseInt(CourseId) == 0 && Integer.parseInt(DivisionId) == 0) {
                    sql = "select StudentId,RegNo,FirstName+' '+MiddleName+' '+ LastName as StudentName,ContactName,MobileNo,M.Medium,C.Course,D.Division,'' as  'Select','' as ReceiveType from Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId WHERE R.MediumId=? order by R.StudentId asc ";
                    params.add(MediumId);

                } else if (Integer.parseInt(MediumId) > 0 && Integer.parseInt(CourseId) > 0 && Integer.parseInt(DivisionId) == 0) {
                    sql = "select StudentId,RegNo,FirstName+' '+MiddleName+' '+ LastName as StudentName,ContactName,MobileNo,M.Medium,C.Course,D.Division,'' as  'Select','' as ReceiveType from Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId WHERE R.MediumId=? AND R.CourseId=?  order by R.StudentId asc ";
                    params.add(MediumId);
                    params.add(CourseId);

                } else if (Integer.parseInt(MediumId) > 0 && Integer.parseInt(CourseId) > 0 && Integer.parseInt(DivisionId) > 0) {
                    sql = "select StudentId,RegNo,FirstName+' '+MiddleName+' '+ LastName as StudentName,ContactName,MobileNo,M.Medium,C.Course,D.Division,'' as  'Select','' as ReceiveType from Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId WHERE R.MediumId=? AND R.CourseId=? AND R.DivisionId =? order by R.StudentId asc ";
                    params.add(MediumId);
                    params.add(CourseId);
                    params.add(DivisionId);

                }
            } else if (Integer.parseInt(SendToId) == 2) {

                // SendToId 2 lists the SchoolStaff rows with section '1'; no parameters are bound.
                sql = "   select StaffId,RegNo,FirstName+' '+MiddleName+' '+LastName as Name,Email,MobileNo,Designation,Grade,Section,'' as  'Select','' as ReceiveType  from SchoolStaff where section='1' ";

            } else if (Integer.parseInt(SendToId) == 3) {

                // SendToId 3 takes the SchoolStaff rows with section '2'.
                sql = "   select StaffId,RegNo,FirstName+' '+MiddleName+' '+LastName as Name,Email,MobileNo,Designation,Grade,Section,'' as  'Select','' as ReceiveType  from SchoolStaff where section='2' ";
            } else {

                // Any other id reaches this branch; the combo offers only 0 here, which reads the
                // combined view with the same ten-column shape.
                sql = "SELECT Id,RegNo,Name,Contact,MobileNo,A,B,C,'' as 'Select',ReceiveType  FROM vw_School_SMS_SendTo ";
            }

            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // JDBC parameter positions start at 1, hence p + 1.
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_SendtoList.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColumnCount = dm.getColumnCount();
            // Rows are removed from the last index down, so the indices still to be removed stay
            // valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // Headers are the query's column names behind an extra 'Sl No', so the SQL aliases
            // replace the headers defined in initComponents.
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

                // Row layout: serial number, query columns 1 to 8, a Boolean true in place of the
                // empty Select column, then query column 10. Every fetched recipient therefore
                // starts ticked.
                row.addElement(rowCount);
                row.addElement(rs.getString(1));
                row.addElement(rs.getString(2));
                row.addElement(rs.getString(3));
                row.addElement(rs.getString(4));
                row.addElement(rs.getString(5));
                row.addElement(rs.getString(6));
                row.addElement(rs.getString(7));
                row.addElement(rs.getString(8));
                row.addElement(true);
                row.addElement(rs.getString(10));

                data.add(row);
                rowCount++;

            }

            rowCount = 1;
            // setDataVector keeps the anonymous model subclass, so column 9 still reports
            // Boolean.class and the canEdit flags still apply. It also rebuilds the columns, which
            // is why the widths and CheckAll come after it.
            dm.setDataVector(data, columnNames);

            tbl_SendtoList.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_SendtoList.getColumnModel().getColumn(0).setMaxWidth(40);
            // Column 1 holds the record id that Save_SendTo stores. A minimum and maximum width of
            // zero hide it on screen while it stays in the model.
            tbl_SendtoList.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_SendtoList.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_SendtoList.getColumnModel().getColumn(2).setMinWidth(50);
            tbl_SendtoList.getColumnModel().getColumn(2).setMaxWidth(50);
            tbl_SendtoList.getColumnModel().getColumn(3).setMinWidth(100);
            tbl_SendtoList.getColumnModel().getColumn(4).setMinWidth(40);
            tbl_SendtoList.getColumnModel().getColumn(5).setMinWidth(80);
            tbl_SendtoList.getColumnModel().getColumn(5).setMaxWidth(80);
            tbl_SendtoList.getColumnModel().getColumn(6).setMinWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(6).setMaxWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(7).setMinWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(7).setMaxWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(8).setMinWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(8).setMaxWidth(60);
            tbl_SendtoList.getColumnModel().getColumn(9).setMinWidth(80);
            tbl_SendtoList.getColumnModel().getColumn(9).setMaxWidth(80);
            // Column 10, ReceiveType, is hidden the same way.
            tbl_SendtoList.getColumnModel().getColumn(10).setMinWidth(0);
            tbl_SendtoList.getColumnModel().getColumn(10).setMaxWidth(0);

            // Must come after setDataVector; see CheckAll.
            CheckAll();
            InfineLib_2.setNewTableHead(tbl_SendtoList);
            InfineLib_2.HeaderRenderer_Align(tbl_SendtoList);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets up the message area and attaches a DocumentListener, so every insert, removal or
     * attribute change recomputes the two labels.
     */
    private void TextArea() {
        try {

            txtA_Message.setFont(new Font("URW Chancery L", Font.ITALIC, 16));
            txtA_Message.setSize(150, 200);
            txtA_Message.setColumns(10);
            txtA_Message.setLineWrap(true);
            txtA_Message.setWrapStyleWord(true);
            txtA_Message.getDocument().addDocumentListener(new DocumentListener() {

                @Override
                public void changedUpdate(DocumentEvent e) {
                    update();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    update();
                }

                @Override
                public void insertUpdate(DocumentEvent e) {
                    update();
                }

                public void update() {
                    // Written on every change; for example, 45 characters shows '45/ 160'.
                    lbl_Characters.setText(txtA_Message.getText().length() + "/ 160");
                    // Integer division drops the fraction before the value reaches the float. So
                    // lengths 0 to 159 give Count 0 and 1 credit, and lengths 160 to 319 give
                    // Count 1 and 2 credits.
                    float Count = txtA_Message.getText().length() / 160;

                    int CountA = 0;
                    System.out.println(txtA_Message.getText().length());
                    System.out.println(Count);
                    if (Count > 0 && Count < 2) {
                        CountA = 2;
                    } else {
                        CountA = 1;
                    }
                    lbl_Credits.setText(String.valueOf(CountA));
                }
            });

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Collects the mobile numbers of the ticked rows, sends the message once to all of them and,
     * on success, records the send.
     */
    private void Selected_Customers() {
        try {

            String Str_Mobile = "";
            for (int i = 0; i < tbl_SendtoList.getRowCount(); i++) {
                // Column 9 holds the Boolean tick, and its string form is compared with 'true'.
                if (tbl_SendtoList.getValueAt(i, 9).toString().matches("true")) {
                    // Column 5 is the mobile number. Whitespace is removed first, then any of the
                    // characters - + . ^ : , so '+1 23-45' becomes '12345'. Each number is
                    // followed by a comma.
                    Str_Mobile = Str_Mobile + tbl_SendtoList.getValueAt(i, 5).toString().replaceAll("\\s", "").replaceAll("[-+.^:,]", "") + ",";

                }

            }
            // Drops the trailing comma, so 'a,b,' becomes 'a,b'. With no ticked row the string is
            // empty, substring(0, -1) throws, and the catch shows the error, so nothing is sent or
            // saved.
            Str_Mobile = Str_Mobile.substring(0, Str_Mobile.length() - 1);
            // Kept in the shared Message field because Save_Msg reads it later.
            Message = txtA_Message.getText();
            // send_sms shows its own failures and does not rethrow them, so Save_SendTo below runs
            // only when the request succeeded.
            send_sms(Str_Mobile, Message);
            if (!sms_sent) {
                return;
            }
            Save_SendTo();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Writes one MsgSendTo row per ticked recipient, all under the record number shown in
     * txt_RecordNo and the current filter ids, then hands over to Save_Msg for the message row.
     */
    private void Save_SendTo() {
        try {

            String sql1 = "INSERT INTO  MsgSendTo( RecordNo,SendDate,SendToId,MediumId,CourseId,DivId,Stdnt_Tcr_Id,UserId,CompanyId,FinyearId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // The send date is stored as text in dd-MM-yyyy form, the same form the date pickers
            // display.
            SendDate = dateFormat.format(dtp_SendDate.getDate());
            RecordNo = txt_RecordNo.getText();

            // Filter ids are read again from the combos rather than taken from the shared fields,
            // which Fill_Reports or a loader may have overwritten.
            ComboItem SendTo = (ComboItem) cbo_SendTo.getSelectedItem();
            SendToId = SendTo.getid();

            ComboItem Medium = (ComboItem) cbo_Medium.getSelectedItem();
            MediumId = Medium.getid();

            ComboItem Course = (ComboItem) cbo_Course.getSelectedItem();
            CourseId = Course.getid();

            ComboItem Div = (ComboItem) cbo_Div.getSelectedItem();
            DivisionId = Div.getid();

            System.out.println(tbl_SendtoList.getRowCount());
            pst = con.connection.prepareStatement(sql1);
            // Same tick test as Selected_Customers, so the rows saved are the rows the message was
            // addressed to.
            for (int i = 0; i < tbl_SendtoList.getRowCount(); i++) {

                if (tbl_SendtoList.getValueAt(i, 9).toString().matches("true")) {

                    // Column 1 holds the StudentId, StaffId or view Id, depending on which query
                    // filled the table.
                    Stdnt_Tcr_Id = tbl_SendtoList.getValueAt(i, 1).toString();
                    System.out.println("Stdnt_Tcr_Id" + Stdnt_Tcr_Id);
                    pst.setString(1, RecordNo);
                    pst.setString(2, SendDate);
                    pst.setString(3, SendToId);
                    pst.setString(4, MediumId);
                    pst.setString(5, CourseId);
                    pst.setString(6, DivisionId);
                    pst.setString(7, Stdnt_Tcr_Id);
                    // User, company and financial-year ids come from Global_2 statics.
                    pst.setString(8, String.valueOf(Global_2.USR_ID));
                    pst.setString(9, String.valueOf(Global_2.COM_ID));
                    pst.setString(10, String.valueOf(Global_2.FIN_ID));
                    // The statement is prepared once; only the values change per row, and
                    // executeBatch sends all the queued rows together.
                    pst.addBatch();
                }

            }
            System.out.println("sql1 = " + sql1);
            // If the batch throws, the catch below reports it and Save_Msg is never reached, so no
            // MsgSend row is written for this record number.
            pst.executeBatch();
            sql2 = "";
            // Passes the same record number and date, so both tables share them for this send.
            Save_Msg(RecordNo, SendDate);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Inserts the MsgSend row that carries the message text for this record number, then resets
     * the page, which reads the highest record number again and so shows the next one.
     */
    private void Save_Msg(String RecordNo, String SendDate) {
        try {
            // The message is free text, so it is bound as a parameter
            sql = "INSERT INTO MsgSend (RecordNo,Message,SendDate,UserId,CompanyId,FinyearId) VALUES (?, ?, ?, ?, ?, ?)";

            System.out.println(sql);

            pst = con.connection.prepareStatement(sql);
            pst.setString(1, RecordNo);
            // Message is the field set in Selected_Customers before the send.
            pst.setString(2, Message);
            pst.setString(3, SendDate);
            pst.setString(4, String.valueOf(Global_2.USR_ID));
            pst.setString(5, String.valueOf(Global_2.COM_ID));
            pst.setString(6, String.valueOf(Global_2.FIN_ID));
            pst.executeUpdate();

            // Reached only after a successful insert; on failure the catch leaves the form as it
            // was.
            Reset_Page();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sends one GET request whose query string carries the key, the comma-separated numbers, the
     * encoded message, the route and the sender id from Global_2. It is static and reports errors
     * in dialogs instead of throwing, so callers learn the outcome only from sms_sent.
     */
    public static void send_sms(String Mob, String Msg) {
        try {

            // Cleared first, so a flag left true by an earlier send cannot count as success for
            // this one.
            sms_sent = false;
            //Your authentication key
            String authkey = Global_2.sms_authkey;
            //Multiple mobiles numbers separated by comma
            String mobiles = Mob;
            //Sender ID
            String senderId = Global_2.sms_SenderId;
            //Your message to send
            String message = Msg;
            //define route
            String route = "4";

            URLConnection myURLConnection = null;
            URL myURL = null;
            BufferedReader reader = null;

            //encoding message 
            System.out.println("mobiles-" + mobiles + "-message-" + message);
            // Only the message is URL-encoded as UTF-8; for example, a space becomes '+' and '&'
            // becomes '%26'. The numbers and the Global_2 values are appended as they are.
            String encoded_message = URLEncoder.encode(message, "UTF-8");

            //Send SMS API
            String mainUrl = Global_2.sms_mainUrl;

            //Prepare parameter string 
            StringBuilder sbPostData = new StringBuilder(mainUrl);
            // Parameters are appended straight after the base address with no separator before
            // 'authkey=', so Global_2.sms_mainUrl must already end where the query string begins,
            // for example with '?'.
            sbPostData.append("authkey=" + authkey);
            sbPostData.append("&mobiles=" + mobiles);
            sbPostData.append("&message=" + encoded_message);
            sbPostData.append("&route=" + route);
            sbPostData.append("&sender=" + senderId);

            mainUrl = sbPostData.toString();
            // The log line replaces the key value with ****.
            System.out.println("mainUrl-" + mainUrl.replace("authkey=" + authkey, "authkey=****"));
            try {
                //prepare connection
                myURL = new URL(mainUrl);
                // openConnection and connect only set up the link; the outcome of the request
                // shows when the input stream is requested below.
                myURLConnection = myURL.openConnection();
                myURLConnection.connect();

                // For an HTTP address, an error status of 400 or above makes getInputStream throw
                // IOException, so the flag below stays false. The response body itself is not
                // read.
                reader = new BufferedReader(new InputStreamReader(myURLConnection.getInputStream()));

                reader.close();
                // Set only when the stream opened, which is what Selected_Customers treats as
                // success.
                sms_sent = true;
            } catch (IOException ex) {
                // Shown with a null parent because this method is static and has no panel to
                // center on.
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Rebuilds the report table from MsgSendTo joined to MsgSend by record number and to the
     * student, medium, course and division tables, limited to rows saved with SendToId '1'. On the
     * way in, the report combos are read into the shared fields.
     */
    private void Fill_Reports() {
        try {
            ComboItem SendTo = (ComboItem) cbo_SendTo1.getSelectedItem();
            SendToId = SendTo.getid();

            ComboItem Medium = (ComboItem) cbo_Medium1.getSelectedItem();
            MediumId = Medium.getid();

            ComboItem Course = (ComboItem) cbo_Course1.getSelectedItem();
            CourseId = Course.getid();

            ComboItem Div = (ComboItem) cbo_Div1.getSelectedItem();
            DivisionId = Div.getid();

            sql = "SELECT MsgSendTo.RecordNo,MsgSendTo.SendDate,R.RegNo,R.FirstName+' '+R.MiddleName+' '+R.LastName as 'Student/Teacher/Staff Name',ContactName As 'Guardian Name',MobileNo,M.Medium,C.Course,D.Division,MsgSend.Message   FROM MsgSendTo inner  JOIN MsgSend ON MsgSend.RecordNo=MsgSendTo.RecordNo inner join Student_Reg R on R.StudentId=MsgSendTo.Stdnt_Tcr_Id and MsgSendTo.SendToId='1' INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId ";
            // Runs on the shared con.stmt; running another query on that Statement before this
            // loop finishes would close this ResultSet.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_SMSSendReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColumnCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();

            int columnCount = md.getColumnCount();
            // Headers come from the query aliases behind 'Sl No' and replace the four placeholder
            // titles set in initComponents.
            columnNames.add("Sl No");
            for (int column = 1; column <= columnCount; column++) {

                columnNames.add(md.getColumnName(column));
            }

            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);

                row.addElement(rowCount);

                // Every column is copied as text, so the ten query columns plus Sl No give eleven
                // table columns, which are indices 0 to 10 in the width settings below.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }

                data.add(row);
                rowCount++;

            }

            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // Widths are set after setDataVector because that call rebuilds the columns.
            tbl_SMSSendReports.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_SMSSendReports.getColumnModel().getColumn(0).setMaxWidth(40);

            tbl_SMSSendReports.getColumnModel().getColumn(1).setMinWidth(60);
            tbl_SMSSendReports.getColumnModel().getColumn(1).setMaxWidth(60);

            tbl_SMSSendReports.getColumnModel().getColumn(2).setMinWidth(80);
            tbl_SMSSendReports.getColumnModel().getColumn(2).setMaxWidth(80);

            tbl_SMSSendReports.getColumnModel().getColumn(3).setMinWidth(60);
            tbl_SMSSendReports.getColumnModel().getColumn(3).setMaxWidth(60);

            tbl_SMSSendReports.getColumnModel().getColumn(4).setMinWidth(100);

            tbl_SMSSendReports.getColumnModel().getColumn(5).setMinWidth(80);
            tbl_SMSSendReports.getColumnModel().getColumn(6).setMinWidth(80);
            tbl_SMSSendReports.getColumnModel().getColumn(6).setMaxWidth(80);

            tbl_SMSSendReports.getColumnModel().getColumn(7).setMinWidth(60);
            tbl_SMSSendReports.getColumnModel().getColumn(7).setMaxWidth(60);

            tbl_SMSSendReports.getColumnModel().getColumn(8).setMinWidth(60);
            tbl_SMSSendReports.getColumnModel().getColumn(8).setMaxWidth(60);

            tbl_SMSSendReports.getColumnModel().getColumn(9).setMinWidth(60);
            tbl_SMSSendReports.getColumnModel().getColumn(9).setMaxWidth(60);

            tbl_SMSSendReports.getColumnModel().getColumn(10).setMinWidth(150);

            InfineLib_2.setNewTableHead(tbl_SMSSendReports);
            InfineLib_2.HeaderRenderer_Align(tbl_SMSSendReports);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Generated layout code: creates every component, gives the combos placeholder string models
     * and the tables placeholder models, and lays out the send tab, the report tab and the reset
     * bar above them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabbedPane1 = new JTabbedPane();
        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        jPanel2 = new JPanel();
        dtp_SendDate = new JXDatePicker();
        jLabel1 = new JLabel();
        txt_RecordNo = new JTextField();
        jLabel2 = new JLabel();
        cbo_SendTo = new JComboBox<>();
        jLabel5 = new JLabel();
        cbo_Course = new JComboBox<>();
        jLabel6 = new JLabel();
        cbo_Div = new JComboBox<>();
        jLabel7 = new JLabel();
        cbo_Medium = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        tbl_SendtoList = new JTable();
        jPanel7 = new JPanel();
        jScrollPane2 = new JScrollPane();
        txtA_Message = new JTextArea();
        lbl_Characters = new JLabel();
        jLabel3 = new JLabel();
        btn_SendSMS = new JButton();
        lbl_Credits = new JLabel();
        jLabel4 = new JLabel();
        btn_Clear = new JButton();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        dtp_From = new JXDatePicker();
        jLabel8 = new JLabel();
        dtp_To = new JXDatePicker();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        cbo_SendTo1 = new JComboBox<>();
        jLabel11 = new JLabel();
        cbo_Medium1 = new JComboBox<>();
        jLabel12 = new JLabel();
        cbo_Course1 = new JComboBox<>();
        jLabel13 = new JLabel();
        cbo_Div1 = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        tbl_SMSSendReports = new JTable();
        PanelAcHead2 = new JPanel();
        btn_Reset = new JButton();

        jLabel1.setText("Record No");

        jLabel2.setText("Send To");

        // Placeholder strings only: the loaders replace them with ComboItem entries before any
        // code casts the selection to ComboItem.
        cbo_SendTo.setModel(new DefaultComboBoxModel<>(new String[] { "Students", "Teachers" }));

        jLabel5.setText("Course/STD");

        cbo_Course.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel6.setText("Div.");

        cbo_Div.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel7.setText("Medium");

        cbo_Medium.setModel(new DefaultComboBoxModel<>(new String[] { "Eng", "Mal" }));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // In these GroupLayout calls, -1 is GroupLayout.DEFAULT_SIZE and -2 is PREFERRED_SIZE. So
        // (txt_RecordNo, -2, 101, -2) fixes the width at the preferred 101, with minimum and
        // maximum tied to it.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txt_RecordNo, -2, 101, -2))
                        .addComponent(dtp_SendDate, -2, -1, -2))
                    .addGap(18, 18, 18)
                    .addComponent(jLabel2, -2, 48, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(cbo_SendTo, -2, 100, -2)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel7, -2, 70, -2)
                    .addGap(18, 18, 18)
                    .addComponent(cbo_Medium, -2, 101, -2)
                    .addGap(22, 22, 22)
                    .addComponent(jLabel5, -1, 85, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cbo_Course, -2, 100, -2)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel6, -2, 31, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(cbo_Div, -2, 100, -2)
                    .addGap(26, 26, 26))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_RecordNo, -2, -1, -2)
                        .addComponent(jLabel2)
                        .addComponent(cbo_SendTo, -2, -1, -2)
                        .addComponent(jLabel7)
                        .addComponent(cbo_Medium, -2, -1, -2)
                        .addComponent(cbo_Course, -2, -1, -2)
                        .addComponent(jLabel5)
                        .addComponent(cbo_Div, -2, -1, -2)
                        .addComponent(jLabel6))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_SendDate, -2, -1, -2)
                    .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Eleven columns whose order Fill_Customers reproduces. setDataVector later replaces the
        // rows and headers, but this model class with its types and canEdit arrays stays.
        tbl_SendtoList.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl No", "Id", "RegNo", "Name", "ContactPerson", "Mobile No", "MediumName", "CourseName", "DivisionName", "Select", "Title 11"
            }
        ) {
            // Column 9 is Boolean, so it renders and edits as a checkbox. The array is indexed by
            // column number, so the table must never have more than eleven columns.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class, Object.class
            };
            // Sl No, Id, Name and Mobile No are read-only; the other columns, including the tick
            // column, can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, false, true, true, true, true, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(tbl_SendtoList);

        txtA_Message.setColumns(20);
        txtA_Message.setRows(5);
        // keyTyped applies the length cap; keyReleased goes to an empty handler.
        txtA_Message.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtA_MessageKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtA_MessageKeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(txtA_Message);

        lbl_Characters.setText("0/160");

        jLabel3.setText("Characters");

        btn_SendSMS.setText("Send SMS");
        // Send SMS starts the whole send-and-save chain through btn_SendSMSActionPerformed.
        btn_SendSMS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendSMSActionPerformed(evt);
            }
        });

        lbl_Credits.setText("1");

        jLabel4.setText("Credits");

        btn_Clear.setText("Clear");
        btn_Clear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ClearActionPerformed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                    .addContainerGap(-1, Short.MAX_VALUE)
                    .addComponent(btn_Clear)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btn_SendSMS)
                    .addGap(27, 27, 27))
                .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel7Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jScrollPane2, -1, 243, Short.MAX_VALUE)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                            .addComponent(lbl_Characters, -2, 64, -2)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabel3, -2, 79, -2)
                            .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addComponent(lbl_Credits, -2, 30, -2)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabel4)))
                    .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane2, -2, 145, -2)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel7Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel4)
                            .addComponent(lbl_Credits, -1, -1, Short.MAX_VALUE))
                        .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Characters)
                            .addComponent(jLabel3)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btn_SendSMS)
                        .addComponent(btn_Clear))
                    .addGap(79, 79, 79))
        );

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, -1, -1, Short.MAX_VALUE)
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addComponent(jScrollPane1)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jPanel7, -2, -1, -2)))
                    .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel2, -2, -1, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel7, -1, -1, Short.MAX_VALUE)
                        .addComponent(jScrollPane1, -2, 0, Short.MAX_VALUE))
                    .addContainerGap())
        );

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel9, -1, -1, Short.MAX_VALUE)
                    .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel9, -1, -1, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // The send tab comes first; the report tab is added once its panels are built.
        jTabbedPane1.addTab("   Send To   ", jPanel8);

        jLabel8.setText("From Date");

        jLabel9.setText("To Date");

        jLabel10.setText("Send To");

        cbo_SendTo1.setModel(new DefaultComboBoxModel<>(new String[] { "Students", "Teachers" }));

        jLabel11.setText("Medium");

        cbo_Medium1.setModel(new DefaultComboBoxModel<>(new String[] { "Eng", "Mal" }));

        jLabel12.setText("Course/STD");

        cbo_Course1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel13.setText("Division");

        cbo_Div1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addComponent(jLabel9)
                            .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addComponent(dtp_To, -2, -1, -2))
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addComponent(jLabel8)
                            .addGap(32, 32, 32)
                            .addComponent(dtp_From, -2, -1, -2)))
                    .addGap(18, 18, 18)
                    .addComponent(jLabel10, -2, 48, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(cbo_SendTo1, -2, 100, -2)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel11, -1, 70, Short.MAX_VALUE)
                    .addGap(18, 18, 18)
                    .addComponent(cbo_Medium1, -2, 101, -2)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel13, -1, -1, Short.MAX_VALUE)
                        .addComponent(jLabel12, -1, 70, Short.MAX_VALUE))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(cbo_Course1, Alignment.TRAILING, -2, 100, -2)
                        .addComponent(cbo_Div1, Alignment.TRAILING, -2, 100, -2))
                    .addGap(171, 171, 171))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(dtp_From, -2, -1, -2)
                        .addComponent(jLabel8)
                        .addComponent(jLabel10)
                        .addComponent(cbo_SendTo1, -2, -1, -2)
                        .addComponent(jLabel11)
                        .addComponent(cbo_Medium1, -2, -1, -2)
                        .addComponent(cbo_Course1, -2, -1, -2)
                        .addComponent(jLabel12))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel13)
                            .addComponent(cbo_Div1, -2, -1, -2))
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(dtp_To, -2, -1, -2)
                            .addComponent(jLabel9)))
                    .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Four placeholder columns, replaced by the eleven built in Fill_Reports. The plain
        // DefaultTableModel leaves every cell editable.
        tbl_SMSSendReports.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tbl_SMSSendReports);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel4, -1, -1, Short.MAX_VALUE)
                        .addComponent(jScrollPane3))
                    .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel4, -2, -1, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, -2, 455, -2)
                    .addContainerGap(-1, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("   Reports   ", jPanel3);

        PanelAcHead2.setBackground(new Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        // The icon is loaded from the classpath; if the image is missing, getResource returns null
        // and the ImageIcon constructor then throws.
        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The mouse listener sends clicks to the same reset handler as the action listener.
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHead2Layout = new GroupLayout(PanelAcHead2);
        PanelAcHead2.setLayout(PanelAcHead2Layout);
        PanelAcHead2Layout.setHorizontalGroup(
            PanelAcHead2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHead2Layout.createSequentialGroup()
                    .addContainerGap(-1, Short.MAX_VALUE)
                    .addComponent(btn_Reset, -2, 31, -2)
                    .addGap(43, 43, 43))
        );
        PanelAcHead2Layout.setVerticalGroup(
            PanelAcHead2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(PanelAcHead2Layout.createSequentialGroup()
                    .addComponent(btn_Reset, -2, 31, -2)
                    .addGap(1, 1, 1))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jTabbedPane1)
                        .addComponent(PanelAcHead2, -1, -1, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Outer layout: the reset bar sits above the tabbed pane, which is fixed at 442 pixels
        // high.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead2, -2, -1, -2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTabbedPane1, -2, 442, -2)
                    .addContainerGap(-1, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void txtA_MessageKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtA_MessageKeyReleased
    }//GEN-LAST:event_txtA_MessageKeyReleased

    /**
     * Once the text holds 320 characters, each further typed key is consumed with a beep, so the
     * character is not inserted. 320 is twice the 160 shown in the counter label.
     */
    private void txtA_MessageKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtA_MessageKeyTyped
        try {

            if (txtA_Message.getText().length() >= 320) {
                getToolkit().beep();
                evt.consume();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txtA_MessageKeyTyped

    /**
     * Checks run in this order: length, network reachability, empty text. Selected_Customers then
     * does the send and the save.
     */
    private void btn_SendSMSActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_SendSMSActionPerformed
        try {
            // Same 320 cap as the key handler, applied here to text that arrived without a typed
            // key.
            if (txtA_Message.getText().length() >= 320) {
                JOptionPane.showMessageDialog(this, "Cant sent Character limit exceeded....", "Message", JOptionPane.ERROR_MESSAGE);
                return;
            }

            try {
                // Reachability probe to a fixed public web address; the local con declared here
                // hides the DbConn field inside this block.
                URL url = new URL("http://www.google.com");
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                // Only an exception stops the send. A reply with a status other than 200 is simply
                // not logged, and the flow goes on.
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }

            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
               
            }
          
            // An empty message is refused only after the network probe, so an empty send still
            // makes one probe request.
            if(txtA_Message.getText().length()==0){
                JOptionPane.showMessageDialog(this, "Cant sent, No Message....", "Message", JOptionPane.ERROR_MESSAGE);
                return;
            }
            Selected_Customers();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SendSMSActionPerformed

    private void btn_ClearActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ClearActionPerformed
        try {
            // When the area held text, setText(null) fires the document listener first, which
            // writes '0/ 160' and 1 credit. The next two lines then overwrite these with '0/160'
            // and '0'.
            txtA_Message.setText(null);
            lbl_Characters.setText("0/160");
            lbl_Credits.setText("0");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ClearActionPerformed

    private void btn_ResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        try {
            // Passes null for the event, which the action handler never reads.
            btn_ResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_ResetMouseClicked

    private void btn_ResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        try {

            // Emptying the model, adding back one blank row and signalling a structure change
            // clears the recipient list before Reset_Page refills it through Fill_Customers.
            DefaultTableModel model = (DefaultTableModel) tbl_SendtoList.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            Reset_Page();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Shows the panel alone in a 1000 by 530 frame on the event thread; closing it
                // disposes only that window.
                JFrame f = new JFrame();
                SendToSMS p = new SendToSMS();
                f.getContentPane().add(p);
                f.setSize(1000, 530);
                f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead2;
    private JButton btn_Clear;
    private JButton btn_Reset;
    private JButton btn_SendSMS;
    private JComboBox cbo_Course;
    private JComboBox cbo_Course1;
    private JComboBox cbo_Div;
    private JComboBox cbo_Div1;
    private JComboBox cbo_Medium;
    private JComboBox cbo_Medium1;
    /**
     * cbo_SendTo, cbo_Medium and cbo_Course carry the send tab's listeners; cbo_Div has none.
     */
    private JComboBox cbo_SendTo;
    private JComboBox cbo_SendTo1;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_SendDate;
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTabbedPane jTabbedPane1;
    private JLabel lbl_Characters;
    private JLabel lbl_Credits;
    private JTable tbl_SMSSendReports;
    /**
     * Recipient table columns: 1 is the hidden id, 5 the mobile number, 9 the tick and 10 the
     * hidden ReceiveType.
     */
    private JTable tbl_SendtoList;
    private JTextArea txtA_Message;
    private JTextField txt_RecordNo;
    // End of variables declaration//GEN-END:variables
}
