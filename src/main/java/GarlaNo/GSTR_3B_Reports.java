/*
 * Builds a two-tab Swing panel that totals GST figures for sales and for purchases over chosen
 * date ranges, grouped by customer type and split by where the party's state lies. Each tab's
 * report method joins detail lines to their bill header, item and customer, runs one aggregate
 * SELECT four times with different WHERE tails, and stacks the results in one table model with
 * dash-filled marker rows between groups. A change in a date picker reruns that tab's report,
 * Reset sets every date to now and reloads both tabs, and Export writes the selected tab's table
 * to an .xls file named after its range. Both report methods write the shared sql, sql1 and
 * rowCount fields, so one call must finish before the other starts.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Panel that holds one DbConn for its whole life; every report query in both tabs goes through
 * that object's stmt.
 */
public class GSTR_3B_Reports extends javax.swing.JPanel {

    /**
     * Shared query text: sql holds the SELECT and joins, sql1 the WHERE and GROUP BY tail, and
     * every query runs as sql + sql1, so sql must end with a space and sql1 must start with WHERE.
     * Each report method overwrites both before using them.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Serial number put in the first cell of each result row. It grows by one per row read and is
     * set back to 1 after each group, so every group numbers itself: a group of two rows followed
     * by a group of three gives 1, 2, then 1, 2, 3.
     */
    int rowCount = 1;
    /**
     * Connection holder created once in the constructor; all eight report queries, four per tab,
     * call executeQuery on its stmt.
     */
    DbConn con;
    /**
     * The order of steps matters: connection settings, then DbConn, then initComponents so the
     * pickers and tables exist, then dates and styling, then one direct load of each report, and
     * only then the listeners that reload on date changes.
     */
    public GSTR_3B_Reports() {

        // The static InfineLib_2 settings are copied from Global_2 before new DbConn() runs, so
        // the connection is created only after they hold this session's database name, host, user
        // name and password.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();
        // Both ranges start as today to today and are shown as day-month-year. The report methods
        // format the same Date values as yyyy-MM-dd for SQL, so this display pattern can change
        // without touching the queries.
        dtp_GSTR_3B_From.setDate(Calendar.getInstance().getTime());
        dtp_GSTR_3B_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_GSTR_3B_To.setDate(Calendar.getInstance().getTime());
        dtp_GSTR_3B_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_GSTR_3B_Pur_From.setDate(Calendar.getInstance().getTime());
        dtp_GSTR_3B_Pur_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_GSTR_3B_Pur_To.setDate(Calendar.getInstance().getTime());
        dtp_GSTR_3B_Pur_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        Text_Style();
        btnToolsTipText();
        // Initial fill of both tables, called directly because no date listener is attached yet.
        GSTR_3B_Sales_INTRA_Reports();
        GSTR_3B_Pur_INTRA_Reports();
        // Each picker gets its own listener instance. A date committed in either sales picker
        // reruns only the sales queries, and either purchase picker only the purchase queries.
        dtp_GSTR_3B_To.addActionListener(new GSTR_3B_Sales_INTRA_Reports_Date_ActionListener());
        dtp_GSTR_3B_From.addActionListener(new GSTR_3B_Sales_INTRA_Reports_Date_ActionListener());
         dtp_GSTR_3B_Pur_From.addActionListener(new GSTR_3B_Pur_INTRA_Reports_Date_ActionListener());
        dtp_GSTR_3B_Pur_To.addActionListener(new GSTR_3B_Pur_INTRA_Reports_Date_ActionListener());
        
    }

    /**
     * Gives both table headers and scroll viewports the shared light blue, removes the header
     * borders, draws a one-pixel white line round each scroll pane, and sets the same blue on the
     * toolbar panel and the four tab panels.
     */
    private void Text_Style() {
        //<editor-fold defaultstate="collapsed" desc=" GSTR_3B_Sales ">     
        tbl_GSTR_3B_Sales_INTRA.getTableHeader().setBackground(Global_2.light_blue);
        tbl_GSTR_3B_Sales_INTRA.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane5.getViewport().setBackground(Global_2.light_blue);
        jScrollPane5.setBorder(new LineBorder(Color.WHITE, 1));
       // </editor-fold>
        
       //<editor-fold defaultstate="collapsed" desc=" GSTR_3B_Pur ">
        tbl_GSTR_3B_Pur_INTRA.getTableHeader().setBackground(Global_2.light_blue);
        tbl_GSTR_3B_Pur_INTRA.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane6.getViewport().setBackground(Global_2.light_blue);
        jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
        // </editor-fold>
        
        PanelAcHead.setBackground(Global_2.light_blue);
       jPanel1.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
         
    }

    /**
     * Sets hover text on the four toolbar buttons and strips their border, fill, focus ring and
     * opacity so only the icons show; btnEdit's tooltip is HTML, which renders it as bold blue
     * text.
     */
    public void btnToolsTipText() {
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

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

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);
    }

    /**
     * Puts the panel back in its opening state: Edit enabled, Export disabled, all four pickers
     * set to the current moment and both reports rerun. The time of day is dropped when the report
     * methods format dates as yyyy-MM-dd, so each range covers today only.
     */
    private void Rest_Btn() {
        btnEdit.setEnabled(true);
        btnExport.setEnabled(false);
        dtp_GSTR_3B_From.setDate(new Date());
        dtp_GSTR_3B_To.setDate(new Date());
        dtp_GSTR_3B_Pur_From.setDate(new Date());
        dtp_GSTR_3B_Pur_To.setDate(new Date());
        GSTR_3B_Sales_INTRA_Reports();
        GSTR_3B_Pur_INTRA_Reports();
    }
    
    /**
     * Listener shared by both sales pickers. Each action event reruns the whole sales report,
     * which reads both pickers afresh, so the order in which From and To are changed does not
     * matter.
     */
    class GSTR_3B_Sales_INTRA_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            GSTR_3B_Sales_INTRA_Reports();
        }
    }
    
     /**
      * Purchase counterpart of the sales listener; it reruns only the purchase report.
      */
     class GSTR_3B_Pur_INTRA_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            GSTR_3B_Pur_INTRA_Reports();
        }
    }

    /**
     * Rebuilds the sales table from four queries that share one SELECT and differ only in the
     * WHERE tail: parties with state 32 or no state, parties whose State row has Type 'STATE',
     * those with Type 'UT', and those with any other non-empty Type. Each query returns one row
     * per distinct CustomerType found in that group and range. Rows gather in one data vector,
     * with a dash-filled marker row appended between groups. Any exception stops the rebuild and
     * shows its message, and the table keeps the rows already placed.
     */
    private void GSTR_3B_Sales_INTRA_Reports() {
        try {
            String dateS_From = "", dateS_To = "", FrmID = "";
            // Picker dates become yyyy-MM-dd strings so they compare as text with the converted
            // InventoryDate below; in this form, lexical order matches date order.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateS_From = dateFormat.format(dtp_GSTR_3B_From.getDate());
            dateS_To = dateFormat.format(dtp_GSTR_3B_To.getDate());
            
            // When Global_2.Com_Type_Id is 27, SalesDetails.ItemId is matched to
            // Item_Medical.Item_MId and the item is reached through that table; otherwise
            // SalesDetails.ItemId joins Item directly. Both branches select the same six columns,
            // so the table's shape does not depend on this setting.
            if(Global_2.Com_Type_Id==27){
            // Per CustomerType group, MAX over the CASE returns the group's label (1 Consumer, 2
            // Regular, 3 Composition, 4 UnRegistered, else empty), because every row in a group
            // has the same code. Taxable Value sums Total minus Disc with each line rounded to two
            // places first: Total 100.456 and Disc 0.2 give 100.256, kept as 100.26. IGST, CGST
            // and SGST sum the line tax amounts, and Cess Amount is always an empty string. The
            // LEFT JOINs keep lines whose bill has no matching customer, with C's columns NULL.
            sql =   "select  MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN 'UnRegistered'  ELSE '' END) as 'Invoice Type',"+
                    "SUM(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) ) as 'Taxable Value',"+
                    "SUM(cast(sd.SIGSTRs as float)) as IGST ,"+
                    "SUM(cast(sd.SCGSTRs as float)) as CGST ,"+
                    "SUM(cast(sd.SSGSTRs as float)) as SGST,"+
                    "MAX('') as 'Cess Amount'    "+
                    "from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType "+
                    "INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId "+
                    "INNER JOIN Item I ON I.ItemId=IM.ItemId "+
                    "left join Customer C on C.CustomerId=S.PartyID "+
                    "left join State st on st.StateId=C.State "+
                    "left join Category CG on CG.CategoryId=I.Category "+
                    "left join Brand B on B.BrandId =I.BrandName "+
                    "  ";
                    }else{
                        // Same six result columns as the branch above, with Item joined straight
                        // on SalesDetails.ItemId.
                        sql =  "select  MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN 'UnRegistered'  ELSE '' END) as 'Invoice Type',"+
                    "SUM(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) ) as 'Taxable Value',"+
                    "SUM(cast(sd.SIGSTRs as float)) as IGST ,"+
                    "SUM(cast(sd.SCGSTRs as float)) as CGST ,"+
                    "SUM(cast(sd.SSGSTRs as float)) as SGST,"+
                    "MAX('') as 'Cess Amount'    "+
                    "from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType "+
                    "INNER JOIN Item I ON I.ItemId=SD.ItemId "+
                    "left join Customer C on C.CustomerId=S.PartyID "+
                    "left join State st on st.StateId=C.State "+
                    "left join Category CG on CG.CategoryId=I.Category "+
                    "left join Brand B on B.BrandId =I.BrandName "+
                      "  ";
                    }
            
            // First group: ISNULL turns a missing customer or an empty State into '', so bills
            // with no customer fall here along with state 32. InventoryDate is read with CONVERT
            // style 105 (dd-mm-yyyy) and rewritten with style 23 (yyyy-mm-dd), so BETWEEN compares
            // it as text with the picker strings. Both ends are inclusive, so a range whose From
            // equals its To still matches that day.
            sql1 = "WHERE ISNULL(C.State,'')IN('',32) AND "
                    + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                    + "'" + dateS_From + "' and '" + dateS_To + "' "
                    + "group by  C.CustomerType ";
            System.out.println("Sales  "+sql +sql1);
            // Each ResultSet is read to its end before the next executeQuery on con.stmt, because
            // a JDBC Statement closes its open result set when it runs another query.
            ResultSet rs = con.stmt.executeQuery(sql + sql1);
            // Rows are removed from the last one down, so no removal shifts an index still to be
            // visited; on the first run this clears the four placeholder rows from initComponents.
            DefaultTableModel dm = (DefaultTableModel) tbl_GSTR_3B_Sales_INTRA.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Headers are rebuilt from the query metadata with Slno in front. The six result
            // columns plus Slno make seven, the same width as every marker row, and they replace
            // the designer headers such as Nature of Supplies.
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // data collects the rows of all four groups in order; each later setDataVector gets
            // this growing vector with the same header vector.
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Cells are read with getString, so the sums reach the table as text in the form
                // the driver renders them, not as numbers.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Numbering restarts at 1 for the next group.
            rowCount = 1;
            // Publishes the first group, so the marker row added next comes after these rows.
            dm.setDataVector(data, columnNames);
            
            // Seven-cell marker row: the label sits in the Slno column and each of the six data
            // columns holds a dash.
            dm.addRow(new Object[]{"INTRA-", "-", "-", "-", "-", "-", "-"});
                // Second group: a state other than 32 whose joined State row has Type exactly
                // 'STATE'. Because this condition tests st directly, lines with no matching State
                // row are filtered out here.
                sql1 = "WHERE ISNULL(C.State,'')NOT IN('',32) and st.Type='STATE' AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("STATE  "+sql +sql1);
                // Runs the same sql SELECT with the new tail; cols from the first query's metadata
                // still fits, because the select list does not change.
                ResultSet rs1 = con.stmt.executeQuery(sql + sql1);
                while (rs1.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs1.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                // Numbering restarts at 1 for the next group.
                rowCount = 1;
                dm.setDataVector(data, columnNames);
            
            // Marker appended before the rows whose State row has Type 'UT'.
            dm.addRow(new Object[]{"UT-", "-", "-", "-", "-", "-", "-"});
                // Third group: same test as the second group, with Type 'UT'.
                sql1 = "WHERE ISNULL(C.State,'')NOT IN('',32) and st.Type='UT' AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("UT  "+sql +sql1);
                ResultSet rs2 = con.stmt.executeQuery(sql + sql1);
                while (rs2.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs2.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                // Numbering restarts at 1 for the next group.
                rowCount = 1;
                dm.setDataVector(data, columnNames);
                
                // Marker appended before the rows of any other State Type.
                dm.addRow(new Object[]{"EXPORT-", "-", "-", "-", "-", "-", "-"});
                // Fourth group: a state other than 32 whose State Type is neither 'UT' nor
                // 'STATE'. ISNULL maps a missing Type to '', which the NOT IN list also rejects,
                // so only non-empty other types count.
                sql1 = "WHERE ISNULL(C.State,'') NOT IN ('',32) and ISNULL(st.Type,'') NOT IN('UT','STATE','') AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("NOT IN UT,STATE,''  "+sql +sql1);
                ResultSet rs3 = con.stmt.executeQuery(sql + sql1);
                while (rs3.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs3.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                rowCount = 1;
                // Final publish of all four groups and their markers.
                dm.setDataVector(data, columnNames);

            // Header styling and alignment come after the last setDataVector, because that call
            // changes the model's structure and a JTable that builds its columns from the model
            // replaces them, so styling applied earlier would not stay.
            InfineLib_2.setNewTableHead(tbl_GSTR_3B_Sales_INTRA);
            InfineLib_2.HeaderRenderer_Align(tbl_GSTR_3B_Sales_INTRA);
         

        } catch (Exception ex) {
            // Any SQL or formatting error ends the rebuild here and appears as a plain message
            // dialog.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    
    /**
     * Purchase version of the sales report: the same four state groups and marker rows, but over
     * Purchase and PurchaseDetails, with bill lines matched to their header on BillNo alone and no
     * FormType condition.
     */
    private void GSTR_3B_Pur_INTRA_Reports() {
        try {
            String dateS_From = "", dateS_To = "", FrmID = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateS_From = dateFormat.format(dtp_GSTR_3B_Pur_From.getDate());
            dateS_To = dateFormat.format(dtp_GSTR_3B_Pur_To.getDate());

            // Com_Type_Id 27 again routes the item through Item_Medical.
            if(Global_2.Com_Type_Id==27){
            // Taxable Value here is rate times quantity less the discount amount, rounded to two
            // places per line: P_Rate 12.5, Qty 4 and DiscRs 1 give 49.00. The tax columns sum the
            // purchase-side IGST, CGST and SGST amounts. The label and Cess columns follow the
            // sales query, and the party is still looked up in Customer through PartyID.
            sql = " select  MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN 'UnRegistered'  ELSE '' END) as 'Invoice Type',"+
                  "SUM(cast(ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)),2)as numeric(36,2)) )as 'Taxable Value',"+
                  "SUM(cast(sd.PIGSTRs as float)) as IGST ,"+
                  "SUM(cast(sd.PCGSTRs as float)) as CGST ,"+
                  "SUM(cast(sd.PSGSTRs as float)) as SGST,"+
                  "MAX('') as 'Cess Amount'    "+
                  "from PurchaseDetails SD INNER JOIN Purchase S ON S.BillNo=SD.BillNo  "+
                  "INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId "+
                  "INNER JOIN Item I ON I.ItemId=IM.ItemId "+
                  "left join Customer C on C.CustomerId=S.PartyID "+
                  "left join State st on st.StateId=C.State "+
                  "left join Category CG on CG.CategoryId=I.Category "+
                  "left join Brand B on B.BrandId =I.BrandName "+
                  "  ";
            }else{
            // Same columns, with Item joined directly on PurchaseDetails.ItemId.
            sql = " select  MAX(case C.CustomerType when 1 THEN 'Consumer' WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN 'UnRegistered'  ELSE '' END) as 'Invoice Type',"+
                  "SUM(cast(ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)),2)as numeric(36,2)) )as 'Taxable Value',"+
                  "SUM(cast(sd.PIGSTRs as float)) as IGST ,"+
                  "SUM(cast(sd.PCGSTRs as float)) as CGST ,"+
                  "SUM(cast(sd.PSGSTRs as float)) as SGST,"+
                  "MAX('') as 'Cess Amount'    "+
                  "from PurchaseDetails SD INNER JOIN Purchase S ON S.BillNo=SD.BillNo  "+
                  "INNER JOIN Item I ON I.ItemId=SD.ItemId "+
                  "left join Customer C on C.CustomerId=S.PartyID "+
                  "left join State st on st.StateId=C.State "+
                  "left join Category CG on CG.CategoryId=I.Category "+
                  "left join Brand B on B.BrandId =I.BrandName "+
                  "  ";
            }
            // First purchase group: party state 32 or none, within the inclusive range on
            // PurchaseDetails.InventoryDate, converted from style 105 to style 23 as in the sales
            // report.
            sql1 = "WHERE ISNULL(C.State,'')IN('',32) AND "
                    + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                    + "'" + dateS_From + "' and '" + dateS_To + "' "
                    + "group by  C.CustomerType  ";
            System.out.println("Purchase  "+sql +sql1);
            // Read to its end before the next query reuses con.stmt.
            ResultSet rs = con.stmt.executeQuery(sql + sql1);
            DefaultTableModel dm = (DefaultTableModel) tbl_GSTR_3B_Pur_INTRA.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();
            // Bottom-up removal empties the current model, as in the sales report.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Headers again come from the metadata with Slno first, giving seven columns to match
            // the marker rows.
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            dm.addRow(new Object[]{"INTRA-", "-", "-", "-", "-", "-", "-"});
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Slno comes from the shared rowCount, which starts this group at 1.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Numbering restarts at 1 for the next group.
            rowCount = 1;
            // Publishes the first group's rows under the query headers.
            dm.setDataVector(data, columnNames);

            // Marker appended before the rows whose State row has Type 'STATE'.
            dm.addRow(new Object[]{"INTER-", "-", "-", "-", "-", "-", "-"});
                // Second group: a state other than 32 with a State Type of exactly 'STATE'.
                sql1 = "WHERE ISNULL(C.State,'') NOT IN ('',32) and st.Type='STATE' AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("STATE  "+sql +sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql + sql1);
                while (rs1.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs1.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                // Numbering restarts at 1 for the next group.
                rowCount = 1;
                dm.setDataVector(data, columnNames);
                // Marker appended before the rows whose State row has Type 'UT'.
                dm.addRow(new Object[]{"UT-", "-", "-", "-", "-", "-", "-"});
                // Third group: a state other than 32 with a State Type of exactly 'UT'.
                sql1 = "WHERE ISNULL(C.State,'') NOT IN ('',32) and st.Type='UT' AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("UT  "+sql +sql1);
                ResultSet rs2 = con.stmt.executeQuery(sql + sql1);
               while (rs2.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs2.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                rowCount = 1;
                dm.setDataVector(data, columnNames);
                // Marker appended before the rows of any other non-empty State Type.
                dm.addRow(new Object[]{"IMPORT-", "-", "-", "-", "-", "-", "-"});
                // Fourth group: ISNULL maps a missing Type to '', so only a present Type other
                // than 'UT' and 'STATE' passes.
                sql1 = "WHERE ISNULL(C.State,'') NOT IN ('',32) and ISNULL(st.Type,'') NOT IN('UT','STATE','') AND "
                        + "CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN "
                        + "'" + dateS_From + "' and '" + dateS_To + "' "
                        + "group by  C.CustomerType ";
                System.out.println("NOT IN UT,STATE,''  "+sql +sql1);
                ResultSet rs3 = con.stmt.executeQuery(sql + sql1);
                while (rs3.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs3.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                rowCount = 1;
                // Final publish of every group and marker for the purchase tab.
                dm.setDataVector(data, columnNames);

            // Styled after the last setDataVector for the same reason as in the sales report.
            InfineLib_2.setNewTableHead(tbl_GSTR_3B_Pur_INTRA);
            InfineLib_2.HeaderRenderer_Align(tbl_GSTR_3B_Pur_INTRA);
        } catch (Exception ex) {
            // Failures end the rebuild here and are shown as a message dialog.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    /**
     * Designer-built layout: a toolbar panel above a tabbed pane with one tab per report, each tab
     * holding right-aligned From and To pickers over a scrolling table. The tab titles set here,
     * leading and trailing spaces included, are the exact strings the export handler compares
     * against.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        tab_AuditReports = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        dtp_GSTR_3B_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel11 = new javax.swing.JLabel();
        dtp_GSTR_3B_To = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_GSTR_3B_Sales_INTRA = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        dtp_GSTR_3B_Pur_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel14 = new javax.swing.JLabel();
        dtp_GSTR_3B_Pur_To = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_GSTR_3B_Pur_INTRA = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        // Icons load from /Images on the classpath. getResource returns null for a missing file,
        // and the ImageIcon constructor fails on null, so the panel cannot be built without these
        // images.
        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener, and both handlers end in
        // Rest_Btn.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel12.setText("From");

        jLabel11.setText("To");

        // Starting model of four empty rows under seven designer headers; the first sales load
        // clears the rows and replaces the headers with Slno plus the query's column names.
        tbl_GSTR_3B_Sales_INTRA.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "SLNo", "Nature of Supplies", "Total Taxable Value", "IGST", "CGST", "SGST", "CESS"
            }
        ));
        jScrollPane5.setViewportView(tbl_GSTR_3B_Sales_INTRA);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // A preferred gap of 754 pixels before the From label pushes the label and pickers to the
        // right edge, while the table spans the full width below.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(754, Short.MAX_VALUE)
                .addComponent(jLabel12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_GSTR_3B_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel11)
                .addGap(18, 18, 18)
                .addComponent(dtp_GSTR_3B_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(jScrollPane5)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_GSTR_3B_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11)
                    .addComponent(dtp_GSTR_3B_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This title must match the string in btnExportActionPerformed exactly, spaces included,
        // or Export writes nothing for this tab.
        tab_AuditReports.addTab("   GSTR-3B (SALES INTRA STATE)   ", jPanel1);

        jLabel13.setText("From");

        jLabel14.setText("To");

        // Same placeholder model as the sales table; the first purchase load replaces it.
        tbl_GSTR_3B_Pur_INTRA.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "SLNo", "Nature of Supplies", "Total Taxable Value", "IGST", "CGST", "SGST", "CESS"
            }
        ));
        jScrollPane6.setViewportView(tbl_GSTR_3B_Pur_INTRA);

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Mirrors the sales tab layout: pickers pushed right by the 754-pixel gap, table at full
        // width below.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(754, Short.MAX_VALUE)
                .addComponent(jLabel13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_GSTR_3B_Pur_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel14)
                .addGap(18, 18, 18)
                .addComponent(dtp_GSTR_3B_Pur_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(jScrollPane6)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_GSTR_3B_Pur_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel14)
                    .addComponent(dtp_GSTR_3B_Pur_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Exact title, spaces included, that btnExportActionPerformed checks for the purchase
        // export.
        tab_AuditReports.addTab("   GSTR-3B (PURCHASE INTRA STATE)   ", jPanel4);

        // Outer layout: the toolbar row sits on top at its preferred height and the tabbed pane
        // takes the remaining space.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_AuditReports))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_AuditReports)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Edit only toggles buttons: it disables itself and enables Export, and Rest_Btn switches them
     * back.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Forwards to the action handler with a null event; that handler never reads its event, so
     * null is accepted.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Whichever tab is selected, this handler ends in Rest_Btn, which resets and reloads both
     * tabs.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GST Reports   ")) {
                System.out.println("   Sales Reports   ");
            }
            else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("Purchase Reports")) {
                System.out.println("   Purchase Reports   ");
            }

            Rest_Btn();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Exports the selected tab's table. The tab is identified by its full title string, so if a
     * tab is renamed in initComponents without updating the text here, neither branch runs and no
     * file is written.
     */
    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed

        try {
            String dateS_From, dateS_To,FrmID="",FrmName="";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GSTR-3B (SALES INTRA STATE)   ")) {
                // The range is read again from this tab's pickers, so the file name reflects the
                // dates currently shown, formatted as yyyy-MM-dd.
                dateS_From = dateFormat.format(dtp_GSTR_3B_From.getDate());
                dateS_To = dateFormat.format(dtp_GSTR_3B_To.getDate());
                // For example, the name becomes GSTR_3B_Sales_FROM_ followed by the From string,
                // _TO_, the To string and _Reports.xls; Global_2.Export_to_Excel gets the JTable
                // itself together with that name.
                FrmName="GSTR_3B_Sales_FROM_"+dateS_From+"_TO_"+dateS_To+"_Reports.xls";
                Global_2.Export_to_Excel(tbl_GSTR_3B_Sales_INTRA,FrmName);
            }
                else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   GSTR-3B (PURCHASE INTRA STATE)   ")) {
                dateS_From = dateFormat.format(dtp_GSTR_3B_Pur_From.getDate());
                dateS_To = dateFormat.format(dtp_GSTR_3B_Pur_To.getDate());
                Excel_Export excel = new Excel_Export();
                // Purchase file name in the same pattern, with GSTR_3B_PURCHASE as its prefix.
                FrmName="GSTR_3B_PURCHASE_FROM_"+dateS_From+"_TO_"+dateS_To+"_Reports.xls";
                Global_2.Export_to_Excel(tbl_GSTR_3B_Pur_INTRA,FrmName);
            }
            

        } catch (Exception e) {
            // Failures are printed with their stack trace and then shown in a dialog.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Standalone launcher: builds the panel on the Swing event thread inside a 1085 by 530 frame,
     * and closing the frame disposes it. Only host and database name are set here; the constructor
     * then copies those again from Global_2, together with the user name and password.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                GSTR_3B_Reports p = new GSTR_3B_Reports();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    /**
     * Start of the sales range; read by the sales report and by the sales branch of Export.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_GSTR_3B_From;
    /**
     * Start of the purchase range; read by the purchase report and by the purchase branch of
     * Export.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_GSTR_3B_Pur_From;
    private org.jdesktop.swingx.JXDatePicker dtp_GSTR_3B_Pur_To;
    private org.jdesktop.swingx.JXDatePicker dtp_GSTR_3B_To;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    /**
     * Tabbed pane whose selected tab title decides which table Export writes.
     */
    private javax.swing.JTabbedPane tab_AuditReports;
    /**
     * Purchase table; its model is rebuilt on every purchase report run.
     */
    private javax.swing.JTable tbl_GSTR_3B_Pur_INTRA;
    /**
     * Sales table; its model is rebuilt on every sales report run.
     */
    private javax.swing.JTable tbl_GSTR_3B_Sales_INTRA;
    // End of variables declaration//GEN-END:variables
}
