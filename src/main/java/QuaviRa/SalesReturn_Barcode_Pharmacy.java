package QuaviRa;

import Global.Global_2;

import ObleNia.SalesReturn_GST_Barcode_SuperMrkt_Pnl;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Pharmacy credit note, the sales return (company type 27, sales id 8): the return of
 * SalesReturn_GST_Barcode_SuperMrkt_Pnl with the batch of each line shown, printed with the
 * pharmacy's sales return bills: the half A4 one (GST_A4_Half_SalesReturn_Pearl) for page size 2,
 * the A4 one (GST_A4_SalesReturn_Pearl) otherwise.
 */
public class SalesReturn_Barcode_Pharmacy extends SalesReturn_GST_Barcode_SuperMrkt_Pnl {

    public SalesReturn_Barcode_Pharmacy() {
        super();
    }

    @Override
    protected boolean showBatch() {
        return true;
    }

    @Override
    protected void print_Bill() {
        try {
            Global_2.Prn_FormTypeId = FormTypeGetId;
            if (settings_PageSize(FormTypeGetId) == 2) {
                GST_A4_Half_SalesReturn_Pearl printer = new GST_A4_Half_SalesReturn_Pearl();
                printer.Autoprint();
            } else {
                GST_A4_SalesReturn_Pearl printer = new GST_A4_SalesReturn_Pearl();
                printer.Autoprint();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new SalesReturn_Barcode_Pharmacy());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
