package Login;

import FenviBex.Balance_Sheet_New;
import FenviBex.Profit_Loss_New;

import Global.Global_2;
import InfineLib.InfineLib_2;

import Reports.Aging_15_Gap_CrDr;
import Reports.Balance_Sheet_SuperMarket;
import Reports.Bank_Combined_Reports;
import Reports.Cash_Flow;
import Reports.ClosingStock;
import Reports.DailyStatement;
import Reports.Daily_Receipt_Reports;
import Reports.Ledger;
import Reports.Sales_Reports_Bill_Day_Month_Year;
import Reports.School_Ledger;
import Reports.Trial_Balance;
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
     * Shared by every listener below because they are inner classes of one frame. Only the first
     * tab added through this frame has a zero count, so that tab gets no title panel, no icon and
     * is not selected.
     */
    private int tabCounter = 0;
    /**
     * Static and used by every listener without a null check, so it must be assigned before any
     * menu action fires.
     */
    public static JTabbedPane tabbedPane;
    /**
     * Static menu items are shared by all instances of this frame.
     */
    public static JMenuItem Cash_Flow = new JMenuItem("Cash Flow");
    public static JMenuItem Trial_Balance = new JMenuItem("Trial Balance");

    /**
     * Opens the ledger report in a new tab. Company type 12 gets the school ledger; every other
     * type gets the general ledger.
     */
    class Ledger_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                // The screen size is read on each click, so a resolution change shows up in the
                // next tab opened. For example, a 1366 by 768 screen gives a report size of 1326
                // by 588.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                // Company type 12 uses the school ledger
                if (Global_2.Com_Type_Id == 12) {
                    School_Ledger Mitem;
                    Mitem = new School_Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    // When this check returns true, the handler returns without adding a tab and
                    // without touching the counter. The report object built above is then dropped.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                } 
                else {
                    Ledger Mitem;
                    Mitem = new Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                }

                // The tab is added with a null title. Its visible title comes only from the tab
                // component set below, so that step must stay after this call.
                tabbedPane.addTab(null, tab1);
                // The first tab ever added skips the title panel and keeps the null title. The
                // later tabs get a titled panel with an icon and become the selected tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    // indexOfComponent finds tab1 only because addTab has already run. Before that
                    // it would return -1.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Ledger Reports  ", icon));
                    // This selects the new tab because addTab always appends it at the end.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // The count grows only when a tab was actually added. An early return or an
                // exception before this line leaves it unchanged.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the trial balance report in a new tab. It follows the same size, limit and title rules
     * as the ledger listener.
     */
    class Trial_Balance_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Trial_Balance Mitem;
                Mitem = new Trial_Balance();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The report is already built at this point, so a refused tab still pays for
                // constructing it.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Trial Balance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the profit and loss report in a new tab, following the same rules as the other report
     * listeners.
     */
    class Profit_Loss_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Profit_Loss_New Mitem;
                Mitem = new Profit_Loss_New();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Profit & Loss  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the cash flow report in a new tab, following the same rules as the other report
     * listeners.
     */
    class Cash_Flow_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Cash_Flow Mitem;
                Mitem = new Cash_Flow();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);


                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Cash Flow  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the aging report in a new tab, following the same rules as the other report listeners.
     */
    class Aging_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Aging_15_Gap_CrDr Mitem;
                Mitem = new Aging_15_Gap_CrDr();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);


                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Aging Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the balance sheet in a new tab. Company types 4, 6 and 27 get the supermarket version;
     * every other type gets the general one.
     */
    class Balance_Sheet_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

               Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                // Company types 4, 6 and 27 use the supermarket balance sheet
                if(Global_2.Com_Type_Id == 4 || Global_2.Com_Type_Id == 6 || Global_2.Com_Type_Id == 27)
                {
                    Balance_Sheet_SuperMarket Mitem = new Balance_Sheet_SuperMarket();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                }
                else
                {
                    Balance_Sheet_New Mitem = new Balance_Sheet_New();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                }
                // Unlike the ledger listener, the limit is checked only after the report has been
                // built and placed in its panels. A refused tab therefore still builds the whole
                // report.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                // The title panel is skipped only while the shared counter is zero, so whether
                // this tab gets a title depends on whether any listener has already added a tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Balance Sheet  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * This listener is named for category reports, but it opens the bill, day, month and year
     * sales report. The tab is labelled "Category Wise Reports".
     */
    class Category_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Sales_Reports_Bill_Day_Month_Year Mitem;
                Mitem = new Sales_Reports_Bill_Day_Month_Year();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Category Wise Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the daily statement in a new tab and prints a console line each time it runs.
     */
    class DailyStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                System.out.println("DailyStatementDailyStatement_Reports_ActionListener"); 
                DailyStatement Mitem;
                Mitem = new DailyStatement();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Daily Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the closing stock report in a new tab, following the same rules as the other report
     * listeners.
     */
    class ClosingStockStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                ClosingStock Mitem;
                Mitem = new ClosingStock();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Closing Stock Report  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Opens the combined bank report in a new tab, labelled "Bank Statement".
     */
    class BankStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Bank_Combined_Reports Mitem;
                Mitem = new Bank_Combined_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Opens the daily receipt report in a new tab, labelled "Receipt Statement".
     */
    class ReceiptStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Daily_Receipt_Reports Mitem;
                Mitem = new Daily_Receipt_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Receipt Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // Only the counter is updated here. The tab and the report panel stay in the pane
                // until something else removes them.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
     
}
