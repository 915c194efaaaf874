/*
 * Builds, stores, lists and prints a per-day statement of receipts and payments kept in the
 * Bnk_DailyStmnt table. On the first tab, Report and Report_Payment read the day chosen in
 * dtp_RecordDate and run one aggregate query per Billtype, and also per fixed category when
 * Global_2.Com_Type_Id is 27. They put one row per group plus one row per account head into
 * tbl_Receipt and tbl_Payment, then GetSum or GetSum_Payment appends a Total row. Save inserts
 * both tables under the number from set_Code, with Count '0' for receipt rows and Count '1' for
 * payment rows, then prints and calls Reset, which reloads all four tables. The second tab lists
 * saved rows between two dates and refills one statement found by a record-number search. Many
 * String and float fields are shared scratch space between these steps, so each loader presets its
 * own fields before it queries.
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
import java.math.BigDecimal;
import java.sql.PreparedStatement;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class Bank_Daily_Statement extends JPanel {
    /**
     * Database handle created in the constructor. Every query in this class goes through it,
     * either through its shared stmt or through a statement made from its connection. Reports,
     * save, delete and the duplicate-date check therefore all work against the same database.
     */
    DbConn con;
    /**
     * Reassigned by Save for the combined multi-row INSERT and by delete for the parameterised
     * DELETE. No other method in this class prepares statements into it.
     */
    PreparedStatement pst = null;
    int rowCount = 0;
    /**
     * Pattern for the stored Date column. Save writes dtp_RecordDate in this slash form, and
     * btn_SaveActionPerformed formats the picked date with it again to compare against stored
     * rows. If the two uses drifted apart, the duplicate-day check would stop finding saved days.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Gives at least one integer digit, exactly two decimals and no grouping separator, so 1234.5
     * formats as "1234.50" and 0 as "0.00". GetSum later parses these strings back with
     * Float.parseFloat. A grouping comma such as "1,234.50" would make that parse throw.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared text buffers. Most methods keep their current statement in sql. Save builds receipt
     * tuples in sql1, payment tuples in sql2 and the joined INSERT in sql3, and Refill and
     * Refill_Payment also write their select into sql1.
     */
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    /**
     * Receipt cell values are kept as the text returned by getString. Report presets them to "0",
     * so a query that returns no row still leaves a parseable zero. The field named Date holds the
     * yyyy-MM-dd day used in every WHERE clause. It is a String, yet `new Date()` in Reset still
     * builds a java.util.Date, because a type is expected at that position.
     */
    String Date, Sales_Pro_Cash_GTotal = "", Sales_Pro_Credit_GTotal = "", Sales_Pro_Card_GTotal = "", Sales_Veg_Cash_GTotal = "", Sales_Veg_Credit_GTotal = "", Sales_Veg_Card_GTotal = "", Sales_None_Cash_GTotal = "", Sales_None_Credit_GTotal = "", Sales_None_Card_GTotal = "", PurRtn_Pro_Cash_GTotal = "", PurRtn_Pro_Credit_GTotal = "", PurRtn_Veg_Cash_GTotal = "", PurRtn_Veg_Credit_GTotal = "", PurRtn_None_Cash_GTotal = "", PurRtn_None_Credit_GTotal = "", DailyStmnt_ReceiptId, Receipt_RecordNo, Receipt_Date, Receipt_Date2, Receipt_Date3, FromDate, ToDate, RecordNoRpt, ReceiptRecordNo;
    /**
     * Group name and summed amount of the account-head row being added. Report and Report_Payment
     * both overwrite these per row and preset them to "0".
     */
    String AcHead = "", V_Amt = "";
    /**
     * Per-row totals of the receipt table, each the sum of a row's Cash, Credit and Card values as
     * parsed from the strings above.
     */
    float Sales_Pro_Total = 0, Sales_Veg_Total = 0, Sales_None_Total = 0, PurRtn_Pro_Total = 0, PurRtn_Veg_Total = 0, PurRtn_None_Total = 0;

    /**
     * Column indexes into tbl_Receipt, matching the five generated headers Description, Cash,
     * Credit, Card and Total. GetSum and Save read cells by these. GetSum_Payment also reads
     * tbl_Payment through them, which works because the Pymnt_ indexes hold the same numbers 0 to
     * 4.
     */
    final int Description_Field = 0, Cash_Field = 1, Credit_Field = 2, Card_Field = 3, GTotal_Field = 4;
    /**
     * Running column sums. GetSum fills the unsuffixed set from tbl_Receipt and GetSum_Payment
     * fills the set ending in 1 from tbl_Payment. Each method zeroes its own set first, so
     * reloading the day does not add onto the previous sums.
     */
    float Cash_GTotal = 0, Credit_GTotal = 0, Card_GTotal = 0, GTotal = 0, Cash_GTotal1 = 0, Credit_GTotal1 = 0, Card_GTotal1 = 0, GTotal1 = 0;
    /**
     * Values Save reads from one table row before quoting them into the INSERT. An empty
     * description becomes "" and an empty amount becomes "0".
     */
    String Descptn, Cash, Credit, Card, Total, Payment_Descptn, Payment_Cash, Payment_Credit, Payment_Card, Payment_Total;

    /**
     * Payment-side cell values: purchase, sales return and damage results for three categories and
     * up to three Billtypes. Report_Payment presets every one to "0" before querying, for the same
     * parse-safety reason as the receipt strings.
     */
    String Pur_Pro_Cash_GTotal = "", Pur_Pro_Credit_GTotal = "", Pur_Pro_Card_GTotal = "", Pur_Veg_Cash_GTotal = "", Pur_Veg_Credit_GTotal = "", Pur_Veg_Card_GTotal = "", Pur_None_Cash_GTotal = "", Pur_None_Credit_GTotal = "", Pur_None_Card_GTotal = "", SalesRtn_Pro_Cash_GTotal = "", SalesRtn_Pro_Credit_GTotal = "", SalesRtn_Pro_Card_GTotal = "", SalesRtn_Veg_Cash_GTotal = "", SalesRtn_Veg_Credit_GTotal = "", SalesRtn_Veg_Card_GTotal = "", SalesRtn_None_Cash_GTotal = "", SalesRtn_None_Credit_GTotal = "", SalesRtn_None_Card_GTotal = "", Damage_Pro_Cash_GTotal = "", Damage_Pro_Credit_GTotal = "", Damage_Pro_Card_GTotal = "", Damage_Veg_Cash_GTotal = "", Damage_Veg_Credit_GTotal = "", Damage_Veg_Card_GTotal = "", Damage_None_Cash_GTotal = "", Damage_None_Credit_GTotal = "", Damage_None_Card_GTotal = "", DailyStmnt_PaymentId, Payment_RecordNo, Payment_Date, Payment_Date2;

    String PaymentRecordNo;
    /**
     * Row totals for the payment table, each parsed from the cell strings of one purchase, sales
     * return or damage row.
     */
    float Pur_Pro_Total = 0, Pur_Veg_Total = 0, Pur_None_Total = 0, SalesRtn_Pro_Total = 0, SalesRtn_Veg_Total = 0, SalesRtn_None_Total = 0, Damage_Pro_Total = 0, Damage_Veg_Total = 0, Damage_None_Total = 0;
    /**
     * Column indexes Save uses for tbl_Payment. The layout is the same as the receipt table, so
     * each constant equals its receipt counterpart.
     */
    final int Pymnt_Description_Field = 0, Pymnt_Cash_Field = 1, Pymnt_Credit_Field = 2, Pymnt_Card_Field = 3, Pymnt_GTotal_Field = 4;

    /**
     * Creates new form Bank_Daily_Statement
     */
    public Bank_Daily_Statement() {

        // Must run first: every later statement in the constructor touches a component that
        // initComponents creates, and a null component would throw before the panel is built.
        this.initComponents();
        // The four connection settings are copied from Global_2 into InfineLib_2's static fields
        // before DbConn is created two lines below.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Both id fields are hidden. Save treats an empty txt_ReceiptId as one of its conditions
        // for inserting a new statement.
        txt_ReceiptId.setVisible(false);
        txt_PaymentId.setVisible(false);

        // The record number comes from set_Code, so the field is read-only for the user.
        txt_RecordNo.setEditable(false);
        // Each picker starts on today and shows day-month-year with dashes. This display pattern
        // is separate from the slash pattern in dtpFormat and from the yyyy-MM-dd text used in
        // queries.
        dtp_RecordDate.setDate(Calendar.getInstance().getTime());
        dtp_RecordDate.setFormats(new DateFormat[]{
                new SimpleDateFormat("dd-MM-yyyy"),});

        dtp_FromRecordDate.setDate(Calendar.getInstance().getTime());
        dtp_FromRecordDate.setFormats(new DateFormat[]{
                new SimpleDateFormat("dd-MM-yyyy"),});

        dtp_ToRecordDate.setDate(Calendar.getInstance().getTime());
        dtp_ToRecordDate.setFormats(new DateFormat[]{
                new SimpleDateFormat("dd-MM-yyyy"),});

        // Header styling from InfineLib_2 is applied here, and each loader applies it again after
        // replacing a table's rows.
        InfineLib_2.setNewTableHead(tbl_Receipt);
        InfineLib_2.HeaderRenderer_Align(tbl_Receipt);
        // Picking a statement date rebuilds both entry tables, and picking either report date
        // reloads both saved-statement lists. These listeners sit beside the empty generated
        // handlers added in initComponents.
        dtp_RecordDate.addActionListener(new Report_ActionListener());
        dtp_FromRecordDate.addActionListener(new BnkStmntReport_ActionListener());
        dtp_ToRecordDate.addActionListener(new BnkStmntReport_ActionListener());

        // Both entry tables and both report tables get 25-pixel rows.
        tbl_Receipt.setRowHeight(25);
        tbl_ReceiptRpt.setRowHeight(25);

        InfineLib_2.setNewTableHead(tbl_Payment);
        InfineLib_2.HeaderRenderer_Align(tbl_Payment);

        tbl_Payment.setRowHeight(25);
        tbl_Payment.setRowHeight(25);
        tbl_PaymentRpt.setRowHeight(25);
        tbl_PaymentRpt.setRowHeight(25);

        // Reset runs last: it assigns the next record number and loads all four tables for today.
        Text_Style();
        btnToolsTipText();
        Reset();
    }

    /**
     * Recomputes the receipt table and then the payment table for the newly picked record date.
     * Each call clears its own table before refilling it.
     */
    class Report_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Report();
            Report_Payment();
        }
    }

    /**
     * Reloads both saved-statement lists. Both methods read the two pickers at call time, so
     * changing either end of the range reruns the whole range.
     */
    class BnkStmntReport_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Receipt_Report();
            Payment_Report();

        }
    }

    /**
     * Tooltips use HTML to colour the Save, Delete and Edit labels. Reset runs after this in the
     * constructor and replaces Save's tooltip with plain "Save". The flags below remove the
     * border, fill, focus ring and opacity from five buttons so that only their icons show.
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
     * Colours the scroll-pane viewports, table headers and panels with Global_2.light_blue and
     * gives the panels a lowered etched border. The try block makes a styling failure show as a
     * dialog while the constructor continues.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));

            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane3.getViewport().setBackground(Global_2.light_blue);
            jScrollPane3.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane4.getViewport().setBackground(Global_2.light_blue);
            jScrollPane4.setBorder(new LineBorder(Color.BLACK, 1));

            //------------------------table head color---------------------//
            tbl_Receipt.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Receipt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            tbl_Payment.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Payment.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            //--------------------color for jPanel----------------------------
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            jPanel9.setBackground(Global_2.light_blue);
            //----------------------color for jpanel border----------------------------
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            //----------------------border for all TextField---------------------------
            txt_RecordNo.setBorder(new RoundedCornerBorder());
            txt_RecordNoRpt.setBorder(new RoundedCornerBorder());
            //----------------------------PanelAcHead and scroll panes-----------------
            PanelAcHead.setBackground(Global_2.light_blue);
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane3.getViewport().setBackground(Global_2.light_blue);
            jScrollPane3.setBorder(new LineBorder(Color.BLACK, 1));
            jScrollPane4.getViewport().setBackground(Global_2.light_blue);
            jScrollPane4.setBorder(new LineBorder(Color.BLACK, 1));
           

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Reset() {
        // Returns the form to new-entry mode. Save only inserts while Edit is enabled, and delete
        // only acts while Edit is disabled, so these enable flags decide which of the two actions
        // is live.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        // The dates go back to today before the loaders run, because Report, Report_Payment and
        // the two report loaders read the pickers directly.
        dtp_RecordDate.setDate(new Date());
        dtp_FromRecordDate.setDate(new Date());
        dtp_ToRecordDate.setDate(new Date());
        txt_RecordNo.setText("");
        txt_RecordNoRpt.setText("");
        // set_Code fills txt_RecordNo. Then both entry tables are rebuilt for today, and both
        // report lists are reloaded for a range that starts and ends today.
        set_Code();
        Report();
        Report_Payment();
        Receipt_Report();
        Payment_Report();
    }
    //---------------------------------Set Code -------------------------------

    private void set_Code() {
        // Finds the next record number. The query takes the highest RecordNo cast to int, and
        // COALESCE gives 0 on an empty table. PCode starts at 1 and becomes max + 1 when max is at
        // least 1, so an empty table gives 1 and a highest number of 41 gives 42. A RecordNo that
        // cannot be cast to int makes the query fail, and the message is shown instead.
        try {
            sql = "SELECT COALESCE(MAX(cast(RecordNo as int)), 0)as maxLnNo FROM Bnk_DailyStmnt ";
            ResultSet rs = con.stmt.executeQuery(sql);
            int PCode = 1;
            // The aggregate has no GROUP BY, so it yields exactly one row and this body runs once.
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                if (PCode <=  maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_RecordNo.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Report() {
        // Builds the receipt table for dtp_RecordDate. Every result field is reset to "0" first.
        // The per-category queries group by category and return no row on a day without matching
        // bills, and in that case the preset is what gets parsed and shown instead of the previous
        // day's value.
        try {


            AcHead = "0";
            V_Amt = "0";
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

            // Chooses between two query sets. When Com_Type_Id is 27, rows are split by the fixed
            // category ids 206, 137 and 313, and detail lines reach items through Item_Medical.
            // Otherwise one Sales row and one Purchase Return row cover all items, and each bill's
            // Roundoff is added.
            if (Global_2.Com_Type_Id == 27) {
                // Queries compare against yyyy-MM-dd text. Inside each query the stored
                // InventoryDate is converted with SQL Server style 105 (dd-mm-yyyy) to a date and
                // then to style 23 (yyyy-mm-dd) text, so both sides of the equality have the same
                // form.
                SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                Date = dtpFormat1.format(dtp_RecordDate.getDate());

                // Cash cell for category 206 with Billtype '1'. Each detail line is Total minus
                // Disc plus tax: SCGSTRs and SSGSTRs when SIGST is 0, otherwise SIGSTRs, with
                // CessRs added and the result rounded to 2 places. Example: Total 100, Disc 5,
                // SCGSTRs 2.5, SSGSTRs 2.5 and no cess give 100.00 for that line.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                        + "sum(isnull(CASE  sd.SIGST  "
                        + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))"
                        + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId "
                        + " inner join Sales s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='206' "
                        + "group by i.Category ";
                System.out.println("Sales_Pro_Cash_GTotal=" + sql);
                ResultSet rs = con.stmt.executeQuery(sql);

                // Rows are removed from the last index down, so each removeRow leaves the indexes
                // still to be visited unchanged.
                DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();
                int tbl_rowCount = dm.getRowCount();
                for (int i = tbl_rowCount - 1; i >= 0; i--) {
                    dm.removeRow(i);
                }
                ResultSetMetaData md = rs.getMetaData();
                md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                int columns = md.getColumnCount();

                rowCount = 1;

                // Grouping by a single filtered category yields zero or one row. A missing row
                // keeps the preset "0".
                while (rs.next()) {
                    Sales_Pro_Cash_GTotal = rs.getString("Sales_Pro_Cash_GTotal");

                }
                // Billtype '2' for category 206 feeds the Credit column with the same per-line
                // expression.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,"
                        + "sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))"
                        + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Credit_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId "
                        + "inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId "
                        + " inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='206' group by i.Category ";
                System.out.println("Pur_Pro_Credit_GTotal=" + sql);

                // Running a new query on the shared con.stmt closes the previous ResultSet under
                // JDBC rules. That is why each while loop reads its result completely before the
                // next executeQuery.
                ResultSet rs1 = con.stmt.executeQuery(sql);

                while (rs1.next()) {
                    Sales_Pro_Credit_GTotal = rs1.getString("Sales_Pro_Credit_GTotal");

                }
                // Billtype '3' for category 206 feeds the Card column.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Pro_Card_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='206' group by i.Category ";
                System.out.println("Sales_Pro_Card_GTotal=" + sql);
                ResultSet rs11 = con.stmt.executeQuery(sql);

                while (rs11.next()) {
                    Sales_Pro_Card_GTotal = rs11.getString("Sales_Pro_Card_GTotal");

                }
                // The provision total is summed with BigDecimal from the three strings, for
                // example "100.50" + "20.25" + "0" = 120.75, and shown through toPlainString.
                // BigDecimal rejects a null string, which is another reason the fields are preset
                // to "0".
                BigDecimal salesProSum = new BigDecimal(Sales_Pro_Cash_GTotal).add(new BigDecimal(Sales_Pro_Credit_GTotal)).add(new BigDecimal(Sales_Pro_Card_GTotal));
                Sales_Pro_Total = salesProSum.floatValue();
                dm.addRow(new Object[]{"Sales Provision", Sales_Pro_Cash_GTotal, Sales_Pro_Credit_GTotal, Sales_Pro_Card_GTotal, salesProSum.toPlainString()});
                // Category 137 with Billtype '1'. The next two queries repeat it for Billtypes '2'
                // and '3', filling Credit and Card.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId "
                        + " inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='137' group by i.Category ";
                System.out.println("Sales_Veg_Cash_GTotal=" + sql);
                ResultSet rs2 = con.stmt.executeQuery(sql);

                while (rs2.next()) {
                    Sales_Veg_Cash_GTotal = rs2.getString("Sales_Veg_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Credit_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='137' group by i.Category ";
                System.out.println("Sales_Veg_Credit_GTotal=" + sql);
                ResultSet rs3 = con.stmt.executeQuery(sql);

                while (rs3.next()) {
                    Sales_Veg_Credit_GTotal = rs3.getString("Sales_Veg_Credit_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_Veg_Card_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='137' group by i.Category ";
                System.out.println("Sales_Veg_Card_GTotal=" + sql);
                ResultSet rs33 = con.stmt.executeQuery(sql);

                while (rs33.next()) {
                    Sales_Veg_Card_GTotal = rs33.getString("Sales_Veg_Card_GTotal");

                }
                // The vegetable total is added in float, for example 40.5 + 0 + 9.5 = 50.0. The
                // Float object goes into the table as it is, and GetSum later reads it back
                // through toString.
                Sales_Veg_Total = Float.parseFloat(Sales_Veg_Cash_GTotal) + Float.parseFloat(Sales_Veg_Credit_GTotal) + Float.parseFloat(Sales_Veg_Card_GTotal);
                dm.addRow(new Object[]{"Sales Vegetable", Sales_Veg_Cash_GTotal, Sales_Veg_Credit_GTotal, Sales_Veg_Card_GTotal, Sales_Veg_Total});
                // Category 313 with Billtype '1'. The following two queries cover '2' and '3' for
                // the same category.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_None_Cash_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='313' group by i.Category ";
                System.out.println("Sales_None_Cash_GTotal=" + sql);
                ResultSet rs4 = con.stmt.executeQuery(sql);

                while (rs4.next()) {
                    Sales_None_Cash_GTotal = rs4.getString("Sales_None_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_None_Credit_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='313' group by i.Category ";
                System.out.println("Sales_None_Credit_GTotal=" + sql);
                ResultSet rs5 = con.stmt.executeQuery(sql);

                while (rs5.next()) {
                    Sales_None_Credit_GTotal = rs5.getString("Sales_None_Credit_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(isnull(CASE  sd.SIGST  WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2))ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END,'') )as Sales_None_Card_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=im.Item_MId  inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' and i.Category='313' group by i.Category ";
                System.out.println("Sales_None_Card_GTotal=" + sql);
                ResultSet rs55 = con.stmt.executeQuery(sql);

                while (rs55.next()) {
                    Sales_None_Card_GTotal = rs55.getString("Sales_None_Card_GTotal");

                }
                // Same float total as the vegetable row, for the category 313 row labelled Sales
                // None.
                Sales_None_Total = Float.parseFloat(Sales_None_Cash_GTotal) + Float.parseFloat(Sales_None_Credit_GTotal) + Float.parseFloat(Sales_None_Card_GTotal);
                dm.addRow(new Object[]{"Sales None", Sales_None_Cash_GTotal, Sales_None_Credit_GTotal, Sales_None_Card_GTotal, Sales_None_Total});


                // Purchase returns for category 206 sum Pur_Return_Details.G_Total and round the
                // sum to 2 places, instead of using the tax expression applied to sales. This
                // query covers Billtype '1', and the next covers '2'.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2)as PurRtn_Pro_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  "
                        + "inner join Pur_Return s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='206' and s.Billtype='1' group by i.Category  ";
                System.out.println("PurRtn_Pro_Cash_GTotal=" + sql);
                ResultSet rs6 = con.stmt.executeQuery(sql);

                while (rs6.next()) {
                    PurRtn_Pro_Cash_GTotal = rs6.getString("PurRtn_Pro_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2)as PurRtn_Pro_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='206' and s.Billtype='2' group by i.Category  ";
                System.out.println("PurRtn_Pro_Credit_GTotal=" + sql);
                ResultSet rs7 = con.stmt.executeQuery(sql);

                while (rs7.next()) {
                    PurRtn_Pro_Credit_GTotal = rs7.getString("PurRtn_Pro_Credit_GTotal");

                }
                // Purchase returns query only Billtypes '1' and '2', so the Card cell is a fixed
                // "0". For example, 30 + 12.5 shows 42.5 in Total.
                PurRtn_Pro_Total = Float.parseFloat(PurRtn_Pro_Cash_GTotal) + Float.parseFloat(PurRtn_Pro_Credit_GTotal);
                dm.addRow(new Object[]{"PurchaseReturn Provision", PurRtn_Pro_Cash_GTotal, PurRtn_Pro_Credit_GTotal, "0", PurRtn_Pro_Total});
                // Category 137 purchase returns for cash, followed by credit.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2)as PurRtn_Veg_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='137' and s.Billtype='1' group by i.Category  ";
                System.out.println("PurRtn_Veg_Cash_GTotal=" + sql);
                ResultSet rs9 = con.stmt.executeQuery(sql);

                while (rs9.next()) {
                    PurRtn_Veg_Cash_GTotal = rs9.getString("PurRtn_Veg_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2)as PurRtn_Veg_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='137' and s.Billtype='2' group by i.Category  ";
                System.out.println("PurRtn_Veg_Credit_GTotal=" + sql);
                ResultSet rs10 = con.stmt.executeQuery(sql);

                while (rs10.next()) {
                    PurRtn_Veg_Credit_GTotal = rs10.getString("PurRtn_Veg_Credit_GTotal");

                }
                PurRtn_Veg_Total = Float.parseFloat(PurRtn_Veg_Cash_GTotal) + Float.parseFloat(PurRtn_Veg_Credit_GTotal);
                dm.addRow(new Object[]{"PurchaseReturn Vegetable", PurRtn_Veg_Cash_GTotal, PurRtn_Veg_Credit_GTotal, "0", PurRtn_Veg_Total});
                // Category 313 purchase returns for cash, followed by credit.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2) as PurRtn_None_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='313' and s.Billtype='1' group by i.Category  ";
                System.out.println("SalesRtn_None_Cash_GTotal=" + sql);
                ResultSet rs12 = con.stmt.executeQuery(sql);

                while (rs12.next()) {
                    PurRtn_None_Cash_GTotal = rs12.getString("PurRtn_None_Cash_GTotal");

                }

                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,Round(sum(cast(isnull(G_Total ,'')as float)),2) as PurRtn_None_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join Pur_Return_Details sd on sd.ItemId=im.Item_MId  inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and i.Category='313' and s.Billtype='2' group by i.Category  ";
                System.out.println("PurRtn_None_Credit_GTotal=" + sql);
                ResultSet rs13 = con.stmt.executeQuery(sql);

                while (rs13.next()) {
                    PurRtn_None_Credit_GTotal = rs13.getString("PurRtn_None_Credit_GTotal");

                }
                // Cash plus credit for the category 313 purchase-return row; Card stays "0".
                PurRtn_None_Total = Float.parseFloat(PurRtn_None_Cash_GTotal) + Float.parseFloat(PurRtn_None_Credit_GTotal);
                dm.addRow(new Object[]{"PurchaseReturn None", PurRtn_None_Cash_GTotal, PurRtn_None_Credit_GTotal, "0", PurRtn_None_Total});

                // One row per receipt account head: V_Receipt rows whose head has GroupUnder 20
                // and whose V_Date falls on the day, grouped by AcHeadId with V_Amt summed. The
                // inner join to AH2 keeps only heads whose parent group row exists.
                sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,max(isnull(AH.GroupName,''))as GroupName,Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,max(isnull(r.V_Date,''))as V_Date from V_Receipt r inner join AccountHead ah on r.AcHeadId=ah.GroupId inner join "
                        + " AccountHead AH2 on AH2.GroupId=AH.Groupunder where ah.GroupUnder= 20"
                        + "and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='" + Date + "' group by r.AcHeadId";
                System.out.println("Receipt=" + sql);
                ResultSet rs21 = con.stmt.executeQuery(sql);
                // Unlike the fixed rows above, this loop can add any number of rows, including
                // none. Each head's sum goes into both Cash and Total, with Credit and Card "0".
                while (rs21.next()) {
                    AcHead = rs21.getString("GroupName");
                    V_Amt = rs21.getString("V_Amt");
                    dm.addRow(new Object[]{AcHead, V_Amt, "0", "0", V_Amt});
                }

                rowCount = 1;

                InfineLib_2.setNewTableHead(tbl_Receipt);


                InfineLib_2.setNewTableHead(tbl_Receipt);
                InfineLib_2.HeaderRenderer_Align(tbl_Receipt);
                tbl_Receipt.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

                // A new right-aligned renderer is set on the four amount columns. Column 0, the
                // description, keeps the default alignment.
                DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
                rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                tbl_Receipt.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);

                // GetSum must come after every row is added, because it sums the rows present at
                // that moment and appends the Total row.
                GetSum();
            }
            else
            {
                System.out.println("normal report");
                // Outside company type 27, one query per Billtype covers all items. The inner
                // query groups by BillNo and adds max(s.Roundoff) once per bill, since every
                // detail row of a bill carries that bill's Roundoff. The outer SELECT has no GROUP
                // BY, so it returns one row, with 0 when no bill matched. Example: a bill with
                // lines of 50.00 and 30.00 and a Roundoff of 0.20 contributes 80.20.
                SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                Date = dtpFormat1.format(dtp_RecordDate.getDate());
                // Category is left-joined here, so items without a matching category row still
                // count. The per-line choice tests SIGSTRs against the text '0.00' instead of
                // testing SIGST.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Sales_Pro_Cash_GTotal,0) as float)),0) AS Sales_Pro_Cash_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull(sum(isnull(CASE sd.SIGSTRs  "
                + "WHEN '0.00' THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END,'0'))+max(cast(s.Roundoff as float)),0) as Sales_Pro_Cash_GTotal "
                + "from item i left join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=i.ItemId "
                + " inner join Sales s on s.BillNo=sd.BillNo where  "
                + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and s.Billtype='1' group by s.BillNo) sds";
                System.out.println("Sales_Pro_Cash_GTotal=" + sql);
                ResultSet rs = con.stmt.executeQuery(sql);

                // Clears the receipt table the same way as the other branch, before any row is
                // added.
                DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();
                int tbl_rowCount = dm.getRowCount();
                for (int i = tbl_rowCount - 1; i >= 0; i--) {
                    dm.removeRow(i);
                }
                ResultSetMetaData md = rs.getMetaData();
                md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                int columns = md.getColumnCount();

                rowCount = 1;

                while (rs.next()) {
                    Sales_Pro_Cash_GTotal = rs.getString("Sales_Pro_Cash_GTotal");

                }
                // Billtype '2' across all items, with the same bill-level Roundoff handling, feeds
                // Credit.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Sales_Pro_Credit_GTotal,0) as float)),0) AS Sales_Pro_Credit_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull(sum(isnull(CASE sd.SIGSTRs  WHEN '0.00' THEN "
                                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))"
                                    + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END,'0'))+max(cast(s.Roundoff as float)),0) as Sales_Pro_Credit_GTotal"
                + " from item i  left join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=i.ItemId "
                                    + " inner join Sales s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2'  group by s.BillNo) sds";
                System.out.println("Pur_Pro_Credit_GTotal=" + sql);

                ResultSet rs1 = con.stmt.executeQuery(sql);

                while (rs1.next()) {
                    Sales_Pro_Credit_GTotal = rs1.getString("Sales_Pro_Credit_GTotal");

                }
                // Billtype '3' across all items feeds Card.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Sales_Pro_Card_GTotal,0) as float)),0) AS Sales_Pro_Card_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull(sum(isnull(CASE sd.SIGSTRs  WHEN '0.00' THEN "
                                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))"
                                    + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END,'0') )+max(cast(s.Roundoff as float)),0) as Sales_Pro_Card_GTotal"
                                    + " from item i left join Category c on c.CategoryId=i.Category inner join SalesDetails sd on sd.ItemId=i.ItemId inner join Sales s on s.BillNo=sd.BillNo where  "
                                    + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='3' group by s.BillNo) sds ";
                System.out.println("Sales_Pro_Card_GTotal=" + sql);
                ResultSet rs11 = con.stmt.executeQuery(sql);

                while (rs11.next()) {
                    Sales_Pro_Card_GTotal = rs11.getString("Sales_Pro_Card_GTotal");

                }
                // Cells in normal mode are formatted with df, so a cash value of "1234.5" shows as
                // "1234.50". The total is computed from the unformatted floats and formatted last.
                Sales_Pro_Total = Float.parseFloat(Sales_Pro_Cash_GTotal) + Float.parseFloat(Sales_Pro_Credit_GTotal) + Float.parseFloat(Sales_Pro_Card_GTotal);
                dm.addRow(new Object[]{"Sales", df.format(Float.parseFloat(Sales_Pro_Cash_GTotal)), df.format(Float.parseFloat(Sales_Pro_Credit_GTotal)), df.format(Float.parseFloat(Sales_Pro_Card_GTotal)), df.format(Sales_Pro_Total)});
               
                // Purchase returns in normal mode take each bill's G_Total sum rounded to 2 places
                // plus its Roundoff, then sum over bills. This covers Billtype '1', and the next
                // query covers '2'.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(PurRtn_Pro_Cash_GTotal,0) as float)),0) AS PurRtn_Pro_Cash_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,'')) as PurRtn_Pro,isnull(Round(sum(cast(isnull(G_Total ,'')as float)),2)+max(cast(s.Roundoff as float)),0)as PurRtn_Pro_Cash_GTotal "
                        + "from item i   inner join Pur_Return_Details sd on sd.ItemId=i.ItemId  left join Category c on c.CategoryId=i.Category inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' group by s.BillNo) sds ";
                System.out.println("PurRtn_Pro_Cash_GTotal=" + sql);
                ResultSet rs6 = con.stmt.executeQuery(sql);

                while (rs6.next()) {
                    PurRtn_Pro_Cash_GTotal = rs6.getString("PurRtn_Pro_Cash_GTotal");

                }

                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(PurRtn_Pro_Credit_GTotal,0) as float)),0) AS PurRtn_Pro_Credit_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,max(isnull(c.C_Name,''))as PurRtn_Pro,isnull(Round(sum(cast(isnull(G_Total ,'')as float)),2)+max(cast(s.Roundoff as float)),0) as PurRtn_Pro_Credit_GTotal "
                        + "from item i   inner join Pur_Return_Details sd on sd.ItemId=i.ItemId  left join Category c on c.CategoryId=i.Category inner join Pur_Return s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' and s.Billtype='2' group by s.BillNo) sds ";
                System.out.println("PurRtn_Pro_Credit_GTotal=" + sql);
                ResultSet rs7 = con.stmt.executeQuery(sql);

                while (rs7.next()) {
                    PurRtn_Pro_Credit_GTotal = rs7.getString("PurRtn_Pro_Credit_GTotal");

                }
                PurRtn_Pro_Total = Float.parseFloat(PurRtn_Pro_Cash_GTotal) + Float.parseFloat(PurRtn_Pro_Credit_GTotal);
                // A single Purchase Return row with Card fixed at "0". For example, cash 25 and
                // credit 10.5 show "35.50" in Total.
                dm.addRow(new Object[]{"Purchase Return", df.format(Float.parseFloat(PurRtn_Pro_Cash_GTotal)), df.format(Float.parseFloat(PurRtn_Pro_Credit_GTotal)), "0", df.format(PurRtn_Pro_Total)});

               
                // Same account-head receipt query as in the type-27 branch. These amounts skip df,
                // so they appear exactly as getString returns the float sum.
                sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,max(isnull(AH.GroupName,''))as GroupName,Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,max(isnull(r.V_Date,''))as V_Date from V_Receipt r inner join AccountHead ah on r.AcHeadId=ah.GroupId inner join "
                        + " AccountHead AH2 on AH2.GroupId=AH.Groupunder where ah.GroupUnder= 20"
                        + "and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='" + Date + "' group by r.AcHeadId";
                System.out.println("Receipt=" + sql);
                ResultSet rs21 = con.stmt.executeQuery(sql);
                while (rs21.next()) {
                    AcHead = rs21.getString("GroupName");
                    V_Amt = rs21.getString("V_Amt");
                    dm.addRow(new Object[]{AcHead, V_Amt, "0", "0", V_Amt});
                }

                rowCount = 1;

                InfineLib_2.setNewTableHead(tbl_Receipt);


                InfineLib_2.setNewTableHead(tbl_Receipt);
                InfineLib_2.HeaderRenderer_Align(tbl_Receipt);
                // The table font is set again after each reload.
                tbl_Receipt.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

                DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
                rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                tbl_Receipt.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
                tbl_Receipt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);

                GetSum();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the payment table for dtp_RecordDate in the same way Report builds receipts. All
     * result fields are preset to "0", then come one query per category and Billtype (or per
     * Billtype in normal mode), a per-row total and the account-head rows, with GetSum_Payment
     * appending the Total row.
     */
    private void Report_Payment() {
        try {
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
            if (Global_2.Com_Type_Id == 27) {
                SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                Date = dtpFormat1.format(dtp_RecordDate.getDate());

                // Purchase cash for category 206: PurchaseDetails.G_Total is summed and rounded to
                // 2 places, with items matched through Item_Medical.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_Pro_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Purchase s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='206' group by i.Category ";
                System.out.println("Pur_Pro_Cash_GTotal=" + sql);
                ResultSet rs = con.stmt.executeQuery(sql);

                // The payment table is cleared from the last row down before the first payment row
                // is added.
                DefaultTableModel dm = (DefaultTableModel) tbl_Payment.getModel();
                int tbl_rowCount = dm.getRowCount();
                for (int i = tbl_rowCount - 1; i >= 0; i--) {
                    dm.removeRow(i);
                }
                ResultSetMetaData md = rs.getMetaData();
                md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                int columns = md.getColumnCount();

                rowCount = 1;

                while (rs.next()) {
                    Pur_Pro_Cash_GTotal = rs.getString("Pur_Pro_Cash_GTotal");

                }
                // Billtype '2' purchases for category 206 feed Credit.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_Pro_Credit_GTotal from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category "
                        + "inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  inner join Purchase s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='206' group by i.Category ";
                System.out.println("Pur_Pro_Credit_GTotal=" + sql);

                ResultSet rs1 = con.stmt.executeQuery(sql);

                while (rs1.next()) {
                    Pur_Pro_Credit_GTotal = rs1.getString("Pur_Pro_Credit_GTotal");

                }
                // Purchases query only Billtypes '1' and '2', so Card is "0". For example, 200 +
                // 75.25 gives 275.25 in Total.
                Pur_Pro_Total = Float.parseFloat(Pur_Pro_Cash_GTotal) + Float.parseFloat(Pur_Pro_Credit_GTotal);
                dm.addRow(new Object[]{"Purchase Provision", Pur_Pro_Cash_GTotal, Pur_Pro_Credit_GTotal, "0", Pur_Pro_Total});

                // Category 137 purchases: cash here, credit next.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_Veg_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  inner join Purchase s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='137' group by i.Category ";
                System.out.println("Pur_Veg_Cash_GTotal=" + sql);
                ResultSet rs2 = con.stmt.executeQuery(sql);

                while (rs2.next()) {
                    Pur_Veg_Cash_GTotal = rs2.getString("Pur_Veg_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_Veg_Credit_GTotal from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Purchase s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='137' group by i.Category ";
                System.out.println("Pur_Veg_Credit_GTotal=" + sql);
                ResultSet rs3 = con.stmt.executeQuery(sql);

                while (rs3.next()) {
                    Pur_Veg_Credit_GTotal = rs3.getString("Pur_Veg_Credit_GTotal");

                }
                Pur_Veg_Total = Float.parseFloat(Pur_Veg_Cash_GTotal) + Float.parseFloat(Pur_Veg_Credit_GTotal);
                dm.addRow(new Object[]{"Purchase Vegetable", Pur_Veg_Cash_GTotal, Pur_Veg_Credit_GTotal, "0", Pur_Veg_Total});

                // Category 313 purchases: cash here, credit next.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_None_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  inner join Purchase s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='313' group by i.Category ";
                System.out.println("Pur_None_Cash_GTotal=" + sql);
                ResultSet rs4 = con.stmt.executeQuery(sql);

                while (rs4.next()) {
                    Pur_None_Cash_GTotal = rs4.getString("Pur_None_Cash_GTotal");

                }

                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Pur_None_Credit_GTotal from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=im.Item_MId  inner join Purchase s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='313' group by i.Category ";
                System.out.println("Pur_None_Credit_GTotal=" + sql);
                ResultSet rs5 = con.stmt.executeQuery(sql);

                while (rs5.next()) {
                    Pur_None_Credit_GTotal = rs5.getString("Pur_None_Credit_GTotal");

                }
                // Cash plus credit for the category 313 purchase row.
                Pur_None_Total = Float.parseFloat(Pur_None_Cash_GTotal) + Float.parseFloat(Pur_None_Credit_GTotal);
                dm.addRow(new Object[]{"Purchase None", Pur_None_Cash_GTotal, Pur_None_Credit_GTotal, "0", Pur_None_Total});

                // Sales returns use the same per-line tax expression as sales, here with isnull
                // defaults on each column. This query covers category 206 and Billtype '1', and
                // Billtypes '2' and '3' follow for Credit and Card.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'0') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=206 and s.Billtype='1' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Pro_Cash_GTotal=" + sql);
                ResultSet rs6 = con.stmt.executeQuery(sql);

                while (rs6.next()) {
                    SalesRtn_Pro_Cash_GTotal = rs6.getString("SalesRtn_Pro_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=206 and s.Billtype='2' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Pro_Credit_GTotal=" + sql);
                ResultSet rs7 = con.stmt.executeQuery(sql);

                while (rs7.next()) {
                    SalesRtn_Pro_Credit_GTotal = rs7.getString("SalesRtn_Pro_Credit_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'0') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Pro_Card_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=206 and s.Billtype='3' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Pro_Card_GTotal=" + sql);
                ResultSet rs8 = con.stmt.executeQuery(sql);

                while (rs8.next()) {
                    SalesRtn_Pro_Card_GTotal = rs8.getString("SalesRtn_Pro_Card_GTotal");

                }
                // All three Billtypes apply to sales returns, so this row fills Card as well. For
                // example, 10 + 5 + 2.5 gives 17.5.
                SalesRtn_Pro_Total = Float.parseFloat(SalesRtn_Pro_Cash_GTotal) + Float.parseFloat(SalesRtn_Pro_Credit_GTotal) + Float.parseFloat(SalesRtn_Pro_Card_GTotal);
                dm.addRow(new Object[]{"Sales Return Provision", SalesRtn_Pro_Cash_GTotal, SalesRtn_Pro_Credit_GTotal, SalesRtn_Pro_Card_GTotal, SalesRtn_Pro_Total});

                // Category 137 sales returns: the cash query, then credit and card.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=137 and s.Billtype='1' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Veg_Cash_GTotal=" + sql);
                ResultSet rs9 = con.stmt.executeQuery(sql);

                while (rs9.next()) {
                    SalesRtn_Veg_Cash_GTotal = rs9.getString("SalesRtn_Veg_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=137 and s.Billtype='2' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Veg_Credit_GTotal=" + sql);
                ResultSet rs10 = con.stmt.executeQuery(sql);

                while (rs10.next()) {
                    SalesRtn_Veg_Credit_GTotal = rs10.getString("SalesRtn_Veg_Credit_GTotal");

                }

                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_Veg_Card_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=137 and s.Billtype='3' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Veg_Card_GTotal=" + sql);
                ResultSet rs11 = con.stmt.executeQuery(sql);

                while (rs11.next()) {
                    SalesRtn_Veg_Card_GTotal = rs11.getString("SalesRtn_Veg_Card_GTotal");

                }
                SalesRtn_Veg_Total = Float.parseFloat(SalesRtn_Veg_Cash_GTotal) + Float.parseFloat(SalesRtn_Veg_Credit_GTotal) + Float.parseFloat(SalesRtn_Veg_Card_GTotal);
                dm.addRow(new Object[]{"Sales Return Vegetable", SalesRtn_Veg_Cash_GTotal, SalesRtn_Veg_Credit_GTotal, SalesRtn_Veg_Card_GTotal, SalesRtn_Veg_Total});

                // Category 313 sales returns: the cash query, then credit and card.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_None_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=313 and s.Billtype='1' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_None_Cash_GTotal=" + sql);
                ResultSet rs12 = con.stmt.executeQuery(sql);

                while (rs12.next()) {
                    SalesRtn_None_Cash_GTotal = rs12.getString("SalesRtn_None_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_None_Credit_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=313 and s.Billtype='2' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_Veg_Credit_GTotal=" + sql);
                ResultSet rs13 = con.stmt.executeQuery(sql);

                while (rs13.next()) {
                    SalesRtn_None_Credit_GTotal = rs13.getString("SalesRtn_None_Credit_GTotal");

                }

                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,sum(CASE  isnull(sd.SIGST,'')  WHEN 0 THEN cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2))ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float)+cast(isnull(sd.CessRs,'0') as float),2) as numeric(36,2)) END)as SalesRtn_None_Card_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join SalesReturn_Details sd on sd.ItemId=im.Item_MId inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + "inner join Category c on c.CategoryId=i.Category where i.Category=313 and s.Billtype='3' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by i.Category";
                System.out.println("SalesRtn_None_Card_GTotal=" + sql);
                ResultSet rs14 = con.stmt.executeQuery(sql);

                while (rs14.next()) {
                    SalesRtn_None_Card_GTotal = rs14.getString("SalesRtn_None_Card_GTotal");

                }
                SalesRtn_None_Total = Float.parseFloat(SalesRtn_None_Cash_GTotal) + Float.parseFloat(SalesRtn_None_Credit_GTotal) + Float.parseFloat(SalesRtn_None_Card_GTotal);
                dm.addRow(new Object[]{"Sales Return None", SalesRtn_None_Cash_GTotal, SalesRtn_None_Credit_GTotal, SalesRtn_None_Card_GTotal, SalesRtn_None_Total});

                // Damage cash for category 206 rounds each line's G_Total before summing. The
                // credit query below rounds after summing.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,sum(round(cast(isnull(G_Total ,'')as float),2))as Damage_Pro_Cash_GTotal "
                        + "from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='206' group by i.Category ";
                System.out.println("Damage_Pro_Cash_GTotal=" + sql);
                ResultSet rs15 = con.stmt.executeQuery(sql);

                while (rs15.next()) {
                    Damage_Pro_Cash_GTotal = rs15.getString("Damage_Pro_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Damage_Pro_Credit_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='206' group by i.Category ";
                System.out.println("Damage_Pro_Credit_GTotal=" + sql);
                ResultSet rs16 = con.stmt.executeQuery(sql);

                while (rs16.next()) {
                    Damage_Pro_Credit_GTotal = rs16.getString("Damage_Pro_Credit_GTotal");

                }
                // Damage rows cover Billtypes '1' and '2' only, so Card is "0".
                Damage_Pro_Total = Float.parseFloat(Damage_Pro_Cash_GTotal) + Float.parseFloat(Damage_Pro_Credit_GTotal);
                dm.addRow(new Object[]{"Damage Provision", Damage_Pro_Cash_GTotal, Damage_Pro_Credit_GTotal, "0", Damage_Pro_Total});

                // Category 137 damage: cash, then credit.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Damage_Veg_Cash_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId "
                        + " inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='137' group by i.Category ";
                System.out.println("Damage_Veg_Cash_GTotal=" + sql);
                ResultSet rs17 = con.stmt.executeQuery(sql);

                while (rs17.next()) {
                    Damage_Veg_Cash_GTotal = rs17.getString("Damage_Veg_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Damage_Veg_Credit_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='137' group by i.Category ";
                System.out.println("Damage_Veg_Credit_GTotal=" + sql);
                ResultSet rs18 = con.stmt.executeQuery(sql);

                while (rs18.next()) {
                    Damage_Veg_Credit_GTotal = rs18.getString("Damage_Veg_Credit_GTotal");

                }
                Damage_Veg_Total = Float.parseFloat(Damage_Veg_Cash_GTotal) + Float.parseFloat(Damage_Veg_Credit_GTotal);
                dm.addRow(new Object[]{"Damage Vegetable", Damage_Veg_Cash_GTotal, Damage_Veg_Credit_GTotal, "0", Damage_Veg_Total});

                // Category 313 damage: cash, then credit.
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2) as Damage_None_Cash_GTotal"
                        + " from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' and i.Category='313' group by i.Category ";
                System.out.println("Damage_None_Cash_GTotal=" + sql);
                ResultSet rs19 = con.stmt.executeQuery(sql);

                while (rs19.next()) {
                    Damage_None_Cash_GTotal = rs19.getString("Damage_None_Cash_GTotal");

                }
                sql = "select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,round(sum(cast(isnull(G_Total ,'')as float)),2)as Damage_None_Credit_GTotal from item i inner join Item_Medical im on Im.itemId=i.itemId inner join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=im.Item_MId  "
                        + "inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' and i.Category='313' group by i.Category ";
                System.out.println("Damage_None_Credit_GTotal=" + sql);
                ResultSet rs20 = con.stmt.executeQuery(sql);

                while (rs20.next()) {
                    Damage_None_Credit_GTotal = rs20.getString("Damage_None_Credit_GTotal");

                }
                Damage_None_Total = Float.parseFloat(Damage_None_Cash_GTotal) + Float.parseFloat(Damage_None_Credit_GTotal);
                dm.addRow(new Object[]{"Damage None", Damage_None_Cash_GTotal, Damage_None_Credit_GTotal, "0", Damage_None_Total});


                // Payment account heads are those with GroupUnder 19, read from V_Payment. Here
                // the summed V_Amt goes into Credit and Total, while Cash is written as "0.00" and
                // Card as "0".
                sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,max(isnull(AH.GroupName,''))as GroupName,Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,max(isnull(r.V_Date,''))as V_Date from V_Payment r inner join AccountHead ah on r.AcHeadId=ah.GroupId inner join "
                        + " AccountHead AH2 on AH2.GroupId=AH.Groupunder where ah.GroupUnder= 19"
                        + "and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='" + Date + "' group by r.AcHeadId";
                System.out.println("Payment=" + sql);
                ResultSet rs21 = con.stmt.executeQuery(sql);
                while (rs21.next()) {
                    AcHead = rs21.getString("GroupName");
                    V_Amt = rs21.getString("V_Amt");
                    dm.addRow(new Object[]{AcHead, "0.00", V_Amt, "0", V_Amt});
                }

                rowCount = 1;

                InfineLib_2.setNewTableHead(tbl_Payment);


                InfineLib_2.setNewTableHead(tbl_Payment);
                InfineLib_2.HeaderRenderer_Align(tbl_Payment);
                tbl_Payment.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

                DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
                rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                tbl_Payment.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);

                // GetSum_Payment runs after the last payment row, so the Total row covers every
                // row above it.
                GetSum_Payment();
            } 
            else
            {
                System.out.println("normal payment");
                // Normal-mode payments begin with purchases across all items. Each bill's rounded
                // G_Total sum has its Roundoff added once, and the outer SELECT sums the bills
                // into one row, which is 0 when none matched.
                SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                Date = dtpFormat1.format(dtp_RecordDate.getDate());

                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Pur_Pro_Cash_GTotal,0) as float)),0) AS Pur_Pro_Cash_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull((round(sum(cast(isnull(G_Total ,'')as float)),2)+max(cast(s.Roundoff as float))),0) as Pur_Pro_Cash_GTotal "
                        + "from item i  left join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=i.ItemId inner join Purchase s on s.BillNo=sd.BillNo where  "
                        + "CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1' group by s.BillNo) sds";
                System.out.println("Pur_Pro_Cash_GTotal=" + sql);
                ResultSet rs = con.stmt.executeQuery(sql);

                DefaultTableModel dm = (DefaultTableModel) tbl_Payment.getModel();
                int tbl_rowCount = dm.getRowCount();
                for (int i = tbl_rowCount - 1; i >= 0; i--) {
                    dm.removeRow(i);
                }
                ResultSetMetaData md = rs.getMetaData();
                md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                int columns = md.getColumnCount();

                rowCount = 1;

                while (rs.next()) {
                    Pur_Pro_Cash_GTotal = rs.getString("Pur_Pro_Cash_GTotal");

                }
                // Billtype '2' purchases across all items feed Credit.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Pur_Pro_Credit_GTotal,0) as float)),0) AS Pur_Pro_Credit_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull((round(sum(cast(isnull(G_Total ,'')as float)),2)+max(cast(s.Roundoff as float))),0) as Pur_Pro_Credit_GTotal "
                                    + "from item i  left join Category c on c.CategoryId=i.Category inner join PurchaseDetails sd on sd.ItemId=i.ItemId "
                                    + " inner join Purchase s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2' group by s.BillNo) sds";
                System.out.println("Pur_Pro_Credit_GTotal=" + sql);

                ResultSet rs1 = con.stmt.executeQuery(sql);

                while (rs1.next()) {
                    Pur_Pro_Credit_GTotal = rs1.getString("Pur_Pro_Credit_GTotal");

                }
                // Example: cash 500 and credit 120.4 show as "500.00", "120.40" and "620.40".
                Pur_Pro_Total = Float.parseFloat(Pur_Pro_Cash_GTotal) + Float.parseFloat(Pur_Pro_Credit_GTotal);
                dm.addRow(new Object[]{"Purchase", df.format(Float.parseFloat(Pur_Pro_Cash_GTotal)), df.format(Float.parseFloat(Pur_Pro_Credit_GTotal)), "0", df.format(Pur_Pro_Total)});

                // Sales returns in normal mode follow the sales pattern per bill, but without the
                // CessRs term. A line uses SCGSTRs plus SSGSTRs when SIGSTRs is '0.00'.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(SalesRtn_Pro_Cash_GTotal,0) as float)),0) AS SalesRtn_Pro_Cash_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,isnull(sum(CASE sd.SIGSTRs  WHEN '0.00' THEN "
                        + "cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                        + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)+max(cast(s.Roundoff as float)),0)as SalesRtn_Pro_Cash_GTotal "
                        + "from item i inner join SalesReturn_Details sd on sd.ItemId=i.ItemId left join Category c on c.CategoryId=i.Category inner join SalesReturn s on s.BillNo=sd.BillNo  "
                        + "where s.Billtype='1' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by s.BillNo) sds";
                System.out.println("SalesRtn_Pro_Cash_GTotal=" + sql);
                ResultSet rs6 = con.stmt.executeQuery(sql);

                while (rs6.next()) {
                    SalesRtn_Pro_Cash_GTotal = rs6.getString("SalesRtn_Pro_Cash_GTotal");

                }
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(SalesRtn_Pro_Credit_GTotal,0) as float)),0) AS SalesRtn_Pro_Credit_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,isnull(sum(CASE sd.SIGSTRs  WHEN '0.00' THEN "
                        + "cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                        + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)+max(cast(s.Roundoff as float)),0) as SalesRtn_Pro_Credit_GTotal "
                        + "from item i inner join SalesReturn_Details sd on sd.ItemId=i.ItemId inner join SalesReturn s on s.BillNo=sd.BillNo left join Category c on c.CategoryId=i.Category  "
                        + "where s.Billtype='2' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by s.BillNo) sds";
                System.out.println("SalesRtn_Pro_Credit_GTotal=" + sql);
                ResultSet rs7 = con.stmt.executeQuery(sql);

                while (rs7.next()) {
                    SalesRtn_Pro_Credit_GTotal = rs7.getString("SalesRtn_Pro_Credit_GTotal");

                }

                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(SalesRtn_Pro_Card_GTotal,0) as float)),0) AS SalesRtn_Pro_Card_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as InventoryDate,isnull(sum(CASE sd.SIGSTRs  WHEN '0.00' THEN "
                        + "cast(round(cast(isnull(sd.SCGSTRs,'') as float)+cast(isnull(sd.SSGSTRs,'') as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2))"
                        + "ELSE cast(round(cast(isnull(sd.SIGSTRs,'')as float)+cast(isnull(sd.Total,'') as float)-cast(isnull(sd.Disc,'') as float),2) as numeric(36,2)) END)+max(cast(s.Roundoff as float)),0) as SalesRtn_Pro_Card_GTotal "
                        + "from item i inner join SalesReturn_Details sd on sd.ItemId=i.ItemId left join Category c on c.CategoryId=i.Category inner join SalesReturn s on s.BillNo=sd.BillNo "
                        + " where s.Billtype='3' and CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "' group by s.BillNo) sds";
                System.out.println("SalesRtn_Pro_Card_GTotal=" + sql);
                ResultSet rs8 = con.stmt.executeQuery(sql);

                while (rs8.next()) {
                    SalesRtn_Pro_Card_GTotal = rs8.getString("SalesRtn_Pro_Card_GTotal");

                }
                // Three Billtypes for the sales-return row, each formatted with df.
                SalesRtn_Pro_Total = Float.parseFloat(SalesRtn_Pro_Cash_GTotal) + Float.parseFloat(SalesRtn_Pro_Credit_GTotal) + Float.parseFloat(SalesRtn_Pro_Card_GTotal);
                dm.addRow(new Object[]{"Sales Return", df.format(Float.parseFloat(SalesRtn_Pro_Cash_GTotal)), df.format(Float.parseFloat(SalesRtn_Pro_Credit_GTotal)), df.format(Float.parseFloat(SalesRtn_Pro_Card_GTotal)), df.format(SalesRtn_Pro_Total)});

                // Normal-mode damage cash rounds each line before summing and then adds the bill's
                // Roundoff.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Damage_Pro_Cash_GTotal,0) as float)),0) AS Damage_Pro_Cash_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull((sum(round(cast(isnull(G_Total ,'')as float),2))"
                        + "+max(cast(s.Roundoff as float))),0)as Damage_Pro_Cash_GTotal "
                        + "from item i left join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=i.ItemId "
                        + " inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='1'  group by s.BillNo) sds ";
                System.out.println("Damage_Pro_Cash_GTotal=" + sql);
                ResultSet rs15 = con.stmt.executeQuery(sql);

                while (rs15.next()) {
                    Damage_Pro_Cash_GTotal = rs15.getString("Damage_Pro_Cash_GTotal");

                }
                // Damage credit rounds the bill's sum, then adds Roundoff.
                sql = "SELECT isnull(max(InventoryDate),'') as InventoryDate,isnull(SUM(cast(isnull(Damage_Pro_Credit_GTotal,0) as float)),0) AS Damage_Pro_Credit_GTotal FROM(select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))as InventoryDate,isnull((round(sum(cast(isnull(G_Total ,'')as float)),2)+max(cast(s.Roundoff as float))),0) as Damage_Pro_Credit_GTotal "
                                + "from item i left join Category c on c.CategoryId=i.Category inner join DamageDetails sd on sd.ItemId=i.ItemId  inner join Damage s on s.BillNo=sd.BillNo where  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)='" + Date + "'  and s.Billtype='2'  group by s.BillNo) sds ";
                System.out.println("Damage_Pro_Credit_GTotal=" + sql);
                ResultSet rs16 = con.stmt.executeQuery(sql);

                while (rs16.next()) {
                    Damage_Pro_Credit_GTotal = rs16.getString("Damage_Pro_Credit_GTotal");

                }
                Damage_Pro_Total = Float.parseFloat(Damage_Pro_Cash_GTotal) + Float.parseFloat(Damage_Pro_Credit_GTotal);
                dm.addRow(new Object[]{"Damage", df.format(Float.parseFloat(Damage_Pro_Cash_GTotal)), df.format(Float.parseFloat(Damage_Pro_Credit_GTotal)), "0", df.format(Damage_Pro_Total)});

                // Same payment account-head query as in the type-27 branch, with amounts placed in
                // Credit and Total.
                sql = "select max(isnull(r.AcHeadId,''))as AcHeadId,max(isnull(AH.GroupName,''))as GroupName,Sum(cast(isnull(r.V_Amt,'0') as float))as V_Amt,max(isnull(r.V_Date,''))as V_Date from V_Payment r inner join AccountHead ah on r.AcHeadId=ah.GroupId inner join "
                        + " AccountHead AH2 on AH2.GroupId=AH.Groupunder where ah.GroupUnder= 19"
                        + "and CONVERT(varchar(10),CONVERT(date,r.V_Date,105),23)='" + Date + "' group by r.AcHeadId";
                System.out.println("Payment=" + sql);
                ResultSet rs21 = con.stmt.executeQuery(sql);
                while (rs21.next()) {
                    AcHead = rs21.getString("GroupName");
                    V_Amt = rs21.getString("V_Amt");
                    dm.addRow(new Object[]{AcHead, "0.00", V_Amt, "0", V_Amt});
                }

                rowCount = 1;

                InfineLib_2.setNewTableHead(tbl_Payment);


                InfineLib_2.setNewTableHead(tbl_Payment);
                InfineLib_2.HeaderRenderer_Align(tbl_Payment);
                tbl_Payment.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

                DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
                rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                tbl_Payment.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
                tbl_Payment.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);

                GetSum_Payment();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Walks every current row of tbl_Receipt and adds columns 1 to 4 into separate sums. A null or
     * empty cell counts as 0, and any other text must parse as a float, or the catch shows the
     * error and no Total row is added. It then appends one Total row formatted with df. Example:
     * rows with cash 120.75 and 50 give a Total cash of "170.75".
     */
    public void GetSum() { // This Method is for Receipt
        try {
            Cash_GTotal = 0;
            Credit_GTotal = 0;
            Card_GTotal = 0;
            GTotal = 0;
            float add = 0;
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt.getModel();
            for (int i = 0; i < tbl_Receipt.getRowCount(); i++) {
                System.out.println("333");

                // The null test comes before toString, so blank or placeholder cells do not throw.
                if (tbl_Receipt.getValueAt(i, Cash_Field) != null && tbl_Receipt.getValueAt(i, Cash_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Cash_Field).toString());
                } else {
                    add = 0;
                }
                Cash_GTotal = Cash_GTotal + add;
                add = 0;
                if (tbl_Receipt.getValueAt(i, Credit_Field) != null && tbl_Receipt.getValueAt(i, Credit_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Credit_Field).toString());
                } else {
                    add = 0;
                }
                Credit_GTotal = Credit_GTotal + add;
                add = 0;
                System.out.println("444");
                if (tbl_Receipt.getValueAt(i, Card_Field) != null && tbl_Receipt.getValueAt(i, Card_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, Card_Field).toString());
                } else {
                    add = 0;
                }
                Card_GTotal = Card_GTotal + add;
                add = 0;
                add = 0;
                System.out.println("444");
                if (tbl_Receipt.getValueAt(i, GTotal_Field) != null && tbl_Receipt.getValueAt(i, GTotal_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Receipt.getValueAt(i, GTotal_Field).toString());
                } else {
                    add = 0;
                }
                GTotal = GTotal + add;
                add = 0;
            }
            // The Total row joins the same table, so calling GetSum again without reloading would
            // count this row in the next sum.
            dm.addRow(new Object[]{"Total", df.format(Cash_GTotal), df.format(Credit_GTotal), df.format(Card_GTotal), df.format(GTotal)});
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same summation over tbl_Payment into the fields ending in 1. It indexes columns with the
     * receipt constants, whose values match the payment layout.
     */
    public void GetSum_Payment() { // This Method is for Payment
        try {
            Cash_GTotal1 = 0;
            Credit_GTotal1 = 0;
            Card_GTotal1 = 0;
            GTotal1 = 0;
            float add = 0;
            DefaultTableModel dm = (DefaultTableModel) tbl_Payment.getModel();
            for (int i = 0; i < tbl_Payment.getRowCount(); i++) {
                System.out.println("333");

                if (tbl_Payment.getValueAt(i, Cash_Field) != null && tbl_Payment.getValueAt(i, Cash_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Cash_Field).toString());
                } else {
                    add = 0;
                }
                Cash_GTotal1 = Cash_GTotal1 + add;
                add = 0;
                if (tbl_Payment.getValueAt(i, Credit_Field) != null && tbl_Payment.getValueAt(i, Credit_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Credit_Field).toString());
                } else {
                    add = 0;
                }
                Credit_GTotal1 = Credit_GTotal1 + add;
                add = 0;
                System.out.println("444");
                if (tbl_Payment.getValueAt(i, Card_Field) != null && tbl_Payment.getValueAt(i, Card_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, Card_Field).toString());
                } else {
                    add = 0;
                }
                Card_GTotal1 = Card_GTotal1 + add;
                add = 0;
                add = 0;
                System.out.println("444");
                if (tbl_Payment.getValueAt(i, GTotal_Field) != null && tbl_Payment.getValueAt(i, GTotal_Field).toString().isEmpty() == false) {
                    add = Float.parseFloat(tbl_Payment.getValueAt(i, GTotal_Field).toString());
                } else {
                    add = 0;
                }
                GTotal1 = GTotal1 + add;
                add = 0;
            }
            dm.addRow(new Object[]{"Total", df.format(Cash_GTotal1), df.format(Credit_GTotal1), df.format(Card_GTotal1), df.format(GTotal1)});
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists saved receipt rows (Count '0') whose stored Date falls between the two pickers,
     * inclusive, ordered by RecordNo. Each value is copied as a string into a new data vector
     * under seven named columns.
     */
    private void Receipt_Report() {  //  This Method is for Recepit Report...
        try {
            System.out.println("123456");
            // This local yyyy-MM-dd formatter hides the slash-pattern field. Text in this form
            // sorts in the same order as the dates, so BETWEEN on the style-23 text selects the
            // right range; a From date later than the To date yields no rows.
            SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
            FromDate = dtpFormat.format(dtp_FromRecordDate.getDate());
            ToDate = dtpFormat.format(dtp_ToRecordDate.getDate());
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            // The query returns seven columns in the same order as the names added below, and the
            // copy loop relies on that.
            sql = "select RecordNo,Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt where CONVERT(varchar(10),CONVERT(date,Date,105),23) between  '" + FromDate + "' and '" + ToDate + "' and Count='0'  order By RecordNo Asc";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_ReceiptRpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columns = md.getColumnCount();
            columnNames.add("RecordNo");
            columnNames.add("Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row is filled column by column from index 1, as JDBC columns are 1-based.
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // setDataVector replaces rows and columns at once. JTable then rebuilds its columns,
            // which drops earlier renderers, so the right alignment has to be set after this call.
            dm.setDataVector(data, columnNames);

            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);


            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);
            InfineLib_2.HeaderRenderer_Align(tbl_ReceiptRpt);
            tbl_ReceiptRpt.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            // In the seven-column layout, columns 3 to 6 are Cash, Credit, Card and Total.
            // RecordNo, Date and Descptn keep the default alignment.
            tbl_ReceiptRpt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_ReceiptRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same listing as Receipt_Report for payment rows, marked by Count '1', shown in
     * tbl_PaymentRpt.
     */
    private void Payment_Report() {  //  This Method is for Payment Report...
        try {
            System.out.println("123456");
            SimpleDateFormat dtpFormat = new SimpleDateFormat("yyyy-MM-dd");
            FromDate = dtpFormat.format(dtp_FromRecordDate.getDate());
            ToDate = dtpFormat.format(dtp_ToRecordDate.getDate());
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            sql = "select RecordNo,Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt where CONVERT(varchar(10),CONVERT(date,Date,105),23) between  '" + FromDate + "' and '" + ToDate + "' and Count='1'   order By RecordNo Asc";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_PaymentRpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columns = md.getColumnCount();
            columnNames.add("RecordNo");
            columnNames.add("Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Renderers are applied after this call for the same reason as in Receipt_Report.
            dm.setDataVector(data, columnNames);

            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_PaymentRpt);


            InfineLib_2.setNewTableHead(tbl_PaymentRpt);
            InfineLib_2.HeaderRenderer_Align(tbl_PaymentRpt);
            tbl_PaymentRpt.setFont(new java.awt.Font("AnjaliNewLipi", java.awt.Font.PLAIN, 15));

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            tbl_PaymentRpt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_PaymentRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_PaymentRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_PaymentRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Prepares the printout of statement Global_2.BILL_NO. Single quotes in the number are doubled
     * before it goes into the query text, and rows are limited to the current FinYearId and
     * company. The four query strings are stored in Global_2 fields, and only then are
     * DailyStmnt_A4 created and Autoprint called.
     */
    private void Print_Stmt() { // Print Method for the daily statement...
        try {
            String printRecordNo = String.valueOf(Global_2.BILL_NO).replace("'", "''");
            // print_Salesdetails keeps the Count column, so receipt rows ('0') and payment rows
            // ('1') of one record stay distinguishable in a single result.
            Global_2.print_Salesdetails = " select Descptn,Cash,Credit,Card,Total,Count from Bnk_DailyStmnt where RecordNo='" + printRecordNo + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";
            Global_2.print_Sales = " select Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt  where RecordNo='" + printRecordNo + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";
            // print_head reads the company row with its state, and print_Bank reads the bank
            // marked DefaultBnk '1' for the same company.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            DailyStmnt_A4 Frm8 = new DailyStmnt_A4();
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shows one saved statement's receipt rows in tbl_ReceiptRpt: rows with the given RecordNo,
     * Count '0' and the current company, in DailyStmnt_Id order. Only six columns are listed, as
     * the record number is already known.
     */
    private void Refill(int value) {  // Refill Method For Receipt...
        try {
            sql1 = "select Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt  where RecordNo= '" + value + "' and Count='0' and CompanyId = '" + Global_2.COM_ID + "' order by  DailyStmnt_Id";

            System.out.println("sql1" + sql1);
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            DefaultTableModel dm = (DefaultTableModel) tbl_ReceiptRpt.getModel();
            int tbl_rowCount = dm.getRowCount();

            System.out.println("tbl_rowCount" + tbl_rowCount);
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columns = md.getColumnCount();
            columnNames.add("Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // This replaces the seven-column layout from Receipt_Report with six columns. The
            // right alignment set there is not reapplied here.
            dm.setDataVector(data, columnNames);

            // An empty array adds one row of nulls across all six columns after the data.
            dm.addRow(new Object[]{});

            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);


            InfineLib_2.setNewTableHead(tbl_ReceiptRpt);
            InfineLib_2.HeaderRenderer_Align(tbl_ReceiptRpt);
            System.out.println(sql);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Payment counterpart of Refill: Count '1' rows of the chosen record go into tbl_PaymentRpt.
     */
    private void Refill_Payment(int value) {  // Refill Method For Payment...
        try {
            sql1 = "select Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt  where RecordNo= '" + value + "' and Count='1' and CompanyId = '" + Global_2.COM_ID + "' order by  DailyStmnt_Id ";

            System.out.println("sql1" + sql1);
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            DefaultTableModel dm = (DefaultTableModel) tbl_PaymentRpt.getModel();
            int tbl_rowCount = dm.getRowCount();

            System.out.println("tbl_rowCount" + tbl_rowCount);
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columns = md.getColumnCount();
            columnNames.add("Date");
            columnNames.add("Descptn");
            columnNames.add("Cash");
            columnNames.add("Credit");
            columnNames.add("Card");
            columnNames.add("Total");

            rowCount = 1;

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            dm.setDataVector(data, columnNames);

            dm.addRow(new Object[]{});

            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_PaymentRpt);


            InfineLib_2.setNewTableHead(tbl_PaymentRpt);
            InfineLib_2.HeaderRenderer_Align(tbl_PaymentRpt);
            System.out.println(sql);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Writes the current receipt and payment tables as one statement. Every row of both tables,
     * including the Total rows from GetSum and GetSum_Payment, becomes one Bnk_DailyStmnt tuple
     * carrying the number in txt_RecordNo and the date in dd/MM/yyyy form. Nothing is written
     * unless the user answers Yes.
     */
    private void Save() {   // Save Method For Receipt and Payment...
        try {
            // Clearing the buffers keeps tuples from an earlier call out of this INSERT.
            sql = "";
            sql1 = "";
            DailyStmnt_ReceiptId = txt_ReceiptId.getText();

            // The record number is also stored in Global_2.BILL_NO, which Print_Stmt reads after
            // the insert.
            Global_2.BILL_NO = Receipt_RecordNo = txt_RecordNo.getText();

            Receipt_Date = dtpFormat.format(dtp_RecordDate.getDate());

            /*-----------------------------Comman DailyReceipt --------------------*/

            sql = "INSERT INTO Bnk_DailyStmnt(RecordNo,Date,Descptn,Cash,Credit,Card,Total,Count,UserId,EditUserId,CompanyId,FinYearId) VALUES ";
            System.out.println("sql=" + sql);
            // Inserts only in new-entry mode (Edit enabled) and while the hidden receipt id is
            // empty.
            if (btn_Edit.isEnabled() && DailyStmnt_ReceiptId.isEmpty() && DailyStmnt_ReceiptId.isEmpty()) {
                System.out.println("abc123");
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                // YES_NO dialogs return YES_OPTION, which has the same value, 0, as OK_OPTION, so
                // Yes passes this test.
                if (Save_response == JOptionPane.OK_OPTION) {

                    for (int i = 0; i < tbl_Receipt.getRowCount(); i++) {
                        if (!(tbl_Receipt.getValueAt(i, Description_Field).toString().isEmpty()) && tbl_Receipt.getValueAt(i, Description_Field) != null) {
                            Descptn = tbl_Receipt.getValueAt(i, Description_Field).toString();
                        } else {
                            Descptn = "";
                        }

                        if (!(tbl_Receipt.getValueAt(i, Cash_Field).toString().isEmpty()) && tbl_Receipt.getValueAt(i, Cash_Field).toString() != null) {
                            Cash = tbl_Receipt.getValueAt(i, Cash_Field).toString();
                        } else {
                            Cash = "0";
                        }

                        if (!(tbl_Receipt.getValueAt(i, Credit_Field).toString().isEmpty()) && tbl_Receipt.getValueAt(i, Credit_Field).toString() != null) {
                            Credit = tbl_Receipt.getValueAt(i, Credit_Field).toString();
                        } else {
                            Credit = "0";
                        }

                        if (!(tbl_Receipt.getValueAt(i, Card_Field).toString().isEmpty()) && tbl_Receipt.getValueAt(i, Card_Field).toString() != null) {
                            Card = tbl_Receipt.getValueAt(i, Card_Field).toString();
                        } else {
                            Card = "0";
                        }

                        if (!(tbl_Receipt.getValueAt(i, GTotal_Field).toString().isEmpty()) && tbl_Receipt.getValueAt(i, GTotal_Field).toString() != null) {
                            Total = tbl_Receipt.getValueAt(i, GTotal_Field).toString();
                        } else {
                            Total = "0";
                        }
                        // Each receipt tuple ends with a comma because the payment tuples are
                        // appended after it. Count '0' marks receipt rows and EditUserId is '0'.
                        // Single quotes are doubled, so a description Shop's is written as Shop''s
                        // inside the literal.
                        sql1 = sql1 + "('" + Receipt_RecordNo + "','" + Receipt_Date + "','" + Descptn.replace("'", "''") + "','" + Cash.replace("'", "''") + "','" + Credit.replace("'", "''") + "','" + Card.replace("'", "''") + "','" + Total.replace("'", "''") + "','0','" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "'),";
                        System.out.println("sql1=" + sql1);
                    }

                    /*-----------------------------Comman DailyPayment-------------------*/


                    for (int i = 0; i < tbl_Payment.getRowCount(); i++) {
                        // Payment rows are read the same way, with blank amounts written as "0".
                        if (!(tbl_Payment.getValueAt(i, Pymnt_Description_Field).toString().isEmpty()) && tbl_Payment.getValueAt(i, Pymnt_Description_Field) != null) {
                            Payment_Descptn = tbl_Payment.getValueAt(i, Pymnt_Description_Field).toString();
                        } else {
                            Payment_Descptn = "";
                        }

                        if (!(tbl_Payment.getValueAt(i, Pymnt_Cash_Field).toString().isEmpty()) && tbl_Payment.getValueAt(i, Pymnt_Cash_Field).toString() != null) {
                            Payment_Cash = tbl_Payment.getValueAt(i, Pymnt_Cash_Field).toString();
                        } else {
                            Payment_Cash = "0";
                        }

                        if (!(tbl_Payment.getValueAt(i, Pymnt_Credit_Field).toString().isEmpty()) && tbl_Payment.getValueAt(i, Pymnt_Credit_Field).toString() != null) {
                            Payment_Credit = tbl_Payment.getValueAt(i, Pymnt_Credit_Field).toString();
                        } else {
                            Payment_Credit = "0";
                        }

                        if (!(tbl_Payment.getValueAt(i, Pymnt_Card_Field).toString().isEmpty()) && tbl_Payment.getValueAt(i, Pymnt_Card_Field).toString() != null) {
                            Payment_Card = tbl_Payment.getValueAt(i, Pymnt_Card_Field).toString();
                        } else {
                            Payment_Card = "0";
                        }

                        if (!(tbl_Payment.getValueAt(i, Pymnt_GTotal_Field).toString().isEmpty()) && tbl_Payment.getValueAt(i, Pymnt_GTotal_Field).toString() != null) {
                            Payment_Total = tbl_Payment.getValueAt(i, Pymnt_GTotal_Field).toString();
                        } else {
                            Payment_Total = "0";
                        }
                        // Payment tuples reuse the receipt record number and date, with Count '1'
                        // marking them.
                        sql2 = sql2 + "('" + Receipt_RecordNo + "','" + Receipt_Date + "','" + Payment_Descptn.replace("'", "''") + "','" + Payment_Cash.replace("'", "''") + "','" + Payment_Credit.replace("'", "''") + "','" + Payment_Card.replace("'", "''") + "','" + Payment_Total.replace("'", "''") + "','1','" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "'),";
                        System.out.println("sql1=" + sql1);
                    }
                    // Only the last payment tuple's trailing comma is replaced, by ";", which
                    // closes the combined VALUES list. With an empty payment table sql2 is "", so
                    // substring(0, -1) throws, nothing is inserted and the message dialog appears.
                    sql2 = sql2.substring(0, sql2.length() - 1) + ";";

                    // INSERT header, receipt tuples and payment tuples form one statement, so a
                    // failure writes none of the rows.
                    sql3 = sql + sql1 + sql2;
                    System.out.println("sql3 = " + sql3);
                    pst = con.connection.prepareStatement(sql3);
                    pst.execute();

                    // Clearing the tuple buffers stops a later save from repeating these rows.
                    sql1 = "";
                    sql2 = "";

                    // Print comes first, using the BILL_NO set above. Reset then assigns the next
                    // record number and reloads the tables.
                    Print_Stmt();
                    btn_ResetActionPerformed(null);
                }

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Deletes a saved statement chosen on the Report tab. It proceeds only after Edit has been
     * pressed (Edit disabled), with a non-blank txt_RecordNoRpt and a Yes answer. The DELETE binds
     * the number as a parameter and removes every row with that RecordNo, receipt and payment rows
     * alike, then resets the form.
     */
    private void delete() {   // Delete Method For Report Deletion...
        try {
            RecordNoRpt = txt_RecordNoRpt.getText().trim().toString();
            if (!(btn_Edit.isEnabled()) && !(RecordNoRpt.isEmpty())) {
                System.out.println("RecordNo" + RecordNoRpt);
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.OK_OPTION) {
                    sql = "Delete from Bnk_DailyStmnt where RecordNo = ? ";
                    System.out.println("sql111" + sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, RecordNoRpt);
                    pst.executeUpdate();
                    sql = "";
                    btn_ResetActionPerformed(null);
                }
            } else {
                // Reached when the form is in new-entry mode or no record number was entered.
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        // The tab titles set below are compared as exact strings, spaces included, in
        // btn_EditActionPerformed and btn_DeleteActionPerformed. Renaming a tab changes which
        // actions apply.
        tab_Receipt = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        txt_RecordNo = new JTextField();
        jLabel14 = new JLabel();
        dtp_RecordDate = new JXDatePicker();
        txt_ReceiptId = new JTextField();
        txt_PaymentId = new JTextField();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jPanel8 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Receipt = new JTable();
        jPanel9 = new JPanel();
        jScrollPane3 = new JScrollPane();
        tbl_Payment = new JTable();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        dtp_FromRecordDate = new JXDatePicker();
        dtp_ToRecordDate = new JXDatePicker();
        txt_RecordNoRpt = new JTextField();
        jLabel4 = new JLabel();
        jPanel6 = new JPanel();
        jScrollPane2 = new JScrollPane();
        tbl_ReceiptRpt = new JTable();
        jPanel7 = new JPanel();
        jScrollPane4 = new JScrollPane();
        tbl_PaymentRpt = new JTable();

        PanelAcHead.setBackground(new Color(234, 229, 224));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. Only btn_EditActionPerformed enables them, and Reset
        // disables them again.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("Record No");

        jLabel14.setText("Record Date");

        // This generated handler is empty. The constructor adds Report_ActionListener to the same
        // picker to do the reload.
        dtp_RecordDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_RecordDateActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_RecordNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 611, Short.MAX_VALUE)
                .addComponent(txt_PaymentId, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ReceiptId, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_RecordDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_RecordDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel14)
                        .addComponent(txt_ReceiptId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_PaymentId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_RecordNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jLabel5.setFont(new Font("Tahoma", 1, 14));
        jLabel5.setText("                                                                Receipt");

        jLabel6.setFont(new Font("Tahoma", 1, 14));
        jLabel6.setText("                                                               Payment");

        // Four placeholder rows of nulls, which Report removes before adding its rows. The five
        // headers define the columns indexed by Description_Field through GTotal_Field.
        tbl_Receipt.setModel(new DefaultTableModel(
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

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 573, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 347, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Same placeholder layout for the payment table, indexed by the Pymnt_ constants.
        tbl_Payment.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Payment);

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 24, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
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
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Title checked as text by the Edit handler.
        tab_Receipt.addTab("  Bank Daily Statement   ", jPanel1);

        jLabel2.setText("From Date");

        jLabel3.setText("To Date");

        dtp_FromRecordDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_FromRecordDateActionPerformed(evt);
            }
        });

        dtp_ToRecordDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_ToRecordDateActionPerformed(evt);
            }
        });

        // Pressing Enter in this field opens the record search. The released handler is empty.
        txt_RecordNoRpt.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RecordNoRptKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_RecordNoRptKeyReleased(evt);
            }
        });

        jLabel4.setText("Record No");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_RecordNoRpt, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(161, 161, 161)
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_FromRecordDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_ToRecordDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dtp_ToRecordDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(dtp_FromRecordDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2))
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(txt_RecordNoRpt, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Placeholder four-column model. Receipt_Report and Refill replace it with their own
        // column sets through setDataVector.
        tbl_ReceiptRpt.setModel(new DefaultTableModel(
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

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 575, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );

        tbl_PaymentRpt.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tbl_PaymentRpt);

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Delete acts only when this exact title is the selected tab, and Edit focuses the record
        // field on it.
        tab_Receipt.addTab("   Report   ", jPanel2);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tab_Receipt, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Receipt, GroupLayout.PREFERRED_SIZE, 541, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // </editor-fold>
    }//GEN-END:initComponents

    /**
     * Blocks a second statement for the same day. It formats the picked date as dd/MM/yyyy and
     * scans the Date of every stored row, and the first match shows "Alredy Existing" and returns
     * before Save. String.matches treats the stored value as a regular expression, but digits and
     * slashes have no special meaning there, so dates saved in this pattern are compared exactly.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
        try {
            Receipt_Date = dtpFormat.format(dtp_RecordDate.getDate());
            sql = "select RecordNo,Date,CurrentDate from Bnk_DailyStmnt";
            // A separate Statement is created for this scan instead of using con.stmt.
            ResultSet rs = con.connection.createStatement().executeQuery(sql);

            while (rs.next()) {
                System.out.println("qq");
                Receipt_Date2 = rs.getString("Date");
                if (Receipt_Date.matches(Receipt_Date2)) {
                    System.out.println("ww");
                    JOptionPane.showMessageDialog(null, "", "Alredy Existing", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            Save();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches to edit mode: Save shows the update icon, Edit is disabled, and Delete and Print
     * are enabled. On the Report tab the record-number field becomes editable and takes focus for
     * a search. A title equal to "   Report   " cannot also equal the other string, so the second
     * test alone decides. While Edit is disabled, the guard in Save is false, so pressing Save
     * only runs the date check.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
        try {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
            if (!(tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("  Bank Statement   "))
                    && tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Report   ")) {
                txt_RecordNoRpt.setEditable(true);
                txt_RecordNoRpt.requestFocus();
            }
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_EditActionPerformed

    /**
     * The mouse handler hands over to the reset action handler, and exceptions are ignored.
     */
    private void btn_ResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_ResetMouseClicked

    private void btn_ResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    private void btn_DeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed
        try {

            // Delete is considered only while the Report tab is selected.
            if (tab_Receipt.getTitleAt(tab_Receipt.getSelectedIndex()).equals("   Report   ")) {
                delete();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_DeleteActionPerformed

    private void btn_PrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
        try {
            // A blank record number stops the print and returns focus to the field.
            if (txt_RecordNoRpt.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please select Record No...");
                txt_RecordNoRpt.requestFocus();
                return;
            }
            // The typed number becomes Global_2.BILL_NO before Print_Stmt builds its queries.
            // Reset afterwards returns to new-entry mode, which disables Print again.
            Global_2.BILL_NO = txt_RecordNoRpt.getText();
            Print_Stmt();
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_PrintActionPerformed

    private void btn_ExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
        try {
            Excel_Export exp = new Excel_Export();
            // Only tbl_ReceiptRpt is exported. The relative file name resolves against the working
            // directory, and Excel_Opener then opens the written file.
            File file = new File("DailyReceipt_Reports.xls");
            System.out.println(file);
            exp.exportTable(tbl_ReceiptRpt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ExportActionPerformed

    /**
     * The generated date handlers are empty. The listeners added in the constructor do the
     * reloading.
     */
    private void dtp_RecordDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dtp_RecordDateActionPerformed
    }//GEN-LAST:event_dtp_RecordDateActionPerformed

    private void dtp_FromRecordDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dtp_FromRecordDateActionPerformed
    }//GEN-LAST:event_dtp_FromRecordDateActionPerformed

    private void dtp_ToRecordDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dtp_ToRecordDateActionPerformed
    }//GEN-LAST:event_dtp_ToRecordDateActionPerformed

    private void txt_RecordNoRptKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_RecordNoRptKeyPressed
        try {
            // On Enter, searches saved statements whose RecordNo contains the typed text, using
            // LIKE '%text%' with single quotes doubled. It lists one row per RecordNo, with the
            // highest id, date and FinYearId, in SearchDlgForm.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_RecordNoRpt.getText();
                str.append(strSearch);
                strSearch = "";

                sql = "select max(DailyStmnt_Id)as DailyStmnt_Id,max(RecordNo) as RecordNo,max(Date) as Date,max(FinYearId) as FinYearId from Bnk_DailyStmnt where RecordNo LIKE '%" +
                        str.toString().replace("'", "''") + "%' group by RecordNo order by RecordNo asc";

                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);

                sdf.setVisible(true);


                // After setVisible returns, a non-zero IdValue2 is taken as the chosen RecordNo
                // and both report tables are refilled with it. A value that is not an integer
                // makes parseInt throw, and the error is shown.
                if (Integer.parseInt(sdf.IdValue2) != 0) {
                    System.out.println("7777");
                    Refill(Integer.parseInt(sdf.IdValue2));
                    Refill_Payment(Integer.parseInt(sdf.IdValue2));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RecordNoRptKeyPressed

    private void txt_RecordNoRptKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_RecordNoRptKeyReleased
    }//GEN-LAST:event_txt_RecordNoRptKeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // Standalone launch that builds the panel on the event-dispatch thread inside a
            // JFrame, which is disposed when closed.
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Bank_Daily_Statement());
                frm.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    private JXDatePicker dtp_FromRecordDate;
    private JXDatePicker dtp_RecordDate;
    private JXDatePicker dtp_ToRecordDate;
    private JLabel jLabel1;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTabbedPane tab_Receipt;
    /**
     * tbl_Receipt and tbl_Payment are the entry tables that the loaders fill and Save reads. The
     * two Rpt tables list saved rows.
     */
    private JTable tbl_Payment;
    private JTable tbl_PaymentRpt;
    private JTable tbl_Receipt;
    private JTable tbl_ReceiptRpt;
    private JTextField txt_PaymentId;
    private JTextField txt_ReceiptId;
    private JTextField txt_RecordNo;
    private JTextField txt_RecordNoRpt;
    // End of variables declaration//GEN-END:variables
}
