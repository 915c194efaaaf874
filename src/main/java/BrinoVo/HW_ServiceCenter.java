/*
 * Keeps the S_Center table of service centres through one form over a grid. On open, and after
 * every successful save, update or delete, the form is cleared, the next centre number is read
 * from the table and the grid is reloaded. Pressing Edit switches to edit mode; Enter in the
 * number field then opens a search dialog, and the row picked fills the fields, including the
 * hidden CenterId. Save inserts or updates, chosen by the Edit button's state together with
 * whether a CenterId is loaded. Delete refuses centres still referenced elsewhere, and every
 * statement runs on the one DbConn created in the constructor.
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
 * Service centres (H/W Service > Service Center): the S_Center rows that a registered service is
 * sent to (HW_Service_Reg, HW_Services_To). The Edit button's enabled state is the mode flag:
 * enabled means a new centre, disabled means a loaded one is edited.
 */
public class HW_ServiceCenter extends JPanel {

    /**
     * SC_Date is stored as text in this day/month/year pattern. Save_Center formats with it and
     * set_Center parses with it, so both must keep the same pattern or loaded dates fail to parse.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Created once in the constructor; every query in this panel goes through its connection
     * field.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Scratch holder for the statement a method is about to run. Each method overwrites it before
     * use, so its value between calls carries no meaning.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded row; it is empty for a new centre. Save_Center and Delete_Center
     * branch on whether it is empty.
     */
    JTextField txt_CenterId = new JTextField();
    JTextField txt_SCNo = new JTextField();
    JXDatePicker dtp_SC_Date = new JXDatePicker();
    JTextField txt_CenterCode = new JTextField();
    JTextField txt_CenterName = new JTextField();
    JTextField txt_Owner = new JTextField();
    JTextField txt_Address = new JTextField();
    JTextField txt_ContactNo = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Center = new JTable();

    public HW_ServiceCenter() {
        initComponents();

        // The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
        // built two lines below.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_SC_Date.setDate(new Date());
        dtp_SC_Date.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_CenterId.setVisible(false);
        // The final reset fills in the next number and the grid, so the panel opens ready for a
        // new entry.
        Text_Style();
        btnResetActionPerformed();
    }

    /**
     * Uses absolute layout, so every component is placed by explicit bounds rather than by a
     * layout manager.
     */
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
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // The buttons step 50 pixels apart: Save at x 10, Edit at 60, Delete at 110 and Reset
            // at 160, each 40 wide.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Center());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Center());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 120);
        add(jPanel1);
        addField(jPanel1, "Center No", txt_SCNo, 10, 10, 100);
        addField(jPanel1, "Date", dtp_SC_Date, 300, 10, 150);
        addField(jPanel1, "Center Code", txt_CenterCode, 590, 10, 150);
        addField(jPanel1, "Center Name", txt_CenterName, 10, 45, 440);
        addField(jPanel1, "Owner", txt_Owner, 590, 45, 150);
        addField(jPanel1, "Address", txt_Address, 10, 80, 440);
        addField(jPanel1, "Contact No", txt_ContactNo, 590, 80, 150);
        jPanel1.add(txt_CenterId);

        // Cells are read-only because the grid only displays rows; a row is loaded through the
        // search dialog, not by clicking in the table.
        tbl_Center.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Center);
        jScrollPane1.setBounds(10, 185, 880, 325);
        add(jScrollPane1);

        txt_SCNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches only in edit mode, when Edit is disabled. In new mode the number
                // field is not editable, and Enter does nothing.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Center(txt_SCNo.getText());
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
        // The field starts 95 pixels right of x, leaving a 5-pixel gap after the 90-pixel label.
        // For example, "Date" at x 300 puts the picker from 395 to 545.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    /**
     * Any error while styling is shown in a message dialog and not rethrown, so construction
     * continues.
     */
    private void Text_Style() {
        try {
            JTextField[] fields = {txt_SCNo, txt_CenterCode, txt_CenterName, txt_Owner, txt_Address, txt_ContactNo};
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
            txt_SCNo.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Restores new-entry mode: the plain save icon comes back, Edit becomes enabled, and Delete is
     * disabled because no row is loaded.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next centre number: the highest number so far plus one. */
    private void set_SCNo() {
        try {
            // SCNo is cast to INT so the maximum is numeric. With "9" and "10" stored, a text
            // maximum would be "9", while the numeric one is 10, so the next number is 11.
            // COALESCE gives 0 on an empty table, so the first centre gets 1.
            sql = "SELECT COALESCE(MAX(CAST(SCNo AS INT)), 0) as maxSCNo FROM S_Center";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // The number is shown in the text field, and Save_Center reads it back from
                    // there.
                    txt_SCNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            // Clearing the hidden id, together with Reset_Btn re-enabling Edit, makes the next
            // Save take the insert branch.
            txt_CenterId.setText("");
            dtp_SC_Date.setDate(new Date());
            txt_CenterCode.setText("");
            txt_CenterName.setText("");
            txt_Owner.setText("");
            txt_Address.setText("");
            txt_ContactNo.setText("");
            Reset_Btn();
            set_SCNo();
            // The number stays read-only in new mode; only Edit makes it editable for searching.
            txt_SCNo.setEditable(false);
            Center_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Only switches the mode; nothing is loaded yet. Until Enter in the number field loads a row,
     * the hidden id stays empty, so Save matches neither branch and Delete refuses.
     */
    private void btnEditActionPerformed() {
        txt_SCNo.setEditable(true);
        txt_SCNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    /**
     * With Edit enabled and no id, Save inserts; with Edit disabled and an id loaded, it updates.
     * In any other combination it does nothing and shows no message.
     */
    private void Save_Center() {
        try {
            String CenterId = txt_CenterId.getText();
            String SCNo = txt_SCNo.getText().trim();
            String SC_Date = dtpFormat.format(dtp_SC_Date.getDate());
            String CenterCode = txt_CenterCode.getText().trim();
            String CenterName = txt_CenterName.getText().trim();
            String Owner = txt_Owner.getText().trim();
            String Address = txt_Address.getText().trim();
            String ContactNo = txt_ContactNo.getText().trim();

            // Center Name is the only required field; the other fields may be saved as empty
            // strings.
            if (CenterName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Center Name....", "Service Center", JOptionPane.ERROR_MESSAGE);
                txt_CenterName.requestFocus();
                return;
            }

            if (btnEdit.isEnabled() && CenterId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is read again just before the insert, so the stored SCNo is the
                // table's maximum plus one at save time rather than the number shown when the form
                // was reset.
                set_SCNo();
                SCNo = txt_SCNo.getText();
                sql = "INSERT INTO S_Center(SCNo,SC_Date,CenterCode,CenterName,Owner,Address,ContactNo) "
                        + "VALUES(?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, SCNo);
                    ps.setString(2, SC_Date);
                    ps.setString(3, CenterCode);
                    ps.setString(4, CenterName);
                    ps.setString(5, Owner);
                    ps.setString(6, Address);
                    ps.setString(7, ContactNo);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // After success, the reset gives a fresh number, reloads the grid and returns to
                // new mode.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !CenterId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The update is keyed on CenterId, not SCNo, so the centre number itself can be
                // changed by editing the field before saving.
                sql = "UPDATE S_Center SET SCNo=?,SC_Date=?,CenterCode=?,CenterName=?,Owner=?,Address=?,ContactNo=? "
                        + "WHERE CenterId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, SCNo);
                    ps.setString(2, SC_Date);
                    ps.setString(3, CenterCode);
                    ps.setString(4, CenterName);
                    ps.setString(5, Owner);
                    ps.setString(6, Address);
                    ps.setString(7, ContactNo);
                    ps.setString(8, CenterId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A centre that a service registration or a sent service still names is not deleted. */
    private void Delete_Center() {
        try {
            String CenterId = txt_CenterId.getText();
            // Deletion is allowed only in edit mode with a row loaded.
            if (btnEdit.isEnabled() || CenterId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // CenterId is compared directly with S_ServicesTo.CenterId, but it is cast to varchar
            // to compare it as text with S_Registration.Center. The NULL filter matters because
            // NOT IN against a set containing NULL matches no row.
            sql = "DELETE FROM S_Center WHERE CenterId=? AND CenterId NOT IN (SELECT CenterId FROM S_ServicesTo) AND CAST(CenterId AS varchar(50)) NOT IN (SELECT Center FROM S_Registration WHERE Center IS NOT NULL)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, CenterId);
                result = ps.executeUpdate();
            }
            // Zero affected rows means the row is either gone or still referenced; both cases get
            // the "used in another section" message.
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
    private void Search_Center(String text) {
        try {
            sql = "SELECT CenterId,SCNo as No,CenterName as Center,ContactNo FROM S_Center order by CenterId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Service Center");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A picked value that parses to 0 loads nothing and leaves the form as it is. Text
            // that is not a number throws, and the message is shown in a dialog.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Center(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the form from the row whose CenterId matches. If no row matches, every field keeps its
     * current content.
     */
    private void set_Center(String value) {
        try {
            sql = "SELECT CenterId,SCNo,SC_Date,CenterCode,CenterName,Owner,Address,ContactNo FROM S_Center WHERE CenterId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_CenterId.setText(rs.getString("CenterId"));
                    txt_SCNo.setText(rs.getString("SCNo"));
                    // A null or empty date leaves the picker on its current date rather than
                    // clearing it. Stored text in another pattern makes parse throw, so the fields
                    // after the date stay unfilled and the error is shown.
                    if (rs.getString("SC_Date") != null && !rs.getString("SC_Date").isEmpty()) {
                        dtp_SC_Date.setDate(dtpFormat.parse(rs.getString("SC_Date")));
                    }
                    txt_CenterCode.setText(rs.getString("CenterCode"));
                    txt_CenterName.setText(rs.getString("CenterName"));
                    txt_Owner.setText(rs.getString("Owner"));
                    txt_Address.setText(rs.getString("Address"));
                    txt_ContactNo.setText(rs.getString("ContactNo"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Rebuilds the grid with a leading Slno counter followed by each query column under its SQL
     * alias. For example, three centres give Slno 1, 2 and 3, with every value read as a string.
     */
    private void Center_Reports() {
        try {
            sql = "SELECT SCNo as No,SC_Date as Date,CenterCode as Code,CenterName as Center,Owner,Address,ContactNo as 'Contact No' FROM S_Center ORDER BY CenterId";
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
                ((DefaultTableModel) tbl_Center.getModel()).setDataVector(data, columnNames);
            }
            // The header styling runs after the data is set, because replacing the column
            // structure recreates the table's columns.
            InfineLib_2.setNewTableHead(tbl_Center);
            InfineLib_2.HeaderRenderer_Align(tbl_Center);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the panel alone in a frame for running it directly; closing the frame disposes only
     * that window.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new HW_ServiceCenter());
                f.setSize(920, 570);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
