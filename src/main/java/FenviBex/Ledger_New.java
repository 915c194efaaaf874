/*
 * Shows a date-range voucher ledger as a Swing panel. It queries the view VW_Combined_Ledger with
 * T-SQL through one DbConn statement, fills a nine-column table with each voucher's debit, credit
 * and running balance, and shows debit, credit and balance totals below the table.
 * setTable_Ledger_New_Str is the central loader: the constructor, both date pickers, the reset
 * button and every key released in the two search fields call it, passing the customer-name and
 * account-head text as LIKE filters. Pressing Enter in either field opens a SearchDlgForm lookup,
 * and the chosen record fills a hidden id field and the visible name before the reload. Each load
 * overwrites the shared sql field and the whole table model; the toolbar exports the table or sets
 * shared Global_2 values for a PDF statement.
 */
package FenviBex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Each instance owns its own DbConn and table, so several ledger panels can be open at once, each
 * with its own connection.
 */
public class Ledger_New extends javax.swing.JPanel {

    /**
     * Formats amounts with exactly two decimals and no grouping separators. For example, 1234.5
     * becomes "1234.50" and -60 becomes "-60.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * con.stmt runs every query in this panel. Under JDBC, executing a new query on the same
     * Statement closes the ResultSet it returned before. So each result must be read to the end
     * before the next query runs on it, as the key handlers do before they reload the table.
     */
    DbConn con;
    /**
     * The shared Global_2 colour, applied in Style_Form to the table header, the scroll viewport
     * and the three panels.
     */
    Color light_blue = Global_2.light_blue;

    /**
     * These constants are column indexes into tbl_Ledger_New. Index 5 holds the "Debit" header and
     * index 6 holds "Credit", so Cr_Field actually points at the debit column and Dr_Field at the
     * credit column.
     */
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;
    final int AcGroupName_Field = 4;
    /**
     * The totals loops read column Cr_Field (Debit) into Dr and column Dr_Field (Credit) into Cr.
     * The values land in the right totals even though the names are crossed.
     */
    final int Cr_Field = 5;
    final int Dr_Field = 6;
    final int Narration_Field = 7;
    String Cr;
    String Dr;
    float Diff_CrDr;
    float DrTotal;
    float CrTotal;

    Vector data = new Vector();
    Vector<String> columnNames = new Vector<>();

    private int currentRow = 0;
    private int rowCount = 1;

    /**
     * Every loader and lookup handler reassigns this one field. After any call it holds the last
     * query that was built, not one query per purpose.
     */
    String sql = "";
    String sql1 = "";
    String sql2 = "";
    String sql3 = "";
    String ItemId,CategoryId,BrandId,GroupUnderId;
    String From,To,BillNo,Stock_Types,CustomerId;
    ResultSet rs;
  
    /**
     * The components must exist (initComponents) before styling, before the dates are set and
     * before the first load, because every later step touches them.
     */
    public Ledger_New() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The connection is opened only after InfineLib_2's static host, database and credential
        // fields have been copied from Global_2.
        con = new DbConn();
        
        // These hidden fields receive the ids picked in the Enter-key lookups.
        // setTable_Ledger_New_Str filters by the visible name text, not by these ids.
        txt_CustId.setVisible(false);
        txt_AC_HeadId.setVisible(false);
        
        btnToolsTipText();
        Style_Form();
        // Both pickers must hold a date before the first load, because the loader formats both
        // dates into the query. Both start at the current day, so the first view covers today's
        // vouchers only.
        dtp_Ldg_From.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_Ldg_To.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // The first load uses empty name and head filters, so only the date range limits the rows.
        // It also replaces the four blank placeholder rows of the designer model.
        setTable_Ledger_New_Str("","");
       
        // The picker listeners are attached after the initial load. A date change re-runs the
        // query with whatever text the two search fields hold at that moment.
        dtp_Ldg_From.addActionListener(new Ledger_New.dateReports_ActionListener());
        dtp_Ldg_To.addActionListener(new Ledger_New.dateReports_ActionListener());
        
    }
    /**
     * Sets the table and panel look once, at construction time. It relies on the table model
     * already having its nine columns, because it addresses columns by index up to 7.
     */
    private void Style_Form() {
        /*---------tbl_Ledger_New---------*/
        tbl_Ledger_New.getTableHeader().setBackground(light_blue);
        tbl_Ledger_New.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane6.getViewport().setBackground(light_blue);
        jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        
        PanelAcHead.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel13.setBackground(light_blue);
       
        InfineLib_2.setNewTableHead(tbl_Ledger_New);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_New);
        /*---------column widths---------*/
        tbl_Ledger_New.getColumnModel().getColumn(0).setMinWidth(60);
        // Columns 0, 1, 2, 5, 6 and 7 have equal min and max widths (60 pixels for Slno, 100 for
        // the others), so they cannot resize. Any spare width goes to Name, A/c Head and Voucher
        // Type.
        tbl_Ledger_New.getColumnModel().getColumn(0).setMaxWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(7).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(7).setMaxWidth(100);
        // The three amount columns (Debit, Credit, Cumulative Bal) are right-aligned so the
        // decimal places line up.
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New, 5);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New, 6);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_New, 7);
        
    }
 
    /**
     * Sets the tooltips and turns the four toolbar buttons into flat, icon-only buttons, with no
     * border, fill, focus ring or opaque background.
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
 
    /**
     * Clears both visible search fields and both hidden id fields, and resets both dates to now.
     * It does not reload; btnResetActionPerformed calls the loader right after this.
     */
    private void Reset_Btn() {
        txt_Led_Name.setText(null);
        txt_LgAC_Head.setText(null);
        txt_AC_HeadId.setText(null);
        txt_CustId.setText(null);
        dtp_Ldg_From.setDate(new Date());
        dtp_Ldg_To.setDate(new Date());
        
    }

    /**
     * Reloads the table whenever a date picker fires an action, keeping the current name and head
     * text as filters.
     */
    class dateReports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
           
            setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
        }
    }

    /**
     * Reloads the table with both text filters empty, so only the date range applies.
     */
    class Ledger_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
           
          setTable_Ledger_New_Str("","");
        }
    }

    /**
     * Reacts only to SELECTED events. A selection change also sends a DESELECTED event for the
     * previous item, and ignoring it avoids a second reload.
     */
    class Ledger_Item_ChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
               
                setTable_Ledger_New_Str("","");
            }
        }
    }

    /**
     * A variant loader that filters by exact ids from the hidden fields (CustomerId, GroupId)
     * instead of by LIKE on names. It stores the raw dr and cr strings and computes no running
     * balance.
     */
    private void setTable_Ledger_New1() {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String CustId = txt_CustId.getText();
        
            String Ac_HeadId = txt_AC_HeadId.getText();
            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            
            sql = "select VNo, V_Date,CustomerName,dr,cr,Voucher,GroupName  from VW_Combined_Ledger ";
            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,ChequeNo,dr,cr,ISNULL(GroupName,' ') AS GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_Ledger ";
            
            // The branch depends on which hidden ids are filled. For example, CustId "12" with an
            // empty head id gives "where CustomerId = '12' and V_Date between ..." ordered by
            // date.
            if (CustId.isEmpty() && Ac_HeadId.isEmpty()) {
                sql1 =" where V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date  ";
                
            }else if (!CustId.isEmpty() && Ac_HeadId.isEmpty()) {
                sql1 ="where CustomerId = '"+ CustId +"' and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
               
            }else if(CustId.isEmpty() && !Ac_HeadId.isEmpty() ) {
                sql1 =" where GroupId = '"+ Ac_HeadId +"' and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date  ";
                
            }else if(!CustId.isEmpty() && !Ac_HeadId.isEmpty() ) {
                sql1 =" where CustomerId = '"+ CustId +"' and GroupId = '"+ Ac_HeadId +"' and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
                
            }else {
                sql1 = " order by V_Date ";
                
            }
           
            sql = sql + sql1;
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            // Rows are removed from the last index down to 0. That way each removal leaves the
            // indexes still to be removed unchanged.
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector row = new Vector(cols);
            while (rs.next()) {
                row = new Vector(cols);
                row.addElement(rowSlno);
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
            float Cr = 0;
            float Dr = 0;
           
            float totalCr = 0;
            float totalDr = 0;
           
            float bal = 0;

            // Totals are computed by reading the table back after it is filled. A null cell counts
            // as 0, and any other text must parse as a float or the exception jumps to the dialog.
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {
                if (tbl_Ledger_New.getValueAt(i, Cr_Field) == null) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, Cr_Field).toString());
                }
                if (tbl_Ledger_New.getValueAt(i, Dr_Field) == null) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, Dr_Field).toString());
                }
                totalCr += Cr;
                totalDr += Dr;
               
            }
            // A positive balance means total debits exceed total credits.
            bal = totalDr - totalCr;

            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));

            totalCr = 0;
            totalDr = 0;
            bal =0;
            con.stmt.clearBatch();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }
    /**
     * Rebuilds the whole ledger table and the three totals labels from the database. It uses the
     * date pickers and the two name filters, which are matched with LIKE '%text%'. Cust and Group
     * must be non-null, because their length is read before anything else; every caller passes
     * getText() or "".
     */
    private void setTable_Ledger_New_Str(String Cust,String Group) {
        try {
            float Cr,Dr,totalCr,totalDr,bal;
            // The yyyy-MM-dd form is used for the BETWEEN literals. The pickers' own dd-MM-yyyy
            // display format applies only on screen.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("Cust-"+Cust);
           
            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
           
            System.out.println("Cust.length()"+Cust.length());
            System.out.println("Group.length()"+Group.length());

            // escape quotes for the SQL string literals
            Cust = Cust.replace("'", "''");
            Group = Group.replace("'", "''");

            sql = "select VNo, CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as  'VDate',ISNULL(CustomerName,' ') AS CustomerName,dr,cr,Voucher,GroupName  from VW_Ledger_Combined ";
            // CONVERT with style 120 reads V_Date as yyyy-mm-dd, and style 105 writes it back as
            // dd-mm-yyyy into VDate. Null dr and cr become 0 and are rounded to numeric(36,2), so
            // every row yields a parseable amount such as "0.00". Null text columns become a
            // single space.
            sql = "select CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as  'VDate' ,ISNULL(Voucher,' ') AS Voucher,ISNULL(ChequeNo,' ') AS ChequeNo,cast(round(ISNULL(dr,0),2) as numeric(36,2)) as Dr,cast(round(ISNULL(cr,0),2) as numeric(36,2)) as Cr,ISNULL(GroupName,' ') AS GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,ISNULL(VNo,' ') AS VNo,Email   from VW_Combined_Ledger ";
            // A filter is added only for fields that are non-empty. For example, Cust "ab" with an
            // empty Group gives "CustomerName like '%ab%'" plus the date range. With both empty,
            // only the date range remains.
            if(Cust.length() > 0 && Group.length() > 0) {
                sql1 ="where CustomerName like '%"+ Cust +"%' and GroupName like '%"+ Group +"%'  and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
            }else if (Cust.length() > 0 ) {
                sql1 ="where CustomerName like '%"+ Cust +"%'  and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
            }else if (Group.length() > 0 ) {
                sql1 ="where  GroupName like '%"+ Group +"%'  and V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
            }else {
                sql1 = "where V_Date between '"+ FromDate +"' and '"+ ToDate +"' order by V_Date ";
               
            }

            sql = sql + sql1;
            
            System.out.println(sql);
            
            // The final query text is stored in the shared static Global_2.print_Salesdetails, so
            // other code sees the filter of the last load.
            Global_2.print_Salesdetails = sql;
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector row = new Vector(cols);
            float add = 0;
            float Balance = 0;
            
            // Balance accumulates dr minus cr in date order. For example, a row with dr 100 and cr
            // 0 shows 100.00, and a next row with dr 0 and cr 40 shows 60.00.
            while (rs.next()) {
                row = new Vector(cols);
                row.addElement(rowSlno);
                add = (Float.parseFloat(rs.getString("dr"))-Float.parseFloat(rs.getString("cr")));
                Balance = Balance + add;
                
                // The first nine elements land, in order, in Slno, Voucher No, Date, Name, A/c
                // Head, Debit, Credit, Cumulative Bal and Voucher Type. The running balance is
                // stored as df-formatted text.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("VDate"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(df.format(Balance));
                    row.addElement(rs.getString("Voucher"));
                    
                }
               
                dm.addRow(row);
                rowSlno++;
                
            }
            
            Cr = 0;
            Dr = 0;
           
            totalCr = 0;
            totalDr = 0;
           
            bal = 0;

            // An empty cell counts as 0, as does a null one. The Debit column (index 5) sums into
            // totalDr and the Credit column (index 6) into totalCr.
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {
                if (tbl_Ledger_New.getValueAt(i, Cr_Field) == null || tbl_Ledger_New.getValueAt(i, Cr_Field).toString().isEmpty()) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, Cr_Field).toString());
                }
                if (tbl_Ledger_New.getValueAt(i, Dr_Field) == null || tbl_Ledger_New.getValueAt(i, Dr_Field).toString().isEmpty()) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, Dr_Field).toString());
                }
                
                totalCr += Cr;
                totalDr += Dr;
               
            }
            // Because both totals come from the same rows, bal agrees with the last row's
            // Cumulative Bal. In the example above it is 100 - 40 = 60.00.
            bal = totalDr - totalCr;

            lbl_TotalCreditAmt.setText(null);
            lbl_TotalDebitAmt.setText(null);
            lbl_Balance.setText(null);
            
            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));

            totalCr = 0;
            totalDr = 0;
            bal =0;
            Cr = 0;
            Dr = 0;

            con.stmt.clearBatch();
            // The font and row height are set again after every load, not once at setup.
            tbl_Ledger_New.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_Ledger_New.setRowHeight(20);

        } catch (Exception e) {
            // Any failure shows its message in a dialog. If the failure comes after the old rows
            // were removed, the table keeps only the rows added so far and the totals labels keep
            // their previous text.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

  /**
     * This method is called from within the constructor to initialize the form.
     * //GEN-BEGIN:initComponents
     */
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_Send = new JButton();
        jScrollPane6 = new JScrollPane();
        tbl_Ledger_New = new JTable();
        jPanel13 = new JPanel();
        jLabel14 = new JLabel();
        lbl_TotalDebitAmt = new JLabel();
        lbl_TotalCreditAmt = new JLabel();
        jLabel17 = new JLabel();
        jLabel11 = new JLabel();
        lbl_Balance = new JLabel();
        jPanel12 = new JPanel();
        jLabel7 = new JLabel();
        txt_CustId = new JTextField();
        txt_Led_Name = new JTextField();
        jLabel8 = new JLabel();
        txt_AC_HeadId = new JTextField();
        txt_LgAC_Head = new JTextField();
        dtp_Ldg_To = new JXDatePicker();
        jLabel10 = new JLabel();
        dtp_Ldg_From = new JXDatePicker();
        jLabel9 = new JLabel();

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        btn_Send.setIcon(new ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // The four all-null rows are placeholders for the designer. The constructor's first load
        // removes them.
        tbl_Ledger_New.setModel(new DefaultTableModel(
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
            // Only column 7 (Cumulative Bal) can be edited. Any change made there is overwritten
            // by the next load.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, true, false
            };

            // columnIndex must be 0 to 8; any other value throws ArrayIndexOutOfBoundsException
            // from the canEdit lookup.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(tbl_Ledger_New);

        jLabel14.setText("Total Debit Amount:");

        // The three totals labels show 0.00 only until the first load replaces them with
        // df-formatted values.
        lbl_TotalDebitAmt.setText("0.00");

        lbl_TotalCreditAmt.setText("0.00");

        jLabel17.setText("Total Credit Amount:");

        jLabel11.setText("Balance:");

        lbl_Balance.setText("0.00");

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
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
            jPanel13Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel13Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel13Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel17)
                        .addComponent(lbl_TotalCreditAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel14)
                        .addComponent(lbl_TotalDebitAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel11)
                        .addComponent(lbl_Balance)))
                .addContainerGap())
        );

        jLabel7.setText("CustName");

        // Enter, on key press, runs the customer lookup dialog. Every key release reloads the
        // table with the current text as a LIKE filter.
        txt_Led_Name.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Led_NameKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_Led_NameKeyReleased(evt);
            }
        });

        jLabel8.setText("A/C Head");

        txt_LgAC_Head.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LgAC_HeadKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_LgAC_HeadKeyReleased(evt);
            }
        });

        jLabel10.setText("To Date");

        jLabel9.setText("From Date");

        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_CustId, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_Led_Name, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_AC_HeadId, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_LgAC_Head, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 230, Short.MAX_VALUE)
                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(txt_Led_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txt_CustId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txt_LgAC_Head, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AC_HeadId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(dtp_Ldg_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Ldg_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The sections are stacked top to bottom: button bar, filter row, table and totals row.
        // Only the table's scroll pane grows vertically (preferred 337, maximum unbounded).
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane6)
                    .addComponent(jPanel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 337, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }//GEN-END:initComponents

    /**
     * Delegates to the action handler with a null event; that handler never reads its event.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
         
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Clears the filters and dates first, so the reload that follows sees empty text and today's
     * range.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            
            Reset_Btn();
            System.out.println("ledger");
            setTable_Ledger_New_Str("","");
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
        
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Hands the table and the file name "Ledger_Reports.xls" to Global_2.Export_to_Excel, which
     * writes out the rows currently shown.
     */
    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {
            
            System.out.println("ledger");
            Global_2.Export_to_Excel(tbl_Ledger_New,"Ledger_Reports.xls");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
       
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Prepares shared Global_2 values for a customer statement PDF. It does not build or send the
     * file itself.
     */
    private void btn_SendActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
        try {
            String CustSearch = txt_Led_Name.getText();
            // The customer query uses the visible name text with quotes doubled, matched by LIKE.
            // It is stored in Global_2.print_Sales whether or not the user then confirms.
            Global_2.print_Sales = "select CustomerName ,Address1 ,Address2 ,PinCode ,Email,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerName like '%"+ CustSearch.replace("'", "''") +"%' ";
            
            // Choosing No ends the handler, leaving Global_2.RESULT unchanged.
            int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                
                // Both dates are formatted with Global_2.DtpFormat_dd_MM_yyyy and used only in the
                // output file name.
                String FromDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_Ldg_From.getDate());
                String ToDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_Ldg_To.getDate());
                
                final String choosertitle = "Save to";
                JFileChooser chooser;
                chooser = new JFileChooser();
                chooser.setCurrentDirectory(new File(Global_2.DBBkupPath));
                chooser.setDialogTitle(choosertitle);
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                chooser.setAcceptAllFileFilterUsed(false);
                // Only directories can be selected, so getSelectedFile returns the folder that
                // will hold the PDF.
                if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                    System.out.println("getCurrentDirectory(): " + chooser.getCurrentDirectory());
                    System.out.println("getSelectedFile() : " + chooser.getSelectedFile());
                    File path = chooser.getSelectedFile();
                    System.out.println("path"+path);
                    
                    // The path is the chosen folder plus "/STATEMENT_FROM_<from>_TO_<to>.pdf",
                    // stored in the shared Global_2.RESULT.
                    Global_2.RESULT = path+"/STATEMENT_FROM_"+FromDate+"_TO_"+ToDate+".pdf";
                } else {
                    // On cancel, RESULT keeps whatever value it had before. The Global_2 values
                    // below are still printed.
                    JOptionPane.showMessageDialog(null, "Path not Selected....");
                
                }
                
                System.out.println(Global_2.EmailBody);
                System.out.println(Global_2.ChittyExportPath);
                System.out.println(Global_2.FileName);
                System.out.println(Global_2.Subject);

            }
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
       
    }//GEN-LAST:event_btn_SendActionPerformed

    /**
     * Only Enter triggers the lookup. Other keys fall through, and the release handler still
     * reloads the table.
     */
    private void txt_Led_NameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyPressed
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Led_Name.getText();
                str.append(strSearch);
                strSearch = "";
                // The lookup lists one row per CustomerId, using max() to pick a representative
                // value for each column, from customers whose name contains the typed text.
                sql = "select max(VW_IL.CustomerId) as CustomerId,max(V_Date) as V_date,max(VW_IL.CustomerName) as CustomerName,max(dr) as dr,max(cr) as cr,max(Voucher) as Voucher from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId where VW_IL.CustomerName LIKE '%" + str.toString().replace("'", "''") + "%'  group by VW_IL.CustomerId ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // The dialog leaves the chosen id in IdValue1, which is read after setVisible
                // returns. A value of 0 means nothing was chosen. A non-numeric value throws
                // NumberFormatException, which goes to the dialog.
                if ((Integer.parseInt(sdf.IdValue1) != 0)) {
        
                    sql = "select VNo,VW_IL.CustomerId, V_Date,VW_IL.CustomerName as CustomerName,Customer.CustomerId,dr,cr,Voucher,GroupName  from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId  where VW_IL.CustomerId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    // Every voucher of the customer is read, and each row overwrites the two
                    // fields, so the last row's CustomerId and name remain.
                    while (rs.next()) {
                        txt_CustId.setText(rs.getString("CustomerId"));
                        txt_Led_Name.setText(rs.getString("CustomerName"));
                        
                    }
                    // Reloads the table with the name exactly as the lookup returned it; that name
                    // is still used as a LIKE filter.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                    
                }
                // IdValue1 is set back to "0" on this dialog instance after the selection has been
                // handled.
                sdf.IdValue1 = "0";
                
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            
        }
    }//GEN-LAST:event_txt_Led_NameKeyPressed

    /**
     * Runs a full database reload on every released key. For example, typing "abc" queries three
     * times, with '%a%', '%ab%' and '%abc%'.
     */
    private void txt_Led_NameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyReleased
        try {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
         
            setTable_Ledger_New_Str(CustSearch,GroupSearch);
            GroupSearch = "";
            CustSearch = "";
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }       
    }//GEN-LAST:event_txt_Led_NameKeyReleased

    /**
     * Enter opens the account-head lookup. The typed text goes to the dialog through setTable, as
     * its search text.
     */
    private void txt_LgAC_HeadKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyPressed
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_LgAC_Head.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select MAX(VW_IL.GroupId), MAX(VW_IL.CustomerName),MAX(VW_IL.GroupName) from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId where VW_IL.GroupName LIKE '%" + str + "%'  GROUP BY CustomerId,GroupId order by VNo asc";
                // This query ignores the typed text and lists one row per CustomerId, including a
                // GroupId column for the chosen row's id.
                sql = "SELECT MAX(VW_IL.GroupId) as GroupId, MAX(VW_IL.V_Date) as Date, MAX(VW_IL.CustomerName) AS CustomerName,MAX(VW_IL.GroupName) AS GroupName FROM VW_Inventory_Ledger VW_IL  GROUP BY  VW_IL.CustomerId ";
                System.out.println("sql"+sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // As in the customer lookup, 0 means no selection and the chosen GroupId arrives
                // as IdValue1.
                if ((Integer.parseInt(sdf.IdValue1) != 0)) {
        
                    sql = "select VNo,VW_IL.GroupId, V_Date,VW_IL.CustomerName,dr,cr,Voucher,VW_IL.GroupName from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId  where VW_IL.GroupId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        // Each matching voucher overwrites the hidden head id and the visible head
                        // name, so the values from the last row remain.
                        txt_AC_HeadId.setText(rs.getString("GroupId"));
                        txt_LgAC_Head.setText(rs.getString("GroupName"));
                        
                    }
                    // The reload uses both visible names, so any customer filter already typed
                    // still applies together with the head filter.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }
                sdf.IdValue1 = "0";
                
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            
        }  
    }//GEN-LAST:event_txt_LgAC_HeadKeyPressed

    /**
     * Like the name field's release handler, it reloads on every key with both fields' text as
     * LIKE filters.
     */
    private void txt_LgAC_HeadKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyReleased
        try {
           
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
         
            setTable_Ledger_New_Str(CustSearch,GroupSearch);
            GroupSearch = "";
            CustSearch = "";
            
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }
    }//GEN-LAST:event_txt_LgAC_HeadKeyReleased

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_Send;
    private JXDatePicker dtp_Ldg_From;
    private JXDatePicker dtp_Ldg_To;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel14;
    private JLabel jLabel17;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JScrollPane jScrollPane6;
    private JLabel lbl_Balance;
    private JLabel lbl_TotalCreditAmt;
    private JLabel lbl_TotalDebitAmt;
    private JTable tbl_Ledger_New;
    /**
     * These hidden fields hold only the ids from the last lookups. Reset_Btn clears them, and
     * typing in the visible fields does not.
     */
    private JTextField txt_AC_HeadId;
    private JTextField txt_CustId;
    private JTextField txt_Led_Name;
    private JTextField txt_LgAC_Head;
    // End of variables declaration//GEN-END:variables

    public static void main(String args[]) {
        // Builds the test frame on the event dispatch thread, as Swing requires for creating
        // components.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // Only host and database are copied here. The constructor copies them again,
                // together with the user name and password, before it connects.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Ledger_New p = new Ledger_New();
                f.getContentPane().add(p);
                Toolkit tk=Toolkit.getDefaultToolkit();
                Dimension dim=tk.getScreenSize();
                // The frame spans the full screen width and is 500 pixels high. Closing it
                // disposes only this frame.
                f.setSize(dim.width,500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
                
            }
        });
        
    }

}
