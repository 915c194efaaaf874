package Login;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class MDIFormTP extends javax.swing.JFrame {

    DbConn con;
    String time = "";
    private int tabCounter = 0;

    /**
     * Runs only for the demo company and exits the application when either of two dates, each
     * pushed 1200 hours (50 days) forward, is at or before the current time. Any exception is only
     * shown in a dialog, so startup then goes on.
     */
    private void expiry() {
        try {

            String ExpireDate;
            String sDate1;
            Date date;
            Calendar cal;

            // matches() is a full regular-expression match, so the company name must equal this
            // text exactly.
            if (Global_2.COM_Name.matches("Infine Solutions Demo")) {
                lbl_Expiry.setVisible(true);
                // Fallback used only if the query returns no row. Because of MIN and isnull, it
                // always returns one row.
                sDate1 = "2022-03-31 00:00:00.000";
                InfineLib_2.sql = "select isnull(MIN(CurrentDate) ,'2022-03-31 00:00:00.000') as CurrentDate from Company where CompanyId=?    ";
                System.out.println("expiry Company=" + InfineLib_2.sql);
                PreparedStatement ps1 = con.connection.prepareStatement(InfineLib_2.sql);
                ps1.setString(1, String.valueOf(Global_2.COM_ID));
                ResultSet rs1 = ps1.executeQuery();
                // The last row read wins, but the aggregate yields a single row.
                while (rs1.next()) {
                    sDate1 = rs1.getString("CurrentDate");
                    System.out.println(sDate1);

                }
                // Only the leading yyyy-MM-dd is parsed. Any time part in the stored value is
                // ignored, so the base is midnight of that day.
                date = new SimpleDateFormat("yyyy-MM-dd").parse(sDate1);
                cal = Calendar.getInstance();
                cal.setTime(date);
                // 1200 hours is 50 days. A base day at 00:00 gives an expiry 50 days later at
                // 00:00.
                cal.add(Calendar.HOUR, 1200);
                // This blink timer is local and never stopped, so it runs for the life of the
                // frame.
                Timer timerLB = new Timer(1000, new InfineLib_2.LbBlink(lbl_Expiry, Color.RED, Color.white));
                timerLB.start();
                Date expirationDate = cal.getTime();
                lbl_Expiry.setText("Expiration Date : " + expirationDate);
                // One instant taken here is reused by both checks below.
                Date SystemTime = new Date();
                System.out.println(expirationDate + " expirationDate ");
                System.out.println(SystemTime + " SystemTime ");
                System.out.println("SystemTime.compareTo(expirationDate)=" + SystemTime.compareTo(expirationDate));
                // Both equality and later-than-expiry end the process with the same message. Only
                // a current time strictly before the expiry lets startup continue.
                if (SystemTime.compareTo(expirationDate) == 0) {
                    System.out.println(" = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > 0) {
                    System.out.println(" > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < 0) {
                    System.out.println(" < Zero " + SystemTime.compareTo(expirationDate));
                }

                //********************For Expiry As Per Schedule*************************************************************
                InfineLib_2.sql = "select isnull(MIN(ExpiryDate) ,'2022-03-31 00:00:00.000') as ExpiryDate, isnull(MIN(cast(CurrentDate as varchar)) ,'2022-03-31 00:00:00.000') as  CurrentDate from Company_Reg  where CompanyId=?    ";
                System.out.println("Expiry Company_Reg ExpiryDate =" + InfineLib_2.sql);
                ExpireDate = "";
                PreparedStatement ps = con.connection.prepareStatement(InfineLib_2.sql);
                ps.setString(1, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                // On an empty result, the current time is formatted and used as the base, which
                // still leaves 50 days from now.
                if (rs.next() == false) // if resultset is empty
                {

                    System.out.println("ResultSet in empty in Java");
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd hh:mm:ss");
                    ExpireDate = dateFormat.format(SystemTime);
                } else {
                    do {
                        ExpireDate = rs.getString("ExpiryDate");

                        System.out.println(ExpireDate);

                    } while (rs.next());
                }
                // This pattern expects a fraction part after the seconds, matching the fallback
                // literal in the query.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(ExpireDate);
                cal = Calendar.getInstance();
                cal.setTime(date);
                // Same 50-day grace as the first check, here added to the scheduled expiry date.
                cal.add(Calendar.HOUR, 1200);
                expirationDate = cal.getTime();
                System.out.println("expirationDate " + expirationDate);
                if (SystemTime.compareTo(expirationDate) == 0) {
                    System.out.println("Schedule = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > 0) {
                    System.out.println("Schedule > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < 0) {
                    System.out.println("Schedule < Zero " + SystemTime.compareTo(expirationDate));
                }
                //**************************************************************************************************************
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Walks every tab title. A dialog with the index is shown for each tab whose title, spaces
     * included, equals "  FinYear  ".
     */
    private void tabbedPan_Status(JTabbedPane tabbedPane) {
        try {
            int count = tabbedPane.getTabCount();
            for (int i = 0; i < count; i++) {

                tabbedPane.getTitleAt(i);

                if (tabbedPane.getTitleAt(i).equals("  FinYear  ")) {
                    JOptionPane.showMessageDialog(null, i + "  FinYear  ");
                }
                System.out.println("Title : " + tabbedPane.getTitleAt(i));
            }
            System.out.println("tabbedPane.getTabCount()  " + tabbedPane.getTabCount());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the tab header: the title label followed by a round close button. Clicking the button
     * removes the given panel from the given pane.
     */
    private static JPanel getTitlePanel(final JTabbedPane tabbedPane, final JPanel panel, String title, Icon icon) {
        JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        titlePanel.setOpaque(false);
        final JLabel titleLbl = new JLabel(title);
        titleLbl.setFont(new Font("Serif", Font.PLAIN, 17));
        titleLbl.setForeground(Color.BLUE);
        titleLbl.setBackground(Color.WHITE);
        titleLbl.setIcon(icon);
        titleLbl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        titlePanel.add(titleLbl);
        titlePanel.setForeground(Color.WHITE);
        final JButton closeButtonRound = new RoundButton("x");
        // Kept as a second final reference so the anonymous listener can recolour the button.
        final JButton closeButton = closeButtonRound;
        closeButton.setBackground(Color.WHITE);
        closeButton.setBorder(BorderFactory.createEmptyBorder());
        closeButton.setToolTipText("<html><b><font color=red>Close</font></b></html>");
        closeButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Removal is by component, so it stays correct after other tabs shift index.
                tabbedPane.remove(panel);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                // Red while hovered, white again on exit.
                closeButton.setBackground(new Color(255, 51, 51));
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                closeButton.setBackground(Color.WHITE);
            }
        });
        titlePanel.add(closeButton);
        return titlePanel;
    }

    /**
     * A panel whose background changes once per second while its timer runs.
     */
    private static class ColorPanel extends JPanel implements ActionListener {

        private final Random rnd = new Random();
        private final Timer timer = new Timer(1000, this);
        private Color color, original;
        private int mask;
        private JLabel label = new JLabel("Stackoverflow!");
        private int index;

        public ColorPanel(int index, Color color) {
            super(true);
            this.color = this.original = color;
            // Masking with the starting RGB keeps only the bits set in that colour, so random
            // colours never add channels it lacks.
            this.mask = color.getRGB();
            this.index = index;
            setBackground(color);
            label.setForeground(color);
            add(label);
            timer.start();
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            color = new Color(rnd.nextInt() & mask);
            setBackground(color);
            // The tab at index keeps the starting colour while the panel body changes.
            tabbedPane.setBackgroundAt(index, original);
        }
    }

    /**
     * Builds the desktop with a scaled background image as tab 0 ("Startup Page"), adds the info
     * labels, and starts the clock. setJLabel needs Global_2.theDesktop to exist first, so the
     * desktop is created before it.
     */
    private void desktopPane() {

        ImageIcon imageIcon = new ImageIcon(getClass().getResource("/Images/Bg.gif")); // load the image to a imageIcon
        final Image image = imageIcon.getImage();

        Global_2.theDesktop = new JDesktopPane() {
            @Override
            protected void paintComponent(Graphics grphcs) {
                super.paintComponent(grphcs);
                // Scaling to the current size makes the image fill the desktop after each resize.
                grphcs.drawImage(image, 0, 0, getWidth(), getHeight(), this);
                Toolkit.getDefaultToolkit().getScreenSize();

            }
        };

        String space = "                   ";
        String space2 = "      ";

        Global_2.panel = new JPanel(new BorderLayout());
        Global_2.panel.setBorder(new TitledBorder(""));
        setJLabel();

        // The desktop becomes the last tab. The getTabCount() - 1 lines below rely on that to
        // address it.
        tabbedPane.add(Global_2.theDesktop);

        tabbedPane.setBackground(InfineLib_2.light_blue);

        tabbedPane.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    System.out.println("tabbedPane.getSelectedIndex() " + tabbedPane.getSelectedIndex());
                    // Escape on the first tab asks whether to exit. On any other tab it closes the
                    // selected tab without asking.
                    if (tabbedPane.getSelectedIndex() == 0) {
                        int Update_response = 0;
                        Update_response = JOptionPane.showConfirmDialog(null,
                                "Do you want to Exit ?", "- Exit -", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {
                            System.exit(0);
                        }
                    } else {
                        tabbedPane.remove(tabbedPane.getComponentAt(tabbedPane.getSelectedIndex()));
                    }
                }
            }
        });

        Global_2.panel.setBackground(InfineLib_2.light_blue);
        JButton tabCloseButton = new JButton("X");
        tabCloseButton.setActionCommand("" + tabCounter);
        JPanel pnl = new JPanel();
        pnl.setOpaque(false);
        JLabel lbl = new JLabel("Startup Page");
        pnl.add(lbl);
        // Replaces the default tab header with a plain label, so this tab has no close button.
        tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, pnl);
        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
        // Later tabs are counted from 1, the startup tab being 0.
        tabCounter = 1;
        Global_2.panel.add(tabbedPane);
        add(Global_2.panel);
        Run_Timer();
    }

    private void tab_KeyFunction() {
        try {
            // The dispatcher sees every key event in the application. Returning false lets each
            // event continue to its normal target.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()" + ke.getKeyCode());

                    tabbedPane.addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyPressed(KeyEvent e) {
                            // Reads the key code of the dispatched event, not of the listener's
                            // own event.
                            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                System.out.println("Tab: " + tabbedPane.getSelectedIndex());
                                // Tab 0 is never closed from here.
                                if (tabbedPane.getSelectedIndex() != 0) {
                                    tabbedPane.remove(tabbedPane.getSelectedIndex());

                                }
                            }
                        }
                    });
                    return false;
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Creates the company, financial year and user labels from the Global_2 values current at this
     * call. Later changes to those values do not update the text.
     */
    private void setJLabel() {
        try {

            lblGComName = new JLabel("Company Name");
            lblFromDate = new JLabel("Finyear  From ");
            lblToDate = new JLabel("Finyear  To");
            lblGUserName = new JLabel("User Name");
            // The company id follows the name on the same label.
            lbl_ComName = new JLabel(": " + Global_2.COM_Name + "  " + Global_2.COM_ID);
            lbl_From = new JLabel(": " + Global_2.FIN_Date_From);
            lbl_To = new JLabel(": " + Global_2.FIN_Date_to);
            lbl_UserName = new JLabel(": " + Global_2.UNAME);

            lblFromDate.setFont(Global_2.MenuFont);
            lblToDate.setFont(Global_2.MenuFont);
            lblGComName.setFont(Global_2.MenuFont);
            lblGUserName.setFont(Global_2.MenuFont);
            lbl_UserName.setFont(Global_2.MenuFont);
            lbl_ComName.setFont(Global_2.MenuFont);
            lbl_From.setFont(Global_2.MenuFont);
            lbl_To.setFont(Global_2.MenuFont);
            lblFromDate.setForeground(Color.white);
            lblToDate.setForeground(Color.white);
            lblGComName.setForeground(Color.white);
            lblGUserName.setForeground(Color.white);
            lbl_UserName.setForeground(Color.white);
            lbl_ComName.setForeground(Color.white);
            lbl_From.setForeground(Color.white);
            lbl_To.setForeground(Color.white);

            BorderFactory.createLineBorder(Color.black);
            BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
            BorderFactory.createRaisedBevelBorder();
            BorderFactory.createLoweredBevelBorder();
            BorderFactory.createEmptyBorder();
            //****************************Label Timer
            lbl_DateTime.setFont(Global_2.MenuFont);
            // This blinking is separate from Run_Timer, which updates the text of the same label
            // each second.
            timerLB = new Timer(1000, new InfineLib_2.LbBlink(lbl_DateTime, Color.PINK, Color.white));
            timerLB.start();
            //********************************************************
            //**Set Label for bottom
            lbl_DateTime.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 808, 250, 100);
            lbl_Expiry.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 790, 350, 100);

            // Rows are 30 pixels apart: 318, 288, 258 and 228 above the height.
            lblGComName.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 318, 150, 100);
            lblFromDate.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 288, 150, 100);
            lblToDate.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 258, 150, 100);
            lblGUserName.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 228, 150, 100);
            lbl_ComName.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 318, 400, 100);
            lbl_From.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 288, 300, 100);
            lbl_To.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 258, 300, 100);
            lbl_UserName.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 228, 300, 100);
            if (Global_2.isDealerImg == 1) {
            }
            //All Label add
            Global_2.theDesktop.add(lblGComName);
            Global_2.theDesktop.add(lblGUserName);
            Global_2.theDesktop.add(lblFromDate);
            Global_2.theDesktop.add(lblToDate);
            Global_2.theDesktop.add(lbl_ComName);
            Global_2.theDesktop.add(lbl_DateTime);
            Global_2.theDesktop.add(lbl_Expiry);
            Global_2.theDesktop.add(lbl_From);
            Global_2.theDesktop.add(lbl_To);
            Global_2.theDesktop.add(lbl_UserName);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clock for lbl_DateTime. An initial delay of 0 shows the time at once, then it updates every
     * 1000 ms.
     */
    private void Run_Timer() {
        try {
            final DateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
            ActionListener timerListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    final Date date = new Date();
                    // The last formatted text is also kept in the time field.
                    time = timeFormat.format(date);
                    lbl_DateTime.setText(time);
                }
            };
            final Timer timer = new Timer(1000, timerListener);
            timer.setInitialDelay(0);
            timer.start();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private JLabel lblFromDate, lblGComName, lblGUserName, lblToDate, lbl_ComName, lbl_DateTime, lbl_Expiry, lbl_From, lbl_To, lbl_UserName;
    /**
     * Static, so one pane is shared by every instance and by the nested ColorPanel.
     */
    public static JTabbedPane tabbedPane;
    private Timer timerLB;
}
