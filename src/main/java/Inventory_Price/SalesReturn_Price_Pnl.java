package Inventory_Price;

import GarlaNo.SalesReturn_GST_Pnl;
import InfineLib.InfineLib_2;
import java.util.List;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;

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

    /** The price level choice, after the sales type, as on the price screens. */
    @Override
    protected void addBillFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        // This runs inside the super() call. It shares the builder with the price screens, so the
        // level ids match what ITEM_QUERY compares.
        cboPrice = Price_Bill_Pnl.priceChoice(row, column);
    }

    /** The item at the rate of the chosen price level, as on the price screens. */
    @Override
    protected String itemQuery() {
        return Price_Bill_Pnl.ITEM_QUERY;
    }

    @Override
    protected List<String> itemQueryParams(String ItemId) {
        // The rate comes from the level selected at the moment the item query runs.
        return Price_Bill_Pnl.itemQueryParams(cboPrice, ItemId);
    }

    /** A new bill starts at C.P. */
    @Override
    protected void resetExtras() {
        // The base reset runs first, then the level is set back to C.P.
        super.resetExtras();
        InfineLib_2.setSelectedValue(cboPrice, 1);
    }

    public static void main(String[] args) {
        show(SalesReturn_Price_Pnl::new);
    }
}
