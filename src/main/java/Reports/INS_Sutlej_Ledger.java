/*
 * Shows a two-tab ledger report: income rows come from the receipt view and expense rows from the
 * payment view, each with a running balance, limited to a date range and to optional name and head
 * text. The constructor builds and styles the widgets, sets both pickers to today, fills both
 * tables once with no text filters, and only then attaches the date listeners. Date picks, key
 * releases in either text field, Enter-driven search picks and Reset each call
 * setTable_Ledger_Receipt_Str and setTable_Ledger_Payment_Str as a pair with the current field
 * texts. The two loaders share the sql and sql1 fields and the one DbConn statement, and each
 * clears and refills only its own table. Export writes the table of the visible tab to a
 * spreadsheet file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class INS_Sutlej_Ledger extends javax.swing.JPanel 
{
    /**
     * Formats the running balance with at least one integer digit and exactly two decimals, so
     * 1234.5 shows as "1234.50" and 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat( "########0.00" );
    /**
     * One connection serves every query in this panel, from both loaders and from both search
     * handlers.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    final int 
       
    SlNo_Field         =    0,
    VoucherNo_Field    =    1,
    Date_Field        =     2,
    AcHead_Field      =     3,
    AcGroupName_Field =     4,
    Cr_Field          =     5,
    Dr_Field          =     6,
    Narration_Field   =     7;
    String Cr;
    String Dr;
    float Diff_CrDr, DrTotal, CrTotal;
    Vector data = new Vector();
    Vector<String> columnNames  = new Vector<String>();
    private int currentRow = 0;
    private int rowCount=1;
    /**
     * sql and sql1 are shared by every query builder here, so each call overwrites what the last
     * one left. After a loader runs, sql1 still holds its where clause.
     */
    String sql = "",sql1="",sql2="",sql3="",ItemId,CategoryId,BrandId,GroupUnderId,From,To,BillNo,Stock_Types;
    
    String CustomerId;
    ResultSet rs;
    /**
     * Each step below needs the widgets from initComponents, and the table fills need the picker
     * dates that are set a few lines down.
     */
    public INS_Sutlej_Ledger() 
    {
        initComponents();
        
        // The connection settings are copied into InfineLib_2 before the DbConn below is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        // The single statement held by this connection is reused by every executeQuery in the
        // panel.
        con = new DbConn();
        // The two id fields stay hidden. The search picks fill them, but every reload filters on
        // the visible name and head texts.
        txt_CustId.setVisible(false);
        txt_AC_HeadId.setVisible(false);
        
        btnToolsTipText();
        Style_Form();
        // Both pickers start on today and show day-month-year. The loaders reformat the dates as
        // year-month-day for SQL.
        dtp_Ldg_From.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        
        dtp_Ldg_To.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        
        // The first fill uses empty filters, so it lists every row dated today. It also clears the
        // four blank rows that the designer models start with.
        setTable_Ledger_Receipt_Str("","");
        setTable_Ledger_Payment_Str("","");
       
        // The date listeners are attached after the first fill. Any later pick of a from or to
        // date reloads both tabs, with the typed name and head filters.
        dtp_Ldg_From.addActionListener(new dateReports_ActionListener());
        dtp_Ldg_To.addActionListener(new dateReports_ActionListener());
    }
   //Main Form style
   private void Style_Form()
   {
       // Header colours and borders are set first. The column widths below need the eight columns
       // that initComponents created.
       tbl_Ledger_Receipt.getTableHeader().setBackground(light_blue);
        tbl_Ledger_Receipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());   
        
        tbl_Ledger_Payment.getTableHeader().setBackground(light_blue);
        tbl_Ledger_Payment.getTableHeader().setBorder(BorderFactory.createEmptyBorder());   
        
        
        jScrollPane6.getViewport().setBackground(light_blue);
        jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
        
        jScrollPane7.getViewport().setBackground(light_blue);
        jScrollPane7.setBorder(new LineBorder(Color.WHITE, 1));
        
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        
        PanelAcHead.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        
        // setNewTableHead and HeaderRenderer_Align come from InfineLib_2 and are applied the same
        // way to both tables.
        InfineLib_2.setNewTableHead(tbl_Ledger_Receipt);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_Receipt);
        
        InfineLib_2.setNewTableHead(tbl_Ledger_Payment);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_Payment);
        
        // Column 0 (Slno) is fixed at 60 pixels. Columns 1 and 2 (voucher number and date) are
        // fixed at 100. Columns 6 and 7 (amount and cumulative balance) are fixed at 150.
        tbl_Ledger_Receipt.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_Ledger_Receipt.getColumnModel().getColumn(0).setMaxWidth(60);
        
        tbl_Ledger_Receipt.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_Ledger_Receipt.getColumnModel().getColumn(1).setMaxWidth(100);
        
        tbl_Ledger_Receipt.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Ledger_Receipt.getColumnModel().getColumn(2).setMaxWidth(100);
        
        tbl_Ledger_Receipt.getColumnModel().getColumn(6).setMinWidth(150);
        tbl_Ledger_Receipt.getColumnModel().getColumn(6).setMaxWidth(150);
        
        tbl_Ledger_Receipt.getColumnModel().getColumn(7).setMinWidth(150);
        tbl_Ledger_Receipt.getColumnModel().getColumn(7).setMaxWidth(150);
        
        // Columns 6 and 7 hold the amount and the running balance, so they are right-aligned to
        // line up their decimal places.
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_Receipt,6);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_Receipt,7);
        
        
        
        // The payment table gets the same widths and alignment as the receipt table, because both
        // use the same eight-column layout.
        tbl_Ledger_Payment.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_Ledger_Payment.getColumnModel().getColumn(0).setMaxWidth(60);
        
        tbl_Ledger_Payment.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_Ledger_Payment.getColumnModel().getColumn(1).setMaxWidth(100);
        
        tbl_Ledger_Payment.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Ledger_Payment.getColumnModel().getColumn(2).setMaxWidth(100);
        
        tbl_Ledger_Payment.getColumnModel().getColumn(6).setMinWidth(150);
        tbl_Ledger_Payment.getColumnModel().getColumn(6).setMaxWidth(150);
        
        tbl_Ledger_Payment.getColumnModel().getColumn(7).setMinWidth(150);
        tbl_Ledger_Payment.getColumnModel().getColumn(7).setMaxWidth(150);
        
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_Payment,6);
        InfineLib_2.tbl_Align_Column_Right(tbl_Ledger_Payment,7);
        
       
        
   }
    public void btnToolsTipText() 
    {
        // Both buttons show only an icon, so the tooltip is the only text label they have.
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        
        // With border, fill and focus painting turned off, only the icon is drawn, on the panel's
        // background colour.
        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);
        
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        
    }
    
    private void Reset_Btn()
    {
        // setText(null) leaves each field empty, so the next loader call sees length 0 and drops
        // that filter.
        txt_Led_Name.setText(null);
        txt_LgAC_Head.setText(null);
        txt_AC_HeadId.setText(null);
        txt_CustId.setText(null);
        // Both dates go back to now. The caller reloads the tables after this reset.
        dtp_Ldg_From.setDate(new java.util.Date());
        dtp_Ldg_To.setDate(new java.util.Date());
    }
  
    
    /**
     * Fired when either date picker changes. Both tabs are reloaded with the typed name and head
     * filters.
     */
    class dateReports_ActionListener implements ActionListener 
    {    
        public void actionPerformed(ActionEvent ae) 
        {                
            setTable_Ledger_Receipt_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
            setTable_Ledger_Payment_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
        } 
    }
    
    class Ledger_Reports_ActionListener implements ActionListener 
    {    
        /**
         * Reloads both tabs with no text filters, using only the current date range.
         */
        public void actionPerformed(ActionEvent ae) 
        {                
            setTable_Ledger_Receipt_Str("","");
            setTable_Ledger_Payment_Str("","");
            
        } 
    }
    
    class Ledger_Item_ChangeListener implements ItemListener 
    {      
        public void itemStateChanged(ItemEvent event) 
        {
            // A selection change fires DESELECTED for the old item and SELECTED for the new one.
            // Reacting to SELECTED alone reloads once per change.
            if (event.getStateChange() == ItemEvent.SELECTED) 
            {
                event.getItem();
                
                setTable_Ledger_Receipt_Str("","");
                setTable_Ledger_Payment_Str("","");
            }
        }    
    }
    
//Ledger Report===<<<<<<<----------------------------------------------------------------
    private void setTable_Ledger_Receipt_Str(String Cust, String Group)
    {
       
        // Rebuilds the Income table from VW_Combined_Ledger_INS_Sutlej_Receipt. It filters by the
        // date range and, when they are non-empty, by LIKE matches on customer name and group
        // name. Each row's credit is added to a running total, shown as the cumulative balance.
        // Any failure is shown in a message dialog.
        try 
        {
            
           
            // The pickers display day-month-year, and the query compares V_Date with
            // year-month-day strings.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("Cust-"+Cust);
           
            // getDate is read fresh on each call, so a reload always uses what the pickers
            // currently show.
            String FromDate  = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate  = sql_dF.format(dtp_Ldg_To.getDate());
            System.out.println("Cust.length()"+Cust.length());
            System.out.println("Group.length()"+Group.length());
            // escape quotes for the SQL string literals
            Cust = Cust.replace("'", "''");
            Group = Group.replace("'", "''");
          
            // Style 105 renders V_Date as dd-mm-yyyy to match the pickers. ISNULL turns missing
            // text into a blank, and the amounts are rounded and cast to two decimals, so "cr"
            // comes back as a string such as "150.50".
            sql = "select CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as  'VDate' ,ISNULL(Voucher,' ') AS Voucher,ISNULL(ChequeNo,'') as ChequeNo,cast(round(dr,2) as numeric(36,2)) as Dr,cast(round(cr,2) as numeric(36,2)) as Cr,ISNULL(GroupName,'') as GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_Ledger_INS_Sutlej_Receipt ";
            // Four cases: both filters, head only, name only, or neither. A filter counts only
            // when its text is non-empty, so an empty field means "any". For example, Cust "A'B"
            // with an empty Group takes the third case with CustomerName like '%A''B%'.
            if (Cust.length() > 0 && Group.length() > 0)
            {
             sql1 = "where CustomerName like '%" + Cust + "%' and GroupName like '%" + Group + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else if (Cust.length() <= 0 && Group.length() > 0)
            {
             sql1 = "where  GroupName like '%" + Group + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else if (Cust.length() > 0 && Group.length() <= 0)
            {
            sql1 = "where CustomerName like '%" + Cust + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
                
            }else
            {
                // BETWEEN includes both ends. If the from date is later than the to date, no row
                // matches and the table ends up empty.
                sql1 = "where V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }
            // Every branch of sql1 ends in "order by V_Date", which gives the date order the
            // running balance is summed in.
            sql = sql + sql1;
            System.out.println(sql);
            // The same where clause is stored in Global_2.print_Salesdetails as a totals query
            // (debit sum, credit sum, and their difference) over VW_Combined_Ledger, for code
            // elsewhere to read.
            Global_2.print_Salesdetails ="select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_Ledger  "+sql1;
             // The query runs before the table is cleared, so if it throws, the old rows stay on
             // screen and the catch shows the message.
             ResultSet rs = con.stmt.executeQuery(sql);
            
            // Rows are removed from the last index down, so the remaining indexes stay valid. Four
            // rows go as 3, 2, 1, 0.
            DefaultTableModel dm = (DefaultTableModel)tbl_Ledger_Receipt.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno  = 1;
            Vector row = new Vector(cols);
            
            
            // Balance starts at zero on each call, so the cumulative column restarts with every
            // reload and only covers the filtered rows.
            double add = 0, Balance = 0 ;
             while (rs.next())
              {
                row = new Vector(cols);
                row.addElement(rowSlno);
                
                
                
                // A null cr makes parseDouble throw. The catch then reports it, and the rows added
                // before that one remain in the table.
                add = Double.parseDouble(rs.getString("cr"));
                // Running total example: cr values 100.00 and then 50.50 give cumulative balances
                // of 100.00 and then 150.50.
                Balance += add ;
              
                for (int i = 1; i <= cols; i++) 
                {
               row.addElement(rs.getString("VNo"));
               row.addElement(rs.getString("VDate"));
               row.addElement(rs.getString("CUSTOMERNAME"));
               row.addElement(rs.getString("GroupName"));
               row.addElement(rs.getString("Voucher"));
               row.addElement(rs.getString("cr"));    
               // The balance is formatted through df, while the credit column shows the string
               // exactly as the database returned it.
               row.addElement(df.format(Balance));
               
                }
               
                // rowSlno numbers the rows from 1 in query order, and the count starts again on
                // each reload.
                dm.addRow(row);
                rowSlno++;
          
            }
            float Cr = 0, Dr = 0,totalCr=0,totalDr=0,bal=0;
               for(int i=0;i<tbl_Ledger_Receipt.getRowCount();i++)
               {    
                   // A null or empty Credit cell counts as zero in this sum.
                   if(tbl_Ledger_Receipt.getValueAt(i, 6)!=null && !tbl_Ledger_Receipt.getValueAt(i, 6).toString().isEmpty())
                   {
                   Cr = Float.parseFloat(tbl_Ledger_Receipt.getValueAt(i,6).toString());
                   }
                   else
                    {
                    Cr=0;
                    }
                 
                    totalCr += Cr;
               }
                 bal = totalCr;
                  totalCr = 0;
                  totalDr = 0;
                  bal = 0;
                  Cr =0;
                  Dr =0;

            con.stmt.clearBatch();
            // Font and row height are applied after every fill: Serif 15 on 20-pixel rows.
            tbl_Ledger_Receipt.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_Ledger_Receipt.setRowHeight(20);
           
        } 
        catch (Exception e)
        {
            // Every failure, including parse and SQL errors, ends here, and its message is shown
            // over this panel.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
     
    }
    
    private void setTable_Ledger_Payment_Str(String Cust, String Group)
    {
       
        // Same steps as the receipt loader, but reading VW_Combined_Ledger_INS_Sutlej_Payment into
        // the Expense table. The running balance sums the dr column instead of cr.
        try 
        {
            
           
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("Cust-"+Cust);
           
            String FromDate  = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate  = sql_dF.format(dtp_Ldg_To.getDate());
            System.out.println("Cust.length()"+Cust.length());
            System.out.println("Group.length()"+Group.length());
            // escape quotes for the SQL string literals
            Cust = Cust.replace("'", "''");
            Group = Group.replace("'", "''");
          
            // The select list matches the receipt query column for column. Only the source view
            // differs.
            sql = "select CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as  'VDate' ,ISNULL(Voucher,' ') AS Voucher,ISNULL(ChequeNo,'') as ChequeNo,cast(round(dr,2) as numeric(36,2)) as Dr,cast(round(cr,2) as numeric(36,2)) as Cr,ISNULL(GroupName,'') as GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_Ledger_INS_Sutlej_Payment ";
            if (Cust.length() > 0 && Group.length() > 0)
            {
             sql1 = "where CustomerName like '%" + Cust + "%' and GroupName like '%" + Group + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else if (Cust.length() <= 0 && Group.length() > 0)
            {
             sql1 = "where  GroupName like '%" + Group + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else if (Cust.length() > 0 && Group.length() <= 0)
            {
            sql1 = "where CustomerName like '%" + Cust + "%'"
                     + "  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
                
            }else
            {
                sql1 = "where V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }
            sql = sql + sql1;
            System.out.println(sql);
            // This totals query strips the order by clause from the where clause before storing
            // it, so it is a plain filtered aggregate.
            Global_2.print_Salesdetails ="select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_Ledger  "+sql1.replace("order by V_Date ", "");
             ResultSet rs = con.stmt.executeQuery(sql);
            
            // The Expense table is cleared and refilled here. The Income table is left unchanged.
            DefaultTableModel dm = (DefaultTableModel)tbl_Ledger_Payment.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno  = 1;
            Vector row = new Vector(cols);
            
            
            double add = 0, Balance = 0 ;
             while (rs.next())
              {
                row = new Vector(cols);
                row.addElement(rowSlno);
                
                
                
                // Example: dr values 20.00, 30.00 and 0.00 give cumulative balances of 20.00,
                // 50.00 and 50.00. A null dr throws into the catch.
                add = Double.parseDouble(rs.getString("dr"));
                Balance += add ;
              
                for (int i = 1; i <= cols; i++) 
                {
               row.addElement(rs.getString("VNo"));
               row.addElement(rs.getString("VDate"));
               row.addElement(rs.getString("CUSTOMERNAME"));
               row.addElement(rs.getString("GroupName"));
               row.addElement(rs.getString("Voucher"));
               // Column 6 in this table is titled Debit and shows the raw dr string.
               row.addElement(rs.getString("dr"));    
               row.addElement(df.format(Balance));
               
                }
               
                dm.addRow(row);
                rowSlno++;
          
            }
            float Cr = 0, Dr = 0,totalCr=0,totalDr=0,bal=0;
               for(int i=0;i<tbl_Ledger_Payment.getRowCount();i++)
               {    
                   // The Debit column (index 6) is summed here, and an empty or null cell counts
                   // as zero.
                   if(tbl_Ledger_Payment.getValueAt(i, 6)!=null && !tbl_Ledger_Payment.getValueAt(i, 6).toString().isEmpty())
                   {
                   Cr = Float.parseFloat(tbl_Ledger_Payment.getValueAt(i,6).toString());
                   }
                   else
                    {
                    Cr=0;
                    }
                 
                    totalCr += Cr;
               }
                 bal = totalCr;
                  totalCr = 0;
                  totalDr = 0;
                  bal = 0;
                  Cr =0;
                  Dr =0;

            con.stmt.clearBatch();
            tbl_Ledger_Payment.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_Ledger_Payment.setRowHeight(20);
           
        } 
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
     
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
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
        tab_Ledger = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_Ledger_Receipt = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane7 = new javax.swing.JScrollPane();
        tbl_Ledger_Payment = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        // The icon is loaded from the classpath. getResource returns null if the image is missing,
        // and the ImageIcon constructor then throws while the panel is being built.
        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // This click handler calls the same reset as the action listener below, passing a null
        // event.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        // Reset clears both filters, sets both dates to today, and reloads both tabs.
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

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jLabel7.setText("CustName");

        // keyPressed handles Enter, which opens the customer search. keyReleased reloads both tabs
        // on every key, so the tables follow the text as it is typed.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyReleased(evt);
            }
        });

        jLabel8.setText("A/C Head");

        // The head field is wired the same way: Enter opens a search, and any key release filters
        // both tabs.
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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

        // The four all-null starter rows are cleared by the first load in the constructor. The
        // eight column titles match the indexes that Style_Form sizes.
        tbl_Ledger_Receipt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Voucher Type", "Credit", "Cumulative Bal"
            }
        ) {
            // Every column is read-only, so cells can be selected but not edited.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(tbl_Ledger_Receipt);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 1087, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The title padding is part of the tab name, and the export handler compares against these
        // exact strings.
        tab_Ledger.addTab("   Income   ", jPanel1);

        tbl_Ledger_Payment.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Voucher Type", "Debit", "Cumulative Bal"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(tbl_Ledger_Payment);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 1087, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The Expense tab holds the payment table, and its title is also matched literally by the
        // export handler.
        tab_Ledger.addTab("   Expense   ", jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Ledger))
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
                .addComponent(tab_Ledger))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
       try
        {
            // btnResetActionPerformed does not read its event, so passing null is enough to run
            // the reset.
            btnResetActionPerformed(null);
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(),"Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try 
        {
           // The filters and dates are cleared first, so the reload below uses empty texts and
           // today's date range.
           Reset_Btn();
           System.out.println("ledger");
           // Empty strings are passed directly, so the reload does not depend on what the cleared
           // fields return.
           setTable_Ledger_Receipt_Str("","");
           setTable_Ledger_Payment_Str("","");
          
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
       try 
       {          
           
           // The choice depends on the selected tab's title text. If a title here does not match
           // the one given to addTab, neither branch runs and nothing is exported.
           if(tab_Ledger.getTitleAt(tab_Ledger.getSelectedIndex()).equals("   Income   "))
           {
                 System.out.println("ledger");
                Excel_Export exp = new Excel_Export();
                // The file path is relative to the working directory, so each export of a tab
                // replaces the file from its previous export.
                File file = new File("Ledger_Income_Reports.xls");

                exp.exportTable(tbl_Ledger_Receipt, file);
                Excel_Opener opn = new Excel_Opener();
                // The file is opened right after it is written, and a failure in either step is
                // shown in the dialog below.
                opn.openTable(file);
           }
           else if(tab_Ledger.getTitleAt(tab_Ledger.getSelectedIndex()).equals("   Expense   "))
           {
             System.out.println("ledger");
                Excel_Export exp = new Excel_Export();
                File file = new File("Ledger_Expense_Reports.xls");

                exp.exportTable(tbl_Ledger_Payment, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
           }   
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    private void txt_Led_NameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyPressed
        try 
        {
            // Only Enter starts a search. Other keys are handled by the key-released reload.
            if( evt.getKeyCode() == KeyEvent.VK_ENTER )
            {   
                StringBuilder str = new StringBuilder();
                String strSearch  = txt_Led_Name.getText();
                str.append(strSearch);
                strSearch = "";
                // Lists one row per customer, using the maximum of each column, for every customer
                // whose name contains the typed text with its quotes doubled.
                sql = "select max(VW_IL.CustomerId) as CustomerId,max(V_Date) as V_date,max(VW_IL.CustomerName) as CustomerName,max(dr) as dr,max(cr) as cr,max(Voucher) as Voucher from VW_Inventory_Ledger VW_IL "+
                      "inner join Customer on Customer.CustomerId = VW_IL.CustomerId "+
                      "where VW_IL.CustomerName LIKE '%" + str.toString().replace("'", "''") + "%'  "+
                      "group by VW_IL.CustomerId ";
                // The dialog is modal, so setVisible blocks until the user closes it. After that,
                // IdValue1 holds the picked id.
                SearchDlgForm sdf = new  SearchDlgForm(null,true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // An IdValue1 of "0" means no pick. A value that is not a number makes parseInt
                // throw into the catch.
                if(Integer.parseInt(sdf.IdValue1)!=0)    
                {
                    sql = "select VNo,VW_IL.CustomerId, V_Date,VW_IL.CustomerName as CustomerName,Customer.CustomerId,dr,cr,Voucher,GroupName  from VW_Inventory_Ledger VW_IL "
                          + "inner join Customer on Customer.CustomerId = VW_IL.CustomerId "
                          + " where VW_IL.CustomerId ='" + sdf.IdValue1 + "' ";
                          System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                  
                    // Every ledger row of the picked customer is read, and the last row's id and
                    // name end up in the fields. If there are no rows, both fields keep their old
                    // text.
                    while (rs.next()) 
                    {
                        txt_CustId.setText(rs.getString("CustomerId"));
                        txt_Led_Name.setText(rs.getString("CustomerName"));
                        
                    }
                    // The tables are reloaded filtered by the picked customer and the head field.
                    setTable_Ledger_Receipt_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                    setTable_Ledger_Payment_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }sdf.IdValue1 = "0";  
            }//if KeyCode...
        
         }//try
         catch (Exception e)
         {
             JOptionPane.showMessageDialog(this, e.getMessage());
         }//catch
    }//GEN-LAST:event_txt_Led_NameKeyPressed

    /**
     * Runs after every key release, Enter included, and refilters both tabs using the current text
     * of both fields.
     */
    private void txt_Led_NameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyReleased
        try
        {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
            
            // Both fields are read on each call, so typing in the name field keeps any head filter
            // already entered.
            setTable_Ledger_Receipt_Str(CustSearch, GroupSearch);
            setTable_Ledger_Payment_Str(CustSearch, GroupSearch);
            
            
            GroupSearch ="";
            CustSearch ="";
            
            
        }catch(Exception ex)
        {
          JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_Led_NameKeyReleased

    private void txt_LgAC_HeadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyPressed
        try 
        {
            if( evt.getKeyCode() == KeyEvent.VK_ENTER )
            {   
                StringBuilder str = new StringBuilder();
                String strSearch  = txt_LgAC_Head.getText();
                str.append(strSearch);
                strSearch = "";
                
                sql="select MAX(VW_IL.GroupId), MAX(VW_IL.CustomerName),MAX(VW_IL.GroupName) from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId where VW_IL.GroupName LIKE '%" + str + "%'  GROUP BY CustomerId,GroupId order by VNo asc";
                // This grouped list goes to the dialog with the typed text passed separately to
                // setTable, and it returns one row per customer with that customer's highest
                // GroupId and GroupName.
                sql="SELECT MAX(VW_IL.GroupId) as GroupId, MAX(VW_IL.V_Date) as Date, MAX(VW_IL.CustomerName) AS CustomerName,MAX(VW_IL.GroupName) AS GroupName FROM VW_Inventory_Ledger VW_IL  GROUP BY  VW_IL.CustomerId ";
                System.out.println("sql"+sql);
                SearchDlgForm sdf = new  SearchDlgForm(null,true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // As in the customer search, "0" means nothing was picked, and a value that is not
                // a number lands in the catch.
                if(Integer.parseInt(sdf.IdValue1)!=0)    
                {
                    // Takes the rows for the picked GroupId that also have a matching AccountHead
                    // row.
                    sql = "select VNo,VW_IL.GroupId, V_Date,VW_IL.CustomerName,dr,cr,Voucher,VW_IL.GroupName from VW_Inventory_Ledger VW_IL "
                          + "inner join AccountHead AH on AH.GroupId = VW_IL.GroupId "
                          + " where VW_IL.GroupId ='" + sdf.IdValue1 + "' ";
                          System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                  
                    // The last row read sets the hidden head id and the visible head name. If no
                    // rows match, both fields stay as they were.
                    while (rs.next()) 
                    {
                        txt_AC_HeadId.setText(rs.getString("GroupId"));
                        txt_LgAC_Head.setText(rs.getString("GroupName"));
                        
                    }
                    // The tables are reloaded filtered by the name field and the chosen head.
                    setTable_Ledger_Receipt_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());   
                    setTable_Ledger_Payment_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());   
                }sdf.IdValue1 = "0";  
            }//if KeyCode...
        
        }//try
         catch (Exception e)
         {
             JOptionPane.showMessageDialog(this, e.getMessage());
         }//catch
    }//GEN-LAST:event_txt_LgAC_HeadKeyPressed

    private void txt_LgAC_HeadKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyReleased
         try
        {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            
            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
            
            // Both fields are read again, so a key release in the head field keeps the name filter
            // already typed.
            setTable_Ledger_Receipt_Str(CustSearch, GroupSearch);
            setTable_Ledger_Payment_Str(CustSearch, GroupSearch);
            
            
            GroupSearch ="";
            CustSearch ="";
            
            
        }catch(Exception ex)
        {
          JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_LgAC_HeadKeyReleased


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnReset;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_From;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_To;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JTabbedPane tab_Ledger;
    private javax.swing.JTable tbl_Ledger_Payment;
    private javax.swing.JTable tbl_Ledger_Receipt;
    private javax.swing.JTextField txt_AC_HeadId;
    private javax.swing.JTextField txt_CustId;
    private javax.swing.JTextField txt_Led_Name;
    private javax.swing.JTextField txt_LgAC_Head;
    // End of variables declaration//GEN-END:variables

    public static void main(String[] args) 
    {
        // Opens the panel alone in a frame, building it on the Swing event thread.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                // Only host and database are set here. The constructor copies these again,
                // together with the user name and password from Global_2.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                INS_Sutlej_Ledger p = new INS_Sutlej_Ledger();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The frame takes the full screen width and a fixed height of 500. Closing it
                // disposes only this window.
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
