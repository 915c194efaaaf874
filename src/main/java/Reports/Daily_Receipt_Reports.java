/*
 * Builds a one-day receipt summary and a date-range browser over the DailyStmnt_Receipt table,
 * inside a two-tab Swing panel. Report runs one aggregate SQL query per category group and bill
 * type for the chosen day. It fills tbl_Receipt with one row per group plus one row per receipt
 * account head, and GetSum appends a Total row. Save writes every row of that table as one
 * multi-row INSERT under the next record number from set_Code, then Print_Stmt passes print
 * queries to Daily_ReceiptStmnt_A4 through Global_2 fields. The Report tab lists saved rows
 * between two dates, and can look up one record by number, delete it, print it or export the list
 * to a spreadsheet.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Swing panel holding all its working state in instance fields: the shared sql strings, the
 * per-group totals and one DbConn. Methods communicate through these fields rather than through
 * parameters, so the order in which Report, GetSum, Save and Print_Stmt run decides which values
 * they see. Everything runs on the event thread, and every database call blocks it until it
 * returns.
 */
public class Daily_Receipt_Reports extends javax.swing.JPanel {

    /**
     * Single connection wrapper for the whole panel. Its shared stmt runs the plain string queries
     * in Report, set_Code and Receipt_Report, while its connection prepares the statements in
     * Save, delete and Refill.
     */
    DbConn con;
    /**
     * Reused by Save, delete and Refill. Each of them overwrites the previous statement held here
     * before executing its own.
     */
    PreparedStatement pst = null;
    /**
     * Assigned in Report, Receipt_Report and Refill, where it is reset to 1 and counted up per
     * row, but no method reads it to decide anything.
     */
    int rowCount = 0;
    /**
     * Pattern for Receipt_Date as written by Save and as compared by the duplicate-date check in
     * btn_SaveActionPerformed. Both use this one formatter, so the stored text and the compared
     * text share the dd/MM/yyyy layout.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Always prints exactly two decimals and at least one integer digit, with no grouping
     * separators. For example 170.5 becomes "170.50" and 0.004 becomes "0.00". GetSum uses it for
     * the Cash, Credit and Card totals.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Scratch query strings shared across methods. sql1 doubles as the accumulator for the VALUES
     * tuples in Save, and as the lookup query in Refill.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    String Date;
    /**
     * String results of the sales queries in Report, one per category group and bill type. Report
     * sets each to "0" before querying, so a query that returns no row leaves "0" for
     * Float.parseFloat.
     */
    String Sales_Pro_Cash_GTotal = "", Sales_Pro_Credit_GTotal = "", Sales_Pro_Card_GTotal = "";
    String Sales_Veg_Cash_GTotal = "", Sales_Veg_Credit_GTotal = "", Sales_Veg_Card_GTotal = "";
    String Sales_None_Cash_GTotal = "", Sales_None_Credit_GTotal = "", Sales_None_Card_GTotal = "";
    /**
     * Purchase-return counterparts of the sales strings. Each group has only a cash and a credit
     * value, because Report queries only bill types 1 and 2 for returns.
     */
    String PurRtn_Pro_Cash_GTotal = "", PurRtn_Pro_Credit_GTotal = "";
    String PurRtn_Veg_Cash_GTotal = "", PurRtn_Veg_Credit_GTotal = "";
    String PurRtn_None_Cash_GTotal = "", PurRtn_None_Credit_GTotal = "";
    /**
     * Per-call working values. Receipt_Date and Receipt_Date2 carry the dd/MM/yyyy text compared
     * in the duplicate check. FromDate and ToDate hold the yyyy-MM-dd range for Receipt_Report.
     * AcHead and V_Amt hold the current receipt row in Report.
     */
    String DailyStmnt_ReceiptId, Receipt_RecordNo, Receipt_Date, Receipt_Date2, FromDate, ToDate, RecordNoRpt, ReceiptRecordNo,AcHead = "",V_Amt="";
    /**
     * Row totals for the six group rows in Report. Each is the float sum of that group's bill-type
     * strings, stored in the Total column.
     */
    float Sales_Pro_Total = 0;
    float Sales_Veg_Total = 0;
    float Sales_None_Total = 0;
    float PurRtn_Pro_Total = 0;
    float PurRtn_Veg_Total = 0;
    float PurRtn_None_Total = 0;

    /**
     * Column indices of tbl_Receipt, matching the five headers set in initComponents: Description,
     * Cash, Credit, Card, Total. GetSum, Save and the right-align renderers all address cells
     * through these, so they must change together with the model.
     */
    final int Description_Field = 0;
    final int Cash_Field = 1;
    final int Credit_Field = 2;
    final int Card_Field = 3;
    final int GTotal_Field = 4;

    /**
     * Running column sums rebuilt from zero on every GetSum call and emitted as the Total row.
     */
    float Cash_GTotal = 0;
    float Credit_GTotal = 0;
    float Card_GTotal = 0;
    float GTotal = 0;

    /**
     * Per-row cell text that Save reads out of tbl_Receipt before appending it to the INSERT.
     * Blank cells become "0", or "" for the description.
     */
    String Descptn, Cash, Credit, Card, Total;

    /**
     * Builds the components, wires the pickers and buttons, then calls Reset, so the panel opens
     * showing today's summary, the next record number and today's saved rows.
     */
    public Daily_Receipt_Reports() {
        initComponents();

        // The database name, host and credentials are copied from Global_2 into InfineLib_2 before
        // DbConn is constructed. Keep these copies ahead of the new DbConn line.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;

        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // The id field is hidden. Save inserts only while its text is empty, and no method in this
        // class writes to it.
        txt_ReceiptId.setVisible(false);
        txt_ReceiptRecordNo.setEditable(false);

        // All three pickers start on today and display dd-MM-yyyy. Report and Receipt_Report
        // reformat the chosen dates to yyyy-MM-dd themselves, so the display pattern does not
        // affect the queries.
        dtp_ReceiptRecordDate.setDate(Calendar.getInstance().getTime()); // set date to current date.
        dtp_ReceiptRecordDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_FromRecordDate.setDate(Calendar.getInstance().getTime()); // set date to current date.
        dtp_FromRecordDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToRecordDate.setDate(Calendar.getInstance().getTime()); // set date to current date.
        dtp_ToRecordDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Applies the shared header look and alignment to the summary table. Report reapplies both
        // after each refill.
        InfineLib_2.setNewTableHead(tbl_Receipt);
        InfineLib_2.HeaderRenderer_Align(tbl_Receipt);

        // These listeners add to the empty generated handlers wired in initComponents. A new
        // receipt date reruns the day summary, and either range date reruns the saved-rows list.
        dtp_ReceiptRecordDate.addActionListener(new Report_ActionListener());
        dtp_FromRecordDate.addActionListener(new BnkStmntReport_ActionListener());
        dtp_ToRecordDate.addActionListener(new BnkStmntReport_ActionListener());

        // Row height is a JTable property, not a model property, so it survives the later model
        // resets done by setDataVector.
        tbl_Receipt.setRowHeight(25);
        tbl_ReceiptRpt.setRowHeight(25);
        Text_Style();
        btnToolsTipText();
        // Runs last, after every component and listener exists, because it queries the database
        // and fills both tables.
        Reset();
    }

    /**
     * Reruns Report whenever the receipt-date picker fires an action. This rebuilds tbl_Receipt
     * for the newly chosen day.
     */
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Report();
        }

    }

    /**
     * Shared by the From and To pickers. Either one reruns Receipt_Report with both current dates.
     */
    class BnkStmntReport_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Receipt_Report();
        }

    }

    /**
     * Button styling. Save, Delete and Edit get coloured HTML tooltips here, but Reset and
     * btn_EditActionPerformed later overwrite Save's tooltip with plain text.
     */
    private void btnToolsTipText() {
        //Tool tip text for the buttons
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");

        // These four calls on each button leave only the icon drawn: no border, no background fill
        // and no focus ring.
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);

        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);

        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);

        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);

        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
    }

    /*Color Style For Text*/
    private void Text_Style() {
        // Paints the panels, scroll viewports and table header light blue, with etched or line
        // borders. Any exception is shown in a dialog instead of stopping construction.
        try {
            //Color Style For Text
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));

            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));

            tbl_Receipt.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Receipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);

            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

            // Rounded borders go only on the two record-number fields.
            txt_ReceiptRecordNo.setBorder(new RoundedCornerBorder());
            txt_RecordNoRpt.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the panel to new-entry mode and reloads both tables for today. Save only runs while
     * Edit is enabled, so this is also the state that allows a new save.
     */
    private void Reset() {
        /*it is used to reset the form*/
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // Edit enabled with Delete and Print disabled marks entry mode. delete refuses to run
        // while Edit is enabled.
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);

        // Moving all three dates back to today makes the Report and Receipt_Report calls below
        // show today.
        dtp_ReceiptRecordDate.setDate((new java.util.Date()));
        dtp_FromRecordDate.setDate((new java.util.Date()));
        dtp_ToRecordDate.setDate((new java.util.Date()));
        
        txt_ReceiptRecordNo.setText(null);
        txt_RecordNoRpt.setText(null);
        // The order here is: next record number first, then the day summary, then the saved-rows
        // list. Each call catches its own errors, so one failure does not stop the others.
        set_Code();
        Report();
        Receipt_Report();
    }

    /**
     * Proposes the next receipt record number as one above the largest stored number. Save writes
     * the proposal as-is, so two panels saving at the same time could propose the same number.
     */
    private void set_Code() {
        /*it is used to create code*/
        try {
            /*Query to get maximum record number*/
            sql = "SELECT COALESCE(MAX(cast(Receipt_RecordNo as int)), 0)as maxLnNo FROM DailyStmnt_Receipt ";
            /*Execute Query*/
            ResultSet rs = con.stmt.executeQuery(sql);
            // Starts at 1 so the first record is numbered 1. For example, a stored maximum of 41
            // makes the loop set PCode to 42.
            int PCode = 1;
            while (rs.next()) {
                /*getting the maximum value from database*/
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                if (PCode <= maxLnNo) {

                    /*incremented by 1*/
                    /*value is assign in Object named PCode*/
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            /*Object is set into Text Field*/
            txt_ReceiptRecordNo.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Rebuilds tbl_Receipt for the receipt date in twelve fixed steps plus a receipt step. First,
     * three sales groups × three bill types (1 Cash, 2 Credit, 3 Card), selected by category code.
     * Then three purchase-return groups × two bill types. Then one row per account head from
     * V_Receipt. Finally GetSum adds the Total row. Each group gets a row with its bill-type
     * values and their float sum.
     */
    private void Report() {
        try {
            // Every result string is reset to "0" before querying. A query with no matching rows
            // never enters its while loop, so the "0" is what reaches Float.parseFloat and the
            // table.
            AcHead="0";V_Amt="0";
            Sales_Pro_Cash_GTotal = "0";
            Sales_Pro_Credit_GTotal = "0";
            Sales_Pro_Card_GTotal = "0";
            Sales_Veg_Cash_GTotal = "0";
            Sales_Veg_Credit_GTotal = "0";
            Sales_Veg_Card_GTotal = "0";
            Sales_None_Cash_GTotal = "0";
            Sales_None_Credit_GTotal = "0";
            Sales_None_Card_GTotal = "0";
            PurRtn_Pro_Cash_GTotal = "0";
            PurRtn_Pro_Credit_GTotal = "0";
            PurRtn_Veg_Cash_GTotal = "0";
            PurRtn_Veg_Credit_GTotal = "0";
            PurRtn_None_Cash_GTotal = "0";
            PurRtn_None_Credit_GTotal = "0";

            // The yyyy-MM-dd text matches SQL Server CONVERT style 23. Every query renders
            // InventoryDate or V_Date with that style before comparing it to Date as a string.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            Date = dtpFormat1.format(dtp_ReceiptRecordDate.getDate());

            /*Query to get Details of selected option*/
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='206' group by i.Category ";
            // Each sales line counts SCGSTRs + SSGSTRs + Total − Disc when SIGST is 0, otherwise
            // SIGSTRs + Total − Disc, rounded to two places. For example, 9 + 9 + 200 − 10 gives
            // 208.00. The lines are summed over the day, bill type 1 and category 206.
            // InventoryDate is read with style 105 (dd-mm-yyyy) and rendered with style 23.
            System.out.println("Sales_Pro_Cash_GTotal=" + sql);
            /*Execute Query*/
            ResultSet rs = con.stmt.executeQuery(sql);

            /*get the table model*/
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();

            /*get the table count*/
            int tbl_rowCount = dm.getRowCount();

            // Removes the rows from the last index down, so each removal leaves the lower indices
            // unchanged. This also drops the four empty placeholder rows from initComponents on
            // the first run.
            for (int i1 = tbl_rowCount - 1; i1 >= 0; i1--) {
                dm.removeRow(i1);
            }

            /*get the result metadata*/
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector();
            int columns = md.getColumnCount();

            /*get the column data*/
            rowCount = 1;
            // GROUP BY i.Category, combined with a single-category filter, yields at most one row.
            // The loop therefore assigns once or not at all.
            while (rs.next()) {
                Sales_Pro_Cash_GTotal = rs.getString("Sales_Pro_Cash_GTotal");

            }
            // Same line formula and joins as the cash query, with Billtype '2' feeding the Credit
            // column of this group.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='206' group by i.Category ";
            System.out.println("Pur_Pro_Credit_GTotal=" + sql);

            ResultSet rs1 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs1.next()) {
                Sales_Pro_Credit_GTotal = rs1.getString("Sales_Pro_Credit_GTotal");
            }
            // Billtype '3' feeds the Card column of the same group.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Card_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='206' group by i.Category ";
            System.out.println("Sales_Pro_Card_GTotal=" + sql);

            ResultSet rs11 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs11.next()) {
                Sales_Pro_Card_GTotal = rs11.getString("Sales_Pro_Card_GTotal");
            }
            // Row total of the three bill types. For example, "120.50", "0" and "30.00" give
            // 150.5. A null result string would make parseFloat throw, and the catch below would
            // then skip every later row, including GetSum's Total.
            Sales_Pro_Total = Float.parseFloat(Sales_Pro_Cash_GTotal) + Float.parseFloat(Sales_Pro_Credit_GTotal) + Float.parseFloat(Sales_Pro_Card_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"Sales Provision", Sales_Pro_Cash_GTotal, Sales_Pro_Credit_GTotal, Sales_Pro_Card_GTotal, Sales_Pro_Total});

            /*Query to get Details of selected option*/
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='137' group by i.Category ";
            // The second sales group repeats the three queries with category '137', in the same
            // Cash, Credit, Card order.
            System.out.println("Sales_Veg_Cash_GTotal=" + sql);

            ResultSet rs2 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs2.next()) {
                Sales_Veg_Cash_GTotal = rs2.getString("Sales_Veg_Cash_GTotal");
            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='137' group by i.Category ";
            System.out.println("Sales_Veg_Credit_GTotal=" + sql);

            ResultSet rs3 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs3.next()) {
                Sales_Veg_Credit_GTotal = rs3.getString("Sales_Veg_Credit_GTotal");
            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Card_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='137' group by i.Category ";
            System.out.println("Sales_Veg_Card_GTotal=" + sql);

            ResultSet rs33 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs33.next()) {
                Sales_Veg_Card_GTotal = rs33.getString("Sales_Veg_Card_GTotal");
            }
            // Summed the same way as the first group, then added as the second table row.
            Sales_Veg_Total = Float.parseFloat(Sales_Veg_Cash_GTotal) + Float.parseFloat(Sales_Veg_Credit_GTotal) + Float.parseFloat(Sales_Veg_Card_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"Sales Vegetable", Sales_Veg_Cash_GTotal, Sales_Veg_Credit_GTotal, Sales_Veg_Card_GTotal, Sales_Veg_Total});

            // The third sales group uses category '313'.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_None_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='313' group by i.Category ";

            System.out.println("Sales_None_Cash_GTotal=" + sql);

            ResultSet rs4 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs4.next()) {
                Sales_None_Cash_GTotal = rs4.getString("Sales_None_Cash_GTotal");
            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_None_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='313' group by i.Category ";

            System.out.println("Sales_None_Credit_GTotal=" + sql);

            ResultSet rs5 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs5.next()) {
                Sales_None_Credit_GTotal = rs5.getString("Sales_None_Credit_GTotal");
            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                    + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,'') )as Sales_None_Card_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='313' group by i.Category ";

            System.out.println("Sales_None_Card_GTotal=" + sql);

            ResultSet rs55 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs55.next()) {
                Sales_None_Card_GTotal = rs55.getString("Sales_None_Card_GTotal");
            }
            // The third group's row total, added as the third table row.
            Sales_None_Total = Float.parseFloat(Sales_None_Cash_GTotal) + Float.parseFloat(Sales_None_Credit_GTotal) + Float.parseFloat(Sales_None_Card_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"Sales None", Sales_None_Cash_GTotal, Sales_None_Credit_GTotal, Sales_None_Card_GTotal, Sales_None_Total});

            // Purchase-return queries read Pur_Return_Details joined to Pur_Return and sum the
            // stored G_Total column cast to float, without the GST formula used for sales. Only
            // bill types '1' and '2' are queried for returns.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_Pro_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='206' and s.Billtype='1' group by i.Category  ";
            System.out.println("PurRtn_Pro_Cash_GTotal=" + sql);

            ResultSet rs6 = con.stmt.executeQuery(sql);

            while (rs6.next()) {
                // The column name read here must match the alias in its own query. Each query
                // aliases its sum to the field it feeds.
                PurRtn_Pro_Cash_GTotal = rs6.getString("PurRtn_Pro_Cash_GTotal");

            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_Pro_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='206' and s.Billtype='2' group by i.Category  ";
            System.out.println("PurRtn_Pro_Credit_GTotal=" + sql);

            ResultSet rs7 = con.stmt.executeQuery(sql);

            while (rs7.next()) {
                PurRtn_Pro_Credit_GTotal = rs7.getString("PurRtn_Pro_Credit_GTotal");

            }

            // Return rows have no card value. The Card cell is the literal "0", and the total is
            // cash plus credit only.
            PurRtn_Pro_Total = Float.parseFloat(PurRtn_Pro_Cash_GTotal) + Float.parseFloat(PurRtn_Pro_Credit_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"PurchaseReturn Provision", PurRtn_Pro_Cash_GTotal, PurRtn_Pro_Credit_GTotal, "0", PurRtn_Pro_Total});

            // The second return group uses category '137', following the same cash-then-credit
            // pattern.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_Veg_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='137' and s.Billtype='1' group by i.Category  ";
            System.out.println("PurRtn_Veg_Cash_GTotal=" + sql);

            ResultSet rs9 = con.stmt.executeQuery(sql);

            while (rs9.next()) {
                PurRtn_Veg_Cash_GTotal = rs9.getString("PurRtn_Veg_Cash_GTotal");

            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_Veg_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='137' and s.Billtype='2' group by i.Category  ";
            System.out.println("PurRtn_Veg_Credit_GTotal=" + sql);

            ResultSet rs10 = con.stmt.executeQuery(sql);

            while (rs10.next()) {
                PurRtn_Veg_Credit_GTotal = rs10.getString("PurRtn_Veg_Credit_GTotal");

            }
            // The row total for the second return group.
            PurRtn_Veg_Total = Float.parseFloat(PurRtn_Veg_Cash_GTotal) + Float.parseFloat(PurRtn_Veg_Credit_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"PurchaseReturn Vegetable", PurRtn_Veg_Cash_GTotal, PurRtn_Veg_Credit_GTotal, "0", PurRtn_Veg_Total});

            // The third return group uses category '313'.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_None_Cash_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='313' and s.Billtype='1' group by i.Category  ";
            System.out.println("SalesRtn_None_Cash_GTotal=" + sql);

            ResultSet rs12 = con.stmt.executeQuery(sql);

            while (rs12.next()) {
                PurRtn_None_Cash_GTotal = rs12.getString("PurRtn_None_Cash_GTotal");

            }
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,"
                    + "sum(cast(isnull(G_Total ,'')as float))as PurRtn_None_Credit_GTotal from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                    + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='"
                    + Date + "' and i.Category='313' and s.Billtype='2' group by i.Category  ";
            System.out.println("PurRtn_None_Credit_GTotal=" + sql);

            ResultSet rs13 = con.stmt.executeQuery(sql);

            while (rs13.next()) {
                PurRtn_None_Credit_GTotal = rs13.getString("PurRtn_None_Credit_GTotal");

            }
            // The third return group's total, added before the account-head rows.
            PurRtn_None_Total = Float.parseFloat(PurRtn_None_Cash_GTotal) + Float.parseFloat(PurRtn_None_Credit_GTotal);

            /*Add rows to Table*/
            dm.addRow(new Object[]{"PurchaseReturn None", PurRtn_None_Cash_GTotal, PurRtn_None_Credit_GTotal, "0", PurRtn_None_Total});

            // Sums V_Amt per account head in V_Receipt for the day, keeping heads whose
            // AccountHead.GroupUnder is 20. The inner join to AH2 also drops any head whose
            // Groupunder has no matching GroupId. Each head yields one row: its GroupName, its
            // amount as Cash, "0" Credit and Card, and the amount again as Total.
            sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,max(isnull(AH.GroupName,''))as GroupName,"
                    + "Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,max(isnull(r.V_Date,''))as V_Date from V_Receipt r "
                    + "inner join AccountHead ah on r.AcHeadId=ah.GroupId "
                    + "inner join  AccountHead AH2 on AH2.GroupId=AH.Groupunder "
                    + "where ah.GroupUnder= 20and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='"+Date+"' group by r.AcHeadId";
         

            System.out.println("Receipt=" + sql);

            ResultSet rs21 = con.stmt.executeQuery(sql);

            /*get the column data*/
            while (rs21.next()) {
                // Unlike the group queries, this loop can add any number of rows, including none.
                // AcHead and V_Amt keep "0" only when no head matches.
                AcHead = rs21.getString("GroupName");
                V_Amt = rs21.getString("V_Amt");
                /*Add rows to Table*/
                dm.addRow(new Object[]{AcHead, V_Amt, "0","0",V_Amt});
            }

            /*set count to 1*/
            rowCount = 1;

            // Header styling is reapplied after the rows change.
            InfineLib_2.setNewTableHead(tbl_Receipt);

            InfineLib_2.setNewTableHead(tbl_Receipt);
            InfineLib_2.HeaderRenderer_Align(tbl_Receipt);
            // set font size to 15
            tbl_Receipt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));

            // Right-aligns the four numeric columns through the shared index constants. The
            // renderers persist because Report only adds and removes rows and never replaces the
            // column set.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
            tbl_Receipt.getColumnModel().getColumn(Cash_Field).setCellRenderer(rightRenderer);
            tbl_Receipt.getColumnModel().getColumn(Credit_Field).setCellRenderer(rightRenderer);
            tbl_Receipt.getColumnModel().getColumn(Card_Field).setCellRenderer(rightRenderer);

            tbl_Receipt.getColumnModel().getColumn(GTotal_Field).setCellRenderer(rightRenderer);

            // Must run after every row is added, and only once per rebuild. GetSum sums whatever
            // rows are present, so a second call would count the previous Total row as well.
            GetSum();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sums each numeric column over every row currently in tbl_Receipt and appends a "Total" row.
     * Blank or null cells count as 0. A cell that is not a number makes parseFloat throw before
     * the Total row is added.
     */
    public void GetSum() {
        try {
            Cash_GTotal = 0;
            Credit_GTotal = 0;
            Card_GTotal = 0;
            GTotal = 0;
            float add = 0;
            /*get the table model*/
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();

            // Iterates over the table's own rows. The four column sums are independent, so a
            // missing Cash cell does not affect the Credit sum.
            for (int i = 0; i < tbl_Receipt.getRowCount(); i++) {

                System.out.println("333");
                // Null and empty cells are treated as 0. Group rows always hold text, but
                // placeholder or manually blanked rows can be null.
                if (tbl_Receipt.getValueAt(i, Cash_Field) == null || tbl_Receipt.getValueAt(i, Cash_Field).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Cash_Field).toString());
                }
                Cash_GTotal += add;
                add = 0;
                if (tbl_Receipt.getValueAt(i, Credit_Field) == null || tbl_Receipt.getValueAt(i, Credit_Field).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Credit_Field).toString());
                }
                Credit_GTotal += add;
                add = 0;

                System.out.println("444");
                if (tbl_Receipt.getValueAt(i, Card_Field) == null || tbl_Receipt.getValueAt(i, Card_Field).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Card_Field).toString());
                }
                Card_GTotal += add;
                add = 0;
                add = 0;
                System.out.println("444");
                if (tbl_Receipt.getValueAt(i, GTotal_Field) == null || tbl_Receipt.getValueAt(i, GTotal_Field).toString().isEmpty()) {
                    add = 0;
                } else {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, GTotal_Field).toString());
                }
                GTotal += add;
                add = 0;

            }

            // Example: Cash cells 150.5, 0 and 20 give "170.50". The three bill-type totals are
            // formatted strings, but GTotal goes in as a raw float, so it may show more or fewer
            // decimals than the others.
            dm.addRow(new Object[]{"Total", df.format(Cash_GTotal), df.format(Credit_GTotal), df.format(Card_GTotal), GTotal});

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Inserts every row of tbl_Receipt, including GetSum's Total row, as one multi-row INSERT
     * under the proposed record number and the receipt date. It then prints the saved record and
     * resets the panel. It only acts in entry mode (Edit enabled) with an empty hidden id, and
     * only after the user confirms.
     */
    private void Save() {
        try {
            sql = "";
            sql1 = "";
            DailyStmnt_ReceiptId = txt_ReceiptId.getText();
            Receipt_RecordNo = txt_ReceiptRecordNo.getText();
            // BILL_NO is set before Print_Stmt runs, because the print queries select rows by this
            // record number.
            Global_2.BILL_NO = Receipt_RecordNo;
            // Uses the dd/MM/yyyy field formatter, the same text btn_SaveActionPerformed compared
            // against stored rows.
            Receipt_Date = dtpFormat.format(dtp_ReceiptRecordDate.getDate());

            // Only the column list and VALUES keyword live here. The tuples are appended into sql1
            // and the two strings are joined at execution.
            sql = "INSERT INTO DailyStmnt_Receipt(Receipt_RecordNo,Receipt_Date,Descptn,Cash,Credit,Card,Total,UserId,EditUserId,CompanyId,FinYearId) VALUES ";
            System.out.println("sql=" + sql);

            // In Update mode (Edit disabled) or with a non-empty id, nothing happens and no
            // message is shown.
            if (btn_Edit.isEnabled() && DailyStmnt_ReceiptId.isEmpty() && DailyStmnt_ReceiptId.isEmpty()) {
                System.out.println("abc123");
                int Save_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Blank cells become "0" (or "" for the description) before each value is
                    // quoted with quoteText.
                    for (int i = 0; i < tbl_Receipt.getRowCount(); i++) {
                        if (tbl_Receipt.getValueAt(i, Description_Field).toString().isEmpty() || tbl_Receipt.getValueAt(i, Description_Field) == null) {
                            Descptn = "";
                        } else {
                            Descptn = tbl_Receipt.getValueAt(i, Description_Field).toString();
                        }
                        if (tbl_Receipt.getValueAt(i, Cash_Field).toString().isEmpty() || tbl_Receipt.getValueAt(i, Cash_Field).toString() == null) {
                            Cash = "0";
                        } else {
                            Cash = tbl_Receipt.getValueAt(i, Cash_Field).toString();
                        }
                        if (tbl_Receipt.getValueAt(i, Credit_Field).toString().isEmpty() || tbl_Receipt.getValueAt(i, Credit_Field).toString() == null) {
                            Credit = "0";
                        } else {
                            Credit = tbl_Receipt.getValueAt(i, Credit_Field).toString();
                        }
                        if (tbl_Receipt.getValueAt(i, Card_Field).toString().isEmpty() || tbl_Receipt.getValueAt(i, Card_Field).toString() == null) {
                            Card = "0";
                        } else {
                            Card = tbl_Receipt.getValueAt(i, Card_Field).toString();
                        }
                        if (tbl_Receipt.getValueAt(i, GTotal_Field).toString().isEmpty() || tbl_Receipt.getValueAt(i, GTotal_Field).toString() == null) {
                            Total = "0";
                        } else {
                            Total = tbl_Receipt.getValueAt(i, GTotal_Field).toString();
                        }

                        // Each tuple ends with a comma. EditUserId is the literal '0', and the
                        // user, company and year come from Global_2. For example, two rows produce
                        // "('7',…),('7',…),".
                        sql1 = sql1 + "('" + quoteText(Receipt_RecordNo) + "','" + Receipt_Date + "','" + quoteText(Descptn) + "','" + quoteText(Cash) + "','" + quoteText(Credit) + "','" + quoteText(Card) + "','" + quoteText(Total) + "','" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "'),";
                        System.out.println("sql1=" + sql1);

                    }

                    //To replace Last charecter with ";" 
                    sql1 = sql1.substring(0, sql1.length() - 1) + ";";
                    // Before this line, the trailing comma after the last tuple is swapped for
                    // ";". After a completed Report the table holds at least the Total row, so
                    // sql1 is non-empty.
                    System.out.println("sql1 + sql2 = " + sql + sql1);

                    //Execute Query
                    pst = con.connection.prepareStatement(sql + sql1);
                    // All rows go in one statement, so the database accepts or rejects the whole
                    // receipt together. Any exception reaches the dialog below and skips printing
                    // and reset.
                    pst.execute();

                    // sql1 is cleared so a later Save starts a fresh tuple list.
                    sql1 = "";
                    // Printing runs before the reset, while BILL_NO still holds the number just
                    // saved.
                    Print_Stmt();
                    btn_ResetActionPerformed(null);
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists every stored row whose Receipt_Date falls between the From and To dates, inclusive,
     * ordered by Receipt_RecordNo. It replaces the report table's columns with the seven selected
     * fields.
     */
    private void Receipt_Report() {
        try {

            System.out.println("123456");
            // This local formatter shadows the dd/MM/yyyy field. It produces the yyyy-MM-dd text
            // that the style-23 conversion in the query compares against.
            SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
            FromDate = dtpFormat.format(dtp_FromRecordDate.getDate());
            ToDate = dtpFormat.format(dtp_ToRecordDate.getDate());
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            // BETWEEN includes both end days. If From is later than To, the query returns no rows
            // and the table is left empty.
            sql = "select Receipt_RecordNo,Receipt_Date,Descptn,Cash,Credit,Card,Total from DailyStmnt_Receipt where "
                    + "CONVERT(varchar(10),CONVERT(date,Receipt_Date,105),23) between  '" + FromDate + "' and '" + ToDate + "'  order By Receipt_RecordNo Asc";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            /*get the table model*/
            DefaultTableModel dm = (DefaultTableModel) tbl_ReceiptRpt.getModel();

            /*get the table row count*/
            int tbl_rowCount = dm.getRowCount();

            // Old rows are removed from the bottom up, although setDataVector below replaces the
            // data anyway.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            /*get the result metadata*/
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector();
            int columns = md.getColumnCount();

            // The seven names follow the SELECT order, so each value read by index lands under its
            // own header.
            columnNames.add("Receipt_RecordNo");
            columnNames.add("Receipt_Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;
            // add the values to data Vector.
            Vector data = new Vector();
            // Each column is read as a string by its 1-based index, so the table shows the
            // database text unformatted.
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // setDataVector replaces both rows and columns. The JTable rebuilds its columns,
            // dropping earlier renderers, which is why alignment is set again below.
            dm.setDataVector(data, columnNames);
            /*Set row Count to 1*/
            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);

            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);
            InfineLib_2.HeaderRenderer_Align(tbl_ReceiptRpt);
            // set font size to 15
            tbl_ReceiptRpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
            // Indices 3 to 6 are Cash, Credit, Card and Total in this seven-column layout, not the
            // Cash_Field constants, which belong to tbl_Receipt.
            tbl_ReceiptRpt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Deletes every stored row carrying the record number typed in the report field, after
     * confirmation. It is allowed only in Update mode (Edit disabled) with a non-empty number, and
     * otherwise shows "can't delete".
     */
    private void delete() {
        try {
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            if (btn_Edit.isEnabled() == false && RecordNoRpt.isEmpty() == false) {
                System.out.println("RecordNo" + RecordNoRpt);
                int Delete_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // The record number is bound as a parameter, so its text needs no quoting. All
                    // rows of that receipt share the number and go together.
                    sql = "Delete from DailyStmnt_Receipt where Receipt_RecordNo = ? ";
                    System.out.println("sql111" + sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, RecordNoRpt);
                    pst.executeUpdate();
                    sql = "";
                    // Reset restores entry mode and reloads both tables, so the deleted rows
                    // disappear from the list.
                    btn_ResetActionPerformed(null);
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal. For example, it's
     * becomes it''s. A null passes through unchanged, and string concatenation then inserts the
     * text null.
     */
    private static String quoteText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Stores four query strings in Global_2 for the A4 printout, then creates
     * Daily_ReceiptStmnt_A4 and calls Autoprint. Global_2.BILL_NO must already hold the record
     * number: Save and btn_PrintActionPerformed both set it first.
     */
    private void Print_Stmt() {
        try {
            // The detail query restricts to the current record number, financial year and company.
            // This keeps records with the same number in other years or companies out of the
            // print.
            Global_2.print_Salesdetails = " select Descptn,Cash,Credit,Card,Total from DailyStmnt_Receipt where "
                    + "Receipt_RecordNo='" + quoteText(String.valueOf(Global_2.BILL_NO)) + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' "
                    + "order by Receipt_RecordNo asc";

            Global_2.print_Sales = " select Receipt_Date,Descptn,Cash,Credit,Card,Total "
                    + "from DailyStmnt_Receipt  where Receipt_RecordNo='" + quoteText(String.valueOf(Global_2.BILL_NO)) + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' "
                    + "order by Receipt_RecordNo asc";

            // Company header details, joined to State for the state name and code. The left join
            // keeps the company row even without a state.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                    + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

            // The bank block uses the company's bank flagged DefaultBnk = '1'.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where"
                    + " DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            //Creating Object For Call Another Class
            Daily_ReceiptStmnt_A4 Frm8 = new Daily_ReceiptStmnt_A4();
            // The queries are assigned above, before the print object is created.
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shows the rows of the record picked in the search dialog (its DailyStmnt_ReceiptId), for the
     * current company only. A blank row is appended after the data.
     */
    private void Refill(int RecordNo) {
        // Loads every row sharing the record number of the picked id and appends a blank row. The
        // result is six columns, without the record-number column.
        try {
            ReceiptRecordNo = txt_RecordNoRpt.getText();

            // The subquery maps the picked DailyStmnt_ReceiptId to its Receipt_RecordNo, so the
            // outer query returns all rows saved under that number, not only the one picked.
            sql1 = "select Receipt_Date,Descptn,Cash,Credit,Card,Total "
                    + "from DailyStmnt_Receipt  where Receipt_RecordNo= (select Receipt_RecordNo from "
                    + "DailyStmnt_Receipt where DailyStmnt_ReceiptId = ?) and CompanyId = ? ";
            System.out.println("sql1" + sql1);
            pst = con.connection.prepareStatement(sql1);
            // The id goes in as an int and the company id as a string, matching the two
            // placeholders in order.
            pst.setInt(1, RecordNo);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = pst.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_ReceiptRpt.getModel();

            int tbl_rowCount = dm.getRowCount();
            System.out.println("tbl_rowCount" + tbl_rowCount);
            // Clears the current rows before the lookup result replaces them.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector();
            int columns = md.getColumnCount();
            // Six names for the six selected fields. This differs from Receipt_Report's
            // seven-column layout.
            columnNames.add("Receipt_Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;
            // add the values to data Vector.
            Vector data = new Vector();
            while (rs1.next()) {

                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // setDataVector rebuilds the columns, and only the header style is reapplied here, not
            // the right-aligned renderers.
            dm.setDataVector(data, columnNames);
            // An empty Object array makes DefaultTableModel pad the new row with nulls up to the
            // column count.
            dm.addRow(new Object[]{});

            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);
            System.out.println(sql);
            sql = "";

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Generated layout. It builds a "Receipt" tab (record number, receipt date, summary table) and
     * a "   Report   " tab (record number search, From and To dates, saved-rows table), above a
     * toolbar of six icon buttons.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        tab_Receipt = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txt_ReceiptRecordNo = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        // The receipt-date picker gets an empty generated handler here. The constructor later adds
        // the listener that reruns Report.
        dtp_ReceiptRecordDate = new org.jdesktop.swingx.JXDatePicker();
        txt_ReceiptId = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Receipt = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        dtp_FromRecordDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_ToRecordDate = new org.jdesktop.swingx.JXDatePicker();
        txt_RecordNoRpt = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_ReceiptRpt = new javax.swing.JTable();
        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        btn_Export = new javax.swing.JButton();

        jLabel1.setText("Receipt Record No");

        jLabel14.setText("Receipt Record Date");

        dtp_ReceiptRecordDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_ReceiptRecordDateActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ReceiptRecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(184, 184, 184)
                .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 107, Short.MAX_VALUE)
                .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 131, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_ReceiptRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_ReceiptRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel14)
                        .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_ReceiptRecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The five headers define the column positions that the Description_Field to GTotal_Field
        // constants index. The four empty rows are placeholders that Report removes.
        tbl_Receipt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null}
            },
            new String [] {
                "Description", "Cash", "Credit", "Card ", "Total"
            }
        ));
        jScrollPane1.setViewportView(tbl_Receipt);

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The Receipt tab's title is exactly "Receipt". btn_EditActionPerformed compares against "
        // Receipt   ".
        tab_Receipt.addTab("Receipt", jPanel1);

        jLabel2.setText("From Date");

        jLabel3.setText("To Date");

        dtp_FromRecordDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_FromRecordDateActionPerformed(evt);
            }
        });

        dtp_ToRecordDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_ToRecordDateActionPerformed(evt);
            }
        });

        // Only keyPressed does work: Enter opens the record search. keyReleased is empty.
        txt_RecordNoRpt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_RecordNoRptKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_RecordNoRptKeyReleased(evt);
            }
        });

        jLabel4.setText("Record No");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_RecordNoRpt, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(161, 161, 161)
                .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 56, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_FromRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_ToRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_ToRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(dtp_FromRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2))
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(txt_RecordNoRpt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder four-column model. Receipt_Report and Refill replace its columns entirely.
        tbl_ReceiptRpt.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_ReceiptRpt);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Delete and Edit detect this tab by comparing its exact title, three spaces on each side.
        // Renaming it would silently disable deletion.
        tab_Receipt.addTab("   Report   ", jPanel2);

        // This generated colour is replaced by Global_2.light_blue in Text_Style.
        PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // Save first runs the duplicate-date check in btn_SaveActionPerformed, which then calls
        // Save.
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset is wired both as a mouse-click handler and as an action handler. Both routes end
        // in Reset.
        btn_Reset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. Only btn_EditActionPerformed enables them, and Reset
        // disables them again.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new java.awt.Dimension(75, 23));
        btn_Print.setMinimumSize(new java.awt.Dimension(75, 23));
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        // Export works on the Report tab's table, whichever tab is showing.
        btn_Export.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // The toolbar panel sits above the tabs, and the tabs keep a fixed preferred height of
        // 541.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Receipt))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Receipt, javax.swing.GroupLayout.PREFERRED_SIZE, 541, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>                        

    /**
     * Empty generated handler. The date reaction lives in Report_ActionListener.
     */
    private void dtp_ReceiptRecordDateActionPerformed(java.awt.event.ActionEvent evt) {                                                      
    }                                                     

    /**
     * Before saving, it refuses any receipt date already stored. It scans every row of
     * DailyStmnt_Receipt and compares each Receipt_Date with the chosen date in dd/MM/yyyy form.
     */
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            Receipt_Date = dtpFormat.format(dtp_ReceiptRecordDate.getDate());

            // The scan reads all stored rows, not only those for the chosen date, and runs on its
            // own new Statement.
            sql = "select Receipt_RecordNo,Receipt_Date,CurrentDate from DailyStmnt_Receipt";

            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            while (rs.next()) {
                System.out.println("qq");
                Receipt_Date2 = rs.getString("Receipt_Date");

                // matches treats the stored date as a regular expression. With digits and slashes
                // only, this amounts to an exact comparison. The first hit shows an "Alredy
                // Existing" error and returns without saving.
                if (Receipt_Date.matches(Receipt_Date2)) {
                    System.out.println("ww");

                    JOptionPane.showMessageDialog(null, "", "Alredy Existing", JOptionPane.ERROR_MESSAGE);

                    return;
                }
            }
            System.out.println("mmm");
            Save();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                        

    /**
     * Switches to Update mode: the Save icon and tooltip show Update, and Edit is disabled, which
     * enables delete and blocks Save. Delete and Print become available. On the Report tab, focus
     * moves to the record-number field.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {

            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
            // The Receipt tab is titled "Receipt", so this first comparison does not match that
            // tab. Only the Report branch acts.
            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("  Receipt   ")) {

            } else if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Report   ")) {
                txt_RecordNoRpt.setEditable(true);
                txt_RecordNoRpt.requestFocus();
            }

        } catch (Exception ex) {
        }
    }                                        

    /**
     * A mouse click routes into the same Reset path as the action handler.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {                                       
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception ex) {
        }
    }                                      

    /**
     * Used both by the button and, with a null event, by Save and delete after they finish.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                         

    /**
     * Deletion happens only from the Report tab. On the Receipt tab this handler does nothing.
     */
    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {

            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Report   ")) {

                delete();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                          

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            // An empty record field stops here, before BILL_NO is touched.
            if (txt_RecordNoRpt.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please select Record No...");
                txt_RecordNoRpt.requestFocus();
                return;
            }
            // The typed number becomes BILL_NO so Print_Stmt's queries select that record.
            Global_2.BILL_NO = txt_RecordNoRpt.getText();
            Print_Stmt();
            // Resetting after printing also returns to entry mode and disables Print again.
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                         

    /**
     * Writes the report table to an .xls file and opens it.
     */
    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
            Excel_Export exp = new Excel_Export();
            // The relative name resolves against the working directory, and each export overwrites
            // the same file there.
            File file = new File("DailyReceipt_Reports.xls");

            System.out.println(file);
            exp.exportTable(tbl_ReceiptRpt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                          

    /**
     * Empty generated handler. BnkStmntReport_ActionListener does the refresh.
     */
    private void dtp_FromRecordDateActionPerformed(java.awt.event.ActionEvent evt) {                                                   
    }                                                  

    private void dtp_ToRecordDateActionPerformed(java.awt.event.ActionEvent evt) {                                                 
    }                                                

    private void txt_RecordNoRptKeyReleased(java.awt.event.KeyEvent evt) {                                            
    }                                           

    /**
     * On Enter, searches stored record numbers containing the typed text and lets the user pick
     * one in SearchDlgForm. Refill then loads that record into the report table.
     */
    private void txt_RecordNoRptKeyPressed(java.awt.event.KeyEvent evt) {                                           
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_RecordNoRpt.getText();
                str.append(strSearch);
                strSearch = "";
                // Groups by record number, so each receipt appears once. The max() values pick one
                // id, date and year per number. Example: typing 4 matches 4, 14 and 40.
                sql = "select max(DailyStmnt_ReceiptId)as DailyStmnt_ReceiptId,max(Receipt_RecordNo) as "
                        + "Receipt_RecordNo,max(Receipt_Date) as Receipt_Date,max(FinYearId) as FinYearId from DailyStmnt_Receipt "
                        + "where Receipt_RecordNo LIKE '%" + quoteText(str.toString()) + "%' group by Receipt_RecordNo order by Receipt_RecordNo asc";
                System.out.println("sql" + sql);
                // The dialog's IdValue1 field carries the picked id back. It is read after
                // setVisible returns.
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);

                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                // "0" means nothing was picked. A non-numeric value makes parseInt throw, which
                // the catch shows as a message.
                if (java.lang.Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("7777");
                    Refill(java.lang.Integer.parseInt(sdf.IdValue1));
                }
                // IdValue1 is cleared so the next search starts from "0".
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
// Variables declaration - do not modify                     

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private org.jdesktop.swingx.JXDatePicker dtp_FromRecordDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ReceiptRecordDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToRecordDate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane tab_Receipt;
    private javax.swing.JTable tbl_Receipt;
    private javax.swing.JTable tbl_ReceiptRpt;
    private javax.swing.JTextField txt_ReceiptId;
    private javax.swing.JTextField txt_ReceiptRecordNo;
    private javax.swing.JTextField txt_RecordNoRpt;
    // End of variables declaration                   

    public static void main(String args[]) {

        // Standalone launcher. The frame is built on the event dispatch thread, and closing it
        // disposes only this frame.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Daily_Receipt_Reports());
                // DISPOSE_ON_CLOSE releases the window. The JVM exits once no other windows or
                // non-daemon threads remain.
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }
}
