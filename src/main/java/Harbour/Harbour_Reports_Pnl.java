/*
 * Builds one of five read-only reports over harbour sales, sales orders and purchases, filtered by
 * the company and financial year in Global_2, a date range and an optional party. The constructor,
 * a change of report, a party pick, View and Reset all call View_Reports. View_Reports picks a SQL
 * text by the combo id, binds the same six parameters in the same order for every report, and
 * fills the table with a leading serial column. It also adds up one amount column into the total
 * label. Export_Reports writes the rows the table holds at that moment, so it follows the last
 * view rather than filter fields changed since.
 */
package Harbour;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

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

import org.jdesktop.swingx.JXDatePicker;

/**
 * Harbour reports (Harbour > Reports): the sales bills (Sales_Harbour_Pnl), the items sold with
 * their boxes given and returned, the sales orders (SalesOrder_Harbour_Pnl1), the purchases
 * (Purchase_Harbour_Pnl) and the items bought, between two dates, for one party or all. The rows
 * shown can be exported to a spreadsheet file. The party-wise crab and prawn grids (the dynamic
 * PIVOT reports of Crab_Sales_ItemWiseReports and the others) stay under the Reports menu.
 */
public class Harbour_Reports_Pnl extends JPanel {

    /**
     * Used only to build the export file name, where its slashes are then turned into dashes.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The yyyy-MM-dd form matches SQL Server style 23, so the BETWEEN tests on converted date text
     * compare in date order.
     */
    SimpleDateFormat sql_df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set in the constructor after initComponents, so View_Reports checks it for null before use.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by Search_Party and View_Reports; each overwrites it before preparing its statement.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JComboBox cbo_Report = new JComboBox();
    /**
     * Hidden holder of the picked party id; empty text means no party filter, and typing a name
     * without pressing Enter leaves it unchanged.
     */
    JTextField txt_PartyId = new JTextField();
    JTextField txt_Party = new JTextField();
    JXDatePicker dtp_From = new JXDatePicker();
    JXDatePicker dtp_To = new JXDatePicker();
    JButton btnView = new JButton();
    JButton btnExport = new JButton();
    JButton btnReset = new JButton();
    JLabel lbl_Total = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Reports = new JTable();

    public Harbour_Reports_Pnl() {
        initComponents();

        // The InfineLib_2 connection fields are filled from Global_2 ahead of new DbConn(), so
        // they hold the session's values when the connection object is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Both dates start at today, so the first view shows only today's rows.
        dtp_From.setDate(new Date());
        dtp_From.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_To.setDate(new Date());
        dtp_To.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_PartyId.setVisible(false);
        txt_Party.setBorder(new RoundedCornerBorder());
        txt_Party.setToolTipText("Press Enter key for searching...! (empty: all parties)");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export to Excel");
        btnReset.setToolTipText("Reset");

        // Adding the first item to an empty JComboBox selects it and fires an action event, so
        // filling the combo already runs View_Reports once for the Sales report.
        loadcombo_Report();
        setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        PanelAcHead.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // Runs the view again now that the borders and backgrounds are set.
        View_Reports();
    }

    private void initComponents() {
        setLayout(new BorderLayout(5, 5));
        setPreferredSize(new Dimension(1000, 560));

        // No layout manager: every label and field is placed by absolute bounds through addField.
        PanelAcHead.setLayout(null);
        PanelAcHead.setPreferredSize(new Dimension(1000, 80));
        add(PanelAcHead, BorderLayout.NORTH);
        addField(PanelAcHead, "Report", cbo_Report, 10, 10, 220);
        addField(PanelAcHead, "Party", txt_Party, 340, 10, 260);
        addField(PanelAcHead, "From", dtp_From, 10, 45, 130);
        addField(PanelAcHead, "To", dtp_To, 250, 45, 130);
        PanelAcHead.add(txt_PartyId);
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png")));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnView.setBounds(720, 10, 40, 35);
        btnExport.setBounds(770, 10, 40, 35);
        btnReset.setBounds(820, 10, 40, 35);
        PanelAcHead.add(btnView);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnReset);
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setBounds(500, 45, 300, 25);
        PanelAcHead.add(lbl_Total);
        btnView.addActionListener(e -> View_Reports());
        btnExport.addActionListener(e -> Export_Reports());
        // Clears the hidden id as well as the name, so the filter returns to all parties, and
        // resets both dates to today.
        btnReset.addActionListener(e -> {
            txt_PartyId.setText("");
            txt_Party.setText("");
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
            View_Reports();
        });
        // Switching the report reruns the query at once with the current filters.
        cbo_Report.addActionListener(e -> View_Reports());

        tbl_Reports.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Report cells are display-only.
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Reports);
        add(jScrollPane1, BorderLayout.CENTER);

        txt_Party.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Only Enter opens the party search; the typed text is passed on as the search
                // filter.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Party(txt_Party.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 60 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 60, 25);
        panel.add(lbl);
        field.setBounds(x + 65, y, width, 25);
        panel.add(field);
    }

    private void loadcombo_Report() {
        cbo_Report.removeAllItems();
        cbo_Report.addItem(new ComboItem("1", "Sales"));
        cbo_Report.addItem(new ComboItem("2", "Sales Item Wise"));
        cbo_Report.addItem(new ComboItem("3", "Sales Orders"));
        cbo_Report.addItem(new ComboItem("4", "Purchases"));
        cbo_Report.addItem(new ComboItem("5", "Purchase Item Wise"));
    }

    /** Lists the parties (customers of group 33, suppliers of group 32) and takes the one picked. */
    private void Search_Party(String text) {
        try {
            sql = "SELECT CustomerId,customercode as Code,CustomerName as Name,Address1 FROM Customer where GroupUnder IN ('32','33') order by CustomerName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Party");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A non-zero id is taken as a pick; a value that is not a number makes parseInt throw
            // and the message is shown.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_PartyId.setText(sdf.IdValue1);
                txt_Party.setText(sdf.IdValue2);
                View_Reports();
            } else if (text.trim().isEmpty()) {
                txt_PartyId.setText("");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the query of the report chosen. Sales and purchase dates are date columns; the sales
     * order keeps its date as dd/MM/yyyy text, compared converted (style 103).
     */
    private void View_Reports() {
        try {
            // Skips calls made while the connection is not yet built or while the combo has no
            // selection.
            if (con == null || cbo_Report.getSelectedItem() == null) {
                return;
            }
            // The ids run "1" to "5"; the default branch serves "5", Purchase Item Wise.
            String Report = ((ComboItem) cbo_Report.getSelectedItem()).getid();
            String PartyId = txt_PartyId.getText();
            // A cleared date picker gives null here, and the format call's exception ends in the
            // error message below.
            String From = sql_df.format(dtp_From.getDate());
            String To = sql_df.format(dtp_To.getDate());
            List<String> params = new ArrayList<String>();
            // Left null for Sales Orders, which then shows no total.
            String TotalColumn = null;
            switch (Report) {
                case "1":
                    // The party test (? = '' OR CAST(PartyID) = ?) takes the party id twice: with
                    // "" the first half is true and every party passes; with "15" it fails and
                    // only PartyID 15 matches. Style 103 shows the date as dd/mm/yyyy and style 23
                    // gives the yyyy-MM-dd text compared with the bounds.
                    sql = "SELECT s.BillNo as 'Bill No',convert(varchar(10),s.SalesDate,103) as Date,c.CustomerName as Customer,CASE s.BillType WHEN 2 THEN 'Credit' ELSE 'Cash' END as 'Bill Type',"
                            + "CASE s.SalesType WHEN 2 THEN 'Stall' ELSE 'Market' END as 'Sales Type',s.VehicleNo,s.DriverName as Driver,s.AddDiscount as Discount,s.NetAmount as 'Net Amt',s.GrandTotal as 'Grand Total' "
                            + "FROM sales s LEFT JOIN Customer c ON c.CustomerId = s.PartyID WHERE s.FormType = 1 AND s.companyid = ? AND s.FinYearId = ? "
                            + "AND convert(varchar(10),s.SalesDate,23) between ? and ? AND (? = '' OR CAST(s.PartyID AS varchar(50)) = ?) ORDER BY s.BillNo";
                    TotalColumn = "Net Amt";
                    break;
                case "2":
                    // Bill number and form type are cast to text to match the detail rows, and
                    // company and year are joined too, so bills with the same number in other
                    // companies or years don't mix.
                    sql = "SELECT s.BillNo as 'Bill No',convert(varchar(10),s.SalesDate,103) as Date,c.CustomerName as Customer,i.ItemName as Item,sd.Qty,sd.DQty as Box,sd.DQty1 as 'Return Box',"
                            + "sd.SalesRate as Rate,sd.Total as Amount FROM Salesdetails sd INNER JOIN sales s ON CAST(s.BillNo AS varchar(50)) = sd.BillNo AND CAST(s.FormType AS varchar(50)) = sd.FormType "
                            + "AND s.companyid = sd.companyid AND s.FinYearId = sd.FinYearId INNER JOIN item i ON i.ItemId = sd.ItemId LEFT JOIN Customer c ON c.CustomerId = s.PartyID "
                            + "WHERE s.FormType = 1 AND s.companyid = ? AND s.FinYearId = ? AND convert(varchar(10),s.SalesDate,23) between ? and ? "
                            + "AND (? = '' OR CAST(s.PartyID AS varchar(50)) = ?) ORDER BY s.BillNo,sd.slno";
                    TotalColumn = "Amount";
                    break;
                case "3":
                    // The order date is shown as stored and only converted (text to date with
                    // style 103, then to style 23 text) for the range test.
                    sql = "SELECT so.BillNo as 'Order No',so.SalesDate as Date,c.CustomerName as Customer,i.ItemName as Item,sd.Qty,sd.DQty as Box,sd.DQty1 as 'Return Box',sd.SalesRate as Rate "
                            + "FROM SalesOrderDetails sd INNER JOIN SalesOrder so ON CAST(so.BillNo AS varchar(50)) = sd.BillNo AND so.companyid = sd.companyid AND so.FinYearId = sd.FinYearId "
                            + "INNER JOIN item i ON i.ItemId = sd.ItemId LEFT JOIN Customer c ON c.CustomerId = so.PartyID WHERE so.companyid = ? AND so.FinYearId = ? "
                            + "AND convert(varchar(10),convert(date,so.SalesDate,103),23) between ? and ? AND (? = '' OR CAST(so.PartyID AS varchar(50)) = ?) ORDER BY so.BillNo,sd.slno";
                    break;
                case "4":
                    sql = "SELECT p.BillNo as 'Bill No',convert(varchar(10),p.PurchaseDate,103) as Date,c.CustomerName as Supplier,CASE p.BillType WHEN 2 THEN 'Credit' ELSE 'Cash' END as 'Bill Type',"
                            + "p.AddDiscount as Discount,p.NetAmount as 'Net Amt',p.GrandTotal as 'Grand Total' FROM Purchase p LEFT JOIN Customer c ON c.CustomerId = p.PartyID "
                            + "WHERE p.companyid = ? AND p.FinYearId = ? AND convert(varchar(10),p.PurchaseDate,23) between ? and ? AND (? = '' OR CAST(p.PartyID AS varchar(50)) = ?) ORDER BY p.BillNo";
                    TotalColumn = "Net Amt";
                    break;
                default:
                    // The bill numbers are cast to text on both sides of the join, as in the other
                    // detail reports.
                    sql = "SELECT p.BillNo as 'Bill No',convert(varchar(10),p.PurchaseDate,103) as Date,c.CustomerName as Supplier,i.ItemName as Item,pd.Qty,pd.PurchaseRate as Rate "
                            + "FROM purchasedetails pd INNER JOIN Purchase p ON CAST(p.BillNo AS varchar(50)) = CAST(pd.BillNo AS varchar(50)) AND p.companyid = pd.companyid AND p.FinYearId = pd.FinYearId "
                            + "INNER JOIN item i ON i.ItemId = pd.ItemId LEFT JOIN Customer c ON c.CustomerId = p.PartyID WHERE p.companyid = ? AND p.FinYearId = ? "
                            + "AND convert(varchar(10),p.PurchaseDate,23) between ? and ? AND (? = '' OR CAST(p.PartyID AS varchar(50)) = ?) ORDER BY p.BillNo,pd.slno";
                    break;
            }
            // Parameter order matches the placeholders in every query: company, year, from, to,
            // then the party id twice for the two halves of the party test.
            params.add(String.valueOf(Global_2.COM_ID));
            params.add(String.valueOf(Global_2.FIN_ID));
            params.add(From);
            params.add(To);
            params.add(PartyId);
            params.add(PartyId);
            // A float sum, so large totals can lose cents before the two-decimal format.
            float Total = 0;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                for (int p = 0; p < params.size(); p++) {
                    ps.setString(p + 1, params.get(p));
                }
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // An extra first column numbers the rows from 1; it is not part of the query.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    // Labels are the SQL aliases, such as 'Net Amt', so the headers read as
                    // written in the query.
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every cell is kept as text, which the export and the table show
                        // unchanged.
                        row.add(rs.getString(i));
                    }
                    // The amount is read again by its label; a null or non-numeric value adds
                    // nothing, e.g. rows 100.50, null and 49.50 give 150.00.
                    if (TotalColumn != null && rs.getString(TotalColumn) != null) {
                        try {
                            Total += Float.parseFloat(rs.getString(TotalColumn).trim());
                        } catch (NumberFormatException ex) {
                            // an empty or text amount adds nothing
                        }
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Reports.getModel()).setDataVector(data, columnNames);
            }
            // With ######0.00 the total shows two decimals and at least one integer digit, e.g.
            // "Net Amt : 150.00"; an empty label for Sales Orders.
            lbl_Total.setText(TotalColumn == null ? "" : TotalColumn + " : " + new java.text.DecimalFormat("######0.00").format(Total));
            // setDataVector rebuilds the table's columns, so the header style and alignment are
            // applied again after each view.
            InfineLib_2.setNewTableHead(tbl_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Reports);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** Writes the rows shown to a spreadsheet file named after the report and opens it. */
    private void Export_Reports() {
        try {
            // The name uses the report's text with spaces as underscores and slashes dropped, and
            // the dates as dd-MM-yyyy because '/' can't be in a file name; e.g. Sales Item Wise
            // gives Harbour_Sales_Item_Wise_FROM_..._TO_..._Reports.xls in the working directory.
            File file = new File("Harbour_" + cbo_Report.getSelectedItem().toString().replace(' ', '_').replace("/", "")
                    + "_FROM_" + dtpFormat.format(dtp_From.getDate()).replace('/', '-') + "_TO_" + dtpFormat.format(dtp_To.getDate()).replace('/', '-') + "_Reports.xls");
            // Exports the table as it stands, including the Slno column.
            new Excel_Export().exportTable(tbl_Reports, file);
            new Excel_Opener().openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        // Stand-alone launch on the Swing event thread, using whatever connection settings
        // Global_2 holds at start.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Harbour_Reports_Pnl());
                f.setSize(1020, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
