/*
 * Maintains a company's C_Master rows through one form for entering or editing a chitty and a grid
 * listing all of them. A new chitty is typed and saved as an insert; Edit switches to update mode,
 * where Enter in the code field opens a search and set_Chitty loads the picked row, putting its
 * key in the hidden txt_ChId. Save_Chitty chooses insert or update from btnEdit's state together
 * with that key, and every successful save or delete goes through the reset, which clears the form
 * and reloads the grid. calc_Instalment fills the instalment and end date while the amounts are
 * typed.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Chitty (sambadhyam) master (Sambadhyam > Sambadhyam Master): name, code, sala (total) amount,
 * number of divisions (instalments), instalment amount and the start and end dates of each chitty.
 * The registration, dividend, receipt, auction, daily collection and report screens read it from
 * C_Master. The Edit button's enabled state is the mode flag: enabled means a new chitty, disabled
 * means a loaded one is edited.
 */
public class C_Master extends JPanel {

    /**
     * Pattern of every date written to and read from C_Master, where dates are stored as
     * dd-MM-yyyy text.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the SQL text of the current step; each method assigns it before use.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded chitty; it is empty while a new one is entered, and Save_Chitty and
     * Delete_Chitty use that emptiness to tell the cases apart.
     */
    JTextField txt_ChId = new JTextField();
    JXDatePicker dtp_ChDate = new JXDatePicker();
    JTextField txt_ChCode = new JTextField();
    /**
     * Holds ComboItem entries whose ids "0" and "1" are what Save_Chitty stores as ChStatus.
     */
    JComboBox cbo_ChStatus = new JComboBox();
    JTextField txt_ChChittyNam = new JTextField();
    JTextField txt_ChDiv = new JTextField();
    JTextField txt_ChSalaAmt = new JTextField();
    JTextField txt_ChIstlmntAmt = new JTextField();
    JXDatePicker dtp_ChStartgDate = new JXDatePicker();
    JXDatePicker dtp_ChEndgDat = new JXDatePicker();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_C_Master = new JTable();

    public C_Master() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_ChDate.setDate(new Date());
        dtp_ChDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ChStartgDate.setDate(new Date());
        dtp_ChStartgDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ChEndgDat.setDate(new Date());
        dtp_ChEndgDat.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_ChId.setVisible(false);
        // The status items must exist before the reset below selects status 0 in the combo.
        loadcombo_ChStatus();
        Text_Style();
        // The panel starts in new-chitty mode with the grid already filled.
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Absolute positioning: every panel and the grid are placed by setBounds.
        setLayout(null);
        setPreferredSize(new Dimension(900, 520));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Chitty());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Chitty());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 150);
        add(jPanel1);
        addField(jPanel1, "Date", dtp_ChDate, 10, 10, 150);
        addField(jPanel1, "Chitty Code", txt_ChCode, 300, 10, 150);
        addField(jPanel1, "Status", cbo_ChStatus, 590, 10, 150);
        addField(jPanel1, "Chitty Name", txt_ChChittyNam, 10, 45, 440);
        addField(jPanel1, "Divisions", txt_ChDiv, 590, 45, 100);
        addField(jPanel1, "Sala Amount", txt_ChSalaAmt, 10, 80, 150);
        addField(jPanel1, "Instalment", txt_ChIstlmntAmt, 300, 80, 150);
        addField(jPanel1, "Start Date", dtp_ChStartgDate, 590, 80, 150);
        addField(jPanel1, "End Date", dtp_ChEndgDat, 590, 115, 150);
        jPanel1.add(txt_ChId);
        // keyReleased is used because the text field holds the new character only after the key
        // press has been handled; on keyPressed the calculation would read the text before the
        // keystroke.
        KeyAdapter calc = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calc_Instalment();
            }
        };
        txt_ChSalaAmt.addKeyListener(calc);
        txt_ChDiv.addKeyListener(calc);
        // Picking a new start date recomputes the end date from it.
        dtp_ChStartgDate.addActionListener(e -> calc_Instalment());

        // The model starts with no columns; Chitty_Reports sets columns and rows together through
        // setDataVector.
        tbl_C_Master.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_C_Master);
        jScrollPane1.setBounds(10, 215, 880, 295);
        add(jScrollPane1);

        txt_ChCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The chitty search runs only in edit mode, after Edit has disabled btnEdit.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Chitty(txt_ChCode.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        // The field starts 5 pixels after the 90-wide label: a label at x=10 puts its field at
        // x=105.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txt_ChCode, txt_ChChittyNam, txt_ChDiv, txt_ChSalaAmt, txt_ChIstlmntAmt};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // The three numeric fields are right-aligned.
            txt_ChDiv.setHorizontalAlignment(JTextField.RIGHT);
            txt_ChSalaAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_ChIstlmntAmt.setHorizontalAlignment(JTextField.RIGHT);
            setBackground(light_blue);
            PanelAcHead.setBackground(Color.white);
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btnReset.setToolTipText("Reset");
            txt_ChCode.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** 0 is an open chitty, 1 a closed one. */
    private void loadcombo_ChStatus() {
        // Cleared first so that a second call does not add the two entries again.
        cbo_ChStatus.removeAllItems();
        cbo_ChStatus.addItem(new ComboItem("0", "Open"));
        cbo_ChStatus.addItem(new ComboItem("1", "Closed"));
    }

    /**
     * Save gets back its save icon and tooltip, Edit is enabled and Delete disabled; together
     * these mark new-chitty mode.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /**
     * Clears the form, returns to new-chitty mode and reloads the grid; every successful save,
     * update and delete ends here.
     */
    private void btnResetActionPerformed() {
        try {
            txt_ChId.setText("");
            dtp_ChDate.setDate(new Date());
            txt_ChCode.setText("");
            InfineLib_2.setSelectedValue(cbo_ChStatus, 0);
            txt_ChChittyNam.setText("");
            txt_ChDiv.setText("");
            txt_ChSalaAmt.setText("");
            txt_ChIstlmntAmt.setText("");
            dtp_ChStartgDate.setDate(new Date());
            dtp_ChEndgDat.setDate(new Date());
            Reset_Btn();
            Chitty_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Only the mode changes: the form keeps its values until a chitty is picked through the code
     * search, and Save now shows the update icon and tooltip.
     */
    private void btnEditActionPerformed() {
        txt_ChCode.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Chitty() {
        try {
            String ChId = txt_ChId.getText();
            String ChDate = dtpFormat.format(dtp_ChDate.getDate());
            String ChCode = txt_ChCode.getText().trim();
            String ChStatus = ((ComboItem) cbo_ChStatus.getSelectedItem()).getid();
            String ChChittyNam = txt_ChChittyNam.getText().trim();
            String ChDiv = txt_ChDiv.getText().trim();
            String ChSalaAmt = txt_ChSalaAmt.getText().trim();
            String ChIstlmntAmt = txt_ChIstlmntAmt.getText().trim();
            String ChStartgDate = dtpFormat.format(dtp_ChStartgDate.getDate());
            String ChEndgDat = dtpFormat.format(dtp_ChEndgDat.getDate());

            // Checks run in form order and the first failure ends the save with focus on that
            // field; the three FloatCheck calls end it when they return false.
            if (ChCode.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Chitty Code....", "Sambadhyam Master", JOptionPane.ERROR_MESSAGE);
                txt_ChCode.requestFocus();
                return;
            }
            if (ChChittyNam.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Chitty Name....", "Sambadhyam Master", JOptionPane.ERROR_MESSAGE);
                txt_ChChittyNam.requestFocus();
                return;
            }
            if (ChDiv.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Divisions....", "Sambadhyam Master", JOptionPane.ERROR_MESSAGE);
                txt_ChDiv.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_ChDiv)) {
                return;
            }
            if (ChSalaAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Sala Amount....", "Sambadhyam Master", JOptionPane.ERROR_MESSAGE);
                txt_ChSalaAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_ChSalaAmt)) {
                return;
            }
            if (ChIstlmntAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Instalment....", "Sambadhyam Master", JOptionPane.ERROR_MESSAGE);
                txt_ChIstlmntAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_ChIstlmntAmt)) {
                return;
            }

            // Insert only in new mode with no loaded key, update only in edit mode with a key; a
            // mixed state, such as edit mode before a search has loaded a row, writes nothing.
            if (btnEdit.isEnabled() && ChId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "INSERT INTO C_Master(ChDate,ChCode,ChStatus,ChChittyNam,ChDiv,ChSalaAmt,ChIstlmntAmt,ChStartgDate,ChEndgDat,CompanyId,FinYearID) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChDate);
                    ps.setString(2, ChCode);
                    ps.setString(3, ChStatus);
                    ps.setString(4, ChChittyNam);
                    // Divisions go in as an integer; text that parseInt rejects ends the save in
                    // the outer handler with its message.
                    ps.setInt(5, Integer.parseInt(ChDiv));
                    // Amounts are stored as the text typed, dates as dd-MM-yyyy text.
                    ps.setString(6, ChSalaAmt);
                    ps.setString(7, ChIstlmntAmt);
                    ps.setString(8, ChStartgDate);
                    ps.setString(9, ChEndgDat);
                    // A new row takes the company and financial year from Global_2.
                    ps.setInt(10, Global_2.COM_ID);
                    ps.setInt(11, Global_2.FIN_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !ChId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The update is limited to the current company and leaves FinYearID as first
                // saved.
                sql = "UPDATE C_Master SET ChDate=?,ChCode=?,ChStatus=?,ChChittyNam=?,ChDiv=?,ChSalaAmt=?,ChIstlmntAmt=?,ChStartgDate=?,ChEndgDat=? "
                        + "WHERE ChId=? and CompanyId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChDate);
                    ps.setString(2, ChCode);
                    ps.setString(3, ChStatus);
                    ps.setString(4, ChChittyNam);
                    ps.setInt(5, Integer.parseInt(ChDiv));
                    ps.setString(6, ChSalaAmt);
                    ps.setString(7, ChIstlmntAmt);
                    ps.setString(8, ChStartgDate);
                    ps.setString(9, ChEndgDat);
                    ps.setString(10, ChId);
                    ps.setInt(11, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A chitty that has registrations is not deleted; the statement then affects no row. */
    private void Delete_Chitty() {
        try {
            String ChId = txt_ChId.getText();
            if (btnEdit.isEnabled() || ChId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM C_Master WHERE ChId=? and CompanyId=? AND ChId NOT IN (SELECT RegChittyId FROM C_Reg)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, ChId);
                ps.setInt(2, Global_2.COM_ID);
                result = ps.executeUpdate();
            }
            // The row count tells the outcome: 1 means removed, 0 means a registration blocked it
            // or the row was already gone.
            if (result > 0) {
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed();
            } else {
                JOptionPane.showMessageDialog(this, "Can't Delete....Its used in another section....");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists the rows in the search window, the typed text in its search field, and loads the one
     * picked. The typed text narrows the list there; it is not put in the SQL.
     */
    private void Search_Chitty(String text) {
        try {
            sql = "SELECT ChId,ChCode as Code,ChChittyNam as 'Chitty Name',ChSalaAmt as 'Sala Amt' FROM C_Master where CompanyId=" + Global_2.COM_ID + " order by ChId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Chitty");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A picked value of 0 is taken as nothing picked; any other value is the ChId handed
            // to set_Chitty.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Chitty(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Chitty(String value) {
        try {
            // The row is looked up by its key alone; the key comes from a search limited to this
            // company.
            sql = "SELECT ChId,ChDate,ChCode,ChStatus,ChChittyNam,ChDiv,ChSalaAmt,ChIstlmntAmt,ChStartgDate,ChEndgDat FROM C_Master WHERE ChId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_ChId.setText(rs.getString("ChId"));
                    // A null or empty date leaves the picker's current date instead of making
                    // parse throw; the same holds for both later dates.
                    if (rs.getString("ChDate") != null && !rs.getString("ChDate").isEmpty()) {
                        dtp_ChDate.setDate(dtpFormat.parse(rs.getString("ChDate")));
                    }
                    txt_ChCode.setText(rs.getString("ChCode"));
                    // getInt on the stored "0" or "1" selects the matching status item.
                    InfineLib_2.setSelectedValue(cbo_ChStatus, rs.getInt("ChStatus"));
                    txt_ChChittyNam.setText(rs.getString("ChChittyNam"));
                    txt_ChDiv.setText(rs.getString("ChDiv"));
                    txt_ChSalaAmt.setText(rs.getString("ChSalaAmt"));
                    txt_ChIstlmntAmt.setText(rs.getString("ChIstlmntAmt"));
                    if (rs.getString("ChStartgDate") != null && !rs.getString("ChStartgDate").isEmpty()) {
                        dtp_ChStartgDate.setDate(dtpFormat.parse(rs.getString("ChStartgDate")));
                    }
                    if (rs.getString("ChEndgDat") != null && !rs.getString("ChEndgDat").isEmpty()) {
                        dtp_ChEndgDat.setDate(dtpFormat.parse(rs.getString("ChEndgDat")));
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Instalment = sala amount / divisions, and the end date is the start date moved on by one
     * month per division. Runs while the amounts are typed; an amount not yet a number is skipped.
     */
    private void calc_Instalment() {
        try {
            // Example: Sala 100000 and Div 25 give 4000.00 and an end date 25 months after the
            // start; with Div 0 nothing changes, and an empty or partly typed field, such as "12."
            // in Divisions, throws and is ignored.
            float Sala = Float.parseFloat(txt_ChSalaAmt.getText().trim());
            int Div = Integer.parseInt(txt_ChDiv.getText().trim());
            if (Div > 0) {
                txt_ChIstlmntAmt.setText(new java.text.DecimalFormat("######0.00").format(Sala / Div));
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTime(dtp_ChStartgDate.getDate());
                // Calendar moves by whole months and clamps the day: a start on the 31st with one
                // division ends on the 30th when the next month has 30 days.
                cal.add(java.util.Calendar.MONTH, Div);
                dtp_ChEndgDat.setDate(cal.getTime());
            }
        } catch (NumberFormatException ex) {
            // not a number yet
        }
    }

    private void Chitty_Reports() {
        try {
            // The CASE maps a stored '1' to Closed and any other status, null included, to Open.
            sql = "SELECT ChCode as Code,ChChittyNam as 'Chitty Name',ChDate as Date,ChSalaAmt as 'Sala Amt',ChDiv as Divisions,ChIstlmntAmt as Instalment,ChStartgDate as 'Start Date',ChEndgDat as 'End Date',CASE ChStatus WHEN '1' THEN 'Closed' ELSE 'Open' END as Status FROM C_Master WHERE CompanyId = ? ORDER BY ChId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // The first grid column is a running serial number, counted from 1 as the rows are
                // read.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    // Column headings are the aliases in the SQL, so renaming an alias renames the
                    // grid heading.
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read as a string, whatever its column type.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_C_Master.getModel()).setDataVector(data, columnNames);
            }
            InfineLib_2.setNewTableHead(tbl_C_Master);
            InfineLib_2.HeaderRenderer_Align(tbl_C_Master);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Opens the panel on its own in a frame, created on the Swing event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_Master());
                f.setSize(920, 570);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
