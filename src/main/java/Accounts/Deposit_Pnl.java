/*
 * Runs a bank deposit screen as a Swing panel with two tabs: one to enter, look up, update, delete
 * and print a deposit voucher, and one to list vouchers between two dates. A voucher is the set of
 * account-head rows in tbl_Contra plus the cash counts in tbl_Denomination. Saving writes one
 * v_contra row per table row with T_Type '1' and one Denomination_Data row per count with
 * ContraType '1', then prints through BankContra_HalfA4 and resets the form. New-versus-edit mode
 * lives in two controls: btnEdit being enabled and txtContraId being empty; the search, save,
 * update and delete handlers all read that pair. Many methods share mutable fields (sql, Query,
 * value to value10, rowCount, con) and Global_2 statics such as BILL_NO, COM_ID and FIN_ID, so the
 * order of calls inside each handler matters.
 */
package Accounts;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import VelviRel.BankContra_HalfA4;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.table.DatePickerCellEditor;

/**
 * Keeps all form state in instance fields; most handlers read the text fields and table models
 * directly instead of taking parameters, so a method's result often depends on what an earlier
 * method left in sql, value or rowCount.
 */
public class Deposit_Pnl extends javax.swing.JPanel {

    // declaration of variable
    DecimalFormat df = new DecimalFormat("#############0.00");
    /**
     * Static date formats are shared by every instance of the panel; SimpleDateFormat keeps
     * internal state, so they are only safe to call from one thread at a time, here the event
     * thread.
     */
    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * dd-MM-yyyy is the text form stored in V_Date, checkDate and CB_Date; search_Contra_No parses
     * V_Date with it, update and save format dates with it, and the table's date picker editors
     * are built from it.
     */
    private static DateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Matches the text that Date.toString() produces, so save_Contra_Table can parse a cell
     * holding a Date object's string form and rewrite it as dd-MM-yyyy; a cell holding any other
     * text makes parse throw and the save stops in its catch.
     */
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    Date date = Calendar.getInstance().getTime();
    /**
     * One renderer instance that Set_Contra_Table calls directly for its side effect of writing
     * true into empty Clear/Bounce cells.
     */
    CheckboxCellRenderer chkb = new CheckboxCellRenderer();
    /**
     * Shared connection; search_ContraNo_Table and search_ContraNo_Denomination_Table replace it
     * with a new DbConn, so statements issued after a search run on the newer connection.
     */
    DbConn con;

    /**
     * Copied from Global_2 when the panel is built; a later change to Global_2.light_blue does not
     * recolor this panel.
     */
    Color light_blue = Global_2.light_blue;

    boolean ctrl = false;
    boolean alt = false;
    boolean shift = false;
    String keyHit;

    // column indexes of the contra table
    final int SlNo_Field = 0;
    /**
     * Id_Field and GUnder_Field are sized to zero width in table_Contra_ColumnWidth, so each row
     * carries the account head id and group id in the model without showing them.
     */
    final int Id_Field = 1;
    final int GUnder_Field = 2;
    final int Name_Field = 3;
    final int Amount_Field = 4;
    /**
     * The Cr/Dr cell is set to "0" when a voucher is loaded, and neither save nor update writes it
     * to the database.
     */
    final int CrDr_Field = 5;
    final int Narration_Field = 6;
    final int checkNo_Field = 7;
    /**
     * checkDate_Field and CBDate_Field receive a date picker cell editor each time the table is
     * clicked, so their cells can hold Date objects rather than text.
     */
    final int checkDate_Field = 8;
    /**
     * The model declares Boolean for this column, which makes JTable draw and edit it as a check
     * box.
     */
    final int CB_Field = 9;
    final int CBDate_Field = 10;

    String PartyId;
    String PartyName;
    String BillNo;
    String PreBalance;
    String Cash;
    String Change;
    String TaxTotal;
    String RoudOff;
    String AddDiscount;
    String GrandTotal;
    String NetTotal;
    String Balance;

    String Narration;
    /**
     * Scratch values overwritten for each row by the save, update and denomination loops; after a
     * loop they still hold the last row's values, and value is passed to the renderer call in
     * Set_Contra_Table.
     */
    String value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10;
    String DateVoucher, DateContra;
    String VoucherTypeId;
    String VoucherTypeName;
    String VoucherSaveId = "1";
    String Voucher_Name;
    String VoucherType_Rpt_Id = "1";
    String V_Table_Name;
    String V_Id, V_No;
    /**
     * Used two ways: Set_Contra_Table sets it to the selected row plus one as a serial number, and
     * SetTable_Reports numbers report rows starting from its current value and then puts it back
     * to 1.
     */
    int rowCount = 1;
    int currentRow = 0;
    /**
     * sql is shared by many methods and is often reassigned between being built and being used, so
     * read it just before use rather than relying on an earlier value.
     */
    String sql, sql1, Query, Query1;
    String BillTypeId, BillTypeName;
    String value8_checkDate;
    String value10_CBDate;
    String Message = "";
    String Mobile = "";
    float txtTotal = 0.0f;
    float txtTax_Total = 0.0f;
    float txt_NetTotal = 0.0f;
    float txt_GrandTotal = 0.0f;
    float txtDisc = 0.0f;
    float t_GrandTotal;
    /**
     * Both stay false so every changeSelection call selects one cell and clears any previous
     * selection.
     */
    boolean toggle = false;
    boolean extend = false;
    TableColumn Voucher_Combo;
    TableColumn Contra_Combo;

    /*
     * method name:Deposit_Pnl()
     * return type: nil
     * purpose: To design and view the screen
     */
    public Deposit_Pnl() {
        // Components must exist before the lines below set their dates, visibility and styles.
        initComponents();
        // Connection settings are copied into the library's static fields before the first DbConn
        // below is created.
        InfineLib.InfineLib_2.localhost = Global_2.localhost;
        InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib.InfineLib_2.DUName = Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // The picker displays dd-MM-yyyy, the same pattern the save and update paths use when they
        // format this date for storage.
        date_Contra.setDate(Calendar.getInstance().getTime());
        date_Contra.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        // Both report ends start at today, so the first report lists only today's deposits.
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        // The voucher number stays read-only until Edit makes it editable so Enter can search for
        // an existing voucher.
        txt_ContraNo.setEditable(false);
        // These hidden fields hold the row id, bank id and customer id picked through the
        // searches; save, update and delete read them back, and an empty txtContraId marks a new
        // voucher.
        txtContra_BnkId.setVisible(false);
        txtContraId.setVisible(false);
        txt_Contra_CustId.setVisible(false);

        // Widths are set here and again after every table reset, because each reset rebuilds the
        // columns.
        table_Contra_ColumnWidth();
        Style_Form();
        btnToolsTipText();
        // Calling the reset handler with null sets up a blank voucher: next voucher number, one
        // empty row, denomination rows from the master table and today's report.
        btnResetActionPerformed(null);
        // The listeners are attached after the reset; Reset_Contra loads the first report itself,
        // so no listener is needed for it.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
        // Header styling is applied once per table; set_Denomination_Table applies it again to
        // tbl_Denomination after refilling it.
        InfineLib.InfineLib_2.setNewTableHead(tbl_Contra);
        InfineLib.InfineLib_2.HeaderRenderer_Align(tbl_Contra);
        InfineLib.InfineLib_2.setNewTableHead(tbl_Denomination);
        InfineLib.InfineLib_2.HeaderRenderer_Align(tbl_Denomination);
        InfineLib.InfineLib_2.setNewTableHead(tbl_Voucher_Reports);
        InfineLib.InfineLib_2.HeaderRenderer_Align(tbl_Voucher_Reports);

    }

    /*
     * class name:dateReports_ActionListener
     * purpose: To reload the report when a report date changes
     */
    class dateReports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // SetTable_Reports reads both pickers on each call, so a change to either end reloads
            // the whole range.
            SetTable_Reports();
        }
    }

    /*
     * method name:Style_Form()
     * return type: nil
     * purpose: To design the style of various components in the screen
     */
    private void Style_Form() {

        // Headers and scroll pane viewports share the light blue so the empty area below the rows
        // matches the header.
        tbl_Contra.getTableHeader().setBackground(light_blue);
        tbl_Contra.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Voucher_Reports.getTableHeader().setBackground(light_blue);
        tbl_Voucher_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane5.getViewport().setBackground(light_blue);
        jScrollPane5.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Denomination.getTableHeader().setBackground(light_blue);
        tbl_Denomination.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        // The hidden id fields get rounded borders too; they only show if their visibility is
        // turned back on.
        txtContraId.setBorder(new RoundedCornerBorder());
        txt_ContraNo.setBorder(new RoundedCornerBorder());
        txtContra_BnkId.setBorder(new RoundedCornerBorder());
        txt_C_BankName.setBorder(new RoundedCornerBorder());
        txt_Contra_CustName.setBorder(new RoundedCornerBorder());

        // The voucher number is centered and both total labels right-aligned so the figures line
        // up.
        txt_ContraNo.setHorizontalAlignment(JTextField.CENTER);
        lbl_Contra_Total.setHorizontalAlignment(JTextField.RIGHT);
        lbl_Deno_Total.setHorizontalAlignment(JTextField.RIGHT);
        PanelAcHead2.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel10.setBackground(light_blue);
    }

    /*
     * method name:btnToolsTipText()
     * return type: nil
     * purpose: To set the tool tips
     */
    private void btnToolsTipText() {
        //To change tool tip text color
        UIManager.put("ToolTip.background", light_blue);
        // Swing renders tooltip text that starts with <html> as HTML, which gives these tooltips
        // their color and bold face.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        //To change tool tip text
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport_.setToolTipText("Export to Excel");

        // Remove Borders For All Icons
        btnSave.setBorderPainted(false);
        // Each icon button has its border, fill, focus ring and opacity turned off so only the
        // image shows.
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

    /*
     * method name:table_Contra_ColumnWidth()
     * return type: nil
     * purpose: To set the column width
     */
    private void table_Contra_ColumnWidth() {
        try {
            // Equal minimum and maximum pin a column's width; 0 and 0 hide the Id and GroupUnder
            // columns while their values stay in the model, and the name column has only a minimum
            // so it takes any spare width.
            tbl_Contra.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);
            tbl_Contra.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);
            tbl_Contra.getColumnModel().getColumn(Id_Field).setMinWidth(0);
            tbl_Contra.getColumnModel().getColumn(Id_Field).setMaxWidth(0);
            tbl_Contra.getColumnModel().getColumn(GUnder_Field).setMinWidth(0);
            tbl_Contra.getColumnModel().getColumn(GUnder_Field).setMaxWidth(0);
            tbl_Contra.getColumnModel().getColumn(Name_Field).setMinWidth(150);
            tbl_Contra.getColumnModel().getColumn(Amount_Field).setMinWidth(80);
            tbl_Contra.getColumnModel().getColumn(Amount_Field).setMaxWidth(80);
            tbl_Contra.getColumnModel().getColumn(CrDr_Field).setMinWidth(40);
            tbl_Contra.getColumnModel().getColumn(CrDr_Field).setMaxWidth(40);

        } catch (Exception ex) {
            // Any failure here, such as a column index beyond the model, is shown in a dialog and
            // the remaining widths are not applied.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

// <editor-fold defaultstate="collapsed" desc="Reset Values and Buttons">
    /*
     * method name:Reset_Btn()
     * return type: nil
     * purpose: To reset the buttons and the values in every field
     */
    private void Reset_Btn() {
        // Puts the buttons back in new-voucher mode; btnEdit enabled together with an empty
        // txtContraId is what btnSaveActionPerformed checks to choose an insert over an update.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);

        // Reset_Contra clears the fields and computes the next voucher number, so the button state
        // and the number change together.
        Reset_Contra();

    }

    /*
     * method name:Contra_Voucher_VNo()
     * return type: nil
     * purpose: For auto increment of vouchers
     */
    //To Generate V_No
    private void Contra_Voucher_VNo() {

        try {
            // COALESCE turns an empty result into 0, so the first deposit for this company and
            // financial year still gets a number; the maximum is taken only over T_Type '1' rows.
            sql = "SELECT    COALESCE(MAX(V_No), 0) as maxV_No FROM v_contra where T_Type ='1' "
                    + "and CompanyId='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);

            // The aggregate query returns one row, so the loop body runs once.
            while (rs.next()) {

                // Example: a stored maximum of 41 gives 42; a maximum of 0 fails the VNo <= max
                // test and the number becomes 1.
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));
                int VNo = 1;
                if (VNo <= maxlblV_No) {
                    txt_ContraNo.setText(String.valueOf(maxlblV_No + 1).toString());
                } else {
                    txt_ContraNo.setText(String.valueOf(VNo).toString());

                }

            }
        } catch (Exception ex) {
            // If the query fails the number field stays empty as Reset_Contra left it.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:search_Contra_No(String Q,String ContraType,StringBuilder str)
     * return type: nil
     * purpose: For searching Contra Number
     */
    private void search_Contra_No(String Q, String ContraType, StringBuilder str) {
        try {

            // The caller's query is stored in the shared sql field and handed with the typed text
            // to the search dialog, which lists the matches.
            sql = Q;
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(850, 200);
            // The chosen row is read from IdValue1 and IdValue2 as soon as setVisible returns.
            ps.setVisible(true);
            // IdValue1 carries the chosen v_contra row Id; 0 skips loading, and text that is not a
            // whole number makes parseInt throw into the catch.
            if (Integer.parseInt(ps.IdValue1) != 0) {
                // Clears the fields, totals and contra rows before loading so nothing from the
                // previous voucher remains.
                Reset_Table_Bank();
                // Bank and customer are found through the chosen row's Id (IdValue1), while the
                // voucher rows below are found through the voucher number (IdValue2).
                String sqlBank = "select c.BankId ,b.BankName  from v_contra c inner JOIN bank b ON b.BankId = c.BankId WHERE c.Id='" + ps.IdValue1 + "' AND c.T_Type= '1' AND c.companyid = '" + Global_2.COM_ID + "' and c.FinYearId= '" + Global_2.FIN_ID + "'";
                System.out.println("sqlBank" + sqlBank);
                ResultSet rs_Bank = con.stmt.executeQuery(sqlBank);
                while (rs_Bank.next()) {
                    txtContra_BnkId.setText("");
                    txt_C_BankName.setText("");
                    txtContra_BnkId.setText(rs_Bank.getString("BankId"));
                    txt_C_BankName.setText(rs_Bank.getString("BankName"));
                }

                // Com_Type_Id 11 or 25 takes the customer from C_Customer with the name built from
                // three parts; other values take it from Customer.
                if (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25) {
                    sql = "select cu.C_RegId as CustomerId,cu.C_FirstName+' '+cu.C_MiddleName+' '+cu.C_LastName as CustomerName "
                            + " From v_contra c inner JOIN C_Customer cu on cu.C_RegId=c.CustomerId where c.Id='" + ps.IdValue1 + "' AND c.T_Type= '1' AND c.companyid = '" + Global_2.COM_ID + "'";
                } else {
                    sql = "SELECT c.CustomerId,cu.CustomerName FROM v_contra c inner JOIN Customer cu on cu.CustomerId=c.CustomerId where c.Id='" + ps.IdValue1 + "' AND c.T_Type= '1' AND c.companyid = '" + Global_2.COM_ID + "'";
                }
                System.out.println("Customer " + sql);
                ResultSet rs_Cust = con.stmt.executeQuery(sql);
                while (rs_Cust.next()) {
                    txt_Contra_CustId.setText("");
                    txt_Contra_CustName.setText("");
                    txt_Contra_CustId.setText(rs_Cust.getString("CustomerId"));
                    txt_Contra_CustName.setText(rs_Cust.getString("CustomerName"));
                }
                // Only the first matching row is read, for the Id, voucher number and date that
                // all rows of one voucher share.
                String sql3 = "SELECT Id,V_No,AcHead,V_Amt,T_Type,BankId,V_SlNo,V_Narration,AcHeadId,GroupUnder,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date FROM v_contra where  V_No='" + ps.IdValue2 + "' AND T_Type= '1' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                System.out.println("v_contra " + sql3);
                ResultSet rs2 = con.stmt.executeQuery(sql3);
                if (rs2.next()) {
                    txt_ContraNo.setText("");
                    txtContraId.setText("");
                    txt_ContraNo.setText(rs2.getString("V_No"));
                    // Setting txtContraId marks a loaded voucher; together with a disabled btnEdit
                    // it sends Save to update_Contra_Table and enables Delete.
                    txtContraId.setText(rs2.getString("Id"));
                    DateContra = rs2.getString("V_Date");
                    // V_Date is expected as dd-MM-yyyy text; any other form makes parse throw and
                    // the load stops in the catch with the fields half filled.
                    Date V_C_date = dateformat.parse(DateContra);
                    date_Contra.setDate(V_C_date);
                }

                // The same row query is rebuilt and passed on so search_ContraNo_Table can fill
                // one table row per stored row.
                sql = "SELECT Id,V_No,AcHead,V_Amt,T_Type,BankId,V_SlNo,V_Narration,AcHeadId,GroupUnder,"
                        + "checkNo,checkDate,Clear_Bounce,CB_Date,V_Date FROM v_contra where  V_No='" + ps.IdValue2 + "' AND T_Type= '1' "
                        + " and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "' ";
                System.out.println(sql);

                search_ContraNo_Table(sql);
                // Denomination rows are fetched by voucher number and ContraType, not by row Id.
                search_ContraNo_Denomination_Table(ps.IdValue2, ContraType);
                // Clearing sql keeps the query from being reused by a later method that reads the
                // shared field.
                sql = "";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:search_ContraNo_Table(String Q)
     * return type: nil
     * purpose: To fill the contra table with the rows of the searched voucher
     */
    private void search_ContraNo_Table(String Q) {
        try {
            System.out.println(sql);
            // A new DbConn replaces the shared field; the later statements of this panel use this
            // connection.
            con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);
            DefaultTableModel dm = (DefaultTableModel) tbl_Contra.getModel();
            // To remove previously added rows
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("Q= " + cols);

            while (rs.next()) {
                // The column count only sets the Vector's starting capacity; the row gets exactly
                // the eleven elements added below.
                Vector row = new Vector(cols);
                // The order of the added elements must follow SlNo_Field through CBDate_Field,
                // since every other method reads cells by those indexes.
                row.addElement(rs.getString("V_SlNo"));
                row.addElement(rs.getString("AcHeadId"));
                row.addElement(rs.getString("GroupUnder"));
                row.addElement(rs.getString("AcHead"));
                row.addElement(rs.getString("V_Amt"));
                row.addElement("0");
                row.addElement(rs.getString("V_Narration"));
                row.addElement(rs.getString("checkNo"));
                row.addElement(rs.getString("checkDate"));
                // Clear_Bounce text "1" after trimming becomes true and anything else false; a
                // NULL column gives a null string and toString throws, stopping the load.
                if (rs.getString("Clear_Bounce").toString().trim().matches("1")) {
                    row.addElement(Boolean.valueOf(true));
                    System.out.println("true = " + rs.getString("Clear_Bounce"));
                } else {
                    row.addElement(Boolean.valueOf(false));
                    System.out.println("false = " + rs.getString("Clear_Bounce"));
                }
                System.out.println("last = " + rs.getString("Clear_Bounce"));
                row.addElement(rs.getString("CB_Date"));
                System.out.println("row " + row);
                dm.addRow(row);
            }
            // A trailing blank row is added for new input; the save and update loops stop at
            // getRowCount() - 1, so it is not written.
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /*
     * method name:search_ContraNo_Denomination_Table(String Q,String ContraType)
     * return type: nil
     * purpose: To fill the denomination table of the searched voucher
     */
    private void search_ContraNo_Denomination_Table(String Q, String ContraType) {
        try {

            // Q here is a voucher number, not a query; rows come back ordered by Id.
            sql = "SELECT Id,V_No,Rs,Nos,Total  FROM Denomination_Data where V_No='" + Q + "' and ContraType='" + ContraType + "' order by Id";
            System.out.println(sql);
            // Another new connection replaces the shared field, as in search_ContraNo_Table.
            con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Denomination.getModel();
            // To remove previously added rows
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("Q= " + cols);
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Rows are rebuilt in the same five-cell layout that set_Denomination_Table uses:
                // value, "X", count, "=", total.
                row.addElement(rs.getString("Rs").toString());
                row.addElement("X");
                row.addElement(rs.getString("Nos"));
                row.addElement("=");
                row.addElement(rs.getString("Total"));

                // lbl_Deno_Total is not recomputed here; it keeps the "0.00" set by
                // Reset_Table_Bank until a key is released in the denomination table.
                dm.addRow(row);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /*
     * method name:Reset_Table_Bank()
     * return type: nil
     * purpose: To reset the bank table
     */
    private void Reset_Table_Bank() {
        try {

            // Only the voucher side is cleared; the report dates and the denomination rows are
            // left as they are.
            date_Contra.setDate(new Date());

            txtContraId.setText("");
            txt_ContraNo.setText("");
            txtContra_BnkId.setText("");
            txt_C_BankName.setText("");
            txt_Contra_CustId.setText("");
            txt_Contra_CustName.setText("");
            lbl_Contra_Total.setText("0.00");
            lbl_Deno_Total.setText("0.00");

            DefaultTableModel model = (DefaultTableModel) tbl_Contra.getModel();
            // Setting the count to 0 and then to 1 leaves a single row whose cells are all null,
            // ready for a new account head.
            model.setRowCount(0);
            model.setRowCount(1);
            // fireTableStructureChanged makes the table recreate its columns from the model, which
            // drops the custom widths, so they are applied again right after.
            model.fireTableStructureChanged();
            table_Contra_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:Reset_Contra()
     * return type: nil
     * purpose: To reset the values of the contra fields
     */
    private void Reset_Contra() {

        // Clears the voucher header fields and totals but leaves the table rows to the caller.
        date_Contra.setDate(new Date());

        txtContraId.setText("");
        txt_ContraNo.setText("");
        txtContra_BnkId.setText("");
        txt_C_BankName.setText("");
        txt_Contra_CustId.setText("");
        txt_Contra_CustName.setText("");
        lbl_Contra_Total.setText("0.00");
        lbl_Deno_Total.setText("0.00");
        // The report range is reset to today as well, and SetTable_Reports below reloads the
        // report for it.
        dtp_v_Rpt_To.setDate(new Date());
        dtp_v_Rpt_From.setDate(new Date());
        // The next voucher number is computed after the fields are cleared so it lands in the
        // empty number field.
        Contra_Voucher_VNo();
        SetTable_Reports();
    }

    /*
     * method name:save_Contra_Table()
     * return type: nil
     * purpose: To save the values into Contra table
     */
    private void save_Contra_Table() {
        try {

            String VNo;
            // Global_2.BILL_NO is set first because print_BankConta builds its print queries from
            // it after the insert.
            Global_2.BILL_NO = VNo = txt_ContraNo.getText();
            String Contra_BnkId = txtContra_BnkId.getText();
            String bnk_CustId = txt_Contra_CustId.getText();

            System.out.println(VNo);

            String sql2 = "";
            List<String> params = new ArrayList<>();
            PreparedStatement pst = null;
            // One multi-row INSERT is built: Query holds the column list and sql2 gets one group
            // of placeholders per table row.
            Query = "INSERT INTO  v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,"
                    + "V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,"
                    + "EditUserId,UserId,companyid,FinYearID) VALUES";

            // The voucher date is stored as dd-MM-yyyy text, the form search_Contra_No parses
            // back.
            DateContra = dateformat.format(date_Contra.getDate());
            System.out.println(Query);
            // The last row is skipped because the table keeps a blank entry row at the end.
            for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {

                // Columns 0 to 4 are read with toString, so a null serial number, id, group, name
                // or amount throws and ends the save before any SQL runs.
                value = tbl_Contra.getValueAt(i, 0).toString();
                System.out.println(value);
                value1 = tbl_Contra.getValueAt(i, 1).toString();
                System.out.println(value1);
                value2 = tbl_Contra.getValueAt(i, 2).toString();
                value3 = tbl_Contra.getValueAt(i, 3).toString();
                System.out.println(value2);
                value4 = tbl_Contra.getValueAt(i, 4).toString();
                System.out.println(value3);
                if (tbl_Contra.getValueAt(i, 5) == null) {
                    value5 = "Nill";
                } else {
                    value5 = tbl_Contra.getValueAt(i, 5).toString();
                }
                System.out.println(value4);
                // A missing narration is stored as the text "Nill" and a missing cheque number as
                // a single space.
                if (tbl_Contra.getValueAt(i, 6) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Contra.getValueAt(i, 6).toString();
                }
                if (tbl_Contra.getValueAt(i, 7) == null) {
                    value7 = " ";
                } else {
                    value7 = tbl_Contra.getValueAt(i, 7).toString();
                }
                // A null cheque date stays "Nill"; otherwise the cell's toString text is parsed
                // with formatter and rewritten as dd-MM-yyyy, which works for Date objects written
                // by the date picker editor.
                if (tbl_Contra.getValueAt(i, 8) == null) {
                    value8 = "Nill";
                } else {
                    value8_checkDate = tbl_Contra.getValueAt(i, 8).toString();
                    System.out.println(value8_checkDate);
                    Date date_temp = null;
                    date_temp = formatter.parse(value8_checkDate);
                    value8 = dateformat.format(date_temp);
                    System.out.println(value7);
                }
                // Boolean.toString returns the literal "false", so an unchecked box stores "0" and
                // a checked one "1"; a null cell throws on toString.
                if ((tbl_Contra.getValueAt(i, 9).toString()) == "false") {
                    value9 = "0";
                } else {
                    value9 = "1";
                }
                // CB_Date is handled like the cheque date: null becomes "Nill", a Date becomes
                // dd-MM-yyyy.
                if (tbl_Contra.getValueAt(i, 10) == null) {
                    value10 = "Nill";
                } else {
                    value10_CBDate = tbl_Contra.getValueAt(i, 10).toString();
                    Date date1_temp = null;
                    date1_temp = formatter.parse(value10_CBDate);
                    value10 = dateformat.format(date1_temp);

                }

                // row values are bound as parameters
                sql2 = sql2 + "(?,'1',?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?),";
                // Parameters follow the placeholders: V_No, then T_Type is the literal '1',
                // BankId, CustomerId, V_SlNo, AcHeadId, GroupUnder, AcHead, V_Amt, V_Narration,
                // checkNo, checkDate, Clear_Bounce, CB_Date, V_Date, PartyID (the customer id
                // again), literal '0' for EditFlag and EditUserId, then UserId, companyid and
                // FinYearID; that is 18 per row, so two rows bind 36.
                Collections.addAll(params, VNo, Contra_BnkId, bnk_CustId, value, value1, value2, value3, value4,
                        value6, value7, value8, value9, value10, DateContra, bnk_CustId,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
            }

            // The trailing comma is replaced by a semicolon; with no data rows sql2 is empty and
            // substring(0, -1) throws, so nothing is inserted.
            sql2 = sql2.substring(0, sql2.length() - 1) + ";";

            // Every value, including amounts and ids, is bound as a string with setString.
            pst = con.connection.prepareStatement(Query + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }

            System.out.println(Query + sql2);
            pst.execute();
            // Save_Denomination_Data catches its own errors, so a failure there still lets
            // printing and the reset go ahead after the v_contra rows are written.
            Save_Denomination_Data();
            print_BankConta();
            // The reset also computes the next voucher number, which now counts the voucher just
            // saved.
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    /*
     * method name:update_Contra_Table()
     * return type: nil
     * purpose: To update the values in Contra table
     */
    private void update_Contra_Table() {

        try {

            // The update matches stored rows by voucher number and serial number rather than by
            // this Id.
            String ID = txtContraId.getText();
            String ContraVNo;
            // BILL_NO is set for print_BankConta, which runs after the rows are updated.
            Global_2.BILL_NO = ContraVNo = txt_ContraNo.getText();
            String Contra_BnkId = txtContra_BnkId.getText();
            String bnk_CustId = txt_Contra_CustId.getText();
            System.out.println(ContraVNo);

            String sql2 = "";
            PreparedStatement pst = null;

            DateContra = dateformat.format(date_Contra.getDate());
            System.out.println(DateContra);
            // As in save, the trailing blank entry row is not written.
            for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {

                value = tbl_Contra.getValueAt(i, 0).toString();
                System.out.println(value);

                value1 = tbl_Contra.getValueAt(i, 1).toString();
                System.out.println(value1);

                value2 = tbl_Contra.getValueAt(i, 2).toString();
                value3 = tbl_Contra.getValueAt(i, 3).toString();
                System.out.println(value2);

                value4 = tbl_Contra.getValueAt(i, 4).toString();
                if (tbl_Contra.getValueAt(i, 5) == null) {
                    value5 = "Nill";
                } else {
                    value5 = tbl_Contra.getValueAt(i, 5).toString();
                }

                System.out.println(value4);
                if (tbl_Contra.getValueAt(i, 6) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Contra.getValueAt(i, 6).toString();
                }

                if (tbl_Contra.getValueAt(i, 7) == null) {
                    value7 = " ";
                } else {

                    value7 = tbl_Contra.getValueAt(i, 7).toString();
                }
                if (tbl_Contra.getValueAt(i, 8) == null) {
                    value8 = "Nill";
                } else {
                    // Unlike save, a Date object placed by the date picker editor is formatted
                    // directly, and any other value is stored as its text unchanged.
                    value8 = tbl_Contra.getValueAt(i, 8) instanceof Date ? dateformat.format((Date) tbl_Contra.getValueAt(i, 8)) : tbl_Contra.getValueAt(i, 8).toString();

                }
                if ((tbl_Contra.getValueAt(i, 9).toString()) == "false") {
                    value9 = "0";
                } else {
                    value9 = "1";
                }

                if (tbl_Contra.getValueAt(i, 10) == null) {
                    value10 = "Nill";
                } else {
                    value10 = tbl_Contra.getValueAt(i, 10) instanceof Date ? dateformat.format((Date) tbl_Contra.getValueAt(i, 10)) : tbl_Contra.getValueAt(i, 10).toString();

                }

                System.out.println(value5);

                System.out.println(sql2);
                // One UPDATE per row, keyed by voucher number, T_Type '1', serial number, company
                // and year; EditFlag is set to '1' on each updated row.
                sql2 = "UPDATE v_contra SET BankId=?,AcHeadId=?,"
                        + "GroupUnder=?,AcHead=?,"
                        + "V_Amt=?,V_Narration=?,checkNo=?,"
                        + "checkDate=?,Clear_Bounce=?,CB_Date=?,"
                        + "V_Date=?,PartyID=?,CustomerId=?,"
                        + "EditFlag='1',EditUserId =? where V_No=? "
                        + "and T_Type='1' and   V_SlNo=? "
                        + "and companyid=? and FinYearID=? ";
                // Order must match the placeholders: BankId, AcHeadId, GroupUnder, AcHead, V_Amt,
                // V_Narration, checkNo, checkDate, Clear_Bounce, CB_Date, V_Date, PartyID,
                // CustomerId (both the customer id), EditUserId, then the key values V_No, V_SlNo,
                // companyid and FinYearID.
                String[] params = {Contra_BnkId, value1, value2, value3, value4, value6, value7, value8, value9,
                    value10, DateContra, bnk_CustId, bnk_CustId, String.valueOf(Global_2.USR_ID), ContraVNo, value,
                    String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};

                System.out.println("v_contra Update : "+sql2);
                pst = con.connection.prepareStatement(sql2);
                for (int p = 0; p < params.length; p++) {
                    pst.setString(p + 1, params[p]);
                }
                // When no stored row has this serial number the row was added during editing and
                // is inserted with the same layout as save; stored rows missing from the table
                // stay in v_contra.
                if (pst.executeUpdate() == 0) {
                    pst = con.connection.prepareStatement("INSERT INTO  v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,"
                            + "V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,"
                            + "EditUserId,UserId,companyid,FinYearID) VALUES (?,'1',?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?)");
                    String[] insParams = {ContraVNo, Contra_BnkId, bnk_CustId, value, value1, value2, value3, value4, value6, value7,
                        value8, value9, value10, DateContra, bnk_CustId, String.valueOf(Global_2.USR_ID),
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (int p = 0; p < insParams.length; p++) {
                        pst.setString(p + 1, insParams[p]);
                    }
                    pst.execute();
                }
            }

            // Denomination rows are updated after all contra rows, then the voucher is printed and
            // the form reset.
            Update_Denomination_Data();
            print_BankConta();
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /*
     * method name:Set_Contra_Table()
     * return type: nil
     * purpose: To fill the selected row with the chosen account head
     */
    private void Set_Contra_Table() {
        try {

            // The selected cell's value is read with toString, so a null cell throws and the
            // method ends in its catch before any search.
            String V = tbl_Contra.getValueAt(tbl_Contra.getSelectedRow(), tbl_Contra.getSelectedColumn()).toString();
            int col = tbl_Contra.getSelectedColumn();
            int row = tbl_Contra.getSelectedRow();
            // The serial number is the one-based row position, so row index 2 gets serial 3.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_Contra.getValueAt(tbl_Contra.getSelectedRow(), tbl_Contra.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            if (tbl_Contra.getSelectedColumn() == Name_Field) {
                // Typed text is matched anywhere in GroupName with its quotes doubled by
                // sqlLiteral; GroupIds 1 to 35 and heads whose Ac_Type is not '1' are left out.
                sql = "SELECT GroupId ,GroupUnder ,GroupName,OpeningBalance,Finyearid,GroupCode FROM accounthead where GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupName LIKE '%" + sqlLiteral(str.toString()) + "%' AND Ac_Type='1'  ";
                System.out.println("sql" + sql);
                // This local df shadows the DecimalFormat field inside the block; the field is
                // used again once the block ends.
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(850, 200);
                df.setVisible(true);

                // A non-zero IdValue1 is the chosen GroupId, and its head is fetched again to fill
                // the hidden columns.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    String sql1 = "SELECT GroupId ,GroupName,GroupCode,GroupUnder ,OpeningBalance,CrDr , CompanyId FROM accounthead where GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupId ='" + df.IdValue1 + "' AND Ac_Type='1' ";

                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {

                        // The serial number is stored as an Integer, while loaded rows hold it as
                        // text; both are written through toString.
                        tbl_Contra.setValueAt(rowCount, row, SlNo_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupId"), row, Id_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupUnder"), row, GUnder_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupName"), row, Name_Field);
                        // The amount starts at "0.00" so Calc_ContraTable and the save check find
                        // a number.
                        tbl_Contra.setValueAt("0.00", row, Amount_Field);

                    }
                }
                tbl_Contra.requestFocus();
                // Editing moves straight to the amount cell of the same row.
                tbl_Contra.editCellAt(row, Amount_Field);

            }
            // If the last row now has an account id, a blank row is appended so an empty entry row
            // stays at the end for the save and update loops to skip.
            int RowCount = tbl_Contra.getRowCount() - 1;
            if (tbl_Contra.getValueAt(RowCount, Id_Field) != null) {

                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Contra.getModel();
                model.addRow(row1);
                // The renderer is called directly for its side effect: every null Clear/Bounce
                // cell, including the new blank row, is set to true.
                chkb.getTableCellRendererComponent(tbl_Contra, value, true, true, RowCount, CB_Field);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:print_BankConta()
     * return type: nil
     * purpose: To print bank contra table
     */
    private void print_BankConta() {
        try {
            // Print setup is passed through Global_2 statics: the form name and four query strings
            // are set here before BankContra_HalfA4 is created.
            Global_2.FormName = "DEPOSIT";
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0;
            String S_FormName = "";

            // The detail query selects the voucher by BILL_NO, so callers must set BILL_NO before
            // calling this method.
            Global_2.print_Salesdetails = "SELECT V_No ,V_Date ,AcHead,V_Amt,T_Type,V_Narration,checkNo,"
                    + "checkDate,Clear_Bounce,CB_Date,PartyId FROM v_contra "
                    + "WHERE v_contra.V_No='" + Global_2.BILL_NO + "'  and v_contra.Companyid"
                    + " = '" + Global_2.COM_ID + "' and v_contra.FinYearID = '" + Global_2.FIN_ID + "' and  T_Type='1' order by V_No asc";

            // Only denomination lines whose Total cast to float is above zero are selected, so
            // counts left at 0 do not print.
            Global_2.print_Denomination = "SELECT Rs,Nos,Total  FROM Denomination_Data where V_No='" + Global_2.BILL_NO + "' and ContraType='1' and CAST(Total as float)>0 order by Id";
            System.out.println("Global.print_Denomination " + Global_2.print_Denomination);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
            // The bank printed is the company's bank marked DefaultBnk '1', not necessarily the
            // bank chosen on the voucher.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            // Reads the print settings for FormType '3' of this company; with several rows, each
            // loop pass overwrites the locals and the last row wins.
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,"
                    + "s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Each setting goes through parseInt, so a NULL column throws and the print is
                // cancelled with a message.
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                // The logo path goes into Global_2.Logopath, where code outside this method can
                // read it.
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));

            }

            sql = "";
            BankContra_HalfA4 Frm8 = new BankContra_HalfA4();
            // Printing starts right after the globals are set; any error it raises is shown in
            // this method's dialog.
            Frm8.Autoprint();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /*
     * method name:set_Denomination_Table()
     * return type: nil
     * purpose: To set the values into denomination table
     */
    private void set_Denomination_Table() {
        try {
            System.out.println(sql);
            // The value of each note or coin comes from the Denomination master table, one table
            // row per result row.
            sql = "SELECT Amount FROM Denomination";
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Denomination.getModel();
            // To remove previously added rows
            int tbl_rowCount = dm.getRowCount();
            // Old rows, including the seven placeholders from initComponents, are removed from the
            // end backwards.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("Q= " + cols);

            while (rs.next()) {
                Vector row = new Vector(cols);
                // The loop runs once per result column; with the single Amount column each result
                // row gets exactly five cells.
                for (int i = 1; i <= cols; i++) {
                    // The #### pattern drops decimals, so an Amount of 500.00 shows as "500", and
                    // that text is what later parses back as the row value.
                    DecimalFormat df = new DecimalFormat("####");
                    row.addElement(df.format(Float.parseFloat(rs.getString("Amount").toString())).toString());
                    row.addElement("X");
                    // The count starts at "0" and the total at "0.00" so the save checks find
                    // numbers in every row.
                    row.addElement("0");
                    row.addElement("=");
                    row.addElement("0.00");

                }

                System.out.println("row " + row);
                String data1 = "";
                Object[] row1 = {data1};
                dm.addRow(row);

            }
            // Values and totals are right-aligned, the count and both sign columns centered.
            InfineLib.InfineLib_2.tbl_Align_Column_Right(tbl_Denomination, 0);
            InfineLib.InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 1);
            InfineLib.InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 2);
            InfineLib.InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 3);
            InfineLib.InfineLib_2.tbl_Align_Column_Right(tbl_Denomination, 4);

            InfineLib.InfineLib_2.setNewTableHead(tbl_Denomination);
            InfineLib.InfineLib_2.HeaderRenderer_Align(tbl_Denomination);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /*
     * method name:Calc_ContraTable()
     * return type: nil
     * purpose: To total the amounts of the contra table
     */
    private void Calc_ContraTable() {

        try {
            float Amt = 0, TotalAmt = 0;
            int tbl_RowCount = tbl_Contra.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Null amounts count as zero; text that is not a number throws, shows the message
                // and leaves the previous total on screen.
                if (tbl_Contra.getValueAt(i, 4) == null) {
                    Amt = 0;
                } else {
                    // Example: amounts 1000.00 and 250.50 sum to 1250.5, which df formats as
                    // "Total : 1250.50".
                    Amt = Float.parseFloat(tbl_Contra.getValueAt(i, 4).toString());
                }
                TotalAmt = TotalAmt + Amt;
                Amt = 0;
            }

            lbl_Contra_Total.setText("Total : " + (df.format(TotalAmt)));
            TotalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:Save_Denomination_Data()
     * return type: nil
     * purpose: To save the values into denomination table
     */
    private void Save_Denomination_Data() {

        try {

            // Every row is tagged ContraType '1', the value the search, print and delete queries
            // filter on.
            Query = "INSERT INTO  Denomination_Data (V_No,V_Date,Rs,Nos,Total,ContraType)"
                    + " VALUES";

            String sql2 = "";
            List<String> params = new ArrayList<>();
            PreparedStatement pst = null;
            String VNo = txt_ContraNo.getText();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // The date is formatted again here from the picker, in the same dd-MM-yyyy form as the
            // voucher rows.
            DateVoucher = dateFormat.format(date_Contra.getDate());

            // All denomination rows are saved, including those with a count of 0.
            for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {

                // Rs is column 0, Nos column 2 and Total column 4; the "X" and "=" columns are
                // skipped, and a null cell throws and stops the insert.
                value = tbl_Denomination.getValueAt(i, 0).toString();
                System.out.println(value);
                value2 = tbl_Denomination.getValueAt(i, 2).toString();
                value4 = tbl_Denomination.getValueAt(i, 4).toString();
                System.out.println(value3);
                sql2 = sql2 + "(?,?,?,?,?,'1'),";
                // Five bound values per row match the five placeholders; ContraType is the literal
                // '1'.
                Collections.addAll(params, VNo, DateVoucher, value, value2, value4);
            }

            // With no denomination rows sql2 is empty and substring(0, -1) throws, which this
            // method's catch reports.
            sql2 = sql2.substring(0, sql2.length() - 1) + ";";

            System.out.println(sql2);
            System.out.println(Query + sql2);
            pst = con.connection.prepareStatement(Query + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            pst.execute();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /*
     * method name:Update_Denomination_Data()
     * return type: nil
     * purpose: To update denomination table
     */
    private void Update_Denomination_Data() {

        try {

            Query = "INSERT INTO  Denomination_Data (V_No,V_Date,Rs,Nos,Total)"
                    + " VALUES";

            String sql2 = "";
            PreparedStatement pst = null;
            String VNo = txt_ContraNo.getText();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateVoucher = dateFormat.format(date_Contra.getDate());

            // Each denomination row is updated on its own statement.
            for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {

                value = tbl_Denomination.getValueAt(i, 0).toString();
                System.out.println(value);
                value2 = tbl_Denomination.getValueAt(i, 2).toString();
                value4 = tbl_Denomination.getValueAt(i, 4).toString();
                System.out.println(value3);
                // A stored row is matched by voucher number and value (Rs); a value with no stored
                // row is not inserted, and an Rs text that differs from the stored text matches
                // nothing.
                sql2 = "UPDATE Denomination_Data SET V_Date=?,"
                        + "Nos=?,Total=? where V_No=?"
                        + " and Rs=? and ContraType='1' ";

                System.out.println(sql2);
                pst = con.connection.prepareStatement(sql2);
                // The indexes follow the placeholders: date, count, total, then the key values
                // voucher number and Rs.
                pst.setString(1, DateVoucher);
                pst.setString(2, value2);
                pst.setString(3, value4);
                pst.setString(4, VNo);
                pst.setString(5, value);
                pst.execute();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Doubles each single quote so the text can sit inside a quoted SQL literal: it's becomes
     * it''s; the callers still add the surrounding quotes and % signs.
     */
    private static String sqlLiteral(String text) {
        return text.replace("'", "''");
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Checkbox Cell rendere">
    public class CheckboxCellRenderer extends JCheckBox implements TableCellRenderer {

        /**
         * Not opaque, so the cell background shows through the check box.
         */
        public CheckboxCellRenderer() {
            setOpaque(false);
        }

        /**
         * Returns the check box itself without reflecting value; its work is the loop that writes
         * true into each null CB_Field cell of the table passed in, which fires model change
         * events.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // empty Clear/Bounce cells default to checked
            for (int i = 0; i < table.getRowCount(); i++) {
                if (table.getValueAt(i, CB_Field) == null) {
                    table.setValueAt(true, i, CB_Field);
                }

            }

            return this;
        }
    }
    // </editor-fold>

    /*
     * method name:SetTable_Reports()
     * return type: nil
     * purpose: To load the deposit report for the selected dates
     */
    private void SetTable_Reports() {
        try {

            // The table name is kept in a field and spliced into the query in several places.
            V_Table_Name = "v_contra";
            // Report dates are formatted as yyyy-MM-dd to compare against V_Date after conversion.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());
            // V_Date is stored as dd-MM-yyyy text; CONVERT style 105 parses that form and style 23
            // rewrites it as yyyy-MM-dd, so the BETWEEN text comparison orders dates correctly.
            String sql2 = " WHERE  CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "' and " + V_Table_Name + ".companyid='" + Global_2.COM_ID + "' and " + V_Table_Name + ".FinYearID='" + Global_2.FIN_ID + "' ";
            // ISNULL fills missing customer, narration and cheque values with a space so the print
            // copy can call toString on every cell; the customer source follows the same
            // Com_Type_Id 11 or 25 rule as the search.
            sql = "SELECT V_No as 'V No',V_Date as Date,AcHead,ISNULL(Cu.CustomerName,' ') as 'Customer Name',"
                    + "V_Amt,ISNULL(V_Narration,' ') AS V_Narration,ISNULL(checkNo,' ') AS checkNo,"
                    + "ISNULL(checkDate,' ') AS checkDate,ISNULL(CB_Date,' ') AS CB_Date FROM " + V_Table_Name + " "
                    + " left JOIN " + (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25
                            ? "(select C_RegId as CustomerId,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName from C_Customer)"
                            : "Customer") + "  Cu ON " + V_Table_Name + ".CustomerId = Cu.CustomerId " + sql2
                    + " and T_Type='1'";

            System.out.println(V_Table_Name + "- " + sql);

            // A local DbConn shadows the field here, so the report does not replace the shared
            // connection.
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Voucher_Reports.getModel();

            //To remove previously added rows
            int tbl_rowCount = dm.getRowCount();
            int tbl_columnCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            // A leading Slno column is added before the query's columns, so query column n lands
            // at table column n; V_Amt, the fifth query column, is table column 5.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);

                // Numbering starts from whatever rowCount holds and the field is put back to 1
                // after the loop.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount++;

            }
            rowCount = 1;
            // setDataVector replaces both rows and columns, dropping the placeholder columns from
            // initComponents.
            dm.setDataVector(data, columnNames);

            float totalAmt = 0, vAmt = 0;
            int tbl_RowCount = tbl_Voucher_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {

                // Column 5 is V_Amt; rows with a null amount take the first branch.
                if (tbl_Voucher_Reports.getValueAt(i, 5) == null) {
                    totalAmt = 0;
                } else {
                    // Example: amounts 500 and 1200.5 give a total of 1700.5, shown as "1700.50".
                    vAmt = Float.parseFloat(tbl_Voucher_Reports.getValueAt(i, 5).toString());
                totalAmt = totalAmt + vAmt;
                vAmt = 0;
                
                }
                 
            }
            lblTotalVoucher.setText(df.format(totalAmt).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Form Creation">                          
    private void initComponents() {

        // Generated layout code: all components are created first, then configured, then placed
        // with GroupLayout.
        PanelAcHead2 = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        btnExport_ = new JButton();
        tab_Voucher = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel5 = new JPanel();
        jLabel3 = new JLabel();
        txt_ContraNo = new JTextField();
        date_Contra = new JXDatePicker();
        txt_C_BankName = new JTextField();
        jLabel5 = new JLabel();
        jLabel18 = new JLabel();
        txt_Contra_CustName = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_Contra = new JTable();
        jScrollPane5 = new JScrollPane();
        tbl_Denomination = new JTable();
        jPanel10 = new JPanel();
        txtContra_BnkId = new JTextField();
        txtContraId = new JTextField();
        txt_Contra_CustId = new JTextField();
        lbl_Contra_Total = new JLabel();
        lbl_Deno_Total = new JLabel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        dtp_v_Rpt_From = new JXDatePicker();
        jLabel20 = new JLabel();
        dtp_v_Rpt_To = new JXDatePicker();
        jLabel19 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_Voucher_Reports = new JTable();
        jPanel8 = new JPanel();
        jLabel7 = new JLabel();
        lblTotalVoucher = new JLabel();

        PanelAcHead2.setBackground(new Color(255, 255, 255));
        PanelAcHead2.setMaximumSize(new Dimension(32767, 32));
        PanelAcHead2.setMinimumSize(new Dimension(0, 32));
        PanelAcHead2.setName(""); // NOI18N

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // The mouse listener calls an empty method; saving runs through the action listener.
        btnSave.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnSaveMouseClicked(evt);
            }
        });
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled; Edit enables them and Reset_Btn disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport_.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport_.setMaximumSize(new Dimension(75, 23));
        btnExport_.setMinimumSize(new Dimension(75, 23));
        btnExport_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExport_ActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHead2Layout = new GroupLayout(PanelAcHead2);
        PanelAcHead2.setLayout(PanelAcHead2Layout);
        PanelAcHead2Layout.setHorizontalGroup(
            PanelAcHead2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHead2Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnExport_, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        PanelAcHead2Layout.setVerticalGroup(
            PanelAcHead2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(PanelAcHead2Layout.createSequentialGroup()
                    .addGroup(PanelAcHead2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnExport_, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                    .addGap(1, 1, 1))
        );

        jLabel3.setText("Deposit No");

        // Enter in the voucher number field runs the voucher search.
        txt_ContraNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ContraNoKeyPressed(evt);
            }
        });

        // Enter in the bank field runs the bank search and fills the hidden bank id.
        txt_C_BankName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_BankNameKeyPressed(evt);
            }
        });

        jLabel5.setText("Bank");

        jLabel18.setText("Cust Name");

        // Enter in the customer field runs the customer search and fills the hidden customer id.
        txt_Contra_CustName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Contra_CustNameKeyPressed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txt_ContraNo, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                    .addGap(201, 201, 201)
                    .addComponent(jLabel5)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txt_C_BankName, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(txt_Contra_CustName, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                    .addComponent(date_Contra, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_ContraNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(date_Contra, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_C_BankName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5)
                        .addComponent(jLabel18)
                        .addComponent(txt_Contra_CustName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Eleven columns in the order of the *_Field constants, starting with one all-null row;
        // the serial, id and group columns are read-only because the account head search fills
        // them.
        tbl_Contra.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null, null, null, null, null, null}
            },
            new String[] {
                "Slno", "Id", "GroupUnderId", "A/c Head", "Amount", "Cr/Dr", "Narration", "Cheque No", "Cheque Date", "Clear/ Bounce", "Date"
            }
        ) {
            // Boolean for column 9 gives that column JTable's check box renderer and editor.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, String.class, Boolean.class, String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, true, true, true, true, true, true, true, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Each click installs the date picker editors on the two date columns.
        tbl_Contra.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_ContraMouseClicked(evt);
            }
        });
        // Key release, not key press, drives the Enter navigation and total updates.
        tbl_Contra.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_ContraKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tbl_ContraKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_Contra);

        // Seven placeholder rows that set_Denomination_Table replaces on each reset; only the
        // count column is editable, and the total is computed on key release.
        tbl_Denomination.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null}
            },
            new String[] {
                "Amount", "", "No's", " ", "Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_Denomination.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_DenominationMouseClicked(evt);
            }
        });
        tbl_Denomination.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_DenominationKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tbl_DenominationKeyReleased(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_Denomination);

        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));

        lbl_Contra_Total.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_Contra_Total.setText("0.00");

        lbl_Deno_Total.setText("0.00");

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel10Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel10Layout.createSequentialGroup()
                            .addComponent(lbl_Deno_Total, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(jPanel10Layout.createSequentialGroup()
                            .addComponent(txtContraId, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtContra_BnkId, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txt_Contra_CustId, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_Contra_Total, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel10Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtContraId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtContra_BnkId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_Contra_CustId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_Contra_Total))
                    .addPreferredGap(ComponentPlacement.RELATED, 86, Short.MAX_VALUE)
                    .addComponent(lbl_Deno_Total)
                    .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane2)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 332, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // The tab title, spaces included, is the text the Save, Edit, Delete and Print handlers
        // compare against to tell which tab is active, so both must change together.
        tab_Voucher.addTab("   Bank (Deposit)   ", jPanel1);

        jLabel20.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel20.setText("From");

        jLabel19.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel19.setText("To");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel20)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(dtp_v_Rpt_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel19)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dtp_v_Rpt_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(dtp_v_Rpt_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel19)
                        .addComponent(dtp_v_Rpt_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel20))
                    .addContainerGap())
        );

        // Placeholder model; SetTable_Reports replaces its rows and columns.
        tbl_Voucher_Reports.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tbl_Voucher_Reports);

        jPanel8.setMaximumSize(new Dimension(32767, 100));

        jLabel7.setText("Total Amount");

        lblTotalVoucher.setFont(new Font("Tahoma", 1, 11)); // NOI18N

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addGap(340, 340, 340)
                    .addComponent(jLabel7)
                    .addGap(44, 44, 44)
                    .addComponent(lblTotalVoucher, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(305, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                    .addContainerGap(17, Short.MAX_VALUE)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lblTotalVoucher, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 839, Short.MAX_VALUE)
                        .addComponent(jPanel8, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // This title is the one btnPrintActionPerformed and btnExport_ActionPerformed check for
        // the report tab.
        tab_Voucher.addTab("   Reports   ", jPanel2);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(tab_Voucher))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tab_Voucher)
                    .addContainerGap())
        );
    }// </editor-fold>                        
// <editor-fold defaultstate="collapsed" desc="End of Form Creation">

    private void btnSaveMouseClicked(MouseEvent evt) {
        // Save is handled by the action listener
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {

            // Saving only acts on the deposit tab; on the report tab the button does nothing.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Deposit)   ")) {

                System.out.println("Tax");
                // A bank must have been picked through the search, since only that fills the
                // hidden bank id.
                if (txtContra_BnkId.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Enter the  Bank ", "Bank", JOptionPane.PLAIN_MESSAGE);
                    txt_C_BankName.requestFocus();

                    return;
                }
                // The first row must have an account head id; without one focus moves to its name
                // cell for a search.
                if (tbl_Contra.getValueAt(0, Id_Field) == null) {
                    JOptionPane.showMessageDialog(this, "Please Choose A/c Head....");

                    tbl_Contra.editCellAt(0, Name_Field);
                    tbl_Contra.transferFocus();
                    tbl_Contra.changeSelection(0, Name_Field, toggle, extend);
                    return;
                } else {
                    // Amounts are checked on every row but the trailing blank one; a null amount
                    // throws on toString and lands in the catch.
                    for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {
                        if (!InfineLib_2.FloatCheck_String(tbl_Contra.getValueAt(i, Amount_Field).toString())) {
                            JOptionPane.showMessageDialog(this, "Please check Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                            tbl_Contra.editCellAt(i, Amount_Field);
                            tbl_Contra.transferFocus();
                            tbl_Contra.changeSelection(i, Amount_Field, toggle, extend);
                            return;
                        }
                    }

                    // Every denomination row must have a numeric total and count, which
                    // set_Denomination_Table's "0" and "0.00" defaults satisfy.
                    for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {
                        if (!InfineLib_2.FloatCheck_String(tbl_Denomination.getValueAt(i, 4).toString())) {
                            JOptionPane.showMessageDialog(this, "Please check Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                            tbl_Denomination.editCellAt(i, 4);
                            tbl_Denomination.transferFocus();
                            tbl_Denomination.changeSelection(i, 4, toggle, extend);
                            return;
                        }
                        if (!InfineLib_2.FloatCheck_String(tbl_Denomination.getValueAt(i, 2).toString())) {
                            JOptionPane.showMessageDialog(this, "Please check No's fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                            tbl_Denomination.editCellAt(i, 2);
                            tbl_Denomination.transferFocus();
                            tbl_Denomination.changeSelection(i, 2, toggle, extend);
                            return;
                        }
                    }

                    // btnEdit enabled with no loaded Id means a new voucher; btnEdit disabled with
                    // an Id means editing. Edit pressed without loading a voucher matches neither
                    // branch, so nothing is saved.
                    if (btnEdit.isEnabled() && txtContraId.getText().isEmpty()) {

                        int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Save_response == JOptionPane.YES_OPTION) {
                            save_Contra_Table();
                        }
                    } else if (!btnEdit.isEnabled() && !txtContraId.getText().isEmpty()) {
                        int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {
                            update_Contra_Table();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnEditActionPerformed(ActionEvent evt) {
        try {

            // Switches the form to edit mode: Save becomes Update, Delete and Print are enabled,
            // and btnEdit's disabled state becomes the edit flag.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Deposit)   ")) {
                // Making the number editable lets the user type a number and press Enter to load
                // that voucher.
                txt_ContraNo.setEditable(true);
                txt_ContraNo.requestFocus();

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

        }
    }

    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            // Reset errors from a mouse click are swallowed here.
            btnResetActionPerformed(null);
        } catch (Exception e) {

        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        try {

            // Going back to new-voucher mode locks the voucher number again.
            txt_ContraNo.setEditable(false);

            DefaultTableModel dm1 = (DefaultTableModel) tbl_Contra.getModel();
            //To remove previously added rows
            dm1.setRowCount(0);
            dm1.setRowCount(1);

            // The structure event rebuilds the columns, so widths are set again on the next line.
            dm1.fireTableStructureChanged();

            table_Contra_ColumnWidth();
            // Reset_Btn restores the buttons and itself calls Reset_Contra, which also recomputes
            // the voucher number and reloads the report.
            Reset_Btn();
            Reset_Contra();
            // Alignment and row height are reapplied because the column rebuild above drops
            // per-column renderers.
            InfineLib.InfineLib_2.tbl_Align_Column_Right(tbl_Contra, Amount_Field);
            tbl_Contra.setRowHeight(25);
            tbl_Contra.setFont(new Font("Arial", Font.PLAIN, 15));
            // The denomination rows are rebuilt from the master table with zero counts.
            set_Denomination_Table();
            // Balances in Global_2 are cleared as well.
            Global_2.Prev_Balance = "0.00";
            Global_2.Current_Balance = "0.00";

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {

            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Deposit)   ")) {
                // Deletion is allowed only in edit mode with a loaded voucher.
                if (!btnEdit.isEnabled() && !txtContraId.getText().isEmpty()) {
                    V_Id = txtContraId.getText();
                    V_No = txt_ContraNo.getText();

                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        // Removes every row of this voucher number with T_Type '1' for the current
                        // company and year.
                        sql = "DELETE FROM v_contra where V_No=? and T_Type='1'  "
                                + "and companyid=? and FinYearID=? ";

                        PreparedStatement pst = con.connection.prepareStatement(sql);
                        pst.setString(1, V_No);
                        pst.setString(2, String.valueOf(Global_2.COM_ID));
                        pst.setString(3, String.valueOf(Global_2.FIN_ID));
                        pst.executeUpdate();
                        // Denomination rows are removed by voucher number and ContraType only,
                        // with no company or year filter.
                        pst = con.connection.prepareStatement("DELETE FROM Denomination_Data where V_No=? and ContraType='1' ");
                        pst.setString(1, V_No);
                        pst.executeUpdate();
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                        // The reset after deleting recomputes the next voucher number from what
                        // remains.
                        btnResetActionPerformed(null);
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        try {

            // On the deposit tab the voucher shown is printed again through print_BankConta.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Deposit)   ")) {
                Global_2.BILL_NO = txt_ContraNo.getText();
                print_BankConta();
            } else if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Reports   ")) {
                System.out.println("VoucherType=" + Global_2.VoucherType);
                // On the report tab the table's cells are copied as strings into Global_2.arr; a
                // null cell throws on toString and the copy stops.
                Global_2.rowSize = tbl_Voucher_Reports.getRowCount();
                int columnSize = tbl_Voucher_Reports.getColumnCount();

                System.out.println("Row" + Global_2.rowSize + "co=" + columnSize);

                Global_2.arr = null;
                Global_2.arr = new String[Global_2.rowSize][columnSize];
                System.out.println("arr");
                for (int i = 0; i < Global_2.rowSize; i++) {
                    System.out.println("Global.rowSize-");
                    for (int j = 0; j < columnSize; j++) {

                        String v = tbl_Voucher_Reports.getValueAt(i, j).toString();
                        System.out.println("v" + v);
                        Global_2.arr[i][j] = tbl_Voucher_Reports.getValueAt(i, j).toString();
                    }
                }

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    private void btnExport_ActionPerformed(ActionEvent evt) {
        try {

            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Reports   ")) {
                Voucher_Name = "Deposits";
                // Export writes the report table to an .xls file named from Voucher_Name.
                Global_2.Export_to_Excel(tbl_Voucher_Reports, Voucher_Name + "_Reports.xls");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }
    
    private void txt_ContraNoKeyPressed(KeyEvent evt) {
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ContraNo.getText();
                str.append(strSearch);
                strSearch = "";

                // The typed text matches any part of V_No; quotes are doubled before it goes into
                // the literal.
                sql = "SELECT Id,V_No,V_Date,AcHead,V_Amt,V_Narration FROM v_contra "
                        + " WHERE V_No like '%" + sqlLiteral(str.toString()) + "%' AND T_Type= '1' "
                        + "AND companyid= '" + Global_2.COM_ID + "' and FinYearID= '" + Global_2.FIN_ID + "'";

                System.out.println(sql);
                // "1" is the ContraType used to fetch the denomination rows of the chosen voucher.
                search_Contra_No(sql, "1", str);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_C_BankNameKeyPressed(KeyEvent evt) {
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch = txt_C_BankName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);

                // Any part of the bank name matches the typed text.
                sql = "SELECT BankId,AcNo,BankName,Branch, PhNo  FROM bank WHERE BankName LIKE '%" + sqlLiteral(str.toString()) + "%'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);

                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth();
                ps.setLocation(100, 250);
                ps.setSize(850, 200);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue1);
                    // The chosen bank is read again by its id to fill the hidden id and the
                    // visible name.
                    String sql1 = "SELECT BankId,AcNo,BankName,Branch ,Add1,Add2,Add3,Pincode,PhNo,Email FROM bank WHERE BankId ='" + ps.IdValue1 + "'";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {

                        txtContra_BnkId.setText("");
                        txtContra_BnkId.setText(rs1.getString("BankId"));
                        txt_C_BankName.setText("");
                        txt_C_BankName.setText(rs1.getString("BankName"));

                    }

                    // After a bank is picked, focus moves to the first account name cell.
                    tbl_Contra.editCellAt(0, Name_Field);
                    tbl_Contra.transferFocus();
                    tbl_Contra.changeSelection(0, Name_Field, toggle, extend);
                    System.out.println(ps.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void txt_Contra_CustNameKeyPressed(KeyEvent evt) {
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Contra_CustName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);

                // The same Com_Type_Id 11 or 25 rule as elsewhere chooses the customer source; the
                // text matches the full name or the contact number.
                if (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25) {
                    sql = "select C_RegId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_RegDate,ContactNo,C_ContactNo,C_Address "
                            + "from C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName  LIKE  '%" + sqlLiteral(str.toString()) + "%' or ContactNo LIKE '%" + sqlLiteral(str.toString()) + "%' order by C_RegId asc";
                } else {
                    sql = "SELECT CustomerId,CustomerName,CustomerCode,Address1+', '+Address2 as Address,"
                            + " Mobile FROM Customer where CustomerName LIKE  '%" + sqlLiteral(str.toString()) + "%' or Mobile LIKE '%" + sqlLiteral(str.toString()) + "%' order by CustomerId asc";
                }
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.table_ColumnWidth();
                ps.setLocation(100, 250);
                ps.setSize(850, 200);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue1);
                    if (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25) {
                        // The chosen customer is reloaded by id so both the hidden id and the name
                        // are set.
                        sql = "select C_RegId as CustomerId,C_Code,C_FirstName+' '+C_MiddleName+' '"
                                + "+C_LastName as CustomerName,C_RegDate,ContactNo,C_ContactNo,C_Address "
                                + "from C_Customer where C_RegId= '" + ps.IdValue1 + "'  order by CustomerId asc ";
                    } else {
                        sql = "SELECT CustomerId,CustomerName,customercode,Address1,Address2 FROM "
                                + "Customer where CustomerId = '" + ps.IdValue1 + "' order by CustomerId asc";
                    }
                    System.out.println(sql);

                    ResultSet rs1 = con.stmt.executeQuery(sql);
                    while (rs1.next()) {

                        txt_Contra_CustId.setText("");
                        txt_Contra_CustName.setText("");
                        txt_Contra_CustId.setText(rs1.getString("CustomerId"));
                        txt_Contra_CustName.setText(rs1.getString("CustomerName"));

                    }

                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void tbl_ContraMouseClicked(MouseEvent evt) {
        try {
            int row = tbl_Contra.rowAtPoint(new Point(evt.getX(), evt.getY()));
            int col = tbl_Contra.columnAtPoint(new Point(evt.getX(), evt.getY()));
            // One new date picker editor, built with dd-MM-yyyy, is shared by both date columns;
            // it stores Date objects, which update formats directly and save reads through
            // toString.
            DatePickerCellEditor pickerEditor = new DatePickerCellEditor(dateformat);
            TableColumn checkDateColumn = tbl_Contra.getColumnModel().getColumn(checkDate_Field);
            checkDateColumn.setCellEditor(pickerEditor);
            TableColumn cbDateColumn = tbl_Contra.getColumnModel().getColumn(CBDate_Field);
            cbDateColumn.setCellEditor(pickerEditor);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void tbl_ContraKeyPressed(KeyEvent evt) {
    }

    private void tbl_ContraKeyReleased(KeyEvent evt) {
        try {

            int row = tbl_Contra.getSelectedRow();
            int col = tbl_Contra.getSelectedColumn();

            // Only Enter moves the cursor; other keys leave the table as it is.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                // Enter moves from account name to amount to narration and then to the next row's
                // name, running the search from the name cell and recomputing the total along the
                // way.
                if (col == Name_Field) {

                    Set_Contra_Table();
                    Calc_ContraTable();
                    tbl_Contra.editCellAt(row, Amount_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Contra.changeSelection(row, Amount_Field, toggle, extend);

                } else if (col == Amount_Field) {
                    Calc_ContraTable();
                    tbl_Contra.editCellAt(row, Narration_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Contra.changeSelection(row, Narration_Field, toggle, extend);

                } else if (col == Narration_Field) {
                    Calc_ContraTable();
                    // On the last row, row + 1 is past the end and editCellAt does not start an
                    // edit.
                    tbl_Contra.editCellAt(row + 1, Name_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Contra.changeSelection(row + 1, Name_Field, toggle, extend);

                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void tbl_DenominationMouseClicked(MouseEvent evt) {
    }

    private void tbl_DenominationKeyPressed(KeyEvent evt) {
    }

    private void tbl_DenominationKeyReleased(KeyEvent evt) {
        try {

            boolean toggle = false;
            boolean extend = false;

            int row = tbl_Denomination.getSelectedRow();
            int col = tbl_Denomination.getSelectedColumn();
            // Any key released in the count column recomputes that row's total, so the total
            // tracks typing.
            if (col == 2) {
                float Nos = 0, total = 0;
                float Value = Float.parseFloat(tbl_Denomination.getValueAt(row, 0).toString());
                // An empty count counts as zero.
                if (tbl_Denomination.getValueAt(row, 2).toString().isEmpty() || tbl_Denomination.getValueAt(row, 2).toString() == null) {
                    Nos = 0;

                } else {
                    StringBuilder str = new StringBuilder();
                    String strSearch = tbl_Denomination.getValueAt(row, 2).toString();
                    str.append(strSearch);
                    strSearch = "";
                    Nos = Float.parseFloat(str.toString());

                }

                // Example: a value of 500 and a count of 3 give 1500.0, stored as "1500.00".
                total = Value * Nos;
                tbl_Denomination.setValueAt(df.format(total), row, 4);
            }
            // Enter moves editing to the count of the next row.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                tbl_Denomination.editCellAt(row + 1, 2);
                tbl_Denomination.transferFocus();
                tbl_Denomination.changeSelection(row + 1, 2, toggle, extend);
            }

            // The grand total is recomputed from every row's total column after each key release.
            float Amt = 0, TotalAmt = 0;
            int tbl_RowCount = tbl_Denomination.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Denomination.getValueAt(i, 4) == null) {
                    Amt = 0;
                } else {
                    Amt = Float.parseFloat(tbl_Denomination.getValueAt(i, 4).toString());
                }
                TotalAmt = TotalAmt + Amt;
                Amt = 0;
            }
            // The label shows the sum; for totals 1500.00 and 200.00 it reads "Denomination Total
            // : 1700.00".
            lbl_Deno_Total.setText("Denomination Total : " + (df.format(TotalAmt)));
            TotalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

//</editor-fold>

    // To run the panel on its own in a frame
    public static void main(String args[]) {

        // Builds the panel in a frame on the event thread so it can run on its own.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // Only host and database name are copied here; the constructor copies them again
                // along with user and password.
                InfineLib.InfineLib_2.localhost = Global_2.localhost;
                InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Deposit_Pnl p = new Deposit_Pnl();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                // Closing the frame disposes only this window.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    //<editor-fold defaultstate="collapsed" desc="Variable Creation">           
    private JPanel PanelAcHead2;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport_;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    /**
     * Voucher date; save, update and the denomination writers format it as dd-MM-yyyy.
     */
    private JXDatePicker date_Contra;
    /**
     * Report range start; a change reloads the report through dateReports_ActionListener.
     */
    private JXDatePicker dtp_v_Rpt_From;
    private JXDatePicker dtp_v_Rpt_To;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel8;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JLabel lblTotalVoucher;
    private JLabel lbl_Contra_Total;
    private JLabel lbl_Deno_Total;
    private JTabbedPane tab_Voucher;
    /**
     * Voucher rows, one per account head, plus a trailing blank entry row.
     */
    private JTable tbl_Contra;
    /**
     * Cash count rows: value, "X", count, "=", total.
     */
    private JTable tbl_Denomination;
    private JTable tbl_Voucher_Reports;
    /**
     * Holds the loaded voucher's Id; empty means a new voucher.
     */
    private JTextField txtContraId;
    private JTextField txtContra_BnkId;
    private JTextField txt_C_BankName;
    private JTextField txt_ContraNo;
    private JTextField txt_Contra_CustId;
    private JTextField txt_Contra_CustName;
    // End of variables declaration                   
//</editor-fold>        

}
