package GarlaNo;

import Global.Global_2;
import InfineLib.InfineLib_2;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Toolkit;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Purchase_GST_Pnl extends JPanel {

    /**
     * The icon is loaded from a relative path, so it resolves against the working directory the
     * program is started from.
     */
    private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_ItemName;

    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {                                       

        try {
            
          Calc_Total();
          
        } catch (Exception ex) {
             // Any failure while recalculating the total is shown to the user as a message dialog
             // instead of propagating out of the key handler.
             JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());
        }
        
    }                                      

    private void txt_P_And_FKeyReleased(java.awt.event.KeyEvent evt) {                                        

        try {
            
          Calc_Total();
          
          
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());
        }
    }                                       

    private void txt_rptItem_CustomerKeyPressed(java.awt.event.KeyEvent evt) {                 
        
    }                       

    private void txt_rpt_BrandActionPerformed(java.awt.event.ActionEvent evt) {                 
       
    }                          

    private void txt_rptItem_CustomerKeyReleased(java.awt.event.KeyEvent evt) {                 

        try {
            
            // Each field's text is copied into a new String before the report call; all four
            // filters are read on every key release in the customer field.
            String Customer=new StringBuilder().append(txt_rptItem_Customer.getText()).toString();
            String ItemName=new StringBuilder().append(txt_rpt_ItemName.getText()).toString();
            String Brand=new StringBuilder().append(txt_rpt_Brand.getText()).toString();
            String Category=new StringBuilder().append(txt_rpt_Category.getText()).toString();
            
            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Customer);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(Purchase_GST_Pnl.this, ex.getMessage());                                                                           
        }
    }                                                
      
    private void txt_CESSKeyReleased(java.awt.event.KeyEvent evt) {       
       
    }                                    

    public static void main(String[] args) {
        
        // The frame is built on the event dispatch thread, as Swing requires for creating and
        // showing components.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                
                // The connection settings must be copied into InfineLib_2 before the panel is
                // constructed, so any database access made while building it sees the values from
                // Global_2.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                
                JFrame frame = new JFrame();
                Purchase_GST_Pnl panel=new Purchase_GST_Pnl();
                frame.getContentPane().add(panel);
                
                // Width comes from the screen; only the height is fixed at 520 pixels, so on a
                // 1920-wide display the frame is 1920 by 520.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize(); // frame spans the screen width
                frame.setIconImage(iPrintManager);
                frame.setSize(dim.width,520);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
        
     }
    
}
