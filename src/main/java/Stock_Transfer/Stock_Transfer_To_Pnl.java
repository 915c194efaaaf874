/*
 * A Swing panel that records stock sent to another location and keeps it in a head table and a
 * detail table. Items enter the grid from a barcode or item-code scan, or from an item search
 * dialog, through add_Item. calc_Row derives each line's amounts, and calc_Totals sums them into
 * the footer. Save runs validate_Transfer, save_Transfer, print_Transfer and then a reset.
 * btnEdit's enabled state is the mode flag that save_Transfer and validate_Transfer read. The
 * calculating flag keeps the grid listener away from the code's own writes. Subclasses change the
 * tables, captions and printing through the protected hooks, which the constructor calls.
 */
package Stock_Transfer;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Stock transfer to a location (Stock Transfer › Stock Transfer To, company types 2 and 3): the
 * items sent out to another location (BRANCH, kept by Branch_Pnl) at their sales rate with GST,
 * CGST and SGST within the state and IGST to a location of another state. It is saved to
 * Stock_Trfr_To and Stock_Trfr_To_Details (Stock_Trfr_Date as dd-MM-yyyy text, as the transfer
 * reports read it) and printed with the transfer bill GST_A4_Stock_Transfer_NIGST. The stock views
 * take the quantities out of stock as Trsfr_To. The "Reports" tab lists the transfers of a date
 * range, and "Stock Summary" (Stock_Summary_Trfr_From_and_To) shows the stock with what was
 * transferred each way.
 *
 * Stock_Transfer_From_Pnl, the goods received from a location, is the same screen on its own
 * tables (head_Table(), detail_Table()).
 */
public class Stock_Transfer_To_Pnl extends javax.swing.JPanel {

    /**
     * Every money, rate and quantity cell is kept as text in this format, with two decimals and at
     * least one integer digit. For example, 12.5 is kept as "12.50" and 0.333 as "0.33".
     */
    protected DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * The single connection that every query and update of the panel runs on. It is created in the
     * constructor after the InfineLib_2 settings are copied.
     */
    protected DbConn con;
    /**
     * The dd-MM-yyyy text format that save_Transfer writes to Stock_Trfr_Date and that
     * load_Transfer parses back. The reports query converts the same pattern with SQL style 105.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    protected Color light_blue = Global_2.light_blue;

    /**
     * Column indexes of tbl_Transfer. They must stay in the order of the column names given in
     * initComponents; for example, Qty_Field 8 is "Qty" and GrandTotal_Field 18 is "G.Total".
     * Columns 10 to 14 hold percentages, and 15 to 17 hold the tax amounts derived from them.
     */
    protected final int SlNo_Field = 0, ItemId_Field = 1, Code_Field = 2, Barcode_Field = 3, ItemName_Field = 4, Unit_Field = 5,
            MRP_Field = 6, SalesRate_Field = 7, Qty_Field = 8, Total_Field = 9, DiscPer_Field = 10, Disc_Field = 11,
            CGST_Field = 12, SGST_Field = 13, IGST_Field = 14, CGSTRs_Field = 15, SGSTRs_Field = 16, IGSTRs_Field = 17, GrandTotal_Field = 18;

    /**
     * Holds the last search query text built for SearchDlgForm, for transfers or for items.
     */
    protected String sql;
    /**
     * The transfer number that load_Transfer reads. The transfer-number search or a double-click
     * in the report sets it, and btnResetActionPerformed clears it.
     */
    protected String searchTrfrNo = "";
    /**
     * True while the code itself writes to the transfer grid, so the model listener skips those
     * events. When add_Item bumps the quantity of an existing line, it leaves the flag false, so
     * the listener recalculates that line.
     */
    protected boolean calculating = false;

    public Stock_Transfer_To_Pnl() {
        // Must run first, because every component field is null until initComponents creates it.
        initComponents();
        // Copies the database name, host and login from Global_2 into InfineLib_2 before the
        // DbConn is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // These overridable hooks run from the constructor, before any subclass field
        // initializers. An override must therefore return values that don't depend on subclass
        // fields.
        lbl_Branch.setText(branch_Label());
        tab_Transfer.setTitleAt(0, title());
        JXDatePicker[] dates = {dtp_TrfrDate, dtp_From, dtp_To};
        // The transfer date and both report dates share the dd-MM-yyyy display and start at today.
        for (JXDatePicker d : dates) {
            d.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
            d.setDate(Calendar.getInstance().getTime());
        }
        // Fills the location combo before its listener is attached. The first addItem selects
        // "Select", and that selection then causes no recalculation.
        Branch_loadcombo();
        // A new location can switch the lines between CGST/SGST and IGST, so every line is
        // recomputed. Each calc_Row queries the location's state again, so this costs one lookup
        // per line.
        cbo_Branch.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    for (int i = 0; i < tbl_Transfer.getRowCount(); i++) {
                        calc_Row(i);
                    }
                    calc_Totals();
                }
            }
        });
        // A change to either report date reruns the report query at once.
        dtp_From.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetTable_Reports();
            }
        });
        dtp_To.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SetTable_Reports();
            }
        });
        // Only cell updates from the user matter here. Insert and delete events fail the type
        // test, and whole-row updates report column -1, which matches no field.
        tbl_Transfer.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                if (calculating || e.getType() != TableModelEvent.UPDATE || e.getFirstRow() < 0) {
                    return;
                }
                // These are the three editable columns. Any change to them needs the line's
                // amounts and the footer recomputed.
                if (e.getColumn() == Qty_Field || e.getColumn() == SalesRate_Field || e.getColumn() == DiscPer_Field) {
                    calc_Row(e.getFirstRow());
                    calc_Totals();
                }
            }
        });
        // Hides the ItemId column and sets widths. This runs after initComponents, because it
        // reads the column model of the built table.
        Table_ColumnWidth();
        Style_Form();
        InfineLib_2.setNewTableHead(tbl_Transfer);
        InfineLib_2.HeaderRenderer_Align(tbl_Transfer);
        InfineLib_2.setNewTableHead(tbl_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Reports);
        setPreferredSize(new Dimension(1200, 580));
        // Starts the screen in new-transfer mode, with the next transfer number and today's report
        // already loaded.
        btnResetActionPerformed(null);
    }

    // ---------------------------------------------------------------- the two directions

    protected String head_Table() {
        // The table name is concatenated into every head-table SQL statement here, so an override
        // must return a bare table name.
        return "Stock_Trfr_To";
    }

    protected String detail_Table() {
        // The detail rows are keyed by Stock_Trfr_No, Companyid and FinYearId, like the head, and
        // are numbered by slno.
        return "Stock_Trfr_To_Details";
    }

    protected String title() {
        // Becomes the caption of the first tab.
        return "Stock Transfer To";
    }

    protected String branch_Label() {
        // The caption shown before the location combo.
        return "To Location";
    }

    /** Prints the transfer Global_2.BILL_NO. */
    protected void print_Transfer() {
        // Reads no field of the panel. Callers set Global_2.BILL_NO before calling, as
        // save_Transfer and btnPrintActionPerformed do. Errors are shown rather than thrown, so a
        // failed print still lets the save handler reset the screen.
        try {
            GST_A4_Stock_Transfer_NIGST printer = new GST_A4_Stock_Transfer_NIGST();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- style and combos

    private void Style_Form() {
        // Paints both grids and their headers in the shared light blue, with a thin white frame.
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Transfer.getTableHeader().setBackground(light_blue);
        tbl_Transfer.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Reports.getTableHeader().setBackground(light_blue);
        tbl_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        JTextField[] fields = {txt_TrfrNo, txt_VehicleNo, txt_DriverName, txt_Barcode, txt_ItemSearch, txt_MRPTotal, txt_GrandTotal,
            txt_Discount, txt_TaxTotal, txt_RoundOff, txt_NetTotal};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        // The footer amounts are right-aligned, and the transfer number is centred.
        JTextField[] amounts = {txt_MRPTotal, txt_GrandTotal, txt_Discount, txt_TaxTotal, txt_RoundOff, txt_NetTotal};
        for (JTextField txt : amounts) {
            txt.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        txt_TrfrNo.setHorizontalAlignment(SwingConstants.CENTER);
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        // The buttons show only their icons: no border, fill, focus ring or background.
        JButton[] buttons = {btnSave, btnEdit, btnReset, btnDelete, btnPrint};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        txt_Barcode.setToolTipText("Scan Barcode or Item Code and Press Enter Key");
        txt_ItemSearch.setToolTipText("Search Item Name, Press Enter Key");
        txt_TrfrNo.setToolTipText("Search Transfer No, Please Press Edit Button");
    }

    private void Branch_loadcombo() {
        try {
            // The combo is cleared first so that a reload doesn't duplicate entries. The "Select"
            // entry with id "0" is what validate_Transfer and interState treat as no location
            // chosen.
            cbo_Branch.removeAllItems();
            cbo_Branch.addItem(new ComboItem("0", "Select"));
            // Only locations of the current company are listed, sorted by name.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT BranchId,BranchName FROM BRANCH WHERE CompanyId=? ORDER BY BranchName ASC"), Global_2.COM_ID).executeQuery();
            while (rs.next()) {
                cbo_Branch.addItem(new ComboItem(rs.getString("BranchId"), rs.getString("BranchName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** A location in another state is billed IGST. */
    private boolean interState() {
        // Returns true only when the location's State is all digits, non-zero and different from
        // Global_2.StateId. For example, State "29" against StateId 32 gives IGST. A blank or "0"
        // state, "Select", a missing row or any error gives false, so the line gets CGST/SGST.
        try {
            String branchId = ((ComboItem) cbo_Branch.getSelectedItem()).getid();
            if ("0".equals(branchId)) {
                return false;
            }
            ResultSet rs = bind(con.connection.prepareStatement("SELECT isnull(State,'') as State FROM BRANCH WHERE BranchId=?"), branchId).executeQuery();
            if (rs.next()) {
                String state = rs.getString("State").trim();
                return state.matches("\\d+") && Integer.parseInt(state) != 0 && Integer.parseInt(state) != Global_2.StateId;
            }
        } catch (Exception ex) {
            System.out.println("interState " + ex.getMessage());
        }
        return false;
    }

    private void Transfer_No() {
        try {
            // Each number is stored as text and cast to INT, so "10" ranks above "9". The count
            // restarts for each company and financial year.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT COALESCE(MAX(CAST(Stock_Trfr_No AS INT)), 0) as maxNo FROM " + head_Table()
                    + " WHERE Companyid=? and FinYearId=?"), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            int maxNo = 0;
            // The aggregate returns exactly one row. With no transfers, COALESCE gives 0, so the
            // first number is 1; with 1, 2 and 15 saved, the next is 16.
            while (rs.next()) {
                maxNo = Integer.parseInt(rs.getString("maxNo"));
            }
            // Only shown here. Nothing is written until save_Transfer inserts the head row under
            // this number.
            txt_TrfrNo.setText(String.valueOf(maxNo + 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- lines

    /** Adds the item of the barcode or item code, or one more of it when it is already a line. */
    public boolean add_Barcode(String code) {
        // Blank input returns false without a message. An unknown code shows "Item not found" and
        // returns false.
        try {
            code = code.trim();
            if (code.isEmpty()) {
                return false;
            }
            // The text is matched against both the barcode and the item code. When several items
            // match, the highest ItemId is used.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT ItemId FROM item WHERE (Barcode=? or ItemCode=?) and CompanyId=? ORDER BY ItemId DESC"),
                    code, code, Global_2.COM_ID).executeQuery();
            if (rs.next()) {
                return add_Item(rs.getString("ItemId"));
            }
            JOptionPane.showMessageDialog(this, "Item not found : " + code);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    public boolean add_Item(String itemId) {
        try {
            DefaultTableModel model = (DefaultTableModel) tbl_Transfer.getModel();
            // An item already in the grid isn't added again. Its quantity goes up by one, for
            // example "2.00" to "3.00", and the model listener recomputes that line and the
            // totals.
            for (int i = 0; i < model.getRowCount(); i++) {
                if (itemId.equals(String.valueOf(model.getValueAt(i, ItemId_Field)))) {
                    model.setValueAt(df.format(toFloat(model.getValueAt(i, Qty_Field)) + 1), i, Qty_Field);
                    return true;
                }
            }
            // Missing codes, units, rates and tax percentages come back as '' or '0', so toFloat
            // and df never see null for them. The unit is the item's sales unit, joined through
            // S_U_Value.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT I.ItemId,isnull(I.ItemCode,'') as ItemCode,isnull(I.Barcode,'') as Barcode,I.ItemName,"
                    + "isnull(u.UnitName,'') as UnitName,isnull(I.MRPRate,'0') as MRPRate,isnull(I.SalesRate,'0') as SalesRate,isnull(I.SCGST,'0') as SCGST,"
                    + "isnull(I.SSGST,'0') as SSGST,isnull(I.SIGST,'0') as SIGST FROM item I LEFT JOIN Unit u On u.Unitid= I.S_U_Value WHERE I.ItemId=? and I.CompanyId=?"),
                    itemId, Global_2.COM_ID).executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Item not found");
                return false;
            }
            // Cells left unset here (Total, Disc and the three tax amounts) stay null until
            // calc_Row fills them below.
            Object[] row = new Object[tbl_Transfer.getColumnCount()];
            // The serial number is the new row's position. remove_Line renumbers the rows after a
            // deletion.
            row[SlNo_Field] = model.getRowCount() + 1;
            row[ItemId_Field] = rs.getString("ItemId");
            row[Code_Field] = rs.getString("ItemCode");
            row[Barcode_Field] = rs.getString("Barcode");
            row[ItemName_Field] = rs.getString("ItemName");
            row[Unit_Field] = rs.getString("UnitName");
            row[MRP_Field] = df.format(toFloat(rs.getString("MRPRate")));
            row[SalesRate_Field] = df.format(toFloat(rs.getString("SalesRate")));
            // A new line starts at quantity 1 with no discount. It takes the item master's sales
            // rate and its CGST, SGST and IGST percentages.
            row[Qty_Field] = df.format(1);
            row[DiscPer_Field] = "0.00";
            row[CGST_Field] = df.format(toFloat(rs.getString("SCGST")));
            row[SGST_Field] = df.format(toFloat(rs.getString("SSGST")));
            row[IGST_Field] = df.format(toFloat(rs.getString("SIGST")));
            // The flag surrounds addRow as the code's own write. The listener would drop the
            // insert event anyway, and calc_Row then fills the derived cells.
            calculating = true;
            model.addRow(row);
            calculating = false;
            calc_Row(model.getRowCount() - 1);
            calc_Totals();
            return true;
        } catch (Exception ex) {
            // Clears the flag in case the exception came while it was set.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    protected void calc_Row(int row) {
        DefaultTableModel model = (DefaultTableModel) tbl_Transfer.getModel();
        if (row < 0 || row >= model.getRowCount()) {
            return;
        }
        calculating = true;
        try {
            // Worked example: rate 100 × qty 2 = 200 total, and 10% discount = 20, leaving 180
            // taxable. Within the state, 9% CGST and 9% SGST give 16.20 each and a G.Total of
            // 212.40. To another state, 18% IGST gives 32.40 and the same 212.40.
            float total = toFloat(model.getValueAt(row, SalesRate_Field)) * toFloat(model.getValueAt(row, Qty_Field));
            float disc = total * toFloat(model.getValueAt(row, DiscPer_Field)) / 100;
            float taxable = total - disc;
            // Called for every line, so each recalculation reads the location's state from BRANCH.
            // Only one tax type gets a non-zero amount; the other columns are written as 0.00.
            boolean igst = interState();
            float cgstRs = igst ? 0 : taxable * toFloat(model.getValueAt(row, CGST_Field)) / 100;
            float sgstRs = igst ? 0 : taxable * toFloat(model.getValueAt(row, SGST_Field)) / 100;
            float igstRs = igst ? taxable * toFloat(model.getValueAt(row, IGST_Field)) / 100 : 0;
            // Total is the amount before discount. Disc and the tax amounts are stored separately,
            // and G.Total is taxable plus tax.
            model.setValueAt(df.format(total), row, Total_Field);
            model.setValueAt(df.format(disc), row, Disc_Field);
            model.setValueAt(df.format(cgstRs), row, CGSTRs_Field);
            model.setValueAt(df.format(sgstRs), row, SGSTRs_Field);
            model.setValueAt(df.format(igstRs), row, IGSTRs_Field);
            model.setValueAt(df.format(taxable + cgstRs + sgstRs + igstRs), row, GrandTotal_Field);
        } finally {
            // Cleared in finally, so an exception can't leave the listener muted.
            calculating = false;
        }
    }

    protected void calc_Totals() {
        float total = 0, disc = 0, tax = 0, mrp = 0;
        // Null or blank cells count as 0 through toFloat. The MRP total is MRP × quantity, summed
        // over all lines, and is not taken from any stored column.
        for (int i = 0; i < tbl_Transfer.getRowCount(); i++) {
            total += toFloat(tbl_Transfer.getValueAt(i, Total_Field));
            disc += toFloat(tbl_Transfer.getValueAt(i, Disc_Field));
            tax += toFloat(tbl_Transfer.getValueAt(i, CGSTRs_Field)) + toFloat(tbl_Transfer.getValueAt(i, SGSTRs_Field))
                    + toFloat(tbl_Transfer.getValueAt(i, IGSTRs_Field));
            mrp += toFloat(tbl_Transfer.getValueAt(i, MRP_Field)) * toFloat(tbl_Transfer.getValueAt(i, Qty_Field));
        }
        // For example, a total of 200, a discount of 20 and a tax of 32.40 give a net of 212.40.
        float net = total - disc + tax;
        // When IsRoudOff is 1, the round-off is the gap to the nearest whole number: 212.40 gives
        // 212 − 212.40 = −0.40 and a net of 212.00. Otherwise the value typed in txt_RoundOff is
        // kept and added as is.
        float roundOff = Global_2.IsRoudOff == 1 ? Math.round(net) - net : toFloat(txt_RoundOff.getText());
        txt_MRPTotal.setText(df.format(mrp));
        txt_GrandTotal.setText(df.format(total));
        txt_Discount.setText(df.format(disc));
        txt_TaxTotal.setText(df.format(tax));
        txt_RoundOff.setText(df.format(roundOff));
        txt_NetTotal.setText(df.format(net + roundOff));
    }

    private void remove_Line() {
        // Acts only on the selected row, and does nothing when none is selected.
        int row = tbl_Transfer.getSelectedRow();
        if (row < 0) {
            return;
        }
        DefaultTableModel model = (DefaultTableModel) tbl_Transfer.getModel();
        calculating = true;
        model.removeRow(row);
        // Renumbers Sl No from 1 under the flag, so the model's update events don't reach
        // calc_Row.
        for (int i = 0; i < model.getRowCount(); i++) {
            model.setValueAt(i + 1, i, SlNo_Field);
        }
        calculating = false;
        calc_Totals();
    }

    protected float toFloat(Object value) {
        try {
            // Strips percent signs, so "18%" reads as 18. Null, blank or unparsable text gives 0
            // instead of an exception.
            String s = value == null ? "" : value.toString().replaceAll("%", "").trim();
            return s.isEmpty() ? 0 : Float.parseFloat(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    protected String cell(int row, int col) {
        Object value = tbl_Transfer.getValueAt(row, col);
        // Gives trimmed cell text, or "" for a null cell, ready for binding into SQL.
        return value == null ? "" : value.toString().trim();
    }

    // ---------------------------------------------------------------- save, load, delete

    /** The reason the transfer can't be saved, or null. */
    protected String validate_Transfer() {
        // The checks run in order, and the first failure's message is returned. This one catches
        // Edit pressed but no transfer loaded yet: load_Transfer is what makes the number field
        // read-only again.
        if (!btnEdit.isEnabled() && txt_TrfrNo.isEditable()) {
            return "Search and Load a Transfer to Update....";
        }
        // The "Select" entry has id "0", meaning no location was chosen.
        if ("0".equals(((ComboItem) cbo_Branch.getSelectedItem()).getid())) {
            return "Choose Location....";
        }
        if (tbl_Transfer.getRowCount() == 0) {
            return "Choose Items....";
        }
        for (int i = 0; i < tbl_Transfer.getRowCount(); i++) {
            // Every line needs a quantity above zero, and the message names the first line that
            // fails. For example, "0.00" or blank text fails.
            if (toFloat(tbl_Transfer.getValueAt(i, Qty_Field)) <= 0) {
                return "Enter Qty of " + cell(i, ItemName_Field);
            }
        }
        return null;
    }

    /** Inserts the transfer, or in edit mode updates its head and writes its lines again. Sets Global_2.BILL_NO. */
    public void save_Transfer() throws SQLException {
        // The transfer number is taken from the field: the reserved next number, or the number of
        // the loaded transfer.
        String TrfrNo = txt_TrfrNo.getText().trim();
        String TrfrDate = dateFormat.format(dtp_TrfrDate.getDate());
        String BranchId = ((ComboItem) cbo_Branch.getSelectedItem()).getid();
        String AddDiscount = txt_Discount.getText();
        // Set before any write, so the following print_Transfer call prints this transfer.
        Global_2.BILL_NO = TrfrNo;
        // A disabled Edit button means a loaded transfer is being edited. Its head row is updated
        // in place and gets EditFlag 1.
        if (!btnEdit.isEnabled()) {
            bind(con.connection.prepareStatement("UPDATE " + head_Table() + " SET Stock_Trfr_Date=?,BranchId=?,TotalMRP=?,NetAmount=?,Roundoff=?,GrandTotal=?,"
                    + "AddDiscount=?,TotalTax=?,VehicleNo=?,DriverName=?,EditFlag='1' WHERE Stock_Trfr_No=? and Companyid=? and FinYearId=?"),
                    TrfrDate, BranchId, txt_MRPTotal.getText(), txt_NetTotal.getText(), txt_RoundOff.getText(), txt_GrandTotal.getText(), AddDiscount,
                    txt_TaxTotal.getText(), txt_VehicleNo.getText().trim(), txt_DriverName.getText().trim(), TrfrNo, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
            // The old lines are deleted and then written again below. Removed or reordered lines
            // therefore leave no trace of their previous rows.
            bind(con.connection.prepareStatement("DELETE FROM " + detail_Table() + " WHERE Stock_Trfr_No=? and Companyid=? and FinYearId=?"),
                    TrfrNo, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // A new transfer fills the unused head columns with '0' or '', and starts EditFlag and
            // CancelFlag at 0.
            bind(con.connection.prepareStatement("INSERT INTO " + head_Table() + " (Stock_Trfr_No,Stock_Trfr_Date,BranchId,TotalMRP,NetAmount,Roundoff,GrandTotal,"
                    + "AddDiscount,TotalExciseDuty,TotalTax,Freight,P_And_F,Pre_bal,VehicleNo,DriverID,DriverName,DLNo,EditFlag,CancelFlag,Companyid,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,'0',?,'0','0','0',?,'0',?,'','0','0',?,?)"),
                    TrfrNo, TrfrDate, BranchId, txt_MRPTotal.getText(), txt_NetTotal.getText(), txt_RoundOff.getText(), txt_GrandTotal.getText(), AddDiscount,
                    txt_TaxTotal.getText(), txt_VehicleNo.getText().trim(), txt_DriverName.getText().trim(), Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        }
        // One statement is prepared and rebound for each row. Any SQLException propagates to the
        // save handler, which shows it.
        PreparedStatement pst = con.connection.prepareStatement("INSERT INTO " + detail_Table() + " (Stock_Trfr_No,slno,ItemId,SalesUnit,MRPRate,SalesRate,Qty,"
                + "Total,Disc,DiscPer,SCGST,SSGST,SIGST,SCGSTRs,SSGSTRs,SIGSTRs,Companyid,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < tbl_Transfer.getRowCount(); i++) {
            // slno is the row position plus one, not the Sl No cell. The 18 values follow the
            // column list above in order.
            bind(pst, TrfrNo, i + 1, cell(i, ItemId_Field), cell(i, Unit_Field), cell(i, MRP_Field), cell(i, SalesRate_Field), cell(i, Qty_Field),
                    cell(i, Total_Field), cell(i, Disc_Field), cell(i, DiscPer_Field), cell(i, CGST_Field), cell(i, SGST_Field), cell(i, IGST_Field),
                    cell(i, CGSTRs_Field), cell(i, SGSTRs_Field), cell(i, IGSTRs_Field), Global_2.COM_ID, Global_2.FIN_ID);
            pst.executeUpdate();
        }
    }

    /** Loads the transfer searchTrfrNo for editing. */
    public void load_Transfer() {
        try {
            // An unknown number shows a message and leaves the current screen unchanged.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM " + head_Table() + " WHERE Stock_Trfr_No=? and Companyid=? and FinYearId=?"),
                    searchTrfrNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Transfer not found");
                return;
            }
            // Clears the grid and header fields before filling them. It doesn't touch the button
            // states, which are set at the end.
            Reset_Transfer();
            txt_TrfrNo.setText(rs.getString("Stock_Trfr_No"));
            // The stored date must be dd-MM-yyyy text. Any other form throws a ParseException,
            // which is reported by the catch below.
            dtp_TrfrDate.setDate(dateFormat.parse(rs.getString("Stock_Trfr_Date").trim()));
            InfineLib_2.setSelectedValue(cbo_Branch, Integer.parseInt(nz(rs.getString("BranchId"), "0")));
            txt_VehicleNo.setText(nz(rs.getString("VehicleNo"), ""));
            txt_DriverName.setText(nz(rs.getString("DriverName"), ""));
            // The inner join to item skips any saved line whose item no longer exists in the item
            // table.
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT D.*,I.ItemName,isnull(I.ItemCode,'') as ItemCode,isnull(I.Barcode,'') as Barcode FROM "
                    + detail_Table() + " D INNER JOIN item I ON I.ItemId=D.ItemId WHERE D.Stock_Trfr_No=? and D.Companyid=? and D.FinYearId=? ORDER BY D.slno"),
                    searchTrfrNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            DefaultTableModel model = (DefaultTableModel) tbl_Transfer.getModel();
            while (rsd.next()) {
                Object[] row = new Object[tbl_Transfer.getColumnCount()];
                row[SlNo_Field] = model.getRowCount() + 1;
                row[ItemId_Field] = rsd.getString("ItemId");
                row[Code_Field] = rsd.getString("ItemCode");
                row[Barcode_Field] = rsd.getString("Barcode");
                row[ItemName_Field] = rsd.getString("ItemName");
                row[Unit_Field] = nz(rsd.getString("SalesUnit"), "");
                row[MRP_Field] = df.format(toFloat(rsd.getString("MRPRate")));
                row[SalesRate_Field] = df.format(toFloat(rsd.getString("SalesRate")));
                row[Qty_Field] = df.format(toFloat(rsd.getString("Qty")));
                // The rates and tax percentages come from the saved lines, not from the item
                // master's current values. calc_Row then recomputes the amounts, choosing the tax
                // type from the location as it now stands.
                row[DiscPer_Field] = df.format(toFloat(rsd.getString("DiscPer")));
                row[CGST_Field] = df.format(toFloat(rsd.getString("SCGST")));
                row[SGST_Field] = df.format(toFloat(rsd.getString("SSGST")));
                row[IGST_Field] = df.format(toFloat(rsd.getString("SIGST")));
                calculating = true;
                model.addRow(row);
                calculating = false;
                calc_Row(model.getRowCount() - 1);
            }
            // The saved round-off is restored before calc_Totals. In manual round-off mode,
            // calc_Totals keeps this figure.
            txt_RoundOff.setText(df.format(toFloat(rs.getString("Roundoff"))));
            calc_Totals();
            // Enters edit mode: the disabled Edit button makes save_Transfer update this transfer,
            // and the read-only number field lets validate_Transfer pass.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_TrfrNo.setEditable(false);
            tab_Transfer.setSelectedIndex(0);
        } catch (Exception ex) {
            // Clears the flag in case the failure happened while a row was being added.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public void Delete_Transfer() throws SQLException {
        // Deletes by Global_2.BILL_NO, which the caller must set first. The head row goes first,
        // then its lines.
        bind(con.connection.prepareStatement("DELETE FROM " + head_Table() + " WHERE Stock_Trfr_No=? and Companyid=? and FinYearId=?"),
                Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        bind(con.connection.prepareStatement("DELETE FROM " + detail_Table() + " WHERE Stock_Trfr_No=? and Companyid=? and FinYearId=?"),
                Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
    }

    // ---------------------------------------------------------------- reports

    protected void SetTable_Reports() {
        // The stored dd-MM-yyyy text is converted with style 105 and rendered as yyyy-MM-dd with
        // style 23. The range test can then compare it as text against the pickers' yyyy-MM-dd
        // values, which gives the order of the real dates.
        try {
            ResultSet rs = bind(con.connection.prepareStatement("SELECT T.Stock_Trfr_No,T.Stock_Trfr_Date,isnull(B.BranchName,''),T.GrandTotal,T.AddDiscount,T.TotalTax,"
                    + "T.Roundoff,T.NetAmount,isnull(T.VehicleNo,'') FROM " + head_Table() + " T LEFT JOIN BRANCH B ON B.BranchId=T.BranchId "
                    + "WHERE CONVERT(varchar(10),CONVERT(date,T.Stock_Trfr_Date,105),23) between ? and ? and T.Companyid=? and T.FinYearId=? "
                    + "ORDER BY CONVERT(varchar(10),CONVERT(date,T.Stock_Trfr_Date,105),23),CAST(T.Stock_Trfr_No AS INT)"),
                    new SimpleDateFormat("yyyy-MM-dd").format(dtp_From.getDate()), new SimpleDateFormat("yyyy-MM-dd").format(dtp_To.getDate()),
                    Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float net = 0;
            int slNo = 1;
            // Each report row is a serial number followed by the nine query columns as strings.
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                for (int c = 1; c <= 9; c++) {
                    row.add(rs.getString(c));
                }
                // Column 8 of the query is NetAmount. Its sum over the listed transfers fills the
                // label above the report.
                net += toFloat(rs.getString(8));
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            // Ten names: Sl No, then the nine query columns in select order.
            String[] names = {"Sl No", "Transfer No", "Date", "Location", "Total", "Discount", "Tax", "Round Off", "Net Amount", "Vehicle No"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Reports.getModel()).setDataVector(data, cols);
            lbl_NetAmount.setText(df.format(net));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- reset and buttons

    private void Reset_Transfer() {
        // Emptying the grid under the flag keeps row-delete events from the listener.
        calculating = true;
        ((DefaultTableModel) tbl_Transfer.getModel()).setRowCount(0);
        calculating = false;
        // Selecting "Select" fires the location listener only if the selection changed. With no
        // rows, that listener just refreshes the totals.
        cbo_Branch.setSelectedIndex(0);
        txt_VehicleNo.setText("");
        txt_DriverName.setText("");
        txt_Barcode.setText("");
        txt_ItemSearch.setText("");
        // Reset to 0.00 before calc_Totals, so manual round-off mode starts from zero too.
        txt_RoundOff.setText("0.00");
        dtp_TrfrDate.setDate(new Date());
        calc_Totals();
    }

    protected void btnResetActionPerformed(ActionEvent evt) {
        // Puts the screen back in new-transfer mode. Save, delete and the Reset button all return
        // here.
        Reset_Transfer();
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        txt_TrfrNo.setEditable(false);
        searchTrfrNo = "";
        // A fresh number is fetched each time, so after a save the next transfer gets the
        // following number.
        Transfer_No();
        SetTable_Reports();
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // A validation message stops the save before any confirmation is asked for.
            String msg = validate_Transfer();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            // The same rule that save_Transfer uses: a disabled Edit button means update.
            boolean update = !btnEdit.isEnabled();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Saves, prints and resets only after Yes. If save_Transfer throws, the screen
                // stays as it was, so the user can retry.
                save_Transfer();
                print_Transfer();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnEditActionPerformed(ActionEvent evt) {
        // Starts search mode: Enter in the cleared, editable number field opens the transfer
        // search. Until a transfer is loaded, validate_Transfer refuses to save.
        btnEdit.setEnabled(false);
        txt_TrfrNo.setEditable(true);
        txt_TrfrNo.setText("");
        txt_TrfrNo.requestFocus();
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        // Delete is enabled only after load_Transfer, so the number in the field is a loaded
        // transfer.
        try {
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Delete_Transfer reads the number from Global_2.BILL_NO, so it is set here first.
                Global_2.BILL_NO = txt_TrfrNo.getText().trim();
                Delete_Transfer();
                JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        // print_Transfer reads the number from Global_2.BILL_NO, so it is set here first.
        Global_2.BILL_NO = txt_TrfrNo.getText().trim();
        print_Transfer();
    }

    private void txt_TrfrNoKeyPressed(KeyEvent evt) {
        try {
            // Searches only in search mode, which means after Edit and before a transfer is
            // loaded.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_TrfrNo.isEditable()) {
                // Single quotes are doubled because the typed text is placed inside the SQL string
                // literals below.
                String str = txt_TrfrNo.getText().trim().replace("'", "''");
                // Matches transfers of this company and year whose number or location name
                // contains the text, newest number first.
                sql = "SELECT T.Stock_Trfr_No,T.Stock_Trfr_Date,isnull(B.BranchName,'') as Location,T.NetAmount FROM " + head_Table()
                        + " T LEFT JOIN BRANCH B ON B.BranchId=T.BranchId WHERE T.Companyid='" + Global_2.COM_ID + "' and T.FinYearId='" + Global_2.FIN_ID
                        + "' and (T.Stock_Trfr_No like '%" + str + "%' or B.BranchName like '%" + str + "%') ORDER BY CAST(T.Stock_Trfr_No AS INT) DESC";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str, sql);
                ps.setTitle("Search Transfer");
                ps.setLocation(100, 250);
                ps.setSize(500, 300);
                ps.setVisible(true);
                // Only a selection with a non-zero first value is loaded. A non-numeric value
                // makes parseInt throw, and that is shown as a message.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    searchTrfrNo = ps.IdValue1;
                    load_Transfer();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_ItemSearchKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Single quotes are doubled because the typed text goes inside SQL literals.
                String str = txt_ItemSearch.getText().trim().replace("'", "''");
                // Matches names containing the text, or codes starting with it, within the current
                // company, sorted by name.
                sql = "SELECT I.ItemId,I.ItemName,I.ItemCode,I.Barcode,I.SalesRate FROM item I where (I.ItemName LIKE '%" + str + "%' or I.ItemCode LIKE '"
                        + str + "%') and I.CompanyId='" + Global_2.COM_ID + "' order by I.ItemName";
                SearchDlgForm dfs = new SearchDlgForm(null, true);
                dfs.setTable(str, sql);
                dfs.setTable_Width_Customize(40, 0, 220, 100, 100, 80, 60, 60, 60);
                dfs.setTitle("Search Items");
                dfs.setLocation(100, 200);
                dfs.setSize(700, 300);
                dfs.setVisible(true);
                if (Integer.parseInt(dfs.IdValue1) != 0) {
                    add_Item(dfs.IdValue1);
                }
                // Clears the search and returns focus to the barcode field for the next scan.
                txt_ItemSearch.setText("");
                txt_Barcode.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Table_ColumnWidth() {
        // The ItemId column is shrunk to zero width, but it stays in the model for duplicate
        // checks and for saving.
        TableColumn id = tbl_Transfer.getColumnModel().getColumn(ItemId_Field);
        id.setMinWidth(0);
        id.setMaxWidth(0);
        id.setPreferredWidth(0);
        tbl_Transfer.getColumnModel().getColumn(SlNo_Field).setMaxWidth(45);
        tbl_Transfer.getColumnModel().getColumn(ItemName_Field).setPreferredWidth(230);
        tbl_Transfer.setRowHeight(25);
        tbl_Transfer.setFont(new Font("Arial", Font.PLAIN, 14));
    }

    protected static String nz(String value, String other) {
        // Null or blank text gives the default value; any other text is returned trimmed.
        return value == null || value.trim().isEmpty() ? other : value.trim();
    }

    protected static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        // Every parameter is bound as text through String.valueOf, so numbers reach SQL as strings
        // and a null value binds as the text "null". The statement is returned for chaining.
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnSave = new JButton(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit = new JButton(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnDelete = new JButton(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnPrint = new JButton(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnReset, btnDelete, btnPrint};
        for (JButton btn : buttons) {
            PanelAcHead.add(btn);
        }
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        txt_TrfrNo = new JTextField(6);
        dtp_TrfrDate = new JXDatePicker();
        cbo_Branch = new JComboBox<ComboItem>();
        lbl_Branch = new JLabel("Location");
        txt_VehicleNo = new JTextField(10);
        txt_DriverName = new JTextField(14);
        txt_Barcode = new JTextField(14);
        txt_ItemSearch = new JTextField(16);
        txt_TrfrNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_TrfrNoKeyPressed(evt);
            }
        });
        txt_Barcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    add_Barcode(txt_Barcode.getText());
                    txt_Barcode.setText("");
                }
            }
        });
        txt_ItemSearch.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemSearchKeyPressed(evt);
            }
        });
        JPanel head = new JPanel(new GridLayout(2, 1));
        head.setOpaque(false);
        JPanel head1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
        head1.setOpaque(false);
        head1.add(new JLabel("Transfer No"));
        head1.add(txt_TrfrNo);
        head1.add(new JLabel("Date"));
        head1.add(dtp_TrfrDate);
        head1.add(lbl_Branch);
        head1.add(cbo_Branch);
        head1.add(new JLabel("Vehicle No"));
        head1.add(txt_VehicleNo);
        head1.add(new JLabel("Driver"));
        head1.add(txt_DriverName);
        JPanel head2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
        head2.setOpaque(false);
        head2.add(new JLabel("Barcode"));
        head2.add(txt_Barcode);
        head2.add(new JLabel("Item"));
        head2.add(txt_ItemSearch);
        head.add(head1);
        head.add(head2);

        // The column names must stay in the order of the *_Field constants.
        tbl_Transfer = new JTable(new DefaultTableModel(new Object[0][0], new String[]{
            "Sl No", "ItemId", "Code", "Barcode", "Item Name", "Unit", "MRP", "Rate", "Qty", "Total", "Disc %", "Disc",
            "CGST %", "SGST %", "IGST %", "CGST", "SGST", "IGST", "G.Total"
        }) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Only Rate, Qty and Disc % can be edited, the same three columns whose changes
                // the model listener recalculates.
                return columnIndex == Qty_Field || columnIndex == SalesRate_Field || columnIndex == DiscPer_Field;
            }
        });
        // Auto-resize is off, so the 19 columns keep their widths and the grid scrolls
        // horizontally.
        tbl_Transfer.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Transfer.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // The Delete key removes the selected line and renumbers the rest.
                if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
                    remove_Line();
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Transfer);

        txt_MRPTotal = new JTextField(8);
        txt_GrandTotal = new JTextField(8);
        txt_Discount = new JTextField(7);
        txt_TaxTotal = new JTextField(7);
        txt_RoundOff = new JTextField(6);
        txt_NetTotal = new JTextField(9);
        // The totals are computed only by calc_Totals, so their fields are read-only.
        JTextField[] readOnly = {txt_MRPTotal, txt_GrandTotal, txt_Discount, txt_TaxTotal, txt_NetTotal};
        for (JTextField txt : readOnly) {
            txt.setEditable(false);
        }
        // The round-off can be typed only when automatic rounding (IsRoudOff 1) is off.
        txt_RoundOff.setEditable(Global_2.IsRoudOff != 1);
        // Uses keyReleased, so the typed character is already in the field when the totals are
        // recomputed.
        txt_RoundOff.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                calc_Totals();
            }
        });
        JPanel footer = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 3));
        footer.setOpaque(false);
        // Label and field pairs, laid out right to left along the footer.
        Object[][] f = {{"MRP Total", txt_MRPTotal}, {"Total", txt_GrandTotal}, {"Discount", txt_Discount}, {"Tax", txt_TaxTotal},
        {"Round Off", txt_RoundOff}, {"Net", txt_NetTotal}};
        for (Object[] p : f) {
            footer.add(new JLabel((String) p[0]));
            footer.add((JTextField) p[1]);
        }
        jPanel1 = new JPanel(new BorderLayout());
        jPanel1.add(head, BorderLayout.NORTH);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jPanel1.add(footer, BorderLayout.SOUTH);

        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        tbl_Reports = new JTable(new DefaultTableModel()) {
            // The report grid is read-only; a double-click opens a transfer instead.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Reports.setRowHeight(22);
        tbl_Reports.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_Reports.getSelectedRow();
                if (evt.getClickCount() == 2 && row >= 0) {
                    // Column 1 holds the transfer number, because column 0 is the report's own
                    // serial number.
                    searchTrfrNo = tbl_Reports.getValueAt(row, 1).toString();
                    load_Transfer();
                }
            }
        });
        jScrollPane2 = new JScrollPane(tbl_Reports);
        lbl_NetAmount = new JLabel("0.00");
        JPanel rptHead = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
        rptHead.setOpaque(false);
        rptHead.add(new JLabel("From"));
        rptHead.add(dtp_From);
        rptHead.add(new JLabel("To"));
        rptHead.add(dtp_To);
        rptHead.add(new JLabel("   Net Amount"));
        rptHead.add(lbl_NetAmount);
        jPanel2 = new JPanel(new BorderLayout());
        jPanel2.add(rptHead, BorderLayout.NORTH);
        jPanel2.add(jScrollPane2, BorderLayout.CENTER);

        tab_Transfer = new JTabbedPane();
        tab_Transfer.addTab("Stock Transfer", jPanel1);
        tab_Transfer.addTab("Reports", jPanel2);
        // The stock summary is built the first time its tab is opened.
        tab_Transfer.addTab("Stock Summary", new JPanel());
        // Index 2 must stay the summary tab. The instanceof test makes later visits reuse the
        // panel built on the first visit.
        tab_Transfer.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                if (tab_Transfer.getSelectedIndex() == 2 && !(tab_Transfer.getComponentAt(2) instanceof Stock_Summary_Trfr_From_and_To)) {
                    tab_Transfer.setComponentAt(2, new Stock_Summary_Trfr_From_and_To());
                }
            }
        });
        setLayout(new BorderLayout());
        add(PanelAcHead, BorderLayout.NORTH);
        add(tab_Transfer, BorderLayout.CENTER);
    }

    public static void main(String args[]) {
        // Runs the panel alone in a frame, built on the event thread. Closing the frame disposes
        // it.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Stock_Transfer_To_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    protected JPanel PanelAcHead;
    protected JButton btnSave;
    /**
     * Its enabled state doubles as the mode flag: enabled means a new transfer, disabled means
     * editing, or searching for, a saved one.
     */
    protected JButton btnEdit;
    protected JButton btnReset;
    protected JButton btnDelete;
    protected JButton btnPrint;
    protected JTabbedPane tab_Transfer;
    protected JPanel jPanel1;
    protected JPanel jPanel2;
    /**
     * Editable only in search mode, between Edit and a successful load.
     */
    protected JTextField txt_TrfrNo;
    protected JXDatePicker dtp_TrfrDate;
    protected JLabel lbl_Branch;
    protected JComboBox<ComboItem> cbo_Branch;
    protected JTextField txt_VehicleNo;
    protected JTextField txt_DriverName;
    protected JTextField txt_Barcode;
    protected JTextField txt_ItemSearch;
    protected JScrollPane jScrollPane1;
    protected JTable tbl_Transfer;
    protected JTextField txt_MRPTotal;
    protected JTextField txt_GrandTotal;
    protected JTextField txt_Discount;
    protected JTextField txt_TaxTotal;
    /**
     * Computed when IsRoudOff is 1, and typed by the user otherwise. load_Transfer restores the
     * saved value.
     */
    protected JTextField txt_RoundOff;
    protected JTextField txt_NetTotal;
    protected JXDatePicker dtp_From;
    protected JXDatePicker dtp_To;
    protected JScrollPane jScrollPane2;
    protected JTable tbl_Reports;
    protected JLabel lbl_NetAmount;
    // End of variables declaration
}
