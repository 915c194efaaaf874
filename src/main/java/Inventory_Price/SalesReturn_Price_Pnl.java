package Inventory_Price;

import GarlaNo.SalesReturn_GST_Pnl;
import InfineLib.ComboItem;
import InfineLib.InfineLib_2;
import java.awt.Font;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * GST sales return / credit note with price levels (Inventory > Credit Note for P_SalesId 6 and
 * 8): the credit note of SalesReturn_GST_Pnl with the C.P / W.P / B.P choice of the price
 * screens. Kept in SalesReturn/SalesReturn_Details, printed through the LanlaTix sales return
 * layouts.
 */
public class SalesReturn_Price_Pnl extends SalesReturn_GST_Pnl {

    /**
     * Creates new form SalesReturn_Price_Pnl
     */
    public SalesReturn_Price_Pnl() {
        super();
    }

    /** The price level choice, after the sales type. */
    @Override
    protected JComboBox priceChoice() {
        cboPrice = new JComboBox<>();
        price_loadcombo();
        cboPrice.setFont(new Font("Tahoma", 0, 14));
        cboPrice.setToolTipText("Price : C.P, W.P or B.P");
        return cboPrice;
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

    @Override
    protected String salesRate(String rate) {
        return "CASE WHEN ?='2' THEN cast(ISNULL(i.Salesrate2,'0') as float) WHEN ?='3' THEN cast(ISNULL(i.Salesrate3,'0') as float) "
                + "ELSE " + rate + " END";
    }

    @Override
    protected String[] rateValues() {
        String PriceId = cboPrice.getSelectedItem() == null ? "1" : ((ComboItem) cboPrice.getSelectedItem()).getid();
        return new String[]{PriceId, PriceId};
    }

    /** A new bill starts at C.P. */
    @Override
    protected void Reset_Sales() {
        super.Reset_Sales();
        InfineLib_2.setSelectedValue(cboPrice, 1);
    }

    public static void main(String[] args) {
        show(SalesReturn_Price_Pnl::new);
    }
}
