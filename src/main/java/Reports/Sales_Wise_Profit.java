/*
 * Shows a per-item sales profit report in a Swing panel. It reads the date range, the item,
 * category and brand filter texts and two combo choices, turns them into one SQL Server query
 * against a sales-details view, and shows the grouped rows in tbl_Stock with a serial number in
 * front and a totals row at the end. SetTable_Stock_Batch_And_ItemWise does all of that work and
 * is the single refresh path; the constructor, the combo and date listeners, Reset, and every key
 * press and release in the three filter fields call it again. All queries share the one Statement
 * of the DbConn made in the constructor, so each new query ends the reading of the previous result
 * set. Pressing Enter in a filter field opens a search dialog that fills the field with the chosen
 * record's name, and Export writes the table, totals row included, to an .xls file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
 * Extends JPanel so it can sit in any container; main only wraps it in a plain JFrame for a
 * standalone run. The filter and total fields below are overwritten on every refresh.
 */
public class Sales_Wise_Profit extends javax.swing.JPanel {

    /**
     * Formats totals with two fixed decimals, no grouping separator and at least one integer
     * digit: 1234.5 becomes 1234.50 and 0.5 becomes 0.50. Inside the key handlers a local search
     * dialog also named df hides this field.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Model column indexes of tbl_Stock. Index 0 is the Slno column the refresh adds in Java, so
     * the query's k-th selected column lands at index k. These constants stay right only while
     * every SELECT variant lists its 15 columns in this order, because the totals loop parses
     * cells by these indexes.
     */
    final int SlNo_Field = 0;
    final int Date_Field = 1;
    final int ItemCode_Field = 2;
    final int ItemName_Field = 3;
    final int HSN_Field = 4;
    final int Category_Field = 5;
    final int Brand_Field = 6;
    final int IGST_Field = 7;
    final int SR_Field = 8;
    final int PR_Field = 9;
    final int MRP_Field = 10;
    final int STQTY_Field = 11;
    final int SQxSR_Field = 12;
    final int SQxPR_Field = 13;
    final int Profit_Field = 14;
    final int ProfitPer_Field = 15;
    String Cr, Dr;
    /**
     * SRT through ProfitT are the running column totals. The refresh zeroes them before its totals
     * loop and then formats them into the last table row, so they hold only the totals of the
     * latest refresh.
     */
    float Diff_CrDr, DrTotal, CrTotal, SRT = 0, PRT = 0, MRPT = 0, STQTYT = 0, SQxSRT = 0, SQxPRT = 0, ProfitT = 0, ProfitPer = 0,add=0;
    Vector data = new Vector();
    Vector columnNames = new Vector();
    private int currentRow = 0;
    /**
     * Serial-number counter for the Slno column. It is set to 1 before the rows are read and
     * incremented once per row, so 3 result rows are numbered 1, 2 and 3 and leave it at 4 until
     * it is reset to 1.
     */
    private int rowCount = 1;

    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    /**
     * ItemName, Category and Brand hold the filter texts with single quotes already doubled, and
     * are rebuilt at the start of each query build.
     */
    String GroupUnderId, From, To, BillNo, Stock_Types = "0", CustomerId, ItemName, Category, Brand;
    ResultSet rs;
    /**
     * Grouping mode as the combo id string: 2 groups by month, 3 by year, and any other value,
     * including this starting 0 and the combo's 1, groups by day. It changes only when
     * Reports_ActionListener fires, so the first refresh in the constructor always groups by day.
     */
    String Daywise = "0";
    /**
     * Purchase-rate mode parsed from the cbo_PRate_Wise id: 0 picks the MAX-rate query and 1 the
     * AVG-rate query. The refresh re-reads it from the combo each time.
     */
    int PRate_Wise = 0;

    /**
     * Order matters here. initComponents must create the widgets first. Both combos must be filled
     * before the first refresh, because the refresh casts the selected combo item and a null
     * selection would end in the error dialog. Style_Form must come after that refresh, because it
     * addresses columns up to index 15, and those exist only once the query result has replaced
     * the four-column placeholder model.
     */
    public Sales_Wise_Profit() {
        initComponents();
        // The four connection settings are copied from Global_2 into InfineLib_2 before the DbConn
        // is constructed.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        System.out.println("aaaaaa");
        dtp_ToDate.setDate(new Date());
        dtp_FromDate.setDate(new Date());
        System.out.println("bbbbb");
        txt_ItemID.setVisible(false);
        txt_BrandId.setVisible(false);
        txt_CategoryId.setVisible(false);
        txt_ItemName.requestFocus();
        // Both pickers start at today. The display format is day-month-year, while the refresh
        // formats the same dates separately as year-month-day for the SQL.
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Daywise_loadcombo();
        PRate_Wise_loadcombo();
        SetTable_Stock_Batch_And_ItemWise();
        Style_Form();
        // These listeners are added only after the combos are filled and the first refresh has
        // run, so filling cbo_Daywise, which selects its first item, does not trigger extra
        // refreshes through them. cbo_PRate_Wise gets no listener, so a change there shows only at
        // the next refresh from another trigger.
        dtp_ToDate.addActionListener(new Reports_ActionListener());
        dtp_FromDate.addActionListener(new Reports_ActionListener());
        cbo_Daywise.addActionListener(new Reports_ActionListener());

    }

    /**
     * Applies colours and rounded borders, right-aligns the numeric columns 7 to 15, and sets
     * minimum and maximum widths per column index. Slno gets 40 for both, so its width is fixed.
     * It addresses columns by the index constants, so it needs the sixteen-column model that the
     * first refresh creates.
     */
    private void Style_Form() {
        jPanel5.setBackground(light_blue);
        tbl_Stock.getTableHeader().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane5.getViewport().setBackground(light_blue);
        jScrollPane5.setBorder(new LineBorder(Color.WHITE, 1));
        txt_ItemID.setBorder(new RoundedCornerBorder());
        txt_ItemName.setBorder(new RoundedCornerBorder());

        txt_BrandId.setBorder(new RoundedCornerBorder());
        txt_BrandName.setBorder(new RoundedCornerBorder());
        txt_CategoryId.setBorder(new RoundedCornerBorder());
        txt_Category.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        tbl_Stock.setRowHeight(25);
        tbl_Stock.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 15));
        // AUTO_RESIZE_OFF keeps the widths set below instead of squeezing every column into the
        // viewport, so the wide table scrolls sideways inside jScrollPane5.
        tbl_Stock.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Stock.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());
        InfineLib_2.setNewTableHead(tbl_Stock);
        InfineLib_2.HeaderRenderer_Align(tbl_Stock);

        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, IGST_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, SR_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, PR_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, MRP_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, STQTY_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, SQxSR_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, SQxPR_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, Profit_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Stock, ProfitPer_Field);

        tbl_Stock.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);
        tbl_Stock.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);
        tbl_Stock.getColumnModel().getColumn(Date_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(Date_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(ItemCode_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(ItemCode_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(ItemName_Field).setMinWidth(150);
        tbl_Stock.getColumnModel().getColumn(ItemName_Field).setMaxWidth(500);
        tbl_Stock.getColumnModel().getColumn(HSN_Field).setMinWidth(80);
        tbl_Stock.getColumnModel().getColumn(HSN_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(Category_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(Category_Field).setMaxWidth(200);
        tbl_Stock.getColumnModel().getColumn(Brand_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(Brand_Field).setMaxWidth(200);
        tbl_Stock.getColumnModel().getColumn(IGST_Field).setMinWidth(50);
        tbl_Stock.getColumnModel().getColumn(IGST_Field).setMaxWidth(80);
        tbl_Stock.getColumnModel().getColumn(SR_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(SR_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(PR_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(PR_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(MRP_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(MRP_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(STQTY_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(STQTY_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(SQxSR_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(SQxSR_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(SQxPR_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(SQxPR_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(Profit_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(Profit_Field).setMaxWidth(150);
        tbl_Stock.getColumnModel().getColumn(ProfitPer_Field).setMinWidth(100);
        tbl_Stock.getColumnModel().getColumn(ProfitPer_Field).setMaxWidth(150);
        tbl_Stock.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 15));
        tbl_Stock.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Stock.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());

    }

    /**
     * Fills the grouping combo with ids 1, 2 and 3. The refresh parses the chosen id with
     * Integer.valueOf and only 2 and 3 change the grouping, so Day Wise (1) takes the same path as
     * the initial 0. removeAllItems runs first so that a second call does not duplicate the
     * entries.
     */
    private void Daywise_loadcombo() {
        try {
            cbo_Daywise.removeAllItems();
            ComboItem FormType;
            FormType = new ComboItem("1", "Day Wise");
            cbo_Daywise.addItem(FormType);
            FormType = new ComboItem("2", "Month Wise");
            cbo_Daywise.addItem(FormType);
            FormType = new ComboItem("3", "Year Wise");
            cbo_Daywise.addItem(FormType);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Fills the rate-mode combo with ids 0 and 1. Adding the first item to an empty JComboBox
     * selects it, so MAX P RATE is selected when this returns and the first refresh gets mode 0.
     */
    private void PRate_Wise_loadcombo() {
        try {
            cbo_PRate_Wise.removeAllItems();
            ComboItem FormType;
            FormType = new ComboItem("0", "MAX P RATE");
            cbo_PRate_Wise.addItem(FormType);
            FormType = new ComboItem("1", "AVG P RATE");
            cbo_PRate_Wise.addItem(FormType);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shared listener for both date pickers and cbo_Daywise. It copies the combo ids into Daywise
     * and PRate_Wise and then refreshes, so changing either date or the grouping re-runs the query
     * with the current filters. Its own casts and parsing sit outside the refresh's try block, so
     * a failure there is not shown in the error dialog.
     */
    class Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            ComboItem FormType = (ComboItem) cbo_Daywise.getSelectedItem();
            Daywise = FormType.getid();
            ComboItem cboPRate_Wise = (ComboItem) cbo_PRate_Wise.getSelectedItem();
            PRate_Wise = Integer.valueOf(cboPRate_Wise.getid());
            SetTable_Stock_Batch_And_ItemWise();
        }
    }

    /**
     * Sets the tooltips and makes the toolbar buttons draw only their icons: no border, no filled
     * background, no focus ring and not opaque. Edit's tooltip is HTML, which Swing renders as
     * bold blue text.
     */
    public void btnToolsTipText() {

        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");

        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);

        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);

        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);

        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
        btn_Send.setBorderPainted(false);
        btn_Send.setContentAreaFilled(false);
        btn_Send.setFocusPainted(false);
        btn_Send.setOpaque(false);

    }

    //set reset button
    private void Reset_Btn() {
        // Re-enables Edit, which btnEditActionPerformed disables, and disables Print. Export stays
        // in whatever state Edit left it.
        btnEdit.setEnabled(true);
        btnPrint.setEnabled(false);
    }

    /**
     * Clears every filter field and sets both dates back to today. setText(null) leaves the fields
     * empty, so the refresh sees all three filters empty and takes the no-filter branch.
     * btnResetActionPerformed refreshes again after this returns.
     */
    private void Reset_Stock() {
        txt_ItemName.setText(null);
        txt_ItemID.setText(null);
        txt_BrandId.setText(null);
        txt_BrandName.setText(null);
        txt_Category.setText(null);
        txt_CategoryId.setText(null);
        txt_ItemName.requestFocus();
        dtp_ToDate.setDate(new Date());
        dtp_FromDate.setDate(new Date());
        txt_ItemName.requestFocus();

        SetTable_Stock_Batch_And_ItemWise();
    }

    /**
     * Rebuilds the whole report from the current inputs in six steps. It reads the rate mode and
     * dates, escapes the filter texts and warns about items with a zero purchase rate. It then
     * assembles the query from a select list, a filter fragment and a date, company and
     * financial-year tail, and runs it into tbl_Stock with a serial number in front. Finally it
     * sums the columns into the label and a trailing totals row. Any exception at any step is
     * shown as a dialog, and rows already put into the model stay visible.
     */
    private void SetTable_Stock_Batch_And_ItemWise() {
        try {
            // The mode is read here, not only in the listener, because key events and Reset call
            // this method directly and cbo_PRate_Wise has no listener of its own.
            ComboItem FormType = (ComboItem) cbo_PRate_Wise.getSelectedItem();
            PRate_Wise = Integer.valueOf(FormType.getid());
            String ToDate = "", FromDate = "";
            // Dates go into the SQL as yyyy-MM-dd strings with BETWEEN, which includes both ends.
            // A From date after the To date matches nothing, giving an empty table with an
            // all-zero totals row and a label of Total : 0.00.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            ToDate = dateFormat.format(dtp_ToDate.getDate());
            FromDate = dateFormat.format(dtp_FromDate.getDate());
            // quotes are doubled because the filters go straight into the SQL text
            ItemName = txt_ItemName.getText().replace("'", "''");
            Category = txt_Category.getText().replace("'", "''");
            Brand = txt_BrandName.getText().replace("'", "''");
            sql = "";
            sql2 = "";
            System.out.println("Global.Reports_Id " + Global_2.Reports_Id);
            System.out.println("Global.Com_Type_Id-" + Global_2.Com_Type_Id);
            System.out.println("Stock_Types - " + Stock_Types);
            String P_Rate = "0", ItemNameSql = "",SalesRate       = "0";
            // Scans the whole view, with no date or filter condition, and shows one dialog per row
            // whose purchase rate parses to zero, before the report query runs. Because this runs
            // on each refresh, including each key press and release in the filter fields, the same
            // warnings come back with every keystroke. A NULL P_Rate or ItemName makes toString
            // throw and ends the refresh in the catch dialog.
            sql = "SELECT * FROM VW_MAX_PRATE_SalesDetails";
            // rs1 must be read to the end here, because the report query below runs on the same
            // con.stmt and a new executeQuery closes this result set.
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                P_Rate = rs1.getString("P_Rate").toString();
                ItemNameSql = rs1.getString("ItemName").toString();
                // Float.valueOf accepts texts such as 0 or 0.00, which compare equal to 0. A
                // non-numeric P_Rate throws NumberFormatException and ends the refresh.
                if (Float.valueOf(P_Rate) == 0)
                {
                 JOptionPane.showMessageDialog(this,"Kindly update Purchase Rate on Item "+ItemNameSql);
                }
            }
            
            
            // Company type 27 uses the batch view; its amounts are not rounded to two decimals.
            if (Global_2.Com_Type_Id == 27) { // Medical

                // Type 27 ignores both combos: it always uses MAX rates and groups by item and
                // date. PROFIT % is profit over purchase cost times 100. For example, qty 10,
                // sales rate 12 and purchase rate 8 give 120 and 80, profit 40, and 40 / 80 x 100
                // = 50.00. NULLIF turns a zero cost into NULL so the division yields NULL, and
                // ISNULL then shows 0.
                sql = "select MAX(CONVERT(VARCHAR(10), CAST(InventoryDate AS DATETIME), 110)) as Date,"
                        + "MAX(ItemCode) AS 'Item Code',"
                        + "MAX(ItemName) AS 'Item Name',"
                        + "ISNULL(MAX(HSN),'') AS HSN,"
                        + "ISNULL(MAX(Category),'')AS Category,"
                        + "ISNULL(MAX(BrandName),'') AS Brand,"
                        + "MAX(SIGST) AS IGST,"
                        + "MAX(SalesRate) AS 'Sales Rate',"
                        + "MAX(P_Rate) AS 'P. Rate',"
                        + "MAX(MRPRate) AS MRP,"
                        + "SUM(CAST( SQTY AS FLOAT)) AS 'S.T. QTY',"
                        + "SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT) AS SQxSRATE,"
                        + "SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT) AS SQxPRATE,"
                        + "(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT)) -(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT)) AS PROFIT,"
                        + "ISNULL(cast(((cast((SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT)) -(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT)) as Decimal(30,2)))/NULLIF(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT),0))*100 as Decimal(30,2)),0)AS 'PROFIT %' "
                        + " from VW_MAX_PRATE_BATCH_SalesDetails "
                        + " WHERE ";

            } else {
                // The default mode multiplies the group's total quantity by the highest sales rate
                // and the highest purchase rate in the group. So an item sold as 3 at rate 10 and
                // 2 at rate 12 in one group gives 5 x 12 = 60. Amounts and profit are cast to
                // decimal(30,2), so they arrive as two-decimal texts.
                sql = "select MAX(CONVERT(VARCHAR(10), CAST(InventoryDate AS DATETIME), 110)) as Date,"
                        + "MAX(ItemCode) AS 'Item Code',"
                        + "MAX(ItemName) AS 'Item Name' ,"
                        + "ISNULL(MAX(HSN),'') AS HSN,"
                        + "ISNULL(MAX(Category),'')AS Category,"
                        + "ISNULL(MAX(BrandName),'') AS Brand,"
                        + "MAX(SIGST) AS IGST,"
                        + "MAX(SalesRate) AS 'Sales Rate',"
                        + "MAX(P_Rate) AS 'P. Rate',"
                        + "MAX(MRPRate) AS MRP,"
                        + "SUM(CAST( SQTY AS FLOAT)) AS 'S.T. QTY',"
                        + "cast(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT) as decimal(30,2))AS 'S.QTY x S.RATE',"
                        + "cast(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT) as decimal(30,2)) AS 'S.QTY x P.RATE',"
                        + "cast((SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT)) -(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT)) as Decimal(30,2)) AS PROFIT ,"
                        + "ISNULL(cast(((cast((SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(SalesRate) AS FLOAT)) -(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT)) as Decimal(30,2)))/NULLIF(SUM(CAST( SQTY AS FLOAT)) *CAST(MAX(P_Rate) AS FLOAT),0))*100 as Decimal(30,2)),0)AS 'PROFIT %'"
                        + " from VW_MAX_PRATE_SalesDetails "
                        + " WHERE ";
                // AVG mode uses total quantity times the plain row average of each rate, not
                // weighted by quantity. Rows of 3 at 10 and 2 at 12 give 5 x 11 = 55 instead of
                // 60. Its profit percent is the fixed text 0.00, and the Sales Rate and P. Rate
                // columns still show the group maximum.
                if (PRate_Wise == 1) {
                    sql = "select MAX(CONVERT(VARCHAR(10), CAST(InventoryDate AS DATETIME), 110)) as Date,"
                            + "MAX(ItemCode) AS 'Item Code',"
                            + "MAX(ItemName) AS 'Item Name' ,"
                            + "ISNULL(MAX(HSN),'') AS HSN,"
                            + "ISNULL(MAX(Category),'')AS Category,"
                            + "ISNULL(MAX(BrandName),'') AS Brand,"
                            + "MAX(SIGST) AS IGST,"
                            + "MAX(SalesRate) AS 'Sales Rate',"
                            + "MAX(P_Rate) AS 'P. Rate',"
                            + "MAX(MRPRate) AS MRP,"
                            + "SUM(CAST( SQTY AS FLOAT)) AS 'S.T. QTY',"
                            + "cast(SUM(CAST( SQTY AS FLOAT)) *AVG(CAST(SalesRate AS FLOAT)) as decimal(30,2)) AS 'SQ x SRATE',"
                            + "cast(SUM(CAST( SQTY AS FLOAT)) *AVG(CAST(P_Rate AS FLOAT)) as decimal(30,2)) AS 'SQ x PRATE',"
                            + "cast((SUM(CAST( SQTY AS FLOAT)) *AVG(CAST(SalesRate AS FLOAT))) -(SUM(CAST( SQTY AS FLOAT)) *AVG(CAST(P_Rate AS FLOAT))) as decimal(30,2)) AS PROFIT,'0.00'  AS 'PROFIT %' "
                            + " from VW_MAX_AVG_PRATE_SalesDetails "
                            + " WHERE ";
                }
            }
            // The fragment covers the seven non-empty combinations of the three texts. Each
            // condition is a substring LIKE match ending in and, so that sql3, which starts with
            // the date condition, completes the WHERE clause. The type 27 and other branches build
            // the same conditions, differing only in spacing and keyword case. Only quotes are
            // doubled, so % and _ typed in a field still act as LIKE wildcards.
            if (!ItemName.isEmpty() && Category.isEmpty() && Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " ItemName like '%" + ItemName + "%' and ";
                } else {
                    sql2 = " ItemName like '%" + ItemName + "%' and  ";
                }
            } else if (ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " Category LIKE '%" + Category + "%' and ";
                } else {
                    sql2 = " Category LIKE '%" + Category + "%'  and ";
                }
            } else if (ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " BrandName like '%" + Brand + "%' and ";
                } else {
                    sql2 = " BrandName LIKE '%" + Brand + "%' and ";
                }
            } else if (!ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " ItemName like '%" + ItemName + "%' and Category like '%" + Category + "%' and ";
                } else {
                    sql2 = " ItemName like '%" + ItemName + "%' and Category like '%" + Category + "%' and ";
                }
            } else if (!ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " ItemName like '%" + ItemName + "%' and BrandName like '%" + Brand + "%' and  ";
                } else {
                    sql2 = " ItemName like '%" + ItemName + "%' and BrandName like '%" + Brand + "%' and  ";
                }
            } else if (!ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " ItemName like '%" + ItemName + "%' and Category like '%" + Category + "%' and BrandName like '%" + Brand + "%' and  ";
                } else {
                    sql2 = " ItemName like '%" + ItemName + "%' and Category like '%" + Category + "%' and BrandName like '%" + Brand + "%' and  ";
                }
            } else if (ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty()) {
                if (Global_2.Com_Type_Id == 27) { // Medical

                    sql2 = " Category like '%" + Category + "%' and BrandName like '%" + Brand + "%' and  ";
                } else {
                    sql2 = " Category  like '%" + Category + "%' and BrandName  like '%" + Brand + "%' and  ";
                }
            } else if (Global_2.Com_Type_Id == 27) {
                sql2 = " ";
            } else {
                sql2 = " ";
            }
            System.out.println("Stock_Types-" + Stock_Types);
            // Type 27 always groups by item and exact InventoryDate, whatever cbo_Daywise shows.
            if (Global_2.Com_Type_Id == 27) { // Medical

                sql3 = "  InventoryDate between '" + FromDate + "' and '" + ToDate + "' and  CompanyId='" + Global_2.COM_ID + "' and FinyearID = '" + Global_2.FIN_ID + "'   "
                        + " group by ItemId,InventoryDate,ItemName order by InventoryDate,ItemName ";
            } else {
                // Month mode groups by month number alone, so the same month of two different
                // years in one range falls into one group. The Date column then shows the largest
                // of the group's dates compared as mm-dd-yyyy text from CONVERT style 110.
                if (Integer.valueOf(Daywise) == 2)//Month
                {
                    sql3 = "  InventoryDate between '" + FromDate + "' and '" + ToDate + "' and  CompanyId='" + Global_2.COM_ID + "' and FinyearID = '" + Global_2.FIN_ID + "'   "
                            + " group by ItemId,DATEPART(MONTH,InventoryDate),ItemName  order by DATEPART(MONTH,InventoryDate), ItemName ";
                } else if (Integer.valueOf(Daywise) == 3)//YEAR
                {
                    // Year mode groups by calendar year and orders by item name only, so one
                    // item's yearly rows come in no guaranteed year order.
                    sql3 = "  InventoryDate between '" + FromDate + "' and '" + ToDate + "' and  CompanyId='" + Global_2.COM_ID + "' and FinyearID = '" + Global_2.FIN_ID + "'   "
                            + " group by ItemId,DATEPART(YEAR,InventoryDate),ItemName   order by ItemName ";
                } else {
                    // Day mode, taken for ids 0 and 1, groups by the stored InventoryDate value
                    // and orders by date, then item name.
                    sql3 = "  InventoryDate between '" + FromDate + "' and '" + ToDate + "' and  CompanyId='" + Global_2.COM_ID + "' and FinyearID = '" + Global_2.FIN_ID + "'   "
                            + " group by ItemId,InventoryDate,ItemName  order by InventoryDate,ItemName ";
                }
            }
            // Final shape: the select list ending in WHERE, then the filter fragment ending in
            // and, then the date, company and financial-year conditions with GROUP BY and ORDER
            // BY. COM_ID and FIN_ID go in as quoted strings.
            sql = sql + sql2 + sql3;
            sql2 = "";
            System.out.println("Stock- " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            sql = "";
            sql2 = "";
            // Rows are removed from the last index down so the remaining indexes stay valid during
            // deletion. setDataVector below then replaces both rows and columns anyway.
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Get column names
            Vector columnNames = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column).toUpperCase());
            }
            rowCount = 1;
            Vector data = new Vector();
            while (rs.next()) {
                // Each row is the serial number followed by every column as a String from
                // getString. Decimals therefore arrive as text such as 120.00, and SQL NULL as a
                // Java null, which the totals loop then has to parse.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // setDataVector swaps the new rows and headers into the existing model object and
            // fires a structure change, so the JTable rebuilds its columns from the sixteen
            // headers.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Totals are recomputed from the displayed cell texts, not taken from the query.
            float Total = 0, add1 = 0;
            SRT = 0;
            PRT = 0;
            MRPT = 0;
            STQTYT = 0;
            SQxSRT = 0;
            SQxPRT = 0;
            ProfitT = 0;

            // Sums each numeric column over the result rows. The totals row is added after this
            // loop, so it is never counted. Rates and MRP are plain column sums, not weighted by
            // quantity. A null in any of the six parsed columns makes toString throw, which skips
            // the label update and the totals row and goes to the error dialog. Example: two rows
            // with profit 40.00 and -5.00 give ProfitT 35.
            for (int i = 0; i <= tbl_Stock.getRowCount() - 1; i++) {

                SRT = SRT + Float.parseFloat(tbl_Stock.getValueAt(i, SR_Field).toString());
                PRT = PRT + Float.parseFloat(tbl_Stock.getValueAt(i, PR_Field).toString());
                MRPT = MRPT + Float.parseFloat(tbl_Stock.getValueAt(i, MRP_Field).toString());
                STQTYT = STQTYT + Float.parseFloat(tbl_Stock.getValueAt(i, STQTY_Field).toString());
                SQxSRT = SQxSRT + Float.parseFloat(tbl_Stock.getValueAt(i, SQxSR_Field).toString());
                SQxPRT = SQxPRT + Float.parseFloat(tbl_Stock.getValueAt(i, SQxPR_Field).toString());
                // The null test looks at the percent column (index 15), while the value comes from
                // the profit column (index 14). Each query variant fills the percent column,
                // either through ISNULL or as the fixed text 0.00, and an empty profit text adds
                // 0.
                if (tbl_Stock.getValueAt(i, ProfitPer_Field) != null) {
                    if (tbl_Stock.getValueAt(i, Profit_Field).toString().isEmpty()) {
                        add1 = 0;
                    } else {
                        add1 = Float.parseFloat(tbl_Stock.getValueAt(i, Profit_Field).toString());
                    }

                } else {
                    add1 = 0;
                }
                ProfitT = ProfitT + add1;

                add1 = 0;
            }

            // The label shows only the profit total, so the example above reads Total : 35.00.
            lbl_Total.setFont(new java.awt.Font("Serif", Font.BOLD, 20));
            lbl_Total.setForeground(Color.BLUE);
            lbl_Total.setText(" Total : " + df.format(ProfitT));

            // The totals row has 16 cells matching the columns. It has dashes for Slno through
            // Brand, the text Total- in the IGST column, totals in columns 8 to 14 and a dash for
            // profit percent. It is part of the model, so Export writes it too, and the next
            // refresh removes it with the other rows.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "-", "Total-",
                df.format(SRT), df.format(PRT), df.format(MRPT), df.format(STQTYT), df.format(SQxSRT), df.format(SQxPRT), df.format(ProfitT), "-"});

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Builds the widgets, wires their listeners to the handler methods below and lays out three
     * stacked areas: the icon toolbar, the filter panel and the scrolling table.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        PanelAcHead = new JPanel();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_Send = new JButton();
        txt_BrandId = new JTextField();
        txt_ItemID = new JTextField();
        txt_CategoryId = new JTextField();
        jPanel5 = new JPanel();
        jLabel47 = new JLabel();
        txt_ItemName = new JTextField();
        jLabel48 = new JLabel();
        txt_BrandName = new JTextField();
        jLabel49 = new JLabel();
        txt_Category = new JTextField();
        jLabel5 = new JLabel();
        dtp_ToDate = new JXDatePicker();
        dtp_FromDate = new JXDatePicker();
        jLabel6 = new JLabel();
        cbo_Daywise = new JComboBox<>();
        lbl_Total = new JLabel();
        cbo_PRate_Wise = new JComboBox<>();
        jScrollPane5 = new JScrollPane();
        tbl_Stock = new JTable();
        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));
        // Icons come from /Images on the classpath. For a missing file getResource returns null
        // and the ImageIcon constructor then throws, so the panel cannot be built.
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener. A mouse click fires both, so the
        // reset handler runs twice per click, while keyboard activation fires only the action
        // listener.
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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btn_Send.setIcon(new ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The three id fields sit at the left of the toolbar row. The constructor hides them, so
        // they hold the ids picked in the search dialogs without being shown.
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup().addComponent(txt_BrandId, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_ItemID, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_CategoryId, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txt_ItemID, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addComponent(txt_CategoryId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addComponent(txt_BrandId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));

        jPanel5.setMaximumSize(new Dimension(32767, 40));
        jLabel47.setText("Item Name");

        // Each keystroke in a filter field runs the refresh twice. keyPressed runs it before the
        // typed character is in the field, and keyReleased runs it again with the new text. Enter
        // also opens the search dialog before its refresh.
        txt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemNameKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_ItemNameKeyReleased(evt);
            }
        });

        jLabel48.setText("Brand");

        txt_BrandName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BrandNameKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_BrandNameKeyReleased(evt);
            }
        });

        jLabel49.setText("Category");

        txt_Category.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CategoryKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txt_CategoryKeyReleased(evt);
            }
        });

        jLabel5.setText("To Date");

        dtp_ToDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_ToDateActionPerformed(evt);
            }
        });

        dtp_FromDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_FromDateActionPerformed(evt);
            }
        });

        jLabel6.setText("From Date");

        cbo_Daywise.setFont(new Font("Tahoma", 0, 14));

        lbl_Total.setText("Total : 0.00");

        cbo_PRate_Wise.setFont(new Font("Tahoma", 0, 14));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel49).addComponent(jLabel48, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(txt_Category, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE).addComponent(txt_BrandName)).addGap(18, 18, 18).addComponent(jLabel47).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(cbo_Daywise, 0, 150, Short.MAX_VALUE).addComponent(txt_ItemName)).addGap(73, 73, 73).addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lbl_Total, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE).addComponent(cbo_PRate_Wise, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 163, Short.MAX_VALUE).addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(jPanel5Layout.createSequentialGroup().addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup().addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel6).addComponent(txt_ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel47).addComponent(txt_Category, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel49).addComponent(lbl_Total)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txt_BrandName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel48).addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5).addComponent(cbo_Daywise, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(cbo_PRate_Wise, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Four-column placeholder model. Its anonymous DefaultTableModel subclass stays attached,
        // because the refresh refills it through setDataVector instead of setting a new model.
        tbl_Stock.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}) {
            boolean[] canEdit = new boolean[]{false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane5.setViewportView(tbl_Stock);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jScrollPane5)).addContainerGap()));
        // The table area takes all extra height, starting from 341, while the toolbar and filter
        // panel keep their preferred heights.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE).addContainerGap()));

    }

    /**
     * Disables Edit and enables Export and the item name field. Reset_Btn turns Edit back on.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {

            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
            System.out.println("   Stock Summery   ");

            txt_ItemName.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Passes null as the event, which the reset handler never reads.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Empties the data vector in place and fires a structure change so the table clears at once.
     * It then clears the filters, which refreshes, refreshes a second time, and restores the
     * button states.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
            dm.getDataVector().removeAllElements();
            dm.fireTableStructureChanged();
            Reset_Stock();
            SetTable_Stock_Batch_And_ItemWise();
            Reset_Btn();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * The file name is relative, so the workbook is written to the process's working directory. It
     * includes the totals row because that row is part of the model.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {

            Excel_Export exp = new Excel_Export();
            File file = new File("Sales_Wise_Profit_Reports.xls");
            exp.exportTable(tbl_Stock, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Exports and opens the same table under a different file name than Export uses, then shows
     * two yes/no prompts.
     */
    private void btn_SendActionPerformed(ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File("Stock_Reports.xls");
            exp.exportTable(tbl_Stock, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

            JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Every key release re-runs the report with the current category text, so the results follow
     * the typing.
     */
    private void txt_CategoryKeyReleased(KeyEvent evt) {
        try {
            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * On Enter, lists the current company's categories whose name contains the typed text in a
     * SearchDlgForm. When the dialog gives a nonzero id, the category is reloaded by that id, its
     * id and name fill the fields, and focus moves to Brand. Any other key skips the search, and
     * every key ends in a refresh.
     */
    private void txt_CategoryKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Category.getText();
                str.append(strSearch);
                strSearch = "";
                String strSql = str.toString().replace("'", "''");
                sql = "SELECT CategoryId, C_Code,C_Name ,C_Under from Category where "
                        + "C_Name LIKE '%" + strSql + "%' and  CompanyId='" + Global_2.COM_ID + "' ";
                // This local dialog named df hides the DecimalFormat field df for the rest of the
                // method.
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                // The chosen id is read from df.IdValue1 once setVisible returns. An id of 0 skips
                // the lookup, and a non-numeric value throws into the catch dialog.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "Select CategoryId, C_Code,C_Name ,C_Under from Category "
                            + " where  CategoryId ='" + df.IdValue1 + "' and  CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    df.IdValue1 = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_CategoryId.setText(rs.getString("CategoryId"));
                        // Only the name text matters to the report, which filters on txt_Category;
                        // the id goes into the hidden field. If the lookup returns more than one
                        // row, the last row read wins.
                        txt_Category.setText(rs.getString("C_Name"));
                    }
                    txt_BrandName.requestFocus();
                }
            }

            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * As with the category field, each key release refreshes with the current brand text.
     */
    private void txt_BrandNameKeyReleased(KeyEvent evt) {
        try {
            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter lists the current company's brands by name substring. A nonzero pick fills the hidden
     * brand id and the brand name, then moves focus to the item name. Every key, Enter or not,
     * ends in a refresh.
     */
    private void txt_BrandNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_BrandName.getText();
                str.append(strSearch);
                strSearch = "";
                String strSql = str.toString().replace("'", "''");
                sql = "SELECT  BrandId ,B_Name ,B_Code,B_Under from Brand  "
                        + " where B_Name LIKE '%" + strSql + "%' and  CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "Select BrandId ,B_Name ,B_Code,B_Under from Brand  "
                            + "where  BrandId ='" + df.IdValue1 + "' and  CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    df.IdValue = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_BrandId.setText(rs.getString("BrandId"));
                        txt_BrandName.setText(rs.getString("B_Name"));
                    }
                    txt_ItemName.requestFocus();

                }
            }

            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Each key release refreshes with the current item text.
     */
    private void txt_ItemNameKeyReleased(KeyEvent evt) {
        try {
            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter opens an item search whose source depends on the company type. It then reloads the
     * picked item by id from the item table, fills the hidden id and the name, and moves focus to
     * Category. Every key ends in a refresh, which filters by the name text.
     */
    private void txt_ItemNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ItemName.getText();
                str.append(strSearch);
                strSearch = "";
                String strSql = str.toString().replace("'", "''");
                if (Global_2.Com_Type_Id == 27) { // Medical

                    // Type 27 lists one row per item batch, matching the text in either the item
                    // name or the batch number. It is limited to items whose I_Value is 1 and to
                    // the current company's batches.
                    sql = "SELECT  I.ItemId,IM.BatchNo,I.ItemName as ItemName,IM.ExpiryDate,IM.Qty,IM.P_Rate,IM.SalesRate ,IM.MRPRate  "
                            + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId "
                            + "where   (I.ItemName LIKE '%" + strSql + "%' or IM.BatchNo  LIKE '%" + strSql + "%') and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "' "
                            + "ORDER BY I.itemid,IM.BatchNo ASC";
                } else {
                    // Other types search the item table by name substring within the current
                    // company.
                    sql = "SELECT  ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  FROM  item  "
                            + "where ItemName LIKE '%" + strSql + "%' and  CompanyId='" + Global_2.COM_ID + "' and  CompanyId='" + Global_2.COM_ID + "' ";
                }

                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    // The pick is reloaded from the item table by id alone for both company types,
                    // with no company condition.
                    sql = "Select ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  FROM  item  "
                            + "where  ItemId ='" + df.IdValue1 + "' order by ItemName asc";
                    System.out.println(sql);
                    df.IdValue = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_ItemID.setText(rs.getString("ItemId"));

                        txt_ItemName.setText(rs.getString("ItemName"));

                    }
                    txt_Category.requestFocus();
                }
            }

            SetTable_Stock_Batch_And_ItemWise();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Empty handlers. Date changes refresh through the Reports_ActionListener instances the
     * constructor adds to both pickers, so each date pick also fires this one, which does nothing.
     */
    private void dtp_ToDateActionPerformed(ActionEvent evt) {
    }

    private void dtp_FromDateActionPerformed(ActionEvent evt) {
    }

    /**
     * @param args the command line argument
     */

    
        public static void main(String args[]) {

         
        // Standalone launch on the event dispatch thread. It sets only the host and database name,
        // but the constructor then copies all four settings from Global_2. It opens a frame as
        // wide as the screen and 500 pixels tall, disposed on close.
        EventQueue.invokeLater(
                new Runnable() {
                    public void run() {
                        InfineLib_2.localhost = Global_2.localhost;
                        InfineLib_2.DatabaseName = Global_2.DatabaseName;
                        JFrame f = new JFrame();
                        Sales_Wise_Profit p = new Sales_Wise_Profit();
                        f.getContentPane().add(p);
                        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                        // Set the size
                        f.setSize(dim.width, 500);
                        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                        f.setVisible(true);
                    }
                });

    }
     

    private JPanel PanelAcHead;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_Send;
    /**
     * Raw combos holding ComboItem entries. The refresh and the listener cast the selection to
     * ComboItem and parse its id.
     */
    private JComboBox cbo_Daywise;
    private JComboBox cbo_PRate_Wise;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_ToDate;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel5;
    private JScrollPane jScrollPane5;
    private JLabel lbl_Total;
    private JTable tbl_Stock;
    /**
     * Hidden id fields filled by the search dialogs. The report query is built from the name
     * fields, not from these.
     */
    private JTextField txt_BrandId;
    private JTextField txt_BrandName;
    private JTextField txt_Category;
    private JTextField txt_CategoryId;
    private JTextField txt_ItemID;
    private JTextField txt_ItemName;

}
