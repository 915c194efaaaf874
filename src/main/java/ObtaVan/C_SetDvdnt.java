/*
 * Adds, edits, deletes and lists the dividend set for each instalment of a chitty. A new row takes
 * the next instalment number from the database. Save checks the fields and the
 * one-dividend-per-instalment rule, then inserts or updates depending on the mode. Edit mode
 * (btnEdit disabled) lets the user search for a stored dividend with Enter in the instalment
 * field; set_Dividend(String) loads it and enables Update and Delete. Picking a chitty fills its
 * name, the next instalment number and a proposed dividend from that instalment's draw or auction.
 * Reset returns the panel to new mode. The table then lists the dividends of the chosen chitty, or
 * of the whole company when none is chosen.
 */
package ObtaVan;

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
 * Dividend of a chitty instalment (Sambadhyam > Set Divident): the part of the instalment each
 * member is let off, the auction bid of the instalment shared among the divisions. The receipt
 * screen (C_Rcpt) takes one instalment per C_setDivident row, at the instalment amount less this
 * dividend. The Edit button's enabled state is the mode flag: enabled means a new dividend,
 * disabled means a loaded one is edited.
 */
public class C_SetDvdnt extends JPanel {

    /**
     * Dates are written to and read back from the database as dd-MM-yyyy text through this format.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by every query method here; each one sets it just before preparing its statement.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded dividend; empty means nothing is loaded, and Save and Delete choose
     * their path from it.
     */
    JTextField txt_DvdntId = new JTextField();
    /**
     * Hidden chitty id used by every query, while txtN_ChittyId only shows the chitty's
     * description.
     */
    JTextField txt_ChittyId = new JTextField();
    JTextField txtN_ChittyId = new JTextField();
    JTextField txt_InstlNo = new JTextField();
    JXDatePicker dtp_AuctnDate = new JXDatePicker();
    JTextField txt_AuctionDvdnt = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Dividend = new JTable();

    public C_SetDvdnt() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_AuctnDate.setDate(new Date());
        dtp_AuctnDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_DvdntId.setVisible(false);
        txt_ChittyId.setVisible(false);
        Text_Style();
        // The first reset runs with no chitty chosen, so the instalment shows 1 and the table
        // lists all the company's dividends.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(900, 500));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons sit 50 pixels apart: x = 10, 60, 110 and 160.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Dividend());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Dividend());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 90);
        add(jPanel1);
        addField(jPanel1, "Chitty", txtN_ChittyId, 10, 10, 440);
        jPanel1.add(txt_ChittyId);
        addField(jPanel1, "Instalment No", txt_InstlNo, 590, 10, 80);
        addField(jPanel1, "Auction Date", dtp_AuctnDate, 10, 45, 150);
        addField(jPanel1, "Dividend", txt_AuctionDvdnt, 300, 45, 100);
        jPanel1.add(txt_DvdntId);

        tbl_Dividend.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Dividend);
        jScrollPane1.setBounds(10, 155, 880, 335);
        add(jScrollPane1);

        txt_InstlNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The search works only in edit mode, when btnEdit is disabled; in new mode Enter
                // does nothing here.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Dividend(txt_InstlNo.getText());
                }
            }
        });
        txtN_ChittyId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_ChittyId(txtN_ChittyId.getText());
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
        // The field starts 5 pixels after the 90-pixel label, so a field at x = 590 sits at 685.
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            JTextField[] fields = {txtN_ChittyId, txt_InstlNo, txt_AuctionDvdnt};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Right-aligns the dividend like the amounts.
            txt_AuctionDvdnt.setHorizontalAlignment(JTextField.RIGHT);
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
            txt_InstlNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_ChittyId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Back to new mode: the Save icon and tip, Edit enabled and Delete disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next instalment of the chitty chosen: its last dividend set plus one. */
    private void set_InstlNo() {
        try {
            // Casting to INT makes the maximum numeric, so "10" ranks above "9". COALESCE gives 0
            // when the chitty has no dividend yet, which yields instalment 1; a chitty with
            // instalments 1 to 4 gets 5.
            sql = "SELECT COALESCE(MAX(CAST(InstlNo AS INT)), 0) as maxInstlNo FROM C_setDivident WHERE CAST(ChittyId AS varchar(50)) = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_InstlNo.setText(String.valueOf(rs.getInt(1) + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed() {
        try {
            txt_DvdntId.setText("");
            txt_ChittyId.setText("");
            txtN_ChittyId.setText("");
            dtp_AuctnDate.setDate(new Date());
            txt_AuctionDvdnt.setText("");
            Reset_Btn();
            set_InstlNo();
            // The number is locked in new mode so that it comes from set_InstlNo; Edit unlocks it.
            txt_InstlNo.setEditable(false);
            Dividend_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnEditActionPerformed() {
        // Unlocks the instalment field so a number can be typed and searched with Enter.
        txt_InstlNo.setEditable(true);
        txt_InstlNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        // Disabling Edit switches the panel to edit mode, which Save, Delete and the instalment
        // search all test.
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_Dividend() {
        try {
            String DvdntId = txt_DvdntId.getText();
            String ChittyId = txt_ChittyId.getText().trim();
            String InstlNo = txt_InstlNo.getText().trim();
            // The date is stored as dd-MM-yyyy text, the form set_Dividend parses back.
            String AuctnDate = dtpFormat.format(dtp_AuctnDate.getDate());
            String AuctionDvdnt = txt_AuctionDvdnt.getText().trim();

            // Checks run in this order and stop at the first failure, putting focus on the field
            // to fix: chitty, instalment, dividend, a numeric dividend, then the duplicate check.
            if (ChittyId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Chitty....", "Chitty Set Divident", JOptionPane.ERROR_MESSAGE);
                txtN_ChittyId.requestFocus();
                return;
            }
            if (InstlNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Instalment No....", "Chitty Set Divident", JOptionPane.ERROR_MESSAGE);
                txt_InstlNo.requestFocus();
                return;
            }
            if (AuctionDvdnt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Dividend....", "Chitty Set Divident", JOptionPane.ERROR_MESSAGE);
                txt_AuctionDvdnt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_AuctionDvdnt)) {
                return;
            }
            // Runs in new mode or when a row is loaded; edit mode with nothing loaded skips it and
            // then matches neither save path.
            if ((btnEdit.isEnabled() || !DvdntId.isEmpty()) && !Check_Instalment(ChittyId, InstlNo)) {
                return;
            }

            // Insert path: new mode with nothing loaded. Any other pairing of mode and key, such
            // as edit mode with no row loaded, does nothing.
            if (btnEdit.isEnabled() && DvdntId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is read again from the database just before the insert, so the row
                // gets the current maximum plus one even if another row was saved since the screen
                // was reset.
                set_InstlNo();
                InstlNo = txt_InstlNo.getText();
                sql = "INSERT INTO C_setDivident(ChittyId,InstlNo,AuctnDate,AuctionDvdnt) "
                        + "VALUES(?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChittyId);
                    ps.setString(2, InstlNo);
                    ps.setString(3, AuctnDate);
                    ps.setString(4, AuctionDvdnt);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // The reset reloads the next instalment number and the table, and puts the panel
                // back in new mode.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !DvdntId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // Rewrites every field of the loaded row, keyed by the hidden DvdntId.
                sql = "UPDATE C_setDivident SET ChittyId=?,InstlNo=?,AuctnDate=?,AuctionDvdnt=? "
                        + "WHERE DvdntId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChittyId);
                    ps.setString(2, InstlNo);
                    ps.setString(3, AuctnDate);
                    ps.setString(4, AuctionDvdnt);
                    ps.setString(5, DvdntId);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A dividend that receipts have paid is not deleted; the statement then affects no row. */
    private void Delete_Dividend() {
        try {
            String DvdntId = txt_DvdntId.getText();
            // Deleting needs edit mode and a loaded row; in any other state it stops with a
            // message.
            if (btnEdit.isEnabled() || DvdntId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM C_setDivident WHERE DvdntId=? AND DvdntId NOT IN (SELECT DvdntId FROM C_Rcpt_Details)";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, DvdntId);
                result = ps.executeUpdate();
            }
            // Zero affected rows means the row was not deleted, and the message gives the usage
            // reason.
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
    private void Search_Dividend(String text) {
        try {
            // Lists the dividends of the company only; the company id is joined into the text.
            sql = "SELECT D.DvdntId,C_Master.ChCode as Chitty,D.InstlNo as 'Instl No',D.AuctionDvdnt as Dividend FROM C_setDivident D INNER JOIN C_Master ON C_Master.ChId = D.ChittyId where C_Master.CompanyId=" + Global_2.COM_ID + " order by D.DvdntId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Dividend");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A non-zero id read back from the dialog is taken as a pick, and the dividend with
            // that key is loaded.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Dividend(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Loads one dividend by key into the fields. This overload takes the key; set_Dividend() with
     * no arguments proposes a dividend instead.
     */
    private void set_Dividend(String value) {
        try {
            sql = "SELECT DvdntId,ChittyId,InstlNo,AuctnDate,AuctionDvdnt FROM C_setDivident WHERE DvdntId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_DvdntId.setText(rs.getString("DvdntId"));
                    txt_ChittyId.setText(rs.getString("ChittyId"));
                    txt_InstlNo.setText(rs.getString("InstlNo"));
                    // A null or empty stored date leaves the picker on its current date instead of
                    // failing the parse.
                    if (rs.getString("AuctnDate") != null && !rs.getString("AuctnDate").isEmpty()) {
                        dtp_AuctnDate.setDate(dtpFormat.parse(rs.getString("AuctnDate")));
                    }
                    txt_AuctionDvdnt.setText(rs.getString("AuctionDvdnt"));
                }
            }
            // Runs even when no row was found, using whatever chitty id the field already holds.
            show_ChittyId(txt_ChittyId.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the chitty rows in the search window and takes the one picked. */
    private void Search_ChittyId(String text) {
        try {
            sql = "SELECT ChId,ChCode as Code,ChChittyNam as 'Chitty Name',ChSalaAmt as 'Sala Amt' FROM C_Master where CompanyId=" + Global_2.COM_ID + " order by ChId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Chitty");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_ChittyId.setText(sdf.IdValue1);
                show_ChittyId(sdf.IdValue1);
                // Order matters: the next instalment number must be set before set_Dividend()
                // looks up that instalment's draw or auction, and the table is then narrowed to
                // this chitty.
                set_InstlNo();
                set_Dividend();
                Dividend_Reports();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the chitty whose id is value. */
    private void show_ChittyId(String value) {
        try {
            // Builds one display string in SQL: code, name, sala amount and number of divisions.
            sql = "SELECT ChCode+' - '+ChChittyNam+'  (Sala '+ChSalaAmt+', '+ChDiv+' divisions)' FROM C_Master WHERE ChId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // Only the first row is used; with no match the shown text stays as it was.
                    txtN_ChittyId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Proposes the dividend of the instalment from its draw or auction: the bid divided by the
     * divisions of the chitty, with the auction date; left as it is when the instalment has not
     * been drawn or auctioned.
     */
    private void set_Dividend() {
        try {
            sql = "SELECT A.AuctnDate,A.BidAmt,C_Master.ChDiv FROM C_AuctDraw A INNER JOIN C_Master ON C_Master.ChId = A.ChittyId "
                    + "WHERE CAST(A.ChittyId AS varchar(50)) = ? AND CAST(A.InstlNo AS varchar(50)) = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ps.setString(2, txt_InstlNo.getText().trim());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    // Only the first matching draw or auction is used.
                    dtp_AuctnDate.setDate(dtpFormat.parse(rs.getString("AuctnDate")));
                    float Bid = Float.parseFloat(rs.getString("BidAmt"));
                    int Div = Integer.parseInt(rs.getString("ChDiv").trim());
                    // Dividend = bid / divisions, two decimals. A bid of 5000 in a chitty of 20
                    // divisions gives 250.00; zero or negative divisions give 0.00 instead of a
                    // division by zero.
                    txt_AuctionDvdnt.setText(new java.text.DecimalFormat("######0.00").format(Div > 0 ? Bid / Div : 0));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Each instalment of a chitty gets one dividend; tells the user and returns false otherwise. */
    private boolean Check_Instalment(String ChittyId, String InstlNo) throws Exception {
        // Counts other rows for the same chitty and instalment, leaving out the loaded row so an
        // update can keep its own number. In new mode the key is empty, so no stored row is left
        // out. The values are compared as text, so "05" and "5" count as different instalments.
        sql = "SELECT COUNT(*) FROM C_setDivident WHERE CAST(ChittyId AS varchar(50)) = ? AND CAST(InstlNo AS varchar(50)) = ? AND CAST(DvdntId AS varchar(50)) <> ?";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setString(1, ChittyId);
            ps.setString(2, InstlNo);
            // A failure of the query is thrown to Save_Dividend, whose catch shows the message.
            ps.setString(3, txt_DvdntId.getText());
            ResultSet rs = ps.executeQuery();
            if (rs.next() && rs.getInt(1) > 0) {
                JOptionPane.showMessageDialog(this, "The dividend of instalment " + InstlNo + " is already set....", "Chitty Set Divident", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    private void Dividend_Reports() {
        try {
            // The same dividend list as the Dividends report: Paid Amt is the instalment less the
            // dividend. An empty chitty id passes every row of the company; otherwise only that
            // chitty's rows pass.
            sql = "SELECT C_Master.ChCode as Chitty,C_Master.ChChittyNam as 'Chitty Name',D.InstlNo as 'Instl No',D.AuctnDate as 'Auction Date',C_Master.ChIstlmntAmt as Instalment,D.AuctionDvdnt as Dividend,(cast(C_Master.ChIstlmntAmt as float)-cast(D.AuctionDvdnt as float)) as 'Paid Amt' FROM C_setDivident D INNER JOIN C_Master ON C_Master.ChId = D.ChittyId WHERE C_Master.CompanyId = ? AND (? = '' OR CAST(D.ChittyId AS varchar(50)) = ?) ORDER BY D.ChittyId,D.DvdntId";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                // The company id is bound as an int here, and the chitty id twice as text, once
                // for the empty test and once for the match.
                ps.setInt(1, Global_2.COM_ID);
                ps.setString(2, txt_ChittyId.getText());
                ps.setString(3, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Serial numbers start at 1 in the first column, before the query's own columns.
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
                ((DefaultTableModel) tbl_Dividend.getModel()).setDataVector(data, columnNames);
            }
            InfineLib_2.setNewTableHead(tbl_Dividend);
            InfineLib_2.HeaderRenderer_Align(tbl_Dividend);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame for testing, created on the event thread; closing the frame
     * disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_SetDvdnt());
                f.setSize(920, 550);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
