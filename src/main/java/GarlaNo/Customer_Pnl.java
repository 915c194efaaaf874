/*
 * Swing panel that keeps rows of the Customer table: a form tab whose eighteen inputs are inserted
 * or updated as one row, and a Reports tab that lists matching rows through a LIKE search and
 * feeds printing and spreadsheet export. CustomerId is the shared mode flag: empty means the next
 * save inserts, a value means save updates and delete removes that row; SetCustomer sets it and
 * Reset_Customer clears it. Edit mode is marked only by the Edit button being disabled, which lets
 * Enter in the name field open a search dialog. A double click in the report loads a row the same
 * way. Each successful save or delete runs the reset path, which clears the form and reloads the
 * report.
 */
package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import MeldaRia.Customer_A4_LandScape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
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
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Customer master (Master > Customer, default branch): the party rows that the sales and purchase
 * screens pick. Group 32 holds the debtors (customers) and 33 the creditors (suppliers); the
 * state decides CGST/SGST or IGST on a bill. The Reports tab lists the parties; it is printed
 * through MeldaRia.Customer_A4_LandScape and exported to a spreadsheet file.
 */
public class Customer_Pnl extends JPanel {

    Color light_blue = Global_2.light_blue;
    /**
     * One connection, opened in the constructor and reused by every query on this panel.
     */
    DbConn con;
    /**
     * Holds the text of the last statement built; each method overwrites it before preparing.
     */
    String sql;
    /**
     * Empty while a new party is being entered; holds the loaded row's id after SetCustomer, which
     * turns save into an update and lets delete run.
     */
    String CustomerId = "";
    /**
     * Serial number counter for the report's Slno column; reset to 1 before and after each load.
     */
    int rowCount = 1;

    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnEdit;
    private JButton btnReset;
    private JButton btnDelete;
    private JButton btnPrint;
    private JButton btnExport;
    private JTabbedPane tab_Customer;
    private JPanel pnl_Customer;
    private JPanel pnl_Reports;
    private JTextField txtCode;
    private JTextField txtCustomerName;
    private JComboBox cboGroupUnder;
    private JComboBox cboCustomerType;
    private JTextField txtGSTIN;
    private JTextField txtDLNo;
    private JTextField txtAddress1;
    private JTextField txtAddress2;
    private JTextField txtAddress3;
    private JTextField txtPinCode;
    private JTextField txtDistrict;
    private JComboBox cboState;
    private JTextField txtMobile;
    private JTextField txtTelOffice;
    private JTextField txtEmail;
    private JTextField txtContactPerson;
    private JTextField txtCPMobile;
    private JTextField txtRemarks;
    private JTextField txt_rpt_Search;
    /**
     * After a load it has eleven columns: Slno, the nine display columns, and CustomerId at index
     * 10, kept but hidden.
     */
    private JTable tbl_CustomerReports;
    private JLabel lbl_Count;

    /**
     * Creates new form Customer_Pnl
     */
    public Customer_Pnl() {
        // Widgets must exist first, since every later call in the constructor touches them.
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // Created after the settings are copied above and before the combo loaders, because
        // state_loadcombo queries through this connection.
        con = new DbConn();

        txtCustomerName.setToolTipText("Search Customer Name, Please Press Edit Button and Enter Key");
        // The combos are filled before the reset below, because Reset_Customer selects default ids
        // in them.
        groupUnder_loadcombo();
        customerType_loadcombo();
        state_loadcombo();
        btnToolsTipText();
        Style_Form();
        // Called with a null event to put the panel in new-entry state: empty form, default
        // buttons and a loaded report.
        btnResetActionPerformed(null);
    }

    /**
     * Gives every text field a rounded border and a 14 pt font, and paints the panels and table
     * header in the shared light blue.
     */
    private void Style_Form() {
        JTextField[] fields = {txtCode, txtCustomerName, txtGSTIN, txtDLNo, txtAddress1, txtAddress2, txtAddress3, txtPinCode, txtDistrict,
            txtMobile, txtTelOffice, txtEmail, txtContactPerson, txtCPMobile, txtRemarks, txt_rpt_Search};
        for (JTextField f : fields) {
            f.setBorder(new RoundedCornerBorder());
            f.setFont(new Font("Tahoma", Font.PLAIN, 14));
        }
        PanelAcHead.setBackground(light_blue);
        pnl_Customer.setBackground(light_blue);
        pnl_Reports.setBackground(light_blue);
        tbl_CustomerReports.getTableHeader().setBackground(light_blue);
        // Below, the table sits in a viewport inside the JScrollPane built in initComponents, so
        // two getParent calls reach the scroll pane; this must run after initComponents or the
        // cast fails.
        tbl_CustomerReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        ((JScrollPane) tbl_CustomerReports.getParent().getParent()).getViewport().setBackground(light_blue);
        ((JScrollPane) tbl_CustomerReports.getParent().getParent()).setBorder(new LineBorder(Color.WHITE, 1));
        tbl_CustomerReports.setRowHeight(22);
    }

    /**
     * The buttons show only their icons: border, fill and focus painting are turned off, so the
     * tooltips carry the names, three of them as HTML with colored bold text.
     */
    public void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        JButton[] buttons = {btnSave, btnDelete, btnEdit, btnReset, btnPrint, btnExport};
        for (JButton b : buttons) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * New-entry state: Edit is enabled, which keeps the Enter search in the name field off, and
     * Delete stays off until a row is loaded. The save icon is set back because edit mode swaps in
     * the update image.
     */
    private void Reset_Btn() {
        btnSave.setEnabled(true);
        btnEdit.setEnabled(true);
        btnReset.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(true);
        btnExport.setEnabled(true);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Account groups of the parties: 33 Sundry Debtors (customers), 32 Sundry Creditors
     * (suppliers), the two groups the sales, purchase and ledger screens select by.
     */
    private void groupUnder_loadcombo() {
        cboGroupUnder.removeAllItems();
        cboGroupUnder.addItem(new ComboItem("33", "Sundry Debtors"));
        cboGroupUnder.addItem(new ComboItem("32", "Sundry Creditors"));
    }

    /**
     * GST type of the party, as the auditor reports print it.
     */
    private void customerType_loadcombo() {
        cboCustomerType.removeAllItems();
        cboCustomerType.addItem(new ComboItem("1", "Consumer"));
        cboCustomerType.addItem(new ComboItem("2", "Regular"));
        cboCustomerType.addItem(new ComboItem("3", "Composition"));
        cboCustomerType.addItem(new ComboItem("4", "UnRegistered"));
    }

    /**
     * The first item has id "0" and blank text, so a party without a state still has a choice to
     * show; the rest come from the State table sorted by name.
     */
    private void state_loadcombo() {
        try {
            cboState.removeAllItems();
            cboState.addItem(new ComboItem("0", ""));
            sql = "SELECT StateId, SName, ISNULL(SCode,'') AS SCode FROM State ORDER BY SName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cboState.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
            }
        } catch (Exception e) {
            // On a query failure the message is shown and the combo keeps only the blank first
            // item.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Clearing CustomerId is what switches the next save back to an insert.
     */
    private void Reset_Customer() {
        CustomerId = "";
        JTextField[] fields = {txtCode, txtCustomerName, txtGSTIN, txtDLNo, txtAddress1, txtAddress2, txtAddress3, txtPinCode, txtDistrict,
            txtMobile, txtTelOffice, txtEmail, txtContactPerson, txtCPMobile, txtRemarks};
        for (JTextField f : fields) {
            f.setText("");
        }
        // Defaults for a new party: id 33 (Sundry Debtors), type id 1 (Consumer) and the state id
        // held in Global_2.StateId.
        InfineLib_2.setSelectedValue(cboGroupUnder, 33);
        InfineLib_2.setSelectedValue(cboCustomerType, 1);
        InfineLib_2.setSelectedValue(cboState, Global_2.StateId);
        txtCustomerName.requestFocus();
    }

    /**
     * Checks the name and inserts the party, or updates the one loaded for edit.
     */
    private void save_Customer() {
        try {
            // The name is the only required field; a name of only spaces is trimmed to nothing and
            // rejected.
            if (txtCustomerName.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please Enter Customer Name", "Customer", JOptionPane.INFORMATION_MESSAGE);
                txtCustomerName.requestFocus();
                return;
            }
            // Values are collected in the exact column order of both statements below, because
            // they are bound by position.
            List<String> values = new ArrayList<String>();
            values.add(txtCode.getText().trim());
            values.add(txtCustomerName.getText().trim());
            values.add(((ComboItem) cboGroupUnder.getSelectedItem()).getid());
            values.add(((ComboItem) cboCustomerType.getSelectedItem()).getid());
            values.add(txtGSTIN.getText().trim());
            values.add(txtDLNo.getText().trim());
            values.add(txtAddress1.getText().trim());
            values.add(txtAddress2.getText().trim());
            values.add(txtAddress3.getText().trim());
            values.add(txtPinCode.getText().trim());
            values.add(txtDistrict.getText().trim());
            values.add(((ComboItem) cboState.getSelectedItem()).getid());
            values.add(txtMobile.getText().trim());
            values.add(txtTelOffice.getText().trim());
            values.add(txtEmail.getText().trim());
            values.add(txtContactPerson.getText().trim());
            values.add(txtCPMobile.getText().trim());
            values.add(txtRemarks.getText().trim());
            // No loaded row means insert; otherwise the loaded row is updated.
            if (CustomerId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response != JOptionPane.YES_OPTION) {
                    return;
                }
                // Nineteen placeholders, then a literal '0' for EditFlag, then two more: 21
                // parameters in all, matching the 18 form values plus user, company and financial
                // year added below.
                sql = "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,DLNo,Address1,Address2,Address3,PinCode,District,"
                        + "State,Mobile,telOffice,Email,ContactPerson,CPMobile,Remarks,Userid,EditFlag,CompanyId,FinYearId) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?)";
                values.add(String.valueOf(Global_2.USR_ID));
                values.add(String.valueOf(Global_2.COM_ID));
                values.add(String.valueOf(Global_2.FIN_ID));
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response != JOptionPane.YES_OPTION) {
                    return;
                }
                // Also 21 parameters: the 18 form values, EditUserId, Editdate and the CustomerId
                // in the WHERE clause; EditFlag is written as the literal '1'.
                sql = "UPDATE Customer SET customercode=?,CustomerName=?,GroupUnder=?,CustomerType=?,GSTIN=?,DLNo=?,Address1=?,Address2=?,Address3=?,"
                        + "PinCode=?,District=?,State=?,Mobile=?,telOffice=?,Email=?,ContactPerson=?,CPMobile=?,Remarks=?,EditFlag='1',EditUserId=?,Editdate=? "
                        + "where CustomerId=?";
                values.add(String.valueOf(Global_2.USR_ID));
                // Today's date as text in yyyy-MM-dd form, bound like every other value.
                values.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                values.add(CustomerId);
            }
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Every value, numeric ids included, is bound as a string; JDBC parameter indexes
            // start at 1, hence p + 1.
            for (int p = 0; p < values.size(); p++) {
                ps.setString(p + 1, values.get(p));
            }
            ps.executeUpdate();
            JOptionPane.showMessageDialog(this, "Saved Successfully", "Customer", JOptionPane.INFORMATION_MESSAGE);
            // Clears CustomerId so the next save inserts again, and reloads the report so it shows
            // the change.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            // Any failure from building or running the statement ends here with its message; the
            // form keeps its contents.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads one party for edit.
     */
    public void SetCustomer(String Id) {
        // The form is filled only when the id matches a row; with no match nothing changes,
        // CustomerId included.
        try {
            sql = "SELECT * FROM Customer where CustomerId=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, Id);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // Taken from the row so a later save updates this party instead of inserting.
                CustomerId = rs.getString("CustomerId");
                txtCode.setText(nz(rs.getString("customercode")));
                txtCustomerName.setText(nz(rs.getString("CustomerName")));
                // Combos are matched by integer id, so stored text such as "33.00" still selects
                // the Sundry Debtors item through toInt.
                InfineLib_2.setSelectedValue(cboGroupUnder, toInt(rs.getString("GroupUnder")));
                InfineLib_2.setSelectedValue(cboCustomerType, toInt(rs.getString("CustomerType")));
                InfineLib_2.setSelectedValue(cboState, toInt(rs.getString("State")));
                txtGSTIN.setText(nz(rs.getString("GSTIN")));
                txtDLNo.setText(nz(rs.getString("DLNo")));
                txtAddress1.setText(nz(rs.getString("Address1")));
                txtAddress2.setText(nz(rs.getString("Address2")));
                txtAddress3.setText(nz(rs.getString("Address3")));
                txtPinCode.setText(nz(rs.getString("PinCode")));
                txtDistrict.setText(nz(rs.getString("District")));
                txtMobile.setText(nz(rs.getString("Mobile")));
                txtTelOffice.setText(nz(rs.getString("telOffice")));
                txtEmail.setText(nz(rs.getString("Email")));
                txtContactPerson.setText(nz(rs.getString("ContactPerson")));
                txtCPMobile.setText(nz(rs.getString("CPMobile")));
                txtRemarks.setText(nz(rs.getString("Remarks")));
                // Delete becomes available once a party is loaded.
                btnDelete.setEnabled(true);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Turns a null column into empty text so setText never receives null.
     */
    private String nz(String value) {
        return value == null ? "" : value;
    }

    /**
     * Parses as a float and truncates, so "33" and "33.9" both give 33; null, blank or non-numeric
     * text throws inside the try and gives 0.
     */
    private int toInt(String value) {
        try {
            return (int) Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A party that a sales or purchase bill uses is not deleted.
     */
    private void Delete_Customer() {
        try {
            // Nothing loaded means nothing to delete.
            if (CustomerId.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Customer", "Customer", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response != JOptionPane.YES_OPTION) {
                return;
            }
            // Adds the number of sales rows and purchase rows that use this party; for example 2
            // sales and 0 purchases give Used = 2, and the delete is refused.
            sql = "SELECT (SELECT COUNT(*) FROM sales where PartyID=?) + (SELECT COUNT(*) FROM Purchase where PartyID=?) AS Used";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, CustomerId);
            ps.setString(2, CustomerId);
            ResultSet rs = ps.executeQuery();
            // A subquery sum returns one row, so the check depends only on Used being above zero.
            if (rs.next() && rs.getInt("Used") > 0) {
                JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Runs only when no bill refers to the party; exactly this one row is deleted.
            PreparedStatement pd = con.connection.prepareStatement("DELETE FROM Customer where CustomerId=?");
            pd.setString(1, CustomerId);
            pd.executeUpdate();
            JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
            // Clears the form and reloads the report so the deleted row disappears.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The party list of the Reports tab. Its first ten columns are what the A4 customer report
     * prints: SlNo, code, name, address, mobile, office phone, GSTIN, type, group and state.
     */
    public void SetTable_CustomerReports() {
        try {
            // The typed text is wrapped in % on both sides, so it matches anywhere inside the
            // name, mobile or code.
            String like = "%" + txt_rpt_Search.getText().trim() + "%";
            // Address joins Address1, Address2 and PinCode with spaces. Type and Group Under turn
            // the stored ids into the same labels as the combos; other group values show as stored
            // and other types as '-'. The LEFT JOIN keeps parties whose state has no match, with a
            // blank state name. CustomerId comes last so it lands at table column 10.
            sql = "SELECT ISNULL(C.customercode,'') AS Code, C.CustomerName AS Name, "
                    + "ISNULL(C.Address1,'') + ' ' + ISNULL(C.Address2,'') + ' ' + ISNULL(C.PinCode,'') AS Address, ISNULL(C.Mobile,'') AS Mobile, "
                    + "ISNULL(C.telOffice,'') AS 'Tel Office', ISNULL(C.GSTIN,'') AS GSTIN, "
                    + "case C.CustomerType when '1' THEN 'Consumer' WHEN '2' THEN 'Regular' WHEN '3' THEN 'Composition' WHEN '4' THEN 'UnRegistered' ELSE '-' END AS Type, "
                    + "case C.GroupUnder when '33' THEN 'Sundry Debtors' WHEN '32' THEN 'Sundry Creditors' ELSE ISNULL(C.GroupUnder,'') END AS 'Group Under', "
                    + "ISNULL(S.SName,'') AS State, C.CustomerId "
                    + "FROM Customer C LEFT JOIN State S ON S.StateId = C.State "
                    + "where C.CustomerName like ? or C.Mobile like ? or C.customercode like ? ORDER BY C.CustomerName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, like);
            ps.setString(2, like);
            ps.setString(3, like);
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Slno is put in front, so query column c becomes table column c: ten query columns
            // plus Slno give eleven.
            columnNames.add("Slno");
            for (int c = 1; c <= cols; c++) {
                columnNames.add(md.getColumnLabel(c));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Restarted so the serial numbers begin at 1 on every reload.
            rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(rowCount++);
                for (int c = 1; c <= cols; c++) {
                    // Nulls become empty text, so later toString calls on cells never meet null.
                    row.add(rs.getString(c) == null ? "" : rs.getString(c));
                }
                data.add(row);
            }
            rowCount = 1;
            // A fresh read-only model replaces the old one on each search.
            tbl_CustomerReports.setModel(new DefaultTableModel(data, columnNames) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            });
            // Width zero hides the id column while keeping it in the model, where the double click
            // handler reads it.
            tbl_CustomerReports.getColumnModel().getColumn(10).setMinWidth(0);
            tbl_CustomerReports.getColumnModel().getColumn(10).setMaxWidth(0);
            InfineLib_2.setNewTableHead(tbl_CustomerReports);
            InfineLib_2.HeaderRenderer_Align(tbl_CustomerReports);
            // Counts the rows now loaded, i.e. the ones matching the search.
            lbl_Count.setText("Customers : " + tbl_CustomerReports.getRowCount());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Copies the report table into Global_2.arr and prints it on A4 landscape.
     */
    private void print_CustomerReports() {
        try {
            Global_2.rowSize = tbl_CustomerReports.getRowCount();
            // Columns 0 to 9 cover Slno through State; the hidden CustomerId at index 10 is left
            // out.
            int columnSize = 10;
            Global_2.arr = null;
            // A new array sized to the current row count replaces any earlier one. Rows are read
            // by view index, so the printout follows the current sort and search.
            Global_2.arr = new String[Global_2.rowSize][columnSize];
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    Global_2.arr[i][j] = tbl_CustomerReports.getValueAt(i, j).toString();
                }
            }
            // Created only after Global_2.arr and rowSize are filled.
            Customer_A4_LandScape A4 = new Customer_A4_LandScape();
            A4.Autoprint();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds a form label in the same 14 pt Tahoma as the fields.
     */
    private JLabel label(String text) {
        JLabel l = new JLabel(text);
        l.setFont(new Font("Tahoma", Font.PLAIN, 14));
        return l;
    }

    /**
     * Builds the toolbar and the Customer and Reports tabs.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        tab_Customer = new JTabbedPane();
        pnl_Customer = new JPanel();
        pnl_Reports = new JPanel();
        txtCode = new JTextField();
        txtCustomerName = new JTextField();
        cboGroupUnder = new JComboBox();
        cboCustomerType = new JComboBox();
        txtGSTIN = new JTextField();
        txtDLNo = new JTextField();
        txtAddress1 = new JTextField();
        txtAddress2 = new JTextField();
        txtAddress3 = new JTextField();
        txtPinCode = new JTextField();
        txtDistrict = new JTextField();
        cboState = new JComboBox();
        txtMobile = new JTextField();
        txtTelOffice = new JTextField();
        txtEmail = new JTextField();
        txtContactPerson = new JTextField();
        txtCPMobile = new JTextField();
        txtRemarks = new JTextField();
        txt_rpt_Search = new JTextField();
        tbl_CustomerReports = new JTable();
        lbl_Count = new JLabel();
        // Preferred size of the panel when embedded; the frame in main sets its own size.
        setPreferredSize(new Dimension(850, 520));

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        // In the toolbar, the flexible leading gap (-1 default, 32767 maximum) pushes the buttons
        // to the right; -2 is GroupLayout.PREFERRED_SIZE, which fixes each button at the width
        // given.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, 32767).addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnSave, -2, 31, -2).addComponent(btnEdit, -2, 31, -2).addComponent(btnReset, -2, 31, -2)
                .addComponent(btnDelete, -2, 31, -2).addComponent(btnPrint, -2, 31, -2).addComponent(btnExport, -2, 31, -2));

        // Only key presses are forwarded; the handler acts just on Enter in edit mode.
        txtCustomerName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtCustomerNameKeyPressed(evt);
            }
        });
        // The form is three columns of six label and field pairs; row r of each column shares one
        // baseline.
        JLabel[] l1 = {label("Code"), label("Customer Name *"), label("Group Under"), label("Customer Type"), label("GSTIN"), label("DL No")};
        JLabel[] l2 = {label("Address 1"), label("Address 2"), label("Address 3"), label("Pin Code"), label("District"), label("State")};
        JLabel[] l3 = {label("Mobile"), label("Tel Office"), label("Email"), label("Contact Person"), label("CP Mobile"), label("Remarks")};
        Component[] f1 = {txtCode, txtCustomerName, cboGroupUnder, cboCustomerType, txtGSTIN, txtDLNo};
        Component[] f2 = {txtAddress1, txtAddress2, txtAddress3, txtPinCode, txtDistrict, cboState};
        Component[] f3 = {txtMobile, txtTelOffice, txtEmail, txtContactPerson, txtCPMobile, txtRemarks};
        JLabel[][] labels = {l1, l2, l3};
        Component[][] fields = {f1, f2, f3};
        GroupLayout gl = new GroupLayout(pnl_Customer);
        pnl_Customer.setLayout(gl);
        GroupLayout.SequentialGroup h = gl.createSequentialGroup().addContainerGap();
        // Horizontally each column is a label group, a 12 px gap and a field group 160 px wide,
        // with 25 px between columns but not after the last.
        for (int c = 0; c < labels.length; c++) {
            GroupLayout.ParallelGroup lg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.ParallelGroup fg = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
            for (int r = 0; r < labels[c].length; r++) {
                lg.addComponent(labels[c][r]);
                fg.addComponent(fields[c][r], -2, 160, -2);
            }
            h.addGroup(lg).addGap(12, 12, 12).addGroup(fg);
            if (c < labels.length - 1) {
                h.addGap(25, 25, 25);
            }
        }
        h.addContainerGap(-1, 32767);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(h));
        GroupLayout.SequentialGroup v = gl.createSequentialGroup().addContainerGap();
        // Vertically each row is one baseline group spanning all three columns, with fields 26 px
        // high and 12 px between rows.
        for (int r = 0; r < l1.length; r++) {
            GroupLayout.ParallelGroup rg = gl.createParallelGroup(GroupLayout.Alignment.BASELINE);
            for (int c = 0; c < labels.length; c++) {
                rg.addComponent(labels[c][r]).addComponent(fields[c][r], -2, 26, -2);
            }
            v.addGroup(rg).addGap(12, 12, 12);
        }
        v.addContainerGap(-1, 32767);
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(v));
        tab_Customer.addTab("   Customer   ", pnl_Customer);

        JScrollPane spReports = new JScrollPane(tbl_CustomerReports);
        // Clicking a header sorts the view; getSelectedRow and getValueAt both use view indexes,
        // so double click and print follow the order shown.
        tbl_CustomerReports.setAutoCreateRowSorter(true);
        tbl_CustomerReports.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // Only a double click loads a party; single clicks just select.
                if (evt.getClickCount() == 2) {
                    tbl_CustomerReportsDoubleClicked();
                }
            }
        });
        // Requeries the database on every key release, so the list follows the search text as it
        // is typed.
        txt_rpt_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                SetTable_CustomerReports();
            }
        });
        JLabel lblSearch = label("Search");
        lbl_Count.setFont(new Font("Tahoma", 1, 12));
        GroupLayout rl = new GroupLayout(pnl_Reports);
        pnl_Reports.setLayout(rl);
        // Reports tab: search label, a 220 px search box and the count label on one line, with the
        // table below taking the rest.
        rl.setHorizontalGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addContainerGap()
                .addGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addComponent(lblSearch).addGap(18, 18, 18)
                .addComponent(txt_rpt_Search, -2, 220, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(lbl_Count, -2, 150, -2))
                .addComponent(spReports, -1, 780, 32767)).addContainerGap()));
        rl.setVerticalGroup(rl.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rl.createSequentialGroup().addContainerGap()
                .addGroup(rl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblSearch)
                .addComponent(txt_rpt_Search, -2, -1, -2).addComponent(lbl_Count))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(spReports, -1, 360, 32767)
                .addContainerGap()));
        tab_Customer.addTab("   Reports   ", pnl_Reports);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tab_Customer)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Customer).addContainerGap()));
    }

    /**
     * Switches to the form tab first so the name field that may receive focus after validation is
     * on screen.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            tab_Customer.setSelectedComponent(pnl_Customer);
            save_Customer();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Edit mode: Enter in the customer name lists the parties, and the picked one is loaded.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        // Disabling Edit is the flag the Enter handler checks. Delete is enabled here even before
        // a row is loaded; Delete_Customer then asks for a selection while CustomerId is empty.
        try {
            tab_Customer.setSelectedComponent(pnl_Customer);
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txtCustomerName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Form, buttons and report are reset in that order; each step uses widgets set up in the
     * constructor.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset_Customer();
            Reset_Btn();
            SetTable_CustomerReports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            Delete_Customer();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Shows the Reports tab, then prints whatever rows it currently holds.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            tab_Customer.setSelectedComponent(pnl_Reports);
            print_CustomerReports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * The file name has no directory, so it is written in the working directory and then opened.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File("Customer_Reports.xls");
            exp.exportTable(tbl_CustomerReports, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txtCustomerNameKeyPressed(KeyEvent evt) {
        try {
            // Enter opens the search only while Edit is disabled, i.e. after the Edit button was
            // pressed.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                String strSearch = txtCustomerName.getText();
                // The query lists every customer; the typed name is handed to the dialog together
                // with it.
                sql = "SELECT CustomerId, customercode, CustomerName, ISNULL(Address1,'') AS Address, ISNULL(Mobile,'') AS Mobile FROM Customer ORDER BY CustomerName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Search Window");
                sdf.table_ColumnWidth();
                sdf.setLocation(100, 200);
                sdf.setSize(600, 250);
                sdf.setVisible(true);
                // Only a nonzero id loads a party; an id text that is not a number throws and ends
                // in the message below.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    SetCustomer(sdf.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Opens the double-clicked party for edit through the same path as the Edit button followed by
     * a search.
     */
    private void tbl_CustomerReportsDoubleClicked() {
        int row = tbl_CustomerReports.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Column 10 is the hidden CustomerId; the row is a view index, which JTable.getValueAt
        // expects.
        String Id = tbl_CustomerReports.getValueAt(row, 10).toString();
        btnEditActionPerformed(null);
        SetCustomer(Id);
    }

    /**
     * Runs the panel alone in a frame on the event thread; only host and database name are set
     * here, and the constructor copies user and password as well.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame frame = new JFrame();
                frame.getContentPane().add(new Customer_Pnl());
                frame.setSize(900, 580);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
}
