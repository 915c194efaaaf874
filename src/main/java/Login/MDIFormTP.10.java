package Login;
import Accounts.Deposit_Pnl;
import Accounts.Withdraw_Pnl;
import Accounts.vJournal_Pnl_New;
import Accounts.vPayment_Pnl;
import InfineLib.InfineLib_2;
import Merchant.ChittyCustomerreport;
import Merchant.CommiteeMember_Rpt;
import Merchant.Committee;
import Merchant.MemberAdding;
import School.Medium;
import School.Religion;
import School.SetArea;
import School.Student_AcHead;
import java.awt.Dimension;
import java.awt.Toolkit;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 * Action listeners that open each module's panel as a new tab in the shared tabbed pane.
 */
public class MDIFormTP extends javax.swing.JFrame {
    /**
     * This counts successful tab additions, not open tabs. It never decreases when a tab is
     * closed, so the first-tab case in each listener happens once per frame.
     */
    private int tabCounter = 0;
    /**
     * The pane is static and public, so every instance of this frame and any outside code share
     * one set of tabs. Its tab count is what the limit check reads.
     */
    public static javax.swing.JTabbedPane tabbedPane;

    class vPayment_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {

            try {
                // The panel is sized to the screen less a margin. For example, a 1366x768 screen
                // gives a preferred size of 1316x593.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The width and height arguments are ints, so the result stays in whole pixels. On
                // a screen smaller than 50x175 they go negative.
                dim.setSize(dim.width - 50, (dim.height - 175));
                vPayment_Pnl Mitem = new vPayment_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                // tab1 is the component added to the pane. It is also the key used with
                // indexOfComponent and getTitlePanel, so it has to be the same instance in all
                // three calls.
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so the pane's background shows through
                // behind the module panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The panel is built before this check. When TabCount_GreaterThan_7 returns true,
                // the built panel is dropped, nothing is added and tabCounter is left unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                // The null title leaves the tab's text empty until setTitleAt runs. For the first
                // tab it stays that way.
                tabbedPane.addTab(null, tab1);

                // tabCounter is shared by every listener in this frame, so only the very first tab
                // opened through any of them skips this block. That tab keeps a null title, has no
                // custom tab component and is not selected. Every later tab gets the icon title
                // panel and becomes the selected tab.
                if (tabCounter != 0) {
                    // If the image is not on the classpath, getResource returns null and building
                    // the icon throws. The catch below then shows the exception message, and no
                    // title panel or selection is applied to the tab already added.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Divident.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Payment  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    // addTab always appends, so getTabCount() - 1 is the index of the tab just
                    // added. The title string set here is separate from the title panel shown by
                    // the tab component above it.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vPayment_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                // Any failure while building the panel, loading the icon or adding the tab ends up
                // here, on the thread that fired the event. The dialog has no parent, and its text
                // is whatever getMessage returns, which may be null.
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class vJournal_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));
                vJournal_Pnl_New Mitem = new vJournal_Pnl_New();

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                // Unlike the other Accounts listeners, this one sets the panel's current size
                // rather than its preferred size, so the enclosing layout decides the size
                // actually shown.
                Mitem.setSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    // Because the tab component is replaced, what the user sees comes from
                    // getTitlePanel. The icon and padded label are passed in from here.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Journal  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vJournal_Pnl_New");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }


    class vDeposit_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                // Here the panel is created before the screen size is read. The order does not
                // matter because dim is only applied afterwards.
                Deposit_Pnl Mitem = new Deposit_Pnl();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit check comes after the panel is fully configured, so the constructor of
                // Deposit_Pnl always runs, even when no tab is added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Deposit.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Deposit)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Deposit_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class vWithdraw_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Withdraw_Pnl Mitem = new Withdraw_Pnl();

                // The fully qualified names here resolve to the same java.awt classes imported at
                // the top.
                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit check comes after the panel is fully configured, so the constructor of
                // Withdraw_Pnl always runs, even when no tab is added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Withdraws.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Withdraw)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Withdraw_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }


    class Committee_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Committee Mitem = new Committee();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                // The module listeners from here on give tab2 a fixed 1000x450 size instead of
                // deriving one from the screen. The module panel itself receives no explicit size.
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                // Same flow as the Accounts listeners: the limit check comes first, the tab is
                // appended, and then the title panel and selection are applied only after the
                // first tab.
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Committee25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Committee");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class CommitteeMaster_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                MemberAdding Mitem = new MemberAdding();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Member25x25.png"));
                    // The visible tab label and the stored title differ. The label is padded
                    // display text, while the title is the panel's class name.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee Master  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "MemberAdding");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Committee_Reports_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                CommiteeMember_Rpt Mitem = new CommiteeMember_Rpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // This listener and the area-wise report listener load the same icon resource,
                    // so both report tabs look alike apart from their label.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee Member Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "CommiteeMember_Rpt");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class MemberArea_Reports_ActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                ChittyCustomerreport Mitem = new ChittyCustomerreport();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                // Every layer is made non-opaque, for the same reason as in the Accounts
                // listeners.
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member Area Wise Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "ChittyCustomerreport");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Medium_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Medium Mitem = new Medium();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SMS_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Courses  ", icon));
                    // Selecting the last index switches the view to the tab just added. Tabs that
                    // are already open stay in place.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Medium");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Area_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                SetArea Mitem = new SetArea();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    // This is the only icon here loaded as a JPEG. ImageIcon handles it the same
                    // way as the PNG files.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Area Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SetArea");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Calendar_ActionListener implements java.awt.event.ActionListener {

        /**
         * This listener has an empty body, so firing it opens no tab and does not change
         * tabCounter.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    class Stdnt_ACHead_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Student_AcHead Mitem = new Student_AcHead();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The shared limit applies to every listener, so a full pane blocks this module as
                // well as the others.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student A/C Head  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_AcHead");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class TimeTable_ActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class SetExam_Marks_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class TeacherTT_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    class Religion_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Religion Mitem = new Religion();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png"));
                    // The label keeps its extra trailing spaces as written. Width is not
                    // normalised across tabs.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Religion   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Religion");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }
}
