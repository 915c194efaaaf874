/*
 * Keeps the Charity_Types table through one Swing panel: a form for a single type, a toolbar for
 * save, edit, delete and reset, and a table listing every stored type. The constructor opens the
 * database connection, fills both combos and then resets, which picks the next number and reloads
 * the table. Pressing Edit lets Enter in the number field open a search that loads one row into
 * the form; Save then updates that row by its hidden id, while in new mode it inserts. Every
 * successful insert, update or delete ends in a reset, so the form and list are read again from
 * the database.
 */
package Charity;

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
 * Charity types (More... > Charity > CH_Types): code, name, term, amount and interest of each
 * charity scheme, read by Charity_Reg_Pnl and Charity_Rcpt_Pnl from Charity_Types. The Edit
 * button's enabled state is the mode flag: enabled means a new type, disabled means a loaded one
 * is edited.
 */
public class Charity_Type_Pnl extends JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Shared connection; every query below goes through con.connection, so it must exist before
     * the interest combo is loaded.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared statement text; each method sets it just before preparing, so its value between calls
     * carries no meaning.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden holder of the loaded row's CharityId; empty means no row is loaded, and Save and
     * Delete test it together with the Edit button's state.
     */
    JTextField txt_CharityId = new JTextField();
    JTextField txt_Charity_No = new JTextField();
    JTextField txt_Charity_Code = new JTextField();
    JTextField txt_Charity_Name = new JTextField();
    JTextField txt_Charity_Term = new JTextField();
    /**
     * Holds only ComboItem entries from the loaders, which Save relies on when it casts the
     * selected item to read its id.
     */
    JComboBox cbo_Charity_TermId = new JComboBox();
    JTextField txt_Charity_Amount = new JTextField();
    JComboBox cbo_Charity_Interest = new JComboBox();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Charity_Types = new JTable();

    public Charity_Type_Pnl() {
        initComponents();

        // The static connection settings are copied from Global_2 before the DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_CharityId.setVisible(false);
        // Both combos are filled before the reset, which selects value 0 in each; the interest
        // loader also needs con to be open already.
        loadcombo_Charity_TermId();
        loadcombo_Charity_Interest();
        Text_Style();
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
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
            // Buttons sit 50 pixels apart: Save at 10, Edit at 60, Delete at 110, Reset at 160,
            // each 40 wide with a 10-pixel gap.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Charity_Type());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Charity_Type());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 580, 150);
        add(jPanel1);
        // Each field starts 95 pixels right of its label; Code, with its label at 300, has its
        // field from 395 to 545, inside the 580-wide panel.
        addField(jPanel1, "No", txt_Charity_No, 10, 10, 100);
        addField(jPanel1, "Code", txt_Charity_Code, 300, 10, 150);
        addField(jPanel1, "Name", txt_Charity_Name, 10, 40, 440);
        addField(jPanel1, "Term", txt_Charity_Term, 10, 70, 100);
        addField(jPanel1, "Term Type", cbo_Charity_TermId, 300, 70, 150);
        addField(jPanel1, "Amount", txt_Charity_Amount, 10, 100, 100);
        addField(jPanel1, "Interest", cbo_Charity_Interest, 300, 100, 150);
        // Added without a label; the constructor hides it, so it only carries the id.
        jPanel1.add(txt_CharityId);

        // Cells are never editable; rows change only when Charity_Type_Reports replaces the data
        // vector.
        tbl_Charity_Types.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Charity_Types);
        jScrollPane1.setBounds(10, 215, 580, 145);
        add(jScrollPane1);

        txt_Charity_No.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // A read-only field can still hold focus, so this Edit check is what keeps Enter
                // from opening the search in new mode.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Charity_Type(txt_Charity_No.getText());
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
            JTextField[] fields = {txt_Charity_No, txt_Charity_Code, txt_Charity_Name, txt_Charity_Term, txt_Charity_Amount};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Term and amount are numeric, so they are right-aligned.
            txt_Charity_Term.setHorizontalAlignment(JTextField.RIGHT);
            txt_Charity_Amount.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_Charity_No.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Ids 1 to 3 are what the registration screen adds to the start date: weeks, months or years. */
    private void loadcombo_Charity_TermId() {
        // Cleared first so a second call does not add the items twice; the "Select" item's id "0"
        // is what Save rejects as no term type.
        cbo_Charity_TermId.removeAllItems();
        cbo_Charity_TermId.addItem(new ComboItem("0", "Select"));
        cbo_Charity_TermId.addItem(new ComboItem("1", "week"));
        cbo_Charity_TermId.addItem(new ComboItem("2", "Month"));
        cbo_Charity_TermId.addItem(new ComboItem("3", "Year"));
    }

    /** Interest rows with SBFD = '5', as the registration and receipt screens list them: "Class : rate% : start date". */
    private void loadcombo_Charity_Interest() {
        try {
            cbo_Charity_Interest.removeAllItems();
            // Save does not check this combo, so a type saved with "Select" stores interest id 0.
            cbo_Charity_Interest.addItem(new ComboItem("0", "Select"));
            // The CASE shows Class 1 as A, 2 as B and any other value as C; rows are ordered by
            // class, then start date.
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD=? order by SBFD,Class,StartDate";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                // SBFD is bound as the text "5".
                ps.setString(1, "5");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    cbo_Charity_Interest.addItem(new ComboItem(rs.getString(1), rs.getString("Class") + " : " + rs.getString("IntrstPer") + "% : " + rs.getString("StartDate")));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the toolbar to new mode: Save shows the save icon, Edit is enabled and Delete
     * disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next type number: the highest number so far plus one. */
    private void set_Charity_No() {
        try {
            // The CAST makes the maximum numeric: with numbers "9" and "10" stored it gives 10, so
            // the field shows 11; on an empty table COALESCE gives 0, so the first number is 1.
            sql = "SELECT COALESCE(MAX(CAST(Charity_No AS INT)), 0) as maxNo FROM Charity_Types";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_Charity_No.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clears the form, returns to new mode, fetches the next number and reloads the list.
     */
    private void btnResetActionPerformed() {
        try {
            txt_CharityId.setText("");
            txt_Charity_Code.setText("");
            txt_Charity_Name.setText("");
            txt_Charity_Term.setText("");
            // Value 0 is the id of each combo's "Select" item.
            InfineLib_2.setSelectedValue(cbo_Charity_TermId, 0);
            txt_Charity_Amount.setText("");
            InfineLib_2.setSelectedValue(cbo_Charity_Interest, 0);
            Reset_Btn();
            set_Charity_No();
            // In new mode the number cannot be typed; Save computes it again at insert time.
            txt_Charity_No.setEditable(false);
            Charity_Type_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enters edit mode: the number becomes editable for the Enter search, Save turns into Update,
     * Edit is disabled and Delete enabled.
     */
    private void btnEditActionPerformed() {
        txt_Charity_No.setEditable(true);
        txt_Charity_No.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Charity_Type() {
        try {
            String CharityId = txt_CharityId.getText();
            String Charity_No = txt_Charity_No.getText().trim();
            String Charity_Code = txt_Charity_Code.getText().trim();
            String Charity_Name = txt_Charity_Name.getText().trim();
            String Charity_Term = txt_Charity_Term.getText().trim();
            // Ids are read from the ComboItem, not from the shown text, so "Select" gives "0".
            String Charity_TermId = ((ComboItem) cbo_Charity_TermId.getSelectedItem()).getid();
            String Charity_Amount = txt_Charity_Amount.getText().trim();
            String Charity_Interest = ((ComboItem) cbo_Charity_Interest.getSelectedItem()).getid();

            // Checks run in form order; the first failure shows a message, focuses that field and
            // returns with nothing written.
            if (Charity_Code.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Code....", "Charity", JOptionPane.ERROR_MESSAGE);
                txt_Charity_Code.requestFocus();
                return;
            }
            if (Charity_Name.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Name....", "Charity", JOptionPane.ERROR_MESSAGE);
                txt_Charity_Name.requestFocus();
                return;
            }
            if (Charity_Term.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Term....", "Charity", JOptionPane.ERROR_MESSAGE);
                txt_Charity_Term.requestFocus();
                return;
            }
            // A false result from FloatCheck stops the save before any statement runs; the amount
            // check below works the same way.
            if (!InfineLib_2.FloatCheck(txt_Charity_Term)) {
                return;
            }
            if (Charity_TermId.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Term Type....", "Charity", JOptionPane.ERROR_MESSAGE);
                cbo_Charity_TermId.requestFocus();
                return;
            }
            if (Charity_Amount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Amount....", "Charity", JOptionPane.ERROR_MESSAGE);
                txt_Charity_Amount.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_Charity_Amount)) {
                return;
            }

            // Insert runs only in new mode with no loaded id; update only in edit mode with a
            // loaded id.
            if (btnEdit.isEnabled() && CharityId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is read again just before the insert, so the stored value is one past
                // the highest number at that moment: shown as 5 at reset, it becomes 6 if a row
                // numbered 5 was added meanwhile.
                set_Charity_No();
                Charity_No = txt_Charity_No.getText();
                sql = "INSERT INTO Charity_Types(Charity_No,Charity_Code,Charity_Name,Charity_Term,Charity_TermId,Charity_Amount,Charity_Interest) "
                        + "VALUES(?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, Charity_No);
                    ps.setString(2, Charity_Code);
                    ps.setString(3, Charity_Name);
                    // Term and both combo ids are bound as integers; the amount is bound as text.
                    ps.setInt(4, Integer.parseInt(Charity_Term));
                    ps.setInt(5, Integer.parseInt(Charity_TermId));
                    ps.setString(6, Charity_Amount);
                    ps.setInt(7, Integer.parseInt(Charity_Interest));
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !CharityId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE Charity_Types SET Charity_No=?,Charity_Code=?,Charity_Name=?,Charity_Term=?,Charity_TermId=?,Charity_Amount=?,Charity_Interest=? "
                        + "WHERE CharityId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, Charity_No);
                    ps.setString(2, Charity_Code);
                    ps.setString(3, Charity_Name);
                    ps.setInt(4, Integer.parseInt(Charity_Term));
                    ps.setInt(5, Integer.parseInt(Charity_TermId));
                    ps.setString(6, Charity_Amount);
                    ps.setInt(7, Integer.parseInt(Charity_Interest));
                    // The row is found by its hidden id, so changing the number changes that row's
                    // number rather than picking another row.
                    ps.setString(8, CharityId);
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
    private void Delete_Charity_Type() {
        try {
            String CharityId = txt_CharityId.getText();
            // Deleting needs edit mode and a loaded row; in new mode the hidden id is always
            // cleared by the reset.
            if (btnEdit.isEnabled() || CharityId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM Charity_Types WHERE CharityId=? AND CharityId NOT IN (SELECT CharityId FROM Charity_Reg)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, CharityId);
                // The count of removed rows decides the message; 0 leads to the "used in another
                // section" text and the form stays loaded.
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
    private void Search_Charity_Type(String text) {
        try {
            // CharityId is the first column, which the dialog hands back in IdValue1.
            sql = "SELECT CharityId,Charity_No as No,Charity_Code as Code,Charity_Name as Name FROM Charity_Types order by CharityId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Charity Type");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Only a nonzero id loads a row; with 0 the form stays as it was.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Charity_Type(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the form from the row with this CharityId, including the hidden id, which is what
     * switches Save to updating; if no row matches, the form stays unchanged.
     */
    private void set_Charity_Type(String value) {
        try {
            sql = "SELECT CharityId,Charity_No,Charity_Code,Charity_Name,Charity_Term,Charity_TermId,Charity_Amount,Charity_Interest FROM Charity_Types WHERE CharityId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_CharityId.setText(rs.getString("CharityId"));
                    txt_Charity_No.setText(rs.getString("Charity_No"));
                    txt_Charity_Code.setText(rs.getString("Charity_Code"));
                    txt_Charity_Name.setText(rs.getString("Charity_Name"));
                    txt_Charity_Term.setText(rs.getString("Charity_Term"));
                    // Ids are read as integers so the combos are set by their stored ids.
                    InfineLib_2.setSelectedValue(cbo_Charity_TermId, rs.getInt("Charity_TermId"));
                    txt_Charity_Amount.setText(rs.getString("Charity_Amount"));
                    InfineLib_2.setSelectedValue(cbo_Charity_Interest, rs.getInt("Charity_Interest"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void Charity_Type_Reports() {
        try {
            // The CASE shows any term id other than 1 or 2 as Year; the LEFT JOIN keeps types
            // whose interest id matches no Interest row, which then show an empty Interest %.
            sql = "SELECT Charity_No as No,Charity_Code as Code,Charity_Name as Name,Charity_Term as Term,CASE Charity_TermId WHEN 1 THEN 'Week' WHEN 2 THEN 'Month' ELSE 'Year' END as Type,Charity_Amount as Amount,Interest.IntrstPer as 'Interest %' FROM Charity_Types LEFT JOIN Interest ON Interest.Intrst_Id = Charity_Types.Charity_Interest ORDER BY Charity_Types.CharityId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A running serial column is put first, counting from 1 in CharityId order.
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
                        // Every value is read as text, so nulls become empty cells.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Charity_Types.getModel()).setDataVector(data, columnNames);
            }
            // Header styling is applied after setDataVector, once the model has its new columns.
            InfineLib_2.setNewTableHead(tbl_Charity_Types);
            InfineLib_2.HeaderRenderer_Align(tbl_Charity_Types);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame, built on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Charity_Type_Pnl());
                f.setSize(620, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
