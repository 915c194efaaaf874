/*
 * A Swing panel that lists password-change log rows, filtered by user and a date range, in a table
 * with reset, print and export buttons. The constructor copies the connection settings from
 * Global_2 into the static InfineLib_2 fields, then opens a DbConn, fills the user combo and runs
 * the first query. After that, one shared listener on both date pickers and the combo reruns
 * setTable_PwdLog on every change. That method points the static settings at the log database,
 * reopens con, builds the SQL from the filters and rebuilds the table model. Its finally block
 * restores the main settings and reopens con, so the InfineLib_2 statics and con are shared state
 * that the two loaders must leave pointing at the main database.
 */
package Help;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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

public class Pwd_Log_Pnl extends javax.swing.JPanel {

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Current connection, closed and replaced twice on every table refresh; a statement or result
     * set taken from it earlier is not reused across calls.
     */
    DbConn con;
    /**
     * Shared query buffer: UserName_loadcombo and setTable_PwdLog each overwrite it before
     * executing, so it holds only the last query run.
     */
    String sql;
    String sql2;
    String sql3;
    /**
     * Serial-number counter for the Slno column; setTable_PwdLog starts it at 1 and sets it back
     * to 1 after filling.
     */
    int rowCount = 0;
    int tbl_Id = 0;

    /**
     * The order matters: initComponents creates every field used below, and the static InfineLib_2
     * settings are assigned before the first new DbConn().
     */
    public Pwd_Log_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();


        // Both pickers start at the current day, so the first report covers only today's entries.
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

        // The combo is filled before any listener is attached, so adding items triggers no
        // refresh. It must also come before setTable_PwdLog, because initComponents leaves plain
        // String placeholders in the combo and setTable_PwdLog casts the selection to ComboItem.
        UserName_loadcombo();
        Text_Style();
        dtp_From.addActionListener(new Reports_Date_ActionListener());
        dtp_To.addActionListener(new Reports_Date_ActionListener());
        cbo_UserName.addActionListener(new Reports_Date_ActionListener());
        Reset_Btn();
        setTable_PwdLog();

    }

    /**
     * Applies the shared light-blue background to the table viewport, the table header and both
     * panels, and gives the filter panel an etched border.
     */
    private void Text_Style() {

        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_PwdLog.getTableHeader().setBackground(InfineLib_2.light_blue);
        tbl_PwdLog.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(InfineLib_2.light_blue);
        jPanel1.setBackground(InfineLib_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

    }

    /**
     * Rebuilds the user combo with a leading "Select" entry whose id is "0"; setTable_PwdLog
     * treats that id as no user filter. The inner join with O_Staff_Reg means only users that have
     * a staff record appear, always limited to the current company.
     */
    private void UserName_loadcombo() {
        try {
            cbo_UserName.removeAllItems();
            cbo_UserName.addItem(new ComboItem("0", "Select"));

            // When Global_2.USR_ID is 1, every user of the company is listed. When it is 2, user
            // id 1 is excluded. Any other value excludes ids 1 and 2.
            if (Global_2.USR_ID == 1) {
                sql = "SELECT users.id,users.username FROM users "
                        + "INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where "
                        + "  users.companyid='" + Global_2.COM_ID + "' ";
            } else if (Global_2.USR_ID == 2) {
                sql = "SELECT users.id,users.username FROM users "
                        + "INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where "
                        + "  users.id not in(1) and users.companyid='" + Global_2.COM_ID + "' ";

            }else {

                sql = "SELECT users.id,users.username FROM users "
                        + "INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where "
                    + "  users.id not in(1,2) and users.companyid='" + Global_2.COM_ID + "' ";

            }

            // Each row becomes a ComboItem pairing the id, used for filtering, with the username,
            // used for display. If the query fails, the combo still holds the "Select" entry added
            // above and the error is shown in a dialog.
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("id");
                String name = rs.getString("username");
                ComboItem cmb = new ComboItem(id, name);
                cbo_UserName.addItem(cmb);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Applies Global_2.btn_Settings to the three header buttons under Global_2.Form_Password;
     * Print gets false while Reset and Export get true.
     */
    private void Reset_Btn() {

        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Password, true);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Password, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Password, true);
    }

    /**
     * One listener type serves both date pickers and the user combo, so any filter change reloads
     * the whole table.
     */
    class Reports_Date_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            setTable_PwdLog();
        }
    }

    /**
     * Runs the log query for the current filters and replaces the table's rows and columns with
     * the result.
     */
    private void setTable_PwdLog() {
        try {
            // The log table lives in a separate database; the connection is switched back at the end
            InfineLib_2.DatabaseName = "InFine_Logs";
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con.close();
            con = new DbConn();
            // The pickers' dates are formatted as yyyy-MM-dd so they compare as text against the
            // SQL expression. That expression parses CurrentDate with style 105 (dd-mm-yyyy) and
            // renders it in style 23 (yyyy-mm-dd). BETWEEN includes both ends, so equal From and
            // To dates select that single day, and a From later than To returns no rows.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_From.getDate());
            String dateS_To = dateFormat.format(dtp_To.getDate());

            ResultSet rs;
            // If the combo has no selection this is null and getid throws; the catch block shows
            // the message and the finally block still restores the connection.
            ComboItem TriggerType = (ComboItem) cbo_UserName.getSelectedItem();
            String rpt_UserId = TriggerType.getid();
            sql = "select L.USERID,u.UserName,L.newpassword,"
                    + "L.oldPassword,L.ChangeTime as 'Time' "
                    + "from InFine_Logs.dbo.pwd_Log L inner join InfineSolutions.dbo.Users U "
                    + "on U.Id=L.UserId  ";
            sql3 = "   CONVERT(varchar(10),CONVERT(date, L.CurrentDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' and "
                    + "L.companyid='" + Global_2.COM_ID + "' and L.FinYearID='" + Global_2.FIN_ID + "' order by u.UserName ";
            // An id of "0" (the Select entry) adds only "where", so sql3 supplies the whole
            // condition. An id of 7 gives "Where L.UserId = '7' and " followed by the date,
            // company and financial-year tests. A non-numeric id would make parseInt throw into
            // the catch.
            if (Integer.parseInt(rpt_UserId) > 0) {
                sql2 = " Where L.UserId = '" + rpt_UserId + "' and  ";
            } else {
                sql2 = "where  ";
            }
            // The pieces are joined as select-and-join, then the optional user test, then the
            // date, company and year tests ending in ORDER BY u.UserName.
            sql = sql + sql2 + sql3;

            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PwdLog.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_Columncount = dm.getColumnCount();
            // Rows are removed from the last index down to 0, so every index stays valid while the
            // model shrinks.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {


                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // The header is "Slno" followed by the query's own columns, giving six columns for the
            // five selected fields. table_ColumnWidth relies on this order.
            Vector<String> columnNames = new Vector();

            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {

                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;

            Vector<Vector<Object>> data = new Vector();
            while (rs.next()) {

                // Each row starts with the running serial number, and every query value is read
                // with getString, so all cells, the time included, hold text.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount++;

            }
           rowCount = 1;
            // setDataVector replaces both the data and the column set. With JTable's default
            // auto-creation of columns, the column model is rebuilt, which drops any earlier
            // widths.
            dm.setDataVector(data, columnNames);

            InfineLib_2.setNewTableHead(tbl_PwdLog);
            InfineLib_2.HeaderRenderer_Align(tbl_PwdLog);


            // Widths are set only after the model has been replaced, because the rebuilt column
            // model would discard them otherwise.
            table_ColumnWidth();


        } catch (Exception ex) {
            // Any SQL, parsing or cast error ends up here as a dialog holding the exception
            // message; the table keeps whatever state it reached.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } finally {
            // Runs on success and on failure. It puts the static settings back to the main
            // database and opens a fresh con, so later calls such as UserName_loadcombo query the
            // main database again.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con.close();
            con = new DbConn();
        }
    }

    /**
     * Column 0 (Slno) is fixed at 50 pixels. Column 1 (USERID) is hidden by forcing its width to
     * 0. Column 2 (UserName) may range from 150 to 300. If the model has fewer than three columns,
     * getColumn throws and the message is shown in a dialog.
     */
    private void table_ColumnWidth() {
        try {

            tbl_PwdLog.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_PwdLog.getColumnModel().getColumn(0).setMaxWidth(50);

            tbl_PwdLog.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_PwdLog.getColumnModel().getColumn(1).setMaxWidth(0);

            tbl_PwdLog.getColumnModel().getColumn(2).setMinWidth(150);
            tbl_PwdLog.getColumnModel().getColumn(2).setMaxWidth(300);


        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds and lays out the components; the placeholder table rows and combo strings set
        // here are replaced by setTable_PwdLog and UserName_loadcombo.
        PanelAcHead = new JPanel();
        btnExport = new JButton();
        btnReset = new JButton();
        btnPrint = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_PwdLog = new JTable();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        cbo_UserName = new JComboBox<>();
        jLabel6 = new JLabel();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        jLabel5 = new JLabel();

        // Text_Style later replaces this white background with the shared light blue.
        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        // The button icons are loaded from the classpath under /Images; getResource returns null
        // if a file is absent.
        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled, and its handler below has an empty body.
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The header row right-aligns the Reset, Print and Export buttons, with a 43-pixel gap
        // after Export.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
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

        // A four-by-four placeholder model, discarded on the first setDataVector.
        tbl_PwdLog.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_PwdLog);

        jLabel1.setText("User Name");

        cbo_UserName.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel6.setText("From");


        dtp_To.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_ToActionPerformed(evt);
            }
        });

        jLabel5.setText("To");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The filter panel puts the user label and combo on the left and stacks the From and To
        // pickers on the right, with a stretchable gap between them.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_UserName, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel6)
                        .addGap(18, 18, 18)
                        .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(12, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel5)))
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(cbo_UserName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1)))
                .addContainerGap())
        );

        // The outer layout stacks the button header, the filter panel and the table vertically;
        // only the table's scroll pane grows with extra height (preferred 243).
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
     * Hands the table, in whatever state the last refresh left it, to Global_2.Export_to_Excel
     * with the name "Reports.xls"; failures are printed and shown in a dialog.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {

            Global_2.Export_to_Excel(tbl_PwdLog, "Reports.xls");


        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Routes a mouse click to the same reset logic as the action listener, passing null since the
     * event is not used; any exception is ignored here.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
        }
    }

    /**
     * Restores the initial filters and reloads. The value 0 matches both the position and the id
     * of the leading Select entry, and both pickers go back to the current day.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            InfineLib_2.setSelectedValue(cbo_UserName, 0);
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());

            Reset_Btn();
            // The explicit reload ensures the table reflects the reset filters even if the setters
            // above fire no action event.
            setTable_PwdLog();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }



    private void btnPrintActionPerformed(ActionEvent evt) {
    }

    private void dtp_ToActionPerformed(ActionEvent evt) {
    }

    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JComboBox cbo_UserName;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable tbl_PwdLog;

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Pwd_Log_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
