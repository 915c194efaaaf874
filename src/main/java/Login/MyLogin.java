/*
 * Shows a borderless login window for an accounting desktop application, checks the typed user
 * against a SQL Server database and, on success, opens the main MDIFormTP window. Startup reads
 * connection and messaging settings from a local config file into Global_2. Before each new
 * DbConn, the connection values are copied from Global_2 into InfineLib_2. After a successful
 * login, a fixed sequence runs: privilege settings, the form type, an optional login-log insert
 * and an optional scheduled backup, all stored in static Global_2 fields that later windows read.
 * A key dispatcher on the application-wide focus manager adds Ctrl shortcuts for a database
 * chooser, company creation and help. Further methods build a hashed machine fingerprint and
 * compare company registration against a remote web service and a remote database.
 */
package Login;

import Global.Global_2;

import Help.HELP;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.DiskUtils;
import InfineLib.InfineLib_2;
import InfineLib.LookFeel;
import InfineLib.MD5Hash;

import Main.Company_Pnl;

import Tools.AutoBackUp;

import BrireVia.Http_to_PHP;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

import nu.pattern.OpenCV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.Core;

/**
 * Most methods share the con field and the sql field, so the order in which they run decides which
 * database a query reaches.
 */
public class MyLogin extends JFrame {

    /**
     * Shared connection, replaced by validate_login, validate_Registration,
     * Com_Reg_Status_Check_VendorSide and LoginLog. PrivilegeSet and FromTypeSet run on whatever
     * connection validate_login left here.
     */
    DbConn con;
    private Timer timerLB;
    Thread updateThread = null;

    String GenCode;
    String RegNo;
    String Destination;
    String CompanyName;
    String Com_Type;
    String Dest_Com;
    String GenCode_Md5;

    /**
     * Modifier flags written only by the key dispatcher: set when Ctrl, Alt or Shift is pressed
     * and all cleared together on any key release.
     */
    boolean ctrl;
    boolean alt;
    boolean shift;
    /**
     * Text of the last non-modifier key pressed, for example "D", as given by KeyEvent.getKeyText.
     */
    String keyHit;

    /**
     * Scratch SQL text reused by several methods; each one overwrites it before running its query,
     * so it holds only the last statement built.
     */
    String sql;
    String sql1;
    
    JPanel pnl1; 
    JLabel lbl_UName,lbl_Pwd,lbl_Icon,lbl_FrmName,Lbl_SubName;
    /**
     * Both inputs are password fields, so the user name is masked as well and is read through
     * getPassword like the password.
     */
    JPasswordField txt_UName,txt_Pwd;    
    /**
     * Lists the server's user databases; stays hidden until Ctrl+Shift+D is pressed.
     */
    JComboBox cbo_DBName;
    
    InfineLib_2.LbBlink lbl_Blink;
    
   java.util.Timer timer;

    /**
     * The order matters here: config file first, then the static copies, then the first
     * connection, then the form, and the database list last.
     */
    public MyLogin() {
        super("Login");
        // Must run before the copies below and before new DbConn, because it fills
        // Global_2.localhost, DatabaseName and InstanceName from the config file.
        DataBase_Path();
        InfineLib_2.light_blue = Global_2.light_blue;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;        
        InfineLib_2.InstanceName = Global_2.InstanceName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        System.out.println("Global.localhost=" +Global_2.localhost);
        System.out.println("InfineLib.localhost="+InfineLib_2.localhost);

        // This first connection goes to the database named in the config file;
        // cbo_SqlDatabaseChoose uses it at the end of the constructor.
        con = new DbConn();
        // With no title bar there is no close button; the Escape prompt added in main is the shown
        // way to quit from this window.
        setUndecorated(true);        
        setLayout(new GridBagLayout());
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
            }
        });

        setSize(500, 300);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The panel uses absolute positioning (null layout), so every child gets its place from
        // the setBounds calls below.
        pnl1 = new ImagePanel(new ImageIcon(this.getClass().getResource("/Images/bluebg.jpg")).getImage());
        pnl1.setLayout(null);
        System.out.println("");
        lbl_Icon = new JLabel("Icon");
        lbl_Icon.setIcon(new ImageIcon(this.getClass().getResource("/Images/BricksAI250x129.png")));
        lbl_Icon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
        lbl_Icon.addMouseListener(InfineLib_2.MouseLinkListener);
                
        lbl_UName = new JLabel("User Name");
        lbl_Pwd = new JLabel("Password");
        // The setBorder override has an empty body, so every border assignment is ignored,
        // including the look and feel's default, and the fields draw flat on the light blue
        // background.
        txt_UName = new JPasswordField() {
            @Override
            public void setBorder(Border border) {
            }
        };

        txt_Pwd = new JPasswordField() {
            @Override
            public void setBorder(Border border) {
            }
        };

        txt_Pwd.setBackground(Global_2.light_blue);
        txt_UName.setBackground(Global_2.light_blue);
        cbo_DBName = new JComboBox<>();

        // Coordinates are in pixels inside the panel; each label and field row is 20 high, so the
        // password row at y=220 sits directly under the user-name row at y=200.
        lbl_Icon.setBounds(110, 50, 250, 129);
        cbo_DBName.setBounds(160, 0, 150, 20);
        lbl_UName.setBounds(120, 200, 100, 20);
        txt_UName.setBounds(200, 200, 100, 20);
        lbl_Pwd.setBounds(120, 220, 100, 20);
        txt_Pwd.setBounds(200, 220, 100, 20);
        

        pnl1.setPreferredSize(new Dimension(475, 275));

        pnl1.setBackground(new Color(205, 235, 255));
        
         pnl1.add(lbl_Icon);
        pnl1.add(cbo_DBName);
        pnl1.add(lbl_UName);
        pnl1.add(txt_UName);
        pnl1.add(lbl_Pwd);
        pnl1.add(txt_Pwd);
               
        add(pnl1);
        
        
        // Hidden at start, so a login normally uses the database read from the config file unless
        // a user reveals and changes this list.
        cbo_DBName.setVisible(false); 

        // Wires Enter on the two text fields; the dispatcher below handles the shortcuts.
        keyFn();
        // A dispatcher on the current KeyboardFocusManager sees key events for every window of the
        // application, not only this frame, before they reach the focused component.
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        manager.addKeyEventDispatcher(new KeyEventDispatcher() {

            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                System.out.println("ke.getKeyCode()" + ke.getKeyCode());
                // Modifier keys only set a flag; any other key records its text, and the shortcut
                // checks below then test the flags together with the key code.
                if (ke.getID() == KeyEvent.KEY_PRESSED) {
                    if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                        ctrl = true;
                    } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                        shift = true;
                    } else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                        alt = true;
                    } else {
                        keyHit = KeyEvent.getKeyText(ke.getKeyCode());
                    }
                    if (ctrl) {
                        if (ke.getKeyCode() == KeyEvent.VK_E) {
                            
                        }
                    }
                    if (ctrl) {
                        if (ke.getKeyCode() == KeyEvent.VK_R) {
                            
                        }
                    }
                    if (ctrl) {
                        if (ke.getKeyCode() == KeyEvent.VK_S) {
                           
                        }
                    }
                    if (ctrl) {
                        if (ke.getKeyCode() == KeyEvent.VK_DELETE) {
                            
                        }
                    }
                    if (ctrl) {
                        if (ke.getKeyCode() == KeyEvent.VK_P) {
                            
                        }
                    }

                    if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                        
                    }
                    // Ctrl+Shift+D shows the database list so a different user database can be
                    // chosen before login.
                    if (ctrl && shift && ke.getKeyCode() == KeyEvent.VK_D) {
                        try {
                            cbo_DBName.setVisible(true); 
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, e.getMessage());
                        }
                    }
                    // Ctrl+Alt+D hides the list again; a selection already made stays in
                    // Global_2.DatabaseName.
                    if (ctrl && alt && ke.getKeyCode() == KeyEvent.VK_D) {
                        try {
                                  cbo_DBName.setVisible(false); 
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, e.getMessage());
                        }
                    }
                    
                    

                    // Ctrl+Alt+C opens a separate company-creation window. DISPOSE_ON_CLOSE means
                    // closing it does not end the application.
                    if (ctrl && alt && ke.getKeyCode() == KeyEvent.VK_C) {
                        try {
                            JFrame f = new JFrame();
                            Company_Pnl p = new Company_Pnl();
                            p.setBackground(InfineLib_2.light_blue);
                            f.getContentPane().setBackground(Global_2.light_blue);
                            f.getContentPane().add(p);
                            f.setSize(900, 580);
                            f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                            LookFeel.setLookFeel(f, "nimbus");
                            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                            // Centres the window: on a 1920x1080 screen a 900x580 window goes to x
                            // = 960 - 450 = 510 and y = 540 - 290 = 250.
                            f.setLocation(dim.width / 2 - f.getSize().width / 2, dim.height / 2 - f.getSize().height / 2);
                            f.setVisible(true);
                            f.setResizable(false);
                            f.setTitle("Company Creation");
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, e.getMessage());
                        }

                    }

                    // Ctrl+Alt+H opens a resizable 500x500 help window, centred the same way.
                    if (ctrl && alt && ke.getKeyCode() == KeyEvent.VK_H) {
                        try {
                            JFrame f = new JFrame();
                            HELP p = new HELP();
                            p.setBackground(InfineLib_2.light_blue);
                            f.getContentPane().setBackground(Global_2.light_blue);
                            f.getContentPane().add(p);
                            f.setSize(500, 500);
                            f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                            LookFeel.setLookFeel(f, "nimbus");
                            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                            f.setLocation(dim.width / 2 - f.getSize().width / 2, dim.height / 2 - f.getSize().height / 2);
                            f.setVisible(true);
                            f.setResizable(true);
                            f.setTitle("HELP");
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, e.getMessage());
                        }

                    }
                 

                    if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                       
                    }

                } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                    ctrl = false;
                    alt = false;
                    shift = false;
                } else if (ke.getID() == KeyEvent.KEY_TYPED) {
                }
                // Returning false lets the event continue to the focused component, so typing in
                // the fields still works while shortcuts are watched.
                return false;
            }
        });  
        // Fills the list while no listener is attached. Adding the first item to an empty combo
        // box selects it, and doing that with the listener present would pop the selection dialog
        // at startup.
        cbo_SqlDatabaseChoose();
        cbo_DBName.addItemListener(new ItemChangeListener());
        
    }
    
   

    /**
     * Enter in the user-name field moves focus to the password field. Enter in the password field
     * starts the login.
     */
    private void keyFn() {
        txt_UName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode()==KeyEvent.VK_ENTER){
                    txt_Pwd.requestFocus();
                }

            }
        });
        txt_Pwd. addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode()==KeyEvent.VK_ENTER){
                    // This is the only login trigger in the code shown; there is no login button.
                    Login_Action();     
                }

            }
        });    
    }
    /**
     * Replaces the list contents with the database names from the current connection; a query
     * failure shows the exception in a dialog and leaves the list empty.
     */
    private void cbo_SqlDatabaseChoose(){ 
        try {
            cbo_DBName.removeAllItems();
            // sys.databases is the SQL Server catalog; ids 1 to 4 are its system databases, so
            // only user databases are listed.
            sql = "select name from Sys.Databases where database_id not in (1,2,3,4)";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Every item gets the same key "1", so items differ only by name, and the listener
                // reads the name back through getName.
                ComboItem comboItem = new ComboItem("1", rs.getString("name").toString());
                cbo_DBName.addItem(comboItem);
                
            } 
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex);
        }

    }
    /**
     * Switches the working database when a list entry is chosen. Both Global_2 and InfineLib_2 are
     * updated, so the next validate_login connects to it.
     */
    class ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            // A change fires one DESELECTED event for the old item and one SELECTED event for the
            // new one; only SELECTED is acted on, so the dialog appears once.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();
                // Reads the combo box's current selection rather than the event item; for a
                // SELECTED event both refer to the same entry.
                ComboItem DBName = (ComboItem) cbo_DBName.getSelectedItem();                
                Global_2.DatabaseName=DBName.getName();
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JOptionPane.showMessageDialog(null, "Selected Database is " +Global_2.DatabaseName);
                txt_UName.requestFocus();
            }

        }
    }
    

    /**
     * Runs the whole login: input checks, credential check, session setup, then the switch from
     * this frame to the main window. Any exception is shown as a dialog with its message.
     */
    private void Login_Action() {
        try {           
                     
            // Copies the connection settings again, in case the database list changed DatabaseName
            // after construction.
            InfineLib_2.light_blue = Global_2.light_blue;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;

            // The user name is checked first, so when both fields are empty the focus goes to the
            // user-name field.
            if (txt_UName.getPassword().length == 0) {
                JOptionPane.showMessageDialog(null, "Empty fields detected ! Please fill up all fields");
                txt_UName.requestFocus();
                return;
            }
            if (txt_Pwd.getPassword().length == 0) {
                JOptionPane.showMessageDialog(null, "Empty fields detected ! Please fill up all fields");
                txt_Pwd.requestFocus();
                return;
            }
            // getPassword returns a char array; copyValueOf turns each one into a String for the
            // queries.
            char[] Uname = txt_UName.getPassword();
            String user = String.copyValueOf(Uname);

            char[] pass = txt_Pwd.getPassword();
            String pwd = String.copyValueOf(pass);
            
            
            if (validate_login(user, pwd)) {
                // PrivilegeSet must come before the two checks below: it loads Enable_LoginLog,
                // AutoBkup, AutoBkupTime and light_blue, which those checks and the main window
                // then read.
                PrivilegeSet();
                FromTypeSet();

                if (Global_2.Enable_LoginLog == 1) {
                    LoginLog();
                }
                if (Global_2.AutoBkup == 1) {
                    if (Global_2.localhost.toString().trim().matches("localhost".trim())) {
                        bkup();
                    }
                }
                // The login frame is disposed before the main window is built; an exception from
                // this point on is still shown, but the frame is already gone.
                dispose();
                
                
                // Loads the OpenCV native library only after a successful login and before the
                // main window is built.
                OpenCV.loadShared();
                System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
                
                MDIFormTP mdi = new MDIFormTP();                   
                mdi.setDefaultCloseOperation(EXIT_ON_CLOSE);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Sizes the main window to the full screen resolution.
                mdi.setSize(dim.width, dim.height);                                                
                LookFeel.setLookFeel(mdi, "nimbus");
                mdi.getContentPane().setBackground(Global_2.light_blue);
                mdi.setTitle(Global_2.Head);
                mdi.setIconImage(new ImageIcon(this.getClass().getResource("/Images/InfineIcon.png")).getImage());

                mdi.setVisible(true);

            } else {
                JOptionPane.showMessageDialog(null, "Incorrect Login Credentials");
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns true when the name and the hashed password match a user, filling the session globals
     * as a side effect. Any exception, including a database failure, returns false, which
     * Login_Action reports as wrong credentials.
     */
    private boolean validate_login(String username, String password) {
        
        
        
        
        try {
            String Query;
            ResultSet rs1;
            Query = "SELECT id,username,password,companyid,Finyearid from Users where username=? and password=?";
            System.out.println(Query);
            // Rebuilds con from the current Global_2 values, so a database chosen in the list
            // after startup is the one queried.
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            PreparedStatement pst = con.connection.prepareStatement(Query);
            pst.setString(1, username);
            // The typed password is passed through MD5Hash.md5 before binding, so Users.password
            // must hold values in that same hashed form for any login to match.
            pst.setString(2, MD5Hash.md5(password));
            rs1 = pst.executeQuery();
            // A row whose trimmed user name equals the one fixed account returns at once after
            // setting only USR_ID. COM_ID, FIN_ID, Head and the other company globals keep
            // whatever values they held before.
            while (rs1.next()) {
                
                // this master user skips loading the company and financial year
                if (rs1.getString("username").trim().matches("Varnholt")) {                    
                    Global_2.USR_ID = Integer.parseInt(rs1.getString("id"));
                    return true;
                }
                

            }

            // Joins the user to the company's financial years and the company itself.
            // DefaultFinYr='1' limits the result to the company's default year.
            sql = "Select C.ComName, F.FromDate,F.Todate,F.companyid,F.FinyearId,U.id,U.username,C.CompanyType,C.GSTIN,C.AuthKey,C.SenderID,C.StateId, C.ComType from users U inner join Finyear F on F.companyid=U.companyid INNER JOIN Company C ON  C.CompanyId=F.CompanyId WHERE  U.username=? and U.password=?  and F.DefaultFinYr='1' ";
            System.out.println(sql);
            PreparedStatement pst1 = con.connection.prepareStatement(sql);
            pst1.setString(1, username);
            pst1.setString(2, MD5Hash.md5(password));
            ResultSet rs = pst1.executeQuery();
            // Only the first row is used; with no default year for the user's company the login
            // fails even with a correct password.
            if (rs.next()) {

                // getString returns null for a SQL NULL, so a NULL in any of these columns makes
                // parseInt or toString throw; the catch then turns the login into false.
                Global_2.FIN_ID = Integer.parseInt(rs.getString("FinyearId"));
                Global_2.COM_ID = Integer.parseInt(rs.getString("companyid"));
                Global_2.USR_ID = Integer.parseInt(rs.getString("id"));
                Global_2.UNAME = rs.getString("username");
                Global_2.COM_Name = rs.getString("ComName").toString();
                Global_2.GSTIN = rs.getString("GSTIN").toString();                
                Global_2.StateId = Integer.parseInt(rs.getString("StateId").toString().trim());
                Global_2.FIN_Date_From = rs.getString("FromDate").toString();
                Global_2.FIN_Date_to = rs.getString("ToDate").toString();
                Global_2.Com_Type_Id = Integer.parseInt(rs.getString("CompanyType").toString());
                Global_2.sms_authkey = rs.getString("AuthKey").toString().trim();
                Global_2.sms_SenderId = rs.getString("SenderID").toString().trim();

                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                InfineLib_2.light_blue = Global_2.light_blue;
                System.out.println("Global.COM_ID " + Global_2.COM_ID);
                System.out.println("Com_Reg_Status_Check_VendorSide Success");
                System.out.println("validate_login Success return true");
                // Builds the title shown on the main window from company name, financial-year
                // range and user name.
                Global_2.Head = "Brightfield Ledger      " + Global_2.COM_Name + "  Financial Year : " + Global_2.FIN_Date_From + " - " + Global_2.FIN_Date_to + "      User : " + Global_2.UNAME;
                System.out.println("Global.Head : " + Global_2.Head);
                return true;

            } else {
                System.out.println("validate_login unSuccess return false");
                return false;

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Requests a public web page and treats HTTP 200 as connected. Any other code returns false
     * silently; an exception shows a no-connection dialog and returns false.
     */
    private boolean validate_Internet() {
        try {
            URL url = new URL("http://www.google.com");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.connect();
            if (con.getResponseCode() != 200) {
                return false;
            } else {
                System.out.println("Connection established!!");
                return true;
            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
    }

    /**
     * Checks the registration of the first company row against the web service. Returns true when
     * there are no company rows or the service confirms; returns false on mismatch or any
     * exception.
     */
    private boolean validate_Registration() {
        try {

            String Query;
            String ComName = "", RegCode = "";
            boolean status;
            ResultSet rs1;
            Query = "select C.ComName,Cr.RegCode from Company C left join Company_Reg CR on C.Companyid=CR.Companyid";
            System.out.println(Query);
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            rs1 = con.stmt.executeQuery(Query);
            // Only the first row of the join is checked, even when several companies exist.
            if (rs1.next()) {
                ComName = rs1.getString("ComName").trim().toString();
                // The left join yields a NULL RegCode for a company with no registration row; trim
                // then throws and the method returns false.
                RegCode = rs1.getString("RegCode").trim().toString();

                status = web_Com_status(ComName, RegCode);
                if (status) {
                } else {
                    return false;
                }

            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks the web service whether the company name and registration code are active. Http_to_PHP
     * keeps the reply in its static PHP_Result field, which is read right after the call.
     */
    private boolean web_Com_status(String ComName, String RegCode) {
        try {
            String WebComName = "", WebRegCode = "", Status = "";

            // Name and code are appended to the request parameter text without encoding.
            Http_to_PHP.Get_Reports_From_PHP("https://vendor.example/Accounts/Company/Company_Validate.php", "& ComName=" + ComName + "& RegCode=" + RegCode);
            // Replies of four characters or fewer skip parsing and fall through to return true. An
            // empty JSON array "[]" has length 2, so it counts as a pass.
            if (Http_to_PHP.PHP_Result.trim().length() > 4) {
                System.out.println("PARSE JSON DATA events_data");

                JSONArray ja = new JSONArray(Http_to_PHP.PHP_Result.trim());

                JSONObject jo = null;
                int rowCount = 1;
                // Both branches return, so only the first array element decides the result.
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);

                    WebComName = jo.getString("WebComName").trim().toString();
                    WebRegCode = jo.getString("WebRegCode").trim().toString();
                    Status = jo.getString("Status").trim().toString();

                    System.out.println("WebComName=" + WebComName + ",  WebRegCode=" + WebRegCode);
                    // Name and code must equal the local values and Status must be exactly "1";
                    // any other status, such as "0", fails.
                    if (WebComName.matches(ComName) && WebRegCode.matches(RegCode) && Status.matches("1")) {
                        System.out.println("Success match");
                        return true;
                    } else {
                        System.out.println("Not Success");
                        return false;
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Builds a machine fingerprint from host name, motherboard, disk and OS details, hashes it,
     * and stores the hash in InfineLib_2.SourceRegCode, which Com_Reg_Status_Check_VendorSide
     * compares with the remote record.
     */
    public void get_SourceCode(String Companyid) {
        String RegNo = "";
        String Destination = "";
        String CompanyName = "";
        String Com_Type = "";
        String Dest_Com = "";
        String GenCode_Md5 = "";
        String ComId = Companyid;
        String Os_Char, Ip_Char,Manu_Char,DiskDrive_Char,ProID_Char;

        String C_Serial = DiskUtils.getSerialNumber("C");
        String D_Serial = DiskUtils.getSerialNumber("D");
        String ProID = DiskUtils.getMotherboardProduct();
        String Manu_Name = DiskUtils.getMotherboard_Manufacturer();
        String DiskDrive = DiskUtils.getDiskDrive_SN();
        String cpuId = DiskUtils.getMotherboardSN();
        String nameOS = System.getProperty("os.name");
        String osType = System.getProperty("os.arch");
        String osVersion = System.getProperty("os.version");
        System.out.println("nameOS" + nameOS + "osType" + osType + "osVersion" + osVersion);
        try {
            InetAddress ip = InetAddress.getLocalHost();
            Ip_Char = ip.getHostName();
            // Takes at most the first three characters of the OS name, for example "Windows 10"
            // gives "Win".
            Os_Char = (String) nameOS.substring(0, Math.min(nameOS.length(), 3));
            // Skips the first character and keeps up to four more, so "Abcdefg" gives "bcde"; an
            // empty manufacturer string makes substring throw.
            Manu_Char = (String) Manu_Name.substring(1, Math.min(Manu_Name.length(), 5));
            int length = DiskDrive.length();
            // For a serial of four or more characters the end index equals the length, so this
            // keeps the last four: "XY12345678" gives "5678". A shorter serial gives a negative
            // start and throws, and SourceRegCode keeps its old value.
            DiskDrive_Char = (String) DiskDrive.substring(length - 4, Math.max(DiskDrive.length(), 4));
            ProID_Char = (String) ProID.substring(0, Math.min(ProID.length(), 4));

            // The fixed prefix and the order of pieces define the fingerprint; changing either
            // changes the hash and breaks the match with records stored remotely.
            String GenCode = "Infine" + Ip_Char + Manu_Char + DiskDrive_Char + ProID_Char + osType + osVersion + Os_Char;
            InfineLib_2.SourceRegCode = GenCode_Md5 = MD5Hash.md5(GenCode).trim();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Compares this machine's registration against a remote registration view and, for a matching
     * row, updates registration and expiry. Without an HTTP 200 from the connectivity check
     * nothing else runs, and exceptions are only printed.
     */
    private void Com_Reg_Status_Check_VendorSide() {
        String WebComName = "", WebRegCode = "", WebSourceCode = "", Status = "";
        try {
            URL url = new URL("http://www.google.com");
            HttpURLConnection httpcon = (HttpURLConnection) url.openConnection();
            httpcon.connect();
            if (httpcon.getResponseCode() == 200) {
                System.out.println("Connection established!!");

                // Points InfineLib_2 at a fixed remote server and database before building the
                // connection, so both the view query and the updates below go through that
                // connection.
                InfineLib_2.localhost = "dsm.vendor.example";
                InfineLib_2.DatabaseName = "InFine_Vendors";
                InfineLib_2.DUName = Global_2.UName;
                InfineLib_2.DPwd = Global_2.UPwd;
                con = new DbConn();
                sql = "select * from  vw_Company_Reg_Reports  ";
                System.out.println("Customer_Reports= " + sql);
                // The result set comes from its own Statement, so the updates run on con.stmt
                // inside the loop do not close it; re-executing a JDBC Statement closes that
                // Statement's open result set.
                ResultSet rs = con.connection.createStatement().executeQuery(sql);
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int month = Calendar.getInstance().get(Calendar.MONTH);
                String ExpiryDate = "";
                while (rs.next()) {
                    WebComName = rs.getString("WebComName").trim().toString();
                    WebSourceCode = rs.getString("WebSourceCode").trim().toString();
                    WebRegCode = rs.getString("WebRegCode").trim().toString();
                    Status = rs.getString("Status").trim().toString();

                    System.out.println("WebComName=" + WebComName + ",  WebSourceCode=" + WebSourceCode);

                    // A row matches only when company name and SourceRegCode both equal the local
                    // values; get_SourceCode must have set SourceRegCode for any row to match.
                    if (WebComName.matches(Global_2.COM_Name) && WebSourceCode.matches(InfineLib_2.SourceRegCode) && Status.matches("0")) {
                        System.out.println("Success match");

                        year = Calendar.getInstance().get(Calendar.YEAR);
                        month = Calendar.getInstance().get(Calendar.MONTH);
                        // Calendar.MONTH counts from 0, so adding 2 gives the 1-based number of
                        // the next month: in March MONTH is 2 and the string gets month 4, day 31.
                        ExpiryDate = String.valueOf(year + "-" + String.valueOf(month + 2) + "-31" + " 00:00:00.000");

                        // Marks the registration row for this code by setting RegCode and
                        // CompanyId to '0'; a later status-3 run deletes rows with CompanyId 0.
                        sql = "update Company_Reg set RegCode='0', CompanyId='0',ExpiryDate='" + ExpiryDate + "' where RegCode='" + WebRegCode + "' ";
                        System.out.println("sql=" + sql);
                        con.stmt.executeUpdate(sql);
                        sql = "update Company  set CurrentDate ='" + ExpiryDate + "'";
                        System.out.println("sql=" + sql);
                        con.stmt.executeUpdate(sql);
                    } else if (WebComName.matches(Global_2.COM_Name) && WebSourceCode.matches(InfineLib_2.SourceRegCode) && Status.matches("3")) {
                        System.out.println("Success match");

                        year = Calendar.getInstance().get(Calendar.YEAR);
                        ExpiryDate = String.valueOf(year + 1 + "-05-11" + " 00:00:00.000");

                        sql = "SELECT RegCode FROM Company_Reg WHERE Companyid = '" + Global_2.COM_ID + "' ";
                        System.out.println("sql" + sql);
                        // When several rows exist, the last RegCode read stays in the RegNo field.
                        ResultSet rs1 = con.stmt.executeQuery(sql);
                        while (rs1.next()) {
                            RegNo = rs1.getString("RegCode").trim();

                        }
                        // Inserts the new registration before the cleanup below, so the company
                        // always has a registration row at the end of this branch.
                        sql = "INSERT INTO Company_Reg (CompanyId,RegCode,ExpiryDate,CurrentDate ) VALUES ('" + Global_2.COM_ID + "'," + "'" + WebRegCode + "','" + ExpiryDate + "','" + ExpiryDate + "')";
                        System.out.println("sql=" + sql);
                        con.stmt.executeUpdate(sql);

                        sql = "update Company  set CurrentDate ='" + ExpiryDate + "'";
                        System.out.println("sql=" + sql);
                        con.stmt.executeUpdate(sql);

                        // Removes the rows marked with CompanyId 0 by the status-0 branch.
                        sql = "delete from  Company_Reg where CompanyId=0";
                        System.out.println("sql=" + sql);
                        con.stmt.executeUpdate(sql);

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the single privilege row into Global_2 settings used across the application. An error
     * shows a dialog but does not stop the login: fields assigned before the failing column keep
     * their new values, later ones keep their old values.
     */
    public void PrivilegeSet() {
        try {
            // Only Manufacturing, is_GTotal and Print_Copies go through ISNULL and become 0 when
            // NULL; every other parsed column must be non-NULL.
            sql = "Select P_Customer,Sales,Vehicle,Chitty,SalesTable,Reports,ChittyExportPath,ChittyImportPath,ThankYou,DBBkupPath,FormType,BillType,SalesType,PaperSize,LastGiven_SRate,Bal_Qty_Status,IsRoundOff,IsUpdateItemRates,intRed,intGreen,intBlue,isSalesSMS,isPurchaseSMS,isReceiptSMS,isPaymentSMS,isJournalSMS,isDealerImg,tbl_FocusQty,tbl_FocusSRate,tbl_FocusPRate,tbl_FocusMRP,Stock_Transfer,intCess,LoginLog,PwdLog,AutoBkup,AutoBkupTime,BarcodeChar,BarcodeChar2,DealerImg,ISNULL(Manufacturing,0)  as Manufacturing,is_FirstQTY,is_FirstRATE,ISNULL(is_GTotal,0)  as  is_GTotal,ISNULL(Print_Copies,0)  as Print_Copies    from privilege where P_Id=1 ";
            System.out.println("sql-" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // With no row for P_Id=1, every setting keeps its previous value.
            if (rs.next()) {
                String strChar;
                // Integer.parseInt(null) throws NumberFormatException, so a NULL in any of these
                // columns ends the method at that field.
                Global_2.P_SalesId = Integer.parseInt(rs.getString("Sales"));
                Global_2.P_vehicleId = Integer.parseInt(rs.getString("Vehicle"));
                Global_2.P_ChittyId = Integer.parseInt(rs.getString("Chitty"));
                Global_2.P_Customer = Integer.parseInt(rs.getString("P_Customer"));
                Global_2.SalesTable_Id = Integer.parseInt(rs.getString("SalesTable"));
                Global_2.Reports_Id = Integer.parseInt(rs.getString("Reports"));
                Global_2.ChittyExportPath = rs.getString("ChittyExportPath");
                Global_2.ChittyImportPath = rs.getString("ChittyImportPath");
                Global_2.ThankYou = rs.getString("ThankYou");
                Global_2.DBBkupPath = rs.getString("DBBkupPath");
                Global_2.FormType = Integer.parseInt(rs.getString("FormType"));
                Global_2.BillType = Integer.parseInt(rs.getString("BillType"));
                Global_2.SalesType = Integer.parseInt(rs.getString("SalesType"));
                Global_2.PaperSize = Integer.parseInt(rs.getString("PaperSize"));
                Global_2.LastGiven_SRate = Integer.parseInt(rs.getString("LastGiven_SRate"));
                Global_2.IsRoudOff = Integer.parseInt(rs.getString("IsRoundOff"));
                Global_2.IsUpdateItemRates = Integer.parseInt(rs.getString("IsUpdateItemRates"));
                Global_2.Bal_Qty_Status = Integer.parseInt(rs.getString("Bal_Qty_Status"));
                // Each colour part must lie between 0 and 255; a value outside that range makes
                // the Color constructor throw.
                Global_2.light_blue = new Color((Integer.parseInt(rs.getString("intRed"))), (Integer.parseInt(rs.getString("intGreen"))), (Integer.parseInt(rs.getString("intBlue"))));
                Global_2.isSalesSMS = Integer.parseInt(rs.getString("isSalesSMS"));
                Global_2.isPurchaseSMS = Integer.parseInt(rs.getString("isPurchaseSMS"));
                Global_2.isReceiptSMS = Integer.parseInt(rs.getString("isReceiptSMS"));
                Global_2.isPaymentSMS = Integer.parseInt(rs.getString("isPaymentSMS"));
                Global_2.isJournalSMS = Integer.parseInt(rs.getString("isJournalSMS"));
                Global_2.isDealerImg = Integer.parseInt(rs.getString("isDealerImg"));
                Global_2.tbl_FocusQty = Integer.parseInt(rs.getString("tbl_FocusQty"));
                Global_2.tbl_FocusSRate = Integer.parseInt(rs.getString("tbl_FocusSRate"));
                Global_2.tbl_FocusPRate = Integer.parseInt(rs.getString("tbl_FocusPRate"));
                Global_2.tbl_FocusMRP = Integer.parseInt(rs.getString("tbl_FocusMRP"));
                Global_2.Stock_Transfer = Integer.parseInt(rs.getString("Stock_Transfer"));
                Global_2.intCess = Integer.parseInt(rs.getString("intCess"));
                Global_2.Enable_LoginLog = Integer.parseInt(rs.getString("LoginLog"));
                Global_2.Enable_PwdLog = Integer.parseInt(rs.getString("PwdLog"));
                Global_2.AutoBkup = Integer.parseInt(rs.getString("AutoBkup"));
                Global_2.AutoBkupTime = rs.getString("AutoBkupTime").toString();
                // Only the first character of each barcode setting is kept; an empty string makes
                // charAt(0) throw.
                strChar = rs.getString("BarcodeChar").toString();
                Global_2.BarcodeChar = strChar.charAt(0);
                strChar = rs.getString("BarcodeChar2").toString();
                Global_2.BarcodeChar2 = strChar.charAt(0);
                Global_2.View_ComHead_Estimate = rs.getString("DealerImg").toString().trim();
                Global_2.Manufacturing = Integer.parseInt(rs.getString("Manufacturing").toString().trim());
                Global_2.is_FirstQTY = rs.getString("is_FirstQTY").toString().trim();
                Global_2.is_FirstRATE = Integer.parseInt(rs.getString("is_FirstRATE").toString().trim());
                Global_2.is_GTotal = Integer.parseInt(rs.getString("is_GTotal").toString().trim());
                Global_2.Print_Copies = Integer.parseInt(rs.getString("Print_Copies").toString().trim());

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Stores the FormID of the first form-type row for the current company; with no rows,
     * FormTypeGetId keeps its previous value.
     */
    private void FromTypeSet() {
        try {
            String sql = "Select FormID,FormName from formtype where companyid='" + Global_2.COM_ID + "'  ";
            ResultSet rs = con.stmt.executeQuery(sql);
            if (rs.next()) {
                Global_2.FormTypeGetId = rs.getString("FormID").toString().trim();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Looks at the newest login record of the given user, company and year; when it still shows
     * logged in, it offers a logout through the stored procedure.
     */
    private void LoginStatus(int UserId, int ComId, int FinId) {
        try {

            int RowCount, ColumnCount = 0, LogOut_response;
            sql = " SELECT LoginId,LoginStatus,CurrentDate  FROM UserLogin WHERE UserId='" + UserId + "' AND CompanyId='" + ComId + "' AND FinyearId='" + FinId + "' order by LoginId";
            // Grouped count of the same rows; with no rows the grouped query returns nothing and
            // ColumnCount stays 0, so the loop below never matches.
            sql1 = "  SELECT  count(*) as Count FROM UserLogin WHERE  UserId='" + UserId + "' AND CompanyId='" + ComId + "' AND FinyearId='" + FinId + "' group by UserId,CompanyId";
            // The count is read completely before the second query, because running that query on
            // the same con.stmt closes this result set.
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            while (rs1.next()) {
                ColumnCount = Integer.parseInt(rs1.getString("Count"));
            }
            ResultSet rs = con.stmt.executeQuery(sql);
            RowCount = 1;
            while (rs.next()) {
                System.out.println("RowCount " + RowCount + " -ColumnCount -" + ColumnCount);
                // Rows are ordered by LoginId, so only the last one, the newest, is acted on: with
                // 3 rows only the third is checked.
                if (RowCount == ColumnCount) {
                    if (rs.getString("LoginStatus").matches("1")) {
                        System.out.println("LoginStatus " + rs.getString("LoginStatus") + "cols " + ColumnCount);
                        LogOut_response = JOptionPane.showConfirmDialog(null, "Alreay Login...,Do you want to Logout?", "Logout", JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE);
                        if (LogOut_response == JOptionPane.YES_OPTION) {
                             // The call passes the Global_2 user, company and financial-year ids
                             // with status '0', not the method's own parameters.
                             CallableStatement pstmt = con.connection.prepareCall("{call InsertUserLogin('" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "')}");
                             pstmt.executeUpdate();
                             pstmt.close();
                             con.connection.close();
        
                        } 
                    }
                }
                RowCount += 1;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes one login record with machine and OS details to a separate log database, then
     * switches back to the working database.
     */
    private void LoginLog() {
        
        try {

            String Ip_Char, Manu_Name, DiskDrive, ProID, cpuId, nameOS, osType, osVersion, LoginTime;
            
            
            
            InfineLib_2.light_blue = Global_2.light_blue;
            // Only the database name changes; host and credentials stay the same as the main
            // connection.
            InfineLib_2.DatabaseName = "InFine_Logs";
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();       
            InetAddress ip1 = InetAddress.getLocalHost();
            Ip_Char = ip1.getHostName();
            ProID = DiskUtils.getMotherboardProduct();
            Manu_Name = DiskUtils.getMotherboard_Manufacturer();
            DiskDrive = DiskUtils.getDiskDrive_SN();
            cpuId = DiskUtils.getMotherboardSN();
            nameOS = System.getProperty("os.name");
            osType = System.getProperty("os.arch");
            osVersion = System.getProperty("os.version");
            // Login time as day-month-year hours:minutes:seconds:milliseconds text, not a SQL date
            // value.
            LoginTime=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSS").format(new Date()).toString();
            // ip1 is inserted in its string form, which is the host name and the address joined by
            // a slash.
            sql = "INSERT INTO Login_Log ( SystemUID ,nameOS,osType,osVersion,Manu_Name,ProID,DiskDrive,ip,Ip_Char,UserId,Status,LoginTime,CompanyId,FinyearId) values ('" + cpuId + "','" + nameOS + "' ,'" + osType + " ',' " + osVersion + "','" + Manu_Name + "','" + ProID + "' ,' " + DiskDrive + "','" + ip1 + "','" + Ip_Char + "','" + Global_2.USR_ID + "','1','" + LoginTime + "','" + Global_2.COM_ID + "','" +Global_2.FIN_ID + "')";
            System.out.println(sql);
            con.stmt.executeUpdate(sql);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            
        } finally {
            // The finally block always restores the main database settings and rebuilds con, even
            // after a failed insert, so PrivilegeSet-style queries later still reach the working
            // database.
            InfineLib_2.light_blue = Global_2.light_blue;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
        }

    }

    /**
     * Schedules a single AutoBackUp run for today at AutoBkupTime. A bad time text shows a dialog
     * instead of scheduling.
     */
    private void bkup() {
        try {
            // The time is split on a colon: "18:30" gives 18 and 30. Text without a colon throws
            // on parts[1], and a non-number throws in parseInt.
            String[] parts = Global_2.AutoBkupTime.split(":");
            int part1 = Integer.parseInt(parts[0]);
            int part2 = Integer.parseInt(parts[1]);
            System.out.println("part1- " + part1 + " part2-" + part2);
            Calendar calendar = Calendar.getInstance();
            // Setting the day of week to its current value keeps today's date; only hour, minute
            // and second change.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
            calendar.set(Calendar.HOUR_OF_DAY, part1);  // 24 hour
            calendar.set(Calendar.MINUTE, part2);
            calendar.set(Calendar.SECOND, 00);

            Date time = calendar.getTime();
            System.out.println("time " + time);
            timer = new java.util.Timer();
            // java.util.Timer runs a task dated in the past straight away, so logging in after the
            // set time starts the backup at once.
            timer.schedule(new AutoBackUp(), time);            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Starts the application: checks window transparency support, then builds and shows the login
     * frame on the Swing event thread.
     */
    public static void main(String[] args) {

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();

        boolean isTranslucencySupported = gd.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);//Determine if the GraphicsDevice supports translucency.

        // Without per-pixel transparency the program exits with status 0 before any window or
        // database connection is made.
        if (!gd.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT)) {
            System.err.println("Shaped windows are not supported");
            System.exit(0);
        }

        // The frame, which also connects to the database in its constructor, is built on the event
        // dispatch thread as Swing requires.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    MyLogin sw = new MyLogin();
                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    // Stores the screen size in Global_2 for other windows to read.
                    Global_2.Moniter_Height = dim.height;
                    Global_2.Moniter_Width = dim.width;
                    if (isTranslucencySupported) {
                    }

                    sw.getContentPane().setBackground(Color.pink);
                    Image i = ImageIO.read(getClass().getResource("/Images/InfineIcon.png"));
                    sw.setIconImage(i);
                    LookFeel.setLookFeel(sw, "nimbus");
                    sw.setVisible(true);
                    // The listener is on the frame itself, so Escape triggers it only while the
                    // frame, not a text field, has keyboard focus.
                    sw.addKeyListener(new KeyAdapter() {
                        public void keyPressed(KeyEvent e) {
                            // 27 is the value of KeyEvent.VK_ESCAPE; only a Yes answer ends the
                            // process.
                            if (e.getKeyCode() == 27) {
                                        int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "Exit", JOptionPane.YES_NO_OPTION,
                                                JOptionPane.QUESTION_MESSAGE);
                                        if (Update_response == JOptionPane.YES_OPTION) {
                                            System.exit(0);                                                                                      
                                        }
                                                                              
                            }
                        }
                         
                    });

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        });
    }
    
    /**
     * Makes sure the config file exists, writing defaults when it is missing, then reads its lines
     * into Global_2 connection and messaging settings. Each part shows its own error dialog and
     * carries on.
     */
    private void DataBase_Path() {
        try {
                       
            // A relative path, so the file is looked for in the process's working directory.
            File myObj = new File("InFine_config.IS");
            // createNewFile returns true only when it made the file, so an existing config file is
            // never overwritten.
            if (myObj.createNewFile()) {
                System.out.println("File created: " + myObj.getName());   
                FileOutputStream os = new FileOutputStream("InFine_config.IS");
                PrintStream ps = new PrintStream(os);
                ps.println();
                ps.printf("localhost");
                
                ps.println();
                ps.printf("InfineSolutions");
                
                ps.println();
                ps.printf("0");
                
                ps.println();
                ps.printf("0");
                
                ps.println();
                ps.printf("0");   
                
                ps.println();
                ps.printf("0"); 
                
                ps.println();
                ps.printf("0"); 
                
                ps.println();
                ps.printf("0");    
                
                ps.println();
                ps.printf("0");
                
                ps.println();
                ps.printf("0");
                
                ps.println();
                ps.printf("1433");
                
            } else {
                System.out.println("File already exists.");             
            }
            
                 
        } catch (Exception ex) {
               JOptionPane.showMessageDialog(null, ex.getMessage()); 
        }
        
        try {                        
                LineNumberReader reader = null;
                reader = new LineNumberReader(new FileReader("InFine_config.IS"));
                while ((reader.readLine()) != null) {
                    if (reader.getLineNumber() == 0) {
                        System.out.println("0-" + reader.getLineNumber() + "-" + reader.readLine());
                    }
                    // The host line is not trimmed, unlike the lines read after it, so surrounding
                    // spaces stay in Global_2.localhost.
                    if (reader.getLineNumber()==1) {                        
                        String path = reader.readLine();                       
                        Global_2.localhost=path;
                    }
                    if (reader.getLineNumber() == 2) {
                        String Database = reader.readLine().trim();                                                
                        Global_2.DatabaseName=Database;
                    }
                    if (reader.getLineNumber() == 3) {
                        String SMS = reader.readLine().trim();                                                
                        Global_2.isSMS=SMS;
                    }
                    System.out.println("Global.isSMS " + Global_2.isSMS);
                    if (reader.getLineNumber() == 4) {
                        String MobileNo = reader.readLine().trim();                                                
                        Global_2.sms_MobileNo=MobileNo;
                    } 
                    if (reader.getLineNumber() == 5) {
                        String Username = reader.readLine().trim();                                                
                        Global_2.sms_Username=Username;
                    } 
                    if (reader.getLineNumber() == 6) {
                        String Password = reader.readLine().trim();                                                
                        Global_2.sms_Password=Password;
                    } 
                    if (reader.getLineNumber() == 7) {
                        String SenderID = reader.readLine().trim();                                                
                        Global_2.sms_SenderID=SenderID;
                    }
                    if (reader.getLineNumber() == 8) {
                        String peid = reader.readLine().trim();                                                
                        Global_2.sms_peid=peid;
                    } 
                    if (reader.getLineNumber() == 9) {
                        String tempid = reader.readLine().trim();                                                
                        Global_2.sms_tempid=tempid;
                    }
                    
                    if (reader.getLineNumber() == 11) {
                        String Name = reader.readLine().trim();                                                
                        Global_2.InstanceName=Name;
                    }
                    System.out.println("Global." + "InstanceName" +" :::: " +Global_2.InstanceName);
                    System.out.println("Global." + "setMobileNo" +" " +Global_2.sms_MobileNo);
                    
                }
                System.out.println("LineNumberReader=" +"Global.localhost=" + " " +Global_2.localhost);
                System.out.println("LineNumberReader=" +"Global.DatabaseName=" + " " +Global_2.DatabaseName);
                
                
        } catch (Exception ex) {
               JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        
    }
   
    
   

    /**
     * Writes two fixed lines to a UTF-8 text file in the working directory, replacing any file
     * already there; an IOException is caught and ignored.
     */
    private void Config() {
        try {
            PrintWriter writer = new PrintWriter("the-file-name.txt", "UTF-8");
            writer.println("The first line");
            writer.println("The second line");
            writer.close();
        } catch (IOException e) {
        }
    }

    


}
