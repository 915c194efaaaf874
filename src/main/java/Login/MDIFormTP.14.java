package Login;

import Global.Global_2;
import InfineLib.InfineLib_2;
import RenmeNia.Purchase_ItemCreation_Max4U_POS_Pnl;
import RenmeNia.Purchase_Max4U_POS_Pnl;
import GarlaNo.Estimation_Pnl;
import GarlaNo.PurchaseReturn_GST_Pnl;
import GarlaNo.Purchase_GST_CCESS_SCESS_Pnl;
import GarlaNo.SalesReturn_GST_Pnl;
import GarlaNo.Sales_Order_Pnl;
import Inventory_Price.Estimation_Price_Pnl;
import Inventory_Price.PurchaseReturn_Price_Pnl;
import Inventory_Price.Purchase_GST_Price_Pnl;
import Inventory_Price.SalesReturn_Price_Pnl;
import ObleNia.PurchaseReturn_Pnl_GST_SprMrkt;
import ObleNia.Purchase_GST_SuperMrkt_Pnl_Cess;
import ObleNia.SalesReturn_GST_Barcode_SuperMrkt_Pnl;
import SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical;
import QuaviRa.SalesReturn_Barcode_Pharmacy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main frame that opens each inventory screen as a new tab in the shared static tabbedPane.
 * tabCounter counts tabs opened through these listeners; while it is 0 a new tab gets no title
 * component and is not selected.
 */
public class MDIFormTP extends JFrame {

    /**
     * Incremented only after a tab is actually added, so an early return on the tab limit leaves
     * it unchanged.
     */
    private int tabCounter = 0;
    public static JTabbedPane tabbedPane;
    /**
     * Opens a purchase screen. The panel class depends on Global_2.Com_Type_Id and
     * Global_2.P_SalesId.
     */
    class I_Purchase_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                // Shrinks the screen size so the panel leaves room for the frame's borders and
                // bars, for example 1920x1080 becomes 1880x900. On a screen smaller than 40x180
                // the result is negative.
                screenSize.setSize(screenSize.width - 40, screenSize.height - 180);

                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 1) {

                        System.out.println("Purchase_GST_SuperMrkt_Pnl_Cess_Chemical");
                        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p2.setSize(1100, 550);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        // This check runs before any title or tab change, so returning here leaves
                        // the tab strip untouched.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        // This renames the tab that is currently last, which is the one before the
                        // tab added below. With no tabs open the index is -1, JTabbedPane throws,
                        // and the catch shows the message.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_SuperMrkt_Pnl_Cess_Chemical");
                        // The second argument is passed as the layout constraint to the plain
                        // JPanel p2.
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                    } else {
                        Purchase_GST_SuperMrkt_Pnl_Cess Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p2.setSize(1100, 550);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_SuperMrkt_Pnl");
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                    }
                } else {
                    // P_SalesId 6 and 8 select the price variant of each screen here and in the
                    // return and estimate listeners.
                    if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                        System.out.println("Purchase_GST_Price_Pnl");
                        Purchase_GST_Price_Pnl Mitem = new Purchase_GST_Price_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // In this branch only the wrapper p2 is sized, while the next branches
                        // size the panel itself.
                        p2.setSize(screenSize);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Price_Pnl");
                    } else if (Global_2.P_SalesId == 10) {
                        System.out.println("Purchase_Max4U_POS_Pnl");
                        Purchase_Max4U_POS_Pnl Mitem = new Purchase_Max4U_POS_Pnl();

                        Mitem.setPreferredSize(screenSize);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Mitem.setSize(screenSize);
                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);
                        // The title set here matches the one in the 6/8 branch.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Price_Pnl");
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);

                    } else {
                        System.out.println("Purchase_GST_Pnl");
                        System.out.println("Purchase_GST_CCESS_SCESS_Pnl");
                        Purchase_GST_CCESS_SCESS_Pnl Mitem = new Purchase_GST_CCESS_SCESS_Pnl();
                        Mitem.setPreferredSize(screenSize);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Pnl");
                    }

                    // In the non-27 path the limit check runs after setTitleAt, so a refused open
                    // has already renamed the last tab.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }

                }

                // The title is null, so the visible label comes only from the tab component set
                // below.
                tabbedPane.addTab(null, p1);
                // The first tab opened through these listeners keeps the default header and is not
                // selected. Every later one gets an icon header and becomes the selected tab.
                if (tabCounter != 0) {
                    // getResource returns null if the image is not on the classpath, and the
                    // ImageIcon constructor then throws; the catch reports that.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;

            } catch (Exception f) {
                // Any failure, including a tab-index or resource error, is only shown to the user
                // and the listener returns. Panels already built are simply dropped.
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens the item-creation purchase screen. It has no branch on the globals and never checks
     * the tab limit, so it always adds a tab unless an exception occurs.
     */
    class I_Purchase_ItemCreation_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                screenSize.setSize(screenSize.width - 40, screenSize.height - 180);

                System.out.println("Purchase_ItemCreation_Max4U_POS_Pnl");
                Purchase_ItemCreation_Max4U_POS_Pnl Mitem = new Purchase_ItemCreation_Max4U_POS_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                p2.setSize(screenSize);

                p1.setOpaque(false);
                p2.setOpaque(false);
                Mitem.setOpaque(false);

                p2.add(Mitem, InfineLib_2.light_blue);
                p1.add(p2);
                // Runs before addTab, so it renames the previously last tab and throws when no tab
                // exists.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_ItemCreation_Max4U_POS_Pnl");
                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase(Item Creation)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens a purchase-return screen. Com_Type_Id 27 takes precedence over P_SalesId.
     */
    class I_PReturn_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                // The full screen width is used here without the 40-pixel reduction, with a fixed
                // height of 520.
                java.awt.Dimension screenSize = tk.getScreenSize();

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                if (Global_2.Com_Type_Id == 27) {
                    PurchaseReturn_Pnl_GST_SprMrkt Mitem = new PurchaseReturn_Pnl_GST_SprMrkt();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Each branch checks the limit before touching p2 or the tab strip.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    // Runs before addTab, so it renames the previously last tab.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_Pnl_GST_SprMrkt");
                } else if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                    PurchaseReturn_Price_Pnl Mitem = new PurchaseReturn_Price_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_Price_Pnl");
                } else {
                    PurchaseReturn_GST_Pnl Mitem = new PurchaseReturn_GST_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_GST_Pnl");
                }

                tabbedPane.addTab(null, p1);

                if (tabCounter != 0) {
                    // The icon differs per screen type. The header text is the same for all three
                    // branches.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/PurchaseReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase Return  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens a sales-return screen. For Com_Type_Id 27, P_SalesId 8 picks the pharmacy barcode
     * panel. Outside 27, both 6 and 8 pick the price panel.
     */
    class I_SReturn_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();
                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();

                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 8) {
                        System.out.println("SalesReturn_Barcode_Pharmacy");
                        SalesReturn_Barcode_Pharmacy Mitem = new SalesReturn_Barcode_Pharmacy();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // A fixed 1085x550 is used in this branch instead of a screen-derived
                        // width.
                        p2.setSize(1085, 550);
                        // Here the panels are nested before the limit check, but nothing is added
                        // to the tab strip, so a return still leaves it unchanged.
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        // Renames the previously last tab, as in the other branches.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_Barcode_Pharmacy");
                    } else {
                        SalesReturn_GST_Barcode_SuperMrkt_Pnl Mitem = new SalesReturn_GST_Barcode_SuperMrkt_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }
                        p2.setSize(screenSize.width, 520);
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_GST_Barcode_SuperMrkt_Pnl");

                    }
                } else if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                    SalesReturn_Price_Pnl Mitem = new SalesReturn_Price_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_Price_Pnl");
                } else {
                    SalesReturn_GST_Pnl Mitem = new SalesReturn_GST_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_GST_Pnl");

                }

                tabbedPane.addTab(null, p1);

                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Sales Return  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens the sales-order screen, which has no variant.
     */
    class I_SOrder_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                Sales_Order_Pnl Mitem = new Sales_Order_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                p1.setOpaque(false);
                p2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit check happens before any change to the tab strip.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                p2.setSize(screenSize.width, 520);
                p2.add(Mitem, InfineLib_2.light_blue);
                p1.add(p2);
                // Unlike the other listeners, the tab is added first and the title is set
                // afterwards, inside the tabCounter check. That way the title lands on this new
                // tab, and the first tab opened keeps its null title.
                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "   Sales Order   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // After addTab, getTabCount() - 1 is the new tab's index.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Sales_Order_Pnl");
                }

                tabCounter++;

            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens an estimate screen. P_SalesId 6 or 8 selects the price variant, as in the other
     * listeners, written here as a negated condition.
     */
    class I_Estimate_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                if (Global_2.P_SalesId != 8 && Global_2.P_SalesId != 6) {
                    Estimation_Pnl Mitem = new Estimation_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    // Runs before addTab, so it renames the previously last tab. Line 447 then
                    // titles the new tab when tabCounter is not 0.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimation_Pnl");
                } else {
                    Estimation_Price_Pnl Mitem = new Estimation_Price_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimation_Price_Pnl");
                }

                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    // The estimate header uses a 25x25 image, unlike the screen-specific icons of
                    // the other listeners.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/HOP25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "   Estimate   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Sets the new tab's title after it is added, the same pattern as the sales
                    // order listener.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimate");
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }
}
