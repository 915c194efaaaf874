/*
 * Creates, edits and deletes L_Loan rows, with every loan listed in a table under the form. Reset
 * puts the form in new-loan mode with the next loan number and refreshes the list. Edit lets Enter
 * in Loan No open a search, and set_Loan fills the form from the chosen row. Member and loan type
 * are picked through search windows into hidden id fields, and choosing a type also copies its
 * amount, term and interest. calc_EMI recomputes the instalment and end date as these change, and
 * Save_Loan inserts or updates according to the mode and whether a loan id is loaded.
 */
package Loan;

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
 * Loan registration (Loan > Registration): a loan of a type (L_TypesOfLoan) given to a member
 * (C_Customer), with its amount, term, interest, start and end dates and instalment (EMI).
 * Loan_Rcpt_Pnl takes the receipts against these L_Loan rows. The Edit button's enabled state is the
 * mode flag: enabled means a new loan, disabled means a loaded one is edited.
 */
public class LoanReg_Pnl extends JPanel {

    /**
     * Dates are written to L_Loan as text in this pattern and set_Loan parses them back with it,
     * so both directions must use the same pattern.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Scratch SQL text shared by every method. Each method assigns it just before preparing a
     * statement.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden. Holds the database id of the loaded loan and is empty for a new one. Save_Loan and
     * Delete_Loan decide what to do from it.
     */
    JTextField txt_LoanId = new JTextField();
    JTextField txt_LoanNo = new JTextField();
    JXDatePicker dtp_LoanDate = new JXDatePicker();
    JComboBox cbo_LoanStatus = new JComboBox();
    /**
     * The hidden id fields hold what gets saved, and the txtN_ fields beside them only show code
     * and name. Typing in a name field therefore does not change the saved id; only a pick from
     * the search does.
     */
    JTextField txt_CustomerId = new JTextField();
    JTextField txtN_CustomerId = new JTextField();
    JTextField txt_LoanTypeId = new JTextField();
    JTextField txtN_LoanTypeId = new JTextField();
    /**
     * Loan amount, saved as PymntAmt.
     */
    JTextField txt_PymntAmt = new JTextField();
    JTextField txt_LoanTerm = new JTextField();
    JComboBox cbo_Terms = new JComboBox();
    JComboBox cbo_InterestTypes = new JComboBox();
    JXDatePicker dtp_LnStartDate = new JXDatePicker();
    JXDatePicker dtp_LnEndDate = new JXDatePicker();
    JTextField txt_EMI = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Loan = new JTable();

    public LoanReg_Pnl() {
        initComponents();

        // The connection settings go into InfineLib_2's static fields before the DbConn is made.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // All three pickers start at today and use the same dd/MM/yyyy pattern that is saved.
        dtp_LoanDate.setDate(new Date());
        dtp_LoanDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_LnStartDate.setDate(new Date());
        dtp_LnStartDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_LnEndDate.setDate(new Date());
        dtp_LnEndDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_LoanId.setVisible(false);
        txt_CustomerId.setVisible(false);
        txt_LoanTypeId.setVisible(false);
        // The combos are filled before btnResetActionPerformed, which sets their selections.
        loadcombo_LoanStatus();
        loadcombo_Terms();
        loadcombo_InterestTypes();
        Text_Style();
        // The last step: new-loan mode, the next number and the list.
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Absolute layout: every component is placed with setBounds.
        setLayout(null);
        setPreferredSize(new Dimension(960, 560));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 940, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons sit 50 pixels apart, at x = 10, 60, 110 and 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Loan());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Loan());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 940, 190);
        add(jPanel1);
        addField(jPanel1, "Loan No", txt_LoanNo, 10, 10, 100);
        addField(jPanel1, "Loan Date", dtp_LoanDate, 320, 10, 150);
        addField(jPanel1, "Status", cbo_LoanStatus, 630, 10, 150);
        addField(jPanel1, "Member", txtN_CustomerId, 10, 45, 460);
        // The hidden id fields are added with no label and no bounds.
        jPanel1.add(txt_CustomerId);
        addField(jPanel1, "Loan Type", txtN_LoanTypeId, 630, 45, 200);
        jPanel1.add(txt_LoanTypeId);
        addField(jPanel1, "Loan Amount", txt_PymntAmt, 10, 80, 150);
        addField(jPanel1, "Term", txt_LoanTerm, 320, 80, 80);
        addField(jPanel1, "Term Type", cbo_Terms, 630, 80, 150);
        addField(jPanel1, "Interest", cbo_InterestTypes, 10, 115, 150);
        addField(jPanel1, "Start Date", dtp_LnStartDate, 320, 115, 150);
        addField(jPanel1, "End Date", dtp_LnEndDate, 630, 115, 150);
        addField(jPanel1, "EMI", txt_EMI, 10, 150, 150);
        jPanel1.add(txt_LoanId);
        // keyReleased fires after the character is in the field, so calc_EMI sees the new text.
        txt_PymntAmt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calc_EMI();
            }
        });
        txt_LoanTerm.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calc_EMI();
            }
        });
        // Changing the term type, the interest or the start date also recomputes the EMI and end
        // date.
        cbo_Terms.addActionListener(e -> calc_EMI());
        cbo_InterestTypes.addActionListener(e -> calc_EMI());
        dtp_LnStartDate.addActionListener(e -> calc_EMI());

        tbl_Loan.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Loan);
        jScrollPane1.setBounds(10, 255, 940, 295);
        add(jScrollPane1);

        txt_LoanNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Works only in edit mode. In new-loan mode the number is generated and the field
                // is read-only.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Loan(txt_LoanNo.getText());
                }
            }
        });
        txtN_CustomerId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_CustomerId(txtN_CustomerId.getText());
                }
            }
        });
        txtN_LoanTypeId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_LoanTypeId(txtN_LoanTypeId.getText());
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
        // The field starts 95 pixels right of x. For example, Loan Date at x 320 gets a 150-pixel
        // picker starting at 415.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txt_LoanNo, txtN_CustomerId, txtN_LoanTypeId, txt_PymntAmt, txt_LoanTerm, txt_EMI};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            txt_LoanNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_PymntAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_LoanTerm.setHorizontalAlignment(JTextField.RIGHT);
            txt_EMI.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_LoanNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_CustomerId.setToolTipText("Press Enter key for searching...!");
            txtN_LoanTypeId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** 0 is a running loan, 1 a closed one. */
    private void loadcombo_LoanStatus() {
        // The id is saved as LoanStatus. Loan_Reports shows "1" as Closed and anything else as
        // Open.
        cbo_LoanStatus.removeAllItems();
        cbo_LoanStatus.addItem(new ComboItem("0", "Open"));
        cbo_LoanStatus.addItem(new ComboItem("1", "Closed"));
    }

    /** The ids Loan_Rcpt_Pnl reads back from the loan's Terms: days, weeks, months or years. */
    private void loadcombo_Terms() {
        // These ids also index the PerYear and Field arrays in calc_EMI, so their order and values
        // must stay in step with those arrays. Id 0 is the "Select" placeholder that Save_Loan
        // rejects.
        cbo_Terms.removeAllItems();
        cbo_Terms.addItem(new ComboItem("0", "Select"));
        cbo_Terms.addItem(new ComboItem("1", "Days"));
        cbo_Terms.addItem(new ComboItem("2", "Weeks"));
        cbo_Terms.addItem(new ComboItem("3", "Month"));
        cbo_Terms.addItem(new ComboItem("4", "Year"));
    }

    /** Interest rows with SBFD = '3', labelled as in Loan_Rcpt_Pnl: "Class : start date : rate%". */
    private void loadcombo_InterestTypes() {
        try {
            cbo_InterestTypes.removeAllItems();
            // "Select" has id 0, and Save_Loan refuses to save while it is chosen.
            cbo_InterestTypes.addItem(new ComboItem("0", "Select"));
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD=? order by SBFD,Class,StartDate";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, "3");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    // Class 1 shows as A, 2 as B and anything else as C, so a class 1 row at 12
                    // reads "A : <start date> : 12%". The id kept is Intrst_Id, which calc_EMI
                    // uses to look up the rate.
                    cbo_InterestTypes.addItem(new ComboItem(rs.getString(1), rs.getString("Class") + " : " + rs.getString("StartDate") + " : " + rs.getString("IntrstPer") + "%"));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to new-loan mode: Save icon, Edit enabled, Delete disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next loan number: the highest number so far plus one. */
    private void set_LoanNo() {
        try {
            // Counts across all of L_Loan. With no rows COALESCE gives 0, so the first loan is
            // number 1; if the highest number is 41, the next is 42.
            sql = "SELECT COALESCE(MAX(LoanNo), 0) as maxLoanNo FROM L_Loan";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_LoanNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_LoanId.setText("");
            dtp_LoanDate.setDate(new Date());
            InfineLib_2.setSelectedValue(cbo_LoanStatus, 0);
            txt_CustomerId.setText("");
            txtN_CustomerId.setText("");
            txt_LoanTypeId.setText("");
            txtN_LoanTypeId.setText("");
            txt_PymntAmt.setText("");
            txt_LoanTerm.setText("");
            InfineLib_2.setSelectedValue(cbo_Terms, 0);
            InfineLib_2.setSelectedValue(cbo_InterestTypes, 0);
            dtp_LnStartDate.setDate(new Date());
            dtp_LnEndDate.setDate(new Date());
            txt_EMI.setText("");
            // The mode is reset before the number is fetched, so the form ends in new-loan mode
            // with a fresh number.
            Reset_Btn();
            set_LoanNo();
            // Read-only until Edit is pressed.
            txt_LoanNo.setEditable(false);
            // Refreshes the list, so a save or delete shows up at once.
            Loan_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Edit mode. The user types a loan number and presses Enter to choose it in the search
        // window; the form is unchanged until a loan is loaded.
        txt_LoanNo.setEditable(true);
        txt_LoanNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        // Delete is available only in this mode.
        btnDelete.setEnabled(true);
    }

    private void Save_Loan() {
        try {
            // Empty for a new loan and set by set_Loan for a loaded one.
            String LoanId = txt_LoanId.getText();
            String LoanNo = txt_LoanNo.getText().trim();
            String LoanDate = dtpFormat.format(dtp_LoanDate.getDate());
            // Combo selections are read as ComboItem ids.
            String LoanStatus = ((ComboItem) cbo_LoanStatus.getSelectedItem()).getid();
            String CustomerId = txt_CustomerId.getText().trim();
            String LoanTypeId = txt_LoanTypeId.getText().trim();
            String PymntAmt = txt_PymntAmt.getText().trim();
            String LoanTerm = txt_LoanTerm.getText().trim();
            String Terms = ((ComboItem) cbo_Terms.getSelectedItem()).getid();
            String InterestTypes = ((ComboItem) cbo_InterestTypes.getSelectedItem()).getid();
            String LnStartDate = dtpFormat.format(dtp_LnStartDate.getDate());
            String LnEndDate = dtpFormat.format(dtp_LnEndDate.getDate());
            String EMI = txt_EMI.getText().trim();

            // An empty Loan No passes. Otherwise it must pass FloatCheck, and a false FloatCheck
            // stops the save without another message from this method.
            if (!LoanNo.isEmpty() && !InfineLib_2.FloatCheck(txt_LoanNo)) {
                return;
            }
            // The checks run in form order, stop at the first missing or invalid value and move
            // focus to it.
            if (CustomerId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Member....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                txtN_CustomerId.requestFocus();
                return;
            }
            if (LoanTypeId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Loan Type....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                txtN_LoanTypeId.requestFocus();
                return;
            }
            if (PymntAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Loan Amount....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                txt_PymntAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_PymntAmt)) {
                return;
            }
            if (LoanTerm.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Term....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                txt_LoanTerm.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_LoanTerm)) {
                return;
            }
            if (Terms.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Term Type....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                cbo_Terms.requestFocus();
                return;
            }
            if (InterestTypes.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Interest....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                cbo_InterestTypes.requestFocus();
                return;
            }
            if (EMI.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill EMI....", "Loan Registration", JOptionPane.ERROR_MESSAGE);
                txt_EMI.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_EMI)) {
                return;
            }

            // New-loan mode with no loan loaded inserts, and edit mode with a loan loaded updates.
            // Any other combination, such as edit mode before a loan is loaded, saves nothing and
            // shows nothing.
            if (btnEdit.isEnabled() && LoanId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is read again just before inserting, so it counts loans saved since
                // the reset. Whatever the field showed is replaced.
                set_LoanNo();
                LoanNo = txt_LoanNo.getText();
                sql = "INSERT INTO L_Loan(LoanNo,LoanDate,LoanStatus,CustomerId,LoanTypeId,PymntAmt,LoanTerm,Terms,InterestTypes,LnStartDate,LnEndDate,EMI) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // An empty number is stored as NULL, and any other value as an integer.
                    if (LoanNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(LoanNo));
                    ps.setString(2, LoanDate);
                    ps.setString(3, LoanStatus);
                    ps.setString(4, CustomerId);
                    ps.setString(5, LoanTypeId);
                    // Amount and EMI are bound as the typed text. Term, term type and interest are
                    // bound as integers.
                    ps.setString(6, PymntAmt);
                    ps.setInt(7, Integer.parseInt(LoanTerm));
                    ps.setInt(8, Integer.parseInt(Terms));
                    ps.setInt(9, Integer.parseInt(InterestTypes));
                    ps.setString(10, LnStartDate);
                    ps.setString(11, LnEndDate);
                    ps.setString(12, EMI);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // Clears the form, takes the next number and refreshes the list.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !LoanId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // Rewrites every column of the loaded row, including the number as typed in Loan
                // No.
                sql = "UPDATE L_Loan SET LoanNo=?,LoanDate=?,LoanStatus=?,CustomerId=?,LoanTypeId=?,PymntAmt=?,LoanTerm=?,Terms=?,InterestTypes=?,LnStartDate=?,LnEndDate=?,EMI=? "
                        + "WHERE LoanId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    if (LoanNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(LoanNo));
                    ps.setString(2, LoanDate);
                    ps.setString(3, LoanStatus);
                    ps.setString(4, CustomerId);
                    ps.setString(5, LoanTypeId);
                    ps.setString(6, PymntAmt);
                    ps.setInt(7, Integer.parseInt(LoanTerm));
                    ps.setInt(8, Integer.parseInt(Terms));
                    ps.setInt(9, Integer.parseInt(InterestTypes));
                    ps.setString(10, LnStartDate);
                    ps.setString(11, LnEndDate);
                    ps.setString(12, EMI);
                    // The row is matched by the hidden LoanId, not by the number, so changing the
                    // number still updates the same row.
                    ps.setString(13, LoanId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A loan that has receipts is not deleted; the statement then affects no row. */
    private void Delete_Loan() {
        try {
            String LoanId = txt_LoanId.getText();
            // Needs edit mode and a loaded loan.
            if (btnEdit.isEnabled() || LoanId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM L_Loan WHERE LoanId=? AND LoanId NOT IN (SELECT LoanId FROM L_Receipt)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, LoanId);
                result = ps.executeUpdate();
            }
            // The affected-row count decides the message, and any zero count gets the "in use"
            // text.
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
    private void Search_Loan(String text) {
        try {
            // Lists loans of every company, joined to member names. A loan whose member row is
            // missing does not appear.
            sql = "SELECT L_Loan.LoanId,L_Loan.LoanNo as 'Loan No',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,L_Loan.PymntAmt as Amount FROM L_Loan INNER JOIN C_Customer ON C_Customer.C_RegId = L_Loan.CustomerId order by L_Loan.LoanId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Loan");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // IdValue1 is read once setVisible returns, and 0 means nothing was picked. A value
            // that is not a number throws NumberFormatException, which the catch shows.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Loan(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Loan(String value) {
        try {
            // With no row for this id, the fields keep their current values.
            sql = "SELECT LoanId,LoanNo,LoanDate,LoanStatus,CustomerId,LoanTypeId,PymntAmt,LoanTerm,Terms,InterestTypes,LnStartDate,LnEndDate,EMI FROM L_Loan WHERE LoanId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_LoanId.setText(rs.getString("LoanId"));
                    txt_LoanNo.setText(rs.getString("LoanNo"));
                    // A null or empty date leaves the picker as it was. Otherwise the text must
                    // start in dd/MM/yyyy form; if it does not, parse throws and the rest of the
                    // row is not loaded.
                    if (rs.getString("LoanDate") != null && !rs.getString("LoanDate").isEmpty()) {
                        dtp_LoanDate.setDate(dtpFormat.parse(rs.getString("LoanDate")));
                    }
                    // Status, term type and interest are restored by their saved ids.
                    InfineLib_2.setSelectedValue(cbo_LoanStatus, rs.getInt("LoanStatus"));
                    txt_CustomerId.setText(rs.getString("CustomerId"));
                    txt_LoanTypeId.setText(rs.getString("LoanTypeId"));
                    txt_PymntAmt.setText(rs.getString("PymntAmt"));
                    txt_LoanTerm.setText(rs.getString("LoanTerm"));
                    InfineLib_2.setSelectedValue(cbo_Terms, rs.getInt("Terms"));
                    InfineLib_2.setSelectedValue(cbo_InterestTypes, rs.getInt("InterestTypes"));
                    if (rs.getString("LnStartDate") != null && !rs.getString("LnStartDate").isEmpty()) {
                        dtp_LnStartDate.setDate(dtpFormat.parse(rs.getString("LnStartDate")));
                    }
                    if (rs.getString("LnEndDate") != null && !rs.getString("LnEndDate").isEmpty()) {
                        dtp_LnEndDate.setDate(dtpFormat.parse(rs.getString("LnEndDate")));
                    }
                    // The end date and EMI are set after the combos and the start date, so the
                    // form shows the stored values.
                    txt_EMI.setText(rs.getString("EMI"));
                }
            }
            // Names are looked up from the ids just loaded, after the statement has closed.
            show_CustomerId(txt_CustomerId.getText());
            show_LoanTypeId(txt_LoanTypeId.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the member rows in the search window and takes the one picked. */
    private void Search_CustomerId(String text) {
        try {
            // Lists only members of the current company, whose id is appended to the SQL text.
            sql = "SELECT C_RegId,C_Code as Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_Address as Address FROM C_Customer where companyid=" + Global_2.COM_ID + " order by C_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Member");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // 0 means nothing was picked. Otherwise both the hidden id and the shown name are set.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_CustomerId.setText(sdf.IdValue1);
                show_CustomerId(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the member whose id is value. */
    private void show_CustomerId(String value) {
        try {
            // Shown as code, a dash and the full name. If no row matches, the field keeps its
            // text.
            sql = "SELECT C_Code+' - '+C_FirstName+' '+C_MiddleName+' '+C_LastName FROM C_Customer WHERE C_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_CustomerId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the loan type rows in the search window and takes the one picked. */
    private void Search_LoanTypeId(String text) {
        try {
            // Loan types are listed for every company.
            sql = "SELECT LoanTypeId,LoanCode as Code,LoanName as Name,LoanAmount as Amount FROM L_TypesOfLoan order by LoanTypeId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Loan Type");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_LoanTypeId.setText(sdf.IdValue1);
                show_LoanTypeId(sdf.IdValue1);
                // Also copies the type's defaults into the form, replacing any amount, term, term
                // type and interest already entered.
                set_LoanType(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the loan type whose id is value. */
    private void show_LoanTypeId(String value) {
        try {
            // Shown as code, a dash and the name. If no row matches, the field keeps its text.
            sql = "SELECT LoanCode+' - '+LoanName FROM L_TypesOfLoan WHERE LoanTypeId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_LoanTypeId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Fills amount, term, term type and interest from the loan type picked. */
    private void set_LoanType(String value) {
        try {
            sql = "SELECT LoanAmount,LoanTerm,LoanTerms,LoanInterest FROM L_TypesOfLoan WHERE LoanTypeId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // Setting text does not fire the key listeners, so calc_EMI is called
                    // explicitly once the fields are filled.
                    txt_PymntAmt.setText(rs.getString("LoanAmount"));
                    txt_LoanTerm.setText(rs.getString("LoanTerm"));
                    InfineLib_2.setSelectedValue(cbo_Terms, rs.getInt("LoanTerms"));
                    InfineLib_2.setSelectedValue(cbo_InterestTypes, rs.getInt("LoanInterest"));
                }
            }
            calc_EMI();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Flat interest: the amount plus its yearly interest for the length of the loan, divided by
     * the number of terms; the end date is the start date moved on by the term. Runs while the
     * fields are filled; a field not yet a number is skipped.
     */
    private void calc_EMI() {
        try {
            // Runs on every key release, so half-typed input is normal. Any field that does not
            // parse throws NumberFormatException, caught below, leaving the EMI and end date
            // unchanged.
            float Amount = Float.parseFloat(txt_PymntAmt.getText().trim());
            int Term = Integer.parseInt(txt_LoanTerm.getText().trim());
            int TermType = Integer.parseInt(((ComboItem) cbo_Terms.getSelectedItem()).getid());
            // A zero or negative term, or "Select" as term type, returns here. This comes before
            // the division by Term and before either array is indexed with 0.
            if (Term <= 0 || TermType == 0) {
                return;
            }
            float Rate = 0;
            sql = "SELECT IntrstPer FROM Interest WHERE Intrst_Id = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                // If no Interest row has this id, Rate stays 0 and the EMI is just the amount
                // divided by the term.
                ps.setString(1, ((ComboItem) cbo_InterestTypes.getSelectedItem()).getid());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    Rate = rs.getFloat("IntrstPer");
                }
            }
            // Terms per year, indexed by term type id: days 365, weeks 52, months 12, years 1.
            // Index 0 is never reached because of the check above.
            float[] PerYear = {0, 365f, 52f, 12f, 1f};
            // An int divided by a float keeps the fraction: 26 weeks gives 0.5 years.
            float Years = Term / PerYear[TermType];
            // Example: 12000 over 12 months at 10% gives Years = 1 and Total = 12000 + 12000 × 10
            // / 100 × 1 = 13200, so the EMI is 13200 / 12 = 1100.00.
            float Total = Amount + Amount * Rate / 100 * Years;
            txt_EMI.setText(new java.text.DecimalFormat("######0.00").format(Total / Term));

            // Calendar field for each term type id, in step with PerYear. WEEK_OF_YEAR adds whole
            // weeks.
            int[] Field = {0, java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.WEEK_OF_YEAR, java.util.Calendar.MONTH, java.util.Calendar.YEAR};
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTime(dtp_LnStartDate.getDate());
            // The end date is the start date plus Term units, so 12 months on for the example
            // above.
            cal.add(Field[TermType], Term);
            dtp_LnEndDate.setDate(cal.getTime());
        } catch (NumberFormatException ex) {
            // not a number yet
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void Loan_Reports() {
        try {
            // Lists all loans in LoanId order. The inner joins leave out any loan whose member or
            // loan type row is missing. Term type 0, or any id above 3, shows as Year.
            sql = "SELECT L_Loan.LoanNo as 'Loan No',L_Loan.LoanDate as Date,C_Customer.C_Code as Code,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as 'Customer Name',L_TypesOfLoan.LoanName as Loan,L_Loan.PymntAmt as Amount,L_Loan.LoanTerm as Term,CASE L_Loan.Terms WHEN 1 THEN 'Days' WHEN 2 THEN 'Weeks' WHEN 3 THEN 'Month' ELSE 'Year' END as Type,L_Loan.EMI,L_Loan.LnStartDate as 'Start Date',L_Loan.LnEndDate as 'End Date',CASE L_Loan.LoanStatus WHEN '1' THEN 'Closed' ELSE 'Open' END as Status FROM L_Loan INNER JOIN C_Customer ON C_Customer.C_RegId = L_Loan.CustomerId INNER JOIN L_TypesOfLoan ON L_TypesOfLoan.LoanTypeId = L_Loan.LoanTypeId ORDER BY L_Loan.LoanId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A running Slno column comes first, followed by the query's column labels as
                // headers.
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
                        // Every value is shown as text.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Loan.getModel()).setDataVector(data, columnNames);
            }
            // setDataVector rebuilds the columns, so the header styling is applied again after it.
            InfineLib_2.setNewTableHead(tbl_Loan);
            InfineLib_2.HeaderRenderer_Align(tbl_Loan);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                // Shows the panel alone in a frame, connected with whatever Global_2 settings are
                // in place.
                f.getContentPane().add(new LoanReg_Pnl());
                f.setSize(980, 610);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
