/*
 * Maintains the G_Ornaments table from a Swing panel with a name field, four icon buttons and a
 * read-only table of every ornament name. The constructor copies connection settings into
 * InfineLib_2, opens a DbConn, then resets, which clears the fields and fills the table. Save
 * inserts or updates, depending on the Edit button's state and the hidden id field. Delete and
 * Enter-to-search act only after Edit is pressed, and a search fills the hidden id and the name.
 * Each successful write runs the reset path, which refreshes the table and returns the panel to
 * new-entry mode.
 */
package Gold;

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


/**
 * Ornament names (Gold Loan > Ornaments): the G_Ornaments rows that GoldLoan_Pnl picks for the
 * ornaments pledged on a loan. The Edit button's enabled state is the mode flag: enabled means a
 * new ornament, disabled means a loaded one is edited.
 */
public class Ornaments extends JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by every query method, each of which overwrites it before preparing its statement, so
     * it holds only the last SQL built.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden holder for the id of the loaded ornament, where empty means nothing is loaded. Save
     * and Delete read it to choose what to do.
     */
    JTextField txt_OrmntId = new JTextField();
    JTextField txt_OrmntName = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Ornaments = new JTable();

    public Ornaments() {
        initComponents();

        // The static InfineLib_2 fields get their values from Global_2 before the DbConn below is
        // created. Being static, they are shared with every other user of InfineLib_2.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_OrmntId.setVisible(false);
        Text_Style();
        // Resetting here puts the buttons in new-entry mode and loads the table on first display.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(600, 420));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 580, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        // Buttons are 40 pixels wide and 50 apart, so Save, Edit, Delete and Reset start at x =
        // 10, 60, 110 and 160.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Ornament());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Ornament());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 580, 50);
        add(jPanel1);
        addField(jPanel1, "Ornament", txt_OrmntName, 10, 12, 300);
        jPanel1.add(txt_OrmntId);

        // The anonymous model makes every cell read-only. Ornament_Reports later swaps its data
        // and columns but keeps this model object, so the rule stays in force.
        tbl_Ornaments.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Ornaments);
        jScrollPane1.setBounds(10, 115, 580, 295);
        add(jScrollPane1);

        txt_OrmntName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter opens the search only in edit mode, when Edit is disabled. In new-entry
                // mode Enter does nothing, so typing a new name never loads an existing row.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Ornament(txt_OrmntName.getText());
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
        // The field starts 95 pixels after x. With x = 10 the label spans 10 to 100 and the field
        // starts at 105.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            // Each field in this array gets the rounded border; here that is only the name field.
            JTextField[] fields = {txt_OrmntName};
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
            txt_OrmntName.setToolTipText("Press Edit, then Enter for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Returns the buttons to new-entry mode: the save icon, Edit enabled, Delete disabled. It
     * leaves the fields untouched, and btnResetActionPerformed clears them first.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    private void btnResetActionPerformed() {
        try {
            txt_OrmntId.setText("");
            txt_OrmntName.setText("");
            Reset_Btn();
            Ornament_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Switches to edit mode without loading anything, so the id stays as it was. The user then
     * presses Enter in the name field to search and load a row before Update or Delete will act.
     */
    private void btnEditActionPerformed() {
        txt_OrmntName.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Ornament() {
        try {
            String OrmntId = txt_OrmntId.getText();
            // The name is trimmed, so " Ring " is stored as "Ring" and a name of spaces alone is
            // rejected as empty.
            String OrmntName = txt_OrmntName.getText().trim();

            if (OrmntName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Ornament....", "Ornaments", JOptionPane.ERROR_MESSAGE);
                txt_OrmntName.requestFocus();
                return;
            }

            // Only two cases write: new-entry mode with no id inserts, and edit mode with an id
            // updates. Any other mix, such as edit mode before a row is loaded, falls through with
            // no message and no write.
            if (btnEdit.isEnabled() && OrmntId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // Only the name is written; the insert leaves OrmntId out, and nothing here checks
                // for an existing ornament of the same name.
                sql = "INSERT INTO G_Ornaments(OrmntName) "
                        + "VALUES(?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, OrmntName);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !OrmntId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE G_Ornaments SET OrmntName=? "
                        + "WHERE OrmntId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, OrmntName);
                    // The id is bound as a string, exactly as read from the hidden field.
                    ps.setString(2, OrmntId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** An ornament that a gold loan still lists is not deleted; the statement then affects no row. */
    private void Delete_Ornament() {
        try {
            String OrmntId = txt_OrmntId.getText();
            // Delete needs edit mode and a loaded id. Without both it stops with a message before
            // asking for confirmation.
            if (btnEdit.isEnabled() || OrmntId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM G_Ornaments WHERE OrmntId=? AND OrmntId NOT IN (SELECT OrmntId FROM GL_Ornaments)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, OrmntId);
                result = ps.executeUpdate();
            }
            // result is the number of rows removed, 1 for a free ornament and 0 when the NOT IN
            // guard excluded it. Only a positive count resets the panel, so after a refusal the
            // loaded row stays on screen.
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
    private void Search_Ornament(String text) {
        try {
            // OrmntId is selected alongside the aliased name so the picked row can be loaded by
            // id, and rows arrive sorted by name.
            sql = "SELECT OrmntId,OrmntName as Ornament FROM G_Ornaments order by OrmntName asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Ornament");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Only a nonzero id is loaded, and a zero leaves the fields as they were. If IdValue1
            // is not an integer, parseInt throws and the catch shows the message.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Ornament(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Ornament(String value) {
        try {
            sql = "SELECT OrmntId,OrmntName FROM G_Ornaments WHERE OrmntId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                // When the id matches no row, the fields keep their previous values.
                if (rs.next()) {
                    txt_OrmntId.setText(rs.getString("OrmntId"));
                    txt_OrmntName.setText(rs.getString("OrmntName"));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void Ornament_Reports() {
        try {
            sql = "SELECT OrmntName as Ornament FROM G_Ornaments ORDER BY OrmntName";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Slno is a display-only serial column placed before the query's columns, so the
                // table shows cols + 1 columns.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    // getColumnLabel returns the alias, so the header reads Ornament rather than
                    // OrmntName.
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    // Serial numbers start at 1 and follow name order, so three rows are numbered
                    // 1, 2 and 3.
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is read as a string, whatever its SQL type.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Ornaments.getModel()).setDataVector(data, columnNames);
            }
            // setDataVector fires a structure change that makes the JTable rebuild its columns.
            // The header styling is applied afterwards so the rebuild does not drop it.
            InfineLib_2.setNewTableHead(tbl_Ornaments);
            InfineLib_2.HeaderRenderer_Align(tbl_Ornaments);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the panel alone in a frame built on the event thread. Closing the window disposes only
     * that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Ornaments());
                f.setSize(620, 470);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
