/*
 * Shows a customer aging report in a Swing panel. One T-SQL query groups the rows of
 * VW_Combined_Ledger by customer and sums credit minus debit into four age buckets counted back
 * from today, and the result replaces the table model. setTable_CashFlow_Str does all the loading;
 * the constructor, the reset button and each key release in the customer-name box call it, so the
 * table follows the current filter text. After each load it adds a TOTAL row with the sum of each
 * bucket and shows their grand total in lbl_Balance_CF. The export button writes the table, TOTAL
 * row included, to a spreadsheet file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * The panel is meant to sit inside a host window; main shows it on its own in a frame.
 */
public class Aging_15_Gap_CrDr extends javax.swing.JPanel {
    
    /**
     * Formats amounts with exactly two decimals, at least one integer digit and no grouping
     * separators, so 1234.5 becomes 1234.50 and -100 becomes -100.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    /**
     * Database handle created in the constructor. The load runs unfiltered SQL directly on its
     * stmt and reaches the Connection through that stmt to prepare the filtered query.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    
     /**
      * Column indexes into tbl_Aging, used by Style_Form for widths and by the totals loop. After
      * a load, index 5 holds Age 30-45 and index 6 holds Above 45, so Cr_Field and Dr_Field read
      * those bucket columns.
      */
     final int SlNo_Field = 0;
     final int VoucherNo_Field = 1;
     final int Date_Field = 2;
     final int AcHead_Field = 3;
     final int AcGroupName_Field = 4;
     final int Cr_Field = 5;
     final int Dr_Field = 6;
     
     String Cr; String Dr;
     
     float  Diff_CrDr;
     float DrTotal, CrTotal;

    Vector data = new Vector();
    Vector<String> columnNames = new Vector<String>();
    private int currentRow = 0;
    /**
     * Serial counter for the Slno column. It starts at 1, goes up once per result row and is set
     * back to 1 after each load, so every reload numbers its rows from 1.
     */
    private int rowCount = 1;
    
    /**
     * Each load assigns sql fresh from the SELECT text before appending sql1, so the filter
     * clauses of earlier loads don't pile up.
     */
    String sql="" ,sql1="", sql2 = "", sql3 = "";
    String ItemId, CategoryId, BrandId, GroupUnderId, From, To;
    String BillNo;
    String Stock_Types, CustomerId;
    ResultSet rs;

    
    public Aging_15_Gap_CrDr() 
    {
        initComponents();
        
        // Copies the server, database and credentials from Global_2 into the static settings of
        // InfineLib_2, ahead of creating the DbConn below.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd =  Global_2.UPwd;
        
        con=new DbConn();
        
        // The customer-id box stays in the layout but is hidden; the query filters on the name box
        // alone.
        txt_CustId_CF.setVisible(false);
        
        btnPrint.setEnabled(false);
        
        btnToolsTipText();
        Style_Form();
   
        StringBuilder Cust_ = new StringBuilder(" ");

        // First load runs unfiltered, because the name box is still empty at this point.
        setTable_CashFlow_Str();
        
    }
    
    private void Style_Form()
    {
        tbl_Aging.getTableHeader().setBackground(light_blue);
        tbl_Aging.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane7.getViewport().setBackground(light_blue);
        jScrollPane7.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name_CF.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel16.setBackground(light_blue);
        jPanel17.setBackground(light_blue);

  
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        
        DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        
        DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        // These renderers and the fixed widths attach to the columns of the eight-column model
        // from initComponents. setDataVector later fires a structure change, and a JTable that
        // builds its columns from the model (the default) rebuilds them, so these settings do not
        // carry over. The load therefore sets right alignment again itself.
        tbl_Aging.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
        tbl_Aging.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
        InfineLib_2.setNewTableHead(tbl_Aging);
        InfineLib_2.HeaderRenderer_Align(tbl_Aging);

        // Setting the minimum and maximum to the same value pins a column's width, here Slno at 60
        // pixels.
        tbl_Aging.getColumnModel().getColumn(SlNo_Field).setMinWidth(60);
        tbl_Aging.getColumnModel().getColumn(SlNo_Field).setMaxWidth(60);
        
        tbl_Aging.getColumnModel().getColumn(VoucherNo_Field).setMinWidth(100);
        tbl_Aging.getColumnModel().getColumn(VoucherNo_Field).setMaxWidth(100);
        
        tbl_Aging.getColumnModel().getColumn(Date_Field).setMinWidth(100);
        tbl_Aging.getColumnModel().getColumn(Date_Field).setMaxWidth(100);
        
        tbl_Aging.getColumnModel().getColumn(5).setMinWidth(100);
        tbl_Aging.getColumnModel().getColumn(5).setMaxWidth(100);
        
        tbl_Aging.getColumnModel().getColumn(6).setMinWidth(100);
        tbl_Aging.getColumnModel().getColumn(6).setMaxWidth(100);
    
    }
    

  
    /**
     * Makes the icon buttons borderless and transparent so that only their images show. btn_Send
     * is styled the same way but gets no tooltip.
     */
    public void btnToolsTipText(){
        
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
     * setText(null) leaves both boxes empty, so the reload that follows runs the unfiltered query.
     */
    private void Reset_Btn(){

        btnPrint.setEnabled(false);

        txt_CustId_CF.setText(null);
        txt_Led_Name_CF.setText(null);

        setTable_CashFlow_Str();

    }
    
    /**
     * Reruns the aging query for each action event from whatever component it is registered on.
     */
    class CashFlow_ActionListener implements ActionListener{
        @Override
        public void actionPerformed(ActionEvent ae) {
            
            setTable_CashFlow_Str();

        }
    }
    
   /**
    * Rebuilds the aging table in four steps: build the bucket query, bind the optional name
    * filter, replace the model, then append totals. Any exception goes to a dialog and stops the
    * rest of the refresh. The table can then be left cleared or without its TOTAL row.
    */
   private void setTable_CashFlow_Str() {
    try {
      // The search text is held in Cust. Its length decides both whether the LIKE clause is added
      // and whether a prepared statement is used, so those two checks stay in step.
      StringBuilder Cust = new StringBuilder();
      String CustSearch = txt_Led_Name_CF.getText();
      Cust.append(CustSearch);
      CustSearch = "";

      SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
      // Each bucket sums Cr minus Dr, both cast to float, over rows whose V_Date falls in a day
      // window counted back from today. Age 0-15 takes anything on or after today minus 15 days,
      // later dates included; the other three use inclusive BETWEEN ranges of 16-30, 31-45 and
      // 46-365 days. Rows older than 365 days add 0 to every bucket. Example: Cr 500 and Dr 200
      // posted 10 days ago add 300 to Age 0-15, and Dr 100 posted 20 days ago adds -100 to Age
      // 15-30.
      sql = "SELECT CustomerId,max(CustomerName) as CustomerName," +
          // 0-15 days
          "sum(case when V_Date >= dateadd(day,-15,cast(CURRENT_TIMESTAMP AS DATE)) " +
          "then cast(Cr AS float)-cast(Dr AS float) else 0 end) as [Age 0-15 days]," +
          // 16-30 days
          "sum(case when V_Date between dateadd(day,-30,cast(CURRENT_TIMESTAMP AS DATE)) " +
          "and dateadd(day,-16, cast(CURRENT_TIMESTAMP AS DATE)) then cast(Cr AS float)-cast(Dr AS float) else 0 end) as [Age 15-30 days]," +
          // 31-45 days
          "sum(case when V_Date between dateadd(day,-45,cast(CURRENT_TIMESTAMP AS DATE)) " +
          "and dateadd(day,-31, cast(CURRENT_TIMESTAMP AS DATE)) then cast(Cr AS float)-cast(Dr AS float) else 0 end) as [Age 30-45 days]," +
          // 46-365 days
          "sum(case when V_Date between dateadd(day,-365,cast(CURRENT_TIMESTAMP AS DATE)) " +
          "and dateadd(day,-46, cast(CURRENT_TIMESTAMP AS DATE)) then cast(Cr AS float)-cast(Dr AS float) else 0 end) as [Above 45] " +
          "FROM VW_Combined_Ledger " +
          "where GroupUnder not in(19,32) ";

      // optional customer name filter
      if (Cust.length() > 0) {
          // The typed text is bound as a parameter with % on both sides, so a customer matches if
          // its name contains the text anywhere. Grouping by CustomerId, with max(CustomerName),
          // gives one row per customer.
          sql1 = "and CustomerName like ? GROUP BY CustomerId ORDER BY CustomerId ";
      } else {
          sql1 = " GROUP BY CustomerId ORDER BY CustomerId ";
      }

      // final SQL statement
      sql = sql + sql1;
      System.out.println(sql);
      ResultSet rs;
      PreparedStatement ps = null;
      // Only the filtered query has a parameter, so only that one goes through a
      // PreparedStatement; the unfiltered text runs on the shared statement.
      if (Cust.length() > 0) {
          ps = con.stmt.getConnection().prepareStatement(sql);
          ps.setString(1, "%" + Cust + "%");
          rs = ps.executeQuery();
      } else {
          rs = con.stmt.executeQuery(sql);
      }

      // table model setup
      DefaultTableModel dm = (DefaultTableModel) tbl_Aging.getModel();
      int tbl_rowCount = dm.getRowCount();
      int tbl_ColCount = dm.getColumnCount();
      // Deletes from the last index down, so the indexes not yet visited stay valid while rows are
      // removed.
      for (int i = tbl_rowCount - 1; i >= 0; i--) {
          dm.removeRow(i);
      }

      ResultSetMetaData md = rs.getMetaData();
      int cols = md.getColumnCount();
      Vector<String> columnNames = new Vector<String>();
      int columnCount = md.getColumnCount();

      // Slno is added first, so the model columns become Slno, CustomerId, CustomerName and the
      // four buckets. That makes seven columns, with the buckets at indexes 3 to 6.
      columnNames.add("Slno");
      for (int column = 1; column <= columnCount; column++) {
          columnNames.add(md.getColumnName(column));
      }

      Vector<Vector<Object>> data = new Vector<Vector<Object>>();
      while (rs.next()) {
          Vector row = new Vector(cols);
          // The serial goes into each row first, so it sits under the Slno header.
          row.addElement(rowCount); // SL No.
          for (int i = 1; i <= cols; i++) {
              // Values are kept as strings; the totals loop below parses them back with
              // Double.parseDouble.
              row.addElement(rs.getString(i));
          }
          data.add(row);
          rowCount++;
      }
      // The result set, and the prepared statement if one was made, are closed before the model is
      // swapped; the shared con.stmt stays open for later loads.
      rs.close();
      if (ps != null) {
          ps.close();
      }
      rowCount = 1;
      // Replaces both rows and headers. The anonymous model subclass from initComponents is kept,
      // so its isCellEditable still makes every loaded cell read-only.
      dm.setDataVector(data, columnNames);

      // Totals
      double Add = 0;
      double Total_0_30 = 0, Total_31_60 = 0, Total_61_90 = 0, Total_91_120 = 0;
      double Total_Old = 0;
      // Sums are taken before the TOTAL row is added, so that row is not counted in itself. Null
      // or blank cells count as 0, and a string such as 300.0 from getString parses back to 300.0.
      // Columns 3 to 6 are Age 0-15, Age 15-30, Age 30-45 and Above 45, whatever the Total_
      // variable names suggest.
      for (int i = 0; i < tbl_Aging.getRowCount(); i++) {
          // Age 0-15 days
          if (tbl_Aging.getValueAt(i, 3) != null && !tbl_Aging.getValueAt(i, 3).toString().isEmpty()) {
              Add = Double.parseDouble(tbl_Aging.getValueAt(i, 3).toString());
          } else {
              Add = 0;
          }
          Total_0_30 = Total_0_30 + Add;

          // Age 15-30 days
          if (tbl_Aging.getValueAt(i, 4) != null && !tbl_Aging.getValueAt(i, 4).toString().isEmpty()) {
              Add = Double.parseDouble(tbl_Aging.getValueAt(i, 4).toString());
          } else {
              Add = 0;
          }
          Total_31_60 = Total_31_60 + Add;

          // Age 30-45 days
          if (tbl_Aging.getValueAt(i, Cr_Field) != null && !tbl_Aging.getValueAt(i, Cr_Field).toString().isEmpty()) {
              Add = Double.parseDouble(tbl_Aging.getValueAt(i, Cr_Field).toString());
          } else {
              Add = 0;
          }
          Total_61_90 = Total_61_90 + Add;

          // Above 45
          if (tbl_Aging.getValueAt(i, Dr_Field) != null && !tbl_Aging.getValueAt(i, Dr_Field).toString().isEmpty()) {
              Add = Double.parseDouble(tbl_Aging.getValueAt(i, Dr_Field).toString());
          } else {
              Add = 0;
          }
          Total_91_120 = Total_91_120 + Add;

          Total_Old = Total_Old + Add;
      }

      // The TOTAL row puts labels in Slno, CustomerId and CustomerName and the four sums formatted
      // by df, e.g. 300.0 shows as 300.00. It is an ordinary model row, so export includes it and
      // the next load clears it with the rest.
      dm.addRow(new Object[]{"-",  "-",  "TOTAL : ",
          df.format(Total_0_30), df.format(Total_31_60), df.format(Total_61_90), df.format(Total_91_120)});

      // The grand total comes from the four unrounded sums; with the example rows, 300 + (-100)
      // gives 200.00 in lbl_Balance_CF.
      double Total = Total_0_30 + Total_31_60 + Total_61_90 + Total_91_120;

      lbl_Balance_CF.setText(df.format(Total));

      con.stmt.clearBatch();

      // Right alignment is applied after setDataVector, so it lands on the rebuilt bucket columns.
      InfineLib_2.tbl_Align_Column_Right(tbl_Aging, 3);
      InfineLib_2.tbl_Align_Column_Right(tbl_Aging, 4);
      InfineLib_2.tbl_Align_Column_Right(tbl_Aging, 5);
      InfineLib_2.tbl_Align_Column_Right(tbl_Aging, 6);

  } catch (Exception e) {
      // Shows only the exception message, which can be null for some failures, giving an empty
      // dialog.
      JOptionPane.showMessageDialog(this, e.getMessage());
  }
}

    
    /**
     * Standalone launcher. It builds the panel on the event dispatch thread, where Swing
     * components must be created, inside a frame as wide as the screen and 500 pixels high.
     */
    public static void main(final String args[]) {
        
                java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                
            // Only server and database are set here; the constructor copies these again, along
            // with the user name and password, from Global_2.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            
                    javax.swing.JFrame f = new javax.swing.JFrame();
                    Aging_15_Gap_CrDr p = new Aging_15_Gap_CrDr ();
                    f.getContentPane().add(p);
                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    f.setSize(dim.width, 500);
                    // Closing disposes this frame; the JVM exits only once no other windows or
                    // non-daemon threads remain.
                    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                    f.setVisible(true);

                  
            }    
        });
    }
    

    /**
     * Creates every component and every GroupLayout. The constructor calls this first because
     * styling and loading use the fields it fills.
     */
    @SuppressWarnings("unchecked")
   
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_Send = new JButton();
        jPanel1 = new JPanel();
        jPanel16 = new JPanel();
        jLabel12 = new JLabel();
        txt_CustId_CF = new JTextField();
        txt_Led_Name_CF = new JTextField();
        jScrollPane7 = new JScrollPane();
        tbl_Aging = new JTable();
        jPanel17 = new JPanel();
        jLabel18 = new JLabel();
        lbl_TotalDebitAmt_CF = new JLabel();
        lbl_TotalCreditAmt_CF = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        lbl_Balance_CF = new JLabel();

        // Button strip along the top; Style_Form replaces this white background with light_blue.
        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

        // Icons load from the classpath. getResource returns null for a missing file, and
        // ImageIcon then throws, so each image path must exist among the built resources.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); 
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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); 
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); 
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));

        btn_Send.setIcon(new ImageIcon(getClass().getResource("/Images/Email25x25.png"))); 
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        // In these calls -2 is GroupLayout.PREFERRED_SIZE and -1 is DEFAULT_SIZE, so
        // addComponent(btnReset, -2, 31, -2) pins the button at 31 pixels. The leading container
        // gap stretches, pushing the four buttons to the right edge.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, -2, 27, -2)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, -2, 31, -2)
            .addComponent(btnExport, -2, 31, -2)
            .addComponent(btnPrint, -2, 31, -2)
            .addComponent(btn_Send, -2, 31, -2)
        );

        jLabel12.setText("CustName");

       
        // Each key release reruns the full query with the current text, so the table filters while
        // the user types; key presses do nothing.
        txt_Led_Name_CF.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_Led_Name_CFKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_Led_Name_CFKeyReleased(evt);
            }
        });

        GroupLayout jPanel16Layout = new GroupLayout(jPanel16);
        jPanel16.setLayout(jPanel16Layout);
        jPanel16Layout.setHorizontalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel12, -2, 66, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CustId_CF, -2, 20, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Led_Name_CF, -2, 151, -2)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel16Layout.setVerticalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel16Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Led_Name_CF, -2, -1, -2)
                    .addComponent(jLabel12)
                    .addComponent(txt_CustId_CF, -2, -1, -2))
                .addContainerGap(12, Short.MAX_VALUE))
        );

        // Starting model of eight headers and four empty rows, shown until the first load replaces
        // it. canEdit covers all eight indexes, and loaded data has seven columns, so every lookup
        // stays in range.
        tbl_Aging.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null,null, null, null, null, null,null},
                {null, null, null, null, null, null, null,null},
                {null, null,null, null, null, null, null,null},
                {null, null,null, null, null, null, null,null},
            },
            new String []{
               "Slno", "Voucher No", "Date","Name","A/c Head", "Debit", "Credit","Voucher Type"
            }
        ) {
           boolean[] canEdit = new boolean [] {
               false,false,false,false,false,false,false,false
           };

           @Override
           public boolean isCellEditable(int rowIndex, int columnIndex) {
               return canEdit [columnIndex];
           }
        });
        jScrollPane7.setViewportView(tbl_Aging);

        jLabel18.setText("Total Debit Amount:");

        lbl_TotalDebitAmt_CF.setText("0.00");

        lbl_TotalCreditAmt_CF.setText("0.00");

        jLabel19.setText("Total Credit Amount:");

        jLabel20.setText("Total :  ");

        lbl_Balance_CF.setText("0.00");

        // Footer row. Fixed gaps space the three caption and value pairs, and the leading gap
        // (preferred 290, unbounded maximum) grows to push the group right.
        GroupLayout jPanel17Layout = new GroupLayout(jPanel17);
        jPanel17.setLayout(jPanel17Layout);
        jPanel17Layout.setHorizontalGroup(
            jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel17Layout.createSequentialGroup()
                .addContainerGap(290, Short.MAX_VALUE)
                .addComponent(jLabel18)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalDebitAmt_CF)
                .addGap(72, 72, 72)
                .addComponent(jLabel19)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalCreditAmt_CF)
                .addGap(130, 130, 130)
                .addComponent(jLabel20)
                .addGap(18, 18, 18)
                .addComponent(lbl_Balance_CF)
                .addGap(93, 93, 93))
        );
        jPanel17Layout.setVerticalGroup(
            jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel17Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel17Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel19)
                        .addComponent(lbl_TotalCreditAmt_CF))
                    .addGroup(jPanel17Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel18)
                        .addComponent(lbl_TotalDebitAmt_CF))
                    .addGroup(jPanel17Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel20)
                        .addComponent(lbl_Balance_CF)))
                .addContainerGap())
        );

        // Stacks the filter row, the table and the footer. Only the scroll pane (preferred 407)
        // can grow vertically; the other two stay at preferred height.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel16, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane7)
                    .addComponent(jPanel17, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel16, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane7, -1, 407, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel17, -2, -1, -2)
                .addContainerGap())
        );

        // Places the button strip above jPanel1, both at preferred height, and lets the trailing
        // gap take any extra space.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel1, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, -2, -1, -2)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }

    /**
     * Hands off to the action handler with a null event, which that handler does not read.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {

            btnResetActionPerformed(null);
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * setTable_CashFlow_Str catches its own load errors, so this catch only sees failures outside
     * it.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * The file is named relative to the working directory, and the same name is used for each
     * export. The table is written as shown, TOTAL row included, and then opened.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
         try {
            System.out.println("Aging_Reports");
            Excel_Export exp = new Excel_Export();
            File file = new File("Aging_Reports.xls");
            exp.exportTable(tbl_Aging, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Asks two yes/no questions one after the other. With a null parent, each dialog is centered
     * on the screen.
     */
    private void btn_SendActionPerformed(ActionEvent evt) {
        
         try {

            JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txt_Led_Name_CFKeyPressed(KeyEvent evt) {
              
    }

    /**
     * Reloads on each key release; load errors are already reported inside setTable_CashFlow_Str,
     * so this catch covers anything else.
     */
    private void txt_Led_Name_CFKeyReleased(KeyEvent evt) {
        try {
                       
            setTable_CashFlow_Str();
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
  
 
    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_Send;
    private JLabel jLabel12;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JPanel jPanel1;
    private JPanel jPanel16;
    private JPanel jPanel17;
    private JScrollPane jScrollPane7;
    /**
     * Shows the grand total of the four bucket sums after each load.
     */
    private JLabel lbl_Balance_CF;
    private JLabel lbl_TotalCreditAmt_CF;
    private JLabel lbl_TotalDebitAmt_CF;
    private JTable tbl_Aging;
    /**
     * Hidden in the constructor and cleared on reset; the query filters on txt_Led_Name_CF alone.
     */
    private JTextField txt_CustId_CF;
    /**
     * Its text is the substring matched against CustomerName on each load.
     */
    private JTextField txt_Led_Name_CF;

}
