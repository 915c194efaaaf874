/*
 * Adds batch handling to the item master of Item_Pnl: a Batch tab edits the Item_Medical rows of
 * the item currently loaded, whose id Item_Pnl holds in ItemId. The overridden Save, Delete and
 * Print handlers check the selected tab title. They take the batch path only on the Batch tab and
 * pass every other tab to Item_Pnl. BatchId is the shared state of that path: empty means a save
 * inserts a new batch, while a row click fills it so the next save updates that batch and a delete
 * removes it. Each successful save or delete clears the form and reloads the batch table, which is
 * also what the report prints.
 */
package SelteLix;

import Global.Global_2;

import GarlaNo.Item_Pnl;

import InfineLib.InfineLib_2;

import MeldaRia.Item_Batch_Reports_A4_LandScape;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Chemical item master (Inventory > Item for P_SalesId 1): the item of Item_Pnl with its batches
 * (Item_Medical rows: batch no, barcode, MFG code, expiry, rates and opening quantity), which the
 * chemical sales and purchase screens sell and buy. A new item gets its first batch from the
 * Item tab; the Batch tab adds and changes batches of the loaded item and prints them through
 * MeldaRia.Item_Batch_Reports_A4_LandScape. The Unit, Brand, Category and Reports tabs are
 * those of Item_Pnl.
 */
public class Item_Chemical_Pnl extends Item_Pnl {

    /**
     * Item_MId of the batch picked in the table, kept as text; it is empty while a new batch is
     * being entered, and save_Batch and Delete_Batch branch on it.
     */
    String BatchId = "";

    private JPanel pnl_Batch;
    private JTextField txtB_BatchNo;
    private JTextField txtB_Barcode;
    private JTextField txtB_MFGCode;
    private JXDatePicker dtpB_Expiry;
    private JTextField txtB_Qty;
    private JXDatePicker dtpB_OpenDate;
    private JTextField txtB_PRate;
    private JTextField txtB_SalesRate;
    private JTextField txtB_MRP;
    private JTable tbl_Batch;

    /**
     * Creates new form Item_Chemical_Pnl
     */
    public Item_Chemical_Pnl() {
        super();
    }

    /**
     * Tells Item_Pnl that this form keeps batches for its items.
     */
    @Override
    protected boolean keepsBatches() {
        return true;
    }

    /** The Batch tab, after the Item tab. */
    @Override
    protected void more_Tabs() {
        pnl_Batch = new JPanel();
        txtB_BatchNo = new JTextField();
        txtB_Barcode = new JTextField();
        txtB_MFGCode = new JTextField();
        dtpB_Expiry = new JXDatePicker();
        txtB_Qty = new JTextField();
        dtpB_OpenDate = new JXDatePicker();
        txtB_PRate = new JTextField();
        txtB_SalesRate = new JTextField();
        txtB_MRP = new JTextField();
        tbl_Batch = new JTable();
        // Both pickers show and read dates as day-month-year, the same order in which the table
        // query returns the expiry column.
        dtpB_Expiry.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtpB_OpenDate.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        tbl_Batch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_BatchMouseClicked();
            }
        });
        // The labels and fields are listed in the same order, one label per field, nine of each.
        JLabel[] lb = {label("Batch No *"), label("Barcode"), label("MFG Code"), label("Expiry Date"), label("Qty"), label("Open Date"),
            label("Purchase Rate"), label("Sales Rate"), label("MRP")};
        java.awt.Component[] fb = {txtB_BatchNo, txtB_Barcode, txtB_MFGCode, dtpB_Expiry, txtB_Qty, dtpB_OpenDate, txtB_PRate, txtB_SalesRate, txtB_MRP};
        layout_Master(pnl_Batch, lb, fb, tbl_Batch);
        // The padded title is the key that the Save, Delete and Print overrides compare against,
        // so any change here must be repeated there.
        tab_Item.addTab("   Batch   ", pnl_Batch);
    }

    @Override
    protected void Style_Form() {
        super.Style_Form();
        style_Fields(txtB_BatchNo, txtB_Barcode, txtB_MFGCode, txtB_Qty, txtB_PRate, txtB_SalesRate, txtB_MRP);
        pnl_Batch.setBackground(light_blue);
        style_Tables(tbl_Batch);
    }

    /**
     * Ignores the passed result set and reloads the batch list for the current ItemId.
     */
    @Override
    protected void set_Extra(ResultSet rs) {
        SetTable_Batch();
    }

    @Override
    protected void btnSaveActionPerformed(ActionEvent evt) {
        // Needs an exact match with the padded string given to addTab; any other tab gets the item
        // behaviour of Item_Pnl.
        if (selectedTab().equals("   Batch   ")) {
            save_Batch();
        } else {
            super.btnSaveActionPerformed(evt);
        }
    }

    @Override
    protected void btnResetActionPerformed(ActionEvent evt) {
        // The item reset runs first, so the batch list reloaded afterwards uses whatever ItemId
        // that reset leaves.
        super.btnResetActionPerformed(evt);
        Reset_Batch();
        SetTable_Batch();
    }

    @Override
    protected void btnDeleteActionPerformed(ActionEvent evt) {
        if (selectedTab().equals("   Batch   ")) {
            Delete_Batch();
        } else {
            super.btnDeleteActionPerformed(evt);
        }
    }

    @Override
    protected void btnPrintActionPerformed(ActionEvent evt) {
        if (selectedTab().equals("   Batch   ")) {
            print_BatchReports();
        } else {
            super.btnPrintActionPerformed(evt);
        }
    }

    /**
     * Clears the Batch tab for a new batch.
     */
    private void Reset_Batch() {
        // An empty BatchId puts the form back in insert mode.
        BatchId = "";
        txtB_BatchNo.setText("");
        txtB_Barcode.setText("");
        txtB_MFGCode.setText("");
        txtB_Qty.setText("0");
        txtB_PRate.setText("0.00");
        txtB_SalesRate.setText("0.00");
        txtB_MRP.setText("0.00");
        // Both dates default to today.
        dtpB_Expiry.setDate(Calendar.getInstance().getTime());
        dtpB_OpenDate.setDate(Calendar.getInstance().getTime());
    }

    /**
     * Adds a batch (Item_Medical row) to the item loaded in the Item tab, or updates the batch
     * picked in the list. The chemical sales and purchase screens sell and buy by batch.
     */
    private void save_Batch() {
        try {
            // A batch needs a parent item, so with none loaded the user is sent to the Item tab.
            if (ItemId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please Select Item", "Batch", JOptionPane.INFORMATION_MESSAGE);
                tab_Item.setSelectedComponent(pnl_Item);
                return;
            }
            if (txtB_BatchNo.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please Enter Batch No", "Batch", JOptionPane.INFORMATION_MESSAGE);
                txtB_BatchNo.requestFocus();
                return;
            }
            // Checked in order; the first field that fails InfineLib_2.FloatCheck ends the save
            // before anything is written.
            JTextField[] numbers = {txtB_Qty, txtB_PRate, txtB_SalesRate, txtB_MRP};
            for (JTextField f : numbers) {
                if (InfineLib_2.FloatCheck(f) == false) {
                    return;
                }
            }
            // Expiry is written as yyyy-MM-dd, while the open date goes through the form's shared
            // dateFormat.
            String Expiry = new SimpleDateFormat("yyyy-MM-dd").format(dtpB_Expiry.getDate());
            String Open = dateFormat.format(dtpB_OpenDate.getDate());
            // Both statements list the same ten columns in the same order; the INSERT takes
            // CompanyId as an eleventh value, the UPDATE uses it in its where clause.
            if (BatchId.isEmpty()) {
                sql = "INSERT INTO Item_Medical (ItemId,BatchNo,BarCode,MFGCode,ExpiryDate,Qty,OpenDate,P_Rate,SalesRate,MRPRate,CompanyId) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            } else {
                sql = "UPDATE Item_Medical SET ItemId=?,BatchNo=?,BarCode=?,MFGCode=?,ExpiryDate=?,Qty=?,OpenDate=?,P_Rate=?,SalesRate=?,MRPRate=? where CompanyId=? and Item_MId=?";
            }
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // One array feeds both statements: for an update the eleventh value, COM_ID, lands on
            // CompanyId=? and BatchId is bound to the twelfth marker, Item_MId=?; for an insert
            // the eleventh value fills CompanyId and there is no twelfth marker.
            String[] values = {ItemId, txtB_BatchNo.getText().trim(), txtB_Barcode.getText().trim(), txtB_MFGCode.getText().trim(), Expiry,
                text(txtB_Qty, "0"), Open, text(txtB_PRate, "0"), text(txtB_SalesRate, "0"), text(txtB_MRP, "0"), String.valueOf(Global_2.COM_ID)};
            // Every value, numbers and dates included, is bound as a string, leaving conversion to
            // the database.
            for (int p = 0; p < values.length; p++) {
                ps.setString(p + 1, values[p]);
            }
            if (!BatchId.isEmpty()) {
                ps.setString(values.length + 1, BatchId);
            }
            ps.executeUpdate();
            JOptionPane.showMessageDialog(this, "Saved Successfully", "Batch", JOptionPane.INFORMATION_MESSAGE);
            // Clearing BatchId after success makes the next save start a new batch.
            Reset_Batch();
            SetTable_Batch();
        } catch (Exception ex) {
            // Any failure, such as an SQL error, is only shown; the form keeps its values.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * A batch that a bill uses is not deleted.
     */
    private void Delete_Batch() {
        try {
            // BatchId is filled only by a row click, so a batch must be picked from the table
            // first.
            if (BatchId.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select a Row", "Batch", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Only an explicit Yes continues; No or closing the dialog returns.
            if (Delete_response != JOptionPane.YES_OPTION) {
                return;
            }
            // Sums the rows in Salesdetails and in PurchaseDetails whose ItemId equals BatchId;
            // for example 2 sales lines and 1 purchase line give Used = 3 and block the delete.
            PreparedStatement ps = con.connection.prepareStatement("SELECT (SELECT COUNT(*) FROM Salesdetails where ItemId=?) + (SELECT COUNT(*) FROM PurchaseDetails where ItemId=?) AS Used");
            ps.setString(1, BatchId);
            ps.setString(2, BatchId);
            ResultSet rs = ps.executeQuery();
            // If the query returns no row, the delete goes ahead.
            if (rs.next() && rs.getInt("Used") > 0) {
                JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // CompanyId in the where clause limits the delete to the current company's row.
            PreparedStatement pd = con.connection.prepareStatement("DELETE FROM Item_Medical where Item_MId=? and CompanyId=?");
            pd.setString(1, BatchId);
            pd.setString(2, String.valueOf(Global_2.COM_ID));
            pd.executeUpdate();
            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
            Reset_Batch();
            SetTable_Batch();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The batches of the loaded item (of every item when none is loaded). The first ten columns
     * are what the A4 batch report prints: SlNo, item, batch, HSN, purchase, sales and MRP rate,
     * opening quantity, opening and expiry date.
     */
    private void SetTable_Batch() {
        // The first marker gets "0" when no item is loaded and the third gets the raw ItemId, so
        // an empty ItemId makes ?='' true and lists the batches of every item of the company,
        // while a loaded id such as 15 matches only i.ItemId=15. Expiry comes back as dd-mm-yyyy
        // through CONVERT style 105.
        fill_Table(tbl_Batch, "SELECT i.ItemName AS 'Item Name', ISNULL(IM.BatchNo,'') AS 'Batch No', ISNULL(i.Com_Code,'') AS HSN, "
                + "ISNULL(IM.P_Rate,'0') AS 'P.Rate', ISNULL(IM.SalesRate,'0') AS 'S.Rate', ISNULL(IM.MRPRate,'0') AS MRP, ISNULL(IM.Qty,'0') AS 'Open Qty', "
                + "ISNULL(IM.OpenDate,'') AS 'Open Date', ISNULL(CONVERT(VARCHAR(10), IM.ExpiryDate, 105),'') AS 'Expiry Date', IM.Item_MId, "
                + "ISNULL(IM.BarCode,'') AS Barcode, ISNULL(IM.MFGCode,'') AS MFGCode FROM Item_Medical IM INNER JOIN item i ON i.ItemId = IM.ItemId "
                + "where IM.CompanyId=? and (i.ItemId=? or ?='') ORDER BY i.ItemName, IM.BatchNo",
                String.valueOf(Global_2.COM_ID), ItemId.isEmpty() ? "0" : ItemId, ItemId);
        // Column 10 holds Item_MId, which the row click still reads from the model after it is
        // hidden.
        hide_Column(tbl_Batch, 10);
    }

    private void tbl_BatchMouseClicked() {
        try {
            int row = tbl_Batch.getSelectedRow();
            if (row < 0) {
                return;
            }
            // The selected view row is mapped to the model, so a sorted table still yields the
            // clicked batch.
            row = tbl_Batch.convertRowIndexToModel(row);
            // Model columns are one ahead of the query's columns because of the leading SlNo: 2 is
            // Batch No, 4 to 7 the rates and quantity, 8 and 9 the dates, 10 the id, 11 and 12 the
            // barcode and MFG code.
            BatchId = tbl_Batch.getModel().getValueAt(row, 10).toString();
            txtB_BatchNo.setText(tbl_Batch.getModel().getValueAt(row, 2).toString());
            txtB_PRate.setText(tbl_Batch.getModel().getValueAt(row, 4).toString());
            txtB_SalesRate.setText(tbl_Batch.getModel().getValueAt(row, 5).toString());
            txtB_MRP.setText(tbl_Batch.getModel().getValueAt(row, 6).toString());
            txtB_Qty.setText(tbl_Batch.getModel().getValueAt(row, 7).toString());
            String open = tbl_Batch.getModel().getValueAt(row, 8).toString();
            // An empty date leaves the picker at its current value instead of being parsed.
            if (!open.isEmpty()) {
                dtpB_OpenDate.setDate(dateFormat.parse(open));
            }
            String expiry = tbl_Batch.getModel().getValueAt(row, 9).toString();
            if (!expiry.isEmpty()) {
                dtpB_Expiry.setDate(dateFormat.parse(expiry));
            }
            txtB_Barcode.setText(tbl_Batch.getModel().getValueAt(row, 11).toString());
            txtB_MFGCode.setText(tbl_Batch.getModel().getValueAt(row, 12).toString());
            // Passes btnDelete to Global_2.btn_Settings with true once a batch is picked.
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Item, true);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Copies the batch table into Global_2.arr and prints it on A4 landscape.
     */
    private void print_BatchReports() {
        try {
            // Shared fields hold the rows for the report; rowSize is the table's row count.
            Global_2.rowSize = tbl_Batch.getRowCount();
            // Ten columns, SlNo through Expiry Date, leaving out the id, barcode and MFG code.
            int columnSize = 10;
            Global_2.arr = null;
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    // View indexes are read here, so rows print in the table's current order; a
                    // null cell would throw and end the print with a message.
                    Global_2.arr[i][j] = tbl_Batch.getValueAt(i, j).toString();
                }
            }
            Item_Batch_Reports_A4_LandScape A4 = new Item_Batch_Reports_A4_LandScape();
            A4.Autoprint();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Hands the constructor to show for a standalone run.
     */
    public static void main(String[] args) {
        show(Item_Chemical_Pnl::new);
    }
}
