package Stock_Transfer;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Stock transfer from a location (Stock Transfer › Stock Transfer From, company types 2 and 3):
 * the goods received from another location, entered as in Stock_Transfer_To_Pnl and saved to
 * Stock_Trfr_From and Stock_Trfr_From_Details, whose quantities the stock views add to stock as
 * Trsfr_From. The transfer bill layout (GST_A4_Stock_Transfer_NIGST) reads only transfers out, so
 * a receipt is not printed here: the sending location prints it.
 */
public class Stock_Transfer_From_Pnl extends Stock_Transfer_To_Pnl {

    /**
     * super() has already reset this screen on the From tables, because the overridden methods
     * return fixed values and use no fields of this class. Print stays hidden.
     */
    public Stock_Transfer_From_Pnl() {
        super();
        btnPrint.setVisible(false);
    }

    @Override
    protected String head_Table() {
        return "Stock_Trfr_From";
    }

    @Override
    protected String detail_Table() {
        return "Stock_Trfr_From_Details";
    }

    @Override
    protected String title() {
        return "Stock Transfer From";
    }

    @Override
    protected String branch_Label() {
        return "From Location";
    }

    /**
     * Save calls this after writing, so a receipt only confirms its number and prints nothing.
     */
    @Override
    protected void print_Transfer() {
        JOptionPane.showMessageDialog(this, "Saved Stock Transfer From No " + txt_TrfrNo.getText().trim());
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Stock_Transfer_From_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
