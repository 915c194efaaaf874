/*
 * Records, changes and removes gold loan receipts, splitting each payment into interest and
 * principal. Picking a loan or changing the date runs set_Loan. It takes the balance before this
 * receipt from set_PrevBalance, proposes the interest, and lets calc_Payment derive the payment
 * and the new balance; typing interest or principal reruns calc_Payment. Save and delete write
 * GL_Receipt, then Close_Loan sets GoldLoan.StatusId from the resulting balance, and a reset
 * refreshes the number and the grid. The hidden txt_GL_RcptId is empty for a new receipt; the
 * balance and interest queries exclude the receipt it names, so an edited receipt is not counted
 * against itself.
 */
package Gold;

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
 * Gold loan receipt (Gold Loan > GL Receipt): a payment against a gold loan (GoldLoan), first to
 * the interest due since the loan date or the last receipt, at the loan's interest rate on the
 * balance, and then to the principal. The loan is closed (StatusId 1) when its balance reaches
 * nothing, and GoldLoan_Pnl then no longer deletes it. The Edit button's enabled state is the mode
 * flag: enabled means a new receipt, disabled means a loaded one is edited.
 */
public class GL_Receipt extends JPanel {

    /**
     * This dd/MM/yyyy text is what gets stored as ReceiptDate, and it also parses the stored
     * ReceiptDate and LoanDate back. A stored date in another form throws ParseException, which
     * ends in the method's error dialog.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * A single connection is opened in the constructor and used by every query on this screen.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Reassigned before each query. Its value only matters between the assignment and the
     * prepareStatement that follows it.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    JTextField txt_GL_RcptId = new JTextField();
    JTextField txt_ReceiptNo = new JTextField();
    JXDatePicker dtp_ReceiptDate = new JXDatePicker();
    JComboBox cbo_PaymentMode = new JComboBox();
    /**
     * Hidden id of the loan that was picked. Empty means no loan, and set_Loan then does nothing.
     * txtN_GoldLnId only shows the loan number and the customer.
     */
    JTextField txt_GoldLnId = new JTextField();
    JTextField txtN_GoldLnId = new JTextField();
    JTextField txt_InterestAmt = new JTextField();
    JTextField txt_PrincipalAmt = new JTextField();
    JTextField txt_PaymentAmt = new JTextField();
    JTextField txt_Balance = new JTextField();
    /**
     * Balance of the loan before this receipt, filled by set_PrevBalance. Both the principal check
     * in Save_GL_Receipt and calc_Payment read it.
     */
    JTextField txt_PrevBalance = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_GL_Receipt = new JTable();

    public GL_Receipt() {
        initComponents();

        // The database settings are copied into InfineLib_2 before the DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_ReceiptDate.setDate(new Date());
        dtp_ReceiptDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_GL_RcptId.setVisible(false);
        txt_GoldLnId.setVisible(false);
        loadcombo_PaymentMode();
        txt_Balance.setEditable(false);
        // Payment and balance are read-only because calc_Payment derives them from interest,
        // principal and the previous balance.
        txt_PaymentAmt.setEditable(false);
        Text_Style();
        // Runs after the DbConn exists, because the reset queries the next receipt number and
        // fills the grid.
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Null layout: every component below is placed with setBounds at fixed pixels.
        setLayout(null);
        setPreferredSize(new Dimension(960, 520));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 940, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are 40 pixels wide and 50 apart, giving x positions 10, 60, 110 and 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_GL_Receipt());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_GL_Receipt());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 940, 155);
        add(jPanel1);
        addField(jPanel1, "Receipt No", txt_ReceiptNo, 10, 10, 100);
        addField(jPanel1, "Date", dtp_ReceiptDate, 320, 10, 150);
        addField(jPanel1, "Mode", cbo_PaymentMode, 630, 10, 150);
        addField(jPanel1, "Gold Loan", txtN_GoldLnId, 10, 45, 460);
        jPanel1.add(txt_GoldLnId);
        addField(jPanel1, "Interest", txt_InterestAmt, 10, 80, 120);
        addField(jPanel1, "Principal", txt_PrincipalAmt, 320, 80, 120);
        addField(jPanel1, "Payment Amt", txt_PaymentAmt, 630, 80, 120);
        addField(jPanel1, "Balance", txt_Balance, 630, 115, 120);
        jPanel1.add(txt_GL_RcptId);
        // keyReleased, not keyPressed, so the field already holds the new character when
        // calc_Payment parses it.
        KeyAdapter calc = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calc_Payment();
            }
        };
        txt_InterestAmt.addKeyListener(calc);
        txt_PrincipalAmt.addKeyListener(calc);
        // A new date changes the day count, so set_Loan proposes the interest again, overwriting
        // any typed interest.
        dtp_ReceiptDate.addActionListener(e -> set_Loan());
        addField(jPanel1, "Prev. Balance", txt_PrevBalance, 320, 115, 120);
        txt_PrevBalance.setEditable(false);

        tbl_GL_Receipt.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_GL_Receipt);
        jScrollPane1.setBounds(10, 220, 940, 290);
        add(jScrollPane1);

        txt_ReceiptNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches only in edit mode, that is after Edit has disabled itself. In new
                // mode the number field is read-only anyway.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_GL_Receipt(txt_ReceiptNo.getText());
                }
            }
        });
        txtN_GoldLnId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_GoldLnId(txtN_GoldLnId.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        // The field starts 95 pixels right of the label, so a label at x 320 puts its field at
        // 415.
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txt_ReceiptNo, txtN_GoldLnId, txt_InterestAmt, txt_PrincipalAmt, txt_PaymentAmt, txt_Balance};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            txt_ReceiptNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_InterestAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_PrincipalAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_PaymentAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_Balance.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_ReceiptNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_GoldLnId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** The payment modes of the receipt screens: 1 cash, 2 bank. */
    private void loadcombo_PaymentMode() {
        // Item 0, "Select", is the no-choice entry. Save refuses it, and reset selects it again.
        cbo_PaymentMode.removeAllItems();
        cbo_PaymentMode.addItem(new ComboItem("0", "Select"));
        cbo_PaymentMode.addItem(new ComboItem("1", "Cash"));
        cbo_PaymentMode.addItem(new ComboItem("2", "Bank"));
    }

    /**
     * Returns to new-receipt mode: Edit enabled, Delete disabled, and Save showing its save icon.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next receipt number of the company: the highest so far plus one. */
    private void set_ReceiptNo() {
        try {
            // Numbers count per company only, not per financial year. A company with no receipts
            // gets 0 + 1 = 1.
            sql = "SELECT COALESCE(MAX(ReceiptNo), 0) as maxReceiptNo FROM GL_Receipt WHERE CompanyId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_ReceiptNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_GL_RcptId.setText("");
            dtp_ReceiptDate.setDate(new Date());
            InfineLib_2.setSelectedValue(cbo_PaymentMode, 0);
            txt_GoldLnId.setText("");
            txtN_GoldLnId.setText("");
            txt_InterestAmt.setText("");
            txt_PrincipalAmt.setText("");
            txt_PaymentAmt.setText("");
            txt_Balance.setText("");
            Reset_Btn();
            set_ReceiptNo();
            // Read-only in new mode, so the number always comes from set_ReceiptNo. Edit makes it
            // editable for searching.
            txt_ReceiptNo.setEditable(false);
            txt_PrevBalance.setText("");
            // With the loan id cleared, the grid lists every receipt of the company.
            GL_Receipt_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Switching to edit mode disables Edit itself. That disabled state is what Save, Delete
        // and the Enter search test.
        txt_ReceiptNo.setEditable(true);
        txt_ReceiptNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_GL_Receipt() {
        try {
            String GL_RcptId = txt_GL_RcptId.getText();
            String ReceiptNo = txt_ReceiptNo.getText().trim();
            String ReceiptDate = dtpFormat.format(dtp_ReceiptDate.getDate());
            String PaymentMode = ((ComboItem) cbo_PaymentMode.getSelectedItem()).getid();
            String GoldLnId = txt_GoldLnId.getText().trim();
            String InterestAmt = txt_InterestAmt.getText().trim();
            String PrincipalAmt = txt_PrincipalAmt.getText().trim();
            String PaymentAmt = txt_PaymentAmt.getText().trim();
            String Balance = txt_Balance.getText().trim();

            // The receipt number is checked only when present; an empty number is saved as NULL
            // below.
            if (!ReceiptNo.isEmpty() && !InfineLib_2.FloatCheck(txt_ReceiptNo)) {
                return;
            }
            if (PaymentMode.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Mode....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                cbo_PaymentMode.requestFocus();
                return;
            }
            if (GoldLnId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Gold Loan....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                txtN_GoldLnId.requestFocus();
                return;
            }
            if (InterestAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Interest....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                txt_InterestAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_InterestAmt)) {
                return;
            }
            if (PrincipalAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Principal....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                txt_PrincipalAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_PrincipalAmt)) {
                return;
            }
            if (PaymentAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Payment Amt....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                txt_PaymentAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_PaymentAmt)) {
                return;
            }
            if (!Balance.isEmpty() && !InfineLib_2.FloatCheck(txt_Balance)) {
                return;
            }
            // The principal may not exceed the balance before this receipt, and an empty balance
            // counts as 0. A balance of 5000.00 with a principal of 6000 stops here.
            if (Float.parseFloat(PrincipalAmt) > Float.parseFloat(txt_PrevBalance.getText().isEmpty() ? "0" : txt_PrevBalance.getText())) {
                JOptionPane.showMessageDialog(this, "The principal is more than the balance of the loan....", "Gold Loan Receipt", JOptionPane.ERROR_MESSAGE);
                txt_PrincipalAmt.requestFocus();
                return;
            }

            // Mode and row id must agree. New mode with no id inserts, and edit mode with a loaded
            // id updates. Edit mode with nothing loaded does nothing, and shows no message.
            if (btnEdit.isEnabled() && GL_RcptId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is worked out again right before the insert, so the saved number is
                // the company's highest at this moment plus one, not the one shown at reset.
                set_ReceiptNo();
                ReceiptNo = txt_ReceiptNo.getText();
                sql = "INSERT INTO GL_Receipt(ReceiptNo,ReceiptDate,PaymentMode,GoldLnId,InterestAmt,PrincipalAmt,PaymentAmt,Balance,UserId,EditUserId,CompanyId,FinYearId) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    if (ReceiptNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(ReceiptNo));
                    ps.setString(2, ReceiptDate);
                    ps.setInt(3, Integer.parseInt(PaymentMode));
                    ps.setString(4, GoldLnId);
                    ps.setString(5, InterestAmt);
                    ps.setString(6, PrincipalAmt);
                    ps.setString(7, PaymentAmt);
                    ps.setString(8, Balance);
                    ps.setInt(9, Global_2.USR_ID);
                    // EditUserId is 0 on insert; an update sets it to the user who made the
                    // change.
                    ps.setInt(10, 0);
                    ps.setInt(11, Global_2.COM_ID);
                    ps.setInt(12, Global_2.FIN_ID);
                    ps.executeUpdate();
                }
                // The balance after this receipt decides whether the loan is closed or stays open.
                Close_Loan(GoldLnId, Balance);
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !GL_RcptId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // UserId, FinYearId and CompanyId are not in the SET list, so the original
                // creator, year and company stay as they were.
                sql = "UPDATE GL_Receipt SET ReceiptNo=?,ReceiptDate=?,PaymentMode=?,GoldLnId=?,InterestAmt=?,PrincipalAmt=?,PaymentAmt=?,Balance=?,EditUserId=? "
                        + "WHERE GL_RcptId=? and CompanyId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    if (ReceiptNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(ReceiptNo));
                    ps.setString(2, ReceiptDate);
                    ps.setInt(3, Integer.parseInt(PaymentMode));
                    ps.setString(4, GoldLnId);
                    ps.setString(5, InterestAmt);
                    ps.setString(6, PrincipalAmt);
                    ps.setString(7, PaymentAmt);
                    ps.setString(8, Balance);
                    ps.setInt(9, Global_2.USR_ID);
                    ps.setString(10, GL_RcptId);
                    ps.setInt(11, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                Close_Loan(GoldLnId, Balance);
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete_GL_Receipt() {
        try {
            String GL_RcptId = txt_GL_RcptId.getText();
            // Deleting needs edit mode with a receipt loaded. In new mode, or in edit mode before
            // a search, the method only shows the refusal.
            if (btnEdit.isEnabled() || GL_RcptId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM GL_Receipt WHERE GL_RcptId=? and CompanyId=?";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, GL_RcptId);
                ps.setInt(2, Global_2.COM_ID);
                result = ps.executeUpdate();
            }
            // A count of 0 means no row matched this id within the current company.
            if (result > 0) {
                // Once the receipt is gone its principal no longer counts, so the loan's status
                // follows the balance before it. A previous balance of 2000.00 reopens a loan this
                // receipt had closed.
                Close_Loan(txt_GoldLnId.getText(), txt_PrevBalance.getText());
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
    private void Search_GL_Receipt(String text) {
        try {
            // Lists every receipt of the company, oldest number first. The typed text only goes to
            // the dialog.
            sql = "SELECT R.GL_RcptId,R.ReceiptNo as 'Receipt No',GoldLoan.LoanNo as 'Loan No',R.PaymentAmt as Amount FROM GL_Receipt R INNER JOIN GoldLoan ON GoldLoan.GoldLnId = R.GoldLnId where R.CompanyId=" + Global_2.COM_ID + " order by R.ReceiptNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Gold Loan Receipt");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // The receipt is loaded only when the chosen id parses to a non-zero number.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_GL_Receipt(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * set_Loan is not called here, so the stored interest stays. set_PrevBalance then reruns
     * calc_Payment against the current balance before this receipt.
     */
    private void set_GL_Receipt(String value) {
        try {
            sql = "SELECT GL_RcptId,ReceiptNo,ReceiptDate,PaymentMode,GoldLnId,InterestAmt,PrincipalAmt,PaymentAmt,Balance FROM GL_Receipt WHERE GL_RcptId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_GL_RcptId.setText(rs.getString("GL_RcptId"));
                    txt_ReceiptNo.setText(rs.getString("ReceiptNo"));
                    // With no stored date the picker keeps the date it already had.
                    if (rs.getString("ReceiptDate") != null && !rs.getString("ReceiptDate").isEmpty()) {
                        dtp_ReceiptDate.setDate(dtpFormat.parse(rs.getString("ReceiptDate")));
                    }
                    InfineLib_2.setSelectedValue(cbo_PaymentMode, rs.getInt("PaymentMode"));
                    txt_GoldLnId.setText(rs.getString("GoldLnId"));
                    txt_InterestAmt.setText(rs.getString("InterestAmt"));
                    txt_PrincipalAmt.setText(rs.getString("PrincipalAmt"));
                    txt_PaymentAmt.setText(rs.getString("PaymentAmt"));
                    txt_Balance.setText(rs.getString("Balance"));
                }
            }
            show_GoldLnId(txt_GoldLnId.getText());
            set_PrevBalance();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the gold loan rows in the search window and takes the one picked. */
    private void Search_GoldLnId(String text) {
        try {
            // Only open loans (StatusId 0) are listed, so a closed loan cannot take a new receipt.
            sql = "SELECT GoldLoan.GoldLnId,GoldLoan.LoanNo,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,GoldLoan.AmtIssued as Amount FROM GoldLoan INNER JOIN C_Customer ON C_Customer.C_RegId = GoldLoan.CustomerId where GoldLoan.CompanyId=" + Global_2.COM_ID + " and GoldLoan.StatusId = 0 order by GoldLoan.GoldLnId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Gold Loan");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                // Order matters: the id first, then the name, then the interest proposal, which
                // needs the id, and last the grid narrowed to this loan.
                txt_GoldLnId.setText(sdf.IdValue1);
                show_GoldLnId(sdf.IdValue1);
                set_Loan();
                GL_Receipt_Reports();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the gold loan whose id is value. */
    private void show_GoldLnId(String value) {
        try {
            // Builds the display text: the loan number, " - ", the customer's three names, then
            // the amount issued and the loan date in brackets.
            sql = "SELECT CAST(GoldLoan.LoanNo AS varchar(50))+' - '+C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName+'  (issued '+GoldLoan.AmtIssued+' on '+GoldLoan.LoanDate+')' FROM GoldLoan INNER JOIN C_Customer ON C_Customer.C_RegId = GoldLoan.CustomerId WHERE GoldLoan.GoldLnId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_GoldLnId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Shows the balance of the loan before this receipt and proposes the interest due on it:
     * balance x rate % / 100 x days / 365, the days counted from the loan date or from the last
     * receipt before this one.
     */
    private void set_Loan() {
        try {
            if (txt_GoldLnId.getText().isEmpty()) {
                return;
            }
            // The previous balance is fetched first because the interest below is computed on it.
            set_PrevBalance();
            // LastRcpt is the loan's highest receipt number other than the one being edited. For a
            // new receipt the id is empty, so nothing is excluded. The LEFT JOIN keeps loans that
            // have no Interest row.
            sql = "SELECT GoldLoan.LoanDate,Interest.IntrstPer,(SELECT MAX(R.ReceiptNo) FROM GL_Receipt R WHERE R.GoldLnId = GoldLoan.GoldLnId AND CAST(R.GL_RcptId AS varchar(50)) <> ?) as LastRcpt "
                    + "FROM GoldLoan LEFT JOIN Interest ON Interest.Intrst_Id = GoldLoan.InterestId WHERE GoldLoan.GoldLnId = ?";
            String From = null, LastRcpt = null;
            float Rate = 0;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_GL_RcptId.getText());
                ps.setString(2, txt_GoldLnId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    From = rs.getString("LoanDate");
                    // A NULL rate counts as 0, so such a loan gets an interest proposal of 0.00.
                    Rate = rs.getString("IntrstPer") == null ? 0 : rs.getFloat("IntrstPer");
                    LastRcpt = rs.getString("LastRcpt");
                }
            }
            // Days run from the date of the highest-numbered other receipt of the loan, else from
            // the loan date.
            if (LastRcpt != null) {
                sql = "SELECT ReceiptDate FROM GL_Receipt WHERE GoldLnId = ? AND ReceiptNo = ? AND CompanyId = ?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, txt_GoldLnId.getText());
                    ps.setString(2, LastRcpt);
                    ps.setInt(3, Global_2.COM_ID);
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) {
                        From = rs.getString("ReceiptDate");
                    }
                }
            }
            float Balance = Float.parseFloat(txt_PrevBalance.getText());
            long Days = 0;
            if (From != null && !From.isEmpty()) {
                // Whole days, found by dividing milliseconds by 86,400,000 and cutting toward
                // zero; a receipt date before the start gives 0. A balance of 10000 at 12% for 30
                // days gives 10000 × 12 / 100 × 30 / 365 = 98.63.
                Days = Math.max(0, (dtp_ReceiptDate.getDate().getTime() - dtpFormat.parse(From).getTime()) / (24L * 60 * 60 * 1000));
            }
            txt_InterestAmt.setText(new java.text.DecimalFormat("######0.00").format(Balance * Rate / 100 * Days / 365));
            // A principal that was already typed is kept; only an empty one becomes 0.00.
            if (txt_PrincipalAmt.getText().trim().isEmpty()) {
                txt_PrincipalAmt.setText("0.00");
            }
            calc_Payment();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Balance before this receipt: the amount issued less the principal of the loan's other receipts. */
    private void set_PrevBalance() {
        try {
            // Amount issued less the principal of the loan's other receipts, with COALESCE giving
            // 0 when there are none. If 10000 was issued with receipts of 2000 and 3000, a new
            // receipt sees 5000.00, and editing the 3000 one sees 8000.00.
            sql = "SELECT CAST(GoldLoan.AmtIssued AS float) - (SELECT COALESCE(SUM(CAST(R.PrincipalAmt AS float)), 0) FROM GL_Receipt R "
                    + "WHERE R.GoldLnId = GoldLoan.GoldLnId AND CAST(R.GL_RcptId AS varchar(50)) <> ?) as PrevBalance FROM GoldLoan WHERE GoldLoan.GoldLnId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_GL_RcptId.getText());
                ps.setString(2, txt_GoldLnId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // With no matching loan row the field keeps its old text.
                    txt_PrevBalance.setText(new java.text.DecimalFormat("######0.00").format(rs.getFloat("PrevBalance")));
                }
            }
            calc_Payment();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Payment = interest + principal; balance = balance before - principal. */
    private void calc_Payment() {
        try {
            java.text.DecimalFormat df = new java.text.DecimalFormat("######0.00");
            // An empty field counts as 0. A partial entry such as "-" throws, and the catch leaves
            // payment and balance as they were.
            float Interest = txt_InterestAmt.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_InterestAmt.getText().trim());
            float Principal = txt_PrincipalAmt.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_PrincipalAmt.getText().trim());
            float Prev = txt_PrevBalance.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_PrevBalance.getText().trim());
            txt_PaymentAmt.setText(df.format(Interest + Principal));
            // Only the principal lowers the balance. A previous balance of 5000 with interest
            // 98.63 and principal 1000 gives a payment of 1098.63 and a balance of 4000.00.
            txt_Balance.setText(df.format(Prev - Principal));
        } catch (NumberFormatException ex) {
            // not a number yet
        }
    }

    /** Closes the loan (StatusId 1) when nothing is left to pay, and opens it again otherwise. */
    private void Close_Loan(String GoldLnId, String Balance) throws Exception {
        // A balance of 0 or less closes the loan (1), and anything above 0 reopens it (0), so an
        // edit that raises the balance undoes an earlier closing. The balance text must parse, and
        // failures go to the caller.
        sql = "UPDATE GoldLoan SET StatusId = ? WHERE GoldLnId = ? AND CompanyId = ?";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setInt(1, Float.parseFloat(Balance) <= 0 ? 1 : 0);
            ps.setString(2, GoldLnId);
            ps.setInt(3, Global_2.COM_ID);
            ps.executeUpdate();
        }
    }

    private void GL_Receipt_Reports() {
        try {
            // An empty loan id makes (? = '' OR ...) true, listing every receipt of the company.
            // PaymentMode 2 shows Bank, and any other value shows Cash.
            sql = "SELECT R.ReceiptNo as 'Receipt No',R.ReceiptDate as Date,GoldLoan.LoanNo as 'Loan No',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as 'Customer Name',GoldLoan.AmtIssued as Issued,R.InterestAmt as Interest,R.PrincipalAmt as Principal,R.PaymentAmt as Payment,R.Balance,CASE R.PaymentMode WHEN 2 THEN 'Bank' ELSE 'Cash' END as Mode FROM GL_Receipt R INNER JOIN GoldLoan ON GoldLoan.GoldLnId = R.GoldLnId INNER JOIN C_Customer ON C_Customer.C_RegId = GoldLoan.CustomerId WHERE R.CompanyId = ? AND (? = '' OR CAST(R.GoldLnId AS varchar(50)) = ?) ORDER BY R.ReceiptNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ps.setString(2, txt_GoldLnId.getText());
                ps.setString(3, txt_GoldLnId.getText());
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A leading Slno column numbers the rows from 1 in the order they are read.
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
                        // Every value is shown as its string form, with no formatting.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_GL_Receipt.getModel()).setDataVector(data, columnNames);
            }
            InfineLib_2.setNewTableHead(tbl_GL_Receipt);
            InfineLib_2.HeaderRenderer_Align(tbl_GL_Receipt);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs the panel in its own frame, using the values Global_2 holds at that moment, such as
     * COM_ID 0 before login.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new GL_Receipt());
                f.setSize(980, 570);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
