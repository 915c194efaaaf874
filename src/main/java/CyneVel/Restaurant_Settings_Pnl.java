/*
 * Edits three restaurant master lists on one tabbed panel: categories in R_Category, waiters in
 * R_Waiter, and tables in R_TableNo, each linked to a waiter. A single toolbar with Save, Reset
 * and Delete serves all tabs. The selected tab index, 0 to 2 in the order the tabs are added,
 * decides which fields are checked, which table is written and which usage check runs before a
 * delete. Each tab has its own id field (CategoryId, WaiterId, TableId): when it is empty, Save
 * inserts, and when it is set by a click in that tab's list, Save updates and Delete removes.
 * Every save or delete ends in Reset, which clears all three ids and all fields and reloads the
 * lists and the waiter drop-down.
 */
package CyneVel;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Restaurant settings (Restaurant › Settings): the masters the restaurant bill (R_Sales) picks
 * from, one tab each: the item categories (R_Category), the waiters (R_Waiter) and the tables
 * (R_TableNo, each with the waiter who serves it). The toolbar saves, deletes and resets the tab
 * shown; a click in a tab's list loads that row for editing.
 */
public class Restaurant_Settings_Pnl extends javax.swing.JPanel {

    /**
     * The one connection, created in the constructor after the settings below are copied.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Day-month-year text stored as W_Date when a waiter or a table is inserted; updates leave the
     * stored date as it is.
     */
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd-MM-yyyy");

    public Restaurant_Settings_Pnl() {
        initComponents();
        // The connection settings are copied from Global_2 into InfineLib_2 before con is created,
        // and every list load needs con.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Form_Style();
        setPreferredSize(new Dimension(820, 500));
        // The reset fills all three lists and the waiter drop-down and leaves every tab in insert
        // mode.
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        JPanel[] panels = {jPanel_Category, jPanel_Waiter, jPanel_Table};
        for (JPanel p : panels) {
            p.setBackground(light_blue);
        }
        JTable[] tables = {tbl_Category, tbl_Waiter, tbl_Table};
        // Each of the three tables gets the same header colour, row height and header setup.
        for (JTable t : tables) {
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            t.setRowHeight(22);
            InfineLib_2.setNewTableHead(t);
            InfineLib_2.HeaderRenderer_Align(t);
        }
        JTextField[] fields = {txt_C_Name, txt_C_Under, txt_W_Code, txt_W_Name, txt_W_Mobile, txt_W_ContactNo, txt_W_Add, txt_T_Code, txt_T_No};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        JButton[] buttons = {btnSave, btnDelete, btnReset};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
    }

    // ---------------------------------------------------------------- lists

    private void fill(JTable table, String[] names, PreparedStatement pst) throws SQLException {
        // Column 0 is a running serial number, and names 1 onwards take result columns 1 to
        // names.length-1 in order, so each query must return one column fewer than there are
        // names. Example: the category list has four names and reads three columns, CategoryId,
        // C_Name and C_Under.
        ResultSet rs = pst.executeQuery();
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        int slNo = 1;
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>();
            row.add(slNo++);
            for (int c = 1; c < names.length; c++) {
                row.add(rs.getString(c));
            }
            data.add(row);
        }
        Vector<String> cols = new Vector<String>();
        for (String n : names) {
            cols.add(n);
        }
        ((DefaultTableModel) table.getModel()).setDataVector(data, cols);
        // setDataVector rebuilds the columns, so the id in column 1 is hidden again after every
        // refill; load_Row still reads that hidden id.
        table.getColumnModel().getColumn(1).setMinWidth(0);
        table.getColumnModel().getColumn(1).setMaxWidth(0);
        table.getColumnModel().getColumn(0).setMaxWidth(50);
    }

    private void SetTable_All() {
        try {
            // Categories are read without a company filter, while waiters and tables are read for
            // Global_2.COM_ID.
            fill(tbl_Category, new String[]{"Sl No", "CategoryId", "Category", "Under"},
                    con.connection.prepareStatement("SELECT CategoryId,C_Name,isnull(C_Under,'') FROM R_Category ORDER BY C_Name"));
            fill(tbl_Waiter, new String[]{"Sl No", "W_Id", "Code", "Waiter", "Mobile", "Contact No", "Address", "Date"},
                    bind(con.connection.prepareStatement("SELECT W_Id,isnull(W_Code,''),W_Name,isnull(W_Mobile,''),isnull(W_ContactNo,''),isnull(W_Add,''),"
                            + "isnull(W_Date,'') FROM R_Waiter WHERE CompanyId=? ORDER BY W_Name"), Global_2.COM_ID));
            // The LEFT JOIN keeps tables whose waiter row is missing, shown with an empty waiter
            // name.
            fill(tbl_Table, new String[]{"Sl No", "T_Id", "Code", "Table No", "Waiter", "Date"},
                    bind(con.connection.prepareStatement("SELECT T.T_Id,isnull(T.T_Code,''),T.T_No,isnull(W.W_Name,''),isnull(T.W_Date,'') FROM R_TableNo T "
                            + "LEFT JOIN R_Waiter W ON W.W_Id=T.T_WId WHERE T.CompanyId=? ORDER BY T.T_No"), Global_2.COM_ID));
            // The waiter drop-down is rebuilt here too, so a waiter saved on the Waiter tab can be
            // picked on the Table tab after the reset that follows the save; "Select" with id "0"
            // comes first.
            cbo_T_Waiter.removeAllItems();
            cbo_T_Waiter.addItem(new ComboItem("0", "Select"));
            ResultSet rs = bind(con.connection.prepareStatement("SELECT W_Id,W_Name FROM R_Waiter WHERE CompanyId=? ORDER BY W_Name"), Global_2.COM_ID).executeQuery();
            while (rs.next()) {
                cbo_T_Waiter.addItem(new ComboItem(rs.getString("W_Id"), rs.getString("W_Name")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- save / delete of the tab shown

    /** The reason the row of the tab shown can't be saved, or null. */
    String validate_Tab() {
        // Only each tab's name or number field is required; the other fields may be blank.
        int tab = tab_Settings.getSelectedIndex();
        if (tab == 0 && txt_C_Name.getText().trim().isEmpty()) {
            return "Enter Category Name";
        }
        if (tab == 1 && txt_W_Name.getText().trim().isEmpty()) {
            return "Enter Waiter Name";
        }
        if (tab == 2 && txt_T_No.getText().trim().isEmpty()) {
            return "Enter Table No";
        }
        return null;
    }

    /** Inserts the row of the tab shown, or updates the one loaded from its list. */
    public void save_Tab() throws SQLException {
        // Today's date as text, used only by the two inserts that store a date.
        String today = dtpformat.format(new Date());
        int tab = tab_Settings.getSelectedIndex();
        if (tab == 0) {
            // The category statements carry no CompanyId.
            if (CategoryId.isEmpty()) {
                bind(con.connection.prepareStatement("INSERT INTO R_Category (C_Name,C_Under) VALUES (?,?)"),
                        txt_C_Name.getText().trim(), txt_C_Under.getText().trim()).executeUpdate();
            } else {
                bind(con.connection.prepareStatement("UPDATE R_Category SET C_Name=?,C_Under=? WHERE CategoryId=?"),
                        txt_C_Name.getText().trim(), txt_C_Under.getText().trim(), CategoryId).executeUpdate();
            }
        } else if (tab == 1) {
            if (WaiterId.isEmpty()) {
                bind(con.connection.prepareStatement("INSERT INTO R_Waiter (W_Code,W_Name,W_Mobile,W_ContactNo,W_Add,W_Date,CompanyId) VALUES (?,?,?,?,?,?,?)"),
                        txt_W_Code.getText().trim(), txt_W_Name.getText().trim(), txt_W_Mobile.getText().trim(), txt_W_ContactNo.getText().trim(),
                        txt_W_Add.getText().trim(), today, Global_2.COM_ID).executeUpdate();
            } else {
                bind(con.connection.prepareStatement("UPDATE R_Waiter SET W_Code=?,W_Name=?,W_Mobile=?,W_ContactNo=?,W_Add=? WHERE W_Id=? and CompanyId=?"),
                        txt_W_Code.getText().trim(), txt_W_Name.getText().trim(), txt_W_Mobile.getText().trim(), txt_W_ContactNo.getText().trim(),
                        txt_W_Add.getText().trim(), WaiterId, Global_2.COM_ID).executeUpdate();
            }
        } else {
            // When "Select" is chosen, the waiter id stored is "0".
            String waiter = ((ComboItem) cbo_T_Waiter.getSelectedItem()).getid();
            if (TableId.isEmpty()) {
                bind(con.connection.prepareStatement("INSERT INTO R_TableNo (T_Code,T_No,T_WId,W_Date,CompanyId) VALUES (?,?,?,?,?)"),
                        txt_T_Code.getText().trim(), txt_T_No.getText().trim(), waiter, today, Global_2.COM_ID).executeUpdate();
            } else {
                // The update leaves W_Date alone, so a table keeps the date it was created with.
                bind(con.connection.prepareStatement("UPDATE R_TableNo SET T_Code=?,T_No=?,T_WId=? WHERE T_Id=? and CompanyId=?"),
                        txt_T_Code.getText().trim(), txt_T_No.getText().trim(), waiter, TableId, Global_2.COM_ID).executeUpdate();
            }
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Tab();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            // The dialog says Save for both an insert and an update.
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Tab();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", 0);
        }
    }

    /** A category with items, a waiter with tables or bills, a table with bills is not deleted. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            int tab = tab_Settings.getSelectedIndex();
            // Takes the id of the tab shown; the ids of the other tabs are ignored.
            String id = tab == 0 ? CategoryId : tab == 1 ? WaiterId : TableId;
            if (id.isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response != JOptionPane.YES_OPTION) {
                return;
            }
            // One usage check per tab: a category with items, a waiter named on a bill or assigned
            // to a table, or a table named on a bill. If any row is found, the delete stops.
            String used = tab == 0 ? "SELECT ItemId FROM R_Item WHERE Category=?"
                    : tab == 1 ? "SELECT SalesId FROM R_Sales WHERE WaiterId=? UNION SELECT T_Id FROM R_TableNo WHERE T_WId=?"
                    : "SELECT SalesId FROM R_Sales WHERE TableId=?";
            PreparedStatement pst = con.connection.prepareStatement(used);
            // The waiter query has two placeholders, and both get the same id.
            if (tab == 1) {
                bind(pst, id, id);
            } else {
                bind(pst, id);
            }
            if (pst.executeQuery().next()) {
                JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The deletes match on the id alone, without the company.
            String del = tab == 0 ? "DELETE FROM R_Category WHERE CategoryId=?" : tab == 1 ? "DELETE FROM R_Waiter WHERE W_Id=?" : "DELETE FROM R_TableNo WHERE T_Id=?";
            bind(con.connection.prepareStatement(del), id).executeUpdate();
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", 0);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        // Clearing all three ids puts every tab back into insert mode, whichever tab was in use.
        CategoryId = "";
        WaiterId = "";
        TableId = "";
        JTextField[] fields = {txt_C_Name, txt_C_Under, txt_W_Code, txt_W_Name, txt_W_Mobile, txt_W_ContactNo, txt_W_Add, txt_T_Code, txt_T_No};
        for (JTextField txt : fields) {
            txt.setText("");
        }
        btnDelete.setEnabled(false);
        SetTable_All();
    }

    private void load_Row(int tab, JTable table) {
        // Loads the clicked row from the list's own cells, not from the database, so the fields
        // show what the last refill read. Column 1 holds the id, and the columns after it follow
        // the order of that tab's query.
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        if (tab == 0) {
            CategoryId = table.getValueAt(row, 1).toString();
            txt_C_Name.setText(table.getValueAt(row, 2).toString());
            txt_C_Under.setText(table.getValueAt(row, 3).toString());
        } else if (tab == 1) {
            WaiterId = table.getValueAt(row, 1).toString();
            txt_W_Code.setText(table.getValueAt(row, 2).toString());
            txt_W_Name.setText(table.getValueAt(row, 3).toString());
            txt_W_Mobile.setText(table.getValueAt(row, 4).toString());
            txt_W_ContactNo.setText(table.getValueAt(row, 5).toString());
            txt_W_Add.setText(table.getValueAt(row, 6).toString());
        } else {
            TableId = table.getValueAt(row, 1).toString();
            txt_T_Code.setText(table.getValueAt(row, 2).toString());
            txt_T_No.setText(table.getValueAt(row, 3).toString());
            String waiter = table.getValueAt(row, 4).toString();
            // The waiter is matched by display name, and with no match the drop-down stays on
            // "Select". The loop does not stop at the first match, so when two waiters share a
            // name the later one in the drop-down is chosen.
            cbo_T_Waiter.setSelectedIndex(0);
            for (int i = 0; i < cbo_T_Waiter.getItemCount(); i++) {
                if (cbo_T_Waiter.getItemAt(i).getName().equals(waiter)) {
                    cbo_T_Waiter.setSelectedIndex(i);
                }
            }
        }
        btnDelete.setEnabled(true);
    }

    /**
     * Binds each value as a string to parameters 1, 2, 3 and so on, in order, and returns the
     * statement so that a call can be chained onto it.
     */
    private static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
    }

    // ---------------------------------------------------------------- components

    private JPanel tab_Panel(Object[][] rows, final JTable table, final int tab) {
        // Builds one tab: a two-column grid of labels and fields above the list. The list's click
        // listener passes the fixed tab index to load_Row, so a click fills only the fields of its
        // own tab.
        JPanel fields = new JPanel(new GridLayout(rows.length, 2, 8, 5));
        fields.setOpaque(false);
        fields.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        for (Object[] r : rows) {
            fields.add(new JLabel((String) r[0]));
            fields.add((Component) r[1]);
        }
        // table and tab are final so that the anonymous listener can use them.
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                load_Row(tab, table);
            }
        });
        JScrollPane sp = new JScrollPane(table);
        sp.getViewport().setBackground(light_blue);
        sp.setBorder(new LineBorder(Color.WHITE, 1));
        JPanel p = new JPanel(new BorderLayout());
        p.add(fields, BorderLayout.NORTH);
        p.add(sp, BorderLayout.CENTER);
        return p;
    }

    private static JTable new_Table() {
        return new JTable(new DefaultTableModel()) {
            // No cell is editable, so a click selects the row instead of starting an edit.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnSave = new JButton(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnDelete = new JButton(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnDelete);
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        txt_C_Name = new JTextField(20);
        txt_C_Under = new JTextField(20);
        txt_W_Code = new JTextField(10);
        txt_W_Name = new JTextField(20);
        txt_W_Mobile = new JTextField(12);
        txt_W_ContactNo = new JTextField(12);
        txt_W_Add = new JTextField(25);
        txt_T_Code = new JTextField(10);
        txt_T_No = new JTextField(10);
        cbo_T_Waiter = new JComboBox<ComboItem>();
        tbl_Category = new_Table();
        tbl_Waiter = new_Table();
        tbl_Table = new_Table();
        jPanel_Category = tab_Panel(new Object[][]{{"Category Name", txt_C_Name}, {"Under", txt_C_Under}}, tbl_Category, 0);
        jPanel_Waiter = tab_Panel(new Object[][]{{"Code", txt_W_Code}, {"Waiter Name", txt_W_Name}, {"Mobile", txt_W_Mobile},
        {"Contact No", txt_W_ContactNo}, {"Address", txt_W_Add}}, tbl_Waiter, 1);
        jPanel_Table = tab_Panel(new Object[][]{{"Code", txt_T_Code}, {"Table No", txt_T_No}, {"Waiter", cbo_T_Waiter}}, tbl_Table, 2);
        tab_Settings = new JTabbedPane();
        // The order of these addTab calls fixes the indexes 0, 1 and 2 that validate_Tab,
        // save_Tab, btnDeleteActionPerformed and load_Row rely on; reordering the tabs would send
        // each tab's data to the wrong table.
        tab_Settings.addTab("Category", jPanel_Category);
        tab_Settings.addTab("Waiter", jPanel_Waiter);
        tab_Settings.addTab("Table", jPanel_Table);
        setLayout(new BorderLayout());
        add(PanelAcHead, BorderLayout.NORTH);
        add(tab_Settings, BorderLayout.CENTER);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Restaurant_Settings_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    String CategoryId = "", WaiterId = "", TableId = "";
    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnReset;
    private JButton btnDelete;
    /**
     * Its selected index drives every toolbar action.
     */
    JTabbedPane tab_Settings;
    private JPanel jPanel_Category;
    private JPanel jPanel_Waiter;
    private JPanel jPanel_Table;
    JTextField txt_C_Name;
    JTextField txt_C_Under;
    JTextField txt_W_Code;
    JTextField txt_W_Name;
    JTextField txt_W_Mobile;
    JTextField txt_W_ContactNo;
    JTextField txt_W_Add;
    JTextField txt_T_Code;
    JTextField txt_T_No;
    JComboBox<ComboItem> cbo_T_Waiter;
    JTable tbl_Category;
    JTable tbl_Waiter;
    JTable tbl_Table;
    // End of variables declaration
}
