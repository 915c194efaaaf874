/*
 * Runs a two-tab Swing screen for payment vouchers kept in the v_Payment table. The first tab
 * edits one voucher as a grid of account-head lines. The second tab lists saved vouchers filtered
 * by name, account head and date range. Whether Save inserts or updates depends on btnEdit being
 * enabled and on whether a voucher Id has been loaded. Methods pass data through instance fields
 * (sql, value…, GroupUnder, Mobile) and through Global_2 statics (BILL_NO, Prev_Balance, COM_ID,
 * FIN_ID), so call order matters: save or update sets BILL_NO, then SMS and printing read it, then
 * reset clears the balances. The entry grid keeps a blank last row, so every row loop stops at
 * getRowCount() - 1.
 */
package Accounts;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import VelviRel.Pymnt_Terms_HalfA41;

import MeldaRia.Voucher_Reports_A4_Portrait;

import java.awt.Color;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * One panel holds both the voucher editor and its report. Opening it needs the Global_2 connection
 * settings and the company and financial-year ids, because almost every query is scoped by COM_ID
 * and FIN_ID.
 */
public class vPayment_Pnl extends javax.swing.JPanel {

    /**
     * Shared connection for most reads and writes. Its stmt is reused by several methods, so
     * queries that run while another ResultSet from it is still being read either use a separate
     * Statement or a new DbConn.
     */
    DbConn con;
    /**
     * Two fixed decimals with no grouping, used for amounts and balances. For example, 1234.5
     * becomes "1234.50" and 75 becomes "75.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format of the V_Date text written by save and update and parsed back when a voucher is
     * loaded. Writing and parsing must use the same pattern, or loading a voucher fails with a
     * parse error.
     */
    private static DateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    Date date = Calendar.getInstance().getTime();
    /**
     * Both stay false, so every changeSelection call in the Save handler selects a single cell and
     * neither toggles nor extends the selection.
     */
    boolean toggle = false;
    boolean extend = false;
    Color light_blue = Global_2.light_blue;
    boolean ctrl, alt, shift;
    String keyHit;
    /**
     * Scratch query strings shared across methods. search_VoucherNo reads the field sql that its
     * caller has just set, and after running a query several methods clear sql to "".
     */
    String sql, sql1, sql2;
    /**
     * Serial number counter. Set_VoucherTable sets it to the picked grid row plus one (row 2 gives
     * Slno 3). The report builder uses it as a running Slno and puts it back to 1 when done.
     */
    int rowCount = 1;
    /**
     * Column indexes of the entry grid. They match the model built in initComponents: Slno,
     * AcHeadID, GroupUnderId, Account Head, Amount, Narration.
     */
    final int SlNo_Field = 0;
    final int Id_Field = 1;
    final int GUnder_Field = 2;
    final int Name_Field = 3;
    final int Amount_Field = 4;
    final int Narration_Field = 5;
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, Narration;
    /**
     * Per-row scratch values filled by save and update. value is Slno, value1 is AcHeadId, value2
     * is GroupUnderId, value3 is the account head name, value4 is the amount, value5 is the Cr/Dr
     * flag and value6 is the narration.
     */
    String value, value1, value2,value3, value4, value5, value6, value7, value8, value9, value10;
    /**
     * VoucherSaveId is set to "2" in the constructor and is checked before offering an SMS.
     * GroupUnder holds the selected customer's group id. With no customer chosen, it takes each
     * grid row's GroupUnderId while rows are saved.
     */
    String VoucherSaveId, V_No, V_Id,DateVoucher,GroupUnder="";
    /**
     * Mobile comes from the customer lookup or from a loaded voucher, and Send_SMS refuses to send
     * when it is empty. Message is rebuilt from scratch on each SMS.
     */
    String Message="",Mobile="";

    public vPayment_Pnl() {
        initComponents();
        // Connection settings are copied into InfineLib_2 before the DbConn below is created, so
        // the new connection sees the current host, database and credentials.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // The fixed value "2" keeps the SMS prompt in save and update reachable whenever payment
        // SMS is turned on in Global_2.
        VoucherSaveId = "2";
        // Voucher Id and customer id stay in hidden text fields. Save and Delete test txtVoucherId
        // for emptiness to tell a loaded voucher from a new one.
        txtVoucherId.setVisible(false);
        txt_CustomerId.setVisible(false);
        date_Voucher.setDate(Calendar.getInstance().getTime());
        // The pickers show and accept dd-MM-yyyy, the same pattern used for stored V_Date text.
        date_Voucher.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // The first reset fills the next voucher number and an empty grid and builds the report
        // for today, before the date listeners exist.
        btnResetActionPerformed(null);
        // Both report date pickers rebuild the report when their date is committed, through the
        // inner listener class.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
       btnResetActionPerformed(null);
    }
    /////Style

    private void Style_Form() {

        // Viewport and header backgrounds are set separately because a JTable's empty area belongs
        // to the scroll pane's viewport, not to the table.
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Payment.getTableHeader().setBackground(light_blue);
        tbl_Payment.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_Payment_Reports.getTableHeader().setBackground(light_blue);
        tbl_Payment_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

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
        // Row height and font here are applied again in every reset, since the reset path calls
        // header helpers from InfineLib_2 after the tables are restyled.
        tbl_Payment.setRowHeight(25);
        tbl_Payment.setFont(new Font("Arial", Font.PLAIN, 15));
        tbl_Payment_Reports.setRowHeight(25);
        tbl_Payment_Reports.setFont(new Font("Arial", Font.PLAIN, 15));
    }

    private void Reset_Btn() {

        // Puts the buttons back in new-voucher mode. An enabled Edit button is the flag
        // btnSaveActionPerformed reads to choose insert over update, and Delete and Print stay off
        // until Edit is pressed.
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    private void btnToolsTipText() {
        // UIManager.put changes the tooltip background for every component created afterwards in
        // the application, not only this panel.
        UIManager.put("ToolTip.background", light_blue);
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport_.setToolTipText("Export to Excel");
        // All six toolbar buttons are made flat, so only their icons show.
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
            // The number is scoped only by financial year, so each new year starts again from 1.
            // COALESCE turns "no rows" into 0.
            sql = "SELECT    COALESCE(MAX(V_No), 0) as maxV_No FROM v_Payment where FinYearId= '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));
                int VNo = 1;
                // The next number is MAX + 1 whenever a voucher exists. For example, a max of 17
                // shows 18, and an empty year (max 0) falls to the else branch and shows 1.
                if (VNo <= maxlblV_No) {
                    txt_VoucherNo.setText(String.valueOf((maxlblV_No + 1)).toString());
                } else {
                    txt_VoucherNo.setText(String.valueOf(VNo).toString());
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void save_PaymentTable(String Q) {
        try {
            String VNo = txt_VoucherNo.getText();
            String CustomerId = txt_CustomerId.getText();
            // Global_2.BILL_NO is set before inserting, because print_Bill and Send_SMS later find
            // the saved rows by this number.
            Global_2.BILL_NO = VNo;
            String sql2 = "";
            PreparedStatement pst = null;
            List<String> params = new ArrayList<>();
            DateVoucher = dateformat.format(date_Voucher.getDate());
            System.out.println(Q);
            // One multi-row INSERT is built: each real grid row adds a placeholder group and its
            // 14 values to params in the same order. The blank last row is skipped.
            for (int i = 0; i < tbl_Payment.getRowCount() - 1; i++) {
                if (tbl_Payment.getValueAt(i, 0) == null) {
                    value = "";
                } else {
                    value = tbl_Payment.getValueAt(i, 0).toString();
                }
                System.out.println(value);
                if (tbl_Payment.getValueAt(i, 1) == null) {
                    value1 = "";
                } else {
                    value1 = tbl_Payment.getValueAt(i, 1).toString();
                }

                System.out.println(value1);
                
                if (tbl_Payment.getValueAt(i, 2) == null) {
                    value2 = "";
                } else {
                    value2 = tbl_Payment.getValueAt(i, 2).toString();
                }

                 // A selected customer keeps its group id in GroupUnder for every row. Without
                 // one, the row's GroupUnderId column is used, so different lines can carry
                 // different groups.
                 if (CustomerId.isEmpty() || CustomerId == null) {  
                     GroupUnder=value2;
                 }

                if (tbl_Payment.getValueAt(i, 3) == null) {
                    value3 = "";
                } else {
                    value3 = tbl_Payment.getValueAt(i, 3).toString();
                }
                System.out.println(value2);
                if (tbl_Payment.getValueAt(i, 4) == null) {
                    value4 = "";
                } else {
                    value4 = tbl_Payment.getValueAt(i, 4).toString();

                    // The amount is normalised to two decimals, so "12.5" is stored as "12.50".
                    // Text that is not a number throws here, before anything is executed, so
                    // nothing from the voucher is inserted.
                    double dbl = Double.parseDouble(df.format(Double.parseDouble(value4)));
                    value4 = df.format(dbl);

                }
                System.out.println(value3);
                if (tbl_Payment.getValueAt(i, 5) == null) {
                    // An empty narration is stored as the literal "Nill" rather than as null.
                    value6 = "Nill";
                } else {
                    value6 = tbl_Payment.getValueAt(i, 5).toString();
                }
                // V_CrDr is always "0" for payment lines, both here and in update.
                value5 = "0";
                System.out.println(value5);

                // One parameterised row per table line; values are bound below
                sql2 += "(?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?,?),";
                // Order must match the column list passed in Q: V_No, CustomerId, V_SlNo,
                // AcHeadId, GroupUnder, AcHead, V_Amt, V_CrDr, V_Narration, V_Date. After the two
                // literal '0' columns (EditFlag, EditUserId) come UserId, companyid, FinYearID and
                // PrevBalance, 14 binds per row. Two rows give 28 parameters.
                Collections.addAll(params, VNo, CustomerId, value, value1, GroupUnder, value3, value4, String.valueOf(value5), value6, DateVoucher,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), String.valueOf(Global_2.Prev_Balance));
                System.out.println(sql2);
            }
            // The trailing comma after the last group is dropped. For two rows, "(..),(..),"
            // becomes "(..),(..);".
            sql2 = sql2.substring(0, sql2.length() - 1) + ";";
              // Q is "INSERT INTO v_Payment (...) VALUES" from the Save handler, so Q + sql2 is
              // the whole statement. Binding starts at index 1.
              pst = con.connection.prepareStatement(Q + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            System.out.println("" + Q + sql2);
            System.out.println(pst);
            pst.execute();

               // The SMS offer comes after the insert because Send_SMS reads the saved lines back
               // from v_Payment by BILL_NO.
               if (Global_2.isPaymentSMS > 0 && VoucherSaveId == "2") {

                            int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                            if (SMS_response == JOptionPane.YES_OPTION) {
                                Send_SMS();
                            }
                        }
            // Printing happens before the reset because the reset sets Global_2.Prev_Balance and
            // Current_Balance back to "0.00" and clears the grid.
            print_Bill();
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Writes an edited voucher one grid row at a time. Each row is matched on V_No, V_SlNo,
     * company and year. When the UPDATE touches no row, that line is inserted instead, so lines
     * added during editing are saved. This method issues no DELETE.
     */
    private void update_VoucherTable(String Id, String No) {
        try {
             Global_2.BILL_NO = No;
             String CustomerId = txt_CustomerId.getText();
             String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = " ";
            sql = "";
            DateVoucher = dateformat.format(date_Voucher.getDate());
            for (int i = 0; i < tbl_Payment.getRowCount() - 1; i++) {
                // Columns 0–3 are read with toString without a null check, so an empty cell there
                // throws. Statements already run for earlier rows in this loop have been executed
                // by then.
                value = tbl_Payment.getValueAt(i, 0).toString();
                value1 = tbl_Payment.getValueAt(i, 1).toString();
                value2 = tbl_Payment.getValueAt(i, 2).toString();

                 if (CustomerId.isEmpty() || CustomerId == null) {  
                     GroupUnder=value2;
                 }

                value3 = tbl_Payment.getValueAt(i, 3).toString();
                if (tbl_Payment.getValueAt(i, 4) == null) {
                    // A null amount is written as "0.00" here. The insert path instead leaves it
                    // as an empty string.
                    value4 = "0.00";
                } else {
                    value4 = tbl_Payment.getValueAt(i, 4).toString();

                    double dbl = Double.parseDouble(df.format(Double.parseDouble(value4)));
                    value4 = df.format(dbl);

                }
                value5 = "0";
                if (tbl_Payment.getValueAt(i, 5) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Payment.getValueAt(i, 5).toString();
                }

                  sql = "UPDATE v_Payment SET AcHeadId=?,CustomerId=?,GroupUnder=?,AcHead=?,V_Amt=?,V_Date=?,V_CrDr=?,V_Narration=?,EditFlag=?,EditUserId =?,PrevBalance=?  where V_No=?  and  V_SlNo=? and companyid=? and FinYearID=? ";
                System.out.println(sql);
                pst = con.connection.prepareStatement(sql);
                // The bind order follows the SET list and then the WHERE list. EditFlag gets the
                // voucher Id and EditUserId gets the current user, so edited lines carry who
                // changed them.
                String[] params = {value1, CustomerId, GroupUnder, value3, value4, DateVoucher, value5, value6, Id,
                    String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.Prev_Balance), No, value,
                    String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < params.length; p++) {
                    pst.setString(p + 1, params[p]);
                }
                if (pst.executeUpdate() == 0) {
                    // Same column layout and bind order as the multi-row insert in
                    // save_PaymentTable, but for one row with V_No taken from the loaded voucher.
                    pst = con.connection.prepareStatement("INSERT INTO  v_Payment (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID,PrevBalance) VALUES(?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?,?)");
                    String[] insParams = {No, CustomerId, value, value1, GroupUnder, value3, value4, value5, value6, DateVoucher,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), String.valueOf(Global_2.Prev_Balance)};
                    for (int p = 0; p < insParams.length; p++) {
                        pst.setString(p + 1, insParams[p]);
                    }
                    pst.execute();
                }
            }
                    // As with a new voucher, SMS and printing read BILL_NO, which was set to the
                    // voucher number at the top of this method.
                    if (Global_2.isPaymentSMS > 0 && VoucherSaveId == "2") {

                            int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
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

    
    private void Set_VoucherTable() {
        try {
            // Reading the selected cell first makes an empty Account Head cell throw straight into
            // the catch, so no search dialog opens for blank text.
            tbl_Payment.getValueAt(tbl_Payment.getSelectedRow(), tbl_Payment.getSelectedColumn()).toString();
            int Col = tbl_Payment.getSelectedColumn();
            int row = tbl_Payment.getSelectedRow();
            // Slno is the grid position plus one, so re-picking a head on an existing row keeps
            // that row's number.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_Payment.getValueAt(row, Col).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // The typed text is matched anywhere in GroupName, with single quotes doubled. The
            // query excludes the listed GroupId values and keeps only Ac_Type '1' heads of the
            // current company.
            sql = "select GroupId,GroupName as 'A/c Head',OpeningBalance,CrDr from accounthead WHERE  GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupName LIKE '%" + quoteLiteralText(str.toString()) + "%' AND Ac_Type='1' and CompanyID = '" + Global_2.COM_ID + "'";
            // The dialog is modal, so setVisible blocks until the user picks or closes. IdValue1
            // then holds the chosen GroupId, or "0" when nothing was picked.
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();

            df.setLocation(100, 200);
            df.setSize(500, 150);
            df.setVisible(true);
            if (Integer.parseInt(df.IdValue1) != 0) {
                // The chosen head is fetched again to get GroupUnder, which the search result list
                // did not include.
                String sql1 = "select GroupId,GroupName,OpeningBalance,CrDr,GroupUnder from accounthead WHERE  GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupId ='" + df.IdValue1 + "' AND Ac_Type='1'  and CompanyID = '" + Global_2.COM_ID + "'";
                System.out.println(sql1);

                ResultSet rs1 = con.stmt.executeQuery(sql1);
                while (rs1.next()) {
                    tbl_Payment.setValueAt(rowCount, row, 0);
                    tbl_Payment.setValueAt(rs1.getString("GroupId"), row, 1);
                    tbl_Payment.setValueAt(rs1.getString("GroupUnder"), row, 2);
                    tbl_Payment.setValueAt(rs1.getString("GroupName"), row, 3);
                    // Amount starts at "0.00", so calc_Voucher can parse every filled row even
                    // before the user types an amount.
                    tbl_Payment.setValueAt("0.00", row, 4);
                }
                // IdValue1 is set back to "0" so the same dialog object does not report an old
                // pick.
                df.IdValue1 = "0";
            }
            tbl_Payment.requestFocus();
            tbl_Payment.editCellAt(row, 4);
            
             // A new blank row is added only when the last row now has an AcHeadId. Picking into
             // the blank row grows the grid by one, while re-picking an earlier row does not.
             int RowCount = tbl_Payment.getRowCount() -1;
                if (tbl_Payment.getValueAt(RowCount, 1) != null) {
                  String data1 = "";
            Object[] row1 = {data1};
            DefaultTableModel model = (DefaultTableModel) tbl_Payment.getModel();
            model.addRow(row1);
                }      
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private static String quoteLiteralText(String text) {
        // Doubles each single quote so the text stays inside a quoted SQL literal. For example,
        // it's becomes it''s, and null becomes "".
        return text == null ? "" : text.replace("'", "''");
    }

    private void calc_Voucher() {
        try {
            float cost = 0, totalcost = 0, Balance = 0;
            // The blank last row is excluded and an empty amount counts as 0. Text that is not a
            // number throws, and the labels then keep their old values.
            for (int i = 0; i < tbl_Payment.getRowCount() -1; i++) {
                if (tbl_Payment.getValueAt(i, Amount_Field) == null) {
                    cost = 0;
                } else {
                    cost = Float.parseFloat(tbl_Payment.getValueAt(i, Amount_Field).toString());
                }
                System.out.println("cost" + cost);
                totalcost += cost;
                cost = 0;

            }
            lbl_Total.setText(df.format(totalcost));

             Balance = Float.parseFloat(Global_2.Prev_Balance) + totalcost;

            Global_2.Current_Balance = df.format(Balance);
              lbl_CurrentBalance.setText("Current Balance : " + Global_2.Current_Balance);

          
            totalcost = 0;

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void print_Bill() {
        try {
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0;
            String S_FormName = "";
            // The voucher's line query and the company header and default bank queries are left in
            // Global_2 fields before the print form is created.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Payment.Companyid = '" + Global_2.COM_ID + "' and v_Payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Payment.Companyid = '" + Global_2.COM_ID + "' and v_Payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // Reads the print settings stored for FormType '3' of this company. When several rows
            // match, the loop keeps the values of the last one, and LogoPath leaves this method
            // through Global_2.Logopath.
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

            // Printing is done by the separate print class, which is created fresh each time and
            // told to print right away.
            Pymnt_Terms_HalfA41 Frm8 = new Pymnt_Terms_HalfA41();
            Frm8.Autoprint();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    

    private void Reset_Voucher() {
        date_Voucher.setDate(new Date());
        txtVoucherId.setText("");
        txt_VoucherNo.setText("");
        txt_CustomerName.setText(null);
         txt_CustomerId.setText(null);
         GroupUnder="";
        
        DefaultTableModel model = (DefaultTableModel) tbl_Payment.getModel();
        // Clearing to 0 rows and then setting 1 leaves exactly one empty row. The structure change
        // makes the table rebuild its columns, so the hidden-column widths must be set again right
        // after.
        model.setRowCount(0);
        model.setRowCount(1);
        model.fireTableStructureChanged();
        table_Voucher_ColumnWidth();

    }

    private void table_Voucher_ColumnWidth() {
        try {
            tbl_Payment.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Payment.getColumnModel().getColumn(0).setMaxWidth(50);
            // A min and max width of 0 hide the id columns on screen while keeping their values in
            // the model, where save and update read them.
            tbl_Payment.getColumnModel().getColumn(1).setMinWidth(0);//AcHeadId
            tbl_Payment.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Payment.getColumnModel().getColumn(2).setMinWidth(0);//GroupUnderId
            tbl_Payment.getColumnModel().getColumn(2).setMaxWidth(0);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Customer_PrevBalance(String CustId)
    { try {
               // The balance is the sum of dr minus the sum of cr over the combined ledger for
               // this customer. For example, Dr 500 and Cr 200 give 300. A customer with no ledger
               // rows returns nothing, so Prev_Balance and the label keep their earlier values.
               sql="select max(V_Date) as V_Date,max(VNo) as VNo ,SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr,SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE ,MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName  from VW_Combined_Ledger WHERE CustomerId = '"+CustId+"' GROUP BY CustomerId ";  
                   System.out.println(sql);
                    // A separate Statement is used because the caller is still iterating a
                    // ResultSet from con.stmt. Running another query on that same Statement would
                    // close it.
                    ResultSet rs = con.connection.createStatement().executeQuery(sql);
                    while(rs.next())
                    {     
                           lbl_PrvBalance.setText(null);
                           lbl_PrvBalance.setFont(new Font("Arial", Font.BOLD, 14));
                           Global_2.Prev_Balance=rs.getString("BALANCE").toString();
                           System.out.println("Global.Prev_Balance -"+Global_2.Prev_Balance);
                           lbl_PrvBalance.setText("Prev. Balance : "+rs.getString("BALANCE"));
                         
                    }
            } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void search_VoucherNo(String Q, String Q1, StringBuilder str) {
        try {
            SearchDlgForm ps = new SearchDlgForm(null, true);
            // The dialog is filled from the field sql, which txt_VoucherNoKeyPressed set to the
            // same text it passes as Q.
            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(850, 200);
            ps.setVisible(true);
            if (Integer.parseInt(ps.IdValue1) != 0) {
                System.out.println("ps.IdValue1-" + ps.IdValue1);
                // Outside company types 11 and 25, the last of these assignments is the one that
                // runs. It joins the combined account-head view on both AcHeadId and GroupUnderId
                // and leaves out lines whose customer name equals the line's AcHead text.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,AcHeadId,v_Payment.GroupUnder,isnull(Customer.CustomerName,'') as CustomerName,isnull(Customer.CustomerId,'') as CustomerId ,isnull(Customer.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment left join Customer on Customer.CustomerId =  v_Payment.CustomerId  WHERE v_Payment.V_No='" + ps.IdValue1 + "' AND v_Payment.companyid= '" + Global_2.COM_ID + "' and v_Payment.FinYearID= '" + Global_2.FIN_ID + "'";
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,v_Payment.AcHeadId,v_Payment.GroupUnder,isnull(Ah.GroupName,'') as CustomerName,isnull(v_Payment.CustomerId,'') as CustomerId ,isnull(AH.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment left join vw_Combined_AcHead AH on Ah.AcHeadId =  v_Payment.CustomerId and Ah.GroupUnderId =  v_Payment.GroupUnder WHERE v_Payment.V_No='" + ps.IdValue1 + "' AND v_Payment.companyid= '" + Global_2.COM_ID + "' and v_Payment.FinYearID= '" + Global_2.FIN_ID + "' AND isnull(Ah.GroupName,'') NOT IN(AcHead)";
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,v_Payment.AcHeadId,v_Payment.GroupUnder,isnull(Ah.GroupName,'') as CustomerName,isnull(v_Payment.CustomerId,'') as CustomerId ,isnull(AH.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment left join vw_Combined_AcHead AH on Ah.AcHeadId =  v_Payment.CustomerId and Ah.GroupUnderId =  v_Payment.GroupUnder WHERE v_Payment.V_No='" + ps.IdValue1 + "' AND v_Payment.companyid= '" + Global_2.COM_ID + "' and v_Payment.FinYearID= '" + Global_2.FIN_ID + "' AND isnull(Ah.GroupName,'') NOT IN(AcHead)";
                } else {
                    // Company types 11 and 25 take the customer from C_Customer, building the name
                    // from first, middle and last name and the mobile from ContactNo.
                    sql1 = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,AcHeadId,v_Payment.GroupUnder,isnull(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName,'') as CustomerName,isnull(C.ContactNo,'') as Mobile, isnull(C.C_RegId,'')  as CustomerId,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Payment left join C_Customer C on C.C_RegId =  v_Payment.CustomerId WHERE v_Payment.V_No='" + ps.IdValue1 + "' AND v_Payment.companyid= '" + Global_2.COM_ID + "' and v_Payment.FinYearID= '" + Global_2.FIN_ID + "'";
                }
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                // Every result row is a line of the same voucher, so the header fields end up
                // holding the values of the last line read. Mobile and GroupUnder are kept for a
                // later update or SMS.
                while (rs1.next()) {
                    txt_VoucherNo.setText("");
                    txt_VoucherNo.setText(rs1.getString("V_No"));
                    txtVoucherId.setText("");
                    txtVoucherId.setText(rs1.getString("Id"));
                    
                    txt_CustomerId.setText(rs1.getString("CustomerId"));
                    txt_CustomerName.setText(rs1.getString("CustomerName"));
                    
                    Mobile = rs1.getString("Mobile").trim().toString();
                    GroupUnder = rs1.getString("GroupUnder").trim().toString();
                   
                    DateVoucher = rs1.getString("V_Date");
                    System.out.println(DateVoucher);
                    // V_Date must be stored as dd-MM-yyyy text. Any other shape throws here, and
                    // the grid below is then not loaded.
                    Date V_date = dateformat.parse(DateVoucher);
                    date_Voucher.setDate(V_date);
                                       
                    // The balance stored with the voucher is restored, so calc_Voucher shows the
                    // current balance as it was when the voucher was saved.
                    Global_2.Prev_Balance = rs1.getString("PrevBalance").trim().toString();
                    lbl_PrvBalance.setText("Prev. Balance : " + Global_2.Prev_Balance);

                }  
                 // The same query is run again to fill the grid with the voucher's lines.
                 search_VoucherNo_Table(sql1);
                System.out.println(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void search_VoucherNo_Table(String Q) {
        try {
            System.out.println(sql);
            // A new DbConn is opened for this read instead of the shared connection.
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);

            DefaultTableModel dm = (DefaultTableModel) tbl_Payment.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the indexes still to be removed stay valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("Q" + Q);
            // Each line becomes a grid row in column order Slno, AcHeadId, GroupUnder, AcHead,
            // Amount, Narration, with a null GroupUnder shown as "". DefaultTableModel sizes each
            // added row to its six columns.
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("V_SlNo"));
                    row.addElement(rs.getString("AcHeadId"));
                    row.addElement(rs.getString("GroupUnder") == null ? "" : rs.getString("GroupUnder"));
                    row.addElement(rs.getString("AcHead"));
                    row.addElement(rs.getString("V_Amt"));
                    row.addElement(rs.getString("V_Narration"));
                }
                dm.addRow(row);
               
            }
            
            // The blank last row is added back so more lines can be entered, and the totals are
            // then recomputed for the loaded amounts.
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
            calc_Voucher();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shared by both report date pickers, so changing either bound rebuilds the whole report.
     */
    class dateReports_ActionListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(java.awt.event.ActionEvent ae) {

            SetTable_Payment_Reports();
        }
    }

    private void SetTable_Payment_Reports() {
        try {

            // The filter text is read at call time, so any caller, whether a key release, a date
            // change or a reset, sees the current contents of both fields.
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_AcHead.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Name.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            // Report bounds are passed as yyyy-MM-dd text and also kept in Global_2.FromDate and
            // ToDate.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());
            Global_2.FromDate = FromDate;
            Global_2.ToDate = ToDate;
            // Search text is bound as parameters: customer pattern first, then A/c head pattern
            List<String> params = new ArrayList<>();
            // The customer pattern is added before the account-head pattern. Every WHERE variant
            // below puts the customer placeholder first, so the bind order must stay the same. For
            // example, a name of "ab" alone gives params ["%ab%"].
            if (Cust.length() > 0) {
                params.add("%" + Cust + "%");
            }
            if (Group.length() > 0) {
                params.add("%" + Group + "%");
            }
            // Four cases follow, from which of the two filters are non-empty. Each case has one
            // form for company types 11 and 25 and another for all other types, and every form
            // ends with the date range.
            if (Cust.length() > 0 && Group.length() > 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where ISNULL(CustomerName ,' ') like ? and GroupName like ?  and  V_Date between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {
                    // For types 11 and 25, the stored V_Date text is turned by the nested CONVERT
                    // into the same yyyy-MM-dd shape as FromDate and ToDate before the BETWEEN
                    // comparison.
                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') like ? and AcHead like ?  and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "'  ";
                }
            } else if (Cust.length() <= 0 && Group.length() > 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where  GroupName like ?  and V_Date  between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {
                    sql1 = " where  GroupName like ?  and  V_Date between '" + FromDate + "' and '" + ToDate + "'  ";
                }
            } else if (Cust.length() > 0 && Group.length() <= 0) {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where ISNULL(CustomerName ,' ') like ?  and  V_Date  between '" + FromDate + "' and '" + ToDate + "'  ";
                } else {
                    sql1 = " where ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') like ?  and CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "'  ";
                }
            } else {
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql1 = " where V_Date  between '" + FromDate + "' and '" + ToDate + "' ";
                } else {
                    sql1 = " where CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23)  between '" + FromDate + "' and '" + ToDate + "' ";
                }

            }

             // Outside types 11 and 25, the query that runs is the second assignment, which reads
             // VW_Payment_Reports. Its columns, after the added Slno, put Amount at index 5.
             if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25 ) {
            sql = "SELECT V_No as 'V No',CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as Date,ISNULL(C.CustomerName ,' ') as 'Customer Name',AcHead as 'A/c Head',V_Amt as Amount,ISNULL(V_Narration,' ') as Narration FROM v_Payment left join Customer C on C.CustomerId = v_Payment.customerId ";
                sql = "select VNo,CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as 'Date',CustomerName,GroupName,Dr as Amount,Voucher,Narration from VW_Payment_Reports ";
             }
             else
                 sql = "SELECT V_No as 'V No',CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as Date,ISNULL(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName ,' ') as 'Customer Name',AcHead as 'A/c Head',V_Amt as Amount,ISNULL(V_Narration,' ') as Narration FROM v_Payment left join C_Customer C on C.C_RegId = v_Payment.customerId ";

            // sql2 starts with " and", which relies on sql1 always opening the WHERE clause. It
            // also sets the sort order, which names VNo for the view and V_No for the table.
            if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                sql2 = " and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' order by V_Date,VNo  ";

            } else {
                sql2 = " and v_Payment.companyid='" + Global_2.COM_ID + "' and v_Payment.FinYearID='" + Global_2.FIN_ID + "' order by V_Date,V_No  ";

            }
            sql = sql + sql1 + sql2;
            System.out.println("v_Payment- " + sql);

            PreparedStatement pst = con.connection.prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            ResultSet rs = pst.executeQuery();

            // The old rows are cleared, and setDataVector then replaces both rows and columns with
            // an Slno column followed by every result column.
            DefaultTableModel dm = (DefaultTableModel) tbl_Payment_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            Vector<Vector<Object>> data = new Vector();

            int columnCount = md.getColumnCount();

            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            while (rs.next()) {
                Vector row = new Vector(cols);

                // rowCount numbers the result rows from 1, and it is set back to 1 afterwards
                // because Set_VoucherTable also uses this field.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);

                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            pst.close();

            // Sums the Amount column at index 5. For example, rows 100 and 250.5 give 350.5. The
            // label shows the float as is ("350.5"), while the total row shows it with two
            // decimals ("350.50").
            float totalAmt = 0f;
            float vAmt = 0f;
            int tbl_RowCount = tbl_Payment_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Payment_Reports.getValueAt(i, 5) == null) {
                    totalAmt = 0;
                } else {
                    vAmt = Float.parseFloat(tbl_Payment_Reports.getValueAt(i, 5).toString());
                    totalAmt = totalAmt + vAmt;
                    vAmt = 0;
                }
            }
            lblTotalVoucher.setText(String.valueOf(totalAmt).toString());
            // The total row is added after summing, so it is not counted. Printing and export copy
            // it along with the data rows.
            dm.addRow(new Object[]{"-", "-", "-", "-", "Total-", df.format(totalAmt), "-", "-"});

            // Widths are applied after setDataVector, because replacing the columns loses any
            // widths set earlier.
            table_Reports_ColumnWidth();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void table_Reports_ColumnWidth() {
        try {
            // Fixed widths for Slno, voucher number, date, name, account head and amount. The
            // amount column is also right-aligned.
            tbl_Payment_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Payment_Reports.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Payment_Reports.getColumnModel().getColumn(1).setMinWidth(50);//v_No
            tbl_Payment_Reports.getColumnModel().getColumn(1).setMaxWidth(50);
            tbl_Payment_Reports.getColumnModel().getColumn(2).setMinWidth(100);//date
            tbl_Payment_Reports.getColumnModel().getColumn(2).setMaxWidth(100);
            tbl_Payment_Reports.getColumnModel().getColumn(3).setMinWidth(250);//customer Name
            tbl_Payment_Reports.getColumnModel().getColumn(3).setMaxWidth(250);
            tbl_Payment_Reports.getColumnModel().getColumn(4).setMinWidth(200);//A/c Head
            tbl_Payment_Reports.getColumnModel().getColumn(4).setMaxWidth(200);
            tbl_Payment_Reports.getColumnModel().getColumn(5).setMinWidth(100);//Amt
            tbl_Payment_Reports.getColumnModel().getColumn(5).setMaxWidth(100);
            InfineLib_2.tbl_Align_Column_Right(tbl_Payment_Reports, 5);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
     /**
      * Sends the just-saved voucher by SMS to the customer's mobile. It needs BILL_NO,
      * Prev_Balance and Mobile to be set by the save, update or lookup that came before it.
      */
     private void Send_SMS() {
        try {
            String Voucher ="";
            
            try {
                        // A connection to a fixed public web address is used only as an internet
                        // check. Any exception shows a notice and returns without sending, while a
                        // response other than 200 still goes on.
                        URL c = new URL("http://www.google.com");
                        HttpURLConnection con = (HttpURLConnection) c.openConnection();
                        con.connect();
                        if (con.getResponseCode() == 200) {

                            System.out.println("Connection established!!");
                        }
                    
                    } 
            catch (Exception exception) {
                        JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
            
            
            {
                   Voucher = "Payment";
            }       
            // The same line query as print_Bill but without PrevBalance. print_Bill runs after
            // this method and sets both fields again.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Payment  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Payment.Companyid = '" + Global_2.COM_ID + "' and v_Payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_Payment  WHERE V_No='" + Global_2.BILL_NO + "'  and v_Payment.Companyid = '" + Global_2.COM_ID + "' and v_Payment.FinYearID = '" + Global_2.FIN_ID + "'  order by V_No asc";
            Message = "";
            float Amt = 0,Balance=0;
           // Each saved line adds its number, date and amount to the text, and the amounts are
           // summed for the balance line.
           ResultSet rs1 = con.stmt.executeQuery(Global_2.print_Sales);
                while (rs1.next()) {
                    Message += Voucher +" No: "+ rs1.getString("V_No") + " \n";
                    Message += rs1.getString("V_Date") + " \n";
                    Message += "Rs: " + rs1.getString("V_Amt") + " \n";

                    Amt += Float.valueOf(rs1.getString("V_Amt").toString());
                }
                    Message += "Prev Balance: " +Global_2.Prev_Balance+ " \n";
                    // Current balance is the previous balance plus this voucher's total. For
                    // example, "100.00" plus one line of 50 gives "150.00".
                    Balance = Float.valueOf(Global_2.Prev_Balance) + Amt;
                    Message += "Current Balance: " +df.format(Balance)+ " \n";

            if (Mobile == null || Mobile.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
                // After a send, Prev_Balance is set to "0", and the reset that follows sets it to
                // "0.00".
                Global_2.Prev_Balance = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
  

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // //GEN-BEGIN:initComponents
    private void initComponents() {

        tab_Payment = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Payment = new javax.swing.JTable();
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
        tbl_Payment_Reports = new javax.swing.JTable();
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

        // One empty starter row. Only Account Head, Amount and Narration can be edited, while Slno
        // and the two id columns are filled by the account head lookup.
        tbl_Payment.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "AcHeadID", "GroupUnderId", "Account Head", "Amount", "Narration"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, true, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Enter handling is wired to key release; the key-press handler is empty.
        tbl_Payment.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_PaymentKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_PaymentKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Payment);

        jLabel1.setText("Voucher No");

        date_Voucher.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                date_VoucherKeyReleased(evt);
            }
        });

        // Enter in the voucher number opens the voucher search. The field can only be typed into
        // after Edit, because reset makes it read-only.
        txt_VoucherNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_VoucherNoKeyPressed(evt);
            }
        });

        jLabel17.setText("Total");

        lbl_Total.setText("0.00");

        lbl_PrvBalance.setText("Prev. Balance");

        lbl_CurrentBalance.setText("Current_Balance : 0.00");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_PrvBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 198, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lbl_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(69, 69, 69)
                .addComponent(lbl_CurrentBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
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

        // Enter in the customer name runs the customer lookup and loads the previous balance.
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

        // Save, Edit, Delete, Print and Export compare tab titles exactly, spaces included, so
        // changing this text changes which tab they act on.
        tab_Payment.addTab("   Payment   ", jPanel1);

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel19.setText("To");

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel20.setText("From");

        // Every key release in either report filter field runs the full report query again.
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

        // Placeholder model only. The first report build replaces its rows and columns through
        // setDataVector.
        tbl_Payment_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Payment_Reports);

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

        // The Print and Export handlers find this tab by its exact padded title.
        tab_Payment.addTab("   Reports   ", jPanel2);

        PanelAcHead2.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // The mouse handler for Save does nothing, so a click saves once, through the action
        // listener.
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
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. Pressing Edit enables them, and Reset_Btn disables them
        // again.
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
                    .addComponent(tab_Payment))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Payment)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnSaveMouseClicked
        // Save is handled by the action listener.
    }//GEN-LAST:event_btnSaveMouseClicked

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {

            // Save only works on the Payment tab. Row 0 must carry an AcHeadId, and every real
            // row's Amount must pass FloatCheck_String, before anything is written.
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Payment   ")) {
                if (tbl_Payment.getValueAt(0, 1) == null) {
                    JOptionPane.showMessageDialog(this, "Please choose A/c Head....");
                    tbl_Payment.editCellAt(0, 3);
                    tbl_Payment.transferFocus();
                    tbl_Payment.changeSelection(0, 3, toggle, extend);
                    return;
                } else {
                    for (int i = 0; i < tbl_Payment.getRowCount() - 1; i++) {
                        // A null Amount cell throws on toString here and is reported through the
                        // catch.
                        if (!InfineLib_2.FloatCheck_String(tbl_Payment.getValueAt(i, 4).toString())) {
                            JOptionPane.showMessageDialog(this, "Please check Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                            tbl_Payment.editCellAt(i, 4);
                            tbl_Payment.transferFocus();
                            tbl_Payment.changeSelection(i, 4, toggle, extend);
                            return;
                        }
                    }
                }
                // New voucher: Edit is still enabled and no voucher Id is loaded. Edited voucher:
                // Edit is disabled and an Id is present. When Edit is disabled and no Id is
                // loaded, Save does nothing.
                if (btnEdit.isEnabled() && txtVoucherId.getText().isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                    if (Save_response == JOptionPane.YES_OPTION) {
                        // This column list is the Q that save_PaymentTable appends its placeholder
                        // groups to, so the order of its columns and the bind order there must
                        // change together.
                        sql = "INSERT INTO  v_Payment (V_No,CustomerId,V_SlNo,AcHeadId, GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,UserId,companyid,FinYearID,PrevBalance) VALUES";
                        save_PaymentTable(sql);
                        sql = "";
                        System.out.println("12345d");
                    }
                } else if (!btnEdit.isEnabled()) {

                    if (!txtVoucherId.getText().isEmpty()) {
                        int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {
                            // Update matches lines by voucher number. V_Id is used only as the
                            // EditFlag value written to each line.
                            V_Id = txtVoucherId.getText();
                            V_No = txt_VoucherNo.getText();
                            System.out.println("V_Id" + V_Id + ",V_No" + V_No);
                            update_VoucherTable(V_Id, V_No);

                        }
                    }
                }
                System.out.println("A/c Head");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            // Switches to edit mode. The disabled Edit button is the mode flag that Save and
            // Delete check, and the voucher number becomes editable so Enter can search for a
            // voucher.
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_VoucherNo.setEditable(true);
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Payment   ")) {
                txt_VoucherNo.setEditable(true);
                txt_VoucherNo.requestFocus();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            // A mouse click on Reset also runs the reset path from here, and any exception here is
            // ignored.
            btnResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btnResetMouseClicked

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            txt_VoucherNo.setEditable(false);
            // Restores the new-voucher state. Grid and header are cleared before voucher_VNo fills
            // in the next number, and the report is rebuilt for today's dates.
            DefaultTableModel model = (DefaultTableModel) tbl_Payment.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            // Widths are applied again because fireTableStructureChanged rebuilt the grid's
            // columns.
            table_Voucher_ColumnWidth();
            Reset_Btn();
            Reset_Voucher();
            voucher_VNo();
            dtp_v_Rpt_From.setDate(new Date());
            dtp_v_Rpt_To.setDate(new Date());
            SetTable_Payment_Reports();
            InfineLib_2.tbl_Align_Column_Right(tbl_Payment, 4);//Amount
            lbl_PrvBalance.setText("Prev. Balance : 0.00");
            lbl_CurrentBalance.setText("Current Balance : 0.00");
             lbl_Total.setText("0.00");
             // Balances go back to "0.00" number text, so calc_Voucher and Send_SMS can parse them
             // before a customer is picked.
             Global_2.Prev_Balance = "0.00";
             Global_2.Current_Balance = "0.00";
            InfineLib_2.setNewTableHead(tbl_Payment);
            InfineLib_2.HeaderRenderer_Align(tbl_Payment);
            InfineLib_2.setNewTableHead(tbl_Payment_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Payment_Reports);
            tbl_Payment.setRowHeight(25);
            tbl_Payment.setFont(new Font("Arial", Font.PLAIN, 15));
            tbl_Payment_Reports.setRowHeight(25);
            tbl_Payment_Reports.setFont(new Font("Arial", Font.PLAIN, 15));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Payment   ")) {
                V_Id = txtVoucherId.getText();
                V_No = txt_VoucherNo.getText();
                // Deleting needs edit mode and a loaded voucher Id. It removes every line with
                // this voucher number in the current company and year, so the whole voucher goes,
                // not one line.
                if (!btnEdit.isEnabled()) {

                    if (!txtVoucherId.getText().isEmpty()) {
                        int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (Delete_response == JOptionPane.YES_OPTION) {
                            sql = "DELETE FROM v_Payment where V_No=?  and companyid=? and FinYearID=? ";
                            System.out.println(sql);
                            PreparedStatement pst = con.connection.prepareStatement(sql);
                            pst.setString(1, V_No);
                            pst.setString(2, String.valueOf(Global_2.COM_ID));
                            pst.setString(3, String.valueOf(Global_2.FIN_ID));
                            pst.executeUpdate();
                            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                            btnResetActionPerformed(null);
                        }
                    }

                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            // On the Payment tab, the voucher number shown is printed. On the Reports tab, the
            // grid, total row included, is copied into Global_2.arr and printed on A4.
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Payment   ")) {
                Global_2.BILL_NO = txt_VoucherNo.getText();
                print_Bill();
            } else if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Reports   ")) {
                Global_2.rowSize = tbl_Payment_Reports.getRowCount();
                int columnSize = tbl_Payment_Reports.getColumnCount();
                System.out.println("Row" + Global_2.rowSize + "co=" + columnSize);
                Global_2.arr = null;
                Global_2.arr = new String[Global_2.rowSize][columnSize];
                System.out.println("arr");
                for (int i = 0; i < Global_2.rowSize; i++) {
                    System.out.println("Global.rowSize-");
                    for (int j = 0; j < columnSize; j++) {
                        Object cell = tbl_Payment_Reports.getValueAt(i, j);
                        // Empty cells become "" so the print class gets no null cells in the
                        // array.
                        String v = cell == null ? "" : cell.toString();
                        System.out.println("v" + v);
                        Global_2.arr[i][j] = v;
                    }
                }
                Voucher_Reports_A4_Portrait A4 = new Voucher_Reports_A4_Portrait();
                A4.Autoprint();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnExport_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExport_ActionPerformed
        try {
            // Export only acts on the Reports tab. It writes the grid to Payment_Reports.xls
            // relative to the working directory and then opens that file.
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Payment_Reports.xls");
                System.out.println(file);
                exp.exportTable(tbl_Payment_Reports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
                
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }//GEN-LAST:event_btnExport_ActionPerformed

    private void tbl_PaymentKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_PaymentKeyPressed
        
    }//GEN-LAST:event_tbl_PaymentKeyPressed

    private void tbl_PaymentKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_PaymentKeyReleased
        try {
            int row = tbl_Payment.getSelectedRow();
            int col = tbl_Payment.getSelectedColumn();
            boolean toggle = false;
                    boolean extend  = false;
            if(evt.getKeyCode() == KeyEvent.VK_ENTER)
            {
                // Enter on Account Head runs the lookup and moves to Amount. Enter on Amount
                // recomputes the totals and moves to Narration. Enter on Narration moves to the
                // next row's Account Head.
                if(col == Name_Field)
                {
                Set_VoucherTable();
                tbl_Payment.editCellAt(row,Amount_Field);
                tbl_Payment.transferFocus();
                tbl_Payment.changeSelection(row,Amount_Field, toggle, extend);
                }
                else if(col == Amount_Field)
                {
                     calc_Voucher();
                    tbl_Payment.editCellAt(row,Narration_Field);
                    tbl_Payment.transferFocus();
                    tbl_Payment.changeSelection(row,Narration_Field, toggle, extend);
                }
                else if(col == Narration_Field)
                {
                    // The next row exists once a head has been picked, because Set_VoucherTable
                    // keeps a blank row at the end.
                    tbl_Payment.editCellAt(row+1,Name_Field);
                    tbl_Payment.transferFocus();
                    tbl_Payment.changeSelection(row+1,Name_Field, toggle, extend);
                }    
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_PaymentKeyReleased

    private void date_VoucherKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_date_VoucherKeyReleased

    }//GEN-LAST:event_date_VoucherKeyReleased

    private void txt_VoucherNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_VoucherNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_VoucherNo.getText();
                str.append(strSearch);
                strSearch = "";
                // The voucher number is matched anywhere with LIKE. Other company types search the
                // report view, while types 11 and 25 search v_Payment joined to C_Customer.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql = "select VNo,VNo,V_Date,CustomerName,GroupName,Dr as Amount,Voucher from VW_Payment_Reports WHERE VNo LIKE '%" + quoteLiteralText(str.toString()) + "%' AND companyid= '" + Global_2.COM_ID + "' and FinYearID= '" + Global_2.FIN_ID + "'";
                } else {
                    sql = "SELECT V_No as 'V No',V_No as 'V No',V_Date as Date,AcHead as 'A/c Head',V_Amt as Amount,isnull(C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName,'')  as 'Customer Name',isnull(C.ContactNo,'') as Mobile  FROM v_Payment left join C_Customer C on C.C_RegId =  v_Payment.CustomerId WHERE v_Payment.V_No LIKE '%" + quoteLiteralText(str.toString()) + "%' AND v_Payment.companyid= '" + Global_2.COM_ID + "' and v_Payment.FinYearID= '" + Global_2.FIN_ID + "'";

                }
                System.out.println(sql);
                search_VoucherNo(sql, null, str);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_VoucherNoKeyPressed

    private void txt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustomerNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustomerName.getText();
                str.append(strSearch);
                strSearch = "";
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    // A customer is found by name or by mobile containing the typed text, with
                    // quotes doubled as in the other searches.
                    sql = "select AcHeadId,GroupUnderId,GroupName as Name,OB,GroupUnder,CompanyId from vw_Combined_Cust_Emp where GroupName LIKE  '%" + quoteLiteralText(str.toString()) + "%' or Mobile LIKE '%" + quoteLiteralText(str.toString()) + "%' order by GroupUnderId asc";
                } else {
                    sql = "select C_RegId,GroupUnder as GroupUnderId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_RegDate,ContactNo,C_ContactNo,C_Address from C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName  LIKE  '%" + quoteLiteralText(str.toString()) + "%' or ContactNo LIKE '%" + quoteLiteralText(str.toString()) + "%' order by C_RegId asc";
                }

                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);

                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer Name ");
                sdf.setLocation(100, 300);
                sdf.setSize(850, 200);
                sdf.setVisible(true);
                // When a pick is made, the customer is read again by id. The last assignment in
                // the first branch also uses IdValue2 as GroupUnderId, so two entries sharing an
                // AcHeadId under different groups are kept apart.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                        sql = "SELECT CustomerId,CustomerName,customercode,Address1,Address2,Mobile,GroupUnder FROM Customer where CustomerId = '" + sdf.IdValue1 + "'  order by CustomerId asc";
                        sql = "select AcHeadId,GroupUnderId,GroupName as Name,Mobile,OB,GroupUnder,CompanyId from vw_Combined_Cust_Emp where AcHeadId= '" + sdf.IdValue1 + "' and GroupUnderId= '" + sdf.IdValue2 + "'  order by GroupUnderId asc";
                    } else {

                        // Columns are aliased to AcHeadId, Mobile and GroupUnderId so the loop
                        // below reads the same names for both company-type branches.
                        sql = "select C_RegId as AcHeadId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_RegDate,ContactNo,C_ContactNo,C_Address,ContactNo as Mobile,GroupUnder as GroupUnderId from C_Customer where C_RegId= '" + sdf.IdValue1 + "'  order by C_RegId asc ";
                    }
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        {
                            txt_CustomerId.setText(rs.getString("AcHeadId"));
                            txt_CustomerName.setText(rs.getString("Name"));
                            
                            Mobile = rs.getString("Mobile").trim().toString();
                            GroupUnder = rs.getString("GroupUnderId").trim().toString();
                            // The previous balance is loaded at once, so the label and
                            // Prev_Balance are ready before any amount is entered.
                            Customer_PrevBalance(rs.getString("AcHeadId").trim());
                        }

                    }
                    // Focus goes to row 0's Account Head cell so entry can start right after the
                    // customer is chosen.
                    tbl_Payment.editCellAt(0, 3);
                    tbl_Payment.transferFocus();
                    tbl_Payment.changeSelection(0, 3, true, true);
                    tbl_Payment.requestFocusInWindow();
                    tbl_Payment.editCellAt(0, 3);
                    tbl_Payment.transferFocus();
                    tbl_Payment.changeSelection(0, 3, true, true);
                    tbl_Payment.changeSelection(0, 3, false, false);
                    tbl_Payment.editCellAt(0, 3);

                }
                // IdValue1 is set back to "0" whether or not a customer was picked.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {

            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustomerNameKeyPressed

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

            // SetTable_Payment_Reports reads both filter fields itself, so this handler only
            // triggers the refresh.
            SetTable_Payment_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_AcHeadKeyReleased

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

            // Same refresh as for the account-head filter; the name filter and the head filter are
            // always applied together.
            SetTable_Payment_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_NameKeyReleased

    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    private javax.swing.JTabbedPane tab_Payment;
    private javax.swing.JTable tbl_Payment;
    private javax.swing.JTable tbl_Payment_Reports;
    private javax.swing.JTextField txtVoucherId;
    private javax.swing.JTextField txt_AcHead;
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_CustomerName;
    private javax.swing.JTextField txt_Name;
    private javax.swing.JTextField txt_VoucherNo;
    // End of variables declaration//GEN-END:variables

    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Running on its own sets only host and database name here. The constructor then
                // copies these and the user name and password from Global_2 again.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                javax.swing.JFrame f = new javax.swing.JFrame();
                vPayment_Pnl p = new vPayment_Pnl();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });

    }
}
