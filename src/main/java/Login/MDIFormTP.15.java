package Login;

import Global.Global_2;
import InfineLib.InfineLib_2;
import GarlaNo.Damage_GST_Pnl;
import GarlaNo.Manufacture_Pnl;
import GarlaNo.Quotation_Pnl;
import GarlaNo.SalesPur_Reports_Pnl;
import Inventory_Price.Dummy_Price_Pnl;
import Inventory_Price.Quotation_Price_Pnl;

import ObleNia.Damage_GST_SuperMrkt_Pnl1;
import ObleNia.Manufacture_SuperMrkt_New_Pnl;
import ObleNia.Sales_Barcode_SuperMrkt_Cess;

import JOBCard.Job_Card;

import Production.IngredientForm;
import Production.Order_Report;
import LandaLin.MF_Raw_Material_Register_RPT;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main window. Its nested action listeners open panels as new tabs in the
 * main tabbed pane.
 */
public class MDIFormTP extends JFrame
{

    /**
     * Shared by every listener below and raised only after a tab was really added, because each
     * early return skips the increment. While it is still 0, the next tab opened by any listener
     * gets no icon title component, is not selected here, and in most listeners gets no title
     * text.
     */
    private int tabCounter = 0;
    /**
     * Static and public, so every listener, and any code outside this frame, adds to and reads
     * this same pane. It must be assigned before any listener fires.
     */
    public static JTabbedPane tabbedPane ;

                
    /**
     * Opens a quotation tab. Global_2.P_SalesId picks the panel type: 8, 6 and 10 give
     * Quotation_Price_Pnl, and any other value gives Quotation_Pnl.
     */
    class I_Quotation_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                System.out.println("Global.P_SalesId= "+Global_2.P_SalesId);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                System.out.println("Global.P_SalesId  ="+Global_2.P_SalesId );
                
                // The 8/6 branch and the 10 branch run the same steps, so a change to one must be
                // copied to the other.
                if(Global_2.P_SalesId == 8 || Global_2.P_SalesId == 6) 
                {
                    System.out.println("Quotation_Price_Pnl");
                    Quotation_Price_Pnl Mitem = new Quotation_Price_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    // The panel is built before this check. When the limit check returns true, its
                    // constructor has still run, but no tab is added and tabCounter stays
                    // unchanged.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    // The tab is added with a null title. Its text or custom component is only set
                    // further down.
                    tabbedPane.addTab(null, p3);
                }
                else if(Global_2.P_SalesId == 10) 
                {

                  System.out.println("Quotation_Price_Pnl");
                  Quotation_Price_Pnl Mitem = new Quotation_Price_Pnl();
                  Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                  p3.setOpaque(false);
                  p1.setOpaque(false);
                  Mitem.setOpaque(false);
                  if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                  p1.setSize(dim.width, 520);
                  p1.add(Mitem, InfineLib_2.light_blue);
                  p3.add(p1);
                  tabbedPane.addTab(null, p3);
                  
                
                }
                else
                {
                    System.out.println("Quotation_Pnl");
                    Quotation_Pnl Mitem = new Quotation_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());

                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    tabbedPane.addTab(null, p3);
                }
                
                // With tabCounter at 0, this whole block is skipped. That very first tab keeps its
                // null title and is neither given an icon nor selected.
                if (tabCounter != 0)
                {
                    Icon icon = null;

                    
                    // If this resource is missing, the failure falls to the catch below. The tab
                    // has already been added at that point, so it stays open without its title
                    // component, and tabCounter is not raised.
                    icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));

                    // The index is looked up from p3 rather than assumed to be the last one, so
                    // the right tab is labelled even if the tab order shifts.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Quotation   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    // This is called after the tab component is set, so the stored title text is
                    // kept alongside the custom title component.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Quotation");
                }
                // This is reached only when a tab was added and no exception occurred.
                tabCounter++;
            }
            catch (Exception  ex)
            {
                // Every failure ends up here, including panel constructors and image loading. The
                // message may be null when the exception carries no text.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * Unlike the quotation listener, the title text is set every time, right after adding, even
     * for the very first tab.
     */
    class I_Dummy_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                Dummy_Price_Pnl Mitem = new Dummy_Price_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;

                p1.setSize(dim.width, 520);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                
                tabbedPane.addTab(null, p3);
                // The new tab is always last at this point, so getTabCount() - 1 is its index.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Dummy_Price_Pnl");

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Dummy   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * This follows the same order as the Dummy listener: a limit check, adding the tab, titling
     * it, then an icon only once tabCounter is above 0.
     */
    class I_JobCard_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                Job_Card Mitem = new Job_Card();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;

                p1.setSize(dim.width, 520);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                
                tabbedPane.addTab(null, p3);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "JobCard");

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   JobCard   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    class I_Damage_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                
                // A Global_2.Com_Type_Id of 27 picks the supermarket damage panel. Any other value
                // picks Damage_GST_Pnl. Both branches set their own title text.
                if(Global_2.Com_Type_Id == 27) 
                {
                    Damage_GST_SuperMrkt_Pnl1 Mitem = new Damage_GST_SuperMrkt_Pnl1();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    
                    tabbedPane.addTab(null, p3);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Damage_GST_SuperMrkt_Pnl1");
                    
                }
                else
                {
                    Damage_GST_Pnl Mitem = new Damage_GST_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    
                    tabbedPane.addTab(null, p3);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Damage_GST_Pnl");
                }

                // This part is shared by both branches, so both get the same "Damage" title
                // component and icon.
                if (tabCounter != 0)
                {
                    Icon icon = null;
                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Damage   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The size here is fixed at 1200 x 580 rather than taken from the screen. The panel is nested
     * and sized before the limit check, so all of that work is done even when no tab is added.
     */
    class I_SalesPurchase_Reports_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                SalesPur_Reports_Pnl Mitem = new SalesPur_Reports_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p1.setSize(1200, 580);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                // With tabCounter at 0, this tab keeps its null title, because no setTitleAt call
                // is made anywhere in this listener.
                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  SalesPur Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                                        
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    
    /**
     * Global_2.Com_Type_Id 27 selects the supermarket manufacture panel. Both panel types are
     * given the same fixed 1020 x 580 host.
     */
    class I_Manufacture_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                if(Global_2.Com_Type_Id == 27) 
                {
                    Manufacture_SuperMrkt_New_Pnl Mitem = new Manufacture_SuperMrkt_New_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                }
                else
                {
                    Manufacture_Pnl Mitem = new Manufacture_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                }
                // This single check covers both branches. It runs only after either panel has been
                // fully built.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Manufacturing  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    // The stored title is "Manufacture_Pnl" whichever branch ran.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Manufacture_Pnl");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The panel size comes from the screen minus a margin. For example, a 1366 x 768 screen gives
     * 1316 x 588.
     */
    class I_Manuf_IngredientForm_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Dimension.setSize changes this object in place. getScreenSize returns a fresh
                // Dimension, so nothing shared is altered.
                dim.setSize(dim.width - 50, dim.height - 180);
                IngredientForm Mitem = new IngredientForm();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                // Only the width follows the screen here. The height of 550 is fixed, independent
                // of the 588 set on the panel for a 768-high screen.
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, " Ingredient ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "IngredientForm");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * This mirrors the ingredient listener: the same screen-minus-margin sizing, with 1316 x 588
     * for a 1366 x 768 screen.
     */
    class I_Manuf_Order_Report_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 180);
                Order_Report Mitem = new Order_Report();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, " Order Report ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Order_Report");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The report panel is created only when Global_2.Com_Type_Id is 27. With any other value, p3
     * stays empty.
     */
    class I_MF_Raw_Material_Register_RPT_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                if(Global_2.Com_Type_Id == 27) 
                {
                    MF_Raw_Material_Register_RPT Mitem = new MF_Raw_Material_Register_RPT();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                }
                // This check and the steps after it run whatever the company type is.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Raw Material Register  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "MF_Raw_Material_Register_RPT");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The body is empty, so a registered event does nothing.
     */
    class I_Reports_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            

        }
    }
    
// <editor-fold defaultstate="collapsed" desc="Super Market">

    class Cess_Sales_ActionListener implements ActionListener
    {
        /**
         * The width margin here is 40 rather than 50. A 1366 x 768 screen therefore gives 1326 x
         * 588.
         */
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                Sales_Barcode_SuperMrkt_Cess Mitem = new Sales_Barcode_SuperMrkt_Cess();
                // Only the preferred size is set, not the actual size, so the final size is left
                // to the layout of p1.
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                    // This tab receives no setTitleAt call, so it keeps its null title text and
                    // shows only this component.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Sales  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
       
// </editor-fold>

}
