/*
 * Maintains the SBFD_Types table through a Swing panel. The panel has a form for a type's number,
 * code, name, term and unit, amount and SB or FD interest class, and below it a table of all
 * stored types. The constructor copies the connection settings, builds the widgets, fills the
 * combos and then runs the reset, which proposes the next number and reloads the table. Clicking a
 * table row loads that record into the form. Save then updates it, or inserts a new row when the
 * hidden id field is empty, and Delete removes it. Each successful change ends in a reset. That
 * hidden id field is the state shared by the save, delete, reset and row-click handlers.
 */
package TORLEDOR;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * SB/FD types: code, name, term (a number of days, weeks, months or years), amount and the
 * interest class (Interest row of SB or FD) that SB/FD registrations of the type take.
 */
public class SBFD_Types extends javax.swing.JPanel {

    /**
     * Amounts are saved as text with exactly two decimals and no grouping, so "1500" is stored as
     * "1500.00" and "12.5" as "12.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    /**
     * Shared scratch field that loadcombo_Interest, setTable_Types and btnSaveActionPerformed each
     * overwrite with their own statement before preparing it.
     */
    String sql = "";
    /**
     * Serial number written into the first table column. setTable_Types resets it to 1 before and
     * after filling the table.
     */
    int rowCount = 1;

    /**
     * Column indexes in the order of the table header built in initComponents. Id_Field addresses
     * the zero-width column that holds SBFD_Id for row clicks.
     */
    final int SlNo_Field = 0;
    final int No_Field = 1;
    final int Code_Field = 2;
    final int Name_Field = 3;
    final int Term_Field = 4;
    final int Amount_Field = 5;
    final int Interest_Field = 6;
    final int Id_Field = 7;

    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
     * constructed.
     */
    public SBFD_Types() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();

        // The hidden id field holds the SBFD_Id of the loaded record. When it is empty, a save
        // inserts instead of updating. The number field is read-only because set_SBFD_No fills it.
        txt_SBFD_Id.setVisible(false);
        txt_SBFD_No.setEditable(false);
        btnToolsTipText();
        Text_Style();
        loadcombo_Term();
        // The SB/FD combo must be filled before loadcombo_Interest, which reads its selection to
        // choose the interest rows.
        loadcombo_SBFD();
        loadcombo_Interest();
        // The listener is attached only after the first fill, and it reloads the interest classes
        // on every SB/FD change. This includes the programmatic changes made by
        // tbl_TypesMouseClicked.
        cbo_SBorFD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadcombo_Interest();
            }
        });
        // Sets the form defaults, the next number and the table contents.
        btnResetActionPerformed(null);
    }

    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
        // Leaves each button drawn by its icon alone, with no border, fill or focus mark.
        for (JButton b : new JButton[]{btnSave, btnDelete, btnReset}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Text_Style() {
        // Rounded borders for every visible text field. The term is centred and the amount
        // right-aligned.
        for (JTextField t : new JTextField[]{txt_SBFD_No, txt_SBFD_Code, txt_SBFD_Name, txt_SBFD_Term, txt_SBFD_Amount}) {
            t.setBorder(new RoundedCornerBorder());
        }
        txt_SBFD_Amount.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_SBFD_Term.setHorizontalAlignment(SwingConstants.CENTER);
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        tbl_Types.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Types);
        InfineLib_2.HeaderRenderer_Align(tbl_Types);
    }

    /**
     * Unit ids 1 to 4 must stay in step with the Units array in setTable_Types, which turns a
     * stored SBFD_TermId back into a unit word.
     */
    private void loadcombo_Term() {
        cbo_Term.removeAllItems();
        cbo_Term.addItem(new ComboItem("1", "Days"));
        cbo_Term.addItem(new ComboItem("2", "week"));
        cbo_Term.addItem(new ComboItem("3", "Month"));
        cbo_Term.addItem(new ComboItem("4", "Year"));
    }

    /**
     * Ids "0" for SB and "1" for FD are bound as the SBFD parameter of the Interest query.
     * tbl_TypesMouseClicked selects these same two values.
     */
    private void loadcombo_SBFD() {
        cbo_SBorFD.removeAllItems();
        cbo_SBorFD.addItem(new ComboItem("0", "SB"));
        cbo_SBorFD.addItem(new ComboItem("1", "FD"));
    }

    /**
     * The interest classes of SB or FD, shown as "Class : rate% : start date".
     */
    private void loadcombo_Interest() {
        try {
            // Returns without changing cbo_Interest when no SB/FD item is selected.
            if (cbo_SBorFD.getSelectedItem() == null) {
                return;
            }
            String SBFD = ((ComboItem) cbo_SBorFD.getSelectedItem()).getid();
            cbo_Interest.removeAllItems();
            // The "Select" item with id "0" heads the list, so a type saved without a class stores
            // "0" in SBFD_Interest.
            cbo_Interest.addItem(new ComboItem("0", "Select"));
            // Class codes '1' and '2' are shown as A and B, and any other code as C. Rows come
            // from the chosen SB or FD side only.
            sql = "SELECT Intrst_Id,IntrstPer,StartDate,CASE Class WHEN '1' THEN 'A' WHEN '2' THEN 'B' ELSE 'C' END AS Class FROM Interest where SBFD=? order by Class,StartDate";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, SBFD);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // The item id is Intrst_Id, which is what a save writes to SBFD_Interest. The
                // label reads like "B : 7.25% : " followed by the start date turned from
                // yyyy-MM-dd to dd/MM/yyyy.
                cbo_Interest.addItem(new ComboItem(rs.getString("Intrst_Id"), rs.getString("Class") + " : " + rs.getString("IntrstPer") + "% : "
                        + InfineLib_2.formatDate_String(String.valueOf(rs.getString("StartDate")), "yyyy-MM-dd", "dd/MM/yyyy")));
            }
        } catch (Exception ex) {
            // On a query failure, the list may be left holding only the "Select" item.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void set_SBFD_No() {
        try {
            // The next number is the largest numeric SBFD_No plus one. For stored numbers 1, 2 and
            // 7 it proposes 8, and for an empty table COALESCE yields 0, giving 1. If any SBFD_No
            // cannot be cast to INT, the error dialog shows and the field keeps its old text.
            ResultSet rs = con.connection.prepareStatement("SELECT COALESCE(MAX(CAST(SBFD_No AS INT)), 0) as maxNo FROM SBFD_Types").executeQuery();
            int No = 1;
            if (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            txt_SBFD_No.setText(String.valueOf(No));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void setTable_Types() {
        try {
            // The left join keeps types whose SBFD_Interest matches no Interest row, and isnull
            // shows their rate blank. The join compares Intrst_Id cast to text with the stored
            // text id.
            sql = "select T.SBFD_Id,T.SBFD_No,T.SBFD_Code,T.SBFD_Name,T.SBFD_Term,T.SBFD_TermId,T.SBFD_Amount,isnull(I.IntrstPer,'') as IntrstPer "
                    + "from SBFD_Types T left join Interest I on cast(I.Intrst_Id as varchar(20)) = T.SBFD_Interest order by T.SBFD_Id";
            ResultSet rs = con.connection.prepareStatement(sql).executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Types.getModel();
            // Rows are removed from the last to the first, so each remaining index stays valid
            // while the model shrinks.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            rowCount = 1;
            String[] Units = {"", "Days", "week", "Month", "Year"};
            while (rs.next()) {
                int TermId = rs.getInt("SBFD_TermId");
                // The Term column joins the count and the unit. Term "12" with TermId 3 shows "12
                // Month", while a TermId outside 1 to 4 leaves just "12 " with no unit.
                dm.addRow(new Object[]{rowCount, rs.getString("SBFD_No"), rs.getString("SBFD_Code"), rs.getString("SBFD_Name"),
                    rs.getString("SBFD_Term") + " " + (TermId >= 1 && TermId <= 4 ? Units[TermId] : ""), rs.getString("SBFD_Amount"),
                    rs.getString("IntrstPer"), rs.getString("SBFD_Id")});
                rowCount++;
            }
            rowCount = 1;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Code and name must be non-blank. The term and amount must then pass
            // InfineLib_2.FloatCheck, or the method returns without saving.
            if (txt_SBFD_Code.getText().trim().isEmpty() || txt_SBFD_Name.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter the Code and the Name....");
                txt_SBFD_Code.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_SBFD_Term) || !InfineLib_2.FloatCheck(txt_SBFD_Amount)) {
                return;
            }
            String TermId = ((ComboItem) cbo_Term.getSelectedItem()).getid();
            String Interest = ((ComboItem) cbo_Interest.getSelectedItem()).getid();
            // The hidden id decides the statement. It is empty after a reset and holds an SBFD_Id
            // after a row click.
            boolean isNew = txt_SBFD_Id.getText() == null || txt_SBFD_Id.getText().trim().isEmpty();
            if (isNew) {
                sql = "INSERT INTO SBFD_Types(SBFD_No,SBFD_Code,SBFD_Name,SBFD_Term,SBFD_TermId,SBFD_Amount,SBFD_Interest) VALUES (?,?,?,?,?,?,?)";
            } else {
                sql = "UPDATE SBFD_Types SET SBFD_No=?,SBFD_Code=?,SBFD_Name=?,SBFD_Term=?,SBFD_TermId=?,SBFD_Amount=?,SBFD_Interest=? WHERE SBFD_Id=?";
            }
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, txt_SBFD_No.getText().trim());
            ps.setString(2, txt_SBFD_Code.getText().trim());
            ps.setString(3, txt_SBFD_Name.getText().trim());
            // The term is stored as a whole number by truncation, so "2.9" is saved as "2".
            ps.setString(4, String.valueOf((int) Float.parseFloat(txt_SBFD_Term.getText().trim())));
            ps.setInt(5, Integer.parseInt(TermId));
            ps.setString(6, df.format(Double.parseDouble(txt_SBFD_Amount.getText().trim())));
            ps.setString(7, Interest);
            // Only the UPDATE has an eighth placeholder, the SBFD_Id in its WHERE clause.
            if (!isNew) {
                ps.setInt(8, Integer.parseInt(txt_SBFD_Id.getText().trim()));
            }
            ps.executeUpdate();
            JOptionPane.showMessageDialog(this, isNew ? "Saved Successfully...." : "Updated Successfully....");
            // After success, the reset clears the id so the next save inserts. It also proposes a
            // fresh number and reloads the table.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * A type that registrations use is kept.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The Delete button is enabled only after a row click, which fills this id. Otherwise
            // the parse throws and the message dialog shows the error.
            int Id = Integer.parseInt(txt_SBFD_Id.getText().trim());
            PreparedStatement ps = con.connection.prepareStatement("select count(*) as Cnt from SBFD_Reg where SBFD_Id=?");
            ps.setInt(1, Id);
            ResultSet rs = ps.executeQuery();
            // Any SBFD_Reg row pointing at this id stops the delete before the confirmation is
            // asked.
            if (rs.next() && rs.getInt("Cnt") > 0) {
                JOptionPane.showMessageDialog(this, "This type has registrations, it can't be deleted....");
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                ps = con.connection.prepareStatement("Delete from SBFD_Types where SBFD_Id=?");
                ps.setInt(1, Id);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        // Returns the form to new-record mode. The Save icon reverts from the edit icon, Delete is
        // disabled and the id is cleared.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnDelete.setEnabled(false);
        txt_SBFD_Id.setText(null);
        txt_SBFD_Code.setText(null);
        txt_SBFD_Name.setText(null);
        txt_SBFD_Term.setText("1");
        txt_SBFD_Amount.setText("0.00");
        // 3 is the id given to Month in loadcombo_Term, and 0 is the id of the "Select" interest
        // item. The SB/FD choice is left as it was.
        InfineLib_2.setSelectedValue(cbo_Term, 3);
        InfineLib_2.setSelectedValue(cbo_Interest, 0);
        // The number is recomputed before the table reload, so both reflect the latest save or
        // delete.
        set_SBFD_No();
        setTable_Types();
    }

    private void tbl_TypesMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            int row = tbl_Types.getSelectedRow();
            if (row < 0) {
                return;
            }
            PreparedStatement ps = con.connection.prepareStatement("select SBFD_Id,SBFD_No,SBFD_Code,SBFD_Name,SBFD_Term,SBFD_TermId,SBFD_Amount,SBFD_Interest from SBFD_Types where SBFD_Id=?");
            // The record is re-read by the id in the hidden column, so raw term, unit id and
            // interest id come from the database rather than the formatted cells.
            ps.setInt(1, Integer.parseInt(String.valueOf(tbl_Types.getValueAt(row, Id_Field))));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_SBFD_Id.setText(rs.getString("SBFD_Id"));
                txt_SBFD_No.setText(rs.getString("SBFD_No"));
                txt_SBFD_Code.setText(rs.getString("SBFD_Code"));
                txt_SBFD_Name.setText(rs.getString("SBFD_Name"));
                txt_SBFD_Term.setText(rs.getString("SBFD_Term"));
                txt_SBFD_Amount.setText(rs.getString("SBFD_Amount"));
                InfineLib_2.setSelectedValue(cbo_Term, rs.getInt("SBFD_TermId"));
                String Interest = rs.getString("SBFD_Interest");
                boolean found = false;
                // The stored interest id does not record SB or FD. Each side is selected in turn,
                // and each selection reloads cbo_Interest through the listener. The search stops
                // on the first side whose list holds the id. A null id is taken as "0", which
                // matches "Select" on the SB pass. If nothing matches, FD stays selected.
                for (String sb : new String[]{"0", "1"}) {
                    InfineLib_2.setSelectedValue(cbo_SBorFD, Integer.parseInt(sb));
                    for (int i = 0; i < cbo_Interest.getItemCount(); i++) {
                        if (((ComboItem) cbo_Interest.getItemAt(i)).getid().equals(Interest == null ? "0" : Interest.trim())) {
                            cbo_Interest.setSelectedIndex(i);
                            found = true;
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                // Switches the form to edit mode. The edit icon shows on Save, and Delete is
                // enabled for this id.
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        txt_SBFD_Id = new JTextField();
        txt_SBFD_No = new JTextField(6);
        txt_SBFD_Code = new JTextField(10);
        txt_SBFD_Name = new JTextField(16);
        txt_SBFD_Term = new JTextField(5);
        txt_SBFD_Amount = new JTextField(10);
        cbo_Term = new JComboBox();
        cbo_SBorFD = new JComboBox();
        cbo_Interest = new JComboBox();
        btnSave = new JButton();
        btnDelete = new JButton();
        btnReset = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Types = new JTable();

        // The button bar and the form sit at the top, and the table fills the rest.
        setLayout(new BorderLayout(0, 5));
        setPreferredSize(new Dimension(700, 420));

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        tbl_Types.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_TypesMouseClicked(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnDelete);
        PanelAcHead.add(btnReset);

        // Zero rows with four columns, so label and field pairs flow two to a line.
        jPanel1.setLayout(new GridLayout(0, 4, 8, 6));
        jPanel1.add(new JLabel("No"));
        jPanel1.add(txt_SBFD_No);
        jPanel1.add(new JLabel("SB / FD"));
        jPanel1.add(cbo_SBorFD);
        jPanel1.add(new JLabel("Code"));
        jPanel1.add(txt_SBFD_Code);
        jPanel1.add(new JLabel("Name"));
        jPanel1.add(txt_SBFD_Name);
        jPanel1.add(new JLabel("Term"));
        // The term count and its unit combo share one grid cell.
        JPanel term = new JPanel(new BorderLayout(4, 0));
        term.setOpaque(false);
        term.add(txt_SBFD_Term, BorderLayout.WEST);
        term.add(cbo_Term, BorderLayout.CENTER);
        jPanel1.add(term);
        jPanel1.add(new JLabel("Amount"));
        jPanel1.add(txt_SBFD_Amount);
        jPanel1.add(new JLabel("Interest"));
        jPanel1.add(cbo_Interest);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(PanelAcHead, BorderLayout.NORTH);
        top.add(jPanel1, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);

        // Cells are read-only, so rows change only through the form and a reload.
        tbl_Types.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "No", "Code", "Name", "Term", "Amount", "Interest %", "Id"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // Min and max width 0 hide the Id column while getValueAt can still read it for row
        // clicks.
        tbl_Types.getColumnModel().getColumn(Id_Field).setMinWidth(0);
        tbl_Types.getColumnModel().getColumn(Id_Field).setMaxWidth(0);
        jScrollPane1.setViewportView(tbl_Types);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone launcher that shows the panel in its own frame on the event thread. Closing the
     * frame disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new SBFD_Types());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    /**
     * The never-shown id field, whose text is the edit state shared by save, delete, reset and row
     * click.
     */
    private JTextField txt_SBFD_Id;
    private JTextField txt_SBFD_No;
    private JTextField txt_SBFD_Code;
    private JTextField txt_SBFD_Name;
    private JTextField txt_SBFD_Term;
    private JTextField txt_SBFD_Amount;
    private JComboBox cbo_Term;
    private JComboBox cbo_SBorFD;
    private JComboBox cbo_Interest;
    private JButton btnSave;
    private JButton btnDelete;
    private JButton btnReset;
    private JScrollPane jScrollPane1;
    private JTable tbl_Types;
}
