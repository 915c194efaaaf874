package Harbour;

import GarlaNo.Customer_Pnl;

/**
 * The "new customer" window of the harbour purchase and sales order screens. They take its content
 * pane into a JInternalFrame on Global_2.theDesktop, so this frame is never shown itself; the pane
 * holds the customer master (GarlaNo.Customer_Pnl), which saves the party into Customer.
 */
public class Customer extends javax.swing.JFrame {

    /**
     * Built only for its content pane, which the sales screen moves into an internal frame.
     */
    public Customer() {
        getContentPane().add(new Customer_Pnl());
        pack();
    }
}
