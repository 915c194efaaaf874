/*
 * Builds a Swing panel that reports finished-goods movements: for items whose name starts with the
 * typed text and that have lines in the picked date range, it shows one heading row per item, then
 * that item's dated lines with a running balance. Reports runs one header query, then one detail
 * query per header row on the same connection. It gathers every row in memory and hands them all
 * to the table model in one call at the end. The constructor, the Reset button, each key release
 * in the name field and each action on the To date picker all lead to Reports. Export writes the
 * table as shown to a spreadsheet file and opens it, while print only assembles a query string
 * into shared Global_2 fields.
 */
package LandaLin;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class FINISHED_GOODS_REGISTER extends javax.swing.JPanel {

    /**
     * Database connection built in the constructor; Reports reads its connection field for both
     * the header and the detail queries, so it must be set before the first Reports call.
     */
    DbConn con;
    /**
     * Holds the header statement of the latest Reports run; each run prepares a new one into this
     * field.
     */
    PreparedStatement pst = null;
    /**
     * Formats the running balance with at least one integer digit and exactly two decimals, so 6
     * becomes "6.00" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Numbers the item heading rows 1, 2, 3 in one Reports run and forms the first half of each
     * detail label.
     */
    int rowCount = 0;
    /**
     * Counts detail lines inside the current item; it restarts at 1 for each item, giving labels
     * such as 2.1, 2.2.
     */
    int rowCount1 = 0;
    /**
     * Day-first form used only by print when it copies the picked dates into Global_2.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /** yyyy-MM-dd is the form the report's date range is compared in. */
    SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Query text shared by Reports and print: Reports puts the detail query in sql1 and print puts
     * its WHERE clause there, so whichever ran last decides what the field holds.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    /**
     * ItemId is rewritten for each header row and bound into that row's detail query; the other
     * three are read only by print.
     */
    String ItemId, ItemName,FromDate,ToDate;

    /**
     * Order matters: initComponents must create the widgets before anything touches them, and con
     * must exist before Reset_Btn, because Reset_Btn ends by calling Reports.
     */
    public FINISHED_GOODS_REGISTER() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Reset_Btn();
        btnToolsTipText();
         // Only the From picker's text field is made read-only; the To picker keeps its default
         // editability.
         dtp_FromDate.setEditable(false);
        // The listener is attached only to the To picker, so a new From date shows up only when
        // something else reruns the report.
        dtp_ToDate.addActionListener(new Report_ActionListener());
        table_ColumnWidth();
    }

    /**
     * Action listener that reruns the whole report; an instance is attached to the To date picker
     * only.
     */
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Reports();
        }
    }

    /**
     * Puts the panel back in its starting state: print enabled, name cleared, both dates set to
     * today with a day-first display, table and panel styling applied, then the report rerun. With
     * an empty name the pattern becomes "%", so the rerun lists every item that has lines dated
     * today.
     */
    private void Reset_Btn() {
        btnPrint.setEnabled(true);
        txt_ItemName.setText(null);        
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Header look and alignment come from the shared library helpers, applied to this table on
        // every reset.
        InfineLib_2.setNewTableHead(tbl_ROW_MATERIAL_REGISTER);
        InfineLib_2.HeaderRenderer_Align(tbl_ROW_MATERIAL_REGISTER);
        txt_ItemName.setBorder(new RoundedCornerBorder());
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        PanelAcHead.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_ROW_MATERIAL_REGISTER.setFont(new Font("Serif", Font.PLAIN, 18));
        tbl_ROW_MATERIAL_REGISTER.setRowHeight(25);
        DefaultTableModel dm = null;
        dm = (DefaultTableModel) tbl_ROW_MATERIAL_REGISTER.getModel();
        // Empties the model, then leaves one blank row in place; Reports below replaces the rows
        // and columns anyway.
        dm.setRowCount(0);
        dm.setRowCount(1);
        dm.fireTableStructureChanged();
        Reports();
    }

    /**
     * Sets hover texts and strips border, fill, focus paint and opacity from the three toolbar
     * buttons, so only their icons show.
     */
    private void btnToolsTipText() {
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);        
    }

    /**
     * Widths are set at the end of Reports instead, because each rebuild of the columns there
     * would drop widths set earlier.
     */
    private void table_ColumnWidth() {
    }

    /**
     * Rebuilds the table from two queries: the header query gives the items, and for each one a
     * detail query gives its lines in date order with a running balance. Each item block ends with
     * a row of dashes and a blank row. Any exception, including SQL errors and a missing RECEIVED
     * or SALES value, stops the run and appears as a message dialog.
     */
    private void Reports() {
        try {
            // The header query returns one row per ItemId in ItemId order, for the items whose
            // name starts with the typed text and that have lines within the dates picked, and each
            // row then becomes the heading for that item's detail block. MAX only collapses each
            // group to a single row; only ItemID and ITEMNAME are displayed from it.
            sql = "SELECT MAX(ItemID) AS ItemID,MAX(ITEMNAME) AS 'ITEMNAME',MAX(SalesDate) AS 'SalesDate',MAX(BillNo) AS 'BillNo',MAX(CustomerName) AS 'CustomerName',MAX(BatchNo) AS 'BatchNo',"
                    + "MAX(OpenDate) AS 'OpenDate',MAX(ExpiryDate) AS 'ExpiryDate',MAX(RECEIVED) AS 'RECEIVED',MAX(SALES) AS 'SALES',MAX(BALANCE) AS 'BALANCE' FROM FINISHED_GOODS_REGISTER "
                    + "WHERE ITEMNAME like ? and SalesDate between ? and ? GROUP BY ItemId ORDER BY ItemId";
            System.out.println("sql" + sql);

            // Dates are bound as yyyy-MM-dd text, and BETWEEN includes both ends, so from and to
            // both set to today select the rows whose SalesDate falls within that single day's
            // range.
            String from = sdf_Db.format(dtp_FromDate.getDate());
            String to = sdf_Db.format(dtp_ToDate.getDate());
            pst = con.connection.prepareStatement(sql);
            // Prefix match: typing "ab" binds "ab%". Because the value goes to LIKE, a typed % or
            // _ acts as a wildcard rather than a literal character.
            pst.setString(1, txt_ItemName.getText().trim() + "%");
            pst.setString(2, from);
            pst.setString(3, to);
            ResultSet rs = pst.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_ROW_MATERIAL_REGISTER.getModel();
            // Rows are removed from the last index down, so each removal leaves the lower indexes
            // it still has to visit unchanged. This happens before the loop, so if the loop fails,
            // the table stays empty.
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = 9;
            Vector<String> columnNames = new Vector<>();

            int columnCount = md.getColumnCount();
            // Ten display columns: serial label, the six text fields, then Received, Sales and
            // Balance, which are the three right-aligned below.
            columnNames.add("SL.NO");
            columnNames.add("Date");
            columnNames.add("IN.No");
            columnNames.add("Particulars");
            columnNames.add("BatchNo");
            columnNames.add("MFG. Date");
            columnNames.add("ExpiryDate");
            columnNames.add("Received");
            columnNames.add("Sales");
            columnNames.add("Balance");

         // Both counters restart on every run, so numbering always begins at 1 regardless of
         // earlier runs.
         rowCount = 1;
         rowCount1 = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Heading row: serial number, an empty cell, the item name under Particulars, and
                // empty cells elsewhere, so the item name stands out above its lines.
                Vector row = new Vector();
                row.addElement(rowCount);

                for (int i = 1; i <= cols; i++) {
                    ItemId = rs.getString("ItemID").toString();
                    row.addElement("");                     //Date
                    row.addElement("");                     //Bill No
                    row.addElement(rs.getString("ItemName"));   //Particulars
                    row.addElement("");                     //BatchNo
                    row.addElement("");
                    row.addElement("");

                    row.addElement("");
                    row.addElement("");
                    row.addElement("");

                }
                // The heading row is added before its detail rows, which keeps each item's block
                // together in display order.
                data.add(row);

                ///    Detail Part
                sql1 = "SELECT max(SalesDate) as 'SalesDate' ,max(BillNo) as 'BillNo' ,max(CustomerName) as 'CustomerName' ,max(BatchNo) as 'BatchNo' ,max(OpenDate) as 'OpenDate' ,max(ExpiryDate) as 'ExpiryDate' ,max(RECEIVED) as 'RECEIVED' ,max(SALES) as 'SALES' ,max(BALANCE) as 'BALANCE'  FROM FINISHED_GOODS_REGISTER WHERE ItemId = ? and SalesDate between ? and ? group by SalesDate , CustomerName ,BillNo order by SalesDate " ;
                System.out.println("sql1 " + sql1);
                PreparedStatement detailSt = con.connection.prepareStatement(sql1);
                // ItemId comes from the header query's current row and binds the first parameter of
                // the detail query; the dates picked bind the other two.
                detailSt.setString(1, ItemId);
                detailSt.setString(2, from);
                detailSt.setString(3, to);
                ResultSet rs1 = detailSt.executeQuery();
                // The balance starts at zero for each item, so it covers only that item's lines
                // within the picked dates.
                float add11 = 0, Balance = 0;
                rowCount1 = 1;
                while (rs1.next()) {
                    Vector row1 = new Vector();
                    // Label joins the item number and line number, e.g. item 3's second line shows
                    // as "3.2".
                    row1.addElement(rowCount + "." + rowCount1);

                    // running balance of received minus sales
                    add11 = Float.parseFloat(rs1.getString("RECEIVED")) - Float.parseFloat(rs1.getString("SALES"));
                    // Worked example: a first line with received 10, sales 0 gives 10.00; a second
                    // line with received 0, sales 4 gives 6.00.
                    Balance = Balance + add11;
                    for (int i = 1; i <= cols; i++) {
                       
                        // Received and Sales are shown as the database text, while Balance is the
                        // float total formatted through df.
                        row1.addElement(rs1.getString("SalesDate"));      //"Date";
                        row1.addElement(rs1.getString("BillNo"));         //"IN.No";
                        row1.addElement(rs1.getString("CustomerName"));   //"Particulars";
                        row1.addElement(rs1.getString("BatchNo"));        //"BatchNo";
                        row1.addElement(rs1.getString("OpenDate"));       //"MFG.Date"
                        row1.addElement(rs1.getString("ExpiryDate"));     //"ExpiryDate"
                        row1.addElement(rs1.getString("RECEIVED"));       //"Received"
                        row1.addElement(rs1.getString("SALES"));          //"Sales"
                        row1.addElement(df.format(Balance));       //"Balance"

                    }
                    data.add(row1);
                    rowCount1 = rowCount1 + 1;
                }
                // The detail result and statement are closed on each pass so that one set is not
                // left open per item.
                rs1.close();
                detailSt.close();
                
                // Separator row of dashes under each item's lines, one cell per display column.
                Vector row2 = new Vector();
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                row2.addElement("-");
                data.add(row2);
                
                // Blank row after the dashes, leaving a visible gap before the next item's
                // heading.
                Vector row3 = new Vector();
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                row3.addElement(" ");
                data.add(row3);               

                // Moves to the next item number; rowCount1 is restarted at the top of the next
                // detail loop.
                rowCount = rowCount + 1;

            }

            
            rs.close();
            // Replaces rows and column names together. The table then rebuilds its columns from
            // the model, which is why widths and alignment are set after this line on every run.
            dm.setDataVector(data, columnNames);

            // Fixed widths for the narrow columns; Particulars (3) and BatchNo (4) get only a
            // minimum width, so they take up any extra space.
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(0).setMinWidth(60);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(0).setMaxWidth(60);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(1).setMinWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(1).setMaxWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(2).setMinWidth(60);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(2).setMaxWidth(60);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(3).setMinWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(4).setMinWidth(60);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(5).setMinWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(5).setMaxWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(6).setMinWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(6).setMaxWidth(100);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(7).setMinWidth(90);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(7).setMaxWidth(90);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(8).setMinWidth(90);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(8).setMaxWidth(90);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(9).setMinWidth(90);
            tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(9).setMaxWidth(90);
            
            // Right-aligns Received, Sales and Balance so their decimals line up.
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 7);
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 9);

        } catch (Exception ex) {
            // Errors from the queries or from number parsing end up here; the table keeps whatever
            // state the run had reached.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Copies the typed name and both dates (day-first) into Global_2, then puts a ledger
     * outstanding query in Global_2.print_Salesdetails: one row per customer, ordered by name.
     * Credit gets the rounded Cr minus Dr when it is positive and Debit gets its absolute value
     * when it is negative. For example, Cr 150.5 and Dr 100 gives Credit 50.5 and Debit '0.00'.
     */
    private void print() {
        try {
            Global_2.BILL_NO = txt_ItemName.getText();
            Global_2.FromDate = dtpFormat.format(dtp_FromDate.getDate());            
            Global_2.ToDate = dtpFormat.format(dtp_ToDate.getDate());
            // Columns are cast to float before summing, and the net is rounded to two places
            // before its sign is tested.
            sql = "select isnull(max(CustomerName),'') as CustomerName,isnull(max(Mobile),'') as Mobile," +
                    "case  when Round(sum(cast(Cr as float)) - sum(cast(Dr as float)),2)>0  then abs(Round(sum(cast(Cr as float)) - sum(cast(Dr as float)),2)) else '0.00' end as Credit,"
                    + "\n" + "case  when Round(sum(cast(Cr as float))- sum(cast(Dr as float)),2) <0  then abs(Round(sum(cast(Cr as float)) - sum(cast(Dr as float)),2)) else '0.00' end as Debit" + " from VW_Combined_Ledger_OutStading  ";
            sql2 = " group by CustomerId order by CustomerName asc";

            // Filters by name prefix and date range when all three values are non-empty, or by
            // date range alone when the name is empty. If neither branch is taken, sql1 keeps
            // whatever text it held before.
            if (!ItemName.isEmpty() && !FromDate.isEmpty() && !ToDate.isEmpty()) {
                // Single quotes in the name are doubled before it is placed in the literal, so
                // O'Neil is written as O''Neil; the dates are placed as they are.
                sql1 = " where CustomerName like '" + ItemName.trim().replace("'", "''") + "%' and V_Date between '" + FromDate + "' and '" + ToDate + "'";
            } else if (!FromDate.isEmpty() && !ToDate.isEmpty()) {
                sql1 = " where V_Date between '" + FromDate + "' and '" + ToDate + "' ";
            }          
            // Joined in SELECT, WHERE, GROUP BY and ORDER BY order; sql2 begins with a space so
            // the pieces do not run together.
            Global_2.print_Salesdetails = sql + sql1 + sql2;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the widgets and nests them: a header bar with the three icon buttons, a filter row
     * with the name field and two date pickers, and the scrolling table under them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnReset = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        jLabel6 = new JLabel();
        lbl_ShapeId = new JLabel();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        txt_ItemName = new JTextField();
        dtp_ToDate = new JXDatePicker();
        jLabel2 = new JLabel();
        dtp_FromDate = new JXDatePicker();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_ROW_MATERIAL_REGISTER = new JTable();

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(32767, 32));
        PanelAcHead.setMinimumSize(new Dimension(0, 32));
        PanelAcHead.setName(""); // NOI18N

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled here; Reset_Btn, which the constructor calls, enables it.
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        // The flexible gap before Reset pushes the three buttons to the right edge of the header
        // bar.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(lbl_ShapeId)
                .addGap(14, 14, 14)
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()
            )
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addGroup(PanelAcHeadLayout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(lbl_ShapeId)))
                )
                .addGap(1, 1, 1)
            )
        );

        jLabel1.setText("Name ");

        // Of the three key handlers, only the release handler has code, and it reruns the report.
        txt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_ItemNameKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_ItemNameKeyTyped(evt);
            }
        });

        jLabel2.setText("To Date");

        jLabel3.setText("From Date");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Filter row: the name field is fixed at 150 wide, while the two date pickers stretch to
        // fill the remaining width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_ItemName, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(213, 213, 213)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_FromDate, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_ToDate, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                .addContainerGap()
            )
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(12, Short.MAX_VALUE)
            )
        );

        // Placeholder four-column model; Reports replaces both its rows and its columns.
        tbl_ROW_MATERIAL_REGISTER.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // The table sits in a scroll pane so the full register can be scrolled when it is taller
        // than the panel.
        jScrollPane1.setViewportView(tbl_ROW_MATERIAL_REGISTER);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 848, Short.MAX_VALUE))
                .addContainerGap()
            )
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()
            )
        );
    }// </editor-fold>                        

    private void btnResetMouseClicked(MouseEvent evt) {
    }

    /**
     * Any exception from the reset, including from the report it reruns, is shown as a message
     * dialog.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset_Btn();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
    }

    /**
     * Writes the table as currently shown, including the heading, dash and blank rows, to
     * FINISHED_GOODS_REGISTER.xls in the working directory, replacing or creating it, then opens
     * that file. Errors appear in a dialog with no parent window.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();        
            File file = new File("FINISHED_GOODS_REGISTER.xls");
            exp.exportTable(tbl_ROW_MATERIAL_REGISTER, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
            
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(null, ex.getMessage());  
        }
    }

    private void txt_ItemNameKeyPressed(KeyEvent evt) {
    }

    private void txt_ItemNameKeyTyped(KeyEvent evt) {
    }

    /**
     * Every key release reruns the report for the typed text, including one detail query per item,
     * whatever key it is.
     */
    private void txt_ItemNameKeyReleased(KeyEvent evt) {
        try {
            Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    
    /**
     * Runs the panel on its own in a frame, created on the Swing event thread; closing the frame
     * disposes it.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new FINISHED_GOODS_REGISTER());
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_ToDate;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JLabel lbl_ShapeId;
    /**
     * Report table; Reports replaces its model data and columns on each run.
     */
    private JTable tbl_ROW_MATERIAL_REGISTER;
    private JTextField txt_ItemName;
    // End of variables declaration                   

}
