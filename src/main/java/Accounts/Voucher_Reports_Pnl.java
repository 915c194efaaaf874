/*
 * Shows one kind of voucher over a date range in a single table whose columns are rebuilt for each
 * kind. setTable_Voucher runs at start-up and on Reset, on any action of the voucher combo or
 * either date picker, and on every key released in the customer box. It sets sql and sql1, binds
 * them through prepare, installs a fresh model ending in a Total row, and writes the total to the
 * label. Print copies the shown table, Total row included, into Global_2.arr with the row count,
 * voucher name and dates, then calls the layout for that kind.
 */
package Accounts;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import MeldaRia.Voucher_Contra_A4_Landscape;
import MeldaRia.Voucher_Sales_Pur_A4_Landscape;

import VelviRel.Voucher_Rpt_A4;
import VelviRel.Voucher_Rpt_A4_Customer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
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
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Voucher reports: the receipts, payments, journals, bank contras, sales or purchases of a date
 * range, optionally of one customer, with their total. Print uses the voucher report layouts:
 * VelviRel.Voucher_Rpt_A4_Customer (or Voucher_Rpt_A4 for one customer) for receipt, payment and
 * journal, MeldaRia.Voucher_Contra_A4_Landscape for contra and
 * MeldaRia.Voucher_Sales_Pur_A4_Landscape for sales and purchase.
 */
public class Voucher_Reports_Pnl extends javax.swing.JPanel {

    /**
     * Two fixed decimals and no grouping: 980.456 shows as 980.46.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * sql holds the select and join part and sql1 the where and order part. setTable_Voucher sets
     * both for the chosen kind, and prepare joins them.
     */
    String sql = "", sql1 = "";
    int rowCount = 1;

    /**
     * Item ids of cbo_Voucher. Voucher_Id returns one of these, and setTable_Voucher and
     * btnPrintActionPerformed branch on them.
     */
    final String RECEIPT = "1", PAYMENT = "2", JOURNAL = "3", CONTRA = "4", SALES = "5", PURCHASE = "6";

    public Voucher_Reports_Pnl() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Both pickers display and parse dates as dd-MM-yyyy.
        dtp_v_Rpt_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_v_Rpt_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        // The combo is filled before any listener is attached, so adding its items starts no
        // query.
        loadcombo_Voucher();
        btnToolsTipText();
        Style_Form();
        // Listeners are not attached yet, so the first load comes from the explicit
        // setTable_Voucher call inside Reset_Btn.
        Reset_Btn();

        // The three listener objects are separate instances, but each one simply reloads the table
        // with the current filters.
        cbo_Voucher.addActionListener(new Report_ActionListener());
        dtp_v_Rpt_From.addActionListener(new Report_ActionListener());
        dtp_v_Rpt_To.addActionListener(new Report_ActionListener());
    }

    private void loadcombo_Voucher() {
        cbo_Voucher.removeAllItems();
        cbo_Voucher.addItem(new ComboItem(RECEIPT, "Receipt"));
        cbo_Voucher.addItem(new ComboItem(PAYMENT, "Payment"));
        cbo_Voucher.addItem(new ComboItem(JOURNAL, "Journal"));
        cbo_Voucher.addItem(new ComboItem(CONTRA, "Contra"));
        cbo_Voucher.addItem(new ComboItem(SALES, "Sales"));
        cbo_Voucher.addItem(new ComboItem(PURCHASE, "Purchase"));
    }

    private void Style_Form() {
        tbl_Voucher_Reports.getTableHeader().setBackground(light_blue);
        tbl_Voucher_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_CustomerName.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Voucher_Reports.setRowHeight(25);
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

    /**
     * Clears the customer filter and sets both dates to today. The explicit reload matters on the
     * first call, before any listener exists.
     */
    private void Reset_Btn() {
        txt_CustomerName.setText(null);
        dtp_v_Rpt_From.setDate(Calendar.getInstance().getTime());
        dtp_v_Rpt_To.setDate(Calendar.getInstance().getTime());
        setTable_Voucher();
    }

    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Voucher();
        }
    }

    /**
     * Returns the id of the selected voucher kind, one of the six constants.
     */
    private String Voucher_Id() {
        return ((ComboItem) cbo_Voucher.getSelectedItem()).getid();
    }

    private String Voucher_Name() {
        return ((ComboItem) cbo_Voucher.getSelectedItem()).getName();
    }

    /**
     * Maps bill type codes to names: 1 is Cash, 2 is Credit, 3 is Card. Any other code shows as
     * its trimmed text and null as empty, so ' 2' gives Credit and '7' gives 7.
     */
    private static String BillType_Name(String BillType) {
        String t = BillType == null ? "" : BillType.trim();
        return t.equals("1") ? "Cash" : t.equals("2") ? "Credit" : t.equals("3") ? "Card" : t;
    }

    private void setTable_Voucher() {
        try {
            // Returns without touching the table until the combo and both dates hold values.
            if (cbo_Voucher.getSelectedItem() == null || dtp_v_Rpt_From.getDate() == null || dtp_v_Rpt_To.getDate() == null) {
                return;
            }
            // Dates are bound as yyyy-MM-dd text.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_v_Rpt_From.getDate());
            String ToDate = sql_dF.format(dtp_v_Rpt_To.getDate());
            // The customer text acts as a substring filter. An empty box gives '%%', which also
            // matches rows without a customer because the name is isnull'ed to ''.
            String Cust = txt_CustomerName.getText() == null ? "" : txt_CustomerName.getText().trim();
            String Id = Voucher_Id();

            DefaultTableModel dm;
            double Total = 0;
            // Holds the sums of Round Off, Add Discount, Total Tax, Grand Total and Net Total, in
            // that order, for sales and purchases.
            double[] Totals = new double[5];
            rowCount = 1;

            if (Id.equals(RECEIPT) || Id.equals(PAYMENT) || Id.equals(JOURNAL)) {
                // Receipt, payment and journal share one query; only the table name differs.
                String Table = Id.equals(RECEIPT) ? "v_receipt" : Id.equals(PAYMENT) ? "v_Payment" : "v_Journal";
                sql = "select V.V_No,V.V_Date,isnull(C.CustomerName,' ') as CustomerName,isnull(V.AcHead,' ') as AcHead,cast(isnull(V.V_Amt,0) as float) as V_Amt,"
                        + "isnull(V.V_Narration,' ') as V_Narration,isnull(V.V_CrDr,' ') as V_CrDr from " + Table + " V left join Customer C on C.CustomerId = V.CustomerId ";
                // V_Date is parsed with SQL Server style 105 (dd-mm-yyyy) and written back with
                // style 23 (yyyy-mm-dd). The between then compares text in year-month-day order
                // against the bound dates. The same expression sorts by date, then V_No and
                // V_SlNo.
                sql1 = "where CONVERT(VARCHAR(10), CONVERT(date, V.V_Date , 105), 23) between ? and ? and V.companyid = ? and isnull(C.CustomerName,'') like ? "
                        + "order by CONVERT(VARCHAR(10), CONVERT(date, V.V_Date , 105), 23),V.V_No,V.V_SlNo";
                dm = new DefaultTableModel(new Object[][]{}, new String[]{"Slno", "V No", "Date", "Customer Name", "A/c Head", "Amount", "Narration", "Cr/Dr"});
                // try-with-resources closes the result set and the statement even when reading a
                // row throws.
                try (PreparedStatement ps = prepare(FromDate, ToDate, Cust); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    double Amt = rs.getDouble("V_Amt");
                    Total = Total + Amt;
                    dm.addRow(new Object[]{rowCount, rs.getString("V_No"), rs.getString("V_Date"), rs.getString("CustomerName"),
                        rs.getString("AcHead"), df.format(Amt), rs.getString("V_Narration"), rs.getString("V_CrDr")});
                    rowCount++;
                }
                }
                // The Total row is an ordinary model row, so getRowCount, export and print all
                // include it.
                dm.addRow(new Object[]{"-", "-", "-", "-", "Total-", df.format(Total), "-", "-"});
            } else if (Id.equals(CONTRA)) {
                // Contra also left-joins bank for the bank name and sorts by T_Type within each
                // day.
                sql = "select V.V_No,V.V_Date,isnull(V.AcHead,' ') as AcHead,isnull(C.CustomerName,' ') as CustomerName,cast(isnull(V.V_Amt,0) as float) as V_Amt,"
                        + "isnull(V.V_Narration,' ') as V_Narration,isnull(V.checkNo,' ') as checkNo,isnull(V.checkDate,' ') as checkDate,isnull(V.CB_Date,' ') as CB_Date,"
                        + "V.T_Type,isnull(B.BankName,' ') as BankName from v_Contra V left join Customer C on C.CustomerId = V.CustomerId left join bank B on B.BankId = V.BankId ";
                sql1 = "where CONVERT(VARCHAR(10), CONVERT(date, V.V_Date , 105), 23) between ? and ? and V.companyid = ? and isnull(C.CustomerName,'') like ? "
                        + "order by CONVERT(VARCHAR(10), CONVERT(date, V.V_Date , 105), 23),V.T_Type,V.V_No";
                dm = new DefaultTableModel(new Object[][]{}, new String[]{"Slno", "V No", "Date", "A/c Head", "Customer Name", "Amount", "Narration",
                    "Cheque No", "Cheque Date", "CB Date", "Type", "Bank"});
                try (PreparedStatement ps = prepare(FromDate, ToDate, Cust); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    double Amt = rs.getDouble("V_Amt");
                    Total = Total + Amt;
                    // T_Type 1 shows as Deposit and 2 as Withdraw. Any other value shows as its
                    // trimmed text, and null as empty.
                    String Type = rs.getString("T_Type") == null ? "" : rs.getString("T_Type").trim();
                    dm.addRow(new Object[]{rowCount, rs.getString("V_No"), rs.getString("V_Date"), rs.getString("AcHead"),
                        rs.getString("CustomerName"), df.format(Amt), rs.getString("V_Narration"), rs.getString("checkNo"), rs.getString("checkDate"),
                        rs.getString("CB_Date"), Type.equals("1") ? "Deposit" : Type.equals("2") ? "Withdraw" : Type, rs.getString("BankName")});
                    rowCount++;
                }
                }
                dm.addRow(new Object[]{"-", "-", "-", "-", "Total-", df.format(Total), "-", "-", "-", "-", "-", "-"});
            } else {
                // Every id other than receipt, payment, journal and contra reaches this branch;
                // SALES selects the sales table and anything else the Purchase table.
                boolean isSales = Id.equals(SALES);
                String Table = isSales ? "sales" : "Purchase";
                String DateCol = isSales ? "SalesDate" : "PurchaseDate";
                // The customer name falls back to PartyName when no Customer row matches PartyID.
                sql = "select S.BillNo," + "S." + DateCol + " as BillDate,isnull(C.CustomerName,isnull(S.PartyName,' ')) as CustomerName,S.BillType,"
                        + "cast(isnull(S.Roundoff,0) as float) as Roundoff,cast(isnull(S.AddDiscount,0) as float) as AddDiscount,cast(isnull(S.TotalTax,0) as float) as TotalTax,"
                        + "cast(isnull(S.GrandTotal,0) as float) as GrandTotal,cast(isnull(S.NetAmount,0) as float) as NetAmount from " + Table + " S "
                        + "left join Customer C on C.CustomerId = S.PartyID ";
                // Bill dates are compared directly, without the text conversion used for vouchers.
                // Bills with CancelFlag 1 are left out.
                sql1 = "where S." + DateCol + " between ? and ? and S.companyid = ? and isnull(C.CustomerName,isnull(S.PartyName,'')) like ? "
                        + "and isnull(S.CancelFlag,'0') <> '1' order by S." + DateCol + ",S.BillNo";
                dm = new DefaultTableModel(new Object[][]{}, new String[]{"Slno", "Bill No", "Date", "Customer Name", "Bill Type", "Round Off",
                    "Add Discount", "Total Tax", "Grand Total", "Net Total", "Narration"});
                try (PreparedStatement ps = prepare(FromDate, ToDate, Cust); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // The order of v matches both Totals and the Round Off to Net Total columns.
                    double[] v = {rs.getDouble("Roundoff"), rs.getDouble("AddDiscount"), rs.getDouble("TotalTax"), rs.getDouble("GrandTotal"), rs.getDouble("NetAmount")};
                    for (int i = 0; i < 5; i++) {
                        Totals[i] = Totals[i] + v[i];
                    }
                    // The narration cell is a blank placeholder, so the row has as many cells as
                    // the header has columns.
                    dm.addRow(new Object[]{rowCount, rs.getString("BillNo"), Display_Date(rs.getString("BillDate")), rs.getString("CustomerName"),
                        BillType_Name(rs.getString("BillType")), df.format(v[0]), df.format(v[1]), df.format(v[2]), df.format(v[3]), df.format(v[4]), " "});
                    rowCount++;
                }
                }
                // The label shows the summed Grand Total: bills of 100.00 and 250.50 give 350.50.
                Total = Totals[3];
                dm.addRow(new Object[]{"-", "-", "-", "-", "Total-", df.format(Totals[0]), df.format(Totals[1]), df.format(Totals[2]),
                    df.format(Totals[3]), df.format(Totals[4]), "-"});
            }
            rowCount = 1;
            // A new model replaces the old one, so the columns change with the voucher kind.
            // Because of that, header styling and the 50-pixel Slno width are reapplied every
            // time.
            tbl_Voucher_Reports.setModel(dm);
            lblTotalVoucher.setText(df.format(Total));
            InfineLib_2.setNewTableHead(tbl_Voucher_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Voucher_Reports);
            tbl_Voucher_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Voucher_Reports.getColumnModel().getColumn(0).setMaxWidth(50);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Joins sql and sql1 as last set by setTable_Voucher and binds the four placeholders every
     * branch uses: from date, to date, company, then the like pattern. A customer entry of 'sto'
     * becomes '%sto%'.
     */
    private PreparedStatement prepare(String FromDate, String ToDate, String Cust) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement(sql + sql1);
        ps.setString(1, FromDate);
        ps.setString(2, ToDate);
        ps.setInt(3, Global_2.COM_ID);
        ps.setString(4, "%" + Cust + "%");
        return ps;
    }

    /**
     * Bill dates (yyyy-MM-dd) shown as dd-MM-yyyy; voucher tables already keep V_Date as
     * dd-MM-yyyy text, so their dates are shown as kept.
     */
    private String Display_Date(String Date) {
        if (Date == null) {
            return " ";
        }
        // Keeps only the first ten characters, so a yyyy-MM-dd hh:mm:ss.f value keeps just its
        // date part before the reformat to dd-MM-yyyy.
        String d = Date.trim().length() > 10 ? Date.trim().substring(0, 10) : Date.trim();
        return InfineLib_2.formatDate_String(d, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        Reset_Btn();
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // The file name follows the voucher kind, for example Sales_Voucher_Reports.xls, and
            // is resolved against the working directory.
            File file = new File(Voucher_Name() + "_Voucher_Reports.xls");
            exp.exportTable(tbl_Voucher_Reports, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Global_2 also carries the voucher name and the dd-MM-yyyy dates alongside arr and
            // rowSize.
            Global_2.VoucherType = Voucher_Name();
            Global_2.FromDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_v_Rpt_From.getDate());
            Global_2.ToDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_v_Rpt_To.getDate());
            // The row count includes the Total row.
            Global_2.rowSize = tbl_Voucher_Reports.getRowCount();
            int columnSize = tbl_Voucher_Reports.getColumnCount();
            String Id = Voucher_Id();
            String Cust = txt_CustomerName.getText() == null ? "" : txt_CustomerName.getText().trim();

            // The one-customer layout is used only for receipt, payment or journal with a customer
            // filter and at least one row besides Total. Every other case copies the table as
            // shown.
            if ((Id.equals(RECEIPT) || Id.equals(PAYMENT) || Id.equals(JOURNAL)) && Cust.length() > 0 && Global_2.rowSize > 1) {
                // One customer's vouchers: Voucher_Rpt_A4 reads the name at 4, the head at 5, the
                // amount at 6 and the narration at 7.
                Global_2.arr = new String[Global_2.rowSize][8];
                for (int i = 0; i < Global_2.rowSize; i++) {
                    Global_2.arr[i][0] = cell(i, 0);
                    Global_2.arr[i][1] = cell(i, 1);
                    Global_2.arr[i][2] = cell(i, 2);
                    // Cr/Dr, from table column 7, goes to slot 3, which moves name, head, amount
                    // and narration one slot to the right.
                    Global_2.arr[i][3] = cell(i, 7);
                    Global_2.arr[i][4] = cell(i, 3);
                    Global_2.arr[i][5] = cell(i, 4);
                    Global_2.arr[i][6] = cell(i, 5);
                    Global_2.arr[i][7] = cell(i, 6);
                }
                Voucher_Rpt_A4 A4 = new Voucher_Rpt_A4();
                A4.Autoprint();
                // Returning here skips the full-table copy below.
                return;
            }
            // Copies every column in table order, so each layout receives the column set
            // setTable_Voucher built for that kind.
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    Global_2.arr[i][j] = cell(i, j);
                }
            }
            if (Id.equals(CONTRA)) {
                Voucher_Contra_A4_Landscape A4 = new Voucher_Contra_A4_Landscape();
                A4.Autoprint();
            } else if (Id.equals(SALES) || Id.equals(PURCHASE)) {
                Voucher_Sales_Pur_A4_Landscape A4 = new Voucher_Sales_Pur_A4_Landscape();
                A4.Autoprint();
            } else {
                Voucher_Rpt_A4_Customer A4 = new Voucher_Rpt_A4_Customer();
                A4.Autoprint();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Null cells become a single space, so Global_2.arr never holds null.
     */
    private String cell(int row, int column) {
        Object v = tbl_Voucher_Reports.getValueAt(row, column);
        return v == null ? " " : v.toString();
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        cbo_Voucher = new JComboBox();
        dtp_v_Rpt_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_v_Rpt_To = new org.jdesktop.swingx.JXDatePicker();
        txt_CustomerName = new JTextField(16);
        lblTotalVoucher = new JLabel("0.00");
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        jScrollPane1 = new JScrollPane();
        // The anonymous subclass makes every cell read-only for whichever model setTable_Voucher
        // installs later.
        tbl_Voucher_Reports = new JTable() {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };

        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(1000, 540));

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
        // Every key release re-runs the query, so the list follows the typing.
        txt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_Voucher();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnPrint);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(new JLabel("Voucher"));
        jPanel1.add(cbo_Voucher);
        jPanel1.add(new JLabel("From"));
        jPanel1.add(dtp_v_Rpt_From);
        jPanel1.add(new JLabel("To"));
        jPanel1.add(dtp_v_Rpt_To);
        jPanel1.add(new JLabel("Customer"));
        jPanel1.add(txt_CustomerName);
        JLabel lbl = new JLabel("Total :");
        lbl.setFont(new Font("Tahoma", Font.BOLD, 12));
        lblTotalVoucher.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(lbl);
        jPanel1.add(lblTotalVoucher);

        // Places the filters on the left and the buttons on the right of one row above the table.
        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        jScrollPane1.setViewportView(tbl_Voucher_Reports);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Shows the panel alone in a frame on the event thread. The constructor still reads its
     * connection settings from Global_2.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Voucher_Reports_Pnl());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * Widgets created in initComponents and used by the handlers above.
     */
    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JComboBox cbo_Voucher;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_From;
    private org.jdesktop.swingx.JXDatePicker dtp_v_Rpt_To;
    private JTextField txt_CustomerName;
    private JLabel lblTotalVoucher;
    private JButton btnReset;
    private JButton btnExport;
    private JButton btnPrint;
    private JScrollPane jScrollPane1;
    private JTable tbl_Voucher_Reports;
}
