/*
 * Shows a reporting panel that ranks every item of the current company by the quantity sold in a
 * chosen date range, with a fast-moving tab and a slow-moving tab, each holding a table and a pie
 * chart. The constructor builds the widgets, copies the connection settings from Global_2 into
 * InfineLib_2 and opens one DbConn. It then sets the range to the first of this month through
 * today and fills both tabs. The date pickers, the chart-size spinner and Reset all rerun
 * SetTable_Moving, which runs one grouped query twice with opposite orderings through fill_Moving.
 * Export writes the table of the selected tab to a spreadsheet file and opens it.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.DefaultPieDataset;

/**
 * Fast and slow moving items (Inventory > Fast & Slow Moving Item Reports): the items ranked by
 * the quantity sold in a date range (Salesdetails of the sales bills), the fastest first on one
 * tab and the slowest (unsold items too) first on the other, each with a pie chart of the share
 * of the top items. The list of the tab in view is exported to a spreadsheet file.
 */
public class Moving_Item_PieChart_Reports extends JPanel {

    /**
     * Formats values with two decimals and at least one integer digit, so 3.5 shows as "3.50", 0
     * as "0.00" and 1234.567 as "1234.57".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    Color light_blue = Global_2.light_blue;
    /**
     * Single connection shared by every query of the panel, created once in the constructor.
     */
    DbConn con;
    /**
     * Holds the shared SELECT without its ORDER BY, rebuilt on each refresh and then extended
     * differently for each tab.
     */
    String sql;

    private JPanel PanelAcHead;
    private JButton btnReset;
    private JButton btnExport;
    private JPanel jPanel1;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private JSpinner spn_Top;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTabbedPane tab_Moving;
    private JPanel pnl_Fast;
    private JPanel pnl_Slow;
    private JTable tbl_Fast;
    private JTable tbl_Slow;
    private JPanel pnl_FastChart;
    private JPanel pnl_SlowChart;

    /**
     * Creates new form Moving_Item_PieChart_Reports
     */
    public Moving_Item_PieChart_Reports() {
        // Must run first, because every later step sets dates, styles tables or reads the spinner
        // that it creates.
        initComponents();
        // These static settings are assigned before the DbConn below is constructed, so the
        // connection is created after they hold the values from Global_2.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The range opens on the current month, so the first view already ranks a month of sales.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        dtp_From.setDate(first.getTime());
        // This display format only affects the picker; the query formats the same dates separately
        // as yyyy-MM-dd.
        dtp_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // The first fill happens before the listeners are attached, so the setDate calls above run
        // while no date listener exists.
        SetTable_Moving();
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
    }

    /**
     * Shared by both pickers; any date action refills both tabs, not just one.
     */
    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_Moving();
        }
    }

    /**
     * The cast of t.getParent().getParent() to JScrollPane depends on tab_Panel having placed each
     * table in a JScrollPane (table, then viewport, then scroll pane), so this must run after
     * initComponents.
     */
    private void Style_Form() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        pnl_Fast.setBackground(light_blue);
        pnl_Slow.setBackground(light_blue);
        JTable[] tables = {tbl_Fast, tbl_Slow};
        for (JTable t : tables) {
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            ((JScrollPane) t.getParent().getParent()).getViewport().setBackground(light_blue);
            ((JScrollPane) t.getParent().getParent()).setBorder(new LineBorder(Color.WHITE, 1));
            t.setRowHeight(22);
        }
    }

    /**
     * Leaves only the icons visible by turning off border, fill, focus ring and opacity.
     */
    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        JButton[] buttons = {btnReset, btnExport};
        for (JButton b : buttons) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Fills both tabs: the items with the quantity and value sold in the range, fast ones by the
     * largest quantity, slow ones by the smallest, and redraws the two pie charts.
     */
    public void SetTable_Moving() {
        try {
            // Dates are bound as yyyy-MM-dd strings; BETWEEN includes both the From and the To
            // date.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String From = dateFormat1.format(dtp_From.getDate());
            String To = dateFormat1.format(dtp_To.getDate());
            // Starting from item with LEFT JOINs keeps items with no sales in the range: their
            // SUMs are null and become 0 through ISNULL, and COUNT(x.BillNo) gives 0 because COUNT
            // skips nulls. Bills counts matching detail lines, so an item on two lines of one bill
            // gives 2. Detail lines match their sales header on bill number, form type, company
            // and financial year. Since grouping is by ItemId alone, MAX picks the name, brand and
            // category. The five ? marks are From, To, company, financial year, company.
            sql = "SELECT i.ItemId, MAX(i.ItemName) AS ItemName, MAX(ISNULL(B.B_Name,'')) AS Brand, MAX(ISNULL(C.C_Name,'')) AS Category, "
                    + "ISNULL(SUM(cast(x.Qty as float)),0) AS SoldQty, ISNULL(SUM(cast(x.Total as float)),0) AS SoldValue, COUNT(x.BillNo) AS Bills "
                    + "FROM item i LEFT JOIN Brand B ON B.BrandId = i.BrandName LEFT JOIN Category C ON C.CategoryId = i.Category "
                    + "LEFT JOIN (SELECT sd.ItemId, sd.Qty, sd.Total, sd.BillNo FROM Salesdetails sd INNER JOIN sales s ON s.BillNo = sd.BillNo "
                    + "and s.FormType = sd.FormType and s.Companyid = sd.Companyid and s.FinYearId = sd.FinYearId "
                    + "WHERE s.SalesDate between ? and ? and sd.Companyid=? and sd.FinYearId=?) x ON x.ItemId = i.ItemId "
                    + "WHERE i.CompanyId=? GROUP BY i.ItemId ";
            // Ties on quantity are broken by value; on the slow tab unsold items (quantity 0) come
            // first.
            fill_Moving(tbl_Fast, pnl_FastChart, "Fast Moving Items", sql + "ORDER BY SoldQty DESC, SoldValue DESC", From, To);
            fill_Moving(tbl_Slow, pnl_SlowChart, "Slow Moving Items", sql + "ORDER BY SoldQty ASC, SoldValue ASC", From, To);
        } catch (Exception e) {
            // A failure in the fast fill skips the slow fill, and either failure shows a single
            // message.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Binds the five parameters in the order of the ? marks, builds the table rows and the pie
     * dataset in one pass over the result, then replaces the table model and the chart of the
     * given tab.
     */
    private void fill_Moving(JTable table, JPanel chart, String title, String query, String From, String To) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement(query);
        ps.setString(1, From);
        ps.setString(2, To);
        // Company and financial year ids are bound as strings, for both the detail filter and the
        // item filter.
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        ps.setString(5, String.valueOf(Global_2.COM_ID));
        ResultSet rs = ps.executeQuery();
        Vector<String> columnNames = new Vector<String>();
        String[] names = {"Slno", "Item Name", "Brand", "Category", "Sold Qty", "Sold Value", "Bills"};
        for (String n : names) {
            columnNames.add(n);
        }
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        DefaultPieDataset dataset = new DefaultPieDataset();
        // Read on every fill, so a spinner change takes effect at once; its model keeps it between
        // 1 and 20.
        int top = (Integer) spn_Top.getValue();
        float others = 0;
        // Serves both as the Slno shown and as the rank that decides whether a row gets its own
        // slice.
        int rowCount = 1;
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>();
            row.add(rowCount);
            row.add(rs.getString("ItemName"));
            row.add(rs.getString("Brand"));
            row.add(rs.getString("Category"));
            // Kept as a float so the same number feeds both the formatted cell and the pie slice.
            float qty = rs.getFloat("SoldQty");
            row.add(df.format(qty));
            row.add(df.format(rs.getFloat("SoldValue")));
            row.add(rs.getString("Bills"));
            data.add(row);
            // The first "top" items get a slice each, the rest are summed into one slice.
            if (rowCount <= top) {
                // Prefixing the rank keeps slice keys distinct when two items share a name, since
                // setValue with an existing key replaces that slice. With top 5 and quantities 10,
                // 8, 6, 5, 4, 3, 2, 1, the chart gets five slices and Others = 3 + 2 + 1 = 6.
                dataset.setValue(rowCount + ". " + rs.getString("ItemName"), qty);
            } else {
                others += qty;
            }
            rowCount++;
        }
        // Others appears only when the items past the top add up to more than zero; on the slow
        // tab it holds the best sellers.
        if (others > 0) {
            dataset.setValue("Others", others);
        }
        // A fresh read-only model replaces the previous one on each refresh, so no rows from an
        // earlier range remain.
        table.setModel(new DefaultTableModel(data, columnNames) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        // Caps the serial number column so the name columns get the width.
        table.getColumnModel().getColumn(0).setMaxWidth(50);
        InfineLib_2.setNewTableHead(table);
        InfineLib_2.HeaderRenderer_Align(table);
        // The three flags ask for a legend and tooltips and no URLs.
        JFreeChart pieChart = ChartFactory.createPieChart(title, dataset, true, true, false);
        pieChart.setBackgroundPaint(light_blue);
        ChartPanel chartPanel = new ChartPanel(pieChart);
        chartPanel.setPreferredSize(new Dimension(480, 360));
        chartPanel.setBackground(light_blue);
        // Removing the old chart first stops charts piling up in the panel on each refresh;
        // revalidate and repaint make the new one appear.
        chart.removeAll();
        chart.setLayout(new BorderLayout());
        chart.add(chartPanel, BorderLayout.CENTER);
        chart.revalidate();
        chart.repaint();
    }

    /**
     * Splits the tab into two equal columns with a 10-pixel gap, the table on the left and the
     * chart on the right.
     */
    private JPanel tab_Panel(JPanel pnl, JTable table, JPanel chart) {
        JScrollPane sp = new JScrollPane(table);
        // Users can sort the view by clicking headers; the Slno values stay as the query ranked
        // them.
        table.setAutoCreateRowSorter(true);
        pnl.setLayout(new GridLayout(1, 2, 10, 0));
        pnl.add(sp);
        chart.setOpaque(false);
        pnl.add(chart);
        return pnl;
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnExport = new JButton();
        jPanel1 = new JPanel();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        // Starts at 5 slices, allowed range 1 to 20, step 1.
        spn_Top = new JSpinner(new SpinnerNumberModel(5, 1, 20, 1));
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        tab_Moving = new JTabbedPane();
        pnl_Fast = new JPanel();
        pnl_Slow = new JPanel();
        tbl_Fast = new JTable();
        tbl_Slow = new JTable();
        pnl_FastChart = new JPanel();
        pnl_SlowChart = new JPanel();
        setPreferredSize(new Dimension(1100, 560));

        // Both icons are loaded from the classpath under /Images.
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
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
        // In these calls -1 is GroupLayout.DEFAULT_SIZE, -2 is PREFERRED_SIZE and 32767 is
        // Short.MAX_VALUE; the stretchable leading gap pushes both buttons to the right edge.
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, 32767).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnReset, -2, 31, -2).addComponent(btnExport, -2, 31, -2));

        jLabel1.setText("From Date");
        jLabel2.setText("To Date");
        jLabel3.setText("Items in Chart");
        jLabel3.setFont(new Font("Tahoma", 0, 12));
        // Each spinner step reruns the full query for both tabs, not only the charts.
        spn_Top.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                SetTable_Moving();
            }
        });
        // The fast tab is index 0 and the slow tab index 1; btnExportActionPerformed picks its
        // table by that index.
        tab_Moving.addTab("   Fast Moving   ", tab_Panel(pnl_Fast, tbl_Fast, pnl_FastChart));
        tab_Moving.addTab("   Slow Moving   ", tab_Panel(pnl_Slow, tbl_Slow, pnl_SlowChart));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The controls row puts the spinner on the left and a stretchable gap pushes the two date
        // pickers to the right, with the tabs filling the width below.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel3).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(spn_Top, -2, 50, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_From, -2, -1, -2)
                .addGap(18, 18, 18).addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_To, -2, -1, -2))
                .addComponent(tab_Moving, -1, 1000, 32767))
                .addContainerGap()));
        // The tabs take the remaining height, from 420 pixels up.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3).addComponent(spn_Top, -2, -1, -2).addComponent(jLabel1)
                .addComponent(dtp_From, -2, -1, -2).addComponent(jLabel2).addComponent(dtp_To, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Moving, -1, 420, 32767)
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
     * Restores the range the constructor sets, first of the current month through today, then
     * refills both tabs.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Calendar first = Calendar.getInstance();
            first.set(Calendar.DAY_OF_MONTH, 1);
            dtp_From.setDate(first.getTime());
            dtp_To.setDate(Calendar.getInstance().getTime());
            SetTable_Moving();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            // Index 0 is the fast tab; any other index exports the slow table.
            boolean fast = tab_Moving.getSelectedIndex() == 0;
            Excel_Export exp = new Excel_Export();
            // A relative file name, so it resolves against the working directory of the process.
            File file = new File(fast ? "Fast_Moving_Items.xls" : "Slow_Moving_Items.xls");
            exp.exportTable(fast ? tbl_Fast : tbl_Slow, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Standalone launch in a frame on the event thread; the constructor copies host and database
     * again along with the login fields.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame frame = new JFrame();
                frame.getContentPane().add(new Moving_Item_PieChart_Reports());
                frame.setSize(1150, 620);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
}
