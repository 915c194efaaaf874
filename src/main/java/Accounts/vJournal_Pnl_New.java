/*
 * Swing panel for entering, editing, deleting and listing double-entry journal vouchers stored in
 * the v_Journal table. On the Journal tab the user types an account name into a grid row, Enter
 * opens a search dialog, and the chosen head fills that row. Dr and Cr amounts are then typed
 * while running totals show below the grid. Saving requires equal debit and credit totals, then
 * either inserts all lines in one multi-row INSERT or, in edit mode, updates each line by voucher
 * and line number. The Reports tab lists lines between two dates, filtered by account name, and
 * many string fields are shared scratch state between methods.
 */
package Accounts;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The grid tbl_Journal keeps a trailing blank entry row after its data rows, which is why every
 * loop over it stops at getRowCount() - 1. The save mode is read from whether btnEdit is enabled
 * together with the hidden txtVoucherId field, not from a separate flag.
 */
public class vJournal_Pnl_New extends javax.swing.JPanel {

    /**
     * Single connection built in the constructor and used by most queries through con.stmt or
     * con.connection; search_VoucherNo_Table opens its own DbConn instead.
     */
    DbConn con;
    /**
     * Formats every amount with exactly two decimals and no grouping: 1234.5 becomes "1234.50" and
     * 0 becomes "0.00". btnSaveActionPerformed compares the Dr and Cr totals through this format.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Day-month-year with dashes: V_Date is written as text in this pattern on save and parsed
     * back with it when a voucher is loaded, so both sides depend on the same pattern.
     */
    private static DateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    Date date = Calendar.getInstance().getTime();
    boolean toggle = false;
    boolean extend = false;

    Color light_blue = Global_2.light_blue;
    boolean ctrl, alt, shift;
    String keyHit;
    String sql, sql1, sql2;
    /**
     * Shared counter: Set_VoucherTable sets it to the edited row index plus one and writes it as
     * the line number, while SetTable_Journal_Reports uses it as its running serial and sets it
     * back to 1 when done.
     */
    int rowCount = 1;
    /**
     * Column indexes of tbl_Journal, matching the seven headers set in initComponents; columns 1
     * and 2 are hidden by table_Voucher_ColumnWidth but still hold the head and group ids that are
     * saved.
     */
    final int SlNo_Field = 0, HeadId_Field = 1, GUnder_Field = 2, ByTo_Field = 3, Name_Field = 4, Dr_Field = 5, Cr_Field = 6;
    /**
     * Scratch fields written row by row inside the save and update loops and by search_VoucherNo;
     * Mobile and Message feed Send_SMS, and V_Id and V_No are filled from the header fields by
     * btnSaveActionPerformed and btnDeleteActionPerformed.
     */
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff,
            AddDiscount, GrandTotal, NetTotal, Balance, Narration, SlNo, HeadId, GUnder, Name, Amount, CrDr, ByTo,
            VoucherSaveId, V_No, V_Id, DateVoucher,Message = "",Mobile = "";

    /**
     * Builds the form, copies database settings into InfineLib_2, creates the DbConn and ends in
     * new-voucher mode through btnResetActionPerformed.
     */
    public vJournal_Pnl_New() {
        super();

        initComponents();
        // The InfineLib_2 host, database, user and password values are all assigned from Global_2
        // ahead of new DbConn().
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Checked by save_JournalTable and update_VoucherTable before they offer to send an SMS.
        VoucherSaveId = "2";

        // Holds the database Id of a loaded voucher; btnSaveActionPerformed and
        // btnDeleteActionPerformed treat an empty value as no voucher loaded.
        txtVoucherId.setVisible(false);
        date_Voucher.setDate(Calendar.getInstance().getTime());
        date_Voucher.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // Clears the grid, loads the next voucher number and fills the report, so the panel opens
        // ready for a new voucher.
        btnResetActionPerformed(null);
        // Changing either report date reloads the report table.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
        lbl_Cr.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_Cr.setFont(new Font("Serif", Font.BOLD, 15));
        lbl_Dr.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_Dr.setFont(new Font("Serif", Font.BOLD, 15));
        lbl_Total.setFont(new Font("Serif", Font.BOLD, 15));
        lbl_Total.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * Applies the light-blue theme from Global_2 to the scroll panes, table headers and panels,
     * and sets row height and font for both tables.
     */
    private void Style_Form() {

        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Journal.getTableHeader().setBackground(light_blue);
        tbl_Journal.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        tbl_Journal_Reports.getTableHeader().setBackground(light_blue);
        tbl_Journal_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        txtVoucherId.setBorder(new RoundedCornerBorder());
        txt_VoucherNo.setBorder(new RoundedCornerBorder());
        txt_AcHead.setBorder(new RoundedCornerBorder());
        PanelAcHead2.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel12.setBackground(light_blue);

        tbl_Journal.setRowHeight(25);
        tbl_Journal.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));

        tbl_Journal_Reports.setRowHeight(25);
        tbl_Journal_Reports.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));
    }

    /**
     * Puts the toolbar back into new-voucher mode: the Save icon and tooltip return, Edit becomes
     * available, and Delete and Print stay disabled until Edit is pressed.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    /**
     * Sets coloured HTML tooltips and turns off border, fill and focus painting on every toolbar
     * button so only their icons show.
     */
    private void btnToolsTipText() {

        // UIManager defaults are global, so this tooltip background applies to tooltips across the
        // application, not just this panel.
        UIManager.put("ToolTip.background", light_blue);
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport_.setToolTipText("Export to Excel");

        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
        btnExport_.setBorderPainted(false);
        btnExport_.setContentAreaFilled(false);
        btnExport_.setFocusPainted(false);
        btnExport_.setOpaque(false);
    }

    /**
     * Gives column 3 a drop-down editor offering By and To. The cell then holds the chosen
     * ComboItem, and save and update compare its toString() with "By" and "To" to decide between
     * debit and credit. It has to run again after any fireTableStructureChanged, because that
     * rebuilds the columns and drops the editor.
     */
    private void cell_Combobox() {
        // Create column combo
        TableColumn byToColumn = tbl_Journal.getColumnModel().getColumn(3);
        JComboBox comboBox = new JComboBox();
        comboBox.addItem(new ComboItem("1", "By"));
        comboBox.addItem(new ComboItem("2", "To"));
        byToColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Shows the next voucher number for the current financial year as the highest stored V_No plus
     * one. With a stored maximum of 7 the field shows 8; with no vouchers COALESCE gives 0 and the
     * field shows 1.
     */
    private void voucher_VNo() {
        try {

            sql = "SELECT    "
                    + "COALESCE(MAX(V_No), 0) as maxV_No FROM v_Journal where FinYearId= '"+Global_2.FIN_ID+"'";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));
                int VNo = 1;
                // VNo acts as a floor of 1: any maximum of at least 1 yields maximum plus one, and
                // anything lower yields 1.
                if (VNo <= maxlblV_No) {
                    txt_VoucherNo.setText(String.valueOf(maxlblV_No + 1).toString());
                } else {
                    txt_VoucherNo.setText(String.valueOf(1).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Inserts every data row of the grid as one voucher in a single statement. Q is the INSERT
     * column list from btnSaveActionPerformed; this method appends one placeholder tuple per row
     * and binds ten values per row in order. After the insert it may offer an SMS, prepares
     * printing and resets the form.
     */
    private void save_JournalTable(String Q) {
        try {
            String VNo = txt_VoucherNo.getText();
            String CustomerId = "";
            // Global_2.BILL_NO carries the voucher number to print_Bill and Send_SMS, which build
            // their queries from it.
            Global_2.BILL_NO = VNo;
            String sql2 = "";
            PreparedStatement pst = null;
            Vector<String> values = new Vector<>();
            // The picker date is turned into dd-MM-yyyy text once and stored on every line.
            DateVoucher = dateformat.format(date_Voucher.getDate());

            System.out.println(Q);
            // The last grid row is the blank entry row, so it is left out.
            for (int i = 0; i < tbl_Journal.getRowCount() - 1; i++) {

                if (tbl_Journal.getValueAt(i, 0) == null) {
                    SlNo = "";
                } else {
                    SlNo = tbl_Journal.getValueAt(i, 0).toString();
                }
                System.out.println(SlNo);

                if (tbl_Journal.getValueAt(i, 1) == null) {
                    HeadId = "";
                } else {
                    HeadId = tbl_Journal.getValueAt(i, 1).toString();
                }

                System.out.println(HeadId);
                if (tbl_Journal.getValueAt(i, 2) == null) {
                    GUnder = "";
                } else {
                    GUnder = tbl_Journal.getValueAt(i, 2).toString();
                }

                if (tbl_Journal.getValueAt(i, 4) == null) {
                    Name = "";
                } else {
                    Name = tbl_Journal.getValueAt(i, 4).toString();
                }

                System.out.println(Name);
                // A By row is a debit taking its amount from the Dr column; a To row is a credit
                // taking it from the Cr column. matches() needs the pattern to cover the whole
                // text, so only exactly "By" or "To" qualifies.
                if (tbl_Journal.getValueAt(i, 3) != null && tbl_Journal.getValueAt(i, 3).toString().matches("By")) {
                    Amount = tbl_Journal.getValueAt(i, 5).toString();
                    CrDr = "Dr";
                } else if (tbl_Journal.getValueAt(i, 3) != null && tbl_Journal.getValueAt(i, 3).toString().matches("To")) {
                    Amount = tbl_Journal.getValueAt(i, 6).toString();
                    CrDr = "Cr";
                }
                System.out.println(CrDr);
                // The narration field belongs to the whole voucher, so every line is stored with
                // the same text.
                Narration = txtA_Narration.getText();
                System.out.println(Narration);

                // one row of placeholders per journal line, bound below
                sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,'0','0',"
                        + "'" + Global_2.USR_ID + "', '" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "'),";
                // The ten values follow the tuple's ten placeholders and the first ten columns of
                // Q: V_No, CustomerId, V_SlNo, AcHeadId, GroupUnder, AcHead, V_Amt, V_CrDr,
                // V_Narration, V_Date. The literals fill EditFlag and EditUserId with '0', and
                // UserId, companyid and FinYearID from Global_2.
                values.add(VNo);
                // CustomerId is bound as an empty string on every line this form inserts.
                values.add(CustomerId);
                values.add(SlNo);
                values.add(HeadId);
                values.add(GUnder);
                values.add(Name);
                values.add(Amount);
                values.add(CrDr);
                values.add(Narration);
                values.add(DateVoucher);
                System.out.println(sql2);
            }
            // Drops the comma left after the last tuple. btnSaveActionPerformed calls this only
            // once row 0 has an account, so at least one tuple is present.
            sql2 = sql2.substring(0, sql2.length() - 1);
            sql2 = sql2 + ";";
            pst = con.connection.prepareStatement(Q + sql2);
            // JDBC placeholders are numbered from 1, so value p goes to position p + 1; with two
            // lines, values holds 20 entries bound to positions 1 to 20.
            for (int p = 0; p < values.size(); p++) {
                pst.setString(p + 1, values.get(p));
            }
            System.out.println(Q + sql2);
            System.out.println(pst);
            // All lines go in one statement, so a failing insert stores none of them and the catch
            // shows the error.
            pst.execute();

            // The SMS prompt appears only when Global_2.isJournalSMS is positive and VoucherSaveId
            // is the "2" set in the constructor.
            if (Global_2.isJournalSMS > 0 && VoucherSaveId == "2") {
                int SMS_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            }

            // print_Bill reads the voucher number from Global_2.BILL_NO set above; the reset then
            // returns the form to new-voucher mode with the next number.
            print_Bill();
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Rewrites a loaded voucher line by line. Each grid row updates the stored line with voucher
     * number No and line number V_SlNo in the current company and financial year. When no stored
     * line matches, such as a line added while editing, the row is inserted instead with EditFlag
     * '1'.
     */
    private void update_VoucherTable(String Id, String No) {
        try {
            Global_2.BILL_NO = No;
            String CustomerId = "";
            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = " ";
            sql = "";
            DateVoucher = dateformat.format(date_Voucher.getDate());

            for (int i = 0; i < tbl_Journal.getRowCount() - 1; i++) {

                SlNo = tbl_Journal.getValueAt(i, 0).toString();
                HeadId = tbl_Journal.getValueAt(i, 1).toString();
                GUnder = tbl_Journal.getValueAt(i, 2).toString();

                Name = tbl_Journal.getValueAt(i, 4).toString();
                if (tbl_Journal.getValueAt(i, 3) == null) {
                    ByTo = "Nill";
                } else {
                    ByTo = tbl_Journal.getValueAt(i, 3).toString();
                }

                if (tbl_Journal.getValueAt(i, 3) != null && tbl_Journal.getValueAt(i, 3).toString().matches("By")) {
                    Amount = tbl_Journal.getValueAt(i, 5).toString();
                    CrDr = "Dr";
                } else if (tbl_Journal.getValueAt(i, 3) != null && tbl_Journal.getValueAt(i, 3).toString().matches("To")) {
                    Amount = tbl_Journal.getValueAt(i, 6).toString();
                    CrDr = "Cr";
                }
                Narration = txtA_Narration.getText();

                // The WHERE clause matches on V_No and V_SlNo, so the line numbers shown in column
                // 0 must remain those stored with the voucher for the update to find its line.
                sql = "UPDATE v_Journal SET AcHeadId=?,CustomerId=?,GroupUnder=?,AcHead=?,V_Amt=?,V_Date=?"
                        + ",V_CrDr=?,V_Narration=?,EditFlag='1',EditUserId ='" + Global_2.USR_ID + "'"
                        + "where V_No=?  and  V_SlNo=? and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' ";
                System.out.println(sql);
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, HeadId);
                pst.setString(2, CustomerId);
                pst.setString(3, GUnder);
                pst.setString(4, Name);
                pst.setString(5, Amount);
                pst.setString(6, DateVoucher);
                pst.setString(7, CrDr);
                pst.setString(8, Narration);
                pst.setString(9, No);
                pst.setString(10, SlNo);
                // executeUpdate returns the number of rows changed; zero means the line is new, so
                // it is inserted with the same fifteen columns as a fresh save, with the current
                // user as both editor and owner.
                if (pst.executeUpdate() == 0) {
                    pst = con.connection.prepareStatement("INSERT INTO  v_Journal (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES "
                            + "(?,?,?,?,?,?,?,?,?,?,'1','" + Global_2.USR_ID + "','" + Global_2.USR_ID + "', '" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "')");
                    pst.setString(1, No);
                    pst.setString(2, CustomerId);
                    pst.setString(3, SlNo);
                    pst.setString(4, HeadId);
                    pst.setString(5, GUnder);
                    pst.setString(6, Name);
                    pst.setString(7, Amount);
                    pst.setString(8, CrDr);
                    pst.setString(9, Narration);
                    pst.setString(10, DateVoucher);
                    pst.execute();
                }
            }
            // Same SMS condition as after a new save.
            if (Global_2.isJournalSMS > 0 && VoucherSaveId == "2") {
                int SMS_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            }
            print_Bill();
            btnResetActionPerformed(null);
            sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Runs when Enter is pressed in the Account Head column. The typed text is matched with LIKE
     * against vw_Combined_AcHead, the pick comes back in the dialog's IdValue1 and IdValue2, and
     * the head is fetched again by both ids to fill the row. Afterwards the row gets a balancing
     * amount, a blank row is kept at the end and focus moves to the amount column.
     */
    private void Set_VoucherTable() // look up the account head typed in the selected row and fill the row
    {
        try {
            tbl_Journal.getSelectedColumn();
            int row = tbl_Journal.getSelectedRow();
            // Line numbers start at 1, so row index 2 gets Sl No 3.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            // The typed account text serves both as the dialog's starting search text and as the
            // LIKE pattern, with single quotes doubled by quoteLiteral.
            String strSearch = tbl_Journal.getValueAt(row, Name_Field).toString();
            System.out.println("strSearch--" + strSearch);
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);

            sql = "select GroupId,GroupName as \'A/c Head\',OpeningBalance,CrDr from accounthead WHERE  GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupName LIKE '%" + quoteLiteral(str.toString()) + "%' AND Ac_Type='1' and CompanyID = '" + Global_2.COM_ID + "'";

            // This query fills the search dialog with head id, group id, name, group and opening
            // balance for names in the company that contain the typed text.
            sql = "select AcHeadId,GroupUnderid,GroupName,GroupUnder,OB from vw_Combined_AcHead where GroupName LIKE '%" + quoteLiteral(str.toString()) + "%' and  CompanyID = '" + Global_2.COM_ID + "' ";

            // Within this method df is the search dialog, shadowing the DecimalFormat field;
            // calc_CrDr and calc_Voucher still use the field.
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 200);
            df.setSize(500, 150);
            df.setVisible(true);

            // An IdValue1 of "0" means no head was picked; focus returns to the name cell so the
            // user can type again, and the row stays unfilled.
            if (Integer.parseInt(df.IdValue1) == 0) {
                tbl_Journal.changeSelection(row, Name_Field, toggle, extend);
                tbl_Journal.editCellAt(row, Name_Field);
                tbl_Journal.transferFocus();
                return;
            }
            sql = "select GroupId,GroupName,OpeningBalance,CrDr from accounthead WHERE  GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupId ='" + df.IdValue1 + "' AND Ac_Type='1'  and CompanyID = '" + Global_2.COM_ID + "'";

            // A head is identified by AcHeadId together with GroupUnderId, so both ids from the
            // dialog are used to select its row in the view.
            sql = "select AcHeadId,GroupUnderId,GroupName,GroupUnder,OB from vw_Combined_AcHead where AcHeadId ='" + quoteLiteral(df.IdValue1) + "' and GroupUnderId='" + quoteLiteral(df.IdValue2) + "' and  CompanyID = '" + Global_2.COM_ID + "'";

            System.out.println(sql);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            String data1;
            while (rs1.next()) {

                // Writes line number, the two hidden ids and the name, and zeroes both amounts
                // before calc_CrDr writes the balancing figure.
                tbl_Journal.setValueAt(rowCount, row, SlNo_Field);
                tbl_Journal.setValueAt(rs1.getString("AcHeadId"), row, HeadId_Field);
                tbl_Journal.setValueAt(rs1.getString("GroupUnderId"), row, GUnder_Field);
                tbl_Journal.setValueAt(rs1.getString("GroupName"), row, Name_Field);

                tbl_Journal.setValueAt("0.00", row, Dr_Field);
                tbl_Journal.setValueAt("0.00", row, Cr_Field);
            }
            // Puts the current difference into this row's Cr cell as a suggested amount. Example:
            // row 0 has Dr 500.00; when row 1 is filled its amounts become 0.00, the sum covers
            // row 0 only, Dr = 500 and Cr = 0, so row 1's Cr shows 500.00.
            calc_CrDr(row);
            df.IdValue1 = "0";

            // A blank entry row is added only when the last row now holds a head id, so filling
            // the last row always leaves an empty row after it.
            int RowCount = tbl_Journal.getRowCount() - 1;
            if (tbl_Journal.getValueAt(RowCount, 1) != null) {
                data1 = "";

                Object row1[] = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Journal.getModel();
                model.addRow(row1);
            }

            // The first line defaults to By in btnResetActionPerformed, so its amount goes in Dr;
            // any later line is marked To and its amount goes in Cr.
            if (row == 0) {
                tbl_Journal.changeSelection(row, Dr_Field, toggle, extend);
                tbl_Journal.editCellAt(row, Dr_Field);
                tbl_Journal.transferFocus();
            } else if (row > 0) {
                tbl_Journal.setValueAt("To", row, ByTo_Field);
                tbl_Journal.changeSelection(row, Cr_Field, toggle, extend);
                tbl_Journal.editCellAt(row, Cr_Field);
                tbl_Journal.transferFocus();
            }
            // Refreshes the CR, DR and Difference labels to include the new row.
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Doubles single quotes so text can sit inside a quoted SQL literal: A'B becomes A''B, and
     * null becomes an empty string.
     */
    private static String quoteLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Writes the Dr total minus the Cr total of the rows above the blank entry row into the Cr
     * cell of the given row; the Cr sum reads column Cr_Field and the Dr sum reads column 5, which
     * is Dr_Field.
     */
    private void calc_CrDr(int row) {
        try {
            float add = 0, Cr = 0, Dr = 0;

            for (int i = 0; i < tbl_Journal.getRowCount() - 1; i++) {

                if (tbl_Journal.getValueAt(i, Cr_Field) == null || tbl_Journal.getValueAt(i, 5).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Journal.getValueAt(i, Cr_Field).toString());
                }
                Cr += add;
                add = 0;
                if (tbl_Journal.getValueAt(i, 6) == null || tbl_Journal.getValueAt(i, 5).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Journal.getValueAt(i, 5).toString());
                }

                Dr += add;
                add = 0;
            }
            // The difference keeps its sign: Dr 100 and Cr 250 give -150.00.
            tbl_Journal.setValueAt(df.format(Dr - Cr), row, Cr_Field);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recomputes the footer labels from every data row: CR sums column Cr_Field, DR sums column 5,
     * and Difference is CR minus DR. Example: rows Dr 500.00/Cr 0.00 and Dr 0.00/Cr 500.00 show CR
     * 500.00, DR 500.00 and Difference 0.00. A null cell counts as zero; other text must parse as
     * a float, or the catch shows the error.
     */
    private void calc_Voucher() {
        try {
            float cost = 0, Cr = 0, Dr = 0;

            for (int i = 0; i < tbl_Journal.getRowCount() - 1; i++) {
                if (tbl_Journal.getValueAt(i, Cr_Field) == null) {
                    cost = 0;
                } else {
                    cost = Float.parseFloat(tbl_Journal.getValueAt(i, Cr_Field).toString());
                }
                Cr += cost;
                cost = 0;
                if (tbl_Journal.getValueAt(i, 5) == null) {
                    cost = 0;
                } else {
                    cost = Float.parseFloat(tbl_Journal.getValueAt(i, 5).toString());
                }
                System.out.println("cost" + cost);
                Dr += cost;
                cost = 0;

            }

            lbl_Cr.setText("CR : " + df.format(Cr));
            lbl_Dr.setText("DR : " + df.format(Dr));
            lbl_Total.setText("Difference : " + df.format(Cr - Dr));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Prepares printing for the voucher in Global_2.BILL_NO, which callers set first. It stores
     * the header, detail, company and default-bank queries in Global_2 for the print code to run,
     * then reads the company's Settings row for form type '3' and keeps its LogoPath in
     * Global_2.Logopath.
     */
    private void print_Bill() {
        try {

            int S_Id = 0;
            int S_FormType = 0;
            int S_PageSize = 0;
            int S_Bank = 0;
            int Terms = 0;
            int Logo = 0;
            int Emblem = 0;
            int Declaration = 0;
            String S_FormName = "";

            // Header and detail queries both select the lines of that voucher number in the
            // current company and financial year.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Journal  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Journal.Companyid = '" + Global_2.COM_ID + "' and v_Journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Journal  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Journal.Companyid = '" + Global_2.COM_ID + "' and v_Journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";

            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            // The left join to Formtype supplies the form name for the settings row.
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clears the header fields, both report dates and the grid back to one empty row, and zeroes
     * the footer labels.
     */
    private void Reset_Voucher() {
        date_Voucher.setDate(new Date());
        txtVoucherId.setText("");
        txt_VoucherNo.setText("");
        txtA_Narration.setText("");
        txt_AcHead.setText(null);
        dtp_v_Rpt_From.setDate(new Date());
        dtp_v_Rpt_To.setDate(new Date());
        DefaultTableModel model = (DefaultTableModel) tbl_Journal.getModel();
        model.setRowCount(0);
        model.setRowCount(1);
        // fireTableStructureChanged rebuilds the table columns, which is why
        // btnResetActionPerformed reapplies widths, alignment and the By/To editor after this
        // method.
        model.fireTableStructureChanged();
        lbl_Cr.setText("CR : 0.00");
        lbl_Dr.setText("DR : 0.00");
        lbl_Total.setText("Difference : 0.00");
    }

    /**
     * Fixes column widths by giving each equal minimum and maximum: Sl No and By/To are 50 pixels,
     * Dr and Cr 150.
     */
    private void table_Voucher_ColumnWidth() {
        try {

            tbl_Journal.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Journal.getColumnModel().getColumn(0).setMaxWidth(50);

            // Columns 1 and 2 are squeezed to zero width so the head and group ids stay hidden
            // while remaining in the model for saving.
            tbl_Journal.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Journal.getColumnModel().getColumn(1).setMaxWidth(0);

            tbl_Journal.getColumnModel().getColumn(2).setMinWidth(0);
            tbl_Journal.getColumnModel().getColumn(2).setMaxWidth(0);

            tbl_Journal.getColumnModel().getColumn(3).setMinWidth(50);
            tbl_Journal.getColumnModel().getColumn(3).setMaxWidth(50);

            tbl_Journal.getColumnModel().getColumn(6).setMinWidth(150);
            tbl_Journal.getColumnModel().getColumn(6).setMaxWidth(150);

            tbl_Journal.getColumnModel().getColumn(5).setMinWidth(150);
            tbl_Journal.getColumnModel().getColumn(5).setMaxWidth(150);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds a ledger query for one customer from VW_Combined_Ledger: summed Dr, summed Cr and
     * their difference, plus the latest date and number, grouped by CustomerId.
     */
    private void Customer_PrevBalance(String CustId) {
        try {
            sql = "select max(V_Date) as V_Date,max(VNo) as VNo ,SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr,"
                    + "SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE ,"
                    + "MAX(ISNULL(GroupName,\' \') )AS GroupName,MAX(ISNULL(CustomerName,\' \')) AS CustomerName  from VW_Combined_Ledger "
                    + "WHERE CustomerId = '" + CustId + "' GROUP BY CustomerId ";
            System.out.println(sql);

            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shows the voucher search dialog and, when a voucher is picked, loads it. The dialog is
     * filled from the shared sql field, which txt_VoucherNoKeyPressed sets to the same text it
     * passes as Q. The picked V_No selects all its lines joined to a customer table; header fields
     * are set from them and search_VoucherNo_Table rebuilds the grid from the same query.
     */
    private void search_VoucherNo(String Q, String Q1, StringBuilder str) // load the voucher picked in the search dialog
    {
        try {

            SearchDlgForm ps = new SearchDlgForm(null, true);

            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(500, 150);
            ps.setVisible(true);
            if (Integer.parseInt(ps.IdValue1) != 0) {
                System.out.println("ps.IdValue1-" + ps.IdValue1);
                // Unless Global_2.Com_Type_Id is 11 or 25 the customer comes from Customer; for
                // those two values it comes from C_Customer, with the name built from first,
                // middle and last name and the mobile from ContactNo. Both queries return the same
                // column labels, so the loading code reads either.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,AcHeadId,v_Journal.GroupUnder,isnull(Customer.CustomerName,\'\') as CustomerName,isnull(Customer.CustomerId,\'\') as CustomerId ,isnull(Customer.Mobile,\'\') as Mobile  FROM v_Journal left join Customer on Customer.CustomerId =  v_Journal.CustomerId WHERE v_Journal.V_No='" + ps.IdValue1 + "' AND v_Journal.companyid= '" + Global_2.COM_ID + "' and v_Journal.FinYearID= '" + Global_2.FIN_ID + "'";

                } else {
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,AcHeadId,v_Journal.GroupUnder,isnull(C.C_FirstName+\' \'+C.C_MiddleName+\' \'+C.C_LastName,\'\') as CustomerName,isnull(C.ContactNo,\'\') as Mobile, isnull(C.C_RegId,\'\')  as CustomerId  FROM v_Journal left join C_Customer C on C.C_RegId =  v_Journal.CustomerId WHERE v_Journal.V_No='" + ps.IdValue1 + "' AND v_Journal.companyid= '" + Global_2.COM_ID + "' and v_Journal.FinYearID= '" + Global_2.FIN_ID + "'";
                }
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);

                // Each line overwrites the header fields, so the last line read decides them;
                // txtVoucherId ends up with that line's Id, which the toolbar handlers only test
                // for being non-empty. Mobile is kept for Send_SMS.
                while (rs1.next()) {
                    txt_VoucherNo.setText("");
                    txt_VoucherNo.setText(rs1.getString("V_No"));
                    txtVoucherId.setText("");
                    txtVoucherId.setText(rs1.getString("Id"));
                    Mobile = rs1.getString("Mobile").trim().toString();
                    DateVoucher = rs1.getString("V_Date");
                    System.out.println(DateVoucher);
                    // V_Date is parsed with the dd-MM-yyyy pattern it was saved in.
                    Date V_date = dateformat.parse(DateVoucher);
                    date_Voucher.setDate(V_date);
                    txtA_Narration.setText(rs1.getString("V_Narration"));
                }
                search_VoucherNo_Table(sql1);
                System.out.println(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /**
     * Replaces the grid with the stored lines returned by Q. Each line becomes Sl No, head id,
     * group id, then for a Dr line By with the amount in Dr and 0.00 in Cr, or for a Cr line To
     * with 0.00 in Dr and the amount in Cr.
     */
    private void search_VoucherNo_Table(String Q) {
        try {

            System.out.println(sql);

            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);

            DefaultTableModel dm = (DefaultTableModel) tbl_Journal.getModel();
            int tbl_rowCount = dm.getRowCount();

            // Rows are removed from the end so the remaining indexes do not shift during the loop.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            System.out.println("Q" + Q);

            while (rs.next()) {
                Vector row = new Vector(cols);

                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("V_SlNo"));
                    row.addElement(rs.getString("AcHeadId"));
                    row.addElement(rs.getString("GroupUnder"));

                    if (rs.getString("V_CrDr").matches("Dr")) {
                        row.addElement("By");
                        row.addElement(rs.getString("AcHead"));
                        row.addElement(rs.getString("V_Amt"));
                        row.addElement("0.00");
                    } else if (rs.getString("V_CrDr").matches("Cr")) {
                        row.addElement("To");
                        row.addElement(rs.getString("AcHead"));
                        row.addElement("0.00");
                        row.addElement(rs.getString("V_Amt"));
                    }
                }
                dm.addRow(row);
            }

            String data1 = "";

            Object row1[] = {data1};
            // A blank entry row and a totals refresh leave the grid in the same state
            // Set_VoucherTable produces after filling a row.
            dm.addRow(row1);
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /**
     * Fills the Reports tab with journal lines whose account head name contains the text in
     * txt_AcHead and whose date lies within the From and To pickers, for the current company and
     * financial year, ordered by date then voucher number. The model's columns become a serial
     * column plus the query's columns, and the footer shows summed Dr and Cr.
     */
    private void SetTable_Journal_Reports() {
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            Group.append(GroupSearch);
            GroupSearch = "";
            StringBuilder Cust = new StringBuilder();

            // Report dates are formatted as yyyy-MM-dd so they compare as text with the converted
            // V_Date in the WHERE clause.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());

            if (Cust.length() > 0 && Group.length() > 0) {

                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where ISNULL(C.CustomerName ,\' \') like '%"
                            + Cust + "%' and AcHead like '%" + Group + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                } else {
                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,\' \') like '%"
                            + Cust + "%' and AcHead like '%" + Group + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                }
            } else if (Cust.length() <= 0 && Group.length() > 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where  AcHead like '%" + Group + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                } else {
                    sql1 = " where  AcHead like '%" + Group + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                }

            } else if (Cust.length() > 0 && Group.length() <= 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where ISNULL(C.CustomerName ,\' \') like '%"
                            + Cust + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                } else {
                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,\' \') like '%"
                            + Cust + "%' "
                            + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                            + "\'" + FromDate + "\' and \'" + ToDate + "\'  ";

                }

            } else {
                sql1 = " where  ISNULL(J.GroupName,\' \') like '%" + Cust + "%' "
                        + " and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between "
                        + "\'" + FromDate + "\' and \'" + ToDate + "\' ";

            }

            if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {

                sql = "SELECT V_No as 'V No',V_Date as Date,AcHead as 'A/c Head',CASE V_CrDr WHEN 'Dr' THEN V_Amt ELSE '0.00' END AS 'Dr',"
                        + "CASE V_CrDr WHEN 'Cr' THEN V_Amt ELSE '0.00' END AS Cr,ISNULL(V_Narration,' ') as Narration FROM v_Journal "
                        + "left join Customer C on C.CustomerId = v_Journal.customerId ";

                sql = "SELECT J.V_No as 'V No',J.V_Date as Date ,AH.GroupName as 'A/c Head',AH.GroupUnder,CASE J.V_CrDr WHEN 'Dr' THEN J.V_Amt ELSE '0.00' END AS 'Dr',"
                        + "CASE J.V_CrDr WHEN 'Cr' THEN J.V_Amt ELSE '0.00' END AS Cr,J.V_Narration FROM v_Journal J "
                        + "INNER JOIN vw_Combined_AcHead AH on J.AcHeadId=AH.AcHeadId and J.GroupUnder=AH.GroupUnderId ";

            } else {
                sql = "SELECT V_No as 'V No',V_Date as Date,ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,\' \') as 'Customer Name',AcHead as 'A/c Head',V_Amt as Amount,V_CrDr as CrDr,ISNULL(V_Narration,\' \') as Narration FROM v_Journal "
                        + "left join C_Customer C on C.C_RegId = v_Journal.customerId ";

            }

            // Joins each line to vw_Combined_AcHead on both head id and group id, takes the name
            // and group from the view, and splits V_Amt into Dr and Cr columns by V_CrDr, with
            // 0.00 on the other side.
            sql = "SELECT J.V_No as 'V No',J.V_Date as Date ,AH.GroupName as 'A/c Head',AH.GroupUnder,CASE J.V_CrDr WHEN 'Dr' THEN J.V_Amt ELSE '0.00' END AS 'Dr',"
                    + "CASE J.V_CrDr WHEN 'Cr' THEN J.V_Amt ELSE '0.00' END AS Cr,ISNULL(J.V_Narration,\' \') as Narration FROM v_Journal J "
                    + "INNER JOIN vw_Combined_AcHead AH on J.AcHeadId=AH.AcHeadId and J.GroupUnder=AH.GroupUnderId ";

            // V_Date is stored as dd-mm-yyyy text; CONVERT style 105 reads it as a date and style
            // 23 writes it back as yyyy-mm-dd, so BETWEEN compares in year-month-day order and
            // includes both end dates.
            sql2 = " WHERE  ISNULL(AH.GroupName,\' \') like ? "
                    + " and CONVERT(VARCHAR(10), CONVERT(date, J.V_Date , 105), 23) between "
                    + "\'" + FromDate + "\' and \'" + ToDate + "\' and J.companyid=\'" + Global_2.COM_ID + "\' and J.FinYearID=\'" + Global_2.FIN_ID + "\'"
                    + " order by J.V_Date,J.V_No ";

            sql = sql + sql2;
            System.out.println("v_Journal- " + sql);

            DbConn con = this.con;
            PreparedStatement pst = con.connection.prepareStatement(sql);
            // The search text is bound wrapped in wildcards: typing cash gives %cash%, and an
            // empty field gives %%, which matches every line since null names become a space
            // through ISNULL.
            pst.setString(1, "%" + Group + "%");
            ResultSet rs = pst.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Journal_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            // Old rows are removed from the end so indexes stay valid during the loop.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // Column names become Slno followed by each column name reported by the result set
            // metadata, eight columns in all, matching the eight values added per row below.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            // Each row starts with the running serial, so the first line read shows 1.
            while (rs.next()) {
                Vector row = new Vector(cols);

                row.addElement(rowCount);
                row.addElement(rs.getString("V No"));
                row.addElement(rs.getString("Date"));
                row.addElement(rs.getString("A/c Head"));
                row.addElement(rs.getString("GroupUnder"));
                row.addElement(rs.getString("Dr"));
                row.addElement(rs.getString("Cr"));
                row.addElement(rs.getString("Narration"));

                data.add(row);
                rowCount = rowCount + 1;

            }
            rs.close();
            pst.close();
            rowCount = 1;
            // setDataVector replaces data and columns together, so widths and alignment are
            // applied afterwards by table_Reports_ColumnWidth.
            dm.setDataVector(data, columnNames);

            float totalAmt = 0;
            float Add = 0, Cr = 0, Dr = 0;
            int tbl_RowCount = tbl_Journal_Reports.getRowCount();
            // Columns 5 and 6 are Dr and Cr after the serial column, and each cell must parse as a
            // float. Example: one Dr 500.00 line and one Cr 500.00 line in range show Dr : 500.00
            // Cr : 500.00.
            for (int i = 0; i < tbl_RowCount; i++) {

                Dr += Float.parseFloat(tbl_Journal_Reports.getValueAt(i, 5).toString());
                Cr += Float.parseFloat(tbl_Journal_Reports.getValueAt(i, 6).toString());

            }

            lblTotalVoucher.setFont(new Font("Serif", Font.BOLD, 15));
            lblTotalVoucher.setText("Dr : " + df.format(Dr) + "   Cr : " + df.format(Cr));
            table_Reports_ColumnWidth();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Sets fixed widths for the report columns, letting A/c Head range from 300 to 350 pixels and
     * the group from 150 to 200. Column indexes assume the layout built by
     * SetTable_Journal_Reports.
     */
    private void table_Reports_ColumnWidth() {
        try {

            tbl_Journal_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Journal_Reports.getColumnModel().getColumn(0).setMaxWidth(50);

            tbl_Journal_Reports.getColumnModel().getColumn(1).setMinWidth(50);
            tbl_Journal_Reports.getColumnModel().getColumn(1).setMaxWidth(50);

            tbl_Journal_Reports.getColumnModel().getColumn(2).setMinWidth(100);
            tbl_Journal_Reports.getColumnModel().getColumn(2).setMaxWidth(100);

            tbl_Journal_Reports.getColumnModel().getColumn(3).setMinWidth(300);
            tbl_Journal_Reports.getColumnModel().getColumn(3).setMaxWidth(350);

            tbl_Journal_Reports.getColumnModel().getColumn(4).setMinWidth(150);
            tbl_Journal_Reports.getColumnModel().getColumn(4).setMaxWidth(200);

            tbl_Journal_Reports.getColumnModel().getColumn(5).setMinWidth(100);
            tbl_Journal_Reports.getColumnModel().getColumn(5).setMaxWidth(100);

            tbl_Journal_Reports.getColumnModel().getColumn(6).setMinWidth(100);
            tbl_Journal_Reports.getColumnModel().getColumn(6).setMaxWidth(100);

            // Voucher number and date are centred; Dr and Cr amounts are right-aligned.
            InfineLib_2.tbl_Align_Column_Center(tbl_Journal_Reports, 1);
            InfineLib_2.tbl_Align_Column_Center(tbl_Journal_Reports, 2);

            InfineLib_2.tbl_Align_Column_Right(tbl_Journal_Reports, 5);
            InfineLib_2.tbl_Align_Column_Right(tbl_Journal_Reports, 6);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Listener added to both report date pickers so changing either one reloads the report.
     */
    class dateReports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            SetTable_Journal_Reports();
        }
    }

    /**
     * Sends a text message summarising the current voucher to the number in Mobile. It first opens
     * an HTTP connection to a public web address as a connectivity check and stops with a notice
     * if that throws. The message lists each line's voucher number, date and amount, then the
     * previous balance from Global_2.Prev_Balance and a current balance of previous plus the
     * summed amounts.
     */
    private void Send_SMS() {

        try {

            String Voucher = "";
            try {
                URL url = new URL("http://www.google.com");
                // This con is the HTTP connection and exists only inside the inner try; the con
                // used for the query below is the panel's DbConn field.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                // Only an exception stops the send; a response code other than 200 skips the log
                // line and continues.
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");

                }
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            Voucher = "Journal";

            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Journal  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Journal.Companyid = '" + Global_2.COM_ID + "' and v_Journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Journal  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Journal.Companyid = '" + Global_2.COM_ID + "' and v_Journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";

            Message = "";
            float Amt = 0;
            ResultSet rs1 = con.stmt.executeQuery(Global_2.print_Sales);
            while (rs1.next()) {

                Message = Message + Voucher + " No: " + rs1.getString("V_No") + " \n";
                Message = Message + rs1.getString("V_Date") + " \n";
                Message = Message + "Rs: " + rs1.getString("V_Amt") + " \n";
                Amt = Amt + Float.valueOf((rs1.getString("V_Amt").toString()));
            }
            Message = Message + "Prev Balance: " + Global_2.Prev_Balance + " \n";
            // Example: Prev_Balance "0.00" with lines of 500 and 500 gives Current Balance
            // 1000.00. Prev_Balance must parse as a float; btnResetActionPerformed sets it to
            // "0.00".
            float Balance = Float.valueOf(Global_2.Prev_Balance) + Amt;
            Message = Message + "Current Balance: " + df.format(Balance) + " \n";

            // Mobile is filled only when search_VoucherNo loads a voucher; while it is blank the
            // user is told no SMS can be sent and nothing is sent.
            if (Mobile.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
                Global_2.Prev_Balance = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Called from the constructor to build the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tab_Journal = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Journal = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        date_Voucher = new org.jdesktop.swingx.JXDatePicker();
        txtVoucherId = new javax.swing.JTextField();
        txt_VoucherNo = new javax.swing.JTextField();
        jPanel12 = new javax.swing.JPanel();
        lbl_Total = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtA_Narration = new javax.swing.JTextArea();
        lbl_Cr = new javax.swing.JLabel();
        lbl_Dr = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        dtp_v_Rpt_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel19 = new javax.swing.JLabel();
        dtp_v_Rpt_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel20 = new javax.swing.JLabel();
        txt_AcHead = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Journal_Reports = new javax.swing.JTable();
        jPanel8 = new javax.swing.JPanel();
        lblTotalVoucher = new javax.swing.JLabel();
        PanelAcHead2 = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport_ = new javax.swing.JButton();

        // The entry grid starts with one empty row and seven columns, the By/To column having an
        // empty header.
        tbl_Journal.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    {null, null, null, null, null, null, null},
        },
                new String [] {
                    "Slno", "AcHeadID", "GroupUnderId", "", "Account Head", "Dr", "Cr"
                }
        ) {
            // Sl No and both id columns are read-only; By/To, name and both amounts can be typed
            // in.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, true, true, true
            };

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit [columnIndex];
        }
        });
        // Enter handling happens on key release in tbl_JournalKeyReleased.
        tbl_Journal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_JournalKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_JournalKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Journal);

        jLabel1.setText("Voucher No");

        date_Voucher.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                date_VoucherKeyReleased(evt);
            }
        });

        // Enter in the voucher number field searches stored vouchers through
        // txt_VoucherNoKeyPressed.
        txt_VoucherNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_VoucherNoKeyPressed(evt);
            }
        });

        lbl_Total.setText("Difference: 0.00");

        txtA_Narration.setColumns(20);
        txtA_Narration.setRows(3);
        txtA_Narration.setTabSize(5);
        jScrollPane2.setViewportView(txtA_Narration);

        lbl_Cr.setText("Cr : 0.00");

        lbl_Dr.setText("Dr : 0.00");

        jLabel3.setText("Narration");

        // Narration sits on the left; the Dr label and the stacked Cr and Difference labels sit on
        // the right.
        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 249, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_Dr, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_Cr, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_Total, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_Cr)
                            .addComponent(lbl_Dr))
                        .addGap(0, 46, Short.MAX_VALUE)
                        .addComponent(lbl_Total))
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2)))
                .addContainerGap())
        );

        // Voucher number, hidden Id field and date form the header above the 212-pixel grid, with
        // the narration and totals panel below.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_VoucherNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVoucherId, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(date_Voucher, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1013, Short.MAX_VALUE)
                            .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(17, 17, 17)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_VoucherNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtVoucherId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(date_Voucher, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 212, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The tab titles, padded with three spaces each side, are compared literally by the
        // toolbar handlers to detect the active tab, so a title changed here must change there
        // too.
        tab_Journal.addTab("   Journal   ", jPanel1);

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel19.setText("To");

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel20.setText("From");

        // Each key release in the account head filter reloads the report.
        txt_AcHead.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_AcHeadKeyReleased(evt);
            }
        });

        jLabel2.setText("A/c Head");

        // Filter row: account head text at the left, From and To pickers at the right.
        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 499, Short.MAX_VALUE)
                .addComponent(jLabel20)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_v_Rpt_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel19)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_v_Rpt_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_v_Rpt_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel19)
                    .addComponent(dtp_v_Rpt_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel20)
                    .addComponent(txt_AcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model; SetTable_Journal_Reports replaces its data and columns with
        // setDataVector.
        tbl_Journal_Reports.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    {null, null, null, null, null},
                    {null, null, null, null, null},
                    {null, null, null, null, null},
                    {null, null, null, null, null}
                },
                new String [] {
                    "Title 1", "Title 2", "Title 3", "Title 4", "null"
                }
        ));
        jScrollPane3.setViewportView(tbl_Journal_Reports);

        jPanel8.setMaximumSize(new java.awt.Dimension(32767, 100));

        lblTotalVoucher.setFont(new java.awt.Font("Tahoma", 1, 11));

        // Footer right-aligns the report totals label.
        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lblTotalVoucher, javax.swing.GroupLayout.PREFERRED_SIZE, 362, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addComponent(lblTotalVoucher, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane3))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, 39, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        tab_Journal.addTab("   Reports   ", jPanel2);

        PanelAcHead2.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead2.setName("");

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnSaveMouseClicked(evt);
            }
        });
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png")));
        // Delete and Print start disabled; btnEditActionPerformed enables them and Reset_Btn
        // disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport_.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport_.setMaximumSize(new java.awt.Dimension(75, 23));
        btnExport_.setMinimumSize(new java.awt.Dimension(75, 23));
        btnExport_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExport_ActionPerformed(evt);
            }
        });

        // Buttons are packed to the right of the toolbar strip in the order Save, Edit, Reset,
        // Delete, Print, Export.
        javax.swing.GroupLayout PanelAcHead2Layout = new javax.swing.GroupLayout(PanelAcHead2);
        PanelAcHead2.setLayout(PanelAcHead2Layout);
        PanelAcHead2Layout.setHorizontalGroup(
            PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHead2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport_, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHead2Layout.setVerticalGroup(
            PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHead2Layout.createSequentialGroup()
                .addGroup(PanelAcHead2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnExport_, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(1, 1, 1))
        );

        // The toolbar strip sits above the tabbed pane at its preferred height, and the tabs take
        // the remaining space.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Journal, javax.swing.GroupLayout.DEFAULT_SIZE, 1038, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Journal)
                .addContainerGap())
        );
    }

    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {
        // clicks are handled by the action listener
    }

    /**
     * Saves the voucher when the Journal tab is active. It requires an account in row 0, checks
     * every Dr and Cr cell with InfineLib_2.FloatCheck_String, sums both columns and refuses
     * unless the totals print the same with two decimals. Edit available with no loaded Id inserts
     * through save_JournalTable; Edit pressed with an Id loaded updates through
     * update_VoucherTable; any other combination does nothing.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Journal   ")) {

                // Column 1 holds the head id set by Set_VoucherTable or a loaded voucher, so null
                // means no account was chosen on the first line.
                if (tbl_Journal.getValueAt(0, 1) == null) {
                    JOptionPane.showMessageDialog(this, "Please choose A/c Head....");
                    tbl_Journal.editCellAt(0, 4);
                    tbl_Journal.transferFocus();
                    tbl_Journal.changeSelection(0, Name_Field, toggle, extend);

                    return;
                }
                float add = 0, Cr = 0, Dr = 0;
                // Each row's Cr is checked before its Dr, so the first bad cell found gets focus
                // and the save stops there.
                for (int i = 0; i < tbl_Journal.getRowCount() - 1; i++) {

                    if (!(InfineLib_2.FloatCheck_String(tbl_Journal.getValueAt(i, Cr_Field).toString()))) {
                        JOptionPane.showMessageDialog(this, "Please check Cr Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                        tbl_Journal.editCellAt(i, Cr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(i, Cr_Field, toggle, extend);
                        return;
                    } else if (!(InfineLib_2.FloatCheck_String(tbl_Journal.getValueAt(i, Dr_Field).toString()))) {

                        JOptionPane.showMessageDialog(this, "Please check Dr Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                        tbl_Journal.editCellAt(i, Dr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(i, Dr_Field, toggle, extend);
                        return;
                    } else if (tbl_Journal.getValueAt(i, Cr_Field) == null || tbl_Journal.getValueAt(i, Cr_Field).toString().isEmpty()) {
                        add = 0;
                    } else {
                        add = Float.parseFloat(tbl_Journal.getValueAt(i, Cr_Field).toString());
                    }
                    Cr += add;
                    add = 0;
                    if (tbl_Journal.getValueAt(i, Dr_Field) == null || tbl_Journal.getValueAt(i, Dr_Field).toString().isEmpty()) {
                        add = 0;
                    } else {
                        add = Float.parseFloat(tbl_Journal.getValueAt(i, Dr_Field).toString());
                    }

                    Dr += add;
                    add = 0;
                }

                // Comparing formatted text ignores float differences below 0.005: 0.1f + 0.2f and
                // 0.3f both print 0.30. Totals of Dr 500.00 and Cr 450.00 print differently, so
                // the save stops with a message.
                if (!df.format(Dr).equals(df.format(Cr))) {
                    JOptionPane.showMessageDialog(this, "Please Enter fill value...");
                    return;
                }

                // New-voucher mode: Edit still available and no voucher Id loaded.
                if (btnEdit.isEnabled() && txtVoucherId.getText().isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // Column list for the multi-row insert; save_JournalTable appends tuples
                        // of ten placeholders plus five fixed values, matching these fifteen
                        // columns in order.
                        sql = "INSERT INTO  v_Journal (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES";

                        save_JournalTable(sql);
                        sql = "";
                        System.out.println("12345d");

                    }
                } else if (!btnEdit.isEnabled() && !txtVoucherId.getText().isEmpty()) {
                    // Edit mode: the voucher number in the field identifies which stored lines are
                    // updated.
                    int Update_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        V_Id = txtVoucherId.getText();
                        V_No = txt_VoucherNo.getText();
                        System.out.println("V_Id" + V_Id + ",V_No" + V_No);
                        update_VoucherTable(V_Id, V_No);

                    }
                }
                System.out.println("A/c Head");
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Switches to edit mode: Save becomes Update, Delete and Print are enabled, and the voucher
     * number field becomes editable so Enter in it can search for a voucher to load.
     * btnSaveActionPerformed reads this mode from btnEdit being disabled.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);

            btnPrint.setEnabled(true);

            // The field is made editable whatever the tab; focus is moved to it only on the
            // Journal tab.
            txt_VoucherNo.setEditable(true);

            if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Journal   ")) {

                txt_VoucherNo.setEditable(true);
                txt_VoucherNo.requestFocus();

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
        }

    }

    /**
     * Returns the whole panel to new-voucher mode. The grid is cleared first, Reset_Voucher
     * empties the fields, voucher_VNo then writes the next number into the emptied field, and the
     * report is reloaded.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_VoucherNo.setEditable(false);
            DefaultTableModel model = (DefaultTableModel) tbl_Journal.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            // Because the structure change rebuilds the columns, the By default, alignment, header
            // renderers, row height, widths and the By/To editor are all applied again below.
            model.fireTableStructureChanged();
            Reset_Btn();
            Reset_Voucher();
            voucher_VNo();
            SetTable_Journal_Reports();
            // Row 0 defaults to By, so the first line is entered as a debit.
            tbl_Journal.setValueAt("By", 0, ByTo_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Journal, 6);
            InfineLib_2.tbl_Align_Column_Right(tbl_Journal, 5);
            // Balances used by Send_SMS start from zero for the next voucher.
            Global_2.Prev_Balance = "0.00";
            Global_2.Current_Balance = "0.00";
            InfineLib_2.setNewTableHead(tbl_Journal);
            InfineLib_2.HeaderRenderer_Align(tbl_Journal);
            InfineLib_2.setNewTableHead(tbl_Journal_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Journal_Reports);
            tbl_Journal.setRowHeight(25);
            tbl_Journal.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));
            tbl_Journal_Reports.setRowHeight(25);
            tbl_Journal_Reports.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));

            table_Voucher_ColumnWidth();
            cell_Combobox();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Deletes the stored lines of the loaded voucher number in the current company and financial
     * year, after a confirmation, and then resets the form.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Journal   ")) {
                V_Id = txtVoucherId.getText();
                V_No = txt_VoucherNo.getText();
                // btnEdit disabled means edit mode, and the Id field is filled only once a voucher
                // is loaded, so both must hold before deleting.
                if (!btnEdit.isEnabled() && !txtVoucherId.getText().isEmpty()) {

                    int Delete_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

                    if (Delete_response == JOptionPane.YES_OPTION) {
                        // Lines are matched by V_No, not by the Id in txtVoucherId, so all lines
                        // of the voucher are deleted together.
                        sql = "DELETE FROM v_Journal where V_No=?  and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' ";

                        System.out.println(sql);

                        PreparedStatement pst = con.connection.prepareStatement(sql);
                        pst.setString(1, V_No);
                        pst.executeUpdate();
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);

                        btnResetActionPerformed(null);
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * On the Journal tab, prepares printing for the voucher number shown. On the Reports tab,
     * copies every report cell as text into Global_2.arr, and Global_2.rowSize records the row
     * count.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Journal   ")) {
                Global_2.BILL_NO = txt_VoucherNo.getText();
                print_Bill();
            } else if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Reports   ")) {
                Global_2.rowSize = tbl_Journal_Reports.getRowCount();
                int columnSize = tbl_Journal_Reports.getColumnCount();
                System.out.println("Row" + Global_2.rowSize + "co=" + columnSize);

                // The array is rebuilt at the current size, rows by columns, on every print.
                Global_2.arr = null;
                Global_2.arr = new String[Global_2.rowSize][columnSize];
                System.out.println("arr");
                for (int i = 0; i < Global_2.rowSize; i++) {
                    System.out.println("Global.rowSize-");
                    for (int j = 0; j < columnSize; j++) {
                        String v = tbl_Journal_Reports.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        Global_2.arr[i][j] = tbl_Journal_Reports.getValueAt(i, j).toString();
                    }

                }
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Exports the report table only when the Reports tab is active, writing Journal_Reports.xls
     * relative to the working directory and then opening it.
     */
    private void btnExport_ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (tab_Journal.getTitleAt(tab_Journal.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Journal_Reports.xls");
                System.out.println(file);
                exp.exportTable(tbl_Journal_Reports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void tbl_JournalKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            tbl_Journal.getSelectedRow();
            tbl_Journal.getSelectedColumn();
            boolean toggle = false;
            boolean extend = false;
            if (evt.getKeyCode() == evt.VK_ENTER) {
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Drives grid entry on Enter. In the name column it runs the account lookup. In Cr or Dr it
     * keeps focus in the cell while the value fails InfineLib_2.FloatCheck_String or is zero or
     * negative; a positive amount refreshes the totals and moves to the next row's name cell.
     */
    private void tbl_JournalKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_Journal.getSelectedRow();
            int col = tbl_Journal.getSelectedColumn();
            boolean toggle = false;
            boolean extend = false;
            if (evt.getKeyCode() == evt.VK_ENTER) {
                if (col == Name_Field) {
                    Set_VoucherTable();
                } else if (col == Cr_Field) {
                    // Cr amounts go through the same check on format and sign as Dr amounts below.
                    if (!(InfineLib_2.FloatCheck_String(tbl_Journal.getValueAt(row, Cr_Field).toString()))) {
                        tbl_Journal.editCellAt(row, Cr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row, Cr_Field, toggle, extend);
                        return;
                    } else if (Float.parseFloat(tbl_Journal.getValueAt(row, Cr_Field).toString()) <= 0) {
                        tbl_Journal.editCellAt(row, Cr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row, Cr_Field, toggle, extend);
                        return;
                    } else {
                        calc_Voucher();
                        // Row row + 1 exists because Set_VoucherTable appends a blank row after
                        // filling the last one.
                        tbl_Journal.editCellAt(row + 1, Name_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row + 1, Name_Field, toggle, extend);

                    }
                } else if (col == Dr_Field) {
                    if (!(InfineLib_2.FloatCheck_String(tbl_Journal.getValueAt(row, Dr_Field).toString()))) {
                        tbl_Journal.editCellAt(row, Dr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row, Dr_Field, toggle, extend);
                        return;
                    } else if (Float.parseFloat(tbl_Journal.getValueAt(row, Dr_Field).toString()) <= 0) {
                        tbl_Journal.editCellAt(row, Dr_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row, Dr_Field, toggle, extend);
                        return;
                    } else {
                        calc_Voucher();
                        // After a debit amount the next row is marked To, so following lines
                        // default to credits.
                        tbl_Journal.setValueAt("To", row + 1, ByTo_Field);
                        tbl_Journal.editCellAt(row + 1, Name_Field);
                        tbl_Journal.transferFocus();
                        tbl_Journal.changeSelection(row + 1, Name_Field, toggle, extend);

                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void date_VoucherKeyReleased(java.awt.event.KeyEvent evt) {
    }

    /**
     * Enter searches stored vouchers whose number contains the typed text, in the current company
     * and financial year, one dialog row per V_No; the chosen voucher is then loaded by
     * search_VoucherNo.
     */
    private void txt_VoucherNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_VoucherNo.getText();
                str.append(strSearch);
                strSearch = "";
                // The customer table joined follows the same Com_Type_Id rule as search_VoucherNo.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {

                    // Ordering by cast(V_No as int) sorts numerically, so 10 comes after 9 rather
                    // than after 1.
                    sql = "SELECT max(V_No) as 'V No',max(V_No) as 'V No',max(V_Date) as Date,max(AcHead) as 'A/c Head'  FROM v_Journal left join Customer on Customer.CustomerId =  v_Journal.CustomerId"
                            + " WHERE v_Journal.V_No LIKE \'%" + quoteLiteral(str.toString()) + "%\' AND v_Journal.companyid= \'" + Global_2.COM_ID + "\' and v_Journal.FinYearID= \'" + Global_2.FIN_ID + "\' Group by V_No Order By  cast(V_No as int )asc";
                } else {

                    sql = "SELECT max(V_No) as 'V No',max(V_No) as 'V No',max(V_Date) as Date,max(AcHead) as 'A/c Head'  FROM v_Journal left join C_Customer C on C.C_RegId =  v_Journal.CustomerId"
                            + " WHERE v_Journal.V_No LIKE \'%" + quoteLiteral(str.toString()) + "%\' AND v_Journal.companyid= \'" + Global_2.COM_ID + "\' and v_Journal.FinYearID= \'" + Global_2.FIN_ID + "\' Group by V_No Order By  cast(V_No as int )asc";

                }
                System.out.println(sql);
                search_VoucherNo(sql, null, str);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /**
     * Each key release reloads the report; SetTable_Journal_Reports reads txt_AcHead itself.
     */
    private void txt_AcHeadKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            Group.append(GroupSearch);
            GroupSearch = "";
            new StringBuilder();

            SetTable_Journal_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Standalone start: builds the panel inside a 1085 by 530 frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Host and database name are set here; the constructor copies them again along
                // with user name and password.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                vJournal_Pnl_New p = new vJournal_Pnl_New();

                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });

    }

    private javax.swing.JPanel PanelAcHead2;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport_;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private org.jdesktop.swingx.JXDatePicker date_Voucher;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_To;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JLabel lblTotalVoucher;
    private javax.swing.JLabel lbl_Cr;
    private javax.swing.JLabel lbl_Dr;
    private javax.swing.JLabel lbl_Total;
    private javax.swing.JTabbedPane tab_Journal;
    private javax.swing.JTable tbl_Journal;
    private javax.swing.JTable tbl_Journal_Reports;
    private javax.swing.JTextArea txtA_Narration;
    private javax.swing.JTextField txtVoucherId;
    private javax.swing.JTextField txt_AcHead;
    private javax.swing.JTextField txt_VoucherNo;
}
