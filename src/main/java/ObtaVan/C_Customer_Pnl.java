/*
 * Keeps the company's member rows in C_Customer through a form, a toolbar and a read-only list.
 * The constructor copies the Global_2 connection settings into InfineLib_2 before creating the
 * DbConn. It then fills the combos and runs the reset routine, which clears the form, proposes the
 * next code and reloads the list. Save inserts only while Edit is enabled and the hidden
 * txt_C_RegId is empty. Update and delete act only while Edit is disabled and a search has put an
 * id there. Numbering, listing, searching, updating and deleting are limited to Global_2.COM_ID.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Member master of the chitty, loan and fund companies (Master > Customer for company types 11,
 * 25 and 28). The members are the C_Customer rows that the chitty registration, the loans, MF, NP,
 * charity, insurance and posthumous screens pick. The Edit button's enabled state is the mode
 * flag, as in the other screens: enabled means a new member, disabled means a loaded one is edited.
 */
public class C_Customer_Pnl extends JPanel {

    /**
     * One pattern both writes C_RegDate in Save_Customer and parses it back in set_Customer, so
     * the stored text is always day-month-year with dashes, such as 05-03 followed by a four-digit
     * year.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Each method assigns this before using it, so it carries nothing from one call to the next.
     */
    String sql = "";
    /**
     * Working copies of the form values that Save_Customer fills just before binding them to
     * statements; Delete_Customer reuses C_RegId.
     */
    String C_RegId, C_Code, C_RegDate, C_FirstName, C_MiddleName, C_LastName, Gender, C_Address, C_ContactNo, ContactNo, NomineeName, ClassId, Area;

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden holder of the loaded member's C_RegId. Empty means no member is loaded, and Save and
     * Delete test it together with the Edit button's state.
     */
    JTextField txt_C_RegId = new JTextField();
    JTextField txt_C_Code = new JTextField();
    JXDatePicker dtp_RegDate = new JXDatePicker();
    JTextField txt_FirstName = new JTextField();
    JTextField txt_MiddleName = new JTextField();
    JTextField txt_LastName = new JTextField();
    JComboBox cbo_Gender = new JComboBox();
    JComboBox cbo_Class = new JComboBox();
    JTextField txt_Address = new JTextField();
    JTextField txt_ContactNo = new JTextField();
    JTextField txt_Mobile = new JTextField();
    JTextField txt_Nominee = new JTextField();
    JTextField txt_Area = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Customer = new JTable();

    public C_Customer_Pnl() {
        initComponents();

        // The library's static connection settings are filled from Global_2 before con is created
        // below, so the DbConn is built after they are in place.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_RegDate.setDate(Calendar.getInstance().getTime());
        dtp_RegDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Kept invisible; it only carries the loaded id between set_Customer and the Save and
        // Delete handlers.
        txt_C_RegId.setVisible(false);

        loadcombo_Gender();
        loadcombo_Class();
        Text_Style();
        // Starts in new-member mode, with the next code proposed and the full list already shown.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(900, 600));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // Buttons sit 50 pixels apart from x 10: Save at 10, Edit at 60, Delete at 110 and Reset
        // at 160, each 40 wide.
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Customer());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Customer());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 215);
        add(jPanel1);
        // Fields use three columns at x 10, 300 and 590. With addField's 95-pixel offset, Middle
        // Name's field spans 395 to 545.
        addField(jPanel1, "Code", txt_C_Code, 10, 10, 150);
        addField(jPanel1, "Reg Date", dtp_RegDate, 300, 10, 150);
        addField(jPanel1, "First Name", txt_FirstName, 10, 45, 150);
        addField(jPanel1, "Middle Name", txt_MiddleName, 300, 45, 150);
        addField(jPanel1, "Last Name", txt_LastName, 590, 45, 150);
        addField(jPanel1, "Gender", cbo_Gender, 10, 80, 150);
        addField(jPanel1, "Class", cbo_Class, 300, 80, 150);
        addField(jPanel1, "Area", txt_Area, 590, 80, 150);
        addField(jPanel1, "Address", txt_Address, 10, 115, 440);
        addField(jPanel1, "Phone", txt_ContactNo, 10, 150, 150);
        addField(jPanel1, "Mobile", txt_Mobile, 300, 150, 150);
        addField(jPanel1, "Nominee", txt_Nominee, 590, 150, 150);
        jPanel1.add(txt_C_RegId);

        // Cells are locked, so the table is only a view of the list that Customer_Reports
        // rebuilds.
        tbl_Customer.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Customer);
        jScrollPane1.setBounds(10, 280, 880, 310);
        add(jScrollPane1);

        txt_C_Code.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches only in edit mode, when Edit is disabled. In new mode the code
                // field is not editable after a reset.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Customer(txt_C_Code.getText());
                }
            }
        });
        txt_FirstName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter has two roles: in edit mode the first name becomes the search text, and in
                // new mode it just moves focus to Middle Name.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    if (!btnEdit.isEnabled()) {
                        Search_Customer(txt_FirstName.getText());
                    } else {
                        txt_MiddleName.requestFocus();
                    }
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, java.awt.Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        // The field starts 5 pixels after the 90-pixel label, at x + 95.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            // Only the plain text fields get the rounded border; the date picker and both combos
            // keep their own.
            JTextField[] fields = {txt_C_Code, txt_FirstName, txt_MiddleName, txt_LastName, txt_Address, txt_ContactNo, txt_Mobile, txt_Nominee, txt_Area};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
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
            txt_C_Code.setToolTipText("Press Edit, then Enter for searching...!");
            txt_FirstName.setToolTipText("In Edit, press Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void loadcombo_Gender() {
        // Items are cleared first, so a repeat call does not list them twice. Save stores the
        // shown name, Male or Female, not the id.
        cbo_Gender.removeAllItems();
        cbo_Gender.addItem(new ComboItem("1", "Male"));
        cbo_Gender.addItem(new ComboItem("2", "Female"));
    }

    /** Class 1, 2 and 3 show as A, B and C, as in the interest and posthumous screens. */
    private void loadcombo_Class() {
        cbo_Class.removeAllItems();
        cbo_Class.addItem(new ComboItem("1", "A"));
        cbo_Class.addItem(new ComboItem("2", "B"));
        cbo_Class.addItem(new ComboItem("3", "C"));
    }

    /**
     * Returns the toolbar to new-member mode: the Save icon, Edit enabled as the mode flag and
     * Delete disabled. The hidden id is cleared separately by the reset.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next member code: the highest numeric code of the company plus one. */
    private void set_C_Code() {
        try {
            // CAST makes the maximum numeric, so codes 1, 2 and 10 give 11 rather than 3. COALESCE
            // turns a company with no members into 0, so its first code is 1.
            sql = "SELECT COALESCE(MAX(CAST(C_Code AS INT)), 0) as maxC_Code FROM C_Customer where companyid = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                // An aggregate without GROUP BY returns one row, so this branch runs whenever the
                // query succeeds.
                if (rs.next()) {
                    txt_C_Code.setText(String.valueOf(rs.getInt("maxC_Code") + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            // Clearing the hidden id, along with Reset_Btn enabling Edit, is what puts Save back
            // into insert mode.
            txt_C_RegId.setText("");
            txt_FirstName.setText("");
            txt_MiddleName.setText("");
            txt_LastName.setText("");
            txt_Address.setText("");
            txt_ContactNo.setText("");
            txt_Mobile.setText("");
            txt_Nominee.setText("");
            txt_Area.setText("");
            dtp_RegDate.setDate(new Date());
            InfineLib_2.setSelectedValue(cbo_Gender, 1);
            InfineLib_2.setSelectedValue(cbo_Class, 1);
            Reset_Btn();
            // The code is proposed after the mode reset and then locked. New codes come only from
            // set_C_Code, and Save recomputes one anyway.
            set_C_Code();
            txt_C_Code.setEditable(false);
            // Every successful insert, update and delete ends here, so this reload is what makes
            // the change appear in the list.
            Customer_Reports();
            txt_FirstName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Edit mode clears the code field and opens it for a search term, and Enter then runs
        // Search_Customer. Delete is enabled, but it acts only once a member has been loaded into
        // txt_C_RegId.
        txt_C_Code.setEditable(true);
        txt_C_Code.setText("");
        txt_C_Code.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Customer() {
        try {
            // Not trimmed; it only ever holds what set_Customer wrote or the empty string from the
            // reset.
            C_RegId = txt_C_RegId.getText();
            C_Code = txt_C_Code.getText().trim();
            C_RegDate = dtpFormat.format(dtp_RegDate.getDate());
            C_FirstName = txt_FirstName.getText().trim();
            C_MiddleName = txt_MiddleName.getText().trim();
            C_LastName = txt_LastName.getText().trim();
            // Gender is saved as its display name and Class as its id. set_Customer reads them
            // back the same way: by text for Gender and by number for Class.
            Gender = ((ComboItem) cbo_Gender.getSelectedItem()).getName();
            ClassId = ((ComboItem) cbo_Class.getSelectedItem()).getid();
            C_Address = txt_Address.getText().trim();
            C_ContactNo = txt_ContactNo.getText().trim();
            ContactNo = txt_Mobile.getText().trim();
            NomineeName = txt_Nominee.getText().trim();
            Area = txt_Area.getText().trim();

            // The name is checked before the code, so a form missing both reports the name first.
            if (C_FirstName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill the member's name....", "Member", JOptionPane.ERROR_MESSAGE);
                txt_FirstName.requestFocus();
                return;
            }
            if (C_Code.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill the member's code....", "Member", JOptionPane.ERROR_MESSAGE);
                txt_C_Code.requestFocus();
                return;
            }

            // Insert needs Edit enabled and no loaded id; update needs Edit disabled and a loaded
            // id. Other mixes pass the checks and write nothing, for example edit mode before any
            // member is picked.
            if (btnEdit.isEnabled() && C_RegId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The code is read again from the table just before inserting, so it reflects the
                // rows present at save time rather than at the last reset.
                set_C_Code();
                C_Code = txt_C_Code.getText();
                // FinYearId and companyid are written only here. The UPDATE below leaves both as
                // they were.
                sql = "INSERT INTO C_Customer(C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,Gender,Class,C_Address,C_ContactNo,ContactNo,NomineeName,Area,companyid,FinYearId) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, C_Code);
                    ps.setString(2, C_RegDate);
                    ps.setString(3, C_FirstName);
                    ps.setString(4, C_MiddleName);
                    ps.setString(5, C_LastName);
                    ps.setString(6, Gender);
                    // ClassId is always one of "1", "2" or "3" from loadcombo_Class, so parseInt
                    // has a number to read.
                    ps.setInt(7, Integer.parseInt(ClassId));
                    ps.setString(8, C_Address);
                    ps.setString(9, C_ContactNo);
                    ps.setString(10, ContactNo);
                    ps.setString(11, NomineeName);
                    ps.setString(12, Area);
                    ps.setInt(13, Global_2.COM_ID);
                    ps.setInt(14, Global_2.FIN_ID);
                    ps.executeUpdate();
                }
                // The reset clears the form, proposes the following code and reloads the list with
                // the new member.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !C_RegId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The code can change too, since txt_C_Code holds whatever was loaded or typed.
                // The companyid condition keeps the update inside the current company.
                sql = "UPDATE C_Customer SET C_Code=?,C_RegDate=?,C_FirstName=?,C_MiddleName=?,C_LastName=?,Gender=?,Class=?,C_Address=?,C_ContactNo=?,ContactNo=?,NomineeName=?,Area=? "
                        + "WHERE C_RegId=? and companyid=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, C_Code);
                    ps.setString(2, C_RegDate);
                    ps.setString(3, C_FirstName);
                    ps.setString(4, C_MiddleName);
                    ps.setString(5, C_LastName);
                    ps.setString(6, Gender);
                    ps.setInt(7, Integer.parseInt(ClassId));
                    ps.setString(8, C_Address);
                    ps.setString(9, C_ContactNo);
                    ps.setString(10, ContactNo);
                    ps.setString(11, NomineeName);
                    ps.setString(12, Area);
                    ps.setString(13, C_RegId);
                    ps.setInt(14, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * A member that a chitty registration, loan or fund registration still names is not deleted;
     * the statement then affects no row and the user is told.
     */
    private void Delete_Customer() {
        try {
            C_RegId = txt_C_RegId.getText();
            // Refuses in new mode, or in edit mode before a member is loaded.
            if (btnEdit.isEnabled() || C_RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The in-use checks are part of the DELETE itself, so the affected row count below is
            // the only signal of whether it ran.
            sql = "DELETE FROM C_Customer WHERE C_RegId = ? and companyid = ? "
                    + "AND C_RegId NOT IN (SELECT RegCustId FROM C_Reg) AND C_RegId NOT IN (SELECT CustomerId FROM L_Loan) "
                    + "AND C_RegId NOT IN (SELECT CustomerId FROM MF_Reg) AND C_RegId NOT IN (SELECT CustomerId FROM NP_Reg) "
                    + "AND C_RegId NOT IN (SELECT CustomerId FROM Charity_Reg) AND C_RegId NOT IN (SELECT MemberId FROM Posthumous)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, C_RegId);
                ps.setInt(2, Global_2.COM_ID);
                result = ps.executeUpdate();
            }
            // A count of 0 follows both from a member still in use and from an id not in this
            // company; both show the same message.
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
     * Lists the company's members in the search window, the typed text in its search field, and
     * loads the one picked. The typed text narrows the list there; it is not put in the SQL.
     */
    private void Search_Customer(String text) {
        try {
            // C_RegId is the first column, and the IdValue1 read back below is passed to
            // set_Customer as a C_RegId.
            sql = "SELECT C_RegId,C_Code as Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_Address as Address FROM C_Customer "
                    + "where companyid=" + Global_2.COM_ID + " order by C_RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Member");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // An IdValue1 of 0 counts as no pick, and the form is left as it was.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Customer(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Customer(String value) {
        try {
            // The lookup is by C_RegId alone; the id comes from the company-filtered search above.
            sql = "SELECT C_RegId,C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,Gender,Class,C_Address,C_ContactNo,ContactNo,NomineeName,Area FROM C_Customer WHERE C_RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_C_RegId.setText(rs.getString("C_RegId"));
                    txt_C_Code.setText(rs.getString("C_Code"));
                    // A null or empty stored date leaves the picker's current date in place
                    // instead of failing the parse.
                    if (rs.getString("C_RegDate") != null && !rs.getString("C_RegDate").isEmpty()) {
                        dtp_RegDate.setDate(dtpFormat.parse(rs.getString("C_RegDate")));
                    }
                    txt_FirstName.setText(rs.getString("C_FirstName"));
                    txt_MiddleName.setText(rs.getString("C_MiddleName"));
                    txt_LastName.setText(rs.getString("C_LastName"));
                    // Any Gender text other than Female, null included, selects index 0, which is
                    // Male.
                    cbo_Gender.setSelectedIndex("Female".equals(rs.getString("Gender")) ? 1 : 0);
                    InfineLib_2.setSelectedValue(cbo_Class, rs.getInt("Class"));
                    txt_Address.setText(rs.getString("C_Address"));
                    txt_ContactNo.setText(rs.getString("C_ContactNo"));
                    txt_Mobile.setText(rs.getString("ContactNo"));
                    txt_Nominee.setText(rs.getString("NomineeName"));
                    txt_Area.setText(rs.getString("Area"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void Customer_Reports() {
        try {
            // The CASE maps 1 to A, 2 to B and any other value to C, matching the letters in
            // loadcombo_Class.
            sql = "SELECT C_Code as Code,C_RegDate as 'Reg Date',C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,Gender,"
                    + "CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END as Class,C_Address as Address,ContactNo as Mobile,Area,NomineeName as Nominee "
                    + "FROM C_Customer WHERE companyid = ? ORDER BY C_RegId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Slno is a running number added before the query's columns, so the headers are
                // the SQL labels shifted by one. The nine query columns give ten table columns.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    // The count starts at 1 and follows the ORDER BY C_RegId, so Slno is the
                    // position in the list, not a stored value.
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every column is read with getString, so the table shows each value as
                        // text, including Class as a letter.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Customer.getModel()).setDataVector(data, columnNames);
            }
            // Header styling must come after setDataVector, because the rebuilt columns lose any
            // earlier settings.
            InfineLib_2.setNewTableHead(tbl_Customer);
            InfineLib_2.HeaderRenderer_Align(tbl_Customer);
        } catch (Exception e) {
            // The message is prefixed with "Error" so a failed reload is shown as a list problem
            // rather than a save or delete failure.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Builds the frame on the event dispatch thread, as Swing requires for creating
        // components.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                // The panel's constructor connects and loads data itself, so nothing else needs to
                // be set up before it is added.
                f.getContentPane().add(new C_Customer_Pnl());
                f.setSize(920, 650);
                // DISPOSE_ON_CLOSE closes only this frame when the panel is run on its own.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
