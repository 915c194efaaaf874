/*
 * Edits one customer record and lists the customers found by a search. The hidden txt_CustomerId
 * decides between insert and update: empty means a new customer, and a click in the list fills it
 * through load_Customer. Save runs validate_Customer, confirms, runs save_Customer and then
 * resets. Delete is refused when a sales row refers to the customer. Reset clears the fields,
 * selects the default state and reloads the list with an empty search.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Customer master of the pharmacy (Master › Customer, company type 27 with sales id 8): the
 * customers the pharmacy sales and returns are billed to, kept in Customer under account group 33
 * (sundry debtors) as every sales screen looks them up. Besides the address and contact it holds
 * what a pharmacy bill to a shop or hospital shows: GSTIN and drug licence number (DLNo), and the
 * doctor or contact person. The list below finds customers by name or mobile; a click loads one
 * for editing.
 */
public class Customer_Pharma extends javax.swing.JPanel {

    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the INSERT or UPDATE text last built by save_Customer.
     */
    String sql;

    /**
     * The state combo is filled before the reset call, because the reset selects index 0 and then
     * the default state. txt_CustomerId is hidden here, though it sits in the search panel.
     */
    public Customer_Pharma() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_CustomerId.setVisible(false);
        State_loadcombo();
        Form_Style();
        InfineLib_2.setNewTableHead(tbl_Customer);
        InfineLib_2.HeaderRenderer_Align(tbl_Customer);
        setPreferredSize(new Dimension(980, 560));
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Customer.getTableHeader().setBackground(light_blue);
        tbl_Customer.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        for (JTextField txt : fields()) {
            txt.setBorder(new RoundedCornerBorder());
        }
        txt_Search.setBorder(new RoundedCornerBorder());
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
     * Fields cleared by reset and given rounded borders. txt_CustomerId and txt_Search are handled
     * on their own, and a new text field must be added here to be cleared.
     */
    private JTextField[] fields() {
        return new JTextField[]{txt_Code, txt_Name, txt_Address1, txt_Address2, txt_Address3, txt_PinCode, txt_District, txt_Mobile,
            txt_Phone, txt_Email, txt_GSTIN, txt_DLNo, txt_ContactPerson, txt_Remarks};
    }

    /**
     * The "Select" item with id "0" comes first, so index 0 means no state. The other states
     * follow sorted by name.
     */
    private void State_loadcombo() {
        try {
            cbo_State.removeAllItems();
            cbo_State.addItem(new ComboItem("0", "Select"));
            ResultSet rs = con.stmt.executeQuery("SELECT StateId,SName FROM State ORDER BY SName");
            while (rs.next()) {
                cbo_State.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** The reason the customer can't be saved, or null. */
    String validate_Customer() {
        // Checks run in order: name, mobile format, then a unique name. The first failure is
        // returned.
        if (txt_Name.getText().trim().isEmpty()) {
            return "Enter Customer Name";
        }
        String mobile = txt_Mobile.getText().trim();
        // An empty mobile is allowed. Otherwise only digits, '+', space and '-' may appear, so
        // "12-34 5" passes and "98x7" fails.
        if (!mobile.isEmpty() && !mobile.matches("[0-9+ -]+")) {
            return "Enter a valid Mobile No";
        }
        try {
            // Looks for another customer in group '33' of this company with the same trimmed name.
            // The current id is excluded, so a record being edited doesn't clash with itself; a
            // new customer passes "0".
            PreparedStatement pst = con.connection.prepareStatement("SELECT CustomerId FROM Customer WHERE CustomerName=? and GroupUnder='33' and CompanyId=? and CustomerId<>?");
            bind(pst, txt_Name.getText().trim(), Global_2.COM_ID, txt_CustomerId.getText().trim().isEmpty() ? "0" : txt_CustomerId.getText().trim());
            if (pst.executeQuery().next()) {
                return "Customer Name already exists";
            }
        } catch (SQLException ex) {
            // A database error comes back as the validation message, so Save stops and shows it.
            return ex.getMessage();
        }
        return null;
    }

    /** Inserts the customer, or updates the one loaded from the list. */
    public void save_Customer() throws SQLException {
        // Id of the chosen state, "0" when "Select" is chosen. The combo always holds at least the
        // "Select" item.
        String state = ((ComboItem) cbo_State.getSelectedItem()).getid();
        // Inserts when no customer is loaded. GroupUnder '33', CustomerType '1', EditFlag '0' and
        // EditUserId '0' are literals. The 18 placeholders take the bound values in the order
        // listed, and GSTIN is stored in upper case.
        if (txt_CustomerId.getText().trim().isEmpty()) {
            sql = "INSERT INTO Customer (customercode,CustomerName,GroupUnder,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Email,"
                    + "ContactPerson,Remarks,CustomerType,GSTIN,DLNo,Userid,EditFlag,EditUserId,CompanyId,FinYearId) VALUES (?,?,'33',?,?,?,?,?,?,?,?,?,?,?,'1',?,?,?,'0','0',?,?)";
            bind(con.connection.prepareStatement(sql), txt_Code.getText().trim(), txt_Name.getText().trim(), txt_Address1.getText().trim(),
                    txt_Address2.getText().trim(), txt_Address3.getText().trim(), txt_PinCode.getText().trim(), txt_District.getText().trim(), state,
                    txt_Mobile.getText().trim(), txt_Phone.getText().trim(), txt_Email.getText().trim(), txt_ContactPerson.getText().trim(),
                    txt_Remarks.getText().trim(), txt_GSTIN.getText().trim().toUpperCase(), txt_DLNo.getText().trim(), Global_2.USR_ID,
                    Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // Updates the loaded customer in this company. EditFlag becomes '1' and EditUserId the
            // current user, while GroupUnder, Userid and FinYearId keep their values. The last two
            // bound values are the id and the company.
            sql = "UPDATE Customer SET customercode=?,CustomerName=?,Address1=?,Address2=?,Address3=?,PinCode=?,District=?,State=?,Mobile=?,telOffice=?,Email=?,"
                    + "ContactPerson=?,Remarks=?,GSTIN=?,DLNo=?,EditFlag='1',EditUserId=? WHERE CustomerId=? and CompanyId=?";
            bind(con.connection.prepareStatement(sql), txt_Code.getText().trim(), txt_Name.getText().trim(), txt_Address1.getText().trim(),
                    txt_Address2.getText().trim(), txt_Address3.getText().trim(), txt_PinCode.getText().trim(), txt_District.getText().trim(), state,
                    txt_Mobile.getText().trim(), txt_Phone.getText().trim(), txt_Email.getText().trim(), txt_ContactPerson.getText().trim(),
                    txt_Remarks.getText().trim(), txt_GSTIN.getText().trim().toUpperCase(), txt_DLNo.getText().trim(), Global_2.USR_ID,
                    txt_CustomerId.getText().trim(), Global_2.COM_ID).executeUpdate();
        }
    }

    /**
     * try-with-resources closes the statement after the list is filled. The search text is wrapped
     * in % so it matches anywhere in the name or the mobile, and an empty search lists every
     * customer of the group.
     */
    private void SetTable_Customer(String search) {
        try (PreparedStatement pst = con.connection.prepareStatement("SELECT CustomerId,isnull(customercode,''),CustomerName,isnull(Address1,''),isnull(Mobile,''),"
                    + "isnull(GSTIN,''),isnull(DLNo,''),isnull(ContactPerson,'') FROM Customer WHERE GroupUnder='33' and CompanyId=? "
                    + "and (CustomerName like ? or Mobile like ?) ORDER BY CustomerName")) {
            bind(pst, Global_2.COM_ID, "%" + search + "%", "%" + search + "%");
            ResultSet rs = pst.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                // Result columns 1..8 are copied after Sl No, so model column 1 holds CustomerId,
                // hidden below and read by the click handler.
                for (int c = 1; c <= 8; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "CustomerId", "Code", "Name", "Address", "Mobile", "GSTIN", "DL No", "Doctor / Contact"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Customer.getModel()).setDataVector(data, cols);
            tbl_Customer.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Customer.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Customer.getColumnModel().getColumn(0).setMaxWidth(50);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads a customer of the list for editing. */
    public void load_Customer(String customerId) {
        try {
            // Null columns become "" through nz. The state is selected by its numeric id, or 0
            // ("Select") when the stored value is blank or not all digits.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM Customer WHERE CustomerId=?"), customerId).executeQuery();
            if (rs.next()) {
                txt_CustomerId.setText(rs.getString("CustomerId"));
                txt_Code.setText(nz(rs.getString("customercode")));
                txt_Name.setText(nz(rs.getString("CustomerName")));
                txt_Address1.setText(nz(rs.getString("Address1")));
                txt_Address2.setText(nz(rs.getString("Address2")));
                txt_Address3.setText(nz(rs.getString("Address3")));
                txt_PinCode.setText(nz(rs.getString("PinCode")));
                txt_District.setText(nz(rs.getString("District")));
                txt_Mobile.setText(nz(rs.getString("Mobile")));
                txt_Phone.setText(nz(rs.getString("telOffice")));
                txt_Email.setText(nz(rs.getString("Email")));
                txt_GSTIN.setText(nz(rs.getString("GSTIN")));
                txt_DLNo.setText(nz(rs.getString("DLNo")));
                txt_ContactPerson.setText(nz(rs.getString("ContactPerson")));
                txt_Remarks.setText(nz(rs.getString("Remarks")));
                String state = nz(rs.getString("State"));
                InfineLib_2.setSelectedValue(cbo_State, state.matches("\\d+") ? Integer.parseInt(state) : 0);
                // Delete is enabled only once a customer has been loaded.
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Customer();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                // Focus goes to the name field after any validation message.
                txt_Name.requestFocus();
                return;
            }
            // The same test save_Customer uses picks the wording, Update or Save.
            boolean update = !txt_CustomerId.getText().trim().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Customer();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** A customer that has bills is not deleted. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            String customerId = txt_CustomerId.getText().trim();
            if (customerId.isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Any row in sales with this PartyID blocks the delete; only that table is
                // consulted.
                if (bind(con.connection.prepareStatement("SELECT PartyID FROM sales WHERE PartyID=?"), customerId).executeQuery().next()) {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Removes the customer only within the current company.
                bind(con.connection.prepareStatement("DELETE FROM Customer WHERE CustomerId=? and CompanyId=?"), customerId, Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Index 0 ("Select") is chosen first, then the company's state id through setSelectedValue.
     * Select therefore shows if that call changes nothing. The list reloads with an empty search.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        txt_CustomerId.setText("");
        for (JTextField txt : fields()) {
            txt.setText("");
        }
        cbo_State.setSelectedIndex(0);
        InfineLib_2.setSelectedValue(cbo_State, Global_2.StateId);
        btnDelete.setEnabled(false);
        txt_Search.setText("");
        SetTable_Customer("");
        txt_Name.requestFocus();
    }

    /**
     * Null becomes "", and other values are trimmed.
     */
    private static String nz(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Sets each parameter at 1-based position i + 1 as text through String.valueOf. Returns the
     * same statement so calls can be chained.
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

        txt_CustomerId = new JTextField(4);
        txt_Code = new JTextField(10);
        txt_Name = new JTextField(20);
        txt_Address1 = new JTextField(20);
        txt_Address2 = new JTextField(20);
        txt_Address3 = new JTextField(20);
        txt_PinCode = new JTextField(8);
        txt_District = new JTextField(14);
        cbo_State = new JComboBox<ComboItem>();
        txt_Mobile = new JTextField(12);
        txt_Phone = new JTextField(12);
        txt_Email = new JTextField(18);
        txt_GSTIN = new JTextField(15);
        txt_DLNo = new JTextField(15);
        txt_ContactPerson = new JTextField(18);
        txt_Remarks = new JTextField(20);
        // Eight rows by four columns. The 15 label and field pairs fill it row by row, two pairs
        // per row, with the last row holding one pair. The blank labels let Address2 and Address3
        // continue Address.
        jPanel1 = new JPanel(new GridLayout(8, 4, 8, 5));
        jPanel1.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        Object[][] rows = {{"Code", txt_Code}, {"Customer Name", txt_Name}, {"Address", txt_Address1}, {"", txt_Address2},
        {"", txt_Address3}, {"Pin Code", txt_PinCode}, {"District", txt_District}, {"State", cbo_State}, {"Mobile", txt_Mobile},
        {"Phone", txt_Phone}, {"Email", txt_Email}, {"GSTIN", txt_GSTIN}, {"DL No", txt_DLNo}, {"Doctor / Contact", txt_ContactPerson},
        {"Remarks", txt_Remarks}};
        for (Object[] r : rows) {
            jPanel1.add(new JLabel((String) r[0]));
            jPanel1.add((java.awt.Component) r[1]);
        }

        txt_Search = new JTextField(20);
        // keyReleased runs after the key has changed the text, so the list follows each keystroke,
        // with one query per key.
        txt_Search.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                SetTable_Customer(txt_Search.getText().trim());
            }
        });
        tbl_Customer = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Customer.setRowHeight(22);
        // A click loads the customer whose id sits in hidden model column 1.
        tbl_Customer.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_Customer.getSelectedRow();
                if (row >= 0) {
                    load_Customer(tbl_Customer.getValueAt(row, 1).toString());
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Customer);
        JPanel search = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
        search.setOpaque(false);
        search.add(new JLabel("Search Name / Mobile"));
        search.add(txt_Search);
        // Placed in the search row, but hidden by the constructor; it only carries the loaded
        // customer's id.
        search.add(txt_CustomerId);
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

    /**
     * Opens the panel in its own frame on the event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Customer_Pharma());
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
    JTextField txt_CustomerId;
    JTextField txt_Code;
    JTextField txt_Name;
    JTextField txt_Address1;
    JTextField txt_Address2;
    JTextField txt_Address3;
    JTextField txt_PinCode;
    JTextField txt_District;
    JComboBox<ComboItem> cbo_State;
    JTextField txt_Mobile;
    JTextField txt_Phone;
    JTextField txt_Email;
    JTextField txt_GSTIN;
    JTextField txt_DLNo;
    JTextField txt_ContactPerson;
    JTextField txt_Remarks;
    JTextField txt_Search;
    private JScrollPane jScrollPane1;
    JTable tbl_Customer;
    // End of variables declaration
}
