package Login;
import InfineLib.InfineLib_2;

import GarlaNo.Audit_GST_ItemWise_Reports;
import GarlaNo.Auditor_GST_Reports;
import GarlaNo.GSTR_3B_Reports;
import GarlaNo.Moving_Item_PieChart_Reports;
import ObleNia.Sales_SalesDetails_Diff_SuperMrkt;
import Reports.Auditor_GST_Return_Reports;
import Reports.Bank_Daily_Statement;
import Reports.Daily_Payment_Reports;
import Reports.ItemWise_with_GTotal_Reports;
import Reports.Item_SalesWise_Profit;
import Reports.Outstanding;
import Reports.Sales_Wise_Profit;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main frame that opens each report as a new tab in the shared static tabbedPane. Each inner
 * listener below builds one report panel, wraps it in two transparent panels and adds it as a tab.
 */
public class MDIFormTP extends javax.swing.JFrame {
  
      
    /**
     * Counts tabs opened by this frame's listeners. It is shared by every inner listener because
     * they are inner classes of the same instance. It only rises after a tab is actually added, so
     * a rejected open does not move it. While it is 0, the next tab is added without a title
     * component.
     */
    private int tabCounter = 0;   
    
      /**
       * Static, so it must be assigned before any listener fires. If it is still null, the failure
       * is caught in the listener and shown as a message dialog.
       */
      public static JTabbedPane tabbedPane;
     /**
      * These static menu items are created once at class load and shared by every instance of the
      * frame.
      */
     public static JMenuItem Moving_Item_PieChart_Reports = new JMenuItem("Fast & Slow Moving Item Reports");
     public static JMenuItem Bank_Daily_Statement = new JMenuItem("Bank Daily Statement");
     public static JMenuItem Outstanding = new JMenuItem("Outstanding");
     public static JMenuItem Sales_Wise_Profit = new JMenuItem("Sales Wise Profit");
     
     
     		      /**
     		       * Opens the daily payment report in a new tab. The layout steps are the same in
     		       * every listener below; only the report class, the title and the icon change.
     		       */
     		      class PaymentStatement_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    // The report is sized from the full screen minus a margin. For example, a
                    // 1366x768 screen gives 1326x588, leaving room for the frame's menu and tab
                    // strip.
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    // The report panel is built before the tab-limit check. Its constructor
                    // therefore runs even when the tab is then refused.
                    Daily_Payment_Reports Mitem = new Daily_Payment_Reports(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    // tab1 becomes the tab's content and tab2 holds the report inside it. Both are
                    // made non-opaque so the background behind them shows through.
                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    // Returning here skips both addTab and the tabCounter increment, so a refused
                    // open leaves the pane and the counter unchanged.
                    return;
                    }

                    // The report is added with InfineLib_2.light_blue as the layout constraint
                    // argument.
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    // The tab is added with a null title. Its visible header comes only from the
                    // title component set below.
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    // tab1 was just appended, so indexOfComponent returns the last index. Looking
                    // it up by component keeps this correct even if the add position changes.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Payment Statement  " , icon));
                    // Only titled tabs are selected explicitly. The first tab becomes selected on
                    // its own because it is the first one added to an empty pane.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    // The counter is incremented after the tab is added, so the very first tab
                    // opened never receives a title component.
                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		      /**
     		       * Opens the Outstanding report in a new tab using the same steps as the payment
     		       * listener.
     		       */
     		      class Outstanding_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Outstanding Mitem = new Outstanding(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Outstanding  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		      /**
     		       * Opens the bank daily statement in a new tab. It also prints a trace line to
     		       * standard output.
     		       */
     		      class Bank_Daily_Statement_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                   System.out.println("Bank_Daily_Statement  Bank_Daily_Statement_Reports_ActionListener");

                   Bank_Daily_Statement Mitem = new Bank_Daily_Statement(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Bank Daily Statement  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens Item_SalesWise_Profit under the title "Purchase Rate with Sales".
     		       */
     		      class PurchaseRate_with_Sales_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Item_SalesWise_Profit Mitem = new Item_SalesWise_Profit(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Purchase Rate with Sales  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens the item-wise report with grand total in a new tab.
     		       */
     		      class Itemwise_With_GTotal_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    ItemWise_with_GTotal_Reports Mitem = new ItemWise_with_GTotal_Reports(); 
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  ItemWise with Grand Total  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens the sales-wise profit report in a new tab.
     		       */
     		      class Sales_Wise_Profit_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Sales_Wise_Profit Mitem = new Sales_Wise_Profit(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Sales Wise Profit  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

 
     		      /**
     		       * Opens the GST audit report. This listener and the next ones set only the
     		       * preferred size, not the current size, and use the Ac_Reports icon.
     		       */
     		      class I_Auditor_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Auditor_GST_Reports Mitem = new Auditor_GST_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Audit Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens the GST return audit report in a new tab.
     		       */
     		      class I_Auditor_Return_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Auditor_GST_Return_Reports Mitem = new Auditor_GST_Return_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Audit Return Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens the GSTR-3B report in a new tab.
     		       */
     		      class I_GSTR_3B_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    GSTR_3B_Reports Mitem = new GSTR_3B_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  GSTR-3B Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens Audit_GST_ItemWise_Reports under the title "Item Qty Wise Reports".
     		       */
     		      class I_Item_Qty_Wise_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Audit_GST_ItemWise_Reports Mitem = new Audit_GST_ItemWise_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );
                    

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Item Qty Wise Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		       /**
     		        * Opens the fast and slow moving item pie chart report, using its own
     		        * PieChart_25x25 icon.
     		        */
     		       class I_Moving_Item_PieChart_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Moving_Item_PieChart_Reports Mitem = new Moving_Item_PieChart_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PieChart_25x25.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Fast & Slow Moving Item Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
                   
                   
                     
     		       class I_Expiry_Item__Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   }    	
                   }

      /**
       * Opens the sales against sales-details difference report. It uses different margins from
       * the other listeners: for example, a 1366x768 screen gives 1316x668.
       */
      class Check_Sales_Pur_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 50, dim.height - 100);
                    Sales_SalesDetails_Diff_SuperMrkt Mitem = new Sales_SalesDetails_Diff_SuperMrkt(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    // tab2 is given the report's width but a fixed height of 550, set before the
                    // report is added.
                    tab2.setSize(dim.width,550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
               
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    // The icon resource path must exist on the classpath. If it is missing, the
                    // ImageIcon construction fails and the error is reported by the catch below,
                    // after the tab has already been added.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, " Sales and Sales Itemwise Reports " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }     		
     		    
      
}
