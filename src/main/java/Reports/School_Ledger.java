/*
 * Shows a read-only ledger of vouchers from VW_Combined_School_Ledger in a Swing panel, filtered
 * by a date range and by optional name and account-head substrings, with debit, credit and balance
 * totals under the table. Every filter change goes through setTable_Ledger_New_Str: each key
 * release in the two text fields, each date-picker action and the Reset button call it, and it
 * rebuilds the WHERE clause, refills the table and recomputes the totals from the table cells.
 * Pressing Enter in either text field first opens a SearchDlgForm over VW_Inventory_Ledger, copies
 * the chosen name or group back into the field and then reloads. All queries run on the one
 * statement held by the DbConn field and are built in the shared sql string fields. Every widget
 * field exists only once initComponents has run. Export writes the table as currently shown to an
 * .xls file and opens it.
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
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * A JPanel with no frame of its own, so it can be embedded in any container; main shows one way to
 * host it. All state is per instance except the InfineLib_2 and Global_2 statics it reads and
 * writes.
 */
public class School_Ledger extends javax.swing.JPanel {

    /**
     * Formats the three totals with exactly two decimals, at least one integer digit and no
     * grouping separators, e.g. 1234.5 becomes "1234.50" and 0.456 becomes "0.46".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * One connection for the whole panel; every query goes through its stmt field. Under JDBC,
     * running a new query on that statement closes the ResultSet it returned before, so each
     * handler must finish reading its rows before it calls another query method.
     */
    DbConn con;
    /**
     * Copied from Global_2 once, when the panel is built; later changes to Global_2.light_blue do
     * not recolour this panel.
     */
    Color light_blue = Global_2.light_blue;
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;
    final int AcGroupName_Field = 4;
    final int Cr_Field = 5;
    final int Dr_Field = 6;
    final int Narration_Field = 7;
    String Cr, Dr;
    float Diff_CrDr, DrTotal, CrTotal;
    Vector data = new Vector();
    Vector<String> columnNames = new Vector<>();
    private int currentRow = 0;
    private int rowCount = 1;
    /**
     * sql is overwritten in full by each query builder before it runs. sql1 keeps the WHERE clause
     * built by the last setTable_Ledger_New_Str call, which is also reused for the totals query.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "", ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
    ResultSet rs;

    /**
     * Order matters here: initComponents must come first because every statement below uses widget
     * fields that are null until it runs.
     */
    public School_Ledger() {
        initComponents();
        // The database host, name, user and password are copied from Global_2 into the InfineLib_2
        // statics ahead of creating the DbConn.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // These two fields hold the ids picked in the search dialogs; they stay in the layout but
        // are never shown.
        txt_CustId.setVisible(false);
        txt_AC_HeadId.setVisible(false);
        btnToolsTipText();
        Style_Form();
        // Both pickers start at the current day and display dd-MM-yyyy; the query formats the
        // dates on its own as yyyy-MM-dd, so the display pattern can change without affecting SQL.
        dtp_Ldg_From.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_Ldg_To.setDate(Calendar.getInstance().getTime());
        dtp_Ldg_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // With both filters empty, the first load uses only the date range, so the table opens on
        // today's entries.
        setTable_Ledger_New_Str("", "");
        // The listeners are attached after the initial load and reload with whatever text is in
        // the two filter fields at the time.
        dtp_Ldg_From.addActionListener(new dateReports_ActionListener());
        dtp_Ldg_To.addActionListener(new dateReports_ActionListener());
    }
    
     /**
      * Styles the table, scroll pane, text fields and panels. It must run after initComponents
      * because it reads the table's column model, which only exists once the model is set.
      */
     private void Style_Form() {
        tbl_Ledger_New.getTableHeader().setBackground(light_blue);
        tbl_Ledger_New.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane6.getViewport().setBackground(light_blue);
        jScrollPane6.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel13.setBackground(light_blue);
        
        // Three renderers are built, but only the right-aligned one is installed, on the two
        // amount columns.
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

        // Columns 5 and 6 are Debit and Credit in the model's column order (Slno, Voucher No,
        // Date, Name, A/c Head, Debit, Credit, Voucher Type). If that order changes, these
        // indices, the totals loop and the row-building order must change with it.
        tbl_Ledger_New.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
        tbl_Ledger_New.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
      
        InfineLib_2.setNewTableHead(tbl_Ledger_New);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_New);
        // Slno is pinned at 60 px; Voucher No, Date, Debit and Credit are pinned at 100 px. Name,
        // A/c Head and Voucher Type share the remaining width.
        tbl_Ledger_New.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(0).setMaxWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMaxWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMaxWidth(100);
    }
    
    /**
     * Gives tooltips to three buttons and strips the border, fill, focus ring and opacity from all
     * four, so only their icons are painted.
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
     * Clears both filter texts and both hidden ids, and sets both dates to now. It does not reload
     * the table; btnResetActionPerformed does that right after calling it.
     */
    private void Reset_Btn() {
        txt_Led_Name.setText(null);
        txt_LgAC_Head.setText(null);
        txt_AC_HeadId.setText(null);
        txt_CustId.setText(null);
        dtp_Ldg_From.setDate(new java.util.Date());
        dtp_Ldg_To.setDate(new java.util.Date());
    }

    //Date Listener
    class dateReports_ActionListener implements ActionListener {

        /**
         * Reloads with the current name and group text, so a date change keeps any text filters in
         * place.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
        }
    }

    //Apply_DropdownItems Listener
    class Ledger_Reports_ActionListener implements ActionListener {

        /**
         * Drops both text filters and keeps only the date range; the text fields themselves are
         * left as they are.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Ledger_New_Str("", "");
        }
    }

    //Apply_DropdownItems Listener
    class Ledger_Item_ChangeListener implements ItemListener {

        /**
         * Only SELECTED events reload. The DESELECTED event that also fires when a selection
         * changes is ignored, so one change causes one reload.
         */
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();
                setTable_Ledger_New_Str("", "");
            }
        }
    }

    //--------------------------------------------------------------------------
    private void setTable_Ledger_New_Str(String Cust, String Group) {
        // Cust and Group must be non-null, and an empty string switches that filter off. The
        // method clears and refills tbl_Ledger_New from the query, then sets the three total
        // labels. Any exception (SQL error, bad number, missing date) ends in a message dialog,
        // and whatever had already been done stays on screen.
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("Cust-" + Cust);
            // A picker with no date makes format throw, which lands in the catch dialog before any
            // query runs. Only the day is kept; the time of day is dropped by the pattern.
            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            System.out.println("Cust.length()" + Cust.length());
            System.out.println("Group.length()" + Group.length());  
            // quotes doubled so the search text stays inside the SQL literals
            String CustSql = Cust.replace("'", "''");
            // Group text gets the same doubling, e.g. ab'c becomes ab''c inside the LIKE literal.
            String GroupSql = Group.replace("'", "''");
            
            // ISNULL turns a null Voucher or CustomerName into a single space, so those cells show
            // blank instead of null. Only some of the selected columns are put into the table.
            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,ChequeNo,dr,cr,GroupName,ISNULL(CustomerName,' ') AS Name,Address1,Address2,Pincode,Mobile,VNo,Email   "
                   + "from VW_Combined_School_Ledger ";
            // Exactly one of four WHERE clauses is chosen. For example, Cust "ra" with Group ""
            // takes the third branch: CustomerName like '%ra%' plus the date range. Both empty
            // gives the date range alone. BETWEEN includes both end dates, and a From date later
            // than the To date returns no rows. Every branch orders by V_Date.
            if (Cust.length() > 0 && Group.length() > 0) {
                sql1 = "where CustomerName like '%" + CustSql + "%' and GroupName like '%" + GroupSql + "%'  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            } else if (Cust.length() <= 0 && Group.length() > 0) {
                sql1 = "where  GroupName like '%" + GroupSql + "%'  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else if (Cust.length() > 0 && Group.length() <= 0) {
                sql1 = "where CustomerName like '%" + CustSql + "%'  and V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }else {
               sql1 = "where V_Date between '" + FromDate + "' and '" + ToDate + "' order by V_Date ";
            }
            
            sql += sql1;
            System.out.println(sql);
            
            // Builds a sum-of-debits, sum-of-credits and balance query that reuses exactly the
            // WHERE clause just built, so the summary covers the same rows as the table. It is
            // left in the shared static Global_2.print_Salesdetails.
            Global_2.print_Salesdetails = "select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_School_Ledger  " + sql1;

           
            // This local rs hides the field rs; the field is not touched here.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            // Removing from the last index down keeps the remaining indices stable. Counting up
            // from 0 would skip every other row, because each removal shifts later rows up by one.
            // The first call also clears the four blank rows set in initComponents.
            int rowCount = dm.getRowCount();
            //Remove rows one by one from the end of the table
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Serial numbers restart at 1 on every reload and do not come from the database.
            int rowSlno = 1;
            Vector rows = new Vector(cols);
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowSlno);
                for (int i = 1; i <= cols; i++) {
                    
                    // Values are read by column label, so the order of the SELECT list does not
                    // matter. The order of these addElement calls does: after the serial number
                    // they must follow the table columns Voucher No, Date, Name, A/c Head, Debit,
                    // Credit, Voucher Type.
                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("V_Date"));
                    row.addElement(rs.getString("Name"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(rs.getString("Voucher"));   
                }
                dm.addRow(row);               
                rowSlno++;              
            }
            
            
       
            // Totals are summed from the table cells (5 = Debit, 6 = Credit), not from the result
            // set. A null or empty cell counts as 0, and text that is not a number throws
            // NumberFormatException into the catch, leaving the labels with their old values.
            // Example: rows with debit 100.00 / credit empty and debit empty / credit 40.5 give
            // totalDr 100, totalCr 40.5 and balance 59.5, shown as "59.50".
            double Cr = 0, Dr = 0.0f, totalCr = 0, totalDr = 0,bal=0;
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {
                if (tbl_Ledger_New.getValueAt(i, 5) != null && !tbl_Ledger_New.getValueAt(i, 5).toString().isEmpty()) {
                    Dr = Double.parseDouble(tbl_Ledger_New.getValueAt(i, 5).toString());
                } else {
                    Dr = 0.0f;
                }
                if (tbl_Ledger_New.getValueAt(i, 6) != null && !tbl_Ledger_New.getValueAt(i, 6).toString().isEmpty()) {
                    Cr = Double.parseDouble(tbl_Ledger_New.getValueAt(i, 6).toString());
                } else {
                    Cr = 0.0f;
                }
                totalCr += Cr;
                totalDr += Dr;               
            }
            // The balance is debits minus credits, so it is negative when credits are larger, e.g.
            // Dr 20 and Cr 50 show "-30.00".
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
            // The font and row height are set again on every reload: Serif 15 in 20 px rows.
            tbl_Ledger_New.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_Ledger_New.setRowHeight(20);
        } catch (Exception e) {
            // Only the message is shown. If the failure comes after the rows were cleared, the
            // table may be empty or partly filled while the labels still hold the previous totals.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    
    /**
     * Creates every widget and all three nested GroupLayouts. The table model starts with four
     * blank rows and no editable cells.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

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

        // Fixes the button bar's width limit at 35 px, with an effectively unlimited height.
        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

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

        // These column names fix the indices that Style_Form, the row builder and the totals loop
        // rely on.
        tbl_Ledger_New.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Debit", "Credit", "Voucher Type"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            // Every entry in canEdit is false, so no cell can be edited. Any columnIndex outside
            // 0..7 would throw ArrayIndexOutOfBoundsException.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(tbl_Ledger_New);

        jLabel14.setText("Total Debit Amount:");

        // The three amount labels show "0.00" only until the constructor's first load replaces
        // them.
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

        jLabel7.setText("Name");

        // keyPressed handles Enter (search dialog), while keyReleased reloads the table after
        // every key, including arrows and Enter itself.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyReleased(evt);
            }
        });

        jLabel8.setText("A/C Head");

        // Same pair of handlers as the name field, but for the account-head filter.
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

        // From top to bottom: button bar, filter bar, table and totals bar. Only the table's
        // scroll pane stretches vertically (preferred 337 px, no maximum); the other three keep
        // their preferred heights.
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
    }// </editor-fold>

    /**
     * Passes null as the event, which is fine because btnResetActionPerformed never reads it.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Resets the filters first, then reloads with empty strings, so the table ends up showing only
     * the current day's date range.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();
            System.out.println("ledger");

            setTable_Ledger_New_Str("", "");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Exports the table exactly as displayed, totals not included. The relative path puts
     * Ledger_Reports.xls in the JVM's working directory.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            System.out.println("ledger");

            Excel_Export exp = new Excel_Export();
            File file = new File("Ledger_Reports.xls");
            exp.exportTable(tbl_Ledger_New, file);

            // The file is opened only after exportTable returns; an exception from either step is
            // shown in the dialog.
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int result = JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

            int Result1 = JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Runs only on Enter. It lists matching customers in a SearchDlgForm and, once one is picked,
     * fills the name and hidden id fields and reloads the ledger with the picked name and the
     * current group text.
     */
    private void txt_Led_NameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Led_Name.getText();
                str.append(strSearch);
                strSearch = "";
                               
                
                // Quotes are doubled as in the main query. Grouping by VW_IL.CustomerId gives one
                // line per customer, each column taken as its MAX over that customer's rows.
                sql = "select max(VW_IL.CustomerId) as CustomerId,max(V_Date) as V_date,max(VW_IL.CustomerName) as CustomerName,max(dr) as dr,max(cr) as cr,max(Voucher) as Voucher from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId where VW_IL.CustomerName LIKE '%" + str.toString().replace("'", "''") + "%'  group by VW_IL.CustomerId ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // The selection is read back from IdValue1 as text; "0" means nothing was picked
                // and skips the lookup, and a non-numeric value throws NumberFormatException into
                // the dialog.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // Both CustomerId columns in this select are equal through the inner join. The
                    // loop leaves the fields holding the last row's values, and if no row comes
                    // back the fields stay unchanged.
                    sql = "select VNo,VW_IL.CustomerId, V_Date,VW_IL.CustomerName as CustomerName,Customer.CustomerId,dr,cr,Voucher,GroupName  from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId  where VW_IL.CustomerId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_CustId.setText(rs.getString("CustomerId"));
                        txt_Led_Name.setText(rs.getString("CustomerName"));
                    }
                    // The reload matches with LIKE on the full picked name, so picking AB also
                    // keeps rows for any name that contains AB, such as ABC.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Requeries on every key release using both fields' text, so typing three letters runs three
     * full reloads. The StringBuilders and the final blanking of the locals do not affect the
     * result.
     */
    private void txt_Led_NameKeyReleased(java.awt.event.KeyEvent evt) {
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
    }

    /**
     * Runs only on Enter, like the name search, but picks an account head: it fills the group text
     * and hidden GroupId field and then reloads.
     */
    private void txt_LgAC_HeadKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_LgAC_Head.getText();
                str.append(strSearch);
                strSearch = "";
               

                sql = "select MAX(VW_IL.GroupId), MAX(VW_IL.CustomerName),MAX(VW_IL.GroupName) from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId where VW_IL.GroupName LIKE '%" + str + "%'  GROUP BY CustomerId,GroupId order by VNo asc";
                // This second assignment is the query actually sent to the dialog. It lists one
                // line per CustomerId from the whole view with MAX of GroupId, date, name and
                // group; the typed text reaches the dialog only through setTable's first argument.
                sql = "SELECT MAX(VW_IL.GroupId) as GroupId, MAX(VW_IL.V_Date) as Date, MAX(VW_IL.CustomerName) AS CustomerName,MAX(VW_IL.GroupName) AS GroupName FROM VW_Inventory_Ledger VW_IL  GROUP BY  VW_IL.CustomerId ";
                System.out.println("sql"+sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // The selected id is used as GroupId; the loop leaves the last row's GroupName
                    // in the field, and an id with no rows leaves both fields unchanged.
                    sql = "select VNo,VW_IL.GroupId, V_Date,VW_IL.CustomerName,dr,cr,Voucher,VW_IL.GroupName from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId  where VW_IL.GroupId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_AC_HeadId.setText(rs.getString("GroupId"));
                        txt_LgAC_Head.setText(rs.getString("GroupName"));
                    }
                    // Reloads with the current name text plus the picked group name, again as LIKE
                    // substring matches.
                    setTable_Ledger_New_Str(txt_Led_Name.getText(), txt_LgAC_Head.getText());
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Same live reload as the name field's key release, triggered from the account-head field.
     */
    private void txt_LgAC_HeadKeyReleased(java.awt.event.KeyEvent evt) {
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
    }
    
    /**
     * Launches the panel on its own in a frame on the Swing event thread; the frame is as wide as
     * the screen and 500 px tall, and closing it disposes only that frame.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Only host and database name are copied here; the constructor copies all four
                // connection settings again anyway.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                School_Ledger p = new School_Ledger();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    /**
     * The SwingX JXDatePicker fires the ActionEvent that dateReports_ActionListener turns into a
     * reload.
     */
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
     * Its DefaultTableModel is cast and refilled on every reload.
     */
    private javax.swing.JTable tbl_Ledger_New;
    /**
     * Hidden; holds the GroupId from the account-head search and is cleared by Reset_Btn.
     */
    private javax.swing.JTextField txt_AC_HeadId;
    /**
     * Hidden; holds the CustomerId from the name search and is cleared by Reset_Btn.
     */
    private javax.swing.JTextField txt_CustId;
    private javax.swing.JTextField txt_Led_Name;
    private javax.swing.JTextField txt_LgAC_Head;
    // End of variables declaration
}
