package Login;
import InfineLib.InfineLib_2;
import ObleNia.Purchase_GST_SuperMrkt_Pnl_Cess;
import Reports.Closing_Stock;
import Reports.Stock_Liability;
import Reports.Stock_Summary;

import Stock_Transfer.Branch_Pnl;
import Stock_Transfer.Branch_wise_Audit_GST_Item_Qty_Wise_Reports;
import Stock_Transfer.Branch_wise_Audit_Reports;
import Stock_Transfer.Stock_Branches_Sales_Reports_pnl;
import Stock_Transfer.Stock_Transfer_Combined_Reports;
import Stock_Transfer.Stock_Transfer_From_Pnl;
import Stock_Transfer.Stock_Transfer_To_Pnl;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MDIFormTP extends JFrame {

    /**
     * Shared by every listener in this frame, so it counts all tabs opened here, not tabs per
     * screen; it is never decreased when a tab is closed.
     */
    private int tabCounter = 0;
    /**
     * Static, so all frames share one tab pane; it must be assigned before any listener runs or
     * addTab throws a NullPointerException.
     */
    public static JTabbedPane tabbedPane;
    /**
     * Static menu items are created once per class load and shared across frame instances.
     */
    public static JMenuItem Branch_wise_Audit_Reports = new JMenuItem("Branch wise Audit Reports");

    public static JMenuItem Stock_Liability = new JMenuItem("Stock Liability");

    /**
     * Opens the cess purchase panel in a new tab, under the open-tab limit checked through
     * InfineLib_2.
     */
    class Cess_Purchase_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    // The panel is sized to the screen less 40 pixels across and 180 down, to
                    // leave room for the frame chrome, menu and tab strip; on a 1366x768 screen
                    // this gives 1326x588.
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Purchase_GST_SuperMrkt_Pnl_Cess Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // This check runs only after the panel and its wrappers are built, so when the
                    // limit is reached the new panel's construction work is simply discarded and
                    // nothing is added or counted.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    // The wrapper is 550 pixels tall whatever the screen height, while the panel
                    // inside prefers the screen-derived size, so on taller screens the inner panel
                    // can ask for more height than this wrapper.
                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    // The first successful open, when tabCounter is still 0, adds the tab but
                    // skips the title panel and selection, so that tab shows no title or icon and
                    // may not be selected; every later open gets both.
                    if (tabCounter != 0) {
                        String str = "/Images/Purchase.png";

                        // getResource returns null when the image is missing from the classpath,
                        // and ImageIcon then throws, which the catch below reports.
                        Icon icon = new ImageIcon(getClass().getResource(str));

                        // The tab is found again by its component rather than by getTabCount() -
                        // 1, so the title lands on the right tab even if another tab sits at the
                        // end.
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Purchase  ", icon));
                        // Selection uses the last index, which is the new tab because addTab
                        // always appends.
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    // The counter is bumped only after a tab was added; a return at the limit
                    // check or an exception earlier leaves it unchanged.
                    tabCounter++;

            } catch (Exception ex) {
                // Any failure, including a missing icon resource or an error while building the
                // panel, ends in a message box with only the exception message, which can be null.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch panel in a fixed 800x460 wrapper rather than the screen-derived size used
     * by the other listeners.
     */
    class Branch_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);

                Branch_Pnl Mitem = new Branch_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // Here the panel is added to its wrapper before the limit check, unlike the other
                // listeners; if the limit stops the open, the built wrapper is dropped.
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab2.setSize(800, 460);

                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    String str = "/Images/Customer.png";
                    // this refers to the inner listener, so the resource is looked up relative to
                    // its class; with an absolute path this still finds the same image.
                    Icon icon = new ImageIcon(this.getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Location  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // This overrides the tab's title text after the custom title component is set;
                    // the component drawn on the tab is still the one from getTitlePanel, so this
                    // text matters only to code that reads getTitleAt.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Branch_Pnl");
                }

                tabCounter++;

            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

//**********************************************STOCK TRANSFER  CODE*********************************************************************************************************************************************************
    class Stock_Trsfr_To_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_To_Pnl Mitem = new Stock_Transfer_To_Pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer To  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the stock transfer-from panel with the same tab sequence.
     */
    class Stock_Trsfr_From_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_From_Pnl Mitem = new Stock_Transfer_From_Pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer From  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the combined stock transfer report with the same tab sequence.
     */
    class Stock_Trsfr_Summary_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_Combined_Reports Mitem = new Stock_Transfer_Combined_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer Summary  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch-wise audit report with the same tab sequence.
     */
    class Branch_wise_Audit_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Branch_wise_Audit_Reports Mitem = new Branch_wise_Audit_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branch wise Audit Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch-wise audit quantity report; its tab title says HSN while the panel class
     * says GST item quantity.
     */
    class Branch_wise_Audit_Qty_HSN_Wise_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Branch_wise_Audit_GST_Item_Qty_Wise_Reports Mitem = new Branch_wise_Audit_GST_Item_Qty_Wise_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branch wise Audit Qty HSN Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch sales stock report with the same tab sequence.
     */
    class Stock_Branches_Sales_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Branches_Sales_Reports_pnl Mitem = new Stock_Branches_Sales_Reports_pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branches Sales Reports(Stock)  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //**********************************************REPORTS CODE*********************************************************************************************************************************************************
    class Stock_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // This prints the untrimmed screen size, before the 40 and 180 pixel margins are
                // taken off.
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Stock_Summary Mitem = new Stock_Summary();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                // The panel's current size is set as well as its preferred size; the wrapper's
                // layout may still resize it when laid out.
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                // Setting the preferred size again is harmless here, since dim has not changed
                // since the first call.
                Mitem.setPreferredSize(dim);
                // No fixed size is set on the wrapper in the report listeners, so it follows the
                // panel's preferred size.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Reports  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the closing stock report with the same sequence as the stock summary listener.
     */
    class Stock_Value_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Closing_Stock Mitem = new Closing_Stock();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Closing Stock  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the stock liability report with the same sequence as the stock summary listener.
     */
    class Stock_Liability_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Stock_Liability Mitem = new Stock_Liability();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Liability Reports  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

}
