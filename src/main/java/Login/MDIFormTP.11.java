package Login;

import Global.Global_2;
import InfineLib.InfineLib_2;

import Pelradex.Pelradex_FlowerMake;
import Pelradex.Pelradex_PayRoll;
import Pelradex.Pelradex_Staff_Attendance;

import School.Appointment_Type;
import School.Attendance;
import School.Designation;
import School.Grade;
import School.Relation;
import School.SchoolStaff;
import School.SendToSMS;
import School.Student_Receipt;
import School.Student_Reg;
import School.TransferCert;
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
 * This is the main window. Each inner listener opens one form as a new tab in the shared static
 * tabbedPane, using the same steps: build the form, wrap it in two transparent panels, check the
 * tab limit, add the tab, then label it.
 */
public class MDIFormTP extends JFrame {

    /**
     * This is shared by all listeners, so the first open through any menu item is the one that
     * gets no label.
     */
    private int tabCounter = 0;
    /**
     * This is static, so every listener and any other class reaches the same pane. It must be
     * assigned before any listener fires, or the limit check and addTab see null.
     */
    public static JTabbedPane tabbedPane;

    /**
     * Opens the Relation form. The other listeners below repeat these steps and differ only in
     * form class, icon path and the two title strings.
     */
    class Relation_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {try{
                Relation Mitem = new Relation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // setSize has effect only if tab1's layout does not resize tab2 afterwards.
                tab2.setSize(1000, 450);
                // The second argument is passed as an add constraint to tab2's layout manager.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made transparent so that the pane's background shows
                // through behind the form.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                // The panel is built before this limit check, so when the check returns true the
                // finished form is discarded and tabCounter is left unchanged.
                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                
                // The null title is replaced by setTabComponentAt and setTitleAt below, but only
                // when tabCounter is non-zero.
                tabbedPane.addTab(null, tab1);
                
                // While tabCounter is still zero, the tab is added with no title component, no
                // icon and no selection change. Only from the second successful open onward does a
                // tab get its label and become selected.
                if (tabCounter != 0)
                {
                  // getResource returns null when the image is absent. Building an ImageIcon from
                  // that throws, which is caught below after addTab has already run.
                  Icon icon = new ImageIcon(getClass().getResource("/Images/L_Type.png"));
                      // The custom title component is looked up by the index of tab1 rather than
                      // by tab count, so it lands on the right tab wherever addTab placed it.
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Relation   ", icon));
                      // Selecting by getTabCount() - 1 assumes addTab appended tab1 at the end. If
                      // tabs are ever inserted elsewhere, these two lines would point at a
                      // different tab than the one passed to setTabComponentAt.
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      // The plain title set here is separate from the label shown in the tab
                      // component above. The two strings differ, for example "Relation" here
                      // against "  Relation   " there, so code that looks tabs up by title must
                      // use this one.
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Relation");
                }
                // This counts successful opens, not open tabs. It never goes down when a tab is
                // closed, so after the first open every later tab takes the labelled branch.
                ++tabCounter;
        }
            catch (Exception e) {
            // Any exception, including a null from getResource when an image is missing from the
            // classpath, ends up here as a message dialog. The tab may already have been added by
            // then.
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
   }
    /**
     * Same steps as Relation, for the Designation form.
     */
    class Designation_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
         try{
                Designation Mitem = new Designation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return; 
                tabbedPane.addTab(null, tab1);
                
                if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Designation   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Designation");
                }
                ++tabCounter;
         }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for Appointment_Type. The shown label "Appoint Type" and the stored title
     * "Appointment_Type" are different strings.
     */
    class Appoint_Type_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
            try{
                Appointment_Type Mitem = new Appointment_Type();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/C_Auction.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Appoint Type   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Appointment_Type");
                }
                ++tabCounter;
            
            }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for the Grade form.
     */
    class Grade_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
             try{
                Grade Mitem = new Grade();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Grade   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Grade");
                }
                ++tabCounter;
             }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for Student_Reg.
     */
    class Student_Reg_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
        try{
                Student_Reg Mitem = new Student_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/Student.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student Registration  ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_Reg");
                }
                ++tabCounter;
            }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        
        }
    } 
    /**
     * Same steps, for Student_Receipt.
     */
    class Student_Rcpt_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
        try{
                Student_Receipt Mitem = new Student_Receipt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/C_Collection.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student Receipt  ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_Receipt");
                 }
                ++tabCounter;
        }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    class Student_TimeTable_ActionListener implements ActionListener {
         public void actionPerformed(ActionEvent evt)
         {
             
         }
     }
    /**
     * Same steps, for SchoolStaff. It is labelled "Teachers Reg" but titled "SchoolStaff".
     */
    class Teachers_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
              try{
                    SchoolStaff Mitem = new SchoolStaff();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/Teachers25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Teachers Reg ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SchoolStaff");
                    }
                    ++tabCounter;
                }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
              }
        }
    } 
    /**
     * Same steps, for SendToSMS.
     */
    class SMS_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
             try{
                    SendToSMS Mitem = new SendToSMS();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return; 
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/SMS25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SMS ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SendToSMS");
                    }
                    ++tabCounter;
                }
             catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * The panels are created before the name check, so the limit check and addTab below run
     * whichever way the check goes.
     */
    class PayRoll_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) 
        {
                try{
                        
                        JPanel tab1 = new JPanel();
                        JPanel tab2 = new JPanel();
                        
                     // String.matches treats its argument as a regular expression and requires the
                     // whole of COM_Name to match it. Surrounding spaces or a different case
                     // therefore fail the test.
                     if(Global_2.COM_Name.matches("ACME TRADERS"))   
                       {
                        Pelradex_PayRoll Mitem = new Pelradex_PayRoll();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
 
                        tab2.setSize(1000, 450);
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab1.add(tab2);
                        tab1.setOpaque(false);
                        tab2.setOpaque(false);
                        Mitem.setOpaque(false);
                       }   
                     
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;    
                    tabbedPane.addTab(null, tab1);
                    
                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  PayRoll   ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PayRoll");
                    }
                    ++tabCounter;
                }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
              }
        }
    } 
    /**
     * This chooses between two attendance forms by company name. Both branches wrap the form the
     * same way, so the tab steps below do not depend on which one was built.
     */
    class Attendance_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent evt) 
       {
             try
             {   
                 JPanel tab1 = new JPanel();
                 JPanel tab2 = new JPanel();
              // The test is a full-string regex match, the same as in the payroll listener.
              if(Global_2.COM_Name.matches("ACME TRADERS"))
                      {
                            Pelradex_Staff_Attendance Mitem = new Pelradex_Staff_Attendance();  
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
 
                            tab2.setSize(1000, 450);
                            tab2.add(Mitem, InfineLib_2.light_blue);
                            tab1.add(tab2);
                            tab1.setOpaque(false);
                            tab2.setOpaque(false);
                            Mitem.setOpaque(false);
                      }   
                   else
                       { 
                            Attendance Mitem = new Attendance();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                            tab2.setSize(1000, 450);
                            tab2.add(Mitem, InfineLib_2.light_blue);
                            tab1.add(tab2);
                            tab1.setOpaque(false);
                            tab2.setOpaque(false);
                            Mitem.setOpaque(false);
                       }
                   if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);
               

                        if (tabCounter != 0)
                        {
                          Icon icon = new ImageIcon(getClass().getResource("/Images/Time25x25.png"));
                              tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Attendance  ", icon));
                              tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                              tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Attendance");
                        }
                        ++tabCounter;
                
               }
            catch (Exception e)
            {
             JOptionPane.showMessageDialog(null, e.getMessage());
            }
       }  
    }
    /**
     * The flower-making form is built with no company-name check, unlike payroll and attendance.
     */
    class Pelradex_FlowerMaking_ActionListener implements ActionListener {          
       public void actionPerformed(ActionEvent evt) 
       {
             try
             {   
                 JPanel tab1 = new JPanel();
                 JPanel tab2 = new JPanel();
                 Pelradex_FlowerMake Mitem = new Pelradex_FlowerMake();     
                 Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                                tab2.setSize(1000, 450);
                                tab2.add(Mitem, InfineLib_2.light_blue);
                                tab1.add(tab2);
                                tab1.setOpaque(false);
                                tab2.setOpaque(false);
                                Mitem.setOpaque(false);
                      
  
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
               
               if (tabCounter != 0)
               {
                 Icon icon = new ImageIcon(getClass().getResource("/Images/Flower25x25.png"));
                     tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Flower Making  ", icon));
                     tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                     tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Pelradex_FlowerMaking");
               }
                    ++tabCounter;

             }
        catch (Exception e)
        {
       JOptionPane.showMessageDialog(null, e.getMessage());
        }
      }  
    }  
    /**
     * Same steps, for TransferCert. It is labelled "T C" and titled "TransferCert".
     */
    class TransferCert_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
            try{
                    TransferCert Mitem = new TransferCert();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/Certifcate25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  T C   ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "TransferCert");
                    }
                    ++tabCounter;                         
            }
                  catch (Exception e) {
                 JOptionPane.showMessageDialog(null, e.getMessage());
                 }
        }
    }

}
