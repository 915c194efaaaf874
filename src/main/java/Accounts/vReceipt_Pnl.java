/*
 * Swing panel for entering, editing, deleting, printing and reporting receipt vouchers held in the
 * v_receipt table. On the Receipt tab the user builds a grid of lines, one per account head, and
 * the grid always keeps one blank trailing row that every row loop skips. Save writes all filled
 * lines under one voucher number as a single multi-row INSERT. Update instead updates each line by
 * voucher number and serial, and inserts any line that matched nothing. Customer and voucher
 * searches run through modal SearchDlgForm dialogs and leave their results in shared state
 * (GroupUnder, Mobile, the hidden id fields, Global_2.Prev_Balance and Global_2.BILL_NO), which
 * the later save, print and SMS steps read. The Reports tab rebuilds its table from a date range
 * and two optional text filters, with query shapes that change when Global_2.Com_Type_Id is 11 or
 * 25.
 */
package Accounts;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import VelviRel.Rcpt_Terms_HalfA4;

import MeldaRia.Voucher_Reports_A4_Portrait;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyEvent;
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
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The panel is both form and controller: every handler reads and writes the instance fields below,
 * so handlers depend on one another's order, e.g. a customer pick must come before save for that
 * customer's group and previous balance to be written with the lines.
 */
public class vReceipt_Pnl extends JPanel {
    /**
     * Shared connection whose stmt Statement most queries reuse; running a new query on a
     * Statement closes the ResultSet it returned before, which is why Customer_PrevBalance uses
     * its own Statement while its caller is still reading.
     */
    DbConn con;

    /**
     * Two-decimal pattern with no grouping separator, e.g. 1500 formats as "1500.00" and 0.5 as
     * "0.50"; used for amounts written to the database and for totals and balances shown on
     * screen.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Day-month-year pattern used to write V_Date on save and update and to parse it back in
     * search_VoucherNo, so loading a voucher works only while both sides use this same layout.
     */
    private static DateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    Date date = Calendar.getInstance().getTime();

    /**
     * toggle and extend are passed to changeSelection as false, false, which selects just the
     * target cell and clears any other selection.
     */
    boolean toggle = false;
    boolean extend = false;
    /**
     * Shared color from Global_2, applied to viewports, headers, panels and tooltips so this panel
     * matches the rest of the application.
     */
    Color light_blue = Global_2.light_blue; //default table header color 
    boolean ctrl, alt, shift;
    String keyHit;
    String sql, sql1, sql2;
    /**
     * Running serial counter. Set_VoucherTable sets it to the selected grid row plus one, and
     * SetTable_Receipt_Reports numbers report rows from it and sets it back to 1 afterwards.
     */
    int rowCount = 1;
    /**
     * Column indexes into tbl_Receipt's model; they must match the six titles created in
     * initComponents: Slno, AcHeadID, GroupUnderId, Account Head, Amount, Narration.
     */
    final int SlNo_Field = 0;
    final int Id_Field = 1;
    final int GUnder_Field = 2;
    final int Name_Field = 3;
    final int Amount_Field = 4;
    final int Narration_Field = 5;

    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, Narration;
    /**
     * value to value6 hold one grid row's cell text while save or update is running. VoucherSaveId
     * selects receipt, payment or journal handling in the SMS code. V_No and V_Id carry the loaded
     * voucher's number and row id into update and delete, and DateVoucher holds the voucher date
     * text.
     */
    String value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, VoucherSaveId, V_No, V_Id, DateVoucher;
    /**
     * GroupUnder and Mobile are set by the customer and voucher searches and read by save, update
     * and Send_SMS; Message is rebuilt by Send_SMS on each call.
     */
    String GroupUnder = "", Message = "", Mobile = "";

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
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JLabel lblTotalVoucher;
    private javax.swing.JLabel lbl_CurrentBalance;
    private javax.swing.JLabel lbl_CustomerName;
    private javax.swing.JLabel lbl_PrvBalance;
    private javax.swing.JLabel lbl_Total;
    private javax.swing.JTabbedPane tab_Receipt;
    private javax.swing.JTable tbl_Receipt;
    private javax.swing.JTable tbl_Receipt_Reports;
    /**
     * Hidden field holding the v_receipt Id of a loaded voucher; when it is non-empty, the save
     * and delete handlers treat the form as editing a stored voucher.
     */
    private javax.swing.JTextField txtVoucherId;
    private javax.swing.JTextField txt_AcHead;
    /**
     * Hidden field holding the chosen customer's id, which save and update write as CustomerId on
     * every line.
     */
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_CustomerName;
    private javax.swing.JTextField txt_Name;
    private javax.swing.JTextField txt_VoucherNo;
    // End of variables declaration                   

    public vReceipt_Pnl() {
        // The components must exist before any of the setup below touches them.
        initComponents();
        // Connection settings are copied from Global_2 into InfineLib_2 before the DbConn below is
        // created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName =  Global_2.UName;
        InfineLib_2.DPwd =  Global_2.UPwd;
        con = new DbConn();
        // "1" puts the panel in receipt mode for the SMS checks in save, update and Send_SMS.
        VoucherSaveId = "1";
        // Both id fields stay hidden but keep their text, which works as form state for the
        // handlers.
        txtVoucherId.setVisible(false);
        txt_CustomerId.setVisible(false);
        // All three pickers start on today and show dates as day-month-year.
        date_Voucher.setDate(Calendar.getInstance().getTime());
        date_Voucher.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // Reset builds the empty grid, takes the next voucher number and loads today's report.
        btnResetActionPerformed(null);

        // Both report date pickers share one listener, so picking either date reloads the report.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
        // Reset runs a second time once the listeners are attached, which reloads the report and
        // reads the next voucher number again.
        btnResetActionPerformed(null);

    }

    /**
     * Listener for the two report date pickers; each event rebuilds the report table from the
     * current filters and dates.
     */
    class dateReports_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // SetTable_Receipt_Reports reads the pickers and both filter fields itself, so nothing
            // is passed in.
            SetTable_Receipt_Reports();

        }
    }
//>>>>>>>>>>>>>>>>>>>>>>>>  Form Style  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    private void Style_Form() {
        // Paints viewports, table headers and panels in light_blue and gives text fields rounded
        // borders; this method changes looks only, not data.
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));

        // Header backgrounds are set here, and btnResetActionPerformed later installs new header
        // renderers through InfineLib_2.
        tbl_Receipt.getTableHeader().setBackground(light_blue);
        tbl_Receipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        tbl_Receipt_Reports.getTableHeader().setBackground(light_blue);
        tbl_Receipt_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        // RoundedCornerBorder from InfineLib replaces the default border on every text field of
        // the form.
        txtVoucherId.setBorder(new RoundedCornerBorder());
        txt_VoucherNo.setBorder(new RoundedCornerBorder());

        txt_CustomerId.setBorder(new RoundedCornerBorder());
        txt_CustomerName.setBorder(new RoundedCornerBorder());
        txt_Name.setBorder(new RoundedCornerBorder());
        txt_AcHead.setBorder(new RoundedCornerBorder());

        PanelAcHead2.setBackground(light_blue);

        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel12.setBackground(light_blue);

        // A row height of 25 fits the 15-point font; btnResetActionPerformed sets the same values
        // again after it rebuilds the tables.
        tbl_Receipt.setRowHeight(25);
        tbl_Receipt.setFont(new Font("Arial", Font.PLAIN, 15));

        tbl_Receipt_Reports.setRowHeight(25);
        tbl_Receipt_Reports.setFont(new Font("Arial", Font.PLAIN, 15));
    }
//>>>>>>>>>>>>>>>>>>>>>>  Reset Button   >>>>>>>>>>>>>>>>>>>>> 
   private void Reset_Btn(){
        // Returns the buttons to new-entry mode; an enabled Edit button together with an empty
        // txtVoucherId is what btnSaveActionPerformed reads as insert mode.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        // Delete and Print need a loaded voucher, so they stay disabled until Edit is pressed.
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    
    }
//<<<<<<<<<<<<<<<<<<<<<  Button tool Tips   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    private void btnToolsTipText() {
        // This UIManager default applies to every tooltip created afterwards in the whole
        // application, not only to this panel's buttons.
        UIManager.put("ToolTip.background", light_blue);
              
        // Tooltip text wrapped in HTML renders as a bold colored label.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport_.setToolTipText("Export to Excel");

        // Icon-only buttons: no border, fill, focus ring or opaque background, so only the icon
        // shows on the panel color.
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

    private void voucher_VNo() {
        try {
            // COALESCE turns a year with no vouchers into 0 instead of NULL, so parseInt always
            // gets a number; the maximum is taken within Global_2.FIN_ID only.
            sql = "SELECT    COALESCE(MAX(V_No), 0) as maxV_No FROM v_receipt where FinYearId= '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // MAX yields one row, so this loop body runs once.
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));
                int VNo = 1;
                // With a stored maximum of 41 the field shows 42; with 0, because the year has no
                // vouchers yet, the else branch shows 1.
                if (VNo <= maxlblV_No) {
                    txt_VoucherNo.setText(String.valueOf((maxlblV_No + 1)).toString());
                } else {
                    txt_VoucherNo.setText(String.valueOf(VNo).toString());
                }
            }
        } catch (Exception ex) {
            // Any failure shows its message and leaves the voucher number field as it was.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

//>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Save Voucher >>>>>>>>>
    private void save_ReceiptTable(String Q) {
        // Q is the INSERT head ending in VALUES; this method appends one 16-placeholder tuple per
        // filled grid row and binds every value as a string in column order.
        try {

            // The number shown becomes Global_2.BILL_NO, which print_Bill and Send_SMS use to read
            // back what was just saved.
            String VNo = txt_VoucherNo.getText();
            String CustomerId = txt_CustomerId.getText();
            Global_2.BILL_NO = VNo;

            String sql2 = "";
            PreparedStatement pst = null;
            Vector<String> params = new Vector<String>();
            // The date is written as dd-MM-yyyy text, the same pattern search_VoucherNo parses
            // when loading a voucher.
            DateVoucher = dateformat.format(date_Voucher.getDate());
            System.out.println(Q);
            // The loop stops one short of getRowCount because the last grid row is the blank entry
            // row that Set_VoucherTable and search_VoucherNo_Table keep at the bottom.
            for (int i = 0; i < tbl_Receipt.getRowCount() - 1; i++) {
                // Empty cells become empty strings so that each row adds exactly 16 bind values.
                if (tbl_Receipt.getValueAt(i, SlNo_Field) == null) {
                    value = "";
                } else {
                    value = tbl_Receipt.getValueAt(i, SlNo_Field).toString();
                }
                System.out.println(value);
                
                if (tbl_Receipt.getValueAt(i, Id_Field) == null) {
                    value1 = "";
                } else {
                    value1 = tbl_Receipt.getValueAt(i, Id_Field).toString();
                }
                System.out.println(value1);
                
                if (tbl_Receipt.getValueAt(i, GUnder_Field) == null) {
                    value2 = "";
                } else {
                    value2 = tbl_Receipt.getValueAt(i, GUnder_Field).toString();
                }
                // With no customer chosen, GroupUnder takes each row's own group cell; with a
                // customer it keeps the group set by the customer search, so every line carries
                // that value.
                if (CustomerId.isEmpty() || CustomerId == null) {
                GroupUnder = value2;
                }
                
                if (tbl_Receipt.getValueAt(i, Name_Field) == null) {
                    value3 = "";
                } else {
                    value3 = tbl_Receipt.getValueAt(i, Name_Field).toString();
                }
                System.out.println(value2);
                
                if (tbl_Receipt.getValueAt(i, Amount_Field) == null) {
                    value4 = "";
                } else {
                    value4 = tbl_Receipt.getValueAt(i, Amount_Field).toString();
                    // A non-null amount is parsed and reformatted to two decimals, e.g. "1500"
                    // becomes "1500.00" and "99.5" becomes "99.50"; text that is not a number
                    // throws and ends in the catch's message with nothing saved.
                    double dbl = Double.parseDouble(df.format(Double.parseDouble(value4)));
                    value4 = df.format(dbl);
                }
                System.out.println(value3);
               

                if (tbl_Receipt.getValueAt(i, Narration_Field) == null) {
                    // An empty narration is stored as the literal "Nill".
                    value6 = "Nill";
                } else {
                    value6 = tbl_Receipt.getValueAt(i, Narration_Field).toString();
                }
                // V_CrDr is always "0" on receipt lines.
                value5 = "0";
                System.out.println(value5);
                
                // With two filled rows sql2 grows to "(?,...),(?,...)," and params holds 32
                // values; the trailing comma is cut off after the loop.
                sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?),";
                // The bind order follows the INSERT column list in btnSaveActionPerformed: V_No,
                // CustomerId, V_SlNo, AcHeadId, GroupUnder, AcHead, V_Amt, V_CrDr, V_Narration and
                // V_Date, then EditFlag and EditUserId as "0", followed by UserId, companyid,
                // FinYearID and PrevBalance.
                params.add(VNo);
                params.add(CustomerId);
                params.add(value);
                params.add(value1);
                params.add(GroupUnder);
                params.add(value3);
                params.add(value4);
                params.add(String.valueOf(value5));
                params.add(value6);
                params.add(DateVoucher);
                params.add("0");
                params.add("0");
                params.add(String.valueOf(Global_2.USR_ID));
                params.add(String.valueOf(Global_2.COM_ID));
                params.add(String.valueOf(Global_2.FIN_ID));
                // Each line stores the balance as it stood before this voucher, taken from the
                // customer search.
                params.add(String.valueOf(Global_2.Prev_Balance));
                System.out.println(sql2);
            }
            // Replaces the final comma with a semicolon; this expects at least one filled row,
            // which btnSaveActionPerformed checks before calling.
            sql2 = sql2.substring(0, sql2.length() - 1) + ";";
            // Placeholders are counted from 1, so list entry p binds to parameter p + 1 across the
            // combined head and tuples.
            pst = con.connection.prepareStatement(Q + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            System.out.println(Q + sql2);
            System.out.println(pst);
            // One statement carries every line of the voucher, so all of them go in with a single
            // execute.
            pst.execute();
            
            // The SMS prompt appears only when receipt SMS is switched on in Global_2 and the
            // panel is in receipt mode.
            if (Global_2.isReceiptSMS > 0 && VoucherSaveId == "1") {
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            }
            // Print and reset run only after a successful insert; any exception above skips both
            // and leaves the grid as entered.
            print_Bill();
            // Reset clears the grid and fetches the next voucher number for the following entry.
            btnResetActionPerformed(null);
          
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
  //>>>>>>>>>>>  Update Voucher >>>>>>>>>>>>>>>>
    private void update_VoucherTable(String Id, String No) {
        try {
          
            // Set before the loop so the reprint and the SMS after it read this voucher.
            Global_2.BILL_NO = No;
            String CustomerId = txt_CustomerId.getText();
            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = " ";
            sql = "";
            
            // Same dd-MM-yyyy text as on insert, so every line of the edited voucher carries the
            // picker's date.
            DateVoucher = dateformat.format(date_Voucher.getDate());
            // The blank last row is skipped as in save; here the Slno, head id, group and name
            // cells are read with toString directly, so each filled row needs all four set.
            for (int i = 0; i < tbl_Receipt.getRowCount() - 1; i++) {
                value = tbl_Receipt.getValueAt(i, SlNo_Field).toString();
                value1 = tbl_Receipt.getValueAt(i, Id_Field).toString();
                value2 = tbl_Receipt.getValueAt(i, GUnder_Field).toString();
                if (CustomerId.isEmpty() || CustomerId == null) {
                GroupUnder = value2;
                }
                value3 = tbl_Receipt.getValueAt(i, Name_Field).toString();

                // Unlike save, which stores an empty string, a missing amount here becomes "0.00".
                if (tbl_Receipt.getValueAt(i, Amount_Field) == null) {
                    value4 = "0.00";
                } else {
                    value4 = tbl_Receipt.getValueAt(i, Amount_Field).toString();
                    double dbl = Double.parseDouble(df.format(Double.parseDouble(value4)));
                    value4 = df.format(dbl);
                }
                
                value5 = "0";
                
                if (tbl_Receipt.getValueAt(i, Narration_Field) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Receipt.getValueAt(i, Narration_Field).toString();
                }

                // Positions 1 to 11 fill the SET list and 12 to 15 the WHERE; EditFlag receives
                // the loaded voucher's Id and EditUserId the current user.
                sql = "UPDATE v_receipt SET AcHeadId=?,CustomerId=?,GroupUnder=?,AcHead=?,V_Amt=?,V_Date=?,V_CrDr=?,V_Narration=?,EditFlag=?,EditUserId =?,PrevBalance=? "
                        + "where V_No=?  and  V_SlNo=? and companyid=? and FinYearID=? ";
           
                System.out.println(sql);
                // A new PreparedStatement is prepared for each row.
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, value1);
                pst.setString(2, CustomerId);
                pst.setString(3, GroupUnder);
                pst.setString(4, value3);
                pst.setString(5, value4);
                pst.setString(6, DateVoucher);
                pst.setString(7, value5);
                pst.setString(8, value6);
                pst.setString(9, Id);
                pst.setString(10, String.valueOf(Global_2.USR_ID));
                pst.setString(11, String.valueOf(Global_2.Prev_Balance));
                pst.setString(12, No);
                pst.setString(13, value);
                pst.setString(14, String.valueOf(Global_2.COM_ID));
                pst.setString(15, String.valueOf(Global_2.FIN_ID));
                // A count of 0 means the serial is not stored yet, e.g. a third line added while
                // editing voucher 42, so it is inserted under the same number. The values follow
                // the INSERT column list, with EditFlag set to Id and both EditUserId and UserId
                // set to the current user.
                if (pst.executeUpdate() == 0) {
                    pst = con.connection.prepareStatement("INSERT INTO  v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID,PrevBalance) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    String[] newRow = {No, CustomerId, value, value1, GroupUnder, value3, value4, value5, value6, DateVoucher, Id, String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), String.valueOf(Global_2.Prev_Balance)};
                    for (int p = 0; p < newRow.length; p++) {
                        pst.setString(p + 1, newRow[p]);
                    }
                    pst.execute();
                }
            }
            
             // VoucherSaveId chooses which switch applies: "1" for receipts, "2" for payments, "3"
             // for journals; a prompt appears only when that kind's flag is above zero.
             if (Global_2.isReceiptSMS > 0 && VoucherSaveId == "1") {
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            } else if (Global_2.isPaymentSMS > 0 && VoucherSaveId == "2") {
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            } else if (Global_2.isJournalSMS > 0 && VoucherSaveId == "3") {
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (SMS_response == JOptionPane.YES_OPTION) {
                    Send_SMS();
                }
            }
            // Reprints the voucher under Global_2.BILL_NO, then puts the form back into new-entry
            // mode.
            print_Bill();

            btnResetActionPerformed(null);
            // sql is cleared because it is shared with other handlers.
            sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

//>>>>>>>>>>>>>   Set Table Vouher >>>>>>>>
    private void Set_VoucherTable() {
        // Runs on Enter in the Account Head column: searches account heads by the typed text,
        // writes the chosen head into the current row and keeps a blank row at the bottom.
        try {
          
            // Reading the selected cell first makes an empty cell throw here, so no search dialog
            // opens and the catch shows the message instead.
            tbl_Receipt.getValueAt(tbl_Receipt.getSelectedRow(), tbl_Receipt.getSelectedColumn()).toString();
            int Col = tbl_Receipt.getSelectedColumn();
            int row = tbl_Receipt.getSelectedRow();
            // The serial in column 0 is the one-based row position, e.g. grid row index 2 gets
            // Slno 3.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_Receipt.getValueAt(row, Col).toString();
            // Apostrophes are doubled so the text can sit inside the LIKE literal, e.g. A'B
            // becomes A''B.
            str.append(strSearch.replace("'", "''"));
            strSearch = "";
            System.out.println(strSearch);
            // The search leaves out GroupIds 1 through 35 and any head whose Ac_Type is not '1' or
            // that belongs to another company; the match is a substring match on GroupName.
            sql = "select GroupId,GroupName as 'A/c Head',OpeningBalance,CrDr from accounthead WHERE " + " GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) " + "and GroupName LIKE '%" + str + "%' AND Ac_Type='1' and CompanyID = '" + Global_2.COM_ID + "'";
            // This local df hides the DecimalFormat field inside this method. The dialog is modal,
            // so setVisible blocks until the user picks or closes it.
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 200);
            df.setSize(850, 200);
            df.setVisible(true);

            // A non-zero IdValue1 is used as the chosen GroupId; a parse failure lands in the
            // catch.
            if (Integer.parseInt(df.IdValue1) != 0) {

                // Reads the picked head again with the same exclusions, adding GroupUnder for the
                // hidden group column.
                String sql1 = "select GroupId,GroupName,OpeningBalance,CrDr,GroupUnder from accounthead WHERE " + " GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) " + "and GroupId ='" + df.IdValue1 + "' AND Ac_Type='1'  and CompanyID = '" + Global_2.COM_ID + "'";
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                while (rs1.next()) {
                    // Writes serial, head id, group and head name, and starts the amount at
                    // "0.00"; the Narration cell keeps whatever it held.
                    tbl_Receipt.setValueAt(rowCount, row, 0);
                    tbl_Receipt.setValueAt(rs1.getString("GroupId"), row, 1);
                    tbl_Receipt.setValueAt(rs1.getString("GroupUnder"), row, 2);
                    tbl_Receipt.setValueAt(rs1.getString("GroupName"), row, 3);
                    tbl_Receipt.setValueAt("0.00", row, 4);
                }
                // IdValue1 on the dialog object is set back to "0" after use.
                df.IdValue1 = "0";
            }
            // Focus returns to the table with the Amount cell of the same row open for editing.
            tbl_Receipt.requestFocus();
            tbl_Receipt.editCellAt(row, 4);
            // A pick on the blank last row adds a fresh blank row below it, while a pick on an
            // earlier row adds none.
            int RowCount = tbl_Receipt.getRowCount() - 1;
            if (tbl_Receipt.getValueAt(RowCount, 1) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Receipt.getModel();
                model.addRow(row1);
            }
            // Totals are recomputed because the row now counts with 0.00.
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//>>>>>>>>>>>>> Calculate Voucher >>>>>>>>>
    private void calc_Voucher() {
        // Sums the Amount column of every row except the blank last one; the current balance is
        // the previous balance minus that sum, e.g. Prev_Balance "1000.00" with amounts 250 and
        // 150.5 gives a total of 400.50 and a current balance of 599.50.
        try {
            float cost = 0.0f;
            float totalcost = 0.0f;
            for (int i = 0; i < tbl_Receipt.getRowCount() - 1; i++) {
                // An empty amount cell counts as zero.
                if (tbl_Receipt.getValueAt(i, Amount_Field) == null) {
                    cost = 0.0f;
                } else {
                    // Amount text that is not a number throws NumberFormatException, so the labels
                    // keep their earlier values and the message is shown.
                    cost = Float.parseFloat(tbl_Receipt.getValueAt(i, Amount_Field).toString());
                }
                System.out.println("cost" + cost);
                totalcost += cost;
                cost = 0f;
            }
            // The total is shown through df, so it always has two decimals.
            lbl_Total.setText(df.format(totalcost));
            // Global_2.Prev_Balance must be numeric text; reset sets it to "0.00", and the
            // customer and voucher searches replace it.
            float Balance = Float.parseFloat(Global_2.Prev_Balance) - totalcost;
            // The result is kept in Global_2.Current_Balance as well as on the label.
            Global_2.Current_Balance = df.format(Balance);
            lbl_CurrentBalance.setText("Current Balance : " + Global_2.Current_Balance);
            totalcost = 0f;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
//>>>>>>>>>>>>>>>>>> Print Bill  >>>>>>>>>>>>>>>>>>>>

    private void print_Bill() {

        // Publishes the queries a print form reads into Global_2, reads the receipt print settings
        // and then prints through Rcpt_Terms_HalfA4; the voucher comes from Global_2.BILL_NO,
        // which each caller sets beforehand.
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

            // quoteLiteral doubles apostrophes in the voucher number before it sits inside the
            // quoted literal, and ISNULL shows "0.00" where PrevBalance is NULL.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration"
                    + ",isnull(PrevBalance,'0.00') as PrevBalance  FROM v_receipt  "
                    + "WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  "
                    + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  "
                    + "order by V_No asc";

            // The details query is the same text as the header query; both Global_2 fields are
            // filled.
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration"
                    + ",isnull(PrevBalance,'0.00') as PrevBalance  FROM v_receipt  "
                    + "WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  "
                    + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  "
                    + "order by V_No asc";

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

            // Company header fields for the printout, limited to the current company.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,"
                    + "Website,GSTIN,DLNo,CSTNo,FSSAINo "
                    + "from Company where CompanyId='" + Global_2.COM_ID + "'";

            // Only the bank flagged DefaultBnk '1' for this company is selected.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank "
                    + "where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            
            // Print settings for FormType '3' of the current company, joined to Formtype for the
            // form name.
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID "
                    + "FROM Settings s left join Formtype f on s.FormType=f.FormID "
                    + "where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
           
            // If several settings rows match, the last one read supplies the values.
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                // Each value goes through trim or parseInt, so a NULL or non-numeric column throws
                // and the print is skipped with a message.
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                // The logo path is stored in Global_2.Logopath.
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));
            }
            sql = "";
            Rcpt_Terms_HalfA4 Frm8 = new Rcpt_Terms_HalfA4();
            // Printing goes ahead even when no settings row was found.
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//>>>>>>>>>>  Reset Voucher Form>>>>>>>>>>>>>
    private void Reset_Voucher() {

        // Clears the header fields and GroupUnder so a new voucher does not inherit a previous
        // customer's group.
        date_Voucher.setDate(new Date());
        txtVoucherId.setText("");
        txt_VoucherNo.setText("");

        // setText(null) on a JTextField clears it.
        txt_CustomerName.setText(null);
        txt_CustomerId.setText(null);
        GroupUnder = "";

        DefaultTableModel model = (DefaultTableModel) tbl_Receipt.getModel();
        // Dropping to zero rows and then growing to one leaves a single all-null row, which is the
        // blank entry row.
        model.setRowCount(0);
        model.setRowCount(1);
        // A structure change rebuilds the table's columns from the model, which drops custom
        // widths, so the widths are applied again right after.
        model.fireTableStructureChanged();
        table_Voucher_ColumnWidth();
    }
//>>>>>>>>>>>>> Voucher Table width >>>>>>>>>>>>>
    private void table_Voucher_ColumnWidth() {
        try {
            // Slno is fixed at 50 pixels wide.
            tbl_Receipt.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Receipt.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            // The head id and group columns get zero width, so they are hidden but still hold the
            // values that save and update read.
            tbl_Receipt.getColumnModel().getColumn(Id_Field).setMinWidth(0);
            tbl_Receipt.getColumnModel().getColumn(Id_Field).setMaxWidth(0);
            tbl_Receipt.getColumnModel().getColumn(GUnder_Field).setMinWidth(0);
            tbl_Receipt.getColumnModel().getColumn(GUnder_Field).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//>>>>>>>>>>>>>>>>>>>>>>>>  Previous Balance >>>>>>>>>>>>>>>>
    private void Customer_PrevBalance(String CustId) {
        try {

            // The previous balance is the customer's total debits minus total credits in
            // VW_Combined_Ledger, e.g. Dr 5000 and Cr 3200 give 1800; GROUP BY returns at most one
            // row, and with none the label and Global_2.Prev_Balance keep their earlier values.
            sql = "select max(V_Date) as V_Date,max(VNo) as VNo ,SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr,SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE ,MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName  from VW_Combined_Ledger WHERE CustomerId = '" + CustId + "' GROUP BY CustomerId ";
            System.out.println(sql);
            // A fresh Statement is used because txt_CustomerNameKeyPressed is still reading a
            // ResultSet from con.stmt, and another query on that Statement would close it.
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                lbl_PrvBalance.setText(null);
                lbl_PrvBalance.setFont(new Font("Arial", Font.BOLD, 14));
                // The balance text goes into Global_2.Prev_Balance, which calc_Voucher, save,
                // update and Send_SMS read later.
                Global_2.Prev_Balance = rs.getString("BALANCE").toString();
                System.out.println("Global.Prev_Balance -" + Global_2.Prev_Balance);
                lbl_PrvBalance.setText("Prev. Balance : " + rs.getString("BALANCE"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//>>>>>>>>>>>>>>>>>  Search Voucher No >>>>>>>>>>>

    private void search_VoucherNo(String Q, String Q1, StringBuilder str) {
        try {

            SearchDlgForm ps = new SearchDlgForm(null, true);
            // The dialog runs the query held in the sql field, which txt_VoucherNoKeyPressed sets
            // just before calling.
            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(850, 200);
            ps.setVisible(true);

            // A non-zero IdValue1 is taken as the chosen voucher number, and the header fields and
            // grid lines are then loaded for it within the current company and year.
            if (Integer.parseInt(ps.IdValue1) != 0) {
                System.out.println("ps.IdValue1-" + ps.IdValue1);
                // For company types other than 11 and 25, the customer name and mobile come from
                // vw_Combined_AcHead matched on both CustomerId and GroupUnder, and any line whose
                // AcHead equals that customer name is left out.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,v_receipt.AcHeadId,v_receipt.GroupUnder,isnull(Ah.GroupName,'') as CustomerName,isnull(v_receipt.CustomerId,'') as CustomerId ,isnull(AH.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as  PrevBalance "
                            + " FROM v_receipt "
                            + "left join vw_Combined_AcHead AH on Ah.AcHeadId =  v_receipt.CustomerId and Ah.GroupUnderId =  v_receipt.GroupUnder "
                            + "WHERE v_receipt.V_No='" + ps.IdValue1 + "' AND v_receipt.companyid= '" + Global_2.COM_ID + "' and v_receipt.FinYearID= '" + Global_2.FIN_ID + "' "
                            + "AND isnull(Ah.GroupName,'') NOT IN(AcHead) ";
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,v_receipt.AcHeadId,v_receipt.GroupUnder,isnull(Ah.GroupName,'') as CustomerName,isnull(v_receipt.CustomerId,'') as CustomerId ,isnull(AH.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as  PrevBalance "
                            + " FROM v_receipt "
                            + "left join vw_Combined_AcHead AH on Ah.AcHeadId =  v_receipt.CustomerId and Ah.GroupUnderId =  v_receipt.GroupUnder "
                            + "WHERE v_receipt.V_No='" + ps.IdValue1 + "' AND v_receipt.companyid= '" + Global_2.COM_ID + "' and v_receipt.FinYearID= '" + Global_2.FIN_ID + "' "
                            + "AND isnull(Ah.GroupName,'') NOT IN(AcHead)";

                } else {
                    // Types 11 and 25 join C_Customer and build the name from first, middle and
                    // last names, with ContactNo as the mobile.
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,AcHeadId,v_receipt.GroupUnder,isnull(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName,'') as CustomerName,isnull(C.ContactNo,'') as Mobile, isnull(C.C_RegId,'')  as CustomerId,isnull(PrevBalance,'0.00') as  PrevBalance  FROM v_receipt left join C_Customer C on C.C_RegId =  v_receipt.CustomerId WHERE v_receipt.V_No='" + ps.IdValue1 + "' AND v_receipt.companyid= '" + Global_2.COM_ID + "' and v_receipt.FinYearID= '" + Global_2.FIN_ID + "'";

                }
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                // Every line of a voucher carries the same header data, so the header fields end
                // up with the values of the last row read.
                while (rs1.next()) {
                    txt_VoucherNo.setText("");
                    txt_VoucherNo.setText(rs1.getString("V_No"));
                    txtVoucherId.setText("");
                    txtVoucherId.setText(rs1.getString("Id"));
                    // Filling the hidden customer id here makes a later update write the same
                    // CustomerId on every line.
                    txt_CustomerId.setText(rs1.getString("CustomerId"));
                    txt_CustomerName.setText(rs1.getString("CustomerName"));
                    // Mobile and GroupUnder are set here so that a later update and SMS use the
                    // loaded voucher's values.
                    Mobile = rs1.getString("Mobile").trim().toString();
                    GroupUnder = rs1.getString("GroupUnder").trim().toString();
                    DateVoucher = rs1.getString("V_Date");
                    System.out.println(DateVoucher);
                    // V_Date is parsed with the dd-MM-yyyy pattern that save and update write;
                    // text in another layout throws ParseException and the load stops with a
                    // message.
                    Date V_date = dateformat.parse(DateVoucher);
                    date_Voucher.setDate(V_date);
                    // The balance saved with the voucher replaces the global one, so calc_Voucher
                    // works from the balance that held when the voucher was saved.
                    Global_2.Prev_Balance = rs1.getString("PrevBalance").trim().toString();
                    lbl_PrvBalance.setText("Prev. Balance : " + Global_2.Prev_Balance);

                }
                // The same query runs again to fill the grid lines.
                search_VoucherNo_Table(sql1);
                System.out.println(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

//>>>>>>>>>>>>>>>>>>  Search Voucher No Table>>>>>>>>>>>>>>>>>> 
    private void search_VoucherNo_Table(String Q) {

        // Clears tbl_Receipt and adds one grid row per result row: V_SlNo, AcHeadId, an empty
        // group cell, AcHead, V_Amt and V_Narration, in the order of the column constants.
        try {

            System.out.println(sql);

            // Queries through a DbConn of its own rather than the shared field.
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the indexes of rows still to be removed do not
            // shift.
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
                    // The group column is filled with an empty string; the header field GroupUnder
                    // holds the voucher's stored group.
                    row.addElement("");
                    row.addElement(rs.getString("AcHead"));
                    row.addElement(rs.getString("V_Amt"));
                    row.addElement(rs.getString("V_Narration"));
                }
                dm.addRow(row);
            }
            // The blank entry row is added back at the bottom; every row loop skips it.
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
            // Totals and the current balance are recomputed from the loaded amounts and the loaded
            // previous balance.
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//>>>>>>>>>>>>>>>>>>>>>>>> Reports >>>>>>>>>>>>>>>>>>>
    private void SetTable_Receipt_Reports() {
        // Builds the query from three parts (SELECT, a WHERE chosen by which filters have text,
        // and a company and year tail), replaces the reports model with the result plus a Slno
        // column, then appends a totals row.
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            // Apostrophes are doubled before both texts go inside LIKE literals.
            Group.append(GroupSearch.replace("'", "''"));
            GroupSearch = "";
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Name.getText();
            Cust.append(CustSearch.replace("'", "''"));
            CustSearch = "";
            // Dates enter the SQL as yyyy-MM-dd, a layout whose text order is calendar order.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());

            // The chosen range is also stored in Global_2.FromDate and Global_2.ToDate.
            Global_2.FromDate = FromDate;
            Global_2.ToDate = ToDate;

            // Four cases by which filters have text: both, head only, name only, or neither. Each
            // case has a variant for company types 11 and 25, and both ends of BETWEEN are
            // inclusive.
            if (Cust.length() > 0 && Group.length() > 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // Name matches CustomerName as a substring, with NULL names read as a space;
                    // the head filter matches GroupName.
                    sql1 = " where ISNULL(CustomerName ,' ') like '%" + Cust + "%' and GroupName like '%" + Group + "%'  and V_Date  between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {
                    // For types 11 and 25, V_Date is read as dd-mm-yyyy text (style 105) and
                    // rewritten as yyyy-mm-dd (style 23), so comparing it with FromDate and ToDate
                    // follows calendar order.
                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') like '%" + Cust + "%' and AcHead like '%" + Group + "%'  and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "'  ";

                }
            } else if (Cust.length() <= 0 && Group.length() > 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // Head filter only: GroupName must contain the text, within the date range.
                    sql1 = " where  GroupName like '%" + Group + "%'  and V_Date  between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {
                    sql1 = " where  AcHead like '%" + Group + "%'  and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "'  ";
                }
            } else if (Cust.length() > 0 && Group.length() <= 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // Name filter only: the customer name must contain the text, within the date
                    // range.
                    sql1 = " where ISNULL(CustomerName ,' ') like '%" + Cust + "%'  and  V_Date  between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {

                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') like '%" + Cust + "%'  and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "'  ";
                }

            } else {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // With both filters empty, only the date range limits the rows.
                    sql1 = " where V_Date  between '" + FromDate + "' and '" + ToDate + "' ";
                } else {
                    sql1 = " where CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23)  between '" + FromDate + "' and '" + ToDate + "' ";
                }
            }
            // The tail limits rows to the current company and financial year and sets the sort.
            if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                sql2 = " and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' order by V_Date,VNo  ";
            } else {
                // Types 11 and 25 qualify these columns with v_receipt because their query joins a
                // second table.
                sql2 = " and v_receipt.companyid='" + Global_2.COM_ID + "' and v_receipt.FinYearID='" + Global_2.FIN_ID + "' order by V_Date,V_No  ";
            }

            if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                sql = "SELECT V_No as 'V No',V_Date as Date,ISNULL(C.CustomerName ,' ') as 'Customer Name',AcHead as 'A/c Head',V_Amt as Amount,ISNULL(V_Narration,' ') as Narration "
                        + "FROM v_receipt left join Customer C on C.CustomerId = v_receipt.customerId ";
                // For other company types the query reads VW_Receipt_Reports, turning the date
                // from style 120 (yyyy-mm-dd) into style 105 (dd-mm-yyyy) for display.
                sql = "select VNo,CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as 'Date' ,CustomerName,GroupName,Cr as Amount,Voucher,Narration"
                        + " from VW_Receipt_Reports ";
            } else {
                // Types 11 and 25 read v_receipt directly and take the customer name from
                // C_Customer.
                sql = "SELECT V_No as 'V No', V_Date as Date,ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') as 'Customer Name',AcHead as 'A/c Head',V_Amt as Amount,ISNULL(V_Narration,' ') as Narration "
                        + "FROM v_receipt  left join C_Customer C on C.C_RegId = v_receipt.customerId ";

            }
            // Each WHERE variant starts with " where" and the tail starts with " and", so plain
            // concatenation produces one valid clause.
            sql = sql + sql1 + sql2;
            System.out.println("v_receipt- " + sql);
            DbConn con = this.con;
            // Runs on the shared connection's Statement.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // Column titles come from the result metadata with "Slno" put first, so the table's
            // columns follow whichever query ran.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Each row starts with the running rowCount, e.g. 1, 2, 3. rowCount is the same
                // field Set_VoucherTable writes, so the first serial is whatever value it held on
                // entry.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Set back to 1 so the next report run starts its numbering at 1.
            rowCount = 1;
            // setDataVector replaces both rows and columns in one step.
            dm.setDataVector(data, columnNames);

            // Column 5 is the amount in both query shapes, coming after Slno, number, date, name
            // and head.
            float totalAmt = 0;
            float vAmt = 0;
            int tbl_RowCount = tbl_Receipt_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Receipt_Reports.getValueAt(i, 5) == null) {
                    totalAmt = 0;
                } else {
                    // Amount text that is not a number throws, and the catch shows the message
                    // prefixed with "Error".
                    vAmt = Float.parseFloat(tbl_Receipt_Reports.getValueAt(i, 5).toString());
                    totalAmt = totalAmt + vAmt;
                    vAmt = 0f;
                }
            }

            // The label shows the plain float text, e.g. 100.5 plus 200 shows "300.5", while the
            // totals row below is formatted by df and shows "300.50".
            lblTotalVoucher.setText(String.valueOf(totalAmt).toString());
            // The totals row puts "Total-" under the head column and the sum under the amount;
            // Print and Export include this row.
            dm.addRow(new Object[]{"-", "-", "-", "-", "Total-", df.format(totalAmt), "-", "-"});       //last row

            // Widths are applied after setDataVector because replacing the columns drops earlier
            // widths.
            table_Reports_ColumnWidth();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }
//>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Reports Table Column width >>>>>>>>>>
    private void table_Reports_ColumnWidth() {
        try {
            // Fixed widths for the first six columns by position, to suit the report layout.
            tbl_Receipt_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Receipt_Reports.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Receipt_Reports.getColumnModel().getColumn(1).setMinWidth(50);
            tbl_Receipt_Reports.getColumnModel().getColumn(1).setMaxWidth(50);

            tbl_Receipt_Reports.getColumnModel().getColumn(2).setMinWidth(100);
            tbl_Receipt_Reports.getColumnModel().getColumn(2).setMaxWidth(100);
            tbl_Receipt_Reports.getColumnModel().getColumn(3).setMinWidth(250);
            tbl_Receipt_Reports.getColumnModel().getColumn(3).setMaxWidth(250);
            tbl_Receipt_Reports.getColumnModel().getColumn(4).setMinWidth(200);
            tbl_Receipt_Reports.getColumnModel().getColumn(4).setMaxWidth(200);

            tbl_Receipt_Reports.getColumnModel().getColumn(5).setMinWidth(100);
            tbl_Receipt_Reports.getColumnModel().getColumn(5).setMaxWidth(100);

            // Amounts are right-aligned so their decimals line up.
            InfineLib_2.tbl_Align_Column_Right(tbl_Receipt_Reports, 5);            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    private static String quoteLiteral(String s) {
        // Doubles each apostrophe so the text can sit inside a single-quoted SQL literal, e.g. A'B
        // becomes A''B; null is returned as null.
        return s == null ? null : s.replace("'", "''");
    }

//>>>>>>>>>>>>>>>>>>>>>>>>> Send SMS to Customer    
private void Send_SMS() {
        // Rereads the saved voucher, builds a text with number, date and amount for each line plus
        // the previous and current balance, and sends it to Mobile through
        // InfineLib_2.send_sms_Transactional.
        try {

            String Voucher = "";
            // Internet probe over HTTP: only an exception while connecting stops the send, while a
            // response code other than 200 still lets it go on.
            try {
                URL url = new URL("http://www.google.com");
                HttpURLConnection con1 = (HttpURLConnection) url.openConnection();
                con1.connect();
                if (con1.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }
            } catch (Exception exception) {
                // Without a connection the user is told and nothing is sent.
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // VoucherSaveId chooses the table to reread (v_receipt, v_payment or v_journal),
            // filtered by voucher number, company and year; the queries are also left in
            // Global_2.print_Sales and print_Salesdetails.
            if (VoucherSaveId == "1") {
                Voucher = "Receipt";
                Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_receipt.Companyid = '" + Global_2.COM_ID + "' and v_receipt.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
                Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_receipt.Companyid = '" + Global_2.COM_ID + "' and v_receipt.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            } else if (VoucherSaveId == "2") {
                Voucher = "Payment";
                Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_payment  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_payment.Companyid = '" + Global_2.COM_ID + "' and v_payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
                Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_payment  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_payment.Companyid = '" + Global_2.COM_ID + "' and v_payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";

            } else if (VoucherSaveId == "3") {
                Voucher = "Journal";
                Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_journal  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_journal.Companyid = '" + Global_2.COM_ID + "' and v_journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
                Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_journal  WHERE V_No='" + quoteLiteral(Global_2.BILL_NO) + "'  and v_journal.Companyid = '" + Global_2.COM_ID + "' and v_journal.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            }

            // Message is shared state, so it is emptied before it is built again.
            Message = "";
            float Amt = 0;
            ResultSet rs1 = con.stmt.executeQuery(Global_2.print_Sales);
            while (rs1.next()) {
                // Each saved line adds three text lines (voucher number, date and amount), and Amt
                // adds up the line amounts.
                Message = Message + Voucher + " No: " + rs1.getString("V_No") + " " + "\n";
                Message = Message + rs1.getString("V_Date") + " " + "\n";
                Message = Message + "Rs: " + rs1.getString("V_Amt") + " " + "\n";
                Amt = Amt + Float.valueOf(rs1.getString("V_Amt").toString());
            }

            // Global_2.Prev_Balance must be numeric text here, since it is parsed on the next
            // step.
            Message = Message + "Prev Balance: " + Global_2.Prev_Balance + " " + "\n";
            // The current balance is the previous balance plus the summed amount, e.g. a previous
            // balance of "500.00" and one line of 200 give "Current Balance: 700.00".
            float Balance = Float.valueOf(Global_2.Prev_Balance) + Amt;
            Message = Message + "Current Balance: " + df.format(Balance) + " " + "\n";
           
            // With no mobile number only a notice appears, and the previous balance is left as it
            // was.
            if (Mobile == null || Mobile.isEmpty()) {
        
                    JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.OK_OPTION);
              
            } else {
                // The SMS key and sender id come from Global_2.
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
                // After a send, Prev_Balance becomes "0".
                Global_2.Prev_Balance = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    /**
     * Creates the two tabs and the button strip, lays them out with GroupLayout and connects each
     * listener to its handler method; the only data it sets is the first empty grid row.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        tab_Receipt = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Receipt = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        date_Voucher = new org.jdesktop.swingx.JXDatePicker();
        txtVoucherId = new javax.swing.JTextField();
        txt_VoucherNo = new javax.swing.JTextField();
        jPanel12 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        lbl_Total = new javax.swing.JLabel();
        lbl_PrvBalance = new javax.swing.JLabel();
        lbl_CurrentBalance = new javax.swing.JLabel();
        lbl_CustomerName = new javax.swing.JLabel();
        txt_CustomerName = new javax.swing.JTextField();
        txt_CustomerId = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        dtp_v_Rpt_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel19 = new javax.swing.JLabel();
        dtp_v_Rpt_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel20 = new javax.swing.JLabel();
        txt_AcHead = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txt_Name = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Receipt_Reports = new javax.swing.JTable();
        jPanel8 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        lblTotalVoucher = new javax.swing.JLabel();
        PanelAcHead2 = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport_ = new javax.swing.JButton();

        // Starts with one all-null row, the blank entry row, under the six titles that the column
        // constants index.
        tbl_Receipt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "AcHeadID", "GroupUnderId", "Account Head", "Amount", "Narration"
            }
        ) {
            // Slno, head id and group are read-only in the grid, so they change only through
            // Set_VoucherTable and voucher loading; head, amount and narration can be typed.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Key release on the grid drives the Enter-to-next-cell flow in tbl_ReceiptKeyReleased.
        tbl_Receipt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_ReceiptKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_ReceiptKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Receipt);

        jLabel1.setText("Voucher No");

        date_Voucher.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                date_VoucherKeyReleased(evt);
            }
        });

        // Enter in the voucher number field opens the voucher search; the field is editable only
        // in edit mode.
        txt_VoucherNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_VoucherNoKeyPressed(evt);
            }
        });

        jLabel17.setText("Total :");

        lbl_Total.setText("0.00");

        lbl_PrvBalance.setText("Prev. Balance");

        lbl_CurrentBalance.setText("Current_Balance : 0.00");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_PrvBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lbl_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(52, 52, 52)
                .addComponent(lbl_CurrentBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(32, 32, 32))
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addContainerGap(24, Short.MAX_VALUE)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(lbl_Total)
                    .addComponent(lbl_PrvBalance)
                    .addComponent(lbl_CurrentBalance))
                .addGap(19, 19, 19))
        );

        lbl_CustomerName.setText("Customer Name");

        // Enter in the customer name field opens the customer search.
        txt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyPressed(evt);
            }
        });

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
                        .addGap(41, 41, 41)
                        .addComponent(lbl_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, 98, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(date_Voucher, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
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
                    .addComponent(date_Voucher, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustomerName)
                    .addComponent(txt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 258, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The handlers compare tab titles exactly, padding spaces included, so changing "
        // Receipt   " or "   Reports   " here stops their branches from running.
        tab_Receipt.addTab("   Receipt   ", jPanel1);

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel19.setText("To");

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel20.setText("From");

        // Typing in either report filter reloads the report on each key release.
        txt_AcHead.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_AcHeadKeyReleased(evt);
            }
        });

        jLabel2.setText("A/c Head");

        jLabel3.setText("Name");

        txt_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_NameKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Name, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(53, 53, 53)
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
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(txt_Name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model; SetTable_Receipt_Reports replaces both its data and its columns.
        tbl_Receipt_Reports.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tbl_Receipt_Reports);

        jPanel8.setMaximumSize(new java.awt.Dimension(32767, 100));

        jLabel7.setText("Total Amount");

        lblTotalVoucher.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addGap(340, 340, 340)
                .addComponent(jLabel7)
                .addGap(44, 44, 44)
                .addComponent(lblTotalVoucher, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(231, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel7)
                    .addComponent(lblTotalVoucher, javax.swing.GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE))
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

        tab_Receipt.addTab("   Reports   ", jPanel2);

        PanelAcHead2.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnSaveMouseClicked(evt);
            }
        });
        // Save runs through this action listener.
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        // Reset has both a mouse listener and an action listener, and both call
        // btnResetActionPerformed.
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled; Edit enables them and Reset_Btn disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport_.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport_.setMaximumSize(new java.awt.Dimension(75, 23));
        btnExport_.setMinimumSize(new java.awt.Dimension(75, 23));
        // Export acts only while the Reports tab is showing.
        btnExport_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExport_ActionPerformed(evt);
            }
        });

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

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Receipt))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Receipt)
                .addContainerGap())
        );
    }//GEN-END:initComponents

    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnSaveMouseClicked
        // save runs from btnSaveActionPerformed
    }//GEN-LAST:event_btnSaveMouseClicked

    /**
     * Checks the grid, then inserts or updates depending on form mode: Edit enabled with no loaded
     * id means a new voucher, Edit disabled with a loaded id means an edit, and any other
     * combination does nothing.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            // Only the Receipt tab saves; on the Reports tab the button does nothing.
            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Receipt   ")) {
                // The first row must have a head id; otherwise the user is told and row 0's
                // Account Head cell is selected for entry.
                if (tbl_Receipt.getValueAt(0, 1)
                        == null) {
                    JOptionPane.showMessageDialog(this, "Please choose A/c Head....");
                    tbl_Receipt.editCellAt(0, Name_Field);
                    tbl_Receipt.transferFocus();
                    tbl_Receipt.changeSelection(0, Name_Field, toggle, extend);
                    return;
                } else {
                    // Every filled row needs an amount accepted by InfineLib_2.FloatCheck_String;
                    // the first row that fails gets focus and nothing is written.
                    for (int i = 0; i < (tbl_Receipt.getRowCount() - 1); i++) {
                        if (!InfineLib_2.FloatCheck_String(tbl_Receipt.getValueAt(i, Amount_Field).toString())) {
                            JOptionPane.showMessageDialog(this, "Please check Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                            tbl_Receipt.editCellAt(i, Amount_Field);
                            tbl_Receipt.transferFocus();
                            tbl_Receipt.changeSelection(i, Amount_Field, toggle, extend);
                            return;
                        }
                    }
                }

                // Insert mode: Edit still enabled and no voucher loaded.
                if (btnEdit.isEnabled() && txtVoucherId.getText().isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // The column list here fixes the bind order in save_ReceiptTable;
                        // update_VoucherTable repeats it for lines it inserts.
                        sql = "INSERT INTO  v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID,PrevBalance) VALUES";

                        save_ReceiptTable(sql);
                        sql = "";
                        System.out.println("12345d");
                        
                    }
                } else if (!btnEdit.isEnabled() && !txtVoucherId.getText().isEmpty()) {
                    // Edit mode with a loaded voucher: the stored lines are updated under the
                    // shown number.
                    int Update_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // The hidden row id and the shown number are passed on to
                        // update_VoucherTable.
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
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches to edit mode: Save becomes Update, Delete and Print are enabled, and the voucher
     * number field becomes editable so that Enter on it searches.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {

            // Only the icon and tooltip change; btnSaveActionPerformed tells the modes apart
            // through btnEdit's enabled state.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_VoucherNo.setEditable(true);

            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Receipt   ")) {
                txt_VoucherNo.setEditable(true);
                txt_VoucherNo.requestFocus();
            } 
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            // Any exception from reset is ignored here.
            btnResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Returns the whole panel to a new-voucher state. Reset_Voucher runs before voucher_VNo so the
     * fresh number is not cleared, and Reset_Btn then restores insert mode.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            // Voucher number entry is locked until Edit is pressed.
            txt_VoucherNo.setEditable(false);
            DefaultTableModel model = (DefaultTableModel) tbl_Receipt.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            table_Voucher_ColumnWidth();
            Reset_Voucher();
            voucher_VNo();
            Reset_Btn();
            // The report range goes back to today and the report reloads.
            dtp_v_Rpt_From.setDate(new Date());
            dtp_v_Rpt_To.setDate(new Date());
            SetTable_Receipt_Reports();

            // Amounts in the entry grid are right-aligned.
            InfineLib_2.tbl_Align_Column_Right(tbl_Receipt, Amount_Field);
            lbl_PrvBalance.setText("Prev. Balance : 0.00");
            lbl_CurrentBalance.setText("Current Balance : 0.00");
            lbl_Total.setText("0.00");
            // Balances are reset so a new voucher does not inherit the last customer's previous
            // balance.
            Global_2.Prev_Balance = "0.00";
            Global_2.Current_Balance = "0.00";

            // Header renderers are installed again after the structure change rebuilt the columns.
            InfineLib_2.setNewTableHead(tbl_Receipt);
            InfineLib_2.HeaderRenderer_Align(tbl_Receipt);

            InfineLib_2.setNewTableHead(tbl_Receipt_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Receipt_Reports);
            

            tbl_Receipt.setRowHeight(25);
            tbl_Receipt.setFont(new Font("Arial", Font.PLAIN, 15));

            tbl_Receipt_Reports.setRowHeight(25);
            tbl_Receipt_Reports.setFont(new Font("Arial", Font.PLAIN, 15));
         

            // The cursor starts in row 0's Account Head cell, ready for the first head.
            tbl_Receipt.editCellAt(0, Name_Field);
            tbl_Receipt.transferFocus();
            tbl_Receipt.changeSelection(0, Name_Field, true, true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Deletes every v_receipt line with the loaded voucher number in the current company and year,
     * only in edit mode with a voucher loaded, and then resets the form.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Receipt   ")) {
                V_Id = txtVoucherId.getText();
                V_No = txt_VoucherNo.getText();
                if (!btnEdit.isEnabled() && !txtVoucherId.getText().isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        // The delete keys on voucher number, not on the hidden row id, so all
                        // lines of the voucher are removed together.
                        sql = "DELETE FROM v_receipt where V_No=?  and companyid=? and FinYearID=? ";
                     
                        System.out.println(sql);
                        PreparedStatement pst = con.connection.prepareStatement(sql);
                        pst.setString(1, V_No);
                        pst.setString(2, String.valueOf(Global_2.COM_ID));
                        pst.setString(3, String.valueOf(Global_2.FIN_ID));
                        pst.executeUpdate();
                       
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                        // Reset afterwards shows the next free voucher number and insert mode.
                        btnResetActionPerformed(null);
                    }
                }
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * On the Receipt tab it reprints the voucher whose number is in the field; on the Reports tab
     * it copies the report table into Global_2 and prints it on A4.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {

            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Receipt   ")) {
                // BILL_NO is taken from the field, since print_Bill reads it from Global_2.
                Global_2.BILL_NO = txt_VoucherNo.getText();
                print_Bill();
            }else if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Reports   ")) {

                        Global_2.rowSize = tbl_Receipt_Reports.getRowCount();
                        int columnSize = tbl_Receipt_Reports.getColumnCount();
                        System.out.println("Row" + Global_2.rowSize + "co=" + columnSize);
                        Global_2.arr = (String[][]) null;
                        // The array is sized to the table as now shown, totals row included:
                        // Global_2.rowSize rows by the column count.
                        Global_2.arr = new String[Global_2.rowSize][columnSize];
                        System.out.println("arr");
                        for (int i = 0; i < Global_2.rowSize; i++) {
                            System.out.println("Global.rowSize-");
                            for (int j = 0; j < columnSize; j++) {
                                // Empty cells become "" so every array slot holds text.
                                String v = tbl_Receipt_Reports.getValueAt(i, j) == null ? "" : tbl_Receipt_Reports.getValueAt(i, j).toString();
                                System.out.println("v" + v);

                                Global_2.arr[i][j] = v;
                            }

                        }
                        Voucher_Reports_A4_Portrait A4 = new Voucher_Reports_A4_Portrait();
                        // The report printer reads Global_2.arr and Global_2.rowSize, filled just
                        // above.
                        A4.Autoprint();

                    }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnExport_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExport_ActionPerformed

        try {

            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Reports   ")) {

                Excel_Export exp = new Excel_Export();
                // A relative file name, so the file lands in the process's working directory.
                File file = new File("Receipt_Reports.xls");

                System.out.println(file);
                exp.exportTable(tbl_Receipt_Reports, file);
                Excel_Opener opn = new Excel_Opener();
                // The exported file is then opened through Excel_Opener.
                opn.openTable(file);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }//GEN-LAST:event_btnExport_ActionPerformed

    private void tbl_ReceiptKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_ReceiptKeyPressed
    }//GEN-LAST:event_tbl_ReceiptKeyPressed

    /**
     * Enter moves through the entry order: Account Head, then Amount, then Narration, then the
     * next row's Account Head. On Account Head it first runs the search and fill, and on Amount it
     * recomputes totals.
     */
    private void tbl_ReceiptKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_ReceiptKeyReleased
        try {
            int row = tbl_Receipt.getSelectedRow();
            int col = tbl_Receipt.getSelectedColumn();
            // These locals hide the fields of the same names and hold the same false values.
            boolean toggle = false;
            boolean extend = false;

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                if (col == Name_Field) {

                    // Search and fill run before focus moves, so the Amount cell opens on the
                    // filled row.
                    Set_VoucherTable();

                    tbl_Receipt.editCellAt(row, Amount_Field);
                    tbl_Receipt.transferFocus();
                    tbl_Receipt.changeSelection(row, Amount_Field, toggle, extend);
                } else if (col == Amount_Field) {
                    // Totals are refreshed once an amount has been entered.
                    calc_Voucher();
                    //  focus to  voucher item table
                    tbl_Receipt.editCellAt(row, Narration_Field);
                    tbl_Receipt.transferFocus();
                    tbl_Receipt.changeSelection(row, Narration_Field, toggle, extend);
                } else if (col == Narration_Field) {
                    // From Narration the cursor moves to the next row's Account Head cell, which
                    // after the last line is the blank entry row.
                    tbl_Receipt.editCellAt(row + 1, Name_Field);
                    tbl_Receipt.transferFocus();
                    tbl_Receipt.changeSelection(row + 1, Name_Field, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_ReceiptKeyReleased

    private void date_VoucherKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_date_VoucherKeyReleased
        
    }//GEN-LAST:event_date_VoucherKeyReleased

    private void txt_VoucherNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_VoucherNoKeyPressed

        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // The typed number is matched as a substring, with apostrophes doubled.
                StringBuilder str = new StringBuilder();
                String strSearch = txt_VoucherNo.getText();
                str.append(strSearch.replace("'", "''"));
                strSearch = "";
                // The query shape again depends on whether the company type is 11 or 25; both
                // limit results to the current company and financial year.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql = "select VNo,VNo,V_Date,CustomerName,GroupName,Dr as Amount,Voucher from VW_Receipt_Reports"
                            + " WHERE VNo LIKE '%" + str + "%' AND companyid= '" + Global_2.COM_ID + "' and FinYearID= '" + Global_2.FIN_ID + "'";
                } else {
                    sql = "SELECT V_No as 'V No',V_No as 'V No',V_Date as Date,AcHead as 'A/c Head',V_Amt as Amount,isnull(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName,'')  as 'Customer Name',isnull(C.ContactNo,'') as Mobile "
                            + " FROM v_receipt left join C_Customer C on C.C_RegId =  v_receipt.CustomerId WHERE v_receipt.V_No LIKE '%" + str + "%' AND v_receipt.companyid= '" + Global_2.COM_ID + "' and v_receipt.FinYearID= '" + Global_2.FIN_ID + "'";
                }
                System.out.println(sql);

                // search_VoucherNo shows the dialog and loads the chosen voucher into the header
                // and grid.
                search_VoucherNo(sql, null, str);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//GEN-LAST:event_txt_VoucherNoKeyPressed

    private void txt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustomerNameKeyPressed
        try {

            // Enter searches customers by name or mobile, both as substring matches, and a pick
            // fills the hidden id, name, GroupUnder, Mobile and previous balance.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustomerName.getText();
                str.append(strSearch.replace("'", "''"));
                strSearch = "";

                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // Other company types search vw_Combined_Cust_Emp and sort by GroupUnderId.
                    sql = "select AcHeadId,GroupUnderId,GroupName as Name,OB,GroupUnder,CompanyId from vw_Combined_Cust_Emp where GroupName LIKE  '%" + str + "%' or Mobile LIKE '%" + str + "%' order by GroupUnderId asc";
                } else {
                    // Types 11 and 25 search C_Customer by the joined full name or ContactNo.
                    sql = "select C_RegId,GroupUnder as GroupUnderId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_RegDate,ContactNo,C_ContactNo,C_Address from C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName  LIKE  '%" + str + "%' or ContactNo LIKE '%" + str + "%' order by C_RegId asc";
                }
                
                System.out.println(sql);

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer Name ");
                sdf.setLocation(100, 300);
                sdf.setSize(850, 200);
                sdf.setVisible(true);
                // A non-zero IdValue1 is taken as the customer id; for other company types,
                // IdValue2 from the same pick narrows the match by group.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                     
                    if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                        sql = "SELECT CustomerId,CustomerName,customercode,Address1,Address2,Mobile,GroupUnder FROM Customer where CustomerId = '" + sdf.IdValue1 + "'  order by CustomerId asc";
                        sql = "select AcHeadId,GroupUnderId,GroupName as Name,Mobile,OB,GroupUnder,CompanyId from vw_Combined_Cust_Emp where AcHeadId= '" + sdf.IdValue1 + "' and GroupUnderId= '" + sdf.IdValue2 + "'  order by GroupUnderId asc";
                    } else {
                        sql = "select C_RegId as AcHeadId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_RegDate,ContactNo,C_ContactNo,C_Address,ContactNo as Mobile,GroupUnder as GroupUnderId from C_Customer where C_RegId= '" + sdf.IdValue1 + "'  order by C_RegId asc ";
                    }
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    // Fields are filled from each row returned, so if several match, the last one
                    // wins.
                    while (rs.next()) {
                        txt_CustomerId.setText(rs.getString("AcHeadId"));
                        txt_CustomerName.setText(rs.getString("Name"));
                        GroupUnder = rs.getString("GroupUnderId").toString().trim();
                        Mobile = rs.getString("Mobile").trim().toString();
                        // The balance is fetched while rs is still open, which is why
                        // Customer_PrevBalance uses its own Statement.
                        Customer_PrevBalance(rs.getString("AcHeadId").trim()); // Prev Balance

                    }

                    // The repeated editCellAt and changeSelection calls end with row 0's Account
                    // Head cell selected and open for editing.
                    tbl_Receipt.requestFocusInWindow();
                    tbl_Receipt.editCellAt(0, Name_Field);
                    tbl_Receipt.transferFocus();
                    tbl_Receipt.changeSelection(0, Name_Field, true, true);
                    tbl_Receipt.changeSelection(0, Name_Field, false, false);
                    tbl_Receipt.editCellAt(0, Name_Field);
                }
                // IdValue1 on the dialog object is set back to "0" after use.
                sdf.IdValue1 = "0";

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustomerNameKeyPressed

    /**
     * Reloads the report on each key release; SetTable_Receipt_Reports reads both filter fields
     * itself.
     */
    private void txt_AcHeadKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_AcHeadKeyReleased
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            Group.append(GroupSearch);
            GroupSearch = "";
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Name.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            SetTable_Receipt_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//GEN-LAST:event_txt_AcHeadKeyReleased

    /**
     * Same reload for the Name filter.
     */
    private void txt_NameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_NameKeyReleased
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            Group.append(GroupSearch);
            GroupSearch = "";
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Name.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            SetTable_Receipt_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_NameKeyReleased
    
    /**
     * Standalone launcher that places the panel in a JFrame on the event dispatch thread.
     */
    public static void main(String args[]){
        EventQueue.invokeLater(new Runnable(){

            @Override
            public void run() {
                 // Host and database name are copied here, and the constructor copies them again
                 // together with the user and password.
                 InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                vReceipt_Pnl p =new vReceipt_Pnl();
                f.getContentPane().add(p);
                f.setSize(1085,530);
                // DISPOSE_ON_CLOSE closes just this frame when the window is shut.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        
        
        });
    }                                               
}
