/*
 * Maintains the MF_Types rows: a form to enter or load a type, with code, name, term and term
 * unit, amount and a linked interest row, then save, update or delete it, above a read-only table
 * of all types with their interest rate. Both combo boxes hold ComboItem entries in which id "0"
 * means nothing chosen. Save reads the selected ids, and set_MF_Type selects entries by the stored
 * ids. A type is loaded through a modal search that Enter opens in the number field while in edit
 * mode. Each successful save, update or delete resets the form, fetches the next number and
 * reloads the table.
 */
package MF;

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
import java.text.SimpleDateFormat;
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
 * Mutual fund types (MF > Types): code, name, term, amount and interest of each MF scheme. The MF
 * registration and receipt screens read them from MF_Types. The Edit button's enabled state is the
 * mode flag: enabled means a new type, disabled means a loaded one is edited.
 */
public class MF_Type_Pnl extends JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Created in the constructor after the InfineLib_2 settings are copied; every query here goes
     * through its connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the statement of the method that ran last; each method assigns it before preparing.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded type. Empty means none is loaded, which together with the Edit
     * button decides between insert and update.
     */
    JTextField txt_MFId = new JTextField();
    JTextField txt_MF_No = new JTextField();
    JTextField txt_MF_Code = new JTextField();
    JTextField txt_MF_Name = new JTextField();
    JTextField txt_MF_Term = new JTextField();
    /**
     * Entries are ComboItem ids 0 to 3; Save stores the id as MF_TermId.
     */
    JComboBox cbo_MF_TermId = new JComboBox();
    JTextField txt_MF_Amount = new JTextField();
    /**
     * Entry ids are Intrst_Id values, with 0 for the "Select" entry; Save stores the id as
     * MF_Interest.
     */
    JComboBox cbo_MF_Interest = new JComboBox();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_MF_Types = new JTable();

    public MF_Type_Pnl() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_MFId.setVisible(false);
        // Both combos are filled before the reset, since the reset and Save both read their
        // entries.
        loadcombo_MF_TermId();
        loadcombo_MF_Interest();
        Text_Style();
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        // With a null layout every child is placed by setBounds, so the preferred size is set by
        // hand.
        setPreferredSize(new Dimension(600, 370));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 580, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons are 40 pixels wide in 50-pixel steps, at x = 10, 60, 110 and 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_MF_Type());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_MF_Type());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 580, 150);
        add(jPanel1);
        addField(jPanel1, "No", txt_MF_No, 10, 10, 100);
        addField(jPanel1, "Code", txt_MF_Code, 300, 10, 150);
        addField(jPanel1, "Name", txt_MF_Name, 10, 40, 440);
        addField(jPanel1, "Term", txt_MF_Term, 10, 70, 100);
        addField(jPanel1, "Term Type", cbo_MF_TermId, 300, 70, 150);
        addField(jPanel1, "Amount", txt_MF_Amount, 10, 100, 100);
        addField(jPanel1, "Interest", cbo_MF_Interest, 300, 100, 150);
        jPanel1.add(txt_MFId);

        tbl_MF_Types.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_MF_Types);
        jScrollPane1.setBounds(10, 215, 580, 145);
        add(jScrollPane1);

        txt_MF_No.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The search runs only in edit mode (Edit disabled); in new mode the number field
                // is read-only.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_MF_Type(txt_MF_No.getText());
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
            JTextField[] fields = {txt_MF_No, txt_MF_Code, txt_MF_Name, txt_MF_Term, txt_MF_Amount};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Term and amount are numbers, so they are right-aligned.
            txt_MF_Term.setHorizontalAlignment(JTextField.RIGHT);
            txt_MF_Amount.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_MF_No.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Ids 1 to 3 are what the registration screen adds to the start date: weeks, months or years. */
    private void loadcombo_MF_TermId() {
        cbo_MF_TermId.removeAllItems();
        // "Select" carries id 0, which Save rejects for the term type and the reset puts back.
        cbo_MF_TermId.addItem(new ComboItem("0", "Select"));
        cbo_MF_TermId.addItem(new ComboItem("1", "week"));
        cbo_MF_TermId.addItem(new ComboItem("2", "Month"));
        cbo_MF_TermId.addItem(new ComboItem("3", "Year"));
    }

    /** Interest rows with SBFD = '2', as the registration and receipt screens list them: "Class : rate% : start date". */
    private void loadcombo_MF_Interest() {
        try {
            cbo_MF_Interest.removeAllItems();
            cbo_MF_Interest.addItem(new ComboItem("0", "Select"));
            // Each label reads like "B : 8% : <start date>", listed by class and then by start
            // date; the filter value is bound as the text "2".
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD=? order by SBFD,Class,StartDate";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, "2");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    // The item id is Intrst_Id, which Save stores in MF_Interest and set_MF_Type
                    // selects by.
                    cbo_MF_Interest.addItem(new ComboItem(rs.getString(1), rs.getString("Class") + " : " + rs.getString("IntrstPer") + "% : " + rs.getString("StartDate")));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Reset_Btn() {
        // Returns to new-record mode: Edit enabled (the mode flag), Delete disabled, and Save
        // showing its save icon again.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next type number: the highest number so far plus one. */
    private void set_MF_No() {
        try {
            // MF_No is cast to an integer, so 10 ranks above 9. An empty table gives 0 and so the
            // number 1.
            sql = "SELECT COALESCE(MAX(CAST(MF_No AS INT)), 0) as maxNo FROM MF_Types";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_MF_No.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_MFId.setText("");
            txt_MF_Code.setText("");
            txt_MF_Name.setText("");
            txt_MF_Term.setText("");
            // Id 0 is the "Select" entry that both loaders add first.
            InfineLib_2.setSelectedValue(cbo_MF_TermId, 0);
            txt_MF_Amount.setText("");
            InfineLib_2.setSelectedValue(cbo_MF_Interest, 0);
            Reset_Btn();
            set_MF_No();
            // The number stays read-only until Edit, so a new type always takes the generated
            // number.
            txt_MF_No.setEditable(false);
            MF_Type_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Switches to edit mode: the number becomes editable for searching, Save becomes Update
        // and Delete is enabled. No row is loaded until one is picked.
        txt_MF_No.setEditable(true);
        txt_MF_No.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_MF_Type() {
        try {
            String MFId = txt_MFId.getText();
            String MF_No = txt_MF_No.getText().trim();
            String MF_Code = txt_MF_Code.getText().trim();
            String MF_Name = txt_MF_Name.getText().trim();
            String MF_Term = txt_MF_Term.getText().trim();
            // The selected items are cast to ComboItem, as both loaders add only ComboItem
            // entries.
            String MF_TermId = ((ComboItem) cbo_MF_TermId.getSelectedItem()).getid();
            String MF_Amount = txt_MF_Amount.getText().trim();
            // No check follows for the interest, so an id of 0 ("Select") is saved as is.
            String MF_Interest = ((ComboItem) cbo_MF_Interest.getSelectedItem()).getid();

            if (MF_Code.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Code....", "MF", JOptionPane.ERROR_MESSAGE);
                txt_MF_Code.requestFocus();
                return;
            }
            if (MF_Name.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Name....", "MF", JOptionPane.ERROR_MESSAGE);
                txt_MF_Name.requestFocus();
                return;
            }
            if (MF_Term.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Term....", "MF", JOptionPane.ERROR_MESSAGE);
                txt_MF_Term.requestFocus();
                return;
            }
            // A false result from FloatCheck stops the save; the emptiness check runs first so
            // that an empty term gets its own message.
            if (!InfineLib_2.FloatCheck(txt_MF_Term)) {
                return;
            }
            if (MF_TermId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Term Type....", "MF", JOptionPane.ERROR_MESSAGE);
                cbo_MF_TermId.requestFocus();
                return;
            }
            if (MF_Amount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Amount....", "MF", JOptionPane.ERROR_MESSAGE);
                txt_MF_Amount.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_MF_Amount)) {
                return;
            }

            // New mode with no loaded id inserts, and edit mode with a loaded id updates; any
            // other combination does nothing.
            if (btnEdit.isEnabled() && MFId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is fetched again just before the insert, so types saved since the
                // last reset are counted.
                set_MF_No();
                MF_No = txt_MF_No.getText();
                sql = "INSERT INTO MF_Types(MF_No,MF_Code,MF_Name,MF_Term,MF_TermId,MF_Amount,MF_Interest) "
                        + "VALUES(?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, MF_No);
                    ps.setString(2, MF_Code);
                    ps.setString(3, MF_Name);
                    // Integer.parseInt needs a whole number. A term such as 2.5 passes the float
                    // check but throws here, and the catch shows the message with nothing
                    // inserted.
                    ps.setInt(4, Integer.parseInt(MF_Term));
                    ps.setInt(5, Integer.parseInt(MF_TermId));
                    // The amount is stored as its trimmed text.
                    ps.setString(6, MF_Amount);
                    ps.setInt(7, Integer.parseInt(MF_Interest));
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !MFId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE MF_Types SET MF_No=?,MF_Code=?,MF_Name=?,MF_Term=?,MF_TermId=?,MF_Amount=?,MF_Interest=? "
                        + "WHERE MFId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, MF_No);
                    ps.setString(2, MF_Code);
                    ps.setString(3, MF_Name);
                    ps.setInt(4, Integer.parseInt(MF_Term));
                    ps.setInt(5, Integer.parseInt(MF_TermId));
                    ps.setString(6, MF_Amount);
                    ps.setInt(7, Integer.parseInt(MF_Interest));
                    ps.setString(8, MFId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A type that a registration still names is not deleted; the statement then affects no row. */
    private void Delete_MF_Type() {
        try {
            String MFId = txt_MFId.getText();
            // Deleting needs edit mode and a loaded type; otherwise the user gets a message and
            // nothing runs.
            if (btnEdit.isEnabled() || MFId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // A type named by any MF_Reg row, whatever its company, blocks the delete.
            sql = "DELETE FROM MF_Types WHERE MFId=? AND MFId NOT IN (SELECT MFId FROM MF_Reg)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, MFId);
                // The count is 0 when the type is still used or the id no longer exists, and both
                // cases get the in-use message.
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
    private void Search_MF_Type(String text) {
        try {
            // The first column, MFId, is the value set_MF_Type loads by; all types are listed, as
            // MF_Types has no company filter.
            sql = "SELECT MFId,MF_No as No,MF_Code as Code,MF_Name as Name FROM MF_Types order by MFId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search MF Type");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // An IdValue1 of 0 is taken as no pick, so only a nonzero id loads a type.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_MF_Type(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_MF_Type(String value) {
        try {
            sql = "SELECT MFId,MF_No,MF_Code,MF_Name,MF_Term,MF_TermId,MF_Amount,MF_Interest FROM MF_Types WHERE MFId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_MFId.setText(rs.getString("MFId"));
                    txt_MF_No.setText(rs.getString("MF_No"));
                    txt_MF_Code.setText(rs.getString("MF_Code"));
                    txt_MF_Name.setText(rs.getString("MF_Name"));
                    txt_MF_Term.setText(rs.getString("MF_Term"));
                    // The combo boxes are set from the stored ids, the same ids Save reads back
                    // from them.
                    InfineLib_2.setSelectedValue(cbo_MF_TermId, rs.getInt("MF_TermId"));
                    txt_MF_Amount.setText(rs.getString("MF_Amount"));
                    InfineLib_2.setSelectedValue(cbo_MF_Interest, rs.getInt("MF_Interest"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void MF_Type_Reports() {
        try {
            // The LEFT JOIN keeps types with no matching interest row; their 'Interest %' cell
            // stays empty. Term id 1 shows Week, 2 Month and any other value Year.
            sql = "SELECT MF_No as No,MF_Code as Code,MF_Name as Name,MF_Term as Term,CASE MF_TermId WHEN 1 THEN 'Week' WHEN 2 THEN 'Month' ELSE 'Year' END as Type,MF_Amount as Amount,Interest.IntrstPer as 'Interest %' FROM MF_Types LEFT JOIN Interest ON Interest.Intrst_Id = MF_Types.MF_Interest ORDER BY MF_Types.MFId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Slno is added in front and numbered from 1 in query order; it is not stored
                // anywhere.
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
                ((DefaultTableModel) tbl_MF_Types.getModel()).setDataVector(data, columnNames);
            }
            // Header styling comes after setDataVector, because the table rebuilds its columns
            // when the data vector is replaced.
            InfineLib_2.setNewTableHead(tbl_MF_Types);
            InfineLib_2.HeaderRenderer_Align(tbl_MF_Types);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Opens the panel alone in a frame on the event thread; the constructor uses whatever
        // Global_2 connection settings are in place.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new MF_Type_Pnl());
                f.setSize(620, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
