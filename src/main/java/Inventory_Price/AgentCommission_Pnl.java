/*
 * Swing panel that records commission paid to sales agents per customer and reports on it in two
 * more tabs. On the entry tab the user picks an agent. Enter in a customer cell looks the customer
 * up and works out the commission still owed, from sales lines less earlier payments. Enter in the
 * paid cell fills the row's balance and the footer totals. Save writes the grid as Commission rows
 * under one receipt number; after Edit, a receipt can be loaded by number, then updated or
 * deleted. Queries share the sql fields and the company and financial-year ids in Global_2.
 */
package Inventory_Price;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class AgentCommission_Pnl extends javax.swing.JPanel {
    /**
     * Panel-wide connection. Its stmt runs the lookups, and its connection prepares the inserts,
     * updates and delete. The report loaders and search_VoucherNo_Table open their own DbConn
     * instead.
     */
    DbConn con;

    /**
     * Formats every amount shown or compared here with exactly two decimals and no grouping:
     * 1234.5 becomes 1234.50 and 39 becomes 39.00. Inside Set_CommissionTable a local search
     * dialog named df hides this field.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * ReceiptDate is written with this dd-MM-yyyy pattern on save and update, and search_VoucherNo
     * parses it back with the same pattern, so stored text and pattern must stay in step. The
     * reports compare the same text through SQL Server date style 105, which reads the same
     * day-month-year order.
     */
    private static DateFormat dateformat = new SimpleDateFormat ("dd-MM-yyyy");
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    java.util.Date date = Calendar.getInstance().getTime();
    /**
     * Both stay false and are passed to JTable.changeSelection, so the target cell alone becomes
     * selected, without toggling or extending the current selection.
     */
    boolean toggle = false;
    boolean extend = false;
    /**
     * Shared colour from Global_2, used for panel, viewport, header and tooltip backgrounds.
     */
    Color light_blue = Global_2.light_blue;
    
    boolean ctrl, alt, shift;
    String keyHit;
    String sql, sql1, sql2, sql3, sql4;
    /**
     * Running serial number shared by the entry grid and both reports. Set_CommissionTable sets it
     * to the edited row index plus one. The report loaders count it up per result row and set it
     * back to 1 when done.
     */
    int rowCount = 1;
    
   /**
    * Column indexes of tbl_Commission, in the order the model in initComponents declares them. The
    * key handler and calc_Receipt address cells through these, so any change to the model's
    * columns must change these constants too.
    */
   final int SlNo_Field = 0;
   final int Id_Field = 1;
   final int Name_Field = 2;
   final int CommissionAmount_Field = 3;
   final int PaidAmount_Field = 4;
   final int BalanceAmount_Field = 5;
    
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change;
    String TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance;
    String Narration;
    /**
     * Scratch cells for one grid row in the save and update loops: value is the SlNo, value1 the
     * customer id, and value2 to value4 the commission, paid and balance amounts.
     */
    String value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10;
    
    /**
     * VoucherSaveId is compared against "1", "2" and "3" in update_VoucherTable and Send_SMS to
     * pick the receipt, payment or journal texts. V_Id and V_No take the hidden receipt id and the
     * receipt number before an update or delete. DateVoucher holds the dd-MM-yyyy receipt date
     * being written or loaded.
     */
    String VoucherSaveId, V_No, V_Id, DateVoucher;
    /**
     * GroupUnder is cleared on reset. Message collects the SMS text in Send_SMS, and Mobile is the
     * number Send_SMS sends to; an empty Mobile stops the send.
     */
    String GroupUnder ="", Message = "";
    String Mobile = "";
    /**
     * Results of Calc_Commission: CommissionAmount ends as the two-decimal amount still owed to
     * the agent for one customer, and PaidAmount holds the raw paid total that was subtracted.
     * CustomerId is the last customer picked in the grid.
     */
    String CommissionAmount = "";
    String CustomerId = "", PaidAmount = "";
    
    public AgentCommission_Pnl() {
        // Components are created first, since every later step in the constructor uses the fields
        // initComponents assigns.
        initComponents();
        // Database settings from Global_2 are copied into InfineLib_2 before the DbConn below is
        // created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        con = new DbConn();
        
        // Both id fields stay hidden. They hold the CommissionId of a loaded receipt and the
        // chosen agent's id, which save, update and delete read instead of the visible names.
        txt_ReceiptId.setVisible(false);
        txt_AgentId.setVisible(false);
        // Each picker starts on today and shows and accepts dates in dd-MM-yyyy form.
        date_Receipt.setDate(Calendar.getInstance().getTime());
        date_Receipt.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        
        dtp_rpt2_From.setDate(Calendar.getInstance().getTime());
        dtp_rpt2_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_rpt2_To.setDate(Calendar.getInstance().getTime());
        dtp_rpt2_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
 
        btnToolsTipText();
        Style_Form();
        // Runs while the first tab is selected, so it clears the entry grid and asks voucher_VNo
        // for the next receipt number. The report pickers get their reload listeners only after
        // this.
        btnResetActionPerformed(null);
        // A committed date in any of the four pickers reloads its report through the listener
        // classes near the end of the class.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
        dtp_rpt2_From.addActionListener(new dateReports2_ActionListener());
        dtp_rpt2_To.addActionListener(new dateReports2_ActionListener());
        // Both reports are filled once at start, for a range of today only.
        SetTable_Receipt_Reports();
        SetTable_Receipt_SalesWise_Reports();
    }

    // Doubles single quotes so typed text stays inside an SQL string literal.
    private static String sqlText(String s) {
        // A null passes through unchanged; a'b becomes a''b, which the database reads back as a'b.
        return s == null ? null : s.replace("'", "''");
    }
    
    /**
     * Colours the scroll panes, table headers and panels with the shared light blue and gives the
     * text fields rounded borders. It also sets a 25-pixel row height and 15-point Arial on all
     * three tables.
     */
    private void Style_Form(){
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        
        
        tbl_Commission.getTableHeader().setBackground(light_blue);
        tbl_Commission.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        tbl_Receipt_Reports.getTableHeader().setBackground(light_blue);
        tbl_Receipt_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        tbl_SalesWise_Receipt.getTableHeader().setBackground(light_blue);
        tbl_SalesWise_Receipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        txt_ReceiptId.setBorder(new RoundedCornerBorder());
        txt_ReceiptNo.setBorder(new RoundedCornerBorder());
        
        txt_rpt2_BillNo.setBorder(new RoundedCornerBorder());
        txt_rpt2_CustName.setBorder(new RoundedCornerBorder());
        txt_rpt2_AgentName.setBorder(new RoundedCornerBorder());
        
        txt_AgentId.setBorder(new RoundedCornerBorder());
        txt_AgentName.setBorder(new RoundedCornerBorder());
        
        txt_rpt_AgentName.setBorder(new RoundedCornerBorder());
        txt_rpt_CustName.setBorder(new RoundedCornerBorder());
        
        PanelAcHead2.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        
        jPanel8.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        
        jPanel4.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        
        
        tbl_Commission.setRowHeight(25);
        tbl_Commission.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
        
        tbl_Receipt_Reports.setRowHeight(25);
        tbl_Receipt_Reports.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
        
        tbl_SalesWise_Receipt.setRowHeight(25);
        tbl_SalesWise_Receipt.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
        
    }
    /**
     * Returns the toolbar to new-receipt mode, the reverse of btnEditActionPerformed: Save shows
     * its save icon, Edit is enabled, and Delete and Print are disabled. btnSaveActionPerformed
     * reads btnEdit's enabled state to choose between insert and update, so this state matters
     * beyond looks.
     */
    private void Reset_Btn(){
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        
    }
    
    /**
     * Sets the HTML tooltips and the shared tooltip background. It then strips border, fill, focus
     * ring and opacity from all six toolbar buttons, so only their icons show.
     */
    private void btnToolsTipText() {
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

    // Shows the next receipt number of the financial year.
    private void voucher_VNo() {
        try {
            // ReceiptNo is cast to INT so the maximum is numeric, so 10 beats 9, and COALESCE
            // makes a year with no receipts return 0. The filter is on the financial year only, so
            // numbering runs across companies within a year.
            sql = "SELECT COALESCE(MAX(CAST(ReceiptNo AS INT)), 0) as maxV_No FROM COMMISSION where FinYearId= '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            // An aggregate without GROUP BY returns exactly one row, so this loop body runs once.
            while (rs.next()) {
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));

                int VNo = 1;
                // VNo is fixed at 1. Any maximum of 1 or more yields that maximum plus one (7
                // gives 8), and a maximum of 0 yields 1.
                if (VNo <= maxlblV_No) {
                    txt_ReceiptNo.setText(String.valueOf(maxlblV_No + 1).toString());
                } else {
                    txt_ReceiptNo.setText(String.valueOf(VNo).toString());
                }
            }
        } catch (Exception ex) {
            // A failed query or a non-numeric maximum leaves the receipt number field as it was
            // and only shows the message.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Saves a new receipt with one multi-row INSERT. Q is the INSERT prefix with its column list,
     * from btnSaveActionPerformed. This method appends one placeholder tuple per filled grid row
     * and binds every value as a string in column order. It then runs the statement, prepares the
     * print queries and resets the form, which also fetches the next receipt number.
     */
    private void save_ReceiptTable(String Q){
        try {
            String VNo = txt_ReceiptNo.getText();
            String AgentId = txt_AgentId.getText();
            // The receipt number goes to Global_2.BILL_NO before saving because print_Bill builds
            // its queries from that value.
            Global_2.BILL_NO = VNo;
            String sql2 ="";
            PreparedStatement pst = null;
            List<String> params = new ArrayList<String>();
                // The picked date is stored as dd-MM-yyyy text, and the same string is bound for
                // every row.
                DateVoucher = dateformat.format(date_Receipt.getDate());
                System.out.println(Q);
                    // One value tuple per filled row; the last row of the table is the empty entry row.
                    for (int i = 0; i < tbl_Commission.getRowCount()-1; i++) {
                        // An empty serial or customer cell is stored as an empty string and an
                        // empty amount cell as 0.00, so the statement always gets eleven bound
                        // values per row.
                        if(tbl_Commission.getValueAt(i,0) == null){ value ="";
                        } else { value =  tbl_Commission.getValueAt(i,0).toString();}
                        System.out.println(value);
                        if(tbl_Commission.getValueAt(i,1) == null){ value1 = "";
                        } else { value1 =  tbl_Commission.getValueAt(i,1).toString();}
                        System.out.println(value1);
                        if(tbl_Commission.getValueAt(i,3) == null){ value2 = "0.00";
                        } else { value2 =  tbl_Commission.getValueAt(i,3).toString();}
                        System.out.println(value2); 
                        if(tbl_Commission.getValueAt(i,4) == null){ value3 = "0.00";
                        } else { value3 =  tbl_Commission.getValueAt(i,4).toString();}
                        System.out.println(value3);  
                        if(tbl_Commission.getValueAt(i,5) == null){ value4 = "0.00";
                        } else { value4 =  tbl_Commission.getValueAt(i,5).toString();}
                        System.out.println(value5);
                    	// Each tuple has 11 placeholders plus the literals '0','0' for EditFlag
                    	// and EditUserId, matching the 13 columns of Q. The eleven params.add
                    	// calls below must keep that column order: ReceiptNo, AgentId, CustomerId,
                    	// SlNo, the three amounts, date, UserId, company and financial year.
                    	sql2 = sql2 + "(?,?,?,?,?,?,?,?,'0','0',?,?,?),";
                    	params.add(VNo);
                    	params.add(AgentId);
                    	// value1 (customer id, grid column 1) is added before value (serial,
                    	// column 0) because CustomerId precedes SlNo in the column list.
                    	params.add(value1);
                    	params.add(value);
                    	params.add(value2);
                    	params.add(value3);
                    	params.add(value4);
                    	params.add(DateVoucher);
                    	params.add(String.valueOf(Global_2.USR_ID));
                    	params.add(String.valueOf(Global_2.COM_ID));
                    	params.add(String.valueOf(Global_2.FIN_ID));
                    	System.out.println(sql2);
                    }
                    
                    	// Drops the trailing comma and ends the statement, so two rows give
                    	// (…),(…);. With no filled row sql2 is empty, substring(0, -1) throws, and
                    	// the catch shows the message. btnSaveActionPerformed checks that row 0
                    	// has a customer before calling.
                    	sql2 = sql2.substring(0, sql2.length()-1) + ";";
                   
                    pst = con.connection.prepareStatement(Q + sql2);
                    // JDBC parameters are 1-based, so list entry p goes to placeholder p + 1. Two
                    // grid rows bind 22 parameters.
                    for (int p = 0; p < params.size(); p++) {
                        pst.setString(p + 1, params.get(p));
                    }
                    System.out.println(Q + sql2);
                    System.out.println(pst);
                    pst.execute();
            // print_Bill runs before the reset, while Global_2.BILL_NO still holds this receipt's
            // number.
            print_Bill();
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Saves an edited receipt row by row. Each filled grid row is updated by receipt number,
     * serial, company and financial year, and inserted afresh when no stored row matches.
     * Afterwards it may offer an SMS, prepares the print queries and resets the form. Only serials
     * present in the grid are touched.
     */
    private void update_VoucherTable(String Id,  String No){
        try {
            Global_2.BILL_NO = No;
            String AgentId = txt_AgentId.getText();
            String sql2 ="";
            PreparedStatement pst = null;
            String sql1 = " ";sql = "";
                // The date in the picker replaces the stored one on every row written below.
                DateVoucher = dateformat.format(date_Receipt.getDate());
                    // As in save_ReceiptTable, the last, empty entry row is left out, and empty
                    // cells become an empty string or 0.00.
                    for (int i = 0; i < tbl_Commission.getRowCount()-1; i++) {
                        if(tbl_Commission.getValueAt(i,0) == null){ value ="";
                        } else { value =  tbl_Commission.getValueAt(i,0).toString();}
                        System.out.println(value);
                        if(tbl_Commission.getValueAt(i,1) == null){ value1 = "";
                        } else { value1 =  tbl_Commission.getValueAt(i,1).toString();}
                        System.out.println(value1);
                        if(tbl_Commission.getValueAt(i,3) == null){ value2 = "0.00";
                        } else { value2 =  tbl_Commission.getValueAt(i,3).toString();}
                        System.out.println(value2);
                        if(tbl_Commission.getValueAt(i,4) == null){ value3 = "0.00";
                        } else { value3 =  tbl_Commission.getValueAt(i,4).toString();}
                        System.out.println(value3);                        
                        if(tbl_Commission.getValueAt(i,5) == null){ value4 = "0.00";
                        } else { value4 =  tbl_Commission.getValueAt(i,5).toString();}
                        
                         // EditFlag becomes '1' and EditUserId takes the current user id. The
                         // WHERE part binds No, the row's SlNo, the company and the financial year
                         // as parameters 8 to 11.
                         sql = "UPDATE commission SET AgentId=?,CustomerId=?,CommissionAmount=?,PaidAmount=?,BalanceAmount=?,ReceiptDate=?,EditFlag='1',EditUserId =? where ReceiptNo=?  and  SlNo=? and companyid=? and FinYearID=? ";
                         System.out.println(sql);
                    	 pst = con.connection.prepareStatement(sql);
                    	 pst.setString(1, AgentId);
                    	 pst.setString(2, value1);
                    	 pst.setString(3, value2);
                    	 pst.setString(4, value3);
                    	 pst.setString(5, value4);
                    	 pst.setString(6, DateVoucher);
                    	 pst.setString(7, String.valueOf(Global_2.USR_ID));
                    	 pst.setString(8, No);
                    	 pst.setString(9, value);
                    	 pst.setString(10, String.valueOf(Global_2.COM_ID));
                    	 pst.setString(11, String.valueOf(Global_2.FIN_ID));
                    	// executeUpdate returning 0 means no stored row has this receipt number
                    	// and serial, as with a row added to the grid after loading. The row is
                    	// then inserted with the same column order as save_ReceiptTable and
                    	// EditFlag '0'.
                    	if (pst.executeUpdate() == 0) {
                    	    pst = con.connection.prepareStatement("INSERT INTO Commission(ReceiptNo,AgentId,CustomerId,SlNo,CommissionAmount,PaidAmount,BalanceAmount,ReceiptDate,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES(?,?,?,?,?,?,?,?,'0','0',?,?,?)");
                    	    pst.setString(1, No);
                    	    pst.setString(2, AgentId);
                    	    pst.setString(3, value1);
                    	    pst.setString(4, value);
                    	    pst.setString(5, value2);
                    	    pst.setString(6, value3);
                    	    pst.setString(7, value4);
                    	    pst.setString(8, DateVoucher);
                    	    pst.setString(9, String.valueOf(Global_2.USR_ID));
                    	    pst.setString(10, String.valueOf(Global_2.COM_ID));
                    	    pst.setString(11, String.valueOf(Global_2.FIN_ID));
                    	    pst.execute();
                    	}
                    }

            // The Yes/No SMS prompt depends on VoucherSaveId and on the matching Global_2 switch
            // being above 0: isReceiptSMS with "1", isPaymentSMS with "2", isJournalSMS with "3".
            if(Global_2.isReceiptSMS > 0 && VoucherSaveId=="1"){
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if(SMS_response == JOptionPane.YES_OPTION){
                    Send_SMS();
                }
            }
            else if(Global_2.isPaymentSMS > 0 && VoucherSaveId=="2"){
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if(SMS_response == JOptionPane.YES_OPTION){
                    Send_SMS();
                }
            }
            else if(Global_2.isJournalSMS > 0 && VoucherSaveId=="3"){
                int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if(SMS_response == JOptionPane.YES_OPTION){
                    Send_SMS();
                }            
            }
            
            // BILL_NO was set to No at the top, so the print queries refer to the edited receipt.
            print_Bill();
            btnResetActionPerformed(null);
            sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
   
    /**
     * Handles Enter in a customer-name cell. The typed text opens a customer search, and the pick
     * fills the row with serial, id, name and outstanding commission, with paid and balance
     * starting at 0.00. An empty row is kept at the bottom and the footer totals are recalculated.
     */
    private void Set_CommissionTable() {
        try {
            // The selected cell must hold text; an empty cell makes toString throw, and the catch
            // only shows the message.
            String strSearch = tbl_Commission.getValueAt(tbl_Commission.getSelectedRow(), tbl_Commission.getSelectedColumn()).toString();
            int Col = tbl_Commission.getSelectedColumn();
            int row = tbl_Commission.getSelectedRow();
            // The serial is the row position plus one, so the third row (index 2) gets SlNo 3. The
            // shared rowCount field carries it.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
                strSearch = tbl_Commission.getValueAt(row, Col).toString();
                str.append(strSearch);
                System.out.println(strSearch);

            if (tbl_Commission.getValueAt(row, 1) == null) {
            }
            // Customers match when the name or mobile contains the typed text, within the current
            // company and financial year.
            sql = "select CustomerId as CustomerId,CustomerCode as CustomerCode,CustomerName as CustomerName,Address1+' '+ address2 as Address,Mobile as Mobile from Customer where (CustomerName like '%" + sqlText(strSearch) + "%' or Mobile like '%" + sqlText(strSearch) + "%') and CompanyID = '" + Global_2.COM_ID + "' and FinyearId='" + Global_2.FIN_ID + "'";
            // This df is the search dialog; it hides the DecimalFormat field of the same name
            // inside this method.
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 200);
            df.setSize(500, 150);
            df.setVisible(true);
            // A non-zero IdValue1 counts as a pick, and that id reloads the one customer. IdValue1
            // is set back to "0" once used.
            if (Integer.parseInt(df.IdValue1) != 0) {
                String sql1 = "select CustomerId as CustomerId,CustomerCode as CustomerCode,CustomerName as CustomerName,Address1+' '+ address2 as Address,Mobile as Mobile from Customer where  CustomerId ='" + df.IdValue1 + "' and CompanyID = '" + Global_2.COM_ID + "' and FinyearId='" + Global_2.FIN_ID + "'";
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                while (rs1.next()) {
                    // setValueAt takes value, row, column, so the serial lands in column 0 and the
                    // id and name in columns 1 and 2.
                    tbl_Commission.setValueAt(rowCount, row, 0);
                    tbl_Commission.setValueAt("", row, 1);
                    tbl_Commission.setValueAt(rs1.getString("CustomerId"), row, 1);
                    tbl_Commission.setValueAt(rs1.getString("CustomerName"), row, 2);
                    // CustomerId is read back from the cell, so Calc_Commission gets the id just
                    // written.
                    CustomerId = tbl_Commission.getValueAt(row, 1).toString(); 
                }
                // Calc_Commission uses CustomerId and the hidden agent id, so the agent must be
                // chosen first. Its result in CommissionAmount goes into column 3.
                Calc_Commission(CustomerId);
                tbl_Commission.setValueAt(CommissionAmount, row, 3);
                tbl_Commission.setValueAt("0.00", row, 4);
                tbl_Commission.setValueAt("0.00", row, 5);
            df.IdValue1 = "0";
            } tbl_Commission.requestFocus();

            // Index of the last row. A new empty row is appended only when this row already holds
            // a customer id, so re-picking on an earlier row adds no rows.
            int RowCount = tbl_Commission.getRowCount() - 1;

            // Keep an empty entry row at the end of the table.
            if (tbl_Commission.getValueAt(RowCount, 1) == null) {
            } else {
                String data1 = "";
                // A one-element row is enough, since DefaultTableModel pads each added row with
                // nulls up to its column count.
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Commission.getModel();
                model.addRow(row1);
            }
            // Totals are refreshed here and again by the key handler after this returns.
            calc_Receipt();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    // Commission earned on the customer's sales through the agent, less what has already been paid.
    private void Calc_Commission(String Cust) {
        try {
            // Reset first, so a failure before the first query leaves 0.00 rather than the
            // previous customer's amount.
            CommissionAmount = "0.00";
            
            // Each sales line counts as total plus its two tax amounts (SCGSTRs and SSGSTRs),
            // times its CommissionPerc over 100. The sum covers every line of this customer's
            // sales through the chosen agent in the company and year, rounded to a whole number:
            // 1000 + 90 + 90 at 5 percent gives 59. isnull around SUM turns no matching line into
            // 0.
            sql = "SELECT round(isnull(SUM((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))),0),0) as Total,round(isnull(SUM(((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))*cast(isnull(sd.CommissionPerc,0) as float)/100)),0),0) as CommissionAmount from salesdetails sd "
                    + "inner join item i on i.itemid=sd.itemid "
                    + "inner join sales s on (s.BillNo=sd.BillNo and s.formtype=sd.formtype) WHERE s.partyid='" + Cust + "' and s.agentid='" + txt_AgentId.getText() + "' "
                    + "and s.CompanyID = '" + Global_2.COM_ID + "' and s.FinyearId='" + Global_2.FIN_ID + "' ";
            System.out.println("Calc_Commission"+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                CommissionAmount = rs.getString("CommissionAmount");
            }
            
            // Everything already paid to this agent for this customer, over every saved receipt of
            // the year. isnull makes the total 0 when there is no earlier receipt.
            sql = "SELECT isnull(SUM(cast(isnull(PaidAmount,0) as float)),0) as PaidTotal from commission "
                    + "WHERE customerid='" + Cust + "' and agentid='" + txt_AgentId.getText() + "' "
                    + "and CompanyID = '" + Global_2.COM_ID + "' and FinyearId='" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                PaidAmount = rs.getString("PaidTotal");
            }
            
            // Owed minus paid with two decimals, so 59 and 20 give 39.00 and a customer paid in
            // full shows 0.00. A result below zero is kept as a negative amount.
            CommissionAmount = (df.format(Float.parseFloat(CommissionAmount)-Float.parseFloat(PaidAmount)));
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

   
    
    /**
     * One row's balance is its commission (column 3) less its paid amount (column 4), written to
     * column 5 with two decimals, so 39.00 and 15 give 24.00. Both cells must hold numbers; an
     * empty or non-numeric cell throws to the caller's catch.
     */
    private void calc_Balance(int RowCount){
        float balanceamt = 0;
        balanceamt = Float.parseFloat(tbl_Commission.getValueAt(RowCount,3).toString())-Float.parseFloat(tbl_Commission.getValueAt(RowCount,4).toString());
        tbl_Commission.setValueAt(df.format(balanceamt), RowCount, 5);
        
    }
    
    /**
     * Sums the commission, paid and balance columns over every row but the last, empty entry row,
     * treating empty cells as 0, and writes the three footer labels. A non-numeric cell stops the
     * sum and shows the message, leaving the labels as they were.
     */
    private void calc_Receipt() {
        try {
            float Commission = 0.00f, totalCommission = 0.00f;
            float Paid = 0.00f, totalPaid = 0.00f;
            float Balance = 0.00f, totalBalance = 0.00f;
            
            for (int i = 0; i < tbl_Commission.getRowCount() - 1; i++) {
                // Cells are addressed through the field constants, so a reordered model needs only
                // those constants changed here.
                if (tbl_Commission.getValueAt(i, CommissionAmount_Field) == null) {
                    Commission = 0.00f;
                } else {
                    Commission = Float.parseFloat(tbl_Commission.getValueAt(i, CommissionAmount_Field).toString());
                }
                if (tbl_Commission.getValueAt(i, PaidAmount_Field) == null) {
                    Paid = 0.00f;
                } else {
                    Paid = Float.parseFloat(tbl_Commission.getValueAt(i, PaidAmount_Field).toString());
                }
                if (tbl_Commission.getValueAt(i, BalanceAmount_Field) == null) {
                    Balance = 0.00f;
                } else {
                    Balance = Float.parseFloat(tbl_Commission.getValueAt(i, BalanceAmount_Field).toString());
                }
                
                totalCommission += Commission;
                totalPaid += Paid;
                totalBalance += Balance;
                
                Commission = 0.00f;
                Paid = 0.00f;
                Balance = 0.00f;
            }
            
            lbl_TotalCommission.setText("Total Commission : " + df.format(totalCommission));
            lbl_TotalPaid.setText("Total Paid Amount : " + df.format(totalPaid));
            lbl_TotalBalance.setText("Total Balance : " + df.format(totalBalance));
            
            totalBalance = 0.00f;
            totalPaid = 0.00f;
            totalCommission = 0.00f;
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Prepares printing of receipt Global_2.BILL_NO. It stores in Global_2 the receipt and detail
     * queries on the v_receipt view, the company header query and the default-bank query. It then
     * reads the company's settings row for form type 3 and publishes its LogoPath. If several
     * settings rows match, the last one read wins.
     */
    private void print_Bill() {
        try {
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0;
            String S_FormName = "";
            // The bill number is quoted through sqlText because it is spliced into the stored
            // query text.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration  FROM v_receipt  WHERE V_No='" + sqlText(Global_2.BILL_NO) + "'  "
                    + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";

            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration  FROM v_receipt  WHERE V_No='" + sqlText(Global_2.BILL_NO) + "'  "
                    + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s "
                    + "left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Each setting goes through Integer.parseInt. A null or non-numeric column throws,
                // and the fields after it keep their earlier values while the message shows.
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
     * Clears the entry form to a blank receipt dated today: hidden ids, agent and grid.
     * setRowCount(0) then 1 leaves exactly one empty row. fireTableStructureChanged makes the
     * table rebuild its columns and drop their width settings, so table_Voucher_ColumnWidth runs
     * right after.
     */
    private void Reset_Voucher() {
        date_Receipt.setDate(new java.util.Date());
        txt_ReceiptId.setText("");
        txt_ReceiptNo.setText("");
        
        // setText(null) empties the fields, so getText later returns an empty string, which
        // btnSaveActionPerformed tests for the agent.
        txt_AgentName.setText(null);
        txt_AgentId.setText(null);
        GroupUnder = ""; 
       DefaultTableModel model = (DefaultTableModel) tbl_Commission.getModel();
        model.setRowCount(0);
        model.setRowCount(1);
        model.fireTableStructureChanged();
        table_Voucher_ColumnWidth();
    }

    /**
     * Fixes the serial column at 50 pixels and hides the id column with zero width. It sizes only
     * tbl_Commission, even when a report tab's reset calls it.
     */
    private void table_Voucher_ColumnWidth() {
        try {
            
            tbl_Commission.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Commission.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            // The customer id column stays hidden.
            tbl_Commission.getColumnModel().getColumn(Id_Field).setMinWidth(0);
            tbl_Commission.getColumnModel().getColumn(Id_Field).setMaxWidth(0);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Opens the receipt search for the typed number and, on a pick, loads that receipt: header
     * fields from its rows, then the grid through search_VoucherNo_Table. The dialog runs the
     * shared sql field, which txt_ReceiptNoKeyPressed set to the same query it passes as Q. str is
     * the typed text shown to the dialog.
     */
    private void search_VoucherNo(String Q, String Q1, StringBuilder str) {
        try {
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(500, 150);
            ps.setVisible(true);
            // A non-zero IdValue1 is used as the chosen receipt number.
            if (Integer.parseInt(ps.IdValue1) != 0) {

                System.out.println("ps.IdValue1-" + ps.IdValue1);
                // Inner joins to customer and agent leave out rows whose customer or agent record
                // is missing. sql1 is kept in the field and passed on unchanged to fill the grid.
                sql1 = "Select c.CommissionId as CommissionId,c.ReceiptNo as ReceiptNo,c.SlNo as SlNo,c.CommissionAmount as CommissionAmount,c.PaidAmount as PaidAmount,c.BalanceAmount as BalanceAmount,c.ReceiptDate as ReceiptDate,isnull(cu.customername,'') as CustomerName,isnull(c.CustomerId,'') as CustomerId ,isnull(ca.agentname,'') as AgentName,isnull(ca.agentid,'') as Agentid FROM commission c "
                        + "inner join customer cu on cu.customerid =  c.CustomerId "
                        + "inner join c_agent CA ON CA.agentid=c.agentid WHERE c.ReceiptNo='"+ps.IdValue1+"' AND c.companyid= '" + Global_2.COM_ID + "' and c.FinYearID= '" + Global_2.FIN_ID + "'";
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
                // Every row of the receipt sets the header again, so the last row read decides the
                // hidden CommissionId, agent and date.
                while (rs1.next()) {
                    txt_ReceiptNo.setText("");
                    txt_ReceiptNo.setText(rs1.getString("ReceiptNo"));
                    txt_ReceiptId.setText("");
                    txt_ReceiptId.setText(rs1.getString("CommissionId"));
                    txt_AgentId.setText(rs1.getString("Agentid"));
                    txt_AgentName.setText(rs1.getString("AgentName"));
                    DateVoucher = rs1.getString("ReceiptDate");
                    System.out.println(DateVoucher);
                    // ReceiptDate was written as dd-MM-yyyy text, so the same pattern parses it.
                    // Any other stored form throws ParseException and the catch shows it.
                    java.util.Date V_date = dateformat.parse(DateVoucher);
                    date_Receipt.setDate(V_date);
                    
                }
                // The same query text fills the grid, one line per stored row of the receipt.
                search_VoucherNo_Table(sql1);

                System.out.println(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Replaces the grid with the rows of receipt query Q, each as serial, customer id, customer
     * name and the three amounts, then appends the empty entry row. It runs on its own DbConn
     * rather than the panel's.
     */
    private void search_VoucherNo_Table(String Q) {
        try {
            System.out.println(sql);
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);
            DefaultTableModel dm = (DefaultTableModel) tbl_Commission.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end, so the remaining indexes do not shift during the
            // loop.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("Q"+Q);
            while (rs.next()) {
                Vector row = new Vector(cols);
                // The inner loop adds the same six values once per result column, so the vector
                // holds six times cols entries. addRow trims every row to the model's six columns,
                // which leaves one copy in column order.
                for (int i = 1; i <= cols; i++) {
                        row.addElement(rs.getString("SlNo"));
                        row.addElement(rs.getString("CustomerId"));
                        row.addElement(rs.getString("CustomerName"));
                        row.addElement(rs.getString("CommissionAmount"));
                        row.addElement(rs.getString("PaidAmount"));
                        row.addElement(rs.getString("BalanceAmount")); 
                    }
                dm.addRow(row);
            }       String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
   
/******************* Reports *******************************/    
     
    private void SetTable_Receipt_Reports() {

        // Loads the receipt report: every saved commission row of the company and year with a
        // receipt date in the picked range, optionally narrowed by customer and agent names,
        // numbered from 1. The footer labels come from two separate totals: commission earned on
        // sales dated in the range, and payments with receipt dates in the range. The balance is
        // their difference.
        try {
            // Filter text is quoted through sqlText before it is spliced into LIKE patterns; the
            // emptiness tests below read the raw fields.
            String CustSearch = sqlText(txt_rpt_CustName.getText());
            String AgentSearch = sqlText(txt_rpt_AgentName.getText());
            SimpleDateFormat sql_dF = new SimpleDateFormat("dd-MM-yyyy");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());
            // The range also goes to Global_2.FromDate and ToDate as dd-MM-yyyy text.
            Global_2.FromDate = FromDate;
            Global_2.ToDate = ToDate;
            sql = "Select c.ReceiptNo as ReceiptNo,c.ReceiptDate as ReceiptDate,isnull(ca.agentname,'') as AgentName,isnull(cu.customername,'') as CustomerName,c.CommissionAmount as CommissionAmount,c.PaidAmount as PaidAmount,c.BalanceAmount as BalanceAmount FROM commission c "
                    + "inner join customer cu on cu.customerid =  c.CustomerId "
                    + "inner join c_agent CA ON CA.agentid=c.agentid  ";
            
            // The WHERE clause is built from three pieces: each optional filter ends in 'and', and
            // the fixed company, year and date part closes it. Customer ra with no agent gives:
            // where cu.customername like '%ra%' and c.companyid= ….
            if (!txt_rpt_CustName.getText().isEmpty()) {
                    sql1 = " where cu.customername like '%" + CustSearch + "%' and ";
            } else {
                sql1 = " where ";
            }
            
            if (!txt_rpt_AgentName.getText().isEmpty()) {
                sql2 = " ca.agentname like '%" + AgentSearch + "%' and ";
            } else {
                sql2 = "";
            }
            // ReceiptDate is stored as dd-MM-yyyy text, so it and both range ends go through
            // convert with style 105 to compare as dates. between includes both end days.
            sql3 = " c.companyid= '" + Global_2.COM_ID + "' and c.FinYearID= '" + Global_2.FIN_ID + "' and convert(date, c.ReceiptDate, 105) between convert(date, '" + FromDate + "', 105) and convert(date, '" + ToDate + "', 105)";
            sql = sql + sql1 + sql2 + sql3;

            System.out.println("v_receipt- "+ sql);
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tab_colCcount = dm.getColumnCount();
            // Rows are emptied from the end first; setDataVector below then replaces rows and
            // columns together.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector();

            // Get the column names and add the column name vector
            int columnCount = md.getColumnCount();
            // A leading Slno column goes ahead of the query's columns, shifting them one index
            // right. Commission, paid and balance become columns 5, 6 and 7.
            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is read as a string, so numbers appear as the database renders
                    // them.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector rebuilds the table's columns, which is why table_Reports_ColumnWidth
            // has to run again after it.
            dm.setDataVector(data, columnNames);
            
            float totalAmt = 0.0f, vAmt = 0.0f;
            float totalAmt1 = 0.0f, vAmt1 = 0.0f;
            float totalAmt2 = 0.0f, vAmt2 = 0.0f;
            
            int tbl_RowCount = tbl_Receipt_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Receipt_Reports.getValueAt(i, 5) == null) {
                    totalAmt = 0.0f;
                } else {
                    vAmt = Float.parseFloat(tbl_Receipt_Reports.getValueAt(i, 5).toString());
                    totalAmt += vAmt;
                    vAmt = 0.00f;
                }
                if (tbl_Receipt_Reports.getValueAt(i, 6) == null) {
                    totalAmt1 = 0.0f;
                } else {
                    vAmt1 = Float.parseFloat(tbl_Receipt_Reports.getValueAt(i, 6).toString());
                    totalAmt1 += vAmt1;
                    vAmt1 = 0.00f;
                }
                if (tbl_Receipt_Reports.getValueAt(i, 7) == null) {
                    totalAmt2 = 0.0f;
                } else {
                    vAmt2 = Float.parseFloat(tbl_Receipt_Reports.getValueAt(i, 7).toString());
                    totalAmt2 += vAmt2;
                    vAmt2 = 0.00f;
                }
            } 
            
            table_Reports_ColumnWidth();
            String sum1 = "";String sum2 = "";String sum = "";
            
            
            // Commission earned uses the same per-line formula as Calc_Commission, summed over
            // sales lines joined to their sale. Agent and customer are left-joined so the name
            // filters can apply. The date range here is on the line's inventorydate.
            sql = "SELECT round(isnull(SUM((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))),0),0) as Total,round(isnull(SUM(((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))*cast(isnull(sd.CommissionPerc,0) "
                    + "as float)/100)),0),0) as CommissionAmount from salesdetails sd inner join item i on i.itemid=sd.itemid "
                    + "inner join sales s on (s.BillNo=sd.BillNo and s.formtype=sd.formtype) left join c_agent ca on ca.agentid=s.agentid left join customer c on c.customerid=s.partyid ";
            if (!txt_rpt_CustName.getText().isEmpty()) {
                        sql1 = " where c.customername like '%" + CustSearch + "%' and ";}
                 else {
                        sql1 = " where ";
                    }       
            if (!txt_rpt_AgentName.getText().isEmpty()) {
            sql2 = " ca.agentname like '%" + AgentSearch + "%' and ";
            } else {
            sql2 = "";
            }       sql3 = " sd.companyid= '" + Global_2.COM_ID + "' and sd.FinYearID= '" + Global_2.FIN_ID + "' and convert(date, sd.inventorydate, 105) between convert(date, '" + FromDate + "', 105) and convert(date, '" + ToDate + "', 105)";
            sql = sql + sql1 + sql2 + sql3;      
            System.out.println("commission"+sql);
                rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The query returns a single sum row, whose value is kept in sum1 for the balance.
                sum1 = rs.getString("CommissionAmount");
                lbl_TotalCommissionAmount.setText("Total Commission Amount : " + rs.getString("CommissionAmount") );
            }sql = "";sql1 = "";sql2 = ""; sql3 = "";sql4 = "";
            
                // Paid total sums PaidAmount of commission rows with the same name filters and a
                // receipt date in the range; alias sd here names the commission table.
                sql = "SELECT isnull(SUM(cast(isnull(PaidAmount,0) as float)),0) as PaidTotal from commission sd left join c_agent ca on ca.agentid=sd.agentid left join customer c on c.customerid=sd.customerid ";
                    
                if (!txt_rpt_CustName.getText().isEmpty()) {
                        sql1 = " where c.customername like '%" + CustSearch + "%' and ";}
                 else {
                        sql1 = " where ";
                    }       
            if (!txt_rpt_AgentName.getText().isEmpty()) {
                sql2 = " ca.agentname like '%" + AgentSearch + "%' and ";
            } else {
                sql2 = "";
            }       sql3 = " sd.companyid= '" + Global_2.COM_ID + "' and sd.FinYearID= '" + Global_2.FIN_ID + "' and convert(date, sd.ReceiptDate, 105) between convert(date, '" + FromDate + "', 105) and convert(date, '" + ToDate + "', 105)";
                    sql = sql + sql1 + sql2 + sql3;      
                    rs = con.stmt.executeQuery(sql);
                    System.out.println("paidtotal-"+sql);
                while (rs.next()) {
                    sum2 = rs.getString("PaidTotal");
                    lbl_TotalPaidAmount.setText("Total Paid Amount : " + rs.getString("PaidTotal"));
                }
                // The balance label is earned minus paid with two decimals, so 1250 and 400 give
                // 850.00. If either total never arrived, parseFloat throws and the message starts
                // with Error.
                sum = df.format(Float.parseFloat(sum1)-Float.parseFloat(sum2));
                lbl_TotalBalanceAmount.setText("Total Balance Amount : " + sum);
             
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }
    
    /**
     * Loads the sales-wise report: one row per bill and agent, with the bill's gross total and its
     * commission. It covers sales that have an agent, in the company and year, with line dates in
     * the picked range, optionally narrowed by customer, agent and exact bill number. A footer row
     * carries the sums of both amount columns.
     */
    private void SetTable_Receipt_SalesWise_Reports() {

        try {
            String CustSearch2 = sqlText(txt_rpt2_CustName.getText());
            String AgentSearch2 = sqlText(txt_rpt2_AgentName.getText());
            String BillSearch = sqlText(txt_rpt2_BillNo.getText());
            SimpleDateFormat sql_dF = new SimpleDateFormat("dd-MM-yyyy");
            String FromDate2 = sql_dF.format(dtp_rpt2_From.getDate());
            String ToDate2 = sql_dF.format(dtp_rpt2_To.getDate());
            // max() around bill, agent, date and customer lets those columns appear beside GROUP
            // BY s.AgentId, s.billno. Per line the amount is total plus both taxes, times
            // CommissionPerc over 100, and each sum is rounded to a whole number: 500 + 45 + 45 at
            // 2 percent gives 11.8, shown as 12.
            sql = "select max(s.billno) as BillNo,max(ca.agentname) as AgentName,max(sd.InventoryDate) as SalesDate,max(cu.customername) as CustomerName, round(isnull(SUM((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))),0),0) as Total,round(isnull(SUM(((cast(isnull(sd.total,0) as float)+cast(isnull(sd.SCGSTRs,0) as float)+cast(isnull(sd.SSGSTRs,0) as float))*isnull(sd.CommissionPerc,0)"
                    + "/100)),0),0) as CommissionAmount from salesdetails sd inner join sales s on (s.billno=sd.billno and s.formtype=sd.formtype) inner join item i on i.itemid=sd.itemid left join c_agent ca on ca.agentid=s.agentid left join customer cu on cu.customerid=s.partyid  ";
            if (!txt_rpt2_CustName.getText().isEmpty()) {
                        sql1 = " where cu.customername like '%" + CustSearch2 + "%' and ";}
                 else {
                        sql1 = " where ";
                    }       
            if (!txt_rpt2_AgentName.getText().isEmpty()) {
            sql2 = " ca.agentname like '%" + AgentSearch2 + "%' and ";
            } else {
            sql2 = "";
            }
            // The bill filter is an exact match, unlike the LIKE name filters.
            if (!txt_rpt2_BillNo.getText().isEmpty()) {
            sql3 = " s.billno = '" + BillSearch + "' and ";
            } else {
            sql3 = "";
            }sql4 = "s.AgentId!='' AND s.companyid= '" + Global_2.COM_ID + "' and s.FinYearID= '" + Global_2.FIN_ID + "' and convert(date, sd.InventoryDate, 105) between convert(date, '" + FromDate2 + "', 105) and convert(date, '" + ToDate2 + "', 105)  GROUP BY s.AgentId,s.billno";
            sql = sql + sql1 + sql2 + sql3 + sql4;

            System.out.println("v_receipt- "+ sql);
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            System.out.println("fgjfgjf");
            DefaultTableModel dm1 = (DefaultTableModel) tbl_SalesWise_Receipt.getModel();
            int tbl_rowCount = dm1.getRowCount();
            int tab_colCcount = dm1.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm1.removeRow(i);
            }

            ResultSetMetaData md1 = rs.getMetaData();
            int cols = md1.getColumnCount();

            Vector columnNames = new Vector();

            // Get the column names and add the column name vector
            int columnCount = md1.getColumnCount();
            // As in the receipt report, Slno is prepended, which puts Total at column 5 and
            // CommissionAmount at column 6.
            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md1.getColumnName(column));
            }

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm1.setDataVector(data, columnNames);
            
            float totalAmt = 0.0f, vAmt = 0.0f;
            float totalAmt1 = 0.0f, vAmt1 = 0.0f;
            float totalAmt2 = 0.0f, vAmt2 = 0.0f;
            
            int tbl_RowCount = tbl_SalesWise_Receipt.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_SalesWise_Receipt.getValueAt(i, 5) == null) {
                    totalAmt = 0.0f;
                } else {
                    vAmt = Float.parseFloat(tbl_SalesWise_Receipt.getValueAt(i, 5).toString());
                    totalAmt += vAmt;
                    vAmt = 0.00f;
                }
                if (tbl_SalesWise_Receipt.getValueAt(i, 6) == null) {
                    totalAmt1 = 0.0f;
                } else {
                    vAmt1 = Float.parseFloat(tbl_SalesWise_Receipt.getValueAt(i, 6).toString());
                    totalAmt1 += vAmt1;
                    vAmt1 = 0.00f;
                }
            }dm1.addRow(new Object[]{"-", "-", "-", "-", "Total-" ,df.format(totalAmt), df.format(totalAmt1)}); 
         
            // table_Reports_ColumnWidth sizes and aligns tbl_Receipt_Reports only.
            table_Reports_ColumnWidth();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }
    
    /**
     * Fixes Slno at 50 pixels and the receipt number and date columns at 90. It centres those
     * three and right-aligns amount columns 5 to 7 through InfineLib_2. It expects the receipt
     * report's eight columns; with fewer, getColumn throws and the message shows.
     */
    private void table_Reports_ColumnWidth() {
        try {
            
            tbl_Receipt_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Receipt_Reports.getColumnModel().getColumn(0).setMaxWidth(50);
            
            tbl_Receipt_Reports.getColumnModel().getColumn(1).setMinWidth(90);
            tbl_Receipt_Reports.getColumnModel().getColumn(1).setMaxWidth(90); 
            
            tbl_Receipt_Reports.getColumnModel().getColumn(2).setMinWidth(90);
            tbl_Receipt_Reports.getColumnModel().getColumn(2).setMaxWidth(90); 
            
            
            InfineLib_2.tbl_Align_Column_Center(tbl_Receipt_Reports, 0);
            InfineLib_2.tbl_Align_Column_Center(tbl_Receipt_Reports, 1);
            InfineLib_2.tbl_Align_Column_Center(tbl_Receipt_Reports, 2);

          InfineLib_2.tbl_Align_Column_Right(tbl_Receipt_Reports, 5);
          InfineLib_2.tbl_Align_Column_Right(tbl_Receipt_Reports, 6);
          InfineLib_2.tbl_Align_Column_Right(tbl_Receipt_Reports, 7);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Reloads the receipt report whenever either of its date pickers fires an action, which
     * JXDatePicker does when a date is committed.
     */
    class dateReports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            SetTable_Receipt_Reports();
        }
    }
    
    /**
     * Reloads the sales-wise report the same way from its two pickers.
     */
    class dateReports2_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            SetTable_Receipt_SalesWise_Reports();
        }
    }
    
    /**
     * Builds and sends a text message about the saved voucher. It checks internet access first. It
     * then points Global_2.print_Sales and print_Salesdetails at the receipt, payment or journal
     * view for Global_2.BILL_NO, by VoucherSaveId. Finally it lists each voucher line and the
     * running balance and sends the text to Mobile with the Global_2 key and sender id.
     */
    private void Send_SMS(){
        try {
            String Voucher = "";
       
        // Check internet access before sending.
        try {
            // Any exception while connecting counts as no internet and stops the send, while a
            // response other than 200 does not. The con here is a local HttpURLConnection that
            // hides the DbConn field until this block ends.
            URL url = new URL("http://www.google.com");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.connect();
            if (con.getResponseCode() == 200) {
                System.out.println("Connection established!!");

            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if(VoucherSaveId=="1")
        { Voucher = "Receipt";
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        }
        else if(VoucherSaveId=="2")
        {
            Voucher = "Payment";
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_payment  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_payment.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_payment  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_payment.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        }
        else if(VoucherSaveId=="3")
        {
            Voucher = "Journal";
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_journal  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_journal.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_journal  WHERE V_No='" + Global_2.BILL_NO + "'  "
            + "and v_journal.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
        }
       
            Message = "";
            float Amt = 0.00f;
            // Each row adds its voucher number, date and amount on separate lines, and its amount
            // to Amt.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Sales);
            while(rs.next()){
                Message = Message + Voucher + " No: " + rs.getString("V_No") + " \n";
                Message = Message + rs.getString("V_Date") + " \n";
                Message = Message + "Rs: " + rs.getString("V_Amt") + " \n";
                Amt = Amt + Float.valueOf(rs.getString("V_Amt").toString());
            } Message = Message + "Prev Balance: " + Global_2.Prev_Balance + " \n";
            // Current balance is the previous balance from Global_2 plus all amounts, so 100 with
            // lines of 50 and 25 gives 175.00. Prev_Balance must hold a number, or Float.valueOf
            // throws to the catch.
            float Balance = Float.valueOf(Global_2.Prev_Balance) + Amt;
            Message = Message + "Current Balance: " + df.format(Balance) + " \n";
            // An empty or null Mobile stops before sending, with an error dialog.
            if(Mobile == null || Mobile.isEmpty())
            { JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE); }
            else { 
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
            // Prev_Balance goes back to 0 only after a send, so a stopped attempt keeps it for the
            // next one.
            Global_2.Prev_Balance = "0";    
            }
        
    } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
       
    // Creates the components, table models, listeners and layouts of the form.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tab_Commission = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Commission = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        date_Receipt = new org.jdesktop.swingx.JXDatePicker();
        txt_ReceiptId = new javax.swing.JTextField();
        txt_ReceiptNo = new javax.swing.JTextField();
        jPanel12 = new javax.swing.JPanel();
        lbl_TotalCommission = new javax.swing.JLabel();
        lbl_TotalBalance = new javax.swing.JLabel();
        lbl_TotalPaid = new javax.swing.JLabel();
        lbl_CustomerName = new javax.swing.JLabel();
        txt_AgentName = new javax.swing.JTextField();
        txt_AgentId = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        dtp_v_Rpt_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel19 = new javax.swing.JLabel();
        dtp_v_Rpt_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel20 = new javax.swing.JLabel();
        txt_rpt_CustName = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txt_rpt_AgentName = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Receipt_Reports = new javax.swing.JTable();
        jPanel8 = new javax.swing.JPanel();
        lbl_TotalCommissionAmount = new javax.swing.JLabel();
        lbl_TotalPaidAmount = new javax.swing.JLabel();
        lbl_TotalBalanceAmount = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        txt_rpt2_BillNo = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        txt_rpt2_CustName = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        txt_rpt2_AgentName = new javax.swing.JTextField();
        dtp_rpt2_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        dtp_rpt2_To = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_SalesWise_Receipt = new javax.swing.JTable();
        PanelAcHead2 = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport_ = new javax.swing.JButton();

        // The grid starts with one empty row, the entry row that every loop here leaves out.
        // Column order must match SlNo_Field to BalanceAmount_Field.
        tbl_Commission.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "CustomerId", "CustomerName", "CommissionAmount", "PaidAmount", "BalanceAmount"
            }
        ) {
            // Only CustomerName (2) and PaidAmount (4) accept typing; serial, id, commission and
            // balance are filled by code.
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Enter on key release drives the customer search and the paid-to-balance step in
        // tbl_CommissionKeyReleased.
        tbl_Commission.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_CommissionKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_CommissionKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Commission);

        jLabel1.setText("Receipt No");

        date_Receipt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                date_ReceiptKeyReleased(evt);
            }
        });

        // Enter here searches receipts; the field is editable only after Edit.
        txt_ReceiptNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ReceiptNoKeyPressed(evt);
            }
        });

        lbl_TotalCommission.setText("Total Commission : 0.00   ");

        lbl_TotalBalance.setText("Total Balance : 0.00");

        lbl_TotalPaid.setText("Total Paid Amount : 0.00");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_TotalCommission, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_TotalPaid, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(140, 140, 140)
                .addComponent(lbl_TotalBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 149, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel12Layout.createSequentialGroup()
                .addContainerGap(24, Short.MAX_VALUE)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_TotalCommission)
                    .addComponent(lbl_TotalBalance)
                    .addComponent(lbl_TotalPaid))
                .addGap(19, 19, 19))
        );

        lbl_CustomerName.setText("Agent Name");

        // Enter here searches agents by the typed name or mobile.
        txt_AgentName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_AgentNameKeyPressed(evt);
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
                        .addComponent(txt_ReceiptNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(41, 41, 41)
                        .addComponent(lbl_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, 84, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_AgentId, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(date_Receipt, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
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
                    .addComponent(txt_ReceiptNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(date_Receipt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustomerName)
                    .addComponent(txt_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AgentId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Tab titles, padding spaces included, are compared as exact text in the toolbar handlers,
        // so renaming a tab changes which branch those handlers take.
        tab_Commission.addTab("   Agent Commission   ", jPanel1);

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel19.setText("To");

        // This listener's handler is empty; the reload for this picker comes from the
        // dateReports_ActionListener the constructor adds.
        dtp_v_Rpt_From.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_v_Rpt_FromActionPerformed(evt);
            }
        });

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel20.setText("From");

        // Every key release in either filter field reruns the whole receipt report query.
        txt_rpt_CustName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_CustNameKeyReleased(evt);
            }
        });

        jLabel2.setText("Cust Name");

        jLabel3.setText("Agent Name");

        txt_rpt_AgentName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_AgentNameKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(21, 21, 21)
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                    .addComponent(txt_rpt_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(txt_rpt_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model; setDataVector in SetTable_Receipt_Reports replaces its rows and
        // column names on the first load.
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
        tbl_Receipt_Reports.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
        jScrollPane3.setViewportView(tbl_Receipt_Reports);

        jPanel8.setMaximumSize(new java.awt.Dimension(32767, 100));

        lbl_TotalCommissionAmount.setText("Total Commission Amount : 0.00");

        lbl_TotalPaidAmount.setText("Total Paid Amount : 0.00");

        lbl_TotalBalanceAmount.setText("Total Balance Amount : 0.00");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_TotalCommissionAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(100, 100, 100)
                .addComponent(lbl_TotalPaidAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(100, 100, 100)
                .addComponent(lbl_TotalBalanceAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_TotalPaidAmount, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_TotalCommissionAmount, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_TotalBalanceAmount, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel8, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane3)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, 39, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 407, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Title compared by the Reset, Print and Export handlers.
        tab_Commission.addTab("   Reports   ", jPanel2);

        // Every key release in the bill, customer or agent filter reruns the sales-wise query.
        txt_rpt2_BillNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt2_BillNoKeyReleased(evt);
            }
        });

        jLabel4.setText("Bill No");

        jLabel5.setText("Customer Name");

        txt_rpt2_CustName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt2_CustNameKeyReleased(evt);
            }
        });

        jLabel6.setText("Agent Name ");

        txt_rpt2_AgentName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt2_AgentNameKeyReleased(evt);
            }
        });

        dtp_rpt2_From.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_rpt2_FromActionPerformed(evt);
            }
        });

        jLabel21.setText("From");

        jLabel22.setText("To");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt2_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt2_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt2_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel21, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_rpt2_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel22)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_rpt2_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt2_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(txt_rpt2_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txt_rpt2_AgentName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel21)
                    .addComponent(dtp_rpt2_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel22)
                    .addComponent(dtp_rpt2_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        tbl_SalesWise_Receipt.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_SalesWise_Receipt);

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 402, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(45, Short.MAX_VALUE))
        );

        // Title compared by btnResetActionPerformed to reset and reload this report.
        tab_Commission.addTab("   Sales Wise Report   ", jPanel3);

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
        // Delete and Print start disabled; btnEditActionPerformed enables them and Reset_Btn
        // disables them again.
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
                    .addComponent(tab_Commission, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Commission)
                .addGap(26, 26, 26))
        );
    }
    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {
        btnSaveActionPerformed(null);
    }

    /**
     * Acts only on the commission tab and needs a chosen agent and a customer in the first row.
     * The path follows the toolbar state. Edit still enabled with no loaded receipt id means a new
     * receipt, and Edit disabled with a loaded id means an update. Any other combination, such as
     * Edit pressed with no receipt loaded, does nothing.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Agent Commission   ")) {
                if (txt_AgentId.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(this, "Please choose Agent....");
                    txt_AgentName.requestFocus();
                } else if (tbl_Commission.getValueAt(0, 1) == null) {
                    JOptionPane.showMessageDialog(this, "Please choose Customer....");
                    // Puts the cursor in the first customer-name cell, ready for a name and Enter.
                    tbl_Commission.editCellAt(0, 2);
                    tbl_Commission.transferFocus();
                    tbl_Commission.changeSelection(0, 2, toggle, extend);
                } else {

                    // A new receipt is saved; a receipt opened through Edit is updated.
                    if ((btnEdit.isEnabled()) && (txt_ReceiptId.getText().isEmpty())) {
                        int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Save_response == JOptionPane.YES_OPTION) {
                                // Prefix only; save_ReceiptTable appends the VALUES tuples and
                                // binds their parameters.
                                sql = "INSERT INTO Commission(ReceiptNo,AgentId,CustomerId,SlNo,CommissionAmount,PaidAmount,BalanceAmount,ReceiptDate,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES";
                                save_ReceiptTable(sql);
                                sql = "";
                            System.out.println("12345d");
                        }
                    } else if ((!btnEdit.isEnabled()) && (!txt_ReceiptId.getText().isEmpty())) {
                            int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                            if (Update_response == JOptionPane.YES_OPTION) {
                                // V_Id and V_No are kept in the shared fields as well as passed
                                // on.
                                V_Id = txt_ReceiptId.getText();
                                V_No = txt_ReceiptNo.getText();

                                System.out.println("V_Id" + V_Id + ",V_No" + V_No);
                                update_VoucherTable(V_Id, V_No);
                            }
                        }System.out.println("A/c Head");
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Switches to edit mode: Save shows the update icon, Edit is disabled, and Delete and Print
     * are enabled. The receipt number becomes editable, so Enter in it can load a receipt.
     * Reset_Btn, run by btnResetActionPerformed, undoes this.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
        
            txt_ReceiptNo.setEditable(true);
            
            if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Agent Commission   ")) {
                txt_ReceiptNo.setEditable(true);
                txt_ReceiptNo.requestFocus();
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
     * Resets the tab in view. On the commission tab it empties the grid, clears the form and
     * fetches the next receipt number. On a report tab it sets both dates to today, clears the
     * filters and reloads. Toolbar mode, footer labels, header styling, row height and font are
     * reset whatever the tab.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();
            if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Agent Commission   ")) {
                txt_ReceiptNo.setEditable(false);
                DefaultTableModel model = (DefaultTableModel) tbl_Commission.getModel();
                // setRowCount(0) then 1 leaves a single empty entry row, and the structure event
                // rebuilds the columns, hence the width call after it.
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
                table_Voucher_ColumnWidth();
                Reset_Voucher();
                // Runs last, so the number shown follows any receipt just saved or deleted.
                voucher_VNo();
            } 

            else if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Reports   ")) {
                dtp_v_Rpt_From.setDate(new Date());
                dtp_v_Rpt_To.setDate(new Date());
                txt_rpt_AgentName.setText("");
                txt_rpt_CustName.setText("");
                DefaultTableModel model = (DefaultTableModel) tbl_Receipt_Reports.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
                // table_Voucher_ColumnWidth touches only the commission grid; this report's widths
                // come from SetTable_Receipt_Reports on reload.
                table_Voucher_ColumnWidth();
                SetTable_Receipt_Reports();
            } 
            else if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Sales Wise Report   ")) {
                dtp_rpt2_From.setDate(new Date());
                dtp_rpt2_To.setDate(new Date());
                txt_rpt2_BillNo.setText("");
                txt_rpt2_CustName.setText("");
                txt_rpt2_AgentName.setText("");
                DefaultTableModel model = (DefaultTableModel) tbl_SalesWise_Receipt.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
                table_Voucher_ColumnWidth();
                SetTable_Receipt_SalesWise_Reports();
            }
            
            lbl_TotalBalance.setText("Total Balance : 0.00");
            lbl_TotalPaid.setText("Total Paid Amount : 0.00");
            lbl_TotalCommission.setText("Total Commission : 0.00   ");
            
            // Header styling from InfineLib_2 is applied again to all three tables on every reset.
            InfineLib_2.setNewTableHead(tbl_Commission);
            InfineLib_2.HeaderRenderer_Align(tbl_Commission);
            InfineLib_2.setNewTableHead(tbl_Receipt_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Receipt_Reports);
            InfineLib_2.setNewTableHead(tbl_SalesWise_Receipt);
            InfineLib_2.HeaderRenderer_Align(tbl_SalesWise_Receipt);
            
            
            tbl_Commission.setRowHeight(25);
            tbl_Commission.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
        
            tbl_Receipt_Reports.setRowHeight(25);
            tbl_Receipt_Reports.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
            
            tbl_SalesWise_Receipt.setRowHeight(25);
            tbl_SalesWise_Receipt.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 15));
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Deletes every stored row of the receipt number in the current company and year, after a Yes,
     * then resets the form. It acts only on the commission tab, in edit mode, with a receipt
     * loaded.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
           if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Agent Commission   ")) {
               V_Id = txt_ReceiptId.getText();
               V_No = txt_ReceiptNo.getText();
                if ((!btnEdit.isEnabled()) && (!txt_ReceiptId.getText().isEmpty())) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                      if (Delete_response == JOptionPane.YES_OPTION) {
                            // Rows are matched by receipt number, not by the hidden id, so all
                            // customers on the receipt are removed together.
                            sql = "DELETE FROM commission where ReceiptNo=?  and companyid=? and FinYearID=? ";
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
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
                if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Receipt   ")) {
                    Global_2.BILL_NO = txt_ReceiptNo.getText();
                print_Bill();
                }
                else if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Reports   ")) {
                    // Copy the report table into the shared print array.
                    Global_2.rowSize = tbl_Receipt_Reports.getRowCount();
                    // Copies every cell of the receipt report as text into Global_2.arr, sized
                    // rows by columns, with the row count in Global_2.rowSize. An empty cell makes
                    // toString throw and the catch shows the message, leaving arr partly filled.
                    int columnSize = tbl_Receipt_Reports.getColumnCount();
                    System.out.println("Row" + Global_2.rowSize + "co=" + columnSize);
                    Global_2.arr = null;
                    Global_2.arr = new String[Global_2.rowSize][columnSize];
                    System.out.println("arr");
                    for (int i = 0; i < Global_2.rowSize; i++) {
                        System.out.println("Global.rowSize-");
                        for (int j = 0; j < columnSize; j++) {
                            String v = tbl_Receipt_Reports.getValueAt(i, j).toString();
                            System.out.println("v" + v);
                            Global_2.arr[i][j] = tbl_Receipt_Reports.getValueAt(i, j).toString();
                        }
                    }
                }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Only on the Reports tab: writes the receipt report to Receipt_Reports.xls, a relative path
     * resolved against the working directory, and opens it. Other tabs do nothing.
     */
    private void btnExport_ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
                if (tab_Commission.getTitleAt(tab_Commission.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Receipt_Reports.xls");
                System.out.println(file);
                exp.exportTable(tbl_Receipt_Reports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
                }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void tbl_CommissionKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_Commission.getSelectedRow();
            int col = tbl_Commission.getSelectedColumn();
            boolean toggle = false;
            boolean extend = false;
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        }  
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Drives row entry by Enter. In the customer-name column it runs the customer search and
     * totals, then moves to the paid cell of the same row. In the paid column it fills the balance
     * and totals, then moves to the name cell of the next row. row and col are the selection at
     * the moment of release.
     */
    private void tbl_CommissionKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_Commission.getSelectedRow();
            int col = tbl_Commission.getSelectedColumn();
            boolean toggle = false;
            boolean extend = false;
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (col == Name_Field) {
                Set_CommissionTable();
                calc_Receipt();
                // editCellAt, transferFocus and changeSelection together open the target cell for
                // typing and move the highlight to it.
                tbl_Commission.editCellAt(row, PaidAmount_Field);
                tbl_Commission.transferFocus();
                tbl_Commission.changeSelection(row, PaidAmount_Field, toggle, extend);
            }
            else if (col == PaidAmount_Field){
                calc_Balance(row);
                calc_Receipt();
                tbl_Commission.editCellAt(row + 1, Name_Field);
                tbl_Commission.transferFocus();
                tbl_Commission.changeSelection(row + 1, Name_Field, toggle, extend);
            }
            
        }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void date_ReceiptKeyReleased(java.awt.event.KeyEvent evt) {
    }

    /**
     * On Enter, searches receipts whose number contains the typed text, so 1 finds 1, 10 and 21,
     * one line per receipt with its amounts summed. The pick goes to search_VoucherNo.
     */
    private void txt_ReceiptNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ReceiptNo.getText();
                str.append(strSearch);
                strSearch = "";

            // sql is set here because search_VoucherNo gives the dialog the sql field, not its Q
            // argument.
            sql = "Select max(c.ReceiptNo) as ReceiptNo,max(c.ReceiptDate) as ReceiptDate,max(isnull(ca.agentname,'')) as AgentName,sum(cast(c.CommissionAmount as float)) as CommissionAmount,sum(cast(c.PaidAmount as float)) as PaidAmount,sum(cast(c.BalanceAmount as float)) as BalanceAmount FROM commission c "
                    + "inner join customer cu on cu.customerid =c.CustomerId "
                    + "inner join c_agent CA ON CA.agentid=c.agentid WHERE c.ReceiptNo LIKE '%" + sqlText(str.toString()) + "%' AND c.companyid= '" + Global_2.COM_ID + "' and c.FinYearID= '" + Global_2.FIN_ID + "' GROUP BY c.ReceiptNo";

            System.out.println(sql);
            search_VoucherNo(sql, null, str);
            System.out.println("ertertE");
        }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * On Enter, searches agents whose name or mobile contains the typed text. It loads the picked
     * agent for the current company and year into the hidden id and the name field, then moves the
     * cursor to the first customer-name cell.
     */
    private void txt_AgentNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_AgentName.getText();
            str.append(strSearch);
            strSearch = "";
            // The search list has no company or year filter; only the pick query below applies
            // them.
            sql = "select CA.AgentId as AgentId,CA.AgentCode as AgentCode,CA.AgentName as AgentName,CA.Address1 as Address1,CA.MobileNo as MobileNo from C_Agent CA where CA.AgentName LIKE  '%" + sqlText(str.toString()) + "%' or CA.MobileNo LIKE '%" + sqlText(str.toString()) + "%' order by CA.AgentId asc";
            System.out.println(sql);
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(str.toString(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Customer Name ");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 150);
            sdf.setVisible(true); 
        // A non-zero IdValue1 is the picked agent id. If the company and year filter finds no row,
        // both fields keep their earlier text.
        if (Integer.parseInt(sdf.IdValue1) != 0) { 
                sql = "select CA.AgentId as AgentId,CA.AgentCode as AgentCode,CA.AgentName as AgentName,CA.Address1 as Address1,CA.MobileNo as MobileNo from C_Agent CA where CA.AgentId='" + sdf.IdValue1 + "' and CompanyID = '" +Global_2.COM_ID + "' and FinyearId='" +Global_2.FIN_ID + "'  ";
                System.out.println(sql);
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                        txt_AgentId.setText(rs.getString("AgentId"));
                        txt_AgentName.setText(rs.getString("AgentName"));
                }

                // The cursor goes to row 0, column 2, the first customer-name cell.
                tbl_Commission.editCellAt(0, 2);
                tbl_Commission.transferFocus();
                tbl_Commission.changeSelection(0, 2, false, false);
        }
        sdf.IdValue1 = "0";
        }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Reloads the receipt report on each key release, filtered by the customer name as typed.
     */
    private void txt_rpt_CustNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {
                SetTable_Receipt_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reloads the receipt report on each key release, filtered by the agent name as typed.
     */
    private void txt_rpt_AgentNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {
                SetTable_Receipt_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void dtp_v_Rpt_FromActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void dtp_rpt2_FromActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Each key release in a sales-wise filter field reloads that report with the current text.
     */
    private void txt_rpt2_CustNameKeyReleased(java.awt.event.KeyEvent evt) {
        SetTable_Receipt_SalesWise_Reports();
    }

    private void txt_rpt2_AgentNameKeyReleased(java.awt.event.KeyEvent evt) {
        SetTable_Receipt_SalesWise_Reports();
    }

    private void txt_rpt2_BillNoKeyReleased(java.awt.event.KeyEvent evt) {
        SetTable_Receipt_SalesWise_Reports();
    }

    
    /**
     * Starts the panel alone in a 1085 by 530 frame on the event thread. Only host and database
     * name are set here; the constructor copies the rest from Global_2.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                AgentCommission_Pnl p = new AgentCommission_Pnl();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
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
    private org.jdesktop.swingx.JXDatePicker date_Receipt;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt2_From;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt2_To;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_To;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JLabel lbl_CustomerName;
    private javax.swing.JLabel lbl_TotalBalance;
    private javax.swing.JLabel lbl_TotalBalanceAmount;
    private javax.swing.JLabel lbl_TotalCommission;
    private javax.swing.JLabel lbl_TotalCommissionAmount;
    private javax.swing.JLabel lbl_TotalPaid;
    private javax.swing.JLabel lbl_TotalPaidAmount;
    /**
     * Its tab titles are compared as text by the toolbar handlers.
     */
    private javax.swing.JTabbedPane tab_Commission;
    private javax.swing.JTable tbl_Commission;
    private javax.swing.JTable tbl_Receipt_Reports;
    private javax.swing.JTable tbl_SalesWise_Receipt;
    /**
     * Hidden; holds the AgentId of the chosen agent, which Calc_Commission and both save paths
     * read.
     */
    private javax.swing.JTextField txt_AgentId;
    private javax.swing.JTextField txt_AgentName;
    /**
     * Hidden; empty for a new receipt and the loaded CommissionId otherwise, which decides insert
     * or update in btnSaveActionPerformed.
     */
    private javax.swing.JTextField txt_ReceiptId;
    private javax.swing.JTextField txt_ReceiptNo;
    private javax.swing.JTextField txt_rpt2_AgentName;
    private javax.swing.JTextField txt_rpt2_BillNo;
    private javax.swing.JTextField txt_rpt2_CustName;
    private javax.swing.JTextField txt_rpt_AgentName;
    private javax.swing.JTextField txt_rpt_CustName;
}
