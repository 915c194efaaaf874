/*
 * Shows, for each customer, the net of ledger credits and debits up to a chosen date, filtered by
 * a name substring. Changing the date or releasing a key in the name field reruns
 * setTable_Outstanding. That method clears the table, runs a parameterized query, skips near-zero
 * balances, puts each remaining net on the credit or debit side and appends a total row. Export
 * writes the table as shown, total row included. Print instead builds SQL text into static
 * Global_2 fields for the A4 report.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import MeldaRia.Outstanding_Report_A4;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Customer-wise outstanding as on a date from VW_Inventory_Ledger: the net of each customer's
 * credits and debits up to that date, shown on the credit or the debit side. Customers whose
 * account is settled are left out. Print uses MeldaRia.Outstanding_Report_A4.
 */
public class Outstanding extends javax.swing.JPanel {

    /**
     * At least one integer digit, exactly two decimals, no grouping: 1234.5 formats as "1234.50"
     * and 0.004 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next data row; set back to 1 before and after each fill.
     */
    int rowCount = 1;

    /**
     * Column indexes matching the model's column order in initComponents; only Cr_Field and
     * Dr_Field are read, for right alignment.
     */
    final int SlNo_Field = 0;
    final int Customer_Field = 1;
    final int Mobile_Field = 2;
    final int Cr_Field = 3;
    final int Dr_Field = 4;

    /**
     * Sums of the credit and debit columns as displayed, rebuilt on every refresh, so skipped
     * customers add nothing.
     */
    double CrTotal = 0, DrTotal = 0;

    public Outstanding() {
        initComponents();

        // Global_2 connection settings are copied into InfineLib_2's statics before the DbConn on
        // the next line is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The picker shows and parses dd-MM-yyyy; the queries format the date separately as
        // yyyy-MM-dd.
        dtp_AsOn.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Style_Form();
        // Fills the table once at startup with today's date; the date listener is only attached
        // afterwards.
        Reset_Btn();

        // Refreshes when the picker fires an action; the name field refreshes through its own key
        // listener.
        dtp_AsOn.addActionListener(new Outstanding_ActionListener());
    }

    private void Style_Form() {
        tbl_Outstanding.getTableHeader().setBackground(light_blue);
        tbl_Outstanding.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Outstanding.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Outstanding);
        InfineLib_2.HeaderRenderer_Align(tbl_Outstanding);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        btnPrint.setToolTipText("Print");
        // Leaves only each button's icon visible.
        for (JButton b : new JButton[]{btnReset, btnExport, btnPrint}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Reset_Btn() {
        txt_Led_Name.setText(null);
        // Includes the current time, but only the yyyy-MM-dd part reaches the query.
        dtp_AsOn.setDate(Calendar.getInstance().getTime());
        setTable_Outstanding();
    }

    class Outstanding_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Outstanding();
        }
    }

    private void setTable_Outstanding() {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            // A cleared picker gives a null date, which fails here and ends in the catch below.
            String AsOn = sql_dF.format(dtp_AsOn.getDate());
            // An empty filter becomes the pattern %%, which matches every row, since isnull turns
            // null names into ''.
            String Cust = txt_Led_Name.getText() == null ? "" : txt_Led_Name.getText().trim();

            // Groups by CustomerId and takes max of name and mobile to get one value each. The
            // date is compared as text and includes the as-on day itself. Any % or _ typed in the
            // filter acts as a LIKE wildcard.
            sql = "select CustomerId,max(isnull(CustomerName,'')) as CustomerName,max(isnull(Mobile,'')) as Mobile,"
                    + "sum(cast(isnull(cr,0) as float)) as Cr,sum(cast(isnull(dr,0) as float)) as Dr "
                    + "from VW_Inventory_Ledger where V_Date <= ? and isnull(CustomerName,'') like ? "
                    + "group by CustomerId order by max(CustomerName)";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, AsOn);
            ps.setString(2, "%" + Cust + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Outstanding.getModel();
            // Removes from the last row down so the remaining indexes stay valid.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            CrTotal = 0;
            DrTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                // Positive means net credit. For example, Cr 1500 and Dr 1200.50 give 299.50 on
                // the credit side, while Cr 100 and Dr 350 give -250, shown as 250.00 debit.
                double Bal = rs.getDouble("Cr") - rs.getDouble("Dr");
                // Any net that would print as 0.00 counts as settled and gets no row; the print
                // query's HAVING clause uses the same limit.
                if (Math.abs(Bal) < 0.005) {
                    continue;
                }
                double Cr = Bal > 0 ? Bal : 0;
                double Dr = Bal > 0 ? 0 : -Bal;
                CrTotal = CrTotal + Cr;
                DrTotal = DrTotal + Dr;
                // rowCount grows only for rows actually added, so serial numbers stay contiguous.
                dm.addRow(new Object[]{rowCount, rs.getString("CustomerName"), rs.getString("Mobile"), df.format(Cr), df.format(Dr)});
                rowCount++;
            }
            rs.close();
            ps.close();
            rowCount = 1;
            // The total is an ordinary model row, so it is exported with the data.
            dm.addRow(new Object[]{"-", "TOTAL : ", "-", df.format(CrTotal), df.format(DrTotal)});
            // Credit total minus debit total: with 299.50 and 250.00 on the two sides the label
            // reads 49.50.
            lbl_Balance.setText(df.format(CrTotal - DrTotal));

            // Alignment is applied again after every refresh.
            InfineLib_2.tbl_Align_Column_Right(tbl_Outstanding, Cr_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Outstanding, Dr_Field);
        } catch (Exception e) {
            // Any query or formatting failure only shows its message; rows added before the
            // failure stay in the table.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // A fixed relative name, so every export targets the same file in the process's
            // working directory.
            File file = new File("Outstanding_Reports.xls");
            exp.exportTable(tbl_Outstanding, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Outstanding_Report_A4 runs its own query text from Global_2.print_Salesdetails (one row per
     * customer: name, mobile, credit, debit). The date is the picker's and the name filter is
     * quoted, since the print runs the text as it is.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String AsOn = sql_dF.format(dtp_AsOn.getDate());
            // Doubling each apostrophe keeps the filter inside its SQL string literal; ab'c
            // becomes ab''c.
            String Cust = txt_Led_Name.getText() == null ? "" : txt_Led_Name.getText().trim().replace("'", "''");

            // The split and rounding happen in SQL: each side is the positive part of the net,
            // rounded to two places as numeric(36,2). No total row is produced here.
            Global_2.print_Salesdetails = "select max(isnull(CustomerName,'')) as CustomerName,max(isnull(Mobile,'')) as Mobile,"
                    + "cast(case when sum(cast(isnull(cr,0) as float))-sum(cast(isnull(dr,0) as float))>0 then round(sum(cast(isnull(cr,0) as float))-sum(cast(isnull(dr,0) as float)),2) else 0 end as numeric(36,2)) as Cr,"
                    + "cast(case when sum(cast(isnull(dr,0) as float))-sum(cast(isnull(cr,0) as float))>0 then round(sum(cast(isnull(dr,0) as float))-sum(cast(isnull(cr,0) as float)),2) else 0 end as numeric(36,2)) as Dr "
                    + "from VW_Inventory_Ledger where V_Date <= '" + AsOn + "' and isnull(CustomerName,'') like '%" + Cust + "%' "
                    + "group by CustomerId having abs(sum(cast(isnull(cr,0) as float))-sum(cast(isnull(dr,0) as float)))>=0.005 order by max(CustomerName) asc";
            // The same query text is also stored in print_Sales.
            Global_2.print_Sales = Global_2.print_Salesdetails;
            // Company header and default-bank queries, both filtered by Global_2.COM_ID and joined
            // to State for the company's state name and code.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            Outstanding_Report_A4 A4 = new Outstanding_Report_A4();
            A4.Autoprint();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("As on");
        jLabel2 = new JLabel("Name");
        jLabel3 = new JLabel("Balance :");
        lbl_Balance = new JLabel("0.00");
        dtp_AsOn = new org.jdesktop.swingx.JXDatePicker();
        txt_Led_Name = new JTextField(18);
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Outstanding = new JTable();

        setLayout(new BorderLayout());

        // Icons come from the classpath; a missing image makes ImageIcon's constructor fail while
        // the panel is being built.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        // Every key release reruns the whole query, including navigation keys.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_Outstanding();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnPrint);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_AsOn);
        jPanel1.add(jLabel2);
        jPanel1.add(txt_Led_Name);
        jLabel3.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Balance.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel3);
        jPanel1.add(lbl_Balance);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // Read-only model whose column order matches the index constants declared above.
        tbl_Outstanding.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Customer Name", "Mobile", "Credit", "Debit"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Outstanding);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone launcher run on the event thread; the window is full screen width, 500 pixels
     * high, and is disposed when closed.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Outstanding());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel lbl_Balance;
    private org.jdesktop.swingx.JXDatePicker dtp_AsOn;
    private JTextField txt_Led_Name;
    private JButton btnReset;
    private JButton btnExport;
    private JButton btnPrint;
    private JScrollPane jScrollPane1;
    private JTable tbl_Outstanding;
}
