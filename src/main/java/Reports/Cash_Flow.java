/*
 * Shows cash flow rows between two dates, filtered by customer and account head text, and can
 * export or print them. The constructor copies the connection settings into InfineLib_2, opens
 * DbConn, sets the picker formats and calls Reset_Btn, which clears both filters, sets today's
 * dates and loads. The date listeners are attached after that, while both text fields share a key
 * listener that reloads on every key release. Print copies the table as it is into Global_2.arr
 * and puts the dates and filter into Global_2 fields. It therefore prints exactly what the last
 * load produced.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import MeldaRia.CashFlow_A4_Portrait;
import MeldaRia.CashFlow_Ac_Head_A4_Portrait;
import MeldaRia.CashFlow_Customer_A4_Portrait;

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
 * Cash flow for a date range from VW_Combined_CashFlow, optionally for one customer and/or one
 * account head, with debit and credit totals and the balance. Print uses the MeldaRia A4 cash
 * flow layouts: by customer, by account head, or the plain one.
 */
public class Cash_Flow extends javax.swing.JPanel {

    /**
     * Two fixed decimals with no grouping separator, so 99.5 is shown as "99.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "", sql1 = "";
    /**
     * Serial number for the next data row. It is reset to 1 around each load.
     */
    int rowCount = 1;

    /**
     * Column layout shared with the MeldaRia cash flow prints: they read these indexes from
     * Global_2.arr.
     */
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int Customer_Field = 3;
    final int AcHead_Field = 4;
    final int Dr_Field = 5;
    final int Cr_Field = 6;
    /**
     * Dr_Field and Cr_Field are also used here, to right-align those columns after each load.
     */
    final int Voucher_Field = 7;

    /**
     * Both are reset at the start of each load. After a load they hold the sums behind the TOTAL
     * row and the Balance label.
     */
    double DrTotal = 0, CrTotal = 0;

    public Cash_Flow() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_CF_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_CF_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Style_Form();
        Reset_Btn();

        // Only the pickers get action listeners. The text filters reload through the shared
        // KeyAdapter in initComponents.
        dtp_CF_From.addActionListener(new CashFlow_ActionListener());
        dtp_CF_To.addActionListener(new CashFlow_ActionListener());
    }

    private void Style_Form() {
        tbl_CashFlow.getTableHeader().setBackground(light_blue);
        tbl_CashFlow.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name_CF.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head_CF.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_CashFlow.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_CashFlow);
        InfineLib_2.HeaderRenderer_Align(tbl_CashFlow);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        btnPrint.setToolTipText("Print");
        for (JButton b : new JButton[]{btnReset, btnExport, btnPrint}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Reset_Btn() {
        // Empty filters turn into "%%" patterns in the query, so the first load lists every row of
        // today.
        txt_Led_Name_CF.setText(null);
        txt_LgAC_Head_CF.setText(null);
        dtp_CF_From.setDate(Calendar.getInstance().getTime());
        dtp_CF_To.setDate(Calendar.getInstance().getTime());
        setTable_CashFlow();
    }

    class CashFlow_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_CashFlow();
        }
    }

    /**
     * Rows of the range in date order, filtered by the customer and head text (contains-match),
     * then a TOTAL row whose voucher number is "-" (the prints draw such a row as a total).
     */
    private void setTable_CashFlow() {
        PreparedStatement ps = null;
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            // There is no null check on the pickers. An empty picker makes format throw before the
            // model is cleared, which ends in the error dialog and leaves the previous rows.
            String FromDate = sql_dF.format(dtp_CF_From.getDate());
            String ToDate = sql_dF.format(dtp_CF_To.getDate());
            String Cust = txt_Led_Name_CF.getText() == null ? "" : txt_Led_Name_CF.getText().trim();
            String Group = txt_LgAC_Head_CF.getText() == null ? "" : txt_LgAC_Head_CF.getText().trim();

            // isnull gives ' ' (a space), not '', so missing values reach the table and the prints
            // as a single space. VNo is cast to varchar so it can take that text.
            sql = "select isnull(cast(VNo as varchar(50)),' ') as VNo,V_Date,isnull(CustomerName,' ') as CustomerName,isnull(GroupName,' ') as GroupName,"
                    + "cast(isnull(Dr,0) as float) as Dr,cast(isnull(Cr,0) as float) as Cr,isnull(Voucher,' ') as Voucher from VW_Combined_CashFlow ";
            // V_Date is compared with yyyy-MM-dd text, and the row loop parses it with the same
            // pattern. Because of isnull, a null customer or head matches an empty filter but no
            // typed text.
            sql1 = "where V_Date between ? and ? and isnull(CustomerName,'') like ? and isnull(GroupName,'') like ? order by V_Date,VNo";
            ps = con.connection.prepareStatement(sql + sql1);
            ps.setString(1, FromDate);
            ps.setString(2, ToDate);
            ps.setString(3, "%" + Cust + "%");
            ps.setString(4, "%" + Group + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_CashFlow.getModel();
            // Rows are removed from the last to the first, so the indexes still to be removed do
            // not shift.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            DrTotal = 0;
            CrTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                double Dr = rs.getDouble("Dr");
                double Cr = rs.getDouble("Cr");
                DrTotal = DrTotal + Dr;
                CrTotal = CrTotal + Cr;
                // The date is reformatted to dd-MM-yyyy for display, and the prints receive it in
                // that form.
                dm.addRow(new Object[]{rowCount, rs.getString("VNo"),
                    InfineLib_2.formatDate_String(rs.getString("V_Date"), "yyyy-MM-dd", "dd-MM-yyyy"),
                    rs.getString("CustomerName"), rs.getString("GroupName"), df.format(Dr), df.format(Cr), rs.getString("Voucher")});
                rowCount++;
            }
            rowCount = 1;
            // The label goes in the A/c Head column, and the Debit and Credit cells hold the range
            // totals. No balance is put in this row.
            dm.addRow(new Object[]{"-", "-", "-", "-", "TOTAL : ", df.format(DrTotal), df.format(CrTotal), "-"});

            // The label shows the debit total minus the credit total. Dr 1500 and Cr 400 give
            // "1100.00".
            lbl_Balance_CF.setText(df.format(DrTotal - CrTotal));

            InfineLib_2.tbl_Align_Column_Right(tbl_CashFlow, Dr_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_CashFlow, Cr_Field);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
            } catch (Exception e) {
            }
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
            File file = new File("CashFlow_Reports.xls");
            exp.exportTable(tbl_CashFlow, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * The table goes to Global_2.arr; the customer print is used when a customer is typed, the
     * account head print when only a head is typed, the plain one otherwise.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The row count includes the TOTAL row. Null cells are copied as "".
            Global_2.rowSize = tbl_CashFlow.getRowCount();
            int columnSize = tbl_CashFlow.getColumnCount();
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    Object v = tbl_CashFlow.getValueAt(i, j);
                    Global_2.arr[i][j] = v == null ? "" : v.toString();
                }
            }
            // Both dates are passed to the prints as dd-MM-yyyy text through
            // Global_2.DtpFormat_dd_MM_yyyy.
            Global_2.FromDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_CF_From.getDate());
            Global_2.ToDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_CF_To.getDate());

            String Cust = txt_Led_Name_CF.getText() == null ? "" : txt_Led_Name_CF.getText().trim();
            String Group = txt_LgAC_Head_CF.getText() == null ? "" : txt_LgAC_Head_CF.getText().trim();
            // The customer takes precedence. When both filters are typed, the customer layout is
            // used and Global_2.Ac_Head keeps whatever value it held before.
            if (Cust.length() > 0) {
                Global_2.CustomerName = Cust;
                CashFlow_Customer_A4_Portrait A4 = new CashFlow_Customer_A4_Portrait();
                A4.Autoprint();
            } else if (Group.length() > 0) {
                Global_2.Ac_Head = Group;
                CashFlow_Ac_Head_A4_Portrait A4 = new CashFlow_Ac_Head_A4_Portrait();
                A4.Autoprint();
            } else {
                CashFlow_A4_Portrait A4 = new CashFlow_A4_Portrait();
                A4.Autoprint();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("From");
        jLabel2 = new JLabel("To");
        jLabel3 = new JLabel("Name");
        jLabel4 = new JLabel("A/c Head");
        jLabel5 = new JLabel("Balance :");
        lbl_Balance_CF = new JLabel("0.00");
        dtp_CF_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_CF_To = new org.jdesktop.swingx.JXDatePicker();
        txt_Led_Name_CF = new JTextField(16);
        txt_LgAC_Head_CF = new JTextField(14);
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_CashFlow = new JTable();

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
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        // One adapter serves both text fields, so each key release in either field runs the full
        // query again.
        java.awt.event.KeyAdapter search = new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_CashFlow();
            }
        };
        txt_Led_Name_CF.addKeyListener(search);
        txt_LgAC_Head_CF.addKeyListener(search);

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnPrint);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_CF_From);
        jPanel1.add(jLabel2);
        jPanel1.add(dtp_CF_To);
        jPanel1.add(jLabel3);
        jPanel1.add(txt_Led_Name_CF);
        jPanel1.add(jLabel4);
        jPanel1.add(txt_LgAC_Head_CF);
        jLabel5.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Balance_CF.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel5);
        jPanel1.add(lbl_Balance_CF);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // The anonymous model makes every cell read-only. Its column order must match the *_Field
        // constants that the prints rely on.
        tbl_CashFlow.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "V No", "Date", "Customer Name", "A/c Head", "Debit", "Credit", "Voucher"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_CashFlow);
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
                f.getContentPane().add(new Cash_Flow());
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
    private JLabel jLabel5;
    private JLabel lbl_Balance_CF;
    private org.jdesktop.swingx.JXDatePicker dtp_CF_From;
    private org.jdesktop.swingx.JXDatePicker dtp_CF_To;
    private JTextField txt_Led_Name_CF;
    private JTextField txt_LgAC_Head_CF;
    private JButton btnReset;
    private JButton btnExport;
    private JButton btnPrint;
    private JScrollPane jScrollPane1;
    private JTable tbl_CashFlow;
}
