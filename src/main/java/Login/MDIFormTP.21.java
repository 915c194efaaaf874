package Login;

import Charity.Charity_Payment;
import Charity.Charity_Rcpt_Pnl;
import Charity.Charity_Reg_Pnl;
import InfineLib.InfineLib_2;
import MF.MF_Type_Pnl;

import SyroMex.SyroMex_Reg_Pnl;
import SyroMex.Posthumous_Rcpt;

import SelleMex.Resort_Rcpt;
import SelleMex.RoomStatus_Pnl;
import SelleMex.Room_Pnl;
import SelleMex.Set_Room_Pnl;
import CyneVel.R_Sales;
import CyneVel.Restaurant_Settings_Pnl;

import Vehicle.Vehicle_Pnl;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

// Action listeners that open each module as a new tab in the shared tabbed pane.
public class MDIFormTP extends JFrame 
{

    /**
     * Shared by every listener below because they are inner classes of the same frame. Only the
     * very first tab opened through any of them gets no custom header, icon, selection or stored
     * title, and later tabs always get them. The count grows only after a tab was actually added,
     * so a refused or failed open does not count.
     */
    private int tabCounter = 0;
    
    /**
     * Static, so every listener and any other class adds tabs to this one pane. It must be
     * assigned before any listener fires, or the tab-count check and addTab hit a null pane.
     */
    public static JTabbedPane tabbedPane;
    
//=======================================================================================================    
    class Charity_Reg_ActionListener implements ActionListener 
    {
        /**
         * Runs on the event thread. Any exception is shown in a dialog instead of passing up to
         * the menu.
         */
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Reg_Pnl Mitem  = new Charity_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // JPanel uses FlowLayout by default, so the enclosing panel's layout can later
                // replace this size with tab2's preferred size.
                tab2.setSize(980, 450);
                // The second argument is passed to the layout as a constraint. The default
                // FlowLayout ignores constraints, so it does not set a colour here.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                // With all three layers non-opaque, the tabbed pane's own background shows through
                // the wrapper panels.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                // Runs after the panel is built, so the panel is still constructed even when this
                // check refuses the tab. In that case no tab is added and tabCounter stays the
                // same.
                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                // A null title is passed because the visible header comes from the tab component
                // set below, not from the title text.
                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                // Skipped for the first tab only. That tab keeps the plain header from addTab and
                // is not selected here.
                if(tabCounter !=0)
                {
                    // The icon comes from the classpath. If loading it throws, the tab stays added
                    // without a custom header and tabCounter is not incremented, so the next open
                    // also takes the first-tab path.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SalesReturn.png"));
                    
                    // The header from getTitlePanel replaces the default tab label. The tab is
                    // found by component, so this stays correct even if tabs were inserted
                    // elsewhere.
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Ch Registration  ", icon));

                    // addTab appends, so the new tab is always last. This makes it the selected
                    // tab.
                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // The stored title is not what the user sees, because the custom header is
                    // drawn instead. Any code that finds tabs by title matches this string, not
                    // the header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Reg_Pnl");
                }

                // Reached only after a tab was added without an exception being thrown.
                tabCounter++;
            }
            catch(Exception ex)
            {
                 // Only the message is shown. An exception with no message produces a dialog
                 // showing null.
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Charity_Receipt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Rcpt_Pnl Mitem  = new Charity_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                // When this check refuses the tab, the panel is built and then discarded.
                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Charity Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // This stored title is separate from the visible header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Rcpt_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Charity_Payment_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Payment Mitem  = new Charity_Payment();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Charity Payment  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // This stored title is separate from the visible header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "JMI_Charity_Payment");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//===================================================================================================
    class Posthumous_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                MF_Type_Pnl Mitem  = new MF_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // As with the other sizes, FlowLayout in tab1 may override this value.
                tab2.setSize(620, 380);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   MF Types  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Type_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }    
//=======================================================================================================    
    class Posthumous_Reg_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                SyroMex_Reg_Pnl Mitem  = new SyroMex_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(980, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousReg.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Posthumous Registration  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "SyroMex_Reg_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//========================================================================================================
    class Posthumous_Rcpt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Posthumous_Rcpt Mitem  = new Posthumous_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(980, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Posthumous Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Posthumous_Rcpt");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//==================================================================================================
    class Vehicle_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Vehicle_Pnl Mitem  = new Vehicle_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Vehicle.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Vehicle  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Vehicle_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//==================================================================================================
    class Room_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Room_Pnl Mitem  = new Room_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Room  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Room_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//======================================================================================================    
    class Room_Receipt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Resort_Rcpt Mitem  = new Resort_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(1100, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Resort_Rcpt");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//================================================================================================    
    class Room_Status_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                RoomStatus_Pnl Mitem  = new RoomStatus_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Status  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "RoomStatus_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//================================================================================================    
    class Room_Settings_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Set_Room_Pnl Mitem  = new Set_Room_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Set Room  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Set_Room_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Restaurant_Sales_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                R_Sales Mitem  = new R_Sales();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(1200, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Sales  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "R_Sales");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//====================================================================================================    
    class Restaurant_Settings_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Restaurant_Settings_Pnl Mitem  = new Restaurant_Settings_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Restaurant Settings  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Restaurant_Settings_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }  
}
