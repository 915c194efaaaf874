/*
 * Adds a bonus redeem box to the supermarket barcode bill by overriding hooks of the base bill:
 * customer_Changed fills Bonus Available, totals_Changed recomputes Payable, validate_Bill checks
 * the redeem amount, bonus_Value hands it to the base save, and load_Extra and reset_Extra fill or
 * clear the boxes. The three fields are created only after super() returns, so the hooks return at
 * once while they are still null.
 */
package ObleNia_Bonus;

import Global.Global_2;

import InfineLib.RoundedCornerBorder;

import ObleNia.Sales_Barcode_SuperMrkt_Cess;

import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Supermarket barcode sales with bonus redeem (company type 27, sales id 7): the bill of
 * Sales_Barcode_SuperMrkt_Cess for a customer who earns bonus on each bill and may spend what was
 * earned. Available bonus = Bonus % (Add_Bonus, the setting in force) of the customer's bills
 * whose net amount reaches the minimum bill amount, less the bonus already redeemed
 * (sales.Bonus). The bonus redeemed on this bill is saved in sales.Bonus; the bill's net amount
 * stays as it is and the customer pays net - bonus, as the bonus bill print (GST_3Inches_C_S_Bonus)
 * shows it.
 */
public class Sales_Barcode_SuperMrkt_Redeem_Pnl extends Sales_Barcode_SuperMrkt_Cess {

    public Sales_Barcode_SuperMrkt_Redeem_Pnl() {
        super();
        txt_BonusAvailable = new JTextField(7);
        txt_Redeem = new JTextField(7);
        txt_Payable = new JTextField(8);
        // Available and Payable are computed; only Redeem is typed.
        txt_BonusAvailable.setEditable(false);
        txt_Payable.setEditable(false);
        JTextField[] fields = {txt_BonusAvailable, txt_Redeem, txt_Payable};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
            txt.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        txt_Redeem.setToolTipText("Bonus to redeem on this bill");
        // Each key release recomputes Payable from the net total and the typed amount.
        txt_Redeem.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                totals_Changed();
            }
        });
        // The boxes join jPanel_Extra of the base bill as label and field pairs.
        jPanel_Extra.add(new JLabel("Bonus Available"));
        jPanel_Extra.add(txt_BonusAvailable);
        jPanel_Extra.add(new JLabel("Redeem"));
        jPanel_Extra.add(txt_Redeem);
        jPanel_Extra.add(new JLabel("Payable"));
        jPanel_Extra.add(txt_Payable);
        reset_Extra();
    }

    /** The bonus the customer can still redeem, leaving out the bill being edited. */
    public float bonus_Available(String customerId) {
        float available = 0;
        try {
            float bonusPer = 0, minAmount = 0;
            // The first row, with the highest BonusId, supplies Bonus % and the minimum; with no
            // setting both stay 0 and the bills add nothing.
            PreparedStatement pst = con.connection.prepareStatement("SELECT Bonus_Per,Min_Amount FROM Bonus_Setting WHERE CompanyId=? ORDER BY BonusId DESC");
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = pst.executeQuery();
            if (rs.next()) {
                bonusPer = toFloat(rs.getString("Bonus_Per"));
                minAmount = toFloat(rs.getString("Min_Amount"));
            }
            pst = con.connection.prepareStatement("SELECT NetAmount,isnull(Bonus,'0') as Bonus,BillNo,FormType FROM sales WHERE PartyID=? and Companyid=?");
            pst.setString(1, customerId);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                // Skips the row matching searchBillNo and FormTypeGetId while btnEdit is disabled,
                // so the bill on screen is not counted against itself.
                if (!btnEdit.isEnabled() && rs.getString("BillNo").equals(searchBillNo) && rs.getString("FormType").equals(FormTypeGetId)) {
                    continue;
                }
                float net = toFloat(rs.getString("NetAmount"));
                // Example: Bonus % 2, minimum 500; bills of 600 and 400 with 5 already redeemed
                // give 12 + 0 - 5 = 7.
                if (net >= minAmount) {
                    available += net * bonusPer / 100;
                }
                // Redeemed bonus is subtracted on each bill, even one below the minimum.
                available -= toFloat(rs.getString("Bonus"));
            }
        } catch (Exception ex) {
            System.out.println("bonus_Available " + ex.getMessage());
        }
        // A negative balance is shown as 0.
        return available > 0 ? available : 0;
    }

    @Override
    protected void customer_Changed() {
        if (txt_BonusAvailable == null) {
            return;
        }
        txt_BonusAvailable.setText(df.format(bonus_Available(txtPartyId.getText().trim())));
        totals_Changed();
    }

    @Override
    protected void totals_Changed() {
        if (txt_Payable == null) {
            return;
        }
        // Example: net 250.00 and redeem 7 give Payable 243.00; the net total itself is not
        // changed.
        txt_Payable.setText(df.format(toFloat(txtNetTotal.getText()) - toFloat(txt_Redeem.getText())));
    }

    @Override
    protected String validate_Bill() {
        String msg = super.validate_Bill();
        if (msg != null) {
            return msg;
        }
        float redeem = toFloat(txt_Redeem.getText());
        // Accepts digits with an optional decimal part, e.g. "7", "7." or "7.50"; a sign or a
        // leading dot fails.
        if (!txt_Redeem.getText().trim().isEmpty() && !txt_Redeem.getText().trim().matches("\\d+(\\.\\d*)?")) {
            return "Redeem must be a number";
        }
        if (redeem > 0 && txtPartyId.getText().trim().isEmpty()) {
            return "Choose Customer to redeem bonus....";
        }
        // The 0.005 margin lets the rounded figure shown pass, e.g. available 6.996 is shown as
        // 7.00, and 7.00 is within 7.001.
        if (redeem > 0 && redeem > bonus_Available(txtPartyId.getText().trim()) + 0.005f) {
            return "Redeem is more than the bonus available";
        }
        // Redeem may equal the net total, which makes Payable 0.
        if (redeem > toFloat(txtNetTotal.getText())) {
            return "Redeem is more than the bill amount";
        }
        return null;
    }

    @Override
    protected String bonus_Value() {
        return df.format(toFloat(txt_Redeem.getText()));
    }

    @Override
    protected void load_Extra(ResultSet rs) throws SQLException {
        // Redeem is set before customer_Changed, because totals_Changed reads it to compute
        // Payable.
        txt_Redeem.setText(df.format(toFloat(rs.getString("Bonus"))));
        customer_Changed();
    }

    @Override
    protected void reset_Extra() {
        if (txt_Redeem == null) {
            return;
        }
        txt_Redeem.setText("");
        txt_BonusAvailable.setText("0.00");
        txt_Payable.setText("0.00");
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Barcode_SuperMrkt_Redeem_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JTextField txt_BonusAvailable;
    JTextField txt_Redeem;
    JTextField txt_Payable;
    // End of variables declaration
}
