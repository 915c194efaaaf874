/*
 * Keeps a company's account heads and banks in a two-tab Swing panel with one toolbar. The toolbar
 * acts on whichever tab isAcHeadTab reports as selected. Each tab fills a read-only table from the
 * database, filtered by Global_2.COM_ID. Clicking a row loads it into the form and into a hidden
 * id field, and Save inserts when that id is empty and updates when it holds text. After a save or
 * delete, Reset_Btn clears only the current tab's form and reloads its table. Print copies the
 * table into Global_2.arr, sets Global_2.rowSize, and then calls the report class's Autoprint.
 */
package Accounts;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import MeldaRia.AC_Settings_Bank_Reports_A4_LandScape;
import MeldaRia.Ac_Settings_Ac_Head_Reports_A4_Portrait;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * A/c Setting: the company's own account heads (AccountHead rows above the 35 fixed groups, each
 * under a parent head, with opening balance, Cr/Dr and type) and its banks (bank table). Each tab
 * saves, edits and deletes its rows, and prints its list with the MeldaRia A4 layouts.
 */
public class AcSetting_Pnl extends javax.swing.JPanel {

    /**
     * Formats with exactly two decimals and no grouping separator: 1234.5 shows as 1234.50 and 0
     * as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Created once in the constructor and shared by every query in the panel; statements are
     * prepared on its connection field.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Scratch text for the statement about to run. Each method sets it before use, so its value
     * between calls has no meaning.
     */
    String sql = "";
    /**
     * Counter for the Slno column. Each table loader starts it at 1 and sets it back to 1 when it
     * finishes.
     */
    int rowCount = 1;

    /**
     * Column indexes of tbl_AcHead; 0 to 4 are the ones the A/c head print reads.
     */
    final int SlNo_Field = 0;
    final int AcHead_Field = 1;
    final int Under_Field = 2;
    final int OpenBal_Field = 3;
    final int CrDr_Field = 4;
    final int AcType_Field = 5;
    /**
     * Column 6 is the hidden key column; Style_Form forces its width to 0, and the row click reads
     * the AccountHead GroupId from it.
     */
    final int GroupId_Field = 6;

    /**
     * Column indexes of tbl_Bank, in the same order as the column names set in initComponents.
     * BankId_Field, index 12, is the hidden key column.
     */
    final int Bank_SlNo_Field = 0;
    final int BankName_Field = 1;
    final int Branch_Field = 2;
    final int IFSC_Field = 3;
    final int AcNo_Field = 4;
    final int Add1_Field = 5;
    final int Add2_Field = 6;
    final int Add3_Field = 7;
    final int Pincode_Field = 8;
    final int PhNo_Field = 9;
    final int Email_Field = 10;
    final int Default_Field = 11;
    final int BankId_Field = 12;

    /**
     * initComponents must run first, because everything after it styles or fills the widgets it
     * creates. The InfineLib_2 static settings are copied from Global_2 before DbConn is
     * constructed.
     */
    public AcSetting_Pnl() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // These id fields are never added to a panel. They only record whether the form holds an
        // existing row (text present) or a new one (empty).
        txt_GroupId.setVisible(false);
        txt_BankId.setVisible(false);

        btnToolsTipText();
        Style_Form();
        loadcombo_CrDr();
        // Reset_AcHead fills the parent list and the head table, and Reset_Bank fills the bank
        // table, so both tabs show data as soon as the panel opens.
        Reset_AcHead();
        Reset_Bank();
    }

    /**
     * Applies the same look to both tabs: rounded text borders, light blue backgrounds, and table
     * headers styled through InfineLib_2.
     */
    private void Style_Form() {
        for (JTextField t : new JTextField[]{txt_AcHead, txt_GroupCode, txt_OpenBal, txt_BankName, txt_Branch, txt_IFSC, txt_AcNo,
            txt_Add1, txt_Add2, txt_Add3, txt_Pincode, txt_PhNo, txt_Email}) {
            t.setBorder(new RoundedCornerBorder());
        }
        txt_OpenBal.setHorizontalAlignment(SwingConstants.RIGHT);
        for (JPanel p : new JPanel[]{PanelAcHead, jPanel1, jPanel2, jPanel3, jPanel4}) {
            p.setBackground(light_blue);
        }
        for (JScrollPane sp : new JScrollPane[]{jScrollPane1, jScrollPane2}) {
            sp.getViewport().setBackground(light_blue);
            sp.setBorder(new LineBorder(Color.WHITE, 1));
        }
        for (JTable t : new JTable[]{tbl_AcHead, tbl_Bank}) {
            t.setRowHeight(25);
            t.getTableHeader().setBackground(light_blue);
            t.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            InfineLib_2.setNewTableHead(t);
            InfineLib_2.HeaderRenderer_Align(t);
        }
        // Setting the min and max width to 0 hides the id columns but keeps them in the model, so
        // the row-click handlers can still read them.
        tbl_AcHead.getColumnModel().getColumn(GroupId_Field).setMinWidth(0);
        tbl_AcHead.getColumnModel().getColumn(GroupId_Field).setMaxWidth(0);
        tbl_Bank.getColumnModel().getColumn(BankId_Field).setMinWidth(0);
        tbl_Bank.getColumnModel().getColumn(BankId_Field).setMaxWidth(0);
    }

    /**
     * The Save and Delete tooltips use HTML for colour. The loop strips borders, fill and focus
     * paint from all five buttons, so each shows only its icon.
     */
    public void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnPrint.setToolTipText("Print");
        btnExport.setToolTipText("Export");
        for (JButton b : new JButton[]{btnSave, btnDelete, btnReset, btnPrint, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * The item ids are the values stored in the database. CrDr and Ac_Type receive 1 or 2, and
     * setTable_AcHead maps 1 back to Cr or Default and any other value to Dr or School.
     */
    private void loadcombo_CrDr() {
        cbo_CrDr.removeAllItems();
        cbo_CrDr.addItem(new ComboItem("1", "Cr"));
        cbo_CrDr.addItem(new ComboItem("2", "Dr"));
        cbo_AcType.removeAllItems();
        cbo_AcType.addItem(new ComboItem("1", "Default"));
        cbo_AcType.addItem(new ComboItem("2", "School"));
    }

    /**
     * Offers as parents the fixed groups (GroupId 35 or less) of any company plus every head of
     * the current company, sorted by name. Each item id is the GroupId as text, which is what
     * Save_AcHead stores in GroupUnder.
     */
    private void loadcombo_Under() {
        try {
            cbo_Under.removeAllItems();
            PreparedStatement ps = con.connection.prepareStatement("select GroupId,GroupName from AccountHead where GroupId <= 35 or CompanyID = ? order by GroupName");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Under.addItem(new ComboItem(rs.getString("GroupId"), rs.getString("GroupName")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Index 0 is the first tab added in initComponents, the A/c Head tab; every other index is
     * treated as the Bank tab.
     */
    private boolean isAcHeadTab() {
        return tab_AcSetting.getSelectedIndex() == 0;
    }

    /**
     * Puts the head form back into new-entry state. The id is emptied so the next Save inserts,
     * the balance becomes 0.00, and the parent list and table are reloaded.
     */
    private void Reset_AcHead() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        txt_GroupId.setText(null);
        txt_AcHead.setText(null);
        txt_GroupCode.setText(null);
        txt_OpenBal.setText("0.00");
        loadcombo_Under();
        // Passes 1, the id loadcombo_CrDr gives to both Cr and Default.
        InfineLib_2.setSelectedValue(cbo_CrDr, 1);
        InfineLib_2.setSelectedValue(cbo_AcType, 1);
        setTable_AcHead();
    }

    /**
     * Empties the hidden BankId so the next Save inserts, clears every bank field and the Default
     * tick, and reloads the bank table.
     */
    private void Reset_Bank() {
        txt_BankId.setText(null);
        for (JTextField t : new JTextField[]{txt_BankName, txt_Branch, txt_IFSC, txt_AcNo, txt_Add1, txt_Add2, txt_Add3, txt_Pincode, txt_PhNo, txt_Email}) {
            t.setText(null);
        }
        chk_Default.setSelected(false);
        setTable_Bank();
    }

    /**
     * Resets only the selected tab; the other tab keeps its form contents and id. Delete stays
     * disabled until a row is clicked again.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnDelete.setEnabled(false);
        if (isAcHeadTab()) {
            Reset_AcHead();
        } else {
            Reset_Bank();
        }
    }

    /**
     * The company's heads with the name of the head each one is under; Cr/Dr 1 is Cr, type 1 is
     * Default, as the bank vouchers read them.
     */
    private void setTable_AcHead() {
        try {
            // The query joins AccountHead to itself. GroupUnder holds text, so the parent's
            // GroupId is cast to varchar to match it. The left join keeps heads whose parent row
            // is missing and shows them with an empty Under. GroupId>35 excludes the fixed groups.
            sql = "SELECT AH.GroupId,AH.GroupName,isnull(AG.GroupName,'') AS Under,isnull(AH.OpeningBalance,'0') as OpeningBalance,"
                    + "CASE AH.CrDr WHEN '1' THEN 'Cr' ELSE 'Dr' END as CrDr,CASE AH.Ac_Type WHEN '1' THEN 'Default' ELSE 'School' END as Ac_Type "
                    + "FROM AccountHead AH LEFT JOIN AccountHead AG ON cast(AG.GroupId as varchar(20))=AH.GroupUnder "
                    + "WHERE AH.GroupId>35 AND AH.CompanyID=? order by AH.GroupName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_AcHead.getModel();
            // Rows are removed from the last one backwards, so the indexes still to be removed do
            // not shift during the loop.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            rowCount = 1;
            while (rs.next()) {
                // An opening balance that does not parse falls back to 0: '1500' shows as 1500.00
                // and 'abc' shows as 0.00.
                float OB = isNumber(rs.getString("OpeningBalance")) ? Float.parseFloat(rs.getString("OpeningBalance")) : 0;
                // The order of values must match the *_Field constants; the GroupId goes last,
                // into the hidden column.
                dm.addRow(new Object[]{rowCount, rs.getString("GroupName"), rs.getString("Under"), df.format(OB),
                    rs.getString("CrDr"), rs.getString("Ac_Type"), rs.getString("GroupId")});
                rowCount++;
            }
            rowCount = 1;
            // Right-aligns the Opening Balance column after the rows are added.
            InfineLib_2.tbl_Align_Column_Right(tbl_AcHead, OpenBal_Field);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Lists every bank of the company, sorted by name. The isnull calls turn null columns into
     * empty text, so the trim below and the String.valueOf calls in the row click get text rather
     * than null.
     */
    private void setTable_Bank() {
        try {
            sql = "select BankId,isnull(BankName,'') as BankName,isnull(Branch,'') as Branch,isnull(IFSC,'') as IFSC,isnull(AcNo,'') as AcNo,"
                    + "isnull(Add1,'') as Add1,isnull(Add2,'') as Add2,isnull(Add3,'') as Add3,isnull(Pincode,'') as Pincode,"
                    + "isnull(PhNo,'') as PhNo,isnull(Email,'') as Email,isnull(DefaultBnk,'0') as DefaultBnk from bank where CompanyId=? order by BankName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Bank.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            rowCount = 1;
            while (rs.next()) {
                // A DefaultBnk of 1 shows as Yes and anything else as No; tbl_BankMouseClicked
                // turns Yes back into a ticked box.
                dm.addRow(new Object[]{rowCount, rs.getString("BankName"), rs.getString("Branch"), rs.getString("IFSC"), rs.getString("AcNo"),
                    rs.getString("Add1"), rs.getString("Add2"), rs.getString("Add3"), rs.getString("Pincode"), rs.getString("PhNo"),
                    rs.getString("Email"), rs.getString("DefaultBnk").trim().equals("1") ? "Yes" : "No", rs.getString("BankId")});
                rowCount++;
            }
            rowCount = 1;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * A name and a parent are required. An opening balance that fails InfineLib_2.FloatCheck is
     * replaced by 0.00. Exceptions are not caught here; they reach btnSaveActionPerformed, which
     * shows their message.
     */
    private void Save_AcHead() throws Exception {
        if (txt_AcHead.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please enter the A/c Head....");
            txt_AcHead.requestFocus();
            return;
        }
        if (cbo_Under.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(this, "Please select the A/c Head it comes under....");
            return;
        }
        if (!InfineLib_2.FloatCheck(txt_OpenBal)) {
            txt_OpenBal.setText("0.00");
        }
        String Under = ((ComboItem) cbo_Under.getSelectedItem()).getid();
        String CrDr = ((ComboItem) cbo_CrDr.getSelectedItem()).getid();
        String AcType = ((ComboItem) cbo_AcType.getSelectedItem()).getid();
        // The balance is stored as two-decimal text, so 250.5 is saved as '250.50'.
        String OpenBal = df.format(Double.parseDouble(txt_OpenBal.getText().trim()));
        PreparedStatement ps;
        // An empty hidden id means a new head. A row click fills the id and Reset clears it.
        if (txt_GroupId.getText() == null || txt_GroupId.getText().trim().isEmpty()) {
            sql = "INSERT INTO AccountHead(GroupName,GroupUnder,OpeningBalance,CrDr,Ac_Type,GroupCode,CompanyID,Finyearid) VALUES (?,?,?,?,?,?,?,?)";
            ps = con.connection.prepareStatement(sql);
            ps.setString(1, txt_AcHead.getText().trim());
            ps.setString(2, Under);
            ps.setString(3, OpenBal);
            ps.setString(4, CrDr);
            ps.setString(5, AcType);
            ps.setString(6, txt_GroupCode.getText() == null ? "" : txt_GroupCode.getText().trim());
            ps.setInt(7, Global_2.COM_ID);
            ps.setInt(8, Global_2.FIN_ID);
        } else {
            // Finyearid is written only on insert, so an update keeps the financial year the head
            // was created in.
            sql = "UPDATE AccountHead SET GroupName=?,GroupUnder=?,OpeningBalance=?,CrDr=?,Ac_Type=?,GroupCode=? WHERE GroupId=? AND CompanyID=?";
            ps = con.connection.prepareStatement(sql);
            ps.setString(1, txt_AcHead.getText().trim());
            ps.setString(2, Under);
            ps.setString(3, OpenBal);
            ps.setString(4, CrDr);
            ps.setString(5, AcType);
            ps.setString(6, txt_GroupCode.getText() == null ? "" : txt_GroupCode.getText().trim());
            // Matching on CompanyID as well as GroupId limits the update to the current company's
            // row.
            ps.setInt(7, Integer.parseInt(txt_GroupId.getText().trim()));
            ps.setInt(8, Global_2.COM_ID);
        }
        ps.executeUpdate();
        JOptionPane.showMessageDialog(this, "Saved Successfully....");
        // Reset_Btn clears the hidden id, so pressing Save again creates a new row instead of
        // updating this one.
        Reset_Btn();
    }

    /**
     * Only the bank name is required; every other field may be empty.
     */
    private void Save_Bank() throws Exception {
        if (txt_BankName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please enter the Bank Name....");
            txt_BankName.requestFocus();
            return;
        }
        String Default = chk_Default.isSelected() ? "1" : "0";
        // When Default is ticked, this clears the flag on every bank of the company before the
        // insert or update writes 1. After a successful save, this bank is the only one flagged.
        if (chk_Default.isSelected()) {
            PreparedStatement ps0 = con.connection.prepareStatement("UPDATE bank SET DefaultBnk='0' WHERE CompanyId=?");
            ps0.setInt(1, Global_2.COM_ID);
            ps0.executeUpdate();
        }
        // The same rule as for heads: an empty hidden BankId inserts and any text updates.
        boolean isNew = txt_BankId.getText() == null || txt_BankId.getText().trim().isEmpty();
        if (isNew) {
            sql = "INSERT INTO bank(BankName,Branch,IFSC,AcNo,Add1,Add2,Add3,Pincode,PhNo,Email,DefaultBnk,CompanyId,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        } else {
            sql = "UPDATE bank SET BankName=?,Branch=?,IFSC=?,AcNo=?,Add1=?,Add2=?,Add3=?,Pincode=?,PhNo=?,Email=?,DefaultBnk=? WHERE CompanyId=? AND BankId=?";
        }
        // Both statements share positions 1 to 12: the ten text fields, then DefaultBnk, then
        // CompanyId. Position 13 is FinYearId on insert and BankId on update, matching the column
        // order of each SQL string.
        PreparedStatement ps = con.connection.prepareStatement(sql);
        JTextField[] f = {txt_BankName, txt_Branch, txt_IFSC, txt_AcNo, txt_Add1, txt_Add2, txt_Add3, txt_Pincode, txt_PhNo, txt_Email};
        for (int i = 0; i < f.length; i++) {
            // A null field is saved as an empty string; any other text is trimmed.
            ps.setString(i + 1, f[i].getText() == null ? "" : f[i].getText().trim());
        }
        ps.setString(11, Default);
        ps.setInt(12, Global_2.COM_ID);
        if (isNew) {
            ps.setInt(13, Global_2.FIN_ID);
        } else {
            ps.setInt(13, Integer.parseInt(txt_BankId.getText().trim()));
        }
        ps.executeUpdate();
        JOptionPane.showMessageDialog(this, "Saved Successfully....");
        Reset_Btn();
    }

    /**
     * Sends Save to the open tab. Missing-input checks show their own message and return early,
     * while database or number errors end up in the catch below.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (isAcHeadTab()) {
                Save_AcHead();
            } else {
                Save_Bank();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * A head already used in a voucher is not deleted.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Nothing changes unless the user chooses Yes.
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response != JOptionPane.YES_OPTION) {
                return;
            }
            PreparedStatement ps;
            if (isAcHeadTab()) {
                // Delete is enabled only after a row click fills the id. If the id is empty,
                // parseInt throws and the catch shows the message.
                int GroupId = Integer.parseInt(txt_GroupId.getText().trim());
                // Any row of VW_Combined_Ledger that carries this GroupId blocks the delete.
                ps = con.connection.prepareStatement("select count(*) as Cnt from VW_Combined_Ledger where GroupId=?");
                ps.setInt(1, GroupId);
                ResultSet rs = ps.executeQuery();
                if (rs.next() && rs.getInt("Cnt") > 0) {
                    JOptionPane.showMessageDialog(this, "This A/c Head has vouchers, it can't be deleted....");
                    return;
                }
                ps = con.connection.prepareStatement("Delete from AccountHead where GroupId=? and CompanyID=?");
                ps.setInt(1, GroupId);
            } else {
                ps = con.connection.prepareStatement("Delete from bank where BankId=? and CompanyId=?");
                ps.setInt(1, Integer.parseInt(txt_BankId.getText().trim()));
            }
            // Both DELETE statements take the company as parameter 2, so a row belonging to
            // another company is never removed.
            ps.setInt(2, Global_2.COM_ID);
            ps.executeUpdate();
            JOptionPane.showMessageDialog(this, "Deleted Successfully....");
            Reset_Btn();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        Reset_Btn();
    }

    /**
     * The file name depends on the open tab and is a relative path, so it resolves against the
     * working directory. Excel_Opener then opens the written file.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File(isAcHeadTab() ? "AcHead_Reports.xls" : "Bank_Reports.xls");
            exp.exportTable(isAcHeadTab() ? tbl_AcHead : tbl_Bank, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The list of the open tab goes to Global_2.arr in the column order of its print.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (isAcHeadTab()) {
                // Global_2.rowSize and Global_2.arr are filled before the report object is
                // created, and every cell is converted to text with String.valueOf.
                Global_2.rowSize = tbl_AcHead.getRowCount();
                // Copies only the first five columns (Slno, A/c Head, Under, Opening Balance,
                // Cr/Dr); A/c Type and the id are not printed.
                Global_2.arr = new String[Global_2.rowSize][5];
                for (int i = 0; i < Global_2.rowSize; i++) {
                    for (int j = 0; j < 5; j++) {
                        Global_2.arr[i][j] = String.valueOf(tbl_AcHead.getValueAt(i, j));
                    }
                }
                Ac_Settings_Ac_Head_Reports_A4_Portrait A4 = new Ac_Settings_Ac_Head_Reports_A4_Portrait();
                A4.Autoprint();
            } else {
                // Bank rows go into 13 slots in print order rather than table order. Slots 5 to 7
                // stay empty, Add3 and Pincode share slot 10, and the Default and Id columns are
                // left out.
                Global_2.rowSize = tbl_Bank.getRowCount();
                Global_2.arr = new String[Global_2.rowSize][13];
                for (int i = 0; i < Global_2.rowSize; i++) {
                    Global_2.arr[i][0] = String.valueOf(tbl_Bank.getValueAt(i, Bank_SlNo_Field));
                    Global_2.arr[i][1] = String.valueOf(tbl_Bank.getValueAt(i, BankName_Field));
                    Global_2.arr[i][2] = String.valueOf(tbl_Bank.getValueAt(i, Branch_Field));
                    Global_2.arr[i][3] = String.valueOf(tbl_Bank.getValueAt(i, IFSC_Field));
                    Global_2.arr[i][4] = String.valueOf(tbl_Bank.getValueAt(i, AcNo_Field));
                    // The bank table keeps no opening date or account type.
                    Global_2.arr[i][5] = "";
                    Global_2.arr[i][6] = "";
                    Global_2.arr[i][7] = "";
                    Global_2.arr[i][8] = String.valueOf(tbl_Bank.getValueAt(i, Add1_Field));
                    Global_2.arr[i][9] = String.valueOf(tbl_Bank.getValueAt(i, Add2_Field));
                    // Joins the two cells with one space: Add3 'Ward 4' and pincode '12345' give
                    // 'Ward 4 12345'.
                    Global_2.arr[i][10] = tbl_Bank.getValueAt(i, Add3_Field) + " " + tbl_Bank.getValueAt(i, Pincode_Field);
                    Global_2.arr[i][11] = String.valueOf(tbl_Bank.getValueAt(i, PhNo_Field));
                    Global_2.arr[i][12] = String.valueOf(tbl_Bank.getValueAt(i, Email_Field));
                }
                AC_Settings_Bank_Reports_A4_LandScape A4 = new AC_Settings_Bank_Reports_A4_LandScape();
                A4.Autoprint();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Re-reads the clicked head from the database by its hidden id instead of using the table
     * text. This yields the raw GroupUnder, CrDr and Ac_Type ids the combos need. If no row
     * matches, the form is left as it was.
     */
    private void tbl_AcHeadMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            int row = tbl_AcHead.getSelectedRow();
            if (row < 0) {
                return;
            }
            String GroupId = String.valueOf(tbl_AcHead.getValueAt(row, GroupId_Field));
            PreparedStatement ps = con.connection.prepareStatement("select GroupId,GroupName,GroupUnder,OpeningBalance,CrDr,Ac_Type,GroupCode from AccountHead where GroupId=? and CompanyID=?");
            ps.setInt(1, Integer.parseInt(GroupId));
            ps.setInt(2, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_GroupId.setText(rs.getString("GroupId"));
                txt_AcHead.setText(rs.getString("GroupName"));
                txt_GroupCode.setText(rs.getString("GroupCode"));
                txt_OpenBal.setText(rs.getString("OpeningBalance"));
                // setSelected leaves a combo unchanged when none of its items has the given id.
                setSelected(cbo_Under, rs.getString("GroupUnder"));
                setSelected(cbo_CrDr, rs.getString("CrDr"));
                setSelected(cbo_AcType, rs.getString("Ac_Type"));
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the bank form straight from the table cells, because the table already holds every
     * column; no query runs.
     */
    private void tbl_BankMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tbl_Bank.getSelectedRow();
        if (row < 0) {
            return;
        }
        txt_BankId.setText(String.valueOf(tbl_Bank.getValueAt(row, BankId_Field)));
        txt_BankName.setText(String.valueOf(tbl_Bank.getValueAt(row, BankName_Field)));
        txt_Branch.setText(String.valueOf(tbl_Bank.getValueAt(row, Branch_Field)));
        txt_IFSC.setText(String.valueOf(tbl_Bank.getValueAt(row, IFSC_Field)));
        txt_AcNo.setText(String.valueOf(tbl_Bank.getValueAt(row, AcNo_Field)));
        txt_Add1.setText(String.valueOf(tbl_Bank.getValueAt(row, Add1_Field)));
        txt_Add2.setText(String.valueOf(tbl_Bank.getValueAt(row, Add2_Field)));
        txt_Add3.setText(String.valueOf(tbl_Bank.getValueAt(row, Add3_Field)));
        txt_Pincode.setText(String.valueOf(tbl_Bank.getValueAt(row, Pincode_Field)));
        txt_PhNo.setText(String.valueOf(tbl_Bank.getValueAt(row, PhNo_Field)));
        txt_Email.setText(String.valueOf(tbl_Bank.getValueAt(row, Email_Field)));
        // The Default cell holds the Yes or No that setTable_Bank wrote.
        chk_Default.setSelected("Yes".equals(tbl_Bank.getValueAt(row, Default_Field)));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setEnabled(true);
    }

    /**
     * Compares the trimmed id with each ComboItem id in order and selects the first match; a null
     * id is treated as an empty one. For example, ' 2 ' selects the item with id '2'.
     */
    private void setSelected(JComboBox combo, String id) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (((ComboItem) combo.getItemAt(i)).getid().equals(id == null ? "" : id.trim())) {
                combo.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * True when the text is a number (no message, unlike InfineLib_2.FloatCheck_String).
     */
    private static boolean isNumber(String value) {
        // A null value makes trim throw, and the catch turns that into false. ' 12.5 ' gives true
        // and an empty string gives false.
        try {
            Float.parseFloat(value.trim());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Creates every widget and wires each button and table to its handler. The constructor depends
     * on all fields existing once this returns.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        tab_AcSetting = new JTabbedPane();
        txt_GroupId = new JTextField();
        txt_AcHead = new JTextField(20);
        txt_GroupCode = new JTextField(8);
        txt_OpenBal = new JTextField(10);
        cbo_Under = new JComboBox();
        cbo_CrDr = new JComboBox();
        cbo_AcType = new JComboBox();
        txt_BankId = new JTextField();
        txt_BankName = new JTextField(16);
        txt_Branch = new JTextField(12);
        txt_IFSC = new JTextField(10);
        txt_AcNo = new JTextField(14);
        txt_Add1 = new JTextField(14);
        txt_Add2 = new JTextField(14);
        txt_Add3 = new JTextField(14);
        txt_Pincode = new JTextField(8);
        txt_PhNo = new JTextField(12);
        txt_Email = new JTextField(16);
        chk_Default = new JCheckBox("Default Bank");
        btnSave = new JButton();
        btnDelete = new JButton();
        btnReset = new JButton();
        btnPrint = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        jScrollPane2 = new JScrollPane();
        tbl_AcHead = new JTable();
        tbl_Bank = new JTable();

        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(1000, 540));

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        // Delete starts disabled; a row click enables it and Reset_Btn disables it again.
        btnDelete.setEnabled(false);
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
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        tbl_AcHead.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_AcHeadMouseClicked(evt);
            }
        });
        tbl_Bank.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_BankMouseClicked(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnDelete);
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnPrint);
        PanelAcHead.add(btnExport);
        add(PanelAcHead, BorderLayout.NORTH);

        // A/c Head tab
        jPanel1.setLayout(new GridLayout(0, 4, 8, 6));
        jPanel1.add(new JLabel("A/c Head"));
        jPanel1.add(txt_AcHead);
        jPanel1.add(new JLabel("Under"));
        jPanel1.add(cbo_Under);
        jPanel1.add(new JLabel("Opening Balance"));
        jPanel1.add(txt_OpenBal);
        jPanel1.add(new JLabel("Cr/Dr"));
        jPanel1.add(cbo_CrDr);
        jPanel1.add(new JLabel("A/c Type"));
        jPanel1.add(cbo_AcType);
        jPanel1.add(new JLabel("Code"));
        jPanel1.add(txt_GroupCode);
        // Cells are read-only, so changes reach the database only through the form and Save.
        tbl_AcHead.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "A/c Head", "Under", "Opening Balance", "Cr/Dr", "A/c Type", "Id"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_AcHead);
        jPanel2.setLayout(new BorderLayout(0, 8));
        jPanel2.add(jPanel1, BorderLayout.NORTH);
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);

        // Bank tab
        jPanel3.setLayout(new GridLayout(0, 4, 8, 6));
        jPanel3.add(new JLabel("Bank Name"));
        jPanel3.add(txt_BankName);
        jPanel3.add(new JLabel("Branch"));
        jPanel3.add(txt_Branch);
        jPanel3.add(new JLabel("IFSC"));
        jPanel3.add(txt_IFSC);
        jPanel3.add(new JLabel("A/c No"));
        jPanel3.add(txt_AcNo);
        jPanel3.add(new JLabel("Address"));
        jPanel3.add(txt_Add1);
        jPanel3.add(new JLabel(""));
        jPanel3.add(txt_Add2);
        jPanel3.add(new JLabel(""));
        jPanel3.add(txt_Add3);
        jPanel3.add(new JLabel("Pincode"));
        jPanel3.add(txt_Pincode);
        jPanel3.add(new JLabel("Phone"));
        jPanel3.add(txt_PhNo);
        jPanel3.add(new JLabel("Email"));
        jPanel3.add(txt_Email);
        jPanel3.add(chk_Default);
        chk_Default.setOpaque(false);
        tbl_Bank.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Bank Name", "Branch", "IFSC", "A/c No", "Address1", "Address2", "Address3", "Pincode", "Phone", "Email", "Default", "Id"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane2.setViewportView(tbl_Bank);
        jPanel4.setLayout(new BorderLayout(0, 8));
        jPanel4.add(jPanel3, BorderLayout.NORTH);
        jPanel4.add(jScrollPane2, BorderLayout.CENTER);

        // The order of addTab sets the indexes isAcHeadTab tests: 0 is A/c Head and 1 is Bank.
        tab_AcSetting.addTab("   A/c Head   ", jPanel2);
        tab_AcSetting.addTab("   Bank   ", jPanel4);
        // Each tab keeps its own hidden id. On a tab switch, Save shows the edit icon if that
        // tab's id holds text and the save icon if it is null or empty.
        tab_AcSetting.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                btnSave.setIcon(new ImageIcon(getClass().getResource(
                        (isAcHeadTab() ? txt_GroupId.getText() : txt_BankId.getText()) == null
                        || (isAcHeadTab() ? txt_GroupId.getText() : txt_BankId.getText()).isEmpty() ? "/Images/save_3030.png" : "/Images/edit.png")));
            }
        });
        add(tab_AcSetting, BorderLayout.CENTER);
    }

    /**
     * Shows the panel alone in a frame on the event thread. The constructor still reads its
     * connection settings from Global_2.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new AcSetting_Pnl());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * Widgets created in initComponents and used by the handlers above.
     */
    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JTabbedPane tab_AcSetting;
    private JTextField txt_GroupId;
    private JTextField txt_AcHead;
    private JTextField txt_GroupCode;
    private JTextField txt_OpenBal;
    private JComboBox cbo_Under;
    private JComboBox cbo_CrDr;
    private JComboBox cbo_AcType;
    private JTextField txt_BankId;
    private JTextField txt_BankName;
    private JTextField txt_Branch;
    private JTextField txt_IFSC;
    private JTextField txt_AcNo;
    private JTextField txt_Add1;
    private JTextField txt_Add2;
    private JTextField txt_Add3;
    private JTextField txt_Pincode;
    private JTextField txt_PhNo;
    private JTextField txt_Email;
    private JCheckBox chk_Default;
    private JButton btnSave;
    private JButton btnDelete;
    private JButton btnReset;
    private JButton btnPrint;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable tbl_AcHead;
    private JTable tbl_Bank;
}
