package Login;

import TelbeVo.TelbeVo_AppReceipt;
import TelbeVo.TelbeVo_Ledger;
import Harbour.Harbour_Reports_Pnl;
import Harbour.Purchase_Harbour_Pnl;
import Harbour.SalesOrder_Harbour_Pnl1;
import Harbour.Sales_Harbour_Pnl;
import InfineLib.InfineLib_2;
import Reports.Aging_Not_Active;

import LandaLin.Diff_Methods_of_Stock_Reports;

import Services.Product;
import Services.Service;

import BrinoVo.HW_Item;
import BrinoVo.HW_Service_Reg;
import SoftLand_Machine.TVN_Outstanding_Machine;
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
 * Main frame whose listeners each build one module panel and open it as a new tab in the shared
 * tabbedPane. Every listener follows the same steps: build the panel, wrap it, add it as a tab,
 * then label and select it.
 */
public class MDIFormTP extends JFrame {

    /**
     * Counts tabs opened through these listeners across all of them. It stays at 0 until the first
     * successful add, so that first tab never gets a title component or selection.
     */
    private int tabCounter = 0;
    /**
     * This field is static, so every frame instance shares one pane. It must be assigned before
     * any listener fires; otherwise the resulting exception lands in the catch block as a message
     * dialog.
     */
    public static JTabbedPane tabbedPane;

    // Export Daily.
    class TVN_ExportDaily_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Export Daily panel. When the tab-count check refuses, the panel is built and
         * then dropped, and tabCounter is left unchanged.
         */
        public void actionPerformed(ActionEvent event) {
            try {

                // Size the panel from the screen, leaving room for the frame's chrome. For
                // example, a 1920x1080 screen gives 1915x930.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                // If this constructor throws, no tab is added and the error text is shown instead.
                TVN_Outstanding_Machine Mitem = new TVN_Outstanding_Machine();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // tab2 holds the module panel at the computed preferred size. tab1 is the
                // component registered with the pane, and later lookups by indexOfComponent use
                // tab1, not Mitem.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are non-opaque so the pane's background shows through the
                // wrapper panels.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // Nothing is added when InfineLib_2.TabCount_GreaterThan_7 returns true.
                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    // The title is null because the label is supplied by the tab component set
                    // below.
                    tabbedPane.addTab(null, tab1);
                    // Skipped on the very first add, so that tab shows with no title or icon and
                    // is not explicitly selected.
                    if (tabCounter != 0) {
                        // getResource returns null if the image is not on the classpath. That
                        // makes this line throw after addTab has already run, leaving an untitled
                        // tab and tabCounter not incremented.
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Export Daily  ", icon));
                        // addTab appends, so the last index is the tab just added and it becomes
                        // the visible one.
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    // Incremented whether or not the title was set, so only the first add skips
                    // the labelling.
                    tabCounter++;
                }

            } catch (Exception ex) {
                 // getMessage can be null, for example on a NullPointerException, in which case
                 // the dialog carries no useful text.
                 JOptionPane.showMessageDialog(null, ex.getMessage());                
            }
        }
    }

    // Active/Not Active Customers.
    class Active_Non_Active_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Active/Non Active Customers panel, using the same steps and screen-based
         * sizing as Export Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                Aging_Not_Active Mitem = new Aging_Not_Active();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The tab-count gate runs after the panel is built, so a refused request still
                // pays for constructing Aging_Not_Active.
                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Active/Non Active Customers  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // App Receipt Reports
    class App_Rcpt_Reports_ActionListener implements ActionListener {
        /**
         * Opens the App Receipt Reports panel, using the same steps and sizing as Export Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                TelbeVo_AppReceipt Mitem = new TelbeVo_AppReceipt();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  App Receipt Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //App Ledger Combined Reports .
    class App_Ledger_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Combined Ledger Reports panel, using the same steps and sizing as Export
         * Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                TelbeVo_Ledger Mitem = new TelbeVo_Ledger();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Combined Ledger Reports   ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //Diff. Methods of Stock Reports
    class Diff_Methods_of_Stock_Reports_ActionListener implements ActionListener {
        /**
         * Opens the stock reports panel. Its tab label reads Diff. Type, which differs from the
         * class name's Diff. Methods.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                Diff_Methods_of_Stock_Reports Mitem = new Diff_Methods_of_Stock_Reports();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Diff. Type of Stock Reports   ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Sales.
    class Hrbr_Sales_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Sales panel. Unlike the report listeners, it uses fixed pixel sizes
         * instead of the screen size.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                // No preferred size is set on Mitem here, so its own preferred size decides how
                // much room it takes inside tab2.
                Sales_Harbour_Pnl Mitem = new Sales_Harbour_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // setSize sets tab2's current bounds, not its preferred size. The layout of tab1
                // may resize it, unlike the setPreferredSize used in the screen-sized listeners.
                tab2.setSize(1030, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Sales  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Sales Order.
    class Hrbr_SalesOrder_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Sales Order panel, using fixed sizing as in Harbour Sales.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                SalesOrder_Harbour_Pnl1 Mitem = new SalesOrder_Harbour_Pnl1();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Sales Order  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Purchase.
    class Hrbr_Purchase_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Purchase panel. tab2 is 50 pixels taller here (500) than in the Sales
         * listeners.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                Purchase_Harbour_Pnl Mitem = new Purchase_Harbour_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Purchase  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Reports
    class Hrbr_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Reports panel at 1050x550, the largest fixed size in this file.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                Harbour_Reports_Pnl Mitem = new Harbour_Reports_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1050, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Services Registration.
    class Service_ActionListener implements ActionListener {
        /**
         * Opens the Services Registration panel. It reuses the Purchase icon, and both the tab
         * component and a plain title are set.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Service Mitem = new Service();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reg  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // The custom tab component is what gets displayed. This title is what
                        // getTitleAt returns, so any code that looks tabs up by title relies on
                        // "Service".
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Service");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Product
    class Product_ActionListener implements ActionListener {
        /**
         * Opens the Product panel. It reuses the Reports icon and sets the plain title "Product"
         * after the tab component.
         */
        public void actionPerformed(ActionEvent event) {

            try {                
                Product Mitem = new Product();
                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1050, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Product  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // Stored title for lookups. The visible label comes from getTitlePanel.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Product");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    // H/W C. Registration.
    class SHW_Reg_ActionListener implements ActionListener {
        /**
         * Opens the hardware service registration panel. Its visible label "Service Reg" matches
         * the Services Registration tab, so the two are told apart only by icon and by the stored
         * title.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                HW_Service_Reg Mitem = new HW_Service_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reg.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reg  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // The stored title differs from the visible label. Code that searches tabs
                        // by title must use "HW_Service_Reg", not the displayed text.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Service_Reg");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    // HW Item
    class SHW_Item_ActionListener implements ActionListener {
        /**
         * Opens the hardware item panel with the visible label "Service Item" and the stored title
         * "HW_Item".
         */
        public void actionPerformed(ActionEvent event) {

            try {               

                HW_Item Mitem = new HW_Item();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Item  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // As with the other hardware tab, the stored title differs from the
                        // displayed label.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Item");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
}
