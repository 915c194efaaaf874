package GarlaNo;

import Global.Global_2;
import InfineLib.InfineLib_2;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import javax.swing.JTextField;

public class PurchaseReturn_GST_Pnl extends javax.swing.JPanel {
   
    /**
     * Any key release in one of the four filter fields reruns the report with all four current
     * values, so the filters always apply together rather than only the field being typed in.
     */
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            // Arguments go in the order brand, category, item name, customer, which differs from
            // the order the fields are read above; keep this order if the call changes.
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            // Shows only the exception message, which can be null and then gives an empty dialog.
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Cutsomer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recalculates the total on every key release, so the total follows each edit of the round-off
     * value.
     */
    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            Calc_Total();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same recalculation as for round-off, so editing this field also refreshes the total
     * immediately.
     */
    private void txt_P_And_FKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            Calc_Total();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rptItem_CustomerKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txt_rpt_BrandActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            StringBuilder Cust = new StringBuilder();
            Cust.append(txt_rptItem_Customer.getText());
            final String Customer = String.valueOf(Cust);
            StringBuilder Item_Name = new StringBuilder();
            Item_Name.append(txt_rpt_ItemName.getText());
            final String ItemName = String.valueOf(Item_Name);
            StringBuilder Brand1 = new StringBuilder();
            Brand1.append(txt_rpt_Brand.getText());
            final String Brand = String.valueOf(Brand1);
            StringBuilder Category1 = new StringBuilder();
            Category1.append(txt_rpt_Category.getText());
            final String Category = String.valueOf(Category1);
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

   /**
    * Loaded once for the class from a path relative to the working directory; Toolkit.getImage
    * does not fail if the file is absent.
    */
   static private final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the frame on the event dispatch thread, since Swing components must be created
        // and shown there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            // The connection settings are copied into InfineLib_2 before the panel is constructed,
            // so anything the constructor loads reads these values; moving this after the panel is
            // created would leave them unset at that point.
            InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
                javax.swing.JFrame f = new javax.swing.JFrame();
        PurchaseReturn_GST_Pnl p = new PurchaseReturn_GST_Pnl();
        f.getContentPane().add(p);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        f.setIconImage(iPrintManager);
        // The frame takes the full screen width at a fixed height of 520 pixels; on a 1920x1080
        // screen it opens at 1920x520.
        f.setSize(dim.width,520);
        // DISPOSE_ON_CLOSE releases only this frame, so closing it does not call System.exit.
        f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        f.setVisible(true);
        
            }
            
            
        });
    }
    
    // Variables declaration
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_ItemName;
    // End of variables declaration
}
