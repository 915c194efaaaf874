package Inventory_Price;

import CalmeTix.Inventory_Print_Bill_GST;
import Global.Global_2;
import InfineLib.ComboItem;
import javax.swing.JOptionPane;

/**
 * GST sales with price levels (Inventory > Sales for P_SalesId 6): as the default sales screen,
 * with a C.P / W.P / B.P choice that takes the item's sales rate, Salesrate2 or Salesrate3. The
 * bill is saved to sales/Salesdetails and printed through CalmeTix.Inventory_Print_Bill_GST.
 */
public class Sales_Price_Pnl extends Price_Bill_Pnl {

    /**
     * Creates new form Sales_Price_Pnl
     */
    public Sales_Price_Pnl() {
        super("sales", "Salesdetails", "Sales");
    }

    /**
     * Prints the bill in Global_2.BILL_NO through Inventory_Print_Bill_GST, which reads the
     * Settings row of the form type to pick the layout.
     */
    @Override
    protected void print_Bill() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            // The form type id must be in Global_2 before the printer is created, because the
            // printer picks its layout from that form type's Settings row.
            Global_2.Prn_FormTypeId = FormType.getid();
            Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
            prn.Inventory_Print_Bill();
        } catch (Exception ex) {
            // A failure shows the message only, and the bill stays unprinted.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        show(Sales_Price_Pnl::new);
    }
}
