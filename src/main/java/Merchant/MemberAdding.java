/*
 * Records which customers sit on a committee, and the designation each holds, as one numbered
 * entry per company and financial year. The constructor opens a database connection, fills the
 * committee list and the designation editor, and resets the form with the next free committee
 * number. Pressing Enter in the grid's code or name column searches customers and fills that row.
 * Pressing Enter in the number field, which is editable only after Edit, loads a saved entry. Save
 * sends every grid row but the last to a stored procedure as one batch, then resets the form and
 * prints. Whether the Edit button is enabled is the mode flag that Save, Delete and Reset read and
 * set.
 */
package Merchant;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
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
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

public class MemberAdding extends javax.swing.JPanel {
    /**
     * Connection used by every query here, through its stmt or its connection; Insert_Update
     * replaces it with a new DbConn, so later queries run on that one.
     */
    DbConn con;
    PreparedStatement pst = null;
    /**
     * Serial-number counter for the grid; set_SalesTable sets it to the selected row plus one, and
     * Refill_BillNo counts with it and then puts it back to 1.
     */
    int rowCount = 0;
    /**
     * Database-side date pattern, used to format the date sent on save and to parse the date read
     * back by Refill_BillNo; the picker shows dd-MM-yyyy instead.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * sql and sql1 are scratch query strings shared between methods, and several methods blank sql
     * after use; Insert_Update holds the "Insert" or "Update" flag passed as the procedure's last
     * parameter.
     */
    String sql = "", sql1 = "", CommitteeId, CommitteeName, Narration, Insert_Update, CommitteeNo, CommitteeMAddId, CommiteeDate, SlNo, MemberId, Designation;
    CallableStatement callablestmt;
    /**
     * One combo box shared as the cell editor of the Designation column; cell_Combobox clears and
     * refills it and attaches it again.
     */
    JComboBox Designation_comboBox;
    /**
     * Model column indexes of the grid, in the same order as its headers; MemberId_Field is the
     * column tbl_Align hides, which holds the customer's C_RegId.
     */
    final int SlNo_Field = 0, MemberId_Field = 1, C_Code_Field = 2, Name_Field = 3, Area_Field = 4, PhoneNumber_Field = 5, ShopName = 6, Designation_Field = 7;
    
    /**
     * Builds the panel; initComponents must run first because every later step touches the
     * components it creates.
     */
    public MemberAdding() {
        initComponents();
        // The connection settings are copied from Global_2 into InfineLib_2 before the DbConn
        // below is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The hidden field holds the database id of a loaded entry, and Save uses whether it is
        // empty to choose between insert and update.
        txt_CommitteeMAddId.setVisible(false);
        txt_CommitteeNo.setEditable(false);
        
        // The editor combo must exist before Reset, which calls cell_Combobox and clears this
        // combo before filling it.
        Designation_comboBox = new JComboBox();
        Combo_Committee();
        cell_Combobox();
        Reset();
        btnToolsTipText();
        Text_Style();
        // Reset has already set today's date; this sets it again and gives the picker its display
        // pattern, which differs from dtpFormat.
        dtp_Date.setDate(Calendar.getInstance().getTime());
        dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        InfineLib_2.setNewTableHead(tbl_CommitteAdding);
        InfineLib_2.HeaderRenderer_Align(tbl_CommitteAdding);
    }
    
    /**
     * Gives the buttons coloured HTML tooltips and strips their border, fill and focus painting so
     * only the icons show. It runs after Reset in the constructor, so the HTML Save tooltip shows
     * at first, but any later Reset puts back the plain "Save" text.
     */
    private void btnToolsTipText() {
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);
        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);
        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);
        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
    }
    
    /**
     * Applies the light-blue background and borders to the grid, its header, the number field and
     * the panels; any exception is shown in a dialog.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_CommitteAdding.getTableHeader().setBackground(Global_2.light_blue);
            tbl_CommitteAdding.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_CommitteeNo.setBorder(new RoundedCornerBorder());
            
            jPanel1.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            PanelAcHead.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Puts the form back into new-entry mode: Save shows its save icon, Edit is enabled (the mode
     * flag), Delete and Print are disabled, and the number field is locked.
     */
    private void Reset() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        txt_CommitteeNo.setEditable(false);
        txt_CommitteeMAddId.setText(null);
        txt_CommitteeNo.setText(null);
        txtA_Narration.setText(null);
        // Passes 0, the id given to the "Select" placeholder that Combo_Committee puts first.
        InfineLib_2.setSelectedValue(cbo_Committee, 0);
        dtp_Date.setDate(new Date());
        DefaultTableModel dm = null;
        tbl_CommitteAdding.setFont(new java.awt.Font("Serif", Font.PLAIN, 18));
        tbl_CommitteAdding.setRowHeight(25);
        dm = (DefaultTableModel) tbl_CommitteAdding.getModel();
        // Clearing all rows and then setting one leaves a single blank row for typing;
        // Insert_Update always skips the last row, so this row is never saved.
        dm.setRowCount(0);
        dm.setRowCount(1);
        // After a structure change JTable rebuilds its column model by default, which drops the
        // hidden-column widths and the Designation cell editor; tbl_Align and cell_Combobox below
        // put them back.
        dm.fireTableStructureChanged();
        tbl_Align();
        // Shows the next free number for this company and year.
        set_Code();
        cell_Combobox();
    }
    
    /**
     * Doubles every single quote so the text can sit inside a quoted SQL literal; for example
     * O'Neil becomes O''Neil, and null becomes an empty string.
     */
    private static String quoteLiteral(String text) {
        return text == null ? "" : text.replace("'", "''");
    }
    
    /**
     * Fills the committee combo with a "Select" placeholder whose id is "0", followed by every
     * committee sorted by name; Insert_Update refuses to save while an id of 0 or less is
     * selected.
     */
    private void Combo_Committee() {
        try {
            cbo_Committee.removeAllItems();
            cbo_Committee.addItem(new ComboItem("0", "Select"));
            sql = "Select CommitteeId,CommitteeName from Committee  order by CommitteeName asc";
            System.out.println("sql- " + sql);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                cbo_Committee.addItem(new ComboItem(rs1.getString("CommitteeId"), rs1.getString("CommitteeName")));
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Finds the highest committee number used for the current company and financial year and shows
     * that number plus one.
     */
    private void set_Code() {
        try {
            // The cast compares numbers as integers, so 10 ranks above 9, and COALESCE turns "no
            // rows" into 0.
            sql = "SELECT COALESCE(MAX(cast(CommitteeNo as int)), 0)as maxLnNo FROM CommitteeMAdd where  CompanyId = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.stmt.executeQuery(sql);
            // The aggregate returns one row, so the loop runs once; PCode starts at 1, so a
            // maximum of 0 still gives 1, and a maximum of 7 gives 8.
            int PCode = 1;
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());

                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_CommitteeNo.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Loads every designation, sorted by code but shown by name, into the shared combo and sets it
     * as the editor of the Designation column. The editor belongs to the TableColumn, so this must
     * run again whenever the table rebuilds its columns.
     */
    public void cell_Combobox() {
        try {
            TableColumn designationColumn = tbl_CommitteAdding.getColumnModel().getColumn(7);
            Designation_comboBox.removeAllItems();
            // The placeholder has id "0", like the one in the committee combo.
            Designation_comboBox.addItem(new ComboItem("0", "Select"));
            sql = "Select DesignationId,Code,Designation from Designation  order by Code ASC";
            System.out.println("sql16" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                Designation_comboBox.addItem(new ComboItem(rs.getString("DesignationId"), rs.getString("Designation")));
            }
            sql = "";
            // Wrapping the combo in a DefaultCellEditor makes the cell's value the selected
            // ComboItem object.
            designationColumn.setCellEditor(new DefaultCellEditor(Designation_comboBox));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Hides the model's member-id column by setting its width limits to zero, while the id stays
     * in the model for saving.
     */
    private void tbl_Align() {
        try {
            // The minimum is cleared first because TableColumn.setMaxWidth never lets the maximum
            // fall below the current minimum, whose default is above zero.
            tbl_CommitteAdding.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_CommitteAdding.getColumnModel().getColumn(1).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex);
        }
    }
    
    /**
     * Uses the selected cell's text as a search term, lets the user pick a customer in a search
     * dialog, and writes that customer into the selected row. The callers reach it only from the
     * code column (2) or the name column (3), which pick the filter below.
     */
    private void set_SalesTable() {
        try {
            tbl_CommitteAdding.getSelectedColumn();
            int row = tbl_CommitteAdding.getSelectedRow();
            // The serial written into column 0 is one more than the row index; for example, row 2
            // gets serial 3.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            // The cell's current value is the search text; an empty (null) cell raises an
            // exception here, the catch below reports it, and no search takes place.
            String strSearch = tbl_CommitteAdding.getValueAt(tbl_CommitteAdding.getSelectedRow(), tbl_CommitteAdding.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            // Base query joining customers to their area name; a WHERE clause for the chosen
            // column is added to it.
            sql = "select C_RegId ,C_Code ,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_ContactNo,ContactNo,A.Area as  Area,BName as ShopName from C_Customer C inner join setArea A on A.AreaId=C.Area ";
            if (tbl_CommitteAdding.getSelectedColumn() == 2) {
                // Code column: matches codes that contain the text, limited to the current company
                // and financial year.
                sql1 = "where C.C_Code LIKE '%" + quoteLiteral(str.toString()) + "%' and C.CompanyId = '" + Global_2.COM_ID + "' and C.FinYearId= '" + Global_2.FIN_ID + "'  order by C_Code asc";
            } else if (tbl_CommitteAdding.getSelectedColumn() == 3) {
                // Name column: matches the joined first, middle and last name against the text,
                // with the same company and year limits.
                sql1 = "where C_FirstName+' '+C_MiddleName+' '+C_LastName LIKE '%" + quoteLiteral(str.toString()) + "%' and C.CompanyId = '" + Global_2.COM_ID + "' and C.FinYearId= '" + Global_2.FIN_ID + "' order by Name asc";
            }
            sql = sql + sql1;
            System.out.println("sql" + sql);
            // The dialog gets the search text and the full query; its IdValue1 is read back below
            // as the chosen customer's id.
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(str.toString(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 200);
            sdf.setSize(750, 250);
            sdf.setVisible(true);
            // IdValue1 is parsed as an integer, and 0 means nothing was chosen, so the row is left
            // as it was.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                // Reloads the chosen customer by C_RegId to fill the row.
                sql = "select C_RegId ,C_Code ,C_FirstName+' '+C_MiddleName+' '+C_LastName as Name,C_ContactNo,ContactNo,A.Area as  Area,BName as ShopName from C_Customer C inner join setArea A on A.AreaId=C.Area where C_RegId='" + sdf.IdValue1 + "' and C.CompanyId = '" + Global_2.COM_ID + "' and C.FinYearId= '" + Global_2.FIN_ID + "' ";
                ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
                while (rs1.next()) {
                    // Fills columns 0 to 6 with serial, id, code, name, area, phone and shop name;
                    // the Designation column is left for the user to pick.
                    tbl_CommitteAdding.setValueAt(rowCount, row, 0);
                    tbl_CommitteAdding.setValueAt(rs1.getString("C_RegId"), row, 1);
                    tbl_CommitteAdding.setValueAt(rs1.getString("C_Code"), row, 2);
                    tbl_CommitteAdding.setValueAt(rs1.getString("Name"), row, 3);
                    tbl_CommitteAdding.setValueAt(rs1.getString("Area"), row, 4);
                    tbl_CommitteAdding.setValueAt(rs1.getString("C_ContactNo"), row, 5);
                    tbl_CommitteAdding.setValueAt(rs1.getString("ShopName"), row, 6);
                }
                
                DefaultTableModel dm = (DefaultTableModel) tbl_CommitteAdding.getModel();
                int tbl_rowCount = dm.getRowCount();
                System.out.println("tbl_rowCount" + tbl_rowCount);
                // The grid keeps one blank row at the end: if the last row now has a name, a new
                // row is appended. For example, filling the only row of a one-row grid makes it
                // two rows; filling a middle row adds nothing.
                int RowCount = tbl_CommitteAdding.getRowCount() - 1;
                if (tbl_CommitteAdding.getValueAt(RowCount, 3) != null) {
                    String data1 = "";
                    System.out.println("RowCount" + RowCount);
                    Object[] row1 = {data1};
                    DefaultTableModel model = (DefaultTableModel) tbl_CommitteAdding.getModel();
                    // DefaultTableModel pads the one-element array to the full column count, so
                    // the new row has "" as its serial and null everywhere else.
                    model.addRow(row1);
                }
            }
            // Applied again so the member-id column stays hidden after the edits.
            tbl_Align();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Saves the header and grid rows through Pro_InsertUpdate_MemberAdding, one call per row in a
     * single batch, with the mode taken from the Insert_Update field. On any exception the message
     * is shown, nothing is reset, and the form stays as it was.
     */
    private void Insert_Update() {
        try {
            // The number is also stored in Global_2.BILL_NO, the same global
            // btn_PrintActionPerformed sets, before Reset later clears the field.
            Global_2.BILL_NO = CommitteeNo = txt_CommitteeNo.getText();
            CommitteeMAddId = txt_CommitteeMAddId.getText();
            // An empty hidden id means a new entry, so 0 is passed as the id.
            if (CommitteeMAddId.isEmpty()) {
                CommitteeMAddId = "0";
            }
            ComboItem Committee = (ComboItem) cbo_Committee.getSelectedItem();
            CommitteeId = Committee.getid();
            // The "Select" placeholder has id 0, so the save stops here and the committee list
            // opens for a choice.
            if (Integer.parseInt(CommitteeId) <= 0) {
                JOptionPane.showMessageDialog(this, "Please select Committee");
                cbo_Committee.showPopup();
                cbo_Committee.requestFocus();
                return;
            }
            Narration = txtA_Narration.getText();
            // The date goes to the procedure as a dd/MM/yyyy string, not as a SQL date.
            CommiteeDate = dtpFormat.format(dtp_Date.getDate());
            String strCalableStmt = "{call Pro_InsertUpdate_MemberAdding(?,?,?,?,?,?,?,?,?,?,?,?)}";
            // A new connection is opened for this save, and it also replaces the one the field
            // held.
            con = new DbConn();
            callablestmt = con.connection.prepareCall(strCalableStmt);
            // Stops one short of the row count so the trailing blank row is skipped; for example,
            // with two filled rows and the blank one, i takes the values 0 and 1.
            for (int i = 0; i < tbl_CommitteAdding.getRowCount() - 1; i++) {
                if (!tbl_CommitteAdding.getValueAt(i, SlNo_Field).toString().isEmpty() && tbl_CommitteAdding.getValueAt(i, SlNo_Field) != null) {
                    SlNo = tbl_CommitteAdding.getValueAt(i, SlNo_Field).toString().trim();
                } else {
                    SlNo = "";
                }
                // The member id is the C_RegId that set_SalesTable or Refill_BillNo put in the
                // hidden column.
                if (!tbl_CommitteAdding.getValueAt(i, MemberId_Field).toString().isEmpty() && tbl_CommitteAdding.getValueAt(i, MemberId_Field) != null) {
                    MemberId = tbl_CommitteAdding.getValueAt(i, MemberId_Field).toString();
                } else {
                    MemberId = "";
                }
                System.out.println("tbl_CommitteAdding.getValueAt(i, Designation_Field).toString()" + tbl_CommitteAdding.getValueAt(i, Designation_Field));
                // A row with no designation picked sends an empty string.
                if (tbl_CommitteAdding.getValueAt(i, Designation_Field) != null && !tbl_CommitteAdding.getValueAt(i, Designation_Field).toString().isEmpty()) {
                    Designation = tbl_CommitteAdding.getValueAt(i, Designation_Field).toString();
                } else {
                    Designation = "";
                }
                System.out.println(MemberId + " - " + i + "-DesignationId=" + Designation);
                
                // Header values repeat on every row, followed by that row's serial, member and
                // designation, then the user, company and year from Global_2, and last the mode
                // flag.
                callablestmt.setInt(1, Integer.parseInt(CommitteeMAddId));
                callablestmt.setString(2, CommitteeNo);
                callablestmt.setInt(3, Integer.parseInt(CommitteeId));
                callablestmt.setString(4, CommiteeDate);
                callablestmt.setString(5, Narration);
                // Integer.parseInt throws on an empty or non-numeric serial or member id, which
                // ends the save before the batch runs.
                callablestmt.setInt(6, Integer.parseInt(SlNo));
                callablestmt.setInt(7, Integer.parseInt(MemberId));
                callablestmt.setString(8, Designation);
                callablestmt.setInt(9, Global_2.USR_ID);
                callablestmt.setInt(10, Global_2.COM_ID);
                callablestmt.setInt(11, Global_2.FIN_ID);
                callablestmt.setString(12, Insert_Update);
                
                // Each row is queued; nothing reaches the database until executeBatch.
                callablestmt.addBatch();
            }
            callablestmt.executeBatch();
            // The batch runs, the connection is committed, and only then is the statement closed.
            con.connection.commit();
            callablestmt.close();
            // Reset clears the form and picks the next number; printing follows using the number
            // already stored in Global_2.BILL_NO.
            btn_ResetActionPerformed(null);
            Print();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /* Loads the saved committee entry with the given number into the form */
    private void Refill_BillNo(final int value) {
        // Runs two queries for the given number, limited to the current company and year: one for
        // the header fields and one for the member rows, which then replace the whole grid.
        try {
            sql = "select m.CommitteeMAddId,m.CommitteeId,c.CommitteeName,CONVERT(varchar, CommiteeDate, 103) as CommiteeDate ,m.Narration,m.MemberId,cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as Name,m.Designation from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId  where m.CommitteeNo= '" + value + "' and m.CompanyId = '" + Global_2.COM_ID + "' and m.FinYearId = '" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            // The header query returns one row per member, so these fields are set once for each
            // row with the same header values.
            while (rs.next()) {
                txt_CommitteeMAddId.setText(rs.getString("CommitteeMAddId"));
                txtA_Narration.setText(rs.getString("Narration"));
                InfineLib_2.setSelectedValue(cbo_Committee, Integer.valueOf(rs.getString("CommitteeId")));
                // CONVERT style 103 gives dd/mm/yyyy text, which matches dtpFormat and so parses
                // back into a date.
                dtp_Date.setDate((dtpFormat.parse(rs.getString("CommiteeDate"))));
            }
            // This filter, like the header query, is limited to the current company and financial
            // year.
            sql1 = "select m.MemberId ,cust.C_Code ,cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as Name,cust.ContactNo,A.Area as  Area,cust.BName as ShopName,m.Designation  from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId inner join C_Customer cust on cust.C_RegId=m.MemberId inner join setArea A on A.AreaId=cust.Area  where m.CommitteeNo= '" + value + "' and m.CompanyId = '" + Global_2.COM_ID + "' and m.FinYearId = '" + Global_2.FIN_ID + "' order by SlNo ";
            System.out.println("sql1" + sql1);
            // The member rows come back ordered by their saved serial number.
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            DefaultTableModel dm = (DefaultTableModel) tbl_CommitteAdding.getModel();
            int tbl_rowCount = dm.getRowCount();
            System.out.println("tbl_rowCount" + tbl_rowCount);
            // Rows are removed from the last one back, so removing one never shifts the index of
            // the next one to remove.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // Get the column names
            int columnCount = md.getColumnCount();
            // Seven result columns plus this serial column give eight columns, the same count as
            // the canEdit array in the table model. In result order they are MemberId, C_Code,
            // Name, ContactNo, Area, ShopName and Designation, and the headers become these
            // database names.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            //Get all rows.
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                // Each row starts with the running serial, so the first member gets 1, the second
                // 2, and so on.
                Vector row = new Vector<String>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Replacing the data vector also replaces the columns, which is why the header
            // styling, the hidden column and the Designation editor are set up again below.
            dm.setDataVector(data, columnNames);
            // Appends an all-null row, padded to eight columns, as the trailing row that
            // Insert_Update skips.
            dm.addRow(new Object[]{});
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_CommitteAdding);
            System.out.println(sql);
            sql = "";
            tbl_Align();
            cell_Combobox();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Deletes every saved row of the shown number for the current company and year. This works
     * only in edit mode (Edit disabled) with a number present, and only after the user confirms.
     */
    private void Delete() {
        try {
            CommitteeNo = txt_CommitteeNo.getText();
            if (!btn_Edit.isEnabled() && !CommitteeNo.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // This local sql hides the shared field, so the field keeps its value.
                    String sql = "Delete CommitteeMAdd where CommitteeNo=? and CompanyId = ? and FinYearId = ?";
                    System.out.println(sql);
                    PreparedStatement deleteStmt = con.connection.prepareStatement(sql);
                    deleteStmt.setString(1, CommitteeNo);
                    // The company and year ids are bound as strings.
                    deleteStmt.setString(2, String.valueOf(Global_2.COM_ID));
                    deleteStmt.setString(3, String.valueOf(Global_2.FIN_ID));
                    int result = deleteStmt.executeUpdate();
                    deleteStmt.close();
                    // When no row matched, nothing is shown and the form is left as it is.
                    if (result > 0) {
                        JOptionPane.showMessageDialog(this, "Successfully Delete");
                        btn_ResetActionPerformed(null);
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Creates a new CommitteeReport_A4_Bill on each call and runs its Autoprint; both callers set
     * Global_2.BILL_NO first.
     */
    private void Print() {
        CommitteeReport_A4_Bill Frm8 = new CommitteeReport_A4_Bill();
        Frm8.Autoprint();
    }
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txt_CommitteeNo = new JTextField();
        // The placeholder items set below are replaced by Combo_Committee when the constructor
        // runs.
        cbo_Committee = new JComboBox<>();
        jPanel6 = new JPanel();
        jLabel4 = new JLabel();
        jScrollPane2 = new JScrollPane();
        txtA_Narration = new JTextArea();
        jPanel7 = new JPanel();
        dtp_Date = new JXDatePicker();
        jLabel3 = new JLabel();
        txt_CommitteeMAddId = new JTextField();
        jPanel8 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_CommitteAdding = new JTable();

        PanelAcHead.setBackground(new Color(234, 229, 224));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // A mouse click fires both this listener and the action listener below, so Reset runs once
        // for each; keyboard activation fires only the action listener.
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete stays disabled until Edit enables it.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print stays disabled until an entry is loaded from the number field.
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("CommitteeNo");

        jLabel2.setText("Committee");

        txt_CommitteeNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CommitteeNoKeyPressed(evt);
            }
        });

        cbo_Committee.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Committee.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_CommitteeActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(ComponentPlacement.RELATED, 76, Short.MAX_VALUE)
                        .addComponent(txt_CommitteeNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cbo_Committee, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_CommitteeNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(cbo_Committee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel4.setText("Narration");

        txtA_Narration.setColumns(15);
        txtA_Narration.setRows(3);
        jScrollPane2.setViewportView(txtA_Narration);

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4)
                .addPreferredGap(ComponentPlacement.RELATED, 60, Short.MAX_VALUE)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );

        jLabel3.setText("Date");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(ComponentPlacement.RELATED, 76, Short.MAX_VALUE)
                        .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(txt_CommitteeMAddId, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(txt_CommitteeMAddId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 123, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                    .addComponent(jPanel6, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These four blank rows exist only until Reset cuts the model down to one row.
        tbl_CommitteAdding.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "EmpId", "Member Code", "Member Name", "Area", "PhoneNumber", "ShopName", "Designation"
            }
        ) {
            // By column: serial, member id and phone are read-only; code, name, area, shop name
            // and designation can be edited. The array is indexed by model column, and
            // Refill_BillNo keeps the count at eight.
            boolean[] canEdit = new boolean [] {
                false, false, true, true, true, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Enter handling in the grid runs on key release; see tbl_CommitteAddingKeyReleased.
        tbl_CommitteAdding.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_CommitteAddingKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_CommitteAdding);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 321, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Committee Master   ", jPanel1);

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
                .addComponent(jTabbedPane1))
        );
    }

    /**
     * Chooses the save mode from the Edit button and the hidden id. With Edit enabled and no
     * loaded id it inserts; with Edit disabled and a loaded id it updates. Any other combination,
     * such as pressing Edit without loading an entry, does nothing.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {
        try { 
            if (btn_Edit.isEnabled() && txt_CommitteeMAddId.getText().isEmpty()) {
                System.out.println("abc123");
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Insert";
                    // Insert_Update prints the report itself, only after the save has succeeded.
                    Insert_Update();
                }
            } else if (!btn_Edit.isEnabled() && !txt_CommitteeMAddId.getText().isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Update";
                    Insert_Update();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Switches to edit mode: the Update icon, Edit disabled (the mode flag), Delete enabled, and
     * the number field unlocked so Enter can search saved entries. Exceptions here are ignored.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {
        try {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            txt_CommitteeNo.setEditable(true);
            txt_CommitteeNo.requestFocus();
        } catch (Exception ex) {
        }
    }
    
    /**
     * Resets the form on a mouse click; exceptions are ignored.
     */
    private void btn_ResetMouseClicked(MouseEvent evt) {
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception ex) {
        }
        
    }
    
    /**
     * Shared by the Reset button, a successful save and a successful delete.
     */
    private void btn_ResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void btn_DeleteActionPerformed(ActionEvent evt) {
        try {
            Delete();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Prints the entry whose number is shown, after storing that number in Global_2.BILL_NO; an
     * empty field gets a prompt instead.
     */
    private void btn_PrintActionPerformed(ActionEvent evt) {
        try {
            if (txt_CommitteeNo.getText().isEmpty() || txt_CommitteeNo.getText() == null) {
                JOptionPane.showMessageDialog(this, "Please choose Committee No...");
                return;
            } else {
                Global_2.BILL_NO = txt_CommitteeNo.getText();
            }
            Print();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void btn_ExportActionPerformed(ActionEvent evt) {
    }
    
    private void cbo_CommitteeActionPerformed(ActionEvent evt) {
    }
    
    /**
     * Moves data entry along with Enter: in the code or name column it runs the customer search
     * for the row and then moves to that row's Designation cell, and in the Designation column it
     * moves to the Name cell of the next row. Other keys do nothing.
     */
    private void tbl_CommitteAddingKeyReleased(KeyEvent evt) {
        try {
            int col = tbl_CommitteAdding.getSelectedColumn();
            // The row is read before set_SalesTable runs, so the move to Designation targets the
            // row that was searched.
            int row = tbl_CommitteAdding.getSelectedRow();
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String CommitteeId = txt_CommitteeMAddId.getText().toString().trim();
                System.out.println("CommitteeId" + CommitteeId);
                if (col == C_Code_Field) {
                    set_SalesTable();
                    tbl_CommitteAdding.editCellAt(row, Designation_Field);
                    tbl_CommitteAdding.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_CommitteAdding.changeSelection(row, Designation_Field, toggle, extend);
                } else if (col == Name_Field) {
                    set_SalesTable();
                    tbl_CommitteAdding.editCellAt(row, Designation_Field);
                    tbl_CommitteAdding.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_CommitteAdding.changeSelection(row, Designation_Field, toggle, extend);
                } else if (col == Designation_Field) {
                    tbl_CommitteAdding.editCellAt(row + 1, Name_Field);
                    tbl_CommitteAdding.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_CommitteAdding.changeSelection(row + 1, Name_Field, toggle, extend);
                }
            } else {
                return;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * On Enter, searches saved entries whose committee number contains the typed text and loads
     * the chosen one. The query groups by number and uses max() for the other columns, so each
     * number is listed once.
     */
    private void txt_CommitteeNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CommitteeNo.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select max(m.CommitteeNo)as CommitteeNo,max(c.CommitteeName)as CommitteeName,max(m.CommiteeDate)as CommiteeDate,max(m.Narration)as Narration,max(cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName) as Name from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId  where m.CommitteeNo LIKE '%" + quoteLiteral(str.toString()) + "%' group by m.CommitteeNo  order by m.CommitteeNo asc";
                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 250);
                sdf.setVisible(true);
                // An id of 0 means nothing was chosen; otherwise the number is shown, its entry is
                // loaded, and Print is enabled.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    txt_CommitteeNo.setText(sdf.IdValue1);
                    Refill_BillNo(Integer.parseInt(sdf.IdValue1));
                    btn_Print.setEnabled(true);
                }
                // IdValue1 is set back to "0" after it has been used.
                sdf.IdValue1 = "0";
            } else {
                return;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Opens the panel on its own in a frame on the event thread; closing the frame disposes it.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new MemberAdding());
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
             }
        });
    }
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    /**
     * Holds ComboItem objects whose ids are committee ids, with "0" for the placeholder.
     */
    private JComboBox cbo_Committee;
    private JXDatePicker dtp_Date;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTabbedPane jTabbedPane1;
    /**
     * Entry grid; model column 1 is hidden, and the last row is always the blank entry row that
     * saving skips.
     */
    private JTable tbl_CommitteAdding;
    private JTextArea txtA_Narration;
    /**
     * Hidden holder for the database id of the loaded entry; it is empty in new-entry mode.
     */
    private JTextField txt_CommitteeMAddId;
    /**
     * Locked in new-entry mode and showing the next number; after Edit it takes search text.
     */
    private JTextField txt_CommitteeNo;
}
