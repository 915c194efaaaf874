package Login;

import ObtaVan.C_Auct_Draw;
import ObtaVan.C_DC_AtOffice;
import ObtaVan.C_ImportDaily_Pnl;
import ObtaVan.C_Master;
import ObtaVan.C_Rcpt;
import ObtaVan.C_Reg;
import ObtaVan.C_Reports_Pnl;
import ObtaVan.C_SetDvdnt;
import ObtaVan.Export_DailyCollection_Pnl;
import InfineLib.InfineLib_2;

import Loan.LoanReg_Pnl;
import Loan.LoanTypes_Pnl;
import Reports.SalesManDetails_Reports;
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

/**
 * Main window that opens each work panel as a new tab in the shared static tabbedPane. Every
 * listener below follows one pattern: build the panel, wrap it twice, check the tab limit, add the
 * tab, then decorate it only when tabCounter is nonzero.
 */
public class MDIFormTP extends JFrame {
    /**
     * Counts tabs added through these listeners, across all of them, since they are inner classes
     * of the same frame. It only ever increases; closing a tab never lowers it. While it is 0, the
     * added tab gets no title component, icon, selection or title, so the first tab opened this
     * way shows a blank header.
     */
    private int tabCounter = 0;
    /**
     * Static, so every instance and the listeners share one tab pane. It must be assigned before
     * any listener fires, or addTab throws and the catch shows the message.
     */
    public static JTabbedPane tabbedPane;
    public static JMenuItem C_Master = new JMenuItem("Sambadhyam Master");
    public static JMenuItem C_Reg = new JMenuItem("Registration");
    //Action Listeners
    class Sales_Man_Reports_ActionListener implements ActionListener{

        /**
         * Sizes the report panel from the screen. For example, on a 1366x768 screen the panel gets
         * 1316x588, keeping 50 pixels of width and 180 of height clear.
         */
        public void actionPerformed(ActionEvent action) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50 , dim.height - 180);
                // The report panel is constructed before the tab-limit check. Its constructor
                // therefore runs even when no tab is added.
                SalesManDetails_Reports Mitem = new SalesManDetails_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit check comes after the panels are built, so a refused request still
                // pays for the panel's construction. Returning here skips tabCounter++.
                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;
                // Gives tab2 the screen width but a fixed height of 550, which is smaller than the
                // panel's height on screens taller than 730 pixels.
                tab2.setSize(dim.width, 550);
                // The second argument is passed to tab2's layout manager as a constraint. JPanel's
                // default FlowLayout ignores constraints.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                // Adds the tab with a null title. Its header is filled in by the tab component
                // below, once tabCounter is nonzero.
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    // If the image is missing from the classpath, getResource gives null and the
                    // icon cannot be built. The tab has already been added at that point, so it
                    // stays undecorated, tabCounter is not increased, and the caught exception's
                    // message is shown.
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reports.png"));
                    // The tab is looked up with indexOfComponent rather than assumed to be last.
                    // The decoration is applied through getTitlePanel.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Sales Man Report ", icon));
                    // Selects the last tab, which is the one just added because addTab appends.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // Counted only after a successful add. Early returns and exceptions leave the
                // counter unchanged.
                tabCounter++;
            }catch(Exception ex) {
                // Every failure, including one thrown by the panel constructor, ends here. A null
                // parent centres the dialog on the screen, and an exception with no message shows
                // as "null".
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Master_ActionListener implements ActionListener {

        /**
         * Same pattern as the sales report listener, but the panel keeps its own preferred size.
         * The tab title is also set, so it can be found by name.
         */
        public void actionPerformed(ActionEvent action) {
            try {
                C_Master Mitem = new C_Master();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Chitty.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Sambadhyam Master  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Stores a plain title alongside the custom tab component. The component is
                    // what is drawn, while the title string is what getTitleAt and indexOfTab see.
                    // It uses the last index, which matches the tab just added.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Master");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Registration_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent action) {
            try {
                C_Reg Mitem = new C_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // A fixed tab2 size. The same pattern appears with 935x510, 925x555 and 1000x600
                // in other listeners.
                tab2.setSize(930, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reg.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Registration  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Reg");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Receipts_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_Rcpt Mitem = new C_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(935, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Receipt  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Rcpt");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_setDivident_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_SetDvdnt Mitem = new C_SetDvdnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(935, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Divident.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Set Divident  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_SetDvdnt");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Auct_Draw_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_Auct_Draw Mitem = new C_Auct_Draw();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(925, 555);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Draw/Auction  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Auct_Draw");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Has an empty body, so selecting an item wired to it does nothing and adds no tab.
     */
    class C_Payment_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {

        }
    }
    class C_Reports_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Same margins as the sales report: screen minus 50 wide and 180 high.
                dim.setSize(dim.width - 50 , dim.height - 180);
                C_Reports_Pnl Mitem = new C_Reports_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                // Unlike most listeners, this one sets no plain tab title, so getTitleAt returns
                // null for this tab. The sales report listener behaves the same way.
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Reports   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Uses almost the whole screen, with 5 pixels off each dimension; 1366x768 gives
                // 1361x763.
                dim.setSize(dim.width - 5 , dim.height - 5);
                C_DC_AtOffice Mitem = new C_DC_AtOffice();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Collection.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Daily Collection  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_DC_AtOffice");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Export_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // 175 pixels are kept clear in height here, against 180 for the report panels;
                // 1366x768 gives 1316x593.
                dim.setSize(dim.width - 50 , dim.height - 175);
                Export_DailyCollection_Pnl Mitem = new Export_DailyCollection_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    // Reuses the auction icon, as the import listener does.
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Export File for Machine  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Export_DailyCollection_Pnl");
                }
                tabCounter++;
            }catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Import_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50 , dim.height - 175);
                C_ImportDaily_Pnl Mitem = new C_ImportDaily_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Import Daily Collection   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_ImportDaily_Pnl");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_AutoPosting_ActionListener implements ActionListener{
        /**
         * Has an empty body, like the payment listener.
         */
        public void actionPerformed(ActionEvent action){}
    }
    class L_Types_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                LoanTypes_Pnl Mitem = new LoanTypes_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Types  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LoanTypes_Pnl");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class L_Registration_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                LoanReg_Pnl Mitem = new LoanReg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 600);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Loan.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Registration  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LoanReg_Pnl");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
}
