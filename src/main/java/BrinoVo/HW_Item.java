/*
 * Keeps the S_Item table of service items: a form to enter or edit one item, a search window to
 * load one, and a table listing every item. Reset puts the panel in new-item mode, with the next
 * item number shown and the list refreshed. Edit switches to edit mode, where Enter in Item No
 * opens the search and set_Item fills the form, including the hidden ItemId. Save_Item inserts or
 * updates depending on that mode and on whether ItemId is set, and Delete_Item needs edit mode
 * with an item loaded. Every query uses the one DbConn created in the constructor, and each method
 * reuses the shared sql field.
 */
package BrinoVo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Service items (H/W Service > Service Item): the S_Item products that HW_Service_Reg picks when a
 * service is registered, with model, serial and MAC numbers, barcode and price. The Edit button's
 * enabled state is the mode flag: enabled means a new item, disabled means a loaded one is edited.
 */
public class HW_Item extends JPanel {

    /**
     * Dates are written to S_Item and read back from it as text in this pattern, so Save_Item and
     * set_Item must keep using the same one.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Created once in the constructor; every query method uses its connection, so none of them may
     * run before it is set.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the latest statement text; each query method overwrites it just before preparing it,
     * so no value is carried from one method to another.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded row: empty in new-item mode and filled only by set_Item; Save_Item
     * and Delete_Item use it to choose between insert, update and delete.
     */
    JTextField txt_ItemId = new JTextField();
    JTextField txt_ItemNo = new JTextField();
    JXDatePicker dtp_ItemDate = new JXDatePicker();
    JTextField txt_ItemCode = new JTextField();
    JTextField txt_ItemName = new JTextField();
    JTextField txt_ModelNo = new JTextField();
    JTextField txt_SlNo = new JTextField();
    JTextField txt_Barcode = new JTextField();
    JTextField txt_MacId = new JTextField();
    JTextField txt_Price = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Item = new JTable();

    public HW_Item() {
        initComponents();

        // The database settings in Global_2 are copied into InfineLib_2's static fields before
        // DbConn is created; HW_Reports does the same in its constructor.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_ItemDate.setDate(new Date());
        dtp_ItemDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        // The key field stays on the panel but is never shown.
        txt_ItemId.setVisible(false);
        Text_Style();
        // Runs after con is set, because it reads the next item number and the item list from the
        // database.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(900, 520));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // The buttons sit 50 pixels apart starting at x = 10: Save at 10, Edit at 60, Delete at
        // 110 and Reset at 160, each 40 pixels wide.
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Item());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Item());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 120);
        add(jPanel1);
        // Each call starts the field 95 pixels right of x, so Item No at x = 10 puts its field at
        // 105, with a width of 100.
        addField(jPanel1, "Item No", txt_ItemNo, 10, 10, 100);
        addField(jPanel1, "Date", dtp_ItemDate, 590, 45, 150);
        addField(jPanel1, "Item Code", txt_ItemCode, 300, 45, 150);
        addField(jPanel1, "Item Name", txt_ItemName, 10, 45, 150);
        addField(jPanel1, "Model No", txt_ModelNo, 590, 10, 150);
        addField(jPanel1, "Serial No", txt_SlNo, 300, 80, 100);
        addField(jPanel1, "Barcode", txt_Barcode, 590, 80, 150);
        addField(jPanel1, "MAC Id", txt_MacId, 300, 10, 150);
        addField(jPanel1, "Price", txt_Price, 10, 80, 100);
        jPanel1.add(txt_ItemId);

        // The list is read-only; Item_Reports replaces its rows and columns as a whole.
        tbl_Item.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Item);
        jScrollPane1.setBounds(10, 185, 880, 325);
        add(jScrollPane1);

        txt_ItemNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches only in edit mode, when Edit is disabled; in new-item mode Item
                // No is not editable either.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Item(txt_ItemNo.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            // Every visible text field gets the rounded border; the hidden ItemId field is left
            // out.
            JTextField[] fields = {txt_ItemNo, txt_ItemCode, txt_ItemName, txt_ModelNo, txt_SlNo, txt_Barcode, txt_MacId, txt_Price};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // The numeric fields are right-aligned.
            txt_ItemNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_SlNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_Price.setHorizontalAlignment(JTextField.RIGHT);
            setBackground(light_blue);
            PanelAcHead.setBackground(Color.white);
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btnReset.setToolTipText("Reset");
            txt_ItemNo.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Returns the buttons to new-item mode: Save shows the save icon, Edit is enabled and Delete
     * is disabled. Save_Item reads this Edit state when it picks insert.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next item number: the highest number so far plus one. */
    private void set_ItemNo() {
        try {
            // COALESCE turns the MAX of an empty table into 0, so the first item gets number 1;
            // with items numbered up to 41, the field shows 42.
            sql = "SELECT COALESCE(MAX(ItemNo), 0) as maxItemNo FROM S_Item";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_ItemNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clears the form for a new item: every field except Item No is emptied and the date set to
     * today, the buttons return to new-item mode, Item No gets the next number and is locked, and
     * the list is reloaded. Save_Item and Delete_Item call it after a successful change, so the
     * list then shows that change.
     */
    private void btnResetActionPerformed() {
        try {
            txt_ItemId.setText("");
            dtp_ItemDate.setDate(new Date());
            txt_ItemCode.setText("");
            txt_ItemName.setText("");
            txt_ModelNo.setText("");
            txt_SlNo.setText("");
            txt_Barcode.setText("");
            txt_MacId.setText("");
            txt_Price.setText("");
            Reset_Btn();
            set_ItemNo();
            // Locked so the shown number can't be typed over in new-item mode;
            // btnEditActionPerformed unlocks it.
            txt_ItemNo.setEditable(false);
            Item_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Switches to edit mode without loading anything; the form keeps what it holds until Enter in
     * Item No loads a picked item.
     */
    private void btnEditActionPerformed() {
        txt_ItemNo.setEditable(true);
        txt_ItemNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        // A disabled Edit button is the edit-mode flag that Save_Item, Delete_Item and the Enter
        // key handler test.
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    /**
     * Validates the form, then inserts when in new-item mode with no key loaded, or updates the
     * loaded row when in edit mode. In any other case, such as Edit pressed with nothing loaded,
     * neither branch runs. All text except ItemId is trimmed, and any database or parse error ends
     * in a message from the outer catch.
     */
    private void Save_Item() {
        try {
            String ItemId = txt_ItemId.getText();
            String ItemNo = txt_ItemNo.getText().trim();
            String ItemDate = dtpFormat.format(dtp_ItemDate.getDate());
            String ItemCode = txt_ItemCode.getText().trim();
            String ItemName = txt_ItemName.getText().trim();
            String ModelNo = txt_ModelNo.getText().trim();
            String SlNo = txt_SlNo.getText().trim();
            String Barcode = txt_Barcode.getText().trim();
            String MacId = txt_MacId.getText().trim();
            String Price = txt_Price.getText().trim();

            // An empty numeric field passes; a filled one must pass FloatCheck, otherwise the save
            // stops here.
            if (!ItemNo.isEmpty() && !InfineLib_2.FloatCheck(txt_ItemNo)) {
                return;
            }
            // Item Name is the only required field.
            if (ItemName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Item Name....", "Service Item", JOptionPane.ERROR_MESSAGE);
                txt_ItemName.requestFocus();
                return;
            }
            if (!SlNo.isEmpty() && !InfineLib_2.FloatCheck(txt_SlNo)) {
                return;
            }
            // Serial No must also parse as an int, so a value such as 12.5 is refused here with
            // its own message.
            if (!SlNo.isEmpty()) {
                try {
                    Integer.parseInt(SlNo);
                } catch (NumberFormatException nfe) {
                    JOptionPane.showMessageDialog(this, "Please enter a whole number for Serial No....", "Service Item", JOptionPane.ERROR_MESSAGE);
                    txt_SlNo.requestFocus();
                    return;
                }
            }
            if (!Price.isEmpty() && !InfineLib_2.FloatCheck(txt_Price)) {
                return;
            }

            if (btnEdit.isEnabled() && ItemId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is fetched again just before the insert, so the row gets the current
                // maximum plus one, which replaces the number shown when the form was reset.
                set_ItemNo();
                ItemNo = txt_ItemNo.getText();
                sql = "INSERT INTO S_Item(ItemNo,ItemDate,ItemCode,ItemName,ModelNo,SlNo,Barcode,MacId,Price) "
                        + "VALUES(?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // Item No and Serial No go in as integers, or as SQL NULL when empty; Price
                    // goes in as the trimmed text.
                    if (ItemNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(ItemNo));
                    // The date goes in as dd/MM/yyyy text, the form that set_Item parses back.
                    ps.setString(2, ItemDate);
                    ps.setString(3, ItemCode);
                    ps.setString(4, ItemName);
                    ps.setString(5, ModelNo);
                    if (SlNo.isEmpty()) ps.setNull(6, java.sql.Types.INTEGER); else ps.setInt(6, Integer.parseInt(SlNo));
                    ps.setString(7, Barcode);
                    ps.setString(8, MacId);
                    ps.setString(9, Price);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // Resetting after success shows the next number and the new row in the list.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !ItemId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE S_Item SET ItemNo=?,ItemDate=?,ItemCode=?,ItemName=?,ModelNo=?,SlNo=?,Barcode=?,MacId=?,Price=? "
                        + "WHERE ItemId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    if (ItemNo.isEmpty()) ps.setNull(1, java.sql.Types.INTEGER); else ps.setInt(1, Integer.parseInt(ItemNo));
                    ps.setString(2, ItemDate);
                    ps.setString(3, ItemCode);
                    ps.setString(4, ItemName);
                    ps.setString(5, ModelNo);
                    if (SlNo.isEmpty()) ps.setNull(6, java.sql.Types.INTEGER); else ps.setInt(6, Integer.parseInt(SlNo));
                    ps.setString(7, Barcode);
                    ps.setString(8, MacId);
                    ps.setString(9, Price);
                    // The hidden key, passed as text, selects the row to change; Item No itself
                    // can be changed by this update.
                    ps.setString(10, ItemId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** An item that a service registration still names is not deleted; the statement then affects no row. */
    private void Delete_Item() {
        try {
            String ItemId = txt_ItemId.getText();
            // Delete needs edit mode and a loaded item; in new-item mode, or with nothing loaded,
            // it only shows the message.
            if (btnEdit.isEnabled() || ItemId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The subqueries keep the row when S_Registration or S_SubReg name its ItemId, so a
            // count of zero means the item is in use or already gone.
            sql = "DELETE FROM S_Item WHERE ItemId=? AND ItemId NOT IN (SELECT ItemId FROM S_Registration) AND ItemId NOT IN (SELECT ItemId FROM S_SubReg)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, ItemId);
                result = ps.executeUpdate();
            }
            if (result > 0) {
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed();
            } else {
                JOptionPane.showMessageDialog(this, "Can't Delete....Its used in another section....");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists the rows in the search window, the typed text in its search field, and loads the one
     * picked. The typed text narrows the list there; it is not put in the SQL.
     */
    private void Search_Item(String text) {
        try {
            sql = "SELECT ItemId,ItemNo as No,ItemName as Item,ModelNo as Model FROM S_Item order by ItemNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Item");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Only a nonzero IdValue1 loads an item; a non-numeric value throws, and its message
            // is shown.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Item(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the form from the row whose ItemId equals value. ItemId goes to the hidden field, so
     * Save_Item then updates that row and Delete_Item removes it. If no row matches, the form
     * stays as it was.
     */
    private void set_Item(String value) {
        try {
            sql = "SELECT ItemId,ItemNo,ItemDate,ItemCode,ItemName,ModelNo,SlNo,Barcode,MacId,Price FROM S_Item WHERE ItemId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_ItemId.setText(rs.getString("ItemId"));
                    txt_ItemNo.setText(rs.getString("ItemNo"));
                    // A null or empty stored date keeps the date already in the picker instead of
                    // clearing it.
                    if (rs.getString("ItemDate") != null && !rs.getString("ItemDate").isEmpty()) {
                        dtp_ItemDate.setDate(dtpFormat.parse(rs.getString("ItemDate")));
                    }
                    txt_ItemCode.setText(rs.getString("ItemCode"));
                    txt_ItemName.setText(rs.getString("ItemName"));
                    txt_ModelNo.setText(rs.getString("ModelNo"));
                    txt_SlNo.setText(rs.getString("SlNo"));
                    txt_Barcode.setText(rs.getString("Barcode"));
                    txt_MacId.setText(rs.getString("MacId"));
                    txt_Price.setText(rs.getString("Price"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Loads every item into the table, ordered by Item No. A running Slno column counts from 1 in
     * front of the stored columns and is not stored itself; every value is shown as text.
     */
    private void Item_Reports() {
        try {
            sql = "SELECT ItemNo as No,ItemDate as Date,ItemCode as Code,ItemName as Item,ModelNo as Model,SlNo as 'Serial No',Barcode,MacId as 'MAC Id',Price FROM S_Item ORDER BY ItemNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Item.getModel()).setDataVector(data, columnNames);
            }
            // setDataVector rebuilds the table's columns, so the header styling is applied after
            // it.
            InfineLib_2.setNewTableHead(tbl_Item);
            InfineLib_2.HeaderRenderer_Align(tbl_Item);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame built on the event dispatch thread; closing the frame
     * disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new HW_Item());
                f.setSize(920, 570);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
