/*
 * Adds a delivery date picker to the inherited sales bill panel, and fills in the parent's
 * extra-field hooks. The constructor puts the picker in jPanel_Extra and sets it to today.
 * validate_Bill then requires a date. extra_Columns and extra_Values give the parent the matching
 * column and value to save, and load_Extra restores the date from a saved row. print_Bill picks a
 * printer by the form's page size.
 */
package PelteTra;

import Global.Global_2;

import InfineLib.RoundedCornerBorder;

import CalmeTix.Inventory_Print_Bill_GST;

import ObleNia.Sales_Barcode_SuperMrkt_Cess;

import java.awt.EventQueue;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Sales with delivery date (company types other than 27, sales id 7): the bill of
 * Sales_Barcode_SuperMrkt_Cess on item rows (Salesdetails.ItemId is item.ItemId), with the date
 * the goods are delivered saved in sales.DeliveryDate. Its A4 bill (GST_A4_Valavi, which prints the
 * delivery date and the amount received) prints for page size 1; other page sizes print through
 * Inventory_Print_Bill_GST.
 */
public class Sales_Pnl_Valavi extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Pnl_Valavi() {
        super();
        dtp_DeliveryDate = new JXDatePicker();
        dtp_DeliveryDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_DeliveryDate.getEditor().setBorder(new RoundedCornerBorder());
        jPanel_Extra.add(new JLabel("Delivery Date"));
        jPanel_Extra.add(dtp_DeliveryDate);
        reset_Extra();
    }

    @Override
    protected boolean isBatchItem() {
        return false;
    }

    @Override
    protected String validate_Bill() {
        String msg = super.validate_Bill();
        // The delivery date check runs only when the parent found no error, so the parent's
        // message is shown first.
        if (msg == null && dtp_DeliveryDate.getDate() == null) {
            msg = "Choose Delivery Date";
        }
        return msg;
    }

    @Override
    protected String[] extra_Columns() {
        // Matched by position with extra_Values, so both arrays must keep the same order and
        // length.
        return new String[]{"DeliveryDate"};
    }

    @Override
    protected String[] extra_Values() {
        // The date is formatted with sdf_Db, so getDate must not be null here; validate_Bill
        // rejects a missing date.
        return new String[]{sdf_Db.format(dtp_DeliveryDate.getDate())};
    }

    @Override
    protected void load_Extra(ResultSet rs) throws SQLException {
        try {
            String d = rs.getString("DeliveryDate");
            // A null, blank or unparseable stored value falls back to today, so the picker is
            // never left empty.
            dtp_DeliveryDate.setDate(d == null || d.trim().isEmpty() ? new Date() : sdf_Db.parse(d.trim()));
        } catch (java.text.ParseException ex) {
            dtp_DeliveryDate.setDate(new Date());
        }
    }

    @Override
    protected void reset_Extra() {
        // The null check covers any call made before the constructor has created the picker.
        if (dtp_DeliveryDate != null) {
            dtp_DeliveryDate.setDate(new Date());
        }
    }

    @Override
    protected void print_Bill() {
        try {
            // The form type is set in Global_2 before either printer is created.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            if (settings_PageSize(FormTypeGetId) == 1) {
                GST_A4_Valavi printer = new GST_A4_Valavi();
                printer.Autoprint();
            } else {
                Inventory_Print_Bill_GST printer = new Inventory_Print_Bill_GST();
                printer.Inventory_Print_Bill();
            }
        } catch (Exception ex) {
            // Any printing failure is shown as a dialog instead of being thrown.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        // Opens the panel alone in a frame on the event thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Pnl_Valavi());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JXDatePicker dtp_DeliveryDate;
    // End of variables declaration
}
