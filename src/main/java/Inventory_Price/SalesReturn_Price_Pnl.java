package Inventory_Price;

import GarlaNo.SalesReturn_GST_Pnl;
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
 * GST sales return / credit note with price levels (Inventory > Credit Note for P_SalesId 6 and
 * 8): the credit note of SalesReturn_GST_Pnl with the C.P / W.P / B.P choice of the price
 * screens (Price_Bill_Pnl). Kept in SalesReturn/SalesReturn_Details, printed through the LanlaTix
 * sales return layouts.
 */
public class SalesReturn_Price_Pnl extends SalesReturn_GST_Pnl {

    /** Made by addBillFields while the base builds the form, so it has no initializer here. */
    private JComboBox cboPrice;

    /**
     * Creates new form SalesReturn_Price_Pnl
     */
    public SalesReturn_Price_Pnl() {
        super();
    }

    /** The price level choice, after the sales type. */
    @Override
    protected void addBillFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        cboPrice = new JComboBox<>();
        price_loadcombo();
        cboPrice.setFont(new Font("Tahoma", 0, 14));
        cboPrice.setToolTipText("Price : C.P, W.P or B.P");
        row.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cboPrice, -2, 70, -2);
        column.addComponent(cboPrice, -2, -1, -2);
    }

    /**
     * Price level of the bill: C.P takes the item's sales rate (by its S_Rate_Flag), W.P its
     * Salesrate2 and B.P its Salesrate3, as kept by Item_Price_Pnl.
     */
    private void price_loadcombo() {
        try {
            cboPrice.removeAllItems();
            cboPrice.addItem(new ComboItem("1", "C.P"));
            cboPrice.addItem(new ComboItem("2", "W.P"));
            cboPrice.addItem(new ComboItem("3", "B.P"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** The item at the rate of the chosen price level, as on the price screens. */
    @Override
    protected String itemQuery() {
        return Price_Bill_Pnl.ITEM_QUERY;
    }

    @Override
    protected List<String> itemQueryParams(String ItemId) {
        String PriceId = cboPrice.getSelectedItem() == null ? "1" : ((ComboItem) cboPrice.getSelectedItem()).getid();
        return Arrays.asList(PriceId, PriceId, ItemId, String.valueOf(Global_2.COM_ID));
    }

    /** A new bill starts at C.P. */
    @Override
    protected void resetExtras() {
        super.resetExtras();
        InfineLib_2.setSelectedValue(cboPrice, 1);
    }

    public static void main(String[] args) {
        show(SalesReturn_Price_Pnl::new);
    }
}
