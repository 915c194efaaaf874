/*
 * Shows a company's items in an editable grid of purchase, MRP and three sales rates, and writes
 * the edited rates back to the Item table. The constructor copies the Global_2 database settings
 * into InfineLib_2, opens one DbConn, fills the category combo and loads the grid. Changing the
 * category or pressing reset rebuilds the grid through SetTable_tbl_WM_Normal_rpt. Each rate
 * appears twice, as an Old read-only column and a New editable one, and Enter steps through the
 * New columns. Save can first run an sqlcmd backup, then updates every row from the New columns
 * and reloads the grid; the shared sql buffer and the single statement on con serve every query.
 */
package RenmeNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import Tools.BackUp_Pnl;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The grid's column order is a contract between three places: the SELECT order, the model's
 * canEdit array and the save loop, which reads the hidden item id from column 1 and the new rates
 * from columns 7, 9, 11, 13 and 15.
 */
public class Item_Table_Rate_Update extends javax.swing.JPanel {

    /**
     * One connection wrapper whose stmt is shared by the category load, the grid query and the
     * prepared updates; under JDBC, running a new query on the same Statement closes the ResultSet
     * it returned before, so each result is read fully before the next query.
     */
    DbConn con;
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;
    /**
     * Filter values for the grid's WHERE clause; the ids are numeric strings where "0" means no
     * filter. Only CategoryId is assigned in this class, from the combo, so ItemName stays empty
     * and BrandId stays "0".
     */
    String ItemName = "", CategoryId = "0", BrandId = "0", ItemId = "";
    /**
     * Scratch SQL buffers shared by several methods; each method overwrites sql before it uses it.
     */
    String sql = "", sql2 = "";

    /**
     * The order matters: the InfineLib_2 statics must hold the server, database and credentials
     * before new DbConn() reads them, and the components must exist before the combo is filled and
     * styled.
     */
    public Item_Table_Rate_Update() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();

        Category_loadcombo();
        Form_Style();
        // The listener is attached only after the combo is filled, so the items added there reach
        // no reload; the explicit call that follows loads the grid once for the Primary entry.
        cbo_Category.addActionListener(new Category_ActionListener());
        SetTable_tbl_WM_Normal_rpt();
    }

    /**
     * Sets hover text on the three toolbar buttons, then passes them on to Reset_Btn.
     */
    private void btnToolsTipText() {

        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");
        Reset_Btn();
    }

    /**
     * Passes each toolbar button, with its label, Global_2.Form_Item and true, to
     * Global_2.btn_Settings. All three calls share one try, so an exception from one skips the
     * rest and is shown in a dialog.
     */
    private void Reset_Btn() {
        try {
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Item, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Item, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Item, true);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Btn_Style() {
        btnToolsTipText();
        PanelAcHead.setBackground(light_blue);
        btnExport.setBackground(light_blue);
        btnPrint.setBackground(light_blue);
        btnReset.setBackground(light_blue);
    }

    /**
     * Styles the grid once at construction. SetTable_tbl_WM_Normal_rpt repeats the table part
     * because replacing the data vector rebuilds the columns.
     */
    private void Form_Style() {
        try {
            Btn_Style();
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jScrollPane6.getViewport().setBackground(light_blue);
            jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
            tbl_WM_Normal_rpt.getTableHeader().setBackground(light_blue);
            tbl_WM_Normal_rpt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            InfineLib_2.setNewTableHead(tbl_WM_Normal_rpt);
            InfineLib_2.HeaderRenderer_Align(tbl_WM_Normal_rpt);
            tbl_WM_Normal_rpt.setRowHeight(25);
            tbl_WM_Normal_rpt.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 13)); // NOI18N
            tbl_WM_Normal_rpt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            tbl_WM_Normal_rpt.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the category filter. A leading Primary entry with id "0" comes first, which the grid
     * query treats as no category filter, followed by the company's categories sorted by name. On
     * a query error the dialog appears and the combo keeps whatever was added before the failure.
     */
    private void Category_loadcombo() {
        try {
            cbo_Category.removeAllItems();
            sql = "SELECT CategoryId ,C_Name FROM Category WHERE  CompanyId='" + Global_2.COM_ID + "' ORDER BY C_Name ASC";

            ComboItem comboItem2 = new ComboItem("0", "Primary");
            cbo_Category.addItem(comboItem2);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("CategoryId");
                String name = rs.getString("C_Name");

                ComboItem comboItem = new ComboItem(id, name);
                cbo_Category.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }

    /**
     * Reloads the grid on each selection event of the category combo; the new category is read
     * from the combo inside SetTable_tbl_WM_Normal_rpt, not from the event.
     */
    class Category_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                SetTable_tbl_WM_Normal_rpt();
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage() + "abc");
            }
        }
    }
    /**
     * Running serial number for the Sl No column: it counts from 1 while rows are built and is set
     * back to 1 after each load.
     */
    int rowCount = 0;

    /**
     * Rebuilds the grid from the database. It picks a WHERE clause from the name, brand and
     * category filters, runs the query on the shared statement and puts a serial-number column in
     * front. It then replaces the model's data and reapplies the alignment and widths.
     */
    private void SetTable_tbl_WM_Normal_rpt() {
        try {
            sql = "";
            sql2 = "";
            ComboItem Category = (ComboItem) cbo_Category.getSelectedItem();
            CategoryId = Category.getid();
            // Each rate is selected twice from the same column, so Old and New start equal and
            // only the New copy gets edited. ISNULL wraps every column, so no cell comes back NULL
            // for the toString in the row loop. Grid columns: 0 Sl No, 1 ItemId, 2 Item No, 3
            // Name, 4 HSN, 5 Barcode, then Old/New pairs at 6-7 P.Rate, 8-9 MRP, 10-11 C.P/SRate,
            // 12-13 W.P and 14-15 B.P.
            sql = "Select  isnull(ItemId,'0') as 'ItemId',isnull(ItemCode,'0') as 'Item No',isnull(ItemName,'') as Name,isnull(Com_Code,'0') as  HSN,isnull(Barcode,'0') as  Barcode,"
                    + "isnull(P_Rate,'0') as 'Old P.Rate',isnull(P_Rate,'0') as 'New  P.Rate' ,  isnull(MRPRate,'0') as 'Old MRP',isnull(MRPRate,'0') as 'New MRP' ,  isnull(Salesrate,'0') as 'Old C.P/SRate',isnull(Salesrate,'0') as 'New C.P/SRate',   isnull(Salesrate2,'0') as 'Old W.P',isnull(Salesrate2,'0')as 'New W.P',isnull(Salesrate3,'0') as 'Old B.P',isnull(Salesrate3,'0') as 'New B.P'"
                    + " from Item I"
                    + " LEFT JOIN unit SU ON I.S_U_Value = SU.UnitID"
                    + " LEFT JOIN unit PU ON I.P_U_Value = PU.UnitID  "
                    + " LEFT JOIN Brand b ON I.BrandName = b.BrandId "
                    + " LEFT JOIN Category c ON I.Category = c.CategoryId ";
            System.out.println("CategoryId=" + CategoryId);
            // The branches test ItemName (empty or not) against brand and category (0 or
            // positive); each one also restricts to Global_2.COM_ID and orders by ItemId. Example:
            // with ItemName empty, BrandId "0" and category 5 selected, the result is " where
            // c.CategoryId = '5' and I.CompanyId=... order by I.ItemId". A non-numeric id makes
            // parseInt throw, which the catch reports. If no branch matches, sql2 stays empty and
            // the query has no WHERE.
            if (!ItemName.isEmpty() && Integer.parseInt(BrandId) == 0
                    && Integer.parseInt(CategoryId) == 0) {
                sql2 = " where I.ItemName  like '%" + ItemName + "%' and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (!ItemName.isEmpty() && Integer.parseInt(BrandId) > 0
                    && Integer.parseInt(CategoryId) == 0) {
                sql2 = " where I.ItemName  like '%" + ItemName + "%'  and b.BrandId = '" + BrandId + "' and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (!ItemName.isEmpty() && Integer.parseInt(BrandId) == 0
                    && Integer.parseInt(CategoryId) > 0) {
                sql2 = " where I.ItemName  like '%" + ItemName + "%'  and c.CategoryId  = '" + CategoryId + "' and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (!ItemName.isEmpty() && Integer.parseInt(BrandId) > 0
                    && Integer.parseInt(CategoryId) > 0) {
                sql2 = " where I.ItemName  like '%" + ItemName + "%'  and b.BrandId = '" + BrandId + "' and c.CategoryId  = '" + CategoryId + "'  and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (ItemName.isEmpty() && Integer.parseInt(BrandId) > 0
                    && Integer.parseInt(CategoryId) > 0) {
                sql2 = " where  b.BrandId = '" + BrandId + "' and c.CategoryId  = '" + CategoryId + "'   and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (ItemName.isEmpty() && Integer.parseInt(BrandId) > 0
                    && Integer.parseInt(CategoryId) == 0) {
                sql2 = " where  b.BrandId = '" + BrandId + "' and I.CompanyId='" + Global_2.COM_ID + "'  order by I.ItemId ";
            } else if (ItemName.isEmpty() && Integer.parseInt(BrandId) == 0
                    && Integer.parseInt(CategoryId) > 0) {
                sql2 = " where   c.CategoryId  = '" + CategoryId + "'   and I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            } else if (ItemId.isEmpty() && Integer.parseInt(BrandId) == 0
                    && Integer.parseInt(CategoryId) == 0) {
                sql2 = " where I.CompanyId='" + Global_2.COM_ID + "'   order by I.ItemId ";
            }
            sql = sql + sql2;
            sql2 = "";
            System.out.println("Item_search_rpt= " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            // The rows are cleared first. setDataVector then replaces the data and headers, but
            // the model object itself is kept, so its canEdit rule still applies to the new
            // columns by index.
            DefaultTableModel dm = (DefaultTableModel) tbl_WM_Normal_rpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            int columnCount = md.getColumnCount();
            // Sl No goes in front of the database columns and shifts each of them right by one,
            // which is why ItemId lands at grid index 1.
            columnNames.add("Sl No".toUpperCase());
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column).toUpperCase());
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector();
            while (rs.next()) {
                // Every value is stored as an upper-cased, trimmed string, so the rates reach the
                // grid, and later the UPDATE, as text.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i).toString().toUpperCase().trim());
                }

                data.add(row);
                rowCount++;
            }
            // setDataVector rebuilds the column structure and discards the renderers and widths
            // set on the old columns, so the alignment, header and width calls below must come
            // after it.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Right-aligns the ten rate columns, Old and New, at indices 6 to 15.
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 6);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 7);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 9);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 10);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 11);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 12);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 13);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 14);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 15);

            InfineLib_2.setNewTableHead(tbl_WM_Normal_rpt);
            InfineLib_2.HeaderRenderer_Align(tbl_WM_Normal_rpt);
            tbl_WM_Normal_rpt.setRowHeight(25);
            tbl_WM_Normal_rpt.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 13)); // NOI18N
            tbl_WM_Normal_rpt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            tbl_WM_Normal_rpt.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());
            // Column 1 gets a minimum and maximum width of 0, which hides the ItemId that save
            // reads back. Column 3, Name, is given no maximum.
            set_ColumnWith(tbl_WM_Normal_rpt, 0, "40", "50");
            set_ColumnWith(tbl_WM_Normal_rpt, 1, "0", "0");
            set_ColumnWith(tbl_WM_Normal_rpt, 2, "40", "60");
            set_ColumnWith(tbl_WM_Normal_rpt, 3, "40", "");

            set_ColumnWith(tbl_WM_Normal_rpt, 4, "40", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 5, "40", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 6, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 7, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 8, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 9, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 10, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 11, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 12, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 13, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 14, "60", "100");
            set_ColumnWith(tbl_WM_Normal_rpt, 15, "60", "100");
        } catch (Exception e) {
            // Any failure stops the rebuild at that step and shows the message; if it happens
            // after the rows were removed, the grid stays empty.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Renames a file with File.renameTo and only logs the outcome; a failed rename is reported
     * neither to the user nor to the caller.
     */
    private void File_Extension_Change(String OldFileName, String NewFileName) {
        try {
            File file = new File(OldFileName);
            File newFile = new File(NewFileName);
            System.out.println("OldFileName" + OldFileName);
            System.out.println("NewFileName" + NewFileName);
            if (file.renameTo(newFile)) {
                System.out.println("File rename success");
            } else {
                System.out.println("File rename failed");
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Widths arrive as strings. The Min test always holds, since a length is never negative, so
     * the minimum is always applied; the maximum is applied only when its string is non-empty.
     * Example: (tbl, 3, "40", "") sets min 40 and leaves max untouched. A non-numeric string or a
     * column index past the model's columns throws, and the message is shown in a dialog.
     */
    private void set_ColumnWith(JTable tbl, int Col, String Min, String Max) {
        try {
            if (Min.length() >= 0) {
                tbl.getColumnModel().getColumn(Col).setMinWidth(Integer.valueOf(Min));
            }
            System.out.println("Max.length()" + Max.length());
            if (!Max.isEmpty()) {
                tbl.getColumnModel().getColumn(Col).setMaxWidth(Integer.valueOf(Max));
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Starts editing the given cell and selects it. Column 17 is past the grid's last index, 15,
     * and is handled as a wrap to column 7, New P.Rate, of the next row. Example: Enter on row 2,
     * column 15 asks for 17 and lands on row 3, column 7.
     */
    private void Focus_Column(JTable tbl, int row, int col) {
        try {
            if (col == 17) {
                tbl.editCellAt(row + 1, 7);
                tbl.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl.changeSelection(row + 1, 7, toggle, extend);
            } else {
                tbl.editCellAt(row, col);
                tbl.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl.changeSelection(row, col, toggle, extend);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs a full SQL Server backup through sqlcmd and waits for it on the calling thread. On
     * success it copies the .bak file from the server's Backup share into the local backup folder
     * when the server is another machine. A missing folder is first created with mkdir, which
     * makes only the last directory level, and failures are reported in dialogs.
     */
    private void DB_Backup_New() {
        try {
            // The millisecond timestamp in the file name keeps repeated backups apart, giving
            // names of the form <dbName>_Backup_dd_MM_yyyy_HH_mm_ss_SSS.bak.
            String sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss_SSS").format(new Date()).toString();
            String path = Global_2.DBBkupPath;
            File theDir = new File(path);
            if (!theDir.exists()) {
                System.out.println("creating directory: " + theDir.getName());
                boolean result = false;
                try {
                    theDir.mkdir();
                    result = true;
                } catch (SecurityException se) {
                }
                if (result) {
                    System.out.println("DIR created");
                }
            }
            // The database name is fixed here and not taken from Global_2.DatabaseName, so this is
            // the database that gets backed up.
            String dbName = "InfineSolutions";
            // The target is path followed directly by the file name, so Global_2.DBBkupPath has to
            // end with a separator. BACKUP TO DISK writes the file on the server, reached over TCP
            // on the fixed port 1433.
            String executeCmd = "sqlcmd  -S tcp:" + Global_2.localhost + ",1433 -U " + Global_2.UName + " -d master -Q  \"BACKUP DATABASE [" + dbName + "] TO  DISK = N'" + path + "" + dbName + "_Backup_" + sdf + ".bak' WITH NOFORMAT, NOINIT,  NAME = N'" + dbName + "-Full Database Backup', SKIP, NOREWIND,NOUNLOAD,  STATS = 10\" ";

            System.out.println(executeCmd);
            try {
                // sqlcmd reads the program's database password from SQLCMDPASSWORD, so it is neither on
                // the command line nor logged
                ProcessBuilder sqlcmd = new ProcessBuilder(executeCmd.trim().split("\\s+"));
                sqlcmd.environment().put("SQLCMDPASSWORD", Global_2.UPwd);
                Process runtimeProcess = sqlcmd.start();
                // waitFor blocks until sqlcmd exits. Called from the save button, this holds the
                // Swing event thread for the whole backup.
                int processComplete = runtimeProcess.waitFor();
                if (processComplete == 0) {
                    // Script execution successful.
                    InetAddress localhost = InetAddress.getLocalHost();
                    String LocalIP = localhost.getHostAddress().toString().trim();

                    System.out.println("System IP Address : "
                            + (localhost.getHostAddress()).trim());

                    // The source and destination use the same file name; the source reaches the
                    // server's disk through its Backup share, so the copy finds the file only if
                    // that share holds the folder the server wrote to.
                    String source = "\\\\" + Global_2.localhost + "\\Backup\\" + dbName + "_Backup_" + sdf + ".bak";
                    String dest = path + dbName + "_Backup_" + sdf + ".bak";
                    // Copy the backup from the server share only when the server is another machine
                    if (Global_2.localhost.matches("localhost")) {
                        System.out.println("Global.localhost.matches(\"localhost\")");
                    } else if (!LocalIP.matches(Global_2.localhost)) {
                        System.out.println("LocalIP.matches(Global.localhost)");
                        BackUp_Pnl.copyFile(source, dest);
                    }
                } else {
                    JOptionPane.showMessageDialog(this, "Backup failed. Exit code: " + processComplete, "Backup", JOptionPane.ERROR_MESSAGE);
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_WM_Normal_rpt = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        cbo_Category = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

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

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addComponent(btnPrint, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Placeholder rows and titles; SetTable_tbl_WM_Normal_rpt replaces both with the query
        // results.
        tbl_WM_Normal_rpt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "PLU No", "Name", "UNIT", "RATE", "STOCK", "Gst Enable", "Gst Perc", "Gst Inc", "Disc Perc", "Barcode", "Title 11", "Title 12", "Title 13", "Title 14", "Title 15", "Title 16"
            }
        ) {
            // Editability is set by column index and survives setDataVector: only columns 7, 9,
            // 11, 13 and 15, the New rate columns, accept edits. The array has 16 entries, one per
            // grid column, so the grid must keep that column count.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, true, false, true, false, true, false, true, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_WM_Normal_rpt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_WM_Normal_rptMouseClicked(evt);
            }
        });
        // Key releases drive the Enter navigation between rate columns.
        tbl_WM_Normal_rpt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_WM_Normal_rptKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_WM_Normal_rptKeyReleased(evt);
            }
        });
        jScrollPane6.setViewportView(tbl_WM_Normal_rpt);

        cbo_Category.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jLabel1.setText("Category");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_Category, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_Category, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 1014, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Save also calls this directly with a null event to refresh the grid after updating.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Reloads with the current category selection, which discards any unsaved edits in the New
     * columns.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            SetTable_tbl_WM_Normal_rpt();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Formats a timestamp and logs it; no file is written here.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {

            DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date();
            String date_time = timeFormat.format(date).trim();
            System.out.println("date_time=" + date_time);

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    private void tbl_WM_Normal_rptMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_WM_Normal_rptMouseClicked
    }//GEN-LAST:event_tbl_WM_Normal_rptMouseClicked

    private void tbl_WM_Normal_rptKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_WM_Normal_rptKeyPressed
    }//GEN-LAST:event_tbl_WM_Normal_rptKeyPressed

    private void tbl_WM_Normal_rptKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_WM_Normal_rptKeyReleased
        int row = tbl_WM_Normal_rpt.getSelectedRow();
        int col = tbl_WM_Normal_rpt.getSelectedColumn();
        // Enter moves on to the next editable rate column
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            System.out.println("row =" + row + " col =" + col + " First_Field ");
            // The chain runs 7 New P.Rate, 9 New MRP, 11 New C.P/SRate, 13 New W.P, 15 New B.P,
            // then 17, which Focus_Column turns into column 7 of the next row.
            if (col == 7) {
                Focus_Column(tbl_WM_Normal_rpt, row, 9);
            } else if (col == 9) {
                Focus_Column(tbl_WM_Normal_rpt, row, 11);
            } else if (col == 11) {
                Focus_Column(tbl_WM_Normal_rpt, row, 13);
            } else if (col == 13) {
                Focus_Column(tbl_WM_Normal_rpt, row, 15);
            } else if (col == 15) {
                Focus_Column(tbl_WM_Normal_rpt, row, 17);
            } else if (col == 17) {
                Focus_Column(tbl_WM_Normal_rpt, row, 17);
            }

        }

    }//GEN-LAST:event_tbl_WM_Normal_rptKeyReleased

    /**
     * Commits any open cell edit and offers a backup. On confirmation it writes every row's New
     * rates into the Item table and reloads the grid, so the Old columns then show the saved
     * values.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            // Stopping the editor first pushes a value that is still being typed into the model;
            // otherwise getValueAt would return the cell's previous value.
            if (tbl_WM_Normal_rpt.isEditing()) {
                tbl_WM_Normal_rpt.getCellEditor().stopCellEditing();
            }
            // A chosen backup finishes before the update question appears, because DB_Backup_New
            // waits for sqlcmd.
            int Update_BkUP_response = JOptionPane.showConfirmDialog(null, "Do you want to take Backup?", "Backup", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_BkUP_response == JOptionPane.YES_OPTION) {
                DB_Backup_New();
            }
            int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                // Every row is written, changed or not, each with its own prepared statement, and
                // the rates are bound as strings for the database to convert. An exception on one
                // row stops the loop after the earlier rows' updates have already run, and the
                // grid is not reloaded.
                for (int i = 0; i < tbl_WM_Normal_rpt.getRowCount(); i++) {
                    String ItemId = tbl_WM_Normal_rpt.getValueAt(i, 1).toString();
                    String P_Rate = tbl_WM_Normal_rpt.getValueAt(i, 7).toString();
                    String MRPRate = tbl_WM_Normal_rpt.getValueAt(i, 9).toString();
                    String SalesRate = tbl_WM_Normal_rpt.getValueAt(i, 11).toString();
                    String SalesRate2 = tbl_WM_Normal_rpt.getValueAt(i, 13).toString();
                    String SalesRate3 = tbl_WM_Normal_rpt.getValueAt(i, 15).toString();

                    // The WHERE also requires the current financial year, so item rows with
                    // another FinYearID are left unchanged.
                    sql = "UPDATE item SET SalesRate=?,SalesRate2=?,SalesRate3=?,P_Rate=?,MRPRate=? where   ItemId= ? and  CompanyId=? and FinYearID=?";
                    System.out.println(sql);
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    ps.setString(1, SalesRate);
                    ps.setString(2, SalesRate2);
                    ps.setString(3, SalesRate3);
                    ps.setString(4, P_Rate);
                    ps.setString(5, MRPRate);
                    ps.setString(6, ItemId);
                    ps.setString(7, String.valueOf(Global_2.COM_ID));
                    ps.setString(8, String.valueOf(Global_2.FIN_ID));
                    ps.executeUpdate();
                    ps.close();
                    con.stmt.clearBatch();
                }
                // Reloads through the reset handler so the grid re-reads the rates just saved.
                btnResetMouseClicked(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Stand-alone launcher that builds the panel on the event thread and shows it in a 960x580
     * frame disposed on close. The constructor sets these InfineLib_2 fields again, along with the
     * credentials.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Item_Table_Rate_Update p = new Item_Table_Rate_Update();
                f.getContentPane().add(p);
                f.setSize(960, 580);

                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    /**
     * Holds ComboItem entries; SetTable_tbl_WM_Normal_rpt casts the selected item back to
     * ComboItem to read its id.
     */
    private javax.swing.JComboBox cbo_Category;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable tbl_WM_Normal_rpt;
    // End of variables declaration//GEN-END:variables
}
