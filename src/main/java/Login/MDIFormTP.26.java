package Login;

import Global.Global_2;

import Help.About;
import Help.EventViewer;
import Help.LoginLog_Pnl;
import Help.Pwd_Log_Pnl;
import InfineLib.InfineLib_2;
import InfineLib.LookFeel;
import GarlaNo.Moving_Item_PieChart_Reports;

import Office.EntryPass_CheckIn_pnl;
import Office.EntryPass_CheckOut_pnl;
import Reports.Cash_Flow;
import Reports.Stock_Liability;
import Reports.Trial_Balance;

import TORLEDOR.SBFD_Deposit;
import TORLEDOR.SBFD_Types;
import TORLEDOR.SBFD_Withdraw;
import Stock_Transfer.Branch_wise_Audit_Reports;
import Tools.FileManager;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import nu.pattern.OpenCV;

import org.opencv.core.Core;

public class MDIFormTP extends JFrame {
    private int tabCounter = 0;
    public static JTabbedPane tabbedPane;
    public static JMenuItem EventViewer = new JMenuItem("Event Viewer");

    class EventViewer_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The panel fills the screen minus 40 px in width and 180 px in height. On a
                // 1920x1080 screen that is 1880x900.
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                EventViewer Mitem = new EventViewer();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The tab limit is checked only after the panel has been built, so a click at the
                // limit still constructs an EventViewer and then drops it without adding anything.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // The colour is passed as the layout constraint of add(). A plain JPanel has a
                // FlowLayout, which does not use constraints.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                // The first tab ever opened, when tabCounter is 0, gets no title component and is
                // not selected, so it shows only the null title. Every later tab gets a title
                // panel and is brought to the front.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // The title component is placed at the index of tab1 itself, not at the end of
                    // the pane, so it lands on the right tab even though the last index is what
                    // gets selected next.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Event Viewer  ", icon));
                    // This selects the last index, which is where addTab put tab1.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // tabCounter grows on every tab opened by any of these listeners and is never
                // decreased here, so once it passes 0 it stays above 0 and every later tab gets a
                // title.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the login log as a new tab. The steps and the tab limit are the same as for the event
     * viewer.
     */
    class LoginLog_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                LoginLog_Pnl Mitem = new LoginLog_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit is checked after LoginLog_Pnl is built, so a blocked click still
                // constructs the panel.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Login Log  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the password log as a new tab in the same way as the other log viewers.
     */
    class PwdLog_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                Pwd_Log_Pnl Mitem = new Pwd_Log_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // This title has one trailing space, while the other titles have two, so the
                    // tab is a little narrower.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Password Log ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Shows the About window as a separate frame rather than a tab, so it does not count toward
     * the tab limit or tabCounter.
     */
    class AboutUs_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The screen size is stored in the shared Global_2 fields before About is built,
                // so those fields hold the current monitor size when the window reads them.
                Global_2.Moniter_Height = dim.height;
                Global_2.Moniter_Width = dim.width;

                About abt = new About();
                abt.setSize(656, 620);
                abt.setTitle("About Us");
                abt.getContentPane().setBackground(InfineLib_2.light_blue);
                abt.setResizable(false);
                LookFeel.setLookFeel(abt, "nimbus");
                abt.setLocationRelativeTo(null);
                abt.setIconImage(new ImageIcon(getClass().getResource("/Images/InfineIcon.png")).getImage());
                // Always-on-top keeps the About window above the main frame until it is closed.
                abt.setAlwaysOnTop(true);
                abt.setVisible(true);

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the file manager in its own frame.
     */
    class FileManager_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                Global_2.Moniter_Height = dim.height;
                Global_2.Moniter_Width = dim.width;

                JFrame f = new JFrame("FileMan");
                // EXIT_ON_CLOSE on this child frame ends the whole JVM, so closing the file
                // manager also closes the main window.
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

                FileManager fileManager = new FileManager();
                f.setContentPane(fileManager.getGui());

                // set the icon image(s)
                try {
                    // These names have no leading slash, so they are looked up next to the
                    // FileManager class and not at the root of the classpath.
                    URL urlBig = fileManager.getClass().getResource("fm-icon-32x32.png");
                    URL urlSmall = fileManager.getClass().getResource("fm-icon-16x16.png");
                    ArrayList<Image> images = new ArrayList<Image>();
                    // If a resource is missing, ImageIO.read throws on the null URL. The inner
                    // catch then skips the icons and the frame opens with the default icon.
                    images.add(ImageIO.read(urlBig));
                    images.add(ImageIO.read(urlSmall));
                    f.setIconImages(images);
                } catch (Exception e) {
                    // can be ignored
                }

                // pack() must come before setVisible so the frame is sized to fit the file manager
                // content when it first appears.
                f.pack();

                f.setLocationByPlatform(true);

                f.setVisible(true);
                // The root listing is shown after the frame is visible.
                fileManager.showRootFile();

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the check-in pass as a new tab. It needs OpenCV, so the native library is loaded
     * first.
     */
    class GatePass_CheckIn_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                // Each click loads the OpenCV native library again before the panel is built, so
                // any load failure reaches the catch block and shows a dialog before a tab is
                // added.
                OpenCV.loadShared();
                System.loadLibrary(Core.NATIVE_LIBRARY_NAME);

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The screen size read above is replaced right away, so this panel is always
                // 650x450 whatever the monitor.
                dim.setSize(650, 450);

                EntryPass_CheckIn_pnl Mitem = new EntryPass_CheckIn_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // This setSize is only a starting size, because tab1's layout manager resizes tab2
                // to its preferred size when the tab is laid out.
                tab2.setSize(650, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Check-In  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the check-out pass as a new tab. It uses the same OpenCV loading and fixed 650x450
     * size as check-in.
     */
    class GatePass_CheckOut_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                // Loaded on every click, just like check-in. Either listener may be the first to
                // run.
                OpenCV.loadShared();
                System.loadLibrary(Core.NATIVE_LIBRARY_NAME);

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(650, 450);

                EntryPass_CheckOut_pnl Mitem = new EntryPass_CheckOut_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.setSize(650, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Check-Out  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Builds the main frame, sized from the screen, with an empty toolbar at the top.
     */
    public static void main(String[] args) {
        MDIFormTP desktopFrame = new MDIFormTP();

        JToolBar toolbar = new JToolBar("Applications");
        // This button is never added to the toolbar, so it does not appear.
        JButton tbBtn = new JButton("Abc");
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The frame takes the full screen width and the height minus 40 px, for example 1920x1040
        // on a 1920x1080 screen.
        desktopFrame.setSize(dim.width, (dim.height) - 40);

        Global_2.Moniter_Height = dim.height;
        Global_2.Moniter_Width = dim.width;

        LookFeel.setLookFeel(desktopFrame, "nimbus");
        desktopFrame.getContentPane().setBackground(InfineLib_2.light_blue);
        // The second call replaces this one, so closing the main frame exits the JVM.
        desktopFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        desktopFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // "First" is BorderLayout.PAGE_START, which puts the toolbar along the top edge.
        desktopFrame.add(toolbar, "First");

        // tabbedPane is never assigned in this method, so it is still null here. Any tab listener
        // that runs against it will throw, and the catch will show that as a dialog.
        desktopFrame.setVisible(true);

    }

    /**
     * These static menus and items are shared by every MDIFormTP and are created when the class
     * loads. Code elsewhere can reach them through the class name to enable, disable or wire them
     * up.
     */
    public static JMenuBar bar = new JMenuBar();
    public static JMenu addMain = new JMenu(" Main ");
    public static JMenu addMaster = new JMenu(" Master ");
    public static JMenu addAccounts = new JMenu(" Accounts ");
    public static JMenu addCommittee = new JMenu(" Committee ");
    public static JMenu addTORLEDOR = new JMenu(" SB / FD ");
    public static JMenu addInventory = new JMenu(" Inventory ");
    public static JMenu addProduction = new JMenu(" Production ");
    public static JMenu addSambadhyam = new JMenu(" Sambadhyam ");
    public static JMenu addLoan = new JMenu("   Loan   ");
    public static JMenu addGold = new JMenu("   Gold Loan   ");
    public static JMenu addMore = new JMenu("   More...   ");
    public static JMenu addMF = new JMenu("   MF   ");
    public static JMenu addNP = new JMenu("   Nikshepa Pathathi   ");
    public static JMenu addCharity = new JMenu("   Charity   ");
    public static JMenu addSyroMex = new JMenu(" Posthumous Fund ");
    public static JMenu addResorts = new JMenu(" Resorts ");
    public static JMenu addRestaurant = new JMenu(" Restaurant ");
    public static JMenu addVehicle = new JMenu(" Vehicle ");
    public static JMenu addMagazine = new JMenu(" Magazine ");
    public static JMenu addHarbour = new JMenu(" Harbour ");
    public static JMenu addService = new JMenu(" Service ");
    public static JMenu addHWService = new JMenu(" H/W Service ");
    public static JMenu addHospital = new JMenu(" Hospital ");
    public static JMenu addDoctors = new JMenu(" Doctors ");
    public static JMenu addLab = new JMenu(" Lab ");
    public static JMenu addMenu_Stock_Transfer = new JMenu(" Stock Transfer ");
    public static JMenu addSettings = new JMenu(" Settings ");
    public static JMenu addTools = new JMenu(" Tools ");
    public static JMenu addHelp = new JMenu(" Help ");
    public static JMenu addReports = new JMenu(" Reports ");
    public static JMenu addStudent = new JMenu(" Student ");
    public static JMenu addTeacher = new JMenu(" Teacher ");
    public static JMenu addSMS = new JMenu(" SMS ");
    public static JMenu addPayRoll = new JMenu(" PayRoll ");
    public static JMenu addMember = new JMenu(" Members ");
    public static JMenu addGatePass = new JMenu(" Gate Pass ");

    public static JMenuItem Login = new JMenuItem("Login");
    public static JMenuItem Logout = new JMenuItem("Logout");
    public static JMenuItem Finyear = new JMenuItem("Finyear");
    public static JMenuItem StockTransfer = new JMenuItem("Stock Transfer");
    public static JMenuItem OpenBal_Transfer = new JMenuItem("Transfer Opening Balance");
    public static JMenuItem OpeningBalance = new JMenuItem("Opening Balance");
    public static JMenuItem Company = new JMenuItem("Company");
    public static JMenuItem Exit = new JMenuItem("Exit");
    public static JMenuItem Customer = new JMenuItem("Customer");
    public static JMenuItem Agent = new JMenuItem("Agent");
    public static JMenuItem Bonus_Setting = new JMenuItem("Bonus Setting");
    public static JMenuItem Employee = new JMenuItem("Employee");
    public static JMenuItem JMI_Trade = new JMenuItem("Trade Name");
    public static JMenuItem JMI_Committee = new JMenuItem("Committee");
    public static JMenuItem JMI_CommitteeMaster = new JMenuItem("Committee Master");
    public static JMenuItem JMI_CommitteeRpt = new JMenuItem("Committee Reports");
    public static JMenuItem JMI_Member_AreaRpt = new JMenuItem("Member Area Wise Reports");
    public static JMenuItem Holidays = new JMenuItem("Holidays");

    public static JMenu Admin = new JMenu("Admin");
    public static JMenuItem User = new JMenuItem("User");
    public static JMenuItem Pwd = new JMenuItem("Password");
    public static JMenuItem Privilege = new JMenuItem("Privilege");

    public static JMenuItem Voucher = new JMenuItem("Voucher");
    public static JMenu vVoucher = new JMenu("Voucher");
    public static JMenuItem vReceipt = new JMenuItem("Receipt");
    public static JMenuItem vPayment = new JMenuItem("Payment");
    public static JMenuItem vJournal = new JMenuItem("Journal");
    public static JMenu vContra = new JMenu("Contra(Bank)");
    public static JMenuItem vDeposit = new JMenuItem("Deposit ");
    public static JMenuItem vWithDraw = new JMenuItem("WithDraw");

    public static JMenu vAsset = new JMenu("Asset");
    public static JMenuItem vPurchase = new JMenuItem("Asset Purchase");
    public static JMenuItem vSales = new JMenuItem("Asset Sales");
    public static JMenuItem AcSetting = new JMenuItem("A/c Setting");
    public static JMenuItem AcReports = new JMenuItem("Reports");
    public static JMenuItem AcAuditor = new JMenuItem("Audit");

    public static JMenuItem SBFD_Interest = new JMenuItem("Interest Setting");
    public static JMenuItem SBFD_Types = new JMenuItem("Types");
    public static JMenuItem SBFD = new JMenuItem("SB/FD Reg");
    public static JMenuItem SBFD_Withdraw = new JMenuItem("Withdraws");
    public static JMenuItem SBFD_Deposit = new JMenuItem("Deposits");

    public static JMenuItem I_Item = new JMenuItem("Item");
    public static JMenuItem Sales = new JMenuItem("Sales");
    public static JMenuItem Purchase = new JMenuItem("Purchase");
    public static JMenuItem Purchase_ItemCreation = new JMenuItem("Purchase(Item Creation)");
    public static JMenuItem PReturn = new JMenuItem("Debit Note (P.Return)");
    public static JMenuItem SReturn = new JMenuItem("Credit Note (S.Return)");
    public static JMenuItem SalesOrder = new JMenuItem("Sales Order");
    public static JMenuItem PurOrder = new JMenuItem("Purchase Order");
    public static JMenuItem Damage = new JMenuItem("Damage");
    public static JMenuItem Quotation = new JMenuItem("Quotation");
    public static JMenuItem Estimate = new JMenuItem("Estimate");
    public static JMenuItem Dummy = new JMenuItem("Dummy");
    public static JMenuItem Jmi_JobCard = new JMenuItem("JobCard");
    public static JMenuItem SalesPurLedger = new JMenuItem("Sales Pur Reports");
    public static JMenuItem Manufacturing = new JMenuItem("Manufacturing");
    public static JMenuItem JMI_Manuf_IngredientForm = new JMenuItem("Ingredient");
    public static JMenuItem JMI_Manuf_Order_Report = new JMenuItem("Order_Report");

    public static JMenu InventoryReports = new JMenu("Reports");
    public static JMenuItem AuditorReports = new JMenuItem("Audit Reports");
    public static JMenuItem ReturnReports = new JMenuItem("Audit Return Reports");
    public static JMenuItem AuditGSTR_3BReports = new JMenuItem("GSTR-3B Reports");
    public static JMenuItem Audit_Item_Qty_Wise_Reports = new JMenuItem("Item Qty Wise Reports");
    public static JMenuItem Moving_Item_PieChart_Reports = new JMenuItem("Fast & Slow Moving Item Reports");
    public static JMenuItem ExpiryItem_Reports = new JMenuItem("Expiry Item Reports");
    public static JMenuItem Check_Sales_Pur_Reports = new JMenuItem("Sales and Sales Itemwise Reports");
    public static JMenuItem JMI_StockTransfer = new JMenuItem("Stock Transfer");
    public static JMenuItem JMI_Sales_Reports = new JMenuItem("Sales Reports");
    public static JMenuItem MItem_Branch = new JMenuItem(" Location ");
    public static JMenuItem MItem_Stock_Trfr_To = new JMenuItem("Stock Transfer To");
    public static JMenuItem MItem_Stock_Trfr_From = new JMenuItem("Stock Transfer From");
    public static JMenuItem MItem_Stock_Trfr_Summary = new JMenuItem("Stock Transfer summary");
    public static JMenuItem Branch_wise_Audit_Reports = new JMenuItem("Branch wise Audit Reports");
    public static JMenuItem Branch_wise_Audit_Qty_HSN_Reports = new JMenuItem("Branch wise Audit Qty HSN Reports");
    public static JMenuItem Branch_Sales_Stock_Reports = new JMenuItem("Branch Sales Reports(Stock)");

    public static JMenuItem Stock_Reports = new JMenuItem("Stock Reports");
    public static JMenuItem Stock_Liability = new JMenuItem("Stock Liability");
    public static JMenuItem Stock_Value = new JMenuItem("Closing Stock");
    public static JMenuItem Legder_Reports = new JMenuItem("Ledger");
    public static JMenuItem Cash_Flow = new JMenuItem("Cash Flow");
    public static JMenuItem Aging = new JMenuItem("Aging Reports");
    public static JMenuItem Trial_Balance = new JMenuItem("Trial Balance");
    public static JMenuItem PandL_Reports = new JMenuItem("Profit & Loss");
    public static JMenuItem BalanceSheet = new JMenuItem("Balance Sheet");

    public static JMenuItem Search = new JMenuItem("Item Search");
    public static JMenuItem Sales_Categoey_Reports = new JMenuItem("Category Wise Reports");
    public static JMenuItem Daily_Statement = new JMenuItem("Daily Statement");

}
