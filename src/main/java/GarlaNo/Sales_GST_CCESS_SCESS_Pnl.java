package GarlaNo;

import CalmeTix.Inventory_Print_Bill_GST;

/**
 * GST sales entry panel (the default Inventory > Sales screen): CGST/SGST or IGST per row by the
 * customer's state, with central cess (Salesdetails.CCess) and state cess (Salesdetails.Cess).
 * Three tabs: the bill, the bill-wise reports and the item-wise reports. The bill is printed
 * through CalmeTix.Inventory_Print_Bill_GST, which picks the layout from the Settings row of the
 * form type.
 */
public class Sales_GST_CCESS_SCESS_Pnl extends GST_Bill_Pnl {

    public Sales_GST_CCESS_SCESS_Pnl() {
        // The header table, the detail table and the title: the same sales and Salesdetails tables
        // Sales_Pnl_Profit saves to.
        super("sales", "Salesdetails", "Sales");
    }

    /**
     * Prints the bill in Global_2.BILL_NO through Inventory_Print_Bill_GST, which reads the
     * Settings row of the form type to pick the layout.
     */
    @Override
    protected void print() throws Exception {
        Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
        // Takes no arguments; the bill to print comes from Global_2.BILL_NO, which must already
        // hold it.
        prn.Inventory_Print_Bill();
    }

    public static void main(String[] args) {
        // Runs this screen on its own.
        show(Sales_GST_CCESS_SCESS_Pnl::new);
    }
}
