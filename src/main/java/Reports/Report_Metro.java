/*
 * Builds a brand and item sales-and-profit panel. The constructor copies the connection settings
 * from Global_2 into InfineLib_2, opens a DbConn, sets both dates to today and fills the table
 * through Reset_Btn. setTable_Report is the only refresh path; date picker actions, key releases
 * in the brand or item box and the Reset button all reach it. Each fill groups the current
 * company's uncancelled sales lines by item, works out the profit of each row as sales value minus
 * purchase value, and appends a TOTAL row. The Profit label shows the total profit, and Export
 * writes the visible table, totals included, to an .xls file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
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
 * Reports of METRO PAINTS (also opened for ITALIAN MARK): brand and item-wise sales of a date
 * range from the sales bills with the purchase value at the rate kept on each bill line and the
 * profit, filtered by brand and item name, with the totals.
 */
public class Report_Metro extends javax.swing.JPanel {

    /**
     * Two fixed decimals and no thousands separator: 85 shows as 85.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened once in the constructor after the InfineLib_2 fields are assigned; shared by every
     * refresh.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Reassigned on each refresh with the query text that was run.
     */
    String sql = "";
    /**
     * Next serial number; set back to 1 at the start and the end of each fill.
     */
    int rowCount = 1;

    public Report_Metro() {
        // Components are created first, because the styling, the reset and the listeners below all
        // use them.
        initComponents();

        // Assigned before the DbConn is constructed on the next line.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Display format only; the query uses a separate yyyy-MM-dd format.
        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Style_Form();
        // Fills the table once at start-up, with today as both dates.
        Reset_Btn();

        // Added after the first reset, so the dates set during construction do not reach these
        // listeners.
        dtp_From.addActionListener(new Report_ActionListener());
        dtp_To.addActionListener(new Report_ActionListener());
    }

    private void Style_Form() {
        tbl_Report.getTableHeader().setBackground(light_blue);
        tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Search1.setBorder(new RoundedCornerBorder());
        txt_Search2.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Report.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Report);
        InfineLib_2.HeaderRenderer_Align(tbl_Report);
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

    private void Reset_Btn() {
        // Empty boxes turn into the pattern "%%" in the query, which matches every brand and item.
        txt_Search1.setText(null);
        txt_Search2.setText(null);
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_To.setDate(Calendar.getInstance().getTime());
        setTable_Report();
    }

    /**
     * Any date picker action, such as picking or typing a date, refreshes the table.
     */
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Report();
        }
    }

    private void setTable_Report() {
        try {
            // A cleared date gives null; the method returns without touching the table.
            if (dtp_From.getDate() == null || dtp_To.getDate() == null) {
                return;
            }
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_From.getDate());
            String ToDate = sql_dF.format(dtp_To.getDate());
            // Trimmed so surrounding spaces do not stop a match.
            String Search1 = txt_Search1.getText() == null ? "" : txt_Search1.getText().trim();
            String Search2 = txt_Search2.getText() == null ? "" : txt_Search2.getText().trim();

            // Grouped by ItemId only, so each item is one row across all bills and customers.
            // SalesValue is Total minus Disc for each line, with no tax added. PurchaseValue sums
            // Qty times the PurchaseRate stored on each line: qty 2 at 40 plus qty 3 at 45 gives
            // 215. The brand filter tests isnull(B_Name,''), so items with no brand match only
            // while the brand box is empty. Cancelled bills, with CancelFlag '1', are excluded.
            sql = "select max(isnull(B.B_Name,'')) as Brand,max(i.ItemName) as ItemName,max(isnull(Ct.C_Name,'')) as Category,"
                    + "sum(cast(isnull(sd.Qty,0) as float)) as Qty,"
                    + "sum(cast(isnull(sd.Total,0) as float)-cast(isnull(sd.Disc,0) as float)) as SalesValue,"
                    + "sum(cast(isnull(sd.Qty,0) as float)*cast(isnull(sd.PurchaseRate,0) as float)) as PurchaseValue "
                    + "from Salesdetails sd inner join sales s on s.BillNo=sd.BillNo "
                    + "inner join item i on i.ItemId=sd.ItemId left join Brand B on B.BrandId=i.BrandName "
                    + "left join Category Ct on Ct.CategoryId=i.Category "
                    + "where s.SalesDate between ? and ? and s.companyid = ? and isnull(s.CancelFlag,'0') <> '1' "
                    + "and isnull(B.B_Name,'') like ? and i.ItemName like ? "
                    + "group by sd.ItemId order by max(B.B_Name),max(i.ItemName)";
            // Parameters in order: from date, to date, company id, brand pattern, item pattern.
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, FromDate);
            ps.setString(2, ToDate);
            ps.setInt(3, Global_2.COM_ID);
            ps.setString(4, "%" + Search1 + "%");
            ps.setString(5, "%" + Search2 + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            // Removing from the bottom up keeps each row index valid while the model shrinks.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // All three totals start at zero on every fill.
            double QtyTotal = 0, SalesTotal = 0, PurchaseTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                // Read once and reused for the totals, the row cells and the profit.
                double Sales = rs.getDouble("SalesValue");
                double Purchase = rs.getDouble("PurchaseValue");
                QtyTotal = QtyTotal + rs.getDouble("Qty");
                SalesTotal = SalesTotal + Sales;
                PurchaseTotal = PurchaseTotal + Purchase;
                // Qty is shown as the driver's text of the float sum, not through df.
                dm.addRow(new Object[]{rowCount, rs.getString("Brand"), rs.getString("ItemName"), rs.getString("Category"),
                    rs.getString("Qty"), df.format(Sales), df.format(Purchase), df.format(Sales - Purchase)});
                rowCount++;
            }
            ps.close();
            rowCount = 1;
            // Appended even when the query returns nothing, showing 0.00 throughout.
            dm.addRow(new Object[]{"-", "TOTAL : ", "-", "-", df.format(QtyTotal), df.format(SalesTotal), df.format(PurchaseTotal),
                df.format(SalesTotal - PurchaseTotal)});
            // The label shows profit, not sales: SalesTotal 300 and PurchaseTotal 215 give 85.00.
            lbl_Total.setText(df.format(SalesTotal - PurchaseTotal));
            // Columns 4 to 7 are Qty, Sales Value, Purchase Value and Profit.
            for (int c = 4; c <= 7; c++) {
                InfineLib_2.tbl_Align_Column_Right(tbl_Report, c);
            }
        } catch (Exception e) {
            // Errors are reported in a dialog; the caller goes on as normal.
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
            // A relative path in the working directory, overwritten on each export.
            File file = new File("Report_Metro.xls");
            exp.exportTable(tbl_Report, file);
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
        jLabel3 = new JLabel("Brand");
        jLabel4 = new JLabel("Item");
        jLabel5 = new JLabel("Profit :");
        lbl_Total = new JLabel("0.00");
        dtp_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_To = new org.jdesktop.swingx.JXDatePicker();
        txt_Search1 = new JTextField(16);
        txt_Search2 = new JTextField(16);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Report = new JTable();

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
        // Shared by both boxes; each key release, even one that leaves the text unchanged, reruns
        // the query.
        java.awt.event.KeyAdapter search = new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_Report();
            }
        };
        txt_Search1.addKeyListener(search);
        txt_Search2.addKeyListener(search);

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_From);
        jPanel1.add(jLabel2);
        jPanel1.add(dtp_To);
        jPanel1.add(jLabel3);
        jPanel1.add(txt_Search1);
        jPanel1.add(jLabel4);
        jPanel1.add(txt_Search2);
        jLabel5.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel5);
        jPanel1.add(lbl_Total);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // Read-only cells; the header order must stay in step with the arrays passed to addRow in
        // setTable_Report.
        tbl_Report.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Brand", "Item Name", "Category", "Qty", "Sales Value", "Purchase Value", "Profit"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Report);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone start on the event thread, in a frame the width of the screen and 500 pixels
     * high.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Report_Metro());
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
    private JLabel lbl_Total;
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private JTextField txt_Search1;
    private JTextField txt_Search2;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_Report;
}
