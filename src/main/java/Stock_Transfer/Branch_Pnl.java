/*
 * Maintains the company's rows in BRANCH through a form of text fields and a state combo above a
 * list of its locations. Reset clears the form, tries Global_2.StateId in the combo and reloads
 * the list. Clicking a row loads that location into the form by the list's hidden BranchId column.
 * The hidden txt_BranchId field sets the mode: empty means Save inserts; filled means Save updates
 * that row and Delete is enabled. Save checks the name first, Delete first checks the stock
 * transfer tables, and both end with Reset when they succeed. Every SQL parameter is bound as text
 * through bind.
 */
package Stock_Transfer;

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
 * Locations (Stock Transfer › Location): the branches and godowns stock is transferred to and
 * from, kept in BRANCH with State holding the StateId, as the transfer bill reads it (a location of
 * another state is billed IGST). A click in the list loads a location for editing.
 */
public class Branch_Pnl extends javax.swing.JPanel {

    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the text of the last insert or update built by save_Branch.
     */
    String sql;

    public Branch_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Holds the id of the loaded location. It is hidden but still placed in the form grid.
        txt_BranchId.setVisible(false);
        // The combo is filled before Reset runs, so Reset can select the default state.
        State_loadcombo();
        Form_Style();
        InfineLib_2.setNewTableHead(tbl_Branch);
        InfineLib_2.HeaderRenderer_Align(tbl_Branch);
        setPreferredSize(new Dimension(960, 540));
        // Starts in insert mode with the list loaded.
        btnResetActionPerformed(null);
    }

    /**
     * The editable text fields in one array, used for borders and for clearing. txt_BranchId is
     * not in it and is cleared on its own.
     */
    private JTextField[] fields() {
        return new JTextField[]{txt_BranchCode, txt_BranchName, txt_Address1, txt_Address2, txt_Address3, txt_PinCode, txt_District,
            txt_Mobile, txt_Phone, txt_Email, txt_GSTIN, txt_ContactPerson, txt_CPMobile, txt_Remarks};
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Branch.getTableHeader().setBackground(light_blue);
        tbl_Branch.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        for (JTextField txt : fields()) {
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

    private void State_loadcombo() {
        try {
            cbo_State.removeAllItems();
            // Id 0 stands for no state chosen; Reset selects this item before trying the default
            // state.
            cbo_State.addItem(new ComboItem("0", "Select"));
            ResultSet rs = con.stmt.executeQuery("SELECT StateId,SName FROM State ORDER BY SName");
            while (rs.next()) {
                cbo_State.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** The reason the location can't be saved, or null. */
    String validate_Branch() {
        // A name is required; the other fields may stay empty.
        if (txt_BranchName.getText().trim().isEmpty()) {
            return "Enter Location Name";
        }
        try {
            // The name must be unique within the company, not counting the location being edited.
            // An empty txt_BranchId is sent as 0. Example: editing id 7 as Main while id 3 is
            // already Main returns the message.
            PreparedStatement pst = con.connection.prepareStatement("SELECT BranchId FROM BRANCH WHERE BranchName=? and CompanyId=? and BranchId<>?");
            bind(pst, txt_BranchName.getText().trim(), Global_2.COM_ID, txt_BranchId.getText().trim().isEmpty() ? "0" : txt_BranchId.getText().trim());
            if (pst.executeQuery().next()) {
                return "Location Name already exists";
            }
        } catch (SQLException ex) {
            // An SQL error becomes the reason, so Save shows it and stops without saving.
            return ex.getMessage();
        }
        return null;
    }

    /** Inserts the location, or updates the one loaded from the list. */
    public void save_Branch() throws SQLException {
        // The State column gets the selected item's id, 0 for Select.
        String state = ((ComboItem) cbo_State.getSelectedItem()).getid();
        if (txt_BranchId.getText().trim().isEmpty()) {
            // COMID and CompanyId both get Global_2.COM_ID. EditFlag and EditUserId are the
            // literal '0', so the 21 columns take 19 parameters. The GSTIN is stored in upper
            // case.
            sql = "INSERT INTO BRANCH (Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Email,GSTIN,ContactPerson,"
                    + "CPMobile,Remarks,Userid,EditFlag,EditUserId,COMID,CompanyId,Finyearid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?)";
            bind(con.connection.prepareStatement(sql), txt_BranchCode.getText().trim(), txt_BranchName.getText().trim(), txt_Address1.getText().trim(),
                    txt_Address2.getText().trim(), txt_Address3.getText().trim(), txt_PinCode.getText().trim(), txt_District.getText().trim(), state,
                    txt_Mobile.getText().trim(), txt_Phone.getText().trim(), txt_Email.getText().trim(), txt_GSTIN.getText().trim().toUpperCase(),
                    txt_ContactPerson.getText().trim(), txt_CPMobile.getText().trim(), txt_Remarks.getText().trim(), Global_2.USR_ID,
                    Global_2.COM_ID, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // Marks the row edited (EditFlag 1) by the current user. The WHERE also requires the
            // current company, so an id of another company updates nothing.
            sql = "UPDATE BRANCH SET Branchcode=?,BranchName=?,Address1=?,Address2=?,Address3=?,PinCode=?,District=?,State=?,Mobile=?,telOffice=?,Email=?,"
                    + "GSTIN=?,ContactPerson=?,CPMobile=?,Remarks=?,EditFlag='1',EditUserId=? WHERE BranchId=? and CompanyId=?";
            bind(con.connection.prepareStatement(sql), txt_BranchCode.getText().trim(), txt_BranchName.getText().trim(), txt_Address1.getText().trim(),
                    txt_Address2.getText().trim(), txt_Address3.getText().trim(), txt_PinCode.getText().trim(), txt_District.getText().trim(), state,
                    txt_Mobile.getText().trim(), txt_Phone.getText().trim(), txt_Email.getText().trim(), txt_GSTIN.getText().trim().toUpperCase(),
                    txt_ContactPerson.getText().trim(), txt_CPMobile.getText().trim(), txt_Remarks.getText().trim(), Global_2.USR_ID,
                    txt_BranchId.getText().trim(), Global_2.COM_ID).executeUpdate();
        }
    }

    private void SetTable_Branch() {
        try {
            // Columns 1 to 7 of the result are BranchId, code, name, Address1, mobile, GSTIN and
            // state name, with nulls turned into empty text. The LEFT JOIN keeps locations whose
            // State matches no StateId; their state shows empty.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT B.BranchId,isnull(B.Branchcode,''),B.BranchName,isnull(B.Address1,''),isnull(B.Mobile,''),"
                    + "isnull(B.GSTIN,''),isnull(S.SName,'') FROM BRANCH B LEFT JOIN State S ON S.StateId=B.State WHERE B.CompanyId=? ORDER BY B.BranchName"),
                    Global_2.COM_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                // The serial comes first, which puts BranchId at model column 1, where the row
                // click reads it.
                row.add(slNo++);
                for (int c = 1; c <= 7; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "BranchId", "Code", "Location", "Address", "Mobile", "GSTIN", "State"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Branch.getModel()).setDataVector(data, cols);
            // Zero width hides the BranchId column while keeping its values readable.
            tbl_Branch.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Branch.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Branch.getColumnModel().getColumn(0).setMaxWidth(50);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads a location of the list for editing. */
    public void load_Branch(String branchId) {
        try {
            // Looked up by BranchId alone; nothing is changed if no row is found.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM BRANCH WHERE BranchId=?"), branchId).executeQuery();
            if (rs.next()) {
                txt_BranchId.setText(rs.getString("BranchId"));
                txt_BranchCode.setText(nz(rs.getString("Branchcode")));
                txt_BranchName.setText(nz(rs.getString("BranchName")));
                txt_Address1.setText(nz(rs.getString("Address1")));
                txt_Address2.setText(nz(rs.getString("Address2")));
                txt_Address3.setText(nz(rs.getString("Address3")));
                txt_PinCode.setText(nz(rs.getString("PinCode")));
                txt_District.setText(nz(rs.getString("District")));
                txt_Mobile.setText(nz(rs.getString("Mobile")));
                txt_Phone.setText(nz(rs.getString("telOffice")));
                txt_Email.setText(nz(rs.getString("Email")));
                txt_GSTIN.setText(nz(rs.getString("GSTIN")));
                txt_ContactPerson.setText(nz(rs.getString("ContactPerson")));
                txt_CPMobile.setText(nz(rs.getString("CPMobile")));
                txt_Remarks.setText(nz(rs.getString("Remarks")));
                // State is stored as text. An all-digit value is selected as that state id, and
                // anything else, including empty, tries id 0 (Select).
                String state = nz(rs.getString("State"));
                InfineLib_2.setSelectedValue(cbo_State, state.matches("\\d+") ? Integer.parseInt(state) : 0);
                // Delete is enabled only once a location has been loaded.
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Branch();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                // Focus goes to the name field for every reason, including an SQL error from the
                // check.
                txt_BranchName.requestFocus();
                return;
            }
            // The dialog wording follows the same hidden id that save_Branch uses to choose
            // between insert and update.
            boolean update = !txt_BranchId.getText().trim().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Branch();
                // Returns the form to insert mode and reloads the list.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** A location with transfers is not deleted. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            String branchId = txt_BranchId.getText().trim();
            // With no location loaded there is nothing to delete.
            if (branchId.isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Refused when the id appears in Stock_Trfr_To or in Stock_Trfr_From. The check
                // runs only after the user confirms.
                if (bind(con.connection.prepareStatement("SELECT BranchId FROM Stock_Trfr_To WHERE BranchId=?"), branchId).executeQuery().next()
                        || bind(con.connection.prepareStatement("SELECT BranchId FROM Stock_Trfr_From WHERE BranchId=?"), branchId).executeQuery().next()) {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Limited to the current company like the update.
                bind(con.connection.prepareStatement("DELETE FROM BRANCH WHERE BranchId=? and CompanyId=?"), branchId, Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        txt_BranchId.setText("");
        for (JTextField txt : fields()) {
            txt.setText("");
        }
        // Selects Select first, so it stays chosen if the default state cannot be selected.
        cbo_State.setSelectedIndex(0);
        InfineLib_2.setSelectedValue(cbo_State, Global_2.StateId);
        btnDelete.setEnabled(false);
        SetTable_Branch();
    }

    /**
     * Null becomes empty text; anything else is trimmed before it reaches a field.
     */
    private static String nz(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Binds each value in order, starting at parameter 1, with setString, so numbers such as
     * COM_ID go as text and a null value goes as the text null. Returns the same statement, so
     * calls chain into executeQuery or executeUpdate.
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
        txt_BranchId = new JTextField(4);
        txt_BranchCode = new JTextField(10);
        txt_BranchName = new JTextField(20);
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
        txt_ContactPerson = new JTextField(18);
        txt_CPMobile = new JTextField(12);
        txt_Remarks = new JTextField(20);
        // An 8 by 4 grid: the 15 label and field pairs fill 30 cells, and txt_BranchId takes the
        // 31st.
        jPanel1 = new JPanel(new GridLayout(8, 4, 8, 5));
        jPanel1.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        Object[][] rows = {{"Code", txt_BranchCode}, {"Location Name", txt_BranchName}, {"Address", txt_Address1}, {"", txt_Address2},
        {"", txt_Address3}, {"Pin Code", txt_PinCode}, {"District", txt_District}, {"State", cbo_State}, {"Mobile", txt_Mobile},
        {"Phone", txt_Phone}, {"Email", txt_Email}, {"GSTIN", txt_GSTIN}, {"Contact Person", txt_ContactPerson},
        {"Contact Mobile", txt_CPMobile}, {"Remarks", txt_Remarks}};
        for (Object[] r : rows) {
            jPanel1.add(new JLabel((String) r[0]));
            jPanel1.add((Component) r[1]);
        }
        jPanel1.add(txt_BranchId);
        // Read-only cells with an empty model until SetTable_Branch sets the rows and columns.
        tbl_Branch = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Branch.setRowHeight(22);
        tbl_Branch.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // The same click has already selected the row; the id is read from hidden column
                // 1.
                int row = tbl_Branch.getSelectedRow();
                if (row >= 0) {
                    load_Branch(tbl_Branch.getValueAt(row, 1).toString());
                }
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Branch);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout());
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone launcher; pack sizes the frame to the panel's preferred 960 by 540.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Branch_Pnl());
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
    JTextField txt_BranchId;
    JTextField txt_BranchCode;
    JTextField txt_BranchName;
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
    JTextField txt_ContactPerson;
    JTextField txt_CPMobile;
    JTextField txt_Remarks;
    private JScrollPane jScrollPane1;
    JTable tbl_Branch;
    // End of variables declaration
}
