/*
 * Lab test billing Swing panel with two tabs: one composes a bill stored in Hptl_Lab_TestBill, the
 * other lists saved bill lines filtered by bill number, patient, doctor and date range. A patient
 * is picked through search dialogs. Each grid row is then filled by chained lookups (department,
 * head, then a test under that head), after which the total is recomputed and a blank row
 * appended. Save writes one database row per grid row except the trailing blank one. btnEdit's
 * enabled state chooses insert or update and gates Delete, and methods pass values to each other
 * through shared fields like sql, pst and rowCount.
 */
package Elravik;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

public class Test_Bill extends javax.swing.JPanel {

    /**
     * Every query in this panel runs on con.stmt or on a statement prepared from its connection.
     * Under JDBC, running a new query on the same Statement closes its previous ResultSet, so each
     * method here reads its results fully before the next executeQuery on con.stmt.
     */
    DbConn con;
    /**
     * Total-cost format: at least two integer digits and exactly two decimals, with
     * DecimalFormat's default half-even rounding. A total of 350.5 shows as 350.50, 5.5 as 05.50
     * and 0 as 00.00, while the reset writes the label text directly as 0.00.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    /**
     * Day/month/four-digit-year pattern used both to write EntryDate as text when saving and to
     * parse it back in set_BillNo_Field. The two uses must keep the same pattern, or reloading a
     * bill fails with a ParseException shown in a dialog.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Year-month-day pattern for the report bounds. The report query turns each stored EntryDate
     * into the same year-month-day text, so its BETWEEN comparison on strings follows calendar
     * order, which day-first text would not.
     */
    SimpleDateFormat sqldtp = new SimpleDateFormat("yyyy-MM-dd");
    JComboBox comboBox = new JComboBox();
    /**
     * Shared statement slot: prepare_Insert fills it, and Save_TestBill and the delete handler
     * execute and close it. Preparing a new statement replaces the previous reference, so each use
     * must finish and close before the next prepare.
     */
    PreparedStatement pst = null;
    /**
     * Scratch values for the row being written. Save_TestBill sets the header ones from the form
     * and overwrites the per-row ones on each loop pass, before prepare_Insert or the update binds
     * them. The rpt_* fields hold the report filter texts, and FromDate/ToDate hold the formatted
     * report bounds.
     */
    String Test_BillId, BillNo, EntryDate, OP_RegId, L_DpmntId, HeadId, L_TestId,Cost,FromDate,ToDate,rpt_BillNo,rpt_Patient,rpt_Doctor;
    /**
     * sql holds the text of whichever statement runs next and is overwritten by nearly every
     * method. sql1 carries the WHERE and ORDER BY tail that TestBill_Reports appends to its base
     * query.
     */
    String sql,sql1,sql2,sql3,sql4;
    boolean ctrl, alt, shift;
    String keyHit;
    /**
     * rowCount supplies the SlNo that Set_RegTable_DpmntName writes into the bill grid. It also
     * numbers report rows in TestBill_Reports, which leaves it at 1 afterwards. rowCount1 numbers
     * rows while an existing bill is loaded.
     */
    int rowCount = 0, rowCount1 = 0;
    /**
     * Column indexes of tbl_TestBill in model order: SlNo, department id and name, head id and
     * name, test id and name, min, max, cost and the saved row id. They must match the eleven
     * columns declared in initComponents and the order in which fill_BillTable adds values. The id
     * columns are the ones hidden by table_TestBill_ColumnWidth.
     */
    final int  SlNo_Field = 0,L_DpmntId_Field=1,DpName_Field=2,HeadId_Field=3,HName_Field=4,L_TestId_Field=5,TName_Field=6,
            Min_Field=7,Max_Field=8,Cost_Field=9,tbl_BillId_Field=10;
    /**
     * Cell that held the selection when the last key was released in the grid;
     * tbl_TestBillKeyReleased refreshes both before routing an Enter press.
     */
    int row = 0, col = 0;

    /**
     * Builds the form, then prepares it for a new bill. initComponents must come first, because
     * every component used below is created there.
     */
    public Test_Bill() {
        initComponents();
        // Connection settings are copied from Global_2 into InfineLib_2 before DbConn is
        // constructed, so they are in place when the connection object is made.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        
         // The registration id and the saved row id live in hidden text fields. Patient lookups
         // and bill loading write them, and Save_TestBill and the delete handler read them back.
         txt_OP_RegId.setVisible(false);
         txt_Test_BillId.setVisible(false);
        // The entry date and both report dates start at today, shown in the same day-first pattern
        // as dtpFormat.
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
        dtp_EntryDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        
         dtp_rpt_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_rpt_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        
         dtp_rpt_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_rpt_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});

        btnToolsTipText();
        tool_tip();
        place_holder();
        keyfun();
        Text_Style();
        // Runs the same reset as the Reset button: it clears the form, fills in the next bill
        // number, puts the buttons in new-bill mode and loads the report for today's date range.
        btnResetActionPerformed(null);
        // From here on, committing a date in either report picker reloads the report with the
        // current filter texts.
        dtp_rpt_FromDate.addActionListener(new DateRprts_ActionListener());
        dtp_rpt_ToDate.addActionListener(new DateRprts_ActionListener());
        
        InfineLib_2.setNewTableHead(tbl_TestBill);
        InfineLib_2.HeaderRenderer_Align(tbl_TestBill);
        
         InfineLib_2.setNewTableHead(tbl_TestBill_Rprts);
        InfineLib_2.HeaderRenderer_Align(tbl_TestBill_Rprts);
    }
    
    // Reloads the report whenever one of the report date pickers changes
    class DateRprts_ActionListener implements ActionListener {

        /**
         * Reads the three filter boxes and passes them on; an empty box yields an empty string,
         * which TestBill_Reports treats as no filter on that field. The StringBuilder copies leave
         * the text unchanged. FromDate and ToDate are formatted here, but TestBill_Reports formats
         * the pickers again itself, so the query's bounds always come from the pickers. A null
         * picker date throws, and the message is shown in a dialog.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {
            try {
                StringBuilder search = new StringBuilder();
                String searchText = txt_rpt_BillNo.getText();
                search.append(searchText);
                searchText = "";
                rpt_BillNo = String.valueOf(search);
                
                StringBuilder search1= new StringBuilder();
                String searchText1 = txt_rpt_Patient.getText();
                search1.append(searchText1);
                searchText1 = "";
                rpt_Patient = String.valueOf(search1);
                
                StringBuilder search2= new StringBuilder();
                String searchText2 = txt_rpt_Doctor.getText();
                search2.append(searchText2);
                searchText2 = "";
                rpt_Doctor = String.valueOf(search2);
                
                FromDate = sqldtp.format(dtp_rpt_FromDate.getDate());
                ToDate = sqldtp.format(dtp_rpt_ToDate.getDate());
                
                TestBill_Reports(rpt_BillNo,rpt_Patient,rpt_Doctor,FromDate,ToDate);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    /**
     * Returns the toolbar to new-bill mode. The enabled state of btnEdit is the mode flag: while
     * it is enabled, Save_TestBill inserts and the delete handler refuses to run.
     * btnEditActionPerformed reverses every setting made here.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        // In this mode set_Bill_No fills the bill number, so typing into it is blocked until Edit
        // is pressed.
        txt_BillNo.setEditable(false);
    }

    /**
     * The tooltips use HTML so that Save, Delete and Edit show bold coloured words. The buttons
     * are drawn as bare icons, with no border, no content fill, no focus ring and no opacity, so
     * the toolbar background shows through.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");

        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);

        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);

        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);

        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);

        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
    }

    /**
     * Hover hints telling the user that the three lookup fields search on Enter. The bill number
     * search only works after Edit makes that field editable.
     */
    private void tool_tip() {
        try {
            txt_BillNo.setToolTipText("Click on Edit button and Press Enter key for searching...!");
            txt_PatientCode.setToolTipText("Press Enter key for searching...!");
            txt_PatientName.setToolTipText("Press Enter key for searching...!");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * PromptSupport draws the hint inside an empty field and hides it once text is typed. These
     * prompts repeat the tooltips as in-field text.
     */
    private void place_holder() {
        try {
            PromptSupport.setPrompt("Click on Edit button and Press Enter key for searching", txt_BillNo);
            PromptSupport.setPrompt("Press Enter key for searchinge", txt_PatientCode);
            PromptSupport.setPrompt("Press Enter key for searching", txt_PatientName);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * After Enter in the patient name field, focus moves straight to the grid and the Department
     * cell of the first row opens for editing. This listener acts on key release, while the
     * patient search in initComponents acts on key press, which comes first, so the search runs
     * before focus moves.
     */
    private void keyfun() {
        txt_PatientName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(final KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    tbl_TestBill.requestFocus();
                    // Column 2 is DpName_Field, where each grid row's chain of lookups begins.
                    tbl_TestBill.editCellAt(0,2);
                    tbl_TestBill.transferFocus();
                    tbl_TestBill.changeSelection(0,2, false, false);
                }
            }
        });

    }

    /**
     * Gives every text field a rounded border, gives the panels a shared light-blue background
     * with etched borders, and gives the scroll panes a white line border.
     */
    private void Text_Style() {
        txt_BillNo.setBorder(new RoundedCornerBorder());
        txt_OP_RegId.setBorder(new RoundedCornerBorder());
        txt_PatientCode.setBorder(new RoundedCornerBorder());
        txt_PatientName.setBorder(new RoundedCornerBorder());
        txt_Test_BillId.setBorder(new RoundedCornerBorder());
        txt_Doctor.setBorder(new RoundedCornerBorder());
        
        txt_rpt_BillNo.setBorder(new RoundedCornerBorder());
        txt_rpt_Doctor.setBorder(new RoundedCornerBorder());
        txt_rpt_Patient.setBorder(new RoundedCornerBorder());

        PanelAcHead1.setBackground(InfineLib_2.light_blue);
        jPanel1.setBackground(InfineLib_2.light_blue);
        jPanel2.setBackground(InfineLib_2.light_blue);
        jPanel3.setBackground(InfineLib_2.light_blue);
        jPanel4.setBackground(InfineLib_2.light_blue);
        jPanel5.setBackground(InfineLib_2.light_blue);
        jPanel6.setBackground(InfineLib_2.light_blue);
        jPanel7.setBackground(InfineLib_2.light_blue);
        jPanel8.setBackground(InfineLib_2.light_blue);
        jPanel9.setBackground(InfineLib_2.light_blue);
        jPanel10.setBackground(InfineLib_2.light_blue);
        jPanel11.setBackground(InfineLib_2.light_blue);

        jPanel1.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel3.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel5.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel6.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel7.setBorder(BorderFactory.createEtchedBorder(1));
         jPanel8.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel9.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel10.setBorder(BorderFactory.createEtchedBorder(1));
        jPanel11.setBorder(BorderFactory.createEtchedBorder(1));

        // Painting the viewport makes the area below the last table row match the panels instead
        // of the default background.
        jScrollPane1.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        
        jScrollPane2.getViewport().setBackground(InfineLib_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal: a'b becomes
     * a''b. The argument goes through String.valueOf, so a null becomes the text null and a
     * StringBuilder contributes its current contents.
     */
    private String sqlLiteral(Object text) {
        return String.valueOf(text).replace("'", "''");
    }

    /**
     * Proposes the next bill number: the largest BillNo read as an integer, plus one. COALESCE
     * turns an empty table into 0, and the comparison with the local BillNo of 1 then picks 1.
     * With a maximum of 41 it writes 42. The cast makes bill numbers compare numerically, so 10
     * ranks above 9. A BillNo that cannot be cast to int makes the query fail, and the error is
     * shown in a dialog.
     */
    private void set_Bill_No() {
        try {
            sql ="SELECT  COALESCE(MAX(cast(BillNo as int)), 0) as maxBillNo FROM Hptl_Lab_TestBill";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                int maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                // This local BillNo hides the field of the same name; the field is left untouched.
                int BillNo=1;
                if(BillNo<=maxBillNo){
                txt_BillNo.setText(String.valueOf(maxBillNo+1).toString());
                }else{
                    txt_BillNo.setText(String.valueOf(BillNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Hidden columns keep their values in the model, so Save_TestBill and the delete handler can
     * read the ids while users see only names. fireTableStructureChanged rebuilds the table's
     * columns from the model and drops these width settings. This method must therefore run again
     * after every such call, as Refresh_TestBill does.
     */
    private void table_TestBill_ColumnWidth() {
        try {
            // Hide the id columns and fix the width of the SlNo column.
            tbl_TestBill.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_TestBill.getColumnModel().getColumn(1).setMaxWidth(0);
            
             tbl_TestBill.getColumnModel().getColumn(5).setMinWidth(0);
            tbl_TestBill.getColumnModel().getColumn(5).setMaxWidth(0);
            
            tbl_TestBill.getColumnModel().getColumn(3).setMinWidth(0);
            tbl_TestBill.getColumnModel().getColumn(3).setMaxWidth(0);
            
            tbl_TestBill.getColumnModel().getColumn(10).setMinWidth(0);
            tbl_TestBill.getColumnModel().getColumn(10).setMaxWidth(0);

            tbl_TestBill.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_TestBill.getColumnModel().getColumn(0).setMaxWidth(40);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    
    /**
     * Handles Enter on a Department cell. The typed text becomes a LIKE pattern for a search
     * dialog. The code reads sdf.IdValue1 right after setVisible(true) returns, so it depends on
     * that call blocking until the user picks a row. The chosen id is then looked up again, and
     * the row's SlNo, department id and department name are filled.
     */
    private void Set_RegTable_DpmntName(int row, int col) {
        try {
            StringBuilder search = new StringBuilder();
            // The cell text is the search term. An empty cell returns null here, so toString
            // throws, and the catch shows the message in a dialog.
            String searchText = tbl_TestBill.getValueAt(row, col).toString();
            search.append(searchText);
            searchText = "";

            // The term is quoted through sqlLiteral and wrapped in percent signs, so any
            // department whose name contains it matches.
            sql = "select L_DpmntId,L_DpmntNo,L_DpmntCode,L_DpmntName,L_EntryDate from Hptl_LabrtryDprmnt "
                    + " where L_DpmntName  like '%" + sqlLiteral(search) + "%' ";
            
            System.out.println("sql" + sql);
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(search.toString(), sql);
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 200);
            sdf.setSize(500, 150);
            sdf.setVisible(true);

            // Reloads the chosen department by the id the dialog returned. If no row matches, the
            // loop below writes nothing.
            sql = "select L_DpmntId,L_DpmntNo,L_DpmntCode,L_DpmntName,L_EntryDate from Hptl_LabrtryDprmnt "
                    + " where L_DpmntId ='" + sdf.IdValue1 + "' ";
            System.out.println("sql- " + sql);
            tbl_TestBill.requestFocus();
            // Editing moves on to the TestHead cell before the results are written, ready for the
            // next lookup.
            tbl_TestBill.editCellAt(row, 4);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                // SlNo takes the current counter value. After a reset and report refresh that
                // value is 1, so the first department picked gets 1 and the next gets 2.
                tbl_TestBill.setValueAt(rowCount, row, 0);
                tbl_TestBill.setValueAt(rs1.getString("L_DpmntId"), row, 1);
                tbl_TestBill.setValueAt(rs1.getString("L_DpmntName"), row, 2);
            }
            // The counter advances even when nothing matched. Choosing a department again on the
            // same row gives that row a new, higher number.
            rowCount++;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }
    
    /**
     * Handles Enter on a TestHead cell. A department id must already be in column 1, because heads
     * are filtered by department; without it the user is sent back to the Department cell. The
     * search lists only rows with Head = '1' in that department, and the chosen head's id and name
     * go into columns 3 and 4.
     */
    private void Set_RegTable_HeadName(int row, int col) {
        try {
            if (tbl_TestBill.getValueAt(row, 1) == null) {
                JOptionPane.showMessageDialog(this, "Please Select Department....!");
                tbl_TestBill.requestFocus();
                tbl_TestBill.editCellAt(row,2);
                tbl_TestBill.transferFocus();
                tbl_TestBill.changeSelection(row,2, false, false);
            return;
            }
            
            String DpmntId = tbl_TestBill.getValueAt(row, 1).toString();
            
            StringBuilder search = new StringBuilder();
            String searchText = tbl_TestBill.getValueAt(row, col).toString();
            search.append(searchText);
            searchText = "";

            // H is joined on the same L_TestId as T, so it is the same row, and H.TestName is the
            // head's own name. The two unit joins add no selected columns here.
            sql = "select  T.L_TestId,T.TestNo,T.EntryDate,T.TestCode,T.TestName,T.DpmntId,H.TestName "
                    + ",T.Head,T.minValue,T.maxValue,T.minUnit,T.maxUnit,T.Price "
                    + " from Hptl_L_TestName T"
                    + " left join Hptl_L_TestName H on  H.L_TestId = T.L_TestId"
                    + " left join Hptl_LabrtryDprmnt on Hptl_LabrtryDprmnt.L_DpmntId = T.DpmntId"
                    + " left join unit a on a.UnitID = T.minUnit"
                    + " left join unit b on b.UnitID = T.minUnit "
                    + " where H.TestName  like '%" + sqlLiteral(search) + "%' and T.Head = '1' and T.DpmntId = '"+DpmntId+"' ";
            
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(search.toString(), sql);
            sdf.setTitle("Search TestHead Name");
            sdf.setLocation(100, 200);
            sdf.setSize(600, 150);
            sdf.setVisible(true);
            
            // The aliases HTestName and HL_TestId let the loop below read the head's own columns
            // by name when it fills the row.
            sql = "select  T.L_TestId,T.TestNo,T.EntryDate,T.TestCode,T.TestName,T.DpmntId,H.TestName as HTestName"
                    + ",H.L_TestId as HL_TestId"
                    +",T.Head,T.minValue,T.maxValue,T.minUnit,T.maxUnit,T.Price "
                    + " from Hptl_L_TestName T"
                    + " left join Hptl_L_TestName H on  H.L_TestId = T.L_TestId"
                    + " left join Hptl_LabrtryDprmnt on Hptl_LabrtryDprmnt.L_DpmntId = T.DpmntId"
                    + " left join unit a on a.UnitID = T.minUnit"
                    + " left join unit b on b.UnitID = T.minUnit "
                    + " where T.L_TestId ='" + sdf.IdValue1 + "' and T.Head = '1' and T.DpmntId = '"+DpmntId+"' ";
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                tbl_TestBill.setValueAt(rs1.getString("HL_TestId"), row, 3);
                tbl_TestBill.setValueAt(rs1.getString("HTestName"), row, 4);
                
            }
                
                // When the last grid row now has a department, a blank row is appended, so there
                // is always an empty row to continue on. For example, choosing a head on the only
                // row, after its department, leaves two rows with the second empty. This local
                // rowCount hides the field counter.
                int rowCount = tbl_TestBill.getRowCount() - 1;
                if (tbl_TestBill.getValueAt(rowCount, 1) != null) {
                    String data = "";
                    // Only the first column of the new row is given, as an empty string;
                    // DefaultTableModel pads the remaining columns with nulls.
                    final Object[] row1 = {data};
                    final DefaultTableModel model = (DefaultTableModel) tbl_TestBill.getModel();
                    model.addRow(row1);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(this, e.getMessage());
            }
        }
    /**
     * Handles Enter on a TestName cell. It needs the department id in column 1 and the head id in
     * column 3. A missing department sends the user back, and a missing head makes toString throw,
     * reported in a dialog. Tests are filtered by name text, by TestUnderId equal to the head and
     * by department. The chosen test's id, name, minimum, maximum and price fill columns 5 to 9.
     */
    private void Set_RegTable_TestName(int row, int col) {
        try {
            if (tbl_TestBill.getValueAt(row, 1) == null) {
                JOptionPane.showMessageDialog(this, "Please Select Department....!");
                tbl_TestBill.requestFocus();
                tbl_TestBill.editCellAt(row,2);
                tbl_TestBill.transferFocus();
                tbl_TestBill.changeSelection(row,2, false, false);
            return;
            }
            
            String DpmntId = tbl_TestBill.getValueAt(row, 1).toString();
            String HeadId = tbl_TestBill.getValueAt(row, 3).toString();
            
            StringBuilder search = new StringBuilder();
            String searchText = tbl_TestBill.getValueAt(row, col).toString();
            search.append(searchText);
            searchText = "";

            sql = "select  T.L_TestId,T.TestNo,T.EntryDate,T.TestCode,T.TestName,T.TestUnderId,T.DpmntId,H.TestName "
                    + ",T.Head,T.minValue,T.maxValue,T.minUnit,T.maxUnit,T.Price "
                    + " from Hptl_L_TestName T"
                    + " left join Hptl_L_TestName H on  H.L_TestId = T.L_TestId"
                    + " left join Hptl_LabrtryDprmnt on Hptl_LabrtryDprmnt.L_DpmntId = T.DpmntId"
                    + " left join unit a on a.UnitID = T.minUnit"
                    + " left join unit b on b.UnitID = T.minUnit "
                    + " where T.TestName  like '%" + sqlLiteral(search) + "%' and T.TestUnderId = '" + HeadId + "' and T.DpmntId = '"+DpmntId+"'";
                    
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(search.toString(), sql);
            sdf.setTitle("Search Service Center");
            sdf.setLocation(100, 200);
            sdf.setSize(600, 150);
            sdf.setVisible(true);

            // The final lookup binds the chosen id, the head id and the department as parameters.
            // The column aliases give the test's own values distinct names.
            sql = "select  T.L_TestId as TL_TestId,T.TestNo,T.EntryDate,T.TestCode,T.TestName as TTestName,T.DpmntId,H.TestName "
                    + ",T.Head,T.minValue as TminValue,T.maxValue as TmaxValue,T.minUnit,T.maxUnit,T.Price as TPrice "
                    + "from Hptl_L_TestName T"
                    + " left join Hptl_L_TestName H on  H.L_TestId = T.L_TestId"
                    + " left join Hptl_LabrtryDprmnt on Hptl_LabrtryDprmnt.L_DpmntId = T.DpmntId"
                    + " left join unit a on a.UnitID = T.minUnit"
                    + " left join unit b on b.UnitID = T.minUnit "
                    + " where T.L_TestId = ? and T.TestUnderId = ? and T.DpmntId = ?  ";
            
            // Prepared on the connection behind con.stmt and closed as soon as its results are
            // read.
            PreparedStatement testPst = con.stmt.getConnection().prepareStatement(sql);
            testPst.setString(1, sdf.IdValue1);
            testPst.setString(2, HeadId);
            testPst.setString(3, DpmntId);
            ResultSet rs1 = testPst.executeQuery();
            while (rs1.next()) {
                tbl_TestBill.setValueAt(rs1.getString("TL_TestId"), row, 5);
                tbl_TestBill.setValueAt(rs1.getString("TTestName"), row, 6);
                tbl_TestBill.setValueAt(rs1.getString("TminValue"), row, 7);
                tbl_TestBill.setValueAt(rs1.getString("TmaxValue"), row, 8);
                tbl_TestBill.setValueAt(rs1.getString("TPrice"), row, 9);
                
            }
            testPst.close();
                // Recomputes the total from scratch over every row's Cost column, counting an
                // empty cell as 0. Costs of 150, 200.5 and an empty cell give 350.5, shown as
                // 350.50. Text in a Cost cell that is not a number throws NumberFormatException,
                // which skips the rest of this method, including the new blank row.
                float Cost = 0;
                float totalCost = 0;
                for (int i = 0; i < tbl_TestBill.getRowCount(); i++) {
                    if (tbl_TestBill.getValueAt(i, 9) == null) {
                        Cost = 0;
                    } else {
                        
                        Cost = Float.parseFloat(tbl_TestBill.getValueAt(i, 9).toString());
                    }
                    System.out.println("totalCost " + totalCost);
                    totalCost = totalCost + Cost;
                }
                lbl_TotalCost.setText(df.format(totalCost));
                totalCost = 0;
                // Same trailing-row rule as in Set_RegTable_HeadName: a blank row is added only
                // when the last row has a department id. A blank row already appended after the
                // head step therefore is not duplicated here.
                int rowCount = tbl_TestBill.getRowCount() - 1;
                if (tbl_TestBill.getValueAt(rowCount, 1) != null) {
                    String data = "";
                    final Object[] row1 = {data};
                    final DefaultTableModel model = (DefaultTableModel) tbl_TestBill.getModel();
                    model.addRow(row1);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(this, e.getMessage());
            }
        }
    /**
     * Clears both tabs for a new bill: all entry fields, the total label, the report filters and
     * dates, and it resets rowCount to 1. Each grid is cut to zero rows and then given one
     * all-null row; in the bill grid this is the blank row that entry starts on and Save_TestBill
     * skips. fireTableStructureChanged rebuilds the bill grid's columns, so its widths are
     * reapplied at once.
     */
    private void Refresh_TestBill() {
    try {
        rowCount = 1 ;
        dtp_EntryDate.setDate(new Date());
        txt_BillNo.setText(null);
        txt_OP_RegId.setText(null);
        txt_PatientCode.setText(null);
        txt_PatientName.setText(null);
        txt_Test_BillId.setText(null);
        txt_Doctor.setText(null);
        lbl_TotalCost.setText("0.00");
        
        txt_rpt_Doctor.setText(null);
        txt_rpt_BillNo.setText(null);
        txt_rpt_Patient.setText(null);
        dtp_rpt_FromDate.setDate(new Date());
        dtp_rpt_ToDate.setDate(new Date());
        
        final DefaultTableModel model = (DefaultTableModel) tbl_TestBill.getModel();
        model.setRowCount(0);
        model.setRowCount(1);
        model.fireTableStructureChanged();
        table_TestBill_ColumnWidth();
    
        // The report grid is emptied here as well, but its columns are replaced when
        // TestBill_Reports calls setDataVector.
        final DefaultTableModel model1 = (DefaultTableModel) tbl_TestBill_Rprts.getModel();
        model1.setRowCount(0);
        model1.setRowCount(1);
        model1.fireTableStructureChanged();
    
    } catch (Exception e) {
        JOptionPane.showMessageDialog(this, e.getMessage());
    }
    }
    /** Prepares pst to insert the current row's test into Hptl_Lab_TestBill. */
    private void prepare_Insert() throws SQLException {
        // Callers must set BillNo, EntryDate, OP_RegId and the per-row fields before calling.
        // Every value is bound as a string, including Cost and the ids. EditUserId is fixed at
        // '0', and the user, year and company ids come from Global_2. Test_BillId is not in the
        // column list, so the table supplies its value. The caller executes and closes pst.
        sql = "INSERT INTO Hptl_Lab_TestBill(BillNo,EntryDate,OP_RegId,L_DpmntId,HeadId,L_TestId,"
                + "Cost,UserId,EditUserId,FinYearId,CompanyId) "
                + "VALUES(?,?,?,?,?,?,?,?,'0',?,?)";
        System.out.println(sql);
        pst = con.stmt.getConnection().prepareStatement(sql);
        pst.setString(1, BillNo);
        pst.setString(2, EntryDate);
        pst.setString(3, OP_RegId);
        pst.setString(4, L_DpmntId);
        pst.setString(5, HeadId);
        pst.setString(6, L_TestId);
        pst.setString(7, Cost);
        pst.setString(8, String.valueOf(Global_2.USR_ID));
        pst.setString(9, String.valueOf(Global_2.FIN_ID));
        pst.setString(10, String.valueOf(Global_2.COM_ID));
    }

    /**
     * Writes the grid to Hptl_Lab_TestBill. With btnEdit enabled and a bill number present, this
     * is a new bill and every row is inserted. Otherwise, rows with a saved id are updated and
     * rows without one are inserted. In both modes the loop stops before the last row, the blank
     * one kept for entry: two filled rows plus a blank one write rows 0 and 1. Empty cells are
     * saved as empty strings.
     */
    private void Save_TestBill() {
        try {
            BillNo = txt_BillNo.getText();
            OP_RegId = txt_OP_RegId.getText();
            Test_BillId = txt_Test_BillId.getText();
            // The entry date is stored as day-first text through dtpFormat, and set_BillNo_Field
            // parses it back with the same pattern.
            EntryDate = dtpFormat.format(dtp_EntryDate.getDate());
            // getText returns an empty string for an empty box, even after setText(null), so
            // isEmpty here never meets null.
            if (btnEdit.isEnabled() && BillNo.isEmpty() == false) {
                System.out.println("abc123" );
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?",
                        "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Each pass overwrites the shared row fields before prepare_Insert binds them,
                    // so these assignments must stay ahead of that call.
                    for (int i = 0; i < tbl_TestBill.getRowCount() - 1; i++) {
                    if(tbl_TestBill.getValueAt(i,L_DpmntId_Field)==null)
                    {L_DpmntId="";}else{ L_DpmntId=tbl_TestBill.getValueAt(i,L_DpmntId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,HeadId_Field)==null)
                    {HeadId="";}else{ HeadId=tbl_TestBill.getValueAt(i,HeadId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,L_TestId_Field)==null)
                    {L_TestId="";}else{ L_TestId=tbl_TestBill.getValueAt(i,L_TestId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,Cost_Field)==null)
                    {Cost="";}else{ Cost=tbl_TestBill.getValueAt(i,Cost_Field).toString();}
                    
                     if(tbl_TestBill.getValueAt(i,tbl_BillId_Field)==null)
                    {Test_BillId="";}else{ Test_BillId=tbl_TestBill.getValueAt(i,tbl_BillId_Field).toString();}
                    
                    // Every insert prepares, runs and closes its own statement. An exception ends
                    // the loop and its message appears in the catch's dialog.
                    prepare_Insert();
                    pst.executeUpdate();
                    pst.close();
                    sql = "";
                    }
                }
                // The reset runs whether or not the user confirmed, so answering No also clears
                // the grid and proposes a new bill number.
                btnResetActionPerformed(null);
            } else {
                // This is the edit-mode branch. It is also reached in new-bill mode when the bill
                // number box is empty.
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?",
                        "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                     for (int i = 0; i < tbl_TestBill.getRowCount() - 1; i++) {
                    if(tbl_TestBill.getValueAt(i,L_DpmntId_Field)==null)
                    {L_DpmntId="";}else{ L_DpmntId=tbl_TestBill.getValueAt(i,L_DpmntId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,HeadId_Field)==null)
                    {HeadId="";}else{ HeadId=tbl_TestBill.getValueAt(i,HeadId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,L_TestId_Field)==null)
                    {L_TestId="";}else{ L_TestId=tbl_TestBill.getValueAt(i,L_TestId_Field).toString();}
                    
                    if(tbl_TestBill.getValueAt(i,Cost_Field)==null)
                    {Cost="";}else{ Cost=tbl_TestBill.getValueAt(i,Cost_Field).toString();}
                    
                     if(tbl_TestBill.getValueAt(i,tbl_BillId_Field)==null)
                    {Test_BillId="";}else{ Test_BillId=tbl_TestBill.getValueAt(i,tbl_BillId_Field).toString();}

                    // A row with no saved id was added while editing, so it is inserted under the
                    // same bill number. Every other row is updated in place.
                    if (Test_BillId.isEmpty()) {
                    prepare_Insert();
                    } else {
                    // The update matches on the saved row id, the bill number and the company, so
                    // a line changes only within its own bill and company. It records the editing
                    // user in EditUserId.
                    sql = "Update Hptl_Lab_TestBill set BillNo=?,EntryDate=?,OP_RegId=?,L_DpmntId=?,HeadId=?,L_TestId=?,Cost=?,EditUserId=?"
                            + " where  Test_BillId=?"
                            + " and BillNo=? and CompanyId =?";
                    System.out.println(sql);
                    pst = con.stmt.getConnection().prepareStatement(sql);
                    pst.setString(1, BillNo);
                    pst.setString(2, EntryDate);
                    pst.setString(3, OP_RegId);
                    pst.setString(4, L_DpmntId);
                    pst.setString(5, HeadId);
                    pst.setString(6, L_TestId);
                    pst.setString(7, Cost);
                    pst.setString(8, String.valueOf(Global_2.USR_ID));
                    pst.setString(9, Test_BillId);
                    pst.setString(10, BillNo);
                    pst.setString(11, String.valueOf(Global_2.COM_ID));
                    }
                    pst.executeUpdate();
                    pst.close();
                    sql = "";
                    }
                }
                // As in the insert branch, the form is reset whether or not the update was
                // confirmed.
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads an existing bill's header into the form and then its lines into the grid. Every line
     * of a bill repeats the header, so the loop leaves the last line's values in the fields,
     * including its Test_BillId. Because of the inner joins, a line whose head, registration,
     * doctor or department row is missing is not returned. The bill number arrives as an int and
     * is compared as its decimal text.
     */
    private void set_BillNo_Field(int value) {
        try {
            sql = "select BillNo,Test_BillId,Bill.EntryDate as EntryDate,Bill.OP_RegId as OP_RegId,R.PatientName as PatientName,R.PatientCode"
                    + " as PatientCode"
                    + ",Bill.L_DpmntId,Hptl_Dctr.DrName as DrName,D.L_DpmntName,HeadId,H.TestName,"
                    + " Bill.L_TestId as BL_TestId,T.TestName,T.minValue,T.maxValue,Cost"
                    + " from Hptl_Lab_TestBill Bill"
                    + " left join Hptl_L_TestName T on T.L_TestId= Bill.L_TestId"
                    +" inner join Hptl_L_TestName H on H.L_TestId = Bill.HeadId"
                    + " inner join Hptl_OP_Reg R on R.OP_RegId = Bill.OP_RegId"
                    + " inner join Hptl_Dctr on Hptl_Dctr.DctrId = R.DctrId"
                    + " inner join Hptl_LabrtryDprmnt D on D.L_DpmntId = Bill.L_DpmntId "
                    + " where Bill.BillNo = '" + value + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {

                txt_BillNo.setText(rs.getString("BillNo"));
                txt_OP_RegId.setText(rs.getString("OP_RegId"));
                // The stored entry date must be day-first text matching dtpFormat. Any other form
                // throws ParseException and stops the load before the grid is filled.
                Date EDate = dtpFormat.parse(rs.getString("EntryDate"));
                dtp_EntryDate.setDate(EDate);
                txt_PatientCode.setText(rs.getString("PatientCode"));
                txt_PatientName.setText(rs.getString("PatientName"));
                txt_Test_BillId.setText(rs.getString("Test_BillId"));
                txt_Doctor.setText(rs.getString("DrName"));
            }
            System.out.println(sql);
            sql = "";
            fill_BillTable(value);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Replaces the grid's rows with the lines of the given bill, then appends the blank entry row
     * and recomputes the total. Rows are removed from the last index down, so the indexes still to
     * be removed stay valid.
     */
    private void fill_BillTable(int value) {
        try {
            sql = "select BillNo,Test_BillId,Bill.EntryDate,Bill.OP_RegId,R.PatientName,R.PatientCode"
                    + ",Bill.L_DpmntId as BL_DpmntId,D.L_DpmntName as BL_DpmntName,HeadId,H.TestName as HTestName,"
                    + " Bill.L_TestId as BL_TestId,T.TestName as TTestName,T.minValue as minValue,T.maxValue as maxValue,Cost"
                    + " from Hptl_Lab_TestBill Bill"
                    + " left join Hptl_L_TestName T on T.L_TestId= Bill.L_TestId"
                    + " inner join Hptl_L_TestName H on H.L_TestId = Bill.HeadId"
                    + " inner join Hptl_OP_Reg R on R.OP_RegId = Bill.OP_RegId"
                    + " inner join Hptl_LabrtryDprmnt D on D.L_DpmntId = Bill.L_DpmntId"
                    + " where Bill.BillNo = '" + value + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_TestBill.getModel();
           int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("cols" + cols);
            Vector<String> columnNames = new Vector<String>();

            int columnCount = md.getColumnCount();
        
                columnNames.add("Slno");
          
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
        
        rowCount1=1;
        // This empty vector is added after the loop. It becomes the trailing blank row, padded
        // with nulls to the grid's eleven columns.
        Vector row1 = new Vector(cols);
            while (rs.next()) {
                // Each row starts with the serial number, followed by the ten values in grid
                // column order from L_DpmntId to tbl_BillId.
                Vector row = new Vector(cols);
                row.addElement(rowCount1);
            

                // This block runs once per result column and adds ten values each time.
                // DefaultTableModel trims an added row to its column count, so only the serial
                // number and the first pass's ten values are kept, in columns 0 to 10.
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString("BL_DpmntId"));
                    row.addElement(rs.getString("BL_DpmntName"));
                    row.addElement(rs.getString("HeadId"));
                    row.addElement(rs.getString("HTestName"));
                    row.addElement(rs.getString("BL_TestId"));
                    row.addElement(rs.getString("TTestName"));
                    row.addElement(rs.getString("minValue"));
                    row.addElement(rs.getString("maxValue"));
                    row.addElement(rs.getString("Cost"));
                    row.addElement(rs.getString("Test_BillId"));
                }

                dm.addRow(row);
            rowCount1++;
            }
            dm.addRow(row1);
            rowCount1=1;
            // Totals the Cost column over all rows, skipping empty cells, so the trailing blank
            // row adds nothing.
            float totalCost = 0;
            for (int i = 0; i < tbl_TestBill.getRowCount(); i++) {
                if (tbl_TestBill.getValueAt(i, Cost_Field) != null) {
                    totalCost = totalCost + Float.parseFloat(tbl_TestBill.getValueAt(i, Cost_Field).toString());
                }
            }
            lbl_TotalCost.setText(df.format(totalCost));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the report grid with bill lines that match the filters and the picker date range, then
     * totals the Cost column. Each non-empty filter adds a condition, and all eight
     * empty/non-empty combinations of the three filters have a branch. Each branch ends with the
     * date range and orders by BillNo as an integer. The query's bounds are always read from the
     * two pickers, whatever is passed as From and To.
     */
    public void TestBill_Reports(String BillNo, String Patient, String Doctor,String From,String To) {
        try {
            // MinValue and MaxValue join the number and the unit name with a space; a minimum of
            // 4.5 with a unit named mg shows as 4.5 mg.
            sql = "select BillNo,Bill.EntryDate as EntryDate,R.PatientName as PatientName,R.PatientCode"
                    + " as PatientCode"
                    + ",Hptl_Dctr.DrName as DrName,D.L_DpmntName as Department,H.TestName as TestHead,"
                    + " T.TestName,"
                    + "cast(T.minValue as varchar) +' '+a.UnitName as MinValue"
                    + ","
                    + "cast(T.maxValue as varchar)+' '+u.UnitName as MaxValue"
                    + ",Cost"
                    + " from Hptl_Lab_TestBill Bill"
                    + " left join Hptl_L_TestName T on T.L_TestId= Bill.L_TestId"
                    +" inner join Hptl_L_TestName H on H.L_TestId = Bill.HeadId"
                    + " inner join Hptl_OP_Reg R on R.OP_RegId = Bill.OP_RegId"
                    + " inner join Hptl_Dctr on Hptl_Dctr.DctrId = R.DctrId"
                    + " inner join Hptl_LabrtryDprmnt D on D.L_DpmntId = Bill.L_DpmntId "
                    + " left join unit a on a.UnitID = T.minUnit"
                    + " left join unit u on u.UnitID = T.maxUnit  ";
 
           FromDate = sqldtp.format(dtp_rpt_FromDate.getDate());
           ToDate = sqldtp.format(dtp_rpt_ToDate.getDate());
           List<String> params = new ArrayList<String>();
            
                if (BillNo.isEmpty() && Patient.isEmpty() && Doctor.isEmpty()) {
                    // EntryDate is converted from its stored day-first text to a date and then to
                    // year-month-day text, matching the sqldtp bounds. BETWEEN then compares
                    // strings in date order and includes both end days.
                    sql1 = " where convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                } else if (BillNo.isEmpty() == false && Patient.isEmpty() && Doctor.isEmpty()) {
                    System.out.println("BillNo " + BillNo);
                    sql1 = " where BillNo like ? and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + BillNo + "%");
                } else if (BillNo.isEmpty() && Patient.isEmpty() == false && Doctor.isEmpty()) {
                    // A patient filter matches either the name or the mobile number, so its
                    // pattern is added twice, once for each placeholder.
                    sql1 = " where (PatientName like ? or MobNo like ?) and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + Patient + "%");
                    params.add("%" + Patient + "%");
                } else if (BillNo.isEmpty() && Patient.isEmpty() && Doctor.isEmpty() == false) {
                    sql1 = " where DrName like ? and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + Doctor + "%");
                } else if (BillNo.isEmpty() == false && Patient.isEmpty() == false && Doctor.isEmpty()) {
                    sql1 = " where BillNo like ? and (PatientName like ? or MobNo like ?) and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + BillNo + "%");
                    params.add("%" + Patient + "%");
                    params.add("%" + Patient + "%");
                } else if (BillNo.isEmpty() == false && Patient.isEmpty() && Doctor.isEmpty() == false) {
                    sql1 = " where BillNo like ? and DrName like ? and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + BillNo + "%");
                    params.add("%" + Doctor + "%");
                } else if(BillNo.isEmpty() == false && Patient.isEmpty() == false && Doctor.isEmpty() == false) {
                    sql1 = " where BillNo like ? and (PatientName like ? or MobNo like ?) and DrName like ? and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + BillNo + "%");
                    params.add("%" + Patient + "%");
                    params.add("%" + Patient + "%");
                    params.add("%" + Doctor + "%");
                } else if(BillNo.isEmpty() && Patient.isEmpty() == false && Doctor.isEmpty() == false) {
                    sql1 = " where (PatientName like ? or MobNo like ?) and  DrName like ? and convert(varchar(10),convert(Date,Bill.EntryDate,105),23) between ? and ? order by cast(BillNo as int) asc";
                    params.add("%" + Patient + "%");
                    params.add("%" + Patient + "%");
                    params.add("%" + Doctor + "%");
                }
                // The date bounds go last because every branch ends with the BETWEEN pair. For
                // example, bill 12 and doctor text ra give the parameters %12%, %ra%, from and to,
                // in that order, for the four placeholders.
                params.add(FromDate);
                params.add(ToDate);
                
                sql = sql + sql1;

            PreparedStatement rptPst = con.stmt.getConnection().prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                rptPst.setString(p + 1, params.get(p));
            }
            ResultSet rs = rptPst.executeQuery();
            System.out.println(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_TestBill_Rprts.getModel();
           int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);

            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
        
                columnNames.add("Slno");
          
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
        
        // The shared rowCount numbers report rows from 1 and is set back to 1 afterwards, which
        // also restarts the bill grid's SlNo counter.
        rowCount=1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {

                Vector row = new Vector(cols);
                row.addElement(rowCount);

                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));

                }

                // Each row is the serial number followed by every selected column, so the grid
                // ends up with twelve columns: Slno, BillNo, EntryDate, PatientName, PatientCode,
                // DrName, Department, TestHead, TestName, MinValue, MaxValue and Cost.
                data.add(row);
                rowCount++;
            }
            rptPst.close();
// setDataVector replaces both the rows and the columns with the query's, which is why the column
// widths are set afterwards.
dm.setDataVector(data,columnNames);
            rowCount=1;
            
                // Cost is column 11 of the report grid, counting the Slno column as 0. An empty
                // cell counts as 0, and non-numeric text throws, shown in the error dialog.
                float Cost = 0;
                float totalCost = 0;
                for (int i = 0; i < tbl_TestBill_Rprts.getRowCount(); i++) {
                    if (tbl_TestBill_Rprts.getValueAt(i, 11) == null) {
                        Cost = 0;
                    } else {
                        
                        Cost = Float.parseFloat(tbl_TestBill_Rprts.getValueAt(i, 11).toString());
                    }
                    System.out.println("totalCost " + totalCost);
                    totalCost = totalCost + Cost;
                }
                lbl_rpt_TotalCost.setText(df.format(totalCost));
                totalCost = 0;
            // The serial number and bill number columns are pinned to 40 pixels.
            tbl_TestBill_Rprts.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_TestBill_Rprts.getColumnModel().getColumn(0).setMaxWidth(40);

            tbl_TestBill_Rprts.getColumnModel().getColumn(1).setMinWidth(40);
            tbl_TestBill_Rprts.getColumnModel().getColumn(1).setMaxWidth(40);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
       
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any listener or layout refers to it.
        PanelAcHead1 = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnView3 = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        dtp_EntryDate = new org.jdesktop.swingx.JXDatePicker();
        txt_BillNo = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        txt_Test_BillId = new javax.swing.JTextField();
        txt_OP_RegId = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        txt_PatientName = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txt_PatientCode = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_TestBill = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        lbl_TotalCost = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        txt_Doctor = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_TestBill_Rprts = new javax.swing.JTable();
        jPanel6 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        lbl_rpt_TotalCost = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        txt_rpt_BillNo = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        txt_rpt_Patient = new javax.swing.JTextField();
        jPanel10 = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        txt_rpt_Doctor = new javax.swing.JTextField();
        jPanel11 = new javax.swing.JPanel();
        jLabel26 = new javax.swing.JLabel();
        dtp_rpt_FromDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_rpt_ToDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel27 = new javax.swing.JLabel();

        PanelAcHead1.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // Each toolbar button forwards its click to a handler method further down.
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset listens for both mouse clicks and actions. A mouse click fires both, so the reset
        // runs twice per click, while keyboard activation fires only the action.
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

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled; Edit enables them and Reset_Btn disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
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

        btnView3.setBackground(new java.awt.Color(255, 255, 255));
        btnView3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnView3ActionPerformed(evt);
            }
        });

        // The toolbar buttons sit right-aligned in a single row at fixed widths.
        javax.swing.GroupLayout PanelAcHead1Layout = new javax.swing.GroupLayout(PanelAcHead1);
        PanelAcHead1.setLayout(PanelAcHead1Layout);
        PanelAcHead1Layout.setHorizontalGroup(
            PanelAcHead1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHead1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnView3, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHead1Layout.setVerticalGroup(
            PanelAcHead1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnView3, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Enter in the bill number field opens the bill search; the field only accepts typing in
        // edit mode.
        txt_BillNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_BillNoKeyPressed(evt);
            }
        });

        jLabel1.setText("Bill No");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(txt_Test_BillId, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_OP_RegId, javax.swing.GroupLayout.PREFERRED_SIZE, 37, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_EntryDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_EntryDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Test_BillId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_OP_RegId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txt_PatientName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_PatientNameKeyPressed(evt);
            }
        });

        jLabel2.setText("Patient Name");

        jLabel3.setText("Patient Code");

        // The patient code field runs its Enter search on key press; its key-release handler does
        // nothing.
        txt_PatientCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_PatientCodeKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_PatientCodeKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_PatientName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_PatientCode, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_PatientName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_PatientCode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Eleven columns in the order of the *_Field constants. Refresh_TestBill replaces the four
        // starting rows with a single blank row before use.
        tbl_TestBill.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "L_DpmntId", "Department", "HeadId", "TestHead", "L_TestId", "TestName", "MinValue", "MaxValue", "Cost", "tbl_BillId"
            }
        ) {
            // Only Department, TestHead, TestName and Cost accept typing. The first three hold
            // search text for their lookups, while ids, ranges and serial numbers come from
            // lookups or a loaded bill. An edited Cost is saved as typed, but the total label
            // changes only on the next test lookup, bill load or reset.
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, false, true, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Enter handling for the grid's chain of lookups runs on key release, in
        // tbl_TestBillKeyReleased.
        tbl_TestBill.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_TestBillKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_TestBill);

        jLabel4.setText("Total Cost: ");

        lbl_TotalCost.setText("0.00");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_TotalCost, javax.swing.GroupLayout.PREFERRED_SIZE, 59, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_TotalCost)
                    .addComponent(jLabel4))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel6.setText("Doctor");

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6, javax.swing.GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(txt_Doctor, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Doctor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 294, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Lab Test Bill   ", jPanel1);

        // Placeholder model; TestBill_Reports replaces its rows and columns through setDataVector.
        tbl_TestBill_Rprts.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_TestBill_Rprts);

        jLabel5.setText("Total Cost: ");

        lbl_rpt_TotalCost.setText("0.00");

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_rpt_TotalCost, javax.swing.GroupLayout.PREFERRED_SIZE, 59, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_rpt_TotalCost)
                    .addComponent(jLabel5))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel21.setText("Bill No");

        // Each report filter box reloads the report on every key release, so the list narrows
        // while the user types.
        txt_rpt_BillNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_BillNoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_BillNoKeyReleased(evt);
            }
        });

        jLabel23.setText("Patient Name");

        txt_rpt_Patient.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_PatientKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_PatientKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel23, javax.swing.GroupLayout.DEFAULT_SIZE, 72, Short.MAX_VALUE)
                    .addComponent(jLabel21, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(txt_rpt_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_rpt_Patient, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt_BillNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel21))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt_Patient, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel23))
                .addContainerGap())
        );

        jLabel28.setText("Doctor");

        txt_rpt_Doctor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_DoctorKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_rpt_DoctorKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 48, Short.MAX_VALUE)
                .addComponent(txt_rpt_Doctor, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_rpt_Doctor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel26.setText("From Date");

        jLabel27.setText("To Date");

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel26, javax.swing.GroupLayout.DEFAULT_SIZE, 71, Short.MAX_VALUE)
                    .addComponent(jLabel27, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_rpt_FromDate, javax.swing.GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE)
                    .addComponent(dtp_rpt_ToDate, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_rpt_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel26))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_rpt_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel27))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel10, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 852, Short.MAX_VALUE)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 274, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Reports   ", jPanel2);

        // The toolbar sits above the tabs, and both stretch to the panel's width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hands off to Save_TestBill, which shows its own errors.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            Save_TestBill();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches to edit mode. The bill number becomes editable for the Enter search, and Save shows
     * the update icon. Edit is disabled, which Save_TestBill and the delete handler read as the
     * edit-mode flag. Delete and Print stay available until Reset_Btn runs.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            txt_BillNo.requestFocus();
            txt_BillNo.setEditable(true);
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Repeats the reset on a mouse click; because the action listener also fires, one click resets
     * twice.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * The order matters. Refresh_TestBill clears txt_BillNo, set_Bill_No then fills in the next
     * number, and Reset_Btn makes the field read-only again. The filter boxes were just emptied,
     * so the report reload takes the date-only branch for today's range.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Refresh_TestBill();
            set_Bill_No();
            Reset_Btn();
            
            StringBuilder search = new StringBuilder();
            String searchText = txt_rpt_BillNo.getText();
            search.append(searchText);
            searchText = "";
            rpt_BillNo = String.valueOf(search);
                
            StringBuilder search1= new StringBuilder();
            String searchText1 = txt_rpt_Patient.getText();
            search1.append(searchText1);
            searchText1 = "";
            rpt_Patient = String.valueOf(search1);
                
            StringBuilder search2= new StringBuilder();
            String searchText2 = txt_rpt_Doctor.getText();
            search2.append(searchText2);
            searchText2 = "";
            rpt_Doctor = String.valueOf(search2);
                
            FromDate = sqldtp.format(dtp_rpt_FromDate.getDate());
            ToDate = sqldtp.format(dtp_rpt_ToDate.getDate());
                
            TestBill_Reports(rpt_BillNo,rpt_Patient,rpt_Doctor,FromDate,ToDate);

        } catch (Exception e) {

            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Deletes the loaded bill's lines, only in edit mode with a bill number present. One statement
     * is prepared and rerun with new parameters for each grid row that has a saved id. The
     * trailing blank row and any unsaved rows have no id and are skipped. A bill loaded with three
     * lines runs three deletes, each matched on bill number and row id.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            BillNo = txt_BillNo.getText();
            Test_BillId = txt_Test_BillId.getText();
            // Delete requires edit mode (Edit disabled) and a bill number. In new-bill mode
            // set_Bill_No has filled the number, so the mode test alone blocks deletion there.
            if (btnEdit.isEnabled() == false && BillNo.isEmpty() == false) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?",
                        "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "Delete from Hptl_Lab_TestBill where  BillNo = ? and Test_BillId =?";
                    System.out.println(sql);
                    pst = con.stmt.getConnection().prepareStatement(sql);
                    for (int i = 0; i < tbl_TestBill.getRowCount(); i++) {
                        if (tbl_TestBill.getValueAt(i, tbl_BillId_Field) != null) {
                            pst.setString(1, BillNo);
                            pst.setString(2, tbl_TestBill.getValueAt(i, tbl_BillId_Field).toString());
                            pst.executeUpdate();
                        }
                    }
                    pst.close();
                    sql = "";
                    btnResetActionPerformed(null);
                }
            } else {
                // Reached in new-bill mode or when the bill number box is empty.
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnView3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnView3ActionPerformed
    }//GEN-LAST:event_btnView3ActionPerformed

    /**
     * Enter runs a patient search by name. A chosen id other than 0 loads that registration into
     * the hidden registration id, code, name and doctor fields, limited to the current company.
     * Because of the inner join, a registration without a matching doctor is not found. An id that
     * is not a whole number throws NumberFormatException, shown in a dialog.
     */
    private void txt_PatientNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_PatientNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder search = new StringBuilder();
                String searchText = txt_PatientName.getText();
                search.append(searchText);
                searchText = "";

                sql = "select OP_RegId,PatientName,RegDate,PatientCode,PatientName,Gender,ConsultgFees,BloodGrp,MobNo,Address1,Address2,City,State "
                        + " from Hptl_OP_Reg where PatientName LIKE '%" + sqlLiteral(search) + "%' "
                        + " order by cast(OPNo as int) asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(search.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select "
                            + " OP_RegId,PatientName,RegDate,PatientCode,PatientName,Hptl_OP_Reg.BloodGrp as BloodGrp,MobNo,Address1,Address2,City,State,Country,Pincode,Hptl_Dctr.DrName as DrName "
                            + " from Hptl_OP_Reg"
                            + " inner join Hptl_Dctr on Hptl_Dctr.DctrId = Hptl_OP_Reg.DctrId "
                            + " where OP_RegId = '" + sdf.IdValue1 + "' and Hptl_OP_Reg.CompanyId = '" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_OP_RegId.setText(rs.getString("OP_RegId"));
                        txt_PatientCode.setText(rs.getString("PatientCode"));
                        txt_PatientName.setText(rs.getString("PatientName"));
                        txt_Doctor.setText(rs.getString("DrName"));
                    }
                    System.out.println(sql);
                    sql = "";
                }
                // Zero is the value tested above as nothing chosen; it is written back after each
                // lookup.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_PatientNameKeyPressed

    private void txt_PatientCodeKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_PatientCodeKeyReleased
    }//GEN-LAST:event_txt_PatientCodeKeyReleased

    /**
     * Drives the grid's chain of lookups on Enter. In Department it runs the department lookup and
     * moves to TestHead. In TestHead it runs the head lookup and moves to TestName. In TestName it
     * runs the test lookup and moves to the next row's Department. Enter in any other column is
     * ignored.
     */
    private void tbl_TestBillKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_TestBillKeyReleased
        try {
            row = tbl_TestBill.getSelectedRow();
            col = tbl_TestBill.getSelectedColumn();

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (col == DpName_Field) {
                    Set_RegTable_DpmntName(row, col);
                    tbl_TestBill.requestFocus();
                    tbl_TestBill.editCellAt(row, HName_Field);
                    tbl_TestBill.transferFocus();
                    tbl_TestBill.changeSelection(row, HName_Field, false, false);
                } else if (col == HName_Field) {
                    Set_RegTable_HeadName(row, col);
                    tbl_TestBill.requestFocus();
                    tbl_TestBill.editCellAt(row, TName_Field);
                    tbl_TestBill.transferFocus();
                    tbl_TestBill.changeSelection(row, TName_Field, false, false);
                    
                } else if (col == TName_Field) {
                    Set_RegTable_TestName(row, col);
                    tbl_TestBill.requestFocus();
                    // Moving to row+1 works on the last row only because the test lookup has just
                    // appended a blank row there.
                    tbl_TestBill.editCellAt(row+1,DpName_Field);
                    tbl_TestBill.transferFocus();
                    tbl_TestBill.changeSelection(row+1, DpName_Field, false, false);
                }
                

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_TestBillKeyReleased

    /**
     * Enter searches for bills whose number contains the typed text. The results are grouped by
     * BillNo with max() over each column, so the dialog shows one line per bill. The chosen value
     * must parse as an int; 0 skips the load, and any other value goes to set_BillNo_Field as the
     * bill number.
     */
    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BillNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
               StringBuilder search = new StringBuilder();
                        String searchText = txt_BillNo.getText();
                        search.append(searchText);
                        searchText = "";
                sql = "\tselect max(BillNo) as BillNo,max(Bill.EntryDate) as EntryDate,max(R.PatientName) as PatientName,max(R.PatientCode) as PatientCode,max(D.L_DpmntName) as Dpmnt,max(H.TestName) as TestHead,max(T.TestName) as TestName,max(T.minValue) as minValue,max(T.maxValue) as maxValue,max(Cost) Cost"
                        + " from Hptl_Lab_TestBill Bill"
                        + " left join Hptl_L_TestName T on T.L_TestId= Bill.L_TestId"
                        + " inner join Hptl_L_TestName H on H.L_TestId = Bill.HeadId"
                        + " inner join Hptl_OP_Reg R on R.OP_RegId = Bill.OP_RegId"
                        + " inner join Hptl_LabrtryDprmnt D on D.L_DpmntId = Bill.L_DpmntId"
                        + " where BillNo LIKE '%"+sqlLiteral(search)+"%'"
                        + " group by BillNo"
                        + " order by BillNo  ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(search.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Service ID No");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_BillNo_Field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_BillNoKeyPressed

    /**
     * Same flow as the patient name search, but matching on patient code instead.
     */
    private void txt_PatientCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_PatientCodeKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder search = new StringBuilder();
                String searchText = txt_PatientCode.getText();
                search.append(searchText);
                searchText = "";

                sql = "select OP_RegId,PatientName,RegDate,PatientCode,PatientName,Gender,ConsultgFees,BloodGrp,MobNo,Address1,Address2,City,State "
                        + " from Hptl_OP_Reg where PatientCode LIKE '%" + sqlLiteral(search) + "%' "
                        + " order by cast(OPNo as int) asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(search.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select "
                            + " OP_RegId,PatientName,RegDate,PatientCode,PatientName,Hptl_OP_Reg.BloodGrp as BloodGrp,MobNo,Address1,Address2,City,State,Country,Pincode,Hptl_Dctr.DrName as DrName "
                            + " from Hptl_OP_Reg"
                            + " inner join Hptl_Dctr on Hptl_Dctr.DctrId = Hptl_OP_Reg.DctrId "
                            + " where OP_RegId = '" + sdf.IdValue1 + "' and Hptl_OP_Reg.CompanyId = '" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_OP_RegId.setText(rs.getString("OP_RegId"));
                        txt_PatientCode.setText(rs.getString("PatientCode"));
                        txt_PatientName.setText(rs.getString("PatientName"));
                        txt_Doctor.setText(rs.getString("DrName"));
                    }
                    System.out.println(sql);
                    sql = "";
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_PatientCodeKeyPressed

    private void txt_rpt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BillNoKeyPressed
    }//GEN-LAST:event_txt_rpt_BillNoKeyPressed

    /**
     * Live filter from the bill number box. It reads all three boxes and reloads only when the
     * bill number is non-empty, in each of the four combinations of the other two boxes. Clearing
     * this box leaves the previous report on screen. The empty strings passed as dates have no
     * effect, because TestBill_Reports reads the pickers.
     */
    private void txt_rpt_BillNoKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BillNoKeyReleased
        StringBuilder search = new StringBuilder();
                String searchText = txt_rpt_BillNo.getText();
                search.append(searchText);
                searchText = "";
                rpt_BillNo = String.valueOf(search);
                
                StringBuilder search1= new StringBuilder();
                String searchText1 = txt_rpt_Patient.getText();
                search1.append(searchText1);
                searchText1 = "";
                rpt_Patient = String.valueOf(search1);
                
                StringBuilder search2= new StringBuilder();
                String searchText2 = txt_rpt_Doctor.getText();
                search2.append(searchText2);
                searchText2 = "";
                rpt_Doctor = String.valueOf(search2);
        if(rpt_BillNo.isEmpty()==false && rpt_Patient.isEmpty() && rpt_Doctor.isEmpty()){
            System.out.println("rpt_BillNo "+rpt_BillNo);
            TestBill_Reports(rpt_BillNo,"","", "", "");
        }else if(rpt_Patient.isEmpty() && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty() == false){
            TestBill_Reports(rpt_BillNo,"",rpt_Doctor,"","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty() == false){
            TestBill_Reports(rpt_BillNo,rpt_Patient,rpt_Doctor,"","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty()){
            TestBill_Reports(rpt_BillNo,rpt_Patient,"","","");
        }
    }//GEN-LAST:event_txt_rpt_BillNoKeyReleased

    private void txt_rpt_PatientKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_PatientKeyPressed
    }//GEN-LAST:event_txt_rpt_PatientKeyPressed

    /**
     * Same as the bill number filter, except that the four reload cases are those with a non-empty
     * patient box.
     */
    private void txt_rpt_PatientKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_PatientKeyReleased
        StringBuilder search = new StringBuilder();
                String searchText = txt_rpt_Patient.getText();
                search.append(searchText);
                searchText = "";
                rpt_Patient = String.valueOf(search);
                
                StringBuilder search1= new StringBuilder();
                String searchText1 = txt_rpt_BillNo.getText();
                search1.append(searchText1);
                searchText1 = "";
                rpt_BillNo = String.valueOf(search1);
                
                StringBuilder search2= new StringBuilder();
                String searchText2 = txt_rpt_Doctor.getText();
                search2.append(searchText2);
                searchText2 = "";
                rpt_Doctor = String.valueOf(search2);
                
        if(rpt_BillNo.isEmpty()&& rpt_Patient.isEmpty()==false && rpt_Doctor.isEmpty() ){
            System.out.println("rpt_Patient "+rpt_Patient);
            TestBill_Reports("",rpt_Patient,"", "", "");
        }else if(rpt_Patient.isEmpty()==false && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty()){
            TestBill_Reports(rpt_BillNo,rpt_Patient,"","","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty() == false){
            TestBill_Reports(rpt_BillNo,rpt_Patient,rpt_Doctor,"","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() && rpt_Doctor.isEmpty()==false){
            TestBill_Reports("",rpt_Patient,rpt_Doctor,"","");
        }
    }//GEN-LAST:event_txt_rpt_PatientKeyReleased

    private void txt_rpt_DoctorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_DoctorKeyPressed
    }//GEN-LAST:event_txt_rpt_DoctorKeyPressed

    /**
     * Same again for the doctor box: only the four combinations with a non-empty doctor box reload
     * the report.
     */
    private void txt_rpt_DoctorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_DoctorKeyReleased
       StringBuilder search = new StringBuilder();
                String searchText = txt_rpt_Doctor.getText();
                search.append(searchText);
                searchText = "";
                rpt_Doctor = String.valueOf(search);
        
                StringBuilder search1= new StringBuilder();
                String searchText1 = txt_rpt_BillNo.getText();
                search1.append(searchText1);
                searchText1 = "";
                rpt_BillNo = String.valueOf(search1);
                
                StringBuilder search2= new StringBuilder();
                String searchText2 = txt_rpt_Patient.getText();
                search2.append(searchText2);
                searchText2 = "";
                rpt_Patient = String.valueOf(search2);
                
        if(rpt_BillNo.isEmpty() && rpt_Patient.isEmpty() && rpt_Doctor.isEmpty()==false){
            System.out.println("rpt_Doctor "+rpt_Doctor);
            TestBill_Reports("","",rpt_Doctor, "", "");
        }else if(rpt_Patient.isEmpty() && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty() == false){
            TestBill_Reports(rpt_BillNo,"",rpt_Doctor,"","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() == false && rpt_Doctor.isEmpty() == false){
            TestBill_Reports(rpt_BillNo,rpt_Patient,rpt_Doctor,"","");
        }else if(rpt_Patient.isEmpty() == false && rpt_BillNo.isEmpty() && rpt_Doctor.isEmpty()==false){
            TestBill_Reports("",rpt_Patient,rpt_Doctor,"","");
        }
    }//GEN-LAST:event_txt_rpt_DoctorKeyReleased

    /**
     * Runs the panel on its own inside a frame, built on the event dispatch thread; closing the
     * window disposes the frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Test_Bill());
                frm.pack();
                frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead1;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JButton btnView3;
    private org.jdesktop.swingx.JXDatePicker dtp_EntryDate;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_ToDate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel lbl_TotalCost;
    private javax.swing.JLabel lbl_rpt_TotalCost;
    private javax.swing.JTable tbl_TestBill;
    private javax.swing.JTable tbl_TestBill_Rprts;
    private javax.swing.JTextField txt_BillNo;
    private javax.swing.JTextField txt_Doctor;
    private javax.swing.JTextField txt_OP_RegId;
    private javax.swing.JTextField txt_PatientCode;
    private javax.swing.JTextField txt_PatientName;
    private javax.swing.JTextField txt_Test_BillId;
    private javax.swing.JTextField txt_rpt_BillNo;
    private javax.swing.JTextField txt_rpt_Doctor;
    private javax.swing.JTextField txt_rpt_Patient;
    // End of variables declaration//GEN-END:variables
}
