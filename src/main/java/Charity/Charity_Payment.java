/*
 * Drives one Swing screen that records a single payment out of a charity registration and lists
 * every payment of the current company below the form. Picking a registration runs set_Amounts,
 * which sums its receipts, works out interest from the type's rate and the years since the start
 * date, and proposes received plus interest as the payment. Save, Edit, Delete and Reset share the
 * hidden payment id field and the Edit button's enabled state: Save inserts only when Edit is
 * enabled and no id is loaded, and updates or deletes only when Edit is disabled and an id is
 * loaded. Every successful save, update or delete, and the constructor too, ends in
 * btnResetActionPerformed, which clears the form, proposes the next number and reloads the table.
 */
package Charity;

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
 * Charity payment (More... > Charity > CH_Payment): pays a member out of a charity registration,
 * the receipts of the registration with the interest of its type. One payment a registration; saved
 * to Charity_Payment. The Edit button's enabled state is the mode flag: enabled means a new
 * payment, disabled means a loaded one is edited.
 */
public class Charity_Payment extends JPanel {

    /**
     * The one dd/MM/yyyy format used both to write PaymentDate into the database and to parse
     * PaymentDate and Charity_StartDate back, so stored dates must keep this exact pattern.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Opened once in the constructor and shared by every query on this screen.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared scratch text for the SQL; each method overwrites it before preparing its statement.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden; holds the database id of the payment loaded by a search, and stays empty for a new
     * payment, which is how Save and Delete tell the two cases apart.
     */
    JTextField txt_Charity_PaymentId = new JTextField();
    JTextField txt_PaymentNo = new JTextField();
    JXDatePicker dtp_PaymentDate = new JXDatePicker();
    /**
     * Hidden; holds the id of the chosen registration, which is what Save writes, while the
     * visible field beside it only shows the registration's number, customer and type.
     */
    JTextField txt_Charity_RegId = new JTextField();
    JTextField txtN_Charity_RegId = new JTextField();
    /**
     * Read-only once Text_Style has run, so the received amount can come only from set_Amounts or
     * from a loaded payment.
     */
    JTextField txt_RcptAmt = new JTextField();
    JTextField txt_Interest = new JTextField();
    JTextField txt_PaymentAmt = new JTextField();
    /**
     * Holds ComboItem entries whose id is the number stored in PaymentMode.
     */
    JComboBox cbo_PaymentMode = new JComboBox();
    JTextField txt_Narration = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Charity_Payment = new JTable();

    public Charity_Payment() {
        // The connection settings are copied into InfineLib_2 only after the components are built,
        // but before the DbConn is created, so they are in place when it is made.
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_PaymentDate.setDate(new Date());
        dtp_PaymentDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_Charity_PaymentId.setVisible(false);
        txt_Charity_RegId.setVisible(false);
        loadcombo_PaymentMode();
        txt_RcptAmt.setEditable(false);
        Text_Style();
        // Runs last because it needs con: it clears the fields, proposes the next payment number
        // and fills the table.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(900, 480));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Lays the four buttons 50 pixels apart from the left: x = 10, 60, 110 and 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Charity_Payment());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Charity_Payment());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 155);
        add(jPanel1);
        addField(jPanel1, "Payment No", txt_PaymentNo, 10, 10, 100);
        addField(jPanel1, "Date", dtp_PaymentDate, 300, 10, 150);
        addField(jPanel1, "Registration", txtN_Charity_RegId, 10, 45, 440);
        jPanel1.add(txt_Charity_RegId);
        addField(jPanel1, "Received", txt_RcptAmt, 10, 80, 120);
        addField(jPanel1, "Interest", txt_Interest, 300, 80, 120);
        addField(jPanel1, "Payment Amt", txt_PaymentAmt, 590, 80, 120);
        addField(jPanel1, "Mode", cbo_PaymentMode, 590, 10, 150);
        addField(jPanel1, "Narration", txt_Narration, 10, 115, 440);
        jPanel1.add(txt_Charity_PaymentId);
        txt_Interest.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                // Every key released in the interest field recomputes the payment amount, so
                // typing 150 after a received amount of 1000.00 shows 1150.00 at once.
                calc_Payment();
            }
        });

        // The anonymous model makes every cell read-only; Charity_Payment_Reports later replaces
        // only its rows and columns, so this setting stays.
        tbl_Charity_Payment.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Charity_Payment);
        jScrollPane1.setBounds(10, 220, 880, 250);
        add(jScrollPane1);

        txt_PaymentNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches payments only in edit mode, that is after Edit has disabled
                // itself; in new mode the payment number is read-only anyway.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Charity_Payment(txt_PaymentNo.getText());
                }
            }
        });
        txtN_Charity_RegId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter on the registration field searches in either mode; the typed text only
                    // seeds the search window.
                    Search_Charity_RegId(txtN_Charity_RegId.getText());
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
        // The field starts 5 pixels past the label, so "Registration" at x 10 gets its field from
        // x 105 to x 545.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txt_PaymentNo, txtN_Charity_RegId, txt_RcptAmt, txt_Interest, txt_PaymentAmt, txt_Narration};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Numbers are aligned right; the registration and narration text stay left.
            txt_PaymentNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_RcptAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_Interest.setHorizontalAlignment(JTextField.RIGHT);
            txt_PaymentAmt.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_PaymentNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_Charity_RegId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** The payment modes of the receipt screens: 1 cash, 2 bank. */
    private void loadcombo_PaymentMode() {
        cbo_PaymentMode.removeAllItems();
        // The "Select" entry with id "0" is the empty choice, which Save refuses.
        cbo_PaymentMode.addItem(new ComboItem("0", "Select"));
        cbo_PaymentMode.addItem(new ComboItem("1", "Cash"));
        cbo_PaymentMode.addItem(new ComboItem("2", "Bank"));
    }

    /**
     * Puts the buttons back into new-payment mode: Save shows its save icon, Edit is enabled and
     * Delete is disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next payment number: the highest so far plus one. */
    private void set_PaymentNo() {
        try {
            // COALESCE makes the query return 0 on an empty table, so the first payment gets
            // number 1; with a highest number of 41 the form shows 42.
            sql = "SELECT COALESCE(MAX(PaymentNo), 0) as maxPaymentNo FROM Charity_Payment";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_PaymentNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_Charity_PaymentId.setText("");
            dtp_PaymentDate.setDate(new Date());
            txt_Charity_RegId.setText("");
            txtN_Charity_RegId.setText("");
            txt_RcptAmt.setText("");
            txt_Interest.setText("");
            txt_PaymentAmt.setText("");
            InfineLib_2.setSelectedValue(cbo_PaymentMode, 0);
            txt_Narration.setText("");
            Reset_Btn();
            // The number is proposed only after Reset_Btn has put the screen back in new mode.
            set_PaymentNo();
            // In new mode the number is not typed; it is taken again from the table when the
            // payment is saved.
            txt_PaymentNo.setEditable(false);
            // Reloads the list so a row just saved, updated or deleted shows at once.
            Charity_Payment_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // The payment number becomes the search key: the user types or keeps it and presses Enter
        // to pick the payment to load.
        txt_PaymentNo.setEditable(true);
        txt_PaymentNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        // Disabling Edit switches Save to the update branch and unlocks Delete, which both require
        // an id loaded by a search.
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Charity_Payment() {
        try {
            String Charity_PaymentId = txt_Charity_PaymentId.getText();
            String PaymentNo = txt_PaymentNo.getText().trim();
            // With the date picker cleared, getDate gives null, format fails, and the catch at the
            // end shows the error instead of saving.
            String PaymentDate = dtpFormat.format(dtp_PaymentDate.getDate());
            String Charity_RegId = txt_Charity_RegId.getText().trim();
            String RcptAmt = txt_RcptAmt.getText().trim();
            String Interest = txt_Interest.getText().trim();
            String PaymentAmt = txt_PaymentAmt.getText().trim();
            // The selected entry is always a ComboItem from loadcombo_PaymentMode, so the cast
            // holds.
            String PaymentMode = ((ComboItem) cbo_PaymentMode.getSelectedItem()).getid();
            String Narration = txt_Narration.getText().trim();

            // An empty payment number passes here; it is replaced on insert and written as NULL on
            // update.
            if (!PaymentNo.isEmpty() && !InfineLib_2.FloatCheck(txt_PaymentNo)) {
                return;
            }
            // Checks the hidden id rather than the visible text, so a typed registration name
            // without a search pick is refused.
            if (Charity_RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Registration....", "Charity Payment", JOptionPane.ERROR_MESSAGE);
                txtN_Charity_RegId.requestFocus();
                return;
            }
            if (RcptAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Received....", "Charity Payment", JOptionPane.ERROR_MESSAGE);
                txt_RcptAmt.requestFocus();
                return;
            }
            // The received amount is required and must pass FloatCheck; interest may be left
            // empty.
            if (!InfineLib_2.FloatCheck(txt_RcptAmt)) {
                return;
            }
            if (!Interest.isEmpty() && !InfineLib_2.FloatCheck(txt_Interest)) {
                return;
            }
            if (PaymentAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Payment Amt....", "Charity Payment", JOptionPane.ERROR_MESSAGE);
                txt_PaymentAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_PaymentAmt)) {
                return;
            }
            // "0" is the Select entry, so a mode of cash or bank must be chosen.
            if (PaymentMode.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Mode....", "Charity Payment", JOptionPane.ERROR_MESSAGE);
                cbo_PaymentMode.requestFocus();
                return;
            }

            // New mode with nothing loaded means an insert; when the mode and the loaded id
            // disagree, neither branch runs and nothing is saved.
            if (btnEdit.isEnabled() && Charity_PaymentId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is read again right before the insert, so the saved number is the
                // current highest plus one, not the one shown when the form was reset.
                set_PaymentNo();
                PaymentNo = txt_PaymentNo.getText();
                sql = "INSERT INTO Charity_Payment(PaymentNo,PaymentDate,Charity_RegId,RcptAmt,Interest,PaymentAmt,PaymentMode,Narration,UserId,EditUserId,CompanyId,FinYearID) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // PaymentNo stays empty here only when set_PaymentNo could not set a number;
                    // then the column gets NULL.
                    if (PaymentNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(PaymentNo));
                    ps.setString(2, PaymentDate);
                    ps.setString(3, Charity_RegId);
                    // The amounts go to the database as the typed text, for example "1150.00", not
                    // as numbers.
                    ps.setString(4, RcptAmt);
                    ps.setString(5, Interest);
                    ps.setString(6, PaymentAmt);
                    ps.setInt(7, Integer.parseInt(PaymentMode));
                    ps.setString(8, Narration);
                    ps.setInt(9, Global_2.USR_ID);
                    // A new row has no editor yet, so EditUserId is 0; the update writes the
                    // current user there instead.
                    ps.setInt(10, 0);
                    ps.setInt(11, Global_2.COM_ID);
                    ps.setInt(12, Global_2.FIN_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !Charity_PaymentId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // UserId, FinYearID and CompanyId are not in the SET list, so an update keeps the
                // creator, year and company; the CompanyId condition keeps another company's row
                // with the same id unchanged.
                sql = "UPDATE Charity_Payment SET PaymentNo=?,PaymentDate=?,Charity_RegId=?,RcptAmt=?,Interest=?,PaymentAmt=?,PaymentMode=?,Narration=?,EditUserId=? "
                        + "WHERE Charity_PaymentId=? and CompanyId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    if (PaymentNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(PaymentNo));
                    ps.setString(2, PaymentDate);
                    ps.setString(3, Charity_RegId);
                    ps.setString(4, RcptAmt);
                    ps.setString(5, Interest);
                    ps.setString(6, PaymentAmt);
                    ps.setInt(7, Integer.parseInt(PaymentMode));
                    ps.setString(8, Narration);
                    ps.setInt(9, Global_2.USR_ID);
                    ps.setString(10, Charity_PaymentId);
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

    private void Delete_Charity_Payment() {
        try {
            String Charity_PaymentId = txt_Charity_PaymentId.getText();
            // Deleting needs edit mode and a loaded payment, the same condition the update branch
            // uses.
            if (btnEdit.isEnabled() || Charity_PaymentId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The CompanyId condition limits the delete to the current company's row.
            sql = "DELETE FROM Charity_Payment WHERE Charity_PaymentId=? and CompanyId=?";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, Charity_PaymentId);
                ps.setInt(2, Global_2.COM_ID);
                result = ps.executeUpdate();
            }
            // executeUpdate returns the number of rows removed; zero leaves the form as it is and
            // shows the message below.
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
    private void Search_Charity_Payment(String text) {
        try {
            // The company id is an int joined into the text; the payment id comes first in the
            // select, and the typed text goes only to the search window.
            sql = "SELECT P.Charity_PaymentId,P.PaymentNo as 'Payment No',R.Charity_RegNo as RegNo,P.PaymentAmt as Amount FROM Charity_Payment P INNER JOIN Charity_Reg R ON R.Charity_RegId = P.Charity_RegId where P.CompanyId=" + Global_2.COM_ID + " order by P.PaymentNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Charity Payment");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A picked value of 0 loads nothing; a value that is not a number ends in the catch
            // and its message.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Charity_Payment(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Charity_Payment(String value) {
        try {
            // Looks up by id alone, without the company condition the list used.
            sql = "SELECT Charity_PaymentId,PaymentNo,PaymentDate,Charity_RegId,RcptAmt,Interest,PaymentAmt,PaymentMode,Narration FROM Charity_Payment WHERE Charity_PaymentId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_Charity_PaymentId.setText(rs.getString("Charity_PaymentId"));
                    txt_PaymentNo.setText(rs.getString("PaymentNo"));
                    // A null or empty stored date leaves the picker on the date it already shows.
                    if (rs.getString("PaymentDate") != null && !rs.getString("PaymentDate").isEmpty()) {
                        // Dates were saved with dtpFormat, so they are parsed back with it, for
                        // example "05/03/2024" as 5 March 2024.
                        dtp_PaymentDate.setDate(dtpFormat.parse(rs.getString("PaymentDate")));
                    }
                    txt_Charity_RegId.setText(rs.getString("Charity_RegId"));
                    txt_RcptAmt.setText(rs.getString("RcptAmt"));
                    txt_Interest.setText(rs.getString("Interest"));
                    txt_PaymentAmt.setText(rs.getString("PaymentAmt"));
                    InfineLib_2.setSelectedValue(cbo_PaymentMode, rs.getInt("PaymentMode"));
                    txt_Narration.setText(rs.getString("Narration"));
                }
            }
            // Runs even when no row matched, using whatever id the hidden field holds, so the
            // visible registration text matches it.
            show_Charity_RegId(txt_Charity_RegId.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the registration rows in the search window and takes the one picked. */
    private void Search_Charity_RegId(String text) {
        try {
            // The NOT IN subquery drops every registration that already has a payment, so a new
            // payment can only go to an unpaid registration; the registration of a loaded payment
            // is dropped too.
            sql = "SELECT R.Charity_RegId,R.Charity_RegNo as RegNo,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,T.Charity_Name as Charity FROM Charity_Reg R INNER JOIN C_Customer ON C_Customer.C_RegId = R.CustomerId INNER JOIN Charity_Types T ON T.CharityId = R.CharityId where R.Charity_RegId NOT IN (SELECT Charity_RegId FROM Charity_Payment) order by R.Charity_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Registration");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Only a pick other than 0 fills the registration and its amounts.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_Charity_RegId.setText(sdf.IdValue1);
                show_Charity_RegId(sdf.IdValue1);
                // Runs after the hidden id is set, because set_Amounts reads that field for its
                // query.
                set_Amounts();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the registration whose id is value. */
    private void show_Charity_RegId(String value) {
        try {
            sql = "SELECT R.Charity_RegNo+' - '+C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName+'  ('+T.Charity_Name+')' FROM Charity_Reg R INNER JOIN C_Customer ON C_Customer.C_RegId = R.CustomerId INNER JOIN Charity_Types T ON T.CharityId = R.CharityId WHERE R.Charity_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_Charity_RegId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Received = what the receipts of the registration have brought in; interest = the
     * received amount at the interest rate of the type, for the years from the start date
     * to the payment date. The payment proposed is both together.
     */
    private void set_Amounts() {
        try {
            // The subquery sums the receipts of this registration, each cast to float, and
            // COALESCE gives 0 when it has none; the LEFT JOIN keeps the registration when its
            // type has no matching Interest row.
            sql = "SELECT (SELECT COALESCE(SUM(CAST(PaymentAmt AS float)), 0) FROM Charity_Receipt WHERE Charity_Receipt.Charity_RegId = R.Charity_RegId) as Received,"
                    + "R.Charity_StartDate,Interest.IntrstPer FROM Charity_Reg R INNER JOIN Charity_Types T ON T.CharityId = R.CharityId LEFT JOIN Interest ON Interest.Intrst_Id = T.Charity_Interest "
                    + "WHERE R.Charity_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_Charity_RegId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    float Received = rs.getFloat("Received");
                    // With no interest row IntrstPer is null, so the rate is 0 and only the
                    // received amount is proposed.
                    float Rate = rs.getString("IntrstPer") == null ? 0 : rs.getFloat("IntrstPer");
                    float Years = 0;
                    // Without a start date Years stays 0 and the interest is 0.00.
                    if (rs.getString("Charity_StartDate") != null && !rs.getString("Charity_StartDate").isEmpty()) {
                        Date Start = dtpFormat.parse(rs.getString("Charity_StartDate"));
                        // Years is the gap in milliseconds over a 365-day year, never below 0:
                        // from 01/01/2020 to 01/01/2022 is 731 days, 2.0027 years; a start after
                        // the payment date gives 0.
                        Years = Math.max(0, (dtp_PaymentDate.getDate().getTime() - Start.getTime()) / (365f * 24 * 60 * 60 * 1000));
                    }
                    // At least one integer digit and always two decimals, without grouping: 0.5
                    // shows as 0.50.
                    java.text.DecimalFormat df = new java.text.DecimalFormat("######0.00");
                    txt_RcptAmt.setText(df.format(Received));
                    // With 10000 received at 8 percent over 2.0027 years this gives 1602.19.
                    txt_Interest.setText(df.format(Received * Rate / 100 * Years));
                    // Adds the two shown values, so the proposal in the example is 11602.19;
                    // changing the payment date later does not recompute the interest.
                    calc_Payment();
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Payment = received + interest. */
    private void calc_Payment() {
        try {
            // An empty field counts as 0, so a payment is proposed before any interest is typed.
            float Received = txt_RcptAmt.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_RcptAmt.getText().trim());
            float Interest = txt_Interest.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_Interest.getText().trim());
            // A value that is not a number stops before this line, so the payment amount keeps its
            // last value until both fields parse.
            txt_PaymentAmt.setText(new java.text.DecimalFormat("######0.00").format(Received + Interest));
        } catch (NumberFormatException ex) {
            // not a number yet
        }
    }

    private void Charity_Payment_Reports() {
        try {
            // The CASE shows Bank for mode 2 and Cash for every other value, Select's 0 included.
            sql = "SELECT P.PaymentNo as 'Payment No',P.PaymentDate as Date,R.Charity_RegNo as RegNo,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as 'Customer Name',T.Charity_Name as Charity,P.RcptAmt as Received,P.Interest,P.PaymentAmt as Payment,CASE P.PaymentMode WHEN 2 THEN 'Bank' ELSE 'Cash' END as Mode FROM Charity_Payment P INNER JOIN Charity_Reg R ON R.Charity_RegId = P.Charity_RegId INNER JOIN C_Customer ON C_Customer.C_RegId = R.CustomerId INNER JOIN Charity_Types T ON T.CharityId = R.CharityId WHERE P.CompanyId = ? ORDER BY P.PaymentNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // The first column is a running row number counted here, starting at 1.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read as text, numbers and dates alike, which is how the
                        // table shows them.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Charity_Payment.getModel()).setDataVector(data, columnNames);
            }
            // Runs after setDataVector, because a new column set makes the table build its columns
            // afresh and would drop header settings made earlier.
            InfineLib_2.setNewTableHead(tbl_Charity_Payment);
            InfineLib_2.HeaderRenderer_Align(tbl_Charity_Payment);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Lets the screen run by itself: it builds the panel on the Swing event thread inside a
        // plain frame that is disposed when closed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Charity_Payment());
                f.setSize(920, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
