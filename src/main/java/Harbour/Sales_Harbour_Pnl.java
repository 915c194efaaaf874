/*
 * Enters, edits and deletes one sales bill at a time: a header row in sales and one Salesdetails
 * row per filled grid row, both keyed by bill number, form type "1" and the company and financial
 * year from Global_2. Edits to Qty or Rate and keys in the discount, round-off and
 * previous-balance boxes call Table_Calc, which rewrites each row total and the footer figures
 * that save then stores. Reset gives a new bill with the next number. Edit turns on update mode,
 * where Enter in the bill-number box opens a bill search and set_Bill loads the chosen bill. Save
 * and update run in one transaction, an update replacing all detail rows. The lower table lists
 * the bills of the date on screen at the last reset.
 */
package Harbour;

import Global.Global_2;

import InfineLib.ComboItem;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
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
 * Harbour sales bill (Harbour > Sales): the sale of the day's catch to a party, item by item with
 * its quantity, the boxes given and the boxes returned, and the rate; saved to sales and
 * Salesdetails (form type 1) with the same columns as the harbour sales order
 * (SalesOrder_Harbour_Pnl1) and purchase (Purchase_Harbour_Pnl) screens, which the crab and prawn
 * sales reports read. The parties are the Customer rows of group 33, as in those screens. The Edit
 * button's enabled state is the mode flag: enabled means a new bill, disabled means a loaded one.
 */
public class Sales_Harbour_Pnl extends JPanel {

    /**
     * The two-decimal text form of every amount the screen writes, both into the grid and to the
     * database.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * yyyy-MM-dd: the form of SalesDate in sales, used to write it, read it back and match it in
     * the day's list.
     */
    SimpleDateFormat sql_df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * dd-MM-yyyy: the form of InventoryDate written on each Salesdetails row, unlike the header's
     * date.
     */
    SimpleDateFormat inv_df = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by every query method; each overwrites it before preparing its own statement.
     */
    String sql = "";
    /**
     * Parsed to int for the sales header and bound as text for Salesdetails.
     */
    final String FormTypeId = "1";

    // Column indexes of tbl_Sales
    final int SlNo_Field = 0, ItemId_Field = 1, ItemName_Field = 2, UnitId_Field = 3, SalesUnit_Field = 4, Qty_Field = 5,
            BoxQty_Field = 6, RBoxQty_Field = 7, SalesRate_Field = 8, Total_Field = 9;

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JButton btn_NewCustomer = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden; filled only by set_Bill, so a non-empty value means a saved bill is on screen, which
     * update and delete require.
     */
    JTextField txt_SalesId = new JTextField();
    JTextField txt_BillNo = new JTextField();
    JXDatePicker dateSales = new JXDatePicker();
    JComboBox cboBillType = new JComboBox();
    JComboBox cbo_SalesType = new JComboBox();
    /**
     * Hidden id of the chosen customer; save refuses to run while it is empty.
     */
    JTextField txt_CustomerId = new JTextField();
    JTextField txt_CustomerName = new JTextField();
    JTextField txt_VehicleNo = new JTextField();
    /**
     * Hidden driver id; left empty, the bill stores a NULL DriverID.
     */
    JTextField txtDriverId = new JTextField();
    JTextField txt_DriverName = new JTextField();
    JTextField txtPreBalance = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Sales = new JTable();
    JPanel jPanel2 = new JPanel();
    JTextField txt_Total = new JTextField();
    JTextField txtAddDiscount = new JTextField();
    JTextField txtRoudOff = new JTextField();
    JTextField txt_Net_Total = new JTextField();
    JTextField txt_Grand_Total = new JTextField();
    JScrollPane jScrollPane2 = new JScrollPane();
    JTable tbl_Sales_Reports = new JTable();

    public Sales_Harbour_Pnl() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The InfineLib_2 connection fields are filled from Global_2 ahead of new DbConn(), so
        // they hold the session's values when the connection object is created.
        con = new DbConn();

        dateSales.setDate(new Date());
        dateSales.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_SalesId.setVisible(false);
        txt_CustomerId.setVisible(false);
        txtDriverId.setVisible(false);
        // The three computed totals are written only by Table_Calc.
        txt_Total.setEditable(false);
        txt_Net_Total.setEditable(false);
        txt_Grand_Total.setEditable(false);

        billType_loadcombo();
        salesType_loadcombo();
        Text_Style();
        // Starts in new-bill mode with the next bill number and today's bill list.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(1010, 560));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 990, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btn_NewCustomer.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset, btn_NewCustomer};
        for (int i = 0; i < buttons.length; i++) {
            // Five 40-pixel buttons spaced 50 pixels apart, at x = 10, 60, 110, 160 and 210.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> save_SalesHeadFooter());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Sales());
        btnReset.addActionListener(e -> btnResetActionPerformed());
        btn_NewCustomer.addActionListener(e -> btn_NewCustomerActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 990, 80);
        add(jPanel1);
        addField(jPanel1, "Bill No", txt_BillNo, 10, 10, 80);
        addField(jPanel1, "Date", dateSales, 200, 10, 130);
        addField(jPanel1, "Bill Type", cboBillType, 440, 10, 100);
        addField(jPanel1, "Sales Type", cbo_SalesType, 660, 10, 100);
        addField(jPanel1, "Customer", txt_CustomerName, 10, 45, 300);
        addField(jPanel1, "Vehicle No", txt_VehicleNo, 420, 45, 100);
        addField(jPanel1, "Driver", txt_DriverName, 640, 45, 150);
        jPanel1.add(txt_SalesId);
        jPanel1.add(txt_CustomerId);
        jPanel1.add(txtDriverId);

        // Starts with one blank row for entry; the header order must match the column index
        // constants, with ItemId and UnitId hidden later by Text_Style.
        DefaultTableModel model = new DefaultTableModel(new Object[][]{{null}},
                new String[]{"Sl No", "ItemId", "Item Name", "UnitId", "Unit", "Qty", "Box", "Return Box", "Rate", "Total"}) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Only Item Name, Qty, Box, Return Box and Rate take typing; the ids, unit, serial
                // and Total come from the item search or Table_Calc.
                return column == ItemName_Field || column == Qty_Field || column == BoxQty_Field || column == RBoxQty_Field || column == SalesRate_Field;
            }
        };
        tbl_Sales.setModel(model);
        model.addTableModelListener(e -> {
            // Only Qty or Rate edits recalculate; Table_Calc's own writes to Total and row
            // inserts, whose event column is ALL_COLUMNS, don't trigger it again.
            int c = e.getColumn();
            if (c == Qty_Field || c == SalesRate_Field) {
                Table_Calc();
            }
        });
        // Typing in a cell starts editing it directly, so an item name can be typed and searched
        // without a double click.
        tbl_Sales.setSurrendersFocusOnKeystroke(true);
        jScrollPane1.setViewportView(tbl_Sales);
        jScrollPane1.setBounds(10, 140, 990, 210);
        add(jScrollPane1);

        jPanel2.setLayout(null);
        jPanel2.setBounds(10, 355, 990, 80);
        add(jPanel2);
        addField(jPanel2, "Total", txt_Total, 10, 10, 100);
        addField(jPanel2, "Discount", txtAddDiscount, 220, 10, 100);
        addField(jPanel2, "Round Off", txtRoudOff, 430, 10, 100);
        addField(jPanel2, "Pre Balance", txtPreBalance, 640, 10, 100);
        addField(jPanel2, "Net Total", txt_Net_Total, 10, 45, 100);
        addField(jPanel2, "Grand Total", txt_Grand_Total, 220, 45, 100);

        tbl_Sales_Reports.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane2.setViewportView(tbl_Sales_Reports);
        jScrollPane2.setBounds(10, 440, 990, 110);
        add(jScrollPane2);

        tbl_Sales.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter is consumed so JTable doesn't move to the next row, and an open edit is
                // stopped so the typed name reaches the model before Search_Item reads it.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && tbl_Sales.getSelectedColumn() == ItemName_Field) {
                    evt.consume();
                    if (tbl_Sales.isEditing()) {
                        tbl_Sales.getCellEditor().stopCellEditing();
                    }
                    Search_Item(tbl_Sales.getSelectedRow());
                }
            }
        });
        txt_BillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Bill search works only in update mode, after Edit has disabled itself.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Bill(txt_BillNo.getText());
                }
            }
        });
        txt_CustomerName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Customer(txt_CustomerName.getText());
                }
            }
        });
        txt_DriverName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Driver(txt_DriverName.getText());
                }
            }
        });
        KeyAdapter footer = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                // keyReleased runs after the key has changed the field, so the totals use the new
                // text.
                Table_Calc();
            }
        };
        txtAddDiscount.addKeyListener(footer);
        txtRoudOff.addKeyListener(footer);
        txtPreBalance.addKeyListener(footer);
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
        JTextField[] fields = {txt_BillNo, txt_CustomerName, txt_VehicleNo, txt_DriverName, txtPreBalance, txt_Total, txtAddDiscount, txtRoudOff, txt_Net_Total, txt_Grand_Total};
        for (JTextField f : fields) {
            f.setBorder(new RoundedCornerBorder());
        }
        JTextField[] amounts = {txtPreBalance, txt_Total, txtAddDiscount, txtRoudOff, txt_Net_Total, txt_Grand_Total};
        for (JTextField f : amounts) {
            f.setHorizontalAlignment(JTextField.RIGHT);
        }
        setBackground(light_blue);
        PanelAcHead.setBackground(Color.white);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));

        // Width zero hides the id columns while their values stay in the model for save.
        tbl_Sales.getColumnModel().getColumn(ItemId_Field).setMinWidth(0);
        tbl_Sales.getColumnModel().getColumn(ItemId_Field).setMaxWidth(0);
        tbl_Sales.getColumnModel().getColumn(UnitId_Field).setMinWidth(0);
        tbl_Sales.getColumnModel().getColumn(UnitId_Field).setMaxWidth(0);
        tbl_Sales.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        tbl_Sales.getColumnModel().getColumn(ItemName_Field).setMinWidth(250);
        tbl_Sales.setRowHeight(30);
        tbl_Sales.setFont(new Font("Arial", Font.PLAIN, 15));
        // Header style and alignment come from InfineLib_2.
        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);

        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btn_NewCustomer.setToolTipText("New Customer");
        txt_BillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        txt_CustomerName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txt_DriverName.setToolTipText("Search Driver Name, Click here and Press Enter Key");
        tbl_Sales.setToolTipText("Type the item's name in Item Name and press Enter to search");
    }

    private void billType_loadcombo() {
        cboBillType.removeAllItems();
        cboBillType.addItem(new ComboItem("1", "Cash"));
        cboBillType.addItem(new ComboItem("2", "Credit"));
    }

    private void salesType_loadcombo() {
        cbo_SalesType.removeAllItems();
        cbo_SalesType.addItem(new ComboItem("1", "Market"));
        cbo_SalesType.addItem(new ComboItem("2", "Stall"));
    }

    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // An enabled Edit button marks new-bill mode; Delete is allowed only after a bill is
        // loaded in update mode.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next bill number of form type 1 in the company and financial year. */
    private void set_BillNo() {
        try {
            // COALESCE gives 0 when the company and year have no form-type-1 bill, so the first
            // bill is 1; with a highest bill of 41 the box shows 42.
            sql = "SELECT COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where FormType = ? and companyid = ? and FinYearId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(FormTypeId));
                ps.setInt(2, Global_2.COM_ID);
                ps.setInt(3, Global_2.FIN_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // If the box isn't written here, it keeps its previous text.
                    txt_BillNo.setText(String.valueOf(rs.getInt("maxBillNo") + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        txt_SalesId.setText("");
        txt_CustomerId.setText("");
        txt_CustomerName.setText("");
        txt_VehicleNo.setText("");
        txtDriverId.setText("");
        txt_DriverName.setText("");
        // Amount boxes start at zero so Table_Calc and save read numbers, not empty text.
        txtPreBalance.setText("0");
        txtAddDiscount.setText("0.00");
        txtRoudOff.setText("0.00");
        dateSales.setDate(new Date());
        cboBillType.setSelectedIndex(0);
        cbo_SalesType.setSelectedIndex(0);
        DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
        // The grid is emptied to one blank row for the first item.
        dm.setRowCount(0);
        dm.addRow(new Object[]{null});
        Reset_Btn();
        set_BillNo();
        // In new mode the number is set by the program, not typed.
        txt_BillNo.setEditable(false);
        // Brings the footer back to zero for the empty grid.
        Table_Calc();
        // Refreshes the lower list for today's date just set.
        Sales_Reports();
        txt_CustomerName.requestFocus();
    }

    private void btnEditActionPerformed() {
        // The number becomes typeable so a bill can be searched with Enter; set_Bill locks it
        // again once a bill loads.
        txt_BillNo.setEditable(true);
        txt_BillNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        // Disabling Edit switches save to update and the bill box to search.
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    /** Opens the customer master in a window on the desktop, as the sales order screen does. */
    private void btn_NewCustomerActionPerformed() {
        try {
            JInternalFrame internalframe = new JInternalFrame();
            Customer cust = new Customer();
            // Only the frame's content pane is used, placed in an internal frame on the
            // application desktop.
            internalframe.setContentPane(cust.getContentPane());
            internalframe.setSize(820, 600);
            internalframe.setTitle("Customer");
            internalframe.setVisible(true);
            Global_2.theDesktop.add(internalframe);
            // setSelected can throw PropertyVetoException, one reason for the surrounding try.
            internalframe.setSelected(true);
            internalframe.moveToFront();
            internalframe.setClosable(true);
            internalframe.getContentPane().setBackground(Global_2.light_blue);
            internalframe.setResizable(true);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Lists the parties of group 33 in the search window and takes the one picked. */
    private void Search_Customer(String text) {
        try {
            sql = "SELECT CustomerId,customercode,CustomerName,Address1,Address2,PinCode FROM Customer where GroupUnder='33' order by CustomerName";
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(text, sql);
            ps.table_ColumnWidth_ItemSearch();
            ps.setTitle("Search Customer");
            ps.setLocation(100, 200);
            ps.setSize(600, 250);
            ps.setVisible(true);
            // A non-zero id is a pick; the customer is read again by id to get its stored name.
            if (Integer.parseInt(ps.IdValue1) != 0) {
                sql = "SELECT CustomerId,customercode,CustomerName FROM Customer where CustomerId = ?";
                try (PreparedStatement pst = con.connection.prepareStatement(sql)) {
                    pst.setString(1, ps.IdValue1);
                    ResultSet rs = pst.executeQuery();
                    if (rs.next()) {
                        txt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_CustomerName.setText(rs.getString("CustomerName"));
                    }
                }
                // With nothing picked, the fields and focus stay as they were.
                txt_VehicleNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Lists the drivers in the search window and takes the one picked. */
    private void Search_Driver(String text) {
        try {
            sql = "SELECT DriverId,DriverName,DlNo,Mobile FROM driverdetails order by DriverName";
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(text, sql);
            ps.table_ColumnWidth_ItemSearch();
            ps.setTitle("Search Driver");
            ps.setLocation(100, 200);
            ps.setSize(600, 250);
            ps.setVisible(true);
            if (Integer.parseInt(ps.IdValue1) != 0) {
                // The driver's id and name come straight from the search's two values, with no
                // second query.
                txtDriverId.setText(ps.IdValue1);
                txt_DriverName.setText(ps.IdValue2);
                tbl_Sales.requestFocus();
                // Moves entry to the first row's Item Name to begin the items.
                tbl_Sales.changeSelection(0, ItemName_Field, false, false);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Lists the company's items in the search window and puts the one picked on the row. */
    private void Search_Item(int row) {
        try {
            // A row of -1 means no row is selected, so there is nothing to fill.
            if (row < 0) {
                return;
            }
            // The text typed in the cell becomes the search filter; an empty cell searches
            // everything.
            Object typed = tbl_Sales.getValueAt(row, ItemName_Field);
            sql = "SELECT Item.ItemId,Item.ItemCode,Item.ItemName,unit.UnitName,Item.SalesRate FROM Item INNER JOIN unit ON Item.S_U_Value = unit.UnitID "
                    + "where Item.CompanyId=" + Global_2.COM_ID + " order by Item.ItemName";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(typed == null ? "" : typed.toString(), sql);
            sdf.setTitle("Search Window");
            sdf.setTable_SalesPurchase();
            sdf.setLocation(100, 200);
            sdf.setSize(600, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                sql = "SELECT i.ItemId,i.ItemName,u.UnitId,u.UnitName as Unit,i.SalesRate FROM item i left join Unit u On u.Unitid = i.S_U_Value where i.ItemId = ?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, sdf.IdValue1);
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) {
                        // The serial number is the row position plus one.
                        tbl_Sales.setValueAt(row + 1, row, SlNo_Field);
                        tbl_Sales.setValueAt(rs.getString("ItemId"), row, ItemId_Field);
                        tbl_Sales.setValueAt(rs.getString("ItemName"), row, ItemName_Field);
                        tbl_Sales.setValueAt(rs.getString("UnitId"), row, UnitId_Field);
                        tbl_Sales.setValueAt(rs.getString("Unit"), row, SalesUnit_Field);
                        // Qty starts at 0, which save rejects, so a quantity must be typed; Box
                        // and Return Box start at 1.
                        tbl_Sales.setValueAt("0", row, Qty_Field);
                        tbl_Sales.setValueAt("1", row, BoxQty_Field);
                        tbl_Sales.setValueAt("1", row, RBoxQty_Field);
                        // An item with no sales rate gets 0.00.
                        tbl_Sales.setValueAt(rs.getString("SalesRate") == null ? "0.00" : rs.getString("SalesRate"), row, SalesRate_Field);
                    }
                }
                // Picking into the last row appends a blank row, so one empty row always waits at
                // the bottom.
                if (row == tbl_Sales.getRowCount() - 1) {
                    ((DefaultTableModel) tbl_Sales.getModel()).addRow(new Object[]{null});
                }
                tbl_Sales.requestFocus();
                tbl_Sales.changeSelection(row, Qty_Field, false, false);
                // Editing starts in Qty, ready for typing.
                tbl_Sales.editCellAt(row, Qty_Field);
            }
            // Recalculates even when nothing was picked.
            Table_Calc();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private float num(Object value) {
        try {
            // Null, blank or non-numeric values count as 0: " 12.5 " gives 12.5, "abc" gives 0.
            return value == null || value.toString().trim().isEmpty() ? 0 : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Row total = qty x rate; total = the rows added up; net = total - discount + round off; grand
     * total = net + the previous balance.
     */
    private void Table_Calc() {
        float Total = 0;
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // Rows with no item id, such as the trailing blank row, are left out of the totals.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            // E.g. Qty 12.5 at rate 80 gives 1000.00 in Total.
            float RowTotal = num(tbl_Sales.getValueAt(i, Qty_Field)) * num(tbl_Sales.getValueAt(i, SalesRate_Field));
            String text = df.format(RowTotal);
            // Writes only when the text differs, which saves model events and turns loaded amounts
            // into the two-decimal form.
            if (!text.equals(tbl_Sales.getValueAt(i, Total_Field))) {
                tbl_Sales.setValueAt(text, i, Total_Field);
            }
            Total += RowTotal;
        }
        // E.g. total 1000.00, discount 20.00 and round off 0.40 give a net of 980.40; a previous
        // balance of 150 makes the grand total 1130.40.
        float Net = Total - num(txtAddDiscount.getText()) + num(txtRoudOff.getText());
        txt_Total.setText(df.format(Total));
        txt_Net_Total.setText(df.format(Net));
        txt_Grand_Total.setText(df.format(Net + num(txtPreBalance.getText())));
    }

    private void save_SalesHeadFooter() {
        try {
            // Ends an open cell edit so the last typed value counts in the totals and the save.
            if (tbl_Sales.isEditing()) {
                tbl_Sales.getCellEditor().stopCellEditing();
            }
            // Recomputed so the stored net and grand totals match the grid as saved.
            Table_Calc();
            if (txt_CustomerId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Choose Customer....");
                txt_CustomerName.requestFocus();
                return;
            }
            // Items are looked for in row 0 only; the item search fills rows from the top.
            if (tbl_Sales.getValueAt(0, ItemId_Field) == null) {
                JOptionPane.showMessageDialog(this, "Choose Items....");
                tbl_Sales.requestFocus();
                return;
            }
            for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                // Every row with an item needs a quantity above zero; the first failing row is
                // selected and the save stops.
                if (tbl_Sales.getValueAt(i, ItemId_Field) != null && num(tbl_Sales.getValueAt(i, Qty_Field)) <= 0) {
                    JOptionPane.showMessageDialog(this, "Fill the Qty of row " + (i + 1) + "....");
                    tbl_Sales.changeSelection(i, Qty_Field, false, false);
                    return;
                }
            }
            JTextField[] amounts = {txtAddDiscount, txtRoudOff, txtPreBalance};
            for (JTextField f : amounts) {
                // Non-empty amount boxes go through InfineLib_2.FloatCheck, and a false result
                // stops the save.
                if (!f.getText().trim().isEmpty() && !InfineLib_2.FloatCheck(f)) {
                    return;
                }
            }
            // The mode is read from the Edit button: enabled means insert a new bill, disabled
            // means update the loaded one.
            boolean New = btnEdit.isEnabled();
            if (!New && txt_SalesId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Choose Bill....");
                txt_BillNo.requestFocus();
                return;
            }
            if (JOptionPane.showConfirmDialog(null, New ? "Do you want to Save?" : "Do you want to Update?", New ? "Save" : "Update",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            String BillTypeId = ((ComboItem) cboBillType.getSelectedItem()).getid();
            String SalesTypeId = ((ComboItem) cbo_SalesType.getSelectedItem()).getid();
            // Header, old-detail delete and detail inserts commit together; any failure rolls all
            // of them back.
            con.connection.setAutoCommit(false);
            try {
                if (New) {
                    // The number is read again just before the insert, so bills saved elsewhere
                    // since the reset are counted.
                    set_BillNo();
                    // Twenty placeholders: seventeen values from BillNo to DLNo, then user,
                    // company and year; TotalExciseDuty, Freight and EditFlag are written as '0'.
                    sql = "INSERT INTO sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,"
                            + "VehicleNo,DriverID,DriverName,DLNo,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0',?,?,?)";
                } else {
                    // Twenty-one placeholders: sixteen values from BillType to DLNo, then the
                    // editing user and the four key columns of the bill.
                    sql = "UPDATE sales SET BillType=?,SalesType=?,PartyID=?,PartyName=?,FormType=?,SalesDate=?,AddDiscount=?,TotalTax=?,NetAmount=?,Roundoff=?,GrandTotal=?,Pre_bal=?,"
                            + "VehicleNo=?,DriverID=?,DriverName=?,DLNo=?,EditFlag='1',EditUserId=? WHERE BillNo=? AND FormType=? AND companyid=? AND FinYearID=?";
                }
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    // One running index lets the sixteen shared values line up in both statements
                    // after the optional leading BillNo.
                    int n = 1;
                    if (New) {
                        ps.setInt(n++, Integer.parseInt(txt_BillNo.getText()));
                    }
                    ps.setInt(n++, Integer.parseInt(BillTypeId));
                    ps.setInt(n++, Integer.parseInt(SalesTypeId));
                    ps.setInt(n++, Integer.parseInt(txt_CustomerId.getText()));
                    // The party name column gets a single space; reports take the name from
                    // Customer by PartyID.
                    ps.setString(n++, " ");
                    ps.setInt(n++, Integer.parseInt(FormTypeId));
                    ps.setString(n++, sql_df.format(dateSales.getDate()));
                    ps.setString(n++, df.format(num(txtAddDiscount.getText())));
                    ps.setString(n++, "0.00");
                    // Net and grand totals are stored as the text Table_Calc put in the boxes.
                    ps.setString(n++, txt_Net_Total.getText());
                    ps.setString(n++, df.format(num(txtRoudOff.getText())));
                    ps.setString(n++, txt_Grand_Total.getText());
                    // An empty previous balance is stored as "0".
                    ps.setString(n++, txtPreBalance.getText().trim().isEmpty() ? "0" : txtPreBalance.getText().trim());
                    ps.setString(n++, txt_VehicleNo.getText().trim());
                    if (txtDriverId.getText().isEmpty()) {
                        ps.setNull(n++, java.sql.Types.INTEGER);
                    } else {
                        ps.setInt(n++, Integer.parseInt(txtDriverId.getText()));
                    }
                    ps.setString(n++, txt_DriverName.getText().trim());
                    ps.setString(n++, "");
                    if (New) {
                        ps.setInt(n++, Global_2.USR_ID);
                        ps.setInt(n++, Global_2.COM_ID);
                        ps.setInt(n++, Global_2.FIN_ID);
                    } else {
                        ps.setInt(n++, Global_2.USR_ID);
                        ps.setInt(n++, Integer.parseInt(txt_BillNo.getText().trim()));
                        ps.setInt(n++, Integer.parseInt(FormTypeId));
                        ps.setInt(n++, Global_2.COM_ID);
                        ps.setInt(n++, Global_2.FIN_ID);
                    }
                    ps.executeUpdate();
                }
                // An update deletes the bill's old detail rows first, so the stored rows equal the
                // grid.
                if (!New) {
                    Delete_Details(txt_BillNo.getText().trim());
                }
                save_SalesTable(txt_BillNo.getText().trim());
                con.connection.commit();
            } catch (Exception ex) {
                con.connection.rollback();
                // Rethrown after rollback so the outer catch shows the error; the finally still
                // restores auto-commit.
                throw ex;
            } finally {
                con.connection.setAutoCommit(true);
            }
            // The saved number is left in Global_2.BILL_NO before the screen resets.
            Global_2.BILL_NO = txt_BillNo.getText().trim();
            JOptionPane.showMessageDialog(this, (New ? "Saved" : "Updated") + " Successfully....");
            // After a save or update the screen returns to a new bill with the next number.
            btnResetActionPerformed();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** One Salesdetails row a filled row of the table: qty, boxes given (DQty), boxes returned (DQty1), rate and total. */
    private void save_SalesTable(String BillNo) throws Exception {
        sql = "INSERT INTO Salesdetails (BillNo,InventoryDate,Type,SalesCode,FormType,slno,ItemId,UnitId,SalesUnit,Qty,DQty,DQty1,SalesRate,Total,PartyID,UserId,companyid,FinYearID) "
                + "VALUES (?,?,'1','1',?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            // Serials run over filled rows only, so filled rows 0 and 2 are stored as slno 1 and
            // 2.
            int slno = 1;
            for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                    continue;
                }
                ps.setString(1, BillNo);
                ps.setString(2, inv_df.format(dateSales.getDate()));
                ps.setString(3, FormTypeId);
                ps.setInt(4, slno++);
                ps.setInt(5, Integer.parseInt(tbl_Sales.getValueAt(i, ItemId_Field).toString()));
                Object unit = tbl_Sales.getValueAt(i, UnitId_Field);
                // A row with no unit stores a NULL UnitId and "0" as SalesUnit.
                if (unit == null || unit.toString().isEmpty()) {
                    ps.setNull(6, java.sql.Types.INTEGER);
                    ps.setString(7, "0");
                } else {
                    ps.setInt(6, Integer.parseInt(unit.toString()));
                    ps.setString(7, unit.toString());
                }
                // String.valueOf on the float stores forms such as "12.5" or "1.0".
                ps.setString(8, String.valueOf(num(tbl_Sales.getValueAt(i, Qty_Field))));
                ps.setString(9, String.valueOf(num(tbl_Sales.getValueAt(i, BoxQty_Field))));
                ps.setString(10, String.valueOf(num(tbl_Sales.getValueAt(i, RBoxQty_Field))));
                ps.setString(11, df.format(num(tbl_Sales.getValueAt(i, SalesRate_Field))));
                // The Total text comes from Table_Calc, which ran before saving and fills every
                // row with an item.
                ps.setString(12, tbl_Sales.getValueAt(i, Total_Field).toString());
                // The customer id is repeated on each detail row.
                ps.setInt(13, Integer.parseInt(txt_CustomerId.getText()));
                ps.setInt(14, Global_2.USR_ID);
                ps.setInt(15, Global_2.COM_ID);
                ps.setInt(16, Global_2.FIN_ID);
                ps.executeUpdate();
            }
        }
    }

    private void Delete_Details(String BillNo) throws Exception {
        // Removes every detail row of the bill by the same four key columns, for both update and
        // delete.
        sql = "DELETE FROM Salesdetails WHERE BillNo=? AND FormType=? AND companyid=? AND FinYearID=?";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setString(1, BillNo);
            ps.setString(2, FormTypeId);
            ps.setInt(3, Global_2.COM_ID);
            ps.setInt(4, Global_2.FIN_ID);
            ps.executeUpdate();
        }
    }

    private void Delete_Sales() {
        try {
            String BillNo = txt_BillNo.getText().trim();
            // Deleting needs update mode and a loaded bill; in new mode or with no bill loaded
            // only a message is shown.
            if (btnEdit.isEnabled() || txt_SalesId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The header row goes first, then its details through Delete_Details.
            sql = "DELETE FROM sales WHERE BillNo=? AND FormType=? AND companyid=? AND FinYearID=?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(BillNo));
                ps.setInt(2, Integer.parseInt(FormTypeId));
                ps.setInt(3, Global_2.COM_ID);
                ps.setInt(4, Global_2.FIN_ID);
                ps.executeUpdate();
            }
            Delete_Details(BillNo);
            JOptionPane.showMessageDialog(this, "Deleted Successfully....");
            // Back to a new bill and a refreshed list.
            btnResetActionPerformed();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the bills of the company and year in the search window and loads the one picked. */
    private void Search_Bill(String text) {
        try {
            // The first column serves as the id returned by the search and the second as the shown
            // bill number; company, year and form type are joined in as numbers.
            sql = "SELECT s.BillNo,s.BillNo as 'Bill No',s.SalesDate,customer.CustomerName,s.GrandTotal FROM sales s LEFT JOIN customer ON customer.CustomerId = s.PartyID "
                    + "where s.FormType=" + FormTypeId + " and s.companyid=" + Global_2.COM_ID + " and s.FinYearId=" + Global_2.FIN_ID + " order by s.BillNo";
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(text, sql);
            ps.table_ColumnWidth();
            ps.setTitle("Search Bill");
            ps.setLocation(100, 200);
            ps.setSize(600, 250);
            ps.setVisible(true);
            if (Integer.parseInt(ps.IdValue1) != 0) {
                // A non-zero pick loads that bill with its items.
                set_Bill(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void set_Bill(String BillNo) {
        try {
            sql = "SELECT s.SalesId,s.BillNo,s.SalesDate,s.BillType,s.SalesType,s.PartyID,c.CustomerName,s.AddDiscount,s.Roundoff,s.Pre_bal,s.VehicleNo,s.DriverID,s.DriverName "
                    + "FROM sales s LEFT JOIN Customer c ON c.CustomerId = s.PartyID WHERE s.BillNo=? AND s.FormType=? AND s.companyid=? AND s.FinYearId=?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(BillNo));
                ps.setInt(2, Integer.parseInt(FormTypeId));
                ps.setInt(3, Global_2.COM_ID);
                ps.setInt(4, Global_2.FIN_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_SalesId.setText(rs.getString("SalesId"));
                    txt_BillNo.setText(rs.getString("BillNo"));
                    // The loaded number is locked so it keeps pointing at the bill being updated.
                    txt_BillNo.setEditable(false);
                    // The stored date is parsed as yyyy-MM-dd text; another form throws and the
                    // message is shown.
                    dateSales.setDate(sql_df.parse(rs.getString("SalesDate")));
                    // The combos are set by the stored ids, 1 or 2.
                    InfineLib_2.setSelectedValue(cboBillType, rs.getInt("BillType"));
                    InfineLib_2.setSelectedValue(cbo_SalesType, rs.getInt("SalesType"));
                    txt_CustomerId.setText(rs.getString("PartyID"));
                    txt_CustomerName.setText(rs.getString("CustomerName"));
                    txtAddDiscount.setText(rs.getString("AddDiscount"));
                    txtRoudOff.setText(rs.getString("Roundoff"));
                    txtPreBalance.setText(rs.getString("Pre_bal"));
                    txt_VehicleNo.setText(rs.getString("VehicleNo"));
                    // A NULL driver becomes empty text, so an update writes NULL back.
                    txtDriverId.setText(rs.getString("DriverID") == null ? "" : rs.getString("DriverID"));
                    txt_DriverName.setText(rs.getString("DriverName"));
                }
            }
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
            // Old rows are cleared; details are then added in slno order.
            dm.setRowCount(0);
            sql = "SELECT s.slno,s.ItemId,item.ItemName,s.UnitId,u.UnitName,s.Qty,s.DQty,s.DQty1,s.SalesRate,s.Total FROM Salesdetails s INNER JOIN item ON item.ItemId = s.ItemId "
                    + "LEFT JOIN Unit u ON u.UnitId = s.UnitId WHERE s.BillNo=? AND s.FormType=? AND s.companyid=? AND s.FinYearId=? ORDER BY s.slno";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, BillNo);
                ps.setString(2, FormTypeId);
                ps.setInt(3, Global_2.COM_ID);
                ps.setInt(4, Global_2.FIN_ID);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    dm.addRow(new Object[]{rs.getString("slno"), rs.getString("ItemId"), rs.getString("ItemName"), rs.getString("UnitId"), rs.getString("UnitName"),
                        rs.getString("Qty"), rs.getString("DQty"), rs.getString("DQty1"), rs.getString("SalesRate"), rs.getString("Total")});
                }
            }
            // A blank row is added after the items so more can be entered.
            dm.addRow(new Object[]{null});
            // addRow events don't trigger the table listener, so row totals and footer figures are
            // recomputed here from the loaded Qty, Rate, discount, round off and balance.
            Table_Calc();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The bills of the date on the screen. */
    private void Sales_Reports() {
        try {
            sql = "SELECT s.BillNo as 'Bill No',s.SalesDate as Date,c.CustomerName as Customer,CASE s.BillType WHEN 2 THEN 'Credit' ELSE 'Cash' END as 'Bill Type',"
                    + "s.NetAmount as 'Net Amt',s.GrandTotal as 'Grand Total' FROM sales s LEFT JOIN Customer c ON c.CustomerId = s.PartyID "
                    + "WHERE s.FormType=? AND s.companyid=? AND s.FinYearId=? AND s.SalesDate=? ORDER BY s.BillNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(FormTypeId));
                ps.setInt(2, Global_2.COM_ID);
                ps.setInt(3, Global_2.FIN_ID);
                ps.setString(4, sql_df.format(dateSales.getDate()));
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // An extra first column numbers the day's bills from 1.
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
                ((DefaultTableModel) tbl_Sales_Reports.getModel()).setDataVector(data, columnNames);
            }
            // setDataVector rebuilds the columns, so header style and alignment are applied again.
            InfineLib_2.setNewTableHead(tbl_Sales_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Sales_Reports);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Stand-alone launch on the Swing event thread, using whatever connection settings
        // Global_2 holds at start.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Sales_Harbour_Pnl());
                f.setSize(1030, 610);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
