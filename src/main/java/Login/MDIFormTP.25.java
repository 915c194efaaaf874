package Login;

import Elravik.Doctor_Master;
import Elravik.Doctor_Schedule;
import Elravik.Dprmnt;
import Elravik.LabTestName;
import Elravik.LabTest_Rprt;
import Elravik.LaboratoryDpmnt;
import Elravik.OP_Reg;
import Elravik.Test_Bill;
import InfineLib.InfineLib_2;
import BrinoVo.HW_Reports;
import BrinoVo.HW_ServiceCenter;
import BrinoVo.HW_ServicesTo_Sub;
import BrinoVo.HW_Services_To;
import BrinoVo.HW_Status;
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
 * Main frame that opens each module screen as a closable tab. The menu wiring is not in this class
 * body; each inner listener builds one screen and adds it to the shared tabbedPane.
 */
public class MDIFormTP extends JFrame {

    /**
     * Counts tabs opened through any listener of this frame instance, since every inner class
     * shares this one field. It is never decremented, so closing tabs does not bring it back to
     * zero.
     */
    private int tabCounter = 0;
    /**
     * Static, so every MDIFormTP instance and every listener works on the same tabbed pane. It
     * must be assigned before any listener fires, or addTab throws and the catch shows the
     * message.
     */
    public static JTabbedPane tabbedPane;
//***********Service_HW Tab Panel********************************//
    class SHW_Center_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                // A new screen instance is created on every click, so clicking twice opens two
                // independent tabs of the same screen.
                HW_ServiceCenter Mitem = new HW_ServiceCenter();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab1 keeps JPanel's default FlowLayout, which places tab2 at its preferred size
                // during layout. This explicit size only holds until that layout runs.
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made transparent so the frame's background shows behind the
                // screen instead of each panel's default fill.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit is checked only after the panels are built. When it refuses, the
                // panels are dropped, no tab is added and tabCounter stays unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                // The tab is added with a null title. The visible header is set below only when
                // tabCounter is non-zero.
                tabbedPane.addTab(null, tab1);
                // tabCounter is 0 only for the very first screen opened in this frame by any
                // listener. That tab keeps the plain null-titled header, is not selected here, and
                // only the counter moves to 1. Every later tab gets the icon header and is
                // selected.
                if (tabCounter != 0) {
                    // getResource returns null when the image is not on the classpath. Building
                    // the icon then throws, the catch shows the message, and the tab already added
                    // above stays without a header. The counter is not incremented in that case.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Auction.png"));
                    // The index is looked up by component rather than assumed, so the header is
                    // attached to exactly this tab.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Center  ", icon));
                    // addTab appends, so the last index is the tab just added. This selects it.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // With a custom tab component the title string is not drawn. It still stays as
                    // the tab's title for anything that reads it back by index.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_ServiceCenter");
                }

                // Runs only after a tab was actually added, including the first header-less one.
                // Both the limit check's early return and an exception skip it.
                tabCounter++;
            } catch (Exception ex) {
                // Any failure while building or adding the screen, including in the screen's
                // constructor, ends up as a dialog. It does not propagate to the event dispatch
                // thread.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Service To screen. It keeps the same limit check, first-tab rule and counter
     * handling as the service center listener.
     */
    class SHW_TO_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Services_To Mitem = new HW_Services_To();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When the limit check refuses, the already built screen is discarded.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service To  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Services_To");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Service Sub screen. It follows the same steps as the other listeners.
     */
    class SHW_SUB_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_ServicesTo_Sub Mitem = new HW_ServicesTo_Sub();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When refused here, nothing is added and the counter is unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Sub  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_ServicesTo_Sub");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the service status screen. It reuses the department icon, so it looks the same in the
     * header as Department Reg.
     */
    class SHW_Status_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Status Mitem = new HW_Status();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Status  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Status");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the service reports screen. Only the header and selection are set here; the tab's
     * title string stays the null given to addTab.
     */
    class SHW_Reports_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Reports Mitem = new HW_Reports();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reports ", icon));
                    // getTitleAt for this tab returns null, unlike the other listeners, which set
                    // a class-named title.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//********************Hospital Tab**********************************
    
class OP_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                OP_Reg Mitem = new OP_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HOP25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  OP Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OP_Reg");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens department registration. It uses HDep25x25.png, which the lab department listener's
 * HDep_25x25.png differs from by an underscore, so both files must exist.
 */
class H_DepReg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Dprmnt Mitem = new Dprmnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Department Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Dprmnt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the doctor master screen, titled Doctor_Master for lookups by title.
 */
class Doctor_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Doctor_Master Mitem = new Doctor_Master();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDr25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Doctor Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Doctor_Master");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the doctor schedule screen in a new tab.
 */
class Dr_Schedule_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Doctor_Schedule Mitem = new Doctor_Schedule();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Hwatch25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Dr's Schedule  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Doctor_Schedule");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens lab department registration. If the icon path is missing from the classpath, the tab is
 * added without a header and the error dialog appears.
 */
class Lab_Dep_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LaboratoryDpmnt Mitem = new LaboratoryDpmnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Department Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LaboratoryDpmnt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the lab test name screen in a new tab.
 */
class Lab_TestName_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LabTestName Mitem = new LabTestName();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HLab25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Name  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LabTestName");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the lab test bill screen. Each click creates a fresh Test_Bill instance, so state from an
 * earlier tab is not shared.
 */
class Lab_Bill_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Test_Bill Mitem = new Test_Bill();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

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
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Bill  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Test_Bill");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens lab test reports. It shares C_Reports.png with the service reports tab.
 */
class Lab_Test_Rpt_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LabTest_Rprt Mitem = new LabTest_Rprt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                // As in every listener, the header is skipped only when this is the first tab this
                // frame has opened.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LabTest_Rprt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

}
