package Inventory_Price;

import GarlaNo.GST_Bill_Pnl;
import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.InfineLib_2;
import java.awt.Font;
import java.util.Arrays;
import java.util.List;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

/**
 * The bill screen with price levels (C.P / W.P / B.P choice that takes the item's sales rate,
 * Salesrate2 or Salesrate3) shared by Sales_Price_Pnl, Estimation_Price_Pnl, Quotation_Price_Pnl
 * and Dummy_Price_Pnl: the GST bill screen with the price choice in its header. The subclass
 * names the head and details tables the bill is kept in, the title of the entry tab and of the
 * exported report files, and prints the bill.
 */
public abstract class Price_Bill_Pnl extends GST_Bill_Pnl {

    /** Made by addBillFields while the base builds the form, so it has no initializer here. */
    private JComboBox cboPrice;

    /**
     * Creates the form on the head and details tables of the subclass's bill.
     */
    protected Price_Bill_Pnl(String headTable, String detailsTable, String title) {
        super(headTable, detailsTable, title);
    }

    /** The price choice, after the sales type. */
    @Override
    protected void addBillFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        cboPrice = priceChoice(row, column);
    }

    /** The price choice of the price screens (SalesReturn_Price_Pnl's too), laid after the sales type. */
    static JComboBox priceChoice(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        JComboBox cboPrice = new JComboBox<>();
        price_loadcombo(cboPrice);
        cboPrice.setFont(new Font("Tahoma", Font.PLAIN, 14));
        cboPrice.setToolTipText("Price : C.P, W.P or B.P");
        // -2 is GroupLayout.PREFERRED_SIZE, so the combo stays at a fixed width of 70. In the
        // column, -1 (DEFAULT_SIZE) leaves its height at the preferred size.
        row.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cboPrice, -2, 70, -2);
        column.addComponent(cboPrice, -2, -1, -2);
        return cboPrice;
    }

    @Override
    protected void resetExtras() {
        // A new bill starts at C.P, the level with id 1.
        InfineLib_2.setSelectedValue(cboPrice, 1);
    }

    /**
     * Price level of the bill: C.P takes the item's sales rate (by its S_Rate_Flag), W.P its
     * Salesrate2 and B.P its Salesrate3, as kept by Item_Price_Pnl.
     */
    private static void price_loadcombo(JComboBox cboPrice) {
        try {
            cboPrice.removeAllItems();
            // ITEM_QUERY compares against the ids "1", "2" and "3" (?='2', ?='3'). Any other id
            // falls through to the C.P rate, so renaming an id changes which rate rows get.
            cboPrice.addItem(new ComboItem("1", "C.P"));
            cboPrice.addItem(new ComboItem("2", "W.P"));
            cboPrice.addItem(new ComboItem("3", "B.P"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(cboPrice, "Error" + e.getMessage());
        }
    }

    /** The item at the rate of the chosen price level (price level twice, item id, company). */
    @Override
    protected String itemQuery() {
        // ITEM_QUERY finds only items with I_Value '1' in the company. Its C.P rate follows
        // S_Rate_Flag. With 1 it is SalesRate. With 2 it is P_Rate plus margin percent, e.g. 100
        // at 20 gives 120. Otherwise the MRP is backed out of CGST+SGST, e.g. MRP 118 at 9+9 gives
        // 100.00.
        return ITEM_QUERY;
    }

    /** The item query of the price screens, SalesReturn_Price_Pnl's too. */
    static final String ITEM_QUERY = "SELECT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, i.Barcode, i.BatchNo, i.MFGCode, u.UnitId, u.UnitName, "
                    + "ISNULL(i.SCGST,'0') AS SCGST, ISNULL(i.SSGST,'0') AS SSGST, ISNULL(i.SIGST,'0') AS SIGST, "
                    + "ISNULL(i.CPCESS,'0') AS CPCESS, ISNULL(i.SCESS,'0') AS SCESS, ISNULL(i.MRPRate,'0') AS MRPRate, ISNULL(i.P_Rate,'0') AS P_Rate, "
                    + "CASE WHEN ?='2' THEN cast(ISNULL(i.Salesrate2,'0') as float) WHEN ?='3' THEN cast(ISNULL(i.Salesrate3,'0') as float) "
                    + "ELSE CASE i.S_Rate_Flag WHEN 1 THEN cast(i.SalesRate as float) "
                    + "WHEN 2 THEN (cast(i.P_Rate as float) * cast(i.margin as float) / 100) + cast(i.P_Rate as float) "
                    + "ELSE ROUND((cast(i.MRPRate as float) * 100) / (cast(ISNULL(i.SCGST,'0') as float) + cast(ISNULL(i.SSGST,'0') as float) + 100), 2) END END AS SalesRate "
                    + "FROM item i left join Unit u On u.Unitid = i.S_U_Value where i.ItemId=? and i.I_Value='1' and i.CompanyId=?";

    @Override
    protected List<String> itemQueryParams(String ItemId) {
        return itemQueryParams(cboPrice, ItemId);
    }

    /** ITEM_QUERY's values: the chosen price level twice, the item, the company. */
    static List<String> itemQueryParams(JComboBox cboPrice, String ItemId) {
        // With nothing selected the level is C.P. The list order must follow ITEM_QUERY's four
        // placeholders: level, level, item, company.
        String PriceId = cboPrice.getSelectedItem() == null ? "1" : ((ComboItem) cboPrice.getSelectedItem()).getid();
        return Arrays.asList(PriceId, PriceId, ItemId, String.valueOf(Global_2.COM_ID));
    }

    /** Prints the bill in Global_2.BILL_NO, called after a save and by the Print button. */
    @Override
    protected void print() {
        // Each subclass prints its own bill in print_Bill.
        print_Bill();
    }

    /**
     * Prints the bill in Global_2.BILL_NO.
     */
    protected abstract void print_Bill();
}
