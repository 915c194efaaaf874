package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {

    private JTextField txt_BillNo;
    private JXDatePicker datePurchase;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    private JButton btnReset;
    private JButton btnSave;
    private JButton btnEdit;
    private JButton btnDelete;
    private JButton btnPrint;
    private JTable tbl_Purchase;
    private JTextField txtGrandTotal;
    private JTextField txtCash;
    private JTextField txtBalance;
    private JButton btnExport;
    private JCheckBox chk_TaxOnMRP;
    private JTextField txt_MRP_Total;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JTextField txtAddDiscount;
    private JTextField txtChange;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    DbConn con;
    String sql;
    String FormTypeGetId;
    int Min_0 = 0;
    int Min_1 = 0;
    int Min_2 = 0;
    int Min_3 = 0;
    int Min_4 = 0;
    int Min_5 = 0;
    int Min_6 = 0;
    int Min_7 = 0;
    int Min_8 = 0;
    int Min_9 = 0;
    int Min_10 = 0;
    int Min_11 = 0;
    int Min_12 = 0;
    int Min_13 = 0;
    int Min_14 = 0;
    int Min_15 = 0;
    int Min_16 = 0;
    int Min_17 = 0;
    int Min_18 = 0;
    int Min_19 = 0;
    int Min_20 = 0;
    int Min_21 = 0;
    int Min_22 = 0;
    int Min_23 = 0;
    int Min_24 = 0;
    int Min_25 = 0;

    int Max_0 = 0;
    int Max_1 = 0;
    int Max_2 = 0;
    int Max_3 = 0;
    int Max_4 = 0;
    int Max_5 = 0;
    int Max_6 = 0;
    int Max_7 = 0;
    int Max_8 = 0;
    int Max_9 = 0;
    int Max_10 = 0;
    int Max_11 = 0;
    int Max_12 = 0;
    int Max_13 = 0;
    int Max_14 = 0;
    int Max_15 = 0;
    int Max_16 = 0;
    int Max_17 = 0;
    int Max_18 = 0;
    int Max_19 = 0;
    int Max_20 = 0;
    int Max_21 = 0;
    int Max_22 = 0;
    private JTextField txt_CESS;

    int Max_23 = 0;
    int Max_24 = 0;
    int Max_25 = 0;
    private JTextField txt_InvoiceNo;

    /**
     * Clears the purchase grid when a combo selection changes, but only while Edit is enabled;
     * when Edit is disabled the loaded rows stay as they are.
     */
    class ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
            int state = itemEvent.getStateChange();
            // State 1 is ItemEvent.SELECTED, so the deselect event for the old item is ignored and
            // the reset runs once per change.
            if (state == 1) {
                itemEvent.getItem();
                if (btnEdit.isEnabled()) {
                    table_Reset();
                }
            }
        }
    }

    /**
     * Changing the form type gives a new bill-number series and clears the grid, so lines from one
     * form type never carry over to another.
     */
    class FormType_ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
            int state = itemEvent.getStateChange();
            if (state == 1) {
                itemEvent.getItem();
                // This assumes the combo holds ComboItem entries and has a selection; a null
                // selection throws a NullPointerException on getid.
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                // BillNo is cast to INT before MAX so numbers sort numerically; as text, '9' would
                // beat '10'. COALESCE returns 0 when no purchase exists yet for this form type,
                // company and financial year.
                sql = "SELECT    COALESCE(MAX(CAST(BillNo AS INT) ), 0)  as maxBillNo FROM Purchase where FormType='" + FormTypeGetId + "' and  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                Purchase_BillNo(sql);
                DefaultTableModel df = (DefaultTableModel) tbl_Purchase.getModel();
                df.setRowCount(0);
                df.setRowCount(1);
                df.fireTableStructureChanged();
                Purchase_Table_ColumnWidth();
            }
        }
    }

    /**
     * Leaves exactly one empty row: clearing to 0 and then setting 1 discards every entered line
     * before a fresh blank one is added.
     */
    private void table_Reset() {
        try {
            DefaultTableModel df = (DefaultTableModel) tbl_Purchase.getModel();
            df.setRowCount(0);
            df.setRowCount(1);
            // Firing a structure change rebuilds the columns, so the width and renderer setup has
            // to be applied again straight after it.
            df.fireTableStructureChanged();
            Purchase_Table_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {
    }

    /**
     * Reloads column limits and renderers from the database on every call. It must run after any
     * fireTableStructureChanged, because rebuilding the structure recreates the column model and
     * drops earlier widths and renderers.
     */
    private void Purchase_Table_ColumnWidth() {
        try {
            sql = "SELECT * FROM tbl_Width where tblId='3'";
            ResultSet rs = con.stmt.executeQuery(sql);
            if (rs.next()) {
                // Row tblId='3' supplies the minimum widths; every tbl_0..tbl_25 column must hold
                // an integer string, since one null or non-numeric value throws here and the catch
                // below then skips all width and renderer setup.
                Min_0 = Integer.parseInt(rs.getString("tbl_0"));
                Min_1 = Integer.parseInt(rs.getString("tbl_1"));
                Min_2 = Integer.parseInt(rs.getString("tbl_2"));
                Min_3 = Integer.parseInt(rs.getString("tbl_3"));
                Min_4 = Integer.parseInt(rs.getString("tbl_4"));
                Min_5 = Integer.parseInt(rs.getString("tbl_5"));
                Min_6 = Integer.parseInt(rs.getString("tbl_6"));
                Min_7 = Integer.parseInt(rs.getString("tbl_7"));
                Min_8 = Integer.parseInt(rs.getString("tbl_8"));
                Min_9 = Integer.parseInt(rs.getString("tbl_9"));
                Min_10 = Integer.parseInt(rs.getString("tbl_10"));
                Min_11 = Integer.parseInt(rs.getString("tbl_11"));
                Min_12 = Integer.parseInt(rs.getString("tbl_12"));
                Min_13 = Integer.parseInt(rs.getString("tbl_13"));
                Min_14 = Integer.parseInt(rs.getString("tbl_14"));
                Min_15 = Integer.parseInt(rs.getString("tbl_15"));
                Min_16 = Integer.parseInt(rs.getString("tbl_16"));
                Min_17 = Integer.parseInt(rs.getString("tbl_17"));
                Min_18 = Integer.parseInt(rs.getString("tbl_18"));
                Min_19 = Integer.parseInt(rs.getString("tbl_19"));
                Min_20 = Integer.parseInt(rs.getString("tbl_20"));
                Min_21 = Integer.parseInt(rs.getString("tbl_21"));
                Min_22 = Integer.parseInt(rs.getString("tbl_22"));
                Min_23 = Integer.parseInt(rs.getString("tbl_23"));
                Min_24 = Integer.parseInt(rs.getString("tbl_24"));
                Min_25 = Integer.parseInt(rs.getString("tbl_25"));
            }
            // Row tblId='4' supplies the maximum widths. If either row is missing, the matching
            // Min_ or Max_ fields keep their previous values (0 on first use), and a max width of
            // 0 collapses the column.
            sql = "SELECT * FROM tbl_Width where tblId='4'";
            rs = con.stmt.executeQuery(sql);
            if (rs.next()) {
                Max_0 = Integer.parseInt(rs.getString("tbl_0"));
                Max_1 = Integer.parseInt(rs.getString("tbl_1"));
                Max_2 = Integer.parseInt(rs.getString("tbl_2"));
                Max_3 = Integer.parseInt(rs.getString("tbl_3"));
                Max_4 = Integer.parseInt(rs.getString("tbl_4"));
                Max_5 = Integer.parseInt(rs.getString("tbl_5"));
                Max_6 = Integer.parseInt(rs.getString("tbl_6"));
                Max_7 = Integer.parseInt(rs.getString("tbl_7"));
                Max_8 = Integer.parseInt(rs.getString("tbl_8"));
                Max_9 = Integer.parseInt(rs.getString("tbl_9"));
                Max_10 = Integer.parseInt(rs.getString("tbl_10"));
                Max_11 = Integer.parseInt(rs.getString("tbl_11"));
                Max_12 = Integer.parseInt(rs.getString("tbl_12"));
                Max_13 = Integer.parseInt(rs.getString("tbl_13"));
                Max_14 = Integer.parseInt(rs.getString("tbl_14"));
                Max_15 = Integer.parseInt(rs.getString("tbl_15"));
                Max_16 = Integer.parseInt(rs.getString("tbl_16"));
                Max_17 = Integer.parseInt(rs.getString("tbl_17"));
                Max_18 = Integer.parseInt(rs.getString("tbl_18"));
                Max_19 = Integer.parseInt(rs.getString("tbl_19"));
                Max_20 = Integer.parseInt(rs.getString("tbl_20"));
                Max_21 = Integer.parseInt(rs.getString("tbl_21"));
                Max_22 = Integer.parseInt(rs.getString("tbl_22"));
                Max_23 = Integer.parseInt(rs.getString("tbl_23"));
                Max_24 = Integer.parseInt(rs.getString("tbl_24"));
                Max_25 = Integer.parseInt(rs.getString("tbl_25"));
            }
            // Only columns 0 to 23 get widths from the table, although 26 values are read; Min_24,
            // Min_25, Max_24 and Max_25 are loaded but never applied.
            tbl_Purchase.getColumnModel().getColumn(0).setMinWidth(Min_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMinWidth(Min_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMinWidth(Min_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMinWidth(Min_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMinWidth(Min_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMinWidth(Min_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMinWidth(Min_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMinWidth(Min_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMinWidth(Min_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMinWidth(Min_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMinWidth(Min_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMinWidth(Min_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMinWidth(Min_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMinWidth(Min_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMinWidth(Min_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMinWidth(Min_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMinWidth(Min_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMinWidth(Min_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMinWidth(Min_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMinWidth(Min_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMinWidth(Min_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMinWidth(Min_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMinWidth(Min_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMinWidth(Min_23);

            // Max widths are set after min widths. A row where a max is smaller than its min
            // changes the min as well, because the column model keeps min at or below max.
            tbl_Purchase.getColumnModel().getColumn(0).setMaxWidth(Max_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMaxWidth(Max_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMaxWidth(Max_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMaxWidth(Max_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMaxWidth(Max_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMaxWidth(Max_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMaxWidth(Max_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMaxWidth(Max_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMaxWidth(Max_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMaxWidth(Max_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMaxWidth(Max_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMaxWidth(Max_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMaxWidth(Max_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMaxWidth(Max_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMaxWidth(Max_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMaxWidth(Max_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMaxWidth(Max_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMaxWidth(Max_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMaxWidth(Max_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMaxWidth(Max_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMaxWidth(Max_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMaxWidth(Max_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMaxWidth(Max_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMaxWidth(Max_23);

            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            tbl_Purchase.getColumnModel().getColumn(5).setCellRenderer(LeftRenderer);
            tbl_Purchase.getColumnModel().getColumn(7).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(8).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(9).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(10).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(14).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(15).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(17).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(18).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);
            // Column 26 gets a renderer, so the table model must have at least 27 columns; with
            // fewer, getColumn throws and the header styling below is skipped.
            tbl_Purchase.getColumnModel().getColumn(26).setCellRenderer(rightRenderer);
            // Header styling runs last because the renderers and widths above are assigned per
            // column, and the header is restyled on top of them.
            InfineLib_2.setNewTableHead(tbl_Purchase);
            InfineLib_2.HeaderRenderer_Align(tbl_Purchase);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_PurchaseReports();

        }

    }

    /**
     * Builds item-wise report filters from the item, brand and category text fields. An empty
     * field is passed on as an empty string, not null.
     */
    class Itemwise_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            StringBuilder nameBuilder = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            nameBuilder.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(nameBuilder);

            StringBuilder nameBuilder2 = new StringBuilder();
            String strSearch2 = txt_rpt_Brand.getText();
            nameBuilder2.append(strSearch2);
            strSearch2 = "";
            String Brand = String.valueOf(nameBuilder2);

            StringBuilder nameBuilder3 = new StringBuilder();
            String strSearch3 = txt_rpt_Category.getText();
            nameBuilder3.append(strSearch3);
            strSearch3 = "";
            String Category = String.valueOf(nameBuilder3);

            // The argument order is brand, category, item name, which is not the order the fields
            // are read in.
            Purchase_Reports_KeyLisener(Brand,Category,ItemName);

        }

    }

    /**
     * Sets every button back to its start state through Global_2.btn_Settings. Delete and Print
     * start disabled, so no existing bill can be deleted or printed until one is loaded.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Returns the form to a new blank purchase: totals go to zero, combos to their default values,
     * every date to today, and the grid loses its rows.
     */
    private void Reset_Purchase() {
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);

        txtPartyId.setText("");
        txtPartyName.setText("");
        txt_BillNo.setText("");
        txt_InvoiceNo.setText("");
        txtTaxTotal.setText("0.00");
        txtRoudOff.setText("0.00");
        txtAddDiscount.setText("0.00");
        // The grand total is reset to "0.0" and every other total to "0.00".
        txtGrandTotal.setText("0.0");
        txtNetTotal.setText("0.00");
        txtBalance.setText("0.00");

        txtPreBalance.setText("0.00");
        txtCash.setText("0.00");
        txtChange.setText("0.00");
        txt_CESS.setText("0.00");

        // Combos are chosen by stored id: bill type 2 is the Credit entry added in
        // billType_loadcombo, and form type and purchase type both go to id 1.
        InfineLib_2.setSelectedValue(cboBillType, 2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        datePurchase.setDate(new Date());
        chk_TaxOnMRP.setSelected(false);
        txt_MRP_Total.setText("0.00");
        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        // These alignments repeat the renderers set in Purchase_Table_ColumnWidth. Whichever call
        // runs last decides a column's renderer, and column 5 is set here without a left
        // alignment.
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 8);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 9);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 10);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 7);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 15);

        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 19);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 13);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 21);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 22);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 23);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 16);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 26);

        tbl_Purchase.setRowHeight(25);
        tbl_Purchase.setFont(new Font("Arial", 0, 15));
        delete_Row(tbl_Purchase);

    }



    /**
     * The ids "1" and "2" are what setSelectedValue looks up, so they must stay in step with the
     * default chosen in Reset_Purchase.
     */
    private void billType_loadcombo() {
        try {
            cboBillType.removeAllItems();
            String Cash = "Cash";
            String creadit = "Credit";
            cboBillType.addItem(new ComboItem("1", Cash));
            cboBillType.addItem(new ComboItem("2", creadit));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }

    /**
     * Fills the form-type combo in FormID order for the current company. removeAllItems may fire
     * selection events, which trigger the form-type listener and its bill-number query.
     */
    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            String id = "", name = "";
            sql = "SELECT FormID,FormName FROM formType where companyid='" + Global_2.COM_ID + "'  ORDER BY FormID ASC";
            // If the company has no form types the combo stays empty, and later reading the
            // selected item gives null.
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                id = rs.getString("FormID");
                name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cboFormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }

}
