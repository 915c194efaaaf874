/*
 * Maintains restaurant items in R_Item for the current company: a form with category, code, name,
 * rate, unit, unit number and CGST and SGST percentages, above a searchable list. The hidden
 * txt_ItemId decides the mode: when it is empty, Save inserts, and when it holds an id loaded by
 * clicking a list row, Save updates that row and Delete removes it. Every save or delete ends in
 * btnResetActionPerformed, which clears the form, reloads the categories and refills the list. The
 * category and unit drop-downs begin with a "Select" entry whose id "0" validate_Item rejects, and
 * all SQL values pass through bind as string parameters.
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Restaurant items (Restaurant › Item): the dishes billed in R_Sales, kept in R_Item with their
 * category (R_Category, kept in Restaurant › Settings), code, name, rate, unit (Unit) and CGST and
 * SGST %, the values R_Sales reads when an item is picked. A click in the list loads an item for
 * editing.
 */
public class R_Items_Pnl extends javax.swing.JPanel {

    /**
     * The one connection, created in the constructor; every query here goes through its stmt or
     * connection.
     */
    DbConn con;
    /**
     * Formats the rate with exactly two decimals and at least one integer digit, so 12.5 becomes
     * 12.50 and 0.5 becomes 0.50.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the last insert or update text built by save_Item.
     */
    String sql;

    public R_Items_Pnl() {
        initComponents();
        // The connection settings are copied from Global_2 into InfineLib_2 before con is created,
        // and con must exist before the drop-downs below are loaded.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // txt_ItemId is never typed into; it only carries the id of the item being edited.
        txt_ItemId.setVisible(false);
        Category_loadcombo();
        Unit_loadcombo();
        Form_Style();
        InfineLib_2.setNewTableHead(tbl_Items);
        InfineLib_2.HeaderRenderer_Align(tbl_Items);
        setPreferredSize(new Dimension(900, 520));
        // The reset at the end fills the list and leaves the form in insert mode.
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Items.getTableHeader().setBackground(light_blue);
        tbl_Items.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // Only the visible entry fields get the rounded border; the hidden txt_ItemId is left out.
        JTextField[] fields = {txt_ItemCode, txt_ItemName, txt_Rate, txt_UnitNo, txt_CGST, txt_SGST, txt_Search};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        txt_Rate.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_CGST.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_SGST.setHorizontalAlignment(SwingConstants.RIGHT);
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

    /**
     * Runs on every reset, so categories added elsewhere appear after Reset; categories are read
     * without a company filter.
     */
    private void Category_loadcombo() {
        try {
            cbo_Category.removeAllItems();
            cbo_Category.addItem(new ComboItem("0", "Select"));
            ResultSet rs = con.stmt.executeQuery("SELECT CategoryId,C_Name FROM R_Category ORDER BY C_Name");
            while (rs.next()) {
                cbo_Category.addItem(new ComboItem(rs.getString("CategoryId"), rs.getString("C_Name")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Units are read only once, at construction, and only for Global_2.COM_ID.
     */
    private void Unit_loadcombo() {
        try {
            cbo_Unit.removeAllItems();
            cbo_Unit.addItem(new ComboItem("0", "Select"));
            ResultSet rs = bind(con.connection.prepareStatement("SELECT UnitId,UnitName FROM Unit WHERE CompanyId=? ORDER BY UnitName"), Global_2.COM_ID).executeQuery();
            while (rs.next()) {
                cbo_Unit.addItem(new ComboItem(rs.getString("UnitId"), rs.getString("UnitName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Accepts blank text or digits with an optional decimal part: "12", "12." and "12.5" pass,
     * while ".5", "-3" and "1e3" do not. Because blank passes, CGST and SGST may be left empty.
     */
    private static boolean isNumber(String value) {
        return value.trim().isEmpty() || value.trim().matches("\\d+(\\.\\d*)?");
    }

    /** The reason the item can't be saved, or null. */
    String validate_Item() {
        // The checks run in order and only the first failure is returned.
        if (txt_ItemName.getText().trim().isEmpty()) {
            return "Enter Item Name";
        }
        // The "Select" entry has id "0", so a category that was never chosen is caught here.
        if ("0".equals(((ComboItem) cbo_Category.getSelectedItem()).getid())) {
            return "Choose Category";
        }
        if ("0".equals(((ComboItem) cbo_Unit.getSelectedItem()).getid())) {
            return "Choose Unit";
        }
        // Rate is tested for blank on its own because isNumber accepts blank text.
        if (txt_Rate.getText().trim().isEmpty() || !isNumber(txt_Rate.getText())) {
            return "Enter Rate";
        }
        if (!isNumber(txt_CGST.getText()) || !isNumber(txt_SGST.getText())) {
            return "CGST % and SGST % must be numbers";
        }
        return null;
    }

    /**
     * A blank numeric field is stored as "0"; an empty CGST, for example, saves 0.
     */
    private String num(JTextField txt) {
        return txt.getText().trim().isEmpty() ? "0" : txt.getText().trim();
    }

    /** Inserts the item, or updates the one loaded from the list. */
    public void save_Item() throws SQLException {
        String category = ((ComboItem) cbo_Category.getSelectedItem()).getid();
        String unit = ((ComboItem) cbo_Unit.getSelectedItem()).getid();
        // From the Save button validate_Item has already checked that the rate parses, so
        // parseFloat cannot throw here; any other caller has to validate first.
        String rate = df.format(Float.parseFloat(txt_Rate.getText().trim()));
        // An empty txt_ItemId means the form holds a new item.
        if (txt_ItemId.getText().trim().isEmpty()) {
            sql = "INSERT INTO R_Item (Category,ItemCode,ItemName,Rate,Unit,UnitNo,CGST,SGST,CompanyId) VALUES (?,?,?,?,?,?,?,?,?)";
            bind(con.connection.prepareStatement(sql), category, txt_ItemCode.getText().trim(), txt_ItemName.getText().trim(), rate, unit,
                    num(txt_UnitNo), num(txt_CGST), num(txt_SGST), Global_2.COM_ID).executeUpdate();
        } else {
            // The update matches the company as well as ItemId, so an id from another company
            // changes nothing.
            sql = "UPDATE R_Item SET Category=?,ItemCode=?,ItemName=?,Rate=?,Unit=?,UnitNo=?,CGST=?,SGST=? WHERE ItemId=? and CompanyId=?";
            bind(con.connection.prepareStatement(sql), category, txt_ItemCode.getText().trim(), txt_ItemName.getText().trim(), rate, unit,
                    num(txt_UnitNo), num(txt_CGST), num(txt_SGST), txt_ItemId.getText().trim(), Global_2.COM_ID).executeUpdate();
        }
    }

    private void SetTable_Items(String search) {
        // The LEFT JOINs keep items whose category or unit row is missing, and isnull shows those
        // names as empty text; the search text is matched anywhere in ItemName.
        try (PreparedStatement pst = con.connection.prepareStatement("SELECT R_Item.ItemId,isnull(R_Category.C_Name,''),isnull(R_Item.ItemCode,''),R_Item.ItemName,"
                + "R_Item.Rate,isnull(unit.UnitName,''),R_Item.CGST,R_Item.SGST FROM R_Item LEFT JOIN R_Category ON R_Item.Category = R_Category.CategoryId "
                + "LEFT JOIN unit ON R_Item.Unit = unit.UnitID WHERE R_Item.CompanyId=? and R_Item.ItemName like ? ORDER BY R_Item.ItemName")) {
            // The search text sits inside a LIKE pattern, so a typed % or _ acts as a wildcard.
            ResultSet rs = bind(pst, Global_2.COM_ID, "%" + search + "%").executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                // Column 0 is a running serial number, not read from the database; the eight query
                // columns follow it, which puts ItemId in column 1.
                row.add(slNo++);
                for (int c = 1; c <= 8; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "ItemId", "Category", "Code", "Item Name", "Rate", "Unit", "CGST %", "SGST %"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Items.getModel()).setDataVector(data, cols);
            // setDataVector rebuilds the table's columns, so the widths must be set again after
            // every refill. Column 1 is hidden by zero width but still holds the ItemId that the
            // row-click handler reads.
            tbl_Items.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Items.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Items.getColumnModel().getColumn(0).setMaxWidth(50);
            // Column 5 is Rate.
            InfineLib_2.tbl_Align_Column_Right(tbl_Items, 5);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads an item of the list for editing. */
    public void load_Item(String itemId) {
        try {
            // The lookup uses ItemId alone; the ids come from the list, which is filtered to this
            // company.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM R_Item WHERE ItemId=?"), itemId).executeQuery();
            if (rs.next()) {
                txt_ItemId.setText(rs.getString("ItemId"));
                txt_ItemCode.setText(nz(rs.getString("ItemCode")));
                txt_ItemName.setText(nz(rs.getString("ItemName")));
                txt_Rate.setText(nz(rs.getString("Rate")));
                txt_UnitNo.setText(nz(rs.getString("UnitNo")));
                txt_CGST.setText(nz(rs.getString("CGST")));
                txt_SGST.setText(nz(rs.getString("SGST")));
                String category = nz(rs.getString("Category"));
                String unit = nz(rs.getString("Unit"));
                // A stored id is turned into a number only when it is all digits; anything else,
                // including a null read as blank, passes 0, the id of the "Select" entry. Example:
                // Category "7" passes 7, and null passes 0.
                InfineLib_2.setSelectedValue(cbo_Category, category.matches("\\d+") ? Integer.parseInt(category) : 0);
                InfineLib_2.setSelectedValue(cbo_Unit, unit.matches("\\d+") ? Integer.parseInt(unit) : 0);
                // Delete becomes available only once an item is loaded.
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Item();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            // The same txt_ItemId test that save_Item makes, used here only for the dialog
            // wording.
            boolean update = !txt_ItemId.getText().trim().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Item();
                // Reset after the save clears txt_ItemId, so the next Save inserts instead of
                // updating the same item again.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            // Message type 0 is JOptionPane.ERROR_MESSAGE.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", 0);
        }
    }

    /** An item already billed is not deleted. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            String itemId = txt_ItemId.getText().trim();
            if (itemId.isEmpty()) {
                // With no item loaded there is nothing to delete; the button is disabled in that
                // state as well.
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // An item found in any R_SDetails row is refused before anything is deleted.
                if (bind(con.connection.prepareStatement("SELECT ItemId FROM R_SDetails WHERE ItemId=?"), itemId).executeQuery().next()) {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                bind(con.connection.prepareStatement("DELETE FROM R_Item WHERE ItemId=? and CompanyId=?"), itemId, Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", 0);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        // txt_Search is cleared as well, so the refill below shows every item.
        JTextField[] fields = {txt_ItemId, txt_ItemCode, txt_ItemName, txt_Rate, txt_UnitNo, txt_CGST, txt_SGST, txt_Search};
        for (JTextField txt : fields) {
            txt.setText("");
        }
        // Only the categories are reloaded here; the units stay as the constructor loaded them.
        Category_loadcombo();
        cbo_Category.setSelectedIndex(0);
        cbo_Unit.setSelectedIndex(0);
        btnDelete.setEnabled(false);
        SetTable_Items("");
    }

    /**
     * Turns a null column into empty text and trims any padding.
     */
    private static String nz(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Binds each value as a string to parameters 1, 2, 3 and so on, in order, and returns the same
     * statement so that executeQuery or executeUpdate can be chained onto it.
     */
    private static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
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
        txt_ItemId = new JTextField(4);
        cbo_Category = new JComboBox<ComboItem>();
        txt_ItemCode = new JTextField(10);
        txt_ItemName = new JTextField(20);
        txt_Rate = new JTextField(8);
        cbo_Unit = new JComboBox<ComboItem>();
        txt_UnitNo = new JTextField(6);
        txt_CGST = new JTextField(6);
        txt_SGST = new JTextField(6);
        // Four rows of four cells hold the eight label and field pairs.
        jPanel1 = new JPanel(new GridLayout(4, 4, 8, 6));
        jPanel1.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        Object[][] rows = {{"Category", cbo_Category}, {"Code", txt_ItemCode}, {"Item Name", txt_ItemName}, {"Rate", txt_Rate},
        {"Unit", cbo_Unit}, {"Unit No", txt_UnitNo}, {"CGST %", txt_CGST}, {"SGST %", txt_SGST}};
        for (Object[] r : rows) {
            jPanel1.add(new JLabel((String) r[0]));
            jPanel1.add((Component) r[1]);
        }
        txt_Search = new JTextField(20);
        txt_Search.addKeyListener(new KeyAdapter() {
            // Every key release reruns the list query with the trimmed search text.
            public void keyReleased(KeyEvent evt) {
                SetTable_Items(txt_Search.getText().trim());
            }
        });
        tbl_Items = new JTable(new DefaultTableModel()) {
            // No cell is editable, so a click selects the row instead of starting an edit.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Items.setRowHeight(22);
        tbl_Items.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_Items.getSelectedRow();
                if (row >= 0) {
                    // Column 1 is the hidden ItemId.
                    load_Item(tbl_Items.getValueAt(row, 1).toString());
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Items);
        JPanel search = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
        search.setOpaque(false);
        search.add(new JLabel("Search Item"));
        search.add(txt_Search);
        // The hidden id field is placed in the search row but stays invisible.
        search.add(txt_ItemId);
        JPanel list = new JPanel(new BorderLayout());
        list.setOpaque(false);
        list.add(search, BorderLayout.NORTH);
        list.add(jScrollPane1, BorderLayout.CENTER);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout());
        add(north, BorderLayout.NORTH);
        add(list, BorderLayout.CENTER);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new R_Items_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnReset;
    private JButton btnDelete;
    private JPanel jPanel1;
    JTextField txt_ItemId;
    JComboBox<ComboItem> cbo_Category;
    JTextField txt_ItemCode;
    JTextField txt_ItemName;
    JTextField txt_Rate;
    JComboBox<ComboItem> cbo_Unit;
    JTextField txt_UnitNo;
    JTextField txt_CGST;
    JTextField txt_SGST;
    JTextField txt_Search;
    private JScrollPane jScrollPane1;
    JTable tbl_Items;
    // End of variables declaration
}
