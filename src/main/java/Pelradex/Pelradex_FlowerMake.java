/*
 * Records what one employee cut and made on one day, with quantities and rates, and keeps those
 * records in the Employee_FlowerMake table. The constructor builds the form, opens the connection,
 * fills the employee list and then calls Reset, which sets the next Make No, lists the stored rows
 * and zeroes the fields. Typing in any quantity or rate field recomputes the three amounts through
 * Calc, and Save checks the fields before writing. The Edit button's enabled state and the hidden
 * id field together decide whether Save and Delete act on a new entry or on a row that Refill
 * loaded from the list or the search window.
 */
package Pelradex;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Flower making (PayRoll > Flower Making): what an employee cut (patta, large, small) and made (large,
 * medium, small) on a day, with the rates. The payroll adds up the rows of the employee for the month
 * (month(MakeDate), so the date is kept as yyyy-MM-dd) into the salary.
 */
public class Pelradex_FlowerMake extends javax.swing.JPanel {

    /**
     * The one connection this panel uses; created in the constructor and reached through its
     * connection field by every method that queries or writes.
     */
    DbConn con;
    /**
     * Scratch text for the statement being run: each database method sets it, runs it and sets it
     * back to empty, though an exception skips that last step and leaves the text in place.
     */
    String sql = "";
    /**
     * Serial counter for the Slno column; Fill_Table sets it to 1 before numbering the rows and
     * again after.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Values that Save gathers from the form, and MakeId that Delete reads; they stay set after
     * the call. Each is bound to its statement as text, with the check boxes as "1" or "0".
     */
    String MakeId, MakeNo, MakeDate, EmpId, Leaf, cutting, patta, CutQtyPatta, CutRatePatta, large, CutQtyLarge, CutRateLarge, small, CutQtySmall, CutRateSmall, Camount, making, largemake, MakeQtyLarge, MakeRateLarge, mediummake, MakeQtyMedium, MakeRateMedium, smallmake, MakeQtySmall, MakeRateSmall, Mamount, TotalSalary;
    /**
     * The pattern has no grouping separator, so Calc writes 1234.5 as "1234.50", which
     * Float.parseFloat in value reads back as a plain number. At least one integer digit is kept,
     * so 0.5 shows as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Order matters here. initComponents creates every widget that later calls touch, the
     * connection exists before EmpId_loadcombo and Reset run their queries, and the employee list
     * is filled before Reset selects its first entry.
     */
    public Pelradex_FlowerMake() {
        initComponents();
        // These are copied before the DbConn below is built, so the InfineLib_2 settings already
        // hold this session's database name, host and login when it is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The id field stays hidden. Its text, either empty or a loaded MakeId, is what Save,
        // Delete and the mode checks read.
        txt_MakeId.setVisible(false);
        // Make No comes from set_Code. Only btnEdit makes it editable, and in that mode Enter in
        // the field opens the search.
        txt_MakeNo.setEditable(false);
        // The picker shows the date as day-month-year, while Save stores it as yyyy-MM-dd.
        dtp_MakeDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // The date defaults to today, and Reset sets it again for each new entry.
        dtp_MakeDate.setDate(Calendar.getInstance().getTime());
        EmpId_loadcombo();
        btnToolsTipText();
        Text_Style();
        // The three amounts are results of Calc and cannot be typed into.
        txt_Camount.setEditable(false);
        txt_Mamount.setEditable(false);
        txt_TotalSalary.setEditable(false);
        // The amounts are recomputed on key release, when the typed character is already in the
        // field, so the twelve quantity and rate fields below update the amounts as the user
        // types. Moving on with Enter is handled by a separate keyPressed listener added in
        // initComponents.
        txt_CutQtyPatta.addKeyListener(new Calc_KeyAdapter());
        txt_CutRatePatta.addKeyListener(new Calc_KeyAdapter());
        txt_CutQtyLarge.addKeyListener(new Calc_KeyAdapter());
        txt_CutRateLarge.addKeyListener(new Calc_KeyAdapter());
        txt_CutQtySmall.addKeyListener(new Calc_KeyAdapter());
        txt_CutRateSmall.addKeyListener(new Calc_KeyAdapter());
        txt_MakeQtyLarge.addKeyListener(new Calc_KeyAdapter());
        txt_MakeRateLarge.addKeyListener(new Calc_KeyAdapter());
        txt_MakeQtyMedium.addKeyListener(new Calc_KeyAdapter());
        txt_MakeRateMedium.addKeyListener(new Calc_KeyAdapter());
        txt_MakeQtySmall.addKeyListener(new Calc_KeyAdapter());
        txt_MakeRateSmall.addKeyListener(new Calc_KeyAdapter());
        // Puts the form in new-entry state, which also sets the next number and lists the saved
        // rows.
        Reset();
        InfineLib_2.setNewTableHead(tbl_Pelradex_FlowerMake);
        InfineLib_2.HeaderRenderer_Align(tbl_Pelradex_FlowerMake);
    }

    /**
     * Sets hover labels for the four toolbar buttons and reduces each to its icon alone: no
     * border, no fill, no focus ring and no opaque background.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
    }

    /**
     * Only colours and borders are set here; any exception from styling is shown in a message box
     * and the form still opens.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Pelradex_FlowerMake.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Pelradex_FlowerMake.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_MakeNo.setBorder(new RoundedCornerBorder());
            txt_Leaf.setBorder(new RoundedCornerBorder());
            txt_CutQtyPatta.setBorder(new RoundedCornerBorder());
            txt_CutRatePatta.setBorder(new RoundedCornerBorder());
            txt_CutQtyLarge.setBorder(new RoundedCornerBorder());
            txt_CutRateLarge.setBorder(new RoundedCornerBorder());
            txt_CutQtySmall.setBorder(new RoundedCornerBorder());
            txt_CutRateSmall.setBorder(new RoundedCornerBorder());
            txt_Camount.setBorder(new RoundedCornerBorder());
            txt_MakeQtyLarge.setBorder(new RoundedCornerBorder());
            txt_MakeRateLarge.setBorder(new RoundedCornerBorder());
            txt_MakeQtyMedium.setBorder(new RoundedCornerBorder());
            txt_MakeRateMedium.setBorder(new RoundedCornerBorder());
            txt_MakeQtySmall.setBorder(new RoundedCornerBorder());
            txt_MakeRateSmall.setBorder(new RoundedCornerBorder());
            txt_Mamount.setBorder(new RoundedCornerBorder());
            txt_TotalSalary.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            chk_cutting.setBackground(Global_2.light_blue);
            chk_patta.setBackground(Global_2.light_blue);
            chk_large.setBackground(Global_2.light_blue);
            chk_small.setBackground(Global_2.light_blue);
            chk_making.setBackground(Global_2.light_blue);
            chk_largemake.setBackground(Global_2.light_blue);
            chk_mediummake.setBackground(Global_2.light_blue);
            chk_smallmake.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // The save icon and tooltip are restored after Refill or Edit switched them to the update
        // look.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        // Nothing is loaded after a reset, so there is no row to delete.
        btnDelete.setEnabled(false);
        // setText(null) leaves the field empty, so getText returns "" and MakeId.isEmpty() is true
        // in both Save and Delete.
        txt_MakeId.setText(null);
        txt_MakeNo.setText(null);
        dtp_MakeDate.setDate(Calendar.getInstance().getTime());
        // Numeric fields start at "0" rather than empty text, so the required-field checks in Save
        // pass for parts that are not used. Calc below then rewrites the three amounts as "0.00".
        txt_Leaf.setText("0");
        chk_cutting.setSelected(false);
        chk_patta.setSelected(false);
        txt_CutQtyPatta.setText("0");
        txt_CutRatePatta.setText("0");
        chk_large.setSelected(false);
        txt_CutQtyLarge.setText("0");
        txt_CutRateLarge.setText("0");
        chk_small.setSelected(false);
        txt_CutQtySmall.setText("0");
        txt_CutRateSmall.setText("0");
        txt_Camount.setText("0");
        chk_making.setSelected(false);
        chk_largemake.setSelected(false);
        txt_MakeQtyLarge.setText("0");
        txt_MakeRateLarge.setText("0");
        chk_mediummake.setSelected(false);
        txt_MakeQtyMedium.setText("0");
        txt_MakeRateMedium.setText("0");
        chk_smallmake.setSelected(false);
        txt_MakeQtySmall.setText("0");
        txt_MakeRateSmall.setText("0");
        txt_Mamount.setText("0");
        txt_TotalSalary.setText("0");
        // Index 0 is the "Select" entry added by EmpId_loadcombo, and Save refuses its id "0". The
        // count check keeps an empty list from throwing.
        if (cbo_EmpId.getItemCount() > 0) {
            cbo_EmpId.setSelectedIndex(0);
        }
        // Undoes the editable state that btnEdit gives Make No.
        txt_MakeNo.setEditable(false);
        // set_Code, Fill_Table and Calc run after the fields are cleared, so the user sees the new
        // number, a fresh list and zero amounts. Save calls Reset after each write, which is how a
        // new or changed row appears in the list.
        set_Code();
        Fill_Table();
        Calc();
        // Entry starts at Leaf, the first field the user fills.
        txt_Leaf.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        try {
            // MakeNo is cast to int, so the maximum is numeric: stored numbers 9 and 12 give 13,
            // where a text maximum would pick "9". COALESCE turns the NULL from an empty table
            // into 0, which gives 1.
            sql = "SELECT COALESCE(MAX(CAST(MakeNo AS int)), 0) AS maxNo FROM Employee_FlowerMake";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // An aggregate without GROUP BY returns one row, so the loop body runs once. No starts
            // at 1 to cover the case where no row comes back.
            int No = 1;
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            ps.close();
            txt_MakeNo.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void EmpId_loadcombo() {
        try {
            // The list is cleared first, so a call from Reload_Combos does not add a second copy
            // of the employees.
            cbo_EmpId.removeAllItems();
            // The first entry is a placeholder with id "0". Save treats "0" as no employee chosen,
            // and Reset selects this entry.
            cbo_EmpId.addItem(new ComboItem("0", "Select"));
            // Each further entry pairs a StaffId, which Save stores as EmpId, with the name that
            // is shown, sorted by name.
            sql = "SELECT StaffId,Name FROM O_Staff_Reg ORDER BY Name";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_EmpId.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        try {
            // The LEFT JOIN keeps rows whose EmpId has no staff record; their Employee value is
            // null and shows as an empty cell. Rows are listed newest MakeId first.
            sql = "SELECT F.MakeId,F.MakeNo,F.MakeDate,O.Name AS Employee,F.Leaf,F.Camount AS CuttingAmt,F.Mamount AS MakingAmt,F.TotalSalary AS Total FROM Employee_FlowerMake F LEFT JOIN O_Staff_Reg O ON O.StaffId=F.EmpId ORDER BY F.MakeId DESC";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            tbl_Pelradex_FlowerMake.setRowHeight(25);
            tbl_Pelradex_FlowerMake.setFont(new Font("Serif", Font.PLAIN, 16));
            // The cast holds because initComponents installed a DefaultTableModel subclass.
            // setDataVector keeps that model object, so its isCellEditable override keeps every
            // cell read-only.
            DefaultTableModel dm = (DefaultTableModel) tbl_Pelradex_FlowerMake.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Slno is placed ahead of the query columns, which moves MakeId to column 1. That is
            // the index tbl_Align hides and the click handler reads.
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                // Column labels follow the AS aliases, so the headers read Employee, CuttingAmt,
                // MakingAmt and Total.
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                // Serial numbers count from 1 in query order, so the row with the highest MakeId
                // is numbered 1.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is taken as text, ids and amounts included.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // Replaces both the rows and the headers. The table then rebuilds its columns from the
            // model and drops any earlier widths, which is why tbl_Align runs right after.
            dm.setDataVector(data, columnNames);
            // Set back to 1 so the counter starts fresh on the next fill.
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_Pelradex_FlowerMake);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Slno is fixed at 50 pixels. Column 1, the MakeId, is squeezed to zero width so it is hidden
     * while its value stays in the model for the click handler. This runs on the rebuilt columns
     * after every fill.
     */
    private void tbl_Align() {
        try {
            tbl_Pelradex_FlowerMake.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Pelradex_FlowerMake.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Pelradex_FlowerMake.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Pelradex_FlowerMake.getColumnModel().getColumn(1).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Edit enabled with no loaded id saves a new row; Edit disabled with a loaded id updates it.
     * An empty required field is refused with a message and gets the focus.
     */
    private void Save() {
        try {
            MakeId = txt_MakeId.getText();
            MakeNo = txt_MakeNo.getText().trim();
            // Stored as yyyy-MM-dd, the form Refill parses back. An unset picker gives an empty
            // string, which the first check below catches.
            MakeDate = dtp_MakeDate.getDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(dtp_MakeDate.getDate());
            ComboItem itemEmpId = (ComboItem) cbo_EmpId.getSelectedItem();
            // A null selection, as with an empty list, is treated like the "Select" entry.
            EmpId = itemEmpId == null ? "0" : itemEmpId.getid();
            Leaf = txt_Leaf.getText().trim();
            // Check boxes are saved as "1" or "0". Calc does not read them, so every amount is
            // computed whether or not its box is ticked.
            cutting = chk_cutting.isSelected() ? "1" : "0";
            patta = chk_patta.isSelected() ? "1" : "0";
            CutQtyPatta = txt_CutQtyPatta.getText().trim();
            CutRatePatta = txt_CutRatePatta.getText().trim();
            large = chk_large.isSelected() ? "1" : "0";
            CutQtyLarge = txt_CutQtyLarge.getText().trim();
            CutRateLarge = txt_CutRateLarge.getText().trim();
            small = chk_small.isSelected() ? "1" : "0";
            CutQtySmall = txt_CutQtySmall.getText().trim();
            CutRateSmall = txt_CutRateSmall.getText().trim();
            Camount = txt_Camount.getText().trim();
            making = chk_making.isSelected() ? "1" : "0";
            largemake = chk_largemake.isSelected() ? "1" : "0";
            MakeQtyLarge = txt_MakeQtyLarge.getText().trim();
            MakeRateLarge = txt_MakeRateLarge.getText().trim();
            mediummake = chk_mediummake.isSelected() ? "1" : "0";
            MakeQtyMedium = txt_MakeQtyMedium.getText().trim();
            MakeRateMedium = txt_MakeRateMedium.getText().trim();
            smallmake = chk_smallmake.isSelected() ? "1" : "0";
            MakeQtySmall = txt_MakeQtySmall.getText().trim();
            MakeRateSmall = txt_MakeRateSmall.getText().trim();
            Mamount = txt_Mamount.getText().trim();
            TotalSalary = txt_TotalSalary.getText().trim();
            // Checks run in field order and stop at the first failure, which gets the focus. A
            // field still holding the "0" that Reset put there passes.
            if (MakeDate.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Date");
                dtp_MakeDate.requestFocus();
                return;
            }
            // The placeholder entry has id "0", so an employee must be picked. The list is also
            // dropped open for the user.
            if (EmpId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Employee");
                cbo_EmpId.requestFocus();
                cbo_EmpId.showPopup();
                return;
            }
            if (Leaf.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Leaf");
                txt_Leaf.requestFocus();
                return;
            }
            if (CutQtyPatta.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Qty Patta");
                txt_CutQtyPatta.requestFocus();
                return;
            }
            if (CutRatePatta.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Rate Patta");
                txt_CutRatePatta.requestFocus();
                return;
            }
            if (CutQtyLarge.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Qty Large");
                txt_CutQtyLarge.requestFocus();
                return;
            }
            if (CutRateLarge.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Rate Large");
                txt_CutRateLarge.requestFocus();
                return;
            }
            if (CutQtySmall.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Qty Small");
                txt_CutQtySmall.requestFocus();
                return;
            }
            if (CutRateSmall.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cut Rate Small");
                txt_CutRateSmall.requestFocus();
                return;
            }
            // The amount fields are checked as well, though Calc below replaces their values
            // before anything is written.
            if (Camount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Cutting Amount");
                txt_Camount.requestFocus();
                return;
            }
            if (MakeQtyLarge.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Qty Large");
                txt_MakeQtyLarge.requestFocus();
                return;
            }
            if (MakeRateLarge.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Rate Large");
                txt_MakeRateLarge.requestFocus();
                return;
            }
            if (MakeQtyMedium.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Qty Medium");
                txt_MakeQtyMedium.requestFocus();
                return;
            }
            if (MakeRateMedium.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Rate Medium");
                txt_MakeRateMedium.requestFocus();
                return;
            }
            if (MakeQtySmall.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Qty Small");
                txt_MakeQtySmall.requestFocus();
                return;
            }
            if (MakeRateSmall.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Make Rate Small");
                txt_MakeRateSmall.requestFocus();
                return;
            }
            if (Mamount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Making Amount");
                txt_Mamount.requestFocus();
                return;
            }
            if (TotalSalary.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Total");
                txt_TotalSalary.requestFocus();
                return;
            }
            // Numeric checks follow the emptiness checks, with the same order and focus rule, and
            // every field is non-empty by this point. InfineLib_2.FloatCheck_String decides what
            // counts as a number.
            if (!Leaf.isEmpty() && !InfineLib_2.FloatCheck_String(Leaf)) {
                txt_Leaf.requestFocus();
                return;
            }
            if (!CutQtyPatta.isEmpty() && !InfineLib_2.FloatCheck_String(CutQtyPatta)) {
                txt_CutQtyPatta.requestFocus();
                return;
            }
            if (!CutRatePatta.isEmpty() && !InfineLib_2.FloatCheck_String(CutRatePatta)) {
                txt_CutRatePatta.requestFocus();
                return;
            }
            if (!CutQtyLarge.isEmpty() && !InfineLib_2.FloatCheck_String(CutQtyLarge)) {
                txt_CutQtyLarge.requestFocus();
                return;
            }
            if (!CutRateLarge.isEmpty() && !InfineLib_2.FloatCheck_String(CutRateLarge)) {
                txt_CutRateLarge.requestFocus();
                return;
            }
            if (!CutQtySmall.isEmpty() && !InfineLib_2.FloatCheck_String(CutQtySmall)) {
                txt_CutQtySmall.requestFocus();
                return;
            }
            if (!CutRateSmall.isEmpty() && !InfineLib_2.FloatCheck_String(CutRateSmall)) {
                txt_CutRateSmall.requestFocus();
                return;
            }
            if (!Camount.isEmpty() && !InfineLib_2.FloatCheck_String(Camount)) {
                txt_Camount.requestFocus();
                return;
            }
            if (!MakeQtyLarge.isEmpty() && !InfineLib_2.FloatCheck_String(MakeQtyLarge)) {
                txt_MakeQtyLarge.requestFocus();
                return;
            }
            if (!MakeRateLarge.isEmpty() && !InfineLib_2.FloatCheck_String(MakeRateLarge)) {
                txt_MakeRateLarge.requestFocus();
                return;
            }
            if (!MakeQtyMedium.isEmpty() && !InfineLib_2.FloatCheck_String(MakeQtyMedium)) {
                txt_MakeQtyMedium.requestFocus();
                return;
            }
            if (!MakeRateMedium.isEmpty() && !InfineLib_2.FloatCheck_String(MakeRateMedium)) {
                txt_MakeRateMedium.requestFocus();
                return;
            }
            if (!MakeQtySmall.isEmpty() && !InfineLib_2.FloatCheck_String(MakeQtySmall)) {
                txt_MakeQtySmall.requestFocus();
                return;
            }
            if (!MakeRateSmall.isEmpty() && !InfineLib_2.FloatCheck_String(MakeRateSmall)) {
                txt_MakeRateSmall.requestFocus();
                return;
            }
            if (!Mamount.isEmpty() && !InfineLib_2.FloatCheck_String(Mamount)) {
                txt_Mamount.requestFocus();
                return;
            }
            if (!TotalSalary.isEmpty() && !InfineLib_2.FloatCheck_String(TotalSalary)) {
                txt_TotalSalary.requestFocus();
                return;
            }
            // The amounts are recomputed just before the write, so the stored amounts match the
            // stored quantities and rates even if a field changed without a key release, such as
            // text pasted with the mouse. For example, patta 10 at 2.5 and large 4 at 3 give a
            // cutting amount of 37.00.
            Calc();
            // The fields are read back without trim, since the output of df contains no spaces.
            Camount = txt_Camount.getText();
            Mamount = txt_Mamount.getText();
            TotalSalary = txt_TotalSalary.getText();
            // Insert needs Edit enabled and no loaded id; update needs Edit disabled and a loaded
            // id. When Edit is disabled but no row is loaded, as after pressing Edit without
            // picking a row, neither branch runs and nothing is written.
            if (btnEdit.isEnabled() && MakeId.isEmpty()) {
                // Nothing is written unless the user answers Yes; No leaves the form as it is.
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // The statement lists 27 columns and 27 placeholders. MakeId is not among
                    // them, so the database assigns it, and the parameter numbers below must
                    // follow this column order.
                    sql = "INSERT INTO Employee_FlowerMake (MakeNo,MakeDate,EmpId,Leaf,cutting,patta,CutQtyPatta,CutRatePatta,large,CutQtyLarge,CutRateLarge,small,CutQtySmall,CutRateSmall,Camount,making,largemake,MakeQtyLarge,MakeRateLarge,mediummake,MakeQtyMedium,MakeRateMedium,smallmake,MakeQtySmall,MakeRateSmall,Mamount,TotalSalary) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, MakeNo);
                    ps.setString(2, MakeDate);
                    ps.setString(3, EmpId);
                    ps.setString(4, Leaf);
                    ps.setString(5, cutting);
                    ps.setString(6, patta);
                    ps.setString(7, CutQtyPatta);
                    ps.setString(8, CutRatePatta);
                    ps.setString(9, large);
                    ps.setString(10, CutQtyLarge);
                    ps.setString(11, CutRateLarge);
                    ps.setString(12, small);
                    ps.setString(13, CutQtySmall);
                    ps.setString(14, CutRateSmall);
                    ps.setString(15, Camount);
                    ps.setString(16, making);
                    ps.setString(17, largemake);
                    ps.setString(18, MakeQtyLarge);
                    ps.setString(19, MakeRateLarge);
                    ps.setString(20, mediummake);
                    ps.setString(21, MakeQtyMedium);
                    ps.setString(22, MakeRateMedium);
                    ps.setString(23, smallmake);
                    ps.setString(24, MakeQtySmall);
                    ps.setString(25, MakeRateSmall);
                    ps.setString(26, Mamount);
                    ps.setString(27, TotalSalary);
                    // After a successful insert, Reset clears the form, sets the next number and
                    // reloads the list, so the new row appears at the top.
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !MakeId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // Uses the same 27 columns in the same order as the insert, with MakeId as
                    // parameter 28 in the WHERE clause. Make No is written from the field, so a
                    // number changed in edit mode is saved.
                    sql = "UPDATE Employee_FlowerMake SET MakeNo=?,MakeDate=?,EmpId=?,Leaf=?,cutting=?,patta=?,CutQtyPatta=?,CutRatePatta=?,large=?,CutQtyLarge=?,CutRateLarge=?,small=?,CutQtySmall=?,CutRateSmall=?,Camount=?,making=?,largemake=?,MakeQtyLarge=?,MakeRateLarge=?,mediummake=?,MakeQtyMedium=?,MakeRateMedium=?,smallmake=?,MakeQtySmall=?,MakeRateSmall=?,Mamount=?,TotalSalary=? WHERE MakeId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, MakeNo);
                    ps.setString(2, MakeDate);
                    ps.setString(3, EmpId);
                    ps.setString(4, Leaf);
                    ps.setString(5, cutting);
                    ps.setString(6, patta);
                    ps.setString(7, CutQtyPatta);
                    ps.setString(8, CutRatePatta);
                    ps.setString(9, large);
                    ps.setString(10, CutQtyLarge);
                    ps.setString(11, CutRateLarge);
                    ps.setString(12, small);
                    ps.setString(13, CutQtySmall);
                    ps.setString(14, CutRateSmall);
                    ps.setString(15, Camount);
                    ps.setString(16, making);
                    ps.setString(17, largemake);
                    ps.setString(18, MakeQtyLarge);
                    ps.setString(19, MakeRateLarge);
                    ps.setString(20, mediummake);
                    ps.setString(21, MakeQtyMedium);
                    ps.setString(22, MakeRateMedium);
                    ps.setString(23, smallmake);
                    ps.setString(24, MakeQtySmall);
                    ps.setString(25, MakeRateSmall);
                    ps.setString(26, Mamount);
                    ps.setString(27, TotalSalary);
                    // The id came from Refill as text. A non-numeric value throws here and ends in
                    // the message shown by the catch.
                    ps.setInt(28, Integer.parseInt(MakeId));
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads the saved row with the given id into the fields, for update or delete. */
    public void Refill(int value) {
        try {
            // Every stored column is read by name, so the column order in this SELECT does not
            // matter to the code below.
            sql = "SELECT MakeId,MakeNo,MakeDate,EmpId,Leaf,cutting,patta,CutQtyPatta,CutRatePatta,large,CutQtyLarge,CutRateLarge,small,CutQtySmall,CutRateSmall,Camount,making,largemake,MakeQtyLarge,MakeRateLarge,mediummake,MakeQtyMedium,MakeRateMedium,smallmake,MakeQtySmall,MakeRateSmall,Mamount,TotalSalary FROM Employee_FlowerMake WHERE MakeId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // value is a MakeId, taken from column 1 of the list or returned by the search window.
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // With no matching row the loop body does not run and the fields keep their contents,
            // while the buttons below still switch to update mode.
            while (rs.next()) {
                txt_MakeId.setText(rs.getString("MakeId"));
                txt_MakeNo.setText(rs.getString("MakeNo"));
                // Parsed with the same yyyy-MM-dd pattern that Save writes. A null or empty date
                // leaves the picker as it was.
                if (rs.getString("MakeDate") != null && !rs.getString("MakeDate").isEmpty()) {
                    dtp_MakeDate.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(rs.getString("MakeDate")));
                }
                if (rs.getString("EmpId") != null) {
                    // EmpId is trimmed and passed as an int. A non-numeric value throws, which
                    // stops the load at this point with a message.
                    InfineLib_2.setSelectedValue(cbo_EmpId, Integer.parseInt(rs.getString("EmpId").trim()));
                }
                // A null column makes setText empty the field, and Save's checks would then refuse
                // it.
                txt_Leaf.setText(rs.getString("Leaf"));
                // "1".equals also handles a null column, which leaves the box unticked.
                chk_cutting.setSelected("1".equals(rs.getString("cutting")));
                chk_patta.setSelected("1".equals(rs.getString("patta")));
                txt_CutQtyPatta.setText(rs.getString("CutQtyPatta"));
                txt_CutRatePatta.setText(rs.getString("CutRatePatta"));
                chk_large.setSelected("1".equals(rs.getString("large")));
                txt_CutQtyLarge.setText(rs.getString("CutQtyLarge"));
                txt_CutRateLarge.setText(rs.getString("CutRateLarge"));
                chk_small.setSelected("1".equals(rs.getString("small")));
                txt_CutQtySmall.setText(rs.getString("CutQtySmall"));
                txt_CutRateSmall.setText(rs.getString("CutRateSmall"));
                txt_Camount.setText(rs.getString("Camount"));
                chk_making.setSelected("1".equals(rs.getString("making")));
                chk_largemake.setSelected("1".equals(rs.getString("largemake")));
                txt_MakeQtyLarge.setText(rs.getString("MakeQtyLarge"));
                txt_MakeRateLarge.setText(rs.getString("MakeRateLarge"));
                chk_mediummake.setSelected("1".equals(rs.getString("mediummake")));
                txt_MakeQtyMedium.setText(rs.getString("MakeQtyMedium"));
                txt_MakeRateMedium.setText(rs.getString("MakeRateMedium"));
                chk_smallmake.setSelected("1".equals(rs.getString("smallmake")));
                txt_MakeQtySmall.setText(rs.getString("MakeQtySmall"));
                txt_MakeRateSmall.setText(rs.getString("MakeRateSmall"));
                txt_Mamount.setText(rs.getString("Mamount"));
                txt_TotalSalary.setText(rs.getString("TotalSalary"));
            }
            ps.close();
            // Update mode: with Edit disabled, Save and Delete treat the form as holding a loaded
            // row, and Delete becomes available.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete() {
        try {
            // Reads the loaded id. Deleting needs Edit disabled and a non-empty id, the same
            // update-mode state that Refill leaves.
            MakeId = txt_MakeId.getText();
            if (!btnEdit.isEnabled() && !MakeId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM Employee_FlowerMake WHERE MakeId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(MakeId));
                    // executeUpdate returns the number of rows removed. The message appears only
                    // when at least one was removed, but after a Yes the form is reset either way.
                    int result = ps.executeUpdate();
                    ps.close();
                    if (result > 0) {
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    }
                    Reset();
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter on Make No lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        try {
            // The listing query handed to the dialog, newest first, with the id in the first
            // column.
            sql = "SELECT F.MakeId,F.MakeNo,F.MakeDate,O.Name FROM Employee_FlowerMake F LEFT JOIN O_Staff_Reg O ON O.StaffId=F.EmpId ORDER BY F.MakeId DESC";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            // The text in Make No goes to the dialog along with the query; what it does with that
            // text is up to SearchDlgForm.
            sdf.setTable(txt_MakeNo.getText(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // IdValue1 is read after setVisible returns, and "0" means nothing was picked, so
            // nothing is loaded. A null or non-numeric value throws and is shown by the catch.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            // Set back to "0" after use, so a later read does not see this pick.
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Reloads the lists from their tables, for entries made on another screen since. */
    public void Reload_Combos() {
        // Only the employee list is rebuilt. It ends with "Select" chosen, because the first item
        // added to an emptied JComboBox becomes its selection.
        EmpId_loadcombo();
    }

    /**
     * Cutting amount = the cut quantities times their rates (patta, large, small); making amount = the
     * made quantities times their rates (large, medium, small); the total is both. A field that is not a
     * number counts as 0 here; saving refuses it.
     */
    private void Calc() {
        // Example: patta 10 at 2.5 gives 25, large 4 at 3 gives 12, and small 0 at any rate gives
        // 0, so camount is 37.
        float camount = value(txt_CutQtyPatta) * value(txt_CutRatePatta) + value(txt_CutQtyLarge) * value(txt_CutRateLarge)
                + value(txt_CutQtySmall) * value(txt_CutRateSmall);
        // Example: large 2 at 5, medium 3 at 4 and small 1 at 1.5 give 10 + 12 + 1.5 = 23.5.
        float mamount = value(txt_MakeQtyLarge) * value(txt_MakeRateLarge) + value(txt_MakeQtyMedium) * value(txt_MakeRateMedium)
                + value(txt_MakeQtySmall) * value(txt_MakeRateSmall);
        // Written with two decimals, so the numbers above show as 37.00 and 23.50, with a total of
        // 60.50.
        txt_Camount.setText(df.format(camount));
        txt_Mamount.setText(df.format(mamount));
        txt_TotalSalary.setText(df.format(camount + mamount));
    }

    /**
     * Empty or non-numeric text gives 0 instead of an exception, so Calc can run on every
     * keystroke, even mid-edit when a field holds only "." or "-".
     */
    private static float value(JTextField txt) {
        try {
            return Float.parseFloat(txt.getText().trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Shared logic for the twelve quantity and rate fields; the constructor gives each field its
     * own instance.
     */
    class Calc_KeyAdapter extends KeyAdapter {

        /**
         * Uses keyReleased rather than keyPressed, because by the time the key is released its
         * character is already in the field's text.
         */
        public void keyReleased(KeyEvent evt) {
            Calc();
        }
    }

    /**
     * Builds every widget, wires the button and key listeners and lays out the form with
     * GroupLayout. It must run before anything else in the constructor touches the fields.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        txt_MakeId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_Pelradex_FlowerMake = new JTable();
        lbl_MakeNo = new JLabel();
        txt_MakeNo = new JTextField();
        lbl_MakeDate = new JLabel();
        dtp_MakeDate = new JXDatePicker();
        lbl_EmpId = new JLabel();
        cbo_EmpId = new JComboBox<>();
        lbl_Leaf = new JLabel();
        txt_Leaf = new JTextField();
        lbl_cutting = new JLabel();
        chk_cutting = new JCheckBox();
        lbl_patta = new JLabel();
        chk_patta = new JCheckBox();
        lbl_CutQtyPatta = new JLabel();
        txt_CutQtyPatta = new JTextField();
        lbl_CutRatePatta = new JLabel();
        txt_CutRatePatta = new JTextField();
        lbl_large = new JLabel();
        chk_large = new JCheckBox();
        lbl_CutQtyLarge = new JLabel();
        txt_CutQtyLarge = new JTextField();
        lbl_CutRateLarge = new JLabel();
        txt_CutRateLarge = new JTextField();
        lbl_small = new JLabel();
        chk_small = new JCheckBox();
        lbl_CutQtySmall = new JLabel();
        txt_CutQtySmall = new JTextField();
        lbl_CutRateSmall = new JLabel();
        txt_CutRateSmall = new JTextField();
        lbl_Camount = new JLabel();
        txt_Camount = new JTextField();
        lbl_making = new JLabel();
        chk_making = new JCheckBox();
        lbl_largemake = new JLabel();
        chk_largemake = new JCheckBox();
        lbl_MakeQtyLarge = new JLabel();
        txt_MakeQtyLarge = new JTextField();
        lbl_MakeRateLarge = new JLabel();
        txt_MakeRateLarge = new JTextField();
        lbl_mediummake = new JLabel();
        chk_mediummake = new JCheckBox();
        lbl_MakeQtyMedium = new JLabel();
        txt_MakeQtyMedium = new JTextField();
        lbl_MakeRateMedium = new JLabel();
        txt_MakeRateMedium = new JTextField();
        lbl_smallmake = new JLabel();
        chk_smallmake = new JCheckBox();
        lbl_MakeQtySmall = new JLabel();
        txt_MakeQtySmall = new JTextField();
        lbl_MakeRateSmall = new JLabel();
        txt_MakeRateSmall = new JTextField();
        lbl_Mamount = new JLabel();
        txt_Mamount = new JTextField();
        lbl_TotalSalary = new JLabel();
        txt_TotalSalary = new JTextField();

        // Each toolbar button passes its click to a handler method below.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        // Delete starts disabled. Refill and Edit enable it, and Reset disables it again.
        btnDelete.setEnabled(false);

        // Toolbar layout: a flexible gap pushes the buttons to the right, each 31 pixels square,
        // followed by the 10-pixel id field that the constructor hides.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_MakeId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_MakeId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        lbl_MakeNo.setText("Make No");
        // These keyPressed handlers only move focus on Enter. The listeners that recompute the
        // amounts are added separately in the constructor.
        txt_MakeNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeNoKeyPressed(evt);
            }
        });
        lbl_MakeDate.setText("Date");
        lbl_EmpId.setText("Employee");
        lbl_Leaf.setText("Leaf");
        txt_Leaf.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_LeafKeyPressed(evt);
            }
        });
        lbl_cutting.setText("Cutting");
        lbl_patta.setText("Patta");
        lbl_CutQtyPatta.setText("Cut Qty Patta");
        txt_CutQtyPatta.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutQtyPattaKeyPressed(evt);
            }
        });
        lbl_CutRatePatta.setText("Cut Rate Patta");
        txt_CutRatePatta.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutRatePattaKeyPressed(evt);
            }
        });
        lbl_large.setText("Large");
        lbl_CutQtyLarge.setText("Cut Qty Large");
        txt_CutQtyLarge.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutQtyLargeKeyPressed(evt);
            }
        });
        lbl_CutRateLarge.setText("Cut Rate Large");
        txt_CutRateLarge.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutRateLargeKeyPressed(evt);
            }
        });
        lbl_small.setText("Small");
        lbl_CutQtySmall.setText("Cut Qty Small");
        txt_CutQtySmall.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutQtySmallKeyPressed(evt);
            }
        });
        lbl_CutRateSmall.setText("Cut Rate Small");
        txt_CutRateSmall.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CutRateSmallKeyPressed(evt);
            }
        });
        lbl_Camount.setText("Cutting Amount");
        txt_Camount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CamountKeyPressed(evt);
            }
        });
        lbl_making.setText("Making");
        lbl_largemake.setText("Large Make");
        lbl_MakeQtyLarge.setText("Make Qty Large");
        txt_MakeQtyLarge.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeQtyLargeKeyPressed(evt);
            }
        });
        lbl_MakeRateLarge.setText("Make Rate Large");
        txt_MakeRateLarge.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeRateLargeKeyPressed(evt);
            }
        });
        lbl_mediummake.setText("Medium Make");
        lbl_MakeQtyMedium.setText("Make Qty Medium");
        txt_MakeQtyMedium.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeQtyMediumKeyPressed(evt);
            }
        });
        lbl_MakeRateMedium.setText("Make Rate Medium");
        txt_MakeRateMedium.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeRateMediumKeyPressed(evt);
            }
        });
        lbl_smallmake.setText("Small Make");
        lbl_MakeQtySmall.setText("Make Qty Small");
        txt_MakeQtySmall.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeQtySmallKeyPressed(evt);
            }
        });
        lbl_MakeRateSmall.setText("Make Rate Small");
        txt_MakeRateSmall.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MakeRateSmallKeyPressed(evt);
            }
        });
        lbl_Mamount.setText("Making Amount");
        txt_Mamount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MamountKeyPressed(evt);
            }
        });
        lbl_TotalSalary.setText("Total");
        txt_TotalSalary.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TotalSalaryKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontal layout: four label and field column pairs, 30 pixels apart, holding 7, 7, 7
        // and 6 rows. Fields are 100 pixels wide, check boxes 40, the date picker 140 and the
        // employee list 160.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_MakeNo)
                    .addComponent(lbl_MakeDate)
                    .addComponent(lbl_EmpId)
                    .addComponent(lbl_Leaf)
                    .addComponent(lbl_cutting)
                    .addComponent(lbl_patta)
                    .addComponent(lbl_CutQtyPatta)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_MakeNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_MakeDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_EmpId, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Leaf, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_cutting, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_patta, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CutQtyPatta, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_CutRatePatta)
                    .addComponent(lbl_large)
                    .addComponent(lbl_CutQtyLarge)
                    .addComponent(lbl_CutRateLarge)
                    .addComponent(lbl_small)
                    .addComponent(lbl_CutQtySmall)
                    .addComponent(lbl_CutRateSmall)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_CutRatePatta, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_large, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CutQtyLarge, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CutRateLarge, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_small, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CutQtySmall, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CutRateSmall, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_Camount)
                    .addComponent(lbl_making)
                    .addComponent(lbl_largemake)
                    .addComponent(lbl_MakeQtyLarge)
                    .addComponent(lbl_MakeRateLarge)
                    .addComponent(lbl_mediummake)
                    .addComponent(lbl_MakeQtyMedium)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_Camount, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_making, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_largemake, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MakeQtyLarge, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MakeRateLarge, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_mediummake, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MakeQtyMedium, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_MakeRateMedium)
                    .addComponent(lbl_smallmake)
                    .addComponent(lbl_MakeQtySmall)
                    .addComponent(lbl_MakeRateSmall)
                    .addComponent(lbl_Mamount)
                    .addComponent(lbl_TotalSalary)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_MakeRateMedium, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_smallmake, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MakeQtySmall, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MakeRateSmall, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Mamount, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_TotalSalary, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The vertical layout mirrors the columns. Each column is a sequence of baseline-aligned
        // label and field rows, and the four sequences sit side by side in a parallel group, so a
        // component moved to another column must be moved in both directions.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeNo)
                            .addComponent(txt_MakeNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeDate)
                            .addComponent(dtp_MakeDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_EmpId)
                            .addComponent(cbo_EmpId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Leaf)
                            .addComponent(txt_Leaf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_cutting)
                            .addComponent(chk_cutting, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_patta)
                            .addComponent(chk_patta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutQtyPatta)
                            .addComponent(txt_CutQtyPatta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutRatePatta)
                            .addComponent(txt_CutRatePatta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_large)
                            .addComponent(chk_large, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutQtyLarge)
                            .addComponent(txt_CutQtyLarge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutRateLarge)
                            .addComponent(txt_CutRateLarge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_small)
                            .addComponent(chk_small, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutQtySmall)
                            .addComponent(txt_CutQtySmall, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_CutRateSmall)
                            .addComponent(txt_CutRateSmall, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Camount)
                            .addComponent(txt_Camount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_making)
                            .addComponent(chk_making, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_largemake)
                            .addComponent(chk_largemake, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeQtyLarge)
                            .addComponent(txt_MakeQtyLarge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeRateLarge)
                            .addComponent(txt_MakeRateLarge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_mediummake)
                            .addComponent(chk_mediummake, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeQtyMedium)
                            .addComponent(txt_MakeQtyMedium, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeRateMedium)
                            .addComponent(txt_MakeRateMedium, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_smallmake)
                            .addComponent(chk_smallmake, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeQtySmall)
                            .addComponent(txt_MakeQtySmall, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_MakeRateSmall)
                            .addComponent(txt_MakeRateSmall, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Mamount)
                            .addComponent(txt_Mamount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_TotalSalary)
                            .addComponent(txt_TotalSalary, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The starting model has two columns. Fill_Table replaces the columns with its own but
        // keeps this model, so the isCellEditable override below keeps every cell read-only.
        tbl_Pelradex_FlowerMake.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A click on a row loads it through the handler below.
        tbl_Pelradex_FlowerMake.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Pelradex_FlowerMakeMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Pelradex_FlowerMake);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The entry panel and the list share the width; the list prefers 760 pixels and can grow
        // wider.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Only the list stretches vertically, from a preferred height of 160 pixels, while the
        // entry panel keeps its preferred height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Flower Making   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    /**
     * Save decides by itself whether to insert or update, from the Edit state and the id field.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Switches to update mode without loading a row. After a Reset the id field stays empty, so
     * Save and Delete do nothing until a row is loaded by searching from Make No or clicking the
     * list.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            // Make No becomes editable so a number can be typed before Enter opens the search.
            txt_MakeNo.setEditable(true);
            txt_MakeNo.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_Pelradex_FlowerMakeMouseClicked(MouseEvent evt) {
        try {
            int row = tbl_Pelradex_FlowerMake.getSelectedRow();
            // Column 1 is the zero-width MakeId column, and Refill takes its value as the id. A
            // row with no value there is ignored.
            if (row >= 0 && tbl_Pelradex_FlowerMake.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_Pelradex_FlowerMake.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeNoKeyPressed(KeyEvent evt) {
        try {
            // In update mode Enter opens the search instead of moving on, because Make No is then
            // used to find a saved row.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                dtp_MakeDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_LeafKeyPressed(KeyEvent evt) {
        try {
            // Enter moves focus along the form: Leaf goes to Cutting, each quantity goes to its
            // rate, and each last rate goes to the next check box or to Save.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_cutting.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutQtyPattaKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_CutRatePatta.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutRatePattaKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_large.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutQtyLargeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_CutRateLarge.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutRateLargeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_small.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutQtySmallKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_CutRateSmall.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CutRateSmallKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // After the small cutting rate, focus skips the read-only cutting amount and goes
                // to Making.
                chk_making.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CamountKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // The amount fields cannot be edited but can still hold focus, so Enter moves on
                // from them as well.
                chk_making.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeQtyLargeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_MakeRateLarge.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeRateLargeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_mediummake.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeQtyMediumKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_MakeRateMedium.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeRateMediumKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_smallmake.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeQtySmallKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_MakeRateSmall.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MakeRateSmallKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // This is the last entry field, so Enter hands focus to the Save button.
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_MamountKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_TotalSalaryKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                btnSave.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Widgets created in initComponents and shared by every method of the panel.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    /**
     * Hidden holder of the loaded MakeId; empty text means a new entry.
     */
    JTextField txt_MakeId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    /**
     * Read-only list of saved rows; column 1 holds the hidden id.
     */
    JTable tbl_Pelradex_FlowerMake;
    JLabel lbl_MakeNo;
    JTextField txt_MakeNo;
    JLabel lbl_MakeDate;
    JXDatePicker dtp_MakeDate;
    JLabel lbl_EmpId;
    /**
     * Raw JComboBox holding ComboItem entries; the code casts the selection back to ComboItem to
     * read its id.
     */
    JComboBox cbo_EmpId;
    JLabel lbl_Leaf;
    JTextField txt_Leaf;
    JLabel lbl_cutting;
    JCheckBox chk_cutting;
    JLabel lbl_patta;
    JCheckBox chk_patta;
    JLabel lbl_CutQtyPatta;
    JTextField txt_CutQtyPatta;
    JLabel lbl_CutRatePatta;
    JTextField txt_CutRatePatta;
    JLabel lbl_large;
    JCheckBox chk_large;
    JLabel lbl_CutQtyLarge;
    JTextField txt_CutQtyLarge;
    JLabel lbl_CutRateLarge;
    JTextField txt_CutRateLarge;
    JLabel lbl_small;
    JCheckBox chk_small;
    JLabel lbl_CutQtySmall;
    JTextField txt_CutQtySmall;
    JLabel lbl_CutRateSmall;
    JTextField txt_CutRateSmall;
    JLabel lbl_Camount;
    JTextField txt_Camount;
    JLabel lbl_making;
    JCheckBox chk_making;
    JLabel lbl_largemake;
    JCheckBox chk_largemake;
    JLabel lbl_MakeQtyLarge;
    JTextField txt_MakeQtyLarge;
    JLabel lbl_MakeRateLarge;
    JTextField txt_MakeRateLarge;
    JLabel lbl_mediummake;
    JCheckBox chk_mediummake;
    JLabel lbl_MakeQtyMedium;
    JTextField txt_MakeQtyMedium;
    JLabel lbl_MakeRateMedium;
    JTextField txt_MakeRateMedium;
    JLabel lbl_smallmake;
    JCheckBox chk_smallmake;
    JLabel lbl_MakeQtySmall;
    JTextField txt_MakeQtySmall;
    JLabel lbl_MakeRateSmall;
    JTextField txt_MakeRateSmall;
    JLabel lbl_Mamount;
    JTextField txt_Mamount;
    JLabel lbl_TotalSalary;
    JTextField txt_TotalSalary;
}
