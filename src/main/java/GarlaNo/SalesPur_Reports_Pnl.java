/*
 * Lists the sales or purchase bills of the current company and financial year in a Swing table,
 * read through one DbConn opened in the constructor. SetTable_Reports is the only method that
 * fills tbl_Reports; a change of register type, either date, the party, or Reset calls it again,
 * and it appends a total row after the bills even when there are none. Print copies the table as
 * shown, total row included, into static Global_2 fields before the A4 layout runs, and Export
 * writes the same table to a spreadsheet file and opens it. The chosen party is kept in the hidden
 * txt_PartyId, which the query reads.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import MeldaRia.Voucher_Sales_Pur_A4_Landscape;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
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
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Sales and purchase register (Inventory > Sales Pur Reports): the sales or the purchase bills of
 * a date range, optionally of one party, with round off, discount, tax, gross and net per bill
 * and a total row. The list is printed on A4 landscape through
 * MeldaRia.Voucher_Sales_Pur_A4_Landscape and exported to a spreadsheet file.
 */
public class SalesPur_Reports_Pnl extends JPanel {

    /**
     * At least one integer digit, exactly two decimals, no grouping: 1234.5 becomes "1234.50" and
     * 0.456 becomes "0.46".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Used only for the date range in the printed heading; the query dates use their own
     * yyyy-MM-dd format.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;
    DbConn con;
    /**
     * Shared by SetTable_Reports and the party search, each of which overwrites it before use.
     */
    String sql;

    /**
     * Column indexes of tbl_Reports; the first eleven are the ones the A4 register prints.
     */
    final int SlNo_Field = 0, BillNo_Field = 1, Date_Field = 2, Party_Field = 3, BillType_Field = 4, RoundOff_Field = 5;
    /**
     * Columns RoundOff_Field to NetTotal_Field (5 to 9) are the money block that SetTable_Reports
     * right-aligns.
     */
    final int AddDiscount_Field = 6, TotalTax_Field = 7, GrandTotal_Field = 8, NetTotal_Field = 9, Narration_Field = 10;

    private JPanel PanelAcHead;
    private JButton btnReset;
    private JButton btnPrint;
    private JButton btnExport;
    private JPanel jPanel1;
    private JComboBox cboVoucherType;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private JTextField txt_Party;
    /**
     * Holds the picked CustomerId; empty means all parties, and it is hidden in the constructor.
     */
    private JTextField txt_PartyId;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JScrollPane jScrollPane1;
    private JTable tbl_Reports;
    private JLabel lbl_Count;
    private JLabel lbl_NetTotal;

    /**
     * Creates new form SalesPur_Reports_Pnl
     */
    public SalesPur_Reports_Pnl() {
        initComponents();
        // The connection settings are copied into InfineLib_2's statics before the DbConn below is
        // created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_PartyId.setVisible(false);
        txt_Party.setToolTipText("Search Party Name, Click here and Press Enter Key");
        // Ids "1" and "2" are what isSales() tests; the first item added becomes the selection, so
        // the register starts as Sales.
        cboVoucherType.addItem(new ComboItem("1", "Sales"));
        cboVoucherType.addItem(new ComboItem("2", "Purchase"));
        // Both dates start at today, so the first fill lists today's bills.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // The listeners are attached only after this first fill, so the combo and date setup above
        // does not refill the table.
        SetTable_Reports();

        cboVoucherType.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent event) {
                // A change of selection fires a DESELECTED and a SELECTED event; reacting only to
                // SELECTED refills the table once.
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    SetTable_Reports();
                }
            }
        });
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
    }

    /**
     * Shared by both date pickers, so committing either date refills the register with the new
     * range.
     */
    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_Reports();
        }
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Reports.getTableHeader().setBackground(light_blue);
        tbl_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_Reports.setRowHeight(22);
        txt_Party.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * The buttons show only their icons: no border, fill or focus ring.
     */
    public void btnToolsTipText() {
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        JButton[] buttons = {btnReset, btnPrint, btnExport};
        for (JButton b : buttons) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * A null selection counts as sales; only id "2" switches to purchase.
     */
    private boolean isSales() {
        ComboItem type = (ComboItem) cboVoucherType.getSelectedItem();
        return type == null || type.getid().equals("1");
    }

    /**
     * The bills of the date range (and party), then a total row whose bill number is "-", the
     * mark the A4 register prints in bold.
     */
    public void SetTable_Reports() {
        try {
            // Dates are bound as yyyy-MM-dd text and BETWEEN includes both ends; an empty picker
            // makes format throw, which ends in the error dialog.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String From = dateFormat1.format(dtp_From.getDate());
            String To = dateFormat1.format(dtp_To.getDate());
            List<String> params = new ArrayList<String>();
            if (isSales()) {
                // Party name falls back to the name typed on the bill when the id has no customer;
                // BillType code 1 shows Cash and 2 Credit, anything else blank; null amounts
                // become '0' so the parsing below does not fail; the narration is the form name.
                sql = "SELECT S.BillNo, S.SalesDate AS BillDate, ISNULL(C.CustomerName, S.PartyName) AS PartyName, "
                        + "case S.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType, ISNULL(S.Roundoff,'0') AS Roundoff, "
                        + "ISNULL(S.AddDiscount,'0') AS AddDiscount, ISNULL(S.TotalTax,'0') AS TotalTax, ISNULL(S.GrandTotal,'0') AS GrandTotal, "
                        + "ISNULL(S.NetAmount,'0') AS NetAmount, ISNULL(F.FormName,'') AS Narration "
                        + "FROM sales S LEFT JOIN Customer C ON C.CustomerId = S.PartyID LEFT JOIN formtype F ON F.FormID = S.FormType "
                        + "WHERE S.SalesDate between ? and ? and S.Companyid=? and S.FinYearId=? ";
            } else {
                // Same columns for purchases, with the narration built as "Inv. " plus the
                // supplier's invoice number and no form type join.
                sql = "SELECT P.BillNo, P.PurchaseDate AS BillDate, ISNULL(C.CustomerName, P.PartyName) AS PartyName, "
                        + "case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType, ISNULL(P.Roundoff,'0') AS Roundoff, "
                        + "ISNULL(P.AddDiscount,'0') AS AddDiscount, ISNULL(P.TotalTax,'0') AS TotalTax, ISNULL(P.GrandTotal,'0') AS GrandTotal, "
                        + "ISNULL(P.NetAmount,'0') AS NetAmount, 'Inv. ' + ISNULL(P.InvoiceNo,'') AS Narration "
                        + "FROM Purchase P LEFT JOIN Customer C ON C.CustomerId = P.PartyID "
                        + "WHERE P.PurchaseDate between ? and ? and P.companyid=? and P.FinYearID=? ";
            }
            // Parameter order must match the placeholders: from, to, company, year, then the
            // optional party.
            params.add(From);
            params.add(To);
            params.add(String.valueOf(Global_2.COM_ID));
            params.add(String.valueOf(Global_2.FIN_ID));
            // The party filter is added only when a party was picked.
            if (!txt_PartyId.getText().trim().isEmpty()) {
                sql = sql + (isSales() ? " and S.PartyID=? " : " and P.PartyID=? ");
                params.add(txt_PartyId.getText().trim());
            }
            // Sales sort by date, then form type, then bill number; purchases by date, then bill
            // number.
            sql = sql + (isSales() ? " order by S.SalesDate, S.FormType, S.BillNo" : " order by P.PurchaseDate, P.BillNo");
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // JDBC parameter indexes start at 1, hence p + 1.
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();
            Vector<String> columnNames = new Vector<String>();
            // Eleven names in the order of the *_Field constants, which the renderers, widths and
            // print copy rely on.
            String[] names = {"SlNo", "Bill No", "Date", "Party Name", "Bill Type", "Round Off", "Add Discount", "Total Tax", "Grand Total", "Net Total", "Narration"};
            for (String n : names) {
                columnNames.add(n);
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            double RoundOff = 0, AddDiscount = 0, TotalTax = 0, GrandTotal = 0, NetTotal = 0;
            // Serial numbers start at 1 and count bills only; the total row gets a blank.
            int rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(String.valueOf(rowCount++));
                row.add(rs.getString("BillNo"));
                String billDate = rs.getString("BillDate");
                // A null date shows blank; otherwise it is trimmed and turned from yyyy-MM-dd into
                // dd-MM-yyyy.
                row.add(billDate == null ? "" : InfineLib_2.formatDate_String(billDate.trim(), "yyyy-MM-dd", "dd-MM-yyyy"));
                row.add(rs.getString("PartyName") == null ? "" : rs.getString("PartyName"));
                row.add(rs.getString("BillType"));
                // Amounts arrive as text and are parsed; text that is not a number throws, the
                // dialog shows and the previous table stays.
                double r = Double.parseDouble(rs.getString("Roundoff"));
                double a = Double.parseDouble(rs.getString("AddDiscount"));
                double t = Double.parseDouble(rs.getString("TotalTax"));
                double g = Double.parseDouble(rs.getString("GrandTotal"));
                double n = Double.parseDouble(rs.getString("NetAmount"));
                row.add(df.format(r));
                row.add(df.format(a));
                row.add(df.format(t));
                row.add(df.format(g));
                row.add(df.format(n));
                row.add(rs.getString("Narration") == null ? "" : rs.getString("Narration"));
                // Totals add the unrounded values and are formatted only once, so a total can
                // differ in the last digit from the sum of the shown two-decimal cells.
                RoundOff += r;
                AddDiscount += a;
                TotalTax += t;
                GrandTotal += g;
                NetTotal += n;
                data.add(row);
            }
            // Counted before the total row is appended, so the Bills label excludes it.
            int bills = data.size();
            Vector<Object> total = new Vector<Object>();
            // Blank strings rather than nulls, so the print copy can call toString on every cell
            // of this row.
            total.add("");
            total.add("-");
            total.add("");
            total.add("Total");
            total.add("");
            total.add(df.format(RoundOff));
            total.add(df.format(AddDiscount));
            total.add(df.format(TotalTax));
            total.add(df.format(GrandTotal));
            total.add(df.format(NetTotal));
            total.add("");
            data.add(total);
            // A fresh read-only model on each fill; setModel rebuilds the columns, which is why
            // the renderer and widths below are set again every time.
            tbl_Reports.setModel(new DefaultTableModel(data, columnNames) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            });
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            // Columns 5 to 9 right-aligned so the decimal points line up.
            for (int c = RoundOff_Field; c <= NetTotal_Field; c++) {
                tbl_Reports.getColumnModel().getColumn(c).setCellRenderer(rightRenderer);
            }
            tbl_Reports.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Reports.getColumnModel().getColumn(Party_Field).setMinWidth(180);
            InfineLib_2.setNewTableHead(tbl_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Reports);
            lbl_Count.setText("Bills : " + bills);
            lbl_NetTotal.setText("Net Total : " + df.format(NetTotal));
        } catch (Exception e) {
            // Any SQL, date or number failure ends here; the table keeps its previous contents.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Copies the register into Global_2.arr and prints it on A4 landscape with the voucher type
     * and the date range in the heading.
     */
    private void print_Reports() {
        try {
            // A null combo selection throws here and the catch shows the message instead of
            // printing.
            Global_2.VoucherType = ((ComboItem) cboVoucherType.getSelectedItem()).getName() + " Register";
            Global_2.FromDate = dateFormat.format(dtp_From.getDate());
            Global_2.ToDate = dateFormat.format(dtp_To.getDate());
            // getRowCount and getValueAt work in view order, so the print follows any sort the
            // user applied by clicking a header, total row included.
            Global_2.rowSize = tbl_Reports.getRowCount();
            // All eleven register columns are copied.
            int columnSize = 11;
            Global_2.arr = null;
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    // Every cell must be non-null, since toString on a null throws and nothing is
                    // printed.
                    Global_2.arr[i][j] = tbl_Reports.getValueAt(i, j).toString();
                }
            }
            // The layout reads Global_2.arr, rowSize, VoucherType and the dates set above, so they
            // must be filled before Autoprint.
            Voucher_Sales_Pur_A4_Landscape A4 = new Voucher_Sales_Pur_A4_Landscape();
            A4.Autoprint();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        jPanel1 = new JPanel();
        cboVoucherType = new JComboBox();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        txt_Party = new JTextField();
        txt_PartyId = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Reports = new JTable();
        lbl_Count = new JLabel();
        lbl_NetTotal = new JLabel();
        // In the GroupLayout calls below, -2 is PREFERRED_SIZE, -1 DEFAULT_SIZE and 32767
        // Short.MAX_VALUE (free to grow).
        setPreferredSize(new Dimension(1150, 560));

        // Icons load from /Images on the classpath; a missing file makes getResource return null
        // and the ImageIcon construction fail.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, 32767).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnReset, -2, 31, -2).addComponent(btnPrint, -2, 31, -2).addComponent(btnExport, -2, 31, -2));

        cboVoucherType.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Register");
        jLabel2.setText("Party");
        jLabel3.setText("From Date");
        jLabel4.setText("To Date");
        txt_Party.setFont(new Font("Tahoma", 0, 14));
        txt_Party.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_PartyKeyPressed(evt);
            }
        });
        // Header clicks sort the rows, and that order carries into the print.
        tbl_Reports.setAutoCreateRowSorter(true);
        // A placeholder model that the constructor's first SetTable_Reports call replaces.
        tbl_Reports.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"SlNo", "Bill No", "Date", "Party Name"}));
        jScrollPane1.setViewportView(tbl_Reports);
        lbl_Count.setFont(new Font("Tahoma", 1, 12));
        lbl_NetTotal.setFont(new Font("Tahoma", 1, 14));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboVoucherType, -2, 110, -2)
                .addGap(25, 25, 25).addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_PartyId, -2, 30, -2).addComponent(txt_Party, -2, 200, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel3).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_From, -2, -1, -2)
                .addGap(18, 18, 18).addComponent(jLabel4).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_To, -2, -1, -2))
                .addComponent(jScrollPane1, -1, 1000, 32767)
                .addGroup(jPanel1Layout.createSequentialGroup().addComponent(lbl_Count, -2, 150, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(lbl_NetTotal, -2, 250, -2)))
                .addContainerGap()));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1).addComponent(cboVoucherType, -2, -1, -2).addComponent(jLabel2)
                .addComponent(txt_PartyId, -2, -1, -2).addComponent(txt_Party, -2, -1, -2).addComponent(jLabel3)
                .addComponent(dtp_From, -2, -1, -2).addComponent(jLabel4).addComponent(dtp_To, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, -1, 400, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbl_Count).addComponent(lbl_NetTotal))
                .addContainerGap()));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, -1, -1, 32767)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1, -1, -1, 32767).addContainerGap()));
    }

    /**
     * Clears the party filter and sets both dates back to today before refilling.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            txt_Party.setText("");
            txt_PartyId.setText("");
            dtp_From.setDate(Calendar.getInstance().getTime());
            dtp_To.setDate(Calendar.getInstance().getTime());
            SetTable_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        print_Reports();
    }

    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // The name is relative, so the file is written in the working directory and is chosen
            // by the current register type.
            File file = new File(isSales() ? "Sales_Register.xls" : "Purchase_Register.xls");
            exp.exportTable(tbl_Reports, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter in the party name lists the parties; the picked one narrows the register. An empty
     * name shows every party again.
     */
    private void txt_PartyKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Only Enter starts the lookup; other keys just edit the text.
                String strSearch = txt_Party.getText();
                // An empty name clears the hidden id, so the refill lists every party.
                if (strSearch.trim().isEmpty()) {
                    txt_PartyId.setText("");
                    SetTable_Reports();
                    return;
                }
                // Lists every customer; the typed text is passed to the dialog separately as its
                // search string.
                sql = "SELECT CustomerId, customercode, CustomerName, ISNULL(Address1,'') AS Address FROM Customer ORDER BY CustomerName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Window");
                sdf.table_ColumnWidth();
                sdf.setLocation(100, 250);
                sdf.setSize(500, 250);
                sdf.setVisible(true);
                // An id of "0" means nothing was picked, and the previous filter stays for the
                // refill below.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // Re-reads the customer by id so the visible name and the hidden id come from
                    // the same row.
                    PreparedStatement ps = con.connection.prepareStatement("SELECT CustomerId, CustomerName FROM Customer where CustomerId=?");
                    ps.setString(1, sdf.IdValue1);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_PartyId.setText(rs.getString("CustomerId"));
                        txt_Party.setText(rs.getString("CustomerName"));
                    }
                }
                // Refills after a pick or a cancelled search alike.
                SetTable_Reports();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Only host and database are set here; the constructor copies them again together
                // with the user name and password.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame frame = new JFrame();
                frame.getContentPane().add(new SalesPur_Reports_Pnl());
                // The frame is a little larger than the panel's 1150 × 560 preferred size.
                frame.setSize(1200, 620);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
}
