package Login;

import Global.Global_2;
import InfineLib.InfineLib_2;
import RenmeNia.Item_Price_POS_Pnl;
import GarlaNo.Item_Img_Pnl;
import GarlaNo.Item_Pnl;
import Inventory_Price.Item_Price_Pnl;

import SelteLix.Item_Chemical_Pnl;
import Master.Interest;

import TORLEDOR.SBFD_Deposit;
import TORLEDOR.SBFD_Reg;
import TORLEDOR.SBFD_Types;
import TORLEDOR.SBFD_Withdraw;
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
 * The main frame opens each screen as a tab in one shared tabbedPane. The static menu items and
 * the pane are reachable from any class, and all listeners here share one tabCounter.
 */
public class MDIFormTP extends JFrame 
{  
	/**
	 * Counts tabs opened by the listeners of this frame. Only whether it is zero matters: zero
	 * means the next tab is opened without a custom header.
	 */
	private int tabCounter = 0;
	public static JTabbedPane tabbedPane;
	public static JMenuItem SBFD_Types = new JMenuItem("Types");
	public static JMenuItem SBFD_Withdraw = new JMenuItem("Withdraws");
	public static JMenuItem SBFD_Deposit = new JMenuItem("Deposits");
	
   /**
    * Opens the SB/FD types screen in a new tab. The other SB/FD and interest listeners below
    * follow the same steps; only the panel class, its size, the icon, the header text and the tab
    * title differ.
    */
   class SBFD_Types_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Types Type = new SBFD_Types();          
            Type.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel TypeP=new JPanel();
            JPanel TypeP1=new JPanel();
            // The size is a hint for the wrapper; the outer panel's own layout still places it.
            TypeP1.setSize(700,300);
            // The second argument is passed to add() as a layout constraint, not applied as a
            // colour.
            TypeP1.add(Type,InfineLib_2.light_blue);
            TypeP.add(TypeP1);
            // The outer panel, the wrapper and the screen are all made transparent so the tabbed
            // pane's background shows through.
            TypeP.setOpaque(false);
            TypeP1.setOpaque(false);
            Type.setOpaque(false);
            
           // When the pane already holds more tabs than the limit allows, no new tab is opened and
           // the panel built above is dropped.
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }           
           
           tabbedPane.addTab(null,  TypeP);
                                                                    
            if (tabCounter != 0) 
            {
                // getResource returns null when the image is not on the classpath, and the
                // ImageIcon constructor then throws. The catch below reports that error.
                Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, "  SB/FD Types  ", icon));
                // Selects the tab just added, which is last because addTab appends.
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                // The plain title stays available to code that looks tabs up by title, even though
                // the custom component is what the user sees.
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Types");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Reg_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Reg Mitem = new SBFD_Reg();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel TypeP=new JPanel();
            JPanel TypeP1=new JPanel();
            TypeP1.setSize(830,550);
            TypeP1.add(Mitem,InfineLib_2.light_blue);
            TypeP.add(TypeP1);
            TypeP.setOpaque(false);
            TypeP1.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  TypeP);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, "  SB/FD Registration  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Reg");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Withdraw_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Withdraw Mitem = new SBFD_Withdraw();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel TypeP=new JPanel();
            JPanel TypeP1=new JPanel();
            TypeP1.setSize(850,560);
            TypeP1.add(Mitem,InfineLib_2.light_blue);
            TypeP.add(TypeP1);
            TypeP.setOpaque(false);
            TypeP1.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  TypeP);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Withdraws.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, "  SB/FD Withdraws  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Withdraw");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Deposit_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Deposit Mitem = new SBFD_Deposit();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel TypeP=new JPanel();
            JPanel TypeP1=new JPanel();
            TypeP1.setSize(850,560);
            TypeP1.add(Mitem,InfineLib_2.light_blue);
            TypeP.add(TypeP1);
            TypeP.setOpaque(false);
            TypeP1.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  TypeP);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Deposit.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, "  SB/FD Deposits  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Deposit");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Intrst_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	Interest intrst = new Interest();                
        	intrst.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel TypeP=new JPanel();
            JPanel TypeP1=new JPanel();
            TypeP1.setSize(680,300);
            TypeP1.add(intrst,InfineLib_2.light_blue);
            TypeP.add(TypeP1);
            TypeP.setOpaque(false);
            TypeP1.setOpaque(false);
            intrst.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  TypeP);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Interest.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, " Interest Settings ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Interest");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   
   /**
    * Opens an item screen whose panel class depends on the configured sales id and chitty id.
    * Unlike the SB/FD listeners, it retitles a tab before adding its own, and it sets no title on
    * the new tab.
    */
   class I_Item_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
      
    	   try{
       	 	
           JPanel TypeP=new JPanel();
           JPanel TypeP_1=new JPanel();
          
           // The item panel shown depends on the configured sales type
           if(Global_2.P_SalesId==6)
           {
        	System.out.println("Item_Price_Pnl");
           	Item_Price_Pnl Mitem = new Item_Price_Pnl();                
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            TypeP_1.add(Mitem,InfineLib_2.light_blue);
            TypeP.add(TypeP_1);
            TypeP.setOpaque(false);
            TypeP_1.setOpaque(false);
            Mitem.setOpaque(false);
            // This runs before the new tab is added, so it retitles whichever tab is currently
            // last. If no tab is open, getTabCount() - 1 is -1 and setTitleAt throws. The catch
            // below then shows the message and no tab opens.
            tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Price_Pnl");
          }
          else
            if(Global_2.P_SalesId==8)
            {
            	System.out.println("Item_Price_Pnl");
            	Item_Price_Pnl Mitem = new Item_Price_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                TypeP_1.add(Mitem,InfineLib_2.light_blue);
                TypeP.add(TypeP_1);
                TypeP.setOpaque(false);
                TypeP_1.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Price_Pnl");
              }
            else
          
    			if (Global_2.P_SalesId == 1)// Supermarket Cess
    			{
    				System.out.println("Item_Chemical_Pnl");
                    Item_Chemical_Pnl Mitem = new Item_Chemical_Pnl();                
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    TypeP_1.add(Mitem,InfineLib_2.light_blue);
                    TypeP.add(TypeP_1);
                    TypeP.setOpaque(false);
                    TypeP_1.setOpaque(false);
                    Mitem.setOpaque(false);

                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Item_Price_Pnl");
    			}
    			else

    				if (Global_2.P_SalesId == 0 && Global_2.P_ChittyId == 1)
             {
    					System.out.println("Item_Img_Pnl");
            	Item_Img_Pnl Mitem = new Item_Img_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                TypeP_1.add(Mitem,InfineLib_2.light_blue);
                TypeP.add(TypeP_1);
                TypeP.setOpaque(false);
                TypeP_1.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Img_Pnl");
              	
            }
           else
               if (Global_2.P_SalesId == 10)
                  { 
            	   		System.out.println("Item_Price_POS_Pnl");
                     	Item_Price_POS_Pnl Mitem = new Item_Price_POS_Pnl();                
                     	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                     	TypeP_1.add(Mitem,InfineLib_2.light_blue);
                     	TypeP.add(TypeP_1);
                     	TypeP.setOpaque(false);
                     	TypeP_1.setOpaque(false);
                     	Mitem.setOpaque(false);
                     	tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,
                     				"Item_Price_POS_Pnl");
                     
               }    	else
           {
            	System.out.println("Item_Pnl");
        	   
            	Item_Pnl Mitem = new Item_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                TypeP_1.add(Mitem,InfineLib_2.light_blue);
                TypeP.add(TypeP_1);
                TypeP.setOpaque(false);
                TypeP_1.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Pnl");
           }
           
           // The panel is built before this check, so when the limit is hit the work is thrown
           // away and no tab opens. Nothing is shown to the user on this path.
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) // if TabbedPane count is greater than 7
           {          
         	   return;
            }
              
            // The tab is added with a null title; its visible header comes from the custom
            // component set below, and the panel itself is the key used to find its index.
            tabbedPane.addTab(null,  TypeP);
                                                                    
            // The first tab ever opened through this frame's listeners (tabCounter still 0) is
            // added without the icon-and-title header, without being selected and without a title,
            // so it shows a blank tab. Every later call gets all three.
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));
                // indexOfComponent is used rather than the last index so the header goes onto the
                // tab that holds this panel.
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(TypeP), getTitlePanel(tabbedPane, TypeP, "  Item Creation  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
            }
            // The counter grows only after a tab was actually added; calls that return at the tab
            // limit or throw leave it unchanged.
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
}
