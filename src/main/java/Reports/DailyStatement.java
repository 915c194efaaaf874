/*
 * Builds, edits and saves one day's cash statement, and lists the statements saved in a date
 * range. Statement fills the statement table with live figures for the chosen date: BillType_Total
 * sums the sales, returns and purchase tables by bill type, and Voucher_Total sums the receipt and
 * payment vouchers. Denomination fills the note count. GetSum recomputes row totals, expected
 * cash, counted notes and their difference whenever either table is edited. Save replaces any rows
 * stored under the record number, Refill loads a saved record back, and Print_Stmt passes query
 * texts through Global_2. The Refilling flag, shared by all of these, stops listeners from
 * reacting while code itself is changing the tables or the date.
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
import java.awt.GridLayout;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Daily statement of one day: the day's sales, sales returns, purchases, purchase returns (cash,
 * credit and card by bill type 1, 2 and 3), receipts and payments, plus the cash denominations
 * counted. It is saved under a record number in DailyStmnt and Denomination_DailyStmnt and printed
 * with DailyStatement_A4.
 */
public class DailyStatement extends javax.swing.JPanel {

    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    int rowCount = 1;
    /**
     * Set to true while code clears or fills a table, sets the statement date or writes totals.
     * While it is true the table listener skips GetSum and the date listener skips Statement.
     */
    boolean Refilling = false;

    /**
     * Column indexes of tbl_Statement, in the order DailyStmnt keeps them.
     */
    final int Description_Field = 0;
    /**
     * These indexes must match the headers in initComponents; GetSum, Save and isCellEditable all
     * read cells through them.
     */
    final int ProVeg_Field = 1;
    final int Amt_Field = 2;
    final int Cash_Field = 3;
    final int Credit_Field = 4;
    final int Card_Field = 5;
    final int Paytm_Field = 6;
    final int Total_Field = 7;

    /**
     * Column indexes of tbl_Denomination: note value, count, and value times count.
     */
    final int Rs_Field = 0;
    final int Nos_Field = 1;
    final int DTotal_Field = 2;
    /**
     * Default note values, in row order, used whenever there is no saved count to show.
     */
    final String[] Denominations = {"2000", "500", "200", "100", "50", "20", "10", "5", "2", "1"};

    public DailyStatement() {
        initComponents();

        // The connection details are copied into InfineLib_2's static fields before the DbConn is
        // built.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The record number comes only from set_Code or Refill, never from typing.
        txt_RecordNo.setEditable(false);
        // This is only the display format. The queries format the same dates separately as
        // yyyy-MM-dd.
        dtp_StmntDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        Text_Style();
        btnToolsTipText();
        Reset();

        // The listeners are attached after the first Reset, so the first fill runs each query
        // once, called directly from Reset.
        dtp_StmntDate.addActionListener(new Statement_ActionListener());
        dtp_From.addActionListener(new StmntReport_ActionListener());
        dtp_To.addActionListener(new StmntReport_ActionListener());
    }

    /**
     * Recomputes the day when the statement date changes. Refill sets the date while Refilling is
     * true, so a loaded record is not overwritten with live figures.
     */
    class Statement_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            if (!Refilling) {
                Statement();
            }
        }
    }

    /**
     * Shared by both range pickers. It has no Refilling guard, so any action event from either
     * picker refreshes the report.
     */
    class StmntReport_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Statement_Report();
        }
    }

    private void btnToolsTipText() {
        btn_Save.setToolTipText("Save");
        btn_Delete.setToolTipText("Delete");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        for (JButton b : new JButton[]{btn_Save, btn_Delete, btn_Print, btn_Reset, btn_Export}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Text_Style() {
        txt_RecordNo.setBorder(new RoundedCornerBorder());
        txt_RecordNoRpt.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        for (JScrollPane sp : new JScrollPane[]{jScrollPane1, jScrollPane2, jScrollPane3}) {
            sp.getViewport().setBackground(light_blue);
            sp.setBorder(new LineBorder(Color.WHITE, 1));
        }
        for (JTable t : new JTable[]{tbl_Statement, tbl_Denomination, tbl_StmntRpt}) {
            t.setRowHeight(25);
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            InfineLib_2.setNewTableHead(t);
            InfineLib_2.HeaderRenderer_Align(t);
        }
    }

    /**
     * New-record mode: today's date, the next record number, the day's figures and an empty count
     * of notes.
     */
    private void Reset() {
        // Puts the save button back into its save state and turns delete and print off, because
        // only a record opened by Refill can be deleted or printed.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        // The date is set under the Refilling guard so the date listener does not run Statement;
        // Statement is called once, explicitly, a few lines below.
        Refilling = true;
        dtp_StmntDate.setDate(Calendar.getInstance().getTime());
        Refilling = false;
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_To.setDate(Calendar.getInstance().getTime());
        txt_RecordNoRpt.setText(null);
        set_Code();
        Statement();
        Denomination(null);
        Statement_Report();
    }

    /**
     * The next record number is the company's highest RecordNo plus one. COALESCE turns "no rows"
     * into 0, so the first number is 1; if the highest is 41, the field shows 42.
     */
    private void set_Code() {
        try {
            sql = "SELECT COALESCE(MAX(RecordNo), 0) as maxRecordNo FROM DailyStmnt where Companyid = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            int RecordNo = 1;
            if (rs.next()) {
                RecordNo = rs.getInt("maxRecordNo") + 1;
            }
            txt_RecordNo.setText(String.valueOf(RecordNo));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sum of one column of a table for the day, split by bill type: 1 cash, 2 credit, 3 card,
     * any other (the sales report shows it as Phonepe) in the Paytm column.
     */
    private float[] BillType_Total(String Table, String DateColumn, String AmtColumn, String BillTypeColumn, String Date) throws Exception {
        // Slots 0 to 3 hold cash, credit, card and the remaining payment kind, in the order
        // Statement passes them to addRow.
        float[] Total = new float[4];
        // Table and column names cannot be bound as JDBC parameters, so they are joined into the
        // text; only the date and company are bound. The date column must hold text equal to the
        // yyyy-MM-dd string. Rows with CancelFlag '1' are left out, and a null flag counts as not
        // cancelled.
        sql = "select " + BillTypeColumn + " as BillType,sum(cast(isnull(" + AmtColumn + ",0) as float)) as Amt from " + Table
                + " where " + DateColumn + " = ? and Companyid = ? and isnull(CancelFlag,'0') <> '1' group by " + BillTypeColumn;
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, Date);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            // Types are trimmed before comparing, and += lets two groups that trim to the same
            // type add into one slot. A null or unknown type falls into the last slot: "1" 500 and
            // " 1" 20 give 520 cash.
            String Type = rs.getString("BillType") == null ? "" : rs.getString("BillType").trim();
            if (Type.equals("1")) {
                Total[0] += rs.getFloat("Amt");
            } else if (Type.equals("2")) {
                Total[1] += rs.getFloat("Amt");
            } else if (Type.equals("3")) {
                Total[2] += rs.getFloat("Amt");
            } else {
                Total[3] += rs.getFloat("Amt");
            }
        }
        return Total;
    }

    private float Voucher_Total(String Table, String Date) throws Exception {
        // V_Date is read as dd-mm-yyyy text (style 105) and rewritten as yyyy-mm-dd (style 23), so
        // it can be compared with the picker's date string.
        sql = "select sum(cast(isnull(V_Amt,0) as float)) as Amt from " + Table + " where CONVERT(VARCHAR(10), CONVERT(date, V_Date , 105), 23) = ? and companyid = ?";
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, Date);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        // An aggregate with no GROUP BY always returns one row. SUM over no matching vouchers is
        // SQL NULL, which getFloat reads as 0.
        return rs.next() ? rs.getFloat("Amt") : 0;
    }

    private void addRow(DefaultTableModel dm, String Description, float Cash, float Credit, float Card, float Paytm) {
        // Amount and Total both start as the sum of the four payment parts: 100 cash plus 50
        // credit gives "150.00" in both. Afterwards GetSum rewrites Total from edited cells, but
        // Amount keeps this first value.
        float Amt = Cash + Credit + Card + Paytm;
        dm.addRow(new Object[]{Description, "", df.format(Amt), df.format(Cash), df.format(Credit), df.format(Card), df.format(Paytm), df.format(Amt)});
    }

    /**
     * The day's figures for the date in the picker.
     */
    private void Statement() {
        try {
            // The picker date is formatted as yyyy-MM-dd to match the date text stored in the bill
            // tables.
            String Date = new SimpleDateFormat("yyyy-MM-dd").format(dtp_StmntDate.getDate());
            DefaultTableModel dm = (DefaultTableModel) tbl_Statement.getModel();
            // The flag is set before the old rows are cleared and stays set until all six rows are
            // in.
            Refilling = true;
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            float[] T = BillType_Total("sales", "SalesDate", "GrandTotal", "BillType", Date);
            addRow(dm, "Sales", T[0], T[1], T[2], T[3]);
            T = BillType_Total("SalesReturn", "SalesDate", "GrandTotal", "Billtype", Date);
            addRow(dm, "Sales Return", T[0], T[1], T[2], T[3]);
            T = BillType_Total("Purchase", "PurchaseDate", "GrandTotal", "BillType", Date);
            addRow(dm, "Purchase", T[0], T[1], T[2], T[3]);
            T = BillType_Total("Pur_Return", "PurchaseDate", "GrandTotal", "BillType", Date);
            addRow(dm, "Purchase Return", T[0], T[1], T[2], T[3]);
            // Receipts and payments go only into the cash column; their other three parts are
            // zero.
            addRow(dm, "Receipt", Voucher_Total("v_receipt", Date), 0, 0, 0);
            addRow(dm, "Payment", Voucher_Total("v_Payment", Date), 0, 0, 0);
            Refilling = false;
            // Called after the flag is cleared, so the row totals and the three labels match the
            // new rows.
            GetSum();
        } catch (Exception e) {
            // The flag is cleared on failure too; if it stayed true, later edits would never be
            // totalled again.
            Refilling = false;
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the notes table; with a record number the saved count is shown.
     */
    private void Denomination(Integer RecordNo) {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Denomination.getModel();
            Refilling = true;
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // With a record number the saved rows are listed in Did order. The query filters on
            // RecordNo alone.
            if (RecordNo != null) {
                PreparedStatement ps = con.connection.prepareStatement("select Rs,Nos,Total from Denomination_DailyStmnt where RecordNo = ? order by Did");
                ps.setInt(1, RecordNo);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    dm.addRow(new Object[]{rs.getString("Rs"), rs.getString("Nos"), rs.getString("Total")});
                }
            }
            // Falls back to the default notes with zero counts when no record was given or the
            // saved record has no note rows.
            if (dm.getRowCount() == 0) {
                for (String Rs : Denominations) {
                    dm.addRow(new Object[]{Rs, "0", "0.00"});
                }
            }
            Refilling = false;
            GetSum();
        } catch (Exception e) {
            Refilling = false;
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Reads a cell as a number. Null, blank or unparsable text counts as 0, so "12.5" gives 12.5
     * and "abc" gives 0. df writes no grouping separators, so values this class formats can be
     * parsed back.
     */
    private float Value(Object v) {
        try {
            return v == null || v.toString().trim().isEmpty() ? 0 : Float.parseFloat(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Row totals (cash + credit + card + paytm), note totals (Rs x Nos) and the labels.
     */
    public void GetSum() {
        // GetSum writes cells with setValueAt, which fires UPDATE events. Without the flag, the
        // table listener would call GetSum again from inside itself.
        Refilling = true;
        float Cash = 0, GTotal = 0, Notes = 0;
        for (int i = 0; i < tbl_Statement.getRowCount(); i++) {
            float Total = Value(tbl_Statement.getValueAt(i, Cash_Field)) + Value(tbl_Statement.getValueAt(i, Credit_Field))
                    + Value(tbl_Statement.getValueAt(i, Card_Field)) + Value(tbl_Statement.getValueAt(i, Paytm_Field));
            tbl_Statement.setValueAt(df.format(Total), i, Total_Field);
            String Desc = String.valueOf(tbl_Statement.getValueAt(i, Description_Field));
            float RowCash = Value(tbl_Statement.getValueAt(i, Cash_Field));
            // Money in: sales, purchase returns and receipts; money out: the rest.
            boolean In = Desc.equals("Sales") || Desc.equals("Purchase Return") || Desc.equals("Receipt");
            Cash = Cash + (In ? RowCash : -RowCash);
            GTotal = GTotal + Total;
        }
        for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {
            // Value times count, such as 500 × 3 = 1500. With 100 × 4 as well, Notes is 1900, and
            // against the 700 cash above, the difference shown is 1200.
            float Total = Value(tbl_Denomination.getValueAt(i, Rs_Field)) * Value(tbl_Denomination.getValueAt(i, Nos_Field));
            tbl_Denomination.setValueAt(df.format(Total), i, DTotal_Field);
            Notes = Notes + Total;
        }
        Refilling = false;
        lbl_Cash.setText(df.format(Cash));
        lbl_Notes.setText(df.format(Notes));
        // A positive difference means more was counted in notes than the statement expects in
        // cash.
        lbl_Diff.setText(df.format(Notes - Cash));
    }

    private boolean RecordNo_Exists(int RecordNo) throws Exception {
        // Counts the statement lines saved under this number for the current company; any count
        // above zero means the record exists.
        PreparedStatement ps = con.connection.prepareStatement("select count(*) as Cnt from DailyStmnt where RecordNo = ? and Companyid = ?");
        ps.setInt(1, RecordNo);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        return rs.next() && rs.getInt("Cnt") > 0;
    }

    private void Delete_Record(int RecordNo) throws Exception {
        // Statement lines are deleted by number and company, and note rows by number alone.
        PreparedStatement ps = con.connection.prepareStatement("Delete from DailyStmnt where RecordNo = ? and Companyid = ?");
        ps.setInt(1, RecordNo);
        ps.setInt(2, Global_2.COM_ID);
        ps.executeUpdate();
        ps = con.connection.prepareStatement("Delete from Denomination_DailyStmnt where RecordNo = ?");
        ps.setInt(1, RecordNo);
        ps.executeUpdate();
    }

    /**
     * Saves the statement rows and the note count under the record number; an existing record of
     * that number (opened for editing) is replaced.
     */
    private void Save() {
        try {
            // Stops an edit still in progress so the value being typed reaches the model before
            // GetSum and the inserts read it.
            if (tbl_Statement.isEditing()) {
                tbl_Statement.getCellEditor().stopCellEditing();
            }
            if (tbl_Denomination.isEditing()) {
                tbl_Denomination.getCellEditor().stopCellEditing();
            }
            GetSum();
            int RecordNo = Integer.parseInt(txt_RecordNo.getText().trim());
            String Date = new SimpleDateFormat("yyyy-MM-dd").format(dtp_StmntDate.getDate());
            // Saving over an existing number deletes its rows first and then inserts the table
            // again, so an update is a full rewrite of both tables.
            if (RecordNo_Exists(RecordNo)) {
                Delete_Record(RecordNo);
            }
            sql = "INSERT INTO DailyStmnt(RecordNo,DailyStmntDate,Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total,Companyid,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int i = 0; i < tbl_Statement.getRowCount(); i++) {
                ps.setInt(1, RecordNo);
                ps.setString(2, Date);
                ps.setString(3, String.valueOf(tbl_Statement.getValueAt(i, Description_Field)));
                Object ProVeg = tbl_Statement.getValueAt(i, ProVeg_Field);
                ps.setString(4, ProVeg == null ? "" : ProVeg.toString());
                // Every figure is stored as two-decimal text produced by df, after Value has
                // turned blank or bad cells into 0.
                ps.setString(5, df.format(Value(tbl_Statement.getValueAt(i, Amt_Field))));
                ps.setString(6, df.format(Value(tbl_Statement.getValueAt(i, Cash_Field))));
                ps.setString(7, df.format(Value(tbl_Statement.getValueAt(i, Credit_Field))));
                ps.setString(8, df.format(Value(tbl_Statement.getValueAt(i, Card_Field))));
                ps.setString(9, df.format(Value(tbl_Statement.getValueAt(i, Paytm_Field))));
                ps.setString(10, df.format(Value(tbl_Statement.getValueAt(i, Total_Field))));
                ps.setInt(11, Global_2.COM_ID);
                ps.setInt(12, Global_2.FIN_ID);
                ps.addBatch();
            }
            ps.executeBatch();
            sql = "INSERT INTO Denomination_DailyStmnt(RecordNo,Rs,Nos,Total) VALUES (?,?,?,?)";
            ps = con.connection.prepareStatement(sql);
            for (int i = 0; i < tbl_Denomination.getRowCount(); i++) {
                ps.setInt(1, RecordNo);
                ps.setString(2, String.valueOf(tbl_Denomination.getValueAt(i, Rs_Field)));
                // The count is cut to a whole number before saving, so "3.9" is stored as "3".
                ps.setString(3, String.valueOf((int) Value(tbl_Denomination.getValueAt(i, Nos_Field))));
                ps.setString(4, df.format(Value(tbl_Denomination.getValueAt(i, DTotal_Field))));
                ps.addBatch();
            }
            ps.executeBatch();
            JOptionPane.showMessageDialog(this, "Saved Successfully....");
            // After a save the screen returns to new-record mode with the next number.
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Saved statements of the range, one row per statement line.
     */
    private void Statement_Report() {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            sql = "select RecordNo,DailyStmntDate,Descptn,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt "
                    + "where DailyStmntDate between ? and ? and Companyid = ? order by RecordNo";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, sql_dF.format(dtp_From.getDate()));
            ps.setString(2, sql_dF.format(dtp_To.getDate()));
            ps.setInt(3, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_StmntRpt.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            while (rs.next()) {
                // Dates are stored as yyyy-MM-dd and shown as dd-MM-yyyy.
                dm.addRow(new Object[]{rs.getString("RecordNo"), InfineLib_2.formatDate_String(rs.getString("DailyStmntDate"), "yyyy-MM-dd", "dd-MM-yyyy"),
                    rs.getString("Descptn"), rs.getString("Amt"), rs.getString("Cash"), rs.getString("Credit"), rs.getString("Card"),
                    rs.getString("Paytm"), rs.getString("Total")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens a saved record for editing: its date, lines and note count.
     */
    private void Refill(int RecordNo) {
        try {
            PreparedStatement ps = con.connection.prepareStatement("select DailyStmntDate,Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt where RecordNo = ? and Companyid = ?");
            ps.setInt(1, RecordNo);
            ps.setInt(2, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Statement.getModel();
            // The flag blocks the date listener while setDate runs for each row. Without it,
            // Statement would replace the loaded lines with live figures.
            Refilling = true;
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            while (rs.next()) {
                // Every line of a record is saved with the same date, so setting the date once per
                // row leaves it on that date.
                dtp_StmntDate.setDate(InfineLib_2.formatDate_Date(rs.getString("DailyStmntDate"), "yyyy-MM-dd", "yyyy-MM-dd"));
                dm.addRow(new Object[]{rs.getString("Descptn"), rs.getString("Pro_Veg"), rs.getString("Amt"), rs.getString("Cash"),
                    rs.getString("Credit"), rs.getString("Card"), rs.getString("Paytm"), rs.getString("Total")});
            }
            Refilling = false;
            // An unknown number shows a message and returns to new-record mode, which leaves the
            // previous screen cleared.
            if (dm.getRowCount() == 0) {
                JOptionPane.showMessageDialog(this, "Record No " + RecordNo + " not found....");
                Reset();
                return;
            }
            txt_RecordNo.setText(String.valueOf(RecordNo));
            Denomination(RecordNo);
            // The save button now shows as update, and delete and print become available, until
            // the next Reset.
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
            btn_Save.setToolTipText("Update");
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
        } catch (Exception e) {
            Refilling = false;
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * DailyStatement_A4 runs the query texts left in Global_2; the record number is a number
     * read back from the field, so it is written into them as it is.
     */
    private void Print_Stmt(int RecordNo) {
        try {
            // DailyStatement_A4 is given its record through these static Global_2 fields, so they
            // must be set before it is built.
            Global_2.BILL_NO = String.valueOf(RecordNo);
            Global_2.print_Denomination = "select Rs,Nos,Total from Denomination_DailyStmnt where RecordNo='" + RecordNo + "' order by Did Asc ";
            Global_2.print_Salesdetails = " select Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt where RecordNo='" + RecordNo + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";
            Global_2.print_Sales = " select DailyStmntDate,Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt  where RecordNo='" + RecordNo + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            DailyStatement_A4 Frm8 = new DailyStatement_A4();
            Frm8.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {
        Save();
    }

    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // With a null parent the confirm dialog is centred on the screen rather than on this
            // panel.
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Deletes the number shown in the record field. Delete is only enabled after
                // Refill, so this is the record that was opened.
                Delete_Record(Integer.parseInt(txt_RecordNo.getText().trim()));
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                Reset();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Print_Stmt(Integer.parseInt(txt_RecordNo.getText().trim()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {
        Reset();
    }

    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File("DailyStatement_Reports.xls");
            // Exports the table on the tab being viewed: tab 0 is the statement being edited, any
            // other tab is the saved-statement report.
            exp.exportTable(tab_Stmnt.getSelectedIndex() == 0 ? tbl_Statement : tbl_StmntRpt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter in the record number field of the report tab opens that record.
     */
    private void txt_RecordNoRptKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            try {
                // Only a bad number is handled here; Refill shows its own message for a number
                // that is not found.
                int RecordNo = Integer.parseInt(txt_RecordNoRpt.getText().trim());
                Refill(RecordNo);
                tab_Stmnt.setSelectedIndex(0);
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(this, "Please enter a Record No...");
            }
        }
    }

    private void tbl_StmntRptMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2 && tbl_StmntRpt.getSelectedRow() >= 0) {
            // Column 0 of every report line carries its record number, so double-clicking any line
            // of a statement opens the whole record.
            txt_RecordNoRpt.setText(String.valueOf(tbl_StmntRpt.getValueAt(tbl_StmntRpt.getSelectedRow(), 0)));
            Refill(Integer.parseInt(txt_RecordNoRpt.getText().trim()));
            tab_Stmnt.setSelectedIndex(0);
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        tab_Stmnt = new JTabbedPane();
        txt_RecordNo = new JTextField(6);
        txt_RecordNoRpt = new JTextField(6);
        dtp_StmntDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_To = new org.jdesktop.swingx.JXDatePicker();
        lbl_Cash = new JLabel("0.00");
        lbl_Notes = new JLabel("0.00");
        lbl_Diff = new JLabel("0.00");
        btn_Save = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Reset = new JButton();
        btn_Export = new JButton();
        jScrollPane1 = new JScrollPane();
        jScrollPane2 = new JScrollPane();
        jScrollPane3 = new JScrollPane();
        tbl_Statement = new JTable();
        tbl_Denomination = new JTable();
        tbl_StmntRpt = new JTable();

        setLayout(new BorderLayout());

        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });
        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });
        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });
        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });
        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });
        txt_RecordNoRpt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_RecordNoRptKeyPressed(evt);
            }
        });
        tbl_StmntRpt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_StmntRptMouseClicked(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btn_Save);
        PanelAcHead.add(btn_Delete);
        PanelAcHead.add(btn_Reset);
        PanelAcHead.add(btn_Print);
        PanelAcHead.add(btn_Export);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(new JLabel("Record No"));
        jPanel1.add(txt_RecordNo);
        jPanel1.add(new JLabel("Date"));
        jPanel1.add(dtp_StmntDate);
        jPanel1.add(new JLabel("Cash in hand :"));
        jPanel1.add(lbl_Cash);
        jPanel1.add(new JLabel("Notes :"));
        jPanel1.add(lbl_Notes);
        jPanel1.add(new JLabel("Difference :"));
        jPanel1.add(lbl_Diff);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        tbl_Statement.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Description", "Pro/Veg", "Amount", "Cash", "Credit", "Card", "Paytm", "Total"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Only Pro/Veg and the cash, credit, card and fourth payment cells can be edited.
                // Description, Amount and Total are set by code.
                return columnIndex == ProVeg_Field || (columnIndex >= Cash_Field && columnIndex <= Paytm_Field);
            }
        });
        tbl_Denomination.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Rs", "Nos", "Total"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Only the count can be typed; the note value is fixed and the total is computed.
                return columnIndex == Nos_Field;
            }
        });
        TableModelListener Sum = new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent e) {
                // Only UPDATE events trigger recalculation. Rows added or removed during fills
                // fire INSERT and DELETE events, which are ignored here, while a typed change
                // fires an UPDATE.
                if (!Refilling && e.getType() == TableModelEvent.UPDATE) {
                    GetSum();
                }
            }
        };
        tbl_Statement.getModel().addTableModelListener(Sum);
        tbl_Denomination.getModel().addTableModelListener(Sum);
        jScrollPane1.setViewportView(tbl_Statement);
        jScrollPane2.setViewportView(tbl_Denomination);
        // Keeps the note table narrow on the right, so the statement table takes the remaining
        // width.
        jScrollPane2.setPreferredSize(new Dimension(260, 300));
        jPanel2.setLayout(new BorderLayout(10, 0));
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);
        jPanel2.add(jScrollPane2, BorderLayout.EAST);

        tbl_StmntRpt.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Record No", "Date", "Description", "Amount", "Cash", "Credit", "Card", "Paytm", "Total"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        JPanel rptTop = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        rptTop.setOpaque(false);
        rptTop.add(new JLabel("From"));
        rptTop.add(dtp_From);
        rptTop.add(new JLabel("To"));
        rptTop.add(dtp_To);
        rptTop.add(new JLabel("Record No"));
        rptTop.add(txt_RecordNoRpt);
        jScrollPane3.setViewportView(tbl_StmntRpt);
        jPanel3.setLayout(new BorderLayout());
        jPanel3.add(rptTop, BorderLayout.NORTH);
        jPanel3.add(jScrollPane3, BorderLayout.CENTER);

        // Tab 0 must stay the statement tab: export, Enter in the report field and the
        // double-click handler all rely on that index.
        tab_Stmnt.addTab("   Daily Statement   ", jPanel2);
        tab_Stmnt.addTab("   Reports   ", jPanel3);
        add(tab_Stmnt, BorderLayout.CENTER);
    }

    /**
     * Starts the panel on its own in a screen-wide frame, built on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new DailyStatement());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JTabbedPane tab_Stmnt;
    private JTextField txt_RecordNo;
    private JTextField txt_RecordNoRpt;
    private org.jdesktop.swingx.JXDatePicker dtp_StmntDate;
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private JLabel lbl_Cash;
    private JLabel lbl_Notes;
    private JLabel lbl_Diff;
    private JButton btn_Save;
    private JButton btn_Delete;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Export;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable tbl_Statement;
    private JTable tbl_Denomination;
    private JTable tbl_StmntRpt;
}
