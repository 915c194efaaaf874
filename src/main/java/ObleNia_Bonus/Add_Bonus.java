/*
 * Keeps the company's bonus settings in Bonus_Setting through a form, a list and Save, Reset and
 * Delete buttons. The constructor copies the connection settings from Global_2, opens con and
 * calls the reset handler, which clears the form, dates it today and fills the list. Clicking a
 * row copies it into the form, including the hidden txt_BonusId, and a non-empty id turns Save
 * into an UPDATE and enables Delete. Save and Delete both end in the reset handler, so the form
 * returns to insert mode and the list is reloaded from the database.
 */
package ObleNia_Bonus;

import Global.Global_2;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Bonus setting of the supermarket (Master › Bonus Setting, company type 27 with sales id 7). A
 * customer earns Bonus % of every bill whose net amount reaches the minimum bill amount; the
 * redeem sales screen (Sales_Barcode_SuperMrkt_Redeem_Pnl) lets the customer spend what was
 * earned. The setting with the highest id of the company is the one in force. Rows are kept in
 * Bonus_Setting.
 */
public class Add_Bonus extends javax.swing.JPanel {

    /**
     * Connection used by the save, list and delete queries of the panel; it is created in the
     * constructor after the InfineLib_2 settings are filled.
     */
    DbConn con;
    /**
     * Two-decimal text for Bonus % and Min. Bill Amount before they are stored, e.g. 2.5 becomes
     * "2.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Writes BonusDate on save and parses the Date column back on a row click, so the listed text
     * must be in dd-MM-yyyy for the click to load; any other text raises a ParseException that
     * ends in a message dialog.
     */
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;

    public Add_Bonus() {
        initComponents();
        // Connection settings are copied into InfineLib_2 before con is created a few lines below.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Holds the BonusId of the row loaded from the list; empty means the form describes a new
        // setting.
        txt_BonusId.setVisible(false);
        // The picker shows and reads dates in the same pattern as dtpformat.
        dtp_BonusDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        Form_Style();
        InfineLib_2.setNewTableHead(tbl_Bonus);
        InfineLib_2.HeaderRenderer_Align(tbl_Bonus);
        setPreferredSize(new Dimension(760, 480));
        // Called with a null event, the reset handler clears the fields, dates the form today and
        // loads the list, so the panel opens ready for a new setting.
        btnResetActionPerformed(null);
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Bonus.getTableHeader().setBackground(light_blue);
        tbl_Bonus.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // Rounded borders for the three visible text fields; the hidden id field is left out.
        JTextField[] fields = {txt_BonusPer, txt_MinAmount, txt_Remarks};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        txt_BonusPer.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_MinAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        // The icon buttons draw no border, fill or focus ring, so only their images show.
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

    /** The reason the setting can't be saved, or null. */
    String validate_Bonus() {
        // The empty check comes first so a blank field gets "Enter Bonus %" rather than the number
        // message.
        if (txt_BonusPer.getText().trim().isEmpty()) {
            return "Enter Bonus %";
        }
        // isNumber accepts whatever Float.parseFloat reads after trimming, e.g. "2.5" or "-1".
        if (!isNumber(txt_BonusPer.getText())) {
            return "Bonus % must be a number";
        }
        // Min. Bill Amount is optional: blank passes here and save_Bonus stores it as 0.00.
        if (!txt_MinAmount.getText().trim().isEmpty() && !isNumber(txt_MinAmount.getText())) {
            return "Min. Bill Amount must be a number";
        }
        return null;
    }

    /** Inserts the setting, or updates the one loaded from the list. */
    public void save_Bonus() throws SQLException {
        // Expects validate_Bonus to have passed, since Bonus % is parsed here with no check of its
        // own.
        String BonusDate = dtpformat.format(dtp_BonusDate.getDate());
        String BonusPer = df.format(Float.parseFloat(txt_BonusPer.getText().trim()));
        // Example: blank gives "0.00", "500" gives "500.00".
        String MinAmount = txt_MinAmount.getText().trim().isEmpty() ? "0.00" : df.format(Float.parseFloat(txt_MinAmount.getText().trim()));
        PreparedStatement pst;
        // The hidden id picks the statement: empty inserts with EditUserId '0', otherwise the
        // loaded row is updated and EditUserId becomes the current user.
        if (txt_BonusId.getText().trim().isEmpty()) {
            pst = con.connection.prepareStatement("INSERT INTO Bonus_Setting (BonusDate,Bonus_Per,Min_Amount,Remarks,UserId,EditUserId,CompanyId,FinYearId) VALUES (?,?,?,?,?,'0',?,?)");
            // Seven values for the seven placeholders, in the order of the column list.
            bind(pst, BonusDate, BonusPer, MinAmount, txt_Remarks.getText().trim(), Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
        } else {
            pst = con.connection.prepareStatement("UPDATE Bonus_Setting SET BonusDate=?,Bonus_Per=?,Min_Amount=?,Remarks=?,EditUserId=? WHERE BonusId=? and CompanyId=?");
            // The last two values fill the WHERE clause, so only the loaded BonusId of the current
            // company changes.
            bind(pst, BonusDate, BonusPer, MinAmount, txt_Remarks.getText().trim(), Global_2.USR_ID, txt_BonusId.getText().trim(), Global_2.COM_ID);
        }
        pst.executeUpdate();
    }

    private void SetTable_Bonus() {
        try {
            // Newest first by BonusId, so the top row is the setting with the highest id; isnull
            // turns a missing remark into an empty string.
            PreparedStatement pst = con.connection.prepareStatement("SELECT BonusId,BonusDate,Bonus_Per,Min_Amount,isnull(Remarks,'') FROM Bonus_Setting WHERE CompanyId=? ORDER BY BonusId DESC");
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs = pst.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                // Column 0 is a running serial from 1; columns 1 to 5 copy the five selected
                // values in query order to line up with the names below.
                row.add(slNo++);
                for (int c = 1; c <= 5; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "BonusId", "Date", "Bonus %", "Min. Bill Amount", "Remarks"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Bonus.getModel()).setDataVector(data, cols);
            // Zero width hides BonusId while keeping it in the model for the row click.
            tbl_Bonus.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Bonus.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Bonus.getColumnModel().getColumn(0).setMaxWidth(50);
            // Right-aligns the Bonus % and Min. Bill Amount columns.
            InfineLib_2.tbl_Align_Column_Right(tbl_Bonus, 3);
            InfineLib_2.tbl_Align_Column_Right(tbl_Bonus, 4);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_BonusMouseClicked(MouseEvent evt) {
        try {
            // getSelectedRow is negative when no row is selected, and the form is then left alone.
            int row = tbl_Bonus.getSelectedRow();
            if (row < 0) {
                return;
            }
            // Fields are read by the column positions set in SetTable_Bonus: 1 id, 2 date, 3 Bonus
            // %, 4 minimum, 5 remarks; filling the id switches Save to update.
            txt_BonusId.setText(tbl_Bonus.getValueAt(row, 1).toString());
            dtp_BonusDate.setDate(dtpformat.parse(tbl_Bonus.getValueAt(row, 2).toString()));
            txt_BonusPer.setText(tbl_Bonus.getValueAt(row, 3).toString());
            txt_MinAmount.setText(tbl_Bonus.getValueAt(row, 4).toString());
            txt_Remarks.setText(tbl_Bonus.getValueAt(row, 5).toString());
            // Delete is enabled only once a row is loaded.
            btnDelete.setEnabled(true);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // A non-null message stops the save, and focus goes to Bonus %.
            String msg = validate_Bonus();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                txt_BonusPer.requestFocus();
                return;
            }
            // Update mode follows the hidden id and picks the wording and title of the
            // confirmation.
            boolean update = !txt_BonusId.getText().trim().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? "Do you want to Update?" : "Do you want to Save?",
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_Bonus();
                // Reset after a save clears the id, so the next Save inserts again, and reloads
                // the list to show the change.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            // Without a loaded id there is nothing to delete.
            if (txt_BonusId.getText().trim().isEmpty()) {
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                PreparedStatement pst = con.connection.prepareStatement("DELETE FROM Bonus_Setting WHERE BonusId=? and CompanyId=?");
                // bind returns the statement, so the delete runs on the same line; the CompanyId
                // condition limits it to the current company.
                bind(pst, txt_BonusId.getText().trim(), Global_2.COM_ID).executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        // Clearing the id puts the form back into insert mode.
        txt_BonusId.setText("");
        txt_BonusPer.setText("");
        txt_MinAmount.setText("");
        txt_Remarks.setText("");
        dtp_BonusDate.setDate(Calendar.getInstance().getTime());
        // Stays disabled until a row is loaded again.
        btnDelete.setEnabled(false);
        SetTable_Bonus();
    }

    private static boolean isNumber(String value) {
        try {
            // Only whether the parse succeeds matters; the parsed value is discarded.
            Float.parseFloat(value.trim());
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Binds each value as text at positions 1, 2 and on, since JDBC parameters are 1-based;
     * numbers such as COM_ID go through String.valueOf, and callers must pass values in
     * placeholder order.
     */
    private static PreparedStatement bind(PreparedStatement pst, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            pst.setString(i + 1, String.valueOf(params[i]));
        }
        return pst;
    }

    private void initComponents() {
        // Right-aligned toolbar holding the Save, Reset and Delete buttons.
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

        txt_BonusId = new JTextField(4);
        dtp_BonusDate = new JXDatePicker();
        txt_BonusPer = new JTextField(8);
        txt_MinAmount = new JTextField(10);
        txt_Remarks = new JTextField(25);
        // Four label and field pairs in a two-column grid.
        jPanel1 = new JPanel(new GridLayout(4, 2, 8, 6));
        jPanel1.setBorder(BorderFactory.createTitledBorder("Bonus Setting"));
        jPanel1.add(new JLabel("Date"));
        jPanel1.add(dtp_BonusDate);
        jPanel1.add(new JLabel("Bonus % (of bill amount)"));
        jPanel1.add(txt_BonusPer);
        jPanel1.add(new JLabel("Min. Bill Amount"));
        jPanel1.add(txt_MinAmount);
        jPanel1.add(new JLabel("Remarks"));
        jPanel1.add(txt_Remarks);

        // Cells are read-only, so a click only selects the row that tbl_BonusMouseClicked loads.
        tbl_Bonus = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        tbl_Bonus.setRowHeight(22);
        tbl_Bonus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_BonusMouseClicked(evt);
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Bonus);

        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        // The id field sits in the layout but is hidden by the constructor.
        north.add(txt_BonusId, BorderLayout.EAST);
        setLayout(new BorderLayout(0, 6));
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Opens the panel alone in a frame on the event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Add_Bonus());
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
    /**
     * txt_BonusId is the field that decides insert versus update and which row Delete removes.
     */
    JTextField txt_BonusId;
    JXDatePicker dtp_BonusDate;
    JTextField txt_BonusPer;
    JTextField txt_MinAmount;
    JTextField txt_Remarks;
    private JScrollPane jScrollPane1;
    JTable tbl_Bonus;
    // End of variables declaration
}
