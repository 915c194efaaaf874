/*
 * Edits one vehicle job card at a time on the first tab and lists the job cards of a date range on
 * the second. All of it is stored in the Job_Card table and scoped to the company and financial
 * year held in Global_2. The constructor builds the widgets, sets up the connection and ends with
 * a reset, which numbers the next card and reloads the list. Save, delete and reset all end in a
 * reset. A double-click in the list loads a card, and the hidden JobCardId field then decides
 * whether saving updates it or inserts a new one. Enter in the vehicle or customer field opens a
 * search dialog that fills the form.
 */
package JOBCard;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Vehicle job card (Vehicle › JobCard): the vehicle brought in (picked from the Vehicle register
 * or typed), its owner, the odometer reading, the complaints, the work done, the mechanic, the
 * estimate and the status. A job card is billed from the Qatar POS sales screen
 * (Sales_Price_POS_M4U_TXT_Qatar), which marks it "Billed" with the bill number. Rows are kept in
 * Job_Card; the "Reports" tab lists the job cards of a date range.
 */
public class Job_Card extends javax.swing.JPanel {

    /**
     * Created in the constructor and shared by every query of the screen.
     */
    DbConn con;
    /**
     * Used to store the estimate with two decimals, so 12.5 is saved as "12.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The date text sent to the database and parsed back from it. Only the first ten characters of
     * a stored date are read with it.
     */
    SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the last search query built, which is passed to the search dialogs.
     */
    String sql;

    public Job_Card() {
        // Must run first, because every later step touches the widgets it creates.
        initComponents();
        // The database settings are put into InfineLib_2 before the DbConn from that same library
        // is created, so keep these lines ahead of it.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The two id fields stay hidden. An empty JobCardId means a new card, and CustomerId is
        // set only by a customer search or a loaded card.
        txt_JobCardId.setVisible(false);
        txt_CustomerId.setVisible(false);
        JXDatePicker[] dates = {dtp_JobDate, dtp_DeliveryDate, dtp_From, dtp_To};
        for (JXDatePicker d : dates) {
            d.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
            // The pickers get today's date before the report listeners are added below, so this
            // does not trigger a list reload.
            d.setDate(Calendar.getInstance().getTime());
        }
        // Must come before the reset, which selects index 0. On an empty combo box that call would
        // throw.
        Status_loadcombo();
        Form_Style();
        // Changing either report date reloads the list for the new range.
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
        InfineLib_2.setNewTableHead(tbl_JobCard);
        InfineLib_2.HeaderRenderer_Align(tbl_JobCard);
        setPreferredSize(new Dimension(980, 560));
        // The reset clears the form, proposes the next card number and loads today's list, so it
        // needs con and the status items already in place.
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_JobCard.getTableHeader().setBackground(light_blue);
        tbl_JobCard.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        JTextField[] fields = {txt_JobCardNo, txt_VehicleNo, txt_Make, txt_Model, txt_CustomerName, txt_Mobile, txt_KM,
            txt_Mechanic, txt_Estimate};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        txt_Estimate.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_KM.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_JobCardNo.setHorizontalAlignment(SwingConstants.CENTER);
        JButton[] buttons = {btnSave, btnDelete, btnReset};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
        txt_VehicleNo.setToolTipText("Vehicle No, Press Enter Key to search the vehicle register");
        txt_CustomerName.setToolTipText("Search Customer Name, Press Enter Key");
    }

    private void Status_loadcombo() {
        cbo_Status.removeAllItems();
        // Each status uses the same text as both its id and its label, so the saved Status column
        // holds this text.
        cbo_Status.addItem(new ComboItem("Open", "Open"));
        cbo_Status.addItem(new ComboItem("Work In Progress", "Work In Progress"));
        cbo_Status.addItem(new ComboItem("Completed", "Completed"));
        cbo_Status.addItem(new ComboItem("Delivered", "Delivered"));
        cbo_Status.addItem(new ComboItem("Billed", "Billed"));
    }

    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_JobCard();
        }
    }

    /**
     * Proposes the next card number as the highest number within the company and financial year
     * plus one. For example, cards 1 to 7 give 8, and a year with no cards gives 0 + 1 = 1 through
     * the COALESCE.
     */
    private void JobCard_No() {
        try {
            PreparedStatement pst = con.connection.prepareStatement("SELECT COALESCE(MAX(JobCardNo), 0) as maxNo FROM Job_Card WHERE CompanyId=? and FinYearId=?");
            bind(pst, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rs = pst.executeQuery();
            int maxNo = 0;
            while (rs.next()) {
                maxNo = Integer.parseInt(rs.getString("maxNo"));
            }
            // The number field is not editable, so this proposal is what the insert saves.
            txt_JobCardNo.setText(String.valueOf(maxNo + 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The reason the job card can't be saved, or null. */
    String validate_JobCard() {
        if (txt_VehicleNo.getText().trim().isEmpty()) {
            return "Enter Vehicle No";
        }
        if (txt_Complaints.getText().trim().isEmpty()) {
            return "Enter Complaints";
        }
        String estimate = txt_Estimate.getText().trim();
        // An empty estimate is allowed and is saved as 0.00. "12", "12." and "12.5" pass the
        // pattern, while ".5", "-3" and "1,000" are rejected.
        if (!estimate.isEmpty() && !estimate.matches("\\d+(\\.\\d*)?")) {
            return "Estimate must be a number";
        }
        return null;
    }

    /** Inserts the job card, or updates the one loaded from the list. */
    public void save_JobCard() throws SQLException {
        // Validation has already ruled out text that Float cannot parse, so "12." is saved as
        // "12.00".
        String estimate = txt_Estimate.getText().trim().isEmpty() ? "0.00" : df.format(Float.parseFloat(txt_Estimate.getText().trim()));
        // A card with no picked customer is stored with CustomerId 0. Loading turns that 0 back
        // into an empty field.
        String customerId = txt_CustomerId.getText().trim().isEmpty() ? "0" : txt_CustomerId.getText().trim();
        String status = ((ComboItem) cbo_Status.getSelectedItem()).getid();
        // The hidden id is empty unless a card was loaded from the list, so empty means insert.
        if (txt_JobCardId.getText().trim().isEmpty()) {
            // There are eighteen placeholders, and the values below must follow the column order
            // exactly. BillNo starts empty and EditUserId starts at '0'. The vehicle number is
            // stored in upper case.
            sql = "INSERT INTO Job_Card (JobCardNo,JobDate,VehicleNo,Make,Model,CustomerId,CustomerName,Mobile,KM_Reading,Complaints,WorkDone,"
                    + "Mechanic,Estimate,DeliveryDate,Status,BillNo,UserId,EditUserId,CompanyId,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'',?,'0',?,?)";
            bind(con.connection.prepareStatement(sql), txt_JobCardNo.getText().trim(), sdf_Db.format(dtp_JobDate.getDate()),
                    txt_VehicleNo.getText().trim().toUpperCase(), txt_Make.getText().trim(), txt_Model.getText().trim(), customerId,
                    txt_CustomerName.getText().trim(), txt_Mobile.getText().trim(), txt_KM.getText().trim(), txt_Complaints.getText().trim(),
                    txt_WorkDone.getText().trim(), txt_Mechanic.getText().trim(), estimate, sdf_Db.format(dtp_DeliveryDate.getDate()),
                    status, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // The card number, UserId and FinYearId are left as inserted. EditUserId records the
            // current user, and the row is matched by its id within the company.
            sql = "UPDATE Job_Card SET JobDate=?,VehicleNo=?,Make=?,Model=?,CustomerId=?,CustomerName=?,Mobile=?,KM_Reading=?,Complaints=?,WorkDone=?,"
                    + "Mechanic=?,Estimate=?,DeliveryDate=?,Status=?,EditUserId=? WHERE JobCardId=? and CompanyId=?";
            bind(con.connection.prepareStatement(sql), sdf_Db.format(dtp_JobDate.getDate()), txt_VehicleNo.getText().trim().toUpperCase(),
                    txt_Make.getText().trim(), txt_Model.getText().trim(), customerId, txt_CustomerName.getText().trim(),
                    txt_Mobile.getText().trim(), txt_KM.getText().trim(), txt_Complaints.getText().trim(), txt_WorkDone.getText().trim(),
                    txt_Mechanic.getText().trim(), estimate, sdf_Db.format(dtp_DeliveryDate.getDate()), status, Global_2.USR_ID,
                    txt_JobCardId.getText().trim(), Global_2.COM_ID).executeUpdate();
        }
    }

    /** Loads a job card of the list for editing. */
    public void load_JobCard(String jobCardId) {
        try {
            // The row is looked up by its id and company only, so a card listed under another
            // year's range can still be loaded.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM Job_Card WHERE JobCardId=? and CompanyId=?"), jobCardId, Global_2.COM_ID).executeQuery();
            if (rs.next()) {
                txt_JobCardId.setText(rs.getString("JobCardId"));
                txt_JobCardNo.setText(rs.getString("JobCardNo"));
                // The date is read from the first ten characters of the stored text, which is the
                // yyyy-MM-dd part.
                dtp_JobDate.setDate(sdf_Db.parse(rs.getString("JobDate").substring(0, 10)));
                txt_VehicleNo.setText(nz(rs.getString("VehicleNo")));
                txt_Make.setText(nz(rs.getString("Make")));
                txt_Model.setText(nz(rs.getString("Model")));
                String customerId = nz(rs.getString("CustomerId"));
                // The stored 0 for "no customer" becomes an empty hidden id, so a later update
                // saves 0 again.
                txt_CustomerId.setText("0".equals(customerId) ? "" : customerId);
                txt_CustomerName.setText(nz(rs.getString("CustomerName")));
                txt_Mobile.setText(nz(rs.getString("Mobile")));
                txt_KM.setText(nz(rs.getString("KM_Reading")));
                txt_Complaints.setText(nz(rs.getString("Complaints")));
                txt_WorkDone.setText(nz(rs.getString("WorkDone")));
                txt_Mechanic.setText(nz(rs.getString("Mechanic")));
                txt_Estimate.setText(nz(rs.getString("Estimate")));
                String delivery = nz(rs.getString("DeliveryDate"));
                // A missing or short delivery date leaves the picker at its previous value instead
                // of failing.
                if (delivery.length() >= 10) {
                    dtp_DeliveryDate.setDate(sdf_Db.parse(delivery.substring(0, 10)));
                }
                // The status is selected by matching its id. An unknown value leaves the current
                // selection in place.
                for (int i = 0; i < cbo_Status.getItemCount(); i++) {
                    if (cbo_Status.getItemAt(i).getid().equals(nz(rs.getString("Status")))) {
                        cbo_Status.setSelectedIndex(i);
                    }
                }
                // Delete is enabled only while a loaded card is shown, and the view switches to
                // the edit tab.
                btnDelete.setEnabled(true);
                tab_JobCard.setSelectedIndex(0);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void SetTable_JobCard() {
        try {
            // The query returns eleven columns in the order of the headers after "Sl No". Style
            // 105 turns the date into dd-mm-yyyy text, and Make and Model are joined into one
            // column. BETWEEN includes both end dates.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT JobCardId,JobCardNo,CONVERT(varchar(10),CONVERT(date,JobDate),105),VehicleNo,"
                    + "isnull(Make,'')+' '+isnull(Model,''),CustomerName,Mobile,Complaints,Estimate,Status,isnull(BillNo,'') FROM Job_Card "
                    + "WHERE JobDate between ? and ? and CompanyId=? and FinYearId=? ORDER BY JobCardNo"),
                    sdf_Db.format(dtp_From.getDate()), sdf_Db.format(dtp_To.getDate()), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                // The serial number is counted here and restarts at 1 on each load.
                row.add(slNo++);
                for (int c = 1; c <= 11; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "JobCardId", "Job Card No", "Date", "Vehicle No", "Vehicle", "Customer", "Mobile", "Complaints", "Estimate", "Status", "Bill No"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_JobCard.getModel()).setDataVector(data, cols);
            // Column 1 holds JobCardId at zero width. The double-click handler reads the id from
            // this column.
            tbl_JobCard.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_JobCard.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_JobCard.getColumnModel().getColumn(0).setMaxWidth(50);
            // Column 9 is the estimate.
            InfineLib_2.tbl_Align_Column_Right(tbl_JobCard, 9);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in Vehicle No: picks the vehicle from the Vehicle register. */
    private void txt_VehicleNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Single quotes are doubled so the typed text can sit inside the SQL string
                // literal of the LIKE pattern.
                String str = txt_VehicleNo.getText().trim().replace("'", "''");
                sql = "SELECT RecordId,VehicleNo,isnull(Make,'') as Make,isnull(Model,'') as Model,isnull(vehOwner,'') as Owner FROM Vehicle WHERE VehicleNo LIKE '%" + str + "%' ORDER BY VehicleNo";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str, sql);
                ps.table_ColumnWidth();
                ps.setTitle("Search Vehicle");
                ps.setLocation(100, 250);
                ps.setSize(500, 300);
                ps.setVisible(true);
                // A nonzero IdValue1 is taken as the RecordId of the picked vehicle. Otherwise the
                // typed number is kept.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    ResultSet rs = bind(con.connection.prepareStatement("SELECT VehicleNo,Make,Model,vehOwner FROM Vehicle WHERE RecordId=?"), ps.IdValue1).executeQuery();
                    if (rs.next()) {
                        txt_VehicleNo.setText(nz(rs.getString("VehicleNo")));
                        txt_Make.setText(nz(rs.getString("Make")));
                        txt_Model.setText(nz(rs.getString("Model")));
                        // The owner fills the customer name only when it is empty, so a name
                        // already typed or searched is kept. The hidden customer id is not set
                        // from the owner.
                        if (txt_CustomerName.getText().trim().isEmpty()) {
                            txt_CustomerName.setText(nz(rs.getString("vehOwner")));
                        }
                    }
                }
                // Focus moves to Make whether or not a vehicle was picked.
                txt_Make.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CustomerNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String str = txt_CustomerName.getText().trim().replace("'", "''");
                // The typed text is matched against both the name and the mobile number. Only
                // customers with GroupUnder 33 in the current company are listed.
                sql = "SELECT CustomerId,CustomerName,Mobile FROM Customer where (CustomerName LIKE '%" + str + "%' or Mobile LIKE '%" + str
                        + "%') and GroupUnder='33' and CompanyId='" + Global_2.COM_ID + "' order by CustomerName";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str, sql);
                ps.table_ColumnWidth();
                ps.setTitle("Search Customer");
                ps.setLocation(100, 250);
                ps.setSize(500, 300);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    ResultSet rs = bind(con.connection.prepareStatement("SELECT CustomerId,CustomerName,Mobile FROM Customer WHERE CustomerId=?"), ps.IdValue1).executeQuery();
                    if (rs.next()) {
                        // Filling the hidden id links the card to this customer. Typing a name
                        // without searching leaves the id at 0 on save.
                        txt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_CustomerName.setText(nz(rs.getString("CustomerName")));
                        txt_Mobile.setText(nz(rs.getString("Mobile")));
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // Validation runs before the confirm box, so an invalid card never asks the question.
            String msg = validate_JobCard();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            // The same test as in save_JobCard decides the wording here, so the dialog always
            // matches the statement that will run.
            boolean update = !txt_JobCardId.getText().trim().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_JobCard();
                // After a successful save the form is cleared, the next number is proposed and the
                // list is reloaded. On an error the entered data stays on screen.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            // Nothing happens unless a card was loaded from the list.
            if (txt_JobCardId.getText().trim().isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // The row is deleted by its id within the company, then the form is reset.
                bind(con.connection.prepareStatement("DELETE FROM Job_Card WHERE JobCardId=? and CompanyId=?"), txt_JobCardId.getText().trim(), Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        JTextField[] fields = {txt_JobCardId, txt_VehicleNo, txt_Make, txt_Model, txt_CustomerId, txt_CustomerName, txt_Mobile, txt_KM,
            txt_Mechanic, txt_Estimate};
        for (JTextField txt : fields) {
            txt.setText("");
        }
        txt_Complaints.setText("");
        txt_WorkDone.setText("");
        // Index 0 is "Open", so a new card starts open with today's job and delivery dates. The
        // report range is left as it is.
        cbo_Status.setSelectedIndex(0);
        dtp_JobDate.setDate(Calendar.getInstance().getTime());
        dtp_DeliveryDate.setDate(Calendar.getInstance().getTime());
        btnDelete.setEnabled(false);
        // The number is recomputed after a save or delete, so it follows the cards now in the
        // table.
        JobCard_No();
        SetTable_JobCard();
    }

    /**
     * Turns database nulls into empty text and trims it, so the setText calls never receive null.
     */
    private static String nz(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Binds every value as text, at positions from 1 up in argument order. Numbers and ids are
     * sent as their string form, so the argument order must match the placeholders of the
     * statement.
     */
    private static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnSave = new JButton(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnDelete = new JButton(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnDelete);
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        txt_JobCardId = new JTextField(4);
        txt_JobCardNo = new JTextField(8);
        // The number comes only from JobCard_No or a loaded card.
        txt_JobCardNo.setEditable(false);
        dtp_JobDate = new JXDatePicker();
        txt_VehicleNo = new JTextField(14);
        txt_Make = new JTextField(14);
        txt_Model = new JTextField(14);
        txt_CustomerId = new JTextField(4);
        txt_CustomerName = new JTextField(18);
        txt_Mobile = new JTextField(14);
        txt_KM = new JTextField(10);
        txt_Mechanic = new JTextField(14);
        txt_Estimate = new JTextField(10);
        dtp_DeliveryDate = new JXDatePicker();
        cbo_Status = new JComboBox<ComboItem>();
        txt_Complaints = new JTextArea(4, 30);
        txt_WorkDone = new JTextArea(4, 30);
        txt_Complaints.setLineWrap(true);
        txt_WorkDone.setLineWrap(true);
        txt_VehicleNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_VehicleNoKeyPressed(evt);
            }
        });
        txt_CustomerName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CustomerNameKeyPressed(evt);
            }
        });

        // The grid holds twelve label and field pairs, two pairs to a row, which fills six rows of
        // four cells.
        JPanel fields = new JPanel(new GridLayout(6, 4, 8, 6));
        fields.setOpaque(false);
        fields.add(new JLabel("Job Card No"));
        fields.add(txt_JobCardNo);
        fields.add(new JLabel("Date"));
        fields.add(dtp_JobDate);
        fields.add(new JLabel("Vehicle No"));
        fields.add(txt_VehicleNo);
        fields.add(new JLabel("KM Reading"));
        fields.add(txt_KM);
        fields.add(new JLabel("Make"));
        fields.add(txt_Make);
        fields.add(new JLabel("Model"));
        fields.add(txt_Model);
        fields.add(new JLabel("Customer"));
        fields.add(txt_CustomerName);
        fields.add(new JLabel("Mobile"));
        fields.add(txt_Mobile);
        fields.add(new JLabel("Mechanic"));
        fields.add(txt_Mechanic);
        fields.add(new JLabel("Estimate"));
        fields.add(txt_Estimate);
        fields.add(new JLabel("Delivery Date"));
        fields.add(dtp_DeliveryDate);
        fields.add(new JLabel("Status"));
        fields.add(cbo_Status);
        JPanel texts = new JPanel(new GridLayout(1, 2, 8, 0));
        texts.setOpaque(false);
        JScrollPane spComplaints = new JScrollPane(txt_Complaints);
        spComplaints.setBorder(BorderFactory.createTitledBorder("Complaints"));
        JScrollPane spWork = new JScrollPane(txt_WorkDone);
        spWork.setBorder(BorderFactory.createTitledBorder("Work Done"));
        texts.add(spComplaints);
        texts.add(spWork);
        jPanel1 = new JPanel(new BorderLayout(0, 8));
        jPanel1.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        jPanel1.add(fields, BorderLayout.NORTH);
        jPanel1.add(texts, BorderLayout.CENTER);
        // The hidden id fields still need a place in the layout, and this panel gives them one.
        JPanel hidden = new JPanel();
        hidden.setOpaque(false);
        hidden.add(txt_JobCardId);
        hidden.add(txt_CustomerId);
        jPanel1.add(hidden, BorderLayout.SOUTH);

        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        // Cells are read-only, so a double-click loads the card instead of starting a cell edit.
        tbl_JobCard = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_JobCard.setRowHeight(22);
        tbl_JobCard.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_JobCard.getSelectedRow();
                if (evt.getClickCount() == 2 && row >= 0) {
                    // Column 1 is the zero-width JobCardId column filled by SetTable_JobCard.
                    load_JobCard(tbl_JobCard.getValueAt(row, 1).toString());
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_JobCard);
        JPanel rptHead = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
        rptHead.setOpaque(false);
        rptHead.add(new JLabel("From"));
        rptHead.add(dtp_From);
        rptHead.add(new JLabel("To"));
        rptHead.add(dtp_To);
        jPanel2 = new JPanel(new BorderLayout());
        jPanel2.add(rptHead, BorderLayout.NORTH);
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);

        tab_JobCard = new JTabbedPane();
        // The edit tab is added first, so load_JobCard selects it with index 0.
        tab_JobCard.addTab("Job Card", jPanel1);
        tab_JobCard.addTab("Reports", jPanel2);
        setLayout(new BorderLayout());
        add(PanelAcHead, BorderLayout.NORTH);
        add(tab_JobCard, BorderLayout.CENTER);
    }

    /**
     * Shows the panel alone in a frame, with the same startup as when it is embedded.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Job_Card());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnReset;
    private JButton btnDelete;
    private JTabbedPane tab_JobCard;
    private JPanel jPanel1;
    private JPanel jPanel2;
    JTextField txt_JobCardId;
    JTextField txt_JobCardNo;
    JXDatePicker dtp_JobDate;
    JTextField txt_VehicleNo;
    JTextField txt_Make;
    JTextField txt_Model;
    JTextField txt_CustomerId;
    JTextField txt_CustomerName;
    JTextField txt_Mobile;
    JTextField txt_KM;
    JTextField txt_Mechanic;
    JTextField txt_Estimate;
    JXDatePicker dtp_DeliveryDate;
    JComboBox<ComboItem> cbo_Status;
    JTextArea txt_Complaints;
    JTextArea txt_WorkDone;
    JXDatePicker dtp_From;
    JXDatePicker dtp_To;
    private JScrollPane jScrollPane1;
    JTable tbl_JobCard;
    // End of variables declaration
}
