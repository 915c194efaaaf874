/*
 * Lists the login records of the current company and financial year for a date range and for one
 * user or all. It shows the time, the user, and ten machine and system fields per login. The
 * constructor opens a company-database connection to fill the user combo and the UserNames map,
 * then wires the pickers and the combo to setTable_LoginLog. setTable_LoginLog switches the shared
 * InfineLib_2 settings to the log database and runs a single query ordered in SQL. It copies each
 * kept row into the grid and restores the shared settings in its finally block.
 */
package Help;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Help › Login Log: the logins that MyLogin writes to InFine_Logs.Login_Log when the login log is
 * on (privilege.LoginLog), for the current company and financial year, between two dates and for
 * one user or all: when, which user, and the machine (name, address, system, board and disk).
 * The screen works like Help › Password Log.
 */
public class LoginLog_Pnl extends javax.swing.JPanel {

    /**
     * Connection to the company database, opened in the constructor and used only by
     * UserName_loadcombo.
     */
    DbConn con;
    String sql;
    /**
     * Serial-number counter for Slno; it is reset to 1 before and after each fill.
     */
    int rowCount = 0;
    /**
     * users.id -> user name, read from the company database for the grid.
     */
    HashMap<String, String> UserNames = new HashMap<String, String>();

    /**
     * initComponents must run before the controls are used, and the shared settings must point at
     * the company database before con is opened.
     */
    public LoginLog_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Both pickers default to today and display dd-MM-yyyy; queries use yyyy-MM-dd.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        // Filled before the listeners are attached, so adding items does not refresh the grid on
        // each add.
        UserName_loadcombo();
        Text_Style();
        // Any date or user change reruns the full query.
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
        cbo_UserName.addActionListener(new Reports_Date_ActionListener());
        Reset_Btn();
        // The initial fill shows today's logins for all users.
        setTable_LoginLog();
    }

    /**
     * Replaces the white initComponents background with the shared light blue and styles the grid.
     */
    private void Text_Style() {
        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_LoginLog.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_LoginLog.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(InfineLib_2.light_blue);
        jPanel1.setBackground(InfineLib_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }

    /**
     * The users the logged-in user may see, as on the Password Log: all for user 1, all but user 1
     * for user 2, all but users 1 and 2 for the others.
     */
    private void UserName_loadcombo() {
        // Item "0" ("Select") stands for all users. The trimmed ids become the keys of UserNames,
        // which the grid uses both for names and for hiding users.
        try {
            cbo_UserName.removeAllItems();
            cbo_UserName.addItem(new ComboItem("0", "Select"));
            UserNames.clear();
            if (Global_2.USR_ID == 1) {
                sql = "SELECT id,username FROM users where companyid=? order by id";
            } else if (Global_2.USR_ID == 2) {
                sql = "SELECT id,username FROM users where id not in(1) and companyid=? order by id";
            } else {
                sql = "SELECT id,username FROM users where id not in(1,2) and companyid=? order by id";
            }
            // The company id is bound as a string.
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String id = rs.getString("id").trim();
                String name = rs.getString("username");
                UserNames.put(id, name);
                cbo_UserName.addItem(new ComboItem(id, name));
            }
        } catch (Exception e) {
            // On failure the combo keeps "Select" and any users read so far.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Applies Global_2's button settings keyed on Form_Password; Print is passed false where the
     * others are passed true.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Password, true);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Password, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Password, true);
    }

    /**
     * One class serves both pickers and the user combo, each with its own instance.
     */
    class Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            setTable_LoginLog();
        }
    }

    /**
     * Rebuilds the grid from the current filters; reached from the listeners, Reset and the
     * constructor.
     */
    private void setTable_LoginLog() {
        DbConn conLog = null;
        try {
            // Leaves the grid untouched while a picker is empty or the combo has no selection.
            if (dtp_From.getDate() == null || dtp_To.getDate() == null || cbo_UserName.getSelectedItem() == null) {
                return;
            }
            // The log table lives in a separate database
            InfineLib_2.DatabaseName = "InFine_Logs";
            // The credentials are copied together with the database name so the log connection
            // uses the current login; the finally block restores the company settings.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            conLog = new DbConn();
            // The SQL converts LoginTime's leading dd-mm-yyyy (style 105) into yyyy-mm-dd text
            // (style 23), so the picker dates are formatted the same way for an inclusive string
            // BETWEEN.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_From.getDate());
            String dateS_To = dateFormat.format(dtp_To.getDate());
            ComboItem User = (ComboItem) cbo_UserName.getSelectedItem();
            String rpt_UserId = User.getid();

            sql = "select L.UserId,L.LoginTime,L.Ip_Char,L.ip,L.nameOS,L.osType,L.osVersion,L.Manu_Name,L.ProID,L.DiskDrive,L.SystemUID "
                    + "from Login_Log L where CONVERT(varchar(10),CONVERT(date, LEFT(L.LoginTime,10),105),23) between ? and ? "
                    + "and L.CompanyId=? and L.FinyearId=? ";
            // A user id above 0 adds a fifth placeholder; the bind at 716 repeats the same test so
            // the counts agree. A non-numeric id throws here and is shown by the catch.
            if (Integer.parseInt(rpt_UserId) > 0) {
                sql = sql + "and L.UserId=? ";
            }
            // Sorts by the converted date first, then by the raw LoginTime text, so within one day
            // the order is the string order of the stored times.
            sql = sql + "order by CONVERT(varchar(10),CONVERT(date, LEFT(L.LoginTime,10),105),23), L.LoginTime";
            PreparedStatement ps = conLog.connection.prepareStatement(sql);
            ps.setString(1, dateS_From);
            ps.setString(2, dateS_To);
            ps.setString(3, String.valueOf(Global_2.COM_ID));
            ps.setString(4, String.valueOf(Global_2.FIN_ID));
            if (Integer.parseInt(rpt_UserId) > 0) {
                ps.setString(5, rpt_UserId);
            }
            ResultSet rs = ps.executeQuery();

            Vector<String> columnNames = new Vector<String>();
            // Thirteen headers: the first three are filled by hand and the other ten come from
            // cols in the same order, so both arrays must change together.
            String[] heads = {"Slno", "UserId", "User Name", "Login Time", "System", "IP", "OS", "OS Type", "OS Version", "Board", "Product", "Disk", "System UID"};
            for (String h : heads) {
                columnNames.add(h);
            }
            // Column names read from each row, in the order of the headers after "User Name".
            String[] cols = {"LoginTime", "Ip_Char", "ip", "nameOS", "osType", "osVersion", "Manu_Name", "ProID", "DiskDrive", "SystemUID"};
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(heads.length);
                // Trimmed to match the trimmed UserNames keys; a null id becomes "", which is
                // never a key and is therefore hidden when all users are shown.
                String UserId = rs.getString("UserId") == null ? "" : rs.getString("UserId").trim();
                // users 1 and 2 are hidden from the users who can't pick them
                if (Integer.parseInt(rpt_UserId) == 0 && !UserNames.containsKey(UserId)) {
                    continue;
                }
                // The counter advances only for kept rows, so Slno runs 1, 2, 3… even when hidden
                // users are skipped.
                row.addElement(rowCount);
                row.addElement(UserId);
                row.addElement(UserNames.get(UserId));
                for (String c : cols) {
                    // Null values become "" and the rest are trimmed.
                    row.addElement(rs.getString(c) == null ? "" : rs.getString(c).trim());
                }
                data.add(row);
                rowCount++;
            }
            // The counter has no use outside the loop.
            rowCount = 1;
            ((DefaultTableModel) tbl_LoginLog.getModel()).setDataVector(data, columnNames);

            // setDataVector has just replaced the four-column start model with thirteen columns,
            // so the header styling and widths are applied again.
            InfineLib_2.setNewTableHead(tbl_LoginLog);
            InfineLib_2.HeaderRenderer_Align(tbl_LoginLog);
            table_ColumnWidth();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } finally {
            if (conLog != null) {
                conLog.close();
            }
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
        }
    }

    /**
     * Sizes only the first four columns: Slno is fixed at 50, UserId is hidden at zero width, and
     * the name and time get minimum widths. The ten machine columns keep the default sizing.
     */
    private void table_ColumnWidth() {
        try {
            tbl_LoginLog.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_LoginLog.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_LoginLog.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_LoginLog.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_LoginLog.getColumnModel().getColumn(2).setMinWidth(120);
            tbl_LoginLog.getColumnModel().getColumn(3).setMinWidth(170);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Creates the controls and their GroupLayout; the data, theme and combo contents come from the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnExport = new JButton();
        btnReset = new JButton();
        btnPrint = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_LoginLog = new JTable();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        cbo_UserName = new JComboBox<>();
        jLabel6 = new JLabel();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        jLabel5 = new JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.setToolTipText("Export");
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        // Print starts disabled.
        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // Starts with only four columns and read-only cells; the first fill replaces them with the
        // full thirteen.
        tbl_LoginLog.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "UserId", "User Name", "Login Time"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_LoginLog.setRowHeight(22);
        jScrollPane1.setViewportView(tbl_LoginLog);

        jLabel1.setText("User Name");
        // The placeholder item is replaced by UserName_loadcombo.
        cbo_UserName.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1" }));
        jLabel6.setText("From");
        jLabel5.setText("To");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_UserName, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel6)
                .addGap(18, 18, 18)
                .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(cbo_UserName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Stacks the button bar, the filter panel and the grid; only the grid stretches
        // vertically.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 717, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Exports the grid as currently shown, under the name Reports.xls, through Global_2.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            Global_2.Export_to_Excel(tbl_LoginLog, "Reports.xls");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Resets the user and both dates, then refreshes explicitly, so the grid matches the reset
     * filters whether or not the changes fired the listener.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            InfineLib_2.setSelectedValue(cbo_UserName, 0);
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
            Reset_Btn();
            setTable_LoginLog();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    /**
     * Raw JComboBox holding ComboItem objects, which setTable_LoginLog casts back.
     */
    private JComboBox cbo_UserName;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable tbl_LoginLog;

    /**
     * Opens the panel alone in a packed frame on the event thread; the constructor queries the
     * database immediately.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new LoginLog_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
