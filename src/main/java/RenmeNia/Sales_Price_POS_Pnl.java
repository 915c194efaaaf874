package RenmeNia;

import InfineLib.ComboItem;

import ObleNia.Sales_Barcode_SuperMrkt_Cess;

import java.awt.EventQueue;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * POS sales (company types other than 27, sales id 10 or 12): the bill of
 * Sales_Barcode_SuperMrkt_Cess on item rows, billed at one of the item's three prices, picked in
 * the "Price" list: C.P (item.SalesRate, customer price), W.P (Salesrate2, wholesale) or B.P
 * (Salesrate3), the prices that Master › Update Item Rates keeps. The 3-inch POS bills are printed
 * through Inventory_Print_Bill_GST, which picks them for sales id 10.
 */
public class Sales_Price_POS_Pnl extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Price_POS_Pnl() {
        super();
        cbo_PriceType = new JComboBox<ComboItem>();
        // The ids "1", "2" and "3" are the values that line_SalesRate tests.
        cbo_PriceType.addItem(new ComboItem("1", "C.P"));
        cbo_PriceType.addItem(new ComboItem("2", "W.P"));
        cbo_PriceType.addItem(new ComboItem("3", "B.P"));
        // Changing the price affects only lines added afterwards; rows already on the bill keep
        // their rate.
        cbo_PriceType.setToolTipText("Price of the lines added next");
        jPanel_Extra.add(new JLabel("Price"));
        jPanel_Extra.add(cbo_PriceType);
    }

    @Override
    protected boolean isBatchItem() {
        return false;
    }

    /** The rate of the price picked; an item without that price sells at its C.P. */
    @Override
    protected String line_SalesRate(ResultSet rs) throws SQLException {
        // The list is still null while super() runs, so any lines priced then take C.P.
        String id = cbo_PriceType == null ? "1" : ((ComboItem) cbo_PriceType.getSelectedItem()).getid();
        String rate = rs.getString("SalesRate");
        // A W.P or B.P of zero or blank falls back to C.P, e.g. W.P "0" bills at SalesRate.
        if ("2".equals(id) && toFloat(rs.getString("Salesrate2")) > 0) {
            rate = rs.getString("Salesrate2");
        } else if ("3".equals(id) && toFloat(rs.getString("Salesrate3")) > 0) {
            rate = rs.getString("Salesrate3");
        }
        return rate;
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Price_POS_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JComboBox<ComboItem> cbo_PriceType;
    // End of variables declaration
}
