package ObleNia;

import java.awt.EventQueue;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JFrame;

/**
 * Supermarket barcode sales for JAIVA KALAVARA (company type 27, picked by the company name): the
 * bill of Sales_Barcode_SuperMrkt_Cess, where each line starts with the discount % set on the
 * item (item.DiscPerc, kept by Master › Update Disc %) instead of none.
 */
public class Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl() {
        super();
    }

    /**
     * The discount % of a new line comes from the item's own DiscPerc, so the row passed in must
     * carry that column; a missing column makes getString throw SQLException.
     */
    @Override
    protected float default_DiscPer(ResultSet rs) throws SQLException {
        return toFloat(rs.getString("DiscPerc"));
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
