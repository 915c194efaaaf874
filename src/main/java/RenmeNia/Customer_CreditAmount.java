/*
 * Lets the administrator see and change each customer's allowed credit in one editable grid. The
 * constructor builds the widgets and then loads every customer; SetTable_Customer reloads the grid
 * whenever the search box changes, Reset is pressed or a save finishes. Save first runs
 * validate_Amounts, asks for confirmation, writes the changed rows through save_CreditAmount and
 * then reloads with the current search text. All of these read and write the shared tbl_Customer
 * model and the single connection held in con.
 */
package RenmeNia;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Customer credit amount (Master › Customer Credit Amount, company types 2, 3 and 23, for the
 * administrator): the credit each customer (account group 33) is allowed, kept in
 * Customer.CreditAmount. Like Update Disc % and Update Item Rates beside it, the grid shows the
 * old amount and an editable new one; Save writes the new amounts of the rows changed.
 */
public class Customer_CreditAmount extends javax.swing.JPanel {

    DbConn con;
    /**
     * Credit amounts are shown and stored in this two-decimal form, e.g. 1200 becomes "1200.00"
     * and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    Color light_blue = Global_2.light_blue;
    String sql = "";

    /** Grid columns: 0 Sl No, 1 CustomerId (hidden), 2 Code, 3 Name, 4 Mobile, 5 Old Credit Amount, 6 New Credit Amount. */
    final int CustomerId_Field = 1, Name_Field = 3, Old_Field = 5, New_Field = 6;

    public Customer_CreditAmount() {
        // The connection settings are copied into InfineLib_2 before con is built from DbConn.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // initComponents must run before Form_Style and the first load, because both use the
        // widgets it creates, which are null until then.
        initComponents();
        Form_Style();
        setPreferredSize(new Dimension(900, 520));
        SetTable_Customer("");
    }

    private void Form_Style() {
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Customer.getTableHeader().setBackground(light_blue);
        tbl_Customer.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_Customer.setRowHeight(25);
        tbl_Customer.setFont(new Font("Sans Serif", Font.PLAIN, 13));
        txt_Search.setBorder(new RoundedCornerBorder());
        // The buttons show only their icons, with no border, fill or focus ring.
        JButton[] buttons = {btnSave, btnReset};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnReset.setToolTipText("Reset");
    }

    /**
     * Runs on each key release in the search box, so every keystroke queries the database again.
     */
    private void SetTable_Customer(String search) {
        // CreditAmount is selected twice so the Old and New columns both start at the stored
        // amount; a missing amount reads as '0'.
        try (PreparedStatement pst = con.connection.prepareStatement("SELECT CustomerId,isnull(customercode,''),CustomerName,isnull(Mobile,''),"
                    + "isnull(CreditAmount,'0'),isnull(CreditAmount,'0') FROM Customer WHERE GroupUnder='33' and CompanyId=? and CustomerName like ? ORDER BY CustomerName")) {
            // The search text is wrapped in % on both sides, so it matches anywhere in the name;
            // an empty search lists every customer in group 33.
            ResultSet rs = bind(pst, Global_2.COM_ID, "%" + search + "%").executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                // Result column c goes to grid column c, after the Sl No in column 0; columns 5
                // and 6 are passed through toFloat and df, so a stored "1500.5" shows as
                // "1500.50".
                for (int c = 1; c <= 6; c++) {
                    row.add(c >= 5 ? df.format(toFloat(rs.getString(c))) : rs.getString(c));
                }
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"SL NO", "CUSTOMERID", "CODE", "NAME", "MOBILE", "OLD CREDIT AMOUNT", "NEW CREDIT AMOUNT"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_Customer.getModel()).setDataVector(data, cols);
            // setDataVector rebuilds the columns, which drops earlier widths and renderers, so the
            // hidden CustomerId width, alignment and header styling are applied again after each
            // load.
            tbl_Customer.getColumnModel().getColumn(CustomerId_Field).setMinWidth(0);
            tbl_Customer.getColumnModel().getColumn(CustomerId_Field).setMaxWidth(0);
            tbl_Customer.getColumnModel().getColumn(0).setMaxWidth(50);
            InfineLib_2.tbl_Align_Column_Right(tbl_Customer, Old_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Customer, New_Field);
            InfineLib_2.setNewTableHead(tbl_Customer);
            InfineLib_2.HeaderRenderer_Align(tbl_Customer);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Null, blank or unparsable text counts as 0 rather than throwing, so callers always get a
     * number.
     */
    private float toFloat(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The reason the grid can't be saved, or null: every new amount must be a number. */
    String validate_Amounts() {
        // Commits a value still being typed in a cell; without this the check and the save would
        // read the cell's previous value.
        if (tbl_Customer.isEditing()) {
            tbl_Customer.getCellEditor().stopCellEditing();
        }
        for (int i = 0; i < tbl_Customer.getRowCount(); i++) {
            Object value = tbl_Customer.getValueAt(i, New_Field);
            String amount = value == null ? "" : value.toString().trim();
            // Accepts digits with an optional point and decimals, such as "250", "250." or
            // "250.75"; empty text, "-5" and ".5" are refused, and the first bad row found names
            // its customer.
            if (!amount.matches("\\d+(\\.\\d*)?")) {
                return "Enter the Credit Amount of " + tbl_Customer.getValueAt(i, Name_Field);
            }
        }
        return null;
    }

    /** Writes the new credit amount of each row whose amount changed; returns the number written. */
    public int save_CreditAmount() throws SQLException {
        int saved = 0;
        PreparedStatement ps = con.connection.prepareStatement("UPDATE Customer SET CreditAmount=?,EditUserId=? WHERE CustomerId=? and CompanyId=?");
        for (int i = 0; i < tbl_Customer.getRowCount(); i++) {
            // Old_Field still holds the amount loaded from the database, so only rows whose new
            // amount differs from it are written.
            float oldAmount = toFloat(tbl_Customer.getValueAt(i, Old_Field).toString());
            float newAmount = toFloat(tbl_Customer.getValueAt(i, New_Field).toString());
            if (oldAmount != newAmount) {
                // The amount is stored rounded to two places, e.g. 1500.456 is written as
                // "1500.46", and EditUserId records the current user.
                bind(ps, df.format(newAmount), Global_2.USR_ID, tbl_Customer.getValueAt(i, CustomerId_Field), Global_2.COM_ID).executeUpdate();
                saved++;
            }
        }
        return saved;
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            String msg = validate_Amounts();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                save_CreditAmount();
                // Reloading with the current search refreshes the Old column to the saved amounts,
                // so the next save compares against them.
                SetTable_Customer(txt_Search.getText().trim());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Binds each value as a string at 1-based JDBC positions in the order given; String.valueOf
     * turns every value into text.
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
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnReset);
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_Search.setText("");
                SetTable_Customer("");
            }
        });
        txt_Search = new JTextField(20);
        txt_Search.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                SetTable_Customer(txt_Search.getText().trim());
            }
        });
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 4));
        jPanel1.add(new JLabel("Customer"));
        jPanel1.add(txt_Search);
        // Only the New Credit Amount column can be edited; the Old column stays as the value that
        // saves are compared against.
        tbl_Customer = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex == New_Field;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_Customer);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Shows the panel alone in its own frame.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Customer_CreditAmount());
                f.setSize(960, 580);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnReset;
    private JPanel jPanel1;
    JTextField txt_Search;
    private JScrollPane jScrollPane1;
    JTable tbl_Customer;
    // End of variables declaration
}
