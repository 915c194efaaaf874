package Login;
import ObtaVan.C_Customer_Pnl;

import Global.Global_2;
import InfineLib.InfineLib_2;
import GarlaNo.Customer_Pnl;

import ObleNia_Bonus.Add_Bonus;

import QuaviRa.Customer_Pharma;
import Main.NewFinYear;
import Main.OpeningBalance_Transfer_Fin_Pnl;
import Main.StockTransfer_Fin_Pnl;

import Master.Agent_Pnl;

import Merchant.C_Member_Pnl;
import Reports.OpenigBalance;

import Tools.AutoBackUp;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

/**
 * Main window that hosts every screen as a tab in the shared static tabbedPane. The menus and menu
 * items are static too, so every instance of this frame shares the same components.
 */
public class MDIFormTP extends JFrame {

    String time = "";
    /**
     * Counts the tabs this frame has opened. While it is still 0, a new tab gets no title
     * component and is not selected. A handler that returns early at the tab limit skips its
     * increment, so a refused tab does not count.
     */
    private int tabCounter = 0;
    /**
     * Static, so other classes can add or inspect tabs through MDIFormTP.tabbedPane. It has to be
     * created before any listener below runs, or addTab throws and the exception message is shown
     * in a dialog.
     */
    public static JTabbedPane tabbedPane;

    public static JMenu addMember = new JMenu(" Members ");
    public static JMenu addGatePass = new JMenu(" Gate Pass ");

    public static JMenuItem Customer = new JMenuItem("Customer");

    public static JMenuItem JMI_GatePass_CheckIn = new JMenuItem("Check-In");
    public static JMenuItem JMI_GatePass_CheckOut = new JMenuItem("Check-Out");

    /**
     * Puts the Customer item, with its font, icon and F9 shortcut, under the Members menu. The
     * menu is static, so the item appears in every instance of this frame.
     */
    private void AddMemebr() {

        Customer.setFont(Global_2.MenuFont);
        Customer.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
        Customer.setAccelerator(KeyStroke.getKeyStroke("F9"));

        addMember.add(Customer);
    }

    /**
     * Puts the Check-In and Check-Out items under the Gate Pass menu, using the shared menu font.
     */
    private void AddGatePass() {
        JMI_GatePass_CheckIn.setFont(Global_2.MenuFont);
        JMI_GatePass_CheckOut.setFont(Global_2.MenuFont);
        JMI_GatePass_CheckIn.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_GatePass_CheckOut.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png")));
        addGatePass.add(JMI_GatePass_CheckIn);
        addGatePass.add(JMI_GatePass_CheckOut);
    }

    /**
     * Its body is empty, so triggering it does nothing.
     */
    class Login_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Exits straight after the user confirms. Unlike Exit_ActionListener, it never looks at the
     * backup settings.
     */
    class LogOut_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Logout?", "Logout", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    System.exit(0);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the NewFinYear panel in a new tab. It uses the same pattern as the other screen
     * listeners: a bevelled panel inside two transparent wrapper panels.
     */
    class Finyear_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                NewFinYear Mitem = new NewFinYear();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // When the helper reports too many tabs, the method returns before adding
                // anything, so tabCounter stays unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    // The tab is added with a null title. The visible header is supplied later
                    // through setTabComponentAt.
                    tabbedPane.addTab(null, tab1);
                }
                // The very first tab this frame opens keeps its plain null-titled header and is
                // not selected. Every later tab gets the icon-and-label header from getTitlePanel
                // and becomes the selected tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Finyear.png"));
                    // indexOfComponent(tab1) finds the tab that was just added. This holds because
                    // tab1 is a new panel that has only been placed in this one tab.
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  FinYear  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Company_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the StockTransfer_Fin_Pnl screen in a new tab.
     */
    class Finyear_StockTransfer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                StockTransfer_Fin_Pnl Mitem = new StockTransfer_Fin_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // The tab title is set to the panel's class name. What the user sees comes
                    // from the tab component set just above. The index getTabCount() - 1 only
                    // matches tab1 because addTab appends at the end.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "StockTransfer_Fin_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens OpeningBalance_Transfer_Fin_Pnl in a new tab. It reuses the stock transfer icon.
     */
    class Opening_Balance_Transfer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                OpeningBalance_Transfer_Fin_Pnl Mitem = new OpeningBalance_Transfer_Fin_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Transfer Opening Balance  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OpeningBalance_Transfer_Fin_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the OpenigBalance report screen in a new tab. The title string keeps the class name's
     * spelling exactly.
     */
    class Finyear_OpeningBalance_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                OpenigBalance Mitem = new OpenigBalance();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Opening Balance  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OpenigBalance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Asks for confirmation and then exits. If automatic backup is on and the host setting is
     * exactly "localhost", a backup task is scheduled first.
     */
    class Exit_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit?", "-Exit-", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // Schedule the automatic backup only when running against the local server
                    if (Global_2.AutoBkup == 1) {
                        // matches() treats its argument as a regex and must match the whole
                        // trimmed string, so only the exact text "localhost" passes. Calling
                        // trim() on the literal has no effect.
                        if (Global_2.localhost.toString().trim().matches("localhost".trim())) {
                            // AutoBkupTime is expected to look like "HH:MM", for example "23:30",
                            // which gives hour 23 and minute 30. If there is no colon, parts[1]
                            // throws; a non-numeric part makes parseInt throw. Either way the
                            // catch shows the message and System.exit is skipped, so the
                            // application stays open.
                            String[] parts = Global_2.AutoBkupTime.split(":");
                            String part1 = parts[0]; // Hours
                            String part2 = parts[1]; // Minutes.
                            int part3 = Integer.parseInt(part1);
                            int part4 = Integer.parseInt(part2);
                            System.out.println("part1- " + part3 + " part2-" + part4);
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.DAY_OF_WEEK, 9);
                            // HOUR_OF_DAY takes the 24-hour value. The seconds are then zeroed so
                            // the task fires at the start of that minute.
                            calendar.set(Calendar.HOUR_OF_DAY, part3);
                            calendar.set(Calendar.MINUTE, part4);
                            calendar.set(Calendar.SECOND, 0);
                            Date time = calendar.getTime();
                            System.out.println("time " + time);
                            java.util.Timer timer = new java.util.Timer();
                            // The Timer is created with a non-daemon thread.
                            timer.schedule(new AutoBackUp(), time);
                        }
                    }
                    System.exit(0);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Chooses which customer screen to open from Global_2.Com_Type_Id. Type 27 opens
     * Customer_Pharma when P_SalesId is 8, and Customer_Pnl otherwise. Types 11, 25 and 28 open
     * C_Customer_Pnl, type 30 opens C_Member_Pnl, and any other type opens Customer_Pnl.
     */
    class Customer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                System.out.println("Global.Com_Type_Id =" + Global_2.Com_Type_Id);
                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 8) {
                        Customer_Pharma Mitem = new Customer_Pharma();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab2.setSize(800, 460);
                        Mitem.setOpaque(false);
                        // The limit check comes before tab1.add(tab2), so a refused request leaves
                        // tab1 empty. tabCounter is not incremented either.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tab1.add(tab2);
                            tabbedPane.addTab(null, tab1);
                        }
                        if (tabCounter != 0) {
                            Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                            tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                            tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                            tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Customer_Pharma");
                        }
                    } else {
                        Customer_Pnl Mitem = new Customer_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab2.setSize(800, 460);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tab1.add(tab2);
                            tabbedPane.addTab(null, tab1);
                        }
                        if (tabCounter != 0) {
                            Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                            tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                            tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        }
                    }
                } else if (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25 || Global_2.Com_Type_Id == 28)
                {
                    C_Customer_Pnl Mitem = new C_Customer_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.setSize(920, 630);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Customer_Pnl");
                    }
                }
                else if (Global_2.Com_Type_Id == 30) {

                    C_Member_Pnl Mitem = new C_Member_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.setSize(920, 630);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Member_Pnl");
                    }

                }
                else {
                    Customer_Pnl Mitem = new Customer_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab2.setSize(800, 460);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Customer_Pnl");
                    }
                }
                // There is one increment for whichever branch ran. It is skipped when any branch
                // returns at the tab limit or throws.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Agent_Pnl creation screen in a 920x630 tab.
     */
    class Agent_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                Agent_Pnl Mitem = new Agent_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(920, 630);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Agent Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Agent_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Add_Bonus screen. Its tab title is "Bonus_Setting", not the class name.
     */
    class Bonus_Setting_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                Add_Bonus Mitem = new Add_Bonus();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(920, 630);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bonus Setting  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Bonus_Setting");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
}
