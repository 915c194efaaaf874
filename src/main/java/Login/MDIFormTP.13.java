package Login;

import Global.Global_2;
import InfineLib.InfineLib_2;
import RenmeNia.Sales_Price_POS_M4U_TXT;
import RenmeNia.Sales_Price_POS_Pnl;
import GarlaNo.Sales_GST_CCESS_SCESS_Pnl;
import GarlaNo.Sales_Pnl_KG_Nos;
import GarlaNo.Sales_Pnl_Profit;
import Inventory_Price.Sales_Price_Pnl;
import Inventory_Price.Sales_Price_Pnl_Item_Commission;
import ObleNia.Sales_Barcode_SuperMrkt_Cess;
import ObleNia.Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl;
import ObleNia_Bonus.Sales_Barcode_SuperMrkt_Redeem_Pnl;
import SelteLix.Sales_Barcode_SuperMrkt_Cess_Chemical;
import QuaviRa.Sales_Barcode_Pharmacy;

import PelteTra.Sales_Pnl_Valavi;
import JOBCard.Sales_Price_POS_M4U_TXT_Qatar;

import Medical.M_Sales_Pnl;

import Studio.Sales_Studio_Pnl;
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

public class MDIFormTP extends JFrame {

    private int tabCounter = 0;
    public static JTabbedPane tabbedPane;

    /*
     * Opens a new Sales tab; the panel placed in it is picked from the company type
     * and sales id held in Global_2.
     */
    class I_Sales_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            try {
                System.out.println("Global.P_SalesId- "+Global_2.P_SalesId);
                System.out.println("Global.Com_Type_Id- "+Global_2.Com_Type_Id);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The base size is the screen minus 50 wide and 150 high. Example: a 1366x768
                // screen gives 1316x618. Branches that use dim take this value unless they change
                // it themselves.
                dim.setSize(dim.width - 50, dim.height - 150);

                System.out.println("dim.width = " + dim.width + " dim.height =" + dim.height);
                JPanel Panel = new JPanel();
                JPanel mpnl = new JPanel();
                // Company type 27 picks among barcode panels by company name and sales id. A sales
                // id not listed here adds an empty tab.
                if (Global_2.Com_Type_Id == 27) {

                    // matches() takes a regular expression against the whole name, so only an
                    // exact name match picks this panel, ahead of any sales id check.
                    if (Global_2.COM_Name.matches("JAIVA KALAVARA")) {
                        System.out.println("Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl");

                        Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl Mitem = new Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        // This fixed size has no effect on the layout that FlowLayout performs
                        // when the panel is shown.
                        mpnl.setSize(1085, 550);
                        // The second argument is handed to the container's layout manager as a
                        // constraint. JPanel's default FlowLayout ignores it.
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        // When TabCount_GreaterThan_7 returns true the handler returns before
                        // addTab, so no tab is created and tabCounter is not advanced.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 0) {
                        System.out.println("Sales_Barcode_SuperMrkt_Pnl");
                        Sales_Barcode_SuperMrkt_Cess Mitem = new Sales_Barcode_SuperMrkt_Cess();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 1) {
                        System.out.println("Sales_Barcode_SuperMrkt_Cess_Chemical");
                        Sales_Barcode_SuperMrkt_Cess_Chemical Mitem = new Sales_Barcode_SuperMrkt_Cess_Chemical();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 7) {
                        System.out.println("Sales_Barcode_SuperMrkt_Redeem_Pnl");
                        Sales_Barcode_SuperMrkt_Redeem_Pnl Mitem = new Sales_Barcode_SuperMrkt_Redeem_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    }  else if (Global_2.P_SalesId == 8) {
                        System.out.println("Sales_Barcode_Pharmacy");
                        Sales_Barcode_Pharmacy Mitem = new Sales_Barcode_Pharmacy();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    }

                } else {
                    // For every other company type the sales id alone picks the panel, except for
                    // ids 0 and 10, which also look at the company name or the customer and
                    // vehicle flags.
                    if (Global_2.P_SalesId == 0) {
                        // trim() runs on the pattern literal, not on COM_Name, so trailing spaces
                        // in the stored name still stop the match.
                        if (Global_2.COM_Name.matches("ITALIAN MARK W".trim()) || Global_2.COM_Name.matches("ITALIAN MARK".trim())) {
                            System.out.println("Sales_Pnl_Profit");
                            Sales_Pnl_Profit Mitem = new Sales_Pnl_Profit();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Mitem.setSize(dim);
                            mpnl.setSize(1085, 550);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            // This branch sets a title without first checking the tab limit. The
                            // check after the if/else still runs before addTab, so the limit is
                            // still kept.
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Profit");
                        } else {
                            // dim is taken from the screen size again here, with 200 off the
                            // height instead of 150. Example: on a 1366x768 screen, dim is
                            // 1316x568 and mpnl below is 1316x468.
                            dim = Toolkit.getDefaultToolkit().getScreenSize();
                            dim.setSize(dim.width - 50, dim.height - 200);
                            System.out.println("Sales_Pnl");
                            System.out.println("Sales_GST_CCESS_SCESS_Pnl");
                            Sales_GST_CCESS_SCESS_Pnl Mitem = new Sales_GST_CCESS_SCESS_Pnl();
                            Mitem.setPreferredSize(dim);
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            // Here the limit is checked before the panel is placed into mpnl, so
                            // on return nothing has been built into the container.
                            if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                                return;
                            }
                            mpnl.setSize(dim.width, dim.height - 100);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl");
                        }

                        // This second check covers the ITALIAN MARK branch, which does no limit
                        // check of its own.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                    } else if (Global_2.P_SalesId == 1) {
                        // Sales id 1 only logs. It still reaches addTab and adds an empty tab.
                        System.out.println("P_SalesId == 1 = Sales_Pnl ");
                    } else if (Global_2.P_SalesId == 3) {
                        System.out.println("M_Sales_Pnl");
                        M_Sales_Pnl Mitem = new M_Sales_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "M_Sales_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 4) {
                        // sales id 4 opens an empty tab
                    } else if (Global_2.P_SalesId == 5) {
                        System.out.println("Sales_Pnl_KG_Nos");
                        Sales_Pnl_KG_Nos Mitem = new Sales_Pnl_KG_Nos();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_KG_Nos");
                        }
                    } else if (Global_2.P_SalesId == 6) {
                        System.out.println("Sales_Price_Pnl");
                        Sales_Price_Pnl Mitem = new Sales_Price_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            // The title names a different panel from the one built in this branch.
                            // The tab label the user sees comes from getTitlePanel below, but only
                            // when tabCounter is not 0.
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    } else if (Global_2.P_SalesId == 7) {
                        System.out.println("Sales_Pnl_Valavi");
                        Sales_Pnl_Valavi Mitem = new Sales_Pnl_Valavi();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    } else if (Global_2.P_SalesId == 8) {
                        System.out.println("Sales_Price_Pnl_Item_Commission");
                        Sales_Price_Pnl_Item_Commission Mitem = new Sales_Price_Pnl_Item_Commission();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    }  else if (Global_2.P_SalesId == 9) {
                        System.out.println("Sales_Studio_Pnl");
                        Sales_Studio_Pnl Mitem = new Sales_Studio_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_sTUDIO");
                        }

                    } else if (Global_2.P_SalesId == 10) {
                        // Both flags must be 1 to get the Qatar panel. If only P_Customer is 1,
                        // the TXT panel is used. Otherwise the POS panel is used.
                        if(Global_2.P_vehicleId == 1 && Global_2.P_Customer ==1){
                                System.out.println("Global.P_vehicleId == 1 && Global.P_Customer == 1");
                                System.out.println("Sales_Price_POS_M4U_TXT_Qatar");
                      Sales_Price_POS_M4U_TXT_Qatar Mitem = new Sales_Price_POS_M4U_TXT_Qatar();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);

                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                    
                        } else{
                            if(Global_2.P_Customer ==1){
                                System.out.println("Global.P_Customer == 1 Sales_Price_POS_M4U_TXT");
                             Sales_Price_POS_M4U_TXT Mitem = new Sales_Price_POS_M4U_TXT();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        
                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                            }else{

                        System.out.println("Else === Sales_Price_POS_Pnl");
                        // This shrinks dim a second time. Example: from 1316x618 on a 1366x768
                        // screen it becomes 1291x593.
                        dim.setSize(dim.width-25, dim.height-25);
                        Sales_Price_POS_Pnl Mitem = new Sales_Price_POS_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // Fresh containers replace the ones made above. They are still empty at
                        // this point, so nothing built earlier is lost.
                        Panel = new JPanel();
                        mpnl = new JPanel();
                        Mitem.setPreferredSize(dim);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                        }
                         }

                    } else if (Global_2.P_SalesId == 12) {
                        System.out.println("Sales_Price_POS_M4U_TXT");

                        if(Global_2.P_Customer ==1){
                          Sales_Price_POS_M4U_TXT Mitem = new Sales_Price_POS_M4U_TXT();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        // Only the width follows the screen here. The height stays fixed at 550
                        // whatever the screen size.
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);

                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                        }else{
                             System.out.println("Sales_Price_POS_Pnl");

                            Sales_Price_POS_Pnl Mitem = new Sales_Price_POS_Pnl();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Mitem.setSize(dim.width, 550);
                            // Here the sizes are swapped compared with the branches above. The
                            // container gets the full dim and the item gets the screen width with
                            // a fixed height of 550.
                            mpnl.setSize(dim);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                                return;
                            } else {
                                tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                            }

                        }
                    } else if (Global_2.P_SalesId == 11) {
                       System.out.println("Sales_Price_POS_M4U_Qatar");
                        Sales_Price_POS_M4U_TXT_Qatar Mitem = new Sales_Price_POS_M4U_TXT_Qatar();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        
                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                    }

                }
                // The tab is added only after the branch has built its content, so each setTitleAt
                // above renames the tab that was last before this one, not the new tab. With no
                // tabs yet, getTabCount() - 1 is -1 and setTitleAt throws, which the catch below
                // reports in a message dialog.
                tabbedPane.addTab(null, Panel);

                // The first tab ever added, when tabCounter is 0, keeps a null title and gets no
                // closable title component and no selection change. Every later tab gets the Sales
                // icon and title component and is selected.
                if (tabCounter != 0) {
                    // getResource returns null if the image is missing from the classpath. The
                    // ImageIcon constructor then throws, and the new tab is left without its title
                    // component.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                    // indexOfComponent finds the tab by its content panel. This works because each
                    // call creates a new Panel instance.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(Panel), getTitlePanel(tabbedPane, Panel, "  Sales  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // This is counted only for tabs that were actually added. Early returns from the
                // tab limit skip it.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
}
