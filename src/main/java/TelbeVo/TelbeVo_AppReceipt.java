/*
 * Builds a Swing report panel that lists app receipts from a MySQL view for a chosen date range,
 * narrowed by customer-name and account-head text, with a grand total. The constructor builds the
 * widgets, opens one DbConMysql connection kept in con and then runs setTable_AppReceipt, the
 * single path that queries and refills the table. The date pickers, every key release in the two
 * text fields and the reset button all call that method again. Each run empties the table model,
 * adds one row per receipt, appends a TOTAL row and copies the sum into lbl_Total; Export writes
 * the table as it stands and opens the file.
 */
package TelbeVo;

import Global.Global_2;

import InfineLib.DbConMysql;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
 * App receipt reports: the receipts taken through the collection app, read from the app's MySQL
 * database (Vw_Combined_Ledger, the same view and connection as TelbeVo_Ledger): the rows of a
 * date range with a received amount, filtered by customer and account head, with the total.
 */
public class TelbeVo_AppReceipt extends javax.swing.JPanel {

    /**
     * Two decimals, at least one integer digit and no grouping, so 1234.5 shows as 1234.50 and 0.5
     * as 0.50; used for each amount, for the total row and for lbl_Total.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConMysql con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next data row; setTable_AppReceipt sets it to 1 before and after
     * filling the table, so each refresh numbers its rows from 1.
     */
    int rowCount = 1;

    /**
     * Column indexes into the table model, in the same order as the headers set in initComponents;
     * Amount_Field picks the column that is right-aligned after each refresh.
     */
    final int SlNo_Field = 0;
    final int RcptNo_Field = 1;
    final int RcptDate_Field = 2;
    final int Customer_Field = 3;
    final int Mobile_Field = 4;
    final int AcHead_Field = 5;
    final int Amount_Field = 6;
    final int Voucher_Field = 7;

    public TelbeVo_AppReceipt() {
        initComponents();
        // These are static fields of InfineLib_2, so the values are shared with any other code in
        // the program that reads them, and they are assigned before DbConMysql is constructed.
        InfineLib_2.localhost_MySql = "203.0.113.10";
        InfineLib_2.DatabaseName_MySql = "ledger_app";
        InfineLib_2.UName = "ledger_app";
        InfineLib_2.UPwd = "YOUR_DB_PASSWORD";
        con = new DbConMysql();
        btnToolsTipText();
        Style_Form();
        // Both pickers start at today, so the first load shows only today's receipts; the call
        // below gives that initial fill before the listeners are added.
        dtp_Rcpt_From.setDate(Calendar.getInstance().getTime());
        dtp_Rcpt_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_Rcpt_To.setDate(Calendar.getInstance().getTime());
        dtp_Rcpt_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        setTable_AppReceipt();
        // One listener serves both pickers: choosing a new From or To date reruns the whole query.
        java.awt.event.ActionListener Report = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setTable_AppReceipt();
            }
        };
        dtp_Rcpt_From.addActionListener(Report);
        dtp_Rcpt_To.addActionListener(Report);
    }

    private void Style_Form() {
        tbl_AppReceipt.getTableHeader().setBackground(light_blue);
        tbl_AppReceipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_AppReceipt.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_AppReceipt);
        InfineLib_2.HeaderRenderer_Align(tbl_AppReceipt);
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
     * RcptDate is kept as dd-mm-yyyy text in the app database, so it is compared through
     * str_to_date.
     */
    private void setTable_AppReceipt() {
        try {
            // Does nothing, leaving the table as it is, when there is no connection or either
            // picker has been cleared.
            if (con == null || con.connection == null || dtp_Rcpt_From.getDate() == null || dtp_Rcpt_To.getDate() == null) {
                return;
            }
            // The pickers' dates are sent as yyyy-MM-dd text, the same shape the query builds from
            // RcptDate, because text in that shape sorts in date order; the stored day-first text
            // would sort by day before month and year.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            // Empty filter text becomes the pattern %%, which matches every row because the query
            // turns a null name or head into an empty string; any % or _ the user types acts as a
            // LIKE wildcard.
            String Cust = txt_Led_Name.getText() == null ? "" : txt_Led_Name.getText().trim();
            String Group = txt_LgAC_Head.getText() == null ? "" : txt_LgAC_Head.getText().trim();
            // Only rows with a positive received amount are kept; BETWEEN includes both end days,
            // and rows come out in date order, then by receipt number.
            sql = "Select RcptNo,RcptDate,IFNULL(CustomerName,'') as CustomerName,IFNULL(Mobile,'') AS Mobile,IFNULL(GroupName,'') AS GroupName,"
                    + "IFNULL(CrRcptAmt,0) AS Amount,IFNULL(VoucherType,'') AS VoucherType from Vw_Combined_Ledger "
                    + "where IFNULL(CrRcptAmt,0) > 0 and IFNULL(CustomerName,'') like ? and IFNULL(GroupName,'') like ? "
                    + "and date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d') between ? and ? "
                    + "order by date_format(str_to_date(RcptDate,'%d-%m-%Y'),'%Y-%m-%d'),RcptNo";
            // try-with-resources closes the statement, and with it its result set, even when
            // filling the table throws.
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setString(1, "%" + Cust + "%");
            ps.setString(2, "%" + Group + "%");
            ps.setString(3, sql_dF.format(dtp_Rcpt_From.getDate()));
            ps.setString(4, sql_dF.format(dtp_Rcpt_To.getDate()));
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_AppReceipt.getModel();
            // Rows are removed from the last index down so the indexes still to be removed stay
            // valid.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            BigDecimal Total = BigDecimal.ZERO;
            rowCount = 1;
            while (rs.next()) {
                // Never null here, since the query replaces a null amount with 0, so the sum needs
                // no null check; BigDecimal keeps the total exact until it is formatted.
                BigDecimal Amount = rs.getBigDecimal("Amount");
                Total = Total.add(Amount);
                dm.addRow(new Object[]{rowCount, rs.getString("RcptNo"), rs.getString("RcptDate"), rs.getString("CustomerName"),
                    rs.getString("Mobile"), rs.getString("GroupName"), df.format(Amount), rs.getString("VoucherType")});
                rowCount++;
            }
            rowCount = 1;
            // The total is added as an ordinary last row, its label in the A/c Head column and the
            // sum under Amount, so it is also part of what Export writes.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "TOTAL : ", df.format(Total), "-"});
            lbl_Total.setText(df.format(Total));
            InfineLib_2.tbl_Align_Column_Right(tbl_AppReceipt, Amount_Field);
            }
        } catch (Exception e) {
            // Any database or formatting error is shown with its message; the table keeps whatever
            // rows it held when the failure happened.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        // Returns the report to its starting state, all names and heads for today only, then
        // reloads.
        txt_Led_Name.setText(null);
        txt_LgAC_Head.setText(null);
        dtp_Rcpt_From.setDate(Calendar.getInstance().getTime());
        dtp_Rcpt_To.setDate(Calendar.getInstance().getTime());
        setTable_AppReceipt();
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // A relative path, so the file goes to the program's working directory; its content is
            // the table as shown, total row included.
            File file = new File("App_Receipt_Reports.xls");
            exp.exportTable(tbl_AppReceipt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        lbl_Total = new JLabel("0.00");
        dtp_Rcpt_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_Rcpt_To = new org.jdesktop.swingx.JXDatePicker();
        txt_Led_Name = new JTextField(16);
        txt_LgAC_Head = new JTextField(14);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_AppReceipt = new JTable();

        setLayout(new BorderLayout());

        // Icons are loaded from the classpath folder /Images.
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
        // Every key release in either text field reruns the query, so the table follows the text
        // as it is typed, with one database round trip per key.
        java.awt.event.KeyAdapter search = new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_AppReceipt();
            }
        };
        txt_Led_Name.addKeyListener(search);
        txt_LgAC_Head.addKeyListener(search);

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(new JLabel("From"));
        jPanel1.add(dtp_Rcpt_From);
        jPanel1.add(new JLabel("To"));
        jPanel1.add(dtp_Rcpt_To);
        jPanel1.add(new JLabel("Name"));
        jPanel1.add(txt_Led_Name);
        jPanel1.add(new JLabel("A/c Head"));
        jPanel1.add(txt_LgAC_Head);
        JLabel lbl = new JLabel("Total :");
        lbl.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(lbl);
        jPanel1.add(lbl_Total);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // isCellEditable returns false for every cell, so the table is view only; the header order
        // here fixes the column indexes declared above.
        tbl_AppReceipt.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Rcpt No", "Rcpt Date", "Customer Name", "Mobile", "A/c Head", "Amount", "Voucher"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_AppReceipt);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Opens the panel alone in a frame the width of the screen and 500 pixels high; closing it
     * disposes only that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new TelbeVo_AppReceipt());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JLabel lbl_Total;
    private org.jdesktop.swingx.JXDatePicker dtp_Rcpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_Rcpt_To;
    private JTextField txt_Led_Name;
    private JTextField txt_LgAC_Head;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_AppReceipt;
}
