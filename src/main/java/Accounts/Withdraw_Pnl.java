/*
 * Provides a Swing panel that enters, finds, edits, deletes, prints and lists bank withdrawal
 * vouchers, stored as v_contra rows with T_Type '2' plus note counts in Denomination_Data. Header
 * fields, the line grid tbl_Contra and the denomination grid feed save_Contra_Table or
 * update_Contra_Table, which read the grids row by row into parameterized SQL and skip the
 * trailing blank line. Which one runs depends on UI state: the Edit button's enabled flag and the
 * hidden voucher Id. Queries share the con connection, the column index constants and Global_2
 * company, year and user ids, and each completed save, update or delete ends in
 * btnResetActionPerformed, which restores new-entry mode.
 */
package Accounts;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.table.DatePickerCellEditor;

public class Withdraw_Pnl extends javax.swing.JPanel {

    /**
     * Two-decimal formatter for line totals, denomination totals and their labels: 1500 becomes
     * "1500.00" and 0.5 becomes "0.50"; the pattern has no comma, so large amounts are written
     * without grouping separators.
     */
    DecimalFormat df = new DecimalFormat("##########0.00");
    private static SimpleDateFormat sdf_brief = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The dd-MM-yyyy text form in which V_Date, cheque dates and clear/bounce dates are written to
     * v_contra, and from which V_Date is parsed back when a voucher is loaded; the date picker
     * cell editors are also built with it.
     */
    private static DateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Matches the text that Date.toString() produces, so cheque and clear/bounce dates held as
     * Date objects in the grid can be parsed back from their string form during save and then
     * rewritten with dateformat.
     */
    DateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss zzz yyyy");
    java.util.Date date = Calendar.getInstance().getTime();
    /**
     * Not installed as a column renderer anywhere here; Set_Contra_Table calls it directly only
     * for its side effect of writing true into empty Clear/Bounce cells.
     */
    CheckboxCellRenderer chkb = new CheckboxCellRenderer();
    /**
     * Shared connection used by most statements on this panel; the two search-table loaders
     * replace it with a new DbConn, so statements run after a voucher search go through that newer
     * connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    boolean ctrl, alt, shift;
    String keyHit;
    /**
     * Model column indexes of tbl_Contra in the header order set in initComponents; every
     * getValueAt and setValueAt on that grid uses these, so adding or reordering a model column
     * means updating these values and the column type and canEdit arrays together.
     */
    final int SlNo_Field = 0;
    final int Id_Field = 1;
    final int GUnder_Field = 2;
    final int Name_Field = 3;
    final int Amount_Field = 4;
    final int CrDr_Field = 5;
    final int Narration_Field = 6;
    final int checkNo_Field = 7;
    final int checkDate_Field = 8;
    final int CB_Field = 9;
    final int CBDate_Field = 10;
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount;
    String GrandTotal, NetTotal, Balance, Narration, value, value1, value2, value3, value4, value5, value6, value7, value8,
            value9, value10, DateVoucher, DateContra, VoucherTypeId, VoucherTypeName, VoucherSaveId = "2", Voucher_Name;
    String VoucherType_Rpt_Id = "2";
    String V_Table_Name, V_Id, V_No;
    /**
     * Shared counter: Set_Contra_Table sets it to the edited row plus one for the Slno cell, and
     * SetTable_Reports numbers report rows from it and sets it back to 1 once the rows are built.
     */
    int rowCount = 1;
    int currentRow = 0;
    String sql, sql1, Query, Query1, BillTypeId, BillTypeName;
    String value8_checkDate, value10_CBDate;
    String Message = "", Mobile = "";
    float txtTotal = 0, txtTax_Total = 0, txt_NetTotal = 0, txt_GrandTotal = 0, txtDisc = 0;
    float t_GrandTotal;
    /**
     * Both stay false, so each changeSelection call clears any earlier selection and selects only
     * the target cell.
     */
    boolean toggle = false, extend = false;
    TableColumn Voucher_Combo, Contra_Combo;

    /**
     * Creates new form Withdraw_Pnl
     */
    public Withdraw_Pnl() {
        // Every later statement touches components, so initComponents must run first or these
        // fields are still null.
        initComponents();
        // Host, database and login are copied from Global_2 into InfineLib_2 statics before the
        // panel's DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Each picker starts on today's date and displays dd-MM-yyyy; SetTable_Reports later turns
        // the report pickers' dates into yyyy-MM-dd for its query.
        date_Contra.setDate(Calendar.getInstance().getTime());
        date_Contra.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // The voucher number is read-only in new-entry mode; btnEditActionPerformed makes it
        // editable so Enter can search for an existing voucher.
        txt_ContraNo.setEditable(false);
        // Bank, voucher and customer ids live in hidden fields that the searches fill and that
        // save, update and delete read.
        txtContra_BnkId.setVisible(false);
        txtContraId.setVisible(false);
        txt_Contra_CustId.setVisible(false);
        table_Contra_ColumnWidth();
        Style_Form();
        btnToolsTipText();
        // The reset fills the next voucher number, the report grid and the denomination rows, so
        // the panel opens ready for a new entry.
        btnResetActionPerformed(null);
        // The listeners are added after the reset; from then on each change of either report date
        // reloads the report grid.
        dtp_v_Rpt_From.addActionListener(new dateReports_ActionListener());
        dtp_v_Rpt_To.addActionListener(new dateReports_ActionListener());
        InfineLib_2.setNewTableHead(tbl_Contra);
        InfineLib_2.HeaderRenderer_Align(tbl_Contra);
        InfineLib_2.setNewTableHead(tbl_Denomination);
        InfineLib_2.HeaderRenderer_Align(tbl_Denomination);
        InfineLib_2.setNewTableHead(tbl_Voucher_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Voucher_Reports);
    }

    // Reloads the reports when a report date changes
    class dateReports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            // Rebuilds the report grid from both pickers' current dates on every date action.
            SetTable_Reports();
        }

    }

    /**
     * Visual setup only: the shared light blue from Global_2 is applied to table headers, scroll
     * viewports and panels, white one-pixel borders to the scroll panes, and rounded borders to
     * the text fields.
     */
    private void Style_Form() {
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
        txtContraId.setBorder(new RoundedCornerBorder());
        txt_ContraNo.setBorder(new RoundedCornerBorder());
        txtContra_BnkId.setBorder(new RoundedCornerBorder());
        txt_C_BankName.setBorder(new RoundedCornerBorder());
        txt_Contra_CustName.setBorder(new RoundedCornerBorder());
        txt_ContraNo.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Contra_Total.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_Deno_Total.setHorizontalAlignment(SwingConstants.RIGHT);
        PanelAcHead2.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel10.setBackground(light_blue);
    }

    private void btnToolsTipText() {
        // The UIManager key changes the tooltip background for tooltips shown after this call
        // throughout the application, not only on this panel.
        UIManager.put("ToolTip.background", light_blue);
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport_.setToolTipText("Export to Excel");
        // Each toolbar button is drawn as a bare icon, with no border, fill, focus ring or opaque
        // background.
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
     * Widths are set on the current column objects, so this must run again after any
     * fireTableStructureChanged, which makes the table rebuild its columns and drop these
     * settings.
     */
    private void table_Contra_ColumnWidth() {
        try {
            tbl_Contra.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);// Slno
            tbl_Contra.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);// Slno
            // A minimum and maximum of zero hide the Id and GroupUnder columns while their values
            // stay in the model for save and update to read.
            tbl_Contra.getColumnModel().getColumn(Id_Field).setMinWidth(0);// Id
            tbl_Contra.getColumnModel().getColumn(Id_Field).setMaxWidth(0);// Id
            tbl_Contra.getColumnModel().getColumn(GUnder_Field).setMinWidth(0);// GunderId
            tbl_Contra.getColumnModel().getColumn(GUnder_Field).setMaxWidth(0);// GunderId
            tbl_Contra.getColumnModel().getColumn(Name_Field).setMinWidth(150);// AcHead
            tbl_Contra.getColumnModel().getColumn(Amount_Field).setMinWidth(80);// Amt
            tbl_Contra.getColumnModel().getColumn(Amount_Field).setMaxWidth(80);// Amt
            tbl_Contra.getColumnModel().getColumn(CrDr_Field).setMinWidth(40);// Cr/Dr
            tbl_Contra.getColumnModel().getColumn(CrDr_Field).setMaxWidth(40);// Cr/Dr
        } catch (Exception ex) {
            // A missing column index, for example with a model of fewer columns, ends up here as a
            // message dialog.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the toolbar to new-entry mode: Save icon, Edit enabled, Delete and Print disabled;
     * btnSaveActionPerformed reads btnEdit's enabled state to choose an insert over an update.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        Reset_Contra();
    }

    private void Contra_Voucher_VNo() {
        try {
            // Proposes the next withdraw number from the highest V_No with T_Type '2' for the
            // current company and financial year. COALESCE turns an empty set into 0, so with no
            // vouchers the else branch shows 1, and with a stored maximum of 7 the first branch
            // shows 8. V_No text must parse as an int, otherwise parseInt throws and the catch
            // shows the error.
            sql = "SELECT    COALESCE(MAX(V_No), 0) as maxV_No FROM v_contra where T_Type ='2' and CompanyId='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxlblV_No = Integer.parseInt(rs.getString("maxV_No"));
                int VNo = 1;
                if (VNo <= maxlblV_No) {
                    txt_ContraNo.setText(String.valueOf(maxlblV_No + 1).toString());
                } else {
                    txt_ContraNo.setText(String.valueOf(VNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /*================================================================================================
     *          Search Data in Contra
     *================================================================================================*/

    private void search_Contra_No(String Q, String ContraType, StringBuilder str) {

        // The prepared LIKE query is handed to the search dialog, and its IdValue1 and IdValue2
        // fields are read right after setVisible returns. An IdValue1 of 0 leaves the panel
        // unchanged; otherwise IdValue1 is used as the v_contra Id and IdValue2 as the V_No for
        // the loads below.
        try {
            sql = Q;
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(str.toString(), sql);
            ps.setTitle("Search Window");
            ps.table_ColumnWidth();
            ps.setLocation(100, 250);
            ps.setSize(850, 200);
            ps.setVisible(true);
            if (Integer.parseInt(ps.IdValue1) != 0) {
                // Clearing first means a voucher without a matching bank or customer row shows
                // blanks instead of the previous voucher's values.
                Reset_Table_Bank();
                // The bank is found through the chosen v_contra Id for this company and year; if
                // several rows match, the last one read stays in the fields.
                String sqlBank = "select c.BankId ,b.BankName  from v_contra c inner JOIN bank b ON b.BankId = c.BankId WHERE c.Id=? AND c.T_Type= '2' AND c.companyid = ? and c.FinYearId= ?";
                System.out.println("sqlBank" + sqlBank);
                PreparedStatement pstBank = con.connection.prepareStatement(sqlBank);
                pstBank.setString(1, ps.IdValue1);
                pstBank.setString(2, String.valueOf(Global_2.COM_ID));
                pstBank.setString(3, String.valueOf(Global_2.FIN_ID));
                ResultSet rs_Bank = pstBank.executeQuery();
                while (rs_Bank.next()) {
                    txtContra_BnkId.setText("");
                    txt_C_BankName.setText("");
                    txtContra_BnkId.setText(rs_Bank.getString("BankId"));
                    txt_C_BankName.setText(rs_Bank.getString("BankName"));
                }

                // Company types 11 and 25 keep customers in C_Customer, so the name is joined from
                // first, middle and last parts and C_RegId is aliased to CustomerId; other types
                // read Customer directly. Both queries bind the same two parameters, Id and
                // company.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql = "SELECT c.CustomerId,cu.CustomerName FROM v_contra c inner JOIN Customer cu on cu.CustomerId=c.CustomerId where c.Id=? AND c.T_Type= '2' AND c.companyid = ?";
                } else {
                    sql = "select cu.C_RegId as CustomerId,cu.C_FirstName+' '+cu.C_MiddleName+' '+cu.C_LastName as CustomerName  From v_contra c inner JOIN C_Customer cu on cu.C_RegId=c.CustomerId where c.Id=? AND c.T_Type= '2' AND c.companyid = ?";

                }
                System.out.println("Customer " + sql);
                PreparedStatement pstCust = con.connection.prepareStatement(sql);
                pstCust.setString(1, ps.IdValue1);
                pstCust.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rs_Cust = pstCust.executeQuery();
                while (rs_Cust.next()) {
                    txt_Contra_CustId.setText("");
                    txt_Contra_CustName.setText("");
                    txt_Contra_CustId.setText(rs_Cust.getString("CustomerId"));
                    txt_Contra_CustName.setText(rs_Cust.getString("CustomerName"));
                }

                // Header values come from the first line found for the voucher number; V_Date must
                // be dd-MM-yyyy text, since any other shape makes parse throw and stops before the
                // lines and denominations are loaded.
                String sql3 = "SELECT Id,V_No,AcHead,V_Amt,T_Type,BankId,V_SlNo,V_Narration,AcHeadId,GroupUnder,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date FROM v_contra where  V_No=? AND T_Type= '2' and companyid = ? and FinYearId= ?";
                System.out.println("v_contra " + sql3);
                PreparedStatement pst3 = con.connection.prepareStatement(sql3);
                pst3.setString(1, ps.IdValue2);
                pst3.setString(2, String.valueOf(Global_2.COM_ID));
                pst3.setString(3, String.valueOf(Global_2.FIN_ID));
                ResultSet rs2 = pst3.executeQuery();
                if (rs2.next()) {
                    txt_ContraNo.setText("");
                    txtContraId.setText("");
                    txt_ContraNo.setText(rs2.getString("V_No"));
                    txtContraId.setText(rs2.getString("Id"));
                    DateContra = rs2.getString("V_Date");
                    java.util.Date V_C_date = dateformat.parse(DateContra);
                    date_Contra.setDate(V_C_date);
                }

                // The same line query is built again as finished text because
                // search_ContraNo_Table accepts only a complete SQL string.
                sql = "SELECT Id,V_No,AcHead,V_Amt,T_Type,BankId,V_SlNo,V_Narration,AcHeadId,GroupUnder,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date FROM v_contra where  V_No='" + ps.IdValue2 + "' AND T_Type= '2'  and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "' ";
                System.out.println(sql);
                search_ContraNo_Table(sql);// Search table Data
                // Denominations are matched by voucher number and the contra type passed in; the
                // only caller passes "2".
                search_ContraNo_Denomination_Table(ps.IdValue2, ContraType);// Search table Data
                sql = "";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }
    /*================================================================================================
     *          Search Table Data in Contra
     *================================================================================================*/

    private void search_ContraNo_Table(String Q) {
        // Replaces every grid row with the stored lines of one voucher and then appends one blank
        // row, which save and update leave out because their loops stop before the last row.
        try {
            System.out.println(sql);

            // A new DbConn is opened and stored in the shared con field, so later statements on
            // the panel use it.
            con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(Q);
            DefaultTableModel dm = (DefaultTableModel) tbl_Contra.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the remaining indexes do not shift while the loop
            // runs.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            final int cols = md.getColumnCount();
            System.out.println("Q= " + cols);

            while (rs.next()) {
                final Vector row = new Vector(cols);
                // Cells are added in model order Slno, Id, GroupUnder, A/c Head, Amount, Cr/Dr,
                // Narration, Cheque No, Cheque Date, Clear/Bounce, Date; Cr/Dr is not read from
                // v_contra and is filled with "0".
                row.addElement(rs.getString("V_SlNo"));
                row.addElement(rs.getString("AcHeadId"));
                row.addElement(rs.getString("GroupUnder"));
                row.addElement(rs.getString("AcHead"));
                row.addElement(rs.getString("V_Amt"));
                row.addElement("0");
                row.addElement(rs.getString("V_Narration"));
                row.addElement(rs.getString("checkNo"));
                row.addElement(rs.getString("checkDate"));
                // Clear_Bounce text equal to "1" after trimming gives a ticked checkbox and any
                // other text an unticked one; a null column value makes toString throw and the
                // load ends in the catch.
                if (rs.getString("Clear_Bounce").toString().trim().matches("1")) {
                    row.addElement(true);
                    System.out.println("true = " + rs.getString("Clear_Bounce"));
                } else {
                    row.addElement(false);
                    System.out.println("false = " + rs.getString("Clear_Bounce"));
                }
                System.out.println("last = " + rs.getString("Clear_Bounce"));
                row.addElement(rs.getString("CB_Date"));
                System.out.println("row " + row);
                dm.addRow(row);
            }
            String data1 = "";
            // DefaultTableModel pads a one-element array with nulls, so the appended row is blank
            // apart from an empty Slno.
            Object[] row1 = {data1};
            dm.addRow(row1);
        } catch (final Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void search_ContraNo_Denomination_Table(String Q, String ContraType) {
        try {
            // Loads the note rows saved for one voucher number and contra type, ordered by Id, and
            // rebuilds each as Rs, "X", Nos, "=", Total to match the layout made by
            // set_Denomination_Table.
            sql = "SELECT Id,V_No,Rs,Nos,Total  FROM Denomination_Data where V_No=? and ContraType=? order by Id";
            System.out.println(sql);

            // Like the line loader, this replaces the shared con field with a new DbConn.
            con = new DbConn();
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, Q);
            pst.setString(2, ContraType);
            ResultSet rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Denomination.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            final int cols = md.getColumnCount();
            System.out.println("Q= " + cols);
            while (rs.next()) {
                final Vector row = new Vector(cols);
                row.addElement(rs.getString("Rs").toString());
                row.addElement("X");
                row.addElement(rs.getString("Nos"));
                row.addElement("=");
                row.addElement(rs.getString("Total"));
                dm.addRow(row);
            }
        } catch (final Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /*================================================================================================
     *          Reset Contra 
     *================================================================================================*/

    private void Reset_Table_Bank() {
        // Clears the header fields and both totals before a searched voucher is loaded; unlike
        // Reset_Contra it does not touch the report dates, the next-number query or the report
        // grid.
        try {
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
            // Setting the count to 0 and then 1 leaves exactly one all-null row; the structure
            // event makes the table rebuild its columns, which is why the widths are applied again
            // right after.
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            table_Contra_ColumnWidth();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clears the entry fields, moves both report dates to today, then queries a new voucher number
     * and reloads the report grid, so each call needs a working connection.
     */
    private void Reset_Contra() {
        date_Contra.setDate(new Date());
        txtContraId.setText("");
        txt_ContraNo.setText("");
        txtContra_BnkId.setText("");
        txt_C_BankName.setText("");
        txt_Contra_CustId.setText("");
        txt_Contra_CustName.setText("");
        lbl_Contra_Total.setText("0.00");
        lbl_Deno_Total.setText("0.00");

        dtp_v_Rpt_To.setDate(new Date());
        dtp_v_Rpt_From.setDate(new Date());
        Contra_Voucher_VNo();
        SetTable_Reports();
    }
    /*================================================================================================
     *          Save Data in Contra  ----------  
     *================================================================================================*/

    private void save_Contra_Table() {
        // Inserts all lines of a new voucher in one multi-row INSERT, then saves the
        // denominations, prepares the print queries and resets the panel. The number is also put
        // in Global_2.BILL_NO, which print_BankConta uses to build its queries.
        try {
            String VNo;
            Global_2.BILL_NO = VNo = txt_ContraNo.getText();
            String Contra_BnkId = txtContra_BnkId.getText();
            String bnk_CustId = txt_Contra_CustId.getText();
            System.out.println(VNo);
            String sql2 = "";
            PreparedStatement pst = null;
            // Bound values for the placeholders of all rows, in order
            List<String> params = new ArrayList<>();
            // Each grid row adds one VALUES group with 18 placeholders, while T_Type '2' and
            // EditFlag and EditUserId '0' are literals; params collects the 18 values per row in
            // the same order, so two lines bind 36 values.
            Query = "INSERT INTO  v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES";
            DateContra = (dateformat.format(date_Contra.getDate()));
            System.out.println(Query);
            // The loop stops one short of the row count so the trailing blank input row is not
            // saved; with three rows shown, rows 0 and 1 are inserted. With no row before the
            // blank one, sql2 stays empty and the substring call throws, ending in the catch.
            for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {
                value = tbl_Contra.getValueAt(i, SlNo_Field).toString();// VSlNo
                System.out.println(value);
                value1 = tbl_Contra.getValueAt(i, Id_Field).toString();// AcHead Id
                System.out.println(value1);
                value2 = tbl_Contra.getValueAt(i, GUnder_Field).toString();// GUnderId
                value3 = tbl_Contra.getValueAt(i, Name_Field).toString();// AcHead name
                System.out.println(value2);
                value4 = tbl_Contra.getValueAt(i, Amount_Field).toString();// Amount
                System.out.println(value3);
                // A missing Cr/Dr or narration becomes "Nill" and a missing cheque number a single
                // space.
                if (tbl_Contra.getValueAt(i, CrDr_Field) == null) {
                    value5 = "Nill";
                } else {
                    value5 = tbl_Contra.getValueAt(i, CrDr_Field).toString();// Cr/Dr
                }
                System.out.println(value4);
                if (tbl_Contra.getValueAt(i, Narration_Field) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Contra.getValueAt(i, Narration_Field).toString();// Narration
                }
                if (tbl_Contra.getValueAt(i, checkNo_Field) == null) {
                    value7 = " ";
                } else {
                    value7 = tbl_Contra.getValueAt(i, checkNo_Field).toString();// Cheque No
                }
                if (tbl_Contra.getValueAt(i, checkDate_Field) == null) {
                    value8 = "Nill";
                } else {
                    // A date chosen with the picker editor arrives as a Date, whose toString text
                    // formatter parses; it is then stored as dd-MM-yyyy. Text in any other shape
                    // makes parse throw and nothing is inserted.
                    value8_checkDate = tbl_Contra.getValueAt(i, checkDate_Field).toString();// Cheque Date
                    System.out.println(value8_checkDate);
                    java.util.Date date_temp = null;
                    date_temp = formatter.parse(value8_checkDate);
                    value8 = dateformat.format(date_temp);
                    System.out.println(value7);
                }
                if ((tbl_Contra.getValueAt(i, CB_Field).toString()) == "false") {
                    value9 = "0";
                } else {
                    value9 = "1";
                }

                // The clear/bounce date follows the same rule as the cheque date: null becomes
                // "Nill", otherwise the Date text is parsed and rewritten as dd-MM-yyyy.
                if (tbl_Contra.getValueAt(i, CBDate_Field) == null) {
                    value10 = "Nill";
                } else {
                    value10_CBDate = tbl_Contra.getValueAt(i, CBDate_Field).toString();// CB Date
                    java.util.Date date1_temp = null;
                    date1_temp = formatter.parse(value10_CBDate);
                    value10 = dateformat.format(date1_temp);
                }
                sql2 += "(?,'2',?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?),";
                // Binding order follows the column list: V_No, BankId, CustomerId, V_SlNo,
                // AcHeadId, GroupUnder, AcHead, V_Amt, V_Narration, checkNo, checkDate,
                // Clear_Bounce, CB_Date, V_Date, PartyID, UserId, companyid, FinYearID. The
                // customer id is bound twice, as CustomerId and as PartyID.
                params.add(VNo);
                params.add(Contra_BnkId);
                params.add(bnk_CustId);
                params.add(value);
                params.add(value1);
                params.add(value2);
                params.add(value3);
                params.add(value4);
                params.add(value6);
                params.add(value7);
                params.add(value8);
                params.add(value9);
                params.add(value10);
                params.add(DateContra);
                params.add(bnk_CustId);
                params.add(String.valueOf(Global_2.USR_ID));
                params.add(String.valueOf(Global_2.COM_ID));
                params.add(String.valueOf(Global_2.FIN_ID));
            }
            // Drops the comma after the last group and ends the statement.
            sql2 = sql2.substring(0, sql2.length() - 1) + ";";
            pst = con.connection.prepareStatement(Query + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            System.out.println(Query + sql2);
            pst.execute();
            // These run only after the INSERT succeeds; an exception above skips denominations,
            // print setup and reset, leaving the entered data on screen.
            Save_Denomination_Data();
            print_BankConta();
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    /*================================================================================================
     *          Update Data in Contra  
     *================================================================================================*/

    private void update_Contra_Table() {
        // Writes each line of a loaded voucher with an UPDATE keyed on V_No, T_Type '2', V_SlNo,
        // company and financial year, inserting the line when nothing matched, so lines added
        // while editing are stored. EditFlag becomes '1' and EditUserId the current user.
        // Afterwards the denominations are updated, the print queries prepared and the panel
        // reset.
        try {
            String ContraId = txtContraId.getText();
            String ContraVNo;
            Global_2.BILL_NO = ContraVNo = txt_ContraNo.getText();
            String Contra_BnkId = txtContra_BnkId.getText();
            String bnk_CustId = txt_Contra_CustId.getText();
            System.out.println(ContraVNo);
            String sql2 = "";
            PreparedStatement pst = null;
            DateContra = (dateformat.format(date_Contra.getDate()));
            System.out.println(DateContra);
            // As in save, the last grid row is taken as the blank input row and skipped.
            for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {

                value = tbl_Contra.getValueAt(i, SlNo_Field).toString();// SlNo
                System.out.println(value);
                value1 = tbl_Contra.getValueAt(i, Id_Field).toString();// AcHead Id
                System.out.println(value1);
                value2 = tbl_Contra.getValueAt(i, GUnder_Field).toString();// GUnderId
                value3 = tbl_Contra.getValueAt(i, Name_Field).toString();// AcHead name
                System.out.println(value2);
                value4 = tbl_Contra.getValueAt(i, Amount_Field).toString();// Amount
                if (tbl_Contra.getValueAt(i, CrDr_Field) == null) {
                    value5 = "Nill";
                } else {
                    value5 = tbl_Contra.getValueAt(i, CrDr_Field).toString();// Cr/Dr
                }
                System.out.println(value4);
                if (tbl_Contra.getValueAt(i, Narration_Field) == null) {
                    value6 = "Nill";
                } else {
                    value6 = tbl_Contra.getValueAt(i, Narration_Field).toString();// Narration
                }
                if (tbl_Contra.getValueAt(i, checkNo_Field) == null) {
                    value7 = " ";
                } else {
                    value7 = tbl_Contra.getValueAt(i, checkNo_Field).toString();// Cheque No
                }
                if (tbl_Contra.getValueAt(i, checkDate_Field) == null) {
                    value8 = "Nill";
                } else {
                    // Dates loaded from the database are already dd-MM-yyyy strings and are kept
                    // as they are, while a Date chosen in the picker is formatted with dateformat,
                    // so no parse step is needed here.
                    Object cd = tbl_Contra.getValueAt(i, checkDate_Field);
                    value8 = cd instanceof Date ? dateformat.format((Date) cd) : cd.toString();// Cheque Date
                }
                if ((tbl_Contra.getValueAt(i, CB_Field).toString()) == "false") {
                    value9 = "0";
                } else {
                    value9 = "1";
                }

                if (tbl_Contra.getValueAt(i, CBDate_Field) == null) {
                    value10 = "Nill";
                } else {
                    Object cbd = tbl_Contra.getValueAt(i, CBDate_Field);
                    value10 = cbd instanceof Date ? dateformat.format((Date) cbd) : cbd.toString();// CB Date
                }
                System.out.println(value5);
                System.out.println(sql2);
                sql2 = "UPDATE v_contra SET BankId=?,AcHeadId=?,GroupUnder=?,AcHead=?,V_Amt=?,V_Narration=?,checkNo=?,checkDate=?,Clear_Bounce=?,CB_Date=?,V_Date=?,PartyID=?,CustomerId=?,EditFlag='1',EditUserId =? where V_No=? and T_Type='2' and   V_SlNo=? and companyid=? and FinYearID=? ";
                System.out.println("v_contra Update : " + sql2);
                pst = con.connection.prepareStatement(sql2);
                // Parameters 12 and 13 both carry the customer id, for PartyID and CustomerId;
                // parameters 15 to 18 are the WHERE keys, with V_SlNo taken from the row's Slno
                // cell.
                pst.setString(1, Contra_BnkId);
                pst.setString(2, value1);
                pst.setString(3, value2);
                pst.setString(4, value3);
                pst.setString(5, value4);
                pst.setString(6, value6);
                pst.setString(7, value7);
                pst.setString(8, value8);
                pst.setString(9, value9);
                pst.setString(10, value10);
                pst.setString(11, DateContra);
                pst.setString(12, bnk_CustId);
                pst.setString(13, bnk_CustId);
                pst.setString(14, String.valueOf(Global_2.USR_ID));
                pst.setString(15, ContraVNo);
                pst.setString(16, value);
                pst.setString(17, String.valueOf(Global_2.COM_ID));
                pst.setString(18, String.valueOf(Global_2.FIN_ID));
                // A count of 0 means no stored line has this voucher number and Slno, so the row
                // is inserted with the same 18 values and literals as in save_Contra_Table.
                if (pst.executeUpdate() == 0) {
                    pst = con.connection.prepareStatement("INSERT INTO  v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,"
                            + "V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,"
                            + "EditUserId,UserId,companyid,FinYearID) VALUES (?,'2',?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?)");
                    String[] insParams = {ContraVNo, Contra_BnkId, bnk_CustId, value, value1, value2, value3, value4, value6, value7,
                        value8, value9, value10, DateContra, bnk_CustId, String.valueOf(Global_2.USR_ID),
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (int p = 0; p < insParams.length; p++) {
                        pst.setString(p + 1, insParams[p]);
                    }
                    pst.execute();
                }
            }
            Update_Denomination_Data();
            print_BankConta();
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    /*================================================================================================
     *          Set Ac Head  -----Contra
     *================================================================================================*/

    private void Set_Contra_Table() {
        // Handles Enter on the A/c Head cell: opens an account head search on the typed text, then
        // fills Slno, the hidden Id and GroupUnder, the name and a starting amount of "0.00" on
        // the selected row. With no selected cell, getSelectedRow returns -1 and getValueAt
        // throws, ending in the catch.
        try {
            String v = tbl_Contra.getValueAt(tbl_Contra.getSelectedRow(), tbl_Contra.getSelectedColumn()).toString();
            int col = tbl_Contra.getSelectedColumn();
            int row = tbl_Contra.getSelectedRow();
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_Contra.getValueAt(tbl_Contra.getSelectedRow(), tbl_Contra.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            if (tbl_Contra.getSelectedColumn() == Name_Field) {
                // Only heads with Ac_Type '1' and a GroupId outside 1 to 35 are offered, and
                // single quotes in the typed text are doubled so it stays inside the LIKE literal.
                sql = "SELECT GroupId ,GroupUnder ,GroupName,OpeningBalance,Finyearid,GroupCode FROM accounthead where GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupName LIKE '%" + str.toString().replace("'", "''") + "%' AND Ac_Type='1' ";
                System.out.println("sql" + sql);
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(850, 200);
                df.setVisible(true);
                // An IdValue1 of 0 leaves the row as it was; otherwise the chosen id is queried
                // again to load the head's fields.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    String sql1 = "SELECT GroupId ,GroupName,GroupCode,GroupUnder ,OpeningBalance,CrDr , CompanyId FROM accounthead where GroupId not in(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35) and GroupId ='" + df.IdValue1 + "' AND Ac_Type='1' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        // Slno is the zero-based row plus one, so the first row gets 1 and the
                        // third gets 3.
                        tbl_Contra.setValueAt(rowCount, row, SlNo_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupId"), row, Id_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupUnder"), row, GUnder_Field);
                        tbl_Contra.setValueAt(rs1.getString("GroupName"), row, Name_Field);
                        tbl_Contra.setValueAt("0.00", row, Amount_Field);
                    }
                }
                tbl_Contra.requestFocus();
                tbl_Contra.editCellAt(row, Amount_Field);
            }
            // When the last row now has an Id, one blank row is appended so a fresh input row
            // follows the filled ones; a grid holding a single filled row grows to two. The
            // renderer call then writes true into every empty Clear/Bounce cell, the new row's
            // included.
            int RowCount = tbl_Contra.getRowCount() - 1;
            if (tbl_Contra.getValueAt(RowCount, Id_Field) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Contra.getModel();
                model.addRow(row1);
                chkb.getTableCellRendererComponent(tbl_Contra, value, true, true, RowCount, CB_Field);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void print_BankConta() {
        try {
            // Prints nothing itself; it stores the form name and the detail, denomination, company
            // header and default bank queries in Global_2, keyed by Global_2.BILL_NO, the company
            // and the financial year, for use elsewhere.
            Global_2.FormName = "WITHDRAW";
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0;
            String S_FormName = "";
            Global_2.print_Salesdetails = "SELECT V_No ,V_Date ,AcHead,V_Amt,T_Type,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,PartyId FROM v_contra WHERE v_contra.V_No='" + Global_2.BILL_NO + "'  and v_contra.Companyid = '" + Global_2.COM_ID + "' and v_contra.FinYearID = '" + Global_2.FIN_ID + "' and  T_Type='2' order by V_No asc";
            // Denomination rows are limited to ContraType '2' and a Total above zero after a float
            // cast, so notes with a zero count are left out of the printout.
            Global_2.print_Denomination = "SELECT Rs,Nos,Total  FROM Denomination_Data where V_No='" + Global_2.BILL_NO + "' and ContraType='2' and CAST(Total as float)>0 order by Id";
            System.out.println("Global.print_Denomination " + Global_2.print_Denomination);
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // Reads the print settings for FormType '3' of the company; when several rows match,
            // the last one's LogoPath remains in Global_2.Logopath, and a non-numeric setting
            // makes parseInt throw into the catch.
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                S_FormName = (rs.getString("FormName")).trim();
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

    /*================================================================================================
     *          Withdraw Denomination  ----------  
     *================================================================================================*/
    private void set_Denomination_Table() {
        // Rebuilds the denomination grid with one row per Amount in the Denomination table, each
        // with a count of "0" and a total of "0.00", then reapplies column alignment and header
        // styling.
        try {
            System.out.println(sql);
            sql = "SELECT Amount FROM Denomination";
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Denomination.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            final int cols = md.getColumnCount();
            System.out.println("Q= " + cols);
            while (rs.next()) {
                final Vector row = new Vector(cols);
                // The query returns one column, so this loop runs once per record and adds the
                // five cells once. The "####" pattern drops decimals, so an Amount of 2000.00 is
                // shown as 2000, and that text is what the total calculation multiplies.
                for (int i = 1; i <= cols; i++) {
                    DecimalFormat df = new DecimalFormat("####");
                    row.addElement(df.format(Float.parseFloat(rs.getString("Amount").toString())).toString());
                    row.addElement("X");
                    row.addElement("0");
                    row.addElement("=");
                    row.addElement("0.00");
                }
                System.out.println("row " + row);
                String data1 = "";
                Object[] row1 = {data1};
                dm.addRow(row);

            }
            // Note values and totals are right aligned, the X, count and = columns centered.
            InfineLib_2.tbl_Align_Column_Right(tbl_Denomination, 0);
            InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 1);
            InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 2);
            InfineLib_2.tbl_Align_Column_Center(tbl_Denomination, 3);
            InfineLib_2.tbl_Align_Column_Right(tbl_Denomination, 4);
            InfineLib_2.setNewTableHead(tbl_Denomination);
            InfineLib_2.HeaderRenderer_Align(tbl_Denomination);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Adds the Amount column of every row, counting null cells such as the padded blank row as 0:
     * amounts 100 and 250.5 give "Total : 350.50". Non-numeric text makes parseFloat throw, the
     * label keeps its old text and the error is shown.
     */
    private void Calc_ContraTable() {
        try {
            float Amt = 0, TotalAmt = 0;
            int tbl_RowCount = tbl_Contra.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if ((tbl_Contra.getValueAt(i, Amount_Field) == null)) {
                    Amt = 0;
                } else {
                    Amt = Float.parseFloat(tbl_Contra.getValueAt(i, Amount_Field).toString());
                }
                TotalAmt = TotalAmt + Amt;
                Amt = 0;
            }
            lbl_Contra_Total.setText("Total : " + df.format(TotalAmt));
            TotalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Inserts every denomination row, zero counts included, for the current voucher number and
     * picker date in one multi-row INSERT with ContraType '2'. Each row adds five placeholders, so
     * seven rows bind 35 values. An empty grid leaves sql2 empty and the substring call throws
     * into the catch.
     */
    private void Save_Denomination_Data() {
        try {
            Query = "INSERT INTO  Denomination_Data (V_No,V_Date,Rs,Nos,Total,ContraType) VALUES";
            String sql2 = "";
            PreparedStatement pst = null;
            // Bound values for the placeholders of all rows, in order
            List<String> params = new ArrayList<>();
            String VNo = txt_ContraNo.getText();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateVoucher = (dateFormat.format(date_Contra.getDate()));
            for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {
                // Column 0 holds the note value, 2 the count and 4 the computed total; the "X" and
                // "=" columns are not stored.
                value = tbl_Denomination.getValueAt(i, 0).toString();// Rs
                System.out.println(value);
                value2 = tbl_Denomination.getValueAt(i, 2).toString();// Nos
                value4 = tbl_Denomination.getValueAt(i, 4).toString();// Total
                System.out.println(value3);
                sql2 += "(?,?,?,?,?,'2'),";
                params.add(VNo);
                params.add(DateVoucher);
                params.add(value);
                params.add(value2);
                params.add(value4);
            }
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

    /**
     * Updates each stored denomination row matched by voucher number, note value text and
     * ContraType '2' with the current date, count and total. Matching is on the Rs text, and a
     * grid row with no stored match changes nothing.
     */
    private void Update_Denomination_Data() {
        try {
            Query = "INSERT INTO  Denomination_Data (V_No,V_Date,Rs,Nos,Total) VALUES";
            String sql2 = "";
            PreparedStatement pst = null;
            String VNo = txt_ContraNo.getText();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateVoucher = (dateFormat.format(date_Contra.getDate()));
            for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {
                value = tbl_Denomination.getValueAt(i, 0).toString();// Rs
                System.out.println(value);
                value2 = tbl_Denomination.getValueAt(i, 2).toString();// Nos
                value4 = tbl_Denomination.getValueAt(i, 4).toString();// Total
                System.out.println(value3);
                sql2 = "UPDATE Denomination_Data SET V_Date=?,Nos=?,Total=? where V_No=? and Rs=? and ContraType='2' ";
                System.out.println(sql2);
                pst = con.connection.prepareStatement(sql2);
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
     * A JCheckBox used as a table cell renderer; the constructor makes it non-opaque so the cell
     * background shows through.
     */
    public class CheckboxCellRenderer extends JCheckBox implements TableCellRenderer {

        public CheckboxCellRenderer() {
            setOpaque(false);
        }

        /**
         * Uses only the table argument: it scans every row, writes true into each null
         * Clear/Bounce cell and returns this one shared checkbox, so a new line's Clear/Bounce
         * cell starts ticked.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            for (int i = 0; i < table.getRowCount(); i++) {
                if (table.getValueAt(i, CB_Field) == null) {
                    table.setValueAt(true, i, CB_Field);
                }
            }

            return this;
        }
    }
    /*------------------------------------------------------------------------------------------------------
     *          Reports form   -----------------------------------------------------------------------	
     *------------------------------------------------------------------------------------------------------*/

    private void SetTable_Reports() {
        // Lists withdraw vouchers of the current company and financial year between the two report
        // dates, with the customer name joined from Customer or, for company types 11 and 25, from
        // C_Customer.
        try {
            V_Table_Name = "v_contra";
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());
            // V_Date is kept as dd-mm-yyyy text; CONVERT style 105 reads it as a date and style 23
            // writes it back as yyyy-mm-dd, so BETWEEN on text compares in date order against the
            // pickers' yyyy-MM-dd values. Both ends are inclusive.
            String sql2 = " WHERE  CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) between '" + FromDate + "' and '" + ToDate + "' and " + V_Table_Name + ".companyid='" + Global_2.COM_ID + "' and " + V_Table_Name + ".FinYearID='" + Global_2.FIN_ID + "' ";
            // ISNULL turns a missing customer name, narration, cheque number, cheque date or
            // clear/bounce date into a single space.
            sql = "SELECT V_No as 'V No',V_Date as Date,AcHead,ISNULL(Cu.CustomerName,' ') as 'Customer Name',V_Amt,ISNULL(V_Narration,' ') AS V_Narration,ISNULL(checkNo,' ') AS checkNo,ISNULL(checkDate,' ') AS checkDate,ISNULL(CB_Date,' ') AS CB_Date FROM " + V_Table_Name + "  left JOIN "
                    + (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25 ? "(select C_RegId as CustomerId,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName from C_Customer)" : "Customer")
                    + "  Cu ON " + V_Table_Name + ".CustomerId = Cu.CustomerId " + sql2 + " and T_Type='2'";
            System.out.println(V_Table_Name + "- " + sql);

            // A local DbConn is used here, so the shared con field is left as it was.
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Voucher_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int col_rowCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            final int cols = md.getColumnCount();
            // The header is rebuilt from the result set with a leading Slno column, and
            // setDataVector replaces both rows and columns, so the placeholder columns from
            // initComponents are gone after the first load.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Slno starts at the current rowCount value and counts up; rowCount is set back to
                // 1 after the loop.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            float totalAmt = 0, vAmt = 0;
            int tbl_RowCount = tbl_Voucher_Reports.getRowCount();
            // Column 5 is V_Amt, after Slno, V No, Date, AcHead and Customer Name. The total is
            // shown with String.valueOf, so amounts 1500 and 250.5 give "1750.5" rather than a
            // fixed two-decimal form.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Voucher_Reports.getValueAt(i, 5) == null) {
                    totalAmt = 0;
                } else {
                    vAmt = Float.parseFloat(tbl_Voucher_Reports.getValueAt(i, 5).toString());
                    totalAmt = totalAmt + vAmt;
                    vAmt = 0;
                }
            }
            lblTotalVoucher.setText(String.valueOf(totalAmt).toString());
        } catch (final Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds a toolbar of six icon buttons and a tabbed pane with an entry tab, holding the
        // header fields, line grid and denomination grid, and a report tab with date pickers, the
        // report grid and its total; every handler below is wired here.
        PanelAcHead2 = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport_ = new javax.swing.JButton();
        tab_Voucher = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        txt_ContraNo = new javax.swing.JTextField();
        date_Contra = new org.jdesktop.swingx.JXDatePicker();
        txt_C_BankName = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        txt_Contra_CustName = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Contra = new javax.swing.JTable();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_Denomination = new javax.swing.JTable();
        jPanel10 = new javax.swing.JPanel();
        txtContra_BnkId = new javax.swing.JTextField();
        txtContraId = new javax.swing.JTextField();
        txt_Contra_CustId = new javax.swing.JTextField();
        lbl_Contra_Total = new javax.swing.JLabel();
        lbl_Deno_Total = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        dtp_v_Rpt_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel20 = new javax.swing.JLabel();
        dtp_v_Rpt_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel19 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Voucher_Reports = new javax.swing.JTable();
        jPanel8 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        lblTotalVoucher = new javax.swing.JLabel();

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

        jLabel3.setText("Withdraw No");

        // Enter in the number field starts the voucher search; the field only accepts typing after
        // Edit is pressed.
        txt_ContraNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ContraNoKeyPressed(evt);
            }
        });

        txt_C_BankName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_C_BankNameKeyPressed(evt);
            }
        });

        jLabel5.setText("Bank");

        jLabel18.setText("Cust Name");

        txt_Contra_CustName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Contra_CustNameKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ContraNo, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(201, 201, 201)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_C_BankName, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel18, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_Contra_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(date_Contra, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_ContraNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(date_Contra, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_C_BankName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jLabel18)
                    .addComponent(txt_Contra_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // One all-null starting row is the first input row. The class array makes Clear/Bounce a
        // Boolean checkbox column and both date columns String, and canEdit keeps Slno, Id and
        // GroupUnderId read-only, so those are only set by code.
        tbl_Contra.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Id", "GroupUnderId", "A/c Head", "Amount", "Cr/Dr", "Narration", "Cheque No", "Cheque Date", "Clear/ Bounce", "Date"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.String.class, java.lang.Boolean.class, java.lang.String.class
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
        // Clicks install the date editors, while Enter on key release drives the account lookup
        // and cell-to-cell movement.
        tbl_Contra.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_ContraMouseClicked(evt);
            }
        });
        tbl_Contra.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_ContraKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_ContraKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_Contra);

        // The seven empty rows are placeholders that set_Denomination_Table replaces during the
        // constructor's reset. Only the No's column is editable; totals are computed on key
        // release.
        tbl_Denomination.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null}
            },
            new String [] {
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
        tbl_Denomination.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_DenominationMouseClicked(evt);
            }
        });
        tbl_Denomination.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_DenominationKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_DenominationKeyReleased(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_Denomination);

        jPanel10.setMaximumSize(new java.awt.Dimension(32767, 50));
        jPanel10.setMinimumSize(new java.awt.Dimension(100, 50));

        lbl_Contra_Total.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        lbl_Contra_Total.setText("0.00");

        lbl_Deno_Total.setText("0.00");

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addComponent(lbl_Deno_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addComponent(txtContraId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtContra_BnkId, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_Contra_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_Contra_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 175, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtContraId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtContra_BnkId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Contra_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Contra_Total))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 86, Short.MAX_VALUE)
                .addComponent(lbl_Deno_Total)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane5, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jPanel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane5, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(jPanel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Handlers compare against this exact title, padding spaces included, to tell which tab is
        // active, so changing the text here needs the same change in those checks.
        tab_Voucher.addTab("   Bank (Withdraw)   ", jPanel1);

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel20.setText("From");

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel19.setText("To");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel20)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_v_Rpt_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel19)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_v_Rpt_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_v_Rpt_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel19)
                    .addComponent(dtp_v_Rpt_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel20))
                .addContainerGap())
        );

        // Four placeholder rows and columns that SetTable_Reports replaces through setDataVector.
        tbl_Voucher_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Voucher_Reports);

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
                .addContainerGap(305, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblTotalVoucher, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 839, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The Print and Export handlers detect this tab by this exact padded title.
        tab_Voucher.addTab("   Reports   ", jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Voucher))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Voucher)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnSaveMouseClicked
        // Save is handled by the action listener
    }//GEN-LAST:event_btnSaveMouseClicked

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            // Runs only on the entry tab. Checks run in order and stop at the first failure,
            // moving focus to the cell that failed: a bank must be chosen, row 0 must have an
            // account Id, every line but the last needs an amount that
            // InfineLib_2.FloatCheck_String accepts, and every denomination row needs an accepted
            // total and count.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Withdraw)   ")) {
                System.out.println("Tax");
                if (txtContra_BnkId.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Enter the  Bank ", "Bank", JOptionPane.PLAIN_MESSAGE);
                    txt_C_BankName.requestFocus();
                    return;
                }
                if ((tbl_Contra.getValueAt(0, Id_Field) == null)) {
                    JOptionPane.showMessageDialog(this, "Please Choose A/c Head....");
                    // The cursor goes to row 0's A/c Head cell so Enter there can start the
                    // account lookup.
                    tbl_Contra.editCellAt(0, Name_Field);
                    tbl_Contra.transferFocus();
                    tbl_Contra.changeSelection(0, Name_Field, toggle, extend);
                    return;
                }
                for (int i = 0; i < tbl_Contra.getRowCount() - 1; i++) {
                    // A null amount cell in a line before the last makes toString throw, and the
                    // catch shows that error instead of the validation message.
                    if (!InfineLib_2.FloatCheck_String(tbl_Contra.getValueAt(i, Amount_Field).toString())) {
                        JOptionPane.showMessageDialog(this, "Please check Amount fields...!", "Error", JOptionPane.ERROR_MESSAGE);
                        tbl_Contra.editCellAt(i, Amount_Field);
                        tbl_Contra.transferFocus();
                        tbl_Contra.changeSelection(i, Amount_Field, toggle, extend);
                        return;
                    }
                }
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
                // Mode comes from UI state: Edit still enabled with no loaded Id means a new
                // voucher to insert, Edit disabled with a loaded Id means an update. Any other
                // combination, such as Edit pressed without loading a voucher, does nothing.
                if (btnEdit.isEnabled() && txtContraId.getText().isEmpty()) {
                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        save_Contra_Table();
                    }
                    return;
                } else if (!btnEdit.isEnabled() && !txtContraId.getText().isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        update_Contra_Table();
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            // Switches to edit mode: Save shows the update icon, Edit is disabled, which
            // btnSaveActionPerformed reads as update mode once a voucher is loaded, and Delete and
            // Print are enabled.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Withdraw)   ")) {
                // The number becomes editable so Enter in it can search for a stored voucher.
                txt_ContraNo.setEditable(true);
                txt_ContraNo.requestFocus();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            // Delegates to the action handler; any exception is dropped here, while the action
            // handler shows its own errors.
            btnResetActionPerformed(null);
        } catch (Exception e) {

        }
    }//GEN-LAST:event_btnResetMouseClicked

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            // Order matters: the grid is emptied to one blank row and its columns rebuilt, widths
            // reapplied, toolbar and fields reset with a new number and report reload, and only
            // then is the amount alignment set on the rebuilt columns; finally the denomination
            // rows are reloaded and the balance globals set to "0.00".
            txt_ContraNo.setEditable(false);
            DefaultTableModel model1 = (DefaultTableModel) tbl_Contra.getModel();
            model1.setRowCount(0);
            model1.setRowCount(1);
            model1.fireTableStructureChanged();
            table_Contra_ColumnWidth();
            Reset_Btn();
            Reset_Contra();
            InfineLib_2.tbl_Align_Column_Right(tbl_Contra, Amount_Field);
            tbl_Contra.setRowHeight(25);
            tbl_Contra.setFont(new Font("Arial", Font.PLAIN, 15));
            set_Denomination_Table();
            Global_2.Prev_Balance = "0.00";
            Global_2.Current_Balance = "0.00";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {

            // Runs only on the entry tab in edit mode with a loaded voucher. Every v_contra line
            // with this V_No and T_Type '2' for the company and year is removed, then the
            // Denomination_Data rows for the number with ContraType '2', and the panel is reset.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Withdraw)   ") && !btnEdit.isEnabled() && !txtContraId.getText().isEmpty()) {
                V_Id = txtContraId.getText();
                V_No = txt_ContraNo.getText();
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM v_contra where V_No=? and T_Type='2'  and companyid=? and FinYearID=? ";
                    PreparedStatement pst = con.connection.prepareStatement(sql);
                    pst.setString(1, V_No);
                    pst.setString(2, String.valueOf(Global_2.COM_ID));
                    pst.setString(3, String.valueOf(Global_2.FIN_ID));
                    pst.executeUpdate();
                    pst = con.connection.prepareStatement("DELETE FROM Denomination_Data where V_No=? and ContraType='2' ");
                    pst.setString(1, V_No);
                    pst.executeUpdate();
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    btnResetActionPerformed(null);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            // On the entry tab the shown number becomes Global_2.BILL_NO before print_BankConta
            // builds its queries from it.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Bank (Withdraw)   ")) {
                Global_2.BILL_NO = txt_ContraNo.getText();
                print_BankConta();
            } else if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Reports   ")) {
                System.out.println("VoucherType=" + Global_2.VoucherType);
                // On the report tab every cell is copied as text into a new Global_2.arr sized to
                // the grid, with Global_2.rowSize holding the row count; a null cell makes
                // toString throw and the copy stops with a message.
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
                        System.out.println("v" + v + "");
                        Global_2.arr[i][j] = tbl_Voucher_Reports.getValueAt(i, j).toString();
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnExport_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExport_ActionPerformed
        try {

            // Exports only from the report tab, passing the grid to Global_2.Export_to_Excel with
            // the name Withdraw_Reports.xls.
            if (tab_Voucher.getTitleAt(tab_Voucher.getSelectedIndex()).equals("   Reports   ")) {
                Voucher_Name = "Withdraw";
                Global_2.Export_to_Excel(tbl_Voucher_Reports, Voucher_Name + "_Reports.xls");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }//GEN-LAST:event_btnExport_ActionPerformed

    private void txt_ContraNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ContraNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ContraNo.getText();
                str.append(strSearch);
                strSearch = "";
                // Finds vouchers whose number contains the typed text, so typing 1 also lists 10
                // and 21; single quotes are doubled to keep the text inside the LIKE literal. The
                // contra type passed on is "2", matching the denomination rows.
                sql = "SELECT Id,V_No,V_Date,AcHead,V_Amt,V_Narration FROM v_contra  WHERE V_No like '%" + str.toString().replace("'", "''") + "%' AND T_Type= '2' AND companyid= '" + Global_2.COM_ID + "' and FinYearID= '" + Global_2.FIN_ID + "'";
                System.out.println(sql);

                search_Contra_No(sql, "2", str);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_ContraNoKeyPressed

    private void txt_C_BankNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_C_BankNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_C_BankName.getText();
                str.append(strSearch);
                strSearch = "";

                System.out.println(strSearch);
                // Lists banks whose name contains the typed text; after a pick the hidden BankId
                // and the name are filled and focus moves to the first line's A/c Head cell.
                sql = "SELECT BankId,AcNo,BankName,Branch, PhNo  FROM bank WHERE BankName LIKE '%" + str.toString().replace("'", "''") + "%'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth();
                ps.setLocation(100, 250);
                ps.setSize(850, 200);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "SELECT BankId,AcNo,BankName,Branch ,Add1,Add2,Add3,Pincode,PhNo,Email FROM bank WHERE BankId ='" + ps.IdValue1 + "'";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txtContra_BnkId.setText("");
                        txtContra_BnkId.setText(rs1.getString("BankId"));
                        txt_C_BankName.setText("");
                        txt_C_BankName.setText(rs1.getString("BankName"));

                    }
                    tbl_Contra.editCellAt(0, Name_Field);
                    tbl_Contra.transferFocus();
                    tbl_Contra.changeSelection(0, Name_Field, toggle, extend);
                    System.out.println(ps.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_C_BankNameKeyPressed

    private void txt_Contra_CustNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Contra_CustNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Contra_CustName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Company types 11 and 25 search C_Customer by joined first, middle and last name
                // or ContactNo; other types search Customer by name or Mobile. The typed text may
                // match anywhere in either field.
                if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                    sql = "SELECT CustomerId,CustomerName,CustomerCode,Address1+', '+Address2 as Address, Mobile FROM Customer where CustomerName LIKE  '%" + str.toString().replace("'", "''") + "%' or Mobile LIKE '%" + str.toString().replace("'", "''") + "%' order by CustomerId asc";
                } else {
                    sql = "select C_RegId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_RegDate,ContactNo,C_ContactNo,C_Address from C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName  LIKE  '%" + str.toString().replace("'", "''") + "%' or ContactNo LIKE '%" + str.toString().replace("'", "''") + "%' order by C_RegId asc";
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
                    // The chosen id is read again from the same table to fill the hidden customer
                    // id and the shown name.
                    if (Global_2.Com_Type_Id != 11 && Global_2.Com_Type_Id != 25) {
                        sql = "SELECT CustomerId,CustomerName,customercode,Address1,Address2 FROM Customer where CustomerId = '" + ps.IdValue1 + "' order by CustomerId asc";
                    } else {
                        sql = "select C_RegId as CustomerId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_RegDate,ContactNo,C_ContactNo,C_Address from C_Customer where C_RegId= '" + ps.IdValue1 + "'  order by CustomerId asc ";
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
    }//GEN-LAST:event_txt_Contra_CustNameKeyPressed

    private void tbl_ContraMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_ContraMouseClicked
        try {
            int row = tbl_Contra.rowAtPoint(new Point(evt.getX(), evt.getY()));
            int col = tbl_Contra.columnAtPoint(new Point(evt.getX(), evt.getY()));

            // Each click installs one shared DatePickerCellEditor, built with dateformat, on the
            // Cheque Date and CB Date columns; since a reset rebuilds the columns, setting the
            // editors here puts them on the new columns.
            DatePickerCellEditor pickerEditor = new DatePickerCellEditor(dateformat);

            TableColumn checkDateColumn = tbl_Contra.getColumnModel().getColumn(checkDate_Field);
            checkDateColumn.setCellEditor(pickerEditor);
            TableColumn cbDateColumn = tbl_Contra.getColumnModel().getColumn(CBDate_Field);
            cbDateColumn.setCellEditor(pickerEditor);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }//GEN-LAST:event_tbl_ContraMouseClicked

    private void tbl_ContraKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_ContraKeyPressed

    }//GEN-LAST:event_tbl_ContraKeyPressed

    private void tbl_ContraKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_ContraKeyReleased
        try {
            int row = tbl_Contra.getSelectedRow();
            int col = tbl_Contra.getSelectedColumn();
            // Enter moves through a line in a fixed order: A/c Head runs the account lookup and
            // goes to Amount, Amount goes to Narration, and Narration goes to the next row's A/c
            // Head; every step recomputes the line total.
            if ((evt.getKeyCode() == KeyEvent.VK_ENTER)) {
                if (col == Name_Field) {
                    Set_Contra_Table();
                    Calc_ContraTable();
                    tbl_Contra.editCellAt(row, Amount_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false, extend = false;
                    tbl_Contra.changeSelection(row, Amount_Field, toggle, extend);
                } else if (col == Amount_Field) {
                    Calc_ContraTable();
                    tbl_Contra.editCellAt(row, Narration_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false, extend = false;
                    tbl_Contra.changeSelection(row, Narration_Field, toggle, extend);
                } else if (col == Narration_Field) {
                    Calc_ContraTable();
                    tbl_Contra.editCellAt((row + 1), Name_Field);
                    tbl_Contra.transferFocus();
                    boolean toggle = false, extend = false;
                    tbl_Contra.changeSelection((row + 1), Name_Field, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_ContraKeyReleased

    private void tbl_DenominationMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_DenominationMouseClicked

    }//GEN-LAST:event_tbl_DenominationMouseClicked

    private void tbl_DenominationKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_DenominationKeyPressed

    }//GEN-LAST:event_tbl_DenominationKeyPressed

    private void tbl_DenominationKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_DenominationKeyReleased
        try {
            boolean toggle = false, extend = false;
            int row = tbl_Denomination.getSelectedRow();
            int col = tbl_Denomination.getSelectedColumn();
            // After any key in the No's column the row total becomes note value times count with
            // two decimals: a 500 note with a count of 3 gives "1500.00". An empty count gives
            // "0.00", and non-numeric text makes parseFloat throw.
            if (col == 2) {
                float Nos = 0, Value = 0;
                Value = Float.parseFloat(tbl_Denomination.getValueAt(row, 0).toString());
                if (!(tbl_Denomination.getValueAt(row, 2).toString().isEmpty()) && (tbl_Denomination.getValueAt(row, 2).toString() != null)) {
                    StringBuilder str = new StringBuilder();
                    String strSearch = tbl_Denomination.getValueAt(row, 2).toString();
                    str.append(strSearch);
                    strSearch = "";
                    Nos = Float.parseFloat(str.toString());
                } else {
                    Nos = 0;
                }
                float total = Value * Nos;
                tbl_Denomination.setValueAt(df.format(total), row, 4);
            }
            // Enter moves editing down to the count cell of the next row.
            if ((evt.getKeyCode() == KeyEvent.VK_ENTER)) {
                tbl_Denomination.editCellAt((row + 1), 2);
                tbl_Denomination.transferFocus();
                tbl_Denomination.changeSelection((row + 1), 2, toggle, extend);
            }

            // The label sums every row's total, counting null cells as 0: totals 1500.00 and
            // 200.00 give "Denomination Total : 1700.00".
            float Amt = 0, TotalAmt = 0;
            int tbl_RowCount = tbl_Denomination.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if ((tbl_Denomination.getValueAt(i, 4) == null)) {
                    Amt = 0;
                } else {
                    Amt = Float.parseFloat(tbl_Denomination.getValueAt(i, 4).toString());
                }
                TotalAmt = TotalAmt + Amt;
                Amt = 0;
            }
            lbl_Deno_Total.setText("Denomination Total : " + df.format(TotalAmt));
            TotalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_DenominationKeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs the panel alone in a frame on the event thread, copying host and database name into
        // InfineLib_2 before the constructor opens its connection; closing disposes the frame.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            JFrame f = new JFrame();
            Withdraw_Pnl p = new Withdraw_Pnl();
            f.getContentPane().add(p);
            f.setSize(1085, 530);
            f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            f.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead2;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport_;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private org.jdesktop.swingx.JXDatePicker date_Contra;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_To;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JLabel lblTotalVoucher;
    private javax.swing.JLabel lbl_Contra_Total;
    private javax.swing.JLabel lbl_Deno_Total;
    private javax.swing.JTabbedPane tab_Voucher;
    private javax.swing.JTable tbl_Contra;
    private javax.swing.JTable tbl_Denomination;
    private javax.swing.JTable tbl_Voucher_Reports;
    /**
     * Holds the v_contra Id of a loaded voucher; empty means a new entry, which the Save and
     * Delete handlers check.
     */
    private javax.swing.JTextField txtContraId;
    /**
     * Hidden bank id filled by the bank search or a voucher load; Save refuses to continue while
     * it is empty.
     */
    private javax.swing.JTextField txtContra_BnkId;
    private javax.swing.JTextField txt_C_BankName;
    /**
     * Filled with the next free number in new-entry mode and used as the V_No key for lines,
     * denominations, delete and print.
     */
    private javax.swing.JTextField txt_ContraNo;
    /**
     * Hidden customer id, stored as both CustomerId and PartyID on every line.
     */
    private javax.swing.JTextField txt_Contra_CustId;
    private javax.swing.JTextField txt_Contra_CustName;
    // End of variables declaration//GEN-END:variables
}
