/*
 * Records posthumous registrations and subscription receipts for members in the Posthumous table,
 * and lists them on a second Reports tab. The constructor copies the connection settings from
 * Global_2 into InfineLib_2, builds the components, fills the three combos, then resets the page,
 * which proposes the next RegNo and fills the report table. Pressing Enter in a search field opens
 * a modal SearchDlgForm, and the picked id is loaded by set_Customer, set_PosthmousForm or
 * set_rpt_Customer. Save inserts a row unless Edit was pressed, in which case it updates the row
 * named by the hidden RegId. A confirmed save, update or delete then resets the page. All queries
 * share one DbConn statement and the sql field, and they are scoped by the Global_2 company and
 * financial-year ids.
 */
package SyroMex;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The panel has a toolbar of action buttons and two tabs: an entry form, and a report table that
 * can be filtered by member. Hidden text fields carry the database keys between a search, a load
 * and a save.
 */
public class SyroMex_Reg_Pnl extends javax.swing.JPanel {

    /**
     * Pattern with at least one integer digit and exactly two decimals, so 1234.5 formats as
     * "1234.50" and 0.4 as "0.40".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Dates are written into SQL as dd-MM-yyyy text and parsed back with this same pattern in
     * set_PosthmousForm, so the stored text must keep this shape. The search key handlers declare
     * a local SearchDlgForm also named sdf, which hides this field inside those methods.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * The one connection whose stmt runs every query and update in this panel. Each method runs
     * its query and reads the ResultSet to the end before the next query is issued.
     */
    DbConn con;

    /**
     * Shared background colour that Text_Style applies to the table header, the viewport and the
     * panels.
     */
    Color light_blue = Global_2.light_blue;
    /**
     * sql is a scratch buffer shared by every method, and each query overwrites it before use.
     * sql1 holds only the WHERE and ORDER BY tail of the report query.
     */
    String sql = "", sql1 = "";

    /**
     * Filled from the form just before SQL is built in Save_Posthumous and Delete_Posthumous.
     * Free-text values have each ' doubled to '' before they are joined into the statement text.
     * RegAnulTypeId is also written by the type combo listener and by set_RegNo.
     */
    String RegId, RegNo, PosthumousDate, MemberId, RegAnulTypeId, NomineeName, NomineeAdd1, NomineeAdd2, RelationId, PymntAmt;

    /**
     * Running serial number for the Slno column of the report. It counts up from 1 per fill and is
     * put back to 1 afterwards.
     */
    int rowCount = 0;

    /**
     * Builds the panel in a fixed order. The static connection settings are copied before DbConn
     * is constructed, and initComponents must run before any component is touched.
     */
    public SyroMex_Reg_Pnl() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();

        // These hidden fields hold keys rather than display text. txt_MemberId holds the chosen
        // member's C_RegId, txt_Posthumous_RegId holds the RegId of a loaded record, and
        // txt_rpt_MemberId holds the report filter.
        txt_rpt_MemberId.setVisible(false);
        txt_MemberId.setVisible(false);
        txt_Posthumous_RegId.setVisible(false);

        // Defaults the date to today and displays it in the same dd-MM-yyyy pattern that sdf uses
        // for SQL.
        dtp_PosthumousDate.setDate(Calendar.getInstance().getTime());
        dtp_PosthumousDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        Text_Style();

        // Items are loaded before the type listener is attached, so loading the combos does not
        // trigger it. The reset that follows does trigger it, which sets the nominee fields'
        // enabled state for type 1.
        Class_loadcombo();
        RelationStatus_loadcombo();
        RegAnnual_loadcombo();
        cbo_RegAnulType.addActionListener(new Cbo_ActionListener());
        btnResetActionPerformed(null);

        SetTable_PosthumousReports();
    }

    /**
     * Styling only. It sets a light-blue header and viewport, rounded borders on the entry and
     * report fields, a centred RegNo and a right-aligned amount. Any exception is shown in a
     * dialog rather than stopping construction.
     */
    private void Text_Style() {
        try {
            tbl_PosthumousReports.getTableHeader().setBackground(light_blue);
            tbl_PosthumousReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            jScrollPane1.getViewport().setBackground(light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

            txt_NomineeName.setBorder(new RoundedCornerBorder());
            txt_MemberCode.setBorder(new RoundedCornerBorder());
            txt_MemberId.setBorder(new RoundedCornerBorder());
            txt_MemberName.setBorder(new RoundedCornerBorder());
            txt_NomineeAdd1.setBorder(new RoundedCornerBorder());
            txt_NomineeAdd2.setBorder(new RoundedCornerBorder());
            txt_Posthumous_RegId.setBorder(new RoundedCornerBorder());
            txt_PymntAmt.setBorder(new RoundedCornerBorder());
            txt_RegNo.setBorder(new RoundedCornerBorder());
            txt_RegNo.setHorizontalAlignment(JTextField.CENTER);
            txt_PymntAmt.setHorizontalAlignment(JTextField.RIGHT);
            
            txt_rpt_MemberId.setBorder(new RoundedCornerBorder());
            txt_rpt_MemberCode.setBorder(new RoundedCornerBorder());
            txt_rpt_MemberName.setBorder(new RoundedCornerBorder());
            
            PanelAcHead.setBackground(light_blue);
            jPanel1.setBackground(light_blue);
            jPanel2.setBackground(light_blue);
            jPanel3.setBackground(light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * HTML tooltips colour the Save, Delete and Edit hints. This runs at the end of Reset_Btn, so
     * it replaces the plain "Save" tooltip set there.
     */
    private void ToolTips() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");

        btnReset.setToolTipText("Reset");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export to Excel");
    }

    /**
     * Puts the toolbar back into insert mode. An enabled btnEdit is the flag that Save_Posthumous
     * reads to choose INSERT. Delete and Print stay disabled until Edit is pressed, and RegNo is
     * disabled so its Enter search works only in edit mode.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));

        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        
        txt_RegNo.setEnabled(false);

        ToolTips();
    }

    /**
     * Clears the entry form and the report filter, re-proposes RegNo, and reloads the unfiltered
     * report. The type combo is set before set_RegNo runs, because set_RegNo reads the selected
     * type.
     */
    private void Reset_Page() {
        try {
            Reset_Btn();
            dtp_PosthumousDate.setDate(new Date());

            txt_NomineeName.setText("");
            txt_MemberCode.setText("");
            txt_MemberId.setText("");
            txt_MemberName.setText("");
            txt_NomineeAdd1.setText("");
            txt_NomineeAdd2.setText("");
            txt_Posthumous_RegId.setText("");
            txt_PymntAmt.setText("");
            txt_RegNo.setText("");

            // Passes id 1 to InfineLib_2.setSelectedValue for the relation, class and type combos.
            // Changing the type selection fires Cbo_ActionListener, which re-enables or disables
            // the nominee fields.
            InfineLib_2.setSelectedValue(cbo_Relations, 1);
            InfineLib_2.setSelectedValue(cbo_ClassType, 1);
            InfineLib_2.setSelectedValue(cbo_RegAnulType, 1);
            set_RegNo();
            
            // Emptying txt_rpt_MemberId makes the reload below list every record of the company.
            txt_rpt_MemberId.setText("");
            txt_rpt_MemberCode.setText("");
            txt_rpt_MemberName.setText("");
            SetTable_PosthumousReports();
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Class ids 1 to 3. set_Customer and set_PosthmousForm select from these using the member's
     * Class column parsed as an int.
     */
    private void Class_loadcombo() {
        try {
            cbo_ClassType.removeAllItems();
            cbo_ClassType.addItem(new ComboItem("1", "A"));
            cbo_ClassType.addItem(new ComboItem("2", "B"));
            cbo_ClassType.addItem(new ComboItem("3", "C"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Relation ids 0 to 10, with id 0 labelled "Select". A subscription insert stores RelationId
     * '0'.
     */
    private void RelationStatus_loadcombo() {
        try {
            cbo_Relations.removeAllItems();
            
            cbo_Relations.addItem(new ComboItem("0", "Select"));
            cbo_Relations.addItem(new ComboItem("1", "Father"));
            cbo_Relations.addItem(new ComboItem("2", "Mother"));
            cbo_Relations.addItem(new ComboItem("3", "Husband"));
            cbo_Relations.addItem(new ComboItem("4", "Brother"));
            cbo_Relations.addItem(new ComboItem("5", "Sister"));
            cbo_Relations.addItem(new ComboItem("6", "Uncle"));
            cbo_Relations.addItem(new ComboItem("7", "Grand Father"));
            cbo_Relations.addItem(new ComboItem("8", "Grand Mother"));
            cbo_Relations.addItem(new ComboItem("9", "Father-in-law"));
            cbo_Relations.addItem(new ComboItem("10", "Mother-in-law"));
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Type id 1 is a registration and id 2 is a subscription. The id decides which INSERT or
     * UPDATE variant Save_Posthumous builds and whether the nominee fields are enabled.
     */
    private void RegAnnual_loadcombo() {
        try {
            cbo_RegAnulType.removeAllItems();
            cbo_RegAnulType.addItem(new ComboItem("1", "Registration"));
            cbo_RegAnulType.addItem(new ComboItem("2", "Subscription"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
        
    // Nominee fields are only editable for registrations (type 1)
    class Cbo_ActionListener implements ActionListener {

        /**
         * Runs on every selection change, including those made in code by Reset_Page and
         * set_PosthmousForm. As a side effect it stores the selected id in RegAnulTypeId. Id 1
         * enables the nominee name, both address fields and the relation combo, and any other id
         * disables them.
         */
        public void actionPerformed(ActionEvent e) {
            ComboItem RegAnulType = (ComboItem) cbo_RegAnulType.getSelectedItem();
            RegAnulTypeId = RegAnulType.getid();
            System.out.println("Changed- " + RegAnulTypeId);
            if (Integer.parseInt(RegAnulTypeId) == 1) {
                txt_NomineeName.setEnabled(true);
                txt_NomineeAdd1.setEnabled(true);
                txt_NomineeAdd2.setEnabled(true);
                cbo_Relations.setEnabled(true);
            } else {
                txt_NomineeName.setEnabled(false);
                txt_NomineeAdd1.setEnabled(false);
                txt_NomineeAdd2.setEnabled(false);
                cbo_Relations.setEnabled(false);
            }
        }
    } 
    
    /**
     * Chooses the label and proposes the next number for a new record. Numbering is per company
     * only: the query does not filter on financial year or type, so registrations and
     * subscriptions share one sequence.
     */
    private void set_RegNo() {

        try {
            
            ComboItem RegAnulType = (ComboItem) cbo_RegAnulType.getSelectedItem();
            RegAnulTypeId = RegAnulType.getid();
            // Type 1 sets the label to "Reg No".
            if (Integer.parseInt(RegAnulTypeId) == 1)
                lbl_RegNo.setText("Reg No");
            else if (Integer.parseInt(RegAnulTypeId) == 1)
                lbl_RegNo.setText("Receipt No");
            
            // RegNo is stored as text and cast to INT for MAX. COALESCE turns an empty table into
            // 0 instead of NULL. A RegNo that will not cast makes the query fail, and the catch
            // shows the error.
            sql = "SELECT  COALESCE(MAX(CAST(RegNo AS INT) ), 0)   as maxRegNo FROM Posthumous where  companyid='" + Global_2.COM_ID + "' ";
            System.out.println(sql);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                // Worked examples: with no rows maxRegNo is 0, and since 1 > 0 the field shows
                // "1". With a highest RegNo of 41 it shows "42".
                int maxRegNo = Integer.parseInt(rs1.getString("maxRegNo"));
                int IntRegNo = 1;
                if (IntRegNo <= maxRegNo)
                    txt_RegNo.setText(String.valueOf(maxRegNo + 1).toString());
                else
                    txt_RegNo.setText(String.valueOf(IntRegNo).toString());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Validates, copies the form into the shared fields, then asks for confirmation and runs
     * either an UPDATE or an INSERT. Any exception, including a parse failure, ends in the outer
     * catch's dialog.
     */
    private void Save_Posthumous() {
        try {
            // The first check is on the hidden member id. It is filled only by set_Customer or
            // set_PosthmousForm, so a member name typed without pressing Enter and picking from
            // the search is rejected here.
            if (txt_MemberId.getText().toString() == null || txt_MemberId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose Member.....");
                txt_MemberName.requestFocus();

            } else if (txt_PymntAmt.getText().toString().isEmpty() || txt_PymntAmt.getText() == null || Float.parseFloat(txt_PymntAmt.getText()) <= 0.00f) {
                // This branch is reached when the amount is empty or not above zero. Text that is
                // not a number makes parseFloat throw into the outer catch instead, so FloatCheck
                // below sees only text that parses. When FloatCheck returns false, nothing further
                // happens.
                JOptionPane.showMessageDialog(this, "Please fill Payment Amount....");
                txt_PymntAmt.requestFocus();
            } else if (InfineLib_2.FloatCheck(txt_PymntAmt) == false) {
                
            }else {

                // RegNo and the nominee texts have quotes doubled. RegId, MemberId and PymntAmt go
                // into the SQL as typed, and PymntAmt has already been checked to parse as a
                // float.
                RegNo = txt_RegNo.getText().replace("'", "''");
                RegId = txt_Posthumous_RegId.getText();
                MemberId = txt_MemberId.getText();
                // Stored as dd-MM-yyyy text. set_PosthmousForm parses it back with the same
                // pattern.
                PosthumousDate = sdf.format(dtp_PosthumousDate.getDate());
                ComboItem RegAnulType = (ComboItem) cbo_RegAnulType.getSelectedItem();
                RegAnulTypeId = RegAnulType.getid();
                NomineeName = txt_NomineeName.getText().replace("'", "''");
                NomineeAdd1 = txt_NomineeAdd1.getText().replace("'", "''");
                NomineeAdd2 = txt_NomineeAdd2.getText().replace("'", "''");
                ComboItem Relation = (ComboItem) cbo_Relations.getSelectedItem();
                RelationId = Relation.getid();
                PymntAmt = txt_PymntAmt.getText();

                // The first validation already ensures MemberId is not empty, so in practice the
                // branch is chosen by btnEdit. Edit disables it and Reset_Btn re-enables it, so a
                // disabled Edit means update mode.
                if (btnEdit.isEnabled() == false && !MemberId.isEmpty()) {
                    int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?",
                            "Update", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        // A type 1 update rewrites the nominee fields, relation and type. Other
                        // types change only RegNo, date, member, amount and editor, leaving the
                        // stored nominee data, relation and type as they were. The WHERE also
                        // matches FinYearID, so a row from another financial year is left
                        // unchanged, and the row count is not checked.
                        if (Integer.parseInt(RegAnulTypeId) == 1)
                            sql = "UPDATE Posthumous SET RegNo='" + RegNo + "',PosthumousDate='" + PosthumousDate + "',MemberId='" + MemberId + "',RegAnulTypeId='" + RegAnulTypeId + "',NomineeName='" + NomineeName + "',NomineeAdd1='" + NomineeAdd1 + "',NomineeAdd2='" + NomineeAdd2 + "',RelationId='" + RelationId + "',PymntAmt='" + PymntAmt + "',EditUserId='" + Global_2.USR_ID + "'  where  RegId='" + RegId + "' and  CompanyId = '" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' ";
                        else
                            sql = "UPDATE Posthumous SET RegNo='" + RegNo + "',PosthumousDate='" + PosthumousDate + "',MemberId='" + MemberId + "',PymntAmt='" + PymntAmt + "',EditUserId='" + Global_2.USR_ID + "'  where  RegId='" + RegId + "' and  CompanyId = '" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "' ";

                        System.out.println(sql);
                        con.stmt.executeUpdate(sql);
                        // Resetting after an update returns to insert mode, clears the form,
                        // proposes the next RegNo and refreshes the report.
                        btnResetActionPerformed(null);
                    }
                } else {

                    int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?",
                            "Save", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        // A type 1 insert stores the nominee fields and relation. Any other type
                        // omits the nominee columns and writes RelationId '0'. Both variants
                        // record the current user as UserId and '0' as EditUserId.
                        if (Integer.parseInt(RegAnulTypeId) == 1)
                            sql = "insert into Posthumous (RegNo, PosthumousDate,MemberId,RegAnulTypeId,NomineeName,NomineeAdd1,NomineeAdd2,RelationId,PymntAmt,UserId,EditUserId,CompanyId,FinYearID)values('" + RegNo + "','" + PosthumousDate + "','" + MemberId + "','" + RegAnulTypeId + "','" + NomineeName + "','" + NomineeAdd1 + "','" + NomineeAdd2 + "','" + RelationId + "','" + PymntAmt + "','" + Global_2.USR_ID + "','0', '" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "') ";
                        else
                            sql = "INSERT into Posthumous (RegNo, PosthumousDate,MemberId,RegAnulTypeId,RelationId,PymntAmt,UserId,EditUserId,CompanyId,FinYearID)values('" + RegNo + "','" + PosthumousDate + "','" + MemberId + "','" + RegAnulTypeId + "','0','" + PymntAmt + "','" + Global_2.USR_ID + "','0', '" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "') ";

                        System.out.println(sql);
                        con.stmt.executeUpdate(sql);
                        // Cleared so that a later method starts from an empty buffer.
                        sql = "";
                        btnResetActionPerformed(null);                        
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Loads one Posthumous row by RegId, joined to its member for the code and the space-joined
     * first, middle and last name. The match is by company only, not financial year. Loading does
     * not switch to edit mode: Save still inserts until Edit is pressed.
     */
    private void set_PosthmousForm(String value) {
        
        try {
            sql = "SELECT P.RegId,P.RegNo, P.PosthumousDate,P.MemberId,P.RegAnulTypeId,P.NomineeName,P.NomineeAdd1,P.NomineeAdd2,P.RelationId,P.PymntAmt,C.C_Code ,C.C_FirstName +' '+C.C_MiddleName +' '+ C.C_LastName  as 'Customer',C.Class FROM Posthumous P INNER JOIN C_Customer C ON P.MemberId=C.C_RegId where P.RegId='" + value + "' and P.companyid='" + Global_2.COM_ID + "' ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                
                // Filling the hidden RegId is what lets a later update or delete target this row.
                txt_Posthumous_RegId.setText(rs.getString("RegId"));
                // A stored date not in dd-MM-yyyy makes parse throw, so the remaining fields of
                // this row are not filled and the catch shows the message.
                Date RegDate = sdf.parse(rs.getString("PosthumousDate"));
                dtp_PosthumousDate.setDate(RegDate);
                
                txt_RegNo.setText(rs.getString("RegNo"));
                txt_NomineeName.setText(rs.getString("NomineeName"));
                txt_MemberCode.setText(rs.getString("C_Code"));
                txt_MemberId.setText(rs.getString("MemberId"));
                txt_MemberName.setText(rs.getString("Customer"));
                txt_NomineeAdd1.setText(rs.getString("NomineeAdd1"));
                txt_NomineeAdd2.setText(rs.getString("NomineeAdd2"));
                txt_PymntAmt.setText(rs.getString("PymntAmt"));
                
                // RelationId, RegAnulTypeId and Class must hold integer text, or parseInt throws.
                // Selecting the stored type fires Cbo_ActionListener, so the nominee fields'
                // enabled state matches the loaded record.
                InfineLib_2.setSelectedValue(cbo_Relations, Integer.parseInt(rs.getString("RelationId")));
                InfineLib_2.setSelectedValue(cbo_RegAnulType, Integer.parseInt(rs.getString("RegAnulTypeId")));
                InfineLib_2.setSelectedValue(cbo_ClassType, Integer.parseInt(rs.getString("Class")));
                
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this,  e.getMessage());
        }        
        
    }
    
    
    /**
     * Looks up the picked member and fills the hidden member id, the code, the full name and the
     * class. Unlike the search queries, it also filters on FinYearID, so a member found by search
     * but stored under another financial year returns no row and the fields keep their previous
     * values.
     */
    private void set_Customer(String value) {
        try {
            sql = "SELECT C_RegId,C_code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName ,NomineeName,Class FROM C_Customer where C_RegId='" + value + "' and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_MemberId.setText(rs.getString("C_RegId"));
                txt_MemberCode.setText(rs.getString("C_code"));
                txt_MemberName.setText(rs.getString("CustomerName"));
                InfineLib_2.setSelectedValue(cbo_ClassType, Integer.parseInt(rs.getString("Class")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    
    /**
     * Same member lookup as set_Customer, but it fills the report filter fields. It then reloads
     * the table, which runs even when no row matched and then uses whatever filter id was already
     * present.
     */
    private void set_rpt_Customer(String value) {
        try {
            sql = "SELECT C_RegId,C_code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName ,NomineeName,Class FROM C_Customer where C_RegId='" + value + "' and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_rpt_MemberId.setText(rs.getString("C_RegId"));
                txt_rpt_MemberCode.setText(rs.getString("C_code"));
                txt_rpt_MemberName.setText(rs.getString("CustomerName"));
            }
            SetTable_PosthumousReports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    
    
    /**
     * Deletes the loaded record after a warning confirmation. The WHERE requires the hidden RegId,
     * the RegNo as shown, the company and the financial year all to match. Delete is enabled only
     * after Edit is pressed.
     */
    private void Delete_Posthumous() {
        try {

            RegId = txt_Posthumous_RegId.getText();
            RegNo = txt_RegNo.getText().replace("'", "''");

            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?",
                    "Delete", JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);

            if (Delete_response == JOptionPane.YES_OPTION) {

                sql = "DELETE FROM Posthumous WHERE RegId='" + RegId + "' and RegNo='" + RegNo + "' and CompanyId = '" + Global_2.COM_ID + "'  and FinYearID='" + Global_2.FIN_ID + "' ";
                System.out.println(sql);
                // executeUpdate returns the number of rows removed: above 0 reports success, and 0
                // shows the "being used" message. The page is reset in both cases.
                int result = con.stmt.executeUpdate(sql);
                if (result > 0) {
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);

                }
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    
    
    /**
     * Rebuilds the report table from the Posthumous rows joined to their members, filtered by the
     * report member when one is chosen. The resulting columns are Slno, RegId, RegNo, Code,
     * Customer, PosthumousDate and PymntAmt, ordered by RegId as a number.
     */
    private void SetTable_PosthumousReports() {

        try {
            
            MemberId = txt_rpt_MemberId.getText();
            
            sql = "SELECT P.RegId,P.RegNo,C.C_Code as Code,C.C_FirstName +' '+C.C_MiddleName +' '+ C.C_LastName  as 'Customer',P.PosthumousDate ,P.PymntAmt FROM C_Customer C INNER JOIN Posthumous P ON P.MemberId=C.C_RegId ";
            
            // A non-empty hidden report id adds a member filter. Otherwise every record of the
            // current company is listed, across all financial years.
            if(!MemberId.isEmpty()) 
                sql1 = "where P.MemberId='" + MemberId + "' and P.companyid='" + Global_2.COM_ID + "' ORDER BY cast(P.RegId as int)   ";
            else 
                sql1 ="where P.companyid='" + Global_2.COM_ID + "' ORDER BY cast(P.RegId as int)  ";
            
            sql = sql + sql1;

            System.out.println(sql);

            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_PosthumousReports.getModel();

            int tbl_rowCount = dm.getRowCount();

            // Rows are removed from the last index down, so each removal leaves the indexes still
            // to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();

            int columnCount = md.getColumnCount();
            // Slno is prepended, so the table has one more column than the query. Query column i
            // lands at table column i.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each row starts with the running serial. For three result rows the Slno column reads
            // 1, 2, 3, and every value is read back as a string.
            while (rs.next()) {
                Vector row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            // setDataVector replaces both the rows and the column names, so the table recreates
            // its columns. The header styling below must be applied after this call.
            dm.setDataVector(data, columnNames);
            rowCount = 1;

            InfineLib_2.setNewTableHead(tbl_PosthumousReports);

            InfineLib_2.HeaderRenderer_Align(tbl_PosthumousReports);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }
        
    /**
     * Prepares receipt printing for Global_2.BILL_NO. It stores the v_receipt, company and
     * default-bank queries in Global_2 fields, reads the print settings for form type 3, then has
     * SyroMex_Rcpt_HalfA4 print automatically.
     */
    private void print_Bill() {
        try {
            int S_Id = 0;
            int S_FormType = 0;
            int S_PageSize = 0;
            int S_Bank = 0;
            int Terms = 0;
            int Logo = 0;
            int Emblem = 0;
            int Declaration = 0;
            String S_FormName = "";

            // The header and detail query strings are built identically, reading the v_receipt
            // rows for the current bill number and company.
            Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + Global_2.BILL_NO + "'  and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
            
            Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId  FROM v_receipt  WHERE V_No='" + Global_2.BILL_NO + "'  and v_receipt.Companyid = '" + Global_2.COM_ID + "'  order by V_No asc";
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";

            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // If several settings rows match, the last one read wins. Each numeric column must
            // hold integer text, or parseInt throws into the catch.
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                // The logo path goes into a Global_2 field rather than a local, so it is available
                // outside this method.
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));
            }
            sql = "";

            // The receipt form is created only after every Global_2 print field above is set.
            SyroMex_Rcpt_HalfA4 Frm8 = new SyroMex_Rcpt_HalfA4();
            Frm8.Autoprint();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Component construction, listener wiring and GroupLayout code. Layout numbers are pixel
        // sizes and gaps.
        PanelAcHead = new javax.swing.JPanel();
        btnDelete = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnView = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        tab_Posthumous = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        lbl_RegNo = new javax.swing.JLabel();
        txt_RegNo = new javax.swing.JTextField();
        dtp_PosthumousDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel2 = new javax.swing.JLabel();
        txt_MemberName = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txt_MemberCode = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        cbo_ClassType = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        cbo_RegAnulType = new javax.swing.JComboBox<>();
        txt_NomineeName = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        cbo_Relations = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        txt_NomineeAdd1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        txt_NomineeAdd2 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        txt_PymntAmt = new javax.swing.JTextField();
        txt_MemberId = new javax.swing.JTextField();
        txt_Posthumous_RegId = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_PosthumousReports = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        txt_rpt_MemberName = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        txt_rpt_MemberCode = new javax.swing.JTextField();
        txt_rpt_MemberId = new javax.swing.JTextField();


        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled, matching insert mode. Edit enables them and Reset_Btn
        // disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset is wired to both a mouse-click handler and an action handler, and both call
        // Reset_Page.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnView.setBackground(new java.awt.Color(255, 255, 255));
        btnView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        lbl_RegNo.setText("Reg No");

        // Enter in RegNo searches existing records. RegNo is enabled only after Edit, so the
        // search is available only in edit mode.
        txt_RegNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_RegNoKeyPressed(evt);
            }
        });

        jLabel2.setText("Member Name");

        // Enter in member name or member code opens the member search, which fills the hidden
        // member id needed by Save.
        txt_MemberName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_MemberNameKeyPressed(evt);
            }
        });

        jLabel3.setText("Member Code");

        txt_MemberCode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_MemberCodeActionPerformed(evt);
            }
        });
        txt_MemberCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_MemberCodeKeyPressed(evt);
            }
        });

        jLabel4.setText("Memebr Class");

        // Placeholder string items are replaced with ComboItem entries by the loaders in the
        // constructor. Code that casts the selected item to ComboItem relies on that replacement.
        cbo_ClassType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel5.setText("Reg / Annual Type");

        cbo_RegAnulType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        txt_NomineeName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_NomineeNameActionPerformed(evt);
            }
        });

        jLabel6.setText("Nominee Name");

        jLabel7.setText("Relation");

        cbo_Relations.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel8.setText("Nominee Add 1");

        jLabel9.setText("Nominee Add2");

        jLabel10.setText("Payment Amt");

        txt_Posthumous_RegId.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_Posthumous_RegIdActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(lbl_RegNo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel8, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                    .addComponent(jLabel10))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_RegNo)
                    .addComponent(txt_MemberName)
                    .addComponent(cbo_ClassType, 0, 150, Short.MAX_VALUE)
                    .addComponent(txt_NomineeName)
                    .addComponent(txt_NomineeAdd1)
                    .addComponent(txt_PymntAmt))
                .addGap(68, 68, 68)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jLabel7, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel9, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel5, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(txt_MemberId, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_Posthumous_RegId, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(cbo_RegAnulType, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(txt_MemberCode)
                    .addComponent(cbo_Relations, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(txt_NomineeAdd2)
                    .addComponent(dtp_PosthumousDate, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_RegNo)
                    .addComponent(txt_RegNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_PosthumousDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_MemberId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Posthumous_RegId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txt_MemberName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(txt_MemberCode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(cbo_ClassType, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(cbo_RegAnulType, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_NomineeName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7)
                    .addComponent(cbo_Relations, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(txt_NomineeAdd1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(txt_NomineeAdd2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(txt_PymntAmt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(73, Short.MAX_VALUE))
        );

        // btnSave and btnDelete compare against this exact title, spaces included. Renaming the
        // tab without changing those checks would make Save and Delete do nothing.
        tab_Posthumous.addTab("   Registration/ Receipt     ", jPanel2);

        // Placeholder model that SetTable_PosthumousReports fills through setDataVector. It must
        // stay a DefaultTableModel, because that method casts getModel() to that type.
        tbl_PosthumousReports.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_PosthumousReports);

        // Enter in the report name or code fields opens the member search and then filters the
        // report.
        txt_rpt_MemberName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_MemberNameKeyPressed(evt);
            }
        });

        jLabel11.setText("Member Name");

        jLabel12.setText("Member Code");

        txt_rpt_MemberCode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_rpt_MemberCodeActionPerformed(evt);
            }
        });
        txt_rpt_MemberCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_MemberCodeKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(95, 95, 95)
                .addComponent(txt_rpt_MemberName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel12)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_MemberCode, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt_MemberId, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(159, Short.MAX_VALUE))
            .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(523, Short.MAX_VALUE))
            )
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt_MemberName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(txt_rpt_MemberCode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_rpt_MemberId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
            .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jLabel11)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            )
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 228, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The Reports tab has the member filter strip above the scrolling report table.
        tab_Posthumous.addTab("   Reports   ", jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Posthumous))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Posthumous)
                .addContainerGap())
        );

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Acts only when the entry tab is showing. On the Reports tab, pressing Delete does nothing.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            if (tab_Posthumous.getTitleAt(tab_Posthumous.getSelectedIndex()).equals("   Registration/ Receipt     ")) {
                Delete_Posthumous();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Switches to update mode. RegNo becomes editable for typing and Enter search, and Save shows
     * the update icon. btnEdit is disabled, which is the flag Save_Posthumous reads, and Delete
     * and Print are enabled. No record is loaded here, so the hidden RegId keeps whatever
     * set_PosthmousForm last put there.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            txt_RegNo.setEditable(true);
            txt_RegNo.setEnabled(true);
            
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Saves only from the entry tab, using the same exact title match as Delete.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            if (tab_Posthumous.getTitleAt(tab_Posthumous.getSelectedIndex()).equals("   Registration/ Receipt     ")) {
                Save_Posthumous();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());

        }
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed

    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Runs the same reset as the button's action handler.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * The constructor, Save_Posthumous and Delete_Posthumous call this with null to reuse the full
     * page reset.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Reset_Page();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnViewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnViewActionPerformed
        
    }//GEN-LAST:event_btnViewActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
    }//GEN-LAST:event_btnExportActionPerformed

    private void txt_MemberCodeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_MemberCodeActionPerformed
    }//GEN-LAST:event_txt_MemberCodeActionPerformed

    private void txt_NomineeNameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_NomineeNameActionPerformed
    }//GEN-LAST:event_txt_NomineeNameActionPerformed

    private void txt_Posthumous_RegIdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_Posthumous_RegIdActionPerformed
    }//GEN-LAST:event_txt_Posthumous_RegIdActionPerformed

    /**
     * On Enter, searches members whose first name contains the typed text. Empty text matches
     * every member of the company. Quotes are doubled, but % and _ typed by the user act as LIKE
     * wildcards.
     */
    private void txt_MemberNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_MemberNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_MemberName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C_RegId,C_Code as Code,C_FirstName as 'First Name',C_MiddleName as 'Middle Name',C_LastName  as 'Last Name' FROM  C_Customer where C_FirstName LIKE '%" + str.toString().replace("'", "''") + "%' and companyid='" + Global_2.COM_ID + "' order by C_Code ";

                // This local SearchDlgForm hides the date-format field of the same name. The
                // dialog is modal, so setVisible blocks until it closes, and IdValue1 is read only
                // afterwards.
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Members");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);

                // IdValue1 must hold integer text. Zero is taken as no pick; any other value is
                // passed on as the member's C_RegId.
                if (Integer.parseInt(sdf.IdValue1) != 0)
                    set_Customer(sdf.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_MemberNameKeyPressed

    /**
     * Same member search as the name field, matching on member code instead.
     */
    private void txt_MemberCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_MemberCodeKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_MemberCode.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C_RegId,C_Code as Code,C_FirstName as 'First Name',C_MiddleName as 'Middle Name',C_LastName  as 'Last Name' FROM  C_Customer where C_Code LIKE '%" + str.toString().replace("'", "''") + "%' and companyid='" + Global_2.COM_ID + "' order by C_Code ";

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Members");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0)
                    set_Customer(sdf.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_MemberCodeKeyPressed

    /**
     * On Enter, searches Posthumous rows whose RegNo contains the typed text, within the company.
     * A non-zero picked RegId loads that record into the form.
     */
    private void txt_RegNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_RegNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_RegNo.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT P.RegId,P.RegNo,C.C_Code as Code,C.C_FirstName +' '+C.C_MiddleName +' '+ C.C_LastName  as 'Customer',P.PosthumousDate FROM C_Customer C INNER JOIN Posthumous P ON P.MemberId=C.C_RegId  where P.RegNo LIKE '%" + str.toString().replace("'", "''") + "%' and P.Companyid='" + Global_2.COM_ID + "' order by P.RegId ";

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Members");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0)
                    set_PosthmousForm(sdf.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RegNoKeyPressed

    /**
     * Member search by first name for the Reports tab. The pick goes to set_rpt_Customer, which
     * sets the filter and reloads the table.
     */
    private void txt_rpt_MemberNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_MemberNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_MemberName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C_RegId,C_Code as Code,C_FirstName as 'First Name',C_MiddleName as 'Middle Name',C_LastName  as 'Last Name' FROM  C_Customer where C_FirstName LIKE '%" + str.toString().replace("'", "''") + "%' and companyid='" + Global_2.COM_ID + "' order by C_Code ";

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Members");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0)
                    set_rpt_Customer(sdf.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_MemberNameKeyPressed

    private void txt_rpt_MemberCodeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_rpt_MemberCodeActionPerformed
    }//GEN-LAST:event_txt_rpt_MemberCodeActionPerformed

    /**
     * Member search by code for the Reports tab. It feeds the same report filter as the name
     * search.
     */
    private void txt_rpt_MemberCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_MemberCodeKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_MemberCode.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C_RegId,C_Code as Code,C_FirstName as 'First Name',C_MiddleName as 'Middle Name',C_LastName  as 'Last Name' FROM  C_Customer where C_Code LIKE '%" + str.toString().replace("'", "''") + "%' and companyid='" + Global_2.COM_ID + "' order by C_Code ";

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Members");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0)
                    set_rpt_Customer(sdf.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_MemberCodeKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus if it is installed; otherwise the default look and feel stays. Failures
            // are logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(SyroMex_Reg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SyroMex_Reg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SyroMex_Reg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SyroMex_Reg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Shows the panel alone in a packed frame on the event thread. A JFrame's default
            // close operation only hides the window.
            public void run() {
                javax.swing.JFrame f = new javax.swing.JFrame(); f.getContentPane().add(new SyroMex_Reg_Pnl()); f.pack(); f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    /**
     * Generated component fields. The constructor and the methods above reconfigure several of
     * them after initComponents.
     */
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JButton btnView;
    /**
     * Raw combo types accept the ComboItem entries added by the loaders, and every read of a
     * selection casts back to ComboItem.
     */
    private javax.swing.JComboBox cbo_ClassType;
    private javax.swing.JComboBox cbo_RegAnulType;
    private javax.swing.JComboBox cbo_Relations;
    /**
     * SwingX date picker. Its date is formatted with sdf for SQL and set from sdf.parse when a
     * record is loaded.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_PosthumousDate;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_RegNo;
    private javax.swing.JTabbedPane tab_Posthumous;
    /**
     * The report grid, which SetTable_PosthumousReports fills.
     */
    private javax.swing.JTable tbl_PosthumousReports;
    private javax.swing.JTextField txt_MemberCode;
    /**
     * Hidden field holding the chosen member's C_RegId. Save_Posthumous refuses to save while it
     * is empty.
     */
    private javax.swing.JTextField txt_MemberId;
    private javax.swing.JTextField txt_MemberName;
    private javax.swing.JTextField txt_NomineeAdd1;
    private javax.swing.JTextField txt_NomineeAdd2;
    private javax.swing.JTextField txt_NomineeName;
    /**
     * Hidden field holding the loaded record's RegId. It is the key for UPDATE and DELETE and is
     * emptied by Reset_Page.
     */
    private javax.swing.JTextField txt_Posthumous_RegId;
    private javax.swing.JTextField txt_PymntAmt;
    /**
     * Holds the proposed or loaded RegNo. It is disabled in insert mode and enabled by Edit.
     */
    private javax.swing.JTextField txt_RegNo;
    private javax.swing.JTextField txt_rpt_MemberCode;
    /**
     * Hidden report filter. When it is empty, the report lists every record of the company.
     */
    private javax.swing.JTextField txt_rpt_MemberId;
    private javax.swing.JTextField txt_rpt_MemberName;
    // End of variables declaration//GEN-END:variables
}
