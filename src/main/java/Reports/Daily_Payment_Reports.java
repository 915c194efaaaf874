/*
 * Swing panel with two tabs. The Payment tab builds one day's payment summary from purchase,
 * sales-return, damage and voucher data and saves it as a numbered record. The Report tab lists,
 * searches, deletes, prints and exports saved records. Report fills tbl_Payment with labelled rows
 * and voucher rows, GetSum appends a Total row, and Save writes every row, Total included, under
 * the number set_Code proposed. Payment_Report and Refill reload tbl_PaymentRpt, either by date
 * range or for one record picked in the search dialog. Reset is the common return point after
 * save, delete and print, and methods pass state through shared fields such as sql, the total
 * strings and Global_2.BILL_NO, so the order of calls matters.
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
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Edit mode is tracked only through button states: btn_Edit enabled means new-record mode,
 * disabled means edit mode with Delete and Print active. Save and delete branch on this state, and
 * Reset always restores new-record mode.
 */
public class Daily_Payment_Reports extends javax.swing.JPanel {

    /**
     * Connection wrapper created in the constructor. Its shared stmt runs the ad hoc queries,
     * while its connection prepares the insert, delete and refill statements.
     */
    DbConn con;
    /**
     * Holds the multi-row INSERT built in Save and is reassigned on each save.
     */
    PreparedStatement pst = null;
    int rowCount = 0;
    /**
     * Day-first slash pattern used both for the Payment_Date that Save stores and for the
     * duplicate-date check in the save handler. The two must keep the same pattern, or the check
     * cannot find earlier records.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Two-decimal pattern for the Cash, Credit and Card grand totals in the Total row. For
     * example, 1234.5 formats as "1234.50" and 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared query buffers. sql is overwritten by almost every method. sql1 accumulates VALUES
     * groups in Save, so it has to be empty when Save starts, and it is cleared again after the
     * insert.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    /**
     * Selected payment date as yyyy-MM-dd text, set at the start of Report and spliced into each
     * of its queries.
     */
    String Date;
    /**
     * Text results of Report's aggregate queries, one per row label and amount column. Report
     * resets each to "0" before querying so that a query returning no row still leaves a parseable
     * value.
     */
    String Pur_Pro_Cash_GTotal = "", Pur_Pro_Credit_GTotal = "", Pur_Pro_Card_GTotal = "";
    String Pur_Veg_Cash_GTotal = "", Pur_Veg_Credit_GTotal = "", Pur_Veg_Card_GTotal = "";
    String Pur_None_Cash_GTotal = "", Pur_None_Credit_GTotal = "", Pur_None_Card_GTotal = "";
    String SalesRtn_Pro_Cash_GTotal = "", SalesRtn_Pro_Credit_GTotal = "", SalesRtn_Pro_Card_GTotal = "";
    String SalesRtn_Veg_Cash_GTotal = "", SalesRtn_Veg_Credit_GTotal = "", SalesRtn_Veg_Card_GTotal = "";
    String SalesRtn_None_Cash_GTotal = "", SalesRtn_None_Credit_GTotal = "", SalesRtn_None_Card_GTotal = "";
    String Damage_Pro_Cash_GTotal = "", Damage_Pro_Credit_GTotal = "", Damage_Pro_Card_GTotal = "";
    String Damage_Veg_Cash_GTotal = "", Damage_Veg_Credit_GTotal = "", Damage_Veg_Card_GTotal = "";
    String Damage_None_Cash_GTotal = "", Damage_None_Credit_GTotal = "", Damage_None_Card_GTotal = "";
    /**
     * Values read from the form for saving, searching and reporting. Payment_Date2 holds each
     * stored date while the save handler scans for duplicates.
     */
    String DailyStmnt_PaymentId, Payment_RecordNo, Payment_Date, Payment_Date2, FromDate, ToDate, RecordNoRpt, PaymentRecordNo;
    /**
     * Account head name and summed voucher amount of the current row while Report loops over the
     * voucher query.
     */
    String AcHead = "", V_Amt = "";
    /**
     * Per-row sums shown in the Total column, computed as float from the text results. Purchase
     * and damage rows add two columns; sales-return rows add three.
     */
    float Pur_Pro_Total = 0, Pur_Veg_Total = 0, Pur_None_Total = 0;
    float SalesRtn_Pro_Total = 0, SalesRtn_Veg_Total = 0, SalesRtn_None_Total = 0;
    float Damage_Pro_Total = 0, Damage_Veg_Total = 0, Damage_None_Total = 0;
    /**
     * Column indexes of tbl_Payment, matching the five-column model built in initComponents.
     * GetSum and Save read cells through them, so reordering the model's columns means changing
     * these values too.
     */
    final int Description_Field = 0;
    final int Cash_Field = 1;
    final int Credit_Field = 2;
    final int Card_Field = 3;
    final int GTotal_Field = 4;
    /**
     * Grand totals, rebuilt from zero on each GetSum call from whatever rows the table holds at
     * that moment.
     */
    float Cash_GTotal = 0, Credit_GTotal = 0, Card_GTotal = 0, GTotal = 0;
    /**
     * Cell values of the row currently being turned into an INSERT group in Save. Empty cells
     * become "" for Descptn and "0" for the amounts.
     */
    String Descptn, Cash, Credit, Card, Total;

    /**
     * Builds the components, opens the connection, configures pickers and tables, and wires the
     * date-driven reloads. It finishes with Reset, which fills both tables and proposes the next
     * record number.
     */
    public Daily_Payment_Reports() {
        initComponents();

        //DB Properties
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The four connection settings are copied into InfineLib_2's static fields just above, so
        // they are already set when DbConn is created here.
        con = new DbConn();
        // The hidden id field stays empty in the shown code, and Save proceeds only while it is
        // empty.
        txt_PaymentId.setVisible(false);

        // The record number comes from set_Code and cannot be typed over by the user.
        txt_PaymentRecordNo.setEditable(false);
        dtp_PaymentRecordDate.setDate(Calendar.getInstance().getTime());
        // The pickers display day-month-year with dashes. Report and Payment_Report reformat the
        // picked Date themselves, so this pattern affects only what the user sees and types.
        dtp_PaymentRecordDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_FromRecordDate.setDate(Calendar.getInstance().getTime());
        dtp_FromRecordDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToRecordDate.setDate(Calendar.getInstance().getTime());
        dtp_ToRecordDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        InfineLib_2.setNewTableHead(tbl_Payment);
        InfineLib_2.HeaderRenderer_Align(tbl_Payment);
        // Changing the payment date reruns Report, and changing either end of the range reruns
        // Payment_Report. These listeners are added alongside the empty generated handlers from
        // initComponents, so both kinds fire on each picker action.
        dtp_PaymentRecordDate.addActionListener(new Report_ActionListener());
        dtp_FromRecordDate.addActionListener(new BnkStmntReport_ActionListener());
        dtp_ToRecordDate.addActionListener(new BnkStmntReport_ActionListener());
        // A row height of 25 pixels leaves room for the larger table font that Report sets.
        tbl_Payment.setRowHeight(25);
        // Styling and tooltips run before Reset, and Reset then replaces btn_Save's HTML tooltip
        // with the plain text "Save".
        Text_Style();
        btnToolsTipText();
        Reset();
    }
    /**
     * Rebuilds the daily summary table whenever the payment date picker fires an action.
     */
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Report();
        }
    }
    /**
     * Reloads the saved-record list whenever either end of the report date range fires an action.
     */
    class BnkStmntReport_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Payment_Report();
        }
    }

    /**
     * Sets coloured HTML tooltips and makes Save, Delete, Edit, Reset and Print flat so only their
     * icons show: border, content fill, focus ring and opacity are turned off for each. Export is
     * not touched and keeps the default button look.
     */
    private void btnToolsTipText() {
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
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

    /**
     * Applies the light blue from Global_2 to the panels, scroll viewports and table header. It
     * also adds etched borders to the five inner panels and rounded borders to the two
     * record-number fields. Any exception is shown in a dialog rather than stopping construction.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Payment.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Payment.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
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
            txt_PaymentRecordNo.setBorder(new RoundedCornerBorder());
            txt_RecordNoRpt.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the form to new-record mode and reloads everything; it is called from the
     * constructor and after save, delete and print. The pickers are set to today before Report and
     * Payment_Report run, because both read their dates from the pickers. set_Code runs before
     * them so the next save gets a fresh number.
     */
    private void Reset() {
        // Edit swaps the Save icon to the update image, so this restores the save icon and
        // tooltip.
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // Re-enabling Edit is what puts Save back into insert mode and makes delete() refuse to
        // act.
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        dtp_PaymentRecordDate.setDate(new Date());
        dtp_FromRecordDate.setDate(new Date());
        dtp_ToRecordDate.setDate(new Date());
        // Clearing both number fields before set_Code means a stale search number from the Report
        // tab does not survive a reset.
        txt_PaymentRecordNo.setText(null);
        txt_RecordNoRpt.setText(null);
        set_Code();
        Report();
        Payment_Report();
    }

    /**
     * Proposes the next record number as one more than the largest stored Payment_RecordNo read as
     * an integer. For example, stored numbers 3, 7 and 10 give 11. An empty table yields
     * COALESCE's 0, which leaves PCode at its starting value of 1.
     */
    private void set_Code() {
        try {
            // The cast to int makes MAX compare numerically, so 10 ranks above 9. A stored number
            // that is not an integer makes the query fail, and the error is shown in the catch
            // instead.
            sql = "SELECT COALESCE(MAX(cast(Payment_RecordNo as int)), 0)as maxLnNo FROM DailyStmnt_Payment ";
            ResultSet rs = con.stmt.executeQuery(sql);
            int PCode = 1;
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                // PCode is raised only when the stored maximum is at least 1, so the zero from an
                // empty table keeps the default of 1.
                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            // The proposal is shown in the read-only field and later read back by Save as the
            // record number.
            txt_PaymentRecordNo.setText(String.valueOf(PCode));

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the daily summary for the date in dtp_PaymentRecordDate. Query pairs or triples over
     * purchase, sales-return and damage details produce labelled rows split into Cash, Credit and
     * Card columns by Billtype. One voucher query then adds a row per account head, and GetSum
     * appends the Total row. Each detail query filters one Category and groups by it, so it
     * returns at most one row; the while loops keep the last value read.
     */
    private void Report() {
        try {
            // Every result string is reset to "0" first. When a query finds nothing for the date
            // its loop never runs, so the row shows "0" and Float.parseFloat still has a number to
            // read, not a value left over from the previous date.
            AcHead = "0";
            V_Amt = "0";
            Pur_Pro_Cash_GTotal = "0";
            Pur_Pro_Credit_GTotal = "0";
            Pur_Pro_Card_GTotal = "0";
            Pur_Veg_Cash_GTotal = "0";
            Pur_Veg_Credit_GTotal = "0";
            Pur_Veg_Card_GTotal = "0";
            Pur_None_Cash_GTotal = "0";
            Pur_None_Credit_GTotal = "0";
            Pur_None_Card_GTotal = "0";
            SalesRtn_Pro_Cash_GTotal = "0";
            SalesRtn_Pro_Credit_GTotal = "0";
            SalesRtn_Pro_Card_GTotal = "0";
            SalesRtn_Veg_Cash_GTotal = "0";
            SalesRtn_Veg_Credit_GTotal = "0";
            SalesRtn_Veg_Card_GTotal = "0";
            SalesRtn_None_Cash_GTotal = "0";
            SalesRtn_None_Credit_GTotal = "0";
            SalesRtn_None_Card_GTotal = "0";
            Damage_Pro_Cash_GTotal = "0";
            Damage_Pro_Credit_GTotal = "0";
            Damage_Pro_Card_GTotal = "0";
            Damage_Veg_Cash_GTotal = "0";
            Damage_Veg_Credit_GTotal = "0";
            Damage_Veg_Card_GTotal = "0";
            Damage_None_Cash_GTotal = "0";
            Damage_None_Credit_GTotal = "0";
            Damage_None_Card_GTotal = "0";
            // The queries compare against yyyy-MM-dd text, so the picked date is formatted that
            // way here regardless of the picker's display pattern.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            Date = dtpFormat1.format(dtp_PaymentRecordDate.getDate());

            // InventoryDate is parsed with SQL Server style 105 (dd-mm-yyyy) and reprinted with
            // style 23 (yyyy-mm-dd) so it compares as text with Date. Here Billtype '1' feeds the
            // Cash column; '2' feeds Credit in the next query. Each G_Total is rounded to two
            // places before summing, and a NULL becomes an empty string through isnull, which SQL
            // Server casts to 0.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_Pro_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='206' "
                    + "group by i.Category ";
            System.out.println("Pur_Pro_Cash_GTotal=" + sql);
            // All ad hoc queries share con.stmt. Under JDBC, re-executing a Statement closes its
            // previous ResultSet, so each result is read completely before the next query runs.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Payment.getModel();

            // Rows are removed from the end backwards so the remaining indexes stay valid during
            // deletion. This also clears the four empty rows the generated model starts with.
            int tbl_rowCount = dm.getRowCount();
            for (int i = (tbl_rowCount - 1); i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            cols = md.getColumnCount();
            rowCount = 1;

            while (rs.next()) {
                Pur_Pro_Cash_GTotal = rs.getString("Pur_Pro_Cash_GTotal");
            }
            // Same query with Billtype '2'; its sum becomes the Credit cell of the Purchase
            // Provision row.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_Pro_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='206' "
                    + "group by i.Category ";
            System.out.println("Pur_Pro_Credit_GTotal=" + sql);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                Pur_Pro_Credit_GTotal = rs1.getString("Pur_Pro_Credit_GTotal");
            }
            // Purchase rows have no card query, so Card shows the literal "0" and the row total is
            // Cash plus Credit. For example, "1500.25" and "300" give 1800.25.
            Pur_Pro_Total = Float.parseFloat(Pur_Pro_Cash_GTotal) + Float.parseFloat(Pur_Pro_Credit_GTotal);
            // Amount cells are added as the strings returned by the database, while the Total cell
            // is a Float. GetSum and Save read all of them back through toString.
            dm.addRow(new Object[]{"Purchase Provision", Pur_Pro_Cash_GTotal, Pur_Pro_Credit_GTotal, "0", Pur_Pro_Total});

            // Same purchase pair for Category 137, filling the row labelled Purchase Vegetable.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_Veg_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='137' "
                    + "group by i.Category ";
            System.out.println("Pur_Veg_Cash_GTotal=" + sql);
            ResultSet rs2 = con.stmt.executeQuery(sql);
            while (rs2.next()) {
                Pur_Veg_Cash_GTotal = rs2.getString("Pur_Veg_Cash_GTotal");
            }
            // Credit half of the Category 137 purchase pair.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_Veg_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='137' "
                    + "group by i.Category ";
            System.out.println("Pur_Veg_Credit_GTotal=" + sql);
            ResultSet rs3 = con.stmt.executeQuery(sql);
            while (rs3.next()) {
                Pur_Veg_Credit_GTotal = rs3.getString("Pur_Veg_Credit_GTotal");
            }
            // Vegetable purchase total, again Cash plus Credit only.
            Pur_Veg_Total = Float.parseFloat(Pur_Veg_Cash_GTotal) + Float.parseFloat(Pur_Veg_Credit_GTotal);
            dm.addRow(new Object[]{"Purchase Vegetable", Pur_Veg_Cash_GTotal, Pur_Veg_Credit_GTotal, "0", Pur_Veg_Total});

            // Same purchase pair for Category 313, filling the row labelled Purchase None.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_None_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='313' "
                    + "group by i.Category ";
            System.out.println("Pur_None_Cash_GTotal=" + sql);
            ResultSet rs4 = con.stmt.executeQuery(sql);
            while (rs4.next()) {
                Pur_None_Cash_GTotal = rs4.getString("Pur_None_Cash_GTotal");
            }
            // Credit half of the Category 313 purchase pair.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Pur_None_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Purchase s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='313' "
                    + "group by i.Category ";
            System.out.println("Pur_None_Credit_GTotal=" + sql);
            ResultSet rs5 = con.stmt.executeQuery(sql);
            while (rs5.next()) {
                Pur_None_Credit_GTotal = rs5.getString("Pur_None_Credit_GTotal");
            }
            // The Purchase None row gets the same two-column total and a fixed "0" card cell.
            Pur_None_Total = Float.parseFloat(Pur_None_Cash_GTotal) + Float.parseFloat(Pur_None_Credit_GTotal);
            dm.addRow(new Object[]{"Purchase None", Pur_None_Cash_GTotal, Pur_None_Credit_GTotal, "0", Pur_None_Total});

            // Sales-return lines are valued one by one inside the CASE. When SIGST is 0 the amount
            // is SCGSTRs plus SSGSTRs plus Total minus Disc; otherwise it is SIGSTRs plus Total
            // minus Disc. Each line is rounded to two places and cast to numeric(36,2) before
            // summing. For example, SIGST 0, SCGSTRs 9, SSGSTRs 9, Total 100 and Disc 10 give
            // 108.00.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=206 and s.Billtype='1' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Pro_Cash_GTotal=" + sql);
            ResultSet rs6 = con.stmt.executeQuery(sql);
            while (rs6.next()) {
                SalesRtn_Pro_Cash_GTotal = rs6.getString("SalesRtn_Pro_Cash_GTotal");
            }
            // Same valuation for Billtype '2', feeding the Credit cell of the Sales Return
            // Provision row.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=206 and s.Billtype='2' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Pro_Credit_GTotal=" + sql);
            ResultSet rs7 = con.stmt.executeQuery(sql);
            while (rs7.next()) {
                SalesRtn_Pro_Credit_GTotal = rs7.getString("SalesRtn_Pro_Credit_GTotal");
            }
            // Unlike purchase and damage, sales returns also have a Billtype '3' query, which
            // feeds the Card column.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Card_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=206 and s.Billtype='3' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Pro_Card_GTotal=" + sql);
            ResultSet rs8 = con.stmt.executeQuery(sql);
            while (rs8.next()) {
                SalesRtn_Pro_Card_GTotal = rs8.getString("SalesRtn_Pro_Card_GTotal");
            }
            // Sales-return row totals add all three columns. For example, 108.00, 50.00 and 20.00
            // give 178.0.
            SalesRtn_Pro_Total = Float.parseFloat(SalesRtn_Pro_Cash_GTotal) + Float.parseFloat(SalesRtn_Pro_Credit_GTotal) + Float.parseFloat(SalesRtn_Pro_Card_GTotal);
            dm.addRow(new Object[]{"Sales Return Provision", SalesRtn_Pro_Cash_GTotal, SalesRtn_Pro_Credit_GTotal, SalesRtn_Pro_Card_GTotal, SalesRtn_Pro_Total});

            // Repeats the sales-return triple for Category 137, filling the Sales Return Vegetable
            // row.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=137 and s.Billtype='1' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Veg_Cash_GTotal=" + sql);
            ResultSet rs9 = con.stmt.executeQuery(sql);
            while (rs9.next()) {
                SalesRtn_Veg_Cash_GTotal = rs9.getString("SalesRtn_Veg_Cash_GTotal");
            }
            // Credit query of the Category 137 triple.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=137 and s.Billtype='2' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Veg_Credit_GTotal=" + sql);
            ResultSet rs10 = con.stmt.executeQuery(sql);
            while (rs10.next()) {
                SalesRtn_Veg_Credit_GTotal = rs10.getString("SalesRtn_Veg_Credit_GTotal");
            }
            // Card query of the Category 137 triple.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Card_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=137 and s.Billtype='3' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Veg_Card_GTotal=" + sql);
            ResultSet rs11 = con.stmt.executeQuery(sql);
            while (rs11.next()) {
                SalesRtn_Veg_Card_GTotal = rs11.getString("SalesRtn_Veg_Card_GTotal");
            }
            // Three-column total for the vegetable sales-return row.
            SalesRtn_Veg_Total = Float.parseFloat(SalesRtn_Veg_Cash_GTotal) + Float.parseFloat(SalesRtn_Veg_Credit_GTotal) + Float.parseFloat(SalesRtn_Veg_Card_GTotal);
            dm.addRow(new Object[]{"Sales Return Vegetable", SalesRtn_Veg_Cash_GTotal, SalesRtn_Veg_Credit_GTotal, SalesRtn_Veg_Card_GTotal, SalesRtn_Veg_Total});

            // Repeats the triple for Category 313, filling the Sales Return None row.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_None_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=313 and s.Billtype='1' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_None_Cash_GTotal=" + sql);
            ResultSet rs12 = con.stmt.executeQuery(sql);
            while (rs12.next()) {
                SalesRtn_None_Cash_GTotal = rs12.getString("SalesRtn_None_Cash_GTotal");
            }
            // Credit query of the Category 313 triple.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_None_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=313 and s.Billtype='2' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_Veg_Credit_GTotal=" + sql);
            ResultSet rs13 = con.stmt.executeQuery(sql);
            while (rs13.next()) {
                SalesRtn_None_Credit_GTotal = rs13.getString("SalesRtn_None_Credit_GTotal");
            }
            // Card query of the Category 313 triple.
            sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,"
                    + "sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+"
                    + "cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-"
                    + "cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)as SalesRtn_None_Card_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId "
                    + "inner join SalesReturn s on s.BillNo=sd.BillNo "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "where i.Category=313 and s.Billtype='3' and "
                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + "group by i.Category";
            System.out.println("SalesRtn_None_Card_GTotal=" + sql);
            ResultSet rs14 = con.stmt.executeQuery(sql);
            while (rs14.next()) {
                SalesRtn_None_Card_GTotal = rs14.getString("SalesRtn_None_Card_GTotal");
            }
            // Three-column total for the Sales Return None row.
            SalesRtn_None_Total = Float.parseFloat(SalesRtn_None_Cash_GTotal) + Float.parseFloat(SalesRtn_None_Credit_GTotal) + Float.parseFloat(SalesRtn_None_Card_GTotal);
            dm.addRow(new Object[]{"Sales Return None", SalesRtn_None_Cash_GTotal, SalesRtn_None_Credit_GTotal, SalesRtn_None_Card_GTotal, SalesRtn_None_Total});

            // Damage rows follow the purchase pattern against DamageDetails and Damage: Billtype
            // '1' feeds Cash, '2' feeds Credit, and there is no card value.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_Pro_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='206' "
                    + "group by i.Category ";
            System.out.println("Damage_Pro_Cash_GTotal=" + sql);
            ResultSet rs15 = con.stmt.executeQuery(sql);
            while (rs15.next()) {
                Damage_Pro_Cash_GTotal = rs15.getString("Damage_Pro_Cash_GTotal");
            }
            // Credit half of the Category 206 damage pair.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_Pro_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='206' "
                    + "group by i.Category ";
            System.out.println("Damage_Pro_Credit_GTotal=" + sql);
            ResultSet rs16 = con.stmt.executeQuery(sql);
            while (rs16.next()) {
                Damage_Pro_Credit_GTotal = rs16.getString("Damage_Pro_Credit_GTotal");
            }
            // The row total is Cash plus Credit, as for purchases.
            Damage_Pro_Total = Float.parseFloat(Damage_Pro_Cash_GTotal) + Float.parseFloat(Damage_Pro_Credit_GTotal);
            dm.addRow(new Object[]{"Damage Provision", Damage_Pro_Cash_GTotal, Damage_Pro_Credit_GTotal, "0", Damage_Pro_Total});

            // Damage pair for Category 137, filling the Damage Vegetable row.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_Veg_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='137' "
                    + "group by i.Category ";
            System.out.println("Damage_Veg_Cash_GTotal=" + sql);
            ResultSet rs17 = con.stmt.executeQuery(sql);
            while (rs17.next()) {
                Damage_Veg_Cash_GTotal = rs17.getString("Damage_Veg_Cash_GTotal");
            }
            // Credit half of the Category 137 damage pair.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_Veg_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='137' "
                    + "group by i.Category ";
            System.out.println("Damage_Veg_Credit_GTotal=" + sql);
            ResultSet rs18 = con.stmt.executeQuery(sql);
            while (rs18.next()) {
                Damage_Veg_Credit_GTotal = rs18.getString("Damage_Veg_Credit_GTotal");
            }
            // Two-column total for the vegetable damage row.
            Damage_Veg_Total = Float.parseFloat(Damage_Veg_Cash_GTotal) + Float.parseFloat(Damage_Veg_Credit_GTotal);
            dm.addRow(new Object[]{"Damage Vegetable", Damage_Veg_Cash_GTotal, Damage_Veg_Credit_GTotal, "0", Damage_Veg_Total});

            // Damage pair for Category 313, filling the Damage None row.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_None_Cash_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='1' and i.Category='313' "
                    + "group by i.Category ";
            System.out.println("Damage_None_Cash_GTotal=" + sql);
            ResultSet rs19 = con.stmt.executeQuery(sql);
            while (rs19.next()) {
                Damage_None_Cash_GTotal = rs19.getString("Damage_None_Cash_GTotal");
            }
            // Credit half of the Category 313 damage pair.
            sql = "select max(CONVERT(varchar(10),CONVERT"
                    + "(date,sd.InventoryDate,105),23))as InventoryDate,sum(round"
                    + "(cast(isnull(G_Total ,'')as float),2))as Damage_None_Credit_GTotal "
                    + "from item i "
                    + "inner join Item_Medical im on Im.itemId=i.itemId "
                    + "inner join Category c on c.CategoryId=i.Category "
                    + "inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                    + " inner join Damage s on s.BillNo=sd.BillNo "
                    + "where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' "
                    + " and s.Billtype='2' and i.Category='313' "
                    + "group by i.Category ";
            System.out.println("Damage_None_Credit_GTotal=" + sql);
            ResultSet rs20 = con.stmt.executeQuery(sql);
            while (rs20.next()) {
                Damage_None_Credit_GTotal = rs20.getString("Damage_None_Credit_GTotal");
            }
            // Last fixed row; every row after it comes from the voucher query.
            Damage_None_Total = Float.parseFloat(Damage_None_Cash_GTotal) + Float.parseFloat(Damage_None_Credit_GTotal);
            dm.addRow(new Object[]{"Damage None", Damage_None_Cash_GTotal, Damage_None_Credit_GTotal, "0", Damage_None_Total});

            // Voucher payments for the date, grouped by AcHeadId so each account head with
            // GroupUnder 19 yields one row carrying its GroupName and summed V_Amt. The second
            // join on AccountHead requires the head's Groupunder to match an existing GroupId;
            // heads without such a parent drop out of the result.
            sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,"
                    + "max(isnull(AH.GroupName,''))as GroupName,"
                    + "Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,"
                    + "max(isnull(r.V_Date,''))as V_Date "
                    + "from V_Payment r "
                    + "inner join AccountHead ah on r.AcHeadId=ah.GroupId "
                    + "inner join  AccountHead AH2 on AH2.GroupId=AH.Groupunder "
                    + "where ah.GroupUnder= 19"
                    + "and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='" + Date + "' "
                    + "group by r.AcHeadId";
            System.out.println("Payment=" + sql);
            ResultSet rs21 = con.stmt.executeQuery(sql);
            // Unlike the fixed rows above, this loop adds one row per returned account head,
            // possibly none at all. The whole amount goes into the Credit and Total columns, with
            // Cash "0.00" and Card "0".
            while (rs21.next()) {
                AcHead = rs21.getString("GroupName");
                V_Amt = rs21.getString("V_Amt");
                dm.addRow(new Object[]{AcHead, "0.00", V_Amt, "0", V_Amt});
            }

            // Header styling and alignment are reapplied after the rows change, and amount columns
            // 1 to 4 get a right-aligned renderer.
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Payment);
            InfineLib_2.setNewTableHead(tbl_Payment);
            InfineLib_2.HeaderRenderer_Align(tbl_Payment);
            // The font is requested by family name. If that family is not installed, Java's Font
            // substitutes a default family.
            tbl_Payment.setFont(new java.awt.Font("AnjaliNewLipi", Font.PLAIN, 15));
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            tbl_Payment.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
            tbl_Payment.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
            tbl_Payment.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_Payment.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            // GetSum must run last, after every data row is in place, because it sums whatever the
            // table holds and then appends the Total row.
            GetSum();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Totals each amount column across every row currently in tbl_Payment and appends one Total
     * row. Null or empty cells count as 0; every other cell must parse as a float or the catch
     * reports the error. Report clears and refills the table before calling this, so the Total row
     * added here is not itself counted.
     */
    public void GetSum() {
        try {

            Cash_GTotal = 0;
            Credit_GTotal = 0;
            Card_GTotal = 0;
            GTotal = 0;
            float add = 0;
            DefaultTableModel dm = ((DefaultTableModel) tbl_Payment.getModel());
            for (int i = 0; i < tbl_Payment.getRowCount(); i++) {
                System.out.println("333");

                // Cells may hold Strings or Floats, and toString covers both before parsing. A
                // cell such as "0.00" adds zero.
                if (tbl_Payment.getValueAt(i, Cash_Field) != null && !tbl_Payment.getValueAt(i, Cash_Field).toString().isEmpty()) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Cash_Field).toString());
                } else {
                    add = 0;
                }
                Cash_GTotal = (Cash_GTotal) + add;
                add = 0;

                // Credit is summed the same way; for voucher rows it carries the whole payment
                // amount.
                if (tbl_Payment.getValueAt(i, Credit_Field) != null && !tbl_Payment.getValueAt(i, Credit_Field).toString().isEmpty()) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Credit_Field).toString());
                } else {
                    add = 0;
                }
                Credit_GTotal = (Credit_GTotal) + add;
                add = 0;

                System.out.println("444");

                // Card cells are the literal "0" for purchase and damage rows, so only sales
                // returns contribute here.
                if (tbl_Payment.getValueAt(i, Card_Field) != null && !tbl_Payment.getValueAt(i, Card_Field).toString().isEmpty()) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Card_Field).toString());
                } else {
                    add = 0;
                }
                Card_GTotal = (Card_GTotal) + add;
                add = 0;
                add = 0;

                System.out.println("444");

                // Summing the row totals gives the same grand total as adding the three column
                // totals, within float rounding.
                if (tbl_Payment.getValueAt(i, GTotal_Field) != null && !tbl_Payment.getValueAt(i, GTotal_Field).toString().isEmpty()) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, GTotal_Field).toString());
                } else {
                    add = 0;
                }
                GTotal = (GTotal) + add;
                add = 0;
            }
            // Cash, Credit and Card totals are formatted with two decimals, while the grand total
            // is stored as a raw Float. For example, Cash 1500.25, Credit 408 and Card 0 give
            // "1500.25", "408.00", "0.00" and 1908.25.
            dm.addRow(new Object[]{"Total", df.format(Cash_GTotal), df.format(Credit_GTotal), df.format(Card_GTotal), GTotal});
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Writes every row of tbl_Payment, including the Total row, as one DailyStmnt_Payment row
     * each, all sharing the current record number and date, in a single multi-row INSERT. It runs
     * only in new-record mode with the hidden id field empty, and only after the user confirms. It
     * then prints the new record and resets the form, which proposes the next number.
     */
    private void Save() {
        try {
            sql = "";
            sql1 = "";
            DailyStmnt_PaymentId = txt_PaymentId.getText();
            // Global_2.BILL_NO receives the record number here because Print_Stmt, called after
            // the insert, builds its queries from it.
            Global_2.BILL_NO = Payment_RecordNo = txt_PaymentRecordNo.getText();
            // Saved dates use dtpFormat's dd/MM/yyyy, the same pattern the save handler checks for
            // duplicates.
            Payment_Date = dtpFormat.format(dtp_PaymentRecordDate.getDate());
            sql = "INSERT INTO DailyStmnt_Payment("
                    + "Payment_RecordNo,Payment_Date,Descptn,Cash,Credit,Card,Total,"
                    + "UserId,EditUserId,CompanyId,FinYearId) VALUES ";

            System.out.println("sql=" + sql);
            // In edit mode (Edit disabled) this condition fails, and the method returns without a
            // message.
            if (btn_Edit.isEnabled() && DailyStmnt_PaymentId.isEmpty() && DailyStmnt_PaymentId.isEmpty()) {
                System.out.println("abc123");
                int Save_response = javax.swing.JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    for (int i = 0; i < tbl_Payment.getRowCount(); i++) {
                        // Every cell is read with toString, so each cell of every row must hold a
                        // value. Report and GetSum fill all five columns of every row they add.
                        if (!tbl_Payment.getValueAt(i, Description_Field).toString().isEmpty()
                                && tbl_Payment.getValueAt(i, Description_Field) != null) {
                            Descptn = tbl_Payment.getValueAt(i, Description_Field).toString();
                        } else {
                            Descptn = "";
                        }
                        if (!tbl_Payment.getValueAt(i, Cash_Field).toString().isEmpty()
                                && tbl_Payment.getValueAt(i, Cash_Field).toString() != null) {
                            Cash = tbl_Payment.getValueAt(i, Cash_Field).toString();
                        } else {
                            Cash = "0";
                        }
                        if (!tbl_Payment.getValueAt(i, Credit_Field).toString().isEmpty()
                                && tbl_Payment.getValueAt(i, Credit_Field).toString() != null) {
                            Credit = tbl_Payment.getValueAt(i, Credit_Field).toString();
                        } else {
                            Credit = "0";
                        }
                        if (!tbl_Payment.getValueAt(i, Card_Field).toString().isEmpty()
                                && tbl_Payment.getValueAt(i, Card_Field).toString() != null) {
                            Card = tbl_Payment.getValueAt(i, Card_Field).toString();
                        } else {
                            Card = "0";
                        }
                        if (!tbl_Payment.getValueAt(i, GTotal_Field).toString().isEmpty()
                                && tbl_Payment.getValueAt(i, GTotal_Field).toString() != null) {
                            Total = tbl_Payment.getValueAt(i, GTotal_Field).toString();
                        } else {
                            Total = "0";
                        }

                        // Account head names may contain quotes; double them for the SQL literal
                        sql1 += "('" + Payment_RecordNo + "','" + Payment_Date + "','" + Descptn.replace("'", "''") + "','" + Cash + "','" + Credit + "',"
                                + "'" + Card + "','" + Total + "',"
                                + "'" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "'),";
                        System.out.println("sql1=" + sql1);
                    }
                    // The comma after the last VALUES group becomes a semicolon; for two rows,
                    // "(a),(b)," becomes "(a),(b);". With no rows sql1 would be empty and
                    // substring would throw, which the catch reports.
                    sql1 = sql1.substring(0, sql1.length() - 1) + ";";

                    System.out.println("sql1 + sql2 = " + sql + sql1);
                    // The statement text already contains all values, so it is prepared and
                    // executed without binding any parameters.
                    pst = con.connection.prepareStatement(sql + sql1);
                    pst.execute();
                    // sql1 is cleared so the next save does not append to these VALUES groups.
                    sql1 = "";
                    // Printing follows the insert because its queries read the stored rows back by
                    // record number. The reset afterwards rebuilds the form and the next number.
                    Print_Stmt();
                    btn_ResetActionPerformed(null);
                }
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the report tab with every stored row whose Payment_Date lies between the From and To
     * pickers, both ends included because BETWEEN is inclusive, ordered by record number. The
     * model's columns are replaced by the seven named ones, so the four placeholder titles from
     * initComponents disappear after the first call.
     */
    private void Payment_Report() {
        try {
            System.out.println("123456");
            SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
            FromDate = dtpFormat.format(dtp_FromRecordDate.getDate());
            ToDate = dtpFormat.format(dtp_ToRecordDate.getDate());
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();

            // Payment_Date is parsed with style 105 and reprinted as yyyy-mm-dd, so the text range
            // compares in date order. A From date later than the To date returns no rows.
            sql = "select Payment_RecordNo,Payment_Date,Descptn,Cash,Credit,Card,Total from "
                    + "DailyStmnt_Payment where CONVERT(varchar(10),CONVERT"
                    + "(date,Payment_Date,105),23) between  " + "'" + FromDate
                    + "'" + " and " + "'" + ToDate + "' "
                    + " order By Payment_RecordNo Asc";
            System.out.println("sql" + sql);

            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PaymentRpt.getModel();

            int tbl_rowCount = dm.getRowCount();
            for (int i = (tbl_rowCount - 1); i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            cols = md.getColumnCount();
            int i = 0;
            columnNames.add("Payment_RecordNo");
            columnNames.add("Payment_Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");
            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each cell is copied as a String by position in select-list order, which matches
                // columnNames.
                Vector row = new Vector(cols);
                for (i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                ++rowCount;
            }
            // setDataVector replaces rows and columns in one step; the removeRow loop above has
            // already cleared the old rows.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_PaymentRpt);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Deletes every row stored under the record number typed on the report tab, after
     * confirmation. It works only in edit mode (btn_Edit disabled) with a non-empty number;
     * otherwise it shows "can't delete". The number is bound as a parameter, and the reset
     * afterwards returns the form to new-record mode and reloads both tables.
     */
    private void delete() {
        try {
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            if (!btn_Edit.isEnabled() && !RecordNoRpt.isEmpty()) {
                System.out.println("RecordNo" + RecordNoRpt);
                int Delete_response = javax.swing.JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // Matching on Payment_RecordNo alone removes all rows of the record at once,
                    // whatever their company or financial year.
                    sql = "Delete from DailyStmnt_Payment where Payment_RecordNo = ? ";
                    System.out.println("sql111" + sql);
                    PreparedStatement deletePst = con.connection.prepareStatement(sql);
                    deletePst.setString(1, RecordNoRpt);
                    deletePst.executeUpdate();
                    sql = "";
                    // Reset follows the delete so the report list no longer shows the removed rows
                    // and Delete and Print are disabled again.
                    btn_ResetActionPerformed(null);
                }
            } else {
                javax.swing.JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Builds the print queries for the current record and prints the statement
    private void Print_Stmt() {
        try {
            // Quotes in the record number are doubled because the number is placed inside quoted
            // SQL literals below.
            String billNo = Global_2.BILL_NO.replace("'", "''");
            // Detail rows of the record, limited to the current financial year and company from
            // Global_2.
            Global_2.print_Salesdetails = " select Descptn,Cash,Credit,Card,"
                    + "Total from DailyStmnt_Payment where "
                    + "Payment_RecordNo='" + billNo
                    + "' and FinYearId = '" + Global_2.FIN_ID
                    + "' and Companyid = '" + Global_2.COM_ID + "' order by Payment_RecordNo asc";
            // The same rows with Payment_Date added, under the same record, year and company
            // filter.
            Global_2.print_Sales = " select Payment_Date,Descptn,Cash,Credit,Card,"
                    + "Total from DailyStmnt_Payment  where Payment_RecordNo='" + billNo
                    + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID
                    + "' order by Payment_RecordNo asc";
            // Company header query joined to State for the current CompanyId. The left join keeps
            // the company row even when no matching state exists.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                    + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C"
                    + " left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            // Bank rows marked DefaultBnk='1' for the current company.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'"
                    + "  and CompanyId='" + Global_2.COM_ID + "'";
            // The four queries are stored in Global_2's static fields before the print form is
            // created and Autoprint is called, so this order must be kept.
            Daily_PaymentStmnt_A4 frm = new Daily_PaymentStmnt_A4();
            frm.Autoprint();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the rows of the record selected in the search dialog for the current company into the report table.
     * Both values are bound as parameters.
     */
    private void Refill(int value) {
        // The subquery turns the chosen DailyStmnt_PaymentId into its Payment_RecordNo, so every
        // row saved under that number for the company is loaded, not only the row whose id was
        // picked. If the id matches nothing, the subquery yields NULL and no rows come back.
        try {
            PaymentRecordNo = txt_RecordNoRpt.getText();
            sql1 = "select Payment_Date,Descptn,Cash,Credit,Card,Total "
                    + "from DailyStmnt_Payment  where Payment_RecordNo= (select Payment_RecordNo from "
                    + "DailyStmnt_Payment where DailyStmnt_PaymentId = ?) and "
                    + "CompanyId = ? ";
            System.out.println("sql1" + sql1);
            PreparedStatement refillPst = con.connection.prepareStatement(sql1);
            refillPst.setInt(1, value);
            refillPst.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = refillPst.executeQuery();
            // The report table is cleared here whether or not the query returned rows, so an empty
            // result leaves only the blank row added below.
            DefaultTableModel dm = (DefaultTableModel) tbl_PaymentRpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            System.out.println("tbl_rowCount" + tbl_rowCount);
            for (int i = (tbl_rowCount - 1); i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            cols = md.getColumnCount();
            int i = 0;
            // Six columns this time, without Payment_RecordNo, matching the select list above.
            columnNames.add("Payment_Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");
            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                for (i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));

                }
                data.add(row);
                ++rowCount;

            }
            dm.setDataVector(data, columnNames);
            // An empty row is appended after the loaded rows. Given no values, DefaultTableModel
            // fills it with nulls to the column count.
            dm.addRow(new Object[]{});
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_PaymentRpt);

            System.out.println(sql);
            sql = "";
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout: a toolbar panel sits above a tabbed pane. The Payment tab holds the
        // record number, date and tbl_Payment; the Report tab holds the number search, the date
        // range and tbl_PaymentRpt.
        tab_Payment = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txt_PaymentRecordNo = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        dtp_PaymentRecordDate = new org.jdesktop.swingx.JXDatePicker();
        txt_PaymentId = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Payment = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        dtp_FromRecordDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_ToRecordDate = new org.jdesktop.swingx.JXDatePicker();
        txt_RecordNoRpt = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_PaymentRpt = new javax.swing.JTable();
        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        btn_Export = new javax.swing.JButton();

        jLabel1.setText("Payment Record No");

        jLabel14.setText("Payment Record Date");

        // Generated listener that forwards to an empty handler. The reload on a date change comes
        // from the listener added in the constructor.
        dtp_PaymentRecordDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dtp_PaymentRecordDateActionPerformed(evt);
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
                .addComponent(txt_PaymentRecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(184, 184, 184)
                .addComponent(txt_PaymentId, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 101, Short.MAX_VALUE)
                .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 131, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_PaymentRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_PaymentRecordDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel14)
                        .addComponent(txt_PaymentId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_PaymentRecordNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Five columns in the order the *_Field constants assume. The four empty rows are removed
        // by Report before it adds data.
        tbl_Payment.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tbl_Payment);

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

        // This title, spaces included, is compared in btn_EditActionPerformed, so changing it here
        // breaks that check.
        tab_Payment.addTab("  Payment   ", jPanel1);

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

        // Key presses go to txt_RecordNoRptKeyPressed, where Enter opens the search dialog. Key
        // releases go to an empty handler.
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

        // Placeholder four-column model; Payment_Report and Refill replace both its rows and its
        // columns.
        tbl_PaymentRpt.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_PaymentRpt);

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

        // The Edit and Delete handlers compare against this exact title, spaces included.
        tab_Payment.addTab("   Report   ", jPanel2);

        PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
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
        // A mouse click on the button reaches both this listener and the action listener below,
        // and each of them calls btn_ResetActionPerformed.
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
        // Delete and Print start disabled and are enabled only by Edit; Reset disables them again.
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

        // Export works on tbl_PaymentRpt as currently shown, whether it was loaded by date range
        // or by a search.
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

        // The outer layout stacks the toolbar above the tabbed pane, whose height is fixed at 541
        // pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Payment))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Payment, javax.swing.GroupLayout.PREFERRED_SIZE, 541, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void dtp_PaymentRecordDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_PaymentRecordDateActionPerformed
    }//GEN-LAST:event_dtp_PaymentRecordDateActionPerformed

    /**
     * Refuses to save when any stored row already has the chosen date; otherwise it hands over to
     * Save. The picked date uses dtpFormat, the dd/MM/yyyy pattern Save stores, and String.matches
     * requires the stored value, read as a regular expression, to match the whole picked date.
     * Every row of DailyStmnt_Payment is scanned regardless of company or financial year, and the
     * first hit shows the error and returns.
     */
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
        try {
            Payment_Date = dtpFormat.format(dtp_PaymentRecordDate.getDate());
            sql = "select Payment_RecordNo,Payment_Date,CurrentDate from DailyStmnt_Payment";
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                System.out.println("qq");
                Payment_Date2 = rs.getString("Payment_Date");
                if (Payment_Date.matches(Payment_Date2)) {
                    System.out.println("ww");
                    JOptionPane.showMessageDialog(null, "", "Alredy Existing",
                            javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            System.out.println("mmm");
            // Save is reached only when no stored date matched, and it applies its own mode and
            // confirmation checks.
            Save();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches to edit mode: Save shows the update icon and tooltip, Edit is disabled, and Delete
     * and Print are enabled. Only on the Report tab is the record-number field made editable and
     * focused, ready for an Enter search. Any exception here is dropped without a message.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
        try {
            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
            // The condition holds exactly when the selected tab's title is "   Report   ".
            if (!tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("  Payment   ")
                    && tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Report   ")) {
                txt_RecordNoRpt.setEditable(true);
                txt_RecordNoRpt.requestFocus();
            }
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_EditActionPerformed

    /**
     * Mouse clicks route to the same reset as the action listener, and any exception is dropped.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_ResetMouseClicked

    /**
     * Shared by the Reset button, Save and delete. Passing null is fine because the event is not
     * used.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        try {
            Reset();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    /**
     * Deleting is possible only from the Report tab; on the Payment tab the button does nothing.
     */
    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed
        try {
            if (tab_Payment.getTitleAt(tab_Payment.getSelectedIndex()).equals("   Report   ")) {
                delete();
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_DeleteActionPerformed

    /**
     * Prints the record whose number is in the report field. The number becomes Global_2.BILL_NO,
     * which Print_Stmt reads, and Reset then returns the form to new-record mode. An empty field
     * only shows a prompt and refocuses the field.
     */
    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
        try {
            if (txt_RecordNoRpt.getText().isEmpty()) {
                javax.swing.JOptionPane.showMessageDialog(this, "Please select Record No...");
                txt_RecordNoRpt.requestFocus();
                return;
            } else {
                Global_2.BILL_NO = txt_RecordNoRpt.getText();
                Print_Stmt();
                Reset();
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_PrintActionPerformed

    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
        try {
            Excel_Export exp = new Excel_Export();
            // The relative path resolves against the JVM's working directory, so the file lands
            // wherever the program was started.
            File file = new File("DailyPayment_Reports.xls");
            System.out.println(file);
            exp.exportTable(tbl_PaymentRpt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ExportActionPerformed

    private void dtp_FromRecordDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_FromRecordDateActionPerformed
    }//GEN-LAST:event_dtp_FromRecordDateActionPerformed

    private void dtp_ToRecordDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_ToRecordDateActionPerformed
    }//GEN-LAST:event_dtp_ToRecordDateActionPerformed

    private void txt_RecordNoRptKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_RecordNoRptKeyReleased
    }//GEN-LAST:event_txt_RecordNoRptKeyReleased

    /**
     * On Enter, searches stored records whose Payment_RecordNo contains the typed text anywhere,
     * then loads the chosen one with Refill. For example, typing 1 lists records 1, 10 and 21. The
     * query groups by Payment_RecordNo, so each number appears once with its largest id, date and
     * financial year.
     */
    private void txt_RecordNoRptKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_RecordNoRptKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_RecordNoRpt.getText();
                str.append(strSearch);
                strSearch = "";
                // Quotes are doubled because the text sits inside a quoted LIKE pattern. Any % or
                // _ typed by the user still acts as a wildcard.
                sql = "select max(DailyStmnt_PaymentId)as DailyStmnt_ReceiptId,max(Payment_RecordNo) as Payment_RecordNo,max(Payment_Date) as Payment_Date,max"
                        + "(FinYearId) as FinYearId "
                        + "from DailyStmnt_Payment where Payment_RecordNo LIKE '%" + str.toString().replace("'", "''") + "%' "
                        + " group by Payment_RecordNo order by Payment_RecordNo asc";
                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // The id is read as soon as setVisible returns, so this relies on the dialog being
                // modal, as requested by the second constructor argument, and blocking until
                // closed. A value of 0 means nothing was chosen and Refill is skipped. A
                // non-integer value makes parseInt throw, which the catch reports.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("7777");
                    Refill(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RecordNoRptKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs the panel alone in a frame on the event dispatch thread. DISPOSE_ON_CLOSE
                // releases the frame without calling System.exit.
                javax.swing.JFrame frm = new javax.swing.JFrame();
                frm.add(new Daily_Payment_Reports());
                frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private org.jdesktop.swingx.JXDatePicker dtp_FromRecordDate;
    private org.jdesktop.swingx.JXDatePicker dtp_PaymentRecordDate;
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
    private javax.swing.JTabbedPane tab_Payment;
    /**
     * Daily summary built by Report and GetSum; Save stores it row by row.
     */
    private javax.swing.JTable tbl_Payment;
    /**
     * Saved-record list filled by Payment_Report or Refill and exported by the Export button.
     */
    private javax.swing.JTable tbl_PaymentRpt;
    /**
     * Hidden field read by Save as DailyStmnt_PaymentId.
     */
    private javax.swing.JTextField txt_PaymentId;
    private javax.swing.JTextField txt_PaymentRecordNo;
    /**
     * Record number used for search, delete and print; Edit makes it editable and focuses it when
     * the Report tab is selected.
     */
    private javax.swing.JTextField txt_RecordNoRpt;
    // End of variables declaration//GEN-END:variables
}
