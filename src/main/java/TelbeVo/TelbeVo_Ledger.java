/*
 * Shows a ledger report panel: a table of voucher rows from the combined ledger view, filtered by
 * customer name, account-head name and a date range, with debit, credit and balance totals below
 * it. A filter change ends in setTable_Ledger_New_Str, which opens a new database connection, runs
 * a parameterised query through runQuery, refills the table and recomputes the totals. Filter
 * changes include typing in either name field, picking a date, pressing Reset, or choosing an
 * entry in the search dialog opened by Enter. The shared string fields sql, sql1 and sql2 hold the
 * last query text built, and sql1 also feeds a summary query stored in Global_2 for printing.
 * Export writes the current table to a spreadsheet file and opens it.
 */
package TelbeVo;

import Global.Global_2;

import InfineLib.DbConMysql;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Swing panel that owns its own database handle in con; it works only after initComponents has
 * created the widgets, which the constructor does first.
 */
public class TelbeVo_Ledger extends javax.swing.JPanel {

    /**
     * Two decimals, at least one integer digit, no grouping separators: 1234.5 becomes "1234.50"
     * and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Replaced on every refresh by setTable_Ledger_New_Str, so runQuery always works on whichever
     * connection that method opened last.
     */
    DbConMysql con;
    Color light_blue = Global_2.light_blue;
    /**
     * Fixed positions 0 to 7 for the ledger columns; the table methods below index columns with
     * literal numbers.
     */
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;
    final int AcGroupName_Field = 4;
    final int Cr_Field = 5;
    final int Dr_Field = 6;
    final int Narration_Field = 7;
    String Cr;
    String Dr;
    float Diff_CrDr;
    float DrTotal;
    float CrTotal;
    Vector data = new Vector();
    Vector<String> columnNames = new Vector<String>();
    private int currentRow = 0;
    private int rowCount = 1;
    /**
     * Query text shared across methods: each search or refresh overwrites sql, and sql1 keeps the
     * literal WHERE clause of the last refresh.
     */
    String sql = "";
    String sql1 = "";
    String sql2 = "";
    String sql3 = "";
    String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo,Stock_Types,CustomerId;
    ResultSet rs;
    
    /**
     * Builds the widgets, sets the static connection settings before the first DbConMysql is
     * created, styles the form, and loads today's rows once before the date listeners are
     * attached.
     */
    public TelbeVo_Ledger() {
        initComponents();
        InfineLib_2.localhost_MySql = "203.0.113.10";
        InfineLib_2.DatabaseName_MySql = "ledger_app";
        InfineLib_2.UName = "ledger_app";
        InfineLib_2.UPwd = "YOUR_DB_PASSWORD";
        con = new DbConMysql();
        // The id fields stay hidden; they only carry the ids chosen through the Enter-key search
        // dialogs.
        txt_CustId.setVisible(false);
        txt_AC_HeadId.setVisible(false);
        btnToolsTipText();
        Style_Form();
        // The pickers show dates as day-month-year, while the queries reformat them to
        // year-month-day before binding.
        dtp_Ldg_From.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Ldg_To.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Empty name filters select the four-branch case with only the date range, so the panel
        // opens with today's ledger rows.
        setTable_Ledger_New_Str("","");
        dtp_Ldg_From.addActionListener( new dateReports_ActionListener());
        dtp_Ldg_To.addActionListener( new dateReports_ActionListener());
    }

    // Escapes a value for use inside a quoted MySQL string literal
    private static String escapeSql(String value) {
        // Backslashes are doubled first, then each single quote is doubled, so "it's" becomes
        // "it''s" and stays one string literal when pasted between quotes.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    // Runs a query with its values bound as string parameters
    private ResultSet runQuery(String query, String... params) throws SQLException {
        // Each value is bound with setString at positions 1, 2, 3 and so on, so params must match
        // the number of ? markers in query, in order; dates and numeric ids are bound as text too.
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        return ps.executeQuery();
    }

    /**
     * Fixes widths by setting min and max equal for columns 0, 1, 2, 5, 6 and 7, so only Name, A/c
     * Head and Voucher Type stretch with the panel.
     */
    private void Style_Form() {
        tbl_Ledger_New.getTableHeader().setBackground(light_blue);
        tbl_Ledger_New.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane6.getViewport().setBackground(light_blue);
        jScrollPane6.setBorder(new LineBorder(Color.WHITE,1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel13.setBackground(light_blue);
        // The library header calls run before the column widths are set below, on the same table.
        InfineLib_2.setNewTableHead(tbl_Ledger_New);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_New);
        tbl_Ledger_New.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(0).setMaxWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMinWidth(100); //Voucher No
        tbl_Ledger_New.getColumnModel().getColumn(1).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMinWidth(100); //Date
        tbl_Ledger_New.getColumnModel().getColumn(2).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMinWidth(100); //Debit
        tbl_Ledger_New.getColumnModel().getColumn(5).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMinWidth(100); //Credit
        tbl_Ledger_New.getColumnModel().getColumn(6).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(7).setMinWidth(100); //Cumulative Bal
        tbl_Ledger_New.getColumnModel().getColumn(7).setMaxWidth(100);
        // Right-aligns the three money columns so the two-decimal amounts line up.
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New,5);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New,6);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New,7);
    }

    /**
     * Sets tooltips and strips the border, fill and focus painting from the four icon buttons so
     * only their images show.
     */
    public void btnToolsTipText() {
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
        btn_Send.setBorderPainted(false);
        btn_Send.setContentAreaFilled(false);
        btn_Send.setFocusPainted(false);
        btn_Send.setOpaque(false);
    }

    //Reset Button
    private void Reset_Btn() {
        // setText(null) leaves the fields empty, so the following refresh sees "" for both name
        // filters.
        txt_Led_Name.setText(null);
        txt_LgAC_Head.setText(null);
        txt_AC_HeadId.setText(null);
        txt_CustId.setText(null);
        // Both pickers return to the current day; the caller reloads the table afterwards.
        dtp_Ldg_From.setDate(new Date());
        dtp_Ldg_To.setDate(new Date());
    }
    
    /**
     * Registered on both date pickers: a date choice reloads with whatever is typed in the two
     * name fields.
     */
    class dateReports_ActionListener implements ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // Passes the typed names, not the hidden ids, so the date filter combines with partial
            // name matches.
            setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
        }
    }
    
    class Ledger_Reports_ActionListener implements ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // Reloads with no name filters, keeping only the date range.
            setTable_Ledger_New_Str("","");
        }
    }
    
    class Ledger_Item_ChangeListener implements ItemListener {

        public void itemStateChanged(ItemEvent event) {

            // Item listeners fire for both deselect and select; acting only on SELECTED avoids a
            // second reload per change.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();
                setTable_Ledger_New_Str("","");
            }
        }
    }

    /**
     * Fills the table from VW_Combined_Ledger filtered by the hidden customer and account-head ids
     * rather than by names, then sums the Debit and Credit columns into the three labels.
     */
    private void setTable_Ledger_New1() {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String CustId = txt_CustId.getText();
            String Ac_HeadId = txt_AC_HeadId.getText();
            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            sql = "select VNo, V_Date,CustomerName,dr,cr,Voucher,GroupName  from VW_Combined_Ledger ";
            // This second assignment replaces the first, so only the ISNULL column list is
            // queried.
            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,ChequeNo,dr,cr,ISNULL(GroupName,' ') AS GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_Ledger ";
            String[] args;
            // Chooses one of four WHERE clauses by which ids are filled; for example an id only in
            // the customer field gives "CustomerId = ?" with args {CustId, FromDate, ToDate}.
            if (CustId.isEmpty() && Ac_HeadId.isEmpty()) {

                sql1 = " where V_Date between ? and ? order by V_Date  ";
                args = new String[]{FromDate, ToDate};

            } else if (!CustId.isEmpty() && Ac_HeadId.isEmpty()) {
                sql1 = "where CustomerId = ? and V_Date between ? and ? order by V_Date ";
                args = new String[]{CustId, FromDate, ToDate};
            } else if (CustId.isEmpty() && !Ac_HeadId.isEmpty()) {
                sql1 = " where GroupId = ? and V_Date between ? and ? order by V_Date  ";
                args = new String[]{Ac_HeadId, FromDate, ToDate};
            } else if (!CustId.isEmpty() && !Ac_HeadId.isEmpty()) {
                sql1 = " where CustomerId = ? and GroupId = ? and V_Date between ? and ? order by V_Date ";
                args = new String[]{CustId, Ac_HeadId, FromDate, ToDate};
            } else {
                sql1 = " order by V_Date ";
                args = new String[0];
            }
            sql = sql + sql1;
            System.out.println(sql);
            ResultSet rs = runQuery(sql, args);
            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            // Rows are removed from the last index down so earlier indices stay valid while the
            // model shrinks.
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector dataRow = new Vector(cols);
            // Each result row gets a running serial number starting at 1, followed by its values.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowSlno);
                // Each pass of this loop appends seven values; DefaultTableModel cuts each added
                // row down to its nine columns, so only the serial number and the first eight
                // appended values are shown.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("V_Date"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(rs.getString("Voucher"));
                }
                dm.addRow(row);
                rowSlno++;
            }

            float Cr = 0, Dr = 0, totalCr = 0, totalDr = 0, bal = 0;
            // Totals are read back from the table, not the result set, using column 5 as debit and
            // column 6 as credit; a null cell counts as 0.
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {
                if (tbl_Ledger_New.getValueAt(i, 5) == null) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 5).toString());
                }

                if (tbl_Ledger_New.getValueAt(i, 6) == null) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 6).toString());
                }

                totalCr = totalCr + Cr;
                totalDr = totalDr + Dr;

            }
            // Balance is debit minus credit: debits of 150 and credits of 40 give 110.00 in the
            // label.
            bal = totalDr - totalCr;
            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));

            totalCr = 0;
            totalDr = 0;
            bal = 0;
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    
    /**
     * Main refresh: Cust and Group must be non-null because their length() is read. Each filter is
     * a substring LIKE match, and the date range applies to RcptDate after conversion.
     */
    private void setTable_Ledger_New_Str(String Cust, String Group) {
        try {
            // Closes the previous connection before replacing con, so each refresh runs on its own
            // new connection.
            if (con != null && con.connection != null) {
                con.connection.close();
            }
            con = new DbConMysql();
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("Cust-"+Cust);
            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            // A null Cust or Group fails here, and the dialog in the catch shows the message.
            System.out.println("Cust.length()"+Cust.length());
                    System.out.println("Group.length()"+Group.length());
            // IFNULL turns missing amounts into "0.00", so the Dr and Cr values read later always
            // parse; Balance is the per-row difference.
            sql = "Select RcptNo,RcptDate,CustomerName as CustomerName, IFNULL(Address1,'') as Address1,IFNULL(Address2,'') AS Address2,IFNULL(Address3,'') AS Address3,IFNULL(Pincode,'') AS Pincode, IFNULL(Mobile,'') AS Mobile, IFNULL(DrRcptAmt,'0.00') AS Dr,IFNULL(CrRcptAmt,'0.00') AS Cr,"
                    + "(IFNULL(DrRcptAmt,'0.00') - IFNULL(CrRcptAmt,'0.00')) AS Balance,IFNULL(GroupName,'') AS GroupName,VoucherType  from Vw_Combined_Ledger ";
            String where;
            String[] args;
            // Four branches by which name fields are non-empty. Each sets the literal clause sql1
            // and the parameterised clause where with the same conditions, plus its args in ?
            // order.
            if (Cust.length() > 0 && Group.length() > 0) {
                // RcptDate is text in day-month-year order; str_to_date then date_format turns it
                // into year-month-day, which compares correctly with BETWEEN against the bound
                // FromDate and ToDate strings.
                sql1 = "where CustomerName like '%" + escapeSql(Cust) + "%' and GroupName like '%" + escapeSql(Group) + "%'  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between '" + FromDate + "' and '" + ToDate + "'  ";
                where = "where CustomerName like ? and GroupName like ?  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between ? and ?  ";
                // The % wildcards are added around the bound value, so typing "ab" matches any
                // name containing "ab".
                args = new String[]{"%" + Cust + "%", "%" + Group + "%", FromDate, ToDate};
            }
            else if (Cust.length() <= 0 && Group.length() > 0) {
                sql1 = "where  GroupName like '%" + escapeSql(Group) + "%'  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between '" + FromDate + "' and '" + ToDate + "'   ";
                where = "where  GroupName like ?  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between ? and ?   ";
                args = new String[]{"%" + Group + "%", FromDate, ToDate};
            }
            else if(Cust.length() > 0 && Group.length() <= 0){
                  sql1 = "where CustomerName like '%" + escapeSql(Cust) + "%'  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between '" + FromDate + "' and '" + ToDate + "' ";
                  where = "where CustomerName like ?  and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between ? and ? ";
                  args = new String[]{"%" + Cust + "%", FromDate, ToDate};
            }else {
                  sql1 = "where date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between '" + FromDate + "' and '" + ToDate + "'   ";
                  where = "where date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d')  between ? and ?   ";
                  args = new String[]{FromDate, ToDate};
            }
                   // Sorts by the converted receipt date, then by the number left in RcptNo after
                   // two fixed prefixes are removed, converted to an unsigned integer so receipt
                   // 10 sorts after receipt 9.
                   sql2 = " order by date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d'), CONVERT(REPLACE(REPLACE(RcptNo, 'FS\\2017-18\\A',''),'W ',''), UNSIGNED INTEGER)  ";
        
            // Only the parameterised where clause goes into the query that runs here; sql1 is used
            // just for the summary query below.
            sql = sql + where +  sql2;
            System.out.println(sql);
            Global_2.print_Salesdetails = "select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_Ledger  " + sql1; 
            // Overwrites the previous assignment; the stored summary query sums the same receipt
            // amount columns under the same filter, written with literal values.
            Global_2.print_Salesdetails = "select SUM(DrRcptAmt) AS Dr,SUM(CrRcptAmt) AS Cr,(SUM(DrRcptAmt) - SUM(CrRcptAmt)) AS Balance from Vw_Combined_Ledger  " + sql1; 
            
            ResultSet rs = runQuery(sql, args);
            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            // Clears the existing rows from the end so removal indices stay valid.
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector dataRow = new Vector(cols);
            double add = 0,Balance = 0;
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowSlno);
                // Running balance: debits of 100 then 0 and credits of 0 then 40 give cumulative
                // values 100.00 and then 60.00 in column 7.
                add = Double.parseDouble(rs.getString("Dr")) - Double.parseDouble(rs.getString("Cr"));
                Balance = Balance + add;
                // Each pass appends eight values, but DefaultTableModel trims each added row to
                // its nine columns, so the visible row is the serial number plus the first pass.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("RcptNo"));
                    row.addElement(rs.getString("RcptDate"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("Dr"));
                    row.addElement(rs.getString("Cr"));
                  row.addElement(df.format(Balance));
                    row.addElement(rs.getString("VoucherType"));
                }
                dm.addRow(row);
                rowSlno++;
            }

            double Cr = 0, Dr = 0, totalCr = 0, totalDr = 0, bal = 0;
            // Recomputes totals from columns 5 and 6 of the filled table; a null or empty cell
            // counts as 0, and any other text must parse as a number.
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {
                if ((tbl_Ledger_New.getValueAt(i, 5) == null) || tbl_Ledger_New.getValueAt(i, 5).toString().isEmpty()) {
                    Dr = 0;
                } else {
                    Dr = Double.parseDouble(tbl_Ledger_New.getValueAt(i, 5).toString());
                }

                if ((tbl_Ledger_New.getValueAt(i, 6) == null) || tbl_Ledger_New.getValueAt(i, 6).toString().isEmpty()) {
                    Cr = 0;
                } else {
                    Cr = Double.parseDouble(tbl_Ledger_New.getValueAt(i, 6).toString());
                }

                totalCr = totalCr + Cr;
                totalDr = totalDr + Dr;

            }
            // This equals the last cumulative balance in column 7, since both subtract the same
            // credits from the same debits.
            bal = totalDr - totalCr;
            lbl_TotalCreditAmt.setText(null);
            lbl_TotalDebitAmt.setText(null);
            lbl_Balance.setText(null);
            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));

            totalCr = 0;
            totalDr = 0;
            bal = 0;
            Cr = 0;
            Dr = 0;
            con.stmt.clearBatch();
            // Font and row height are set after the refill, on every refresh.
            tbl_Ledger_New.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_Ledger_New.setRowHeight(20);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    
   
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")    
                        
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code: builds the button bar, the filter row, the ledger table and the
        // totals row, and wires the event handlers.
        PanelAcHead = new javax.swing.JPanel();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_Ledger_New = new javax.swing.JTable();
        jPanel13 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        lbl_TotalDebitAmt = new javax.swing.JLabel();
        lbl_TotalCreditAmt = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        lbl_Balance = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        txt_CustId = new javax.swing.JTextField();
        txt_Led_Name = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        txt_AC_HeadId = new javax.swing.JTextField();
        txt_LgAC_Head = new javax.swing.JTextField();
        dtp_Ldg_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel10 = new javax.swing.JLabel();
        dtp_Ldg_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel9 = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        // Reset has both a mouse listener and an action listener, so one mouse click runs the
        // reset handler twice.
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

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        btn_Send.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // The model starts with four empty rows and nine column titles; the first refresh in the
        // constructor removes the rows.
        tbl_Ledger_New.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Debit", "Credit", "Cumulative Bal", "Voucher Type"
            }
        ) {
            // Only column 7, the cumulative balance, can be edited in the table; the other columns
            // are read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // The column index comes from the table model, so it stays within 0 to 8.
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(tbl_Ledger_New);

        jLabel14.setText("Total Debit Amount:");

        lbl_TotalDebitAmt.setText("0.00");

        lbl_TotalCreditAmt.setText("0.00");

        jLabel17.setText("Total Credit Amount:");

        jLabel11.setText("Balance:");

        lbl_Balance.setText("0.00");

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel14)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalDebitAmt)
                .addGap(72, 72, 72)
                .addComponent(jLabel17)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalCreditAmt)
                .addGap(130, 130, 130)
                .addComponent(jLabel11)
                .addGap(18, 18, 18)
                .addComponent(lbl_Balance)
                .addGap(93, 93, 93))
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel17)
                        .addComponent(lbl_TotalCreditAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel14)
                        .addComponent(lbl_TotalDebitAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel11)
                        .addComponent(lbl_Balance)))
                .addContainerGap())
        );

        jLabel7.setText("CustName");

        // Enter opens the customer search on key press, and every key release reloads the table
        // with the current text.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyReleased(evt);
            }
        });

        jLabel8.setText("A/C Head");

        // Same pair of handlers as the name field, here for the account-head filter.
        txt_LgAC_Head.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_LgAC_HeadKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_LgAC_HeadKeyReleased(evt);
            }
        });

        jLabel10.setText("To Date");

        jLabel9.setText("From Date");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Led_Name, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AC_HeadId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_LgAC_Head, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 230, Short.MAX_VALUE)
                .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Led_Name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txt_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txt_LgAC_Head, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AC_HeadId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(dtp_Ldg_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Ldg_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane6)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 337, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Forwards to the action handler with a null event; together with the action listener, one
     * click resets and reloads twice.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
                 try {

            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this,e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Clears the filters and dates first, so the reload lists only today's rows with no name
     * filter.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Reset_Btn();
            System.out.println("ledger");
            setTable_Ledger_New_Str("","");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * The file name is relative, so the spreadsheet goes to the process's working directory and is
     * opened from there after export.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {
            System.out.println("ledger");
            Excel_Export exp = new Excel_Export();
            File file = new File("Ledger_Reports.xls");
            exp.exportTable(tbl_Ledger_New, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Shows two yes/no prompts one after the other; with a null parent they appear centred on the
     * screen.
     */
    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed

        try {
            JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            
            JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btn_SendActionPerformed

    /**
     * On Enter, opens a modal search dialog for customers whose name contains the typed text. If a
     * non-zero id is chosen, fills the hidden id and the name field from that customer's ledger
     * rows, then reloads the table.
     */
    private void txt_Led_NameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyPressed
       try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Led_Name.getText();
                str.append(strSearch);
                strSearch = "";
                // Groups by customer so each customer appears once in the dialog; the MAX values
                // pick one representative row per customer.
                sql = "select max(VW_IL.CustomerId) as CustomerId,max(V_Date) as V_date,max(VW_IL.CustomerName) as CustomerName,max(dr) as dr,max(cr) as cr,max(Voucher) as Voucher from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId where VW_IL.CustomerName LIKE '%" 
                        + escapeSql(str.toString()) + "%'  group by VW_IL.CustomerId ";
                // The second argument makes the dialog modal, so setVisible(true) blocks until the
                // user closes it and IdValue1 is ready to read.
                SearchDlgForm sdf = new SearchDlgForm(null,true);
                sdf.setTable(str.toString(),sql);                
                sdf.table_ColumnWidth();                       
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // IdValue1 must hold an integer; "0" means nothing was chosen. Any other text
                // throws, and the catch shows the message.
                if ( Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select VNo,VW_IL.CustomerId, V_Date,VW_IL.CustomerName as CustomerName,Customer.CustomerId,dr,cr,Voucher,GroupName  from VW_Inventory_Ledger VW_IL "
                                    + "inner join Customer on Customer.CustomerId = VW_IL.CustomerId  where VW_IL.CustomerId = ? ";
                    System.out.println(sql);
                    ResultSet rs = runQuery(sql, sdf.IdValue1);
                    // Every ledger row of the customer carries the same id and name, so the values
                    // left in the fields come from the last row.
                    while(rs.next()){
                        
                        txt_CustId.setText(rs.getString("CustomerId"));
                        txt_Led_Name.setText(rs.getString("CustomerName"));
                    }
                    // Reloads using the full name just written into the field as the customer
                    // filter.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }
      
                // Put back to "0" so a later search does not reuse this choice.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_Led_NameKeyPressed

    /**
     * Runs on every key release, including the Enter that opened the search, so the table follows
     * each character typed.
     */
    private void txt_Led_NameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyReleased
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();

            Cust.append(CustSearch);
            // Passes both current filter texts so customer and account-head filters stay combined.
            setTable_Ledger_New_Str(CustSearch, GroupSearch);
            GroupSearch = "";
            CustSearch = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//GEN-LAST:event_txt_Led_NameKeyReleased

    /**
     * On Enter, opens the account-head search dialog. If a non-zero id comes back, fills the
     * hidden head id and the head name from that group's ledger rows, then reloads the table.
     */
    private void txt_LgAC_HeadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyPressed
         try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_LgAC_Head.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select MAX(VW_IL.GroupId), MAX(VW_IL.CustomerName),MAX(VW_IL.GroupName) "
                    + "from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId "
                    + "where VW_IL.GroupName LIKE '%" + escapeSql(str.toString()) + "%'  GROUP BY CustomerId,GroupId order by VNo asc";
                  // This assignment replaces the one above, so the dialog query lists one row per
                  // customer with its group; the typed text reaches the dialog only through
                  // setTable.
                  sql = "SELECT MAX(VW_IL.GroupId) as GroupId, MAX(VW_IL.V_Date) as Date, MAX(VW_IL.CustomerName) AS CustomerName,MAX(VW_IL.GroupName) AS GroupName FROM VW_Inventory_Ledger VW_IL  GROUP BY  VW_IL.CustomerId ";
                 System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null,true);
                sdf.setTable(str.toString(),sql);                
                sdf.table_ColumnWidth();                       
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // As in the customer search, "0" means no selection and non-numeric text throws
                // into the catch.
                if ( Integer.parseInt(sdf.IdValue1) != 0) {
                          sql = "select VNo,VW_IL.GroupId, V_Date,VW_IL.CustomerName,dr,cr,Voucher,VW_IL.GroupName from VW_Inventory_Ledger VW_IL "
                                  + "inner join AccountHead AH on AH.GroupId = VW_IL.GroupId "
                            + " where VW_IL.GroupId = ? ";
                    System.out.println(sql);
                    ResultSet rs = runQuery(sql, sdf.IdValue1);
                    // The values left in the fields come from the last returned row of the chosen
                    // group.
                    while(rs.next()){
                        
                        txt_AC_HeadId.setText(rs.getString("GroupId"));
                        txt_LgAC_Head.setText(rs.getString("GroupName"));
                    }
                    // Reloads with both the customer name and the newly filled head name as
                    // filters.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }
                // Reset to "0" after each search so the next Enter starts without a stale
                // selection.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_txt_LgAC_HeadKeyPressed

    /**
     * Live filter for the account-head field: each key release reloads with both current texts.
     */
    private void txt_LgAC_HeadKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyReleased
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
           
            Cust.append(CustSearch);
            setTable_Ledger_New_Str(CustSearch, GroupSearch);
            GroupSearch = "";
            CustSearch = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//GEN-LAST:event_txt_LgAC_HeadKeyReleased


    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
                        
        // Runs on the event thread: copies the host and database name from Global_2 into
        // InfineLib_2, then shows the panel in a frame as wide as the screen and 500 pixels high.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DatabaseName=Global_2.DatabaseName;    
                JFrame f = new JFrame();
                TelbeVo_Ledger p = new TelbeVo_Ledger();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                // DISPOSE_ON_CLOSE closes only this frame.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
                    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_From;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_To;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JLabel lbl_Balance;
    private javax.swing.JLabel lbl_TotalCreditAmt;
    private javax.swing.JLabel lbl_TotalDebitAmt;
    /**
     * Nine-column ledger table that every refresh clears and refills.
     */
    private javax.swing.JTable tbl_Ledger_New;
    /**
     * Hidden field for the account-head id chosen in the search dialog.
     */
    private javax.swing.JTextField txt_AC_HeadId;
    /**
     * Hidden field for the customer id chosen in the search dialog.
     */
    private javax.swing.JTextField txt_CustId;
    private javax.swing.JTextField txt_Led_Name;
    private javax.swing.JTextField txt_LgAC_Head;
    // End of variables declaration//GEN-END:variables
}
