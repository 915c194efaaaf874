/*
 * Records which registration takes the prize of each instalment of a chitty, and keeps the
 * C_AuctDraw table in step with a Swing form. The user picks a chitty in a search window, which
 * fills a hidden id, proposes the next instalment number and narrows the grid. A winner is then
 * picked by search or by a random lot, and calc_Prize fills the prize from the chitty's sala
 * amount and the bid. Save inserts or updates depending on the Edit button's state, and each
 * successful save or delete resets the form and reloads the grid.
 */
package ObtaVan;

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
 * Draw and auction of a chitty instalment (Sambadhyam > Drawn & Auction): for each instalment
 * the registration that takes the prize, by draw or by auction. In an auction the bid is the
 * discount the winner gives up; the prize is the sala amount less the bid, and the bid is what the
 * dividend of the instalment (C_SetDvdnt) shares among the members. A registration wins once. The
 * Edit button's enabled state is the mode flag: enabled means a new instalment, disabled means a
 * loaded one is edited.
 */
public class C_Auct_Draw extends JPanel {

    /**
     * One pattern both formats the date that Save writes and parses the AuctnDate that
     * set_AuctDraw reads back, so the two must change together.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Opened once in the constructor; every query in the panel goes through its connection.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared by all methods and overwritten by each one just before its statement runs; no method
     * relies on text left here by another.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JButton btnDraw = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden key of the loaded row: empty for a new instalment, set only by set_AuctDraw and
     * cleared by a reset. Save and Delete read it together with the Edit state.
     */
    JTextField txt_AuctId = new JTextField();
    /**
     * Hidden chitty id behind txtN_ChittyId, which only shows the name. Empty means no chitty is
     * chosen: calc_Prize, Draw_Lot and Save stop on it, and AuctDraw_Reports then lists every
     * chitty.
     */
    JTextField txt_ChittyId = new JTextField();
    JTextField txtN_ChittyId = new JTextField();
    JTextField txt_InstlNo = new JTextField();
    JXDatePicker dtp_AuctnDate = new JXDatePicker();
    JComboBox cbo_DrawType = new JComboBox();
    /**
     * Hidden RegId of the winner; txtN_RegId shows only its code and customer name.
     */
    JTextField txt_RegId = new JTextField();
    JTextField txtN_RegId = new JTextField();
    JTextField txt_BidAmt = new JTextField();
    JTextField txt_PrizeAmt = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * View-only grid; its model is replaced in content, never in instance, by AuctDraw_Reports.
     */
    JTable tbl_AuctDraw = new JTable();

    public C_Auct_Draw() {
        initComponents();

        // The connection settings are copied into InfineLib_2's static fields before the DbConn is
        // built. The reset at the end of the constructor already queries the database, so con must
        // exist first.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_AuctnDate.setDate(new Date());
        dtp_AuctnDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // The id fields stay on the panel so they can hold values, but they are never shown.
        txt_AuctId.setVisible(false);
        txt_ChittyId.setVisible(false);
        txt_RegId.setVisible(false);
        // The combo is filled before the reset, because the reset selects its value 0.
        loadcombo_DrawType();
        Text_Style();
        btnResetActionPerformed();
    }

    private void initComponents() {
        // Null layout: every child is placed by setBounds, here and in addField, so positions and
        // the preferred size have to be changed together.
        setLayout(null);
        setPreferredSize(new Dimension(900, 520));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnDraw.setIcon(new ImageIcon(getClass().getResource("/Images/C_Auction.png")));
        JButton[] buttons = {btnSave, btnEdit, btnDelete, btnReset, btnDraw};
        for (int i = 0; i < buttons.length; i++) {
            // Each button is 40 pixels wide, placed every 50 pixels from x = 10: Save at 10, Edit
            // at 60, Delete at 110, Reset at 160 and Draw at 210.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_AuctDraw());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_AuctDraw());
        btnReset.addActionListener(e -> btnResetActionPerformed());
        btnDraw.addActionListener(e -> Draw_Lot());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 120);
        add(jPanel1);
        // addField puts the field 95 pixels right of x, so this one spans 105 to 545. The hidden
        // id added next gets no bounds.
        addField(jPanel1, "Chitty", txtN_ChittyId, 10, 10, 440);
        jPanel1.add(txt_ChittyId);
        addField(jPanel1, "Instalment No", txt_InstlNo, 590, 10, 80);
        addField(jPanel1, "Date", dtp_AuctnDate, 10, 45, 150);
        addField(jPanel1, "Type", cbo_DrawType, 300, 45, 150);
        addField(jPanel1, "Winner", txtN_RegId, 10, 80, 440);
        jPanel1.add(txt_RegId);
        addField(jPanel1, "Bid Amount", txt_BidAmt, 590, 45, 100);
        addField(jPanel1, "Prize Amount", txt_PrizeAmt, 590, 80, 100);
        jPanel1.add(txt_AuctId);
        // keyReleased is used so the text already contains the key just typed when calc_Prize
        // reads it.
        txt_BidAmt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calc_Prize();
            }
        });
        // A change of type also recomputes the prize; choosing Draw forces the bid to 0.
        cbo_DrawType.addActionListener(e -> calc_Prize());

        // Overriding isCellEditable keeps the grid read-only. AuctDraw_Reports only swaps this
        // model's data, so the override stays in force.
        tbl_AuctDraw.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_AuctDraw);
        jScrollPane1.setBounds(10, 185, 880, 325);
        add(jScrollPane1);

        txt_InstlNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter opens the row search only in edit mode (Edit disabled), and the typed
                // number is passed as the search text. In new mode the field is read-only after a
                // reset.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_AuctDraw(txt_InstlNo.getText());
                }
            }
        });
        txtN_ChittyId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter opens the chitty search, with the typed text as its filter.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_ChittyId(txtN_ChittyId.getText());
                }
            }
        });
        txtN_RegId.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Enter opens the winner search for the chitty already chosen.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_RegId(txtN_RegId.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        // Labels are 90 pixels wide and 25 high; addField leaves a 5-pixel gap before the field.
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        try {
            // Only the visible text fields get the rounded border; the hidden id fields keep the
            // default one.
            JTextField[] fields = {txtN_ChittyId, txt_InstlNo, txtN_RegId, txt_BidAmt, txt_PrizeAmt};
            for (JTextField f : fields) {
                f.setBorder(new RoundedCornerBorder());
            }
            // Numbers are right-aligned: instalment, bid and prize.
            txt_InstlNo.setHorizontalAlignment(JTextField.RIGHT);
            txt_BidAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_PrizeAmt.setHorizontalAlignment(JTextField.RIGHT);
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
            btnDraw.setToolTipText("Draw a registration by lot");
            txt_InstlNo.setToolTipText("Press Edit, then Enter for searching...!");
            txtN_ChittyId.setToolTipText("Press Enter key for searching...!");
            txtN_RegId.setToolTipText("Press Enter key for searching...!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** 1 is a prize by lot (no bid), 2 a prize by auction. */
    private void loadcombo_DrawType() {
        // Clearing first keeps repeated calls from duplicating items. Save stores the ids "0", "1"
        // and "2" as DrawType, rejects "0", and Draw_Lot selects 1. AuctDraw_Reports shows 1 as
        // Draw and anything else as Auction.
        cbo_DrawType.removeAllItems();
        cbo_DrawType.addItem(new ComboItem("0", "Select"));
        cbo_DrawType.addItem(new ComboItem("1", "Draw"));
        cbo_DrawType.addItem(new ComboItem("2", "Auction"));
    }

    /**
     * Puts the buttons in new mode: Save icon, Edit enabled, Delete disabled.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /** Next instalment of the chitty chosen: its last instalment drawn or auctioned plus one. */
    private void set_InstlNo() {
        try {
            // COALESCE turns "no rows" into 0, so a chitty with no instalments gets 1. The number
            // is the highest plus one: rows 1, 2 and 5 give 6. ChittyId is cast to text so it
            // matches the string from the hidden field.
            sql = "SELECT COALESCE(MAX(InstlNo), 0) as maxInstlNo FROM C_AuctDraw WHERE CAST(ChittyId AS varchar(50)) = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                // One row always comes back from an aggregate, so the field is always refilled.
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
            // The chitty id is cleared before the type is reset. Any calc_Prize the combo change
            // triggers then returns at once instead of using the old chitty.
            txt_AuctId.setText("");
            txt_ChittyId.setText("");
            txtN_ChittyId.setText("");
            dtp_AuctnDate.setDate(new Date());
            InfineLib_2.setSelectedValue(cbo_DrawType, 0);
            txt_RegId.setText("");
            txtN_RegId.setText("");
            txt_BidAmt.setText("");
            txt_PrizeAmt.setText("");
            // Back to new mode before the instalment is recomputed; with no chitty chosen,
            // set_InstlNo shows 1.
            Reset_Btn();
            set_InstlNo();
            txt_InstlNo.setEditable(false);
            // With the chitty id now empty, the grid lists every chitty of the company.
            AuctDraw_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Only the buttons and the instalment field change; the form keeps its values until Enter on
     * the instalment field loads a picked row.
     */
    private void btnEditActionPerformed() {
        txt_InstlNo.setEditable(true);
        txt_InstlNo.requestFocus();
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
    }

    private void Save_AuctDraw() {
        try {
            String AuctId = txt_AuctId.getText();
            String ChittyId = txt_ChittyId.getText().trim();
            String InstlNo = txt_InstlNo.getText().trim();
            String AuctnDate = dtpFormat.format(dtp_AuctnDate.getDate());
            String DrawType = ((ComboItem) cbo_DrawType.getSelectedItem()).getid();
            String RegId = txt_RegId.getText().trim();
            String BidAmt = txt_BidAmt.getText().trim();
            String PrizeAmt = txt_PrizeAmt.getText().trim();

            // Checks run in form order; the first one that fails shows its message, focuses its
            // field and stops the save.
            if (ChittyId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Chitty....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txtN_ChittyId.requestFocus();
                return;
            }
            if (InstlNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Instalment No....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txt_InstlNo.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_InstlNo)) {
                return;
            }
            // "0" is the Select entry, not a real type.
            if (DrawType.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Type....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                cbo_DrawType.requestFocus();
                return;
            }
            if (RegId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Winner....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txtN_RegId.requestFocus();
                return;
            }
            if (BidAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Bid Amount....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txt_BidAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_BidAmt)) {
                return;
            }
            if (PrizeAmt.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please fill Prize Amount....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txt_PrizeAmt.requestFocus();
                return;
            }
            if (!InfineLib_2.FloatCheck(txt_PrizeAmt)) {
                return;
            }
            // In new mode Check_Instalment rejects an instalment already recorded for the chitty
            // or past its divisions. In edit mode it is skipped, so an update can keep its own
            // instalment number.
            if (btnEdit.isEnabled() && !Check_Instalment(ChittyId, InstlNo)) {
                return;
            }

            // New mode with no loaded row inserts; edit mode with a loaded row updates. Any other
            // pair, such as edit mode before a row is picked, does nothing.
            if (btnEdit.isEnabled() && AuctId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                // The number is taken again just before the insert, so the stored instalment is
                // the highest at that moment plus one, not the one shown.
                set_InstlNo();
                InstlNo = txt_InstlNo.getText();
                sql = "INSERT INTO C_AuctDraw(ChittyId,InstlNo,AuctnDate,DrawType,RegId,BidAmt,PrizeAmt,UserId,CompanyId,FinYearID) "
                        + "VALUES(?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChittyId);
                    ps.setInt(2, Integer.parseInt(InstlNo));
                    // The date is stored as dd-MM-yyyy text, the form set_AuctDraw parses.
                    ps.setString(3, AuctnDate);
                    ps.setInt(4, Integer.parseInt(DrawType));
                    ps.setString(5, RegId);
                    // Bid and prize go in as the text typed, already checked by FloatCheck.
                    ps.setString(6, BidAmt);
                    ps.setString(7, PrizeAmt);
                    // User, company and financial year come from Global_2 on insert only; the
                    // update leaves them and touches only rows of the current company.
                    ps.setInt(8, Global_2.USR_ID);
                    ps.setInt(9, Global_2.COM_ID);
                    ps.setInt(10, Global_2.FIN_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Saved Successfully....");
                // The reset returns to new mode, proposes the next instalment and reloads the
                // grid.
                btnResetActionPerformed();
            } else if (!btnEdit.isEnabled() && !AuctId.isEmpty()) {
                if (JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                    return;
                }
                sql = "UPDATE C_AuctDraw SET ChittyId=?,InstlNo=?,AuctnDate=?,DrawType=?,RegId=?,BidAmt=?,PrizeAmt=? "
                        + "WHERE AuctId=? and CompanyId=?";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    ps.setString(1, ChittyId);
                    ps.setInt(2, Integer.parseInt(InstlNo));
                    ps.setString(3, AuctnDate);
                    ps.setInt(4, Integer.parseInt(DrawType));
                    ps.setString(5, RegId);
                    ps.setString(6, BidAmt);
                    ps.setString(7, PrizeAmt);
                    ps.setString(8, AuctId);
                    ps.setInt(9, Global_2.COM_ID);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(this, "Updated Successfully....");
                btnResetActionPerformed();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** An instalment whose dividend is set is not deleted; the statement then affects no row. */
    private void Delete_AuctDraw() {
        try {
            String AuctId = txt_AuctId.getText();
            // Deleting needs edit mode and a loaded row.
            if (btnEdit.isEnabled() || AuctId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The NOT IN subquery excludes any row whose chitty and instalment appear in
            // C_setDivident, comparing instalments as text on both sides. Such a row makes the
            // delete affect 0 rows, which the message below reports.
            sql = "DELETE FROM C_AuctDraw WHERE AuctId=? and CompanyId=? AND AuctId NOT IN (SELECT A.AuctId FROM C_AuctDraw A INNER JOIN C_setDivident D ON D.ChittyId = A.ChittyId AND CAST(D.InstlNo AS varchar(50)) = CAST(A.InstlNo AS varchar(50)))";
            int result;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, AuctId);
                ps.setInt(2, Global_2.COM_ID);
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
    private void Search_AuctDraw(String text) {
        try {
            // The first column, AuctId, is the id the window returns in IdValue1; the company id
            // is an int joined into the text. Rows are listed by AuctId.
            sql = "SELECT A.AuctId,C_Master.ChCode as Chitty,A.InstlNo as 'Instl No',C_Reg.RegCode as Winner FROM C_AuctDraw A INNER JOIN C_Master ON C_Master.ChId = A.ChittyId INNER JOIN C_Reg ON C_Reg.RegId = A.RegId where A.CompanyId=" + Global_2.COM_ID + " order by A.AuctId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Draw/Auction");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // An IdValue1 of 0 loads nothing, and the form keeps its contents.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_AuctDraw(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_AuctDraw(String value) {
        try {
            // No matching row leaves the fields as they were; the names are still looked up from
            // the current ids.
            sql = "SELECT AuctId,ChittyId,InstlNo,AuctnDate,DrawType,RegId,BidAmt,PrizeAmt FROM C_AuctDraw WHERE AuctId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_AuctId.setText(rs.getString("AuctId"));
                    txt_ChittyId.setText(rs.getString("ChittyId"));
                    txt_InstlNo.setText(rs.getString("InstlNo"));
                    // A null or empty date keeps the picker's current date.
                    if (rs.getString("AuctnDate") != null && !rs.getString("AuctnDate").isEmpty()) {
                        dtp_AuctnDate.setDate(dtpFormat.parse(rs.getString("AuctnDate")));
                    }
                    // Bid and prize are set after the type. Any prize the type change recomputes
                    // is then replaced by the stored values.
                    InfineLib_2.setSelectedValue(cbo_DrawType, rs.getInt("DrawType"));
                    txt_RegId.setText(rs.getString("RegId"));
                    txt_BidAmt.setText(rs.getString("BidAmt"));
                    txt_PrizeAmt.setText(rs.getString("PrizeAmt"));
                }
            }
            // Names are looked up after all ids are in place.
            show_ChittyId(txt_ChittyId.getText());
            show_RegId(txt_RegId.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the chitty rows in the search window and takes the one picked. */
    private void Search_ChittyId(String text) {
        try {
            // ChId, the first column, is returned as IdValue1; the sala amount is shown to help
            // the choice.
            sql = "SELECT ChId,ChCode as Code,ChChittyNam as 'Chitty Name',ChSalaAmt as 'Sala Amt' FROM C_Master where CompanyId=" + Global_2.COM_ID + " order by ChId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Chitty");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                // A new chitty moves the proposed instalment to its next one and narrows the grid
                // to it.
                txt_ChittyId.setText(sdf.IdValue1);
                show_ChittyId(sdf.IdValue1);
                set_InstlNo();
                AuctDraw_Reports();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the chitty whose id is value. */
    private void show_ChittyId(String value) {
        try {
            // The display text is joined in SQL from code, name, sala amount and number of
            // divisions.
            sql = "SELECT ChCode+' - '+ChChittyNam+'  (Sala '+ChSalaAmt+', '+ChDiv+' divisions)' FROM C_Master WHERE ChId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_ChittyId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the winner rows in the search window and takes the one picked. */
    private void Search_RegId(String text) {
        try {
            // Lists only registrations of the chosen chitty that have no row in C_AuctDraw, so a
            // past winner cannot be picked. RegId comes back as IdValue1.
            sql = "SELECT C_Reg.RegId,C_Reg.RegCode,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName FROM C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId where C_Reg.RegChittyId='" + txt_ChittyId.getText() + "' and C_Reg.RegId NOT IN (SELECT RegId FROM C_AuctDraw) order by C_Reg.RegId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Winner");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_RegId.setText(sdf.IdValue1);
                show_RegId(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the name of the winner whose id is value. */
    private void show_RegId(String value) {
        try {
            // Shows the registration code followed by the customer's three name parts.
            sql = "SELECT C_Reg.RegCode+' - '+C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName FROM C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId WHERE C_Reg.RegId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txtN_RegId.setText(rs.getString(1));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Prize = sala amount of the chitty - bid; a draw has no bid. */
    private void calc_Prize() {
        try {
            // Returns quietly until a chitty and a type exist, as when the combo is filled at
            // start.
            if (txt_ChittyId.getText().isEmpty() || cbo_DrawType.getSelectedItem() == null) {
                return;
            }
            // A draw has no bid, so the bid text is forced to "0" before it is read.
            if (((ComboItem) cbo_DrawType.getSelectedItem()).getid().equals("1")) {
                txt_BidAmt.setText("0");
            }
            // An empty bid counts as 0. With a sala of 100000 and a bid of 25000 the prize is
            // 75000.00; a draw gives 100000.00.
            float Bid = txt_BidAmt.getText().trim().isEmpty() ? 0 : Float.parseFloat(txt_BidAmt.getText().trim());
            sql = "SELECT ChSalaAmt FROM C_Master WHERE ChId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    float Sala = Float.parseFloat(rs.getString("ChSalaAmt"));
                    // The pattern always gives two decimals and no grouping: 75000 becomes
                    // "75000.00" and 0.5 becomes "0.50".
                    txt_PrizeAmt.setText(new java.text.DecimalFormat("######0.00").format(Sala - Bid));
                }
            }
        } catch (NumberFormatException ex) {
            // not a number yet
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * A chitty has as many instalments as divisions, and each instalment is drawn or auctioned
     * once; tells the user and returns false otherwise.
     */
    private boolean Check_Instalment(String ChittyId, String InstlNo) throws Exception {
        // One query returns the chitty's divisions and how many rows it already has for this
        // instalment. An unknown chitty returns no row, and the check passes.
        sql = "SELECT C_Master.ChDiv,(SELECT COUNT(*) FROM C_AuctDraw A WHERE A.ChittyId = C_Master.ChId AND A.InstlNo = ?) as Done FROM C_Master WHERE ChId = ?";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setInt(1, Integer.parseInt(InstlNo));
            ps.setString(2, ChittyId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // A repeat is checked before the range. With 20 divisions, instalment 21 is
                // refused, and 20 is refused only if it already has a row.
                if (rs.getInt("Done") > 0) {
                    JOptionPane.showMessageDialog(this, "Instalment " + InstlNo + " is already drawn or auctioned....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // ChDiv is read as text and trimmed before it is parsed.
                if (Integer.parseInt(InstlNo) > Integer.parseInt(rs.getString("ChDiv").trim())) {
                    JOptionPane.showMessageDialog(this, "The chitty has only " + rs.getString("ChDiv").trim() + " instalments....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        return true;
    }

    /** Picks by lot one registration of the chitty that has not won yet. */
    private void Draw_Lot() {
        try {
            if (txt_ChittyId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Chitty....", "Chitty Draw/Auction", JOptionPane.ERROR_MESSAGE);
                txtN_ChittyId.requestFocus();
                return;
            }
            java.util.List<String> RegIds = new java.util.ArrayList<String>();
            // Same candidate set as Search_RegId: registrations of the chitty that have not won.
            sql = "SELECT RegId FROM C_Reg WHERE CAST(RegChittyId AS varchar(50)) = ? AND RegId NOT IN (SELECT RegId FROM C_AuctDraw)";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    RegIds.add(rs.getString("RegId"));
                }
            }
            if (RegIds.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Every registration of the chitty has won....");
                return;
            }
            // A fresh Random picks each candidate with equal chance; with 3 candidates nextInt(3)
            // returns 0, 1 or 2.
            String RegId = RegIds.get(new java.util.Random().nextInt(RegIds.size()));
            // Selecting Draw makes the lot a prize by draw; calc_Prize then sets the bid to 0 and
            // the prize to the full sala amount. Nothing is stored until Save.
            InfineLib_2.setSelectedValue(cbo_DrawType, 1);
            txt_RegId.setText(RegId);
            show_RegId(RegId);
            calc_Prize();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void AuctDraw_Reports() {
        try {
            // The chitty id is bound twice: an empty one makes the first test true and lists every
            // chitty of the company, otherwise only that chitty. Rows are ordered by chitty, then
            // instalment.
            sql = "SELECT C_Master.ChCode as Chitty,A.InstlNo as 'Instl No',A.AuctnDate as Date,CASE A.DrawType WHEN 1 THEN 'Draw' ELSE 'Auction' END as Type,C_Reg.RegCode as 'Reg Code',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as Winner,A.BidAmt as Bid,A.PrizeAmt as Prize FROM C_AuctDraw A INNER JOIN C_Master ON C_Master.ChId = A.ChittyId INNER JOIN C_Reg ON C_Reg.RegId = A.RegId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId WHERE A.CompanyId = ? AND (? = '' OR CAST(A.ChittyId AS varchar(50)) = ?) ORDER BY A.ChittyId,A.InstlNo";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ps.setString(2, txt_ChittyId.getText());
                ps.setString(3, txt_ChittyId.getText());
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // Slno is not a database column; it numbers rows from 1 in query order, so the
                // third row gets 3. The other headers are the SQL aliases.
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
                        // Every value is read as a string, so dates and amounts show as the
                        // database returns them.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_AuctDraw.getModel()).setDataVector(data, columnNames);
            }
            // Header styling is applied after the data swap, once the new columns exist.
            InfineLib_2.setNewTableHead(tbl_AuctDraw);
            InfineLib_2.HeaderRenderer_Align(tbl_AuctDraw);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Runs the panel alone in its own frame, built on the event thread; closing the frame
        // disposes only that frame.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_Auct_Draw());
                f.setSize(920, 570);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
