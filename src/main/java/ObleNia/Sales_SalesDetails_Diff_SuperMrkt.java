/*
 * Swing panel that shows, for a chosen date range, one row per bill in two tabs: sales and
 * purchases. Each row holds two sets of totals read from a database view, plus their difference.
 * The constructor builds the layout and copies connection settings from Global_2 into InfineLib_2
 * before creating the DbConn. It then sets both date pickers to today, styles the tables and loads
 * both tabs. A date change in either picker reloads both tabs. The two loaders share the one
 * DbConn statement, the sql field and the rowCount serial counter.
 */
package ObleNia;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_SalesDetails_Diff_SuperMrkt extends javax.swing.JPanel {
    /**
     * Pattern keeps at least one integer digit and exactly two decimals, so 5.1 formats as "5.10"
     * and 0.456 as "0.46".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Display pattern for dates; both loaders declare a local dateFormat with a different pattern
     * that hides this field inside them.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Background colour that Style_Form applies to the scroll viewports, table headers and panels.
     */
    Color light_blue = Global_2.light_blue;
    /**
     * Created once in the constructor; both loaders run their queries on its stmt.
     */
    DbConn con;
    /**
     * Holds the text of whichever query ran last, because each loader overwrites it before
     * executing.
     */
    String sql = "";
    /**
     * Running value for the Slno column: it starts at 1, goes up by one per fetched row and is
     * reset to 1 after each table is filled, so three bills are numbered 1, 2, 3 in each tab.
     */
    int rowCount = 1;

    public Sales_SalesDetails_Diff_SuperMrkt() {
        initComponents();
        // The InfineLib_2 static settings are assigned before the DbConn below is constructed;
        // keep this order if the connection setup reads them.
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con =new DbConn();
        // Both pickers start at today's date, so the first load shows only today's bills.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new DateFormat[] { new SimpleDateFormat("dd-MM-yyyy") });
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new DateFormat[] { new SimpleDateFormat("dd-MM-yyyy") });
        // Each picker gets its own listener instance, and a change in either one re-runs both
        // queries with the current From and To values.
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
        // Styling runs before the loads; the loaders later replace each model's rows and column
        // headers through setDataVector.
        Style_Form();
        SalesReports();
        Purchase_Reports();
    }
    /**
     * Applies the shared colour and a white line border to both scroll panes, then sends each
     * table through the same two InfineLib_2 header calls.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales.getTableHeader().setBackground(light_blue);
        tbl_Sales.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Purchase.getTableHeader().setBackground(light_blue);
        tbl_Purchase.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);
        InfineLib_2.setNewTableHead(tbl_Purchase);
        InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
    }

    /**
     * Inner, non-static class, so its handler can call the enclosing panel's two loader methods
     * directly.
     */
    class Reports_Date_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            SalesReports();
            Purchase_Reports();
        }
    }

    /**
     * Fills the Sales tab from the view. Rows are grouped by Billno and each column takes its MAX,
     * so every bill gives one row. Diff is MAX(SGTotal) minus MAX(SDGTotal), rounded to two
     * places; for example 105.50 and 100.25 give 5.25.
     */
    private void SalesReports() {
        try {
            // Converts the picker dates to year-month-day text for the SQL string, so a picked day
            // shown as 05-03-YYYY is sent as YYYY-03-05.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date_From = dateFormat.format(dtp_From.getDate());
            String date_To = dateFormat.format(dtp_To.getDate());
            // BETWEEN includes both end dates. Company and financial year come from Global_2.
            // Results are ordered by BillNo first and SalesDate second.
            sql = "SELECT  MAX(Billno ) AS  Billno, MAX(SalesDate ) AS  SalesDate, MAX(SalesRate ) AS  SalesRate, MAX(SalesQty ) AS  SalesQty, MAX(STotal ) AS  STotal, MAX(STotalTax ) AS  STotalTax, MAX(SAddDiscount ) AS  SAddDiscount, MAX(SRoundoff ) AS  SRoundoff, MAX(SGTotal ) AS  SGTotal, MAX(SDTotal ) AS  SDTotal, MAX(SDTotalTax ) AS  SDTotalTax, MAX(SDAddDiscount ) AS  SDAddDiscount, MAX(SDRoundoff ) AS  SDRoundoff, MAX(SDGTotal ) AS  SDGTotal,round(cast(MAX(SGTotal) as float)-cast(MAX(SDGTotal) as float),2) as Diff  FROM VW_SalesAndSalesItemWiseReports_Diff where  SalesDate  between '" + date_From + "' and '" + date_To + "' and  Companyid = '" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' GROUP BY Billno order by BillNo,SalesDate asc";

            System.out.println("SalesReports sql=" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            // Rows are removed from the last index down to zero, so removing one row never shifts
            // the index of a row still to be removed.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno is added ahead of the query's columns, so the table has one more column than
            // the result set.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // create a vector to store our data
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // The initial capacity is only a hint; each row ends up with cols + 1 elements
                // because the serial number comes first.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                        // Every value is read as a string, so numbers appear exactly as the driver
                        // renders them, and SQL NULLs stay null cells.
                        row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // Replaces both the data and the headers, so the placeholder "Title" columns from
            // initComponents disappear after the first successful load.
            dm.setDataVector(data, columnNames);


        } catch (Exception ex) {
            // Any failure only shows its message. If the query itself fails, the old rows stay in
            // place. If the failure comes after the rows were cleared, the table is left without
            // rows and keeps its previous headers.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same steps as SalesReports but for purchases. Its difference column is named DIFF and is not
     * rounded, so it can show long float tails.
     */
    private void Purchase_Reports() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date_From = dateFormat.format(dtp_From.getDate());
            String date_To = dateFormat.format(dtp_To.getDate());

            // Ordering casts BillNo to int, so bills sort numerically (2 before 10); the cast
            // needs every BillNo in the result to be numeric text.
            sql = " select Max(BillNo)as BillNo,Max(PurchaseDate)as PurchaseDate,Max(PurchaseRate)as PurchaseRate,Max(PurchaseQty)as PurchaseQty,Max(PTotal)as PTotal,Max(PTotalTax)as PTotalTax,Max(PAddDiscount)as PAddDiscount,Max(PRoundoff)as PRoundoff,Max(PGTotal)as PGTotal,Max(PDTotal)as PDTotal,Max(PDTotalTax)as PDTotalTax,Max(PDAddDiscount)as PDAddDiscount,Max(PDRoundoff)as PDRoundoff,Max(PDGTotal)as PDGTotal,cast(max(PGTotal) as float)-cast(max(PDGTotal) as float) as DIFF from VW_PurchaseAndPurchaseItemWiseReports_Diff where  PurchaseDate  between '" + date_From + "' and '" + date_To + "' and  Companyid = '" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' GROUP BY Billno order by cast(BillNo as int)";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_ColCount = dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // create a vector to store our data
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                        row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Resets the shared counter so the next fill, from either loader, starts again at 1.
            rowCount = 1;
            dm.setDataVector(data, columnNames);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the fixed layout: a top row with the From and To labels and pickers, and under it a
     * tabbed pane whose Sales and Purchase tabs each hold a table in a scroll pane. In the size
     * arguments, -1 and -2 are GroupLayout's DEFAULT_SIZE and PREFERRED_SIZE, and 32767 lets a
     * component grow without limit.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        dtp_To = new JXDatePicker();
        dtp_From = new JXDatePicker();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTabbedPane1 = new JTabbedPane();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Sales = new JTable();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        tbl_Purchase = new JTable();

        jLabel1.setText("To");

        jLabel2.setText("From");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The leading container gap can stretch, so the labels and pickers are pushed to the right
        // edge of the top row.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_From, -2, -1, -2)
                .addGap(42, 42, 42)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(dtp_To, -2, -1, -2)
                .addContainerGap()));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_To, -2, -1, -2)
                    .addComponent(dtp_From, -2, -1, -2)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addContainerGap(18, 32767)));

        // Four-by-four placeholder model that the loaders replace with query results and headers.
        tbl_Sales.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_Sales);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, -1, 944, 32767)
                .addContainerGap()));
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, -1, 443, 32767)
                .addContainerGap()));

        // The Sales tab is added first, so it has index 0 and is the tab shown on opening.
        jTabbedPane1.addTab("    Sales   ", jPanel2);

        tbl_Purchase.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tbl_Purchase);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, -1, 944, 32767)
                .addContainerGap()));
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, -1, 443, 32767)
                .addContainerGap()));

        jTabbedPane1.addTab("   Purchase   ", jPanel3);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, -1, -1, 32767)
                    .addComponent(jTabbedPane1))
                .addContainerGap()));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap()));
    }
 /**
  * Runs the panel on its own by building it on the Swing event thread inside a new frame.
  */
 public static void main(String[] args) {

     EventQueue.invokeLater(new Runnable() {

         public void run() {
             InfineLib_2.localhost=Global_2.localhost;
             InfineLib_2.DatabaseName=Global_2.DatabaseName;
             JFrame f =new JFrame();
             Sales_SalesDetails_Diff_SuperMrkt p = new Sales_SalesDetails_Diff_SuperMrkt();
             f.getContentPane().add(p);
             Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
             // The frame spans the full screen width at a fixed height of 520 pixels.
             f.setSize(dim.width, 520);
             // Closing the window disposes only this frame rather than exiting the JVM.
             f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
             f.setVisible(true);
         }
     });
 }
    // Variables declaration - do not modify
    private JXDatePicker dtp_From;
    /**
     * Upper bound of the inclusive date range used by both queries; dtp_From is the lower bound.
     */
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTabbedPane jTabbedPane1;
    private JTable tbl_Purchase;
    private JTable tbl_Sales;
    // End of variables declaration

}
