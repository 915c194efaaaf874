/*
 * A Swing panel that registers members, one row per member in C_Customer: the member's personal
 * details, the nominee, the shop with its area and trade, the scheme flags and an optional photo.
 * A save, update or delete starts by copying the form into the panel's string fields. Save checks
 * them and writes them by position on the single DbConn opened in the constructor. The mode is
 * held by two things together: whether Edit is enabled, and whether the hidden txt_C_RegId holds a
 * database id. Reset sets insert mode; Refill, fed by the list table or the search dialog, sets
 * update mode. Every query first writes its text into the shared sql field and clears it on
 * success.
 */
package Merchant;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Member registration of the merchants' association (Master > Customer, company type 30): the member,
 * the nominee, the shop with its area and trade, and the welfare schemes joined. Committee Master and
 * the reports find members by area (SetArea) and trade, so both must be chosen. Print gives the two-page
 * A4 member form (Chitty_Member_Bill_A4, Chitty_Member_Page2_Bill_A4) for the member code.
 */
public class C_Member_Pnl extends javax.swing.JPanel {

    /**
     * The one connection this panel uses for every query, from set_Code to Delete. It is opened in
     * the constructor, after the connection settings have been copied into InfineLib_2.
     */
    DbConn con;
    /**
     * Holds the text of the query being run. Each method sets it before preparing and sets it back
     * to "" once the query succeeds. After an exception it keeps the failed query's text.
     */
    String sql = "";
    /**
     * Row counter used only inside Fill_Table to number the Slno column. It is set back to 1 after
     * each fill.
     */
    int rowCount = 0;
    /**
     * The one pattern for date text, dd-MM-yyyy. Save writes the four dates with it and Refill
     * parses them back with it, so changing it makes rows saved earlier fail to parse in Refill.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Working copies of the form, filled at the start of Save in the order the INSERT and UPDATE
     * bind them. Delete reuses C_RegId. Every field except C_RegId is trimmed. Check boxes become
     * "1" or "0", and combos become their id, except Gender, which is stored as its name.
     */
    String C_RegId, C_Code, C_RegDate, C_FirstName, C_MiddleName, C_LastName, Gender, DOB, age, BloodGroup, GuardianName, C_Address, ContactNo, C_ContactNo, AdhaarNo, PancardNo, PassportNo, NomineeName, N_ContactNo, N_Add, N_DOB, N_Age, BName, B_RegDate, BAddress, BMobile, BPone, Area, Trade, chkKMWS, KMWS, chkKVVES, KVVES, Benevolent, DeathBenifit, DistrictShemaNidhi, StateShemaNidhi, HealthInsurance, Insurance, LEducational, LPersonal;
    /**
     * Photo bytes of the current entry; null means no photo. The Browse button sets them, Refill
     * loads them and Reset clears them. Save writes them as held, so an update that never touches
     * Browse writes the loaded photo back unchanged.
     */
    byte[] Cust_Image;

    /**
     * The order of steps matters here. The components must exist before anything sets them. The
     * settings must be copied before DbConn is made, because DbConn opens with InfineLib_2's
     * static settings. The combos must be loaded before Reset, because Reset selects their first
     * item and then runs queries on con.
     */
    public C_Member_Pnl() {
        initComponents();
        // Global_2's user name and password go into the SQL Server fields DUName and DPwd that
        // DbConn reads.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // Opened once and kept for the panel's life. set_Code, the combo loaders, Fill_Table,
        // Save, Refill and Delete all prepare their statements on this connection.
        con = new DbConn();
        // The hidden field holds the C_RegId of the row loaded by Refill, and is empty for a new
        // entry. Save and Delete read it to tell an insert from an update.
        txt_C_RegId.setVisible(false);
        // The member code is numbered by set_Code. The user can type in it only after pressing
        // Edit, where Enter opens the search.
        txt_C_Code.setEditable(false);
        // Each picker shows the same dd-MM-yyyy pattern as dtpFormat and starts at today's date.
        dtp_C_RegDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_C_RegDate.setDate(Calendar.getInstance().getTime());
        dtp_DOB.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        dtp_N_DOB.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_N_DOB.setDate(Calendar.getInstance().getTime());
        dtp_B_RegDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_B_RegDate.setDate(Calendar.getInstance().getTime());
        // The fixed lists (gender, blood group) and the lists read from SetArea and Trade must be
        // filled before Reset selects index 0 in each.
        Gender_loadcombo();
        BloodGroup_loadcombo();
        Area_loadcombo();
        Trade_loadcombo();
        btnToolsTipText();
        Text_Style();
        // Reset puts the screen into insert mode, sets the next member code and fills the list
        // table.
        Reset();
        InfineLib_2.setNewTableHead(tbl_C_Member_Pnl);
        InfineLib_2.HeaderRenderer_Align(tbl_C_Member_Pnl);
    }

    /**
     * Sets the tooltips and makes the five toolbar buttons icon-only. Reset runs later in the
     * constructor and replaces Save's HTML tooltip with the plain text "Save"; Refill and Edit set
     * it to "Update".
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnPrint.setToolTipText("Print");
        // With no border, no filled content area, no focus ring and no opaque background, each
        // button shows only its icon on the coloured header.
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
    }

    /**
     * Applies the screen colour from Global_2 and rounded borders. Any exception is shown as a
     * message, and the rest of the styling after the failing step is skipped.
     */
    private void Text_Style() {
        try {
            // Colours the viewport itself, so the empty area below the last table row is light
            // blue too and not the default background.
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_C_Member_Pnl.getTableHeader().setBackground(Global_2.light_blue);
            // The header loses its border so it blends with the black line border set on the
            // scroll pane.
            tbl_C_Member_Pnl.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            // Only the single-line text fields get the rounded border. The three text areas sit in
            // scroll panes and keep their own borders, and the hidden id field is left as it is.
            txt_C_Code.setBorder(new RoundedCornerBorder());
            txt_C_FirstName.setBorder(new RoundedCornerBorder());
            txt_C_MiddleName.setBorder(new RoundedCornerBorder());
            txt_C_LastName.setBorder(new RoundedCornerBorder());
            txt_age.setBorder(new RoundedCornerBorder());
            txt_GuardianName.setBorder(new RoundedCornerBorder());
            txt_ContactNo.setBorder(new RoundedCornerBorder());
            txt_C_ContactNo.setBorder(new RoundedCornerBorder());
            txt_AdhaarNo.setBorder(new RoundedCornerBorder());
            txt_PancardNo.setBorder(new RoundedCornerBorder());
            txt_PassportNo.setBorder(new RoundedCornerBorder());
            txt_NomineeName.setBorder(new RoundedCornerBorder());
            txt_N_ContactNo.setBorder(new RoundedCornerBorder());
            txt_N_Age.setBorder(new RoundedCornerBorder());
            txt_BName.setBorder(new RoundedCornerBorder());
            txt_BMobile.setBorder(new RoundedCornerBorder());
            txt_BPone.setBorder(new RoundedCornerBorder());
            txt_KMWS.setBorder(new RoundedCornerBorder());
            txt_KVVES.setBorder(new RoundedCornerBorder());
            // The header row, the tab's page and the form panel share the light blue. The etched
            // border sets the form apart from the list below it.
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            // Check boxes paint their own background, so each one is given the panel colour to
            // avoid white patches on the light blue form.
            chk_chkKMWS.setBackground(Global_2.light_blue);
            chk_chkKVVES.setBackground(Global_2.light_blue);
            chk_Benevolent.setBackground(Global_2.light_blue);
            chk_DeathBenifit.setBackground(Global_2.light_blue);
            chk_DistrictShemaNidhi.setBackground(Global_2.light_blue);
            chk_StateShemaNidhi.setBackground(Global_2.light_blue);
            chk_HealthInsurance.setBackground(Global_2.light_blue);
            chk_Insurance.setBackground(Global_2.light_blue);
            chk_LEducational.setBackground(Global_2.light_blue);
            chk_LPersonal.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a new entry: Save in insert mode, Edit on, Delete and Print off, every field
     * cleared, the next number set and the list reloaded.
     */
    private void Reset() {
        // Insert mode: the Save icon is shown and Edit is left enabled. Save reads the enabled
        // Edit button together with an empty id as "insert".
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        // setText(null) on a text component leaves it empty, so Save later reads "" from it. The
        // empty id field is what makes Save insert and Delete do nothing.
        txt_C_RegId.setText(null);
        txt_C_Code.setText(null);
        // Dates go back to today and are not blanked, so a new entry stores today for any date the
        // user does not change, DOB included.
        dtp_C_RegDate.setDate(Calendar.getInstance().getTime());
        txt_C_FirstName.setText(null);
        txt_C_MiddleName.setText(null);
        txt_C_LastName.setText(null);
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        txt_age.setText(null);
        txt_GuardianName.setText(null);
        txtA_C_Address.setText(null);
        txt_ContactNo.setText(null);
        txt_C_ContactNo.setText(null);
        txt_AdhaarNo.setText(null);
        txt_PancardNo.setText(null);
        txt_PassportNo.setText(null);
        txt_NomineeName.setText(null);
        txt_N_ContactNo.setText(null);
        txtA_N_Add.setText(null);
        dtp_N_DOB.setDate(Calendar.getInstance().getTime());
        txt_N_Age.setText(null);
        txt_BName.setText(null);
        dtp_B_RegDate.setDate(Calendar.getInstance().getTime());
        txtA_BAddress.setText(null);
        txt_BMobile.setText(null);
        txt_BPone.setText(null);
        chk_chkKMWS.setSelected(false);
        txt_KMWS.setText(null);
        chk_chkKVVES.setSelected(false);
        txt_KVVES.setText(null);
        chk_Benevolent.setSelected(false);
        chk_DeathBenifit.setSelected(false);
        chk_DistrictShemaNidhi.setSelected(false);
        chk_StateShemaNidhi.setSelected(false);
        chk_HealthInsurance.setSelected(false);
        chk_Insurance.setSelected(false);
        chk_LEducational.setSelected(false);
        chk_LPersonal.setSelected(false);
        // Drops both the photo bytes and the preview, so the next insert has no photo unless one
        // is browsed.
        Cust_Image = null;
        lblImg_Cust_Image.setIcon(null);
        // Each combo goes back to its first item, the "Select" entry with id "0". The item-count
        // check avoids an exception if a loader failed and left the combo empty.
        if (cbo_Gender.getItemCount() > 0) {
            cbo_Gender.setSelectedIndex(0);
        }
        if (cbo_BloodGroup.getItemCount() > 0) {
            cbo_BloodGroup.setSelectedIndex(0);
        }
        if (cbo_Area.getItemCount() > 0) {
            cbo_Area.setSelectedIndex(0);
        }
        if (cbo_Trade.getItemCount() > 0) {
            cbo_Trade.setSelectedIndex(0);
        }
        // Locks the code again in case Edit had unlocked it.
        txt_C_Code.setEditable(false);
        // Runs after the fields are cleared, so the next number reflects any row just saved or
        // deleted. Fill_Table then reloads the list for the same reason.
        set_Code();
        Fill_Table();
        // Puts the cursor on First Name, the first field Save checks.
        txt_C_FirstName.requestFocus();
    }

    /** The next number is the highest stored one plus one; an empty table gives 1. */
    private void set_Code() {
        // Works on the current company and financial year only, so numbering starts again at 1 in
        // each year. For example, stored codes 1 to 12 give 13.
        try {
            // C_Code is cast to int so that the highest number wins. As text, "9" would sort above
            // "12". COALESCE turns the NULL that MAX returns over no rows into 0.
            sql = "SELECT COALESCE(MAX(CAST(C_Code AS int)), 0) AS maxNo FROM C_Customer where companyid = ? and FinYearId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ps.setInt(2, Global_2.FIN_ID);
            ResultSet rs = ps.executeQuery();
            int No = 1;
            // The aggregate returns one row, so the loop body runs once. The starting value of 1
            // only stands if no row comes back.
            while (rs.next()) {
                No = rs.getInt("maxNo") + 1;
            }
            // Closing the statement also closes its result set.
            ps.close();
            txt_C_Code.setText(String.valueOf(No));
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Gender uses fixed items. Save stores the chosen item's name and not its id, and Refill finds
     * it again by that name, so renaming an item here stops older rows from showing their gender.
     */
    private void Gender_loadcombo() {
        try {
            cbo_Gender.removeAllItems();
            // "Select" has id "0". Save turns it into an empty gender.
            cbo_Gender.addItem(new ComboItem("0", "Select"));
            cbo_Gender.addItem(new ComboItem("1", "Male"));
            cbo_Gender.addItem(new ComboItem("2", "Female"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Blood group is stored by id and restored by id through InfineLib_2.setSelectedValue. The ids
     * given here must therefore stay the same for saved rows to show the right group.
     */
    private void BloodGroup_loadcombo() {
        try {
            cbo_BloodGroup.removeAllItems();
            cbo_BloodGroup.addItem(new ComboItem("0", "Select"));
            cbo_BloodGroup.addItem(new ComboItem("1", "O +Ve"));
            cbo_BloodGroup.addItem(new ComboItem("2", "O -Ve"));
            cbo_BloodGroup.addItem(new ComboItem("3", "A +Ve"));
            cbo_BloodGroup.addItem(new ComboItem("4", "A -Ve"));
            cbo_BloodGroup.addItem(new ComboItem("5", "B +Ve"));
            cbo_BloodGroup.addItem(new ComboItem("6", "B -Ve"));
            cbo_BloodGroup.addItem(new ComboItem("7", "AB +Ve"));
            cbo_BloodGroup.addItem(new ComboItem("8", "AB -Ve"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the area list from SetArea; the id is what C_Customer.Area stores. The list is emptied
     * first, so calling this again from Reload_Combos does not double the items.
     */
    private void Area_loadcombo() {
        try {
            cbo_Area.removeAllItems();
            cbo_Area.addItem(new ComboItem("0", "Select"));
            // Sorted by name for the user, so the ids do not follow the list order.
            sql = "SELECT AreaId,Area FROM SetArea ORDER BY Area";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Each item pairs the table's id (column 1) with the shown name (column 2). Save
                // reads the id back with getid().
                cbo_Area.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same as the area list, for Trade; the id is what C_Customer.Trade stores. Save refuses a
     * member whose trade is left at "Select".
     */
    private void Trade_loadcombo() {
        try {
            cbo_Trade.removeAllItems();
            cbo_Trade.addItem(new ComboItem("0", "Select"));
            sql = "SELECT tradeId,Trade FROM Trade ORDER BY Trade";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Trade.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Selects the item whose text is name; the list keeps its place when none matches. */
    private void setSelectedName(JComboBox combo, String name) {
        // Compares each item's toString() with the stored text and stops at the first match.
        // Refill selects index 0 before calling this, so a stored "" or an unknown name leaves
        // "Select" showing.
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).toString().equals(name)) {
                combo.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Lists the saved rows: a Slno column in front of the query columns, the id (column 1)
     * kept but hidden.
     */
    public void Fill_Table() {
        // The LEFT JOINs keep a member in the list even when their Area or Trade id has no row in
        // SetArea or Trade; those cells are then empty. The + is SQL Server's string
        // concatenation, and the first, middle and last names are joined with spaces.
        try {
            sql = "SELECT C.C_RegId,C.C_Code,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName AS Name,C.ContactNo,C.BName AS ShopName,A.Area,T.Trade FROM C_Customer C LEFT JOIN SetArea A ON A.AreaId=C.Area LEFT JOIN Trade T ON T.tradeId=C.Trade WHERE C.companyid=? AND C.FinYearId=? ORDER BY C.C_RegId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ps.setInt(2, Global_2.FIN_ID);
            ResultSet rs = ps.executeQuery();
            // Set on every fill. The 25-pixel rows fit the 16-point Serif font.
            tbl_C_Member_Pnl.setRowHeight(25);
            tbl_C_Member_Pnl.setFont(new Font("Serif", Font.PLAIN, 16));
            // The same model object created in initComponents, whose override keeps every cell
            // read-only. setDataVector replaces its rows and columns but keeps that override.
            DefaultTableModel dm = (DefaultTableModel) tbl_C_Member_Pnl.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Slno is added in front of the query columns, so in the model C_RegId is column 1 and
            // C_Code is column 2. The click handler and tbl_Align rely on that order.
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // Numbers the listed rows from 1. For three rows the values are 1, 2 and 3, and the
            // counter ends at 4 before it is set back.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Sized for Slno plus every query column.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // The rows are already copied into vectors, so the statement can be closed before the
            // model is given them.
            ps.close();
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // setDataVector rebuilds the table's columns at default widths, so the fixed Slno
            // width and the hidden id column must be set again after every fill.
            tbl_Align();
            // Applied again after the column rebuild so the header keeps the screens' font and
            // colour.
            InfineLib_2.setNewTableHead(tbl_C_Member_Pnl);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fixes Slno at 50 pixels and squeezes column 1 (C_RegId) to zero width. The id stays in the
     * model for the click handler but is not seen. This needs at least two columns, which
     * Fill_Table's query always gives.
     */
    private void tbl_Align() {
        try {
            tbl_C_Member_Pnl.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_C_Member_Pnl.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_C_Member_Pnl.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_C_Member_Pnl.getColumnModel().getColumn(1).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Edit enabled with no loaded id saves a new row; Edit disabled with a loaded id updates it.
     * An empty required field is refused with a message and gets the focus.
     */
    private void Save() {
        // First copies every field into the string fields, then checks them in order, then chooses
        // insert or update. The first failed check returns before anything is written.
        try {
            // Not trimmed. Only Refill fills it, with a database id, and Reset clears it.
            C_RegId = txt_C_RegId.getText();
            C_Code = txt_C_Code.getText().trim();
            // A cleared picker gives "". Otherwise the date becomes dd-MM-yyyy text, which is how
            // Refill parses it back.
            C_RegDate = dtp_C_RegDate.getDate() == null ? "" : dtpFormat.format(dtp_C_RegDate.getDate());
            C_FirstName = txt_C_FirstName.getText().trim();
            C_MiddleName = txt_C_MiddleName.getText().trim();
            C_LastName = txt_C_LastName.getText().trim();
            ComboItem itemGender = (ComboItem) cbo_Gender.getSelectedItem();
            // Stored as the item's name, for example "Female". The "Select" item or no item stores
            // "".
            Gender = itemGender == null || itemGender.getid().equals("0") ? "" : itemGender.getName();
            DOB = dtp_DOB.getDate() == null ? "" : dtpFormat.format(dtp_DOB.getDate());
            age = txt_age.getText().trim();
            ComboItem itemBloodGroup = (ComboItem) cbo_BloodGroup.getSelectedItem();
            // Stored as the id text. "Select" gives "0", which Refill turns back into "Select"
            // through setSelectedValue.
            BloodGroup = itemBloodGroup == null ? "0" : itemBloodGroup.getid();
            GuardianName = txt_GuardianName.getText().trim();
            C_Address = txtA_C_Address.getText().trim();
            ContactNo = txt_ContactNo.getText().trim();
            C_ContactNo = txt_C_ContactNo.getText().trim();
            AdhaarNo = txt_AdhaarNo.getText().trim();
            PancardNo = txt_PancardNo.getText().trim();
            PassportNo = txt_PassportNo.getText().trim();
            NomineeName = txt_NomineeName.getText().trim();
            N_ContactNo = txt_N_ContactNo.getText().trim();
            N_Add = txtA_N_Add.getText().trim();
            N_DOB = dtp_N_DOB.getDate() == null ? "" : dtpFormat.format(dtp_N_DOB.getDate());
            N_Age = txt_N_Age.getText().trim();
            BName = txt_BName.getText().trim();
            B_RegDate = dtp_B_RegDate.getDate() == null ? "" : dtpFormat.format(dtp_B_RegDate.getDate());
            BAddress = txtA_BAddress.getText().trim();
            BMobile = txt_BMobile.getText().trim();
            BPone = txt_BPone.getText().trim();
            ComboItem itemArea = (ComboItem) cbo_Area.getSelectedItem();
            // "0" stands for "not chosen", whether the user left "Select" or the list is empty.
            // The check below refuses it.
            Area = itemArea == null ? "0" : itemArea.getid();
            ComboItem itemTrade = (ComboItem) cbo_Trade.getSelectedItem();
            Trade = itemTrade == null ? "0" : itemTrade.getid();
            // Each check box is stored as "1" or "0". Refill ticks a box only for an exact "1".
            chkKMWS = chk_chkKMWS.isSelected() ? "1" : "0";
            KMWS = txt_KMWS.getText().trim();
            chkKVVES = chk_chkKVVES.isSelected() ? "1" : "0";
            KVVES = txt_KVVES.getText().trim();
            Benevolent = chk_Benevolent.isSelected() ? "1" : "0";
            DeathBenifit = chk_DeathBenifit.isSelected() ? "1" : "0";
            DistrictShemaNidhi = chk_DistrictShemaNidhi.isSelected() ? "1" : "0";
            StateShemaNidhi = chk_StateShemaNidhi.isSelected() ? "1" : "0";
            HealthInsurance = chk_HealthInsurance.isSelected() ? "1" : "0";
            Insurance = chk_Insurance.isSelected() ? "1" : "0";
            LEducational = chk_LEducational.isSelected() ? "1" : "0";
            LPersonal = chk_LPersonal.isSelected() ? "1" : "0";
            // Checks run in this order: first name, mobile, shop name, area, trade, then the two
            // ages. The first one that fails shows its message, focuses its field and ends Save.
            if (C_FirstName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter First Name");
                txt_C_FirstName.requestFocus();
                return;
            }
            if (ContactNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Mobile No");
                txt_ContactNo.requestFocus();
                return;
            }
            if (BName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Shop Name");
                txt_BName.requestFocus();
                return;
            }
            // Besides focusing the combo, showPopup opens its list so the user can pick at once.
            if (Area.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Area");
                cbo_Area.requestFocus();
                cbo_Area.showPopup();
                return;
            }
            if (Trade.equals("0")) {
                JOptionPane.showMessageDialog(this, "Please select Trade");
                cbo_Trade.requestFocus();
                cbo_Trade.showPopup();
                return;
            }
            // Age is optional. When given, it must parse as a number; for example "3O" fails.
            // FloatCheck_String shows the message itself, so this code only moves the focus.
            if (!age.isEmpty() && !InfineLib_2.FloatCheck_String(age)) {
                txt_age.requestFocus();
                return;
            }
            // The nominee's age follows the same rule as the member's age.
            if (!N_Age.isEmpty() && !InfineLib_2.FloatCheck_String(N_Age)) {
                txt_N_Age.requestFocus();
                return;
            }
            // Insert needs Edit enabled and no loaded id; update needs Edit disabled and an id.
            // With Edit pressed but no row loaded (Edit disabled, id empty), neither branch runs
            // and Save ends without a message.
            if (btnEdit.isEnabled() && C_RegId.isEmpty()) {
                // Answering No leaves the form as typed, so the user can change it and press Save
                // again.
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Forty-three markers: the forty text columns in field order, then the photo,
                    // the company and the financial year. Each setter number below must match its
                    // column's position in this list.
                    sql = "INSERT INTO C_Customer (C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,Gender,DOB,age,BloodGroup,GuardianName,C_Address,ContactNo,C_ContactNo,AdhaarNo,PancardNo,PassportNo,NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,BName,B_RegDate,BAddress,BMobile,BPone,Area,Trade,chkKMWS,KMWS,chkKVVES,KVVES,Benevolent,DeathBenifit,DistrictShemaNidhi,StateShemaNidhi,HealthInsurance,Insurance,LEducational,LPersonal,Cust_Image,companyid,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    // Every column except the photo and the two scope ids is bound as a string,
                    // including the age, id and flag columns. Any conversion is left to the
                    // database.
                    ps.setString(1, C_Code);
                    ps.setString(2, C_RegDate);
                    ps.setString(3, C_FirstName);
                    ps.setString(4, C_MiddleName);
                    ps.setString(5, C_LastName);
                    ps.setString(6, Gender);
                    ps.setString(7, DOB);
                    ps.setString(8, age);
                    ps.setString(9, BloodGroup);
                    ps.setString(10, GuardianName);
                    ps.setString(11, C_Address);
                    ps.setString(12, ContactNo);
                    ps.setString(13, C_ContactNo);
                    ps.setString(14, AdhaarNo);
                    ps.setString(15, PancardNo);
                    ps.setString(16, PassportNo);
                    ps.setString(17, NomineeName);
                    ps.setString(18, N_ContactNo);
                    ps.setString(19, N_Add);
                    ps.setString(20, N_DOB);
                    ps.setString(21, N_Age);
                    ps.setString(22, BName);
                    ps.setString(23, B_RegDate);
                    ps.setString(24, BAddress);
                    ps.setString(25, BMobile);
                    ps.setString(26, BPone);
                    ps.setString(27, Area);
                    ps.setString(28, Trade);
                    ps.setString(29, chkKMWS);
                    ps.setString(30, KMWS);
                    ps.setString(31, chkKVVES);
                    ps.setString(32, KVVES);
                    ps.setString(33, Benevolent);
                    ps.setString(34, DeathBenifit);
                    ps.setString(35, DistrictShemaNidhi);
                    ps.setString(36, StateShemaNidhi);
                    ps.setString(37, HealthInsurance);
                    ps.setString(38, Insurance);
                    ps.setString(39, LEducational);
                    ps.setString(40, LPersonal);
                    // The photo goes in as held: the browsed or loaded bytes, or null after Reset.
                    ps.setBytes(41, Cust_Image);
                    // Company and year come from Global_2, which scope set_Code and Fill_Table, so
                    // the new row counts toward the next code and shows in the list.
                    ps.setInt(42, Global_2.COM_ID);
                    ps.setInt(43, Global_2.FIN_ID);
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    // After a successful insert, Reset clears the form, moves to the next code and
                    // reloads the list.
                    Reset();
                }
            } else if (!btnEdit.isEnabled() && !C_RegId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // Same column order as the insert, with the row's id as the forty-second
                    // marker. companyid and FinYearId are not set, so the row keeps the company
                    // and year it was inserted with.
                    sql = "UPDATE C_Customer SET C_Code=?,C_RegDate=?,C_FirstName=?,C_MiddleName=?,C_LastName=?,Gender=?,DOB=?,age=?,BloodGroup=?,GuardianName=?,C_Address=?,ContactNo=?,C_ContactNo=?,AdhaarNo=?,PancardNo=?,PassportNo=?,NomineeName=?,N_ContactNo=?,N_Add=?,N_DOB=?,N_Age=?,BName=?,B_RegDate=?,BAddress=?,BMobile=?,BPone=?,Area=?,Trade=?,chkKMWS=?,KMWS=?,chkKVVES=?,KVVES=?,Benevolent=?,DeathBenifit=?,DistrictShemaNidhi=?,StateShemaNidhi=?,HealthInsurance=?,Insurance=?,LEducational=?,LPersonal=?,Cust_Image=? WHERE C_RegId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setString(1, C_Code);
                    ps.setString(2, C_RegDate);
                    ps.setString(3, C_FirstName);
                    ps.setString(4, C_MiddleName);
                    ps.setString(5, C_LastName);
                    ps.setString(6, Gender);
                    ps.setString(7, DOB);
                    ps.setString(8, age);
                    ps.setString(9, BloodGroup);
                    ps.setString(10, GuardianName);
                    ps.setString(11, C_Address);
                    ps.setString(12, ContactNo);
                    ps.setString(13, C_ContactNo);
                    ps.setString(14, AdhaarNo);
                    ps.setString(15, PancardNo);
                    ps.setString(16, PassportNo);
                    ps.setString(17, NomineeName);
                    ps.setString(18, N_ContactNo);
                    ps.setString(19, N_Add);
                    ps.setString(20, N_DOB);
                    ps.setString(21, N_Age);
                    ps.setString(22, BName);
                    ps.setString(23, B_RegDate);
                    ps.setString(24, BAddress);
                    ps.setString(25, BMobile);
                    ps.setString(26, BPone);
                    ps.setString(27, Area);
                    ps.setString(28, Trade);
                    ps.setString(29, chkKMWS);
                    ps.setString(30, KMWS);
                    ps.setString(31, chkKVVES);
                    ps.setString(32, KVVES);
                    ps.setString(33, Benevolent);
                    ps.setString(34, DeathBenifit);
                    ps.setString(35, DistrictShemaNidhi);
                    ps.setString(36, StateShemaNidhi);
                    ps.setString(37, HealthInsurance);
                    ps.setString(38, Insurance);
                    ps.setString(39, LEducational);
                    ps.setString(40, LPersonal);
                    ps.setBytes(41, Cust_Image);
                    // The hidden id holds the text Refill read from C_RegId, so it parses as an
                    // int here.
                    ps.setInt(42, Integer.parseInt(C_RegId));
                    ps.executeUpdate();
                    ps.close();
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                }
            }
            // Also cleared when neither branch ran or the user answered No.
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads the saved row with the given id into the fields, for update or delete. */
    public void Refill(int value) {
        // Selects by C_RegId alone, so any id the caller passes loads, whatever its company or
        // year. Both callers take the id from lists scoped to the current ones.
        try {
            sql = "SELECT C_RegId,C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,Gender,DOB,age,BloodGroup,GuardianName,C_Address,ContactNo,C_ContactNo,AdhaarNo,PancardNo,PassportNo,NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,BName,B_RegDate,BAddress,BMobile,BPone,Area,Trade,chkKMWS,KMWS,chkKVVES,KVVES,Benevolent,DeathBenifit,DistrictShemaNidhi,StateShemaNidhi,HealthInsurance,Insurance,LEducational,LPersonal,Cust_Image FROM C_Customer WHERE C_RegId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            // If no row matches, the fields keep what they held, but the code below still switches
            // the screen to update mode.
            while (rs.next()) {
                txt_C_RegId.setText(rs.getString("C_RegId"));
                txt_C_Code.setText(rs.getString("C_Code"));
                // The picker is cleared first so that an empty stored date shows blank and does
                // not keep the previous value. A stored text not in dd-MM-yyyy throws a
                // ParseException: the message is shown, the later fields are not loaded and the
                // mode is not switched.
                dtp_C_RegDate.setDate(null);
                if (rs.getString("C_RegDate") != null && !rs.getString("C_RegDate").isEmpty()) {
                    dtp_C_RegDate.setDate(dtpFormat.parse(rs.getString("C_RegDate")));
                }
                txt_C_FirstName.setText(rs.getString("C_FirstName"));
                txt_C_MiddleName.setText(rs.getString("C_MiddleName"));
                txt_C_LastName.setText(rs.getString("C_LastName"));
                // Starts at "Select" so that a gender saved as "" or a name no longer in the list
                // shows "Select" and not the previous row's choice.
                cbo_Gender.setSelectedIndex(0);
                setSelectedName(cbo_Gender, rs.getString("Gender"));
                dtp_DOB.setDate(null);
                if (rs.getString("DOB") != null && !rs.getString("DOB").isEmpty()) {
                    dtp_DOB.setDate(dtpFormat.parse(rs.getString("DOB")));
                }
                txt_age.setText(rs.getString("age"));
                // The stored id is parsed to an int and matched against the ComboItem ids. A null
                // skips the call and leaves the previous selection. Text that is not a number
                // throws and ends the load with a message.
                if (rs.getString("BloodGroup") != null) {
                    InfineLib_2.setSelectedValue(cbo_BloodGroup, Integer.parseInt(rs.getString("BloodGroup").trim()));
                }
                txt_GuardianName.setText(rs.getString("GuardianName"));
                txtA_C_Address.setText(rs.getString("C_Address"));
                txt_ContactNo.setText(rs.getString("ContactNo"));
                txt_C_ContactNo.setText(rs.getString("C_ContactNo"));
                txt_AdhaarNo.setText(rs.getString("AdhaarNo"));
                txt_PancardNo.setText(rs.getString("PancardNo"));
                txt_PassportNo.setText(rs.getString("PassportNo"));
                txt_NomineeName.setText(rs.getString("NomineeName"));
                txt_N_ContactNo.setText(rs.getString("N_ContactNo"));
                txtA_N_Add.setText(rs.getString("N_Add"));
                dtp_N_DOB.setDate(null);
                if (rs.getString("N_DOB") != null && !rs.getString("N_DOB").isEmpty()) {
                    dtp_N_DOB.setDate(dtpFormat.parse(rs.getString("N_DOB")));
                }
                txt_N_Age.setText(rs.getString("N_Age"));
                txt_BName.setText(rs.getString("BName"));
                dtp_B_RegDate.setDate(null);
                if (rs.getString("B_RegDate") != null && !rs.getString("B_RegDate").isEmpty()) {
                    dtp_B_RegDate.setDate(dtpFormat.parse(rs.getString("B_RegDate")));
                }
                txtA_BAddress.setText(rs.getString("BAddress"));
                txt_BMobile.setText(rs.getString("BMobile"));
                txt_BPone.setText(rs.getString("BPone"));
                // An area id with no matching item, for example one removed from SetArea, leaves
                // the combo on whatever it showed before.
                if (rs.getString("Area") != null) {
                    InfineLib_2.setSelectedValue(cbo_Area, Integer.parseInt(rs.getString("Area").trim()));
                }
                if (rs.getString("Trade") != null) {
                    InfineLib_2.setSelectedValue(cbo_Trade, Integer.parseInt(rs.getString("Trade").trim()));
                }
                // Written as "1".equals(...) so that a null flag simply leaves the box unticked.
                chk_chkKMWS.setSelected("1".equals(rs.getString("chkKMWS")));
                txt_KMWS.setText(rs.getString("KMWS"));
                chk_chkKVVES.setSelected("1".equals(rs.getString("chkKVVES")));
                txt_KVVES.setText(rs.getString("KVVES"));
                chk_Benevolent.setSelected("1".equals(rs.getString("Benevolent")));
                chk_DeathBenifit.setSelected("1".equals(rs.getString("DeathBenifit")));
                chk_DistrictShemaNidhi.setSelected("1".equals(rs.getString("DistrictShemaNidhi")));
                chk_StateShemaNidhi.setSelected("1".equals(rs.getString("StateShemaNidhi")));
                chk_HealthInsurance.setSelected("1".equals(rs.getString("HealthInsurance")));
                chk_Insurance.setSelected("1".equals(rs.getString("Insurance")));
                chk_LEducational.setSelected("1".equals(rs.getString("LEducational")));
                chk_LPersonal.setSelected("1".equals(rs.getString("LPersonal")));
                // The bytes are kept so an update writes the same photo back. The preview is
                // scaled to 120 by 100, the size of the photo label.
                Cust_Image = rs.getBytes("Cust_Image");
                lblImg_Cust_Image.setIcon(Cust_Image == null ? null : InfineLib_2.getImageIcon(Cust_Image, 120, 100));
            }
            // Closing the statement also closes the result set read above.
            ps.close();
            // Update mode: the Update icon is shown, Edit is disabled, and Delete and Print are
            // enabled. Save and Delete test these same states.
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Deletes the loaded row by its id after a confirmation. It acts only in update mode with an
     * id present, so in insert mode the Delete button does nothing.
     */
    private void Delete() {
        try {
            // The hidden id set by Refill; empty when no row is loaded.
            C_RegId = txt_C_RegId.getText();
            if (!btnEdit.isEnabled() && !C_RegId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "DELETE FROM C_Customer WHERE C_RegId = ?";
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    ps.setInt(1, Integer.parseInt(C_RegId));
                    // The count of rows removed. A row already gone gives 0: no success message is
                    // shown, but Reset still runs.
                    int result = ps.executeUpdate();
                    ps.close();
                    if (result > 0) {
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    }
                    // Runs after any confirmed delete, so the list drops the row and set_Code
                    // gives the next number.
                    Reset();
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter on Member Code lists the saved rows; the picked one is loaded.
     */
    private void Search() {
        // The company and year are ints from Global_2, put straight into the text. The query's
        // first column, C_RegId, comes back from the dialog as IdValue1. Its Name is built the
        // same way as in Fill_Table.
        try {
            sql = "SELECT C_RegId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName AS Name,ContactNo,BName FROM C_Customer WHERE companyid=" + Global_2.COM_ID + " AND FinYearId=" + Global_2.FIN_ID + " ORDER BY C_RegId";
            // A modal dialog with no parent frame. A new one is made on every search.
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            // The code field's current text becomes the dialog's search text.
            sdf.setTable(txt_C_Code.getText(), sql);
            // Narrows Sl No and hides the dialog's column 1 (C_RegId), leaving code, name, mobile
            // and shop name visible.
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            // Blocks until the dialog closes, because it is modal.
            sdf.setVisible(true);
            // "0" is the dialog's "nothing picked". Anything else is a C_RegId that Refill loads,
            // switching to update mode.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Reloads the lists from their tables, for entries made on another screen since. */
    public void Reload_Combos() {
        // Each loader empties its combo before filling it, so items are not doubled, but the
        // choices shown for a loaded row are not kept.
        Gender_loadcombo();
        BloodGroup_loadcombo();
        Area_loadcombo();
        Trade_loadcombo();
    }

    /**
     * Builds every widget and lays it out. The toolbar row holds the five buttons and the hidden
     * id field; the single tab holds the form in four label and field column pairs with the member
     * list below. Each listener only forwards to a handler method further down.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The toolbar panel. Text_Style gives it the light blue.
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        // Created and laid out like any field; the constructor hides it.
        txt_C_RegId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_C_Member_Pnl = new JTable();
        lbl_C_Code = new JLabel();
        txt_C_Code = new JTextField();
        lbl_C_RegDate = new JLabel();
        // JXDatePicker from SwingX. The constructor gives each picker the dd-MM-yyyy format.
        dtp_C_RegDate = new JXDatePicker();
        lbl_C_FirstName = new JLabel();
        txt_C_FirstName = new JTextField();
        lbl_C_MiddleName = new JLabel();
        txt_C_MiddleName = new JTextField();
        lbl_C_LastName = new JLabel();
        txt_C_LastName = new JTextField();
        lbl_Gender = new JLabel();
        // The combos are raw JComboBox fields holding ComboItem objects. Save casts the selected
        // item back to ComboItem.
        cbo_Gender = new JComboBox<>();
        lbl_DOB = new JLabel();
        dtp_DOB = new JXDatePicker();
        lbl_age = new JLabel();
        txt_age = new JTextField();
        lbl_BloodGroup = new JLabel();
        cbo_BloodGroup = new JComboBox<>();
        lbl_GuardianName = new JLabel();
        txt_GuardianName = new JTextField();
        lbl_C_Address = new JLabel();
        // Each text area is wrapped in its own scroll pane; the layout places the scroll pane, not
        // the area.
        txtA_C_Address = new JTextArea();
        jScrollPane_C_Address = new JScrollPane();
        lbl_ContactNo = new JLabel();
        txt_ContactNo = new JTextField();
        lbl_C_ContactNo = new JLabel();
        txt_C_ContactNo = new JTextField();
        lbl_AdhaarNo = new JLabel();
        txt_AdhaarNo = new JTextField();
        lbl_PancardNo = new JLabel();
        txt_PancardNo = new JTextField();
        lbl_PassportNo = new JLabel();
        txt_PassportNo = new JTextField();
        lbl_NomineeName = new JLabel();
        txt_NomineeName = new JTextField();
        lbl_N_ContactNo = new JLabel();
        txt_N_ContactNo = new JTextField();
        lbl_N_Add = new JLabel();
        txtA_N_Add = new JTextArea();
        jScrollPane_N_Add = new JScrollPane();
        lbl_N_DOB = new JLabel();
        dtp_N_DOB = new JXDatePicker();
        lbl_N_Age = new JLabel();
        txt_N_Age = new JTextField();
        lbl_BName = new JLabel();
        txt_BName = new JTextField();
        lbl_B_RegDate = new JLabel();
        dtp_B_RegDate = new JXDatePicker();
        lbl_BAddress = new JLabel();
        txtA_BAddress = new JTextArea();
        jScrollPane_BAddress = new JScrollPane();
        lbl_BMobile = new JLabel();
        txt_BMobile = new JTextField();
        lbl_BPone = new JLabel();
        txt_BPone = new JTextField();
        lbl_Area = new JLabel();
        cbo_Area = new JComboBox<>();
        lbl_Trade = new JLabel();
        cbo_Trade = new JComboBox<>();
        lbl_chkKMWS = new JLabel();
        chk_chkKMWS = new JCheckBox();
        lbl_KMWS = new JLabel();
        txt_KMWS = new JTextField();
        lbl_chkKVVES = new JLabel();
        chk_chkKVVES = new JCheckBox();
        lbl_KVVES = new JLabel();
        txt_KVVES = new JTextField();
        lbl_Benevolent = new JLabel();
        chk_Benevolent = new JCheckBox();
        lbl_DeathBenifit = new JLabel();
        chk_DeathBenifit = new JCheckBox();
        lbl_DistrictShemaNidhi = new JLabel();
        chk_DistrictShemaNidhi = new JCheckBox();
        lbl_StateShemaNidhi = new JLabel();
        chk_StateShemaNidhi = new JCheckBox();
        lbl_HealthInsurance = new JLabel();
        chk_HealthInsurance = new JCheckBox();
        lbl_Insurance = new JLabel();
        chk_Insurance = new JCheckBox();
        lbl_LEducational = new JLabel();
        chk_LEducational = new JCheckBox();
        lbl_LPersonal = new JLabel();
        chk_LPersonal = new JCheckBox();
        // Photo row: a caption label, the preview label and a Browse button, the last two grouped
        // in pnlImg_Cust_Image.
        lbl_Cust_Image = new JLabel();
        lblImg_Cust_Image = new JLabel();
        btnBrowse_Cust_Image = new JButton();
        pnlImg_Cust_Image = new JPanel();

        // Icons come from the /Images folder on the classpath. Reset, Refill and Edit swap Save's
        // icon between save and update.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // Both Save and Update go through this one button; Save() decides which to do from the
        // mode.
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        // Off until a row is loaded; Reset sets the same state again.
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);

        // The buttons are right-aligned: a stretching gap on the left, fixed 31-pixel buttons,
        // then the 10-pixel hidden id field and a 6-pixel margin.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_C_RegId, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        // All toolbar items share one 31-pixel band.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_C_RegId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Enter in most text fields moves the focus to the next field in entry order. Combos, date
        // pickers, text areas and check boxes have no such listener here, so the chain pauses at
        // them.
        lbl_C_Code.setText("Member Code");
        // In edit mode, Enter in the code opens the search; in insert mode it moves on to the
        // registration date.
        txt_C_Code.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_CodeKeyPressed(evt);
            }
        });
        lbl_C_RegDate.setText("Reg Date");
        lbl_C_FirstName.setText("First Name");
        // First Name also opens the search in edit mode, starting from the code field's text.
        txt_C_FirstName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_FirstNameKeyPressed(evt);
            }
        });
        lbl_C_MiddleName.setText("Middle Name");
        txt_C_MiddleName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_MiddleNameKeyPressed(evt);
            }
        });
        lbl_C_LastName.setText("Last Name");
        txt_C_LastName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_LastNameKeyPressed(evt);
            }
        });
        lbl_Gender.setText("Gender");
        lbl_DOB.setText("Date of Birth");
        lbl_age.setText("Age");
        txt_age.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ageKeyPressed(evt);
            }
        });
        lbl_BloodGroup.setText("Blood Group");
        lbl_GuardianName.setText("Guardian");
        txt_GuardianName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_GuardianNameKeyPressed(evt);
            }
        });
        lbl_C_Address.setText("Address");
        // Fifteen columns by three rows, wrapped at word boundaries. Enter types a line break
        // here, since no key listener is added.
        txtA_C_Address.setColumns(15);
        txtA_C_Address.setRows(3);
        txtA_C_Address.setLineWrap(true);
        txtA_C_Address.setWrapStyleWord(true);
        jScrollPane_C_Address.setViewportView(txtA_C_Address);
        lbl_ContactNo.setText("Mobile No");
        txt_ContactNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ContactNoKeyPressed(evt);
            }
        });
        lbl_C_ContactNo.setText("Phone No");
        txt_C_ContactNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_C_ContactNoKeyPressed(evt);
            }
        });
        lbl_AdhaarNo.setText("Aadhaar No");
        txt_AdhaarNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AdhaarNoKeyPressed(evt);
            }
        });
        lbl_PancardNo.setText("PAN No");
        txt_PancardNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PancardNoKeyPressed(evt);
            }
        });
        lbl_PassportNo.setText("Passport No");
        txt_PassportNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_PassportNoKeyPressed(evt);
            }
        });
        lbl_NomineeName.setText("Nominee");
        txt_NomineeName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_NomineeNameKeyPressed(evt);
            }
        });
        lbl_N_ContactNo.setText("Nominee Phone");
        txt_N_ContactNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_N_ContactNoKeyPressed(evt);
            }
        });
        lbl_N_Add.setText("Nominee Address");
        txtA_N_Add.setColumns(15);
        txtA_N_Add.setRows(3);
        txtA_N_Add.setLineWrap(true);
        txtA_N_Add.setWrapStyleWord(true);
        jScrollPane_N_Add.setViewportView(txtA_N_Add);
        lbl_N_DOB.setText("Nominee DOB");
        lbl_N_Age.setText("Nominee Age");
        txt_N_Age.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_N_AgeKeyPressed(evt);
            }
        });
        lbl_BName.setText("Shop Name");
        txt_BName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BNameKeyPressed(evt);
            }
        });
        lbl_B_RegDate.setText("Shop Reg Date");
        lbl_BAddress.setText("Shop Address");
        txtA_BAddress.setColumns(15);
        txtA_BAddress.setRows(3);
        txtA_BAddress.setLineWrap(true);
        txtA_BAddress.setWrapStyleWord(true);
        jScrollPane_BAddress.setViewportView(txtA_BAddress);
        lbl_BMobile.setText("Shop Mobile");
        txt_BMobile.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BMobileKeyPressed(evt);
            }
        });
        lbl_BPone.setText("Shop Phone");
        txt_BPone.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BPoneKeyPressed(evt);
            }
        });
        lbl_Area.setText("Area");
        lbl_Trade.setText("Trade");
        lbl_chkKMWS.setText("KMWS Member");
        lbl_KMWS.setText("KMWS No");
        txt_KMWS.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_KMWSKeyPressed(evt);
            }
        });
        lbl_chkKVVES.setText("KVVES Member");
        lbl_KVVES.setText("KVVES No");
        txt_KVVES.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_KVVESKeyPressed(evt);
            }
        });
        lbl_Benevolent.setText("Benevolent Fund");
        lbl_DeathBenifit.setText("Death Benefit");
        lbl_DistrictShemaNidhi.setText("District Kshema Nidhi");
        lbl_StateShemaNidhi.setText("State Kshema Nidhi");
        lbl_HealthInsurance.setText("Health Insurance");
        lbl_Insurance.setText("Insurance");
        lbl_LEducational.setText("Educational Loan");
        lbl_LPersonal.setText("Personal Loan");
        lbl_Cust_Image.setText("Photo");
        // The preview keeps the 120 by 100 size that the photo is scaled to in Refill and Browse.
        lblImg_Cust_Image.setPreferredSize(new java.awt.Dimension(120, 100));
        lblImg_Cust_Image.setBorder(new LineBorder(Color.GRAY, 1));
        // Browse opens a file chooser and loads the picked file as the photo.
        btnBrowse_Cust_Image.setText("Browse");
        btnBrowse_Cust_Image.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBrowse_Cust_ImageActionPerformed(evt);
            }
        });
        // Transparent so the light blue shows through. The preview is in the centre and Browse
        // sits below it with a 4-pixel gap.
        pnlImg_Cust_Image.setOpaque(false);
        pnlImg_Cust_Image.setLayout(new java.awt.BorderLayout(0, 4));
        pnlImg_Cust_Image.add(lblImg_Cust_Image, java.awt.BorderLayout.CENTER);
        pnlImg_Cust_Image.add(btnBrowse_Cust_Image, java.awt.BorderLayout.SOUTH);

        // Horizontally the form is four label and field column pairs with 30-pixel gaps between
        // pairs. Most fields are 130 wide, the code 110 and the ages 60; check boxes take 30 and
        // the photo panel 120.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_C_Code)
                    .addComponent(lbl_C_RegDate)
                    .addComponent(lbl_C_FirstName)
                    .addComponent(lbl_C_MiddleName)
                    .addComponent(lbl_C_LastName)
                    .addComponent(lbl_Gender)
                    .addComponent(lbl_DOB)
                    .addComponent(lbl_age)
                    .addComponent(lbl_BloodGroup)
                    .addComponent(lbl_GuardianName)
                    .addComponent(lbl_C_Address)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_C_Code, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_C_RegDate, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_C_FirstName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_C_MiddleName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_C_LastName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Gender, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_age, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_BloodGroup, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_GuardianName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane_C_Address, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_ContactNo)
                    .addComponent(lbl_C_ContactNo)
                    .addComponent(lbl_AdhaarNo)
                    .addComponent(lbl_PancardNo)
                    .addComponent(lbl_PassportNo)
                    .addComponent(lbl_NomineeName)
                    .addComponent(lbl_N_ContactNo)
                    .addComponent(lbl_N_Add)
                    .addComponent(lbl_N_DOB)
                    .addComponent(lbl_N_Age)
                    .addComponent(lbl_BName)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_ContactNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_C_ContactNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AdhaarNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PancardNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PassportNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_NomineeName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_N_ContactNo, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane_N_Add, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_N_DOB, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_N_Age, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_BName, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_B_RegDate)
                    .addComponent(lbl_BAddress)
                    .addComponent(lbl_BMobile)
                    .addComponent(lbl_BPone)
                    .addComponent(lbl_Area)
                    .addComponent(lbl_Trade)
                    .addComponent(lbl_chkKMWS)
                    .addComponent(lbl_KMWS)
                    .addComponent(lbl_chkKVVES)
                    .addComponent(lbl_KVVES)
                    .addComponent(lbl_Benevolent)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(dtp_B_RegDate, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane_BAddress, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_BMobile, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_BPone, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Area, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Trade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_chkKMWS, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_KMWS, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_chkKVVES, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_KVVES, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_Benevolent, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(30, 30, 30)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_DeathBenifit)
                    .addComponent(lbl_DistrictShemaNidhi)
                    .addComponent(lbl_StateShemaNidhi)
                    .addComponent(lbl_HealthInsurance)
                    .addComponent(lbl_Insurance)
                    .addComponent(lbl_LEducational)
                    .addComponent(lbl_LPersonal)
                    .addComponent(lbl_Cust_Image)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(chk_DeathBenifit, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_DistrictShemaNidhi, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_StateShemaNidhi, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_HealthInsurance, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_Insurance, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_LEducational, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chk_LPersonal, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnlImg_Cust_Image, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically each column pair is a sequence of baseline-aligned label and field rows. The
        // four sequences run side by side and start at the same top.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_Code)
                            .addComponent(txt_C_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_RegDate)
                            .addComponent(dtp_C_RegDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_FirstName)
                            .addComponent(txt_C_FirstName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_MiddleName)
                            .addComponent(txt_C_MiddleName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_LastName)
                            .addComponent(txt_C_LastName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Gender)
                            .addComponent(cbo_Gender, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DOB)
                            .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_age)
                            .addComponent(txt_age, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BloodGroup)
                            .addComponent(cbo_BloodGroup, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_GuardianName)
                            .addComponent(txt_GuardianName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_Address)
                            .addComponent(jScrollPane_C_Address, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_ContactNo)
                            .addComponent(txt_ContactNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_C_ContactNo)
                            .addComponent(txt_C_ContactNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_AdhaarNo)
                            .addComponent(txt_AdhaarNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_PancardNo)
                            .addComponent(txt_PancardNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_PassportNo)
                            .addComponent(txt_PassportNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_NomineeName)
                            .addComponent(txt_NomineeName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_N_ContactNo)
                            .addComponent(txt_N_ContactNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_N_Add)
                            .addComponent(jScrollPane_N_Add, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_N_DOB)
                            .addComponent(dtp_N_DOB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_N_Age)
                            .addComponent(txt_N_Age, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BName)
                            .addComponent(txt_BName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_B_RegDate)
                            .addComponent(dtp_B_RegDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BAddress)
                            .addComponent(jScrollPane_BAddress, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BMobile)
                            .addComponent(txt_BMobile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_BPone)
                            .addComponent(txt_BPone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Area)
                            .addComponent(cbo_Area, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Trade)
                            .addComponent(cbo_Trade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_chkKMWS)
                            .addComponent(chk_chkKMWS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_KMWS)
                            .addComponent(txt_KMWS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_chkKVVES)
                            .addComponent(chk_chkKVVES, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_KVVES)
                            .addComponent(txt_KVVES, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Benevolent)
                            .addComponent(chk_Benevolent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DeathBenifit)
                            .addComponent(chk_DeathBenifit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_DistrictShemaNidhi)
                            .addComponent(chk_DistrictShemaNidhi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_StateShemaNidhi)
                            .addComponent(chk_StateShemaNidhi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_HealthInsurance)
                            .addComponent(chk_HealthInsurance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Insurance)
                            .addComponent(chk_Insurance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LEducational)
                            .addComponent(chk_LEducational, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_LPersonal)
                            .addComponent(chk_LPersonal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbl_Cust_Image)
                            .addComponent(pnlImg_Cust_Image, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // A placeholder model with Slno and Id columns and no rows. Fill_Table replaces its rows
        // and columns but keeps this object, so the read-only override stays in force.
        tbl_C_Member_Pnl.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            // No cell can be edited, so a double click does not open an editor over the listed
            // values.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A click on a row loads that member for update or delete.
        tbl_C_Member_Pnl.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_C_Member_PnlMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_C_Member_Pnl);

        // The form takes its preferred height and the list below fills the rest, with at least 150
        // pixels of height and 760 of width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The only tab; the spaces in its title widen it.
        jTabbedPane1.addTab("   Member   ", jPanel1);

        // The panel stacks the toolbar row above the tabbed pane, and the tabbed pane takes the
        // remaining height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    /**
     * Save() decides between insert and update from the mode.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        Save();
    }

    /**
     * Switches to update mode before any row is loaded. Until a search or a click fills the id,
     * Save and Delete do nothing. The code is unlocked so Enter on it can search.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            // Typing in the code is only allowed here, where Enter searches rather than saving a
            // changed code.
            txt_C_Code.setEditable(true);
            txt_C_Code.requestFocus();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Back to a blank new entry.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Delete() asks for confirmation and does nothing outside update mode.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        Delete();
    }

    /**
     * Print is enabled only after Edit or a loaded row. A typed code that is not a number makes
     * parseInt throw, and the message is shown instead of printing.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            // Covers the case where Edit was pressed and the code field then emptied.
            if (txt_C_Code.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Member Code...");
                return;
            }
            // Member codes are numbers (set_Code gives the next one), so the code goes in as a checked integer.
            Global_2.BILL_NO = String.valueOf(Integer.parseInt(txt_C_Code.getText().trim()));
            // BILL_NO is a shared static and is set before either print object is made. The first
            // page is printed first, then the second, each by its own Autoprint.
            Chitty_Member_Bill_A4 Frm8 = new Chitty_Member_Bill_A4();
            Frm8.Autoprint();
            Chitty_Member_Page2_Bill_A4 Frm8_2 = new Chitty_Member_Page2_Bill_A4();
            Frm8_2.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A click on a listed row loads it for update or delete. */
    private void tbl_C_Member_PnlMouseClicked(MouseEvent evt) {
        // The table has no row sorter, so the selected view row is also the model row. Column 1 is
        // the hidden C_RegId.
        try {
            int row = tbl_C_Member_Pnl.getSelectedRow();
            // A click below the last row gives -1 and is ignored.
            if (row >= 0 && tbl_C_Member_Pnl.getValueAt(row, 1) != null) {
                Refill(Integer.parseInt(tbl_C_Member_Pnl.getValueAt(row, 1).toString()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The picked picture file is kept as bytes and shown in the box. */
    private void btnBrowse_Cust_ImageActionPerformed(ActionEvent evt) {
        // Any file the chooser returns is read whole into memory. The bytes replace Cust_Image and
        // are written by the next Save or Update.
        try {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                Cust_Image = Files.readAllBytes(file.toPath());
                // Shown at the same 120 by 100 scale used when Refill loads a photo.
                lblImg_Cust_Image.setIcon(InfineLib_2.getImageIcon(Cust_Image, 120, 100));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode, Enter here opens the search and skips moving on.
     */
    private void txt_C_CodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                // In insert mode Enter moves to the registration date picker.
                dtp_C_RegDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * In edit mode Enter also searches from here. The search still starts from the code field's
     * text, not the name typed here.
     */
    private void txt_C_FirstNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    Search();
                    return;
                }
                // In insert mode Enter moves from first to middle name.
                txt_C_MiddleName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from middle to last name.
     */
    private void txt_C_MiddleNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_C_LastName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to the gender combo, which has no key listener of its own.
     */
    private void txt_C_LastNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Gender.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from age to blood group.
     */
    private void txt_ageKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_BloodGroup.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to the member's address area, where a further Enter types a line break.
     */
    private void txt_GuardianNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txtA_C_Address.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from mobile to the second phone number, starting the second column of the form.
     */
    private void txt_ContactNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_C_ContactNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves on to the Aadhaar number.
     */
    private void txt_C_ContactNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_AdhaarNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves on to the PAN number.
     */
    private void txt_AdhaarNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_PancardNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves on to the passport number.
     */
    private void txt_PancardNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_PassportNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves on to the nominee's name.
     */
    private void txt_PassportNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_NomineeName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves on to the nominee's phone.
     */
    private void txt_NomineeNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_N_ContactNo.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to the nominee's address area.
     */
    private void txt_N_ContactNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txtA_N_Add.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from the nominee's age to the shop name.
     */
    private void txt_N_AgeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_BName.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to the shop's registration date picker.
     */
    private void txt_BNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                dtp_B_RegDate.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from shop mobile to shop phone.
     */
    private void txt_BMobileKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                txt_BPone.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves to the area combo, which Save requires to be chosen.
     */
    private void txt_BPoneKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                cbo_Area.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from the KMWS number to the KVVES member check box.
     */
    private void txt_KMWSKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_chkKVVES.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter moves from the KVVES number to the Benevolent Fund check box.
     */
    private void txt_KVVESKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                chk_Benevolent.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Component fields are package-private and created only in initComponents, so they are null
     * until it has run.
     */
    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnEdit;
    JButton btnReset;
    JButton btnDelete;
    JButton btnPrint;
    /**
     * Holds the loaded row's C_RegId; it sits in the layout but is hidden by the constructor.
     */
    JTextField txt_C_RegId;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    /**
     * The member list. Fill_Table fills it, tbl_Align sizes its columns and a click on a row loads
     * the member for update.
     */
    JTable tbl_C_Member_Pnl;
    JLabel lbl_C_Code;
    JTextField txt_C_Code;
    JLabel lbl_C_RegDate;
    JXDatePicker dtp_C_RegDate;
    JLabel lbl_C_FirstName;
    JTextField txt_C_FirstName;
    JLabel lbl_C_MiddleName;
    JTextField txt_C_MiddleName;
    JLabel lbl_C_LastName;
    JTextField txt_C_LastName;
    JLabel lbl_Gender;
    /**
     * A raw combo of ComboItem entries. Save casts its selected item to ComboItem and matches it
     * by name on reload.
     */
    JComboBox cbo_Gender;
    JLabel lbl_DOB;
    JXDatePicker dtp_DOB;
    JLabel lbl_age;
    JTextField txt_age;
    JLabel lbl_BloodGroup;
    /**
     * A raw combo of ComboItem entries. Save stores the selected id and Refill restores it by id.
     */
    JComboBox cbo_BloodGroup;
    JLabel lbl_GuardianName;
    JTextField txt_GuardianName;
    JLabel lbl_C_Address;
    JTextArea txtA_C_Address;
    JScrollPane jScrollPane_C_Address;
    JLabel lbl_ContactNo;
    JTextField txt_ContactNo;
    JLabel lbl_C_ContactNo;
    JTextField txt_C_ContactNo;
    JLabel lbl_AdhaarNo;
    JTextField txt_AdhaarNo;
    JLabel lbl_PancardNo;
    JTextField txt_PancardNo;
    JLabel lbl_PassportNo;
    JTextField txt_PassportNo;
    JLabel lbl_NomineeName;
    JTextField txt_NomineeName;
    JLabel lbl_N_ContactNo;
    JTextField txt_N_ContactNo;
    JLabel lbl_N_Add;
    JTextArea txtA_N_Add;
    JScrollPane jScrollPane_N_Add;
    JLabel lbl_N_DOB;
    JXDatePicker dtp_N_DOB;
    JLabel lbl_N_Age;
    JTextField txt_N_Age;
    JLabel lbl_BName;
    JTextField txt_BName;
    JLabel lbl_B_RegDate;
    JXDatePicker dtp_B_RegDate;
    JLabel lbl_BAddress;
    JTextArea txtA_BAddress;
    JScrollPane jScrollPane_BAddress;
    JLabel lbl_BMobile;
    JTextField txt_BMobile;
    JLabel lbl_BPone;
    JTextField txt_BPone;
    JLabel lbl_Area;
    /**
     * Area combo; Save refuses id "0".
     */
    JComboBox cbo_Area;
    JLabel lbl_Trade;
    /**
     * Trade combo; Save refuses id "0".
     */
    JComboBox cbo_Trade;
    JLabel lbl_chkKMWS;
    JCheckBox chk_chkKMWS;
    JLabel lbl_KMWS;
    JTextField txt_KMWS;
    JLabel lbl_chkKVVES;
    JCheckBox chk_chkKVVES;
    JLabel lbl_KVVES;
    JTextField txt_KVVES;
    JLabel lbl_Benevolent;
    JCheckBox chk_Benevolent;
    JLabel lbl_DeathBenifit;
    JCheckBox chk_DeathBenifit;
    JLabel lbl_DistrictShemaNidhi;
    JCheckBox chk_DistrictShemaNidhi;
    JLabel lbl_StateShemaNidhi;
    JCheckBox chk_StateShemaNidhi;
    JLabel lbl_HealthInsurance;
    JCheckBox chk_HealthInsurance;
    JLabel lbl_Insurance;
    JCheckBox chk_Insurance;
    JLabel lbl_LEducational;
    JCheckBox chk_LEducational;
    JLabel lbl_LPersonal;
    JCheckBox chk_LPersonal;
    JLabel lbl_Cust_Image;
    /**
     * The photo preview. Its icon is null when there is no photo.
     */
    JLabel lblImg_Cust_Image;
    JButton btnBrowse_Cust_Image;
    JPanel pnlImg_Cust_Image;
}
