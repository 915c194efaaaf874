/*
 * Records chitty receipts against one registration at a time, in two modes that the Edit button
 * switches between. In new mode, pressing Enter in Reg Code opens a search window and loads the
 * registration's unpaid instalments. Edits to the late fee, bonus, tax % or Pay cells recompute
 * that row and the receipt total through a table model listener. Saving writes the header row and
 * one detail row per ticked instalment in a single transaction. In load mode, pressing Enter in
 * the receipt number loads a saved receipt for update, delete or print. The hidden RegId and
 * ChittyId fields carry the chosen keys from the loading methods to the fill, save and report
 * methods.
 */
package ObtaVan;

import Global.Global_2;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
 * Chitty receipt (Sambadhyam > Receipts). A registration is picked and its instalments that have a
 * dividend set (C_setDivident) and are not paid yet are listed, each at the instalment amount less
 * the dividend, plus late fee, less bonus, plus tax. The instalments ticked are saved as the
 * C_Rcpt_Details rows of one C_Rcpt receipt and printed with Print_C_Receipt_HalfA4. The Edit
 * button's enabled state is the mode flag: enabled means a new receipt, disabled means a loaded one.
 */
public class C_Rcpt extends JPanel {

    /**
     * Two decimals and no grouping, so 1234.5 shows as "1234.50". The same strings are also what
     * Save_Receipt stores for late fee and bonus.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Receipt dates are stored and compared as dd-MM-yyyy text. set_Receipt parses them back with
     * this format and Rcpt_Reports matches RcptDate against it, so any stored date must keep this
     * pattern.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Every query method overwrites this shared field just before preparing its statement, so it
     * only ever holds the last query built.
     */
    String sql = "";
    /**
     * Save_Receipt copies the form into these before its checks, and Delete_Receipt sets RcptNo
     * the same way. They are not kept in step with the fields otherwise.
     */
    String RcptNo, RcptDate, RegId, ChittyId;

    // Column indexes of tbl_Instalments
    final int SlNo_Field = 0, DvdntId_Field = 1, InstlNo_Field = 2, AuctnDate_Field = 3, Instalment_Field = 4, Dividend_Field = 5,
            PaidAmt_Field = 6, Latefee_Field = 7, Bonus_Field = 8, TaxPer_Field = 9, TaxAmt_Field = 10, Total_Field = 11, Pay_Field = 12;

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JButton btnPrint = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * In new mode this shows the number set_RcptNo computed and cannot be typed in. In load mode
     * it is editable, and Enter looks the receipt up.
     */
    JTextField txt_RcptNo = new JTextField();
    JXDatePicker dtp_RcptDate = new JXDatePicker();
    /**
     * Hidden holder of the chosen registration's key. Empty means no registration is loaded:
     * Save_Receipt and Delete_Receipt refuse to run, and Rcpt_Reports falls back to listing by
     * date.
     */
    JTextField txt_RegId = new JTextField();
    /**
     * Hidden holder of the chitty key of the loaded registration, read by Fill_Instalments and
     * written into every saved detail row.
     */
    JTextField txt_ChittyId = new JTextField();
    JTextField txt_RegCode = new JTextField();
    JTextField txt_CustomerName = new JTextField();
    JTextField txt_Chitty = new JTextField();
    JTextField txt_Total = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Instalments = new JTable();
    JScrollPane jScrollPane2 = new JScrollPane();
    JTable tbl_Rcpt_Reports = new JTable();

    /**
     * Components are built first so the later styling and reset can reach them. The static
     * connection settings of InfineLib_2 are set before the DbConn is constructed.
     */
    public C_Rcpt() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The picker keeps the same dd-MM-yyyy pattern that dtpFormat uses when the date is saved
        // or compared.
        dtp_RcptDate.setDate(new Date());
        dtp_RcptDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_RegId.setVisible(false);
        txt_ChittyId.setVisible(false);
        txt_CustomerName.setEditable(false);
        txt_Chitty.setEditable(false);
        txt_Total.setEditable(false);

        Text_Style();
        // The reset queries the database for the next receipt number and the day's report, so it
        // must run after con is created.
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Null layout: every component is placed by the explicit setBounds calls below.
        setLayout(null);
        setPreferredSize(new Dimension(920, 500));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 900, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset, btnPrint};
        // Buttons sit 50 pixels apart, at x = 10, 60, 110, 160 and 210, each 40 wide.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Receipt());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Receipt());
        btnReset.addActionListener(e -> btnResetActionPerformed());
        btnPrint.addActionListener(e -> print_Rcpt());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 900, 80);
        add(jPanel1);
        addField(jPanel1, "Receipt No", txt_RcptNo, 10, 10, 100);
        addField(jPanel1, "Date", dtp_RcptDate, 230, 10, 130);
        addField(jPanel1, "Reg Code", txt_RegCode, 470, 10, 100);
        addField(jPanel1, "Member", txt_CustomerName, 10, 45, 260);
        addField(jPanel1, "Chitty", txt_Chitty, 390, 45, 220);
        addField(jPanel1, "Total", txt_Total, 720, 45, 80);
        jPanel1.add(txt_RegId);
        jPanel1.add(txt_ChittyId);

        // The thirteen headers must stay in the order of the column index constants, which all row
        // reads and writes use.
        DefaultTableModel model = new DefaultTableModel(new Object[][]{},
                new String[]{"Sl No", "DvdntId", "Instl No", "Auction Date", "Instalment", "Dividend", "Paid Amt", "Late Fee", "Bonus", "Tax %", "Tax Amt", "Total", "Pay"}) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Only late fee, bonus, tax % and the Pay tick can be typed. Amounts from the
                // database and the computed tax and total stay read-only.
                return column == Latefee_Field || column == Bonus_Field || column == TaxPer_Field || column == Pay_Field;
            }

            @Override
            public Class<?> getColumnClass(int column) {
                // Declaring Pay as Boolean makes the table draw and edit that column as a check
                // box, so its values are Boolean.TRUE or FALSE.
                return column == Pay_Field ? Boolean.class : Object.class;
            }
        };
        tbl_Instalments.setModel(model);
        // Only single-cell changes in the four editable columns reach calc_Row. Row inserts and
        // clears report no single column, so filling the table never recomputes rows, and
        // calc_Row's own writes to the tax and total columns do not re-trigger it.
        model.addTableModelListener(e -> {
            if (e.getColumn() == Latefee_Field || e.getColumn() == Bonus_Field || e.getColumn() == TaxPer_Field || e.getColumn() == Pay_Field) {
                calc_Row(e.getFirstRow());
            }
        });
        jScrollPane1.setViewportView(tbl_Instalments);
        jScrollPane1.setBounds(10, 140, 900, 200);
        add(jScrollPane1);

        tbl_Rcpt_Reports.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane2.setViewportView(tbl_Rcpt_Reports);
        jScrollPane2.setBounds(10, 345, 900, 145);
        add(jScrollPane2);

        txt_RcptNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Search by receipt number only works in load mode, that is, after Edit has been
                // pressed and disabled itself.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Receipt(txt_RcptNo.getText());
                }
            }
        });
        txt_RegCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Registration search only works in new mode. In load mode the registration comes
                // from the loaded receipt instead.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && btnEdit.isEnabled()) {
                    Search_Reg(txt_RegCode.getText());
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
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    /**
     * Any failure while styling is shown in a message, and construction continues.
     */
    private void Text_Style() {
        try {
            JTextField[] fields = {txt_RcptNo, txt_RegCode, txt_CustomerName, txt_Chitty, txt_Total};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            txt_Total.setHorizontalAlignment(JTextField.RIGHT);
            setBackground(light_blue);
            PanelAcHead.setBackground(Color.white);
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
            jScrollPane2.getViewport().setBackground(light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));

            // A zero-width column hides the dividend key from view, but the model still holds it,
            // and Save_Receipt reads it from there for each detail row.
            tbl_Instalments.getColumnModel().getColumn(DvdntId_Field).setMinWidth(0);
            tbl_Instalments.getColumnModel().getColumn(DvdntId_Field).setMaxWidth(0);
            tbl_Instalments.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Instalments.setRowHeight(25);
            InfineLib_2.setNewTableHead(tbl_Instalments);
            InfineLib_2.HeaderRenderer_Align(tbl_Instalments);

            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btnReset.setToolTipText("Reset");
            btnPrint.setToolTipText("Print");
            txt_RegCode.setToolTipText("Press Enter key for searching...!");
            txt_RcptNo.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Returns the buttons to new mode. Edit is enabled again, which the save, delete and key
     * handlers read as "new receipt".
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    /** Next receipt number of the company: the highest so far plus one. */
    private void set_RcptNo() {
        // COALESCE turns "no receipts yet" into 0, so the first receipt of a company is 1. A
        // highest number of 57 gives 58. Numbering is counted per company.
        try {
            sql = "SELECT COALESCE(MAX(RcptNo), 0) as maxRcptNo FROM C_Rcpt where companyid = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_RcptNo.setText(String.valueOf(rs.getInt("maxRcptNo") + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Order matters here. The registration key is cleared and the date set to today before
     * Rcpt_Reports runs, so the lower table lists today's receipts. Reset_Btn runs first, so the
     * screen is back in new mode.
     */
    private void btnResetActionPerformed() {
        try {
            txt_RegId.setText("");
            txt_ChittyId.setText("");
            txt_RegCode.setText("");
            txt_CustomerName.setText("");
            txt_Chitty.setText("");
            txt_Total.setText("0.00");
            dtp_RcptDate.setDate(new Date());
            ((DefaultTableModel) tbl_Instalments.getModel()).setRowCount(0);
            Reset_Btn();
            set_RcptNo();
            // In new mode the number is never typed; it comes from set_RcptNo.
            txt_RcptNo.setEditable(false);
            txt_RegCode.setEditable(true);
            Rcpt_Reports();
            txt_RegCode.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Switches to load mode. Disabling Edit is the flag that the Save, Delete and key handlers
     * test, and the Save button's icon and tip change to Update.
     */
    private void btnEditActionPerformed() {
        txt_RcptNo.setEditable(true);
        txt_RcptNo.requestFocus();
        txt_RegCode.setEditable(false);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        btnPrint.setEnabled(true);
    }

    /** Lists the company's registrations in the search window and loads the one picked. */
    private void Search_Reg(String text) {
        try {
            // The search window is given the company's registrations with member and chitty names,
            // and the typed text is passed along to it.
            sql = "SELECT C_Reg.RegId,C_Reg.RegCode,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,C_Master.ChChittyNam as Chitty "
                    + "FROM C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId "
                    + "where C_Reg.companyid=" + Global_2.COM_ID + " order by C_Reg.RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Registration");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // The registration is loaded only when the id read back from the window is not zero.
            // set_Reg must come first, because it fills the hidden RegId and ChittyId that
            // Fill_Instalments and Rcpt_Reports read.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Reg(sdf.IdValue1);
                Fill_Instalments();
                Rcpt_Reports();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the registration fields from one registration key. If no row matches, the fields keep
     * whatever they held before. set_Receipt also calls it, with the key taken from a saved
     * receipt.
     */
    private void set_Reg(String value) {
        try {
            sql = "SELECT C_Reg.RegId,C_Reg.RegCode,C_Reg.RegChittyId,C_Customer.C_Code+' - '+C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,"
                    + "C_Master.ChCode+' - '+C_Master.ChChittyNam as Chitty FROM C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId "
                    + "INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId WHERE C_Reg.RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_RegId.setText(rs.getString("RegId"));
                    txt_RegCode.setText(rs.getString("RegCode"));
                    txt_ChittyId.setText(rs.getString("RegChittyId"));
                    txt_CustomerName.setText(rs.getString("CustomerName"));
                    txt_Chitty.setText(rs.getString("Chitty"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists the instalments of the registration's chitty that have a dividend set and that no
     * receipt has paid yet, none ticked.
     */
    private void Fill_Instalments() {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Instalments.getModel();
            dm.setRowCount(0);
            // The NOT IN drops every dividend that already has a paid detail row for this
            // registration, whatever the receipt. Keys are compared as text because they are bound
            // from text fields.
            sql = "SELECT D.DvdntId,D.InstlNo,D.AuctnDate,C_Master.ChIstlmntAmt,D.AuctionDvdnt FROM C_setDivident D INNER JOIN C_Master ON C_Master.ChId = D.ChittyId "
                    + "WHERE CAST(D.ChittyId AS varchar(50)) = ? AND D.DvdntId NOT IN (SELECT DvdntId FROM C_Rcpt_Details WHERE CAST(RegId AS varchar(50)) = ? AND PaidorNot = '1') "
                    + "ORDER BY CAST(D.InstlNo AS INT)";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ps.setString(2, txt_RegId.getText());
                ResultSet rs = ps.executeQuery();
                int SlNo = 1;
                while (rs.next()) {
                    // Paid Amt is the instalment less the dividend; an instalment of 5000 with a
                    // dividend of 400 shows 4600.00. Late fee and bonus start at 0.00 and tax at 0
                    // %, so the total starts equal to Paid Amt.
                    float Instalment = Float.parseFloat(rs.getString("ChIstlmntAmt"));
                    float Dividend = Float.parseFloat(rs.getString("AuctionDvdnt"));
                    dm.addRow(new Object[]{SlNo++, rs.getString("DvdntId"), rs.getString("InstlNo"), rs.getString("AuctnDate"),
                        df.format(Instalment), df.format(Dividend), df.format(Instalment - Dividend), "0.00", "0.00", "0", "0.00",
                        df.format(Instalment - Dividend), Boolean.FALSE});
                }
            }
            // No row is ticked yet, so this sets the total field to 0.00.
            calc_Total();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Tax = (paid amount + late fee - bonus) x tax % / 100; total = that amount + tax. */
    private void calc_Row(int row) {
        // Worked case: paid 4600, late fee 50, bonus 100 and tax 18 % give a net of 4550, tax
        // 819.00 and a total of 5369.00.
        try {
            // The row comes from a table event and may be -1, or past the end once rows have been
            // removed.
            if (row < 0 || row >= tbl_Instalments.getRowCount()) {
                return;
            }
            float PaidAmt = num(tbl_Instalments.getValueAt(row, PaidAmt_Field));
            float Latefee = num(tbl_Instalments.getValueAt(row, Latefee_Field));
            float Bonus = num(tbl_Instalments.getValueAt(row, Bonus_Field));
            float TaxPer = num(tbl_Instalments.getValueAt(row, TaxPer_Field));
            float Net = PaidAmt + Latefee - Bonus;
            float TaxAmt = Net * TaxPer / 100;
            String Tax = df.format(TaxAmt), Total = df.format(Net + TaxAmt);
            // Each cell is written only when its text changes, so recomputing an unchanged row
            // fires no table events.
            if (!Tax.equals(String.valueOf(tbl_Instalments.getValueAt(row, TaxAmt_Field)))) {
                tbl_Instalments.setValueAt(Tax, row, TaxAmt_Field);
            }
            if (!Total.equals(String.valueOf(tbl_Instalments.getValueAt(row, Total_Field)))) {
                tbl_Instalments.setValueAt(Total, row, Total_Field);
            }
            // The total is recomputed after every row change, including a bare tick or untick,
            // which reaches this method through the Pay column.
            calc_Total();
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, "Please type a number....", "Receipt", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Null or blank cells count as 0. Anything else goes through Float.parseFloat and throws
     * NumberFormatException if it is not a number.
     */
    private float num(Object value) {
        String s = value == null ? "" : value.toString().trim();
        return s.isEmpty() ? 0 : Float.parseFloat(s);
    }

    /** Sum of the totals of the ticked instalments. */
    private void calc_Total() {
        // Unticked rows add nothing, so with nothing ticked the field shows 0.00.
        float Total = 0;
        for (int i = 0; i < tbl_Instalments.getRowCount(); i++) {
            if (Boolean.TRUE.equals(tbl_Instalments.getValueAt(i, Pay_Field))) {
                Total += num(tbl_Instalments.getValueAt(i, Total_Field));
            }
        }
        txt_Total.setText(df.format(Total));
    }

    private void Save_Receipt() {
        try {
            // Stopping the cell edit commits text still being typed into the model, and through
            // the listener updates that row's tax and total, before the rows are read.
            if (tbl_Instalments.isEditing()) {
                tbl_Instalments.getCellEditor().stopCellEditing();
            }
            RcptNo = txt_RcptNo.getText().trim();
            RcptDate = dtpFormat.format(dtp_RcptDate.getDate());
            RegId = txt_RegId.getText();
            ChittyId = txt_ChittyId.getText();

            if (RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose the Registration....", "Receipt", JOptionPane.ERROR_MESSAGE);
                txt_RegCode.requestFocus();
                return;
            }
            // At least one ticked row is required, in either mode.
            int Ticked = 0;
            for (int i = 0; i < tbl_Instalments.getRowCount(); i++) {
                if (Boolean.TRUE.equals(tbl_Instalments.getValueAt(i, Pay_Field))) {
                    Ticked++;
                }
            }
            if (Ticked == 0) {
                JOptionPane.showMessageDialog(this, "Please tick the instalments paid....", "Receipt", JOptionPane.ERROR_MESSAGE);
                tbl_Instalments.requestFocus();
                return;
            }

            // Edit still enabled means a new receipt is being saved; otherwise a loaded receipt is
            // being updated.
            boolean New = btnEdit.isEnabled();
            if (JOptionPane.showConfirmDialog(null, New ? "Do you want to Save?" : "Do you want to Update?", New ? "Save" : "Update",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // With auto-commit off, the header and all detail rows commit together or roll back
            // together. Auto-commit is switched back on in every outcome.
            con.connection.setAutoCommit(false);
            try {
                if (New) {
                    // The number is recomputed right before the insert, so the saved number can
                    // differ from the one shown earlier if another receipt was saved in between.
                    set_RcptNo();
                    RcptNo = txt_RcptNo.getText();
                    sql = "INSERT INTO C_Rcpt(RcptNo,RcptDate,UserId,companyid,FinYearID) VALUES(?,?,?,?,?)";
                    try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                        ps.setInt(1, Integer.parseInt(RcptNo));
                        ps.setString(2, RcptDate);
                        ps.setInt(3, Global_2.USR_ID);
                        ps.setInt(4, Global_2.COM_ID);
                        ps.setInt(5, Global_2.FIN_ID);
                        ps.executeUpdate();
                    }
                } else {
                    // Only the date of the header changes. If no row matches, the exception rolls
                    // the whole update back.
                    sql = "UPDATE C_Rcpt SET RcptDate=? WHERE RcptNo=? AND companyid=?";
                    try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                        ps.setString(1, RcptDate);
                        ps.setInt(2, Integer.parseInt(RcptNo));
                        ps.setInt(3, Global_2.COM_ID);
                        if (ps.executeUpdate() == 0) {
                            throw new Exception("Receipt not found, please load the Receipt....");
                        }
                    }
                    // The old detail rows of this receipt are removed and the ticked rows are
                    // inserted again below. An instalment unticked during an update is therefore
                    // dropped from the receipt and listed as unpaid again by Fill_Instalments.
                    sql = "DELETE FROM C_Rcpt_Details WHERE RcptNo=? AND RegId IN (SELECT RegId FROM C_Reg WHERE companyid=?)";
                    try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                        ps.setInt(1, Integer.parseInt(RcptNo));
                        ps.setInt(2, Global_2.COM_ID);
                        ps.executeUpdate();
                    }
                }
                // The '1' in PaidorNot is exactly what Fill_Instalments excludes, which keeps a
                // saved instalment from being offered again.
                sql = "INSERT INTO C_Rcpt_Details(RcptNo,SlNo,ChittyId,RegId,DvdntId,Latefee,Bonus,TaxPer,TaxAmt,Total,PaidorNot) VALUES(?,?,?,?,?,?,?,?,?,?,'1')";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // Serial numbers count only ticked rows. Ticking rows 2 and 5 stores SlNo 1
                    // and 2, and set_Receipt later lists rows in this order.
                    int SlNo = 1;
                    for (int i = 0; i < tbl_Instalments.getRowCount(); i++) {
                        if (!Boolean.TRUE.equals(tbl_Instalments.getValueAt(i, Pay_Field))) {
                            continue;
                        }
                        ps.setInt(1, Integer.parseInt(RcptNo));
                        ps.setInt(2, SlNo++);
                        ps.setInt(3, Integer.parseInt(ChittyId));
                        ps.setInt(4, Integer.parseInt(RegId));
                        ps.setInt(5, Integer.parseInt(tbl_Instalments.getValueAt(i, DvdntId_Field).toString()));
                        ps.setString(6, df.format(num(tbl_Instalments.getValueAt(i, Latefee_Field))));
                        ps.setString(7, df.format(num(tbl_Instalments.getValueAt(i, Bonus_Field))));
                        // The tax rate is stored as a float's text, so 18 is saved as "18.0". Tax
                        // amount and total are saved as the table shows them.
                        ps.setString(8, String.valueOf(num(tbl_Instalments.getValueAt(i, TaxPer_Field))));
                        ps.setString(9, tbl_Instalments.getValueAt(i, TaxAmt_Field).toString());
                        ps.setString(10, tbl_Instalments.getValueAt(i, Total_Field).toString());
                        ps.executeUpdate();
                    }
                }
                con.connection.commit();
            } catch (Exception ex) {
                // After the rollback the exception goes on to the outer handler, which shows its
                // message. The form is not reset, so the user's entries stay on screen.
                con.connection.rollback();
                throw ex;
            } finally {
                con.connection.setAutoCommit(true);
            }
            // The number is stored globally before the print prompt; print_Rcpt sets the same
            // value again from the number field.
            Global_2.BILL_NO = RcptNo;
            if (JOptionPane.showConfirmDialog(null, "Do you want to Print?", "Print", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                print_Rcpt();
            }
            // The reset returns the screen to new mode with the next receipt number.
            btnResetActionPerformed();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete_Receipt() {
        try {
            RcptNo = txt_RcptNo.getText().trim();
            // Deleting needs load mode and a loaded registration; otherwise nothing is removed.
            if (btnEdit.isEnabled() || txt_RegId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // Detail rows are deleted before the header, each statement committing on its own.
            sql = "DELETE FROM C_Rcpt_Details WHERE RcptNo=? AND RegId IN (SELECT RegId FROM C_Reg WHERE companyid=?)";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(RcptNo));
                ps.setInt(2, Global_2.COM_ID);
                ps.executeUpdate();
            }
            sql = "DELETE FROM C_Rcpt WHERE RcptNo=? AND companyid=?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(RcptNo));
                ps.setInt(2, Global_2.COM_ID);
                ps.executeUpdate();
            }
            JOptionPane.showMessageDialog(this, "Deleted Successfully....");
            btnResetActionPerformed();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the company's receipts in the search window and loads the one picked. */
    private void Search_Receipt(String text) {
        try {
            // Grouping by receipt gives one line per receipt even when it has several detail rows.
            // MAX picks a single registration code to show for each receipt.
            sql = "SELECT C_Rcpt.RcptNo,C_Rcpt.RcptNo as 'Rcpt No',C_Rcpt.RcptDate as Date,MAX(C_Reg.RegCode) as RegCode FROM C_Rcpt "
                    + "INNER JOIN C_Rcpt_Details ON C_Rcpt_Details.RcptNo = C_Rcpt.RcptNo INNER JOIN C_Reg ON C_Reg.RegId = C_Rcpt_Details.RegId AND C_Reg.companyid = C_Rcpt.companyid "
                    + "where C_Rcpt.companyid=" + Global_2.COM_ID + " group by C_Rcpt.RcptNo,C_Rcpt.RcptDate order by C_Rcpt.RcptNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Receipt");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // As with the registration search, a zero id means nothing was picked and nothing is
            // loaded.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Receipt(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Loads a saved receipt: its registration, and its instalments ticked. */
    private void set_Receipt(String value) {
        // The registration key comes from the first joined detail row. If the receipt is not
        // found, Reg stays empty and the instalment query below matches no rows.
        try {
            String Reg = "";
            sql = "SELECT C_Rcpt.RcptNo,C_Rcpt.RcptDate,C_Rcpt_Details.RegId FROM C_Rcpt INNER JOIN C_Rcpt_Details ON C_Rcpt_Details.RcptNo = C_Rcpt.RcptNo "
                    + "INNER JOIN C_Reg ON C_Reg.RegId = C_Rcpt_Details.RegId AND C_Reg.companyid = C_Rcpt.companyid WHERE C_Rcpt.RcptNo = ? AND C_Rcpt.companyid = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(value));
                ps.setInt(2, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_RcptNo.setText(rs.getString("RcptNo"));
                    // A missing or empty stored date leaves the picker on its current date. A date
                    // not in dd-MM-yyyy form makes parse throw, which stops the load with a
                    // message.
                    if (rs.getString("RcptDate") != null && !rs.getString("RcptDate").isEmpty()) {
                        dtp_RcptDate.setDate(dtpFormat.parse(rs.getString("RcptDate")));
                    }
                    Reg = rs.getString("RegId");
                }
            }
            // set_Reg fills the hidden keys first, which Rcpt_Reports then uses to list this
            // registration's receipts.
            set_Reg(Reg);
            DefaultTableModel dm = (DefaultTableModel) tbl_Instalments.getModel();
            dm.setRowCount(0);
            // Only this receipt's rows are listed, in their stored order, so an update can remove
            // instalments from it but cannot add new ones.
            sql = "SELECT D.DvdntId,D.InstlNo,D.AuctnDate,C_Master.ChIstlmntAmt,D.AuctionDvdnt,R.Latefee,R.Bonus,R.TaxPer,R.TaxAmt,R.Total FROM C_Rcpt_Details R "
                    + "INNER JOIN C_setDivident D ON D.DvdntId = R.DvdntId INNER JOIN C_Master ON C_Master.ChId = D.ChittyId "
                    + "WHERE R.RcptNo = ? AND CAST(R.RegId AS varchar(50)) = ? ORDER BY R.SlNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(value));
                ps.setString(2, Reg);
                ResultSet rs = ps.executeQuery();
                int SlNo = 1;
                while (rs.next()) {
                    float Instalment = Float.parseFloat(rs.getString("ChIstlmntAmt"));
                    float Dividend = Float.parseFloat(rs.getString("AuctionDvdnt"));
                    // Saved late fee, bonus, tax and total are shown as stored, with every row
                    // ticked. Adding rows triggers no recalculation, so these values stay as saved
                    // until a cell is edited.
                    dm.addRow(new Object[]{SlNo++, rs.getString("DvdntId"), rs.getString("InstlNo"), rs.getString("AuctnDate"),
                        df.format(Instalment), df.format(Dividend), df.format(Instalment - Dividend), rs.getString("Latefee"), rs.getString("Bonus"),
                        rs.getString("TaxPer"), rs.getString("TaxAmt"), rs.getString("Total"), Boolean.TRUE});
                }
            }
            // Every loaded row is ticked, so the total is the sum of the stored totals.
            calc_Total();
            Rcpt_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Prints the receipt whose number is in the field on half an A4 sheet. */
    private void print_Rcpt() {
        // The receipt number reaches the print class only through Global_2.BILL_NO, so it must be
        // set before Autoprint is called.
        try {
            Global_2.BILL_NO = txt_RcptNo.getText().trim();
            Print_C_Receipt_HalfA4 rcpt = new Print_C_Receipt_HalfA4();
            rcpt.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The receipts of the registration chosen, or of the day when none is chosen. */
    private void Rcpt_Reports() {
        // Lists by registration when one is loaded, and otherwise by the picker's date.
        try {
            // The registration key is bound three times, in the two tests and the match. An empty
            // key switches the query to the date test. For example, after a reset it lists every
            // receipt of today for the company.
            sql = "SELECT C_Rcpt.RcptNo as 'Rcpt No',C_Rcpt.RcptDate as Date,C_Reg.RegCode as 'Reg Code',C_Master.ChChittyNam as Chitty,D.InstlNo as 'Instl No',"
                    + "R.Latefee as 'Late Fee',R.Bonus,R.TaxAmt as Tax,R.Total FROM C_Rcpt_Details R INNER JOIN C_Rcpt ON C_Rcpt.RcptNo = R.RcptNo "
                    + "INNER JOIN C_Reg ON C_Reg.RegId = R.RegId AND C_Reg.companyid = C_Rcpt.companyid INNER JOIN C_Master ON C_Master.ChId = R.ChittyId "
                    + "INNER JOIN C_setDivident D ON D.DvdntId = R.DvdntId WHERE C_Rcpt.companyid = ? AND "
                    + "((? <> '' AND CAST(R.RegId AS varchar(50)) = ?) OR (? = '' AND C_Rcpt.RcptDate = ?)) ORDER BY C_Rcpt.RcptNo,R.SlNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ps.setString(2, txt_RegId.getText());
                ps.setString(3, txt_RegId.getText());
                ps.setString(4, txt_RegId.getText());
                ps.setString(5, dtpFormat.format(dtp_RcptDate.getDate()));
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                // A running serial column is put in front of the columns the query returns, named
                // by their labels.
                Vector<String> columnNames = new Vector<String>();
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
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Rcpt_Reports.getModel()).setDataVector(data, columnNames);
            }
            // The header styling is applied again after each reload, since the columns have just
            // been rebuilt.
            InfineLib_2.setNewTableHead(tbl_Rcpt_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Rcpt_Reports);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the panel alone in its own window, built on the event dispatch thread. Closing the
     * window disposes only that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_Rcpt());
                f.setSize(940, 550);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
