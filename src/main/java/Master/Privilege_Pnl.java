/*
 * Shows and edits per-user form rights in a grid of check boxes, reading them from the
 * User_Privilege table joined to Forms and users. The constructor fills the user combo box and
 * then loads the grid. After that, picking a user in the combo box reloads the grid through
 * Cbo_ActionListener. A mouse listener keeps the Admin check box and the single rights in step
 * while the user edits. Save writes every grid row back with one UPDATE per row, and the View
 * button seeds one User_Privilege row per form for a user who has none. All database work goes
 * through the one DbConn built in the constructor, and the methods share the sql, rs and rowCount
 * fields.
 */
package Master;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class Privilege_Pnl extends javax.swing.JPanel {

    /**
     * Single connection for the panel: queries run through con.stmt or through new statements from
     * con.connection. It is created once in the constructor and never replaced.
     */
    DbConn con;
    PreparedStatement pst = null;
    /**
     * Shared result set, overwritten by SetTable_Previlege and by both queries in
     * add_Forms_To_User_Previlege, so a read must finish before the next query reuses it.
     */
    ResultSet rs;
    Color light_blue = Global_2.light_blue;

    /**
     * Serial-number counter for the Slno column. SetTable_Previlege starts it at 1 and adds one
     * per row read.
     */
    int rowCount = 0;
    /**
     * Holds the last SQL text built by any method. Each method overwrites it before use, so its
     * value between calls means nothing.
     */
    String sql = "", sql1 = "";

    /**
     * Model indexes of the sixteen grid columns, in the order SetTable_Previlege adds each row's
     * values and the designer model declares its columns. The mouse listener and update_Previlege
     * use the same positions as literal numbers, so any column change must update all three
     * places.
     */
    final int SlNo_Field = 0;
    final int PrivilegeId_Field = 1;
    final int FormId_Field = 2;
    final int FormName_Field = 3;
    final int UserId_Field = 4;
    final int Username_Field = 5;
    final int Admin_Field = 6;
    final int Save_Field = 7;
    final int Modify_Field = 8;
    final int Reset_Field = 9;
    final int Delete_Field = 10;
    final int Print_Field = 11;
    final int Export_Field = 12;
    final int View_Field = 13;
    final int NoAccess_Field = 14;
    final int Enable_Field = 15;

    /**
     * Per-row scratch values that update_Previlege fills from one grid row and binds into the
     * UPDATE. Each row overwrites them, so they only hold the last row after a save.
     */
    String Slno;
    String P_FormId;
    String FormName;
    String UserName;
    String P_UserId;
    String PrivilegeId;
    String P_Admin;
    String P_Save;
    String P_Modify;
    String P_Reset;
    String P_Delete;
    String P_Print;
    String P_Export;
    String P_View;
    String P_NoAccess;
    String P_Enable;

    /**
     * Order matters here: components must exist before they are styled or filled, and the
     * InfineLib_2 connection settings are copied before new DbConn() so any of them it reads are
     * already set.
     */
    public Privilege_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Applies the starting button state before any data is loaded.
        Reset_Btn();

        UserName_loadcombo();
        // Initial load with the placeholder id "0". "0" is not empty and not "1" or "2", so it
        // takes the last query branch (P_UserId = '0' and users 1 and 2 excluded).
        SetTable_Previlege("0");

        // The combo listener is attached only after UserName_loadcombo and the first load.
        // Otherwise every addItem that changes the selection during filling would run a table
        // reload.
        cbo_UserName.addActionListener(new Cbo_ActionListener());
        Style_Form();

        tbl_Privilege.addMouseListener(columnHeaderMouseListener); //keeps the Admin column and the single rights in step

        // Header alignment is applied again here after the constructor's own load.
        // SetTable_Previlege also applies it at the end of every load.
        InfineLib_2.HeaderRenderer_Align(tbl_Privilege);
    }

    /**
     * Colours the scroll viewport, table header and both top panels with the shared light_blue,
     * and draws a one-pixel white border around the scroll pane.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Privilege.getTableHeader().setBackground(light_blue);
        tbl_Privilege.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Puts the six buttons in their starting state through Global_2.btn_Settings, passing the
     * privilege form id and a per-button flag. Delete and Print get false, which matches the
     * designer's setEnabled(false) for those two buttons.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Privilege, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Privilege, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Privilege, false);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Privilege, true);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Privilege, false);
        Global_2.btn_Settings(btnView, "View", Global_2.Form_Privilege, true);
    }

    /**
     * Refills the user combo box with ComboItem entries (id, username) for the current company.
     * The inner join to O_Staff_Reg means only users with a staff record are listed.
     */
    private void UserName_loadcombo() {
        try {
            this.cbo_UserName.removeAllItems();
            // Index 0 is the "Select" placeholder with id "0". add_Forms_To_User_Previlege rejects
            // ids <= 0, and SetTable_Previlege receives "0" when it is chosen.
            cbo_UserName.addItem(new ComboItem("0", "Select"));
            // The current user id decides which accounts are visible: user 1 sees all of the
            // company's users, user 2 sees all but user 1, and any other user sees everyone except
            // users 1 and 2.
            if (Global_2.USR_ID == 1) {
                sql = "SELECT users.id,users.username FROM users INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where   users.companyid='" + Global_2.COM_ID + "' ";
            } else if (Global_2.USR_ID == 2) {
                sql = "SELECT users.id,users.username FROM users INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where   users.id not in(1) and users.companyid='" + Global_2.COM_ID + "' ";
            } else {
                sql = "SELECT users.id,users.username FROM users INNER JOIN O_Staff_Reg ON O_Staff_Reg.StaffId= users.StaffId where   users.id not in(1,2) and users.companyid='" + Global_2.COM_ID + "' ";
            }
            // This local rs shadows the field of the same name, so this query leaves the shared
            // result set untouched.
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("id");
                String name = rs.getString("username");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_UserName.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }

    /**
     * Reloads the grid for whichever user the combo box now shows. This also runs when code
     * changes the selection, as reset and save do, and then loads the placeholder's id "0".
     */
    class Cbo_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                // The cast assumes every entry is a ComboItem. UserName_loadcombo guarantees this,
                // but the designer's four String entries would throw if the loader had not
                // replaced them. The catch shows that error in a dialog.
                ComboItem comboUserName = (ComboItem) cbo_UserName.getSelectedItem();
                String UserNameId = comboUserName.getid();
                SetTable_Previlege(UserNameId);
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }
    /**
     * Listens for clicks on the grid body. It keeps the Admin column (6) tied to the group of
     * rights in columns 7 to 12.
     */
    MouseAdapter columnHeaderMouseListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            // The row and column come from the click point in view coordinates. Column reordering
            // is switched off in initComponents, so view column numbers equal the model numbers
            // used below.
            int row = tbl_Privilege.rowAtPoint(new Point(e.getX(), e.getY()));
            int col = tbl_Privilege.columnAtPoint(new Point(e.getX(), e.getY()));
            System.out.println("Clicked on column " + col + "row -" + row);
            // Admin sets or clears Save..Export; changing one of the single rights clears Admin
            if (col == 6) {
                // Reads the Admin cell as it stands when the click is handled. When it is true,
                // columns 7–12 (Save, Modify, Reset, Delete, Print, Export) are set true;
                // otherwise those six are set false. View (13), NoAccess (14) and Enable (15) are
                // never touched by this branch.
                if (tbl_Privilege.getValueAt(row, 6).toString() == "true") {
                    tbl_Privilege.setValueAt(true, row, 7);
                    tbl_Privilege.setValueAt(true, row, 8);
                    tbl_Privilege.setValueAt(true, row, 9);
                    tbl_Privilege.setValueAt(true, row, 10);
                    tbl_Privilege.setValueAt(true, row, 11);
                    tbl_Privilege.setValueAt(true, row, 12);
                } else {
                    tbl_Privilege.setValueAt(false, row, 7);
                    tbl_Privilege.setValueAt(false, row, 8);
                    tbl_Privilege.setValueAt(false, row, 9);
                    tbl_Privilege.setValueAt(false, row, 10);
                    tbl_Privilege.setValueAt(false, row, 11);
                    tbl_Privilege.setValueAt(false, row, 12);

                }
            } else if ((col == 7) || (col == 8) || (col == 10) || (col == 13) || (col == 14)) {
                // Only Save (7), Modify (8), Delete (10), View (13) and NoAccess (14) clear Admin.
                // Clicking Reset (9), Print (11), Export (12) or Enable (15) leaves Admin as it
                // is.
                tbl_Privilege.setValueAt(false, row, 6);
            }
        }
    };
    ///////////////////////////////////////For Users Privilege///////Begin

    private void table_ColumnWidth() {
        try {
            // Column widths are set by index after every load. setDataVector rebuilds the columns
            // from the model, which drops earlier widths, so SetTable_Previlege calls this each
            // time. Min and max set to the same value fixes the width.
            tbl_Privilege.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(0).setMaxWidth(50);
            // Columns 1, 2 and 4 (PrivilegeId, form id, user id) are squeezed to zero width. They
            // stay in the model so update_Previlege can still read them, but the user never sees
            // them.
            tbl_Privilege.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Privilege.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Privilege.getColumnModel().getColumn(4).setMinWidth(0);
            tbl_Privilege.getColumnModel().getColumn(4).setMaxWidth(0);
            tbl_Privilege.getColumnModel().getColumn(5).setMinWidth(60);
           
            tbl_Privilege.getColumnModel().getColumn(2).setMinWidth(0);
            tbl_Privilege.getColumnModel().getColumn(2).setMaxWidth(0);
            tbl_Privilege.getColumnModel().getColumn(3).setMinWidth(60);
            // Check-box columns are fixed at 50 px, except NoAccess (14), which gets 70 px.
            // FormName (3) and UserName (5) only get a 60 px minimum, so they take the leftover
            // width.
            tbl_Privilege.getColumnModel().getColumn(6).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(6).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(7).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(7).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(8).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(8).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(9).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(9).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(10).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(10).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(11).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(11).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(12).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(12).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(13).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(13).setMaxWidth(50);
            tbl_Privilege.getColumnModel().getColumn(14).setMinWidth(70);
            tbl_Privilege.getColumnModel().getColumn(14).setMaxWidth(70);
            tbl_Privilege.getColumnModel().getColumn(15).setMinWidth(50);
            tbl_Privilege.getColumnModel().getColumn(15).setMaxWidth(50);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the grid for one combo selection. Value is a user id as text, or "" for every user. It
     * builds the query, empties the model, builds sixteen-value rows with booleans for the rights,
     * swaps them in with setDataVector and then reapplies header style and widths.
     */
    private void SetTable_Previlege(String Value) {
        ///Value Combo Box Selection value
        try {

            // Console trace only; the company type decides below whether a query is built at all.
            System.out.println("Global.Com_Type_Id - " + Global_2.Com_Type_Id);

            // The sql field is rebuilt only for the listed company types. For any other type the
            // query that runs is whatever text sql last held.
            if ((Global_2.Com_Type_Id == 2) || (Global_2.Com_Type_Id == 3)|| (Global_2.Com_Type_Id == 4)
                    || (Global_2.Com_Type_Id == 17) || (Global_2.Com_Type_Id == 19)
                    || (Global_2.Com_Type_Id == 21) || (Global_2.Com_Type_Id == 22)
                    || (Global_2.Com_Type_Id == 23) || (Global_2.Com_Type_Id == 24)
                    || (Global_2.Com_Type_Id == 26) || (Global_2.Com_Type_Id == 27)) {

                System.out.println("Value " + Value);
                // Empty Value lists the Type '1' forms of all users except 1 and 2, with no
                // per-user filter. isnull turns missing rights into 0, so they load as unchecked
                // boxes.
                if (Value.isEmpty()) {
                    sql = "SELECT User_Privilege.PrivilegeId, User_Privilege.P_FormId, Forms.FormName, User_Privilege.P_UserId,"
                            + "users.UserName, isnull(User_Privilege.P_Admin,0) as 'Admin', isnull(User_Privilege.P_Save,0) as  'Save' , "
                            + "isnull(User_Privilege.P_Modify,0)  as Modify, isnull(User_Privilege.P_Reset,0)  as 'Reset',"
                            + "isnull(User_Privilege.P_Delete,0)  as 'Delete',  isnull(User_Privilege.P_Print,0)  as 'Print',"
                            + "isnull(User_Privilege.P_Export,0) as  'Export',isnull(User_Privilege.P_View,0) as  'View',"
                            + "isnull(User_Privilege.P_NoAccess,0)  as 'NoAccess' ,isnull(User_Privilege.P_Enable,0)  as 'Enable'  "
                            + "FROM Forms INNER JOIN User_Privilege ON Forms.FormId = User_Privilege.P_FormId "
                            + "LEFT JOIN users ON User_Privilege.P_UserId = users.id "
                            + "where users.id not in(1,2) and Type='1' order by Forms.FormName asc ";
                } else if (Value.matches("1")) {

                    // String.matches is a whole-string regex test, so "1" matches but "10" or "21"
                    // do not. Users 1 and 2 get their own branches because the last branch
                    // excludes their ids.
                    sql = "SELECT User_Privilege.PrivilegeId, User_Privilege.P_FormId, Forms.FormName, User_Privilege.P_UserId,"
                            + "users.UserName, isnull(User_Privilege.P_Admin,0) as 'Admin', isnull(User_Privilege.P_Save,0) as  'Save' , "
                            + "isnull(User_Privilege.P_Modify,0)  as Modify, isnull(User_Privilege.P_Reset,0)  as 'Reset',"
                            + "isnull(User_Privilege.P_Delete,0)  as 'Delete',  isnull(User_Privilege.P_Print,0)  as 'Print',"
                            + "isnull(User_Privilege.P_Export,0) as  'Export',isnull(User_Privilege.P_View,0) as  'View',"
                            + "isnull(User_Privilege.P_NoAccess,0)  as 'NoAccess' ,isnull(User_Privilege.P_Enable,0)  as 'Enable'  "
                            + "FROM Forms INNER JOIN User_Privilege ON Forms.FormId = User_Privilege.P_FormId "
                            + "LEFT JOIN users ON User_Privilege.P_UserId = users.id "
                            + "where User_Privilege.P_UserId ='" + Value + "' and Type='1' "
                            + "order by Forms.FormName asc ";
                } else if (Value.matches("2")) {
                    sql = "SELECT User_Privilege.PrivilegeId, User_Privilege.P_FormId, Forms.FormName, User_Privilege.P_UserId,"
                            + "users.UserName, isnull(User_Privilege.P_Admin,0) as 'Admin', isnull(User_Privilege.P_Save,0) as  'Save' , "
                            + "isnull(User_Privilege.P_Modify,0)  as Modify, isnull(User_Privilege.P_Reset,0)  as 'Reset',"
                            + "isnull(User_Privilege.P_Delete,0)  as 'Delete',  isnull(User_Privilege.P_Print,0)  as 'Print',"
                            + "isnull(User_Privilege.P_Export,0) as  'Export',isnull(User_Privilege.P_View,0) as  'View',"
                            + "isnull(User_Privilege.P_NoAccess,0)  as 'NoAccess' ,isnull(User_Privilege.P_Enable,0)  as 'Enable'  "
                            + "FROM Forms INNER JOIN User_Privilege ON Forms.FormId = User_Privilege.P_FormId "
                            + "LEFT JOIN users ON User_Privilege.P_UserId = users.id "
                            + "where User_Privilege.P_UserId ='" + Value + "' and Type='1' "
                            + "order by Forms.FormName asc ";
                } else {

                    // Any other id, e.g. "5", loads P_UserId = '5' and also excludes users 1 and
                    // 2. The placeholder "0" lands here too.
                    sql = "SELECT User_Privilege.PrivilegeId, User_Privilege.P_FormId, Forms.FormName, User_Privilege.P_UserId,"
                            + "users.UserName, isnull(User_Privilege.P_Admin,0) as 'Admin', isnull(User_Privilege.P_Save,0) as  'Save' , "
                            + "isnull(User_Privilege.P_Modify,0)  as Modify, isnull(User_Privilege.P_Reset,0)  as 'Reset',"
                            + "isnull(User_Privilege.P_Delete,0)  as 'Delete',  isnull(User_Privilege.P_Print,0)  as 'Print',"
                            + "isnull(User_Privilege.P_Export,0) as  'Export',isnull(User_Privilege.P_View,0) as  'View',"
                            + "isnull(User_Privilege.P_NoAccess,0)  as 'NoAccess' ,isnull(User_Privilege.P_Enable,0)  as 'Enable'   "
                            + "FROM Forms INNER JOIN User_Privilege ON Forms.FormId = User_Privilege.P_FormId "
                            + "LEFT JOIN users ON User_Privilege.P_UserId = users.id "
                            + "where User_Privilege.P_UserId ='" + Value + "'  and Type='1' "
                            + "and users.id not in(1,2) order by Forms.FormName asc";
                }
            }

            System.out.println("SetTable_Previlege -" + sql);
            // The query runs on the shared con.stmt, and its result replaces the rs field.
            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Privilege.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down so each removal leaves the remaining
            // indexes in place.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names are "Slno" followed by the query's column labels, giving sixteen names.
            // They must stay sixteen, because the model's getColumnClass indexes a sixteen-entry
            // types array.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Serial numbers start at 1, so the first fetched row shows Slno 1, the second 2, and
            // so on.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // The constructor argument only sets initial capacity. Each row gets exactly six
                // plain values followed by ten booleans, matching the sixteen column names.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                row.addElement(rs.getString("PrivilegeId"));
                row.addElement(rs.getString("P_FormId"));
                row.addElement(rs.getString("FormName"));
                row.addElement(rs.getString("P_UserId"));
                row.addElement(rs.getString("UserName"));

                // Each rights column becomes true only when its trimmed text is exactly "1". For
                // example, "1" gives true, while "0" or "1 " trimmed to "1"... gives true only
                // after trim, and anything else gives false. isnull in the query means a missing
                // right arrives as "0", never null.
                if (rs.getString("Admin").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }

                if (rs.getString("Save").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Modify").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Reset").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Delete").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Print").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Export").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("View").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("NoAccess").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }
                if (rs.getString("Enable").toString().trim().matches("1")) {
                    row.addElement(true);
                } else {
                    row.addElement(false);
                }

                data.add(row);
                rowCount++;
            }
            // Replaces both rows and column identifiers in one call. The anonymous model's
            // getColumnClass still applies, so columns 6–15 keep their Boolean class and show as
            // check boxes.
            dm.setDataVector(data, columnNames);

            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Privilege);
            for (int i = 0; i <= tbl_Privilege.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable(tbl_Privilege, 1);

            }

            // Must come after setDataVector, because the rebuilt column model has lost the earlier
            // widths and the hidden id columns.
            table_ColumnWidth();
            InfineLib_2.HeaderRenderer_Align(tbl_Privilege);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }
    }

    /**
     * Writes every grid row back to User_Privilege, one UPDATE per row, keyed by PrivilegeId and
     * limited to the current company and financial year. Rows whose PrivilegeId is not found for
     * that company and year update nothing.
     */
    private void update_Previlege() {
        try {
            // All rows are written, changed or not, so a save costs one statement per form per
            // user shown.
            for (int i = 0; i < tbl_Privilege.getRowCount(); i++) {
                Slno = tbl_Privilege.getValueAt(i, 0).toString();
                // Empty text cells are replaced by the string "0" rather than sent as null. For
                // example, a row with no PrivilegeId updates the WHERE PrivilegeId='0' case.
                if (tbl_Privilege.getValueAt(i, 1) == null) {
                    PrivilegeId = "0";
                } else {
                    PrivilegeId = tbl_Privilege.getValueAt(i, 1).toString();
                }
                if (tbl_Privilege.getValueAt(i, 2) == null) {
                    P_FormId = "0";
                } else {
                    P_FormId = tbl_Privilege.getValueAt(i, 2).toString();
                }
                if (tbl_Privilege.getValueAt(i, 3) == null) {
                    FormName = "0";
                } else {
                    FormName = tbl_Privilege.getValueAt(i, 3).toString();
                }
                if (tbl_Privilege.getValueAt(i, 4) == null) {
                    P_UserId = "0";
                } else {
                    P_UserId = tbl_Privilege.getValueAt(i, 4).toString();
                }
                if (tbl_Privilege.getValueAt(i, 5) == null) {
                    UserName = "0";
                } else {
                    UserName = tbl_Privilege.getValueAt(i, 5).toString();
                }

                // Rights are stored as the strings "0" or "1". A cell is "0" only when its text
                // compares as "false" here; every other value, including true, is written as "1".
                if (tbl_Privilege.getValueAt(i, 6).toString() == "false") {
                    P_Admin = "0";
                } else {
                    P_Admin = "1";
                }
                if (tbl_Privilege.getValueAt(i, 7).toString() == "false") {
                    P_Save = "0";
                } else {
                    P_Save = "1";
                }
                if (tbl_Privilege.getValueAt(i, 8).toString() == "false") {
                    P_Modify = "0";
                } else {
                    P_Modify = "1";
                }
                if (tbl_Privilege.getValueAt(i, 9).toString() == "false") {
                    P_Reset = "0";
                } else {
                    P_Reset = "1";
                }
                if (tbl_Privilege.getValueAt(i, 10).toString() == "false") {
                    P_Delete = "0";
                } else {
                    P_Delete = "1";
                }
                if (tbl_Privilege.getValueAt(i, 11).toString() == "false") {
                    P_Print = "0";
                } else {
                    P_Print = "1";
                }
                if (tbl_Privilege.getValueAt(i, 12).toString() == "false") {
                    P_Export = "0";
                } else {
                    P_Export = "1";
                }
                if (tbl_Privilege.getValueAt(i, 13).toString() == "false") {
                    P_View = "0";
                } else {
                    P_View = "1";
                }
                if (tbl_Privilege.getValueAt(i, 14).toString() == "false") {
                    P_NoAccess = "0";
                } else {
                    P_NoAccess = "1";
                }
                if (tbl_Privilege.getValueAt(i, 15).toString() == "false") {
                    P_Enable = "0";
                } else {
                    P_Enable = "1";
                }
                // EditFlag is fixed at '1', and EditUserId records the logged-in user. Parameters
                // 1–12 set the row's data, and 13–16 are editor, PrivilegeId, company and
                // financial year, in that order.
                sql = "UPDATE User_Privilege SET P_UserId =? ,P_FormId =? ,P_Admin =?"
                        + " ,P_Save =? ,P_Modify =? ,P_Reset =? ,P_Delete =?"
                        + " ,P_Print =? ,P_Export =?"
                        + " ,P_View =?,P_NoAccess =? ,P_Enable=?"
                        + ",EditFlag ='1' , EditUserId =? where PrivilegeId=? and companyid=? and FinYearID=? ";

                System.out.println(sql);
                // A new prepared statement is built for each row and assigned to the shared pst
                // field.
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, P_UserId);
                pst.setString(2, P_FormId);
                pst.setString(3, P_Admin);
                pst.setString(4, P_Save);
                pst.setString(5, P_Modify);
                pst.setString(6, P_Reset);
                pst.setString(7, P_Delete);
                pst.setString(8, P_Print);
                pst.setString(9, P_Export);
                pst.setString(10, P_View);
                pst.setString(11, P_NoAccess);
                pst.setString(12, P_Enable);
                pst.setString(13, String.valueOf(Global_2.USR_ID));
                pst.setString(14, PrivilegeId);
                pst.setString(15, String.valueOf(Global_2.COM_ID));
                pst.setString(16, String.valueOf(Global_2.FIN_ID));
                pst.execute();

            }
            // After all rows are written, the combo selection is reset through InfineLib_2. If
            // that changes the selection, Cbo_ActionListener reloads the grid.
            InfineLib_2.setSelectedValue(cbo_UserName, 0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Seeds rights for the user chosen in the combo box by inserting one User_Privilege row per
     * Forms row. Only user, form, company and financial year are filled, so the rights columns
     * keep their database defaults and load as unchecked whenever they are null.
     */
    private void add_Forms_To_User_Previlege() {
        try {
            ComboItem comboUserName = (ComboItem) cbo_UserName.getSelectedItem();
            String UserNameId = comboUserName.getid();
            // The placeholder id "0" stops here with a warning. A non-numeric id would make
            // parseInt throw, and the catch below shows that error in a dialog.
            if (Integer.parseInt(UserNameId) <= 0) {
                JOptionPane.showMessageDialog(this, "Please select a User...", "User Selection", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // a user gets the forms only once
            sql = "select * from User_Privilege where P_UserId= '" + UserNameId + "'";
            // The query already filters on P_UserId, so any returned row has the same user id and
            // the first one ends the method. Example: user 7 with any existing row gets the
            // "Allready added" warning and nothing is inserted.
            rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                String UserId = rs.getString("P_UserId").toString();
                if (Integer.parseInt(UserNameId) == Integer.parseInt(UserId)) {
                    JOptionPane.showMessageDialog(this, "Allready added", "User Forms Adding", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }

            // Each form id from this query drives one insert. Example: with three forms, user 7
            // gets three new rows in ascending FormId order.
            sql = "select FormId from forms order by FormId asc ";
            String FormId = "";
            rs = con.connection.createStatement().executeQuery(sql);
            while (rs.next()) {
                FormId = rs.getString("FormId");
                // Every insert runs on its own new statement, while rs keeps iterating the forms
                // query. Reusing one statement for the inserts would close that result set.
                sql = "insert into  User_Privilege(P_UserId,P_FormId,CompanyId,FinYearID)values('" + UserNameId + "','" + FormId + "','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "')";
                System.out.println("insert User_Privilege- " + sql);
                con.connection.createStatement().executeUpdate(sql);
            }
            // Clears the shared sql text once inserting is done.
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    //////////////////////////////// For Users Privilege///////END
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Designer-built layout: a button bar (PanelAcHead), a row with the user label and combo
        // box (jPanel1), and a tabbed pane holding the scrolling privilege grid.
        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnView = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_UserName = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Privilege = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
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

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnView.setBackground(new java.awt.Color(255, 255, 255));
        btnView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnViewActionPerformed(evt);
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
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // These four strings are designer placeholders. The constructor's UserName_loadcombo
        // replaces them with ComboItem entries before the listener is attached.
        cbo_UserName.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel1.setText("User Name");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cbo_UserName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(524, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_UserName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(328, 328, 328))
        );

        // The four all-null rows and the header names here are placeholders. The first
        // SetTable_Previlege call replaces both rows and identifiers through setDataVector.
        tbl_Privilege.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "PrivilegeId", "Formid", "FormName", "UserId", "UserName", "Admin", "Save", "Modify", "Reset", "Delete", "Print", "Export", "View", "NoAccess", "Enable"
            }
        ) {
            // Columns 0–5 are Object and 6–15 Boolean. Boolean is what makes JTable draw and edit
            // check boxes for the rights. The array length fixes the model at sixteen columns.
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Boolean.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // Column selection is on, and the selection model allows one contiguous interval of
        // columns.
        tbl_Privilege.setColumnSelectionAllowed(true);
        tbl_Privilege.setRowHeight(25);
        // Reordering is off, so the literal column numbers in the mouse listener and
        // update_Previlege always refer to the same data.
        tbl_Privilege.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Privilege);
        tbl_Privilege.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        // The grid sits in a single tab inside the tabbed pane.
        jTabbedPane1.addTab("   Privilege   ", jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Save runs the row-by-row update. Any error that escapes update_Previlege is shown prefixed
     * with "Error".
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            update_Previlege();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Edit switches Save to the update icon and tooltip, disables Edit and enables Delete and
     * Print.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);

            // These btn_Settings calls run after the direct setIcon and setEnabled calls above, so
            // whatever they apply is the state that remains.
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Privilege, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Privilege, false);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Privilege, true);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Privilege, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Privilege, true);
            } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * A mouse click on Reset runs the same steps as its action listener. Both only set the combo
     * selection and the starting button state, so running them twice gives the same result as
     * once.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Restores the combo selection through InfineLib_2 and returns the buttons to the state the
     * constructor set.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            InfineLib_2.setSelectedValue(cbo_UserName, 0);
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * The View button seeds privilege rows for the selected user instead of changing the grid.
     */
    private void btnViewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnViewActionPerformed
        try {
            add_Forms_To_User_Previlege();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnViewActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Standalone launch that builds the frame on the event dispatch thread, as Swing requires.
        // Host and database name are copied here, and the constructor copies them again together
        // with the login.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Privilege_Pnl p = new Privilege_Pnl();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The frame is as wide as the screen and 500 px high. Closing it disposes only
                // this frame.
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JButton btnView;
    /**
     * Raw JComboBox whose items, after loading, are all ComboItem objects; Cbo_ActionListener and
     * add_Forms_To_User_Previlege cast the selected item to ComboItem.
     */
    private javax.swing.JComboBox cbo_UserName;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * The privilege grid. Its model columns follow the *_Field indexes: 0–5 are serial number, ids
     * and names, and 6–15 are the Admin through Enable check boxes.
     */
    private javax.swing.JTable tbl_Privilege;
    // End of variables declaration//GEN-END:variables
}
