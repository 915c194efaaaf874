package Login;

import Harbour.Crab_Purchase_ItemWiseReports;
import Harbour.Crab_Sales_ItemWiseReports;
import Harbour.Prawn_Purchase_ItemWiseReports;
import Harbour.Prawn_Sales_ItemWiseReports;
import InfineLib.InfineLib_2;

import Inventory_Price.AgentCommission_Pnl;
import Reports.INS_Sutlej_Ledger;
import Reports.Report_4S;
import Reports.Report_Metro;
import Reports.Sales_Reports_Pnl;
import LandaLin.FINISHED_GOODS_REGISTER;
import LandaLin.ROW_MATERIAL_REGISTER;

import SoftLand_Machine.TVN_Excel_Import;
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
 * MDI-style main window. Each inner listener builds one report panel and opens it as a new tab in
 * the shared tabbedPane. All listeners follow the same order: size the panel, wrap it, check the
 * tab limit, add the tab, then give it a title.
 */
public class MDIFormTP extends JFrame {

    /**
     * This counter is shared by every listener below, not kept per report. Only the very first tab
     * added through any of them skips the title component and selection step. Every later tab gets
     * both. It only grows, so closing tabs never makes it 0 again.
     */
    private int tabCounter = 0;

    /**
     * This is static, so every MDIFormTP instance and any other class reading MDIFormTP.tabbedPane
     * sees the same tab pane. It must be assigned before any listener fires, or addTab fails and
     * the catch shows the message.
     */
    public static JTabbedPane tabbedPane;
   


    class Item_4S_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // The panel is sized from the whole screen, not from the frame. On a 1920x1080
                // screen this gives a 1915x1030 preferred size. The margins differ by report
                // (5/50, 25/175, 20/180, 5/100, 5/150) to leave room for each panel's own chrome.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 50);
                Report_4S Mitem = new Report_4S();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab2 keeps JPanel's default FlowLayout. FlowLayout is not a LayoutManager2, so
                // the InfineLib_2.light_blue constraint passed here has no effect on placement or
                // colour.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so whatever the tab pane paints behind them
                // shows through. Leaving one opaque would paint its own background over that area.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                // The limit check comes after the panel is built. When it reports true, the report
                // panel is simply discarded, nothing is shown to the user, and tabCounter is left
                // unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) 
                {
                    return;
                }
                // The tab title is null because the visible label comes from the component set by
                // setTabComponentAt below. The first tab ever added keeps no label at all.
                tabbedPane.addTab(null, tab1);
                
                
                if (tabCounter != 0) {
                    // If the image is not on the classpath, getResource returns null and the
                    // ImageIcon constructor throws. By then the tab has already been added, so it
                    // stays without a title, and tabCounter is not incremented, so the next open
                    // also takes this branch.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // indexOfComponent is looked up right after addTab. The tab is appended, so
                    // this is the last index.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                    // addTab always appends, so count minus one selects the tab just created.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // This is reached only when no exception was thrown. It is what turns on titling
                // for every later tab opened through any listener.
                tabCounter++;
            } catch (Exception exe) {
                // Any failure, including one thrown by a report panel's constructor, ends up as a
                // plain message dialog with no parent window. getMessage may be null, which gives
                // an empty-looking dialog.
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Item_Metro_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The same 5/50 margin as the 4S report is used, so both report tabs open at the
                // same size.
                dim.setSize(dim.width - 5, dim.height - 50);
                Report_Metro Mitem = new Report_Metro();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Commission_Agent_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 50);
                // This opens under the C_Reports icon, unlike the 4S and Metro reports, which use
                // the Manufacturing icon.
                AgentCommission_Pnl Mitem = new AgentCommission_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Agent Commission Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The preferred size here is set after the border and wrapper panels are created.
                // The order has no effect, because layout only reads it at validation time.
                dim.setSize(dim.width - 25, dim.height - 175);
                Sales_Reports_Pnl Mitem = new Sales_Reports_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class INS_Sutlej_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The 20/180 margin leaves more vertical room than the other reports. On a
                // 1920x1080 screen the ledger panel gets 1900x900.
                dim.setSize(dim.width - 20, dim.height - 180);
                INS_Sutlej_Ledger Mitem = new INS_Sutlej_Ledger();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Ledger Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Expiry_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
        }
    }

    class Batch_FINISHED_ROW_MATERIAL_REGISTER_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
               
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 100);
                FINISHED_GOODS_REGISTER Mitem = new FINISHED_GOODS_REGISTER();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab2 sits in tab1's FlowLayout, which resets the size of its children to their
                // preferred size when tab1 is laid out. This explicit 2000x450 only holds until
                // that first layout pass.
                tab2.setSize(2000, 450);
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  FINISHED GOODS REGISTER  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Batch_LAB_ROW_MATERIAL_REGISTER_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
               
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The 5/100 margin is used by both batch register reports. A 1920x1080 screen
                // gives 1915x980.
                dim.setSize(dim.width - 5, dim.height - 100);
                ROW_MATERIAL_REGISTER Mitem = new ROW_MATERIAL_REGISTER();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(2000, 450);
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  LAB ROW MATERIAL REGISTER  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Crab_Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // All four Harbour item-wise reports and the import tab use the 5/150 margin, so
                // they open at the same size, for example 1915x930 on a 1920x1080 screen.
                dim.setSize(dim.width - 5, dim.height - 150);
                Crab_Sales_ItemWiseReports Mitem = new Crab_Sales_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // The crab and prawn sales tabs share the title "Sales Reports" with the
                    // general sales tab. Only the report panel inside distinguishes them.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Crab_Purchase_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Crab_Purchase_ItemWiseReports Mitem = new Crab_Purchase_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // The crab and prawn purchase tabs both use "Purchase Reports", so two of them
                    // open together look the same in the tab strip.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Purchase Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Prawn_Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Prawn_Sales_ItemWiseReports Mitem = new Prawn_Sales_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Prawn_Purchase_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Prawn_Purchase_ItemWiseReports Mitem = new Prawn_Purchase_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Purchase Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class TVN_ImportDaily_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                TVN_Excel_Import Mitem = new TVN_Excel_Import();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // Only this listener gives the wrapper tab2 the same preferred size as the panel.
                // tab2's FlowLayout adds its default gaps around the panel, so the panel can be
                // clipped by that margin.
                tab2.setPreferredSize(dim);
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // This uses the Manufacturing icon like the Harbour reports, not the C_Reports
                    // icon.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Import Daily  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }
}
