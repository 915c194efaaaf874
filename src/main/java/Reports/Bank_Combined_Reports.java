/*
 * Builds a bank statement for a date range, for one bank or for all banks, with a running balance.
 * The constructor copies the connection settings into InfineLib_2 and opens DbConn. It then fills
 * the bank combo for company Global_2.COM_ID, with "All Banks" (id 0) first, and calls Reset_Btn,
 * which sets both dates to today and loads. The date and bank listeners are attached afterwards,
 * so filling the combo and resetting cannot trigger them. Each load in setTable_BankStatement
 * clears the model, adds one row per entry, appends a TOTAL row and sets the Balance label from
 * the same totals. Export writes the table to an .xls file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Bank statement: the bank deposits (v_Contra T_Type 1) and withdrawals (T_Type 2) of one bank,
 * or of all banks, in a date range, with a running balance. v_Contra keeps V_Date as dd-MM-yyyy
 * text (as Deposit_Pnl writes it), so it is compared through CONVERT(date, V_Date, 105).
 */
public class Bank_Combined_Reports extends javax.swing.JPanel {

    /**
     * Two fixed decimals with no grouping separator, so 2500 is shown as "2500.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * These hold the column list and the where/order part of the last query. The two are joined
     * only when the statement is prepared.
     */
    String sql = "", sql1 = "";
    /**
     * Serial number for the next data row. It is reset to 1 around each load.
     */
    int rowCount = 1;

    /**
     * Indexes into tbl_Bank's model, in the header order set in initComponents. Deposit, Withdraw
     * and Balance are used for right alignment.
     */
    final int SlNo_Field = 0;
    final int Date_Field = 1;
    final int VoucherNo_Field = 2;
    final int Type_Field = 3;
    final int Bank_Field = 4;
    final int AcHead_Field = 5;
    final int Customer_Field = 6;
    final int ChequeNo_Field = 7;
    final int ChequeDate_Field = 8;
    final int ClearBounce_Field = 9;
    final int Deposit_Field = 10;
    final int Withdraw_Field = 11;
    final int Balance_Field = 12;

    /**
     * Set back to 0 at the start of each load, so they always hold the totals of the most recent
     * load.
     */
    double DepositTotal = 0, WithdrawTotal = 0;

    public Bank_Combined_Reports() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Style_Form();
        // The combo is filled before Reset_Btn, so it has items when Reset_Btn sets the selection
        // and runs the first query.
        Bank_loadcombo();
        Reset_Btn();

        dtp_From.addActionListener(new BankStatement_ActionListener());
        dtp_To.addActionListener(new BankStatement_ActionListener());
        cbo_Bank.addActionListener(new BankStatement_ActionListener());
    }

    private void Style_Form() {
        tbl_Bank.getTableHeader().setBackground(light_blue);
        tbl_Bank.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Bank.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Bank);
        InfineLib_2.HeaderRenderer_Align(tbl_Bank);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        for (JButton b : new JButton[]{btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Clears the combo and puts "All Banks" with id "0" first, followed by the company's banks
     * sorted by name. setTable_BankStatement parses these ids as int, and treats 0 as no bank
     * filter.
     */
    private void Bank_loadcombo() {
        try {
            cbo_Bank.removeAllItems();
            cbo_Bank.addItem(new ComboItem("0", "All Banks"));
            PreparedStatement ps = con.connection.prepareStatement("select BankId,BankName from bank where CompanyId = ? order by BankName");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Bank.addItem(new ComboItem(rs.getString("BankId"), rs.getString("BankName")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Both dates become today, so the first statement covers a single day. The bank combo is set
     * through InfineLib_2.setSelectedValue before the reload.
     */
    private void Reset_Btn() {
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_To.setDate(Calendar.getInstance().getTime());
        InfineLib_2.setSelectedValue(cbo_Bank, 0);
        setTable_BankStatement();
    }

    class BankStatement_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_BankStatement();
        }
    }

    /**
     * Rebuilds the statement from v_Contra for the picked range and bank. Rows come in date, type
     * and voucher order, and the balance accumulates from 0 within the range. Errors appear in a
     * message dialog.
     */
    private void setTable_BankStatement() {
        try {
            // With no bank selected or a date missing, nothing is queried and the previous rows
            // stay.
            if (cbo_Bank.getSelectedItem() == null || dtp_From.getDate() == null || dtp_To.getDate() == null) {
                return;
            }
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_From.getDate());
            String ToDate = sql_dF.format(dtp_To.getDate());
            int BankId = Integer.parseInt(((ComboItem) cbo_Bank.getSelectedItem()).getid());

            sql = "select VC.V_Date,VC.V_No,VC.T_Type,isnull(B.BankName,'') as BankName,isnull(VC.AcHead,'') as AcHead,isnull(C.CustomerName,'') as CustomerName,"
                    + "isnull(VC.checkNo,'') as checkNo,isnull(VC.checkDate,'') as checkDate,isnull(VC.Clear_Bounce,'') as Clear_Bounce,"
                    + "cast(isnull(VC.V_Amt,0) as float) as V_Amt from v_Contra VC left join bank B on B.BankId=VC.BankId "
                    + "left join Customer C on C.CustomerId=VC.CustomerId ";
            // V_Date is read as style 105 (dd-mm-yyyy) and turned into style 23 (yyyy-mm-dd) text.
            // The string BETWEEN with the yyyy-MM-dd parameters, and the ordering, then follow
            // calendar order rather than day-first text order. BankId is bound twice: when it is
            // 0, the "? = 0" part is true and every bank matches.
            sql1 = "where CONVERT(VARCHAR(10), CONVERT(date, VC.V_Date , 105), 23) between ? and ? and VC.companyid = ? and (VC.BankId = ? or ? = 0) "
                    + "order by CONVERT(VARCHAR(10), CONVERT(date, VC.V_Date , 105), 23),VC.T_Type,VC.V_No";
            PreparedStatement ps = con.connection.prepareStatement(sql + sql1);
            ps.setString(1, FromDate);
            ps.setString(2, ToDate);
            ps.setInt(3, Global_2.COM_ID);
            ps.setInt(4, BankId);
            ps.setInt(5, BankId);
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Bank.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            DepositTotal = 0;
            WithdrawTotal = 0;
            double Balance = 0;
            rowCount = 1;
            while (rs.next()) {
                // Only T_Type "1" after trimming counts as a deposit. Any other value, null
                // included, goes to the withdrawal column.
                boolean isDeposit = "1".equals(rs.getString("T_Type") == null ? "" : rs.getString("T_Type").trim());
                double Amt = rs.getDouble("V_Amt");
                double Deposit = isDeposit ? Amt : 0;
                double Withdraw = isDeposit ? 0 : Amt;
                DepositTotal = DepositTotal + Deposit;
                WithdrawTotal = WithdrawTotal + Withdraw;
                // The balance starts at 0 for each load, with no opening amount brought forward. A
                // deposit of 500 followed by a withdrawal of 200 shows 500 and then 300.
                Balance = Balance + Deposit - Withdraw;
                // isnull in the query turns a null into '', so trim always has a string. "1" is
                // shown as Clear, "2" as Bounce, and anything else as blank.
                String CB = rs.getString("Clear_Bounce").trim();
                CB = CB.equals("1") ? "Clear" : CB.equals("2") ? "Bounce" : "";
                // The date is shown as the stored text, without reformatting.
                dm.addRow(new Object[]{rowCount, rs.getString("V_Date"),
                    rs.getString("V_No"), isDeposit ? "Deposit" : "Withdraw", rs.getString("BankName"), rs.getString("AcHead"),
                    rs.getString("CustomerName"), rs.getString("checkNo"), rs.getString("checkDate"), CB,
                    df.format(Deposit), df.format(Withdraw), df.format(Balance)});
                rowCount++;
            }
            ps.close();
            rowCount = 1;
            // The TOTAL row's balance equals the last running balance, because both are deposits
            // minus withdrawals over the same rows.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "TOTAL : ", "-", "-", "-", "-",
                df.format(DepositTotal), df.format(WithdrawTotal), df.format(DepositTotal - WithdrawTotal)});
            // The label repeats the TOTAL row's balance, so it is visible without scrolling to the
            // end of the table.
            lbl_Balance.setText(df.format(DepositTotal - WithdrawTotal));

            InfineLib_2.tbl_Align_Column_Right(tbl_Bank, Deposit_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Bank, Withdraw_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Bank, Balance_Field);
        } catch (Exception e) {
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
            // This is a relative path, so Java resolves it against the process's working
            // directory.
            File file = new File("Bank_Statement.xls");
            exp.exportTable(tbl_Bank, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("From");
        jLabel2 = new JLabel("To");
        jLabel3 = new JLabel("Bank");
        jLabel4 = new JLabel("Balance :");
        lbl_Balance = new JLabel("0.00");
        dtp_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_To = new org.jdesktop.swingx.JXDatePicker();
        cbo_Bank = new JComboBox();
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Bank = new JTable();

        setLayout(new BorderLayout());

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

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        // A fixed preferred width keeps long bank names from resizing the filter row.
        cbo_Bank.setPreferredSize(new Dimension(200, 24));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_From);
        jPanel1.add(jLabel2);
        jPanel1.add(dtp_To);
        jPanel1.add(jLabel3);
        jPanel1.add(cbo_Bank);
        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Balance.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel4);
        jPanel1.add(lbl_Balance);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // The anonymous model makes every cell read-only. Its column order must match the *_Field
        // constants above.
        tbl_Bank.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Date", "V No", "Type", "Bank", "A/c Head", "Customer Name", "Cheque No", "Cheque Date", "Clear/Bounce", "Deposit", "Withdraw", "Balance"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Bank);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Stand-alone launch on the event thread, in a frame as wide as the screen and 500 pixels
     * high.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Bank_Combined_Reports());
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
    private JLabel jLabel4;
    private JLabel lbl_Balance;
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private JComboBox cbo_Bank;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_Bank;
}
