/*
 * Edits the ingredient list of one product. The product is picked through the search dialog or by
 * clicking the right-hand list, and load_Product puts its id in ProductId and its saved rows in
 * the grid. Ingredients are added by search and removed with the Delete key, and only the Qty
 * column can be edited. Save runs validate_Recipe, then save_Recipe, which deletes the product's
 * rows and inserts the grid again. Reset empties ProductId and the grid and reloads the product
 * list. Every prepared statement here gets its parameters through bind.
 */
package Production;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Ingredients of a product (Production › Ingredient): the recipe of a product the company makes,
 * the raw material items and the quantity of each that one unit of the product takes. Order_Report
 * multiplies these by the quantities ordered. The product and the ingredients are items; Enter in
 * "Product" or "Ingredient" searches them by name. A recipe is kept in Ingredient, one row per
 * ingredient; Save writes the recipe shown again. The list on the right shows the products that
 * have a recipe; a click loads one.
 */
public class IngredientForm extends javax.swing.JPanel {

    /**
     * Created in the constructor once the InfineLib_2 settings are copied. Every query and update
     * in this panel is prepared on its connection.
     */
    DbConn con;
    /**
     * At least one integer digit and exactly three decimals, so 2.5 shows as "2.500" and 1 as
     * "1.000". The same text is shown in the grid and written to Ingredient.Qty by save_Recipe.
     */
    DecimalFormat df = new DecimalFormat("######0.000");
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the query text last built by search_Item.
     */
    String sql;
    /**
     * Id of the product whose recipe is in the grid. An empty string means none is chosen.
     * load_Product sets it, reset clears it, and add, save and delete read it.
     */
    String ProductId = "";

    /** Grid columns: 0 Sl No, 1 ItemId (hidden), 2 Ingredient, 3 Unit, 4 Qty. */
    final int ItemId_Field = 1, ItemName_Field = 2, Unit_Field = 3, Qty_Field = 4;

    /**
     * initComponents must come first because every later call touches the components it creates.
     * The InfineLib_2 connection settings are copied from Global_2 before DbConn is built. The
     * closing reset call loads the product list and starts the form empty.
     */
    public IngredientForm() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Form_Style();
        setPreferredSize(new Dimension(1000, 520));
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        JScrollPane[] panes = {jScrollPane1, jScrollPane2};
        for (JScrollPane sp : panes) {
            sp.getViewport().setBackground(light_blue);
            sp.setBorder(new LineBorder(Color.WHITE, 1));
        }
        JTable[] tables = {tbl_Ingredient, tbl_Products};
        for (JTable t : tables) {
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            t.setRowHeight(24);
            t.setFont(new Font("Arial", Font.PLAIN, 14));
        }
        txt_Product.setBorder(new RoundedCornerBorder());
        txt_Ingredient.setBorder(new RoundedCornerBorder());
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
        txt_Product.setToolTipText("Search Product Name, Press Enter Key");
        txt_Ingredient.setToolTipText("Search Ingredient Name, Press Enter Key");
    }

    /**
     * Single quotes are doubled so a name such as Baker's stays inside the LIKE literal. The
     * search matches the text anywhere in the item name, within the current company. The dialog is
     * modal, so setVisible blocks until it closes, and IdValue1 is read afterwards. Both callers
     * parse the result as an int and treat 0 as nothing chosen.
     */
    private String search_Item(String text, String title) {
        String str = text.trim().replace("'", "''");
        sql = "SELECT I.ItemId,I.ItemName,isnull(I.ItemCode,'') as Code,isnull(u.UnitName,'') as Unit FROM item I LEFT JOIN Unit u On u.Unitid= I.S_U_Value "
                + "WHERE I.ItemName LIKE '%" + str + "%' and I.CompanyId='" + Global_2.COM_ID + "' ORDER BY I.ItemName";
        SearchDlgForm ps = new SearchDlgForm(null, true);
        ps.setTable(str, sql);
        ps.table_ColumnWidth_ItemSearch();
        ps.setTitle(title);
        ps.setLocation(100, 200);
        ps.setSize(550, 300);
        ps.setVisible(true);
        return ps.IdValue1;
    }

    /** Loads the product and its recipe. */
    public void load_Product(String productId) {
        // If no item has the id, the method returns before touching ProductId or the grid, so the
        // form keeps what it showed. Any SQL error is shown in a message box instead of being
        // thrown.
        try {
            ResultSet rs = bind(con.connection.prepareStatement("SELECT ItemId,ItemName FROM item WHERE ItemId=?"), productId).executeQuery();
            if (!rs.next()) {
                return;
            }
            ProductId = rs.getString("ItemId");
            txt_Product.setText(rs.getString("ItemName"));
            ResultSet rsi = bind(con.connection.prepareStatement("SELECT G.ItemId,I.ItemName,isnull(G.Unit,'') as Unit,G.Qty FROM Ingredient G "
                    + "INNER JOIN item I ON I.ItemId=G.ItemId WHERE G.ProductId=? and G.CompanyId=? ORDER BY G.SlNo"), ProductId, Global_2.COM_ID).executeQuery();
            DefaultTableModel model = (DefaultTableModel) tbl_Ingredient.getModel();
            // The grid is emptied first so rows of the product shown before don't stay under the
            // new one.
            model.setRowCount(0);
            while (rsi.next()) {
                // Sl No is numbered 1..n from the row count, not from the stored SlNo. The rows
                // still come in SlNo order. A stored Qty that toFloat can't parse shows as -1.000.
                model.addRow(new Object[]{model.getRowCount() + 1, rsi.getString("ItemId"), rsi.getString("ItemName"), rsi.getString("Unit"),
                    df.format(toFloat(rsi.getString("Qty")))});
            }
            // Delete is enabled only when the product already has saved ingredient rows.
            btnDelete.setEnabled(model.getRowCount() > 0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Adds the item as an ingredient of quantity 1, unless it is the product or already there. */
    public boolean add_Ingredient(String itemId) {
        try {
            // Ids are compared as strings. Before any product is chosen ProductId is "", so this
            // check passes and ingredients can be collected first.
            if (itemId.equals(ProductId)) {
                JOptionPane.showMessageDialog(this, "A product can't be its own ingredient");
                return false;
            }
            DefaultTableModel model = (DefaultTableModel) tbl_Ingredient.getModel();
            // Scans the hidden ItemId column. An item already in the grid returns false without a
            // message, so no ingredient appears twice.
            for (int i = 0; i < model.getRowCount(); i++) {
                if (itemId.equals(String.valueOf(model.getValueAt(i, ItemId_Field)))) {
                    return false;
                }
            }
            // Fetches the name and the unit; the left join gives an empty unit when the item has
            // none.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT I.ItemId,I.ItemName,isnull(u.UnitName,'') as Unit FROM item I LEFT JOIN Unit u On u.Unitid= I.S_U_Value WHERE I.ItemId=?"),
                    itemId).executeQuery();
            if (rs.next()) {
                // The new row takes the next Sl No and a default quantity of 1.000, which the user
                // edits in the Qty cell.
                model.addRow(new Object[]{model.getRowCount() + 1, rs.getString("ItemId"), rs.getString("ItemName"), rs.getString("Unit"), df.format(1)});
                return true;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // Also reached when no item matches the id or after an error, so false means nothing was
        // added.
        return false;
    }

    /**
     * Blank or null gives 0, and text that isn't a number gives -1. For example " 2.5 " gives 2.5
     * and "x" gives -1. validate_Recipe rejects both 0 and -1, since it needs a quantity above 0.
     */
    private static float toFloat(Object value) {
        try {
            String s = value == null ? "" : value.toString().trim();
            return s.isEmpty() ? 0 : Float.parseFloat(s);
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    /** The reason the recipe can't be saved, or null. */
    String validate_Recipe() {
        // Commits a Qty cell still being typed in. Without this the model keeps the old value, and
        // the check and the save would both use it.
        if (tbl_Ingredient.isEditing()) {
            tbl_Ingredient.getCellEditor().stopCellEditing();
        }
        // Checks run in order: product, at least one row, then quantities. The first failure is
        // the message returned.
        if (ProductId.isEmpty()) {
            return "Choose Product";
        }
        if (tbl_Ingredient.getRowCount() == 0) {
            return "Choose Ingredients";
        }
        // Every row needs a quantity above 0. "0", "", "-2" and "abc" all fail, and the first such
        // row is named in the message.
        for (int i = 0; i < tbl_Ingredient.getRowCount(); i++) {
            if (toFloat(tbl_Ingredient.getValueAt(i, Qty_Field)) <= 0) {
                return "Enter Qty of " + tbl_Ingredient.getValueAt(i, ItemName_Field);
            }
        }
        return null;
    }

    /** Writes the recipe of the product again. */
    public void save_Recipe() throws SQLException {
        // Precondition: validate_Recipe returned null, so ProductId is set. Deleting all of the
        // product's rows first means rows removed from the grid also leave the table. The delete
        // and the inserts run as separate statements.
        bind(con.connection.prepareStatement("DELETE FROM Ingredient WHERE ProductId=? and CompanyId=?"), ProductId, Global_2.COM_ID).executeUpdate();
        // One statement is reused for every row; bind sets all eight parameters again each time.
        PreparedStatement pst = con.connection.prepareStatement("INSERT INTO Ingredient (ProductId,SlNo,ItemId,Unit,Qty,UserId,CompanyId,FinYearId) VALUES (?,?,?,?,?,?,?,?)");
        for (int i = 0; i < tbl_Ingredient.getRowCount(); i++) {
            // SlNo follows the grid order from 1. Qty is written as df text, so 1.25 is stored as
            // "1.250". Unit is the text shown in the grid.
            bind(pst, ProductId, i + 1, tbl_Ingredient.getValueAt(i, ItemId_Field), tbl_Ingredient.getValueAt(i, Unit_Field),
                    df.format(toFloat(tbl_Ingredient.getValueAt(i, Qty_Field))), Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        }
    }

    /**
     * Lists one row per product that has Ingredient rows in this company. MAX(ItemName) picks the
     * name because the grouping is by id only, and COUNT(*) is the number of ingredient rows.
     */
    private void SetTable_Products() {
        try {
            ResultSet rs = bind(con.connection.prepareStatement("SELECT G.ProductId,MAX(I.ItemName),COUNT(*) FROM Ingredient G INNER JOIN item I ON I.ItemId=G.ProductId "
                    + "WHERE G.CompanyId=? GROUP BY G.ProductId ORDER BY MAX(I.ItemName)"), Global_2.COM_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(rs.getString(1));
                row.add(rs.getString(2));
                row.add(rs.getString(3));
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            cols.add("ProductId");
            cols.add("Product");
            cols.add("Ingredients");
            ((DefaultTableModel) tbl_Products.getModel()).setDataVector(data, cols);
            // Column 0 is hidden by zero width but stays in the model, where the click handler
            // reads the product id.
            tbl_Products.getColumnModel().getColumn(0).setMinWidth(0);
            tbl_Products.getColumnModel().getColumn(0).setMaxWidth(0);
            tbl_Products.getColumnModel().getColumn(2).setMaxWidth(90);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Order: validate, confirm, save, reset. The reset refreshes the product list, so a newly
     * saved product appears there. If save_Recipe throws, the error is shown and the grid keeps
     * its edits.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Recipe();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Recipe();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Removes every Ingredient row of the product in this company; the product item itself is left
     * alone. With no product chosen it does nothing, and the button is only enabled after a
     * product with saved rows is loaded.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (ProductId.isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                bind(con.connection.prepareStatement("DELETE FROM Ingredient WHERE ProductId=? and CompanyId=?"), ProductId, Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Brings the form back to its empty state. It is called by the constructor and after each save
     * and delete.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        ProductId = "";
        txt_Product.setText("");
        txt_Ingredient.setText("");
        ((DefaultTableModel) tbl_Ingredient.getModel()).setRowCount(0);
        btnDelete.setEnabled(false);
        SetTable_Products();
    }

    /**
     * Sets each parameter at 1-based position i + 1 as text through String.valueOf, so numbers go
     * as strings and null goes as "null". Returns the same statement so the caller can execute it
     * straight away.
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
        txt_Product = new JTextField(20);
        txt_Ingredient = new JTextField(20);
        // Enter searches items by the typed text and loads the product picked. When 0 comes back,
        // the typed text and the current recipe stay as they were.
        txt_Product.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    String id = search_Item(txt_Product.getText(), "Search Product");
                    if (Integer.parseInt(id) != 0) {
                        load_Product(id);
                    }
                }
            }
        });
        // The ingredient field is cleared after every search, whether or not an item was added.
        txt_Ingredient.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    String id = search_Item(txt_Ingredient.getText(), "Search Ingredient");
                    if (Integer.parseInt(id) != 0) {
                        add_Ingredient(id);
                    }
                    txt_Ingredient.setText("");
                }
            }
        });
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 4));
        jPanel1.add(new JLabel("Product"));
        jPanel1.add(txt_Product);
        jPanel1.add(new JLabel("Ingredient"));
        jPanel1.add(txt_Ingredient);
        // Only Qty can be edited; ids, names and units come from the database. The column order
        // must match the index constants above.
        tbl_Ingredient = new JTable(new DefaultTableModel(new Object[0][0], new String[]{"Sl No", "ItemId", "Ingredient", "Unit", "Qty (per unit)"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex == Qty_Field;
            }
        });
        // The ItemId column is hidden by zero width; add_Ingredient and save_Recipe still read it
        // from the model.
        tbl_Ingredient.getColumnModel().getColumn(ItemId_Field).setMinWidth(0);
        tbl_Ingredient.getColumnModel().getColumn(ItemId_Field).setMaxWidth(0);
        tbl_Ingredient.getColumnModel().getColumn(0).setMaxWidth(50);
        // Delete removes the selected row and renumbers Sl No so it stays 1..n. The table changes
        // only when Save is pressed.
        tbl_Ingredient.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                int row = tbl_Ingredient.getSelectedRow();
                if (evt.getKeyCode() == KeyEvent.VK_DELETE && row >= 0) {
                    DefaultTableModel model = (DefaultTableModel) tbl_Ingredient.getModel();
                    model.removeRow(row);
                    for (int i = 0; i < model.getRowCount(); i++) {
                        model.setValueAt(i + 1, i, 0);
                    }
                }
            }
        });
        tbl_Products = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        // A click loads the product whose id sits in hidden column 0, replacing whatever the grid
        // held.
        tbl_Products.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_Products.getSelectedRow();
                if (row >= 0) {
                    load_Product(tbl_Products.getValueAt(row, 0).toString());
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Ingredient);
        jScrollPane2 = new JScrollPane(tbl_Products);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jScrollPane1, jScrollPane2);
        // The ingredient grid takes 65% of any extra width, and the product list takes the rest.
        split.setResizeWeight(0.65);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    /**
     * Opens the panel in its own frame on the event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new IngredientForm());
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
    JTextField txt_Product;
    JTextField txt_Ingredient;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    JTable tbl_Ingredient;
    JTable tbl_Products;
    // End of variables declaration
}
