package Login;

import Accounts.AcSetting_Pnl;
import Accounts.Voucher_Reports_Pnl;
import Accounts.vReceipt_Pnl;

import Global.Global_2;
import InfineLib.InfineLib_2;

import RenmeNia.Customer_CreditAmount;
import RenmeNia.Item_Discount_Update;
import RenmeNia.Item_Table_Rate_Update;
import Pelradex.Pelradex_Staff_Attendance;

import Main.Login_2;
import Master.Privilege_Pnl;
import Master.Pwd_Reset_Pnl;
import Master.Trade;
import Master.User_Pnl;
import Office.Staff_Pnl;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

// Action listeners that open each module as a tab in the main tabbed pane,
// or as an internal frame on the desktop.
public class MDIFormTP extends JFrame {

    /**
     * Shared by every listener below, so "first tab" means the first tab opened from any of them,
     * not the first of each kind.
     */
    private int tabCounter = 0;
    /**
     * Static, so all listeners, and any code outside this frame, add to and read the same tabbed
     * pane.
     */
    public static JTabbedPane tabbedPane;

    /**
     * Opens the employee panel in a new tab. Each click adds another tab, and nothing checks
     * whether one is already open.
     */
    class Staff_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Staff_Pnl Mitem = new Staff_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                // tab1 and tab2 both use JPanel's default FlowLayout. The nesting keeps the module
                // panel at its preferred size, centred at the top of the tab, rather than
                // stretched to fill it.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(900, 500);
                // Under FlowLayout the second argument to add is a constraint, and it is ignored.
                // It does not colour the panel.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                // All three layers are made non-opaque so the tabbed pane's own background shows
                // through around and behind the module panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The module panel is already built before this limit check, so when the check is
                // true it is thrown away and no tab is added. The return also skips tabCounter++,
                // so the counter counts only tabs that were actually added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                // The first tab ever added (tabCounter still 0) keeps its null title and gets no
                // title panel, icon or selection. Every later tab gets all three. The counter only
                // goes up, so closing tabs never brings back the zero case.
                if (tabCounter != 0) {
                    // getResource gives null when the image is not on the classpath, and ImageIcon
                    // then throws. The tab has already been added at that point, so it stays
                    // without a title panel and the catch below shows the message.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Employee.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Employee Creation  ", icon));
                    // addTab appends, so getTabCount() - 1 is the index of the tab just added, the
                    // same index indexOfComponent(tab1) found above.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // While a tab component is set, it is drawn in place of this title text. The
                    // title still gives the tab a plain string, here the panel's class-style name,
                    // which can differ from the caption shown.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the trade panel in a new tab, following the same build, limit check and title-panel
     * sequence as the staff tab.
     */
    class Trade_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Trade Mitem = new Trade();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/etc25x25_1.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Trade Name     ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Trade");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Holidays_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // This listener opens the Login_2 screen as an internal frame on the shared
                // desktop instead of as a tab. Each click builds a new frame, so repeated clicks
                // stack several frames.
                javax.swing.JInternalFrame internalframe = new javax.swing.JInternalFrame();
                Login_2 lgn = new Login_2();
                // Only the content pane of the Login_2 frame is borrowed. The Login_2 frame itself
                // is never shown.
                internalframe.setContentPane(lgn.getContentPane());
                internalframe.setSize(600, 510);
                internalframe.setTitle("Login");
                internalframe.setVisible(true);

                // The frame must be on the desktop before setSelected, which can refuse with a
                // PropertyVetoException. That exception is reported by the catch below.
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                // Closable and resizable are set after the frame is shown. Swing applies them to
                // the visible frame, so the order is harmless.
                internalframe.setClosable(true);

                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class User_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                User_Pnl Mitem = new User_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // The module panel and its holder get the same size. The FlowLayout of tab1 lays
                // out by preferred size, so these sizes last only until the next layout.
                Mitem.setSize(900, 350);
                tab2.setSize(900, 350);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // This background is not painted while tab1 is non-opaque, as set above.
                tab1.setBackground(Color.WHITE);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/User.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  User Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "User_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Pwd_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Pwd_Reset_Pnl Mitem = new Pwd_Reset_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 300);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Pwd.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  User Pwd Reset  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Pwd_Reset_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the privilege panel, sized from the screen, in a new tab.
     */
    class Privillage_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // The panel's preferred size is the screen size minus a fixed margin. For example,
                // a 1920x1080 screen gives 1870x905, leaving room for the frame, menu and tab
                // strip.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);

                Privilege_Pnl Mitem = new Privilege_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Privilege.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Privilege  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Privilege_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the attendance panel in a new tab. This panel gets no explicit size, so its own
     * preferred size decides the layout.
     */
    class Staff_Attendance_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Pelradex_Staff_Attendance Mitem = new Pelradex_Staff_Attendance();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Time25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Employee Attendance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the item discount panel in a new tab.
     */
    class Update_Item_Discount_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Item_Discount_Update Mitem = new Item_Discount_Update();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Update Disc %  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the item rate panel in a new tab.
     */
    class Update_Item_Rates_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Item_Table_Rate_Update Mitem = new Item_Table_Rate_Update();

                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Update Item Rates  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the customer credit panel in a new tab.
     */
    class Customer_CreditAmount_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Customer_CreditAmount Mitem = new Customer_CreditAmount();

                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "   Customer Credit Amount  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Voucher_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Opens the account settings panel in a new tab.
     */
    class AcSettings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                AcSetting_Pnl Mitem = new AcSetting_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  A/c Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "AcSetting_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the voucher reports panel in a new tab.
     */
    class V_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Voucher_Reports_Pnl Mitem = new Voucher_Reports_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Voucher Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Voucher_Reports_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the receipt panel, sized from the screen, in a new tab.
     */
    class vReceipt_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // Same screen-minus-margin sizing as the privilege tab: 1920x1080 becomes
                // 1870x905.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);

                vReceipt_Pnl Mitem = new vReceipt_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                // The preferred size is set before the panel is added, so the FlowLayout parents
                // see it on their first layout.
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Receipt  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vReceipt_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

}
