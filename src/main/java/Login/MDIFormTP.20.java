package Login;
import Charity.Charity_Type_Pnl;

import Gold.GL_Receipt;
import Gold.GoldLoan_Pnl;
import Gold.Ornaments;
import InfineLib.InfineLib_2;
import Loan.Loan_Rcpt_Pnl;

import MF.MF_Payment;
import MF.MF_Rcpt_Pnl;
import MF.MF_Reg_Pnl;
import MF.MF_Type_Pnl;

import TaltaNia.NP_Payment_Pnl;
import TaltaNia.NP_Rcpt_Pnl;
import TaltaNia.NP_Reg_Pnl;
import TaltaNia.NP_Type_Pnl;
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
 * Swing frame that opens each screen as a new tab in the shared static tabbedPane, one
 * ActionListener inner class per screen. Every listener follows the same order: build the panel,
 * check the tab limit, add the tab, then decorate it only when tabCounter is non-zero.
 */
public class MDIFormTP extends JFrame {
    
    /**
     * Counts tabs this frame has added; it is never decremented, so it is a running total, not the
     * current tab count. Only the zero/non-zero distinction is read: while it is 0, a newly added
     * tab gets no title component, icon, selection or tooltip title.
     */
    private int tabCounter=0;
    /**
     * Static, so every listener and any other class sees the same pane; it must be assigned before
     * any listener fires, otherwise addTab throws NullPointerException and the catch only shows
     * its message.
     */
    public static JTabbedPane tabbedPane;
    
    /**
     * Opens a Loan_Rcpt_Pnl in a new tab. The other listeners repeat this body and differ only in
     * panel class, tab2 size, icon path, caption and the title passed to setTitleAt.
     */
    class L_Receipts_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                // The panel is built before the tab-limit check, so when the limit is hit the
                // panel is constructed and then dropped; any work its constructor does still
                // happens.
                Loan_Rcpt_Pnl Mitem=new Loan_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // tab1 is the component registered with the pane and the one getTitlePanel
                // receives; tab2 sits inside it and holds the panel with InfineLib_2.light_blue as
                // the add constraint.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // With tab1 left on its default layout manager, this setSize is likely replaced
                // when tab1 is laid out; it is kept as given.
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so the pane's background shows through
                // behind the panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When the limit check is true, the handler returns before addTab and before the
                // increment, so tabCounter and the pane stay unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                // The title is null here; a visible caption comes only from the custom tab
                // component set below.
                tabbedPane.addTab(null, tab1);

                // The first tab ever added, while tabCounter is 0, is left as a plain untitled tab
                // with no close/title panel and is not selected.
                if(MDIFormTP.this.tabCounter !=0){
                    // getResource returns null when the image is not on the classpath; ImageIcon
                    // then throws, but addTab has already run, so an untitled tab stays and
                    // tabCounter is not incremented.
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Loan_Rcpt.png"));
                    // indexOfComponent(tab1) finds the index of the tab just added, so the header
                    // component goes on the right tab even if tabs are reordered.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Receipt   ",icon0));
                    // getTabCount()-1 assumes addTab appended at the end, which holds because
                    // addTab always places the new tab last.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    // This title is the internal class-style name, not the padded caption shown in
                    // the header; the header component is drawn in its place.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "Loan_Rcpt_Pnl");
                }
                // Incremented only after a successful add, so a failed or refused open leaves the
                // first-tab rule unchanged.
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                // Any exception in construction or tab setup ends here; getMessage may be null,
                // and then the dialog shows no text.
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     class Ornaments_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                Ornaments Mitem=new Ornaments();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Ornaments.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Ornaments   ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "Ornaments");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
     class GoldLoan_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                GoldLoan_Pnl Mitem=new GoldLoan_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/GoldLoan.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Gold Loan   ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "GoldLoan_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
    /**
     * Same as the loan receipt listener, except tab2 is given a height of 580 instead of 600.
     */
    class GL_Rcpt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                GL_Receipt Mitem=new GL_Receipt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,580);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Gold Loan Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "GL_Receipt");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    
    /**
     * Same steps with a smaller 620x380 tab2; the NP and Charity type listeners reuse these sizes
     * and the MF_Type.png icon.
     */
    class MF_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Type_Pnl Mitem=new MF_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   MF Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * Uses the SalesReturn.png icon and a 980x450 tab2; NP_Reg_ActionListener uses the same
     * values.
     */
    class MF_Reg_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Reg_Pnl Mitem=new MF_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(980,450);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   MF Registration  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Reg_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * tab2 gets no setSize here, so it keeps its default size; the same holds for the MF payment,
     * NP receipt and NP payment listeners.
     */
    class MF_Receipt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Rcpt_Pnl Mitem=new MF_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  MF Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Rcpt_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    class MF_Payment_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Payment Mitem=new MF_Payment();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Sales.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  MF Payment  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Payment");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Shows the caption "NP Types" but sets the tab title to "MF_Type_Pnl", the same title as the
      * MF type tab. Any code that looks up tabs by title will not tell these two apart.
      */
     class NP_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Type_Pnl Mitem=new NP_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   NP Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Sets the title "MF_Reg_Pnl", which matches the MF registration tab.
      */
     class NP_Reg_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Reg_Pnl Mitem=new NP_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(980,450);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   NP Registration  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Reg_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
    /**
     * Sets the title "MF_Rcpt_Pnl", which matches the MF receipt tab.
     */
    class NP_Receipt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Rcpt_Pnl Mitem=new NP_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  NP Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Rcpt_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * Unlike the other listeners, this title does not follow the panel's class name.
     */
    class NP_Payment_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Payment_Pnl Mitem=new NP_Payment_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Sales.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  NP Payment  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "JMI_NP_Payment");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Also titled "MF_Type_Pnl", so three different screens share that title.
      */
     class Charity_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                Charity_Type_Pnl Mitem=new Charity_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Charity Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
}
