/*
 * Adds four studio-order inputs to the supermarket barcode sales panel and connects them through
 * the superclass's hooks. The constructor builds the inputs, places them on the inherited
 * jPanel_Extra and clears them. extra_Columns and extra_Values pair column names with values by
 * position, and load_Extra reads the same four columns back into the inputs. validate_Bill runs
 * the inherited checks first and adds the delivery and advance checks only when those pass.
 * print_Bill chooses the printer from the form type's page size.
 */
package Studio;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Studio bill (company types other than 27, sales id 9): the bill of Sales_Barcode_SuperMrkt_Cess
 * on item rows, with the studio order's number, delivery date and time and the advance paid. They
 * are kept where the studio's A6 bill (Print_A6_Compounding) reads them: order number in
 * sales.PONo, delivery date in PODate, delivery time in VehicleNo and the advance in DriverName;
 * the bill shows net - advance as the balance. Page size 5 (A6) prints that bill; other page sizes
 * print through Inventory_Print_Bill_GST.
 */
public class Sales_Studio_Pnl extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Studio_Pnl() {
        super();
        txt_OrderNo = new JTextField(6);
        dtp_DeliveryDate = new JXDatePicker();
        // This pattern only controls how the picker displays dates; stored dates are written and
        // parsed with dateFormat.
        dtp_DeliveryDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        txt_DeliveryTime = new JTextField(6);
        txt_Advance = new JTextField(7);
        txt_Advance.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextField[] fields = {txt_OrderNo, txt_DeliveryTime, txt_Advance};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        txt_DeliveryTime.setToolTipText("Delivery Time, eg 05:30 PM");
        jPanel_Extra.add(new JLabel("Order No"));
        jPanel_Extra.add(txt_OrderNo);
        jPanel_Extra.add(new JLabel("Delivery"));
        jPanel_Extra.add(dtp_DeliveryDate);
        jPanel_Extra.add(txt_DeliveryTime);
        jPanel_Extra.add(new JLabel("Advance"));
        jPanel_Extra.add(txt_Advance);
        reset_Extra();
    }

    @Override
    protected boolean isBatchItem() {
        // Items on this panel are never handled as batch items.
        return false;
    }

    @Override
    protected String validate_Bill() {
        String msg = super.validate_Bill();
        if (msg != null) {
            return msg;
        }
        if (dtp_DeliveryDate.getDate() == null) {
            return "Choose Delivery Date";
        }
        String advance = txt_Advance.getText().trim();
        // An empty advance is allowed; otherwise it must be digits with an optional decimal part,
        // so "12." passes but ".5" and "-5" fail.
        if (!advance.isEmpty() && !advance.matches("\\d+(\\.\\d*)?")) {
            return "Advance must be a number";
        }
        // An advance equal to the net total passes and leaves a zero balance.
        if (toFloat(advance) > toFloat(txtNetTotal.getText())) {
            return "Advance is more than the bill amount";
        }
        return null;
    }

    @Override
    protected String[] extra_Columns() {
        return new String[]{"PONo", "PODate", "VehicleNo", "DriverName"};
    }

    @Override
    protected String[] extra_Values() {
        // The order must match extra_Columns: order number, delivery date, time, then advance
        // formatted with df.
        return new String[]{txt_OrderNo.getText().trim(), dateFormat.format(dtp_DeliveryDate.getDate()),
            txt_DeliveryTime.getText().trim(), df.format(toFloat(txt_Advance.getText()))};
    }

    @Override
    protected void load_Extra(ResultSet rs) throws SQLException {
        txt_OrderNo.setText(nz(rs.getString("PONo"), ""));
        txt_DeliveryTime.setText(nz(rs.getString("VehicleNo"), ""));
        txt_Advance.setText(nz(rs.getString("DriverName"), ""));
        try {
            String d = rs.getString("PODate");
            // A missing or blank stored date falls back to today, as does a date that dateFormat
            // cannot parse.
            dtp_DeliveryDate.setDate(d == null || d.trim().isEmpty() ? new Date() : dateFormat.parse(d.trim()));
        } catch (java.text.ParseException ex) {
            dtp_DeliveryDate.setDate(new Date());
        }
    }

    @Override
    protected void reset_Extra() {
        // Returns early while the inputs are still unset, so a call made before the constructor
        // has built them does nothing.
        if (txt_OrderNo == null) {
            return;
        }
        txt_OrderNo.setText("");
        txt_DeliveryTime.setText("");
        txt_Advance.setText("");
        dtp_DeliveryDate.setDate(new Date());
    }

    @Override
    protected void print_Bill() {
        try {
            // Stores the form type in the shared Global_2 field before either printer is created.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            // A page size of 5 selects the A6 printer, and any other size uses the GST bill
            // printer.
            if (settings_PageSize(FormTypeGetId) == 5) {
                Print_A6_Compounding printer = new Print_A6_Compounding();
                printer.Autoprint();
            } else {
                Inventory_Print_Bill_GST printer = new Inventory_Print_Bill_GST();
                printer.Inventory_Print_Bill();
            }
        } catch (Exception ex) {
            // Any failure while printing is shown as a message dialog and is not thrown further.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        // Builds the panel in a frame on the Swing event thread so it can be run on its own.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Studio_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JTextField txt_OrderNo;
    JXDatePicker dtp_DeliveryDate;
    JTextField txt_DeliveryTime;
    JTextField txt_Advance;
    // End of variables declaration
}
