package Login;

import CropImage.CropImage_2;

import Global.Global_2;
import InfineLib.InfineLib_2;

import Magazine.Mgzn_Dist_Return;
import Magazine.Mgzn_Distribution;
import Magazine.Mgzn_Item;
import Magazine.Mgzn_Manufacturing;
import Magazine.Mgzn_SubItem;
import Reports.Reports_Reports;

import CyneVel.R_Items_Pnl;

import Settings.Settings_2;
import Tools.BackUp_Pnl;
import Tools.Calc_Pnl;
import Tools.Printer_Pnl;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main window that opens each tool either as a tab in the shared tabbedPane or as an internal
 * frame on Global_2.theDesktop.
 */
public class MDIFormTP extends javax.swing.JFrame {

    /**
     * Shared by every tab-opening listener in this class, so it counts tabs opened from any menu
     * entry, not per tool. It goes up only after a tab was really added; a refused tab leaves it
     * unchanged.
     */
    private int tabCounter = 0;

    /**
     * Static so other classes can reach the one tabbed pane. It must be created before any tab
     * listener fires, or addTab throws and the catch shows the message.
     */
    public static JTabbedPane tabbedPane;
    public static JMenuItem Item_Duplicates = new JMenuItem("Item Duplicates");


    /**
     * Opens the restaurant items panel as a new tab. The other tab listeners below follow the same
     * steps with their own panel, size, icon and label.
     */
    class Restaurant_Items_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                R_Items_Pnl Mitem = new R_Items_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // A JPanel's default FlowLayout centres the tool panel inside tab2, and tab2
                // inside tab1, so the panel keeps its preferred size instead of being stretched to
                // fill the tab.
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                // Turning off opacity on all three layers lets the tabbed pane's background show
                // through around the tool panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When this says the pane is full, the tool panel built above is dropped and no
                // tab is added. Any check that runs before this point still runs on every click.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                // The tab has no text title at first; the custom title component set below is what
                // shows its label.
                tabbedPane.addTab(null, tab1);

                // While the counter is still 0, the new tab keeps its empty title, gets no icon or
                // title panel, and is not selected. Every later tab gets the full title panel.
                if (tabCounter != 0) {

                    // If the image is not on the classpath, getResource returns null and building
                    // the icon throws. The catch then shows a dialog after the tab has already
                    // been added, but before the title is set or the counter is increased.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));
                    // indexOfComponent finds the tab just added. The title panel from
                    // getTitlePanel is the visible header of the tab and is tied to tab1.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Items  ", icon));
                    // addTab always appends, so the last index is the tab just added.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Stores an identifier as the tab's title. The title panel above is what is
                    // drawn, so this string is not what the user reads as the label.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "R_Items_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                // Any failure while building or adding the tab ends up here. getMessage can be
                // null, so the dialog may show no text.
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the distribution-return screen as an internal frame. Only the content pane of the
     * Mgzn_Dist_Return frame is reused; that frame itself is never shown.
     */
    class Mgzn_Dist_Return_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Dist_Return rp = new Mgzn_Dist_Return();
                internalframe.setContentPane(rp.getContentPane());
                // This size is what the frame returns to when the user restores it from maximized.
                internalframe.setSize(670, 430);
                internalframe.setTitle("Distribution Return");
                internalframe.setVisible(true);
                // The frame must be on the desktop before setSelected, because selection has no
                // effect on a frame that is not showing.
                Global_2.theDesktop.add(internalframe);
                // setSelected and setMaximum can throw PropertyVetoException. That is one reason
                // the whole body sits inside the try block.
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                // Maximizing here fills the desktop. The Item, Manufacturing and SubItem frames
                // skip this step and open at their set size.
                internalframe.setMaximum(true);
                internalframe.setResizable(true);


            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_Distribution_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Distribution dst = new Mgzn_Distribution();
                internalframe.setContentPane(dst.getContentPane());
                internalframe.setSize(660, 455);
                internalframe.setTitle("Distribution");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setMaximum(true);
                internalframe.setResizable(true);


            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens item creation as an internal frame at a fixed 700x300, without maximizing it.
     */
    class Mgzn_Item_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Item rp = new Mgzn_Item();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(700, 300);
                internalframe.setTitle("Item Creation");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_Manufacturing_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Manufacturing rp = new Mgzn_Manufacturing();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(850, 500);
                internalframe.setTitle("Manufacturing");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_SubItem_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_SubItem rp = new Mgzn_SubItem();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(850, 500);
                internalframe.setTitle("Sub Item");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the database backup panel as a tab. tab2's setSize is later replaced by the layout of
     * the parent panel.
     */
    class SqlDataBase_Bkup_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                BackUp_Pnl Mitem = new BackUp_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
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

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Backup.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  DB Backup  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "BackUp_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the calculator as a tab. This one sets no identifier title, so the tab title stays
     * null.
     */
    class Calc_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                Calc_Pnl Mitem = new Calc_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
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

                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Calculator  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the image crop tool as a tab, with no identifier title.
     */
    class CropImg_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                CropImage_2 Mitem = new CropImage_2();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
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

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Crop25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Crop Image  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the number-to-word conversion panel as a tab. The panel is built before the tab-limit
     * check, so it is created even when the tab is refused.
     */
    class Currency_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                Tools.ConvertionNumberToWord_From_Item Mitem = new Tools.ConvertionNumberToWord_From_Item();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(1085, 300);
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
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Currency Convertion  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class PrintSettings_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                Printer_Pnl Mitem = new Printer_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(850, 450);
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

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Printer_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Printer Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Printer_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens barcode printing from a text file. The identifier stored as the title differs from the
     * class name used here.
     */
    class BarcodePrint_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                BarCode.Barcode_Print_From_Text_File Mitem = new BarCode.Barcode_Print_From_Text_File();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(420, 300);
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

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Barcode.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Barcode Print  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Barcode_SprMrkt_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the settings panel as a tab. It uses the same icon as the currency and weighing tabs.
     */
    class Settings_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                Settings_2 Mitem = new Settings_2();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(1085, 300);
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
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Settings");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the item duplicate report sized from the screen. For example, a 1920x1080 screen gives
     * a preferred size of 1880x900.
     */
    class Item_Duplicates_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                // The 180-pixel height cut and the 40-pixel width cut leave room for the window
                // frame, menus and tab headers around the report.
                dim.setSize(dim.width - 40, dim.height - 180);

                RenmeNia.Item_Duplicates Mitem = new RenmeNia.Item_Duplicates();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // Here the limit check runs before the report is placed into its panels. The
                // report object itself is still created on every click.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Duplicate_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Item Duplicate Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the reports launcher as an internal frame that starts maximized.
     */
    class Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Reports_Reports bp = new Reports_Reports();

                internalframe.setContentPane(bp.getContentPane());
                internalframe.setSize(400, 400);
                internalframe.setTitle("Reports");
                internalframe.setVisible(true);


                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                // Resizing is turned off before maximizing, so the user cannot drag the frame to
                // another size while it keeps its 400x400 restore size.
                internalframe.setResizable(false);
                internalframe.setMaximum(true);

            } catch (Exception exc) {

                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Same as the duplicate report, but the width is cut by 20, so a 1920x1080 screen gives
     * 1900x900.
     */
    class Weighing_Machine_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 20, dim.height - 180);

                RenmeNia.Weighing_Machine_Reports Mitem = new RenmeNia.Weighing_Machine_Reports();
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
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Weighing Machine Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }
}
