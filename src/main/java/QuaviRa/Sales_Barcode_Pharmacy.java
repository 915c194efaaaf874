package QuaviRa;

import Global.Global_2;

import CalmeTix.Inventory_Print_Bill_GST;

import ObleNia.Sales_Barcode_SuperMrkt_Cess;

import java.awt.EventQueue;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Pharmacy barcode sales (company type 27, sales id 8): the bill of Sales_Barcode_SuperMrkt_Cess
 * with the batch and expiry of each Item_Medical line shown and saved (Salesdetails.BatchNo,
 * ExpiryDate). A batch whose expiry date has passed is refused. The half A4 pharmacy bill
 * (GST_A4_Half_Sales_Pearl) prints for page size 2; other page sizes print through
 * Inventory_Print_Bill_GST, which has the A4 pharmacy layout.
 */
public class Sales_Barcode_Pharmacy extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Barcode_Pharmacy() {
        super();
    }

    @Override
    protected boolean showBatch() {
        return true;
    }

    /** Refuses a batch that expired before today. */
    @Override
    protected boolean accept_Line(ResultSet rs) throws SQLException {
        String expiry = rs.getString("ExpiryDate");
        if (expiry != null && !expiry.trim().isEmpty()) {
            try {
                Date expiryDate = new SimpleDateFormat("dd/MM/yyyy").parse(expiry.trim());
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                if (expiryDate.before(today.getTime())) {
                    message(rs.getString("ItemName") + " Batch " + rs.getString("BatchNo") + " expired on " + expiry);
                    return false;
                }
            } catch (java.text.ParseException ex) {
                System.out.println("ExpiryDate " + ex.getMessage());
            }
        }
        return true;
    }

    @Override
    protected void print_Bill() {
        try {
            Global_2.Prn_FormTypeId = FormTypeGetId;
            if (settings_PageSize(FormTypeGetId) == 2) {
                GST_A4_Half_Sales_Pearl printer = new GST_A4_Half_Sales_Pearl();
                printer.Autoprint();
            } else {
                Inventory_Print_Bill_GST printer = new Inventory_Print_Bill_GST();
                printer.Inventory_Print_Bill();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Barcode_Pharmacy());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
