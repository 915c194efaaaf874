/*
 * Runs a barcode billing screen as a Swing panel with three parts: a bill head, a grid of lines
 * with a totals footer, and a "Reports" tab that lists the bills of a date range. A scanned
 * barcode or a picked search result goes through add_Item, which reads the item with item_Sql and
 * adds a grid row. calc_Row then works out that row's amounts and calc_Totals fills the footer;
 * cell edits reach both through the table model listener. The shared calculating flag stops the
 * grid writes made by these methods from starting the listener again. Save runs validate_Bill,
 * save_SalesBill and save_SalesTable, then after_Save and the print, then a reset; a disabled Edit
 * button marks a loaded bill, so saving updates it instead of inserting a new one.
 */
package ObleNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import CalmeTix.Inventory_Print_Bill_GST;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
 * Supermarket barcode sales with cess (company type 27, sales id 0; every company type when
 * intCess is on). A scanned barcode finds the batch row of Item_Medical and adds it to the bill,
 * or adds one to its quantity when it is already there; an item can also be searched by name. The
 * bill is saved to sales and Salesdetails with Salesdetails.ItemId holding Item_MId, as the
 * company type 27 print queries read it. The "Reports" tab lists the bills of a date range.
 *
 * The screens of the other trades that bill the same way (bonus redeem, item discount, pharmacy,
 * studio, POS) extend this one: isBatchItem() picks Item_Medical rows or item rows, and the
 * protected hooks add their own fields, checks and prints.
 */
public class Sales_Barcode_SuperMrkt_Cess extends javax.swing.JPanel {

    /**
     * Every amount in the grid and the footer is kept as text in this two-decimal form and read
     * back with toFloat; for example 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    protected DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * One connection shared by every query of the panel; the constructor creates it only after
     * copying the connection settings into InfineLib_2.
     */
    protected DbConn con;
    /**
     * Used for salesdetails.InventoryDate, while sdf_Db below gives the yyyy-MM-dd text written to
     * sales.SalesDate, parsed back on load and used for the report's date range.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    protected SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");
    protected Color light_blue = Global_2.light_blue;

    /**
     * Model column indexes of tbl_Sales; they must follow the order of the 26 header names given
     * in initComponents, from "Sl No" at 0 to "MFG" at 25.
     */
    protected final int SlNo_Field = 0;
    protected final int Barcode_Field = 1;
    protected final int ItemId_Field = 2;
    protected final int ItemName_Field = 3;
    protected final int BatchNo_Field = 4;
    protected final int Expire_Field = 5;
    protected final int UnitId_Field = 6;
    protected final int SaleUnit_Field = 7;
    protected final int MRP_Field = 8;
    protected final int SalesRate_Field = 9;
    protected final int Qty_Field = 10;
    protected final int Total_Field = 11;
    protected final int DiscPer_Field = 12;
    protected final int Disc_Field = 13;
    protected final int TaxAbleValue_Field = 14;
    protected final int CGST_Field = 15;
    protected final int SGST_Field = 16;
    protected final int IGST_Field = 17;
    protected final int CessPer_Field = 18;
    protected final int CGSTRs_Field = 19;
    protected final int SGSTRs_Field = 20;
    protected final int IGSTRs_Field = 21;
    protected final int CessRs_Field = 22;
    protected final int GrandTotal_Field = 23;
    protected final int PRate_Field = 24;
    protected final int MFGCode_Field = 25;

    /**
     * Holds the last search query built for a SearchDlgForm.
     */
    protected String sql;
    /**
     * The current form type id. It is read again from cboFormType before numbering, saving,
     * loading and searching; delete and print use whatever value it last had.
     */
    protected String FormTypeGetId = "1";
    /**
     * Number of the bill to load. The bill search dialog or a double click on the report sets it,
     * and a reset clears it.
     */
    public String searchBillNo = "";
    /** Guards the table listener while a row is being recalculated, so the setValueAt calls of the calculation do not start it again. */
    protected boolean calculating = false;

    public Sales_Barcode_SuperMrkt_Cess() {
        // The components must exist first, because every call below styles or fills them.
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txtPartyId.setVisible(false);
        txtBillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        txtPartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txtBarcode.setToolTipText("Scan Barcode and Press Enter Key");
        txtItemSearch.setToolTipText("Search Item Name, Press Enter Key");

        // The combos are filled before their listeners are added below. Otherwise the selection
        // made by the first addItem would already renumber the bill or recalculate the lines.
        billType_loadcombo();
        formType_loadcombo();
        salesType_loadcombo();
        Sales_Table_ColumnWidth();
        dateSales.setDate(Calendar.getInstance().getTime());
        dateSales.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_S_From.setDate(Calendar.getInstance().getTime());
        date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_S_To.setDate(Calendar.getInstance().getTime());
        date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        cboFormType.addItemListener(new FormType_ItemChangeListener());
        cboSalesType.addItemListener(new SalesType_ItemChangeListener());
        date_S_From.addActionListener(new Reports_Date_ActionListener());
        date_S_To.addActionListener(new Reports_Date_ActionListener());
        tbl_Sales.getModel().addTableModelListener(new Sales_TableModelListener());

        btnToolsTipText();
        Style_Form();
        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);
        InfineLib_2.setNewTableHead(tbl_SalesReports);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReports);
        setPreferredSize(new Dimension(1250, 590));

        // Puts the panel in new-bill state: an empty grid, the next bill number and today's
        // report.
        btnResetActionPerformed(null);
    }

    // ---------------------------------------------------------------- hooks of the other trades

    /** True: the bill lines are Item_Medical batch rows (Item_MId); false: item rows (ItemId). */
    protected boolean isBatchItem() {
        return true;
    }

    /** Whether the Batch and Expiry columns are shown. */
    protected boolean showBatch() {
        return false;
    }

    /** The discount % a new line starts with. */
    protected float default_DiscPer(ResultSet rs) throws SQLException {
        return 0;
    }

    /** The sales rate a new line starts with. */
    protected String line_SalesRate(ResultSet rs) throws SQLException {
        // rs is the item_Sql row of the item, so an override can pick Salesrate2 or Salesrate3,
        // which that query also returns.
        return rs.getString("SalesRate");
    }

    /** Whether the line may be added; the reason is shown by the override. */
    protected boolean accept_Line(ResultSet rs) throws SQLException {
        // Called once the item row is read and before the grid row is built; when it returns
        // false, the grid is left as it was.
        return true;
    }

    /** Whether tax is charged on the lines. */
    protected boolean isTaxed() {
        return true;
    }

    /** True: lines go at the purchase rate and purchase GST of the item (purchase return, damage). */
    protected boolean purchase_Side() {
        // When true, add_Item takes P_Rate as the rate and the P-prefixed tax columns (PCGST,
        // PSGST, PIGST, PCESS) instead of the S-prefixed ones.
        return false;
    }

    /** Account group of the parties billed: 33 customers (sundry debtors), 32 suppliers. */
    protected String party_Group() {
        return "33";
    }

    /** Value of sales.Bonus for the bill (the bonus redeemed). */
    protected String bonus_Value() {
        return "0";
    }

    /** The columns of sales written by the trade's own fields, as extra "Column" names. */
    protected String[] extra_Columns() {
        // These names go into the SQL text of both the insert and the update, while the values are
        // bound as parameters. extra_Values() must give exactly one value for each name, or the
        // statement is left with an unbound or surplus parameter.
        return new String[0];
    }

    /** The values of extra_Columns(), in the same order. */
    protected String[] extra_Values() {
        return new String[0];
    }

    /** Fills the trade's own fields from the loaded sales row. */
    protected void load_Extra(ResultSet rs) throws SQLException {
    }

    /** Clears the trade's own fields. */
    protected void reset_Extra() {
    }

    /** Called after each recalculation of the footer. */
    protected void totals_Changed() {
    }

    /** Whether the bill is printed as soon as it is saved. */
    protected boolean print_After_Save() {
        return true;
    }

    /** Called after the bill is saved (BILL_NO and FormTypeGetId are set). */
    protected void after_Save() {
    }

    // ---------------------------------------------------------------- style

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales.getTableHeader().setBackground(light_blue);
        tbl_Sales.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_SalesReports.getTableHeader().setBackground(light_blue);
        tbl_SalesReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        JTextField[] fields = {txtBillNo, txtPartyName, txtBarcode, txtItemSearch, txtMRPTotal, txtGrandTotal, txtDiscount,
            txtAddDiscount, txtTaxTotal, txtCessTotal, txtRoudOff, txtNetTotal, txtCash, txtChange};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        JTextField[] amounts = {txtMRPTotal, txtGrandTotal, txtDiscount, txtAddDiscount, txtTaxTotal, txtCessTotal,
            txtRoudOff, txtNetTotal, txtCash, txtChange};
        for (JTextField txt : amounts) {
            txt.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        // The amount fields are right-aligned above; the bill number is centred.
        txtBillNo.setHorizontalAlignment(SwingConstants.CENTER);
        txtNetTotal.setFont(new Font("Tahoma", Font.BOLD, 16));

        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel_Extra.setBackground(light_blue);
    }

    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        JButton[] buttons = {btnSave, btnDelete, btnEdit, btnReset, btnPrint};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
    }

    /**
     * New-bill state. While btnEdit is enabled, Save inserts a new bill and a change of form type
     * renumbers it; Delete and Print wait until a bill is loaded.
     */
    private void Reset_Btn() {
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        txtBillNo.setEditable(false);
    }

    // ---------------------------------------------------------------- combos

    private void billType_loadcombo() {
        cboBillType.removeAllItems();
        cboBillType.addItem(new ComboItem("1", "Cash"));
        cboBillType.addItem(new ComboItem("2", "Credit"));
    }

    private void salesType_loadcombo() {
        cboSalesType.removeAllItems();
        cboSalesType.addItem(new ComboItem("1", "Local"));
        cboSalesType.addItem(new ComboItem("2", "Inter State"));
    }

    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            // Form types are per company, ordered by id, so the first one becomes the selection
            // after loading.
            PreparedStatement pst = con.connection.prepareStatement("SELECT FormID,FormName FROM formType where companyid=? ORDER BY FormID ASC");
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                cboFormType.addItem(new ComboItem(rs.getString("FormID"), rs.getString("FormName")));
            }
            // A company without form types still bills as form 1.
            if (cboFormType.getItemCount() == 0) {
                cboFormType.addItem(new ComboItem("1", "Bill"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    class FormType_ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
                // Renumbers only for a new bill; once Edit is pressed or a bill is loaded, the
                // number on screen belongs to that bill and is kept.
                if (btnEdit.isEnabled()) {
                    Sales_BillNo();
                }
            }
        }
    }

    /** Local lines carry CGST and SGST, inter-state lines IGST; a change recalculates every line. */
    class SalesType_ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                    calc_Row(i);
                }
                calc_Totals();
            }
        }
    }

    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_SalesReports();
        }
    }

    /** Recalculates a line when its quantity, rate or discount % is edited. */
    class Sales_TableModelListener implements TableModelListener {

        @Override
        public void tableChanged(TableModelEvent e) {
            // Skips the updates made by calc_Row itself, and also inserts, deletes and header
            // events (first row below 0). A whole-row update reports column -1 and so matches none
            // of the three columns below.
            if (calculating || e.getType() != TableModelEvent.UPDATE || e.getFirstRow() < 0) {
                return;
            }
            int col = e.getColumn();
            if (col == Qty_Field || col == SalesRate_Field || col == DiscPer_Field) {
                calc_Row(e.getFirstRow());
                calc_Totals();
            }
        }
    }

    // ---------------------------------------------------------------- bill number

    protected void Sales_BillNo() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            // Numbers run separately for each form type, company and financial year. The next
            // number is the highest one plus 1: 41 gives 42, and with no bills COALESCE gives 0,
            // so the first bill is 1.
            PreparedStatement pst = con.connection.prepareStatement(
                    "SELECT COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where FormType=? and companyid=? and FinYearId=?");
            pst.setString(1, FormTypeGetId);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            pst.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = pst.executeQuery();
            int maxBillNo = 0;
            while (rs.next()) {
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
            }
            txtBillNo.setText(String.valueOf(maxBillNo + 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- lines

    private String item_Sql() {
        // Both queries give the same column aliases, so add_Item and the hooks read either one
        // alike. In batch mode the barcode, batch, expiry, MRP, sales rate, purchase rate and MFG
        // code come from the Item_Medical row, and the name, unit, taxes and other rates from its
        // item. Style 103 gives the expiry as dd/mm/yyyy; isnull turns missing values into '0' or
        // ''.
        if (isBatchItem()) {
            return "SELECT IM.Item_MId as ItemId,isnull(IM.BarCode,'') as BarCode,I.ItemName,isnull(IM.BatchNo,'') as BatchNo,"
                    + "isnull(CONVERT(varchar(10),IM.ExpiryDate,103),'') as ExpiryDate,isnull(I.S_U_Value,'0') as UnitId,isnull(u.UnitName,'') as UnitName,"
                    + "isnull(IM.MRPRate,'0') as MRPRate,isnull(IM.SalesRate,'0') as SalesRate,isnull(I.Salesrate2,'0') as Salesrate2,isnull(I.Salesrate3,'0') as Salesrate3,"
                    + "isnull(IM.P_Rate,'0') as P_Rate,isnull(I.SCGST,'0') as SCGST,isnull(I.SSGST,'0') as SSGST,isnull(I.SIGST,'0') as SIGST,"
                    + "isnull(I.SCESS,'0') as SCESS,isnull(I.DiscPerc,'0') as DiscPerc,isnull(IM.MFGCode,'') as MFGCode,"
                    + "isnull(I.PCGST,'0') as PCGST,isnull(I.PSGST,'0') as PSGST,isnull(I.PIGST,'0') as PIGST,isnull(I.PCESS,'0') as PCESS "
                    + "FROM Item_Medical IM INNER JOIN item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= I.S_U_Value "
                    + "WHERE IM.Item_MId=? and IM.CompanyId=?";
        }
        return "SELECT I.ItemId as ItemId,isnull(I.Barcode,'') as BarCode,I.ItemName,isnull(I.BatchNo,'') as BatchNo,"
                + "isnull(CONVERT(varchar(10),I.Expirydate,103),'') as ExpiryDate,isnull(I.S_U_Value,'0') as UnitId,isnull(u.UnitName,'') as UnitName,"
                + "isnull(I.MRPRate,'0') as MRPRate,isnull(I.SalesRate,'0') as SalesRate,isnull(I.Salesrate2,'0') as Salesrate2,isnull(I.Salesrate3,'0') as Salesrate3,"
                + "isnull(I.P_Rate,'0') as P_Rate,isnull(I.SCGST,'0') as SCGST,isnull(I.SSGST,'0') as SSGST,isnull(I.SIGST,'0') as SIGST,"
                + "isnull(I.SCESS,'0') as SCESS,isnull(I.DiscPerc,'0') as DiscPerc,isnull(I.MFGCode,'') as MFGCode,"
                + "isnull(I.PCGST,'0') as PCGST,isnull(I.PSGST,'0') as PSGST,isnull(I.PIGST,'0') as PIGST,isnull(I.PCESS,'0') as PCESS "
                + "FROM item I LEFT JOIN Unit u On u.Unitid= I.S_U_Value WHERE I.ItemId=? and I.CompanyId=?";
    }

    /**
     * Finds the line for a scanned barcode and adds it. Returns false, with a message, when no
     * item has that barcode.
     */
    public boolean add_Barcode(String barcode) {
        try {
            // A blank scan is dropped silently and returns false without a message.
            barcode = barcode.trim();
            if (barcode.isEmpty()) {
                return false;
            }
            PreparedStatement pst;
            if (isBatchItem()) {
                // When several batch rows share a barcode, only the first row of this descending
                // order is used, so the one with the highest Item_MId wins.
                pst = con.connection.prepareStatement("SELECT Item_MId as ItemId FROM Item_Medical WHERE BarCode=? and CompanyId=? ORDER BY Item_MId DESC");
                pst.setString(1, barcode);
                pst.setString(2, String.valueOf(Global_2.COM_ID));
            } else {
                // In item mode the scanned text may also be an item code.
                pst = con.connection.prepareStatement("SELECT ItemId FROM item WHERE (Barcode=? or ItemCode=?) and CompanyId=? ORDER BY ItemId DESC");
                pst.setString(1, barcode);
                pst.setString(2, barcode);
                pst.setString(3, String.valueOf(Global_2.COM_ID));
            }
            ResultSet rs = pst.executeQuery();
            if (rs.next()) {
                return add_Item(rs.getString("ItemId"));
            }
            message("Item not found : " + barcode);
        } catch (Exception ex) {
            message(ex.getMessage());
        }
        return false;
    }

    /**
     * Adds the item (an Item_MId or an ItemId, see isBatchItem) as a line of quantity 1, or adds 1
     * to its quantity when the bill already holds it.
     */
    public boolean add_Item(String itemId) {
        try {
            DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
            // A duplicate is found by comparing the ItemId cell as text. The quantity is increased
            // with model.setValueAt, which fires the table listener, so the row and the footer are
            // recalculated there; for example "2.00" becomes "3.00".
            for (int i = 0; i < model.getRowCount(); i++) {
                if (model.getValueAt(i, ItemId_Field) != null && model.getValueAt(i, ItemId_Field).toString().equals(itemId)) {
                    float qty = toFloat(model.getValueAt(i, Qty_Field)) + 1;
                    model.setValueAt(df.format(qty), i, Qty_Field);
                    return true;
                }
            }
            PreparedStatement pst = con.connection.prepareStatement(item_Sql());
            pst.setString(1, itemId);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = pst.executeQuery();
            if (!rs.next()) {
                message("Item not found");
                return false;
            }
            if (!accept_Line(rs)) {
                return false;
            }
            // Cells that are not set here (Total, Disc, Taxable, the tax amounts and G.Total) stay
            // null until calc_Row fills them below.
            Object[] row = new Object[tbl_Sales.getColumnCount()];
            row[SlNo_Field] = model.getRowCount() + 1;
            row[Barcode_Field] = rs.getString("BarCode");
            row[ItemId_Field] = rs.getString("ItemId");
            row[ItemName_Field] = rs.getString("ItemName");
            row[BatchNo_Field] = rs.getString("BatchNo");
            row[Expire_Field] = rs.getString("ExpiryDate");
            row[UnitId_Field] = rs.getString("UnitId");
            row[SaleUnit_Field] = rs.getString("UnitName");
            row[MRP_Field] = df.format(toFloat(rs.getString("MRPRate")));
            // The prefix picks the tax columns: "S" + "CGST" reads SCGST, and "P" + "CGST" reads
            // PCGST.
            String t = purchase_Side() ? "P" : "S";
            row[SalesRate_Field] = df.format(toFloat(purchase_Side() ? rs.getString("P_Rate") : line_SalesRate(rs)));
            row[Qty_Field] = df.format(1);
            row[DiscPer_Field] = df.format(default_DiscPer(rs));
            // An untaxed line keeps 0.00 rates, so calc_Row works out zero tax and zero cess for
            // it.
            row[CGST_Field] = isTaxed() ? df.format(toFloat(rs.getString(t + "CGST"))) : "0.00";
            row[SGST_Field] = isTaxed() ? df.format(toFloat(rs.getString(t + "SGST"))) : "0.00";
            row[IGST_Field] = isTaxed() ? df.format(toFloat(rs.getString(t + "IGST"))) : "0.00";
            row[CessPer_Field] = isTaxed() ? df.format(toFloat(rs.getString(t + "CESS"))) : "0.00";
            row[PRate_Field] = df.format(toFloat(rs.getString("P_Rate")));
            row[MFGCode_Field] = rs.getString("MFGCode");
            // The listener ignores inserts in any case, which is why calc_Row and calc_Totals are
            // called directly after the row is added.
            calculating = true;
            model.addRow(row);
            calculating = false;
            calc_Row(model.getRowCount() - 1);
            calc_Totals();
            return true;
        } catch (Exception ex) {
            // Clears the flag in case the failure came between setting it and clearing it, so that
            // later edits are not ignored.
            calculating = false;
            message(ex.getMessage());
        }
        return false;
    }

    /** Line total = rate x qty; taxable = total - discount; tax and cess on the taxable value. */
    protected void calc_Row(int row) {
        DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
        // Also returns for an out-of-range row or a row without an item id, so callers may pass
        // any index.
        if (row < 0 || row >= model.getRowCount() || model.getValueAt(row, ItemId_Field) == null) {
            return;
        }
        // Example of a local sale: rate 100, qty 2 and disc 10% give total 200, disc 20 and
        // taxable 180. At CGST 9 and SGST 9 that is 16.20 each, cess 1% adds 1.80, and G.Total is
        // 214.20. An inter-state sale at IGST 18 gives 32.40 as IGST, 0 for CGST and SGST, and the
        // same 214.20.
        calculating = true;
        try {
            float qty = toFloat(model.getValueAt(row, Qty_Field));
            float rate = toFloat(model.getValueAt(row, SalesRate_Field));
            float discPer = toFloat(model.getValueAt(row, DiscPer_Field));
            float total = rate * qty;
            float disc = total * discPer / 100;
            float taxable = total - disc;
            // Sales type id "2" is "Inter State" in salesType_loadcombo; any other id is treated
            // as local.
            boolean interState = "2".equals(((ComboItem) cboSalesType.getSelectedItem()).getid());
            float cgstRs = interState ? 0 : taxable * toFloat(model.getValueAt(row, CGST_Field)) / 100;
            float sgstRs = interState ? 0 : taxable * toFloat(model.getValueAt(row, SGST_Field)) / 100;
            float igstRs = interState ? taxable * toFloat(model.getValueAt(row, IGST_Field)) / 100 : 0;
            float cessRs = taxable * toFloat(model.getValueAt(row, CessPer_Field)) / 100;
            // df rounds half to even, as DecimalFormat does by default, so the float results are
            // stored rounded to two places and the footer adds these rounded values.
            model.setValueAt(df.format(total), row, Total_Field);
            model.setValueAt(df.format(disc), row, Disc_Field);
            model.setValueAt(df.format(taxable), row, TaxAbleValue_Field);
            model.setValueAt(df.format(cgstRs), row, CGSTRs_Field);
            model.setValueAt(df.format(sgstRs), row, SGSTRs_Field);
            model.setValueAt(df.format(igstRs), row, IGSTRs_Field);
            model.setValueAt(df.format(cessRs), row, CessRs_Field);
            model.setValueAt(df.format(taxable + cgstRs + sgstRs + igstRs + cessRs), row, GrandTotal_Field);
        } finally {
            calculating = false;
        }
    }

    /**
     * Footer: Total is the sum of the line totals, Discount the line discounts, and the net amount
     * is total - discounts - additional discount + tax + cess, rounded to the rupee when
     * IsRoudOff is on.
     */
    protected void calc_Totals() {
        float total = 0, disc = 0, tax = 0, cess = 0, mrp = 0;
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // Rows without an item id are skipped here, just as when saving.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            total += toFloat(tbl_Sales.getValueAt(i, Total_Field));
            disc += toFloat(tbl_Sales.getValueAt(i, Disc_Field));
            tax += toFloat(tbl_Sales.getValueAt(i, CGSTRs_Field)) + toFloat(tbl_Sales.getValueAt(i, SGSTRs_Field))
                    + toFloat(tbl_Sales.getValueAt(i, IGSTRs_Field));
            cess += toFloat(tbl_Sales.getValueAt(i, CessRs_Field));
            // The MRP total is each MRP times its quantity: MRP 120 x 2 plus MRP 50 x 1 gives
            // 290.00.
            mrp += toFloat(tbl_Sales.getValueAt(i, MRP_Field)) * toFloat(tbl_Sales.getValueAt(i, Qty_Field));
        }
        float addDisc = toFloat(txtAddDiscount.getText());
        // Example: total 200, line discounts 20, additional discount 5, tax 32.40 and cess 1.80
        // give 209.20.
        float net = total - disc - addDisc + tax + cess;
        float roundOff = 0;
        // With automatic rounding on, Math.round goes to the nearest whole number, halves going
        // up: 209.20 gives -0.20 and a net of 209.00, while 209.50 gives +0.50 and 210.00.
        if (Global_2.IsRoudOff == 1) {
            roundOff = Math.round(net) - net;
        } else {
            // With rounding off, the value typed into the field is used; the field is editable
            // only then.
            roundOff = toFloat(txtRoudOff.getText());
        }
        net = net + roundOff;
        txtMRPTotal.setText(df.format(mrp));
        txtGrandTotal.setText(df.format(total));
        txtDiscount.setText(df.format(disc));
        txtTaxTotal.setText(df.format(tax));
        txtCessTotal.setText(df.format(cess));
        txtRoudOff.setText(df.format(roundOff));
        // A negative net amount is shown as 0.00, while the round off stays as it was worked out.
        txtNetTotal.setText(df.format(net > 0 ? net : 0));
        // The change depends on the net amount just written, so it must come after it.
        calc_Change();
        totals_Changed();
    }

    private void calc_Change() {
        // An empty cash field leaves the change empty. Otherwise the change is cash minus net: 500
        // against 209.00 gives 291.00, and a short payment shows a negative change.
        if (txtCash.getText().trim().isEmpty()) {
            txtChange.setText("");
        } else {
            txtChange.setText(df.format(toFloat(txtCash.getText()) - toFloat(txtNetTotal.getText())));
        }
    }

    /** Removes the selected line and numbers the rest again. */
    private void remove_Line() {
        int row = tbl_Sales.getSelectedRow();
        if (row < 0) {
            return;
        }
        DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
        // The serial numbers are rewritten under the flag, and calc_Totals then runs once for the
        // new set of rows.
        calculating = true;
        model.removeRow(row);
        for (int i = 0; i < model.getRowCount(); i++) {
            model.setValueAt(i + 1, i, SlNo_Field);
        }
        calculating = false;
        calc_Totals();
    }

    /** Tells the user; with no display (headless) the message goes to the console. */
    protected void message(String msg) {
        if (java.awt.GraphicsEnvironment.isHeadless()) {
            System.out.println(msg);
        } else {
            JOptionPane.showMessageDialog(this, msg);
        }
    }

    protected float toFloat(Object value) {
        try {
            if (value == null) {
                return 0;
            }
            // A "%" sign is removed first, so "18%" reads as 18; null, blank or unparsable text
            // all give 0 instead of an exception.
            String s = value.toString().replaceAll("%", "").trim();
            return s.isEmpty() ? 0 : Float.parseFloat(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    protected String cell(int row, int col) {
        Object value = tbl_Sales.getValueAt(row, col);
        // Null cells become "" and other cells are trimmed, so the saved values carry no padding.
        return value == null ? "" : value.toString().trim();
    }

    // ---------------------------------------------------------------- save

    /** The reason the bill can't be saved, or null. */
    protected String validate_Bill() {
        // The checks run in this order, and only the first failure is reported.
        if (tbl_Sales.getRowCount() == 0) {
            return "Choose Items....";
        }
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            if (toFloat(tbl_Sales.getValueAt(i, Qty_Field)) <= 0) {
                return "Enter Qty of " + cell(i, ItemName_Field);
            }
        }
        ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
        // Bill type id "2" is "Credit", which needs a customer id; a cash bill may have a typed
        // name with no id.
        if ("2".equals(BillType.getid()) && txtPartyId.getText().trim().isEmpty()) {
            return "Choose Customer....";
        }
        if (txtBillNo.getText().trim().isEmpty()) {
            return "Bill No is empty";
        }
        return null;
    }

    /**
     * Writes the bill: a new one is inserted under the bill number shown; in edit mode the sales
     * row is updated and its lines are written again. Sets Global_2.BILL_NO.
     */
    public void save_SalesBill() throws SQLException {
        String BillNo = txtBillNo.getText().trim();
        FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
        String BillTypeId = ((ComboItem) cboBillType.getSelectedItem()).getid();
        String SalesTypeId = ((ComboItem) cboSalesType.getSelectedItem()).getid();
        String PartyId = txtPartyId.getText().trim().isEmpty() ? "0" : txtPartyId.getText().trim();
        String PartyName = txtPartyName.getText().trim();
        String SalesDate = sdf_Db.format(dateSales.getDate());
        // The line discounts and the additional discount are stored together in AddDiscount;
        // loading takes the line discounts away again to get the additional part back.
        float addDisc = toFloat(txtDiscount.getText()) + toFloat(txtAddDiscount.getText());
        String[] extraCols = extra_Columns();
        String[] extraVals = extra_Values();

        // Edit is disabled after Edit is pressed or a bill is loaded, and only then is the bill
        // updated rather than inserted.
        boolean update = !btnEdit.isEnabled();
        // Set before writing, so that the print after the save prints this bill.
        Global_2.BILL_NO = BillNo;
        if (update) {
            StringBuilder s = new StringBuilder("UPDATE sales SET BillType=?,SalesType=?,PartyID=?,PartyName=?,SalesDate=?,AddDiscount=?,TotalMRP=?,"
                    + "TotalTax=?,NetAmount=?,Roundoff=?,GrandTotal=?,Cess=?,CessTotal=?,Bonus=?,EditFlag='1',EditUserId=?");
            for (String c : extraCols) {
                s.append(",").append(c).append("=?");
            }
            s.append(" where BillNo=? and FormType=? and Companyid=? and FinYearId=?");
            Vector<Object> p = new Vector<Object>();
            p.add(BillTypeId);
            p.add(SalesTypeId);
            p.add(PartyId);
            p.add(PartyName);
            p.add(SalesDate);
            p.add(df.format(addDisc));
            p.add(txtMRPTotal.getText());
            p.add(txtTaxTotal.getText());
            p.add(txtNetTotal.getText());
            p.add(txtRoudOff.getText());
            p.add(txtGrandTotal.getText());
            p.add(txtCessTotal.getText());
            // The cess total is written to both the Cess and the CessTotal columns.
            p.add(txtCessTotal.getText());
            p.add(bonus_Value());
            p.add(Global_2.USR_ID);
            for (String v : extraVals) {
                p.add(v);
            }
            p.add(BillNo);
            p.add(FormTypeGetId);
            p.add(Global_2.COM_ID);
            p.add(Global_2.FIN_ID);
            bind(con.connection.prepareStatement(s.toString()), p.toArray()).executeUpdate();
            // The old lines are removed, and save_SalesTable below writes the grid again, so an
            // update always replaces every line.
            bind(con.connection.prepareStatement("DELETE FROM SalesDetails WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                    BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            StringBuilder s = new StringBuilder("insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalMRP,"
                    + "TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,Cess,CessTotal,Bonus,TotalExciseDuty,Freight,DeliveryId,DriverID,EditFlag,CancelFlag,UserId,Companyid,FinYearId");
            for (String c : extraCols) {
                s.append(",").append(c);
            }
            s.append(") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?,'0','0','0','0','0','0',?,?,?");
            for (int i = 0; i < extraCols.length; i++) {
                s.append(",?");
            }
            s.append(")");
            Vector<Object> p = new Vector<Object>();
            p.add(BillNo);
            p.add(BillTypeId);
            p.add(SalesTypeId);
            p.add(PartyId);
            p.add(PartyName);
            p.add(FormTypeGetId);
            p.add(SalesDate);
            p.add(df.format(addDisc));
            p.add(txtMRPTotal.getText());
            p.add(txtTaxTotal.getText());
            p.add(txtNetTotal.getText());
            p.add(txtRoudOff.getText());
            p.add(txtGrandTotal.getText());
            p.add(txtCessTotal.getText());
            p.add(txtCessTotal.getText());
            p.add(bonus_Value());
            p.add(Global_2.USR_ID);
            p.add(Global_2.COM_ID);
            p.add(Global_2.FIN_ID);
            for (String v : extraVals) {
                p.add(v);
            }
            bind(con.connection.prepareStatement(s.toString()), p.toArray()).executeUpdate();
        }
        save_SalesTable(BillNo, PartyId);
    }

    private void save_SalesTable(String BillNo, String PartyId) throws SQLException {
        // InventoryDate is written as dd-MM-yyyy text, while sales.SalesDate gets yyyy-MM-dd.
        String InventoryDate = dateFormat.format(dateSales.getDate());
        String sqlD = "INSERT INTO salesdetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,BatchNo,ExpiryDate,SCGST,SSGST,SIGST,"
                + "UnitId,SalesUnit,MRPRate,SalesRate,FreeQty,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,Cess,CessRs,TaxTotal,"
                + "PurchaseRate,MFGCode,PartyID,CancelFlag,UserId,companyid,FinYearID) "
                + "VALUES (?,?,?,?,'Bill',?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?)";
        // One statement is reused for every line; bind sets all 31 parameters again each time, so
        // no value carries over from the line before.
        PreparedStatement pst = con.connection.prepareStatement(sqlD);
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // A skipped row leaves a gap in slno, because slno is the grid position plus 1.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            // TaxTotal holds only CGST, SGST and IGST. Cess is kept apart: its rate goes to Cess
            // and its amount to CessRs, so 16.20 + 16.20 + 0 gives 32.40 even when the cess is
            // 1.80.
            float taxRs = toFloat(tbl_Sales.getValueAt(i, CGSTRs_Field)) + toFloat(tbl_Sales.getValueAt(i, SGSTRs_Field))
                    + toFloat(tbl_Sales.getValueAt(i, IGSTRs_Field));
            bind(pst, BillNo, InventoryDate, FormTypeGetId, i + 1, cell(i, Barcode_Field), cell(i, ItemId_Field),
                    cell(i, BatchNo_Field), cell(i, Expire_Field), cell(i, CGST_Field), cell(i, SGST_Field), cell(i, IGST_Field),
                    cell(i, UnitId_Field).isEmpty() ? "0" : cell(i, UnitId_Field), cell(i, SaleUnit_Field), cell(i, MRP_Field),
                    cell(i, SalesRate_Field), cell(i, Qty_Field), cell(i, Total_Field), cell(i, Disc_Field), cell(i, DiscPer_Field),
                    cell(i, CGSTRs_Field), cell(i, SGSTRs_Field), cell(i, IGSTRs_Field), cell(i, CessPer_Field), cell(i, CessRs_Field),
                    df.format(taxRs), cell(i, PRate_Field), cell(i, MFGCode_Field), PartyId,
                    Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
            pst.executeUpdate();
        }
    }

    // ---------------------------------------------------------------- load / delete

    /** Loads the bill searchBillNo of the selected form type into the Sales tab for editing. */
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            // A bill is found by its number, form type, company and year, so the same number under
            // another form type is a different bill.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM sales WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            // When the bill is not found, the grid and the head are left unchanged.
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Bill not found");
                return;
            }
            // Clears the screen first, so that lines of an earlier bill are not kept.
            Reset_Sales();
            txtBillNo.setText(rs.getString("BillNo"));
            InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(nz(rs.getString("BillType"), "1")));
            InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(nz(rs.getString("SalesType"), "1")));
            String partyId = nz(rs.getString("PartyID"), "0");
            // A stored party id of "0" is shown as an empty id, so validate_Bill treats the bill
            // as having no customer.
            txtPartyId.setText("0".equals(partyId) ? "" : partyId);
            txtPartyName.setText(nz(rs.getString("PartyName"), ""));
            String salesDate = rs.getString("SalesDate");
            // Only the first ten characters, the date part of a date-time text, are parsed.
            if (salesDate != null && salesDate.length() >= 10) {
                dateSales.setDate(sdf_Db.parse(salesDate.substring(0, 10)));
            }
            load_Extra(rs);

            // The inner join returns only lines whose item still exists, and slno keeps the saved
            // order.
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT SD.*,I.ItemName FROM SalesDetails SD" + item_Join()
                    + "WHERE SD.BillNo=? and SD.FormType=? and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            float lineDisc = 0;
            while (rsd.next()) {
                lineDisc += add_Saved_Line(rsd);
            }
            // AddDiscount holds the line discounts and the additional discount together.
            finish_Load(toFloat(rs.getString("AddDiscount")) - lineDisc, toFloat(rs.getString("Roundoff")));
            jTabbedPane1.setSelectedIndex(0);
        } catch (Exception ex) {
            // Clears the flag in case a saved line failed while it was set.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Joins the item name to the details table SD. */
    protected String item_Join() {
        // In batch mode SD.ItemId holds an Item_MId, so the name is reached through Item_Medical;
        // otherwise SD.ItemId is the item itself.
        return isBatchItem()
                ? " INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN item I ON I.ItemId=IM.ItemId "
                : " INNER JOIN item I ON I.ItemId=SD.ItemId ";
    }

    /** Adds a saved line (a row of the details table) to the grid; returns its discount. */
    protected float add_Saved_Line(ResultSet rsd) {
        DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
        // Rates, discount % and tax rates come from the saved line, not from the current item, so
        // the bill loads with the values it was saved with. calc_Row then works out the amounts
        // from them, and calc_Totals runs once later in finish_Load.
        Object[] row = new Object[tbl_Sales.getColumnCount()];
        row[SlNo_Field] = model.getRowCount() + 1;
        row[Barcode_Field] = col(rsd, "SalesCode");
        row[ItemId_Field] = col(rsd, "ItemId");
        row[ItemName_Field] = col(rsd, "ItemName");
        row[BatchNo_Field] = col(rsd, "BatchNo");
        row[Expire_Field] = col(rsd, "ExpiryDate");
        row[UnitId_Field] = nz(col(rsd, "UnitId"), "0");
        row[SaleUnit_Field] = col(rsd, "SalesUnit");
        row[MRP_Field] = df.format(toFloat(col(rsd, "MRPRate")));
        row[SalesRate_Field] = df.format(toFloat(col(rsd, "SalesRate")));
        row[Qty_Field] = df.format(toFloat(col(rsd, "Qty")));
        row[DiscPer_Field] = df.format(toFloat(col(rsd, "DiscPer")));
        row[CGST_Field] = df.format(toFloat(col(rsd, "SCGST")));
        row[SGST_Field] = df.format(toFloat(col(rsd, "SSGST")));
        row[IGST_Field] = df.format(toFloat(col(rsd, "SIGST")));
        row[CessPer_Field] = df.format(toFloat(col(rsd, "Cess")));
        row[PRate_Field] = df.format(toFloat(col(rsd, "PurchaseRate")));
        row[MFGCode_Field] = col(rsd, "MFGCode");
        calculating = true;
        model.addRow(row);
        calculating = false;
        calc_Row(model.getRowCount() - 1);
        return toFloat(col(rsd, "Disc"));
    }

    /** The column of the row as text; "" when it is null or the query has no such column. */
    protected static String col(ResultSet rs, String name) {
        try {
            String value = rs.getString(name);
            return value == null ? "" : value.trim();
        } catch (SQLException ex) {
            return "";
        }
    }

    /** Ends the loading of a saved bill: footer values and edit mode. */
    protected void finish_Load(float addDiscount, float roundOff) {
        // Both fields are set before calc_Totals, which reads them; with automatic rounding on,
        // the round off is worked out again anyway.
        txtAddDiscount.setText(df.format(addDiscount));
        txtRoudOff.setText(df.format(roundOff));
        calc_Totals();
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        btnPrint.setEnabled(true);
        txtBillNo.setEditable(false);
        jTabbedPane1.setSelectedIndex(0);
    }

    /** Deletes the bill and its lines. */
    public void Delete_SalesBill() throws SQLException {
        // Uses Global_2.BILL_NO and the last FormTypeGetId; the Delete button sets the bill number
        // from the screen just before this call.
        bind(con.connection.prepareStatement("DELETE FROM Sales WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        bind(con.connection.prepareStatement("DELETE FROM SalesDetails WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
    }

    // ---------------------------------------------------------------- print

    /** Page size of the Settings row of the form type (1 A4, 2 half A4, 3 3-inch, 5 A6, 7 half/full A4), 0 when none. */
    protected int settings_PageSize(String formTypeId) {
        int pageSize = 0;
        try {
            ResultSet rs = bind(con.connection.prepareStatement("SELECT PageSize FROM Settings WHERE FormType=? and CompanyId=?"),
                    formTypeId, Global_2.COM_ID).executeQuery();
            // If several Settings rows match, the last one read decides.
            while (rs.next()) {
                pageSize = Integer.parseInt(nz(rs.getString("PageSize"), "0"));
            }
        } catch (Exception ex) {
            System.out.println("settings_PageSize " + ex.getMessage());
        }
        return pageSize;
    }

    /**
     * Prints the bill Global_2.BILL_NO: the cess half/full A4 layout for page size 7, otherwise
     * the layout the Settings row picks through Inventory_Print_Bill_GST.
     */
    protected void print_Bill() {
        try {
            // The form type is placed in Global_2 along with BILL_NO before either printer is
            // created.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            if (settings_PageSize(FormTypeGetId) == 7) {
                GST_A4_Half_Full_AutoFooter_Cess printer = new GST_A4_Half_Full_AutoFooter_Cess();
                printer.Autoprint();
            } else {
                Inventory_Print_Bill_GST printer = new Inventory_Print_Bill_GST();
                printer.Inventory_Print_Bill();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- reports

    protected void SetTable_SalesReports() {
        try {
            // The range is written as yyyy-MM-dd, and BETWEEN includes both the From and the To
            // day.
            String from = sdf_Db.format(date_S_From.getDate());
            String to = sdf_Db.format(date_S_To.getDate());
            ResultSet rs = bind(con.connection.prepareStatement("SELECT s.BillNo as 'Bill No',CONVERT(varchar(10),s.SalesDate,105) as 'Date',"
                    + "CASE WHEN isnull(c.CustomerName,'')='' THEN isnull(s.PartyName,'') ELSE c.CustomerName END as 'Customer',"
                    + "s.GrandTotal as 'Total',s.AddDiscount as 'Discount',s.TotalTax as 'Tax',isnull(s.CessTotal,'0') as 'Cess',"
                    + "s.Roundoff as 'Round Off',s.NetAmount as 'Net Amount',s.FormType "
                    + "FROM sales s LEFT JOIN Customer c ON c.CustomerId=s.PartyID "
                    + "WHERE s.SalesDate between ? and ? and s.Companyid=? and s.FinYearId=? ORDER BY s.SalesDate,s.BillNo"),
                    from, to, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<String> cols = new Vector<String>();
            cols.add("Sl No");
            // "Sl No" comes first and the query labels follow, so the report's column 1 is Bill No
            // and its last column is FormType; the double click depends on both positions.
            for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                cols.add(rs.getMetaData().getColumnLabel(c));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float net = 0;
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                    row.add(rs.getString(c));
                }
                // Result column 9 is 'Net Amount' (Bill No, Date, Customer, Total, Discount, Tax,
                // Cess, Round Off, Net Amount, FormType).
                net += toFloat(rs.getString(9));
                data.add(row);
            }
            ((DefaultTableModel) tbl_SalesReports.getModel()).setDataVector(data, cols);
            // The FormType column is hidden by a zero width, but it stays in the model so a double
            // click can read it.
            TableColumn formCol = tbl_SalesReports.getColumnModel().getColumn(cols.size() - 1);
            formCol.setMinWidth(0);
            formCol.setMaxWidth(0);
            lblNetAmount.setText(df.format(net));
            lbl_BillCount.setText(String.valueOf(data.size()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- reset

    protected void Reset_Sales() {
        // Emptying the grid fires a delete event, which the listener ignores anyway.
        calculating = true;
        ((DefaultTableModel) tbl_Sales.getModel()).setRowCount(0);
        calculating = false;
        txtPartyId.setText("");
        txtPartyName.setText("");
        txtBarcode.setText("");
        txtItemSearch.setText("");
        txtAddDiscount.setText("0.00");
        txtRoudOff.setText("0.00");
        txtCash.setText("");
        txtChange.setText("");
        // Goes back to Cash and Local; the Local selection also runs the sales type listener,
        // which has no rows left to work on.
        InfineLib_2.setSelectedValue(cboBillType, 1);
        InfineLib_2.setSelectedValue(cboSalesType, 1);
        dateSales.setDate(new Date());
        reset_Extra();
        // With no rows and the two discount fields at 0.00, the footer shows zeros.
        calc_Totals();
    }

    protected void btnResetActionPerformed(ActionEvent evt) {
        try {
            // Edit must be enabled again first, so that a later change of form type renumbers the
            // bill.
            Reset_Btn();
            Reset_Sales();
            Sales_BillNo();
            searchBillNo = "";
            SetTable_SalesReports();
            txtBarcode.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- buttons and keys

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Bill();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            // The mode is read before the confirmation, so the question matches what
            // save_SalesBill will do.
            boolean update = !btnEdit.isEnabled();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // If the save fails, the error is shown and the bill stays on screen, because the
                // reset below is not reached.
                save_SalesBill();
                after_Save();
                if (print_After_Save()) {
                    print_Bill();
                }
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnEditActionPerformed(ActionEvent evt) {
        // A disabled Edit makes the next Save an update. The bill number field is cleared and made
        // editable so the user can type search text and press Enter.
        btnEdit.setEnabled(false);
        txtBillNo.setEditable(true);
        txtBillNo.setText("");
        txtBillNo.requestFocus();
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // The bill on screen is the one deleted, under the form type last loaded.
                Global_2.BILL_NO = txtBillNo.getText().trim();
                Delete_SalesBill();
                JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        // Print is enabled only by finish_Load, so this prints a loaded bill.
        Global_2.BILL_NO = txtBillNo.getText().trim();
        print_Bill();
    }

    /** The bill search of the Edit button: bills of the form type whose number or customer holds str. */
    protected String billSearch_Sql(String str) {
        return "SELECT so.BillNo,CONVERT(varchar(10),so.SalesDate,105) as SalesDate,isnull(customer.CustomerName,so.PartyName) as CustomerName,so.NetAmount "
                + "FROM " + head_Table() + " so left JOIN customer ON customer.customerId = so.PartyID "
                + "where so.FormType = '" + FormTypeGetId + "' and so.companyid = '" + Global_2.COM_ID + "' and so.FinYearId= '" + Global_2.FIN_ID + "' "
                + "and (cast(so.BillNo as varchar(20)) like '%" + str + "%' or isnull(customer.CustomerName,so.PartyName) like '%" + str + "%') order by so.BillNo desc";
    }

    /** The table of the bill heads. */
    protected String head_Table() {
        return "sales";
    }

    private void txtBillNoKeyPressed(KeyEvent evt) {
        try {
            // The search runs only in edit mode, when the field is editable.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txtBillNo.isEditable()) {
                String str = txtBillNo.getText().trim().replace("'", "''");
                FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
                sql = billSearch_Sql(str);
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str, sql);
                ps.setTitle("Search Bill");
                ps.setLocation(100, 250);
                ps.setSize(500, 300);
                ps.setVisible(true);
                // An id of 0 means nothing was picked. Non-numeric text makes parseInt throw, and
                // the catch below shows that as a message.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    searchBillNo = ps.IdValue1;
                    SetTable_SalesBill_HeaderFooter();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Picks a party of party_Group(). */
    private void txtPartyNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String str = txtPartyName.getText().trim().replace("'", "''");
                // Matches the name or the mobile number within the account group given by
                // party_Group().
                sql = "SELECT CustomerId,customercode,CustomerName,Address1,Mobile FROM Customer where (CustomerName LIKE '%" + str
                        + "%' or Mobile LIKE '%" + str + "%') and GroupUnder='" + party_Group() + "' and CompanyId='" + Global_2.COM_ID + "' order by CustomerName";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str, sql);
                ps.table_ColumnWidth();
                ps.setTitle("Search Customer");
                ps.setLocation(100, 250);
                ps.setSize(500, 300);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    set_Customer(ps.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Puts the customer on the bill. */
    public void set_Customer(String customerId) {
        try {
            ResultSet rs = bind(con.connection.prepareStatement("Select CustomerId,CustomerName from Customer where CustomerId=?"), customerId).executeQuery();
            // An unknown id leaves both fields as they were, but customer_Changed still runs.
            while (rs.next()) {
                txtPartyId.setText(rs.getString("CustomerId"));
                txtPartyName.setText(rs.getString("CustomerName"));
            }
            customer_Changed();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Called when a customer is put on the bill. */
    protected void customer_Changed() {
    }

    private void txtItemSearchKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String str = txtItemSearch.getText().trim().replace("'", "''");
                if (isBatchItem()) {
                    // Only items with I_Value '1' are listed. The name may match anywhere, while
                    // the barcode (batch mode) or item code (item mode) must match from its start.
                    sql = "SELECT IM.Item_MId,I.ItemName,IM.BarCode,IM.BatchNo,CONVERT(varchar(10),IM.ExpiryDate,103) as ExpiryDate,IM.MRPRate,IM.SalesRate "
                            + "FROM Item_Medical IM INNER JOIN item I on I.ItemId=IM.ItemId where (I.ItemName LIKE '%" + str + "%' or IM.BarCode LIKE '" + str + "%') "
                            + "and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "' order by I.ItemName";
                } else {
                    sql = "SELECT I.ItemId,I.ItemName,I.ItemCode,I.Barcode,I.MRPRate,I.SalesRate FROM item I where (I.ItemName LIKE '%" + str
                            + "%' or I.ItemCode LIKE '" + str + "%') and I.I_Value='1' and I.CompanyId='" + Global_2.COM_ID + "' order by I.ItemName";
                }
                SearchDlgForm dfs = new SearchDlgForm(null, true);
                dfs.setTable(str, sql);
                dfs.setTable_Width_Customize(40, 0, 220, 100, 80, 80, 70, 70, 70);
                dfs.setTitle("Search Items");
                dfs.setLocation(100, 200);
                dfs.setSize(750, 300);
                dfs.setVisible(true);
                if (Integer.parseInt(dfs.IdValue1) != 0) {
                    add_Item(dfs.IdValue1);
                }
                // The search field is cleared and the focus goes back to the barcode field,
                // whether an item was added or not.
                txtItemSearch.setText("");
                txtBarcode.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Sales_Table_ColumnWidth() {
        // Hidden columns stay in the model, so calc_Row and the save still read and write them.
        int[] hidden = {ItemId_Field, UnitId_Field, PRate_Field, MFGCode_Field};
        for (int c : hidden) {
            hide_Column(tbl_Sales, c);
        }
        if (!showBatch()) {
            hide_Column(tbl_Sales, BatchNo_Field);
            hide_Column(tbl_Sales, Expire_Field);
        }
        // Batch and Expiry are shown only when showBatch() is true.
        tbl_Sales.getColumnModel().getColumn(SlNo_Field).setMaxWidth(45);
        tbl_Sales.getColumnModel().getColumn(ItemName_Field).setPreferredWidth(220);
        tbl_Sales.getColumnModel().getColumn(Barcode_Field).setPreferredWidth(110);
        tbl_Sales.setRowHeight(25);
        tbl_Sales.setFont(new Font("Arial", Font.PLAIN, 14));
    }

    protected static void hide_Column(JTable table, int c) {
        TableColumn column = table.getColumnModel().getColumn(c);
        // A maximum width of 0 also stops the user from dragging a hidden column wider.
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column.setPreferredWidth(0);
    }

    protected static String nz(String value, String other) {
        // Null or blank gives the fallback; any other value is returned trimmed.
        return value == null || value.trim().isEmpty() ? other : value.trim();
    }

    protected static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            // Parameters are 1-based and every value is bound as text; a null argument becomes the
            // text "null", as String.valueOf gives.
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
    }

    // ---------------------------------------------------------------- components

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnSave = new JButton(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit = new JButton(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnDelete = new JButton(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnPrint = new JButton(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnEdit);
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnDelete);
        PanelAcHead.add(btnPrint);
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

        txtBillNo = new JTextField(6);
        txtPartyId = new JTextField(4);
        txtPartyName = new JTextField(18);
        txtBarcode = new JTextField(14);
        txtItemSearch = new JTextField(16);
        dateSales = new JXDatePicker();
        cboBillType = new JComboBox<ComboItem>();
        cboFormType = new JComboBox<ComboItem>();
        cboSalesType = new JComboBox<ComboItem>();

        jPanel3 = new JPanel(new GridLayout(2, 1));
        JPanel head1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
        head1.setOpaque(false);
        head1.add(new JLabel("Bill No"));
        head1.add(txtBillNo);
        head1.add(new JLabel("Date"));
        head1.add(dateSales);
        head1.add(new JLabel("Bill Type"));
        head1.add(cboBillType);
        head1.add(new JLabel("Form"));
        head1.add(cboFormType);
        head1.add(new JLabel("Sales Type"));
        head1.add(cboSalesType);
        lbl_Party = new JLabel("Customer");
        head1.add(lbl_Party);
        head1.add(txtPartyName);
        head1.add(txtPartyId);
        JPanel head2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
        head2.setOpaque(false);
        head2.add(new JLabel("Barcode"));
        head2.add(txtBarcode);
        head2.add(new JLabel("Item"));
        head2.add(txtItemSearch);
        jPanel_Extra = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
        head2.add(jPanel_Extra);
        jPanel3.add(head1);
        jPanel3.add(head2);

        txtBillNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtBillNoKeyPressed(evt);
            }
        });
        txtPartyName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });
        txtBarcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The field is cleared after every Enter, whether the barcode was found or
                    // not, ready for the next scan.
                    add_Barcode(txtBarcode.getText());
                    txtBarcode.setText("");
                }
            }
        });
        txtItemSearch.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtItemSearchKeyPressed(evt);
            }
        });

        tbl_Sales = new JTable(new DefaultTableModel(new Object[0][0], new String[]{
            "Sl No", "Barcode", "ItemId", "Item Name", "Batch", "Expiry", "UnitId", "Unit", "MRP", "Rate", "Qty", "Total",
            "Disc %", "Disc", "Taxable", "CGST %", "SGST %", "IGST %", "Cess %", "CGST", "SGST", "IGST", "Cess", "G.Total", "P.Rate", "MFG"
        }) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // The only editable columns are the three that the table model listener
                // recalculates.
                return columnIndex == Qty_Field || columnIndex == SalesRate_Field || columnIndex == DiscPer_Field;
            }
        });
        // With auto-resize off, columns keep their set widths and hidden ones stay at zero; a wide
        // table scrolls sideways.
        tbl_Sales.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Sales.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // The Delete key removes the selected line.
                if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
                    remove_Line();
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Sales);

        txtMRPTotal = new JTextField(8);
        txtGrandTotal = new JTextField(8);
        txtDiscount = new JTextField(7);
        txtAddDiscount = new JTextField(7);
        txtTaxTotal = new JTextField(7);
        txtCessTotal = new JTextField(7);
        txtRoudOff = new JTextField(6);
        txtNetTotal = new JTextField(9);
        txtCash = new JTextField(8);
        txtChange = new JTextField(8);
        JTextField[] readOnly = {txtMRPTotal, txtGrandTotal, txtDiscount, txtTaxTotal, txtCessTotal, txtNetTotal, txtChange};
        for (JTextField txt : readOnly) {
            txt.setEditable(false);
        }
        // Round off can be typed only when automatic rounding is off; otherwise calc_Totals works
        // it out.
        txtRoudOff.setEditable(Global_2.IsRoudOff != 1);
        KeyAdapter totalsKey = new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                // Runs on key release, so the field text already includes the key just typed.
                calc_Totals();
            }
        };
        txtAddDiscount.addKeyListener(totalsKey);
        txtRoudOff.addKeyListener(totalsKey);
        txtCash.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                calc_Change();
            }
        });
        jPanel4 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 3));
        Object[][] footer = {{"MRP Total", txtMRPTotal}, {"Total", txtGrandTotal}, {"Discount", txtDiscount}, {"Add.Disc", txtAddDiscount},
        {"Tax", txtTaxTotal}, {"Cess", txtCessTotal}, {"Round Off", txtRoudOff}, {"Net", txtNetTotal}, {"Cash", txtCash}, {"Change", txtChange}};
        for (Object[] f : footer) {
            jPanel4.add(new JLabel((String) f[0]));
            jPanel4.add((JTextField) f[1]);
        }

        jPanel1 = new JPanel(new BorderLayout());
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jPanel1.add(jPanel4, BorderLayout.SOUTH);

        date_S_From = new JXDatePicker();
        date_S_To = new JXDatePicker();
        tbl_SalesReports = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_SalesReports.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_SalesReports.getSelectedRow();
                if (evt.getClickCount() == 2 && row >= 0) {
                    // Column 1 is Bill No, because column 0 is Sl No.
                    searchBillNo = tbl_SalesReports.getValueAt(row, 1).toString();
                    // Selects the row's form type, read from the hidden last column, before
                    // loading, because the load reads cboFormType.
                    InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(nz((String) tbl_SalesReports.getValueAt(row, tbl_SalesReports.getColumnCount() - 1), "1")));
                    SetTable_SalesBill_HeaderFooter();
                }
            }
        });
        jScrollPane2 = new JScrollPane(tbl_SalesReports);
        lblNetAmount = new JLabel("0.00");
        lbl_BillCount = new JLabel("0");
        jPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
        jPanel5.add(new JLabel("From"));
        jPanel5.add(date_S_From);
        jPanel5.add(new JLabel("To"));
        jPanel5.add(date_S_To);
        jPanel5.add(new JLabel("   Bills"));
        jPanel5.add(lbl_BillCount);
        jPanel5.add(new JLabel("   Net Amount"));
        jPanel5.add(lblNetAmount);
        jPanel2 = new JPanel(new BorderLayout());
        jPanel2.add(jPanel5, BorderLayout.NORTH);
        jPanel2.add(jScrollPane2, BorderLayout.CENTER);

        jTabbedPane1 = new JTabbedPane();
        jTabbedPane1.addTab("Sales", jPanel1);
        jTabbedPane1.addTab("Reports", jPanel2);

        setLayout(new BorderLayout());
        add(PanelAcHead, BorderLayout.NORTH);
        add(jTabbedPane1, BorderLayout.CENTER);
    }

    public static void main(String args[]) {
        // Builds the standalone window on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Barcode_SuperMrkt_Cess());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    protected JPanel PanelAcHead;
    protected JButton btnSave;
    protected JButton btnEdit;
    protected JButton btnReset;
    protected JButton btnDelete;
    protected JButton btnPrint;
    protected JTabbedPane jTabbedPane1;
    protected JPanel jPanel1;
    protected JPanel jPanel2;
    protected JPanel jPanel3;
    protected JPanel jPanel4;
    protected JPanel jPanel5;
    /** Holds the fields a trade adds to the bill head. */
    protected JPanel jPanel_Extra;
    protected JTextField txtBillNo;
    /**
     * Hidden. It holds the chosen customer's id, and empty means none; save_SalesBill then writes
     * "0".
     */
    protected JTextField txtPartyId;
    protected JTextField txtPartyName;
    protected JLabel lbl_Party;
    protected JTextField txtBarcode;
    protected JTextField txtItemSearch;
    protected JXDatePicker dateSales;
    protected JComboBox<ComboItem> cboBillType;
    protected JComboBox<ComboItem> cboFormType;
    protected JComboBox<ComboItem> cboSalesType;
    protected JScrollPane jScrollPane1;
    protected JTable tbl_Sales;
    protected JTextField txtMRPTotal;
    protected JTextField txtGrandTotal;
    protected JTextField txtDiscount;
    /**
     * The only footer amount typed by the user besides cash and, when rounding is off, the round
     * off; each key release recalculates the footer.
     */
    protected JTextField txtAddDiscount;
    protected JTextField txtTaxTotal;
    protected JTextField txtCessTotal;
    protected JTextField txtRoudOff;
    protected JTextField txtNetTotal;
    protected JTextField txtCash;
    protected JTextField txtChange;
    protected JXDatePicker date_S_From;
    protected JXDatePicker date_S_To;
    protected JScrollPane jScrollPane2;
    protected JTable tbl_SalesReports;
    protected JLabel lblNetAmount;
    protected JLabel lbl_BillCount;
    // End of variables declaration
}
