/*
 * Records money paid into SB or FD accounts. It shows each account's deposits, withdrawals and
 * running balance, and lists the deposits of a date range with a total. The SB/FD choice reaches
 * every query through the shared SBFD field, which only the reset routine sets; reset then
 * proposes the next deposit number, empties the transaction tab and reloads the list. Enter in the
 * reg number field picks an account and loads its transactions, and a double click on a listed
 * deposit loads it for editing. Save inserts when the hidden deposit id is empty and updates
 * otherwise; SBFD_Reg also calls the static insert helpers.
 */
package TORLEDOR;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * SB/FD deposits: an amount paid into a registered SB or FD account (SBFD_Deposit), with the
 * account's transactions (VW_SBFD_Transactions) and balance, and a list of the deposits of a date
 * range. Deposit dates are kept as yyyy-MM-dd HH:mm:ss, like the withdraw entry dates.
 */
public class SBFD_Deposit extends javax.swing.JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Amounts are shown and stored with exactly two decimals and no grouping, and at least one
     * integer digit: 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    /**
     * SBFD is "0" for SB or "1" for FD, copied from the combo item id on reset; the numbering,
     * transaction and list queries all filter by it. sql is scratch text reused by several
     * methods.
     */
    String sql = "", SBFD = "0";
    /**
     * Serial number written into the first table column, restarted at 1 before and after each
     * table fill.
     */
    int rowCount = 1;

    /**
     * Column positions of tbl_Deposits, matching its header order; Dep_Id_Field is the zero-width
     * column that carries DepositId for the double-click handler.
     */
    final int Dep_SlNo_Field = 0;
    final int Dep_No_Field = 1;
    final int Dep_Date_Field = 2;
    final int Dep_RegNo_Field = 3;
    final int Dep_Customer_Field = 4;
    final int Dep_Amount_Field = 5;
    final int Dep_Narration_Field = 6;
    final int Dep_Id_Field = 7;

    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
     * created, and the components must exist before the setup below touches them.
     */
    public SBFD_Deposit() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();

        // All three pickers show and accept dates as dd/MM/yyyy; the SQL text is built separately
        // with Global_2's yyyy-MM-dd format.
        dtp_DepositDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        txt_DepositNo.setEditable(false);
        txt_CustomerName.setEditable(false);
        txt_SBFD_Name.setEditable(false);
        txt_Balance.setEditable(false);
        txt_Cust_RegNo.setToolTipText("Press Enter key for searching...!");
        Text_Style();
        btnToolsTipText();
        // The item ids "0" and "1" become the SBFD value. The listener is attached only after both
        // items are added, so the automatic selection of the first item does not run a reset
        // before the panel is ready.
        cbo_SBorFD.addItem(new ComboItem("0", "SB"));
        cbo_SBorFD.addItem(new ComboItem("1", "FD"));
        // Switching between SB and FD runs a full reset, so the form, the proposed number and the
        // list all follow the new type.
        cbo_SBorFD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(null);
            }
        });
        // Either bound of the report range reloads the deposit list.
        java.awt.event.ActionListener Report = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setTable_Deposits();
            }
        };
        dtp_rpt_From.addActionListener(Report);
        dtp_rpt_To.addActionListener(Report);
        // Both bounds start at today, so the first list shows today's deposits.
        dtp_rpt_From.setDate(new Date());
        dtp_rpt_To.setDate(new Date());
        // The initial load: sets SBFD, proposes the next number, clears the transactions and fills
        // the list.
        btnResetActionPerformed(null);
    }

    /**
     * Buttons show only their icons: border, fill, focus ring and background are turned off, and
     * the tool tips carry the labels.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        for (JButton b : new JButton[]{btnSave, btnDelete, btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Rounded borders on every visible text field, right alignment for the money fields, and the
     * shared header style on both tables.
     */
    private void Text_Style() {
        for (JTextField t : new JTextField[]{txt_DepositNo, txt_Cust_RegNo, txt_CustomerName, txt_SBFD_Name, txt_Balance, txt_DepositAmt, txt_Narration}) {
            t.setBorder(new RoundedCornerBorder());
        }
        txt_Balance.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_DepositAmt.setHorizontalAlignment(SwingConstants.RIGHT);
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        for (JTable t : new JTable[]{tbl_Transactions, tbl_Deposits}) {
            t.setRowHeight(25);
            InfineLib_2.setNewTableHead(t);
            InfineLib_2.HeaderRenderer_Align(t);
        }
    }

    /**
     * Adds one deposit row; SBFD_Reg uses it for the opening amount of a new account.
     */
    static void Insert_Deposit(DbConn con, String SBFD, int SBFD_RegId, String Cust_RegNo, String DepositDate, String Amount, String Narration) throws Exception {
        // The next number is the highest numeric DepositNo of the same SB/FD kind and company,
        // plus one. COALESCE yields 0 when there is none, so the first deposit gets 1; with 7 and
        // 12 on file, the next is 13. The numbering is not split by financial year, although
        // FinYearID is stored.
        PreparedStatement ps = con.connection.prepareStatement("SELECT COALESCE(MAX(CAST(DepositNo AS INT)), 0) as maxNo FROM SBFD_Deposit where SBFD=? and CompanyId=?");
        ps.setString(1, SBFD);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        // When no row comes back the number also falls back to 1.
        int No = rs.next() ? rs.getInt("maxNo") + 1 : 1;
        Insert_Deposit(con, SBFD, String.valueOf(No), SBFD_RegId, Cust_RegNo, DepositDate, Amount, Narration);
    }

    /**
     * The parameter order follows the column list. UserId is the current user, EditUserId starts
     * at 0, and the company and financial year come from Global_2. The amount and date are stored
     * as the caller's strings, and any SQL error is thrown to the caller.
     */
    static void Insert_Deposit(DbConn con, String SBFD, String DepositNo, int SBFD_RegId, String Cust_RegNo, String DepositDate, String Amount, String Narration) throws Exception {
        String q = "INSERT INTO SBFD_Deposit(SBFD,DepositNo,DepositDate,SBFD_RegId,Cust_RegNo,DepositAmt,Narration,Userid,EditUserId,CompanyId,FinYearID) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.connection.prepareStatement(q);
        ps.setString(1, SBFD);
        ps.setString(2, DepositNo);
        ps.setString(3, DepositDate);
        ps.setInt(4, SBFD_RegId);
        ps.setString(5, Cust_RegNo);
        ps.setString(6, Amount);
        ps.setString(7, Narration);
        ps.setInt(8, Global_2.USR_ID);
        ps.setInt(9, 0);
        ps.setInt(10, Global_2.COM_ID);
        ps.setInt(11, Global_2.FIN_ID);
        ps.executeUpdate();
    }

    /**
     * Shows the number the next new deposit would get, using the same query as Insert_Deposit.
     * Save stores whatever this field then holds and does not query the number again.
     */
    private void set_DepositNo() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("SELECT COALESCE(MAX(CAST(DepositNo AS INT)), 0) as maxNo FROM SBFD_Deposit where SBFD=? and CompanyId=?");
            ps.setString(1, SBFD);
            ps.setInt(2, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            txt_DepositNo.setText(String.valueOf(rs.next() ? rs.getInt("maxNo") + 1 : 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the account by its id into the hidden id, reg number, customer and type fields; Save
     * requires the hidden id. In SQL Server, adding a NULL with + gives NULL, so isnull turns a
     * missing middle or last name into an empty string instead of blanking the whole name. The
     * transactions are reloaded even if no account row matched, and a non-numeric RegId throws
     * NumberFormatException to the caller.
     */
    private void Fill_SBFD_Reg(String RegId) throws Exception {
        sql = "SELECT R.SBFD_RegId,R.SBFD_RegNo,T.SBFD_Name,C.C_FirstName+' '+isnull(C.C_MiddleName,'')+' '+isnull(C.C_LastName,'') as CustomerName "
                + "FROM SBFD_Reg R inner join C_Customer C on C.C_RegId = R.CustomerId inner join SBFD_Types T on T.SBFD_Id = R.SBFD_Id where R.SBFD_RegId = ?";
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setInt(1, Integer.parseInt(RegId));
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            txt_SBFD_RegId.setText(rs.getString("SBFD_RegId"));
            txt_Cust_RegNo.setText(rs.getString("SBFD_RegNo"));
            txt_CustomerName.setText(rs.getString("CustomerName"));
            txt_SBFD_Name.setText(rs.getString("SBFD_Name"));
        }
        SBFD_Transactions(RegId);
    }

    /**
     * The account's deposits and withdrawals with a running balance.
     */
    private void SBFD_Transactions(String RegId) {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Transactions.getModel();
            // Rows are removed from the last index down, so removing one row does not shift the
            // rows still to be removed.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            double Balance = 0;
            // A null or blank RegId, as passed on reset, leaves the table empty and the balance at
            // 0.00.
            if (RegId != null && !RegId.trim().isEmpty()) {
                sql = "SELECT RegNo,EntryDate,SBFDType,cast(isnull(SBFD_Amt,0) as float) as Deposit,cast(isnull(WithDrawAmt,0) as float) as WithDrawAmt,"
                        + "cast(isnull(IntrstAmt,0) as float) as IntrstAmt FROM VW_SBFD_Transactions WHERE Id = ? AND SBFD = ? order by EntryDate";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Integer.parseInt(RegId.trim()));
                ps.setString(2, SBFD);
                ResultSet rs = ps.executeQuery();
                // The serial number restarts for each account.
                rowCount = 1;
                while (rs.next()) {
                    // Deposits are added and withdrawals subtracted; interest is shown but not
                    // added. Rows 1000/0/0 and then 0/200/15 give balances 1000.00 and then
                    // 800.00.
                    Balance = Balance + rs.getDouble("Deposit") - rs.getDouble("WithDrawAmt");
                    // Only the first ten characters, the yyyy-MM-dd part, are kept before
                    // conversion to dd/MM/yyyy, so any time of day is dropped.
                    String EntryDate = rs.getString("EntryDate") == null ? "" : rs.getString("EntryDate").trim();
                    dm.addRow(new Object[]{rowCount, rs.getString("RegNo"),
                        InfineLib_2.formatDate_String(EntryDate.length() > 10 ? EntryDate.substring(0, 10) : EntryDate, "yyyy-MM-dd", "dd/MM/yyyy"),
                        rs.getString("SBFDType"), df.format(rs.getDouble("Deposit")), df.format(rs.getDouble("WithDrawAmt")),
                        df.format(rs.getDouble("IntrstAmt")), df.format(Balance)});
                    rowCount++;
                }
                rowCount = 1;
            }
            // After the loop this is the last running balance, or 0.00 when the account has no
            // rows.
            txt_Balance.setText(df.format(Balance));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void setTable_Deposits() {
        try {
            // Without both bounds the method returns and the table keeps its previous rows.
            if (dtp_rpt_From.getDate() == null || dtp_rpt_To.getDate() == null) {
                return;
            }
            // The upper bound is the day after To and the query uses <, so deposits stamped at any
            // time on the To day are included, since their date text begins with that day.
            Calendar to = Calendar.getInstance();
            to.setTime(dtp_rpt_To.getDate());
            to.add(Calendar.DATE, 1);
            sql = "SELECT D.DepositId,D.DepositNo,D.DepositDate,R.SBFD_RegNo,C.C_FirstName+' '+isnull(C.C_MiddleName,'')+' '+isnull(C.C_LastName,'') as CustomerName,"
                    + "D.DepositAmt,isnull(D.Narration,'') as Narration FROM SBFD_Deposit D inner join SBFD_Reg R on R.SBFD_RegId = D.SBFD_RegId "
                    + "inner join C_Customer C on C.C_RegId = R.CustomerId where D.SBFD = ? and D.CompanyId = ? and D.DepositDate >= ? and D.DepositDate < ? "
                    + "order by D.DepositDate,D.DepositId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, SBFD);
            ps.setInt(2, Global_2.COM_ID);
            ps.setString(3, Global_2.DtpFormat_yyyy_MM_dd.format(dtp_rpt_From.getDate()));
            ps.setString(4, Global_2.DtpFormat_yyyy_MM_dd.format(to.getTime()));
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Deposits.getModel();
            // The table is cleared only after the query has run, so a failing query leaves the old
            // rows in place.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            double Total = 0;
            rowCount = 1;
            while (rs.next()) {
                // A DepositAmt that does not parse as a number counts as 0 in both the row and the
                // total.
                double Amt = isNumber(rs.getString("DepositAmt")) ? Double.parseDouble(rs.getString("DepositAmt")) : 0;
                Total = Total + Amt;
                String DepositDate = rs.getString("DepositDate") == null ? "" : rs.getString("DepositDate").trim();
                dm.addRow(new Object[]{rowCount, rs.getString("DepositNo"),
                    InfineLib_2.formatDate_String(DepositDate.length() > 10 ? DepositDate.substring(0, 10) : DepositDate, "yyyy-MM-dd", "dd/MM/yyyy"),
                    rs.getString("SBFD_RegNo"), rs.getString("CustomerName"), df.format(Amt), rs.getString("Narration"), rs.getString("DepositId")});
                rowCount++;
            }
            rowCount = 1;
            // The total row has an empty Id column, which makes the double-click handler ignore
            // it.
            dm.addRow(new Object[]{"-", "-", "-", "-", "TOTAL : ", df.format(Total), "-", ""});
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter opens a modal search over the accounts of the current kind, with the typed text passed
     * to the dialog. Only the literal "1" or "0" is ever put into the SQL text. A nonzero IdValue1
     * after the dialog closes is loaded as the chosen SBFD_RegId, and it is then set back to "0".
     */
    private void txt_Cust_RegNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_Cust_RegNo.getText(), "select R.SBFD_RegId,R.SBFD_RegNo,C.C_FirstName+' '+isnull(C.C_MiddleName,'')+' '+isnull(C.C_LastName,'') as CustomerName,"
                        + "T.SBFD_Name,R.SBFD_Amt from SBFD_Reg R inner join C_Customer C on C.C_RegId = R.CustomerId "
                        + "inner join SBFD_Types T on T.SBFD_Id = R.SBFD_Id where R.SBFD = '" + (SBFD.equals("1") ? "1" : "0") + "' order by R.SBFD_RegId asc");
                sdf.setSize(550, 300);
                // The dialog is modal, so this call blocks until it closes and IdValue1 is read
                // only afterwards.
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Fill_SBFD_Reg(sdf.IdValue1);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The hidden account id is set only by Fill_SBFD_Reg, so typing a reg number by hand
            // does not count as choosing a customer.
            if (txt_SBFD_RegId.getText() == null || txt_SBFD_RegId.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Error you didn't Choose Customer , please try again...!", "Customer Error", JOptionPane.ERROR_MESSAGE);
                txt_Cust_RegNo.requestFocus();
                return;
            }
            // The InfineLib_2 number check handles invalid input itself; this method simply stops
            // when it fails.
            if (!InfineLib_2.FloatCheck(txt_DepositAmt)) {
                return;
            }
            // Zero and negative amounts are refused, so 0.00, the value left by reset, cannot be
            // saved.
            if (Float.parseFloat(txt_DepositAmt.getText().trim()) <= 0) {
                JOptionPane.showMessageDialog(this, "Please enter the deposit amount....");
                txt_DepositAmt.requestFocus();
                return;
            }
            // The entered amount is normalised to two decimals, so "250" is stored as "250.00".
            String Amount = df.format(Double.parseDouble(txt_DepositAmt.getText().trim()));
            // The date comes from the picker and the time from the clock, so a deposit keeps the
            // chosen day with the current time. Editing a deposit also replaces its time with the
            // current one.
            String DepositDate = Global_2.DtpFormat_yyyy_MM_dd.format(dtp_DepositDate.getDate()) + " " + Global_2.DtpFormat_H_M_S.format(Calendar.getInstance().getTime());
            String Narration = txt_Narration.getText() == null ? "" : txt_Narration.getText().trim();
            // An empty hidden DepositId means a new deposit, inserted under the proposed number.
            // Otherwise the row is updated by DepositId and company, and its DepositNo and SB/FD
            // kind stay as they are.
            if (txt_DepositId.getText() == null || txt_DepositId.getText().trim().isEmpty()) {
                Insert_Deposit(con, SBFD, txt_DepositNo.getText().trim(), Integer.parseInt(txt_SBFD_RegId.getText().trim()), txt_Cust_RegNo.getText().trim(),
                        DepositDate, Amount, Narration);
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
            } else {
                sql = "UPDATE SBFD_Deposit SET DepositDate=?,SBFD_RegId=?,Cust_RegNo=?,DepositAmt=?,Narration=?,EditUserId=? WHERE DepositId=? and CompanyId=?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, DepositDate);
                ps.setInt(2, Integer.parseInt(txt_SBFD_RegId.getText().trim()));
                ps.setString(3, txt_Cust_RegNo.getText().trim());
                ps.setString(4, Amount);
                ps.setString(5, Narration);
                ps.setInt(6, Global_2.USR_ID);
                ps.setInt(7, Integer.parseInt(txt_DepositId.getText().trim()));
                ps.setInt(8, Global_2.COM_ID);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
            }
            // Reset returns the form to insert mode and refreshes the number and the list, which
            // now include this change.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The Delete button is enabled only after a deposit has been loaded by a double click, so
     * txt_DepositId then holds its id. With an empty id the parse fails and the error is shown as
     * a message.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                PreparedStatement ps = con.connection.prepareStatement("Delete from SBFD_Deposit where DepositId = ? and CompanyId = ?");
                ps.setInt(1, Integer.parseInt(txt_DepositId.getText().trim()));
                ps.setInt(2, Global_2.COM_ID);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The only place SBFD is set in this class. It must be read before set_DepositNo and
     * setTable_Deposits, which filter by it.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnDelete.setEnabled(false);
        SBFD = cbo_SBorFD.getSelectedItem() == null ? "0" : ((ComboItem) cbo_SBorFD.getSelectedItem()).getid();
        // Clearing the hidden deposit and account ids puts Save back into insert mode and requires
        // a new account choice.
        for (JTextField t : new JTextField[]{txt_DepositId, txt_SBFD_RegId, txt_Cust_RegNo, txt_CustomerName, txt_SBFD_Name, txt_Narration}) {
            t.setText(null);
        }
        txt_DepositAmt.setText("0.00");
        dtp_DepositDate.setDate(new Date());
        set_DepositNo();
        SBFD_Transactions(null);
        setTable_Deposits();
    }

    /**
     * Exports whichever tab is showing: index 0 is the transactions, any other is the deposit
     * list. The file is SBFD_Deposits.xls in the working directory and is opened after the write.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File("SBFD_Deposits.xls");
            exp.exportTable(tab_Deposit.getSelectedIndex() == 0 ? tbl_Transactions : tbl_Deposits, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Double click on a deposit of the list opens it for editing.
     */
    private void tbl_DepositsMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            int row = tbl_Deposits.getSelectedRow();
            // Single clicks, clicks outside a row and the total row, whose Id is empty, are
            // ignored.
            if (evt.getClickCount() != 2 || row < 0 || String.valueOf(tbl_Deposits.getValueAt(row, Dep_Id_Field)).isEmpty()) {
                return;
            }
            // The row is read again from the table, so the form gets the stored values rather than
            // the formatted list text.
            PreparedStatement ps = con.connection.prepareStatement("select DepositId,DepositNo,DepositDate,SBFD_RegId,DepositAmt,Narration from SBFD_Deposit where DepositId = ?");
            ps.setInt(1, Integer.parseInt(String.valueOf(tbl_Deposits.getValueAt(row, Dep_Id_Field))));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_DepositId.setText(rs.getString("DepositId"));
                txt_DepositNo.setText(rs.getString("DepositNo"));
                String d = rs.getString("DepositDate").trim();
                // The date is cut to yyyy-MM-dd and the time is dropped; a later save adds the
                // current time again.
                dtp_DepositDate.setDate(InfineLib_2.formatDate_Date(d.length() > 10 ? d.substring(0, 10) : d, "yyyy-MM-dd", "yyyy-MM-dd"));
                txt_DepositAmt.setText(rs.getString("DepositAmt"));
                txt_Narration.setText(rs.getString("Narration"));
                // Fills the account fields and the transaction tab, whose balance includes this
                // deposit; the edit icon, the enabled Delete and tab 0 then show that Save will
                // update.
                Fill_SBFD_Reg(rs.getString("SBFD_RegId"));
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
                btnDelete.setEnabled(true);
                tab_Deposit.setSelectedIndex(0);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * True when the text is a number (no message, unlike InfineLib_2.FloatCheck_String).
     */
    private static boolean isNumber(String value) {
        // A null value throws inside the try and so gives false. Float.parseFloat also accepts
        // forms such as "1e3", which count as numbers here.
        try {
            Float.parseFloat(value.trim());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The panel is built by hand; txt_DepositId and txt_SBFD_RegId are never added to a container
     * and only hold ids.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        tab_Deposit = new JTabbedPane();
        cbo_SBorFD = new JComboBox();
        txt_DepositId = new JTextField();
        txt_SBFD_RegId = new JTextField();
        txt_DepositNo = new JTextField(6);
        txt_Cust_RegNo = new JTextField(10);
        txt_CustomerName = new JTextField(16);
        txt_SBFD_Name = new JTextField(12);
        txt_Balance = new JTextField(10);
        txt_DepositAmt = new JTextField(10);
        txt_Narration = new JTextField(16);
        dtp_DepositDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_rpt_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_rpt_To = new org.jdesktop.swingx.JXDatePicker();
        btnSave = new JButton();
        btnDelete = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        tbl_Transactions = new JTable();
        tbl_Deposits = new JTable();

        setLayout(new BorderLayout(0, 5));
        setPreferredSize(new Dimension(850, 560));

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        txt_Cust_RegNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Cust_RegNoKeyPressed(evt);
            }
        });
        tbl_Deposits.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_DepositsMouseClicked(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnDelete);
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        // Six columns hold three label and field pairs per row, so the nine pairs make three rows.
        jPanel1.setLayout(new GridLayout(0, 6, 6, 5));
        Object[][] fields = {
            {"SB / FD", cbo_SBorFD}, {"Deposit No", txt_DepositNo}, {"Date", dtp_DepositDate},
            {"Reg No", txt_Cust_RegNo}, {"Customer", txt_CustomerName}, {"Type", txt_SBFD_Name},
            {"Balance", txt_Balance}, {"Amount", txt_DepositAmt}, {"Narration", txt_Narration}};
        for (Object[] f : fields) {
            jPanel1.add(new JLabel((String) f[0]));
            jPanel1.add((java.awt.Component) f[1]);
        }
        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(PanelAcHead, BorderLayout.NORTH);
        top.add(jPanel1, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);

        // Both models refuse cell edits, so the tables only display values and take clicks.
        tbl_Transactions.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Reg No", "Date", "Type", "Deposit", "Withdraw", "Interest", "Balance"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Deposits.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Deposit No", "Date", "Reg No", "Customer Name", "Amount", "Narration", "Id"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A zero width hides the Id column while getValueAt can still read it.
        tbl_Deposits.getColumnModel().getColumn(Dep_Id_Field).setMinWidth(0);
        tbl_Deposits.getColumnModel().getColumn(Dep_Id_Field).setMaxWidth(0);

        JPanel rpt = new JPanel(new BorderLayout());
        JPanel rptTop = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        rptTop.add(new JLabel("From"));
        rptTop.add(dtp_rpt_From);
        rptTop.add(new JLabel("To"));
        rptTop.add(dtp_rpt_To);
        rpt.add(rptTop, BorderLayout.NORTH);
        rpt.add(new JScrollPane(tbl_Deposits), BorderLayout.CENTER);

        // The tab order matters: export and the double-click handler treat index 0 as the
        // transaction tab.
        tab_Deposit.addTab("   Transactions   ", new JScrollPane(tbl_Transactions));
        tab_Deposit.addTab("   Deposits   ", rpt);
        add(tab_Deposit, BorderLayout.CENTER);
    }

    /**
     * Opens the panel alone in a frame on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new SBFD_Deposit());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JTabbedPane tab_Deposit;
    private JComboBox cbo_SBorFD;
    /**
     * Empty for a new deposit; holds DepositId after a double click, which makes Save update.
     */
    private JTextField txt_DepositId;
    /**
     * SBFD_RegId of the chosen account, set only by Fill_SBFD_Reg.
     */
    private JTextField txt_SBFD_RegId;
    private JTextField txt_DepositNo;
    private JTextField txt_Cust_RegNo;
    private JTextField txt_CustomerName;
    private JTextField txt_SBFD_Name;
    private JTextField txt_Balance;
    private JTextField txt_DepositAmt;
    private JTextField txt_Narration;
    private org.jdesktop.swingx.JXDatePicker dtp_DepositDate;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_To;
    private JButton btnSave;
    private JButton btnDelete;
    private JButton btnReset;
    private JButton btnExport;
    private JTable tbl_Transactions;
    private JTable tbl_Deposits;
}
