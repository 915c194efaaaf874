/*
 * Keeps an inventory item master on one Swing panel: a toolbar of Save, Edit, Reset, Delete, Print
 * and Export acts on whichever tab is selected, dispatched by the tab's padded title. The Item tab
 * writes one item row through a single prepared INSERT or UPDATE whose parameters are collected in
 * column order, while the Unit, Brand and Category tabs write their own small tables, which also
 * fill the item combos. The shared fields ItemId, UnitId, BrandId and CategoryId decide between
 * insert and update, and each reset clears them, reloads the combos and re-queries the master
 * lists and the report. Subclasses change the screen through protected hooks, most of which run
 * from inside this class's constructor.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import MeldaRia.Item_Reports_A4_LandScape;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Item master (Inventory > Item, default branch). The Item tab keeps the item row: code, name,
 * HSN, brand, category, sales and purchase units, sales and purchase GST, cess, rates, opening
 * stock and levels. The Unit, Brand and Category tabs keep the masters the item combos read. The
 * Reports tab lists the items; it is printed through MeldaRia.Item_Reports_A4_LandScape and
 * exported to a spreadsheet file. Where the purchase and sales screens trade by batch
 * (Item_Medical; company type 27), a new item also gets its first batch from the Item tab, with
 * its expiry. The other item screens are this one with what differs named through the hooks
 * below: more sale prices (Item_Price_Pnl), the item's picture (Item_Img_Pnl), a Batch tab
 * (Item_Chemical_Pnl).
 */
public class Item_Pnl extends JPanel {

    /**
     * Two decimals with at least one integer digit, e.g. 2.5 gives "2.50" and 18 gives "18.00";
     * used for the GST columns written by save_Item.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Pattern of the item's OpenDate text both when saved and when parsed back in SetItem, so the
     * two uses must stay on the same pattern.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    protected Color light_blue = Global_2.light_blue;
    protected DbConn con;
    /**
     * Scratch text reused by most queries of the panel; each method sets it just before preparing,
     * so its value between calls carries no meaning.
     */
    protected String sql, sql1;
    /**
     * Id of the item loaded for edit; empty means the Item tab holds a new item, which makes
     * save_Item insert instead of update and makes Delete_Item refuse.
     */
    protected String ItemId = "";
    /**
     * Ids of the rows picked in the Unit, Brand and Category lists; empty means that tab's Save
     * inserts a new row.
     */
    String UnitId = "", BrandId = "", CategoryId = "";
    /**
     * Counter for the Slno column; fill_Table sets it to 1 before and after numbering the rows.
     */
    int rowCount = 1;

    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnEdit;
    private JButton btnReset;
    protected JButton btnDelete;
    private JButton btnPrint;
    private JButton btnExport;
    protected JTabbedPane tab_Item;
    protected JPanel pnl_Item;
    private JPanel pnl_Unit;
    private JPanel pnl_Brand;
    private JPanel pnl_Category;
    private JPanel pnl_Reports;
    private JTextField txtItemCode;
    protected JTextField txtItemName;
    private JTextField txtHSN;
    private JTextField txtBarcode;
    private JTextField txtMFGCode;
    private JTextField txtBatchNo;
    private JComboBox cboBrand;
    private JComboBox cboCategory;
    private JComboBox cboSalesUnit;
    private JComboBox cboPurUnit;
    private JComboBox cboSalesGST;
    private JComboBox cboPurGST;
    private JComboBox cboRateFlag;
    private JTextField txt_SCESS;
    private JTextField txt_PCESS;
    private JTextField txt_CPCESS;
    private JTextField txtPRate;
    private JTextField txtMRP;
    private JTextField txtSalesRate;
    private JTextField txtMargin;
    private JTextField txtDiscPer;
    private JTextField txtOpenQty;
    private JXDatePicker dtpOpenDate;
    private JXDatePicker dtpExpiry;
    /** The sale prices that more_Prices() names, after the sales rate. */
    private JTextField[] moreRates;
    private JTextField txtReorder;
    private JTextField txtMinLevel;
    private JCheckBox chkActive;
    private JTextField txtUnitName;
    private JTextField txtUnitFormal;
    private JTextField txtUnitQty;
    private JTable tbl_Unit;
    private JTextField txtBrandName;
    private JTextField txtBrandCode;
    private JTable tbl_Brand;
    private JTextField txtCategoryName;
    private JTextField txtCategoryCode;
    private JTable tbl_Category;
    private JTextField txt_rpt_Search;
    private JTable tbl_ItemReports;
    private JLabel lbl_ItemCount;

    /**
     * Creates new form Item_Pnl
     */
    public Item_Pnl() {
        // Builds every component first, calling the subclass hooks on the way; the steps below
        // style, load and reset fields that only exist after this call.
        initComponents();
        // Copies the connection settings from Global_2 into InfineLib_2's statics before the
        // DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txtItemName.setToolTipText("Search Item Name, Please Press Edit Button and Enter Key");
        // The GST and rate-flag combos are filled once here, before the reset below selects
        // default entries in them; Reset_Item does not reload these three.
        gst_loadcombo(cboSalesGST);
        gst_loadcombo(cboPurGST);
        rateFlag_loadcombo();
        // Both pickers show and accept dd-MM-yyyy, the same pattern dateFormat stores.
        dtpOpenDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtpExpiry.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        btnToolsTipText();
        Style_Form();
        // Brings the screen to its starting state: clears the fields, sets the buttons and loads
        // the combos, master lists and report.
        btnResetActionPerformed(null);
    }

    protected void Style_Form() {
        // Every text field, the extra sale price fields included, gets the rounded border and 14
        // pt Tahoma; join flattens the parts so moreRates of any length fits in.
        JTextField[] fields = join(new JTextField[]{txtItemCode, txtItemName, txtHSN, txtBarcode, txtMFGCode, txtBatchNo, txt_SCESS, txt_PCESS, txt_CPCESS,
            txtPRate, txtMRP, txtSalesRate}, moreRates, new JTextField[]{txtMargin, txtDiscPer, txtOpenQty, txtReorder, txtMinLevel, txtUnitName, txtUnitFormal,
            txtUnitQty, txtBrandName, txtBrandCode, txtCategoryName, txtCategoryCode, txt_rpt_Search});
        style_Fields(fields);
        // Numeric fields are right-aligned; this set is the fields save_Item checks as numbers
        // plus the unit quantity.
        JTextField[] amounts = join(new JTextField[]{txt_SCESS, txt_PCESS, txt_CPCESS, txtPRate, txtMRP, txtSalesRate}, moreRates,
            new JTextField[]{txtMargin, txtDiscPer, txtOpenQty, txtReorder, txtMinLevel, txtUnitQty});
        for (JTextField f : amounts) {
            f.setHorizontalAlignment(JTextField.RIGHT);
        }
        PanelAcHead.setBackground(light_blue);
        pnl_Item.setBackground(light_blue);
        pnl_Unit.setBackground(light_blue);
        pnl_Brand.setBackground(light_blue);
        pnl_Category.setBackground(light_blue);
        pnl_Reports.setBackground(light_blue);
        chkActive.setOpaque(false);
        // Must run after initComponents, because style_Tables reaches each table's JScrollPane
        // through its parents, which exist only once the tabs are laid out.
        style_Tables(tbl_Unit, tbl_Brand, tbl_Category, tbl_ItemReports);
    }

    protected void style_Fields(JTextField... fields) {
        for (JTextField f : fields) {
            f.setBorder(new RoundedCornerBorder());
            f.setFont(new Font("Tahoma", Font.PLAIN, 14));
        }
    }

    protected void style_Tables(JTable... tables) {
        for (JTable t : tables) {
            // Each table must already sit in a JScrollPane: getParent() is the viewport and its
            // parent the scroll pane, otherwise the casts below throw ClassCastException.
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            ((JScrollPane) t.getParent().getParent()).getViewport().setBackground(light_blue);
            ((JScrollPane) t.getParent().getParent()).setBorder(new LineBorder(Color.WHITE, 1));
            t.setRowHeight(22);
        }
    }

    private static JTextField[] join(JTextField[]... parts) {
        // Concatenates the arrays in the order given; an empty part, such as moreRates with no
        // extra prices, adds nothing.
        List<JTextField> all = new ArrayList<JTextField>();
        for (JTextField[] part : parts) {
            all.addAll(Arrays.asList(part));
        }
        return all.toArray(new JTextField[0]);
    }

    // ---------------------------------------------------------------- hooks of the other item screens

    /** Whether a new item gets its first batch (Item_Medical row) from the Item tab. */
    protected boolean keepsBatches() {
        // Company type 27 shows the Expiry Date field and writes an Item_Medical row after a new
        // item is inserted; subclasses may override this answer.
        return Global_2.Com_Type_Id == 27;
    }

    /** More sale prices kept on item, after the sales rate: {column, caption} each. */
    protected String[][] more_Prices() {
        // No extra prices by default, so moreRates is empty and the Item tab has three columns.
        // Called from initComponents during this class's constructor, so an override cannot rely
        // on fields its own class initializes in declarations, as those are not yet set then.
        return new String[0][];
    }

    /** The caption of the sales rate. */
    protected String salesRate_Caption() {
        return "Sales Rate";
    }

    /** What the Item tab shows under its fields. */
    protected java.awt.Component form_Extra(JCheckBox active) {
        // By default only the Active check box sits under the first column; an override must place
        // active inside what it returns, or the check box is not shown.
        return active;
    }

    /** Adds the tabs that come after the Item tab. */
    protected void more_Tabs() {
    }

    /** Clears what the screen keeps besides the item fields. */
    protected void reset_Extra() {
    }

    /** Runs after the item row is saved (ItemId is empty for a new item). */
    protected void after_Save(String Id) {
    }

    /** Loads what the screen keeps besides the item fields from the item row. */
    protected void set_Extra(ResultSet rs) throws Exception {
    }

    public void btnToolsTipText() {
        // HTML tooltips colour the three data buttons; the other three are plain text.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        JButton[] buttons = {btnSave, btnDelete, btnEdit, btnReset, btnPrint, btnExport};
        for (JButton b : buttons) {
            // The buttons show only their icons, with no border, fill or focus ring.
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Reset_Btn() {
        // Global_2.btn_Settings is given true for every button but Delete; btnEditActionPerformed
        // and tbl_MasterMouseClicked later pass true for Delete.
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Item, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Item, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Item, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Item, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Item, true);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Item, true);
        // Puts back the Save icon that btnEditActionPerformed replaces with the update icon.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * GST rates of the item; CGST and SGST are half the rate and IGST the whole of it.
     */
    private void gst_loadcombo(JComboBox cbo) {
        // The id is the whole percent and the caption adds the sign; a 12 entry is saved as 6.00
        // CGST, 6.00 SGST, 12.00 IGST and "12%".
        cbo.removeAllItems();
        cbo.addItem(new ComboItem("0", "0%"));
        cbo.addItem(new ComboItem("5", "5%"));
        cbo.addItem(new ComboItem("12", "12%"));
        cbo.addItem(new ComboItem("18", "18%"));
        cbo.addItem(new ComboItem("28", "28%"));
    }

    /**
     * How the sales screens take the rate: 1 the sales rate typed here, 2 the purchase rate plus
     * the margin, 0 the MRP less the GST in it.
     */
    private void rateFlag_loadcombo() {
        // S_Rate_Flag stores the id; the entries are listed 1, 2, 0, so an id is not the entry's
        // position.
        cboRateFlag.removeAllItems();
        cboRateFlag.addItem(new ComboItem("1", "Sales Rate"));
        cboRateFlag.addItem(new ComboItem("2", "P.Rate + Margin"));
        cboRateFlag.addItem(new ComboItem("0", "MRP Inclusive"));
    }

    private void unit_loadcombo() {
        try {
            // Both unit combos are filled from one query with the same entries in UnitName order;
            // with no Unit rows both stay empty, which save_Item reports as a missing unit.
            cboSalesUnit.removeAllItems();
            cboPurUnit.removeAllItems();
            sql = "SELECT UnitId, UnitName FROM Unit where CompanyId=? ORDER BY UnitName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cboSalesUnit.addItem(new ComboItem(rs.getString("UnitId"), rs.getString("UnitName")));
                cboPurUnit.addItem(new ComboItem(rs.getString("UnitId"), rs.getString("UnitName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void brand_loadcombo() {
        try {
            cboBrand.removeAllItems();
            // An id "0" entry with a blank caption comes first, so an item can have no brand and
            // the combo has a selection after loading.
            cboBrand.addItem(new ComboItem("0", ""));
            sql = "SELECT BrandId, B_Name FROM Brand where CompanyId=? ORDER BY B_Name";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cboBrand.addItem(new ComboItem(rs.getString("BrandId"), rs.getString("B_Name")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void category_loadcombo() {
        try {
            cboCategory.removeAllItems();
            // Same blank id "0" entry as the brand combo; the report's LEFT JOIN then shows an
            // empty category for it.
            cboCategory.addItem(new ComboItem("0", ""));
            sql = "SELECT CategoryId, C_Name FROM Category where CompanyId=? ORDER BY C_Name";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cboCategory.addItem(new ComboItem(rs.getString("CategoryId"), rs.getString("C_Name")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Reset_Item() {
        // Clearing ItemId turns the next Save on the Item tab into an insert.
        ItemId = "";
        txtItemCode.setText("");
        txtItemName.setText("");
        txtHSN.setText("");
        txtBarcode.setText("");
        txtMFGCode.setText("");
        txtBatchNo.setText("");
        // Number fields start at 0 or 0.00 so save_Item's number check passes unless text that is
        // not a number is typed.
        txt_SCESS.setText("0");
        txt_PCESS.setText("0");
        txt_CPCESS.setText("0");
        txtPRate.setText("0.00");
        txtMRP.setText("0.00");
        txtSalesRate.setText("0.00");
        for (JTextField f : moreRates) {
            f.setText("0.00");
        }
        txtMargin.setText("0");
        txtDiscPer.setText("0");
        txtOpenQty.setText("0");
        txtReorder.setText("0");
        txtMinLevel.setText("0");
        chkActive.setSelected(true);
        // Open date defaults to today and expiry to none, which save_FirstBatch writes as a null
        // ExpiryDate.
        dtpOpenDate.setDate(Calendar.getInstance().getTime());
        dtpExpiry.setDate(null);
        // The item combos are reloaded on each reset so units, brands and categories saved on the
        // other tabs appear in them.
        unit_loadcombo();
        brand_loadcombo();
        category_loadcombo();
        // GST 0% and rate flag 1 (Sales Rate) are the defaults, passed to
        // InfineLib_2.setSelectedValue as entry ids in number form.
        InfineLib_2.setSelectedValue(cboSalesGST, 0);
        InfineLib_2.setSelectedValue(cboPurGST, 0);
        InfineLib_2.setSelectedValue(cboRateFlag, 1);
        // Clearing the master ids means the next Save on the Unit, Brand or Category tab inserts.
        UnitId = "";
        BrandId = "";
        CategoryId = "";
        txtUnitName.setText("");
        txtUnitFormal.setText("");
        // A new unit defaults to a quantity of 1.
        txtUnitQty.setText("1");
        txtBrandName.setText("");
        txtBrandCode.setText("");
        txtCategoryName.setText("");
        txtCategoryCode.setText("");
        // Called last so a subclass clears its own state after the shared fields.
        reset_Extra();
    }

    protected String text(JTextField f, String empty) {
        // Trimmed text, or the default when blank; e.g. "  " with "0" gives "0", and " 12.5 "
        // gives "12.5".
        return f.getText().trim().isEmpty() ? empty : f.getText().trim();
    }

    /**
     * Checks the item fields and inserts the item, or updates the one loaded for edit. An empty
     * name or a rate that is not a number stops the save.
     */
    private void save_Item() {
        try {
            // Checks run in this order: name, a selectable sales unit, then each number; the first
            // failure stops the save with nothing written.
            if (txtItemName.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please Enter Item Name", "Item", JOptionPane.INFORMATION_MESSAGE);
                txtItemName.requestFocus();
                return;
            }
            if (cboSalesUnit.getSelectedItem() == null) {
                // With no unit to choose, the Unit tab is opened so one can be added.
                JOptionPane.showMessageDialog(this, "Please Add a Unit", "Unit", JOptionPane.INFORMATION_MESSAGE);
                tab_Item.setSelectedComponent(pnl_Unit);
                txtUnitName.requestFocus();
                return;
            }
            JTextField[] numbers = join(new JTextField[]{txtPRate, txtMRP, txtSalesRate}, moreRates,
                new JTextField[]{txtMargin, txtDiscPer, txtOpenQty, txtReorder, txtMinLevel, txt_SCESS, txt_PCESS, txt_CPCESS});
            // A blank number field is set to 0 before the check, so only text that is not a number
            // stops the save; a false from InfineLib_2.FloatCheck ends the method.
            for (JTextField f : numbers) {
                if (f.getText().trim().isEmpty()) {
                    f.setText("0");
                }
                if (InfineLib_2.FloatCheck(f) == false) {
                    return;
                }
            }
            // The GST combo ids are whole percentages; e.g. 18 gives SHalf "9.00", IGST "18.00"
            // and the tax label "18%", and 5 gives halves of "2.50".
            String SGst = ((ComboItem) cboSalesGST.getSelectedItem()).getid();
            String PGst = ((ComboItem) cboPurGST.getSelectedItem()).getid();
            String SHalf = df.format(Float.parseFloat(SGst) / 2);
            String PHalf = df.format(Float.parseFloat(PGst) / 2);
            String SUnit = ((ComboItem) cboSalesUnit.getSelectedItem()).getid();
            // The purchase unit falls back to the sales unit when its combo has no selection.
            String PUnit = cboPurUnit.getSelectedItem() == null ? SUnit : ((ComboItem) cboPurUnit.getSelectedItem()).getid();
            String Brand = ((ComboItem) cboBrand.getSelectedItem()).getid();
            String Category = ((ComboItem) cboCategory.getSelectedItem()).getid();
            String RateFlag = ((ComboItem) cboRateFlag.getSelectedItem()).getid();
            String OpenDate = dtpOpenDate.getDate() == null ? "" : dateFormat.format(dtpOpenDate.getDate());
            // Values are added in the exact order of the column list of both statements below; a
            // new column needs its value at the same position here.
            List<String> values = new ArrayList<String>();
            values.add(txtItemCode.getText().trim());
            values.add(txtItemName.getText().trim());
            values.add(txtHSN.getText().trim());
            values.add(txtBarcode.getText().trim());
            values.add(txtMFGCode.getText().trim());
            values.add(txtBatchNo.getText().trim());
            values.add(Brand);
            values.add(Category);
            // S_U_Value and P_U_Value hold the unit ids, and SalesUnit and P_Unit the fixed "1"
            // after each; SetItem and the report read the unit from S_U_Value.
            values.add(SUnit);
            values.add("1");
            values.add(PUnit);
            values.add("1");
            values.add(SHalf);
            values.add(SHalf);
            values.add(df.format(Float.parseFloat(SGst)));
            values.add(SGst + "%");
            values.add(PHalf);
            values.add(PHalf);
            values.add(df.format(Float.parseFloat(PGst)));
            values.add(PGst + "%");
            values.add(text(txt_SCESS, "0"));
            values.add(text(txt_PCESS, "0"));
            values.add(text(txt_CPCESS, "0"));
            values.add(text(txtPRate, "0"));
            values.add(text(txtMRP, "0"));
            values.add(text(txtSalesRate, "0"));
            values.add(text(txtMargin, "0"));
            values.add(RateFlag);
            values.add(text(txtDiscPer, "0"));
            values.add(text(txtOpenQty, "0"));
            values.add(OpenDate);
            values.add(text(txtReorder, "0"));
            values.add(text(txtMinLevel, "0"));
            // I_Value stores the Active flag as "1" or "0".
            values.add(chkActive.isSelected() ? "1" : "0");
            String columns = "", marks = "", sets = "";
            // Each extra price appends its value after I_Value, its column name to both statements
            // and one placeholder to the insert; with no extra prices all three strings stay
            // empty.
            for (int m = 0; m < moreRates.length; m++) {
                values.add(text(moreRates[m], "0"));
                columns += "," + more_Prices()[m][0];
                marks += "?,";
                sets += "," + more_Prices()[m][0] + "=?";
            }
            // An empty ItemId means insert; in both cases the user must confirm, and No returns
            // with nothing saved.
            if (ItemId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response != JOptionPane.YES_OPTION) {
                    return;
                }
                // marks puts one placeholder per extra price in front of the fixed ones; only
                // their count matters, since values fills them by position.
                sql = "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,P_U_Value,P_Unit,"
                        + "SCGST,SSGST,SIGST,SalesTax,PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,CPCESS,P_Rate,MRPRate,SalesRate,margin,S_Rate_Flag,DiscPerc,"
                        + "Qty,OpenDate,R_level,M_Level,I_Value" + columns + ",CompanyId,FinYearID) VALUES (" + marks + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                // CompanyId and FinYearID close the insert's values, matching the last two columns
                // of the list.
                values.add(String.valueOf(Global_2.COM_ID));
                values.add(String.valueOf(Global_2.FIN_ID));
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response != JOptionPane.YES_OPTION) {
                    return;
                }
                // Only the row with this ItemId in the current company is updated; FinYearID keeps
                // the value it was inserted with.
                sql = "UPDATE item SET ItemCode=?,ItemName=?,Com_Code=?,Barcode=?,MFGCode=?,BatchNo=?,BrandName=?,Category=?,S_U_Value=?,SalesUnit=?,"
                        + "P_U_Value=?,P_Unit=?,SCGST=?,SSGST=?,SIGST=?,SalesTax=?,PCGST=?,PSGST=?,PIGST=?,P_Tax=?,SCESS=?,PCESS=?,CPCESS=?,P_Rate=?,"
                        + "MRPRate=?,SalesRate=?,margin=?,S_Rate_Flag=?,DiscPerc=?,Qty=?,OpenDate=?,R_level=?,M_Level=?,I_Value=?" + sets + " where ItemId=? and CompanyId=?";
                // ItemId and CompanyId fill the two WHERE placeholders after the SET values.
                values.add(ItemId);
                values.add(String.valueOf(Global_2.COM_ID));
            }
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Every value, number or not, is bound as a string, in list order from parameter 1.
            for (int p = 0; p < values.size(); p++) {
                ps.setString(p + 1, values.get(p));
            }
            ps.executeUpdate();
            // Runs while ItemId still holds the value used for the save, empty for a new item,
            // since the reset below clears it.
            after_Save(ItemId);
            // Only a newly inserted item gets its first batch; an update leaves Item_Medical
            // alone.
            if (ItemId.isEmpty() && keepsBatches()) {
                save_FirstBatch();
            }
            JOptionPane.showMessageDialog(this, "Saved Successfully", "Item", JOptionPane.INFORMATION_MESSAGE);
            // The reset empties the form and refreshes the report, so the saved item shows in the
            // list.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads one item into the Item tab for edit.
     */
    public void SetItem(String Id) {
        try {
            // Filtered by company too, so an id of another company loads nothing.
            sql = "SELECT * FROM item where ItemId=? and CompanyId=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, Id);
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            // With no matching row the fields keep what they held.
            if (rs.next()) {
                ItemId = rs.getString("ItemId");
                // Null columns are shown as empty text or 0 through nz.
                txtItemCode.setText(nz(rs.getString("ItemCode"), ""));
                txtItemName.setText(nz(rs.getString("ItemName"), ""));
                txtHSN.setText(nz(rs.getString("Com_Code"), ""));
                txtBarcode.setText(nz(rs.getString("Barcode"), ""));
                txtMFGCode.setText(nz(rs.getString("MFGCode"), ""));
                txtBatchNo.setText(nz(rs.getString("BatchNo"), ""));
                // Combo ids are stored as text and turned into ints by toInt before
                // InfineLib_2.setSelectedValue; e.g. "3.0" gives 3, and null or text that is not a
                // number gives 0, the id of the blank brand and category entries.
                InfineLib_2.setSelectedValue(cboBrand, toInt(rs.getString("BrandName")));
                InfineLib_2.setSelectedValue(cboCategory, toInt(rs.getString("Category")));
                InfineLib_2.setSelectedValue(cboSalesUnit, toInt(rs.getString("S_U_Value")));
                InfineLib_2.setSelectedValue(cboPurUnit, toInt(rs.getString("P_U_Value")));
                // The GST combos are set from the IGST column, which holds the whole rate: "18.00"
                // becomes 18.
                InfineLib_2.setSelectedValue(cboSalesGST, (int) Float.parseFloat(nz(rs.getString("SIGST"), "0")));
                InfineLib_2.setSelectedValue(cboPurGST, (int) Float.parseFloat(nz(rs.getString("PIGST"), "0")));
                InfineLib_2.setSelectedValue(cboRateFlag, toInt(rs.getString("S_Rate_Flag")));
                txt_SCESS.setText(nz(rs.getString("SCESS"), "0"));
                txt_PCESS.setText(nz(rs.getString("PCESS"), "0"));
                txt_CPCESS.setText(nz(rs.getString("CPCESS"), "0"));
                txtPRate.setText(nz(rs.getString("P_Rate"), "0"));
                txtMRP.setText(nz(rs.getString("MRPRate"), "0"));
                txtSalesRate.setText(nz(rs.getString("SalesRate"), "0"));
                // Extra prices are read by the column names more_Prices returns, in the same order
                // as moreRates.
                for (int m = 0; m < moreRates.length; m++) {
                    moreRates[m].setText(nz(rs.getString(more_Prices()[m][0]), "0"));
                }
                txtMargin.setText(nz(rs.getString("margin"), "0"));
                txtDiscPer.setText(nz(rs.getString("DiscPerc"), "0"));
                txtOpenQty.setText(nz(rs.getString("Qty"), "0"));
                txtReorder.setText(nz(rs.getString("R_level"), "0"));
                txtMinLevel.setText(nz(rs.getString("M_Level"), "0"));
                // Active unless I_Value holds something other than "1"; a null counts as active.
                chkActive.setSelected("1".equals(nz(rs.getString("I_Value"), "1").trim()));
                // Called while the result set still sits on this row, so a subclass can read its
                // own columns from it.
                set_Extra(rs);
                String open = rs.getString("OpenDate");
                // A blank or missing OpenDate keeps the date already in the picker; a stored one
                // is parsed with dateFormat (dd-MM-yyyy), and a parse failure lands in the catch
                // below.
                if (open != null && !open.trim().isEmpty()) {
                    dtpOpenDate.setDate(dateFormat.parse(open.trim()));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The first batch (Item_Medical row) of a new item: the batch, barcode, MFG code, expiry,
     * rates and opening quantity typed on the Item tab.
     */
    private void save_FirstBatch() {
        try {
            // The insert does not hand back the new id, so it is looked up as the highest ItemId
            // with this name in the company.
            PreparedStatement pm = con.connection.prepareStatement("SELECT MAX(ItemId) AS ItemId FROM item where ItemName=? and CompanyId=?");
            pm.setString(1, txtItemName.getText().trim());
            pm.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rm = pm.executeQuery();
            // No item with that name, or a null MAX, writes no batch.
            if (!rm.next() || rm.getString("ItemId") == null) {
                return;
            }
            sql = "INSERT INTO Item_Medical (ItemId,BatchNo,BarCode,MFGCode,ExpiryDate,Qty,OpenDate,P_Rate,SalesRate,MRPRate,CompanyId) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Values in the column order of the insert; ExpiryDate is yyyy-MM-dd or null when no
            // expiry is picked, while OpenDate uses dateFormat (dd-MM-yyyy) or empty text.
            String[] values = {rm.getString("ItemId"), txtBatchNo.getText().trim(), txtBarcode.getText().trim(), txtMFGCode.getText().trim(),
                dtpExpiry.getDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(dtpExpiry.getDate()), text(txtOpenQty, "0"),
                dtpOpenDate.getDate() == null ? "" : dateFormat.format(dtpOpenDate.getDate()), text(txtPRate, "0"), text(txtSalesRate, "0"),
                text(txtMRP, "0"), String.valueOf(Global_2.COM_ID)};
            for (int p = 0; p < values.length; p++) {
                ps.setString(p + 1, values[p]);
            }
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private String nz(String value, String empty) {
        // Replaces only null; empty text passes through unchanged.
        return value == null ? empty : value;
    }

    private int toInt(String value) {
        try {
            // Parsed as a float and truncated, so "12.00" and "12.9" both give 12; null or text
            // that is not a number gives 0.
            return (int) Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * An item that a bill uses is not deleted.
     */
    private void Delete_Item() {
        try {
            // Needs an item loaded through Edit, the item search or the report; a new, unsaved
            // item has nothing to delete.
            if (ItemId.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Item", "Item", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response != JOptionPane.YES_OPTION) {
                return;
            }
            // One row with the sum of sales and purchase detail lines using the item; any use
            // above zero stops the delete.
            sql = "SELECT (SELECT COUNT(*) FROM Salesdetails where ItemId=?) + (SELECT COUNT(*) FROM PurchaseDetails where ItemId=?) AS Used";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, ItemId);
            ps.setString(2, ItemId);
            ResultSet rs = ps.executeQuery();
            if (rs.next() && rs.getInt("Used") > 0) {
                JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The item row is removed only within the current company.
            sql = "DELETE FROM item where ItemId=? and CompanyId=?";
            PreparedStatement pd = con.connection.prepareStatement(sql);
            pd.setString(1, ItemId);
            pd.setString(2, String.valueOf(Global_2.COM_ID));
            pd.executeUpdate();
            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Saves the Unit, Brand or Category tab: an empty name stops it; a row picked from the list
     * is updated, otherwise a new one is added.
     */
    private void save_Master(String title) {
        try {
            // The tab title picks the name field, id and statement used; titles are compared with
            // their padding spaces, exactly as given to addTab.
            List<String> values = new ArrayList<String>();
            JTextField name;
            String id;
            if (title.equals("   Unit   ")) {
                name = txtUnitName;
                id = UnitId;
                // The unit quantity is checked before the name, so a bad quantity is reported even
                // when the name is empty.
                if (InfineLib_2.FloatCheck(txtUnitQty) == false) {
                    return;
                }
                values.add(txtUnitName.getText().trim());
                values.add(txtUnitFormal.getText().trim());
                // A blank quantity is saved as 1.
                values.add(text(txtUnitQty, "1"));
                // A new unit gets f_UnitID 0; the insert binds name, formal name, quantity and
                // company, the update the same three, then UnitId and company.
                sql = id.isEmpty() ? "INSERT INTO Unit (UnitName,FormalName,Qty,f_UnitID,CompanyId) VALUES (?,?,?,0,?)"
                        : "UPDATE Unit SET UnitName=?,FormalName=?,Qty=? where UnitId=? and CompanyId=?";
            } else if (title.equals("   Brand   ")) {
                name = txtBrandName;
                id = BrandId;
                values.add(txtBrandName.getText().trim());
                values.add(txtBrandCode.getText().trim());
                // A new brand gets B_Under '0'; the id is bound only for the update.
                sql = id.isEmpty() ? "INSERT INTO Brand (B_Name,B_Code,B_Under,CompanyId) VALUES (?,?,'0',?)"
                        : "UPDATE Brand SET B_Name=?,B_Code=? where BrandId=? and CompanyId=?";
            } else {
                name = txtCategoryName;
                id = CategoryId;
                values.add(txtCategoryName.getText().trim());
                values.add(txtCategoryCode.getText().trim());
                // A new category gets C_Under '0', as brands do.
                sql = id.isEmpty() ? "INSERT INTO Category (C_Name,C_Code,C_Under,CompanyId) VALUES (?,?,'0',?)"
                        : "UPDATE Category SET C_Name=?,C_Code=? where CategoryId=? and CompanyId=?";
            }
            // Checked after the statement is chosen but before anything is bound or run.
            if (name.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please Enter Name", title.trim(), JOptionPane.INFORMATION_MESSAGE);
                name.requestFocus();
                return;
            }
            // Update only: the picked row's id fills the WHERE placeholder ahead of the company
            // id; the insert has no id placeholder.
            if (!id.isEmpty()) {
                values.add(id);
            }
            values.add(String.valueOf(Global_2.COM_ID));
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < values.size(); p++) {
                ps.setString(p + 1, values.get(p));
            }
            ps.executeUpdate();
            JOptionPane.showMessageDialog(this, "Saved Successfully", title.trim(), JOptionPane.INFORMATION_MESSAGE);
            // The reset refreshes the master lists and the item combos, so the new row shows at
            // once.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the unit, brand or category picked in the list, unless an item uses it.
     */
    private void Delete_Master(String title) {
        try {
            String id, use, del;
            // Each use query counts item rows that point at the id; each has two placeholders,
            // both bound to the same id below, so one binding step serves all three tables.
            if (title.equals("   Unit   ")) {
                id = UnitId;
                use = "SELECT COUNT(*) AS Used FROM item where S_U_Value=? or P_U_Value=?";
                del = "DELETE FROM Unit where UnitId=? and CompanyId=?";
            } else if (title.equals("   Brand   ")) {
                id = BrandId;
                use = "SELECT COUNT(*) AS Used FROM item where BrandName=? or BrandName=?";
                del = "DELETE FROM Brand where BrandId=? and CompanyId=?";
            } else {
                id = CategoryId;
                use = "SELECT COUNT(*) AS Used FROM item where Category=? or Category=?";
                del = "DELETE FROM Category where CategoryId=? and CompanyId=?";
            }
            // Needs a row picked in the list, which is what sets the id.
            if (id.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select a Row", title.trim(), JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response != JOptionPane.YES_OPTION) {
                return;
            }
            PreparedStatement ps = con.connection.prepareStatement(use);
            ps.setString(1, id);
            ps.setString(2, id);
            ResultSet rs = ps.executeQuery();
            // Any item using the row stops the delete.
            if (rs.next() && rs.getInt("Used") > 0) {
                JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                return;
            }
            PreparedStatement pd = con.connection.prepareStatement(del);
            pd.setString(1, id);
            pd.setString(2, String.valueOf(Global_2.COM_ID));
            pd.executeUpdate();
            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Fills a table from a query with one company id parameter; the first column is the row id.
     */
    protected void fill_Table(JTable table, String query, String... params) {
        try {
            // Parameters are bound as strings in order; the masters pass the company id, the
            // report the company id and three LIKE patterns.
            PreparedStatement ps = con.connection.prepareStatement(query);
            for (int p = 0; p < params.length; p++) {
                ps.setString(p + 1, params[p]);
            }
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // A numbering column is put first, so query column c lands at table column c; the id
            // each master query selects first ends up at index 1.
            columnNames.add("Slno");
            for (int c = 1; c <= cols; c++) {
                columnNames.add(md.getColumnLabel(c));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Rows are numbered from 1; the counter is reset again afterwards so the next fill
            // starts at 1 too.
            rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(rowCount++);
                for (int c = 1; c <= cols; c++) {
                    // SQL nulls are shown as empty text, so later toString calls on cells do not
                    // meet null.
                    row.add(rs.getString(c) == null ? "" : rs.getString(c));
                }
                data.add(row);
            }
            rowCount = 1;
            // Cells are read-only; rows are picked by clicking, not edited in place.
            DefaultTableModel dm = new DefaultTableModel(data, columnNames) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            };
            table.setModel(dm);
            InfineLib_2.setNewTableHead(table);
            InfineLib_2.HeaderRenderer_Align(table);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    protected void hide_Column(JTable table, int column) {
        // A column that does not exist is skipped, e.g. when the fill failed and the model is
        // empty; otherwise the column is squeezed to zero width but kept, so its value can still
        // be read by index.
        if (table.getColumnModel().getColumnCount() > column) {
            table.getColumnModel().getColumn(column).setMinWidth(0);
            table.getColumnModel().getColumn(column).setMaxWidth(0);
            table.getColumnModel().getColumn(column).setPreferredWidth(0);
        }
    }

    private void SetTable_Masters() {
        // Column 1 holds each master's id after Slno; it is hidden but read back by
        // tbl_MasterMouseClicked, with the name at 2 and the other fields at 3 and 4.
        fill_Table(tbl_Unit, "SELECT UnitId, UnitName AS 'Unit', ISNULL(FormalName,'') AS 'Formal Name', ISNULL(Qty,'') AS Qty FROM Unit where CompanyId=? ORDER BY UnitName",
                String.valueOf(Global_2.COM_ID));
        hide_Column(tbl_Unit, 1);
        fill_Table(tbl_Brand, "SELECT BrandId, B_Name AS 'Brand', ISNULL(B_Code,'') AS Code FROM Brand where CompanyId=? ORDER BY B_Name",
                String.valueOf(Global_2.COM_ID));
        hide_Column(tbl_Brand, 1);
        fill_Table(tbl_Category, "SELECT CategoryId, C_Name AS 'Category', ISNULL(C_Code,'') AS Code FROM Category where CompanyId=? ORDER BY C_Name",
                String.valueOf(Global_2.COM_ID));
        hide_Column(tbl_Category, 1);
    }

    /**
     * The item list of the Reports tab; its first 13 columns are what the A4 item report prints
     * (SlNo, code, HSN, name, brand, category, unit, GST, sales, purchase and MRP rate, opening
     * quantity and its value).
     */
    public void SetTable_ItemReports() {
        // The search text matches anywhere: "pen" becomes "%pen%", compared with name, code and
        // barcode; an empty search lists every item of the company.
        String like = "%" + txt_rpt_Search.getText().trim() + "%";
        String prices = "";
        // Each extra price adds a column after ItemId, captioned as more_Prices names it, so the
        // first 14 table columns are the same on every item screen.
        for (String[] price : more_Prices()) {
            prices += ", ISNULL(i." + price[0] + ",'0') AS '" + price[1] + "'";
        }
        // Brand, category and unit are found by the ids kept on item, with LEFT JOINs so items
        // without them still list. Total is opening quantity times purchase rate, e.g. 10 at 12.50
        // gives 125.
        fill_Table(tbl_ItemReports, "SELECT ISNULL(i.ItemCode,'') AS Code, ISNULL(i.Com_Code,'') AS HSN, i.ItemName AS 'Item Name', "
                + "ISNULL(B.B_Name,'') AS Brand, ISNULL(C.C_Name,'') AS Category, ISNULL(u.UnitName,'') AS Unit, ISNULL(i.SIGST,'0') AS GST, "
                + "ISNULL(i.SalesRate,'0') AS 'Sales Rate', ISNULL(i.P_Rate,'0') AS 'P.Rate', ISNULL(i.MRPRate,'0') AS MRP, ISNULL(i.Qty,'0') AS 'Open Qty', "
                + "cast(ISNULL(i.Qty,'0') as float) * cast(ISNULL(i.P_Rate,'0') as float) AS Total, i.ItemId" + prices + " "
                + "FROM item i LEFT JOIN Brand B ON B.BrandId = i.BrandName LEFT JOIN Category C ON C.CategoryId = i.Category "
                + "LEFT JOIN Unit u ON u.UnitId = i.S_U_Value where i.CompanyId=? and (i.ItemName like ? or i.ItemCode like ? or i.Barcode like ?) ORDER BY i.ItemName",
                String.valueOf(Global_2.COM_ID), like, like, like);
        // Column 13 is ItemId, after Slno and the 12 shown columns; it is hidden but read on a
        // double-click.
        hide_Column(tbl_ItemReports, 13);
        // The count is of the rows shown after the search filter.
        lbl_ItemCount.setText("Items : " + tbl_ItemReports.getRowCount());
    }

    /**
     * Copies the report table into Global_2.arr and prints it on A4 landscape.
     */
    private void print_ItemReports() {
        try {
            // The report is handed over through Global_2's static rowSize and arr rather than as
            // arguments, so both are set before the report object is created.
            Global_2.rowSize = tbl_ItemReports.getRowCount();
            int columnSize = 13;
            Global_2.arr = null;
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    // Read in view order, so a sort applied on the report is printed as shown; the
                    // hidden ItemId and any extra prices are left out.
                    Global_2.arr[i][j] = tbl_ItemReports.getValueAt(i, j).toString();
                }
            }
            Item_Reports_A4_LandScape A4 = new Item_Reports_A4_LandScape();
            A4.Autoprint();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    protected JLabel label(String text) {
        JLabel l = new JLabel(text);
        // The same 14 pt Tahoma as the text fields.
        l.setFont(new Font("Tahoma", Font.PLAIN, 14));
        return l;
    }

    /**
     * Builds the toolbar and the five tabs.
     */
    private void initComponents() {
        // All components are created before any layout, since the layouts below refer to them
        // together.
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        tab_Item = new JTabbedPane();
        pnl_Item = new JPanel();
        pnl_Unit = new JPanel();
        pnl_Brand = new JPanel();
        pnl_Category = new JPanel();
        pnl_Reports = new JPanel();
        txtItemCode = new JTextField();
        txtItemName = new JTextField();
        txtHSN = new JTextField();
        txtBarcode = new JTextField();
        txtMFGCode = new JTextField();
        txtBatchNo = new JTextField();
        cboBrand = new JComboBox();
        cboCategory = new JComboBox();
        cboSalesUnit = new JComboBox();
        cboPurUnit = new JComboBox();
        cboSalesGST = new JComboBox();
        cboPurGST = new JComboBox();
        cboRateFlag = new JComboBox();
        txt_SCESS = new JTextField();
        txt_PCESS = new JTextField();
        txt_CPCESS = new JTextField();
        txtPRate = new JTextField();
        txtMRP = new JTextField();
        txtSalesRate = new JTextField();
        txtMargin = new JTextField();
        txtDiscPer = new JTextField();
        txtOpenQty = new JTextField();
        dtpOpenDate = new JXDatePicker();
        dtpExpiry = new JXDatePicker();
        // Sized from the more_Prices hook, so its answer must not change later: save_Item, SetItem
        // and the layout index more_Prices() by the same positions.
        moreRates = new JTextField[more_Prices().length];
        for (int m = 0; m < moreRates.length; m++) {
            moreRates[m] = new JTextField();
        }
        txtReorder = new JTextField();
        txtMinLevel = new JTextField();
        chkActive = new JCheckBox("Active");
        txtUnitName = new JTextField();
        txtUnitFormal = new JTextField();
        txtUnitQty = new JTextField();
        tbl_Unit = new JTable();
        txtBrandName = new JTextField();
        txtBrandCode = new JTextField();
        tbl_Brand = new JTable();
        txtCategoryName = new JTextField();
        txtCategoryCode = new JTextField();
        tbl_Category = new JTable();
        txt_rpt_Search = new JTextField();
        tbl_ItemReports = new JTable();
        lbl_ItemCount = new JLabel();

        // Icons load from /Images on the classpath; a missing file makes getResource return null
        // and the ImageIcon constructor throw.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The growing leading gap pushes the buttons to the right; each has a fixed width (-2
        // means preferred size, 32767 lets a gap grow).
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, 32767).addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnSave, -2, 31, -2).addComponent(btnEdit, -2, 31, -2).addComponent(btnReset, -2, 31, -2)
                .addComponent(btnDelete, -2, 31, -2).addComponent(btnPrint, -2, 31, -2).addComponent(btnExport, -2, 31, -2));

        // Enter in the name field opens the item search, but only in edit mode; see
        // txtItemNameKeyPressed.
        txtItemName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtItemNameKeyPressed(evt);
            }
        });
        // The item tab: three label/field column pairs in rows.
        JLabel[] l1 = {label("Item Code"), label("Item Name *"), label("HSN Code"), label("Barcode"), label("MFG Code"), label("Batch No"), label("Brand"), label("Category"), label("Expiry Date")};
        // The columns hold 9, 8 and 8 rows; the first column's ninth row, Expiry Date, has nothing
        // beside it.
        JLabel[] l2 = {label("Sales Unit"), label("Purchase Unit"), label("Sales GST"), label("Purchase GST"), label("Sales Cess %"), label("Pur. Cess %"), label("Comp. Cess %"), label("Rate Based On")};
        JLabel[] l3 = {label("Purchase Rate"), label("MRP"), label(salesRate_Caption()), label("Margin %"), label("Disc %"), label("Opening Qty"), label("Open Date"), label("Reorder / Min")};
        java.awt.Component[] f1 = {txtItemCode, txtItemName, txtHSN, txtBarcode, txtMFGCode, txtBatchNo, cboBrand, cboCategory, dtpExpiry};
        // The expiry label and picker are hidden unless the screen keeps batches, as the expiry is
        // written only to the first batch.
        l1[8].setVisible(keepsBatches());
        dtpExpiry.setVisible(keepsBatches());
        java.awt.Component[] f2 = {cboSalesUnit, cboPurUnit, cboSalesGST, cboPurGST, txt_SCESS, txt_PCESS, txt_CPCESS, cboRateFlag};
        // Reorder and minimum level share one cell, side by side, under one label.
        JPanel levels = new JPanel(new java.awt.GridLayout(1, 2, 5, 0));
        levels.setOpaque(false);
        levels.add(txtReorder);
        levels.add(txtMinLevel);
        java.awt.Component[] f3 = {txtPRate, txtMRP, txtSalesRate, txtMargin, txtDiscPer, txtOpenQty, dtpOpenDate, levels};
        JLabel[] l4 = new JLabel[moreRates.length];
        for (int m = 0; m < moreRates.length; m++) {
            l4[m] = label(more_Prices()[m][1]);
        }
        // The fourth label column exists only with extra prices; layout_Form walks labels, so the
        // empty moreRates column passed with the fields is otherwise ignored.
        JLabel[][] labels = moreRates.length == 0 ? new JLabel[][]{l1, l2, l3} : new JLabel[][]{l1, l2, l3, l4};
        // The component from form_Extra goes under the first column.
        layout_Form(pnl_Item, labels, new java.awt.Component[][]{f1, f2, f3, moreRates}, form_Extra(chkActive));
        tab_Item.addTab("   Item   ", pnl_Item);
        // Tabs added by the hook come right after Item and before Unit, Brand, Category and
        // Reports.
        more_Tabs();

        layout_Master(pnl_Unit, new JLabel[]{label("Unit Name *"), label("Formal Name"), label("Qty")},
                new JTextField[]{txtUnitName, txtUnitFormal, txtUnitQty}, tbl_Unit);
        // These titles, padding included, are what selectedTab returns and what the Save and
        // Delete dispatch compare.
        tab_Item.addTab("   Unit   ", pnl_Unit);
        layout_Master(pnl_Brand, new JLabel[]{label("Brand Name *"), label("Code")}, new JTextField[]{txtBrandName, txtBrandCode}, tbl_Brand);
        tab_Item.addTab("   Brand   ", pnl_Brand);
        layout_Master(pnl_Category, new JLabel[]{label("Category *"), label("Code")}, new JTextField[]{txtCategoryName, txtCategoryCode}, tbl_Category);
        tab_Item.addTab("   Category   ", pnl_Category);
        // A click on a master row loads it into the fields for update or delete.
        tbl_Unit.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_MasterMouseClicked(tbl_Unit);
            }
        });
        tbl_Brand.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_MasterMouseClicked(tbl_Brand);
            }
        });
        tbl_Category.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_MasterMouseClicked(tbl_Category);
            }
        });

        JScrollPane spReports = new JScrollPane(tbl_ItemReports);
        // Sorting the report changes its view order, which printing and the double-click both
        // read.
        tbl_ItemReports.setAutoCreateRowSorter(true);
        tbl_ItemReports.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    // Only a double click opens the item for edit.
                    tbl_ItemReportsDoubleClicked();
                }
            }
        });
        txt_rpt_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                // The report is re-queried on each key release, so the list follows the search
                // text as it is typed.
                SetTable_ItemReports();
            }
        });
        JLabel lblSearch = label("Search");
        lbl_ItemCount.setFont(new Font("Tahoma", 1, 12));
        GroupLayout rl = new GroupLayout(pnl_Reports);
        pnl_Reports.setLayout(rl);
        // Search label, field and item count share one line, the table filling the rest.
        rl.setHorizontalGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addContainerGap()
                .addGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addComponent(lblSearch).addGap(18, 18, 18)
                .addComponent(txt_rpt_Search, -2, 220, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(lbl_ItemCount, -2, 150, -2))
                .addComponent(spReports, -1, 800, 32767)).addContainerGap()));
        rl.setVerticalGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addContainerGap()
                .addGroup(rl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblSearch)
                .addComponent(txt_rpt_Search, -2, -1, -2).addComponent(lbl_ItemCount))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(spReports, -1, 380, 32767)
                .addContainerGap()));
        tab_Item.addTab("   Reports   ", pnl_Reports);

        // The toolbar sits above the tabs; both stretch to the panel's width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tab_Item)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Item).addContainerGap()));
        // at least 900 wide, wider where the item tab's columns need it (a fourth column of sale prices)
        setPreferredSize(new Dimension(Math.max(900, layout.preferredLayoutSize(this).width), 560));
    }

    /**
     * Lays out columns of label/field pairs, row by row, with an extra component under them.
     */
    private void layout_Form(JPanel pnl, JLabel[][] labels, java.awt.Component[][] fields, java.awt.Component extra) {
        // Horizontally each column is a label group, a 12 px gap and a field group, with 30 px
        // between columns; vertically the rows run down, each row aligning the same row of every
        // column on its baseline.
        GroupLayout gl = new GroupLayout(pnl);
        pnl.setLayout(gl);
        GroupLayout.SequentialGroup h = gl.createSequentialGroup().addContainerGap();
        for (int c = 0; c < labels.length; c++) {
            GroupLayout.ParallelGroup lg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.ParallelGroup fg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
            for (int r = 0; r < labels[c].length; r++) {
                lg.addComponent(labels[c][r]);
                // Fields are fixed at 170 px wide: -2 for minimum and maximum means the preferred
                // size given.
                fg.addComponent(fields[c][r], -2, 170, -2);
            }
            // The extra joins the first field group only for its width; its vertical place is
            // below all rows.
            if (c == 0 && extra != null) {
                fg.addComponent(extra);
            }
            h.addGroup(lg).addGap(12, 12, 12).addGroup(fg);
            if (c < labels.length - 1) {
                h.addGap(30, 30, 30);
            }
        }
        h.addContainerGap(-1, 32767);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(h));
        GroupLayout.SequentialGroup v = gl.createSequentialGroup().addContainerGap();
        // The row count is taken from the first column; shorter columns are skipped below past
        // their last row.
        int rows = labels[0].length;
        for (int r = 0; r < rows; r++) {
            GroupLayout.ParallelGroup rg = gl.createParallelGroup(GroupLayout.Alignment.BASELINE);
            for (int c = 0; c < labels.length; c++) {
                if (r < labels[c].length) {
                    // Fields are 26 px high, rows 10 px apart.
                    rg.addComponent(labels[c][r]).addComponent(fields[c][r], -2, 26, -2);
                }
            }
            v.addGroup(rg).addGap(10, 10, 10);
        }
        if (extra != null) {
            v.addComponent(extra);
        }
        // A growing bottom gap keeps the rows at the top when the panel is taller.
        v.addContainerGap(-1, 32767);
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(v));
    }

    /**
     * A master tab: the fields on the left, the list of saved rows on the right.
     */
    protected void layout_Master(JPanel pnl, JLabel[] labels, java.awt.Component[] fields, JTable table) {
        JScrollPane sp = new JScrollPane(table);
        // An empty model stands in until fill_Table puts the data in.
        table.setModel(new DefaultTableModel());
        GroupLayout gl = new GroupLayout(pnl);
        pnl.setLayout(gl);
        GroupLayout.ParallelGroup lg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup fg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup v = gl.createSequentialGroup().addContainerGap();
        for (int r = 0; r < labels.length; r++) {
            lg.addComponent(labels[r]);
            fg.addComponent(fields[r], -2, 200, -2);
            // Each label and its field share a baseline row, with 10 px below.
            v.addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labels[r]).addComponent(fields[r], -2, 26, -2))
                    .addGap(10, 10, 10);
        }
        v.addContainerGap(-1, 32767);
        // The list's scroll pane starts at 420 px wide and 380 high and takes any extra space.
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gl.createSequentialGroup().addContainerGap().addGroup(lg).addGap(12, 12, 12).addGroup(fg)
                .addGap(30, 30, 30).addComponent(sp, -1, 420, 32767).addContainerGap()));
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(v)
                .addGroup(gl.createSequentialGroup().addContainerGap().addComponent(sp, -1, 380, 32767).addContainerGap()));
    }

    protected String selectedTab() {
        // Returns the title with its padding, e.g. "   Unit   ", which the Save and Delete
        // dispatch compare exactly.
        return tab_Item.getTitleAt(tab_Item.getSelectedIndex());
    }

    protected void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // The Reports tab and any tab added by more_Tabs match no branch, so Save does nothing
            // there.
            if (selectedTab().equals("   Item   ")) {
                save_Item();
            } else if (selectedTab().equals("   Unit   ") || selectedTab().equals("   Brand   ") || selectedTab().equals("   Category   ")) {
                save_Master(selectedTab());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Edit mode: Enter in the item name then lists the items, and the picked one is loaded.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            // Edit opens the Item tab, passes false for Edit and true for Delete to
            // Global_2.btn_Settings, and shows the update icon on Save until a reset puts the save
            // icon back.
            tab_Item.setSelectedComponent(pnl_Item);
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Item, true);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Item, false);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Item, true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txtItemName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    protected void btnResetActionPerformed(ActionEvent evt) {
        // Reset_Item also reloads the item combos; the two calls after it re-query the master
        // lists and the report, which keeps the current search text.
        try {
            Reset_Item();
            Reset_Btn();
            SetTable_Masters();
            SetTable_ItemReports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    protected void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            // Delete follows the selected tab as Save does; on Reports nothing is deleted.
            if (selectedTab().equals("   Item   ")) {
                Delete_Item();
            } else if (selectedTab().equals("   Unit   ") || selectedTab().equals("   Brand   ") || selectedTab().equals("   Category   ")) {
                Delete_Master(selectedTab());
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    protected void btnPrintActionPerformed(ActionEvent evt) {
        try {
            // Shows the Reports tab, then prints the list as currently filtered and sorted.
            tab_Item.setSelectedComponent(pnl_Reports);
            print_ItemReports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            // The file name is relative, so Item_Reports.xls goes to the working directory under
            // the same name on each export, then is opened through Excel_Opener.
            Excel_Export exp = new Excel_Export();
            File file = new File("Item_Reports.xls");
            exp.exportTable(tbl_ItemReports, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txtItemNameKeyPressed(KeyEvent evt) {
        try {
            // Enter opens the search only while Edit is disabled, the state btnEditActionPerformed
            // sets; outside edit mode Enter in the name does nothing.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                String strSearch = txtItemName.getText();
                // The search dialog gets the typed name as its starting text and this list of the
                // company's items.
                sql = "SELECT ItemId, ItemCode, ItemName, SalesRate FROM item where CompanyId=" + Global_2.COM_ID + " ORDER BY ItemName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Items");
                sdf.setTable_SalesPurchase();
                sdf.setLocation(100, 200);
                sdf.setSize(600, 250);
                sdf.setVisible(true);
                // The picked id comes back in IdValue1; 0 loads nothing, and text that is not a
                // number ends in the message below.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    SetItem(sdf.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_ItemReportsDoubleClicked() {
        // Nothing is selected when the double click lands outside a row.
        int row = tbl_ItemReports.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Column 13 is the hidden ItemId; getValueAt takes the view row, so a sorted list still
        // gives the clicked item.
        String Id = tbl_ItemReports.getValueAt(row, 13).toString();
        // Edit mode is set first, so Save updates the loaded item and Delete is available.
        btnEditActionPerformed(null);
        SetItem(Id);
    }

    /**
     * A row picked in the Unit, Brand or Category list is loaded for update or delete.
     */
    private void tbl_MasterMouseClicked(JTable table) {
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        // The view row is turned into a model row before the model is read, so a sorted list would
        // still give the clicked row.
        row = table.convertRowIndexToModel(row);
        // Column 1 is the hidden id; columns 2 to 4 hold the shown values in the query's order.
        String id = table.getModel().getValueAt(row, 1).toString();
        if (table == tbl_Unit) {
            UnitId = id;
            txtUnitName.setText(table.getModel().getValueAt(row, 2).toString());
            txtUnitFormal.setText(table.getModel().getValueAt(row, 3).toString());
            txtUnitQty.setText(table.getModel().getValueAt(row, 4).toString());
        } else if (table == tbl_Brand) {
            BrandId = id;
            txtBrandName.setText(table.getModel().getValueAt(row, 2).toString());
            txtBrandCode.setText(table.getModel().getValueAt(row, 3).toString());
        } else {
            CategoryId = id;
            txtCategoryName.setText(table.getModel().getValueAt(row, 2).toString());
            txtCategoryCode.setText(table.getModel().getValueAt(row, 3).toString());
        }
        // Picking a row makes Delete available for it.
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Item, true);
    }

    public static void main(String[] args) {
        // Runs the default screen on its own in a window.
        show(Item_Pnl::new);
    }

    /** Shows an item screen in a window of its own. */
    protected static void show(final Supplier<Item_Pnl> screen) {
        // The panel is built on the event dispatch thread; only localhost and DatabaseName are
        // copied here, and the constructor copies them again with the user name and password.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame frame = new JFrame();
                frame.getContentPane().add(screen.get());
                frame.setSize(950, 620);
                // Closing the window disposes it without ending the program.
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
}
