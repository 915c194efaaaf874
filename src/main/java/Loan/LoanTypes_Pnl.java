/*
 * Maintains loan types in table L_TypesOfLoan through a form of code, name, amount, term, term
 * type and interest, above a read-only table that lists every type. Reset clears the form and
 * refreshes the table. Edit switches to edit mode, after which Enter in the code field opens a
 * search window, and the picked row is loaded into the form and the hidden id field. Save then
 * inserts or updates, depending on the Edit button's state and that hidden id. Delete works only
 * in edit mode with a type loaded. Every query runs on the one DbConn and reuses the sql field.
 */
package Loan;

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
 * Loan types (Loan > Types): code, name, amount, term and interest of each loan, read by the
 * loan registration and Loan_Rcpt_Pnl from L_TypesOfLoan. The Edit button's enabled state is the
 * mode flag: enabled means a new type, disabled means a loaded one is edited.
 */
public class LoanTypes_Pnl extends JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Opened in the constructor and used by every query method; there is no other connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Each method sets this before preparing a statement, so no earlier value is ever read back.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the type loaded by set_LoanType; empty means no type is loaded, which is what
     * routes Save to the insert branch.
     */
    JTextField txt_LoanTypeId = new JTextField();
    JTextField txt_LoanCode = new JTextField();
    JTextField txt_LoanName = new JTextField();
    JTextField txt_LoanAmount = new JTextField();
    JTextField txt_LoanTerm = new JTextField();
    JComboBox cbo_LoanTerms = new JComboBox();
    JComboBox cbo_LoanInterest = new JComboBox();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_LoanTypes = new JTable();

    /**
     * The order of steps matters: components are built first so the later steps can style and fill
     * them, and con is created before loadcombo_LoanInterest and the reset, which both query it.
     */
    public LoanTypes_Pnl() {
        initComponents();

        // The static connection settings of InfineLib_2 are copied from Global_2 before the DbConn
        // is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_LoanTypeId.setVisible(false);
        loadcombo_LoanTerms();
        loadcombo_LoanInterest();
        Text_Style();
        // The closing reset fills the table and puts the buttons into new-type mode (Edit enabled,
        // Delete disabled).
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
            // Buttons are 40 pixels wide at a 50-pixel step, so they sit at x = 10, 60, 110 and
            // 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_LoanType());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_LoanType());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 580, 150);
        add(jPanel1);
        // With addField's offset of 95, the Code field spans x 105 to 255 and the right column,
        // starting at 300, puts its fields at 395 to 545 inside the 580-wide panel.
        addField(jPanel1, "Code", txt_LoanCode, 10, 10, 150);
        addField(jPanel1, "Name", txt_LoanName, 300, 10, 150);
        addField(jPanel1, "Amount", txt_LoanAmount, 10, 40, 100);
        addField(jPanel1, "Term", txt_LoanTerm, 10, 70, 100);
        addField(jPanel1, "Term Type", cbo_LoanTerms, 300, 70, 150);
        addField(jPanel1, "Interest", cbo_LoanInterest, 300, 40, 150);
        // The hidden id field is added without bounds; it only carries a value and is never shown.
        jPanel1.add(txt_LoanTypeId);

        // Cells are read-only, so the table only displays; all changes go through the form and the
        // buttons.
        tbl_LoanTypes.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_LoanTypes);
        jScrollPane1.setBounds(10, 215, 580, 145);
        add(jScrollPane1);

        txt_LoanCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter searches only while Edit is disabled, that is, after Edit was pressed; in
                // new-type mode Enter in the code field does nothing.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_LoanType(txt_LoanCode.getText());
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
            JTextField[] fields = {txt_LoanCode, txt_LoanName, txt_LoanAmount, txt_LoanTerm};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Amount and term are numbers, so they are right-aligned.
            txt_LoanAmount.setHorizontalAlignment(JTextField.RIGHT);
            txt_LoanTerm.setHorizontalAlignment(JTextField.RIGHT);
            setBackground(light_blue);
            PanelAcHead.setBackground(Color.white);
            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

            // Swing renders tooltip text that starts with html as HTML, which gives the coloured
            // bold labels.
            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
            btnReset.setToolTipText("Reset");
            txt_LoanCode.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** The same ids as the Terms of a loan in Loan_Rcpt_Pnl: days, weeks, months or years. */
    private void loadcombo_LoanTerms() {
        cbo_LoanTerms.removeAllItems();
        // Id "0" is the placeholder that Save rejects for the term type; the ids 1 to 4 are what
        // the table's CASE turns back into names.
        cbo_LoanTerms.addItem(new ComboItem("0", "Select"));
        cbo_LoanTerms.addItem(new ComboItem("1", "Days"));
        cbo_LoanTerms.addItem(new ComboItem("2", "Weeks"));
        cbo_LoanTerms.addItem(new ComboItem("3", "Month"));
        cbo_LoanTerms.addItem(new ComboItem("4", "Year"));
    }

    /** Interest rows with SBFD = '3', as the registration and receipt screens list them: "Class : rate% : start date". */
    private void loadcombo_LoanInterest() {
        try {
            cbo_LoanInterest.removeAllItems();
            cbo_LoanInterest.addItem(new ComboItem("0", "Select"));
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD=? order by SBFD,Class,StartDate";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, "3");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    cbo_LoanInterest.addItem(new ComboItem(rs.getString(1), rs.getString("Class") + " : " + rs.getString("IntrstPer") + "% : " + rs.getString("StartDate")));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Restores new-type mode: save icon, Edit enabled as the mode flag, Delete disabled so nothing
     * can be deleted until a type is loaded.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /**
     * Clearing the hidden id matters, because together with the enabled Edit button it sends the
     * next Save to INSERT. Value 0 matches the Select item that both loaders put first.
     */
    private void btnResetActionPerformed() {
        try {
            txt_LoanTypeId.setText("");
            txt_LoanCode.setText("");
            txt_LoanName.setText("");
            txt_LoanAmount.setText("");
            txt_LoanTerm.setText("");
            InfineLib_2.setSelectedValue(cbo_LoanTerms, 0);
            InfineLib_2.setSelectedValue(cbo_LoanInterest, 0);
            Reset_Btn();
            LoanType_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Only switches to edit mode; nothing is loaded until Enter is pressed in the code field and a
     * row is picked in the search window.
     */
    private void btnEditActionPerformed() {
        txt_LoanCode.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    /**
     * Validates the form top to bottom, stopping at the first empty or bad field and focusing it,
     * then asks for confirmation and writes the row.
     */
    private void Save_LoanType() {
        try {
            String LoanTypeId = txt_LoanTypeId.getText();
            String LoanCode = txt_LoanCode.getText().trim();
            String LoanName = txt_LoanName.getText().trim();
            String LoanAmount = txt_LoanAmount.getText().trim();
            String LoanTerm = txt_LoanTerm.getText().trim();
            // The casts assume every combo item is a ComboItem, which holds because both loaders
            // add only ComboItems.
            String LoanTerms = ((ComboItem) cbo_LoanTerms.getSelectedItem()).getid();
            String LoanInterest = ((ComboItem) cbo_LoanInterest.getSelectedItem()).getid();

            if (LoanCode.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Code....", "Loan Types", JOptionPane.ERROR_MESSAGE);
                txt_LoanCode.requestFocus();
                return;
            }
            if (LoanName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Name....", "Loan Types", JOptionPane.ERROR_MESSAGE);
                txt_LoanName.requestFocus();
                return;
            }
            if (LoanAmount.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Amount....", "Loan Types", JOptionPane.ERROR_MESSAGE);
                txt_LoanAmount.requestFocus();
                return;
            }
            // A false result from InfineLib_2.FloatCheck ends the save here without a message of
            // this method's own.
            if (!InfineLib_2.FloatCheck(txt_LoanAmount)) {
                return;
            }
            if (LoanTerm.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Term....", "Loan Types", JOptionPane.ERROR_MESSAGE);
                txt_LoanTerm.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_LoanTerm)) {
                return;
            }
            // The interest combo has no such check, so a type saved with Select stores interest id
            // 0, and the table then shows an empty Interest % unless an Interest row has id 0.
            if (LoanTerms.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Term Type....", "Loan Types", JOptionPane.ERROR_MESSAGE);
                cbo_LoanTerms.requestFocus();
                return;
            }

            // Insert needs new-type mode and no loaded id. Update needs edit mode and a loaded id.
            // Any other pairing, such as Edit pressed but nothing picked in the search, falls
            // through both branches and writes nothing, with no message.
            if (btnEdit.isEnabled() && LoanTypeId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "INSERT INTO L_TypesOfLoan(LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest) "
                        + "VALUES(?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, LoanCode);
                    ps.setString(2, LoanName);
                    // The amount goes in as text and is left to the database to convert.
                    ps.setString(3, LoanAmount);
                    // Integer.parseInt throws on a term with a fraction, for example 2.5, so such
                    // a save ends in the catch below, which shows the exception message.
                    ps.setInt(4, Integer.parseInt(LoanTerm));
                    ps.setInt(5, Integer.parseInt(LoanTerms));
                    ps.setInt(6, Integer.parseInt(LoanInterest));
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // The reset clears the form and reloads the table, so the new row appears in the
                // list right away.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !LoanTypeId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE L_TypesOfLoan SET LoanCode=?,LoanName=?,LoanAmount=?,LoanTerm=?,LoanTerms=?,LoanInterest=? "
                        + "WHERE LoanTypeId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, LoanCode);
                    ps.setString(2, LoanName);
                    ps.setString(3, LoanAmount);
                    ps.setInt(4, Integer.parseInt(LoanTerm));
                    ps.setInt(5, Integer.parseInt(LoanTerms));
                    ps.setInt(6, Integer.parseInt(LoanInterest));
                    // The key comes from the hidden field filled by set_LoanType, so the row
                    // edited is the one last picked in the search.
                    ps.setString(7, LoanTypeId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                // Returning to new-type mode after an update means a further change requires Edit
                // and a new search.
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A type that a loan still names is not deleted; the statement then affects no row. */
    private void Delete_LoanType() {
        try {
            String LoanTypeId = txt_LoanTypeId.getText();
            // Allowed only in edit mode with a loaded id, the same pairing that Save uses for
            // update.
            if (btnEdit.isEnabled() || LoanTypeId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM L_TypesOfLoan WHERE LoanTypeId=? AND LoanTypeId NOT IN (SELECT LoanTypeId FROM L_Loan)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, LoanTypeId);
                result = ps.executeUpdate();
            }
            // The affected-row count is the only signal: 0 is taken to mean the type is still in
            // use, though a key that no longer exists also gives 0.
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
    private void Search_LoanType(String text) {
        try {
            sql = "SELECT LoanTypeId,LoanCode as Code,LoanName as Name,LoanAmount as Amount FROM L_TypesOfLoan order by LoanTypeId asc";
            // Built anew for each search; the SQL sets which rows the window offers.
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Loan Type");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // IdValue1 is read once setVisible returns. "0" there means nothing was picked, and
            // the form is left as it is.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_LoanType(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the form from one row by its key. If no row matches, the fields keep their old values.
     * The mode stays as it is, so the next Save updates this row.
     */
    private void set_LoanType(String value) {
        try {
            sql = "SELECT LoanTypeId,LoanCode,LoanName,LoanAmount,LoanTerm,LoanTerms,LoanInterest FROM L_TypesOfLoan WHERE LoanTypeId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_LoanTypeId.setText(rs.getString("LoanTypeId"));
                    txt_LoanCode.setText(rs.getString("LoanCode"));
                    txt_LoanName.setText(rs.getString("LoanName"));
                    txt_LoanAmount.setText(rs.getString("LoanAmount"));
                    txt_LoanTerm.setText(rs.getString("LoanTerm"));
                    // The stored ids select the matching combo entries, the same ids the loaders
                    // used as ComboItem keys.
                    InfineLib_2.setSelectedValue(cbo_LoanTerms, rs.getInt("LoanTerms"));
                    InfineLib_2.setSelectedValue(cbo_LoanInterest, rs.getInt("LoanInterest"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Rebuilds the whole table model from a query. The first column, Slno, is a running number
     * counted from 1, and the other headers come from the SQL column labels.
     */
    private void LoanType_Reports() {
        try {
            // The LEFT JOIN keeps types whose interest id matches no Interest row; their Interest
            // % is null. The CASE shows Year for any term value other than 1 to 3.
            sql = "SELECT LoanCode as Code,LoanName as Name,LoanAmount as Amount,LoanTerm as Term,CASE LoanTerms WHEN 1 THEN 'Days' WHEN 2 THEN 'Weeks' WHEN 3 THEN 'Month' ELSE 'Year' END as Type,Interest.IntrstPer as 'Interest %' FROM L_TypesOfLoan LEFT JOIN Interest ON Interest.Intrst_Id = L_TypesOfLoan.LoanInterest ORDER BY LoanTypeId";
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
                ((DefaultTableModel) tbl_LoanTypes.getModel()).setDataVector(data, columnNames);
            }
            // Header styling runs after the data is set, because setDataVector rebuilds the
            // table's columns each time.
            InfineLib_2.setNewTableHead(tbl_LoanTypes);
            InfineLib_2.HeaderRenderer_Align(tbl_LoanTypes);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a window on the Swing event thread; closing that window disposes
     * it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new LoanTypes_Pnl());
                f.setSize(620, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
